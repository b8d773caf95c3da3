/*
 * Draws a bubble chart: each series item becomes an Ellipse centred at its x and y values mapped
 * through two value axes, with its radius multiplied by radiusScale. Each public property follows
 * the same pattern: a value field, a short of state flags, a static slot offset, a setter that
 * runs two invalidation phases around the store, and switch dispatch keyed by the slot offset.
 * dataChanged rebuilds the bubble list, the plot content and the legend items from data.
 * layoutBubbles, run by the plot's doLayout, then walks the series in that same order to place the
 * bubbles. The nested Series and Data classes feed the generic series and item views of their
 * parent types from their own fields.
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

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.PlotSymbol;
import javafx.scene.chart.part.Side;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.layout.Container;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Rectangle;

/**
 * A chart of series over two value axes, each item drawn as a bubble of its radius about its
 * point. The legend holds one item per series.
 */
@Public
public class BubbleChart extends XYChart implements FXObject {
    /**
     * Slot count for this class, lazily filled by VCNT$(); -1 means the offsets below are not yet
     * computed.
     */
    private static int VCNT$ = -1;

    /** The axis of the x values. */
    @Public
    @SourceName("xAxis")
    public ValueAxis $xAxis;
    /**
     * Low three bits hold the update state; 0x10 and 0x08 are set by the setter, and 0x200 makes
     * the setter call restrictSet$ first.
     */
    public short VFLG$xAxis = (short) 1;
    /**
     * Slot number of xAxis, assigned by VCNT$() and used by notifyDependents$ and the switch
     * dispatchers.
     */
    public static int VOFF$xAxis;
    public ValueAxis get$xAxis() { return $xAxis; }
    public ValueAxis set$xAxis(ValueAxis value) {
        if ((VFLG$xAxis & 0x200) != 0) { restrictSet$(VFLG$xAxis); }
        ValueAxis old = $xAxis; short flags = VFLG$xAxis; VFLG$xAxis |= 0x18;
        // The store and its notifications run when the value changes, or when bit 0x10 is clear
        // (it starts clear, since the flags start at 1), so the first set always fires even with
        // the same axis. Phase 97 runs before the store and phase 94 after it, so dependents see
        // both the old and the new value.
        if (old != value || (flags & 0x10) == 0) { invalidate$xAxis(97); $xAxis = value; invalidate$xAxis(94); onReplace$xAxis(old, value); }
        // Resets the state bits to 1 so the next set starts its invalidation from the same state.
        VFLG$xAxis = (short) (VFLG$xAxis & ~7 | 1);
        return $xAxis;
    }
    /**
     * Worked from state 1: phase 97 passes (1 & 97 == 1), sets the state to 97 >> 4 = 6 and
     * notifies with 97 & ~0x22 = 65. Phase 94 then passes (6 & 94 == 6), sets the state to 5 and
     * notifies with 60. A repeat of phase 97 while the state is 6 fails (6 & 97 == 0), so
     * duplicate invalidations in one change are dropped.
     */
    public void invalidate$xAxis(int phase) {
        int state = VFLG$xAxis & 7;
        if ((state & phase) == state) {
            VFLG$xAxis = (short) (VFLG$xAxis & ~7 | phase >> 4);
            notifyDependents$(VOFF$xAxis, phase & ~0x22);
        }
    }
    /**
     * Passes the new axis to the XYChart x-axis property so the parent chart uses the same axis
     * object.
     */
    public void onReplace$xAxis(ValueAxis oldValue, ValueAxis newValue) { set$xyAxisX(newValue); }

