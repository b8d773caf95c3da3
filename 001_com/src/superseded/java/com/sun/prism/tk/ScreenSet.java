/*
 * Abstract access point to the newt display and its screens, with two nested concrete forms. The
 * single-screen form opens the display and screen 0 when it is built. The multi-screen form opens
 * the display and also registers itself with it for screen-set change callbacks. Callers reach the
 * shared instance through the static accessors and can add or remove change listeners on it.
 */
package com.sun.prism.tk;

import com.sun.javafx.newt.Display;
import com.sun.javafx.newt.NewtFactory;
import com.sun.javafx.newt.Screen;
import com.sun.javafx.newt.ScreenSetChangeListener;

import java.util.List;

public abstract class ScreenSet {
    private static ScreenSet instance;

    /**
     * The flag picks between the two nested subclasses; both have private constructors, so only
     * code inside ScreenSet can create them.
     */
    static ScreenSet createScreenSet(final boolean multiScreenSet) {
        return null;
    }

    public static ScreenSet getInstance() {
        return null;
    }

    abstract public Display getDisplay();

    abstract void dispose();

    abstract public int getScreensNum();

    abstract public Screen getDefaultScreen();

    abstract public Screen getScreen(final int pos);

    abstract public void addScreenSetChangeListener(final ScreenSetChangeListener listener);

    abstract public void removeScreenSetChangeListener(final ScreenSetChangeListener listener);

    public static final class SingleScreenSet extends ScreenSet {
        /**
         * Field initialisers run before the empty constructor body, so the display and screen 0
         * are opened as soon as the object is built.
         */
        Display display = NewtFactory.createDisplay(null);
        Screen defaultScreen = NewtFactory.createScreen(display, 0);

        private SingleScreenSet() {
        }

        @Override
        void dispose() {
        }

        @Override
        public int getScreensNum() {
            return 0;
        }

        @Override
        public Screen getDefaultScreen() {
            return null;
        }

        @Override
        public Screen getScreen(final int i) {
            return null;
        }

        @Override
        public void addScreenSetChangeListener(final ScreenSetChangeListener listener) {
        }

        @Override
        public void removeScreenSetChangeListener(final ScreenSetChangeListener listener) {
        }

        @Override
        public Display getDisplay() {
            return null;
        }
    }

    public static final class MultiScreenSet extends ScreenSet implements ScreenSetChangeListener {
        Display display = NewtFactory.createDisplay(null);
        /**
         * The constructor never assigns screens, so it is still null after construction.
         */
        Screen[] screens;
        Screen defaultScreen;
        int screensNum;

        /**
         * Runs after the field initialiser has already created display. It registers this object
         * for screen-set changes, then reads the physical screen count and opens screen 0.
         */
        private MultiScreenSet() {
            display.addScreenSetChangeListener(this);
            screensNum = display.getPhysicalScreensNum();
            defaultScreen = NewtFactory.createScreen(display, 0);
        }

        public void screenSetChanged(final List olds, final List Ses) {
        }

        @Override
        void dispose() {
        }

        @Override
        public int getScreensNum() {
            return 0;
        }

        @Override
        public Screen getDefaultScreen() {
            return null;
        }

        @Override
        public Screen getScreen(final int i) {
            return null;
        }

        @Override
        public void addScreenSetChangeListener(final ScreenSetChangeListener listener) {
        }

        @Override
        public void removeScreenSetChangeListener(final ScreenSetChangeListener listener) {
        }

        @Override
        public Display getDisplay() {
            return null;
        }
    }
}
