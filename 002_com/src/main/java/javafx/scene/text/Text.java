/*
 * Turns a string, a font and layout settings into a scene-graph node that a toolkit peer draws,
 * while a lazily made TextHelper measures it. Each script variable owns a slot number (VOFF$), a
 * flag word (VFLG$), and getter, setter, invalidate and trigger methods; the generic get$, set$,
 * invalidate$ and related methods route a slot number to them. A setter notifies dependents in two
 * phases, stores the value and runs its trigger. The triggers of layout variables call
 * geometryChanged, which marks the peer dirty, invalidates baselineOffset and rebuilds the caret
 * and selection shapes; impl_updatePG later copies the state to the PGText peer.
 */
package javafx.scene.text;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGText;
import com.sun.javafx.tk.TextHelper;
import com.sun.javafx.tk.Toolkit;

import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;

/**
 * A node that draws a string in a font. (x, y) places the line the text origin names; the toolkit
 * lays the text out and measures it. The impl_ variables carry the caret and selection a text
 * input control shows: setting a caret position or a selection range gives their shapes.
 */
@Public
public class Text extends Shape implements FXObject, TextOffsets$Mixin {

    /**
     * -1 marks the slot count as not yet worked out; the first call to VCNT$() replaces it.
     */
    private static int VCNT$ = -1;

    /**
     * Slot numbers of the variables, written by VCNT$(); they hold 0 until it runs, and the static
     * initializer runs it when the class loads.
     */
    public static int VOFF$content;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$font;
    public static int VOFF$textOrigin;
    public static int VOFF$boundsType;
    public static int VOFF$wrappingWidth;
    public static int VOFF$underline;
    public static int VOFF$strikethrough;
    public static int VOFF$textAlignment;
    public static int VOFF$impl_caretPosition;
    public static int VOFF$impl_caretBias;
    public static int VOFF$impl_caretShape;
    public static int VOFF$impl_selectionStart;
    public static int VOFF$impl_selectionEnd;
    public static int VOFF$impl_selectionFill;
    public static int VOFF$impl_selectionShape;
    public static int VOFF$impl_inputMethodText;
    public static int VOFF$impl_inputMethodTextStart;
    public static int VOFF$baselineOffset;

    /**
     * The 20 variables take the slots after Shape's, in declaration order.
     */
    public static int VCNT$() {
        // Worked example: if Shape.VCNT$() returns 40, Text's count is 60, content gets slot 40
        // and baselineOffset slot 59, and the dispatch methods below see varNum - VCNT$ from -20
        // to -1 for Text's own slots.
        if (VCNT$ == -1) {
            VCNT$ = Shape.VCNT$() + 20;
            VOFF$content = VCNT$ - 20;
            VOFF$x = VCNT$ - 19;
            VOFF$y = VCNT$ - 18;
            VOFF$font = VCNT$ - 17;
            VOFF$textOrigin = VCNT$ - 16;
            VOFF$boundsType = VCNT$ - 15;
            VOFF$wrappingWidth = VCNT$ - 14;
            VOFF$underline = VCNT$ - 13;
            VOFF$strikethrough = VCNT$ - 12;
            VOFF$textAlignment = VCNT$ - 11;
            VOFF$impl_caretPosition = VCNT$ - 10;
            VOFF$impl_caretBias = VCNT$ - 9;
            VOFF$impl_caretShape = VCNT$ - 8;
            VOFF$impl_selectionStart = VCNT$ - 7;
            VOFF$impl_selectionEnd = VCNT$ - 6;
            VOFF$impl_selectionFill = VCNT$ - 5;
            VOFF$impl_selectionShape = VCNT$ - 4;
            VOFF$impl_inputMethodText = VCNT$ - 3;
            VOFF$impl_inputMethodTextStart = VCNT$ - 2;
            VOFF$baselineOffset = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Assigns the slots when the class loads, so the VOFF$ fields hold real numbers before any
        // instance or static code reads them.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Each variable has a flag word like this one. The low three bits hold its validity state,
     * which the setter, and get$baselineOffset, put back to 1 after an update. Every setter raises
     * 0x08 and 0x10, so 0x10 shows the variable has been assigned at least once, and 0x200 makes
     * the setter call restrictSet$ first.
     */
    public short VFLG$content = 1;
    @Public
    @SourceName("content")
    public String $content;

    public String get$content() {
        return $content;
    }

    /**
     * The order is: phase 97 invalidation, the store, phase 94 invalidation, then the trigger.
     * Traced from state 1: phase 97 moves the low bits to 97 >> 4 = 6 and tells dependents 0x41;
     * phase 94 moves them to 5 and tells them 0x5c; the last line puts 1 back. The first
     * assignment runs all of this even for an equal value, because 0x10 was still clear.
     */
    public String set$content(final String value) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        final String oldValue$ = $content;
        final short flags$ = VFLG$content;
        VFLG$content |= 0x18;
        // Strings are compared through Checks.equals, while font, textOrigin and the other object
        // variables below compare references with !=.
        if (!Checks.equals(oldValue$, value) || (flags$ & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(oldValue$, value);
        }
        // The state goes back to 1 even when the value was equal and nothing fired; 0x08 and 0x10
        // stay set in either case.
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    public void invalidate$content(final int phase$) {
        // A phase runs only when the current state bits are a subset of phase$'s low three bits:
        // state 1 passes 97 (low bits 001), and state 6 passes 94 (low bits 110). Masking with
        // ~0x22 means dependents receive 0x41 and then 0x5c.
        final int flags$ = VFLG$content & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$content = (short) (VFLG$content & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$content, phase$ & ~0x22);
        }
    }

    public void onReplace$content(final String oldValue, final String newValue) {
        geometryChanged();
    }

    public short VFLG$x = 1;
    @Public
    @SourceName("x")
    public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(final float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        final float oldValue$ = $x;
        final short flags$ = VFLG$x;
        VFLG$x |= 0x18;
        // Floats compare with !=, so storing NaN over NaN always fires the trigger, while storing
        // 0.0f over -0.0f counts as no change and keeps the old sign.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue$, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(final int phase$) {
        final int flags$ = VFLG$x & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$x = (short) (VFLG$x & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$x, phase$ & ~0x22);
        }
    }

    public void onReplace$x(final float oldValue, final float newValue) {
        geometryChanged();
    }

    public short VFLG$y = 1;
    @Public
    @SourceName("y")
    public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(final float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        final float oldValue$ = $y;
        final short flags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue$, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(final int phase$) {
        final int flags$ = VFLG$y & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$y = (short) (VFLG$y & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$y, phase$ & ~0x22);
        }
    }

    public void onReplace$y(final float oldValue, final float newValue) {
        geometryChanged();
    }

    public short VFLG$font = 1;
    @Public
    @SourceName("font")
    public Font $font;

    public Font get$font() {
        return $font;
    }

    public Font set$font(final Font value) {
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        final Font oldValue$ = $font;
        final short flags$ = VFLG$font;
        VFLG$font |= 0x18;
        // Reference comparison: a different Font object counts as a change and redoes the
        // geometry, even when it is equal to the old one.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
            onReplace$font(oldValue$, value);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    public void invalidate$font(final int phase$) {
        final int flags$ = VFLG$font & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$font = (short) (VFLG$font & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$font, phase$ & ~0x22);
        }
    }

    public void onReplace$font(final Font oldValue, final Font newValue) {
        geometryChanged();
    }

    public short VFLG$textOrigin = 1;
    @Public
    @SourceName("textOrigin")
    public TextOrigin $textOrigin;

    public TextOrigin get$textOrigin() {
        return $textOrigin;
    }

    public TextOrigin set$textOrigin(final TextOrigin value) {
        if ((VFLG$textOrigin & 0x200) != 0) {
            restrictSet$(VFLG$textOrigin);
        }
        final TextOrigin oldValue$ = $textOrigin;
        final short flags$ = VFLG$textOrigin;
        VFLG$textOrigin |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$textOrigin(97);
            $textOrigin = value;
            invalidate$textOrigin(94);
            onReplace$textOrigin(oldValue$, value);
        }
        VFLG$textOrigin = (short) (VFLG$textOrigin & ~7 | 1);
        return $textOrigin;
    }

