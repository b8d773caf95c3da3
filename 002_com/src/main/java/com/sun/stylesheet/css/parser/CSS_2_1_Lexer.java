/*
 * Turns a character stream into CSS tokens one at a time. mTokens looks at the next one to three
 * characters, picks a token kind, and hands off to a helper that consumes that token's characters
 * and returns its type. The order of the branches settles overlaps: "-->" becomes CDC before it
 * can be a minus, and a sign or dot before a digit starts a number before an identifier is tried.
 * Two static tables, filled once when the class loads, map keyword spellings to the parser's T__
 * types and lower-case unit names to dimension types. Every branch consumes at least one
 * character, and anything unrecognised comes out as INVALID.
 */
package com.sun.stylesheet.css.parser;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;

/**
 * Splits CSS text into the tokens of CSS_2_1_Parser. White space and comments, and the HTML
 * comment marks, go to the hidden channel. At-keywords, "!important" and the units after a number
 * are read without regard to case; the grammar's keywords (the T__ tokens) are identifiers
 * spelled exactly as listed in KEYWORDS. A sign directly before a digit belongs to the number.
 */
public class CSS_2_1_Lexer extends Lexer {

    /**
     * Exact-spelling keyword to parser token type; mIdent looks names up here without changing
     * case, so "Linear" stays an IDENT.
     */
    private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();
    /**
     * Lower-case unit name to token type; mNumber lowercases the unit before the lookup, so "10PX"
     * is still PX.
     */
    private static final Map<String, Integer> UNITS = new HashMap<String, Integer>();

    static {
        // The types are consecutive from T__121, in this order: "-fx-border-style" gets T__121,
        // "linear" T__122, and so on up to "stroke-line-cap" at T__135. The list order must match
        // the parser's T__ numbering.
        String[] keywords = {"-fx-border-style", "linear", "radial", "to", "stops", "focus", "rgb", "rgba", "hsb", "hsba",
                "derive", "ladder", "stroke-type", "stroke-line-join", "stroke-line-cap"};
        for (int i = 0; i < keywords.length; i++) {
            KEYWORDS.put(keywords[i], CSS_2_1_Parser.T__121 + i);
        }
        // This array runs parallel to the units array below and must keep the same length and
        // order. "deg", "rad" and "grad" all map to ANGLE, "ms" and "s" to TIME, and "hz" and
        // "khz" to FREQ.
        int[] unitTypes = {CSS_2_1_Parser.EMS, CSS_2_1_Parser.EXS, CSS_2_1_Parser.PX, CSS_2_1_Parser.CM, CSS_2_1_Parser.MM,
                CSS_2_1_Parser.IN, CSS_2_1_Parser.PT, CSS_2_1_Parser.PC, CSS_2_1_Parser.ANGLE, CSS_2_1_Parser.ANGLE,
                CSS_2_1_Parser.ANGLE, CSS_2_1_Parser.TIME, CSS_2_1_Parser.TIME, CSS_2_1_Parser.FREQ, CSS_2_1_Parser.FREQ};
        String[] units = {"em", "ex", "px", "cm", "mm", "in", "pt", "pc", "deg", "rad", "grad", "ms", "s", "hz", "khz"};
        for (int i = 0; i < units.length; i++) {
            UNITS.put(units[i], unitTypes[i]);
        }
    }

    public CSS_2_1_Lexer() {
    }

    /**
     * Gives the lexer its own fresh shared state.
     */
    public CSS_2_1_Lexer(CharStream input) {
        this(input, new RecognizerSharedState());
    }

    public CSS_2_1_Lexer(CharStream input, RecognizerSharedState state) {
        super(input, state);
    }

    public String getGrammarFileName() {
        return "CSS_2_1_.g";
    }

