/*
 * Describes the size, fill and hoverFill variables of PlotSymbol to a reflective loader, giving
 * each a name, type, offset and profile, and reads or writes them through one shared Accessor
 * keyed by index. The property and function tables list this class's own entries first, then those
 * of CustomNode, Parent and Node, the same order as the superclass array handed to the base
 * constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.CustomNodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.part.PlotSymbol;
import javafx.scene.paint.Paint;

public class PlotSymbolReflector extends FXClassReflector {
    // Dependent classes
    static Class plotSymbolClass;
    /**
     * Each cache starts null and is set by the ternary in the initializer that names it, so fill
     * and hoverFill load the same class separately.
     */
    static Class sizeClass;
    static Class fillClass;
    static Class hoverFillClass;
    static Class customNodeClass;
    static Class parentClass;
    static Class nodeClass;

    static {
        // Runs before the property table below reads the PlotSymbol offsets, because static
        // initializers execute in textual order.
        PlotSymbol.VCNT$();
    }

    protected final static Accessor ACCESSOR = new Accessor() {
        @Override
        public Object getValue(FXObject owner, int varNum) {
            // varNum is the last FXProperty argument below, so 0 is size, 1 fill and 2 hoverFill;
            // any other index throws a RuntimeException with no message.
            switch (varNum) {
                case 0: {
                    float val = ((PlotSymbol) owner).get$size();

                    return new Float(val);
                }
                case 1: {
                    Object val = ((PlotSymbol) owner).get$fill();

                    return val;
                }
                case 2: {
                    Object val = ((PlotSymbol) owner).get$hoverFill();

                    return val;
                }
                default: throw new RuntimeException();
            }
        }
        @Override
        public void setValue(FXObject owner, Object value, int varNum) {
            switch (varNum) {
                case 0:
                    ((PlotSymbol) owner).set$size(((Number) value).floatValue());
                    break;
                case 1:
                    ((PlotSymbol) owner).set$fill((Paint) value);
                    break;
                case 2:
                    ((PlotSymbol) owner).set$hoverFill((Paint) value);
                    break;
                default: throw new RuntimeException();
            }
        }
    };
    public final static FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("size", (sizeClass != null) ? sizeClass : (sizeClass = loadClass("java.lang.Float")), PlotSymbol.VOFF$size, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("fill", (fillClass != null) ? fillClass : (fillClass = loadClass("javafx.scene.paint.Paint")), PlotSymbol.VOFF$fill, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("hoverFill", (hoverFillClass != null) ? hoverFillClass : (hoverFillClass = loadClass("javafx.scene.paint.Paint")), PlotSymbol.VOFF$hoverFill, false, Profile.common, 0, ACCESSOR, 2)
    };
    /**
     * Own properties come first, then each superclass reflector's table; naming those reflectors
     * runs their static initializers.
     */
    protected final static FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, CustomNodeReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES
    };

    public PlotSymbolReflector() throws ClassNotFoundException {
        // Class.forName is called directly because the constructor declares
        // ClassNotFoundException, and the result is cached for later instances.
        super((plotSymbolClass != null) ? plotSymbolClass : (plotSymbolClass = Class.forName("javafx.scene.chart.part.PlotSymbol")), SUPPER_CLASSES, Profile.common);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public final static FXFunction[] DECLARED_FUNCTIONS = {
    };

    /**
     * DECLARED_FUNCTIONS is empty, so only the superclass reflectors add functions.
     */
    protected final static FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS, CustomNodeReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS
    };

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    protected final static Class[] SUPPER_CLASSES = {
        (customNodeClass != null) ? customNodeClass : (customNodeClass = loadClass("javafx.scene.CustomNode")),
        (parentClass != null) ? parentClass : (parentClass = loadClass("javafx.scene.Parent")),
        (nodeClass != null) ? nodeClass : (nodeClass = loadClass("javafx.scene.Node"))
    };

    // Loads a class for the static initializers, passing any failure on unchecked
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, so a checked exception such as
     * ClassNotFoundException passes through unchanged without being declared; the return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
