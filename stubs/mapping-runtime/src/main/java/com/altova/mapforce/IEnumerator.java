/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.mapforce;

/**
 * Walks one sequence. position() counts the items delivered so far.
 */
public interface IEnumerator {
    boolean moveNext() throws Exception;

    Object current();

    int position();

    void close();
}
