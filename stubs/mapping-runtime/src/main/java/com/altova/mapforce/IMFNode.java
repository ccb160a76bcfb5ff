/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.mapforce;

import javax.xml.namespace.QName;

/**
 * A node of an XML tree as the mappings see it: a document, an element, an attribute or text.
 */
public interface IMFNode {
    int DOCUMENT = 0;
    int ELEMENT = 1;
    int ATTRIBUTE = 2;
    int TEXT = 3;

    int getNodeKind();

    /** The qualified name of an element or attribute; null for other kinds. */
    QName getQName();

    /** The string value: an attribute's value, the text of an element and its descendants. */
    String getValue() throws Exception;

    /**
     * The attributes of an element, then its children in document order. Items that are not
     * nodes stand for text.
     */
    IEnumerable getContent();
}
