/*
 * Kinds of node in a lexicon tree: the lexicon itself or a term.
 */
package edu.melvatix.radiology.atb.ui.model.tree;

public enum LexiconNodeType {
	LEXICON,
	TERM
}
