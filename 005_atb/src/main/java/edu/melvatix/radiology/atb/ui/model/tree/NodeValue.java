/*
 * Pairs a tree node's payload with a node kind and an enabled flag, and shows the payload's own
 * text as the node's label.
 */
package edu.melvatix.radiology.atb.ui.model.tree;

public abstract class NodeValue<E extends Enum<?>> {

	private E nodeType;
	private Object value;
	private boolean enabled;

	public NodeValue(E nodeType, Object value) {
		this.nodeType = nodeType;
		this.value = value;
		this.enabled = true;
	}

	public E getNodeType() {
		return this.nodeType;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue() {
		return (T) this.value;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		// Throws NullPointerException when the node was built with a null value.
		return this.value.toString();
	}

}
