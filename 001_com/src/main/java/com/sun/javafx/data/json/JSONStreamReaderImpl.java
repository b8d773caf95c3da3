/*
 * Pull parser that turns JSON tokens from a scanner into the numbered events of a StreamReader.
 * next drives produce, which reads only as many tokens as it needs to queue one or more event
 * records; each record holds the event type, the member name and the text, and the getters read
 * the record last handed out. A stack of open containers decides which token may come next, and
 * completed closes the member or element that a finished value belongs to. After the single root
 * value only end of stream is accepted, and calling next past END_DOCUMENT throws.
 */
package com.sun.javafx.data.json;

import com.sun.javafx.data.pull.impl.Position;
import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.data.pull.impl.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Stack;

public class JSONStreamReaderImpl implements StreamReader {

    private JSONScanner scanner;
    private JSONSymbol currentSymbol;
    private String encoding;
    /**
     * Set once END_DOCUMENT has been handed out; hasNext returns its negation.
     */
    private boolean eod      = false;

    /**
     * Name of the innermost member being read, or null; emit attaches it to events only inside an
     * object.
     */
    private String key;
    private Stack<String> stack;

    /**
     * Keys of the members being read in the enclosing objects, the innermost on top; the stack
     * above holds the containers, "{" or "[", followed by "," once a member or element has been
     * read.
     */
    private final Stack<String> keys = new Stack<String>();
    private final ArrayDeque<Object[]> pending = new ArrayDeque<Object[]>();
    private boolean started = false;
    private boolean rootDone = false;
    /**
     * Record seen before the first next: type 0 with empty name and text.
     */
    private Object[] current = {Integer.valueOf(0), "", ""};
    private Position location = new Position(1, 1);
    
    public JSONStreamReaderImpl(InputStream is, String encoding) throws StreamException{
        stack = new Stack<String>();
        this.encoding = encoding;
        currentSymbol = JSONSymbol.EOS;
        try{
            scanner = new JSONScanner(is, encoding);
            JSONSymbol.init(scanner);
        }catch(IOException e){
           throw new StreamException( e.toString());
        }
    }

    /**
     * Objects give START_ELEMENT, then START_VALUE, the value's events and END_VALUE for each
     * member, then END_ELEMENT; arrays give START_ARRAY, START_ARRAY_ELEMENT, the value's events and
     * END_ARRAY_ELEMENT for each element, then END_ARRAY. Strings are TEXT events. The whole text
     * is framed by START_DOCUMENT and END_DOCUMENT.
     */
    public int next() throws StreamException {
        if (!hasNext()) {
            throw new StreamException("no more events", location);
        }
        // One produce call may queue several records, such as a value and its END_VALUE; later
        // calls drain them before any further token is read.
        while (pending.isEmpty()) {
            produce();
        }
        current = pending.poll();
        int type = ((Integer) current[0]).intValue();
        eod = type == END_DOCUMENT;
        return type;
    }

    public boolean hasNext() throws StreamException {
        return !eod;
    }

