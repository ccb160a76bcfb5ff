/*
 * Exercises the JAXB binding of the image annotation model end to end. One test writes a built
 * object graph to XML and reads it back, and two read hand-written XML. They check that nested
 * wrapper collections keep their values, that xsi:type picks a concrete subclass for an element
 * declared with a base type, and that a missing numeric attribute reads as zero.
 */
package edu.melvatix.radiology.aim.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.melvatix.radiology.aim.CalculationResultIdentifier;
import edu.melvatix.radiology.aim.GeometricShape;
import edu.melvatix.radiology.aim.ImageAnnotation;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class ImageAnnotationRoundTripTest {

    /**
     * This is the default namespace of every element in the inline XML. It must match the
     * namespace the classes are bound to, or unmarshalling finds no known root element.
     */
    private static final String NS = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM";
    private final ObjectFactory factory = new ObjectFactory();

    /**
     * Builds a new context on each call from ObjectFactory, whose create methods tell JAXB which
     * classes the model holds.
     */
    private static JAXBContext context() throws Exception {
        return JAXBContext.newInstance(ObjectFactory.class);
    }

    /**
     * Marshals to an in-memory string, then unmarshals that string with a fresh context. The
     * result is a separate object graph built only from the XML text.
     */
    private static Object roundTrip(Object value) throws Exception {
        StringWriter xml = new StringWriter();
        context().createMarshaller().marshal(value, xml);
        return context().createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    }

    @Test
    public void annotationValuesSurviveRoundTrip() throws Exception {
        ImageAnnotationImpl annotation = factory.createImageAnnotation();
        annotation.setCagridId(BigInteger.valueOf(42));
        ImageAnnotationImpl.PersonImpl person = factory.createImageAnnotationPerson();
        person.setPerson(factory.createPerson());
        person.getPerson().setId("P-9");
        annotation.setPerson(person);
        CalculationResultImpl result = factory.createCalculationResult();
        result.setType(CalculationResultIdentifier.Vector);
        CalculationResultImpl.DimensionCollectionImpl dimensions = factory.createCalculationResultDimensionCollection();
        DimensionImpl dimension = factory.createDimension();
        dimension.setSize(BigInteger.valueOf(3));
        dimensions.getDimensions().add(dimension);
        result.setDimensionCollection(dimensions);
        CalculationImpl calculation = factory.createCalculation();
        CalculationImpl.CalculationResultCollectionImpl results = factory.createCalculationCalculationResultCollection();
        results.getCalculationResults().add(result);
        calculation.setCalculationResultCollection(results);
        AnnotationImpl.CalculationCollectionImpl calculations = factory.createAnnotationCalculationCollection();
        calculations.getCalculations().add(calculation);
        annotation.setCalculationCollection(calculations);

        // Values are read back through the interface getters. The test passes only if every
        // wrapper level survives: annotation, calculation collection, calculation, result
        // collection, result, dimension collection and dimension.
        ImageAnnotation copy = (ImageAnnotation) roundTrip(annotation);

        assertEquals(BigInteger.valueOf(42), copy.getCagridId());
        assertEquals("P-9", copy.getPerson().getPerson().getId());
        edu.melvatix.radiology.aim.CalculationResult readResult = copy.getCalculationCollection().getCalculations().get(0)
                .getCalculationResultCollection().getCalculationResults().get(0);
        assertEquals(CalculationResultIdentifier.Vector, readResult.getType());
        assertEquals(BigInteger.valueOf(3), readResult.getDimensionCollection().getDimensions().get(0).getSize());
    }

    @Test
    public void shapeReadThroughAbstractBaseIsItsConcreteClass() throws Exception {
        // xsi:type Ellipse makes JAXB build EllipseImpl for an element declared as GeometricShape.
        // shapeIdentifier 7 checks that attributes of the base type still bind.
        String xml = "<ImageAnnotation xmlns='" + NS + "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
                + "<geometricShapeCollection><GeometricShape xsi:type='Ellipse' shapeIdentifier='7' includeFlag='false'/>"
                + "</geometricShapeCollection></ImageAnnotation>";

        ImageAnnotation copy = (ImageAnnotation) context().createUnmarshaller().unmarshal(new StringReader(xml));

        GeometricShape shape = copy.getGeometricShapeCollection().getGeometricShapes().get(0);
        assertTrue(shape instanceof EllipseImpl);
        assertEquals(BigInteger.valueOf(7), shape.getShapeIdentifier());
    }

    @Test
    public void calculationDataWithoutValueReadsAsZero() throws Exception {
        // Only cagridId is given. The test expects getValue() to report 0.0 for the absent value
        // attribute, while cagridId 5 still arrives.
        String xml = "<CalculationData xmlns='" + NS + "' cagridId='5'/>";

        CalculationDataImpl data = (CalculationDataImpl) context().createUnmarshaller().unmarshal(new StringReader(xml));

        assertEquals(0.0, data.getValue(), 0.0);
        assertEquals(BigInteger.valueOf(5), data.getCagridId());
    }
}
