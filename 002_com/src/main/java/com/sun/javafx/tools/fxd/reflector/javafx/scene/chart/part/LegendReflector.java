/*
 * Describes the Legend class to a reflection-based loader through ten own properties. They cover
 * size, orientation, font, fill and stroke paints, stroke width, background insets, and an items
 * sequence of Legend.LegendItem. One ACCESSOR maps each FXProperty's integer index to the matching
 * typed get$ or set$ call. It boxes float and boolean values on reads and unboxes them on writes.
 * Only Parent and Node are listed as ancestors, and their property and function tables follow
 * Legend's own. Everything is built once during static initialization, in textual order, after
 * Legend.VCNT$ has set up the offsets the property table reads.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.geometry.Insets;
import javafx.scene.chart.part.Legend;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

public class LegendReflector extends FXClassReflector {
    static Class legendClass;
    static Class widthClass;
    static Class heightClass;
    static Class itemsClass;
    static Class verticalClass;
    static Class fontClass;
    static Class textFillClass;
    static Class fillClass;
    static Class strokeClass;
    static Class strokeWidthClass;
    static Class insetsClass;
    static Class parentClass;
    static Class nodeClass;

    public LegendReflector() throws ClassNotFoundException {
        // loadLegendClass is static so it can run inside the super call. SUPPER_CLASSES is already
        // filled because static initialization completes before any constructor runs.
        super(loadLegendClass(), SUPPER_CLASSES, Profile.common);
    }

    private static Class loadLegendClass() throws ClassNotFoundException {
        // The first successful lookup is stored and reused by later calls. A failure leaves
        // legendClass null and passes ClassNotFoundException out of the constructor.
        if (legendClass == null) {
            legendClass = Class.forName("javafx.scene.chart.part.Legend");
        }
        return legendClass;
    }

    // Class.forName for the static initializers, passing a failure on unchanged
    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
    }

    protected FXObject construct() {
        // Returns a new Legend built with its boolean constructor, on which the accessor below can
        // then set values.
        return new Legend(true);
    }

    // initialize the variable offsets used below
    static {
        Legend.VCNT$();
    }

    protected static final LegendReflector.Accessor ACCESSOR = new LegendReflector.Accessor() {
        public Object getValue(FXObject obj, int varIndex) {
            // The cases follow the index constants from 0 to 9. Any other index reaches the
            // default branch and throws a RuntimeException with no message.
            switch (varIndex) {
                case LEGEND_WIDTH:
                {
                    float __value = ((javafx.scene.chart.part.Legend) obj).get$width();
                    // Float and boolean results are boxed into Float and Boolean. Object-typed
                    // properties such as items, font, the paints and backgroundInsets are returned
                    // as stored.
                    return new Float(__value);
                }
                case LEGEND_HEIGHT:
                {
                    float __value = ((javafx.scene.chart.part.Legend) obj).get$height();
                    return new Float(__value);
                }
                case LEGEND_ITEMS:
                    return ((javafx.scene.chart.part.Legend) obj).get$items();
                case LEGEND_VERTICAL:
                {
                    boolean __value = ((javafx.scene.chart.part.Legend) obj).get$vertical();
                    return new Boolean(__value);
                }
                case LEGEND_FONT:
                    return ((javafx.scene.chart.part.Legend) obj).get$font();
                case LEGEND_TEXT_FILL:
                    return ((javafx.scene.chart.part.Legend) obj).get$textFill();
                case LEGEND_FILL:
                    return ((javafx.scene.chart.part.Legend) obj).get$fill();
                case LEGEND_STROKE:
                    return ((javafx.scene.chart.part.Legend) obj).get$stroke();
                case LEGEND_STROKE_WIDTH:
                {
                    float __value = ((javafx.scene.chart.part.Legend) obj).get$strokeWidth();
                    return new Float(__value);
                }
                case LEGEND_BACKGROUND_INSETS:
                    return ((javafx.scene.chart.part.Legend) obj).get$backgroundInsets();
                default:
                    throw new RuntimeException();
            }
        }

        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                case LEGEND_WIDTH:
                    ((javafx.scene.chart.part.Legend) obj).set$width(((Number) value).floatValue());
                    break;
                case LEGEND_HEIGHT:
                    ((javafx.scene.chart.part.Legend) obj).set$height(((Number) value).floatValue());
                    break;
                case LEGEND_ITEMS:
                    // items is replaced through Sequences.set at its VOFF$ offset rather than
                    // through a set$ call. The cast to a sequence of LegendItem is unchecked, so a
                    // wrong element type is not caught here.
                    Sequences.set(obj, javafx.scene.chart.part.Legend.VOFF$items, (Sequence<? extends javafx.scene.chart.part.Legend.LegendItem>) value);
                    break;
                case LEGEND_VERTICAL:
                    ((javafx.scene.chart.part.Legend) obj).set$vertical(((Boolean) value).booleanValue());
                    break;
                case LEGEND_FONT:
                    ((javafx.scene.chart.part.Legend) obj).set$font((Font) value);
                    break;
                case LEGEND_TEXT_FILL:
                    ((javafx.scene.chart.part.Legend) obj).set$textFill((Paint) value);
                    break;
                case LEGEND_FILL:
                    ((javafx.scene.chart.part.Legend) obj).set$fill((Paint) value);
                    break;
                case LEGEND_STROKE:
                    ((javafx.scene.chart.part.Legend) obj).set$stroke((Paint) value);
                    break;
                case LEGEND_STROKE_WIDTH:
                    ((javafx.scene.chart.part.Legend) obj).set$strokeWidth(((Number) value).floatValue());
                    break;
                case LEGEND_BACKGROUND_INSETS:
                    ((javafx.scene.chart.part.Legend) obj).set$backgroundInsets((Insets) value);
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };
    /**
     * These indices link each FXProperty entry to its accessor case. They must stay unique, run
     * without gaps from 0 to 9, and match the order used in DECLARED_PROPERTIES.
     */
    protected static final int LEGEND_WIDTH = 0;
    protected static final int LEGEND_HEIGHT = 1;
    protected static final int LEGEND_ITEMS = 2;
    protected static final int LEGEND_VERTICAL = 3;
    protected static final int LEGEND_FONT = 4;
    protected static final int LEGEND_TEXT_FILL = 5;
    protected static final int LEGEND_FILL = 6;
    protected static final int LEGEND_STROKE = 7;
    protected static final int LEGEND_STROKE_WIDTH = 8;
    protected static final int LEGEND_BACKGROUND_INSETS = 9;
    /**
     * The items type uses the binary name Legend$LegendItem, the form Class.forName needs for a
     * nested class. Its fourth argument is true, the only such entry here, because items is the
     * one Sequence property. textFill, fill and stroke each cache Paint in a separate field, so
     * Paint is looked up once per field.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("width", ((widthClass != null) ? widthClass : (widthClass = findClass("java.lang.Float"))), javafx.scene.chart.part.Legend.VOFF$width, false, Profile.common, 0, ACCESSOR, LEGEND_WIDTH),
        new FXProperty("height", ((heightClass != null) ? heightClass : (heightClass = findClass("java.lang.Float"))), javafx.scene.chart.part.Legend.VOFF$height, false, Profile.common, 0, ACCESSOR, LEGEND_HEIGHT),
        new FXProperty("items", ((itemsClass != null) ? itemsClass : (itemsClass = findClass("javafx.scene.chart.part.Legend$LegendItem"))), javafx.scene.chart.part.Legend.VOFF$items, true, Profile.common, 0, ACCESSOR, LEGEND_ITEMS),
        new FXProperty("vertical", ((verticalClass != null) ? verticalClass : (verticalClass = findClass("java.lang.Boolean"))), javafx.scene.chart.part.Legend.VOFF$vertical, false, Profile.common, 0, ACCESSOR, LEGEND_VERTICAL),
        new FXProperty("font", ((fontClass != null) ? fontClass : (fontClass = findClass("javafx.scene.text.Font"))), javafx.scene.chart.part.Legend.VOFF$font, false, Profile.common, 0, ACCESSOR, LEGEND_FONT),
        new FXProperty("textFill", ((textFillClass != null) ? textFillClass : (textFillClass = findClass("javafx.scene.paint.Paint"))), javafx.scene.chart.part.Legend.VOFF$textFill, false, Profile.common, 0, ACCESSOR, LEGEND_TEXT_FILL),
        new FXProperty("fill", ((fillClass != null) ? fillClass : (fillClass = findClass("javafx.scene.paint.Paint"))), javafx.scene.chart.part.Legend.VOFF$fill, false, Profile.common, 0, ACCESSOR, LEGEND_FILL),
        new FXProperty("stroke", ((strokeClass != null) ? strokeClass : (strokeClass = findClass("javafx.scene.paint.Paint"))), javafx.scene.chart.part.Legend.VOFF$stroke, false, Profile.common, 0, ACCESSOR, LEGEND_STROKE),
        new FXProperty("strokeWidth", ((strokeWidthClass != null) ? strokeWidthClass : (strokeWidthClass = findClass("java.lang.Float"))), javafx.scene.chart.part.Legend.VOFF$strokeWidth, false, Profile.common, 0, ACCESSOR, LEGEND_STROKE_WIDTH),
        new FXProperty("backgroundInsets", ((insetsClass != null) ? insetsClass : (insetsClass = findClass("javafx.geometry.Insets"))), javafx.scene.chart.part.Legend.VOFF$backgroundInsets, false, Profile.common, 0, ACCESSOR, LEGEND_BACKGROUND_INSETS)
    };
    /**
     * Only Legend, Parent and Node tables appear, in the same nearest-first order as
     * SUPPER_CLASSES.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        ParentReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES
    };

    /**
     * Legend declares no functions, so ALL_FUNCTIONS holds only the ancestors' entries after this
     * empty array.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        ParentReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS
    };
    /**
     * Parent is listed first as the nearest ancestor, then Node. Each lookup goes through
     * findClass, so a missing class fails class initialization.
     */
    protected static final Class[] SUPPER_CLASSES = {
        ((parentClass != null) ? parentClass : (parentClass = findClass("javafx.scene.Parent"))),
        ((nodeClass != null) ? nodeClass : (nodeClass = findClass("javafx.scene.Node")))
    };
    /**
     * Returns the shared static array, not a copy, so a change made through it is seen by every
     * instance.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * T is inferred as RuntimeException at the findClass call, so the checked
     * ClassNotFoundException is rethrown unchanged without being declared. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
