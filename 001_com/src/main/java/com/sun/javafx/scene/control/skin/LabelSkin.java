/*
 * Draws a Label control as a skin: a Text node plus the label's optional graphic, placed as one
 * block inside the padding. Most getters read through to the label, or to the theme's default
 * font. update() copies font, fill, alignment, underline and text onto the Text node and rebuilds
 * the content sequence, and doLayout() sizes and places both nodes, cutting the text to the room
 * left with computeDisplayedTitle. Label changes arrive through update$, and onReplace$control
 * moves those dependencies from the old control to the new one. Each of the 28 variables has an
 * offset number, a flag word and a case in get$ and varChangeBits$, so VCNT$() and DCNT$() must
 * run before those numbers are used, which the constructor ensures.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.tk.Toolkit;

import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.control.OverrunStyle;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

/**
 * Most getters recompute from the label on every call and store the result in the matching $
 * field, so those fields hold only the last value read, not a value anyone set.
 */
@Public
public class LabelSkin extends SkinBase implements FXObject {
    /**
     * -1 marks the count as not yet computed; the first VCNT$() call replaces it, and later calls
     * return the stored sum.
     */
    private static int VCNT$ = -1;
    /**
     * These offsets stay 0 until VCNT$() fills them, so any code that reads them first sees every
     * variable at offset 0.
     */
    public static int VOFF$LabelSkin$label;
    public static int VOFF$underline;
    public static int VOFF$_$f2;
    public static int VOFF$font;
    public static int VOFF$$bFuncRes$displayedText;
    public static int VOFF$displayedText;
    public static int VOFF$graphicHPos;
    public static int VOFF$graphicVPos;
    public static int VOFF$graphicTextGap;
    public static int VOFF$hTextAlign;
    public static int VOFF$vTextAlign;
    public static int VOFF$textOverrun;
    public static int VOFF$LabelSkin$textWrap;
    public static int VOFF$labelText;
    public static int VOFF$labelGraphic;
    public static int VOFF$_$g2;
    public static int VOFF$_$h2;
    public static int VOFF$text;
    public static int VOFF$_$i2;
    public static int VOFF$_$k2;
    public static int VOFF$_$u2;
    public static int VOFF$$bFuncRes$$content$ol$0;
    public static int VOFF$LabelSkin$$content$ol$0;
    public static int VOFF$LabelSkin$$fill$ol$1;
    public static int VOFF$LabelSkin$$font$ol$2;
    public static int VOFF$LabelSkin$$wrappingWidth$ol$3;
    public static int VOFF$LabelSkin$$textAlignment$ol$4;
    public static int VOFF$LabelSkin$$underline$ol$5;
    /**
     * 769 (0x301), 781 (0x30D) and 833 (0x341) all carry bit 0x200, which set$underline and
     * set$text test before calling restrictSet$; underline and text start at 1, without that bit.
     * The low three bits are the state that the invalidate$ methods compare against a phase.
     */
    public short VFLG$LabelSkin$label = 769;
    public short VFLG$underline = 1;
    private short VFLG$_$f2 = 781;
    public short VFLG$font = 833;
    private short VFLG$$bFuncRes$displayedText = 781;
    private short VFLG$displayedText = 833;
    private short VFLG$graphicHPos = 833;
    private short VFLG$graphicVPos = 833;
    private short VFLG$graphicTextGap = 833;
    private short VFLG$hTextAlign = 833;
    private short VFLG$vTextAlign = 833;
    private short VFLG$textOverrun = 833;
    public short VFLG$LabelSkin$textWrap = 833;
    private short VFLG$labelText = 833;
    private short VFLG$labelGraphic = 833;
    private short VFLG$_$g2 = 781;
    private short VFLG$_$h2 = 781;
    public short VFLG$text = 1;
    private short VFLG$_$i2 = 781;
    private short VFLG$_$k2 = 781;
    private short VFLG$_$u2 = 781;
    private short VFLG$$bFuncRes$$content$ol$0 = 781;
    public short VFLG$LabelSkin$$content$ol$0 = 781;
    public short VFLG$LabelSkin$$fill$ol$1 = 781;
    public short VFLG$LabelSkin$$font$ol$2 = 781;
    public short VFLG$LabelSkin$$wrappingWidth$ol$3 = 781;
    public short VFLG$LabelSkin$$textAlignment$ol$4 = 781;
    public short VFLG$LabelSkin$$underline$ol$5 = 781;
    @ScriptPrivate
    @SourceName("label")
    public Label $LabelSkin$label;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("underline")
    public boolean $underline;
    @ScriptPrivate
    @SourceName("_$f2")
    private Theme $_$f2;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("font")
    public Font $font;
    @ScriptPrivate
    @SourceName("$bFuncRes$displayedText")
    private Pointer $$bFuncRes$displayedText;
    /**
     * Written only by computeDisplayedTitle, so it holds the last cut made: the whole text from
     * update(), or the text cut to the room left from doLayout().
     */
    @ScriptPrivate
    @SourceName("displayedText")
    private String $displayedText = "";
    @ScriptPrivate
    @SourceName("graphicHPos")
    private HPos $graphicHPos;
    @ScriptPrivate
    @SourceName("graphicVPos")
    private VPos $graphicVPos;
    @ScriptPrivate
    @SourceName("graphicTextGap")
    private float $graphicTextGap;
    @ScriptPrivate
    @SourceName("hTextAlign")
    private HPos $hTextAlign;
    @ScriptPrivate
    @SourceName("vTextAlign")
    private VPos $vTextAlign;
    @ScriptPrivate
    @SourceName("textOverrun")
    private OverrunStyle $textOverrun;
    @ScriptPrivate
    @SourceName("textWrap")
    public boolean $LabelSkin$textWrap;
    /**
     * The getter maps a missing label or a null label text to "", so callers can call length() on
     * it without a null check.
     */
    @ScriptPrivate
    @SourceName("labelText")
    private String $labelText = "";
    @ScriptPrivate
    @SourceName("labelGraphic")
    private Node $labelGraphic;
    @ScriptPrivate
    @SourceName("_$g2")
    private Bounds $_$g2;
    @ScriptPrivate
    @SourceName("_$h2")
    private float $_$h2;
    /**
     * Created on first read by get$text(); applyDefaults$ reads it for the same reason, so the
     * node exists before anything else touches it.
     */
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("text")
    public Text $text;
    @ScriptPrivate
    @SourceName("_$i2")
    private Node $_$i2;
    @ScriptPrivate
    @SourceName("_$j2")
    private int $_$j2 = 0;
    @ScriptPrivate
    @SourceName("_$k2")
    private Text $_$k2;
    @ScriptPrivate
    @SourceName("_$l2")
    private int $_$l2 = 0;
    @ScriptPrivate
    @SourceName("_$m2")
    private int $_$m2 = -1000;
    @ScriptPrivate
    @SourceName("_$n2")
    private int $_$n2 = -1000;
    @ScriptPrivate
    @SourceName("_$o2")
    private int $_$o2 = 0;
    @ScriptPrivate
    @SourceName("_$p2")
    private int $_$p2 = -1000;
    @ScriptPrivate
    @SourceName("_$q2")
    private int $_$q2 = 0;
    @ScriptPrivate
    @SourceName("_$r2")
    private int $_$r2 = 0;
    @ScriptPrivate
    @SourceName("_$s2")
    private int $_$s2 = 0;
    @ScriptPrivate
    @SourceName("_$t2")
    private boolean $_$t2 = false;
    @ScriptPrivate
    @SourceName("_$u2")
    private Sequence<? extends Node> $_$u2 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("$bFuncRes$$content$ol$0")
    private Pointer $$bFuncRes$$content$ol$0;
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public String $LabelSkin$$content$ol$0 = "";
    @ScriptPrivate
    @SourceName("$fill$ol$1")
    public Paint $LabelSkin$$fill$ol$1;
    @ScriptPrivate
    @SourceName("$font$ol$2")
    public Font $LabelSkin$$font$ol$2;
    /**
     * Written by doLayout() and read back by its getter and by impl_computePrefHeight. It is 0
     * before the first layout and whenever wrapping is off.
     */
    @ScriptPrivate
    @SourceName("$wrappingWidth$ol$3")
    public float $LabelSkin$$wrappingWidth$ol$3;
    @ScriptPrivate
    @SourceName("$textAlignment$ol$4")
    public TextAlignment $LabelSkin$$textAlignment$ol$4;
    @ScriptPrivate
    @SourceName("$underline$ol$5")
    public boolean $LabelSkin$$underline$ol$5;
    /**
     * Same -1 sentinel as VCNT$, for the dependency numbers that DCNT$() assigns.
     */
    private static int DCNT$ = -1;
    public static int DEP$label$_$width;
    public static int DEP$label$_$hpos;
    public static int DEP$text$_$translateY;
    public static int DEP$label$_$graphicHPos;
    public static int DEP$label$_$vpos;
    public static int DEP$label$_$text;
    public static int DEP$$_$$bFuncRes$$content$ol$0;
    public static int DEP$label$_$textWrap;
    public static int DEP$text$_$layoutBounds;
    public static int DEP$label$_$textAlignment;
    public static int DEP$_$f2$_$defaultFont;
    public static int DEP$label$_$graphicVPos;
    public static int DEP$label$_$textFill;
    public static int DEP$label$_$graphic;
    public static int DEP$label$_$font;
    public static int DEP$label$_$textOverrun;
    public static int DEP$text$_$layoutY;
    public static int DEP$_$g2$_$minY;
    public static int DEP$text$_$baselineOffset;
    public static int DEP$$_$$bFuncRes$displayedText;
    public static int DEP$label$_$graphicTextGap;
    static Class class$0;

