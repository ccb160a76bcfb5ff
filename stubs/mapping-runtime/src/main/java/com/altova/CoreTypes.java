/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova;

import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Conversions between the XML schema types, as their Java values, and their lexical forms.
 */
public class CoreTypes {

    public static String nodeToString(IMFNode node) throws Exception {
        return node.getValue();
    }

    public static boolean parseBoolean(String value) {
        String text = value.trim();
        if (text.equals("true") || text.equals("1"))
            return true;
        if (text.equals("false") || text.equals("0"))
            return false;
        throw new IllegalArgumentException("Not a boolean: '" + value + "'");
    }

    public static String booleanToString(boolean value) {
        return value ? "true" : "false";
    }

    public static double parseDouble(String value) {
        String text = value.trim();
        if (text.equals("INF"))
            return Double.POSITIVE_INFINITY;
        if (text.equals("-INF"))
            return Double.NEGATIVE_INFINITY;
        return Double.parseDouble(text);
    }

    /** Whole numbers are written without a fraction, others in Java's shortest form. */
    public static String doubleToString(double value) {
        if (Double.isNaN(value))
            return "NaN";
        if (Double.isInfinite(value))
            return value > 0 ? "INF" : "-INF";
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static BigDecimal parseDecimal(String value) {
        return new BigDecimal(value.trim());
    }

    public static BigInteger parseInteger(String value) {
        return new BigInteger(value.trim());
    }

    public static XMLGregorianCalendar parseDate(String value) throws Exception {
        XMLGregorianCalendar date = DatatypeFactory.newInstance().newXMLGregorianCalendar(value.trim());
        if (!DatatypeConstants.DATE.equals(date.getXMLSchemaType()))
            throw new IllegalArgumentException("Not a date: '" + value + "'");
        return date;
    }

    public static String dateToString(XMLGregorianCalendar date) {
        return date.toXMLFormat();
    }

    public static BigInteger decimalToInteger(BigDecimal value) {
        return value.toBigInteger();
    }

    public static BigDecimal integerToDecimal(BigInteger value) {
        return new BigDecimal(value);
    }

    public static String integerToString(BigInteger value) {
        return value.toString();
    }

    public static long integerToLong(BigInteger value) {
        return value.longValue();
    }

    public static BigInteger longToInteger(long value) {
        return BigInteger.valueOf(value);
    }

    public static long intToLong(int value) {
        return value;
    }

    public static BigDecimal doubleToDecimal(double value) {
        return BigDecimal.valueOf(value);
    }

    public static double decimalToDouble(BigDecimal value) {
        return value.doubleValue();
    }

    public static double integerToDouble(BigInteger value) {
        return value.doubleValue();
    }
}
