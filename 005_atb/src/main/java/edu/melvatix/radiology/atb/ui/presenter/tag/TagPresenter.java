package edu.melvatix.radiology.atb.ui.presenter.tag;

import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.Tag;
import edu.melvatix.radiology.atb.domain.template.TagValue;
import edu.melvatix.radiology.atb.domain.template.Tags;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.model.TermSearchItem;
import edu.melvatix.radiology.atb.ui.presenter.Presenter;
import edu.melvatix.radiology.atb.ui.presenter.lexicon.search.CanAcceptSingleTerm;
import edu.melvatix.radiology.atb.ui.presenter.lexicon.search.LexiconBrowserPresenter;
import edu.melvatix.radiology.atb.ui.view.tag.TagView;
import edu.melvatix.radiology.atb.ui.view.tag.TagView.TagAction;

/**
 * Edits the tags of a template: creates and deletes tags, edits a tag's coded name, and its value
 * as a coded term (code mode) or a string (string mode).
 */
public class TagPresenter implements Presenter<TagView>, CanAcceptSingleTerm {

    private final TagView view;
    private Template template;
    /**
     * Never null. A template without tags gets a separate Tags, which is attached to it when its
     * first tag is added.
     */
    private Tags tags = new Tags();
    /**
     * Tells applyTerm and accept whether the term dialog edits a tag's name or its coded value.
     */
    private boolean editingName;
    /** A created tag that its name dialog has not saved yet; it is not among the tags. */
    private Tag newTag;
    private Command changeCommand;
    private LexiconBrowserPresenter lexiconBrowser;

    public TagPresenter(TagView view) {
        this.view = view;
    }

    @Override
    public TagView getView() {
        return view;
    }

    @Override
    public void bindView() {
        view.setCommand(TagAction.CREATE_TAG, this::createTag);
        view.setCommand(TagAction.DELETE_TAG, this::deleteSelectedTag);
        view.setStringValueChangeCommand(this::changed);
        view.addValueModeChangeListener(this::switchMode);
        view.addTagTermEditListener(this::applyTerm);
        view.addNameColumnEditingStartedListener(() -> editTerm(true));
        // Only coded values open the term dialog; string values are edited in the table.
        view.addValueColumnEditingStartedListener(() -> {
            Tag tag = view.getSelectedTag();
            if (tag != null && tag.getTagValue() != null && tag.getTagValue().getCodedValue() != null) {
                editTerm(false);
            }
        });
        view.setSelectLexiconCommand(term -> {
            if (lexiconBrowser != null) {
                lexiconBrowser.pickTerm(this);
            }
        });
    }

    /**
     * Run after each change of the tags.
     */
    public void setChangeCommand(Command changeCommand) {
        this.changeCommand = changeCommand;
    }

    public void setLexiconBrowser(LexiconBrowserPresenter lexiconBrowser) {
        this.lexiconBrowser = lexiconBrowser;
    }

    /**
     * Shows the template's tags; null shows none. A read-only template's tags cannot be edited.
     */
    public void setTemplate(Template template, boolean readOnly) {
        this.template = template;
        // This Tags is not the template's until applyTerm attaches it.
        tags = template != null && template.getTags() != null ? template.getTags() : new Tags();
        view.setTags(tags);
        view.setEditable(template != null && !readOnly);
    }

    /**
     * Opens the editing of a new tag's name; the tag, with an empty string value, is added when
     * its name is saved.
     */
    public void createTag() {
        if (template == null) {
            return;
        }
        // The tag is kept aside and added only when the name dialog is saved, so cancelling adds
        // nothing.
        newTag = new Tag();
        newTag.setTagName(new CodedTerm());
        TagValue value = new TagValue();
        value.setStringValue("");
        newTag.setTagValue(value);
        editingName = true;
        view.initTermEditDialog(newTag.getTagName(), true);
        view.showTermEditDialog();
    }

    public void deleteSelectedTag() {
        Tag tag = view.getSelectedTag();
        if (tag != null) {
            // A null selection, and so a read-only table with no row picked, leaves the tags
            // unchanged.
            tags.getTags().remove(tag);
            view.refreshTable();
            changed();
        }
    }

    /**
     * Code mode opens the editing of a coded value; string mode turns a coded value into its
     * meaning as a string, to be edited.
     */
    public void switchMode(boolean isCodeMode) {
        Tag tag = view.getSelectedTag();
        if (tag == null) {
            return;
        }
        if (tag.getTagValue() == null) {
            // A tag without a value gets an empty one before the mode switch.
            tag.setTagValue(new TagValue());
        }
        TagValue value = tag.getTagValue();
        if (isCodeMode) {
            editTerm(false);
        } else if (value.getCodedValue() != null) {
            // The code is lost and only its meaning is kept as a string.
            value.setStringValue(value.getCodedValue().getCodeMeaning());
            value.setCodedValue(null);
            view.refreshTable();
            changed();
            view.startEditingStringValue();
        }
    }

    private void editTerm(boolean name) {
        Tag tag = view.getSelectedTag();
        if (tag == null) {
            return;
        }
        editingName = name;
        // Editing an existing tag drops a created tag that was not saved yet.
        newTag = null;
        CodedTerm current = name ? tag.getTagName() : (tag.getTagValue() == null ? null : tag.getTagValue().getCodedValue());
        view.initTermEditDialog(current, name);
        view.showTermEditDialog();
    }

    /**
     * Takes the term saved in the term dialog as the selected tag's name, or as its coded value;
     * a created tag is added first, and selected.
     */
    public void applyTerm(CodedTerm term) {
        if (newTag != null) {
            // The first tag attaches the separate Tags to the template.
            if (template.getTags() == null) {
                template.setTags(tags);
            }
            tags.getTags().add(newTag);
            newTag = null;
            view.refreshTable();
            // The new tag is last in the list. Selecting it makes the lines below set its name.
            view.selectRow(tags.getTags().size() - 1);
        }
        Tag tag = view.getSelectedTag();
        if (tag != null) {
            if (editingName) {
                tag.setTagName(term);
            } else {
                if (tag.getTagValue() == null) {
                    tag.setTagValue(new TagValue());
                }
                tag.getTagValue().setCodedValue(term);
                // A tag holds either a coded value or a string value, never both.
                tag.getTagValue().setStringValue(null);
            }
            view.refreshTable();
            changed();
        }
        view.hideTermEditDialog();
    }

    /**
     * A term picked in the lexicon browser fills the term dialog.
     */
    @Override
    public void accept(TermSearchItem searchItem) {
        // This only fills the dialog; nothing is applied until the dialog is saved.
        view.initTermEditDialog(searchItem.getCodedTerm(), editingName);
    }

    private void changed() {
        if (changeCommand != null) {
            changeCommand.execute();
        }
    }

}