    private void produce() throws StreamException {
        if (!started) {
            started = true;
            emit(START_DOCUMENT, "");
        } else if (stack.isEmpty()) {
            // Once the root value is done, only end of stream may follow, so a second top-level
            // value fails in expect.
            if (rootDone) {
                expect(JSONSymbol.EOS);
                emit(END_DOCUMENT, "");
            } else {
                value(read());
            }
        } else {
            // Example for [1,2]: the first pass pops "[", reads 1, pushes "[," and queues
            // START_ARRAY_ELEMENT, INTEGER and END_ARRAY_ELEMENT; the second pass pops "[,",
            // requires the comma and then reads 2.
            String top = stack.pop();
            boolean object = top.startsWith("{");
            JSONSymbol s = read();
            // The closing symbol is accepted with or without the comma mark, so [] gives
            // START_ARRAY directly followed by END_ARRAY.
            if (s == (object ? JSONSymbol.RBRACE : JSONSymbol.RBRACKET)) {
                // The container was popped first, so END_ELEMENT or END_ARRAY carries the name of
                // the enclosing member rather than an inner one.
                emit(object ? END_ELEMENT : END_ARRAY, "");
                completed();
                return;
            }
            if (top.endsWith(",")) {
                if (s != JSONSymbol.COMMA) {
                    throw new StreamException("',' or '" + (object ? "}" : "]") + "' expected", location);
                }
                s = read();
            }
            // Re-pushed with the comma mark so the next member or element must be preceded by ','.
            stack.push(top.substring(0, 1) + ",");
            if (object) {
                if (s != JSONSymbol.STRING) {
                    throw new StreamException("member name expected", location);
                }
                // The key is set and pushed before START_VALUE so that event and the value's
                // events carry the member name.
                key = scanner.getText();
                keys.push(key);
                expect(JSONSymbol.COLON);
                emit(START_VALUE, "");
                s = read();
            } else {
                emit(START_ARRAY_ELEMENT, "");
            }
            value(s);
        }
    }

    private void value(JSONSymbol s) throws StreamException {
        if (s == JSONSymbol.LBRACE || s == JSONSymbol.LBRACKET) {
            emit(s == JSONSymbol.LBRACE ? START_ELEMENT : START_ARRAY, "");
            // Later checks look only at the first character of the pushed text to tell objects
            // from arrays.
            stack.push(s.toString());
            return;
        }
        // Maps each scalar token to its event type; 0 marks a token that cannot start a value,
        // such as ':' or end of stream.
        int type = s == JSONSymbol.STRING ? TEXT : s == JSONSymbol.INTEGER ? INTEGER : s == JSONSymbol.NUMBER ? NUMBER
                : s == JSONSymbol.TRUE ? TRUE : s == JSONSymbol.FALSE ? FALSE : s == JSONSymbol.NULL ? NULL : 0;
        if (type == 0) {
            throw new StreamException("value expected, found " + s, location);
        }
        emit(type, scanner.getText());
        completed();
    }

    /**
     * A value has been read: the member or element holding it ends.
     */
    private void completed() {
        // An empty stack means the root value itself has just finished.
        if (stack.isEmpty()) {
            rootDone = true;
        } else if (stack.peek().startsWith("{")) {
            // Emitted before the key is popped so END_VALUE still carries the member name;
            // afterwards the name falls back to the enclosing member's key.
            emit(END_VALUE, "");
            keys.pop();
            key = keys.isEmpty() ? null : keys.peek();
        } else {
            emit(END_ARRAY_ELEMENT, "");
        }
    }

    private void emit(int type, String text) {
        // The name is given only while the innermost container is an object and a key is set;
        // arrays and the top level give "".
        String name = !stack.isEmpty() && stack.peek().startsWith("{") && key != null ? key : "";
        pending.add(new Object[] {Integer.valueOf(type), name, text});
    }

    private JSONSymbol read() throws StreamException {
        currentSymbol = scanner.next();
        // The position is updated after each token, so errors report where the last token read
        // was.
        location = scanner.getPosition();
        return currentSymbol;
    }

    private void expect(JSONSymbol symbol) throws StreamException {
        if (read() != symbol) {
            throw new StreamException("'" + symbol + "' expected, found " + currentSymbol, location);
        }
    }

    /**
     * JSON has no attributes or namespaces: the counts are 0 and every lookup returns null.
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
        return (String) current[2];
    }

    public String getEncoding() {
        return encoding;
    }

    public Position getLocation() {
        return location;
    }

    /**
     * The name of the member whose value is being read; "" outside objects.
     */
    public String getLocalName() {
        return (String) current[1];
    }

    public String getNamespaceURI() {
        return null;
    }

    public String getPrefix() {
        return null;
    }

    public String getCharacterEncodingScheme() {
        return encoding;
    }

    /**
     * Skipped elements are not tracked; both calls have no effect.
     */
    public void clearSkippedElements() {
    }

    public void addSkippedElement(String namespace, String name) {
    }

}
