/*
 * Exposes the twelve float matrix variables of the Affine transform to the FXD loader by number,
 * so generic code can read and write them without calling each getter and setter by name. Each
 * FXProperty entry pairs a variable name and its Affine.VOFF$ offset with an index into the shared
 * ACCESSOR, whose switches turn that index into the matching get$ or set$ call. The tables are
 * chained only with TransformReflector's, matching the single entry in SUPPER_CLASSES. The
 * reflector returns these static tables and creates new Affine instances through construct.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.transform.Affine;
import javafx.scene.transform.Transform;

public class AffineReflector extends FXClassReflector {
    static {
        // Static initializers run in textual order, so this call precedes the reads of the
        // Affine.VOFF$ offsets in DECLARED_PROPERTIES.
        Affine.VCNT$();
    }

    /**
     * Indices follow row order: 0–3 are mxx, mxy, mxz, tx; 4–7 are myx, myy, myz, ty; 8–11 are
     * mzx, mzy, mzz, tz. Each case must stay equal to the last argument of its DECLARED_PROPERTIES
     * entry.
     */
    protected final static FXClassReflector.Accessor ACCESSOR = 
        new FXClassReflector.Accessor() {
        // Every case boxes the variable as a Float, matching the Float.class type of all twelve
        // entries; for example varIndex 7 returns ty.
        public Object getValue(FXObject obj, int varIndex) {
            switch (varIndex) {
            case 0:
                return new Float(((Affine)obj).get$mxx());
            case 1:
                return new Float(((Affine)obj).get$mxy());
            case 2:
                return new Float(((Affine)obj).get$mxz());
            case 3:
                return new Float(((Affine)obj).get$tx());
            case 4:
                return new Float(((Affine)obj).get$myx());
            case 5:
                return new Float(((Affine)obj).get$myy());
            case 6:
                return new Float(((Affine)obj).get$myz());
            case 7:
                return new Float(((Affine)obj).get$ty());
            case 8:
                return new Float(((Affine)obj).get$mzx());
            case 9:
                return new Float(((Affine)obj).get$mzy());
            case 10:
                return new Float(((Affine)obj).get$mzz());
            case 11:
                return new Float(((Affine)obj).get$tz());
            }
            // An index outside 0–11 falls through the switch and fails here instead of returning
            // null.
            throw new RuntimeException();
        }

        // Every case narrows any Number to float, so a Double 0.1 is stored as the nearest float
        // and an Integer 2 as 2.0f; a null value fails in floatValue with NullPointerException,
        // and a non-Number value fails in the cast with ClassCastException.
        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
            case 0:
                ((Affine)obj).set$mxx(((Number)value).floatValue());
                return;
            case 1:
                ((Affine)obj).set$mxy(((Number)value).floatValue());
                return;
            case 2:
                ((Affine)obj).set$mxz(((Number)value).floatValue());
                return;
            case 3:
                ((Affine)obj).set$tx(((Number)value).floatValue());
                return;
            case 4:
                ((Affine)obj).set$myx(((Number)value).floatValue());
                return;
            case 5:
                ((Affine)obj).set$myy(((Number)value).floatValue());
                return;
            case 6:
                ((Affine)obj).set$myz(((Number)value).floatValue());
                return;
            case 7:
                ((Affine)obj).set$ty(((Number)value).floatValue());
                return;
            case 8:
                ((Affine)obj).set$mzx(((Number)value).floatValue());
                return;
            case 9:
                ((Affine)obj).set$mzy(((Number)value).floatValue());
                return;
            case 10:
                ((Affine)obj).set$mzz(((Number)value).floatValue());
                return;
            case 11:
                ((Affine)obj).set$tz(((Number)value).floatValue());
                return;
            }
            throw new RuntimeException();
        }
    };

    /**
     * All twelve entries are Float-typed and use Profile.common; their order must stay in step
     * with the accessor's case numbers.
     */
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES =
    new FXClassReflector.FXProperty[] {
            new FXClassReflector.FXProperty("mxx", Float.class, Affine.VOFF$mxx, false, Profile.common, 0, ACCESSOR, 0),
            new FXClassReflector.FXProperty("mxy", Float.class, Affine.VOFF$mxy, false, Profile.common, 0, ACCESSOR, 1),
            new FXClassReflector.FXProperty("mxz", Float.class, Affine.VOFF$mxz, false, Profile.common, 0, ACCESSOR, 2),
            new FXClassReflector.FXProperty("tx", Float.class, Affine.VOFF$tx, false, Profile.common, 0, ACCESSOR, 3),
            new FXClassReflector.FXProperty("myx", Float.class, Affine.VOFF$myx, false, Profile.common, 0, ACCESSOR, 4),
            new FXClassReflector.FXProperty("myy", Float.class, Affine.VOFF$myy, false, Profile.common, 0, ACCESSOR, 5),
            new FXClassReflector.FXProperty("myz", Float.class, Affine.VOFF$myz, false, Profile.common, 0, ACCESSOR, 6),
            new FXClassReflector.FXProperty("ty", Float.class, Affine.VOFF$ty, false, Profile.common, 0, ACCESSOR, 7),
            new FXClassReflector.FXProperty("mzx", Float.class, Affine.VOFF$mzx, false, Profile.common, 0, ACCESSOR, 8),
            new FXClassReflector.FXProperty("mzy", Float.class, Affine.VOFF$mzy, false, Profile.common, 0, ACCESSOR, 9),
            new FXClassReflector.FXProperty("mzz", Float.class, Affine.VOFF$mzz, false, Profile.common, 0, ACCESSOR, 10),
            new FXClassReflector.FXProperty("tz", Float.class, Affine.VOFF$tz, false, Profile.common, 0, ACCESSOR, 11),
    };
    /**
     * Affine's own properties come first, followed by those inherited from Transform.
     */
    protected final static FXClassReflector.FXProperty[][] ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {DECLARED_PROPERTIES, TransformReflector.DECLARED_PROPERTIES};
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS =
    new FXClassReflector.FXFunction[] {
    };
    /**
     * Affine declares no functions, so only Transform's table contributes entries.
     */
    protected final static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {DECLARED_FUNCTIONS, TransformReflector.DECLARED_FUNCTIONS};
    protected final static Class[] SUPPER_CLASSES = new Class[] {Transform.class};

    public AffineReflector() throws ClassNotFoundException {
        super(Affine.class, SUPPER_CLASSES, Profile.common);
    }
    /**
     * Each call yields a new Affine rather than a shared instance.
     */
    protected FXObject construct() { return new Affine(true); }
    /**
     * Returns the static table itself rather than a copy, so every caller sees the same arrays.
     */
    public FXClassReflector.FXProperty[][] getProperties() { return ALL_PROPERTIES; }
    public FXClassReflector.FXFunction[][] getFunctions() { return ALL_FUNCTIONS; }
}
