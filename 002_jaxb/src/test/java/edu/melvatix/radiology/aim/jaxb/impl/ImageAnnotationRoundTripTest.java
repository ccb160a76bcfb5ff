/*
 * Checks that marshalling to XML and unmarshalling back, with a JAXB context built from
 * ObjectFactory, keeps annotation values and brings back the concrete implementation classes. The
 * first two tests build an object graph through the factory, pass it through roundTrip and inspect
 * the copy through the interface types. The third test instead unmarshals hand-written XML that
 * declares only a default namespace.
 */
package edu.melvatix.radiology.aim.jaxb.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.melvatix.radiology.aim.jaxb.GeometricShape;
import edu.melvatix.radiology.aim.jaxb.ImageAnnotation;
import edu.melvatix.radiology.aim.jaxb.TwoDimensionSpatialCoordinate;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.junit.Test;

public class ImageAnnotationRoundTripTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so every test gets its own factory
     * and no objects are shared between tests.
     */
    private final ObjectFactory factory = new ObjectFactory();

    /**
     * Marshals the value into an in-memory XML string and unmarshals that string with the same
     * context, so the result is a new object graph read only from the XML. Any marshalling or
     * parsing failure propagates and fails the calling test.
     */
    private static Object roundTrip(Object value) throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(value, xml);
        return context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    }

    @Test
    public void annotationValuesSurviveRoundTrip() throws Exception {
        ImageAnnotationImpl annotation = factory.createImageAnnotation();
        annotation.setName("Lesion");
        ImageAnnotationImpl.PatientImpl patient = factory.createImageAnnotationPatient();
        patient.setPatient(factory.createPatient());
        patient.getPatient().setPatientID("P-7");
        annotation.setPatient(patient);
        ImageAnnotationImpl.ImageReferenceCollectionImpl references = factory.createImageAnnotationImageReferenceCollection();
        DICOMImageReferenceImpl reference = factory.createDICOMImageReference();
        // BigInteger.TEN is compared by equals after the trip, so the id must come back as the
        // value 10.
        reference.setId(BigInteger.TEN);
        references.getImageReferences().add(reference);
        annotation.setImageReferenceCollection(references);

        ImageAnnotation copy = (ImageAnnotation) roundTrip(annotation);

        assertEquals("Lesion", copy.getName());
        assertEquals("P-7", copy.getPatient().getPatient().getPatientID());
        assertEquals(BigInteger.TEN, copy.getImageReferenceCollection().getImageReferences().get(0).getId());
        // The list is declared through the interface, so this checks that the element read back is
        // the DICOMImageReferenceImpl class that was written, not just some implementation of the
        // interface.
        assertTrue(copy.getImageReferenceCollection().getImageReferences().get(0) instanceof DICOMImageReferenceImpl);
    }

    @Test
    public void shapeWrittenThroughAbstractBaseReadsBackAsConcreteClass() throws Exception {
        ImageAnnotationImpl annotation = factory.createImageAnnotation();
        ImageAnnotationImpl.GeometricShapeCollectionImpl shapes = factory.createImageAnnotationGeometricShapeCollection();
        CircleImpl circle = factory.createCircle();
        GeometricShapeImpl.SpatialCoordinateCollectionImpl coordinates = factory.createGeometricShapeSpatialCoordinateCollection();
        TwoDimensionSpatialCoordinateImpl centre = factory.createTwoDimensionSpatialCoordinate();
        centre.setX(3.5);
        coordinates.getSpatialCoordinates().add(centre);
        // A second, empty three-dimension coordinate makes the list mixed, so the checks below can
        // see that each element keeps both its own concrete type and its position.
        coordinates.getSpatialCoordinates().add(factory.createThreeDimensionSpatialCoordinate());
        circle.setSpatialCoordinateCollection(coordinates);
        shapes.getGeometricShapes().add(circle);
        annotation.setGeometricShapeCollection(shapes);

        ImageAnnotation copy = (ImageAnnotation) roundTrip(annotation);

        GeometricShape shape = copy.getGeometricShapeCollection().getGeometricShapes().get(0);
        assertTrue(shape instanceof CircleImpl);
        // A delta of 0.0 demands the exact double. 3.5 is exactly representable, so its text form
        // parses back to the same value.
        assertEquals(3.5, ((TwoDimensionSpatialCoordinate) shape.getSpatialCoordinateCollection().getSpatialCoordinates().get(0)).getX(), 0.0);
        assertTrue(shape.getSpatialCoordinateCollection().getSpatialCoordinates().get(1) instanceof ThreeDimensionSpatialCoordinateImpl);
    }

    @Test
    public void wrappedAnnotationAndCharacteristicAreReadUnderTheirSchemaNames() throws Exception {
        Unmarshaller unmarshaller = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller();
        // Only the default namespace declaration. The nested elements of both documents below
        // inherit it, so none of them needs a prefix.
        String aim = "xmlns=\"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM\"";

        // The outer ImageAnnotation element is the patient's wrapper property and the inner one is
        // the annotation itself. That is why the check below calls getImageAnnotation twice; the
        // Rating document nests its characteristic the same way.
        PatientImpl patient = (PatientImpl) unmarshaller.unmarshal(new StringReader(
                "<Patient " + aim + "><ImageAnnotation><ImageAnnotation name=\"Lesion\"/></ImageAnnotation></Patient>"));
        RatingImpl rating = (RatingImpl) unmarshaller.unmarshal(new StringReader(
                "<Rating " + aim + "><ImagingObservationCharacteristic><ImagingObservationCharacteristic codeValue=\"C-1\"/></ImagingObservationCharacteristic></Rating>"));

        assertEquals("Lesion", patient.getImageAnnotation().getImageAnnotation().getName());
        assertEquals("C-1", rating.getImagingObservationCharacteristic().getImagingObservationCharacteristic().getCodeValue());
    }
}
