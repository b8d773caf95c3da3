/*
 * Swing component that reports its place inside its nearest heavyweight ancestor, and its showing
 * state, to a subclass through three abstract hooks. It listens to its own hierarchy,
 * ancestor-bounds and component events. Each event recomputes the heavyweight parent and offset,
 * calling doSetParent when the parent differs from the last one reported and doSetBounds when only
 * the rectangle changed. hwParent, hwRect and visible hold the last values sent, so events with no
 * real change make no calls.
 */
package com.sun.media.jmcimpl;

import com.sun.javafx.geom.Rectangle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JComponent;

public abstract class AbstractPeerMediaPane extends JComponent
                                            implements HierarchyListener, HierarchyBoundsListener, ComponentListener {


    private static final boolean trace = false;

    public AbstractPeerMediaPane() {
        addHierarchyListener(this);
        addHierarchyBoundsListener(this);
        addComponentListener(this);
    }


    //-------------------------------------------------------------------
    protected abstract void doSetParent(final Component parent, final Rectangle newHwRect);

    protected abstract void doSetBounds(final Rectangle newHwRect);

    protected abstract void doSetVisible(final boolean newStatus);


    //-------------------------------------------------------------------
    protected Container hwParent = null;
    /**
     * The same Rectangle object is updated in place and passed to every doSetParent and
     * doSetBounds call.
     */
    protected Rectangle hwRect = new Rectangle(0, 0, 0, 0);
    protected boolean visible = false;

    // Walks up to the nearest heavyweight ancestor, accumulating this pane's offset in p.
    protected Container getHWParent(final Point p) {
        Container par = this;
        // Each pass adds the current container's own x,y before moving up, and the loop stops at
        // the first non-lightweight container, or at the top one when no parent remains. Example:
        // a pane at (10,20) inside a lightweight panel at (5,5) in a Frame gives p = (15,25). With
        // insets of left 4 and top 30, the step below turns that into (11,-5).
        do {
            Container opar = par.getParent();
            if (opar == null) {
                break;
            }
            p.translate(par.getX(), par.getY());
            par = opar;
        } while (par.isLightweight());

        // Frame child coordinates start at the outer corner, so subtracting the insets makes p
        // relative to the area inside the border and title bar.
        if (par instanceof Frame) {
            Insets insets = par.getInsets();
            p.translate(-insets.left, -insets.top);
        }

        return par;
    }

    protected void testParentChanges() {
        int w = getWidth();
        int h = getHeight();
        Point hwp = new Point(0, 0);
        // A non-displayable pane gets a null parent, which reaches doSetParent as a detach; a
        // parent change sends the new rectangle there and skips doSetBounds.
        Container newHwParent = isDisplayable() ? getHWParent(hwp) : null;

        if (hwParent != newHwParent) {
            hwRect.setBounds(hwp.x, hwp.y, w, h);
            hwParent = newHwParent;
            doSetParent(newHwParent, hwRect);
        } else if ((hwRect.x != hwp.x) || (hwRect.y != hwp.y) || (hwRect.width != w) || (hwRect.height != h)) {
            hwRect.setBounds(hwp.x, hwp.y, w, h);
            doSetBounds(hwRect);
        }
    }

    /**
     * The native side is told only when the showing state flips. The XOR is true just when the
     * current state differs from the last state sent.
     */
    protected void testVisibityChanges() {
        boolean curentStatus = this.isShowing();
        if (curentStatus ^ visible) {
            visible = curentStatus;
            doSetVisible(visible);
        }
    }

    //-------------------------------------------------------------------------
    // JComponent

    public void addNotify() {
        super.addNotify();
    }

    public void removeNotify() {
        // The subclass is told to detach before super.removeNotify runs, and the cleared hwParent
        // means a later null result in testParentChanges counts as no change.
        hwParent = null;
        doSetParent(hwParent, hwRect);
        super.removeNotify();
    }

    //-------------------------------------------------------------------------
    // HierarchyListener

    public void hierarchyChanged(HierarchyEvent e) {
        testParentChanges();

        long flags = e.getChangeFlags();
        if ((flags & HierarchyEvent.SHOWING_CHANGED) != 0) {
            testVisibityChanges();
        }
    }

    //-------------------------------------------------------------------------
    // HierarchyBoundsListener

    public void ancestorMoved(HierarchyEvent e) {
        testParentChanges();
    }

    public void ancestorResized(HierarchyEvent e) {
        testParentChanges();
    }

    //-------------------------------------------------------------------------
    // ComponentListener

    public void componentResized(ComponentEvent e) {
        testParentChanges();
    }

    public void componentMoved(ComponentEvent e) {
        testParentChanges();
    }

    public void componentShown(ComponentEvent e) {
        testVisibityChanges();
    }

    public void componentHidden(ComponentEvent e) {
        testVisibityChanges();
    }
    
}
