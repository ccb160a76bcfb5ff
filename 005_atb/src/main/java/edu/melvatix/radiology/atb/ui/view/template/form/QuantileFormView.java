/*
 * Defines the eight fields of an edit form for a quantile answer: a value range, a bin count,
 * labels and follow-up settings. Each constant holds a fixed display label and, like its sibling
 * enums, no tooltip.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface QuantileFormView extends EditFormView<QuantileFormView.QuantileFormField> {

    public static enum QuantileFormField implements LabeledFormField {

        MIN_VALUE("Min Value"),
        MAX_VALUE("Max Value"),
        BINS("Bins"),
        LABEL("Label"),
        DESCRIPTION("Description"),
        /**
         * Uses DEFAULT_BIN where the sibling field enums use DEFAULT_ANSWER.
         */
        DEFAULT_BIN("Default Bin"),
        NO_MORE_QUESTIONS("No More Questions"),
        TREE_BLOCK("Next Question To Ask");
        private String label;

        QuantileFormField(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Returns null for every constant in this enum.
         */
        public String getTooltipText() {
            return null;
        }
    }
}
