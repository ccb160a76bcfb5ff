package edu.melvatix.radiology.atb.dao.template.util;

import edu.melvatix.radiology.atb.domain.template.Identifier;

import java.util.Date;

import org.simpleframework.xml.transform.Matcher;
import org.simpleframework.xml.transform.Transform;

/**
 * Matcher used for reading to and from an XML template.
 */
public class ReadWriteMatcher implements Matcher {


   /**
    * Instantiates the appropriate transform object for specific
    * classes that need it.
    */
   @Override
   @SuppressWarnings("unchecked")
   public Transform match(final Class type) throws Exception {
      // Returning null tells the framework to fall back to its own transform for that type.
      if (type == null) return null;
      
      if (type == Date.class) return new ShortFormatDateTransform();
      
      if (type == Identifier.class) return new IdentifierTransform();
      
      // Every enum is routed here, so any enum serialized in a template must provide getCode and
      // valueOfCode or matching throws.
      if (type.isEnum()) return new CodedEnumTransform(type);
      
      return null;
   }


}