    /**
     * The 28 variables follow SkinBase's, in declaration order.
     */
    public static int VCNT$() {
        // Example: if SkinBase.VCNT$() returned 40, count is 68; label gets 40, underline 41 and
        // so on up to underline$ol$5 at 67, so this class's offsets fill the range [count-28,
        // count).
        if (VCNT$ == -1) {
            final int count = VCNT$ = SkinBase.VCNT$() + 28;
            VOFF$LabelSkin$label = count - 28;
            VOFF$underline = count - 27;
            VOFF$_$f2 = count - 26;
            VOFF$font = count - 25;
            VOFF$$bFuncRes$displayedText = count - 24;
            VOFF$displayedText = count - 23;
            VOFF$graphicHPos = count - 22;
            VOFF$graphicVPos = count - 21;
            VOFF$graphicTextGap = count - 20;
            VOFF$hTextAlign = count - 19;
            VOFF$vTextAlign = count - 18;
            VOFF$textOverrun = count - 17;
            VOFF$LabelSkin$textWrap = count - 16;
            VOFF$labelText = count - 15;
            VOFF$labelGraphic = count - 14;
            VOFF$_$g2 = count - 13;
            VOFF$_$h2 = count - 12;
            VOFF$text = count - 11;
            VOFF$_$i2 = count - 10;
            VOFF$_$k2 = count - 9;
            VOFF$_$u2 = count - 8;
            VOFF$$bFuncRes$$content$ol$0 = count - 7;
            VOFF$LabelSkin$$content$ol$0 = count - 6;
            VOFF$LabelSkin$$fill$ol$1 = count - 5;
            VOFF$LabelSkin$$font$ol$2 = count - 4;
            VOFF$LabelSkin$$wrappingWidth$ol$3 = count - 3;
            VOFF$LabelSkin$$textAlignment$ol$4 = count - 2;
            VOFF$LabelSkin$$underline$ol$5 = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /** The label is the control. */
    public Label get$LabelSkin$label() {
        // A control that is not a Label gives null, and every read-through getter below then falls
        // back to null, 0, false or "".
        return $LabelSkin$label = get$control() instanceof Label ? (Label) get$control() : null;
    }

    public boolean get$underline() {
        return $underline;
    }

    public boolean set$underline(boolean value) {
        // restrictSet$ is called only when bit 0x200 is set in the flag word; underline starts at
        // 1, so the first sets skip it.
        if ((VFLG$underline & 0x200) != 0) {
            restrictSet$(VFLG$underline);
        }
        final boolean old = $underline;
        final short flags = VFLG$underline;
        // The flags are saved before 0x10 is ORed in. (flags & 0x10) == 0 therefore holds on the
        // first set, so the first call fires the invalidations and onReplace even when the value
        // equals the old one, for example false over the initial false.
        VFLG$underline |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            // Trace from the initial state 1: phase 97 passes (1 & 97 == 1), moves the state to 6
            // and notifies with 65. Phase 94 then passes (6 & 94 == 6), moves it to 5 and notifies
            // with 92.
            invalidate$underline(97);
            $underline = value;
            invalidate$underline(94);
            onReplace$underline(old, value);
        }
        // Whatever happened above, the three state bits end at 1, ready for the next set.
        VFLG$underline = (short) (VFLG$underline & ~7 | 1);
        return $underline;
    }

    public void invalidate$underline(int phase) {
        // The state passes only when every state bit is also set in the phase; a state of 0 always
        // passes. The new state is the phase shifted right by four, and dependents get the phase
        // with bits 0x22 cleared.
        final int state = VFLG$underline & 7;
        if ((state & phase) == state) {
            VFLG$underline = (short) (VFLG$underline & ~7 | phase >> 4);
            notifyDependents$(VOFF$underline, phase & ~0x22);
        }
    }

    /** The text is underlined with the skin. */
    public void onReplace$underline(boolean oldValue, boolean newValue) {
        // get$text() creates the node if needed, so this never writes to a null text.
        get$text().set$underline(newValue);
    }

    private Theme get$_$f2() {
        // Asks Theme.getTheme() on each call and overwrites the cached field.
        return $_$f2 = Theme.getTheme();
    }

    /** The label's font, or the theme's default font when the label has none. */
    public Font get$font() {
        final Font font = get$LabelSkin$label() != null ? get$LabelSkin$label().get$font() : null;
        // The fallback chain ends in null when the label has no font and the theme is missing.
        return $font = font != null ? font : get$_$f2() != null ? get$_$f2().get$defaultFont() : null;
    }

    public Font set$font(Font value) {
        // Unlike set$underline, restrictSet$ is called with no bit test. Any stored value is
        // overwritten by the next get$font(), which recomputes from the label.
        restrictSet$(VFLG$font);
        return $font = value;
    }

    public void invalidate$font(int phase) {
        final int state = VFLG$font & 7;
        if ((state & phase) == state) {
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            notifyDependents$(VOFF$font, phase & ~0x22);
        }
    }

    /**
     * The hook has no body; font changes reach the Text node through update(), not here.
     */
    public void onReplace$font(Font oldValue, Font newValue) {}

    /** The text shown, after the overrun rule cut it to the room there is (worked out by doLayout). */
    private String get$displayedText() {
        return $displayedText;
    }

    private HPos get$graphicHPos() {
        // Null when there is no label; graphicBeside() treats a null position as "beside", because
        // null differs from CENTER.
        return $graphicHPos = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicHPos() : null;
    }

    private VPos get$graphicVPos() {
        return $graphicVPos = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicVPos() : null;
    }

    private float get$graphicTextGap() {
        // Without a label the gap is 0.
        return $graphicTextGap = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap() : 0;
    }

    private HPos get$hTextAlign() {
        // The label's hpos is the block's horizontal placement; null makes doLayout() centre the
        // block.
        return $hTextAlign = get$LabelSkin$label() != null ? get$LabelSkin$label().get$hpos() : null;
    }

    private VPos get$vTextAlign() {
        return $vTextAlign = get$LabelSkin$label() != null ? get$LabelSkin$label().get$vpos() : null;
    }

    private OverrunStyle get$textOverrun() {
        return $textOverrun = get$LabelSkin$label() != null ? get$LabelSkin$label().get$textOverrun() : null;
    }

    public boolean get$LabelSkin$textWrap() {
        // False without a label, so text is then cut by the overrun rule rather than wrapped.
        return $LabelSkin$textWrap = get$LabelSkin$label() != null && get$LabelSkin$label().get$textWrap();
    }

    private String get$labelText() {
        final String text = get$LabelSkin$label() != null ? get$LabelSkin$label().get$text() : null;
        return $labelText = text != null ? text : "";
    }

    private Node get$labelGraphic() {
        return $labelGraphic = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic() : null;
    }

    /** The text node, made on first use. */
    public Text get$text() {
        // Created without any flag change or notification, so a later set$text still compares
        // against this node.
        if ($text == null) {
            $text = new Text();
        }
        return $text;
    }

    public Text set$text(Text value) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        final Text old = $text;
        VFLG$text |= 0x18;
        // Only a new reference fires; unlike set$underline, there is no first-set rule.
        if (old != value) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(old, value);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    public void invalidate$text(int phase) {
        final int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            notifyDependents$(VOFF$text, phase & ~0x22);
        }
    }

