/*
 * Edits a Numerical template element, a single value with a unit, an optional comparison operator,
 * texts and flags, through a NumericalFormView. setValue fills the view from the element, with the
 * two-argument form adding next-question data for TREE_BLOCK, and validate writes the view back
 * onto the element. Only the value and the unit string can make validation fail, and both are
 * checked before any setter runs.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.Numerical;
import edu.melvatix.radiology.atb.domain.template.Operator;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.NumericalFormView;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class NumericalFormPresenter extends AbstractFormPresenter<Numerical, NumericalFormView> {
  public NumericalFormPresenter(NumericalFormView view) {
    super(view);
  }

  @Override
  public void setValue(Numerical value) {
    this.value = value;
    view.setFieldValue(NumericalFormView.NumericalFormField.VALUE, value.getValue());
    view.setFieldValue(NumericalFormView.NumericalFormField.UCUM_STRING, StringUtils.trimToEmpty(value.getUcumString()));
    view.setFieldValue(NumericalFormView.NumericalFormField.OPERATOR, value.getOperator());
    view.setFieldValue(NumericalFormView.NumericalFormField.LABEL, StringUtils.trimToEmpty(value.getValueLabel()));
    view.setFieldValue(
        NumericalFormView.NumericalFormField.DESCRIPTION,
        StringUtils.trimToEmpty(value.getValueDescription())
    );
    view.setFieldValue(
        NumericalFormView.NumericalFormField.PROVIDED_BY_USER,
        BooleanUtils.isTrue(value.isAskForInput())
    );
    view.setFieldValue(
        NumericalFormView.NumericalFormField.DEFAULT_ANSWER,
        BooleanUtils.isTrue(value.isDefaultAnswer())
    );
    view.setFieldValue(
        NumericalFormView.NumericalFormField.NO_MORE_QUESTIONS,
        BooleanUtils.isTrue(value.isNoMoreQuestions())
    );
  }

  public void setValue(final Numerical value, final Template template) {
    // The anonymous data object reads the element's next id on each call and returns the template
    // and the element itself, so the view gets all three in one object.
    this.setValue(value);
    view.setFieldValue(NumericalFormView.NumericalFormField.TREE_BLOCK, new NextQuestionToAskData() {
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
    // The first failing check returns false, so with both VALUE and UCUM_STRING blank only VALUE
    // is reported, and the element keeps its old values.
    Double val = (Double)view.getFieldValue(NumericalFormView.NumericalFormField.VALUE);
    if (isEmpty(val, NumericalFormView.NumericalFormField.VALUE)) {
      return false;
    }

    String ucumString = view.getFieldValue(NumericalFormView.NumericalFormField.UCUM_STRING).toString();
    if (isEmptyString(ucumString, NumericalFormView.NumericalFormField.UCUM_STRING)) {
      return false;
    }

    Object operator = view.getFieldValue(NumericalFormView.NumericalFormField.OPERATOR);
    // The operator is optional: anything that is not an Operator, including null, clears it
    // instead of failing validation.
    if ((operator == null) || !(operator instanceof Operator)) {
      value.setOperator(null);
    } else {
      value.setOperator((Operator) operator);
    }

    value.setValue(val);
    value.setUcumString(ucumString);
    // Blank texts become null; toString requires the view to return non-null objects.
    value.setValueLabel(StringUtils.trimToNull(view.getFieldValue(NumericalFormView.NumericalFormField.LABEL).toString()));
    value.setValueDescription(
        StringUtils.trimToNull(view.getFieldValue(NumericalFormView.NumericalFormField.DESCRIPTION).toString())
    );

    boolean defaultAnswer = (Boolean) view.getFieldValue(NumericalFormView.NumericalFormField.DEFAULT_ANSWER);
    value.setDefaultAnswer(defaultAnswer ? true : null);

    boolean noMoreQuestions = (Boolean)view.getFieldValue(NumericalFormView.NumericalFormField.NO_MORE_QUESTIONS);
    value.setNoMoreQuestions(noMoreQuestions ? true : null);

    // askForInput is kept as false when unchecked, whereas the two flags above become null.
    boolean askForInput = (Boolean)view.getFieldValue(NumericalFormView.NumericalFormField.PROVIDED_BY_USER);
    value.setAskForInput(askForInput);
    // Choosing no more questions drops the next id; otherwise the TREE_BLOCK value is read as a
    // String.
    value.setNextId(
        noMoreQuestions ?
            null :
            (String)view.getFieldValue(NumericalFormView.NumericalFormField.TREE_BLOCK)
    );

    return true;
  }
}
