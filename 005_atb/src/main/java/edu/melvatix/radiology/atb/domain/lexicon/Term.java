/*
 * Describes one lexicon term as a mutable bean. Terms form a tree through parentCodeValue, which
 * refers to another term's code value rather than to its id, and termTable names the table the
 * term is kept in.
 */
package edu.melvatix.radiology.atb.domain.lexicon;

/**
 * A term of a lexicon, below the term whose code value parentCodeValue names (none for a top
 * term). termTable names the table it is kept in.
 */
public class Term {

    private int id;
    private String codeValue;
    private String codeMeaning;
    private String description;
    /**
     * Children point to a parent by its codeValue, so changing a term's codeValue cuts the link
     * from its children unless their parentCodeValue is updated too.
     */
    private String parentCodeValue;
    private String termTable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParentCodeValue() {
        return parentCodeValue;
    }

    public void setParentCodeValue(String parentCodeValue) {
        this.parentCodeValue = parentCodeValue;
    }

    public String getTermTable() {
        return termTable;
    }

    public void setTermTable(String termTable) {
        this.termTable = termTable;
    }

    @Override
    public String toString() {
        // Returns codeMeaning unchanged, which may be null, whereas CodedTerm.toString trims its
        // value and gives an empty string for null.
        return codeMeaning;
    }

}
