/*
 * Builds a modal search dialog for the template service. It has search fields and a Search button
 * on top, a read-only table of rows in the middle, and two notices with Select and Close at the
 * bottom. Subclasses add columns, turn the field texts into a request with fillRequest and feed
 * found rows with addRows. The buttons and the load-more notice only call commands set from
 * outside, and closing either way runs the exiting listeners before the dialog hides.
 */
package edu.melvatix.radiology.atb.ui.view.base;

import edu.melvatix.radiology.atb.domain.ats.SearchRequest;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.view.AbstractView;
import edu.melvatix.radiology.atb.ui.view.widget.EscapeDialog;
import edu.melvatix.radiology.atb.ui.view.widget.InlineNotifier;
import edu.melvatix.radiology.atb.ui.view.widget.table.GenericColumn;
import edu.melvatix.radiology.atb.ui.view.widget.table.GenericTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A search dialog of the template service: name, description and author fields, a table of the
 * found rows, a notice to load more rows or that nothing was found, and Select.
 */
public abstract class AbstractSearchView<R> extends AbstractView {

    private final EscapeDialog dialog = new EscapeDialog();
    private final JPanel content = new JPanel(new BorderLayout());
    /**
     * The list handed to the table in the constructor; addRows and clearTable change it and then
     * refresh the table, so rows build up across load-more pages until cleared.
     */
    private final List<R> rows = new ArrayList<R>();
    private final List<Runnable> exitingListeners = new ArrayList<Runnable>();
    private final JTextField nameField = new JTextField(20);
    private final JTextField descriptionField = new JTextField(20);
    private final JTextField authorField = new JTextField(20);
    protected final GenericTable<R> table = new GenericTable<R>();
    private final JButton searchButton = new JButton("Search");
    private final InlineNotifier loadMoreNotifier = new InlineNotifier(InlineNotifier.Mode.INFO);
    private final InlineNotifier emptyNotifier = new InlineNotifier(InlineNotifier.Mode.WARNING);
    private Command searchCommand;
    private Command loadMoreDataCommand;
    private Command selectCommand;

    protected AbstractSearchView(String title) {
        // Three label-and-field pairs in a grid of three rows and two columns, with 5-pixel gaps.
        JPanel fields = new JPanel(new GridLayout(3, 2, 5, 5));
        fields.add(new JLabel("Name"));
        fields.add(nameField);
        fields.add(new JLabel("Description"));
        fields.add(descriptionField);
        fields.add(new JLabel("Author"));
        fields.add(authorField);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(fields);
        top.add(searchButton);
        // The lambda reads searchCommand only when clicked, so the command may be set after
        // construction; the same holds for load-more and Select.
        searchButton.addActionListener(e -> searchCommand.execute());

        // The load-more and empty notices get one row each, one above the other.
        JPanel notices = new JPanel(new GridLayout(2, 1));
        notices.add(loadMoreNotifier);
        notices.add(emptyNotifier);
        loadMoreNotifier.addNotifierClickListener(() -> loadMoreDataCommand.execute());
        JButton selectButton = new JButton("Select");
        selectButton.addActionListener(e -> selectCommand.execute());
        JButton closeButton = new JButton("Close");
        // Close and the window's close box both go through exit, so the listeners run however the
        // dialog is closed.
        closeButton.addActionListener(e -> exit());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(selectButton);
        buttons.add(closeButton);
        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(notices, BorderLayout.CENTER);
        bottom.add(buttons, BorderLayout.SOUTH);

        JScrollPane tableScroll = new JScrollPane(table);
        // Gives the table 700 by 300 pixels before pack sizes the dialog around the content.
        tableScroll.setPreferredSize(new Dimension(700, 300));
        content.add(top, BorderLayout.NORTH);
        content.add(tableScroll, BorderLayout.CENTER);
        content.add(bottom, BorderLayout.SOUTH);
        // Rows are only displayed; the columns added through addColumn take no edits either, since
        // their setValue does nothing.
        table.setEditable(false);
        table.setValues(rows);

        dialog.setTitle(title);
        // Application modality blocks input to the application's other windows while the search is
        // open.
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        dialog.add(content);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });
        dialog.pack();
    }

    /**
     * Adds a column that shows what the getter reads from a row.
     */
    protected void addColumn(final String name, final int width, final Function<R, Object> getter) {
        // Each cell is read through the getter when the table asks for it; the column returns no
        // renderer or editor of its own.
        table.addGenericColumn(new GenericColumn<R>() {
            public String getName() {
                return name;
            }

            public int getWidth() {
                return width;
            }

            public Object getValue(R row) {
                return getter.apply(row);
            }

            public void setValue(R row, Object value) {
            }

            public TableCellRenderer getRenderer() {
                return null;
            }

            public TableCellEditor getEditor() {
                return null;
            }
        }, false);
    }

    /**
     * The request with the texts of the search fields.
     */
    protected <Q extends SearchRequest> Q fillRequest(Q request) {
        // Each text is trimmed, so "  liver " is sent as "liver" and a blank field as an empty
        // string.
        request.setName(nameField.getText().trim());
        request.setDescription(descriptionField.getText().trim());
        request.setAuthor(authorField.getText().trim());
        // Returns the same request it was given, so a subclass can fill a new one and return it in
        // one expression.
        return request;
    }

    private void exit() {
        // Listeners run in the order they were added, before the dialog hides.
        for (Runnable listener : exitingListeners) {
            listener.run();
        }
        dialog.hideDialog();
    }

    protected void addExitingListener(Runnable listener) {
        exitingListeners.add(listener);
    }

    protected void addRows(Collection<R> found) {
        // Appends and never replaces, so a second page of results goes below the first.
        rows.addAll(found);
        table.refresh();
    }

    protected R getSelectedRow() {
        return table.getSelectedValue();
    }

    public void setSearchCommand(Command command) {
        this.searchCommand = command;
    }

    public void setLoadMoreDataCommand(Command command) {
        this.loadMoreDataCommand = command;
    }

    public void setSelectCommand(Command command) {
        this.selectCommand = command;
    }

    public void clearTable() {
        rows.clear();
        table.refresh();
    }

    public void clear() {
        nameField.setText("");
        descriptionField.setText("");
        authorField.setText("");
        // Besides clearing the table, this empties the fields and hides both notices; clearTable
        // alone keeps the field texts and notices.
        clearTable();
        hideNotificationArea();
    }

    public void setSearchButtonEnabled(boolean enabled) {
        searchButton.setEnabled(enabled);
    }

    public void setLoadMoreDataNotificationVisibility(boolean visible) {
        if (visible) {
            // A click on this notice runs the command set by setLoadMoreDataCommand.
            loadMoreNotifier.showNotifier("More results were found: click here to load them.");
        } else {
            loadMoreNotifier.hideNotifier();
        }
    }

    public void setEmptySearchResultNotificationVisibility(boolean visible) {
        if (visible) {
            emptyNotifier.showNotifier("Nothing was found.");
        } else {
            emptyNotifier.hideNotifier();
        }
    }

    public void hideNotificationArea() {
        loadMoreNotifier.hideNotifier();
        emptyNotifier.hideNotifier();
    }

    public void showAsDialog() {
        dialog.showDialog();
    }

    @Override
    public Component asComponent() {
        // Returns the content panel that the dialog holds, not the dialog itself.
        return content;
    }

}
