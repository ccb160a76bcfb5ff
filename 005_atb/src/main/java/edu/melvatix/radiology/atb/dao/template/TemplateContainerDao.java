/*
 * Converts template containers to and from XML with a Simple XML Persister configured with
 * ReadWriteMatcher. Reading is non-strict and is followed by an InitializingContextTemplateVisitor
 * pass over each template. Writing first sets the container's schema location to the namespace and
 * the current schema file name. Any serializer failure is rethrown as ATBException.
 */
package edu.melvatix.radiology.atb.dao.template;

import edu.melvatix.radiology.atb.dao.template.util.ReadWriteMatcher;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.domain.template.visitor.InitializingContextTemplateVisitor;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.validation.SchemaVersion;

import java.io.InputStream;
import java.io.OutputStream;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Reads and writes template container files of the current schema.
 */
public class TemplateContainerDao {

    private final Serializer serializer = new Persister(new ReadWriteMatcher());

    /**
     * Reads a container; every template's components and characteristics get their context.
     */
    public TemplateContainer read(InputStream input) {
        TemplateContainer container;
        try {
            // The false flag turns strict mode off, so elements and attributes in the file that
            // the classes do not map are ignored instead of failing the read.
            container = serializer.read(TemplateContainer.class, input, false);
        } catch (Exception e) {
            throw new ATBException("Cannot read the template container", e);
        }
        // One visitor is reused for all templates, and it runs only after deserialization, on the
        // complete object tree.
        InitializingContextTemplateVisitor visitor = new InitializingContextTemplateVisitor();
        for (Template template : container.getTemplates()) {
            visitor.visit(template);
        }
        return container;
    }

    /**
     * Writes a container, marked with the current schema.
     */
    public void write(TemplateContainer container, OutputStream output) {
        // Overwrites whatever schema location the container holds, so every container written here
        // names the current schema: the namespace, a space, then the file name.
        container.setSchemaLocation(TemplateContainer.NAMESPACE + " " + SchemaVersion.getCurrent().getSchemaName());
        try {
            serializer.write(container, output);
        } catch (Exception e) {
            throw new ATBException("Cannot write the template container", e);
        }
    }

}
