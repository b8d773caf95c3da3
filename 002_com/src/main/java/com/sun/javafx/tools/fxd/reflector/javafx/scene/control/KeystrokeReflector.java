/*
 * Describes the Keystroke class to the fxd loader's reflection layer. It lists six properties,
 * four Boolean modifier flags plus a key code and an event type, each tied by index to one
 * accessor that calls Keystroke's get$/set$ methods. Keystroke is given no superclasses, so the
 * property and function tables hold only its own group. The static block must run before the
 * property table because each entry captures ACCESSOR. The Keystroke class is resolved by name
 * once and cached for the constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.Keystroke;

public class KeystrokeReflector extends FXClassReflector {

    protected static final FXClassReflector.Accessor ACCESSOR;

    static {
        // Invoked before any Keystroke.VOFF$ value is read below, since static initializers run in
        // textual order.
        Keystroke.VCNT$();
        
        ACCESSOR = new FXClassReflector.Accessor() {
            // Indexes 0 to 3 return the shift, control, alt and meta flags wrapped in new Boolean
            // objects; 4 and 5 return the key code and event type after a cast.
            public Object getValue(FXObject obj, int varNum) {
                switch (varNum) {
                case 0:
                    return new java.lang.Boolean(((javafx.scene.control.Keystroke)obj).get$shift());
                case 1:
                    return new java.lang.Boolean(((javafx.scene.control.Keystroke)obj).get$control());
                case 2:
                    return new java.lang.Boolean(((javafx.scene.control.Keystroke)obj).get$alt());
                case 3:
                    return new java.lang.Boolean(((javafx.scene.control.Keystroke)obj).get$meta());
                case 4:
                    return (javafx.scene.input.KeyCode)((javafx.scene.control.Keystroke)obj).get$code();
                case 5:
                    return (javafx.scene.input.KeyEventID)((javafx.scene.control.Keystroke)obj).get$eventType();
                default:
                    // Indexes above 5 or below 0 end in a RuntimeException with no message.
                    throw new RuntimeException();
                }
            }
            // Each case casts val before calling the setter, so passing, say, a String for index 4
            // fails with ClassCastException rather than reaching set$code.
            public void setValue(FXObject obj, Object val, int varNum) {
                switch (varNum) {
                case 0:
                    ((javafx.scene.control.Keystroke)obj).set$shift(
                    (java.lang.Boolean)val);
                    break;
                case 1:
                    ((javafx.scene.control.Keystroke)obj).set$control(
                    (java.lang.Boolean)val);
                    break;
                case 2:
                    ((javafx.scene.control.Keystroke)obj).set$alt(
                    (java.lang.Boolean)val);
                    break;
                case 3:
                    ((javafx.scene.control.Keystroke)obj).set$meta(
                    (java.lang.Boolean)val);
                    break;
                case 4:
                    ((javafx.scene.control.Keystroke)obj).set$code(
                    (javafx.scene.input.KeyCode)val);
                    break;
                case 5:
                    ((javafx.scene.control.Keystroke)obj).set$eventType(
                    (javafx.scene.input.KeyEventID)val);
                    break;
                default:
                     throw new RuntimeException();
                }
            }
        };
    }
    
    /**
     * The final argument of each entry, 0 to 5, selects the matching case in both getValue and
     * setValue, so the list order and the case numbers must stay in step.
     */
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES = {
        new FXClassReflector.FXProperty("shift",  
                                (java.lang.Boolean.class), 
                                Keystroke.VOFF$shift, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                0),
        new FXClassReflector.FXProperty("control",  
                                (java.lang.Boolean.class), 
                                Keystroke.VOFF$control, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                1),
        new FXClassReflector.FXProperty("alt",  
                                (java.lang.Boolean.class), 
                                Keystroke.VOFF$alt, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                2),
        new FXClassReflector.FXProperty("meta",  
                                (java.lang.Boolean.class), 
                                Keystroke.VOFF$meta, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                3),
        new FXClassReflector.FXProperty("code",  
                                (javafx.scene.input.KeyCode.class), 
                                Keystroke.VOFF$code, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                4),
        new FXClassReflector.FXProperty("eventType",  
                                (javafx.scene.input.KeyEventID.class), 
                                Keystroke.VOFF$eventType, 
                                false,
                                Profile.common,
                                0,
                                ACCESSOR,
                                5),
    };

    /**
     * Only the own group is listed, matching the empty SUPPER_CLASSES, so no inherited properties
     * are reported.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
    };
    
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };

    /**
     * Holds only the empty own group, so this reflector reports no functions at all.
     */
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
    };
    
    /**
     * Empty: the base constructor receives no ancestors for Keystroke.
     */
    protected static final Class[] SUPPER_CLASSES = {
            };

    static Class keystrokeClass;

    /**
     * loadKeystrokeClass is static because it runs inside the super call; a failed lookup ends the
     * constructor with ClassNotFoundException.
     */
    public KeystrokeReflector() throws ClassNotFoundException {
        super(loadKeystrokeClass(), SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // Returns a new Keystroke on each call, passing true to its constructor.
        return new Keystroke(true);
    }

    /**
     * The first call resolves and stores the class; later calls return keystrokeClass without
     * another lookup.
     */
    private static Class loadKeystrokeClass() throws ClassNotFoundException {
        if (keystrokeClass != null) {
            return keystrokeClass;
        }

        keystrokeClass = Class.forName("javafx.scene.control.Keystroke");

        return keystrokeClass;
    }

    /**
     * Returns the static array itself, shared by all instances.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
