/*
 * Declares the accessors of an anatomic entity record. The record holds a numeric id, a coded
 * concept, an optional confidence, a link back to its annotation, and a list of characteristics.
 * The concept is made of a code value, a meaning, a scheme designator and a scheme version. The
 * annotation link and the characteristic list are each reached through a nested wrapper type
 * rather than held directly.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface AnatomicEntity {
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    public AnatomicEntityCharacteristicCollection getAnatomicEntityCharacteristicCollection();

    public void setAnatomicEntityCharacteristicCollection(AnatomicEntityCharacteristicCollection value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);

    public Double getConfidence();

    public void setConfidence(Double value);

    /**
     * Wraps the owning annotation, so reaching it takes two calls:
     * getAnnotation().getAnnotation().
     */
    interface Annotation {
        /**
         * Inside this interface the simple name Annotation means this nested wrapper, so the
         * top-level annotation type has to be written with its full package name.
         */
        public edu.melvatix.radiology.aim.jaxb.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.jaxb.Annotation value);
    }

    interface AnatomicEntityCharacteristicCollection {
        /**
         * Elements are read from and added to the returned list.
         */
        public List<AnatomicEntityCharacteristic> getAnatomicEntityCharacteristics();
    }
}
