/*
 * Adapts the JDK's StAX pull parser to StreamReader by translating its event codes into this
 * interface's constants and dropping the events the interface does not report. The first next()
 * reports START_DOCUMENT without moving the parser; later calls advance it until an element, end
 * of document or non-blank text event arrives. Attribute, namespace and name queries go straight
 * to the parser and so describe whatever event next() last stopped on. Parser errors become
 * StreamException carrying the failing line and column when StAX knows them.
 */
package com.sun.javafx.data.xml;

import com.sun.javafx.data.pull.impl.Position;
import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.data.pull.impl.StreamReader;

import java.io.InputStream;
import javax.xml.stream.Location;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * XML-backed StreamReader on the JDK's StAX parser. Adjacent text and CDATA sections come as one
 * TEXT event; text of white space only, comments and processing instructions are left out.
 */
public class XMLStreamReaderImpl implements StreamReader {

    private final XMLStreamReader reader;
    /**
     * The event last returned by next(); it starts as START_DOCUMENT so the first next() can
     * report it without advancing the parser.
     */
    private int type = START_DOCUMENT;
    /**
     * False until the first next(), which a new StAX reader, already sitting at the document
     * start, has no event to read for.
     */
    private boolean started = false;

    public XMLStreamReaderImpl(InputStream is, String encoding) throws StreamException {
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // Coalescing makes StAX merge adjacent text and CDATA into one event, so a run of text
            // becomes a single TEXT event here.
            factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
            factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
            // Turning DTD support off keeps the parser from processing document type declarations.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            // With no encoding given, the parser works out the encoding from the stream itself.
            reader = encoding == null ? factory.createXMLStreamReader(is) : factory.createXMLStreamReader(is, encoding);
        } catch (XMLStreamException e) {
            throw new StreamException(e.getMessage(), position(e.getLocation()));
        }
    }

    public int next() throws StreamException {
        if (!started) {
            started = true;
            return type;
        }
        try {
            // Loops past every StAX event that has no counterpart here, such as comments,
            // processing instructions and blank text, until one that maps is read.
            while (true) {
                switch (reader.next()) {
                    case XMLStreamConstants.START_ELEMENT: return type = START_ELEMENT;
                    case XMLStreamConstants.END_ELEMENT: return type = END_ELEMENT;
                    case XMLStreamConstants.END_DOCUMENT: return type = END_DOCUMENT;
                    case XMLStreamConstants.CHARACTERS:
                    case XMLStreamConstants.CDATA:
                        // Text made only of white space, such as the line break and indent between
                        // two elements, is skipped rather than reported.
                        if (!reader.isWhiteSpace()) {
                            return type = TEXT;
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (XMLStreamException e) {
            throw new StreamException(e.getMessage(), position(e.getLocation()));
        }
    }

    public boolean hasNext() throws StreamException {
        // True until next() has returned END_DOCUMENT.
        return type != END_DOCUMENT || !started;
    }

    public int getAttributeCount() {
        return reader.getAttributeCount();
    }

    public String getAttributeNamespace(int index) {
        return reader.getAttributeNamespace(index);
    }

    public String getAttributeLocalName(int index) {
        return reader.getAttributeLocalName(index);
    }

    public String getAttributePrefix(int index) {
        return reader.getAttributePrefix(index);
    }

    public String getAttributeValue(int index) {
        return reader.getAttributeValue(index);
    }

    public int getNamespaceCount() {
        return reader.getNamespaceCount();
    }

    public String getNamespacePrefix(int index) {
        return reader.getNamespacePrefix(index);
    }

    public String getNamespaceURI(int index) {
        return reader.getNamespaceURI(index);
    }

    public String getText() {
        // Only TEXT events give text; for any other event this returns an empty string instead of
        // asking StAX.
        return type == TEXT ? reader.getText() : "";
    }

    public Position getLocation() {
        return position(reader.getLocation());
    }

    public String getLocalName() {
        return reader.getLocalName();
    }

    public String getNamespaceURI() {
        return reader.getNamespaceURI();
    }

    public String getPrefix() {
        return reader.getPrefix();
    }

    /**
     * Turns a StAX location into a Position of line and column; a missing location gives null.
     */
    private static Position position(Location location) {
        return location == null ? null : new Position(location.getLineNumber(), location.getColumnNumber());
    }
}
