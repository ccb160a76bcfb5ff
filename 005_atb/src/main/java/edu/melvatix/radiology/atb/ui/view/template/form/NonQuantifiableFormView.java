/*
 * Declares an edit form for a non-quantifiable answer, keyed by its own field enum of five labeled
 * fields, none with a tooltip. Beyond the generic form contract, it adds one setter through which
 * the view receives a command parameterized by LexiconTermAttributes for the lexicon selection
 * action.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface NonQuantifiableFormView extends EditFormView<NonQuantifiableFormView.NonQuantifiableFormField> {

	/**
	 * Sets the command that handles the Select From Lexicon functionality
	 *
	 * @param command command that handles Select From Lexicon functionality
	 */
	void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command);


    public static enum NonQuantifiableFormField implements LabeledFormField {
        /**
         * TERM_BLOCK carries an empty label rather than null, so getLabel never returns null for
         * any constant here.
         */
        TERM_BLOCK(""),
        DESCRIPTION("Description"),
        DEFAULT_ANSWER("Default Answer"),
        NO_MORE_QUESTIONS("No More Questions"),
        TREE_BLOCK("Next Question To Ask");
        private String label;

        NonQuantifiableFormField(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Returns null for every constant, so no field of this form has tooltip text.
         */
        public String getTooltipText() {
            return null;
        }
    }
}
