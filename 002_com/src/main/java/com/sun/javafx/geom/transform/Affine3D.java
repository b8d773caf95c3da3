package com.sun.javafx.geom.transform;

/**
 * A general, changeable affine transform of 3D space. The operations translate, scale, shear,
 * rotate and concatenate multiply on the right (this = this x op), so the last one given is the
 * first applied to a point, as in a chain of nested node transforms.
 */
public class Affine3D extends BaseTransform {
    /**
     * A row-major 3x4 matrix; the bottom row is taken as 0, 0, 0, 1.
     */
    private double mxx, mxy, mxz, mxt;
    private double myx, myy, myz, myt;
    private double mzx, mzy, mzz, mzt;

    public Affine3D() {
        setToIdentity();
    }

    /**
     * Copies t's twelve values; t itself is not kept.
     */
    public Affine3D(BaseTransform t) {
        setTransform(t);
    }

    public double getMxx() { return mxx; }
    public double getMxy() { return mxy; }
    public double getMxz() { return mxz; }
    public double getMxt() { return mxt; }
    public double getMyx() { return myx; }
    public double getMyy() { return myy; }
    public double getMyz() { return myz; }
    public double getMyt() { return myt; }
    public double getMzx() { return mzx; }
    public double getMzy() { return mzy; }
    public double getMzz() { return mzz; }
    public double getMzt() { return mzt; }

    public void setToIdentity() {
        set(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
    }

    @Override
    public void setTransform(BaseTransform t) {
        set(t.getMxx(), t.getMxy(), t.getMxz(), t.getMxt(), t.getMyx(), t.getMyy(), t.getMyz(), t.getMyt(),
            t.getMzx(), t.getMzy(), t.getMzz(), t.getMzt());
    }

    private void set(double xx, double xy, double xz, double xt, double yx, double yy, double yz, double yt,
                     double zx, double zy, double zz, double zt) {
        mxx = xx; mxy = xy; mxz = xz; mxt = xt;
        myx = yx; myy = yy; myz = yz; myt = yt;
        mzx = zx; mzy = zy; mzz = zz; mzt = zt;
    }

    /**
     * this = this x M, where M is the row-major 3x4 matrix given.
     */
    public void concatenate(double xx, double xy, double xz, double xt, double yx, double yy, double yz, double yt,
                            double zx, double zy, double zz, double zt) {
        set(mxx * xx + mxy * yx + mxz * zx, mxx * xy + mxy * yy + mxz * zy, mxx * xz + mxy * yz + mxz * zz,
            mxx * xt + mxy * yt + mxz * zt + mxt,
            myx * xx + myy * yx + myz * zx, myx * xy + myy * yy + myz * zy, myx * xz + myy * yz + myz * zz,
            myx * xt + myy * yt + myz * zt + myt,
            mzx * xx + mzy * yx + mzz * zx, mzx * xy + mzy * yy + mzz * zy, mzx * xz + mzy * yz + mzz * zz,
            mzx * xt + mzy * yt + mzz * zt + mzt);
    }

    /**
     * All of t's values are read before this changes, so t may be this transform.
     */
    public void concatenate(BaseTransform t) {
        concatenate(t.getMxx(), t.getMxy(), t.getMxz(), t.getMxt(), t.getMyx(), t.getMyy(), t.getMyz(), t.getMyt(),
                    t.getMzx(), t.getMzy(), t.getMzz(), t.getMzt());
    }

    public void translate(double tx, double ty, double tz) {
        // Because the product is on the right, the point is translated before the existing
        // transform: after scale(2, 2, 1), translate(1, 0, 0) maps x 0 to 2.
        concatenate(1, 0, 0, tx, 0, 1, 0, ty, 0, 0, 1, tz);
    }

    public void scale(double sx, double sy, double sz) {
        concatenate(sx, 0, 0, 0, 0, sy, 0, 0, 0, 0, sz, 0);
    }

    /**
     * x' = x + shx * y, y' = shy * x + y.
     */
    public void shear(double shx, double shy) {
        concatenate(1, shx, 0, 0, shy, 1, 0, 0, 0, 0, 1, 0);
    }

    /**
     * Rotation by theta radians about the axis (ax, ay, az) through the origin; about the z axis a
     * positive angle turns x toward y. A zero axis leaves the transform unchanged.
     */
    public void rotate(double theta, double ax, double ay, double az) {
        double len = Math.sqrt(ax * ax + ay * ay + az * az);
        // Dividing by a zero length would fill the matrix with NaN.
        if (len == 0) {
            return;
        }
        // The rotation formula needs a unit axis: (0, 0, 2) becomes (0, 0, 1).
        ax /= len;
        ay /= len;
        az /= len;
        // About z this is [c -s; s c], so theta pi/2 maps (1, 0) to (0, 1).
        double c = Math.cos(theta), s = Math.sin(theta), t = 1 - c;
        concatenate(t * ax * ax + c, t * ax * ay - s * az, t * ax * az + s * ay, 0,
                    t * ax * ay + s * az, t * ay * ay + c, t * ay * az - s * ax, 0,
                    t * ax * az - s * ay, t * ay * az + s * ax, t * az * az + c, 0);
    }

    /**
     * Replaces this transform by its inverse.
     */
    public void invert() throws NoninvertibleTransformException {
        // Cofactors of the first row; det is expanded along that row.
        double cxx = myy * mzz - myz * mzy, cxy = myz * mzx - myx * mzz, cxz = myx * mzy - myy * mzx;
        double det = mxx * cxx + mxy * cxy + mxz * cxz;
        // A NaN or infinite det cannot be divided by either, so it is refused like zero.
        if (det == 0 || Double.isNaN(det) || Double.isInfinite(det)) {
            throw new NoninvertibleTransformException("determinant is " + det);
        }
        double ixx = cxx / det, ixy = (mxz * mzy - mxy * mzz) / det, ixz = (mxy * myz - mxz * myy) / det;
        double iyx = cxy / det, iyy = (mxx * mzz - mxz * mzx) / det, iyz = (mxz * myx - mxx * myz) / det;
        // Each row is adjugate / det; each new offset is minus the inverse times the old offset,
        // so the old image of the origin maps back to the origin.
        double izx = cxz / det, izy = (mxy * mzx - mxx * mzy) / det, izz = (mxx * myy - mxy * myx) / det;
        set(ixx, ixy, ixz, -(ixx * mxt + ixy * myt + ixz * mzt),
            iyx, iyy, iyz, -(iyx * mxt + iyy * myt + iyz * mzt),
            izx, izy, izz, -(izx * mxt + izy * myt + izz * mzt));
    }
}
