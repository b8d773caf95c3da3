package com.sun.javafx.geom.transform;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Point2D;
import com.sun.javafx.geom.Vec3d;

/**
 * An affine transform of 3D space, given as the 3x4 matrix
 * <pre>
 *   [ mxx mxy mxz mxt ]
 *   [ myx myy myz myt ]
 *   [ mzx mzy mzz mzt ]
 * </pre>
 * that maps a column point (x, y, z, 1). The 2D operations use the x and y rows and ignore z.
 */
public abstract class BaseTransform {
    /** The shared identity; it cannot be changed. */
    public static final BaseTransform IDENTITY_TRANSFORM = new Identity();

    public abstract double getMxx();
    public abstract double getMxy();
    public abstract double getMxz();
    public abstract double getMxt();
    public abstract double getMyx();
    public abstract double getMyy();
    public abstract double getMyz();
    public abstract double getMyt();
    public abstract double getMzx();
    public abstract double getMzy();
    public abstract double getMzz();
    public abstract double getMzt();

    /**
     * Copies the matrix of t into this transform; transforms that cannot hold any matrix refuse.
     */
    public void setTransform(BaseTransform t) {
        // The default refuses. Affine3D overrides this; the shared identity and Translate2D do
        // not.
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be set");
    }

    public boolean isIdentity() {
        // The identity is a translation whose three offsets are all zero.
        return isTranslateOrIdentity() && getMxt() == 0 && getMyt() == 0 && getMzt() == 0;
    }

    public boolean isTranslateOrIdentity() {
        // Exact comparison: any rounding left in the 3x3 part counts as a general transform.
        return getMxx() == 1 && getMxy() == 0 && getMxz() == 0 && getMyx() == 0 && getMyy() == 1
                && getMyz() == 0 && getMzx() == 0 && getMzy() == 0 && getMzz() == 1;
    }

    /**
     * Maps numPts 2D points (x, y pairs) from src to dst; the arrays may be the same.
     */
    public void transform(float[] src, int srcOff, float[] dst, int dstOff, int numPts) {
        // The z column and z row are never read, so points are mapped as if at z = 0.
        double xx = getMxx(), xy = getMxy(), xt = getMxt(), yx = getMyx(), yy = getMyy(), yt = getMyt();
        for (int i = 0; i < numPts; i++) {
            // Both coordinates of point i are read before either is written, so src and dst may be
            // one array at the same offset.
            double x = src[srcOff + 2 * i], y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = (float) (xx * x + xy * y + xt);
            dst[dstOff + 2 * i + 1] = (float) (yx * x + yy * y + yt);
        }
    }

    public Point2D transform(Point2D src, Point2D dst) {
        if (dst == null) {
            dst = new Point2D();
        }
        // Read first so that src and dst may be the same point.
        float x = src.x, y = src.y;
        dst.setLocation((float) (getMxx() * x + getMxy() * y + getMxt()),
                        (float) (getMyx() * x + getMyy() * y + getMyt()));
        return dst;
    }

    public void transform(Vec3d src, Vec3d dst) {
        // Read first so that src and dst may be the same vector.
        double x = src.x, y = src.y, z = src.z;
        dst.set(getMxx() * x + getMxy() * y + getMxz() * z + getMxt(),
                getMyx() * x + getMyy() * y + getMyz() * z + getMyt(),
                getMzx() * x + getMzy() * y + getMzz() * z + getMzt());
    }

    /**
     * The 2D bounds of the four mapped corners of src, stored in dst (a new box when null). An
     * empty src gives an empty result.
     */
    public Bounds2D transform(Bounds2D src, Bounds2D dst) {
        if (dst == null) {
            dst = new Bounds2D();
        }
        // Without this, an empty box's stored corners would be mapped into a box that looks real.
        if (src.isEmpty()) {
            return dst.invalidate();
        }
        // All four corners are needed, since under rotation or shear any of them may be extreme:
        // the box 0..2 turned 45 degrees spans x from about -1.41 to 1.41.
        float[] c = {src.x1, src.y1, src.x2, src.y1, src.x1, src.y2, src.x2, src.y2};
        transform(c, 0, c, 0, 4);
        // Invalidated only after c is filled, so dst may be the same box as src.
        dst.invalidate();
        for (int i = 0; i < 8; i += 2) {
            dst.add(c[i], c[i + 1]);
        }
        return dst;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BaseTransform)) {
            return false;
        }
        BaseTransform t = (BaseTransform) o;
        // Compares matrices, not classes, so Translate2D(0, 0) equals IDENTITY_TRANSFORM.
        return getMxx() == t.getMxx() && getMxy() == t.getMxy() && getMxz() == t.getMxz() && getMxt() == t.getMxt()
                && getMyx() == t.getMyx() && getMyy() == t.getMyy() && getMyz() == t.getMyz() && getMyt() == t.getMyt()
                && getMzx() == t.getMzx() && getMzy() == t.getMzy() && getMzz() == t.getMzz() && getMzt() == t.getMzt();
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve values that equals compares.
        double[] m = {getMxx(), getMxy(), getMxz(), getMxt(), getMyx(), getMyy(), getMyz(), getMyt(),
                      getMzx(), getMzy(), getMzz(), getMzt()};
        return java.util.Arrays.hashCode(m);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[[" + getMxx() + ", " + getMxy() + ", " + getMxz() + ", " + getMxt()
                + "], [" + getMyx() + ", " + getMyy() + ", " + getMyz() + ", " + getMyt()
                + "], [" + getMzx() + ", " + getMzy() + ", " + getMzz() + ", " + getMzt() + "]]";
    }

    /**
     * A constant matrix with no setters, so the shared instance always stays identity.
     */
    private static final class Identity extends BaseTransform {
        public double getMxx() { return 1; }
        public double getMxy() { return 0; }
        public double getMxz() { return 0; }
        public double getMxt() { return 0; }
        public double getMyx() { return 0; }
        public double getMyy() { return 1; }
        public double getMyz() { return 0; }
        public double getMyt() { return 0; }
        public double getMzx() { return 0; }
        public double getMzy() { return 0; }
        public double getMzz() { return 1; }
        public double getMzt() { return 0; }
    }
}
