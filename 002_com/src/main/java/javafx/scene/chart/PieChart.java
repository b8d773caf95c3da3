/*
 * Draws its data as a pie. Each slice gets an arc whose angle is its share of the sum of the
 * non-negative values, plus a side arc, a label line, a label and a value text, and the legend
 * gets one item per slice. dataChanged builds these nodes into parallel lists indexed by slice
 * position and registers the chart on each slice's value, label and fill, so a change there
 * reaches update$ and rebuilds. styleChanged copies the stroke, paint and font properties onto the
 * nodes and requests a layout. layoutPie, run by the content container that applyDefaults$
 * installs, then places them. Every scalar property runs two invalidation passes around its
 * assignment and restyles only in the second.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.FXBase;

import java.util.ArrayList;
import java.util.Arrays;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.Side;
import javafx.scene.effect.Effect;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Arc;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.QuadCurveTo;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;

/**
 * A pie of slices whose angles share the full turn in proportion to their values, from
 * startAngle on, clockwise or not. Each slice may show its label beside the pie at the end of a
 * line from its middle, and its value on it. The legend holds one item per slice.
 */
@Public
public class PieChart extends Chart implements FXObject {
    /**
     * Stays -1 until VCNT$() assigns this class's 17 slots after Chart's.
     */
    private static int VCNT$ = -1;

