/*
 * Binds an imaging study to the ImageStudy element. Identifiers and the start date and time are
 * attributes. Two one-element wrappers link a series and a DICOM image reference. JAXB fills the
 * fields directly, and propOrder writes the series before the reference. Setters cast to the
 * nested wrapper types and do not update the linked objects.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.ImageStudy;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageStudy", propOrder = {
    "imageSeries",
    "dicomImageReference"
})
@XmlRootElement(name = "ImageStudy")
public class ImageStudyImpl
    implements ImageStudy
{

    @XmlElement(type = ImageSeriesImpl.class)
    protected ImageSeriesImpl imageSeries;
    @XmlElement(type = DicomImageReferenceImpl.class)
    protected DicomImageReferenceImpl dicomImageReference;
    // Required attributes are only declared as such; none of the setters reject null.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String instanceUID;
    // startDate is an XMLGregorianCalendar, printed from whichever date fields it has set, while
    // startTime stays a raw string that is never parsed or checked against the date.
    @XmlAttribute(required = true)
    protected XMLGregorianCalendar startDate;
    @XmlAttribute(required = true)
    protected String startTime;

    public ImageSeries getImageSeries() {
        return imageSeries;
    }

    public void setImageSeries(ImageSeries value) {
        this.imageSeries = ((ImageSeriesImpl) value);
    }

    public DicomImageReference getDicomImageReference() {
        return dicomImageReference;
    }

    // Casts to the nested wrapper, so passing any other DicomImageReference implementation throws
    // ClassCastException.
    public void setDicomImageReference(DicomImageReference value) {
        this.dicomImageReference = ((DicomImageReferenceImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public String getInstanceUID() {
        return instanceUID;
    }

    public void setInstanceUID(String value) {
        this.instanceUID = value;
    }

    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String value) {
        this.startTime = value;
    }

    // Inside ImageStudyImpl this nested ImageSeriesImpl shadows the top-level class of that name,
    // which is why the wrapped field uses the fully qualified type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageSeries"
    })
    public static class ImageSeriesImpl
        implements ImageSeries
    {

        @XmlElement(name = "ImageSeries", type = edu.melvatix.radiology.aim.impl.ImageSeriesImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImageSeriesImpl imageSeries;

        public edu.melvatix.radiology.aim.ImageSeries getImageSeries() {
            return imageSeries;
        }

        public void setImageSeries(edu.melvatix.radiology.aim.ImageSeries value) {
            this.imageSeries = ((edu.melvatix.radiology.aim.impl.ImageSeriesImpl) value);
        }

    }

    // Wraps one element named DICOMImageReference whose content is the top-level
    // DICOMImageReferenceImpl. The wrapper class itself uses different capitalization, and its
    // accessors are getDICOMImageReference and setDICOMImageReference.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dicomImageReference"
    })
    public static class DicomImageReferenceImpl
        implements DicomImageReference
    {

        @XmlElement(name = "DICOMImageReference", type = edu.melvatix.radiology.aim.impl.DICOMImageReferenceImpl.class)
        protected edu.melvatix.radiology.aim.impl.DICOMImageReferenceImpl dicomImageReference;

        public edu.melvatix.radiology.aim.DICOMImageReference getDICOMImageReference() {
            return dicomImageReference;
        }

        // Casts to DICOMImageReferenceImpl, so another implementation throws ClassCastException;
        // null clears the element.
        public void setDICOMImageReference(edu.melvatix.radiology.aim.DICOMImageReference value) {
            this.dicomImageReference = ((edu.melvatix.radiology.aim.impl.DICOMImageReferenceImpl) value);
        }

    }

}
