/*
 * Reads a calculation question with its calculation types and keeps the HasQuestionReference
 * attributes nextId and noMoreQuestions as plain fields. Each calculation type gets a remove
 * command bound to the list after reading. There is no add method, and when no types were read the
 * getter returns an immutable empty list, so no types can be added to a calculation that had none.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * A question answered by a calculation of one of the given types.
 */
@Root(name = "Calculation", strict = false)
public class Calculation extends TemplateComponentBase implements HasQuestionReference {

    @ElementList(entry = "CalculationType", inline = true, required = false)
    private List<CalculationType> calculationTypes;

    @Attribute(required = false)
    private String nextId;

    /**
     * noMoreQuestions is a Boolean, so an absent attribute stays null rather than false.
     */
    @Attribute(required = false)
    private Boolean noMoreQuestions;

    @Commit
    private void afterPropertiesSet() {
        // A null list means the file had no CalculationType entries, and nothing needs binding.
        if (calculationTypes != null) {
            for (CalculationType calculationType : calculationTypes) {
                calculationType.initRemoveCommand(calculationTypes);
            }
        }
    }

    public Collection<CalculationType> getCalculationTypes() {
        if (calculationTypes == null) {
            return Collections.emptyList();
        }
        return calculationTypes;
    }

    @Override
    public String getNextId() {
        return nextId;
    }

    @Override
    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    @Override
    public Boolean isNoMoreQuestions() {
        return noMoreQuestions;
    }

    @Override
    public void setNoMoreQuestions(Boolean noMoreQuestions) {
        this.noMoreQuestions = noMoreQuestions;
    }

}
