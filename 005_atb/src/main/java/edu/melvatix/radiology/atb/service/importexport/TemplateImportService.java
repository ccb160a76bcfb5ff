/*
 * Imports a template container from a file or stream into the shared template library. The whole
 * input is read into memory, checked by the validator, which also reports the schema version the
 * file uses, and, when that version is not current, passed through each conversion step in turn,
 * with every step reading the previous step's output. The final bytes are parsed into a container,
 * saved to the library and returned with a flag saying whether conversion took place.
 * importTemplate does the same import and then picks one template from the container by its uid.
 * Read, schema and lookup failures are all raised as ATBException.
 */
package edu.melvatix.radiology.atb.service.importexport;

import edu.melvatix.radiology.atb.dao.template.TemplateContainerDao;
import edu.melvatix.radiology.atb.dao.template.TemplateLibrary;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.system.conversion.ConversionPath;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.validation.SchemaVersion;
import edu.melvatix.radiology.atb.system.validation.TemplateContainerValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.xml.sax.SAXException;

/**
 * Imports template container files into the local template library. A file is checked against
 * the schema it names, converted to the current schema when it is older, and stored.
 */
public class TemplateImportService {

    /**
     * The caller's library; every successful import saves its container here.
     */
    private final TemplateLibrary library;
    private final TemplateContainerDao dao = new TemplateContainerDao();

    public TemplateImportService(TemplateLibrary library) {
        this.library = library;
    }

    /**
     * The stream is closed by try-with-resources; IOException here comes from opening or closing
     * the file, because read failures are already wrapped inside the stream overload.
     */
    public TemplateContainerImport importContainer(File file) {
        try (InputStream input = Files.newInputStream(file.toPath())) {
            return importContainer(input);
        } catch (IOException e) {
            throw new ATBException("Cannot read " + file, e);
        }
    }

    public TemplateContainerImport importContainer(InputStream input) {
        byte[] content;
        SchemaVersion version;
        try {
            // Kept as bytes because the content is read several times: once by the validator, once
            // by each converter and once by the dao, and a stream can be read only once.
            content = input.readAllBytes();
            version = TemplateContainerValidator.validate(new ByteArrayInputStream(content));
        } catch (SAXException e) {
            throw new ATBException("The file does not follow its schema: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new ATBException("Cannot read the template container", e);
        }
        // True whenever the version is not current, even if every step on the path turns out to
        // have no converter.
        boolean converted = !version.isCurrent();
        if (converted) {
            // Checked before any conversion, so an old version with no known path fails with a
            // message naming its schema.
            if (!ConversionPath.isConversionToCurrentAvailable(version)) {
                throw new ATBException(String.format("No conversion from %s is available", version.getSchemaName()));
            }
            // Steps run in the order given, each replacing content with its output; for example, a
            // two-step path turns the old bytes into the middle version and then into the current
            // one.
            for (ConversionPath path : ConversionPath.getConversionToCurrent(version)) {
                // A step without a converter leaves the bytes unchanged and the loop goes on to
                // the next step.
                if (path.getConverter() != null) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    path.getConverter().convert(new ByteArrayInputStream(content), output);
                    content = output.toByteArray();
                }
            }
        }
        // Parses the final bytes, which are in the current schema whenever conversion happened.
        TemplateContainer container = dao.read(new ByteArrayInputStream(content));
        library.save(container);
        return new TemplateContainerImport(container, converted);
    }

    /**
     * Imports the container that holds the template, and gives the template of that uid.
     */
    public TemplateImport importTemplate(InputStream containerInput, String templateUid) {
        // The whole container is imported and saved first, so it stays in the library even when no
        // template matches.
        TemplateContainerImport containerImport = importContainer(containerInput);
        for (Template template : containerImport.getContainer().getTemplates()) {
            // Templates without a uid are skipped; the given uid is compared with the composite
            // form, and the first match wins.
            if (template.getUid() != null && templateUid.equals(template.getUid().getComposite())) {
                return new TemplateImport(template, containerImport.getContainer(), containerImport.isConverted());
            }
        }
        throw new ATBException(String.format("The container holds no template %s", templateUid));
    }

    /**
     * Package-private constructors mean that only this package creates these results.
     */
    public static class TemplateContainerImport {

        private final TemplateContainer container;
        private final boolean converted;

        TemplateContainerImport(TemplateContainer container, boolean converted) {
            this.container = container;
            this.converted = converted;
        }

        public TemplateContainer getContainer() {
            return container;
        }

        public boolean isConverted() {
            return converted;
        }

    }

    public static class TemplateImport {

        private final Template template;
        private final TemplateContainer container;
        private final boolean converted;

        TemplateImport(Template template, TemplateContainer container, boolean converted) {
            this.template = template;
            this.container = container;
            this.converted = converted;
        }

        public Template getTemplate() {
            return template;
        }

        public TemplateContainer getContainer() {
            return container;
        }

        public boolean isConverted() {
            return converted;
        }

    }

}
