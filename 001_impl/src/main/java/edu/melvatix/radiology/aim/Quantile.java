/*
 * Extends CharacteristicQuantification with a single BigInteger bin number, which can be null.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface Quantile extends CharacteristicQuantification {
    public BigInteger getBin();

    public void setBin(BigInteger value);
}
