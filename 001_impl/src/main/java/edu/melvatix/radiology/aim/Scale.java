/*
 * Extends CharacteristicQuantification with a value, a description and a comment, all strings. The
 * value is text, not a number.
 */
package edu.melvatix.radiology.aim;

public interface Scale extends CharacteristicQuantification {
    public String getValue();

    public void setValue(String value);

    public String getDescription();

    public void setDescription(String value);

    public String getComment();

    public void setComment(String value);
}
