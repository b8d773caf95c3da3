/*
 * Supplies an AreaChart with a bound-for helper over a nullable singleton, taking AreaChart.Series
 * elements to Legend.LegendItem results. The constructor passes the container, the two variable
 * numbers and the index flag unchanged to BoundForOverNullableSingleton, then keeps the owning
 * chart. makeForPart$ declares a per-element part type, ForPart$1. ForPart$1 lays out its index,
 * its series, four locals and its result at fixed variable offsets 0 to 6.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;

import javafx.scene.chart.part.Legend;
import javafx.scene.paint.Paint;

/**
 * Holds the owning chart in this$0. The type arguments make Legend.LegendItem the result type and
 * AreaChart.Series the element type of the loop.
 */
class AreaChart$1 extends BoundForOverNullableSingleton<Legend.LegendItem,AreaChart.Series> {
    final AreaChart this$0;
    
    /**
     * All four loop arguments reach the superclass before the chart is stored, so this$0 is still
     * null while the superclass constructor runs.
     */
    AreaChart$1(final AreaChart chart, final FXObject container, final int forVarNum, final int inductionSeqVarNum, final boolean dependsOnIndex) {
        super(container, forVarNum, inductionSeqVarNum, dependsOnIndex);
        this.this$0 = chart;
    }
    
    public BoundFor.FXForPart<AreaChart.Series> makeForPart$(final int index) {
        // Legend item built for each series
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$1 extends FXBase implements FXObject, BoundFor.FXForPart {
            private static int VCNT$;
            /**
             * The offsets are constants 0 to 6, one per variable in declaration order: the index,
             * the series, the locals _$b to _$e, then the result. They are not computed from a
             * superclass count.
             */
            public static final int VOFF$$indexof$series = 0;
            public static final int VOFF$ForPart$1$series = 1;
            public static final int VOFF$_$b = 2;
            public static final int VOFF$_$c = 3;
            public static final int VOFF$_$d = 4;
            public static final int VOFF$_$e = 5;
            public static final int VOFF$$result$series = 6;
            /**
             * The index and series start with flags 33 and the result with 801. The four private
             * locals start with 781, the same value AreaChart gives its derived variables.
             */
            public short VFLG$$indexof$series = 33;
            public short VFLG$ForPart$1$series = 33;
            private short VFLG$_$b = 781;
            private short VFLG$_$c = 781;
            private short VFLG$_$d = 781;
            private short VFLG$_$e = 781;
            public short VFLG$$result$series = 801;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$indexof$series")
            public int $$indexof$series;
            @ScriptPrivate
            @SourceName("series")
            public AreaChart.Series $ForPart$1$series;
            @ScriptPrivate
            @SourceName("_$b")
            private String $_$b = "";
            @ScriptPrivate
            @SourceName("_$c")
            private AreaChart.Series $_$c;
            @ScriptPrivate
            @SourceName("_$d")
            private int $_$d;
            @ScriptPrivate
            @SourceName("_$e")
            private Paint $_$e;
            @Def
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$result$series")
            public Legend.LegendItem $$result$series;
            private static int DCNT$;
            /**
             * The single dependency number this part declares, fixed at 0.
             */
            public static final int DEP$series$_$name = 0;
            
            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public int get$$indexof$series() {
                return 0;
            }

            public int set$$indexof$series(int value) {
                return 0;
            }

            public void invalidate$$indexof$series(int phase) {}

            public AreaChart.Series get$ForPart$1$series() {
                return null;
            }

            public AreaChart.Series set$ForPart$1$series(AreaChart.Series value) {
                return null;
            }

            public void invalidate$ForPart$1$series(int phase) {}

            public void onReplace$ForPart$1$series(AreaChart.Series oldValue, AreaChart.Series newValue) {}

            private String get$_$b() {
                return null;
            }

            private void invalidate$_$b(int phase) {}

            private AreaChart.Series get$_$c() {
                return null;
            }

            private void invalidate$_$c(int phase) {}

            private int get$_$d() {
                return 0;
            }

            private void invalidate$_$d(int phase) {}

            private Paint get$_$e() {
                return null;
            }

            private void invalidate$_$e(int phase) {}

            public Legend.LegendItem get$$result$series() {
                return null;
            }

            public Legend.LegendItem set$$result$series(Legend.LegendItem value) {
                return null;
            }

            public void invalidate$$result$series(int phase) {}

            public void applyDefaults$(int varNum) {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            /**
             * Construction and initialization are two steps: the boolean constructor, then
             * initialize$(false). Code that uses the boolean form directly must call initialize$
             * itself, as AreaChart does for its object literals.
             */
            public ForPart$1() {
                this(false);
                initialize$(false);
            }

            public ForPart$1(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public ForPart$1 doit$$0() {
                return null;
            }

            /**
             * Two setInductionVar$ overloads exist: one typed to AreaChart.Series, and one taking
             * Object for the raw BoundFor.FXForPart interface that ForPart$1 implements.
             */
            public void setInductionVar$(AreaChart.Series series) {}

            public int getIndex$() {
                return 0;
            }

            public void adjustIndex$(int delta) {}

            public void setInductionVar$(Object value) {}
        }
        return null;
    }
}
