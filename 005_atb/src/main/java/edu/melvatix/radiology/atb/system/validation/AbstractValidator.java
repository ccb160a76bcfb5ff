package edu.melvatix.radiology.atb.system.validation;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Bean validation of an object graph. Besides the cascade that @Valid asks for, an object that a
 * field marked @ForceGraphValidation refers to is validated as well, so that validating a part
 * also checks the element that holds it.
 */
public abstract class AbstractValidator {

    /**
     * One validator is built when the class loads and is shared by every subclass.
     */
    private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    protected Set<ValidationError> validateGraph(Object object, Class<?>... groups) {
        // An error found on several objects is kept once, in the order first found.
        Set<ValidationError> errors = new LinkedHashSet<ValidationError>();
        // Identity decides what was visited, not equals, so each object is validated once and
        // cycles end.
        validate(object, groups, errors, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
        return errors;
    }

    private void validate(Object object, Class<?>[] groups, Set<ValidationError> errors, Set<Object> visited) {
        if (object == null || !visited.add(object)) {
            return;
        }
        // Paths are relative to the object validated in this call, not to the root of the graph.
        for (ConstraintViolation<Object> violation : validator.validate(object, groups)) {
            errors.add(new ValidationError(violation.getPropertyPath().toString(), violation.getMessage()));
        }
        // Superclasses are walked because getDeclaredFields gives only a class's own fields. A
        // null field value stops at the check above.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(ForceGraphValidation.class)) {
                    try {
                        field.setAccessible(true);
                        validate(field.get(object), groups, errors, visited);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

}
