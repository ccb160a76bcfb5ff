/*
 * Declares a study. It holds an id, an instance UID, a date as an XML calendar and a time as plain
 * text. It also holds wrapped links to its series and to the DICOM image reference that carries
 * it.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public interface Study {
    public Series getSeries();

    public void setSeries(Series value);

    public DicomImageReference getDicomImageReference();

    public void setDicomImageReference(DicomImageReference value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getInstanceUID();

    public void setInstanceUID(String value);

    public XMLGregorianCalendar getStudyDate();

    public void setStudyDate(XMLGregorianCalendar value);

    /**
     * Time is a plain string, unlike the date, so no format is enforced here.
     */
    public String getStudyTime();

    public void setStudyTime(String value);

    interface Series {
        public edu.melvatix.radiology.aim.jaxb.Series getSeries();

        public void setSeries(edu.melvatix.radiology.aim.jaxb.Series value);
    }

    /**
     * The wrapper is named DicomImageReference, but its accessors use the upper-case
     * DICOMImageReference type and method names.
     */
    interface DicomImageReference {
        public DICOMImageReference getDICOMImageReference();

        public void setDICOMImageReference(DICOMImageReference value);
    }
}
