package edu.melvatix.radiology.atb.dao.template.util;

import edu.melvatix.radiology.atb.system.exception.ATBException;

import java.lang.reflect.Method;

import org.simpleframework.xml.transform.Transform;

/**
 * Transforms strings to-and-from Java enums, based on a
 * pattern of reading enums by code value.
 * 
 * If a class has an enum class (with its <code>static valueOfCode()</code>
 * and <code>getCode()</code> implemented, then it will be converted
 * using the matcher.
 */
class CodedEnumTransform implements Transform<Enum<?>> {

   private static final String IDENTIFIER_METHOD_NAME = "getCode";
   private static final String VALUE_OF_METHOD_NAME = "valueOfCode";
   private final Class<?> type;
   private Method identifierMethod;
   private Method valueOfMethod;
   
   
   /**
    * Looks up getCode() and static valueOfCode(String) once per enum type; an enum lacking either
    * fails here with ATBException rather than on first read or write.
    */
   public CodedEnumTransform(final Class<?> type) {
      this.type = type;
      try {
         this.identifierMethod = type.getMethod(IDENTIFIER_METHOD_NAME);
         this.valueOfMethod = type.getMethod(VALUE_OF_METHOD_NAME, String.class);
      } catch (Exception e) {
         throw new ATBException(e);
      }
   }
   
   
   @Override
   public Enum<?> read(final String value) throws Exception {
      try {
         // The type is passed as the invoke target but is ignored because valueOfCode is static;
         // whatever that method returns for an unknown code is passed back as-is.
         return (Enum<?>) valueOfMethod.invoke(type, value);
      } catch (Exception e) {
         throw new ATBException(e);
      }
   }

   
   @Override
   public String write(final Enum<?> value) throws Exception {
      String code = null;
      try {
         // A null enum writes as a null code instead of invoking getCode on null.
         code = (value != null) ? (String) this.identifierMethod.invoke(value) : null;
      } catch (Exception e) {
         throw new ATBException(e);
      }
      return code;
   }
}
