/*
 * Builds one image annotation with a patient, a DICOM image reference and a two-point polyline,
 * and writes it as indented XML to standard output. It then reads that XML back through the same
 * JAXB context and prints the patient name from the copy. Every object comes from the factory, and
 * each link or list is set through its wrapper object.
 */
package edu.melvatix.radiology.aim.jaxb.example;

import edu.melvatix.radiology.aim.jaxb.DICOMImageReference;
import edu.melvatix.radiology.aim.jaxb.ImageAnnotation;
import edu.melvatix.radiology.aim.jaxb.Patient;
import edu.melvatix.radiology.aim.jaxb.Polyline;
import edu.melvatix.radiology.aim.jaxb.TwoDimensionSpatialCoordinate;
import edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl;
import edu.melvatix.radiology.aim.jaxb.impl.ObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Builds an image annotation through the ObjectFactory, writes it as XML on standard output, reads
 * the XML back and prints the patient name of the read copy.
 */
public class ImageAnnotationExample {

    public static void main(String[] args) throws Exception {
        ObjectFactory factory = new ObjectFactory();
        ImageAnnotation annotation = factory.createImageAnnotation();
        annotation.setId(BigInteger.ONE);
        annotation.setName("Nodule 1");
        annotation.setUniqueIdentifier("2.25.1001");

        Patient patient = factory.createPatient();
        patient.setName("Doe^Jane");
        patient.setPatientID("P-0001");
        // The annotation stores the patient inside a wrapper, so the wrapper is created and filled
        // before it is attached.
        ImageAnnotation.Patient patientWrapper = factory.createImageAnnotationPatient();
        patientWrapper.setPatient(patient);
        annotation.setPatient(patientWrapper);

        DICOMImageReference reference = factory.createDICOMImageReference();
        reference.setId(BigInteger.ONE);
        ImageAnnotation.ImageReferenceCollection references = factory.createImageAnnotationImageReferenceCollection();
        // The collection wrapper has no setter for its list, so the reference goes in by adding to
        // the returned list.
        references.getImageReferences().add(reference);
        annotation.setImageReferenceCollection(references);

        Polyline shape = factory.createPolyline();
        shape.setShapeIdentifier(BigInteger.ONE);
        // SpatialCoordinateCollection is inherited by Polyline from GeometricShape, so the factory
        // method named after GeometricShape supplies it.
        Polyline.SpatialCoordinateCollection coordinates = factory.createGeometricShapeSpatialCoordinateCollection();
        // Two passes: i=0 sets index 0 at x=100.0, y=200.0, and i=1 sets index 1 at x=101.0,
        // y=201.0. Both points use the same image reference UID.
        for (int i = 0; i < 2; i++) {
            TwoDimensionSpatialCoordinate coordinate = factory.createTwoDimensionSpatialCoordinate();
            coordinate.setCoordinateIndex(BigInteger.valueOf(i));
            coordinate.setImageReferenceUID("1.2.840.1.3.1");
            coordinate.setX(100.0 + i);
            coordinate.setY(200.0 + i);
            coordinates.getSpatialCoordinates().add(coordinate);
        }
        shape.setSpatialCoordinateCollection(coordinates);
        ImageAnnotation.GeometricShapeCollection shapes = factory.createImageAnnotationGeometricShapeCollection();
        shapes.getGeometricShapes().add(shape);
        annotation.setGeometricShapeCollection(shapes);

        // The context is built from the factory class, so writing and reading rely on the types
        // that class makes known.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        Marshaller marshaller = context.createMarshaller();
        // Asks for line breaks and indentation in the written XML.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter xml = new StringWriter();
        marshaller.marshal(annotation, xml);
        System.out.println(xml);

        // Unmarshal returns Object, so the result is cast to the implementation class. Output
        // whose root maps to another class gives a ClassCastException.
        ImageAnnotationImpl copy = (ImageAnnotationImpl) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        // Two getPatient calls unwrap the wrapper; if either came back null the chain would throw
        // a NullPointerException.
        System.out.println("Read back patient: " + copy.getPatient().getPatient().getName());
    }
}
