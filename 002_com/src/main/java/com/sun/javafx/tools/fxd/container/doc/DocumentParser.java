/*
 * Reads the whole input stream into memory, decodes it as UTF-8 and builds an FXDRootElement tree
 * with a private recursive-descent Parser. That parser keeps one cursor over the text, and every
 * reading method moves it forward. Each reference met while parsing is added to the root's
 * reference list. resolveReferences later goes over that list, resolving references to this
 * document within the root and handing others to this parser, which may parse further documents. A
 * depth counter shared by both calls makes sure only a document parsed outside any resolution
 * reports a parsing phase.
 */
package com.sun.javafx.tools.fxd.container.doc;

import com.sun.javafx.tools.fxd.CancelledException;
import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDElement;
import com.sun.javafx.tools.fxd.FXDFunctionElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDReference;
import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.FXDDuration;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDSyntaxErrorException;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an FXD document into the intermediate model. A document is one object:
 * <pre>
 * FXD {
 *     content: [
 *         Group {
 *             id: "logo"
 *             transforms: [ Transform.translate(10, 20) ]
 *             content: [
 *                 Rectangle { x: 0 y: 0 width: 50 height: 20 fill: Color.RED stroke: "#0000ff" }
 *                 Circle { id: "dot" centerX: 25 centerY: 10 radius: 5 fill: #shade }
 *             ]
 *         }
 *     ]
 *     libraries: [ LinearGradient { id: "shade" stops: [ Stop { offset: 0 color: "red" } ] } ]
 * }
 * </pre>
 * Attributes are "name: value", optionally separated by ',' or ';'; "@name: value" is metadata.
 * Values are strings in double or single quotes, numbers, durations ("250ms", "2s", "1m", "1h"),
 * true, false, null, sequences "[ ... ]", objects, constants "Type.NAME", static calls
 * "Type.name(args)", bare names (constants of the property's type, e.g. "REFLECT"), and
 * references: "#id" (the object itself), "##id" (a copy of it), "#id.property" (a copy of an
 * attribute) and "$ref:other.fxd#id" (an object of another document, "$ref:lib.fxz#id" of
 * another archive). Comments are written "//" to the end of the line or "/* ... *&#47;".
 */
public abstract class DocumentParser {

    /**
     * Count of resolveReferences calls now running on this parser; a nonzero value means parse was
     * reached through a reference to another document.
     */
    private int m_resolving = 0;

    /**
     * Source of the load context and progress handler; RootDocumentParser returns itself.
     */
    public abstract RootDocumentParser getRootParser();

    public FXDRootElement parse(final InputStream in, final FXDContainer container, final String entryName)
            throws IOException, FXDException {
        // The parser needs random access to the whole text, so the stream is buffered fully before
        // decoding.
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        // May be null, in which case no cancellation check and no pool hand-off happen during
        // parsing.
        final LoadContext ctx = getRootParser().getLoadContext();
        // only the outermost document of a load has a parsing phase
        final boolean report = m_resolving == 0 && (ctx == null || ctx.isRootLevel());
        // The progress handler is passed on only when report holds, so a nested document never
        // opens a second phase.
        return new Parser(out.toString("UTF-8"), container, entryName, ctx,
                report ? getRootParser().getProgressHandler() : null).document();
    }

    /**
     * Resolves the references of a parsed document; those in other documents parse them. A
     * reference that cannot be resolved keeps the error, which the loader reports when it meets the
     * reference.
     */
    public void resolveReferences(final FXDRootElement root, final ContainerEntry entry) throws IOException {
        // Raised before any reference is resolved, so documents parsed by resolveReference see a
        // nonzero depth and skip progress reporting; the finally lowers it again even if an
        // unchecked exception escapes.
        m_resolving++;
        try {
            for (final FXDReference ref : root.getReferences()) {
                // Already resolved references are skipped, so calling this again on the same root
                // only retries the ones still open.
                if (ref.isResolved()) {
                    continue;
                }
                try {
                    // A reference naming this entry is looked up inside root; any other goes
                    // through this parser, which may read and parse the referenced document.
                    final boolean found = ref.isLocal(entry) ? ref.resolveRerefence(root) : ref.resolveReference(entry, this);
                    if (!found) {
                        // A false result means the document was read but holds no match, which is
                        // stored as an error like any other.
                        ref.resolutionFailed(new FXDException("The reference " + ref.getText() + " is not found in " + entry));
                    }
                } catch (FXDException e) {
                    // Errors are kept on the reference instead of thrown, so one bad reference
                    // does not stop the rest of the list from being resolved.
                    ref.resolutionFailed(e);
                } catch (IOException e) {
                    ref.resolutionFailed(e);
                }
            }
        } finally {
            m_resolving--;
        }
    }

    /**
     * Single-use reader of one document's text; document() is its only entry point.
     */
    private static final class Parser {
        private final String m_text;
        private final FXDContainer m_container;
        private final String m_entryName;
        private final LoadContext m_ctx;
        private final ProgressHandler m_progress;
        /**
         * Cursor into m_text; error() turns it into a line and column.
         */
        private int m_pos = 0;
        /**
         * Cursor value at the last progress event, so each event reports only the characters read
         * since the one before.
         */
        private int m_reported = 0;
        /**
         * Number of objects closed so far, the root included.
         */
        private int m_count = 0;
        /**
         * Set before the body is read, because reference() adds to its reference list.
         */
        private FXDRootElement m_root;

        Parser(final String text, final FXDContainer container, final String entryName,
                final LoadContext ctx, final ProgressHandler progress) {
            m_text = text;
            m_container = container;
            m_entryName = entryName;
            m_ctx = ctx;
            m_progress = progress;
        }

        FXDRootElement document() throws FXDException {
            if (m_progress != null) {
                // The phase is sized in characters, the same unit the per-object events use.
                m_progress.nextPhase(m_text.length());
            }
            skip();
            final String type = name();
            skip();
            // Both a missing type name and a missing '{' give the same error, at the current
            // cursor.
            if (type == null || !accept('{')) {
                throw error("An object is expected");
            }
            m_root = new FXDRootElement(type);
            body(m_root);
            skip();
            // After the root's closing '}' only white space and comments may follow.
            if (m_pos < m_text.length()) {
                throw error("Unexpected text after the end of the document");
            }
            m_root.setAllChildrenNum(m_count);
            if (m_progress != null) {
                m_progress.phaseDone();
            }
            return m_root;
        }

        /** Reads the attributes of an object up to its closing '}'. */
        private void body(final MutableFXDObjectElement elem) throws FXDException {
            while (true) {
                skip();
                if (accept('}')) {
                    break;
                }
                // A leading '@' makes the attribute metadata; metadata is stored without the
                // duplicate check plain attributes get.
                final boolean meta = accept('@');
                // ident, not name, is used, so an attribute name cannot contain a dot.
                final String name = ident();
                skip();
                if (name == null || !accept(':')) {
                    throw error("An attribute \"name: value\" or '}' is expected");
                }
                // The element is passed as context so references created inside the value know
                // which element holds them.
                final Object value = value(elem);
                if (meta) {
                    elem.setMetaValue(name, value);
                } else if (elem.getAttrValue(name) != null) {
                    throw error("The attribute '" + name + "' is set twice");
                } else {
                    elem.setAttrValue(name, value);
                }
                skip();
                // At most one separator is consumed, so "x: 1 ,; y: 2" fails: the ';' is then read
                // as the start of an attribute name.
                if (!accept(',')) {
                    accept(';');
                }
            }
            // Counted after the closing '}', so an object's children are counted, and handed to
            // the pool, before the object itself.
            m_count++;
            if (m_ctx != null) {
                // Cancellation is checked once per closed object, so a long document can be
                // stopped part way.
                if (m_ctx.isCancelled()) {
                    throw new CancelledException();
                }
                final DelayedValuePool pool = m_ctx.getPool();
                if (pool != null) {
                    pool.processValues(m_container, elem);
                }
            }
            if (m_progress != null) {
                // For example, if the last event was at 100 and this '}' leaves the cursor at 160,
                // the handler gets 60.
                m_progress.event(m_pos - m_reported);
                m_reported = m_pos;
            }
        }

        private Object value(final FXDElement context) throws FXDException {
            skip();
            if (m_pos >= m_text.length()) {
                throw error("A value is expected");
            }
            final char c = m_text.charAt(m_pos);
            // Quotes are checked first, so a quoted text is always a string, even one that looks
            // like a number.
            if (c == '"' || c == '\'') {
                return string();
            } else if (accept('[')) {
                final List<Object> items = new ArrayList<Object>();
                while (true) {
                    skip();
                    if (accept(']')) {
                        return new FXDArrayElement(items);
                    }
                    items.add(value(context));
                    skip();
                    accept(',');
                }
            } else if (c == '#' || m_text.startsWith(FXDReference.REF_PREFIX, m_pos)) {
                return reference(context);
            } else if (Character.isDigit(c) || ((c == '-' || c == '+' || c == '.') && m_pos + 1 < m_text.length()
                    && (Character.isDigit(m_text.charAt(m_pos + 1)) || m_text.charAt(m_pos + 1) == '.'))) {
                return number();
            }
            final String name = name();
            if (name == null) {
                throw error("A value is expected");
            }
            skip();
            // A name followed by '{' is an object whose type is the full qualified name.
            if (accept('{')) {
                final MutableFXDObjectElement elem = new MutableFXDObjectElement(name);
                body(elem);
                return elem;
            }
            // The last dot splits type from member: "javafx.scene.paint.Color.RED" gives type
            // "javafx.scene.paint.Color" and member "RED".
            final int dot = name.lastIndexOf('.');
            if (accept('(')) {
                if (dot < 0) {
                    throw error("A function is called as Type.name(...)");
                }
                // Arguments are read like sequence items: commas optional, trailing comma allowed.
                final List<Object> args = new ArrayList<Object>();
                while (true) {
                    skip();
                    if (accept(')')) {
                        break;
                    }
                    args.add(value(context));
                    skip();
                    accept(',');
                }
                return new FXDFunctionElement(name.substring(0, dot), name.substring(dot + 1), args.toArray());
            }
            // The keywords are tested only after '{' and '(', so "true { }" is read as an object
            // of type true.
            if ("true".equals(name)) {
                return Boolean.TRUE;
            } else if ("false".equals(name)) {
                return Boolean.FALSE;
            } else if ("null".equals(name)) {
                return FXDObjectElement.NULL_VALUE;
            }
            // A dotted name becomes a function element with null arguments, which tells a constant
            // apart from a call with an empty argument array; a name without a dot stays a plain
            // String.
            return dot < 0 ? name : new FXDFunctionElement(name.substring(0, dot), name.substring(dot + 1), null);
        }

        private Object reference(final FXDElement context) throws FXDException {
            final int start = m_pos;
            String text;
            // A quoted path after the prefix may hold white space and delimiter characters that
            // would end an unquoted reference.
            if (m_text.startsWith(FXDReference.REF_PREFIX, m_pos) && m_pos + FXDReference.REF_PREFIX.length() < m_text.length()
                    && m_text.charAt(m_pos + FXDReference.REF_PREFIX.length()) == '"') {
                m_pos += FXDReference.REF_PREFIX.length();
                // The quotes are dropped and the prefix put back, so FXDReference.parse sees the
                // prefixed path.
                text = FXDReference.REF_PREFIX + string();
            } else {
                // An unquoted reference ends at white space or one of the delimiters, so
                // "#logo.fill]" stops before ']'.
                while (m_pos < m_text.length() && !Character.isWhitespace(m_text.charAt(m_pos))
                        && ",;]})".indexOf(m_text.charAt(m_pos)) < 0) {
                    m_pos++;
                }
                text = m_text.substring(start, m_pos);
            }
            try {
                final FXDReference ref = FXDReference.parse(text, context);
                // Every parsed reference is recorded on the root; resolveReferences works only
                // from this list.
                m_root.getReferences().add(ref);
                return ref;
            } catch (FXDSyntaxErrorException e) {
                // The cursor goes back to the reference's start so the reported column points at
                // it.
                m_pos = start;
                throw error(e.getMessage());
            }
        }

        private Object number() throws FXDException {
            final int start = m_pos;
            if (m_text.charAt(m_pos) == '-' || m_text.charAt(m_pos) == '+') {
                m_pos++;
            }
            boolean integer = true;
            while (m_pos < m_text.length()) {
                final char c = m_text.charAt(m_pos);
                // A '.' or an exponent makes the value a float; their count is not checked, so
                // "1.2.3" is scanned whole and then fails as an invalid number.
                if (c == '.' || c == 'e' || c == 'E') {
                    integer = false;
                    // A sign right after the exponent letter belongs to the number, as in "1e-3".
                    if ((c == 'e' || c == 'E') && m_pos + 1 < m_text.length()
                            && (m_text.charAt(m_pos + 1) == '-' || m_text.charAt(m_pos + 1) == '+')) {
                        m_pos++;
                    }
                } else if (!Character.isDigit(c)) {
                    break;
                }
                m_pos++;
            }
            // End of the numeric part; any letters after it are a unit, read by the next loop.
            final int end = m_pos;
            while (m_pos < m_text.length() && Character.isLetter(m_text.charAt(m_pos))) {
                m_pos++;
            }
            final String text = m_text.substring(start, m_pos);
            try {
                // Letters after the digits make a duration: "250ms" becomes
                // FXDDuration.parse("250ms").
                if (end < m_pos) {
                    return FXDDuration.parse(text);
                } else if (integer) {
                    // An integer that fits in an int is an Integer; "3000000000" fits a long but
                    // not an int and falls through to Float, while text too long for a long fails
                    // as an invalid number.
                    final long value = Long.parseLong(text);
                    if (value == (int) value) {
                        return Integer.valueOf((int) value);
                    }
                }
                return Float.valueOf(text);
            } catch (NumberFormatException e) {
                m_pos = start;
                throw error("Invalid number: " + text);
            }
        }

        private String string() throws FXDException {
            // The opening quote also closes the string, so the other quote kind is an ordinary
            // character inside it.
            final char quote = m_text.charAt(m_pos++);
            final StringBuilder sb = new StringBuilder();
            while (m_pos < m_text.length()) {
                char c = m_text.charAt(m_pos++);
                if (c == quote) {
                    return sb.toString();
                }
                // A backslash as the last character is kept as is, and the loop then ends with the
                // "not closed" error.
                if (c == '\\' && m_pos < m_text.length()) {
                    c = m_text.charAt(m_pos++);
                    // Escapes other than n, t, r and u give the character itself, so \" gives a
                    // quote and \\ a backslash.
                    switch (c) {
                        case 'n': c = '\n'; break;
                        case 't': c = '\t'; break;
                        case 'r': c = '\r'; break;
                        case 'u':
                            if (m_pos + 4 > m_text.length()) {
                                throw error("Invalid escape");
                            }
                            c = (char) Integer.parseInt(m_text.substring(m_pos, m_pos + 4), 16);
                            m_pos += 4;
                            break;
                        default:
                            break;
                    }
                }
                sb.append(c);
            }
            // Reached when the text ends before the closing quote.
            throw error("The string is not closed");
        }

        /** A qualified name such as "Rectangle", "Color.RED" or "javafx.scene.Group". */
        private String name() {
            final int start = m_pos;
            String part = ident();
            // A dot is consumed only when an identifier start follows, so "Color.RED" is read
            // whole while "a.5" stops before the dot.
            while (part != null && m_pos + 1 < m_text.length() && m_text.charAt(m_pos) == '.'
                    && Character.isJavaIdentifierStart(m_text.charAt(m_pos + 1))) {
                m_pos++;
                part = ident();
            }
            // Null when not even one identifier was read, which callers treat as "no name here".
            return m_pos > start ? m_text.substring(start, m_pos) : null;
        }

        private String ident() {
            final int start = m_pos;
            // Identifier rules are Java's, so '$' and '_' may start a name.
            if (m_pos < m_text.length() && Character.isJavaIdentifierStart(m_text.charAt(m_pos))) {
                m_pos++;
                while (m_pos < m_text.length() && Character.isJavaIdentifierPart(m_text.charAt(m_pos))) {
                    m_pos++;
                }
            }
            return m_pos > start ? m_text.substring(start, m_pos) : null;
        }

        private boolean accept(final char c) {
            if (m_pos < m_text.length() && m_text.charAt(m_pos) == c) {
                m_pos++;
                return true;
            }
            return false;
        }

        /** Skips white space and comments. */
        private void skip() throws FXDException {
            while (m_pos < m_text.length()) {
                final char c = m_text.charAt(m_pos);
                if (Character.isWhitespace(c)) {
                    m_pos++;
                } else if (m_text.startsWith("//", m_pos)) {
                    // A line comment stops before its '\n', which the white space branch then
                    // consumes.
                    while (m_pos < m_text.length() && m_text.charAt(m_pos) != '\n') {
                        m_pos++;
                    }
                } else if (m_text.startsWith("/*", m_pos)) {
                    final int end = m_text.indexOf("*/", m_pos + 2);
                    if (end < 0) {
                        throw error("The comment is not closed");
                    }
                    m_pos = end + 2;
                } else {
                    break;
                }
            }
        }

        private FXDSyntaxErrorException error(final String message) {
            int line = 1;
            int lineStart = 0;
            // Lines and columns start at 1: a cursor on the third character of the second line
            // gives "entry:2:3: message".
            for (int i = 0; i < m_pos && i < m_text.length(); i++) {
                if (m_text.charAt(i) == '\n') {
                    line++;
                    lineStart = i + 1;
                }
            }
            return new FXDSyntaxErrorException(m_entryName + ":" + line + ":" + (m_pos - lineStart + 1) + ": " + message);
        }
    }
}
