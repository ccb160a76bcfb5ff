/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.mapforce;

/**
 * A lazy sequence: nothing is computed until an enumerator is asked for its next item.
 */
public interface IEnumerable {
    IEnumerator enumerator();
}