    public void onReplace$text(Text oldValue, Text newValue) {
        // Re-applies the font, fill, text and content to the new node.
        update();
    }

    public String get$LabelSkin$$content$ol$0() {
        // The content variable mirrors whatever computeDisplayedTitle last stored.
        return $LabelSkin$$content$ol$0 = get$displayedText();
    }

    public Paint get$LabelSkin$$fill$ol$1() {
        return $LabelSkin$$fill$ol$1 = get$LabelSkin$label() != null ? get$LabelSkin$label().get$textFill() : null;
    }

    public Font get$LabelSkin$$font$ol$2() {
        return $LabelSkin$$font$ol$2 = get$font();
    }

    public float get$LabelSkin$$wrappingWidth$ol$3() {
        // Returns the stored width only; doLayout() is the one that computes it.
        return $LabelSkin$$wrappingWidth$ol$3;
    }

    public TextAlignment get$LabelSkin$$textAlignment$ol$4() {
        return $LabelSkin$$textAlignment$ol$4 = get$LabelSkin$label() != null ? get$LabelSkin$label().get$textAlignment() : null;
    }

    public boolean get$LabelSkin$$underline$ol$5() {
        return $LabelSkin$$underline$ol$5 = get$underline();
    }

    /** The baseline is the text's: the text is placed by its baseline. */
    public float get$baselineOffset() {
        // The value is the text node's layoutY, passed through setMixin$baselineOffset, whose
        // result is returned.
        return setMixin$baselineOffset(get$text().get$layoutY());
    }

