/*
 * Builds a Swing tree of a template's components that holds only the parts coming after a chosen
 * current element. convert walks the components in order. Each handler either notes that the
 * current element has been reached or, once it has, returns a node. The found flag carries that
 * state across the whole walk. Matches are by reference, except inside quantification collections,
 * which use contains.
 */
package edu.melvatix.radiology.atb.ui.model.tree;

import edu.melvatix.radiology.atb.domain.template.AllowedTerm;
import edu.melvatix.radiology.atb.domain.template.AllowedTermWithQuantification;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntityCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Calculation;
import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.GeometricShape;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.ImagingObservationCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Inference;
import edu.melvatix.radiology.atb.domain.template.ScaleLevel;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;

import java.util.Collection;
import java.util.Collections;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class AnswerChoiceTemplateDomainConverter {

	private Template template;
	private Object currentElement;
	/**
	 * Set once the current element is met and never reset, so a second convert on the same
	 * instance starts where the first one stopped.
	 */
	private boolean found;

	public AnswerChoiceTemplateDomainConverter(Template template, Object currentElement) {
		this.template = template;
		this.currentElement = currentElement;
	}

	public TreeModel convert() {
		// The root is always created, so a template with nothing after the current element gives a
		// tree holding only the root.
		DefaultMutableTreeNode root = this.createNode(TemplateNodeType.TEMPLATE, this.template);
		DefaultMutableTreeNode node;
		for (TemplateComponent component : this.template.getComponents()) {
			node = this.templateComponent(component);
			if (node !=  null) {
				root.add(node);
			}
		}
		return new DefaultTreeModel(root);
	}

	/**
	 * Null content, or content of any other type, gives no node.
	 */
	private DefaultMutableTreeNode templateComponent(TemplateComponent value) {
		DefaultMutableTreeNode node = null;
		Object content = value.getContent();
		if (content != null) {
			if (content instanceof AnatomicEntity) {
				node = this.anatomicEntity((AnatomicEntity)content);
			} else if (content instanceof ImagingObservation) {
				node = this.imagingObservation((ImagingObservation)content);
			} else if (content instanceof Inference) {
				node = this.inference((Inference)content);
			} else if (content instanceof GeometricShape) {
				node = this.geometricShape((GeometricShape)content);
			} else if (content instanceof Calculation) {
				node = this.calculation((Calculation)content);
			}
		}
		return node;
	}

	private DefaultMutableTreeNode anatomicEntity(AnatomicEntity value) {
		DefaultMutableTreeNode node = this.createNode(TemplateNodeType.ANATOMIC_ENTITY, value);
		// Records found before the characteristics are visited, so the change they make can be
		// told apart below.
		boolean termFoundInCharacteristic = this.found;
		DefaultMutableTreeNode childNode;
		for (ComponentCharacteristic characteristic : value.getCharacteristics()) {
			if (characteristic instanceof AnatomicEntityCharacteristic) {
				childNode = this.anatomicEntityCharacteristic((AnatomicEntityCharacteristic)characteristic);
				if (childNode != null) {
					node.add(childNode);
				}
			} else if (characteristic instanceof ImagingObservationCharacteristic) {
				childNode = this.imagingObservationCharacteristic((ImagingObservationCharacteristic)characteristic);
				if (childNode != null) {
					node.add(childNode);
				}
			}
		}
		// True only if the current element was met in this entity's own characteristics. Example:
		// with characteristics c1, c2 and c3 and the element among c2's terms, c1 and c2 are
		// dropped, c3 is kept, and this value is true.
		termFoundInCharacteristic = this.found && !termFoundInCharacteristic;
		if (!this.isAcceptableComponent(value.getParent().getAllowedTerms(), node, termFoundInCharacteristic)) {
			return null;
		}
		return node;
	}

	private DefaultMutableTreeNode imagingObservation(ImagingObservation value) {
		DefaultMutableTreeNode node = this.createNode(TemplateNodeType.IMAGING_OBSERVATION, value);
		boolean termFoundInCharacteristic = this.found;
		DefaultMutableTreeNode childNode;
		for (ImagingObservationCharacteristic ioc : value.getCharacteristics()) {
			childNode = this.imagingObservationCharacteristic(ioc);
			if (childNode != null) {
				node.add(childNode);
			}
		}
		// Same rule as for anatomic entities: true only when one of these characteristics held the
		// current element.
		termFoundInCharacteristic = this.found && !termFoundInCharacteristic;
		if (!this.isAcceptableComponent(value.getParent().getAllowedTerms(), node, termFoundInCharacteristic)) {
			return null;
		}
		return node;
	}

	private DefaultMutableTreeNode inference(Inference value) {
		// Before the current element is reached, an inference only checks its parent's allowed
		// terms for it and is left out even when it matches.
		if (!this.found) {
			for (AllowedTerm term : value.getParent().getAllowedTerms()) {
				if (term == this.currentElement) {
					this.found = true;
					break;
				}
			}
			return null;
		}
		return this.createNode(TemplateNodeType.INFERENCE, value);
	}

	private DefaultMutableTreeNode geometricShape(GeometricShape value) {
		// The shape itself may be the current element; it is then left out and everything after it
		// is included.
		if (!this.found) {
			if (value == this.currentElement) {
				this.found = true;
			}
			return null;
		}
		return this.createNode(TemplateNodeType.GEOMETRIC_SHAPE, value);
	}

	private DefaultMutableTreeNode calculation(Calculation value) {
		if (!this.found) {
			if (value == this.currentElement) {
				this.found = true;
			}
			return null;
		}
		return this.createNode(TemplateNodeType.CALCULATION, value);
	}

	private DefaultMutableTreeNode anatomicEntityCharacteristic(AnatomicEntityCharacteristic value) {
		if (!this.isAcceptableCharacteristic(value.getAllowedTerms())) {
			return null;
		}
		return this.createNode(TemplateNodeType.ANATOMIC_ENTITY_CHARACTERISTIC, value);
	}

	private DefaultMutableTreeNode imagingObservationCharacteristic(ImagingObservationCharacteristic value) {
		if (!this.isAcceptableCharacteristic(value.getAllowedTerms())) {
			return null;
		}
		return this.createNode(TemplateNodeType.IMAGING_OBSERVATION_CHARACTERISTIC, value);
	}

	/**
	 * Before the element is found, this checks the parent's terms and drops the component whether
	 * or not they match. If the element turned up in this component's characteristics, the node is
	 * kept but disabled when later characteristics remain as children, and dropped when none do.
	 * If found was already true beforehand, the node is kept unchanged.
	 */
	private boolean isAcceptableComponent(Collection<AllowedTerm> terms, DefaultMutableTreeNode node,
			boolean termFoundInCharacteristic) {
		if (!this.found) {
			for (AllowedTerm term : terms) {
				if (term == this.currentElement) {
					this.found = true;
					break;
				}
			}
			return false;
		} else if (termFoundInCharacteristic) {
			if (node.getChildCount() > 0) {
				((TemplateNodeValue) node.getUserObject()).setEnabled(false);
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Drops the characteristic holding the current element and every one before it, then accepts
	 * all that follow. A term matches either directly or through a value in one of its
	 * quantifications.
	 */
	private boolean isAcceptableCharacteristic(Collection<AllowedTermWithQuantification> terms) {
		if (!this.found) {
			for (AllowedTermWithQuantification term : terms) {
				if (term == this.currentElement) {
					this.found = true;
					break;
				}
				// A term's quantifications are searched only when the term itself is not the
				// current element.
				for (CharacteristicQuantification quantification : term.getCharacteristicQuantifications()) {
					if (this.isTargetInQuantification(quantification)) {
						this.found = true;
						return false;
					}
				}
			}
			return false;
		}
		return true;
	}
	
	private boolean isTargetInQuantification(CharacteristicQuantification quantification) {
		if (quantification != null) {
			// A missing scale counts as having no levels.
			Collection<ScaleLevel> scaleLevels = quantification.getScale() != null ? quantification.getScale().getScaleLevels() : Collections.<ScaleLevel>emptyList();
			return scaleLevels.contains(this.currentElement) || quantification.getQuantile() == this.currentElement ||
					quantification.getNumericals().contains(this.currentElement) || quantification.getIntervals().contains(this.currentElement) ||
						quantification.getNonQuantifiables().contains(this.currentElement);
		}
		return false;
	}

	private DefaultMutableTreeNode createNode(TemplateNodeType type, Object userObject) {
		return new DefaultMutableTreeNode(new TemplateNodeValue(type, userObject));
	}

}
