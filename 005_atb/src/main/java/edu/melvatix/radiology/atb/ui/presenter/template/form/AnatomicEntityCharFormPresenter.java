/*
 * Copies an AnatomicEntityCharacteristic into the form's fields in setValue and copies them back
 * in validate. validate writes nothing when the label check fails, and otherwise writes every
 * field and reports success. For an element with no stored authors that is not yet initialized,
 * the authors field is filled from the default author setting. The group label choices come only
 * from the element's previous sibling.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.AnatomicEntityCharacteristic;
import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.form.AnatomicEntityCharFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.AnatomicEntityCharFormView.AnatomicEntityCharFormField;

import java.util.Collections;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Class <code>AnatomicEntityCharFormPresenter</code> presenter for editing AnatomicEntityCharacteristic
 */
public class AnatomicEntityCharFormPresenter extends AbstractFormPresenter<AnatomicEntityCharacteristic, AnatomicEntityCharFormView> {

	public AnatomicEntityCharFormPresenter(final AnatomicEntityCharFormView view) {
		super(view);
	}

	@Override
	public void setValue(final AnatomicEntityCharacteristic value) {
		this.value = value;
		// trimToEmpty shows a null or blank-padded stored text as an empty or trimmed field.
		view.setFieldValue(AnatomicEntityCharFormField.ID, StringUtils.trimToEmpty(value.getId()));
		view.setFieldValue(AnatomicEntityCharFormField.LABEL, StringUtils.trimToEmpty(value.getLabel()));
		view.setFieldValue(AnatomicEntityCharFormField.EXPL_TEXT, StringUtils.trimToEmpty(value.getExplanatoryText()));
		// Minimum and maximum cardinality are edited together as one Cardinality field.
		view.setFieldValue(AnatomicEntityCharFormField.CARDINALITY, new Cardinality(value.getMinCardinality(), value.getMaxCardinality()));
		view.setFieldValue(AnatomicEntityCharFormField.SHOULD_DISPLAY, value.isShouldDisplay());
		view.setFieldValue(AnatomicEntityCharFormField.ANNOTATOR_CONFIDENCE, value.isAnnotatorConfidence());
		// A null require-comment flag is shown as unchecked.
		view.setFieldValue(AnatomicEntityCharFormField.REQUIRE_COMMENT, BooleanUtils.isTrue(value.getRequireComment()));
		final String authors = StringUtils.trimToEmpty(value.getAuthors());
		// Stored authors win; an uninitialized element gets the default author from settings; an
		// initialized element without authors shows an empty field.
		if (StringUtils.isNotEmpty(authors)) {
			view.setFieldValue(AnatomicEntityCharFormField.AUTHORS, authors);
		} else if (!value.isInitialized()) {
			view.setFieldValue(AnatomicEntityCharFormField.AUTHORS, PropertyManager.getInstance().getNullSafe("atbAuthorNames"));
		} else {
			view.setFieldValue(AnatomicEntityCharFormField.AUTHORS, "");
		}
		// If the previous element is a ComponentCharacteristic with a non-empty group label, that
		// label is the only choice offered; for example, a previous label "Margins" gives the
		// single option "Margins", and anything else gives no options.
		final Object prevElement = value.getContext().getPrev();
		final String prevGroupLabel = prevElement instanceof ComponentCharacteristic ? ((ComponentCharacteristic) prevElement).getGroupLabel() : null;
		view.setGroupLabelOptions(StringUtils.isNotEmpty(prevGroupLabel) ? Collections.singleton(prevGroupLabel) : Collections.<String>emptySet());
		view.setFieldValue(AnatomicEntityCharFormField.GROUP_LABEL, StringUtils.trimToEmpty(value.getGroupLabel()));
	}

	@Override
	protected boolean validate() {
		// The label is checked before anything is written, so a failed check leaves the element
		// unchanged.
		final String label = view.getFieldValue(AnatomicEntityCharFormField.LABEL).toString();
		if (isEmptyString(label, AnatomicEntityCharFormField.LABEL)) {
			return false;
		}
		final Cardinality cardinality = (Cardinality) view.getFieldValue(AnatomicEntityCharFormField.CARDINALITY);
		// The flags are read before the writes start, so a wrong field type fails before any value
		// is changed.
		final boolean requireComment = (Boolean) view.getFieldValue(AnatomicEntityCharFormField.REQUIRE_COMMENT);
		value.setLabel(label);
		value.setExplanatoryText(view.getFieldValue(AnatomicEntityCharFormField.EXPL_TEXT).toString());
		value.setMinCardinality(cardinality.getMin());
		value.setMaxCardinality(cardinality.getMax());
		value.setShouldDisplay((Boolean) view.getFieldValue(AnatomicEntityCharFormField.SHOULD_DISPLAY));
		value.setAnnotatorConfidence((Boolean) view.getFieldValue(AnatomicEntityCharFormField.ANNOTATOR_CONFIDENCE));
		// An unchecked box is stored as null rather than false, the reverse of isTrue on load.
		value.setRequireComment(requireComment ? true : null);
		// Authors and group label are stored as typed, without the trimming applied when they were
		// loaded.
		value.setAuthors(view.getFieldValue(AnatomicEntityCharFormField.AUTHORS).toString());
		value.setGroupLabel(view.getFieldValue(AnatomicEntityCharFormField.GROUP_LABEL).toString());
		return true;
	}
}
