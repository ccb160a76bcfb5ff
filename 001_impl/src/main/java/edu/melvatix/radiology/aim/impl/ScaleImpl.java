/*
 * Extends the base characteristic quantification with a required string value and optional
 * description and comment attributes.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Scale;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Scale")
@XmlRootElement(name = "Scale")
public class ScaleImpl
    extends CharacteristicQuantificationImpl
    implements Scale
{

    /**
     * A String, unlike the Double in NumericalImpl, so scale values are kept as text and never
     * parsed. The setter needs this because its parameter shares the name.
     */
    @XmlAttribute(required = true)
    protected String value;
    @XmlAttribute
    protected String description;
    @XmlAttribute
    protected String comment;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

}
