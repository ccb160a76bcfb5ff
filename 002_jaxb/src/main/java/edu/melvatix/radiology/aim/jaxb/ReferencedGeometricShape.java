/*
 * Declares a reference to a geometric shape by id and a numeric shape identifier rather than an
 * object link.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface ReferencedGeometricShape {
    public BigInteger getId();

    public void setId(BigInteger value);

    public BigInteger getReferencedShapeIdentifier();

    public void setReferencedShapeIdentifier(BigInteger value);
}
