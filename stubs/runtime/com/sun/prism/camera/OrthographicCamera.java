/*
 * Stand-in for the Prism renderer's parallel projection camera.
 */
package com.sun.prism.camera;

import com.sun.javafx.geom.transform.Affine3D;

public class OrthographicCamera extends Camera {
    private static final OrthographicCamera INSTANCE = new OrthographicCamera();

    public static Camera getInstance() {
        return INSTANCE;
    }

    @Override
    public Affine3D getViewTransform(Affine3D tx) {
        if (tx == null) {
            tx = new Affine3D();
        }
        tx.setToIdentity();
        return tx;
    }

    @Override
    protected double[] getProjectionRows() {
        double w = viewport.width, h = viewport.height;
        return new double[] {2 / w, 0, 0, -1, 0, -2 / h, 0, 1, 0, 0, -1.0 / Math.max(w, h), 0, 0, 0, 0, 1};
    }
}
