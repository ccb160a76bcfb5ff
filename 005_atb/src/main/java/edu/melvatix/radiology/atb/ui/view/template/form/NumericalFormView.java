/*
 * Defines the nine fields of an edit form for a numeric answer, each constant bound to a fixed
 * display label. The enum is the type parameter of EditFormView, so form code reads and writes
 * values by these constants.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface NumericalFormView extends EditFormView<NumericalFormView.NumericalFormField> {

    public static enum NumericalFormField implements LabeledFormField {

        VALUE("Value"),
        UCUM_STRING("UCUM String"),
        OPERATOR("Operator"),
        DEFAULT_ANSWER("Default Answer"),
        NO_MORE_QUESTIONS("No More Questions"),
        TREE_BLOCK("Next Question To Ask"),
        LABEL("Label"),
        DESCRIPTION("Description"),
        PROVIDED_BY_USER("Provided by User");

        /**
         * Set once by the constructor and never reassigned afterwards, though the field is not
         * final.
         */
        private String label;

        NumericalFormField(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Always null, so none of the nine numeric fields shows a tooltip.
         */
        public String getTooltipText() {
            return null;
        }
    }
}
