/*
 * Extends the component form for a geometric shape. It adds a shape type, a no-more-questions
 * option and a next-question picker, all reached through accessors keyed by the shape enum.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface GeometricShapeFormView extends ComponentBaseFormView {

  public static enum GeometricShapeFormField implements EditFormView.LabeledFormField {
    SHAPE_TYPE("Shape Type"),
    NO_MORE_QUESTIONS("No More Questions"),
    TREE_BLOCK("Next Question To Ask");

    private String label;

    private GeometricShapeFormField(String label) {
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
   * This overload is used instead of the base accessors because the extra fields belong to a
   * separate enum type.
   */
  public Object getFieldValue(GeometricShapeFormField field);

  public void setFieldValue(GeometricShapeFormField field, Object value);

}
