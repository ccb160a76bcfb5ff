package edu.melvatix.radiology.atb.ui.view.group;

import edu.melvatix.radiology.atb.domain.ats.ContainerSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.ContainerSingleResult;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.view.View;

import java.util.Collection;

/**
 * The group search of the template service: search fields, a table of the found containers
 * that grows page by page, and notices for more rows and for no rows.
 */
public interface GroupSearchView extends View {

    interface GroupSearchViewListener {

        /**
         * The user closes the search.
         */
        void onViewExiting();

    }

    /**
     * Run when the Search button is pressed.
     */
    void setSearchCommand(Command command);

    /**
     * Run when the notice that more rows exist is clicked.
     */
    void setLoadMoreDataCommand(Command command);

    void setSelectCommand(Command command);

    void addGroupSearchViewListener(GroupSearchViewListener listener);

    /**
     * A request of the search fields' texts.
     */
    ContainerSearchRequest getContainerSearchRequest();

    /**
     * The row selected in the table, as the table reports it.
     */
    ContainerSingleResult getSelectedContainer();

    /**
     * Adds to the rows already shown, so each loaded page extends the table; clearTable empties
     * it.
     */
    void addContainers(Collection<ContainerSingleResult> containers);

    void clearTable();

    /**
     * Empties the search fields and the table, and hides the notices.
     */
    void clear();

    void setSearchButtonEnabled(boolean enabled);

    void setLoadMoreDataNotificationVisibility(boolean visible);

    void setEmptySearchResultNotificationVisibility(boolean visible);

    void hideNotificationArea();

    void showAsDialog();

}
