package edu.melvatix.radiology.atb.domain.template.visitor;

import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.ImagingObservationCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateComponentBase;

/**
 * This visitor sets the template as context object for each component and characteristic of the template
 */
public class InitializingContextTemplateVisitor implements TemplateVisitor {
    private boolean skipped;

    public boolean isSkipped() {
        return skipped;
    }

    @Override
    public void visit(Template template) {
        // Only components and the characteristics of AnatomicEntity and ImagingObservation content
        // get the context. Other content types and answer choices are left unset.
        for (TemplateComponent templateComponent : template.getComponents()) {
            templateComponent.initContext(template);
            TemplateComponentBase content = templateComponent.getContent();
            if (content instanceof AnatomicEntity) {
                for (ComponentCharacteristic characteristic : ((AnatomicEntity) content).getCharacteristics()) {
                    characteristic.initContext(template);
                }
            } else if (content instanceof ImagingObservation) {
                for (ImagingObservationCharacteristic characteristic : ((ImagingObservation) content).getCharacteristics()) {
                    characteristic.initContext(template);
                }
            }
        }
    }
}