    public float set$baselineOffset(float value) {
        // The argument is ignored; the result is always the value computed from the text.
        restrictSet$(VFLG$baselineOffset);
        return get$baselineOffset();
    }

    public Node elem$content(int index) {
        return $content.get(index);
    }

    public int size$content() {
        return $content.size();
    }

    public void applyDefaults$(int varNum) {
        // For baselineOffset and this class's 28 variables, no default is applied; text only gets
        // created. Only other variables fall through to the base class.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$baselineOffset || varNum - VCNT$ >= -28 && varNum - VCNT$ < 0) {
                if (varNum == VOFF$text) {
                    get$text();
                }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /** The skin follows the theme's default font. */
    public void initVars$() {
        super.initVars$();
        // The theme's defaultFont is wired to DEP$_$f2$_$defaultFont, which lies in update$'s
        // range, so a change of default font runs update().
        FXBase.addDependent$(Theme.getTheme(), Theme.VOFF$defaultFont, this, DEP$_$f2$_$defaultFont);
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Same scheme as VCNT$(): with a base of 10, count is 31, label width gets 10 and
            // graphicTextGap 30.
            final int count = DCNT$ = SkinBase.DCNT$() + 21;
            DEP$label$_$width = count - 21;
            DEP$label$_$hpos = count - 20;
            DEP$text$_$translateY = count - 19;
            DEP$label$_$graphicHPos = count - 18;
            DEP$label$_$vpos = count - 17;
            DEP$label$_$text = count - 16;
            DEP$$_$$bFuncRes$$content$ol$0 = count - 15;
            DEP$label$_$textWrap = count - 14;
            DEP$text$_$layoutBounds = count - 13;
            DEP$label$_$textAlignment = count - 12;
            DEP$_$f2$_$defaultFont = count - 11;
            DEP$label$_$graphicVPos = count - 10;
            DEP$label$_$textFill = count - 9;
            DEP$label$_$graphic = count - 8;
            DEP$label$_$font = count - 7;
            DEP$label$_$textOverrun = count - 6;
            DEP$text$_$layoutY = count - 5;
            DEP$_$g2$_$minY = count - 4;
            DEP$text$_$baselineOffset = count - 3;
            DEP$$_$$bFuncRes$displayedText = count - 2;
            DEP$label$_$graphicTextGap = count - 1;
        }
        return DCNT$;
    }

