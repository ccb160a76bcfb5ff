/*
 * Tests the lexicon and term DAOs against a new in-memory H2 database for each test. A lexicon
 * insert assigns an id and creates a term table named after it, and a delete drops that table
 * again. The terms of a table keep a parent-child hierarchy through their parent code values. An
 * empty database is expected to be seeded with the sample lexicon.
 */
package edu.melvatix.radiology.atb.dao.lexicon.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import edu.melvatix.radiology.atb.dao.lexicon.LexiconDao;
import edu.melvatix.radiology.atb.dao.lexicon.TermDao;
import edu.melvatix.radiology.atb.domain.lexicon.Lexicon;
import edu.melvatix.radiology.atb.domain.lexicon.Term;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class LexiconDaoTest {

    /**
     * JUnit builds a new instance for each test method, so the random UUID gives each test its own
     * database. DB_CLOSE_DELAY=-1 keeps an in-memory H2 database alive after its connection
     * closes, and DriverManagerDataSource opens a new connection for every call.
     */
    private final LexiconDatabase database = new LexiconDatabase(
            new DriverManagerDataSource("jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1"));
    private final LexiconDao lexicons = database.getLexiconDao();
    private final TermDao terms = database.getTermDao();

    /**
     * Keeps the iteration order, so the assertions below also check the order in which the DAO
     * returns terms.
     */
    private static List<String> meanings(Iterable<Term> found) {
        List<String> meanings = new ArrayList<String>();
        for (Term term : found) {
            meanings.add(term.getCodeMeaning());
        }
        return meanings;
    }

    /**
     * Inserts at once, so the returned term carries the id assigned by the insert.
     */
    private Term term(String table, String codeValue, String meaning, String parent) {
        Term term = new Term();
        term.setTermTable(table);
        term.setCodeValue(codeValue);
        term.setCodeMeaning(meaning);
        term.setParentCodeValue(parent);
        terms.insert(term);
        return term;
    }

    @Test
    public void anEmptyDatabaseGetsTheSampleLexicon() {
        // Relies on the sample lexicon being the only one, or the first one listed, in a database
        // nobody has written to yet.
        Lexicon sample = lexicons.getAll().iterator().next();

        assertEquals("SAMPLE", sample.getSchemaDesignator());
        assertEquals(List.of("abdomen", "thorax"), meanings(terms.getAllTop(sample.getTermTable())));
        // Counts every term in the table, not only the two top terms.
        assertEquals(18, terms.getTermCount(sample.getTermTable()));
    }

    @Test
    public void lexiconInsertCreatesItsTermTableAndDeleteDropsIt() {
        Lexicon lexicon = new Lexicon();
        lexicon.setName("Findings");
        lexicon.setSchemaDesignator("LOCAL");
        lexicons.insert(lexicon);

        assertTrue(lexicon.getId() > 0);
        // The table name is derived from the id; for example, id 2 gives "term_2".
        assertEquals("term_" + lexicon.getId(), lexicon.getTermTable());
        assertEquals(0, terms.getTermCount(lexicon.getTermTable()));
        lexicon.setDescription("changed");
        lexicons.update(lexicon);
        assertEquals(List.of("Findings", "Sample Anatomy"), lexiconNames());

        lexicons.delete(lexicon.getId());
        assertEquals(List.of("Sample Anatomy"), lexiconNames());
        // Querying a dropped table fails with BadSqlGrammarException, and that failure is what
        // shows the table is gone.
        try {
            terms.getTermCount(lexicon.getTermTable());
            fail("the term table is still there");
        } catch (BadSqlGrammarException expected) {
        }
    }

    private List<String> lexiconNames() {
        List<String> names = new ArrayList<String>();
        for (Lexicon lexicon : lexicons.getAll()) {
            names.add(lexicon.getName());
        }
        return names;
    }

    @Test
    public void termsKeepTheirHierarchy() {
        Lexicon lexicon = new Lexicon();
        lexicon.setName("Findings");
        lexicons.insert(lexicon);
        String table = lexicon.getTermTable();
        Term mass = term(table, "F1", "Mass", null);
        Term nodule = term(table, "F2", "Solid nodule", "F1");
        Term cyst = term(table, "F3", "Cyst", "F1");

        // Ids grow with insertion order.
        assertTrue(nodule.getId() > mass.getId());
        // The children of Mass are expected in the order Cyst, Solid nodule, not in insertion
        // order.
        assertEquals(List.of("Cyst", "Solid nodule"), meanings(terms.getChildren(mass)));
        assertEquals("Mass", terms.getParent(nodule).getCodeMeaning());
        assertNull(terms.getParent(mass));
        // The upper-case "NOD" is expected to match "Solid nodule".
        assertEquals(List.of("Solid nodule"), meanings(terms.find(table, "NOD")));
        assertEquals(List.of("Cyst", "Mass"), meanings(terms.findAll(table, 2)));
        // Expected result: the terms after the first, in insertion order.
        assertEquals(List.of("Solid nodule", "Cyst"), meanings(terms.getForExport(table, 1, 5)));

        cyst.setCodeMeaning("Simple cyst");
        terms.update(cyst);
        terms.delete(nodule);
        assertEquals(List.of("Simple cyst"), meanings(terms.getChildren(mass)));
        // Mass and the renamed cyst remain after the nodule is deleted.
        assertEquals(2, terms.getTermCount(table));

        terms.dropTermTable(table);
        try {
            terms.getTermCount(table);
            fail("the term table is still there");
        } catch (BadSqlGrammarException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aTableNameThatIsNoIdentifierIsRefused() {
        // A name carrying a second SQL statement is not a plain identifier, and must be refused
        // with IllegalArgumentException.
        terms.getAllTop("sample_anatomy; DROP TABLE lexicon");
    }
}
