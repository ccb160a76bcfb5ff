/*
 * Extends ImageReference with one URI, held as a plain string.
 */
package edu.melvatix.radiology.aim.jaxb;

public interface WebImageReference extends ImageReference {
    public String getUri();

    public void setUri(String value);
}
