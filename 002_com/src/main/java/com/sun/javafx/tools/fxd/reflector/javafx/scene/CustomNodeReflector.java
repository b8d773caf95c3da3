/*
 * Describes the CustomNode type to the FXD loader's reflection layer. A static initializer builds
 * the shared property and function tables once, and every instance returns those same tables.
 * CustomNode declares no properties or functions of its own, so each table starts with an empty
 * declared array followed by the ParentReflector and NodeReflector arrays. The constructor passes
 * the lazily loaded CustomNode class and its supertypes to FXClassReflector under Profile.common.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.CustomNode;

public class CustomNodeReflector extends FXClassReflector {
    

    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;

    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

    /**
     * Supertypes are listed nearest first, Parent then Node, which is the same order as the
     * inherited entries in ALL_PROPERTIES and ALL_FUNCTIONS.
     */
    protected static final Class[] SUPPER_CLASSES;

    /**
     * These fields cache Class.forName results and are filled on first use inside the static
     * initializer.
     */
    static Class parentClass;
    static Class nodeClass;

    static {
        try {
            // Calling a static method of CustomNode here runs its class initialization before any
            // table is built.
            CustomNode.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject obj, int varIndex) {
                    // There are no case labels, so any index, including 0, throws a
                    // RuntimeException; no property in the tables refers to this accessor.
                    switch (varIndex) {

                    default:
                        throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {

                    default:
                        throw new RuntimeException();
                    }
                }
            };

            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {

                };

            // The class's own declared entries come first, then Parent's, then Node's. Reading
            // those static fields initializes ParentReflector and NodeReflector first, so a
            // failure in either one surfaces here.
            ALL_PROPERTIES = 
                new FXClassReflector.FXProperty[][] {
                     DECLARED_PROPERTIES,
                     ParentReflector.DECLARED_PROPERTIES,
                     NodeReflector.DECLARED_PROPERTIES,

                    };

            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {

                };

            ALL_FUNCTIONS = 
                new FXClassReflector.FXFunction[][] {
                     DECLARED_FUNCTIONS,
                     ParentReflector.DECLARED_FUNCTIONS,
                     NodeReflector.DECLARED_FUNCTIONS,

                    };

            SUPPER_CLASSES = new Class[] {
                parentClass == null ? parentClass = Class.forName("javafx.scene.Parent") : parentClass,
                nodeClass == null ? nodeClass = Class.forName("javafx.scene.Node") : nodeClass,
            };

        } catch (Throwable e) {
            // Static initializers may not throw checked exceptions, so rethrow passes e on
            // unchanged. Under Java's class-initialization rules, anything that is not an Error
            // then reaches callers as an ExceptionInInitializerError.
            throw rethrow(e);
        }
    }

    static Class customNodeClass;

    public CustomNodeReflector() throws ClassNotFoundException {
        super(loadCustomNodeClass(), SUPPER_CLASSES, Profile.common);
    }

    private static Class loadCustomNodeClass() throws ClassNotFoundException {
        // Only the first call pays for Class.forName; later calls return the cached Class.
        Class currClass = customNodeClass;
        if ( currClass == null ) {
            customNodeClass = currClass = Class.forName("javafx.scene.CustomNode");
        }
        return currClass;
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * The cast to the type variable is erased, so the original Throwable, checked or not, is
     * thrown without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(e), which the compiler needs in order to treat the final fields as assigned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