    /** The slices, in order. */
    @Public
    @SourceName("data")
    public Sequence<? extends Data> $data = TypeInfo.<Data>getTypeInfo().emptySequence;
    /**
     * 129 is 0x81 and leaves bit 0x100 clear, so get$data returns the stored sequence unless that
     * bit is set later.
     */
    public short VFLG$data = (short) 129;
    public static int VOFF$data;
    /**
     * Binds a SequenceRef on the data slot only when the field still holds the shared empty
     * sequence and bit 0x100 is set, and only if size$data leaves it unchanged.
     */
    public Sequence<? extends Data> get$data() {
        if ($data == TypeInfo.<Data>getTypeInfo().emptySequence && (VFLG$data & 0x100) == 0x100) {
            size$data();
            if ($data == TypeInfo.<Data>getTypeInfo().emptySequence) { $data = new SequenceRef<Data>(TypeInfo.<Data>getTypeInfo(), this, VOFF$data); }
        }
        return $data;
    }
    public Data elem$data(int index) { return $data.get(index); }
    public int size$data() { return $data.size(); }
    /**
     * A change rebuilds every node and the legend through dataChanged in the bit-8 pass, before
     * onReplace$data. onReplace$data also needs a real range (startPos at least 0) and both bits
     * 0x18 set.
     */
    public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$data & 0x10) == 0x10) {
            notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                dataChanged();
                if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) { onReplace$data(startPos, endPos, newLength); }
            }
        }
    }
    public void onReplace$data(int startPos, int endPos, int newLength) {}

    /** The angle the first slice starts at, in degrees counterclockwise from three o'clock. */
    @Public
    @SourceName("startAngle")
    public float $startAngle;
    public short VFLG$startAngle = (short) 1;
    public static int VOFF$startAngle;
    public float get$startAngle() { return $startAngle; }
    /**
     * The first call always runs both passes, because bit 0x10 is clear until now. Later calls
     * with an equal float only reset the low three bits to 1. NaN never equals itself, so setting
     * NaN always runs both passes.
     */
    public float set$startAngle(float value) {
        if ((VFLG$startAngle & 0x200) != 0) { restrictSet$(VFLG$startAngle); }
        float old = $startAngle; short flags = VFLG$startAngle; VFLG$startAngle |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$startAngle(97); $startAngle = value; invalidate$startAngle(94); onReplace$startAngle(old, value); }
        VFLG$startAngle = (short) (VFLG$startAngle & ~7 | 1);
        return $startAngle;
    }
    public void invalidate$startAngle(int phase) {
        int state = VFLG$startAngle & 7;
        if ((state & phase) == state) {
            VFLG$startAngle = (short) (VFLG$startAngle & ~7 | phase >> 4);
            notifyDependents$(VOFF$startAngle, phase & ~0x22);
            // Only phase 94 has bit 8, 97 does not, so styleChanged and the layout it requests run
            // after the new angle is stored and read it.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$startAngle(float oldValue, float newValue) {}

    /** Whether the slices follow one another clockwise. */
    @Public
    @SourceName("clockwise")
    public boolean $clockwise;
    public short VFLG$clockwise = (short) 1;
    public static int VOFF$clockwise;
    public boolean get$clockwise() { return $clockwise; }
    public boolean set$clockwise(boolean value) {
        if ((VFLG$clockwise & 0x200) != 0) { restrictSet$(VFLG$clockwise); }
        boolean old = $clockwise; short flags = VFLG$clockwise; VFLG$clockwise |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$clockwise(97); $clockwise = value; invalidate$clockwise(94); onReplace$clockwise(old, value); }
        VFLG$clockwise = (short) (VFLG$clockwise & ~7 | 1);
        return $clockwise;
    }
    public void invalidate$clockwise(int phase) {
        int state = VFLG$clockwise & 7;
        if ((state & phase) == state) {
            VFLG$clockwise = (short) (VFLG$clockwise & ~7 | phase >> 4);
            notifyDependents$(VOFF$clockwise, phase & ~0x22);
            // Direction matters only in layoutPie; the requestLayout in styleChanged is what
            // brings the change there.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$clockwise(boolean oldValue, boolean newValue) {}

    /** The outline of the slices. */
    @Public
    @SourceName("pieStroke")
    public Paint $pieStroke;
    public short VFLG$pieStroke = (short) 1;
    public static int VOFF$pieStroke;
    public Paint get$pieStroke() { return $pieStroke; }
    public Paint set$pieStroke(Paint value) {
        if ((VFLG$pieStroke & 0x200) != 0) { restrictSet$(VFLG$pieStroke); }
        Paint old = $pieStroke; short flags = VFLG$pieStroke; VFLG$pieStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieStroke(97); $pieStroke = value; invalidate$pieStroke(94); onReplace$pieStroke(old, value); }
        VFLG$pieStroke = (short) (VFLG$pieStroke & ~7 | 1);
        return $pieStroke;
    }
    public void invalidate$pieStroke(int phase) {
        int state = VFLG$pieStroke & 7;
        if ((state & phase) == state) {
            VFLG$pieStroke = (short) (VFLG$pieStroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieStroke, phase & ~0x22);
            // styleChanged sets this paint on each slice top; the side arcs get no stroke from it.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieStroke(Paint oldValue, Paint newValue) {}

    /**
     * Width of the slice outline, copied onto each slice top by styleChanged.
     */
    @Public
    @SourceName("pieStrokeWidth")
    public float $pieStrokeWidth;
    public short VFLG$pieStrokeWidth = (short) 1;
    public static int VOFF$pieStrokeWidth;
    public float get$pieStrokeWidth() { return $pieStrokeWidth; }
    public float set$pieStrokeWidth(float value) {
        if ((VFLG$pieStrokeWidth & 0x200) != 0) { restrictSet$(VFLG$pieStrokeWidth); }
        float old = $pieStrokeWidth; short flags = VFLG$pieStrokeWidth; VFLG$pieStrokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieStrokeWidth(97); $pieStrokeWidth = value; invalidate$pieStrokeWidth(94); onReplace$pieStrokeWidth(old, value); }
        VFLG$pieStrokeWidth = (short) (VFLG$pieStrokeWidth & ~7 | 1);
        return $pieStrokeWidth;
    }
    public void invalidate$pieStrokeWidth(int phase) {
        int state = VFLG$pieStrokeWidth & 7;
        if ((state & phase) == state) {
            VFLG$pieStrokeWidth = (short) (VFLG$pieStrokeWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieStrokeWidth, phase & ~0x22);
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieStrokeWidth(float oldValue, float newValue) {}

    /** The effect of the pie. */
    @Public
    @SourceName("pieEffect")
    public Effect $pieEffect;
    public short VFLG$pieEffect = (short) 1;
    public static int VOFF$pieEffect;
    public Effect get$pieEffect() { return $pieEffect; }
    public Effect set$pieEffect(Effect value) {
        if ((VFLG$pieEffect & 0x200) != 0) { restrictSet$(VFLG$pieEffect); }
        Effect old = $pieEffect; short flags = VFLG$pieEffect; VFLG$pieEffect |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieEffect(97); $pieEffect = value; invalidate$pieEffect(94); onReplace$pieEffect(old, value); }
        VFLG$pieEffect = (short) (VFLG$pieEffect & ~7 | 1);
        return $pieEffect;
    }
    public void invalidate$pieEffect(int phase) {
        int state = VFLG$pieEffect & 7;
        if ((state & phase) == state) {
            VFLG$pieEffect = (short) (VFLG$pieEffect & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieEffect, phase & ~0x22);
            // The effect goes on the content container as a whole, so slices, lines and texts
            // share it.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieEffect(Effect oldValue, Effect newValue) {}

    /** Whether the line from a slice to its label bends in a curve. */
    @Public
    @SourceName("pieToLabelLineCurved")
    public boolean $pieToLabelLineCurved;
    public short VFLG$pieToLabelLineCurved = (short) 1;
    public static int VOFF$pieToLabelLineCurved;
    public boolean get$pieToLabelLineCurved() { return $pieToLabelLineCurved; }
    public boolean set$pieToLabelLineCurved(boolean value) {
        if ((VFLG$pieToLabelLineCurved & 0x200) != 0) { restrictSet$(VFLG$pieToLabelLineCurved); }
        boolean old = $pieToLabelLineCurved; short flags = VFLG$pieToLabelLineCurved; VFLG$pieToLabelLineCurved |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieToLabelLineCurved(97); $pieToLabelLineCurved = value; invalidate$pieToLabelLineCurved(94); onReplace$pieToLabelLineCurved(old, value); }
        VFLG$pieToLabelLineCurved = (short) (VFLG$pieToLabelLineCurved & ~7 | 1);
        return $pieToLabelLineCurved;
    }
    public void invalidate$pieToLabelLineCurved(int phase) {
        int state = VFLG$pieToLabelLineCurved & 7;
        if ((state & phase) == state) {
            VFLG$pieToLabelLineCurved = (short) (VFLG$pieToLabelLineCurved & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieToLabelLineCurved, phase & ~0x22);
            // The flag is the sixth entry of each cached point array, so flipping it makes the
            // next layout rebuild each slice's line path.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieToLabelLineCurved(boolean oldValue, boolean newValue) {}

    /** The length of the line out of a slice. */
    @Public
    @SourceName("pieToLabelLineOneLength")
    public float $pieToLabelLineOneLength;
    public short VFLG$pieToLabelLineOneLength = (short) 1;
    public static int VOFF$pieToLabelLineOneLength;
    public float get$pieToLabelLineOneLength() { return $pieToLabelLineOneLength; }
    public float set$pieToLabelLineOneLength(float value) {
        if ((VFLG$pieToLabelLineOneLength & 0x200) != 0) { restrictSet$(VFLG$pieToLabelLineOneLength); }
        float old = $pieToLabelLineOneLength; short flags = VFLG$pieToLabelLineOneLength; VFLG$pieToLabelLineOneLength |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieToLabelLineOneLength(97); $pieToLabelLineOneLength = value; invalidate$pieToLabelLineOneLength(94); onReplace$pieToLabelLineOneLength(old, value); }
        VFLG$pieToLabelLineOneLength = (short) (VFLG$pieToLabelLineOneLength & ~7 | 1);
        return $pieToLabelLineOneLength;
    }
    public void invalidate$pieToLabelLineOneLength(int phase) {
        int state = VFLG$pieToLabelLineOneLength & 7;
        if ((state & phase) == state) {
            VFLG$pieToLabelLineOneLength = (short) (VFLG$pieToLabelLineOneLength & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieToLabelLineOneLength, phase & ~0x22);
            // With labels shown, layoutPie subtracts this length from both the half-width and the
            // half-height budget, so a longer line shrinks the pie.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieToLabelLineOneLength(float oldValue, float newValue) {}

    /** The length of the level line to the label. */
    @Public
    @SourceName("pieToLabelLineTwoLength")
    public float $pieToLabelLineTwoLength;
    public short VFLG$pieToLabelLineTwoLength = (short) 1;
    public static int VOFF$pieToLabelLineTwoLength;
    public float get$pieToLabelLineTwoLength() { return $pieToLabelLineTwoLength; }
    public float set$pieToLabelLineTwoLength(float value) {
        if ((VFLG$pieToLabelLineTwoLength & 0x200) != 0) { restrictSet$(VFLG$pieToLabelLineTwoLength); }
        float old = $pieToLabelLineTwoLength; short flags = VFLG$pieToLabelLineTwoLength; VFLG$pieToLabelLineTwoLength |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieToLabelLineTwoLength(97); $pieToLabelLineTwoLength = value; invalidate$pieToLabelLineTwoLength(94); onReplace$pieToLabelLineTwoLength(old, value); }
        VFLG$pieToLabelLineTwoLength = (short) (VFLG$pieToLabelLineTwoLength & ~7 | 1);
        return $pieToLabelLineTwoLength;
    }
    public void invalidate$pieToLabelLineTwoLength(int phase) {
        int state = VFLG$pieToLabelLineTwoLength & 7;
        if ((state & phase) == state) {
            VFLG$pieToLabelLineTwoLength = (short) (VFLG$pieToLabelLineTwoLength & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieToLabelLineTwoLength, phase & ~0x22);
            // Only the horizontal budget loses this length, since this part of the line runs
            // level.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieToLabelLineTwoLength(float oldValue, float newValue) {}

    /**
     * Paint of every label line, applied by styleChanged.
     */
    @Public
    @SourceName("pieToLabelLineStroke")
    public Paint $pieToLabelLineStroke;
    public short VFLG$pieToLabelLineStroke = (short) 1;
    public static int VOFF$pieToLabelLineStroke;
    public Paint get$pieToLabelLineStroke() { return $pieToLabelLineStroke; }
    public Paint set$pieToLabelLineStroke(Paint value) {
        if ((VFLG$pieToLabelLineStroke & 0x200) != 0) { restrictSet$(VFLG$pieToLabelLineStroke); }
        Paint old = $pieToLabelLineStroke; short flags = VFLG$pieToLabelLineStroke; VFLG$pieToLabelLineStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieToLabelLineStroke(97); $pieToLabelLineStroke = value; invalidate$pieToLabelLineStroke(94); onReplace$pieToLabelLineStroke(old, value); }
        VFLG$pieToLabelLineStroke = (short) (VFLG$pieToLabelLineStroke & ~7 | 1);
        return $pieToLabelLineStroke;
    }
    public void invalidate$pieToLabelLineStroke(int phase) {
        int state = VFLG$pieToLabelLineStroke & 7;
        if ((state & phase) == state) {
            VFLG$pieToLabelLineStroke = (short) (VFLG$pieToLabelLineStroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieToLabelLineStroke, phase & ~0x22);
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieToLabelLineStroke(Paint oldValue, Paint newValue) {}

    /**
     * Stroke width of every label line, applied by styleChanged.
     */
    @Public
    @SourceName("pieToLabelLineStrokeWidth")
    public float $pieToLabelLineStrokeWidth;
    public short VFLG$pieToLabelLineStrokeWidth = (short) 1;
    public static int VOFF$pieToLabelLineStrokeWidth;
    public float get$pieToLabelLineStrokeWidth() { return $pieToLabelLineStrokeWidth; }
    public float set$pieToLabelLineStrokeWidth(float value) {
        if ((VFLG$pieToLabelLineStrokeWidth & 0x200) != 0) { restrictSet$(VFLG$pieToLabelLineStrokeWidth); }
        float old = $pieToLabelLineStrokeWidth; short flags = VFLG$pieToLabelLineStrokeWidth; VFLG$pieToLabelLineStrokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieToLabelLineStrokeWidth(97); $pieToLabelLineStrokeWidth = value; invalidate$pieToLabelLineStrokeWidth(94); onReplace$pieToLabelLineStrokeWidth(old, value); }
        VFLG$pieToLabelLineStrokeWidth = (short) (VFLG$pieToLabelLineStrokeWidth & ~7 | 1);
        return $pieToLabelLineStrokeWidth;
    }
    public void invalidate$pieToLabelLineStrokeWidth(int phase) {
        int state = VFLG$pieToLabelLineStrokeWidth & 7;
        if ((state & phase) == state) {
            VFLG$pieToLabelLineStrokeWidth = (short) (VFLG$pieToLabelLineStrokeWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieToLabelLineStrokeWidth, phase & ~0x22);
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieToLabelLineStrokeWidth(float oldValue, float newValue) {}

    /** Whether each slice shows its label beside the pie. */
    @Public
    @SourceName("pieLabelVisible")
    public boolean $pieLabelVisible;
    public short VFLG$pieLabelVisible = (short) 1;
    public static int VOFF$pieLabelVisible;
    public boolean get$pieLabelVisible() { return $pieLabelVisible; }
    public boolean set$pieLabelVisible(boolean value) {
        if ((VFLG$pieLabelVisible & 0x200) != 0) { restrictSet$(VFLG$pieLabelVisible); }
        boolean old = $pieLabelVisible; short flags = VFLG$pieLabelVisible; VFLG$pieLabelVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieLabelVisible(97); $pieLabelVisible = value; invalidate$pieLabelVisible(94); onReplace$pieLabelVisible(old, value); }
        VFLG$pieLabelVisible = (short) (VFLG$pieLabelVisible & ~7 | 1);
        return $pieLabelVisible;
    }
    public void invalidate$pieLabelVisible(int phase) {
        int state = VFLG$pieLabelVisible & 7;
        if ((state & phase) == state) {
            VFLG$pieLabelVisible = (short) (VFLG$pieLabelVisible & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieLabelVisible, phase & ~0x22);
            // Hiding labels also gives their room back to the pie, since layoutPie reserves
            // nothing for lines and labels while this is false.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieLabelVisible(boolean oldValue, boolean newValue) {}

    /**
     * Fill of the slice labels beside the pie.
     */
    @Public
    @SourceName("pieLabelFill")
    public Paint $pieLabelFill;
    public short VFLG$pieLabelFill = (short) 1;
    public static int VOFF$pieLabelFill;
    public Paint get$pieLabelFill() { return $pieLabelFill; }
    public Paint set$pieLabelFill(Paint value) {
        if ((VFLG$pieLabelFill & 0x200) != 0) { restrictSet$(VFLG$pieLabelFill); }
        Paint old = $pieLabelFill; short flags = VFLG$pieLabelFill; VFLG$pieLabelFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieLabelFill(97); $pieLabelFill = value; invalidate$pieLabelFill(94); onReplace$pieLabelFill(old, value); }
        VFLG$pieLabelFill = (short) (VFLG$pieLabelFill & ~7 | 1);
        return $pieLabelFill;
    }
    public void invalidate$pieLabelFill(int phase) {
        int state = VFLG$pieLabelFill & 7;
        if ((state & phase) == state) {
            VFLG$pieLabelFill = (short) (VFLG$pieLabelFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieLabelFill, phase & ~0x22);
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieLabelFill(Paint oldValue, Paint newValue) {}

    /**
     * Font of the slice labels. A larger font makes the labels wider and taller, and layoutPie
     * reserves that much more room around the pie.
     */
    @Public
    @SourceName("pieLabelFont")
    public Font $pieLabelFont;
    public short VFLG$pieLabelFont = (short) 1;
    public static int VOFF$pieLabelFont;
    public Font get$pieLabelFont() { return $pieLabelFont; }
    public Font set$pieLabelFont(Font value) {
        if ((VFLG$pieLabelFont & 0x200) != 0) { restrictSet$(VFLG$pieLabelFont); }
        Font old = $pieLabelFont; short flags = VFLG$pieLabelFont; VFLG$pieLabelFont |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieLabelFont(97); $pieLabelFont = value; invalidate$pieLabelFont(94); onReplace$pieLabelFont(old, value); }
        VFLG$pieLabelFont = (short) (VFLG$pieLabelFont & ~7 | 1);
        return $pieLabelFont;
    }
    public void invalidate$pieLabelFont(int phase) {
        int state = VFLG$pieLabelFont & 7;
        if ((state & phase) == state) {
            VFLG$pieLabelFont = (short) (VFLG$pieLabelFont & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieLabelFont, phase & ~0x22);
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieLabelFont(Font oldValue, Font newValue) {}

    /** Whether each slice shows its value on it. */
    @Public
    @SourceName("pieValueVisible")
    public boolean $pieValueVisible;
    public short VFLG$pieValueVisible = (short) 1;
    public static int VOFF$pieValueVisible;
    public boolean get$pieValueVisible() { return $pieValueVisible; }
    public boolean set$pieValueVisible(boolean value) {
        if ((VFLG$pieValueVisible & 0x200) != 0) { restrictSet$(VFLG$pieValueVisible); }
        boolean old = $pieValueVisible; short flags = VFLG$pieValueVisible; VFLG$pieValueVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieValueVisible(97); $pieValueVisible = value; invalidate$pieValueVisible(94); onReplace$pieValueVisible(old, value); }
        VFLG$pieValueVisible = (short) (VFLG$pieValueVisible & ~7 | 1);
        return $pieValueVisible;
    }
    public void invalidate$pieValueVisible(int phase) {
        int state = VFLG$pieValueVisible & 7;
        if ((state & phase) == state) {
            VFLG$pieValueVisible = (short) (VFLG$pieValueVisible & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieValueVisible, phase & ~0x22);
            // Value texts are shown only for slices with a length above 0, whatever this flag
            // says.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieValueVisible(boolean oldValue, boolean newValue) {}

    /**
     * Fill of the value texts drawn on the slices.
     */
    @Public
    @SourceName("pieValueLabelFill")
    public Paint $pieValueLabelFill;
    public short VFLG$pieValueLabelFill = (short) 1;
    public static int VOFF$pieValueLabelFill;
    public Paint get$pieValueLabelFill() { return $pieValueLabelFill; }
    public Paint set$pieValueLabelFill(Paint value) {
        if ((VFLG$pieValueLabelFill & 0x200) != 0) { restrictSet$(VFLG$pieValueLabelFill); }
        Paint old = $pieValueLabelFill; short flags = VFLG$pieValueLabelFill; VFLG$pieValueLabelFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieValueLabelFill(97); $pieValueLabelFill = value; invalidate$pieValueLabelFill(94); onReplace$pieValueLabelFill(old, value); }
        VFLG$pieValueLabelFill = (short) (VFLG$pieValueLabelFill & ~7 | 1);
        return $pieValueLabelFill;
    }
    public void invalidate$pieValueLabelFill(int phase) {
        int state = VFLG$pieValueLabelFill & 7;
        if ((state & phase) == state) {
            VFLG$pieValueLabelFill = (short) (VFLG$pieValueLabelFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieValueLabelFill, phase & ~0x22);
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieValueLabelFill(Paint oldValue, Paint newValue) {}

    /**
     * Font of the value texts drawn on the slices.
     */
    @Public
    @SourceName("pieValueLabelFont")
    public Font $pieValueLabelFont;
    public short VFLG$pieValueLabelFont = (short) 1;
    public static int VOFF$pieValueLabelFont;
    public Font get$pieValueLabelFont() { return $pieValueLabelFont; }
    public Font set$pieValueLabelFont(Font value) {
        if ((VFLG$pieValueLabelFont & 0x200) != 0) { restrictSet$(VFLG$pieValueLabelFont); }
        Font old = $pieValueLabelFont; short flags = VFLG$pieValueLabelFont; VFLG$pieValueLabelFont |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pieValueLabelFont(97); $pieValueLabelFont = value; invalidate$pieValueLabelFont(94); onReplace$pieValueLabelFont(old, value); }
        VFLG$pieValueLabelFont = (short) (VFLG$pieValueLabelFont & ~7 | 1);
        return $pieValueLabelFont;
    }
    public void invalidate$pieValueLabelFont(int phase) {
        int state = VFLG$pieValueLabelFont & 7;
        if ((state & phase) == state) {
            VFLG$pieValueLabelFont = (short) (VFLG$pieValueLabelFont & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieValueLabelFont, phase & ~0x22);
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieValueLabelFont(Font oldValue, Font newValue) {}

    /**
     * data takes the first of the 17 slots and pieValueLabelFont the last, so the switches find
     * them at -17 and -1. With Chart's count at 30, data is slot 30 and VCNT$ is 47.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Chart.VCNT$() + 17;
            VOFF$data = count - 17;
            VOFF$startAngle = count - 16;
            VOFF$clockwise = count - 15;
            VOFF$pieStroke = count - 14;
            VOFF$pieStrokeWidth = count - 13;
            VOFF$pieEffect = count - 12;
            VOFF$pieToLabelLineCurved = count - 11;
            VOFF$pieToLabelLineOneLength = count - 10;
            VOFF$pieToLabelLineTwoLength = count - 9;
            VOFF$pieToLabelLineStroke = count - 8;
            VOFF$pieToLabelLineStrokeWidth = count - 7;
            VOFF$pieLabelVisible = count - 6;
            VOFF$pieLabelFill = count - 5;
            VOFF$pieLabelFont = count - 4;
            VOFF$pieValueVisible = count - 3;
            VOFF$pieValueLabelFill = count - 2;
            VOFF$pieValueLabelFont = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * Defaults set here: a new Legend, a content container, an empty data sequence, clockwise
     * true, a white pie stroke of width 1, label-line lengths 10 and 20 with a stroke width of 1,
     * labels visible, Verdana 11 for both texts, and white value text. startAngle, pieEffect,
     * pieToLabelLineCurved and pieValueVisible get none here and fall to the parent.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == Chart.VOFF$legend) {
                set$legend(new Legend());
                return;
            }
            // The content container is created here, and returning skips the parent's own default
            // for that slot. Its layout pass is what runs layoutPie.
            if (varNum == Chart.VOFF$chartContent) {
                // the pie lays itself out in the space the chart gives it
                @ScriptPrivate
                final class Container$ObjLit$1 extends Container implements FXObject {
                    @Protected
                    public void doLayout() {
                        layoutPie();
                    }

                    public Container$ObjLit$1(boolean dummy) {
                        super(dummy);
                    }
                }
                // Built with the boolean constructor and then initialize$(true), the same two
                // steps the public constructors take.
                final Container$ObjLit$1 content = new Container$ObjLit$1(true);
                content.initialize$(true);
                set$chartContent(content);
                return;
            }
            switch (varNum - VCNT$) {
                case -17: Sequences.replaceSlice(this, VOFF$data, $data, 0, 0); return;
                case -15: set$clockwise(true); return;
                case -14: set$pieStroke(Color.get$WHITE()); return;
                case -13: set$pieStrokeWidth(1.0f); return;
                case -10: set$pieToLabelLineOneLength(10.0f); return;
                case -9: set$pieToLabelLineTwoLength(20.0f); return;
                case -8: set$pieToLabelLineStroke(Color.web("#888888")); return;
                case -7: set$pieToLabelLineStrokeWidth(1.0f); return;
                case -6: set$pieLabelVisible(true); return;
                case -5: set$pieLabelFill(Color.web("#444444")); return;
                case -4: set$pieLabelFont(Font.font("Verdana", 11.0f)); return;
                case -2: set$pieValueLabelFill(Color.get$WHITE()); return;
                case -1: set$pieValueLabelFont(Font.font("Verdana", 11.0f)); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Booleans and floats are boxed so any slot can be returned as an Object; slots outside this
     * class's 17 go to the parent.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -17: return get$data();
            case -16: return Float.valueOf(get$startAngle());
            case -15: return Boolean.valueOf(get$clockwise());
            case -14: return get$pieStroke();
            case -13: return Float.valueOf(get$pieStrokeWidth());
            case -12: return get$pieEffect();
            case -11: return Boolean.valueOf(get$pieToLabelLineCurved());
            case -10: return Float.valueOf(get$pieToLabelLineOneLength());
            case -9: return Float.valueOf(get$pieToLabelLineTwoLength());
            case -8: return get$pieToLabelLineStroke();
            case -7: return Float.valueOf(get$pieToLabelLineStrokeWidth());
            case -6: return Boolean.valueOf(get$pieLabelVisible());
            case -5: return get$pieLabelFill();
            case -4: return get$pieLabelFont();
            case -3: return Boolean.valueOf(get$pieValueVisible());
            case -2: return get$pieValueLabelFill();
            case -1: return get$pieValueLabelFont();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -17: return elem$data(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -17: return size$data();
            default: return super.size$(varNum);
        }
    }
    /**
     * Stores the sequence with no invalidation, unlike set$, which routes data through
     * Sequences.set.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -17: $data = (Sequence<? extends Data>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    /**
     * Primitive properties are converted through Util, and paints, effects and fonts are cast; an
     * Object of the wrong class throws ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -17: Sequences.set(this, VOFF$data, (Sequence<? extends Data>) value); return;
            case -16: set$startAngle(Util.objectToFloat(value)); return;
            case -15: set$clockwise(Util.objectToBoolean(value)); return;
            case -14: set$pieStroke((Paint) value); return;
            case -13: set$pieStrokeWidth(Util.objectToFloat(value)); return;
            case -12: set$pieEffect((Effect) value); return;
            case -11: set$pieToLabelLineCurved(Util.objectToBoolean(value)); return;
            case -10: set$pieToLabelLineOneLength(Util.objectToFloat(value)); return;
            case -9: set$pieToLabelLineTwoLength(Util.objectToFloat(value)); return;
            case -8: set$pieToLabelLineStroke((Paint) value); return;
            case -7: set$pieToLabelLineStrokeWidth(Util.objectToFloat(value)); return;
            case -6: set$pieLabelVisible(Util.objectToBoolean(value)); return;
            case -5: set$pieLabelFill((Paint) value); return;
            case -4: set$pieLabelFont((Font) value); return;
            case -3: set$pieValueVisible(Util.objectToBoolean(value)); return;
            case -2: set$pieValueLabelFill((Paint) value); return;
            case -1: set$pieValueLabelFont((Font) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -17: invalidate$data(startPos, endPos, newLength, phase); return;
            case -16: invalidate$startAngle(phase); return;
            case -15: invalidate$clockwise(phase); return;
            case -14: invalidate$pieStroke(phase); return;
            case -13: invalidate$pieStrokeWidth(phase); return;
            case -12: invalidate$pieEffect(phase); return;
            case -11: invalidate$pieToLabelLineCurved(phase); return;
            case -10: invalidate$pieToLabelLineOneLength(phase); return;
            case -9: invalidate$pieToLabelLineTwoLength(phase); return;
            case -8: invalidate$pieToLabelLineStroke(phase); return;
            case -7: invalidate$pieToLabelLineStrokeWidth(phase); return;
            case -6: invalidate$pieLabelVisible(phase); return;
            case -5: invalidate$pieLabelFill(phase); return;
            case -4: invalidate$pieLabelFont(phase); return;
            case -3: invalidate$pieValueVisible(phase); return;
            case -2: invalidate$pieValueLabelFill(phase); return;
            case -1: invalidate$pieValueLabelFont(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears clearBits, then sets setBits. With flags 0x1F, clearBits 7 and setBits 1, the result
     * is 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -17: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
            case -16: return VFLG$startAngle = (short) (VFLG$startAngle & ~clearBits | setBits);
            case -15: return VFLG$clockwise = (short) (VFLG$clockwise & ~clearBits | setBits);
            case -14: return VFLG$pieStroke = (short) (VFLG$pieStroke & ~clearBits | setBits);
            case -13: return VFLG$pieStrokeWidth = (short) (VFLG$pieStrokeWidth & ~clearBits | setBits);
            case -12: return VFLG$pieEffect = (short) (VFLG$pieEffect & ~clearBits | setBits);
            case -11: return VFLG$pieToLabelLineCurved = (short) (VFLG$pieToLabelLineCurved & ~clearBits | setBits);
            case -10: return VFLG$pieToLabelLineOneLength = (short) (VFLG$pieToLabelLineOneLength & ~clearBits | setBits);
            case -9: return VFLG$pieToLabelLineTwoLength = (short) (VFLG$pieToLabelLineTwoLength & ~clearBits | setBits);
            case -8: return VFLG$pieToLabelLineStroke = (short) (VFLG$pieToLabelLineStroke & ~clearBits | setBits);
            case -7: return VFLG$pieToLabelLineStrokeWidth = (short) (VFLG$pieToLabelLineStrokeWidth & ~clearBits | setBits);
            case -6: return VFLG$pieLabelVisible = (short) (VFLG$pieLabelVisible & ~clearBits | setBits);
            case -5: return VFLG$pieLabelFill = (short) (VFLG$pieLabelFill & ~clearBits | setBits);
            case -4: return VFLG$pieLabelFont = (short) (VFLG$pieLabelFont & ~clearBits | setBits);
            case -3: return VFLG$pieValueVisible = (short) (VFLG$pieValueVisible & ~clearBits | setBits);
            case -2: return VFLG$pieValueLabelFill = (short) (VFLG$pieValueLabelFill & ~clearBits | setBits);
            case -1: return VFLG$pieValueLabelFont = (short) (VFLG$pieValueLabelFont & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public PieChart() {
        this(false);
        initialize$(true);
    }

    public PieChart(boolean dummy) {
        super(dummy);
        // Slot and dependency numbers are fixed before anything can dispatch by slot or register a
        // dependency.
        VCNT$();
        DCNT$();
    }

    /**
     * Dependency numbers follow the same lazy scheme as slots. With Chart's count at 4, DCNT$
     * becomes 5 and DEP$data$_$item is 4.
     */
    private static int DCNT$ = -1;
    public static int DEP$data$_$item;
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = Chart.DCNT$() + 1;
            DEP$data$_$item = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** A changed slice changes the pie. */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Each registered slice change arrives with this number. The rebuild runs only in the
        // bit-8 pass, but true is returned in both passes, so the parent never handles this
        // dependency.
        if (depNum == DEP$data$_$item) {
            if ((phase & 8) == 8) {
                dataChanged();
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    /** A legend beside the pie lists its items one under the other. */
    public void invalidate$legendSide(int phase) {
        // The parent handles the change first. The legend is then set vertical for LEFT or RIGHT
        // and not vertical for any other side, null included, and only in the bit-8 pass with a
        // legend present.
        super.invalidate$legendSide(phase);
        if ((phase & 8) == 8 && get$legend() != null) {
            get$legend().set$vertical(Checks.equals(get$legendSide(), Side.LEFT) || Checks.equals(get$legendSide(), Side.RIGHT));
        }
    }

    /** Per slice: its top, its side (seen only with a thickness), its label line, label and value. */
    final ArrayList<Arc> slices = new ArrayList<Arc>();
    /**
     * sides, lines, labels, values and linePoints run parallel to slices: index i in each belongs
     * to data item i, because dataChanged grows them all together.
     */
    private final ArrayList<Arc> sides = new ArrayList<Arc>();
    private final ArrayList<Path> lines = new ArrayList<Path>();
    private final ArrayList<Text> labels = new ArrayList<Text>();
    private final ArrayList<Text> values = new ArrayList<Text>();
    /** The points each label line was last drawn through. */
    private final ArrayList<float[]> linePoints = new ArrayList<float[]>();
    /** The slices this chart currently listens to. */
    private final ArrayList<Data> listened = new ArrayList<Data>();

    /**
     * Builds the nodes once, after the parent's initialisation, from whatever data the chart holds
     * by then.
     */
    public void userInit$() {
        super.userInit$();
        dataChanged();
    }

    /** The fill of slice index: its own, else the palette's for its position. */
    @Protected
    public Paint getSliceFill(Data item, int index) {
        // A slice's own fill wins. Otherwise the palette entry at index % size is used, so index 7
        // with five palette entries takes entry 2. An empty palette gives null.
        if (item != null && item.get$fill() != null) {
            return item.get$fill();
        }
        final int size = Chart.size$DEFAULT_PALETTE();
        return size == 0 ? null : Chart.get$DEFAULT_PALETTE().get(index % size);
    }

    /** Builds the nodes of each slice and the legend items, and listens to the slices. */
    @Protected
    public void dataChanged() {
        // Undoes each registration of the last pass before the lists are emptied, so the loop
        // below registers the current slices afresh.
        for (Data old : listened) {
            FXBase.removeDependent$(old, Data.VOFF$yDataValue, this);
            FXBase.removeDependent$(old, Data.VOFF$xDataValue, this);
            FXBase.removeDependent$(old, Data.VOFF$fill, this);
        }
        listened.clear();
        slices.clear();
        sides.clear();
        lines.clear();
        labels.clear();
        values.clear();
        linePoints.clear();
        final ObjectArraySequence<Legend.LegendItem> items = new ObjectArraySequence<Legend.LegendItem>(TypeInfo.<Legend.LegendItem>getTypeInfo());
        // linePoints gets null for each slice, so the first layout of every slice builds its line
        // path.
        for (int i = 0; i < size$data(); i++) {
            final Data item = elem$data(i);
            // Registering on yDataValue and xDataValue covers the value and the label, since Data
            // forwards its value and label invalidations to those two. All three registrations
            // reach update$ as DEP$data$_$item.
            FXBase.addDependent$(item, Data.VOFF$yDataValue, this, DEP$data$_$item);
            FXBase.addDependent$(item, Data.VOFF$xDataValue, this, DEP$data$_$item);
            FXBase.addDependent$(item, Data.VOFF$fill, this, DEP$data$_$item);
            listened.add(item);
            final Arc slice = new Arc();
            slice.set$type(ArcType.ROUND);
            slice.set$fill(getSliceFill(item, i));
            slices.add(slice);
            final Arc side = new Arc();
            side.set$type(ArcType.ROUND);
            side.set$fill(getSliceFill(item, i));
            // The side uses the slice's fill at opacity 0.7; layoutPie lowers it by thickness()
            // and shows it only when that is above 0.
            side.set$opacity(0.7f);
            sides.add(side);
            lines.add(new Path());
            linePoints.add(null);
            final Text label = new Text();
            label.set$textOrigin(TextOrigin.TOP);
            label.set$content(item != null ? item.get$label() : "");
            labels.add(label);
            final Text value = new Text();
            value.set$textOrigin(TextOrigin.TOP);
            // A null item gets empty label and value texts and an empty legend text.
            value.set$content(item != null ? formatValue(item.get$value()) : "");
            values.add(value);
            // The legend symbol is a 10 by 10 square in the slice's fill, and the legend item's
            // symbolFill takes the same paint from it.
            final Rectangle symbol = new Rectangle();
            symbol.set$width(10.0f);
            symbol.set$height(10.0f);
            symbol.set$fill(getSliceFill(item, i));
            final Legend.LegendItem legendItem = new Legend.LegendItem();
            legendItem.set$text(item != null ? item.get$label() : "");
            legendItem.set$symbolFill(symbol.get$fill());
            legendItem.set$symbol(symbol);
            items.add(legendItem);
        }
        if (get$legend() != null) {
            Sequences.set(get$legend(), Legend.VOFF$items, items);
        }
        // The order sets stacking: sides at the bottom, then the tops, then the label lines, then
        // the labels, and the values last, so value texts sit above the slices.
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        for (Node node : sides) { nodes.add(node); }
        for (Node node : slices) { nodes.add(node); }
        for (Node node : lines) { nodes.add(node); }
        for (Node node : labels) { nodes.add(node); }
        for (Node node : values) { nodes.add(node); }
        // A content of any other class receives no nodes, but styleChanged still runs.
        if (get$chartContent() instanceof Container) {
            Sequences.set(get$chartContent(), Container.VOFF$content, nodes);
        }
        // Applies the current style to the new nodes and requests the layout that places them.
        styleChanged();
    }

    /** Whole values show no fraction. */
    private static String formatValue(float value) {
        // Whole values below 1E9 in size print with no fraction: 25f gives "25" and -3f gives
        // "-3". 2.5f gives "2.5", 2E9f gives "2.0E9", and NaN gives "NaN", since NaN never equals
        // rint(NaN).
        return value == Math.rint(value) && Math.abs(value) < 1.0E9F ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Reapplies every style property to every node rather than only the one that changed, so all
     * the property invalidations can share this method. With no data, only the content container
     * is touched.
     */
    @ScriptPrivate
    public void styleChanged() {
        for (Arc slice : slices) {
            slice.set$stroke(get$pieStroke());
            slice.set$strokeWidth(get$pieStrokeWidth());
        }
        for (Path line : lines) {
            line.set$stroke(get$pieToLabelLineStroke());
            line.set$strokeWidth(get$pieToLabelLineStrokeWidth());
        }
        for (Text label : labels) {
            label.set$fill(get$pieLabelFill());
            label.set$font(get$pieLabelFont());
        }
        for (Text value : values) {
            value.set$fill(get$pieValueLabelFill());
            value.set$font(get$pieValueLabelFont());
        }
        if (get$chartContent() != null) {
            // The requestLayout that follows lets the geometry properties, such as startAngle,
            // clockwise and the line lengths, take effect on the next layout pass.
            get$chartContent().set$effect(get$pieEffect());
            ((Container) get$chartContent()).requestLayout();
        }
    }

    /** How much flatter than wide the pie is drawn; 1 for a flat pie. */
    float tilt() {
        // layoutPie multiplies vertical radii by this value and divides the vertical space by it;
        // at 1, radiusY equals radiusX.
        return 1.0f;
    }

    /** How far the sides of the slices reach below them; none for a flat pie. */
    float thickness() {
        // layoutPie takes this value off the height, lowers each side arc by it, and shows the
        // sides only when it is above 0.
        return 0.0f;
    }

    /**
     * Centres the pie in the space the chart gives it, leaving room for the label lines and
     * labels, and gives each slice its share of the turn.
     */
    @ScriptPrivate
    public void layoutPie() {
        // Relies on the chart content being the Container that applyDefaults$ installs, as the
        // cast requires.
        final Container content = (Container) get$chartContent();
        final float width = content.get$width();
        final float height = content.get$height() - thickness();
        float labelWidth = 0.0f;
        float labelHeight = 0.0f;
        // Room is reserved for the widest and the tallest label around the whole pie, whichever
        // slices they belong to.
        for (Text label : labels) {
            final Bounds b = label.get$layoutBounds();
            labelWidth = Math.max(labelWidth, b.get$width());
            labelHeight = Math.max(labelHeight, b.get$height());
        }
        final float reach = get$pieLabelVisible() ? get$pieToLabelLineOneLength() : 0.0f;
        // With a 400 by 300 content, labels shown, line lengths 10 and 20, a widest label of 50
        // and a tallest of 14, the horizontal limit is 200 - (10 + 20 + 50) = 120 and the vertical
        // limit is (150 - (10 + 14)) / 1 = 126. The radius is therefore 120. A negative result is
        // raised to 0.
        final float radius = Math.max(0.0f, Math.min(width / 2 - (get$pieLabelVisible() ? reach + get$pieToLabelLineTwoLength() + labelWidth : 0.0f),
                (height / 2 - (get$pieLabelVisible() ? reach + labelHeight : 0.0f)) / tilt()));
        final float cx = width / 2;
        final float cy = height / 2;
        // Negative values count as 0, both in this total and in each slice's share below.
        float total = 0.0f;
        for (int i = 0; i < size$data(); i++) {
            total += Math.max(0.0f, elem$data(i).get$value());
        }
        float angle = get$startAngle();
        for (int i = 0; i < size$data() && i < slices.size(); i++) {
            // Values 1, 1 and 2 total 4 and give lengths 90, 90 and 180. Counterclockwise from
            // startAngle 90, they start at 90, 180 and 270. Clockwise, each start is pulled back
            // by its own length, to 0, -90 and -270, so the first slice ends at 90. When the total
            // is 0, every length is 0.
            final float length = total > 0.0f ? 360.0f * Math.max(0.0f, elem$data(i).get$value()) / total : 0.0f;
            final float start = get$clockwise() ? angle - length : angle;
            angle = get$clockwise() ? angle - length : angle + length;
            // Slice top and side share the centre x, the radii and the angles; only the side's
            // centre y sits thickness() lower.
            for (Arc arc : new Arc[] {slices.get(i), sides.get(i)}) {
                arc.set$centerX(cx);
                arc.set$centerY(arc == slices.get(i) ? cy : cy + thickness());
                arc.set$radiusX(radius);
                arc.set$radiusY(radius * tilt());
                arc.set$startAngle(start);
                arc.set$length(length);
            }
            sides.get(i).set$visible(thickness() > 0.0f);
            // the middle of the slice, on its edge, a line length out and at the label
            final double middle = Math.toRadians(start + length / 2);
            final float cos = (float) Math.cos(middle);
            final float sin = (float) Math.sin(middle);
            final float edgeX = cx + radius * cos;
            // y is subtracted because screen y grows downward while the angles run
            // counterclockwise. A middle of 90 degrees gives cos 0 and sin 1, which puts the edge
            // point radius * tilt() straight above the centre.
            final float edgeY = cy - radius * tilt() * sin;
            final float bendX = cx + (radius + reach) * cos;
            final float bendY = cy - (radius * tilt() + reach) * sin;
            // A slice whose middle lies on the right, with cos at least 0 (which includes straight
            // up or down), runs its level line to the right; the others run it to the left.
            final float endX = bendX + (cos >= 0.0f ? get$pieToLabelLineTwoLength() : -get$pieToLabelLineTwoLength());
            final Path line = lines.get(i);
            // Empty slices, including every slice when the total is 0, hide their line, label and
            // value.
            line.set$visible(get$pieLabelVisible() && length > 0.0f);
            // The sixth entry records the curved flag as 1 or 0, so a change to the flag alone
            // still counts as new points.
            final float[] points = {edgeX, edgeY, bendX, bendY, endX, get$pieToLabelLineCurved() ? 1.0f : 0.0f};
            // The path is rebuilt only when a point or the flag changed. The null entry left by
            // dataChanged never equals a new array, so the first layout always builds the path.
            if (!Arrays.equals(points, linePoints.get(i))) {
                linePoints.set(i, points);
                final MoveTo move = new MoveTo();
                move.set$x(edgeX);
                move.set$y(edgeY);
                final ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(3, TypeInfo.<PathElement>getTypeInfo());
                elements.add(move);
                // Curved gives one quadratic segment with its control point at the bend, ending
                // level with the bend. Straight gives a line to the bend, then a level line to the
                // end.
                if (get$pieToLabelLineCurved()) {
                    final QuadCurveTo curve = new QuadCurveTo();
                    curve.set$controlX(bendX);
                    curve.set$controlY(bendY);
                    curve.set$x(endX);
                    curve.set$y(bendY);
                    elements.add(curve);
                } else {
                    final LineTo bend = new LineTo();
                    bend.set$x(bendX);
                    bend.set$y(bendY);
                    final LineTo end = new LineTo();
                    end.set$x(endX);
                    end.set$y(bendY);
                    elements.add(bend);
                    elements.add(end);
                }
                Sequences.set(line, Path.VOFF$elements, elements);
            }
            final Text label = labels.get(i);
            label.set$visible(get$pieLabelVisible() && length > 0.0f);
            final Bounds lb = label.get$layoutBounds();
            // A label on the right starts 3 past the end of its line, and a label on the left ends
            // 3 before it; both are centred vertically on the level line.
            Container.positionNode(label, cos >= 0.0f ? endX + 3.0f : endX - 3.0f - lb.get$width(), bendY - lb.get$height() / 2, false);
            final Text value = values.get(i);
            value.set$visible(get$pieValueVisible() && length > 0.0f);
            final Bounds vb = value.get$layoutBounds();
            // The value text is centred at 0.6 of the radius along the slice's middle direction,
            // scaled by tilt() vertically.
            Container.positionNode(value, cx + radius * 0.6f * cos - vb.get$width() / 2, cy - radius * tilt() * 0.6f * sin - vb.get$height() / 2, false);
        }
    }


    /** One slice of a pie chart: its value and label. */
    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        /**
         * Slot count of the slice class; VCNT$() gives value and label the last two slots after
         * the base data class.
         */
        private static int VCNT$ = -1;

        /** The value; the slice's share of the turn is its share of all the values. */
        @Public
        @SourceName("value")
        public float $value;
        public short VFLG$value = (short) 1;
        public static int VOFF$value;
        public float get$value() { return $value; }
        public float set$value(float value) {
            if ((VFLG$value & 0x200) != 0) { restrictSet$(VFLG$value); }
            float old = $value; short flags = VFLG$value; VFLG$value |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$value(97); $value = value; invalidate$value(94); onReplace$value(old, value); }
            VFLG$value = (short) (VFLG$value & ~7 | 1);
            return $value;
        }
        public void invalidate$value(int phase) {
            int state = VFLG$value & 7;
            if ((state & phase) == state) {
                VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
                notifyDependents$(VOFF$value, phase & ~0x22);
                // Each value change also invalidates yDataValue, which is the registration through
                // which the chart hears about it.
                invalidate$yDataValue(phase & ~0x22);
            }
        }
        public void onReplace$value(float oldValue, float newValue) {}

        /** The name shown for the slice. */
        @Public
        @SourceName("label")
        public String $label = "";
        public short VFLG$label = (short) 1;
        public static int VOFF$label;
        public String get$label() { return $label; }
        public String set$label(String value) {
            if ((VFLG$label & 0x200) != 0) { restrictSet$(VFLG$label); }
            String old = $label; short flags = VFLG$label; VFLG$label |= 0x18;
            // As with the other setters, the first call always runs both passes; later calls run
            // them only when Checks.equals finds the new label different.
            if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$label(97); $label = value; invalidate$label(94); onReplace$label(old, value); }
            VFLG$label = (short) (VFLG$label & ~7 | 1);
            return $label;
        }
        public void invalidate$label(int phase) {
            int state = VFLG$label & 7;
            if ((state & phase) == state) {
                VFLG$label = (short) (VFLG$label & ~7 | phase >> 4);
                notifyDependents$(VOFF$label, phase & ~0x22);
                // Label changes reach the chart through xDataValue, which dataChanged registers
                // on.
                invalidate$xDataValue(phase & ~0x22);
            }
        }
        public void onReplace$label(String oldValue, String newValue) {}

        /**
         * The base-class x view of a slice is its label, and the y view is its value boxed as a
         * Float, so a value of 25f reads as Float 25.0.
         */
        public Object get$xDataValue() { return get$label(); }
        /**
         * Calls restrictSet$ and returns the current label. This method never writes label, so the
         * label changes only through set$label.
         */
        public Object set$xDataValue(Object value) {
            restrictSet$(VFLG$xDataValue);
            return get$xDataValue();
        }
        public Object get$yDataValue() { return Float.valueOf(get$value()); }
        public Object set$yDataValue(Object value) {
            restrictSet$(VFLG$yDataValue);
            return get$yDataValue();
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = javafx.scene.chart.data.Data.VCNT$() + 2;
                VOFF$value = count - 2;
                VOFF$label = count - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return Float.valueOf(get$value());
                case -1: return get$label();
                default: return super.get$(varNum);
            }
        }
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2: set$value(Util.objectToFloat(value)); return;
                case -1: set$label((String) value); return;
                default: super.set$(varNum, value);
            }
        }
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2: invalidate$value(phase); return;
                case -1: invalidate$label(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2: return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
                case -1: return VFLG$label = (short) (VFLG$label & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Data() {
            this(false);
            initialize$(true);
        }

        /**
         * Marks both derived values with 0x301 while keeping their 0x40 bit, as the other data
         * classes of the charts do.
         */
        public Data(boolean dummy) {
            super(dummy);
            VCNT$();
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }
    }
}
