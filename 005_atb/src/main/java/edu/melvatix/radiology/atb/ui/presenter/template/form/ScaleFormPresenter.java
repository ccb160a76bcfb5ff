/*
 * Edits only the scale type of a Scale element: setValue shows it in the view, and validate writes
 * the view's choice back.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.Scale;
import edu.melvatix.radiology.atb.domain.template.ScaleType;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.form.ScaleFormView;

public class ScaleFormPresenter extends AbstractFormPresenter<Scale, ScaleFormView> {
  public ScaleFormPresenter(ScaleFormView view) {
    super(view);
  }

  @Override
  public void setValue(Scale value) {
    this.value = value;
    view.setFieldValue(ScaleFormView.ScaleFormField.SCALE_TYPE, value.getScaleType());
  }

  @Override
  protected boolean validate() {
    // Validation never fails; a value that is not a ScaleType, including null, clears the
    // element's scale type.
    Object scaleType = view.getFieldValue(ScaleFormView.ScaleFormField.SCALE_TYPE);
    if ((scaleType == null) || !(scaleType instanceof ScaleType)) {
      value.setScaleType(null);
    } else {
      value.setScaleType((ScaleType) scaleType);
    }

    return true;
  }
}
