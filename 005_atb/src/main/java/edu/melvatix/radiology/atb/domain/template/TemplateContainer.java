/*
 * Maps a whole template file to XML through Simple: the root TemplateContainer element in the
 * namespace held by NAMESPACE, plus an xsi prefix for schemaLocation. It also holds the
 * container's identification attributes and its list of Template elements. As a Persistent object,
 * it gives its uid and a file name built from that uid. Unlike Template and TemplateComponent, it
 * has no @Commit hook, and each Template runs its own.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * A file of templates, in the AIM template namespace. schemaLocation names the schema it follows.
 */
@Root(name = "TemplateContainer", strict = false)
@NamespaceList({
    // The first namespace has no prefix, so it is the default namespace for the root element; the
    // second binds the prefix xsi.
    @Namespace(reference = TemplateContainer.NAMESPACE),
    @Namespace(prefix = "xsi", reference = TemplateContainer.XSI_NAMESPACE)
})
public class TemplateContainer implements Persistent {

    public static final String NAMESPACE = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate";
    static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

    // This namespace makes the field read and write as the xsi:schemaLocation attribute.
    @Namespace(prefix = "xsi", reference = XSI_NAMESPACE)
    @Attribute(required = false)
    private String schemaLocation;

    @Attribute(required = false)
    private String name;

    @Attribute(required = false)
    private String version;

    @Attribute(required = false)
    private String description;

    @Attribute(required = false)
    private Identifier uid;

    @Attribute(required = false)
    private String authors;

    @Attribute(required = false)
    private Date creationDate;

    // Templates keep the order in which they appear in the file.
    @Valid
    @ElementList(entry = "Template", inline = true, required = false)
    private List<Template> templates;

    public String getSchemaLocation() {
        return schemaLocation;
    }

    public void setSchemaLocation(String schemaLocation) {
        this.schemaLocation = schemaLocation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Identifier getUid() {
        return uid;
    }

    public void setUid(Identifier uid) {
        this.uid = uid;
    }

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    // Creates the list on first call and returns it live, so callers add templates straight to it.
    public List<Template> getTemplates() {
        if (templates == null) {
            templates = new ArrayList<Template>();
        }
        return templates;
    }

    /**
     * The container's file name: its uid with the extension .xml.
     */
    @Override
    public String getFileName() {
        // As in Template, uid must be set or this throws NullPointerException.
        return uid.getComposite() + ".xml";
    }

    @Override
    public String toString() {
        // A null name shows as an empty string, and surrounding spaces are trimmed.
        return StringUtils.trimToEmpty(name);
    }

}
