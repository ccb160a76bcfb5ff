/*
 * Extends the common component form with two calculation fields, a no-more-questions option and a
 * next-question picker. Both are reached through overloaded get and set calls keyed by the
 * calculation enum.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface CalculationFormView extends ComponentBaseFormView {

  public static enum CalculationFormField implements EditFormView.LabeledFormField {
    NO_MORE_QUESTIONS("No More Questions"),
    TREE_BLOCK("Next Question To Ask");

    private String label;

    private CalculationFormField(String label) {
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
   * The returned value is a plain Object, so a caller must cast it to whatever type the
   * implementing view stores for that field.
   */
  public Object getFieldValue(CalculationFormField field);

  public void setFieldValue(CalculationFormField field, Object value);

}
