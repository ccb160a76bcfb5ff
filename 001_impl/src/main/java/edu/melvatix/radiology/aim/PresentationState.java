/*
 * Declares a presentation state identified by a SOP instance UID string. It links back to a DICOM
 * image reference through a holder, and DICOMImageReference lists presentation states in return.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface PresentationState {
    public PresentationState.DicomImageReference getDicomImageReference();

    public void setDicomImageReference(PresentationState.DicomImageReference value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getSopInstanceUID();

    public void setSopInstanceUID(String value);

    interface DicomImageReference {
        /**
         * DICOMImageReference differs in case from this holder's name, so it resolves to the
         * top-level type.
         */
        public DICOMImageReference getDICOMImageReference();

        public void setDICOMImageReference(DICOMImageReference value);
    }
}
