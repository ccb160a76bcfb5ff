/*
 * Declares an edit form keyed by eleven fields: two bounds with their operators, a unit string, a
 * label and a description, answer flags and the next question to ask. Each field carries its
 * display label and no tooltip text.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface IntervalFormView extends EditFormView<IntervalFormView.IntervalFormField> {

  public static enum IntervalFormField implements EditFormView.LabeledFormField {
    MIN_VALUE("Min Value"),
    MAX_VALUE("Max Value"),
    MIN_OPERATOR("Min Operator"),
    MAX_OPERATOR("Max Operator"),
    UCUM_STRING("UCUM String"),
    LABEL("Label"),
    DESCRIPTION("Description"),
    PROVIDED_BY_USER("Provided by User"),
    DEFAULT_ANSWER("Default Answer"),
    NO_MORE_QUESTIONS("No More Questions"),
    TREE_BLOCK("Next Question To Ask");

    private String label;

    private IntervalFormField(String label) {
      this.label = label;
    }

    public String getLabel() {
      return label;
    }

    public String getTooltipText() {
      return null;
    }
  }

}
