package com.sun.stylesheet.css.parser;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.CommonToken;
import org.antlr.runtime.DFA;
import org.antlr.runtime.IntStream;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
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

    static String[] DFA16_transitionS = {
            "\u0001\u0006\u0003\uffff\u0001\u0001\u0001\uffff\u0001\u0001\u0001\uffff\u0001\u0006\u0001\uffff\u0001\u0004\u0001\uffff\u0003\u0006\u0001\u0002\u0001\u0003\u0001\u0005\u0001\u0006",
            "",
            "",
            "\u0001\u0007",
            "\u0001\u0008",
            "\u0001\u0009",
            "",
            "",
            "",
            "\u0003\n\u0001\u000b",
            "\u0001\u000c\u0007\uffff\u0001\u000c",
            "",
            "\u0001\u000b"
    };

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

    static String[] DFA30_transitionS = {
            "\u0001\u0004\u0002\uffff\u0001\u0005\u0004\uffff\u0001\u0006\u0006\uffff\u0001\u0007\n\uffff\n\u0003\u002f\uffff\u0001\u0001\u0001\u0002\u0003\uffff\u0006\u0008",
            "",
            "",
            "",
            "",
            "",
            "\u0002\u0009\u0001\uffff\u0002\u0009\u0002\uffff\u0002\u0009\u0006\uffff\u0001\u0009\u0007\uffff\u0001\u0008\u000c\u0009\u002f\uffff\u0002\u0009\u0003\uffff\u0006\u0009",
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

    static final String DFA48_eotS = "\f\uffff";

    static final String DFA48_eofS = "\f\uffff";

    static final String DFA48_minS = "\u0001\u007f\u0002\uffff\u0001>\u0002/\u0006\uffff";

    static final String DFA48_maxS = "\u0001\u0084\u0002\uffff\u0001>\u0002\u0084\u0006\uffff";

    static final String DFA48_acceptS = "\u0001\uffff\u0001\u0001\u0001\u0002\u0003\uffff\u0001\u0007\u0001\b"
            + "\u0001\u0006\u0001\u0004\u0001\u0003\u0001\u0005";

    static final String DFA48_specialS = "\f\uffff}>";

    static String[] DFA48_transitionS = {
            "\u0002\u0001\u0002\u0002\u0001\u0003\u0001\u0005",
            "",
            "",
            "\u0001\u0004",
            "\u0001\u0009\u0006\uffff\u0001\u000b\u0048\uffff\u0006\n",
            "\u0001\u0006\u0006\uffff\u0001\u0007\u0048\uffff\u0006\u0008",
            "",
            "",
            "",
            "",
            "",
            ""
    };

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

    static {
        tokenNames = new String[] {
            "<invalid>", "<EOR>", "<DOWN>", "<UP>", "RULE", "SELECTOR", "DECLARATION", "DESCENDANT", "CHILD",
            "TYPE_SELECTOR", "CLASS_SELECTOR", "ID_SELECTOR", "PSEUDOCLASS", "BORDER_STYLE", "DERIVE",
            "EXPR", "FONT", "FONT_FAMILY", "FONT_SIZE", "FONT_STYLE", "FONT_VARIANT", "FONT_WEIGHT",
            "FUNCTION", "GRADIENT", "HEXCOLOR", "HSBA", "LADDER", "LINEAR", "NORMAL", "PAINT", "POINT",
            "RADIAL", "RGBA", "SPACE", "STOP", "STROKE_TYPE", "STROKE_LINE_JOIN", "STROKE_LINE_CAP",
            "CHARSET_SYM", "STRING", "SEMI", "IMPORT_SYM", "URI", "COMMA", "MEDIA_SYM", "LBRACE", "RBRACE",
            "IDENT", "PAGE_SYM", "COLON", "SOLIDUS", "PLUS", "TILDE", "GREATER", "HASH", "DOT", "LBRACKET",
            "STAR", "OPEQ", "INCLUDES", "DASHMATCH", "RBRACKET", "LPAREN", "RPAREN", "IMPORTANT_SYM",
            "NUMBER", "PERCENTAGE", "EMS", "EXS", "PX", "CM", "MM", "IN", "PT", "PC", "ANGLE", "TIME",
            "FREQ", "HEXCHAR", "NONASCII", "UNICODE", "ESCAPE", "NMSTART", "NMCHAR", "NAME", "URL", "A", "B",
            "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "COMMENT", "CDO", "CDC", "MINUS", "INVALID", "WS", "DIMENSION", "NL",
            "LINE_CONTINUATION", "'-fx-border-style'", "'linear'", "'radial'", "'to'", "'stops'", "'focus'",
            "'rgb'", "'rgba'", "'hsb'", "'hsba'", "'derive'", "'ladder'", "'stroke-type'",
            "'stroke-line-join'", "'stroke-line-cap'"
        };
        DFA16_eot = DFA.unpackEncodedString(DFA16_eotS);
        DFA16_eof = DFA.unpackEncodedString(DFA16_eofS);
        DFA16_min = DFA.unpackEncodedStringToUnsignedChars(DFA16_minS);
        DFA16_max = DFA.unpackEncodedStringToUnsignedChars(DFA16_maxS);
        DFA16_accept = DFA.unpackEncodedString(DFA16_acceptS);
        DFA16_special = DFA.unpackEncodedString(DFA16_specialS);
        DFA16_transition = new short[DFA16_transitionS.length][];
        for (int i = 0; i < DFA16_transitionS.length; i++) {
            DFA16_transition[i] = DFA.unpackEncodedString(DFA16_transitionS[i]);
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
        DFA48_eot = DFA.unpackEncodedString(DFA48_eotS);
        DFA48_eof = DFA.unpackEncodedString(DFA48_eofS);
        DFA48_min = DFA.unpackEncodedStringToUnsignedChars(DFA48_minS);
        DFA48_max = DFA.unpackEncodedStringToUnsignedChars(DFA48_maxS);
        DFA48_accept = DFA.unpackEncodedString(DFA48_acceptS);
        DFA48_special = DFA.unpackEncodedString(DFA48_specialS);
        DFA48_transition = new short[DFA48_transitionS.length][];
        for (int i = 0; i < DFA48_transitionS.length; i++) {
            DFA48_transition[i] = DFA.unpackEncodedString(DFA48_transitionS[i]);
        }
        FOLLOW_charSet_in_styleSheet468 = new BitSet(new long[]{0x03C3928000000000L});
        FOLLOW_imports_in_styleSheet472 = new BitSet(new long[]{0x03C3928000000000L});
        FOLLOW_bodylist_in_styleSheet477 = new BitSet(new long[]{0x0000000000000000L});
        FOLLOW_EOF_in_styleSheet481 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_CHARSET_SYM_in_charSet502 = new BitSet(new long[]{0x0000008000000000L});
        FOLLOW_STRING_in_charSet504 = new BitSet(new long[]{0x0000010000000000L});
        FOLLOW_SEMI_in_charSet506 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IMPORT_SYM_in_imports523 = new BitSet(new long[]{0x0000048000000000L});
        FOLLOW_set_in_imports525 = new BitSet(new long[]{0x0000810000000000L});
        FOLLOW_medium_in_imports532 = new BitSet(new long[]{0x0000090000000000L});
        FOLLOW_COMMA_in_imports535 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_medium_in_imports537 = new BitSet(new long[]{0x0000090000000000L});
        FOLLOW_SEMI_in_imports543 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_MEDIA_SYM_in_media558 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_medium_in_media560 = new BitSet(new long[]{0x0000280000000000L});
        FOLLOW_COMMA_in_media563 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_medium_in_media565 = new BitSet(new long[]{0x0000280000000000L});
        FOLLOW_LBRACE_in_media571 = new BitSet(new long[]{0x03C2C08000000000L});
        FOLLOW_ruleSet_in_media576 = new BitSet(new long[]{0x03C2C08000000000L});
        FOLLOW_RBRACE_in_media580 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_medium594 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_bodyset_in_bodylist608 = new BitSet(new long[]{0x03C3908000000002L});
        FOLLOW_ruleSet_in_bodyset621 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_media_in_bodyset626 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_page_in_bodyset632 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_PAGE_SYM_in_page646 = new BitSet(new long[]{0x0002200000000000L});
        FOLLOW_pseudoPage_in_page648 = new BitSet(new long[]{0x0000200000000000L});
        FOLLOW_LBRACE_in_page653 = new BitSet(new long[]{0x0000800000000000L, 0x0200000000000000L});
        FOLLOW_declaration_in_page658 = new BitSet(new long[]{0x0000010000000000L});
        FOLLOW_SEMI_in_page660 = new BitSet(new long[]{0x0000C00000000000L, 0x0200000000000000L});
        FOLLOW_declaration_in_page663 = new BitSet(new long[]{0x0000010000000000L});
        FOLLOW_SEMI_in_page665 = new BitSet(new long[]{0x0000C00000000000L, 0x0200000000000000L});
        FOLLOW_RBRACE_in_page671 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_COLON_in_pseudoPage683 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_pseudoPage685 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_SOLIDUS_in_operator697 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_COMMA_in_operator702 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_PLUS_in_combinator723 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_TILDE_in_combinator731 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_GREATER_in_combinator739 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_property766 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_selector_in_ruleSet778 = new BitSet(new long[]{0x0000280000000000L});
        FOLLOW_COMMA_in_ruleSet781 = new BitSet(new long[]{0x03C2808000000000L});
        FOLLOW_selector_in_ruleSet783 = new BitSet(new long[]{0x0000280000000000L});
        FOLLOW_LBRACE_in_ruleSet787 = new BitSet(new long[]{0x0000800000000000L, 0x0200000000000000L});
        FOLLOW_declaration_in_ruleSet791 = new BitSet(new long[]{0x0000410000000000L});
        FOLLOW_SEMI_in_ruleSet794 = new BitSet(new long[]{0x0000800000000000L, 0x0200000000000000L});
        FOLLOW_declaration_in_ruleSet796 = new BitSet(new long[]{0x0000410000000000L});
        FOLLOW_SEMI_in_ruleSet800 = new BitSet(new long[]{0x0000400000000000L});
        FOLLOW_RBRACE_in_ruleSet807 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_simpleSelector_in_selector835 = new BitSet(new long[]{0x03FA808000000002L});
        FOLLOW_combinator_in_selector846 = new BitSet(new long[]{0x03C2808000000000L});
        FOLLOW_simpleSelector_in_selector850 = new BitSet(new long[]{0x03FA808000000002L});
        FOLLOW_elementName_in_simpleSelector875 = new BitSet(new long[]{0x01C2000000000002L});
        FOLLOW_elementSubsequent_in_simpleSelector882 = new BitSet(new long[]{0x01C2000000000002L});
        FOLLOW_elementSubsequent_in_simpleSelector905 = new BitSet(new long[]{0x01C2000000000002L});
        FOLLOW_set_in_esPred0 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_HASH_in_elementSubsequent952 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_cssClass_in_elementSubsequent969 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_pseudo_in_elementSubsequent983 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_attrib_in_elementSubsequent997 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_DOT_in_cssClass1014 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_cssClass1016 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_STRING_in_elementName1033 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_elementName1046 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_STAR_in_elementName1059 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LBRACKET_in_attrib1079 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_attrib1085 = new BitSet(new long[]{0x3C00000000000000L});
        FOLLOW_set_in_attrib1099 = new BitSet(new long[]{0x0000808000000000L});
        FOLLOW_set_in_attrib1138 = new BitSet(new long[]{0x2000000000000000L});
        FOLLOW_RBRACKET_in_attrib1177 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_COLON_in_pseudo1187 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_pseudo1189 = new BitSet(new long[]{0x4000000000000002L});
        FOLLOW_LPAREN_in_pseudo1194 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_pseudo1196 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_pseudo1199 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_121_in_declaration1216 = new BitSet(new long[]{0x0002000000000000L});
        FOLLOW_COLON_in_declaration1218 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_borderStyles_in_declaration1220 = new BitSet(new long[]{0x0000000000000002L, 0x0000000000000001L});
        FOLLOW_IMPORTANT_SYM_in_declaration1222 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_property_in_declaration1239 = new BitSet(new long[]{0x0002000000000000L});
        FOLLOW_COLON_in_declaration1241 = new BitSet(new long[]{0x0040848000000000L, 0x8C000000000007FEL, 0x000000000000001FL});
        FOLLOW_expr_in_declaration1243 = new BitSet(new long[]{0x0000000000000002L, 0x0000000000000001L});
        FOLLOW_IMPORTANT_SYM_in_declaration1245 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_font_in_expr1271 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_terms_in_expr1280 = new BitSet(new long[]{0x0000080000000002L});
        FOLLOW_COMMA_in_expr1283 = new BitSet(new long[]{0x0040848000000000L, 0x8C000000000007FEL, 0x000000000000001FL});
        FOLLOW_terms_in_expr1285 = new BitSet(new long[]{0x0000080000000002L});
        FOLLOW_term_in_terms1304 = new BitSet(new long[]{0x0040848000000002L, 0x8C000000000007FEL, 0x000000000000001FL});
        FOLLOW_paint_in_term1329 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_size_in_term1342 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_STRING_in_term1347 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_URI_in_term1352 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_term1357 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_hexColor_in_term1362 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_function_in_term1367 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_set_in_size0 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_HASH_in_hexColor1452 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_colorFunction_in_function1475 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_function1480 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_LPAREN_in_function1482 = new BitSet(new long[]{0x0040848000000000L, 0x8C000000000007FEL, 0x000000000000001FL});
        FOLLOW_expr_in_function1484 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_function1486 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_set_in_paintPred0 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_122_in_paint1526 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_point_in_paint1530 = new BitSet(new long[]{0x0000000000000000L, 0x1000000000000000L});
        FOLLOW_124_in_paint1532 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_point_in_paint1536 = new BitSet(new long[]{0x0000000000000000L, 0x2000000000000000L});
        FOLLOW_125_in_paint1538 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_stop_in_paint1540 = new BitSet(new long[]{0x4000800000000002L});
        FOLLOW_cycleMethod_in_paint1543 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_123_in_paint1569 = new BitSet(new long[]{0x4000000000000000L, 0x00000000000007FEL});
        FOLLOW_point_in_paint1574 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_paint1576 = new BitSet(new long[]{0x0000000000000000L, 0x00000000000007FEL});
        FOLLOW_size_in_paint1582 = new BitSet(new long[]{0x0000000000000000L, 0x6000000000000000L});
        FOLLOW_126_in_paint1585 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_point_in_paint1589 = new BitSet(new long[]{0x0000000000000000L, 0x2000000000000000L});
        FOLLOW_125_in_paint1593 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_stop_in_paint1595 = new BitSet(new long[]{0x4000800000000002L});
        FOLLOW_cycleMethod_in_paint1598 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LPAREN_in_point1638 = new BitSet(new long[]{0x0000000000000000L, 0x00000000000007FEL});
        FOLLOW_size_in_point1642 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_point1644 = new BitSet(new long[]{0x0000000000000000L, 0x00000000000007FEL});
        FOLLOW_size_in_point1648 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_point1650 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LPAREN_in_stop1676 = new BitSet(new long[]{0x0000000000000000L, 0x00000000000007FEL});
        FOLLOW_size_in_stop1678 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_stop1680 = new BitSet(new long[]{0x0000000000000000L, 0x8000000000000000L, 0x000000000000001FL});
        FOLLOW_colorFunction_in_stop1682 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_stop1684 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LPAREN_in_stop1698 = new BitSet(new long[]{0x0000000000000000L, 0x00000000000007FEL});
        FOLLOW_size_in_stop1700 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_stop1702 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_stop1704 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_stop1706 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LPAREN_in_stop1720 = new BitSet(new long[]{0x0000000000000000L, 0x00000000000007FEL});
        FOLLOW_size_in_stop1722 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_stop1724 = new BitSet(new long[]{0x0040000000000000L});
        FOLLOW_hexColor_in_stop1726 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_stop1728 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_cycleMethod1751 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_cycleMethod1758 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_set_in_colorFuncPred0 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_127_in_colorFunction1802 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_128_in_colorFunction1806 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_LPAREN_in_colorFunction1809 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1813 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_colorFunction1815 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1819 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_colorFunction1821 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1825 = new BitSet(new long[]{0x8000080000000000L});
        FOLLOW_COMMA_in_colorFunction1828 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1832 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_colorFunction1836 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_129_in_colorFunction1865 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_130_in_colorFunction1869 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_LPAREN_in_colorFunction1872 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1876 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_colorFunction1878 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1882 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_colorFunction1884 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1888 = new BitSet(new long[]{0x8000080000000000L});
        FOLLOW_COMMA_in_colorFunction1891 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000002L});
        FOLLOW_NUMBER_in_colorFunction1895 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_colorFunction1899 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_131_in_colorFunction1928 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_LPAREN_in_colorFunction1930 = new BitSet(new long[]{0x0000000000000000L, 0x8000000000000000L, 0x000000000000001FL});
        FOLLOW_colorFunction_in_colorFunction1932 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_colorFunction1934 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1936 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_colorFunction1938 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_131_in_colorFunction1953 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_LPAREN_in_colorFunction1955 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_colorFunction1957 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_colorFunction1959 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1961 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_colorFunction1963 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_131_in_colorFunction1979 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_LPAREN_in_colorFunction1981 = new BitSet(new long[]{0x0040000000000000L});
        FOLLOW_hexColor_in_colorFunction1983 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_COMMA_in_colorFunction1985 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
        FOLLOW_PERCENTAGE_in_colorFunction1987 = new BitSet(new long[]{0x8000000000000000L});
        FOLLOW_RPAREN_in_colorFunction1989 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_132_in_colorFunction2005 = new BitSet(new long[]{0x0000000000000000L, 0x8000000000000000L, 0x000000000000001FL});
        FOLLOW_colorFunction_in_colorFunction2007 = new BitSet(new long[]{0x0000000000000000L, 0x2000000000000000L});
        FOLLOW_125_in_colorFunction2009 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_stop_in_colorFunction2011 = new BitSet(new long[]{0x4000000000000002L});
        FOLLOW_132_in_colorFunction2028 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_colorFunction2031 = new BitSet(new long[]{0x0000000000000000L, 0x2000000000000000L});
        FOLLOW_125_in_colorFunction2033 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_stop_in_colorFunction2035 = new BitSet(new long[]{0x4000000000000002L});
        FOLLOW_132_in_colorFunction2052 = new BitSet(new long[]{0x0040000000000000L});
        FOLLOW_hexColor_in_colorFunction2055 = new BitSet(new long[]{0x0000000000000000L, 0x2000000000000000L});
        FOLLOW_125_in_colorFunction2057 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_stop_in_colorFunction2059 = new BitSet(new long[]{0x4000000000000002L});
        FOLLOW_fontFamily_in_font2087 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_fontSize_in_font2099 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_font2115 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_font2131 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_fontShorthand_in_font2146 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_fontShorthand2168 = new BitSet(new long[]{0x0000800000000000L, 0x00000000000007FEL});
        FOLLOW_IDENT_in_fontShorthand2173 = new BitSet(new long[]{0x0000800000000000L, 0x00000000000007FEL});
        FOLLOW_IDENT_in_fontShorthand2177 = new BitSet(new long[]{0x0000800000000000L, 0x00000000000007FEL});
        FOLLOW_fontSize_in_fontShorthand2184 = new BitSet(new long[]{0x0000808000000000L});
        FOLLOW_fontFamily_in_fontShorthand2188 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_fontShorthand2218 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_fontFamily2243 = new BitSet(new long[]{0x0000080000000002L});
        FOLLOW_STRING_in_fontFamily2249 = new BitSet(new long[]{0x0000080000000002L});
        FOLLOW_COMMA_in_fontFamily2253 = new BitSet(new long[]{0x0000808000000000L});
        FOLLOW_IDENT_in_fontFamily2256 = new BitSet(new long[]{0x0000080000000002L});
        FOLLOW_STRING_in_fontFamily2260 = new BitSet(new long[]{0x0000080000000002L});
        FOLLOW_size_in_fontSize2283 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_fontSize2287 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_borderStyle_in_borderStyles2299 = new BitSet(new long[]{0x0000080000000002L});
        FOLLOW_COMMA_in_borderStyles2302 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_borderStyle_in_borderStyles2304 = new BitSet(new long[]{0x0000080000000002L});
        FOLLOW_dashStyle_in_borderStyle2323 = new BitSet(new long[]{0x0000000000000002L, 0x0000000000000000L, 0x00000000000000E0L});
        FOLLOW_133_in_borderStyle2326 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_borderStyle2330 = new BitSet(new long[]{0x0000000000000002L, 0x0000000000000000L, 0x00000000000000C0L});
        FOLLOW_134_in_borderStyle2335 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_lineJoin_in_borderStyle2339 = new BitSet(new long[]{0x0000000000000002L, 0x0000000000000000L, 0x0000000000000080L});
        FOLLOW_135_in_borderStyle2344 = new BitSet(new long[]{0x0000800000000000L});
        FOLLOW_IDENT_in_borderStyle2348 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_dashStyle2395 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_IDENT_in_lineJoin2407 = new BitSet(new long[]{0x0000000000000002L, 0x00000000000007FEL});
        FOLLOW_size_in_lineJoin2409 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_esPred_in_synpred1_CSS_2_1_879 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_esPred_in_synpred2_CSS_2_1_902 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_paintPred_in_synpred3_CSS_2_1_1326 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_colorFuncPred_in_synpred4_CSS_2_1_1472 = new BitSet(new long[]{0x0000000000000002L});
    }

    protected TreeAdaptor adaptor = new CommonTreeAdaptor();

    public static class styleSheet_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class charSet_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class imports_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class media_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class medium_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class bodylist_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class bodyset_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class page_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class pseudoPage_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class operator_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class combinator_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class property_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class ruleSet_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class selector_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class simpleSelector_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class esPred_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class elementSubsequent_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class cssClass_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class elementName_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class attrib_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class pseudo_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class declaration_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class expr_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class terms_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class term_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class size_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class hexColor_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class function_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class paintPred_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class paint_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class point_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class stop_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class cycleMethod_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class colorFuncPred_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class colorFunction_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class font_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class fontShorthand_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class fontFamily_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class fontSize_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class borderStyles_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class borderStyle_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class dashStyle_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
        }
    };

    public static class lineJoin_return extends ParserRuleReturnScope {

        CommonTree tree;

        public Object getTree() {
            return tree;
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
        this.adaptor = adaptor;
    }

    public TreeAdaptor getTreeAdaptor() {
        return adaptor;
    }

    public String[] getTokenNames() {
        return CSS_2_1_Parser.tokenNames;
    }

    public String getGrammarFileName() {
        return "CSS_2_1_.g";
    }

    public final styleSheet_return styleSheet() throws RecognitionException {
        styleSheet_return retval = new styleSheet_return();
        retval.start = input.LT(1);
        try {
            if (input.LA(1) == CHARSET_SYM) {
                pushFollow(FOLLOW_charSet_in_styleSheet468);
                charSet();
                state._fsp--;
            }
            while (input.LA(1) == IMPORT_SYM) {
                pushFollow(FOLLOW_imports_in_styleSheet472);
                imports();
                state._fsp--;
            }
            // a token that starts nothing is reported and skipped, and the rules after it are read
            CommonTree body = tree(null);
            pushFollow(FOLLOW_bodylist_in_styleSheet477);
            adaptor.addChild(body, bodylist().tree);
            state._fsp--;
            while (input.LA(1) != EOF) {
                reportError(new NoViableAltException("", 7, 0, input));
                input.consume();
                pushFollow(FOLLOW_bodylist_in_styleSheet477);
                adaptor.addChild(body, bodylist().tree);
                state._fsp--;
            }
            match(input, EOF, FOLLOW_EOF_in_styleSheet481);
            retval.tree = done(retval, body);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * The character set is read and dropped; the caller's reader has decoded the text.
     */
    public final charSet_return charSet() throws RecognitionException {
        charSet_return retval = new charSet_return();
        retval.start = input.LT(1);
        try {
            match(input, CHARSET_SYM, FOLLOW_CHARSET_SYM_in_charSet502);
            match(input, STRING, FOLLOW_STRING_in_charSet504);
            match(input, SEMI, FOLLOW_SEMI_in_charSet506);
            retval.tree = done(retval, tree(null));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * Imports are read and dropped: a stylesheet holds only its own rules.
     */
    public final imports_return imports() throws RecognitionException {
        imports_return retval = new imports_return();
        retval.start = input.LT(1);
        try {
            match(input, IMPORT_SYM, FOLLOW_IMPORT_SYM_in_imports523);
            matchSet(STRING, URI);
            if (input.LA(1) == IDENT) {
                pushFollow(FOLLOW_medium_in_imports532);
                medium();
                state._fsp--;
                while (input.LA(1) == COMMA) {
                    match(input, COMMA, FOLLOW_COMMA_in_imports535);
                    pushFollow(FOLLOW_medium_in_imports537);
                    medium();
                    state._fsp--;
                }
            }
            match(input, SEMI, FOLLOW_SEMI_in_imports543);
            retval.tree = done(retval, tree(null));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * The rules of a media block are kept, whatever the media.
     */
    public final media_return media() throws RecognitionException {
        media_return retval = new media_return();
        retval.start = input.LT(1);
        try {
            match(input, MEDIA_SYM, FOLLOW_MEDIA_SYM_in_media558);
            pushFollow(FOLLOW_medium_in_media560);
            medium();
            state._fsp--;
            while (input.LA(1) == COMMA) {
                match(input, COMMA, FOLLOW_COMMA_in_media563);
                pushFollow(FOLLOW_medium_in_media565);
                medium();
                state._fsp--;
            }
            match(input, LBRACE, FOLLOW_LBRACE_in_media571);
            CommonTree rules = tree(null);
            while (startsSelector(input.LA(1))) {
                pushFollow(FOLLOW_ruleSet_in_media576);
                adaptor.addChild(rules, ruleSet().tree);
                state._fsp--;
            }
            match(input, RBRACE, FOLLOW_RBRACE_in_media580);
            retval.tree = done(retval, rules);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final medium_return medium() throws RecognitionException {
        medium_return retval = new medium_return();
        retval.start = input.LT(1);
        try {
            retval.tree = done(retval, node(match(input, IDENT, FOLLOW_IDENT_in_medium594)));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final bodylist_return bodylist() throws RecognitionException {
        bodylist_return retval = new bodylist_return();
        retval.start = input.LT(1);
        try {
            CommonTree body = tree(null);
            while (startsSelector(input.LA(1)) || input.LA(1) == MEDIA_SYM || input.LA(1) == PAGE_SYM) {
                pushFollow(FOLLOW_bodyset_in_bodylist608);
                adaptor.addChild(body, bodyset().tree);
                state._fsp--;
            }
            retval.tree = done(retval, body);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final bodyset_return bodyset() throws RecognitionException {
        bodyset_return retval = new bodyset_return();
        retval.start = input.LT(1);
        try {
            CommonTree body;
            if (input.LA(1) == MEDIA_SYM) {
                pushFollow(FOLLOW_media_in_bodyset626);
                body = media().tree;
                state._fsp--;
            } else if (input.LA(1) == PAGE_SYM) {
                pushFollow(FOLLOW_page_in_bodyset632);
                body = page().tree;
                state._fsp--;
            } else if (startsSelector(input.LA(1))) {
                pushFollow(FOLLOW_ruleSet_in_bodyset621);
                body = ruleSet().tree;
                state._fsp--;
            } else {
                throw new NoViableAltException("", 8, 0, input);
            }
            retval.tree = done(retval, body);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * Page rules are read and dropped: nothing is paged.
     */
    public final page_return page() throws RecognitionException {
        page_return retval = new page_return();
        retval.start = input.LT(1);
        try {
            match(input, PAGE_SYM, FOLLOW_PAGE_SYM_in_page646);
            if (input.LA(1) == COLON) {
                pushFollow(FOLLOW_pseudoPage_in_page648);
                pseudoPage();
                state._fsp--;
            }
            match(input, LBRACE, FOLLOW_LBRACE_in_page653);
            pushFollow(FOLLOW_declaration_in_page658);
            declaration();
            state._fsp--;
            match(input, SEMI, FOLLOW_SEMI_in_page660);
            while (input.LA(1) == IDENT || input.LA(1) == T__121) {
                pushFollow(FOLLOW_declaration_in_page663);
                declaration();
                state._fsp--;
                match(input, SEMI, FOLLOW_SEMI_in_page665);
            }
            match(input, RBRACE, FOLLOW_RBRACE_in_page671);
            retval.tree = done(retval, tree(null));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final pseudoPage_return pseudoPage() throws RecognitionException {
        pseudoPage_return retval = new pseudoPage_return();
        retval.start = input.LT(1);
        try {
            match(input, COLON, FOLLOW_COLON_in_pseudoPage683);
            retval.tree = done(retval, node(match(input, IDENT, FOLLOW_IDENT_in_pseudoPage685)));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final operator_return operator() throws RecognitionException {
        operator_return retval = new operator_return();
        retval.start = input.LT(1);
        try {
            Object op;
            if (input.LA(1) == SOLIDUS) {
                op = match(input, SOLIDUS, FOLLOW_SOLIDUS_in_operator697);
            } else if (input.LA(1) == COMMA) {
                op = match(input, COMMA, FOLLOW_COMMA_in_operator702);
            } else {
                throw new NoViableAltException("", 11, 0, input);
            }
            retval.tree = done(retval, node(op));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * ">" gives CHILD; white space alone gives DESCENDANT, and so do "+" and "~", which the
     * stylesheet model has no relationship for.
     */
    public final combinator_return combinator() throws RecognitionException {
        combinator_return retval = new combinator_return();
        retval.start = input.LT(1);
        try {
            int type = DESCENDANT;
            switch (input.LA(1)) {
                case PLUS:
                    match(input, PLUS, FOLLOW_PLUS_in_combinator723);
                    break;
                case TILDE:
                    match(input, TILDE, FOLLOW_TILDE_in_combinator731);
                    break;
                case GREATER:
                    match(input, GREATER, FOLLOW_GREATER_in_combinator739);
                    type = CHILD;
                    break;
                case STRING:
                case IDENT:
                case STAR:
                case HASH:
                case DOT:
                case LBRACKET:
                case COLON:
                    break;
                default:
                    throw new NoViableAltException("", 12, 0, input);
            }
            retval.tree = done(retval, node(type, type == CHILD ? "CHILD" : "DESCENDANT"));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final property_return property() throws RecognitionException {
        property_return retval = new property_return();
        retval.start = input.LT(1);
        try {
            retval.tree = done(retval, node(match(input, IDENT, FOLLOW_IDENT_in_property766)));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * selector (, selector)* { declaration (; declaration)* ;? } gives ^(RULE selector+
     * declaration+). As CSS asks, a rule whose selectors or braces are in error is skipped to the
     * end of its block, and so is a rule left without declarations.
     */
    public final ruleSet_return ruleSet() throws RecognitionException {
        ruleSet_return retval = new ruleSet_return();
        retval.start = input.LT(1);
        int errors = state.syntaxErrors;
        int depth = 0;
        try {
            CommonTree rule = node(RULE, "RULE");
            pushFollow(FOLLOW_selector_in_ruleSet778);
            adaptor.addChild(rule, selector().tree);
            state._fsp--;
            while (input.LA(1) == COMMA) {
                match(input, COMMA, FOLLOW_COMMA_in_ruleSet781);
                pushFollow(FOLLOW_selector_in_ruleSet783);
                adaptor.addChild(rule, selector().tree);
                state._fsp--;
            }
            if (state.syntaxErrors > errors) {
                throw new NoViableAltException("", 13, 0, input);
            }
            match(input, LBRACE, FOLLOW_LBRACE_in_ruleSet787);
            depth = 1;
            pushFollow(FOLLOW_declaration_in_ruleSet791);
            adaptor.addChild(rule, declaration().tree);
            state._fsp--;
            while (input.LA(1) == SEMI && (input.LA(2) == IDENT || input.LA(2) == T__121)) {
                match(input, SEMI, FOLLOW_SEMI_in_ruleSet794);
                pushFollow(FOLLOW_declaration_in_ruleSet796);
                adaptor.addChild(rule, declaration().tree);
                state._fsp--;
            }
            if (input.LA(1) == SEMI) {
                match(input, SEMI, FOLLOW_SEMI_in_ruleSet800);
            }
            match(input, RBRACE, FOLLOW_RBRACE_in_ruleSet807);
            retval.tree = done(retval, rule.getChildCount() > 0 && rule.getChild(rule.getChildCount() - 1).getType() == DECLARATION
                    ? rule : null);
        } catch (RecognitionException re) {
            reportError(re);
            skipBlock(depth);
            retval.tree = null;
        }
        return retval;
    }

    /**
     * The simple selectors with the combinators between them, side by side.
     */
    public final selector_return selector() throws RecognitionException {
        selector_return retval = new selector_return();
        retval.start = input.LT(1);
        try {
            CommonTree selector = tree(null);
            pushFollow(FOLLOW_simpleSelector_in_selector835);
            adaptor.addChild(selector, simpleSelector().tree);
            state._fsp--;
            while (dfa16.predict(input) == 1) {
                pushFollow(FOLLOW_combinator_in_selector846);
                adaptor.addChild(selector, combinator().tree);
                state._fsp--;
                pushFollow(FOLLOW_simpleSelector_in_selector850);
                adaptor.addChild(selector, simpleSelector().tree);
                state._fsp--;
            }
            retval.tree = done(retval, selector);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * An element name and what directly follows it, or what follows alone: ^(SELECTOR
     * elementName? elementSubsequent*). A "#", ".", ":" or "[" belongs to this selector only
     * when no white space comes before it; after white space it starts a descendant.
     */
    public final simpleSelector_return simpleSelector() throws RecognitionException {
        simpleSelector_return retval = new simpleSelector_return();
        retval.start = input.LT(1);
        try {
            CommonTree selector = node(SELECTOR, "SELECTOR");
            int la = input.LA(1);
            if (la == STRING || la == IDENT || la == STAR) {
                pushFollow(FOLLOW_elementName_in_simpleSelector875);
                adaptor.addChild(selector, elementName().tree);
                state._fsp--;
                while (isEsPredToken(input.LA(1)) && adjacent() && synpred1_CSS_2_1_()) {
                    pushFollow(FOLLOW_elementSubsequent_in_simpleSelector882);
                    adaptor.addChild(selector, elementSubsequent().tree);
                    state._fsp--;
                }
            } else if (isEsPredToken(la)) {
                do {
                    pushFollow(FOLLOW_elementSubsequent_in_simpleSelector905);
                    adaptor.addChild(selector, elementSubsequent().tree);
                    state._fsp--;
                } while (isEsPredToken(input.LA(1)) && adjacent() && synpred2_CSS_2_1_());
            } else {
                throw new NoViableAltException("", 19, 0, input);
            }
            retval.tree = done(retval, selector);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final esPred_return esPred() throws RecognitionException {
        esPred_return retval = new esPred_return();
        retval.start = input.LT(1);
        try {
            Object set = matchSet(HASH, DOT, LBRACKET, COLON);
            if (state.failed) {
                return retval;
            }
            retval.tree = done(retval, node(set));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * ^(ID_SELECTOR HASH), ^(CLASS_SELECTOR IDENT) or ^(PSEUDOCLASS IDENT); attribute selectors
     * are read and dropped, the model has no attributes to test.
     */
    public final elementSubsequent_return elementSubsequent() throws RecognitionException {
        elementSubsequent_return retval = new elementSubsequent_return();
        retval.start = input.LT(1);
        try {
            CommonTree subsequent;
            switch (input.LA(1)) {
                case HASH:
                    subsequent = tree(node(ID_SELECTOR, "ID_SELECTOR"),
                            node(match(input, HASH, FOLLOW_HASH_in_elementSubsequent952)));
                    break;
                case DOT:
                    pushFollow(FOLLOW_cssClass_in_elementSubsequent969);
                    subsequent = tree(node(CLASS_SELECTOR, "CLASS_SELECTOR"), cssClass().tree);
                    state._fsp--;
                    break;
                case COLON:
                    pushFollow(FOLLOW_pseudo_in_elementSubsequent983);
                    subsequent = tree(node(PSEUDOCLASS, "PSEUDOCLASS"), pseudo().tree);
                    state._fsp--;
                    break;
                case LBRACKET:
                    pushFollow(FOLLOW_attrib_in_elementSubsequent997);
                    attrib();
                    state._fsp--;
                    subsequent = tree(null);
                    break;
                default:
                    throw new NoViableAltException("", 20, 0, input);
            }
            retval.tree = done(retval, subsequent);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final cssClass_return cssClass() throws RecognitionException {
        cssClass_return retval = new cssClass_return();
        retval.start = input.LT(1);
        try {
            match(input, DOT, FOLLOW_DOT_in_cssClass1014);
            retval.tree = done(retval, node(match(input, IDENT, FOLLOW_IDENT_in_cssClass1016)));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final elementName_return elementName() throws RecognitionException {
        elementName_return retval = new elementName_return();
        retval.start = input.LT(1);
        try {
            Object name;
            switch (input.LA(1)) {
                case STRING:
                    name = match(input, STRING, FOLLOW_STRING_in_elementName1033);
                    break;
                case IDENT:
                    name = match(input, IDENT, FOLLOW_IDENT_in_elementName1046);
                    break;
                case STAR:
                    name = match(input, STAR, FOLLOW_STAR_in_elementName1059);
                    break;
                default:
                    throw new NoViableAltException("", 21, 0, input);
            }
            retval.tree = done(retval, tree(node(TYPE_SELECTOR, "TYPE_SELECTOR"), node(name)));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final attrib_return attrib() throws RecognitionException {
        attrib_return retval = new attrib_return();
        retval.start = input.LT(1);
        try {
            match(input, LBRACKET, FOLLOW_LBRACKET_in_attrib1079);
            match(input, IDENT, FOLLOW_IDENT_in_attrib1085);
            if (input.LA(1) >= OPEQ && input.LA(1) <= DASHMATCH) {
                matchSet(OPEQ, INCLUDES, DASHMATCH);
                matchSet(IDENT, STRING);
            }
            match(input, RBRACKET, FOLLOW_RBRACKET_in_attrib1177);
            retval.tree = done(retval, tree(null));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * The pseudo-class name; the argument of a functional pseudo-class is dropped.
     */
    public final pseudo_return pseudo() throws RecognitionException {
        pseudo_return retval = new pseudo_return();
        retval.start = input.LT(1);
        try {
            match(input, COLON, FOLLOW_COLON_in_pseudo1187);
            CommonTree name = node(match(input, IDENT, FOLLOW_IDENT_in_pseudo1189));
            if (input.LA(1) == LPAREN) {
                match(input, LPAREN, FOLLOW_LPAREN_in_pseudo1194);
                match(input, IDENT, FOLLOW_IDENT_in_pseudo1196);
                match(input, RPAREN, FOLLOW_RPAREN_in_pseudo1199);
            }
            retval.tree = done(retval, name);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * ^(DECLARATION borderStyles IMPORTANT_SYM?) for -fx-border-style, else ^(DECLARATION
     * property expr IMPORTANT_SYM?). As CSS asks, a declaration in error is left out, up to the
     * ";" or "}" that ends it.
     */
    public final declaration_return declaration() throws RecognitionException {
        declaration_return retval = new declaration_return();
        retval.start = input.LT(1);
        int errors = state.syntaxErrors;
        try {
            CommonTree declaration = node(DECLARATION, "DECLARATION");
            if (input.LA(1) == T__121) {
                match(input, T__121, FOLLOW_121_in_declaration1216);
                match(input, COLON, FOLLOW_COLON_in_declaration1218);
                pushFollow(FOLLOW_borderStyles_in_declaration1220);
                adaptor.addChild(declaration, borderStyles().tree);
                state._fsp--;
                if (input.LA(1) == IMPORTANT_SYM) {
                    adaptor.addChild(declaration, node(match(input, IMPORTANT_SYM, FOLLOW_IMPORTANT_SYM_in_declaration1222)));
                }
            } else if (input.LA(1) == IDENT) {
                pushFollow(FOLLOW_property_in_declaration1239);
                CommonTree name = property().tree;
                state._fsp--;
                property = name.getText();
                adaptor.addChild(declaration, name);
                match(input, COLON, FOLLOW_COLON_in_declaration1241);
                pushFollow(FOLLOW_expr_in_declaration1243);
                adaptor.addChild(declaration, expr().tree);
                state._fsp--;
                if (input.LA(1) == IMPORTANT_SYM) {
                    adaptor.addChild(declaration, node(match(input, IMPORTANT_SYM, FOLLOW_IMPORTANT_SYM_in_declaration1245)));
                }
            } else {
                throw new NoViableAltException("", 26, 0, input);
            }
            retval.tree = done(retval, declaration);
        } catch (RecognitionException re) {
            reportError(re);
        }
        if (state.syntaxErrors > errors) {
            for (int nested = 0; input.LA(1) != EOF && (nested > 0 || input.LA(1) != SEMI && input.LA(1) != RBRACE); ) {
                nested += input.LA(1) == LBRACE ? 1 : input.LA(1) == RBRACE ? -1 : 0;
                input.consume();
            }
            retval.tree = null;
        }
        return retval;
    }

    /**
     * The value of a font property is read as a font; any other value is comma-separated groups
     * of terms.
     */
    public final expr_return expr() throws RecognitionException {
        expr_return retval = new expr_return();
        retval.start = input.LT(1);
        try {
            CommonTree expr;
            if (isFontProperty()) {
                pushFollow(FOLLOW_font_in_expr1271);
                expr = font().tree;
                state._fsp--;
            } else {
                expr = tree(null);
                pushFollow(FOLLOW_terms_in_expr1280);
                adaptor.addChild(expr, terms().tree);
                state._fsp--;
                while (input.LA(1) == COMMA) {
                    match(input, COMMA, FOLLOW_COMMA_in_expr1283);
                    pushFollow(FOLLOW_terms_in_expr1285);
                    adaptor.addChild(expr, terms().tree);
                    state._fsp--;
                }
            }
            retval.tree = done(retval, expr);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final terms_return terms() throws RecognitionException {
        terms_return retval = new terms_return();
        retval.start = input.LT(1);
        try {
            CommonTree terms = node(EXPR, "EXPR");
            do {
                pushFollow(FOLLOW_term_in_terms1304);
                adaptor.addChild(terms, term().tree);
                state._fsp--;
            } while (startsTerm(input.LA(1)));
            retval.tree = done(retval, terms);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final term_return term() throws RecognitionException {
        term_return retval = new term_return();
        retval.start = input.LT(1);
        try {
            CommonTree term;
            switch (dfa30.predict(input)) {
                case 1:
                    pushFollow(FOLLOW_paint_in_term1329);
                    term = tree(node(PAINT, "PAINT"), paint().tree);
                    state._fsp--;
                    break;
                case 2:
                    pushFollow(FOLLOW_size_in_term1342);
                    term = size().tree;
                    state._fsp--;
                    break;
                case 3:
                    term = node(match(input, STRING, FOLLOW_STRING_in_term1347));
                    break;
                case 4:
                    term = node(match(input, URI, FOLLOW_URI_in_term1352));
                    break;
                case 5:
                    term = node(match(input, IDENT, FOLLOW_IDENT_in_term1357));
                    break;
                case 6:
                    pushFollow(FOLLOW_hexColor_in_term1362);
                    term = hexColor().tree;
                    state._fsp--;
                    break;
                default:
                    pushFollow(FOLLOW_function_in_term1367);
                    term = function().tree;
                    state._fsp--;
                    break;
            }
            retval.tree = done(retval, term);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final size_return size() throws RecognitionException {
        size_return retval = new size_return();
        retval.start = input.LT(1);
        try {
            retval.tree = done(retval, node(matchSet(NUMBER, PERCENTAGE, EMS, EXS, PX, CM, MM, IN, PT, PC)));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final hexColor_return hexColor() throws RecognitionException {
        hexColor_return retval = new hexColor_return();
        retval.start = input.LT(1);
        try {
            retval.tree = done(retval, tree(node(HEXCOLOR, "HEXCOLOR"), node(match(input, HASH, FOLLOW_HASH_in_hexColor1452))));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * A color function, or name(expr) as ^(FUNCTION IDENT expr).
     */
    public final function_return function() throws RecognitionException {
        function_return retval = new function_return();
        retval.start = input.LT(1);
        try {
            CommonTree function;
            int la = input.LA(1);
            if (la >= T__127 && la <= T__132 && synpred4_CSS_2_1_()) {
                pushFollow(FOLLOW_colorFunction_in_function1475);
                function = colorFunction().tree;
                state._fsp--;
            } else if (la == IDENT) {
                function = node(FUNCTION, "FUNCTION");
                adaptor.addChild(function, node(match(input, IDENT, FOLLOW_IDENT_in_function1480)));
                match(input, LPAREN, FOLLOW_LPAREN_in_function1482);
                String outer = property;
                property = "";
                pushFollow(FOLLOW_expr_in_function1484);
                adaptor.addChild(function, expr().tree);
                state._fsp--;
                property = outer;
                match(input, RPAREN, FOLLOW_RPAREN_in_function1486);
            } else {
                throw new NoViableAltException("", 31, 0, input);
            }
            retval.tree = done(retval, function);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final paintPred_return paintPred() throws RecognitionException {
        paintPred_return retval = new paintPred_return();
        retval.start = input.LT(1);
        try {
            Object set = matchSet(T__122, T__123);
            if (state.failed) {
                return retval;
            }
            retval.tree = done(retval, node(set));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * linear (x,y) to (x,y) stops (offset,color)+ cycle? gives ^(LINEAR point point stop+
     * cycleMethod?); radial ((x,y),)? radius (focus (x,y))? stops (offset,color)+ cycle? gives
     * ^(RADIAL point? size point? stop+ cycleMethod?).
     */
    public final paint_return paint() throws RecognitionException {
        paint_return retval = new paint_return();
        retval.start = input.LT(1);
        try {
            CommonTree paint;
            if (input.LA(1) == T__122) {
                paint = node(LINEAR, "LINEAR");
                match(input, T__122, FOLLOW_122_in_paint1526);
                pushFollow(FOLLOW_point_in_paint1530);
                adaptor.addChild(paint, point().tree);
                state._fsp--;
                match(input, T__124, FOLLOW_124_in_paint1532);
                pushFollow(FOLLOW_point_in_paint1536);
                adaptor.addChild(paint, point().tree);
                state._fsp--;
                match(input, T__125, FOLLOW_125_in_paint1538);
                do {
                    pushFollow(FOLLOW_stop_in_paint1540);
                    adaptor.addChild(paint, stop().tree);
                    state._fsp--;
                } while (input.LA(1) == LPAREN);
                if (isCycleMethod()) {
                    pushFollow(FOLLOW_cycleMethod_in_paint1543);
                    adaptor.addChild(paint, cycleMethod().tree);
                    state._fsp--;
                }
            } else if (input.LA(1) == T__123) {
                paint = node(RADIAL, "RADIAL");
                match(input, T__123, FOLLOW_123_in_paint1569);
                if (input.LA(1) == LPAREN) {
                    pushFollow(FOLLOW_point_in_paint1574);
                    adaptor.addChild(paint, point().tree);
                    state._fsp--;
                    match(input, COMMA, FOLLOW_COMMA_in_paint1576);
                }
                pushFollow(FOLLOW_size_in_paint1582);
                adaptor.addChild(paint, size().tree);
                state._fsp--;
                if (input.LA(1) == T__126) {
                    match(input, T__126, FOLLOW_126_in_paint1585);
                    pushFollow(FOLLOW_point_in_paint1589);
                    adaptor.addChild(paint, point().tree);
                    state._fsp--;
                }
                match(input, T__125, FOLLOW_125_in_paint1593);
                do {
                    pushFollow(FOLLOW_stop_in_paint1595);
                    adaptor.addChild(paint, stop().tree);
                    state._fsp--;
                } while (input.LA(1) == LPAREN);
                if (isCycleMethod()) {
                    pushFollow(FOLLOW_cycleMethod_in_paint1598);
                    adaptor.addChild(paint, cycleMethod().tree);
                    state._fsp--;
                }
            } else {
                throw new NoViableAltException("", 38, 0, input);
            }
            retval.tree = done(retval, paint);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final point_return point() throws RecognitionException {
        point_return retval = new point_return();
        retval.start = input.LT(1);
        try {
            CommonTree point = node(POINT, "POINT");
            match(input, LPAREN, FOLLOW_LPAREN_in_point1638);
            pushFollow(FOLLOW_size_in_point1642);
            adaptor.addChild(point, size().tree);
            state._fsp--;
            match(input, COMMA, FOLLOW_COMMA_in_point1644);
            pushFollow(FOLLOW_size_in_point1648);
            adaptor.addChild(point, size().tree);
            state._fsp--;
            match(input, RPAREN, FOLLOW_RPAREN_in_point1650);
            retval.tree = done(retval, point);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * (offset, color) gives ^(STOP size color), the color a color function, a name or a hex color.
     */
    public final stop_return stop() throws RecognitionException {
        stop_return retval = new stop_return();
        retval.start = input.LT(1);
        try {
            int color = input.LA(4);
            int alt = color >= T__127 && color <= T__132 ? 1 : color == IDENT ? 2 : color == HASH ? 3 : 0;
            if (input.LA(1) != LPAREN || alt == 0) {
                throw new NoViableAltException("", 39, 0, input);
            }
            CommonTree stop = node(STOP, "STOP");
            match(input, LPAREN, alt == 1 ? FOLLOW_LPAREN_in_stop1676 : alt == 2 ? FOLLOW_LPAREN_in_stop1698 : FOLLOW_LPAREN_in_stop1720);
            pushFollow(alt == 1 ? FOLLOW_size_in_stop1678 : alt == 2 ? FOLLOW_size_in_stop1700 : FOLLOW_size_in_stop1722);
            adaptor.addChild(stop, size().tree);
            state._fsp--;
            match(input, COMMA, alt == 1 ? FOLLOW_COMMA_in_stop1680 : alt == 2 ? FOLLOW_COMMA_in_stop1702 : FOLLOW_COMMA_in_stop1724);
            if (alt == 1) {
                pushFollow(FOLLOW_colorFunction_in_stop1682);
                adaptor.addChild(stop, colorFunction().tree);
                state._fsp--;
            } else if (alt == 2) {
                adaptor.addChild(stop, node(match(input, IDENT, FOLLOW_IDENT_in_stop1704)));
            } else {
                pushFollow(FOLLOW_hexColor_in_stop1726);
                adaptor.addChild(stop, hexColor().tree);
                state._fsp--;
            }
            match(input, RPAREN, alt == 1 ? FOLLOW_RPAREN_in_stop1684 : alt == 2 ? FOLLOW_RPAREN_in_stop1706 : FOLLOW_RPAREN_in_stop1728);
            retval.tree = done(retval, stop);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * repeat or reflect.
     */
    public final cycleMethod_return cycleMethod() throws RecognitionException {
        cycleMethod_return retval = new cycleMethod_return();
        retval.start = input.LT(1);
        try {
            String text = input.LA(1) == IDENT ? input.LT(1).getText() : "";
            Object method;
            if (text.equals("repeat")) {
                method = match(input, IDENT, FOLLOW_IDENT_in_cycleMethod1751);
            } else if (text.equals("reflect")) {
                method = match(input, IDENT, FOLLOW_IDENT_in_cycleMethod1758);
            } else {
                throw new NoViableAltException("", 40, 0, input);
            }
            retval.tree = done(retval, node(method));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final colorFuncPred_return colorFuncPred() throws RecognitionException {
        colorFuncPred_return retval = new colorFuncPred_return();
        retval.start = input.LT(1);
        try {
            Object set = matchSet(T__127, T__128, T__129, T__130, T__131, T__132);
            if (state.failed) {
                return retval;
            }
            retval.tree = done(retval, node(set));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * rgb(r, g, b) or rgba(r, g, b, a), the parts numbers 0-255 or all percentages, gives
     * ^(RGBA r g b a?); hsb(h, s%, b%) or hsba(h, s%, b%, a) gives ^(HSBA h s b a?);
     * derive(color, percent) gives ^(DERIVE PERCENTAGE color); ladder color stops (offset,
     * color)+ gives ^(LADDER color stop+).
     */
    public final colorFunction_return colorFunction() throws RecognitionException {
        colorFunction_return retval = new colorFunction_return();
        retval.start = input.LT(1);
        try {
            CommonTree function;
            int alt = dfa48.predict(input);
            switch (alt) {
                case 1: {
                    function = node(RGBA, "RGBA");
                    if (input.LA(1) == T__127) {
                        match(input, T__127, FOLLOW_127_in_colorFunction1802);
                    } else {
                        match(input, T__128, FOLLOW_128_in_colorFunction1806);
                    }
                    match(input, LPAREN, FOLLOW_LPAREN_in_colorFunction1809);
                    int part = input.LA(1) == PERCENTAGE ? PERCENTAGE : NUMBER;
                    adaptor.addChild(function, node(match(input, part, FOLLOW_NUMBER_in_colorFunction1813)));
                    match(input, COMMA, FOLLOW_COMMA_in_colorFunction1815);
                    adaptor.addChild(function, node(match(input, part, FOLLOW_NUMBER_in_colorFunction1819)));
                    match(input, COMMA, FOLLOW_COMMA_in_colorFunction1821);
                    adaptor.addChild(function, node(match(input, part, FOLLOW_NUMBER_in_colorFunction1825)));
                    if (input.LA(1) == COMMA) {
                        match(input, COMMA, FOLLOW_COMMA_in_colorFunction1828);
                        adaptor.addChild(function, node(match(input, NUMBER, FOLLOW_NUMBER_in_colorFunction1832)));
                    }
                    match(input, RPAREN, FOLLOW_RPAREN_in_colorFunction1836);
                    break;
                }
                case 2:
                    function = node(HSBA, "HSBA");
                    if (input.LA(1) == T__129) {
                        match(input, T__129, FOLLOW_129_in_colorFunction1865);
                    } else {
                        match(input, T__130, FOLLOW_130_in_colorFunction1869);
                    }
                    match(input, LPAREN, FOLLOW_LPAREN_in_colorFunction1872);
                    adaptor.addChild(function, node(match(input, NUMBER, FOLLOW_NUMBER_in_colorFunction1876)));
                    match(input, COMMA, FOLLOW_COMMA_in_colorFunction1878);
                    adaptor.addChild(function, node(match(input, PERCENTAGE, FOLLOW_PERCENTAGE_in_colorFunction1882)));
                    match(input, COMMA, FOLLOW_COMMA_in_colorFunction1884);
                    adaptor.addChild(function, node(match(input, PERCENTAGE, FOLLOW_PERCENTAGE_in_colorFunction1888)));
                    if (input.LA(1) == COMMA) {
                        match(input, COMMA, FOLLOW_COMMA_in_colorFunction1891);
                        adaptor.addChild(function, node(match(input, NUMBER, FOLLOW_NUMBER_in_colorFunction1895)));
                    }
                    match(input, RPAREN, FOLLOW_RPAREN_in_colorFunction1899);
                    break;
                case 3:
                case 4:
                case 5: {
                    function = node(DERIVE, "DERIVE");
                    match(input, T__131, alt == 3 ? FOLLOW_131_in_colorFunction1928 : alt == 4 ? FOLLOW_131_in_colorFunction1953 : FOLLOW_131_in_colorFunction1979);
                    match(input, LPAREN, alt == 3 ? FOLLOW_LPAREN_in_colorFunction1930 : alt == 4 ? FOLLOW_LPAREN_in_colorFunction1955 : FOLLOW_LPAREN_in_colorFunction1981);
                    CommonTree color;
                    if (alt == 3) {
                        pushFollow(FOLLOW_colorFunction_in_colorFunction1932);
                        color = colorFunction().tree;
                        state._fsp--;
                    } else if (alt == 4) {
                        color = node(match(input, IDENT, FOLLOW_IDENT_in_colorFunction1957));
                    } else {
                        pushFollow(FOLLOW_hexColor_in_colorFunction1983);
                        color = hexColor().tree;
                        state._fsp--;
                    }
                    match(input, COMMA, alt == 3 ? FOLLOW_COMMA_in_colorFunction1934 : alt == 4 ? FOLLOW_COMMA_in_colorFunction1959 : FOLLOW_COMMA_in_colorFunction1985);
                    adaptor.addChild(function, node(match(input, PERCENTAGE, alt == 3 ? FOLLOW_PERCENTAGE_in_colorFunction1936
                            : alt == 4 ? FOLLOW_PERCENTAGE_in_colorFunction1961 : FOLLOW_PERCENTAGE_in_colorFunction1987)));
                    adaptor.addChild(function, color);
                    match(input, RPAREN, alt == 3 ? FOLLOW_RPAREN_in_colorFunction1938 : alt == 4 ? FOLLOW_RPAREN_in_colorFunction1963 : FOLLOW_RPAREN_in_colorFunction1989);
                    break;
                }
                default: {
                    function = node(LADDER, "LADDER");
                    match(input, T__132, alt == 6 ? FOLLOW_132_in_colorFunction2005 : alt == 7 ? FOLLOW_132_in_colorFunction2028 : FOLLOW_132_in_colorFunction2052);
                    if (alt == 6) {
                        pushFollow(FOLLOW_colorFunction_in_colorFunction2007);
                        adaptor.addChild(function, colorFunction().tree);
                        state._fsp--;
                    } else if (alt == 7) {
                        adaptor.addChild(function, node(match(input, IDENT, FOLLOW_IDENT_in_colorFunction2031)));
                    } else {
                        pushFollow(FOLLOW_hexColor_in_colorFunction2055);
                        adaptor.addChild(function, hexColor().tree);
                        state._fsp--;
                    }
                    match(input, T__125, alt == 6 ? FOLLOW_125_in_colorFunction2009 : alt == 7 ? FOLLOW_125_in_colorFunction2033 : FOLLOW_125_in_colorFunction2057);
                    do {
                        pushFollow(alt == 6 ? FOLLOW_stop_in_colorFunction2011 : alt == 7 ? FOLLOW_stop_in_colorFunction2035 : FOLLOW_stop_in_colorFunction2059);
                        adaptor.addChild(function, stop().tree);
                        state._fsp--;
                    } while (input.LA(1) == LPAREN);
                    break;
                }
            }
            retval.tree = done(retval, function);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * The value of a font property, by the property's name: ...font-family gives ^(FONT_FAMILY
     * name), ...font-size ^(FONT_SIZE size), ...font-style ^(FONT_STYLE IDENT), ...font-weight
     * ^(FONT_WEIGHT IDENT), and ...font the shorthand.
     */
    public final font_return font() throws RecognitionException {
        font_return retval = new font_return();
        retval.start = input.LT(1);
        try {
            CommonTree font;
            if (property.endsWith("font-family")) {
                pushFollow(FOLLOW_fontFamily_in_font2087);
                font = fontFamily().tree;
                state._fsp--;
            } else if (property.endsWith("font-size")) {
                pushFollow(FOLLOW_fontSize_in_font2099);
                font = tree(node(FONT_SIZE, "FONT_SIZE"), fontSize().tree);
                state._fsp--;
            } else if (property.endsWith("font-style")) {
                font = tree(node(FONT_STYLE, "FONT_STYLE"), node(match(input, IDENT, FOLLOW_IDENT_in_font2115)));
            } else if (property.endsWith("font-weight")) {
                font = tree(node(FONT_WEIGHT, "FONT_WEIGHT"), node(match(input, IDENT, FOLLOW_IDENT_in_font2131)));
            } else {
                pushFollow(FOLLOW_fontShorthand_in_font2146);
                font = fontShorthand().tree;
                state._fsp--;
            }
            retval.tree = done(retval, font);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * Up to three style, variant or weight words, the size and the family give ^(FONT size family
     * word*); a single word, such as inherit, gives ^(FONT IDENT).
     */
    public final fontShorthand_return fontShorthand() throws RecognitionException {
        fontShorthand_return retval = new fontShorthand_return();
        retval.start = input.LT(1);
        try {
            CommonTree font = node(FONT, "FONT");
            int next = input.LA(2);
            if (input.LA(1) == IDENT && (next == SEMI || next == RBRACE || next == IMPORTANT_SYM || next == EOF)) {
                adaptor.addChild(font, node(match(input, IDENT, FOLLOW_IDENT_in_fontShorthand2218)));
            } else {
                CommonTree words = tree(null);
                if (isFontWord()) {
                    adaptor.addChild(words, node(match(input, IDENT, FOLLOW_IDENT_in_fontShorthand2168)));
                    if (isFontWord()) {
                        adaptor.addChild(words, node(match(input, IDENT, FOLLOW_IDENT_in_fontShorthand2173)));
                        if (isFontWord()) {
                            adaptor.addChild(words, node(match(input, IDENT, FOLLOW_IDENT_in_fontShorthand2177)));
                        }
                    }
                }
                pushFollow(FOLLOW_fontSize_in_fontShorthand2184);
                adaptor.addChild(font, fontSize().tree);
                state._fsp--;
                pushFollow(FOLLOW_fontFamily_in_fontShorthand2188);
                adaptor.addChild(font, fontFamily().tree);
                state._fsp--;
                adaptor.addChild(font, words);
            }
            retval.tree = done(retval, font);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * A comma-separated list of family names gives ^(FONT_FAMILY first): the first family is the
     * one asked for.
     */
    public final fontFamily_return fontFamily() throws RecognitionException {
        fontFamily_return retval = new fontFamily_return();
        retval.start = input.LT(1);
        try {
            Object first;
            if (input.LA(1) == IDENT) {
                first = match(input, IDENT, FOLLOW_IDENT_in_fontFamily2243);
            } else if (input.LA(1) == STRING) {
                first = match(input, STRING, FOLLOW_STRING_in_fontFamily2249);
            } else {
                throw new NoViableAltException("", 0, 0, input);
            }
            while (input.LA(1) == COMMA && (input.LA(2) == IDENT || input.LA(2) == STRING)) {
                match(input, COMMA, FOLLOW_COMMA_in_fontFamily2253);
                if (input.LA(1) == IDENT) {
                    match(input, IDENT, FOLLOW_IDENT_in_fontFamily2256);
                } else {
                    match(input, STRING, FOLLOW_STRING_in_fontFamily2260);
                }
            }
            retval.tree = done(retval, tree(node(FONT_FAMILY, "FONT_FAMILY"), node(first)));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final fontSize_return fontSize() throws RecognitionException {
        fontSize_return retval = new fontSize_return();
        retval.start = input.LT(1);
        try {
            CommonTree size;
            if (input.LA(1) >= NUMBER && input.LA(1) <= PC) {
                pushFollow(FOLLOW_size_in_fontSize2283);
                size = size().tree;
                state._fsp--;
            } else if (input.LA(1) == IDENT) {
                size = node(match(input, IDENT, FOLLOW_IDENT_in_fontSize2287));
            } else {
                throw new NoViableAltException("", 0, 0, input);
            }
            retval.tree = done(retval, size);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final borderStyles_return borderStyles() throws RecognitionException {
        borderStyles_return retval = new borderStyles_return();
        retval.start = input.LT(1);
        try {
            CommonTree styles = tree(null);
            pushFollow(FOLLOW_borderStyle_in_borderStyles2299);
            adaptor.addChild(styles, borderStyle().tree);
            state._fsp--;
            while (input.LA(1) == COMMA) {
                match(input, COMMA, FOLLOW_COMMA_in_borderStyles2302);
                pushFollow(FOLLOW_borderStyle_in_borderStyles2304);
                adaptor.addChild(styles, borderStyle().tree);
                state._fsp--;
            }
            retval.tree = done(retval, styles);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    /**
     * dash (stroke-type type)? (stroke-line-join join limit?)? (stroke-line-cap cap)? gives
     * ^(BORDER_STYLE dash ^(STROKE_TYPE type)? ^(STROKE_LINE_JOIN join limit?)? ^(STROKE_LINE_CAP
     * cap)?).
     */
    public final borderStyle_return borderStyle() throws RecognitionException {
        borderStyle_return retval = new borderStyle_return();
        retval.start = input.LT(1);
        try {
            CommonTree style = node(BORDER_STYLE, "BORDER_STYLE");
            pushFollow(FOLLOW_dashStyle_in_borderStyle2323);
            adaptor.addChild(style, dashStyle().tree);
            state._fsp--;
            if (input.LA(1) == T__133) {
                match(input, T__133, FOLLOW_133_in_borderStyle2326);
                adaptor.addChild(style, tree(node(STROKE_TYPE, "STROKE_TYPE"), node(match(input, IDENT, FOLLOW_IDENT_in_borderStyle2330))));
            }
            if (input.LA(1) == T__134) {
                match(input, T__134, FOLLOW_134_in_borderStyle2335);
                pushFollow(FOLLOW_lineJoin_in_borderStyle2339);
                adaptor.addChild(style, tree(node(STROKE_LINE_JOIN, "STROKE_LINE_JOIN"), lineJoin().tree));
                state._fsp--;
            }
            if (input.LA(1) == T__135) {
                match(input, T__135, FOLLOW_135_in_borderStyle2344);
                adaptor.addChild(style, tree(node(STROKE_LINE_CAP, "STROKE_LINE_CAP"), node(match(input, IDENT, FOLLOW_IDENT_in_borderStyle2348))));
            }
            retval.tree = done(retval, style);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final dashStyle_return dashStyle() throws RecognitionException {
        dashStyle_return retval = new dashStyle_return();
        retval.start = input.LT(1);
        try {
            retval.tree = done(retval, node(match(input, IDENT, FOLLOW_IDENT_in_dashStyle2395)));
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final lineJoin_return lineJoin() throws RecognitionException {
        lineJoin_return retval = new lineJoin_return();
        retval.start = input.LT(1);
        try {
            CommonTree join = tree(null, node(match(input, IDENT, FOLLOW_IDENT_in_lineJoin2407)));
            if (input.LA(1) >= NUMBER && input.LA(1) <= PC) {
                pushFollow(FOLLOW_size_in_lineJoin2409);
                adaptor.addChild(join, size().tree);
                state._fsp--;
            }
            retval.tree = done(retval, join);
        } catch (RecognitionException re) {
            retval.tree = error(retval, re);
        }
        return retval;
    }

    public final void synpred1_CSS_2_1__fragment() throws RecognitionException {
        pushFollow(FOLLOW_esPred_in_synpred1_CSS_2_1_879);
        esPred();
        state._fsp--;
    }

    public final void synpred2_CSS_2_1__fragment() throws RecognitionException {
        pushFollow(FOLLOW_esPred_in_synpred2_CSS_2_1_902);
        esPred();
        state._fsp--;
    }

    public final void synpred3_CSS_2_1__fragment() throws RecognitionException {
        pushFollow(FOLLOW_paintPred_in_synpred3_CSS_2_1_1326);
        paintPred();
        state._fsp--;
    }

    public final void synpred4_CSS_2_1__fragment() throws RecognitionException {
        pushFollow(FOLLOW_colorFuncPred_in_synpred4_CSS_2_1_1472);
        colorFuncPred();
        state._fsp--;
    }

    public final boolean synpred2_CSS_2_1_() {
        return synpred(2);
    }

    public final boolean synpred4_CSS_2_1_() {
        return synpred(4);
    }

    public final boolean synpred1_CSS_2_1_() {
        return synpred(1);
    }

    public final boolean synpred3_CSS_2_1_() {
        return synpred(3);
    }

    /**
     * Whether fragment n matches here; the input is left where it was.
     */
    private boolean synpred(int n) {
        state.backtracking++;
        int start = input.mark();
        try {
            switch (n) {
                case 1:
                    synpred1_CSS_2_1__fragment();
                    break;
                case 2:
                    synpred2_CSS_2_1__fragment();
                    break;
                case 3:
                    synpred3_CSS_2_1__fragment();
                    break;
                default:
                    synpred4_CSS_2_1__fragment();
                    break;
            }
        } catch (RecognitionException re) {
            state.failed = true;
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

    /**
     * The name of the property whose value is being read; a font property's value is read as a
     * font.
     */
    private String property = "";

    private boolean isFontProperty() {
        return property.endsWith("font") || property.endsWith("font-family") || property.endsWith("font-size")
                || property.endsWith("font-style") || property.endsWith("font-weight");
    }

    /**
     * A style, variant or weight word of the font shorthand.
     */
    private boolean isFontWord() {
        String text = input.LA(1) == IDENT ? input.LT(1).getText() : "";
        return text.equals("normal") || text.equals("italic") || text.equals("oblique") || text.equals("small-caps")
                || text.equals("bold") || text.equals("bolder") || text.equals("lighter");
    }

    private boolean isCycleMethod() {
        return input.LA(1) == IDENT && (input.LT(1).getText().equals("repeat") || input.LT(1).getText().equals("reflect"));
    }

    private static boolean isEsPredToken(int type) {
        return type == HASH || type == DOT || type == LBRACKET || type == COLON;
    }

    private static boolean startsSelector(int type) {
        return type == STRING || type == IDENT || type == STAR || isEsPredToken(type);
    }

    private static boolean startsTerm(int type) {
        return type == STRING || type == URI || type == IDENT || type == HASH || type >= NUMBER && type <= PC
                || type == T__122 || type == T__123 || type >= T__127 && type <= T__132;
    }

    /**
     * Whether the next token follows the last one with nothing, not even white space, between.
     */
    private boolean adjacent() {
        Token last = input.LT(-1);
        Token next = input.LT(1);
        return last instanceof CommonToken && next instanceof CommonToken
                && ((CommonToken) last).getStopIndex() + 1 == ((CommonToken) next).getStartIndex();
    }

    /**
     * Matches one of the types given. While backtracking a mismatch only marks the attempt as
     * failed.
     */
    private Object matchSet(int... types) throws RecognitionException {
        Token token = input.LT(1);
        for (int type : types) {
            if (input.LA(1) == type) {
                input.consume();
                state.errorRecovery = false;
                state.failed = false;
                return token;
            }
        }
        if (state.backtracking > 0) {
            state.failed = true;
            return null;
        }
        throw new MismatchedSetException(null, input);
    }

    /**
     * Skips the rest of a rule, up to and including the "}" that closes its block, which is open
     * (depth 1) or still to come (depth 0).
     */
    private void skipBlock(int depth) {
        for (int la = input.LA(1); la != EOF; la = input.LA(1)) {
            input.consume();
            if (la == LBRACE) {
                depth++;
            } else if (la == RBRACE && --depth <= 0) {
                return;
            }
        }
    }

    private CommonTree node(int type, String text) {
        return (CommonTree) adaptor.create(type, text);
    }

    private CommonTree node(Object token) {
        return (CommonTree) adaptor.create((Token) token);
    }

    /**
     * root with the children given, or a list of them when root is null.
     */
    private CommonTree tree(CommonTree root, Object... children) {
        CommonTree tree = root != null ? root : (CommonTree) adaptor.nil();
        for (Object child : children) {
            if (child != null) {
                adaptor.addChild(tree, child);
            }
        }
        return tree;
    }

    private CommonTree done(ParserRuleReturnScope retval, CommonTree tree) {
        retval.stop = input.LT(-1);
        CommonTree result = (CommonTree) adaptor.rulePostProcessing(tree);
        adaptor.setTokenBoundaries(result, retval.start, retval.stop);
        return result;
    }

    private CommonTree error(ParserRuleReturnScope retval, RecognitionException re) {
        reportError(re);
        recover(input, re);
        return (CommonTree) adaptor.errorNode(input, retval.start, input.LT(-1), re);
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
            return "()* loopback of ( combinator simpleSelector )*";
        }

        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            // The special states (DFA states 2, 7, 8 and 11) have seen "#name", ".name", ":name" or
            // "[...]" after a simple selector: it starts the next one when it can begin one.
            TokenStream input = (TokenStream) _input;
            int index = input.index();
            input.rewind();
            int next = synpred2_CSS_2_1_() ? 6 : 1;
            input.seek(index);
            return next;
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
            return "term : ( ( paintPred )=> paint | size | STRING | URI | IDENT | hexColor | function );";
        }

        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            TokenStream input = (TokenStream) _input;
            if (s == 0) {
                int la = input.LA(1);
                int index = input.index();
                input.rewind();
                int next = -1;
                if (la == T__122 && synpred3_CSS_2_1_()) {
                    next = 1;
                } else if (la == T__123 && synpred3_CSS_2_1_()) {
                    next = 2;
                } else if (la >= NUMBER && la <= PC) {
                    next = 3;
                } else if (la == STRING) {
                    next = 4;
                } else if (la == URI) {
                    next = 5;
                } else if (la == IDENT) {
                    next = 6;
                } else if (la == HASH) {
                    next = 7;
                } else if (la >= T__127 && la <= T__132) {
                    next = 8;
                }
                input.seek(index);
                if (next >= 0) {
                    return next;
                }
            }
            if (state.backtracking > 0) {
                state.failed = true;
                return -1;
            }
            NoViableAltException nvae = new NoViableAltException(getDescription(), 30, s, input);
            error(nvae);
            throw nvae;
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
            return "colorFunction : ( rgb | rgba ) ( ... ) | ( hsb | hsba ) ( ... ) | derive ( ... ) | ladder ... ;";
        }
    }
}
