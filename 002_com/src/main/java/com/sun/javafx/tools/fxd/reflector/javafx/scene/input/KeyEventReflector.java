/*
 * Exposes KeyEvent to the FXD loader as static tables. The static initializer builds one Accessor,
 * whose getValue and setValue dispatch on an integer index, and then builds two FXProperty entries
 * that carry those indices. The function table is empty and there are no superclasses. The
 * constructor passes the KeyEvent class object and the superclass array to FXClassReflector.
 * getProperties and getFunctions return tables that are built once per class load and shared by
 * every reflector instance.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.input;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.input.KeyEvent;

public class KeyEventReflector extends FXClassReflector {

    /**
     * Each Class object is looked up through Class.forName only while its field is still null,
     * then reused.
     */
    static Class keyEventClass;
    static Class stringClass;
    static Class nodeClass;

    public KeyEventReflector() throws ClassNotFoundException {
        super(keyEventClass == null? (keyEventClass = Class.forName("javafx.scene.input.KeyEvent")) : keyEventClass, SUPPER_CLASSES, Profile.common);
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    protected static final Accessor ACCESSOR;

    static {
        try {
            KeyEvent.VCNT$();
            ACCESSOR = new Accessor() {
                        public Object getValue(FXObject arg, int index) {
                            switch (index) {

                                // CHAR_UNDEFINED comes from a static getter, so arg is ignored
                                // here; writes to index 0 hit the empty case in setValue and
                                // change nothing.
                                case 0:                                    return (java.lang.String)javafx.scene.input.KeyEvent.get$CHAR_UNDEFINED();
                                case 1:                                    return (javafx.scene.Node)((javafx.scene.input.KeyEvent)arg).get$node();
                                // Any index not used in DECLARED_PROPERTIES ends in a bare
                                // RuntimeException.
                                default:                                     throw new java.lang.RuntimeException();
                            }

                        }
                       public void setValue(FXObject arg, Object value, int index) {
                            switch (index) {

                                case 0:                                    break;
                                case 1:                                    ((javafx.scene.input.KeyEvent)arg).set$node((javafx.scene.Node)value);break;
                                default:                                     throw new java.lang.RuntimeException();
                            }

                        }
                    };

            // The last FXProperty argument selects the accessor case, so CHAR_UNDEFINED must stay
            // at 0 and node at 1. CHAR_UNDEFINED passes -1024 where node passes its VOFF$ offset.
            DECLARED_PROPERTIES = new FXProperty[] {

                new FXProperty("CHAR_UNDEFINED", stringClass == null? (stringClass = Class.forName("java.lang.String")) : stringClass, -1024, false, Profile.common, 3, ACCESSOR, 0),
                new FXProperty("node", nodeClass == null? (nodeClass = Class.forName("javafx.scene.Node")) : nodeClass, javafx.scene.input.KeyEvent.VOFF$node, false, Profile.common, 0, ACCESSOR, 1)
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
            // rethrow lets checked failures such as ClassNotFoundException leave the initializer
            // unwrapped; the JVM then reports them as ExceptionInInitializerError and the class
            // cannot be used.
            throw rethrow(ex);
        }
    }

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

        return new KeyEvent(true);
    }
}
