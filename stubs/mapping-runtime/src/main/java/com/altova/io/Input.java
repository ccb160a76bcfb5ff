/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * The source document of a mapping, read from a stream. Closing it more than once is harmless.
 */
public class Input {
    private final InputStream stream;
    private final String filename;
    private boolean closed;

    public Input(InputStream stream, String filename) {
        this.stream = stream;
        this.filename = filename;
    }

    public InputStream getStream() {
        return stream;
    }

    public String getFilename() {
        return filename;
    }

    public void close() throws IOException {
        if (!closed) {
            closed = true;
            stream.close();
        }
    }
}
