/*
 * Turns a character stream, read as UTF-8 unless another encoding is named, into JSONSymbols using
 * one character of lookahead. next() skips whitespace, records where the symbol starts, answers
 * punctuation directly, and hands strings and numbers to string() and number(). Those fill the
 * shared text buffer that getText() reads. Words are looked up among the keywords given through
 * addKeyword. read() keeps the line and column current, so errors report where they occur.
 */
package com.sun.javafx.data.json;

import com.sun.javafx.data.pull.impl.Position;
import com.sun.javafx.data.pull.impl.StreamException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;

/**
 * Splits JSON text into {@link JSONSymbol}s, keeping the line and column where each starts.
 */
public class JSONScanner {

    private final Reader in;
    private final HashMap<String, JSONSymbol> keywords = new HashMap<String, JSONSymbol>();
    private final StringBuilder text = new StringBuilder();
    /**
     * -2 means nothing has been read ahead; -1 is left to mean end of input.
     */
    private int peeked = -2;
    private int line = 1;
    /**
     * Column of the last character read. It is 0 before the first character of a line, so that
     * character is column 1.
     */
    private int column = 0;
    private Position start = new Position(1, 1);

    public JSONScanner(InputStream is, String encoding) throws IOException {
        in = new BufferedReader(new InputStreamReader(is, encoding == null ? "UTF-8" : encoding));
    }

    void addKeyword(String word, JSONSymbol symbol) {
        keywords.put(word, symbol);
    }

    /** The text of the last STRING (unescaped), INTEGER or NUMBER. */
    public String getText() {
        return text.toString();
    }

    /** Where the last symbol starts. */
    public Position getPosition() {
        return start;
    }

    public JSONSymbol next() throws StreamException {
        int c = read();
        while (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
            c = read();
        }
        // Taken after the first non-blank character has been read, so it is that character's own
        // line and column.
        start = new Position(line, column);
        // Cleared for every symbol, so text never carries over from the previous one.
        text.setLength(0);
        switch (c) {
            case -1: return JSONSymbol.EOS;
            case '{': return JSONSymbol.LBRACE;
            case '}': return JSONSymbol.RBRACE;
            case '[': return JSONSymbol.LBRACKET;
            case ']': return JSONSymbol.RBRACKET;
            case ':': return JSONSymbol.COLON;
            case ',': return JSONSymbol.COMMA;
            case '"': return string();
            default:
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return number(c);
                }
                // Collects a run of letters, peeking so the character after the word stays unread;
                // in "true," the comma is left for the next call.
                while (Character.isLetter(c)) {
                    text.append((char) c);
                    if (!Character.isLetter(peek())) {
                        break;
                    }
                    c = read();
                }
                // Without addKeyword entries, every word fails here; for example, "tru" gives
                // unexpected 'tru'.
                JSONSymbol keyword = keywords.get(text.toString());
                if (keyword == null) {
                    // With no letters collected, the single offending character is reported, such
                    // as unexpected '@'.
                    String found = text.length() > 0 ? text.toString() : String.valueOf((char) c);
                    throw new StreamException("unexpected '" + found + "'", start);
                }
                return keyword;
        }
    }

    private JSONSymbol string() throws StreamException {
        for (int c = read(); c != '"'; c = read()) {
            // A raw newline or end of input before the closing quote fails, reported at the
            // string's start.
            if (c == -1 || c == '\n') {
                throw new StreamException("unterminated string", start);
            }
            if (c == '\\') {
                c = read();
                switch (c) {
                    case 'b': c = '\b'; break;
                    case 'f': c = '\f'; break;
                    case 'n': c = '\n'; break;
                    case 'r': c = '\r'; break;
                    case 't': c = '\t'; break;
                    case 'u':
                        int code = 0;
                        // Exactly four hex digits are read: backslash-u 0041 gives
                        // ((0*16+0)*16+4)*16+1 = 65, 'A'. End of input makes Character.digit
                        // answer -1, which gives the same error.
                        for (int i = 0; i < 4; i++) {
                            int digit = Character.digit(read(), 16);
                            if (digit < 0) {
                                throw new StreamException("bad \\u escape", new Position(line, column));
                            }
                            code = code * 16 + digit;
                        }
                        c = code;
                        break;
                    // These three characters stand for themselves. Any other character after a
                    // backslash, including end of input, is an error at the current position.
                    case '"': case '\\': case '/': break;
                    default: throw new StreamException("bad escape", new Position(line, column));
                }
            }
            text.append((char) c);
        }
        return JSONSymbol.STRING;
    }

    private JSONSymbol number(int c) throws StreamException {
        boolean integer = true;
        text.append((char) c);
        // Takes any run of digits, '.', 'e', 'E', '+' and '-', and leaves checking to
        // Double.parseDouble. "-12" stays INTEGER because the '-' was appended before the loop;
        // "1.5e3" becomes NUMBER; "1-2" fails.
        for (int p = peek(); (p >= '0' && p <= '9') || p == '.' || p == 'e' || p == 'E' || p == '+' || p == '-'; p = peek()) {
            integer &= p >= '0' && p <= '9';
            text.append((char) read());
        }
        try {
            Double.parseDouble(text.toString());
        } catch (NumberFormatException e) {
            throw new StreamException("bad number " + text, start);
        }
        return integer ? JSONSymbol.INTEGER : JSONSymbol.NUMBER;
    }

    private int peek() throws StreamException {
        // Reads at most one character ahead and keeps it until read() consumes it; an IOException
        // becomes a StreamException at the current position.
        if (peeked == -2) {
            try {
                peeked = in.read();
            } catch (IOException e) {
                throw new StreamException(e.toString(), new Position(line, column));
            }
        }
        return peeked;
    }

    private int read() throws StreamException {
        int c = peek();
        peeked = -2;
        // A newline moves to the next line at column 0; every other character, end of input
        // included, advances the column by one.
        if (c == '\n') {
            line++;
            column = 0;
        } else {
            column++;
        }
        return c;
    }
}
