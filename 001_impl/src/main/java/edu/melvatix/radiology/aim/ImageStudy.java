/*
 * Declares an image study with an instance UID, a start date and a start time. It holds a single
 * image series and a DICOM image reference, each through a holder. ImageSeries and
 * DICOMImageReference link back to it through holders of their own.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public interface ImageStudy {
    public ImageSeries getImageSeries();

    public void setImageSeries(ImageSeries value);

    /**
     * The nested name DicomImageReference differs in case from the top-level DICOMImageReference,
     * so it shadows nothing. Its methods return the top-level type directly.
     */
    public DicomImageReference getDicomImageReference();

    public void setDicomImageReference(DicomImageReference value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getInstanceUID();

    public void setInstanceUID(String value);

    public XMLGregorianCalendar getStartDate();

    public void setStartDate(XMLGregorianCalendar value);

    /**
     * The start time is a plain String while the start date is an XMLGregorianCalendar, so joining
     * them into one instant is left to callers.
     */
    public String getStartTime();

    public void setStartTime(String value);

    interface ImageSeries {
        public edu.melvatix.radiology.aim.ImageSeries getImageSeries();

        public void setImageSeries(edu.melvatix.radiology.aim.ImageSeries value);
    }

    interface DicomImageReference {
        public edu.melvatix.radiology.aim.DICOMImageReference getDICOMImageReference();

        public void setDICOMImageReference(edu.melvatix.radiology.aim.DICOMImageReference value);
    }
}
