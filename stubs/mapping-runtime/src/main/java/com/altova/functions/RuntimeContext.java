/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.functions;

import java.util.HashMap;
import java.util.Map;

/**
 * State shared by one run of a mapping: the counters of Core.autoNumber.
 */
public class RuntimeContext {
    final Map<String, long[]> counters = new HashMap<String, long[]>();
    final Map<String, String> restartKeys = new HashMap<String, String>();

    public static RuntimeContext construct() {
        return new RuntimeContext();
    }

    public static void dispose(RuntimeContext context) {
        if (context != null) {
            context.counters.clear();
            context.restartKeys.clear();
        }
    }
}
