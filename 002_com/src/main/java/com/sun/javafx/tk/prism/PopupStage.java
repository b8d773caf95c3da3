/*
 * Popup drawn inside its owner WindowStage instead of a separate window: the constructor borrows
 * the owner's platform and prism windows, and visibility adds or removes it from the owner's popup
 * list. Positions are kept relative to the owner's content area, derived from incoming coordinates
 * minus the owner origin and insets, and clamped by adjustLocation. Mouse events are hit-tested
 * against those bounds and reissued as PopupMouseEvents with popup-relative coordinates and the
 * popup's position attached. Title, resizability, centering and close are no-ops.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.newt.Insets;
import com.sun.javafx.newt.MouseEvent;

import javafx.stage.StageStyle;

public class PopupStage extends WindowStage {
    private WindowStage owner;

    public PopupStage(StageStyle style, Object owner) {
        this.owner = (WindowStage) owner;
        // The owner's platformWindow and prismWindow are copied into this popup so that it renders
        // into the owner's window.
        tk.invokeOnRTAndWait(new Runnable() {
            @Override
            public void run() {
                PopupStage.this.platformWindow = PopupStage.this.owner.platformWindow;
                PopupStage.this.prismWindow = PopupStage.this.owner.prismWindow;
            }
        }, this.platformWindow, 0L);
    }

    public PrismScene getScene() {
        return this.scene;
    }

    public PrismScene getOwnerScene() {
        if (this.owner != null) {
            return this.owner.scene;
        }
        return null;
    }

    @Override
    public void setResizable(boolean value) {
    }

    @Override
    public void setTitle(String value) {
    }

    @Override
    public void sizeToScene() {
        int w = this.scene == null ? 1 : (int) this.scene.getContentWidth();
        int h = this.scene == null ? 1 : (int) this.scene.getContentHeight();
    }

    @Override
    public void centerOnScreen() {
    }

    @Override
    public void requestFocus() {
        // Focus is recorded on the owner, which keeps this popup as its focus owner.
        this.owner.setFocusOwner(this);
    }

    @Override
    public void close() {
    }

    @Override
    void setLocation(float x, float y) {
        Insets insets = this.owner.insets;
        if (!Float.isNaN(x) && !Float.isNaN(y)) {
            // Example: x 300 with owner x 100 and left inset 8 stores 192; a NaN coordinate leaves
            // that axis unchanged.
            this.x = (((int) x) - this.owner.x) - insets.left;
            this.y = (((int) y) - this.owner.y) - insets.top;
        } else if (!Float.isNaN(x)) {
            this.x = (((int) x) - this.owner.x) - insets.left;
        } else if (!Float.isNaN(y)) {
            this.y = (((int) y) - this.owner.y) - insets.top;
        }
        adjustLocation();
        if (this.listener != null) {
            // The listener receives the original arguments, not the converted or clamped position.
            this.listener.changedLocation(x, y);
        }
    }

    @Override
    void setSize(float cx, float cy) {
        if (!Float.isNaN(cx) && !Float.isNaN(cy)) {
            this.width = (int) cx;
            this.height = (int) cy;
        } else if (!Float.isNaN(cx)) {
            this.width = (int) cx;
        } else if (!Float.isNaN(cy)) {
            this.height = (int) cy;
        }
        if (this.listener != null) {
            this.listener.changedSize(cx, cy);
        }
        // The pre-clamp position is saved so that the listener hears of a move only if the new
        // size pushed the popup back inside the owner.
        float mx = this.x;
        float my = this.y;
        adjustLocation();
        if ((this.x != mx || this.y != my) && this.listener != null) {
            this.listener.changedLocation(this.x, this.y);
        }
    }

    // Keeps the popup inside the owner's content area
    void adjustLocation() {
        Insets insets = this.owner.insets;
        // Example: owner width 500 with insets 8 and 8 gives parentW 484; a popup at x 450 with
        // width 100 moves to 384. If a popup is wider than parentW, x goes negative and is then
        // reset to 0, so the left edge wins.
        int parentW = (this.owner.width - insets.left) - insets.right;
        int parentH = (this.owner.height - insets.top) - insets.bottom;
        if (this.x + this.width > parentW) {
            this.x = parentW - this.width;
        }
        if (this.x < 0) {
            this.x = 0;
        }
        if (this.y + this.height > parentH) {
            this.y = parentH - this.height;
        }
        if (this.y < 0) {
            this.y = 0;
        }
    }

    @Override
    public void setVisible(boolean value) {
        if (value) {
            this.owner.addPopup(this);
            if (this.scene != null) {
                this.scene.entireSceneNeedsRepaint();
            }
        } else {
            this.owner.removePopup(this);
            // Hiding the focused popup hands focus back to the owner.
            if (this.owner.getFocusOwner() == this) {
                this.owner.setFocusOwner(this.owner);
            }
        }
    }

    @Override
    public float getX() {
        return this.x;
    }

    @Override
    public float getY() {
        return this.y;
    }

    @Override
    public float getWidth() {
        return this.width;
    }

    @Override
    public float getHeight() {
        return this.height;
    }

    @Override
    boolean isInBounds(MouseEvent e) {
        // The edges are inclusive, so a point exactly at x + width or y + height still counts as
        // inside.
        return e.getX() >= this.x && e.getX() <= this.x + this.width && e.getY() >= this.y && e.getY() <= this.y + this.height;
    }

    @Override
    void doMouseEvent(MouseEvent event) {
        // Example: an event at (150, 80) on a popup at (100, 50) is passed on as (50, 30) and
        // carries popup position (100, 50).
        super.doMouseEvent(new PopupMouseEvent(event.getEventType(), event.getSource(), event.getWhen(), event.getModifiers(), event.getX() - this.x, event.getY() - this.y, event.getClickCount(), event.getButton(), event.getWheelRotation(), this.x, this.y));
    }
}
