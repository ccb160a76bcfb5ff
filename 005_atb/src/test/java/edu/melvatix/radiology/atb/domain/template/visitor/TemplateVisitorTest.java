/*
 * Runs three template visitors over one shared template with components A, B and C.
 * NextQuestionIdValidationVisitor changes the answers it visits, while the two skipped-visitors
 * only report whether their target is passed over. Each test changes answers before visiting, so
 * every test starts from the field setup.
 */
package edu.melvatix.radiology.atb.domain.template.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.melvatix.radiology.atb.domain.template.AllowedTerm;
import edu.melvatix.radiology.atb.domain.template.AllowedTermWithQuantification;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntityCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;

import org.junit.Test;

/**
 * Components A, B and C in this order. A's answer jumps to C, B's answer points back to A, C's
 * answer points to an id that the template lacks.
 */
public class TemplateVisitorTest {

    /**
     * Must be declared before a, b and c: field initializers run in order, and component() adds to
     * this template.
     */
    private final Template template = new Template();
    private final TemplateComponent a = component("A", "C");
    private final TemplateComponent b = component("B", "A");
    private final TemplateComponent c = component("C", "Z");

    /**
     * Gives each component exactly one answer, which points at nextId.
     */
    private TemplateComponent component(String id, String nextId) {
        AllowedTerm answer = new AllowedTerm();
        answer.setNextId(nextId);
        TemplateComponent component = new TemplateComponent();
        component.setId(id);
        component.addAllowedTerm(answer);
        template.addComponent(component);
        return component;
    }

    private static AllowedTerm answer(TemplateComponent component) {
        return component.getAllowedTerms().iterator().next();
    }

    @Test
    public void nextQuestionIdValidationKeepsOnlyForwardReferences() {
        // The visitor changes the template in place; next ids that point backwards, or at no
        // component, are set to null.
        new NextQuestionIdValidationVisitor().visit(template);

        assertEquals("C", answer(a).getNextId());
        assertNull("backward reference", answer(b).getNextId());
        assertNull("unknown id", answer(c).getNextId());
    }

    @Test
    public void topSkippedTellsWhetherAnEarlierAnswerJumpsOverTheTarget() {
        // Clears B's jump back to A, so only A's jump to C remains; B lies between A and C and is
        // skipped, while C itself is the target.
        answer(b).setNextId(null);
        TopSkippedTemplateVisitor overB = new TopSkippedTemplateVisitor(b);
        overB.visit(template);
        TopSkippedTemplateVisitor ontoC = new TopSkippedTemplateVisitor(c);
        ontoC.visit(template);

        assertTrue(overB.isSkipped());
        assertFalse(ontoC.isSkipped());
    }

    @Test
    public void topSkippedCountsAnswersOfCharacteristicsBeforeTheTarget() {
        // The answer of characteristic A1 jumps to C, so A2, which follows A1 inside A, is passed
        // over.
        AllowedTermWithQuantification jump = new AllowedTermWithQuantification();
        jump.setNextId("C");
        AnatomicEntityCharacteristic first = new AnatomicEntityCharacteristic();
        first.setId("A1");
        first.addAllowedTerm(jump);
        AnatomicEntityCharacteristic second = new AnatomicEntityCharacteristic();
        second.setId("A2");
        AnatomicEntity entity = new AnatomicEntity();
        entity.addCharacteristic(first);
        entity.addCharacteristic(second);
        // Removes A's own jump, so only the characteristic's answer can cause the skip.
        answer(a).setNextId(null);
        a.setContent(entity);

        TopSkippedTemplateVisitor visitor = new TopSkippedTemplateVisitor(second);
        visitor.visit(template);

        assertTrue(visitor.isSkipped());
    }

    @Test
    public void bottomSkippedTellsWhetherAnEarlierAnswerEndsTheQuestions() {
        // Ending the questions at A's answer skips what follows A, but not A itself.
        answer(a).setNoMoreQuestions(true);
        BottomSkippedTemplateVisitor afterEnd = new BottomSkippedTemplateVisitor(b);
        afterEnd.visit(template);
        BottomSkippedTemplateVisitor atEnd = new BottomSkippedTemplateVisitor(a);
        atEnd.visit(template);

        assertTrue(afterEnd.isSkipped());
        assertFalse(atEnd.isSkipped());
    }
}
