package example;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.tk.Toolkit;
import com.sun.luna.launch.MenuLauncher;
import com.sun.luna.web.Server;

/**
 * The host's part: starts the launch server on the port given as the first argument, then the
 * toolkit, which runs the launcher script with the arguments.
 */
public class LauncherExample {
    public static void main(String[] args) throws Exception {
        // The first argument must be an integer port; a missing or non-numeric one throws before
        // anything starts.
        new Server(Integer.parseInt(args[0])).start();
        final ObjectArraySequence<String> arguments = new ObjectArraySequence<String>(TypeInfo.String);
        // Every argument is passed on to the script, the port included.
        for (String arg : args) {
            arguments.add(arg);
        }
        // The script runs in the toolkit's startup callback.
        Toolkit.getToolkit().startup(new Runnable() {
            public void run() {
                MenuLauncher.javafx$run$(arguments);
            }
        });
    }
}
