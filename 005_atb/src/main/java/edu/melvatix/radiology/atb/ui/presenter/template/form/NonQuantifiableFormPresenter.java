/*
 * Edits a NonQuantifiable template element, a coded term with a description and answer flags,
 * through a NonQuantifiableFormView. setValue loads the element into the view, with the
 * two-argument form also supplying next-question data for TREE_BLOCK, and validate copies the
 * view's contents back onto the element. As a CanAcceptSingleTerm it receives terms picked in a
 * lexicon search and places them in TERM_BLOCK, so the next validate stores that term's code on
 * the element.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.NonQuantifiable;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.model.TermSearchItem;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.lexicon.search.CanAcceptSingleTerm;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.NonQuantifiableFormView;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class NonQuantifiableFormPresenter extends AbstractFormPresenter<NonQuantifiable, NonQuantifiableFormView>
    implements CanAcceptSingleTerm {
  public NonQuantifiableFormPresenter(NonQuantifiableFormView view) {
    super(view);
  }

  @Override
  public void setValue(NonQuantifiable value) {
    this.value = value;
    // TERM_BLOCK receives the whole element here, while validate reads a CodedTerm back out of it.
    view.setFieldValue(NonQuantifiableFormView.NonQuantifiableFormField.TERM_BLOCK, value);
    view.setFieldValue(
        NonQuantifiableFormView.NonQuantifiableFormField.DESCRIPTION,
        StringUtils.trimToEmpty(value.getValueDescription())
    );
    view.setFieldValue(
        NonQuantifiableFormView.NonQuantifiableFormField.DEFAULT_ANSWER,
        BooleanUtils.isTrue(value.isDefaultAnswer())
    );
    view.setFieldValue(
        NonQuantifiableFormView.NonQuantifiableFormField.NO_MORE_QUESTIONS,
        BooleanUtils.isTrue(value.isNoMoreQuestions())
    );
  }

  public void setValue(final NonQuantifiable value, final Template template) {
    this.setValue(value);
    view.setFieldValue(NonQuantifiableFormView.NonQuantifiableFormField.TREE_BLOCK, new NextQuestionToAskData() {
      @Override
      public String getNextId() {
        return value.getNextId();
      }

      @Override
      public Template getTemplate() {
        return template;
      }

      @Override
      public Object getCurrentElement() {
        return value;
      }
    });
  }

  @Override
  protected boolean validate() {
    CodedTerm codedTerm = (CodedTerm) view.getFieldValue(NonQuantifiableFormView.NonQuantifiableFormField.TERM_BLOCK);
    value.setCodeMeaning(codedTerm.getCodeMeaning());
    value.setCodeValue(codedTerm.getCodeValue());
    value.setSchemaDesignator(codedTerm.getSchemaDesignator());
    value.setSchemaVersion(codedTerm.getSchemaVersion());

    value.setValueDescription(
        StringUtils.trimToNull(
            view.getFieldValue(NonQuantifiableFormView.NonQuantifiableFormField.DESCRIPTION).toString()
        )
    );

    boolean defaultAnswer = (Boolean) view.getFieldValue(NonQuantifiableFormView.NonQuantifiableFormField.DEFAULT_ANSWER);
    // Stored as true or null, never false; setValue turns null back into an unchecked box.
    value.setDefaultAnswer(defaultAnswer ? true : null);

    boolean noMoreQuestions = (Boolean)view.getFieldValue(NonQuantifiableFormView.NonQuantifiableFormField.NO_MORE_QUESTIONS);
    value.setNoMoreQuestions(noMoreQuestions ? true : null);

    // With no more questions set, the next id is cleared; otherwise it is the string read from
    // TREE_BLOCK.
    value.setNextId(
        noMoreQuestions ?
            null :
            (String)view.getFieldValue(NonQuantifiableFormView.NonQuantifiableFormField.TREE_BLOCK)
    );

    return true;
  }

  /**
   * Only forwarded to the view; the presenter keeps no reference to the command.
   */
  public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command) {
    view.setSelectLexiconCommand(command);
  }

  @Override
  public void accept(TermSearchItem searchItem) {
    view.setFieldValue(NonQuantifiableFormView.NonQuantifiableFormField.TERM_BLOCK, searchItem.getCodedTerm());
  }
}
