/*
 * Opens the lexicon store and hands out two DAOs that share one JdbcTemplate. The constructor
 * creates the lexicon table if needed and, when it holds no lexicon, seeds it. Seeding inserts a
 * read-only sample lexicon, whose insert creates its term table, and then reads the bundled
 * semicolon-separated file into terms of that table. open builds an H2 data source on a file in
 * the given folder and goes through the same constructor.
 */
package edu.melvatix.radiology.atb.dao.lexicon.impl;

import edu.melvatix.radiology.atb.dao.lexicon.LexiconDao;
import edu.melvatix.radiology.atb.dao.lexicon.TermDao;
import edu.melvatix.radiology.atb.domain.lexicon.Lexicon;
import edu.melvatix.radiology.atb.domain.lexicon.Term;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.resources.ResourceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The lexicon database: an embedded H2 database. Its lexicon table is created on first start, and
 * an empty database gets the sample lexicon shipped with the application.
 */
public class LexiconDatabase {

    private static final String SEED = "etc/lexicon/sample-anatomy.csv";

    private final JdbcTemplate jdbc;
    private final LexiconDao lexiconDao;
    private final TermDao termDao;

    public LexiconDatabase(DataSource dataSource) {
        jdbc = new JdbcTemplate(dataSource);
        lexiconDao = new JdbcLexiconDao(jdbc);
        termDao = new JdbcTermDao(jdbc);
        JdbcLexiconDao.createLexiconTable(jdbc);
        // Seeding depends only on the lexicon table being empty, so after every lexicon is
        // deleted, the next start seeds again.
        if (lexiconDao.getAll().isEmpty()) {
            seed();
        }
    }

    /**
     * The database in the file "lexicon" of the folder.
     */
    public static LexiconDatabase open(File folder) {
        // Makes sure the folder exists before H2 opens the database file there. mkdirs does
        // nothing if the folder is already there.
        folder.mkdirs();
        // The URL names the database by an absolute path: the folder plus lexicon.
        DriverManagerDataSource dataSource = new DriverManagerDataSource("jdbc:h2:" + new File(folder, "lexicon").getAbsolutePath());
        dataSource.setDriverClassName("org.h2.Driver");
        return new LexiconDatabase(dataSource);
    }

    public LexiconDao getLexiconDao() {
        return lexiconDao;
    }

    public TermDao getTermDao() {
        return termDao;
    }

    private void seed() {
        Lexicon lexicon = new Lexicon();
        lexicon.setName("Sample Anatomy");
        lexicon.setSchemaDesignator("SAMPLE");
        lexicon.setSchemaVersion("1");
        lexicon.setDescription("A small sample lexicon of anatomic terms");
        lexicon.setReadOnly(true);
        lexicon.setCreationDate(new Date());
        lexicon.setModificationDate(lexicon.getCreationDate());
        // With a fixed term table name, insert skips the term_ plus id naming and creates
        // sample_anatomy directly.
        lexicon.setTermTable("sample_anatomy");
        // Runs first, so that the lexicon row and its term table exist before any term is
        // inserted.
        lexiconDao.insert(lexicon);
        // The reader closes the resource stream at the end of the block, and the text is decoded
        // as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ResourceManager.getInstance().getResourceAsStream(SEED), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Empty lines and lines that start with # are skipped.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // A limit of -1 keeps trailing empty fields, so A1;Head;; splits into four fields
                // whose empty parent and description become null. A line with fewer than four
                // fields throws ArrayIndexOutOfBoundsException.
                String[] fields = line.split(";", -1);
                Term term = new Term();
                term.setTermTable(lexicon.getTermTable());
                term.setCodeValue(fields[0]);
                term.setCodeMeaning(fields[1]);
                term.setParentCodeValue(fields[2].isEmpty() ? null : fields[2]);
                term.setDescription(fields[3].isEmpty() ? null : fields[3]);
                termDao.insert(term);
            }
        } catch (IOException e) {
            // seed declares no checked exception, so ATBException is unchecked and leaves the
            // constructor as such.
            throw new ATBException("Cannot read the sample lexicon", e);
        }
    }

}
