package edu.melvatix.radiology.atb.domain;

/**
 * The attributes that identify a term of a lexicon.
 */
public interface LexiconTermAttributes {

    String getCodeValue();

    String getCodeMeaning();

    /**
     * CodedTerm implements these, storing designator and version as coding scheme attributes.
     */
    String getSchemaDesignator();

    String getSchemaVersion();

}
