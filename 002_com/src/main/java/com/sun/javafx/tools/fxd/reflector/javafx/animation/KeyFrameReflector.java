/*
 * Describes KeyFrame to the FXD loader with three properties: time, values and canSkip. A static
 * initializer builds an accessor that maps each property index to a typed getter or setter, or to
 * a sequence write for values. It also builds the property table that links names to those
 * indices. Instances pass the KeyFrame class, with no superclasses, to FXClassReflector, and
 * construct supplies new KeyFrame objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class KeyFrameReflector extends FXClassReflector {
    protected static final Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class keyFrameClass;
    static Class durationClass;
    static Class keyValueClass;
    static Class booleanClass;
    /**
     * Returns a KeyFrame made with its boolean constructor, typed as FXObject to match the
     * overridden method.
     */
    protected FXObject construct() {
        return new javafx.animation.KeyFrame(true);
    }
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    static {
        try {
        // Forces KeyFrame's class initialization so the VOFF$ offsets used below are already set.
        javafx.animation.KeyFrame.VCNT$();
                {
        Class cls;
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject obj, int varIndex) {
                switch(varIndex) {
                    case 0 :
                        // Index 0 is time, 1 is values and 2 is canSkip, matching the last
                        // argument of each table entry.
                        return ((javafx.animation.KeyFrame)obj).get$time();
                    case 1 :
                        return ((javafx.animation.KeyFrame)obj).get$values();
                    case 2 :
                        {
                        // canSkip is a primitive boolean, so it is boxed here because getValue
                        // returns Object.
                        boolean tmp = ((javafx.animation.KeyFrame)obj).get$canSkip();
                        return new Boolean(tmp);
                        }
                    default:
                        throw new RuntimeException();
                }
                }
                public void setValue(FXObject obj, Object value, int varIndex) {
                switch(varIndex) {
                    case 0 :
                        ((javafx.animation.KeyFrame)obj).set$time((javafx.lang.Duration)value);
                        break;
                    case 1 :
                        // values is a sequence, so it is written through Sequences.set at its
                        // offset rather than through a setter.
                        Sequences.set(obj, javafx.animation.KeyFrame.VOFF$values, (Sequence)value);
                        break;
                    case 2 :
                        ((javafx.animation.KeyFrame)obj).set$canSkip(((Boolean)value).booleanValue());
                        break;
                    default:
                        throw new RuntimeException();
                }
                }
            };
            // time is typed as Duration and canSkip as java.lang.Boolean to match the boxed values
            // the accessor exchanges. values is typed by its element class, KeyValue, and carries
            // the true flag like the other sequence properties.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{new FXClassReflector.FXProperty("time", (cls = durationClass) == null ? durationClass = Class.forName("javafx.lang.Duration") : cls, javafx.animation.KeyFrame.VOFF$time, false, Profile.common, 0, ACCESSOR, 0), new FXClassReflector.FXProperty("values", (cls = keyValueClass) == null ? keyValueClass = Class.forName("javafx.animation.KeyValue") : cls, javafx.animation.KeyFrame.VOFF$values, true, Profile.common, 0, ACCESSOR, 1), new FXClassReflector.FXProperty("canSkip", (cls = booleanClass) == null ? booleanClass = Class.forName("java.lang.Boolean") : cls, javafx.animation.KeyFrame.VOFF$canSkip, false, Profile.common, 0, ACCESSOR, 2)};
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{DECLARED_PROPERTIES};
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{};
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{DECLARED_FUNCTIONS};
            SUPPER_CLASSES = new Class[]{};
            }
        } catch (Throwable ex) {
            // Rethrows any initialization failure unchanged, such as a missing class.
            throw rethrow(ex);
        }
    }
    public KeyFrameReflector() throws ClassNotFoundException{
        super((keyFrameClass == null ? keyFrameClass = Class.forName("javafx.animation.KeyFrame") : keyFrameClass), SUPPER_CLASSES, Profile.common);
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable th)
         throws T {
        throw (T)th;
    }
}
