/*
 * Describes a standalone edit form for a characteristic quantification. Its field type carries
 * only a name and an annotator confidence, and it does not reuse the component base fields.
 */
package edu.melvatix.radiology.atb.ui.view.template.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface CharQuantificationFormView extends EditFormView<CharQuantificationFormView.CharQuantificationFormField> {

  public static enum CharQuantificationFormField implements EditFormView.LabeledFormField {
    NAME("Name"),
    ANNOTATOR_CONFIDENCE("Annotator Confidence");

    private String label;

    private CharQuantificationFormField(String label) {
      this.label = label;
    }

    public String getLabel() {
      return label;
    }

    /**
     * Each constant returns null here, so none of these fields has tooltip text.
     */
    public String getTooltipText() {
      return null;
    }
  }

}
