/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova;

/**
 * Base of a mapping class. The converters register no trace target, so trace messages are
 * dropped.
 */
public class TraceProvider {

    protected void writeTrace(String message) {
    }
}
