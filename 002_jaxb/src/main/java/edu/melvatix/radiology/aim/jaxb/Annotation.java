/*
 * Declares the shared accessors of an annotation. These cover an id, a version string, a comment,
 * a timestamp, a name, a unique identifier and a coded concept. It also links the author, the
 * equipment, and the lists of calculations, anatomic entities and imaging observations. Single
 * links go through nested wrapper interfaces, and lists go through collection wrappers that expose
 * only a list getter. The image and annotation-of-annotation variants extend this interface.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

public interface Annotation {
    public CalculationCollection getCalculationCollection();

    public void setCalculationCollection(CalculationCollection value);

    public User getUser();

    public void setUser(User value);

    public Equipment getEquipment();

    public void setEquipment(Equipment value);

    public AnatomicEntityCollection getAnatomicEntityCollection();

    public void setAnatomicEntityCollection(AnatomicEntityCollection value);

    public ImagingObservationCollection getImagingObservationCollection();

    public void setImagingObservationCollection(ImagingObservationCollection value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getAimVersion();

    public void setAimVersion(String value);

    public String getComment();

    public void setComment(String value);

    /**
     * The timestamp uses the XML calendar type, so it keeps whatever fields and time zone the XML
     * value carried.
     */
    public XMLGregorianCalendar getDateTime();

    public void setDateTime(XMLGregorianCalendar value);

    public String getName();

    public void setName(String value);

    /**
     * This text identifier is separate from the numeric id above, and a referencing annotation can
     * point at it.
     */
    public String getUniqueIdentifier();

    public void setUniqueIdentifier(String value);

    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);

    /**
     * Wraps the author; callers unwrap it with getUser().getUser().
     */
    interface User {
        public edu.melvatix.radiology.aim.jaxb.User getUser();

        public void setUser(edu.melvatix.radiology.aim.jaxb.User value);
    }

    /**
     * Collection wrappers have no setter for the list itself, so entries are added by calling add
     * on the list that the getter returns.
     */
    interface ImagingObservationCollection {
        public List<ImagingObservation> getImagingObservations();
    }

    interface Equipment {
        public edu.melvatix.radiology.aim.jaxb.Equipment getEquipment();

        public void setEquipment(edu.melvatix.radiology.aim.jaxb.Equipment value);
    }

    interface CalculationCollection {
        public List<Calculation> getCalculations();
    }

    interface AnatomicEntityCollection {
        public List<AnatomicEntity> getAnatomicEntities();
    }
}
