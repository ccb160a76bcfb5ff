/*
 * One conversion step: reads a template from input and writes the converted form to output.
 */
package edu.melvatix.radiology.atb.system.conversion;

import java.io.InputStream;
import java.io.OutputStream;

public interface SchemaConverter {

    void convert(InputStream input, OutputStream output);

}
