/*
 * Implements a TKStage over a native window and listens for that window's window, key and mouse
 * events, as well as for resource-factory notices. It keeps the stage's style, position, size and
 * insets, a list of popup stages and a focus-owner link. Static state that counts opened windows
 * is shared by every stage. The public constructor stores the style, queues style setup on the
 * toolkit through invokeOnRT, and then records the opening. doKeyEvent and doMouseEvent hand an
 * event to its own listeners, and the mouse path first pumps the screen's native run queue and
 * timer.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.newt.Insets;
import com.sun.javafx.newt.KeyEvent;
import com.sun.javafx.newt.KeyListener;
import com.sun.javafx.newt.MouseEvent;
import com.sun.javafx.newt.MouseListener;
import com.sun.javafx.newt.Screen;
import com.sun.javafx.newt.Window;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.newt.WindowListener;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import com.sun.prism.ResourceFactoryListener;
import com.sun.prism.tk.PrismToolkitImpl;
import com.sun.prism.tk.PrismWindow;

import java.util.LinkedList;
import java.util.List;

import javafx.stage.StageStyle;

public class WindowStage implements TKStage, WindowListener, KeyListener, MouseListener, ResourceFactoryListener {

    protected TKStageListener listener;
    protected PrismScene scene;
    public Window platformWindow;
    public PrismWindow prismWindow;

    /**
     * Defaults to DECORATED when the protected constructor is used. It is volatile so that a write
     * becomes visible to other threads without locking.
     */
    private volatile StageStyle style = StageStyle.DECORATED;

    private Screen screen;
    private Window fswin;

    protected int x;
    protected int y;
    protected int width;
    protected int height;
    /**
     * Becomes true after updateSceneSizeAndLocation first reads the width and height from the
     * platform window. Later calls leave width and height untouched.
     */
    private volatile boolean dimensionsInited = false;
    protected volatile Insets insets;
    /**
     * A LinkedList is not synchronized, and getPopups hands out this same list rather than a copy.
     */
    private List<PopupStage> popups = new LinkedList<PopupStage>();
    /**
     * Starts as this stage, which getFocusOwner treats as the end of the owner chain.
     */
    private WindowStage focusOwner = this;

    protected PrismToolkitImpl tk = PrismToolkitImpl.getToolkit();
    private static boolean windowsHaveBeenOpened = false;
    private static int numOpenWindows = 0;

    protected WindowStage() {
    }

    /**
     * The style field is set first, then style setup is queued, and windowOpened runs last. The
     * queued runnable reads platformWindow when it runs, not when it is queued.
     */
    public WindowStage(final StageStyle style) {
        this();
        this.style = style;
        tk.invokeOnRT(new Runnable() {
            public void run() {
                initializeStyle(platformWindow, style);
            }
        }, platformWindow, 0L);
        windowOpened();
    }

    StageStyle getStyle() { return style; }

    static boolean windowsHaveBeenOpened() {
        return windowsHaveBeenOpened;
    }

    static boolean windowsAreOpen() {
        return numOpenWindows > 0;
    }

    private static void windowOpened() {
    }

    private static void windowDisposed() {
    }

    protected void initializeStyle(Window window, StageStyle style) {
    }

    protected void addPopup(PopupStage popup) {
    }

    protected void removePopup(PopupStage popup) {
    }

    protected void setFocusOwner(WindowStage focusOwner) {
    }

    /**
     * Follows focusOwner links recursively. A stage whose owner is itself or null answers itself;
     * any other stage asks its owner. For example, A pointing to B, with B pointing to itself,
     * yields B. The chain must end at a self-owning stage or at null.
     */
    protected WindowStage getFocusOwner() {
        if (focusOwner == this) {
            return this;
        } else if (focusOwner != null) {
            return focusOwner.getFocusOwner();
        }
        return this;
    }

    /**
     * Returns the live list, so callers see, and can change, this stage's own popups.
     */
    List<PopupStage> getPopups() {
        return popups;
    }

    public void setTKStageListener(TKStageListener listener) {
    }

    public void setScene(TKScene scene) {
    }

    public void setSizeAndLocation(float x, float y, float width, float height) {
    }

    void setLocation(float x, float y) {
    }

    public float getLocationX() {
        return 0.0f;
    }

    public float getLocationY() {
        return 0.0f;
    }

    void setSize(float width, float height) {
    }

    public void setVisible(final boolean visible) {
    }

    public void setFullScreen(boolean fullScreen) {
    }

    public void setIcons(List iconImages) {
    }

    public void setOpacity(float opacity) {
    }

    public void setIconified(boolean iconified) {
    }

    public void setResizable(boolean resizable) {
    }

    public void setTitle(String title) {
    }

    public void sizeToScene() {
    }

    public void centerOnScreen() {
    }

    public void requestFocus() {
    }

    public void toBack() {
    }

    public void toFront() {
    }

    public void close() {
    }

    public void windowMoved(WindowEvent e) {
    }

    public void windowResizing(WindowEvent e) {
    }

    public void windowResized(WindowEvent e) {
    }

    public void windowDestroyNotify(WindowEvent e) {
    }

    public void windowGainedFocus(WindowEvent e) {
    }

    public void windowLostFocus(WindowEvent e) {
    }

    /**
     * Requires platformWindow and scene to be set. Width and height are taken from the platform
     * window only on the first call. x and y are recomputed on every call as the window position
     * plus the scene offset truncated to int. For example, a window at 100 with a scene x of 8.6
     * gives x = 108.
     */
    private void updateSceneSizeAndLocation() {
        // update width and height if needed
        if (!dimensionsInited) {
            width = platformWindow.getWidth();
            height = platformWindow.getHeight();
            dimensionsInited = true;
        }
        x = platformWindow.getX() + (int)scene.scene.getX();
        y = platformWindow.getY() + (int)scene.scene.getY();
    }

    /**
     * Runs the event's listeners directly on the calling thread.
     */
    void doKeyEvent(KeyEvent event) {
        event.invokeListeners();
    }

    /**
     * Pumps the screen's native run queue and timer before invoking the listeners, so that queued
     * native work runs first. screen must be non-null at this point.
     */
    void doMouseEvent(MouseEvent event) {
        screen.pumpNativeRunQueueAndTimer();
        event.invokeListeners();
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(final MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(final MouseEvent e) {
    }

    public void mouseReleased(final MouseEvent e) {
    }

    public void mouseMoved(final MouseEvent e) {
    }

    public void mouseDragged(final MouseEvent e) {
    }

    public void mouseWheelMoved(MouseEvent e) {
    }

    public void initSecurityContext() {
    }

    public void factoryReset() {
    }

    public void factoryReleased() {
    }
}
