/*
 * Declares one data point of a calculation result: a numeric value plus a wrapped list of
 * coordinates placing it within the result's dimensions.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface CalculationData {
    public CoordinateCollection getCoordinateCollection();

    public void setCoordinateCollection(CoordinateCollection value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    /**
     * The value is a primitive double, so unlike the boxed Doubles elsewhere it can never be null.
     */
    public double getValue();

    public void setValue(double value);

    interface CoordinateCollection {
        public List<Coordinate> getCoordinates();
    }
}
