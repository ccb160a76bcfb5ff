/*
 * Tree of LexiconNodeValue nodes that passes a new LexiconTreeNodeRenderer to the generic
 * AbstractTree constructor.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree;

import edu.melvatix.radiology.atb.ui.model.tree.LexiconNodeValue;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.lexicon.LexiconTreeNodeRenderer;

public class LexiconTree extends AbstractTree<LexiconNodeValue> {
    public LexiconTree() {
        super(new LexiconTreeNodeRenderer());
    }
}
