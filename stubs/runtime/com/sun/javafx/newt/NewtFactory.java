/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * makes displays, screens and windows.
 */
package com.sun.javafx.newt;

import javax.media.nativewindow.Capabilities;

public class NewtFactory {
    public static Display createDisplay(String name) {
        return new Display();
    }

    public static Screen createScreen(Display display, int index) {
        return new Screen(display, index);
    }

    /**
     * caps is ignored here, unlike NEWT, which picks the window's native visual from it.
     */
    public static Window createWindow(Screen screen, Capabilities caps, boolean undecorated, boolean opaque) {
        return new Window(screen, undecorated, opaque);
    }
}
