/*
 * Declares an edit form with a single field, the scale type, whose constant carries both a label
 * and a long HTML tooltip. The tooltip text lives in an interface constant so the enum constructor
 * can reference it.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface ScaleFormView extends EditFormView<ScaleFormView.ScaleFormField> {

    /**
     * Starts with "<html>", so Swing components render the list items, bold text and line breaks
     * as HTML instead of showing the tags.
     */
    public static final String SCALE_TYPE_TOOLTIP =
    		"<html><li><b>Nominal scale</b> consists of classifying things to groups or categories." +
    		"<br>No quantitative information is conveyed. Ordering has no meaning in this scale." +
    		"<br>Nominal scales are therefore qualitative. Sex and race are all examples of nominal scales." +
    		"<li><b>Ordinal scale</b> is a classification system whereby a number assigned to an item in a group has qualitative value." +
    		"<li><b>Ratio scale</b> is an interval scale that associates with a zero origin in a categories or groups." +
    		"<br>For example, first category is 0-10 and the second category must be 11-20.</html>";

    public static enum ScaleFormField implements LabeledFormField {
        /**
         * Built with the two-argument constructor, so getTooltipText returns SCALE_TYPE_TOOLTIP
         * rather than null.
         */
        SCALE_TYPE("Scale Type", SCALE_TYPE_TOOLTIP);

        private String label;
        private String tooltipText;

        /**
         * Leaves tooltipText null, so getTooltipText returns null for any constant built with this
         * constructor.
         */
        ScaleFormField(String label) {
            this.label = label;
        }

        ScaleFormField(String label, String tooltipText) {
        	this.label = label;
        	this.tooltipText = tooltipText;
        }

        public String getLabel() {
            return label;
        }

        public String getTooltipText() {
            return tooltipText;
        }
    }
}
