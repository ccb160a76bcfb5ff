/*
 * Declares a calculation result. It has a kind taken from CalculationResultIdentifier, a
 * BigInteger dimension count, a unit string, and wrapped lists of Dimension and CalculationData
 * entries.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface CalculationResult {
    public CalculationDataCollection getCalculationDataCollection();

    public void setCalculationDataCollection(CalculationDataCollection value);

    public DimensionCollection getDimensionCollection();

    public void setDimensionCollection(DimensionCollection value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    /**
     * The enum holds the five kinds Scalar, Vector, Histogram, Matrix and Array. A null return is
     * still possible because the type is a reference.
     */
    public CalculationResultIdentifier getType();

    public void setType(CalculationResultIdentifier value);

    /**
     * Nothing in these types ties this count to the size of the dimension list, so keeping the two
     * consistent falls to callers.
     */
    public BigInteger getNumberOfDimensions();

    public void setNumberOfDimensions(BigInteger value);

    public String getUnitOfMeasure();

    public void setUnitOfMeasure(String value);

    interface DimensionCollection {
        public List<Dimension> getDimensions();
    }

    interface CalculationDataCollection {
        public List<CalculationData> getCalculationDatas();
    }
}
