/*
 * Extends the component form for an inference with a single annotator-confidence field. That field
 * has its own typed get and set overloads.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface InferenceFormView extends ComponentBaseFormView {

  public static enum InferenceFormField implements EditFormView.LabeledFormField {
    ANNOTATOR_CONFIDENCE("Annotator Confidence");

    private String label;

    private InferenceFormField(String label) {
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
   * Accepts only the inference enum, so this overload cannot reach the base component fields.
   */
  public Object getFieldValue(InferenceFormField field);

  public void setFieldValue(InferenceFormField field, Object value);

}
