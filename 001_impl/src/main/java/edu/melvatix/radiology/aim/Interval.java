/*
 * Extends CharacteristicQuantification with a range: Double minimum and maximum values, operator
 * strings for each bound and a ucum string.
 */
package edu.melvatix.radiology.aim;

public interface Interval extends CharacteristicQuantification {
    public Double getMinValue();

    public void setMinValue(Double value);

    public Double getMaxValue();

    public void setMaxValue(Double value);

    /**
     * Operators are free text, so a caller must interpret them. Nothing here checks that the
     * minimum is at most the maximum.
     */
    public String getMinOperator();

    public void setMinOperator(String value);

    public String getMaxOperator();

    public void setMaxOperator(String value);

    public String getUcumString();

    public void setUcumString(String value);
}
