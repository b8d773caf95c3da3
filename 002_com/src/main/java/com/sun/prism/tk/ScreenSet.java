/*
 * Keeps a single process-wide owner of a NEWT display and its screens, built as either a
 * single-screen or a multi-screen variant. createScreenSet must be called once before getInstance,
 * and a second call throws. The single variant opens a display with screen 0 and ignores
 * listeners. The multi variant listens to the display for screen-set changes, creates screen 0 at
 * once and other screens on first lookup, and drops its cached screens when the set changes.
 */
package com.sun.prism.tk;

import com.sun.javafx.newt.Display;
import com.sun.javafx.newt.NewtFactory;
import com.sun.javafx.newt.Screen;
import com.sun.javafx.newt.ScreenSetChangeListener;

import java.util.List;

/**
 * Class that owns the Display and Screen objects
 */
public abstract class ScreenSet {
    private static ScreenSet instance;

    /**
     * Creates the ScreenSet instance; throws if it has been created already
     * @param multiScreen support for multi screens or not
     * @return a ScreenSet instance
     */
    static ScreenSet createScreenSet(boolean multiScreen) {
        if (instance != null) {
            throw new RuntimeException("ScreenSet instance is created already!");
        }
        // If a constructor throws, the error is swallowed and only printed when verbose is on, so
        // instance stays null, the method returns null and later getInstance calls throw.
        try {
            if (multiScreen) {
                instance = new MultiScreenSet();
            } else {
                instance = new SingleScreenSet();
            }
        } catch (Throwable th) {
            if (PrismSettings.verbose) {
                th.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * Returns the ScreenSet instance
     */
    public static ScreenSet getInstance() {
        if (instance == null) {
            throw new RuntimeException("instance hasn't been created, "+
                    "must call createInstance first");
        }
        return instance;
    }

    public abstract Display getDisplay();

    /**
     * Disposes the ScreenSet instance
     */
    abstract void dispose();

    /**
     * Physical screen number
     */
    public abstract int getScreensNum();

    public abstract Screen getDefaultScreen();

    public abstract Screen getScreen(int index);

    public abstract void addScreenSetChangeListener(ScreenSetChangeListener l);

    public abstract void removeScreenSetChangeListener(ScreenSetChangeListener l);

    // ScreenSet with a single default screen
    public final static class SingleScreenSet extends ScreenSet {
        Display display;
        Screen defaultScreen;

        private SingleScreenSet() {
            display = NewtFactory.createDisplay(null);
            defaultScreen = NewtFactory.createScreen(display, 0);
        }

        /**
         * Destroys the screen before its display, and nulls each field so a repeated call does
         * nothing.
         */
        void dispose() {
            if (defaultScreen != null) {
                defaultScreen.destroy();
                defaultScreen = null;
            }
            if (display != null) {
                display.destroy();
                display = null;
            }
        }

        @Override
        public int getScreensNum() {
            // The count is fixed at 1 whatever the display reports, and getScreen ignores its
            // index, so every index yields the default screen.
            return 1;
        }

        @Override
        public Screen getDefaultScreen() {
            return defaultScreen;
        }

        @Override
        public Screen getScreen(int index) {
            return defaultScreen;
        }

        /**
         * Listeners are not kept or registered, so they never receive change events from this
         * variant.
         */
        @Override
        public void addScreenSetChangeListener(ScreenSetChangeListener l) {
        }

        @Override
        public void removeScreenSetChangeListener(ScreenSetChangeListener l) {
        }

        @Override
        public Display getDisplay() {
            return display;
        }
    }

    public final static class MultiScreenSet extends
            ScreenSet implements ScreenSetChangeListener{
        Display display;
        Screen[] screens;
        Screen defaultScreen;
        int screensNum;

        private MultiScreenSet() {
            display = NewtFactory.createDisplay(null);
            // Registering itself makes screenSetChanged run when the display reports added or
            // removed screens.
            display.addScreenSetChangeListener(this);
            screensNum = display.getPhysicalScreensNum();
            defaultScreen = NewtFactory.createScreen(display, 0);
        }

        @Override
        public void screenSetChanged(List added, List removed) {
            // Cached non-default screens are destroyed and the cache cleared so getScreen rebuilds
            // them for the new set; the valid index range becomes the size of added, so three
            // added screens allow indices 0 to 2.
            defaultScreen = NewtFactory.createScreen(display, 0);
            Screen[] oldScreens = screens;
            screens = null;
            if (oldScreens != null) {
                for(Screen s : oldScreens) {
                    if (s != null) {
                        s.destroy();
                    }
                }
                oldScreens = null;
            }
            screensNum = added.size();
        }

        void dispose() {
            if (display != null) {
                // Destroys every screen in the cache if one was built, otherwise only the default
                // screen, then unregisters from the display before destroying it.
                if (screens != null) {
                    for (Screen s : screens) {
                        if (s != null) {
                            s.destroy();
                        }
                    }
                } else if (defaultScreen != null) {
                    defaultScreen.destroy();
                }
                defaultScreen = null;
                if (display != null) {
                    display.removeScreenSetChangeListener(this);
                    display.destroy();
                    display = null;
                }
            }
        }

        @Override
        public int getScreensNum() {
            return screensNum;
        }

        @Override
        public Screen getDefaultScreen() {
            return defaultScreen;
        }

        /**
         *
         * @param index int screen index
         * @return the screen at the given index; index 0 is the default screen
         * @throws IllegalArgumentException if the index is out of range
         */
        @Override
        public Screen getScreen(int index) {
            // With screensNum of 2, index 1 passes and index 2 throws.
            if (index < 0 || index >= screensNum) {
                throw new IllegalArgumentException(
                        "Incorrect screen index: "+index);
            }
            if (index == 0) {
                return defaultScreen;
            }
            if (screens == null) {
                // The cache is sized to the current count on first use; slot 0 stays empty because
                // index 0 always returns defaultScreen above.
                screens = new Screen[screensNum];
            }
            if (screens[index] == null) {
                // Screens other than 0 are created only on first request and then reused until a
                // screen-set change or dispose destroys them.
                screens[index] = NewtFactory.createScreen(display, index);
            }
            return screens[index];
        }

        @Override
        public void addScreenSetChangeListener(ScreenSetChangeListener l) {
            // Listeners go straight to the display, so they get the same change events this set
            // receives.
            display.addScreenSetChangeListener(l);
        }

        @Override
        public void removeScreenSetChangeListener(ScreenSetChangeListener l) {
            display.removeScreenSetChangeListener(l);
        }

        @Override
        public Display getDisplay() {
            return display;
        }
    }
}
