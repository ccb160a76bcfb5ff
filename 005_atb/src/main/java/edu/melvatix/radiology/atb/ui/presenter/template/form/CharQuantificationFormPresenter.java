/*
 * Edits a characteristic quantification's name and annotator-confidence flag. setValue fills the
 * two fields, and validate writes them back once the name is not empty.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.form.CharQuantificationFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.CharQuantificationFormView.CharQuantificationFormField;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Class <code>CharQuantificationFormPresenter</code> presenter for editing CharacteristicQuantification
 */
public class CharQuantificationFormPresenter extends AbstractFormPresenter<CharacteristicQuantification, CharQuantificationFormView> {

  public CharQuantificationFormPresenter(CharQuantificationFormView view) {
    super(view);
  }

  @Override
  public void setValue(CharacteristicQuantification value) {
    this.value = value;
    // A null name shows as an empty field, and a null flag as an unchecked box.
    view.setFieldValue(CharQuantificationFormField.NAME, StringUtils.trimToEmpty(value.getName()));
    view.setFieldValue(CharQuantificationFormField.ANNOTATOR_CONFIDENCE, BooleanUtils.isTrue(value.isAnnotatorConfidence()));
  }

  @Override
  protected boolean validate() {
    // The field value becomes text through toString, and nothing is written to the quantification
    // unless this name passes the empty check.
    String name = view.getFieldValue(CharQuantificationFormField.NAME).toString();
    if (isEmptyString(name, CharQuantificationFormField.NAME)) {
      return false;
    }
    value.setName(name);
    // The box's value is stored as it is, so an unchecked box saves false here rather than null.
    value.setAnnotatorConfidence((Boolean) view.getFieldValue(CharQuantificationFormField.ANNOTATOR_CONFIDENCE));
    return true;
  }
}
