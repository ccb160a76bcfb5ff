/*
 * Enumerates the five result kinds. With @XmlEnum and no per-constant value, JAXB writes each
 * constant by its name, so renaming a constant changes the XML text.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CalculationResultIdentifier")
@XmlEnum
public enum CalculationResultIdentifier {
    Scalar,
    Vector,
    Histogram,
    Matrix,
    Array
}
