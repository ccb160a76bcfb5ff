/*
 * A numeric answer range split into bins, with labels, a default bin and the next-question
 * reference, read from optional XML attributes. Bean Validation requires bins and defaultBin to be
 * at least 1 and requires defaultBin to be no greater than bins.
 */
package edu.melvatix.radiology.atb.domain.template;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.Min;

import org.simpleframework.xml.Attribute;

public class Quantile extends AbstractRemovableElement implements HasQuestionReference {

    /**
     * Primitive doubles default to 0.0 when the attribute is missing from the XML.
     */
    @Attribute(required = false)
    private double minValue;

    @Attribute(required = false)
    private double maxValue;

    @Min(value = 1, message = "{quantile.bins.min1}")
    @Attribute(required = false)
    private int bins;

    @Attribute(required = false)
    private String valueLabel;

    @Attribute(required = false)
    private String valueDescription;

    @Min(value = 1, message = "{quantile.defaultBin.min1}")
    @Attribute(required = false)
    private int defaultBin;

    @Attribute(required = false)
    private String nextId;

    @Attribute(required = false)
    private Boolean noMoreQuestions;

    /**
     * Cross-field check that the validator runs as a bean property. With bins 5, defaultBin 5
     * passes and defaultBin 6 fails with the lessThenBins message.
     */
    @AssertTrue(message = "{quantile.defaultBin.lessThenBins}")
    public boolean isAllowedTermSizeValid() {
        return defaultBin <= bins;
    }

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

    public int getBins() {
        return bins;
    }

    public void setBins(int bins) {
        this.bins = bins;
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

    public int getDefaultBin() {
        return defaultBin;
    }

    public void setDefaultBin(int defaultBin) {
        this.defaultBin = defaultBin;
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
        // Only the range and the bin count appear here; the labels, the description and the
        // default bin are left out.
        return "Quantile [minValue: " + minValue + ", maxValue: " + maxValue + ", bins: " + bins + "]";
    }

}
