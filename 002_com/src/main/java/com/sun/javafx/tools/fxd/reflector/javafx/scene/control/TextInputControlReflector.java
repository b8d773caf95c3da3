/*
 * Maps six TextInputControl properties to names, types and VOFF$ offsets, and reads or writes them
 * on an instance through one shared Accessor that switches on a small integer index. Each
 * FXProperty carries the same index that its getter and setter use in that switch. getProperties
 * and getFunctions return this class's own tables followed by those of ControlReflector,
 * ParentReflector and NodeReflector, in the same order as SUPPER_CLASSES. All tables are built
 * once, in static initializers that run from top to bottom.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.TextInputControl;
import javafx.scene.text.Font;

public class TextInputControlReflector extends FXClassReflector {

    // runs before the properties below are built
    static{
        // Static initializers run in textual order, so this call finishes before any VOFF$ field
        // below is read. Moving the block after DECLARED_PROPERTIES would change that order.
        TextInputControl.VCNT$();
    }
    
    ///////////////////////////////////////////////////////////////////////////
    //                            Property Accessor                          //
    ///////////////////////////////////////////////////////////////////////////
    
    protected static final Accessor ACCESSOR = new Accessor() {
        
        @Override
        public Object getValue(final FXObject owner, final int index) {
            // Primitive results are boxed so that every case returns an Object. A columns value of
            // 20 comes back as a Float holding 20.0, and editable true comes back as a Boolean
            // holding true. String and Font values are returned just as the getter gives them.
            switch(index) {
                case 0:
                    return ((TextInputControl)owner).get$text();
                case 1:
                    return ((TextInputControl)owner).get$promptText();
                case 2:
                    return new Boolean(
                        ((TextInputControl)owner).get$selectOnFocus());
                case 3:
                    return new Boolean(
                        ((TextInputControl)owner).get$editable());
                case 4:
                    return new Float(((TextInputControl)owner).get$columns());
                case 5:
                    return (((TextInputControl)owner).get$font());
                default:
                    // Any index outside 0 to 5 ends here with a RuntimeException that carries no
                    // message.
                    throw new RuntimeException();
            }
        }

        @Override
        public void setValue(final FXObject owner, final Object newValue,
                final int index) {
            // newValue is cast to the type each setter needs. A value of another type throws
            // ClassCastException, and a null for selectOnFocus, editable or columns throws
            // NullPointerException when it is unboxed.
            switch(index) {
                case 0:
                    ((TextInputControl)owner).set$text((String)newValue);
                    break;
                case 1:
                    ((TextInputControl)owner).set$promptText((String)newValue);
                    break;
                case 2:
                    ((TextInputControl)owner).set$selectOnFocus(
                        ((Boolean)newValue).booleanValue());
                    break;
                case 3:
                    ((TextInputControl)owner).set$editable(
                        ((Boolean)newValue).booleanValue());
                    break;
                case 4:
                    ((TextInputControl)owner).set$columns(
                        ((Number)newValue).floatValue());
                    break;
                case 5:
                    ((TextInputControl)owner).set$font((Font)newValue);
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };
    
    ///////////////////////////////////////////////////////////////////////////
    //                             Properties                                //
    ///////////////////////////////////////////////////////////////////////////
    
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("text", java.lang.String.class,
            TextInputControl.VOFF$text,
            false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("promptText", java.lang.String.class,
            TextInputControl.VOFF$promptText,
            false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("selectOnFocus", java.lang.Boolean.class,
            TextInputControl.VOFF$selectOnFocus,
            false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("editable", java.lang.Boolean.class,
            TextInputControl.VOFF$editable,
            false, Profile.common, 0, ACCESSOR, 3),
        new FXProperty("columns", java.lang.Float.class,
            TextInputControl.VOFF$columns,
            false, Profile.common, 0, ACCESSOR, 4),
        new FXProperty("font", javafx.scene.text.Font.class,
            TextInputControl.VOFF$font,
            false, Profile.common, 0, ACCESSOR, 5)
    };
    
    /**
     * This class's own properties come first, then each ancestor's, in the same order as
     * SUPPER_CLASSES: Control, Parent, Node.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, ControlReflector.DECLARED_PROPERTIES,
        ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES
    };
    
    ///////////////////////////////////////////////////////////////////////////
    //                             Functions                                 //
    ///////////////////////////////////////////////////////////////////////////
    
    public static final FXFunction[] DECLARED_FUNCTIONS = {
    };
    
    /**
     * Uses the same ancestor order as ALL_PROPERTIES. This class declares no functions, so its
     * first entry is an empty array.
     */
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS, ControlReflector.DECLARED_FUNCTIONS,
        ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS
    };
    
    /////////////////////////////////////////////////////////////////////////////
    //                           Reflected FXClass                            //
    /////////////////////////////////////////////////////////////////////////////

    // cache for Class getClass() methods
    static Class textInputControlClass;
    static Class controlClass;
    static Class parentClass;
    static Class nodeClass;
    
    /**
     * Holds the ancestor Class objects from nearest to farthest, and the static block below fills
     * it exactly once.
     */
    protected static final Class[] SUPPER_CLASSES;
        
    static{
        try {
            // Each entry reuses its cached Class when one is set; otherwise it loads the class by
            // name and stores it in the cache field.
            SUPPER_CLASSES = new Class[] {
                controlClass != null ? controlClass :
                    (controlClass = Class.forName("javafx.scene.control.Control")),
                parentClass != null ? parentClass :
                    (parentClass = Class.forName("javafx.scene.Parent")),
                nodeClass != null ? nodeClass :
                    (nodeClass = Class.forName("javafx.scene.Node"))
            };
        } catch (ClassNotFoundException e) {
            // A static initializer cannot throw a checked exception, yet the blank final
            // SUPPER_CLASSES must be assigned unless the block ends abruptly. Writing throw before
            // the call satisfies the compiler, while the ClassNotFoundException itself escapes,
            // and the JVM wraps it in ExceptionInInitializerError.
            throw rethrow$(e);
        }
    }
    
    
    public TextInputControlReflector() throws ClassNotFoundException {
        // Loads TextInputControl by name on first use and caches it. If loading fails,
        // ClassNotFoundException reaches the caller.
        super(( textInputControlClass != null ? textInputControlClass : 
            (textInputControlClass =
                Class.forName("javafx.scene.control.TextInputControl"))),
            SUPPER_CLASSES,
            Profile.common);
    }
    
    /**
     * Returns the shared static table itself, so callers get the same array on every call.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(
            Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
