/*
 * Edits an Interval template element through an IntervalFormView: setValue copies the element's
 * bounds, operators, unit string, texts and flags into view fields, and validate reads them back
 * onto the same element. The two-argument setValue also fills TREE_BLOCK with next-question data,
 * so callers that need that field must use it rather than the one-argument form. validate checks
 * every required field before the first setter runs, so a rejected form leaves the element
 * unchanged. Texts are empty strings in the view and null in the model, and two of the flags are
 * false in the view and true-or-null in the model.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.Interval;
import edu.melvatix.radiology.atb.domain.template.Operator;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.IntervalFormView;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class IntervalFormPresenter extends AbstractFormPresenter<Interval, IntervalFormView> {
  public IntervalFormPresenter(IntervalFormView view) {
    super(view);
  }

  @Override
  public void setValue(Interval value) {
    this.value = value;
    view.setFieldValue(IntervalFormView.IntervalFormField.MIN_VALUE, value.getMinValue());
    view.setFieldValue(IntervalFormView.IntervalFormField.MAX_VALUE, value.getMaxValue());
    view.setFieldValue(IntervalFormView.IntervalFormField.MIN_OPERATOR, value.getMinOperator());
    view.setFieldValue(IntervalFormView.IntervalFormField.MAX_OPERATOR, value.getMaxOperator());
    view.setFieldValue(IntervalFormView.IntervalFormField.UCUM_STRING, StringUtils.trimToEmpty(value.getUcumString()));
    view.setFieldValue(IntervalFormView.IntervalFormField.LABEL, StringUtils.trimToEmpty(value.getValueLabel()));
    view.setFieldValue(
        IntervalFormView.IntervalFormField.DESCRIPTION,
        StringUtils.trimToEmpty(value.getValueDescription())
    );
    view.setFieldValue(
        IntervalFormView.IntervalFormField.PROVIDED_BY_USER,
        BooleanUtils.isTrue(value.isAskForInput())
    );
    view.setFieldValue(
        IntervalFormView.IntervalFormField.DEFAULT_ANSWER,
        BooleanUtils.isTrue(value.isDefaultAnswer())
    );
    view.setFieldValue(
        IntervalFormView.IntervalFormField.NO_MORE_QUESTIONS,
        BooleanUtils.isTrue(value.isNoMoreQuestions())
    );
  }

  /**
   * The anonymous NextQuestionToAskData calls value.getNextId() on each request instead of
   * capturing the id once, so it follows later changes to the element; it also hands the view the
   * template and the element itself.
   */
  public void setValue(final Interval value, final Template template) {
    this.setValue(value);
    view.setFieldValue(IntervalFormView.IntervalFormField.TREE_BLOCK, new NextQuestionToAskData() {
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
    Double minVal = (Double)view.getFieldValue(IntervalFormView.IntervalFormField.MIN_VALUE);
    if (isEmpty(minVal, IntervalFormView.IntervalFormField.MIN_VALUE)) {
      return false;
    }

    Double maxVal = (Double)view.getFieldValue(IntervalFormView.IntervalFormField.MAX_VALUE);
    if (isEmpty(maxVal, IntervalFormView.IntervalFormField.MAX_VALUE)) {
      return false;
    }

    String ucumString = view.getFieldValue(IntervalFormView.IntervalFormField.UCUM_STRING).toString();
    if (isEmptyString(ucumString, IntervalFormView.IntervalFormField.UCUM_STRING)) {
      return false;
    }

    Object minOperator = view.getFieldValue(IntervalFormView.IntervalFormField.MIN_OPERATOR);
    // A missing operator stops validation like an empty field, before anything is written.
    if ((minOperator == null) || !(minOperator instanceof Operator)) {
      notifyWrongFieldValue(IntervalFormView.IntervalFormField.MIN_OPERATOR);
      return false;
    }

    Object maxOperator = view.getFieldValue(IntervalFormView.IntervalFormField.MAX_OPERATOR);
    if ((maxOperator == null) || !(maxOperator instanceof Operator)) {
      notifyWrongFieldValue(IntervalFormView.IntervalFormField.MAX_OPERATOR);
      return false;
    }

    value.setMinOperator((Operator) minOperator);
    value.setMaxOperator((Operator) maxOperator);
    value.setMinValue(minVal);
    value.setMaxValue(maxVal);
    value.setUcumString(ucumString);
    // Blank or whitespace-only labels and descriptions become null, the inverse of the trimToEmpty
    // used when loading; the view must return non-null objects here because toString is called on
    // them.
    value.setValueLabel(StringUtils.trimToNull(view.getFieldValue(IntervalFormView.IntervalFormField.LABEL).toString()));
    value.setValueDescription(
        StringUtils.trimToNull(view.getFieldValue(IntervalFormView.IntervalFormField.DESCRIPTION).toString())
    );

    // Unboxing requires a non-null Boolean from the view; unlike the two flags below, askForInput
    // is stored as plain false rather than null.
    boolean askForInput = (Boolean)view.getFieldValue(IntervalFormView.IntervalFormField.PROVIDED_BY_USER);
    value.setAskForInput(askForInput);

    boolean defaultAnswer = (Boolean) view.getFieldValue(IntervalFormView.IntervalFormField.DEFAULT_ANSWER);
    value.setDefaultAnswer(defaultAnswer ? true : null);

    boolean noMoreQuestions = (Boolean)view.getFieldValue(IntervalFormView.IntervalFormField.NO_MORE_QUESTIONS);
    value.setNoMoreQuestions(noMoreQuestions ? true : null);

    // Choosing no more questions clears the link to a following question; otherwise the TREE_BLOCK
    // value is read back as the id string.
    value.setNextId(
        noMoreQuestions ?
            null :
            (String)view.getFieldValue(IntervalFormView.IntervalFormField.TREE_BLOCK)
    );
    return true;
  }
}
