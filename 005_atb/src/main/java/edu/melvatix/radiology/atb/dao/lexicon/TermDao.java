package edu.melvatix.radiology.atb.dao.lexicon;

import edu.melvatix.radiology.atb.domain.lexicon.Term;

import java.util.Collection;

/**
 * Data access methods for maintaining lexicon terms.
 *
 * "Dao" is short for "Data access object".
 */
public interface TermDao {

   
   /**
    * Gets all terms in a lexicon that are at the top
    * of their term hierarchies.  These can be thought
    * of as parent terms.
    * 
    * @param table name of the term table in a lexicon/database
    * @return list of terms
    */
   public Collection<Term> getAllTop(String table);


   /**
    * Gets a list of terms for export.  This list will only contain
    * the fields needed to perform the export.
    * 
    * @param termTableName name of the term table
    * @param firstResult first term index to return
    * @param maxResults number of terms to return
    * @return list of terms
    */
   public Collection<Term> getForExport(String termTableName, int firstResult, int maxResults);


   /**
    * Gets the count of all terms in a given term table.
    * 
    * @param termTableName name of the term table
    * @return over all number of terms
    */
   public int getTermCount(String termTableName);


   /**
    * Finds all terms of a given lexicon that contain
    * a given string in their code meanings.
    * 
    * @param table name of the term table
    * @param value search string
    * @return list of matching terms
    */
   public Collection<Term> find(String table, String value);
   
   
   /**
    * Find all terms in the given table that match with the
    * search limit.
    * 
    * @param table name of the term table
    * @param limit the search limit
    * @return the collection of matching terms
    */
   public Collection<Term> findAll(String table, int limit);


   /**
    * Gets all children of a given term.
    * 
    * @param term parent term to use
    * @return list of child terms of the parent term
    */
   public Collection<Term> getChildren(Term term);
   
   
   /**
    * Creates the given term in the database.
    * If successful, the term's database ID
    * will be set.
    * 
    * @param term a term
    */
   public void insert(Term term);
   
   
   /**
    * Updates the given term in the database.
    * 
    * @param term a term
    */
   public void update(Term term);
   
   
   /**
    * Deletes a term from the database.
    * 
    * @param term a term
    */
   public void delete(Term term);


   /**
    * Drops a term table from the database.
    * 
    * @param table name of the term table to drop
    */
   public void dropTermTable(String table);


   /**
    * Gets the parent of the given term.
    * 
    * @param term child term
    * @return parent term
    */
   public Term getParent(Term term);


}
