/*
 * Builds the main window's three cells and passes user choices on to commands set from outside.
 * The constructor creates one CommandAction for each MainAction, each with no command yet. The
 * menu bar and the Apply button use those same action objects, so setCommand and setActionEnabled
 * reach every place an action appears. A library selection goes out through
 * templateSelectedCommand as a TemplateRef, and a template tree selection goes out through
 * nodeSelectedCommand. While either command is unset, its selections are ignored. Edit forms are
 * swapped into formArea, and its Apply button shows only for editable forms.
 */
package edu.melvatix.radiology.atb.ui.view.main.impl;

import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.domain.template.TemplateRef;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.action.CommandAction;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeValue;
import edu.melvatix.radiology.atb.ui.view.base.ThreeCellSplitPaneView;
import edu.melvatix.radiology.atb.ui.view.main.MainView;
import edu.melvatix.radiology.atb.ui.view.widget.tree.TemplateTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * The main window's content: the library on the left, the template tree in the middle and the
 * edit form with its Apply button on the right; its actions go into the menu bar.
 */
public class MainViewImpl extends ThreeCellSplitPaneView implements MainView {

    /**
     * Holds an action for every MainAction constant, and the constructor fills in all ten. Lookups
     * in setCommand, setActionEnabled and menu therefore never get null.
     */
    private final Map<MainAction, CommandAction> actions = new EnumMap<MainAction, CommandAction>(MainAction.class);
    /**
     * Starts with an empty placeholder root until setLibrary replaces the whole model.
     */
    private final JTree libraryTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode("Library")));
    private final TemplateTree templateTree = new TemplateTree();
    /**
     * Holds the template tree on top and, once setTagsComponent is called, the tags below it.
     */
    private final JSplitPane mainCell = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private final JPanel formArea = new JPanel(new BorderLayout());
    /**
     * Assigned in the constructor only after the actions exist, because the button is built from
     * the APPLY_FORM action.
     */
    private final JButton applyButton;

    /**
     * Both stay null until they are set, and the selection listeners check for null and then do
     * nothing.
     */
    private ParameterizedCommand<TemplateRef> templateSelectedCommand;
    private ParameterizedCommand<TemplateNodeValue> nodeSelectedCommand;

    public MainViewImpl() {
        action(MainAction.IMPORT, "Import Container...");
        action(MainAction.SAVE, "Save");
        action(MainAction.DELETE_TEMPLATE, "Delete Template");
        action(MainAction.VALIDATE, "Validate Template");
        action(MainAction.APPLY_FORM, "Apply");
        action(MainAction.REMOVE_ELEMENT, "Remove Element");
        action(MainAction.TEMPLATE_SEARCH, "Template Search...");
        action(MainAction.GROUP_SEARCH, "Group Search...");
        action(MainAction.LEXICON, "Lexicon...");
        action(MainAction.OPTIONS, "Options...");

        libraryTree.setRootVisible(false);
        libraryTree.setShowsRootHandles(true);
        // Selecting a template node sends a TemplateRef of its parent container and the template,
        // while selecting a container node sends null. The cast of the parent holds because
        // setLibrary puts templates only directly under container nodes.
        libraryTree.addTreeSelectionListener(e -> {
            Object node = libraryTree.getLastSelectedPathComponent();
            if (templateSelectedCommand != null && node instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) node;
                Object value = treeNode.getUserObject();
                templateSelectedCommand.execute(value instanceof Template ?
                        new TemplateRef((TemplateContainer) ((DefaultMutableTreeNode) treeNode.getParent()).getUserObject(), (Template) value) : null);
            }
        });
        templateTree.setShowsRootHandles(true);
        templateTree.addTreeSelectionListener(e -> {
            if (nodeSelectedCommand != null) {
                nodeSelectedCommand.execute(templateTree.getSelectedValue());
            }
        });
        // With no model at first, no template shows until setTemplateTree supplies one.
        templateTree.setModel(null);

        // The button shares the APPLY_FORM action with the Template menu, so enabling or disabling
        // that action changes both.
        applyButton = new JButton(actions.get(MainAction.APPLY_FORM));
        JPanel right = new JPanel(new BorderLayout());
        right.add(formArea, BorderLayout.CENTER);
        right.add(applyButton, BorderLayout.SOUTH);
        right.setPreferredSize(new Dimension(420, 0));

        JScrollPane library = new JScrollPane(libraryTree);
        library.setPreferredSize(new Dimension(260, 0));
        setLeftComponent(library);
        mainCell.setTopComponent(new JScrollPane(templateTree));
        // A resize weight of 1.0 gives all extra height to the template tree, so the tags keep
        // their size when the window grows.
        mainCell.setResizeWeight(1.0);
        setMainComponent(mainCell);
        setRightComponent(right);
    }

    /**
     * Shows the tags of the selected template below its tree.
     */
    public void setTagsComponent(Component tags) {
        mainCell.setBottomComponent(tags);
    }

    private void action(MainAction key, String name) {
        actions.put(key, new CommandAction(name, null));
    }

    /**
     * The menu bar of the main window, holding every action.
     */
    public JMenuBar createMenuBar() {
        // Uses each of the ten actions exactly once: three under File, three under Template, two
        // under Search and two under Tools.
        JMenuBar bar = new JMenuBar();
        bar.add(menu("File", MainAction.IMPORT, MainAction.SAVE, MainAction.DELETE_TEMPLATE));
        bar.add(menu("Template", MainAction.VALIDATE, MainAction.APPLY_FORM, MainAction.REMOVE_ELEMENT));
        bar.add(menu("Search", MainAction.TEMPLATE_SEARCH, MainAction.GROUP_SEARCH));
        bar.add(menu("Tools", MainAction.LEXICON, MainAction.OPTIONS));
        return bar;
    }

    private JMenu menu(String name, MainAction... items) {
        JMenu menu = new JMenu(name);
        for (MainAction item : items) {
            menu.add(actions.get(item));
        }
        return menu;
    }

    @Override
    public void setCommand(MainAction action, Command command) {
        actions.get(action).setCommand(command);
    }

    @Override
    public void setActionEnabled(MainAction action, boolean enabled) {
        actions.get(action).setEnabled(enabled);
    }

    @Override
    public void setLibrary(List<TemplateContainer> containers) {
        // Rebuilds the whole tree on each call, so an empty list leaves only the hidden root.
        // Containers become top-level nodes with their templates as children, in list order.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Library");
        for (TemplateContainer container : containers) {
            DefaultMutableTreeNode containerNode = new DefaultMutableTreeNode(container);
            for (Template template : container.getTemplates()) {
                containerNode.add(new DefaultMutableTreeNode(template));
            }
            root.add(containerNode);
        }
        libraryTree.setModel(new DefaultTreeModel(root));
    }

    @Override
    public void setTemplateSelectedCommand(ParameterizedCommand<TemplateRef> command) {
        this.templateSelectedCommand = command;
    }

    @Override
    public void setTemplateTree(TreeModel model) {
        templateTree.setModel(model);
        if (model != null) {
            // getRowCount is read again on each pass, so rows revealed by expanding a row are
            // reached later in the loop and the whole tree ends up expanded. For example,
            // expanding row 1 of three rows inserts its child at row 2, which the loop then
            // expands too.
            for (int row = 0; row < templateTree.getRowCount(); row++) {
                templateTree.expandRow(row);
            }
        }
    }

    @Override
    public void setNodeSelectedCommand(ParameterizedCommand<TemplateNodeValue> command) {
        this.nodeSelectedCommand = command;
    }

    @Override
    public TemplateNodeValue getSelectedNode() {
        return templateTree.getSelectedValue();
    }

    @Override
    public File chooseContainerFile() {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("Template containers (*.xml)", "xml"));
        // Only .xml files are offered, and cancelling or an error in the dialog gives null.
        return chooser.showOpenDialog(getDialogParentComponent()) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    @Override
    public void showEditForm(Component component, boolean editable) {
        // Replaces any previous form and wraps the new component in a scroll pane. The revalidate
        // and repaint calls are needed because the children of a shown container changed.
        formArea.removeAll();
        formArea.add(new JScrollPane(component), BorderLayout.CENTER);
        // Read-only forms hide the Apply button.
        applyButton.setVisible(editable);
        formArea.revalidate();
        formArea.repaint();
    }

    @Override
    public void hideEditForm() {
        // Leaves the Apply button visible or hidden as the last showEditForm call set it.
        formArea.removeAll();
        formArea.revalidate();
        formArea.repaint();
    }

}
