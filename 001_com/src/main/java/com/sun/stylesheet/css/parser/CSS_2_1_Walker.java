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
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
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
        return null;
    }

    public String getGrammarFileName() {
        return null;
    }

    StylesheetFactory stylesheetFactory = null;

    public CSS_2_1_Walker(TreeNodeStream input, StylesheetFactory factory) {
        this(input);
        assert factory != null;
        this.stylesheetFactory = factory;
    }

    void addRuleToStylesheet(Object rule) {
    }

    Object createRule(List selectors, List declarations) {
        return null;
    }

    Object createSimpleSelector(String combinator, String type, String id, List<String> classes) {
        return null;
    }

    Object createCompoundSelector(List selectors, List combinators) {
        return null;
    }

    Object createDeclaration(String property, Object value, boolean important) {
        return null;
    }

    Object createValue(Object arg1) {
        return null;
    }

    Object createValue(List exprList) {
        return null;
    }

    Object createLinearGradient(Object startX, Object startY, Object endX, Object endY, List stops, CycleMethod cycle) {
        return null;
    }

    Object createRadialGradient(Object centerX, Object centerY, Object radius, Object focusX, Object focusY, List stops, CycleMethod cycle) {
        return null;
    }

    Object createSize(float n, SizeUnits units) {
        return null;
    }

    Object createFontParams(FontUnits.Style style, FontUnits.Weight weight, Object size, String spec) {
        return null;
    }

    Object createBorderStyleParams(Object type, Object dashStyle, Object dashOffset, Object lineJoin, Object lineCap) {
        return null;
    }

    Object createStop(Object stopPos, Object color) {
        return null;
    }

    Object createWebColor(String spec) {
        return null;
    }

    Object createRGBColor(float r, float g, float b, float a) {
        return null;
    }

    Object createHSBColor(float h, float s, float b, float a) {
        return null;
    }

    Object createFunction(String name, Object param) {
        return null;
    }

    Object fontSize(String size) {
        return null;
    }

    FontUnits.Style fontStyle(String styleSpec) {
        return null;
    }

    FontUnits.Weight fontWeight(String weightSpec) {
        return null;
    }

    Object derive(Object base, Object param) {
        return null;
    }

    Object createLadder(Object base, List thresholds) {
        return null;
    }

    String stripQuotes(String token) {
        return null;
    }

    public final void styleSheet() throws RecognitionException {
    }

    public final void bodylist() throws RecognitionException {
    }

    public final void bodyset() throws RecognitionException {
    }

    public final String operator() throws RecognitionException {
        return null;
    }

    public final Combinator combinator() throws RecognitionException {
        return null;
    }

    public final void unaryOperator() throws RecognitionException {
    }

    public final property_return property() throws RecognitionException {
        return null;
    }

    public final void ruleSet() throws RecognitionException {
    }

    public final void selector() throws RecognitionException {
    }

    public final Object simpleSelector() throws RecognitionException {
        return null;
    }

    public final elementSubsequent_return elementSubsequent() throws RecognitionException {
        return null;
    }

    public final String cssClass() throws RecognitionException {
        return null;
    }

    public final String elementName() throws RecognitionException {
        return null;
    }

    public final String pseudo() throws RecognitionException {
        return null;
    }

    public final void declaration() throws RecognitionException {
    }

    public final Object expr() throws RecognitionException {
        return null;
    }

    public final void terms() throws RecognitionException {
    }

    public final Object term() throws RecognitionException {
        return null;
    }

    public final size_return size() throws RecognitionException {
        return null;
    }

    public final Object hexColor() throws RecognitionException {
        return null;
    }

    public final Object function() throws RecognitionException {
        return null;
    }

    public final Object paint() throws RecognitionException {
        return null;
    }

    public final Object gradient() throws RecognitionException {
        return null;
    }

    public final point_return point() throws RecognitionException {
        return null;
    }

    public final Object stop() throws RecognitionException {
        return null;
    }

    public final CycleMethod cycleMethod() throws RecognitionException {
        return null;
    }

    public final Object colorFunction() throws RecognitionException {
        return null;
    }

    public final font_return font() throws RecognitionException {
        return null;
    }

    public final Object fontShorthand() throws RecognitionException {
        return null;
    }

    public final String fontFamily() throws RecognitionException {
        return null;
    }

    public final Object fontSize() throws RecognitionException {
        return null;
    }

    public final Object borderStyles() throws RecognitionException {
        return null;
    }

    public final Object borderStyle() throws RecognitionException {
        return null;
    }

    public final Object dashStyle() throws RecognitionException {
        return null;
    }

    public final lineJoin_return lineJoin() throws RecognitionException {
        return null;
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
    static String[] DFA7_transitionS;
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
    static String[] DFA10_transitionS;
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
    static String[] DFA30_transitionS;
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
    static String[] DFA37_transitionS;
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
            return null;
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
            return null;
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
            return null;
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
            return null;
        }
    }
}
