/*
 * Edits a single coded term through a term block. setValue shows the term, and accept replaces
 * what the block shows with a term chosen in the lexicon search. validate copies the block's
 * meaning, value, designator and schema version into the term being edited.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.model.TermSearchItem;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.lexicon.search.CanAcceptSingleTerm;
import edu.melvatix.radiology.atb.ui.view.template.form.CodedTermFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.CodedTermFormView.CodedTermFormField;

/**
 * Class <code>CodedTermFormPresenter</code> presenter for editing a CodedTerm, such as a
 * calculation type
 */
public class CodedTermFormPresenter extends AbstractFormPresenter<CodedTerm, CodedTermFormView> implements CanAcceptSingleTerm {

  public CodedTermFormPresenter(CodedTermFormView view) {
    super(view);
  }

  @Override
  public void setValue(CodedTerm value) {
    this.value = value;
    view.setFieldValue(CodedTermFormField.TERM_BLOCK, value);
  }

  @Override
  protected boolean validate() {
    // All four parts are copied from the block, so a term picked through accept replaces the whole
    // coding, not only its meaning; this validation has no failing case and always returns true.
    CodedTerm codedTerm = (CodedTerm) view.getFieldValue(CodedTermFormField.TERM_BLOCK);
    value.setCodeMeaning(codedTerm.getCodeMeaning());
    value.setCodeValue(codedTerm.getCodeValue());
    value.setSchemaDesignator(codedTerm.getSchemaDesignator());
    value.setSchemaVersion(codedTerm.getSchemaVersion());
    return true;
  }

  public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command) {
    // Passed straight to the view; the presenter keeps no copy of the command.
    view.setSelectLexiconCommand(command);
  }

  @Override
  public void accept(TermSearchItem searchItem) {
    // Only the view changes here; the edited term takes the new coding when validate runs.
    view.setFieldValue(CodedTermFormField.TERM_BLOCK, searchItem.getCodedTerm());
  }
}
