/*
 * Holds the lexicon table name and, as enums, the column names of the lexicon table and of every
 * term table. These match the columns created by JdbcLexiconDao and JdbcTermDao.
 */
package edu.melvatix.radiology.atb.dao.lexicon.impl;

/**
 * The tables and columns of the lexicon database: one lexicon table, and one term table per
 * lexicon.
 */
public final class SchemaInfo {

    /**
     * JdbcLexiconDao puts this name unquoted into its SQL text.
     */
    public static final String LEXICON_TABLE = "lexicon";

    private SchemaInfo() {
    }

    /**
     * field() gives the SQL column name, which must match the CREATE TABLE statement in
     * JdbcLexiconDao.
     */
    public enum LexiconField {
        ID("id"),
        NAME("name"),
        SCHEMA_DESIGNATOR("schema_designator"),
        SCHEMA_VERSION("schema_version"),
        DESCRIPTION("description"),
        AUTHORS("authors"),
        READ_ONLY("read_only"),
        CREATION_DATE("creation_date"),
        MODIFICATION_DATE("modification_date"),
        TERM_TABLE("term_table");

        private final String field;

        private LexiconField(String field) {
            this.field = field;
        }

        public String field() {
            return field;
        }
    }

    /**
     * Every term table has these same columns, whichever lexicon it belongs to.
     */
    public enum TermField {
        ID("id"),
        CODE_VALUE("code_value"),
        CODE_MEANING("code_meaning"),
        DESCRIPTION("description"),
        PARENT_CODE_VALUE("parent_code_value");

        private final String field;

        private TermField(String field) {
            this.field = field;
        }

        public String field() {
            return field;
        }
    }

}
