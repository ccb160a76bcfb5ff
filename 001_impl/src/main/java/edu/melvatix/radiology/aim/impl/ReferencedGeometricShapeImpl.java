package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.ReferencedGeometricShape;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferencedGeometricShape complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferencedGeometricShape")
@XmlRootElement(name = "ReferencedGeometricShape")
public class ReferencedGeometricShapeImpl
        implements ReferencedGeometricShape
{

    /**
     * Required in the schema, yet an unmarshalled document missing it still yields null unless
     * schema validation is switched on.
     */
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    /**
     * Stored as BigInteger, so large values are not truncated, and the value is not checked
     * against any existing shape.
     */
    @XmlAttribute(required = true)
    protected BigInteger referencedShapeIdentifier;

    /**
     * Gets the value of the cagridId property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getCagridId() {
        return cagridId;
    }

    /**
     * Sets the value of the cagridId property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    /**
     * Gets the value of the referencedShapeIdentifier property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getReferencedShapeIdentifier() {
        return referencedShapeIdentifier;
    }

    /**
     * Sets the value of the referencedShapeIdentifier property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setReferencedShapeIdentifier(BigInteger value) {
        this.referencedShapeIdentifier = value;
    }

}
