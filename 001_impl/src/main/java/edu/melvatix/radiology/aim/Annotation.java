/*
 * Declares the central annotation record that the other types hang from. Calculations, inferences,
 * anatomic entities and imaging observations are reached as lists inside collection wrappers.
 * User, equipment and status are each reached through a single-value holder. It also carries coded
 * fields, a name, a comment, a unique identifier, a version string and a timestamp.
 * ImageAnnotation and AnnotationOfAnnotation extend it, so every member here is also part of both.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

public interface Annotation {
    public CalculationCollection getCalculationCollection();

    public void setCalculationCollection(CalculationCollection value);

    public InferenceCollection getInferenceCollection();

    public void setInferenceCollection(InferenceCollection value);

    /**
     * User, Equipment and AimStatus in these signatures resolve to the nested holders below, not
     * to the top-level types, because member types shadow same-named package types. Reaching the
     * real object takes a second get call on the holder.
     */
    public User getUser();

    public void setUser(User value);

    public Equipment getEquipment();

    public void setEquipment(Equipment value);

    public AnatomicEntityCollection getAnatomicEntityCollection();

    public void setAnatomicEntityCollection(AnatomicEntityCollection value);

    public ImagingObservationCollection getImagingObservationCollection();

    public void setImagingObservationCollection(ImagingObservationCollection value);

    public AimStatus getAimStatus();

    public void setAimStatus(AimStatus value);

    /**
     * BigInteger identifiers are compared with equals, not ==, because == compares object
     * identity.
     */
    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getAimVersion();

    public void setAimVersion(String value);

    public String getComment();

    public void setComment(String value);

    /**
     * XMLGregorianCalendar keeps its time zone and its fields separately, so two instances can
     * describe the same instant yet differ field by field.
     */
    public XMLGregorianCalendar getDateTime();

    public void setDateTime(XMLGregorianCalendar value);

    public String getName();

    public void setName(String value);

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
     * The preceding annotation is named only by a UID string. Nothing in these types resolves it
     * to an Annotation object or checks that it exists.
     */
    public String getPrecedentReferencedAnnotationUID();

    public void setPrecedentReferencedAnnotationUID(String value);

    /**
     * Each collection wrapper exposes only a list getter. The wrapper can be replaced through the
     * outer setter, but its list cannot.
     */
    interface CalculationCollection {
        public List<Calculation> getCalculations();
    }

    interface InferenceCollection {
        public List<Inference> getInferences();
    }

    interface User {
        public edu.melvatix.radiology.aim.User getUser();

        public void setUser(edu.melvatix.radiology.aim.User value);
    }

    interface Equipment {
        public edu.melvatix.radiology.aim.Equipment getEquipment();

        public void setEquipment(edu.melvatix.radiology.aim.Equipment value);
    }

    interface AnatomicEntityCollection {
        public List<AnatomicEntity> getAnatomicEntities();
    }

    interface ImagingObservationCollection {
        public List<ImagingObservation> getImagingObservations();
    }

    interface AimStatus {
        public edu.melvatix.radiology.aim.AimStatus getAimStatus();

        public void setAimStatus(edu.melvatix.radiology.aim.AimStatus value);
    }
}
