/*
 * Describes the CategoryAxis class to a reflection-based loader. It lists four own properties with
 * their types and variable offsets, an empty function table, and the ancestors Axis, Parent and
 * Node, whose property and function tables follow its own. One anonymous ACCESSOR reads and writes
 * each property by the integer index stored in its FXProperty entry. It boxes primitive values
 * when reading and unboxes them when writing. All tables are static and built once, in textual
 * order, during class initialization, so the offset setup in the static block runs before the
 * property table reads the VOFF$ fields.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.part.CategoryAxis;

public class CategoryAxisReflector extends FXClassReflector {
    static Class categoryAxisClass;
    static Class startMarginClass;
    static Class endMarginClass;
    static Class gapStartAndEndClass;
    static Class categoriesClass;
    static Class axisClass;
    static Class parentClass;
    static Class nodeClass;

    public CategoryAxisReflector() throws ClassNotFoundException {
        // loadCategoryAxisClass is static so it can run inside the super call. SUPPER_CLASSES is
        // already filled because static initialization completes before any constructor runs.
        super(loadCategoryAxisClass(), SUPPER_CLASSES, Profile.common);
    }

    private static Class loadCategoryAxisClass() throws ClassNotFoundException {
        // The first successful call stores the class and later calls reuse it without another
        // lookup. A failed lookup leaves the field null and passes ClassNotFoundException out of
        // the constructor.
        if (categoryAxisClass == null) {
            categoryAxisClass = Class.forName("javafx.scene.chart.part.CategoryAxis");
        }
        return categoryAxisClass;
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
        // Returns a new CategoryAxis built with its boolean constructor, on which the accessor
        // below can then set values.
        return new CategoryAxis(true);
    }

    // initialize the variable offsets used below
    static {
        CategoryAxis.VCNT$();
    }

    protected static final CategoryAxisReflector.Accessor ACCESSOR = new CategoryAxisReflector.Accessor() {
        public Object getValue(FXObject obj, int varIndex) {
            // An index outside 0 to 3 reaches the default branch and throws a RuntimeException
            // with no message.
            switch (varIndex) {
                case CATEGORYAXIS_START_MARGIN:
                {
                    float __value = ((javafx.scene.chart.part.CategoryAxis) obj).get$startMargin();
                    // Float and boolean results are boxed so every property comes back as an
                    // Object; categories is returned as its Sequence unchanged.
                    return new Float(__value);
                }
                case CATEGORYAXIS_END_MARGIN:
                {
                    float __value = ((javafx.scene.chart.part.CategoryAxis) obj).get$endMargin();
                    return new Float(__value);
                }
                case CATEGORYAXIS_GAP_START_AND_END:
                {
                    boolean __value = ((javafx.scene.chart.part.CategoryAxis) obj).get$gapStartAndEnd();
                    return new Boolean(__value);
                }
                case CATEGORYAXIS_CATEGORIES:
                    return ((javafx.scene.chart.part.CategoryAxis) obj).get$categories();
                default:
                    throw new RuntimeException();
            }
        }

        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                // Any Number is accepted and narrowed with floatValue, so a Double 0.25 is stored
                // as 0.25f. A null value fails on unboxing with NullPointerException.
                case CATEGORYAXIS_START_MARGIN:
                    ((javafx.scene.chart.part.CategoryAxis) obj).set$startMargin(((Number) value).floatValue());
                    break;
                case CATEGORYAXIS_END_MARGIN:
                    ((javafx.scene.chart.part.CategoryAxis) obj).set$endMargin(((Number) value).floatValue());
                    break;
                // The value must be a Boolean itself; any other type ends in ClassCastException.
                case CATEGORYAXIS_GAP_START_AND_END:
                    ((javafx.scene.chart.part.CategoryAxis) obj).set$gapStartAndEnd(((Boolean) value).booleanValue());
                    break;
                case CATEGORYAXIS_CATEGORIES:
                    // categories is replaced through Sequences.set at its VOFF$ offset rather than
                    // through a set$ call.
                    Sequences.set(obj, javafx.scene.chart.part.CategoryAxis.VOFF$categories, (Sequence<? extends String>) value);
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };
    /**
     * Each FXProperty carries one of these indices and the accessor switches on it. As
     * compile-time constants they can appear in the switches above their declaration, and each
     * must stay unique and match its entry below.
     */
    protected static final int CATEGORYAXIS_START_MARGIN = 0;
    protected static final int CATEGORYAXIS_END_MARGIN = 1;
    protected static final int CATEGORYAXIS_GAP_START_AND_END = 2;
    protected static final int CATEGORYAXIS_CATEGORIES = 3;
    /**
     * Each ternary fills its cache field, which is still null here. The fourth argument is true
     * only for categories, the one property handled as a Sequence, whose type is given as the
     * element class String. ACCESSOR is declared above, so it is already set when these entries
     * are built.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("startMargin", ((startMarginClass != null) ? startMarginClass : (startMarginClass = findClass("java.lang.Float"))), javafx.scene.chart.part.CategoryAxis.VOFF$startMargin, false, Profile.common, 0, ACCESSOR, CATEGORYAXIS_START_MARGIN),
        new FXProperty("endMargin", ((endMarginClass != null) ? endMarginClass : (endMarginClass = findClass("java.lang.Float"))), javafx.scene.chart.part.CategoryAxis.VOFF$endMargin, false, Profile.common, 0, ACCESSOR, CATEGORYAXIS_END_MARGIN),
        new FXProperty("gapStartAndEnd", ((gapStartAndEndClass != null) ? gapStartAndEndClass : (gapStartAndEndClass = findClass("java.lang.Boolean"))), javafx.scene.chart.part.CategoryAxis.VOFF$gapStartAndEnd, false, Profile.common, 0, ACCESSOR, CATEGORYAXIS_GAP_START_AND_END),
        new FXProperty("categories", ((categoriesClass != null) ? categoriesClass : (categoriesClass = findClass("java.lang.String"))), javafx.scene.chart.part.CategoryAxis.VOFF$categories, true, Profile.common, 0, ACCESSOR, CATEGORYAXIS_CATEGORIES)
    };
    /**
     * Own properties come first, then the ancestors' tables in the same nearest-first order as
     * SUPPER_CLASSES.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        AxisReflector.DECLARED_PROPERTIES,
        ParentReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES
    };

    /**
     * CategoryAxis declares no functions, so ALL_FUNCTIONS holds only the ancestors' entries after
     * this empty array.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        AxisReflector.DECLARED_FUNCTIONS,
        ParentReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS
    };
    protected static final Class[] SUPPER_CLASSES = {
        ((axisClass != null) ? axisClass : (axisClass = findClass("javafx.scene.chart.part.Axis"))),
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
     * The unchecked cast lets a checked exception leave a method that declares none. At the
     * findClass call, T is inferred as RuntimeException, so the compiler accepts it. The
     * RuntimeException return type lets callers write throw, but the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
