/*
 * Describes the FXD class to the FXD loader's reflection layer. A static initializer builds one
 * shared accessor and the property, function and superclass tables, and each instance passes the
 * FXD class and those superclasses to FXClassReflector. The accessor turns a property's index into
 * a typed getter call or a sequence write on an FXD object, and the property table pairs each name
 * with that index. Properties inherited from Group, Parent and Node come from those reflectors'
 * own declared tables, in the same order as the superclass list.
 */
package com.sun.javafx.tools.fxd.reflector.com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.FXD;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.GroupReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

public class FXDReflector extends FXClassReflector {
    protected static final Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class fxdClass;
    static Class librariesClass;
    static Class actionsClass;
    static Class groupClass;
    static Class parentClass;
    static Class nodeClass;
    /**
     * Returns a new FXD made with its boolean constructor, typed as FXObject to match the
     * overridden base method.
     */
    protected FXObject construct() {
        return new FXD(true);
    }
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    static {
        try {
        // Calling a static method forces FXD's class initialization, so the VOFF$ offsets read
        // below already hold their initialized values.
        com.sun.javafx.tools.fxd.FXD.VCNT$();
                {
        Class cls;
            // varIndex is the last argument of each FXProperty below: 0 is libraries and 1 is
            // actions. Any other index throws in both directions.
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject obj, int varIndex) {
                switch(varIndex) {
                    case 0 :
                        return ((com.sun.javafx.tools.fxd.FXD)obj).get$libraries();
                    case 1 :
                        return ((com.sun.javafx.tools.fxd.FXD)obj).get$actions();
                    default:
                        throw new RuntimeException();
                }
                }
                public void setValue(FXObject obj, Object value, int varIndex) {
                switch(varIndex) {
                    case 0 :
                        // Both properties are sequences, so writes go through Sequences.set at the
                        // field's offset rather than a typed setter. A value that isn't a Sequence
                        // fails the cast with ClassCastException.
                        Sequences.set(obj, com.sun.javafx.tools.fxd.FXD.VOFF$libraries, (Sequence)value);
                        break;
                    case 1 :
                        Sequences.set(obj, com.sun.javafx.tools.fxd.FXD.VOFF$actions, (Sequence)value);
                        break;
                    default:
                        throw new RuntimeException();
                }
                }
            };
            // Each Class lookup is cached in a static field, so Class.forName runs at most once
            // per field. Both libraries and actions are typed as FXObject, and the true flag
            // appears only on the sequence-valued properties in these reflectors.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{new FXClassReflector.FXProperty("libraries", (cls = librariesClass) == null ? librariesClass = Class.forName("com.sun.javafx.runtime.FXObject") : cls, com.sun.javafx.tools.fxd.FXD.VOFF$libraries, true, Profile.common, 0, ACCESSOR, 0), new FXClassReflector.FXProperty("actions", (cls = actionsClass) == null ? actionsClass = Class.forName("com.sun.javafx.runtime.FXObject") : cls, com.sun.javafx.tools.fxd.FXD.VOFF$actions, true, Profile.common, 0, ACCESSOR, 1)};
            // Declared properties come first, then Group, Parent and Node. Reading those
            // reflectors' static fields triggers their own static setup first.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{DECLARED_PROPERTIES, GroupReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{};
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{};
            SUPPER_CLASSES = new Class[]{(cls = groupClass) == null ? groupClass = Class.forName("javafx.scene.Group") : cls, (cls = parentClass) == null ? parentClass = Class.forName("javafx.scene.Parent") : cls, (cls = nodeClass) == null ? nodeClass = Class.forName("javafx.scene.Node") : cls};
            }
        } catch (Throwable ex) {
            // rethrow lets any failure, such as ClassNotFoundException, leave the initializer
            // without being wrapped. The throw statement also tells the compiler that this path
            // needs no assignment of the final fields.
            throw rethrow(ex);
        }
    }
    public FXDReflector() throws ClassNotFoundException{
        super((fxdClass == null ? fxdClass = Class.forName("com.sun.javafx.tools.fxd.FXD") : fxdClass), SUPPER_CLASSES, Profile.common);
    }
    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged while
     * the compiler treats the call as unchecked. The return type exists only so callers can write
     * throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th)
         throws T {
        throw (T)th;
    }
}
