/*
 * Stand-in for the Prism renderer's cameras (com.sun.prism.camera): the projection of scene
 * coordinates (y down, the z = 0 plane on the viewport's pixels) to normalized device
 * coordinates. The viewport is the one last given to getProjViewTx.
 */
package com.sun.prism.camera;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.GeneralTransform3D;

public abstract class Camera {
    protected final Rectangle viewport = new Rectangle(1, 1);

    /** Projection x view for a width x height target; flip turns y upside down (off-screen targets). */
    public GeneralTransform3D getProjViewTx(GeneralTransform3D tx, int width, int height, boolean flip) {
        viewport.setBounds(0, 0, width, height);
        if (tx == null) {
            tx = new GeneralTransform3D();
        }
        tx.set(getProjectionRows());
        if (flip) {
            GeneralTransform3D f = new GeneralTransform3D();
            f.set(new double[] {1, 0, 0, 0, 0, -1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
            tx = f.mul(tx);
        }
        return tx.mul(getViewTransform(null));
    }

    public GeneralTransform3D getProjectionTransform(GeneralTransform3D tx) {
        return (tx == null ? new GeneralTransform3D() : tx).set(getProjectionRows());
    }

    public Rectangle getViewport(Rectangle r) {
        if (r == null) {
            r = new Rectangle();
        }
        r.setBounds(viewport.x, viewport.y, viewport.width, viewport.height);
        return r;
    }

    /** Scene to eye coordinates. */
    public abstract Affine3D getViewTransform(Affine3D tx);

    /** The 4x4 projection, row major. */
    protected abstract double[] getProjectionRows();
}
