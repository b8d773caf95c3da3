/*
 * Describes InputMethodEvent to the FXD loader's reflection layer. A static initializer builds one
 * property, node, of type javafx.scene.Node, with an accessor that reads and writes it by index,
 * plus empty function and superclass tables. The constructor hands the lazily loaded
 * InputMethodEvent class and these tables to FXClassReflector. getProperties and getFunctions
 * return the shared static arrays, so every instance sees the same data.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.input;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Node;
import javafx.scene.input.InputMethodEvent;

public class InputMethodEventReflector extends FXClassReflector {
    
    protected final static FXClassReflector.Accessor ACCESSOR;
    public final static FXClassReflector.FXProperty DECLARED_PROPERTIES[];
    protected final static FXClassReflector.FXProperty ALL_PROPERTIES[][];
    public final static FXClassReflector.FXFunction DECLARED_FUNCTIONS[];
    protected final static FXClassReflector.FXFunction ALL_FUNCTIONS[][];
    protected final static Class[] SUPPER_CLASSES;

    static Class inputMethodEventClass, nodeClass;

    static {
        try {
            // VCNT$ is called before VOFF$node is read below, so the offset passed into the
            // property is read after this call.
            InputMethodEvent.VCNT$();
            ACCESSOR = new FXClassReflector.Accessor () {
                public Object getValue(FXObject value, int varNum) {
                    // Index 0 is the only variable, node, and setValue uses the same numbering;
                    // any other number throws RuntimeException.
                    switch (varNum) {
                        case 0:
                            return ((InputMethodEvent)value).get$node();
                        default:
                            throw new RuntimeException();
                    }
                }
                
                public void setValue(FXObject object, Object value, int varNum) {
                    switch (varNum) {
                        case 0:
                            ((InputMethodEvent)object).set$node((Node)value);
                            return;
                        default:
                            throw new RuntimeException();
                    }
                }
            };
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[1];
            // The Node class is looked up once and kept in the static nodeClass field;
            // Class.forName can throw ClassNotFoundException, which is caught below.
            DECLARED_PROPERTIES[0] = new FXClassReflector.FXProperty(
                "node", 
                nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")), 
                InputMethodEvent.VOFF$node, 
                false, 
                Profile.common, 
                0,
                ACCESSOR,
                0
            );
            // A single row holds only the declared properties, matching the empty SUPPER_CLASSES
            // array.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][] { DECLARED_PROPERTIES };
            
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[0];
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] { DECLARED_FUNCTIONS };
            SUPPER_CLASSES = new Class[0];
        }
        catch(Throwable e) {
            // Passes the checked exception from Class.forName out of the static initializer
            // without wrapping it in a RuntimeException.
            throw rethrow(e);
        }
    }

    /**
     * Caches the class in inputMethodEventClass so later reflector constructions do not repeat the
     * lookup by name.
     */
    private static Class loadInputMethodEventClass() throws ClassNotFoundException {
        return inputMethodEventClass != null ?
            inputMethodEventClass :
            (inputMethodEventClass = Class.forName("javafx.scene.input.InputMethodEvent"));
    }

    public InputMethodEventReflector() throws ClassNotFoundException {
        super(loadInputMethodEventClass(), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        return new InputMethodEvent(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
