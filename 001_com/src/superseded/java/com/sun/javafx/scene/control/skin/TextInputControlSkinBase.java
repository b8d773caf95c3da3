/*
 * Declares the state of an abstract skin for text input controls as slots that a runtime reads and
 * writes by number: each property has a static offset (VOFF$), a per-instance flag word (VFLG$)
 * and a value field, alongside static dependency numbers (DEP$) and short-array maps (MAP$). In
 * the shown code every typed getter and setter, the generic get$/set$/invoke$ dispatchers and
 * every measurement or lookup method return a default (null, 0, 0.0F or false), and every
 * invalidate$ and onReplace$ hook has an empty body. Construction must go through the boolean
 * constructor, which sets flag words before initialize$ runs, and subclasses must supply
 * createTextNode, the only abstract method. applyDefaults$, createSelectionShape and
 * createCaretShape declare local classes whose Rectangle and Path subclasses rewrite their
 * inherited flag words with the same mask.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.javafx.tk.Toolkit;
import com.sun.stylesheet.css.Key;

import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Common skin for text input controls: text node, caret, selection highlight
 * and clipping of the text region.
 */
@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    /**
     * Slot count paired with VCNT$(); the VOFF$ offsets below have no initializers, so each reads
     * as the Java default 0 until something assigns it.
     */
    private static int VCNT$;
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
    /**
     * Per-instance flag words, one for each variable in the same order as the offsets above. The
     * starting values recur as 781 (0x30D), 833 (0x341), 769 (0x301), 65 (0x41), 33 (0x21) and 1;
     * 833 is exactly the 0x301 pattern the constructors OR in, plus the 0x40 bit they keep.
     */
    private short VFLG$_$B3 = 781;
    public short VFLG$font = 833;
    public short VFLG$textInputControl = 769;
    public short VFLG$text = 1;
    public short VFLG$textTranslateX = 1;
    public short VFLG$textTranslateY = 1;
    public short VFLG$textFill = 1;
    public short VFLG$promptTextFill = 1;
    public short VFLG$highlightFill = 1;
    public short VFLG$highlightTextFill = 1;
    private short VFLG$_$C3 = 781;
    private short VFLG$_$D3 = 781;
    private short VFLG$_$E3 = 781;
    public short VFLG$caretVisible = 833;
    public short VFLG$caret = 1;
    private short VFLG$caretAnim = 1;
    private short VFLG$dot = 833;
    /**
     * dotForwardBias starts at 65 (0x41), the only word with that value, while dot above starts at
     * 833.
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
     * $rec$20 is the only flag word starting at 33 (0x21).
     */
    public short VFLG$$rec$20 = 33;
    @ScriptPrivate
    @SourceName("_$B3")
    private Theme $_$B3;
    @Protected
    @SourceName("font")
    public Font $font;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("textInputControl")
    public TextInputControl $textInputControl;
    @Protected
    @SourceName("text")
    public Text $text;
    @Protected
    @SourceName("textTranslateX")
    public float $textTranslateX;
    @Protected
    @SourceName("textTranslateY")
    public float $textTranslateY;
    @Protected
    @SourceName("textFill")
    public Paint $textFill;
    @Protected
    @SourceName("promptTextFill")
    public Paint $promptTextFill;
    @Protected
    @SourceName("highlightFill")
    public Paint $highlightFill;
    @Protected
    @SourceName("highlightTextFill")
    public Paint $highlightTextFill;
    @ScriptPrivate
    @SourceName("_$C3")
    private boolean $_$C3;
    @ScriptPrivate
    @SourceName("_$D3")
    private boolean $_$D3;
    @ScriptPrivate
    @SourceName("_$E3")
    private boolean $_$E3;
    @Def
    @Protected
    @SourceName("caretVisible")
    public boolean $caretVisible;
    @Protected
    @SourceName("caret")
    public Path $caret;
    @ScriptPrivate
    @SourceName("caretAnim")
    private Timeline $caretAnim;
    @ScriptPrivate
    @SourceName("dot")
    private int $dot;
    @ScriptPrivate
    @SourceName("dotForwardBias")
    private boolean $dotForwardBias;
    @ScriptPrivate
    @SourceName("_$F3")
    private Insets $_$F3;
    @Protected
    @SourceName("textLeft")
    public float $textLeft;
    @ScriptPrivate
    @SourceName("_$G3")
    private Insets $_$G3;
    @Protected
    @SourceName("textRight")
    public float $textRight;
    @Protected
    @SourceName("textRegion")
    public Region $textRegion;
    @ScriptPrivate
    @SourceName("_$H3")
    private Bounds $_$H3;
    @ScriptPrivate
    @SourceName("_$I3")
    private float $_$I3;
    @ScriptPrivate
    @SourceName("_$P3")
    private Toolkit $_$P3;
    @ScriptPrivate
    @SourceName("_$Q3")
    private FontLoader $_$Q3;
    @ScriptPrivate
    @SourceName("_$R3")
    private Font $_$R3;
    @Protected
    @SourceName("fontMetrics")
    public FontMetrics $fontMetrics;
    /**
     * imlength has a value field but no VOFF$ offset and no VFLG$ flag word, unlike the fields
     * around it.
     */
    @ScriptPrivate
    @SourceName("imlength")
    private int $imlength;
    @ScriptPrivate
    @SourceName("_$S3")
    private Insets $_$S3;
    /**
     * The four $ol$ floats for x, y, width and height each sit after an Insets field of their own;
     * Rectangle$ObjLit$50 declares DEP$ numbers matching these four names.
     */
    @ScriptPrivate
    @SourceName("$x$ol$0")
    public float $TextInputControlSkinBase$$x$ol$0;
    @ScriptPrivate
    @SourceName("_$T3")
    private Insets $_$T3;
    @ScriptPrivate
    @SourceName("$y$ol$1")
    public float $TextInputControlSkinBase$$y$ol$1;
    @ScriptPrivate
    @SourceName("_$U3")
    private Insets $_$U3;
    @ScriptPrivate
    @SourceName("_$V3")
    private Insets $_$V3;
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $TextInputControlSkinBase$$width$ol$2;
    @ScriptPrivate
    @SourceName("_$W3")
    private Insets $_$W3;
    @ScriptPrivate
    @SourceName("_$X3")
    private Insets $_$X3;
    @ScriptPrivate
    @SourceName("$height$ol$3")
    public float $TextInputControlSkinBase$$height$ol$3;
    /**
     * Text value marked package-visible through the runtime annotation, with its own flag word
     * starting at 33.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$20")
    public Text $$rec$20;
    /**
     * Dependency numbers, each pairing a source variable with the property read from it
     * (textInputControl with editable, _$G3 with right, and so on); all are declared without
     * initializers.
     */
    private static int DCNT$;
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
     * Function count paired with FCNT$(), which returns 0 as shown.
     */
    private static int FCNT$;
    /**
     * One short array per referenced class; the matching GETMAP$ methods further down return null
     * rather than these arrays.
     */
    static short[] MAP$com$sun$javafx$scene$layout$Region;
    static short[] MAP$Path$ObjLit$51;
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$geometry$Point2D;
    static short[] MAP$com$sun$javafx$scene$text$HitInfo;
    /**
     * Static CSS key sequence; the nested Script class holds its offset and flag word, and
     * get$impl_CSS_KEYS returns null.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Script-level instance of the nested Script class, declared without an initializer.
     */
    public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$;

    /**
     * Returns 0; the boolean constructor calls it before DCNT$ and FCNT$ and discards the result.
     */
    public static int VCNT$() {
        return 0;
    }

    /**
     * Reports 0 variables for this instance.
     */
    public int count$() {
        return 0;
    }

    /**
     * Invalidation hook for the inherited control variable; the body is empty, so no dependent is
     * notified.
     */
    public void invalidate$control(int phase) {}

    /**
     * _$B3 has a getter and hooks but no setter; the getter returns null whatever $_$B3 holds.
     */
    private Theme get$_$B3() {
        return null;
    }

    private void invalidate$_$B3(int phase) {}

    private void onReplace$_$B3(Theme oldValue, Theme newValue) {}

    /**
     * Accessor group for font: the getter returns null and the setter returns null without storing
     * into $font, and both hooks are empty. The public properties down to highlightTextFill share
     * this shape, returning their type's default.
     */
    public Font get$font() {
        return null;
    }

    public Font set$font(Font value) {
        return null;
    }

    public void invalidate$font(int phase) {}

    public void onReplace$font(Font oldValue, Font newValue) {}

    public TextInputControl get$textInputControl() {
        return null;
    }

    public TextInputControl set$textInputControl(TextInputControl value) {
        return null;
    }

    public void invalidate$textInputControl(int phase) {}

    public void onReplace$textInputControl(TextInputControl oldValue, TextInputControl newValue) {}

    public Text get$text() {
        return null;
    }

    public Text set$text(Text value) {
        return null;
    }

    public void invalidate$text(int phase) {}

    public void onReplace$text(Text oldValue, Text newValue) {}

    /**
     * Both accessors return 0.0F regardless of $textTranslateX or the value passed, and the setter
     * leaves the field unchanged.
     */
    public float get$textTranslateX() {
        return 0.0F;
    }

    public float set$textTranslateX(float value) {
        return 0.0F;
    }

    public void invalidate$textTranslateX(int phase) {}

    public void onReplace$textTranslateX(float oldValue, float newValue) {}

    /**
     * Same shape as textTranslateX, returning 0.0F from getter and setter.
     */
    public float get$textTranslateY() {
        return 0.0F;
    }

    public float set$textTranslateY(float value) {
        return 0.0F;
    }

    public void invalidate$textTranslateY(int phase) {}

    public void onReplace$textTranslateY(float oldValue, float newValue) {}

    /**
     * The four Paint properties (textFill, promptTextFill, highlightFill, highlightTextFill) each
     * return null from getter and setter with empty hooks.
     */
    public Paint get$textFill() {
        return null;
    }

    public Paint set$textFill(Paint value) {
        return null;
    }

    public void invalidate$textFill(int phase) {}

    public void onReplace$textFill(Paint oldValue, Paint newValue) {}

    public Paint get$promptTextFill() {
        return null;
    }

    public Paint set$promptTextFill(Paint value) {
        return null;
    }

    public void invalidate$promptTextFill(int phase) {}

    public void onReplace$promptTextFill(Paint oldValue, Paint newValue) {}

    public Paint get$highlightFill() {
        return null;
    }

    public Paint set$highlightFill(Paint value) {
        return null;
    }

    public void invalidate$highlightFill(int phase) {}

    public void onReplace$highlightFill(Paint oldValue, Paint newValue) {}

    public Paint get$highlightTextFill() {
        return null;
    }

    public Paint set$highlightTextFill(Paint value) {
        return null;
    }

    public void invalidate$highlightTextFill(int phase) {}

    public void onReplace$highlightTextFill(Paint oldValue, Paint newValue) {}

    /**
     * _$C3, _$D3 and _$E3 are read-only booleans: a getter returning false and an empty invalidate
     * hook, with no setter or onReplace.
     */
    private boolean get$_$C3() {
        return false;
    }

    private void invalidate$_$C3(int phase) {}

    private boolean get$_$D3() {
        return false;
    }

    private void invalidate$_$D3(int phase) {}

    private boolean get$_$E3() {
        return false;
    }

    private void invalidate$_$E3(int phase) {}

    /**
     * caretVisible accessors return false from both getter and setter.
     */
    public boolean get$caretVisible() {
        return false;
    }

    public boolean set$caretVisible(boolean value) {
        return false;
    }

    public void invalidate$caretVisible(int phase) {}

    public void onReplace$caretVisible(boolean oldValue, boolean newValue) {}

    /**
     * caret Path accessors return null; the caret Path is declared but never stored by these
     * methods.
     */
    public Path get$caret() {
        return null;
    }

    public Path set$caret(Path value) {
        return null;
    }

    public void invalidate$caret(int phase) {}

    public void onReplace$caret(Path oldValue, Path newValue) {}

    /**
     * caretAnim has only a getter and setter, both returning null, and no invalidate or onReplace
     * hook, unlike the public properties.
     */
    private Timeline get$caretAnim() {
        return null;
    }

    private Timeline set$caretAnim(Timeline value) {
        return null;
    }

    /**
     * dot has a getter returning 0 and two empty hooks but no setter.
     */
    private int get$dot() {
        return 0;
    }

    private void invalidate$dot(int phase) {}

    private void onReplace$dot(int oldValue, int newValue) {}

    /**
     * dotForwardBias has getter and setter returning false and an empty onReplace, but no
     * invalidate hook.
     */
    private boolean get$dotForwardBias() {
        return false;
    }

    private boolean set$dotForwardBias(boolean value) {
        return false;
    }

    private void onReplace$dotForwardBias(boolean oldValue, boolean newValue) {}

    /**
     * _$F3 and _$G3 are Insets read only through getters returning null, each sitting before the
     * float (textLeft, textRight) declared after it.
     */
    private Insets get$_$F3() {
        return null;
    }

    private void invalidate$_$F3(int phase) {}

    private void onReplace$_$F3(Insets oldValue, Insets newValue) {}

    /**
     * textLeft returns 0.0F from getter and setter.
     */
    public float get$textLeft() {
        return 0.0F;
    }

    public float set$textLeft(float value) {
        return 0.0F;
    }

    public void invalidate$textLeft(int phase) {}

    public void onReplace$textLeft(float oldValue, float newValue) {}

    private Insets get$_$G3() {
        return null;
    }

    private void invalidate$_$G3(int phase) {}

    private void onReplace$_$G3(Insets oldValue, Insets newValue) {}

    /**
     * textRight returns 0.0F from getter and setter.
     */
    public float get$textRight() {
        return 0.0F;
    }

    public float set$textRight(float value) {
        return 0.0F;
    }

    public void invalidate$textRight(int phase) {}

    public void onReplace$textRight(float oldValue, float newValue) {}

    /**
     * textRegion accessors return null.
     */
    public Region get$textRegion() {
        return null;
    }

    public Region set$textRegion(Region value) {
        return null;
    }

    public void invalidate$textRegion(int phase) {}

    public void onReplace$textRegion(Region oldValue, Region newValue) {}

    /**
     * _$H3 holds Bounds and its getter returns null; a DEP$ number pairs it with minY.
     */
    private Bounds get$_$H3() {
        return null;
    }

    private void invalidate$_$H3(int phase) {}

    private void onReplace$_$H3(Bounds oldValue, Bounds newValue) {}

    /**
     * _$I3 float getter returns 0.0F, with only an invalidate hook.
     */
    private float get$_$I3() {
        return 0.0F;
    }

    private void invalidate$_$I3(int phase) {}

    /**
     * _$P3, _$Q3 and _$R3 (Toolkit, FontLoader, Font) are read-only: getters return null and only
     * invalidate hooks exist.
     */
    private Toolkit get$_$P3() {
        return null;
    }

    private void invalidate$_$P3(int phase) {}

    private FontLoader get$_$Q3() {
        return null;
    }

    private void invalidate$_$Q3(int phase) {}

    private Font get$_$R3() {
        return null;
    }

    private void invalidate$_$R3(int phase) {}

    /**
     * fontMetrics accessors return null.
     */
    public FontMetrics get$fontMetrics() {
        return null;
    }

    public FontMetrics set$fontMetrics(FontMetrics value) {
        return null;
    }

    public void invalidate$fontMetrics(int phase) {}

    public void onReplace$fontMetrics(FontMetrics oldValue, FontMetrics newValue) {}

    /**
     * _$S3 Insets getter returns null; a DEP$ number pairs _$S3 with left.
     */
    private Insets get$_$S3() {
        return null;
    }

    private void invalidate$_$S3(int phase) {}

    private void onReplace$_$S3(Insets oldValue, Insets newValue) {}

    /**
     * Read-only float with no setter; the getter returns 0.0F. The y, width and height
     * counterparts below match this.
     */
    public float get$TextInputControlSkinBase$$x$ol$0() {
        return 0.0F;
    }

    public void invalidate$TextInputControlSkinBase$$x$ol$0(int phase) {}

    /**
     * _$T3 Insets getter returns null; _$T3 is paired with top among the DEP$ numbers.
     */
    private Insets get$_$T3() {
        return null;
    }

    private void invalidate$_$T3(int phase) {}

    private void onReplace$_$T3(Insets oldValue, Insets newValue) {}

    public float get$TextInputControlSkinBase$$y$ol$1() {
        return 0.0F;
    }

    public void invalidate$TextInputControlSkinBase$$y$ol$1(int phase) {}

    /**
     * _$U3 and _$V3 Insets getters return null; DEP$ numbers pair them with right and left.
     */
    private Insets get$_$U3() {
        return null;
    }

    private void invalidate$_$U3(int phase) {}

    private void onReplace$_$U3(Insets oldValue, Insets newValue) {}

    private Insets get$_$V3() {
        return null;
    }

    private void invalidate$_$V3(int phase) {}

    private void onReplace$_$V3(Insets oldValue, Insets newValue) {}

    public float get$TextInputControlSkinBase$$width$ol$2() {
        return 0.0F;
    }

    public void invalidate$TextInputControlSkinBase$$width$ol$2(int phase) {}

    /**
     * _$W3 and _$X3 Insets getters return null; DEP$ numbers pair them with top and bottom.
     */
    private Insets get$_$W3() {
        return null;
    }

    private void invalidate$_$W3(int phase) {}

    private void onReplace$_$W3(Insets oldValue, Insets newValue) {}

    private Insets get$_$X3() {
        return null;
    }

    private void invalidate$_$X3(int phase) {}

    private void onReplace$_$X3(Insets oldValue, Insets newValue) {}

    public float get$TextInputControlSkinBase$$height$ol$3() {
        return 0.0F;
    }

    public void invalidate$TextInputControlSkinBase$$height$ol$3(int phase) {}

    /**
     * $$rec$20 accessors return null and its hooks are empty.
     */
    public Text get$$rec$20() {
        return null;
    }

    public Text set$$rec$20(Text value) {
        return null;
    }

    public void invalidate$$rec$20(int phase) {}

    public void onReplace$$rec$20(Text oldValue, Text newValue) {}

    /**
     * With elem$content returning null for any pos and size$content returning 0, the inherited
     * content sequence reads as empty.
     */
    public Node elem$content(int pos) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    /**
     * Overrides the inherited baselineOffset with getter and setter returning 0.0F; the
     * constructor rewrites its flag word.
     */
    public float get$baselineOffset() {
        return 0.0F;
    }

    public float set$baselineOffset(float value) {
        return 0.0F;
    }

    public void invalidate$baselineOffset(int phase) {}

    /**
     * behavior accessors return null; the constructor leaves its flag word with only bit 0x40 kept
     * and bit 1 set.
     */
    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior value) {
        return null;
    }

    /**
     * For any varNum the method declares the local Rectangle subclass and returns without
     * assigning a default or creating an instance.
     */
    public void applyDefaults$(int varNum) {
        // Clip rectangle bound to the computed clip bounds of the text region
        @ScriptPrivate
        final class Rectangle$ObjLit$50 extends Rectangle implements FXObject {
            /**
             * Dependency counter and four DEP$ numbers named after the outer $ol$ floats, all
             * declared without initializers.
             */
            private static int DCNT$;
            public static int DEP$$_$$width$ol$2;
            public static int DEP$$_$$y$ol$1;
            public static int DEP$$_$$height$ol$3;
            public static int DEP$$_$$x$ol$0;

            /**
             * x, y, width and height are overridden so getters and setters all return 0.0F.
             */
            public float get$x() {
                return 0.0F;
            }

            public float set$x(float value) {
                return 0.0F;
            }

            public float get$y() {
                return 0.0F;
            }

            public float set$y(float value) {
                return 0.0F;
            }

            public float get$width() {
                return 0.0F;
            }

            public float set$width(float value) {
                return 0.0F;
            }

            public float get$height() {
                return 0.0F;
            }

            public float set$height(float value) {
                return 0.0F;
            }

            /**
             * Both initialisation hooks have empty bodies.
             */
            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            /**
             * Reports no update handled for any source or dependency number.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Chains to the boolean constructor first so the flag words are rewritten before
             * initialize$ runs; this class passes false, whereas the outer no-arg constructor
             * passes true.
             */
            public Rectangle$ObjLit$50() {
                this(false);
                initialize$(false);
            }

            /**
             * Calls DCNT$() after super so the counter runs before flags change. Worked mask: an
             * inherited word of 0x341 gives 0x341 & 0x40 = 0x40, then 0x40 | 0x301 = 0x341; a word
             * of 0x0D gives 0 | 0x301 = 0x301.
             */
            public Rectangle$ObjLit$50(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
            }
        }
    }

    /**
     * Returns null for every function number and argument list.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return null;
    }

    /**
     * DCNT$ and FCNT$ both return 0; the boolean constructor calls each once.
     */
    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * Reports that no dependency update was handled.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    /**
     * Generic slot access: get$ returns null for any varNum and set$ ignores its value.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    /**
     * Range invalidation by slot number does nothing for any range or phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 whatever clear and set bits are requested, without touching any flag word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Runs the boolean constructor first, which rewrites flags, then calls initialize$ with true.
     */
    public TextInputControlSkinBase() {
        this(false);
        initialize$(true);
    }

    /**
     * Order: super(dummy) sets up inherited state, then the three counters are called with results
     * discarded, then the inherited flag words are rewritten below.
     */
    public TextInputControlSkinBase(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // Keep bit 0x40 of the inherited flags and apply this class's overrides
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        // baselineOffset receives 0x301 rather than the 0x81 given to content; an inherited 0x41
        // becomes 0x40 | 0x301 = 0x341.
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        // behavior keeps only bit 0x40 and adds bit 1; for example 0x341 becomes 0x40 | 1 = 0x41.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    /**
     * userInit$ and postInit$ both have empty bodies.
     */
    public void userInit$() {}

    public void postInit$() {}

    /**
     * Maps every caret position to 0, so both 5 and -1 yield 0.
     */
    @Protected
    public int translateCaretPosition(int p) {
        return 0;
    }

    /**
     * Returns null for any point, including null.
     */
    @Protected
    public Point2D translateCaretPosition(Point2D p) {
        return null;
    }

    /**
     * Empty body; no caret state changes.
     */
    @Protected
    public void updateCaretOff() {}

    /**
     * Declares the local helper class below and returns null without instantiating it.
     */
    @Protected
    public Path createSelectionShape() {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$219 extends FXBase implements FXObject {
            /**
             * Unlike the outer class, slot offsets here are final constants 0 to 6, one per
             * variable in declaration order.
             */
            private static int VCNT$;
            public static final int VOFF$_$J3 = 0;
            public static final int VOFF$Local$219$$elements$ol$4 = 1;
            public static final int VOFF$_$L3 = 2;
            public static final int VOFF$_$M3 = 3;
            public static final int VOFF$Local$219$$fill$ol$5 = 4;
            public static final int VOFF$Local$219$$layoutX$ol$6 = 5;
            public static final int VOFF$Local$219$$layoutY$ol$7 = 6;
            /**
             * All seven flag words here start at 781.
             */
            private short VFLG$_$J3 = 781;
            public short VFLG$Local$219$$elements$ol$4 = 781;
            private short VFLG$_$L3 = 781;
            private short VFLG$_$M3 = 781;
            public short VFLG$Local$219$$fill$ol$5 = 781;
            public short VFLG$Local$219$$layoutX$ol$6 = 781;
            public short VFLG$Local$219$$layoutY$ol$7 = 781;
            @ScriptPrivate
            @SourceName("_$J3")
            private Text $_$J3;
            /**
             * _$K3 starts at 0 and has no offset constant or flag word.
             */
            @ScriptPrivate
            @SourceName("_$K3")
            private int $_$K3 = 0;
            /**
             * Starts as the shared empty sequence from TypeInfo, so before any assignment it holds
             * an empty sequence rather than null.
             */
            @ScriptPrivate
            @SourceName("$elements$ol$4")
            public Sequence<? extends PathElement> $Local$219$$elements$ol$4 = TypeInfo.getTypeInfo().emptySequence;
            @ScriptPrivate
            @SourceName("_$L3")
            private TextInputControl $_$L3;
            @ScriptPrivate
            @SourceName("_$M3")
            private BackgroundFill $_$M3;
            @ScriptPrivate
            @SourceName("$fill$ol$5")
            public Paint $Local$219$$fill$ol$5;
            @ScriptPrivate
            @SourceName("$layoutX$ol$6")
            public float $Local$219$$layoutX$ol$6;
            @ScriptPrivate
            @SourceName("$layoutY$ol$7")
            public float $Local$219$$layoutY$ol$7;
            /**
             * Nine dependency numbers 0 to 8, each distinct, listed out of numeric order: text 0,
             * textInputControl 1, highlightFill 2, textTranslateX 3, textTranslateY 4, and so on.
             */
            private static int DCNT$;
            public static final int DEP$$_$textTranslateX = 3;
            public static final int DEP$$_$text = 0;
            public static final int DEP$_$L3$_$focused = 7;
            public static final int DEP$$_$backgroundFills = 6;
            public static final int DEP$$_$textInputControl = 1;
            public static final int DEP$_$M3$_$fill = 8;
            public static final int DEP$$_$textTranslateY = 4;
            public static final int DEP$_$J3$_$impl_selectionShape = 5;
            public static final int DEP$$_$highlightFill = 2;

            /**
             * Returns 0 even though seven offset constants are declared above.
             */
            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            /**
             * _$J3 getter returns null, with only an invalidate hook.
             */
            private Text get$_$J3() {
                return null;
            }

            private void invalidate$_$J3(int phase) {}

            /**
             * Sequence accessors return null for the whole sequence and for any element, and 0 for
             * its size.
             */
            public Sequence<? extends PathElement> get$Local$219$$elements$ol$4() {
                return null;
            }

            public PathElement elem$Local$219$$elements$ol$4(int pos) {
                return null;
            }

            public int size$Local$219$$elements$ol$4() {
                return 0;
            }

            /**
             * Range invalidation for the elements sequence has an empty body.
             */
            public void invalidate$Local$219$$elements$ol$4(int startPos, int endPos, int newLength, int phase) {}

            /**
             * _$L3 getter returns null; its invalidate and onReplace hooks are empty.
             */
            private TextInputControl get$_$L3() {
                return null;
            }

            private void invalidate$_$L3(int phase) {}

            private void onReplace$_$L3(TextInputControl oldValue, TextInputControl newValue) {}

            /**
             * _$M3 getter returns null; its invalidate and onReplace hooks are empty.
             */
            private BackgroundFill get$_$M3() {
                return null;
            }

            private void invalidate$_$M3(int phase) {}

            private void onReplace$_$M3(BackgroundFill oldValue, BackgroundFill newValue) {}

            /**
             * fill, layoutX and layoutY are read-only here, returning null or 0.0F with empty
             * invalidate hooks.
             */
            public Paint get$Local$219$$fill$ol$5() {
                return null;
            }

            public void invalidate$Local$219$$fill$ol$5(int phase) {}

            public float get$Local$219$$layoutX$ol$6() {
                return 0.0F;
            }

            public void invalidate$Local$219$$layoutX$ol$6(int phase) {}

            public float get$Local$219$$layoutY$ol$7() {
                return 0.0F;
            }

            public void invalidate$Local$219$$layoutY$ol$7(int phase) {}

            /**
             * Both initialisation hooks have empty bodies.
             */
            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            /**
             * No update is reported handled for any source.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Generic dispatch returns null, null and 0 for any slot and position; set$ and seq$
             * ignore their values.
             */
            public Object get$(int varNum) {
                return null;
            }

            public Object elem$(int varNum, int pos) {
                return null;
            }

            public int size$(int varNum) {
                return 0;
            }

            public void set$(int varNum, Object value) {}

            public void seq$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            /**
             * Returns 0 and changes no flags.
             */
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            /**
             * Chains to the boolean constructor, then calls initialize$(false).
             */
            public Local$219() {
                this(false);
                initialize$(false);
            }

            /**
             * Only calls super; no flag words are rewritten, unlike the Path and Rectangle
             * subclasses.
             */
            public Local$219(boolean dummy) {
                super(dummy);
            }

            /**
             * Declares the Path subclass and returns null without creating it.
             */
            @ScriptPrivate
            public Path doit$$218() {
                @ScriptPrivate
                final class Path$ObjLit$51 extends Path implements FXObject {
                    /**
                     * DEP$ numbers named after the four $ol$ variables of Local$219, declared
                     * without initializers.
                     */
                    private static int DCNT$;
                    public static int DEP$$_$$fill$ol$5;
                    public static int DEP$$_$$layoutY$ol$7;
                    public static int DEP$$_$$elements$ol$4;
                    public static int DEP$$_$$layoutX$ol$6;

                    /**
                     * elements, fill, layoutX and layoutY are overridden to return null or 0.0F
                     * from getters and setters.
                     */
                    public PathElement elem$elements(int pos) {
                        return null;
                    }

                    public int size$elements() {
                        return 0;
                    }

                    public Paint get$fill() {
                        return null;
                    }

                    public Paint set$fill(Paint value) {
                        return null;
                    }

                    public float get$layoutX() {
                        return 0.0F;
                    }

                    public float set$layoutX(float value) {
                        return 0.0F;
                    }

                    public float get$layoutY() {
                        return 0.0F;
                    }

                    public float set$layoutY(float value) {
                        return 0.0F;
                    }

                    /**
                     * Both initialisation hooks have empty bodies.
                     */
                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    /**
                     * Reports no update handled.
                     */
                    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    /**
                     * Flags are rewritten in the boolean constructor before initialize$(false)
                     * runs.
                     */
                    public Path$ObjLit$51() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Same mask as the other object literals on four inherited flag words: keep
                     * 0x40, set 0x301.
                     */
                    public Path$ObjLit$51(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$elements = (short) (VFLG$elements & 0x40 | 0x301);
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                        VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * The only abstract method, so each concrete subclass must supply the Text node.
     */
    @Protected
    public abstract Text createTextNode();

    /**
     * Declares the caret helper class below and returns null without instantiating it.
     */
    @Protected
    public Path createCaretShape() {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$221 extends FXBase implements FXObject {
            /**
             * Slot offsets are final constants 0 to 5 in declaration order; all six flag words
             * start at 781.
             */
            private static int VCNT$;
            public static final int VOFF$_$N3 = 0;
            public static final int VOFF$Local$221$$elements$ol$8 = 1;
            public static final int VOFF$Local$221$$fill$ol$9 = 2;
            public static final int VOFF$Local$221$$visible$ol$10 = 3;
            public static final int VOFF$Local$221$$layoutX$ol$11 = 4;
            public static final int VOFF$Local$221$$layoutY$ol$12 = 5;
            private short VFLG$_$N3 = 781;
            public short VFLG$Local$221$$elements$ol$8 = 781;
            public short VFLG$Local$221$$fill$ol$9 = 781;
            public short VFLG$Local$221$$visible$ol$10 = 781;
            public short VFLG$Local$221$$layoutX$ol$11 = 781;
            public short VFLG$Local$221$$layoutY$ol$12 = 781;
            @ScriptPrivate
            @SourceName("_$N3")
            private Text $_$N3;
            /**
             * _$O3 starts at 0 and has no offset constant or flag word.
             */
            @ScriptPrivate
            @SourceName("_$O3")
            private int $_$O3 = 0;
            /**
             * Starts as the shared empty sequence, not null.
             */
            @ScriptPrivate
            @SourceName("$elements$ol$8")
            public Sequence<? extends PathElement> $Local$221$$elements$ol$8 = TypeInfo.getTypeInfo().emptySequence;
            @ScriptPrivate
            @SourceName("$fill$ol$9")
            public Paint $Local$221$$fill$ol$9;
            @ScriptPrivate
            @SourceName("$visible$ol$10")
            public boolean $Local$221$$visible$ol$10;
            @ScriptPrivate
            @SourceName("$layoutX$ol$11")
            public float $Local$221$$layoutX$ol$11;
            @ScriptPrivate
            @SourceName("$layoutY$ol$12")
            public float $Local$221$$layoutY$ol$12;
            /**
             * Six distinct dependency numbers 0 to 5: text 0, textFill 1, caretVisible 2,
             * textTranslateX 3, textTranslateY 4, _$N3 with impl_caretShape 5.
             */
            private static int DCNT$;
            public static final int DEP$$_$textTranslateX = 3;
            public static final int DEP$$_$text = 0;
            public static final int DEP$_$N3$_$impl_caretShape = 5;
            public static final int DEP$$_$caretVisible = 2;
            public static final int DEP$$_$textTranslateY = 4;
            public static final int DEP$$_$textFill = 1;

            /**
             * Returns 0 despite the six offset constants above.
             */
            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Text get$_$N3() {
                return null;
            }

            private void invalidate$_$N3(int phase) {}

            /**
             * Elements accessors return null, null and 0 for sequence, element and size.
             */
            public Sequence<? extends PathElement> get$Local$221$$elements$ol$8() {
                return null;
            }

            public PathElement elem$Local$221$$elements$ol$8(int pos) {
                return null;
            }

            public int size$Local$221$$elements$ol$8() {
                return 0;
            }

            public void invalidate$Local$221$$elements$ol$8(int startPos, int endPos, int newLength, int phase) {}

            /**
             * fill, visible, layoutX and layoutY getters return null, false or 0.0F with empty
             * invalidate hooks.
             */
            public Paint get$Local$221$$fill$ol$9() {
                return null;
            }

            public void invalidate$Local$221$$fill$ol$9(int phase) {}

            public boolean get$Local$221$$visible$ol$10() {
                return false;
            }

            public void invalidate$Local$221$$visible$ol$10(int phase) {}

            public float get$Local$221$$layoutX$ol$11() {
                return 0.0F;
            }

            public void invalidate$Local$221$$layoutX$ol$11(int phase) {}

            public float get$Local$221$$layoutY$ol$12() {
                return 0.0F;
            }

            public void invalidate$Local$221$$layoutY$ol$12(int phase) {}

            /**
             * Both initialisation hooks have empty bodies.
             */
            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Generic dispatch returns defaults for any slot; set$ and seq$ store nothing.
             */
            public Object get$(int varNum) {
                return null;
            }

            public Object elem$(int varNum, int pos) {
                return null;
            }

            public int size$(int varNum) {
                return 0;
            }

            public void set$(int varNum, Object value) {}

            public void seq$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            /**
             * Chains to the boolean constructor, then calls initialize$(false).
             */
            public Local$221() {
                this(false);
                initialize$(false);
            }

            /**
             * Only calls super, setting no flags.
             */
            public Local$221(boolean dummy) {
                super(dummy);
            }

            /**
             * Declares the caret Path subclass and returns null.
             */
            @ScriptPrivate
            public Path doit$$220() {
                @ScriptPrivate
                final class Path$ObjLit$52 extends Path implements FXObject {
                    /**
                     * Five DEP$ numbers, one more than the selection path because visible is also
                     * tracked.
                     */
                    private static int DCNT$;
                    public static int DEP$$_$$layoutY$ol$12;
                    public static int DEP$$_$$fill$ol$9;
                    public static int DEP$$_$$visible$ol$10;
                    public static int DEP$$_$$elements$ol$8;
                    public static int DEP$$_$$layoutX$ol$11;

                    public PathElement elem$elements(int pos) {
                        return null;
                    }

                    public int size$elements() {
                        return 0;
                    }

                    public Paint get$fill() {
                        return null;
                    }

                    public Paint set$fill(Paint value) {
                        return null;
                    }

                    /**
                     * visible is overridden in addition to the four members the selection path
                     * overrides, returning false from getter and setter.
                     */
                    public boolean get$visible() {
                        return false;
                    }

                    public boolean set$visible(boolean value) {
                        return false;
                    }

                    public float get$layoutX() {
                        return 0.0F;
                    }

                    public float set$layoutX(float value) {
                        return 0.0F;
                    }

                    public float get$layoutY() {
                        return 0.0F;
                    }

                    public float set$layoutY(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Path$ObjLit$52() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Five flag words get the keep-0x40, set-0x301 mask, one more than
                     * Path$ObjLit$51.
                     */
                    public Path$ObjLit$52(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$elements = (short) (VFLG$elements & 0x40 | 0x301);
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                        VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                        VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Layout pass has an empty body.
     */
    @Protected
    public void doLayout() {}

    /**
     * Minimum width and height both report 0.0F.
     */
    @Protected
    public float getMinWidth() {
        return 0.0F;
    }

    @Protected
    public float getMinHeight() {
        return 0.0F;
    }

    /**
     * Preferred height and width return 0.0F for any argument, including negative values.
     */
    @Protected
    public float impl_computePrefHeight(float width) {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    /**
     * Ignores both savePos and offset.
     */
    @ScriptPrivate
    public void scrollAfterDelete(float savePos, float offset) {}

    /**
     * Caret positioning, character deletion, beeping, animation control and caret opacity all have
     * empty bodies, so none changes state.
     */
    @Protected
    public void positionCaret(HitInfo hit, boolean select) {}

    @Public
    public void deleteChar(boolean previous) {}

    @ScriptPrivate
    public void beep() {}

    @Public
    public void fnCaretAnim(boolean play) {}

    @Public
    public void setCaretOpacity(float opacity) {}

    /**
     * Returns null for any mouse event.
     */
    @Public
    public HitInfo getIndex(MouseEvent event) {
        return null;
    }

    /**
     * Caret bias and input method changes are ignored; dotForwardBias is not touched.
     */
    @Public
    public void setCaretBias(boolean forward) {}

    @Public
    public void inputMethodTextChange(InputMethodEvent event) {}

    /**
     * Returns null rather than impl_CSS_KEYS.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    /**
     * Every property name and value is rejected with false.
     */
    @Protected
    public boolean impl_cssSet(String property, Object value) {
        return false;
    }

    /**
     * Reports every property name, whatever the string, as not settable.
     */
    @Protected
    public boolean impl_cssSettable(String property) {
        return false;
    }

    /**
     * Each GETMAP$ accessor returns null instead of its MAP$ array.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        return null;
    }

    public static short[] GETMAP$Path$ObjLit$51() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return null;
    }

    public static short[] GETMAP$javafx$geometry$Point2D() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$text$HitInfo() {
        return null;
    }

    /**
     * Static accessors report the CSS key sequence as null with size 0; the invalidate and
     * onReplace hooks are empty.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class TextInputControlSkinBase$Script extends FXBase implements FXObject {
        /**
         * Slot offset for impl_CSS_KEYS and its static flag word, both declared without
         * initializers, so the flag reads as 0 unlike the instance flag words.
         */
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;

        /**
         * Returns 0; the constructor calls it after super.
         */
        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        /**
         * Default application and generic access return defaults for any slot; seq$ ignores its
         * value.
         */
        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public Object elem$(int varNum, int pos) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        /**
         * Returns 0 without changing the static flag.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Only constructor, taking the dummy flag; it calls VCNT$() after super and discards the
         * result.
         */
        public TextInputControlSkinBase$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
