/*
 * Declares a person with name, id, sex and ethnic group strings and a birth date as an
 * XMLGregorianCalendar. The person links back to an image annotation through a holder, which
 * ImageAnnotation mirrors with its own Person holder.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public interface Person {
    /**
     * Writing Person.ImageAnnotation makes explicit what plain ImageAnnotation would resolve to
     * anyway, the nested holder rather than the top-level type.
     */
    public Person.ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(Person.ImageAnnotation value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getName();

    public void setName(String value);

    public String getId();

    public void setId(String value);

    public XMLGregorianCalendar getBirthDate();

    public void setBirthDate(XMLGregorianCalendar value);

    public String getSex();

    public void setSex(String value);

    public String getEthnicGroup();

    public void setEthnicGroup(String value);

    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value);
    }
}
