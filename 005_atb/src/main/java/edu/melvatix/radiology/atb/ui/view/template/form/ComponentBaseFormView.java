/*
 * Defines the fields shared by component forms: id, label, explanatory text, answer-choice
 * cardinality, authors, display flag, group label and comment requirement. Several views extend
 * this interface and add their own field enums on top.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

import java.util.Set;

public interface ComponentBaseFormView extends EditFormView<ComponentBaseFormView.ComponentBaseFormField> {

  public static enum ComponentBaseFormField implements EditFormView.LabeledFormField {
    ID("ID"),
    LABEL("Label"),
    EXPL_TEXT("Explanatory Text"),
    CARDINALITY("Answer Choices"),
    AUTHORS("Authors"),
    SHOULD_DISPLAY("Should Display"),
    GROUP_LABEL("Group Label"),
    REQUIRE_COMMENT("Require Comment");

    private String label;

    private ComponentBaseFormField(String label) {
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
   * Supplies the group labels the form can offer as choices. Being a Set, it holds no duplicate
   * labels.
   */
  public void setGroupLabelOptions(Set<String> options);

}
