/*
 * Tree of TemplateNodeValue nodes that passes a new TemplateTreeNodeRenderer to the generic
 * AbstractTree constructor.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree;

import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeValue;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.template.TemplateTreeNodeRenderer;

public class TemplateTree extends AbstractTree<TemplateNodeValue> {
    public TemplateTree() {
        super(new TemplateTreeNodeRenderer());
    }
}
