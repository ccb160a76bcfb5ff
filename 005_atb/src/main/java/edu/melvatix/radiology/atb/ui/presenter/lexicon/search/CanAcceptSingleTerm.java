package edu.melvatix.radiology.atb.ui.presenter.lexicon.search;

import edu.melvatix.radiology.atb.ui.model.TermSearchItem;

/**
 * A presenter that takes the term the user picked in the lexicon browser.
 */
public interface CanAcceptSingleTerm {

    /**
     * Called once per Select, before the browser closes.
     */
    void accept(TermSearchItem searchItem);

}
