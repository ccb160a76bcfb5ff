/*
 * Declares accessors for a user's id, names, trial role and number within that role, with the
 * owning annotation reached through a nested wrapper.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface User {
    /**
     * Annotation here is the nested wrapper, not the package-level type; unwrap it through its own
     * getter.
     */
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getName();

    public void setName(String value);

    public String getLoginName();

    public void setLoginName(String value);

    public String getRoleInTrial();

    public void setRoleInTrial(String value);

    public BigInteger getNumberWithinRoleOfClinicalTrial();

    public void setNumberWithinRoleOfClinicalTrial(BigInteger value);

    interface Annotation {
        public edu.melvatix.radiology.aim.jaxb.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.jaxb.Annotation value);
    }
}
