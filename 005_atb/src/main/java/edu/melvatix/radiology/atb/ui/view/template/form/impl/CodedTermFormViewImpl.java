/*
 * Wraps one LexiconTermEdit as the form's only block and passes values and the lexicon selection
 * command straight through to it.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.CodedTermFormView;
import edu.melvatix.radiology.atb.ui.view.widget.lexicon.LexiconTermEdit;

/**
 * Form of a coded term, such as a calculation type or a question type.
 */
public class CodedTermFormViewImpl extends AbstractEditFormView<CodedTermFormView.CodedTermFormField> implements CodedTermFormView {

    private LexiconTermEdit lexiconTermEdit = new LexiconTermEdit(false);

    public CodedTermFormViewImpl(boolean editable) {
        // The constructor argument decides whether the term can be edited, and it is applied to
        // the widget before the block is added and the form is built.
        lexiconTermEdit.setEditable(editable);
        addBlock(CodedTermFormField.TERM_BLOCK, lexiconTermEdit);
        buildForm();
    }

    @Override
    public void setFieldValue(CodedTermFormField formField, Object value) {
        switch (formField) {
            case TERM_BLOCK:
                // The value must be a CodedTerm, because any other type fails the cast with
                // ClassCastException.
                lexiconTermEdit.setValue((CodedTerm) value);
                break;
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(CodedTermFormField formField) {
        switch (formField) {
            case TERM_BLOCK:
                // Reads from the widget field directly rather than through getFieldComponent,
                // since the term is added as a block, not as a row.
                return lexiconTermEdit.getValue();
            default:
                // TERM_BLOCK is the only field handled, and any other field throws.
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command) {
        // Forwards the command to the widget, which is the only place this form keeps it.
        lexiconTermEdit.setSelectLexiconCommand(command);
    }
}
