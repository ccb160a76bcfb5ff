package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.io.Input;
import com.altova.io.Output;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Converts an AIM template container from the v1rv23 schema to the v2rv13 schema. The streams stay
 * open; closing them is the caller's.
 */
public class Converter {

    public void convert(InputStream input, OutputStream output) throws Exception {
        MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 mapping = new MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13();
        // Stops the run from closing the caller's streams, which stay open as the class comment
        // says.
        mapping.setCloseObjectsAfterRun(false);
        mapping.run(new Input(input, null), new Output(output));
    }
}
