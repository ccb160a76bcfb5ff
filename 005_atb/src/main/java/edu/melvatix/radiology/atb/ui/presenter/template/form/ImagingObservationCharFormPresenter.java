/*
 * Presenter for the form that edits an ImagingObservationCharacteristic. It works on the
 * characteristic's own fields, with no parent link. setValue fills the view with the id, label,
 * text, cardinality, display flag, annotator confidence, comment flag, authors and group label.
 * validate writes them back once a non-empty label is confirmed. Group label suggestions come from
 * the previous sibling only when that sibling is a ComponentCharacteristic.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.ImagingObservationCharacteristic;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ImagingObservationCharFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ImagingObservationCharFormView.ImagingObservationCharFormField;

import java.util.HashSet;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Class <code>ImagingObservationCharFormPresenter</code> presenter for editing ImagingObservationCharacteristic
 * 
 *
 */
public class ImagingObservationCharFormPresenter
                     extends AbstractFormPresenter<ImagingObservationCharacteristic, ImagingObservationCharFormView> {

	public ImagingObservationCharFormPresenter(final ImagingObservationCharFormView view) {
		super(view);
	}

	/**
	 * Keeps a reference to the characteristic for validate. String fields are trimmed to empty, so
	 * nulls show as "".
	 */
	@Override
	public void setValue(final ImagingObservationCharacteristic value) {
		this.value = value;
		view.setFieldValue(ImagingObservationCharFormField.ID, StringUtils.trimToEmpty(value.getId()));
		view.setFieldValue(ImagingObservationCharFormField.LABEL, StringUtils.trimToEmpty(value.getLabel()));
		view.setFieldValue(ImagingObservationCharFormField.EXPL_TEXT, StringUtils.trimToEmpty(value.getExplanatoryText()));
		view.setFieldValue(ImagingObservationCharFormField.CARDINALITY, new Cardinality(value.getMinCardinality(), value.getMaxCardinality()));
		view.setFieldValue(ImagingObservationCharFormField.SHOULD_DISPLAY, value.isShouldDisplay());
		// Annotator confidence is passed as stored, while the comment flag below goes through
		// isTrue, so a null comment flag shows as false.
		view.setFieldValue(ImagingObservationCharFormField.ANNOTATOR_CONFIDENCE, value.isAnnotatorConfidence());
		view.setFieldValue(ImagingObservationCharFormField.REQUIRE_COMMENT, BooleanUtils.isTrue(value.getRequireComment()));
		// Stored non-blank authors win. Blank authors on an uninitialized characteristic fall back
		// to the configured "atbAuthorNames". Otherwise the field is empty.
		final String authors = StringUtils.trimToEmpty(value.getAuthors());
		if (StringUtils.isNotEmpty(authors)) {
			view.setFieldValue(ImagingObservationCharFormField.AUTHORS, authors);
		} else if (!value.isInitialized()) {
			view.setFieldValue(ImagingObservationCharFormField.AUTHORS, PropertyManager.getInstance().getNullSafe("atbAuthorNames"));
		} else {
			view.setFieldValue(ImagingObservationCharFormField.AUTHORS, "");
		}
		// Reset first so that a suggestion from an earlier value is not kept. At most one option
		// is added afterward.
		view.setGroupLabelOptions(new HashSet<String>(0));
		final Object prevElement = value.getContext().getPrev();
		// The previous sibling is accepted only as a ComponentCharacteristic. Any other type, or
		// null, leaves the options empty.
		if (prevElement instanceof ComponentCharacteristic) {
			final String prevGroupLabel = ((ComponentCharacteristic) prevElement).getGroupLabel();
			if (StringUtils.isNotEmpty(prevGroupLabel)) {
				view.setGroupLabelOptions(new HashSet<String>() { { add(prevGroupLabel); } });
			}
		}
		view.setFieldValue(ImagingObservationCharFormField.GROUP_LABEL, StringUtils.trimToEmpty(value.getGroupLabel()));
	}

	/**
	 * If the label check fails, nothing on the characteristic changes. Otherwise every editable
	 * field is written and true is returned. The ID is shown but never saved.
	 */
	@Override
	protected boolean validate() {
		final String label = view.getFieldValue(ImagingObservationCharFormField.LABEL).toString();
		if (isEmptyString(label, ComponentFormView.ComponentFormField.LABEL)) {
			return false;
		}
		final String explText = view.getFieldValue(ImagingObservationCharFormField.EXPL_TEXT).toString();
		final Cardinality cardinality = (Cardinality)view.getFieldValue(ImagingObservationCharFormField.CARDINALITY);
		final Boolean shouldDisplay = (Boolean)view.getFieldValue(ImagingObservationCharFormField.SHOULD_DISPLAY);
		final Boolean confidence = (Boolean)view.getFieldValue(ImagingObservationCharFormField.ANNOTATOR_CONFIDENCE);
		final String authors = view.getFieldValue(ImagingObservationCharFormField.AUTHORS).toString();
		final String groupLabel = view.getFieldValue(ImagingObservationCharFormField.GROUP_LABEL).toString();
		final boolean requireComment = (Boolean)view.getFieldValue(ImagingObservationCharFormField.REQUIRE_COMMENT);
		value.setLabel(label);
		value.setExplanatoryText(explText);
		value.setMinCardinality(cardinality.getMin());
		value.setMaxCardinality(cardinality.getMax());
		value.setShouldDisplay(shouldDisplay);
		value.setAnnotatorConfidence(confidence);
		// An unchecked box becomes null rather than false, so an unchanged characteristic with no
		// flag keeps it absent.
		value.setRequireComment(requireComment ? true : null);
		value.setAuthors(authors);
		value.setGroupLabel(groupLabel);
		return true;
	}

}
