package com.sun.media.jmcimpl;

import com.sun.javafx.geom.Rectangle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JComponent;

/**
 * Registers itself as its own hierarchy, hierarchy-bounds and component listener, so moves,
 * resizes and reparenting of both this pane and its ancestors all arrive through the callbacks
 * below.
 */
public abstract class AbstractPeerMediaPane extends JComponent implements HierarchyListener, HierarchyBoundsListener, ComponentListener {
    private final static boolean trace = false;

    public AbstractPeerMediaPane() {
        super();
        // Listeners are added in the constructor, so events reach the pane from the moment it
        // exists, before it is placed in any container.
        addHierarchyListener(this);
        addHierarchyBoundsListener(this);
        addComponentListener(this);
    }

    /**
     * This abstract method must be implemented by a subclass of
     * AbstractPeerMediaPane.  It is called any time the heavyweight
     * parent or the bounds of this object change.
     *
     * @param rect  The new bounds of the object in coordinates local to the
     *        heavyweight parent.  This bounds will be visible in the parent's
     *        window.
     */
    protected abstract void doSetParent(Component mediaPaneOwnerParentLW, Rectangle rect);

    /**
     * This abstract method must be implemented by a subclass of
     * AbstractPeerMediaPane. It is called any time the bounds of
     * this component change.
     *
     * @param rect  The new bounds of the object in coordinates local to the
     *        heavyweight parent. This bounds will be visible in the parent's
     *        window.
     */
    protected abstract void doSetBounds(Rectangle rect);

    /**
     * This abstract method must be implemented by a subclass of
     * AbstractPeerMediaPane.  It is called any time the visibility of
     * this object changes.
     *
     * @param isVisible true if this window is being made visible, false otherwise.
     */
    protected abstract void doSetVisible(boolean isVisible);

    /**
     * Subclasses should override this method if they must have access to the
     * heavyweight parent.
     */
    protected Container getHWParent(java.awt.Point p) {
        // The default returns null, meaning no heavyweight parent; callers must accept null unless
        // a subclass overrides this.
        return null;
    }

    protected void testParentChanges() {
    }

    protected void testVisibityChanges() {
    }

    @Override
    public void addNotify() {
        super.addNotify();
    }

    @Override
    public void removeNotify() {
        super.removeNotify();
    }

    /**
     * This method will be invoked whenever the AWT/Swing hierarchy is
     * changed above this AbstractPeerMediaPane.
     */
    public void hierarchyChanged(HierarchyEvent e) {
    }

    /**
     * This method will be invoked whenever an ancestor of this
     * AbstractPeerMediaPane is moved.
     */
    public void ancestorMoved(HierarchyEvent e) {
    }

    /**
     * This method will be invoked whenever an ancestor of this
     * AbstractPeerMediaPane is resized.
     */
    public void ancestorResized(HierarchyEvent e) {
    }

    /**
     * This method will be invoked whenever this AbstractPeerMediaPane changes
     * size. 
     */
    public void componentResized(ComponentEvent e) {
    }

    /**
     * This method will be invoked whenever this AbstractPeerMediaPane changes
     * location.
     */
    public void componentMoved(ComponentEvent e) {
    }

    /**
     * This method will be invoked whenever this AbstractPeerMediaPane
     * is made visible.
     */
    public void componentShown(ComponentEvent e) {
    }

    /**
     * This method will be invoked whenever this AbstractPeerMediaPane
     * is hidden.
     */
    public void componentHidden(ComponentEvent e) {
    }

    protected Container hwParent = null;
    /**
     * Starts as an empty rectangle at the origin rather than null, so reads before the first
     * bounds change see zero size instead of failing.
     */
    protected Rectangle hwRect = new Rectangle(0, 0, 0, 0); // hwBounds
    /**
     * Starts false and is kept in this field, apart from the Component's own visibility state.
     */
    protected boolean visible = false;

}
