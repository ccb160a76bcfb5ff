package edu.melvatix.radiology.atb.domain.template.visitor;

import edu.melvatix.radiology.atb.domain.template.AllowedTermWithQuantification;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.HasQuestionReference;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.Scale;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Visitor that clears next question references pointing to an already passed element
 * or to an element that doesn't exist in the template
 */
public class NextQuestionIdValidationVisitor implements TemplateVisitor {
    /**
     * Ids of components and characteristics already reached, in template order.
     */
    private Set<String> passedElements;
    /**
     * References pointing forward when met. They are checked after the walk, once every id is
     * known.
     */
    private List<HasQuestionReference> elementsToValidateReference;

    @Override
    public void visit(Template template) {
        // Both are rebuilt on every visit, so an instance can be reused.
        passedElements = new HashSet<>();
        elementsToValidateReference = new ArrayList<>();
        for (TemplateComponent c : template.getComponents()) {
            // The id is added before this component's answers are checked, so an answer pointing
            // at its own component counts as backward and is cleared.
            passedElements.add(c.getId());
            Object content = c.getContent();
            if (content instanceof AnatomicEntity || content instanceof ImagingObservation) {
                Collection<? extends ComponentCharacteristic> characteristics = Collections.emptyList();
                if (content instanceof AnatomicEntity) {
                    characteristics = ((AnatomicEntity) content).getCharacteristics();
                } else if (content instanceof ImagingObservation) {
                    characteristics = ((ImagingObservation) content).getCharacteristics();
                }
                for (ComponentCharacteristic characteristic : characteristics) {
                    // Added before its answers, so a self-reference from a characteristic is
                    // cleared too.
                    passedElements.add(characteristic.getId());
                    fixReferencesIfNeed(characteristic.getAllowedTerms());
                    for (AllowedTermWithQuantification allowedTerm : characteristic.getAllowedTerms()) {
                        for (CharacteristicQuantification quantification : allowedTerm.getCharacteristicQuantifications()) {
                            Scale scale = quantification.getScale();
                            if (scale != null) {
                                fixReferencesIfNeed(scale.getScaleLevels());
                            }
                            fixReferenceIfNeed(quantification.getQuantile());
                            fixReferencesIfNeed(quantification.getNumericals());
                            fixReferencesIfNeed(quantification.getIntervals());
                            fixReferencesIfNeed(quantification.getNonQuantifiables());
                        }
                    }
                }
            } else if (content instanceof HasQuestionReference) {
                fixReferenceIfNeed((HasQuestionReference) content);
            }
            fixReferencesIfNeed(c.getAllowedTerms());
        }
        // By now passedElements holds every id, so a deferred reference still missing points
        // outside the template. A null nextId is not found and is set to null again.
        for (HasQuestionReference r : elementsToValidateReference) {
            if (!passedElements.contains(r.getNextId())) {
                r.setNextId(null);
            }
        }
    }

    private void fixReferencesIfNeed(Collection<? extends HasQuestionReference> references) {
        for (HasQuestionReference reference : references) {
            fixReferenceIfNeed(reference);
        }
    }

    private void fixReferenceIfNeed(HasQuestionReference hasQuestionReference) {
        if (hasQuestionReference != null) {
            // Example with components A then B: an answer in B with nextId "A" is cleared here. An
            // answer in A with nextId "B" is deferred and kept. An answer with nextId "Z" is
            // deferred and then cleared.
            if (passedElements.contains(hasQuestionReference.getNextId())) {
                hasQuestionReference.setNextId(null);
            } else {
                elementsToValidateReference.add(hasQuestionReference);
            }
        }
    }

}