    /**
     * Each branch leaves the input just past the token. ANTLR's Lexer uses the text between the
     * token's start and the current position together with state.type and state.channel.
     */
    public void mTokens() throws RecognitionException {
        int c = input.LA(1);
        int type;
        if (isSpace(c)) {
            while (isSpace(input.LA(1))) {
                input.consume();
            }
            type = CSS_2_1_Parser.WS;
        } else if (c == '/' && input.LA(2) == '*') {
            input.consume();
            input.consume();
            while (input.LA(1) != CharStream.EOF && !(input.LA(1) == '*' && input.LA(2) == '/')) {
                input.consume();
            }
            // When the comment is never closed, the loop stops at the end of input, and match
            // fails there with a recognition error instead of yielding a COMMENT.
            match("*/");
            type = CSS_2_1_Parser.COMMENT;
        } else if (c == '<' && lookingAt("<!--")) {
            match("<!--");
            type = CSS_2_1_Parser.CDO;
        } else if (c == '-' && lookingAt("-->")) {
            match("-->");
            type = CSS_2_1_Parser.CDC;
        } else if (c == '"' || c == '\'') {
            type = mString();
        } else if (isDigit(c) || c == '.' && isDigit(input.LA(2))
                || (c == '-' || c == '+') && (isDigit(input.LA(2)) || input.LA(2) == '.' && isDigit(input.LA(3)))) {
            // Examples: "5", ".5", "-5", "+.5". A "+" or "-" with no digit (or ".digit") after it
            // falls through to an identifier or a symbol.
            type = mNumber();
        } else if (isNameStart(c, 1) || c == '-' && isNameStart(input.LA(2), 2)) {
            type = mIdent();
        } else if (c == '#' && isNameChar(input.LA(2), 2)) {
            input.consume();
            mName();
            type = CSS_2_1_Parser.HASH;
        } else if (c == '@') {
            input.consume();
            // "@" followed by something that cannot start a name yields INVALID, with just the "@"
            // consumed.
            type = isNameStart(input.LA(1), 1) ? atKeyword(mName()) : CSS_2_1_Parser.INVALID;
        } else if (c == '!') {
            type = mImportant();
        } else {
            input.consume();
            type = symbol(c);
        }
        state.type = type;
        // Hidden tokens stay in the token stream but are not on the channel CommonTokenStream
        // feeds to the parser.
        if (type == CSS_2_1_Parser.WS || type == CSS_2_1_Parser.COMMENT || type == CSS_2_1_Parser.CDO
                || type == CSS_2_1_Parser.CDC) {
            state.channel = Token.HIDDEN_CHANNEL;
        }
    }

    /**
     * A quoted string, quotes kept; a backslash escapes the next character, so a backslash before
     * a line break continues the string. A string that a line break or the end cuts off is INVALID.
     */
    private int mString() {
        int quote = input.LA(1);
        input.consume();
        while (true) {
            int c = input.LA(1);
            if (c == quote) {
                input.consume();
                return CSS_2_1_Parser.STRING;
            }
            // The line break is left unconsumed, so it starts the next token (WS). The cut-off
            // text becomes a single INVALID token.
            if (c == CharStream.EOF || c == '\n' || c == '\r' || c == '\f') {
                return CSS_2_1_Parser.INVALID;
            }
            input.consume();
            if (c == '\\' && input.LA(1) != CharStream.EOF) {
                input.consume();
            }
        }
    }

    /**
     * A number, with the type its unit gives: "%", a known unit, or DIMENSION for another name.
     */
    private int mNumber() {
        // Worked example: "-1.5em" consumes the sign, "1", then ".5", and the name "em" gives EMS.
        // For "12.px", the dot has no digit after it, so the token stops at "12" (NUMBER) and the
        // "." becomes DOT.
        if (input.LA(1) == '-' || input.LA(1) == '+') {
            input.consume();
        }
        while (isDigit(input.LA(1))) {
            input.consume();
        }
        if (input.LA(1) == '.' && isDigit(input.LA(2))) {
            input.consume();
            while (isDigit(input.LA(1))) {
                input.consume();
            }
        }
        if (input.LA(1) == '%') {
            input.consume();
            return CSS_2_1_Parser.PERCENTAGE;
        }
        // Any name directly after the digits is the unit. For example, "3foo" and "5e3" are
        // DIMENSION, since neither "foo" nor "e3" is in UNITS.
        if (isNameStart(input.LA(1), 1)) {
            Integer unit = UNITS.get(mName().toLowerCase());
            return unit != null ? unit : CSS_2_1_Parser.DIMENSION;
        }
        return CSS_2_1_Parser.NUMBER;
    }

    /**
     * An identifier, one of the grammar's keywords, or "url(...)", which is a URI.
     */
    private int mIdent() {
        // The leading dash is consumed here and added back for the lookup, so "-fx-border-style"
        // is looked up with its dash.
        boolean dash = input.LA(1) == '-';
        if (dash) {
            input.consume();
        }
        String name = mName();
        // "url" matches in any case, but only when "(" follows immediately. "url (" is an IDENT
        // followed by LPAREN.
        if (name.equalsIgnoreCase("url") && input.LA(1) == '(') {
            return mUri();
        }
        Integer keyword = KEYWORDS.get((dash ? "-" : "") + name);
        return keyword != null ? keyword : CSS_2_1_Parser.IDENT;
    }

    /**
     * url( then a quoted string or unquoted characters up to white space or ")", then ")".
     */
    private int mUri() {
        input.consume();
        skipSpace();
        if (input.LA(1) == '"' || input.LA(1) == '\'') {
            if (mString() != CSS_2_1_Parser.STRING) {
                return CSS_2_1_Parser.INVALID;
            }
        } else {
            // Unquoted text stops at white space. So for "url(a b)", "a" is read, the space is
            // skipped, and "b" is not ")", which makes the token INVALID.
            while (input.LA(1) != ')' && input.LA(1) != CharStream.EOF && !isSpace(input.LA(1))) {
                input.consume();
            }
        }
        skipSpace();
        if (input.LA(1) != ')') {
            return CSS_2_1_Parser.INVALID;
        }
        input.consume();
        return CSS_2_1_Parser.URI;
    }

