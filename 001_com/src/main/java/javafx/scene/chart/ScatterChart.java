/*
 * Draws a scatter chart on XYChart: each Series holds Data points with float x and y values, each
 * point gets one symbol node in a plot Container, and a Legend gets one item per series. Every
 * variable has a numbered slot and a short flag word; setters invalidate dependents before and
 * after storing, and get$, set$, invalidate$ and varChangeBits$ dispatch on the slot number.
 * userInit$ builds the plot, whose doLayout calls layoutScatter, and dataChanged rebuilds the
 * symbols through recreateSymbols and then the legend items. The plot and the legend read the
 * chart's derived slots and are refreshed through update$.
 */
package javafx.scene.chart;

import com.sun.javafx.functions.Function5;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.PlotSymbol;
import javafx.scene.chart.part.Side;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.effect.Effect;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;

@Public
public class ScatterChart extends XYChart implements FXObject {
    /**
     * -1 marks that the slot offsets are not computed yet. VCNT$() fills them in on its first call
     * and returns the cached count after that.
     */
    private static int VCNT$ = -1;
    public static int VOFF$symbols;
    public static int VOFF$xAxis;
    public static int VOFF$yAxis;
    public static int VOFF$data;
    public static int VOFF$dataEffect;
    public static int VOFF$dataOpacity;
    public static int VOFF$symbolCreator;
    public static int VOFF$_$4d;
    public static int VOFF$ScatterChart$$vertical$ol$0;
    public static int VOFF$_$5d;
    public static int VOFF$ScatterChart$$items$ol$1;
    public static int VOFF$ScatterChart$$opacity$ol$3;
    public static int VOFF$ScatterChart$$effect$ol$4;
    public static int VOFF$_$fd;
    public static int VOFF$_$gd;
    public static int VOFF$_$hd;
    public static int VOFF$ScatterChart$$clip$ol$5;
    public static int VOFF$ScatterChart$$content$ol$6;
    /**
     * One flag word per slot. Bits 0 to 2 hold the state that the invalidate$ methods test and
     * rewrite. Bits 0x10, 0x18, 0x100 and 0x200 are tested by the accessors below.
     */
    private short VFLG$symbols = 129;
    public short VFLG$xAxis = 65;
    public short VFLG$yAxis = 65;
    public short VFLG$data = 129;
    public short VFLG$dataEffect = 1;
    public short VFLG$dataOpacity = 1;
    public short VFLG$symbolCreator = 65;
    private short VFLG$_$4d = 781;
    public short VFLG$ScatterChart$$vertical$ol$0 = 781;
    private short VFLG$_$5d = 781;
    public short VFLG$ScatterChart$$items$ol$1 = 781;
    public short VFLG$ScatterChart$$opacity$ol$3 = 781;
    public short VFLG$ScatterChart$$effect$ol$4 = 781;
    private short VFLG$_$fd = 781;
    private short VFLG$_$gd = 781;
    private short VFLG$_$hd = 781;
    public short VFLG$ScatterChart$$clip$ol$5 = 781;
    public short VFLG$ScatterChart$$content$ol$6 = 781;
    @ScriptPrivate
    @SourceName("symbols")
    private Sequence<? extends Node> $symbols = TypeInfo.getTypeInfo().emptySequence;
    @PublicInitable
    @ScriptPrivate
    @SourceName("xAxis")
    public ValueAxis $xAxis;
    @PublicInitable
    @ScriptPrivate
    @SourceName("yAxis")
    public ValueAxis $yAxis;
    @Public
    @SourceName("data")
    public Sequence<? extends Series> $data = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("dataEffect")
    public Effect $dataEffect;
    @Public
    @SourceName("dataOpacity")
    public float $dataOpacity;
    /**
     * Chart-wide fallback used by getSymbol when a series has no creator of its own. It is called
     * with the series, the series index, the point, the point index and the point's fill.
     */
    @Public
    @SourceName("symbolCreator")
    public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> $symbolCreator;
    @ScriptPrivate
    @SourceName("_$4d")
    private boolean $_$4d;
    @ScriptPrivate
    @SourceName("$vertical$ol$0")
    public boolean $ScatterChart$$vertical$ol$0;
    @ScriptPrivate
    @SourceName("_$5d")
    private Sequence<? extends Series> $_$5d = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Read only through the static accessor access$000.
     */
    @ScriptPrivate
    @SourceName("helper$$items$ol$1")
    private BoundForOverNullableSingleton<Legend.LegendItem, Series> $helper$$items$ol$1 = null;
    /**
     * Legend items derived from data. dataChanged replaces the whole sequence, and the legend
     * reads it through the elem$ and size$ methods of this slot.
     */
    @ScriptPrivate
    @SourceName("$items$ol$1")
    public Sequence<? extends Legend.LegendItem> $ScatterChart$$items$ol$1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("$opacity$ol$3")
    public float $ScatterChart$$opacity$ol$3;
    @ScriptPrivate
    @SourceName("$effect$ol$4")
    public Effect $ScatterChart$$effect$ol$4;
    @ScriptPrivate
    @SourceName("_$fd")
    private Container $_$fd;
    @ScriptPrivate
    @SourceName("_$gd")
    private float $_$gd;
    @ScriptPrivate
    @SourceName("_$hd")
    private float $_$hd;
    @ScriptPrivate
    @SourceName("$clip$ol$5")
    public Node $ScatterChart$$clip$ol$5;
    @ScriptPrivate
    @SourceName("$content$ol$6")
    public Sequence<? extends Node> $ScatterChart$$content$ol$6 = TypeInfo.getTypeInfo().emptySequence;
    // the item each symbol made by recreateSymbols belongs to, in the same order
    private final ArrayList<Data> symbolItems = new ArrayList<Data>();
    /**
     * -1 until DCNT$() computes the dependency numbers.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$fd$_$width;
    public static int DEP$_$fd$_$height;
    /**
     * Init maps built lazily by the GETMAP$ methods and cached here.
     */
    static short[] MAP$javafx$scene$chart$part$Legend$LegendItem;
    static short[] MAP$javafx$scene$shape$Rectangle;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * The single script object, which holds the static CSS keys as one of its slots.
     */
    public static ScatterChart$Script $script$javafx$scene$chart$ScatterChart$;

    static {
        // The keys field must hold a sequence before the script object exists, because the
        // script's applyDefaults$ then replaces it with XYChart's keys.
        $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
        $script$javafx$scene$chart$ScatterChart$ = new ScatterChart$Script(false);
        $script$javafx$scene$chart$ScatterChart$.initialize$(false);
        $script$javafx$scene$chart$ScatterChart$.applyDefaults$();
    }

    /**
     * The chart's 18 slots follow XYChart's. If XYChart.VCNT$() returned 40, the count is 58,
     * VOFF$symbols is 40 and VOFF$ScatterChart$$content$ol$6 is 57. Because every offset is the
     * count minus a constant, the switches below test varNum - VCNT$ against -18 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = XYChart.VCNT$() + 18;
            VOFF$symbols = count - 18;
            VOFF$xAxis = count - 17;
            VOFF$yAxis = count - 16;
            VOFF$data = count - 15;
            VOFF$dataEffect = count - 14;
            VOFF$dataOpacity = count - 13;
            VOFF$symbolCreator = count - 12;
            VOFF$_$4d = count - 11;
            VOFF$ScatterChart$$vertical$ol$0 = count - 10;
            VOFF$_$5d = count - 9;
            VOFF$ScatterChart$$items$ol$1 = count - 8;
            VOFF$ScatterChart$$opacity$ol$3 = count - 7;
            VOFF$ScatterChart$$effect$ol$4 = count - 6;
            VOFF$_$fd = count - 5;
            VOFF$_$gd = count - 4;
            VOFF$_$hd = count - 3;
            VOFF$ScatterChart$$clip$ol$5 = count - 2;
            VOFF$ScatterChart$$content$ol$6 = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * A change of legend side reaches _$4d, and through it vertical$ol$0, which the bound legend
     * reads as its vertical flag.
     */
    public void invalidate$legendSide(int phase) {
        super.invalidate$legendSide(phase);
        invalidate$_$4d(phase);
    }

