/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The target of a mapping. A stream target has type IO_STREAM; only a DOM target would have a
 * document of its own, and none is made here. Closing it more than once is harmless.
 */
public class Output {
    public static final int IO_STREAM = 1;

    private final OutputStream stream;
    private boolean closed;

    public Output(OutputStream stream) {
        this.stream = stream;
    }

    public int getType() {
        return IO_STREAM;
    }

    public org.w3c.dom.Document getDocument() {
        return null;
    }

    public OutputStream getStream() {
        return stream;
    }

    public void close() throws IOException {
        if (!closed) {
            closed = true;
            stream.close();
        }
    }
}
