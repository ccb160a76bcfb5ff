/*
 * Shared presenter base for the forms that edit geometric shapes, imaging observations and
 * inferences. These values keep their common fields on the TemplateComponent returned by
 * getParent(). setValue copies those parent fields into the view, and validate writes the edited
 * fields back to that same parent. Subclasses call super.setValue first and then fill their own
 * fields. Their validate calls super.validate first, so an empty label stops the save before any
 * field, shared or specific, is written.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateComponentBase;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView.ComponentBaseFormField;

import java.util.HashSet;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Class <code>ComponentBaseFormPresenter</code> presenter for editing GeometricShape, ImagingObservation or Inference - subclasses of ComponentBase
 * 
 *
 */
public abstract class ComponentBaseFormPresenter<T extends TemplateComponentBase, V extends ComponentBaseFormView> extends AbstractFormPresenter<T, V> {

	public ComponentBaseFormPresenter(V view) {
		super(view);
	}

	/**
	 * Each shared field is read from value.getParent(), not from value itself, so value must have
	 * a non-null parent and a non-null context. String fields are trimmed to empty, so a null
	 * label shows as "".
	 */
	@Override
	public void setValue(final T value) {
		this.value = value;
		final TemplateComponent component = value.getParent();
		view.setFieldValue(ComponentBaseFormField.ID, StringUtils.trimToEmpty(component.getId()));
		view.setFieldValue(ComponentBaseFormField.LABEL, StringUtils.trimToEmpty(component.getLabel()));
		view.setFieldValue(ComponentBaseFormField.EXPL_TEXT, StringUtils.trimToEmpty(component.getExplanatoryText()));
		view.setFieldValue(ComponentBaseFormField.CARDINALITY, new Cardinality(component.getMinCardinality(), component.getMaxCardinality()));
		view.setFieldValue(ComponentBaseFormField.SHOULD_DISPLAY, component.isShouldDisplay());
		// BooleanUtils.isTrue turns a stored null into false, so the checkbox is only ever true or
		// false.
		view.setFieldValue(ComponentBaseFormField.REQUIRE_COMMENT, BooleanUtils.isTrue(component.getRequireComment()));
		// Authors come from one of three cases, in this order. A non-blank stored value is shown
		// trimmed. A blank value on a component that is not yet initialized gets the configured
		// "atbAuthorNames" default. A blank value on an initialized component is shown empty. For
		// example, "  " on a new component trims to "" and shows the default names.
		final String authors = StringUtils.trimToEmpty(component.getAuthors());
		if (StringUtils.isNotEmpty(authors)) {
			view.setFieldValue(ComponentBaseFormField.AUTHORS, authors);
		} else if(!component.isInitialized()) {
			view.setFieldValue(ComponentBaseFormField.AUTHORS, PropertyManager.getInstance().getNullSafe("atbAuthorNames"));
		} else {
			view.setFieldValue(ComponentBaseFormField.AUTHORS, "");
		}
		// The options are reset to an empty set first, so a group label offered for an earlier
		// value does not stay in the view.
		view.setGroupLabelOptions(new HashSet<String>(0));
		final Object prevElement = value.getContext().getPrev();
		if (prevElement instanceof TemplateComponent) {
			final String prevGroupLabel = ((TemplateComponent) prevElement).getGroupLabel();
			// isNotEmpty, not isNotBlank, is used here, so a previous label of only spaces is
			// still offered as the single option.
			if (StringUtils.isNotEmpty(prevGroupLabel)) {
				view.setGroupLabelOptions(new HashSet<String>() { { add(prevGroupLabel); } });
			}
		}
		view.setFieldValue(ComponentBaseFormField.GROUP_LABEL, StringUtils.trimToEmpty(component.getGroupLabel()));
	}

	/**
	 * Writes back the label, explanatory text, cardinality bounds, display flag, authors, group
	 * label and comment flag. The ID is shown by setValue but never written back.
	 */
	@Override
	protected boolean validate() {
		final String label = view.getFieldValue(ComponentBaseFormField.LABEL).toString();
		if (isEmptyString(label, ComponentBaseFormField.LABEL)) {
			return false;
		}
		final String explText = view.getFieldValue(ComponentBaseFormField.EXPL_TEXT).toString();
		final Cardinality cardinality = (Cardinality)view.getFieldValue(ComponentBaseFormField.CARDINALITY);
		final Boolean shouldDisplay = (Boolean)view.getFieldValue(ComponentBaseFormField.SHOULD_DISPLAY);
		final String authors = view.getFieldValue(ComponentBaseFormField.AUTHORS).toString();
		final String groupLabel = view.getFieldValue(ComponentBaseFormField.GROUP_LABEL).toString();
		final boolean requireComment = (Boolean)view.getFieldValue(ComponentBaseFormField.REQUIRE_COMMENT);
		// A checked box is stored as true and an unchecked one as null. A component that had null
		// therefore still has null after an unchanged save.
		value.getParent().setRequireComment(requireComment ? true : null);
		value.getParent().setLabel(label);
		value.getParent().setExplanatoryText(explText);
		value.getParent().setMinCardinality(cardinality.getMin());
		value.getParent().setMaxCardinality(cardinality.getMax());
		value.getParent().setShouldDisplay(shouldDisplay);
		value.getParent().setAuthors(authors);
		value.getParent().setGroupLabel(groupLabel);
		return true;
	}

}
