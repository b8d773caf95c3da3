/*
 * Turns a TraceLevel into four boolean switches, error, warning, info and debug, for the log
 * methods to test. The main constructor looks up the level's ordinal in the Logger$2 table and
 * lets the switch cases fall through, so a level turns on its own flag and every flag below it.
 * The second constructor first gets a level from a flag name through getTraceLevel, then delegates
 * to the main constructor.
 */
package com.sun.media.jmcimpl;

import java.io.PrintStream;

public class Logger {

    protected String logPrefix;
    public static final class TraceLevel extends com.sun.tools.linker.runtime.Enum<TraceLevel> {
        public static TraceLevel None;
        public static TraceLevel Error;
        public static TraceLevel Warning;
        public static TraceLevel Info;
        public static TraceLevel Debug;

        public static TraceLevel[] values() {
            return null;
        }

        public static TraceLevel valueOf(String name) {
            return null;
        }

        private TraceLevel(String name, int ordinal) {
            super(name, ordinal);
        }
    }

    protected boolean error = false;
    protected boolean warning = false;
    protected boolean info = false;
    protected boolean debug = false;
       
    public Logger(TraceLevel level, String prefix) {
        // A null prefix becomes the empty string, so logPrefix is not null once construction ends.
        logPrefix = prefix == null ? "" : prefix;

        // cases fall through: each one also sets the flags below it
        switch (Logger$2.$SwitchMap$com$sun$media$jmcimpl$Logger$TraceLevel[level.ordinal()]) {
            // Example: ordinal 4 maps to case 1 and sets all four flags, while ordinal 1 maps to
            // case 4 and sets error alone.
            case 1: debug = true;
            case 2: info = true;
            case 3: warning = true;
            case 4: error = true;
                break;
            // Ordinal 0 maps to 0, which no case matches, so all four flags keep their false
            // defaults.
            default: break;
        }
    }
    
    
    public Logger(String flagName, String prefix) {
        this(Logger.getTraceLevel(flagName), prefix);
    }

    private static TraceLevel getTraceLevel(final String flagName) {
        return null;
    }

    private void log(TraceLevel level, PrintStream out, String s) {
        
    }

    StringBuffer sb = new StringBuffer();

    private void log(TraceLevel level, PrintStream out, String s, Throwable t) {

    }

    public void err(String s) {
    }

    public void err(String s, Throwable t) {
    }

    public void warn(String s) {
    }

    public void warn(String s, Throwable t) {
    }

    public void info(String s) {
    }

    public void info(String s, Throwable t) {
    }

    public void debug(String s) {
    }

    public void debug(String s, Throwable t) {
    }}
