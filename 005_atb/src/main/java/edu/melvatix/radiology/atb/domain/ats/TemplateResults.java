/*
 * Holds one page of template search results as a plain bean; getTemplates returns null until
 * setTemplates has been called.
 */
package edu.melvatix.radiology.atb.domain.ats;

import java.util.List;

/**
 * A page of found templates.
 */
public class TemplateResults {

    private List<TemplateSingleResult> templates;

    public List<TemplateSingleResult> getTemplates() {
        return templates;
    }

    public void setTemplates(List<TemplateSingleResult> templates) {
        this.templates = templates;
    }

}
