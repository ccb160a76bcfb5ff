/*
 * Converts between XML text and Identifier for the Simple XML framework: read wraps the text in a
 * new Identifier, and write emits its composite string; both methods are synchronized.
 */
package edu.melvatix.radiology.atb.dao.template.util;

import edu.melvatix.radiology.atb.domain.template.Identifier;

import org.simpleframework.xml.transform.Transform;

/**
 * Transforms Strings into Identifiers when transferring to-and-from
 * an XML template.
 */
public class IdentifierTransform implements Transform<Identifier> {

   @Override
   public synchronized Identifier read(final String text) throws Exception {
      return new Identifier(text);
   }

   
   @Override
   public synchronized String write(final Identifier identifier) throws Exception {
      return identifier.getComposite();
   }
   
   
}
