/*
 * Presenter for the geometric shape form. It adds a shape type, a "no more questions" flag and a
 * next-question tree block to the shared fields handled by ComponentBaseFormPresenter. Call
 * setValue(value, template) to fill the tree block. On save, validate either clears the next id or
 * takes it from the tree block, depending on the flag.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.GeometricShape;
import edu.melvatix.radiology.atb.domain.template.GeometricShapeType;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.GeometricShapeFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.GeometricShapeFormView.GeometricShapeFormField;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Class <code>GeometricShapeFormPresenter</code> presenter for editing GeometricShape
 * 
 *
 */
public class GeometricShapeFormPresenter extends ComponentBaseFormPresenter<GeometricShape, GeometricShapeFormView> {

	public GeometricShapeFormPresenter(final GeometricShapeFormView view) {
		super(view);
	}

	@Override
	public void setValue(final GeometricShape value) {
		super.setValue(value);
		this.value = value;
		view.setFieldValue(GeometricShapeFormField.SHAPE_TYPE, value.getValue());
		// A stored null flag shows as an unchecked box.
		view.setFieldValue(GeometricShapeFormField.NO_MORE_QUESTIONS, BooleanUtils.isTrue(value.isNoMoreQuestions()));
	}

	/**
	 * Only this overload fills TREE_BLOCK. The anonymous data object reads value.getNextId() each
	 * time it is asked, so it reflects the shape's current next id rather than a copy taken at
	 * this point.
	 */
	public void setValue(final GeometricShape value, final Template template) {
		this.setValue(value);
		view.setFieldValue(GeometricShapeFormField.TREE_BLOCK, new NextQuestionToAskData() {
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
		// Any selection that is not a GeometricShapeType, including null, clears the shape's type.
		final Object shapeType = view.getFieldValue(GeometricShapeFormField.SHAPE_TYPE);
		if (shapeType != null && shapeType instanceof GeometricShapeType) {
			value.setValue((GeometricShapeType)shapeType);
		} else {
			value.setValue(null);
		}
		final boolean noMoreQuestions = (Boolean)view.getFieldValue(GeometricShapeFormField.NO_MORE_QUESTIONS);
		// The flag is stored as true or null. When it is checked, the next id is dropped. When it
		// is unchecked, the next id is read back from the tree block as a String. For example, a
		// checked box saves noMoreQuestions=true and nextId=null.
		value.setNoMoreQuestions(noMoreQuestions ? true : null);
		if (noMoreQuestions) {
			value.setNextId(null);
		} else {
			value.setNextId((String) view.getFieldValue(GeometricShapeFormField.TREE_BLOCK));
		}
		return true;
	}

}
