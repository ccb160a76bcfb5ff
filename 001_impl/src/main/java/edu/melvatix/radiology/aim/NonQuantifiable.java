/*
 * Extends CharacteristicQuantification with coded fields (value, meaning, scheme designator and
 * scheme version). The base type has none of these, so they are new here rather than overrides.
 */
package edu.melvatix.radiology.aim;

public interface NonQuantifiable extends CharacteristicQuantification {
    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);
}
