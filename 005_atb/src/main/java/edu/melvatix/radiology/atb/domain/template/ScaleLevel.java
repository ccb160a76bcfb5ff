/*
 * One level of a Scale: a required value plus an optional label, description, default-answer flag
 * and next-question reference, all read from XML attributes. Its remove command comes from Scale,
 * which binds it to the scale's level list.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotEmpty;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "ScaleLevel", strict = false)
public class ScaleLevel extends AbstractRemovableElement implements HasQuestionReference {

    @NotEmpty(message = "{scaleLevel.value.notEmpty}")
    @Attribute(required = false)
    private String value;

    @Attribute(required = false)
    private String valueLabel;

    @Attribute(required = false)
    private String valueDescription;

    /**
     * Boxed so that a missing attribute stays null rather than false; callers must tell the two
     * apart.
     */
    @Attribute(required = false)
    private Boolean defaultAnswer;

    @Attribute(required = false)
    private String nextId;

    @Attribute(required = false)
    private Boolean noMoreQuestions;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueLabel() {
        return valueLabel;
    }

    public void setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
    }

    public String getValueDescription() {
        return valueDescription;
    }

    public void setValueDescription(String valueDescription) {
        this.valueDescription = valueDescription;
    }

    public Boolean isDefaultAnswer() {
        return defaultAnswer;
    }

    public void setDefaultAnswer(Boolean defaultAnswer) {
        this.defaultAnswer = defaultAnswer;
    }

    @Override
    public String getNextId() {
        return nextId;
    }

    @Override
    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    @Override
    public Boolean isNoMoreQuestions() {
        return noMoreQuestions;
    }

    @Override
    public void setNoMoreQuestions(Boolean noMoreQuestions) {
        this.noMoreQuestions = noMoreQuestions;
    }

    @Override
    public String toString() {
        // trimToEmpty maps a null value to "", giving "Scale Level: " for a level that has no
        // value.
        return "Scale Level: " + StringUtils.trimToEmpty(value);
    }

}
