/*
 * Central toolkit object that serves both as a Runnable main loop and as a newt WindowListener,
 * tracking the PrismWindows it creates, an EventQueueHelper and a user thread. Tasks can be posted
 * to a render side or an event side with a target window and a delay, in an ordinary form and an
 * AndWait form. A static field holds a shared instance behind getToolkit. Two flags record whether
 * a secondary loop is running and whether it has exited.
 */
package com.sun.prism.tk;

import com.sun.javafx.newt.Event;
import com.sun.javafx.newt.Window;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.newt.WindowListener;
import com.sun.javafx.tk.TKScreenConfigurationListener;

import java.util.ArrayList;
import java.util.List;

import javafx.stage.StageStyle;

public class PrismToolkitImpl implements Runnable, WindowListener {
    private EventQueueHelper eventQueue;
    private Thread userThread;
    /**
     * Initial capacity is 1, but the ArrayList still grows as more windows are added.
     */
    private List<PrismWindow> windows = new ArrayList<>(1);
    private long nextProjectedWakeUp;
    private boolean inSecondaryLoop;
    private boolean exitedSecondaryLoop;
    private static PrismToolkitImpl theInstance;

    public boolean init() {
        return false;
    }

    public void dispose() {
    }

    private static String getPrefix(final Class clazz) {
        return null;
    }

    private void updateListener(List<Object> screens, TKScreenConfigurationListener listener) {
    }

    public void addScreenUpdateListener(TKScreenConfigurationListener listener) {
    }

    public PrismWindow createWindow(StageStyle style) {
        return null;
    }

    private void step() {
    }

    public void run() {
    }

    private void processDisplayTasks() {
    }

    private void processEvents() {
    }

    private boolean processRenderEvent(final Event eventToRender) {
        return false;
    }

    private void processRenderTasks() {
    }

    private void flushRenderQueue() {
    }

    private void sendPulse() {
    }

    /**
     * Window callbacks arrive here because the toolkit implements newt WindowListener, with one
     * method for each kind of window event.
     */
    public void windowDestroyNotify(WindowEvent wev) {
    }

    public void windowResized(WindowEvent wev) {
    }

    public void windowResizing(WindowEvent wev) {
    }

    public void windowMoved(WindowEvent wev) {
    }

    public void windowGainedFocus(WindowEvent wev) {
    }

    public void windowLostFocus(WindowEvent wev) {
    }

    public void windowClosing(WindowEvent wev) {
    }

    public void invokeOnRTAndWait(final Runnable task, final Window window, final long delay) {
    }

    public void invokeOnRT(final Runnable task, final Window window, final long delay) {
    }

    public void invokeOnET(final Runnable task, final Window window, final long delay) {
    }

    public EventQueueHelper getEventQueue() {
        return null;
    }

    public void createEventThread(final Runnable runnable) {
    }

    public static PrismToolkitImpl getToolkit() {
        return null;
    }

    private void secondaryLoop() {
    }

}
