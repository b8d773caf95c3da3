/*
 * Draws a bar chart with depth on top of BarChart: each bar is a group of a front rectangle plus
 * top and right-side polygons that reach offsetX to the right and offsetY up. Behind the bars sit
 * three polygon shelves: a floor, a wall at the left edge and a shelf at the zero line. The eight
 * public variables use a setter/invalidate protocol in which low flag bits track an update phase,
 * and an integer slot number routes generic access (get$, set$, invalidate$, varChangeBits$) to
 * the right variable. Changing a depth calls depthChanged, which moves the plot background and
 * then dataChanged. Changing a shelf paint calls dataChanged directly. withBackground, createBar,
 * placeBar and layoutBackground build and position the nodes, and setPoints writes polygon points
 * only when they differ.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;

/**
 * A bar chart drawn with depth: each bar shows its top and right side reaching offsetX right and
 * offsetY up, on a floor (bottom shelf), against a wall (side shelf) and across a shelf at zero,
 * and the plot background stands back by the same depth.
 */
@Public
public class BarChart3D extends BarChart implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; after that it holds the total slot count, BarChart's
     * count plus this class's eight.
     */
    private static int VCNT$ = -1;

    /** How far the depth of the bars and shelves reaches to the right. */
    @Public
    @SourceName("offsetX")
    public float $offsetX;
    /**
     * The low three bits hold the update state; it starts at 1, and each set returns it to 1 when
     * it ends.
     */
    public short VFLG$offsetX = (short) 1;
    /**
     * This variable's slot number, assigned once in VCNT$(); the generic dispatchers below
     * recognise it as VCNT$ minus 8.
     */
    public static int VOFF$offsetX;
    public float get$offsetX() { return $offsetX; }
    /**
     * Invalidates with phase 97 before storing and phase 94 after, so dependents see both sides of
     * the change, then runs the replace hook with the old and new values.
     */
    public float set$offsetX(float value) {
        if ((VFLG$offsetX & 0x200) != 0) { restrictSet$(VFLG$offsetX); }
        float old = $offsetX; short flags = VFLG$offsetX; VFLG$offsetX |= 0x18;
        // flags is read before bit 0x10 is set, so the first set always goes through, even when
        // the value is unchanged; after that only a different value does, and a NaN never equals
        // itself, so setting NaN always invalidates.
        if (old != value || (flags & 0x10) == 0) { invalidate$offsetX(97); $offsetX = value; invalidate$offsetX(94); onReplace$offsetX(old, value); }
        VFLG$offsetX = (short) (VFLG$offsetX & ~7 | 1);
        return $offsetX;
    }
    /**
     * Acts only when the current state bits all lie inside phase. Trace from state 1: phase 97
     * passes (1 & 97 = 1) and leaves state 97 >> 4 = 6; phase 94 passes (6 & 94 = 6) and leaves
     * state 5; the setter then restores 1.
     */
    public void invalidate$offsetX(int phase) {
        int state = VFLG$offsetX & 7;
        if ((state & phase) == state) {
            VFLG$offsetX = (short) (VFLG$offsetX & ~7 | phase >> 4);
            // Passes the phase on with bits 0x22 cleared, for example 97 becomes 65 and 94 becomes
            // 92.
            notifyDependents$(VOFF$offsetX, phase & ~0x22);
            // 97 & 8 is 0 and 94 & 8 is 8, so during a set the depth is reapplied once, after the
            // new value is stored.
            if ((phase & 8) == 8) { depthChanged(); }
        }
    }
    public void onReplace$offsetX(float oldValue, float newValue) {}

    /** How far the depth of the bars and shelves reaches up. */
    @Public
    @SourceName("offsetY")
    public float $offsetY;
    public short VFLG$offsetY = (short) 1;
    public static int VOFF$offsetY;
    public float get$offsetY() { return $offsetY; }
    /**
     * Same protocol as offsetX; a change here also ends in depthChanged.
     */
    public float set$offsetY(float value) {
        if ((VFLG$offsetY & 0x200) != 0) { restrictSet$(VFLG$offsetY); }
        float old = $offsetY; short flags = VFLG$offsetY; VFLG$offsetY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$offsetY(97); $offsetY = value; invalidate$offsetY(94); onReplace$offsetY(old, value); }
        VFLG$offsetY = (short) (VFLG$offsetY & ~7 | 1);
        return $offsetY;
    }
    public void invalidate$offsetY(int phase) {
        int state = VFLG$offsetY & 7;
        if ((state & phase) == state) {
            VFLG$offsetY = (short) (VFLG$offsetY & ~7 | phase >> 4);
            notifyDependents$(VOFF$offsetY, phase & ~0x22);
            if ((phase & 8) == 8) { depthChanged(); }
        }
    }
    public void onReplace$offsetY(float oldValue, float newValue) {}

    /** The floor under the bars. */
    @Public
    @SourceName("bottomShelfFill")
    public Paint $bottomShelfFill;
    public short VFLG$bottomShelfFill = (short) 1;
    public static int VOFF$bottomShelfFill;
    public Paint get$bottomShelfFill() { return $bottomShelfFill; }
    /**
     * Paints compare by reference, so a different Paint object with the same colour still counts
     * as a change.
     */
    public Paint set$bottomShelfFill(Paint value) {
        if ((VFLG$bottomShelfFill & 0x200) != 0) { restrictSet$(VFLG$bottomShelfFill); }
        Paint old = $bottomShelfFill; short flags = VFLG$bottomShelfFill; VFLG$bottomShelfFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$bottomShelfFill(97); $bottomShelfFill = value; invalidate$bottomShelfFill(94); onReplace$bottomShelfFill(old, value); }
        VFLG$bottomShelfFill = (short) (VFLG$bottomShelfFill & ~7 | 1);
        return $bottomShelfFill;
    }
    public void invalidate$bottomShelfFill(int phase) {
        int state = VFLG$bottomShelfFill & 7;
        if ((state & phase) == state) {
            VFLG$bottomShelfFill = (short) (VFLG$bottomShelfFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomShelfFill, phase & ~0x22);
            // A paint moves no geometry, so this goes straight to dataChanged and skips the
            // background offset step in depthChanged.
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$bottomShelfFill(Paint oldValue, Paint newValue) {}

    /**
     * The floor's outline paint, using the same set and invalidate protocol as the floor fill.
     */
    @Public
    @SourceName("bottomShelfStroke")
    public Paint $bottomShelfStroke;
    public short VFLG$bottomShelfStroke = (short) 1;
    public static int VOFF$bottomShelfStroke;
    public Paint get$bottomShelfStroke() { return $bottomShelfStroke; }
    public Paint set$bottomShelfStroke(Paint value) {
        if ((VFLG$bottomShelfStroke & 0x200) != 0) { restrictSet$(VFLG$bottomShelfStroke); }
        Paint old = $bottomShelfStroke; short flags = VFLG$bottomShelfStroke; VFLG$bottomShelfStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$bottomShelfStroke(97); $bottomShelfStroke = value; invalidate$bottomShelfStroke(94); onReplace$bottomShelfStroke(old, value); }
        VFLG$bottomShelfStroke = (short) (VFLG$bottomShelfStroke & ~7 | 1);
        return $bottomShelfStroke;
    }
    public void invalidate$bottomShelfStroke(int phase) {
        int state = VFLG$bottomShelfStroke & 7;
        if ((state & phase) == state) {
            VFLG$bottomShelfStroke = (short) (VFLG$bottomShelfStroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomShelfStroke, phase & ~0x22);
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$bottomShelfStroke(Paint oldValue, Paint newValue) {}

    /** The wall beside the value axis. */
    @Public
    @SourceName("sideShelfFill")
    public Paint $sideShelfFill;
    public short VFLG$sideShelfFill = (short) 1;
    public static int VOFF$sideShelfFill;
    public Paint get$sideShelfFill() { return $sideShelfFill; }
    public Paint set$sideShelfFill(Paint value) {
        if ((VFLG$sideShelfFill & 0x200) != 0) { restrictSet$(VFLG$sideShelfFill); }
        Paint old = $sideShelfFill; short flags = VFLG$sideShelfFill; VFLG$sideShelfFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$sideShelfFill(97); $sideShelfFill = value; invalidate$sideShelfFill(94); onReplace$sideShelfFill(old, value); }
        VFLG$sideShelfFill = (short) (VFLG$sideShelfFill & ~7 | 1);
        return $sideShelfFill;
    }
    public void invalidate$sideShelfFill(int phase) {
        int state = VFLG$sideShelfFill & 7;
        if ((state & phase) == state) {
            VFLG$sideShelfFill = (short) (VFLG$sideShelfFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$sideShelfFill, phase & ~0x22);
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$sideShelfFill(Paint oldValue, Paint newValue) {}

    /**
     * The wall's outline paint; a change ends in dataChanged, like the other shelf paints.
     */
    @Public
    @SourceName("sideShelfStroke")
    public Paint $sideShelfStroke;
    public short VFLG$sideShelfStroke = (short) 1;
    public static int VOFF$sideShelfStroke;
    public Paint get$sideShelfStroke() { return $sideShelfStroke; }
    public Paint set$sideShelfStroke(Paint value) {
        if ((VFLG$sideShelfStroke & 0x200) != 0) { restrictSet$(VFLG$sideShelfStroke); }
        Paint old = $sideShelfStroke; short flags = VFLG$sideShelfStroke; VFLG$sideShelfStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$sideShelfStroke(97); $sideShelfStroke = value; invalidate$sideShelfStroke(94); onReplace$sideShelfStroke(old, value); }
        VFLG$sideShelfStroke = (short) (VFLG$sideShelfStroke & ~7 | 1);
        return $sideShelfStroke;
    }
    public void invalidate$sideShelfStroke(int phase) {
        int state = VFLG$sideShelfStroke & 7;
        if ((state & phase) == state) {
            VFLG$sideShelfStroke = (short) (VFLG$sideShelfStroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$sideShelfStroke, phase & ~0x22);
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$sideShelfStroke(Paint oldValue, Paint newValue) {}

    /** The shelf at the value zero. */
    @Public
    @SourceName("zeroShelfFill")
    public Paint $zeroShelfFill;
    public short VFLG$zeroShelfFill = (short) 1;
    public static int VOFF$zeroShelfFill;
    public Paint get$zeroShelfFill() { return $zeroShelfFill; }
    public Paint set$zeroShelfFill(Paint value) {
        if ((VFLG$zeroShelfFill & 0x200) != 0) { restrictSet$(VFLG$zeroShelfFill); }
        Paint old = $zeroShelfFill; short flags = VFLG$zeroShelfFill; VFLG$zeroShelfFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$zeroShelfFill(97); $zeroShelfFill = value; invalidate$zeroShelfFill(94); onReplace$zeroShelfFill(old, value); }
        VFLG$zeroShelfFill = (short) (VFLG$zeroShelfFill & ~7 | 1);
        return $zeroShelfFill;
    }
    public void invalidate$zeroShelfFill(int phase) {
        int state = VFLG$zeroShelfFill & 7;
        if ((state & phase) == state) {
            VFLG$zeroShelfFill = (short) (VFLG$zeroShelfFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$zeroShelfFill, phase & ~0x22);
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$zeroShelfFill(Paint oldValue, Paint newValue) {}

    /**
     * The outline paint of the zero shelf; a change ends in dataChanged.
     */
    @Public
    @SourceName("zeroShelfStroke")
    public Paint $zeroShelfStroke;
    public short VFLG$zeroShelfStroke = (short) 1;
    public static int VOFF$zeroShelfStroke;
    public Paint get$zeroShelfStroke() { return $zeroShelfStroke; }
    public Paint set$zeroShelfStroke(Paint value) {
        if ((VFLG$zeroShelfStroke & 0x200) != 0) { restrictSet$(VFLG$zeroShelfStroke); }
        Paint old = $zeroShelfStroke; short flags = VFLG$zeroShelfStroke; VFLG$zeroShelfStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$zeroShelfStroke(97); $zeroShelfStroke = value; invalidate$zeroShelfStroke(94); onReplace$zeroShelfStroke(old, value); }
        VFLG$zeroShelfStroke = (short) (VFLG$zeroShelfStroke & ~7 | 1);
        return $zeroShelfStroke;
    }
    public void invalidate$zeroShelfStroke(int phase) {
        int state = VFLG$zeroShelfStroke & 7;
        if ((state & phase) == state) {
            VFLG$zeroShelfStroke = (short) (VFLG$zeroShelfStroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$zeroShelfStroke, phase & ~0x22);
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$zeroShelfStroke(Paint oldValue, Paint newValue) {}

    /**
     * Computes the slot layout once and caches it. For example, if BarChart.VCNT$() returned 50,
     * the count is 58, offsetX gets slot 50 and zeroShelfStroke slot 57.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = BarChart.VCNT$() + 8;
            VOFF$offsetX = count - 8;
            VOFF$offsetY = count - 7;
            VOFF$bottomShelfFill = count - 6;
            VOFF$bottomShelfStroke = count - 5;
            VOFF$sideShelfFill = count - 4;
            VOFF$sideShelfStroke = count - 3;
            VOFF$zeroShelfFill = count - 2;
            VOFF$zeroShelfStroke = count - 1;
        }
        return VCNT$;
    }
    /**
     * Per-instance access to the class-wide count, so generic code can size its per-slot work.
     */
    public int count$() { return VCNT$(); }
    /**
     * Applies a default only when varTestBits$ accepts this slot's flags; slots outside the last
     * eight are passed up to BarChart.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                // Both depths default to 8, which sets the depth step and, through depthChanged,
                // the background offset.
                case -8: set$offsetX(8.0f); return;
                case -7: set$offsetY(8.0f); return;
                case -6: set$bottomShelfFill(Color.web("#cccccc")); return;
                case -5: set$bottomShelfStroke(Color.web("#aaaaaa")); return;
                case -4: set$sideShelfFill(Color.web("#dddddd")); return;
                case -3: set$sideShelfStroke(Color.web("#aaaaaa")); return;
                case -2: set$zeroShelfFill(Color.web("#bbbbbb")); return;
                case -1: set$zeroShelfStroke(Color.web("#999999")); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Slot 58 - 8 = 50 in the example maps to case -8; the float depths are boxed because the
     * result type is Object.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -8: return Float.valueOf(get$offsetX());
            case -7: return Float.valueOf(get$offsetY());
            case -6: return get$bottomShelfFill();
            case -5: return get$bottomShelfStroke();
            case -4: return get$sideShelfFill();
            case -3: return get$sideShelfStroke();
            case -2: return get$zeroShelfFill();
            case -1: return get$zeroShelfStroke();
            default: return super.get$(varNum);
        }
    }
    /**
     * Depths accept any value Util.objectToFloat converts; paint slots cast directly, so a
     * non-Paint object throws ClassCastException, while null is stored as is.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -8: set$offsetX(Util.objectToFloat(value)); return;
            case -7: set$offsetY(Util.objectToFloat(value)); return;
            case -6: set$bottomShelfFill((Paint) value); return;
            case -5: set$bottomShelfStroke((Paint) value); return;
            case -4: set$sideShelfFill((Paint) value); return;
            case -3: set$sideShelfStroke((Paint) value); return;
            case -2: set$zeroShelfFill((Paint) value); return;
            case -1: set$zeroShelfStroke((Paint) value); return;
            default: super.set$(varNum, value);
        }
    }
    /**
     * These variables hold single values, so the range and length arguments are only forwarded for
     * inherited slots.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -8: invalidate$offsetX(phase); return;
            case -7: invalidate$offsetY(phase); return;
            case -6: invalidate$bottomShelfFill(phase); return;
            case -5: invalidate$bottomShelfStroke(phase); return;
            case -4: invalidate$sideShelfFill(phase); return;
            case -3: invalidate$sideShelfStroke(phase); return;
            case -2: invalidate$zeroShelfFill(phase); return;
            case -1: invalidate$zeroShelfStroke(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears, then sets, the given flag bits for the slot and returns the new flags as stored in
     * the short.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -8: return VFLG$offsetX = (short) (VFLG$offsetX & ~clearBits | setBits);
            case -7: return VFLG$offsetY = (short) (VFLG$offsetY & ~clearBits | setBits);
            case -6: return VFLG$bottomShelfFill = (short) (VFLG$bottomShelfFill & ~clearBits | setBits);
            case -5: return VFLG$bottomShelfStroke = (short) (VFLG$bottomShelfStroke & ~clearBits | setBits);
            case -4: return VFLG$sideShelfFill = (short) (VFLG$sideShelfFill & ~clearBits | setBits);
            case -3: return VFLG$sideShelfStroke = (short) (VFLG$sideShelfStroke & ~clearBits | setBits);
            case -2: return VFLG$zeroShelfFill = (short) (VFLG$zeroShelfFill & ~clearBits | setBits);
            case -1: return VFLG$zeroShelfStroke = (short) (VFLG$zeroShelfStroke & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the object, then initialize$(true) runs once the slot layout exists.
     */
    public BarChart3D() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so that the slot offsets and the cached count exist before any generic
     * dispatch compares varNum against VCNT$.
     */
    public BarChart3D(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Created once per chart and reused; each layout only rewrites their points and paints.
     */
    private final Polygon bottomShelf = new Polygon();
    private final Polygon sideShelf = new Polygon();
    private final Polygon zeroShelf = new Polygon();

    /** The plot background stands back by the depth; the bars take the new depth. */
    @ScriptPrivate
    public void depthChanged() {
        // Shifts the plot background right by the depth.
        set$plotBackgroundOffsetX(get$offsetX());
        // The value is negated because offsetY measures upward and screen y grows downward;
        // placeBar uses y - dy for the same reason.
        set$plotBackgroundOffsetY(-get$offsetY());
        dataChanged();
    }

    /** The shelves go under the bars. */
    Sequence<? extends Node> withBackground(Sequence<? extends Node> bars) {
        // The current shelf paints are copied onto the polygons on each call, so a paint change
        // shows up the next time this runs.
        bottomShelf.set$fill(get$bottomShelfFill());
        bottomShelf.set$stroke(get$bottomShelfStroke());
        sideShelf.set$fill(get$sideShelfFill());
        sideShelf.set$stroke(get$sideShelfStroke());
        zeroShelf.set$fill(get$zeroShelfFill());
        zeroShelf.set$stroke(get$zeroShelfStroke());
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        // Children later in the sequence paint over earlier ones, so the wall is drawn first, then
        // the floor, the zero shelf, and the bars on top.
        nodes.add(sideShelf);
        nodes.add(bottomShelf);
        nodes.add(zeroShelf);
        nodes.add(bars);
        return nodes;
    }

    /** A bar: its front, and its top and right side going back by the depth, in one group. */
    Node createBar(Paint paint) {
        // placeBar relies on this layout: content 0 is the front Rectangle, content 1 the top
        // Polygon and content 2 the right-side Polygon.
        final Group bar = new Group();
        final ObjectArraySequence<Node> faces = new ObjectArraySequence<Node>(3, TypeInfo.<Node>getTypeInfo());
        // Each face gets the bar's paint and the bar stroke as they are now; a later change to
        // barStroke does not reach bars already built.
        for (int i = 0; i < 3; i++) {
            final Node face = i == 0 ? new Rectangle() : new Polygon();
            ((javafx.scene.shape.Shape) face).set$fill(paint);
            ((javafx.scene.shape.Shape) face).set$stroke(get$barStroke());
            faces.add(face);
        }
        // All three faces go into the group's content at once.
        Sequences.set(bar, Group.VOFF$content, faces);
        return bar;
    }

    void placeBar(Node bar, float x, float y, float width, float height) {
        final Group group = (Group) bar;
        // The casts assume a group built by createBar; any other node throws ClassCastException.
        final Rectangle front = (Rectangle) group.elem$content(0);
        front.set$x(x);
        front.set$y(y);
        front.set$width(width);
        front.set$height(height);
        final float dx = get$offsetX();
        final float dy = get$offsetY();
        // Top face. With x = 10, y = 40, width = 20 and dx = dy = 8 its corners are (10,40),
        // (30,40), (38,32) and (18,32).
        setPoints((Polygon) group.elem$content(1), x, y, x + width, y, x + width + dx, y - dy, x + dx, y - dy);
        // Right face. With the same numbers and height = 60 its corners are (30,40), (38,32),
        // (38,92) and (30,100), so it runs the full height of the front, raised by dy.
        setPoints((Polygon) group.elem$content(2), x + width, y, x + width + dx, y - dy, x + width + dx, y + height - dy, x + width, y + height);
    }

    /** The floor along the bottom, the wall along the left and the shelf along the zero line. */
    void layoutBackground(float width, float height, float zero) {
        final float dx = get$offsetX();
        final float dy = get$offsetY();
        // Floor: the bottom edge from 0 to width, pushed back by dx and raised by dy.
        setPoints(bottomShelf, 0.0f, height, width, height, width + dx, height - dy, dx, height - dy);
        // Wall: the left edge from 0 to height, pushed back to x = dx and raised by dy, so its top
        // reaches -dy.
        setPoints(sideShelf, 0.0f, 0.0f, 0.0f, height, dx, height - dy, dx, -dy);
        setPoints(zeroShelf, 0.0f, zero, width, zero, width + dx, zero - dy, dx, zero - dy);
        // The zero shelf shows only when zero lies above the floor. With height = 300, a zero of
        // 200 shows it, while 300 would place it on the floor and hides it, as does any larger
        // value.
        zeroShelf.set$visible(zero < height);
    }

    /**
     * Takes x,y pairs in order; each call in this class passes eight values, four corners.
     */
    private static void setPoints(Polygon polygon, float... points) {
        final FloatArraySequence values = new FloatArraySequence(points.length);
        for (float point : points) {
            values.add(point);
        }
        // Writes the points only when they differ, so an unchanged layout triggers no replacement
        // of the polygon's points.
        if (!values.equals(polygon.get$points())) {
            Sequences.set(polygon, Polygon.VOFF$points, values);
        }
    }
}
