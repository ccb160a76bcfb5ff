/*
 * Holds an interval answer whose fields Simple maps to XML attributes: the bounds with their
 * operators, a unit as a UCUM string, and display text. It also holds the HasQuestionReference
 * flow fields nextId and noMoreQuestions, which say what is asked after this answer. Every
 * attribute is optional, and the class checks no relation between them, such as minValue not
 * exceeding maxValue.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * An answer that is a range of values with its unit.
 */
@Root(name = "Interval", strict = false)
public class Interval extends AbstractRemovableElement implements HasQuestionReference {

    /**
     * Primitive bounds, so a missing attribute leaves 0.0, which cannot be told apart from an
     * explicit zero.
     */
    @Attribute(required = false)
    private double minValue;

    @Attribute(required = false)
    private double maxValue;

    @Attribute(required = false)
    private Operator minOperator;

    @Attribute(required = false)
    private Operator maxOperator;

    @Attribute(required = false)
    private String ucumString;

    @Attribute(required = false)
    private String valueLabel;

    @Attribute(required = false)
    private String valueDescription;

    /**
     * Boxed, so a missing attribute stays null rather than false. Callers of isAskForInput,
     * isDefaultAnswer and isNoMoreQuestions must check for null before unboxing.
     */
    @Attribute(required = false)
    private Boolean askForInput;

    @Attribute(required = false)
    private Boolean defaultAnswer;

    /**
     * Id of the question to go to after this answer. It is read and written through the
     * HasQuestionReference methods below.
     */
    @Attribute(required = false)
    private String nextId;

    @Attribute(required = false)
    private Boolean noMoreQuestions;

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public Operator getMinOperator() {
        return minOperator;
    }

    public void setMinOperator(Operator minOperator) {
        this.minOperator = minOperator;
    }

    public Operator getMaxOperator() {
        return maxOperator;
    }

    public void setMaxOperator(Operator maxOperator) {
        this.maxOperator = maxOperator;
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

    /**
     * For example, minValue 1.5, maxValue 3 and unit cm give "Interval: 1.5 - 3.0 cm". With no
     * unit, the text ends in a space.
     */
    @Override
    public String toString() {
        return "Interval: " + minValue + " - " + maxValue + " " + (ucumString == null ? "" : ucumString);
    }

}
