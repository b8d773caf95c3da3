package com.sun.javafx.sg;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;

import java.util.List;

public class GroupBoundsHelper {

    PGNode top;
    PGNode bottom;
    PGNode left;
    PGNode right;

    /**
     * Starts true, so a new helper treats its cached bounds as out of date.
     */
    boolean boundsInvalid = true;
    Bounds2D cachedBounds = new Bounds2D();
    Bounds2D tmp = new Bounds2D();

    List<PGNode> content;

    static float TMP_ARR[];

    /**
     * Holds the list that getContent returns; no copy is made here.
     */
    public GroupBoundsHelper(PGGroup g) {
        this.content = g.getContent();
    }

    public boolean isBoundsDirty() { return boundsInvalid; }

    public void invalidate() { boundsInvalid = true; }

    /**
     * The union of the visible children's bounds mapped through tx. With a translation the
     * cached union is moved; otherwise each child's box is mapped.
     */
    public Bounds2D getContentBounds(
            Bounds2D bounds, BaseTransform tx) {
        if (tx.isTranslateOrIdentity()) {
            if (boundsInvalid) {
                recomputeBounds();
            }
            if (cachedBounds.isEmpty()) {
                return bounds.invalidate();
            }
            float dx = (float) tx.getMxt(), dy = (float) tx.getMyt();
            bounds.setBounds(cachedBounds.x1 + dx, cachedBounds.y1 + dy, cachedBounds.x2 + dx, cachedBounds.y2 + dy);
            return bounds;
        }
        bounds.invalidate();
        for (PGNode child : content) {
            BaseNode n = (BaseNode) child;
            if (n.visible) {
                bounds.unionWith(tx.transform(n.cachedTxBounds, tmp));
            }
        }
        return bounds;
    }

    /**
     * Takes a new child into the cached union; true when the union grew.
     */
    public boolean childAdded(PGNode child) {
        BaseNode n = (BaseNode) child;
        if (boundsInvalid || !n.visible || n.cachedTxBounds.isEmpty()) {
            return boundsInvalid;
        }
        Bounds2D b = n.cachedTxBounds;
        boolean first = cachedBounds.isEmpty();
        boolean changed = false;
        if (first || b.x1 < cachedBounds.x1) { left = child; changed = true; }
        if (first || b.y1 < cachedBounds.y1) { top = child; changed = true; }
        if (first || b.x2 > cachedBounds.x2) { right = child; changed = true; }
        if (first || b.y2 > cachedBounds.y2) { bottom = child; changed = true; }
        cachedBounds.unionWith(b);
        return changed;
    }

    /**
     * Drops a child from the cached union; true when it was on the union's edge, which then has
     * to be worked out again.
     */
    public boolean childRemoved(PGNode child) {
        if (child == left || child == top || child == right || child == bottom) {
            boundsInvalid = true;
            return true;
        }
        return false;
    }

    void recomputeBounds() {
        cachedBounds.invalidate();
        left = top = right = bottom = null;
        boundsInvalid = false;
        for (PGNode child : content) {
            childAdded(child);
        }
    }

}
