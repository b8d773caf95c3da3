/*
 * Connects one native window to the toolkit's stage interface. Calls that change the window are
 * posted to the render thread with tk.invokeOnRT. Native window, key and mouse callbacks are
 * reposted to the event thread with tk.invokeOnET, and those update the cached bounds and notify
 * the stage listener and the scene's listener. The cached x, y, width and height hold the outer
 * size, including insets. The scene is told about the inner area, offset by the insets. Popups
 * registered on a stage get its mouse events before its scene, and static counters track how many
 * stages are open.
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
import com.sun.javafx.tk.TKSceneListener;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.ResourceFactoryListener;
import com.sun.prism.tk.PrismToolkitImpl;
import com.sun.prism.tk.PrismWindow;

import java.util.LinkedList;
import java.util.List;

import javafx.stage.StageStyle;

public class WindowStage implements TKStage, WindowListener, KeyListener,
        MouseListener, ResourceFactoryListener
{

    public Window platformWindow;
    public PrismWindow prismWindow;
    protected PrismScene scene;
    protected TKStageListener listener;

    /**
     * Can differ from the requested style, because initializeStyle downgrades TRANSPARENT on an
     * opaque window.
     */
    private volatile StageStyle style = StageStyle.DECORATED;

    private Screen screen;
    private Window fswin;

    /**
     * Outer bounds, including insets. They are truncated from floats in setLocation and setSize
     * and refreshed from the native window in windowMoved and windowResized.
     */
    protected int x, y, width, height;
    /**
     * Stays false until a size is set or known, and while false updateSceneSizeAndLocation sends
     * nothing to the scene.
     */
    private volatile boolean dimensionsInited = false;
    protected volatile Insets insets;

    /**
     * Checked from last to first in doMouseEvent, so the most recently added popup gets a point
     * first.
     */
    private List<PopupStage> popups = new LinkedList<PopupStage>();
    /**
     * Key events go to this stage's scene, so it starts as the stage itself.
     */
    private WindowStage focusOwner = this;

    protected PrismToolkitImpl tk;

    protected WindowStage() {
        tk = PrismToolkitImpl.getToolkit();
    }

    public WindowStage(final StageStyle style) {
        this();

        // The native window is created and listeners attached inside the render-thread task. The
        // platformWindow argument here is evaluated before that task assigns the field.
        tk.invokeOnRT(new Runnable() { public void run() {
            prismWindow = tk.createWindow(style);
            
            platformWindow = prismWindow.getPlatformWindow();

            platformWindow.addWindowListener(WindowStage.this);
            platformWindow.addKeyListener(WindowStage.this);
            platformWindow.addMouseListener(WindowStage.this);

            insets = platformWindow.getInsets();
            screen = platformWindow.getScreen();

            initializeStyle(platformWindow, style);

            GraphicsPipeline.getPipeline()
                    .getResourceFactory(screen)
                    .addFactoryListener(WindowStage.this);
        } }, platformWindow, 0);

        // Counts the stage as open right after the creation task is posted, and close() decrements
        // it.
        windowOpened();
    }

    StageStyle getStyle() {
        return style;
    }

    // Tracks whether any window has been opened and how many are still open
    private static boolean windowsHaveBeenOpened = false;
    private static int numOpenWindows = 0;

    static boolean windowsHaveBeenOpened() {
        return windowsHaveBeenOpened;
    }
    static boolean windowsAreOpen() {
        return numOpenWindows > 0;
    }
    private static void windowOpened() {
        windowsHaveBeenOpened = true;
        numOpenWindows++;
    }
    private static void windowDisposed() {
        numOpenWindows--;
    }

    protected void initializeStyle(Window window, StageStyle style) {
        // A transparent style on an opaque window is stored as UNDECORATED instead.
        if (style == StageStyle.TRANSPARENT) {
            if (window.isOpaque()) {
                style = StageStyle.UNDECORATED;
            }
        }

        this.style = style;
    }

    protected void addPopup(final PopupStage popup) {
        tk.invokeOnRT(new Runnable() { public void run() {
            popups.add(popup);
            PrismScene scene = popup.scene;
            if (scene != null) {
                scene.entireSceneNeedsRepaint();
            }
        } }, platformWindow, 0);
    }

    protected void removePopup(final PopupStage popup) {
        tk.invokeOnRT(new Runnable() { public void run() {
            popups.remove(popup);
            PrismScene scene = WindowStage.this.scene;
            if (scene != null) {
                scene.entireSceneNeedsRepaint();
            }
        } }, platformWindow, 0);
    }

    /**
     * Tells the old owner's listener it lost focus and the new one it gained it, so both stages
     * need a listener set. Calling it with the current owner does nothing.
     */
    protected void setFocusOwner(WindowStage focusOwner) {
        if (this.focusOwner == focusOwner) {
            return;
        }
        this.focusOwner.listener.changedContainsFocus(false);
        this.focusOwner = focusOwner;
        this.focusOwner.listener.changedContainsFocus(true);
    }

    protected WindowStage getFocusOwner() {
        return focusOwner;
    }

    List<PopupStage> getPopups() {
        return popups;
    }

    public void setTKStageListener(TKStageListener listener) {
        this.listener = listener;
    }

    /**
     * The old scene is detached before the new one is attached. A null scene is replaced by an
     * EmptyScene, so this.scene is non-null afterwards. Any scene passed in must be a PrismScene.
     */
    public void setScene(TKScene scene) {
        if (this.scene != null) {
            this.scene.setWindowStage(null);
        }
        if (scene == null) {
            scene = new PrismScene.EmptyScene();
        }

        this.scene = (PrismScene)scene;
        this.scene.setWindowStage(this);

        updateSceneSizeAndLocation();
    }

    public void setSizeAndLocation(float locX, float locY, float sizeW, float sizeH) {
        // NaN means a value is not set; only the set values are applied.
        if (Float.isNaN(locX) && Float.isNaN(locY)) {
            setSize(sizeW, sizeH);
        } else if (Float.isNaN(sizeW) && Float.isNaN(sizeH)) {
            setLocation(locX, locY);
        } else {
            //either of them can be NaN, but not both
            setSize(sizeW, sizeH);
            setLocation(locX, locY);
        }
    }

    void setLocation(float locX, float locY) {
        // Each coordinate that is not NaN is truncated into the cached value, so 10.7 becomes 10.
        // A NaN coordinate keeps its old value.
        if (!Float.isNaN(locX) && !Float.isNaN(locY)) {
                x = (int)locX;
                y = (int)locY;
        } else if (!Float.isNaN(locX)) {
                x = (int)locX;
        } else if (!Float.isNaN(locY)) {
                y = (int)locY;
        }
        // The values are copied into finals so the render-thread task uses this call's position.
        final int newX = x, newY = y;

        tk.invokeOnRT(new Runnable() { public void run() {
            // Only do a reposition if we actually moved to a new location.
            if (newX != platformWindow.getX() || newY != platformWindow.getY()) { 
                platformWindow.setPosition(newX, newY);
            }
        } }, platformWindow, 0);
    }

    public float getLocationX() {
        return x;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    boolean isInBounds(MouseEvent e) {
        // Bounds are inclusive, so a point at x equal to width still counts as inside.
        return e.getX() >= 0 && e.getX() <= width && e.getY() >= 0 && e.getY() <= height;
    }

    public float getLocationY() {
        return y;
    }

    void setSize(float w, float h) {
        /* This is a size-only call to the toolkit.
         * NaN means a value is not set. */
        if (Float.isNaN(w) || Float.isNaN(h)) {
            //at most one of them is set
            if (!Float.isNaN(w)) {
                width = (int)w;
            } else if(!Float.isNaN(h)) {
                height = (int)h;
            }
        } else {
            //both values are valid
            width = (int)w;
            height = (int)h;
        }

        // Marks the size as known even when only one dimension was supplied.
        dimensionsInited = true;

        final int newWidth = width, newHeight = height;
        tk.invokeOnRT(new Runnable() { public void run() {
            insets = platformWindow.getInsets();
            // The cached size is the outer size, so the insets are subtracted for the native call.
            // For example, width 800 with left and right insets of 4 gives 792.
            platformWindow.setSize(newWidth - insets.left - insets.right,
                           newHeight - insets.top - insets.bottom);
        } }, platformWindow, 0);
    }

    public void setVisible(final boolean visible) {
        tk.invokeOnRT(new Runnable() { public void run() {
            platformWindow.setVisible(visible);
            if (visible) {
                platformWindow.requestFocus();
            }
        } }, platformWindow, 0);

        if (visible) {
            // Focus is reported to the listener right away rather than waiting for a native focus
            // event, so the listener must be set before the first call.
            listener.changedContainsFocus(true);
            if (scene != null) {
                scene.entireSceneNeedsRepaint();
                scene.stageVisible(true);
            }
        } else {
            if (scene != null) {
                scene.stageVisible(false);
            }
        }
    }

    public void setFullScreen(boolean fs) {
    }

    public void setIcons(java.util.List imgs) {
    }

    public void setOpacity(final float opacity) {
        tk.invokeOnRT(new Runnable() { public void run() {
            platformWindow.setOpacity(opacity);
        } }, platformWindow, 0);
    }

    public void setIconified(boolean iconified) {
    }

    public void setResizable(final boolean resizable) {
        tk.invokeOnRT(new Runnable() { public void run() {
            platformWindow.setResizable(resizable);
        } }, platformWindow, 0);
    }

    public void setTitle(final String title) {
        tk.invokeOnRT(new Runnable() { public void run() {
            platformWindow.setTitle(title);
        }} , platformWindow, 0);
    }

    public void sizeToScene() {
        // With no scene the window becomes 1 by 1. The content size is passed to the native window
        // directly, and the cached width and height are left as they are.
        final int w = (scene != null) ? (int) scene.getContentWidth() : 1;
        final int h = (scene != null) ? (int) scene.getContentHeight() : 1;
        tk.invokeOnRT(new Runnable() { public void run() {
            platformWindow.setSize(w, h);
        }} , platformWindow, 0);
    }

    public void centerOnScreen() {
        tk.invokeOnRT(new Runnable() { public void run() {
            Screen screen = platformWindow.getScreen();

            insets = platformWindow.getInsets();

            int totalWidth = platformWindow.getWidth() + insets.left + insets.right;
            int totalHeight = platformWindow.getHeight() + insets.top + insets.bottom;

            // Centres the outer size. For example, a screen 1920 wide and a window 800 wide with
            // insets 4 and 4 gives 960 - 404 = 556.
            int newX = screen.getWidth() / 2 - (totalWidth) / 2;
            int newY = screen.getHeight() / 2 - (totalHeight) / 2;

            // Only do a reposition if we actually moved to a new location.
            if (newX != platformWindow.getX() || newY != platformWindow.getY()) { 
                platformWindow.setPosition(newX, newY);
            }
            dimensionsInited = true;
        }} , platformWindow, 0);
    }

    public void requestFocus() {
        // Focus ownership moves at once, and the native focus request follows on the render
        // thread.
        setFocusOwner(this);
        tk.invokeOnRT(new Runnable() { public void run() {
            platformWindow.requestFocus();
        } }, platformWindow, 0);
    }

    public void toBack() {
    }

    public void toFront() {
    }

    public void close() {
        if (fswin != null) {
            setFullScreen(false);
        }

        // The window is destroyed first, and the toolkit is then sent a destroy notification for
        // it.
        tk.invokeOnRT(new Runnable() { public void run() {
            platformWindow.destroy();
            tk.windowDestroyNotify(new WindowEvent(0, platformWindow, 0L));
        } }, platformWindow, 0);

        if (scene != null) {
            scene.stageVisible(false);
        }

        // Decrements the open-window count whether or not the destroy task has run yet.
        windowDisposed();
    }

    public void windowMoved(WindowEvent e) {
        // Insets are read on the calling thread before the hop to the event thread.
        insets = platformWindow.getInsets();
        if (listener != null) {
            tk.invokeOnET(new Runnable() { public void run() {
                // Converts the native position back to the outer origin. For example, native x 104
                // with a left inset of 4 caches x as 100. The listener is called only on a real
                // change.
                int newX = platformWindow.getX() - insets.left;
                int newY = platformWindow.getY() - insets.top;

                if (newX != x || newY != y) {
                    x = newX;
                    y = newY;

                    listener.changedLocation(x, y);
                }
                updateSceneSizeAndLocation();
            } }, platformWindow, 0);
        }
    }

    public void windowResizing(WindowEvent e) {
    }

    public void windowResized(WindowEvent e) {
        insets = platformWindow.getInsets();
        if (listener != null) {
            tk.invokeOnET(new Runnable() { public void run() {
                // Adds the insets back to get the outer size. The listener hears only changes, but
                // the scene is repainted and resized on every callback.
                int newWidth = platformWindow.getWidth() + insets.left + insets.right;
                int newHeight = platformWindow.getHeight() + insets.top + insets.bottom;

                if (newWidth != width || newHeight != height) {
                    width = newWidth;
                    height = newHeight;
                    listener.changedSize(width, height);
                    dimensionsInited = true;
                }

                PrismScene scene = WindowStage.this.scene;
                if (scene != null) {
                    scene.entireSceneNeedsRepaint();
                }
                updateSceneSizeAndLocation();
            } }, platformWindow, 0);
        }
    }

    public void windowDestroyNotify(WindowEvent e) {
        if (listener != null) {
            tk.invokeOnET(new Runnable() { public void run() {
                // Unregisters this stage from the resource factory and the native window before
                // telling the listener it is closing.
                GraphicsPipeline.getPipeline()
                        .getResourceFactory(screen)
                        .removeFactoryListener(WindowStage.this);
                platformWindow.removeKeyListener(WindowStage.this);
                platformWindow.removeMouseListener(WindowStage.this);
                platformWindow.removeWindowListener(WindowStage.this);
                listener.closing();
            } }, platformWindow, 0);
        }
    }

    public void windowGainedFocus(WindowEvent e) {
        if (listener != null) {
            tk.invokeOnET(new Runnable() { public void run() {
                listener.changedContainsFocus(true);
            } }, platformWindow, 0);
        }
    }

    public void windowLostFocus(WindowEvent e) {
        if (listener != null) {
            tk.invokeOnET(new Runnable() { public void run() {
                listener.changedContainsFocus(false);
            } }, platformWindow, 0);
        }
    }

    private void updateSceneSizeAndLocation() {
        // Does nothing until a scene is set and the dimensions are known.
        if ((scene == null) || !dimensionsInited) {
            return;
        }

        TKSceneListener tkSceneListener = scene.getTKSceneListener();
        if (tkSceneListener != null) {

            if (insets != null) {
                // The scene gets the inner area. For example, 800x600 with insets of 4 left, 4
                // right, 24 top and 4 bottom gives 792x572 at (4, 24).
                tkSceneListener.changedLocation(insets.left, insets.top);
                tkSceneListener.changedSize(width - (insets.left + insets.right), height - (insets.top + insets.bottom));
            } else {
                // insets are not known yet
                tkSceneListener.changedSize(width, height);
            }
        }
    }

    void doKeyEvent(final KeyEvent e) {
        tk.invokeOnET(new Runnable() { public void run() {
            // Routes keys to the focus owner's scene, which can be another stage, read when the
            // event-thread task runs.
            if( focusOwner.scene != null ) {
                TKSceneListener l = focusOwner.scene.getTKSceneListener();
                if( l != null ) l.keyEvent(e);
            }
        } }, platformWindow, 0);
    }

    void doMouseEvent(final MouseEvent e) {
        if (scene == null) {
            return;
        }
        // The scene listener is captured before the hop, so the event goes to the scene set at the
        // time of the callback.
        final TKSceneListener l = scene.getTKSceneListener();
        tk.invokeOnET(new Runnable() { public void run() {
            for (int i = popups.size() - 1; i >= 0; --i) {
                PopupStage p = popups.get(i);
                // The first popup whose bounds contain the point takes the event, and the stage's
                // own scene does not get it.
                if (p.isInBounds(e)) {
                    p.doMouseEvent(e);
                    return;
                }
            }
            if (l != null) {
                l.mouseEvent(e);
            }
        } }, platformWindow, 0);
    }
     
    public void keyPressed(KeyEvent e) {
        doKeyEvent(e);
    }

    public void keyReleased(KeyEvent e) {
        doKeyEvent(e);
    }

    public void keyTyped(KeyEvent e) {
        doKeyEvent(e);
    }

    public void mouseClicked(MouseEvent e) {
        doMouseEvent(e);
    }

    public void mouseEntered(MouseEvent e) {
        doMouseEvent(e);
    }

    public void mouseExited(MouseEvent e) {
        doMouseEvent(e);
    }

    public void mousePressed(MouseEvent e) {
        doMouseEvent(e);
    }

    public void mouseReleased(MouseEvent e) {
        doMouseEvent(e);
    }

    public void mouseMoved(MouseEvent e) {
        doMouseEvent(e);
    }

    public void mouseDragged(MouseEvent e) {
        doMouseEvent(e);
    }

    public void mouseWheelMoved(MouseEvent e) {
        doMouseEvent(e);
    }

    public void initSecurityContext() {
    }

    public void factoryReset() {
        // No window is passed, and a full repaint is queued whenever the graphics resources are
        // reset or released.
        tk.invokeOnET(new Runnable() { public void run() {
            if (scene != null) {
                scene.entireSceneNeedsRepaint();
            }
        } }, null, 0);
    }

    public void factoryReleased() {
        factoryReset();
    }

}