    /** The label's variables this skin shows, by dependency number. */
    private static int[][] labelDeps() {
        // Each row is {this skin's dependency number, the Label's variable offset}; there are 12
        // rows.
        return new int[][] {
            {DEP$label$_$hpos, Label.VOFF$hpos}, {DEP$label$_$graphicHPos, Label.VOFF$graphicHPos}, {DEP$label$_$vpos, Label.VOFF$vpos},
            {DEP$label$_$text, Label.VOFF$text}, {DEP$label$_$textWrap, Label.VOFF$textWrap},
            {DEP$label$_$textAlignment, Label.VOFF$textAlignment}, {DEP$label$_$graphicVPos, Label.VOFF$graphicVPos},
            {DEP$label$_$textFill, Label.VOFF$textFill}, {DEP$label$_$graphic, Label.VOFF$graphic}, {DEP$label$_$font, Label.VOFF$font},
            {DEP$label$_$textOverrun, Label.VOFF$textOverrun}, {DEP$label$_$graphicTextGap, Label.VOFF$graphicTextGap}};
    }

    /** The skin hears of the label's text, font, fill, graphic and placement. */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // A control that is not a Label is passed on as null, so a skin on another control listens
        // to nothing here.
        final Label oldLabel = oldValue instanceof Label ? (Label) oldValue : null;
        final Label newLabel = newValue instanceof Label ? (Label) newValue : null;
        // Each of the 12 label variables is moved from the old label to the new one under the same
        // dependency number.
        for (int[] dep : labelDeps()) {
            FXBase.switchDependence$(this, oldLabel, dep[1], newLabel, dep[1], dep[0]);
        }
        // Runs after the rewiring so the nodes reflect the new label at once.
        update();
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        // All 21 numbers of this class are in range, including ones never registered here. The
        // bound reads the static DCNT$, so DCNT$() must have run.
        if (depNum >= DCNT$ - 21 && depNum < DCNT$) {
            // update() runs only for phases with bit 8; both phases return true, so the base class
            // never sees this class's dependencies.
            if ((phase & 8) == 8) {
                update();
            }
            return true;
        }
        return super.update$(src, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * Gives the text node the label's font, fill, alignment and underline, and shows the graphic
     * (when there is one) and the text.
     */
    private void update() {
        final Text text = get$text();
        text.set$font(get$LabelSkin$$font$ol$2());
        // A null fill or alignment leaves the Text node's previous value in place instead of
        // clearing it.
        if (get$LabelSkin$$fill$ol$1() != null) {
            text.set$fill(get$LabelSkin$$fill$ol$1());
        }
        if (get$LabelSkin$$textAlignment$ol$4() != null) {
            text.set$textAlignment(get$LabelSkin$$textAlignment$ol$4());
        }
        text.set$underline(get$LabelSkin$$underline$ol$5());
        // With Float.MAX_VALUE, every finite width fits, so the whole label text is shown and
        // $displayedText is reset to it until the next layout cuts it.
        text.set$content(computeDisplayedTitle(Float.MAX_VALUE));
        // The graphic, when present, comes before the text in the content order.
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(2, TypeInfo.<Node>getTypeInfo());
        if (get$labelGraphic() != null) {
            nodes.add(get$labelGraphic());
        }
        nodes.add(text);
        // The content is replaced only when it differs, which avoids a sequence change and its
        // notifications on every update.
        if (!nodes.equals($content)) {
            Sequences.set(this, VOFF$content, nodes);
        }
        // Layout is requested because only doLayout() knows the room and cuts the text to it.
        requestLayout();
    }

    public Object get$(int varNum) {
        // varNum - VCNT$ runs from -28 for label to -1 for underline$ol$5; anything else belongs
        // to the base class.
        switch (varNum - VCNT$) {
            case -28: return get$LabelSkin$label();
            case -27: return get$underline();
            case -26: return get$_$f2();
            case -25: return get$font();
            case -24: return $$bFuncRes$displayedText;
            case -23: return get$displayedText();
            case -22: return get$graphicHPos();
            case -21: return get$graphicVPos();
            case -20: return get$graphicTextGap();
            case -19: return get$hTextAlign();
            case -18: return get$vTextAlign();
            case -17: return get$textOverrun();
            case -16: return get$LabelSkin$textWrap();
            case -15: return get$labelText();
            case -14: return get$labelGraphic();
            // These two are recomputed from the text node's layout bounds on each read.
            case -13: return $_$g2 = get$text().get$layoutBounds();
            case -12: return $_$h2 = get$text().get$layoutBounds().get$minY();
            case -11: return get$text();
            case -10: return $_$i2 = get$labelGraphic();
            case -9: return $_$k2 = get$text();
            case -8: return $_$u2 = get$content();
            case -7: return $$bFuncRes$$content$ol$0;
            case -6: return get$LabelSkin$$content$ol$0();
            case -5: return get$LabelSkin$$fill$ol$1();
            case -4: return get$LabelSkin$$font$ol$2();
            case -3: return get$LabelSkin$$wrappingWidth$ol$3();
            case -2: return get$LabelSkin$$textAlignment$ol$4();
            case -1: return get$LabelSkin$$underline$ol$5();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int index) {
        // _$u2 mirrors content, so its elements and size come from the content sequence.
        return varNum == VOFF$_$u2 ? elem$content(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum == VOFF$_$u2 ? size$content() : super.size$(varNum);
    }

    public void set$(int varNum, Object value) {
        // Only underline and text can be written through here; writes to other offsets go to the
        // base class.
        switch (varNum - VCNT$) {
            case -27: set$underline(Util.objectToBoolean(value)); return;
            case -11: set$text((Text) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        super.seq$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Only underline, font and text pass invalidations on.
        switch (varNum - VCNT$) {
            case -27: invalidate$underline(phase); return;
            case -25: invalidate$font(phase); return;
            case -11: invalidate$text(phase); return;
            default:
                // Other variables of this class drop the invalidation here rather than reaching
                // the base class.
                if (varNum - VCNT$ < 0 && varNum - VCNT$ >= -28) {
                    return;
                }
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Each case clears, then sets, bits in one flag word and returns the new word.
            // Example: clearing 0x200 from 781 gives 269.
            case -28: return VFLG$LabelSkin$label = (short) (VFLG$LabelSkin$label & ~clearBits | setBits);
            case -27: return VFLG$underline = (short) (VFLG$underline & ~clearBits | setBits);
            case -26: return VFLG$_$f2 = (short) (VFLG$_$f2 & ~clearBits | setBits);
            case -25: return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -24: return VFLG$$bFuncRes$displayedText = (short) (VFLG$$bFuncRes$displayedText & ~clearBits | setBits);
            case -23: return VFLG$displayedText = (short) (VFLG$displayedText & ~clearBits | setBits);
            case -22: return VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~clearBits | setBits);
            case -21: return VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~clearBits | setBits);
            case -20: return VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~clearBits | setBits);
            case -19: return VFLG$hTextAlign = (short) (VFLG$hTextAlign & ~clearBits | setBits);
            case -18: return VFLG$vTextAlign = (short) (VFLG$vTextAlign & ~clearBits | setBits);
            case -17: return VFLG$textOverrun = (short) (VFLG$textOverrun & ~clearBits | setBits);
            case -16: return VFLG$LabelSkin$textWrap = (short) (VFLG$LabelSkin$textWrap & ~clearBits | setBits);
            case -15: return VFLG$labelText = (short) (VFLG$labelText & ~clearBits | setBits);
            case -14: return VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~clearBits | setBits);
            case -13: return VFLG$_$g2 = (short) (VFLG$_$g2 & ~clearBits | setBits);
            case -12: return VFLG$_$h2 = (short) (VFLG$_$h2 & ~clearBits | setBits);
            case -11: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -10: return VFLG$_$i2 = (short) (VFLG$_$i2 & ~clearBits | setBits);
            case -9: return VFLG$_$k2 = (short) (VFLG$_$k2 & ~clearBits | setBits);
            case -8: return VFLG$_$u2 = (short) (VFLG$_$u2 & ~clearBits | setBits);
            case -7: return VFLG$$bFuncRes$$content$ol$0 = (short) (VFLG$$bFuncRes$$content$ol$0 & ~clearBits | setBits);
            case -6: return VFLG$LabelSkin$$content$ol$0 = (short) (VFLG$LabelSkin$$content$ol$0 & ~clearBits | setBits);
            case -5: return VFLG$LabelSkin$$fill$ol$1 = (short) (VFLG$LabelSkin$$fill$ol$1 & ~clearBits | setBits);
            case -4: return VFLG$LabelSkin$$font$ol$2 = (short) (VFLG$LabelSkin$$font$ol$2 & ~clearBits | setBits);
            case -3: return VFLG$LabelSkin$$wrappingWidth$ol$3 = (short) (VFLG$LabelSkin$$wrappingWidth$ol$3 & ~clearBits | setBits);
            case -2: return VFLG$LabelSkin$$textAlignment$ol$4 = (short) (VFLG$LabelSkin$$textAlignment$ol$4 & ~clearBits | setBits);
            case -1: return VFLG$LabelSkin$$underline$ol$5 = (short) (VFLG$LabelSkin$$underline$ol$5 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The chained constructor adjusts the flags before initialize$(true) runs here.
     */
    public LabelSkin() {
        // The chained constructor must finish its flag changes before initialize$(true) runs.
        this(false);
        initialize$(true);
    }

    public LabelSkin(boolean dummy) {
        super(dummy);
        // The offset and dependency numbers must exist before the flag words, update$ and get$ use
        // them.
        VCNT$();
        DCNT$();
        // Keeps only bit 0x40 of the inherited flag word and forces bits 0x301 on: the baseline
        // offset is the text's. The content is the graphic and the text, set by update().
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    private boolean graphicBeside() {
        // A null graphicHPos counts as beside, because null is not CENTER.
        final HPos pos = get$graphicHPos();
        return get$labelGraphic() != null && pos != HPos.CENTER;
    }

    private static float offset(float room, boolean start, boolean end) {
        // Example with room 40: start gives 0, end gives 40, and neither gives 20. A negative
        // room, when the block is too wide, spreads the overflow equally past both edges.
        return start ? 0 : end ? room : room / 2;
    }

    /**
     * The graphic and the text as one block, placed by hpos and vpos inside the padding; the
     * graphic beside the text (graphicHPos LEFT or RIGHT) or above or below it (CENTER, by
     * graphicVPos), graphicTextGap apart. The text is cut by the overrun rule to the room left.
     */
    @Protected
    public void doLayout() {
        final Insets p = get$padding();
        // A null padding counts as zero on every side.
        final float x0 = p != null ? p.get$left() : 0, y0 = p != null ? p.get$top() : 0;
        // w and h are the inner size; they may be negative when the padding exceeds the size.
        final float w = get$width() - x0 - (p != null ? p.get$right() : 0), h = get$height() - y0 - (p != null ? p.get$bottom() : 0);
        final Node graphic = get$labelGraphic();
        final Text text = get$text();
        final float gw = Container.getNodePrefWidth(graphic), gh = Container.getNodePrefHeight(graphic);
        // The gap is added only when there is both a graphic and text, so a lone graphic or lone
        // text is not shifted by it.
        final float gap = graphic != null && get$labelText().length() > 0 ? get$graphicTextGap() : 0;
        final boolean beside = graphicBeside();
        // When beside, the text's room is what is left after the graphic and gap, never below 0.
        // Example: w 90, graphic 16, gap 4 gives 70.
        final float room = Math.max(0, beside ? w - gw - gap : w);
        // With wrapping on, the text wraps at the room; 0 leaves it unwrapped.
        $LabelSkin$$wrappingWidth$ol$3 = get$LabelSkin$textWrap() ? room : 0;
        text.set$wrappingWidth($LabelSkin$$wrappingWidth$ol$3);
        // The wrapping width is set before the content, so the layout bounds read next reflect
        // both.
        text.set$content(computeDisplayedTitle(room));
        final float tw = text.get$layoutBounds().get$width(), th = text.get$layoutBounds().get$height();
        // Beside: widths add and the taller part sets the height. Stacked: heights add and the
        // wider part sets the width.
        final float bw = beside ? gw + gap + tw : Math.max(gw, tw), bh = beside ? Math.max(gh, th) : gh + gap + th;
        final HPos hpos = get$hTextAlign();
        final VPos vpos = get$vTextAlign();
        // Example: padding left 5, w 90, block 70, hpos CENTER gives bx = 5 + 20/2 = 15.
        final float bx = x0 + offset(w - bw, hpos == HPos.LEFT || hpos == HPos.LEADING, hpos == HPos.RIGHT || hpos == HPos.TRAILING);
        final float by = y0 + offset(h - bh, vpos == VPos.TOP || vpos == VPos.PAGE_START, vpos == VPos.BOTTOM || vpos == VPos.PAGE_END);
        // Beside, the graphic leads unless graphicHPos is RIGHT or TRAILING. Stacked, it sits on
        // top unless graphicVPos is BOTTOM or PAGE_END.
        final boolean graphicFirst = beside ? get$graphicHPos() != HPos.RIGHT && get$graphicHPos() != HPos.TRAILING
                : get$graphicVPos() != VPos.BOTTOM && get$graphicVPos() != VPos.PAGE_END;
        if (graphic != null) {
            // The graphic is sized to its preferred size before it is placed.
            Container.resizeNode(graphic, gw, gh);
        }
        if (beside) {
            // Continuing the example with graphic first: the graphic is at 15 and the text at 15 +
            // 16 + 4 = 35; both are centred vertically in the block.
            final float gx = graphicFirst ? bx : bx + tw + gap, tx = graphicFirst ? bx + gw + gap : bx;
            Container.positionNode(graphic, gx, by + (bh - gh) / 2);
            Container.positionNode(text, tx, by + (bh - th) / 2);
        } else {
            // Stacked, each part is centred horizontally in the block; the null check is needed
            // because this branch also runs without a graphic.
            final float gy = graphicFirst ? by : by + th + gap, ty = graphicFirst ? by + gh + gap : by;
            if (graphic != null) {
                Container.positionNode(graphic, bx + (bw - gw) / 2, gy);
            }
            Container.positionNode(text, bx + (bw - tw) / 2, ty);
        }
    }

    /** The text of the label and the graphic side by side (or stacked), with the padding. */
    @Protected
    public float impl_computePrefWidth(float height) {
        final Insets p = get$padding();
        final Node graphic = get$labelGraphic();
        // whole pixels, so that a layout snapped to pixels leaves the text its room
        final float tw = (float) Math.ceil(textWidth(get$labelText()));
        final float gw = Container.getNodePrefWidth(graphic);
        // As in doLayout(), there is no gap without text.
        final float gap = graphic != null && tw > 0 ? get$graphicTextGap() : 0;
        // Example: text 37.2 rounds up to 38; with a 16-wide graphic beside and gap 4 that gives
        // 58, plus left and right padding.
        return (graphicBeside() ? gw + gap + tw : Math.max(gw, tw)) + (p != null ? p.get$left() + p.get$right() : 0);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        final Insets p = get$padding();
        final Node graphic = get$labelGraphic();
        // A separate Text node measures the height, so the skin's own node is not changed.
        final Text text = new Text();
        text.set$font(get$font());
        text.set$content(get$labelText());
        final float gap = graphic != null && get$labelText().length() > 0 ? get$graphicTextGap() : 0;
        // without a given width, wrap as the last layout did
        float wrap = $LabelSkin$$wrappingWidth$ol$3;
        // Example: width 200, padding 10 in total, graphic 16 beside, gap 4 gives a wrap of 170.
        if (get$LabelSkin$textWrap() && width > 0) {
            wrap = Math.max(0, width - (p != null ? p.get$left() + p.get$right() : 0)
                    - (graphicBeside() ? Container.getNodePrefWidth(graphic) + gap : 0));
        }
        text.set$wrappingWidth(wrap);
        // Rounded up to whole pixels, as the width is.
        final float th = (float) Math.ceil(text.get$layoutBounds().get$height());
        final float gh = Container.getNodePrefHeight(graphic);
        return (graphicBeside() ? Math.max(gh, th) : gh + gap + th) + (p != null ? p.get$top() + p.get$bottom() : 0);
    }

    private float textWidth(String s) {
        final Toolkit toolkit = Toolkit.getToolkit();
        // An empty string, or no toolkit, measures 0.
        return s.length() == 0 ? 0 : toolkit != null ? toolkit.getFontLoader().computeStringWidth(s, get$font()) : 0;
    }

    /**
     * The label's text cut to width by the overrun rule: CLIP cuts it; the ELLIPSES rules put
     * "..." at the end, in the centre or at the start, the WORD_ rules at a word break. Wrapped
     * text and text that fits stay whole.
     */
    @ScriptPrivate
    public String computeDisplayedTitle(float width) {
        final String s = get$labelText();
        final OverrunStyle style = get$textOverrun();
        // Wrapped text, or text that fits, is returned whole and cached.
        if (get$LabelSkin$textWrap() || textWidth(s) <= width) {
            return $displayedText = s;
        }
        // CLIP cuts with no marker; every other style adds "...".
        final String ellipsis = style == OverrunStyle.CLIP ? "" : "...";
        final boolean words = style == OverrunStyle.WORD_ELLIPSES || style == OverrunStyle.CENTER_WORD_ELLIPSES
                || style == OverrunStyle.LEADING_WORD_ELLIPSES;
        final boolean leading = style == OverrunStyle.LEADING_ELLIPSES || style == OverrunStyle.LEADING_WORD_ELLIPSES;
        final boolean center = style == OverrunStyle.CENTER_ELLIPSES || style == OverrunStyle.CENTER_WORD_ELLIPSES;
        // If no candidate fits, the result is the bare marker, even when the marker itself is
        // wider than width.
        String best = ellipsis;
        for (int kept = 1; kept <= s.length(); kept++) {
            // The kept count is split between head and tail. Example: "Hello world", centred, kept
            // 5 gives head 3 "Hel" and tail 2 "ld", so the candidate is "Hel...ld". Leading keeps
            // only the tail, and the other styles keep only the head.
            final int head = center ? (kept + 1) / 2 : leading ? 0 : kept, tail = kept - head;
            String start = s.substring(0, head), end = s.substring(s.length() - tail);
            if (words && kept < s.length()) {
                // Word styles cut the head back to its last space and the tail forward past its
                // first space; with no such space that part becomes "". Example: head "Hello wo"
                // becomes "Hello". At full length nothing is trimmed.
                start = head > 0 && start.lastIndexOf(' ') > 0 ? start.substring(0, start.lastIndexOf(' ')) : head > 0 ? "" : start;
                end = tail > 0 && end.indexOf(' ') >= 0 ? end.substring(end.indexOf(' ') + 1) : tail > 0 ? "" : end;
            }
            final String candidate = start + ellipsis + end;
            // The loop stops at the first candidate that is too wide, so best is the last one
            // before it that fitted.
            if (textWidth(candidate) > width) {
                break;
            }
            best = candidate;
        }
        return $displayedText = best;
    }
}
