package com.sun.javafx.sg;

import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.scenario.effect.Blend;

/**
 * The renderer's peer of a scene node. The scene pushes the node's state here when it changes;
 * the peer works out its own bounds and draws itself.
 */
public interface PGNode {
    /** The node's transform into its parent's coordinates. */
    void setTransformMatrix(BaseTransform tx);

    /**
     * An invisible node is not drawn.
     */
    void setVisible(boolean visible);

    /**
     * Opacity runs from 0 (invisible) to 1 (opaque).
     */
    void setOpacity(float opacity);

    /** The peer of the node that clips this one, or null. */
    void setClipNode(PGNode clip);

    /** A com.sun.scenario.effect.Effect applied to the node's rendering, or null. */
    void setEffect(Object effect);

    /** Tells the peer that the settings of its effect changed. */
    void effectChanged();

    /** How the node is blended into what is below it; null for plain source-over. */
    void setNodeBlendMode(Blend.Mode mode);

    void setCachedAsBitmap(boolean cached);

    void setDepthTest(boolean depthTest);

    /**
     * The id of the scene node, kept with its peer.
     */
    void setId(String id);
}
