/*
 * Holds an annotation's shapes; each is written as a GeometricShape element whatever its subclass,
 * so readers tell kinds apart only by xsi:type.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The shapes of an annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ImageAnnotationGeometricShapeCollection {
    @XmlElement(name = "GeometricShape")
    protected GeometricShape[] geometricShape;

    public void setGeometricShape(GeometricShape[] value) {
        this.geometricShape = value;
    }
}
