package edu.melvatix.radiology.atb.domain.template;

import java.util.regex.Pattern;

/**
 * A DICOM-style unique identifier such as 2.25.1234.5678.9: numbers joined by dots, the first 0 to
 * 2, none with a leading zero, at most 64 characters.
 */
public class Identifier {

    private static final Pattern FORMAT = Pattern.compile("[0-2]((\\.0)|(\\.[1-9][0-9]*))*");
    private static final int MAX_LENGTH = 64;

    private final String composite;

    /**
     * Accepts any string. Only validate checks the format and the length.
     */
    public Identifier(String composite) {
        this.composite = composite;
    }

    public String getComposite() {
        return composite;
    }

    public static boolean validate(String text) {
        // Null fails. The length is checked before the pattern runs.
        return text != null && text.length() <= MAX_LENGTH && FORMAT.matcher(text).matches();
    }

    @Override
    public String toString() {
        return composite;
    }

}
