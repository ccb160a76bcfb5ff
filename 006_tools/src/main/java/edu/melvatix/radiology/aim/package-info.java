/**
 * The AIM object model that the LIDC converter builds, bound to the AIM namespace.
 */
@XmlSchema(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", elementFormDefault = XmlNsForm.QUALIFIED)
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
