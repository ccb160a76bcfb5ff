/*
 * Base for content owned by a TemplateComponent. It keeps a back reference to that component,
 * takes its context from it, and validation follows the parent reference as well.
 */
package edu.melvatix.radiology.atb.domain.template;

import edu.melvatix.radiology.atb.system.validation.ForceGraphValidation;

import javax.validation.Valid;

public abstract class TemplateComponentBase extends AbstractRemovableElement {

    @Valid
    @ForceGraphValidation
    private TemplateComponent parent;

    public TemplateComponent getParent() {
        return parent;
    }

    public void setParent(TemplateComponent parent) {
        this.parent = parent;
    }

    @Override
    public Context getContext() {
        // Needs a parent: with none set, this throws a NullPointerException.
        return parent.getContext();
    }

    /**
     * The label of the component this content belongs to.
     */
    @Override
    public String toString() {
        // String.valueOf uses the parent's toString, and a missing parent gives an empty label.
        return parent == null ? "" : String.valueOf(parent);
    }

}
