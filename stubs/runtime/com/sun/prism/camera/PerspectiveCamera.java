/*
 * Stand-in for the Prism renderer's perspective camera: a 30 degree vertical field of view, the
 * eye in front of the viewport's center at the distance where the z = 0 plane fills the viewport.
 */
package com.sun.prism.camera;

import com.sun.javafx.geom.transform.Affine3D;

public class PerspectiveCamera extends Camera {
    private static final double FOV = Math.toRadians(30), NEAR = 0.1, FAR = 100000;

    private double eyeDistance() {
        return viewport.height / 2.0 / Math.tan(FOV / 2);
    }

    @Override
    public Affine3D getViewTransform(Affine3D tx) {
        if (tx == null) {
            tx = new Affine3D();
        }
        tx.setToIdentity();
        tx.scale(1, -1, -1);
        tx.translate(-viewport.width / 2.0, -viewport.height / 2.0, eyeDistance());
        return tx;
    }

    @Override
    protected double[] getProjectionRows() {
        double f = 1 / Math.tan(FOV / 2), aspect = (double) viewport.width / viewport.height;
        return new double[] {f / aspect, 0, 0, 0, 0, f, 0, 0,
                             0, 0, (FAR + NEAR) / (NEAR - FAR), 2 * FAR * NEAR / (NEAR - FAR), 0, 0, -1, 0};
    }
}
