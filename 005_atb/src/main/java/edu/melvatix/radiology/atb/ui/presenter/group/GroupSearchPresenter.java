/*
 * Drives a dialog that searches template containers page by page and imports the one the user
 * selects. bindView wires the view's search, load-more and select commands and an exit listener.
 * Search and load-more both go through search(), which sends the view's request starting at the
 * current offset and appends any returned rows. searchIndex is the shared offset: a new search
 * resets it to zero, and each non-empty page advances it. setSearchService must be called before
 * any command runs, because every command calls the service.
 */
package edu.melvatix.radiology.atb.ui.presenter.group;

import edu.melvatix.radiology.atb.domain.ats.ContainerResults;
import edu.melvatix.radiology.atb.domain.ats.ContainerSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.ContainerSingleResult;
import edu.melvatix.radiology.atb.service.CallbackAdapterWithCancellation;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.TemplateSearchService;
import edu.melvatix.radiology.atb.service.importexport.TemplateImportService;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.ui.action.EventBus;
import edu.melvatix.radiology.atb.ui.presenter.AbstractEventBusAwarePresenter;
import edu.melvatix.radiology.atb.ui.view.group.GroupSearchView;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class GroupSearchPresenter extends AbstractEventBusAwarePresenter<GroupSearchView, EventBus> {
    private static final int DEFAULT_MAX_LOAD_SIZE = 10;
    /**
     * Offset of the next row to request, equal to the number of rows added since the last new
     * search.
     */
    private int searchIndex;
    private TemplateSearchService searchService;
    
    /**
     * Only the most recent calls are held, since starting a new one overwrites the field, so
     * exiting cancels just those.
     */
    private CallbackAdapterWithCancellation<ContainerResults> activeSearchCall;
    private CallbackAdapterWithCancellation<TemplateImportService.TemplateContainerImport> activeImportCall;

    public GroupSearchPresenter(GroupSearchView view, EventBus eventBus) {
        super(view, eventBus);
    }

    public void setSearchService(TemplateSearchService searchService) {
        this.searchService = searchService;
    }

    @Override
    public void bindView() {
        view.setSearchCommand(new Command() {
            @Override
            public void execute() {
                // A fresh search restarts from offset zero and empties the table, while load-more
                // keeps both and continues from the current offset.
                searchIndex = 0;
                view.clearTable();
                view.hideNotificationArea();
                search();
            }
        });
        view.setLoadMoreDataCommand(new Command() {
            @Override
            public void execute() {
                search();
            }
        });
        view.setSelectCommand(new Command() {
            @Override
            public void execute() {
                ContainerSingleResult selection = view.getSelectedContainer();
                if (selection != null) {
                    // The callback is assigned to activeImportCall before the service receives it,
                    // so exiting the view during the import can cancel it.
                    searchService.importContainer(selection.getUid(), activeImportCall =  new CallbackAdapterWithCancellation<TemplateImportService.TemplateContainerImport>() {
                        @Override
                        protected void onSuccessResult(TemplateImportService.TemplateContainerImport result) {
                            eventBus.onContainerImported(result.getContainer());
                            view.showInformation(String.format(result.isConverted() ?
                                            "Template Container \"%s\" successfully imported\n\nImported Template Container was converted to the latest version" :
                                            "Template Container \"%s\" successfully imported",
                                    result.getContainer().getName()));
                        }

                        @Override
                        protected void onFailure(ATBException caught) {
                            view.showError(getErrorInformation(caught));
                        }
                    });
                } else view.showInformation("No template container selected");
            }
        });
        view.addGroupSearchViewListener(new GroupSearchView.GroupSearchViewListener() {
            @Override
            public void onViewExiting() {
                if (activeSearchCall != null) activeSearchCall.cancel();
                if (activeImportCall != null) activeImportCall.cancel();
            }
        });
    }

    private void search() {
        // Stays disabled until the callback succeeds or fails, since both paths re-enable it,
        // which keeps the button from starting overlapping searches.
        view.setSearchButtonEnabled(false);
        final int limit = getLimit();
        ContainerSearchRequest req = view.getContainerSearchRequest();
        req.setIndex(searchIndex);
        req.setLimit(limit);
        searchService.searchContainers(req, activeSearchCall = new CallbackAdapterWithCancellation<ContainerResults>() {
            @Override
            public void onSuccessResult(ContainerResults result) {
                Collection<ContainerSingleResult> containers = null;
                // With a limit of 10, a first page of 10 rows sets searchIndex to 10 and shows
                // load-more. A second page of 4 rows sets it to 14 and hides load-more, because a
                // short page means nothing is left. A null or empty result at offset 0 shows the
                // empty-result notice, and at a later offset it only hides load-more.
                if (result != null && CollectionUtils.isNotEmpty(containers = result.getContainers())) {
                    searchIndex += containers.size();
                    view.addContainers(containers);
                    view.setLoadMoreDataNotificationVisibility(containers.size() == limit);
                }
                else if (searchIndex == 0) view.setEmptySearchResultNotificationVisibility(true);
                else view.setLoadMoreDataNotificationVisibility(false);
                view.setSearchButtonEnabled(true);
            }

            @Override
            protected void onFailure(ATBException caught) {
                view.showError(getErrorInformation(caught));
                view.setSearchButtonEnabled(true);
                // Hiding the area on failure keeps a stale load-more or empty-result notice from
                // staying visible.
                view.hideNotificationArea();
            }
        });
    }

    public void startSearch() {
        // The view is cleared and search re-enabled before showing, so a reopened dialog starts
        // without earlier rows.
        view.clear();
        view.setSearchButtonEnabled(true);
        view.showAsDialog();
    }

    private int getLimit() {
        // Read on every search, so a changed property applies to the next page, and a missing or
        // non-numeric value falls back to 10.
        String limit = PropertyManager.getInstance().get("atsLoadLimit");
        if (NumberUtils.isNumber(limit))
            return Integer.parseInt(limit);
        return DEFAULT_MAX_LOAD_SIZE;
    }
}
