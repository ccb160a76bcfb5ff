/*
 * Maps a coded term onto four XML attributes and exposes them through LexiconTermAttributes, so it
 * can be handled like a lexicon term. The scheme fields are named schemaDesignator and
 * schemaVersion in Java but codingSchemeDesignator and codingSchemeVersion in the file.
 */
package edu.melvatix.radiology.atb.domain.template;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A term of a coding scheme: code value, code meaning, scheme designator and version.
 */
@Root(strict = false)
public class CodedTerm extends AbstractRemovableElement implements LexiconTermAttributes {

    @Attribute(required = false)
    private String codeValue;

    @Attribute(required = false)
    private String codeMeaning;

    /**
     * The explicit name sets the XML attribute name, so renaming the Java field does not change
     * which attribute it reads or writes.
     */
    @Attribute(name = "codingSchemeDesignator", required = false)
    private String schemaDesignator;

    @Attribute(name = "codingSchemeVersion", required = false)
    private String schemaVersion;

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeMeaning() {
        return codeMeaning;
    }

    public void setCodeMeaning(String codeMeaning) {
        this.codeMeaning = codeMeaning;
    }

    public String getSchemaDesignator() {
        return schemaDesignator;
    }

    public void setSchemaDesignator(String schemaDesignator) {
        this.schemaDesignator = schemaDesignator;
    }

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    public String toString() {
        // Trims codeMeaning and turns null into an empty string, so a term without a meaning shows
        // as blank.
        return StringUtils.trimToEmpty(codeMeaning);
    }

}
