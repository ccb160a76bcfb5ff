/*
 * Wraps the list of Tag elements for Simple XML.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The tags of a template.
 */
@Root(name = "Tags", strict = false)
public class Tags {

    @ElementList(entry = "Tag", inline = true, required = false)
    private List<Tag> tags;

    /**
     * Creates the list on first call and returns it live, so callers add tags straight to it.
     */
    public List<Tag> getTags() {
        if (tags == null) {
            tags = new ArrayList<Tag>();
        }
        return tags;
    }

}
