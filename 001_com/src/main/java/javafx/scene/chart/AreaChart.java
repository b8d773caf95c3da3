/*
 * Draws an XY chart as filled areas: one Path per series, running from a baseline at zero on the y
 * axis up through the series' points and back down. Setting xAxis or yAxis passes the axis to
 * XYChart and requests layout. A dataOpacity change, visualsChanged and userInit$ call
 * dataChanged, which rebuilds the paths, the plot's content and the legend items. The plot
 * container built in userInit$ calls layoutAreas from doLayout; layoutAreas sizes the shared clip
 * and places each path's points. Variables are numbered after XYChart's in VCNT$, and the generic
 * get$, set$ and invalidate$ dispatch on varNum minus VCNT$.
 */
package javafx.scene.chart;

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

import java.util.ArrayList;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.Side;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Rectangle;

/**
 * Adds twelve variables after XYChart's. Series and Data below are the nested types its data
 * sequence holds, and AreaChart$Script carries the static CSS key list.
 */
@Public
public class AreaChart extends XYChart implements FXObject {
    /**
     * -1 marks the count as not yet computed; the first VCNT$() call fills it along with every
     * VOFF$ offset.
     */
    private static int VCNT$ = -1;
    public static int VOFF$xAxis;
    public static int VOFF$yAxis;
    public static int VOFF$data;
    public static int VOFF$dataOpacity;
    public static int VOFF$_$9;
    public static int VOFF$AreaChart$$vertical$ol$0;
    public static int VOFF$_$a;
    public static int VOFF$AreaChart$$items$ol$1;
    public static int VOFF$_$f;
    public static int VOFF$_$g;
    public static int VOFF$_$h;
    public static int VOFF$AreaChart$$clip$ol$3;
    /**
     * Starting flags: 65 for the axes, 129 for data, 1 for dataOpacity and 781 for each derived
     * variable. Setters and the constructor change them afterwards.
     */
    public short VFLG$xAxis = 65;
    public short VFLG$yAxis = 65;
    public short VFLG$data = 129;
    public short VFLG$dataOpacity = 1;
    private short VFLG$_$9 = 781;
    public short VFLG$AreaChart$$vertical$ol$0 = 781;
    private short VFLG$_$a = 781;
    public short VFLG$AreaChart$$items$ol$1 = 781;
    private short VFLG$_$f = 781;
    private short VFLG$_$g = 781;
    private short VFLG$_$h = 781;
    public short VFLG$AreaChart$$clip$ol$3 = 781;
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
    @SourceName("dataOpacity")
    public float $dataOpacity;
    @ScriptPrivate
    @SourceName("_$9")
    private boolean $_$9;
    @ScriptPrivate
    @SourceName("$vertical$ol$0")
    public boolean $AreaChart$$vertical$ol$0;
    @ScriptPrivate
    @SourceName("_$a")
    private Sequence<? extends Series> $_$a = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Starts null; access$000 returns it to code outside the class.
     */
    @ScriptPrivate
    @SourceName("helper$$items$ol$1")
    private BoundForOverNullableSingleton<Legend.LegendItem, Series> $helper$$items$ol$1 = null;
    @ScriptPrivate
    @SourceName("$items$ol$1")
    public Sequence<? extends Legend.LegendItem> $AreaChart$$items$ol$1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$f")
    private Container $_$f;
    @ScriptPrivate
    @SourceName("_$g")
    private float $_$g;
    @ScriptPrivate
    @SourceName("_$h")
    private float $_$h;
    @ScriptPrivate
    @SourceName("$clip$ol$3")
    public Node $AreaChart$$clip$ol$3;
    /**
     * Uses -1 as its not-computed mark, whereas the local literal classes test their DCNT$ for 0.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$f$_$width;
    public static int DEP$_$f$_$height;
    /**
     * Each MAP$ array starts null and is built and cached by its matching GETMAP$ method.
     */
    static short[] MAP$Path$ObjLit$2;
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$LineTo;
    static short[] MAP$javafx$scene$chart$part$Legend$LegendItem;
    static short[] MAP$javafx$scene$shape$Rectangle;
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    public static AreaChart$Script $script$javafx$scene$chart$AreaChart$;

    static {
        // The key list is empty before the script object exists. AreaChart$Script.applyDefaults$,
        // reached through the applyDefaults$() call below, can then replace it with XYChart's
        // keys.
        $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
        $script$javafx$scene$chart$AreaChart$ = new AreaChart$Script(false);
        $script$javafx$scene$chart$AreaChart$.initialize$(false);
        $script$javafx$scene$chart$AreaChart$.applyDefaults$();
    }

    /**
     * Offsets follow XYChart's variables. Example: if XYChart.VCNT$() returned 40, count would be
     * 52, xAxis 40, data 42 and the clip 51, and get$ would see xAxis as 40 - 52 = -12.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = XYChart.VCNT$() + 12;
            VOFF$xAxis = count - 12;
            VOFF$yAxis = count - 11;
            VOFF$data = count - 10;
            VOFF$dataOpacity = count - 9;
            VOFF$_$9 = count - 8;
            VOFF$AreaChart$$vertical$ol$0 = count - 7;
            VOFF$_$a = count - 6;
            VOFF$AreaChart$$items$ol$1 = count - 5;
            VOFF$_$f = count - 4;
            VOFF$_$g = count - 3;
            VOFF$_$h = count - 2;
            VOFF$AreaChart$$clip$ol$3 = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * A legendSide change also invalidates _$9, which invalidates the vertical flag that the
     * legend literal is bound to.
     */
    public void invalidate$legendSide(int phase) {
        super.invalidate$legendSide(phase);
        invalidate$_$9(phase);
    }

