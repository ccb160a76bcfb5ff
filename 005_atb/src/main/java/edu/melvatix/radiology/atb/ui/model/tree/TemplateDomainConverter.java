/*
 * Turns a template into a Swing tree model for display. Each node holds a TemplateNodeValue
 * pairing a node type with the domain object itself, so a selected node leads straight back to the
 * element it shows. The walk descends from the template to its components, from each component's
 * content to its characteristics or calculation types, then to allowed terms, and from a
 * characteristic's allowed terms to their quantifications and their scales, quantiles, numericals,
 * intervals and non-quantifiables. Every convert call builds a new model from the template's
 * current state.
 */
package edu.melvatix.radiology.atb.ui.model.tree;

import edu.melvatix.radiology.atb.domain.template.AllowedTerm;
import edu.melvatix.radiology.atb.domain.template.AllowedTermWithQuantification;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntityCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Calculation;
import edu.melvatix.radiology.atb.domain.template.CalculationType;
import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.GeometricShape;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.ImagingObservationCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Inference;
import edu.melvatix.radiology.atb.domain.template.Interval;
import edu.melvatix.radiology.atb.domain.template.NonQuantifiable;
import edu.melvatix.radiology.atb.domain.template.Numerical;
import edu.melvatix.radiology.atb.domain.template.ScaleLevel;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateComponentBase;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Builds the tree of every element of a template. A component with content is shown as its
 * content; one without content as the component itself.
 */
public class TemplateDomainConverter {

    /**
     * The template is read afresh on each convert call.
     */
    private final Template template;

    public TemplateDomainConverter(Template template) {
        this.template = template;
    }

    public TreeModel convert() {
        DefaultMutableTreeNode root = node(TemplateNodeType.TEMPLATE, template);
        for (TemplateComponent component : template.getComponents()) {
            root.add(component(component));
        }
        return new DefaultTreeModel(root);
    }

    /**
     * The node type follows the content's runtime class, tested in this order; a null content or
     * any other class fails every test and falls to the COMPONENT branch.
     */
    private DefaultMutableTreeNode component(TemplateComponent component) {
        TemplateComponentBase content = component.getContent();
        DefaultMutableTreeNode node;
        if (content instanceof AnatomicEntity) {
            node = node(TemplateNodeType.ANATOMIC_ENTITY, content);
            // Each characteristic becomes a subtree of its own, built by characteristic().
            for (ComponentCharacteristic characteristic : ((AnatomicEntity) content).getCharacteristics()) {
                node.add(characteristic(characteristic));
            }
        } else if (content instanceof ImagingObservation) {
            node = node(TemplateNodeType.IMAGING_OBSERVATION, content);
            for (ImagingObservationCharacteristic characteristic : ((ImagingObservation) content).getCharacteristics()) {
                node.add(characteristic(characteristic));
            }
        } else if (content instanceof Inference) {
            // Inference and geometric shape nodes get no children here apart from the allowed
            // terms added below.
            node = node(TemplateNodeType.INFERENCE, content);
        } else if (content instanceof GeometricShape) {
            node = node(TemplateNodeType.GEOMETRIC_SHAPE, content);
        } else if (content instanceof Calculation) {
            node = node(TemplateNodeType.CALCULATION, content);
            for (CalculationType calculationType : ((Calculation) content).getCalculationTypes()) {
                node.add(node(TemplateNodeType.CALCULATION_TYPE, calculationType));
            }
        } else {
            // Here the node holds the component rather than its content.
            node = node(TemplateNodeType.COMPONENT, component);
        }
        // Allowed terms follow the content's own children in every branch; an anatomic entity with
        // two characteristics and three allowed terms gets two characteristic nodes and then three
        // ALLOWED_TERM nodes.
        for (AllowedTerm allowedTerm : component.getAllowedTerms()) {
            node.add(node(TemplateNodeType.ALLOWED_TERM, allowedTerm));
        }
        return node;
    }

    private DefaultMutableTreeNode characteristic(ComponentCharacteristic characteristic) {
        // Any characteristic that is not an AnatomicEntityCharacteristic is typed as an imaging
        // observation characteristic.
        DefaultMutableTreeNode node = node(characteristic instanceof AnatomicEntityCharacteristic ?
                TemplateNodeType.ANATOMIC_ENTITY_CHARACTERISTIC : TemplateNodeType.IMAGING_OBSERVATION_CHARACTERISTIC, characteristic);
        for (AllowedTermWithQuantification allowedTerm : characteristic.getAllowedTerms()) {
            // Uses the same ALLOWED_TERM type as a component's terms, but this value carries
            // quantifications, which become its children.
            DefaultMutableTreeNode termNode = node(TemplateNodeType.ALLOWED_TERM, allowedTerm);
            for (CharacteristicQuantification quantification : allowedTerm.getCharacteristicQuantifications()) {
                termNode.add(quantification(quantification));
            }
            node.add(termNode);
        }
        return node;
    }

    private DefaultMutableTreeNode quantification(CharacteristicQuantification quantification) {
        DefaultMutableTreeNode node = node(TemplateNodeType.CHARACTERISTIC_QUANTIFICATION, quantification);
        // Scale and quantile may be absent, so a null skips its node; the lists below are iterated
        // directly.
        if (quantification.getScale() != null) {
            DefaultMutableTreeNode scaleNode = node(TemplateNodeType.SCALE, quantification.getScale());
            for (ScaleLevel level : quantification.getScale().getScaleLevels()) {
                scaleNode.add(node(TemplateNodeType.SCALE_LEVEL, level));
            }
            node.add(scaleNode);
        }
        if (quantification.getQuantile() != null) {
            node.add(node(TemplateNodeType.QUANTILE, quantification.getQuantile()));
        }
        // Child order is fixed: scale, quantile, numericals, intervals, then non-quantifiables.
        for (Numerical numerical : quantification.getNumericals()) {
            node.add(node(TemplateNodeType.NUMERICAL, numerical));
        }
        for (Interval interval : quantification.getIntervals()) {
            node.add(node(TemplateNodeType.INTERVAL, interval));
        }
        for (NonQuantifiable nonQuantifiable : quantification.getNonQuantifiables()) {
            node.add(node(TemplateNodeType.NON_QUANTIFIABLE, nonQuantifiable));
        }
        return node;
    }

    /**
     * Every node is made here, so every user object in the tree is a TemplateNodeValue, and every
     * node allows children.
     */
    private static DefaultMutableTreeNode node(TemplateNodeType type, Object value) {
        return new DefaultMutableTreeNode(new TemplateNodeValue(type, value));
    }

}
