/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.xml;

import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Pulls a mapping's result sequence and builds it under a DOM node: elements become elements,
 * attributes are set on the parent element, and any other item becomes text.
 */
public class MFDOMWriter {

    public static void write(IEnumerable sequence, Node parent) throws Exception {
        Document document = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
        IEnumerator enumerator = sequence.enumerator();
        try {
            while (enumerator.moveNext()) {
                Object item = enumerator.current();
                if (!(item instanceof IMFNode)) {
                    parent.appendChild(document.createTextNode(String.valueOf(item)));
                    continue;
                }
                IMFNode node = (IMFNode) item;
                switch (node.getNodeKind()) {
                    case IMFNode.ELEMENT:
                        QName name = node.getQName();
                        Element element = document.createElementNS(namespaceOrNull(name), qualified(name));
                        parent.appendChild(element);
                        if (!name.getNamespaceURI().isEmpty() && name.getPrefix().isEmpty()
                                && (parent instanceof Document || !name.getNamespaceURI().equals(parent.getNamespaceURI())))
                            element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns", name.getNamespaceURI());
                        write(node.getContent(), element);
                        break;
                    case IMFNode.ATTRIBUTE:
                        QName attributeName = node.getQName();
                        ((Element) parent).setAttributeNS(namespaceOrNull(attributeName), qualified(attributeName), node.getValue());
                        break;
                    case IMFNode.DOCUMENT:
                        write(node.getContent(), parent);
                        break;
                    default:
                        parent.appendChild(document.createTextNode(node.getValue()));
                }
            }
        } finally {
            enumerator.close();
        }
    }

    private static String namespaceOrNull(QName name) {
        return name.getNamespaceURI().isEmpty() ? null : name.getNamespaceURI();
    }

    private static String qualified(QName name) {
        return name.getPrefix().isEmpty() ? name.getLocalPart() : name.getPrefix() + ":" + name.getLocalPart();
    }
}
