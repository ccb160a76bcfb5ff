/*
 * Spring calls mapRow once per result row to build a Lexicon, copying each column named in
 * SchemaInfo.LexiconField into the matching setter, including the name of the lexicon's own term
 * table.
 */
package edu.melvatix.radiology.atb.dao.lexicon.impl;

import edu.melvatix.radiology.atb.domain.lexicon.Lexicon;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps an object relational result set to a Lexicon.
 */
public class LexiconRowMapper implements RowMapper<Lexicon> {

   @Override
   public Lexicon mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      Lexicon lex = new Lexicon();
      lex.setId(rs.getInt(SchemaInfo.LexiconField.ID.field()));
      lex.setName(rs.getString(SchemaInfo.LexiconField.NAME.field()));
      lex.setSchemaDesignator(rs.getString(SchemaInfo.LexiconField.SCHEMA_DESIGNATOR.field()));
      lex.setSchemaVersion(rs.getString(SchemaInfo.LexiconField.SCHEMA_VERSION.field()));
      lex.setDescription(rs.getString(SchemaInfo.LexiconField.DESCRIPTION.field()));
      lex.setAuthors(rs.getString(SchemaInfo.LexiconField.AUTHORS.field()));
      // A SQL NULL in this column reads as false, so such a lexicon is treated as writable.
      lex.setReadOnly(rs.getBoolean(SchemaInfo.LexiconField.READ_ONLY.field()));
      // getTimestamp returns null for a SQL NULL, so either date may be unset on the returned
      // lexicon.
      lex.setCreationDate(rs.getTimestamp(SchemaInfo.LexiconField.CREATION_DATE.field()));
      lex.setModificationDate(rs.getTimestamp(SchemaInfo.LexiconField.MODIFICATION_DATE.field()));
      lex.setTermTable(rs.getString(SchemaInfo.LexiconField.TERM_TABLE.field()));
      return lex;
   }
}
