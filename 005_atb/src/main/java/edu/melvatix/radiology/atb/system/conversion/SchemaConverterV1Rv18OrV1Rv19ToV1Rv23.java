/*
 * Adapts the library converter for V1_RV19 to V1_RV23 to the SchemaConverter contract.
 * ConversionPath uses it for both V1_RV18 and V1_RV19 sources, and each constant holds its own
 * instance.
 */
package edu.melvatix.radiology.atb.system.conversion;

import edu.melvatix.radiology.aim.template.converter.v1rv19_v1rv23.Converter;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.validation.SchemaVersion;

import java.io.InputStream;
import java.io.OutputStream;

public class SchemaConverterV1Rv18OrV1Rv19ToV1Rv23 implements SchemaConverter {

    private Converter converter = new Converter();

    public void convert(InputStream input, OutputStream output) {
        try {
            converter.convert(input, output);
        } catch (Exception e) {
            throw new ATBException(String.format("Conversion to %s failed", SchemaVersion.V1_RV23.getSchemaName()), e);
        }
    }
}
