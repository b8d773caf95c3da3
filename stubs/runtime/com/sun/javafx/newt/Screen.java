/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * one screen of a display.
 */
package com.sun.javafx.newt;

public class Screen {
    private final Display display;
    private final int index;

    Screen(Display display, int index) {
        this.display = display;
        this.index = index;
    }

    public Display getDisplay() {
        return display;
    }

    public int getIndex() {
        return index;
    }

    public int getWidth() {
        return Display.SCREEN_WIDTH;
    }

    public int getHeight() {
        return Display.SCREEN_HEIGHT;
    }

    /** The screen's bounds and resolution; the whole screen is usable. */
    public ScreensInfo.Data getData() {
        ScreensInfo.Data d = new ScreensInfo.Data();
        d.w = d.ww = getWidth();
        d.h = d.wh = getHeight();
        d.dpiX = d.dpiY = Display.SCREEN_DPI;
        return d;
    }

    public void destroy() {
    }
}
