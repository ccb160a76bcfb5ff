/**
 * Puts the package's JAXB-mapped elements in one XML namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", elementFormDefault = XmlNsForm.QUALIFIED)
package edu.melvatix.radiology.aim.impl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
