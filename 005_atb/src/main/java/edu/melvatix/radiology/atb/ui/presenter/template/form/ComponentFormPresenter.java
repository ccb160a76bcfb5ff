/*
 * Presenter for a form that edits a TemplateComponent directly, as opposed to through a
 * getParent() link. setValue fills the view from the component's id, label, explanatory text,
 * cardinality, display flag, authors and group label. validate copies the edited values back onto
 * the same component, unless the label is reported empty. This form has no require-comment field.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentFormView;

import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;

/**
 * Class <code>ComponentFormPresenter</code> presenter for editing Component 
 * 
 *
 */
public class ComponentFormPresenter extends AbstractFormPresenter<TemplateComponent, ComponentFormView> {

	public ComponentFormPresenter(final ComponentFormView view) {
		super(view);
	}

	/**
	 * Stores the component so that validate later writes to the same instance. Null strings are
	 * shown as "" through trimToEmpty.
	 */
	@Override
	public void setValue(final TemplateComponent value) {
		this.value = value;
		view.setFieldValue(ComponentFormView.ComponentFormField.ID, StringUtils.trimToEmpty(value.getId()));
		view.setFieldValue(ComponentFormView.ComponentFormField.LABEL, StringUtils.trimToEmpty(value.getLabel()));
		view.setFieldValue(ComponentFormView.ComponentFormField.EXPL_TEXT, StringUtils.trimToEmpty(value.getExplanatoryText()));
		view.setFieldValue(ComponentFormView.ComponentFormField.CARDINALITY, new Cardinality(value.getMinCardinality(), value.getMaxCardinality()));
		view.setFieldValue(ComponentFormView.ComponentFormField.SHOULD_DISPLAY, value.isShouldDisplay());
		// The default "atbAuthorNames" value is used only when the stored authors are blank and
		// the component is not initialized. An initialized component with blank authors shows an
		// empty field.
		final String authors = StringUtils.trimToEmpty(value.getAuthors());
		if (StringUtils.isNotEmpty(authors)) {
			view.setFieldValue(ComponentFormView.ComponentFormField.AUTHORS, authors);
		} else if (!value.isInitialized()) {
			view.setFieldValue(ComponentFormView.ComponentFormField.AUTHORS, PropertyManager.getInstance().getNullSafe("atbAuthorNames"));
		} else {
			view.setFieldValue(ComponentFormView.ComponentFormField.AUTHORS, "");
		}
		// The option set is cleared before each fill. It then holds at most one entry: the
		// previous sibling's group label, and only when that sibling is a TemplateComponent whose
		// group label is non-empty.
		view.setGroupLabelOptions(new HashSet<String>(0));
		final Object prevElement = value.getContext().getPrev();
		if (prevElement instanceof TemplateComponent) {
			final String prevGroupLabel = ((TemplateComponent) prevElement).getGroupLabel();
			if (StringUtils.isNotEmpty(prevGroupLabel)) {
				view.setGroupLabelOptions(new HashSet<String>() { { add(prevGroupLabel); } });
			}
		}
		view.setFieldValue(ComponentFormView.ComponentFormField.GROUP_LABEL, StringUtils.trimToEmpty(value.getGroupLabel()));
	}

	/**
	 * Returns false without touching the component when the label is reported empty. Otherwise all
	 * editable fields are written and the method returns true. The ID is never written back.
	 */
	@Override
	protected boolean validate() {
		final String label = view.getFieldValue(ComponentFormView.ComponentFormField.LABEL).toString();
		if (isEmptyString(label, ComponentFormView.ComponentFormField.LABEL)) {
			return false;
		}
		final String explText = view.getFieldValue(ComponentFormView.ComponentFormField.EXPL_TEXT).toString();
		final Cardinality cardinality = (Cardinality)view.getFieldValue(ComponentFormView.ComponentFormField.CARDINALITY);
		final Boolean shouldDisplay = (Boolean)view.getFieldValue(ComponentFormView.ComponentFormField.SHOULD_DISPLAY);
		final String authors = view.getFieldValue(ComponentFormView.ComponentFormField.AUTHORS).toString();
		final String groupLabel = view.getFieldValue(ComponentFormView.ComponentFormField.GROUP_LABEL).toString();
		value.setLabel(label);
		value.setExplanatoryText(explText);
		value.setMinCardinality(cardinality.getMin());
		value.setMaxCardinality(cardinality.getMax());
		value.setShouldDisplay(shouldDisplay);
		value.setAuthors(authors);
		value.setGroupLabel(groupLabel);
		return true;
	}

}
