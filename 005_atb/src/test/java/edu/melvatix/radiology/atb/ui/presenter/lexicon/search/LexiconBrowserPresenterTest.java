/*
 * Picks a term from the lexicon browser for a NonQuantifiable form. The browser runs on a new H2
 * database seeded with the sample lexicon. The test walks the tree from the root to the first
 * lexicon, then thorax and heart, loading children on demand. It selects heart and checks that its
 * code value, meaning and schema designator reach the form's term block and that the dialog is
 * closed.
 */
package edu.melvatix.radiology.atb.ui.presenter.lexicon.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import edu.melvatix.radiology.atb.dao.lexicon.impl.LexiconDatabase;
import edu.melvatix.radiology.atb.domain.lexicon.Term;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.NonQuantifiable;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.model.tree.LexiconNodeValue;
import edu.melvatix.radiology.atb.ui.presenter.template.form.NonQuantifiableFormPresenter;
import edu.melvatix.radiology.atb.ui.view.lexicon.LexiconBrowserView;
import edu.melvatix.radiology.atb.ui.view.template.form.NonQuantifiableFormView.NonQuantifiableFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.NonQuantifiableFormViewImpl;

import java.awt.Component;
import java.util.UUID;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class LexiconBrowserPresenterTest {

    /** The browser without its dialog: it keeps the tree it is shown. */
    private static class RecordingBrowserView implements LexiconBrowserView {
        /**
         * Holds the model the presenter passes in, so the test can walk the same tree.
         */
        TreeModel model;
        boolean shown;

        public void setTreeModel(TreeModel model) {
            this.model = model;
        }

        public void setExpandCommand(ParameterizedCommand<DefaultMutableTreeNode> command) {
        }

        public void setSearchCommand(ParameterizedCommand<String> command) {
        }

        public void setSelectCommand(ParameterizedCommand<LexiconNodeValue> command) {
        }

        public void setSelectEnabled(boolean enabled) {
        }

        /**
         * shown starts false and follows showDialog and hideDialog.
         */
        public void showDialog() {
            shown = true;
        }

        public void hideDialog() {
            shown = false;
        }

        public Component asComponent() {
            return null;
        }

        public void showInformation(String text) {
        }

        public void showError(String text) {
        }

        public void showValidationError(String text) {
        }

        public boolean confirm(String text) {
            return true;
        }
    }

    /**
     * Searches only the children already loaded under node, and throws AssertionError when none
     * has that code meaning.
     */
    private static DefaultMutableTreeNode child(DefaultMutableTreeNode node, String codeMeaning) {
        for (int i = 0; i < node.getChildCount(); i++) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(i);
            // The explicit <Term> type argument fixes the return type of the generic getValue for
            // the getCodeMeaning call.
            if (codeMeaning.equals(((LexiconNodeValue) childNode.getUserObject()).<Term>getValue().getCodeMeaning())) {
                return childNode;
            }
        }
        throw new AssertionError("no child " + codeMeaning);
    }

    @Test
    public void pickedTermFillsTheTermBlockOfANonQuantifiableForm() {
        // A random name gives the test a database no other test shares.
        LexiconDatabase database = new LexiconDatabase(new DriverManagerDataSource("jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1"));
        RecordingBrowserView view = new RecordingBrowserView();
        LexiconBrowserPresenter browser = new LexiconBrowserPresenter(view, database.getLexiconDao(), database.getTermDao());
        // bindView comes first, which is when the presenter hands the tree model to the view.
        browser.bindView();
        NonQuantifiableFormPresenter form = new NonQuantifiableFormPresenter(new NonQuantifiableFormViewImpl(false));
        form.setValue(new NonQuantifiable());

        // Makes the form the receiver of the next selected term.
        browser.pickTerm(form);
        // The root's first child is the sample lexicon, the only one in a new database.
        DefaultMutableTreeNode lexicon = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) view.model.getRoot()).getChildAt(0);
        DefaultMutableTreeNode thorax = child(lexicon, "thorax");
        // Children are loaded lazily, so heart can only be found after this call.
        browser.loadChildren(thorax);
        DefaultMutableTreeNode heart = child(thorax, "heart");
        // Selecting fills the form and closes the browser.
        browser.select((LexiconNodeValue) heart.getUserObject());

        CodedTerm term = (CodedTerm) form.getView().getFieldValue(NonQuantifiableFormField.TERM_BLOCK);
        assertEquals("heart", term.getCodeMeaning());
        assertEquals("SA-0120", term.getCodeValue());
        assertEquals("SAMPLE", term.getSchemaDesignator());
        assertFalse(view.shown);
    }
}
