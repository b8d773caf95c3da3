package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.PasswordBoxBehavior;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.tk.FontMetrics;

import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.scene.control.Behavior;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

@Public
public class PasswordBoxSkin extends TextInputControlSkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$passwordBox;
    /**
     * 769 is 0x301, the same bits that the Text overrides in createTextNode set with 0x301.
     */
    public short VFLG$passwordBox = 769;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("passwordBox")
    public PasswordBox $passwordBox;
    private static int FCNT$;
    /**
     * There is one static short map for each class referred to here. The GETMAP$ method of the
     * same suffix at the end of the class returns it.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$PasswordBoxBehavior;
    static short[] MAP$Text$ObjLit$18;
    static short[] MAP$javafx$geometry$Point2D;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(final int phase) {
    }

    public PasswordBox get$passwordBox() {
        return null;
    }

    public PasswordBox set$passwordBox(PasswordBox passwordBox$newValue) {
        return null;
    }

    public void invalidate$passwordBox(final int phase) {
    }

    public void onReplace$passwordBox(PasswordBox oldValue, PasswordBox newValue) {
    }

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(final Behavior newValue) {
        return null;
    }

    public void applyDefaults$(final int varNum) {
    }

    public Object invoke$(final int number, final Object arg1, Object arg2, Object[] rest) {
        return null;
    }

    public static int FCNT$() {
        return 0;
    }

    public Object get$(final int varNum) {
        return null;
    }

    public void set$(final int varNum, final Object value) {
    }

    public void invalidate$(final int varNum, final int begin, final int end, final int inserted, final int phase) {
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        return 0;
    }

    /**
     * Only the no-arg constructor calls initialize$. The boolean constructor just chains up, so a
     * subclass such as PasswordBoxTVSkin finishes its own constructor body before initialize$
     * runs, once, at the very end.
     */
    public PasswordBoxSkin() {
        this(false);
        initialize$(true);
    }
    public PasswordBoxSkin(final boolean $dummy) {
        super($dummy);
        VCNT$();
        FCNT$();
        // & binds tighter than |, so this keeps only bit 0x40 of the old flag and then sets bit
        // 0x01. For example, 0x0341 becomes 0x0041 and 0x0300 becomes 0x0001.
        VFLG$behavior = (short)((1) | VFLG$behavior & 64);
    }

    /**
     * Builds the text node from two local classes: a holder of references and overridden values,
     * and a Text subclass that overrides nine of its variables.
     */
    @Protected
    public  Text createTextNode()
    {
        // Holds references to the font metrics, region, padding, control and behavior, plus one
        // field for each Text variable overridden in doit$$203. The selection start and end each
        // carry four term fields of their own.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$204 extends FXBase implements FXObject
{
private static int VCNT$;
/**
 * Offsets run from 0 through 21 in the same order as the VFLG fields and the backing fields below.
 * Inserting a variable shifts every later offset, so all of these constants would need
 * renumbering.
 */
public static final int VOFF$Local$204$$x$ol$8 = 0;
public static final int VOFF$metricsRef = 1;
public static final int VOFF$regionRef = 2;
public static final int VOFF$paddingRef = 3;
public static final int VOFF$Local$204$$y$ol$9 = 4;
public static final int VOFF$controlRef = 5;
public static final int VOFF$Local$204$$fill$ol$10 = 6;
public static final int VOFF$Local$204$$font$ol$11 = 7;
public static final int VOFF$behaviorRef = 8;
public static final int VOFF$Local$204$$content$ol$12 = 9;
public static final int VOFF$Local$204$$layoutX$ol$13 = 10;
public static final int VOFF$startTerm1 = 11;
public static final int VOFF$startTerm2 = 12;
public static final int VOFF$startTerm3 = 13;
public static final int VOFF$startTerm4 = 14;
public static final int VOFF$Local$204$$impl_selectionStart$ol$14 = 15;
public static final int VOFF$endTerm1 = 16;
public static final int VOFF$endTerm2 = 17;
public static final int VOFF$endTerm3 = 18;
public static final int VOFF$endTerm4 = 19;
public static final int VOFF$Local$204$$impl_selectionEnd$ol$15 = 20;
public static final int VOFF$Local$204$$impl_selectionFill$ol$16 = 21;
public short VFLG$Local$204$$x$ol$8 = 781;
private short VFLG$metricsRef = 781;
private short VFLG$regionRef = 781;
private short VFLG$paddingRef = 781;
public short VFLG$Local$204$$y$ol$9 = 781;
private short VFLG$controlRef = 781;
public short VFLG$Local$204$$fill$ol$10 = 781;
public short VFLG$Local$204$$font$ol$11 = 781;
private short VFLG$behaviorRef = 781;
public short VFLG$Local$204$$content$ol$12 = 781;
public short VFLG$Local$204$$layoutX$ol$13 = 781;
private short VFLG$startTerm1 = 781;
private short VFLG$startTerm2 = 781;
private short VFLG$startTerm3 = 781;
private short VFLG$startTerm4 = 781;
public short VFLG$Local$204$$impl_selectionStart$ol$14 = 781;
private short VFLG$endTerm1 = 781;
private short VFLG$endTerm2 = 781;
private short VFLG$endTerm3 = 781;
private short VFLG$endTerm4 = 781;
public short VFLG$Local$204$$impl_selectionEnd$ol$15 = 781;
public short VFLG$Local$204$$impl_selectionFill$ol$16 = 781;

@ScriptPrivate
@SourceName("$x$ol$8")
public float $Local$204$$x$ol$8;

@ScriptPrivate
@SourceName("_$k3")
private FontMetrics $metricsRef;

@ScriptPrivate
@SourceName("_$l3")
private Region $regionRef;

@ScriptPrivate
@SourceName("_$m3")
private Insets $paddingRef;

@ScriptPrivate
@SourceName("$y$ol$9")
public float $Local$204$$y$ol$9;

@ScriptPrivate
@SourceName("_$n3")
private TextInputControl $controlRef;

@ScriptPrivate
@SourceName("$fill$ol$10")
public Paint $Local$204$$fill$ol$10;

@ScriptPrivate
@SourceName("$font$ol$11")
public Font $Local$204$$font$ol$11;

@ScriptPrivate
@SourceName("_$o3")
private PasswordBoxBehavior $behaviorRef;

@ScriptPrivate
@SourceName("$content$ol$12")
public String $Local$204$$content$ol$12 = "";

@ScriptPrivate
@SourceName("$layoutX$ol$13")
public float $Local$204$$layoutX$ol$13;

@ScriptPrivate
@SourceName("_$p3")
private int $startTerm1;

@ScriptPrivate
@SourceName("_$q3")
private int $startTerm2;

@ScriptPrivate
@SourceName("_$r3")
private int $startTerm3;

@ScriptPrivate
@SourceName("_$s3")
private int $startTerm4;

@ScriptPrivate
@SourceName("$impl_selectionStart$ol$14")
public int $Local$204$$impl_selectionStart$ol$14;

@ScriptPrivate
@SourceName("_$t3")
private int $endTerm1;

@ScriptPrivate
@SourceName("_$u3")
private int $endTerm2;

@ScriptPrivate
@SourceName("_$v3")
private int $endTerm3;

@ScriptPrivate
@SourceName("_$w3")
private int $endTerm4;

@ScriptPrivate
@SourceName("$impl_selectionEnd$ol$15")
public int $Local$204$$impl_selectionEnd$ol$15;

@ScriptPrivate
@SourceName("$impl_selectionFill$ol$16")
public Paint $Local$204$$impl_selectionFill$ol$16;

private static int DCNT$;
/**
 * Dependency numbers are distinct and fill 0 through 18 without gaps, though they are listed out
 * of numeric order. A new dependency would take 19.
 */
public static final int DEP$$_$fontMetrics = 1;
public static final int DEP$$_$textTranslateX = 7;
public static final int DEP$behaviorRef$displayString = 18;
public static final int DEP$$_$textInputControl = 3;
public static final int DEP$metricsRef$maxAscent = 10;
public static final int DEP$controlRef$focused = 16;
public static final int DEP$$_$textFill = 5;
public static final int DEP$$_$font = 6;
public static final int DEP$$_$highlightTextFill = 8;
public static final int DEP$$_$textLeft = 0;
public static final int DEP$paddingRef$top = 11;
public static final int DEP$$_$behavior = 17;
public static final int DEP$controlRef$promptText = 13;
public static final int DEP$$_$textRegion = 2;
public static final int DEP$regionRef$padding = 9;
public static final int DEP$controlRef$dot = 14;
public static final int DEP$controlRef$rawText = 12;
public static final int DEP$controlRef$mark = 15;
public static final int DEP$$_$promptTextFill = 4;

public static int VCNT$()
{
return 0;
}
public int count$()
{
return 0;
}

public  float get$Local$204$$x$ol$8() {
    return 0.0F;
}

public void invalidate$Local$204$$x$ol$8(final int phase) {
}

private FontMetrics get$metricsRef() {
    return null;
}

private void invalidate$metricsRef(final int phase) {
}

private void onReplace$metricsRef(FontMetrics oldValue, FontMetrics newValue) {
}

private  Region get$regionRef() {
    return null;
}

private void invalidate$regionRef(final int phase) {
}

private void onReplace$regionRef(Region oldRegion, Region newRegion) {
}

private  Insets get$paddingRef() {
    return null;
}

private void invalidate$paddingRef(final int phase) {
}

private void onReplace$paddingRef(Insets oldPadding, Insets newPadding) {
}

public  float get$Local$204$$y$ol$9() {
    return 0.0F;
}

public void invalidate$Local$204$$y$ol$9(final int phase) {
}

private  TextInputControl get$controlRef() {
    return null;
}

private void invalidate$controlRef(final int phase) {
}

private void onReplace$controlRef(TextInputControl oldValue, TextInputControl newValue) {
}

public  Paint get$Local$204$$fill$ol$10() {
    return null;
}

public void invalidate$Local$204$$fill$ol$10(final int phase) {
}

public  Font get$Local$204$$font$ol$11() {
    return null;
}

public void invalidate$Local$204$$font$ol$11(final int phase) {
}

private  PasswordBoxBehavior get$behaviorRef() {
    return null;
}

private void invalidate$behaviorRef(final int phase) {
}

private void onReplace$behaviorRef(PasswordBoxBehavior oldValue, PasswordBoxBehavior newValue) {
}

public  String get$Local$204$$content$ol$12() {
    return null;
}

public void invalidate$Local$204$$content$ol$12(final int phase) {
}

public  float get$Local$204$$layoutX$ol$13() {
    return 0.0F;
}

public void invalidate$Local$204$$layoutX$ol$13(final int phase) {
}

private int get$startTerm1() {
    return 0;
}

private void invalidate$startTerm1(final int phase) {
}

private int get$startTerm2() {
    return 0;
}

private void invalidate$startTerm2(final int phase) {
}

private int get$startTerm3() {
    return 0;
}

private void invalidate$startTerm3(final int phase) {
}

private int get$startTerm4() {
    return 0;
}

private void invalidate$startTerm4(final int phase) {
}

public  int get$Local$204$$impl_selectionStart$ol$14() {
    return 0;
}

public void invalidate$Local$204$$impl_selectionStart$ol$14(final int phase) {
}

private int get$endTerm1() {
    return 0;
}

private void invalidate$endTerm1(final int phase) {
}

private int get$endTerm2() {
    return 0;
}

private void invalidate$endTerm2(final int phase) {
}

private int get$endTerm3() {
    return 0;
}

private void invalidate$endTerm3(final int phase) {
}

private int get$endTerm4() {
    return 0;
}

private void invalidate$endTerm4(final int phase) {
}

public  int get$Local$204$$impl_selectionEnd$ol$15() {
    return 0;
}

public void invalidate$Local$204$$impl_selectionEnd$ol$15(final int phase) {
}

public  Paint get$Local$204$$impl_selectionFill$ol$16() {
    return null;
}

public void invalidate$Local$204$$impl_selectionFill$ol$16(final int phase) {
}

public  void initVars$() {
}

public static int DCNT$() {
    return 0;
}

public boolean update$(FXObject src, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
    return false;
}

public Object get$(final int varNum) {
    return null;
}

public void set$(final int varNum, final Object value) {
}

public void invalidate$(final int varNum, final int begin, final int end, final int inserted, final int phase) {
}

public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
    return 0;
}

/**
 * Unlike the skin constructors, this one calls initialize$(false).
 */
public Local$204() {
    this(false);
    initialize$(false);
}

public Local$204(final boolean $dummy) {
    super($dummy);
}

/**
 * Declares the Text literal. Each overridden variable gets a getter, a setter and a DEP$$_$$ slot
 * named after the matching Local$204 field.
 */
@ScriptPrivate
public Text doit$$203() {
    @ScriptPrivate
    final class Text$ObjLit$18 extends Text implements FXObject {
        private static int DCNT$;
        /**
         * Unlike the final dependency numbers in Local$204, these slots are not final and have no
         * initializer in their declarations.
         */
        public static int DEP$$_$$layoutX$ol$13;
        public static int DEP$$_$$x$ol$8;
        public static int DEP$$_$$impl_selectionFill$ol$16;
        public static int DEP$$_$$impl_selectionEnd$ol$15;
        public static int DEP$$_$$content$ol$12;
        public static int DEP$$_$$y$ol$9;
        public static int DEP$$_$$fill$ol$10;
        public static int DEP$$_$$impl_selectionStart$ol$14;
        public static int DEP$$_$$font$ol$11;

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

        public void applyDefaults$(final int varNum) {
        }

        public void initVars$() {
        }

        public static int DCNT$() {
            return 0;
        }

        public boolean update$(FXObject src, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
            return false;
        }

        public Text$ObjLit$18() {
            this(false);
            initialize$(false);
        }

        public Text$ObjLit$18(final boolean $dummy) {
            super($dummy);
            DCNT$();
            // every overridden variable is marked as bound
            VFLG$x = (short)(VFLG$x & 0x40 | 0x301);
            // As with x above, only bit 0x40 survives and 0x301 is set. An old flag of 0x0040
            // becomes 0x0341, and 0x000C becomes 0x0301.
            VFLG$y = (short)(VFLG$y & 0x40 | 0x301);
            VFLG$fill = (short)(VFLG$fill & 0x40 | 0x301);
            VFLG$font = (short)(VFLG$font & 0x40 | 0x301);
            VFLG$content = (short)(VFLG$content & 0x40 | 0x301);
            VFLG$layoutX = (short)(VFLG$layoutX & 0x40 | 0x301);
            VFLG$impl_selectionStart = (short)(VFLG$impl_selectionStart & 0x40 | 0x301);
            VFLG$impl_selectionEnd = (short)(VFLG$impl_selectionEnd & 0x40 | 0x301);
            VFLG$impl_selectionFill = (short)(VFLG$impl_selectionFill & 0x40 | 0x301);
        }
    }
    return null;
}
        }
        return null;
    }

    @Protected
    public int translateCaretPosition(final int i) {
        return 0;
    }

    @Protected
    public Point2D translateCaretPosition(final Point2D point) {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$PasswordBoxBehavior() {
        return null;
    }

    public static short[] GETMAP$Text$ObjLit$18() {
        return null;
    }

    public static short[] GETMAP$javafx$geometry$Point2D() {
        return null;
    }
}
