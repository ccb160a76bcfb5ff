/*
 * Represents a calculation as a JAXB-bound bean. Scalar properties become attributes of the
 * Calculation element. Four child elements, each a small nested wrapper class, hold either a
 * single annotation or a list of referenced calculations, referenced shapes or results.
 * Unmarshalling fills the fields directly. Java callers reach children through setters that cast
 * to the nested wrapper types, and through lazily created live lists that have no setters.
 * propOrder fixes the order in which children are written, whatever the field order.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Calculation;
import edu.melvatix.radiology.aim.CalculationResult;
import edu.melvatix.radiology.aim.ReferencedCalculation;
import edu.melvatix.radiology.aim.ReferencedGeometricShape;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The names in propOrder must match the element fields exactly; adding or renaming an element
 * field without updating this list makes JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Calculation", propOrder = {
    "annotation",
    "referencedCalculationCollection",
    "referencedGeometricShapeCollection",
    "calculationResultCollection"
})
@XmlRootElement(name = "Calculation")
public class CalculationImpl
    implements Calculation
{

    // Each child field is typed by its nested wrapper, not by a top-level class; a null field
    // means the child element is absent from the output.
    @XmlElement(type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
    @XmlElement(type = ReferencedCalculationCollectionImpl.class)
    protected ReferencedCalculationCollectionImpl referencedCalculationCollection;
    @XmlElement(type = ReferencedGeometricShapeCollectionImpl.class)
    protected ReferencedGeometricShapeCollectionImpl referencedGeometricShapeCollection;
    @XmlElement(type = CalculationResultCollectionImpl.class)
    protected CalculationResultCollectionImpl calculationResultCollection;
    // Required attributes are only declared as such, and nothing here rejects null; mathML,
    // codingSchemeVersion and the two algorithm fields are optional.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String uid;
    @XmlAttribute(required = true)
    protected String description;
    @XmlAttribute
    protected String mathML;
    @XmlAttribute(required = true)
    protected String codeValue;
    @XmlAttribute(required = true)
    protected String codeMeaning;
    @XmlAttribute(required = true)
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    @XmlAttribute
    protected String algorithmName;
    @XmlAttribute
    protected String algorithmVersion;

    public Annotation getAnnotation() {
        return annotation;
    }

    // Setters in this class cast to the nested Impl type, so passing any other implementation of
    // the interface throws ClassCastException; null passes the cast and clears the child.
    public void setAnnotation(Annotation value) {
        this.annotation = ((AnnotationImpl) value);
    }

    public ReferencedCalculationCollection getReferencedCalculationCollection() {
        return referencedCalculationCollection;
    }

    public void setReferencedCalculationCollection(ReferencedCalculationCollection value) {
        this.referencedCalculationCollection = ((ReferencedCalculationCollectionImpl) value);
    }

    public ReferencedGeometricShapeCollection getReferencedGeometricShapeCollection() {
        return referencedGeometricShapeCollection;
    }

    public void setReferencedGeometricShapeCollection(ReferencedGeometricShapeCollection value) {
        this.referencedGeometricShapeCollection = ((ReferencedGeometricShapeCollectionImpl) value);
    }

    public CalculationResultCollection getCalculationResultCollection() {
        return calculationResultCollection;
    }

    public void setCalculationResultCollection(CalculationResultCollection value) {
        this.calculationResultCollection = ((CalculationResultCollectionImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String value) {
        this.uid = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getMathML() {
        return mathML;
    }

    public void setMathML(String value) {
        this.mathML = value;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    public String getCodeMeaning() {
        return codeMeaning;
    }

    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    public void setCodingSchemeVersion(String value) {
        this.codingSchemeVersion = value;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public void setAlgorithmName(String value) {
        this.algorithmName = value;
    }

    public String getAlgorithmVersion() {
        return algorithmVersion;
    }

    public void setAlgorithmVersion(String value) {
        this.algorithmVersion = value;
    }

    // Wraps exactly one Annotation element whose content is the top-level AnnotationImpl; the
    // fully qualified name is needed because this nested class shadows that simple name inside
    // CalculationImpl.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "annotation"
    })
    public static class AnnotationImpl
        implements Annotation
    {

        @XmlElement(name = "Annotation", type = edu.melvatix.radiology.aim.impl.AnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.AnnotationImpl annotation;

        public edu.melvatix.radiology.aim.Annotation getAnnotation() {
            return annotation;
        }

        // Casts to the top-level AnnotationImpl, so any other Annotation implementation throws
        // ClassCastException.
        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value) {
            this.annotation = ((edu.melvatix.radiology.aim.impl.AnnotationImpl) value);
        }

    }

    // Wraps a repeating sequence of ReferencedCalculation elements, each unmarshalled as
    // ReferencedCalculationImpl.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "referencedCalculations"
    })
    public static class ReferencedCalculationCollectionImpl
        implements ReferencedCalculationCollection
    {

        @XmlElement(name = "ReferencedCalculation", type = ReferencedCalculationImpl.class)
        protected List<ReferencedCalculation> referencedCalculations;

        // Creates the list on the first call and returns the same live list afterwards, so callers
        // add or remove items through it; an empty list and a null field both produce a wrapper
        // with no children.
        public List<ReferencedCalculation> getReferencedCalculations() {
            if (referencedCalculations == null) {
                referencedCalculations = new ArrayList<ReferencedCalculation>();
            }
            return this.referencedCalculations;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "referencedGeometricShapes"
    })
    public static class ReferencedGeometricShapeCollectionImpl
        implements ReferencedGeometricShapeCollection
    {

        // Same lazy-list pattern, holding ReferencedGeometricShape elements unmarshalled as
        // ReferencedGeometricShapeImpl.
        @XmlElement(name = "ReferencedGeometricShape", type = ReferencedGeometricShapeImpl.class)
        protected List<ReferencedGeometricShape> referencedGeometricShapes;

        public List<ReferencedGeometricShape> getReferencedGeometricShapes() {
            if (referencedGeometricShapes == null) {
                referencedGeometricShapes = new ArrayList<ReferencedGeometricShape>();
            }
            return this.referencedGeometricShapes;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "calculationResults"
    })
    public static class CalculationResultCollectionImpl
        implements CalculationResultCollection
    {

        // Holds CalculationResult children as CalculationResultImpl instances; the list order is
        // the element order in the document.
        @XmlElement(name = "CalculationResult", type = CalculationResultImpl.class)
        protected List<CalculationResult> calculationResults;

        public List<CalculationResult> getCalculationResults() {
            // When the wrapper is unmarshalled with no CalculationResult children, the field stays
            // null until this getter first runs.
            if (calculationResults == null) {
                calculationResults = new ArrayList<CalculationResult>();
            }
            return this.calculationResults;
        }

    }

}
