/*
 * Reads and writes terms in per-lexicon tables through Spring's JdbcTemplate, taking the table
 * name either from the caller or from the term itself. A table name goes into the SQL text only
 * after checkTableName accepts it, while values and limits are bound as parameters. Each row is
 * mapped by the export row mapper and then marked with its table, so a term read here can go
 * straight to getChildren, getParent, update or delete. Terms form a tree through
 * parent_code_value, which names the code_value of the parent in the same table.
 */
package edu.melvatix.radiology.atb.dao.lexicon.impl;

import edu.melvatix.radiology.atb.dao.lexicon.TermDao;
import edu.melvatix.radiology.atb.domain.lexicon.Term;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * The terms of the lexicons, each lexicon's in its own table. Table names come from the lexicon
 * table and must be plain identifiers; values are passed as parameters.
 */
public class JdbcTermDao implements TermDao {

    /**
     * A letter followed only by letters, digits or underscores. For example, term_7 and
     * sample_anatomy pass, while 7term or a name containing a space or a hyphen fail.
     */
    private static final Pattern TABLE_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]*");
    /**
     * One shared mapper instance, reused by every per-table mapper that rowMapper creates.
     */
    private static final ExportTermRowMapper TERM_ROW_MAPPER = new ExportTermRowMapper();

    private final JdbcTemplate jdbc;

    public JdbcTermDao(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /**
     * Returns the name unchanged so that it can be used inline in SQL text. A null name or one
     * that does not match throws IllegalArgumentException before any statement runs.
     */
    static String checkTableName(String table) {
        if (table == null || !TABLE_NAME.matcher(table).matches()) {
            throw new IllegalArgumentException("Not a term table name: " + table);
        }
        return table;
    }

    /**
     * code_value and code_meaning are required, and parent_code_value is null for a top term. IF
     * NOT EXISTS leaves an existing table as it is.
     */
    static void createTermTable(JdbcTemplate jdbc, String table) {
        jdbc.execute("CREATE TABLE IF NOT EXISTS " + checkTableName(table) + " ("
                + "id INT AUTO_INCREMENT PRIMARY KEY, "
                + "code_value VARCHAR(255) NOT NULL, "
                + "code_meaning VARCHAR(1024) NOT NULL, "
                + "description VARCHAR(4000), "
                + "parent_code_value VARCHAR(255))");
    }

    /** The export mapper's fields, and the table the term was read from. */
    private static RowMapper<Term> rowMapper(final String table) {
        // Setting the table here is what lets the methods that take a Term find the term's table.
        // Without it, they would fail the name check on null.
        return (rs, rowNum) -> {
            Term term = TERM_ROW_MAPPER.mapRow(rs, rowNum);
            term.setTermTable(table);
            return term;
        };
    }

    @Override
    public Collection<Term> getAllTop(String table) {
        // Top terms are the rows that have no parent code value.
        return jdbc.query("SELECT * FROM " + checkTableName(table) + " WHERE parent_code_value IS NULL ORDER BY code_meaning", rowMapper(table));
    }

    @Override
    public Collection<Term> getForExport(String termTableName, int firstResult, int maxResults) {
        // Parameters bind in the order LIMIT then OFFSET, so maxResults goes before firstResult.
        // For example, firstResult 20 and maxResults 10 give the 21st to 30th rows by id. Ordering
        // by id gives the pages a fixed order.
        return jdbc.query("SELECT * FROM " + checkTableName(termTableName) + " ORDER BY id LIMIT ? OFFSET ?",
                rowMapper(termTableName), maxResults, firstResult);
    }

    @Override
    public int getTermCount(String termTableName) {
        // COUNT(*) always returns exactly one row, so queryForObject gets a single value.
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + checkTableName(termTableName), Integer.class);
    }

    /**
     * The terms whose code meaning holds the value, in any case.
     */
    @Override
    public Collection<Term> find(String table, String value) {
        // Lowercases both sides: the column in SQL and the value with the root locale. The value
        // is then wrapped in percent signs so that it matches anywhere. For example, Lung becomes
        // %lung% and matches Right lung. A null value throws NullPointerException before any query
        // runs.
        return jdbc.query("SELECT * FROM " + checkTableName(table) + " WHERE LOWER(code_meaning) LIKE ? ORDER BY code_meaning",
                rowMapper(table), "%" + value.toLowerCase(Locale.ROOT) + "%");
    }

    @Override
    public Collection<Term> findAll(String table, int limit) {
        // limit caps the number of rows, which are taken in code meaning order.
        return jdbc.query("SELECT * FROM " + checkTableName(table) + " ORDER BY code_meaning LIMIT ?", rowMapper(table), limit);
    }

    @Override
    public Collection<Term> getChildren(Term term) {
        // Children are the rows in the term's own table whose parent_code_value equals this term's
        // code value.
        return jdbc.query("SELECT * FROM " + checkTableName(term.getTermTable()) + " WHERE parent_code_value = ? ORDER BY code_meaning",
                rowMapper(term.getTermTable()), term.getCodeValue());
    }

    /**
     * Adds the term to its table and gives it the id the database chose.
     */
    @Override
    public void insert(final Term term) {
        final String sql = "INSERT INTO " + checkTableName(term.getTermTable())
                + " (code_value, code_meaning, description, parent_code_value) VALUES (?, ?, ?, ?)";
        KeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(connection -> {
            PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            statement.setString(1, term.getCodeValue());
            statement.setString(2, term.getCodeMeaning());
            statement.setString(3, term.getDescription());
            statement.setString(4, term.getParentCodeValue());
            return statement;
        }, keys);
        // Writes the database-chosen id into the passed term. update and delete later use that id
        // to find the row.
        term.setId(keys.getKey().intValue());
    }

    @Override
    public void update(Term term) {
        // Rewrites all four value columns of the row that has the term's id.
        jdbc.update("UPDATE " + checkTableName(term.getTermTable())
                + " SET code_value = ?, code_meaning = ?, description = ?, parent_code_value = ? WHERE id = ?",
                term.getCodeValue(), term.getCodeMeaning(), term.getDescription(), term.getParentCodeValue(), term.getId());
    }

    @Override
    public void delete(Term term) {
        jdbc.update("DELETE FROM " + checkTableName(term.getTermTable()) + " WHERE id = ?", term.getId());
    }

    @Override
    public void dropTermTable(String table) {
        jdbc.execute("DROP TABLE IF EXISTS " + checkTableName(table));
    }

    /**
     * The term that the term's parent code value names, or null for a top term.
     */
    @Override
    public Term getParent(Term term) {
        // A top term has no parent, so no query runs.
        if (term.getParentCodeValue() == null) {
            return null;
        }
        List<Term> parents = jdbc.query("SELECT * FROM " + checkTableName(term.getTermTable()) + " WHERE code_value = ?",
                rowMapper(term.getTermTable()), term.getParentCodeValue());
        // code_value is not declared unique, so when several rows match, the first one returned is
        // used. When none matches, the result is null as well.
        return parents.isEmpty() ? null : parents.get(0);
    }

}
