/*
 * Exposes MouseEvent to the FXD loader. The static initializer builds an Accessor that reads and
 * writes the node property through the event's get$node and set$node. It also builds a one-entry
 * property table, an empty function table and an empty superclass array. The constructor passes
 * these tables to FXClassReflector along with the cached class object. construct supplies a new
 * event each time it is called.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.input;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.input.MouseEvent;

public class MouseEventReflector extends FXClassReflector {

    static Class mouseEventClass;
    static Class nodeClass;

    public MouseEventReflector() throws ClassNotFoundException {
        // ClassNotFoundException can only arise here while mouseEventClass is still null; after
        // the first successful lookup the cached object is reused.
        super(mouseEventClass == null? (mouseEventClass = Class.forName("javafx.scene.input.MouseEvent")) : mouseEventClass, SUPPER_CLASSES, Profile.common);
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    protected static final Accessor ACCESSOR;

    static {
        try {
            // Called first in the initializer, ahead of the VOFF$node read in the property table.
            MouseEvent.VCNT$();
            ACCESSOR = new Accessor() {
                        public Object getValue(FXObject arg, int index) {
                            switch (index) {

                                case 0:                                    return (javafx.scene.Node)((javafx.scene.input.MouseEvent)arg).get$node();
                                // node is the only property, so 0 is the only accepted index; any
                                // other value, in getValue or setValue, throws RuntimeException.
                                default:                                     throw new java.lang.RuntimeException();
                            }

                        }
                       public void setValue(FXObject arg, Object value, int index) {
                            switch (index) {

                                case 0:                                    ((javafx.scene.input.MouseEvent)arg).set$node((javafx.scene.Node)value); break;
                                default:                                     throw new java.lang.RuntimeException();
                            }

                        }
                    };

            // The trailing 0 links this entry to case 0 of both accessor methods.
            DECLARED_PROPERTIES = new FXProperty[] {

                new FXProperty("node", nodeClass == null? (nodeClass = Class.forName("javafx.scene.Node")) : nodeClass, javafx.scene.input.MouseEvent.VOFF$node, false, Profile.common, 0, ACCESSOR, 0)
            };

            ALL_PROPERTIES = new FXProperty[][] {

                DECLARED_PROPERTIES
            };

            DECLARED_FUNCTIONS = new FXFunction[] {

            };

            ALL_FUNCTIONS = new FXFunction[][] {

                DECLARED_FUNCTIONS
            };

            SUPPER_CLASSES = new Class[] {

            };

        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so t is thrown as is and the compiler accepts
     * checked types without a throws clause; the RuntimeException return type exists only so
     * callers can write throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {

        throw (T) t;
    }

    public FXProperty[][] getProperties() {

        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {

        return ALL_FUNCTIONS;
    }

    protected FXObject construct() {

        return new MouseEvent(true);
    }
}
