package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.GroupBoundsHelper;
import com.sun.javafx.sg.PGGroup;
import com.sun.javafx.sg.PGNode;
import com.sun.prism.Graphics;
import com.sun.scenario.effect.Blend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node that draws its children in order, the first one at the bottom. Its bounds are the union
 * of the children's, kept by a GroupBoundsHelper.
 */
public class NGGroup extends NGNode implements PGGroup {
    private final List<PGNode> children = new ArrayList<PGNode>(1);
    /**
     * This is a live view over children, so getContent always shows the current list, and callers
     * cannot change it.
     */
    private final List<PGNode> readOnlyChildren = Collections.unmodifiableList(children);
    private final GroupBoundsHelper boundsHelper = new GroupBoundsHelper(this);
    private Blend.Mode blendMode;

    public List<PGNode> getContent() {
        return readOnlyChildren;
    }

    public void add(int index, PGNode child) {
        NGNode node = (NGNode) child;
        // A child that another group still holds is taken out of that group first, so the old
        // group's list and bounds drop it.
        if (node.getParent() instanceof NGGroup && node.getParent() != this) {
            ((NGGroup) node.getParent()).remove(node);
        }
        node.setParent(this);
        // A negative index appends the child.
        if (index < 0) {
            children.add(child);
        } else {
            children.add(index, child);
        }
        // The helper learns of the child before geomChanged, so the recomputed bounds include it.
        boundsHelper.childAdded(child);
        geomChanged();
    }

    public void remove(int index) {
        PGNode child = children.remove(index);
        ((NGNode) child).setParent(null);
        boundsHelper.childRemoved(child);
        geomChanged();
    }

    private void remove(NGNode child) {
        int i = children.indexOf(child);
        if (i >= 0) {
            remove(i);
        }
    }

    public void clear() {
        // Parents are unlinked before the list empties. The helper is invalidated once rather than
        // told about each child.
        for (PGNode child : children) {
            ((NGNode) child).setParent(null);
        }
        children.clear();
        boundsHelper.invalidate();
        geomChanged();
    }

    public void setBlendMode(Blend.Mode mode) {
        blendMode = mode;
        markDirty();
    }

    /**
     * A child's bounds changed: the union is worked out again and the group's own bounds follow.
     */
    void childBoundsChanged() {
        // Invalidating first keeps the helper from returning the old union.
        boundsHelper.invalidate();
        computeContentBounds(cachedBounds, BaseTransform.IDENTITY_TRANSFORM);
        completeBoundsChanged(false);
    }

    @Override
    public Bounds2D computeContentBounds(Bounds2D bounds, BaseTransform tx) {
        // A null bounds gets a new box, as computeContentBounds promises.
        return boundsHelper.getContentBounds(bounds == null ? new Bounds2D() : bounds, tx);
    }

    @Override
    protected void renderContent(Graphics g) {
        for (PGNode child : children) {
            ((NGNode) child).render(g);
        }
    }

    /**
     * A group that only has dirty children collects their regions in its own coordinates; a
     * group that is dirty itself repaints all it covers.
     */
    @Override
    public Bounds2D accumulateDirtyRegions(Bounds2D clip, Bounds2D dirtyRegion, BaseTransform currentTx) {
        // A group that is dirty itself, hidden, or without dirty children is handled as a single
        // node.
        if (!isClean() || !childDirty || !visible) {
            return super.accumulateDirtyRegions(clip, dirtyRegion, currentTx);
        }
        // Child regions are in the group's coordinates, so the group's tx is added to the current
        // one. A separate object leaves currentTx as it was.
        Affine3D childTx = new Affine3D(currentTx);
        childTx.concatenate(tx);
        for (PGNode child : children) {
            // Each child adds to the running region and hands it on.
            dirtyRegion = ((NGNode) child).accumulateDirtyRegions(clip, dirtyRegion, childTx);
        }
        return dirtyRegion;
    }
}
