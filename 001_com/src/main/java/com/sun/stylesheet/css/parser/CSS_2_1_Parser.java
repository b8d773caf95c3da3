package com.sun.stylesheet.css.parser;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.IntStream;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.TreeAdaptor;

 public class CSS_2_1_Parser extends Parser {
    public static String[] tokenNames;

    public static final int STAR = 57;

    public static final int NL = 119;

    public static final int LBRACKET = 56;

    public static final int NAME = 84;

    public static final int LINEAR = 27;

    public static final int FUNCTION = 22;

    public static final int MM = 71;

    public static final int DIMENSION = 118;

    public static final int HSBA = 25;

    public static final int MINUS = 115;

    public static final int BORDER_STYLE = 13;

    public static final int RULE = 4;

    public static final int COMMENT = 112;

    public static final int LADDER = 26;

    public static final int CHILD = 8;

    public static final int INCLUDES = 59;

    public static final int RPAREN = 63;

    public static final int PAINT = 29;

    public static final int EOF = -1;

    public static final int B = 87;

    public static final int C = 88;

    public static final int A = 86;

    public static final int GRADIENT = 23;

    public static final int E = 90;

    public static final int D = 89;

    public static final int MEDIA_SYM = 44;

    public static final int G = 92;

    public static final int F = 91;

    public static final int IMPORT_SYM = 41;

    public static final int I = 94;

    public static final int H = 93;

    public static final int K = 96;

    public static final int J = 95;

    public static final int O = 100;

    public static final int N = 99;

    public static final int M = 98;

    public static final int L = 97;

    public static final int INVALID = 116;

    public static final int CLASS_SELECTOR = 10;

    public static final int U = 106;

    public static final int T = 105;

    public static final int Y = 110;

    public static final int X = 109;

    public static final int Z = 111;

    public static final int PAGE_SYM = 48;

    public static final int DESCENDANT = 7;

    public static final int COMMA = 43;

    public static final int LPAREN = 62;

    public static final int TIME = 76;

    public static final int P = 101;

    public static final int Q = 102;

    public static final int R = 103;

    public static final int S = 104;

    public static final int LINE_CONTINUATION = 120;

    public static final int GREATER = 53;

    public static final int TILDE = 52;

    public static final int PLUS = 51;

    public static final int NUMBER = 65;

    public static final int W = 108;

    public static final int V = 107;

    public static final int ESCAPE = 81;

    public static final int DERIVE = 14;

    public static final int PC = 74;

    public static final int RADIAL = 31;

    public static final int FONT = 16;

    public static final int PSEUDOCLASS = 12;

    public static final int PERCENTAGE = 66;

    public static final int COLON = 49;

    public static final int IDENT = 47;

    public static final int NMSTART = 82;

    public static final int DASHMATCH = 60;

    public static final int URI = 42;

    public static final int POINT = 30;

    public static final int T__130 = 130;

    public static final int FONT_FAMILY = 17;

    public static final int T__131 = 131;

    public static final int T__124 = 124;

    public static final int T__125 = 125;

    public static final int T__122 = 122;

    public static final int SPACE = 33;

    public static final int T__123 = 123;

    public static final int T__128 = 128;

    public static final int T__129 = 129;

    public static final int T__126 = 126;

    public static final int T__127 = 127;

    public static final int T__121 = 121;

    public static final int PT = 73;

    public static final int CM = 70;

    public static final int IN = 72;

    public static final int HEXCOLOR = 24;

    public static final int OPEQ = 58;

    public static final int NORMAL = 28;

    public static final int CDO = 113;

    public static final int T__135 = 135;

    public static final int T__134 = 134;

    public static final int T__133 = 133;

    public static final int T__132 = 132;

    public static final int IMPORTANT_SYM = 64;

    public static final int EXPR = 15;

    public static final int LBRACE = 45;

    public static final int RBRACKET = 61;

    public static final int STROKE_TYPE = 35;

    public static final int CDC = 114;

    public static final int STROKE_LINE_CAP = 37;

    public static final int SELECTOR = 5;

    public static final int SOLIDUS = 50;

    public static final int DECLARATION = 6;

    public static final int STRING = 39;

    public static final int HASH = 54;

    public static final int CHARSET_SYM = 38;

    public static final int RBRACE = 46;

    public static final int NMCHAR = 83;

    public static final int FREQ = 77;

    public static final int ANGLE = 75;

    public static final int FONT_VARIANT = 20;

    public static final int SEMI = 40;

    public static final int FONT_WEIGHT = 21;

    public static final int STROKE_LINE_JOIN = 36;

    public static final int URL = 85;

    public static final int FONT_SIZE = 18;

    public static final int EMS = 67;

    public static final int NONASCII = 79;

    public static final int UNICODE = 80;

    public static final int EXS = 68;

    public static final int STOP = 34;

    public static final int HEXCHAR = 78;

    public static final int FONT_STYLE = 19;

    public static final int RGBA = 32;

    public static final int WS = 117;

    public static final int DOT = 55;

    public static final int PX = 69;

    public static final int TYPE_SELECTOR = 9;

    public static final int ID_SELECTOR = 11;

    protected DFA16 dfa16;

    protected DFA30 dfa30;

    protected DFA48 dfa48;

    static final String DFA16_eotS = "\r\uffff";

    static final String DFA16_eofS = "\r\uffff";

    static final String DFA16_minS = "\u0001'\u0001\uffff\u0001\0\u0003/\u0001\uffff\u0002\0\u0001:\u0001'"
            + "\u0001\0\u0001=";

    static final String DFA16_maxS = "\u00019\u0001\uffff\u0001\0\u0003/\u0001\uffff\u0002\0\u0001=\u0001"
            + "/\u0001\0\u0001=";

    static final String DFA16_acceptS = "\u0001\uffff\u0001\u0002\u0004\uffff\u0001\u0001\u0006\uffff";

    static final String DFA16_specialS = "\u0002\uffff\u0001\0\u0004\uffff\u0001\u0001\u0001\u0002\u0002\uffff"
            + "\u0001\u0003\u0001\uffff}>";

    static String[] DFA16_transitionS;

    static short[] DFA16_eot;

    static short[] DFA16_eof;

    static char[] DFA16_min;

    static char[] DFA16_max;

    static short[] DFA16_accept;

    static short[] DFA16_special;

    static short[][] DFA16_transition;

    static final String DFA30_eotS = "\n\uffff";

    static final String DFA30_eofS = "\n\uffff";

    static final String DFA30_minS = "\u0001'\u0005\uffff\u0001'\u0003\uffff";

    static final String DFA30_maxS = "\u0001\u0084\u0005\uffff\u0001\u0084\u0003\uffff";

    static final String DFA30_acceptS = "\u0001\uffff\u0002\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0001\uffff"
            + "\u0001\u0006\u0001\u0007\u0001\u0005";

    static final String DFA30_specialS = "\u0001\0\t\uffff}>";

    static String[] DFA30_transitionS;

    static short[] DFA30_eot;

    static short[] DFA30_eof;

    static char[] DFA30_min;

    static char[] DFA30_max;

    static short[] DFA30_accept;

    static short[] DFA30_special;

    static short[][] DFA30_transition;

    static final String DFA48_eotS = "\f\uffff";

    static final String DFA48_eofS = "\f\uffff";

    static final String DFA48_minS = "\u0001\u007f\u0002\uffff\u0001>\u0002/\u0006\uffff";

    static final String DFA48_maxS = "\u0001\u0084\u0002\uffff\u0001>\u0002\u0084\u0006\uffff";

    static final String DFA48_acceptS = "\u0001\uffff\u0001\u0001\u0001\u0002\u0003\uffff\u0001\u0007\u0001\b"
            + "\u0001\u0006\u0001\u0004\u0001\u0003\u0001\u0005";

    static final String DFA48_specialS = "\f\uffff}>";

    static String[] DFA48_transitionS;

    static short[] DFA48_eot;

    static short[] DFA48_eof;

    static char[] DFA48_min;

    static char[] DFA48_max;

    static short[] DFA48_accept;

    static short[] DFA48_special;

    static short[][] DFA48_transition;

    public static BitSet FOLLOW_charSet_in_styleSheet468;

    public static BitSet FOLLOW_imports_in_styleSheet472;

    public static BitSet FOLLOW_bodylist_in_styleSheet477;

    public static BitSet FOLLOW_EOF_in_styleSheet481;

    public static BitSet FOLLOW_CHARSET_SYM_in_charSet502;

    public static BitSet FOLLOW_STRING_in_charSet504;

    public static BitSet FOLLOW_SEMI_in_charSet506;

    public static BitSet FOLLOW_IMPORT_SYM_in_imports523;

    public static BitSet FOLLOW_set_in_imports525;

    public static BitSet FOLLOW_medium_in_imports532;

    public static BitSet FOLLOW_COMMA_in_imports535;

    public static BitSet FOLLOW_medium_in_imports537;

    public static BitSet FOLLOW_SEMI_in_imports543;

    public static BitSet FOLLOW_MEDIA_SYM_in_media558;

    public static BitSet FOLLOW_medium_in_media560;

    public static BitSet FOLLOW_COMMA_in_media563;

    public static BitSet FOLLOW_medium_in_media565;

    public static BitSet FOLLOW_LBRACE_in_media571;

    public static BitSet FOLLOW_ruleSet_in_media576;

    public static BitSet FOLLOW_RBRACE_in_media580;

    public static BitSet FOLLOW_IDENT_in_medium594;

    public static BitSet FOLLOW_bodyset_in_bodylist608;

    public static BitSet FOLLOW_ruleSet_in_bodyset621;

    public static BitSet FOLLOW_media_in_bodyset626;

    public static BitSet FOLLOW_page_in_bodyset632;

    public static BitSet FOLLOW_PAGE_SYM_in_page646;

    public static BitSet FOLLOW_pseudoPage_in_page648;

    public static BitSet FOLLOW_LBRACE_in_page653;

    public static BitSet FOLLOW_declaration_in_page658;

    public static BitSet FOLLOW_SEMI_in_page660;

    public static BitSet FOLLOW_declaration_in_page663;

    public static BitSet FOLLOW_SEMI_in_page665;

    public static BitSet FOLLOW_RBRACE_in_page671;

    public static BitSet FOLLOW_COLON_in_pseudoPage683;

    public static BitSet FOLLOW_IDENT_in_pseudoPage685;

    public static BitSet FOLLOW_SOLIDUS_in_operator697;

    public static BitSet FOLLOW_COMMA_in_operator702;

    public static BitSet FOLLOW_PLUS_in_combinator723;

    public static BitSet FOLLOW_TILDE_in_combinator731;

    public static BitSet FOLLOW_GREATER_in_combinator739;

    public static BitSet FOLLOW_IDENT_in_property766;

    public static BitSet FOLLOW_selector_in_ruleSet778;

    public static BitSet FOLLOW_COMMA_in_ruleSet781;

    public static BitSet FOLLOW_selector_in_ruleSet783;

    public static BitSet FOLLOW_LBRACE_in_ruleSet787;

    public static BitSet FOLLOW_declaration_in_ruleSet791;

    public static BitSet FOLLOW_SEMI_in_ruleSet794;

    public static BitSet FOLLOW_declaration_in_ruleSet796;

    public static BitSet FOLLOW_SEMI_in_ruleSet800;

    public static BitSet FOLLOW_RBRACE_in_ruleSet807;

    public static BitSet FOLLOW_simpleSelector_in_selector835;

    public static BitSet FOLLOW_combinator_in_selector846;

    public static BitSet FOLLOW_simpleSelector_in_selector850;

    public static BitSet FOLLOW_elementName_in_simpleSelector875;

    public static BitSet FOLLOW_elementSubsequent_in_simpleSelector882;

    public static BitSet FOLLOW_elementSubsequent_in_simpleSelector905;

    public static BitSet FOLLOW_set_in_esPred0;

    public static BitSet FOLLOW_HASH_in_elementSubsequent952;

    public static BitSet FOLLOW_cssClass_in_elementSubsequent969;

    public static BitSet FOLLOW_pseudo_in_elementSubsequent983;

    public static BitSet FOLLOW_attrib_in_elementSubsequent997;

    public static BitSet FOLLOW_DOT_in_cssClass1014;

    public static BitSet FOLLOW_IDENT_in_cssClass1016;

    public static BitSet FOLLOW_STRING_in_elementName1033;

    public static BitSet FOLLOW_IDENT_in_elementName1046;

    public static BitSet FOLLOW_STAR_in_elementName1059;

    public static BitSet FOLLOW_LBRACKET_in_attrib1079;

    public static BitSet FOLLOW_IDENT_in_attrib1085;

    public static BitSet FOLLOW_set_in_attrib1099;

    public static BitSet FOLLOW_set_in_attrib1138;

    public static BitSet FOLLOW_RBRACKET_in_attrib1177;

    public static BitSet FOLLOW_COLON_in_pseudo1187;

    public static BitSet FOLLOW_IDENT_in_pseudo1189;

    public static BitSet FOLLOW_LPAREN_in_pseudo1194;

    public static BitSet FOLLOW_IDENT_in_pseudo1196;

    public static BitSet FOLLOW_RPAREN_in_pseudo1199;

    public static BitSet FOLLOW_121_in_declaration1216;

    public static BitSet FOLLOW_COLON_in_declaration1218;

    public static BitSet FOLLOW_borderStyles_in_declaration1220;

    public static BitSet FOLLOW_IMPORTANT_SYM_in_declaration1222;

    public static BitSet FOLLOW_property_in_declaration1239;

    public static BitSet FOLLOW_COLON_in_declaration1241;

    public static BitSet FOLLOW_expr_in_declaration1243;

    public static BitSet FOLLOW_IMPORTANT_SYM_in_declaration1245;

    public static BitSet FOLLOW_font_in_expr1271;

    public static BitSet FOLLOW_terms_in_expr1280;

    public static BitSet FOLLOW_COMMA_in_expr1283;

    public static BitSet FOLLOW_terms_in_expr1285;

    public static BitSet FOLLOW_term_in_terms1304;

    public static BitSet FOLLOW_paint_in_term1329;

    public static BitSet FOLLOW_size_in_term1342;

    public static BitSet FOLLOW_STRING_in_term1347;

    public static BitSet FOLLOW_URI_in_term1352;

    public static BitSet FOLLOW_IDENT_in_term1357;

    public static BitSet FOLLOW_hexColor_in_term1362;

    public static BitSet FOLLOW_function_in_term1367;

    public static BitSet FOLLOW_set_in_size0;

    public static BitSet FOLLOW_HASH_in_hexColor1452;

    public static BitSet FOLLOW_colorFunction_in_function1475;

    public static BitSet FOLLOW_IDENT_in_function1480;

    public static BitSet FOLLOW_LPAREN_in_function1482;

    public static BitSet FOLLOW_expr_in_function1484;

    public static BitSet FOLLOW_RPAREN_in_function1486;

    public static BitSet FOLLOW_set_in_paintPred0;

    public static BitSet FOLLOW_122_in_paint1526;

    public static BitSet FOLLOW_point_in_paint1530;

    public static BitSet FOLLOW_124_in_paint1532;

    public static BitSet FOLLOW_point_in_paint1536;

    public static BitSet FOLLOW_125_in_paint1538;

    public static BitSet FOLLOW_stop_in_paint1540;

    public static BitSet FOLLOW_cycleMethod_in_paint1543;

    public static BitSet FOLLOW_123_in_paint1569;

    public static BitSet FOLLOW_point_in_paint1574;

    public static BitSet FOLLOW_COMMA_in_paint1576;

    public static BitSet FOLLOW_size_in_paint1582;

    public static BitSet FOLLOW_126_in_paint1585;

    public static BitSet FOLLOW_point_in_paint1589;

    public static BitSet FOLLOW_125_in_paint1593;

    public static BitSet FOLLOW_stop_in_paint1595;

    public static BitSet FOLLOW_cycleMethod_in_paint1598;

    public static BitSet FOLLOW_LPAREN_in_point1638;

    public static BitSet FOLLOW_size_in_point1642;

    public static BitSet FOLLOW_COMMA_in_point1644;

    public static BitSet FOLLOW_size_in_point1648;

    public static BitSet FOLLOW_RPAREN_in_point1650;

    public static BitSet FOLLOW_LPAREN_in_stop1676;

    public static BitSet FOLLOW_size_in_stop1678;

    public static BitSet FOLLOW_COMMA_in_stop1680;

    public static BitSet FOLLOW_colorFunction_in_stop1682;

    public static BitSet FOLLOW_RPAREN_in_stop1684;

    public static BitSet FOLLOW_LPAREN_in_stop1698;

    public static BitSet FOLLOW_size_in_stop1700;

    public static BitSet FOLLOW_COMMA_in_stop1702;

    public static BitSet FOLLOW_IDENT_in_stop1704;

    public static BitSet FOLLOW_RPAREN_in_stop1706;

    public static BitSet FOLLOW_LPAREN_in_stop1720;

    public static BitSet FOLLOW_size_in_stop1722;

    public static BitSet FOLLOW_COMMA_in_stop1724;

    public static BitSet FOLLOW_hexColor_in_stop1726;

    public static BitSet FOLLOW_RPAREN_in_stop1728;

    public static BitSet FOLLOW_IDENT_in_cycleMethod1751;

    public static BitSet FOLLOW_IDENT_in_cycleMethod1758;

    public static BitSet FOLLOW_set_in_colorFuncPred0;

    public static BitSet FOLLOW_127_in_colorFunction1802;

    public static BitSet FOLLOW_128_in_colorFunction1806;

    public static BitSet FOLLOW_LPAREN_in_colorFunction1809;

    public static BitSet FOLLOW_NUMBER_in_colorFunction1813;

    public static BitSet FOLLOW_COMMA_in_colorFunction1815;

    public static BitSet FOLLOW_NUMBER_in_colorFunction1819;

    public static BitSet FOLLOW_COMMA_in_colorFunction1821;

    public static BitSet FOLLOW_NUMBER_in_colorFunction1825;

    public static BitSet FOLLOW_COMMA_in_colorFunction1828;

    public static BitSet FOLLOW_NUMBER_in_colorFunction1832;

    public static BitSet FOLLOW_RPAREN_in_colorFunction1836;

    public static BitSet FOLLOW_129_in_colorFunction1865;

    public static BitSet FOLLOW_130_in_colorFunction1869;

    public static BitSet FOLLOW_LPAREN_in_colorFunction1872;

    public static BitSet FOLLOW_NUMBER_in_colorFunction1876;

    public static BitSet FOLLOW_COMMA_in_colorFunction1878;

    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1882;

    public static BitSet FOLLOW_COMMA_in_colorFunction1884;

    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1888;

    public static BitSet FOLLOW_COMMA_in_colorFunction1891;

    public static BitSet FOLLOW_NUMBER_in_colorFunction1895;

    public static BitSet FOLLOW_RPAREN_in_colorFunction1899;

    public static BitSet FOLLOW_131_in_colorFunction1928;

    public static BitSet FOLLOW_LPAREN_in_colorFunction1930;

    public static BitSet FOLLOW_colorFunction_in_colorFunction1932;

    public static BitSet FOLLOW_COMMA_in_colorFunction1934;

    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1936;

    public static BitSet FOLLOW_RPAREN_in_colorFunction1938;

    public static BitSet FOLLOW_131_in_colorFunction1953;

    public static BitSet FOLLOW_LPAREN_in_colorFunction1955;

    public static BitSet FOLLOW_IDENT_in_colorFunction1957;

    public static BitSet FOLLOW_COMMA_in_colorFunction1959;

    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1961;

    public static BitSet FOLLOW_RPAREN_in_colorFunction1963;

    public static BitSet FOLLOW_131_in_colorFunction1979;

    public static BitSet FOLLOW_LPAREN_in_colorFunction1981;

    public static BitSet FOLLOW_hexColor_in_colorFunction1983;

    public static BitSet FOLLOW_COMMA_in_colorFunction1985;

    public static BitSet FOLLOW_PERCENTAGE_in_colorFunction1987;

    public static BitSet FOLLOW_RPAREN_in_colorFunction1989;

    public static BitSet FOLLOW_132_in_colorFunction2005;

    public static BitSet FOLLOW_colorFunction_in_colorFunction2007;

    public static BitSet FOLLOW_125_in_colorFunction2009;

    public static BitSet FOLLOW_stop_in_colorFunction2011;

    public static BitSet FOLLOW_132_in_colorFunction2028;

    public static BitSet FOLLOW_IDENT_in_colorFunction2031;

    public static BitSet FOLLOW_125_in_colorFunction2033;

    public static BitSet FOLLOW_stop_in_colorFunction2035;

    public static BitSet FOLLOW_132_in_colorFunction2052;

    public static BitSet FOLLOW_hexColor_in_colorFunction2055;

    public static BitSet FOLLOW_125_in_colorFunction2057;

    public static BitSet FOLLOW_stop_in_colorFunction2059;

    public static BitSet FOLLOW_fontFamily_in_font2087;

    public static BitSet FOLLOW_fontSize_in_font2099;

    public static BitSet FOLLOW_IDENT_in_font2115;

    public static BitSet FOLLOW_IDENT_in_font2131;

    public static BitSet FOLLOW_fontShorthand_in_font2146;

    public static BitSet FOLLOW_IDENT_in_fontShorthand2168;

    public static BitSet FOLLOW_IDENT_in_fontShorthand2173;

    public static BitSet FOLLOW_IDENT_in_fontShorthand2177;

    public static BitSet FOLLOW_fontSize_in_fontShorthand2184;

    public static BitSet FOLLOW_fontFamily_in_fontShorthand2188;

    public static BitSet FOLLOW_IDENT_in_fontShorthand2218;

    public static BitSet FOLLOW_IDENT_in_fontFamily2243;

    public static BitSet FOLLOW_STRING_in_fontFamily2249;

    public static BitSet FOLLOW_COMMA_in_fontFamily2253;

    public static BitSet FOLLOW_IDENT_in_fontFamily2256;

    public static BitSet FOLLOW_STRING_in_fontFamily2260;

    public static BitSet FOLLOW_size_in_fontSize2283;

    public static BitSet FOLLOW_IDENT_in_fontSize2287;

    public static BitSet FOLLOW_borderStyle_in_borderStyles2299;

    public static BitSet FOLLOW_COMMA_in_borderStyles2302;

    public static BitSet FOLLOW_borderStyle_in_borderStyles2304;

    public static BitSet FOLLOW_dashStyle_in_borderStyle2323;

    public static BitSet FOLLOW_133_in_borderStyle2326;

    public static BitSet FOLLOW_IDENT_in_borderStyle2330;

    public static BitSet FOLLOW_134_in_borderStyle2335;

    public static BitSet FOLLOW_lineJoin_in_borderStyle2339;

    public static BitSet FOLLOW_135_in_borderStyle2344;

    public static BitSet FOLLOW_IDENT_in_borderStyle2348;

    public static BitSet FOLLOW_IDENT_in_dashStyle2395;

    public static BitSet FOLLOW_IDENT_in_lineJoin2407;

    public static BitSet FOLLOW_size_in_lineJoin2409;

    public static BitSet FOLLOW_esPred_in_synpred1_CSS_2_1_879;

    public static BitSet FOLLOW_esPred_in_synpred2_CSS_2_1_902;

    public static BitSet FOLLOW_paintPred_in_synpred3_CSS_2_1_1326;

    public static BitSet FOLLOW_colorFuncPred_in_synpred4_CSS_2_1_1472;

    protected TreeAdaptor adaptor = new CommonTreeAdaptor();

    public static class styleSheet_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class charSet_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class imports_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class media_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class medium_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class bodylist_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class bodyset_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class page_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class pseudoPage_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class operator_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class combinator_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class property_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class ruleSet_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class selector_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class simpleSelector_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class esPred_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class elementSubsequent_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class cssClass_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class elementName_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class attrib_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class pseudo_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class declaration_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class expr_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class terms_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class term_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class size_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class hexColor_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class function_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class paintPred_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class paint_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class point_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class stop_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class cycleMethod_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class colorFuncPred_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class colorFunction_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class font_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class fontShorthand_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class fontFamily_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class fontSize_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class borderStyles_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class borderStyle_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class dashStyle_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public static class lineJoin_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return null;
        }
    };

    public CSS_2_1_Parser(TokenStream input) {
        this(input, new RecognizerSharedState());
    }

    public CSS_2_1_Parser(TokenStream input, RecognizerSharedState state) {
        super(input, state);
        dfa16 = new DFA16(this);
        dfa30 = new DFA30(this);
        dfa48 = new DFA48(this);
    }

    public void setTreeAdaptor(TreeAdaptor adaptor) {
    }

    public TreeAdaptor getTreeAdaptor() {
        return null;
    }

    public String[] getTokenNames() {
        return null;
    }

    public String getGrammarFileName() {
        return null;
    }

    public final styleSheet_return styleSheet() throws RecognitionException {
        return null;
    }

    public final charSet_return charSet() throws RecognitionException {
        return null;
    }

    public final imports_return imports() throws RecognitionException {
        return null;
    }

    public final media_return media() throws RecognitionException {
        return null;
    }

    public final medium_return medium() throws RecognitionException {
        return null;
    }

    public final bodylist_return bodylist() throws RecognitionException {
        return null;
    }

    public final bodyset_return bodyset() throws RecognitionException {
        return null;
    }

    public final page_return page() throws RecognitionException {
        return null;
    }

    public final pseudoPage_return pseudoPage() throws RecognitionException {
        return null;
    }

    public final operator_return operator() throws RecognitionException {
        return null;
    }

    public final combinator_return combinator() throws RecognitionException {
        return null;
    }

    public final property_return property() throws RecognitionException {
        return null;
    }

    public final ruleSet_return ruleSet() throws RecognitionException {
        return null;
    }

    public final selector_return selector() throws RecognitionException {
        return null;
    }

    public final simpleSelector_return simpleSelector() throws RecognitionException {
        return null;
    }

    public final esPred_return esPred() throws RecognitionException {
        return null;
    }

    public final elementSubsequent_return elementSubsequent() throws RecognitionException {
        return null;
    }

    public final cssClass_return cssClass() throws RecognitionException {
        return null;
    }

    public final elementName_return elementName() throws RecognitionException {
        return null;
    }

    public final attrib_return attrib() throws RecognitionException {
        return null;
    }

    public final pseudo_return pseudo() throws RecognitionException {
        return null;
    }

    public final declaration_return declaration() throws RecognitionException {
        return null;
    }

    public final expr_return expr() throws RecognitionException {
        return null;
    }

    public final terms_return terms() throws RecognitionException {
        return null;
    }

    public final term_return term() throws RecognitionException {
        return null;
    }

    public final size_return size() throws RecognitionException {
        return null;
    }

    public final hexColor_return hexColor() throws RecognitionException {
        return null;
    }

    public final function_return function() throws RecognitionException {
        return null;
    }

    public final paintPred_return paintPred() throws RecognitionException {
        return null;
    }

    public final paint_return paint() throws RecognitionException {
        return null;
    }

    public final point_return point() throws RecognitionException {
        return null;
    }

    public final stop_return stop() throws RecognitionException {
        return null;
    }

    public final cycleMethod_return cycleMethod() throws RecognitionException {
        return null;
    }

    public final colorFuncPred_return colorFuncPred() throws RecognitionException {
        return null;
    }

    public final colorFunction_return colorFunction() throws RecognitionException {
        return null;
    }

    public final font_return font() throws RecognitionException {
        return null;
    }

    public final fontShorthand_return fontShorthand() throws RecognitionException {
        return null;
    }

    public final fontFamily_return fontFamily() throws RecognitionException {
        return null;
    }

    public final fontSize_return fontSize() throws RecognitionException {
        return null;
    }

    public final borderStyles_return borderStyles() throws RecognitionException {
        return null;
    }

    public final borderStyle_return borderStyle() throws RecognitionException {
        return null;
    }

    public final dashStyle_return dashStyle() throws RecognitionException {
        return null;
    }

    public final lineJoin_return lineJoin() throws RecognitionException {
        return null;
    }

    public final void synpred1_CSS_2_1__fragment() throws RecognitionException {
    }

    public final void synpred2_CSS_2_1__fragment() throws RecognitionException {
    }

    public final void synpred3_CSS_2_1__fragment() throws RecognitionException {
    }

    public final void synpred4_CSS_2_1__fragment() throws RecognitionException {
    }

    public final boolean synpred2_CSS_2_1_() {
        return false;
    }

    public final boolean synpred4_CSS_2_1_() {
        return false;
    }

    public final boolean synpred1_CSS_2_1_() {
        return false;
    }

    public final boolean synpred3_CSS_2_1_() {
        return false;
    }

    class DFA16 extends DFA {

        public DFA16(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            decisionNumber = 16;
            eot = CSS_2_1_Parser.DFA16_eot;
            eof = CSS_2_1_Parser.DFA16_eof;
            min = CSS_2_1_Parser.DFA16_min;
            max = CSS_2_1_Parser.DFA16_max;
            accept = CSS_2_1_Parser.DFA16_accept;
            special = CSS_2_1_Parser.DFA16_special;
            transition = CSS_2_1_Parser.DFA16_transition;
        }

        public String getDescription() {
            return null;
        }

        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {

            return 0;
        }
    }

    class DFA30 extends DFA {

        public DFA30(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            decisionNumber = 30;
            eot = CSS_2_1_Parser.DFA30_eot;
            eof = CSS_2_1_Parser.DFA30_eof;
            min = CSS_2_1_Parser.DFA30_min;
            max = CSS_2_1_Parser.DFA30_max;
            accept = CSS_2_1_Parser.DFA30_accept;
            special = CSS_2_1_Parser.DFA30_special;
            transition = CSS_2_1_Parser.DFA30_transition;
        }

        public String getDescription() {
            return null;
        }

        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {

            return 0;
        }
    }

    class DFA48 extends DFA {

        public DFA48(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            decisionNumber = 48;
            eot = CSS_2_1_Parser.DFA48_eot;
            eof = CSS_2_1_Parser.DFA48_eof;
            min = CSS_2_1_Parser.DFA48_min;
            max = CSS_2_1_Parser.DFA48_max;
            accept = CSS_2_1_Parser.DFA48_accept;
            special = CSS_2_1_Parser.DFA48_special;
            transition = CSS_2_1_Parser.DFA48_transition;
        }

        public String getDescription() {
            return null;
        }
    }
}
