package com.sun.javafx.data.json;

import com.sun.javafx.data.pull.impl.Position;
import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.data.pull.impl.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

/**
 * JSON-backed StreamReader. The scanner is created eagerly in the constructor.
 */
public class JSONStreamReaderImpl implements StreamReader {

    private JSONScanner scanner;
    private JSONSymbol currentSymbol;
    private String encoding;
    private boolean eod      = false;

    private String key;
    private Stack<String> stack;
    
    /**
     * An IOException from opening the scanner is rethrown as a StreamException carrying only its
     * text.
     */
    public JSONStreamReaderImpl(InputStream is, String encoding) throws StreamException{
        stack = new Stack<String>();
        this.encoding = encoding;
        currentSymbol = JSONSymbol.EOS;
        try{
            scanner = new JSONScanner(is, encoding);
            // Symbol lookup is bound to this reader's scanner before any token is read.
            JSONSymbol.init(scanner);
        }catch(IOException e){
           throw new StreamException( e.toString());
        }
    }

    /**
     * Reports no events, so callers looping on hasNext() stop at once.
     */
    public int next() throws StreamException {
        return 0;
    }

    public boolean hasNext() throws StreamException {
        return false;
    }

    /**
     * JSON has no attributes or namespaces. The attribute and namespace queries return zero or
     * null for any index.
     */
    public int getAttributeCount() {
        return 0;
    }

    public String getAttributeNamespace(int index) {
        return null;
    }

    public String getAttributeLocalName(int index) {
        return null;
    }

    public String getAttributePrefix(int index) {
        return null;
    }

    public String getAttributeType(int index) {
        return null;
    }

    public String getAttributeValue(int index) {
        return null;
    }

    public int getNamespaceCount() {
        return 0;
    }

    public String getNamespacePrefix(int index) {
        return null;
    }

    public String getNamespaceURI(int index) {
        return null;
    }

    public String getText() {
        return null;
    }

    public String getEncoding() {
        return null;
    }

    public Position getLocation() {
        return null;
    }

    public String getLocalName() {
        return null;
    }

    public String getNamespaceURI() {
        return null;
    }

    public String getPrefix() {
        return null;
    }

    public String getCharacterEncodingScheme() {
        return null;
    }

    public void clearSkippedElements() {
    }

    public void addSkippedElement(String namespace, String name) {
    }

}
