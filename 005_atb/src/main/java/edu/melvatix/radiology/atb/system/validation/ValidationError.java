/*
 * An immutable path and message pair whose equality uses both, so the same violation found twice
 * collapses to one entry in a set such as the one AbstractValidator fills.
 */
package edu.melvatix.radiology.atb.system.validation;

/**
 * One broken rule: where it is (the property path from the validated object) and the message.
 */
public class ValidationError {

    private final String path;
    private final String message;

    public ValidationError(String path, String message) {
        this.path = path;
        this.message = message;
    }

    public String getPath() {
        return path;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValidationError)) {
            return false;
        }
        ValidationError error = (ValidationError) other;
        return path.equals(error.path) && message.equals(error.message);
    }

    @Override
    public int hashCode() {
        return 31 * path.hashCode() + message.hashCode();
    }

    @Override
    public String toString() {
        // An empty path, meaning the rule broken is on the validated object itself, gives the
        // message alone; path "name" with "must not be null" gives "name: must not be null".
        return path.isEmpty() ? message : path + ": " + message;
    }

}
