/*
 * Describes Stack to the reflection loader. Three declared properties, padding as Insets and
 * nodeHPos and nodeVPos as positions, are read and written by one shared Accessor keyed on the
 * index in each FXProperty. The property and function tables chain Stack's row with the rows of
 * ContainerReflector, ParentReflector and NodeReflector, matching the superclass list given to
 * FXClassReflector. Class lookups use Class.forName and are cached in static fields, and a failure
 * during static setup is rethrown unchanged.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.layout.Stack;

public class StackReflector extends FXClassReflector {

    // Class lookups are cached lazily in these fields.
    /** Stack * */
    static Class stackClass;
    /** javafx.geometry.Insets * */
    static Class paddingType;
    /** javafx.geometry.HPos * */
    static Class nodeHPosType;
    /** javafx.geometry.VPos * */
    static Class nodeVPosType;
    /** javafx.scene.layout.Container * */
    static Class containerClass;
    /** javafx.scene.Parent * */
    static Class parentClass;
    /** javafx.scene.Node * */
    static Class nodeClass;

    /**
     * One accessor serves all three properties. Its case numbers must match the last argument of
     * each FXProperty in DECLARED_PROPERTIES.
     */
    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;

    static {
        try {
            // VCNT$ is called before the Stack.VOFF$ fields are read in the property table.
            Stack.VCNT$();
            ACCESSOR = new Accessor() {

                // All three properties are objects, so values are returned without boxing. For
                // example, index 1 returns whatever get$nodeHPos holds, and any index other than
                // 0, 1 or 2 throws RuntimeException.
                public Object getValue(FXObject object, int index) {
                    switch (index) {
                        case 0: {
                            return (((Stack) object).get$padding());
                        }
                        case 1: {
                            return (((Stack) object).get$nodeHPos());
                        }
                        case 2: {
                            return (((Stack) object).get$nodeVPos());
                        }
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }

                // Each case casts value to the property's class. A null value passes the cast and
                // reaches the setter, while a value of another type, such as a VPos given for
                // index 1, throws ClassCastException.
                public void setValue(FXObject object, Object value, int index) {
                    switch (index) {
                        case 0: {
                            ((Stack) object).set$padding((Insets) value);
                            break;
                        }
                        case 1: {
                            ((Stack) object).set$nodeHPos((HPos) value);
                            break;
                        }
                        case 2: {
                            ((Stack) object).set$nodeVPos((VPos) value);
                            break;
                        }
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }
            };
            // Positions 0 to 2 carry indexes 0 to 2, so the table order and the accessor cases
            // must change together. Each type cache field starts as null, so each Class.forName
            // here runs once.
            DECLARED_PROPERTIES = new FXProperty[]{
                new FXProperty("padding",
                        paddingType != null ? paddingType : (paddingType = Class.forName("javafx.geometry.Insets")),
                        Stack.VOFF$padding, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("nodeHPos",
                        nodeHPosType != null ? nodeHPosType : (nodeHPosType = Class.forName("javafx.geometry.HPos")),
                        Stack.VOFF$nodeHPos, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("nodeVPos",
                        nodeVPosType != null ? nodeVPosType : (nodeVPosType = Class.forName("javafx.geometry.VPos")),
                        Stack.VOFF$nodeVPos, false, Profile.common, 0, ACCESSOR, 2),
            };
            // Stack's row comes first, then Container, Parent and Node. Reading those reflectors'
            // fields initializes their classes first if needed.
            ALL_PROPERTIES =
            new FXProperty[][]{
                DECLARED_PROPERTIES,
                ContainerReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };
            // Stack declares no functions, but the empty row keeps function rows aligned with
            // property rows.
            DECLARED_FUNCTIONS = new FXFunction[]{};
            ALL_FUNCTIONS =
            new FXFunction[][]{
                DECLARED_FUNCTIONS,
                ContainerReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS
            };
            // The order matches rows 1 to 3 of ALL_PROPERTIES and ALL_FUNCTIONS.
            SUPPER_CLASSES = new Class[]{
                containerClass != null ? containerClass : (containerClass = Class.forName("javafx.scene.layout.Container")),
                parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))
            };
        } catch (Throwable tt) {
            // rethrow never returns. The throw keyword lets the compiler treat the catch as
            // ending, which keeps the final fields definitely assigned. A checked exception thrown
            // from here reaches callers wrapped by the JVM in ExceptionInInitializerError.
            throw rethrow(tt);
        }
    }

    public StackReflector() throws ClassNotFoundException {
        // The Stack class is looked up on the first construction and cached in stackClass. This is
        // outside the static block, so ClassNotFoundException is declared here.
        super(stackClass != null ? stackClass : (stackClass = Class.forName("javafx.scene.layout.Stack")), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Each call builds a new Stack through its boolean constructor.
        return new Stack(true);
    }

    public FXProperty[][] getProperties() {
        // Returns the shared static table itself, so changes to its rows would be seen by every
        // instance.
        return this.ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        // Returns the shared static table, whose first row is the empty DECLARED_FUNCTIONS.
        return this.ALL_FUNCTIONS;
    }

    /** Rethrows any throwable unchanged, bypassing checked exception rules. * */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable with its own type, and the method never
        // returns normally.
        throw (T) thrown;
    }
}
