/*
 * Adds one annotator-confidence field to the shared component form. It is read and written through
 * its own enum, and the base view stays typed on ComponentBaseFormField.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface AnatomicEntityFormView extends ComponentBaseFormView {

  public static enum AnatomicEntityFormField implements EditFormView.LabeledFormField {
    ANNOTATOR_CONFIDENCE("Annotator Confidence");

    private String label;

    private AnatomicEntityFormField(String label) {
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
   * Takes only this file's own enum, so the confidence field has accessors apart from those typed
   * by the base view's type parameter.
   */
  public Object getFieldValue(AnatomicEntityFormField field);

  public void setFieldValue(AnatomicEntityFormField field, Object value);

}