    /** The axis of the y values. */
    @Public
    @SourceName("yAxis")
    public ValueAxis $yAxis;
    public short VFLG$yAxis = (short) 1;
    public static int VOFF$yAxis;
    public ValueAxis get$yAxis() { return $yAxis; }
    /**
     * Same two-phase update as set$xAxis, on the y-axis flags.
     */
    public ValueAxis set$yAxis(ValueAxis value) {
        if ((VFLG$yAxis & 0x200) != 0) { restrictSet$(VFLG$yAxis); }
        ValueAxis old = $yAxis; short flags = VFLG$yAxis; VFLG$yAxis |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$yAxis(97); $yAxis = value; invalidate$yAxis(94); onReplace$yAxis(old, value); }
        VFLG$yAxis = (short) (VFLG$yAxis & ~7 | 1);
        return $yAxis;
    }
    public void invalidate$yAxis(int phase) {
        int state = VFLG$yAxis & 7;
        if ((state & phase) == state) {
            VFLG$yAxis = (short) (VFLG$yAxis & ~7 | phase >> 4);
            notifyDependents$(VOFF$yAxis, phase & ~0x22);
        }
    }
    /**
     * Passes the new axis to the XYChart y-axis property.
     */
    public void onReplace$yAxis(ValueAxis oldValue, ValueAxis newValue) { set$xyAxisY(newValue); }

    /** The series drawn, each item as one bubble. */
    @Public
    @SourceName("data")
    public Sequence<? extends Series> $data = TypeInfo.<Series>getTypeInfo().emptySequence;
    /**
     * 129 is 0x81: the state bits hold 1 and bit 0x80 is set; bit 0x100, which get$data tests, is
     * clear at start.
     */
    public short VFLG$data = (short) 129;
    public static int VOFF$data;
    /**
     * When bit 0x100 is set and the field still holds the shared empty sequence, replaces it with
     * a SequenceRef bound to this object and the data slot, so callers get a view of the slot
     * rather than the shared empty instance.
     */
    public Sequence<? extends Series> get$data() {
        if ($data == TypeInfo.<Series>getTypeInfo().emptySequence && (VFLG$data & 0x100) == 0x100) {
            size$data();
            if ($data == TypeInfo.<Series>getTypeInfo().emptySequence) { $data = new SequenceRef<Series>(TypeInfo.<Series>getTypeInfo(), this, VOFF$data); }
        }
        return $data;
    }
    public Series elem$data(int index) { return $data.get(index); }
    public int size$data() { return $data.size(); }
    /**
     * Runs only when bit 0x10 is set. Each change is forwarded to invalidate$xyData as well, so
     * the XYChart view of the series, read through elem$xyData and size$xyData, invalidates
     * together with this sequence.
     */
    public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$data & 0x10) == 0x10) {
            notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
            invalidate$xyData(startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                // onReplace$data runs only in a phase with bit 8, for a real range (startPos >=
                // 0), and only when both bits 0x10 and 0x08 are set.
                if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) { onReplace$data(startPos, endPos, newLength); }
            }
        }
    }
    public void onReplace$data(int startPos, int endPos, int newLength) {}

    /** The opacity of the bubbles. */
    @Public
    @SourceName("dataOpacity")
    public float $dataOpacity;
    public short VFLG$dataOpacity = (short) 1;
    public static int VOFF$dataOpacity;
    public float get$dataOpacity() { return $dataOpacity; }
    /**
     * Same two-phase update as set$xAxis; the opacity reaches the plot in invalidate$dataOpacity.
     */
    public float set$dataOpacity(float value) {
        if ((VFLG$dataOpacity & 0x200) != 0) { restrictSet$(VFLG$dataOpacity); }
        float old = $dataOpacity; short flags = VFLG$dataOpacity; VFLG$dataOpacity |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$dataOpacity(97); $dataOpacity = value; invalidate$dataOpacity(94); onReplace$dataOpacity(old, value); }
        VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | 1);
        return $dataOpacity;
    }
    public void invalidate$dataOpacity(int phase) {
        int state = VFLG$dataOpacity & 7;
        if ((state & phase) == state) {
            VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | phase >> 4);
            notifyDependents$(VOFF$dataOpacity, phase & ~0x22);
            // Bit 8 is set in phase 94 (after the store) and clear in phase 97, so the plot
            // opacity is read only once the new value is in place. applyDataStyle does nothing
            // before userInit$ has created the plot.
            if ((phase & 8) == 8) { applyDataStyle(); }
        }
    }
    public void onReplace$dataOpacity(float oldValue, float newValue) {}

    /** The factor on every radius. */
    @Public
    @SourceName("radiusScale")
    public float $radiusScale;
    public short VFLG$radiusScale = (short) 1;
    public static int VOFF$radiusScale;
    public float get$radiusScale() { return $radiusScale; }
    /**
     * Same two-phase update as set$xAxis.
     */
    public float set$radiusScale(float value) {
        if ((VFLG$radiusScale & 0x200) != 0) { restrictSet$(VFLG$radiusScale); }
        float old = $radiusScale; short flags = VFLG$radiusScale; VFLG$radiusScale |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$radiusScale(97); $radiusScale = value; invalidate$radiusScale(94); onReplace$radiusScale(old, value); }
        VFLG$radiusScale = (short) (VFLG$radiusScale & ~7 | 1);
        return $radiusScale;
    }
    public void invalidate$radiusScale(int phase) {
        int state = VFLG$radiusScale & 7;
        if ((state & phase) == state) {
            VFLG$radiusScale = (short) (VFLG$radiusScale & ~7 | phase >> 4);
            notifyDependents$(VOFF$radiusScale, phase & ~0x22);
            // A new scale changes every bubble's size, so the plot is asked to lay out again;
            // layoutBubbles then runs through doLayout.
            if ((phase & 8) == 8) { requestPlotLayout(); }
        }
    }
    public void onReplace$radiusScale(float oldValue, float newValue) {}

    /** Whether a radius is in axis units, and so stretched as each axis stretches its values. */
    @Public
    @SourceName("scaleBubbleRadiusUsingAxis")
    public boolean $scaleBubbleRadiusUsingAxis;
    public short VFLG$scaleBubbleRadiusUsingAxis = (short) 1;
    public static int VOFF$scaleBubbleRadiusUsingAxis;
    public boolean get$scaleBubbleRadiusUsingAxis() { return $scaleBubbleRadiusUsingAxis; }
    /**
     * Same two-phase update as set$xAxis.
     */
    public boolean set$scaleBubbleRadiusUsingAxis(boolean value) {
        if ((VFLG$scaleBubbleRadiusUsingAxis & 0x200) != 0) { restrictSet$(VFLG$scaleBubbleRadiusUsingAxis); }
        boolean old = $scaleBubbleRadiusUsingAxis; short flags = VFLG$scaleBubbleRadiusUsingAxis; VFLG$scaleBubbleRadiusUsingAxis |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$scaleBubbleRadiusUsingAxis(97); $scaleBubbleRadiusUsingAxis = value; invalidate$scaleBubbleRadiusUsingAxis(94); onReplace$scaleBubbleRadiusUsingAxis(old, value); }
        VFLG$scaleBubbleRadiusUsingAxis = (short) (VFLG$scaleBubbleRadiusUsingAxis & ~7 | 1);
        return $scaleBubbleRadiusUsingAxis;
    }
    public void invalidate$scaleBubbleRadiusUsingAxis(int phase) {
        int state = VFLG$scaleBubbleRadiusUsingAxis & 7;
        if ((state & phase) == state) {
            VFLG$scaleBubbleRadiusUsingAxis = (short) (VFLG$scaleBubbleRadiusUsingAxis & ~7 | phase >> 4);
            notifyDependents$(VOFF$scaleBubbleRadiusUsingAxis, phase & ~0x22);
            // Switching between axis units and plain radius changes every bubble's shape, so the
            // plot is asked to lay out again.
            if ((phase & 8) == 8) { requestPlotLayout(); }
        }
    }
    public void onReplace$scaleBubbleRadiusUsingAxis(boolean oldValue, boolean newValue) {}

    /**
     * Computes the six slot numbers once, placed after the parent's slots. If XYChart.VCNT$()
     * returned 20, count would be 26 and the slots would run from xAxis = 20 to
     * scaleBubbleRadiusUsingAxis = 25.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = XYChart.VCNT$() + 6;
            VOFF$xAxis = count - 6;
            VOFF$yAxis = count - 5;
            VOFF$data = count - 4;
            VOFF$dataOpacity = count - 3;
            VOFF$radiusScale = count - 2;
            VOFF$scaleBubbleRadiusUsingAxis = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * Fills in defaults only for slots that pass varTestBits$ with mask 0x38 and value 8; other
     * slots are left as they are.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            // The legend belongs to Chart, so it is matched by offset before the relative switch
            // below.
            if (varNum == Chart.VOFF$legend) {
                set$legend(new Legend());
                return;
            }
            // The cases are offsets from the end of this class's slots: -6 is xAxis, up to -1 for
            // scaleBubbleRadiusUsingAxis. xAxis and yAxis have no default here and fall through to
            // the parent.
            switch (varNum - VCNT$) {
                // Replacing an empty slice at 0 with the current sequence leaves the content as it
                // is but sends the data slot through the sequence update path.
                case -4: Sequences.replaceSlice(this, VOFF$data, $data, 0, 0); return;
                case -3: set$dataOpacity(1.0f); return;
                case -2: set$radiusScale(1.0f); return;
                case -1: set$scaleBubbleRadiusUsingAxis(true); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Generic read by slot number, boxing the primitive fields as Float or Boolean; slots not
     * declared here go to the parent.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return get$xAxis();
            case -5: return get$yAxis();
            case -4: return get$data();
            case -3: return Float.valueOf(get$dataOpacity());
            case -2: return Float.valueOf(get$radiusScale());
            case -1: return Boolean.valueOf(get$scaleBubbleRadiusUsingAxis());
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -4: return elem$data(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return size$data();
            default: return super.size$(varNum);
        }
    }
    /**
     * Stores a sequence directly into the field, with no notification; set$ below is the path that
     * notifies.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: $data = (Sequence<? extends Series>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$xAxis((ValueAxis) value); return;
            case -5: set$yAxis((ValueAxis) value); return;
            // Sequence assignment goes through Sequences.set so that invalidate$data, and through
            // it the xyData view, are notified.
            case -4: Sequences.set(this, VOFF$data, (Sequence<? extends Series>) value); return;
            case -3: set$dataOpacity(Util.objectToFloat(value)); return;
            case -2: set$radiusScale(Util.objectToFloat(value)); return;
            case -1: set$scaleBubbleRadiusUsingAxis(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }
    /**
     * Routes a generic invalidation to the field's own method; only data uses the range arguments,
     * and the other slots take just the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$xAxis(phase); return;
            case -5: invalidate$yAxis(phase); return;
            case -4: invalidate$data(startPos, endPos, newLength, phase); return;
            case -3: invalidate$dataOpacity(phase); return;
            case -2: invalidate$radiusScale(phase); return;
            case -1: invalidate$scaleBubbleRadiusUsingAxis(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears then sets bits on the named slot's flags and returns the new flags.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6: return VFLG$xAxis = (short) (VFLG$xAxis & ~clearBits | setBits);
            case -5: return VFLG$yAxis = (short) (VFLG$yAxis & ~clearBits | setBits);
            case -4: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
            case -3: return VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~clearBits | setBits);
            case -2: return VFLG$radiusScale = (short) (VFLG$radiusScale & ~clearBits | setBits);
            case -1: return VFLG$scaleBubbleRadiusUsingAxis = (short) (VFLG$scaleBubbleRadiusUsingAxis & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the object with the dummy constructor and then runs initialize$, which applies
     * defaults and runs userInit$.
     */
    public BubbleChart() {
        this(false);
        initialize$(true);
    }

    /**
     * Sets up fields and flags without initializing, so a caller can set properties before calling
     * initialize$(true) itself.
     */
    public BubbleChart(boolean dummy) {
        super(dummy);
        // Called before any switch dispatch, because the dispatchers read the static VCNT$
        // directly and need the offsets computed.
        VCNT$();
        // Keeps only bit 0x40 of the inherited legend flags and resets the state to 1, so
        // applyDefaults$ installs this chart's own Legend.
        VFLG$legend = (short) (VFLG$legend & 0x40 | 1);
        // 0x301 sets bits 0x200 and 0x100 with state 1: xyData becomes restricted against direct
        // set, and is read through the elem$xyData and size$xyData overrides.
        VFLG$xyData = (short) (VFLG$xyData & 0x40 | 0x301);
    }

    /**
     * The parent's series view reads straight from data, so the two never hold separate content.
     */
    public javafx.scene.chart.data.Series elem$xyData(int index) { return elem$data(index); }
    public int size$xyData() { return size$data(); }

    /** A legend beside the plot lists its items one under the other. */
    public void invalidate$legendSide(int phase) {
        // The parent's handling runs first; the orientation is only updated in a phase with bit 8
        // and only when a legend exists.
        super.invalidate$legendSide(phase);
        if ((phase & 8) == 8 && get$legend() != null) {
            get$legend().set$vertical(Checks.equals(get$legendSide(), Side.LEFT) || Checks.equals(get$legendSide(), Side.RIGHT));
        }
    }

    /** One bubble per item, in series order. */
    private final ArrayList<Ellipse> bubbles = new ArrayList<Ellipse>();
    /**
     * Clips the plot's content to the plot's bounds; layoutBubbles keeps its size equal to the
     * plot's size, so bubbles near an edge are cut off at the plot edge.
     */
    private final Rectangle clip = new Rectangle();

    /**
     * Order matters: the plot must exist before applyDataStyle and dataChanged, since both skip
     * their work while get$plot() is null.
     */
    public void userInit$() {
        // the plot lays out the bubbles whenever its size changes
        @ScriptPrivate
        final class Container$ObjLit$1 extends Container implements FXObject {
            @Protected
            public void doLayout() {
                // Each layout pass of the plot places all bubbles from the current data and axes.
                layoutBubbles();
            }

            public Container$ObjLit$1(boolean dummy) {
                super(dummy);
            }
        }
        super.userInit$();
        // The dummy constructor followed by initialize$(true) is the same two-step build that
        // BubbleChart() uses.
        final Container$ObjLit$1 plot = new Container$ObjLit$1(true);
        plot.initialize$(true);
        plot.set$clip(clip);
        set$plot(plot);
        // The opacity set before the plot existed was dropped by the null check, so it is applied
        // here.
        applyDataStyle();
        // Builds the bubbles and legend items for any data set before initialization.
        dataChanged();
    }

    /**
     * Copies dataOpacity onto the whole plot, so every bubble gets the same opacity; no-op without
     * a plot.
     */
    @ScriptPrivate
    public void applyDataStyle() {
        if (get$plot() != null) {
            get$plot().set$opacity(get$dataOpacity());
        }
    }

    /**
     * No-op without a plot; otherwise the plot's doLayout will call layoutBubbles.
     */
    @ScriptPrivate
    public void requestPlotLayout() {
        if (get$plot() != null) {
            get$plot().requestLayout();
        }
    }

    /** Builds a bubble per item in its fill, and the legend items. */
    @Protected
    public void dataChanged() {
        // The bubble list is rebuilt in series-then-item order, the same order in which
        // layoutBubbles walks it with its running index.
        bubbles.clear();
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        final ObjectArraySequence<Legend.LegendItem> items = new ObjectArraySequence<Legend.LegendItem>(TypeInfo.<Legend.LegendItem>getTypeInfo());
        // Example: series A with two items, a null slot, then series C with one item gives bubbles
        // 0 and 1 for A and bubble 2 for C, and three legend items.
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            // A null series adds no bubbles but still gets a legend item, so legend items stay one
            // per slot of data.
            for (int j = 0; series != null && j < series.size$data(); j++) {
                final Ellipse bubble = new Ellipse();
                bubble.set$fill(getItemFill(series, i, series.elem$data(j), j));
                bubbles.add(bubble);
                nodes.add(bubble);
            }
            final PlotSymbol.Circle symbol = new PlotSymbol.Circle();
            symbol.set$fill(getSeriesFill(series, i));
            final Legend.LegendItem item = new Legend.LegendItem();
            // A null series shows an empty label.
            item.set$text(series != null ? series.get$name() : "");
            item.set$symbolFill(getSeriesFill(series, i));
            item.set$symbol(symbol);
            items.add(item);
        }
        // Replaces the legend's items in one assignment, so no earlier items remain.
        if (get$legend() != null) {
            Sequences.set(get$legend(), Legend.VOFF$items, items);
        }
        if (get$plot() != null) {
            // The plot's content is replaced with the new bubbles and a layout is requested, since
            // new Ellipses have no position until layoutBubbles runs.
            Sequences.set(get$plot(), Container.VOFF$content, nodes);
            get$plot().requestLayout();
        }
        // The parent's handling runs last, after this chart's nodes and legend are in place.
        super.dataChanged();
    }

    /**
     * Centres each bubble on its point. In axis units a radius r spans r times each axis' scale,
     * so a bubble is an ellipse where the axes stretch differently; otherwise it is a circle of r.
     */
    @ScriptPrivate
    public void layoutBubbles() {
        // Reads the plot without a null check; it runs only from the plot's own doLayout, so the
        // plot is set.
        clip.set$width(get$plot().get$width());
        clip.set$height(get$plot().get$height());
        final ValueAxis xAxis = get$xAxis();
        final ValueAxis yAxis = get$yAxis();
        // Index into bubbles shared across all series; it must advance in the same order
        // dataChanged built them.
        int k = 0;
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            // k < bubbles.size() stops early if items were added after the last dataChanged, so
            // those items get no bubble until it runs again.
            for (int j = 0; series != null && j < series.size$data() && k < bubbles.size(); j++) {
                final Data item = series.elem$data(j);
                final Ellipse bubble = bubbles.get(k++);
                // Example: item radius 3 with radiusScale 2 gives 6.
                final float radius = item.get$radius() * get$radiusScale();
                // Without an axis the centre stays at 0; the boxed value from get$xDataValue is
                // what the axis maps to a position.
                bubble.set$centerX(xAxis != null ? xAxis.getDisplayPosition(item.get$xDataValue()) : 0.0f);
                bubble.set$centerY(yAxis != null ? yAxis.getDisplayPosition(item.get$yDataValue()) : 0.0f);
                // Continuing the example with axis units on, an x scale of 10 and a y scale of -5
                // give radiusX 60 and radiusY 30; Math.abs keeps radii positive for a negative
                // scale.
                bubble.set$radiusX(get$scaleBubbleRadiusUsingAxis() && xAxis != null ? radius * Math.abs(xAxis.get$scale()) : radius);
                bubble.set$radiusY(get$scaleBubbleRadiusUsingAxis() && yAxis != null ? radius * Math.abs(yAxis.get$scale()) : radius);
            }
        }
    }

    /** A series of a bubble chart. */
    @Static
    @Public
    public static class Series extends javafx.scene.chart.data.Series implements FXObject {
        /**
         * Slot count for Series, filled lazily by its own VCNT$().
         */
        private static int VCNT$ = -1;

        /** The items of the series. */
        @Public
        @SourceName("data")
        public Sequence<? extends Data> $data = TypeInfo.<Data>getTypeInfo().emptySequence;
        /**
         * Same start flags as the chart's data: state 1 and bit 0x80, with 0x100 clear.
         */
        public short VFLG$data = (short) 129;
        public static int VOFF$data;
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
         * Changes are also forwarded to invalidate$seriesData, so the parent's generic item view
         * invalidates together with data.
         */
        public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
            if ((VFLG$data & 0x10) == 0x10) {
                notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
            invalidate$seriesData(startPos, endPos, newLength, phase);
                if ((phase & 8) == 8) {
                    if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) { onReplace$data(startPos, endPos, newLength); }
                }
            }
        }
        public void onReplace$data(int startPos, int endPos, int newLength) {}

        /**
         * The parent's item view reads straight from this series' data.
         */
        public javafx.scene.chart.data.Data elem$seriesData(int index) { return elem$data(index); }
        public int size$seriesData() { return size$data(); }

        /**
         * Adds one slot after the parent's; the data slot is the last one.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = javafx.scene.chart.data.Series.VCNT$() + 1;
                VOFF$data = count - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        public void applyDefaults$(int varNum) {
            // Only the data slot gets a default here, an empty-slice replace that sends it through
            // the sequence update path; every other slot goes to the parent.
            if (varTestBits$(varNum, 0x38, 8) && varNum == VOFF$data) {
                Sequences.replaceSlice(this, VOFF$data, $data, 0, 0);
                return;
            }
            super.applyDefaults$(varNum);
        }
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return get$data();
                default: return super.get$(varNum);
            }
        }
        public Object elem$(int varNum, int index) {
            switch (varNum - VCNT$) {
                case -1: return elem$data(index);
                default: return super.elem$(varNum, index);
            }
        }
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return size$data();
                default: return super.size$(varNum);
            }
        }
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1: $data = (Sequence<? extends Data>) value; return;
                default: super.seq$(varNum, value);
            }
        }
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1: Sequences.set(this, VOFF$data, (Sequence<? extends Data>) value); return;
                default: super.set$(varNum, value);
            }
        }
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1: invalidate$data(startPos, endPos, newLength, phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Builds with the dummy constructor, then initializes.
         */
        public Series() {
            this(false);
            initialize$(true);
        }

        public Series(boolean dummy) {
            super(dummy);
            VCNT$();
            // Makes seriesData restricted (0x200) with bit 0x100 set, so it is read through the
            // data overrides rather than assigned.
            VFLG$seriesData = (short) (VFLG$seriesData & 0x40 | 0x301);
        }
    }

    /** One bubble of a bubble chart. */
    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        /**
         * Slot count for Data, filled lazily by its own VCNT$().
         */
        private static int VCNT$ = -1;

        /** The x value of the centre. */
        @Public
        @SourceName("xValue")
        public float $xValue;
        public short VFLG$xValue = (short) 1;
        public static int VOFF$xValue;
        public float get$xValue() { return $xValue; }
        public float set$xValue(float value) {
            if ((VFLG$xValue & 0x200) != 0) { restrictSet$(VFLG$xValue); }
            float old = $xValue; short flags = VFLG$xValue; VFLG$xValue |= 0x18;
            // Same two-phase update as the chart's setters.
            if (old != value || (flags & 0x10) == 0) { invalidate$xValue(97); $xValue = value; invalidate$xValue(94); onReplace$xValue(old, value); }
            VFLG$xValue = (short) (VFLG$xValue & ~7 | 1);
            return $xValue;
        }
        public void invalidate$xValue(int phase) {
            int state = VFLG$xValue & 7;
            if ((state & phase) == state) {
                VFLG$xValue = (short) (VFLG$xValue & ~7 | phase >> 4);
                notifyDependents$(VOFF$xValue, phase & ~0x22);
                // Changes to xValue also invalidate xDataValue, the generic x value that
                // layoutBubbles passes to the axis, with bits 0x22 masked off the phase.
                invalidate$xDataValue(phase & ~0x22);
            }
        }
        public void onReplace$xValue(float oldValue, float newValue) {}

        /** The y value of the centre. */
        @Public
        @SourceName("yValue")
        public float $yValue;
        public short VFLG$yValue = (short) 1;
        public static int VOFF$yValue;
        public float get$yValue() { return $yValue; }
        public float set$yValue(float value) {
            if ((VFLG$yValue & 0x200) != 0) { restrictSet$(VFLG$yValue); }
            float old = $yValue; short flags = VFLG$yValue; VFLG$yValue |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$yValue(97); $yValue = value; invalidate$yValue(94); onReplace$yValue(old, value); }
            VFLG$yValue = (short) (VFLG$yValue & ~7 | 1);
            return $yValue;
        }
        public void invalidate$yValue(int phase) {
            int state = VFLG$yValue & 7;
            if ((state & phase) == state) {
                VFLG$yValue = (short) (VFLG$yValue & ~7 | phase >> 4);
                notifyDependents$(VOFF$yValue, phase & ~0x22);
                // Same forward as xValue, into yDataValue.
                invalidate$yDataValue(phase & ~0x22);
            }
        }
        public void onReplace$yValue(float oldValue, float newValue) {}

        /** The radius. */
        @Public
        @SourceName("radius")
        public float $radius;
        public short VFLG$radius = (short) 1;
        public static int VOFF$radius;
        public float get$radius() { return $radius; }
        public float set$radius(float value) {
            if ((VFLG$radius & 0x200) != 0) { restrictSet$(VFLG$radius); }
            float old = $radius; short flags = VFLG$radius; VFLG$radius |= 0x18;
            // Same two-phase update as the chart's setters.
            if (old != value || (flags & 0x10) == 0) { invalidate$radius(97); $radius = value; invalidate$radius(94); onReplace$radius(old, value); }
            VFLG$radius = (short) (VFLG$radius & ~7 | 1);
            return $radius;
        }
        /**
         * Only notifies dependents; nothing here asks the chart's plot to lay out again.
         */
        public void invalidate$radius(int phase) {
            int state = VFLG$radius & 7;
            if ((state & phase) == state) {
                VFLG$radius = (short) (VFLG$radius & ~7 | phase >> 4);
                notifyDependents$(VOFF$radius, phase & ~0x22);
            }
        }
        public void onReplace$radius(float oldValue, float newValue) {}

        /**
         * The generic x value is the current xValue boxed on each call.
         */
        public Object get$xDataValue() { return Float.valueOf(get$xValue()); }
        public Object set$xDataValue(Object value) {
            // Direct assignment is refused through restrictSet$ and the current value is returned;
            // xValue is the field to set instead.
            restrictSet$(VFLG$xDataValue);
            return get$xDataValue();
        }
        public Object get$yDataValue() { return Float.valueOf(get$yValue()); }
        public Object set$yDataValue(Object value) {
            restrictSet$(VFLG$yDataValue);
            return get$yDataValue();
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Adds three slots after the parent's: xValue, yValue and radius, in that order.
                int count = VCNT$ = javafx.scene.chart.data.Data.VCNT$() + 3;
                VOFF$xValue = count - 3;
                VOFF$yValue = count - 2;
                VOFF$radius = count - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -3: return Float.valueOf(get$xValue());
                case -2: return Float.valueOf(get$yValue());
                case -1: return Float.valueOf(get$radius());
                default: return super.get$(varNum);
            }
        }
        /**
         * Unboxes generic values with Util.objectToFloat before calling the typed setters, so
         * every path runs the same two-phase update.
         */
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -3: set$xValue(Util.objectToFloat(value)); return;
                case -2: set$yValue(Util.objectToFloat(value)); return;
                case -1: set$radius(Util.objectToFloat(value)); return;
                default: super.set$(varNum, value);
            }
        }
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -3: invalidate$xValue(phase); return;
                case -2: invalidate$yValue(phase); return;
                case -1: invalidate$radius(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -3: return VFLG$xValue = (short) (VFLG$xValue & ~clearBits | setBits);
                case -2: return VFLG$yValue = (short) (VFLG$yValue & ~clearBits | setBits);
                case -1: return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Data() {
            this(false);
            initialize$(true);
        }

        public Data(boolean dummy) {
            super(dummy);
            VCNT$();
            // Both generic values start restricted (0x200) with bit 0x100 set and state 1,
            // matching the derived getters above.
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }
    }
}
