/*
 * Describes the edit form for an answer choice. It has a lexicon-term block, a default-answer
 * field, a no-more-questions option and a next-question picker, and a setter lets a caller attach
 * the command run when a lexicon term is chosen.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface AnswerChoiceFormView extends EditFormView<AnswerChoiceFormView.AnswerChoiceFormField> {

  public static enum AnswerChoiceFormField implements EditFormView.LabeledFormField {
    /**
     * The term block carries an empty label, unlike the other three fields.
     */
    TERM_BLOCK(""),
    DEFAULT_ANSWER("Default Answer"),
    NO_MORE_QUESTIONS("No More Questions"),
    TREE_BLOCK("Next Question To Ask");

    private String label;

    private AnswerChoiceFormField(String label) {
      this.label = label;
    }

    public String getLabel() {
      return label;
    }

    public String getTooltipText() {
      return null;
    }
  }

  /**
   * The command is parameterized by LexiconTermAttributes, so whatever runs it can pass along the
   * attributes of the term that was picked.
   */
  public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command);

}
