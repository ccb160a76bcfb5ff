/*
 * Imports template containers and single templates into a TemplateLibrary kept in a per-test
 * temporary folder. Older-schema files come back flagged as converted and are stored in the
 * current schema. Input the service refuses raises ATBException and leaves the library empty.
 */
package edu.melvatix.radiology.atb.service.importexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import edu.melvatix.radiology.atb.dao.template.TemplateLibrary;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.validation.SchemaVersion;
import edu.melvatix.radiology.atb.system.validation.TemplateContainerValidator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TemplateImportServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every call points at the same "library" folder, which the Rule creates anew for each test.
     */
    private TemplateLibrary library() {
        return new TemplateLibrary(new File(folder.getRoot(), "library"));
    }

    /**
     * Read as UTF-8 text so that tests can edit it with replace before importing.
     */
    private static String sample() throws Exception {
        return new String(TemplateImportServiceTest.class.getResourceAsStream("/container_v2rv13.xml").readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void olderFileIsConvertedAndStoredInTheCurrentSchema() throws Exception {
        TemplateLibrary library = library();

        TemplateImportService.TemplateContainerImport result = new TemplateImportService(library)
                .importContainer(new File("../003_v1rv19v1rv23/src/test/resources/container_v1rv19.xml"));

        assertTrue(result.isConverted());
        TemplateContainer container = result.getContainer();
        assertEquals("Chest CT", container.getName());
        assertEquals(2, container.getTemplates().size());
        File stored = library.getFile(container);
        // Validating the stored bytes shows that the conversion was written to disk, not only
        // applied in memory.
        assertEquals(SchemaVersion.V2_RV13, TemplateContainerValidator.validate(new ByteArrayInputStream(Files.readAllBytes(stored.toPath()))));
        assertEquals(1, library.list().size());
    }

    @Test
    public void currentFileIsStoredUnconverted() throws Exception {
        TemplateLibrary library = library();

        TemplateImportService.TemplateImport result = new TemplateImportService(library)
                .importTemplate(new ByteArrayInputStream(sample().getBytes(StandardCharsets.UTF_8)), "2.25.444.555.666");

        assertFalse(result.isConverted());
        assertEquals("Malignancy", result.getTemplate().getName());
        // The stored file is expected under the name 2.25.100.200.300.xml, not under the uid
        // passed to importTemplate.
        assertTrue(new File(library.getFolder(), "2.25.100.200.300.xml").isFile());
    }

    /**
     * Expects ATBException and no entry in the library afterwards.
     */
    private void assertRefused(String xml) {
        TemplateLibrary library = library();
        try {
            new TemplateImportService(library).importContainer(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            fail("imported");
        } catch (ATBException expected) {
            assertTrue(library.list().isEmpty());
        }
    }

    @Test
    public void fileOfUnknownSchemaOrWithMalformedUidIsRefused() throws Exception {
        // Points the file at a schema name the validator does not know.
        assertRefused(sample().replace("AIMTemplate_v2rv13.xsd", "AIMTemplate_v9.xsd"));
        // The changed uid has a component with a leading zero, "0444", and one part fewer.
        assertRefused(sample().replace("uid=\"2.25.444.555.666\"", "uid=\"2.25.0444.555\""));
        // Removes one label attribute from the file.
        assertRefused(sample().replace("label=\"Likelihood\" ", ""));
    }
}
