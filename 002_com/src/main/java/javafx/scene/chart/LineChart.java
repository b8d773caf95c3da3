/*
 * Draws each series of its data as a polyline through the axis positions of its items, optionally
 * with a plot symbol on every item, and lists one legend item per series. Every public property is
 * a field with a flag short and a static slot number; its setter runs two invalidation passes
 * around the assignment, and the slot number routes the generic get$, set$, invalidate$ and
 * varChangeBits$ calls to it. userInit$ installs a plot container whose layout pass calls
 * layoutLines. dataChanged must run before a layout, since layoutLines only positions the Path and
 * symbol nodes that dataChanged created, matched to series and items by position. Changing
 * showSymbols rebuilds those nodes; dataEffect and dataOpacity only restyle the plot.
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
import javafx.scene.effect.Effect;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Rectangle;

/**
 * A chart of series over two value axes, each series drawn as a line from item to item in their
 * order, with a symbol on each item when showSymbols is set. The legend holds one item per series.
 */
@Public
public class LineChart extends XYChart implements FXObject {
    /**
     * Slot count of this class and its parents; it stays -1 until VCNT$() first computes it, and
     * only then are the six VOFF$ slot numbers below valid.
     */
    private static int VCNT$ = -1;

    /** The axis of the x values. */
    @Public
    @SourceName("xAxis")
    public ValueAxis $xAxis;
    /**
     * Flag bits of xAxis; the low three bits hold the invalidation state, which the setter puts
     * back to 1 when it finishes.
     */
    public short VFLG$xAxis = (short) 1;
    public static int VOFF$xAxis;
    public ValueAxis get$xAxis() { return $xAxis; }
    /**
     * Stores the axis between two invalidation passes. With the state at 1, phase 97 passes the
     * test in invalidate$xAxis (1 & 97 = 1) and moves the state to 97 >> 4 = 6; phase 94 then
     * passes (6 & 94 = 6) and moves it to 5; the last line resets it to 1. The first call always
     * runs both passes, even with an unchanged value, because bit 0x10 is clear until that call
     * sets it. Later calls with the same instance only reset the state.
     */
    public ValueAxis set$xAxis(ValueAxis value) {
        if ((VFLG$xAxis & 0x200) != 0) { restrictSet$(VFLG$xAxis); }
        ValueAxis old = $xAxis; short flags = VFLG$xAxis; VFLG$xAxis |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$xAxis(97); $xAxis = value; invalidate$xAxis(94); onReplace$xAxis(old, value); }
        VFLG$xAxis = (short) (VFLG$xAxis & ~7 | 1);
        return $xAxis;
    }
    /**
     * Passes only when every bit of the current three-bit state is also set in phase. Dependents
     * receive the phase without bits 0x22, so 97 arrives as 65 and 94 as 92.
     */
    public void invalidate$xAxis(int phase) {
        int state = VFLG$xAxis & 7;
        if ((state & phase) == state) {
            VFLG$xAxis = (short) (VFLG$xAxis & ~7 | phase >> 4);
            notifyDependents$(VOFF$xAxis, phase & ~0x22);
        }
    }
    /**
     * Each new x axis is also written to the inherited xyAxisX through its setter, so parent code
     * that reads xyAxisX gets the axis set here.
     */
    public void onReplace$xAxis(ValueAxis oldValue, ValueAxis newValue) { set$xyAxisX(newValue); }

    /** The axis of the y values. */
    @Public
    @SourceName("yAxis")
    public ValueAxis $yAxis;
    public short VFLG$yAxis = (short) 1;
    public static int VOFF$yAxis;
    public ValueAxis get$yAxis() { return $yAxis; }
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
     * The y axis is passed on to the inherited xyAxisY in the same way.
     */
    public void onReplace$yAxis(ValueAxis oldValue, ValueAxis newValue) { set$xyAxisY(newValue); }

    /** The series drawn, each as one line. */
    @Public
    @SourceName("data")
    public Sequence<? extends Series> $data = TypeInfo.<Series>getTypeInfo().emptySequence;
    /**
     * 129 is 0x81, so bit 0x100, which get$data tests before binding a SequenceRef, starts out
     * clear.
     */
    public short VFLG$data = (short) 129;
    public static int VOFF$data;
    /**
     * While the field still holds the shared empty sequence and bit 0x100 is set, it calls
     * size$data first. If the field is still that empty sequence afterwards, it is replaced by a
     * SequenceRef on this object's data slot. Otherwise the stored sequence is returned unchanged.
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
     * Does nothing until bit 0x10 of the flags is set. After that, each change goes to dependents
     * and to the inherited xyData, so XYChart sees the same range change. onReplace$data fires
     * only in the pass whose phase has bit 8, only for a real range (startPos at least 0), and
     * only with both bits 0x18 set.
     */
    public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$data & 0x10) == 0x10) {
            notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
            invalidate$xyData(startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) { onReplace$data(startPos, endPos, newLength); }
            }
        }
    }
    public void onReplace$data(int startPos, int endPos, int newLength) {}

    /** Whether each item is marked with a symbol on the line. */
    @Public
    @SourceName("showSymbols")
    public boolean $showSymbols;
    public short VFLG$showSymbols = (short) 1;
    public static int VOFF$showSymbols;
    public boolean get$showSymbols() { return $showSymbols; }
    public boolean set$showSymbols(boolean value) {
        if ((VFLG$showSymbols & 0x200) != 0) { restrictSet$(VFLG$showSymbols); }
        boolean old = $showSymbols; short flags = VFLG$showSymbols; VFLG$showSymbols |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$showSymbols(97); $showSymbols = value; invalidate$showSymbols(94); onReplace$showSymbols(old, value); }
        VFLG$showSymbols = (short) (VFLG$showSymbols & ~7 | 1);
        return $showSymbols;
    }
    public void invalidate$showSymbols(int phase) {
        int state = VFLG$showSymbols & 7;
        if ((state & phase) == state) {
            VFLG$showSymbols = (short) (VFLG$showSymbols & ~7 | phase >> 4);
            notifyDependents$(VOFF$showSymbols, phase & ~0x22);
            // Bit 8 is set in 94 but not in 97, so the rebuild runs only in the setter's second
            // pass, after the new value is stored, and dataChanged reads the new flag.
            if ((phase & 8) == 8) { dataChanged(); }
        }
    }
    public void onReplace$showSymbols(boolean oldValue, boolean newValue) {}

    /** The effect of the lines and symbols. */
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
            // Only the pass after the assignment restyles, because only phase 94 has bit 8, so
            // applyDataStyle hands the plot the new effect and not the old one.
            if ((phase & 8) == 8) { applyDataStyle(); }
        }
    }
    public void onReplace$dataEffect(Effect oldValue, Effect newValue) {}

    /** The opacity of the lines and symbols. */
    @Public
    @SourceName("dataOpacity")
    public float $dataOpacity;
    public short VFLG$dataOpacity = (short) 1;
    public static int VOFF$dataOpacity;
    public float get$dataOpacity() { return $dataOpacity; }
    public float set$dataOpacity(float value) {
        if ((VFLG$dataOpacity & 0x200) != 0) { restrictSet$(VFLG$dataOpacity); }
        float old = $dataOpacity; short flags = VFLG$dataOpacity; VFLG$dataOpacity |= 0x18;
        // old != value is true for NaN against NaN, so setting NaN again still runs both passes.
        if (old != value || (flags & 0x10) == 0) { invalidate$dataOpacity(97); $dataOpacity = value; invalidate$dataOpacity(94); onReplace$dataOpacity(old, value); }
        VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | 1);
        return $dataOpacity;
    }
    public void invalidate$dataOpacity(int phase) {
        int state = VFLG$dataOpacity & 7;
        if ((state & phase) == state) {
            VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | phase >> 4);
            notifyDependents$(VOFF$dataOpacity, phase & ~0x22);
            // An opacity change only restyles the plot; no line or symbol is rebuilt.
            if ((phase & 8) == 8) { applyDataStyle(); }
        }
    }
    public void onReplace$dataOpacity(float oldValue, float newValue) {}

    /**
     * Computes the slot numbers once. This class's six properties take the last six numbers after
     * the parent's: with a parent count of 20, VCNT$ becomes 26, xAxis gets 20 and dataOpacity
     * gets 25. The switches below then find them as varNum - VCNT$, from -6 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = XYChart.VCNT$() + 6;
            VOFF$xAxis = count - 6;
            VOFF$yAxis = count - 5;
            VOFF$data = count - 4;
            VOFF$showSymbols = count - 3;
            VOFF$dataEffect = count - 2;
            VOFF$dataOpacity = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * Acts only when the runtime's bit test on the slot passes. The legend gets a new Legend, the
     * data slot an empty replace at position 0, showSymbols true and dataOpacity 1. The two axes
     * and dataEffect get no default here and fall to the parent, as does any slot outside this
     * class.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            // Checked before the switch because the legend slot belongs to Chart and lies below
            // this class's range; returning here means the parent's default for that slot is not
            // applied.
            if (varNum == Chart.VOFF$legend) {
                set$legend(new Legend());
                return;
            }
            switch (varNum - VCNT$) {
                case -4: Sequences.replaceSlice(this, VOFF$data, $data, 0, 0); return;
                case -3: set$showSymbols(true); return;
                case -1: set$dataOpacity(1.0f); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Boxes the boolean and float properties so any slot can be returned as an Object; slots
     * outside this class's six go to the parent.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return get$xAxis();
            case -5: return get$yAxis();
            case -4: return get$data();
            case -3: return Boolean.valueOf(get$showSymbols());
            case -2: return get$dataEffect();
            case -1: return Float.valueOf(get$dataOpacity());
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
     * Stores the sequence directly, with no invalidation and no onReplace; set$ below goes through
     * Sequences.set instead.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: $data = (Sequence<? extends Series>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    /**
     * Primitive properties are converted from the Object through Util, and the others are cast; a
     * value of the wrong class makes the cast throw ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$xAxis((ValueAxis) value); return;
            case -5: set$yAxis((ValueAxis) value); return;
            case -4: Sequences.set(this, VOFF$data, (Sequence<? extends Series>) value); return;
            case -3: set$showSymbols(Util.objectToBoolean(value)); return;
            case -2: set$dataEffect((Effect) value); return;
            case -1: set$dataOpacity(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$xAxis(phase); return;
            case -5: invalidate$yAxis(phase); return;
            case -4: invalidate$data(startPos, endPos, newLength, phase); return;
            case -3: invalidate$showSymbols(phase); return;
            case -2: invalidate$dataEffect(phase); return;
            case -1: invalidate$dataOpacity(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears the bits in clearBits, then sets those in setBits, and returns the new flags widened
     * to int. With flags 0x19, clearBits 7 and setBits 1, the result is 0x18 | 1 = 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6: return VFLG$xAxis = (short) (VFLG$xAxis & ~clearBits | setBits);
            case -5: return VFLG$yAxis = (short) (VFLG$yAxis & ~clearBits | setBits);
            case -4: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
            case -3: return VFLG$showSymbols = (short) (VFLG$showSymbols & ~clearBits | setBits);
            case -2: return VFLG$dataEffect = (short) (VFLG$dataEffect & ~clearBits | setBits);
            case -1: return VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The public constructor ends with initialize$(true); the boolean constructor only prepares
     * slots and flags and leaves that step to its caller.
     */
    public LineChart() {
        this(false);
        initialize$(true);
    }

    public LineChart(boolean dummy) {
        super(dummy);
        // Fixes the slot numbers before any flag is touched, since every dispatch switch subtracts
        // VCNT$.
        VCNT$();
        // Keeps only bit 0x40 of the inherited flags. The legend gets state 1, and xyData gets
        // 0x301, which sets bits 0x100 and 0x200 on top of state 1.
        VFLG$legend = (short) (VFLG$legend & 0x40 | 1);
        VFLG$xyData = (short) (VFLG$xyData & 0x40 | 0x301);
    }

    /**
     * XYChart reads series through these two methods, and they answer from this class's own data
     * sequence, so both views agree on count and order.
     */
    public javafx.scene.chart.data.Series elem$xyData(int index) { return elem$data(index); }
    public int size$xyData() { return size$data(); }

    /** A legend beside the plot lists its items one under the other. */
    public void invalidate$legendSide(int phase) {
        // The parent handles the change first. Then, in the pass with bit 8 and with a legend
        // present, the legend is made vertical for LEFT or RIGHT, and set$vertical(false) is used
        // for any other side, null included.
        super.invalidate$legendSide(phase);
        if ((phase & 8) == 8 && get$legend() != null) {
            get$legend().set$vertical(Checks.equals(get$legendSide(), Side.LEFT) || Checks.equals(get$legendSide(), Side.RIGHT));
        }
    }

    /** The lines, then the symbols over them, as the plot shows them. */
    private final ArrayList<Path> lines = new ArrayList<Path>();
    /**
     * Holds one node per shown item, in series order and item order within each series.
     * layoutLines walks it with one running index in the same order, so the two loops must stay in
     * step.
     */
    private final ArrayList<Node> symbols = new ArrayList<Node>();
    /**
     * Clip of the plot, resized to the plot on every layout, so lines and symbols beyond its
     * bounds are cut off.
     */
    private final Rectangle clip = new Rectangle();

    /**
     * Order matters here: the parent initialises first, then the plot is built with its clip and
     * installed, and only then do applyDataStyle and dataChanged run, because both skip their plot
     * work while get$plot() is null.
     */
    public void userInit$() {
        // the plot lays out the lines whenever its size changes
        @ScriptPrivate
        final class Container$ObjLit$1 extends Container implements FXObject {
            @Protected
            public void doLayout() {
                // Runs on each layout of the plot, so the lines follow size changes without
                // dataChanged rebuilding any node.
                layoutLines();
            }

            public Container$ObjLit$1(boolean dummy) {
                super(dummy);
            }
        }
        super.userInit$();
        // Built with the boolean constructor and then initialize$(true), the same two steps the
        // public constructors take.
        final Container$ObjLit$1 plot = new Container$ObjLit$1(true);
        plot.initialize$(true);
        plot.set$clip(clip);
        set$plot(plot);
        applyDataStyle();
        dataChanged();
    }

    /** The plot takes the data's opacity and effect. */
    @ScriptPrivate
    public void applyDataStyle() {
        // Does nothing before userInit$ installs the plot. After that, opacity and effect are set
        // on the plot as a whole, so lines and symbols share one value.
        if (get$plot() != null) {
            get$plot().set$opacity(get$dataOpacity());
            get$plot().set$effect(get$dataEffect());
        }
    }

    /** Builds a line per series, a symbol per item when shown, and the legend items. */
    @Protected
    public void dataChanged() {
        // Every call starts from empty lists and new nodes, so earlier paths and symbols are
        // dropped, and position i in lines is always series i.
        lines.clear();
        symbols.clear();
        final ObjectArraySequence<Legend.LegendItem> items = new ObjectArraySequence<Legend.LegendItem>(TypeInfo.<Legend.LegendItem>getTypeInfo());
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            final Path line = new Path();
            line.set$stroke(getSeriesFill(series, i));
            line.set$strokeWidth(2.0f);
            lines.add(line);
            // The loop test rechecks showSymbols and guards against a null series; a null series
            // therefore gets an empty line, no symbols and an empty legend text.
            for (int j = 0; get$showSymbols() && series != null && j < series.size$data(); j++) {
                symbols.add(createSymbol(i, getItemFill(series, i, series.elem$data(j), j)));
            }
            final Legend.LegendItem item = new Legend.LegendItem();
            item.set$text(series != null ? series.get$name() : "");
            item.set$symbolFill(getSeriesFill(series, i));
            // The legend symbol is filled with the series fill, while each plotted symbol takes
            // getItemFill for its own item, so the two may be filled differently.
            item.set$symbol(createSymbol(i, getSeriesFill(series, i)));
            items.add(item);
        }
        if (get$legend() != null) {
            Sequences.set(get$legend(), Legend.VOFF$items, items);
        }
        // Lines enter the content before symbols, so symbols, which come later in the list, are
        // drawn over them. requestLayout then has layoutLines position the new nodes.
        if (get$plot() != null) {
            final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
            for (Node node : lines) {
                nodes.add(node);
            }
            for (Node node : symbols) {
                nodes.add(node);
            }
            Sequences.set(get$plot(), Container.VOFF$content, nodes);
            get$plot().requestLayout();
        }
        // The parent's part runs last, once this class's nodes are in place.
        super.dataChanged();
    }

    /** The plot symbol of the series' position, filled with paint. */
    private static Node createSymbol(int seriesIndex, Paint paint) {
        // Cycles through five shapes by series position: index 7 gives 7 % 5 = 2, a HollowDiamond.
        // A negative index is clamped to 0 and gives a Circle.
        final int shape = Math.max(0, seriesIndex) % 5;
        final PlotSymbol symbol = shape == 0 ? new PlotSymbol.Circle() : shape == 1 ? new PlotSymbol.Square() : shape == 2 ? new PlotSymbol.HollowDiamond()
                : shape == 3 ? new PlotSymbol.HollowTriangle() : new PlotSymbol.Cross();
        symbol.set$fill(paint);
        return symbol;
    }

    /** Runs each line through the points of its items and centres the symbols on them. */
    @ScriptPrivate
    public void layoutLines() {
        // The loop stops at the shorter of data and lines, since data may have grown since the
        // last dataChanged built the lines.
        clip.set$width(get$plot().get$width());
        clip.set$height(get$plot().get$height());
        final ValueAxis xAxis = get$xAxis();
        final ValueAxis yAxis = get$yAxis();
        int k = 0;
        for (int i = 0; i < size$data() && i < lines.size(); i++) {
            final Series series = elem$data(i);
            final Path line = lines.get(i);
            final int count = series != null ? series.size$data() : 0;
            // For a series of 3 items on a path with no elements, the counts differ, so MoveTo,
            // LineTo and LineTo are built. On later layouts with 3 items, those same elements are
            // moved instead of recreated.
            if (line.size$elements() != count) {
                // a move to the first point and a line to each further one, kept while the count holds
                final ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(count, TypeInfo.<PathElement>getTypeInfo());
                for (int j = 0; j < count; j++) {
                    elements.add(j == 0 ? new MoveTo() : new LineTo());
                }
                Sequences.set(line, Path.VOFF$elements, elements);
            }
            for (int j = 0; j < count; j++) {
                final Data item = series.elem$data(j);
                // A missing axis puts that coordinate at 0; with both axes missing, every point
                // and symbol sits at the plot's origin.
                final float x = xAxis != null ? xAxis.getDisplayPosition(item.get$xDataValue()) : 0.0f;
                final float y = yAxis != null ? yAxis.getDisplayPosition(item.get$yDataValue()) : 0.0f;
                // Element 0 is always the MoveTo built above and each later element a LineTo,
                // which the casts below depend on.
                if (j == 0) {
                    ((MoveTo) line.elem$elements(j)).set$x(x);
                    ((MoveTo) line.elem$elements(j)).set$y(y);
                } else {
                    ((LineTo) line.elem$elements(j)).set$x(x);
                    ((LineTo) line.elem$elements(j)).set$y(y);
                }
                // k advances only when a symbol is placed, in the same series-then-item order
                // dataChanged used. With showSymbols off or the symbol list used up, no symbol is
                // moved.
                if (k < symbols.size() && get$showSymbols()) {
                    symbols.get(k).set$layoutX(x);
                    symbols.get(k++).set$layoutY(y);
                }
            }
        }
    }

    /** A series of a line chart. */
    @Static
    @Public
    public static class Series extends javafx.scene.chart.data.Series implements FXObject {
        /**
         * Slot count of Series; it stays -1 until VCNT$() gives data the one slot after the base
         * series class.
         */
        private static int VCNT$ = -1;

        /** The items of the series. */
        @Public
        @SourceName("data")
        public Sequence<? extends Data> $data = TypeInfo.<Data>getTypeInfo().emptySequence;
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
         * Same guard as the chart's data: nothing happens until bit 0x10 is set. Each change then
         * reaches dependents and the inherited seriesData, so the base series class sees it too.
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
         * The base series class reads items through these two, typed as its own Data, and they
         * answer from this series' data.
         */
        public javafx.scene.chart.data.Data elem$seriesData(int index) { return elem$data(index); }
        public int size$seriesData() { return size$data(); }

        /**
         * With a base count of 3, VCNT$ becomes 4 and data takes slot 3, found as -1 in the
         * switches.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = javafx.scene.chart.data.Series.VCNT$() + 1;
                VOFF$data = count - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        /**
         * Only the data slot gets a default here, an empty replace at 0. Any other slot, or a
         * failed bit test, goes to the parent.
         */
        public void applyDefaults$(int varNum) {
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

        public Series() {
            this(false);
            initialize$(true);
        }

        public Series(boolean dummy) {
            super(dummy);
            VCNT$();
            // Keeps the 0x40 bit of seriesData and sets 0x301, as the chart constructor does for
            // xyData.
            VFLG$seriesData = (short) (VFLG$seriesData & 0x40 | 0x301);
        }
    }

    /** One point of a line chart. */
    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        /**
         * Slot count of Data; VCNT$() gives xValue and yValue the last two slots after the base
         * data class.
         */
        private static int VCNT$ = -1;

        /** The x value. */
        @Public
        @SourceName("xValue")
        public float $xValue;
        public short VFLG$xValue = (short) 1;
        public static int VOFF$xValue;
        public float get$xValue() { return $xValue; }
        public float set$xValue(float value) {
            if ((VFLG$xValue & 0x200) != 0) { restrictSet$(VFLG$xValue); }
            float old = $xValue; short flags = VFLG$xValue; VFLG$xValue |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$xValue(97); $xValue = value; invalidate$xValue(94); onReplace$xValue(old, value); }
            VFLG$xValue = (short) (VFLG$xValue & ~7 | 1);
            return $xValue;
        }
        /**
         * Each change of xValue also invalidates the inherited xDataValue with the same reduced
         * phase, so anything watching the base-class value hears it too.
         */
        public void invalidate$xValue(int phase) {
            int state = VFLG$xValue & 7;
            if ((state & phase) == state) {
                VFLG$xValue = (short) (VFLG$xValue & ~7 | phase >> 4);
                notifyDependents$(VOFF$xValue, phase & ~0x22);
                invalidate$xDataValue(phase & ~0x22);
            }
        }
        public void onReplace$xValue(float oldValue, float newValue) {}

        /** The y value. */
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
        /**
         * A yValue change reaches the inherited yDataValue in the same way.
         */
        public void invalidate$yValue(int phase) {
            int state = VFLG$yValue & 7;
            if ((state & phase) == state) {
                VFLG$yValue = (short) (VFLG$yValue & ~7 | phase >> 4);
                notifyDependents$(VOFF$yValue, phase & ~0x22);
                invalidate$yDataValue(phase & ~0x22);
            }
        }
        public void onReplace$yValue(float oldValue, float newValue) {}

        /**
         * The base-class views box the floats, so an xValue of 2.5f reads as Float 2.5.
         */
        public Object get$xDataValue() { return Float.valueOf(get$xValue()); }
        /**
         * Calls restrictSet$ and returns the current value. This method never writes xValue, so
         * the x value changes only through set$xValue.
         */
        public Object set$xDataValue(Object value) {
            restrictSet$(VFLG$xDataValue);
            return get$xDataValue();
        }
        public Object get$yDataValue() { return Float.valueOf(get$yValue()); }
        /**
         * As with x, yValue is never written here; only set$yValue changes it.
         */
        public Object set$yDataValue(Object value) {
            restrictSet$(VFLG$yDataValue);
            return get$yDataValue();
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = javafx.scene.chart.data.Data.VCNT$() + 2;
                VOFF$xValue = count - 2;
                VOFF$yValue = count - 1;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return Float.valueOf(get$xValue());
                case -1: return Float.valueOf(get$yValue());
                default: return super.get$(varNum);
            }
        }
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2: set$xValue(Util.objectToFloat(value)); return;
                case -1: set$yValue(Util.objectToFloat(value)); return;
                default: super.set$(varNum, value);
            }
        }
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2: invalidate$xValue(phase); return;
                case -1: invalidate$yValue(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2: return VFLG$xValue = (short) (VFLG$xValue & ~clearBits | setBits);
                case -1: return VFLG$yValue = (short) (VFLG$yValue & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Data() {
            this(false);
            initialize$(true);
        }

        /**
         * Marks both derived values with 0x301 while keeping their 0x40 bit, as Series does for
         * seriesData.
         */
        public Data(boolean dummy) {
            super(dummy);
            VCNT$();
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }
    }
}
