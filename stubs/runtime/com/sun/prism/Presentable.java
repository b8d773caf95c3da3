/*
 * Stand-in for the Prism renderer's window surfaces (swap chains): a render target that can be
 * shown on its window.
 */
package com.sun.prism;

import com.sun.javafx.geom.Rectangle;

public interface Presentable extends RenderTarget {
    Graphics createGraphics();

    /** Shows what was drawn; dirty limits the area (null for all). */
    void present(Rectangle dirty);

    void dispose();
}
