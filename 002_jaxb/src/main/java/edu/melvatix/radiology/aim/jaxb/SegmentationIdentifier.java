/*
 * Lists the two segmentation kinds; with XmlEnum the constant names are their XML values.
 */
package edu.melvatix.radiology.aim.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SegmentationIdentifier")
@XmlEnum
public enum SegmentationIdentifier {
    BINARY,
    FRACTIONAL
}
