package javafx.scene.transform;

import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

/**
 * Base of the transforms a node lists in its transforms. A node hears of a change to one of them
 * as a dependent of its variables (see Node.transformsListChanged). The static functions build the
 * common transforms.
 */
@Public
public abstract class Transform extends FXBase implements FXObject {

    /**
     * Transform adds no variables, so its count equals FXBase's; subclasses number their own slots
     * from this value.
     */
    public static int VCNT$() {
        return FXBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public Transform() {
        this(false);
        initialize$(true);
    }

    public Transform(final boolean initVars$) {
        super(initVars$);
    }

    /**
     * Appends this transform to tx.
     */
    @Public
    public abstract void impl_apply(Affine3D tx);

    /**
     * Called by the subclasses once a variable has its new value. The nodes using the transform
     * have already heard of the change as dependents of that variable, so nothing is left to do
     * here.
     */
    @Public
    public void transformChanged() {
    }

    /**
     * A 2D affine transform in the order of an SVG matrix(a, b, c, d, e, f): x' = mxx * x + mxy * y
     * + tx and y' = myx * x + myy * y + ty.
     */
    @Static
    @Public
    public static Affine affine(final float mxx, final float myx, final float mxy, final float myy, final float tx,
            final float ty) {
        // Only the 2D terms are set here. The z row and column are left for complete to fill with
        // defaults.
        final Affine a = new Affine(true);
        a.initVars$();
        a.set$mxx(mxx);
        a.set$myx(myx);
        a.set$mxy(mxy);
        a.set$myy(myy);
        a.set$tx(tx);
        a.set$ty(ty);
        return complete(a);
    }

    /**
     * A 3D affine transform given row by row.
     */
    @Static
    @Public
    public static Affine affine(final float mxx, final float mxy, final float mxz, final float tx, final float myx,
            final float myy, final float myz, final float ty, final float mzx, final float mzy, final float mzz,
            final float tz) {
        // The parameters come row by row, unlike the column order of the 6-argument overload.
        final Affine a = new Affine(true);
        a.initVars$();
        a.set$mxx(mxx);
        a.set$mxy(mxy);
        a.set$mxz(mxz);
        a.set$tx(tx);
        a.set$myx(myx);
        a.set$myy(myy);
        a.set$myz(myz);
        a.set$ty(ty);
        a.set$mzx(mzx);
        a.set$mzy(mzy);
        a.set$mzz(mzz);
        a.set$tz(tz);
        return complete(a);
    }

    @Static
    @Public
    public static Translate translate(final Float x, final Float y) {
        // z is not set, so it keeps its default.
        final Translate t = new Translate(true);
        t.initVars$();
        t.set$x(Util.objectToFloat(x));
        t.set$y(Util.objectToFloat(y));
        return complete(t);
    }

    /**
     * A rotation by angle degrees about (pivotX, pivotY), in the plane.
     */
    @Static
    @Public
    public static Rotate rotate(final Float angle, final Float pivotX, final Float pivotY) {
        final Rotate r = new Rotate(true);
        r.initVars$();
        r.set$angle(Util.objectToFloat(angle));
        r.set$pivotX(Util.objectToFloat(pivotX));
        r.set$pivotY(Util.objectToFloat(pivotY));
        return complete(r);
    }

    @Static
    @Public
    public static Scale scale(final float x, final float y) {
        final Scale s = new Scale(true);
        s.initVars$();
        s.set$x(x);
        s.set$y(y);
        return complete(s);
    }

    /**
     * A scale about (pivotX, pivotY), which stays where it is.
     */
    @Static
    @Public
    public static Scale scale(final float x, final float y, final float pivotX, final float pivotY) {
        final Scale s = new Scale(true);
        s.initVars$();
        s.set$x(x);
        s.set$y(y);
        s.set$pivotX(pivotX);
        s.set$pivotY(pivotY);
        return complete(s);
    }

    @Static
    @Public
    public static Shear shear(final Float x, final Float y) {
        final Shear s = new Shear(true);
        s.initVars$();
        s.set$x(Util.objectToFloat(x));
        s.set$y(Util.objectToFloat(y));
        return complete(s);
    }

    /**
     * The variables not given take their defaults, then the object is completed.
     */
    private static <T extends Transform> T complete(final T t) {
        // This runs only after every given value is set, so defaults fill just the rest.
        t.applyDefaults$();
        t.complete$();
        return t;
    }
}
