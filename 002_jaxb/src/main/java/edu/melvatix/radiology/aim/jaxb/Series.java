/*
 * Declares an image series: an id, an instance UID, a wrapped link up to its study, and a wrapped
 * list of images.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface Series {
    public Study getStudy();

    public void setStudy(Study value);

    public ImageCollection getImageCollection();

    public void setImageCollection(ImageCollection value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getInstanceUID();

    public void setInstanceUID(String value);

    interface Study {
        public edu.melvatix.radiology.aim.jaxb.Study getStudy();

        public void setStudy(edu.melvatix.radiology.aim.jaxb.Study value);
    }

    /**
     * Images are added through the list the getter returns, as there is no setter for the list.
     */
    interface ImageCollection {
        public List<Image> getImages();
    }
}
