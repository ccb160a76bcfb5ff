package edu.melvatix.radiology.atb.ui.presenter.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.Tag;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.ui.view.tag.impl.TagViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The tag presenter on the real tag table; only the term dialog is replaced by a record of what
 * it was asked to show.
 */
public class TagPresenterTest {

    private final List<String> dialogs = new ArrayList<String>();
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
        presenter.bindView();
        presenter.setChangeCommand(() -> changes++);
        presenter.setTemplate(template, false);
    }

    private static CodedTerm term(String meaning) {
        CodedTerm term = new CodedTerm();
        term.setCodeMeaning(meaning);
        term.setCodeValue("C-" + meaning);
        return term;
    }

    @Test
    public void createAndDeleteChangeTheTemplatesTags() {
        assertNull(template.getTags());

        presenter.createTag();
        presenter.applyTerm(term("modality"));
        presenter.createTag();
        presenter.applyTerm(term("purpose"));

        assertEquals(List.of("name:null", "name:null"), dialogs);
        assertEquals(2, template.getTags().getTags().size());
        Tag first = template.getTags().getTags().get(0);
        assertEquals("modality", first.getTagName().getCodeMeaning());
        assertSame("the new tag is selected", template.getTags().getTags().get(1), view.getSelectedTag());

        presenter.deleteSelectedTag();

        assertEquals(List.of(first), template.getTags().getTags());
        assertEquals(5, changes);
    }

    @Test
    public void switchingModeKeepsACodedOrAStringValue() {
        presenter.createTag();
        presenter.applyTerm(term("modality"));
        Tag tag = view.getSelectedTag();

        presenter.switchMode(true);
        presenter.applyTerm(term("computed tomography"));
        assertEquals("computed tomography", tag.getTagValue().getCodedValue().getCodeMeaning());
        assertNull(tag.getTagValue().getStringValue());
        assertEquals("value:", dialogs.get(dialogs.size() - 1));

        presenter.switchMode(false);
        assertNull(tag.getTagValue().getCodedValue());
        assertEquals("computed tomography", tag.getTagValue().getStringValue());
    }
}
