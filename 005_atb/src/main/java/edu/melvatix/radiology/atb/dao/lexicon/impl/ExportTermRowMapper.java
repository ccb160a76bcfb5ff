/*
 * Spring calls mapRow once per result row to build a reduced Term for export, filling only the id,
 * code meaning, code value, description and parent code value, with column names taken from
 * SchemaInfo.TermField.
 */
package edu.melvatix.radiology.atb.dao.lexicon.impl;

import edu.melvatix.radiology.atb.domain.lexicon.Term;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps an object relational result set to a REDUCED term for export.
 */
public class ExportTermRowMapper implements RowMapper<Term> {

   @Override
   public Term mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      Term t = new Term();
      // A SQL NULL id comes back from getInt as 0, not null.
      t.setId(rs.getInt(SchemaInfo.TermField.ID.field()));
      t.setCodeMeaning(rs.getString(SchemaInfo.TermField.CODE_MEANING.field()));
      t.setCodeValue(rs.getString(SchemaInfo.TermField.CODE_VALUE.field()));
      t.setDescription(rs.getString(SchemaInfo.TermField.DESCRIPTION.field()));
      t.setParentCodeValue(rs.getString(SchemaInfo.TermField.PARENT_CODE_VALUE.field()));
      return t;
   }
}
