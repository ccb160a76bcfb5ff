/*
 * Maps one template to XML through the Simple framework: identification and coding attributes, an
 * optional Tags element and the ordered list of question components. After Simple reads a
 * template, the @Commit hook gives each component its list through initRemoveCommand, as
 * addComponent does for components added in code. As a Persistent object, it reports its uid and a
 * file name built from that uid.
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
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * A template: its identification, its tags and its questions (components) in order.
 */
@Root(name = "Template", strict = false)
public class Template implements Persistent {

    @Attribute(required = false)
    private String name;

    @Attribute(required = false)
    private String version;

    @Attribute(required = false)
    private String description;

    /**
     * Held as an Identifier rather than as text. Nothing here runs Identifier.validate, so the
     * stored value is whatever was read or set.
     */
    @Attribute(required = false)
    private Identifier uid;

    @Attribute(required = false)
    private String codeValue;

    @Attribute(required = false)
    private String codeMeaning;

    @Attribute(required = false)
    private String codingSchemeDesignator;

    @Attribute(required = false)
    private String codingSchemeVersion;

    @Attribute(required = false)
    private String authors;

    @Attribute(required = false)
    private Date creationDate;

    @Attribute(required = false)
    private String modality;

    @Attribute(required = false)
    private String precedingAnnotation;

    /**
     * May stay null. Unlike Tags.getTags, getTags here creates nothing, so callers must check for
     * null.
     */
    @Element(name = "Tags", required = false)
    private Tags tags;

    /**
     * Keeps the order in which components were read or added. The list stays null until a
     * component is read or added.
     */
    @Valid
    @ElementList(entry = "Component", inline = true, required = false)
    private List<TemplateComponent> components;

    /**
     * Simple sets components directly and only then calls this, so the loop gives read components
     * the same setup that addComponent does. A template with no Component elements skips it.
     */
    @Commit
    private void afterPropertiesSet() {
        if (components != null) {
            for (TemplateComponent component : components) {
                component.initRemoveCommand(components);
            }
        }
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

    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    public void setCodingSchemeDesignator(String codingSchemeDesignator) {
        this.codingSchemeDesignator = codingSchemeDesignator;
    }

    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    public void setCodingSchemeVersion(String codingSchemeVersion) {
        this.codingSchemeVersion = codingSchemeVersion;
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

    public String getModality() {
        return modality;
    }

    public void setModality(String modality) {
        this.modality = modality;
    }

    public String getPrecedingAnnotation() {
        return precedingAnnotation;
    }

    public void setPrecedingAnnotation(String precedingAnnotation) {
        this.precedingAnnotation = precedingAnnotation;
    }

    public Tags getTags() {
        return tags;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }

    /**
     * Returns the backing list itself, or an immutable empty list when none exists yet. Adding to
     * the result therefore only works once a component is present, so use addComponent.
     */
    public Collection<TemplateComponent> getComponents() {
        if (components == null) {
            return Collections.emptyList();
        }
        return components;
    }

    /**
     * Creates the list on first use and appends, so the new component comes last. It then hands
     * the component the list.
     */
    public void addComponent(TemplateComponent component) {
        if (components == null) {
            components = new ArrayList<TemplateComponent>();
        }
        components.add(component);
        component.initRemoveCommand(components);
    }

    /**
     * The template's file name: its uid with the extension .xml.
     */
    @Override
    public String getFileName() {
        // Needs uid to be set: with a null uid this throws NullPointerException. For example, uid
        // 2.25.42 gives 2.25.42.xml.
        return uid.getComposite() + ".xml";
    }

    @Override
    public String toString() {
        // A null name gives an empty string, and surrounding spaces are dropped, so "  Liver "
        // shows as Liver.
        return StringUtils.trimToEmpty(name);
    }

}
