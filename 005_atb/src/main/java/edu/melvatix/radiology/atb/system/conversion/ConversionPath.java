/*
 * Maps each supported schema upgrade to the converter that performs it, and chains those steps so
 * an older template can reach the current schema. Each constant links a source version, a target
 * version and a converter. The static helpers follow target-to-source links recursively until they
 * reach a version whose isCurrent is true.
 */
package edu.melvatix.radiology.atb.system.conversion;

import edu.melvatix.radiology.atb.system.validation.SchemaVersion;

import java.util.ArrayList;
import java.util.Collection;

public enum ConversionPath {

    V1_RV18_V1_RV23 (SchemaVersion.V1_RV18, SchemaVersion.V1_RV23, new SchemaConverterV1Rv18OrV1Rv19ToV1Rv23()),
    V1_RV19_V1_RV23 (SchemaVersion.V1_RV19, SchemaVersion.V1_RV23, new SchemaConverterV1Rv18OrV1Rv19ToV1Rv23()),
    V1_RV23_V2_RV13 (SchemaVersion.V1_RV23, SchemaVersion.V2_RV13, new SchemaConverterV1Rv23ToV2Rv13()),
    /**
     * This path carries no converter, so getConverter returns null for it.
     */
    V2_RV12_V2_RV13 (SchemaVersion.V2_RV12, SchemaVersion.V2_RV13, null);

    private SchemaVersion from;
    private SchemaVersion to;
    private SchemaConverter converter;

    ConversionPath(SchemaVersion from, SchemaVersion to, SchemaConverter converter) {
        this.from = from;
        this.to = to;
        this.converter = converter;
    }

    public SchemaVersion getFrom() {
        return from;
    }

    public SchemaVersion getTo() {
        return to;
    }

    public SchemaConverter getConverter() {
        return converter;
    }

    /**
     * Follows the first path leaving from until a current target is reached. For example, V1_RV18
     * goes to V1_RV23 and then to V2_RV13, giving true. V2_RV13 itself has no outgoing path, so it
     * gives false.
     */
    public static boolean isConversionToCurrentAvailable(SchemaVersion from) {
        for (ConversionPath path : values()) {
            if (path.getFrom() == from) {
                if (path.getTo().isCurrent()) {
                    return true;
                } else {
                    return isConversionToCurrentAvailable(path.getTo());
                }
            }
        }
        return false;
    }

    /**
     * Returns the steps in the order they must be applied. For V1_RV19 that is V1_RV19_V1_RV23 and
     * then V1_RV23_V2_RV13. The collection is empty when no path leaves from.
     */
    public static Collection<ConversionPath> getConversionToCurrent(SchemaVersion from) {
        Collection<ConversionPath> pathElements = new ArrayList<ConversionPath>();
        compileConversion(from, pathElements);
        return pathElements;
    }

    private static void compileConversion(SchemaVersion from, Collection<ConversionPath> pathElements) {
        for (ConversionPath path : values()) {
            if (path.getFrom() == from) {
                pathElements.add(path);
                if (path.getTo().isCurrent()) {
                    break;
                } else {
                    compileConversion(path.getTo(), pathElements);
                }
            }
        }
    }

}
