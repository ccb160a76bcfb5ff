/*
 * Tree node payload tagged with a lexicon node kind.
 */
package edu.melvatix.radiology.atb.ui.model.tree;

public class LexiconNodeValue extends NodeValue<LexiconNodeType> {

	public LexiconNodeValue(LexiconNodeType nodeType, Object value) {
		super(nodeType, value);
	}

}
