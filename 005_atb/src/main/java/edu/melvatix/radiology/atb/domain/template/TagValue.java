/*
 * Maps a tag's value to XML with two optional child elements, CodedValue and StringValue. Nothing
 * here ties one to the other: after reading, either, both or neither may be set, and each setter
 * changes only its own field.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The value of a tag: a coded term in code mode, otherwise a string.
 */
@Root(name = "TagValue", strict = false)
public class TagValue {

    @Element(name = "CodedValue", required = false)
    private CodedTerm codedValue;

    @Element(name = "StringValue", required = false)
    private String stringValue;

    public CodedTerm getCodedValue() {
        return codedValue;
    }

    public void setCodedValue(CodedTerm codedValue) {
        this.codedValue = codedValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

}
