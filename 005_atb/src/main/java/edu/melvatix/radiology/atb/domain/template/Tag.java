/*
 * Pairs a tag's coded name with its value as the Tag element for Simple XML. Both child elements
 * are optional, so either getter may return null after reading.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A tag of a template: a coded name and a value.
 */
@Root(name = "Tag", strict = false)
public class Tag {

    @Element(name = "TagName", required = false)
    private CodedTerm tagName;

    @Element(name = "TagValue", required = false)
    private TagValue tagValue;

    public CodedTerm getTagName() {
        return tagName;
    }

    public void setTagName(CodedTerm tagName) {
        this.tagName = tagName;
    }

    public TagValue getTagValue() {
        return tagValue;
    }

    public void setTagValue(TagValue tagValue) {
        this.tagValue = tagValue;
    }

}
