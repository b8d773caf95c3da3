/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * the geometry of the screens of a display.
 */
package com.sun.javafx.newt;

public class ScreensInfo {
    /** Full bounds (x, y, w, h), usable bounds (wx, wy, ww, wh) and resolution of one screen. */
    public static class Data {
        public int x, y, w, h, wx, wy, ww, wh;
        public float dpiX, dpiY;
    }
}
