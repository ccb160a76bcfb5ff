/*
 * Sets up the template search dialog as a five-column result table over TemplateSingleResult. It
 * maps the TemplateSearchView calls onto the search base: listeners become exit listeners, the
 * request is handed to fillRequest, and result rows are added and read back through the base.
 */
package edu.melvatix.radiology.atb.ui.view.template.impl;

import edu.melvatix.radiology.atb.domain.ats.TemplateSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.TemplateSingleResult;
import edu.melvatix.radiology.atb.ui.view.base.AbstractSearchView;
import edu.melvatix.radiology.atb.ui.view.template.TemplateSearchView;

import java.util.Collection;

/**
 * The template search dialog.
 */
public class TemplateSearchViewImpl extends AbstractSearchView<TemplateSingleResult> implements TemplateSearchView {

    public TemplateSearchViewImpl() {
        super("Template Search");
        // Columns appear in the order they are added. Each column takes a header, a width and a
        // getter that reads the cell value from a result.
        addColumn("Name", 160, TemplateSingleResult::getName);
        addColumn("Version", 50, TemplateSingleResult::getVersion);
        addColumn("Description", 220, TemplateSingleResult::getDescription);
        addColumn("Authors", 120, TemplateSingleResult::getAuthors);
        addColumn("Container", 150, TemplateSingleResult::getContainerName);
    }

    @Override
    public void addTemplateSearchViewListener(final TemplateSearchViewListener listener) {
        // Only the listener's onViewExiting is hooked up, as an exit listener of the base view.
        addExitingListener(listener::onViewExiting);
    }

    @Override
    public TemplateSearchRequest getTemplateSearchRequest() {
        // Each call creates a fresh request, hands it to fillRequest and returns it.
        return fillRequest(new TemplateSearchRequest());
    }

    @Override
    public TemplateSingleResult getSelectedTemplate() {
        return getSelectedRow();
    }

    @Override
    public void addTemplates(Collection<TemplateSingleResult> templates) {
        addRows(templates);
    }

}
