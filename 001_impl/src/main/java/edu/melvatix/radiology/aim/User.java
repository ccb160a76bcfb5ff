/*
 * Holds a user's name, login name, role in trial and number within that role, plus a cagridId. The
 * annotation link goes through the nested holder, whose accessors name the top-level Annotation
 * type in full because the holder hides it.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface User {
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getName();

    public void setName(String value);

    public String getLoginName();

    public void setLoginName(String value);

    public String getRoleInTrial();

    public void setRoleInTrial(String value);

    public BigInteger getNumberWithinRoleOfClinicalTrial();

    public void setNumberWithinRoleOfClinicalTrial(BigInteger value);

    interface Annotation {
        public edu.melvatix.radiology.aim.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value);
    }
}
