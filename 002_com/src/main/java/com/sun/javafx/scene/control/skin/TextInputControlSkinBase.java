package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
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
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.javafx.tk.Toolkit;
import com.sun.stylesheet.css.Key;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TextInputControl;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    // Slot offsets of this class's variables, assigned lazily in VCNT$()
    private static int VCNT$ = -1;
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
    // Per-variable state flags (binding, validity, initialization)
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
    @ScriptPrivate
    @SourceName("imlength")
    private int $imlength;
    @ScriptPrivate
    @SourceName("_$S3")
    private Insets $_$S3;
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
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$20")
    public Text $$rec$20;
    // Dependency slots on variables of other objects
    private static int DCNT$ = -1;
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
    private static int FCNT$ = -1;
    static short[] MAP$com$sun$javafx$scene$layout$Region;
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
     * Field initializers run in textual order, so $impl_CSS_KEYS is already set when this script
     * object is created and then initialized by the static block.
     */
    public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$ = new TextInputControlSkinBase$Script(false);

    static {
        $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.applyDefaults$();
    }

    /**
     * Slot offsets are the last 40 slots after those of SkinBase, so the order below must match
     * the variable list and the count must change when a variable is added. With SkinBase.VCNT$()
     * returning 100, count is 140, VOFF$_$B3 is 100 and VOFF$$rec$20 is 139. The -1 sentinel means
     * the offsets are computed on the first call only.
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

    public int count$() {
        return VCNT$();
    }

    /**
     * Only acts when every state bit now set on control is also in phase; otherwise the call
     * returns and nothing downstream is touched. textInputControl is derived from control, so it
     * is invalidated here with bits 0x22 removed from phase, the same mask every invalidate$ in
     * this class applies before passing a phase on.
     */
    public void invalidate$control(int phase) {
        int state = VFLG$control & 7;
        if ((state & phase) == state) {
            super.invalidate$control(phase);
            invalidate$textInputControl(phase & ~0x22);
        }
    }

    // Theme bound to Theme.getTheme()
    private Theme get$_$B3() {
        // Same lazy pattern as every bound getter here. If the check after evaluation matches, the
        // fresh value is returned without being stored and the old flags are put back, so
        // onReplace$_$B3 is not called.
        if ((VFLG$_$B3 & 0x18) == 0) {
            VFLG$_$B3 |= 0x400;
        } else if ((VFLG$_$B3 & 0x104) == 260) {
            short oldFlags = VFLG$_$B3;
            VFLG$_$B3 = (short) (VFLG$_$B3 & ~0x18 | 0);
            Theme newTheme;
            try {
                newTheme = Theme.getTheme();
            } catch (RuntimeException e) {
                // A failure in Theme.getTheme() goes to ErrorHandler and yields null. The font
                // then falls back to null too when the control has no font of its own.
                ErrorHandler.bindException(e);
                newTheme = null;
            }
            VFLG$_$B3 |= 0x200;
            if ((VFLG$_$B3 & 5) == 4) {
                VFLG$_$B3 = (short) oldFlags;
                return newTheme;
            }
            Theme oldTheme = $_$B3;
            VFLG$_$B3 = (short) (VFLG$_$B3 & ~7 | 0x19);
            // Compared by identity, so a different but equal Theme still counts as a change.
            if (oldTheme != newTheme || (oldFlags & 0x10) == 0) {
                $_$B3 = newTheme;
                onReplace$_$B3(oldTheme, newTheme);
            }
        }
        return $_$B3;
    }

    private void invalidate$_$B3(int phase) {
        int state = VFLG$_$B3 & 7;
        if ((state & phase) == state) {
            VFLG$_$B3 = (short) (VFLG$_$B3 & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$_$B3, next);
            invalidate$font(next);
        }
    }

    /**
     * Moves this object's dependence on defaultFont from the old theme to the new one, so the font
     * is recomputed when the current theme's default font changes.
     */
    private void onReplace$_$B3(Theme oldTheme, Theme newTheme) {
        int offset = Theme.VOFF$defaultFont;
        FXBase.switchDependence$(this, oldTheme, offset, newTheme, offset, DEP$_$B3$_$defaultFont);
    }

    // The control's font, or the theme's default font when the control has none
    public Font get$font() {
        if ((VFLG$font & 0x18) == 0) {
            VFLG$font |= 0x400;
        } else if ((VFLG$font & 0x104) == 260) {
            short oldFlags = VFLG$font;
            VFLG$font = (short) (VFLG$font & ~0x18 | 0);
            Font chosen;
            // Example: control font null and theme default F gives F. Control font G gives G
            // whatever the theme holds. With no control and no theme the result is null.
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

    public Font set$font(Font value) {
        // Assignment is rejected through restrictSet$ when that flag is already set on the
        // variable.
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        VFLG$font |= 0x200;
        Font oldFont = $font;
        short oldFlags = VFLG$font;
        VFLG$font |= 0x18;
        if (oldFont != value || (oldFlags & 0x10) == 0) {
            // Dependents are invalidated once with phase 97 before the store and once with 94
            // after it, so they see both phases around the new value. onReplace$font runs only
            // after both.
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
            onReplace$font(oldFont, value);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        if ((state & phase) == state) {
            // Returns without invalidating when phase has bit 8 and either input, the control or
            // the theme, is in the state that get$ treats as "return without storing".
            if ((phase & 8) == 8 && ((VFLG$textInputControl & 5) == 4 || (VFLG$_$B3 & 5) == 4)) {
                return;
            }
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$font, next);
            invalidate$_$R3(next);
            // Where flag 0x40 is set on font, the value is re-read right away instead of waiting
            // for the next get$font().
            if ((next & 8) == 8 && (VFLG$font & 0x40) == 64) {
                get$font();
            }
        }
    }

    public void onReplace$font(Font oldFont, Font newFont) {
        // The caret offset is only recomputed once the skin has a positive width. Before the first
        // layout, a font change does nothing here.
        if (get$width() > 0.0F) {
            updateCaretOff();
        }
    }

    public TextInputControl get$textInputControl() {
        if ((VFLG$textInputControl & 0x18) == 0) {
            VFLG$textInputControl |= 0x400;
        } else if ((VFLG$textInputControl & 0x104) == 260) {
            short oldFlags = VFLG$textInputControl;
            VFLG$textInputControl = (short) (VFLG$textInputControl & ~0x18 | 0);
            // A control that is not a TextInputControl makes this cast throw ClassCastException. A
            // null control gives null.
            TextInputControl newControl = (TextInputControl) get$control();
            VFLG$textInputControl |= 0x200;
            if ((VFLG$textInputControl & 5) == 4) {
                VFLG$textInputControl = (short) oldFlags;
                return newControl;
            }
            TextInputControl oldControl = $textInputControl;
            VFLG$textInputControl = (short) (VFLG$textInputControl & ~7 | 0x19);
            if (oldControl != newControl || (oldFlags & 0x10) == 0) {
                $textInputControl = newControl;
                onReplace$textInputControl(oldControl, newControl);
            }
        }
        return $textInputControl;
    }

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

    public void invalidate$textInputControl(int phase) {
        int state = VFLG$textInputControl & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            // font, the three _$C3/_$D3/_$E3 values, caretVisible and dot are all derived from the
            // control, so each is invalidated with it.
            VFLG$textInputControl = (short) (VFLG$textInputControl & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$textInputControl, next);
            invalidate$font(next);
            invalidate$_$C3(next);
            invalidate$_$D3(next);
            invalidate$_$E3(next);
            invalidate$caretVisible(next);
            invalidate$dot(next);
        }
    }

    /**
     * Moves every dependence on the control's font, dot, mark, disabled, editable and focused
     * state from the old control to the new one. Values derived from them then follow whichever
     * control is current.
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
     * Plain variable with no binding. The stored value is returned as is.
     */
    public Text get$text() {
        return $text;
    }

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

    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$text, next);
            // _$H3 and _$I3 are derived from the Text node, so they are invalidated when it
            // changes.
            invalidate$_$H3(next);
            invalidate$_$I3(next);
        }
    }

    /**
     * Moves the dependences on layoutBounds, baselineOffset, layoutY and translateY from the old
     * Text node to the new one.
     */
    public void onReplace$text(Text oldText, Text newText) {
        int boundsOffset = Node.VOFF$layoutBounds;
        FXBase.switchDependence$(this, oldText, boundsOffset, newText, boundsOffset, DEP$text$_$layoutBounds);
        // The baselineOffset slot is looked up on each instance rather than through a static
        // offset. A null side uses 0.
        FXBase.switchDependence$(this, oldText, oldText == null ? 0 : oldText.getVOFF$baselineOffset(), newText,
                newText == null ? 0 : newText.getVOFF$baselineOffset(), DEP$text$_$baselineOffset);
        int layoutYOffset = Node.VOFF$layoutY;
        FXBase.switchDependence$(this, oldText, layoutYOffset, newText, layoutYOffset, DEP$text$_$layoutY);
        int translateYOffset = Node.VOFF$translateY;
        FXBase.switchDependence$(this, oldText, translateYOffset, newText, translateYOffset, DEP$text$_$translateY);
    }

    public float get$textTranslateX() {
        return $textTranslateX;
    }

    public float set$textTranslateX(float value) {
        if ((VFLG$textTranslateX & 0x200) != 0) {
            restrictSet$(VFLG$textTranslateX);
        }
        float oldValue = $textTranslateX;
        short oldFlags = VFLG$textTranslateX;
        VFLG$textTranslateX |= 0x18;
        // Float != comparison: NaN never equals itself, so setting NaN always counts as a change.
        // 0.0 and -0.0 compare equal, so switching between them fires nothing.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$textTranslateX(97);
            $textTranslateX = value;
            invalidate$textTranslateX(94);
            onReplace$textTranslateX(oldValue, value);
        }
        VFLG$textTranslateX = (short) (VFLG$textTranslateX & ~7 | 1);
        return $textTranslateX;
    }
}
