/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.io;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileOutput extends Output {

    public FileOutput(String filename) throws FileNotFoundException {
        super(new FileOutputStream(filename));
    }
}
