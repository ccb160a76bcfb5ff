/*
 * Pairs a template with the container it belongs to, so code that holds a template can reach its
 * container. Both are fixed at construction and not checked for null.
 */
package edu.melvatix.radiology.atb.domain.template;

/**
 * A template together with the container that holds it.
 */
public class TemplateRef {

    private final TemplateContainer container;
    private final Template template;

    public TemplateRef(TemplateContainer container, Template template) {
        this.container = container;
        this.template = template;
    }

    public TemplateContainer getContainer() {
        return container;
    }

    public Template getTemplate() {
        return template;
    }

}
