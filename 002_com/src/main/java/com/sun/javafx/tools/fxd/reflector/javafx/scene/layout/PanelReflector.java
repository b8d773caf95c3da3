/*
 * Describes Panel to the reflection loader with one declared property, baseline, a float read and
 * written through a shared index-based Accessor. Its property and function tables chain Panel's
 * own row with those of ContainerReflector, ParentReflector and NodeReflector, in the same order
 * as the superclass list passed to FXClassReflector. Class objects are looked up with
 * Class.forName and cached in static fields, and failures during static setup are rethrown
 * unchanged.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.layout.Panel;

public class PanelReflector extends FXClassReflector {

    // Class lookups are cached lazily in these fields.
    /** Panel * */
    static Class panelClass;
    /** java.lang.Float * */
    static Class baselineType;
    /** javafx.scene.layout.Container * */
    static Class containerClass;
    /** javafx.scene.Parent * */
    static Class parentClass;
    /** javafx.scene.Node * */
    static Class nodeClass;

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;

    static {
        try {
            // VCNT$ is called before Panel.VOFF$baseline is read in the property table.
            Panel.VCNT$();
            ACCESSOR = new Accessor() {

                // Only index 0 exists, and its float is boxed to Float; any other index throws
                // RuntimeException.
                public Object getValue(FXObject object, int index) {
                    switch (index) {
                        case 0: {
                            float value = ((Panel) object).get$baseline();
                            return new Float(value);
                        }
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }

                // Any Number is accepted, so an Integer 12 is stored as 12.0f. A null value throws
                // NullPointerException and a non-Number throws ClassCastException. The return ends
                // the case in the same way break does in the other reflectors.
                public void setValue(FXObject object, Object value, int index) {
                    switch (index) {
                        case 0: {
                            ((Panel) object).set$baseline(((Number) (value)).floatValue());
                            return;
                        }
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }
            };
            // The single entry carries accessor index 0, which matches the one case in getValue
            // and setValue.
            DECLARED_PROPERTIES = new FXProperty[]{
                new FXProperty("baseline",
                        baselineType != null ? baselineType : (baselineType = Class.forName("java.lang.Float")),
                        Panel.VOFF$baseline, false, Profile.common, 0, ACCESSOR, 0),
            };
            // Rows run from Panel up through Container, Parent and Node. Reading those reflectors'
            // fields initializes their classes first if needed.
            ALL_PROPERTIES =
            new FXProperty[][]{
                DECLARED_PROPERTIES,
                ContainerReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };
            // Panel declares no functions, but the empty row keeps ALL_FUNCTIONS lined up with
            // ALL_PROPERTIES.
            DECLARED_FUNCTIONS = new FXFunction[]{};
            ALL_FUNCTIONS =
            new FXFunction[][]{
                DECLARED_FUNCTIONS,
                ContainerReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS
            };
            // The order matches rows 1 to 3 of both tables.
            SUPPER_CLASSES = new Class[]{
                containerClass != null ? containerClass : (containerClass = Class.forName("javafx.scene.layout.Container")),
                parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))
            };
        } catch (Throwable tt) {
            // rethrow never returns. The throw lets the compiler treat the catch as ending here,
            // so the final fields count as assigned on the normal path.
            throw rethrow(tt);
        }
    }

    public PanelReflector() throws ClassNotFoundException {
        // The Panel class is looked up on the first construction and cached in panelClass.
        super(panelClass != null ? panelClass : (panelClass = Class.forName("javafx.scene.layout.Panel")), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Each call builds a new Panel through its boolean constructor.
        return new Panel(true);
    }

    public FXProperty[][] getProperties() {
        // Returns the shared static table, not a copy.
        return this.ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return this.ALL_FUNCTIONS;
    }

    /** Rethrows any throwable unchanged, bypassing checked exception rules. * */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable with its own type, whether it is checked
        // or not.
        throw (T) thrown;
    }
}
