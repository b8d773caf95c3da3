package javafx.lang;

import com.sun.fxme.runtime.FXRunner;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tk.Toolkit;
import com.sun.prism.tk.PrismToolkitImpl;

import java.util.ArrayList;

/**
 * Script functions of the runtime itself. Deferred actions run one at a time, in the order they
 * were deferred, on the toolkit's event thread once it runs, else on the FXRunner queue, so code
 * called back from worker threads sees script variables from one thread only.
 */
@Public
public class FX extends FXBase implements FXObject {

    /**
     * Created by the first addShutdownAction call, under the FX.class lock.
     */
    private static ArrayList<Function0<? extends Void>> shutdownActions;

    public FX() {
        this(false);
        initialize$(true);
    }

    public FX(boolean dummy) {
        super(dummy);
    }

    /**
     * Runs action later on the event thread; a null action is ignored.
     */
    @Static
    @Public
    public static void deferAction(final Function0<? extends Void> action) {
        if (action != null) {
            Runnable run = new Runnable() {
                public void run() {
                    // a failing action must not end the thread the others run on
                    try {
                        action.invoke();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            };
            // The choice is made on each call, so actions deferred before the event thread exists
            // go to FXRunner.
            if (PrismToolkitImpl.hasEventThread()) {
                Toolkit.getToolkit().defer(run);
            } else {
                FXRunner.invokeLater(run);
            }
        }
    }

    /**
     * The action runs once when the program ends, after those added before it.
     */
    @Static
    @Public
    public static void addShutdownAction(Function0<? extends Void> action) {
        synchronized (FX.class) {
            if (shutdownActions == null) {
                shutdownActions = new ArrayList<Function0<? extends Void>>();
                // Registered once, on the first call, even when that call's action is null.
                Runtime.getRuntime().addShutdownHook(new Thread("FX shutdown actions") {
                    public void run() {
                        for (Function0<? extends Void> f : shutdownActions) {
                            try {
                                // One failing action is printed and the rest still run.
                                f.invoke();
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    }
                });
            }
            // A null action is not stored.
            if (action != null) {
                shutdownActions.add(action);
            }
        }
    }

    /**
     * The platform properties a script may read, named "javafx." plus the Java system property
     * (javafx.os.name, javafx.user.home, javafx.java.version...); any other name gives null.
     */
    @Static
    @Public
    public static String getProperty(String key) {
        if (key == null || !key.startsWith("javafx.")) {
            return null;
        }
        // "javafx.os.name" reads "os.name". "javafx." alone leaves an empty name, which
        // System.getProperty rejects with IllegalArgumentException.
        return System.getProperty(key.substring("javafx.".length()));
    }

    @Static
    @Public
    public static boolean isSameObject(Object a, Object b) {
        // Identity, as in Builtins.isSameObject.
        return a == b;
    }
}
