/*
 * Presenter for the inference form. It adds an annotator-confidence field to the shared fields
 * that ComponentBaseFormPresenter reads from and writes to the inference's parent component.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.Inference;
import edu.melvatix.radiology.atb.ui.view.template.form.InferenceFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.InferenceFormView.InferenceFormField;

/**
 * Class <code>InferenceFormPresenter</code> presenter for editing Inference
 * 
 *
 */
public class InferenceFormPresenter extends ComponentBaseFormPresenter<Inference, InferenceFormView> {

	public InferenceFormPresenter(final InferenceFormView view) {
		super(view);
	}

	@Override
	public void setValue(final Inference value) {
		super.setValue(value);
		this.value = value;
		// Confidence lives on the inference itself, while the shared fields filled by super come
		// from its parent.
		view.setFieldValue(InferenceFormField.ANNOTATOR_CONFIDENCE, value.isAnnotatorConfidence());
	}

	@Override
	protected boolean validate() {
		// If the shared validation fails, confidence is not saved either.
		if (!super.validate()) {
			return false;
		}
		final Boolean confidence = (Boolean) view.getFieldValue(InferenceFormField.ANNOTATOR_CONFIDENCE);
		value.setAnnotatorConfidence(confidence);
		return true;
	}

}
