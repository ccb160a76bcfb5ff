/*
 * Models an inference question for the Simple XML framework. Beyond what it inherits, it only
 * holds the optional annotatorConfidence attribute, which is false when the attribute is missing.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A question whose answer is inferred by the reader.
 */
@Root(name = "Inference", strict = false)
public class Inference extends TemplateComponentBase {

    @Attribute(required = false)
    private boolean annotatorConfidence;

    public boolean isAnnotatorConfidence() {
        return annotatorConfidence;
    }

    public void setAnnotatorConfidence(boolean annotatorConfidence) {
        this.annotatorConfidence = annotatorConfidence;
    }

}
