/*
 * Declares equipment details as text (manufacturer name, model name, software version), plus a
 * holder back to the owning annotation.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface Equipment {
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getManufacturerName();

    public void setManufacturerName(String value);

    public String getManufacturerModelName();

    public void setManufacturerModelName(String value);

    public String getSoftwareVersion();

    public void setSoftwareVersion(String value);

    /**
     * The holder shadows the top-level Annotation here, so getAnnotation returns the holder and
     * not the annotation itself.
     */
    interface Annotation {
        public edu.melvatix.radiology.aim.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value);
    }
}