    public void invalidate$textOrigin(final int phase$) {
        final int flags$ = VFLG$textOrigin & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$textOrigin = (short) (VFLG$textOrigin & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$textOrigin, phase$ & ~0x22);
        }
    }

    public void onReplace$textOrigin(final TextOrigin oldValue, final TextOrigin newValue) {
        geometryChanged();
    }

    public short VFLG$boundsType = 1;
    @Public
    @SourceName("boundsType")
    public TextBoundsType $boundsType;

    public TextBoundsType get$boundsType() {
        return $boundsType;
    }

    public TextBoundsType set$boundsType(final TextBoundsType value) {
        if ((VFLG$boundsType & 0x200) != 0) {
            restrictSet$(VFLG$boundsType);
        }
        final TextBoundsType oldValue$ = $boundsType;
        final short flags$ = VFLG$boundsType;
        VFLG$boundsType |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$boundsType(97);
            $boundsType = value;
            invalidate$boundsType(94);
            onReplace$boundsType(oldValue$, value);
        }
        VFLG$boundsType = (short) (VFLG$boundsType & ~7 | 1);
        return $boundsType;
    }

    public void invalidate$boundsType(final int phase$) {
        final int flags$ = VFLG$boundsType & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$boundsType = (short) (VFLG$boundsType & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$boundsType, phase$ & ~0x22);
        }
    }

    public void onReplace$boundsType(final TextBoundsType oldValue, final TextBoundsType newValue) {
        geometryChanged();
    }

    public short VFLG$wrappingWidth = 1;
    @Public
    @SourceName("wrappingWidth")
    public float $wrappingWidth;

    public float get$wrappingWidth() {
        return $wrappingWidth;
    }

    public float set$wrappingWidth(final float value) {
        if ((VFLG$wrappingWidth & 0x200) != 0) {
            restrictSet$(VFLG$wrappingWidth);
        }
        final float oldValue$ = $wrappingWidth;
        final short flags$ = VFLG$wrappingWidth;
        VFLG$wrappingWidth |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$wrappingWidth(97);
            $wrappingWidth = value;
            invalidate$wrappingWidth(94);
            onReplace$wrappingWidth(oldValue$, value);
        }
        VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 1);
        return $wrappingWidth;
    }

    public void invalidate$wrappingWidth(final int phase$) {
        final int flags$ = VFLG$wrappingWidth & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$wrappingWidth, phase$ & ~0x22);
        }
    }

    public void onReplace$wrappingWidth(final float oldValue, final float newValue) {
        geometryChanged();
    }

    public short VFLG$underline = 1;
    @Public
    @SourceName("underline")
    public boolean $underline;

    public boolean get$underline() {
        return $underline;
    }

    public boolean set$underline(final boolean value) {
        if ((VFLG$underline & 0x200) != 0) {
            restrictSet$(VFLG$underline);
        }
        final boolean oldValue$ = $underline;
        final short flags$ = VFLG$underline;
        VFLG$underline |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$underline(97);
            $underline = value;
            invalidate$underline(94);
            onReplace$underline(oldValue$, value);
        }
        VFLG$underline = (short) (VFLG$underline & ~7 | 1);
        return $underline;
    }

    public void invalidate$underline(final int phase$) {
        final int flags$ = VFLG$underline & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$underline = (short) (VFLG$underline & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$underline, phase$ & ~0x22);
        }
    }

    /**
     * Underline and strikethrough also go through geometryChanged, so toggling either one rebuilds
     * the caret and selection shapes as well as marking the peer dirty.
     */
    public void onReplace$underline(final boolean oldValue, final boolean newValue) {
        geometryChanged();
    }

    public short VFLG$strikethrough = 1;
    @Public
    @SourceName("strikethrough")
    public boolean $strikethrough;

    public boolean get$strikethrough() {
        return $strikethrough;
    }

    public boolean set$strikethrough(final boolean value) {
        if ((VFLG$strikethrough & 0x200) != 0) {
            restrictSet$(VFLG$strikethrough);
        }
        final boolean oldValue$ = $strikethrough;
        final short flags$ = VFLG$strikethrough;
        VFLG$strikethrough |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$strikethrough(97);
            $strikethrough = value;
            invalidate$strikethrough(94);
            onReplace$strikethrough(oldValue$, value);
        }
        VFLG$strikethrough = (short) (VFLG$strikethrough & ~7 | 1);
        return $strikethrough;
    }

    public void invalidate$strikethrough(final int phase$) {
        final int flags$ = VFLG$strikethrough & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$strikethrough = (short) (VFLG$strikethrough & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$strikethrough, phase$ & ~0x22);
        }
    }

    public void onReplace$strikethrough(final boolean oldValue, final boolean newValue) {
        geometryChanged();
    }

    public short VFLG$textAlignment = 1;
    @Public
    @SourceName("textAlignment")
    public TextAlignment $textAlignment;

    public TextAlignment get$textAlignment() {
        return $textAlignment;
    }

    public TextAlignment set$textAlignment(final TextAlignment value) {
        if ((VFLG$textAlignment & 0x200) != 0) {
            restrictSet$(VFLG$textAlignment);
        }
        final TextAlignment oldValue$ = $textAlignment;
        final short flags$ = VFLG$textAlignment;
        VFLG$textAlignment |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$textAlignment(97);
            $textAlignment = value;
            invalidate$textAlignment(94);
            onReplace$textAlignment(oldValue$, value);
        }
        VFLG$textAlignment = (short) (VFLG$textAlignment & ~7 | 1);
        return $textAlignment;
    }

    public void invalidate$textAlignment(final int phase$) {
        final int flags$ = VFLG$textAlignment & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$textAlignment = (short) (VFLG$textAlignment & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$textAlignment, phase$ & ~0x22);
        }
    }

    public void onReplace$textAlignment(final TextAlignment oldValue, final TextAlignment newValue) {
        geometryChanged();
    }

    public short VFLG$impl_caretPosition = 1;
    /**
     * -1 is the no-caret value: updateCaretShape asks for a shape only at position 0 or above.
     */
    @Public
    @SourceName("impl_caretPosition")
    public int $impl_caretPosition = -1;

    public int get$impl_caretPosition() {
        return $impl_caretPosition;
    }

    public int set$impl_caretPosition(final int value) {
        if ((VFLG$impl_caretPosition & 0x200) != 0) {
            restrictSet$(VFLG$impl_caretPosition);
        }
        final int oldValue$ = $impl_caretPosition;
        final short flags$ = VFLG$impl_caretPosition;
        VFLG$impl_caretPosition |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$impl_caretPosition(97);
            $impl_caretPosition = value;
            invalidate$impl_caretPosition(94);
            onReplace$impl_caretPosition(oldValue$, value);
        }
        VFLG$impl_caretPosition = (short) (VFLG$impl_caretPosition & ~7 | 1);
        return $impl_caretPosition;
    }

    public void invalidate$impl_caretPosition(final int phase$) {
        final int flags$ = VFLG$impl_caretPosition & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$impl_caretPosition = (short) (VFLG$impl_caretPosition & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$impl_caretPosition, phase$ & ~0x22);
        }
    }

    /**
     * Caret changes only rebuild impl_caretShape. Unlike selection changes, they do not mark
     * NODE_GEOMETRY, so impl_updatePG sends the peer nothing for them.
     */
    public void onReplace$impl_caretPosition(final int oldValue, final int newValue) {
        updateCaretShape();
    }

    /**
     * The field starts false, but applyTextDefaults$ assigns true through the setter, which runs
     * updateCaretShape.
     */
    public short VFLG$impl_caretBias = 1;
    @Public
    @SourceName("impl_caretBias")
    public boolean $impl_caretBias;

    public boolean get$impl_caretBias() {
        return $impl_caretBias;
    }

    public boolean set$impl_caretBias(final boolean value) {
        if ((VFLG$impl_caretBias & 0x200) != 0) {
            restrictSet$(VFLG$impl_caretBias);
        }
        final boolean oldValue$ = $impl_caretBias;
        final short flags$ = VFLG$impl_caretBias;
        VFLG$impl_caretBias |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$impl_caretBias(97);
            $impl_caretBias = value;
            invalidate$impl_caretBias(94);
            onReplace$impl_caretBias(oldValue$, value);
        }
        VFLG$impl_caretBias = (short) (VFLG$impl_caretBias & ~7 | 1);
        return $impl_caretBias;
    }

    public void invalidate$impl_caretBias(final int phase$) {
        final int flags$ = VFLG$impl_caretBias & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$impl_caretBias = (short) (VFLG$impl_caretBias & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$impl_caretBias, phase$ & ~0x22);
        }
    }

    public void onReplace$impl_caretBias(final boolean oldValue, final boolean newValue) {
        updateCaretShape();
    }

    public short VFLG$impl_caretShape = 129;
    @PublicReadable @ScriptPrivate
    @SourceName("impl_caretShape")
    public Sequence<? extends PathElement> $impl_caretShape = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends PathElement> get$impl_caretShape() {
        return $impl_caretShape;
    }

    public PathElement elem$impl_caretShape(final int index) {
        return $impl_caretShape.get(index);
    }

    public int size$impl_caretShape() {
        return $impl_caretShape.size();
    }

    /**
     * Dependents hear of a change once the variable has been initialised (0x10); the trigger runs
     * in the second phase (0x08) only.
     */
    public void invalidate$impl_caretShape(final int startPos, final int endPos, final int newLength, final int phase$) {
        if ((VFLG$impl_caretShape & 0x10) == 0x10) {
            notifyDependents$(VOFF$impl_caretShape, startPos, endPos, newLength, phase$);
            if ((phase$ & 0x08) == 0x08 && startPos >= 0 && (VFLG$impl_caretShape & 0x18) == 0x18) {
                onReplace$impl_caretShape(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Does nothing; whoever reads impl_caretShape learns of a new shape through the dependent
     * notification in invalidate$impl_caretShape.
     */
    public void onReplace$impl_caretShape(final int startPos, final int endPos, final int newLength) {
    }

    public short VFLG$impl_selectionStart = 1;
    @Public
    @SourceName("impl_selectionStart")
    public int $impl_selectionStart = -1;

    public int get$impl_selectionStart() {
        return $impl_selectionStart;
    }

    /**
     * Start and end have separate setters, so moving a selection fires two triggers, and the first
     * rebuild sees the new start with the old end. For example, going from 2..5 to 7..9 by setting
     * start first passes through 7..5, which yields no shape until end is set.
     */
    public int set$impl_selectionStart(final int value) {
        if ((VFLG$impl_selectionStart & 0x200) != 0) {
            restrictSet$(VFLG$impl_selectionStart);
        }
        final int oldValue$ = $impl_selectionStart;
        final short flags$ = VFLG$impl_selectionStart;
        VFLG$impl_selectionStart |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$impl_selectionStart(97);
            $impl_selectionStart = value;
            invalidate$impl_selectionStart(94);
            onReplace$impl_selectionStart(oldValue$, value);
        }
        VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~7 | 1);
        return $impl_selectionStart;
    }

    public void invalidate$impl_selectionStart(final int phase$) {
        final int flags$ = VFLG$impl_selectionStart & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$impl_selectionStart, phase$ & ~0x22);
        }
    }

    /**
     * Marks geometry dirty so that impl_updatePG sends the new range through setLogicalSelection,
     * then rebuilds impl_selectionShape for the new range.
     */
    public void onReplace$impl_selectionStart(final int oldValue, final int newValue) {
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
        updateSelectionShape();
    }

    public short VFLG$impl_selectionEnd = 1;
    /**
     * With start also at -1 this means no selection; updateSelectionShape needs start >= 0 and end
     * > start.
     */
    @Public
    @SourceName("impl_selectionEnd")
    public int $impl_selectionEnd = -1;

    public int get$impl_selectionEnd() {
        return $impl_selectionEnd;
    }

    public int set$impl_selectionEnd(final int value) {
        if ((VFLG$impl_selectionEnd & 0x200) != 0) {
            restrictSet$(VFLG$impl_selectionEnd);
        }
        final int oldValue$ = $impl_selectionEnd;
        final short flags$ = VFLG$impl_selectionEnd;
        VFLG$impl_selectionEnd |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$impl_selectionEnd(97);
            $impl_selectionEnd = value;
            invalidate$impl_selectionEnd(94);
            onReplace$impl_selectionEnd(oldValue$, value);
        }
        VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~7 | 1);
        return $impl_selectionEnd;
    }

    public void invalidate$impl_selectionEnd(final int phase$) {
        final int flags$ = VFLG$impl_selectionEnd & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$impl_selectionEnd, phase$ & ~0x22);
        }
    }

    public void onReplace$impl_selectionEnd(final int oldValue, final int newValue) {
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
        updateSelectionShape();
    }

    public short VFLG$impl_selectionFill = 1;
    @Public
    @SourceName("impl_selectionFill")
    public Paint $impl_selectionFill;

    public Paint get$impl_selectionFill() {
        return $impl_selectionFill;
    }

    public Paint set$impl_selectionFill(final Paint value) {
        if ((VFLG$impl_selectionFill & 0x200) != 0) {
            restrictSet$(VFLG$impl_selectionFill);
        }
        final Paint oldValue$ = $impl_selectionFill;
        final short flags$ = VFLG$impl_selectionFill;
        VFLG$impl_selectionFill |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$impl_selectionFill(97);
            $impl_selectionFill = value;
            invalidate$impl_selectionFill(94);
            onReplace$impl_selectionFill(oldValue$, value);
        }
        VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~7 | 1);
        return $impl_selectionFill;
    }

    public void invalidate$impl_selectionFill(final int phase$) {
        final int flags$ = VFLG$impl_selectionFill & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$impl_selectionFill, phase$ & ~0x22);
        }
    }

    /**
     * Only the peer needs the new paint, so the shape is not rebuilt; marking NODE_GEOMETRY is
     * what makes impl_updatePG send the paint.
     */
    public void onReplace$impl_selectionFill(final Paint oldValue, final Paint newValue) {
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
    }

    public short VFLG$impl_selectionShape = 129;
    @PublicReadable @ScriptPrivate
    @SourceName("impl_selectionShape")
    public Sequence<? extends PathElement> $impl_selectionShape = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends PathElement> get$impl_selectionShape() {
        return $impl_selectionShape;
    }

    public PathElement elem$impl_selectionShape(final int index) {
        return $impl_selectionShape.get(index);
    }

    public int size$impl_selectionShape() {
        return $impl_selectionShape.size();
    }

    /**
     * Dependents hear of a change once the variable has been initialised (0x10); the trigger runs
     * in the second phase (0x08) only.
     */
    public void invalidate$impl_selectionShape(final int startPos, final int endPos, final int newLength, final int phase$) {
        if ((VFLG$impl_selectionShape & 0x10) == 0x10) {
            notifyDependents$(VOFF$impl_selectionShape, startPos, endPos, newLength, phase$);
            if ((phase$ & 0x08) == 0x08 && startPos >= 0 && (VFLG$impl_selectionShape & 0x18) == 0x18) {
                onReplace$impl_selectionShape(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$impl_selectionShape(final int startPos, final int endPos, final int newLength) {
    }

    public short VFLG$impl_inputMethodText = 129;
    @Public
    @SourceName("impl_inputMethodText")
    public Sequence<? extends InputMethodTextRun> $impl_inputMethodText = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends InputMethodTextRun> get$impl_inputMethodText() {
        return $impl_inputMethodText;
    }

    public InputMethodTextRun elem$impl_inputMethodText(final int index) {
        return $impl_inputMethodText.get(index);
    }

    public int size$impl_inputMethodText() {
        return $impl_inputMethodText.size();
    }

    /**
     * Dependents hear of a change once the variable has been initialised (0x10); the trigger runs
     * in the second phase (0x08) only.
     */
    public void invalidate$impl_inputMethodText(final int startPos, final int endPos, final int newLength, final int phase$) {
        if ((VFLG$impl_inputMethodText & 0x10) == 0x10) {
            notifyDependents$(VOFF$impl_inputMethodText, startPos, endPos, newLength, phase$);
            if ((phase$ & 0x08) == 0x08 && startPos >= 0 && (VFLG$impl_inputMethodText & 0x18) == 0x18) {
                onReplace$impl_inputMethodText(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$impl_inputMethodText(final int startPos, final int endPos, final int newLength) {
    }

    public short VFLG$impl_inputMethodTextStart = 1;
    @Public
    @SourceName("impl_inputMethodTextStart")
    public int $impl_inputMethodTextStart;

    public int get$impl_inputMethodTextStart() {
        return $impl_inputMethodTextStart;
    }

    public int set$impl_inputMethodTextStart(final int value) {
        if ((VFLG$impl_inputMethodTextStart & 0x200) != 0) {
            restrictSet$(VFLG$impl_inputMethodTextStart);
        }
        final int oldValue$ = $impl_inputMethodTextStart;
        final short flags$ = VFLG$impl_inputMethodTextStart;
        VFLG$impl_inputMethodTextStart |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$impl_inputMethodTextStart(97);
            $impl_inputMethodTextStart = value;
            invalidate$impl_inputMethodTextStart(94);
            onReplace$impl_inputMethodTextStart(oldValue$, value);
        }
        VFLG$impl_inputMethodTextStart = (short) (VFLG$impl_inputMethodTextStart & ~7 | 1);
        return $impl_inputMethodTextStart;
    }

    public void invalidate$impl_inputMethodTextStart(final int phase$) {
        final int flags$ = VFLG$impl_inputMethodTextStart & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$impl_inputMethodTextStart = (short) (VFLG$impl_inputMethodTextStart & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$impl_inputMethodTextStart, phase$ & ~0x22);
        }
    }

    public void onReplace$impl_inputMethodTextStart(final int oldValue, final int newValue) {
    }

    /**
     * Keeps only the 0x40 bit of the TextOffsets flag word, then adds 0x200, so every
     * set$baselineOffset call goes through restrictSet$, and adds state 1.
     */
    public short VFLG$baselineOffset = (short) (TextOffsets.VFLG$baselineOffset & 0x40 | 0x201);
    @PublicReadable @ScriptPrivate
    @SourceName("baselineOffset")
    public float $baselineOffset;

    /**
     * Whatever this stores lasts only until the next read: get$baselineOffset recomputes the value
     * from the layout bounds each time and overwrites the field.
     */
    public float set$baselineOffset(final float value) {
        if ((VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }
        final float oldValue$ = $baselineOffset;
        final short flags$ = VFLG$baselineOffset;
        VFLG$baselineOffset |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$baselineOffset(97);
            $baselineOffset = value;
            invalidate$baselineOffset(94);
            onReplace$baselineOffset(oldValue$, value);
        }
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 1);
        return $baselineOffset;
    }

    public void invalidate$baselineOffset(final int phase$) {
        // geometryChanged calls this with 0x41 and then 0x5c, which takes the state from 1 to 4
        // and then to 5, where it stays until get$baselineOffset resets it. A second
        // geometryChanged before any read finds state 5, which is a subset of neither 001 nor 100,
        // so dependents are not told twice.
        final int flags$ = VFLG$baselineOffset & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$baselineOffset, phase$ & ~0x22);
        }
    }

    public void onReplace$baselineOffset(final float oldValue, final float newValue) {
    }

    private void applyTextDefaults$(final int varNum) {
        // Defaults run only when varTestBits$ accepts the variable's 0x38 bits against 0x08. Each
        // case uses the setter, so its trigger and notifications fire as for any other assignment.
        // Slots with no case here, such as x, y, wrappingWidth and the caret and selection
        // positions, go to super.applyDefaults$.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            switch (varNum - VCNT$) {
                case -20:
                    set$content("");
                    return;
                case -17:
                    set$font(Font.get$DEFAULT());
                    return;
                case -16:
                    set$textOrigin(TextOrigin.BASELINE);
                    return;
                case -15:
                    set$boundsType(TextBoundsType.LOGICAL);
                    return;
                case -11:
                    set$textAlignment(TextAlignment.LEFT);
                    return;
                case -9:
                    set$impl_caretBias(true);
                    return;
                case -8:
                    // Sequence variables have no setter, so their default goes through
                    // Sequences.replaceSlice with the sequence the field already holds.
                    Sequences.replaceSlice(this, VOFF$impl_caretShape, $impl_caretShape, 0, 0);
                    return;
                case -4:
                    Sequences.replaceSlice(this, VOFF$impl_selectionShape, $impl_selectionShape, 0, 0);
                    return;
                case -3:
                    Sequences.replaceSlice(this, VOFF$impl_inputMethodText, $impl_inputMethodText, 0, 0);
                    return;
                default:
                    // This calls super.applyDefaults$, not applyDefaults$: Text's override sends
                    // any slot other than fill back here, so the unqualified call would recurse
                    // without end.
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum) {
        // Primitive variables come back boxed; a slot outside -20..-1 after subtracting VCNT$
        // belongs to Shape or a class above it.
        switch (varNum - VCNT$) {
            case -20:
                return get$content();
            case -19:
                return Float.valueOf(get$x());
            case -18:
                return Float.valueOf(get$y());
            case -17:
                return get$font();
            case -16:
                return get$textOrigin();
            case -15:
                return get$boundsType();
            case -14:
                return Float.valueOf(get$wrappingWidth());
            case -13:
                return Boolean.valueOf(get$underline());
            case -12:
                return Boolean.valueOf(get$strikethrough());
            case -11:
                return get$textAlignment();
            case -10:
                return Integer.valueOf(get$impl_caretPosition());
            case -9:
                return Boolean.valueOf(get$impl_caretBias());
            case -8:
                return get$impl_caretShape();
            case -7:
                return Integer.valueOf(get$impl_selectionStart());
            case -6:
                return Integer.valueOf(get$impl_selectionEnd());
            case -5:
                return get$impl_selectionFill();
            case -4:
                return get$impl_selectionShape();
            case -3:
                return get$impl_inputMethodText();
            case -2:
                return Integer.valueOf(get$impl_inputMethodTextStart());
            case -1:
                // Goes through get$baselineOffset, so a generic read also recomputes the baseline
                // and resets its state to 1.
                return Float.valueOf(get$baselineOffset());
            default:
                return super.get$(varNum);
        }
    }

    public Object elem$(final int varNum, final int index) {
        // Only the three sequence slots have elements; every other slot goes to Shape.
        switch (varNum - VCNT$) {
            case -8:
                return elem$impl_caretShape(index);
            case -4:
                return elem$impl_selectionShape(index);
            case -3:
                return elem$impl_inputMethodText(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(final int varNum) {
        switch (varNum - VCNT$) {
            case -8:
                return size$impl_caretShape();
            case -4:
                return size$impl_selectionShape();
            case -3:
                return size$impl_inputMethodText();
            default:
                return super.size$(varNum);
        }
    }

    public void seq$(final int varNum, final Object value) {
        // A bare field store for sequence slots, with no flag change, notification or trigger,
        // unlike set$, which routes the same slots through Sequences.set.
        switch (varNum - VCNT$) {
            case -8:
                $impl_caretShape = (Sequence) value;
                return;
            case -4:
                $impl_selectionShape = (Sequence) value;
                return;
            case -3:
                $impl_inputMethodText = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public void set$(final int varNum, final Object value) {
        // Primitives are unboxed through Util.objectToFloat, objectToBoolean and objectToInt;
        // object values are cast, so a value of the wrong type fails with ClassCastException.
        switch (varNum - VCNT$) {
            case -20:
                set$content((String) value);
                return;
            case -19:
                set$x(Util.objectToFloat(value));
                return;
            case -18:
                set$y(Util.objectToFloat(value));
                return;
            case -17:
                set$font((Font) value);
                return;
            case -16:
                set$textOrigin((TextOrigin) value);
                return;
            case -15:
                set$boundsType((TextBoundsType) value);
                return;
            case -14:
                set$wrappingWidth(Util.objectToFloat(value));
                return;
            case -13:
                set$underline(Util.objectToBoolean(value));
                return;
            case -12:
                set$strikethrough(Util.objectToBoolean(value));
                return;
            case -11:
                set$textAlignment((TextAlignment) value);
                return;
            case -10:
                set$impl_caretPosition(Util.objectToInt(value));
                return;
            case -9:
                set$impl_caretBias(Util.objectToBoolean(value));
                return;
            case -8:
                // Uses Sequences.set rather than seq$, the same path updateCaretShape and
                // updateSelectionShape take.
                Sequences.set(this, VOFF$impl_caretShape, (Sequence) value);
                return;
            case -7:
                set$impl_selectionStart(Util.objectToInt(value));
                return;
            case -6:
                set$impl_selectionEnd(Util.objectToInt(value));
                return;
            case -5:
                set$impl_selectionFill((Paint) value);
                return;
            case -4:
                Sequences.set(this, VOFF$impl_selectionShape, (Sequence) value);
                return;
            case -3:
                Sequences.set(this, VOFF$impl_inputMethodText, (Sequence) value);
                return;
            case -2:
                set$impl_inputMethodTextStart(Util.objectToInt(value));
                return;
            case -1:
                set$baselineOffset(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        // Scalar variables ignore startPos, endPos and newLength; only the three sequence slots
        // pass them on.
        switch (varNum - VCNT$) {
            case -20:
                invalidate$content(phase$);
                return;
            case -19:
                invalidate$x(phase$);
                return;
            case -18:
                invalidate$y(phase$);
                return;
            case -17:
                invalidate$font(phase$);
                return;
            case -16:
                invalidate$textOrigin(phase$);
                return;
            case -15:
                invalidate$boundsType(phase$);
                return;
            case -14:
                invalidate$wrappingWidth(phase$);
                return;
            case -13:
                invalidate$underline(phase$);
                return;
            case -12:
                invalidate$strikethrough(phase$);
                return;
            case -11:
                invalidate$textAlignment(phase$);
                return;
            case -10:
                invalidate$impl_caretPosition(phase$);
                return;
            case -9:
                invalidate$impl_caretBias(phase$);
                return;
            case -8:
                invalidate$impl_caretShape(startPos, endPos, newLength, phase$);
                return;
            case -7:
                invalidate$impl_selectionStart(phase$);
                return;
            case -6:
                invalidate$impl_selectionEnd(phase$);
                return;
            case -5:
                invalidate$impl_selectionFill(phase$);
                return;
            case -4:
                invalidate$impl_selectionShape(startPos, endPos, newLength, phase$);
                return;
            case -3:
                invalidate$impl_inputMethodText(startPos, endPos, newLength, phase$);
                return;
            case -2:
                invalidate$impl_inputMethodTextStart(phase$);
                return;
            case -1:
                invalidate$baselineOffset(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        // Clears, then sets, and returns the new word; for example, clearBits 7 and setBits 1 turn
        // 0x1E into 0x19.
        switch (varNum - VCNT$) {
            case -20:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -19:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -18:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -17:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -16:
                return VFLG$textOrigin = (short) (VFLG$textOrigin & ~clearBits | setBits);
            case -15:
                return VFLG$boundsType = (short) (VFLG$boundsType & ~clearBits | setBits);
            case -14:
                return VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~clearBits | setBits);
            case -13:
                return VFLG$underline = (short) (VFLG$underline & ~clearBits | setBits);
            case -12:
                return VFLG$strikethrough = (short) (VFLG$strikethrough & ~clearBits | setBits);
            case -11:
                return VFLG$textAlignment = (short) (VFLG$textAlignment & ~clearBits | setBits);
            case -10:
                return VFLG$impl_caretPosition = (short) (VFLG$impl_caretPosition & ~clearBits | setBits);
            case -9:
                return VFLG$impl_caretBias = (short) (VFLG$impl_caretBias & ~clearBits | setBits);
            case -8:
                return VFLG$impl_caretShape = (short) (VFLG$impl_caretShape & ~clearBits | setBits);
            case -7:
                return VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~clearBits | setBits);
            case -6:
                return VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~clearBits | setBits);
            case -5:
                return VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~clearBits | setBits);
            case -4:
                return VFLG$impl_selectionShape = (short) (VFLG$impl_selectionShape & ~clearBits | setBits);
            case -3:
                return VFLG$impl_inputMethodText = (short) (VFLG$impl_inputMethodText & ~clearBits | setBits);
            case -2:
                return VFLG$impl_inputMethodTextStart = (short) (VFLG$impl_inputMethodTextStart & ~clearBits | setBits);
            case -1:
                return VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Text() {
        // Builds the node without initialising its variables, then runs initialize$(true); a
        // caller of Text(false) is left to call initialize$ itself.
        this(false);
        initialize$(true);
    }

    public Text(final boolean initVars$) {
        super(initVars$);
        // Makes sure the slot numbers are assigned before this instance uses them.
        VCNT$();
    }

    @Public
    public int getVOFF$baselineOffset() {
        return VOFF$baselineOffset;
    }

    public float getMixin$baselineOffset() {
        // Returns the cached field, last written by get$baselineOffset or a setter, without
        // recomputing it.
        return $baselineOffset;
    }

    public float setMixin$baselineOffset(final float value) {
        // Writes only the field: no restrictSet$ check, no flag change and no notification, unlike
        // set$baselineOffset.
        return $baselineOffset = value;
    }

    /**
     * Made by textHelper() on first need and then kept; no code in this class clears it.
     */
    @ScriptPrivate
    @SourceName("textHelper")
    private TextHelper $textHelper;

    /**
     * The toolkit's measurer for this text, made on first use; null without a toolkit.
     */
    private TextHelper textHelper() {
        // A missing toolkit leaves the field null, so a later call asks the toolkit again instead
        // of remembering the failure.
        if ($textHelper == null) {
            final Toolkit tk = Toolkit.getToolkit();
            $textHelper = tk != null ? tk.createTextHelper(this) : null;
        }
        return $textHelper;
    }

    /**
     * The text, its font or its layout changed: the peer is out of date, and so are the bounds,
     * the baseline and the caret and selection shapes.
     */
    private void geometryChanged() {
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
        impl_geomChanged();
        // The baseline is invalidated with the same two phases a setter's dependents receive, 0x41
        // then 0x5c, so its dependents see the usual sequence. The caret and selection shapes are
        // rebuilt last, from the current positions.
        invalidate$baselineOffset(0x41);
        invalidate$baselineOffset(0x5c);
        updateCaretShape();
        updateSelectionShape();
    }

    /**
     * The caret at impl_caretPosition on its impl_caretBias side, or no caret for a negative
     * position.
     */
    private void updateCaretShape() {
        final int position = get$impl_caretPosition();
        // The helper is fetched only for a position of 0 or more, so a node with no caret never
        // creates one; with no toolkit the shape is null as well. For example, position 3 with
        // bias true calls getCaretShape(3, true) and converts the result into path elements.
        final TextHelper helper = position >= 0 ? textHelper() : null;
        Sequences.set(this, VOFF$impl_caretShape, helper != null ? toPath(helper.getCaretShape(position, get$impl_caretBias())) : null);
    }

    /**
     * The outline of the characters from impl_selectionStart up to impl_selectionEnd, or nothing
     * when that range is empty.
     */
    private void updateSelectionShape() {
        final int start = get$impl_selectionStart();
        final int end = get$impl_selectionEnd();
        // A reversed range is not swapped: start 5 with end 2 gives null, just as start 5 with end
        // 5 or the default -1 does, while start 2 with end 5 calls getRangeShape(2, 5).
        final TextHelper helper = start >= 0 && end > start ? textHelper() : null;
        Sequences.set(this, VOFF$impl_selectionShape, helper != null ? toPath(helper.getRangeShape(start, end)) : null);
    }

    private static Sequence<? extends PathElement> toPath(final Object shape) {
        // Reached only when a helper exists, and a helper exists only after Toolkit.getToolkit()
        // has returned non-null.
        return Toolkit.getToolkit().convertShapeToFXPath(shape);
    }

    /**
     * The distance from the top of the layout bounds down to the line y places, which is the
     * first baseline for the default BASELINE origin. It is worked out when read.
     */
    public float get$baselineOffset() {
        // The state bits go back to 1 before the read, marking the value current, and the result
        // is cached in the field for getMixin$baselineOffset. Example: y = 30 with layout bounds
        // minY = 18 gives 12; no layout bounds gives 0.
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 1);
        final Bounds bounds = get$layoutBounds();
        return $baselineOffset = bounds != null ? get$y() - bounds.get$minY() : 0;
    }

    /**
     * A text is black unless its fill is given.
     */
    public void applyDefaults$(final int varNum) {
        // Uses the same varTestBits$ gate as applyTextDefaults$. Shape's fill slot is checked
        // first, so this default is used instead of whatever super.applyDefaults$ would give when
        // applyTextDefaults$ hands it on.
        if (varNum == Shape.VOFF$fill && varTestBits$(varNum, 0x38, 0x08)) {
            set$fill(Color.get$BLACK());
            return;
        }
        applyTextDefaults$(varNum);
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit tk = Toolkit.getToolkit();
        // With no toolkit there is no peer node.
        return tk != null ? tk.createPGText() : null;
    }

    /**
     * Pushes the text's state to its peer; the peer only redoes its layout for what differs.
     */
    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        // All fields are sent together, and only when NODE_GEOMETRY is dirty, which changes to
        // content, layout, selection range or selection fill mark.
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGText pg = (PGText) impl_getPGNode();
            // A null font is replaced by Font.DEFAULT, and a null textOrigin, boundsType or
            // textAlignment is sent as 0.
            final Font font = get$font() != null ? get$font() : Font.get$DEFAULT();
            final Paint selectionFill = get$impl_selectionFill();
            pg.setText(get$content());
            pg.setFont(font.impl_getPlatformFont());
            pg.setLocation(get$x(), get$y());
            pg.setTextOrigin(get$textOrigin() != null ? get$textOrigin().ordinal() : 0);
            pg.setTextBoundsType(get$boundsType() != null ? get$boundsType().ordinal() : 0);
            pg.setTextAlignment(get$textAlignment() != null ? get$textAlignment().ordinal() : 0);
            pg.setWrappingWidth(get$wrappingWidth());
            pg.setUnderline(get$underline());
            pg.setStrikethrough(get$strikethrough());
            pg.setLogicalSelection(get$impl_selectionStart(), get$impl_selectionEnd());
            // Without a selection fill the peer gets a null paint; the second paint argument is
            // always null here.
            pg.setSelectionPaint(selectionFill != null ? selectionFill.impl_getPlatformPaint() : null, null);
        }
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(final Bounds2D bounds, final BaseTransform tx) {
        final TextHelper helper = textHelper();
        // With no helper, or when the helper returns null, callers get bounds.invalidate() instead
        // of null.
        final Bounds2D result = helper != null ? helper.computeBounds(bounds, tx) : null;
        return result != null ? result : bounds.invalidate();
    }

    @Protected
    public boolean impl_computeContains(final float localX, final float localY) {
        final TextHelper helper = textHelper();
        // With no helper, no point counts as inside.
        return helper != null && helper.contains(localX, localY);
    }

    /**
     * The character at a local point, and which side of it the point is on.
     */
    @Public
    public HitInfo impl_hitTestChar(final Point2D point) {
        // impl_syncPGNodeDirect runs before the peer is asked, and the local coordinates go
        // straight to getHitInfo; a null point or peer gives null.
        impl_syncPGNodeDirect();
        final PGText pg = (PGText) impl_getPGNode();
        return pg != null && point != null ? Toolkit.getToolkit().convertHitInfoToFX(pg.getHitInfo(point.get$x(), point.get$y())) : null;
    }

    /**
     * The scene's toolkit has no on-screen keyboard of its own to show or hide; the TV profile's
     * text boxes bring their own (VirtualKeyboard).
     */
    @Public
    public void impl_displaySoftwareKeyboard(final boolean display) {
    }
}
