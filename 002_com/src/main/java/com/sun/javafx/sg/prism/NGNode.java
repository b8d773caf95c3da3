package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.BaseNode;
import com.sun.javafx.sg.PGNode;
import com.sun.prism.Graphics;
import com.sun.scenario.effect.Blend;

/**
 * A node of the renderer's tree. Changes mark the node dirty and tell the tree's scene; render
 * draws the node with its transform, opacity and clip, and clears the dirty state. The bounds of
 * the content (computeContentBounds) are kept up to date by geomChanged.
 * <p>
 * The clip is applied as the device rectangle around the clip node; effects, blend modes and
 * bitmap caching are kept but not rendered by this renderer.
 */
public abstract class NGNode extends BaseNode {
    private NGNode parent;
    private NGNode clipNode;
    private float opacity = 1;
    private Object effect;
    private Blend.Mode nodeBlendMode;
    private boolean cachedAsBitmap;
    private boolean depthTest;
    private String id;
    private SceneChangeListener sceneListener;
    /** Some node below this one is dirty. */
    protected boolean childDirty;

    public void setTransformMatrix(BaseTransform tx) {
        // A null transform stands for the identity.
        this.tx = tx == null ? BaseTransform.IDENTITY_TRANSFORM : new Affine3D(tx);
        completeBoundsChanged(false);
    }

    public void setVisible(boolean visible) {
        // Only a real change counts as a bounds change.
        if (this.visible != visible) {
            this.visible = visible;
            completeBoundsChanged(false);
        }
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
        markDirty();
    }

    public void setClipNode(PGNode clip) {
        // The old clip is unlinked before the new one is attached. A clip node points at this node
        // only while it is its clip.
        if (clipNode != null) {
            clipNode.parent = null;
        }
        clipNode = (NGNode) clip;
        if (clipNode != null) {
            clipNode.parent = this;
        }
        markDirty();
    }

    public void setEffect(Object effect) {
        this.effect = effect;
        markDirty();
    }

    public void effectChanged() {
        markDirty();
    }

    public void setNodeBlendMode(Blend.Mode mode) {
        nodeBlendMode = mode;
        markDirty();
    }

    public void setCachedAsBitmap(boolean cached) {
        // There is no markDirty, because bitmap caching is not rendered (invalidateCache is
        // empty).
        cachedAsBitmap = cached;
    }

    public void setDepthTest(boolean depthTest) {
        this.depthTest = depthTest;
        markDirty();
    }

    public void setId(String id) {
        this.id = id;
    }

    public NGNode getParent() {
        return parent;
    }

    void setParent(NGNode parent) {
        this.parent = parent;
    }

    /** Only the root of a tree has a listener: the scene it is shown in. */
    public void setSceneChangeListener(SceneChangeListener listener) {
        sceneListener = listener;
    }

    /** The node's bounds in its parent. */
    public Bounds2D getTxBounds() {
        return cachedTxBounds;
    }

    /** Nothing is cached as a bitmap by this renderer. */
    @Override
    protected void invalidateCache() {
    }

    /**
     * Marks the ancestors as holding a dirty node. When the node's bounds changed, its group's
     * bounds are worked out again, which goes on up the tree; the root tells its scene.
     */
    @Override
    protected void markParentsDirty() {
        NGNode root = this;
        // Every ancestor is marked, and root ends as the topmost node.
        for (NGNode p = parent; p != null; p = p.parent) {
            p.childDirty = true;
            root = p;
        }
        // A changed child of a group sends the group to work out its bounds again, and the group's
        // own change carries the news upward. The clip node is left out because it is not part of
        // the group's union. Otherwise the root's scene is told.
        if (boundsChanged && parent instanceof NGGroup && parent.clipNode != this) {
            ((NGGroup) parent).childBoundsChanged();
        } else if (root.sceneListener != null) {
            root.sceneListener.sceneChanged();
        }
    }

    /** The node looks different but covers the same area. */
    protected void markDirty() {
        dirty = true;
        markParentsDirty();
    }

    /** The node's geometry changed: its content bounds are worked out again. */
    public void geomChanged() {
        // Bounds are computed in local space (identity) into cachedBounds, then reported as
        // changed.
        computeContentBounds(cachedBounds, BaseTransform.IDENTITY_TRANSFORM);
        contentBoundsChanged(true);
    }

    /** The bounds of what the node draws, mapped through tx, stored in bounds (a new box when null). */
    public abstract Bounds2D computeContentBounds(Bounds2D bounds, BaseTransform tx);

    protected abstract void renderContent(Graphics g);

    public void render(Graphics g) {
        // A hidden or fully transparent node draws nothing, but its dirty state is still cleared
        // below.
        if (visible && opacity > 0) {
            // The transform, alpha and clip are saved before any change and restored after
            // drawing.
            Affine3D savedTx = new Affine3D(g.getTransformNoClone());
            float savedAlpha = g.getExtraAlpha();
            Rectangle savedClip = g.getClipRectNoClone();
            g.transform(tx);
            // Opacity multiplies the inherited alpha: 0.5 under 0.5 gives 0.25.
            g.setExtraAlpha(savedAlpha * opacity);
            if (clipNode != null) {
                // The clip's local bounds go through this node's device transform and then the
                // clip's own tx. The rectangle around the result is cut by any outer clip.
                Affine3D toDevice = new Affine3D(g.getTransformNoClone());
                toDevice.concatenate(clipNode.tx);
                Rectangle clip = new Rectangle(toDevice.transform(clipNode.cachedBounds, null));
                if (savedClip != null) {
                    clip.intersectWith(savedClip);
                }
                g.setClipRect(clip);
            }
            // A hidden clip node hides the content.
            if (clipNode == null || clipNode.visible) {
                renderContent(g);
            }
            g.setClipRect(savedClip);
            g.setExtraAlpha(savedAlpha);
            g.setTransform(savedTx);
        }
        clearDirty();
    }

    @Override
    protected void clearDirty() {
        super.clearDirty();
        childDirty = false;
        // The clip node is cleared with its owner, since it is rendered only through the owner.
        if (clipNode != null) {
            clipNode.clearDirty();
        }
    }
}
