/*
 * Checks TemplateValidator's messages for quantile and scale rules. Each test nests a single
 * quantification in a minimal template: component, imaging observation, characteristic, allowed
 * term. It then compares the set of messages validateTemplate reports for it.
 */
package edu.melvatix.radiology.atb.system.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.melvatix.radiology.atb.domain.template.AllowedTermWithQuantification;
import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.ImagingObservationCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Quantile;
import edu.melvatix.radiology.atb.domain.template.Scale;
import edu.melvatix.radiology.atb.domain.template.ScaleLevel;
import edu.melvatix.radiology.atb.domain.template.ScaleType;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TemplateValidatorTest {

    /**
     * The quantification sits four levels deep, so the validator must walk the whole chain from
     * the component to reach it.
     */
    private static Template templateWith(CharacteristicQuantification quantification) {
        AllowedTermWithQuantification term = new AllowedTermWithQuantification();
        term.addCharacteristicQuantification(quantification);
        ImagingObservationCharacteristic characteristic = new ImagingObservationCharacteristic();
        characteristic.addAllowedTerm(term);
        ImagingObservation observation = new ImagingObservation();
        observation.addCharacteristic(characteristic);
        TemplateComponent component = new TemplateComponent();
        component.setContent(observation);
        Template template = new Template();
        template.addComponent(component);
        return template;
    }

    /**
     * A set ignores the order and any duplicates of the messages.
     */
    private static Set<String> messages(Template template) {
        Set<String> messages = new HashSet<String>();
        for (ValidationError error : TemplateValidator.getInstance().validateTemplate(template)) {
            messages.add(error.getMessage());
        }
        return messages;
    }

    @Test
    public void reportsAScaleWithOneLevel() {
        Scale scale = new Scale();
        scale.setScaleType(ScaleType.Ordinal);
        ScaleLevel level = new ScaleLevel();
        level.setValue("1");
        scale.addScaleLevel(level);
        CharacteristicQuantification quantification = new CharacteristicQuantification();
        quantification.setScale(scale);

        // A single level "1" on an ordinal scale must yield exactly this one message.
        assertEquals(Set.of("A scale needs at least 2 scale levels."), messages(templateWith(quantification)));
    }

    @Test
    public void reportsAQuantileWithoutBins() {
        Quantile quantile = new Quantile();
        // bins is never set, so both the missing-bins message and the default-bin message are
        // expected.
        quantile.setDefaultBin(1);
        CharacteristicQuantification quantification = new CharacteristicQuantification();
        quantification.setQuantile(quantile);

        Set<String> messages = messages(templateWith(quantification));

        // contains is used because other messages may be reported besides these two.
        assertTrue(messages.toString(), messages.contains("A quantile needs at least 1 bin."));
        assertTrue(messages.toString(), messages.contains("The default bin of a quantile must not be greater than its number of bins."));
    }

    @Test
    public void acceptsAValidTemplate() {
        Quantile quantile = new Quantile();
        quantile.setBins(3);
        // A default bin equal to the number of bins is accepted; only a greater one is reported.
        quantile.setDefaultBin(3);
        CharacteristicQuantification quantification = new CharacteristicQuantification();
        quantification.setQuantile(quantile);

        assertEquals(Set.of(), messages(templateWith(quantification)));
    }
}
