/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * hears changes of a window.
 */
package com.sun.javafx.newt;

public interface WindowListener {
    void windowResized(WindowEvent e);

    void windowResizing(WindowEvent e);

    void windowMoved(WindowEvent e);

    void windowDestroyNotify(WindowEvent e);

    void windowGainedFocus(WindowEvent e);

    void windowLostFocus(WindowEvent e);
}
