/*
 * Checks that writing a container just read gives back the same XML, compared as structure rather
 * than bytes. describe flattens a namespace-aware DOM into one line per element in document order.
 * Each line keys attributes and names by namespace URI and local name, so the prefixes, attribute
 * order, namespace declarations and surrounding whitespace may differ between the two files. A
 * second test checks that reading links each question's context to the one before it.
 */
package edu.melvatix.radiology.atb.dao.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TemplateContainerDaoTest {

    /** The element's name, attributes and text, then the same for each child element, in order. */
    private static void describe(Element element, List<String> lines) {
        // A TreeMap sorts attributes by key, so their order in the file does not affect the line.
        Map<String, String> attributes = new TreeMap<String, String>();
        NamedNodeMap map = element.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node attribute = map.item(i);
            // Namespace declarations are attributes in this namespace; they are skipped so that
            // the writer may declare prefixes differently.
            if (!"http://www.w3.org/2000/xmlns/".equals(attribute.getNamespaceURI())) {
                attributes.put("{" + attribute.getNamespaceURI() + "}" + attribute.getLocalName(), attribute.getNodeValue());
            }
        }
        StringBuilder text = new StringBuilder();
        // Only direct text children count, each trimmed, so indentation between child elements
        // adds nothing.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE) {
                text.append(child.getNodeValue().trim());
            }
        }
        // A line looks like "{uri}name {{uri}attr=value} text"; for an element with no attributes
        // and no text it ends in "{} ".
        lines.add("{" + element.getNamespaceURI() + "}" + element.getLocalName() + " " + attributes + " " + text);
        // Recursion after the element's own line gives pre-order, so both lists line up element by
        // element.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                describe((Element) child, lines);
            }
        }
    }

    private static List<String> describe(InputStream xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getLocalName and getNamespaceURI return null, and every key
        // would lose its name.
        factory.setNamespaceAware(true);
        List<String> lines = new ArrayList<String>();
        describe(factory.newDocumentBuilder().parse(xml).getDocumentElement(), lines);
        return lines;
    }

    @Test
    public void writingAReadContainerKeepsItsElementsAndAttributes() throws Exception {
        TemplateContainerDao dao = new TemplateContainerDao();
        TemplateContainer container = dao.read(getClass().getResourceAsStream("/container_v2rv13.xml"));
        ByteArrayOutputStream written = new ByteArrayOutputStream();

        dao.write(container, written);

        // The resource is opened again because the first stream was consumed by read.
        assertEquals(describe(getClass().getResourceAsStream("/container_v2rv13.xml")),
                describe(new ByteArrayInputStream(written.toByteArray())));
    }

    @Test
    public void readingGivesEachQuestionTheOneBeforeIt() {
        TemplateContainer container = new TemplateContainerDao().read(getClass().getResourceAsStream("/container_v2rv13.xml"));

        Template template = container.getTemplates().get(0);
        Iterator<TemplateComponent> components = template.getComponents().iterator();
        TemplateComponent location = components.next();
        TemplateComponent finding = components.next();
        // The first component of the template has no previous question.
        assertEquals(null, location.getContext().getPrev());
        assertSame(location, finding.getContext().getPrev());
        Iterator<ComponentCharacteristic> characteristics = ((AnatomicEntity) location.getContent()).getCharacteristics().iterator();
        ComponentCharacteristic side = characteristics.next();
        // Characteristics inside one component are chained the same way, each to the one before
        // it.
        assertSame(side, characteristics.next().getContext().getPrev());
        // Content and its component share one context, so the content's previous entry is the
        // previous component.
        assertSame("content shares its component's context", location, finding.getContent().getContext().getPrev());
    }
}
