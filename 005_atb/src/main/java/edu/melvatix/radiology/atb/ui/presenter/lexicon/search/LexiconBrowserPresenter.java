package edu.melvatix.radiology.atb.ui.presenter.lexicon.search;

import edu.melvatix.radiology.atb.dao.lexicon.LexiconDao;
import edu.melvatix.radiology.atb.dao.lexicon.TermDao;
import edu.melvatix.radiology.atb.domain.lexicon.Lexicon;
import edu.melvatix.radiology.atb.domain.lexicon.Term;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.ui.model.TermSearchItem;
import edu.melvatix.radiology.atb.ui.model.tree.LexiconNodeType;
import edu.melvatix.radiology.atb.ui.model.tree.LexiconNodeValue;
import edu.melvatix.radiology.atb.ui.presenter.Presenter;
import edu.melvatix.radiology.atb.ui.view.lexicon.LexiconBrowserView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.commons.lang3.StringUtils;

/**
 * The lexicon browser: shows the lexicons with their term hierarchy, loaded as nodes open, finds
 * terms by part of their code meaning, and hands the selected term to the form that asked.
 */
public class LexiconBrowserPresenter implements Presenter<LexiconBrowserView> {

    private final LexiconBrowserView view;
    private final LexiconDao lexiconDao;
    private final TermDao termDao;
    /**
     * Rebuilt on every search; select uses it to find a term's lexicon by the term's table.
     */
    private final Map<String, Lexicon> lexiconsByTable = new HashMap<String, Lexicon>();

    private DefaultTreeModel model;
    private CanAcceptSingleTerm target;

    public LexiconBrowserPresenter(LexiconBrowserView view, LexiconDao lexiconDao, TermDao termDao) {
        this.view = view;
        this.lexiconDao = lexiconDao;
        this.termDao = termDao;
    }

    @Override
    public LexiconBrowserView getView() {
        return view;
    }

    @Override
    public void bindView() {
        view.setExpandCommand(this::loadChildren);
        view.setSearchCommand(this::search);
        view.setSelectCommand(this::select);
    }

    /**
     * Opens the browser to look terms up, with nothing to hand them to.
     */
    public void browse() {
        // With no target, Select stays disabled and select does nothing.
        pickTerm(null);
    }

    /**
     * Opens the browser; Select hands the selected term to the target.
     */
    public void pickTerm(CanAcceptSingleTerm target) {
        this.target = target;
        view.setSelectEnabled(target != null);
        // Each opening starts over at the top terms and drops any earlier search.
        search("");
        view.showDialog();
    }

    /**
     * Shows every lexicon with its top terms, or, for a text, the terms of each lexicon whose
     * code meaning holds it.
     */
    public void search(String text) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        lexiconsByTable.clear();
        for (Lexicon lexicon : lexiconDao.getAll()) {
            lexiconsByTable.put(lexicon.getTermTable(), lexicon);
            DefaultMutableTreeNode lexiconNode = new DefaultMutableTreeNode(new LexiconNodeValue(LexiconNodeType.LEXICON, lexicon));
            // Blank text shows every lexicon's top terms; other text is trimmed first.
            if (StringUtils.isBlank(text)) {
                addTerms(lexiconNode, termDao.getAllTop(lexicon.getTermTable()));
            } else {
                for (Term term : termDao.find(lexicon.getTermTable(), text.trim())) {
                    // Search hits are made leaves, so they cannot be opened to load children.
                    lexiconNode.add(new DefaultMutableTreeNode(new LexiconNodeValue(LexiconNodeType.TERM, term), false));
                }
            }
            root.add(lexiconNode);
        }
        // The model asks allowsChildren, so a term node shows as expandable before its children
        // are loaded.
        model = new DefaultTreeModel(root, true);
        view.setTreeModel(model);
    }

    /**
     * Loads the children of a term node that has none yet.
     */
    public void loadChildren(DefaultMutableTreeNode node) {
        LexiconNodeValue value = (LexiconNodeValue) node.getUserObject();
        // Only a term node whose children have not been loaded is filled, and only once.
        if (value.getNodeType() == LexiconNodeType.TERM && node.getChildCount() == 0 && node.getAllowsChildren()) {
            Collection<Term> children = termDao.getChildren(value.<Term>getValue());
            addTerms(node, children);
            // A term without children becomes a leaf, so opening it again makes no further query.
            if (children.isEmpty()) {
                node.setAllowsChildren(false);
            }
            // Tells the tree that the node's children changed, so it shows them.
            model.nodeStructureChanged(node);
        }
    }

    private static void addTerms(DefaultMutableTreeNode parent, Collection<Term> terms) {
        for (Term term : terms) {
            parent.add(new DefaultMutableTreeNode(new LexiconNodeValue(LexiconNodeType.TERM, term), true));
        }
    }

    /**
     * Hands the term to the form that asked, as a coded term of its lexicon, and closes the
     * browser; anything but a term is ignored.
     */
    public void select(LexiconNodeValue value) {
        if (target == null || value == null || value.getNodeType() != LexiconNodeType.TERM) {
            return;
        }
        Term term = value.getValue();
        // The lexicon comes from the latest search, matched by the term's table.
        Lexicon lexicon = lexiconsByTable.get(term.getTermTable());
        CodedTerm codedTerm = new CodedTerm();
        codedTerm.setCodeValue(term.getCodeValue());
        codedTerm.setCodeMeaning(term.getCodeMeaning());
        codedTerm.setSchemaDesignator(lexicon.getSchemaDesignator());
        codedTerm.setSchemaVersion(lexicon.getSchemaVersion());
        target.accept(new TermSearchItem(codedTerm));
        // The dialog closes only after the target has taken the term.
        view.hideDialog();
    }

}
