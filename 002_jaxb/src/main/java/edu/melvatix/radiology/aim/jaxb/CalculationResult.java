/*
 * Declares the accessors of one calculation result. It holds an id, a result kind from the enum, a
 * dimension count, a unit string, and wrapped lists of dimensions and data values.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface CalculationResult {
    public DataCollection getDataCollection();

    public void setDataCollection(DataCollection value);

    public DimensionCollection getDimensionCollection();

    public void setDimensionCollection(DimensionCollection value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public CalculationResultIdentifier getType();

    public void setType(CalculationResultIdentifier value);

    /**
     * This count is stored apart from the dimension list, and nothing here keeps the two in step.
     */
    public BigInteger getNumberOfDimensions();

    public void setNumberOfDimensions(BigInteger value);

    public String getUnitOfMeasure();

    public void setUnitOfMeasure(String value);

    interface DimensionCollection {
        public List<Dimension> getDimensions();
    }

    /**
     * Each entry is one value together with its coordinates.
     */
    interface DataCollection {
        public List<Data> getDatas();
    }
}
