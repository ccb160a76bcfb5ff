/*
 * Declares an image identified by SOP class and SOP instance UID strings. It has a holder back to
 * its series, whose ImageCollection lists images in the other direction.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface Image {
    public ImageSeries getImageSeries();

    public void setImageSeries(ImageSeries value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getSopClassUID();

    public void setSopClassUID(String value);

    public String getSopInstanceUID();

    public void setSopInstanceUID(String value);

    /**
     * Shadows the top-level ImageSeries here. The series' image list and this back link are set
     * separately, and nothing here keeps them in step.
     */
    interface ImageSeries {
        public edu.melvatix.radiology.aim.ImageSeries getImageSeries();

        public void setImageSeries(edu.melvatix.radiology.aim.ImageSeries value);
    }
}
