/*
 * Describes one lexicon as a mutable bean. It holds the lexicon's identity, the coding scheme its
 * terms belong to, its authorship and dates, and the name of the table that holds its terms. Term
 * carries a termTable field of the same name, so terms point to their storage by table name rather
 * than by lexicon id.
 */
package edu.melvatix.radiology.atb.domain.lexicon;

import java.util.Date;

/**
 * A lexicon of terms; its terms are kept in the table that termTable names.
 */
public class Lexicon {

    private int id;
    private String name;
    private String schemaDesignator;
    private String schemaVersion;
    private String description;
    private String authors;
    /**
     * readOnly is only a stored flag; nothing in this class stops the setters from changing a
     * lexicon marked read-only.
     */
    private boolean readOnly;
    /**
     * The Date fields are stored and returned as the same objects without copying, so a caller
     * that changes a returned Date also changes this lexicon.
     */
    private Date creationDate;
    private Date modificationDate;
    /**
     * termTable names the table that holds this lexicon's terms and matches the termTable value
     * kept on each Term.
     */
    private String termTable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getTermTable() {
        return termTable;
    }

    public void setTermTable(String termTable) {
        this.termTable = termTable;
    }

    @Override
    public String toString() {
        // Returns the name as it is, so a lexicon whose name was never set returns null here.
        return name;
    }

}
