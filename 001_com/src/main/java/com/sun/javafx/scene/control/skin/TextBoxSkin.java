package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.tk.FontMetrics;

import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.control.Behavior;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.layout.Priority;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Default skin implementation for {@link TextBox}.
 */
@Public
public class TextBoxSkin extends TextInputControlSkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$textBox;
    public static int VOFF$TextBoxSkin$scroll;
    public static int VOFF$TextBoxSkin$multiline;
    public static int VOFF$scrollVisible;
    public static int VOFF$scrollValue;
    /**
     * 769 is 0x301, the same pattern the object literals write into the flags of their bound
     * properties.
     */
    public short VFLG$textBox = 769;
    /**
     * Unlike textBox and multiline, this flag starts with only bit 0x1 set.
     */
    public short VFLG$TextBoxSkin$scroll = 1;
    /**
     * 833 is 0x341, which is 0x301 plus bit 0x40, the one bit the constructor masks keep.
     * scrollVisible and scrollValue start with the same value.
     */
    public short VFLG$TextBoxSkin$multiline = 833;
    private short VFLG$scrollVisible = 833;
    private short VFLG$scrollValue = 833;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("textBox")
    public TextBox $textBox;
    @ScriptPrivate
    @SourceName("scroll")
    public ScrollBar $TextBoxSkin$scroll;
    @ScriptPrivate
    @SourceName("multiline")
    public boolean $TextBoxSkin$multiline;
    @ScriptPrivate
    @SourceName("scrollVisible")
    private boolean $scrollVisible;
    /**
     * Unlike the five variables above, this field has no VOFF$ slot and no VFLG$ flag.
     */
    @ScriptPrivate
    @SourceName("doNotUpdateTransY")
    private boolean $doNotUpdateTransY = false;
    @ScriptPrivate
    @SourceName("scrollValue")
    private float $scrollValue;
    private static int DCNT$;
    public static int DEP$textBox$_$multiline;
    public static int DEP$scroll$_$visible;
    public static int DEP$scroll$_$value;
    private static int FCNT$;
    /**
     * There is one short[] per type named in the suffix, and each is paired with a GETMAP$ method
     * of the same suffix at the end of the class.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior;
    static short[] MAP$ScrollBar$ObjLit$48;
    static short[] MAP$Text$ObjLit$49;
    static short[] MAP$javafx$geometry$Point2D;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    public TextBox get$textBox() {
        return null;
    }

    public TextBox set$textBox(TextBox value) {
        return null;
    }

    public void invalidate$textBox(int phase) {}

    public void onReplace$textBox(TextBox oldValue, TextBox newValue) {}

    public ScrollBar get$TextBoxSkin$scroll() {
        return null;
    }

    public ScrollBar set$TextBoxSkin$scroll(ScrollBar value) {
        return null;
    }

    public void invalidate$TextBoxSkin$scroll(int phase) {}

    public void onReplace$TextBoxSkin$scroll(ScrollBar oldValue, ScrollBar newValue) {}

    public boolean get$TextBoxSkin$multiline() {
        return false;
    }

    public void invalidate$TextBoxSkin$multiline(int phase) {}

    /**
     * Local$368 is declared inside this handler, so it and its scroll bar literal can be named
     * only from here.
     */
    public void onReplace$TextBoxSkin$multiline(boolean oldValue, boolean newValue) {
        // Holds the bound values used by the scroll bar object literal.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$368 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slots 0 to 16 follow declaration order, one per field below, and each slot has a
             * VFLG$ field with the same suffix. A new variable takes slot 17 and needs its own
             * flag.
             */
            public static final int VOFF$_$06 = 0;
            public static final int VOFF$Local$368$$unitIncrement$ol$9 = 1;
            public static final int VOFF$_$16 = 2;
            public static final int VOFF$Local$368$$blockIncrement$ol$10 = 3;
            public static final int VOFF$_$26 = 4;
            public static final int VOFF$_$36 = 5;
            public static final int VOFF$_$46 = 6;
            public static final int VOFF$_$56 = 7;
            public static final int VOFF$_$66 = 8;
            public static final int VOFF$_$76 = 9;
            public static final int VOFF$_$86 = 10;
            public static final int VOFF$_$96 = 11;
            public static final int VOFF$Local$368$$max$ol$11 = 12;
            public static final int VOFF$_$a6 = 13;
            public static final int VOFF$_$b6 = 14;
            public static final int VOFF$_$c6 = 15;
            public static final int VOFF$Local$368$$visible$ol$12 = 16;
            /**
             * Every variable of this class starts at 781, which is 0x30D: the 0x301 pattern plus
             * bits 0x4 and 0x8.
             */
            private short VFLG$_$06 = 781;
            /**
             * The $ol$ fields and their flags are public while the _$ fields are private. Only the
             * $ol$ names (unitIncrement, blockIncrement, max, visible) appear in the scroll bar
             * literal's DEP$ entries.
             */
            public short VFLG$Local$368$$unitIncrement$ol$9 = 781;
            private short VFLG$_$16 = 781;
            public short VFLG$Local$368$$blockIncrement$ol$10 = 781;
            private short VFLG$_$26 = 781;
            private short VFLG$_$36 = 781;
            private short VFLG$_$46 = 781;
            private short VFLG$_$56 = 781;
            private short VFLG$_$66 = 781;
            private short VFLG$_$76 = 781;
            private short VFLG$_$86 = 781;
            private short VFLG$_$96 = 781;
            public short VFLG$Local$368$$max$ol$11 = 781;
            private short VFLG$_$a6 = 781;
            private short VFLG$_$b6 = 781;
            private short VFLG$_$c6 = 781;
            public short VFLG$Local$368$$visible$ol$12 = 781;
            @ScriptPrivate
            @SourceName("_$06")
            private FontMetrics $_$06;
            @ScriptPrivate
            @SourceName("$unitIncrement$ol$9")
            public float $Local$368$$unitIncrement$ol$9;
            @ScriptPrivate
            @SourceName("_$16")
            private TextBox $_$16;
            @ScriptPrivate
            @SourceName("$blockIncrement$ol$10")
            public float $Local$368$$blockIncrement$ol$10;
            @ScriptPrivate
            @SourceName("_$26")
            private Text $_$26;
            @ScriptPrivate
            @SourceName("_$36")
            private Bounds $_$36;
            @ScriptPrivate
            @SourceName("_$46")
            private Insets $_$46;
            @ScriptPrivate
            @SourceName("_$56")
            private Region $_$56;
            @ScriptPrivate
            @SourceName("_$66")
            private Insets $_$66;
            @ScriptPrivate
            @SourceName("_$76")
            private Insets $_$76;
            @ScriptPrivate
            @SourceName("_$86")
            private float $_$86;
            @ScriptPrivate
            @SourceName("_$96")
            private float $_$96;
            @ScriptPrivate
            @SourceName("$max$ol$11")
            public float $Local$368$$max$ol$11;
            @ScriptPrivate
            @SourceName("_$a6")
            private Bounds $_$a6;
            @ScriptPrivate
            @SourceName("_$b6")
            private Insets $_$b6;
            @ScriptPrivate
            @SourceName("_$c6")
            private Insets $_$c6;
            @ScriptPrivate
            @SourceName("$visible$ol$12")
            public boolean $Local$368$$visible$ol$12;
            private static int DCNT$;
            /**
             * The DEP numbers 0 to 17 each occur exactly once but are listed out of numeric order.
             * A new dependency takes 18 and must not reuse any listed value.
             */
            public static final int DEP$$_$fontMetrics = 0;
            public static final int DEP$_$a6$_$height = 15;
            public static final int DEP$$_$text = 1;
            public static final int DEP$_$46$_$top = 11;
            public static final int DEP$_$76$_$bottom = 14;
            public static final int DEP$_$36$_$height = 9;
            public static final int DEP$_$26$_$layoutBounds = 6;
            public static final int DEP$$_$padding = 7;
            public static final int DEP$_$66$_$top = 13;
            public static final int DEP$_$c6$_$bottom = 17;
            public static final int DEP$$_$textRegion = 2;
            public static final int DEP$_$06$_$lineHeight = 3;
            public static final int DEP$_$16$_$lines = 5;
            public static final int DEP$$_$height = 10;
            public static final int DEP$_$b6$_$top = 16;
            public static final int DEP$$_$textBox = 4;
            public static final int DEP$_$56$_$padding = 8;
            public static final int DEP$_$46$_$bottom = 12;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private FontMetrics get$_$06() {
                return null;
            }

            private void invalidate$_$06(int phase) {}

            private void onReplace$_$06(FontMetrics oldValue, FontMetrics newValue) {}

            public float get$Local$368$$unitIncrement$ol$9() {
                return 0.0F;
            }

            public void invalidate$Local$368$$unitIncrement$ol$9(int phase) {}

            private TextBox get$_$16() {
                return null;
            }

            private void invalidate$_$16(int phase) {}

            private void onReplace$_$16(TextBox oldValue, TextBox newValue) {}

            public float get$Local$368$$blockIncrement$ol$10() {
                return 0.0F;
            }

            public void invalidate$Local$368$$blockIncrement$ol$10(int phase) {}

            private Text get$_$26() {
                return null;
            }

            private void invalidate$_$26(int phase) {}

            private void onReplace$_$26(Text oldValue, Text newValue) {}

            private Bounds get$_$36() {
                return null;
            }

            private void invalidate$_$36(int phase) {}

            private void onReplace$_$36(Bounds oldValue, Bounds newValue) {}

            private Insets get$_$46() {
                return null;
            }

            private void invalidate$_$46(int phase) {}

            private void onReplace$_$46(Insets oldValue, Insets newValue) {}

            private Region get$_$56() {
                return null;
            }

            private void invalidate$_$56(int phase) {}

            private void onReplace$_$56(Region oldValue, Region newValue) {}

            private Insets get$_$66() {
                return null;
            }

            private void invalidate$_$66(int phase) {}

            private void onReplace$_$66(Insets oldValue, Insets newValue) {}

            private Insets get$_$76() {
                return null;
            }

            private void invalidate$_$76(int phase) {}

            private void onReplace$_$76(Insets oldValue, Insets newValue) {}

            private float get$_$86() {
                return 0.0F;
            }

            private void invalidate$_$86(int phase) {}

            private float get$_$96() {
                return 0.0F;
            }

            private void invalidate$_$96(int phase) {}

            public float get$Local$368$$max$ol$11() {
                return 0.0F;
            }

            public void invalidate$Local$368$$max$ol$11(int phase) {}

            private Bounds get$_$a6() {
                return null;
            }

            private void invalidate$_$a6(int phase) {}

            private void onReplace$_$a6(Bounds oldValue, Bounds newValue) {}

            private Insets get$_$b6() {
                return null;
            }

            private void invalidate$_$b6(int phase) {}

            private void onReplace$_$b6(Insets oldValue, Insets newValue) {}

            private Insets get$_$c6() {
                return null;
            }

            private void invalidate$_$c6(int phase) {}

            private void onReplace$_$c6(Insets oldValue, Insets newValue) {}

            public boolean get$Local$368$$visible$ol$12() {
                return false;
            }

            public void invalidate$Local$368$$visible$ol$12(int phase) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            /**
             * initialize$ runs only after this(false) has returned, so every field initializer has
             * already been applied.
             */
            public Local$368() {
                this(false);
                initialize$(false);
            }

            /**
             * The VFLG$ initializers above run right after super returns, before this constructor
             * ends.
             */
            public Local$368(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$367() {
                // Scroll bar whose increments, maximum and visibility are bound.
                @ScriptPrivate
                final class ScrollBar$ObjLit$48 extends ScrollBar implements FXObject {
                    private static int DCNT$;
                    /**
                     * There is one DEP$ entry for each of the four properties whose flags the
                     * constructor rewrites. Binding another property needs both an entry here and
                     * a mask line there.
                     */
                    public static int DEP$$_$$visible$ol$12;
                    public static int DEP$$_$$blockIncrement$ol$10;
                    public static int DEP$$_$$max$ol$11;
                    public static int DEP$$_$$unitIncrement$ol$9;

                    public float get$unitIncrement() {
                        return 0.0F;
                    }

                    public float set$unitIncrement(float value) {
                        return 0.0F;
                    }

                    public float get$blockIncrement() {
                        return 0.0F;
                    }

                    public float set$blockIncrement(float value) {
                        return 0.0F;
                    }

                    public float get$max() {
                        return 0.0F;
                    }

                    public float set$max(float value) {
                        return 0.0F;
                    }

                    public boolean get$visible() {
                        return false;
                    }

                    public boolean set$visible(boolean value) {
                        return false;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public ScrollBar$ObjLit$48() {
                        this(false);
                        initialize$(false);
                    }

                    public ScrollBar$ObjLit$48(boolean dummy) {
                        // This runs after ScrollBar's constructor, so the writes below replace
                        // whatever flag values ScrollBar set, except for bit 0x40.
                        super(dummy);
                        DCNT$();
                        // & binds tighter than |, so this is (flag & 0x40) | 0x301. For example,
                        // 0x7FF becomes 0x341 and 0 becomes 0x301. Every bit except 0x40 is
                        // cleared before the pattern is set.
                        VFLG$unitIncrement = (short) (VFLG$unitIncrement & 0x40 | 0x301);
                        VFLG$blockIncrement = (short) (VFLG$blockIncrement & 0x40 | 0x301);
                        VFLG$max = (short) (VFLG$max & 0x40 | 0x301);
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                    }
                }
            }
        }
    }

    private boolean get$scrollVisible() {
        return false;
    }

    private void invalidate$scrollVisible(int phase) {}

    private void onReplace$scrollVisible(boolean oldValue, boolean newValue) {}

    private float get$scrollValue() {
        return 0.0F;
    }

    private void invalidate$scrollValue(int phase) {}

    private void onReplace$scrollValue(float oldValue, float newValue) {}

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return null;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * initialize$ is passed true here, where the local helper classes pass false. It runs only
     * after this(false) has applied all field initializers and flag masks.
     */
    public TextBoxSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Field initializers such as VFLG$textBox = 769 run after super(dummy) and before the
     * statements below.
     */
    public TextBoxSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // This keeps bit 0x40 of the inherited behavior flag and sets only bit 0x1. For example,
        // 0x341 becomes 0x41 and 0x300 becomes 0x1.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    public void postInit$() {}

    @Protected
    public void updateCaretOff() {}

    @Protected
    public Text createTextNode() {
        // Holds the bound values used by the text node object literal.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$370 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slots 0 to 20 follow declaration order, one per field below, and each is matched by
             * a same-suffix VFLG$ field. The next free slot is 21.
             */
            public static final int VOFF$Local$370$$x$ol$13 = 0;
            public static final int VOFF$_$d6 = 1;
            public static final int VOFF$_$e6 = 2;
            public static final int VOFF$_$f6 = 3;
            public static final int VOFF$Local$370$$y$ol$14 = 4;
            public static final int VOFF$_$g6 = 5;
            public static final int VOFF$Local$370$$fill$ol$15 = 6;
            public static final int VOFF$Local$370$$font$ol$16 = 7;
            public static final int VOFF$Local$370$$content$ol$17 = 8;
            public static final int VOFF$Local$370$$layoutX$ol$18 = 9;
            public static final int VOFF$Local$370$$layoutY$ol$19 = 10;
            public static final int VOFF$_$h6 = 11;
            public static final int VOFF$_$i6 = 12;
            public static final int VOFF$Local$370$$wrappingWidth$ol$20 = 13;
            public static final int VOFF$_$j6 = 14;
            public static final int VOFF$_$k6 = 15;
            public static final int VOFF$Local$370$$impl_selectionStart$ol$21 = 16;
            public static final int VOFF$_$l6 = 17;
            public static final int VOFF$_$m6 = 18;
            public static final int VOFF$Local$370$$impl_selectionEnd$ol$22 = 19;
            public static final int VOFF$Local$370$$impl_selectionFill$ol$23 = 20;
            /**
             * All 21 variables start at 781 (0x30D), the same value the scroll bar helper uses.
             */
            public short VFLG$Local$370$$x$ol$13 = 781;
            private short VFLG$_$d6 = 781;
            private short VFLG$_$e6 = 781;
            private short VFLG$_$f6 = 781;
            public short VFLG$Local$370$$y$ol$14 = 781;
            private short VFLG$_$g6 = 781;
            public short VFLG$Local$370$$fill$ol$15 = 781;
            public short VFLG$Local$370$$font$ol$16 = 781;
            public short VFLG$Local$370$$content$ol$17 = 781;
            public short VFLG$Local$370$$layoutX$ol$18 = 781;
            public short VFLG$Local$370$$layoutY$ol$19 = 781;
            private short VFLG$_$h6 = 781;
            private short VFLG$_$i6 = 781;
            public short VFLG$Local$370$$wrappingWidth$ol$20 = 781;
            private short VFLG$_$j6 = 781;
            private short VFLG$_$k6 = 781;
            public short VFLG$Local$370$$impl_selectionStart$ol$21 = 781;
            private short VFLG$_$l6 = 781;
            private short VFLG$_$m6 = 781;
            public short VFLG$Local$370$$impl_selectionEnd$ol$22 = 781;
            public short VFLG$Local$370$$impl_selectionFill$ol$23 = 781;
            @ScriptPrivate
            @SourceName("$x$ol$13")
            public float $Local$370$$x$ol$13;
            @ScriptPrivate
            @SourceName("_$d6")
            private FontMetrics $_$d6;
            @ScriptPrivate
            @SourceName("_$e6")
            private Region $_$e6;
            @ScriptPrivate
            @SourceName("_$f6")
            private Insets $_$f6;
            @ScriptPrivate
            @SourceName("$y$ol$14")
            public float $Local$370$$y$ol$14;
            @ScriptPrivate
            @SourceName("_$g6")
            private TextInputControl $_$g6;
            @ScriptPrivate
            @SourceName("$fill$ol$15")
            public Paint $Local$370$$fill$ol$15;
            @ScriptPrivate
            @SourceName("$font$ol$16")
            public Font $Local$370$$font$ol$16;
            /**
             * This is the only value field in the class given an initializer, so content reads as
             * an empty string rather than null before it is assigned.
             */
            @ScriptPrivate
            @SourceName("$content$ol$17")
            public String $Local$370$$content$ol$17 = "";
            @ScriptPrivate
            @SourceName("$layoutX$ol$18")
            public float $Local$370$$layoutX$ol$18;
            @ScriptPrivate
            @SourceName("$layoutY$ol$19")
            public float $Local$370$$layoutY$ol$19;
            @ScriptPrivate
            @SourceName("_$h6")
            private Insets $_$h6;
            @ScriptPrivate
            @SourceName("_$i6")
            private Insets $_$i6;
            @ScriptPrivate
            @SourceName("$wrappingWidth$ol$20")
            public float $Local$370$$wrappingWidth$ol$20;
            @ScriptPrivate
            @SourceName("_$j6")
            private int $_$j6;
            @ScriptPrivate
            @SourceName("_$k6")
            private int $_$k6;
            @ScriptPrivate
            @SourceName("$impl_selectionStart$ol$21")
            public int $Local$370$$impl_selectionStart$ol$21;
            @ScriptPrivate
            @SourceName("_$l6")
            private int $_$l6;
            @ScriptPrivate
            @SourceName("_$m6")
            private int $_$m6;
            @ScriptPrivate
            @SourceName("$impl_selectionEnd$ol$22")
            public int $Local$370$$impl_selectionEnd$ol$22;
            @ScriptPrivate
            @SourceName("$impl_selectionFill$ol$23")
            public Paint $Local$370$$impl_selectionFill$ol$23;
            private static int DCNT$;
            /**
             * The DEP numbers 0 to 21 each occur once, listed out of order. A new dependency takes
             * 22.
             */
            public static final int DEP$$_$fontMetrics = 1;
            public static final int DEP$$_$textTranslateX = 7;
            public static final int DEP$_$e6$_$width = 11;
            public static final int DEP$_$i6$_$right = 21;
            public static final int DEP$_$h6$_$left = 20;
            public static final int DEP$_$g6$_$promptText = 15;
            public static final int DEP$$_$textInputControl = 3;
            public static final int DEP$_$f6$_$top = 13;
            public static final int DEP$$_$textFill = 5;
            public static final int DEP$$_$font = 6;
            public static final int DEP$$_$textTranslateY = 8;
            public static final int DEP$_$e6$_$padding = 10;
            public static final int DEP$_$g6$_$focused = 18;
            public static final int DEP$$_$highlightTextFill = 9;
            public static final int DEP$_$g6$_$dot = 16;
            public static final int DEP$$_$textLeft = 0;
            public static final int DEP$$_$multiline = 19;
            public static final int DEP$$_$textRegion = 2;
            public static final int DEP$_$g6$_$mark = 17;
            public static final int DEP$_$g6$_$rawText = 14;
            public static final int DEP$_$d6$_$maxAscent = 12;
            public static final int DEP$$_$promptTextFill = 4;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public float get$Local$370$$x$ol$13() {
                return 0.0F;
            }

            public void invalidate$Local$370$$x$ol$13(int phase) {}

            private FontMetrics get$_$d6() {
                return null;
            }

            private void invalidate$_$d6(int phase) {}

            private void onReplace$_$d6(FontMetrics oldValue, FontMetrics newValue) {}

            private Region get$_$e6() {
                return null;
            }

            private void invalidate$_$e6(int phase) {}

            private void onReplace$_$e6(Region oldValue, Region newValue) {}

            private Insets get$_$f6() {
                return null;
            }

            private void invalidate$_$f6(int phase) {}

            private void onReplace$_$f6(Insets oldValue, Insets newValue) {}

            public float get$Local$370$$y$ol$14() {
                return 0.0F;
            }

            public void invalidate$Local$370$$y$ol$14(int phase) {}

            private TextInputControl get$_$g6() {
                return null;
            }

            private void invalidate$_$g6(int phase) {}

            private void onReplace$_$g6(TextInputControl oldValue, TextInputControl newValue) {}

            public Paint get$Local$370$$fill$ol$15() {
                return null;
            }

            public void invalidate$Local$370$$fill$ol$15(int phase) {}

            public Font get$Local$370$$font$ol$16() {
                return null;
            }

            public void invalidate$Local$370$$font$ol$16(int phase) {}

            public String get$Local$370$$content$ol$17() {
                return null;
            }

            public void invalidate$Local$370$$content$ol$17(int phase) {}

            public float get$Local$370$$layoutX$ol$18() {
                return 0.0F;
            }

            public void invalidate$Local$370$$layoutX$ol$18(int phase) {}

            public float get$Local$370$$layoutY$ol$19() {
                return 0.0F;
            }

            public void invalidate$Local$370$$layoutY$ol$19(int phase) {}

            private Insets get$_$h6() {
                return null;
            }

            private void invalidate$_$h6(int phase) {}

            private void onReplace$_$h6(Insets oldValue, Insets newValue) {}

            private Insets get$_$i6() {
                return null;
            }

            private void invalidate$_$i6(int phase) {}

            private void onReplace$_$i6(Insets oldValue, Insets newValue) {}

            public float get$Local$370$$wrappingWidth$ol$20() {
                return 0.0F;
            }

            public void invalidate$Local$370$$wrappingWidth$ol$20(int phase) {}

            private int get$_$j6() {
                return 0;
            }

            private void invalidate$_$j6(int phase) {}

            private int get$_$k6() {
                return 0;
            }

            private void invalidate$_$k6(int phase) {}

            public int get$Local$370$$impl_selectionStart$ol$21() {
                return 0;
            }

            public void invalidate$Local$370$$impl_selectionStart$ol$21(int phase) {}

            private int get$_$l6() {
                return 0;
            }

            private void invalidate$_$l6(int phase) {}

            private int get$_$m6() {
                return 0;
            }

            private void invalidate$_$m6(int phase) {}

            public int get$Local$370$$impl_selectionEnd$ol$22() {
                return 0;
            }

            public void invalidate$Local$370$$impl_selectionEnd$ol$22(int phase) {}

            public Paint get$Local$370$$impl_selectionFill$ol$23() {
                return null;
            }

            public void invalidate$Local$370$$impl_selectionFill$ol$23(int phase) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            /**
             * As in the other helper, initialize$ follows this(false), so all flag initializers
             * have been applied first.
             */
            public Local$370() {
                this(false);
                initialize$(false);
            }

            public Local$370(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Text doit$$369() {
                // Text node whose position, paint, font, content and selection are bound.
                @ScriptPrivate
                final class Text$ObjLit$49 extends Text implements FXObject {
                    private static int DCNT$;
                    /**
                     * There are eleven DEP$ entries here, one for each property the constructor
                     * rewrites: x, y, fill, font, content, layoutX, layoutY, wrappingWidth and the
                     * three selection properties.
                     */
                    public static int DEP$$_$$y$ol$14;
                    public static int DEP$$_$$x$ol$13;
                    public static int DEP$$_$$layoutY$ol$19;
                    public static int DEP$$_$$font$ol$16;
                    public static int DEP$$_$$fill$ol$15;
                    public static int DEP$$_$$content$ol$17;
                    public static int DEP$$_$$impl_selectionStart$ol$21;
                    public static int DEP$$_$$impl_selectionFill$ol$23;
                    public static int DEP$$_$$impl_selectionEnd$ol$22;
                    public static int DEP$$_$$wrappingWidth$ol$20;
                    public static int DEP$$_$$layoutX$ol$18;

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

                    public Paint get$fill() {
                        return null;
                    }

                    public Paint set$fill(Paint value) {
                        return null;
                    }

                    public Font get$font() {
                        return null;
                    }

                    public Font set$font(Font value) {
                        return null;
                    }

                    public String get$content() {
                        return null;
                    }

                    public String set$content(String value) {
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

                    public float get$wrappingWidth() {
                        return 0.0F;
                    }

                    public float set$wrappingWidth(float value) {
                        return 0.0F;
                    }

                    public int get$impl_selectionStart() {
                        return 0;
                    }

                    public int set$impl_selectionStart(int value) {
                        return 0;
                    }

                    public int get$impl_selectionEnd() {
                        return 0;
                    }

                    public int set$impl_selectionEnd(int value) {
                        return 0;
                    }

                    public Paint get$impl_selectionFill() {
                        return null;
                    }

                    public Paint set$impl_selectionFill(Paint value) {
                        return null;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Text$ObjLit$49() {
                        this(false);
                        initialize$(false);
                    }

                    public Text$ObjLit$49(boolean dummy) {
                        // This runs after Text's constructor, so the masks below overwrite the
                        // flags Text set, keeping only bit 0x40.
                        super(dummy);
                        DCNT$();
                        // Each line computes (flag & 0x40) | 0x301. A flag holding 0x41 ends as
                        // 0x341, and one holding 0x3 ends as 0x301.
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                        VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                        VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                        VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & 0x40 | 0x301);
                        VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & 0x40 | 0x301);
                        VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & 0x40 | 0x301);
                        VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & 0x40 | 0x301);
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Protected
    public float getMinHeight() {
        return 0.0F;
    }

    @Protected
    public Priority getHGrow() {
        return null;
    }

    @Protected
    public Priority getVGrow() {
        return null;
    }

    @Protected
    public Priority getHShrink() {
        return null;
    }

    @Protected
    public Priority getVShrink() {
        return null;
    }

    @Protected
    public boolean getHFill() {
        return false;
    }

    @Protected
    public boolean getVFill() {
        return false;
    }

    @Protected
    public void doLayout() {}

    @Public
    public void previousLine() {}

    @Public
    public void nextLine() {}

    @Public
    public void selectPreviousLine() {}

    @Public
    public void selectNextLine() {}

    @Public
    public void previousPage() {}

    @Public
    public void nextPage() {}

    @Public
    public void lineStart() {}

    @Public
    public void lineEnd() {}

    @Public
    public void selectLineStart() {}

    @Public
    public void selectLineEnd() {}

    @Public
    public void scrollText(boolean forward) {}

    /**
     * Each GETMAP$ method corresponds to the MAP$ field with the same suffix declared near the top
     * of the class.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior() {
        return null;
    }

    public static short[] GETMAP$ScrollBar$ObjLit$48() {
        return null;
    }

    public static short[] GETMAP$Text$ObjLit$49() {
        return null;
    }

    public static short[] GETMAP$javafx$geometry$Point2D() {
        return null;
    }
}
