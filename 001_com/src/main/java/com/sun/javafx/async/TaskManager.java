/*
 * Lazily creates one shared task manager chosen by platform name: a TV platform, matched ignoring
 * case, gets a TVTaskManager, and every other platform gets null.
 */
package com.sun.javafx.async;

import com.sun.javafx.async.tv.TVTaskManager;

public final class TaskManager {

    private static TaskManagerInterface INSTANCE;

    private TaskManager() {}

    public static TaskManagerInterface instance() {
        // A null result is not cached, so the platform is checked again on each later call.
        if(INSTANCE == null) {
            String plat = PlatformUtil.getPlatform();
            if(PlatformUtil.PLATFORM_TV.equalsIgnoreCase(plat)){
                INSTANCE = new TVTaskManager();
            }
            // Initialize other platform TaskManager implementations here
        }
        
        return INSTANCE;
    }
}
