/*
 * Tests the v1rv23-to-v2rv13 Converter. convert buffers the converter's output as bytes, parse
 * turns those bytes into a namespace-aware root element, and first picks the first descendant with
 * a given local name. One test checks a bundled v1rv23 sample in detail. The other chains the
 * v1rv19-to-v1rv23 converter of the sibling module with this one, so the older sample reaches
 * v2rv13 in two steps.
 */
package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConverterTest {

    private static final String NS = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private static byte[] convert(InputStream source) throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        new Converter().convert(source, target);
        return target.toByteArray();
    }

    private static Element parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        return document.getDocumentElement();
    }

    /**
     * The search covers all levels, not only children. When nothing matches, the result is null
     * and the getAttribute call in the assertion fails with a NullPointerException.
     */
    private static Element first(Element parent, String name) {
        return (Element) parent.getElementsByTagNameNS(NS, name).item(0);
    }

    @Test
    public void convertsContainerToV2rv13() throws Exception {
        Element container = parse(convert(getClass().getResourceAsStream("/container_v1rv23.xml")));

        assertTrue(container.getAttributeNS(XSI, "schemaLocation").endsWith(" AIMTemplate_v2rv13.xsd"));
        assertEquals(2, container.getElementsByTagNameNS(NS, "Template").getLength());
        assertEquals("CT", first(container, "Template").getAttribute("modality"));
        NodeList components = container.getElementsByTagNameNS(NS, "Component");
        assertEquals(4, components.getLength());
        Set<String> ids = new HashSet<String>();
        // Components and both kinds of characteristic are the questions that carry an id. Each id
        // must match the form 2.25 plus three numeric parts, and each one is collected into a set.
        for (String name : new String[] { "Component", "AnatomicEntityCharacteristic", "ImagingObservationCharacteristic" }) {
            NodeList questions = container.getElementsByTagNameNS(NS, name);
            for (int i = 0; i < questions.getLength(); i++) {
                String id = ((Element) questions.item(i)).getAttribute("id");
                assertTrue(id, id.matches("2\\.25\\.\\d+\\.\\d+\\.\\d+"));
                ids.add(id);
            }
        }
        // A set holds each id once, so an id that was copied instead of generated would leave
        // fewer than six entries.
        assertEquals("every question has its own id", 6, ids.size());

        Element scale = first(container, "Scale");
        assertEquals("Ordinal", scale.getAttribute("scaleType"));
        Element level = first(scale, "ScaleLevel");
        assertEquals("1", level.getAttribute("value"));
        assertEquals("Mild", level.getAttribute("valueLabel"));
        // The Scale sits inside an element that carries characteristicQuantificationIndex, here 1,
        // so the test reads that attribute from the scale's parent.
        assertEquals("1", ((Element) scale.getParentNode()).getAttribute("characteristicQuantificationIndex"));
        assertEquals("40", first(container, "Numerical").getAttribute("value"));
        assertEquals("20", first(container, "Interval").getAttribute("maxValue"));
        // A quantile with 4 bins is expected to run from minValue 1 to maxValue 4.
        Element quantile = first(container, "Quantile");
        assertEquals("4", quantile.getAttribute("bins"));
        assertEquals("1", quantile.getAttribute("minValue"));
        assertEquals("4", quantile.getAttribute("maxValue"));
        assertEquals("volume", first(first(container, "Calculation"), "CalculationType").getAttribute("codeMeaning"));
    }

    @Test
    public void convertsV1rv19ThroughV1rv23ToV2rv13() throws Exception {
        ByteArrayOutputStream first = new ByteArrayOutputStream();
        // The relative path resolves against the working directory. This test therefore expects to
        // run from its own module folder, with the 003 module beside it.
        new edu.melvatix.radiology.aim.template.converter.v1rv19_v1rv23.Converter()
                .convert(new FileInputStream("../003_v1rv19v1rv23/src/test/resources/container_v1rv19.xml"), first);
        byte[] v1rv23 = first.toByteArray();

        Element container = parse(convert(new ByteArrayInputStream(v1rv23)));

        assertTrue(container.getAttributeNS(XSI, "schemaLocation").endsWith(" AIMTemplate_v2rv13.xsd"));
        assertEquals("Chest CT", container.getAttribute("name"));
        assertEquals("2.25.111.222.333", first(container, "Template").getAttribute("uid"));
        assertEquals(4, container.getElementsByTagNameNS(NS, "Component").getLength());
        assertEquals(2, container.getElementsByTagNameNS(NS, "ScaleLevel").getLength());
    }
}
