/*
 * Provides static, level-filtered logging for the loader. Each static call compares the message
 * level with the active threshold. If the message passes, it goes to an installed Handler, or,
 * when none is set, through the FXDLogger singleton with the level name as a prefix. The threshold
 * comes from the handler when one is installed. Otherwise it is the singleton's level field, which
 * its constructor reads from the fxd.logger.level system property.
 */
package com.sun.javafx.tools.fxd.loader.misc;

import com.sun.javafx.tools.fxd.container.misc.ContainerUtils;

public abstract class CommonFXDLogger {
    
    public static final String PROP_LEVEL = "fxd.logger.level";

    /**
     * When installed through setHandler, it replaces the built-in output, and its getLevel
     * supplies the threshold.
     */
    public static interface Handler {
        public void log(final String msg, final Level level);
        public void error(final String msg, final Throwable cause, final Level level);
        public Level getLevel();
    }
    
    
    /**
     * Lower indexes are more severe, and a message passes when its index is at most the
     * threshold's: with WARNING (2) active, SEVERE (1) and WARNING pass but INFO (3) is dropped.
     */
    public static final class Level extends com.sun.tools.linker.runtime.Enum<Level>{
        public static final Level OFF     = new Level("OFF", 0);
        
        public static final Level SEVERE  = new Level("SEVERE", 1);
        public static final Level WARNING = new Level("WARNING", 2);

        public static final Level INFO    = new Level("INFO", 3);
        public static final Level FINE    = new Level("FINE", 4);
        public static final Level FINER   = new Level("FINER", 5);
        public static final Level FINEST  = new Level("FINEST", 6);

        public static final Level ALL     = new Level("ALL", 7);
        
        private final String    displayName;
        private final int       index;

        private static final Level[] VALUES = {OFF, SEVERE, WARNING, INFO, FINE, FINER, FINEST, ALL};

        public static Level[] values() {
            final Level[] levels = new Level[VALUES.length];
            System.arraycopy(VALUES, 0, levels, 0, VALUES.length);
            return levels;
        }

        public static Level valueOf(final String name) {
            return (Level) com.sun.tools.linker.runtime.Enum.valueOf(Level.class, name);
        }

        private Level(final String name, final int index) {
            super(name,index);
            this.displayName = name;
            this.index = index;
        }
    }
    
    /**
     * Shared by all the static methods; null sends output to the FXDLogger singleton.
     */
    private static Handler  s_handler = null;

    
    protected Level     level;

    public static void setHandler(final Handler h) {
        s_handler = h;
    }
    
    /**
     * The property value is upper-cased before lookup, so "fine" selects FINE. An unreadable or
     * absent property falls back to SEVERE. A value that valueOf rejects with
     * IllegalArgumentException is reported on standard error, and the level then falls back to
     * SEVERE.
     */
    protected CommonFXDLogger() {
        Object value = null;

        try {
            value = System.getProperty(PROP_LEVEL);
        } catch (Exception e) {
            // property not accessible, fall back to the default level
        }
        
        if (value != null) {
            try {
                this.level = Level.valueOf(value.toString().toUpperCase());
            } catch (IllegalArgumentException e) {
                System.err.println("Invalid "+PROP_LEVEL+" value: \'"+value.toString()+"\'");
                this.level = Level.SEVERE;
            }
        } else {
            this.level = Level.SEVERE;
        }
    }

    /**
     * Changes only the singleton's threshold, which getLevel ignores while a handler is installed.
     */
    public static void setLevel(final Level level) {
        FXDLogger.instance.level = level;
    }

    private static Level getLevel() {
        return (s_handler == null ? FXDLogger.instance.level : s_handler.getLevel());
    }

    public static void log(final String line, final Level level) {
        if (level.index <= getLevel().index) {
            writeImpl(line, level);
        }
    }

    /**
     * Each part goes through ContainerUtils.toString and the parts are joined with no separator.
     * This happens only after the level check, so filtered messages build no strings.
     */
    public static void log(final Object line1, final Object line2, final Level level) {
        if (level.index <= getLevel().index) {
            writeImpl(ContainerUtils.toString(line1).concat(ContainerUtils.toString(line2)), level);
        }
    }

    public static void log(final Object line1, final Object line2, final Object line3, final Level level) {
        if (level.index <= getLevel().index) {
            writeImpl(ContainerUtils.toString(line1).concat(ContainerUtils.toString(line2)).concat(ContainerUtils.toString(line3)), level);
        }
    }

    public static void log(final Object line1, final Object line2, final Object line3, final Object line4, final Level level) {
        if (level.index <= getLevel().index) {
            writeImpl(ContainerUtils.toString(line1).concat(ContainerUtils.toString(line2)).concat(ContainerUtils.toString(line3)).concat(ContainerUtils.toString(line4)), level);
        }
    }

    public static void error(final String msg, final Throwable cause) {
        error(msg, cause, Level.SEVERE);
    }

    /**
     * Uses the same filter as log; without a handler, the singleton receives the prefixed message
     * together with the cause.
     */
    public static void error(final String msg, final Throwable cause, final Level level) {
        if (level.index <= getLevel().index) {
            errorImpl(msg, cause, level);
        }
    }

    private static void writeImpl(final String msg, final Level level) {
        if (s_handler != null) {
            s_handler.log(msg, level);
        } else {
            FXDLogger.instance.write(level.displayName.concat(": ").concat(msg));
        }
    }
    
    private static void errorImpl(final String msg, final Throwable cause, final Level level) {
        if (s_handler != null) {
            s_handler.error(msg, cause, level);
        } else {
            FXDLogger.instance.write(level.displayName.concat(": ").concat(msg), cause);
        }
    }

    /**
     * Subclasses supply the actual output; the static methods reach it only through
     * FXDLogger.instance.
     */
    protected abstract void write(final String line);
    
    protected abstract void write(final String line, final Throwable cause);
}
