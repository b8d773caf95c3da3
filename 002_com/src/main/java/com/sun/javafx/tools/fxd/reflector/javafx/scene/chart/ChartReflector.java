/*
 * Describes the Chart class to the FXD loader. It exposes sixteen Chart properties, covering size,
 * title, insets, background, legend and hover styling, through one shared Accessor addressed by
 * integer ids 0 to 15. The static initializer first forces Chart to initialize, then builds the
 * Accessor, the FXProperty table that points each name at its VOFF$ offset and id, and the chained
 * property and function tables that append Parent's and Node's entries. Subclass reflectors such
 * as BubbleChartReflector read DECLARED_PROPERTIES and DECLARED_FUNCTIONS from here to build their
 * own chains.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.geometry.Insets;
import javafx.scene.chart.Chart;
import javafx.scene.chart.part.Side;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

public class ChartReflector extends FXClassReflector {
    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    /**
     * Each of these fields caches a Class after its first Class.forName lookup. Several of them
     * resolve to the same class: six hold Float, four hold Paint and two hold Side.
     */
    static Class chartClass;
    static Class widthClass;
    static Class heightClass;
    static Class titleClass;
    static Class titleFontClass;
    static Class titleFillClass;
    static Class insetsClass;
    static Class titleGapClass;
    static Class titleSideClass;
    static Class chartBackgroundFillClass;
    static Class chartBackgroundStrokeClass;
    static Class chartBackgroundStrokeWidthClass;
    static Class legendVisibleClass;
    static Class legendSideClass;
    static Class legendGapClass;
    static Class hoverStrokeClass;
    static Class hoverStrokeWidthClass;
    static Class parentClass;
    static Class nodeClass;
    
    public ChartReflector() throws ClassNotFoundException {
        // By the time a constructor runs, the static initializer has filled SUPPER_CLASSES with
        // Parent and Node; chartClass is loaded here only if it is still null.
        super((ChartReflector.chartClass == null) ? (ChartReflector.chartClass = Class.forName("javafx.scene.chart.Chart")) : ChartReflector.chartClass, ChartReflector.SUPPER_CLASSES, Profile.common);
    }
    
    public FXClassReflector.FXProperty[][] getProperties() {
        // Returns the shared static array itself, with Chart's row first and then Parent's and
        // Node's; changing its contents changes it for every instance.
        return ChartReflector.ALL_PROPERTIES;
    }
    
    public FXClassReflector.FXFunction[][] getFunctions() {
        // Has the same three-row layout as the properties, and Chart's own row is empty.
        return ChartReflector.ALL_FUNCTIONS;
    }
    
    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            // Invoking a static method forces Chart to initialize before any Chart.VOFF$ constant
            // is read below.
            Chart.VCNT$();
            ACCESSOR = new FXClassReflector.Accessor() {
                // The id is the last argument of the matching FXProperty built below; for example,
                // id 7 returns the titleSide value as it is stored.
                public Object getValue(final FXObject obj, final int id) {
                    switch (id) {
                        case 0: {
                            // Float properties are returned boxed, so a width of 400 comes back as
                            // Float 400.0.
                            return new Float(((Chart)obj).get$width());
                        }
                        case 1: {
                            return new Float(((Chart)obj).get$height());
                        }
                        case 2: {
                            return ((Chart)obj).get$title();
                        }
                        case 3: {
                            return ((Chart)obj).get$titleFont();
                        }
                        case 4: {
                            return ((Chart)obj).get$titleFill();
                        }
                        case 5: {
                            return ((Chart)obj).get$insets();
                        }
                        case 6: {
                            return new Float(((Chart)obj).get$titleGap());
                        }
                        case 7: {
                            return ((Chart)obj).get$titleSide();
                        }
                        case 8: {
                            return ((Chart)obj).get$chartBackgroundFill();
                        }
                        case 9: {
                            return ((Chart)obj).get$chartBackgroundStroke();
                        }
                        case 10: {
                            return new Float(((Chart)obj).get$chartBackgroundStrokeWidth());
                        }
                        case 11: {
                            // The boolean legendVisible is the only property returned boxed as
                            // Boolean.
                            return new Boolean(((Chart)obj).get$legendVisible());
                        }
                        case 12: {
                            return ((Chart)obj).get$legendSide();
                        }
                        case 13: {
                            return new Float(((Chart)obj).get$legendGap());
                        }
                        case 14: {
                            return ((Chart)obj).get$hoverStroke();
                        }
                        case 15: {
                            return new Float(((Chart)obj).get$hoverStrokeWidth());
                        }
                        // Any id outside 0 to 15 throws a RuntimeException with no message.
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }
                
                // Each id casts the value to the setter's parameter type. A value of the wrong
                // type throws ClassCastException before the Chart is touched.
                public void setValue(final FXObject obj, final Object value, final int id) {
                    switch (id) {
                        // Float properties accept any Number and narrow it with floatValue, so a
                        // Double 300.5 becomes 300.5f and an Integer 3 becomes 3.0f; a null value
                        // throws NullPointerException.
                        case 0: {
                            ((Chart)obj).set$width(((Number)value).floatValue());
                            break;
                        }
                        case 1: {
                            ((Chart)obj).set$height(((Number)value).floatValue());
                            break;
                        }
                        // A reference cast lets null through unchanged, so for the String, Font,
                        // Paint, Insets and Side ids, null reaches the setter itself.
                        case 2: {
                            ((Chart)obj).set$title((String)value);
                            break;
                        }
                        case 3: {
                            ((Chart)obj).set$titleFont((Font)value);
                            break;
                        }
                        case 4: {
                            ((Chart)obj).set$titleFill((Paint)value);
                            break;
                        }
                        case 5: {
                            ((Chart)obj).set$insets((Insets)value);
                            break;
                        }
                        case 6: {
                            ((Chart)obj).set$titleGap(((Number)value).floatValue());
                            break;
                        }
                        case 7: {
                            ((Chart)obj).set$titleSide((Side)value);
                            break;
                        }
                        case 8: {
                            ((Chart)obj).set$chartBackgroundFill((Paint)value);
                            break;
                        }
                        case 9: {
                            ((Chart)obj).set$chartBackgroundStroke((Paint)value);
                            break;
                        }
                        case 10: {
                            ((Chart)obj).set$chartBackgroundStrokeWidth(((Number)value).floatValue());
                            break;
                        }
                        // The cast result is unboxed for the boolean setter, so a null value
                        // throws NullPointerException here.
                        case 11: {
                            ((Chart)obj).set$legendVisible((Boolean)value);
                            break;
                        }
                        case 12: {
                            ((Chart)obj).set$legendSide((Side)value);
                            break;
                        }
                        case 13: {
                            ((Chart)obj).set$legendGap(((Number)value).floatValue());
                            break;
                        }
                        case 14: {
                            ((Chart)obj).set$hoverStroke((Paint)value);
                            break;
                        }
                        case 15: {
                            ((Chart)obj).set$hoverStrokeWidth(((Number)value).floatValue());
                            break;
                        }
                        // An unknown id throws before any property is written.
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }
            };
            // The ids 0 to 15 given here must stay aligned with the Accessor's switch cases. Every
            // entry passes false as its fourth argument and Profile.common as its profile, and
            // every entry shares ChartReflector.ACCESSOR, which is why that field is assigned
            // first.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] { new FXClassReflector.FXProperty("width", (widthClass == null) ? (widthClass = Class.forName("java.lang.Float")) : widthClass, Chart.VOFF$width, false, Profile.common, 0, ChartReflector.ACCESSOR, 0), new FXClassReflector.FXProperty("height", (heightClass == null) ? (heightClass = Class.forName("java.lang.Float")) : heightClass, Chart.VOFF$height, false, Profile.common, 0, ChartReflector.ACCESSOR, 1), new FXClassReflector.FXProperty("title", (titleClass == null) ? (titleClass = Class.forName("java.lang.String")) : titleClass, Chart.VOFF$title, false, Profile.common, 0, ChartReflector.ACCESSOR, 2), new FXClassReflector.FXProperty("titleFont", (titleFontClass == null) ? (titleFontClass = Class.forName("javafx.scene.text.Font")) : titleFontClass, Chart.VOFF$titleFont, false, Profile.common, 0, ChartReflector.ACCESSOR, 3), new FXClassReflector.FXProperty("titleFill", (titleFillClass == null) ? (titleFillClass = Class.forName("javafx.scene.paint.Paint")) : titleFillClass, Chart.VOFF$titleFill, false, Profile.common, 0, ChartReflector.ACCESSOR, 4), new FXClassReflector.FXProperty("insets", (insetsClass == null) ? (insetsClass = Class.forName("javafx.geometry.Insets")) : insetsClass, Chart.VOFF$insets, false, Profile.common, 0, ChartReflector.ACCESSOR, 5), new FXClassReflector.FXProperty("titleGap", (titleGapClass == null) ? (titleGapClass = Class.forName("java.lang.Float")) : titleGapClass, Chart.VOFF$titleGap, false, Profile.common, 0, ChartReflector.ACCESSOR, 6), new FXClassReflector.FXProperty("titleSide", (titleSideClass == null) ? (titleSideClass = Class.forName("javafx.scene.chart.part.Side")) : titleSideClass, Chart.VOFF$titleSide, false, Profile.common, 0, ChartReflector.ACCESSOR, 7), new FXClassReflector.FXProperty("chartBackgroundFill", (chartBackgroundFillClass == null) ? (chartBackgroundFillClass = Class.forName("javafx.scene.paint.Paint")) : chartBackgroundFillClass, Chart.VOFF$chartBackgroundFill, false, Profile.common, 0, ChartReflector.ACCESSOR, 8), new FXClassReflector.FXProperty("chartBackgroundStroke", (chartBackgroundStrokeClass == null) ? (chartBackgroundStrokeClass = Class.forName("javafx.scene.paint.Paint")) : chartBackgroundStrokeClass, Chart.VOFF$chartBackgroundStroke, false, Profile.common, 0, ChartReflector.ACCESSOR, 9), new FXClassReflector.FXProperty("chartBackgroundStrokeWidth", (chartBackgroundStrokeWidthClass == null) ? (chartBackgroundStrokeWidthClass = Class.forName("java.lang.Float")) : chartBackgroundStrokeWidthClass, Chart.VOFF$chartBackgroundStrokeWidth, false, Profile.common, 0, ChartReflector.ACCESSOR, 10), new FXClassReflector.FXProperty("legendVisible", (legendVisibleClass == null) ? (legendVisibleClass = Class.forName("java.lang.Boolean")) : legendVisibleClass, Chart.VOFF$legendVisible, false, Profile.common, 0, ChartReflector.ACCESSOR, 11), new FXClassReflector.FXProperty("legendSide", (legendSideClass == null) ? (legendSideClass = Class.forName("javafx.scene.chart.part.Side")) : legendSideClass, Chart.VOFF$legendSide, false, Profile.common, 0, ChartReflector.ACCESSOR, 12), new FXClassReflector.FXProperty("legendGap", (legendGapClass == null) ? (legendGapClass = Class.forName("java.lang.Float")) : legendGapClass, Chart.VOFF$legendGap, false, Profile.common, 0, ChartReflector.ACCESSOR, 13), new FXClassReflector.FXProperty("hoverStroke", (hoverStrokeClass == null) ? (hoverStrokeClass = Class.forName("javafx.scene.paint.Paint")) : hoverStrokeClass, Chart.VOFF$hoverStroke, false, Profile.common, 0, ChartReflector.ACCESSOR, 14), new FXClassReflector.FXProperty("hoverStrokeWidth", (hoverStrokeWidthClass == null) ? (hoverStrokeWidthClass = Class.forName("java.lang.Float")) : hoverStrokeWidthClass, Chart.VOFF$hoverStrokeWidth, false, Profile.common, 0, ChartReflector.ACCESSOR, 15) };
            // Reading ParentReflector and NodeReflector fields initializes those classes first;
            // the row order matches SUPPER_CLASSES with Chart prepended.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][] { ChartReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES };
            // Chart declares no functions of its own, so its row is an empty array rather than
            // null.
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[0];
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] { ChartReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS };
            // Lists only the ancestors, nearest first; Chart itself is passed separately by the
            // constructor.
            SUPPER_CLASSES = new Class[] { (parentClass == null) ? (parentClass = Class.forName("javafx.scene.Parent")) : parentClass, (nodeClass == null) ? (nodeClass = Class.forName("javafx.scene.Node")) : nodeClass };
        } catch (Throwable thrown) {
            // A Throwable escaping a static initializer reaches the caller as
            // ExceptionInInitializerError unless it is already an Error. After that,
            // ChartReflector and every reflector that reads its fields fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }
}
