/*
 * Defines the six fields of an edit form for one level of a scale, each constant holding a fixed
 * display label. Like the other field enums, it provides no tooltips.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface ScaleLevelFormView extends EditFormView<ScaleLevelFormView.ScaleLevelFormField> {

    public static enum ScaleLevelFormField implements LabeledFormField {

        VALUE("Value"),
        LABEL("Label"),
        DESCRIPTION("Description"),
        DEFAULT_ANSWER("Default Answer"),
        NO_MORE_QUESTIONS("No More Questions"),
        TREE_BLOCK("Next Question To Ask");

        private String label;

        ScaleLevelFormField(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Always null, so no scale level field has a tooltip.
         */
        public String getTooltipText() {
            return null;
        }
    }
}
