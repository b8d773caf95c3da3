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

    public boolean isBoundsDirty() { return false; }

    public void invalidate() { }

    public Bounds2D getContentBounds(
            Bounds2D bounds, BaseTransform tx) { return null; }

    public boolean childAdded(PGNode child) { return false; }

    public boolean childRemoved(PGNode child) { return false; }

    void recomputeBounds() { }


}
