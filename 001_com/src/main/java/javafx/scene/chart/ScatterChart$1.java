/*
 * Defines the bound for-loop that turns a ScatterChart's series into legend items: a
 * BoundForOverNullableSingleton from ScatterChart.Series to Legend.LegendItem, tied to one chart.
 * Inside makeForPart$ it declares the per-iteration part type, a final FXObject. The part's
 * numbered variable slots hold the series index, the series itself, nine intermediate values and
 * the resulting legend item, with one dependency number for the series' name. The constructor
 * fixes the chart before any part is asked for.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;

import javafx.scene.Node;
import javafx.scene.chart.part.Legend;
import javafx.scene.paint.Paint;

/**
 * Bound for-loop producing one legend item per series.
 */
class ScatterChart$1 extends BoundForOverNullableSingleton<Legend.LegendItem, ScatterChart.Series> {
    /**
     * The enclosing chart. It is set once in the constructor and is final, so it cannot be rebound
     * afterwards.
     */
    final ScatterChart this$0;

    /**
     * Owner, id, location count and run-first flag go to the superclass unchanged. The chart is
     * stored only after super returns, because Java allows no statement before the super call.
     */
    ScatterChart$1(ScatterChart chart, FXObject owner, int id, int locationCount, boolean run1st) {
        super(owner, id, locationCount, run1st);
        this$0 = chart;
    }

    /**
     * Receives the position of the element the part is for. The part type below is declared inside
     * this method, so it can refer to the enclosing chart.
     */
    public BoundFor.FXForPart<ScatterChart.Series> makeForPart$(int index) {
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$804 extends FXBase implements FXObject, BoundFor.FXForPart {
            private static int VCNT$;
            /**
             * Slot numbers start at 0 and follow declaration order up to VOFF$$result$series = 11,
             * twelve slots in all. These fixed constants are the varNum values that the generic
             * get$, set$, invalidate$ and varChangeBits$ of this part take.
             */
            public static final int VOFF$$indexof$series = 0;
            public static final int VOFF$ForPart$804$series = 1;
            public static final int VOFF$_$6d = 2;
            public static final int VOFF$_$7d = 3;
            public static final int VOFF$_$8d = 4;
            public static final int VOFF$_$9d = 5;
            public static final int VOFF$_$ad = 6;
            public static final int VOFF$_$bd = 7;
            public static final int VOFF$_$cd = 8;
            public static final int VOFF$_$dd = 9;
            public static final int VOFF$_$ed = 10;
            public static final int VOFF$$result$series = 11;
            public short VFLG$$indexof$series = 33;
            public short VFLG$ForPart$804$series = 33;
            private short VFLG$_$6d = 781;
            private short VFLG$_$7d = 781;
            private short VFLG$_$8d = 781;
            private short VFLG$_$9d = 781;
            private short VFLG$_$ad = 781;
            private short VFLG$_$bd = 781;
            private short VFLG$_$cd = 781;
            private short VFLG$_$dd = 781;
            private short VFLG$_$ed = 781;
            public short VFLG$$result$series = 801;
            /**
             * Position of the current series within the sequence the loop walks, kept in slot 0.
             */
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$indexof$series")
            public int $$indexof$series;
            /**
             * The loop's induction variable: the series this part turns into one legend item, kept
             * in slot 1.
             */
            @ScriptPrivate
            @SourceName("series")
            public ScatterChart.Series $ForPart$804$series;
            @ScriptPrivate
            @SourceName("_$6d")
            private String $_$6d = "";
            @ScriptPrivate
            @SourceName("_$7d")
            private ScatterChart.Series $_$7d;
            @ScriptPrivate
            @SourceName("_$8d")
            private int $_$8d;
            @ScriptPrivate
            @SourceName("_$9d")
            private ScatterChart.Data $_$9d;
            @ScriptPrivate
            @SourceName("_$ad")
            private int $_$ad;
            @ScriptPrivate
            @SourceName("_$bd")
            private ScatterChart.Series $_$bd;
            @ScriptPrivate
            @SourceName("_$cd")
            private int $_$cd;
            @ScriptPrivate
            @SourceName("_$dd")
            private Paint $_$dd;
            @ScriptPrivate
            @SourceName("_$ed")
            private Node $_$ed;
            @Def
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$result$series")
            public Legend.LegendItem $$result$series;
            private static int DCNT$;
            /**
             * The part's single dependency number, 0. A notification carrying it arrives at
             * update$ as depNum.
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

            public ScatterChart.Series get$ForPart$804$series() {
                return null;
            }

            public ScatterChart.Series set$ForPart$804$series(ScatterChart.Series series) {
                return null;
            }

            public void invalidate$ForPart$804$series(int phase) {}

            public void onReplace$ForPart$804$series(ScatterChart.Series oldValue, ScatterChart.Series newValue) {}

            private String get$_$6d() {
                return null;
            }

            private void invalidate$_$6d(int phase) {}

            private ScatterChart.Series get$_$7d() {
                return null;
            }

            private void invalidate$_$7d(int phase) {}

            private int get$_$8d() {
                return 0;
            }

            private void invalidate$_$8d(int phase) {}

            private ScatterChart.Data get$_$9d() {
                return null;
            }

            private void invalidate$_$9d(int phase) {}

            private int get$_$ad() {
                return 0;
            }

            private void invalidate$_$ad(int phase) {}

            private ScatterChart.Series get$_$bd() {
                return null;
            }

            private void invalidate$_$bd(int phase) {}

            private int get$_$cd() {
                return 0;
            }

            private void invalidate$_$cd(int phase) {}

            private Paint get$_$dd() {
                return null;
            }

            private void invalidate$_$dd(int phase) {}

            private Node get$_$ed() {
                return null;
            }

            private void invalidate$_$ed(int phase) {}

            public Legend.LegendItem get$$result$series() {
                return null;
            }

            public Legend.LegendItem set$$result$series(Legend.LegendItem item) {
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
             * The no-argument form initializes at once. The boolean form only runs the superclass
             * constructor and leaves initialize$ to the caller.
             */
            public ForPart$804() {
                this(false);
                initialize$(false);
            }

            public ForPart$804(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public ForPart$804 doit$$803() {
                return null;
            }

            public void setInductionVar$(ScatterChart.Series series) {}

            public int getIndex$() {
                return 0;
            }

            public void adjustIndex$(int delta) {}

            public void setInductionVar$(Object value) {}
        }
        return null;
    }
}
