/*
 * Describes Scene to the FX class reflector as seven properties, each addressed by an index from 0
 * to 6 that selects a case in one shared accessor. Reads box the float width and height into Float
 * and return the other values as they are. Writes unbox any Number for the floats, cast object
 * values to their declared types, and replace the content and stylesheets sequences through
 * Sequences.set with their VOFF$ offsets. Scene lists no supertypes here, so the property and
 * function tables each hold one row and SUPPER_CLASSES is empty. ACCESSOR must be assigned before
 * the descriptor table because static blocks run in source order.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Camera;
import javafx.scene.Cursor;
import javafx.scene.Scene;
import javafx.scene.paint.Paint;

public class SceneReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR;
    
    static {
        try {
            Scene.VCNT$(); // init the class
            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject fxobj, int index) {
                    // Each case number must equal the last argument of the matching FXProperty
                    // below; for example, height is registered with 1. An unknown index throws
                    // RuntimeException.
                    switch (index) {
                        case 0: {
                            float val = ((Scene) fxobj).get$width();
                            return new Float(val);
                        }
                        case 1: {
                            float val = ((Scene) fxobj).get$height();
                            return new Float(val);
                        }
                        case 2: {
                            return ((Scene) fxobj).get$camera();
                        }
                        case 3: {
                            return ((Scene) fxobj).get$fill();
                        }
                        case 4: {
                            return ((Scene) fxobj).get$content();
                        }
                        case 5: {
                            return ((Scene) fxobj).get$cursor();
                        }
                        case 6: {
                            return ((Scene) fxobj).get$stylesheets();
                        }
                        default: throw new RuntimeException();
                    }
                }
                @Override
                public void setValue(FXObject fxobj, Object value, int index) {
                    switch (index) {
                        // A Double 800.5 is narrowed to 800.5f. A null value fails with
                        // NullPointerException at floatValue.
                        case 0: {
                            ((Scene) fxobj).set$width(((Number) value).floatValue());
                            break;
                        }
                        case 1: {
                            ((Scene) fxobj).set$height(((Number) value).floatValue());
                            break;
                        }
                        // A value that is not a Camera fails the cast with ClassCastException,
                        // while null passes the cast unchanged.
                        case 2: {
                            ((Scene) fxobj).set$camera((Camera) value);
                            break;
                        }
                        case 3: {
                            ((Scene) fxobj).set$fill((Paint) value);
                            break;
                        }
                        // Sequence properties are written by offset rather than through a typed
                        // setter, replacing the whole content sequence. The value must be a
                        // Sequence, or the cast throws ClassCastException.
                        case 4: {
                            Sequences.set(fxobj, Scene.VOFF$content, (Sequence) value);
                            break;
                        }
                        case 5: {
                            ((Scene) fxobj).set$cursor((Cursor) value);
                            break;
                        }
                        // This takes the same path as content: the whole stylesheets sequence is
                        // replaced at its VOFF$ offset.
                        case 6: {
                            Sequences.set(fxobj, Scene.VOFF$stylesheets, (Sequence) value);
                            break;
                        }
                        default: throw new RuntimeException();
                    }
                }
            };
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The order and index arguments must stay aligned with the accessor switch. The boolean flag
     * is true only for content and stylesheets, the two properties written through Sequences.set.
     */
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

    /**
     * Each fLn lazily caches one Class.forName result; width and height resolve java.lang.Float
     * into separate fields.
     */
    static Class fL0;
    static Class fL1;
    static Class fL2;
    static Class fL3;
    static Class fL4;
    static Class fL5;
    static Class fL6;

    static {
        try {
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty(
                        "width",
                        (fL0 == null) ? (fL0 = Class.forName("java.lang.Float")) : fL0,
                        Scene.VOFF$width,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        0),
                new FXClassReflector.FXProperty(
                        "height",
                        (fL1 == null) ? (fL1 = Class.forName("java.lang.Float")) : fL1,
                        Scene.VOFF$height,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        1),
                new FXClassReflector.FXProperty(
                        "camera",
                        (fL2 == null) ? (fL2 = Class.forName("javafx.scene.Camera")) : fL2,
                        Scene.VOFF$camera,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        2),
                new FXClassReflector.FXProperty(
                        "fill",
                        (fL3 == null) ? (fL3 = Class.forName("javafx.scene.paint.Paint")) : fL3,
                        Scene.VOFF$fill,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        3),
                new FXClassReflector.FXProperty(
                        "content",
                        (fL4 == null) ? (fL4 = Class.forName("javafx.scene.Node")) : fL4,
                        Scene.VOFF$content,
                        true,
                        Profile.common,
                        0,
                        ACCESSOR,
                        4),
                new FXClassReflector.FXProperty(
                        "cursor",
                        (fL5 == null) ? (fL5 = Class.forName("javafx.scene.Cursor")) : fL5,
                        Scene.VOFF$cursor,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        5),
                new FXClassReflector.FXProperty(
                        "stylesheets",
                        (fL6 == null) ? (fL6 = Class.forName("java.lang.String")) : fL6,
                        Scene.VOFF$stylesheets,
                        true,
                        Profile.common,
                        0,
                        ACCESSOR,
                        6)
            };
        } catch (Throwable t) {
            // If any class lookup here fails, the checked exception surfaces as
            // ExceptionInInitializerError and SceneReflector cannot be initialized.
            throw rethrow(t);
        }        
    }

    /**
     * There is one row because Scene has no inherited reflector tables to append.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {
        DECLARED_PROPERTIES
    };
    
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    
    static {
        DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] { 
        };
    }

    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS
    };

    protected static final Class[] SUPPER_CLASSES;

    static {
        // This is empty because Scene is given no supertypes, and the constructor passes it to the
        // base class as is.
        SUPPER_CLASSES = new Class[] {
        };
    }
    
    static Class fL7;
    
    public SceneReflector() throws ClassNotFoundException {
        // fL7 is resolved only on the first construction; later instances reuse the cached Class.
        super((fL7 == null) ? (fL7 = Class.forName("javafx.scene.Scene")) : fL7, SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // Each call returns a new Scene built with the boolean constructor argument true.
        return new Scene(true);
    }

    public FXProperty[][] getProperties() {
        // This returns the shared static array, not a copy, so changes through it affect every
        // instance.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns normally. It exists so that throw rethrow(t) ends each catch block
        // abruptly and keeps the static finals definitely assigned.
        throw (T) thrown;
    }
}
