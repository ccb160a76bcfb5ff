package edu.melvatix.radiology.atb.dao.template.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.simpleframework.xml.transform.Transform;

/**
 * Converts a Date field on an XML template to a shorter
 * format than the usual long, ugly XML date.  This helps
 * keep the template smaller.
 */
public class ShortFormatDateTransform implements Transform<Date> {

   
   /**
    * SimpleDateFormat is not thread-safe, which is why read and write are synchronized; the time
    * of day is dropped, so 14:30 on a date reads back as midnight in the default time zone.
    */
   private DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
   
   
   @Override
   public synchronized Date read(final String text) throws Exception {
      return format.parse(text);
   }

   
   @Override
   public synchronized String write(final Date date) throws Exception {
      return format.format(date);
   }

   
}
