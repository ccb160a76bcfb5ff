package edu.melvatix.radiology.atb.domain.template.visitor;

import edu.melvatix.radiology.atb.domain.template.AbstractElement;
import edu.melvatix.radiology.atb.domain.template.AllowedTerm;
import edu.melvatix.radiology.atb.domain.template.AllowedTermWithQuantification;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.HasQuestionReference;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.ImagingObservationCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Interval;
import edu.melvatix.radiology.atb.domain.template.NonQuantifiable;
import edu.melvatix.radiology.atb.domain.template.Numerical;
import edu.melvatix.radiology.atb.domain.template.Quantile;
import edu.melvatix.radiology.atb.domain.template.Scale;
import edu.melvatix.radiology.atb.domain.template.ScaleLevel;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateComponentBase;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Visitor that check is there questions in the bottom of the target component, that won't have answer
 */
public class BottomSkippedTemplateVisitor implements TemplateVisitor {
    /**
     * Only ever set to true, never back to false, so an instance should serve a single visit.
     */
    private boolean skipped;
    /**
     * Compared by identity (==), so it must be the very instance held by the template, not an
     * equal copy.
     */
    private AbstractElement target;

    public BottomSkippedTemplateVisitor(AbstractElement target) {
        this.target = target;
    }

    public boolean isSkipped() {
        return skipped;
    }

    /**
     * Only components and characteristics ahead of the target are examined. Reaching the target as
     * a component ends the loop; reaching it as a characteristic returns at once.
     */
    @Override
    public void visit(Template template) {
        for (TemplateComponent templateComponent : template.getComponents()) {
            if (templateComponent == target) {
                break;
            }
            TemplateComponentBase content = templateComponent.getContent();
            if (content instanceof AnatomicEntity) {
                for (ComponentCharacteristic characteristic : ((AnatomicEntity) content).getCharacteristics()) {
                    if (characteristic == target) {
                        return;
                    }
                    // This break leaves only the characteristic loop. The component walk goes on,
                    // but the flag stays true.
                    if (isFinalCharacteristic(characteristic)) {
                        skipped = true;
                        break;
                    }

                }
            } else if (content instanceof ImagingObservation) {
                for (ImagingObservationCharacteristic characteristic : ((ImagingObservation) content).getCharacteristics()) {
                    if (characteristic == target) {
                        return;
                    }
                    if (isFinalCharacteristic(characteristic)) {
                        skipped = true;
                        break;
                    }
                }
            } else if (content instanceof HasQuestionReference) {
                HasQuestionReference hasQuestionRef = (HasQuestionReference) content;
                // BooleanUtils.isTrue treats a null flag as false. Unlike the other breaks, this
                // one ends the whole component walk.
                if (BooleanUtils.isTrue(hasQuestionRef.isNoMoreQuestions())) {
                    skipped = true;
                    break;
                }
            }
            // The component's own answers are checked after its content. This break leaves only
            // this loop.
            for (AllowedTerm allowedTerm : templateComponent.getAllowedTerms()) {
                if (BooleanUtils.isTrue(allowedTerm.isNoMoreQuestions())) {
                    skipped = true;
                    break;
                }
            }
        }
    }


    /**
     * True if any answer of the characteristic, at any nesting depth, carries noMoreQuestions.
     * Scale and quantile may be absent; the other collections are iterated directly, so they must
     * be non-null.
     */
    private boolean isFinalCharacteristic(ComponentCharacteristic characteristic) {
        for (AllowedTermWithQuantification allowedTerm : characteristic.getAllowedTerms()) {
            if (BooleanUtils.isTrue(allowedTerm.isNoMoreQuestions())) {
                return true;
            }
            for (CharacteristicQuantification quantification : allowedTerm.getCharacteristicQuantifications()) {
                Scale scale = quantification.getScale();
                if (scale != null) {
                    for (ScaleLevel level : scale.getScaleLevels()) {
                        if (BooleanUtils.isTrue(level.isNoMoreQuestions())) {
                            return true;
                        }
                    }
                }
                Quantile quantile = quantification.getQuantile();
                if (quantile != null && BooleanUtils.isTrue(quantile.isNoMoreQuestions())) {
                    return true;
                }
                for (Numerical numerical : quantification.getNumericals()) {
                    if (BooleanUtils.isTrue(numerical.isNoMoreQuestions())) {
                        return true;
                    }
                }
                for (Interval interval : quantification.getIntervals()) {
                    if (BooleanUtils.isTrue(interval.isNoMoreQuestions())) {
                        return true;
                    }
                }
                for (NonQuantifiable nonQuantifiable : quantification.getNonQuantifiables()) {
                    if (BooleanUtils.isTrue(nonQuantifiable.isNoMoreQuestions())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
