/*
 * Adapts the library converter for V1_RV23 to V2_RV13 to the SchemaConverter contract.
 * ConversionPath uses it for the step that reaches the current schema.
 */
package edu.melvatix.radiology.atb.system.conversion;

import edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13.Converter;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.validation.SchemaVersion;

import java.io.InputStream;
import java.io.OutputStream;

public class SchemaConverterV1Rv23ToV2Rv13 implements SchemaConverter {

    private Converter converter = new Converter();

    public void convert(InputStream input, OutputStream output) {
        try {
            converter.convert(input, output);
        } catch (Exception e) {
            throw new ATBException(String.format("Conversion to %s failed", SchemaVersion.V2_RV13.getSchemaName()), e);
        }
    }
}
