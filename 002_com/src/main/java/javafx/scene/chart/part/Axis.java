/*
 * Lays out a chart axis as a Parent with four children: a group of tick-label Text nodes, one Path
 * holding every tick mark, the axis Line and a title Text. Each property from side to
 * axisStrokeWidth keeps its value in a field beside a flag word, and its setter runs two
 * invalidation passes, the second of which calls requestLayout; this class's requestLayout marks
 * the tick marks stale. getPrefWidth, getPrefHeight and impl_layoutChildren first call
 * validateTickMarks, which lets a subclass refill tickMarks through updateTickMarks. Each change
 * of that sequence resizes the tickLabels list in tickMarksChanged, and layoutAxis then places
 * marks, labels and title using the subclass's getDisplayPosition. Eleven CSS property names map
 * onto the same setters.
 */
package javafx.scene.chart.part;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import java.util.ArrayList;

import javafx.geometry.Bounds;
import javafx.lang.Builtins;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Resizable;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Line;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;

/**
 * The base of chart axes: a line along one side of the plot with a tick mark and a label for each
 * value in tickMarks, and a title. A subclass says where a value lies (getDisplayPosition) and
 * which values get a mark (updateTickMarks); the marks are rebuilt on the first layout after any
 * change of the axis, and the axis lays them out along its side.
 */
@Public
public abstract class Axis extends Parent implements FXObject, Resizable$Mixin {
    /**
     * Cached count of variable slots; -1 means VCNT$() has not yet run, and that first run also
     * assigns every VOFF$ slot number below.
     */
    private static int VCNT$ = -1;

    /**
     * Width is stored here but read and written through the Resizable helpers, which are passed
     * this object and reach the field through getMixin$width and setMixin$width.
     */
    @Public
    @SourceName("width")
    public float $width;
    /**
     * Starts from Resizable's own flag word for width with extra bits ORed in, instead of the
     * plain 1 the other properties start with.
     */
    public short VFLG$width = (short) (Resizable.VFLG$width | 0x41);
    public static int VOFF$width;
    public float get$width() { return Resizable.get$width(this); }
    public float set$width(float value) { return Resizable.set$width(this, value); }
    public void invalidate$width(int phase) { Resizable.invalidate$width(this, phase); }
    /**
     * After Resizable's own handling of the new width, a layout is requested; through the override
     * below, that also marks the tick marks stale, so a resized axis recomputes them before it is
     * laid out again.
     */
    public void onReplace$width(float oldValue, float newValue) {
        Resizable.onReplace$width(this, oldValue, newValue);
        requestLayout();
    }
    /**
     * Raw access to the field with no flags, comparison or notification; get$width and set$width
     * go through Resizable instead of touching $width directly.
     */
    public float getMixin$width() { return $width; }
    public float setMixin$width(float value) { return $width = value; }
    public int getVOFF$width() { return VOFF$width; }

    @Public
    @SourceName("height")
    public float $height;
    public short VFLG$height = (short) (Resizable.VFLG$height | 0x41);
    public static int VOFF$height;
    public float get$height() { return Resizable.get$height(this); }
    public float set$height(float value) { return Resizable.set$height(this, value); }
    public void invalidate$height(int phase) { Resizable.invalidate$height(this, phase); }
    /**
     * Same as onReplace$width: a height change requests a layout, which also marks the tick marks
     * stale, so a vertical axis gets marks for its new length.
     */
    public void onReplace$height(float oldValue, float newValue) {
        Resizable.onReplace$height(this, oldValue, newValue);
        requestLayout();
    }
    /**
     * Raw height access for the Resizable helpers, bypassing flags and notification.
     */
    public float getMixin$height() { return $height; }
    public float setMixin$height(float value) { return $height = value; }
    public int getVOFF$height() { return VOFF$height; }

