/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.xml;

import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The node view of a DOM document, and of each node below it. Namespace declarations, comments,
 * processing instructions and text of white space alone are not part of the view.
 */
public class DOMDocumentAsMFNodeAdapter implements IMFNode {
    private final Node node;

    /** The file name only tells where the document came from; the view does not need it. */
    public DOMDocumentAsMFNodeAdapter(Node document, String filename) {
        this(document);
    }

    private DOMDocumentAsMFNodeAdapter(Node node) {
        this.node = node;
    }

    public int getNodeKind() {
        switch (node.getNodeType()) {
            case Node.DOCUMENT_NODE:
                return DOCUMENT;
            case Node.ELEMENT_NODE:
                return ELEMENT;
            case Node.ATTRIBUTE_NODE:
                return ATTRIBUTE;
            default:
                return TEXT;
        }
    }

    public QName getQName() {
        if (node.getNodeType() != Node.ELEMENT_NODE && node.getNodeType() != Node.ATTRIBUTE_NODE)
            return null;
        String namespace = node.getNamespaceURI() == null ? "" : node.getNamespaceURI();
        String local = node.getLocalName() == null ? node.getNodeName() : node.getLocalName();
        return new QName(namespace, local, node.getPrefix() == null ? "" : node.getPrefix());
    }

    public String getValue() {
        return node.getNodeType() == Node.DOCUMENT_NODE ? ((Document) node).getDocumentElement().getTextContent() : node.getTextContent();
    }

    public IEnumerable getContent() {
        final List<IMFNode> content = new ArrayList<IMFNode>();
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attributes.item(i).getNamespaceURI()))
                content.add(new DOMDocumentAsMFNodeAdapter(attributes.item(i)));
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            short type = child.getNodeType();
            if (type == Node.ELEMENT_NODE || (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) && !child.getNodeValue().isBlank())
                content.add(new DOMDocumentAsMFNodeAdapter(child));
        }
        return new IEnumerable() {
            public IEnumerator enumerator() {
                return new IEnumerator() {
                    int pos = 0;

                    public boolean moveNext() {
                        if (pos >= content.size())
                            return false;
                        pos++;
                        return true;
                    }

                    public Object current() {
                        return content.get(pos - 1);
                    }

                    public int position() {
                        return pos;
                    }

                    public void close() {
                    }
                };
            }
        };
    }
}
