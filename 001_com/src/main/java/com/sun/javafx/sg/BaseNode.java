package com.sun.javafx.sg;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Point2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.geom.transform.NoninvertibleTransformException;

/**
 * A new node starts with the identity transform, visible, and with dirty and boundsChanged set, so
 * it counts as changed until first cleared.
 */
public abstract class BaseNode implements PGNode {
    protected BaseTransform tx = BaseTransform.IDENTITY_TRANSFORM;
    /**
     * These bounds are final per node, so changes are written into them in place.
     */
    protected final Bounds2D cachedTxBounds = new Bounds2D();
    protected final Bounds2D cachedBounds = new Bounds2D();
    protected final Bounds2D lastTxBounds = new Bounds2D();
    protected boolean visible = true;
    protected boolean dirty = true;
    protected boolean boundsChanged = true;
    /**
     * Static fields are shared by every node instance.
     */
    protected static float[] TMP_ARR;
    protected static Bounds2D TEMP_BOUNDS;
    protected BaseNode() { }
    /**
     * Maps a point from the parent's coordinates into this node's, in place; null when the
     * node's transform has no inverse.
     */
    public final Point2D parentToLocal(Point2D p) {
        Affine3D inverse = new Affine3D(tx);
        try {
            inverse.invert();
        } catch (NoninvertibleTransformException e) {
            return null;
        }
        return inverse.transform(p, p);
    }
    protected abstract void invalidateCache();
    protected abstract void markParentsDirty();
    public boolean isClean() { return !dirty && !boundsChanged; }
    /**
     * Called once the node has been painted: its current bounds become the area it last painted.
     */
    protected void clearDirty() {
        dirty = false;
        boundsChanged = false;
        lastTxBounds.setBounds(cachedTxBounds);
    }
    /**
     * cachedTxBounds = cachedBounds mapped through tx.
     */
    protected final void updateTxBounds() { tx.transform(cachedBounds, cachedTxBounds); }
    /**
     * The node's bounds in its parent changed (its transform or its content); clear also drops
     * what the node had cached of its rendering.
     */
    public final void completeBoundsChanged(boolean clear) {
        updateTxBounds();
        boundsChanged = true;
        if (clear) {
            invalidateCache();
        }
        markParentsDirty();
    }
    /**
     * The node's content changed; cachedBounds must already hold the new content bounds.
     */
    protected final void contentBoundsChanged(boolean clear) {
        dirty = true;
        completeBoundsChanged(clear);
    }
    /**
     * Adds to dirtyRegion the area this node must repaint (the area it last painted and the one it
     * covers now), mapped through currentTx and limited to clip. A clean node adds nothing.
     */
    public Bounds2D accumulateDirtyRegions(Bounds2D clip, Bounds2D dirtyRegion, BaseTransform currentTx) {
        if (isClean()) {
            return dirtyRegion;
        }
        return computeDirtyRegion(dirtyRegion, clip, currentTx);
    }
    protected Bounds2D computeDirtyRegion(Bounds2D dirtyRegion, Bounds2D clip, BaseTransform tx) {
        Bounds2D region = new Bounds2D(lastTxBounds);
        if (visible) {
            region.unionWith(cachedTxBounds);
        }
        transform(region, tx);
        region.intersectWith(clip);
        return dirtyRegion.unionWith(region);
    }
    public static void transform(float[] pnts, BaseTransform tx) { tx.transform(pnts, 0, pnts, 0, pnts.length / 2); }
    public static void transform(Bounds2D b, BaseTransform tsf) { tsf.transform(b, b); }
}
