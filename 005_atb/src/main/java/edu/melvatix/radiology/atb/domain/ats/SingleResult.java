/*
 * Holds the fields that container and template search rows share as a mutable bean, which
 * subclasses extend with their own fields. Every field starts null and is changed only through its
 * setter.
 */
package edu.melvatix.radiology.atb.domain.ats;

/**
 * A row found by the template service.
 */
public abstract class SingleResult {

    private String uid;
    private String name;
    private String version;
    private String description;
    /**
     * authors is a single String rather than a list, so any splitting into separate names is left
     * to the caller.
     */
    private String authors;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

}
