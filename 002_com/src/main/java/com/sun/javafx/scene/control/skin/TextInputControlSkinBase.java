/*
 * Holds the shared skin for text input controls. It binds the font, caret visibility, caret
 * position and text-area geometry to the control and to a child region, builds the text node, the
 * selection highlight and the blinking caret, and scrolls the text so the caret stays in view.
 * Each variable has a numbered slot and a short flag word. Getters recompute bound values lazily,
 * invalidate$ methods run in two passes and notify dependents, and update$ turns a change in
 * another object's slot (control, text node, region, insets, theme) into local invalidations. The
 * constructor numbers slots, dependencies and functions through VCNT$(), DCNT$() and FCNT$()
 * before any getter or dispatch switch relies on them; userInit$ builds the caret timeline,
 * applyDefaults$ builds the text region and its children, and postInit$ installs the mouse
 * handlers. Input-method events, deletions and mouse hits become calls on the control, and
 * updateCaretOff then keeps the caret between textLeft and textRight.
 */
package com.sun.javafx.scene.control.skin;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.javafx.tk.Toolkit;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.lang.Builtins;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TextInput$Mixin;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Abstract base skin: a subclass supplies the text node through createTextNode and may override
 * either translateCaretPosition to map caret indexes and hit-test points.
 */
@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    /**
     * -1 means the variable count has not been set yet. get$, set$ and invalidate$ subtract it, so
     * it must be set before any of them runs.
     */
    // Slot offsets of this class's variables, assigned lazily in VCNT$()
    private static int VCNT$ = -1;
    /**
     * Each offset is the total count minus a fixed distance, so _$B3 sits 40 below the total and
     * $rec$20 sits 1 below it. The get$, set$, invalidate$ and varChangeBits$ switches use these
     * same distances as their case labels, so the two lists must change together.
     */
    public static int VOFF$_$B3;
    public static int VOFF$font;
    public static int VOFF$textInputControl;
    public static int VOFF$text;
    public static int VOFF$textTranslateX;
    public static int VOFF$textTranslateY;
    public static int VOFF$textFill;
    public static int VOFF$promptTextFill;
    public static int VOFF$highlightFill;
    public static int VOFF$highlightTextFill;
    public static int VOFF$_$C3;
    public static int VOFF$_$D3;
    public static int VOFF$_$E3;
    public static int VOFF$caretVisible;
    public static int VOFF$caret;
    public static int VOFF$caretAnim;
    public static int VOFF$dot;
    public static int VOFF$dotForwardBias;
    public static int VOFF$_$F3;
    public static int VOFF$textLeft;
    public static int VOFF$_$G3;
    public static int VOFF$textRight;
    public static int VOFF$textRegion;
    public static int VOFF$_$H3;
    public static int VOFF$_$I3;
    public static int VOFF$_$P3;
    public static int VOFF$_$Q3;
    public static int VOFF$_$R3;
    public static int VOFF$fontMetrics;
    public static int VOFF$_$S3;
    /**
     * The four clip values x, y, width and height sit 10, 8, 5 and 2 below the total; TextClip
     * registers as a dependent on exactly these offsets.
     */
    public static int VOFF$TextInputControlSkinBase$$x$ol$0;
    public static int VOFF$_$T3;
    public static int VOFF$TextInputControlSkinBase$$y$ol$1;
    public static int VOFF$_$U3;
    public static int VOFF$_$V3;
    public static int VOFF$TextInputControlSkinBase$$width$ol$2;
    public static int VOFF$_$W3;
    public static int VOFF$_$X3;
    public static int VOFF$TextInputControlSkinBase$$height$ol$3;
    public static int VOFF$$rec$20;
    // Per-variable state flags (binding, validity, initialization)
    private short VFLG$_$B3 = 781;
    /**
     * 833 is 0x341: bits 0x200 and 0x100, eager bit 0x40 and state 1. font, caretVisible, dot,
     * textLeft and textRight start this way, and because of 0x40 their invalidate methods call the
     * getter again during the second pass, so their triggers run without waiting for a read.
     */
    public short VFLG$font = 833;
    /**
     * 769 is 0x301: the same bound bits as 833 but without 0x40, so textInputControl and
     * fontMetrics are recomputed only when something reads them.
     */
    public short VFLG$textInputControl = 769;
    /**
     * Plain variables start at state 1 with no 0x100 bit; their getters return the field directly
     * and only their setters change it.
     */
    public short VFLG$text = 1;
    public short VFLG$textTranslateX = 1;
    public short VFLG$textTranslateY = 1;
    public short VFLG$textFill = 1;
    public short VFLG$promptTextFill = 1;
    public short VFLG$highlightFill = 1;
    public short VFLG$highlightTextFill = 1;
    /**
     * 781 is 0x30D: bound bits 0x300, bit 0x8 and state 5. State 5 is the stale state, so the
     * first read of these helper values computes them; they have neither a trigger nor the eager
     * bit.
     */
    private short VFLG$_$C3 = 781;
    private short VFLG$_$D3 = 781;
    private short VFLG$_$E3 = 781;
    public short VFLG$caretVisible = 833;
    public short VFLG$caret = 1;
    private short VFLG$caretAnim = 1;
    private short VFLG$dot = 833;
    /**
     * 65 is 0x41: eager state 1 without the bound bits, so set$dotForwardBias can write it freely
     * and applyDefaults$ gives it true.
     */
    private short VFLG$dotForwardBias = 65;
    private short VFLG$_$F3 = 781;
    public short VFLG$textLeft = 833;
    private short VFLG$_$G3 = 781;
    public short VFLG$textRight = 833;
    public short VFLG$textRegion = 1;
    private short VFLG$_$H3 = 781;
    private short VFLG$_$I3 = 781;
    private short VFLG$_$P3 = 781;
    private short VFLG$_$Q3 = 781;
    private short VFLG$_$R3 = 781;
    public short VFLG$fontMetrics = 769;
    private short VFLG$_$S3 = 781;
    public short VFLG$TextInputControlSkinBase$$x$ol$0 = 781;
    private short VFLG$_$T3 = 781;
    public short VFLG$TextInputControlSkinBase$$y$ol$1 = 781;
    private short VFLG$_$U3 = 781;
    private short VFLG$_$V3 = 781;
    public short VFLG$TextInputControlSkinBase$$width$ol$2 = 781;
    private short VFLG$_$W3 = 781;
    private short VFLG$_$X3 = 781;
    public short VFLG$TextInputControlSkinBase$$height$ol$3 = 781;
    /**
     * 33 is 0x21: state 1 plus 0x20. userInit$ rewrites the 0x38 bits of this word before applying
     * the default, which copies the text node here.
     */
    public short VFLG$$rec$20 = 33;
    /**
     * Cached result of Theme.getTheme(). onReplace$_$B3 moves the defaultFont dependency from the
     * old theme to the new one, so a theme font change reaches font only for the current theme.
     */
    @ScriptPrivate
    @SourceName("_$B3")
    private Theme $_$B3;
    /**
     * Effective font: the control's own font when it has one, otherwise the theme's default font.
     * A change rescrolls the caret once the skin has width, because glyph widths move it.
     */
    @Protected
    @SourceName("font")
    public Font $font;
    /**
     * Cached cast of the skin's control. Every read of dot, mark, focus, disabled, editable and
     * font goes through this copy and is null-checked, so a skin without a control still yields
     * defaults.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("textInputControl")
    public TextInputControl $textInputControl;
    /**
     * The text node from createTextNode. It supplies the caret and selection shapes, performs hit
     * tests, and contributes its layout bounds and baseline to the skin's baseline.
     */
    @Protected
    @SourceName("text")
    public Text $text;
    /**
     * Horizontal scroll of the text. The selection and caret paths bind their layoutX to it, and
     * updateCaretOff keeps it at or below 0.
     */
    @Protected
    @SourceName("textTranslateX")
    public float $textTranslateX;
    /**
     * Vertical offset of the text shapes. The two paths bind their layoutY to it, getIndex
     * subtracts it from the mouse y, and the input-method popup y adds it.
     */
    @Protected
    @SourceName("textTranslateY")
    public float $textTranslateY;
    /**
     * Fill of the caret path, which binds to it through CaretShapeSource. applyDefaults$ starts it
     * black, and the -fx-text-fill key can replace it.
     */
    @Protected
    @SourceName("textFill")
    public Paint $textFill;
    /**
     * Starts gray through applyDefaults$; the -fx-prompt-text-fill key can replace it.
     */
    @Protected
    @SourceName("promptTextFill")
    public Paint $promptTextFill;
    /**
     * Selection fill while the control is focused; when unfocused, the selection takes the fill of
     * the skin's last background fill instead.
     */
    @Protected
    @SourceName("highlightFill")
    public Paint $highlightFill;
    /**
     * Starts white; the -fx-highlight-text-fill key can replace it.
     */
    @Protected
    @SourceName("highlightTextFill")
    public Paint $highlightTextFill;
    /**
     * Cached input of caretVisible. Keeping each part as its own variable lets update$ invalidate
     * just the part whose source changed.
     */
    @ScriptPrivate
    @SourceName("_$C3")
    private boolean $_$C3;
    @ScriptPrivate
    @SourceName("_$D3")
    private boolean $_$D3;
    @ScriptPrivate
    @SourceName("_$E3")
    private boolean $_$E3;
    /**
     * Bound to focus, empty selection, enabled and editable together. Its trigger starts or stops
     * the blink, and the caret path's visible binds to it as well.
     */
    @Def
    @Protected
    @SourceName("caretVisible")
    public boolean $caretVisible;
    /**
     * The caret path from createCaretShape. The blink timeline's key frames toggle its opacity
     * between 1 and 0.
     */
    @Protected
    @SourceName("caret")
    public Path $caret;
    /**
     * Blink timeline created in userInit$. It is null before then, so each user checks for null.
     */
    @ScriptPrivate
    @SourceName("caretAnim")
    private Timeline $caretAnim;
    /**
     * Private eager copy of the control's dot; recomputing it is what fires onReplace$dot on every
     * caret move.
     */
    @ScriptPrivate
    @SourceName("dot")
    private int $dot;
    /**
     * Side of the character the caret sits on; its trigger pushes it to the text node as
     * impl_caretBias.
     */
    @ScriptPrivate
    @SourceName("dotForwardBias")
    private boolean $dotForwardBias;
    /**
     * Padding copy read for its left edge. Its own dependency on Insets.left lets a change to left
     * alone reach textLeft.
     */
    @ScriptPrivate
    @SourceName("_$F3")
    private Insets $_$F3;
    /**
     * Left bound of the visible text, the region's left padding; updateCaretOff scrolls when the
     * caret falls left of it.
     */
    @Protected
    @SourceName("textLeft")
    public float $textLeft;
    /**
     * Padding copy read for its right edge; it feeds textRight.
     */
    @ScriptPrivate
    @SourceName("_$G3")
    private Insets $_$G3;
    /**
     * Right bound of the visible text, the region's width less its right padding; updateCaretOff
     * scrolls when the caret passes it.
     */
    @Protected
    @SourceName("textRight")
    public float $textRight;
    /**
     * Child region that holds the selection path, the text and the caret, and that forms the
     * skin's content.
     */
    @Protected
    @SourceName("textRegion")
    public Region $textRegion;
    /**
     * Copy of the text node's layout bounds, kept so that a change to minY alone reaches the
     * baseline.
     */
    @ScriptPrivate
    @SourceName("_$H3")
    private Bounds $_$H3;
    /**
     * Baseline of the text in skin coordinates; baselineOffset is bound to it.
     */
    @ScriptPrivate
    @SourceName("_$I3")
    private float $_$I3;
    /**
     * Cached toolkit, the first link of the chain toolkit, font loader, font metrics.
     */
    @ScriptPrivate
    @SourceName("_$P3")
    private Toolkit $_$P3;
    /**
     * Font loader taken from the cached toolkit.
     */
    @ScriptPrivate
    @SourceName("_$Q3")
    private FontLoader $_$Q3;
    /**
     * Copy of font that gives fontMetrics its own dependency edge on the font.
     */
    @ScriptPrivate
    @SourceName("_$R3")
    private Font $_$R3;
    /**
     * Metrics of the effective font. Its lineHeight sets the minimum height, and the width of "B"
     * sets the preferred width per column.
     */
    @Protected
    @SourceName("fontMetrics")
    public FontMetrics $fontMetrics;
    /**
     * Length of the composed input-method text now in the control. The next event removes that
     * many characters starting at the text node's impl_inputMethodTextStart.
     */
    @ScriptPrivate
    @SourceName("imlength")
    private int $imlength;
    /**
     * Padding copy read for its left edge; it feeds the clip x.
     */
    @ScriptPrivate
    @SourceName("_$S3")
    private Insets $_$S3;
    /**
     * Clip x: the region's left padding.
     */
    @ScriptPrivate
    @SourceName("$x$ol$0")
    public float $TextInputControlSkinBase$$x$ol$0;
    /**
     * Padding copy read for its top; it feeds the clip y.
     */
    @ScriptPrivate
    @SourceName("_$T3")
    private Insets $_$T3;
    /**
     * Clip y: the region's top padding.
     */
    @ScriptPrivate
    @SourceName("$y$ol$1")
    public float $TextInputControlSkinBase$$y$ol$1;
    /**
     * Padding copy read for its right edge; it is one of the two inputs of the clip width.
     */
    @ScriptPrivate
    @SourceName("_$U3")
    private Insets $_$U3;
    /**
     * Padding copy read for its left edge; it is the other input of the clip width.
     */
    @ScriptPrivate
    @SourceName("_$V3")
    private Insets $_$V3;
    /**
     * Clip width: region width less left and right padding.
     */
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $TextInputControlSkinBase$$width$ol$2;
    /**
     * Padding copy read for its top; it is one of the two inputs of the clip height.
     */
    @ScriptPrivate
    @SourceName("_$W3")
    private Insets $_$W3;
    /**
     * Padding copy read for its bottom; it is the other input of the clip height.
     */
    @ScriptPrivate
    @SourceName("_$X3")
    private Insets $_$X3;
    /**
     * Clip height: region height less top and bottom padding.
     */
    @ScriptPrivate
    @SourceName("$height$ol$3")
    public float $TextInputControlSkinBase$$height$ol$3;
    /**
     * Holds the same Text node as text, copied in applyDefaults$; invoke$ case 6 asks it to show
     * or hide the software keyboard.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$20")
    public Text $$rec$20;
    /**
     * -1 means not yet computed. DCNT$() fills it in once, together with every DEP$ id below.
     */
    // Dependency slots on variables of other objects
    private static int DCNT$ = -1;
    /**
     * Dependency ids lie 1 to 23 below DCNT$. update$ switches on depNum minus DCNT$, so case -23
     * is the control's font and case -1 is the bottom inset.
     */
    public static int DEP$textInputControl$_$editable;
    public static int DEP$_$G3$_$right;
    public static int DEP$_$F3$_$left;
    public static int DEP$text$_$translateY;
    public static int DEP$_$S3$_$left;
    public static int DEP$_$B3$_$defaultFont;
    public static int DEP$textRegion$_$height;
    public static int DEP$textInputControl$_$font;
    public static int DEP$_$U3$_$right;
    public static int DEP$textRegion$_$padding;
    public static int DEP$_$V3$_$left;
    public static int DEP$textRegion$_$width;
    public static int DEP$text$_$layoutBounds;
    public static int DEP$_$T3$_$top;
    public static int DEP$_$W3$_$top;
    public static int DEP$textInputControl$_$focused;
    public static int DEP$textInputControl$_$dot;
    public static int DEP$text$_$layoutY;
    public static int DEP$textInputControl$_$mark;
    public static int DEP$_$H3$_$minY;
    public static int DEP$textInputControl$_$disabled;
    public static int DEP$_$X3$_$bottom;
    public static int DEP$text$_$baselineOffset;
    /**
     * Base id for this class's functions, taken from SkinBase.FCNT$(). invoke$ subtracts it, and
     * ids 0 to 11 above it belong to this class.
     */
    private static int FCNT$ = -1;
    /**
     * Init maps, built on first use by the GETMAP$ methods. The object-literal loops read map[i]
     * as 1, 2 or 3 for the offsets in the order given to makeInitMap$, and any other entry as a
     * slot that gets its default.
     */
    static short[] MAP$com$sun$javafx$scene$layout$Region;
    /**
     * Filled by the static block of the selection path class rather than lazily, so
     * GETMAP$Path$ObjLit$51 returns null until the first $SelectionPath has been created.
     */
    static short[] MAP$Path$ObjLit$51;
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$geometry$Point2D;
    static short[] MAP$com$sun$javafx$scene$text$HitInfo;
    /**
     * Definitions of all the CSS Keys supported by this control.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Script-level object that holds impl_CSS_KEYS. The static block initializes it before any
     * skin instance exists.
     */
    public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$ = new TextInputControlSkinBase$Script(false);

    static {
        // initialize$ and then applyDefaults$ give the script variable its default, the key
        // sequence built in the script class's applyDefaults$.
        $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.applyDefaults$();
    }

    /**
     * Runs its body once: it reserves 40 slots after SkinBase's slots and numbers them downward
     * from the total. For example, if SkinBase has 100 slots the total is 140, _$B3 gets 100 and
     * $rec$20 gets 139.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = SkinBase.VCNT$() + 40;
            VOFF$_$B3 = count - 40;
            VOFF$font = count - 39;
            VOFF$textInputControl = count - 38;
            VOFF$text = count - 37;
            VOFF$textTranslateX = count - 36;
            VOFF$textTranslateY = count - 35;
            VOFF$textFill = count - 34;
            VOFF$promptTextFill = count - 33;
            VOFF$highlightFill = count - 32;
            VOFF$highlightTextFill = count - 31;
            VOFF$_$C3 = count - 30;
            VOFF$_$D3 = count - 29;
            VOFF$_$E3 = count - 28;
            VOFF$caretVisible = count - 27;
            VOFF$caret = count - 26;
            VOFF$caretAnim = count - 25;
            VOFF$dot = count - 24;
            VOFF$dotForwardBias = count - 23;
            VOFF$_$F3 = count - 22;
            VOFF$textLeft = count - 21;
            VOFF$_$G3 = count - 20;
            VOFF$textRight = count - 19;
            VOFF$textRegion = count - 18;
            VOFF$_$H3 = count - 17;
            VOFF$_$I3 = count - 16;
            VOFF$_$P3 = count - 15;
            VOFF$_$Q3 = count - 14;
            VOFF$_$R3 = count - 13;
            VOFF$fontMetrics = count - 12;
            VOFF$_$S3 = count - 11;
            VOFF$TextInputControlSkinBase$$x$ol$0 = count - 10;
            VOFF$_$T3 = count - 9;
            VOFF$TextInputControlSkinBase$$y$ol$1 = count - 8;
            VOFF$_$U3 = count - 7;
            VOFF$_$V3 = count - 6;
            VOFF$TextInputControlSkinBase$$width$ol$2 = count - 5;
            VOFF$_$W3 = count - 4;
            VOFF$_$X3 = count - 3;
            VOFF$TextInputControlSkinBase$$height$ol$3 = count - 2;
            VOFF$$rec$20 = count - 1;
        }
        return VCNT$;
    }

    /**
     * Per-instance total. The object-literal loops iterate slots 0 to count$() - 1 of the object
     * they build.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Extends SkinBase's handling so that a new control also invalidates textInputControl. The &
     * ~0x22 hands dependents the pass without bits 0x2 and 0x20, so 97 becomes 65 and 94 becomes
     * 92.
     */
    public void invalidate$control(int phase) {
        int state = VFLG$control & 7;
        // (state & phase) == state skips repeats. After a first pass with 97 the state is 6, and 6
        // & 97 is 0, so another 97 does nothing until the 94 pass moves the state to 5.
        if ((state & phase) == state) {
            super.invalidate$control(phase);
            invalidate$textInputControl(phase & ~0x22);
        }
    }

    // Theme bound to Theme.getTheme()
    private Theme get$_$B3() {
        // With bits 0x8 and 0x10 both clear, a read only records bit 0x400 and returns the field
        // as it stands. The nested path classes test 0x400 in applyDefaults$ to compute such a
        // value at once.
        if ((VFLG$_$B3 & 0x18) == 0) {
            VFLG$_$B3 |= 0x400;
        } else if ((VFLG$_$B3 & 0x104) == 260) {
            short oldFlags = VFLG$_$B3;
            // Clearing 0x18 during the computation makes a nested read of the same variable take
            // the first branch instead of recursing.
            VFLG$_$B3 = (short) (VFLG$_$B3 & ~0x18 | 0);
            Theme newTheme;
            try {
                newTheme = Theme.getTheme();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newTheme = null;
            }
            VFLG$_$B3 |= 0x200;
            // If a first-pass invalidation arrived during the computation, the state now has 0x4
            // without 0x1. The fresh value is then returned uncached and the old flags are
            // restored, so the coming second pass recomputes it.
            if ((VFLG$_$B3 & 5) == 4) {
                VFLG$_$B3 = (short) oldFlags;
                return newTheme;
            }
            Theme oldTheme = $_$B3;
            // 0x19 records a computed, valid value: state 1 plus bits 0x8 and 0x10.
            VFLG$_$B3 = (short) (VFLG$_$B3 & ~7 | 0x19);
            // Bit 0x10 clear in the saved flags means this is the first value, so the trigger runs
            // even when the new theme equals the old one.
            if (oldTheme != newTheme || (oldFlags & 0x10) == 0) {
                $_$B3 = newTheme;
                onReplace$_$B3(oldTheme, newTheme);
            }
        }
        return $_$B3;
    }

    /**
     * Notifies dependents of the theme slot and passes the same phase to font, which reads the
     * theme's default font.
     */
    private void invalidate$_$B3(int phase) {
        int state = VFLG$_$B3 & 7;
        if ((state & phase) == state) {
            // phase >> 4 becomes the new state: 97 gives 6, between passes, and 94 gives 5, the
            // stale state in which the getter recomputes.
            VFLG$_$B3 = (short) (VFLG$_$B3 & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$_$B3, next);
            invalidate$font(next);
        }
    }

    /**
     * Moves the dependency with id DEP$_$B3$_$defaultFont from the old theme to the new one, so
     * update$ case -17 fires on the current theme's font changes.
     */
    private void onReplace$_$B3(Theme oldTheme, Theme newTheme) {
        int offset = Theme.VOFF$defaultFont;
        FXBase.switchDependence$(this, oldTheme, offset, newTheme, offset, DEP$_$B3$_$defaultFont);
    }

    // The control's font, or the theme's default font when the control has none
    public Font get$font() {
        // The flag tests follow the same sequence as in get$_$B3: record an early read, recompute
        // only when bound and stale, then guard against a first pass that arrives during the
        // computation.
        if ((VFLG$font & 0x18) == 0) {
            VFLG$font |= 0x400;
        } else if ((VFLG$font & 0x104) == 260) {
            short oldFlags = VFLG$font;
            VFLG$font = (short) (VFLG$font & ~0x18 | 0);
            Font chosen;
            // Example: a null control font with theme default X gives X; a control font Y wins
            // even when the theme also has a default. A null control counts as having no font.
            if ((get$textInputControl() != null ? get$textInputControl().get$font() : null) == null) {
                chosen = get$_$B3() != null ? get$_$B3().get$defaultFont() : null;
            } else {
                chosen = get$textInputControl() != null ? get$textInputControl().get$font() : null;
            }
            Font newFont = chosen;
            VFLG$font |= 0x200;
            if ((VFLG$font & 5) == 4) {
                VFLG$font = (short) oldFlags;
                return newFont;
            }
            Font oldFont = $font;
            VFLG$font = (short) (VFLG$font & ~7 | 0x19);
            if (oldFont != newFont || (oldFlags & 0x10) == 0) {
                $font = newFont;
                onReplace$font(oldFont, newFont);
            }
        }
        return $font;
    }

    /**
     * A direct write stores the value and runs both invalidation passes and the trigger; the state
     * ends at 1.
     */
    public Font set$font(Font value) {
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        VFLG$font |= 0x200;
        Font oldFont = $font;
        short oldFlags = VFLG$font;
        VFLG$font |= 0x18;
        // After the first write, writing the same reference again notifies nobody and skips the
        // trigger.
        if (oldFont != value || (oldFlags & 0x10) == 0) {
            // Pass 97 runs before the store so dependents see the old value marked stale; pass 94
            // runs after it so eager dependents recompute from the new value.
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
            onReplace$font(oldFont, value);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    /**
     * Invalidates the effective font and passes the change on to the font copy used for metrics.
     */
    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        if ((state & phase) == state) {
            // In the second pass, font waits while either source (control or theme) still sits
            // between its passes; that source's own second pass reaches font again.
            if ((phase & 8) == 8 && ((VFLG$textInputControl & 5) == 4 || (VFLG$_$B3 & 5) == 4)) {
                return;
            }
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$font, next);
            // fontMetrics depends on the font only through _$R3, so the pass goes there.
            invalidate$_$R3(next);
            // font is eager (bit 0x40), so the second pass recomputes it now, which runs
            // onReplace$font if the font object changed.
            if ((next & 8) == 8 && (VFLG$font & 0x40) == 64) {
                get$font();
            }
        }
    }

    /**
     * Does nothing while the skin's width is not positive; otherwise it rescrolls, because new
     * glyph widths move the caret.
     */
    public void onReplace$font(Font oldFont, Font newFont) {
        if (get$width() > 0.0F) {
            updateCaretOff();
        }
    }

    /**
     * Bound to get$control() cast to TextInputControl; a control of any other type makes the cast
     * throw ClassCastException.
     */
    public TextInputControl get$textInputControl() {
        if ((VFLG$textInputControl & 0x18) == 0) {
            VFLG$textInputControl |= 0x400;
        } else if ((VFLG$textInputControl & 0x104) == 260) {
            short oldFlags = VFLG$textInputControl;
            VFLG$textInputControl = (short) (VFLG$textInputControl & ~0x18 | 0);
            TextInputControl newControl = (TextInputControl) get$control();
            VFLG$textInputControl |= 0x200;
            if ((VFLG$textInputControl & 5) == 4) {
                VFLG$textInputControl = (short) oldFlags;
                return newControl;
            }
            TextInputControl oldControl = $textInputControl;
            VFLG$textInputControl = (short) (VFLG$textInputControl & ~7 | 0x19);
            // A new control runs onReplace$textInputControl, which moves the listener
            // registrations to it.
            if (oldControl != newControl || (oldFlags & 0x10) == 0) {
                $textInputControl = newControl;
                onReplace$textInputControl(oldControl, newControl);
            }
        }
        return $textInputControl;
    }

    /**
     * Writes go through restrictSet$ when the flags carry 0x200, as the bound initial value 769
     * does; the rest follows set$font.
     */
    public TextInputControl set$textInputControl(TextInputControl value) {
        if ((VFLG$textInputControl & 0x200) != 0) {
            restrictSet$(VFLG$textInputControl);
        }
        VFLG$textInputControl |= 0x200;
        TextInputControl oldControl = $textInputControl;
        short oldFlags = VFLG$textInputControl;
        VFLG$textInputControl |= 0x18;
        if (oldControl != value || (oldFlags & 0x10) == 0) {
            invalidate$textInputControl(97);
            $textInputControl = value;
            invalidate$textInputControl(94);
            onReplace$textInputControl(oldControl, value);
        }
        VFLG$textInputControl = (short) (VFLG$textInputControl & ~7 | 1);
        return $textInputControl;
    }

    /**
     * Invalidates the control copy and every value read from it: the effective font, the three
     * caret-visibility parts, caretVisible and dot.
     */
    public void invalidate$textInputControl(int phase) {
        int state = VFLG$textInputControl & 7;
        if ((state & phase) == state) {
            // In the second pass it waits while control itself is still between its passes.
            if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            VFLG$textInputControl = (short) (VFLG$textInputControl & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$textInputControl, next);
            // font, caretVisible and dot are eager and recompute in the second pass; the three
            // parts of caretVisible wait for a read.
            invalidate$font(next);
            invalidate$_$C3(next);
            invalidate$_$D3(next);
            invalidate$_$E3(next);
            invalidate$caretVisible(next);
            invalidate$dot(next);
        }
    }

    /**
     * Moves the dependencies on font, dot, mark, disabled, editable and focused from the old
     * control to the new one. Their ids match update$ cases -23 to -18.
     */
    public void onReplace$textInputControl(TextInputControl oldControl, TextInputControl newControl) {
        int fontOffset = TextInputControl.VOFF$font;
        FXBase.switchDependence$(this, oldControl, fontOffset, newControl, fontOffset, DEP$textInputControl$_$font);
        int fontOffset2 = TextInputControl.VOFF$font;
        FXBase.switchDependence$(this, oldControl, fontOffset2, newControl, fontOffset2, DEP$textInputControl$_$font);
        int dotOffset = TextInputControl.VOFF$dot;
        FXBase.switchDependence$(this, oldControl, dotOffset, newControl, dotOffset, DEP$textInputControl$_$dot);
        int markOffset = TextInputControl.VOFF$mark;
        FXBase.switchDependence$(this, oldControl, markOffset, newControl, markOffset, DEP$textInputControl$_$mark);
        // disabled and focused are Node slots; font, dot, mark and editable are TextInputControl
        // slots.
        int disabledOffset = Node.VOFF$disabled;
        FXBase.switchDependence$(this, oldControl, disabledOffset, newControl, disabledOffset, DEP$textInputControl$_$disabled);
        int editableOffset = TextInputControl.VOFF$editable;
        FXBase.switchDependence$(this, oldControl, editableOffset, newControl, editableOffset, DEP$textInputControl$_$editable);
        int focusedOffset = Node.VOFF$focused;
        FXBase.switchDependence$(this, oldControl, focusedOffset, newControl, focusedOffset, DEP$textInputControl$_$focused);
        int dotOffset2 = TextInputControl.VOFF$dot;
        FXBase.switchDependence$(this, oldControl, dotOffset2, newControl, dotOffset2, DEP$textInputControl$_$dot);
    }

    /**
     * Plain variable without a binding, so the getter returns the field.
     */
    public Text get$text() {
        return $text;
    }

    /**
     * A new node makes _$H3 and _$I3 stale, and onReplace$text moves the bounds, baseline, layoutY
     * and translateY listeners to it.
     */
    public Text set$text(Text value) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        Text oldText = $text;
        short oldFlags = VFLG$text;
        VFLG$text |= 0x18;
        if (oldText != value || (oldFlags & 0x10) == 0) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldText, value);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    /**
     * Layout bounds and baseline both come from the text node, so both are passed the phase.
     */
    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$text, next);
            invalidate$_$H3(next);
            invalidate$_$I3(next);
        }
    }

    /**
     * Moves the four listeners that feed the baseline from the old text node to the new one.
     */
    public void onReplace$text(Text oldText, Text newText) {
        int boundsOffset = Node.VOFF$layoutBounds;
        FXBase.switchDependence$(this, oldText, boundsOffset, newText, boundsOffset, DEP$text$_$layoutBounds);
        // The baseline-offset slot comes from each node's getVOFF$baselineOffset, with 0 used for
        // a null side.
        FXBase.switchDependence$(this, oldText, oldText == null ? 0 : oldText.getVOFF$baselineOffset(), newText,
                newText == null ? 0 : newText.getVOFF$baselineOffset(), DEP$text$_$baselineOffset);
        // layoutY, translateY and the baseline offset feed _$I3 through update$ cases -9, -8 and
        // -10.
        int layoutYOffset = Node.VOFF$layoutY;
        FXBase.switchDependence$(this, oldText, layoutYOffset, newText, layoutYOffset, DEP$text$_$layoutY);
        int translateYOffset = Node.VOFF$translateY;
        FXBase.switchDependence$(this, oldText, translateYOffset, newText, translateYOffset, DEP$text$_$translateY);
    }

    /**
     * Plain read; the scroll value changes only through set$textTranslateX.
     */
    public float get$textTranslateX() {
        return $textTranslateX;
    }

    /**
     * Each accepted change reaches the layoutX sources of the selection and caret paths, which
     * registered on this slot in their initVars$.
     */
    public float set$textTranslateX(float value) {
        if ((VFLG$textTranslateX & 0x200) != 0) {
            restrictSet$(VFLG$textTranslateX);
        }
        float oldValue = $textTranslateX;
        short oldFlags = VFLG$textTranslateX;
        VFLG$textTranslateX |= 0x18;
        // Float comparison: once bit 0x10 is set, writing the same scroll again does nothing.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$textTranslateX(97);
            $textTranslateX = value;
            invalidate$textTranslateX(94);
            onReplace$textTranslateX(oldValue, value);
        }
        VFLG$textTranslateX = (short) (VFLG$textTranslateX & ~7 | 1);
        return $textTranslateX;
    }


