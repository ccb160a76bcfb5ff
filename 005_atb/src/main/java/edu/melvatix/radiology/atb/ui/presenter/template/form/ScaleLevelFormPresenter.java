/*
 * Moves a ScaleLevel between an edit form and the domain object. setValue copies the level into
 * the view's fields, turning null text into empty strings and null flags into false. validate
 * reads the fields back into the same stored level. The two-argument setValue also gives the view
 * a next-question descriptor built from the level and its template. validate writes into the
 * object kept by setValue, so setValue must be called before validate.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import edu.melvatix.radiology.atb.domain.template.ScaleLevel;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.ScaleLevelFormView;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class ScaleLevelFormPresenter extends AbstractFormPresenter<ScaleLevel, ScaleLevelFormView> {

    public ScaleLevelFormPresenter(ScaleLevelFormView view) {
        super(view);
    }

    @Override
    public void setValue(final ScaleLevel value) {
        this.value = value;
        view.setFieldValue(ScaleLevelFormView.ScaleLevelFormField.VALUE, StringUtils.trimToEmpty(value.getValue()));
        view.setFieldValue(ScaleLevelFormView.ScaleLevelFormField.LABEL, StringUtils.trimToEmpty(value.getValueLabel()));
        view.setFieldValue(ScaleLevelFormView.ScaleLevelFormField.DESCRIPTION, StringUtils.trimToEmpty(value.getValueDescription()));
        // BooleanUtils.isTrue treats a null flag as false, so the checkbox is unticked for both
        // null and false.
        view.setFieldValue(ScaleLevelFormView.ScaleLevelFormField.DEFAULT_ANSWER, BooleanUtils.isTrue(value.isDefaultAnswer()));
        view.setFieldValue(ScaleLevelFormView.ScaleLevelFormField.NO_MORE_QUESTIONS, BooleanUtils.isTrue(value.isNoMoreQuestions()));
    }

    public void setValue(final ScaleLevel value, final Template template) {
        setValue(value);
        // The anonymous descriptor keeps the level and template and calls getNextId on each
        // request. It therefore reports the level's current next id, including any change validate
        // makes later.
        view.setFieldValue(ScaleLevelFormView.ScaleLevelFormField.TREE_BLOCK, new NextQuestionToAskData() {

            @Override
            public String getNextId() {
                return value.getNextId();
            }

            @Override
            public Template getTemplate() {
                return template;
            }

            @Override
            public Object getCurrentElement() {
                return value;
            }
        });
    }

    @Override
    protected boolean validate() {
        String strValue = view.getFieldValue(ScaleLevelFormView.ScaleLevelFormField.VALUE).toString();
        // An empty VALUE field ends validation before any write, so the level keeps all its
        // earlier values.
        if (isEmptyString(strValue, ScaleLevelFormView.ScaleLevelFormField.VALUE)) {
            return false;
        }
        String label = view.getFieldValue(ScaleLevelFormView.ScaleLevelFormField.LABEL).toString();
        String description = view.getFieldValue(ScaleLevelFormView.ScaleLevelFormField.DESCRIPTION).toString();

        // The value is stored as typed, untrimmed. A blank label or description is stored as null
        // rather than "", which reverses the trimToEmpty used when loading.
        value.setValue(strValue.toString());
        value.setValueLabel(StringUtils.trimToNull(label));
        value.setValueDescription(StringUtils.trimToNull(description));

        boolean defaultAnswer = (Boolean) view.getFieldValue(ScaleLevelFormView.ScaleLevelFormField.DEFAULT_ANSWER);
        // Unticked flags are stored as null, not false. For example, an unticked default answer
        // calls setDefaultAnswer(null), which setValue later reads back as unticked.
        value.setDefaultAnswer(defaultAnswer ? true : null);
        boolean noMoreQuestions = (Boolean) view.getFieldValue(ScaleLevelFormView.ScaleLevelFormField.NO_MORE_QUESTIONS);
        value.setNoMoreQuestions(noMoreQuestions ? true : null);
        // Ticking no more questions clears the next id, so a level never both ends the questioning
        // and points to a next block.
        value.setNextId(noMoreQuestions ? null : (String) view.getFieldValue(ScaleLevelFormView.ScaleLevelFormField.TREE_BLOCK));

        return true;
    }
}
