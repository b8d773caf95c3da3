/*
 * Describes InputMethodTextRun to the FXD loader's reflection layer, with no properties, functions
 * or superclasses. The static initializer builds empty tables and an accessor that throws on every
 * call. The constructor passes the lazily loaded class and those tables to FXClassReflector.
 * getProperties and getFunctions return the same static arrays to every instance.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.input;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.input.InputMethodTextRun;

public class InputMethodTextRunReflector extends FXClassReflector {
    
    protected final static FXClassReflector.Accessor ACCESSOR;
    public final static FXClassReflector.FXProperty DECLARED_PROPERTIES[];
    protected final static FXClassReflector.FXProperty ALL_PROPERTIES[][];
    public final static FXClassReflector.FXFunction DECLARED_FUNCTIONS[];
    protected final static FXClassReflector.FXFunction ALL_FUNCTIONS[][];
    protected final static Class[] SUPPER_CLASSES;
   
    
    static {

        // This initializer needs no try block: it looks up no class by name, so no checked
        // exception can arise.
        InputMethodTextRun.VCNT$();
        // With no declared properties, no variable number is valid, so both getValue and setValue
        // throw RuntimeException for any index.
        ACCESSOR = new FXClassReflector.Accessor() {
            public Object getValue(FXObject value, int varNum) {
                throw new RuntimeException();
            }

            public void setValue(FXObject object, Object value, int varNum) {
                throw new RuntimeException();
            }
        };
        DECLARED_PROPERTIES = new FXClassReflector.FXProperty[0];
        ALL_PROPERTIES = new FXClassReflector.FXProperty[][] { DECLARED_PROPERTIES };
        
        DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[0];
        ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] { DECLARED_FUNCTIONS };
        SUPPER_CLASSES = new Class[0];
    }

    
    static Class inputMethodTextRunClass;
    
    /**
     * Loads the class by name only on first construction and caches it in inputMethodTextRunClass
     * afterwards.
     */
    private static Class loadInputMethodTextRunClass() throws ClassNotFoundException {
        return inputMethodTextRunClass != null ? inputMethodTextRunClass : 
        (inputMethodTextRunClass = Class.forName("javafx.scene.input.InputMethodTextRun"));
    }
    
    public InputMethodTextRunReflector() throws ClassNotFoundException {
        super(loadInputMethodTextRunClass(), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        return new InputMethodTextRun(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

   
    
}
