package com.sun.javafx.geom.transform;

/**
 * An affine transform used in the 2D plane: the 2D operations of Affine3D, leaving z alone.
 */
public class Affine2D extends Affine3D {
    public Affine2D() {
    }

    public void translate(double tx, double ty) {
        translate(tx, ty, 0);
    }

    /**
     * Sets this transform to a rotation by theta radians about (anchorx, anchory).
     */
    public void setToRotation(double theta, double anchorx, double anchory) {
        // The reset makes this replace the old transform; read right to left, a point moves to the
        // origin, turns, and moves back.
        setToIdentity();
        translate(anchorx, anchory);
        rotate(theta, 0, 0, 1);
        translate(-anchorx, -anchory);
    }
}
