/*
 * Mouse event that also carries the popup's position. PopupStage.doMouseEvent fills this in when
 * it shifts event coordinates to be popup-relative, so adding popupX and popupY gives back the
 * owner-relative point.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.newt.MouseEvent;
import com.sun.javafx.newt.Window;

class PopupMouseEvent extends MouseEvent {
    private int popupX;
    private int popupY;

    public PopupMouseEvent(int type, Window source, long when, int mods, int x, int y, int presses, int button, int wheelRotation, int popupX, int popupY) {
        super(type, source, when, mods, x, y, presses, button, wheelRotation);
        this.popupX = popupX;
        this.popupY = popupY;
    }

    public int getPopupX() {
        return this.popupX;
    }

    public int getPopupY() {
        return this.popupY;
    }
}
