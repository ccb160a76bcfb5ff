/*
 * Describes the edit form for an imaging-observation characteristic. Instead of extending
 * ComponentBaseFormView, its own enum repeats the base fields and adds an item number and an
 * annotator confidence. It also accepts group-label options, as the base component form does.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

import java.util.Set;

public interface ImagingObservationCharFormView extends EditFormView<ImagingObservationCharFormView.ImagingObservationCharFormField> {

  /**
   * These constants have the same labels as the matching ComponentBaseFormField ones, so a label
   * change made in one enum is not applied to the other.
   */
  public static enum ImagingObservationCharFormField implements EditFormView.LabeledFormField {
    ID("ID"),
    LABEL("Label"),
    EXPL_TEXT("Explanatory Text"),
    CARDINALITY("Answer Choices"),
    ITEM_NUMBER("Item Number"),
    AUTHORS("Authors"),
    SHOULD_DISPLAY("Should Display"),
    ANNOTATOR_CONFIDENCE("Annotator Confidence"),
    REQUIRE_COMMENT("Require Comment"),
    GROUP_LABEL("Group Label");

    private String label;

    private ImagingObservationCharFormField(String label) {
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
   * Same signature as in ComponentBaseFormView, but declared separately because this interface
   * does not extend it.
   */
  public void setGroupLabelOptions(Set<String> options);

}