    /**
     * A new plot invalidates the cached plot in _$fd, and through it the cached width and height
     * that size the clip.
     */
    public void invalidate$plot(int phase) {
        super.invalidate$plot(phase);
        invalidate$_$fd(phase);
    }

    private Sequence<? extends Node> get$symbols() {
        // A SequenceRef to this slot replaces the stored value only when the shared empty sequence
        // is still stored and bit 0x100 is set. With the initial flags 129 (0x81), bit 0x100 is
        // clear, so the stored sequence is returned as it is.
        if ($symbols == TypeInfo.getTypeInfo().emptySequence && (VFLG$symbols & 0x100) == 0x100) {
            size$symbols();
            if ($symbols == TypeInfo.getTypeInfo().emptySequence) {
                $symbols = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$symbols);
            }
        }
        return $symbols;
    }

    private Node elem$symbols(int position) {
        return $symbols.get(position);
    }

    private int size$symbols() {
        return $symbols.size();
    }

    private void invalidate$symbols(int startPos, int endPos, int newLength, int phase) {
        // Nothing happens until bit 0x10 is set. After that, dependents receive the changed range,
        // and the same range goes to content$ol$6, which the plot container binds its content to.
        if ((VFLG$symbols & 0x10) == 0x10) {
            notifyDependents$(VOFF$symbols, startPos, endPos, newLength, phase);
            invalidate$ScatterChart$$content$ol$6(startPos, endPos, newLength, phase);
        }
    }

    public ValueAxis get$xAxis() {
        return $xAxis;
    }

    /**
     * Setter protocol shared by every scalar setter in this file. restrictSet$ runs first when bit
     * 0x200 is set. Bits 0x18 are set before the comparison, but the test reads the flags saved
     * before that change, so the first call fires even when the value is unchanged. When it fires,
     * dependents are invalidated with phase 97, the field is stored, dependents are invalidated
     * again with 94, and then onReplace runs.
     */
    public ValueAxis set$xAxis(ValueAxis axis) {
        if ((VFLG$xAxis & 0x200) != 0) { restrictSet$(VFLG$xAxis); }
        ValueAxis old = $xAxis;
        short flags = VFLG$xAxis;
        VFLG$xAxis |= 0x18;
        if (old != axis || (flags & 0x10) == 0) {
            invalidate$xAxis(97);
            $xAxis = axis;
            invalidate$xAxis(94);
            onReplace$xAxis(old, axis);
        }
        // Whatever happened, the low three state bits end at 1 and the other bits are kept.
        VFLG$xAxis = (short) (VFLG$xAxis & ~7 | 1);
        return $xAxis;
    }

    /**
     * Runs only if every bit of the current state (the low three bits) is also set in phase. From
     * state 1: phase 97 (0x61) passes and sets the state to 97 >> 4 = 6. Phase 94 (0x5E) then
     * passes, since 6 & 94 = 6, and sets the state to 5. A repeated 97 while the state is 6 fails
     * (6 & 97 = 0), so the repeat is dropped.
     */
    public void invalidate$xAxis(int phase) {
        int state = VFLG$xAxis & 7;
        if ((state & phase) == state) {
            VFLG$xAxis = (short) (VFLG$xAxis & ~7 | phase >> 4);
            // Dependents receive phase & ~0x22, so 97 reaches them as 65 and 94 as 92.
            notifyDependents$(VOFF$xAxis, phase & ~0x22);
            // Of the setter's two phases, only 94 has bit 8. Layout is therefore requested once
            // per set, after the new axis is stored.
            if ((phase & 8) == 8) {
                requestLayout();
            }
        }
    }

    /**
     * Hands the new axis to XYChart as its x axis, so both views of the axis stay the same object.
     */
    public void onReplace$xAxis(ValueAxis oldValue, ValueAxis newValue) {
        set$xyAxisX(newValue);
    }

    public ValueAxis get$yAxis() {
        return $yAxis;
    }

    /**
     * Same protocol as set$xAxis. The y axis also requests layout only in the phase with bit 8.
     */
    public ValueAxis set$yAxis(ValueAxis axis) {
        if ((VFLG$yAxis & 0x200) != 0) { restrictSet$(VFLG$yAxis); }
        ValueAxis old = $yAxis;
        short flags = VFLG$yAxis;
        VFLG$yAxis |= 0x18;
        if (old != axis || (flags & 0x10) == 0) {
            invalidate$yAxis(97);
            $yAxis = axis;
            invalidate$yAxis(94);
            onReplace$yAxis(old, axis);
        }
        VFLG$yAxis = (short) (VFLG$yAxis & ~7 | 1);
        return $yAxis;
    }

    public void invalidate$yAxis(int phase) {
        int state = VFLG$yAxis & 7;
        if ((state & phase) == state) {
            VFLG$yAxis = (short) (VFLG$yAxis & ~7 | phase >> 4);
            notifyDependents$(VOFF$yAxis, phase & ~0x22);
            if ((phase & 8) == 8) {
                requestLayout();
            }
        }
    }

    /**
     * Hands the new axis to XYChart as its y axis.
     */
    public void onReplace$yAxis(ValueAxis oldValue, ValueAxis newValue) {
        set$xyAxisY(newValue);
    }

    public Sequence<? extends Series> get$data() {
        // Same empty-sequence check as get$symbols. data also starts with flags 129, so bit 0x100
        // is clear at first.
        if ($data == TypeInfo.getTypeInfo().emptySequence && (VFLG$data & 0x100) == 0x100) {
            size$data();
            if ($data == TypeInfo.getTypeInfo().emptySequence) {
                $data = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$data);
            }
        }
        return $data;
    }

    public Series elem$data(int position) {
        return $data.get(position);
    }

    public int size$data() {
        return $data.size();
    }

    /**
     * Every changed range is also sent to xyData, which is how XYChart learns of new series.
     */
    public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$data & 0x10) == 0x10) {
            notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
            invalidate$xyData(startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                // onReplace$data runs only in a phase with bit 8, only for a real range (startPos
                // >= 0), and only once both bits 0x18 are set.
                if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) {
                    onReplace$data(startPos, endPos, newLength);
                }
            }
        }
    }

    public void onReplace$data(int startPos, int endPos, int newLength) {

    }

    public Effect get$dataEffect() {
        return $dataEffect;
    }

    public Effect set$dataEffect(Effect effect) {
        if ((VFLG$dataEffect & 0x200) != 0) { restrictSet$(VFLG$dataEffect); }
        Effect old = $dataEffect;
        short flags = VFLG$dataEffect;
        VFLG$dataEffect |= 0x18;
        if (old != effect || (flags & 0x10) == 0) {
            invalidate$dataEffect(97);
            $dataEffect = effect;
            invalidate$dataEffect(94);
            onReplace$dataEffect(old, effect);
        }
        VFLG$dataEffect = (short) (VFLG$dataEffect & ~7 | 1);
        return $dataEffect;
    }

    /**
     * A new effect reaches the plot container through effect$ol$4, which the container reads as
     * its own effect.
     */
    public void invalidate$dataEffect(int phase) {
        int state = VFLG$dataEffect & 7;
        if ((state & phase) == state) {
            VFLG$dataEffect = (short) (VFLG$dataEffect & ~7 | phase >> 4);
            notifyDependents$(VOFF$dataEffect, phase & ~0x22);
            invalidate$ScatterChart$$effect$ol$4(phase);
        }
    }

    public void onReplace$dataEffect(Effect oldValue, Effect newValue) {

    }

    public float get$dataOpacity() {
        return $dataOpacity;
    }

    /**
     * Starts at 0 in the field, but applyDefaults$ sets it to 1.0 unless a value was supplied.
     */
    public float set$dataOpacity(float opacity) {
        if ((VFLG$dataOpacity & 0x200) != 0) { restrictSet$(VFLG$dataOpacity); }
        float old = $dataOpacity;
        short flags = VFLG$dataOpacity;
        VFLG$dataOpacity |= 0x18;
        if (old != opacity || (flags & 0x10) == 0) {
            invalidate$dataOpacity(97);
            $dataOpacity = opacity;
            invalidate$dataOpacity(94);
            onReplace$dataOpacity(old, opacity);
        }
        VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | 1);
        return $dataOpacity;
    }

    /**
     * Forwarded to opacity$ol$3, which the plot container reads as its opacity.
     */
    public void invalidate$dataOpacity(int phase) {
        int state = VFLG$dataOpacity & 7;
        if ((state & phase) == state) {
            VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | phase >> 4);
            notifyDependents$(VOFF$dataOpacity, phase & ~0x22);
            invalidate$ScatterChart$$opacity$ol$3(phase);
        }
    }

    public void onReplace$dataOpacity(float oldValue, float newValue) {

    }

    public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> get$symbolCreator() {
        return $symbolCreator;
    }

    public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> set$symbolCreator(Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> function) {
        if ((VFLG$symbolCreator & 0x200) != 0) { restrictSet$(VFLG$symbolCreator); }
        Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> old = $symbolCreator;
        short flags = VFLG$symbolCreator;
        VFLG$symbolCreator |= 0x18;
        if (old != function || (flags & 0x10) == 0) {
            invalidate$symbolCreator(97);
            $symbolCreator = function;
            invalidate$symbolCreator(94);
            onReplace$symbolCreator(old, function);
        }
        VFLG$symbolCreator = (short) (VFLG$symbolCreator & ~7 | 1);
        return $symbolCreator;
    }

    /**
     * Changing the chart-wide creator rebuilds every symbol and the legend through dataChanged.
     * This happens once per set, in the phase that has bit 8.
     */
    public void invalidate$symbolCreator(int phase) {
        int state = VFLG$symbolCreator & 7;
        if ((state & phase) == state) {
            VFLG$symbolCreator = (short) (VFLG$symbolCreator & ~7 | phase >> 4);
            notifyDependents$(VOFF$symbolCreator, phase & ~0x22);
            if ((phase & 8) == 8) {
                dataChanged();
            }
        }
    }

    public void onReplace$symbolCreator(Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> oldValue,
            Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> newValue) {

    }

    private boolean get$_$4d() {
        // The legend is vertical exactly when it sits at LEFT or RIGHT, so TOP gives false. The
        // result is recomputed and cached in $_$4d on every read.
        return $_$4d = Checks.equals(get$legendSide(), Side.LEFT) || Checks.equals(get$legendSide(), Side.RIGHT);
    }

    /**
     * Derived slots have no state test, unlike the setters: every call notifies dependents and
     * passes the phase on to vertical$ol$0.
     */
    private void invalidate$_$4d(int phase) {
        notifyDependents$(VOFF$_$4d, phase & ~0x22);
        invalidate$ScatterChart$$vertical$ol$0(phase);
    }

    public boolean get$ScatterChart$$vertical$ol$0() {
        // The value the bound legend reads for its vertical flag. It is recomputed from the legend
        // side on each read.
        return $ScatterChart$$vertical$ol$0 = get$_$4d();
    }

    public void invalidate$ScatterChart$$vertical$ol$0(int phase) {
        notifyDependents$(VOFF$ScatterChart$$vertical$ol$0, phase & ~0x22);
    }

    /**
     * _$5d is an alias of data: its reads go straight to the data sequence, and its invalidation
     * only notifies.
     */
    private Sequence<? extends Series> get$_$5d() {
        return get$data();
    }

    private Series elem$_$5d(int position) {
        return elem$data(position);
    }

    private int size$_$5d() {
        return size$data();
    }

    private void invalidate$_$5d(int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(VOFF$_$5d, startPos, endPos, newLength, phase);
    }

    public Sequence<? extends Legend.LegendItem> get$ScatterChart$$items$ol$1() {
        // Returns the stored sequence directly. It changes only when dataChanged swaps in a new
        // one.
        return $ScatterChart$$items$ol$1;
    }

    public Legend.LegendItem elem$ScatterChart$$items$ol$1(int position) {
        return $ScatterChart$$items$ol$1.get(position);
    }

    public int size$ScatterChart$$items$ol$1() {
        return $ScatterChart$$items$ol$1.size();
    }

    public void invalidate$ScatterChart$$items$ol$1(int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(VOFF$ScatterChart$$items$ol$1, startPos, endPos, newLength, phase);
    }

    public float get$ScatterChart$$opacity$ol$3() {
        // The plot container reads this as its opacity. It is recomputed from dataOpacity on each
        // read, so it always equals that value.
        return $ScatterChart$$opacity$ol$3 = get$dataOpacity();
    }

    public void invalidate$ScatterChart$$opacity$ol$3(int phase) {
        notifyDependents$(VOFF$ScatterChart$$opacity$ol$3, phase & ~0x22);
    }

    public Effect get$ScatterChart$$effect$ol$4() {
        // The plot container reads this as its effect. It is recomputed from dataEffect on each
        // read.
        return $ScatterChart$$effect$ol$4 = get$dataEffect();
    }

    public void invalidate$ScatterChart$$effect$ol$4(int phase) {
        notifyDependents$(VOFF$ScatterChart$$effect$ol$4, phase & ~0x22);
    }

    private Container get$_$fd() {
        // Caches the current plot container, whose size _$gd and _$hd read.
        return $_$fd = get$plot();
    }

    /**
     * The plot's width and height both depend on the plot itself, so both are invalidated with it.
     */
    private void invalidate$_$fd(int phase) {
        notifyDependents$(VOFF$_$fd, phase & ~0x22);
        invalidate$_$gd(phase);
        invalidate$_$hd(phase);
    }

    private void onReplace$_$fd(Container oldValue, Container newValue) {

    }

    private float get$_$gd() {
        // Plot width, or 0 when there is no plot yet. layoutScatter sizes the clip with it.
        return $_$gd = get$_$fd() != null ? get$_$fd().get$width() : 0.0F;
    }

    private void invalidate$_$gd(int phase) {
        notifyDependents$(VOFF$_$gd, phase & ~0x22);
    }

    private float get$_$hd() {
        // Plot height, or 0 when there is no plot yet.
        return $_$hd = get$_$fd() != null ? get$_$fd().get$height() : 0.0F;
    }

    private void invalidate$_$hd(int phase) {
        notifyDependents$(VOFF$_$hd, phase & ~0x22);
    }

    public Node get$ScatterChart$$clip$ol$5() {
        // the plot shows no symbol part outside itself
        if ($ScatterChart$$clip$ol$5 == null) {
            $ScatterChart$$clip$ol$5 = new Rectangle();
        }
        // The same Rectangle is returned on every call. Size changes made by layoutScatter
        // therefore apply to the clip the plot already holds.
        return $ScatterChart$$clip$ol$5;
    }

    public void invalidate$ScatterChart$$clip$ol$5(int phase) {
        notifyDependents$(VOFF$ScatterChart$$clip$ol$5, phase & ~0x22);
    }

    public Sequence<? extends Node> get$ScatterChart$$content$ol$6() {
        // The plot's content is the symbols sequence itself, read through this slot.
        return get$symbols();
    }

    public Node elem$ScatterChart$$content$ol$6(int position) {
        return elem$symbols(position);
    }

    public int size$ScatterChart$$content$ol$6() {
        return size$symbols();
    }

    public void invalidate$ScatterChart$$content$ol$6(int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(VOFF$ScatterChart$$content$ol$6, startPos, endPos, newLength, phase);
    }

    public Legend get$legend() {
        return $legend;
    }

    public Legend set$legend(Legend legend) {
        return super.set$legend(legend);
    }

    /**
     * Lets XYChart read this chart's series without knowing the ScatterChart types: element i of
     * xyData is element i of data.
     */
    public javafx.scene.chart.data.Series elem$xyData(int position) {
        return elem$data(position);
    }

    public int size$xyData() {
        return size$data();
    }

    /**
     * Defaults for this chart's own slots. The legend slot gets a new bound Legend. symbols and
     * data get an empty replaceSlice at 0..0, which runs their notifications once. dataOpacity
     * becomes 1.0, and every other slot goes to XYChart. varNum - VCNT$ maps back to the offsets
     * of VCNT$(): -18 is symbols, -15 is data and -13 is dataOpacity.
     */
    public void applyDefaults$(int varNum) {
        // Legend whose vertical flag and items are bound to this chart
        @ScriptPrivate
        final class Legend$ObjLit$45 extends Legend implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$vertical$ol$0;
            public static int DEP$$_$$items$ol$1;

            public boolean get$vertical() {
                // Sets the state bits to 1 and returns the chart's computed flag. Nothing is
                // stored in the legend's own field.
                VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
                return ScatterChart.this.get$ScatterChart$$vertical$ol$0();
            }

            public boolean set$vertical(boolean vertical) {
                // Calls restrictSet$ and then returns the bound value. The argument is never
                // stored.
                restrictSet$(VFLG$vertical);
                return get$vertical();
            }

            public Legend.LegendItem elem$items(int position) {
                // The legend's items are the chart's items$ol$1 sequence, read element by element.
                return ScatterChart.this.elem$ScatterChart$$items$ol$1(position);
            }

            public int size$items() {
                return ScatterChart.this.size$ScatterChart$$items$ol$1();
            }

            /**
             * Under the same varTestBits$ test the chart uses, vertical is invalidated with 65 and
             * then 92, then read once so that it holds the chart's value. items only gets bits
             * 0x18, since it has no value of its own.
             */
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$vertical) {
                        invalidate$vertical(65);
                        invalidate$vertical(92);
                        get$vertical();
                        return;
                    }
                    if (varNum == VOFF$items) {
                        VFLG$items = (short) (VFLG$items | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            public void initVars$() {
                // Registers this legend as a dependent of two chart slots. The dependency numbers
                // it passes come from DCNT$, which the boolean constructor calls first.
                super.initVars$();
                FXBase.addDependent$(ScatterChart.this, ScatterChart.VOFF$ScatterChart$$vertical$ol$0, this, DEP$$_$$vertical$ol$0);
                FXBase.addDependent$(ScatterChart.this, ScatterChart.VOFF$ScatterChart$$items$ol$1, this, DEP$$_$$items$ol$1);
            }

            public static int DCNT$() {
                // Legend's own numbers come first and these two follow. If Legend.DCNT$() were 5,
                // vertical would get 5 and items 6.
                if (DCNT$ == 0) {
                    DCNT$ = Legend.DCNT$() + 2;
                    DEP$$_$$vertical$ol$0 = DCNT$ - 2;
                    DEP$$_$$items$ol$1 = DCNT$ - 1;
                }
                return DCNT$;
            }

            /**
             * Handles only notifications from the enclosing chart that carry one of its two
             * numbers. vertical is re-read in the phase with bit 8, and items passes the changed
             * range on. Everything else goes to Legend.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                if (source == ScatterChart.this) {
                    if (depNum == DEP$$_$$vertical$ol$0) {
                        invalidate$vertical(phase);
                        if ((phase & 8) == 8) {
                            get$vertical();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$items$ol$1) {
                        invalidate$items(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }

            public Legend$ObjLit$45() {
                this(false);
                initialize$(false);
            }

            public Legend$ObjLit$45(boolean dummy) {
                super(dummy);
                DCNT$();
                // Both bound slots keep bit 0x40 of their flags and take 0x301.
                VFLG$vertical = (short) (VFLG$vertical & 0x40 | 0x301);
                VFLG$items = (short) (VFLG$items & 0x40 | 0x301);
            }
        }
        if (varTestBits$(varNum, 56, 8)) {
            if (varNum == Chart.VOFF$legend) {
                // initialize$ runs before set$legend, so the legend is fully set up when the chart
                // stores it.
                final Legend$ObjLit$45 legend = new Legend$ObjLit$45(true);
                legend.initialize$(true);
                set$legend(legend);
                return;
            }
            switch (varNum - VCNT$) {
                case -18: Sequences.replaceSlice(this, VOFF$symbols, $symbols, 0, 0); return;
                case -15: Sequences.replaceSlice(this, VOFF$data, $data, 0, 0); return;
                case -13: set$dataOpacity(1.0F); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    public static int DCNT$() {
        // Two dependency numbers after XYChart's, the last two going to the plot's width and
        // height.
        if (DCNT$ == -1) {
            DCNT$ = XYChart.DCNT$() + 2;
            DEP$_$fd$_$width = DCNT$ - 2;
            DEP$_$fd$_$height = DCNT$ - 1;
        }
        return DCNT$;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * Maps a slot number back to its typed getter, boxing float and boolean results. Offsets not
     * listed go to XYChart.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -18: return get$symbols();
            case -17: return get$xAxis();
            case -16: return get$yAxis();
            case -15: return get$data();
            case -14: return get$dataEffect();
            case -13: return Float.valueOf(get$dataOpacity());
            case -12: return get$symbolCreator();
            case -11: return Boolean.valueOf(get$_$4d());
            case -10: return Boolean.valueOf(get$ScatterChart$$vertical$ol$0());
            case -7: return Float.valueOf(get$ScatterChart$$opacity$ol$3());
            case -6: return get$ScatterChart$$effect$ol$4();
            case -5: return get$_$fd();
            case -4: return Float.valueOf(get$_$gd());
            case -3: return Float.valueOf(get$_$hd());
            case -2: return get$ScatterChart$$clip$ol$5();
            default: return super.get$(varNum);
        }
    }

    /**
     * Only the two sequence slots, symbols and data, are read by position.
     */
    public Object elem$(int varNum, int position) {
        switch (varNum - VCNT$) {
            case -18: return elem$symbols(position);
            case -15: return elem$data(position);
            default: return super.elem$(varNum, position);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -18: return size$symbols();
            case -15: return size$data();
            default: return super.size$(varNum);
        }
    }

    /**
     * Only the seven slots from -18 to -12 can be written this way. Sequences go through
     * Sequences.set with the slot number, and dataOpacity is converted with Util.objectToFloat.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -18: Sequences.set(this, VOFF$symbols, (Sequence) value); return;
            case -17: set$xAxis((ValueAxis) value); return;
            case -16: set$yAxis((ValueAxis) value); return;
            case -15: Sequences.set(this, VOFF$data, (Sequence) value); return;
            case -14: set$dataEffect((Effect) value); return;
            case -13: set$dataOpacity(Util.objectToFloat(value)); return;
            case -12: set$symbolCreator((Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint>) value); return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence in the field directly, with no invalidation.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -18: $symbols = (Sequence) value; return;
            case -15: $data = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    /**
     * Routes a slot number to its invalidate$ method. Scalar slots ignore the range arguments.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -18: invalidate$symbols(startPos, endPos, newLength, phase); return;
            case -17: invalidate$xAxis(phase); return;
            case -16: invalidate$yAxis(phase); return;
            case -15: invalidate$data(startPos, endPos, newLength, phase); return;
            case -14: invalidate$dataEffect(phase); return;
            case -13: invalidate$dataOpacity(phase); return;
            case -12: invalidate$symbolCreator(phase); return;
            case -11: invalidate$_$4d(phase); return;
            case -10: invalidate$ScatterChart$$vertical$ol$0(phase); return;
            case -7: invalidate$ScatterChart$$opacity$ol$3(phase); return;
            case -6: invalidate$ScatterChart$$effect$ol$4(phase); return;
            case -5: invalidate$_$fd(phase); return;
            case -4: invalidate$_$gd(phase); return;
            case -3: invalidate$_$hd(phase); return;
            case -2: invalidate$ScatterChart$$clip$ol$5(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears and then sets bits of the slot's flag word, and returns the new value. For example,
     * flags 65 (0x41) with clearBits 7 and setBits 2 give 0x40 | 2 = 66.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -18: return VFLG$symbols = (short) (VFLG$symbols & ~clearBits | setBits);
            case -17: return VFLG$xAxis = (short) (VFLG$xAxis & ~clearBits | setBits);
            case -16: return VFLG$yAxis = (short) (VFLG$yAxis & ~clearBits | setBits);
            case -15: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
            case -14: return VFLG$dataEffect = (short) (VFLG$dataEffect & ~clearBits | setBits);
            case -13: return VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~clearBits | setBits);
            case -12: return VFLG$symbolCreator = (short) (VFLG$symbolCreator & ~clearBits | setBits);
            case -11: return VFLG$_$4d = (short) (VFLG$_$4d & ~clearBits | setBits);
            case -10: return VFLG$ScatterChart$$vertical$ol$0 = (short) (VFLG$ScatterChart$$vertical$ol$0 & ~clearBits | setBits);
            case -9: return VFLG$_$5d = (short) (VFLG$_$5d & ~clearBits | setBits);
            case -8: return VFLG$ScatterChart$$items$ol$1 = (short) (VFLG$ScatterChart$$items$ol$1 & ~clearBits | setBits);
            case -7: return VFLG$ScatterChart$$opacity$ol$3 = (short) (VFLG$ScatterChart$$opacity$ol$3 & ~clearBits | setBits);
            case -6: return VFLG$ScatterChart$$effect$ol$4 = (short) (VFLG$ScatterChart$$effect$ol$4 & ~clearBits | setBits);
            case -5: return VFLG$_$fd = (short) (VFLG$_$fd & ~clearBits | setBits);
            case -4: return VFLG$_$gd = (short) (VFLG$_$gd & ~clearBits | setBits);
            case -3: return VFLG$_$hd = (short) (VFLG$_$hd & ~clearBits | setBits);
            case -2: return VFLG$ScatterChart$$clip$ol$5 = (short) (VFLG$ScatterChart$$clip$ol$5 & ~clearBits | setBits);
            case -1: return VFLG$ScatterChart$$content$ol$6 = (short) (VFLG$ScatterChart$$content$ol$6 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The public constructor initializes at once. ScatterChart(true) leaves initialize$ to the
     * caller.
     */
    public ScatterChart() {
        this(false);
        initialize$(true);
    }

    public ScatterChart(boolean dummy) {
        // Slot offsets and dependency numbers are computed before any flag is touched, since the
        // flag updates and later calls use them.
        super(dummy);
        VCNT$();
        DCNT$();
        // legend keeps only bit 0x40 and takes state 1. xyData keeps 0x40 and takes 0x301.
        VFLG$legend = (short) (VFLG$legend & 0x40 | 1);
        VFLG$xyData = (short) (VFLG$xyData & 0x40 | 0x301);
    }

    /**
     * After XYChart's own init, builds the plot container bound to this chart, stores it with
     * set$plot, and then runs dataChanged so symbols and legend items exist. The plot is set first
     * because dataChanged asks it for a layout.
     */
    public void userInit$() {
        // Plot container whose opacity, effect, clip and content are bound to this chart
        @ScriptPrivate
        final class Container$ObjLit$46 extends Container implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$effect$ol$4;
            public static int DEP$$_$$clip$ol$5;
            public static int DEP$$_$$content$ol$6;
            public static int DEP$$_$$opacity$ol$3;

            public float get$opacity() {
                // Sets the state bits to 1 and returns the chart's dataOpacity, read through
                // opacity$ol$3.
                VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
                return ScatterChart.this.get$ScatterChart$$opacity$ol$3();
            }

            public float set$opacity(float opacity) {
                // Calls restrictSet$ and returns the bound value. The argument is not stored.
                restrictSet$(VFLG$opacity);
                return get$opacity();
            }

            public Effect get$effect() {
                // The container's effect is the chart's dataEffect, read through effect$ol$4.
                VFLG$effect = (short) (VFLG$effect & ~7 | 1);
                return ScatterChart.this.get$ScatterChart$$effect$ol$4();
            }

            public Effect set$effect(Effect effect) {
                restrictSet$(VFLG$effect);
                return get$effect();
            }

            public Node get$clip() {
                // The container's clip is the chart's shared Rectangle.
                VFLG$clip = (short) (VFLG$clip & ~7 | 1);
                return ScatterChart.this.get$ScatterChart$$clip$ol$5();
            }

            public Node set$clip(Node node) {
                restrictSet$(VFLG$clip);
                return get$clip();
            }

            public Node elem$content(int position) {
                // The container's children are the chart's symbol nodes, read through
                // content$ol$6.
                return ScatterChart.this.elem$ScatterChart$$content$ol$6(position);
            }

            public int size$content() {
                return ScatterChart.this.size$ScatterChart$$content$ol$6();
            }

            /**
             * opacity, effect and clip are each invalidated with 65 and then 92, then read once to
             * pick up the chart's values. content only gets bits 0x18.
             */
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$opacity) {
                        invalidate$opacity(65);
                        invalidate$opacity(92);
                        get$opacity();
                        return;
                    }
                    if (varNum == VOFF$effect) {
                        invalidate$effect(65);
                        invalidate$effect(92);
                        get$effect();
                        return;
                    }
                    if (varNum == VOFF$clip) {
                        invalidate$clip(65);
                        invalidate$clip(92);
                        get$clip();
                        return;
                    }
                    if (varNum == VOFF$content) {
                        VFLG$content = (short) (VFLG$content | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            public void initVars$() {
                // Registers the container as a dependent of four chart slots, using the numbers
                // from its DCNT$.
                super.initVars$();
                FXBase.addDependent$(ScatterChart.this, ScatterChart.VOFF$ScatterChart$$opacity$ol$3, this, DEP$$_$$opacity$ol$3);
                FXBase.addDependent$(ScatterChart.this, ScatterChart.VOFF$ScatterChart$$effect$ol$4, this, DEP$$_$$effect$ol$4);
                FXBase.addDependent$(ScatterChart.this, ScatterChart.VOFF$ScatterChart$$clip$ol$5, this, DEP$$_$$clip$ol$5);
                FXBase.addDependent$(ScatterChart.this, ScatterChart.VOFF$ScatterChart$$content$ol$6, this, DEP$$_$$content$ol$6);
            }

            public static int DCNT$() {
                // Container's numbers come first. If Container.DCNT$() were 10, opacity would get
                // 10, effect 11, clip 12 and content 13.
                if (DCNT$ == 0) {
                    DCNT$ = Container.DCNT$() + 4;
                    DEP$$_$$opacity$ol$3 = DCNT$ - 4;
                    DEP$$_$$effect$ol$4 = DCNT$ - 3;
                    DEP$$_$$clip$ol$5 = DCNT$ - 2;
                    DEP$$_$$content$ol$6 = DCNT$ - 1;
                }
                return DCNT$;
            }

            /**
             * Handles only notifications from the enclosing chart. The three scalar slots are
             * re-read in the phase with bit 8, and content passes the changed range on.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                if (source == ScatterChart.this) {
                    if (depNum == DEP$$_$$opacity$ol$3) {
                        invalidate$opacity(phase);
                        if ((phase & 8) == 8) {
                            get$opacity();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$effect$ol$4) {
                        invalidate$effect(phase);
                        if ((phase & 8) == 8) {
                            get$effect();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$clip$ol$5) {
                        invalidate$clip(phase);
                        if ((phase & 8) == 8) {
                            get$clip();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$content$ol$6) {
                        invalidate$content(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }

            public Container$ObjLit$46() {
                this(false);
                initialize$(false);
            }

            public Container$ObjLit$46(boolean dummy) {
                super(dummy);
                DCNT$();
                // All four bound slots keep bit 0x40 of their flags and take 0x301.
                VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                VFLG$effect = (short) (VFLG$effect & 0x40 | 0x301);
                VFLG$clip = (short) (VFLG$clip & 0x40 | 0x301);
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }

            /**
             * Every layout pass of the plot places the symbols through layoutScatter.
             */
            @Protected
            public void doLayout() {
                ScatterChart.this.layoutScatter();
            }
        }
        super.userInit$();
        final Container$ObjLit$46 plot = new Container$ObjLit$46(true);
        plot.initialize$(true);
        set$plot(plot);
        dataChanged();
    }

    /**
     * Rebuilds everything derived from the data, in this order: symbols, then one legend item per
     * series, then a layout request on the plot, then XYChart's own dataChanged.
     */
    @Protected
    public void dataChanged() {
        // Sequences.set stores through the slot number, so invalidate$symbols and its forward to
        // the plot content can run.
        Sequences.set(this, VOFF$symbols, recreateSymbols());
        // one legend item per series: its name beside the symbol its first item shows
        final ObjectArraySequence<Legend.LegendItem> items = new ObjectArraySequence<Legend.LegendItem>(TypeInfo.<Legend.LegendItem>getTypeInfo());
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            // first is null for a null or empty series. getItemFill and getSymbol then receive a
            // null point with index 0.
            final Data first = series != null && series.size$data() > 0 ? series.elem$data(0) : null;
            final Legend.LegendItem item = new Legend.LegendItem();
            // A null series gets empty text.
            item.set$text(series != null ? series.get$name() : "");
            item.set$symbolFill(getItemFill(series, i, first, 0));
            // getSymbol can return a node or null, and the result becomes the item's symbol as it
            // is.
            item.set$symbol(getSymbol(series, i, first, 0, getItemFill(series, i, first, 0)));
            items.add(item);
        }
        // The old size is read before the swap, so the notices describe the whole change: old
        // items 0..oldSize replaced by items.size() new ones. Three old items and two series give
        // (0, 3, 2).
        final int oldSize = size$ScatterChart$$items$ol$1();
        // 65 is sent before the store and 92 after it, the same values the setters' 97 and 94
        // become after & ~0x22.
        invalidate$ScatterChart$$items$ol$1(0, oldSize, items.size(), 65);
        $ScatterChart$$items$ol$1 = items;
        invalidate$ScatterChart$$items$ol$1(0, oldSize, items.size(), 92);
        // The plot is null before userInit$ has set it.
        if (get$plot() != null) {
            get$plot().requestLayout();
        }
        super.dataChanged();
    }

    /**
     * Any visual change is handled as a full rebuild of symbols and legend items.
     */
    @Protected
    public void visualsChanged() {
        dataChanged();
    }

    @ScriptPrivate
    public Sequence<? extends Node> recreateSymbols() {
        // an item's own symbol, else one made for it, in series order
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        // symbolItems is rebuilt in step with nodes, so index k of both lists refers to the same
        // point. layoutScatter relies on that.
        symbolItems.clear();
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            // A null series contributes nothing.
            for (int j = 0; series != null && j < series.size$data(); j++) {
                final Data item = series.elem$data(j);
                // A point's own symbol is used when it has one. A null point still goes to
                // getSymbol, with null data.
                final Node symbol = item != null && item.get$symbol() != null ? item.get$symbol() : getSymbol(series, i, item, j, getItemFill(series, i, item, j));
                // When no symbol results, the point is left out of both lists, so there can be
                // fewer symbols than points.
                if (symbol != null) {
                    nodes.add(symbol);
                    symbolItems.add(item);
                }
            }
        }
        return nodes;
    }

    @ScriptPrivate
    public void layoutScatter() {
        // each symbol is centred on its item's point; the symbols are taken in the order recreateSymbols made them
        final Rectangle clip = (Rectangle) get$ScatterChart$$clip$ol$5();
        // The clip follows the plot's current size, and is 0 by 0 when there is no plot.
        clip.set$width(get$_$gd());
        clip.set$height(get$_$hd());
        final ValueAxis xAxis = get$xAxis();
        final ValueAxis yAxis = get$yAxis();
        // k walks symbols and symbolItems together.
        int k = 0;
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            // Stops inside a series once every symbol has been placed.
            for (int j = 0; series != null && j < series.size$data() && k < size$symbols(); j++) {
                final Data item = series.elem$data(j);
                // A point whose symbol was skipped does not match the next entry, so it is passed
                // over without advancing k. Take points A, B and C with no symbol for B, giving
                // symbolItems [A, C]. At j=0, A matches and k becomes 1. At j=1, B is not C, so it
                // is skipped. At j=2, C matches and k becomes 2. The comparison is by reference.
                if (k >= symbolItems.size() || symbolItems.get(k) != item) {
                    continue;
                }
                final Node symbol = elem$symbols(k++);
                // A null point still used up its symbol but has no values to place it by.
                if (item == null) {
                    continue;
                }
                // Without an axis the symbol goes to 0 on that axis.
                symbol.set$layoutX(xAxis != null ? xAxis.getDisplayPosition(item.get$xDataValue()) : 0.0F);
                symbol.set$layoutY(yAxis != null ? yAxis.getDisplayPosition(item.get$yDataValue()) : 0.0F);
            }
        }
    }

    /**
     * Picks the symbol node for one point, or for a legend entry when dataChanged calls it with
     * the series' first point.
     */
    @Protected
    public Node getSymbol(Series series, int seriesIndex, Data data, int dataIndex, Paint paint) {
        // Holds the created symbol together with its plot symbol
        @com.sun.javafx.runtime.annotation.Package
        final class Local$806 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$Local$806$symbol = 0;
            public static final int VOFF$Local$806$plotSymbol = 1;
            public short VFLG$Local$806$symbol = 33;
            public short VFLG$Local$806$plotSymbol = 33;
            @ScriptPrivate
            @SourceName("symbol")
            public Node $Local$806$symbol;
            @ScriptPrivate
            @SourceName("plotSymbol")
            public PlotSymbol $Local$806$plotSymbol;
            private static int FCNT$;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public PlotSymbol get$Local$806$plotSymbol() {
                return null;
            }

            public void applyDefaults$(int varNum) {}

            public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
                return null;
            }

            public static int FCNT$() {
                return 0;
            }

            public Object get$(int varNum) {
                return null;
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$806() {
                this(false);
                initialize$(false);
            }

            public Local$806(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Node doit$$805() {
                return null;
            }
        }
        // the series' creator, else the chart's, else a plot symbol of the series' own shape
        final Function5 creator = series != null && series.get$symbolCreator() != null ? series.get$symbolCreator() : get$symbolCreator();
        // The creator's result is cast to Node, so a creator that returns another type throws
        // ClassCastException here.
        if (creator != null) {
            return (Node) creator.invoke(series, Integer.valueOf(seriesIndex), data, Integer.valueOf(dataIndex), paint);
        }
        // Default shapes cycle every five series, and a negative index counts as 0. Index 7 gives
        // 7 % 5 = 2, a HollowDiamond. Index -3 gives 0, a Circle.
        final int shape = Math.max(0, seriesIndex) % 5;
        final PlotSymbol symbol = shape == 0 ? new PlotSymbol.Circle() : shape == 1 ? new PlotSymbol.Square() : shape == 2 ? new PlotSymbol.HollowDiamond()
                : shape == 3 ? new PlotSymbol.HollowTriangle() : new PlotSymbol.Cross();
        // Only a default symbol gets the paint as its fill here. A creator receives the paint as
        // an argument instead.
        symbol.set$fill(paint);
        return symbol;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        // Instances answer with the static keys, which the script object set to XYChart's.
        return get$impl_CSS_KEYS();
    }

    @Protected
    public boolean impl_cssSet(String key, Object value) {
        // The scatter chart adds no CSS properties of its own, so both CSS calls go to XYChart.
        return super.impl_cssSet(key, value);
    }

    @Protected
    public boolean impl_cssSettable(String key) {
        return super.impl_cssSettable(key);
    }

    public static short[] GETMAP$javafx$scene$chart$part$Legend$LegendItem() {
        // Built once and cached: the init map for LegendItem from its variable count and its text
        // and symbol offsets. Later calls return the cached array.
        return MAP$javafx$scene$chart$part$Legend$LegendItem == null
                ? (MAP$javafx$scene$chart$part$Legend$LegendItem = FXBase.makeInitMap$(Legend.LegendItem.VCNT$(), Legend.LegendItem.VOFF$text, Legend.LegendItem.VOFF$symbol)) : MAP$javafx$scene$chart$part$Legend$LegendItem;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // Same lazy caching for Rectangle, covering its width and height.
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$width, Rectangle.VOFF$height)) : MAP$javafx$scene$shape$Rectangle;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int position) {
        return $impl_CSS_KEYS.get(position);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Notifies through the script object, and only once the script's flag has bit 0x10.
        if ((ScatterChart$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
            $script$javafx$scene$chart$ScatterChart$.notifyDependents$(ScatterChart$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Static accessor for the items helper field, callable by other classes in this package.
     */
    static BoundForOverNullableSingleton access$000(ScatterChart chart) {
        return chart.$helper$$items$ol$1;
    }

    /**
     * Gives the static impl_CSS_KEYS a slot of its own, so it can be defaulted and invalidated
     * like an instance variable.
     */
    @Static
    @Public
    public static class ScatterChart$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            // One slot after FXBase's, so VOFF$impl_CSS_KEYS is FXBase.VCNT$().
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    // the scatter chart styles only what XYChart does
                    Sequences.set(this, VOFF$impl_CSS_KEYS, XYChart.get$impl_CSS_KEYS());
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? ScatterChart.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int position) {
            return varNum == VOFF$impl_CSS_KEYS ? ScatterChart.elem$impl_CSS_KEYS(position) : super.elem$(varNum, position);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? ScatterChart.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            // Writes the chart's static field directly, with no invalidation.
            if (varNum == VOFF$impl_CSS_KEYS) {
                ScatterChart.$impl_CSS_KEYS = (Sequence<? extends Key>) value;
                return;
            }
            super.seq$(varNum, value);
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                ScatterChart.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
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

        /**
         * The offset is computed before the static initializer calls initialize$ and
         * applyDefaults$.
         */
        public ScatterChart$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * A series with its own Data sequence and an optional symbol creator, which getSymbol prefers
     * over the chart's.
     */
    @Static
    @Public
    public static class Series extends javafx.scene.chart.data.Series implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$data;
        public static int VOFF$symbolCreator;
        public short VFLG$data = 129;
        public short VFLG$symbolCreator = 65;
        @Public
        @SourceName("data")
        public Sequence<? extends Data> $data = TypeInfo.getTypeInfo().emptySequence;
        @Public
        @SourceName("symbolCreator")
        public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> $symbolCreator;

        public static int VCNT$() {
            // Two slots after the base Series. If its count were 6, data would get 6 and
            // symbolCreator 7, which is -2 and -1 from VCNT$.
            if (VCNT$ == -1) {
                int count = VCNT$ = javafx.scene.chart.data.Series.VCNT$() + 2;
                VOFF$data = count - 2;
                VOFF$symbolCreator = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public Sequence<? extends Data> get$data() {
            if ($data == TypeInfo.getTypeInfo().emptySequence && (VFLG$data & 0x100) == 0x100) {
                size$data();
                if ($data == TypeInfo.getTypeInfo().emptySequence) {
                    $data = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$data);
                }
            }
            return $data;
        }

        public Data elem$data(int position) {
            return $data.get(position);
        }

        public int size$data() {
            return $data.size();
        }

        /**
         * Changed ranges are also sent to seriesData, the base class's view of the points.
         */
        public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
            if ((VFLG$data & 0x10) == 0x10) {
                notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
                invalidate$seriesData(startPos, endPos, newLength, phase);
                if ((phase & 8) == 8) {
                    if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) {
                        onReplace$data(startPos, endPos, newLength);
                    }
                }
            }
        }

        public void onReplace$data(int startPos, int endPos, int newLength) {

        }

        public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> get$symbolCreator() {
            return $symbolCreator;
        }

        public Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> set$symbolCreator(Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> function) {
            if ((VFLG$symbolCreator & 0x200) != 0) { restrictSet$(VFLG$symbolCreator); }
            Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> old = $symbolCreator;
            short flags = VFLG$symbolCreator;
            VFLG$symbolCreator |= 0x18;
            if (old != function || (flags & 0x10) == 0) {
                invalidate$symbolCreator(97);
                $symbolCreator = function;
                invalidate$symbolCreator(94);
                onReplace$symbolCreator(old, function);
            }
            VFLG$symbolCreator = (short) (VFLG$symbolCreator & ~7 | 1);
            return $symbolCreator;
        }

        /**
         * A new creator marks the whole series as changed, as (0, n, n): with 4 points, seriesData
         * is told that 0..4 was replaced by 4. This happens in the phase with bit 8.
         */
        public void invalidate$symbolCreator(int phase) {
            int state = VFLG$symbolCreator & 7;
            if ((state & phase) == state) {
                VFLG$symbolCreator = (short) (VFLG$symbolCreator & ~7 | phase >> 4);
                notifyDependents$(VOFF$symbolCreator, phase & ~0x22);
                if ((phase & 8) == 8) {
                    invalidate$seriesData(0, size$data(), size$data(), phase);
                }
            }
        }

        public void onReplace$symbolCreator(Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> oldValue,
                Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint> newValue) {

        }

        /**
         * The base class reads the points through these two methods.
         */
        public javafx.scene.chart.data.Data elem$seriesData(int position) {
            return elem$data(position);
        }

        public int size$seriesData() {
            return size$data();
        }

        public void applyDefaults$(int varNum) {
            // Only data has a default here: an empty replaceSlice at 0..0. Every other slot goes
            // to the base Series.
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$data) {
                Sequences.replaceSlice(this, VOFF$data, $data, 0, 0);
                return;
            }
            super.applyDefaults$(varNum);
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return get$data();
                case -1: return get$symbolCreator();
                default: return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int position) {
            switch (varNum - VCNT$) {
                case -2: return elem$data(position);
                default: return super.elem$(varNum, position);
            }
        }

        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return size$data();
                default: return super.size$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2: Sequences.set(this, VOFF$data, (Sequence) value); return;
                case -1: set$symbolCreator((Function5<? extends Node, ? super Series, ? super Integer, ? super Data, ? super Integer, ? super Paint>) value); return;
                default: super.set$(varNum, value);
            }
        }

        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2: $data = (Sequence) value; return;
                default: super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2: invalidate$data(startPos, endPos, newLength, phase); return;
                case -1: invalidate$symbolCreator(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
                case -1: return VFLG$symbolCreator = (short) (VFLG$symbolCreator & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Series() {
            this(false);
            initialize$(true);
        }

        public Series(boolean dummy) {
            // Offsets are computed first. seriesData keeps bit 0x40 and takes 0x301.
            super(dummy);
            VCNT$();
            VFLG$seriesData = (short) (VFLG$seriesData & 0x40 | 0x301);
        }
    }

    /**
     * One point: float x and y values, exposed to the base class boxed as xDataValue and
     * yDataValue, plus an optional symbol node that recreateSymbols uses instead of a created one.
     */
    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$xValue;
        public static int VOFF$yValue;
        public static int VOFF$_$2d;
        public static int VOFF$_$3d;
        public static int VOFF$symbol;
        public short VFLG$xValue = 1;
        public short VFLG$yValue = 1;
        private short VFLG$_$2d = 781;
        private short VFLG$_$3d = 781;
        public short VFLG$symbol = 65;
        @Public
        @SourceName("xValue")
        public float $xValue;
        @Public
        @SourceName("yValue")
        public float $yValue;
        @ScriptPrivate
        @SourceName("_$2d")
        private Object $_$2d;
        @ScriptPrivate
        @SourceName("_$3d")
        private Object $_$3d;
        @Public
        @SourceName("symbol")
        public Node $symbol;

        public static int VCNT$() {
            // Five slots after the base Data: xValue at -5, yValue at -4, the two boxed values at
            // -3 and -2, and symbol at -1.
            if (VCNT$ == -1) {
                int count = VCNT$ = javafx.scene.chart.data.Data.VCNT$() + 5;
                VOFF$xValue = count - 5;
                VOFF$yValue = count - 4;
                VOFF$_$2d = count - 3;
                VOFF$_$3d = count - 2;
                VOFF$symbol = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public float get$xValue() {
            return $xValue;
        }

        public float set$xValue(float value) {
            if ((VFLG$xValue & 0x200) != 0) { restrictSet$(VFLG$xValue); }
            float old = $xValue;
            short flags = VFLG$xValue;
            VFLG$xValue |= 0x18;
            if (old != value || (flags & 0x10) == 0) {
                invalidate$xValue(97);
                $xValue = value;
                invalidate$xValue(94);
                onReplace$xValue(old, value);
            }
            VFLG$xValue = (short) (VFLG$xValue & ~7 | 1);
            return $xValue;
        }

        /**
         * Forwards to _$2d and from there to xDataValue, so dependents of the boxed value hear of
         * every x change.
         */
        public void invalidate$xValue(int phase) {
            int state = VFLG$xValue & 7;
            if ((state & phase) == state) {
                VFLG$xValue = (short) (VFLG$xValue & ~7 | phase >> 4);
                notifyDependents$(VOFF$xValue, phase & ~0x22);
                invalidate$_$2d(phase);
            }
        }

        public void onReplace$xValue(float oldValue, float newValue) {

        }

        public float get$yValue() {
            return $yValue;
        }

        public float set$yValue(float value) {
            if ((VFLG$yValue & 0x200) != 0) { restrictSet$(VFLG$yValue); }
            float old = $yValue;
            short flags = VFLG$yValue;
            VFLG$yValue |= 0x18;
            if (old != value || (flags & 0x10) == 0) {
                invalidate$yValue(97);
                $yValue = value;
                invalidate$yValue(94);
                onReplace$yValue(old, value);
            }
            VFLG$yValue = (short) (VFLG$yValue & ~7 | 1);
            return $yValue;
        }

        /**
         * Forwards to _$3d and from there to yDataValue.
         */
        public void invalidate$yValue(int phase) {
            int state = VFLG$yValue & 7;
            if ((state & phase) == state) {
                VFLG$yValue = (short) (VFLG$yValue & ~7 | phase >> 4);
                notifyDependents$(VOFF$yValue, phase & ~0x22);
                invalidate$_$3d(phase);
            }
        }

        public void onReplace$yValue(float oldValue, float newValue) {

        }

        private Object get$_$2d() {
            // Boxes xValue anew on each read and caches the box. xValue 2.5 gives a Float of 2.5.
            return $_$2d = Float.valueOf(get$xValue());
        }

        private void invalidate$_$2d(int phase) {
            notifyDependents$(VOFF$_$2d, phase & ~0x22);
            invalidate$xDataValue(phase);
        }

        private Object get$_$3d() {
            return $_$3d = Float.valueOf(get$yValue());
        }

        private void invalidate$_$3d(int phase) {
            notifyDependents$(VOFF$_$3d, phase & ~0x22);
            invalidate$yDataValue(phase);
        }

        public Node get$symbol() {
            return $symbol;
        }

        public Node set$symbol(Node node) {
            if ((VFLG$symbol & 0x200) != 0) { restrictSet$(VFLG$symbol); }
            Node old = $symbol;
            short flags = VFLG$symbol;
            VFLG$symbol |= 0x18;
            if (old != node || (flags & 0x10) == 0) {
                invalidate$symbol(97);
                $symbol = node;
                invalidate$symbol(94);
                onReplace$symbol(old, node);
            }
            VFLG$symbol = (short) (VFLG$symbol & ~7 | 1);
            return $symbol;
        }

        public void invalidate$symbol(int phase) {
            int state = VFLG$symbol & 7;
            if ((state & phase) == state) {
                VFLG$symbol = (short) (VFLG$symbol & ~7 | phase >> 4);
                notifyDependents$(VOFF$symbol, phase & ~0x22);
                invalidate$xDataValue(phase);
            }
        }

        public void onReplace$symbol(Node oldValue, Node newValue) {

        }

        public Object get$xDataValue() {
            // Reads the current xValue boxed, never a stored copy.
            return get$_$2d();
        }

        public Object set$xDataValue(Object value) {
            // xDataValue follows xValue: after restrictSet$ the argument is ignored and the
            // current boxed x is returned.
            restrictSet$(VFLG$xDataValue);
            return get$xDataValue();
        }

        public Object get$yDataValue() {
            return get$_$3d();
        }

        public Object set$yDataValue(Object value) {
            restrictSet$(VFLG$yDataValue);
            return get$yDataValue();
        }

        public void applyDefaults$(int varNum) {
            super.applyDefaults$(varNum);
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -5: return Float.valueOf(get$xValue());
                case -4: return Float.valueOf(get$yValue());
                case -3: return get$_$2d();
                case -2: return get$_$3d();
                case -1: return get$symbol();
                default: return super.get$(varNum);
            }
        }

        /**
         * Only xValue, yValue and symbol can be written this way. The boxed values are derived
         * from them.
         */
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -5: set$xValue(Util.objectToFloat(value)); return;
                case -4: set$yValue(Util.objectToFloat(value)); return;
                case -1: set$symbol((Node) value); return;
                default: super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -5: invalidate$xValue(phase); return;
                case -4: invalidate$yValue(phase); return;
                case -3: invalidate$_$2d(phase); return;
                case -2: invalidate$_$3d(phase); return;
                case -1: invalidate$symbol(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -5: return VFLG$xValue = (short) (VFLG$xValue & ~clearBits | setBits);
                case -4: return VFLG$yValue = (short) (VFLG$yValue & ~clearBits | setBits);
                case -3: return VFLG$_$2d = (short) (VFLG$_$2d & ~clearBits | setBits);
                case -2: return VFLG$_$3d = (short) (VFLG$_$3d & ~clearBits | setBits);
                case -1: return VFLG$symbol = (short) (VFLG$symbol & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Data() {
            this(false);
            initialize$(true);
        }

        public Data(boolean dummy) {
            // Offsets are computed first. Both data-value flags keep bit 0x40 and take 0x301.
            super(dummy);
            VCNT$();
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }
    }
}
