package com.sun.javafx.sg.prism;

/**
 * Told by the root of a node tree when something in the tree must be painted again.
 */
public interface SceneChangeListener {
    /**
     * This only signals that painting is needed. It carries no region and no node.
     */
    void sceneChanged();
}