/**
 * No local value depends on the scroll; the notification reaches only dependents registered from
 * outside, such as the path sources.
 */
public void invalidate$textTranslateX(int phase) {
int state = VFLG$textTranslateX & 7;
if ((state & phase) == state) {
VFLG$textTranslateX = (short) (VFLG$textTranslateX & ~7 | phase >> 4);
notifyDependents$(VOFF$textTranslateX, phase & ~0x22);
}
}
/**
 * Empty here; an override would run after every accepted write.
 */
public void onReplace$textTranslateX(float oldValue, float newValue) {
}
/**
 * Plain read of the vertical text offset.
 */
public float get$textTranslateY() {
    return $textTranslateY;
}
/**
 * Each accepted change reaches the layoutY of both paths through their sources.
 */
public float set$textTranslateY(float $value) {
    if ((VFLG$textTranslateY & 0x200) != 0) {
    restrictSet$(VFLG$textTranslateY);
} 
float $oldValue = $textTranslateY;
short $flags = VFLG$textTranslateY;
VFLG$textTranslateY |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$textTranslateY(97);
$textTranslateY = $value;
invalidate$textTranslateY(94);
onReplace$textTranslateY($oldValue, $value);
}
VFLG$textTranslateY = (short) (VFLG$textTranslateY & ~7 | 1);
return $textTranslateY;
}
/**
 * Only dependents registered from outside hear of the change.
 */
public void invalidate$textTranslateY(int phase) {
int state = VFLG$textTranslateY & 7;
if ((state & phase) == state) {
VFLG$textTranslateY = (short) (VFLG$textTranslateY & ~7 | phase >> 4);
notifyDependents$(VOFF$textTranslateY, phase & ~0x22);
}
}
/**
 * Empty hook, called after every accepted write.
 */
public void onReplace$textTranslateY(float oldValue, float newValue) {
}
/**
 * Plain read of the caret fill.
 */
public Paint get$textFill() {
    return $textFill;
}
/**
 * A new fill reaches the caret path through CaretShapeSource's fill, which binds to this slot.
 */
public Paint set$textFill(Paint $value) {
    if ((VFLG$textFill & 0x200) != 0) {
    restrictSet$(VFLG$textFill);
} 
Paint $oldValue = $textFill;
short $flags = VFLG$textFill;
VFLG$textFill |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$textFill(97);
$textFill = $value;
invalidate$textFill(94);
onReplace$textFill($oldValue, $value);
}
VFLG$textFill = (short) (VFLG$textFill & ~7 | 1);
return $textFill;
}
/**
 * The caret source's fill is the registered listener here.
 */
public void invalidate$textFill(int phase) {
int state = VFLG$textFill & 7;
if ((state & phase) == state) {
VFLG$textFill = (short) (VFLG$textFill & ~7 | phase >> 4);
notifyDependents$(VOFF$textFill, phase & ~0x22);
}
}
/**
 * Empty hook, called after every accepted write.
 */
public void onReplace$textFill(Paint oldValue, Paint newValue) {
}
/**
 * Plain read of the prompt fill.
 */
public Paint get$promptTextFill() {
    return $promptTextFill;
}
/**
 * Called with the CSS value by impl_cssSet for -fx-prompt-text-fill.
 */
public Paint set$promptTextFill(Paint $value) {
    if ((VFLG$promptTextFill & 0x200) != 0) {
    restrictSet$(VFLG$promptTextFill);
} 
Paint $oldValue = $promptTextFill;
short $flags = VFLG$promptTextFill;
VFLG$promptTextFill |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$promptTextFill(97);
$promptTextFill = $value;
invalidate$promptTextFill(94);
onReplace$promptTextFill($oldValue, $value);
}
VFLG$promptTextFill = (short) (VFLG$promptTextFill & ~7 | 1);
return $promptTextFill;
}
/**
 * Notifies only dependents registered on this slot.
 */
public void invalidate$promptTextFill(int phase) {
int state = VFLG$promptTextFill & 7;
if ((state & phase) == state) {
VFLG$promptTextFill = (short) (VFLG$promptTextFill & ~7 | phase >> 4);
notifyDependents$(VOFF$promptTextFill, phase & ~0x22);
}
}
/**
 * Empty hook, called after every accepted write.
 */
public void onReplace$promptTextFill(Paint oldValue, Paint newValue) {
}
/**
 * Plain read of the selection fill.
 */
public Paint get$highlightFill() {
    return $highlightFill;
}
/**
 * The selection path's fill depends on this slot, but it uses the value only while the control is
 * focused.
 */
public Paint set$highlightFill(Paint $value) {
    if ((VFLG$highlightFill & 0x200) != 0) {
    restrictSet$(VFLG$highlightFill);
} 
Paint $oldValue = $highlightFill;
short $flags = VFLG$highlightFill;
VFLG$highlightFill |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$highlightFill(97);
$highlightFill = $value;
invalidate$highlightFill(94);
onReplace$highlightFill($oldValue, $value);
}
VFLG$highlightFill = (short) (VFLG$highlightFill & ~7 | 1);
return $highlightFill;
}
/**
 * The selection source registers as a dependent with DEP$highlightFill and is notified here.
 */
public void invalidate$highlightFill(int phase) {
int state = VFLG$highlightFill & 7;
if ((state & phase) == state) {
VFLG$highlightFill = (short) (VFLG$highlightFill & ~7 | phase >> 4);
notifyDependents$(VOFF$highlightFill, phase & ~0x22);
}
}
/**
 * Empty hook, called after every accepted write.
 */
public void onReplace$highlightFill(Paint oldValue, Paint newValue) {
}
/**
 * Plain read of the selected-text fill.
 */
public Paint get$highlightTextFill() {
    return $highlightTextFill;
}
/**
 * Called with the CSS value by impl_cssSet for -fx-highlight-text-fill.
 */
public Paint set$highlightTextFill(Paint $value) {
    if ((VFLG$highlightTextFill & 0x200) != 0) {
    restrictSet$(VFLG$highlightTextFill);
} 
Paint $oldValue = $highlightTextFill;
short $flags = VFLG$highlightTextFill;
VFLG$highlightTextFill |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$highlightTextFill(97);
$highlightTextFill = $value;
invalidate$highlightTextFill(94);
onReplace$highlightTextFill($oldValue, $value);
}
VFLG$highlightTextFill = (short) (VFLG$highlightTextFill & ~7 | 1);
return $highlightTextFill;
}
/**
 * Notifies only dependents registered on this slot.
 */
public void invalidate$highlightTextFill(int phase) {
int state = VFLG$highlightTextFill & 7;
if ((state & phase) == state) {
VFLG$highlightTextFill = (short) (VFLG$highlightTextFill & ~7 | phase >> 4);
notifyDependents$(VOFF$highlightTextFill, phase & ~0x22);
}
}
/**
 * Empty hook, called after every accepted write.
 */
public void onReplace$highlightTextFill(Paint oldValue, Paint newValue) {
}
// true while nothing is selected (dot equals mark)
private boolean get$_$C3() {
    // These helper getters follow the pattern of get$font but without a trigger, so they only
    // store the fresh value.
    if ((VFLG$_$C3 & 0x18) == 0) VFLG$_$C3 |= 0x400;
    else if ((VFLG$_$C3 & 0x104) == 260) {
        short $flags = VFLG$_$C3;
        VFLG$_$C3 = (short) (VFLG$_$C3 & ~0x18);
        // A null control gives 0 for both dot and mark, so a skin without a control counts as
        // having no selection.
        boolean get$_$C3$value = ((get$textInputControl() != null ? get$textInputControl().get$dot() : 0) == (get$textInputControl() != null ? get$textInputControl().get$mark() : 0));
        VFLG$_$C3 |= 0x200;
        if ((VFLG$_$C3 & 5) == 4) {
            VFLG$_$C3 = $flags;
            return get$_$C3$value;
        }
        VFLG$_$C3 = (short) (VFLG$_$C3 & ~7 | 0x19);
        $_$C3 = get$_$C3$value;
    }
    return $_$C3;
}
/**
 * Reached from update$ when dot or mark changes; it forwards the phase to caretVisible, the only
 * value that reads this part.
 */
private void invalidate$_$C3(int phase) {
int state = VFLG$_$C3 & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textInputControl & 5) == 4) return;
VFLG$_$C3 = (short) (VFLG$_$C3 & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$_$C3, phase);
invalidate$caretVisible(phase);
}
}
// true unless the control is disabled
private boolean get$_$D3() {
    // Lazy part of caretVisible, recomputed on the next read after a disabled change.
    if ((VFLG$_$D3 & 0x18) == 0) VFLG$_$D3 |= 0x400;
    else if ((VFLG$_$D3 & 0x104) == 260) {
        short $flags = VFLG$_$D3;
        VFLG$_$D3 = (short) (VFLG$_$D3 & ~0x18);
        // A null control counts as enabled, so only a present, disabled control hides the caret.
        boolean get$_$D3$value = ((get$textInputControl()==null)? true : !((get$textInputControl() != null ? get$textInputControl().get$disabled() : false)));
        VFLG$_$D3 |= 0x200;
        if ((VFLG$_$D3 & 5) == 4) {
            VFLG$_$D3 = $flags;
            return get$_$D3$value;
        }
        VFLG$_$D3 = (short) (VFLG$_$D3 & ~7 | 0x19);
        $_$D3 = get$_$D3$value;
    }
    return $_$D3;
}
/**
 * Forwards the phase to caretVisible; update$ case -20 reaches it on a disabled change.
 */
private void invalidate$_$D3(int phase) {
int state = VFLG$_$D3 & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textInputControl & 5) == 4) return;
VFLG$_$D3 = (short) (VFLG$_$D3 & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$_$D3, phase);
invalidate$caretVisible(phase);
}
}
// true when the control is editable
private boolean get$_$E3() {
    // Lazy part of caretVisible, recomputed on the next read after an editable change.
    if ((VFLG$_$E3 & 0x18) == 0) VFLG$_$E3 |= 0x400;
    else if ((VFLG$_$E3 & 0x104) == 260) {
        short $flags = VFLG$_$E3;
        VFLG$_$E3 = (short) (VFLG$_$E3 & ~0x18);
        // A null control counts as not editable, which by itself keeps the caret hidden.
        boolean get$_$E3$value = (get$textInputControl() != null ? get$textInputControl().get$editable() : false);
        VFLG$_$E3 |= 0x200;
        if ((VFLG$_$E3 & 5) == 4) {
            VFLG$_$E3 = $flags;
            return get$_$E3$value;
        }
        VFLG$_$E3 = (short) (VFLG$_$E3 & ~7 | 0x19);
        $_$E3 = get$_$E3$value;
    }
    return $_$E3;
}
/**
 * Forwards the phase to caretVisible; update$ case -19 reaches it on an editable change.
 */
private void invalidate$_$E3(int phase) {
int state = VFLG$_$E3 & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textInputControl & 5) == 4) return;
VFLG$_$E3 = (short) (VFLG$_$E3 & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$_$E3, phase);
invalidate$caretVisible(phase);
}
}
/**
 * Eager: every change to one of its four parts recomputes it in the second pass, so the blink
 * starts or stops without a read.
 */
public boolean get$caretVisible() {
    if ((VFLG$caretVisible & 0x18) == 0) VFLG$caretVisible |= 0x400;
    else if ((VFLG$caretVisible & 0x104) == 260) {
        short $flags = VFLG$caretVisible;
        VFLG$caretVisible = (short) (VFLG$caretVisible & ~0x18);
        // Example: focused, dot 3 and mark 3, enabled and editable gives true. Moving mark to 5
        // makes _$C3 false and hides the caret.
        boolean get$caretVisible$value = ((get$textInputControl() != null ? get$textInputControl().get$focused() : false) && get$_$C3() && get$_$D3() && get$_$E3());
        VFLG$caretVisible |= 0x200;
        if ((VFLG$caretVisible & 5) == 4) {
            VFLG$caretVisible = $flags;
            return get$caretVisible$value;
        }
        boolean $oldValue$caretVisible = $caretVisible;
        VFLG$caretVisible = (short) (VFLG$caretVisible & ~7 | 0x19);
        // The trigger runs only on a real change or on the first computation.
        if ($oldValue$caretVisible != get$caretVisible$value || ($flags & 0x10) == 0) {
            $caretVisible = get$caretVisible$value;
            onReplace$caretVisible($oldValue$caretVisible, get$caretVisible$value);
        }
    }
    return $caretVisible;
}
/**
 * Always calls restrictSet$ first, unlike the setters that test 0x200, because this variable is
 * always bound.
 */
public boolean set$caretVisible(boolean $value) {
restrictSet$(VFLG$caretVisible);
VFLG$caretVisible |= 0x200;
boolean $oldValue = $caretVisible;
short $flags = VFLG$caretVisible;
VFLG$caretVisible |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$caretVisible(97);
$caretVisible = $value;
invalidate$caretVisible(94);
onReplace$caretVisible($oldValue, $value);
}
VFLG$caretVisible = (short) (VFLG$caretVisible & ~7 | 1);
return $caretVisible;
}
/**
 * Also reached directly from update$ case -18 when focus changes.
 */
public void invalidate$caretVisible(int phase) {
int state = VFLG$caretVisible & 7;
if ((state & phase) == state) {
// In the second pass it waits while any of its four sources is between passes, so it never
// recomputes against a half-updated source.
if ((phase & 8) == 8 && ((VFLG$textInputControl & 5) == 4 || (VFLG$_$C3 & 5) == 4 || (VFLG$_$D3 & 5) == 4 || (VFLG$_$E3 & 5) == 4)) return;
VFLG$caretVisible = (short) (VFLG$caretVisible & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$caretVisible, phase);
// eager variable: recompute at once so the replace trigger runs
if ((phase & 8) == 8 && (VFLG$caretVisible & 0x40) == 64) get$caretVisible();
}
}
/**
 * While the control reports adjustingSelection nothing changes, so the blink keeps its state
 * through that adjustment. Otherwise a visible caret starts the timeline, and a hidden one stops
 * it and is set to opacity 0.
 */
public void onReplace$caretVisible(boolean oldValue, boolean newValue) {
    if ((get$textInputControl() == null) || !get$textInputControl().get$adjustingSelection()) {
        if (get$caretVisible()) {
            if (get$caretAnim() != null) {
                get$caretAnim().play();
            }
        } else {
            if (get$caretAnim() != null) {
                get$caretAnim().stop();
            }
            // Stopping alone could leave the caret at opacity 1 from the last key frame, so the
            // opacity is cleared explicitly.
            if (get$caret() != null) {
                get$caret().set$opacity(0);
            }
        }
    }
}
/**
 * Plain read of the caret path.
 */
public Path get$caret() {
    return $caret;
}
/**
 * applyDefaults$ creates the caret before the text region, which copies this reference into its
 * content list at that moment.
 */
public Path set$caret(Path $value) {
    if ((VFLG$caret & 0x200) != 0) {
    restrictSet$(VFLG$caret);
} 
Path $oldValue = $caret;
short $flags = VFLG$caret;
VFLG$caret |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$caret(97);
$caret = $value;
invalidate$caret(94);
onReplace$caret($oldValue, $value);
}
VFLG$caret = (short) (VFLG$caret & ~7 | 1);
return $caret;
}
/**
 * Notifies only dependents registered on this slot.
 */
public void invalidate$caret(int phase) {
int state = VFLG$caret & 7;
if ((state & phase) == state) {
VFLG$caret = (short) (VFLG$caret & ~7 | phase >> 4);
notifyDependents$(VOFF$caret, phase & ~0x22);
}
}
/**
 * Empty hook, called after every accepted write.
 */
public void onReplace$caret(Path oldValue, Path newValue) {
}
/**
 * Plain read; callers check for null because the timeline exists only after userInit$.
 */
private Timeline get$caretAnim() {
    return $caretAnim;
}
/**
 * No invalidation or trigger: nothing binds to the timeline, so the write only marks the slot set
 * with 0x18 and stores the value.
 */
private Timeline set$caretAnim(Timeline $value) {
VFLG$caretAnim |= 0x18;
return $caretAnim = $value;
}
/**
 * Eager copy of the control's dot; recomputing it is what fires onReplace$dot.
 */
private int get$dot() {
    if ((VFLG$dot & 0x18) == 0) VFLG$dot |= 0x400;
    else if ((VFLG$dot & 0x104) == 260) {
        short $flags = VFLG$dot;
        VFLG$dot = (short) (VFLG$dot & ~0x18);
        // A null control gives position 0.
        int get$dot$value = (get$textInputControl() != null ? get$textInputControl().get$dot() : 0);
        VFLG$dot |= 0x200;
        if ((VFLG$dot & 5) == 4) {
            VFLG$dot = $flags;
            return get$dot$value;
        }
        int $oldValue$dot = $dot;
        VFLG$dot = (short) (VFLG$dot & ~7 | 0x19);
        if ($oldValue$dot != get$dot$value || ($flags & 0x10) == 0) {
            $dot = get$dot$value;
            onReplace$dot($oldValue$dot, get$dot$value);
        }
    }
    return $dot;
}
/**
 * Reached from invalidate$textInputControl and from update$ case -22.
 */
private void invalidate$dot(int phase) {
int state = VFLG$dot & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textInputControl & 5) == 4) return;
VFLG$dot = (short) (VFLG$dot & ~7 | phase >> 4);
phase &= ~0x22;
// Being eager, dot recomputes in the second pass. It notifies nobody because no other variable
// binds to it.
if ((phase & 8) == 8 && (VFLG$dot & 0x40) == 64) get$dot();
}
}
/**
 * Once the skin has width, this maps the new dot through translateCaretPosition, hands it to the
 * text node so its caret shape moves, forces the forward bias and scrolls. Example: dot 7 with the
 * identity mapping sets impl_caretPosition to 7.
 */
private void onReplace$dot(int oldValue, int newValue) {
    if (get$width() > 0) {
        int translatedPos = translateCaretPosition(get$dot());
        if (get$text() != null) {
            get$text().set$impl_caretPosition(translatedPos);
        }
        // A caret moved through dot goes to the forward side. The bias trigger also scrolls, so
        // updateCaretOff can run twice for one move.
        if (!get$dotForwardBias()) {
            set$dotForwardBias(true);
        }
        updateCaretOff();
    }
}
/**
 * Plain read of the caret side.
 */
private boolean get$dotForwardBias() {
    return $dotForwardBias;
}
/**
 * No invalidation passes, because nothing binds to this value; only the trigger runs on a change.
 */
private boolean set$dotForwardBias(boolean $value) {
    boolean $oldValue = $dotForwardBias;
    short $flags = VFLG$dotForwardBias;
    VFLG$dotForwardBias |= 0x18;
    if ($oldValue != $value || ( $flags & 0x10) == 0) {
    $dotForwardBias = $value;
    onReplace$dotForwardBias($oldValue, $value);
}
return $dotForwardBias;
}
/**
 * Pushes the bias to the text node's caret and rescrolls, because the caret shape can move to the
 * other edge of the character.
 */
private void onReplace$dotForwardBias(boolean oldValue, boolean newValue) {
    if (get$width() > 0) {
        if (get$text() != null) {
            get$text().set$impl_caretBias(get$dotForwardBias());
        }
        updateCaretOff();
    }
}
// padding of the text region
private Insets get$_$F3() {
    // Recomputed when the region or its padding object changes; update$ case -16 covers a new
    // padding object.
    if ((VFLG$_$F3 & 0x18) == 0) VFLG$_$F3 |= 0x400;
    else if ((VFLG$_$F3 & 0x104) == 260) {
        short $flags = VFLG$_$F3;
        VFLG$_$F3 = (short) (VFLG$_$F3 & ~0x18);
        // A null region yields null insets, so textLeft falls back to 0.
        Insets get$_$F3$value = (get$textRegion() != null ? get$textRegion().get$padding() : null);
        VFLG$_$F3 |= 0x200;
        if ((VFLG$_$F3 & 5) == 4) {
            VFLG$_$F3 = $flags;
            return get$_$F3$value;
        }
        Insets $oldValue$_$F3 = $_$F3;
        VFLG$_$F3 = (short) (VFLG$_$F3 & ~7 | 0x19);
        // A new Insets object runs onReplace$_$F3, so the left-edge listener follows it.
        if ($oldValue$_$F3 != get$_$F3$value || ($flags & 0x10) == 0) {
            $_$F3 = get$_$F3$value;
            onReplace$_$F3($oldValue$_$F3, get$_$F3$value);
        }
    }
    return $_$F3;
}
/**
 * Forwards the phase to textLeft, which reads this padding.
 */
private void invalidate$_$F3(int phase) {
int state = VFLG$_$F3 & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) return;
VFLG$_$F3 = (short) (VFLG$_$F3 & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$_$F3, phase);
invalidate$textLeft(phase);
}
}
// move the dependency on "left" from the old insets to the new ones
private void onReplace$_$F3(Insets $oldValue, Insets $newValue) {
    // Registers with id DEP$_$F3$_$left, so update$ case -13 hears changes to left on the current
    // insets.
    int leftOffset = Insets.VOFF$left;
    FXBase.switchDependence$(this, $oldValue, leftOffset, $newValue, leftOffset, DEP$_$F3$_$left);
}
/**
 * Eager: a change to the left padding recomputes it and rescrolls through its trigger.
 */
