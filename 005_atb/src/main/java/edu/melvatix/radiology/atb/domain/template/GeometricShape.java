/*
 * Reads a geometric shape question whose shape type is the element's text, plus the nextId and
 * noMoreQuestions attributes required by HasQuestionReference.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * A question answered by drawing a shape of the given type.
 */
@Root(name = "GeometricShape", strict = false)
public class GeometricShape extends TemplateComponentBase implements HasQuestionReference {

    @Text(required = false)
    private GeometricShapeType value;

    @Attribute(required = false)
    private String nextId;

    /**
     * A Boolean, so an absent attribute stays null instead of becoming false.
     */
    @Attribute(required = false)
    private Boolean noMoreQuestions;

    public GeometricShapeType getValue() {
        return value;
    }

    public void setValue(GeometricShapeType value) {
        this.value = value;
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