    /**
     * "!" then, after any white space or comments, "important" in any case.
     */
    private int mImportant() {
        input.consume();
        while (true) {
            skipSpace();
            if (input.LA(1) != '/' || input.LA(2) != '*') {
                break;
            }
            while (input.LA(1) != CharStream.EOF && !(input.LA(1) == '*' && input.LA(2) == '/')) {
                input.consume();
            }
            input.consume();
            input.consume();
        }
        // lookingAt lowercases the input, so any mix of case matches. On a mismatch, only the "!"
        // and the skipped spaces or comments belong to the INVALID token.
        if (!lookingAt("important")) {
            return CSS_2_1_Parser.INVALID;
        }
        for (int i = 0; i < "important".length(); i++) {
            input.consume();
        }
        return CSS_2_1_Parser.IMPORTANT_SYM;
    }

    /**
     * The name characters from here on, escapes decoded.
     */
    private String mName() {
        StringBuilder name = new StringBuilder();
        while (isNameChar(input.LA(1), 1)) {
            int c = input.LA(1);
            input.consume();
            if (c == '\\') {
                int hex = 0;
                int digits = 0;
                // Reads up to six hex digits and adds their code point. One white space character
                // right after the digits ends the escape and is dropped, so "\41 b" reads as "Ab".
                while (digits < 6 && Character.digit(input.LA(1), 16) >= 0) {
                    hex = hex * 16 + Character.digit(input.LA(1), 16);
                    input.consume();
                    digits++;
                }
                if (digits > 0) {
                    if (isSpace(input.LA(1))) {
                        input.consume();
                    }
                    name.appendCodePoint(hex);
                } else {
                    // A backslash followed by a non-hex character yields that character literally;
                    // for example, "\:" adds ":".
                    name.append((char) input.LA(1));
                    input.consume();
                }
            } else {
                name.append((char) c);
            }
        }
        return name.toString();
    }

    private int atKeyword(String name) {
        String lower = name.toLowerCase();
        return lower.equals("charset") ? CSS_2_1_Parser.CHARSET_SYM : lower.equals("import") ? CSS_2_1_Parser.IMPORT_SYM
                : lower.equals("media") ? CSS_2_1_Parser.MEDIA_SYM : lower.equals("page") ? CSS_2_1_Parser.PAGE_SYM
                : CSS_2_1_Parser.INVALID;
    }

    /**
     * The token of a character that stands alone (the first has been consumed); "~=" and "|="
     * take the next one too.
     */
    private int symbol(int c) {
        switch (c) {
            case ';': return CSS_2_1_Parser.SEMI;
            case ':': return CSS_2_1_Parser.COLON;
            case ',': return CSS_2_1_Parser.COMMA;
            case '{': return CSS_2_1_Parser.LBRACE;
            case '}': return CSS_2_1_Parser.RBRACE;
            case '(': return CSS_2_1_Parser.LPAREN;
            case ')': return CSS_2_1_Parser.RPAREN;
            case '[': return CSS_2_1_Parser.LBRACKET;
            case ']': return CSS_2_1_Parser.RBRACKET;
            case '/': return CSS_2_1_Parser.SOLIDUS;
            case '+': return CSS_2_1_Parser.PLUS;
            case '>': return CSS_2_1_Parser.GREATER;
            case '*': return CSS_2_1_Parser.STAR;
            case '.': return CSS_2_1_Parser.DOT;
            case '=': return CSS_2_1_Parser.OPEQ;
            case '-': return CSS_2_1_Parser.MINUS;
            case '~':
                // Only "~" and "|" look one character further. A lone "|" is INVALID, while a lone
                // "~" is TILDE.
                if (input.LA(1) == '=') {
                    input.consume();
                    return CSS_2_1_Parser.INCLUDES;
                }
                return CSS_2_1_Parser.TILDE;
            case '|':
                if (input.LA(1) == '=') {
                    input.consume();
                    return CSS_2_1_Parser.DASHMATCH;
                }
                return CSS_2_1_Parser.INVALID;
            default:
                return CSS_2_1_Parser.INVALID;
        }
    }

    /**
     * The text must be given in lower case, because each input character is lowercased before it
     * is compared.
     */
    private boolean lookingAt(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.toLowerCase(input.LA(i + 1)) != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private void skipSpace() {
        while (isSpace(input.LA(1))) {
            input.consume();
        }
    }

    private static boolean isSpace(int c) {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f';
    }

    private static boolean isDigit(int c) {
        return c >= '0' && c <= '9';
    }

    /**
     * A letter, "_", a character beyond ASCII, or a backslash that starts an escape, as the
     * character at lookahead i.
     */
    private boolean isNameStart(int c, int i) {
        // The backslash check looks at lookahead i+1, the character after the backslash. A
        // backslash before a line break or the end of input cannot start a name, so it ends one.
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '_' || c > 127
                || c == '\\' && input.LA(i + 1) != '\n' && input.LA(i + 1) != CharStream.EOF;
    }

    private boolean isNameChar(int c, int i) {
        return isNameStart(c, i) || isDigit(c) || c == '-';
    }
}