public float get$textLeft() {
    if ((VFLG$textLeft & 0x18) == 0) VFLG$textLeft |= 0x400;
    else if ((VFLG$textLeft & 0x104) == 260) {
        short $flags = VFLG$textLeft;
        VFLG$textLeft = (short) (VFLG$textLeft & ~0x18);
        // Example: left padding 4 gives textLeft 4; a null padding gives 0.
        float get$textLeft$value = (get$_$F3() != null ? get$_$F3().get$left() : 0);
        VFLG$textLeft |= 0x200;
        if ((VFLG$textLeft & 5) == 4) {
            VFLG$textLeft = $flags;
            return get$textLeft$value;
        }
        float $oldValue$textLeft = $textLeft;
        VFLG$textLeft = (short) (VFLG$textLeft & ~7 | 0x19);
        if ($oldValue$textLeft != get$textLeft$value || ($flags & 0x10) == 0) {
            $textLeft = get$textLeft$value;
            onReplace$textLeft($oldValue$textLeft, get$textLeft$value);
        }
    }
    return $textLeft;
}
/**
 * A write goes through restrictSet$ first because the bound flags carry 0x200, then runs both
 * passes and the trigger.
 */
public float set$textLeft(float $value) {
if ((VFLG$textLeft & 0x200) != 0) {
    restrictSet$(VFLG$textLeft);
} 
VFLG$textLeft |= 0x200;
float $oldValue = $textLeft;
short $flags = VFLG$textLeft;
VFLG$textLeft |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$textLeft(97);
$textLeft = $value;
invalidate$textLeft(94);
onReplace$textLeft($oldValue, $value);
}
VFLG$textLeft = (short) (VFLG$textLeft & ~7 | 1);
return $textLeft;
}
/**
 * Reached from invalidate$_$F3 and from update$ case -13.
 */
public void invalidate$textLeft(int phase) {
    int state = VFLG$textLeft & 7;
    if ((state & phase) == state) {
        // In the second pass it waits for the padding copy to finish its own second pass.
        if ((phase & 8) == 8 && (VFLG$_$F3 & 5) == 4) return;
        VFLG$textLeft = (short) (VFLG$textLeft & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$textLeft, phase);
        // textLeft has a trigger, so the second pass recomputes it at once.
        if ((phase & 8) == 8 && (VFLG$textLeft & 0x40) == 64) get$textLeft();
    }
}
// Keeps the caret between the new text bounds, as a font or dot change does.
public void onReplace$textLeft(float oldValue, float newValue) {
    // Skipped while the skin has no positive width.
    if (get$width() > 0) {
        updateCaretOff();
    }
}
// padding of the text region, read for its right edge
private Insets get$_$G3() {
    // Recomputed when the region or its padding object changes.
    if ((VFLG$_$G3 & 0x18) == 0) VFLG$_$G3 |= 0x400;
    else if ((VFLG$_$G3 & 0x104) == 260) {
        short $flags = VFLG$_$G3;
        VFLG$_$G3 = (short) (VFLG$_$G3 & ~0x18);
        // A null region yields null insets, so textRight subtracts 0.
        Insets get$_$G3$value = (get$textRegion() != null ? get$textRegion().get$padding() : null);
        VFLG$_$G3 |= 0x200;
        if ((VFLG$_$G3 & 5) == 4) {
            VFLG$_$G3 = $flags;
            return get$_$G3$value;
        }
        Insets $oldValue$_$G3 = $_$G3;
        VFLG$_$G3 = (short) (VFLG$_$G3 & ~7 | 0x19);
        if ($oldValue$_$G3 != get$_$G3$value || ($flags & 0x10) == 0) {
            $_$G3 = get$_$G3$value;
            onReplace$_$G3($oldValue$_$G3, get$_$G3$value);
        }
    }
    return $_$G3;
}
/**
 * Forwards the phase to textRight, which reads this padding.
 */
private void invalidate$_$G3(int phase) {
    int state = VFLG$_$G3 & 7;
    if ((state & phase) == state) {
        if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) return;
        VFLG$_$G3 = (short) (VFLG$_$G3 & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$_$G3, phase);
        invalidate$textRight(phase);
    }
}
// move the dependency on "right" from the old insets to the new ones
private void onReplace$_$G3(Insets $oldValue, Insets $newValue) {
    // Registers with id DEP$_$G3$_$right, so update$ case -12 hears changes to right.
    int rightOffset = Insets.VOFF$right;
    FXBase.switchDependence$(this, $oldValue, rightOffset, $newValue, rightOffset, DEP$_$G3$_$right);
}
/**
 * Eager: a change to the region width or right padding recomputes it and rescrolls.
 */
public float get$textRight() {
    if ((VFLG$textRight & 0x18) == 0) VFLG$textRight |= 0x400;
    else if ((VFLG$textRight & 0x104) == 260) {
        short $flags = VFLG$textRight;
        VFLG$textRight = (short) (VFLG$textRight & ~0x18);
        // The region's width less its right padding; a null region or padding counts as 0.
        float get$textRight$value = (get$textRegion() != null ? get$textRegion().get$width() : 0)
                - (get$_$G3() != null ? get$_$G3().get$right() : 0);
        VFLG$textRight |= 0x200;
        // Example: width 200 with right padding 6 gives 194; the same-pass guard applies as in the
        // other getters.
        if ((VFLG$textRight & 5) == 4) {
            VFLG$textRight = $flags;
            return get$textRight$value;
        }
        float $oldValue$textRight = $textRight;
        VFLG$textRight = (short) (VFLG$textRight & ~7 | 0x19);
        if ($oldValue$textRight != get$textRight$value || ($flags & 0x10) == 0) {
            $textRight = get$textRight$value;
            onReplace$textRight($oldValue$textRight, get$textRight$value);
        }
    }
    return $textRight;
}
/**
 * A write goes through restrictSet$ first because the bound flags carry 0x200, then runs both
 * passes and the trigger.
 */
public float set$textRight(float $value) {
    if ((VFLG$textRight & 0x200) != 0) {
        restrictSet$(VFLG$textRight);
    }
    VFLG$textRight |= 0x200;
    float $oldValue = $textRight;
    short $flags = VFLG$textRight;
    VFLG$textRight |= 0x18;
    if ($oldValue != $value || ($flags & 0x10) == 0) {
        invalidate$textRight(97);
        $textRight = $value;
        invalidate$textRight(94);
        onReplace$textRight($oldValue, $value);
    }
    VFLG$textRight = (short) (VFLG$textRight & ~7 | 1);
    return $textRight;
}
/**
 * Reached from the region, from its padding copy and from update$ cases -15 and -12.
 */
public void invalidate$textRight(int phase) {
    int state = VFLG$textRight & 7;
    if ((state & phase) == state) {
        // Waits on both sources: the region for its width and the padding copy for its right edge.
        if ((phase & 8) == 8 && ((VFLG$textRegion & 5) == 4 || (VFLG$_$G3 & 5) == 4)) return;
        VFLG$textRight = (short) (VFLG$textRight & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$textRight, phase);
        if ((phase & 8) == 8 && (VFLG$textRight & 0x40) == 64) get$textRight();
    }
}
// Keeps the caret between the new text bounds, as for textLeft.
public void onReplace$textRight(float oldValue, float newValue) {
    // Skipped while the skin has no positive width.
    if (get$width() > 0) {
        updateCaretOff();
    }
}
/**
 * Plain variable: the region whose padding and size bound the text. Every value read from it
 * (its padding copies, textRight, width and height) is invalidated when it changes.
 */
public Region get$textRegion() {
    // Plain read; applyDefaults$ sets it once to the region it builds.
    return $textRegion;
}
/**
 * A new region makes every padding copy and derived geometry value stale, then
 * onReplace$textRegion moves the listeners to it.
 */
public Region set$textRegion(Region $value) {
    if ((VFLG$textRegion & 0x200) != 0) {
        restrictSet$(VFLG$textRegion);
    }
    Region $oldValue = $textRegion;
    short $flags = VFLG$textRegion;
    VFLG$textRegion |= 0x18;
    if ($oldValue != $value || ($flags & 0x10) == 0) {
        invalidate$textRegion(97);
        $textRegion = $value;
        invalidate$textRegion(94);
        onReplace$textRegion($oldValue, $value);
    }
    VFLG$textRegion = (short) (VFLG$textRegion & ~7 | 1);
    return $textRegion;
}
/**
 * Makes every value read from the region stale; each padding copy then passes its own invalidation
 * on to textLeft, textRight or the clip values.
 */
public void invalidate$textRegion(int phase) {
    int state = VFLG$textRegion & 7;
    if ((state & phase) == state) {
        VFLG$textRegion = (short) (VFLG$textRegion & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$textRegion, phase);
        invalidate$_$F3(phase);
        invalidate$_$G3(phase);
        invalidate$textRight(phase);
        invalidate$_$S3(phase);
        invalidate$_$T3(phase);
        invalidate$_$U3(phase);
        invalidate$_$V3(phase);
        invalidate$TextInputControlSkinBase$$width$ol$2(phase);
        invalidate$_$W3(phase);
        invalidate$_$X3(phase);
        invalidate$TextInputControlSkinBase$$height$ol$3(phase);
    }
}
/**
 * Moves the dependences on padding, width and height from the old region to the new one. Width
 * and height are mixin variables, so their slots are looked up on each instance; a null side uses
 * 0.
 */
public void onReplace$textRegion(Region $oldValue, Region $newValue) {
    // Padding has a fixed Region slot, unlike width and height.
    int paddingOffset = Region.VOFF$padding;
    FXBase.switchDependence$(this, $oldValue, paddingOffset, $newValue, paddingOffset, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, $oldValue, $oldValue == null ? 0 : $oldValue.getVOFF$width(), $newValue,
            $newValue == null ? 0 : $newValue.getVOFF$width(), DEP$textRegion$_$width);
    FXBase.switchDependence$(this, $oldValue, $oldValue == null ? 0 : $oldValue.getVOFF$height(), $newValue,
            $newValue == null ? 0 : $newValue.getVOFF$height(), DEP$textRegion$_$height);
}
// layout bounds of the text node, read for minY
private Bounds get$_$H3() {
    // Recomputed when text changes or when the node reports new layout bounds through update$ case
    // -11.
    if ((VFLG$_$H3 & 0x18) == 0) VFLG$_$H3 |= 0x400;
    else if ((VFLG$_$H3 & 0x104) == 260) {
        short $flags = VFLG$_$H3;
        VFLG$_$H3 = (short) (VFLG$_$H3 & ~0x18);
        // A null text node gives null bounds, so minY counts as 0.
        Bounds get$_$H3$value = (get$text() != null ? get$text().get$layoutBounds() : null);
        VFLG$_$H3 |= 0x200;
        if ((VFLG$_$H3 & 5) == 4) {
            VFLG$_$H3 = $flags;
            return get$_$H3$value;
        }
        Bounds $oldValue$_$H3 = $_$H3;
        VFLG$_$H3 = (short) (VFLG$_$H3 & ~7 | 0x19);
        if ($oldValue$_$H3 != get$_$H3$value || ($flags & 0x10) == 0) {
            $_$H3 = get$_$H3$value;
            onReplace$_$H3($oldValue$_$H3, get$_$H3$value);
        }
    }
    return $_$H3;
}
/**
 * Forwards the phase to _$I3, the only value that reads these bounds.
 */
private void invalidate$_$H3(int phase) {
    int state = VFLG$_$H3 & 7;
    if ((state & phase) == state) {
        if ((phase & 8) == 8 && (VFLG$text & 5) == 4) return;
        VFLG$_$H3 = (short) (VFLG$_$H3 & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$_$H3, phase);
        invalidate$_$I3(phase);
    }
}
// move the dependency on "minY" from the old bounds to the new ones
private void onReplace$_$H3(Bounds $oldValue, Bounds $newValue) {
    // Registers with id DEP$_$H3$_$minY, so update$ case -7 hears changes to minY.
    int minYOffset = Bounds.VOFF$minY;
    FXBase.switchDependence$(this, $oldValue, minYOffset, $newValue, minYOffset, DEP$_$H3$_$minY);
}
/**
 * The text's baseline in skin coordinates: its layout and translate offsets, plus the top of its
 * layout bounds, plus its baseline offset from that top. A null text node gives 0.
 */
private float get$_$I3() {
    // Lazy, without a trigger: the new value is only stored, and baselineOffset was already
    // invalidated.
    if ((VFLG$_$I3 & 0x18) == 0) VFLG$_$I3 |= 0x400;
    else if ((VFLG$_$I3 & 0x104) == 260) {
        short $flags = VFLG$_$I3;
        VFLG$_$I3 = (short) (VFLG$_$I3 & ~0x18);
        // Example: layoutY 2, translateY 0, minY -12 and baselineOffset 12 give 2; each null
        // source adds 0.
        float get$_$I3$value = (get$text() != null ? get$text().get$layoutY() : 0)
                + (get$text() != null ? get$text().get$translateY() : 0)
                + (get$_$H3() != null ? get$_$H3().get$minY() : 0)
                + (get$text() != null ? get$text().get$baselineOffset() : 0);
        VFLG$_$I3 |= 0x200;
        if ((VFLG$_$I3 & 5) == 4) {
            VFLG$_$I3 = $flags;
            return get$_$I3$value;
        }
        VFLG$_$I3 = (short) (VFLG$_$I3 & ~7 | 0x19);
        $_$I3 = get$_$I3$value;
    }
    return $_$I3;
}
/**
 * Reached from text, from the bounds copy and from update$ cases -10 to -7.
 */
private void invalidate$_$I3(int phase) {
    int state = VFLG$_$I3 & 7;
    if ((state & phase) == state) {
        // In the second pass it waits for both the text variable and the bounds copy.
        if ((phase & 8) == 8 && ((VFLG$text & 5) == 4 || (VFLG$_$H3 & 5) == 4)) return;
        VFLG$_$I3 = (short) (VFLG$_$I3 & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$_$I3, phase);
        // The skin's baselineOffset is bound to this value.
        invalidate$baselineOffset(phase);
    }
}
// Toolkit.getToolkit(), the source of the font loader
private Toolkit get$_$P3() {
    // Lazy and read only through _$Q3.
    if ((VFLG$_$P3 & 0x18) == 0) VFLG$_$P3 |= 0x400;
    else if ((VFLG$_$P3 & 0x104) == 260) {
        short $flags = VFLG$_$P3;
        VFLG$_$P3 = (short) (VFLG$_$P3 & ~0x18);
        Toolkit get$_$P3$value;
        try {
            // If the toolkit lookup throws, this becomes null; fontMetrics then becomes null, and
            // getMinHeight adds 0 for the line height.
            get$_$P3$value = Toolkit.getToolkit();
        } catch (RuntimeException e) {
            ErrorHandler.bindException(e);
            get$_$P3$value = null;
        }
        VFLG$_$P3 |= 0x200;
        if ((VFLG$_$P3 & 5) == 4) {
            VFLG$_$P3 = $flags;
            return get$_$P3$value;
        }
        VFLG$_$P3 = (short) (VFLG$_$P3 & ~7 | 0x19);
        $_$P3 = get$_$P3$value;
    }
    return $_$P3;
}
/**
 * Reached only through the invalidate$ dispatch; it forwards to the font loader copy.
 */
private void invalidate$_$P3(int phase) {
    int state = VFLG$_$P3 & 7;
    if ((state & phase) == state) {
        VFLG$_$P3 = (short) (VFLG$_$P3 & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$_$P3, phase);
        invalidate$_$Q3(phase);
    }
}
// the toolkit's font loader
private FontLoader get$_$Q3() {
    // Lazy and read only by fontMetrics.
    if ((VFLG$_$Q3 & 0x18) == 0) VFLG$_$Q3 |= 0x400;
    else if ((VFLG$_$Q3 & 0x104) == 260) {
        short $flags = VFLG$_$Q3;
        VFLG$_$Q3 = (short) (VFLG$_$Q3 & ~0x18);
        FontLoader get$_$Q3$value;
        try {
            // getFontLoader is guarded too, so any RuntimeException gives a null loader.
            get$_$Q3$value = (get$_$P3() != null ? get$_$P3().getFontLoader() : null);
        } catch (RuntimeException e) {
            ErrorHandler.bindException(e);
            get$_$Q3$value = null;
        }
        VFLG$_$Q3 |= 0x200;
        if ((VFLG$_$Q3 & 5) == 4) {
            VFLG$_$Q3 = $flags;
            return get$_$Q3$value;
        }
        VFLG$_$Q3 = (short) (VFLG$_$Q3 & ~7 | 0x19);
        $_$Q3 = get$_$Q3$value;
    }
    return $_$Q3;
}
/**
 * Forwards the phase to fontMetrics once the toolkit copy has finished its passes.
 */
private void invalidate$_$Q3(int phase) {
    int state = VFLG$_$Q3 & 7;
    if ((state & phase) == state) {
        if ((phase & 8) == 8 && (VFLG$_$P3 & 5) == 4) return;
        VFLG$_$Q3 = (short) (VFLG$_$Q3 & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$_$Q3, phase);
        invalidate$fontMetrics(phase);
    }
}
// the skin's font, the argument of getFontMetrics
private Font get$_$R3() {
    // Lazy and read only by fontMetrics.
    if ((VFLG$_$R3 & 0x18) == 0) VFLG$_$R3 |= 0x400;
    else if ((VFLG$_$R3 & 0x104) == 260) {
        short $flags = VFLG$_$R3;
        VFLG$_$R3 = (short) (VFLG$_$R3 & ~0x18);
        // invalidate$font reaches fontMetrics only through this copy.
        Font get$_$R3$value = get$font();
        VFLG$_$R3 |= 0x200;
        if ((VFLG$_$R3 & 5) == 4) {
            VFLG$_$R3 = $flags;
            return get$_$R3$value;
        }
        VFLG$_$R3 = (short) (VFLG$_$R3 & ~7 | 0x19);
        $_$R3 = get$_$R3$value;
    }
    return $_$R3;
}
/**
 * Waits on font in the second pass, then forwards the phase to fontMetrics.
 */
private void invalidate$_$R3(int phase) {
    int state = VFLG$_$R3 & 7;
    if ((state & phase) == state) {
        if ((phase & 8) == 8 && (VFLG$font & 5) == 4) return;
        VFLG$_$R3 = (short) (VFLG$_$R3 & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$_$R3, phase);
        invalidate$fontMetrics(phase);
    }
}
// metrics of the skin's font from the toolkit's font loader
public FontMetrics get$fontMetrics() {
    // Lazy: a font change marks it stale, and the value is fetched again on the next layout query.
    if ((VFLG$fontMetrics & 0x18) == 0) VFLG$fontMetrics |= 0x400;
    else if ((VFLG$fontMetrics & 0x104) == 260) {
        short $flags = VFLG$fontMetrics;
        VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~0x18);
        FontMetrics get$fontMetrics$value;
        try {
            // A null loader or a thrown exception gives null metrics; getMinHeight and
            // impl_computePrefWidth then add 0.
            get$fontMetrics$value = (get$_$Q3() != null ? get$_$Q3().getFontMetrics(get$_$R3()) : null);
        } catch (RuntimeException e) {
            ErrorHandler.bindException(e);
            get$fontMetrics$value = null;
        }
        VFLG$fontMetrics |= 0x200;
        if ((VFLG$fontMetrics & 5) == 4) {
            VFLG$fontMetrics = $flags;
            return get$fontMetrics$value;
        }
        FontMetrics $oldValue$fontMetrics = $fontMetrics;
        VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~7 | 0x19);
        if ($oldValue$fontMetrics != get$fontMetrics$value || ($flags & 0x10) == 0) {
            $fontMetrics = get$fontMetrics$value;
            onReplace$fontMetrics($oldValue$fontMetrics, get$fontMetrics$value);
        }
    }
    return $fontMetrics;
}
/**
 * A write goes through restrictSet$ first because the bound flags 769 carry 0x200.
 */
public FontMetrics set$fontMetrics(FontMetrics $value) {
    if ((VFLG$fontMetrics & 0x200) != 0) {
        restrictSet$(VFLG$fontMetrics);
    }
    VFLG$fontMetrics |= 0x200;
    FontMetrics $oldValue = $fontMetrics;
    short $flags = VFLG$fontMetrics;
    VFLG$fontMetrics |= 0x18;
    if ($oldValue != $value || ($flags & 0x10) == 0) {
        invalidate$fontMetrics(97);
        $fontMetrics = $value;
        invalidate$fontMetrics(94);
        onReplace$fontMetrics($oldValue, $value);
    }
    VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~7 | 1);
    return $fontMetrics;
}
/**
 * No recompute in the second pass; dependents are only told the metrics are stale.
 */
public void invalidate$fontMetrics(int phase) {
    int state = VFLG$fontMetrics & 7;
    if ((state & phase) == state) {
        if ((phase & 8) == 8 && ((VFLG$_$Q3 & 5) == 4 || (VFLG$_$R3 & 5) == 4)) return;
        VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$fontMetrics, phase);
    }
}
/**
 * Empty hook, called when the metrics object changes.
 */
public void onReplace$fontMetrics(FontMetrics oldValue, FontMetrics newValue) {
}
// padding of the text region, read for its left edge by x
private Insets get$_$S3() {
    // Recomputed when the region or its padding object changes.
    if ((VFLG$_$S3 & 0x18) == 0) VFLG$_$S3 |= 0x400;
    else if ((VFLG$_$S3 & 0x104) == 260) {
        short $flags = VFLG$_$S3;
        VFLG$_$S3 = (short) (VFLG$_$S3 & ~0x18);
        // A null region yields null insets, so clip x falls back to 0.
        Insets get$_$S3$value = (get$textRegion() != null ? get$textRegion().get$padding() : null);
        VFLG$_$S3 |= 0x200;
        if ((VFLG$_$S3 & 5) == 4) {
            VFLG$_$S3 = $flags;
            return get$_$S3$value;
        }
        Insets $oldValue$_$S3 = $_$S3;
        VFLG$_$S3 = (short) (VFLG$_$S3 & ~7 | 0x19);
        if ($oldValue$_$S3 != get$_$S3$value || ($flags & 0x10) == 0) {
            $_$S3 = get$_$S3$value;
            onReplace$_$S3($oldValue$_$S3, get$_$S3$value);
        }
    }
    return $_$S3;
}
/**
 * Forwards the phase to the clip x.
 */
