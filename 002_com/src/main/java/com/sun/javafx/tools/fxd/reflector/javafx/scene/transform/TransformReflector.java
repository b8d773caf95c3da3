/*
 * Lets an FXD loader call the static factory functions of javafx Transform by number, with no
 * properties of its own. Each FXFunction descriptor in DECLARED_FUNCTIONS carries a name, a
 * profile, parameter types and an index. A call that reaches ACCESSOR.invoke with that index casts
 * the arguments and picks the matching Transform factory. The Transform Class object is looked up
 * by name on first construction and cached in a static field for later instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.transform.Transform;

public class TransformReflector extends FXClassReflector {

    // Must run before the reflection tables below are built.
    static {
        Transform.VCNT$();
    }

    /**
     * getValue and setValue have no cases, so any variable number throws, which matches the empty
     * property table.
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        public Object getValue(FXObject obj, int varNum) {
            switch (varNum) {
            default:
                throw new RuntimeException();
            }
        }
        public void setValue(FXObject obj, Object val, int varNum) {
            switch (varNum) {
            default:
                throw new RuntimeException();
            }
        }
        // funcNum is the last argument of a descriptor in DECLARED_FUNCTIONS. Each args element
        // must be a Float, because the casts reject other Number types, and the array must be at
        // least as long as the case reads. For example, funcNum 4 with {2.0f, 3.0f} calls
        // Transform.scale(2.0f, 3.0f).
        public Object invoke(FXObject obj,Object[] args,int funcNum,CreationContext context) {
            switch (funcNum) {
                case 0: return Transform.affine(
                    ((Float)args[0]).floatValue(),((Float)args[1]).floatValue(),
                    ((Float)args[2]).floatValue(),((Float)args[3]).floatValue(),
                    ((Float)args[4]).floatValue(),((Float)args[5]).floatValue());
                case 1: return Transform.affine(
                    ((Float)args[0]).floatValue(),((Float)args[1]).floatValue(),((Float)args[2]).floatValue(),
                    ((Float)args[3]).floatValue(),((Float)args[4]).floatValue(),((Float)args[5]).floatValue(),
                    ((Float)args[6]).floatValue(),((Float)args[7]).floatValue(),((Float)args[8]).floatValue(),
                    ((Float)args[9]).floatValue(),((Float)args[10]).floatValue(),((Float)args[11]).floatValue());
                // Cases 2, 3 and 6 pass the Float objects themselves rather than calling
                // floatValue, so the factory's parameter types decide any unboxing.
                case 2: return Transform.translate((Float)args[0],(Float)args[1]);
                case 3: return Transform.rotate((Float)args[0],(Float)args[1],(Float)args[2]);
                case 4: return Transform.scale(((Float)args[0]).floatValue(),((Float)args[1]).floatValue());
                case 5: return Transform.scale(
                    ((Float)args[0]).floatValue(),((Float)args[1]).floatValue(),
                    ((Float)args[2]).floatValue(),((Float)args[3]).floatValue());
                case 6: return Transform.shear((Float)args[0],(Float)args[1]);
                default:
                    throw new RuntimeException();
            }
        }
    };

    /**
     * ALL_PROPERTIES holds only this empty row because no superclass tables are chained here,
     * while TranslateReflector appends this row after its own.
     */
    public static final FXProperty[] DECLARED_PROPERTIES    = { };
    protected static final FXProperty[][] ALL_PROPERTIES    = {DECLARED_PROPERTIES};

    /**
     * The index in each descriptor must equal its case in ACCESSOR.invoke. Overloads are told
     * apart by count alone: affine takes 6 or 12 values, and scale takes 2 or 4.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = {
        new FXFunction("affine", Profile.common, new Class[]{Number.class,Number.class,Number.class,Number.class,Number.class,Number.class}, ACCESSOR, 0),
        new FXFunction("affine", Profile.common, new Class[]{Number.class,Number.class,Number.class,Number.class,Number.class,Number.class,
            Number.class,Number.class,Number.class,Number.class,Number.class,Number.class}, ACCESSOR, 1),
        new FXFunction("translate", Profile.common, new Class[]{Number.class,Number.class}, ACCESSOR, 2),
        new FXFunction("rotate", Profile.common, new Class[]{Number.class,Number.class,Number.class}, ACCESSOR, 3),
        new FXFunction("scale", Profile.common, new Class[]{Number.class,Number.class}, ACCESSOR, 4),
        new FXFunction("scale", Profile.common, new Class[]{Number.class,Number.class,Number.class,Number.class}, ACCESSOR, 5),
        new FXFunction("shear", Profile.common, new Class[]{Number.class,Number.class}, ACCESSOR, 6),
    };
    protected static final FXFunction[][] ALL_FUNCTIONS = {DECLARED_FUNCTIONS};

    protected static final Class[] SUPPER_CLASSES = {
             };

    /**
     * Null until the first constructor call stores the result of Class.forName, so later
     * constructions skip the lookup.
     */
    static Class TCK$javafxDscenedKtransform$LTransformNKClass$=null; //javafx.scene.transform.Transform

    @SuppressWarnings("unchecked")
    public TransformReflector() throws ClassNotFoundException {
        // A ClassNotFoundException from the lookup leaves the cache null and reaches the caller.
        super(
            TCK$javafxDscenedKtransform$LTransformNKClass$!=null? TCK$javafxDscenedKtransform$LTransformNKClass$:
                (TCK$javafxDscenedKtransform$LTransformNKClass$=Class.forName("javafx.scene.transform.Transform"))
            ,
            SUPPER_CLASSES,
            Profile.common);
    }

    @SuppressWarnings("unchecked")
    public FXProperty[][] getProperties() {
        // Returns the shared static array itself, so any change a caller makes is seen by every
        // instance.
        return ALL_PROPERTIES;
    }

    @SuppressWarnings("unchecked")
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
