package com.sun.stylesheet.css.parser;

import com.sun.stylesheet.Combinator;
import com.sun.stylesheet.css.FontUnits;
import com.sun.stylesheet.css.SizeUnits;
import com.sun.stylesheet.css.StylesheetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.scene.paint.CycleMethod;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;
import org.antlr.runtime.tree.TreeRuleReturnScope;

public class CSS_2_1_Walker extends TreeParser {
    public static String[] tokenNames;
    public static final int FUNCTION = 22;
    public static final int STAR = 57;
    public static final int PAINT = 29;
    public static final int STROKE_TYPE = 35;
    public static final int BORDER_STYLE = 13;
    public static final int FONT_STYLE = 19;
    public static final int EOF = -1;
    public static final int MEDIA_SYM = 44;
    public static final int STROKE_LINE_JOIN = 36;
    public static final int LBRACKET = 56;
    public static final int INCLUDES = 59;
    public static final int RPAREN = 63;
    public static final int NAME = 84;
    public static final int LINEAR = 27;
    public static final int GREATER = 53;
    public static final int ESCAPE = 81;
    public static final int MM = 71;
    public static final int DIMENSION = 118;
    public static final int FONT = 16;
    public static final int NL = 119;
    public static final int COMMENT = 112;
    public static final int STROKE_LINE_CAP = 37;
    public static final int CHILD = 8;
    public static final int D = 89;
    public static final int E = 90;
    public static final int F = 91;
    public static final int G = 92;
    public static final int PSEUDOCLASS = 12;
    public static final int A = 86;
    public static final int RBRACE = 46;
    public static final int RULE = 4;
    public static final int B = 87;
    public static final int C = 88;
    public static final int L = 97;
    public static final int IMPORT_SYM = 41;
    public static final int NMCHAR = 83;
    public static final int M = 98;
    public static final int N = 99;
    public static final int O = 100;
    public static final int H = 93;
    public static final int I = 94;
    public static final int J = 95;
    public static final int K = 96;
    public static final int NUMBER = 65;
    public static final int U = 106;
    public static final int RGBA = 32;
    public static final int T = 105;
    public static final int W = 108;
    public static final int DERIVE = 14;
    public static final int V = 107;
    public static final int STOP = 34;
    public static final int Q = 102;
    public static final int P = 101;
    public static final int S = 104;
    public static final int CDO = 113;
    public static final int R = 103;
    public static final int INVALID = 116;
    public static final int CDC = 114;
    public static final int Y = 110;
    public static final int URL = 85;
    public static final int CLASS_SELECTOR = 10;
    public static final int PERCENTAGE = 66;
    public static final int X = 109;
    public static final int Z = 111;
    public static final int URI = 42;
    public static final int T__126 = 126;
    public static final int PAGE_SYM = 48;
    public static final int T__125 = 125;
    public static final int T__128 = 128;
    public static final int T__127 = 127;
    public static final int WS = 117;
    public static final int T__129 = 129;
    public static final int DASHMATCH = 60;
    public static final int FONT_WEIGHT = 21;
    public static final int RADIAL = 31;
    public static final int EMS = 67;
    public static final int FONT_SIZE = 18;
    public static final int T__130 = 130;
    public static final int NONASCII = 79;
    public static final int T__131 = 131;
    public static final int T__132 = 132;
    public static final int T__133 = 133;
    public static final int T__134 = 134;
    public static final int T__135 = 135;
    public static final int PC = 74;
    public static final int POINT = 30;
    public static final int LBRACE = 45;
    public static final int T__124 = 124;
    public static final int T__123 = 123;
    public static final int T__122 = 122;
    public static final int T__121 = 121;
    public static final int LADDER = 26;
    public static final int SPACE = 33;
    public static final int DECLARATION = 6;
    public static final int LPAREN = 62;
    public static final int IMPORTANT_SYM = 64;
    public static final int TIME = 76;
    public static final int SELECTOR = 5;
    public static final int EXPR = 15;
    public static final int IN = 72;
    public static final int COMMA = 43;
    public static final int LINE_CONTINUATION = 120;
    public static final int TILDE = 52;
    public static final int PT = 73;
    public static final int IDENT = 47;
    public static final int PLUS = 51;
    public static final int FREQ = 77;
    public static final int RBRACKET = 61;
    public static final int DOT = 55;
    public static final int NORMAL = 28;
    public static final int PX = 69;
    public static final int CHARSET_SYM = 38;
    public static final int ANGLE = 75;
    public static final int FONT_VARIANT = 20;
    public static final int FONT_FAMILY = 17;
    public static final int DESCENDANT = 7;
    public static final int HASH = 54;
    public static final int HEXCHAR = 78;
    public static final int MINUS = 115;
    public static final int SOLIDUS = 50;
    public static final int SEMI = 40;
    public static final int TYPE_SELECTOR = 9;
    public static final int GRADIENT = 23;
    public static final int UNICODE = 80;
    public static final int COLON = 49;
    public static final int NMSTART = 82;
    public static final int OPEQ = 58;
    public static final int EXS = 68;
    public static final int HSBA = 25;
    public static final int ID_SELECTOR = 11;
    public static final int CM = 70;
    public static final int HEXCOLOR = 24;
    public static final int STRING = 39;
    public static boolean DEBUG = false;

    public CSS_2_1_Walker(TreeNodeStream input) {
        this(input, new RecognizerSharedState());
    }

    public CSS_2_1_Walker(TreeNodeStream input, RecognizerSharedState state) {
        super(input, state);
    }

    public String[] getTokenNames() {
        return CSS_2_1_Walker.tokenNames;
    }

    public String getGrammarFileName() {
        return "CSS_2_1_Walker.g";
    }

    StylesheetFactory stylesheetFactory = null;

    public CSS_2_1_Walker(TreeNodeStream input, StylesheetFactory factory) {
        this(input);
        assert factory != null;
        this.stylesheetFactory = factory;
    }

    void addRuleToStylesheet(Object rule) {
        stylesheetFactory.addRuleToStylesheet(rule);
    }

    Object createRule(List selectors, List declarations) {
        return stylesheetFactory.createRule(selectors, declarations);
    }

    Object createSimpleSelector(String name, String styleClass, String id, List<String> pseudoclasses) {
        return stylesheetFactory.createSimpleSelector(name, styleClass, id, pseudoclasses);
    }

    Object createCompoundSelector(List selectors, List combinators) {
        // the factory takes the relationships first
        return stylesheetFactory.createCompoundSelector(combinators, selectors);
    }

    Object createDeclaration(String property, Object value, boolean important) {
        return stylesheetFactory.createDeclaration(property, value, important);
    }

    Object createValue(Object arg1) {
        return stylesheetFactory.createValue(arg1);
    }

    Object createValue(List exprList) {
        return stylesheetFactory.createValue(exprList);
    }

    Object createLinearGradient(Object startX, Object startY, Object endX, Object endY, List stops, CycleMethod cycle) {
        return stylesheetFactory.createLinearGradient(startX, startY, endX, endY, stops, cycle);
    }

    Object createRadialGradient(Object centerX, Object centerY, Object radius, Object focusX, Object focusY, List stops, CycleMethod cycle) {
        return stylesheetFactory.createRadialGradient(centerX, centerY, radius, focusX, focusY, stops, cycle);
    }

    Object createSize(float n, SizeUnits units) {
        return stylesheetFactory.createSize(n, units);
    }

    Object createFontParams(FontUnits.Style style, FontUnits.Weight weight, Object size, String spec) {
        return stylesheetFactory.createFontParams(style, weight, size, spec);
    }

    Object createBorderStyleParams(Object dashStyle, Object strokeType, Object lineJoin, Object miterLimit, Object lineCap) {
        return stylesheetFactory.createBorderStyleParams(dashStyle, strokeType, lineJoin, miterLimit, lineCap);
    }

    Object createStop(Object stopPos, Object color) {
        return stylesheetFactory.createStop(stopPos, color);
    }

    Object createWebColor(String spec) {
        return stylesheetFactory.createWebColor(spec);
    }

    Object createRGBColor(float r, float g, float b, float a) {
        return stylesheetFactory.createRGBColor(r, g, b, a);
    }

    Object createHSBColor(float h, float s, float b, float a) {
        return stylesheetFactory.createHSBColor(h, s, b, a);
    }

    Object createFunction(String name, Object param) {
        return stylesheetFactory.createFunction(name, param);
    }

    Object fontSize(String size) {
        // The CSS size keywords, medium being 12pt and each step a factor of 1.2; smaller and larger are
        // relative to the font in effect. Another word is kept as a value of its own.
        String[] absolute = {"xx-small", "x-small", "small", "medium", "large", "x-large", "xx-large"};
        for (int i = 0; i < absolute.length; i++) {
            if (absolute[i].equals(size)) {
                return createSize((float) (12 * Math.pow(1.2, i - 3)), SizeUnits.PT);
            }
        }
        if (size.equals("smaller") || size.equals("larger")) {
            return createSize(size.equals("smaller") ? 100 / 1.2f : 120, SizeUnits.PERCENT);
        }
        return createValue(size);
    }

    FontUnits.Style fontStyle(String styleSpec) {
        // null when the word is no font style
        for (FontUnits.Style style : FontUnits.Style.values()) {
            if (style.toString().equalsIgnoreCase(styleSpec)) {
                return style;
            }
        }
        return null;
    }

    FontUnits.Weight fontWeight(String weightSpec) {
        // null when the word is no font weight
        for (FontUnits.Weight weight : FontUnits.Weight.values()) {
            if (weight.toString().equalsIgnoreCase(weightSpec)) {
                return weight;
            }
        }
        return null;
    }

