/*
 * Edits a Quantile template element, made of a min and max value, a bin count, a default bin,
 * texts and a stop flag, through a QuantileFormView. setValue fills the view, with the
 * two-argument form also giving TREE_BLOCK next-question data, and validate copies the fields back
 * after checking min, max and bins.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.Quantile;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.QuantileFormView;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class QuantileFormPresenter extends AbstractFormPresenter<Quantile, QuantileFormView> {
  public QuantileFormPresenter(QuantileFormView view) {
    super(view);
  }

  @Override
  public void setValue(Quantile value) {
    this.value = value;
    view.setFieldValue(QuantileFormView.QuantileFormField.MIN_VALUE, value.getMinValue());
    view.setFieldValue(QuantileFormView.QuantileFormField.MAX_VALUE, value.getMaxValue());
    view.setFieldValue(QuantileFormView.QuantileFormField.BINS, value.getBins());
    view.setFieldValue(QuantileFormView.QuantileFormField.LABEL, StringUtils.trimToEmpty(value.getValueLabel()));
    view.setFieldValue(
        QuantileFormView.QuantileFormField.DESCRIPTION,
        StringUtils.trimToEmpty(value.getValueDescription())
    );
    // Unlike the trimmed texts, the default bin goes to the view as it is, null included.
    view.setFieldValue(QuantileFormView.QuantileFormField.DEFAULT_BIN, value.getDefaultBin());
    view.setFieldValue(
        QuantileFormView.QuantileFormField.NO_MORE_QUESTIONS,
        BooleanUtils.isTrue(value.isNoMoreQuestions())
    );
  }

  public void setValue(final Quantile value, final Template template) {
    this.setValue(value);
    view.setFieldValue(QuantileFormView.QuantileFormField.TREE_BLOCK, new NextQuestionToAskData() {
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
    Double minVal = (Double)view.getFieldValue(QuantileFormView.QuantileFormField.MIN_VALUE);
    if (isEmpty(minVal, QuantileFormView.QuantileFormField.MIN_VALUE)) {
      return false;
    }

    Double maxVal = (Double)view.getFieldValue(QuantileFormView.QuantileFormField.MAX_VALUE);
    if (isEmpty(maxVal, QuantileFormView.QuantileFormField.MAX_VALUE)) {
      return false;
    }

    Integer bins = (Integer)view.getFieldValue(QuantileFormView.QuantileFormField.BINS);
    if (isEmpty(bins, QuantileFormView.QuantileFormField.BINS)) {
      return false;
    }

    value.setMinValue(minVal);
    value.setMaxValue(maxVal);
    value.setBins(bins);
    // Blank label and description become null; toString needs non-null view values.
    value.setValueLabel(StringUtils.trimToNull(view.getFieldValue(QuantileFormView.QuantileFormField.LABEL).toString()));
    value.setValueDescription(
        StringUtils.trimToNull(view.getFieldValue(QuantileFormView.QuantileFormField.DESCRIPTION).toString())
    );
    // The default bin is not checked, so a null from the view is passed on as it is.
    value.setDefaultBin((Integer)view.getFieldValue(QuantileFormView.QuantileFormField.DEFAULT_BIN));

    // Unboxing needs a non-null Boolean; an unchecked box is stored as null, and a checked one
    // also clears the next id.
    boolean noMoreQuestions = (Boolean)view.getFieldValue(QuantileFormView.QuantileFormField.NO_MORE_QUESTIONS);
    value.setNoMoreQuestions(noMoreQuestions ? true : null);
    value.setNextId(
        noMoreQuestions ?
            null :
            (String)view.getFieldValue(QuantileFormView.QuantileFormField.TREE_BLOCK)
    );

    return true;
  }
}
