/*
 * Shows and saves an anatomic entity. The base presenter handles the shared component fields, and
 * this class adds the annotator-confidence checkbox, filling it in setValue and reading it back in
 * validate.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.ui.view.template.form.AnatomicEntityFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.AnatomicEntityFormView.AnatomicEntityFormField;

/**
 * Class <code>AnatomicEntityFormPresenter</code> presenter for editing AnatomicEntity
 */
public class AnatomicEntityFormPresenter extends ComponentBaseFormPresenter<AnatomicEntity, AnatomicEntityFormView> {

	public AnatomicEntityFormPresenter(final AnatomicEntityFormView view) {
		super(view);
	}

	@Override
	public void setValue(final AnatomicEntity value) {
		super.setValue(value);
		// Runs after the base fields are shown, so the checkbox reflects the entity passed in.
		view.setFieldValue(AnatomicEntityFormField.ANNOTATOR_CONFIDENCE, value.isAnnotatorConfidence());
	}

	@Override
	protected boolean validate() {
		if (!super.validate()) {
			return false;
		}
		// Reached only when the base checks pass, so a failed validation leaves the entity's flag
		// as it was.
		value.setAnnotatorConfidence((Boolean) view.getFieldValue(AnatomicEntityFormField.ANNOTATOR_CONFIDENCE));
		return true;
	}
}
