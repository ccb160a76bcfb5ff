/*
 * ValidTerm extended with a default-answer flag and the next-question reference, each read from an
 * optional XML attribute.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Attribute;

public class ValidTermExt extends ValidTerm implements HasQuestionReference {

    /**
     * Boxed Boolean fields stay null when the attribute is absent, so null means unspecified
     * rather than false.
     */
    @Attribute(required = false)
    private Boolean defaultAnswer;

    @Attribute(required = false)
    private String nextId;

    @Attribute(required = false)
    private Boolean noMoreQuestions;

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

}