private void invalidate$_$S3(int phase) {
    int state = VFLG$_$S3 & 7;
    if ((state & phase) == state) {
        if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) return;
        VFLG$_$S3 = (short) (VFLG$_$S3 & ~7 | phase >> 4);
        phase &= ~0x22;
        notifyDependents$(VOFF$_$S3, phase);
        invalidate$TextInputControlSkinBase$$x$ol$0(phase);
    }
}
// move the dependency on "left" from the old insets to the new ones
private void onReplace$_$S3(Insets $oldValue, Insets $newValue) {
    // Registers with id DEP$_$S3$_$left, so update$ case -6 hears changes to left.
    int leftOffset = Insets.VOFF$left;
    FXBase.switchDependence$(this, $oldValue, leftOffset, $newValue, leftOffset, DEP$_$S3$_$left);
}


    // Bound values are recomputed lazily: the flag bits record whether the cached value is valid.
    public float get$TextInputControlSkinBase$$x$ol$0() {
        // No trigger: the value is only stored, and TextClip reads it through its own getter.
        if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x18) == 0) 
            VFLG$TextInputControlSkinBase$$x$ol$0 |= 0x400;
        else
        if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x104) == 260) {
            short flagsCache = VFLG$TextInputControlSkinBase$$x$ol$0;
            // 0xffffffe7 is ~0x18, the same nested-read guard the other getters use.
            VFLG$TextInputControlSkinBase$$x$ol$0 = (short)(VFLG$TextInputControlSkinBase$$x$ol$0 & 0xffffffe7 | 0);
            // Example: left padding 3 gives clip x 3; no padding gives 0.
            float xValue = get$_$S3() != null ? get$_$S3().get$left() : 0.0F;
            VFLG$TextInputControlSkinBase$$x$ol$0 |= 0x200;
            if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x5) == 4) {
                VFLG$TextInputControlSkinBase$$x$ol$0 = (short)flagsCache;
                return xValue;
            }
            // 0xfffffff8 is ~7, so the low state becomes 1 alongside bits 0x18.
            VFLG$TextInputControlSkinBase$$x$ol$0 = (short)(VFLG$TextInputControlSkinBase$$x$ol$0 & 0xfffffff8 | 0x19);
            $TextInputControlSkinBase$$x$ol$0 = xValue;
        }
        return $TextInputControlSkinBase$$x$ol$0;
    }

    /**
     * TextClip is among the dependents notified here; it registered with id -1.
     */
    public void invalidate$TextInputControlSkinBase$$x$ol$0(int pos) {
        int range = VFLG$TextInputControlSkinBase$$x$ol$0 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$_$S3 & 0x5) == 4) {
                    return;
                }
            }
            VFLG$TextInputControlSkinBase$$x$ol$0 = (short)(VFLG$TextInputControlSkinBase$$x$ol$0 & 0xfffffff8 | pos >> 4);
            // 0xffffffdd is ~0x22, so dependents get 65 or 92.
            notifyDependents$(VOFF$TextInputControlSkinBase$$x$ol$0, pos & 0xffffffdd);
        }
    }

    /**
     * Padding copy recomputed when the region or its padding object changes; a null region gives
     * null.
     */
    private Insets get$_$T3() {
        if ((VFLG$_$T3 & 0x18) == 0) 
            VFLG$_$T3 |= 0x400;
        else
        if ((VFLG$_$T3 & 0x104) == 260) {
            short flagsCache = VFLG$_$T3;
            VFLG$_$T3 = (short)(VFLG$_$T3 & 0xffffffe7 | 0);
            Insets topInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$T3 |= 0x200;
            if ((VFLG$_$T3 & 0x5) == 4) {
                VFLG$_$T3 = (short)flagsCache;
                return topInsetsValue;
            }
            Insets topInsetsOldValue = $_$T3;
            VFLG$_$T3 = (short)(VFLG$_$T3 & 0xfffffff8 | 0x19);
            if (topInsetsOldValue != topInsetsValue || (flagsCache & 0x10) == 0) {
                $_$T3 = topInsetsValue;
                onReplace$_$T3(topInsetsOldValue, topInsetsValue);
            }
        }
        return $_$T3;
    }

    /**
     * Forwards the phase to the clip y once the region has finished its passes.
     */
    private void invalidate$_$T3(int pos) {
        int range = VFLG$_$T3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$T3 = (short)(VFLG$_$T3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$T3, mask);
            invalidate$TextInputControlSkinBase$$y$ol$1(mask);
        }
    }

    /**
     * Listens for changes to top only, with id DEP$_$T3$_$top.
     */
    private void onReplace$_$T3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$top;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$T3$_$top);
    }

    /**
     * Example: top padding 2 gives clip y 2; a null padding gives 0.
     */
    public float get$TextInputControlSkinBase$$y$ol$1() {
        if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x18) == 0) 
            VFLG$TextInputControlSkinBase$$y$ol$1 |= 0x400;
        else
        if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x104) == 260) {
            short flagsCache = VFLG$TextInputControlSkinBase$$y$ol$1;
            VFLG$TextInputControlSkinBase$$y$ol$1 = (short)(VFLG$TextInputControlSkinBase$$y$ol$1 & 0xffffffe7 | 0);
            float yValue = get$_$T3() != null ? get$_$T3().get$top() : 0.0F;
            VFLG$TextInputControlSkinBase$$y$ol$1 |= 0x200;
            if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x5) == 4) {
                VFLG$TextInputControlSkinBase$$y$ol$1 = (short)flagsCache;
                return yValue;
            }
            VFLG$TextInputControlSkinBase$$y$ol$1 = (short)(VFLG$TextInputControlSkinBase$$y$ol$1 & 0xfffffff8 | 0x19);
            $TextInputControlSkinBase$$y$ol$1 = yValue;
        }
        return $TextInputControlSkinBase$$y$ol$1;
    }

    /**
     * Notifies TextClip, registered with id -2.
     */
    public void invalidate$TextInputControlSkinBase$$y$ol$1(int pos) {
        int range = VFLG$TextInputControlSkinBase$$y$ol$1 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$_$T3 & 0x5) == 4) {
                    return;
                }
            }
            VFLG$TextInputControlSkinBase$$y$ol$1 = (short)(VFLG$TextInputControlSkinBase$$y$ol$1 & 0xfffffff8 | pos >> 4);
            notifyDependents$(VOFF$TextInputControlSkinBase$$y$ol$1, pos & 0xffffffdd);
        }
    }

    /**
     * Padding copy for the right edge; a null region gives null and 0 is subtracted.
     */
    private Insets get$_$U3() {
        if ((VFLG$_$U3 & 0x18) == 0) 
            VFLG$_$U3 |= 0x400;
        else
        if ((VFLG$_$U3 & 0x104) == 260) {
            short flagsCache = VFLG$_$U3;
            VFLG$_$U3 = (short)(VFLG$_$U3 & 0xffffffe7 | 0);
            Insets rightInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$U3 |= 0x200;
            if ((VFLG$_$U3 & 0x5) == 4) {
                VFLG$_$U3 = (short)flagsCache;
                return rightInsetsValue;
            }
            Insets rightInsetsOldValue = $_$U3;
            VFLG$_$U3 = (short)(VFLG$_$U3 & 0xfffffff8 | 0x19);
            if (rightInsetsOldValue != rightInsetsValue || (flagsCache & 0x10) == 0) {
                $_$U3 = rightInsetsValue;
                onReplace$_$U3(rightInsetsOldValue, rightInsetsValue);
            }
        }
        return $_$U3;
    }

    /**
     * Forwards the phase to the clip width.
     */
    private void invalidate$_$U3(int pos) {
        int range = VFLG$_$U3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$U3 = (short)(VFLG$_$U3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$U3, mask);
            invalidate$TextInputControlSkinBase$$width$ol$2(mask);
        }
    }

    /**
     * Listens for changes to right only, with id DEP$_$U3$_$right.
     */
    private void onReplace$_$U3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$right;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$U3$_$right);
    }

    /**
     * Padding copy for the left edge; a null region gives null and 0 is subtracted.
     */
    private Insets get$_$V3() {
        if ((VFLG$_$V3 & 0x18) == 0) 
            VFLG$_$V3 |= 0x400;
        else
        if ((VFLG$_$V3 & 0x104) == 260) {
            short flagsCache = VFLG$_$V3;
            VFLG$_$V3 = (short)(VFLG$_$V3 & 0xffffffe7 | 0);
            Insets widthInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$V3 |= 0x200;
            if ((VFLG$_$V3 & 0x5) == 4) {
                VFLG$_$V3 = (short)flagsCache;
                return widthInsetsValue;
            }
            Insets widthInsetsOldValue = $_$V3;
            VFLG$_$V3 = (short)(VFLG$_$V3 & 0xfffffff8 | 0x19);
            if (widthInsetsOldValue != widthInsetsValue || (flagsCache & 0x10) == 0) {
                $_$V3 = widthInsetsValue;
                onReplace$_$V3(widthInsetsOldValue, widthInsetsValue);
            }
        }
        return $_$V3;
    }

    /**
     * Forwards the phase to the clip width.
     */
    private void invalidate$_$V3(int pos) {
        int range = VFLG$_$V3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$V3 = (short)(VFLG$_$V3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$V3, mask);
            invalidate$TextInputControlSkinBase$$width$ol$2(mask);
        }
    }

    /**
     * Listens for changes to left only, with id DEP$_$V3$_$left.
     */
    private void onReplace$_$V3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$left;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$V3$_$left);
    }

    /**
     * Lazy and read through TextClip.get$width.
     */
    public float get$TextInputControlSkinBase$$width$ol$2() {
        if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x18) == 0) 
            VFLG$TextInputControlSkinBase$$width$ol$2 |= 0x400;
        else
        if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x104) == 260) {
            short flagsCache = VFLG$TextInputControlSkinBase$$width$ol$2;
            VFLG$TextInputControlSkinBase$$width$ol$2 = (short)(VFLG$TextInputControlSkinBase$$width$ol$2 & 0xffffffe7 | 0);
            // Example: region width 120 with right 5 and left 5 gives 110. A negative result is
            // possible here, and TextClip clamps it to 0.
            float widthValue = (get$textRegion() != null ? get$textRegion().get$width() : 0.0F) - (get$_$U3() != null ? get$_$U3().get$right() : 0.0F) - (get$_$V3() != null ? get$_$V3().get$left() : 0.0F);
            VFLG$TextInputControlSkinBase$$width$ol$2 |= 0x200;
            if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x5) == 4) {
                VFLG$TextInputControlSkinBase$$width$ol$2 = (short)flagsCache;
                return widthValue;
            }
            VFLG$TextInputControlSkinBase$$width$ol$2 = (short)(VFLG$TextInputControlSkinBase$$width$ol$2 & 0xfffffff8 | 0x19);
            $TextInputControlSkinBase$$width$ol$2 = widthValue;
        }
        return $TextInputControlSkinBase$$width$ol$2;
    }

    /**
     * Notifies TextClip, registered with id -3.
     */
    public void invalidate$TextInputControlSkinBase$$width$ol$2(int pos) {
        int range = VFLG$TextInputControlSkinBase$$width$ol$2 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                // Waits on the region and both padding copies.
                if ((VFLG$textRegion & 0x5) == 4 || (VFLG$_$U3 & 0x5) == 4 || (VFLG$_$V3 & 0x5) == 4) {
                    return;
                }
            }
            VFLG$TextInputControlSkinBase$$width$ol$2 = (short)(VFLG$TextInputControlSkinBase$$width$ol$2 & 0xfffffff8 | pos >> 4);
            notifyDependents$(VOFF$TextInputControlSkinBase$$width$ol$2, pos & 0xffffffdd);
        }
    }

    /**
     * Padding copy for the top edge; a null region gives null and 0 is subtracted.
     */
    private Insets get$_$W3() {
        if ((VFLG$_$W3 & 0x18) == 0) 
            VFLG$_$W3 |= 0x400;
        else
        if ((VFLG$_$W3 & 0x104) == 260) {
            short flagsCache = VFLG$_$W3;
            VFLG$_$W3 = (short)(VFLG$_$W3 & 0xffffffe7 | 0);
            Insets heightInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$W3 |= 0x200;
            if ((VFLG$_$W3 & 0x5) == 4) {
                VFLG$_$W3 = (short)flagsCache;
                return heightInsetsValue;
            }
            Insets heightInsetsOldValue = $_$W3;
            VFLG$_$W3 = (short)(VFLG$_$W3 & 0xfffffff8 | 0x19);
            if (heightInsetsOldValue != heightInsetsValue || (flagsCache & 0x10) == 0) {
                $_$W3 = heightInsetsValue;
                onReplace$_$W3(heightInsetsOldValue, heightInsetsValue);
            }
        }
        return $_$W3;
    }

    /**
     * Forwards the phase to the clip height.
     */
    private void invalidate$_$W3(int pos) {
        int range = VFLG$_$W3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$W3 = (short)(VFLG$_$W3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$W3, mask);
            invalidate$TextInputControlSkinBase$$height$ol$3(mask);
        }
    }

    /**
     * Listens for changes to top only, with id DEP$_$W3$_$top.
     */
    private void onReplace$_$W3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$top;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$W3$_$top);
    }

    /**
     * Padding copy for the bottom edge; a null region gives null and 0 is subtracted.
     */
    private Insets get$_$X3() {
        if ((VFLG$_$X3 & 0x18) == 0) 
            VFLG$_$X3 |= 0x400;
        else
        if ((VFLG$_$X3 & 0x104) == 260) {
            short flagsCache = VFLG$_$X3;
            VFLG$_$X3 = (short)(VFLG$_$X3 & 0xffffffe7 | 0);
            Insets bottomInsetsValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
            VFLG$_$X3 |= 0x200;
            if ((VFLG$_$X3 & 0x5) == 4) {
                VFLG$_$X3 = (short)flagsCache;
                return bottomInsetsValue;
            }
            Insets bottomInsetsOldValue = $_$X3;
            VFLG$_$X3 = (short)(VFLG$_$X3 & 0xfffffff8 | 0x19);
            if (bottomInsetsOldValue != bottomInsetsValue || (flagsCache & 0x10) == 0) {
                $_$X3 = bottomInsetsValue;
                onReplace$_$X3(bottomInsetsOldValue, bottomInsetsValue);
            }
        }
        return $_$X3;
    }

    /**
     * Forwards the phase to the clip height.
     */
    private void invalidate$_$X3(int pos) {
        int range = VFLG$_$X3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4) {
                    return;
                }
            }
            VFLG$_$X3 = (short)(VFLG$_$X3 & 0xfffffff8 | pos >> 4);
            int mask = pos & 0xffffffdd;
            notifyDependents$(VOFF$_$X3, mask);
            invalidate$TextInputControlSkinBase$$height$ol$3(mask);
        }
    }

    /**
     * Listens for changes to bottom only, with id DEP$_$X3$_$bottom.
     */
    private void onReplace$_$X3(Insets oldValue, Insets newValue) {
        int offset = Insets.VOFF$bottom;
        FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$_$X3$_$bottom);
    }

    /**
     * Lazy and read through TextClip.get$height.
     */
    public float get$TextInputControlSkinBase$$height$ol$3() {
        if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x18) == 0) 
            VFLG$TextInputControlSkinBase$$height$ol$3 |= 0x400;
        else
        if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x104) == 260) {
            short flagsCache = VFLG$TextInputControlSkinBase$$height$ol$3;
            VFLG$TextInputControlSkinBase$$height$ol$3 = (short)(VFLG$TextInputControlSkinBase$$height$ol$3 & 0xffffffe7 | 0);
            // Example: region height 30 with top 4 and bottom 4 gives 22.
            float heightValue = (get$textRegion() != null ? get$textRegion().get$height() : 0.0F) - (get$_$W3() != null ? get$_$W3().get$top() : 0.0F) - (get$_$X3() != null ? get$_$X3().get$bottom() : 0.0F);
            VFLG$TextInputControlSkinBase$$height$ol$3 |= 0x200;
            if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x5) == 4) {
                VFLG$TextInputControlSkinBase$$height$ol$3 = (short)flagsCache;
                return heightValue;
            }
            VFLG$TextInputControlSkinBase$$height$ol$3 = (short)(VFLG$TextInputControlSkinBase$$height$ol$3 & 0xfffffff8 | 0x19);
            $TextInputControlSkinBase$$height$ol$3 = heightValue;
        }
        return $TextInputControlSkinBase$$height$ol$3;
    }

    /**
     * Notifies TextClip, registered with id -4, once the region and both padding copies have
     * finished their passes.
     */
    public void invalidate$TextInputControlSkinBase$$height$ol$3(int pos) {
        int range = VFLG$TextInputControlSkinBase$$height$ol$3 & 0x7;
        if ((range & pos) == range) {
            if ((pos & 0x8) == 8) {
                if ((VFLG$textRegion & 0x5) == 4 || (VFLG$_$W3 & 0x5) == 4 || (VFLG$_$X3 & 0x5) == 4) {
                    return;
                }
            }
            VFLG$TextInputControlSkinBase$$height$ol$3 = (short)(VFLG$TextInputControlSkinBase$$height$ol$3 & 0xfffffff8 | pos >> 4);
            notifyDependents$(VOFF$TextInputControlSkinBase$$height$ol$3, pos & 0xffffffdd);
        }
    }

    /**
     * Plain read; invoke$ case 6 uses it to reach the text node.
     */
    public Text get$$rec$20() {
        return $$rec$20;
    }

    /**
     * Written once, by applyDefaults$ case -1, with the text node.
     */
    public Text set$$rec$20(Text value) {
        if ((VFLG$$rec$20 & 0x200) != 0) {
            restrictSet$(VFLG$$rec$20);
        }
        Text $oldValue = $$rec$20;
        short flags$ = VFLG$$rec$20;
        VFLG$$rec$20 |= 24;
        if ($oldValue != value || (flags$ & 16) == 0) {
            invalidate$$rec$20(97);
            $$rec$20 = value;
            invalidate$$rec$20(94);
            onReplace$$rec$20($oldValue, value);
        }
        VFLG$$rec$20 = (short)(VFLG$$rec$20 & 0xfffffff8 | 1);
        return $$rec$20;
    }

    /**
     * Notifies only dependents registered on this slot.
     */
    public void invalidate$$rec$20(int pos) {
        int range = VFLG$$rec$20 & 0x7;
        if ((range & pos) == range) {
            VFLG$$rec$20 = (short)(VFLG$$rec$20 & 0xfffffff8 | pos >> 4);
            notifyDependents$(VOFF$$rec$20, pos & 0xffffffdd);
        }
    }

    /**
     * Empty hook, called after every accepted write.
     */
    public void onReplace$$rec$20(Text oldValue, Text newValue) {
    }

    /**
     * Reads SkinBase's content sequence directly; applyDefaults$ makes it hold just the text
     * region.
     */
    public Node elem$content(int index) {
        return $content.get(index);
    }

    /**
     * Size of the content sequence, 1 after applyDefaults$ has run.
     */
    public int size$content() {
        return $content.size();
    }

    /**
     * Overrides the inherited variable with a binding to _$I3. The constructor gives it flags
     * 0x301, so this getter recomputes it.
     */
    public float get$baselineOffset() {
        if ((VFLG$baselineOffset & 0x18) == 0) 
            VFLG$baselineOffset |= 0x400;
        else
        if ((VFLG$baselineOffset & 0x104) == 260) {
            short flagsCache = VFLG$baselineOffset;
            VFLG$baselineOffset = (short)(VFLG$baselineOffset & 0xffffffe7 | 0);
            float baselineOffsetValue;
            try {
                baselineOffsetValue = get$_$I3();
            }
            catch(RuntimeException e) {
                ErrorHandler.bindException(e);
                // A failure in the baseline computation is reported to ErrorHandler, and the
                // baseline reads as 0.
                baselineOffsetValue = 0.0F;
            }
            VFLG$baselineOffset |= 0x200;
            if ((VFLG$baselineOffset & 0x5) == 4) {
                VFLG$baselineOffset = (short)flagsCache;
                return baselineOffsetValue;
            }
            // The value is stored through getMixin$ and setMixin$ rather than a field of this
            // class.
            float baselineOffsetOldValue = getMixin$baselineOffset();
            VFLG$baselineOffset = (short)(VFLG$baselineOffset & 0xfffffff8 | 0x19);
            if (baselineOffsetOldValue != baselineOffsetValue || (flagsCache & 0x10) == 0) {
                setMixin$baselineOffset(baselineOffsetValue);
                onReplace$baselineOffset(baselineOffsetOldValue, baselineOffsetValue);
            }
        }
        return getMixin$baselineOffset();
    }

    /**
     * Writes go through restrictSet$ while the bound flags carry 0x200.
     */
    public float set$baselineOffset(float value) {
        if ((VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }
        VFLG$baselineOffset |= 0x200;
        float $oldValue = getMixin$baselineOffset();
        short flags$ = VFLG$baselineOffset;
        VFLG$baselineOffset |= 24;
        if ($oldValue != value || (flags$ & 16) == 0) {
            invalidate$baselineOffset(97);
            setMixin$baselineOffset(value);
            invalidate$baselineOffset(94);
            onReplace$baselineOffset($oldValue, value);
        }
        VFLG$baselineOffset = (short)(VFLG$baselineOffset & 0xfffffff8 | 1);
        return getMixin$baselineOffset();
    }

    /**
     * Reached from invalidate$_$I3, which means a baseline input changed.
     */
    public void invalidate$baselineOffset(int pos) {
        int range = VFLG$baselineOffset & 0x7;
        if ((range & pos) == range) {
            // Waits while _$I3 is between passes, then hands the phase to SkinBase's invalidation.
            if ((pos & 0x8) == 8) {
                if ((VFLG$_$I3 & 0x5) == 4) {
                    return;
                }
            }
            super.invalidate$baselineOffset(pos);
            int mask = pos & 0xffffffdd;
        }
    }


    /**
     * Runs function objects created with ids FCNT$ + 0 to 11: 0 to 5 reach the public methods, 6
     * shows or hides the software keyboard, 7 and 8 are the blink key-frame actions, and 9 to 11
     * are the mouse handlers. Any other id goes to SkinBase.
     */
    public Object invoke$(int functionId, Object arg0, Object arg1, Object[] args) {
        // Example: with FCNT$ 20, id 27 is case 7 and makes the caret opaque.
        switch (functionId - FCNT$) {
            case 0:
                deleteChar(Util.objectToBoolean(arg0));
                break;
            case 1:
                fnCaretAnim(Util.objectToBoolean(arg0));
                break;
            case 2:
                setCaretOpacity(Util.objectToFloat(arg0));
                break;
            case 3:
                // This is the only case with a result, the hit under the mouse; every other case
                // returns null.
                return getIndex((MouseEvent) arg0);
            case 4:
                setCaretBias(Util.objectToBoolean(arg0));
                break;
            case 5:
                inputMethodTextChange((InputMethodEvent) arg0);
                break;
            case 6:
                {
                    boolean display = Util.objectToBoolean(arg0);
                    // A keyboard request goes to the Text node held in $rec$20.
                    if (get$$rec$20() != null) {
                        get$$rec$20().impl_displaySoftwareKeyboard(display);
                    }
                    break;
                }
            // Case 7 is the action of the 0 ms key frame; case 8 is the action of the 500 ms
            // frame.
            case 7:
                if (get$caret() != null) {
                    get$caret().set$opacity(1.0F);
                }
                break;
            case 8:
                if (get$caret() != null) {
                    get$caret().set$opacity(0.0F);
                }
                break;
            case 9:
                {
                    MouseEvent event = (MouseEvent) arg0;
                    // Mouse events go on to the behavior cast as TextInputControlBehavior; a null
                    // behavior drops them.
                    if ((TextInputControlBehavior) get$behavior() != null) {
                        ((TextInputControlBehavior) get$behavior()).mousePressed(event);
                    }
                    break;
                }
            case 10:
                {
                    MouseEvent event = (MouseEvent) arg0;
                    if ((TextInputControlBehavior) get$behavior() != null) {
                        ((TextInputControlBehavior) get$behavior()).mouseReleased(event);
                    }
                    break;
                }
            case 11:
                {
                    MouseEvent event = (MouseEvent) arg0;
                    if ((TextInputControlBehavior) get$behavior() != null) {
                        ((TextInputControlBehavior) get$behavior()).mouseDrag(event);
                    }
                    break;
                }
            default:
                return super.invoke$(functionId, arg0, arg1, args);
        }
        return null;
    }

    // Dependency ids follow the superclass's range; each one is an offset below the total.
    public static int DCNT$() {
        // Runs once, from the constructor, before update$ uses DCNT$ in its switch.
        if (DCNT$ == -1) {
            // Example: with 30 dependencies in SkinBase the total is 53, the control font id is 30
            // and the bottom inset id is 52.
            int count = DCNT$ = SkinBase.DCNT$() + 23;
            DEP$textInputControl$_$editable = count - 19;
            DEP$_$G3$_$right = count - 12;
            DEP$_$F3$_$left = count - 13;
            DEP$text$_$translateY = count - 8;
            DEP$_$S3$_$left = count - 6;
            DEP$_$B3$_$defaultFont = count - 17;
            DEP$textRegion$_$height = count - 14;
            DEP$textInputControl$_$font = count - 23;
            DEP$_$U3$_$right = count - 4;
            DEP$textRegion$_$padding = count - 16;
            DEP$_$V3$_$left = count - 3;
            DEP$textRegion$_$width = count - 15;
            DEP$text$_$layoutBounds = count - 11;
            DEP$_$T3$_$top = count - 5;
            DEP$_$W3$_$top = count - 2;
            DEP$textInputControl$_$focused = count - 18;
            DEP$textInputControl$_$dot = count - 22;
            DEP$text$_$layoutY = count - 9;
            DEP$textInputControl$_$mark = count - 21;
            DEP$_$H3$_$minY = count - 7;
            DEP$textInputControl$_$disabled = count - 20;
            DEP$_$X3$_$bottom = count - 1;
            DEP$text$_$baselineOffset = count - 10;
        }
        return DCNT$;
    }

    /**
     * Stores SkinBase's base and returns the base plus 12, the number of ids this class uses in
     * invoke$.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 12;
    }

    /**
     * Turns a change in another object's slot into local invalidations. Each case checks the
     * sender against the current reference, so a notification from an object that has been
     * replaced returns false.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Example: a dot change on the control arrives as DCNT$ - 22 and invalidates both the
        // empty-selection test and dot.
        switch (depNum - DCNT$) {
            case -23:
                if (source == $textInputControl) {
                    invalidate$font(phase);
                    return true;
                }
                break;
            case -22:
                if (source == $textInputControl) {
                    invalidate$_$C3(phase);
                    invalidate$dot(phase);
                    return true;
                }
                break;
            case -21:
                if (source == $textInputControl) {
                    invalidate$_$C3(phase);
                    return true;
                }
                break;
            case -20:
                if (source == $textInputControl) {
                    invalidate$_$D3(phase);
                    return true;
                }
                break;
            case -19:
                if (source == $textInputControl) {
                    invalidate$_$E3(phase);
                    return true;
                }
                break;
            case -18:
                if (source == $textInputControl) {
                    invalidate$caretVisible(phase);
                    return true;
                }
                break;
            case -17:
                if (source == $_$B3) {
                    invalidate$font(phase);
                    return true;
                }
                break;
            // A new padding object on the region makes all eight padding copies stale, and each
            // one moves its edge listener when it next recomputes.
            case -16:
                if (source == $textRegion) {
                    invalidate$_$F3(phase);
                    invalidate$_$G3(phase);
                    invalidate$_$S3(phase);
                    invalidate$_$T3(phase);
                    invalidate$_$U3(phase);
                    invalidate$_$V3(phase);
                    invalidate$_$W3(phase);
                    invalidate$_$X3(phase);
                    return true;
                }
                break;
            // A change in region width feeds both textRight and the clip width.
            case -15:
                if (source == $textRegion) {
                    invalidate$textRight(phase);
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                break;
            case -14:
                if (source == $textRegion) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                break;
            case -13:
                if (source == $_$F3) {
                    invalidate$textLeft(phase);
                    return true;
                }
                break;
            case -12:
                if (source == $_$G3) {
                    invalidate$textRight(phase);
                    return true;
                }
                break;
            case -11:
                if (source == $text) {
                    invalidate$_$H3(phase);
                    return true;
                }
                break;
            case -10:
                if (source == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                break;
            case -9:
                if (source == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                break;
            case -8:
                if (source == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                break;
            case -7:
                if (source == $_$H3) {
                    invalidate$_$I3(phase);
                    return true;
                }
                break;
            case -6:
                if (source == $_$S3) {
                    invalidate$TextInputControlSkinBase$$x$ol$0(phase);
                    return true;
                }
                break;
            case -5:
                if (source == $_$T3) {
                    invalidate$TextInputControlSkinBase$$y$ol$1(phase);
                    return true;
                }
                break;
            case -4:
                if (source == $_$U3) {
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                break;
            case -3:
                if (source == $_$V3) {
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                break;
            case -2:
                if (source == $_$W3) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                break;
            case -1:
                if (source == $_$X3) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                break;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    /**
     * Boxed read by slot; the case labels are distances below VCNT$, matching the offsets set by
     * VCNT$().
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -40:
                return get$_$B3();
            case -39:
                return get$font();
            case -38:
                return get$textInputControl();
            case -37:
                return get$text();
            case -36:
                {
                    float value = get$textTranslateX();
                    return new Float(value);
                }
            case -35:
                {
                    float value = get$textTranslateY();
                    return new Float(value);
                }
            case -34:
                return get$textFill();
            case -33:
                return get$promptTextFill();
            case -32:
                return get$highlightFill();
            case -31:
                return get$highlightTextFill();
            case -30:
                {
                    boolean value = get$_$C3();
                    return new Boolean(value);
                }
            case -29:
                {
                    boolean value = get$_$D3();
                    return new Boolean(value);
                }
            case -28:
                {
                    boolean value = get$_$E3();
                    return new Boolean(value);
                }
            case -27:
                {
                    boolean value = get$caretVisible();
                    return new Boolean(value);
                }
            case -26:
                return get$caret();
            case -25:
                return get$caretAnim();
            case -24:
                {
                    int value = get$dot();
                    return new Integer(value);
                }
            case -23:
                {
                    boolean value = get$dotForwardBias();
                    return new Boolean(value);
                }
            case -22:
                return get$_$F3();
            case -21:
                {
                    float value = get$textLeft();
                    return new Float(value);
                }
            case -20:
                return get$_$G3();
            case -19:
                {
                    float value = get$textRight();
                    return new Float(value);
                }
            case -18:
                return get$textRegion();
            case -17:
                return get$_$H3();
            case -16:
                {
                    float value = get$_$I3();
                    return new Float(value);
                }
            case -15:
                return get$_$P3();
            case -14:
                return get$_$Q3();
            case -13:
                return get$_$R3();
            case -12:
                return get$fontMetrics();
            case -11:
                return get$_$S3();
            case -10:
                {
                    float value = get$TextInputControlSkinBase$$x$ol$0();
                    return new Float(value);
                }
            case -9:
                return get$_$T3();
            case -8:
                {
                    float value = get$TextInputControlSkinBase$$y$ol$1();
                    return new Float(value);
                }
            case -7:
                return get$_$U3();
            case -6:
                return get$_$V3();
            case -5:
                {
                    float value = get$TextInputControlSkinBase$$width$ol$2();
                    return new Float(value);
                }
            case -4:
                return get$_$W3();
            case -3:
                return get$_$X3();
            case -2:
                {
                    float value = get$TextInputControlSkinBase$$height$ol$3();
                    return new Float(value);
                }
            case -1:
                return get$$rec$20();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Bound helper values (the padding copies, _$C3, dot, the clip values and similar) are written
     * straight into their fields without notifying anyone. The public variables go through their
     * setters, so triggers and dependents run.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -40:
                $_$B3 = (Theme) value;
                return;
            case -39:
                {
                    set$font((Font) value);
                    return;
                }
            case -38:
                {
                    set$textInputControl((TextInputControl) value);
                    return;
                }
            case -37:
                {
                    set$text((Text) value);
                    return;
                }
            case -36:
                {
                    set$textTranslateX(Util.objectToFloat(value));
                    return;
                }
            case -35:
                {
                    set$textTranslateY(Util.objectToFloat(value));
                    return;
                }
            case -34:
                {
                    set$textFill((Paint) value);
                    return;
                }
            case -33:
                {
                    set$promptTextFill((Paint) value);
                    return;
                }
            case -32:
                {
                    set$highlightFill((Paint) value);
                    return;
                }
            case -31:
                {
                    set$highlightTextFill((Paint) value);
                    return;
                }
            case -30:
                $_$C3 = Util.objectToBoolean(value);
                return;
            case -29:
                $_$D3 = Util.objectToBoolean(value);
                return;
            case -28:
                $_$E3 = Util.objectToBoolean(value);
                return;
            case -26:
                {
                    set$caret((Path) value);
                    return;
                }
            case -25:
                {
                    set$caretAnim((Timeline) value);
                    return;
                }
            case -24:
                $dot = Util.objectToInt(value);
                return;
            case -23:
                {
                    set$dotForwardBias(Util.objectToBoolean(value));
                    return;
                }
            case -22:
                $_$F3 = (Insets) value;
                return;
            case -21:
                {
                    set$textLeft(Util.objectToFloat(value));
                    return;
                }
            case -20:
                $_$G3 = (Insets) value;
                return;
            case -19:
                {
                    set$textRight(Util.objectToFloat(value));
                    return;
                }
            case -18:
                {
                    set$textRegion((Region) value);
                    return;
                }
            case -17:
                $_$H3 = (Bounds) value;
                return;
            case -16:
                $_$I3 = Util.objectToFloat(value);
                return;
            case -15:
                $_$P3 = (Toolkit) value;
                return;
            case -14:
                $_$Q3 = (FontLoader) value;
                return;
            case -13:
                $_$R3 = (Font) value;
                return;
            case -12:
                {
                    set$fontMetrics((FontMetrics) value);
                    return;
                }
            case -11:
                $_$S3 = (Insets) value;
                return;
            case -10:
                $TextInputControlSkinBase$$x$ol$0 = Util.objectToFloat(value);
                return;
            case -9:
                $_$T3 = (Insets) value;
                return;
            case -8:
                $TextInputControlSkinBase$$y$ol$1 = Util.objectToFloat(value);
                return;
            case -7:
                $_$U3 = (Insets) value;
                return;
            case -6:
                $_$V3 = (Insets) value;
                return;
            case -5:
                $TextInputControlSkinBase$$width$ol$2 = Util.objectToFloat(value);
                return;
            case -4:
                $_$W3 = (Insets) value;
                return;
            case -3:
                $_$X3 = (Insets) value;
                return;
            case -2:
                $TextInputControlSkinBase$$height$ol$3 = Util.objectToFloat(value);
                return;
            case -1:
                {
                    set$$rec$20((Text) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Slot-number entry point for invalidation; each case hands the phase to the variable's own
     * method.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -40:
                invalidate$_$B3(phase);
                return;
            case -39:
                invalidate$font(phase);
                return;
            case -38:
                invalidate$textInputControl(phase);
                return;
            case -37:
                invalidate$text(phase);
                return;
            case -36:
                invalidate$textTranslateX(phase);
                return;
            case -35:
                invalidate$textTranslateY(phase);
                return;
            case -34:
                invalidate$textFill(phase);
                return;
            case -33:
                invalidate$promptTextFill(phase);
                return;
            case -32:
                invalidate$highlightFill(phase);
                return;
            case -31:
                invalidate$highlightTextFill(phase);
                return;
            case -30:
                invalidate$_$C3(phase);
                return;
            case -29:
                invalidate$_$D3(phase);
                return;
            case -28:
                invalidate$_$E3(phase);
                return;
            case -27:
                invalidate$caretVisible(phase);
                return;
            case -26:
                invalidate$caret(phase);
                return;
            case -24:
                invalidate$dot(phase);
                return;
            case -22:
                invalidate$_$F3(phase);
                return;
            case -21:
                invalidate$textLeft(phase);
                return;
            case -20:
                invalidate$_$G3(phase);
                return;
            case -19:
                invalidate$textRight(phase);
                return;
            case -18:
                invalidate$textRegion(phase);
                return;
            case -17:
                invalidate$_$H3(phase);
                return;
            case -16:
                invalidate$_$I3(phase);
                return;
            case -15:
                invalidate$_$P3(phase);
                return;
            case -14:
                invalidate$_$Q3(phase);
                return;
            case -13:
                invalidate$_$R3(phase);
                return;
            case -12:
                invalidate$fontMetrics(phase);
                return;
            case -11:
                invalidate$_$S3(phase);
                return;
            case -10:
                invalidate$TextInputControlSkinBase$$x$ol$0(phase);
                return;
            case -9:
                invalidate$_$T3(phase);
                return;
            case -8:
                invalidate$TextInputControlSkinBase$$y$ol$1(phase);
                return;
            case -7:
                invalidate$_$U3(phase);
                return;
            case -6:
                invalidate$_$V3(phase);
                return;
            case -5:
                invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                return;
            case -4:
                invalidate$_$W3(phase);
                return;
            case -3:
                invalidate$_$X3(phase);
                return;
            case -2:
                invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                return;
            case -1:
                invalidate$$rec$20(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    // Clears clearBits and sets setBits on the flag word of the given variable.
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Returns the new flag word. The object-literal code calls it with (slot, -1, 8) to reset
        // a word to just 0x8, because ~(-1) is 0, and with (slot, 0, 8) to add 0x8.
        switch (varNum - VCNT$) {
            case -40:
                return VFLG$_$B3 = (short) (VFLG$_$B3 & ~clearBits | setBits);
            case -39:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -38:
                return VFLG$textInputControl = (short) (VFLG$textInputControl & ~clearBits | setBits);
            case -37:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -36:
                return VFLG$textTranslateX = (short) (VFLG$textTranslateX & ~clearBits | setBits);
            case -35:
                return VFLG$textTranslateY = (short) (VFLG$textTranslateY & ~clearBits | setBits);
            case -34:
                return VFLG$textFill = (short) (VFLG$textFill & ~clearBits | setBits);
            case -33:
                return VFLG$promptTextFill = (short) (VFLG$promptTextFill & ~clearBits | setBits);
            case -32:
                return VFLG$highlightFill = (short) (VFLG$highlightFill & ~clearBits | setBits);
            case -31:
                return VFLG$highlightTextFill = (short) (VFLG$highlightTextFill & ~clearBits | setBits);
            case -30:
                return VFLG$_$C3 = (short) (VFLG$_$C3 & ~clearBits | setBits);
            case -29:
                return VFLG$_$D3 = (short) (VFLG$_$D3 & ~clearBits | setBits);
            case -28:
                return VFLG$_$E3 = (short) (VFLG$_$E3 & ~clearBits | setBits);
            case -27:
                return VFLG$caretVisible = (short) (VFLG$caretVisible & ~clearBits | setBits);
            case -26:
                return VFLG$caret = (short) (VFLG$caret & ~clearBits | setBits);
            case -25:
                return VFLG$caretAnim = (short) (VFLG$caretAnim & ~clearBits | setBits);
            case -24:
                return VFLG$dot = (short) (VFLG$dot & ~clearBits | setBits);
            case -23:
                return VFLG$dotForwardBias = (short) (VFLG$dotForwardBias & ~clearBits | setBits);
            case -22:
                return VFLG$_$F3 = (short) (VFLG$_$F3 & ~clearBits | setBits);
            case -21:
                return VFLG$textLeft = (short) (VFLG$textLeft & ~clearBits | setBits);
            case -20:
                return VFLG$_$G3 = (short) (VFLG$_$G3 & ~clearBits | setBits);
            case -19:
                return VFLG$textRight = (short) (VFLG$textRight & ~clearBits | setBits);
            case -18:
                return VFLG$textRegion = (short) (VFLG$textRegion & ~clearBits | setBits);
            case -17:
                return VFLG$_$H3 = (short) (VFLG$_$H3 & ~clearBits | setBits);
            case -16:
                return VFLG$_$I3 = (short) (VFLG$_$I3 & ~clearBits | setBits);
            case -15:
                return VFLG$_$P3 = (short) (VFLG$_$P3 & ~clearBits | setBits);
            case -14:
                return VFLG$_$Q3 = (short) (VFLG$_$Q3 & ~clearBits | setBits);
            case -13:
                return VFLG$_$R3 = (short) (VFLG$_$R3 & ~clearBits | setBits);
            case -12:
                return VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~clearBits | setBits);
            case -11:
                return VFLG$_$S3 = (short) (VFLG$_$S3 & ~clearBits | setBits);
            case -10:
                return VFLG$TextInputControlSkinBase$$x$ol$0 = (short) (VFLG$TextInputControlSkinBase$$x$ol$0 & ~clearBits | setBits);
            case -9:
                return VFLG$_$T3 = (short) (VFLG$_$T3 & ~clearBits | setBits);
            case -8:
                return VFLG$TextInputControlSkinBase$$y$ol$1 = (short) (VFLG$TextInputControlSkinBase$$y$ol$1 & ~clearBits | setBits);
            case -7:
                return VFLG$_$U3 = (short) (VFLG$_$U3 & ~clearBits | setBits);
            case -6:
                return VFLG$_$V3 = (short) (VFLG$_$V3 & ~clearBits | setBits);
            case -5:
                return VFLG$TextInputControlSkinBase$$width$ol$2 = (short) (VFLG$TextInputControlSkinBase$$width$ol$2
                        & ~clearBits | setBits);
            case -4:
                return VFLG$_$W3 = (short) (VFLG$_$W3 & ~clearBits | setBits);
            case -3:
                return VFLG$_$X3 = (short) (VFLG$_$X3 & ~clearBits | setBits);
            case -2:
                return VFLG$TextInputControlSkinBase$$height$ol$3 = (short) (VFLG$TextInputControlSkinBase$$height$ol$3
                        & ~clearBits | setBits);
            case -1:
                return VFLG$$rec$20 = (short) (VFLG$$rec$20 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Public no-argument form: it constructs without initializing, then calls initialize$(true).
     */
    public TextInputControlSkinBase() {
        this(false);
        initialize$(true);
    }

    /**
     * Numbers the slots, dependencies and functions before anything can use them, then sets the
     * flags of the three inherited variables this class overrides.
     */
    public TextInputControlSkinBase(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // & 0x40 keeps only an inherited eager bit. content gets 0x81, baselineOffset the bound
        // form 0x301, and behavior state 1.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    /**
     * After SkinBase's user init, it applies $rec$20's default (the text node), passes the
     * keyboard function to the behavior and builds the blink timeline.
     */
    public void userInit$() {
        super.userInit$();
        // Clears 0x38 and sets 0x8, the combination that applyDefaults$ tests through varTestBits$
        // before it assigns a default.
        VFLG$$rec$20 = (short) (VFLG$$rec$20 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$20);
        // Without a text node the behavior receives null instead of a keyboard function.
        Function1 keyboardFunction = get$$rec$20() == null ? null : new Function1<>(this, FCNT$ + 6);
        if ((TextInputControlBehavior) get$behavior() != null) {
            ((TextInputControlBehavior) get$behavior()).set$displaySoftwareKeyboard(keyboardFunction);
        }

        // Caret blink animation: visible at 0ms, hidden at 500ms, repeat after 1000ms
        Timeline timeline = new Timeline(true);
        // initVars$ runs before any variable is set, as it does for every literal in this class.
        timeline.initVars$();
        // Sized for the three key frames.
        ObjectArraySequence keyFrames = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());

        KeyFrame showFrame = new KeyFrame(true);
        showFrame.initVars$();
        // time and action are reset to 0x8 before the loop; the loop then adds 0x8 to every slot,
        // sets the two named ones and applies defaults to the rest.
        showFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        showFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int showVarCount = showFrame.count$();
        short[] showMap = GETMAP$javafx$animation$KeyFrame();
        // In this map 1 stands for time and 2 for action, following the order in
        // GETMAP$javafx$animation$KeyFrame.
        for (int varNum = 0; varNum < showVarCount; varNum++) {
            showFrame.varChangeBits$(varNum, 0, 8);
            switch (showMap[varNum]) {
                case 1:
                    {
                        showFrame.set$time(Duration.valueOf(0.0));
                        break;
                    }
                case 2:
                    {
                        // FCNT$ + 7 runs invoke$ case 7, which sets the caret's opacity to 1 at
                        // the start of each cycle.
                        showFrame.set$action(new Function0<>(this, FCNT$ + 7));
                        break;
                    }
                default:
                    showFrame.applyDefaults$(varNum);
                    break;
            }
        }
        showFrame.complete$();
        keyFrames.add(showFrame);

        KeyFrame hideFrame = new KeyFrame(true);
        hideFrame.initVars$();
        hideFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        hideFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int hideVarCount = hideFrame.count$();
        short[] hideMap = GETMAP$javafx$animation$KeyFrame();
        for (int varNum = 0; varNum < hideVarCount; varNum++) {
            hideFrame.varChangeBits$(varNum, 0, 8);
            switch (hideMap[varNum]) {
                case 1:
                    {
                        // At 500 ms, half way through the cycle.
                        hideFrame.set$time(Duration.valueOf(500.0));
                        break;
                    }
                case 2:
                    {
                        // FCNT$ + 8 runs invoke$ case 8, which hides the caret.
                        hideFrame.set$action(new Function0<>(this, FCNT$ + 8));
                        break;
                    }
                default:
                    hideFrame.applyDefaults$(varNum);
                    break;
            }
        }
        hideFrame.complete$();
        keyFrames.add(hideFrame);

        // The last frame has no action; it extends the cycle to 1000 ms so the caret stays hidden
        // for the second half.
        KeyFrame endFrame = new KeyFrame(true);
        endFrame.initVars$();
        endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        int endVarCount = endFrame.count$();
        // This frame compares slots with KeyFrame.VOFF$time directly instead of using the init
        // map.
        int timeVarNum = KeyFrame.VOFF$time;
        for (int varNum = 0; varNum < endVarCount; varNum++) {
            endFrame.varChangeBits$(varNum, 0, 8);
            if (varNum == timeVarNum) {
                endFrame.set$time(Duration.valueOf(1000.0));
            } else {
                endFrame.applyDefaults$(varNum);
            }
        }
        endFrame.complete$();
        keyFrames.add(endFrame);

        timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
        // 136 is 0x88: the keyFrames slot gets 0x8 plus 0x80.
        timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int timelineVarCount = timeline.count$();
        short[] timelineMap = GETMAP$javafx$animation$Timeline();
        for (int varNum = 0; varNum < timelineVarCount; varNum++) {
            timeline.varChangeBits$(varNum, 0, 8);
            switch (timelineMap[varNum]) {
                case 1:
                    {
                        // The indefinite repeat keeps the blink running until
                        // onReplace$caretVisible or fnCaretAnim calls stop().
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    }
                case 2:
                    {
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                        break;
                    }
                default:
                    timeline.applyDefaults$(varNum);
                    break;
            }
        }
        // The timeline is stored but not started; onReplace$caretVisible and fnCaretAnim play it.
        timeline.complete$();
        set$caretAnim(timeline);
    }

    /**
     * Defaults: the text node from createTextNode, black text on the highlight colours, the caret
     * from createCaretShape, the text region holding the selection, the text and the caret
     * clipped to its padded box, and the skin's content, which is that region.
     */
    public void applyDefaults$(int varNum) {
        // Defaults are assigned only when varTestBits$ accepts the slot's 0x38 bits as 0x8.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                // Each case compares varNum - VCNT$ with the same distances as get$, so -37 is
                // text and -18 is textRegion.
                case -37: set$text(createTextNode()); return;
                // bound to the control, the theme or the text region: computed when first read
                case -38: case -12: varChangeBits$(varNum, 7, 5); return;
                // bound and eager: computed now, and again whenever what they are bound to changes
                case -39: case -27: case -24: case -21: case -19: varChangeBits$(varNum, 7, 5); get$(varNum); return;
                case -34: set$textFill(Color.get$BLACK()); return;
                case -33: set$promptTextFill(Color.get$GRAY()); return;
                // The default highlight comes from Color.rgb, while the CSS key's default is
                // DODGERBLUE.
                case -32: set$highlightFill(Color.rgb(0, 147, 255)); return;
                case -31: set$highlightTextFill(Color.get$WHITE()); return;
                case -26: set$caret(createCaretShape()); return;
                case -23: set$dotForwardBias(true); return;
                case -18: {
                    // The region needs the text and the caret first. Bit 0x10 clear means they
                    // have no value yet, so their defaults are applied early.
                    if ((VFLG$text & 0x10) == 0) {
                        VFLG$text |= 8;
                        applyDefaults$(VOFF$text);
                    }
                    if ((VFLG$caret & 0x10) == 0) {
                        VFLG$caret |= 8;
                        applyDefaults$(VOFF$caret);
                    }
                    final Region region = new Region(true);
                    region.initVars$();
                    // styleClass, content (0x88 through 136) and clip are reset before the loop.
                    region.varChangeBits$(Region.VOFF$styleClass, -1, 8);
                    region.varChangeBits$(Region.VOFF$content, -1, 136);
                    region.varChangeBits$(Region.VOFF$clip, -1, 8);
                    final int count = region.count$();
                    final short[] map = GETMAP$com$sun$javafx$scene$layout$Region();
                    for (int i = 0; i < count; i++) {
                        region.varChangeBits$(i, 0, 8);
                        switch (map[i]) {
                            // In this map 1 is styleClass, 2 is content and 3 is clip, following
                            // GETMAP$com$sun$javafx$scene$layout$Region.
                            case 1: region.set$styleClass("text-content"); break;
                            case 2: {
                                // Child order sets the stacking: selection below text below caret,
                                // since later children draw on top.
                                final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(3, TypeInfo.<Node>getTypeInfo());
                                nodes.add(createSelectionShape());
                                nodes.add(get$text());
                                nodes.add(get$caret());
                                Sequences.set(region, Region.VOFF$content, nodes);
                                break;
                            }
                            // The clip follows the skin's clip x, y, width and height through
                            // TextClip.
                            case 3: region.set$clip(new TextClip(this)); break;
                            default: region.applyDefaults$(i); break;
                        }
                    }
                    region.complete$();
                    set$textRegion(region);
                    return;
                }
                // $rec$20 shares the text node created for text.
                case -1: set$$rec$20(get$text()); return;
                default:
                    // content is an inherited slot, so it is compared with VOFF$content rather
                    // than a case distance.
                    if (varNum == VOFF$content) {
                        // the region comes after the content in the numbering: it is made now
                        if ((VFLG$textRegion & 0x10) == 0) {
                            VFLG$textRegion |= 8;
                            applyDefaults$(VOFF$textRegion);
                        }
                        // The skin's content becomes a one-element sequence holding the region.
                        Sequences.set(this, VOFF$content, SequencesBase.convertObjectToSequence(get$textRegion()));
                        return;
                    }
                    super.applyDefaults$(varNum);
            }
        }
    }

    /** The text region's clip: its box inside the padding, x, y, width and height bound to the skin's. */
    static class TextClip extends javafx.scene.shape.Rectangle {
        /**
         * The skin whose clip values this rectangle reads.
         */
        private final TextInputControlSkinBase skin;

        /**
         * Built with super(false) and initialize$(true), then registered on the four clip slots
         * with ids -1 to -4, the range update$ tests for.
         */
        TextClip(TextInputControlSkinBase skin) {
            super(false);
            this.skin = skin;
            initialize$(true);
            FXBase.addDependent$(skin, VOFF$TextInputControlSkinBase$$x$ol$0, this, -1);
            FXBase.addDependent$(skin, VOFF$TextInputControlSkinBase$$y$ol$1, this, -2);
            FXBase.addDependent$(skin, VOFF$TextInputControlSkinBase$$width$ol$2, this, -3);
            FXBase.addDependent$(skin, VOFF$TextInputControlSkinBase$$height$ol$3, this, -4);
        }

        /**
         * Each getter sets its state to valid (1) and reads the skin's value live, so the
         * rectangle keeps no copy.
         */
        public float get$x() { VFLG$x = (short) (VFLG$x & ~7 | 1); return skin.get$TextInputControlSkinBase$$x$ol$0(); }
        public float get$y() { VFLG$y = (short) (VFLG$y & ~7 | 1); return skin.get$TextInputControlSkinBase$$y$ol$1(); }
        /**
         * Width and height are clamped at 0. Example: region width 8 with left and right padding 5
         * gives -2, which becomes 0.
         */
        public float get$width() { VFLG$width = (short) (VFLG$width & ~7 | 1); return Math.max(0, skin.get$TextInputControlSkinBase$$width$ol$2()); }
        public float get$height() { VFLG$height = (short) (VFLG$height & ~7 | 1); return Math.max(0, skin.get$TextInputControlSkinBase$$height$ol$3()); }

        /**
         * Ids -1 to -3 are x, y and width, and -4 falls to the default branch as height; any other
         * source goes to Rectangle.
         */
        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
            if (src == skin && depNum < 0 && depNum >= -4) {
                switch (depNum) {
                    case -1: invalidate$x(phase); break;
                    case -2: invalidate$y(phase); break;
                    case -3: invalidate$width(phase); break;
                    default: invalidate$height(phase); break;
                }
                return true;
            }
            return super.update$(src, depNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Mouse handlers are installed after initialization. Each is a function object whose id
     * reaches invoke$ cases 9 to 11 and so the behavior.
     */
    public void postInit$() {
        super.postInit$();
        set$onMousePressed(new Function1<>(this, FCNT$ + 9));
        set$onMouseReleased(new Function1<>(this, FCNT$ + 10));
        set$onMouseDragged(new Function1<>(this, FCNT$ + 11));
    }

    // Identity mapping; subclasses may translate the caret position.
    @Protected
    public int translateCaretPosition(int caretPosition) {
        // onReplace$dot passes each new dot through here before giving it to the text node.
        return caretPosition;
    }

    /**
     * Point form used by getIndex before hit testing; it is also the identity here.
     */
    @Protected
    public Point2D translateCaretPosition(Point2D caretPos) {
        return caretPos;
    }

    // Scrolls the text horizontally so that the caret stays between textLeft and textRight.
    @Protected
    public void updateCaretOff() {
        // dx is the scroll correction; it stays 0 when the caret is already inside the bounds.
        float dx = 0.0F;
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // Caret x in skin coordinates. Example: caret minX 150 with textTranslateX -20 gives 130.
        float caretX = (caretBounds != null ? caretBounds.get$minX() : 0.0F) + get$textTranslateX();
        // Left of the visible area dx is negative, so subtracting it scrolls right. Example:
        // caretX -10 with textLeft 4 gives dx -14.
        if (caretX < get$textLeft()) {
            dx = caretX - get$textLeft();
        } else {
            Bounds caretBounds1 = get$caret() != null ? get$caret().get$layoutBounds() : null;
            if (caretX > get$textRight() - (caretBounds1 != null ? caretBounds1.get$width() : 0.0F)) {
                Bounds caretBounds2 = get$caret() != null ? get$caret().get$layoutBounds() : null;
                dx = caretX - (get$textRight() - (caretBounds2 != null ? caretBounds2.get$width() : 0.0F));
            }
        }
        // Continuing the example: textRight 100 and caret width 1 give dx = 130 - 99 = 31 and
        // scroll min(-51, 0) = -51. The min with 0 keeps the start of the text from moving right
        // of its origin.
        set$textTranslateX(Math.min(get$textTranslateX() - dx, 0.0F));
    }

    // Builds the path that highlights the selected text; its elements, fill and
    // position stay bound to the text node, the control's focus and the background.
    @Protected
    public Path createSelectionShape() {
        // Source object whose bound values the selection path reads: the text node's selection
        // shape, the fill chosen by focus, and the scroll offsets.
        @com.sun.javafx.runtime.annotation.Package
        final class $SelectionShape extends FXBase implements FXObject {
            /**
             * Applies defaults to any of this source's variables still marked only 0x8, then
             * builds the path, which reads the source live through its getters.
             */
            @ScriptPrivate
            public Path build() {
                if ((VFLG$elements & 0x18) == 8) {
                    applyDefaults$(VOFF$elements);
                }
                if ((VFLG$fill & 0x18) == 8) {
                    applyDefaults$(VOFF$fill);
                }
                if ((VFLG$layoutX & 0x18) == 8) {
                    applyDefaults$(VOFF$layoutX);
                }
                if ((VFLG$layoutY & 0x18) == 8) {
                    applyDefaults$(VOFF$layoutY);
                }

                @ScriptPrivate
                final class $SelectionPath extends Path implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$fill;
                    public static int DEP$layoutY;
                    public static int DEP$elements;
                    public static int DEP$layoutX;

                    static {
                        // Builds the stroke and managed init map when the path class loads, which
                        // happens at the first new $SelectionPath, before GETMAP$Path$ObjLit$51 is
                        // read.
                        TextInputControlSkinBase.MAP$Path$ObjLit$51 = FXBase.makeInitMap$(VCNT$(), VOFF$stroke,
                                VOFF$managed);
                    }

                    /**
                     * With elements bound (0x100) it reads the element from the source, syncing
                     * the size first when 0x80 is clear. Before initialization it records 0x400
                     * and returns null.
                     */
                    public PathElement elem$elements(int index) {
                        if ((VFLG$elements & 0x100) == 256) {
                            if ((VFLG$elements & 0x18) == 0) {
                                VFLG$elements |= 0x400;
                                return null;
                            }
                            if ((VFLG$elements & 0x80) == 0) {
                                size$elements();
                            }
                            return $SelectionShape.this.elem$elements(index);
                        }
                        return $elements.get(index);
                    }

                    /**
                     * The first size read marks the slot 0x98 and announces a full replacement of
                     * positions 0 to size to its dependents, then returns the source's size.
                     */
                    public int size$elements() {
                        if ((VFLG$elements & 0x100) == 256) {
                            if ((VFLG$elements & 0x18) == 0) {
                                VFLG$elements |= 0x400;
                                return 0;
                            }
                            int size = $SelectionShape.this.size$elements();
                            if ((VFLG$elements & 0x80) == 0) {
                                VFLG$elements |= 0x98;
                                invalidate$elements(0, -1000, -1000, 65);
                                invalidate$elements(0, 0, size, 92);
                            }
                            return size;
                        }
                        return $elements.size();
                    }

                    /**
                     * Path fill bound to the source's fill; an exception from the source gives
                     * null.
                     */
                    public Paint get$fill() {
                        if ((VFLG$fill & 0x18) == 0) {
                            VFLG$fill |= 0x400;
                        } else if ((VFLG$fill & 0x104) == 260) {
                            short TEMP$VFLG$fill$ = VFLG$fill;
                            VFLG$fill = (short) (VFLG$fill & ~0x18 | 0);
                            Paint TEMP$$fill$;
                            try {
                                TEMP$$fill$ = $SelectionShape.this.get$fill();
                            } catch (RuntimeException __e__) {
                                ErrorHandler.bindException(__e__);
                                TEMP$$fill$ = null;
                            }
                            VFLG$fill |= 0x200;
                            if ((VFLG$fill & 5) == 4) {
                                VFLG$fill = (short) TEMP$VFLG$fill$;
                                return TEMP$$fill$;
                            }
                            Paint OLD$fill$ = $fill;
                            VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                            if (OLD$fill$ != TEMP$$fill$ || (TEMP$VFLG$fill$ & 0x10) == 0) {
                                $fill = TEMP$$fill$;
                                onReplace$fill(OLD$fill$, TEMP$$fill$);
                            }
                        }
                        return $fill;
                    }

                    /**
                     * Called through restrictSet$ because the path's fill is bound.
                     */
                    public Paint set$fill(Paint __value) {
                        restrictSet$(VFLG$fill);
                        VFLG$fill |= 0x200;
                        Paint TEMP$$fill$ = $fill;
                        short TEMP$VFLG$fill$ = VFLG$fill;
                        VFLG$fill |= 0x18;
                        if (TEMP$$fill$ != __value || (TEMP$VFLG$fill$ & 0x10) == 0) {
                            invalidate$fill(97);
                            $fill = __value;
                            invalidate$fill(94);
                            onReplace$fill(TEMP$$fill$, __value);
                        }
                        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                        return $fill;
                    }

                    /**
                     * Bound to the source's layoutX, which is the skin's textTranslateX, so the
                     * highlight scrolls with the text.
                     */
                    public float get$layoutX() {
                        if ((VFLG$layoutX & 0x18) == 0) {
                            VFLG$layoutX |= 0x400;
                        } else if ((VFLG$layoutX & 0x104) == 260) {
                            short TEMP$VFLG$layoutX$ = VFLG$layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~0x18 | 0);
                            float TEMP$$layoutX$;
                            try {
                                TEMP$$layoutX$ = $SelectionShape.this.get$layoutX();
                            } catch (RuntimeException __e__) {
                                ErrorHandler.bindException(__e__);
                                TEMP$$layoutX$ = 0.0f;
                            }
                            VFLG$layoutX |= 0x200;
                            if ((VFLG$layoutX & 5) == 4) {
                                VFLG$layoutX = (short) TEMP$VFLG$layoutX$;
                                return TEMP$$layoutX$;
                            }
                            float OLD$layoutX$ = $layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 0x19);
                            if (OLD$layoutX$ != TEMP$$layoutX$ || (TEMP$VFLG$layoutX$ & 0x10) == 0) {
                                $layoutX = TEMP$$layoutX$;
                                onReplace$layoutX(OLD$layoutX$, TEMP$$layoutX$);
                            }
                        }
                        return $layoutX;
                    }

                    public float set$layoutX(float __value) {
                        restrictSet$(VFLG$layoutX);
                        VFLG$layoutX |= 0x200;
                        float TEMP$$layoutX$ = $layoutX;
                        short TEMP$VFLG$layoutX$ = VFLG$layoutX;
                        VFLG$layoutX |= 0x18;
                        if (TEMP$$layoutX$ != __value || (TEMP$VFLG$layoutX$ & 0x10) == 0) {
                            invalidate$layoutX(97);
                            $layoutX = __value;
                            invalidate$layoutX(94);
                            onReplace$layoutX(TEMP$$layoutX$, __value);
                        }
                        VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
                        return $layoutX;
                    }

                    /**
                     * Bound to the source's layoutY, which is the skin's textTranslateY.
                     */
                    public float get$layoutY() {
                        if ((VFLG$layoutY & 0x18) == 0) {
                            VFLG$layoutY |= 0x400;
                        } else if ((VFLG$layoutY & 0x104) == 260) {
                            short TEMP$VFLG$layoutY$ = VFLG$layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~0x18 | 0);
                            float TEMP$$layoutY$;
                            try {
                                TEMP$$layoutY$ = $SelectionShape.this.get$layoutY();
                            } catch (RuntimeException __e__) {
                                ErrorHandler.bindException(__e__);
                                TEMP$$layoutY$ = 0.0f;
                            }
                            VFLG$layoutY |= 0x200;
                            if ((VFLG$layoutY & 5) == 4) {
                                VFLG$layoutY = (short) TEMP$VFLG$layoutY$;
                                return TEMP$$layoutY$;
                            }
                            float OLD$layoutY$ = $layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 0x19);
                            if (OLD$layoutY$ != TEMP$$layoutY$ || (TEMP$VFLG$layoutY$ & 0x10) == 0) {
                                $layoutY = TEMP$$layoutY$;
                                onReplace$layoutY(OLD$layoutY$, TEMP$$layoutY$);
                            }
                        }
                        return $layoutY;
                    }

                    public float set$layoutY(float __value) {
                        restrictSet$(VFLG$layoutY);
                        VFLG$layoutY |= 0x200;
                        float TEMP$$layoutY$ = $layoutY;
                        short TEMP$VFLG$layoutY$ = VFLG$layoutY;
                        VFLG$layoutY |= 0x18;
                        if (TEMP$$layoutY$ != __value || (TEMP$VFLG$layoutY$ & 0x10) == 0) {
                            invalidate$layoutY(97);
                            $layoutY = __value;
                            invalidate$layoutY(94);
                            onReplace$layoutY(TEMP$$layoutY$, __value);
                        }
                        VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
                        return $layoutY;
                    }

                    /**
                     * For each bound slot it runs both invalidation passes, then computes at once
                     * if the slot was read early (0x400) or is eager (0x40).
                     */
                    public void applyDefaults$(final int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$layoutY == varNum) {
                                invalidate$layoutY(65);
                                invalidate$layoutY(92);
                                if ((VFLG$layoutY & 0x440) != 0) {
                                    get$layoutY();
                                }
                                return;
                            }
                            if (Node.VOFF$layoutX == varNum) {
                                invalidate$layoutX(65);
                                invalidate$layoutX(92);
                                if ((VFLG$layoutX & 0x440) != 0) {
                                    get$layoutX();
                                }
                                return;
                            }
                            if (Shape.VOFF$fill == varNum) {
                                invalidate$fill(65);
                                invalidate$fill(92);
                                if ((VFLG$fill & 0x440) != 0) {
                                    get$fill();
                                }
                                return;
                            }
                            // elements is a sequence: it is either sized now or only marked 0x10,
                            // which lets later invalidations notify dependents.
                            if (Path.VOFF$elements == varNum) {
                                if ((VFLG$elements & 0x440) != 0) {
                                    size$elements();
                                } else {
                                    VFLG$elements = (short) (VFLG$elements & ~0x18 | 0x10);
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    /**
                     * Registers the four bound slots on the source, so source changes reach this
                     * path's update$.
                     */
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$($SelectionShape.this, $SelectionShape.VOFF$elements, this, DEP$elements);
                        FXBase.addDependent$($SelectionShape.this, $SelectionShape.VOFF$fill, this, DEP$fill);
                        FXBase.addDependent$($SelectionShape.this, $SelectionShape.VOFF$layoutX, this, DEP$layoutX);
                        FXBase.addDependent$($SelectionShape.this, $SelectionShape.VOFF$layoutY, this, DEP$layoutY);
                    }

                    /**
                     * Four ids above Path's: elements, fill, layoutX and layoutY at distances 4 to
                     * 1 below the total.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            final int count = DCNT$ = Path.DCNT$() + 4;
                            DEP$fill = count - 3;
                            DEP$layoutY = count - 1;
                            DEP$elements = count - 4;
                            DEP$layoutX = count - 2;
                        }
                        return DCNT$;
                    }

                    /**
                     * Each case checks the sender is this path's source before invalidating the
                     * matching slot.
                     */
                    public boolean update$(final FXObject arg0, final int id, final int start, final int end, final int newLength, final int phase) {
                        switch (id - DCNT$) {
                            case -4: // elements
                            if (arg0 == $SelectionShape.this) {
                                invalidate$elements(start, end, newLength, phase);
                                return true;
                            }
                            break;
                            case -3: // fill
                            if (arg0 == $SelectionShape.this) {
                                invalidate$fill(phase);
                                return true;
                            }
                            break;
                            case -2: // layoutX
                            if (arg0 == $SelectionShape.this) {
                                invalidate$layoutX(phase);
                                return true;
                            }
                            break;
                            case -1: // layoutY
                            if (arg0 == $SelectionShape.this) {
                                invalidate$layoutY(phase);
                                return true;
                            }
                            break;
                            default: return super.update$(arg0, id, start, end, newLength, phase);
                        }
                        return false;
                    }

                    public $SelectionPath() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Marks elements, fill, layoutX and layoutY as bound (0x301) so their getters
                     * read the source.
                     */
                    public $SelectionPath(final boolean arg$) {
                        super(arg$);
                        DCNT$();
                        VFLG$elements = (short) (VFLG$elements & 0x40 | 0x301);
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                        VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                    }
                }

                $SelectionPath selectionPath = new $SelectionPath(true);
                selectionPath.initVars$();
                // stroke and managed are reset here and then set in the loop.
                selectionPath.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                selectionPath.varChangeBits$(Node.VOFF$managed, -1, 8);
                int _$count = selectionPath.count$();
                short[] map$ = TextInputControlSkinBase.GETMAP$Path$ObjLit$51();
                for (int i$ = 0; i$ < _$count; i$++) {
                    selectionPath.varChangeBits$(i$, 0, 8);
                    switch (map$[i$]) {
                        case 1:
                            // A null stroke leaves only the fill, so the highlight has no outline.
                            selectionPath.set$stroke(null);
                            break;
                        case 2:
                            // Unmanaged, so the parent region does not lay it out, and its
                            // position comes from the bound layoutX and layoutY.
                            selectionPath.set$managed(false);
                            break;
                        default:
                            selectionPath.applyDefaults$(i$);
                            break;
                    }
                }
                selectionPath.complete$();
                return selectionPath;
            }

            /**
             * Seven slots numbered 0 to 6, with no base offset.
             */
            private static int VCNT$ = 7;
            public static final int VOFF$shapeText = 0;
            public static final int VOFF$elements = VOFF$shapeText + 1;
            public static final int VOFF$control = VOFF$elements + 1;
            public static final int VOFF$background = VOFF$control + 1;
            public static final int VOFF$fill = VOFF$background + 1;
            public static final int VOFF$layoutX = VOFF$fill + 1;
            public static final int VOFF$layoutY = VOFF$layoutX + 1;
            public int count$() { return 7; }
            public static int VCNT$() { return VCNT$; }

            /**
             * Dependency ids 0 to 8, absolute rather than offset; update$ switches on them
             * directly.
             */
            public static final int DEP$text = 0;
            public static final int DEP$textInputControl = 1;
            public static final int DEP$highlightFill = 2;
            public static final int DEP$textTranslateX = 3;
            public static final int DEP$textTranslateY = 4;
            public static final int DEP$shapeText$impl_selectionShape = 5;
            public static final int DEP$backgroundFills = 6;
            public static final int DEP$control$focused = 7;
            public static final int DEP$background$fill = 8;

            /**
             * Copy of the skin's text node; its impl_selectionShape sequence provides the path's
             * elements.
             */
            @ScriptPrivate @SourceName("_$J3") private Text shapeText;
            private short VFLG$shapeText = (short) 781;
            private Text get$shapeText() {
                if ((VFLG$shapeText & 0x18) == 0) {
                    VFLG$shapeText |= 0x400;
                } else if ((VFLG$shapeText & 0x104) == 260) {
                    short TEMP$VFLG$shapeText$ = VFLG$shapeText;
                    VFLG$shapeText = (short) (VFLG$shapeText & ~0x18 | 0);
                    Text TEMP$shapeText$ = TextInputControlSkinBase.this.get$text();
                    VFLG$shapeText |= 0x200;
                    if ((VFLG$shapeText & 5) == 4) {
                        VFLG$shapeText = (short) TEMP$VFLG$shapeText$;
                        return TEMP$shapeText$;
                    }
                    VFLG$shapeText = (short) (VFLG$shapeText & ~7 | 0x19);
                    shapeText = TEMP$shapeText$;
                }
                return shapeText;
            }
            /**
             * The first pass drops the listener on the old node and announces a pending change.
             * The second pass reads the new node, listens to its selection shape and reports the
             * replaced range from the old count to the new one.
             */
            private void invalidate$shapeText(final int flags) {
                int TEMP$VFLG$shapeText$ = VFLG$shapeText & 7;
                if ((TEMP$VFLG$shapeText$ & flags) == TEMP$VFLG$shapeText$) {
                    VFLG$shapeText = (short) (VFLG$shapeText & ~7 | (flags >> 4));
                    // (flags & ~0x22 & 8) == 0 holds in the first pass, which has no 0x8, and
                    // fails in the second.
                    if ((flags & ~0x22 & 8) == 0) {
                        if (shapeText != null) FXBase.removeDependent$(shapeText, Text.VOFF$impl_selectionShape, this);
                        invalidate$elements(0, -1000, -1000, 65);
                    } else {
                        // Example: an old shape of 4 elements and a new one of 2 tell dependents
                        // that positions 0 to 4 were replaced by 2 elements.
                        int oldS$shapeCount = shapeCount;
                        get$shapeText();
                        int newS$shapeCount = shapeText == null ? 0 : shapeText.size$impl_selectionShape();
                        if (shapeText != null) FXBase.addDependent$(shapeText, Text.VOFF$impl_selectionShape, this, DEP$shapeText$impl_selectionShape);
                        invalidate$elements(0, oldS$shapeCount, newS$shapeCount, 92);
                    }
                }
            }

            /**
             * Running element count, updated from replacement notifications; it gives the old
             * length the next time the text node changes.
             */
            @ScriptPrivate @SourceName("_$K3") private int shapeCount = 0;
            /**
             * Stays the empty sequence until get$elements swaps in a SequenceRef that reads
             * through this object.
             */
            @ScriptPrivate @SourceName("$elements$ol$4") public Sequence<? extends PathElement> elements = TypeInfo.getTypeInfo().emptySequence;
            public short VFLG$elements = (short) 781;
            /**
             * When elements is bound but still empty, it sizes the slot, and if it is still empty
             * it returns a reference to the live sequence.
             */
            public Sequence<? extends PathElement> get$elements() {
                if ((elements == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$elements & 0x100) == 256)) {
                    size$elements();
                    if ((elements == TypeInfo.getTypeInfo().emptySequence)) {
                        elements = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$elements);
                    }
                }
                return elements;
            }
            /**
             * A null text node gives a null element.
             */
            public PathElement elem$elements(int $indx) {
                if ((VFLG$elements & 0x80) == 0) size$elements();
                return (get$shapeText() != null) ? get$shapeText().elem$impl_selectionShape($indx) : null;
            }

            /**
             * The first call marks elements and forces shapeText through both passes, which
             * registers the selection-shape listener.
             */
            public int size$elements() {
                if ((VFLG$elements & 0x80) == 0) {
                    VFLG$elements |= 0x98;
                    // Marks shapeText computed and valid (0x19) so the two passes that follow
                    // start from a clean state.
                    VFLG$shapeText = (short) (VFLG$shapeText & ~0x1f | 0x19);
                    invalidate$shapeText(97);
                    invalidate$shapeText(94);
                }
                return (get$shapeText() != null) ? get$shapeText().size$impl_selectionShape() : 0;
            }
            /**
             * Nothing is sent until the slot carries 0x10, set by size$elements or applyDefaults$.
             */
            public void invalidate$elements(final int startPos, final int endPos, final int newLength, final int flags) {
                if ((VFLG$elements & 0x10) == 16) {
                    if ((flags & 8) == 8) {
                        // Only the second pass adjusts the count, by newLength less the removed
                        // span. Example: replacing 0 to 4 with 2 changes shapeCount by -2.
                        shapeCount += newLength - (endPos - startPos);
                    }
                    notifyDependents$(VOFF$elements, startPos, endPos, newLength, flags);
                }
            }

            /**
             * Copy of the skin's control, read for focus when choosing the fill.
             */
            @ScriptPrivate @SourceName("_$L3") private TextInputControl control;
            private short VFLG$control = (short) 781;
            private TextInputControl get$control() {
                if ((VFLG$control & 0x18) == 0) {
                    VFLG$control |= 0x400;
                } else if ((VFLG$control & 0x104) == 260) {
                    short TEMP$VFLG$control$ = VFLG$control;
                    VFLG$control = (short) (VFLG$control & ~0x18 | 0);
                    TextInputControl TEMP$control$ = TextInputControlSkinBase.this.get$textInputControl();
                    VFLG$control |= 0x200;
                    if ((VFLG$control & 5) == 4) {
                        VFLG$control = (short) TEMP$VFLG$control$;
                        return TEMP$control$;
                    }
                    TextInputControl OLD$control$ = control;
                    VFLG$control = (short) (VFLG$control & ~7 | 0x19);
                    if (OLD$control$ != TEMP$control$ || (TEMP$VFLG$control$ & 0x10) == 0) {
                        control = TEMP$control$;
                        onReplace$control(OLD$control$, TEMP$control$);
                    }
                }
                return control;
            }
            private void invalidate$control(final int flags) {
                int TEMP$VFLG$control$ = VFLG$control & 7;
                if ((TEMP$VFLG$control$ & flags) == TEMP$VFLG$control$) {
                    VFLG$control = (short) (VFLG$control & ~7 | (flags >> 4));
                    int notifyFlags = flags & ~0x22;
                    notifyDependents$(VOFF$control, notifyFlags);
                    invalidate$fill(notifyFlags);
                }
            }
            /**
             * Moves the focused listener, so a focus change makes the fill stale.
             */
            private void onReplace$control(TextInputControl lastControl, TextInputControl control) {
                int focusedVar = Node.VOFF$focused;
                FXBase.switchDependence$(this, lastControl, focusedVar, control, focusedVar, DEP$control$focused);
            }

            /**
             * The skin's last background fill, the colour used for the selection while unfocused.
             */
            @ScriptPrivate @SourceName("_$M3") private BackgroundFill background;
            private short VFLG$background = (short) 781;
            private BackgroundFill get$background() {
                if ((VFLG$background & 0x18) == 0) {
                    VFLG$background |= 0x400;
                } else if ((VFLG$background & 0x104) == 260) {
                    short TEMP$VFLG$background$ = VFLG$background;
                    VFLG$background = (short) (VFLG$background & ~0x18 | 0);
                    // Index size - 1 picks the last fill in the skin's backgroundFills.
                    BackgroundFill TEMP$background$ = TextInputControlSkinBase.this.elem$backgroundFills(Sequences.size(TextInputControlSkinBase.this.get$backgroundFills()) - 1);
                    VFLG$background |= 0x200;
                    if ((VFLG$background & 5) == 4) {
                        VFLG$background = (short) TEMP$VFLG$background$;
                        return TEMP$background$;
                    }
                    BackgroundFill OLD$background$ = background;
                    VFLG$background = (short) (VFLG$background & ~7 | 0x19);
                    if (OLD$background$ != TEMP$background$ || (TEMP$VFLG$background$ & 0x10) == 0) {
                        background = TEMP$background$;
                        onReplace$background(OLD$background$, TEMP$background$);
                    }
                }
                return background;
            }
            private void invalidate$background(final int flags) {
                int TEMP$VFLG$background$ = VFLG$background & 7;
                if ((TEMP$VFLG$background$ & flags) == TEMP$VFLG$background$) {
                    VFLG$background = (short) (VFLG$background & ~7 | (flags >> 4));
                    int notifyFlags = flags & ~0x22;
                    notifyDependents$(VOFF$background, notifyFlags);
                    invalidate$fill(notifyFlags);
                }
            }
            /**
             * Moves the listener on the fill's own paint, so a changed background colour makes the
             * fill stale.
             */
            private void onReplace$background(BackgroundFill lastBackground, BackgroundFill background) {
                int fillVar = BackgroundFill.VOFF$fill;
                FXBase.switchDependence$(this, lastBackground, fillVar, background, fillVar, DEP$background$fill);
            }

            /**
             * Selection colour chosen between highlightFill and the background fill, depending on
             * focus.
             */
            @ScriptPrivate @SourceName("$fill$ol$5") public Paint fill;
            public short VFLG$fill = (short) 781;
            public Paint get$fill() {
                if ((VFLG$fill & 0x18) == 0) {
                    VFLG$fill |= 0x400;
                } else if ((VFLG$fill & 0x104) == 260) {
                    short TEMP$VFLG$fill$ = VFLG$fill;
                    VFLG$fill = (short) (VFLG$fill & ~0x18 | 0);
                    Paint TEMP$fill$;
                    // the highlight colour while focused, otherwise the fill of the last background
                    if (get$control() != null && get$control().get$focused()) {
                        TEMP$fill$ = TextInputControlSkinBase.this.get$highlightFill();
                    } else {
                        TEMP$fill$ = get$background() != null ? get$background().get$fill() : null;
                    }
                    VFLG$fill |= 0x200;
                    if ((VFLG$fill & 5) == 4) {
                        VFLG$fill = (short) TEMP$VFLG$fill$;
                        return TEMP$fill$;
                    }
                    VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                    fill = TEMP$fill$;
                }
                return fill;
            }
            /**
             * Reached from the control copy, the background copy and update$ cases 2, 7 and 8.
             */
            public void invalidate$fill(final int flags) {
                int TEMP$VFLG$fill$ = VFLG$fill & 7;
                if ((TEMP$VFLG$fill$ & flags) == TEMP$VFLG$fill$) {
                    // In the second pass it waits for the control and background copies to finish
                    // their passes.
                    if ((flags & 8) == 8 && ((VFLG$control & 5) == 4 || (VFLG$background & 5) == 4)) {
                        return;
                    }
                    VFLG$fill = (short) (VFLG$fill & ~7 | (flags >> 4));
                    notifyDependents$(VOFF$fill, flags & ~0x22);
                }
            }

            @ScriptPrivate @SourceName("$layoutX$ol$6") public float layoutX;
            public short VFLG$layoutX = (short) 781;
            public float get$layoutX() {
                if ((VFLG$layoutX & 0x18) == 0) {
                    VFLG$layoutX |= 0x400;
                } else if ((VFLG$layoutX & 0x104) == 260) {
                    short TEMP$VFLG$layoutX$ = VFLG$layoutX;
                    VFLG$layoutX = (short) (VFLG$layoutX & ~0x18 | 0);
                    // layoutX follows textTranslateX, so the highlight stays aligned with the
                    // scrolled text.
                    float TEMP$layoutX$ = TextInputControlSkinBase.this.get$textTranslateX();
                    VFLG$layoutX |= 0x200;
                    if ((VFLG$layoutX & 5) == 4) {
                        VFLG$layoutX = (short) TEMP$VFLG$layoutX$;
                        return TEMP$layoutX$;
                    }
                    VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 0x19);
                    layoutX = TEMP$layoutX$;
                }
                return layoutX;
            }
            public void invalidate$layoutX(final int flags) {
                int TEMP$VFLG$layoutX$ = VFLG$layoutX & 7;
                if ((TEMP$VFLG$layoutX$ & flags) == TEMP$VFLG$layoutX$) {
                    VFLG$layoutX = (short) (VFLG$layoutX & ~7 | (flags >> 4));
                    notifyDependents$(VOFF$layoutX, flags & ~0x22);
                }
            }

            @ScriptPrivate @SourceName("$layoutY$ol$7") public float layoutY;
            public short VFLG$layoutY = (short) 781;
            public float get$layoutY() {
                if ((VFLG$layoutY & 0x18) == 0) {
                    VFLG$layoutY |= 0x400;
                } else if ((VFLG$layoutY & 0x104) == 260) {
                    short TEMP$VFLG$layoutY$ = VFLG$layoutY;
                    VFLG$layoutY = (short) (VFLG$layoutY & ~0x18 | 0);
                    // layoutY follows textTranslateY.
                    float TEMP$layoutY$ = TextInputControlSkinBase.this.get$textTranslateY();
                    VFLG$layoutY |= 0x200;
                    if ((VFLG$layoutY & 5) == 4) {
                        VFLG$layoutY = (short) TEMP$VFLG$layoutY$;
                        return TEMP$layoutY$;
                    }
                    VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 0x19);
                    layoutY = TEMP$layoutY$;
                }
                return layoutY;
            }
            public void invalidate$layoutY(final int flags) {
                int TEMP$VFLG$layoutY$ = VFLG$layoutY & 7;
                if ((TEMP$VFLG$layoutY$ & flags) == TEMP$VFLG$layoutY$) {
                    VFLG$layoutY = (short) (VFLG$layoutY & ~7 | (flags >> 4));
                    notifyDependents$(VOFF$layoutY, flags & ~0x22);
                }
            }

            /**
             * Nine ids, 0 to 8, none inherited.
             */
            private static int DCNT$ = 9;
            public static int DCNT$() { return DCNT$; }
            /**
             * Ids 0 to 4 and 6 come from initVars$, 5 from invalidate$shapeText, 7 and 8 from the
             * onReplace methods; each case checks the sender.
             */
            public boolean update$(final FXObject arg0, final int id, final int start, final int end, final int newLength, final int phase) {
                switch (id) {
                    case 0: // text
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$shapeText(phase);
                        return true;
                    }
                    break;
                    case 1: // textInputControl
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$control(phase);
                        return true;
                    }
                    break;
                    case 2: // highlightFill
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$fill(phase);
                        return true;
                    }
                    break;
                    case 3: // textTranslateX
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$layoutX(phase);
                        return true;
                    }
                    break;
                    case 4: // textTranslateY
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$layoutY(phase);
                        return true;
                    }
                    break;
                    case 5: // shapeText$impl_selectionShape
                    // Forwards the replaced range unchanged to the path's dependents.
                    if (arg0 == shapeText) {
                        invalidate$elements(start, end, newLength, phase);
                        return true;
                    }
                    break;
                    case 6: // backgroundFills
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$background(phase);
                        return true;
                    }
                    break;
                    case 7: // control$focused
                    if (arg0 == control) {
                        invalidate$fill(phase);
                        return true;
                    }
                    break;
                    case 8: // background$fill
                    if (arg0 == background) {
                        invalidate$fill(phase);
                        return true;
                    }
                    break;
                    default: return super.update$(arg0, id, start, end, newLength, phase);
                }
                return false;
            }

            /**
             * Boxed read by slot, 0 to 6.
             */
            public Object get$(int varNum) {
                switch (varNum) {
                    case 0:
                        return get$shapeText();
                    case 1:
                        return get$elements();
                    case 2:
                        return get$control();
                    case 3:
                        return get$background();
                    case 4:
                        return get$fill();
                    case 5:
                        {
                            float value = get$layoutX();
                            return new Float(value);
                        }
                    case 6:
                        {
                            float value = get$layoutY();
                            return new Float(value);
                        }
                    default:
                        return super.get$(varNum);
                }
            }

            public Object elem$(int varNum, int index) {
                switch (varNum) {
                    case 1:
                        return elem$elements(index);
                    default:
                        return super.elem$(varNum, index);
                }
            }

            public int size$(int varNum) {
                switch (varNum) {
                    case 1:
                        return size$elements();
                    default:
                        return super.size$(varNum);
                }
            }

            /**
             * Writes fields directly without notification, except elements, which goes through
             * Sequences.set.
             */
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case 0:
                        shapeText = (Text) value;
                        return;
                    case 1:
                        Sequences.set(this, VOFF$elements, (Sequence) value);
                        return;
                    case 2:
                        control = (TextInputControl) value;
                        return;
                    case 3:
                        background = (BackgroundFill) value;
                        return;
                    case 4:
                        fill = (Paint) value;
                        return;
                    case 5:
                        layoutX = Util.objectToFloat(value);
                        return;
                    case 6:
                        layoutY = Util.objectToFloat(value);
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            /**
             * Stores the sequence object itself into elements.
             */
            public void seq$(int varNum, Object value) {
                switch (varNum) {
                    case 1:
                        elements = (Sequence) value;
                        return;
                    default:
                        super.seq$(varNum, value);
                        return;
                }
            }

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int flags) {
                switch (varNum) {
                    case 0:
                        invalidate$shapeText(flags);
                        return;
                    case 1:
                        invalidate$elements(startPos, endPos, newLength, flags);
                        return;
                    case 2:
                        invalidate$control(flags);
                        return;
                    case 3:
                        invalidate$background(flags);
                        return;
                    case 4:
                        invalidate$fill(flags);
                        return;
                    case 5:
                        invalidate$layoutX(flags);
                        return;
                    case 6:
                        invalidate$layoutY(flags);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, flags);
                        return;
                }
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case 0:
                        return VFLG$shapeText = (short) (VFLG$shapeText & ~clearBits | setBits);
                    case 1:
                        return VFLG$elements = (short) (VFLG$elements & ~clearBits | setBits);
                    case 2:
                        return VFLG$control = (short) (VFLG$control & ~clearBits | setBits);
                    case 3:
                        return VFLG$background = (short) (VFLG$background & ~clearBits | setBits);
                    case 4:
                        return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
                    case 5:
                        return VFLG$layoutX = (short) (VFLG$layoutX & ~clearBits | setBits);
                    case 6:
                        return VFLG$layoutY = (short) (VFLG$layoutY & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * Only elements needs special handling; the other values are bound and compute on
             * read.
             */
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$elements:
                            if ((VFLG$elements & 0x440) != 0)
                                size$elements();
                            else
                                VFLG$elements = (short) (VFLG$elements & ~0x18 | 0x10);
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }
            /**
             * Registers on the skin's text, textInputControl, highlightFill, textTranslateX,
             * textTranslateY and backgroundFills. The focus and background-fill listeners come
             * later through the onReplace methods.
             */
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$text, this, DEP$text);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textInputControl, this, DEP$textInputControl);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$highlightFill, this, DEP$highlightFill);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$textTranslateX);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$textTranslateY);
                FXBase.addDependent$(TextInputControlSkinBase.this, Region.VOFF$backgroundFills, this, DEP$backgroundFills);
            }
            public $SelectionShape() {
                this(false);
                initialize$(false);
            }
            public $SelectionShape(final boolean arg$) {
                super(arg$);
            }
        }
        // Each call creates a new source and a new path.
        return new $SelectionShape().build();
    }

    /**
     * Supplied by the subclass; the result becomes text, $rec$20 and the middle child of the text
     * region.
     */
    @Protected
    public abstract Text createTextNode();
