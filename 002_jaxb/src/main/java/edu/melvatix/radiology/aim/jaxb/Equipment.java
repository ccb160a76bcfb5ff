/*
 * Declares the accessors of equipment details: an id, a manufacturer, a model name and a software
 * version. It also holds a wrapped link back to the annotation they belong to.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface Equipment {
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getManufacturer();

    public void setManufacturer(String value);

    public String getManufacturerModelName();

    public void setManufacturerModelName(String value);

    public String getSoftwareVersion();

    public void setSoftwareVersion(String value);

    /**
     * The nested name shadows the top-level Annotation, so the full package name is used for the
     * real type.
     */
    interface Annotation {
        public edu.melvatix.radiology.aim.jaxb.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.jaxb.Annotation value);
    }
}
