/*
 * Specialises the search dialog for template groups. It adds five read-only columns of container
 * results, plus a listener adapter and request and selection methods that pass straight to the
 * base class.
 */
package edu.melvatix.radiology.atb.ui.view.group.impl;

import edu.melvatix.radiology.atb.domain.ats.ContainerSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.ContainerSingleResult;
import edu.melvatix.radiology.atb.ui.view.base.AbstractSearchView;
import edu.melvatix.radiology.atb.ui.view.group.GroupSearchView;

import java.util.Collection;

/**
 * The group (template container) search dialog.
 */
public class GroupSearchViewImpl extends AbstractSearchView<ContainerSingleResult> implements GroupSearchView {

    public GroupSearchViewImpl() {
        super("Group Search");
        // Columns appear in the order added, with Name first and Templates last.
        addColumn("Name", 180, ContainerSingleResult::getName);
        addColumn("Version", 50, ContainerSingleResult::getVersion);
        addColumn("Description", 240, ContainerSingleResult::getDescription);
        addColumn("Authors", 140, ContainerSingleResult::getAuthors);
        addColumn("Templates", 70, ContainerSingleResult::getTemplateCount);
    }

    @Override
    public void addGroupSearchViewListener(final GroupSearchViewListener listener) {
        // The group listener is adapted to a Runnable, so it runs on Close and on the window's
        // close box like any exiting listener.
        addExitingListener(listener::onViewExiting);
    }

    @Override
    public ContainerSearchRequest getContainerSearchRequest() {
        // Returns a new request on each call, filled with the trimmed field texts.
        return fillRequest(new ContainerSearchRequest());
    }

    @Override
    public ContainerSingleResult getSelectedContainer() {
        // Whatever the table reports as selected, unchanged.
        return getSelectedRow();
    }

    @Override
    public void addContainers(Collection<ContainerSingleResult> containers) {
        addRows(containers);
    }

}
