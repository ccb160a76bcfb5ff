/*
 * Declares a calculation tied to an annotation through a nested holder. It carries an identifier,
 * a description, MathML text, coded fields and algorithm name and version strings. Other
 * calculations are referenced through entries that hold a uniqueIdentifier string. Shapes are
 * referenced through entries that hold a BigInteger referencedShapeIdentifier, the same type as
 * GeometricShape's shapeIdentifier. Results come as a list of CalculationResult, each holding its
 * own data and dimensions.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface Calculation {
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    public ReferencedCalculationCollection getReferencedCalculationCollection();

    public void setReferencedCalculationCollection(ReferencedCalculationCollection value);

    public ReferencedGeometricShapeCollection getReferencedGeometricShapeCollection();

    public void setReferencedGeometricShapeCollection(ReferencedGeometricShapeCollection value);

    public CalculationResultCollection getCalculationResultCollection();

    public void setCalculationResultCollection(CalculationResultCollection value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    /**
     * The uid here is a plain String. A ReferencedCalculation names another calculation by its own
     * uniqueIdentifier string, and nothing in these types checks that the two match.
     */
    public String getUid();

    public void setUid(String value);

    public String getDescription();

    public void setDescription(String value);

    /**
     * MathML is kept as raw text. Nothing here parses or validates it.
     */
    public String getMathML();

    public void setMathML(String value);

    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);

    public String getAlgorithmName();

    public void setAlgorithmName(String value);

    public String getAlgorithmVersion();

    public void setAlgorithmVersion(String value);

    /**
     * This holder and the three collection wrappers below shadow any same-named top-level types
     * inside Calculation, so the signatures above refer to them.
     */
    interface Annotation {
        public edu.melvatix.radiology.aim.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value);
    }

    interface ReferencedCalculationCollection {
        public List<ReferencedCalculation> getReferencedCalculations();
    }

    interface ReferencedGeometricShapeCollection {
        public List<ReferencedGeometricShape> getReferencedGeometricShapes();
    }

    interface CalculationResultCollection {
        public List<CalculationResult> getCalculationResults();
    }
}
