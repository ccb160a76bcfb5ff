/*
 * Stores lexicon rows in the table SchemaInfo.LEXICON_TABLE through Spring's JdbcTemplate, and
 * ties each row to a term table handled by JdbcTermDao. insert writes the row, copies the
 * generated id back into the object, names a missing term table after that id, and only then
 * creates the term table. delete drops the term table before it removes the row. Dates go to the
 * database as SQL timestamps, and null stays null.
 */
package edu.melvatix.radiology.atb.dao.lexicon.impl;

import edu.melvatix.radiology.atb.dao.lexicon.LexiconDao;
import edu.melvatix.radiology.atb.domain.lexicon.Lexicon;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * The lexicons, in the lexicon table; each lexicon's terms are in the term table it names.
 */
public class JdbcLexiconDao implements LexiconDao {

    private final JdbcTemplate jdbc;

    public JdbcLexiconDao(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /**
     * Package-level and static so that LexiconDatabase can create the table before any DAO query
     * runs. IF NOT EXISTS leaves an existing table and its rows untouched on later starts.
     */
    static void createLexiconTable(JdbcTemplate jdbc) {
        jdbc.execute("CREATE TABLE IF NOT EXISTS " + SchemaInfo.LEXICON_TABLE + " ("
                + "id INT AUTO_INCREMENT PRIMARY KEY, "
                + "name VARCHAR(255) NOT NULL, "
                + "schema_designator VARCHAR(255), "
                + "schema_version VARCHAR(255), "
                + "description VARCHAR(4000), "
                + "authors VARCHAR(1024), "
                + "read_only BOOLEAN DEFAULT FALSE, "
                + "creation_date TIMESTAMP, "
                + "modification_date TIMESTAMP, "
                + "term_table VARCHAR(128))");
    }

    @Override
    public Collection<Lexicon> getAll() {
        // Maps each row with LexiconRowMapper, ordered by name. An empty table gives an empty
        // collection.
        return jdbc.query("SELECT * FROM " + SchemaInfo.LEXICON_TABLE + " ORDER BY name", new LexiconRowMapper());
    }

    /**
     * Adds the lexicon, gives it the id the database chose, and creates its term table; a lexicon
     * without a term table name gets "term_" and its id.
     */
    @Override
    public void insert(final Lexicon lexicon) {
        final String sql = "INSERT INTO " + SchemaInfo.LEXICON_TABLE
                + " (name, schema_designator, schema_version, description, authors, read_only, creation_date, modification_date, term_table)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        KeyHolder keys = new GeneratedKeyHolder();
        // The statement is built in a callback so that it can be prepared with
        // RETURN_GENERATED_KEYS. This is what lets the KeyHolder receive the id the database
        // chose.
        jdbc.update(connection -> {
            PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            statement.setString(1, lexicon.getName());
            statement.setString(2, lexicon.getSchemaDesignator());
            statement.setString(3, lexicon.getSchemaVersion());
            statement.setString(4, lexicon.getDescription());
            statement.setString(5, lexicon.getAuthors());
            statement.setBoolean(6, lexicon.isReadOnly());
            statement.setTimestamp(7, timestamp(lexicon.getCreationDate()));
            statement.setTimestamp(8, timestamp(lexicon.getModificationDate()));
            statement.setString(9, lexicon.getTermTable());
            return statement;
        }, keys);
        // getKey expects exactly one generated key. The id must be set before the null check
        // below, because the derived table name uses it.
        lexicon.setId(keys.getKey().intValue());
        // Example: a lexicon inserted without a term table and given id 7 gets term_7. update then
        // writes that name into its row, so the row and the object agree before the table is
        // created.
        if (lexicon.getTermTable() == null) {
            lexicon.setTermTable("term_" + lexicon.getId());
            update(lexicon);
        }
        // Runs only after the name is settled. The name, whether given or derived, must pass
        // JdbcTermDao's identifier check here.
        JdbcTermDao.createTermTable(jdbc, lexicon.getTermTable());
    }

    @Override
    public void update(Lexicon lexicon) {
        // Overwrites every column of the row that has the lexicon's id. An id that matches no row
        // changes nothing and raises no error.
        jdbc.update("UPDATE " + SchemaInfo.LEXICON_TABLE + " SET name = ?, schema_designator = ?, schema_version = ?, description = ?,"
                + " authors = ?, read_only = ?, creation_date = ?, modification_date = ?, term_table = ? WHERE id = ?",
                lexicon.getName(), lexicon.getSchemaDesignator(), lexicon.getSchemaVersion(), lexicon.getDescription(),
                lexicon.getAuthors(), lexicon.isReadOnly(), timestamp(lexicon.getCreationDate()),
                timestamp(lexicon.getModificationDate()), lexicon.getTermTable(), lexicon.getId());
    }

    /**
     * Deletes the lexicon and drops its term table.
     */
    @Override
    public void delete(Integer lexiconId) {
        // Querying for a list means an unknown id gives an empty list, so nothing is dropped. A
        // null term table name is skipped.
        List<String> tables = jdbc.queryForList("SELECT term_table FROM " + SchemaInfo.LEXICON_TABLE + " WHERE id = ?", String.class, lexiconId);
        for (String table : tables) {
            if (table != null) {
                // The stored name must pass checkTableName before it goes into the DROP statement.
                // If it fails, the exception is thrown before the DELETE below runs, so the row
                // stays.
                jdbc.execute("DROP TABLE IF EXISTS " + JdbcTermDao.checkTableName(table));
            }
        }
        jdbc.update("DELETE FROM " + SchemaInfo.LEXICON_TABLE + " WHERE id = ?", lexiconId);
    }

    /**
     * Converts through epoch milliseconds. A null date stays null, so the column is set to SQL
     * NULL.
     */
    private static Timestamp timestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

}