    /** Which side of the plot the axis lies on; it decides the direction of the ticks and labels. */
    @Public
    @SourceName("side")
    public Side $side;
    /**
     * Flag word of side: its low three bits hold the invalidation state (1 when idle), and higher
     * bits are tested by the setter and by invalidate$tickMarks-style checks.
     */
    public short VFLG$side = (short) 1;
    public static int VOFF$side;
    public Side get$side() { return $side; }
    /**
     * If bit 0x200 is set, restrictSet$ is called before anything else. The old value and flags
     * are saved and bits 0x18 set; the two invalidation passes, the write and onReplace$side run
     * only when the new Side is a different object or bit 0x10 was clear before this call, so the
     * first set fires even with an equal value while a later set to the same Side does nothing.
     * The state bits are then put back to 1.
     */
    public Side set$side(Side value) {
        if ((VFLG$side & 0x200) != 0) { restrictSet$(VFLG$side); }
        Side old = $side; short flags = VFLG$side; VFLG$side |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$side(97); $side = value; invalidate$side(94); onReplace$side(old, value); }
        VFLG$side = (short) (VFLG$side & ~7 | 1);
        return $side;
    }
    /**
     * Proceeds only when every bit of the current state is in phase. Traced from set$side: state 1
     * and phase 97 pass, the state becomes 97 >> 4 = 6, dependents get 97 & ~0x22 = 65, and 97 & 8
     * = 0 so no layout; then state 6 and phase 94 pass, the state becomes 5, dependents get 92,
     * and 94 & 8 = 8 requests a layout, after $side already holds the new value.
     */
    public void invalidate$side(int phase) {
        int state = VFLG$side & 7;
        if ((state & phase) == state) {
            VFLG$side = (short) (VFLG$side & ~7 | phase >> 4);
            notifyDependents$(VOFF$side, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    /**
     * Empty hook called after every effective change of side; the layout it needs comes from
     * invalidate$side, not from here.
     */
    public void onReplace$side(Side oldValue, Side newValue) {}

    /** The title of the axis. */
    @Public
    @SourceName("label")
    public String $label = "";
    /**
     * The label setter below compares with Checks.equals rather than by reference, so setting an
     * equal but distinct string does nothing after the first set.
     */
    public short VFLG$label = (short) 1;
    public static int VOFF$label;
    public String get$label() { return $label; }
    /**
     * Same setter pattern as side, apart from the equality test; a changed title ends in
     * requestLayout, and the title's size feeds depth() and so the preferred size across the axis.
     */
    public String set$label(String value) {
        if ((VFLG$label & 0x200) != 0) { restrictSet$(VFLG$label); }
        String old = $label; short flags = VFLG$label; VFLG$label |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$label(97); $label = value; invalidate$label(94); onReplace$label(old, value); }
        VFLG$label = (short) (VFLG$label & ~7 | 1);
        return $label;
    }
    public void invalidate$label(int phase) {
        int state = VFLG$label & 7;
        if ((state & phase) == state) {
            VFLG$label = (short) (VFLG$label & ~7 | phase >> 4);
            notifyDependents$(VOFF$label, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$label(String oldValue, String newValue) {}

    @Public
    @SourceName("labelFont")
    public Font $labelFont;
    /**
     * labelFont is copied into labelText by labelHeight() each time the title is measured or laid
     * out, so a new font changes both depth() and the title position.
     */
    public short VFLG$labelFont = (short) 1;
    public static int VOFF$labelFont;
    public Font get$labelFont() { return $labelFont; }
    public Font set$labelFont(Font value) {
        if ((VFLG$labelFont & 0x200) != 0) { restrictSet$(VFLG$labelFont); }
        Font old = $labelFont; short flags = VFLG$labelFont; VFLG$labelFont |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$labelFont(97); $labelFont = value; invalidate$labelFont(94); onReplace$labelFont(old, value); }
        VFLG$labelFont = (short) (VFLG$labelFont & ~7 | 1);
        return $labelFont;
    }
    public void invalidate$labelFont(int phase) {
        int state = VFLG$labelFont & 7;
        if ((state & phase) == state) {
            VFLG$labelFont = (short) (VFLG$labelFont & ~7 | phase >> 4);
            notifyDependents$(VOFF$labelFont, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$labelFont(Font oldValue, Font newValue) {}

    @Public
    @SourceName("labelFill")
    public Paint $labelFill;
    /**
     * labelFill is applied to labelText only in layoutAxis; a change reaches the screen through
     * the layout its setter requests.
     */
    public short VFLG$labelFill = (short) 1;
    public static int VOFF$labelFill;
    public Paint get$labelFill() { return $labelFill; }
    public Paint set$labelFill(Paint value) {
        if ((VFLG$labelFill & 0x200) != 0) { restrictSet$(VFLG$labelFill); }
        Paint old = $labelFill; short flags = VFLG$labelFill; VFLG$labelFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$labelFill(97); $labelFill = value; invalidate$labelFill(94); onReplace$labelFill(old, value); }
        VFLG$labelFill = (short) (VFLG$labelFill & ~7 | 1);
        return $labelFill;
    }
    public void invalidate$labelFill(int phase) {
        int state = VFLG$labelFill & 7;
        if ((state & phase) == state) {
            VFLG$labelFill = (short) (VFLG$labelFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$labelFill, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$labelFill(Paint oldValue, Paint newValue) {}

    /** The space between the tick labels and the axis title. */
    @Public
    @SourceName("labelTickGap")
    public float $labelTickGap;
    /**
     * labelTickGap is added to depth() and to the title offset only when the title has a non-zero
     * height.
     */
    public short VFLG$labelTickGap = (short) 1;
    public static int VOFF$labelTickGap;
    public float get$labelTickGap() { return $labelTickGap; }
    public float set$labelTickGap(float value) {
        if ((VFLG$labelTickGap & 0x200) != 0) { restrictSet$(VFLG$labelTickGap); }
        float old = $labelTickGap; short flags = VFLG$labelTickGap; VFLG$labelTickGap |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$labelTickGap(97); $labelTickGap = value; invalidate$labelTickGap(94); onReplace$labelTickGap(old, value); }
        VFLG$labelTickGap = (short) (VFLG$labelTickGap & ~7 | 1);
        return $labelTickGap;
    }
    public void invalidate$labelTickGap(int phase) {
        int state = VFLG$labelTickGap & 7;
        if ((state & phase) == state) {
            VFLG$labelTickGap = (short) (VFLG$labelTickGap & ~7 | phase >> 4);
            notifyDependents$(VOFF$labelTickGap, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$labelTickGap(float oldValue, float newValue) {}

    @Public
    @SourceName("tickLabelFont")
    public Font $tickLabelFont;
    /**
     * tickLabelFont is copied into a Text when tickMarksChanged creates it and again into every
     * label on each layoutAxis, so existing labels pick up a new font at the next layout.
     */
    public short VFLG$tickLabelFont = (short) 1;
    public static int VOFF$tickLabelFont;
    public Font get$tickLabelFont() { return $tickLabelFont; }
    public Font set$tickLabelFont(Font value) {
        if ((VFLG$tickLabelFont & 0x200) != 0) { restrictSet$(VFLG$tickLabelFont); }
        Font old = $tickLabelFont; short flags = VFLG$tickLabelFont; VFLG$tickLabelFont |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$tickLabelFont(97); $tickLabelFont = value; invalidate$tickLabelFont(94); onReplace$tickLabelFont(old, value); }
        VFLG$tickLabelFont = (short) (VFLG$tickLabelFont & ~7 | 1);
        return $tickLabelFont;
    }
    public void invalidate$tickLabelFont(int phase) {
        int state = VFLG$tickLabelFont & 7;
        if ((state & phase) == state) {
            VFLG$tickLabelFont = (short) (VFLG$tickLabelFont & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickLabelFont, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$tickLabelFont(Font oldValue, Font newValue) {}

    @Public
    @SourceName("tickLabelFill")
    public Paint $tickLabelFill;
    /**
     * Like tickLabelFont, tickLabelFill is set on new labels in tickMarksChanged and reapplied to
     * all of them in layoutAxis.
     */
    public short VFLG$tickLabelFill = (short) 1;
    public static int VOFF$tickLabelFill;
    public Paint get$tickLabelFill() { return $tickLabelFill; }
    public Paint set$tickLabelFill(Paint value) {
        if ((VFLG$tickLabelFill & 0x200) != 0) { restrictSet$(VFLG$tickLabelFill); }
        Paint old = $tickLabelFill; short flags = VFLG$tickLabelFill; VFLG$tickLabelFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$tickLabelFill(97); $tickLabelFill = value; invalidate$tickLabelFill(94); onReplace$tickLabelFill(old, value); }
        VFLG$tickLabelFill = (short) (VFLG$tickLabelFill & ~7 | 1);
        return $tickLabelFill;
    }
    public void invalidate$tickLabelFill(int phase) {
        int state = VFLG$tickLabelFill & 7;
        if ((state & phase) == state) {
            VFLG$tickLabelFill = (short) (VFLG$tickLabelFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickLabelFill, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$tickLabelFill(Paint oldValue, Paint newValue) {}

    @Public
    @SourceName("tickLabelsVisible")
    public boolean $tickLabelsVisible;
    /**
     * When false, maxTickLabelSize returns 0, so the labels take no room in depth() or the
     * preferred length, and layoutAxis hides their group.
     */
    public short VFLG$tickLabelsVisible = (short) 1;
    public static int VOFF$tickLabelsVisible;
    public boolean get$tickLabelsVisible() { return $tickLabelsVisible; }
    public boolean set$tickLabelsVisible(boolean value) {
        if ((VFLG$tickLabelsVisible & 0x200) != 0) { restrictSet$(VFLG$tickLabelsVisible); }
        boolean old = $tickLabelsVisible; short flags = VFLG$tickLabelsVisible; VFLG$tickLabelsVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$tickLabelsVisible(97); $tickLabelsVisible = value; invalidate$tickLabelsVisible(94); onReplace$tickLabelsVisible(old, value); }
        VFLG$tickLabelsVisible = (short) (VFLG$tickLabelsVisible & ~7 | 1);
        return $tickLabelsVisible;
    }
    public void invalidate$tickLabelsVisible(int phase) {
        int state = VFLG$tickLabelsVisible & 7;
        if ((state & phase) == state) {
            VFLG$tickLabelsVisible = (short) (VFLG$tickLabelsVisible & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickLabelsVisible, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$tickLabelsVisible(boolean oldValue, boolean newValue) {}

    /** The space between a tick mark and its label. */
    @Public
    @SourceName("tickLabelTickGap")
    public float $tickLabelTickGap;
    /**
     * tickLabelTickGap also pads each label along the axis in getPrefWidth and getPrefHeight, and
     * is added to depth() only when some label has a size.
     */
    public short VFLG$tickLabelTickGap = (short) 1;
    public static int VOFF$tickLabelTickGap;
    public float get$tickLabelTickGap() { return $tickLabelTickGap; }
    public float set$tickLabelTickGap(float value) {
        if ((VFLG$tickLabelTickGap & 0x200) != 0) { restrictSet$(VFLG$tickLabelTickGap); }
        float old = $tickLabelTickGap; short flags = VFLG$tickLabelTickGap; VFLG$tickLabelTickGap |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$tickLabelTickGap(97); $tickLabelTickGap = value; invalidate$tickLabelTickGap(94); onReplace$tickLabelTickGap(old, value); }
        VFLG$tickLabelTickGap = (short) (VFLG$tickLabelTickGap & ~7 | 1);
        return $tickLabelTickGap;
    }
    public void invalidate$tickLabelTickGap(int phase) {
        int state = VFLG$tickLabelTickGap & 7;
        if ((state & phase) == state) {
            VFLG$tickLabelTickGap = (short) (VFLG$tickLabelTickGap & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickLabelTickGap, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$tickLabelTickGap(float oldValue, float newValue) {}

    @Public
    @SourceName("tickMarkVisible")
    public boolean $tickMarkVisible;
    /**
     * When false, tickLength() is 0: the marks get zero length and the labels move up to the axis
     * line, besides the path being hidden.
     */
    public short VFLG$tickMarkVisible = (short) 1;
    public static int VOFF$tickMarkVisible;
    public boolean get$tickMarkVisible() { return $tickMarkVisible; }
    public boolean set$tickMarkVisible(boolean value) {
        if ((VFLG$tickMarkVisible & 0x200) != 0) { restrictSet$(VFLG$tickMarkVisible); }
        boolean old = $tickMarkVisible; short flags = VFLG$tickMarkVisible; VFLG$tickMarkVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$tickMarkVisible(97); $tickMarkVisible = value; invalidate$tickMarkVisible(94); onReplace$tickMarkVisible(old, value); }
        VFLG$tickMarkVisible = (short) (VFLG$tickMarkVisible & ~7 | 1);
        return $tickMarkVisible;
    }
    public void invalidate$tickMarkVisible(int phase) {
        int state = VFLG$tickMarkVisible & 7;
        if ((state & phase) == state) {
            VFLG$tickMarkVisible = (short) (VFLG$tickMarkVisible & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickMarkVisible, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$tickMarkVisible(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("tickMarkStroke")
    public Paint $tickMarkStroke;
    /**
     * Stroke for the single Path that holds every tick mark; set on it in layoutAxis.
     */
    public short VFLG$tickMarkStroke = (short) 1;
    public static int VOFF$tickMarkStroke;
    public Paint get$tickMarkStroke() { return $tickMarkStroke; }
    public Paint set$tickMarkStroke(Paint value) {
        if ((VFLG$tickMarkStroke & 0x200) != 0) { restrictSet$(VFLG$tickMarkStroke); }
        Paint old = $tickMarkStroke; short flags = VFLG$tickMarkStroke; VFLG$tickMarkStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$tickMarkStroke(97); $tickMarkStroke = value; invalidate$tickMarkStroke(94); onReplace$tickMarkStroke(old, value); }
        VFLG$tickMarkStroke = (short) (VFLG$tickMarkStroke & ~7 | 1);
        return $tickMarkStroke;
    }
    public void invalidate$tickMarkStroke(int phase) {
        int state = VFLG$tickMarkStroke & 7;
        if ((state & phase) == state) {
            VFLG$tickMarkStroke = (short) (VFLG$tickMarkStroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickMarkStroke, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$tickMarkStroke(Paint oldValue, Paint newValue) {}

    @Public
    @SourceName("tickMarkStrokeWidth")
    public float $tickMarkStrokeWidth;
    /**
     * Stroke width of that tick-mark Path; set on it in layoutAxis.
     */
    public short VFLG$tickMarkStrokeWidth = (short) 1;
    public static int VOFF$tickMarkStrokeWidth;
    public float get$tickMarkStrokeWidth() { return $tickMarkStrokeWidth; }
    public float set$tickMarkStrokeWidth(float value) {
        if ((VFLG$tickMarkStrokeWidth & 0x200) != 0) { restrictSet$(VFLG$tickMarkStrokeWidth); }
        float old = $tickMarkStrokeWidth; short flags = VFLG$tickMarkStrokeWidth; VFLG$tickMarkStrokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$tickMarkStrokeWidth(97); $tickMarkStrokeWidth = value; invalidate$tickMarkStrokeWidth(94); onReplace$tickMarkStrokeWidth(old, value); }
        VFLG$tickMarkStrokeWidth = (short) (VFLG$tickMarkStrokeWidth & ~7 | 1);
        return $tickMarkStrokeWidth;
    }
    public void invalidate$tickMarkStrokeWidth(int phase) {
        int state = VFLG$tickMarkStrokeWidth & 7;
        if ((state & phase) == state) {
            VFLG$tickMarkStrokeWidth = (short) (VFLG$tickMarkStrokeWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickMarkStrokeWidth, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$tickMarkStrokeWidth(float oldValue, float newValue) {}

    @Public
    @SourceName("tickMarkLength")
    public float $tickMarkLength;
    /**
     * How far each mark reaches out from the axis line; used through tickLength(), so it counts
     * only while tickMarkVisible is true.
     */
    public short VFLG$tickMarkLength = (short) 1;
    public static int VOFF$tickMarkLength;
    public float get$tickMarkLength() { return $tickMarkLength; }
    public float set$tickMarkLength(float value) {
        if ((VFLG$tickMarkLength & 0x200) != 0) { restrictSet$(VFLG$tickMarkLength); }
        float old = $tickMarkLength; short flags = VFLG$tickMarkLength; VFLG$tickMarkLength |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$tickMarkLength(97); $tickMarkLength = value; invalidate$tickMarkLength(94); onReplace$tickMarkLength(old, value); }
        VFLG$tickMarkLength = (short) (VFLG$tickMarkLength & ~7 | 1);
        return $tickMarkLength;
    }
    public void invalidate$tickMarkLength(int phase) {
        int state = VFLG$tickMarkLength & 7;
        if ((state & phase) == state) {
            VFLG$tickMarkLength = (short) (VFLG$tickMarkLength & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickMarkLength, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$tickMarkLength(float oldValue, float newValue) {}

    @Public
    @SourceName("axisStroke")
    public Paint $axisStroke;
    /**
     * Stroke of the axis Line; set on it in layoutAxis.
     */
    public short VFLG$axisStroke = (short) 1;
    public static int VOFF$axisStroke;
    public Paint get$axisStroke() { return $axisStroke; }
    public Paint set$axisStroke(Paint value) {
        if ((VFLG$axisStroke & 0x200) != 0) { restrictSet$(VFLG$axisStroke); }
        Paint old = $axisStroke; short flags = VFLG$axisStroke; VFLG$axisStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$axisStroke(97); $axisStroke = value; invalidate$axisStroke(94); onReplace$axisStroke(old, value); }
        VFLG$axisStroke = (short) (VFLG$axisStroke & ~7 | 1);
        return $axisStroke;
    }
    public void invalidate$axisStroke(int phase) {
        int state = VFLG$axisStroke & 7;
        if ((state & phase) == state) {
            VFLG$axisStroke = (short) (VFLG$axisStroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$axisStroke, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$axisStroke(Paint oldValue, Paint newValue) {}

    @Public
    @SourceName("axisStrokeWidth")
    public float $axisStrokeWidth;
    /**
     * Stroke width of the axis Line; set on it in layoutAxis.
     */
    public short VFLG$axisStrokeWidth = (short) 1;
    public static int VOFF$axisStrokeWidth;
    public float get$axisStrokeWidth() { return $axisStrokeWidth; }
    public float set$axisStrokeWidth(float value) {
        if ((VFLG$axisStrokeWidth & 0x200) != 0) { restrictSet$(VFLG$axisStrokeWidth); }
        float old = $axisStrokeWidth; short flags = VFLG$axisStrokeWidth; VFLG$axisStrokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$axisStrokeWidth(97); $axisStrokeWidth = value; invalidate$axisStrokeWidth(94); onReplace$axisStrokeWidth(old, value); }
        VFLG$axisStrokeWidth = (short) (VFLG$axisStrokeWidth & ~7 | 1);
        return $axisStrokeWidth;
    }
    public void invalidate$axisStrokeWidth(int phase) {
        int state = VFLG$axisStrokeWidth & 7;
        if ((state & phase) == state) {
            VFLG$axisStrokeWidth = (short) (VFLG$axisStrokeWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$axisStrokeWidth, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$axisStrokeWidth(float oldValue, float newValue) {}

    /** One mark per major value, with the label shown for it; the subclasses fill it in updateTickMarks. */
    @Protected
    @SourceName("tickMarks")
    public Sequence<? extends TickMark> $tickMarks = TypeInfo.<TickMark>getTypeInfo().emptySequence;
    /**
     * Flag word of tickMarks; unlike the scalar properties it starts at 129, and get$tickMarks and
     * invalidate$tickMarks test its 0x100, 0x10 and 0x18 bits.
     */
    public short VFLG$tickMarks = (short) 129;
    public static int VOFF$tickMarks;
    /**
     * While the field is still the shared empty sequence and bit 0x100 is set, the field is
     * replaced by a SequenceRef over this object's tickMarks slot, so later reads return that
     * reference rather than the empty sequence.
     */
    public Sequence<? extends TickMark> get$tickMarks() {
        if ($tickMarks == TypeInfo.<TickMark>getTypeInfo().emptySequence && (VFLG$tickMarks & 0x100) == 0x100) {
            size$tickMarks();
            if ($tickMarks == TypeInfo.<TickMark>getTypeInfo().emptySequence) { $tickMarks = new SequenceRef<TickMark>(TypeInfo.<TickMark>getTypeInfo(), this, VOFF$tickMarks); }
        }
        return $tickMarks;
    }
    /**
     * Reads the field directly, not through get$tickMarks; the layout code uses these two
     * accessors, so an index must be below size$tickMarks().
     */
    public TickMark elem$tickMarks(int index) { return $tickMarks.get(index); }
    public int size$tickMarks() { return $tickMarks.size(); }
    /**
     * Acts only when bit 0x10 is set. Dependents hear of the changed range first; then, on a phase
     * with bit 8, tickMarksChanged brings the label nodes in line with the new marks before
     * onReplace$tickMarks runs, and that hook runs only for a real range (startPos not negative)
     * with both 0x18 bits set.
     */
    public void invalidate$tickMarks(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$tickMarks & 0x10) == 0x10) {
            notifyDependents$(VOFF$tickMarks, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                tickMarksChanged();
                if (startPos >= 0 && (VFLG$tickMarks & 0x18) == 0x18) { onReplace$tickMarks(startPos, endPos, newLength); }
            }
        }
    }
    /**
     * Empty hook; by the time it runs, the tick labels already match the new marks.
     */
    public void onReplace$tickMarks(int startPos, int endPos, int newLength) {}

    /**
     * Numbers this class's 18 slots after Parent's, in declaration order, from width at count - 18
     * to tickMarks at count - 1. For example, if Parent.VCNT$() returned 50, count would be 68,
     * width 50, side 52 and tickMarks 67. The result is cached, so it is computed once per class.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Parent.VCNT$() + 18;
            VOFF$width = count - 18;
            VOFF$height = count - 17;
            VOFF$side = count - 16;
            VOFF$label = count - 15;
            VOFF$labelFont = count - 14;
            VOFF$labelFill = count - 13;
            VOFF$labelTickGap = count - 12;
            VOFF$tickLabelFont = count - 11;
            VOFF$tickLabelFill = count - 10;
            VOFF$tickLabelsVisible = count - 9;
            VOFF$tickLabelTickGap = count - 8;
            VOFF$tickMarkVisible = count - 7;
            VOFF$tickMarkStroke = count - 6;
            VOFF$tickMarkStrokeWidth = count - 5;
            VOFF$tickMarkLength = count - 4;
            VOFF$axisStroke = count - 3;
            VOFF$axisStrokeWidth = count - 2;
            VOFF$tickMarks = count - 1;
        }
        return VCNT$;
    }
    /**
     * Reports the slot count of Axis itself; a subclass can return a larger count of its own.
     */
    public int count$() { return VCNT$(); }
    /**
     * Dispatches on the offset from the end of this class's block, so -18 is width and -1 is
     * tickMarks; anything lower belongs to Parent. Relies on VCNT$ having been computed, which the
     * constructor ensures. Float and boolean values come back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -18: return Float.valueOf(get$width());
            case -17: return Float.valueOf(get$height());
            case -16: return get$side();
            case -15: return get$label();
            case -14: return get$labelFont();
            case -13: return get$labelFill();
            case -12: return Float.valueOf(get$labelTickGap());
            case -11: return get$tickLabelFont();
            case -10: return get$tickLabelFill();
            case -9: return Boolean.valueOf(get$tickLabelsVisible());
            case -8: return Float.valueOf(get$tickLabelTickGap());
            case -7: return Boolean.valueOf(get$tickMarkVisible());
            case -6: return get$tickMarkStroke();
            case -5: return Float.valueOf(get$tickMarkStrokeWidth());
            case -4: return Float.valueOf(get$tickMarkLength());
            case -3: return get$axisStroke();
            case -2: return Float.valueOf(get$axisStrokeWidth());
            case -1: return get$tickMarks();
            default: return super.get$(varNum);
        }
    }
    /**
     * tickMarks is the only sequence slot here; every other number is passed to Parent.
     */
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1: return elem$tickMarks(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$tickMarks();
            default: return super.size$(varNum);
        }
    }
    /**
     * Replaces the tickMarks field directly, with no comparison and no invalidation, unlike set$.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: $tickMarks = (Sequence<? extends TickMark>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    /**
     * Unboxes through Util.objectToFloat and Util.objectToBoolean and casts objects, so a value of
     * the wrong class for a Font, Paint, Side or String slot throws ClassCastException. A new
     * tickMarks goes through Sequences.set rather than the raw assignment in seq$.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -18: set$width(Util.objectToFloat(value)); return;
            case -17: set$height(Util.objectToFloat(value)); return;
            case -16: set$side((Side) value); return;
            case -15: set$label((String) value); return;
            case -14: set$labelFont((Font) value); return;
            case -13: set$labelFill((Paint) value); return;
            case -12: set$labelTickGap(Util.objectToFloat(value)); return;
            case -11: set$tickLabelFont((Font) value); return;
            case -10: set$tickLabelFill((Paint) value); return;
            case -9: set$tickLabelsVisible(Util.objectToBoolean(value)); return;
            case -8: set$tickLabelTickGap(Util.objectToFloat(value)); return;
            case -7: set$tickMarkVisible(Util.objectToBoolean(value)); return;
            case -6: set$tickMarkStroke((Paint) value); return;
            case -5: set$tickMarkStrokeWidth(Util.objectToFloat(value)); return;
            case -4: set$tickMarkLength(Util.objectToFloat(value)); return;
            case -3: set$axisStroke((Paint) value); return;
            case -2: set$axisStrokeWidth(Util.objectToFloat(value)); return;
            case -1: Sequences.set(this, VOFF$tickMarks, (Sequence<? extends TickMark>) value); return;
            default: super.set$(varNum, value);
        }
    }
    /**
     * The range arguments matter only for tickMarks; scalar slots pass on just the phase to their
     * own invalidate method.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -18: invalidate$width(phase); return;
            case -17: invalidate$height(phase); return;
            case -16: invalidate$side(phase); return;
            case -15: invalidate$label(phase); return;
            case -14: invalidate$labelFont(phase); return;
            case -13: invalidate$labelFill(phase); return;
            case -12: invalidate$labelTickGap(phase); return;
            case -11: invalidate$tickLabelFont(phase); return;
            case -10: invalidate$tickLabelFill(phase); return;
            case -9: invalidate$tickLabelsVisible(phase); return;
            case -8: invalidate$tickLabelTickGap(phase); return;
            case -7: invalidate$tickMarkVisible(phase); return;
            case -6: invalidate$tickMarkStroke(phase); return;
            case -5: invalidate$tickMarkStrokeWidth(phase); return;
            case -4: invalidate$tickMarkLength(phase); return;
            case -3: invalidate$axisStroke(phase); return;
            case -2: invalidate$axisStrokeWidth(phase); return;
            case -1: invalidate$tickMarks(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears then sets bits in the slot's flag word and returns the new word; for example, flags
     * 0x19 with clearBits 7 and setBits 1 give 0x19 & ~7 | 1 = 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -18: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -17: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -16: return VFLG$side = (short) (VFLG$side & ~clearBits | setBits);
            case -15: return VFLG$label = (short) (VFLG$label & ~clearBits | setBits);
            case -14: return VFLG$labelFont = (short) (VFLG$labelFont & ~clearBits | setBits);
            case -13: return VFLG$labelFill = (short) (VFLG$labelFill & ~clearBits | setBits);
            case -12: return VFLG$labelTickGap = (short) (VFLG$labelTickGap & ~clearBits | setBits);
            case -11: return VFLG$tickLabelFont = (short) (VFLG$tickLabelFont & ~clearBits | setBits);
            case -10: return VFLG$tickLabelFill = (short) (VFLG$tickLabelFill & ~clearBits | setBits);
            case -9: return VFLG$tickLabelsVisible = (short) (VFLG$tickLabelsVisible & ~clearBits | setBits);
            case -8: return VFLG$tickLabelTickGap = (short) (VFLG$tickLabelTickGap & ~clearBits | setBits);
            case -7: return VFLG$tickMarkVisible = (short) (VFLG$tickMarkVisible & ~clearBits | setBits);
            case -6: return VFLG$tickMarkStroke = (short) (VFLG$tickMarkStroke & ~clearBits | setBits);
            case -5: return VFLG$tickMarkStrokeWidth = (short) (VFLG$tickMarkStrokeWidth & ~clearBits | setBits);
            case -4: return VFLG$tickMarkLength = (short) (VFLG$tickMarkLength & ~clearBits | setBits);
            case -3: return VFLG$axisStroke = (short) (VFLG$axisStroke & ~clearBits | setBits);
            case -2: return VFLG$axisStrokeWidth = (short) (VFLG$axisStrokeWidth & ~clearBits | setBits);
            case -1: return VFLG$tickMarks = (short) (VFLG$tickMarks & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs only when varTestBits$ passes for the slot; each default goes through the normal
     * setter, so it invalidates and requests a layout like any other set. These values match the
     * defaults given to the CSS keys in Axis$Script. Width and height take Resizable's defaults.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -18: Resizable.applyDefaults$(this, varNum); return;
                case -17: Resizable.applyDefaults$(this, varNum); return;
                case -16: set$side(Side.BOTTOM); return;
                case -14: set$labelFont(Font.font("Verdana", FontWeight.BOLD, 12.0f)); return;
                case -13: set$labelFill(Color.web("#444444")); return;
                case -12: set$labelTickGap(6.0f); return;
                case -11: set$tickLabelFont(Font.font("Verdana", 10.0f)); return;
                case -10: set$tickLabelFill(Color.web("#444444")); return;
                case -9: set$tickLabelsVisible(true); return;
                case -8: set$tickLabelTickGap(3.0f); return;
                case -7: set$tickMarkVisible(true); return;
                case -6: set$tickMarkStroke(Color.web("#888888")); return;
                case -5: set$tickMarkStrokeWidth(1.0f); return;
                case -4: set$tickMarkLength(5.0f); return;
                case -3: set$axisStroke(Color.web("#444444")); return;
                case -2: set$axisStrokeWidth(1.0f); return;
                case -1: Sequences.replaceSlice(this, VOFF$tickMarks, $tickMarks, 0, 0); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Parent's variables are initialised before the Resizable mixin's, which share this object.
     */
    public void initVars$() {
        super.initVars$();
        Resizable.initVars$(this);
    }

    private static int DCNT$ = -1;
    public static int DCNT$javafx$scene$layout$Resizable;
    /**
     * Dependency numbers below DCNT$javafx$scene$layout$Resizable belong to Parent and the rest to
     * Resizable. For example, if Parent.DCNT$() were 10 and Resizable.DCNT$() 3, Resizable would
     * own 10 to 12 and DCNT$ would be 13.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$javafx$scene$layout$Resizable = Parent.DCNT$();
            DCNT$ = DCNT$javafx$scene$layout$Resizable + Resizable.DCNT$();
        }
        return DCNT$;
    }
    private static int FCNT$ = -1;
    public static int FCNT$javafx$scene$layout$Resizable;
    /**
     * Same split as DCNT$, for the function numbers that invoke$ dispatches.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$javafx$scene$layout$Resizable = Parent.FCNT$();
            FCNT$ = FCNT$javafx$scene$layout$Resizable + Resizable.FCNT$();
        }
        return FCNT$;
    }
    public int DCNT$javafx$scene$layout$Resizable() { return DCNT$javafx$scene$layout$Resizable; }
    public int FCNT$javafx$scene$layout$Resizable() { return FCNT$javafx$scene$layout$Resizable; }
    /**
     * Routes a dependency update by its number: from the Resizable start upward to Resizable,
     * below it to Parent.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum >= DCNT$javafx$scene$layout$Resizable) {
            return Resizable.update$(this, source, depNum, startPos, endPos, newLength, phase);
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }
    /**
     * Routes a function call by number in the same way as update$, using the FCNT$ split.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        if (number >= FCNT$javafx$scene$layout$Resizable) {
            return Resizable.invoke$(this, number, arg1, arg2, rargs);
        }
        return super.invoke$(number, arg1, arg2, rargs);
    }

    /**
     * Computes all three slot and number tables before any instance code can use VCNT$ or the
     * VOFF$ values for dispatch.
     */
    public Axis(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    // ---- the nodes of the axis ----

    private final Group tickLabelGroup = new Group();
    /**
     * A single Path holds a MoveTo and a LineTo for each mark, so all marks share one stroke.
     */
    private final Path tickMarkPath = new Path();
    /**
     * The axis line along the plot edge; its ends are recomputed from width, height and side in
     * layoutAxis.
     */
    private final Line axisLine = new Line();
    /**
     * The title; its content and font are refreshed by labelHeight() each time it is measured.
     */
    private final Text labelText = new Text();
    /**
     * Text nodes reused across rebuilds; after tickMarksChanged, entry i shows the label of
     * tickMarks element i, and layoutAxis relies on this list being at least as long as tickMarks.
     */
    private final ArrayList<Text> tickLabels = new ArrayList<Text>();
    /**
     * False until the first validateTickMarks and again after any requestLayout made outside an
     * update.
     */
    private boolean tickMarksValid;
    /**
     * True only while updateTickMarks runs, so requestLayout calls made during the rebuild do not
     * mark the fresh marks stale again, which would rebuild them on every layout.
     */
    private boolean updatingTickMarks;

    /**
     * The child list is replaced by exactly these four nodes, in this order; with later children
     * drawn over earlier ones, the tick labels lie under the marks, the axis line and the title.
     * The title's text origin is set to TOP so its layout bounds start at its top.
     */
    public void userInit$() {
        super.userInit$();
        Resizable.userInit$(this);
        labelText.set$textOrigin(TextOrigin.TOP);
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(4, TypeInfo.<Node>getTypeInfo());
        nodes.add(tickLabelGroup);
        nodes.add(tickMarkPath);
        nodes.add(axisLine);
        nodes.add(labelText);
        Sequences.set(this, Parent.VOFF$children, nodes);
    }

    /**
     * Parent's post-initialisation runs before the Resizable mixin's.
     */
    public void postInit$() {
        super.postInit$();
        Resizable.postInit$(this);
    }

    /** Any change that asks for a layout may move the marks, so they are rebuilt in the next one. */
    @Public
    public void requestLayout() {
        // Any layout request from outside updateTickMarks, including the second invalidation pass
        // of every Axis property setter, marks the tick marks stale.
        if (!updatingTickMarks) {
            tickMarksValid = false;
        }
        super.requestLayout();
    }

    /** Rebuilds tickMarks when the axis changed since they were last built. */
    private void validateTickMarks() {
        // The flag is set before the rebuild and updatingTickMarks is cleared in finally; if
        // updateTickMarks throws, the marks stay marked valid and are not rebuilt until another
        // requestLayout.
        if (!tickMarksValid) {
            tickMarksValid = true;
            updatingTickMarks = true;
            try {
                updateTickMarks();
            } finally {
                updatingTickMarks = false;
            }
        }
    }

    /** Fills tickMarks with one mark per value the axis shows. */
    @Protected
    public void updateTickMarks() {
    }

    /** Where value lies along the axis, in the axis' own coordinates. */
    @Public
    public abstract float getDisplayPosition(Object value);

    /** One label node per mark, reused from the last marks where there are as many. */
    private void tickMarksChanged() {
        // Trims or grows tickLabels to the number of marks, reusing existing Text nodes: with 5
        // labels and 3 marks the last two are dropped, with 3 labels and 5 marks two new ones are
        // added with the current tick-label font and fill. A null mark gets empty content.
        final int count = size$tickMarks();
        while (tickLabels.size() > count) {
            tickLabels.remove(tickLabels.size() - 1);
        }
        while (tickLabels.size() < count) {
            final Text text = new Text();
            text.set$textOrigin(TextOrigin.TOP);
            text.set$font(get$tickLabelFont());
            text.set$fill(get$tickLabelFill());
            tickLabels.add(text);
        }
        // The group's content is replaced with exactly the first count labels, in the same order
        // as tickMarks.
        final ObjectArraySequence<Node> labels = new ObjectArraySequence<Node>(count, TypeInfo.<Node>getTypeInfo());
        for (int i = 0; i < count; i++) {
            final TickMark mark = elem$tickMarks(i);
            tickLabels.get(i).set$content(mark != null ? mark.get$label() : "");
            labels.add(tickLabels.get(i));
        }
        Sequences.set(tickLabelGroup, Group.VOFF$content, labels);
    }

    /**
     * Only LEFT and RIGHT count as vertical; TOP, BOTTOM and a null side are all treated as
     * horizontal.
     */
    private boolean isHorizontal() {
        return !Checks.equals(get$side(), Side.LEFT) && !Checks.equals(get$side(), Side.RIGHT);
    }

    /**
     * Hidden marks take no length, so depth() and the label positions close up to the axis line.
     */
    private float tickLength() {
        return get$tickMarkVisible() ? get$tickMarkLength() : 0.0f;
    }

    /** The widest (horizontal false: tallest) of the tick labels. */
    private float maxTickLabelSize(boolean width) {
        // Measures the current layout bounds of every label node, so the result reflects the label
        // texts set in tickMarksChanged; a null bounds counts as 0, and hidden labels give 0
        // however many there are.
        float max = 0.0f;
        if (get$tickLabelsVisible()) {
            for (Text text : tickLabels) {
                final Bounds b = text.get$layoutBounds();
                max = Math.max(max, b == null ? 0.0f : width ? b.get$width() : b.get$height());
            }
        }
        return max;
    }

    /**
     * A null title takes no room. Otherwise the title's content and font are copied into labelText
     * before measuring, so layoutAxis depends on this call to bring the title node up to date.
     */
    private float labelHeight() {
        if (Checks.isNull(get$label())) {
            return 0.0f;
        }
        labelText.set$content(get$label());
        labelText.set$font(get$labelFont());
        final Bounds b = labelText.get$layoutBounds();
        return b == null ? 0.0f : b.get$height();
    }

    /** How far the axis reaches out from the plot: the tick marks, their labels and the title. */
    private float depth() {
        // For a horizontal axis the label heights count, for a vertical one their widths. A gap is
        // added only when the part it separates has size. Example: ticks 5, labels 12,
        // tickLabelTickGap 3, title 14, labelTickGap 6 give 5 + 3 + 12 + 6 + 14 = 40.
        final float labels = maxTickLabelSize(!isHorizontal());
        final float title = labelHeight();
        return tickLength() + (labels > 0.0f ? get$tickLabelTickGap() + labels : 0.0f) + (title > 0.0f ? get$labelTickGap() + title : 0.0f);
    }

    /** Along the axis: room for every tick label; across it: the depth. */
    @Public
    public float getPrefWidth(float height) {
        // The marks are rebuilt first so the size reflects the current marks. The height argument
        // is not used. Along a horizontal axis each mark gets the widest label plus the gap: 4
        // marks with a widest label of 20 and a gap of 3 give 92.
        validateTickMarks();
        if (isHorizontal()) {
            return size$tickMarks() * (maxTickLabelSize(true) + get$tickLabelTickGap());
        }
        return depth();
    }

    @Public
    public float getPrefHeight(float width) {
        // Mirror of getPrefWidth: across a horizontal axis the depth, along a vertical one each
        // mark gets the tallest label plus the gap.
        validateTickMarks();
        if (isHorizontal()) {
            return depth();
        }
        return size$tickMarks() * (maxTickLabelSize(false) + get$tickLabelTickGap());
    }

    @Protected
    public void impl_layoutChildren() {
        // The rebuild must come first: layoutAxis indexes tickLabels by mark position, and
        // tickMarksChanged keeps that list the same length as tickMarks.
        validateTickMarks();
        layoutAxis();
    }

    /**
     * Draws the axis line on the plot's edge, a tick mark at the position of each mark's value with
     * its label beyond it, and the title beyond the labels (turned along a vertical axis).
     */
    @Protected
    public void layoutAxis() {
        // The axis line runs along the edge facing the plot: x = w on LEFT, x = 0 on RIGHT, y = h
        // on TOP, y = 0 on BOTTOM or null. Example: LEFT with w 40 and h 300 gives a line from
        // (40, 0) to (40, 300).
        final float w = get$width();
        final float h = get$height();
        final Side side = get$side();
        final float tick = tickLength();
        final float gap = get$tickLabelTickGap();
        axisLine.set$stroke(get$axisStroke());
        axisLine.set$strokeWidth(get$axisStrokeWidth());
        final float lineX = Checks.equals(side, Side.LEFT) ? w : 0.0f;
        final float lineY = Checks.equals(side, Side.TOP) ? h : 0.0f;
        axisLine.set$startX(lineX);
        axisLine.set$startY(lineY);
        axisLine.set$endX(isHorizontal() ? w : lineX);
        axisLine.set$endY(isHorizontal() ? lineY : h);
        tickMarkPath.set$stroke(get$tickMarkStroke());
        tickMarkPath.set$strokeWidth(get$tickMarkStrokeWidth());
        tickMarkPath.set$visible(get$tickMarkVisible());
        tickLabelGroup.set$visible(get$tickLabelsVisible());
        final ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(TypeInfo.<PathElement>getTypeInfo());
        // Each mark points away from the line and its label sits beyond it, centred on p along the
        // axis. BOTTOM example: p 100, tick 5, gap 3, label width 20 give a mark from (100, 0) to
        // (100, 5) and a label at (90, 8). TOP with h 40 and label height 12 puts the label at y =
        // 40 - 5 - 3 - 12 = 20.
        for (int i = 0; i < size$tickMarks(); i++) {
            final TickMark mark = elem$tickMarks(i);
            // A null mark still gets a position, with null passed as its value.
            final float p = getDisplayPosition(mark != null ? mark.get$value() : null);
            final Text text = tickLabels.get(i);
            // Font and fill are reapplied here before measuring, since tickMarksChanged sets them
            // only on new labels.
            text.set$font(get$tickLabelFont());
            text.set$fill(get$tickLabelFill());
            final Bounds b = text.get$layoutBounds();
            final float tw = b == null ? 0.0f : b.get$width();
            final float th = b == null ? 0.0f : b.get$height();
            if (Checks.equals(side, Side.TOP)) {
                elements.add(moveTo(p, h));
                elements.add(lineTo(p, h - tick));
                Container.positionNode(text, p - tw / 2, h - tick - gap - th, false);
            } else if (Checks.equals(side, Side.LEFT)) {
                elements.add(moveTo(w, p));
                elements.add(lineTo(w - tick, p));
                Container.positionNode(text, w - tick - gap - tw, p - th / 2, false);
            } else if (Checks.equals(side, Side.RIGHT)) {
                elements.add(moveTo(0.0f, p));
                elements.add(lineTo(tick, p));
                Container.positionNode(text, tick + gap, p - th / 2, false);
            } else {
                elements.add(moveTo(p, 0.0f));
                elements.add(lineTo(p, tick));
                Container.positionNode(text, p - tw / 2, tick + gap, false);
            }
        }
        // The path's elements are replaced wholesale each layout, so no mark from an earlier
        // layout remains.
        Sequences.set(tickMarkPath, Path.VOFF$elements, elements);
        // the title, centred along the axis beyond the tick labels
        final float title = labelHeight();
        labelText.set$visible(title > 0.0f);
        labelText.set$fill(get$labelFill());
        if (title > 0.0f) {
            // Distance from the axis line to the title's centre. Example: tick 5, labels 12, gap
            // 3, labelTickGap 6, title 14 give 5 + 3 + 12 + 6 + 7 = 33.
            final float out = tick + (maxTickLabelSize(!isHorizontal()) > 0.0f ? gap + maxTickLabelSize(!isHorizontal()) : 0.0f) + get$labelTickGap() + title / 2;
            // The title on a vertical axis is turned so it reads along the axis: -90 degrees on
            // LEFT, 90 on RIGHT, unturned otherwise.
            labelText.set$rotate(Checks.equals(side, Side.LEFT) ? -90.0f : Checks.equals(side, Side.RIGHT) ? 90.0f : 0.0f);
            final float cx = Checks.equals(side, Side.LEFT) ? w - out : Checks.equals(side, Side.RIGHT) ? out : w / 2;
            // A null side is placed like BOTTOM, matching isHorizontal() and the tick loop.
            final float cy = Checks.equals(side, Side.TOP) ? h - out : Checks.equals(side, Side.BOTTOM) || side == null ? out : h / 2;
            final Bounds b = labelText.get$layoutBounds();
            // Subtracting the bounds' minimum and half their size puts the centre of the title's
            // layout bounds at (cx, cy): with cx 100, minX 0 and width 60 the title gets layoutX
            // 70.
            labelText.set$layoutX(cx - b.get$minX() - b.get$width() / 2);
            labelText.set$layoutY(cy - b.get$minY() - b.get$height() / 2);
        }
    }

    /**
     * Builds one path element at (x, y); each tick mark is a moveTo followed by a lineTo.
     */
    private static MoveTo moveTo(float x, float y) {
        final MoveTo move = new MoveTo();
        move.set$x(x);
        move.set$y(y);
        return move;
    }

    private static LineTo lineTo(float x, float y) {
        final LineTo line = new LineTo();
        line.set$x(x);
        line.set$y(y);
        return line;
    }

    /**
     * Minimum and maximum sizes, grow, shrink and fill all come from Resizable's implementations
     * for this object.
     */
    @Inherited public float getMinWidth() { return Resizable.getMinWidth$impl(this); }
    @Inherited public float getMinHeight() { return Resizable.getMinHeight$impl(this); }
    @Inherited public float getMaxWidth() { return Resizable.getMaxWidth$impl(this); }
    @Inherited public float getMaxHeight() { return Resizable.getMaxHeight$impl(this); }
    @Inherited public Priority getHGrow() { return Resizable.getHGrow$impl(this); }
    @Inherited public Priority getVGrow() { return Resizable.getVGrow$impl(this); }
    @Inherited public Priority getHShrink() { return Resizable.getHShrink$impl(this); }
    @Inherited public Priority getVShrink() { return Resizable.getVShrink$impl(this); }
    @Inherited public boolean getHFill() { return Resizable.getHFill$impl(this); }
    @Inherited public boolean getVFill() { return Resizable.getVFill$impl(this); }

    // ---- CSS ----

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        // Every axis answers with the same static key list built in Axis$Script.
        return get$impl_CSS_KEYS();
    }

    @Protected
    public boolean impl_cssSet(String property, Object value) {
        // Each known name goes through the normal setter, so a CSS value invalidates and requests
        // a layout like any other set; a value of the wrong class for a Font or Paint throws
        // ClassCastException. Unknown names go to Parent, whose answer is returned; a handled name
        // returns true.
        if (Checks.equals(property, "-fx-label-font")) { set$labelFont((Font) value); }
        else if (Checks.equals(property, "-fx-label-fill")) { set$labelFill((Paint) value); }
        else if (Checks.equals(property, "-fx-label-tick-gap")) { set$labelTickGap(Util.objectToFloat(value)); }
        else if (Checks.equals(property, "-fx-tick-label-font")) { set$tickLabelFont((Font) value); }
        else if (Checks.equals(property, "-fx-tick-label-fill")) { set$tickLabelFill((Paint) value); }
        else if (Checks.equals(property, "-fx-tick-label-tick-gap")) { set$tickLabelTickGap(Util.objectToFloat(value)); }
        else if (Checks.equals(property, "-fx-tick-mark-stroke")) { set$tickMarkStroke((Paint) value); }
        else if (Checks.equals(property, "-fx-tick-mark-stroke-width")) { set$tickMarkStrokeWidth(Util.objectToFloat(value)); }
        else if (Checks.equals(property, "-fx-tick-mark-length")) { set$tickMarkLength(Util.objectToFloat(value)); }
        else if (Checks.equals(property, "-fx-axis-stroke")) { set$axisStroke((Paint) value); }
        else if (Checks.equals(property, "-fx-axis-stroke-width")) { set$axisStrokeWidth(Util.objectToFloat(value)); }
        else { return super.impl_cssSet(property, value); }
        return true;
    }

    @Protected
    public boolean impl_cssSettable(String property) {
        // Uses the same eleven names as impl_cssSet, mapped to their slots; an unknown name gets
        // -1 and is passed to Parent, a known one is settable unless Builtins.isReadOnly reports
        // its slot as read-only.
        final int varNum = Checks.equals(property, "-fx-label-font") ? VOFF$labelFont
                : Checks.equals(property, "-fx-label-fill") ? VOFF$labelFill
                : Checks.equals(property, "-fx-label-tick-gap") ? VOFF$labelTickGap
                : Checks.equals(property, "-fx-tick-label-font") ? VOFF$tickLabelFont
                : Checks.equals(property, "-fx-tick-label-fill") ? VOFF$tickLabelFill
                : Checks.equals(property, "-fx-tick-label-tick-gap") ? VOFF$tickLabelTickGap
                : Checks.equals(property, "-fx-tick-mark-stroke") ? VOFF$tickMarkStroke
                : Checks.equals(property, "-fx-tick-mark-stroke-width") ? VOFF$tickMarkStrokeWidth
                : Checks.equals(property, "-fx-tick-mark-length") ? VOFF$tickMarkLength
                : Checks.equals(property, "-fx-axis-stroke") ? VOFF$axisStroke
                : Checks.equals(property, "-fx-axis-stroke-width") ? VOFF$axisStrokeWidth : -1;
        return varNum < 0 ? super.impl_cssSettable(property) : !Builtins.isReadOnly(this, varNum);
    }

    /**
     * Starts as the empty sequence and is filled when the class loads, through
     * Axis$Script.applyDefaults$ in the static block.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;

    /**
     * Created when Axis is loaded; the static block below must run initialize$ before
     * applyDefaults$, which is what fills the CSS keys.
     */
    public static Axis$Script $script$javafx$scene$chart$part$Axis$ = new Axis$Script(false);

    static {
        $script$javafx$scene$chart$part$Axis$.initialize$(false);
        $script$javafx$scene$chart$part$Axis$.applyDefaults$();
    }

    /**
     * Static access to the shared key list; Axis$Script routes its one slot to these methods.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() { return $impl_CSS_KEYS; }
    public static Key elem$impl_CSS_KEYS(int index) { return $impl_CSS_KEYS.get(index); }
    public static int size$impl_CSS_KEYS() { return $impl_CSS_KEYS.size(); }
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Dependents are notified through the script object, and only while bit 0x10 of the static
        // flag word is set.
        if ((Axis$Script.VFLG$impl_CSS_KEYS & 0x10) != 0) {
            $script$javafx$scene$chart$part$Axis$.notifyDependents$(Axis$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        }
    }

    /** Holds the static impl_CSS_KEYS: Node's keys and the axis' own, with their defaults. */
    @Static
    @Public
    public static class Axis$Script extends FXBase implements FXObject {
        /**
         * One slot after FXBase's, for impl_CSS_KEYS, numbered on first use like VCNT$ in Axis.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = (short) 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }

        public Axis$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        /**
         * Builds the list with Node's keys first, then one key per property handled by
         * impl_cssSet, each with its CSS type and the same default Axis.applyDefaults$ sets; other
         * slots go to FXBase.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 0x38, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(12, TypeInfo.<Key>getTypeInfo());
                    keys.add(Node.get$impl_CSS_KEYS());
                    keys.add(Key.createKey("-fx-label-font", Type.get$FONT(), Font.font("Verdana", FontWeight.BOLD, 12.0f)));
                    keys.add(Key.createKey("-fx-label-fill", Type.get$PAINT(), Color.web("#444444")));
                    keys.add(Key.createKey("-fx-label-tick-gap", Type.get$SIZE(), new Float(6.0f)));
                    keys.add(Key.createKey("-fx-tick-label-font", Type.get$FONT(), Font.font("Verdana", 10.0f)));
                    keys.add(Key.createKey("-fx-tick-label-fill", Type.get$PAINT(), Color.web("#444444")));
                    keys.add(Key.createKey("-fx-tick-label-tick-gap", Type.get$SIZE(), new Float(3.0f)));
                    keys.add(Key.createKey("-fx-tick-mark-stroke", Type.get$PAINT(), Color.web("#888888")));
                    keys.add(Key.createKey("-fx-tick-mark-stroke-width", Type.get$SIZE(), new Float(1.0f)));
                    keys.add(Key.createKey("-fx-tick-mark-length", Type.get$SIZE(), new Float(5.0f)));
                    keys.add(Key.createKey("-fx-axis-stroke", Type.get$PAINT(), Color.web("#444444")));
                    keys.add(Key.createKey("-fx-axis-stroke-width", Type.get$SIZE(), new Float(1.0f)));
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        /**
         * The slot's value lives in the static Axis field, so reads go there instead of to a field
         * of this object.
         */
        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Axis.get$impl_CSS_KEYS() : super.get$(varNum);
        }
        public Object elem$(int varNum, int index) {
            return varNum == VOFF$impl_CSS_KEYS ? Axis.elem$impl_CSS_KEYS(index) : super.elem$(varNum, index);
        }
        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Axis.size$impl_CSS_KEYS() : super.size$(varNum);
        }
        /**
         * Assigns the static Axis field directly, with no notification.
         */
        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                Axis.$impl_CSS_KEYS = (Sequence<? extends Key>) value;
                return;
            }
            super.seq$(varNum, value);
        }
        /**
         * Invalidation of the keys is forwarded to Axis.invalidate$impl_CSS_KEYS, which notifies
         * through the script object.
         */
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                Axis.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                return;
            }
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** One mark of an axis: the value it stands at and the text shown for it. */
    @Static
    @Public
    public static class TickMark extends FXBase implements FXObject {
        private static int VCNT$ = -1;

        /** The text shown at the mark. */
        @PublicInitable
        @SourceName("label")
        public String $label = "";
        /**
         * Same flag pattern as Axis's properties, but invalidate$label has no layout step: a mark
         * is not a node, and Axis copies its label into a Text only in tickMarksChanged, when the
         * tickMarks sequence itself changes.
         */
        public short VFLG$label = (short) 1;
        public static int VOFF$label;
        public String get$label() { return $label; }
        public String set$label(String value) {
            if ((VFLG$label & 0x200) != 0) { restrictSet$(VFLG$label); }
            String old = $label; short flags = VFLG$label; VFLG$label |= 0x18;
            if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$label(97); $label = value; invalidate$label(94); onReplace$label(old, value); }
            VFLG$label = (short) (VFLG$label & ~7 | 1);
            return $label;
        }
        public void invalidate$label(int phase) {
            int state = VFLG$label & 7;
            if ((state & phase) == state) {
                VFLG$label = (short) (VFLG$label & ~7 | phase >> 4);
                notifyDependents$(VOFF$label, phase & ~0x22);
            }
        }
        public void onReplace$label(String oldValue, String newValue) {}

        /** The axis value the mark stands at. */
        @PublicInitable
        @SourceName("value")
        public Object $value;
        public short VFLG$value = (short) 1;
        public static int VOFF$value;
        public Object get$value() { return $value; }
        /**
         * Compared by reference, so an equal but distinct object counts as a change; the value is
         * handed unchanged to the axis's getDisplayPosition.
         */
        public Object set$value(Object value) {
            if ((VFLG$value & 0x200) != 0) { restrictSet$(VFLG$value); }
            Object old = $value; short flags = VFLG$value; VFLG$value |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$value(97); $value = value; invalidate$value(94); onReplace$value(old, value); }
            VFLG$value = (short) (VFLG$value & ~7 | 1);
            return $value;
        }
        public void invalidate$value(int phase) {
            int state = VFLG$value & 7;
            if ((state & phase) == state) {
                VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
                notifyDependents$(VOFF$value, phase & ~0x22);
            }
        }
        public void onReplace$value(Object oldValue, Object newValue) {}
        /**
         * Two slots after FXBase's: label at count - 2 and value at count - 1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = FXBase.VCNT$() + 2;
                VOFF$label = count - 2;
                VOFF$value = count - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        /**
         * Same end-relative dispatch as Axis: -2 is label, -1 is value.
         */
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return get$label();
                case -1: return get$value();
                default: return super.get$(varNum);
            }
        }
        /**
         * value accepts any object without a cast; label is cast to String.
         */
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2: set$label((String) value); return;
                case -1: set$value(value); return;
                default: super.set$(varNum, value);
            }
        }
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2: invalidate$label(phase); return;
                case -1: invalidate$value(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2: return VFLG$label = (short) (VFLG$label & ~clearBits | setBits);
                case -1: return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
        /**
         * The ordinary way to build a mark: set up the slot numbers, then run initialize$(true);
         * the boolean constructor alone only computes the slot numbers.
         */
        public TickMark() {
            this(false);
            initialize$(true);
        }

        public TickMark(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
