/*
 * Draws a bar chart: a plot container holds one rectangle per series item, rebuilt by dataChanged
 * and positioned by layoutBars whenever the plot lays out. Each property is a field paired with a
 * flag short and a static slot offset, and its setter passes the change through an invalidate
 * method that notifies dependents and then reacts: a new barGap or categoryGap asks the plot for a
 * layout, while a new barFill or barStroke rebuilds every bar. The generic get$, set$, invalidate$
 * and varChangeBits$ dispatchers find a property by its slot's distance below VCNT$, so VCNT$()
 * must run before any slot is used, which each boolean constructor does. userInit$ creates the
 * plot and builds the first bars, and layoutBars walks the series in the same order as dataChanged
 * so a running index pairs each item with its bar. The nested Series and Data classes hold the
 * items, and Data reports its category as the x value and its value as the y value.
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
import javafx.scene.chart.part.CategoryAxis;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.Side;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.effect.Effect;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;

/**
 * A chart of series over a category axis and a value axis: each item is a bar from the value
 * axis' zero (or its nearest bound) to the item's value, and the bars of one category stand side
 * by side in series order, barGap apart, with categoryGap between the categories.
 */
@Public
public class BarChart extends XYChart implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; after that it holds the total slot count, which the
     * dispatchers subtract from a slot number.
     */
    private static int VCNT$ = -1;

    /** The axis of the categories, below the plot. */
    @Public
    @SourceName("categoryAxis")
    public CategoryAxis $categoryAxis;
    /**
     * The low three bits hold the state the setter and invalidate method step through; the setter
     * returns them to 1 when it finishes.
     */
    public short VFLG$categoryAxis = (short) 1;
    /**
     * Absolute slot number set in VCNT$(); notifyDependents$ reports changes of this property
     * under it.
     */
    public static int VOFF$categoryAxis;
    public CategoryAxis get$categoryAxis() { return $categoryAxis; }
    public CategoryAxis set$categoryAxis(CategoryAxis value) {
        // When bit 0x200 is set, the flags go to restrictSet$ before anything is stored.
        if ((VFLG$categoryAxis & 0x200) != 0) { restrictSet$(VFLG$categoryAxis); }
        // The flags are read before bits 0x18 are ORed in, so the test below sees whether 0x10 was
        // set before this call; on the first set it was not, so onReplace runs even when the new
        // value equals the old one.
        CategoryAxis old = $categoryAxis; short flags = VFLG$categoryAxis; VFLG$categoryAxis |= 0x18;
        // Trace from state 1: invalidate(97) passes because 97 & 1 == 1 and moves the state to 97
        // >> 4 = 6; the field is stored; invalidate(94) passes because 94 & 6 == 6 and moves the
        // state to 5; onReplace then sees both values.
        if (old != value || (flags & 0x10) == 0) { invalidate$categoryAxis(97); $categoryAxis = value; invalidate$categoryAxis(94); onReplace$categoryAxis(old, value); }
        VFLG$categoryAxis = (short) (VFLG$categoryAxis & ~7 | 1);
        return $categoryAxis;
    }
    public void invalidate$categoryAxis(int phase) {
        // A phase is accepted only if it holds every bit of the current state; with state 6, a
        // repeated phase 97 gives 97 & 6 == 0 and is skipped, so one change notifies dependents
        // once per phase.
        int state = VFLG$categoryAxis & 7;
        if ((state & phase) == state) {
            VFLG$categoryAxis = (short) (VFLG$categoryAxis & ~7 | phase >> 4);
            // Bits 0x22 are cleared before dependents hear of it, so phase 97 reaches them as 65
            // and phase 94 as 92.
            notifyDependents$(VOFF$categoryAxis, phase & ~0x22);
        }
    }
    /**
     * Keeps the base chart's x axis the same object as categoryAxis, so anything the base chart
     * does with its x axis acts on this category axis.
     */
    public void onReplace$categoryAxis(CategoryAxis oldValue, CategoryAxis newValue) { set$xyAxisX(newValue); }

    /** The axis of the values, beside the plot. */
    @Public
    @SourceName("valueAxis")
    public ValueAxis $valueAxis;
    public short VFLG$valueAxis = (short) 1;
    public static int VOFF$valueAxis;
    public ValueAxis get$valueAxis() { return $valueAxis; }
    public ValueAxis set$valueAxis(ValueAxis value) {
        if ((VFLG$valueAxis & 0x200) != 0) { restrictSet$(VFLG$valueAxis); }
        ValueAxis old = $valueAxis; short flags = VFLG$valueAxis; VFLG$valueAxis |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$valueAxis(97); $valueAxis = value; invalidate$valueAxis(94); onReplace$valueAxis(old, value); }
        VFLG$valueAxis = (short) (VFLG$valueAxis & ~7 | 1);
        return $valueAxis;
    }
    public void invalidate$valueAxis(int phase) {
        int state = VFLG$valueAxis & 7;
        if ((state & phase) == state) {
            VFLG$valueAxis = (short) (VFLG$valueAxis & ~7 | phase >> 4);
            notifyDependents$(VOFF$valueAxis, phase & ~0x22);
        }
    }
    /**
     * Keeps the base chart's y axis the same object as valueAxis.
     */
    public void onReplace$valueAxis(ValueAxis oldValue, ValueAxis newValue) { set$xyAxisY(newValue); }

    /** The series drawn, each item as one bar in its category. */
    @Public
    @SourceName("data")
    public Sequence<? extends Series> $data = TypeInfo.<Series>getTypeInfo().emptySequence;
    /**
     * Starts without bit 0x100, so get$data returns the field as stored unless that bit is set
     * later through varChangeBits$.
     */
    public short VFLG$data = (short) 129;
    public static int VOFF$data;
    public Sequence<? extends Series> get$data() {
        // Only while $data is still the shared empty sequence and bit 0x100 is set does the getter
        // swap it for a SequenceRef tied to this object and the data slot; otherwise the stored
        // sequence is returned.
        if ($data == TypeInfo.<Series>getTypeInfo().emptySequence && (VFLG$data & 0x100) == 0x100) {
            size$data();
            if ($data == TypeInfo.<Series>getTypeInfo().emptySequence) { $data = new SequenceRef<Series>(TypeInfo.<Series>getTypeInfo(), this, VOFF$data); }
        }
        return $data;
    }
    public Series elem$data(int index) { return $data.get(index); }
    public int size$data() { return $data.size(); }
    public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
        // Nothing happens unless bit 0x10 is set; the same change range is then passed both to
        // dependents of data and to the base chart's xyData, which reads its series through this
        // sequence.
        if ((VFLG$data & 0x10) == 0x10) {
            notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
            invalidate$xyData(startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                // onReplace runs only for a real slice (startPos not negative), only in a phase
                // with bit 8, and only once both bits 0x18 are set.
                if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) { onReplace$data(startPos, endPos, newLength); }
            }
        }
    }
    public void onReplace$data(int startPos, int endPos, int newLength) {}

    /** The effect of the bars. */
    @Public
    @SourceName("dataEffect")
    public Effect $dataEffect;
    public short VFLG$dataEffect = (short) 1;
    public static int VOFF$dataEffect;
    public Effect get$dataEffect() { return $dataEffect; }
    public Effect set$dataEffect(Effect value) {
        if ((VFLG$dataEffect & 0x200) != 0) { restrictSet$(VFLG$dataEffect); }
        Effect old = $dataEffect; short flags = VFLG$dataEffect; VFLG$dataEffect |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$dataEffect(97); $dataEffect = value; invalidate$dataEffect(94); onReplace$dataEffect(old, value); }
        VFLG$dataEffect = (short) (VFLG$dataEffect & ~7 | 1);
        return $dataEffect;
    }
    public void invalidate$dataEffect(int phase) {
        int state = VFLG$dataEffect & 7;
        if ((state & phase) == state) {
            VFLG$dataEffect = (short) (VFLG$dataEffect & ~7 | phase >> 4);
            notifyDependents$(VOFF$dataEffect, phase & ~0x22);
            // The plot gets the new effect only when it already exists; before userInit$ makes it,
            // userInit$ itself copies the current effect across.
            if ((phase & 8) == 8) { if (get$plot() != null) { get$plot().set$effect(get$dataEffect()); } }
        }
    }
    public void onReplace$dataEffect(Effect oldValue, Effect newValue) {}

    /** The space between the bars of one category. */
    @Public
    @SourceName("barGap")
    public float $barGap;
    public short VFLG$barGap = (short) 1;
    public static int VOFF$barGap;
    public float get$barGap() { return $barGap; }
    public float set$barGap(float value) {
        if ((VFLG$barGap & 0x200) != 0) { restrictSet$(VFLG$barGap); }
        float old = $barGap; short flags = VFLG$barGap; VFLG$barGap |= 0x18;
        // Floats compare with !=, so 0.0f and -0.0f count as equal and do not trigger a change
        // once the first set has happened.
        if (old != value || (flags & 0x10) == 0) { invalidate$barGap(97); $barGap = value; invalidate$barGap(94); onReplace$barGap(old, value); }
        VFLG$barGap = (short) (VFLG$barGap & ~7 | 1);
        return $barGap;
    }
    public void invalidate$barGap(int phase) {
        int state = VFLG$barGap & 7;
        if ((state & phase) == state) {
            VFLG$barGap = (short) (VFLG$barGap & ~7 | phase >> 4);
            notifyDependents$(VOFF$barGap, phase & ~0x22);
            // Only the phase with bit 8 set (94 in the setter, not 97) asks for the layout, so one
            // set requests it once, after the new gap is stored.
            if ((phase & 8) == 8) { requestPlotLayout(); }
        }
    }
    public void onReplace$barGap(float oldValue, float newValue) {}

    /** The space between the bars of neighbouring categories. */
    @Public
    @SourceName("categoryGap")
    public float $categoryGap;
    public short VFLG$categoryGap = (short) 1;
    public static int VOFF$categoryGap;
    public float get$categoryGap() { return $categoryGap; }
    public float set$categoryGap(float value) {
        if ((VFLG$categoryGap & 0x200) != 0) { restrictSet$(VFLG$categoryGap); }
        float old = $categoryGap; short flags = VFLG$categoryGap; VFLG$categoryGap |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$categoryGap(97); $categoryGap = value; invalidate$categoryGap(94); onReplace$categoryGap(old, value); }
        VFLG$categoryGap = (short) (VFLG$categoryGap & ~7 | 1);
        return $categoryGap;
    }
    public void invalidate$categoryGap(int phase) {
        int state = VFLG$categoryGap & 7;
        if ((state & phase) == state) {
            VFLG$categoryGap = (short) (VFLG$categoryGap & ~7 | phase >> 4);
            notifyDependents$(VOFF$categoryGap, phase & ~0x22);
            if ((phase & 8) == 8) { requestPlotLayout(); }
        }
    }
    public void onReplace$categoryGap(float oldValue, float newValue) {}

    /** The paint of every bar; null paints each series in its own fill. */
    @Public
    @SourceName("barFill")
    public Paint $barFill;
    public short VFLG$barFill = (short) 1;
    public static int VOFF$barFill;
    public Paint get$barFill() { return $barFill; }
    public Paint set$barFill(Paint value) {
        if ((VFLG$barFill & 0x200) != 0) { restrictSet$(VFLG$barFill); }
        Paint old = $barFill; short flags = VFLG$barFill; VFLG$barFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$barFill(97); $barFill = value; invalidate$barFill(94); onReplace$barFill(old, value); }
        VFLG$barFill = (short) (VFLG$barFill & ~7 | 1);
        return $barFill;
    }
    public void invalidate$barFill(int phase) {
        int state = VFLG$barFill & 7;
        if ((state & phase) == state) {
            VFLG$barFill = (short) (VFLG$barFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$barFill, phase & ~0x22);
            // Every bar's paint is chosen when the bar is made, so a new barFill needs a full
            // rebuild rather than a layout.
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$barFill(Paint oldValue, Paint newValue) {}

    /** The outline of every bar. */
    @Public
    @SourceName("barStroke")
    public Paint $barStroke;
    public short VFLG$barStroke = (short) 1;
    public static int VOFF$barStroke;
    public Paint get$barStroke() { return $barStroke; }
    public Paint set$barStroke(Paint value) {
        if ((VFLG$barStroke & 0x200) != 0) { restrictSet$(VFLG$barStroke); }
        Paint old = $barStroke; short flags = VFLG$barStroke; VFLG$barStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$barStroke(97); $barStroke = value; invalidate$barStroke(94); onReplace$barStroke(old, value); }
        VFLG$barStroke = (short) (VFLG$barStroke & ~7 | 1);
        return $barStroke;
    }
    public void invalidate$barStroke(int phase) {
        int state = VFLG$barStroke & 7;
        if ((state & phase) == state) {
            VFLG$barStroke = (short) (VFLG$barStroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$barStroke, phase & ~0x22);
            // createBar reads barStroke only when it makes a rectangle, so rebuilding the bars is
            // how a new stroke reaches the existing ones.
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$barStroke(Paint oldValue, Paint newValue) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The eight properties take the last eight slots after XYChart's: if XYChart.VCNT$()
            // returns 20, the total is 28, categoryAxis gets slot 20 and barStroke slot 27.
            int count = VCNT$ = XYChart.VCNT$() + 8;
            VOFF$categoryAxis = count - 8;
            VOFF$valueAxis = count - 7;
            VOFF$data = count - 6;
            VOFF$dataEffect = count - 5;
            VOFF$barGap = count - 4;
            VOFF$categoryGap = count - 3;
            VOFF$barFill = count - 2;
            VOFF$barStroke = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // Defaults apply only when the slot's flags pass varTestBits$ with mask 0x38 and value 8.
        if (varTestBits$(varNum, 0x38, 8)) {
            // The legend slot belongs to Chart and lies outside this class's range below VCNT$, so
            // it is matched by offset before the switch.
            if (varNum == Chart.VOFF$legend) {
                set$legend(new Legend());
                return;
            }
            // Slot numbers map to cases by their distance below VCNT$: data, at VCNT$ - 6, starts
            // as an empty replaced slice, barGap starts at 4 and categoryGap at 10; every other
            // slot falls to the superclass.
            switch (varNum - VCNT$) {
                case -6: Sequences.replaceSlice(this, VOFF$data, $data, 0, 0); return;
                case -4: set$barGap(4.0f); return;
                case -3: set$categoryGap(10.0f); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        // With a total of 28, slot 24 gives 24 - 28 = -4 and returns barGap boxed as a Float.
        switch (varNum - VCNT$) {
            case -8: return get$categoryAxis();
            case -7: return get$valueAxis();
            case -6: return get$data();
            case -5: return get$dataEffect();
            case -4: return Float.valueOf(get$barGap());
            case -3: return Float.valueOf(get$categoryGap());
            case -2: return get$barFill();
            case -1: return get$barStroke();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -6: return elem$data(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return size$data();
            default: return super.size$(varNum);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Stores the sequence directly with no notification, while set$ below goes through
            // Sequences.set with the data slot so the change reaches invalidate$data.
            case -6: $data = (Sequence<? extends Series>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -8: set$categoryAxis((CategoryAxis) value); return;
            case -7: set$valueAxis((ValueAxis) value); return;
            case -6: Sequences.set(this, VOFF$data, (Sequence<? extends Series>) value); return;
            case -5: set$dataEffect((Effect) value); return;
            // The untyped value is turned into a float by Util.objectToFloat before the typed
            // setter runs.
            case -4: set$barGap(Util.objectToFloat(value)); return;
            case -3: set$categoryGap(Util.objectToFloat(value)); return;
            case -2: set$barFill((Paint) value); return;
            case -1: set$barStroke((Paint) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -8: invalidate$categoryAxis(phase); return;
            case -7: invalidate$valueAxis(phase); return;
            case -6: invalidate$data(startPos, endPos, newLength, phase); return;
            case -5: invalidate$dataEffect(phase); return;
            case -4: invalidate$barGap(phase); return;
            case -3: invalidate$categoryGap(phase); return;
            case -2: invalidate$barFill(phase); return;
            case -1: invalidate$barStroke(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears the given bits and then sets the others, returning the new flags widened to
            // int.
            case -8: return VFLG$categoryAxis = (short) (VFLG$categoryAxis & ~clearBits | setBits);
            case -7: return VFLG$valueAxis = (short) (VFLG$valueAxis & ~clearBits | setBits);
            case -6: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
            case -5: return VFLG$dataEffect = (short) (VFLG$dataEffect & ~clearBits | setBits);
            case -4: return VFLG$barGap = (short) (VFLG$barGap & ~clearBits | setBits);
            case -3: return VFLG$categoryGap = (short) (VFLG$categoryGap & ~clearBits | setBits);
            case -2: return VFLG$barFill = (short) (VFLG$barFill & ~clearBits | setBits);
            case -1: return VFLG$barStroke = (short) (VFLG$barStroke & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public BarChart() {
        // The boolean constructor builds the object and fixes the slot offsets; initialize$ then
        // runs, which may use the dispatchers and their offsets.
        this(false);
        initialize$(true);
    }

    public BarChart(boolean dummy) {
        super(dummy);
        // Computes the slot offsets before anything can dispatch by slot number.
        VCNT$();
        // Each flag short keeps only its 0x40 bit from the superclass constructor and takes new
        // low bits.
        VFLG$legend = (short) (VFLG$legend & 0x40 | 1);
        VFLG$xyData = (short) (VFLG$xyData & 0x40 | 0x301);
    }

    /**
     * The base chart reads its series through these two overrides, so its xyData always mirrors
     * this class's data sequence.
     */
    public javafx.scene.chart.data.Series elem$xyData(int index) { return elem$data(index); }
    public int size$xyData() { return size$data(); }

    /** A legend beside the plot lists its items one under the other. */
    public void invalidate$legendSide(int phase) {
        // The base reaction runs first; the legend is then stacked vertically for LEFT or RIGHT
        // and laid out in a row for any other side.
        super.invalidate$legendSide(phase);
        if ((phase & 8) == 8 && get$legend() != null) {
            get$legend().set$vertical(Checks.equals(get$legendSide(), Side.LEFT) || Checks.equals(get$legendSide(), Side.RIGHT));
        }
    }

    /** One bar node per item, in series order. */
    final ArrayList<Node> bars = new ArrayList<Node>();
    /**
     * Set on the plot in userInit$ and resized to the plot in each layoutBars, so bars reaching
     * past the plot are cut off.
     */
    private final Rectangle clip = new Rectangle();

    /**
     * The plot is a Container whose layout pass runs layoutBars, so bars are positioned whenever
     * the container lays out, including after requestPlotLayout.
     */
    public void userInit$() {
        // the plot lays out the bars whenever its size changes
        @ScriptPrivate
        final class Container$ObjLit$1 extends Container implements FXObject {
            @Protected
            public void doLayout() {
                layoutBars();
            }

            public Container$ObjLit$1(boolean dummy) {
                super(dummy);
            }
        }
        // super.userInit$ runs first; the plot then gets the clip and current effect before
        // set$plot publishes it, and dataChanged runs last because it fills the plot only when one
        // exists.
        super.userInit$();
        final Container$ObjLit$1 plot = new Container$ObjLit$1(true);
        plot.initialize$(true);
        plot.set$clip(clip);
        plot.set$effect(get$dataEffect());
        set$plot(plot);
        dataChanged();
    }

    @ScriptPrivate
    public void requestPlotLayout() {
        // barGap or categoryGap can change before userInit$ creates the plot, so a missing plot is
        // skipped.
        if (get$plot() != null) {
            get$plot().requestLayout();
        }
    }

    /** The paint of an item's bar: barFill when set, else the item's or its series' fill. */
    Paint barPaint(Series series, int seriesIndex, Data item, int itemIndex) {
        // The legend symbol calls this with a null item and index 0, so getItemFill must accept a
        // null item whenever barFill is null.
        return get$barFill() != null ? get$barFill() : getItemFill(series, seriesIndex, item, itemIndex);
    }

    /** Builds a bar per item and the legend items. */
    @Protected
    public void dataChanged() {
        // The list is emptied first so bars from the last build never linger; its order, series by
        // series and item by item, is the order layoutBars reads it in.
        bars.clear();
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        final ObjectArraySequence<Legend.LegendItem> items = new ObjectArraySequence<Legend.LegendItem>(TypeInfo.<Legend.LegendItem>getTypeInfo());
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            // A null series adds no bars but still gets a legend item, with empty text, so legend
            // items stay one per series slot.
            for (int j = 0; series != null && j < series.size$data(); j++) {
                final Node bar = createBar(barPaint(series, i, series.elem$data(j), j));
                bars.add(bar);
                nodes.add(bar);
            }
            final Rectangle symbol = new Rectangle();
            symbol.set$width(10.0f);
            symbol.set$height(10.0f);
            // The symbol uses the same paint rule as the bars, so with barFill set every legend
            // symbol shows barFill.
            symbol.set$fill(barPaint(series, i, null, 0));
            final Legend.LegendItem item = new Legend.LegendItem();
            item.set$text(series != null ? series.get$name() : "");
            item.set$symbolFill(symbol.get$fill());
            item.set$symbol(symbol);
            items.add(item);
        }
        if (get$legend() != null) {
            // Replaces the legend's whole item list through the legend's items slot so the legend
            // is notified of the change.
            Sequences.set(get$legend(), Legend.VOFF$items, items);
        }
        if (get$plot() != null) {
            // The plot's content becomes the new bars, passed through withBackground, then a
            // layout is requested so the fresh rectangles get their sizes.
            Sequences.set(get$plot(), Container.VOFF$content, withBackground(nodes));
            get$plot().requestLayout();
        }
        // The base reaction runs only after the bars and legend are rebuilt.
        super.dataChanged();
    }

    /** What the plot shows under the bars; nothing here. */
    Sequence<? extends Node> withBackground(Sequence<? extends Node> bars) {
        // Returns the sequence as given, so the plot holds only the bars.
        return bars;
    }

    /** A bar: a rectangle in the paint, outlined with barStroke. */
    Node createBar(Paint paint) {
        final Rectangle bar = new Rectangle();
        bar.set$fill(paint);
        // The stroke is read once here; a later barStroke change reaches the bars only through
        // dataChanged.
        bar.set$stroke(get$barStroke());
        return bar;
    }

    /** Puts the bar over the box from (x, y), width wide and height high. */
    void placeBar(Node bar, float x, float y, float width, float height) {
        // The cast holds because every bar comes from createBar, which makes a Rectangle; a
        // createBar that returns another node type needs a matching placeBar.
        final Rectangle rect = (Rectangle) bar;
        rect.set$x(x);
        rect.set$y(y);
        rect.set$width(width);
        rect.set$height(height);
    }

    /**
     * A category is as wide as the distance between neighbouring categories (one category takes
     * the axis' length). Its bars share that width less categoryGap and the gaps between them, and
     * stand from the zero line (or the bound nearest zero) to their values. An item whose category
     * is not on the axis shows no bar.
     */
    @ScriptPrivate
    public void layoutBars() {
        // The clip follows the plot size even when an axis is missing and the method returns
        // early.
        clip.set$width(get$plot().get$width());
        clip.set$height(get$plot().get$height());
        final CategoryAxis categories = get$categoryAxis();
        final ValueAxis values = get$valueAxis();
        if (categories == null || values == null) {
            return;
        }
        final int count = categories.size$categories();
        // With categories at display positions 50, 150 and 250 the width is 100; only the first
        // two are measured, so the spacing is taken to be even; zero or one category uses the axis
        // length less its two margins.
        final float categoryWidth = count > 1
                ? Math.abs(categories.getDisplayPosition(categories.elem$categories(1)) - categories.getDisplayPosition(categories.elem$categories(0)))
                : categories.get$width() - categories.get$startMargin() - categories.get$endMargin();
        // At least 1, so a chart with no series does not divide by zero.
        final int seriesCount = Math.max(1, size$data());
        // Example: width 100, categoryGap 10, barGap 4, two series gives (100 - 10 - 4) / 2 = 43;
        // gaps wider than the category give width 0 rather than a negative one.
        final float barWidth = Math.max(0.0f, (categoryWidth - get$categoryGap() - (seriesCount - 1) * get$barGap()) / seriesCount);
        final float low = Math.min(values.get$lowerBound(), values.get$upperBound());
        final float high = Math.max(values.get$lowerBound(), values.get$upperBound());
        // Zero clamped into the axis range: bounds -10 to 50 give 0, 20 to 80 give 20, -50 to -10
        // give -10, so bars start at the edge nearest zero.
        final float zero = values.getDisplayPosition(Float.valueOf(Math.max(low, Math.min(0.0f, high))));
        int k = 0;
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            // k counts bars across all series in the order dataChanged made them; the k <
            // bars.size() test stops reading if items were added since the last rebuild.
            for (int j = 0; series != null && j < series.size$data() && k < bars.size(); j++) {
                final Data item = series.elem$data(j);
                final Node bar = bars.get(k++);
                final float center = categories.getDisplayPosition(item.get$xDataValue());
                bar.set$visible(!Float.isNaN(center));
                if (!Float.isNaN(center)) {
                    // With center 150, width 100, categoryGap 10, bar width 43 and barGap 4,
                    // series 0 starts at 105 and series 1 at 152, ending at 195, which leaves 5 on
                    // each side; i counts null series too, so they keep their slot.
                    final float x = center - categoryWidth / 2 + get$categoryGap() / 2 + i * (barWidth + get$barGap());
                    final float y = values.getDisplayPosition(item.get$yDataValue());
                    // Taking the smaller of y and zero as the top with height |zero - y| draws the
                    // bar correctly for values on either side of zero.
                    placeBar(bar, x, Math.min(y, zero), barWidth, Math.abs(zero - y));
                }
            }
        }
        // Runs only when both axes exist, after the bars, with the plot size and the zero line's
        // position.
        layoutBackground(get$plot().get$width(), get$plot().get$height(), zero);
    }

    /** Lays out what withBackground adds under the bars. */
    void layoutBackground(float width, float height, float zero) {
    }

    /** A series of a bar chart. */
    @Static
    @Public
    public static class Series extends javafx.scene.chart.data.Series implements FXObject {
        /**
         * Stays -1 until this class's VCNT$() computes its single extra slot.
         */
        private static int VCNT$ = -1;

        /** The items of the series. */
        @Public
        @SourceName("data")
        public Sequence<? extends Data> $data = TypeInfo.<Data>getTypeInfo().emptySequence;
        public short VFLG$data = (short) 129;
        public static int VOFF$data;
        public Sequence<? extends Data> get$data() {
            // The same lazy swap as the chart's data getter: only an empty sequence with bit 0x100
            // set becomes a SequenceRef on this series and its data slot.
            if ($data == TypeInfo.<Data>getTypeInfo().emptySequence && (VFLG$data & 0x100) == 0x100) {
                size$data();
                if ($data == TypeInfo.<Data>getTypeInfo().emptySequence) { $data = new SequenceRef<Data>(TypeInfo.<Data>getTypeInfo(), this, VOFF$data); }
            }
            return $data;
        }
        public Data elem$data(int index) { return $data.get(index); }
        public int size$data() { return $data.size(); }
        public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
            if ((VFLG$data & 0x10) == 0x10) {
                notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
            // The change range is also passed to the base series' seriesData, which reads its
            // items through this sequence.
            invalidate$seriesData(startPos, endPos, newLength, phase);
                if ((phase & 8) == 8) {
                    if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) { onReplace$data(startPos, endPos, newLength); }
                }
            }
        }
        public void onReplace$data(int startPos, int endPos, int newLength) {}

        /**
         * The base series reads its items through these two overrides, so seriesData always
         * mirrors this class's data.
         */
        public javafx.scene.chart.data.Data elem$seriesData(int index) { return elem$data(index); }
        public int size$seriesData() { return size$data(); }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // One slot is added after the base series' count, so data sits at VCNT$ - 1.
                int count = VCNT$ = javafx.scene.chart.data.Series.VCNT$() + 1;
                VOFF$data = count - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        public void applyDefaults$(int varNum) {
            // Only the data slot has a default here, an empty replaced slice, and only when its
            // flags pass varTestBits$; every other slot goes to the superclass.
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
                // Stores without notification, unlike set$ below, which goes through
                // Sequences.set.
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

        public Series() {
            // Offsets are computed in the boolean constructor before initialize$ runs.
            this(false);
            initialize$(true);
        }

        public Series(boolean dummy) {
            super(dummy);
            VCNT$();
            // Keeps the 0x40 bit of seriesData's flags and sets the rest to 0x301.
            VFLG$seriesData = (short) (VFLG$seriesData & 0x40 | 0x301);
        }
    }

    /** One bar of a bar chart: its category and value. */
    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        /**
         * Stays -1 until VCNT$() adds this class's two slots.
         */
        private static int VCNT$ = -1;

        /** The category the bar stands in. */
        @Public
        @SourceName("category")
        public String $category = "";
        /**
         * The category starts as the empty string, not null.
         */
        public short VFLG$category = (short) 1;
        public static int VOFF$category;
        public String get$category() { return $category; }
        public String set$category(String value) {
            if ((VFLG$category & 0x200) != 0) { restrictSet$(VFLG$category); }
            String old = $category; short flags = VFLG$category; VFLG$category |= 0x18;
            // Unlike the object setters above, which test identity with !=, the category is
            // compared with Checks.equals, so an equal string set again does not run the
            // invalidate and onReplace steps after the first set.
            if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$category(97); $category = value; invalidate$category(94); onReplace$category(old, value); }
            VFLG$category = (short) (VFLG$category & ~7 | 1);
            return $category;
        }
        public void invalidate$category(int phase) {
            int state = VFLG$category & 7;
            if ((state & phase) == state) {
                VFLG$category = (short) (VFLG$category & ~7 | phase >> 4);
                notifyDependents$(VOFF$category, phase & ~0x22);
            }
        }
        public void onReplace$category(String oldValue, String newValue) {}

        /** The value the bar reaches. */
        @Public
        @SourceName("value")
        public float $value;
        public short VFLG$value = (short) 1;
        public static int VOFF$value;
        public float get$value() { return $value; }
        public float set$value(float value) {
            if ((VFLG$value & 0x200) != 0) { restrictSet$(VFLG$value); }
            float old = $value; short flags = VFLG$value; VFLG$value |= 0x18;
            // Compared with float !=, as in the chart's gap setters.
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
        public void onReplace$value(float oldValue, float newValue) {}

        /**
         * The x value is always the current category, so the category axis places a bar by its
         * category string.
         */
        public Object get$xDataValue() { return get$category(); }
        public Object set$xDataValue(Object value) {
            // The x value is derived from category, so a write only hands the flags to
            // restrictSet$ and returns the category unchanged.
            restrictSet$(VFLG$xDataValue);
            return get$xDataValue();
        }
        /**
         * The y value is the value boxed as a Float, which the value axis turns into a display
         * position.
         */
        public Object get$yDataValue() { return Float.valueOf(get$value()); }
        public Object set$yDataValue(Object value) {
            restrictSet$(VFLG$yDataValue);
            return get$yDataValue();
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // category takes VCNT$ - 2 and value VCNT$ - 1, after the base Data's slots.
                int count = VCNT$ = javafx.scene.chart.data.Data.VCNT$() + 2;
                VOFF$category = count - 2;
                VOFF$value = count - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return get$category();
                case -1: return Float.valueOf(get$value());
                default: return super.get$(varNum);
            }
        }
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2: set$category((String) value); return;
                // The untyped value is turned into a float by Util.objectToFloat before set$value
                // runs.
                case -1: set$value(Util.objectToFloat(value)); return;
                default: super.set$(varNum, value);
            }
        }
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2: invalidate$category(phase); return;
                case -1: invalidate$value(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2: return VFLG$category = (short) (VFLG$category & ~clearBits | setBits);
                case -1: return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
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
            // Both derived values keep their 0x40 bit and take 0x301, the same setting the chart
            // gives xyData.
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }
    }
}
