/*
 * Drives a template search dialog by binding search, load-more, select and exit handlers to the
 * view. Results arrive in pages: searchIndex is reset by a new search and advanced by each
 * non-empty page, so load-more continues from where the last page ended. Selecting a row imports
 * that template through the search service and publishes it on the event bus. Leaving the view
 * cancels any search or import call still recorded. The search service must be set before any
 * command runs.
 */
package edu.melvatix.radiology.atb.ui.presenter.template;

import edu.melvatix.radiology.atb.domain.ats.TemplateResults;
import edu.melvatix.radiology.atb.domain.ats.TemplateSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.TemplateSingleResult;
import edu.melvatix.radiology.atb.domain.template.TemplateRef;
import edu.melvatix.radiology.atb.service.CallbackAdapterWithCancellation;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.TemplateSearchService;
import edu.melvatix.radiology.atb.service.importexport.TemplateImportService;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.ui.action.EventBus;
import edu.melvatix.radiology.atb.ui.presenter.AbstractEventBusAwarePresenter;
import edu.melvatix.radiology.atb.ui.view.template.TemplateSearchView;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class TemplateSearchPresenter extends AbstractEventBusAwarePresenter<TemplateSearchView, EventBus> {

  private static final int DEFAULT_MAX_LOAD_SIZE = 10;

  /**
   * Offset of the next page, equal to the number of rows added since the last new search.
   */
  private int searchIndex;
  private TemplateSearchService searchService;

  /**
   * Only the most recent search and import calls are kept, so the exit handler can cancel them;
   * each new request overwrites its field.
   */
  private CallbackAdapterWithCancellation<TemplateResults> activeSearchCall;
  private CallbackAdapterWithCancellation<TemplateImportService.TemplateImport> activeImportCall;

  public TemplateSearchPresenter(final TemplateSearchView view, final EventBus eventBus) {
    super(view, eventBus);
  }

  public void setSearchService(final TemplateSearchService searchService) {
    this.searchService = searchService;
  }

  @Override
  public void bindView() {
    view.setSearchCommand(new Command() {
      @Override
      public void execute() {
        // Starting again at offset zero stops a new query from continuing the previous query's
        // paging.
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
        final TemplateSingleResult selection = view.getSelectedTemplate();
        if (selection != null) {
          searchService.importTemplate(selection.getUid(), activeImportCall =
              new CallbackAdapterWithCancellation<TemplateImportService.TemplateImport>() {
                @Override
                public void onSuccessResult(TemplateImportService.TemplateImport result) {
                  eventBus.onTemplateImported(new TemplateRef(result.getContainer(), result.getTemplate()));
                  // Converted imports get an extra line in the message saying the template was
                  // upgraded.
                  view.showInformation(String.format(result.isConverted() ?
                      "Template \"%s\" successfully imported\n\nImported Template was converted to the latest version" :
                      "Template \"%s\" successfully imported", result.getTemplate().getName()));
                }

                @Override
                public void onFailure(ATBException caught) {
                  view.showError(getErrorInformation(caught));
                }
              });
        } else {
          view.showInformation("No template selected");
        }
      }
    });

    view.addTemplateSearchViewListener(new TemplateSearchView.TemplateSearchViewListener() {
      @Override
      public void onViewExiting() {
        // Either field stays null until its first request is made.
        if (activeSearchCall != null) {
          activeSearchCall.cancel();
        }
        if (activeImportCall != null) {
          activeImportCall.cancel();
        }
      }
    });
  }

  private void search() {
    // The button stays disabled until the callback runs, and both success and failure enable it
    // again.
    view.setSearchButtonEnabled(false);
    final int limit = getLimit();
    final TemplateSearchRequest req = view.getTemplateSearchRequest();
    req.setIndex(searchIndex);
    req.setLimit(limit);
    searchService.searchTemplates(req, activeSearchCall = new CallbackAdapterWithCancellation<TemplateResults>() {

      @Override
      public void onSuccessResult(final TemplateResults result) {
        Collection<TemplateSingleResult> templates = null;
        // The templates variable is assigned inside the condition, so it is only set when result
        // is non-null.
        if (result != null && CollectionUtils.isNotEmpty(templates = result.getTemplates())) {
          searchIndex += templates.size();
          view.addTemplates(templates);
          // With limit 10, a full page of 10 keeps load-more visible and a page of 7 hides it.
          // When the total is an exact multiple of the limit, the next page comes back empty and
          // is handled below.
          view.setLoadMoreDataNotificationVisibility(templates.size() == limit);
        } else {
          // An empty first page means nothing matched; an empty later page only means paging has
          // reached the end.
          if (searchIndex == 0) {
            view.setEmptySearchResultNotificationVisibility(true);
          } else {
            view.setLoadMoreDataNotificationVisibility(false);
          }
        }
        view.setSearchButtonEnabled(true);
      }

      @Override
      protected void onFailure(final ATBException caught) {
        view.showError(getErrorInformation(caught));
        view.setSearchButtonEnabled(true);
        view.hideNotificationArea();
      }

    });
  }

  /**
   * Clears results from an earlier session before the dialog is shown.
   */
  public void startSearch() {
    view.clear();
    view.setSearchButtonEnabled(true);
    view.showAsDialog();
  }

  private int getLimit() {
    // The property is read on every search, so a change takes effect on the next page; a missing
    // or non-numeric value falls back to 10.
    final String limit = PropertyManager.getInstance().get("atsLoadLimit");
    return NumberUtils.isNumber(limit) ? Integer.parseInt(limit) : DEFAULT_MAX_LOAD_SIZE;
  }
}
