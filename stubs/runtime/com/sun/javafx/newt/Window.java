/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * a window that shows nothing on any screen. It keeps its place, size, title and state, and sends
 * its listeners what a platform window would: resized and moved when changed, exposed when shown,
 * focus when asked for it, destroy-notify when destroyed. sendEvent injects input events.
 * It has no frame, so its insets are zero and its size is its content size.
 */
package com.sun.javafx.newt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Window state lives in plain fields, and every change goes to the display's queue through post,
 * so listeners hear nothing until Display.pumpMessages runs, and nothing is queued once the
 * display is destroyed.
 */
public class Window {
    private final Screen screen;
    private final boolean undecorated, opaque;
    private final List<WindowListener> windowListeners = new CopyOnWriteArrayList<WindowListener>();
    private final List<KeyListener> keyListeners = new CopyOnWriteArrayList<KeyListener>();
    private final List<MouseListener> mouseListeners = new CopyOnWriteArrayList<MouseListener>();
    private final List<PaintListener> paintListeners = new CopyOnWriteArrayList<PaintListener>();
    private int x, y, width, height;
    private boolean visible, resizable = true, autoDrawableClient;
    private float opacity = 1;
    private String title = "";

    Window(Screen screen, boolean undecorated, boolean opaque) {
        this.screen = screen;
        this.undecorated = undecorated;
        this.opaque = opaque;
    }

    public Screen getScreen() { return screen; }
    public boolean isOpaque() { return opaque; }
    public boolean isVisible() { return visible; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getTitle() { return title; }
    public Insets getInsets() { return new Insets(0, 0, 0, 0); }

    public void setTitle(String title) { this.title = title; }
    /**
     * Opacity, resizability and client drawing are only stored; nothing in this stub reads them,
     * so they have no effect.
     */
    public void setOpacity(float opacity) { this.opacity = opacity; }
    public void setResizable(boolean resizable) { this.resizable = resizable; }
    /** True when the client, not the window, draws the content. */
    public void setAutoDrawableClient(boolean client) { autoDrawableClient = client; }

    public void setSize(int width, int height) {
        if (width != this.width || height != this.height) {
            this.width = width;
            this.height = height;
            post(new WindowEvent(WindowEvent.EVENT_WINDOW_RESIZED, this, System.currentTimeMillis()));
        }
    }

    public void setPosition(int x, int y) {
        if (x != this.x || y != this.y) {
            this.x = x;
            this.y = y;
            post(new WindowEvent(WindowEvent.EVENT_WINDOW_MOVED, this, System.currentTimeMillis()));
        }
    }

    /**
     * Hiding posts no event; only a change to shown posts a paint event.
     */
    public void setVisible(boolean visible) {
        if (visible != this.visible) {
            this.visible = visible;
            if (visible) {
                post(new PaintEvent(this, System.currentTimeMillis()));
            }
        }
    }

    public void requestFocus() {
        post(new WindowEvent(WindowEvent.EVENT_WINDOW_GAINED_FOCUS, this, System.currentTimeMillis()));
    }

    /**
     * The listeners stay registered, and they get the destroy-notify only on the next pump.
     */
    public void destroy() {
        visible = false;
        post(new WindowEvent(WindowEvent.EVENT_WINDOW_DESTROY_NOTIFY, this, System.currentTimeMillis()));
    }

    /** Queues an event of this window (input, for instance) for delivery by the display. */
    public void sendEvent(Event e) {
        post(e);
    }

    private void post(Event e) {
        screen.getDisplay().postEvent(e);
    }

    public void addWindowListener(WindowListener l) { windowListeners.add(l); }
    public void removeWindowListener(WindowListener l) { windowListeners.remove(l); }
    public void addKeyListener(KeyListener l) { keyListeners.add(l); }
    public void removeKeyListener(KeyListener l) { keyListeners.remove(l); }
    public void addMouseListener(MouseListener l) { mouseListeners.add(l); }
    public void removeMouseListener(MouseListener l) { mouseListeners.remove(l); }
    public void addPaintListener(PaintListener l) { paintListeners.add(l); }
    public void removePaintListener(PaintListener l) { paintListeners.remove(l); }

    void dispatch(Event e) {
        int type = e.getEventType();
        if (e instanceof WindowEvent) {
            WindowEvent we = (WindowEvent) e;
            for (WindowListener l : windowListeners) {
                switch (type) {
                    case WindowEvent.EVENT_WINDOW_RESIZED: l.windowResized(we); break;
                    case WindowEvent.EVENT_WINDOW_RESIZING: l.windowResizing(we); break;
                    case WindowEvent.EVENT_WINDOW_MOVED: l.windowMoved(we); break;
                    case WindowEvent.EVENT_WINDOW_DESTROY_NOTIFY: l.windowDestroyNotify(we); break;
                    case WindowEvent.EVENT_WINDOW_GAINED_FOCUS: l.windowGainedFocus(we); break;
                    default: l.windowLostFocus(we); break;
                }
            }
        } else if (e instanceof PaintEvent) {
            for (PaintListener l : paintListeners) {
                l.exposed((PaintEvent) e);
            }
        } else if (e instanceof KeyEvent) {
            KeyEvent ke = (KeyEvent) e;
            for (KeyListener l : keyListeners) {
                switch (type) {
                    case KeyEvent.EVENT_KEY_PRESSED: l.keyPressed(ke); break;
                    case KeyEvent.EVENT_KEY_RELEASED: l.keyReleased(ke); break;
                    default: l.keyTyped(ke); break;
                }
            }
        } else if (e instanceof MouseEvent) {
            MouseEvent me = (MouseEvent) e;
            for (MouseListener l : mouseListeners) {
                switch (type) {
                    case MouseEvent.EVENT_MOUSE_CLICKED: l.mouseClicked(me); break;
                    case MouseEvent.EVENT_MOUSE_ENTERED: l.mouseEntered(me); break;
                    case MouseEvent.EVENT_MOUSE_EXITED: l.mouseExited(me); break;
                    case MouseEvent.EVENT_MOUSE_PRESSED: l.mousePressed(me); break;
                    case MouseEvent.EVENT_MOUSE_RELEASED: l.mouseReleased(me); break;
                    case MouseEvent.EVENT_MOUSE_MOVED: l.mouseMoved(me); break;
                    case MouseEvent.EVENT_MOUSE_DRAGGED: l.mouseDragged(me); break;
                    default: l.mouseWheelMoved(me); break;
                }
            }
        }
    }
}
