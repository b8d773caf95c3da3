/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * hears when a window must be drawn again.
 */
package com.sun.javafx.newt;

public interface PaintListener {
    void exposed(PaintEvent e);
}
