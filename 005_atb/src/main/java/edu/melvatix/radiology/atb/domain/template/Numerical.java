/*
 * Holds a single numeric answer whose fields Simple maps to XML attributes: a value, an optional
 * comparison operator, a UCUM unit string and display text. It also holds the question flow fields
 * nextId and noMoreQuestions from HasQuestionReference. All attributes are optional, and none is
 * checked against another.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A numeric answer: a value with its unit, compared by an operator.
 */
@Root(name = "Numerical", strict = false)
public class Numerical extends AbstractRemovableElement implements HasQuestionReference {

    /**
     * Primitive, so a missing attribute reads as 0.0.
     */
    @Attribute(required = false)
    private double value;

    @Attribute(required = false)
    private Operator operator;

    @Attribute(required = false)
    private String ucumString;

    @Attribute(required = false)
    private String valueLabel;

    @Attribute(required = false)
    private String valueDescription;

    /**
     * Boxed Booleans stay null when the attribute is missing, so callers must check for null
     * before unboxing.
     */
    @Attribute(required = false)
    private Boolean askForInput;

    @Attribute(required = false)
    private Boolean defaultAnswer;

    /**
     * Id of the question that follows this answer, exposed through the HasQuestionReference
     * methods.
     */
    @Attribute(required = false)
    private String nextId;

    @Attribute(required = false)
    private Boolean noMoreQuestions;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public String getUcumString() {
        return ucumString;
    }

    public void setUcumString(String ucumString) {
        this.ucumString = ucumString;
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

    public Boolean isAskForInput() {
        return askForInput;
    }

    public void setAskForInput(Boolean askForInput) {
        this.askForInput = askForInput;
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
        // The operator is printed through its own toString and left out when null. For example, no
        // operator, value 5 and unit mm give "Numerical: 5.0 mm".
        return "Numerical: " + (operator == null ? "" : operator + " ") + value + " " + (ucumString == null ? "" : ucumString);
    }

}
