package edu.melvatix.radiology.atb.dao.lexicon;

import edu.melvatix.radiology.atb.domain.lexicon.Lexicon;

import java.util.Collection;

/**
 * Data access methods for maintaining lexicons.
 *
 * "Dao" is short for "Data access object".
 */
public interface LexiconDao {

   
   /**
    * Gets all lexicons from the database.
    * 
    * @return list of lexicons
    */
   public Collection<Lexicon> getAll();


   /**
    * Inserts the given lexicon into the database.
    * If successful, the lexicon will have its
    * database ID set.
    * 
    * @param lexicon lexicon to insert
    */
   public void insert(Lexicon lexicon);


   /**
    * Updates the given lexicon in the database.
    * 
    * @param lexicon lexicon to update
    */
   public void update(Lexicon lexicon);


   /**
    * Deletes a lexicon from the database.
    * 
    * @param lexiconId database ID of the lexicon to delete
    */
   public void delete(Integer lexiconId);


}