// Builds a path whose elements, fill, visibility and position are bound to the text node's caret shape,
// the text fill, the caret visibility and the text translation.
@Protected public Path createCaretShape() {
final TextInputControlSkinBase base=this;
// Source with six slots that mirror the skin: the text node, its caret shape as elements,
// textFill, caretVisible and the two translations.
@com.sun.javafx.runtime.annotation.Package
final class CaretShapeSource extends FXBase implements com.sun.javafx.runtime.FXObject {
/**
 * Six slots numbered 0 to 6 exclusive, with no base offset.
 */
private static  int VCNT$ = 6;
public static final  int VOFF$textNode = 0;
public static final  int VOFF$elements = 1;
public static final  int VOFF$fill = 2;
public static final  int VOFF$visible = 3;
public static final  int VOFF$layoutX = 4;
public static final  int VOFF$layoutY = 5;
/**
 * The flags start at 781, so every slot is bound and in stale state 5, and the first read computes
 * it.
 */
private short textNodeFlags = 781;
public short elementsFlags = 781;
public short fillFlags = 781;
public short visibleFlags = 781;
public short layoutXFlags = 781;
public short layoutYFlags = 781;
@ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName ("_$N3") private Text textNode;
/**
 * Running count of caret-shape elements, kept from replacement notifications.
 */
@com.sun.javafx.runtime.annotation.SourceName ("_$O3") @ScriptPrivate private int textSize = 0;
@com.sun.javafx.runtime.annotation.SourceName ("$elements$ol$8") @ScriptPrivate public Sequence<? extends PathElement> elements = TypeInfo.getTypeInfo().emptySequence;
@com.sun.javafx.runtime.annotation.SourceName ("$fill$ol$9") @ScriptPrivate public Paint fill;
@com.sun.javafx.runtime.annotation.SourceName ("$visible$ol$10") @ScriptPrivate public boolean visible;
@com.sun.javafx.runtime.annotation.SourceName ("$layoutX$ol$11") @ScriptPrivate public float layoutX;
@com.sun.javafx.runtime.annotation.SourceName ("$layoutY$ol$12") @ScriptPrivate public float layoutY;
public static  int VCNT$() {
return 6;
}
@Override
public int count$() {
return 6;
}
/**
 * Bound to the skin's text node, using the same flag sequence as the skin's getters with the masks
 * written out.
 */
private Text getTextNode() {
if ((textNodeFlags & (0x8 | 0x10)) == 0) {
textNodeFlags |= 0x400;
} else {
if ((textNodeFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$0 = textNodeFlags;
textNodeFlags = (short)((textNodeFlags & ~(0x8 | 0x10)) | 0x0);
Text tmp$0 = TextInputControlSkinBase.this.get$text();
textNodeFlags |= 0x200;
if ((textNodeFlags & (0x1 | 0x4)) == 0x4) {
textNodeFlags = (short)VFLGS$0;
return tmp$0;
}
textNodeFlags = (short)((textNodeFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
textNode = tmp$0;
}
}
return textNode;
}
/**
 * The first pass drops the caret-shape listener and announces a pending change; the second reads
 * the new node, listens to it with id 5 and reports the replaced range.
 */
private void invalidateTextNode(final int phase$) {
{
int ubm$0 = textNodeFlags & (0x1 | 0x2 | 0x4);
boolean chg$0 = (ubm$0 & phase$) == ubm$0;
if (chg$0) {
textNodeFlags = (short)((textNodeFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
// (phase$ & ~(0x2 | 0x20) & 0x8) == 0 selects the first pass.
if ((phase$ & ~(0x2 | 0x20) & 0x8) == 0) {
if (textNode != null) {
FXBase.removeDependent$(textNode, Text.VOFF$impl_caretShape, this);
}
invalidateElements(0, -1000, -1000, (0x1 | 0x40));
} else {
// The old count, taken before reading the new node.
int tmp$0 = textSize;
getTextNode();
int nlen$0 = textNode == null ? 0 : textNode.size$impl_caretShape();
if (textNode != null) {
FXBase.addDependent$(textNode, Text.VOFF$impl_caretShape, this, 5);
}
invalidateElements(0, tmp$0, nlen$0, (0x4 | 0x8 | 0x10 | 0x40));
}
}
}
}
/**
 * When elements is bound but still empty, it sizes the slot, and if it is still empty it returns a
 * reference to the live sequence.
 */
public Sequence<? extends PathElement> getElements() {
if (elements == TypeInfo.getTypeInfo().emptySequence && (elementsFlags & 0x100) == 0x100) {
sizeElements();
if (elements == TypeInfo.getTypeInfo().emptySequence) {
elements = new SequenceRef<PathElement>(TypeInfo.getTypeInfo(), this, VOFF$elements);
}
}
return elements;
}
public PathElement elemElements(final int index) {
if ((elementsFlags & 0x80) == 0) {
sizeElements();
}
return getTextNode() != null ? getTextNode().elem$impl_caretShape(index) : null;
}
/**
 * The first call marks elements and forces the text node through both passes, which registers the
 * listener; later calls return the caret shape's size.
 */
public int sizeElements() {
if ((elementsFlags & 0x80) == 0) {
elementsFlags |= (0x10 | 0x80 | 0x8);
textNodeFlags = (short)((textNodeFlags & ~(0x1 | 0x2 | 0x4 | 0x8 | 0x10)) | 0x1 | 0x8 | 0x10);
invalidateTextNode((0x1 | 0x20 | 0x40));
invalidateTextNode((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
}
return getTextNode() != null ? getTextNode().size$impl_caretShape() : 0;
}
/**
 * Example: replacing 0 to 3 with 3 leaves textSize unchanged; only second-pass calls adjust it.
 */
public void invalidateElements(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
if ((elementsFlags & 0x10) == 0x10) {
if ((phase$ & 0x8) == 0x8) {
textSize += (newLength$ - (endPos$ - startPos$));
}
notifyDependents$(VOFF$elements, startPos$, endPos$, newLength$, phase$);
}
}
/**
 * Bound to the skin's textFill.
 */
public Paint getFill() {
if ((fillFlags & (0x8 | 0x10)) == 0) {
fillFlags |= 0x400;
} else {
if ((fillFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$1 = fillFlags;
fillFlags = (short)((fillFlags & ~(0x8 | 0x10)) | 0x0);
Paint tmp$1 = TextInputControlSkinBase.this.get$textFill();
fillFlags |= 0x200;
if ((fillFlags & (0x1 | 0x4)) == 0x4) {
fillFlags = (short)VFLGS$1;
return (Paint)tmp$1;
}
fillFlags = (short)((fillFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
fill = (Paint)tmp$1;
}
}
return fill;
}
public void invalidateFill(final int phase$) {
{
int ubm$1 = fillFlags & (0x1 | 0x2 | 0x4);
boolean chg$1 = (ubm$1 & phase$) == ubm$1;
if (chg$1) {
fillFlags = (short)((fillFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
notifyDependents$(VOFF$fill, phase$ & ~(0x2 | 0x20));
}
}
}
/**
 * Bound to the skin's caretVisible.
 */
public boolean getVisible() {
if ((visibleFlags & (0x8 | 0x10)) == 0) {
visibleFlags |= 0x400;
} else {
if ((visibleFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$2 = visibleFlags;
visibleFlags = (short)((visibleFlags & ~(0x8 | 0x10)) | 0x0);
boolean tmp$2 = TextInputControlSkinBase.this.get$caretVisible();
visibleFlags |= 0x200;
if ((visibleFlags & (0x1 | 0x4)) == 0x4) {
visibleFlags = (short)VFLGS$2;
return tmp$2;
}
visibleFlags = (short)((visibleFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
visible = tmp$2;
}
}
return visible;
}
public void invalidateVisible(final int phase$) {
{
int ubm$2 = visibleFlags & (0x1 | 0x2 | 0x4);
boolean chg$2 = (ubm$2 & phase$) == ubm$2;
if (chg$2) {
visibleFlags = (short)((visibleFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
notifyDependents$(VOFF$visible, phase$ & ~(0x2 | 0x20));
}
}
}
/**
 * Bound to the skin's textTranslateX, so the caret scrolls with the text.
 */
public float getLayoutX() {
if ((layoutXFlags & (0x8 | 0x10)) == 0) {
layoutXFlags |= 0x400;
} else {
if ((layoutXFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$3 = layoutXFlags;
layoutXFlags = (short)((layoutXFlags & ~(0x8 | 0x10)) | 0x0);
float tmp$3 = TextInputControlSkinBase.this.get$textTranslateX();
layoutXFlags |= 0x200;
if ((layoutXFlags & (0x1 | 0x4)) == 0x4) {
layoutXFlags = (short)VFLGS$3;
return (float)tmp$3;
}
layoutXFlags = (short)((layoutXFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
layoutX = (float)tmp$3;
}
}
return layoutX;
}
public void invalidateLayoutX(final int phase$) {
{
int ubm$3 = layoutXFlags & (0x1 | 0x2 | 0x4);
boolean chg$3 = (ubm$3 & phase$) == ubm$3;
if (chg$3) {
layoutXFlags = (short)((layoutXFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
notifyDependents$(VOFF$layoutX, phase$ & ~(0x2 | 0x20));
}
}
}
/**
 * Bound to the skin's textTranslateY.
 */
public float getLayoutY() {
if ((layoutYFlags & (0x8 | 0x10)) == 0) {
layoutYFlags |= 0x400;
} else {
if ((layoutYFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$4 = layoutYFlags;
layoutYFlags = (short)((layoutYFlags & ~(0x8 | 0x10)) | 0x0);
float tmp$4 = TextInputControlSkinBase.this.get$textTranslateY();
layoutYFlags |= 0x200;
if ((layoutYFlags & (0x1 | 0x4)) == 0x4) {
layoutYFlags = (short)VFLGS$4;
return (float)tmp$4;
}
layoutYFlags = (short)((layoutYFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
layoutY = (float)tmp$4;
}
}
return layoutY;
}
public void invalidateLayoutY(final int phase$) {
{
int ubm$4 = layoutYFlags & (0x1 | 0x2 | 0x4);
boolean chg$4 = (ubm$4 & phase$) == ubm$4;
if (chg$4) {
layoutYFlags = (short)((layoutYFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
notifyDependents$(VOFF$layoutY, phase$ & ~(0x2 | 0x20));
}
}
}
/**
 * Only elements needs special handling; the other slots are bound and compute on read.
 */
@Override
public void applyDefaults$(final int varNum$) {
if (varTestBits$(varNum$, (0x8 | 0x10 | 0x20), (0x8))) switch (varNum$) {
case 1: 
if ((elementsFlags & 0x440) != 0) {
sizeElements();
} else {
elementsFlags = (short)((elementsFlags & ~(0x8 | 0x10)) | 0x10);
}
break;

default: 
super.applyDefaults$(varNum$);
}
}
/**
 * Registers on five skin slots with ids 0 to 4; id 5 is added later for the caret shape.
 */
@Override
public void initVars$() {
super.initVars$();
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$text, this, 0);
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$textFill, this, 1);
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$caretVisible, this, 2);
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$textTranslateX, this, 3);
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$textTranslateY, this, 4);
}
/**
 * Six ids, 0 to 5, none inherited.
 */
private static  int DCNT$ = 6;
public static final  int DEP$textTranslateX = 3;
public static final  int DEP$text = 0;
public static final  int DEP$textNodeCaretShape = 5;
public static final  int DEP$caretVisible = 2;
public static final  int DEP$textTranslateY = 4;
public static final  int DEP$textFill = 1;
public static  int DCNT$() {
return 6;
}
/**
 * Each case checks the sender: the skin for ids 0 to 4 and the current text node for id 5.
 */
@Override
public boolean update$(final FXObject dep$, final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
switch (varNum$) {
case 0: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateTextNode(phase$);
return true;
}
break;

case 1: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateFill(phase$);
return true;
}
break;

case 2: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateVisible(phase$);
return true;
}
break;

case 3: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateLayoutX(phase$);
return true;
}
break;

case 4: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateLayoutY(phase$);
return true;
}
break;

case 5: 
if (dep$ == textNode) {
invalidateElements(startPos$, endPos$, newLength$, phase$);
return true;
}
break;

default: 
return super.update$(dep$, varNum$, startPos$, endPos$, newLength$, phase$);
}
return false;
}
/**
 * Boxed read by slot; visible becomes Boolean and the floats are autoboxed.
 */
@Override
public Object get$(final int varNum$) {
switch (varNum$) {
case 0: 
return getTextNode();
case 1: 
return getElements();
case 2: 
return getFill();
case 3: 
return getVisible() ? Boolean.TRUE : Boolean.FALSE;
case 4: 
return getLayoutX();
case 5: 
return getLayoutY();
default: 
return super.get$(varNum$);
}
}
@Override
public Object elem$(final int seqNum$, final int index$) {
switch (seqNum$) {
case 1: 
return elemElements(index$);
default: 
return super.elem$(seqNum$, index$);
}
}
@Override
public int size$(final int seqNum$) {
switch (seqNum$) {
case 1: 
return sizeElements();
default: 
return super.size$(seqNum$);
}
}
@Override
public void set$(final int varNum$, final Object value$) {
switch (varNum$) {
case 0: 
textNode = (Text) value$;
break;

case 1: 
Sequences.set(this, VOFF$elements, (Sequence) value$);
break;

case 2: 
fill = (Paint) value$;
break;

case 3: 
visible = Util.objectToBoolean(value$);
break;

case 4: 
layoutX = Util.objectToFloat(value$);
break;

case 5: 
layoutY = Util.objectToFloat(value$);
break;

default: 
super.set$(varNum$, value$);
break;
}
}
@Override
public void seq$(final int varNum$, final Object value$) {
switch (varNum$) {
case 1: 
elements = (Sequence) value$;
break;

default: 
super.seq$(varNum$, value$);
break;
}
}
@Override
public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
switch (varNum$) {
case 0: 
invalidateTextNode(phase$);
break;

case 1: 
invalidateElements(startPos$, endPos$, newLength$, phase$);
break;

case 2: 
invalidateFill(phase$);
break;

case 3: 
invalidateVisible(phase$);
break;

case 4: 
invalidateLayoutX(phase$);
break;

case 5: 
invalidateLayoutY(phase$);
break;

default: 
super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
break;
}
}
/**
 * The second and third parameters are the clear and set masks, as in the skin's varChangeBits$.
 */
@Override
public int varChangeBits$(final int varNum$, final int phase$, final int newBits$) {
switch (varNum$) {
case 0: 
return textNodeFlags = (short)((textNodeFlags & ~phase$) | newBits$);
case 1: 
return elementsFlags = (short)((elementsFlags & ~phase$) | newBits$);
case 2: 
return fillFlags = (short)((fillFlags & ~phase$) | newBits$);
case 3: 
return visibleFlags = (short)((visibleFlags & ~phase$) | newBits$);
case 4: 
return layoutXFlags = (short)((layoutXFlags & ~phase$) | newBits$);
case 5: 
return layoutYFlags = (short)((layoutYFlags & ~phase$) | newBits$);
default: 
return super.varChangeBits$(varNum$, phase$, newBits$);
}
}
public CaretShapeSource() {
this(false);
initialize$(false);
}
public CaretShapeSource(final boolean init$) {
super(init$);
}
/**
 * Applies defaults to any slot still marked only 0x8, then builds the caret path that reads them
 * live.
 */
@ScriptPrivate public Path build() {
final CaretShapeSource o$ = this;
// (0x8 | 0x10) equal to 0x8 means only the default bit is set.
if ((elementsFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$elements);
}
if ((fillFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$fill);
}
if ((visibleFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$visible);
}
if ((layoutXFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$layoutX);
}
if ((layoutYFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$layoutY);
}
// Path whose elements, fill, visible, layoutX and layoutY are bound to the source; the constructor
// marks all five as bound.
@ScriptPrivate final class CaretPath extends Path implements com.sun.javafx.runtime.FXObject {
private static  int DCNT$ = -1;
/**
 * Bound elements are read from the source; before initialization the read records 0x400 and
 * returns null.
 */
public PathElement elem$elements(final int index$) {
if ((VFLG$elements & 0x100) == 0x100) {
if ((VFLG$elements & (0x8 | 0x10)) == 0) {
VFLG$elements |= 0x400;
return null;
}
if ((VFLG$elements & 0x80) == 0) {
size$elements();
}
return CaretShapeSource.this.elemElements(index$);
}
return $elements.get(index$);
}
/**
 * The first size read marks the slot and announces a full replacement to its dependents.
 */
public int size$elements() {
if ((VFLG$elements & 0x100) == 0x100) {
if ((VFLG$elements & (0x8 | 0x10)) == 0) {
VFLG$elements |= 0x400;
return 0;
}
int size$ = CaretShapeSource.this.sizeElements();
if ((VFLG$elements & 0x80) == 0) {
VFLG$elements |= (0x8 | 0x10 | 0x80);
invalidate$elements(0, -1000, -1000, (0x1 | 0x40));
invalidate$elements(0, 0, size$, (0x4 | 0x8 | 0x10 | 0x40));
}
return size$;
}
return $elements.size();
}
/**
 * An exception from the source's fill is reported, and the fill stays null.
 */
public Paint get$fill() {
if ((VFLG$fill & (0x8 | 0x10)) == 0) {
VFLG$fill |= 0x400;
} else {
if ((VFLG$fill & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$5 = VFLG$fill;
VFLG$fill = (short)((VFLG$fill & ~(0x8 | 0x10)) | 0x0);
Paint tmp$5 = null;
try {
tmp$5 = CaretShapeSource.this.getFill();
} catch (RuntimeException _FX_EXCEPTION$) {
ErrorHandler.bindException(_FX_EXCEPTION$);
}
VFLG$fill |= 0x200;
if ((VFLG$fill & (0x1 | 0x4)) == 0x4) {
VFLG$fill = (short)VFLGS$5;
return (Paint)tmp$5;
}
Paint $old$tmp$5 = $fill;
VFLG$fill = (short)((VFLG$fill & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
if ($old$tmp$5 != tmp$5 || (VFLGS$5 & 0x10) == 0) {
$fill = (Paint)tmp$5;
onReplace$fill($old$tmp$5, tmp$5);
}
}
}
return $fill;
}
public Paint set$fill(final Paint value$) {
restrictSet$(VFLG$fill);
VFLG$fill |= 0x200;
Paint $old$tmp$6 = $fill;
short VFLGS$6 = VFLG$fill;
VFLG$fill |= (0x8 | 0x10);
if ($old$tmp$6 != value$ || (VFLGS$6 & 0x10) == 0) {
invalidate$fill((0x1 | 0x20 | 0x40));
$fill = value$;
invalidate$fill((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
onReplace$fill($old$tmp$6, value$);
}
VFLG$fill = (short)((VFLG$fill & ~(0x1 | 0x2 | 0x4)) | 0x1);
return $fill;
}
/**
 * Bound to caretVisible through the source, so a hidden caret is not rendered, on top of its
 * opacity 0.
 */
public boolean get$visible() {
if ((VFLG$visible & (0x8 | 0x10)) == 0) {
VFLG$visible |= 0x400;
} else {
if ((VFLG$visible & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$7 = VFLG$visible;
VFLG$visible = (short)((VFLG$visible & ~(0x8 | 0x10)) | 0x0);
boolean tmp$7 = false;
try {
tmp$7 = CaretShapeSource.this.getVisible();
} catch (RuntimeException _FX_EXCEPTION$) {
ErrorHandler.bindException(_FX_EXCEPTION$);
}
VFLG$visible |= 0x200;
if ((VFLG$visible & (0x1 | 0x4)) == 0x4) {
VFLG$visible = (short)VFLGS$7;
return tmp$7;
}
boolean $old$tmp$7 = $visible;
VFLG$visible = (short)((VFLG$visible & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
if ($old$tmp$7 != tmp$7 || (VFLGS$7 & 0x10) == 0) {
$visible = tmp$7;
onReplace$visible($old$tmp$7, tmp$7);
}
}
}
return $visible;
}
public boolean set$visible(final boolean value$) {
restrictSet$(VFLG$visible);
VFLG$visible |= 0x200;
boolean $old$tmp$8 = $visible;
short VFLGS$8 = VFLG$visible;
VFLG$visible |= (0x8 | 0x10);
if ($old$tmp$8 != value$ || (VFLGS$8 & 0x10) == 0) {
invalidate$visible((0x1 | 0x20 | 0x40));
$visible = value$;
invalidate$visible((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
onReplace$visible($old$tmp$8, value$);
}
VFLG$visible = (short)((VFLG$visible & ~(0x1 | 0x2 | 0x4)) | 0x1);
return $visible;
}
public float get$layoutX() {
if ((VFLG$layoutX & (0x8 | 0x10)) == 0) {
VFLG$layoutX |= 0x400;
} else {
if ((VFLG$layoutX & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$9 = VFLG$layoutX;
VFLG$layoutX = (short)((VFLG$layoutX & ~(0x8 | 0x10)) | 0x0);
float tmp$9 = 0.0f;
try {
tmp$9 = CaretShapeSource.this.getLayoutX();
} catch (RuntimeException _FX_EXCEPTION$) {
ErrorHandler.bindException(_FX_EXCEPTION$);
}
VFLG$layoutX |= 0x200;
if ((VFLG$layoutX & (0x1 | 0x4)) == 0x4) {
VFLG$layoutX = (short)VFLGS$9;
return (float)tmp$9;
}
float $old$tmp$9 = $layoutX;
VFLG$layoutX = (short)((VFLG$layoutX & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
if ($old$tmp$9 != tmp$9 || (VFLGS$9 & 0x10) == 0) {
$layoutX = (float)tmp$9;
onReplace$layoutX($old$tmp$9, tmp$9);
}
}
}
return $layoutX;
}
public float set$layoutX(final float value$) {
restrictSet$(VFLG$layoutX);
VFLG$layoutX |= 0x200;
float $old$tmp$10 = $layoutX;
short VFLGS$10 = VFLG$layoutX;
VFLG$layoutX |= (0x8 | 0x10);
if ($old$tmp$10 != value$ || (VFLGS$10 & 0x10) == 0) {
invalidate$layoutX((0x1 | 0x20 | 0x40));
$layoutX = value$;
invalidate$layoutX((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
onReplace$layoutX($old$tmp$10, value$);
}
VFLG$layoutX = (short)((VFLG$layoutX & ~(0x1 | 0x2 | 0x4)) | 0x1);
return $layoutX;
}
public float get$layoutY() {
if ((VFLG$layoutY & (0x8 | 0x10)) == 0) {
VFLG$layoutY |= 0x400;
} else {
if ((VFLG$layoutY & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$11 = VFLG$layoutY;
VFLG$layoutY = (short)((VFLG$layoutY & ~(0x8 | 0x10)) | 0x0);
float tmp$11 = 0.0f;
try {
tmp$11 = CaretShapeSource.this.getLayoutY();
} catch (RuntimeException _FX_EXCEPTION$) {
ErrorHandler.bindException(_FX_EXCEPTION$);
}
VFLG$layoutY |= 0x200;
if ((VFLG$layoutY & (0x1 | 0x4)) == 0x4) {
VFLG$layoutY = (short)VFLGS$11;
return (float)tmp$11;
}
float $old$tmp$11 = $layoutY;
VFLG$layoutY = (short)((VFLG$layoutY & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
if ($old$tmp$11 != tmp$11 || (VFLGS$11 & 0x10) == 0) {
$layoutY = (float)tmp$11;
onReplace$layoutY($old$tmp$11, tmp$11);
}
}
}
return $layoutY;
}
public float set$layoutY(final float value$) {
restrictSet$(VFLG$layoutY);
VFLG$layoutY |= 0x200;
float $old$tmp$12 = $layoutY;
short VFLGS$12 = VFLG$layoutY;
VFLG$layoutY |= (0x8 | 0x10);
if ($old$tmp$12 != value$ || (VFLGS$12 & 0x10) == 0) {
invalidate$layoutY((0x1 | 0x20 | 0x40));
$layoutY = value$;
invalidate$layoutY((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
onReplace$layoutY($old$tmp$12, value$);
}
VFLG$layoutY = (short)((VFLG$layoutY & ~(0x1 | 0x2 | 0x4)) | 0x1);
return $layoutY;
}
@Override
public void applyDefaults$(final int varNum$) {
// For each bound slot it runs both passes and computes at once if the slot was read early or is
// eager.
if (varTestBits$(varNum$, (0x8 | 0x10 | 0x20), (0x8))) if (Node.VOFF$layoutY == varNum$) {
invalidate$layoutY((0x1 | 0x40));
invalidate$layoutY((0x4 | 0x8 | 0x10 | 0x40));
if ((VFLG$layoutY & 0x440) != 0) {
get$layoutY();
}
} else if (Node.VOFF$layoutX == varNum$) {
invalidate$layoutX((0x1 | 0x40));
invalidate$layoutX((0x4 | 0x8 | 0x10 | 0x40));
if ((VFLG$layoutX & 0x440) != 0) {
get$layoutX();
}
} else if (Node.VOFF$visible == varNum$) {
invalidate$visible((0x1 | 0x40));
invalidate$visible((0x4 | 0x8 | 0x10 | 0x40));
if ((VFLG$visible & 0x440) != 0) {
get$visible();
}
} else if (Shape.VOFF$fill == varNum$) {
invalidate$fill((0x1 | 0x40));
invalidate$fill((0x4 | 0x8 | 0x10 | 0x40));
if ((VFLG$fill & 0x440) != 0) {
get$fill();
}
} else if (Path.VOFF$elements == varNum$) {
if ((VFLG$elements & 0x440) != 0) {
size$elements();
} else {
VFLG$elements = (short)((VFLG$elements & ~(0x8 | 0x10)) | 0x10);
}
} else {
super.applyDefaults$(varNum$);
}
}
/**
 * Registers the five bound slots on the source.
 */
@Override
public void initVars$() {
super.initVars$();
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$elements, this, DEP$elements);
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$fill, this, DEP$fill);
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$visible, this, DEP$visible);
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$layoutX, this, DEP$layoutX);
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$layoutY, this, DEP$layoutY);
}
/**
 * Five ids above Path's, with elements lowest; update$ uses distances -5 to -1.
 */
public static  int DCNT$() {
if (DCNT$ == -1) {
int baseCount$ = Path.DCNT$();
DCNT$ = baseCount$ + 5;
DEP$layoutY = baseCount$ + 4;
DEP$fill = baseCount$ + 1;
DEP$visible = baseCount$ + 2;
DEP$elements = baseCount$ + 0;
DEP$layoutX = baseCount$ + 3;
}
return DCNT$;
}
public static  int DEP$layoutY;
public static  int DEP$fill;
public static  int DEP$visible;
public static  int DEP$elements;
public static  int DEP$layoutX;
/**
 * -5 is elements, -4 fill, -3 visible, -2 layoutX and -1 layoutY.
 */
@Override
public boolean update$(final FXObject dep$, final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
switch (varNum$ - DCNT$) {
case -5: 
if (dep$ == CaretShapeSource.this) {
invalidate$elements(startPos$, endPos$, newLength$, phase$);
return true;
}
break;

case -4: 
if (dep$ == CaretShapeSource.this) {
invalidate$fill(phase$);
return true;
}
break;

case -3: 
if (dep$ == CaretShapeSource.this) {
invalidate$visible(phase$);
return true;
}
break;

case -2: 
if (dep$ == CaretShapeSource.this) {
invalidate$layoutX(phase$);
return true;
}
break;

case -1: 
if (dep$ == CaretShapeSource.this) {
invalidate$layoutY(phase$);
return true;
}
break;

default: 
return super.update$(dep$, varNum$, startPos$, endPos$, newLength$, phase$);
}
return false;
}
public CaretPath() {
this(false);
initialize$(false);
}
public CaretPath(final boolean init$) {
super(init$);
DCNT$();
// 0x1 | 0x100 | 0x200 is 0x301, the bound form used for overridden variables.
VFLG$elements = (short)((VFLG$elements & 0x40) | 0x1 | 0x100 | 0x200);
VFLG$fill = (short)((VFLG$fill & 0x40) | 0x1 | 0x100 | 0x200);
VFLG$visible = (short)((VFLG$visible & 0x40) | 0x1 | 0x100 | 0x200);
VFLG$layoutX = (short)((VFLG$layoutX & 0x40) | 0x1 | 0x100 | 0x200);
VFLG$layoutY = (short)((VFLG$layoutY & 0x40) | 0x1 | 0x100 | 0x200);
}
}
// Only managed is set in the literal; every other slot gets its default.
final CaretPath caretPath = new CaretPath(true);
caretPath.initVars$();
// 0xffffffff clears the whole managed flag word before 0x8 is set.
caretPath.varChangeBits$(Node.VOFF$managed, 0xffffffff, 0x8);
int varCount = caretPath.count$();
for (int managedIndex = Node.VOFF$managed, i = 0;
i < varCount; i++) {
caretPath.varChangeBits$(i, 0, 0x8);
if (i == managedIndex) {
// Unmanaged, so the parent region leaves its position to the bound layout values.
caretPath.set$managed(false);
} else {
caretPath.applyDefaults$(i);
}
}
caretPath.complete$();
return caretPath;
}
}
// Each call creates a new source and a new path.
return new CaretShapeSource().build();
}


    /**
     * Places the text region inside the skin's padding. Example: a skin of 200 by 30 with padding
     * 2 on every side lays the region at (2, 2) with size 196 by 26.
     */
    @Protected
    public void doLayout() {
        float left = get$padding() != null ? get$padding().get$left() : 0.0F;
        float right = get$padding() != null ? get$padding().get$right() : 0.0F;
        float width = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F));
        float height = get$height();
        float top = get$padding() != null ? get$padding().get$top() : 0.0F;
        float bottom = get$padding() != null ? get$padding().get$bottom() : 0.0F;
        Container.layoutNode(get$textRegion(), left, top, width, height - (top + bottom));
    }

    /**
     * Sums the skin's left and right padding with the text region's padding. Example: skin padding
     * 3 and 3 with region padding 2 and 2 gives 10.
     */
    @Protected
    public float getMinWidth() {
        Insets textPad = get$textRegion() != null ? get$textRegion().get$padding() : null;
        Insets controlPad = get$textRegion() != null ? get$textRegion().get$padding() : null;
        return (get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F)
                + (textPad != null ? textPad.get$left() : 0.0F) + (controlPad != null ? controlPad.get$right() : 0.0F);
    }

    /**
     * One line of the current font plus the vertical padding of the skin and the region. Example:
     * lineHeight 16, skin padding 3 and 3, region padding 1 and 1 gives 24.
     */
    @Protected
    public float getMinHeight() {
        Insets textPad = get$textRegion() != null ? get$textRegion().get$padding() : null;
        Insets controlPad = get$textRegion() != null ? get$textRegion().get$padding() : null;
        return (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F)
                + (get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F)
                + (textPad != null ? textPad.get$top() : 0.0F) + (controlPad != null ? controlPad.get$bottom() : 0.0F);
    }

    /**
     * The preferred height equals the minimum height for any width.
     */
    @Protected
    public float impl_computePrefHeight(float width) {
        return getMinHeight();
    }

    /**
     * The width of "B" times the control's columns, plus the minimum width. Example: "B" 8 wide,
     * 10 columns and minimum width 10 give 90; null metrics or a null control give just the
     * minimum width.
     */
    @Protected
    public float impl_computePrefWidth(float height) {
        return (get$fontMetrics() != null ? get$fontMetrics().computeStringWidth("B") : 0.0F)
                * (get$textInputControl() != null ? get$textInputControl().get$columns() : 0.0F) + getMinWidth();
    }

    /**
     * Runs after a deletion. It does nothing when the text's left edge is not left of the clip's;
     * otherwise it shifts the text right by how far the caret moved, then rescrolls for the caret.
     */
    @ScriptPrivate
    public void scrollAfterDelete(float oldCaretX, float newCaretX) {
        Bounds textBounds = get$text() != null ? get$text().get$boundsInParent() : null;
        Node clip = get$text() != null ? get$text().get$clip() : null;
        Bounds clipBounds = clip != null ? clip.get$boundsInParent() : null;
        // A missing clip reads as x 0, so text starting at or right of 0 is left alone.
        if ((textBounds != null ? textBounds.get$minX() : 0.0F) >= (clipBounds != null ? clipBounds.get$minX() : 0.0F)) {
            return;
        }
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // Example: oldCaretX 80, caret maxX now 95 and translate -20 give delta 80 - 95 + 20 = 5.
        float delta = oldCaretX - (caretBounds != null ? caretBounds.get$maxX() : 0.0F) - get$textTranslateX();
        Bounds textBounds1 = get$text() != null ? get$text().get$boundsInParent() : null;
        Node clip1 = get$text() != null ? get$text().get$clip() : null;
        Bounds clipBounds1 = clip1 != null ? clip1.get$boundsInParent() : null;
        // If the shift would pull the text's right end inside the clip's right edge, delta is
        // replaced by one that aligns that end.
        if ((textBounds1 != null ? textBounds1.get$maxX() : 0.0F) + delta < (clipBounds1 != null ? clipBounds1.get$maxX() : 0.0F)) {
            Node clip2 = get$text() != null ? get$text().get$clip() : null;
            Bounds clipBounds2 = clip2 != null ? clip2.get$boundsInParent() : null;
            // The end is aligned with newCaretX when that lies inside the clip, otherwise with the
            // clip's right edge.
            if (newCaretX <= (clipBounds2 != null ? clipBounds2.get$maxX() : 0.0F)) {
                Bounds textBounds2 = get$text() != null ? get$text().get$boundsInParent() : null;
                delta = newCaretX - (textBounds2 != null ? textBounds2.get$maxX() : 0.0F);
            } else {
                Node clip3 = get$text() != null ? get$text().get$clip() : null;
                Bounds clipBounds3 = clip3 != null ? clip3.get$boundsInParent() : null;
                Bounds textBounds3 = get$text() != null ? get$text().get$boundsInParent() : null;
                delta = (clipBounds3 != null ? clipBounds3.get$maxX() : 0.0F) - (textBounds3 != null ? textBounds3.get$maxX() : 0.0F);
            }
        }
        set$textTranslateX(get$textTranslateX() + delta);
        updateCaretOff();
    }

    /**
     * Turns a hit into an insertion index, moves a trailing hit just after a newline back onto the
     * leading side, then either extends the selection or moves the caret, and records the side.
     */
    @Protected
    public void positionCaret(HitInfo hit, boolean select) {
        // A null hit gives index 0 and, at the end, the backward bias.
        int staticIndex = hit != null ? hit.getInsertionIndex() : 0;
        String rawText = get$textInputControl() != null ? get$textInputControl().get$rawText() : "";
        String rawString = get$textInputControl() != null ? get$textInputControl().get$rawText() : "";
        // a trailing-edge hit just after a newline belongs to the start of the next line
        int nlChar = staticIndex > 0 && staticIndex < (rawText != null ? rawText.length() : 0)
                && (rawString != null ? com.sun.fxme.java.lang.String_.codePointAt(rawString, staticIndex - 1) : 0) == 10 ? 1 : 0;
        // Example: in "ab\ncd" a trailing hit with insertion index 3 follows the newline at 2, so
        // the index becomes 2 and the hit turns leading.
        if ((hit == null || !hit.get$isLeading()) && nlChar != 0) {
            if (hit != null) {
                hit.set$isLeading(true);
            }
            staticIndex--;
        }
        if (select) {
            if (get$textInputControl() != null) {
                get$textInputControl().selectPositionCaret(staticIndex);
            }
        } else if (get$textInputControl() != null) {
            get$textInputControl().positionCaret(staticIndex);
        }
        // The bias is set last, after the control has moved. The dot trigger forces the forward
        // bias, and this call then replaces it with the hit's side.
        setCaretBias(hit != null ? hit.get$isLeading() : false);
    }

    /**
     * Records the text's right edge and the caret x, deletes one character backward or forward
     * through the control, and then either beeps or adjusts the scroll.
     */
    @Public
    public void deleteChar(boolean previous) {
        Bounds textBounds = get$text() != null ? get$text().get$boundsInParent() : null;
        float oldWidth = textBounds != null ? textBounds.get$maxX() : 0.0F;
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        float oldCaretX = (caretBounds != null ? caretBounds.get$maxX() : 0.0F) + get$textTranslateX();
        // A null control counts as a failed delete.
        boolean deleteFailed = previous
                ? !(get$textInputControl() != null && get$textInputControl().deletePreviousChar())
                : !(get$textInputControl() != null && get$textInputControl().deleteNextChar());
        // A failed delete changes nothing and calls beep.
        if (deleteFailed) {
            beep();
        } else {
            scrollAfterDelete(oldCaretX, oldWidth);
        }
    }

    /**
     * Empty here; deleteChar calls it when nothing was deleted.
     */
    @ScriptPrivate
    public void beep() {
    }

    /**
     * Starts or stops the blink directly, without consulting caretVisible.
     */
    @Public
    public void fnCaretAnim(boolean run) {
        if (run) {
            if (get$caretAnim() != null) {
                get$caretAnim().play();
            }
        } else if (get$caretAnim() != null) {
            get$caretAnim().stop();
        }
    }

    /**
     * Sets the caret's opacity when a caret exists.
     */
    @Public
    public void setCaretOpacity(float opacity) {
        if (get$caret() != null) {
            get$caret().set$opacity(opacity);
        }
    }

    /**
     * Converts a mouse position into the text node's coordinates, lets translateCaretPosition
     * adjust it, and hit-tests. Without a text node it returns null.
     */
    @Public
    public HitInfo getIndex(MouseEvent event) {
        Point2D point = new Point2D(true);
        point.initVars$();
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int index = 0; index < count; index++) {
            point.varChangeBits$(index, 0, 8);
            switch (map[index]) {
                case 1:
                    {
                        // Example: mouse x 50 over a text node at layoutX 4 gives 46.
                        point.set$x((event != null ? event.get$x() : 0.0F)
                                - (get$text() != null ? get$text().get$layoutX() : 0.0F));
                        break;
                    }
                case 2:
                    {
                        // The vertical offset of the text shapes is removed from the mouse y.
                        point.set$y((event != null ? event.get$y() : 0.0F) - get$textTranslateY());
                        break;
                    }
                default:
                    point.applyDefaults$(index);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        if (get$text() != null) {
            return get$text().impl_hitTestChar(translated);
        }
        return null;
    }

    /**
     * Writes only when the side changes, so the bias trigger's rescroll runs only then.
     */
    @Public
    public void setCaretBias(boolean bias) {
        if (get$dotForwardBias() != bias) {
            set$dotForwardBias(bias);
        }
    }

    /**
     * Handles one input-method event. It removes the composed text left by the previous event,
     * inserts committed text, inserts the new composed text and records where it starts, gives the
     * composed runs to the text node, places the caret inside them and moves the popup under the
     * caret.
     */
    @Public
    public void inputMethodTextChange(InputMethodEvent event) {
        // A control that is null, not editable or disabled ignores the event entirely.
        if (get$textInputControl() != null && get$textInputControl().get$editable()
                && (get$textInputControl() == null || !get$textInputControl().get$disabled())) {
            // remove the previously composed text before inserting the new one
            if (!Checks.equals(get$text() != null ? get$text().get$impl_inputMethodText()
                    : TypeInfo.getTypeInfo().emptySequence, TypeInfo.getTypeInfo().emptySequence)) {
                // Example: composed text starting at 5 with imlength 3 selects 5 to 8 and replaces
                // the selection with nothing.
                int start = get$text() != null ? get$text().get$impl_inputMethodTextStart() : 0;
                int end = (get$text() != null ? get$text().get$impl_inputMethodTextStart() : 0) + $imlength;
                if (get$textInputControl() != null) {
                    get$textInputControl().selectRange(start, end);
                }
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection("");
                }
            }
            // Committed text replaces the current selection; empty committed text inserts nothing.
            String committedText = event != null ? event.get$committed() : "";
            if ((committedText != null ? committedText.length() : 0) != 0) {
                String committed = event != null ? event.get$committed() : "";
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection(committed);
                }
            }
            // The composed text is the concatenation of every run's text.
            String im = "";
            Sequence composed = event != null ? event.get$composed() : TypeInfo.getTypeInfo().emptySequence;
            int size = Sequences.size(composed);
            for (int index = 0; index < size; index++) {
                InputMethodTextRun run = (InputMethodTextRun) composed.get(index);
                im = com.sun.fxme.java.lang.String_.format("%s%s", new Object[]{im, run != null ? run.get$text() : ""});
            }
            // The length is saved for the next event's removal step; 0 clears the node's composed
            // runs instead.
            $imlength = im != null ? im.length() : 0;
            if ($imlength != 0) {
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection(im);
                }
                // The composed text was just inserted ending at the dot, so its start is the dot
                // less its length. Example: dot 12 after inserting 4 characters gives start 8.
                int start = (get$textInputControl() != null ? get$textInputControl().get$dot() : 0) - $imlength;
                if (get$text() != null) {
                    get$text().set$impl_inputMethodTextStart(start);
                }
                Sequence composedRuns = event != null ? event.get$composed() : TypeInfo.getTypeInfo().emptySequence;
                if (get$text() != null) {
                    Sequences.set(get$text(), Text.VOFF$impl_inputMethodText, composedRuns);
                }
                // A caret position of -1 skips this step, leaving the caret at the end of the
                // inserted text.
                if ((event != null ? event.get$caretPosition() : 0) != -1) {
                    HitInfo hit = new HitInfo(true);
                    hit.initVars$();
                    hit.varChangeBits$(HitInfo.VOFF$charIndex, -1, 8);
                    hit.varChangeBits$(HitInfo.VOFF$isLeading, -1, 8);
                    int count = hit.count$();
                    short[] map = GETMAP$com$sun$javafx$scene$text$HitInfo();
                    for (int index = 0; index < count; index++) {
                        hit.varChangeBits$(index, 0, 8);
                        switch (map[index]) {
                            case 1:
                                {
                                    // The index inside the composed text is offset by its start.
                                    // Example: start 8 and caretPosition 1 give index 9.
                                    hit.set$charIndex((get$text() != null ? get$text().get$impl_inputMethodTextStart()
                                            : 0) + (event != null ? event.get$caretPosition() : 0));
                                    break;
                                }
                            case 2:
                                {
                                    // The current bias decides which side of that character the
                                    // caret takes.
                                    hit.set$isLeading(get$dotForwardBias());
                                    break;
                                }
                            default:
                                hit.applyDefaults$(index);
                                break;
                        }
                    }
                    hit.complete$();
                    positionCaret(hit, false);
                }
                // The popup sits at the caret's left edge and just below it, both in scrolled
                // coordinates.
                TextInput$Mixin control = get$textInputControl();
                Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
                float popupX = (caretBounds != null ? caretBounds.get$minX() : 0.0F) + get$textTranslateX();
                if (control != null) {
                    control.set$impl_popupPositionX(popupX);
                }
                Bounds caretBounds1 = get$caret() != null ? get$caret().get$layoutBounds() : null;
                float popupY = (caretBounds1 != null ? caretBounds1.get$maxY() : 0.0F) + get$textTranslateY();
                if (control != null) {
                    control.set$impl_popupPositionY(popupY);
                }
            } else if (get$text() != null) {
                Sequences.set(get$text(), Text.VOFF$impl_inputMethodText, TypeInfo.getTypeInfo().emptySequence);
            }
        }
    }

    /**
     * Returns the script-level key list shared by every skin of this class.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Handles the four paint keys and leaves every other key to SkinBase. It returns true when the
     * key was handled here, and each value is cast to Paint.
     */
    @Protected
    public boolean impl_cssSet(String property, Object value) {
        if (Checks.equals(property, "-fx-text-fill")) {
            set$textFill((Paint) value);
        } else if (Checks.equals(property, "-fx-prompt-text-fill")) {
            set$promptTextFill((Paint) value);
        } else if (Checks.equals(property, "-fx-highlight-fill")) {
            set$highlightFill((Paint) value);
        } else {
            if (!Checks.equals(property, "-fx-highlight-text-fill")) {
                return super.impl_cssSet(property, value);
            }
            set$highlightTextFill((Paint) value);
        }
        return true;
    }

    /**
     * Each of the four keys is settable unless Builtins.isReadOnly reports its variable read-only;
     * other keys go to SkinBase.
     */
    @Protected
    public boolean impl_cssSettable(String property) {
        if (Checks.equals(property, "-fx-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$textFill);
        }
        if (Checks.equals(property, "-fx-prompt-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$promptTextFill);
        }
        if (Checks.equals(property, "-fx-highlight-fill")) {
            return !Builtins.isReadOnly(this, VOFF$highlightFill);
        }
        if (Checks.equals(property, "-fx-highlight-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$highlightTextFill);
        }
        return super.impl_cssSettable(property);
    }

    /**
     * Built on the first call and cached; 1, 2 and 3 stand for styleClass, content and clip in
     * applyDefaults$.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        return MAP$com$sun$javafx$scene$layout$Region == null
                ? (MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(Region.VCNT$(), Region.VOFF$styleClass,
                Region.VOFF$content, Region.VOFF$clip)) : MAP$com$sun$javafx$scene$layout$Region;
    }

    /**
     * Returns the map built by the selection path's static block, null before that class is
     * loaded.
     */
    public static short[] GETMAP$Path$ObjLit$51() {
        return MAP$Path$ObjLit$51;
    }

    /**
     * Built on the first call and cached; it maps the six behavior function slots, deleteChar to
     * fnInputMethodTextChange, to 1 to 6.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior() {
        return MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior == null
                ? (MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior = FXBase.makeInitMap$(TextInputControlBehavior.VCNT$(),
                TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                TextInputControlBehavior.VOFF$setCaretBias, TextInputControlBehavior.VOFF$fnInputMethodTextChange))
                : MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
    }

    /**
     * Built on the first call; 1 is time and 2 is action in the key-frame loops of userInit$.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Built on the first call; 1 is repeatCount and 2 is keyFrames in userInit$.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }

    /**
     * Built on the first call; 1 is x and 2 is y in getIndex.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y))
                : MAP$javafx$geometry$Point2D;
    }

    /**
     * Built on the first call; 1 is charIndex and 2 is isLeading in inputMethodTextChange.
     */
    public static short[] GETMAP$com$sun$javafx$scene$text$HitInfo() {
        return MAP$com$sun$javafx$scene$text$HitInfo == null
                ? (MAP$com$sun$javafx$scene$text$HitInfo = FXBase.makeInitMap$(HitInfo.VCNT$(), HitInfo.VOFF$charIndex,
                HitInfo.VOFF$isLeading)) : MAP$com$sun$javafx$scene$text$HitInfo;
    }

    /**
     * Returns the static sequence. A bound sequence that is still empty is sized first, and if it
     * is still empty it is swapped for a reference that reads through the script object.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            // a bound sequence is replaced by a reference to the script-level variable
            if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$,
                            TextInputControlSkinBase$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Direct element read from the static sequence.
     */
    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Notifies the script object's dependents only after the slot carries 0x10. The replace hook
     * runs in the second pass for a real range when 0x18 is set.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.notifyDependents$(TextInputControlSkinBase$Script.VOFF$impl_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            // startPos >= 0 limits the hook to real ranges.
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * Empty hook for changes to the key list.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    // Script-level holder of the static CSS key sequence, its defaults and its variable dispatch.
    @Static @Public public static class TextInputControlSkinBase$Script extends FXBase implements FXObject
    {
        /**
         * -1 until VCNT$() runs, which the constructor does.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * 0x81 is state 1 plus 0x80, without the bound bit, so get$impl_CSS_KEYS returns the
         * stored sequence.
         */
        public static short VFLG$impl_CSS_KEYS = 0x81;
        /**
         * The script has a single slot, placed one after SkinBase's count.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = SkinBase.VCNT$();
                VOFF$impl_CSS_KEYS = count++;
                VCNT$ = count;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        /**
         * Builds the key list once, when the slot's default is applied during static
         * initialization.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        // SkinBase's keys come first, then the four paint keys: text fill
                        // inherits, prompt is gray, highlight is dodger blue and highlight text is
                        // white.
                        ObjectArraySequence seq = new ObjectArraySequence(5, TypeInfo.getTypeInfo());
                        seq.add(SkinBase.get$impl_CSS_KEYS());
                        seq.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Stylesheet.get$INHERIT()));
                        seq.add(Key.createKey("-fx-prompt-text-fill", Type.get$PAINT(), Color.get$GRAY())); 
                        seq.add(Key.createKey("-fx-highlight-fill", Type.get$PAINT(), Color.get$DODGERBLUE()));
                        seq.add(Key.createKey("-fx-highlight-text-fill", Type.get$PAINT(), Color.get$WHITE()));           
                        Sequences.set(this, VOFF$impl_CSS_KEYS, seq);
                        break;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }
        /**
         * The single slot reads through the static getter, so the script object and the static
         * field stay the same sequence.
         */
        public java.lang.Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return TextInputControlSkinBase.get$impl_CSS_KEYS();
                default: return super.get$(varNum);
            }
        }
        public java.lang.Object elem$(int varNum, int pos) {
            switch (varNum - VCNT$) {
                case -1: return TextInputControlSkinBase.elem$impl_CSS_KEYS(pos);
                default: return super.elem$(varNum, pos);
            }
        }
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return TextInputControlSkinBase.size$impl_CSS_KEYS();
                default: return super.size$(varNum);
            }
        }
        /**
         * Stores a replacement sequence into the static field shared by every skin.
         */
        public void seq$(int varNum, java.lang.Object objValue) {
            switch (varNum - VCNT$) {
                case -1: TextInputControlSkinBase.$impl_CSS_KEYS = (Sequence)objValue;
                    break;
                default: super.seq$(varNum, objValue); 
                    break;
            }
        }
        public void invalidate$(int varNum, int phase, int startPos, int endPos, int newLength) {
            switch (varNum - VCNT$) {
                case -1: TextInputControlSkinBase.invalidate$impl_CSS_KEYS(phase, startPos, endPos, newLength);
                    break;
                default: super.invalidate$(varNum, phase, startPos, endPos, newLength);
                    break;
            }
        }
        /**
         * Updates the static flag word shared with the skin class's getters.
         */
        public int varChangeBits$(int varNum, int mask, int bits) {
            switch (varNum - VCNT$) {
                case -1: 
                    VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS & ~mask | bits);
                    return VFLG$impl_CSS_KEYS;
                default: return super.varChangeBits$(varNum, mask, bits);
            }
        }
        /**
         * Numbers the script slot before initialization uses it.
         */
        public TextInputControlSkinBase$Script(boolean initialize$) {
            super(initialize$);
            VCNT$();
        }
    }
}
