package edu.melvatix.radiology.atb.domain.template.visitor;

import edu.melvatix.radiology.atb.domain.template.AbstractElement;
import edu.melvatix.radiology.atb.domain.template.AllowedTermWithQuantification;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.HasQuestionReference;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.Scale;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateComponentBase;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Reports whether some answer before the target jumps past it, so the target may never be asked.
 */
public class TopSkippedTemplateVisitor implements TemplateVisitor {
    private boolean skipped;
    private AbstractElement target;
    /**
     * nextIds of earlier answers whose destination has not been reached yet. Never cleared, so use
     * one instance per visit.
     */
    private Set<String> answerReferences = new HashSet<>();

    public TopSkippedTemplateVisitor(AbstractElement target) {
        this.target = target;
    }

    public boolean isSkipped() {
        return skipped;
    }

    @Override
    public void visit(Template template) {
        for (TemplateComponent templateComponent : template.getComponents()) {
            // Removed before the target check, so a jump landing exactly on the target does not
            // count. Example: components A, B, C with an answer in A pointing to "C": target B
            // gives true, target C gives false.
            answerReferences.remove(templateComponent.getId());
            if (templateComponent == target) {
                // Set only when the target is reached; if the target is absent, the flag stays
                // false.
                skipped = CollectionUtils.isNotEmpty(answerReferences);
                break;
            } else {
                TemplateComponentBase content = templateComponent.getContent();
                if (content instanceof HasQuestionReference) {
                    handleQuestionReference((HasQuestionReference) content);
                }
                // The component's own allowed terms are handled only after its characteristics.
                // When the target is a characteristic, its component's allowed terms are therefore
                // not counted.
                if (isCharacteristicFound(templateComponent.getContent())) {
                    skipped = CollectionUtils.isNotEmpty(answerReferences);
                    break;
                }
                handleQuestionReferences(templateComponent.getAllowedTerms());
            }
        }

    }

    private boolean isCharacteristicFound(TemplateComponentBase content) {
        if (content instanceof AnatomicEntity || content instanceof ImagingObservation) {
            Collection<? extends ComponentCharacteristic> characteristics = Collections.emptyList();
            if (content instanceof AnatomicEntity) {
                characteristics = ((AnatomicEntity) content).getCharacteristics();
            } else if (content instanceof ImagingObservation) {
                characteristics = ((ImagingObservation) content).getCharacteristics();
            }
            for (ComponentCharacteristic characteristic : characteristics) {
                // As with components, the id is removed before the identity check on the target.
                answerReferences.remove(characteristic.getId());
                if (characteristic == target) {
                    return true;
                }
                handleQuestionReferences(characteristic.getAllowedTerms());
                for (AllowedTermWithQuantification allowedTerm : characteristic.getAllowedTerms()) {
                    for (CharacteristicQuantification quantification : allowedTerm.getCharacteristicQuantifications()) {
                        Scale scale = quantification.getScale();
                        if (scale != null) {
                            handleQuestionReferences(scale.getScaleLevels());
                        }
                        handleQuestionReference(quantification.getQuantile());
                        handleQuestionReferences(quantification.getNumericals());
                        handleQuestionReferences(quantification.getIntervals());
                        handleQuestionReferences(quantification.getNonQuantifiables());
                    }
                }
            }
        }
        return false;
    }

    private void handleQuestionReferences(Collection<? extends HasQuestionReference> answerChoices) {
        for (HasQuestionReference reference : answerChoices) {
            handleQuestionReference(reference);
        }
    }

    /**
     * A null reference or an empty nextId adds nothing.
     */
    private void handleQuestionReference(HasQuestionReference hasQuestionReference) {
        if (hasQuestionReference != null) {
            String nextId = hasQuestionReference.getNextId();
            if (StringUtils.isNotEmpty(nextId)) {
                answerReferences.add(nextId);
            }
        }
    }
}
