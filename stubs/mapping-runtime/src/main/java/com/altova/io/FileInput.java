/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.io;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class FileInput extends Input {

    public FileInput(String filename) throws FileNotFoundException {
        super(new FileInputStream(filename), filename);
    }
}
