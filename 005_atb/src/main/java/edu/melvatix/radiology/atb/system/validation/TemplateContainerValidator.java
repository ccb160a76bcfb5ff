/*
 * Validates a template container XML stream and returns the schema version it declares. A first
 * parse reads the root schemaLocation and maps it to a SchemaVersion; for the current version, a
 * second parse gathers identifier values. The stream is then checked against the matching XSD,
 * which is compiled once and cached, and each identifier is checked with Identifier.validate. The
 * stream is read up to three times but only reset is called here, so the caller must pass a stream
 * that supports mark and is marked at its start.
 */
package edu.melvatix.radiology.atb.system.validation;

import edu.melvatix.radiology.atb.domain.template.Identifier;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.resources.ResourceManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class TemplateContainerValidator {

    private static final String SCHEMA_LOCATION = "etc/validation/schema/";

    /**
     * Compiled schemas by version, created on the first validate call and filled as each version
     * is first seen.
     */
    private static Map<SchemaVersion, Schema> schemas;

    /**
     * Local names of attributes whose values are collected as identifiers, whatever their
     * namespace.
     */
    private static Set<String> UID_ATTRIBUTES =
            new HashSet<String>(Arrays.asList("id", "uid", "nextId"));

    public static SchemaVersion validate(InputStream input) throws SAXException, IOException {

        // Stays empty for non-current versions, so the identifier check at the end does nothing
        // for them.
        List<String> uids = Collections.emptyList();
        SchemaVersion schemaVersion = null;

        try {

            String xsdName = null;

            XPath xpath = XPathFactory.newInstance().newXPath();
            // Selects every attribute of the root TemplateContainer element in the aim namespace.
            String schemaLocationExp = "/aim:TemplateContainer/@*";
            // Selects every aim element, at any depth, that carries an id, uid or nextId
            // attribute.
            String identifiersExp = "//aim:*[@id or @uid or @nextId]";
            InputSource inputSource = new InputSource(input);
            // The file is read with no external DTD or entity, so it names no other file or host.
            DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
            documentFactory.setNamespaceAware(true);
            documentFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            documentFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
            DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();
            // Only getNamespaceURI affects the XPath expressions above: aim resolves to the
            // template namespace and any other prefix to the empty string.
            xpath.setNamespaceContext(new NamespaceContext() {
                @Override
                public Iterator getPrefixes(String namespaceURI) {
                    List<String> prefixes = new ArrayList<String>();
                    prefixes.add("aim");
                    prefixes.add("xsi");
                    return prefixes.iterator();
                }

                @Override
                public String getPrefix(String namespaceURI) {
                    return "";
                }

                @Override
                public String getNamespaceURI(String prefix) {
                    return "aim".equals(prefix) ? "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate" : "";
                }
            });

            NodeList attributes = (NodeList) xpath.evaluate(schemaLocationExp, documentBuilder.parse(inputSource), XPathConstants.NODESET);
            // Stops at the first usable schemaLocation attribute, which is matched by local name
            // only.
            for (int i = 0; i < attributes.getLength() && xsdName == null; i++) {
                Attr attr = (Attr) attributes.item(i);
                if ("schemaLocation".equals(attr.getLocalName())) {
                    String schemaLocation = attr.getValue().trim();
                    // schemaLocation pairs a namespace with a file, and the part after the first
                    // space is taken. For example, 'ns AIMTemplate_v2rv13.xsd' yields
                    // AIMTemplate_v2rv13.xsd and so V2_RV13. A value with no space, or with
                    // nothing after it, leaves xsdName null.
                    int idx = schemaLocation.indexOf(" ");
                    if (idx >= 0) {
                        String maybeXsdName = schemaLocation.substring(idx).trim();
                        if (maybeXsdName.length() > 0) {
                            xsdName = maybeXsdName;
                        }
                    }
                }
            }

            schemaVersion = SchemaVersion.getSchemaVersion(xsdName);
            if (schemaVersion == null) {
                throw new ATBException(String.format("Unknown XSD '%s'", xsdName));
            }

            // Identifier format is only checked for the current schema
            if (schemaVersion.isCurrent()) {

                // The first parse consumed the stream, and inputSource still wraps that same
                // stream, so rewinding lets it be parsed again.
                resetStream(input);

                uids = new ArrayList<String>();

                NodeList nodes = (NodeList) xpath.evaluate(identifiersExp, documentBuilder.parse(inputSource), XPathConstants.NODESET);
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node node = nodes.item(i);
                    NamedNodeMap nestedAttributes = node.getAttributes();
                    for (int j = 0; j < nestedAttributes.getLength(); j++) {
                        Attr attr = (Attr) nestedAttributes.item(j);
                        if (UID_ATTRIBUTES.contains(attr.getLocalName())) {
                            uids.add(attr.getValue().trim());
                        }
                    }
                }

            }

        } catch (XPathExpressionException | ParserConfigurationException | SAXException e) {
            throw new ATBException("Template data is missing. Cannot read required attributes");
        }

        SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

        if (schemas == null) {
            schemas = new HashMap<SchemaVersion, Schema>();
        }

        Schema schema = null;
        // Each version's XSD is read from the resources under etc/validation/schema/ and compiled
        // only once, then reused.
        if (schemas.containsKey(schemaVersion)) {
            schema = schemas.get(schemaVersion);
        } else {
            Source source =
                    new StreamSource(ResourceManager.getInstance().getResourceAsStream(
                            SCHEMA_LOCATION + schemaVersion.getSchemaName()));
            schema = factory.newSchema(source);
            schemas.put(schemaVersion, schema);
        }

        // A new Validator is made per call. The SAXException it raises on an invalid document
        // reaches the caller directly, since this step sits outside the try block.
        Validator validator = schema.newValidator();
        resetStream(input);
        Source source = new StreamSource(input);
        validator.validate(source);

        // Identifiers are checked only after the document passes the schema, and the first bad one
        // stops validation with an ATBException.
        for (String uid : uids) {
            if (!Identifier.validate(uid)) {
                throw new ATBException(
                        String.format("Failed to validate identifier. UID [%s] has invalid format", uid));
            }
        }

        return schemaVersion;

    }

    /**
     * Rewinds to the caller's mark. A stream without mark support gets an ATBException, while an
     * IOException from reset itself propagates.
     */
    private static void resetStream(InputStream input) throws IOException {
        if (input.markSupported()) {
            input.reset();
        } else {
            throw new ATBException("Can't reset input stream");
        }
    }

}
