package com.sun.javafx.sg;

import com.sun.scenario.effect.Blend;

import java.util.List;

/**
 * A peer that draws its children in order, the first one at the bottom.
 */
public interface PGGroup extends PGNode {
    /** The children; read only, change them with add, remove and clear. */
    List<PGNode> getContent();

    /** Inserts child at index; -1 appends it. */
    void add(int index, PGNode child);

    /**
     * The index is the child's position in getContent, counted from the bottom child.
     */
    void remove(int index);

    void clear();

    /** How the children are blended with each other; null for plain source-over. */
    void setBlendMode(Blend.Mode mode);
}
