/*
 * Shared singleton that validates any object graph through validateGraph, inherited from
 * AbstractValidator.
 */
package edu.melvatix.radiology.atb.system.validation;

import java.util.Set;

public class AnyValidator extends AbstractValidator {

    private static final AnyValidator instance = new AnyValidator();

    public static AnyValidator getInstance() {
        return instance;
    }

    public Set<ValidationError> validate(Object object) {
        return validateGraph(object);
    }

}
