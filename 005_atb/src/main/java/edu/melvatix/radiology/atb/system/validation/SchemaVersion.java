/*
 * Lists the known template schema files, each with a flag for whether it is the current one.
 * Offers lazy lookups by file name and of the current version.
 */
package edu.melvatix.radiology.atb.system.validation;

import edu.melvatix.radiology.atb.domain.CodedEnumElement;
import edu.melvatix.radiology.atb.domain.EnumIndex;
import edu.melvatix.radiology.atb.system.exception.ATBException;

public enum SchemaVersion implements CodedEnumElement {

    V1_RV18 ("AIMTemplate_v1rv18.xsd", false),
    V1_RV19 ("AIMTemplate_v1rv19.xsd", false),
    V1_RV23 ("AIMTemplate_v1rv23.xsd", false),
    V2_RV12 ("AIMTemplate_v2rv12.xsd", false),
    V2_RV13 ("AIMTemplate_v2rv13.xsd", true);

    /**
     * Cached by getCurrent on its first successful call.
     */
    private static SchemaVersion currentSchemaVersion;
    private static EnumIndex<SchemaVersion> index = new EnumIndex<SchemaVersion>();

    private String schemaName;
    private boolean current;

    SchemaVersion(String schemaName, boolean current) {
        this.schemaName = schemaName;
        this.current = current;
    }

    public String getSchemaName() {
        return schemaName;
    }

    /**
     * The code is the schema file name; for example, V2_RV13 gives AIMTemplate_v2rv13.xsd.
     */
    public String getCode() {
        return getSchemaName();
    }

    public boolean isCurrent() {
        return current;
    }

    /**
     * The index is filled from all constants on first use, and schemaName is then looked up in it.
     */
    public static SchemaVersion getSchemaVersion(String schemaName) {
        if (!index.isInitialized()) {
            index.initialize(values());
        }
        return index.getElement(schemaName);
    }

    /**
     * Scans every constant and keeps the last one flagged current, which with the constants here
     * is V2_RV13. If none is flagged, every call throws ATBException.
     */
    public static SchemaVersion getCurrent() {
        if (currentSchemaVersion == null) {
            for (SchemaVersion schemaVersion : values()) {
                if (schemaVersion.isCurrent()) {
                    currentSchemaVersion = schemaVersion;
                }
            }
        }
        if (currentSchemaVersion == null) {
            throw new ATBException("Current schema is mandatory!");
        }
        return currentSchemaVersion;
    }

}
