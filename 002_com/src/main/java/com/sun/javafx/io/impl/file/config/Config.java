/*
 * Loads the storage configuration properties at class load and answers lookups with $USER_HOME
 * expanded. The static block picks a platform subclass to find the user home. It then builds
 * defaults from storage.properties in that directory, first creating the directory and the file
 * from a bundled copy if the file is missing, and forces the storage directory default. Lookups go
 * through _props, an empty table backed by those defaults, so values come from the defaults. The
 * trace flag is read last, after the properties exist.
 */
package com.sun.javafx.io.impl.file.config;

import com.sun.javafx.io.impl.AbstractFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;

/*
 * JavaFX Storage configuration
 */
public class Config {
    private static Properties _defaultProps = null;
    private static Properties _props = null;

    private static final String _userHome;

    // properties key prefix
    private static final String BASE = "deployment.";
    private static final String USER = "deployment.user.";
    private static final String STORAGEDIR_KEY = USER + "storagedir";
    private static final String STORAGEDIR_DEF = "$USER_HOME" + File.separator + "storage";

    /**
     * os name.
     */
    private static String _os;
    static {
        // Any OS name starting with "Win" becomes "Windows" so getInstance can pick the Windows
        // subclass. Other names are kept as they are.
        String value = System.getProperty("os.name");
        if (value.startsWith("Win")) {
            _os = "Windows";
        } else {
            _os = value;
        }

        // Must run before initialize, because getStorageProperties reads _userHome to locate
        // storage.properties.
        _userHome = Config.getInstance().getPlatformUserHome();

        Config.initialize();

        // Runs after initialize, so a trace lookup that reaches getProperty finds _props already
        // set. Until then print stays silent, because DEBUG starts out false.
        DEBUG = AbstractFactory.getAbstractStorage().isTraceEnabled();
    }

    private static Config _config;
    /**
     * Creates one platform subclass lazily. It is synchronized so that concurrent first calls
     * create only one instance.
     */
    public synchronized static Config getInstance() {
        if (_config == null) {
            if (_os.startsWith("Win")) {
                _config = new WinConfig();
            } else {
                _config = new UnixConfig();
            }
        }
        return _config;
    }

    private static boolean initialize() {
        boolean ret = true;

        _defaultProps = getDefaultProps();

        refreshProps();

        return ret;
    }

    private static Properties getDefaultProps() {
        Properties defprops = (Properties)AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return Config.getStorageProperties();
            }
        });

        // set default storage directory
        defprops.setProperty(STORAGEDIR_KEY, STORAGEDIR_DEF);

        return defprops;
    }

    public static void refreshProps() {
        // Creates a fresh, empty table over the defaults and drops anything set on the previous
        // one. The defaults are not reloaded from disk.
        _props = new Properties(_defaultProps);
    }

    public static String getProperty(String key) {
        String value = _props.getProperty(key);
        print("getProperty: key="+key+" value="+value);
        if (value != null) {
            // Variables are expanded before trimming. A missing key returns null rather than an
            // empty string.
            return replaceVariables(value).trim();
        } else {
            return null;
        }
    }

    public static String getProperty(String key, String defaultValue) {
        String value = getProperty(key);
        return (value == null) ? defaultValue : value;
    }

    private static String replaceVariables(String value) {
        print("replaceVariables: value="+value);
        if (value.indexOf("$USER_HOME") >= 0) {
            // Only the first occurrence is replaced. For example, "$USER_HOME/storage" with home
            // "/home/u/.javafx/deployment" gives "/home/u/.javafx/deployment/storage".
            value = substitute(value, _userHome, "$USER_HOME");
            print("replaceVariables: _userHome="+_userHome+" new value="+value);
        }

        return value;
    }

    private static String substitute(String source, String replacement, String name) {
        int index = -1;
        if ((index = source.indexOf(name)) < 0) {
            return source;
        } else {
            return source.substring(0, index) + replacement +
                          source.substring(index + name.length());
        }
    }

    public static String getStorageDirectory() {
        print("getStorageDirectory STORAGEDIR_KEY="+STORAGEDIR_KEY
                +" STORAGEDIR_DEF="+STORAGEDIR_DEF
                +" "+getProperty(STORAGEDIR_KEY));

        return getProperty(STORAGEDIR_KEY);
    }

    public String getPlatformUserHome() {
        // The base class has no home directory; UnixConfig overrides this method.
        return null;
    }

    // Utilities
    private static Properties getStorageProperties() {
        String userhome = _userHome;
        File file = new File(userhome+File.separator+"storage.properties");

        Properties props = null;
        // When the file is missing, make sure its directory exists, then write the bundled
        // defaults to it so later runs load them from disk.
        if (!file.exists()) {
            File userFile = new File(userhome);
            if (!userFile.exists()) {
                // create directory
                print("getStorageProperties: "+userhome+" does not exist; creating");
                try {
                    userFile.mkdirs();
                } catch (Exception e) {
                    if (DEBUG) e.printStackTrace();
                }
            }

            // create properties file by getting the default properties
            props = getDefaultStorageProperties();
            saveProperties(props, file);
        } else {
            props = loadProperties(file);
        }

        return props;
    }

    private static Properties loadProperties(File file) {
        Properties props = null;
        try {
            props = new Properties();
            // A missing file yields an empty table. On a read error the trace is printed and
            // whatever was loaded so far is returned.
            if (file.exists()) {
                InputStream in = new FileInputStream(file);
                props.load(in);
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return props;
    }

    private static void saveProperties(Properties props, File file) {
        // With no properties, nothing is written and no file is created.
        if (null == props) {
            // silently return
            return;
        }

        try {
            OutputStream out = new FileOutputStream(file);
            props.store(out, "JavaFX Storage Configuration");
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Properties getDefaultStorageProperties() {
        Properties props = new Properties();
        // If the bundled resource is missing, the table stays empty, and saveProperties then
        // writes a file holding only its header comment.
        URL res = ClassLoader.getSystemResource("com/sun/javafx/io/impl/file/storage.properties");
        print("getDefautStorageProperties: res="+res);
        if (res != null) {
            try {
                InputStream in = res.openStream();
                props.load(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return props;
    }

    /**
     * Assigned only at the end of the static block.
     */
    private static boolean DEBUG;
    private static void print(String message) {
        if (DEBUG) System.err.println("Config." + message);
    }
}
