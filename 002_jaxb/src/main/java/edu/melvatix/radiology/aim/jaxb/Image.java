/*
 * Declares an image entry: an id, the SOP class and instance UIDs, and a wrapped link back to its
 * series.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface Image {
    public Series getSeries();

    public void setSeries(Series value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getSopClassUID();

    public void setSopClassUID(String value);

    public String getSopInstanceUID();

    public void setSopInstanceUID(String value);

    interface Series {
        public edu.melvatix.radiology.aim.jaxb.Series getSeries();

        public void setSeries(edu.melvatix.radiology.aim.jaxb.Series value);
    }
}
