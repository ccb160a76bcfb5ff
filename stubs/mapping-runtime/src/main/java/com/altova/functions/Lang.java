/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.functions;

import java.math.BigDecimal;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Date, random and pattern functions of the mappings.
 */
public class Lang {

    public static XMLGregorianCalendar now() throws Exception {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
    }

    /** The milliseconds within the second, 0 to 999. */
    public static BigDecimal millisecondFromDatetime(XMLGregorianCalendar dateTime) {
        int millisecond = dateTime.getMillisecond();
        return BigDecimal.valueOf(millisecond < 0 ? 0 : millisecond);
    }

    public static int secondFromDatetime(XMLGregorianCalendar dateTime) {
        return dateTime.getSecond();
    }

    public static double random() {
        return Math.random();
    }

    /** True when the whole value matches the pattern. */
    public static boolean matchPattern(String value, String pattern) {
        return Pattern.compile(pattern).matcher(value).matches();
    }
}
