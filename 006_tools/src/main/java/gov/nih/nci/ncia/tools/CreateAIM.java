package gov.nih.nci.ncia.tools;

import edu.melvatix.radiology.aim.ImageAnnotation;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Writes image annotations as AIM XML files.
 */
public class CreateAIM {

    /**
     * Writes the annotation to the file at path, replacing it if it exists. A failure is printed
     * and leaves no complete file.
     */
    public void fileCreate(ImageAnnotation annotation, String path) {
        try {
            // The context is built on every call. It knows Point only through the XmlSeeAlso on
            // GeometricShape.
            Marshaller marshaller = JAXBContext.newInstance(ImageAnnotation.class).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(annotation, new File(path));
        } catch (JAXBException e) {
            // The exception is not rethrown, so callers get a normal return and cannot tell that
            // the write failed.
            e.printStackTrace();
        }
    }
}
