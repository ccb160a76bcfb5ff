/*
 * Declares a reference to a geometric shape by a BigInteger shape identifier, plus its own
 * BigInteger id.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface ReferencedGeometricShape {
    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public BigInteger getReferencedShapeIdentifier();

    public void setReferencedShapeIdentifier(BigInteger value);
}
