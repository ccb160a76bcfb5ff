/*
 * Builds every part of an annotation from the ObjectFactory and attaches each child through its
 * collection or holder object. It then marshals the root with a context built from that factory
 * class and unmarshals the text with the same context. Nothing is stored; the program only prints
 * the XML and three values taken from the copy it reads back.
 */
package edu.melvatix.radiology.aim.example;

import edu.melvatix.radiology.aim.Calculation;
import edu.melvatix.radiology.aim.CalculationResult;
import edu.melvatix.radiology.aim.CalculationResultIdentifier;
import edu.melvatix.radiology.aim.DICOMImageReference;
import edu.melvatix.radiology.aim.Dimension;
import edu.melvatix.radiology.aim.ImageAnnotation;
import edu.melvatix.radiology.aim.Person;
import edu.melvatix.radiology.aim.Point;
import edu.melvatix.radiology.aim.TwoDimensionSpatialCoordinate;
import edu.melvatix.radiology.aim.impl.ImageAnnotationImpl;
import edu.melvatix.radiology.aim.impl.ObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Builds an image annotation through the ObjectFactory, writes it as XML on standard output, reads
 * the XML back and prints the calculation's unit and the person's name from the read copy.
 */
public class ImageAnnotationExample {

    public static void main(String[] args) throws Exception {
        ObjectFactory factory = new ObjectFactory();
        ImageAnnotation annotation = factory.createImageAnnotation();
        annotation.setCagridId(BigInteger.ONE);
        annotation.setName("Nodule 1");
        annotation.setUniqueIdentifier("2.25.2001");

        Person person = factory.createPerson();
        person.setName("Doe^John");
        person.setId("P-0002");
        // The annotation holds a holder rather than the Person itself, so reading the name back
        // takes two getPerson calls, as the last statement shows.
        ImageAnnotation.Person personWrapper = factory.createImageAnnotationPerson();
        personWrapper.setPerson(person);
        annotation.setPerson(personWrapper);

        DICOMImageReference reference = factory.createDICOMImageReference();
        reference.setCagridId(BigInteger.ONE);
        ImageAnnotation.ImageReferenceCollection references = factory.createImageAnnotationImageReferenceCollection();
        references.getImageReferences().add(reference);
        annotation.setImageReferenceCollection(references);

        Point point = factory.createPoint();
        point.setShapeIdentifier(BigInteger.ONE);
        point.setIncludeFlag(Boolean.TRUE);
        // Point's coordinate collection comes from the factory method named for geometric shapes,
        // and its sole coordinate is given index 0.
        Point.SpatialCoordinateCollection coordinates = factory.createGeometricShapeSpatialCoordinateCollection();
        TwoDimensionSpatialCoordinate coordinate = factory.createTwoDimensionSpatialCoordinate();
        coordinate.setCoordinateIndex(BigInteger.ZERO);
        // setX and setY take primitive doubles, so 120.5 and 88.0 are stored without boxing and
        // cannot be left null.
        coordinate.setX(120.5);
        coordinate.setY(88.0);
        coordinates.getSpatialCoordinates().add(coordinate);
        point.setSpatialCoordinateCollection(coordinates);
        ImageAnnotation.GeometricShapeCollection shapes = factory.createImageAnnotationGeometricShapeCollection();
        shapes.getGeometricShapes().add(point);
        annotation.setGeometricShapeCollection(shapes);

        Dimension dimension = factory.createDimension();
        dimension.setIndex(BigInteger.ZERO);
        dimension.setSize(BigInteger.ONE);
        dimension.setLabel("Length");
        CalculationResult result = factory.createCalculationResult();
        // A scalar result with numberOfDimensions 1 is matched by exactly one Dimension, at index
        // 0 with size 1 and label Length.
        result.setType(CalculationResultIdentifier.Scalar);
        result.setNumberOfDimensions(BigInteger.ONE);
        result.setUnitOfMeasure("mm");
        CalculationResult.DimensionCollection dimensions = factory.createCalculationResultDimensionCollection();
        dimensions.getDimensions().add(dimension);
        result.setDimensionCollection(dimensions);
        Calculation calculation = factory.createCalculation();
        calculation.setDescription("Length");
        Calculation.CalculationResultCollection results = factory.createCalculationCalculationResultCollection();
        results.getCalculationResults().add(result);
        calculation.setCalculationResultCollection(results);
        ImageAnnotation.CalculationCollection calculations = factory.createAnnotationCalculationCollection();
        calculations.getCalculations().add(calculation);
        annotation.setCalculationCollection(calculations);

        // Building the context from ObjectFactory lets JAXB find the classes the factory refers
        // to, and reusing it for reading gives both directions one mapping.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter xml = new StringWriter();
        marshaller.marshal(annotation, xml);
        System.out.println(xml);

        // unmarshal returns Object; the cast expects the root element to map back to
        // ImageAnnotationImpl and throws ClassCastException if the XML holds another type.
        ImageAnnotationImpl copy = (ImageAnnotationImpl) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        // Each get(0) expects the single calculation and result added above to survive the round
        // trip; an empty list would throw IndexOutOfBoundsException.
        CalculationResult readResult = copy.getCalculationCollection().getCalculations().get(0)
                .getCalculationResultCollection().getCalculationResults().get(0);
        // With the values set above this prints: Read back: Doe^John, unit mm, dimension Length.
        System.out.println("Read back: " + copy.getPerson().getPerson().getName() + ", unit " + readResult.getUnitOfMeasure()
                + ", dimension " + readResult.getDimensionCollection().getDimensions().get(0).getLabel());
    }
}
