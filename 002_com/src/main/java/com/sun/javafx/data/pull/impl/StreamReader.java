package com.sun.javafx.data.pull.impl;

/**
 * Reads a document as a stream of events, one per next(). XML documents give the element, text and
 * document events; JSON documents give objects as elements, plus the array, value and literal
 * events.
 */
public interface StreamReader {

    /**
     * The XML event numbers equal the matching XMLStreamConstants values. The JSON ones start at
     * 16, clear of them.
     */
    int START_ELEMENT = 1;
    int END_ELEMENT = 2;
    int TEXT = 4;
    int START_DOCUMENT = 7;
    int END_DOCUMENT = 8;
    int CDATA = 12;
    int START_ARRAY = 16;
    int END_ARRAY = 17;
    int START_ARRAY_ELEMENT = 18;
    int END_ARRAY_ELEMENT = 19;
    int START_VALUE = 20;
    int END_VALUE = 21;
    int TRUE = 22;
    int FALSE = 23;
    int NULL = 24;
    int INTEGER = 25;
    int NUMBER = 26;

    /** Reads the next event and returns its type. */
    int next() throws StreamException;

    /** False once END_DOCUMENT has been read. */
    boolean hasNext() throws StreamException;

    /**
     * Attribute and namespace getters take an index from 0 to count - 1 and refer to the current
     * start element.
     */
    int getAttributeCount();

    String getAttributeNamespace(int index);

    String getAttributeLocalName(int index);

    String getAttributePrefix(int index);

    String getAttributeValue(int index);

    /** The namespaces declared on the current start element. */
    int getNamespaceCount();

    String getNamespacePrefix(int index);

    String getNamespaceURI(int index);

    /** The text of a text or literal event. */
    String getText();

    /**
     * The XML reader returns null when StAX reports no location.
     */
    Position getLocation();

    /** The name of the current element (XML) or value (JSON). */
    String getLocalName();

    String getNamespaceURI();

    String getPrefix();
}
