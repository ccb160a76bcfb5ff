/*
 * Wraps a single Series, not an array, so each study written through it carries at most one Series
 * element.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The series of a study.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class StudySeries {
    @XmlElement(name = "Series")
    protected Series series;

    public void setSeries(Series value) {
        this.series = value;
    }
}
