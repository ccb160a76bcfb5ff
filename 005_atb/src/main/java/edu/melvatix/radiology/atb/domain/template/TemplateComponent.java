/*
 * Maps one template question to XML: a single content element, whose element name picks one of
 * five classes, plus an ordered list of allowed terms. Reading and adding end in the same wiring.
 * The content gets this component as its parent and a remove command that clears the field, and
 * each allowed term gets its list through initRemoveCommand.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementUnion;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * A question of a template: what it asks about (its content) and the answers it allows.
 */
@Root(name = "Component", strict = false)
public class TemplateComponent extends AbstractQuestion {

    /**
     * Only one of the five elements is read into this field; for example, an Inference element
     * yields an Inference object.
     */
    @Valid
    @ElementUnion({
        @Element(name = "AnatomicEntity", type = AnatomicEntity.class, required = false),
        @Element(name = "ImagingObservation", type = ImagingObservation.class, required = false),
        @Element(name = "Inference", type = Inference.class, required = false),
        @Element(name = "Calculation", type = Calculation.class, required = false),
        @Element(name = "GeometricShape", type = GeometricShape.class, required = false)
    })
    private TemplateComponentBase content;

    @Valid
    @ElementList(entry = "AllowedTerm", inline = true, required = false)
    private List<AllowedTerm> allowedTerms;

    /**
     * Simple fills content and allowedTerms directly, so this hook replays setContent and
     * initRemoveCommand. Without it, read content would have no parent or remove command.
     */
    @Commit
    private void afterPropertiesSet() {
        if (content != null) {
            setContent(content);
        }
        if (allowedTerms != null) {
            for (AllowedTerm allowedTerm : allowedTerms) {
                allowedTerm.initRemoveCommand(allowedTerms);
            }
        }
    }

    public TemplateComponentBase getContent() {
        return content;
    }

    /**
     * Makes this component the content's parent; removing the content leaves the component
     * without one.
     */
    public void setContent(TemplateComponentBase content) {
        this.content = content;
        if (content != null) {
            content.setParent(this);
            // Running this command only sets this component's content field to null.
            content.setRemoveCommand(new RemoveCommand() {
                @Override
                public void execute() {
                    TemplateComponent.this.content = null;
                }
            });
        }
    }

    /**
     * Returns the live list, or an immutable empty one before any term exists, so add terms
     * through addAllowedTerm.
     */
    public Collection<AllowedTerm> getAllowedTerms() {
        if (allowedTerms == null) {
            return Collections.emptyList();
        }
        return allowedTerms;
    }

    public void addAllowedTerm(AllowedTerm allowedTerm) {
        if (allowedTerms == null) {
            allowedTerms = new ArrayList<AllowedTerm>();
        }
        allowedTerms.add(allowedTerm);
        allowedTerm.initRemoveCommand(allowedTerms);
    }

}
