/*
 * Defines the fixed set of JSON token kinds as single shared instances, so a scanner and parser
 * can tell tokens apart by reference. init registers the three literal words with a scanner and
 * maps each to its symbol.
 */
package com.sun.javafx.data.json;

/**
 * The tokens of JSON text. The scanner keeps the text of STRING, INTEGER and NUMBER tokens.
 */
public final class JSONSymbol {

    public static final JSONSymbol EOS = new JSONSymbol("end of stream");
    public static final JSONSymbol LBRACE = new JSONSymbol("{");
    public static final JSONSymbol RBRACE = new JSONSymbol("}");
    public static final JSONSymbol LBRACKET = new JSONSymbol("[");
    public static final JSONSymbol RBRACKET = new JSONSymbol("]");
    public static final JSONSymbol COLON = new JSONSymbol(":");
    public static final JSONSymbol COMMA = new JSONSymbol(",");
    public static final JSONSymbol STRING = new JSONSymbol("string");
    public static final JSONSymbol INTEGER = new JSONSymbol("integer");
    public static final JSONSymbol NUMBER = new JSONSymbol("number");
    public static final JSONSymbol TRUE = new JSONSymbol("true");
    public static final JSONSymbol FALSE = new JSONSymbol("false");
    public static final JSONSymbol NULL = new JSONSymbol("null");

    private final String name;

    /**
     * Private, so the constants above are the only instances that exist and two symbols are equal
     * exactly when they are the same object.
     */
    private JSONSymbol(String name) {
        this.name = name;
    }

    /**
     * Makes scanner know the literal names true, false and null.
     */
    public static void init(JSONScanner scanner) {
        // Each keyword text is paired with the constant of the same spelling; the pairing itself
        // is kept by the scanner.
        scanner.addKeyword("true", TRUE);
        scanner.addKeyword("false", FALSE);
        scanner.addKeyword("null", NULL);
    }

    /**
     * For punctuation this is the character itself, for the other kinds a descriptive word such as
     * "end of stream".
     */
    public String toString() {
        return name;
    }
}
