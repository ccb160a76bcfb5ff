/*
 * Declares patient details: an id, a name, an identifier, a birth date, a sex and an ethnic group.
 * It also holds a wrapped link back to the image annotation that carries the patient.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public interface Patient {
    /**
     * Written as Patient.ImageAnnotation to make plain that the nested wrapper is meant, not the
     * top-level type.
     */
    public Patient.ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(Patient.ImageAnnotation value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getName();

    public void setName(String value);

    public String getPatientID();

    public void setPatientID(String value);

    /**
     * The birth date uses the XML calendar type, whose fields may be left undefined.
     */
    public XMLGregorianCalendar getBirthDate();

    public void setBirthDate(XMLGregorianCalendar value);

    public String getSex();

    public void setSex(String value);

    public String getEthnicGroup();

    public void setEthnicGroup(String value);

    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value);
    }
}