    Object derive(Object base, Object param) {
        return stylesheetFactory.derive(base, param);
    }

    Object createLadder(Object base, List thresholds) {
        return stylesheetFactory.createLadder(base, thresholds);
    }

    String stripQuotes(String token) {
        return stylesheetFactory.stripQuotes(token);
    }

    /**
     * Adds every rule of the tree to the factory's stylesheet.
     */
    public final void styleSheet() throws RecognitionException {
        try {
            // the rules are made with the stylesheet they belong to
            stylesheetFactory.getStylesheet();
            pushFollow(FOLLOW_bodylist_in_styleSheet64);
            bodylist();
            state._fsp--;
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
    }

    public final void bodylist() throws RecognitionException {
        try {
            while (input.LA(1) == RULE) {
                pushFollow(FOLLOW_bodyset_in_bodylist76);
                bodyset();
                state._fsp--;
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
    }

    public final void bodyset() throws RecognitionException {
        try {
            pushFollow(FOLLOW_ruleSet_in_bodyset89);
            ruleSet();
            state._fsp--;
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
    }

    public final String operator() throws RecognitionException {
        String op = null;
        try {
            if (input.LA(1) == SOLIDUS) {
                op = ((CommonTree) match(input, SOLIDUS, FOLLOW_SOLIDUS_in_operator106)).getText();
            } else if (input.LA(1) == COMMA) {
                op = ((CommonTree) match(input, COMMA, FOLLOW_COMMA_in_operator113)).getText();
            } else {
                throw new NoViableAltException("", 2, 0, input);
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return op;
    }

    public final Combinator combinator() throws RecognitionException {
        Combinator combinator = null;
        try {
            if (input.LA(1) == CHILD) {
                match(input, CHILD, FOLLOW_CHILD_in_combinator134);
                combinator = Combinator.CHILD;
            } else if (input.LA(1) == DESCENDANT) {
                match(input, DESCENDANT, FOLLOW_DESCENDANT_in_combinator141);
                combinator = Combinator.DESCENDANT;
            } else {
                throw new NoViableAltException("", 3, 0, input);
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return combinator;
    }

    public final void unaryOperator() throws RecognitionException {
        try {
            if (input.LA(1) == MINUS || input.LA(1) == PLUS) {
                input.consume();
                state.errorRecovery = false;
            } else {
                throw new MismatchedSetException(null, input);
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
    }

    public final property_return property() throws RecognitionException {
        property_return retval = new property_return();
        retval.start = input.LT(1);
        try {
            retval.value = ((CommonTree) match(input, IDENT, FOLLOW_IDENT_in_property177)).getText();
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return retval;
    }

    /**
     * ^(RULE selector+ declaration+) becomes a Rule of the stylesheet.
     */
    public final void ruleSet() throws RecognitionException {
        try {
            match(input, RULE, FOLLOW_RULE_in_ruleSet198);
            match(input, Token.DOWN, null);
            selectors.clear();
            declarations.clear();
            do {
                pushFollow(FOLLOW_selector_in_ruleSet200);
                selector();
                state._fsp--;
            } while (input.LA(1) == SELECTOR);
            do {
                pushFollow(FOLLOW_declaration_in_ruleSet203);
                declaration();
                state._fsp--;
            } while (input.LA(1) == DECLARATION);
            match(input, Token.UP, null);
            addRuleToStylesheet(createRule(new ArrayList(selectors), new ArrayList(declarations)));
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
    }

    /**
     * Simple selectors joined by combinators make a compound selector.
     */
    public final void selector() throws RecognitionException {
        try {
            if (dfa7.predict(input) == 1) {
                List simples = new ArrayList();
                List combinators = new ArrayList();
                pushFollow(FOLLOW_simpleSelector_in_selector225);
                simples.add(simpleSelector());
                state._fsp--;
                do {
                    pushFollow(FOLLOW_combinator_in_selector234);
                    combinators.add(combinator());
                    state._fsp--;
                    pushFollow(FOLLOW_simpleSelector_in_selector244);
                    simples.add(simpleSelector());
                    state._fsp--;
                } while (input.LA(1) == CHILD || input.LA(1) == DESCENDANT);
                selectors.add(createCompoundSelector(simples, combinators));
            } else {
                pushFollow(FOLLOW_simpleSelector_in_selector257);
                selectors.add(simpleSelector());
                state._fsp--;
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
    }

    /**
     * ^(SELECTOR elementName? elementSubsequent*): style classes go to the selector as one string
     * separated by spaces.
     */
    public final Object simpleSelector() throws RecognitionException {
        Object selector = null;
        try {
            int alt = dfa10.predict(input);
            String name = null;
            String id = null;
            List<String> classes = new ArrayList<String>();
            List<String> pseudoclasses = new ArrayList<String>();
            match(input, SELECTOR, alt == 1 ? FOLLOW_SELECTOR_in_simpleSelector287 : alt == 2 ? FOLLOW_SELECTOR_in_simpleSelector309
                    : FOLLOW_SELECTOR_in_simpleSelector354);
            match(input, Token.DOWN, null);
            if (alt != 1) {
                pushFollow(alt == 2 ? FOLLOW_elementName_in_simpleSelector313 : FOLLOW_elementName_in_simpleSelector356);
                name = elementName();
                state._fsp--;
            }
            while (alt != 3 && input.LA(1) >= CLASS_SELECTOR && input.LA(1) <= PSEUDOCLASS) {
                pushFollow(alt == 1 ? FOLLOW_elementSubsequent_in_simpleSelector292 : FOLLOW_elementSubsequent_in_simpleSelector337);
                elementSubsequent_return subsequent = elementSubsequent();
                state._fsp--;
                if (subsequent.type == ID_SELECTOR) {
                    id = subsequent.value;
                } else if (subsequent.type == CLASS_SELECTOR) {
                    classes.add(subsequent.value);
                } else {
                    pseudoclasses.add(subsequent.value);
                }
            }
            match(input, Token.UP, null);
            selector = createSimpleSelector(name, String.join(" ", classes), id, pseudoclasses);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return selector;
    }

    public final elementSubsequent_return elementSubsequent() throws RecognitionException {
        elementSubsequent_return retval = new elementSubsequent_return();
        retval.start = input.LT(1);
        try {
            retval.type = input.LA(1);
            switch (retval.type) {
                case ID_SELECTOR:
                    match(input, ID_SELECTOR, FOLLOW_ID_SELECTOR_in_elementSubsequent377);
                    match(input, Token.DOWN, null);
                    retval.value = ((CommonTree) match(input, HASH, FOLLOW_HASH_in_elementSubsequent379)).getText().substring(1);
                    match(input, Token.UP, null);
                    break;
                case CLASS_SELECTOR:
                    match(input, CLASS_SELECTOR, FOLLOW_CLASS_SELECTOR_in_elementSubsequent389);
                    match(input, Token.DOWN, null);
                    pushFollow(FOLLOW_cssClass_in_elementSubsequent391);
                    retval.value = cssClass();
                    state._fsp--;
                    match(input, Token.UP, null);
                    break;
                case PSEUDOCLASS:
                    match(input, PSEUDOCLASS, FOLLOW_PSEUDOCLASS_in_elementSubsequent400);
                    match(input, Token.DOWN, null);
                    pushFollow(FOLLOW_pseudo_in_elementSubsequent402);
                    retval.value = pseudo();
                    state._fsp--;
                    match(input, Token.UP, null);
                    break;
                default:
                    throw new NoViableAltException("", 11, 0, input);
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return retval;
    }

    public final String cssClass() throws RecognitionException {
        String name = null;
        try {
            name = ((CommonTree) match(input, IDENT, FOLLOW_IDENT_in_cssClass422)).getText();
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return name;
    }

    public final String elementName() throws RecognitionException {
        String name = null;
        try {
            match(input, TYPE_SELECTOR, input.LA(3) == STRING ? FOLLOW_TYPE_SELECTOR_in_elementName441
                    : input.LA(3) == IDENT ? FOLLOW_TYPE_SELECTOR_in_elementName452 : FOLLOW_TYPE_SELECTOR_in_elementName463);
            match(input, Token.DOWN, null);
            switch (input.LA(1)) {
                case STRING:
                    name = stripQuotes(((CommonTree) match(input, STRING, FOLLOW_STRING_in_elementName443)).getText());
                    break;
                case IDENT:
                    name = ((CommonTree) match(input, IDENT, FOLLOW_IDENT_in_elementName454)).getText();
                    break;
                case STAR:
                    name = ((CommonTree) match(input, STAR, FOLLOW_STAR_in_elementName465)).getText();
                    break;
                default:
                    throw new NoViableAltException("", 13, 0, input);
            }
            match(input, Token.UP, null);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return name;
    }

    public final String pseudo() throws RecognitionException {
        String name = null;
        try {
            name = ((CommonTree) match(input, IDENT, FOLLOW_IDENT_in_pseudo485)).getText();
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return name;
    }

    /**
     * Adds a Declaration of the property with its value and !important flag.
     */
    public final void declaration() throws RecognitionException {
        try {
            String property;
            Object value;
            boolean important = false;
            if (input.LA(1) == DECLARATION && input.LA(3) == BORDER_STYLE) {
                match(input, DECLARATION, FOLLOW_DECLARATION_in_declaration501);
                match(input, Token.DOWN, null);
                property = "-fx-border-style";
                pushFollow(FOLLOW_borderStyles_in_declaration503);
                value = borderStyles();
                state._fsp--;
                if (input.LA(1) == IMPORTANT_SYM) {
                    match(input, IMPORTANT_SYM, FOLLOW_IMPORTANT_SYM_in_declaration505);
                    important = true;
                }
            } else {
                match(input, DECLARATION, FOLLOW_DECLARATION_in_declaration535);
                match(input, Token.DOWN, null);
                pushFollow(FOLLOW_property_in_declaration537);
                property = property().value;
                state._fsp--;
                pushFollow(FOLLOW_expr_in_declaration539);
                value = expr();
                state._fsp--;
                if (input.LA(1) == IMPORTANT_SYM) {
                    match(input, IMPORTANT_SYM, FOLLOW_IMPORTANT_SYM_in_declaration541);
                    important = true;
                }
                if (value instanceof List) {
                    value = valueOf((List) value);
                }
            }
            match(input, Token.UP, null);
            declarations.add(createDeclaration(property, value, important));
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
    }

    /**
     * A font's Value, or else the comma-separated groups: a List of Lists of term Values.
     */
    public final Object expr() throws RecognitionException {
        Object expr = null;
        try {
            if (input.LA(1) >= FONT && input.LA(1) <= FONT_WEIGHT) {
                pushFollow(FOLLOW_font_in_expr561);
                expr = font().value;
                state._fsp--;
            } else {
                // terms appends each term to exprList and each group's size to subListSizes; a
                // function's arguments are an expr within this one, so only the part added here
                // is taken out
                int terms = exprList.size();
                int groups = subListSizes.size();
                do {
                    pushFollow(FOLLOW_terms_in_expr568);
                    terms();
                    state._fsp--;
                } while (input.LA(1) == EXPR);
                List<List> expression = new ArrayList<List>();
                for (int i = groups, at = terms; i < subListSizes.size(); at += subListSizes.get(i++)) {
                    expression.add(new ArrayList(exprList.subList(at, at + subListSizes.get(i))));
                }
                exprList.subList(terms, exprList.size()).clear();
                subListSizes.subList(groups, subListSizes.size()).clear();
                expr = expression;
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return expr;
    }

    public final void terms() throws RecognitionException {
        try {
            match(input, EXPR, FOLLOW_EXPR_in_terms598);
            match(input, Token.DOWN, null);
            int count = 0;
            do {
                pushFollow(FOLLOW_term_in_terms601);
                exprList.add(term());
                state._fsp--;
                count++;
            } while (input.LA(1) != Token.UP && input.LA(1) != Token.EOF);
            match(input, Token.UP, null);
            subListSizes.add(count);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
    }

    public final Object term() throws RecognitionException {
        Object term = null;
        try {
            int la = input.LA(1);
            if (la == PAINT) {
                match(input, PAINT, FOLLOW_PAINT_in_term624);
                match(input, Token.DOWN, null);
                pushFollow(FOLLOW_paint_in_term626);
                term = paint();
                state._fsp--;
                match(input, Token.UP, null);
            } else if (la >= NUMBER && la <= PC) {
                pushFollow(FOLLOW_size_in_term634);
                term = size().value;
                state._fsp--;
            } else if (la == STRING) {
                term = createValue(stripQuotes(((CommonTree) match(input, STRING, FOLLOW_STRING_in_term641)).getText()));
            } else if (la == IDENT) {
                term = createValue(((CommonTree) match(input, IDENT, FOLLOW_IDENT_in_term649)).getText());
            } else if (la == URI) {
                // url( address ) gives the address, unquoted
                String uri = ((CommonTree) match(input, URI, FOLLOW_URI_in_term656)).getText();
                term = createValue(stripQuotes(uri.substring(4, uri.length() - 1).trim()));
            } else if (la == HEXCOLOR) {
                pushFollow(FOLLOW_hexColor_in_term663);
                term = hexColor();
                state._fsp--;
            } else {
                pushFollow(FOLLOW_function_in_term670);
                term = function();
                state._fsp--;
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return term;
    }

    /**
     * A Size Value in the units of the token; a plain number is in pixels.
     */
    public final size_return size() throws RecognitionException {
        size_return retval = new size_return();
        retval.start = input.LT(1);
        try {
            int[] types = {NUMBER, PERCENTAGE, EMS, EXS, PX, CM, MM, IN, PT, PC};
            SizeUnits[] units = {SizeUnits.PX, SizeUnits.PERCENT, SizeUnits.EM, SizeUnits.EX, SizeUnits.PX, SizeUnits.CM,
                    SizeUnits.MM, SizeUnits.IN, SizeUnits.PT, SizeUnits.PC};
            BitSet[] follows = {FOLLOW_NUMBER_in_size699, FOLLOW_PERCENTAGE_in_size707, FOLLOW_EMS_in_size714, FOLLOW_EXS_in_size721,
                    FOLLOW_PX_in_size728, FOLLOW_CM_in_size736, FOLLOW_MM_in_size744, FOLLOW_IN_in_size752, FOLLOW_PT_in_size760,
                    FOLLOW_PC_in_size768};
            int alt = input.LA(1) - NUMBER;
            if (alt < 0 || alt >= types.length) {
                throw new NoViableAltException("", 0, 0, input);
            }
            String text = ((CommonTree) match(input, types[alt], follows[alt])).getText();
            retval.units = units[alt];
            retval.value = createSize(number(text), retval.units);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return retval;
    }

    public final Object hexColor() throws RecognitionException {
        Object color = null;
        try {
            match(input, HEXCOLOR, FOLLOW_HEXCOLOR_in_hexColor787);
            match(input, Token.DOWN, null);
            color = createWebColor(((CommonTree) match(input, HASH, FOLLOW_HASH_in_hexColor789)).getText());
            match(input, Token.UP, null);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return color;
    }

    /**
     * A color function, or ^(FUNCTION name expr): a Value named after the function whose values
     * are its arguments.
     */
    public final Object function() throws RecognitionException {
        Object function = null;
        try {
            if (input.LA(1) == FUNCTION) {
                match(input, FUNCTION, FOLLOW_FUNCTION_in_function816);
                match(input, Token.DOWN, null);
                String name = ((CommonTree) match(input, IDENT, FOLLOW_IDENT_in_function818)).getText();
                pushFollow(FOLLOW_expr_in_function820);
                Object arguments = expr();
                state._fsp--;
                match(input, Token.UP, null);
                function = createFunction(name, arguments instanceof List ? createValue((List) arguments) : arguments);
            } else {
                pushFollow(FOLLOW_colorFunction_in_function807);
                function = colorFunction();
                state._fsp--;
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return function;
    }

    public final Object paint() throws RecognitionException {
        Object paint = null;
        try {
            if (input.LA(1) == LINEAR || input.LA(1) == RADIAL) {
                pushFollow(FOLLOW_gradient_in_paint846);
                paint = gradient();
                state._fsp--;
            } else {
                pushFollow(FOLLOW_colorFunction_in_paint839);
                paint = colorFunction();
                state._fsp--;
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return paint;
    }

    /**
     * A linear gradient from its two points, or a radial one from its center, radius and focus;
     * a missing center or focus is left to the factory's defaults.
     */
    public final Object gradient() throws RecognitionException {
        Object gradient = null;
        try {
            List stops = new ArrayList();
            CycleMethod cycle = CycleMethod.NO_CYCLE;
            if (input.LA(1) == LINEAR) {
                match(input, LINEAR, FOLLOW_LINEAR_in_gradient871);
                match(input, Token.DOWN, null);
                pushFollow(FOLLOW_point_in_gradient875);
                point_return start = point();
                state._fsp--;
                pushFollow(FOLLOW_point_in_gradient879);
                point_return end = point();
                state._fsp--;
                do {
                    pushFollow(FOLLOW_stop_in_gradient884);
                    stops.add(stop());
                    state._fsp--;
                } while (input.LA(1) == STOP);
                if (input.LA(1) == IDENT) {
                    pushFollow(FOLLOW_cycleMethod_in_gradient890);
                    cycle = cycleMethod();
                    state._fsp--;
                }
                match(input, Token.UP, null);
                gradient = createLinearGradient(start.x, start.y, end.x, end.y, stops, cycle);
            } else {
                match(input, RADIAL, FOLLOW_RADIAL_in_gradient900);
                match(input, Token.DOWN, null);
                point_return center = new point_return();
                point_return focus = new point_return();
                if (input.LA(1) == POINT) {
                    pushFollow(FOLLOW_point_in_gradient904);
                    center = point();
                    state._fsp--;
                }
                pushFollow(FOLLOW_size_in_gradient907);
                Object radius = size().value;
                state._fsp--;
                if (input.LA(1) == POINT) {
                    pushFollow(FOLLOW_point_in_gradient911);
                    focus = point();
                    state._fsp--;
                }
                do {
                    pushFollow(FOLLOW_stop_in_gradient917);
                    stops.add(stop());
                    state._fsp--;
                } while (input.LA(1) == STOP);
                if (input.LA(1) == IDENT) {
                    pushFollow(FOLLOW_cycleMethod_in_gradient923);
                    cycle = cycleMethod();
                    state._fsp--;
                }
                match(input, Token.UP, null);
                gradient = createRadialGradient(center.x, center.y, radius, focus.x, focus.y, stops, cycle);
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return gradient;
    }

    /**
     * The two sizes; the point is proportional when both are percentages.
     */
    public final point_return point() throws RecognitionException {
        point_return retval = new point_return();
        retval.start = input.LT(1);
        try {
            match(input, POINT, FOLLOW_POINT_in_point945);
            match(input, Token.DOWN, null);
            pushFollow(FOLLOW_size_in_point949);
            size_return x = size();
            state._fsp--;
            pushFollow(FOLLOW_size_in_point953);
            size_return y = size();
            state._fsp--;
            match(input, Token.UP, null);
            retval.x = x.value;
            retval.y = y.value;
            retval.proportional = x.units == SizeUnits.PERCENT && y.units == SizeUnits.PERCENT;
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return retval;
    }

    public final Object stop() throws RecognitionException {
        Object stop = null;
        try {
            int alt = dfa30.predict(input);
            match(input, STOP, alt == 1 ? FOLLOW_STOP_in_stop973 : alt == 2 ? FOLLOW_STOP_in_stop986 : FOLLOW_STOP_in_stop999);
            match(input, Token.DOWN, null);
            pushFollow(alt == 1 ? FOLLOW_size_in_stop975 : alt == 2 ? FOLLOW_size_in_stop988 : FOLLOW_size_in_stop1001);
            Object offset = size().value;
            state._fsp--;
            Object color;
            if (alt == 1) {
                pushFollow(FOLLOW_colorFunction_in_stop977);
                color = colorFunction();
                state._fsp--;
            } else if (alt == 2) {
                color = createValue(((CommonTree) match(input, IDENT, FOLLOW_IDENT_in_stop990)).getText());
            } else {
                pushFollow(FOLLOW_hexColor_in_stop1003);
                color = hexColor();
                state._fsp--;
            }
            match(input, Token.UP, null);
            stop = createStop(offset, color);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return stop;
    }

    public final CycleMethod cycleMethod() throws RecognitionException {
        CycleMethod cycle = null;
        try {
            String text = ((CommonTree) match(input, IDENT, FOLLOW_IDENT_in_cycleMethod1022)).getText();
            cycle = text.equals("repeat") ? CycleMethod.REPEAT : text.equals("reflect") ? CycleMethod.REFLECT : CycleMethod.NO_CYCLE;
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return cycle;
    }

    /**
     * rgb parts of 0-255 or percentages and hsb saturation and brightness percentages become
     * fractions of 1; the opacity defaults to 1. derive gives the color and the percentage as a
     * Size, ladder the color and its stops.
     */
    public final Object colorFunction() throws RecognitionException {
        Object color = null;
        try {
            int alt = dfa37.predict(input);
            switch (alt) {
                case 1:
                case 2: {
                    match(input, RGBA, alt == 1 ? FOLLOW_RGBA_in_colorFunction1048 : FOLLOW_RGBA_in_colorFunction1074);
                    match(input, Token.DOWN, null);
                    int part = alt == 1 ? NUMBER : PERCENTAGE;
                    float scale = alt == 1 ? 255 : 100;
                    float r = number(text(part, alt == 1 ? FOLLOW_NUMBER_in_colorFunction1052 : FOLLOW_PERCENTAGE_in_colorFunction1078)) / scale;
                    float g = number(text(part, alt == 1 ? FOLLOW_NUMBER_in_colorFunction1056 : FOLLOW_PERCENTAGE_in_colorFunction1082)) / scale;
                    float b = number(text(part, alt == 1 ? FOLLOW_NUMBER_in_colorFunction1060 : FOLLOW_PERCENTAGE_in_colorFunction1086)) / scale;
                    float a = input.LA(1) == NUMBER
                            ? number(text(NUMBER, alt == 1 ? FOLLOW_NUMBER_in_colorFunction1064 : FOLLOW_NUMBER_in_colorFunction1090)) : 1;
                    match(input, Token.UP, null);
                    color = createRGBColor(r, g, b, a);
                    break;
                }
                case 3: {
                    match(input, HSBA, FOLLOW_HSBA_in_colorFunction1100);
                    match(input, Token.DOWN, null);
                    float h = number(text(NUMBER, FOLLOW_NUMBER_in_colorFunction1104));
                    float s = number(text(PERCENTAGE, FOLLOW_PERCENTAGE_in_colorFunction1108)) / 100;
                    float b = number(text(PERCENTAGE, FOLLOW_PERCENTAGE_in_colorFunction1112)) / 100;
                    float a = input.LA(1) == NUMBER ? number(text(NUMBER, FOLLOW_NUMBER_in_colorFunction1116)) : 1;
                    match(input, Token.UP, null);
                    color = createHSBColor(h, s, b, a);
                    break;
                }
                case 4:
                case 5:
                case 6: {
                    match(input, DERIVE, alt == 4 ? FOLLOW_DERIVE_in_colorFunction1126 : alt == 5 ? FOLLOW_DERIVE_in_colorFunction1142
                            : FOLLOW_DERIVE_in_colorFunction1156);
                    match(input, Token.DOWN, null);
                    Object percent = createSize(number(text(PERCENTAGE, alt == 4 ? FOLLOW_PERCENTAGE_in_colorFunction1129
                            : alt == 5 ? FOLLOW_PERCENTAGE_in_colorFunction1145 : FOLLOW_PERCENTAGE_in_colorFunction1159)), SizeUnits.PERCENT);
                    Object base = alt == 5 ? createValue(text(IDENT, FOLLOW_IDENT_in_colorFunction1147)) : null;
                    if (alt == 4) {
                        pushFollow(FOLLOW_colorFunction_in_colorFunction1133);
                        base = colorFunction();
                        state._fsp--;
                    } else if (alt == 6) {
                        pushFollow(FOLLOW_hexColor_in_colorFunction1163);
                        base = hexColor();
                        state._fsp--;
                    }
                    match(input, Token.UP, null);
                    color = derive(base, percent);
                    break;
                }
                default: {
                    match(input, LADDER, alt == 7 ? FOLLOW_LADDER_in_colorFunction1171 : alt == 8 ? FOLLOW_LADDER_in_colorFunction1194
                            : FOLLOW_LADDER_in_colorFunction1217);
                    match(input, Token.DOWN, null);
                    Object base = alt == 8 ? createValue(text(IDENT, FOLLOW_IDENT_in_colorFunction1196)) : null;
                    if (alt == 7) {
                        pushFollow(FOLLOW_colorFunction_in_colorFunction1175);
                        base = colorFunction();
                        state._fsp--;
                    } else if (alt == 9) {
                        pushFollow(FOLLOW_hexColor_in_colorFunction1219);
                        base = hexColor();
                        state._fsp--;
                    }
                    List stops = new ArrayList();
                    do {
                        pushFollow(alt == 7 ? FOLLOW_stop_in_colorFunction1181 : alt == 8 ? FOLLOW_stop_in_colorFunction1204
                                : FOLLOW_stop_in_colorFunction1227);
                        stops.add(stop());
                        state._fsp--;
                    } while (input.LA(1) == STOP);
                    match(input, Token.UP, null);
                    color = createLadder(base, stops);
                    break;
                }
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return color;
    }

    /**
     * The Value of a font property: the family as a string, the size as a Size, the style or
     * weight as its constant (the word itself when it is none), or FontParams for the shorthand.
     */
    public final font_return font() throws RecognitionException {
        font_return retval = new font_return();
        retval.start = input.LT(1);
        try {
            switch (input.LA(1)) {
                case FONT_FAMILY:
                    retval.property = "font-family";
                    pushFollow(FOLLOW_fontFamily_in_font1250);
                    retval.value = createValue(fontFamily());
                    state._fsp--;
                    break;
                case FONT_SIZE:
                    retval.property = "font-size";
                    match(input, FONT_SIZE, FOLLOW_FONT_SIZE_in_font1259);
                    match(input, Token.DOWN, null);
                    pushFollow(FOLLOW_fontSize_in_font1261);
                    retval.value = fontSize();
                    state._fsp--;
                    match(input, Token.UP, null);
                    break;
                case FONT_STYLE: {
                    retval.property = "font-style";
                    match(input, FONT_STYLE, FOLLOW_FONT_STYLE_in_font1271);
                    match(input, Token.DOWN, null);
                    String word = text(IDENT, FOLLOW_IDENT_in_font1273);
                    match(input, Token.UP, null);
                    retval.value = createValue(fontStyle(word) != null ? fontStyle(word) : word);
                    break;
                }
                case FONT_WEIGHT: {
                    retval.property = "font-weight";
                    match(input, FONT_WEIGHT, FOLLOW_FONT_WEIGHT_in_font1283);
                    match(input, Token.DOWN, null);
                    String word = text(IDENT, FOLLOW_IDENT_in_font1285);
                    match(input, Token.UP, null);
                    retval.value = createValue(fontWeight(word) != null ? fontWeight(word) : word);
                    break;
                }
                case FONT:
                    retval.property = "font";
                    pushFollow(FOLLOW_fontShorthand_in_font1294);
                    retval.value = fontShorthand();
                    state._fsp--;
                    break;
                default:
                    throw new NoViableAltException("", 0, 0, input);
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return retval;
    }

    /**
     * ^(FONT size family word*) gives a FontParams, the words read as style or weight; ^(FONT
     * IDENT), such as inherit, gives that word.
     */
    public final Object fontShorthand() throws RecognitionException {
        Object font = null;
        try {
            if (input.LA(3) == IDENT && input.LA(4) == Token.UP) {
                match(input, FONT, FOLLOW_FONT_in_fontShorthand1346);
                match(input, Token.DOWN, null);
                font = createValue(text(IDENT, FOLLOW_IDENT_in_fontShorthand1348));
                match(input, Token.UP, null);
            } else {
                match(input, FONT, FOLLOW_FONT_in_fontShorthand1324);
                match(input, Token.DOWN, null);
                pushFollow(FOLLOW_size_in_fontShorthand1326);
                Object size = fontSize();
                state._fsp--;
                pushFollow(FOLLOW_fontFamily_in_fontShorthand1328);
                String family = fontFamily();
                state._fsp--;
                FontUnits.Style style = null;
                FontUnits.Weight weight = null;
                while (input.LA(1) == IDENT) {
                    String word = text(IDENT, FOLLOW_IDENT_in_fontShorthand1333);
                    if (fontStyle(word) != null && style == null) {
                        style = fontStyle(word);
                    } else if (fontWeight(word) != null) {
                        weight = fontWeight(word);
                    }
                }
                match(input, Token.UP, null);
                font = createFontParams(style, weight, size, family);
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return font;
    }

    public final String fontFamily() throws RecognitionException {
        String family = null;
        try {
            boolean string = input.LA(3) == STRING;
            match(input, FONT_FAMILY, string ? FOLLOW_FONT_FAMILY_in_fontFamily1381 : FOLLOW_FONT_FAMILY_in_fontFamily1369);
            match(input, Token.DOWN, null);
            family = string ? stripQuotes(text(STRING, FOLLOW_STRING_in_fontFamily1383)) : text(IDENT, FOLLOW_IDENT_in_fontFamily1371);
            match(input, Token.UP, null);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return family;
    }

    public final Object fontSize() throws RecognitionException {
        Object size = null;
        try {
            if (input.LA(1) == IDENT) {
                size = fontSize(text(IDENT, FOLLOW_IDENT_in_fontSize1403));
            } else {
                pushFollow(FOLLOW_size_in_fontSize1410);
                size = size().value;
                state._fsp--;
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return size;
    }

    /**
     * One border style's Value, or a Value holding each of several.
     */
    public final Object borderStyles() throws RecognitionException {
        Object styles = null;
        try {
            List list = new ArrayList();
            do {
                pushFollow(FOLLOW_borderStyle_in_borderStyles1439);
                list.add(borderStyle());
                state._fsp--;
            } while (input.LA(1) == BORDER_STYLE);
            styles = list.size() == 1 ? list.get(0) : createValue(list);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return styles;
    }

    public final Object borderStyle() throws RecognitionException {
        Object style = null;
        try {
            match(input, BORDER_STYLE, FOLLOW_BORDER_STYLE_in_borderStyle1472);
            match(input, Token.DOWN, null);
            pushFollow(FOLLOW_dashStyle_in_borderStyle1475);
            Object dash = dashStyle();
            state._fsp--;
            Object type = null;
            lineJoin_return join = new lineJoin_return();
            Object cap = null;
            if (input.LA(1) == STROKE_TYPE) {
                match(input, STROKE_TYPE, FOLLOW_STROKE_TYPE_in_borderStyle1485);
                match(input, Token.DOWN, null);
                type = createValue(text(IDENT, FOLLOW_IDENT_in_borderStyle1489));
                match(input, Token.UP, null);
            }
            if (input.LA(1) == STROKE_LINE_JOIN) {
                match(input, STROKE_LINE_JOIN, FOLLOW_STROKE_LINE_JOIN_in_borderStyle1502);
                match(input, Token.DOWN, null);
                pushFollow(FOLLOW_lineJoin_in_borderStyle1504);
                join = lineJoin();
                state._fsp--;
                match(input, Token.UP, null);
            }
            if (input.LA(1) == STROKE_LINE_CAP) {
                match(input, STROKE_LINE_CAP, FOLLOW_STROKE_LINE_CAP_in_borderStyle1517);
                match(input, Token.DOWN, null);
                cap = createValue(text(IDENT, FOLLOW_IDENT_in_borderStyle1521));
                match(input, Token.UP, null);
            }
            match(input, Token.UP, null);
            style = createBorderStyleParams(dash, type, join.join, join.limit, cap);
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return style;
    }

    public final Object dashStyle() throws RecognitionException {
        Object dash = null;
        try {
            dash = createValue(text(IDENT, FOLLOW_IDENT_in_dashStyle1545));
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return dash;
    }

    public final lineJoin_return lineJoin() throws RecognitionException {
        lineJoin_return retval = new lineJoin_return();
        retval.start = input.LT(1);
        try {
            retval.join = createValue(text(IDENT, FOLLOW_IDENT_in_lineJoin1568));
            if (input.LA(1) >= NUMBER && input.LA(1) <= PC) {
                pushFollow(FOLLOW_size_in_lineJoin1570);
                retval.limit = size().value;
                state._fsp--;
            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return retval;
    }

    /**
     * The Value of comma-separated groups of terms: one term is its own Value, one group a Value
     * of its terms, several groups a Value of a Value per group.
     */
    private Object valueOf(List<List> groups) {
        if (groups.size() == 1) {
            return groups.get(0).size() == 1 ? groups.get(0).get(0) : createValue(groups.get(0));
        }
        return createValue((List) groups);
    }

    private String text(int type, BitSet follow) throws RecognitionException {
        return ((CommonTree) match(input, type, follow)).getText();
    }

    /**
     * The number at the start of a token such as "-1.5em" or "50%".
     */
    private static float number(String text) {
        int end = 0;
        while (end < text.length() && "+-.0123456789".indexOf(text.charAt(end)) >= 0) {
            end++;
        }
        return Float.parseFloat(text.substring(0, end));
    }

    final List selectors = new ArrayList<>();
    final List declarations = new ArrayList<>();
    final List<Integer> subListSizes = new ArrayList<>();
    final List exprList = new ArrayList<>();
    final Map lookup = new HashMap<>();

    public static class property_return extends TreeRuleReturnScope {
        public String value;
    }

    public static class elementSubsequent_return extends TreeRuleReturnScope {
        public int type;
        public String value;
    }

    public static class size_return extends TreeRuleReturnScope {
        public Object value;
        public SizeUnits units;
    }

    public static class point_return extends TreeRuleReturnScope {
        public Object x;
        public Object y;
        public boolean proportional;
    }

    public static class font_return extends TreeRuleReturnScope {
        public String property;
        public Object value;
    }

    public static class lineJoin_return extends TreeRuleReturnScope {
        public Object join;
        public Object limit;
    }

    protected DFA7 dfa7 = new DFA7(this);
    protected DFA10 dfa10 = new DFA10(this);
    protected DFA30 dfa30 = new DFA30(this);
    protected DFA37 dfa37 = new DFA37(this);
    static final String DFA7_eotS = "(\uffff";
    static final String DFA7_eofS = "(\uffff";
    static final String DFA7_minS = "\u0001\u0005\u0001\u0002\u0001\t\u0004\u0002\u0001'\u00016\u0002/\f\u0003\u0001\u0005\u0003\u0002\u0001\u0005\u0002\uffff\u00016\u0002/\u0006\u0003\u0001\u0005";
    static final String DFA7_maxS = "\u0001\u0005\u0001\u0002\u0001\f\u0004\u0002\u00019\u00016\u0002/\u0006\u0003\u0006\f\u0001\b\u0003\u0002\u0001\b\u0002\uffff\u00016\u0002/\u0003\u0003\u0003\f\u0001\b";
    static final String DFA7_acceptS = "\u001c\uffff\u0001\u0002\u0001\u0001\n\uffff";
    static final String DFA7_specialS = "(\uffff}>";
    static String[] DFA7_transitionS = {
            "\u0001\u0001",
            "\u0001\u0002",
            "\u0001\u0003\u0001\u0004\u0001\u0005\u0001\u0006",
            "\u0001\u0007",
            "\u0001\u0009",
            "\u0001\u0008",
            "\u0001\n",
            "\u0001\u000b\u0007\uffff\u0001\u000c\u0009\uffff\u0001\r",
            "\u0001\u000e",
            "\u0001\u000f",
            "\u0001\u0010",
            "\u0001\u0011",
            "\u0001\u0012",
            "\u0001\u0013",
            "\u0001\u0014",
            "\u0001\u0015",
            "\u0001\u0016",
            "\u0001\u0017\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0001\u0017\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0001\u0017\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0001\u001b\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0001\u001b\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0001\u001b\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0002\u001c\u0002\u001d",
            "\u0001\u001f",
            "\u0001\u001e",
            "\u0001\u0020",
            "\u0002\u001c\u0002\u001d",
            "",
            "",
            "\u0001\u0021",
            "\u0001\"",
            "\u0001\u0023",
            "\u0001\u0024",
            "\u0001\u0025",
            "\u0001\u0026",
            "\u0001\u0027\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0001\u0027\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0001\u0027\u0006\uffff\u0001\u0018\u0001\u0019\u0001\u001a",
            "\u0002\u001c\u0002\u001d"
    };
    static short[] DFA7_eot;
    static short[] DFA7_eof;
    static char[] DFA7_min;
    static char[] DFA7_max;
    static short[] DFA7_accept;
    static short[] DFA7_special;
    static short[][] DFA7_transition;
    static final String DFA10_eotS = "\u000e\uffff";
    static final String DFA10_eofS = "\u000e\uffff";
    static final String DFA10_minS = "\u0001\u0005\u0001\u0002\u0001\t\u0001\u0002\u0001\uffff\u0001'\u0006\u0003\u0002\uffff";
    static final String DFA10_maxS = "\u0001\u0005\u0001\u0002\u0001\f\u0001\u0002\u0001\uffff\u00019\u0003\u0003\u0003\f\u0002\uffff";
    static final String DFA10_acceptS = "\u0004\uffff\u0001\u0001\u0007\uffff\u0001\u0002\u0001\u0003";
    static final String DFA10_specialS = "\u000e\uffff}>";
    static String[] DFA10_transitionS = {
            "\u0001\u0001",
            "\u0001\u0002",
            "\u0001\u0003\u0003\u0004",
            "\u0001\u0005",
            "",
            "\u0001\u0006\u0007\uffff\u0001\u0007\u0009\uffff\u0001\u0008",
            "\u0001\u0009",
            "\u0001\n",
            "\u0001\u000b",
            "\u0001\r\u0006\uffff\u0003\u000c",
            "\u0001\r\u0006\uffff\u0003\u000c",
            "\u0001\r\u0006\uffff\u0003\u000c",
            "",
            ""
    };
    static short[] DFA10_eot;
    static short[] DFA10_eof;
    static char[] DFA10_min;
    static char[] DFA10_max;
    static short[] DFA10_accept;
    static short[] DFA10_special;
    static short[][] DFA10_transition;
    static final String DFA30_eotS = "\u0010\uffff";
    static final String DFA30_eofS = "\u0010\uffff";
    static final String DFA30_minS = "\u0001\"\u0001\u0002\u0001A\n\u000e\u0003\uffff";
    static final String DFA30_maxS = "\u0001\"\u0001\u0002\u0001J\n/\u0003\uffff";
    static final String DFA30_acceptS = "\r\uffff\u0001\u0002\u0001\u0001\u0001\u0003";
    static final String DFA30_specialS = "\u0010\uffff}>";
    static String[] DFA30_transitionS = {
            "\u0001\u0001",
            "\u0001\u0002",
            "\u0001\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\u0008\u0001\u0009\u0001\n\u0001\u000b\u0001\u000c",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "\u0001\u000e\u0009\uffff\u0001\u000f\u0002\u000e\u0005\uffff\u0001\u000e\u000e\uffff\u0001\r",
            "",
            "",
            ""
    };
    static short[] DFA30_eot;
    static short[] DFA30_eof;
    static char[] DFA30_min;
    static char[] DFA30_max;
    static short[] DFA30_accept;
    static short[] DFA30_special;
    static short[][] DFA30_transition;
    static final String DFA37_eotS = "\u0011\uffff";
    static final String DFA37_eofS = "\u0011\uffff";
    static final String DFA37_minS = "\u0001\u000e\u0001\u0002\u0001\uffff\u0002\u0002\u0001A\u0001B\u0001\u000e\u0002\uffff\u0001\u000e\u0006\uffff";
    static final String DFA37_maxS = "\u0001 \u0001\u0002\u0001\uffff\u0002\u0002\u0002B\u0001/\u0002\uffff\u0001/\u0006\uffff";
    static final String DFA37_acceptS = "\u0002\uffff\u0001\u0003\u0005\uffff\u0001\u0001\u0001\u0002\u0001\uffff\u0001\b\u0001\u0007\u0001\t\u0001\u0005\u0001\u0006\u0001\u0004";
    static final String DFA37_specialS = "\u0011\uffff}>";
    static String[] DFA37_transitionS = {
            "\u0001\u0003\n\uffff\u0001\u0002\u0001\u0004\u0005\uffff\u0001\u0001",
            "\u0001\u0005",
            "",
            "\u0001\u0006",
            "\u0001\n",
            "\u0001\u0008\u0001\u0009",
            "\u0001\u0007",
            "\u0001\u0010\u0009\uffff\u0001\u000f\u0002\u0010\u0005\uffff\u0001\u0010\u000e\uffff\u0001\u000e",
            "",
            "",
            "\u0001\u000c\u0009\uffff\u0001\r\u0002\u000c\u0005\uffff\u0001\u000c\u000e\uffff\u0001\u000b",
            "",
            "",
            "",
            "",
            "",
            ""
    };
    static short[] DFA37_eot;
    static short[] DFA37_eof;
    static char[] DFA37_min;
    static char[] DFA37_max;
    static short[] DFA37_accept;
    static short[] DFA37_special;
    static short[][] DFA37_transition;
    public static BitSet FOLLOW_bodylist_in_styleSheet64;
    public static BitSet FOLLOW_bodyset_in_bodylist76;
    public static BitSet FOLLOW_ruleSet_in_bodyset89;
    public static BitSet FOLLOW_SOLIDUS_in_operator106;
    public static BitSet FOLLOW_COMMA_in_operator113;
    public static BitSet FOLLOW_CHILD_in_combinator134;
    public static BitSet FOLLOW_DESCENDANT_in_combinator141;
    public static BitSet FOLLOW_set_in_unaryOperator0;
    public static BitSet FOLLOW_IDENT_in_property177;
    public static BitSet FOLLOW_RULE_in_ruleSet198;
    public static BitSet FOLLOW_selector_in_ruleSet200;
    public static BitSet FOLLOW_declaration_in_ruleSet203;
    public static BitSet FOLLOW_simpleSelector_in_selector225;
    public static BitSet FOLLOW_combinator_in_selector234;
    public static BitSet FOLLOW_simpleSelector_in_selector244;
    public static BitSet FOLLOW_simpleSelector_in_selector257;
    public static BitSet FOLLOW_SELECTOR_in_simpleSelector287;
    public static BitSet FOLLOW_elementSubsequent_in_simpleSelector292;
    public static BitSet FOLLOW_SELECTOR_in_simpleSelector309;
    public static BitSet FOLLOW_elementName_in_simpleSelector313;
    public static BitSet FOLLOW_elementSubsequent_in_simpleSelector337;
    public static BitSet FOLLOW_SELECTOR_in_simpleSelector354;
    public static BitSet FOLLOW_elementName_in_simpleSelector356;
    public static BitSet FOLLOW_ID_SELECTOR_in_elementSubsequent377;
    public static BitSet FOLLOW_HASH_in_elementSubsequent379;
    public static BitSet FOLLOW_CLASS_SELECTOR_in_elementSubsequent389;
    public static BitSet FOLLOW_cssClass_in_elementSubsequent391;
    public static BitSet FOLLOW_PSEUDOCLASS_in_elementSubsequent400;
    public static BitSet FOLLOW_pseudo_in_elementSubsequent402;
    public static BitSet FOLLOW_IDENT_in_cssClass422;
    public static BitSet FOLLOW_TYPE_SELECTOR_in_elementName441;
    public static BitSet FOLLOW_STRING_in_elementName443;
    public static BitSet FOLLOW_TYPE_SELECTOR_in_elementName452;
    public static BitSet FOLLOW_IDENT_in_elementName454;
    public static BitSet FOLLOW_TYPE_SELECTOR_in_elementName463;
    public static BitSet FOLLOW_STAR_in_elementName465;
    public static BitSet FOLLOW_IDENT_in_pseudo485;
    public static BitSet FOLLOW_DECLARATION_in_declaration501;
    public static BitSet FOLLOW_borderStyles_in_declaration503;
    public static BitSet FOLLOW_IMPORTANT_SYM_in_declaration505;
    public static BitSet FOLLOW_DECLARATION_in_declaration535;
    public static BitSet FOLLOW_property_in_declaration537;
    public static BitSet FOLLOW_expr_in_declaration539;
    public static BitSet FOLLOW_IMPORTANT_SYM_in_declaration541;
    public static BitSet FOLLOW_font_in_expr561;
    public static BitSet FOLLOW_terms_in_expr568;
    public static BitSet FOLLOW_EXPR_in_terms598;
    public static BitSet FOLLOW_term_in_terms601;
    public static BitSet FOLLOW_PAINT_in_term624;
    public static BitSet FOLLOW_paint_in_term626;
    public static BitSet FOLLOW_size_in_term634;
    public static BitSet FOLLOW_STRING_in_term641;
    public static BitSet FOLLOW_IDENT_in_term649;
    public static BitSet FOLLOW_URI_in_term656;
    public static BitSet FOLLOW_hexColor_in_term663;
    public static BitSet FOLLOW_function_in_term670;
    public static BitSet FOLLOW_NUMBER_in_size699;
    public static BitSet FOLLOW_PERCENTAGE_in_size707;
    public static BitSet FOLLOW_EMS_in_size714;
    public static BitSet FOLLOW_EXS_in_size721;
    public static BitSet FOLLOW_PX_in_size728;
    public static BitSet FOLLOW_CM_in_size736;
    public static BitSet FOLLOW_MM_in_size744;
    public static BitSet FOLLOW_IN_in_size752;
    public static BitSet FOLLOW_PT_in_size760;
    public static BitSet FOLLOW_PC_in_size768;
    public static BitSet FOLLOW_HEXCOLOR_in_hexColor787;
    public static BitSet FOLLOW_HASH_in_hexColor789;
    public static BitSet FOLLOW_colorFunction_in_function807;
    public static BitSet FOLLOW_FUNCTION_in_function816;
    public static BitSet FOLLOW_IDENT_in_function818;
    public static BitSet FOLLOW_expr_in_function820;
    public static BitSet FOLLOW_colorFunction_in_paint839;
    public static BitSet FOLLOW_gradient_in_paint846;
    public static BitSet FOLLOW_LINEAR_in_gradient871;
    public static BitSet FOLLOW_point_in_gradient875;
    public static BitSet FOLLOW_point_in_gradient879;
    public static BitSet FOLLOW_stop_in_gradient884;
    public static BitSet FOLLOW_cycleMethod_in_gradient890;
    public static BitSet FOLLOW_RADIAL_in_gradient900;
    public static BitSet FOLLOW_point_in_gradient904;
    public static BitSet FOLLOW_size_in_gradient907;
    public static BitSet FOLLOW_point_in_gradient911;
    public static BitSet FOLLOW_stop_in_gradient917;
    public static BitSet FOLLOW_cycleMethod_in_gradient923;
    public static BitSet FOLLOW_POINT_in_point945;
    public static BitSet FOLLOW_size_in_point949;
    public static BitSet FOLLOW_size_in_point953;
    public static BitSet FOLLOW_STOP_in_stop973;
    public static BitSet FOLLOW_size_in_stop975;
    public static BitSet FOLLOW_colorFunction_in_stop977;
    public static BitSet FOLLOW_STOP_in_stop986;
    public static BitSet FOLLOW_size_in_stop988;
    public static BitSet FOLLOW_IDENT_in_stop990;
    public static BitSet FOLLOW_STOP_in_stop999;
    public static BitSet FOLLOW_size_in_stop1001;
    public static BitSet FOLLOW_hexColor_in_stop1003;
    public static BitSet FOLLOW_IDENT_in_cycleMethod1022;
    public static BitSet FOLLOW_RGBA_in_colorFunction1048;
    public static BitSet FOLLOW_NUMBER_in_colorFunction1052;
    public static BitSet FOLLOW_NUMBER_in_colorFunction1056;
    public static BitSet FOLLOW_NUMBER_in_colorFunction1060;
    public static BitSet FOLLOW_NUMBER_in_colorFunction1064;
    public static BitSet FOLLOW_RGBA_in_colorFunction1074;
    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1078;
    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1082;
    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1086;
    public static BitSet FOLLOW_NUMBER_in_colorFunction1090;
    public static BitSet FOLLOW_HSBA_in_colorFunction1100;
    public static BitSet FOLLOW_NUMBER_in_colorFunction1104;
    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1108;
    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1112;
    public static BitSet FOLLOW_NUMBER_in_colorFunction1116;
    public static BitSet FOLLOW_DERIVE_in_colorFunction1126;
    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1129;
    public static BitSet FOLLOW_colorFunction_in_colorFunction1133;
    public static BitSet FOLLOW_DERIVE_in_colorFunction1142;
    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1145;
    public static BitSet FOLLOW_IDENT_in_colorFunction1147;
    public static BitSet FOLLOW_DERIVE_in_colorFunction1156;
    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1159;
    public static BitSet FOLLOW_hexColor_in_colorFunction1163;
    public static BitSet FOLLOW_LADDER_in_colorFunction1171;
    public static BitSet FOLLOW_colorFunction_in_colorFunction1175;
    public static BitSet FOLLOW_stop_in_colorFunction1181;
    public static BitSet FOLLOW_LADDER_in_colorFunction1194;
    public static BitSet FOLLOW_IDENT_in_colorFunction1196;
    public static BitSet FOLLOW_stop_in_colorFunction1204;
    public static BitSet FOLLOW_LADDER_in_colorFunction1217;
    public static BitSet FOLLOW_hexColor_in_colorFunction1219;
    public static BitSet FOLLOW_stop_in_colorFunction1227;
    public static BitSet FOLLOW_fontFamily_in_font1250;
    public static BitSet FOLLOW_FONT_SIZE_in_font1259;
    public static BitSet FOLLOW_fontSize_in_font1261;
    public static BitSet FOLLOW_FONT_STYLE_in_font1271;
    public static BitSet FOLLOW_IDENT_in_font1273;
    public static BitSet FOLLOW_FONT_WEIGHT_in_font1283;
    public static BitSet FOLLOW_IDENT_in_font1285;
    public static BitSet FOLLOW_fontShorthand_in_font1294;
    public static BitSet FOLLOW_FONT_in_fontShorthand1324;
    public static BitSet FOLLOW_size_in_fontShorthand1326;
    public static BitSet FOLLOW_fontFamily_in_fontShorthand1328;
    public static BitSet FOLLOW_IDENT_in_fontShorthand1333;
    public static BitSet FOLLOW_FONT_in_fontShorthand1346;
    public static BitSet FOLLOW_IDENT_in_fontShorthand1348;
    public static BitSet FOLLOW_FONT_FAMILY_in_fontFamily1369;
    public static BitSet FOLLOW_IDENT_in_fontFamily1371;
    public static BitSet FOLLOW_FONT_FAMILY_in_fontFamily1381;
    public static BitSet FOLLOW_STRING_in_fontFamily1383;
    public static BitSet FOLLOW_IDENT_in_fontSize1403;
    public static BitSet FOLLOW_size_in_fontSize1410;
    public static BitSet FOLLOW_borderStyle_in_borderStyles1439;
    public static BitSet FOLLOW_BORDER_STYLE_in_borderStyle1472;
    public static BitSet FOLLOW_dashStyle_in_borderStyle1475;
    public static BitSet FOLLOW_STROKE_TYPE_in_borderStyle1485;
    public static BitSet FOLLOW_IDENT_in_borderStyle1489;
    public static BitSet FOLLOW_STROKE_LINE_JOIN_in_borderStyle1502;
    public static BitSet FOLLOW_lineJoin_in_borderStyle1504;
    public static BitSet FOLLOW_STROKE_LINE_CAP_in_borderStyle1517;
    public static BitSet FOLLOW_IDENT_in_borderStyle1521;
    public static BitSet FOLLOW_IDENT_in_dashStyle1545;
    public static BitSet FOLLOW_IDENT_in_lineJoin1568;
    public static BitSet FOLLOW_size_in_lineJoin1570;

    static {
        tokenNames = CSS_2_1_Parser.tokenNames;
        DFA7_eot = DFA.unpackEncodedString(DFA7_eotS);
        DFA7_eof = DFA.unpackEncodedString(DFA7_eofS);
        DFA7_min = DFA.unpackEncodedStringToUnsignedChars(DFA7_minS);
        DFA7_max = DFA.unpackEncodedStringToUnsignedChars(DFA7_maxS);
        DFA7_accept = DFA.unpackEncodedString(DFA7_acceptS);
        DFA7_special = DFA.unpackEncodedString(DFA7_specialS);
        DFA7_transition = new short[DFA7_transitionS.length][];
        for (int i = 0; i < DFA7_transitionS.length; i++) {
            DFA7_transition[i] = DFA.unpackEncodedString(DFA7_transitionS[i]);
        }
        DFA10_eot = DFA.unpackEncodedString(DFA10_eotS);
        DFA10_eof = DFA.unpackEncodedString(DFA10_eofS);
        DFA10_min = DFA.unpackEncodedStringToUnsignedChars(DFA10_minS);
        DFA10_max = DFA.unpackEncodedStringToUnsignedChars(DFA10_maxS);
        DFA10_accept = DFA.unpackEncodedString(DFA10_acceptS);
        DFA10_special = DFA.unpackEncodedString(DFA10_specialS);
        DFA10_transition = new short[DFA10_transitionS.length][];
        for (int i = 0; i < DFA10_transitionS.length; i++) {
            DFA10_transition[i] = DFA.unpackEncodedString(DFA10_transitionS[i]);
        }
        DFA30_eot = DFA.unpackEncodedString(DFA30_eotS);
        DFA30_eof = DFA.unpackEncodedString(DFA30_eofS);
        DFA30_min = DFA.unpackEncodedStringToUnsignedChars(DFA30_minS);
        DFA30_max = DFA.unpackEncodedStringToUnsignedChars(DFA30_maxS);
        DFA30_accept = DFA.unpackEncodedString(DFA30_acceptS);
        DFA30_special = DFA.unpackEncodedString(DFA30_specialS);
        DFA30_transition = new short[DFA30_transitionS.length][];
        for (int i = 0; i < DFA30_transitionS.length; i++) {
            DFA30_transition[i] = DFA.unpackEncodedString(DFA30_transitionS[i]);
        }
        DFA37_eot = DFA.unpackEncodedString(DFA37_eotS);
        DFA37_eof = DFA.unpackEncodedString(DFA37_eofS);
        DFA37_min = DFA.unpackEncodedStringToUnsignedChars(DFA37_minS);
        DFA37_max = DFA.unpackEncodedStringToUnsignedChars(DFA37_maxS);
        DFA37_accept = DFA.unpackEncodedString(DFA37_acceptS);
        DFA37_special = DFA.unpackEncodedString(DFA37_specialS);
        DFA37_transition = new short[DFA37_transitionS.length][];
        for (int i = 0; i < DFA37_transitionS.length; i++) {
            DFA37_transition[i] = DFA.unpackEncodedString(DFA37_transitionS[i]);
        }
        FOLLOW_bodylist_in_styleSheet64 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_bodyset_in_bodylist76 = new BitSet(new long[]{0x0000000000000012L});
        FOLLOW_ruleSet_in_bodyset89 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_SOLIDUS_in_operator106 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_COMMA_in_operator113 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_CHILD_in_combinator134 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_DESCENDANT_in_combinator141 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_set_in_unaryOperator0 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_property177 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_RULE_in_ruleSet198 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_selector_in_ruleSet200 = new BitSet(new long[]{0x0000000000000060L});
        FOLLOW_declaration_in_ruleSet203 = new BitSet(new long[]{0x0000000000000048L});
        FOLLOW_simpleSelector_in_selector225 = new BitSet(new long[]{0x0000000000000180L});
        FOLLOW_combinator_in_selector234 = new BitSet(new long[]{0x0000000000000020L});
        FOLLOW_simpleSelector_in_selector244 = new BitSet(new long[]{0x0000000000000182L});
        FOLLOW_simpleSelector_in_selector257 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_SELECTOR_in_simpleSelector287 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_elementSubsequent_in_simpleSelector292 = new BitSet(new long[]{0x0000000000001C08L});
        FOLLOW_SELECTOR_in_simpleSelector309 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_elementName_in_simpleSelector313 = new BitSet(new long[]{0x0000000000001C00L});
        FOLLOW_elementSubsequent_in_simpleSelector337 = new BitSet(new long[]{0x0000000000001C08L});
        FOLLOW_SELECTOR_in_simpleSelector354 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_elementName_in_simpleSelector356 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_ID_SELECTOR_in_elementSubsequent377 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_HASH_in_elementSubsequent379 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_CLASS_SELECTOR_in_elementSubsequent389 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_cssClass_in_elementSubsequent391 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_PSEUDOCLASS_in_elementSubsequent400 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_pseudo_in_elementSubsequent402 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_IDENT_in_cssClass422 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_TYPE_SELECTOR_in_elementName441 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_STRING_in_elementName443 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_TYPE_SELECTOR_in_elementName452 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_elementName454 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_TYPE_SELECTOR_in_elementName463 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_STAR_in_elementName465 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_IDENT_in_pseudo485 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_DECLARATION_in_declaration501 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_borderStyles_in_declaration503 = new BitSet(new long[]{0x0000000000000008L, 0x0000000000000001L});
        FOLLOW_IMPORTANT_SYM_in_declaration505 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_DECLARATION_in_declaration535 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_property_in_declaration537 = new BitSet(new long[]{0x00000000002F8000L});
        FOLLOW_expr_in_declaration539 = new BitSet(new long[]{0x0000000000000008L, 0x0000000000000001L});
        FOLLOW_IMPORTANT_SYM_in_declaration541 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_font_in_expr561 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_terms_in_expr568 = new BitSet(new long[]{0x0000000000008002L});
        FOLLOW_EXPR_in_terms598 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_term_in_terms601 = new BitSet(new long[]{0x0000848127404008L, 0x00000000000007FEL});
        FOLLOW_PAINT_in_term624 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_paint_in_term626 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_size_in_term634 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_STRING_in_term641 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_term649 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_URI_in_term656 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_hexColor_in_term663 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_function_in_term670 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_NUMBER_in_size699 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_PERCENTAGE_in_size707 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_EMS_in_size714 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_EXS_in_size721 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_PX_in_size728 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_CM_in_size736 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_MM_in_size744 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IN_in_size752 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_PT_in_size760 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_PC_in_size768 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_HEXCOLOR_in_hexColor787 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_HASH_in_hexColor789 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_colorFunction_in_function807 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_FUNCTION_in_function816 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_function818 = new BitSet(new long[]{0x00000000002F8000L});
        FOLLOW_expr_in_function820 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_colorFunction_in_paint839 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_gradient_in_paint846 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LINEAR_in_gradient871 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_point_in_gradient875 = new BitSet(new long[]{0x0000000040000000L});
        FOLLOW_point_in_gradient879 = new BitSet(new long[]{0x0000000400000000L});
        FOLLOW_stop_in_gradient884 = new BitSet(new long[]{0x0000800400000008L});
        FOLLOW_cycleMethod_in_gradient890 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_RADIAL_in_gradient900 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_point_in_gradient904 = new BitSet(new long[]{0x0000000000000000L, 0x00000000000007FEL});
        FOLLOW_size_in_gradient907 = new BitSet(new long[]{0x0000000440000000L});
        FOLLOW_point_in_gradient911 = new BitSet(new long[]{0x0000000400000000L});
        FOLLOW_stop_in_gradient917 = new BitSet(new long[]{0x0000800400000008L});
        FOLLOW_cycleMethod_in_gradient923 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_POINT_in_point945 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_size_in_point949 = new BitSet(new long[]{0x0000000000000000L, 0x00000000000007FEL});
        FOLLOW_size_in_point953 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_STOP_in_stop973 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_size_in_stop975 = new BitSet(new long[]{0x0000000106004000L});
        FOLLOW_colorFunction_in_stop977 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_STOP_in_stop986 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_size_in_stop988 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_stop990 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_STOP_in_stop999 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_size_in_stop1001 = new BitSet(new long[]{0x0000000001000000L});
        FOLLOW_hexColor_in_stop1003 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_IDENT_in_cycleMethod1022 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_RGBA_in_colorFunction1048 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_NUMBER_in_colorFunction1052 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1056 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1060 = new BitSet(new long[]{0x0000000000000008L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1064 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_RGBA_in_colorFunction1074 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1078 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1082 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1086 = new BitSet(new long[]{0x0000000000000008L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1090 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_HSBA_in_colorFunction1100 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_NUMBER_in_colorFunction1104 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1108 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1112 = new BitSet(new long[]{0x0000000000000008L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1116 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_DERIVE_in_colorFunction1126 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1129 = new BitSet(new long[]{0x0000000106004000L});
        FOLLOW_colorFunction_in_colorFunction1133 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_DERIVE_in_colorFunction1142 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1145 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_colorFunction1147 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_DERIVE_in_colorFunction1156 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1159 = new BitSet(new long[]{0x0000000001000000L});
        FOLLOW_hexColor_in_colorFunction1163 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_LADDER_in_colorFunction1171 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_colorFunction_in_colorFunction1175 = new BitSet(new long[]{0x0000000400000000L});
        FOLLOW_stop_in_colorFunction1181 = new BitSet(new long[]{0x0000000400000008L});
        FOLLOW_LADDER_in_colorFunction1194 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_colorFunction1196 = new BitSet(new long[]{0x0000000400000000L});
        FOLLOW_stop_in_colorFunction1204 = new BitSet(new long[]{0x0000000400000008L});
        FOLLOW_LADDER_in_colorFunction1217 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_hexColor_in_colorFunction1219 = new BitSet(new long[]{0x0000000400000000L});
        FOLLOW_stop_in_colorFunction1227 = new BitSet(new long[]{0x0000000400000008L});
        FOLLOW_fontFamily_in_font1250 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_FONT_SIZE_in_font1259 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_fontSize_in_font1261 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_FONT_STYLE_in_font1271 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_font1273 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_FONT_WEIGHT_in_font1283 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_font1285 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_fontShorthand_in_font1294 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_FONT_in_fontShorthand1324 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_size_in_fontShorthand1326 = new BitSet(new long[]{0x0000000000020000L});
        FOLLOW_fontFamily_in_fontShorthand1328 = new BitSet(new long[]{0x0000800000000008L});
        FOLLOW_IDENT_in_fontShorthand1333 = new BitSet(new long[]{0x0000800000000008L});
        FOLLOW_FONT_in_fontShorthand1346 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_fontShorthand1348 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_FONT_FAMILY_in_fontFamily1369 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_fontFamily1371 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_FONT_FAMILY_in_fontFamily1381 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_STRING_in_fontFamily1383 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_IDENT_in_fontSize1403 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_size_in_fontSize1410 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_borderStyle_in_borderStyles1439 = new BitSet(new long[]{0x0000000000002002L});
        FOLLOW_BORDER_STYLE_in_borderStyle1472 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_dashStyle_in_borderStyle1475 = new BitSet(new long[]{0x0000003800000008L});
        FOLLOW_STROKE_TYPE_in_borderStyle1485 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_borderStyle1489 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_STROKE_LINE_JOIN_in_borderStyle1502 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_lineJoin_in_borderStyle1504 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_STROKE_LINE_CAP_in_borderStyle1517 = new BitSet(new long[]{0x0000000000000004L});
        FOLLOW_IDENT_in_borderStyle1521 = new BitSet(new long[]{0x0000000000000008L});
        FOLLOW_IDENT_in_dashStyle1545 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_lineJoin1568 = new BitSet(new long[]{0x0000000000000002L, 0x00000000000007FEL});
        FOLLOW_size_in_lineJoin1570 = new BitSet(new long[]{0x0000000000000002L});
    }

    class DFA7 extends DFA {
        public DFA7(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 7;
            this.eot = CSS_2_1_Walker.DFA7_eot;
            this.eof = CSS_2_1_Walker.DFA7_eof;
            this.min = CSS_2_1_Walker.DFA7_min;
            this.max = CSS_2_1_Walker.DFA7_max;
            this.accept = CSS_2_1_Walker.DFA7_accept;
            this.special = CSS_2_1_Walker.DFA7_special;
            this.transition = CSS_2_1_Walker.DFA7_transition;
        }

        public String getDescription() {
            return "selector : simpleSelector ( combinator simpleSelector )+ | simpleSelector ;";
        }
    }

    class DFA10 extends DFA {
        public DFA10(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 10;
            this.eot = CSS_2_1_Walker.DFA10_eot;
            this.eof = CSS_2_1_Walker.DFA10_eof;
            this.min = CSS_2_1_Walker.DFA10_min;
            this.max = CSS_2_1_Walker.DFA10_max;
            this.accept = CSS_2_1_Walker.DFA10_accept;
            this.special = CSS_2_1_Walker.DFA10_special;
            this.transition = CSS_2_1_Walker.DFA10_transition;
        }

        public String getDescription() {
            return "simpleSelector : ^( SELECTOR elementSubsequent+ ) | ^( SELECTOR elementName elementSubsequent+ ) | ^( SELECTOR elementName ) ;";
        }
    }

    class DFA30 extends DFA {
        public DFA30(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 30;
            this.eot = CSS_2_1_Walker.DFA30_eot;
            this.eof = CSS_2_1_Walker.DFA30_eof;
            this.min = CSS_2_1_Walker.DFA30_min;
            this.max = CSS_2_1_Walker.DFA30_max;
            this.accept = CSS_2_1_Walker.DFA30_accept;
            this.special = CSS_2_1_Walker.DFA30_special;
            this.transition = CSS_2_1_Walker.DFA30_transition;
        }

        public String getDescription() {
            return "stop : ^( STOP size colorFunction ) | ^( STOP size IDENT ) | ^( STOP size hexColor ) ;";
        }
    }

    class DFA37 extends DFA {
        public DFA37(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 37;
            this.eot = CSS_2_1_Walker.DFA37_eot;
            this.eof = CSS_2_1_Walker.DFA37_eof;
            this.min = CSS_2_1_Walker.DFA37_min;
            this.max = CSS_2_1_Walker.DFA37_max;
            this.accept = CSS_2_1_Walker.DFA37_accept;
            this.special = CSS_2_1_Walker.DFA37_special;
            this.transition = CSS_2_1_Walker.DFA37_transition;
        }

        public String getDescription() {
            return "colorFunction : ^( RGBA ... ) | ^( HSBA ... ) | ^( DERIVE ... ) | ^( LADDER ... ) ;";
        }
    }
}
