/*
 * Shared singleton that validates a template's whole object graph. validateTemplate passes the
 * template and any validation groups straight to validateGraph, inherited from AbstractValidator.
 */
package edu.melvatix.radiology.atb.system.validation;

import edu.melvatix.radiology.atb.domain.template.Template;

import java.util.Set;

public class TemplateValidator extends AbstractValidator {

    private static final TemplateValidator instance = new TemplateValidator();

    public static TemplateValidator getInstance() {
        return instance;
    }

    public Set<ValidationError> validateTemplate(Template template, Class<?>... groups) {
        return validateGraph(template, groups);
    }

}