    /**
     * A plot change invalidates _$f and, through it, the plot width _$g and height _$h that
     * layoutAreas gives the clip.
     */
    public void invalidate$plot(int phase) {
        super.invalidate$plot(phase);
        invalidate$_$f(phase);
    }

    public ValueAxis get$xAxis() {
        return $xAxis;
    }

    /**
     * If flag bit 0x200 is set, restrictSet$ runs first, and bits 0x18 are then set. The
     * invalidation passes, the store and onReplace$xAxis run only if the value changed or bit 0x10
     * was clear, so the first set fires even for an equal value. Either way the low three bits end
     * at 1.
     */
    public ValueAxis set$xAxis(ValueAxis value) {
        if ((VFLG$xAxis & 0x200) != 0) { restrictSet$(VFLG$xAxis); }
        ValueAxis old = $xAxis;
        short flags = VFLG$xAxis;
        VFLG$xAxis |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$xAxis(97);
            $xAxis = value;
            // The store falls between the 97 and 94 passes, so dependents hear the first pass
            // while the old axis is still in the field.
            invalidate$xAxis(94);
            onReplace$xAxis(old, value);
        }
        VFLG$xAxis = (short) (VFLG$xAxis & ~7 | 1);
        return $xAxis;
    }

    /**
     * Acts only when the low three flag bits are a subset of phase. Trace: after a set they are 1,
     * and phase 97 contains bit 1, so they become 97 >> 4 = 6 and dependents get 97 & ~0x22 = 65.
     * Phase 94 contains 6, so they become 5, dependents get 92, and requestLayout runs because 94
     * has bit 8. Phase 97 lacks bit 8, so each set requests layout once.
     */
    public void invalidate$xAxis(int phase) {
        int state = VFLG$xAxis & 7;
        if ((state & phase) == state) {
            VFLG$xAxis = (short) (VFLG$xAxis & ~7 | phase >> 4);
            notifyDependents$(VOFF$xAxis, phase & ~0x22);
            if ((phase & 8) == 8) {
                requestLayout();
            }
        }
    }

    /**
     * Keeps XYChart's x axis in step with this one on each replacement.
     */
    public void onReplace$xAxis(ValueAxis oldValue, ValueAxis newValue) {
        set$xyAxisX(newValue);
    }

    public ValueAxis get$yAxis() {
        return $yAxis;
    }

    /**
     * Same set protocol as set$xAxis, on the y axis flags.
     */
    public ValueAxis set$yAxis(ValueAxis value) {
        if ((VFLG$yAxis & 0x200) != 0) { restrictSet$(VFLG$yAxis); }
        ValueAxis old = $yAxis;
        short flags = VFLG$yAxis;
        VFLG$yAxis |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$yAxis(97);
            $yAxis = value;
            invalidate$yAxis(94);
            onReplace$yAxis(old, value);
        }
        VFLG$yAxis = (short) (VFLG$yAxis & ~7 | 1);
        return $yAxis;
    }

    /**
     * Same phase rule as invalidate$xAxis; only a phase with bit 8 requests layout.
     */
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
     * Keeps XYChart's y axis in step with this one.
     */
    public void onReplace$yAxis(ValueAxis oldValue, ValueAxis newValue) {
        set$xyAxisY(newValue);
    }

    /**
     * While $data is still the shared empty sequence (compared with ==, not equals) and bit 0x100
     * is set, size$data() is called. If $data is still that same instance afterwards, it becomes a
     * SequenceRef onto this object's data offset.
     */
    public Sequence<? extends Series> get$data() {
        if ($data == TypeInfo.getTypeInfo().emptySequence && (VFLG$data & 0x100) == 0x100) {
            size$data();
            if ($data == TypeInfo.getTypeInfo().emptySequence) {
                $data = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$data);
            }
        }
        return $data;
    }

    /**
     * pos is passed unchecked to $data.get.
     */
    public Series elem$data(int pos) {
        return $data.get(pos);
    }

    public int size$data() {
        return $data.size();
    }

    /**
     * Does nothing until bit 0x10 is set. After that, dependents and XYChart's xyData both get the
     * changed range and its new length. onReplace$data runs only on a phase with bit 8, for
     * startPos >= 0, with both 0x18 bits set.
     */
    public void invalidate$data(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$data & 0x10) == 0x10) {
            notifyDependents$(VOFF$data, startPos, endPos, newLength, phase);
            invalidate$xyData(startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0 && (VFLG$data & 0x18) == 0x18) {
                    onReplace$data(startPos, endPos, newLength);
                }
            }
        }
    }

    public void onReplace$data(int startPos, int endPos, int newLength) {

    }

    public float get$dataOpacity() {
        return $dataOpacity;
    }

    /**
     * Same set protocol as set$xAxis.
     */
    public float set$dataOpacity(float value) {
        if ((VFLG$dataOpacity & 0x200) != 0) { restrictSet$(VFLG$dataOpacity); }
        float old = $dataOpacity;
        short flags = VFLG$dataOpacity;
        VFLG$dataOpacity |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$dataOpacity(97);
            $dataOpacity = value;
            invalidate$dataOpacity(94);
            onReplace$dataOpacity(old, value);
        }
        VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | 1);
        return $dataOpacity;
    }

    /**
     * On the bit-8 phase this rebuilds through dataChanged rather than requesting layout, since
     * opacity is applied to each Path only when dataChanged creates it.
     */
    public void invalidate$dataOpacity(int phase) {
        int state = VFLG$dataOpacity & 7;
        if ((state & phase) == state) {
            VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~7 | phase >> 4);
            notifyDependents$(VOFF$dataOpacity, phase & ~0x22);
            if ((phase & 8) == 8) {
                dataChanged();
            }
        }
    }

    public void onReplace$dataOpacity(float oldValue, float newValue) {

    }

    /**
     * True only when legendSide equals Side.LEFT or Side.RIGHT under Checks.equals; any other side
     * gives false. The result is stored in $_$9 on every read.
     */
    private boolean get$_$9() {
        return $_$9 = Checks.equals(get$legendSide(), Side.LEFT) || Checks.equals(get$legendSide(), Side.RIGHT);
    }

    /**
     * Has no state check: each call notifies and passes the same phase on to the vertical flag.
     */
    private void invalidate$_$9(int phase) {
        notifyDependents$(VOFF$_$9, phase & ~0x22);
        invalidate$AreaChart$$vertical$ol$0(phase);
    }

    /**
     * Recomputed from legendSide on each read; the legend literal's get$vertical returns this
     * value.
     */
    public boolean get$AreaChart$$vertical$ol$0() {
        return $AreaChart$$vertical$ol$0 = get$_$9();
    }

    /**
     * The legend literal registers itself as a dependent of this variable in its initVars$.
     */
    public void invalidate$AreaChart$$vertical$ol$0(int phase) {
        notifyDependents$(VOFF$AreaChart$$vertical$ol$0, phase & ~0x22);
    }

    /**
     * _$a keeps no copy: its accessors read the data variable itself.
     */
    private Sequence<? extends Series> get$_$a() {
        return get$data();
    }

    private Series elem$_$a(int pos) {
        return elem$data(pos);
    }

    private int size$_$a() {
        return size$data();
    }

    private void invalidate$_$a(int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(VOFF$_$a, startPos, endPos, newLength, phase);
    }

    /**
     * Holds the legend items that dataChanged builds; the legend literal's elem$items and
     * size$items read them through these accessors.
     */
    public Sequence<? extends Legend.LegendItem> get$AreaChart$$items$ol$1() {
        return $AreaChart$$items$ol$1;
    }

    public Legend.LegendItem elem$AreaChart$$items$ol$1(int pos) {
        return $AreaChart$$items$ol$1.get(pos);
    }

    public int size$AreaChart$$items$ol$1() {
        return $AreaChart$$items$ol$1.size();
    }

    /**
     * dataChanged calls this twice around the swap of the items sequence, passing the replaced
     * range and the new length.
     */
    public void invalidate$AreaChart$$items$ol$1(int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(VOFF$AreaChart$$items$ol$1, startPos, endPos, newLength, phase);
    }

    /**
     * Reads plot afresh on each call and stores it in $_$f.
     */
    private Container get$_$f() {
        return $_$f = get$plot();
    }

    private void invalidate$_$f(int phase) {
        notifyDependents$(VOFF$_$f, phase & ~0x22);
        invalidate$_$g(phase);
        invalidate$_$h(phase);
    }

    private void onReplace$_$f(Container oldValue, Container newValue) {

    }

    /**
     * Plot width, or 0 without a plot. Example: a plot 300 wide gives 300; no plot gives 0, so
     * layoutAreas makes the clip 0 wide.
     */
    private float get$_$g() {
        return $_$g = get$_$f() != null ? get$_$f().get$width() : 0.0F;
    }

    private void invalidate$_$g(int phase) {
        notifyDependents$(VOFF$_$g, phase & ~0x22);
    }

    /**
     * Plot height, with the same zero rule as _$g.
     */
    private float get$_$h() {
        return $_$h = get$_$f() != null ? get$_$f().get$height() : 0.0F;
    }

    private void invalidate$_$h(int phase) {
        notifyDependents$(VOFF$_$h, phase & ~0x22);
    }

    /**
     * Creates one Rectangle on first read and returns that same object afterwards. layoutAreas
     * casts it back to size it, and the plot container's clip reads it.
     */
    public Node get$AreaChart$$clip$ol$3() {
        // the plot shows no area part outside itself
        if ($AreaChart$$clip$ol$3 == null) {
            $AreaChart$$clip$ol$3 = new Rectangle();
        }
        return $AreaChart$$clip$ol$3;
    }

    public void invalidate$AreaChart$$clip$ol$3(int phase) {
        notifyDependents$(VOFF$AreaChart$$clip$ol$3, phase & ~0x22);
    }

    public Legend get$legend() {
        return $legend;
    }

    public Legend set$legend(Legend value) {
        return super.set$legend(value);
    }

    /**
     * XYChart reaches this chart's series through elem$xyData and size$xyData, which read the data
     * variable.
     */
    public javafx.scene.chart.data.Series elem$xyData(int pos) {
        return elem$data(pos);
    }

    public int size$xyData() {
        return size$data();
    }

    /**
     * Sets defaults only for variables that varTestBits$(varNum, 56, 8) accepts. The legend
     * becomes a literal bound to this chart, data goes through Sequences.replaceSlice over 0..0,
     * dataOpacity becomes 1.0, and other variables go to XYChart.
     */
    public void applyDefaults$(int varNum) {
        // Legend literal whose vertical flag and items are bound to the chart
        @ScriptPrivate
        final class Legend$ObjLit$1 extends Legend implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$vertical$ol$0;
            public static int DEP$$_$$items$ol$1;

            /**
             * Resets the low flag bits to 1 and returns the chart's vertical value; this getter
             * does not read the legend's own vertical field.
             */
            public boolean get$vertical() {
                VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
                return AreaChart.this.get$AreaChart$$vertical$ol$0();
            }

            /**
             * A write runs restrictSet$ and returns the bound value; the argument is not stored.
             */
            public boolean set$vertical(boolean value) {
                restrictSet$(VFLG$vertical);
                return get$vertical();
            }

            /**
             * Items are read from the chart's items sequence on each call; nothing is copied into
             * the legend.
             */
            public Legend.LegendItem elem$items(int pos) {
                return AreaChart.this.elem$AreaChart$$items$ol$1(pos);
            }

            public int size$items() {
                return AreaChart.this.size$AreaChart$$items$ol$1();
            }

            /**
             * For vertical, invalidates with phases 65 then 92 and reads once to take up the bound
             * value. Items only get bits 0x18 set, because elem$items and size$items always read
             * from the chart.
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

            /**
             * After Legend's own setup, registers this legend with the chart for the vertical and
             * items variables under its two dependency numbers. This registration is what routes
             * notices to update$ below.
             */
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(AreaChart.this, AreaChart.VOFF$AreaChart$$vertical$ol$0, this, DEP$$_$$vertical$ol$0);
                FXBase.addDependent$(AreaChart.this, AreaChart.VOFF$AreaChart$$items$ol$1, this, DEP$$_$$items$ol$1);
            }

            public static int DCNT$() {
                // 0 means not yet computed. Both dependency numbers follow Legend's: with
                // Legend.DCNT$() = 5, DCNT$ is 7, vertical gets 5 and items 6.
                if (DCNT$ == 0) {
                    DCNT$ = Legend.DCNT$() + 2;
                    DEP$$_$$vertical$ol$0 = DCNT$ - 2;
                    DEP$$_$$items$ol$1 = DCNT$ - 1;
                }
                return DCNT$;
            }

            /**
             * Handles only notices from the enclosing chart that carry one of its own two numbers.
             * A vertical notice re-reads the value on a phase with bit 8 (92 has it, 65 does not);
             * an items notice forwards the range. Everything else goes to Legend.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                if (source == AreaChart.this) {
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

            public Legend$ObjLit$1() {
                this(false);
                initialize$(false);
            }

            /**
             * Keeps only bit 0x40 of the inherited vertical and items flags, then sets 0x301 on
             * both.
             */
            public Legend$ObjLit$1(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$vertical = (short) (VFLG$vertical & 0x40 | 0x301);
                VFLG$items = (short) (VFLG$items & 0x40 | 0x301);
            }
        }
        // The legend test comes before the switch because Chart.VOFF$legend is an inherited
        // offset, not one of this class's twelve.
        if (varTestBits$(varNum, 56, 8)) {
            if (varNum == Chart.VOFF$legend) {
                // Built with the boolean constructor and initialized with initialize$(true) before
                // set$legend hands it to the chart.
                final Legend$ObjLit$1 legend = new Legend$ObjLit$1(true);
                legend.initialize$(true);
                set$legend(legend);
                return;
            }
            // Relative offsets: -10 is data and -9 is dataOpacity. With VCNT$ at 52, varNum 42
            // gives -10.
            switch (varNum - VCNT$) {
                case -10: Sequences.replaceSlice(this, VOFF$data, $data, 0, 0); return;
                case -9: set$dataOpacity(1.0F); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * The two width and height dependency numbers follow XYChart's. update$ below passes every
     * notice on to XYChart.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = XYChart.DCNT$() + 2;
            DEP$_$f$_$width = DCNT$ - 2;
            DEP$_$f$_$height = DCNT$ - 1;
        }
        return DCNT$;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * Maps varNum - VCNT$ back to a getter and boxes primitives as Float or Boolean; offsets
     * without a case go to XYChart.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -12: return get$xAxis();
            case -11: return get$yAxis();
            case -10: return get$data();
            case -9: return Float.valueOf(get$dataOpacity());
            case -8: return Boolean.valueOf(get$_$9());
            case -7: return Boolean.valueOf(get$AreaChart$$vertical$ol$0());
            case -4: return get$_$f();
            case -3: return Float.valueOf(get$_$g());
            case -2: return Float.valueOf(get$_$h());
            case -1: return get$AreaChart$$clip$ol$3();
            default: return super.get$(varNum);
        }
    }

    /**
     * data is the only sequence variable this class answers for here.
     */
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -10: return elem$data(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -10: return size$data();
            default: return super.size$(varNum);
        }
    }

    /**
     * Only xAxis, yAxis, data and dataOpacity can be written this way. data goes through
     * Sequences.set and dataOpacity through Util.objectToFloat.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -12: set$xAxis((ValueAxis) value); return;
            case -11: set$yAxis((ValueAxis) value); return;
            case -10: Sequences.set(this, VOFF$data, (Sequence) value); return;
            case -9: set$dataOpacity(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence directly, with no invalidation or notice.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -10: $data = (Sequence) value; return;
            default: super.seq$(varNum, value);
        }
    }

    /**
     * Routes to the per-variable invalidate methods; startPos, endPos and newLength are used only
     * for data.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -12: invalidate$xAxis(phase); return;
            case -11: invalidate$yAxis(phase); return;
            case -10: invalidate$data(startPos, endPos, newLength, phase); return;
            case -9: invalidate$dataOpacity(phase); return;
            case -8: invalidate$_$9(phase); return;
            case -7: invalidate$AreaChart$$vertical$ol$0(phase); return;
            case -4: invalidate$_$f(phase); return;
            case -3: invalidate$_$g(phase); return;
            case -2: invalidate$_$h(phase); return;
            case -1: invalidate$AreaChart$$clip$ol$3(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, sets setBits and returns the result. Example: flags 0x1E with clearBits 7
     * and setBits 1 give 0x18 | 1 = 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -12: return VFLG$xAxis = (short) (VFLG$xAxis & ~clearBits | setBits);
            case -11: return VFLG$yAxis = (short) (VFLG$yAxis & ~clearBits | setBits);
            case -10: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
            case -9: return VFLG$dataOpacity = (short) (VFLG$dataOpacity & ~clearBits | setBits);
            case -8: return VFLG$_$9 = (short) (VFLG$_$9 & ~clearBits | setBits);
            case -7: return VFLG$AreaChart$$vertical$ol$0 = (short) (VFLG$AreaChart$$vertical$ol$0 & ~clearBits | setBits);
            case -6: return VFLG$_$a = (short) (VFLG$_$a & ~clearBits | setBits);
            case -5: return VFLG$AreaChart$$items$ol$1 = (short) (VFLG$AreaChart$$items$ol$1 & ~clearBits | setBits);
            case -4: return VFLG$_$f = (short) (VFLG$_$f & ~clearBits | setBits);
            case -3: return VFLG$_$g = (short) (VFLG$_$g & ~clearBits | setBits);
            case -2: return VFLG$_$h = (short) (VFLG$_$h & ~clearBits | setBits);
            case -1: return VFLG$AreaChart$$clip$ol$3 = (short) (VFLG$AreaChart$$clip$ol$3 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor computes the offsets before initialize$(true) runs.
     */
    public AreaChart() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$ and DCNT$ run before anything reads an offset. The legend and xyData flags keep only
     * bit 0x40; legend then gets 1 and xyData 0x301.
     */
    public AreaChart(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        VFLG$legend = (short) (VFLG$legend & 0x40 | 1);
        VFLG$xyData = (short) (VFLG$xyData & 0x40 | 0x301);
    }

    /**
     * Runs XYChart's userInit$ first, then installs the plot container, then calls dataChanged so
     * the first paths and legend items go into that plot.
     */
    public void userInit$() {
        // Plot area container whose clip is bound to the chart's clip
        @ScriptPrivate
        final class Container$ObjLit$3 extends Container implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$clip$ol$3;

            /**
             * Returns the chart's shared clip rectangle rather than the container's own clip
             * field.
             */
            public Node get$clip() {
                VFLG$clip = (short) (VFLG$clip & ~7 | 1);
                return AreaChart.this.get$AreaChart$$clip$ol$3();
            }

            /**
             * A write runs restrictSet$ and returns the bound clip.
             */
            public Node set$clip(Node value) {
                restrictSet$(VFLG$clip);
                return get$clip();
            }

            /**
             * Follows the legend literal's pattern: two invalidation phases, then a read that
             * takes up the bound clip.
             */
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$clip) {
                        invalidate$clip(65);
                        invalidate$clip(92);
                        get$clip();
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            /**
             * Registers the container for notices on the chart's clip variable.
             */
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(AreaChart.this, AreaChart.VOFF$AreaChart$$clip$ol$3, this, DEP$$_$$clip$ol$3);
            }

            public static int DCNT$() {
                if (DCNT$ == 0) {
                    DCNT$ = Container.DCNT$() + 1;
                    DEP$$_$$clip$ol$3 = DCNT$ - 1;
                }
                return DCNT$;
            }

            /**
             * Re-reads the clip on phases with bit 8. Other sources or dependency numbers go to
             * Container.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                if (source == AreaChart.this) {
                    if (depNum == DEP$$_$$clip$ol$3) {
                        invalidate$clip(phase);
                        if ((phase & 8) == 8) {
                            get$clip();
                        }
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }

            public Container$ObjLit$3() {
                this(false);
                initialize$(false);
            }

            public Container$ObjLit$3(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$clip = (short) (VFLG$clip & 0x40 | 0x301);
            }

            /**
             * Each layout of the plot recomputes the area geometry from the chart's axes and data.
             */
            @Protected
            public void doLayout() {
                AreaChart.this.layoutAreas();
            }
        }
        super.userInit$();
        final Container$ObjLit$3 plot = new Container$ObjLit$3(true);
        plot.initialize$(true);
        set$plot(plot);
        // Must follow set$plot: dataChanged writes the paths into get$plot()'s content and skips
        // that step when plot is null.
        dataChanged();
    }

    public void postInit$() {
        super.postInit$();
    }

    /**
     * Clears and refills areas, swaps the items sequence, replaces the plot's content and requests
     * layout. Point positions are left to layoutAreas, and XYChart's dataChanged runs last.
     */
    @Protected
    public void dataChanged() {
        // an area in its series' fill per series, and a legend item per series
        areas.clear();
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        final ObjectArraySequence<Legend.LegendItem> items = new ObjectArraySequence<Legend.LegendItem>(TypeInfo.<Legend.LegendItem>getTypeInfo());
        for (int i = 0; i < size$data(); i++) {
            final Series series = elem$data(i);
            final Path area = new Path();
            area.set$fill(getSeriesFill(series, i));
            area.set$opacity(get$dataOpacity());
            // areas and nodes get the same Path objects in the same order, so areas.get(i) in
            // layoutAreas is the node shown for series i.
            areas.add(area);
            nodes.add(area);
            // The legend symbol is a 10 by 10 rectangle in the same fill as the area.
            final Rectangle symbol = new Rectangle();
            symbol.set$width(10.0F);
            symbol.set$height(10.0F);
            symbol.set$fill(getSeriesFill(series, i));
            final Legend.LegendItem item = new Legend.LegendItem();
            // A null series yields an item with empty text instead of a name.
            item.set$text(series != null ? series.get$name() : "");
            // Copied from the symbol after its fill is set, so the symbol and the item hold the
            // same Paint.
            item.set$symbolFill(symbol.get$fill());
            item.set$symbol(symbol);
            items.add(item);
        }
        // The swap is reported as the whole old range with the new length, before and after the
        // assignment. Example: 3 old items and 2 series give (0, 3, 2, 65), then the assignment,
        // then (0, 3, 2, 92).
        final int oldSize = size$AreaChart$$items$ol$1();
        invalidate$AreaChart$$items$ol$1(0, oldSize, items.size(), 65);
        $AreaChart$$items$ol$1 = items;
        invalidate$AreaChart$$items$ol$1(0, oldSize, items.size(), 92);
        // Without a plot the paths live only in areas and no layout is requested.
        if (get$plot() != null) {
            Sequences.set(get$plot(), Container.VOFF$content, nodes);
            get$plot().requestLayout();
        }
        super.dataChanged();
    }

    /**
     * Visual changes get the same full rebuild as data changes.
     */
    @Protected
    public void visualsChanged() {
        dataChanged();
    }

    /**
     * Called from the plot container's doLayout. Resizes the clip even when an axis is missing,
     * then returns early. Otherwise it places each path's MoveTo and LineTo points, rebuilding a
     * path's element list when its length does not fit.
     */
    @ScriptPrivate
    public void layoutAreas() {
        // One area path per series
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$3 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$ForPart$3$area = 0;
            public static final int VOFF$_$7 = 1;
            public static final int VOFF$_$8 = 2;
            public static final int VOFF$ForPart$3$$fill$ol$2 = 3;
            public short VFLG$ForPart$3$area = 33;
            private short VFLG$_$7 = 781;
            private short VFLG$_$8 = 781;
            public short VFLG$ForPart$3$$fill$ol$2 = 781;
            @ScriptPrivate
            @SourceName("area")
            public Path $ForPart$3$area;
            @ScriptPrivate
            @SourceName("_$7")
            private Series $_$7;
            @ScriptPrivate
            @SourceName("_$8")
            private int $_$8;
            @ScriptPrivate
            @SourceName("$fill$ol$2")
            public Paint $ForPart$3$$fill$ol$2;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public Path get$ForPart$3$area() {
                return null;
            }

            private Series get$_$7() {
                return null;
            }

            private void invalidate$_$7(int phase) {}

            private int get$_$8() {
                return 0;
            }

            private void invalidate$_$8(int phase) {}

            public Paint get$ForPart$3$$fill$ol$2() {
                return null;
            }

            public void invalidate$ForPart$3$$fill$ol$2(int phase) {}

            public void applyDefaults$(int varNum) {
                @ScriptPrivate
                final class Path$ObjLit$2 extends Path implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$fill$ol$2;

                    public Paint get$fill() {
                        return null;
                    }

                    public Paint set$fill(Paint value) {
                        return null;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Path$ObjLit$2() {
                        this(false);
                        initialize$(false);
                    }

                    public Path$ObjLit$2(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                    }
                }
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public ForPart$3() {
                this(false);
                initialize$(false);
            }

            public ForPart$3(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Path doit$$2() {
                return null;
            }
        }
        // each area runs from the zero line (or the bound nearest zero) up to its items and back down
        final Rectangle clip = (Rectangle) get$AreaChart$$clip$ol$3();
        // The clip follows the plot's current size on every layout pass.
        clip.set$width(get$_$g());
        clip.set$height(get$_$h());
        final ValueAxis xAxis = get$xAxis();
        final ValueAxis yAxis = get$yAxis();
        // Both axes are needed to map values; without them each path keeps its current elements.
        if (xAxis == null || yAxis == null) {
            return;
        }
        // min and max give the same range whether or not lowerBound lies above upperBound.
        final float low = Math.min(yAxis.get$lowerBound(), yAxis.get$upperBound());
        final float high = Math.max(yAxis.get$lowerBound(), yAxis.get$upperBound());
        // Zero is clamped into [low, high] before mapping. Example: bounds 10 and 50 give max(10,
        // min(0, 50)) = 10; bounds -20 and 30 give 0; bounds -50 and -5 give -5.
        final float zero = yAxis.getDisplayPosition(Float.valueOf(Math.max(low, Math.min(0.0F, high))));
        // Bounded by both sizes, so a series with no built path in areas is skipped.
        for (int i = 0; i < size$data() && i < areas.size(); i++) {
            final Series series = elem$data(i);
            final Path area = areas.get(i);
            // A null series counts as having no points.
            final int count = series != null ? series.size$data() : 0;
            // A path needs one MoveTo, count + 1 LineTo and one ClosePath, count + 3 in all; 4
            // points give 1 + 5 + 1 = 7. The list is rebuilt only when its length differs, so the
            // element objects are reused across layouts.
            if (area.size$elements() != count + 3) {
                final ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(count + 3, TypeInfo.<PathElement>getTypeInfo());
                elements.add(new MoveTo());
                // j runs to count inclusive: one LineTo per point plus the final drop back to the
                // baseline.
                for (int j = 0; j <= count; j++) {
                    elements.add(new LineTo());
                }
                elements.add(new ClosePath());
                Sequences.set(area, Path.VOFF$elements, elements);
            }
            // x keeps the last point's position after the loop; with no points it stays 0.0, so
            // the closing LineTo sits at x 0 on the baseline.
            float x = 0.0F;
            for (int j = 0; j < count; j++) {
                final Data item = series.elem$data(j);
                x = xAxis.getDisplayPosition(item.get$xDataValue());
                // The MoveTo is placed at the first point's x on the baseline, so the path rises
                // straight up to that point.
                if (j == 0) {
                    ((MoveTo) area.elem$elements(0)).set$x(x);
                    ((MoveTo) area.elem$elements(0)).set$y(zero);
                }
                ((LineTo) area.elem$elements(j + 1)).set$x(x);
                ((LineTo) area.elem$elements(j + 1)).set$y(yAxis.getDisplayPosition(item.get$yDataValue()));
            }
            ((LineTo) area.elem$elements(count + 1)).set$x(x);
            ((LineTo) area.elem$elements(count + 1)).set$y(zero);
        }
    }

    /** One area path per series, in series order. */
    private final ArrayList<Path> areas = new ArrayList<Path>();

    /**
     * Returns the static CSS key list shared by every AreaChart.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Both CSS hooks defer to XYChart.
     */
    @Protected
    public boolean impl_cssSet(String key, Object value) {
        return super.impl_cssSet(key, value);
    }

    @Protected
    public boolean impl_cssSettable(String key) {
        return super.impl_cssSettable(key);
    }

    public static short[] GETMAP$Path$ObjLit$2() {
        return null;
    }

    /**
     * Built on first call by FXBase.makeInitMap$ from MoveTo's variable count and its x and y
     * offsets, then cached in the static field.
     */
    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return MAP$javafx$scene$shape$MoveTo == null
                ? (MAP$javafx$scene$shape$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), MoveTo.VOFF$x, MoveTo.VOFF$y)) : MAP$javafx$scene$shape$MoveTo;
    }

    /**
     * Same build-once caching, for LineTo's x and y.
     */
    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        return MAP$javafx$scene$shape$LineTo == null
                ? (MAP$javafx$scene$shape$LineTo = FXBase.makeInitMap$(LineTo.VCNT$(), LineTo.VOFF$x, LineTo.VOFF$y)) : MAP$javafx$scene$shape$LineTo;
    }

    /**
     * The LegendItem map covers text and symbol.
     */
    public static short[] GETMAP$javafx$scene$chart$part$Legend$LegendItem() {
        return MAP$javafx$scene$chart$part$Legend$LegendItem == null
                ? (MAP$javafx$scene$chart$part$Legend$LegendItem = FXBase.makeInitMap$(Legend.LegendItem.VCNT$(), Legend.LegendItem.VOFF$text, Legend.LegendItem.VOFF$symbol)) : MAP$javafx$scene$chart$part$Legend$LegendItem;
    }

    /**
     * The Rectangle map covers width and height.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$width, Rectangle.VOFF$height)) : MAP$javafx$scene$shape$Rectangle;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        return $impl_CSS_KEYS.get(pos);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Sends notices only after the script's flag has bit 0x10, and sends them through the script
     * object, which owns the offset.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((AreaChart$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
            $script$javafx$scene$chart$AreaChart$.notifyDependents$(AreaChart$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Static access to the chart's private $helper$$items$ol$1 field.
     */
    static BoundForOverNullableSingleton access$000(AreaChart chart) {
        return chart.$helper$$items$ol$1;
    }

    /**
     * Gives impl_CSS_KEYS its own variable offset while the value stays in AreaChart's static
     * field; each accessor here routes to AreaChart's static methods.
     */
    @Static
    @Public
    public static class AreaChart$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * Adds one variable after FXBase's, so VOFF$impl_CSS_KEYS is the last offset.
         */
        public static int VCNT$() {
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
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$impl_CSS_KEYS) {
                // the area chart styles only what XYChart does
                Sequences.set(this, VOFF$impl_CSS_KEYS, XYChart.get$impl_CSS_KEYS());
                return;
            }
            super.applyDefaults$(varNum);
        }

        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? AreaChart.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int pos) {
            return varNum == VOFF$impl_CSS_KEYS ? AreaChart.elem$impl_CSS_KEYS(pos) : super.elem$(varNum, pos);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? AreaChart.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        /**
         * Writes AreaChart's static field directly, without any notice.
         */
        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                AreaChart.$impl_CSS_KEYS = (Sequence<? extends Key>) value;
                return;
            }
            super.seq$(varNum, value);
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                AreaChart.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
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
         * Only computes offsets; AreaChart's static initializer calls initialize$ and
         * applyDefaults$ on the single instance.
         */
        public AreaChart$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * Holds a series of data for the area chart.
     */
    @Static
    @Public
    public static class Series extends javafx.scene.chart.data.Series implements FXObject {
        /**
         * The series adds one variable, data, after the base series' variables.
         */
        private static int VCNT$ = -1;
        public static int VOFF$data;
        public short VFLG$data = 129;
        @Public
        @SourceName("data")
        public Sequence<? extends Data> $data = TypeInfo.getTypeInfo().emptySequence;

        /**
         * Example: with a base count of 3, VCNT$ becomes 4 and data takes offset 3, which is case
         * -1 in the dispatch methods below.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = javafx.scene.chart.data.Series.VCNT$() + 1;
                VOFF$data = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Same lazy SequenceRef rule as AreaChart.get$data.
         */
        public Sequence<? extends Data> get$data() {
            if ($data == TypeInfo.getTypeInfo().emptySequence && (VFLG$data & 0x100) == 0x100) {
                size$data();
                if ($data == TypeInfo.getTypeInfo().emptySequence) {
                    $data = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$data);
                }
            }
            return $data;
        }

        public Data elem$data(int pos) {
            return $data.get(pos);
        }

        public int size$data() {
            return $data.size();
        }

        /**
         * Once bit 0x10 is set, the base series also hears of each change through
         * invalidate$seriesData, with the same range.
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

        /**
         * The base series reads this series' points through these two methods, typed as the base
         * Data.
         */
        public javafx.scene.chart.data.Data elem$seriesData(int pos) {
            return elem$data(pos);
        }

        public int size$seriesData() {
            return size$data();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$data) {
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

        public Object elem$(int varNum, int pos) {
            switch (varNum - VCNT$) {
                case -1: return elem$data(pos);
                default: return super.elem$(varNum, pos);
            }
        }

        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return size$data();
                default: return super.size$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1: Sequences.set(this, VOFF$data, (Sequence) value); return;
                default: super.set$(varNum, value);
            }
        }

        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1: $data = (Sequence) value; return;
                default: super.seq$(varNum, value);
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

        /**
         * seriesData keeps only bit 0x40 of its flags and gets 0x301.
         */
        public Series(boolean dummy) {
            super(dummy);
            VCNT$();
            VFLG$seriesData = (short) (VFLG$seriesData & 0x40 | 0x301);
        }
    }

    /**
     * Basic data class to hold an XY pair for Area Chart.
     */
    @Static
    @Public
    public static class Data extends javafx.scene.chart.data.Data implements FXObject {
        /**
         * Four variables follow the base Data's: xValue, yValue and their boxed forms _$5 and _$6.
         */
        private static int VCNT$ = -1;
        public static int VOFF$xValue;
        public static int VOFF$yValue;
        public static int VOFF$_$5;
        public static int VOFF$_$6;
        public short VFLG$xValue = 1;
        public short VFLG$yValue = 1;
        private short VFLG$_$5 = 781;
        private short VFLG$_$6 = 781;
        @Public
        @SourceName("xValue")
        public float $xValue;
        @Public
        @SourceName("yValue")
        public float $yValue;
        @ScriptPrivate
        @SourceName("_$5")
        private Object $_$5;
        @ScriptPrivate
        @SourceName("_$6")
        private Object $_$6;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = javafx.scene.chart.data.Data.VCNT$() + 4;
                VOFF$xValue = count - 4;
                VOFF$yValue = count - 3;
                VOFF$_$5 = count - 2;
                VOFF$_$6 = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public float get$xValue() {
            return $xValue;
        }

        /**
         * Same set protocol as AreaChart.set$xAxis.
         */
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
         * Each phase that passes also invalidates _$5 and, through it, xDataValue, so readers of
         * the base x value learn of xValue changes.
         */
        public void invalidate$xValue(int phase) {
            int state = VFLG$xValue & 7;
            if ((state & phase) == state) {
                VFLG$xValue = (short) (VFLG$xValue & ~7 | phase >> 4);
                notifyDependents$(VOFF$xValue, phase & ~0x22);
                invalidate$_$5(phase);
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
         * Mirrors invalidate$xValue, ending at yDataValue.
         */
        public void invalidate$yValue(int phase) {
            int state = VFLG$yValue & 7;
            if ((state & phase) == state) {
                VFLG$yValue = (short) (VFLG$yValue & ~7 | phase >> 4);
                notifyDependents$(VOFF$yValue, phase & ~0x22);
                invalidate$_$6(phase);
            }
        }

        public void onReplace$yValue(float oldValue, float newValue) {

        }

        /**
         * Boxes xValue on each read. Example: xValue 2.5 gives Float 2.5, which layoutAreas passes
         * to xAxis.getDisplayPosition.
         */
        private Object get$_$5() {
            return $_$5 = Float.valueOf(get$xValue());
        }

        private void invalidate$_$5(int phase) {
            notifyDependents$(VOFF$_$5, phase & ~0x22);
            invalidate$xDataValue(phase);
        }

        private Object get$_$6() {
            return $_$6 = Float.valueOf(get$yValue());
        }

        private void invalidate$_$6(int phase) {
            notifyDependents$(VOFF$_$6, phase & ~0x22);
            invalidate$yDataValue(phase);
        }

        public Object get$xDataValue() {
            return get$_$5();
        }

        /**
         * xDataValue is derived from xValue: a write runs restrictSet$ and returns the derived
         * value without storing the argument.
         */
        public Object set$xDataValue(Object value) {
            restrictSet$(VFLG$xDataValue);
            return get$xDataValue();
        }

        public Object get$yDataValue() {
            return get$_$6();
        }

        public Object set$yDataValue(Object value) {
            restrictSet$(VFLG$yDataValue);
            return get$yDataValue();
        }

        public void applyDefaults$(int varNum) {
            super.applyDefaults$(varNum);
        }

        /**
         * Offsets -4 to -1 from VCNT$ are xValue, yValue, _$5 and _$6; the two floats are boxed.
         */
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -4: return Float.valueOf(get$xValue());
                case -3: return Float.valueOf(get$yValue());
                case -2: return get$_$5();
                case -1: return get$_$6();
                default: return super.get$(varNum);
            }
        }

        /**
         * Only xValue and yValue accept generic writes, converted by Util.objectToFloat.
         */
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -4: set$xValue(Util.objectToFloat(value)); return;
                case -3: set$yValue(Util.objectToFloat(value)); return;
                default: super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -4: invalidate$xValue(phase); return;
                case -3: invalidate$yValue(phase); return;
                case -2: invalidate$_$5(phase); return;
                case -1: invalidate$_$6(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -4: return VFLG$xValue = (short) (VFLG$xValue & ~clearBits | setBits);
                case -3: return VFLG$yValue = (short) (VFLG$yValue & ~clearBits | setBits);
                case -2: return VFLG$_$5 = (short) (VFLG$_$5 & ~clearBits | setBits);
                case -1: return VFLG$_$6 = (short) (VFLG$_$6 & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Data() {
            this(false);
            initialize$(true);
        }

        /**
         * xDataValue and yDataValue keep only bit 0x40 and get 0x301.
         */
        public Data(boolean dummy) {
            super(dummy);
            VCNT$();
            VFLG$xDataValue = (short) (VFLG$xDataValue & 0x40 | 0x301);
            VFLG$yDataValue = (short) (VFLG$yDataValue & 0x40 | 0x301);
        }
    }
}
