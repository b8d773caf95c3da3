package com.sun.javafx.sg;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Point2D;
import com.sun.javafx.geom.transform.BaseTransform;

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
    public final Point2D parentToLocal(Point2D p) { return null; }
    protected abstract void invalidateCache();
    protected abstract void markParentsDirty();
    public boolean isClean() { return false; }
    protected void clearDirty() { }
    protected final void updateTxBounds() { }
    public final void completeBoundsChanged(boolean clear) { }
    protected final void contentBoundsChanged(boolean clear) { }
    public Bounds2D accumulateDirtyRegions(Bounds2D dirtyRegion, Bounds2D bounds, BaseTransform currentTx) { return null; }
    protected Bounds2D computeDirtyRegion(Bounds2D thisDirtyRegion, Bounds2D newBounds, BaseTransform tx) { return null; }
    public static void transform(float[] pnts, BaseTransform tx) { }
    public static void transform(Bounds2D b, BaseTransform tsf) { }
}
