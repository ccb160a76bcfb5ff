/*
 * Runs the v1rv19-to-v1rv23 Converter into a byte buffer, parses the output with a namespace-aware
 * DOM parser and checks the resulting root element. One test converts the bundled sample container
 * and checks names, uids and element counts. The other two feed small inline documents: one checks
 * that absent optional attributes stay absent, and the other checks that a Template without a uid
 * makes the conversion throw.
 */
package edu.melvatix.radiology.aim.template.converter.v1rv19_v1rv23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConverterTest {

    /**
     * Namespace of the template elements in both the input and the output. Because the parser is
     * namespace-aware, every lookup by local name must pass it.
     */
    private static final String NS = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * The whole conversion finishes before parsing starts, so an exception from the converter
     * leaves this helper before any DOM work is done.
     */
    private static Document convert(InputStream source) throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        new Converter().convert(source, target);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(target.toByteArray()));
    }

    @Test
    public void convertsContainerToV1rv23() throws Exception {
        Document result = convert(getClass().getResourceAsStream("/container_v1rv19.xml"));

        Element container = result.getDocumentElement();
        assertEquals(NS, container.getNamespaceURI());
        assertEquals("TemplateContainer", container.getLocalName());
        // The schema location is a namespace and a file name separated by a space, so only the
        // file part after the space is checked.
        assertTrue(container.getAttributeNS(XSI, "schemaLocation").endsWith(" AIMTemplate_v1rv23.xsd"));
        // The container uid must keep the form 2.25 followed by three numeric parts, yet differ
        // from 2.25.100.200.300. The container therefore gets a new uid, while the template uids
        // checked below must come through as given.
        assertTrue(container.getAttribute("uid").matches("2\\.25\\.\\d+\\.\\d+\\.\\d+"));
        assertFalse(container.getAttribute("uid").equals("2.25.100.200.300"));
        assertEquals("Chest CT", container.getAttribute("name"));
        assertEquals("2010-06-15", container.getAttribute("creationDate"));
        // getElementsByTagNameNS searches every descendant in document order, so item(0) and
        // item(1) are the first and second Template in the file.
        NodeList templates = container.getElementsByTagNameNS(NS, "Template");
        assertEquals(2, templates.getLength());
        assertEquals("2.25.111.222.333", ((Element) templates.item(0)).getAttribute("uid"));
        assertEquals("2.25.444.555.666", ((Element) templates.item(1)).getAttribute("uid"));
        assertEquals("Malignancy", ((Element) templates.item(1)).getAttribute("name"));
        // These counts cover every nesting level under the container, not only its direct
        // children.
        assertEquals(4, container.getElementsByTagNameNS(NS, "Component").getLength());
        assertEquals(2, container.getElementsByTagNameNS(NS, "OrdinalLevel").getLength());
        assertEquals("NQ1", ((Element) container.getElementsByTagNameNS(NS, "NonQuantifiable").item(0)).getAttribute("codeValue"));
        assertEquals(1, container.getElementsByTagNameNS(NS, "Calculation").getLength());
    }

    @Test
    public void leavesOutOptionalAttributesTheSourceLacks() throws Exception {
        // The source carries only required attributes: no authors, creationDate or
        // codingSchemeVersion. The output must then lack these attributes, rather than carry them
        // as empty ones.
        String source = "<TemplateContainer xmlns='" + NS + "' name='n' version='1' description='d' uid='2.25.1'>"
                + "<Template name='t' version='1' description='d' uid='2.25.9' codeValue='c' codeMeaning='m' codingSchemeDesignator='s'/>"
                + "</TemplateContainer>";

        Element container = convert(new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8))).getDocumentElement();

        // hasAttribute tells a missing attribute apart from an empty one, which getAttribute would
        // not, since it returns an empty string for both.
        assertFalse(container.hasAttribute("authors"));
        assertFalse(container.hasAttribute("creationDate"));
        Element template = (Element) container.getElementsByTagNameNS(NS, "Template").item(0);
        assertFalse(template.hasAttribute("codingSchemeVersion"));
        assertEquals("2.25.9", template.getAttribute("uid"));
    }

    /**
     * expected = Exception.class accepts any exception, so this test passes whatever error the
     * mapping raises for the Template that has no uid.
     */
    @Test(expected = Exception.class)
    public void failsWhenARequiredAttributeIsMissing() throws Exception {
        String source = "<TemplateContainer xmlns='" + NS + "' name='n' version='1' description='d' uid='2.25.1'>"
                + "<Template name='t' version='1' description='d' codeValue='c' codeMeaning='m' codingSchemeDesignator='s'/>"
                + "</TemplateContainer>";

        convert(new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8)));
    }
}
