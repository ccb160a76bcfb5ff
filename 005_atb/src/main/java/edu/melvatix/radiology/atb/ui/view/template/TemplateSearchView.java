package edu.melvatix.radiology.atb.ui.view.template;

import edu.melvatix.radiology.atb.domain.ats.TemplateSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.TemplateSingleResult;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.view.View;

import java.util.Collection;

/**
 * The template search of the template service: search fields, a table of the found templates
 * that grows page by page, and notices for more rows and for no rows.
 */
public interface TemplateSearchView extends View {

    /**
     * Notified when the user closes the search.
     */
    interface TemplateSearchViewListener {

        /**
         * The user closes the search.
         */
        void onViewExiting();

    }

    void setSearchCommand(Command command);

    /**
     * Runs when the user asks for the next page. New rows are added with addTemplates.
     */
    void setLoadMoreDataCommand(Command command);

    void setSelectCommand(Command command);

    void addTemplateSearchViewListener(TemplateSearchViewListener listener);

    /**
     * A request of the search fields' texts.
     */
    TemplateSearchRequest getTemplateSearchRequest();

    TemplateSingleResult getSelectedTemplate();

    /**
     * Appends the rows after the existing ones, so the table grows page by page.
     */
    void addTemplates(Collection<TemplateSingleResult> templates);

    /**
     * Empties the table only. Unlike clear, it leaves the search fields and the notices as they
     * are.
     */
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
