/*
 * Declares an edit form keyed by seven fields, each with its display label and no tooltip text.
 * setGroupLabelOptions gives the form a set of group label choices.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

import java.util.Set;

public interface ComponentFormView extends EditFormView<ComponentFormView.ComponentFormField> {

  public static enum ComponentFormField implements EditFormView.LabeledFormField {
    ID("ID"),
    LABEL("Label"),
    EXPL_TEXT("Explanatory Text"),
    CARDINALITY("Answer Choices"),
    AUTHORS("Authors"),
    SHOULD_DISPLAY("Should Display"),
    GROUP_LABEL("Group Label");

    private String label;

    private ComponentFormField(String label) {
      this.label = label;
    }

    public String getLabel() {
      return label;
    }

    public String getTooltipText() {
      return null;
    }
  }

  public void setGroupLabelOptions(Set<String> options);

}
