/*
 * Declares accessors for an anatomic entity: coded fields, a label, a Double confidence and a
 * Boolean presence flag. It links back to an annotation through a nested holder and reaches its
 * characteristics through a nested collection wrapper. The characteristic type in turn points back
 * here through its own holder, so the two sides are declared separately.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface AnatomicEntity {
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    public AnatomicEntityCharacteristicCollection getAnatomicEntityCharacteristicCollection();

    public void setAnatomicEntityCharacteristicCollection(AnatomicEntityCharacteristicCollection value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);

    public Double getAnnotatorConfidence();

    public void setAnnotatorConfidence(Double value);

    /**
     * Boolean is boxed, so callers get three states (true, false, null), and unboxing a null value
     * throws NullPointerException.
     */
    public Boolean isIsPresent();

    public void setIsPresent(Boolean value);

    public String getLabel();

    public void setLabel(String value);

    interface Annotation {
        public edu.melvatix.radiology.aim.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value);
    }

    /**
     * The wrapper has no setter for its list, so its contents can change only through whatever the
     * returned List allows.
     */
    interface AnatomicEntityCharacteristicCollection {
        public List<AnatomicEntityCharacteristic> getAnatomicEntityCharacteristics();
    }
}
