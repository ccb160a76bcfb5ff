/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.xml;

import com.altova.io.Input;
import com.altova.io.Output;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Loads, creates and saves DOM documents, namespace-aware.
 */
public class XmlTreeOperations {

    public static Document loadDocument(Input input) throws Exception {
        InputSource source = new InputSource(input.getStream());
        source.setSystemId(input.getFilename());
        return builderFactory().newDocumentBuilder().parse(source);
    }

    public static Document createDocument() throws Exception {
        return builderFactory().newDocumentBuilder().newDocument();
    }

    /**
     * Writes the document in the given encoding. A byte order mark is written only for UTF-16,
     * where bigEndian chooses its order.
     */
    public static void saveDocument(Document document, Output output, String encoding, boolean bigEndian, boolean writeBOM, boolean indent) throws Exception {
        String charset = encoding;
        if (encoding.equalsIgnoreCase("UTF-16"))
            charset = writeBOM ? "UTF-16" : (bigEndian ? "UTF-16BE" : "UTF-16LE");
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, charset);
        transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
        if (indent)
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        transformer.transform(new DOMSource(document), new StreamResult(output.getStream()));
        output.getStream().flush();
    }

    private static DocumentBuilderFactory builderFactory() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory;
    }
}
