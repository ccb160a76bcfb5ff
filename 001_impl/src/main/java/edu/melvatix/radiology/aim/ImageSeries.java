/*
 * Declares an image series with an instance UID string, a holder up to its study and a wrapped
 * list of images. Image links back to its series through its own holder.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface ImageSeries {
    public ImageStudy getImageStudy();

    public void setImageStudy(ImageStudy value);

    public ImageCollection getImageCollection();

    public void setImageCollection(ImageCollection value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getInstanceUID();

    public void setInstanceUID(String value);

    /**
     * This holder shadows the top-level ImageStudy. ImageStudy also holds a single ImageSeries, so
     * the two sides are declared independently.
     */
    interface ImageStudy {
        public edu.melvatix.radiology.aim.ImageStudy getImageStudy();

        public void setImageStudy(edu.melvatix.radiology.aim.ImageStudy value);
    }

    interface ImageCollection {
        public List<Image> getImages();
    }
}
