/*
 * Extends ImageReference with a link to an image study through a holder and a wrapped list of
 * presentation states. ImageStudy and PresentationState point back here through their own holders.
 */
package edu.melvatix.radiology.aim;

import java.util.List;

public interface DICOMImageReference extends ImageReference {
    public ImageStudy getImageStudy();

    public void setImageStudy(ImageStudy value);

    public PresentationStateCollection getPresentationStateCollection();

    public void setPresentationStateCollection(PresentationStateCollection value);

    /**
     * This holder shadows the top-level ImageStudy inside this interface, so getImageStudy above
     * returns the holder and needs a second call to reach the study.
     */
    interface ImageStudy {
        public edu.melvatix.radiology.aim.ImageStudy getImageStudy();

        public void setImageStudy(edu.melvatix.radiology.aim.ImageStudy value);
    }

    interface PresentationStateCollection {
        public List<PresentationState> getPresentationStates();
    }
}
