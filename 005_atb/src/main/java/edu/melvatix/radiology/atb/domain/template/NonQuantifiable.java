/*
 * A coded term that also carries a value description, a default-answer flag and the next-id and
 * no-more-questions pair from HasQuestionReference. Simple XML fills every field from an optional
 * attribute, so any of them may stay null after reading.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * strict = false lets Simple XML skip unknown attributes and elements instead of failing the read.
 */
@Root(name = "NonQuantifiable", strict = false)
public class NonQuantifiable extends CodedTerm implements HasQuestionReference {

    @Attribute(required = false)
    private String valueDescription;

    @Attribute(required = false)
    private Boolean defaultAnswer;

    @Attribute(required = false)
    private String nextId;

    @Attribute(required = false)
    private Boolean noMoreQuestions;

    public String getValueDescription() {
        return valueDescription;
    }

    public void setValueDescription(String valueDescription) {
        this.valueDescription = valueDescription;
    }

    /**
     * Returns the boxed Boolean, so callers must handle null when the attribute was absent.
     */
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
        // trimToEmpty turns a null code meaning into an empty string, so the label reads
        // "Non-Quantifiable: " rather than ending in "null".
        return "Non-Quantifiable: " + StringUtils.trimToEmpty(getCodeMeaning());
    }

}
