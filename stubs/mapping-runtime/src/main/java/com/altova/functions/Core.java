/* Stand-in for the mapping runtime library that the generated template converters run on. */
package com.altova.functions;

import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The core functions of the mappings: names, sequences, node selection and construction,
 * arithmetic and counters. Sequences are lazy; a node made here computes its content only when it
 * is read or written.
 */
public class Core {

    /** A name such as "xsi:schemaLocation" keeps its prefix. */
    public static QName createQName(String name, String namespace) {
        int colon = name.indexOf(':');
        if (colon < 0)
            return new QName(namespace, name);
        return new QName(namespace, name.substring(colon + 1), name.substring(0, colon));
    }

    public static IEnumerable box(Object value) {
        return new ListSequence(Collections.singletonList(value));
    }

    /** The first item; an empty sequence is an error, as a required value is missing. */
    public static Object first(IEnumerable sequence) throws Exception {
        IEnumerator enumerator = sequence.enumerator();
        try {
            if (!enumerator.moveNext())
                throw new Exception("The sequence is empty where a value is required.");
            return enumerator.current();
        } finally {
            enumerator.close();
        }
    }

    public static boolean exists(IEnumerable sequence) throws Exception {
        IEnumerator enumerator = sequence.enumerator();
        try {
            return enumerator.moveNext();
        } finally {
            enumerator.close();
        }
    }

    public static IEnumerable filterElements(QName name, IMFNode node) {
        return new Filter(node.getContent(), IMFNode.ELEMENT, name);
    }

    public static IEnumerable filterAttributes(QName name, IMFNode node) {
        return new Filter(node.getContent(), IMFNode.ATTRIBUTE, name);
    }

    public static IEnumerable selectAttributes(IMFNode node) {
        return new Filter(node.getContent(), IMFNode.ATTRIBUTE, null);
    }

    /** Child elements and text, without the attributes. */
    public static IEnumerable selectChildren(IMFNode node) {
        return new Filter(node.getContent(), -1, null);
    }

    public static IMFNode createElement(QName name, IEnumerable content) {
        return new ConstructedNode(IMFNode.ELEMENT, name, content);
    }

    public static IMFNode createAttribute(QName name, IEnumerable value) {
        return new ConstructedNode(IMFNode.ATTRIBUTE, name, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static int stringLength(String value) {
        return value.codePointCount(0, value.length());
    }

    public static boolean equalOrLess(BigDecimal first, BigDecimal second) {
        return first.compareTo(second) <= 0;
    }

    public static BigDecimal add(BigDecimal first, BigDecimal second) {
        return first.add(second);
    }

    public static BigDecimal multiply(BigDecimal first, BigDecimal second) {
        return first.multiply(second);
    }

    /**
     * The next number of the named counter of this run: startWith on the first call, and again
     * whenever restartOnChange differs from the previous call's; otherwise the last number plus
     * increment.
     */
    public static long autoNumber(RuntimeContext context, String name, long startWith, long increment, String restartOnChange) {
        long[] last = context.counters.get(name);
        String key = context.restartKeys.put(name, restartOnChange);
        long next = (last == null || !restartOnChange.equals(key)) ? startWith : last[0] + increment;
        context.counters.put(name, new long[] { next });
        return next;
    }

    static String stringValue(Object item) throws Exception {
        return item instanceof IMFNode ? ((IMFNode) item).getValue() : String.valueOf(item);
    }

    static int kindOf(Object item) {
        return item instanceof IMFNode ? ((IMFNode) item).getNodeKind() : IMFNode.TEXT;
    }

    /**
     * Computes its source once, as far as it is read, and serves every enumerator from that copy.
     */
    public static class SequenceCache implements IEnumerable {
        private final IEnumerable source;
        private final List<Object> items = new ArrayList<Object>();
        private IEnumerator sourceEnumerator;
        private boolean complete;

        public SequenceCache(IEnumerable source) {
            this.source = source;
        }

        boolean fill(int index) throws Exception {
            while (items.size() <= index && !complete) {
                if (sourceEnumerator == null)
                    sourceEnumerator = source.enumerator();
                if (sourceEnumerator.moveNext()) {
                    items.add(sourceEnumerator.current());
                } else {
                    complete = true;
                    sourceEnumerator.close();
                }
            }
            return index < items.size();
        }

        public IEnumerator enumerator() {
            return new IEnumerator() {
                int pos = 0;

                public boolean moveNext() throws Exception {
                    if (!fill(pos))
                        return false;
                    pos++;
                    return true;
                }

                public Object current() {
                    return items.get(pos - 1);
                }

                public int position() {
                    return pos;
                }

                public void close() {
                }
            };
        }
    }

    static class ListSequence implements IEnumerable {
        private final List<?> items;

        ListSequence(List<?> items) {
            this.items = items;
        }

        public IEnumerator enumerator() {
            return new IEnumerator() {
                int pos = 0;

                public boolean moveNext() {
                    if (pos >= items.size())
                        return false;
                    pos++;
                    return true;
                }

                public Object current() {
                    return items.get(pos - 1);
                }

                public int position() {
                    return pos;
                }

                public void close() {
                }
            };
        }
    }

    /** The items of a node's content of one kind (any kind but attributes for -1) and name. */
    static class Filter implements IEnumerable {
        private final IEnumerable source;
        private final int kind;
        private final QName name;

        Filter(IEnumerable source, int kind, QName name) {
            this.source = source;
            this.kind = kind;
            this.name = name;
        }

        boolean accepts(Object item) {
            int itemKind = kindOf(item);
            if (kind < 0)
                return itemKind != IMFNode.ATTRIBUTE;
            return itemKind == kind && (name == null || name.equals(((IMFNode) item).getQName()));
        }

        public IEnumerator enumerator() {
            final IEnumerator inner = source.enumerator();
            return new IEnumerator() {
                int pos = 0;

                public boolean moveNext() throws Exception {
                    while (inner.moveNext()) {
                        if (accepts(inner.current())) {
                            pos++;
                            return true;
                        }
                    }
                    return false;
                }

                public Object current() {
                    return inner.current();
                }

                public int position() {
                    return pos;
                }

                public void close() {
                    inner.close();
                }
            };
        }
    }

    /** An element or attribute made by a mapping; its content is computed when read. */
    static class ConstructedNode implements IMFNode {
        private final int kind;
        private final QName name;
        private final IEnumerable content;

        ConstructedNode(int kind, QName name, IEnumerable content) {
            this.kind = kind;
            this.name = name;
            this.content = new SequenceCache(content);
        }

        public int getNodeKind() {
            return kind;
        }

        public QName getQName() {
            return name;
        }

        public String getValue() throws Exception {
            StringBuilder value = new StringBuilder();
            IEnumerator enumerator = content.enumerator();
            while (enumerator.moveNext()) {
                if (kind == ATTRIBUTE || kindOf(enumerator.current()) != ATTRIBUTE)
                    value.append(stringValue(enumerator.current()));
            }
            return value.toString();
        }

        public IEnumerable getContent() {
            return kind == ELEMENT ? content : new ListSequence(Collections.emptyList());
        }
    }
}
