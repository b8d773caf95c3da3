/*
 * Holds a 4x4 double matrix that can be multiplied on the right by another such matrix or by an
 * affine BaseTransform. It can also be inverted in place, or applied to a 3D point with a division
 * by w. Every operation writes its result into a new array first and copies it back at the end, so
 * a matrix may be multiplied by itself.
 */
package com.sun.javafx.geom.transform;

import com.sun.javafx.geom.Vec3d;

/**
 * A 4x4 projective transform in row-major order (index = row * 4 + column), as used for camera
 * projections. transform divides by the resulting w.
 */
public class GeneralTransform3D {
    /**
     * In this row-major layout m[3], m[7] and m[11] hold the translation, and m[12..15] is the row
     * that gives w.
     */
    private final double[] m = new double[16];

    public GeneralTransform3D() {
        setIdentity();
    }

    public GeneralTransform3D setIdentity() {
        java.util.Arrays.fill(m, 0);
        m[0] = m[5] = m[10] = m[15] = 1;
        return this;
    }

    public double get(int index) {
        return m[index];
    }

    public void get(double[] dst) {
        System.arraycopy(m, 0, dst, 0, 16);
    }

    public GeneralTransform3D set(double[] src) {
        System.arraycopy(src, 0, m, 0, 16);
        return this;
    }

    /**
     * this = this x t.
     */
    public GeneralTransform3D mul(GeneralTransform3D t) {
        // The product goes into a separate array because entries of m are still read until the
        // loop ends.
        double[] r = new double[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                double sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += m[row * 4 + k] * t.m[k * 4 + col];
                }
                r[row * 4 + col] = sum;
            }
        }
        return set(r);
    }

    /**
     * this = this x t, t taken as a 4x4 matrix with bottom row (0, 0, 0, 1).
     */
    public GeneralTransform3D mul(BaseTransform t) {
        GeneralTransform3D g = new GeneralTransform3D();
        // The affine rows are padded with (0, 0, 0, 1), so multiplying by t leaves the w row of
        // this matrix unchanged.
        g.set(new double[] {t.getMxx(), t.getMxy(), t.getMxz(), t.getMxt(), t.getMyx(), t.getMyy(), t.getMyz(), t.getMyt(),
                            t.getMzx(), t.getMzy(), t.getMzz(), t.getMzt(), 0, 0, 0, 1});
        return mul(g);
    }

    /**
     * Replaces this matrix by its inverse (Gauss-Jordan with partial pivoting); a singular matrix
     * is left as it is.
     */
    public void invert() {
        // Row operations run on a copy while the same steps on an identity turn inv into the
        // inverse. m is replaced only at the end, so the early return for a singular matrix leaves
        // it untouched.
        double[] a = m.clone();
        double[] inv = new GeneralTransform3D().m;
        for (int col = 0; col < 4; col++) {
            int pivot = col;
            for (int r = col + 1; r < 4; r++) {
                if (Math.abs(a[r * 4 + col]) > Math.abs(a[pivot * 4 + col])) {
                    pivot = r;
                }
            }
            // The pivot is the largest entry left in the column, so a zero pivot means the whole
            // remaining column is zero and no inverse exists.
            if (a[pivot * 4 + col] == 0) {
                return;
            }
            swapRows(a, col, pivot);
            swapRows(inv, col, pivot);
            double p = a[col * 4 + col];
            for (int k = 0; k < 4; k++) {
                a[col * 4 + k] /= p;
                inv[col * 4 + k] /= p;
            }
            for (int r = 0; r < 4; r++) {
                double f = a[r * 4 + col];
                if (r != col && f != 0) {
                    for (int k = 0; k < 4; k++) {
                        a[r * 4 + k] -= f * a[col * 4 + k];
                        inv[r * 4 + k] -= f * inv[col * 4 + k];
                    }
                }
            }
        }
        set(inv);
    }

    private static void swapRows(double[] a, int r1, int r2) {
        for (int k = 0; k < 4 && r1 != r2; k++) {
            double t = a[r1 * 4 + k];
            a[r1 * 4 + k] = a[r2 * 4 + k];
            a[r2 * 4 + k] = t;
        }
    }

    public Vec3d transform(Vec3d src, Vec3d dst) {
        if (dst == null) {
            dst = new Vec3d();
        }
        double x = src.x, y = src.y, z = src.z;
        double w = m[12] * x + m[13] * y + m[14] * z + m[15];
        // A w of zero is treated as 1, so such points come back undivided instead of as
        // infinities.
        if (w == 0) {
            w = 1;
        }
        dst.set((m[0] * x + m[1] * y + m[2] * z + m[3]) / w,
                (m[4] * x + m[5] * y + m[6] * z + m[7]) / w,
                (m[8] * x + m[9] * y + m[10] * z + m[11]) / w);
        return dst;
    }
}
