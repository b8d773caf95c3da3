package com.sun.javafx.scene;

/**
 * The parts of a node's state that can be out of date in its renderer peer. Each has its own bit
 * in the node's dirty mask.
 */
public enum DirtyBits {
    NODE_TRANSFORM,
    NODE_VISIBLE,
    NODE_OPACITY,
    NODE_CLIP,
    NODE_EFFECT,
    NODE_CACHE,
    NODE_ID,
    NODE_GEOMETRY,
    PARENT_CHILDREN,
    GROUP_BLENDMODE,
    SHAPE_SHAPE,
    SHAPE_FILLRULE,
    SHAPE_FILL,
    SHAPE_STROKE,
    SHAPE_MODE,
    SVGPATH_CONTENT;

    /**
     * One bit per constant: NODE_TRANSFORM is 0x1 and SVGPATH_CONTENT 1 << 15; an int mask has
     * room for at most 32 constants.
     */
    public int getMask() {
        return 1 << ordinal();
    }
}
