/*
 * Declares read and write access to a status record with coded fields (value, meaning, scheme
 * designator and scheme version), a Double annotation version, an authorizer string and a link
 * back to an annotation. The link goes through a nested holder, so reaching the annotation takes
 * two calls.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface AimStatus {
    /**
     * Inside this interface, Annotation resolves to the nested holder declared below, which
     * shadows the package's top-level Annotation; that is why the holder's own methods spell out
     * the fully qualified name.
     */
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    /**
     * The boxed Double can be null, and auto-unboxing a null value into a double throws
     * NullPointerException.
     */
    public Double getAnnotationVersion();

    public void setAnnotationVersion(Double value);

    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);

    public String getAuthorizedBy();

    public void setAuthorizedBy(String value);

    interface Annotation {
        public edu.melvatix.radiology.aim.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value);
    }
}
