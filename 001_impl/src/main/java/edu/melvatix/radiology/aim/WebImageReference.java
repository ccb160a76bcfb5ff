/*
 * Adds one uri string to the ImageReference contract.
 */
package edu.melvatix.radiology.aim;

public interface WebImageReference extends ImageReference {
    public String getUri();

    public void setUri(String value);
}
