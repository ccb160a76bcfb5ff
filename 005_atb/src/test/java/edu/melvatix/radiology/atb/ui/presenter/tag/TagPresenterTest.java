/*
 * Exercises the tag presenter on the real tag view, with only the term dialog calls replaced by a
 * record of what each would show. An instance initializer binds the presenter, counts change
 * notifications and gives it an empty template before each test. The tests create, delete and edit
 * tags, switch a tag between a coded and a string value and type into the tag table, then check
 * the template's tag list, the dialog record and the change count.
 */
package edu.melvatix.radiology.atb.ui.presenter.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.Tag;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.ui.view.tag.impl.TagViewImpl;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

/**
 * The tag presenter on the real tag table; only the term dialog is replaced by a record of what
 * it was asked to show.
 */
public class TagPresenterTest {

    /**
     * One entry per initTermEditDialog call: "name:" or "value:", then the meaning of the term
     * passed in, or nothing when no term is passed.
     */
    private final List<String> dialogs = new ArrayList<String>();
    /**
     * Incremented each time the presenter runs its change command.
     */
    private int changes;

    private final TagViewImpl view = new TagViewImpl() {
        @Override
        public void initTermEditDialog(LexiconTermAttributes currentTerm, boolean isNameEditing) {
            dialogs.add((isNameEditing ? "name:" : "value:") + (currentTerm == null ? "" : currentTerm.getCodeMeaning()));
        }

        @Override
        public void showTermEditDialog() {
        }

        @Override
        public void hideTermEditDialog() {
        }
    };
    private final Template template = new Template();
    private final TagPresenter presenter = new TagPresenter(view);

    {
        // Runs for every test, since each test gets a new instance; the change command is set
        // before the template so every later change is counted.
        presenter.bindView();
        presenter.setChangeCommand(() -> changes++);
        presenter.setTemplate(template, false);
    }

    /**
     * The code value "C-" plus the meaning keeps each term distinct and non-empty.
     */
    private static CodedTerm term(String meaning) {
        CodedTerm term = new CodedTerm();
        term.setCodeMeaning(meaning);
        term.setCodeValue("C-" + meaning);
        return term;
    }

    @Test
    public void createAndDeleteChangeTheTemplatesTags() {
        // A new template has no tag list, so createTag must create one.
        assertNull(template.getTags());

        presenter.createTag();
        presenter.applyTerm(term("modality"));
        presenter.createTag();
        presenter.applyTerm(term("purpose"));

        // Each createTag opens the name dialog with a term whose meaning is null; "null" comes
        // from concatenating a null meaning, whereas a null term would leave the suffix empty.
        assertEquals(List.of("name:null", "name:null"), dialogs);
        assertEquals(2, template.getTags().getTags().size());
        Tag first = template.getTags().getTags().get(0);
        assertEquals("modality", first.getTagName().getCodeMeaning());
        assertSame("the new tag is selected", template.getTags().getTags().get(1), view.getSelectedTag());

        presenter.deleteSelectedTag();

        assertEquals(List.of(first), template.getTags().getTags());
        // Three change notifications in all across the two creations and the one deletion.
        assertEquals(3, changes);
    }

    @Test
    public void switchingModeKeepsACodedOrAStringValue() {
        presenter.createTag();
        presenter.applyTerm(term("modality"));
        Tag tag = view.getSelectedTag();

        // True switches the selected tag to a coded value, so the next applied term becomes its
        // coded value and the string value is null.
        presenter.switchMode(true);
        presenter.applyTerm(term("computed tomography"));
        assertEquals("computed tomography", tag.getTagValue().getCodedValue().getCodeMeaning());
        assertNull(tag.getTagValue().getStringValue());
        // The value dialog was opened with no current term, so the entry has an empty suffix.
        assertEquals("value:", dialogs.get(dialogs.size() - 1));

        // Back in string mode the coded term's meaning is kept as the string value and the coded
        // value is dropped.
        presenter.switchMode(false);
        assertNull(tag.getTagValue().getCodedValue());
        assertEquals("computed tomography", tag.getTagValue().getStringValue());
    }

    @Test
    public void typedStringValueMarksTheTemplateChanged() {
        presenter.createTag();
        presenter.applyTerm(term("modality"));
        int before = changes;
        // The table is the view of the scroll pane that is the view component's first child;
        // setting row 0, column 1 edits the first tag's value as typing would.
        JTable table = (JTable) ((JScrollPane) ((Container) view.asComponent()).getComponent(0)).getViewport().getView();

        table.setValueAt("chest", 0, 1);

        assertEquals("chest", template.getTags().getTags().get(0).getTagValue().getStringValue());
        assertEquals(before + 1, changes);
    }

    @Test
    public void createThenCancelAddsNoTag() {
        presenter.createTag();
        presenter.applyTerm(term("modality"));
        Tag tag = view.getSelectedTag();

        // A second createTag opens the name dialog again, but no term is applied for it.
        presenter.createTag();
        // Cancel only hides the dialog; a later coded value of the existing tag adds nothing either.
        presenter.switchMode(true);
        presenter.applyTerm(term("computed tomography"));

        // The list still holds only the first tag, and that tag got the coded value.
        assertEquals(List.of(tag), template.getTags().getTags());
        assertEquals("computed tomography", tag.getTagValue().getCodedValue().getCodeMeaning());
    }
}
