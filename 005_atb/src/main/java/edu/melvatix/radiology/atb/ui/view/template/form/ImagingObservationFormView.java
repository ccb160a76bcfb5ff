/*
 * Adds an annotator-confidence field to the common component form for an imaging observation. It
 * is read and written through accessors keyed by its own enum.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface ImagingObservationFormView extends ComponentBaseFormView {

  public static enum ImagingObservationFormField implements EditFormView.LabeledFormField {
    ANNOTATOR_CONFIDENCE("Annotator Confidence");

    private String label;

    private ImagingObservationFormField(String label) {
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
   * The value comes back untyped, so callers cast it to whatever the implementation stores for
   * confidence.
   */
  public Object getFieldValue(ImagingObservationFormField field);

  public void setFieldValue(ImagingObservationFormField field, Object value);

}
