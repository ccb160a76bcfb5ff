/**
 * Places this package's JAXB elements, local ones included, in one qualified namespace.
 */
@XmlSchema(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", elementFormDefault = XmlNsForm.QUALIFIED)
package edu.melvatix.radiology.aim.jaxb.impl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
