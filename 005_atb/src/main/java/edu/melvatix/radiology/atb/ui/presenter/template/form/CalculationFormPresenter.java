/*
 * Edits a calculation. The base presenter covers the shared component fields, and this class adds
 * the no-more-questions flag and the next-question link, which setValue shows and validate writes
 * back.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.Calculation;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.CalculationFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.CalculationFormView.CalculationFormField;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Class <code>CalculationFormPresenter</code> presenter for editing Calculation
 */
public class CalculationFormPresenter extends ComponentBaseFormPresenter<Calculation, CalculationFormView> {

	public CalculationFormPresenter(final CalculationFormView view) {
		super(view);
	}

	@Override
	public void setValue(final Calculation value) {
		super.setValue(value);
		view.setFieldValue(CalculationFormField.NO_MORE_QUESTIONS, BooleanUtils.isTrue(value.isNoMoreQuestions()));
	}

	/**
	 * Fills the fields through setValue first, then gives the tree block data that reads the
	 * calculation's next id on demand.
	 */
	public void setValue(final Calculation value, final Template template) {
		this.setValue(value);
		view.setFieldValue(CalculationFormField.TREE_BLOCK, new NextQuestionToAskData() {
			@Override public String getNextId() { return value.getNextId(); }
			@Override public Template getTemplate() { return template; }
			@Override public Object getCurrentElement() { return value; }
		});
	}

	@Override
	protected boolean validate() {
		if (!super.validate()) {
			return false;
		}
		final boolean noMoreQuestions = (Boolean) view.getFieldValue(CalculationFormField.NO_MORE_QUESTIONS);
		// Stored as true or null, never false; when true, the next id is cleared rather than read
		// from the tree block.
		value.setNoMoreQuestions(noMoreQuestions ? true : null);
		value.setNextId(noMoreQuestions ? null : (String) view.getFieldValue(CalculationFormField.TREE_BLOCK));
		return true;
	}
}
