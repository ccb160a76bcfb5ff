/*
 * Presenter for the imaging observation form. It adds an annotator-confidence field on top of the
 * shared fields handled by ComponentBaseFormPresenter, which are read from and written to the
 * observation's parent component.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.ui.view.template.form.ImagingObservationFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ImagingObservationFormView.ImagingObservationFormField;

/**
 * Class <code>ImagingObservationFormPresenter</code> presenter for editing ImagingObservation
 * 
 *
 */
public class ImagingObservationFormPresenter extends ComponentBaseFormPresenter<ImagingObservation, ImagingObservationFormView> {

	public ImagingObservationFormPresenter(final ImagingObservationFormView view) {
		super(view);
	}

	@Override
	public void setValue(final ImagingObservation value) {
		super.setValue(value);
		this.value = value;
		// Confidence is read from the observation itself, not from its parent component.
		view.setFieldValue(ImagingObservationFormField.ANNOTATOR_CONFIDENCE, value.isAnnotatorConfidence());
	}

	@Override
	protected boolean validate() {
		// Confidence is written only after the shared fields pass and are saved. An empty label
		// leaves it unchanged.
		if (!super.validate()) {
			return false;
		}
		final Boolean confidence = (Boolean) view.getFieldValue(ImagingObservationFormField.ANNOTATOR_CONFIDENCE);
		value.setAnnotatorConfidence(confidence);
		return true;
	}

}
