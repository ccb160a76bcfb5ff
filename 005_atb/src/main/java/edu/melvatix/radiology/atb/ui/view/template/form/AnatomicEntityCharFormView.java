/*
 * Declares an edit form keyed by nine fields, each with its display label and no tooltip text.
 * setGroupLabelOptions gives the form its choices for the group label field as a set of strings,
 * so the choices hold no duplicates.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

import java.util.Set;

public interface AnatomicEntityCharFormView extends EditFormView<AnatomicEntityCharFormView.AnatomicEntityCharFormField> {

  public static enum AnatomicEntityCharFormField implements EditFormView.LabeledFormField {
    ID("ID"),
    LABEL("Label"),
    EXPL_TEXT("Explanatory Text"),
    CARDINALITY("Answer Choices"),
    SHOULD_DISPLAY("Should Display"),
    ANNOTATOR_CONFIDENCE("Annotator Confidence"),
    REQUIRE_COMMENT("Require Comment"),
    AUTHORS("Authors"),
    GROUP_LABEL("Group Label");

    private String label;

    private AnatomicEntityCharFormField(String label) {
      this.label = label;
    }

    public String getLabel() {
      return label;
    }

    /**
     * Every constant returns null here, so none of these fields has a tooltip.
     */
    public String getTooltipText() {
      return null;
    }
  }

  public void setGroupLabelOptions(Set<String> options);

}
