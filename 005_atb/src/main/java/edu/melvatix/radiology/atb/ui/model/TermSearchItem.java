package edu.melvatix.radiology.atb.ui.model;

import edu.melvatix.radiology.atb.domain.template.CodedTerm;

/**
 * A term picked from a lexicon, as the coded term it stands for.
 */
public class TermSearchItem {

    private final CodedTerm codedTerm;

    /**
     * This holds the coded term built by the lexicon browser's select.
     */
    public TermSearchItem(CodedTerm codedTerm) {
        this.codedTerm = codedTerm;
    }

    public CodedTerm getCodedTerm() {
        return codedTerm;
    }

}
