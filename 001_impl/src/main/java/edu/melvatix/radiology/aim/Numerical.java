/*
 * Extends CharacteristicQuantification with a Double value, an operator string and a ucum string.
 * The value can be null, since it is boxed.
 */
package edu.melvatix.radiology.aim;

public interface Numerical extends CharacteristicQuantification {
    public Double getValue();

    public void setValue(Double value);

    public String getUcumString();

    public void setUcumString(String value);

    public String getOperator();

    public void setOperator(String value);
}
