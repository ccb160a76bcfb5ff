/*
 * Describes the edit form for a coded term, which is a single lexicon-term block. A caller
 * attaches the command that handles picking a term from the lexicon.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface CodedTermFormView extends EditFormView<CodedTermFormView.CodedTermFormField> {

  public static enum CodedTermFormField implements EditFormView.LabeledFormField {
    /**
     * This is the only field, and it has an empty label.
     */
    TERM_BLOCK("");

    private String label;

    private CodedTermFormField(String label) {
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
   * The command takes LexiconTermAttributes, which links the form to whatever lexicon selection
   * the caller wires in.
   */
  public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command);

}
