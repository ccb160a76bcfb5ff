/*
 * Tree node payload tagged with a template node kind, as built by
 * AnswerChoiceTemplateDomainConverter.
 */
package edu.melvatix.radiology.atb.ui.model.tree;

public class TemplateNodeValue extends NodeValue<TemplateNodeType> {

	public TemplateNodeValue(TemplateNodeType nodeType, Object value) {
		super(nodeType, value);
	}

}
