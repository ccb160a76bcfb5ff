/*
 * Declares one calculation value: an id, a nullable Double value, and a wrapped list of
 * coordinates that place the value within the result's dimensions.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface Data {
    public CoordinateCollection getCoordinateCollection();

    public void setCoordinateCollection(CoordinateCollection value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public Double getValue();

    public void setValue(Double value);

    interface CoordinateCollection {
        public List<Coordinate> getCoordinates();
    }
}
