/*
 * Process-wide logger configured once from three system properties. On its first call, getInstance
 * reads them. A channel of stdout sends messages to System.out. Otherwise, when logging is
 * enabled, it opens a PrintStream to the path property or to a default file in the user's home
 * directory. log, error and close consult the static flags rather than the stream, so a disabled
 * logger drops messages and a stdout logger never touches its stream. Entries written to a file
 * carry a Date prefix.
 */
package com.sun.fxme.runtime;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Date;

public class FXLogger {

    public final static String CHANEL_PROP = "com.sun.fxme.logger.chanel";
    public final static String ENABLE_PROP = "com.sun.fxme.logger.enable";
    public final static String PATH_PROP = "com.sun.fxme.logger.path";    
    public final static String DEFAULT_LOG_FILE = "javafx.log.txt";
    private static FXLogger instance = null;
    private static String logPath = null;
    private static String chanel = null;
    private static boolean enable = false;
    private static boolean stdout = false;
    private OutputStream os;
    private PrintStream out;
    

    /**
     * Synchronized so concurrent first calls build a single instance. Example: a channel of stdout
     * leaves the instance without a stream even when enable is true, because the file branch is
     * skipped. A file that cannot be opened surfaces as FXLogException before instance is
     * assigned, so a later call reads the properties again and retries.
     */
    public synchronized static FXLogger getInstance() {
        if (instance == null) {
            chanel = System.getProperty(CHANEL_PROP);
            String enableProp = (System.getProperty(ENABLE_PROP));
            enable = (enableProp != null && enableProp.equalsIgnoreCase("true"));
            logPath = System.getProperty(PATH_PROP);
            if (chanel != null && chanel.equalsIgnoreCase("stdout")) {
                stdout = true;
            } else {
                if (enable) {
                    try {
                        if (logPath == null) {
                            logPath = getDefaultLogPath();                            
                        }
                        
                        instance = new FXLogger(new PrintStream(logPath));

                    } catch (FileNotFoundException e) {
                        throw new FXLogException(e.getMessage(), e);
                    }
                }
            }

            // Reached for stdout or disabled logging; this instance has no stream, which log,
            // error and close do not touch in those modes.
            if (instance == null) {
                instance = new FXLogger();
            }
        }
        return instance;
    }
    
    /**
     * Appends a separator only when the home path lacks a trailing one. On a system whose
     * separator is /, a home of /home/u becomes /home/u/javafx.log.txt. A missing user.home
     * property fails with FXLogException.
     */
    private static String getDefaultLogPath(){
        String result = System.getProperty("user.home");
        if (result == null) {
            throw new FXLogException("Property user.home is not set");
        }
        if (!result.endsWith(File.separator)) {
            result += File.separator;
        }
        result += DEFAULT_LOG_FILE;
        return result;
    } 

    public FXLogger() {
    }

    /**
     * Writes an opening entry at once, which passes through the static flags that getInstance set.
     */
    public FXLogger(PrintStream out) {
        this.out = out;
        log("Log created.");
    }

    public void log(String message) {
        if (stdout) {
            System.out.println(message);
            return;
        } else if (!enable) {
            return;
        }
        // Date.toString text, then a colon, then the message.
        out.println(new Date() + ":" + message);
    }

    public void error(String message, Throwable exception) {
        if (stdout) {
            System.out.println(message);
            System.err.println("System error exception:" + exception.getMessage());
            exception.printStackTrace();
            return;
        } else if (!enable) {
            return;
        }
        out.println(new Date() + ":" + message);
        out.println("System error exception:" + exception.getMessage());
        exception.printStackTrace(out);
    }

    public PrintStream getWriter() {
        return out;
    }

    /**
     * In stdout mode the closing line goes to System.err and no stream is closed; when logging is
     * disabled nothing happens.
     */
    public void close() {
        if (stdout) {
            System.err.println("Log closed.");
        } else if (enable) {
            out.println("Log closed.");
            out.close();
        }
    }
}
