/*
 * Edits one answer choice of a question. setValue copies the term and the default-answer and
 * no-more-questions flags into the view; when a template is given, it also copies the
 * next-question link. validate copies them back into the same object, but only once the term has a
 * meaning. A term picked in the lexicon search arrives through accept and only replaces what the
 * view shows until validate runs.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.AllowedTerm;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.model.TermSearchItem;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.lexicon.search.CanAcceptSingleTerm;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.AnswerChoiceFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.AnswerChoiceFormView.AnswerChoiceFormField;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Class <code>AnswerChoiceFormPresenter</code> presenter for editing an AllowedTerm, the answer
 * of a question
 */
public class AnswerChoiceFormPresenter extends AbstractFormPresenter<AllowedTerm, AnswerChoiceFormView> implements CanAcceptSingleTerm {

  public AnswerChoiceFormPresenter(AnswerChoiceFormView view) {
    super(view);
  }

  @Override
  public void setValue(AllowedTerm value) {
    this.value = value;
    view.setFieldValue(AnswerChoiceFormField.TERM_BLOCK, value);
    // BooleanUtils.isTrue turns a null flag into an unchecked box.
    view.setFieldValue(AnswerChoiceFormField.DEFAULT_ANSWER, BooleanUtils.isTrue(value.isDefaultAnswer()));
    view.setFieldValue(AnswerChoiceFormField.NO_MORE_QUESTIONS, BooleanUtils.isTrue(value.isNoMoreQuestions()));
  }

  /**
   * Fills the same fields as the one-argument setValue first, then adds the next-question tree
   * block.
   */
  public void setValue(final AllowedTerm value, final Template template) {
    this.setValue(value);
    // The anonymous data reads the next id from the answer each time it is asked, and supplies the
    // template and the answer itself with it.
    view.setFieldValue(AnswerChoiceFormField.TREE_BLOCK, new NextQuestionToAskData() {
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
    CodedTerm codedTerm = (CodedTerm) view.getFieldValue(AnswerChoiceFormField.TERM_BLOCK);
    // The meaning is checked before any field is written, so a rejected form leaves the answer
    // unchanged.
    if (isEmptyString(codedTerm.getCodeMeaning(), AnswerChoiceFormField.TERM_BLOCK)) {
      return false;
    }
    value.setCodeMeaning(codedTerm.getCodeMeaning());
    value.setCodeValue(codedTerm.getCodeValue());
    value.setSchemaDesignator(codedTerm.getSchemaDesignator());
    value.setSchemaVersion(codedTerm.getSchemaVersion());
    boolean defaultAnswer = (Boolean) view.getFieldValue(AnswerChoiceFormField.DEFAULT_ANSWER);
    // An unchecked box is stored as null, never false: a flag that was null shows unchecked and
    // saves as null again.
    value.setDefaultAnswer(defaultAnswer ? true : null);
    boolean noMoreQuestions = (Boolean) view.getFieldValue(AnswerChoiceFormField.NO_MORE_QUESTIONS);
    value.setNoMoreQuestions(noMoreQuestions ? true : null);
    // Ending the questions drops the next id; otherwise the id picked in the tree block is kept.
    value.setNextId(noMoreQuestions ? null : (String) view.getFieldValue(AnswerChoiceFormField.TREE_BLOCK));
    return true;
  }

  public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command) {
    view.setSelectLexiconCommand(command);
  }

  @Override
  public void accept(TermSearchItem searchItem) {
    view.setFieldValue(AnswerChoiceFormField.TERM_BLOCK, searchItem.getCodedTerm());
  }
}
