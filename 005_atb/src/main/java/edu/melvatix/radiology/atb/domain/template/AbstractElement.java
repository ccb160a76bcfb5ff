package edu.melvatix.radiology.atb.domain.template;

import java.util.Collection;
import java.util.Collections;

/**
 * An element of a template. Its context, given by initContext, tells which element stands before
 * it; until then it has an empty context and is not initialized.
 */
public abstract class AbstractElement {

    private Context context;

    public Context getContext() {
        // A new empty context is made on each call and never stored, so isInitialized stays false.
        return context != null ? context : new Context(null, null);
    }

    public boolean isInitialized() {
        return context != null;
    }

    public void initContext(Template template) {
        // Computed once from the template as it is now; it goes stale if elements are later added,
        // moved or removed.
        context = new Context(template, findPrev(template));
    }

    /**
     * The component before this component, or the characteristic before this characteristic in
     * the same content; null for the first one.
     */
    private Object findPrev(Template template) {
        Object prev = null;
        for (TemplateComponent component : template.getComponents()) {
            if (component == this) {
                // Compared by identity, so an equal copy of this element does not match.
                return prev;
            }
            prev = component;
            // Only anatomic entities and imaging observations carry characteristics; other
            // contents are skipped.
            Collection<? extends ComponentCharacteristic> characteristics = Collections.emptyList();
            if (component.getContent() instanceof AnatomicEntity) {
                characteristics = ((AnatomicEntity) component.getContent()).getCharacteristics();
            } else if (component.getContent() instanceof ImagingObservation) {
                characteristics = ((ImagingObservation) component.getContent()).getCharacteristics();
            }
            Object prevCharacteristic = null;
            for (ComponentCharacteristic characteristic : characteristics) {
                if (characteristic == this) {
                    // A first characteristic gets null, not the component that holds it.
                    return prevCharacteristic;
                }
                prevCharacteristic = characteristic;
            }
        }
        // Also null when this element is not in the template at all.
        return null;
    }

    public static class Context {

        private final Template template;
        private final Object prev;

        public Context(Template template, Object prev) {
            this.template = template;
            this.prev = prev;
        }

        public Template getTemplate() {
            return template;
        }

        public Object getPrev() {
            return prev;
        }

    }

}
