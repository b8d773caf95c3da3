/*
 * Keeps the application's user settings in memory and mirrors them to a java.util.prefs node under
 * the user root. The constructor loads every key once, substituting defaults for absent ones, and
 * the getters only read those cached fields. Setters for general settings change the cache only
 * when the value differs; notifyChanged then writes all general keys, flushes, and runs the single
 * onChanged callback. Supporter code, nag time, last directory and window geometry are written and
 * flushed at once by their own methods, without the callback, and save never writes them.
 */
package ca.lanrazo.application.service;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * User preferences service backed by Java Preferences API.
 * Persists user settings between application sessions automatically.
 */
public class UserPreferences {

    private static final Logger log = LoggerFactory.getLogger(UserPreferences.class);

    // Preference node path
    private static final String PREF_NODE = "ca/lanrazo/preferences";

    // Keys
    private static final String KEY_GRID_VISIBLE = "gridVisible";
    /**
     * Stored key names: renaming one orphans values already saved under the old name, and those
     * then load as defaults.
     */
    private static final String KEY_GRID_SPACING = "gridSpacing";
    private static final String KEY_RULERS_VISIBLE = "rulersVisible";
    private static final String KEY_SNAP_TO_GRID = "snapToGrid";
    private static final String KEY_DEFAULT_MACHINE = "defaultMachine";
    private static final String KEY_DARK_THEME = "darkTheme";
    private static final String KEY_SHOW_RAPIDS = "showRapids";
    private static final String KEY_SHOW_TOOLPATHS = "showToolpaths";
    private static final String KEY_AUTO_ZOOM_ON_IMPORT = "autoZoomOnImport";
    private static final String KEY_WINDOW_X = "windowX";
    private static final String KEY_WINDOW_Y = "windowY";
    private static final String KEY_WINDOW_WIDTH = "windowWidth";
    private static final String KEY_WINDOW_HEIGHT = "windowHeight";
    private static final String KEY_WINDOW_MAXIMIZED = "windowMaximized";
    private static final String KEY_MAIN_DIVIDER = "mainDivider";
    private static final String KEY_RIGHT_DIVIDER = "rightDivider";
    private static final String KEY_LAST_FILE_DIRECTORY = "lastFileDirectory";
    private static final String KEY_AUTO_SAVE_ENABLED = "autoSaveEnabled";
    private static final String KEY_AUTO_SAVE_INTERVAL_MINUTES = "autoSaveIntervalMinutes";
    private static final String KEY_SUPPORTER_CODE = "supporterCode";
    private static final String KEY_LAST_NAG_TIME = "lastNagTime";
    private static final String KEY_DEFAULT_STOCK_X = "defaultStockX";
    private static final String KEY_DEFAULT_STOCK_Y = "defaultStockY";
    private static final String KEY_DEFAULT_STOCK_Z = "defaultStockZ";
    private static final String KEY_DEFAULT_MATERIAL = "defaultMaterial";

    // Default values
    private static final boolean DEFAULT_GRID_VISIBLE = true;
    private static final double DEFAULT_GRID_SPACING = 10.0;
    private static final boolean DEFAULT_RULERS_VISIBLE = true;
    private static final boolean DEFAULT_SNAP_TO_GRID = false;
    /**
     * The empty default keeps defaultMachine non-null, which setDefaultMachine relies on when it
     * calls equals.
     */
    private static final String DEFAULT_MACHINE = "";
    private static final boolean DEFAULT_DARK_THEME = true;
    private static final boolean DEFAULT_SHOW_RAPIDS = true;
    private static final boolean DEFAULT_SHOW_TOOLPATHS = true;
    private static final boolean DEFAULT_AUTO_ZOOM_ON_IMPORT = true;
    /**
     * Sentinel for unset stock dimensions. hasDefaultStock requires all three to be above zero, so
     * -1 on any axis reports no default stock.
     */
    private static final double DEFAULT_STOCK_NOT_SET = -1.0;
    private static final String DEFAULT_MATERIAL_NOT_SET = "";
    private static final boolean DEFAULT_AUTO_SAVE_ENABLED = true;
    /**
     * setAutoSaveIntervalMinutes refuses zero and negative values, but load accepts whatever
     * integer is stored.
     */
    private static final int DEFAULT_AUTO_SAVE_INTERVAL_MINUTES = 3;
    /**
     * -1 marks a position that was never saved; hasWindowPosition tests both coordinates against
     * zero.
     */
    private static final double DEFAULT_WINDOW_X = -1.0;
    private static final double DEFAULT_WINDOW_Y = -1.0;
    private static final double DEFAULT_WINDOW_WIDTH = 1280.0;
    private static final double DEFAULT_WINDOW_HEIGHT = 800.0;
    private static final boolean DEFAULT_WINDOW_MAXIMIZED = false;
    private static final double DEFAULT_MAIN_DIVIDER = 0.7;
    private static final double DEFAULT_RIGHT_DIVIDER = 0.35;

    /**
     * Every put and flush goes to this node. load reads it only at construction, so later outside
     * edits to the node are not seen by the getters.
     */
    private final Preferences prefs;

    // Cached values
    private boolean gridVisible;
    /**
     * Cached copies of the stored values; the getters return these fields without touching the
     * node.
     */
    private double gridSpacing;
    private boolean rulersVisible;
    private boolean snapToGrid;
    private String defaultMachine;
    private boolean darkTheme;
    private boolean showRapids;
    private boolean showToolpaths;
    private boolean autoZoomOnImport;
    private double defaultStockX;
    private double defaultStockY;
    private double defaultStockZ;
    private String defaultMaterial;
    private boolean autoSaveEnabled;
    private int autoSaveIntervalMinutes;
    /**
     * Supporter code and nag time are read by UpdateCheckService. Their setters write through to
     * the node immediately instead of going through save.
     */
    private String supporterCode;
    private long lastNagTime;
    private double windowX;
    private double windowY;
    private double windowWidth;
    private double windowHeight;
    private boolean windowMaximized;
    private double mainDivider;
    private double rightDivider;
    private String lastFileDirectory;

    // Listener for changes
    private Runnable onChanged;

    /**
     * Initializes preferences from the user's Java Preferences store.
     */
    public UserPreferences() {
        // Path under the per-user root; Preferences.node creates the node if it does not exist
        // yet.
        this.prefs = Preferences.userRoot().node(PREF_NODE);
        load();
    }

    /**
     * Package-private constructor using a custom Preferences node.
     */
    UserPreferences(Preferences prefs) {
        // Accepts any Preferences node in place of the user-root node; loading works the same way.
        this.prefs = prefs;
        load();
    }

    /**
     * Sets a callback to be invoked when any preference changes.
     */
    public void setOnChanged(Runnable callback) {
        // Only one callback is held: a new call replaces the previous one, and null turns
        // notification off.
        this.onChanged = callback;
    }

    /**
     * Loads all preferences from the backing store.
     */
    private void load() {
        // Every field gets a value here. The default is used when the key is absent or, for the
        // typed getters, when the stored text cannot be parsed, so no string field starts as null.
        gridVisible = prefs.getBoolean(KEY_GRID_VISIBLE, DEFAULT_GRID_VISIBLE);
        gridSpacing = prefs.getDouble(KEY_GRID_SPACING, DEFAULT_GRID_SPACING);
        rulersVisible = prefs.getBoolean(KEY_RULERS_VISIBLE, DEFAULT_RULERS_VISIBLE);
        snapToGrid = prefs.getBoolean(KEY_SNAP_TO_GRID, DEFAULT_SNAP_TO_GRID);
        defaultMachine = prefs.get(KEY_DEFAULT_MACHINE, DEFAULT_MACHINE);
        darkTheme = prefs.getBoolean(KEY_DARK_THEME, DEFAULT_DARK_THEME);
        showRapids = prefs.getBoolean(KEY_SHOW_RAPIDS, DEFAULT_SHOW_RAPIDS);
        showToolpaths = prefs.getBoolean(KEY_SHOW_TOOLPATHS, DEFAULT_SHOW_TOOLPATHS);
        autoZoomOnImport = prefs.getBoolean(KEY_AUTO_ZOOM_ON_IMPORT, DEFAULT_AUTO_ZOOM_ON_IMPORT);
        defaultStockX = prefs.getDouble(KEY_DEFAULT_STOCK_X, DEFAULT_STOCK_NOT_SET);
        defaultStockY = prefs.getDouble(KEY_DEFAULT_STOCK_Y, DEFAULT_STOCK_NOT_SET);
        defaultStockZ = prefs.getDouble(KEY_DEFAULT_STOCK_Z, DEFAULT_STOCK_NOT_SET);
        defaultMaterial = prefs.get(KEY_DEFAULT_MATERIAL, DEFAULT_MATERIAL_NOT_SET);
        autoSaveEnabled = prefs.getBoolean(KEY_AUTO_SAVE_ENABLED, DEFAULT_AUTO_SAVE_ENABLED);
        autoSaveIntervalMinutes = prefs.getInt(KEY_AUTO_SAVE_INTERVAL_MINUTES, DEFAULT_AUTO_SAVE_INTERVAL_MINUTES);
        // Supporter code and last directory default to empty strings and nag time to 0, which
        // UpdateCheckService treats as a nag already due.
        supporterCode = prefs.get(KEY_SUPPORTER_CODE, "");
        lastNagTime = prefs.getLong(KEY_LAST_NAG_TIME, 0L);
        windowX = prefs.getDouble(KEY_WINDOW_X, DEFAULT_WINDOW_X);
        windowY = prefs.getDouble(KEY_WINDOW_Y, DEFAULT_WINDOW_Y);
        windowWidth = prefs.getDouble(KEY_WINDOW_WIDTH, DEFAULT_WINDOW_WIDTH);
        windowHeight = prefs.getDouble(KEY_WINDOW_HEIGHT, DEFAULT_WINDOW_HEIGHT);
        windowMaximized = prefs.getBoolean(KEY_WINDOW_MAXIMIZED, DEFAULT_WINDOW_MAXIMIZED);
        mainDivider = prefs.getDouble(KEY_MAIN_DIVIDER, DEFAULT_MAIN_DIVIDER);
        rightDivider = prefs.getDouble(KEY_RIGHT_DIVIDER, DEFAULT_RIGHT_DIVIDER);
        lastFileDirectory = prefs.get(KEY_LAST_FILE_DIRECTORY, "");

        log.debug("Loaded preferences: gridVisible={}, gridSpacing={}, rulersVisible={}, snapToGrid={}",
                gridVisible, gridSpacing, rulersVisible, snapToGrid);
    }

    /**
     * Saves the general settings to the backing store.
     */
    private void save() {
        // Writes only the general settings; window state, supporter code, nag time and last
        // directory keep whatever their own setters last stored. A new general setting needs a
        // line here, in load and in resetToDefaults.
        prefs.putBoolean(KEY_GRID_VISIBLE, gridVisible);
        prefs.putDouble(KEY_GRID_SPACING, gridSpacing);
        prefs.putBoolean(KEY_RULERS_VISIBLE, rulersVisible);
        prefs.putBoolean(KEY_SNAP_TO_GRID, snapToGrid);
        prefs.put(KEY_DEFAULT_MACHINE, defaultMachine);
        prefs.putBoolean(KEY_DARK_THEME, darkTheme);
        prefs.putBoolean(KEY_SHOW_RAPIDS, showRapids);
        prefs.putBoolean(KEY_SHOW_TOOLPATHS, showToolpaths);
        prefs.putBoolean(KEY_AUTO_ZOOM_ON_IMPORT, autoZoomOnImport);
        prefs.putBoolean(KEY_AUTO_SAVE_ENABLED, autoSaveEnabled);
        prefs.putInt(KEY_AUTO_SAVE_INTERVAL_MINUTES, autoSaveIntervalMinutes);
        prefs.putDouble(KEY_DEFAULT_STOCK_X, defaultStockX);
        prefs.putDouble(KEY_DEFAULT_STOCK_Y, defaultStockY);
        prefs.putDouble(KEY_DEFAULT_STOCK_Z, defaultStockZ);
        prefs.put(KEY_DEFAULT_MATERIAL, defaultMaterial);

        try {
            // A failed flush is only logged. The cache keeps the new value, so the running session
            // uses it even though it may not be persisted.
            prefs.flush();
        } catch (BackingStoreException e) {
            log.warn("Failed to flush preferences to backing store", e);
        }

        log.debug("Saved preferences");
    }

    /**
     * Notifies listeners of a preference change and saves.
     */
    private void notifyChanged() {
        // Saving first means the callback runs after the node has been updated. The callback runs
        // on whatever thread called the setter.
        save();
        if (onChanged != null) {
            onChanged.run();
        }
    }

    // ========== Grid Settings ==========

    public boolean isGridVisible() {
        return gridVisible;
    }

    public void setGridVisible(boolean value) {
        // The equality guard skips the save and the callback when the value is unchanged; the
        // other boolean setters follow the same pattern.
        if (this.gridVisible != value) {
            this.gridVisible = value;
            notifyChanged();
        }
    }

    public double getGridSpacing() {
        return gridSpacing;
    }

    public void setGridSpacing(double value) {
        // Zero, negative and NaN spacings are ignored without notice, since NaN > 0 is false. For
        // example, setGridSpacing(-5) leaves the current spacing in place.
        if (value > 0 && this.gridSpacing != value) {
            this.gridSpacing = value;
            notifyChanged();
        }
    }

    public boolean isRulersVisible() {
        return rulersVisible;
    }

    public void setRulersVisible(boolean value) {
        if (this.rulersVisible != value) {
            this.rulersVisible = value;
            notifyChanged();
        }
    }

    public boolean isSnapToGrid() {
        return snapToGrid;
    }

    public void setSnapToGrid(boolean value) {
        if (this.snapToGrid != value) {
            this.snapToGrid = value;
            notifyChanged();
        }
    }

    // ========== Machine Settings ==========

    public String getDefaultMachine() {
        return defaultMachine;
    }

    public void setDefaultMachine(String value) {
        // Null is normalised to the empty default, so the field stays non-null, and a null call
        // after an empty value changes nothing.
        if (value == null) {
            value = DEFAULT_MACHINE;
        }
        if (!this.defaultMachine.equals(value)) {
            this.defaultMachine = value;
            notifyChanged();
        }
    }

    // ========== Theme Settings ==========

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public void setDarkTheme(boolean value) {
        if (this.darkTheme != value) {
            this.darkTheme = value;
            notifyChanged();
        }
    }

    // ========== Viewer Settings ==========

    public boolean isShowRapids() {
        return showRapids;
    }

    public void setShowRapids(boolean value) {
        if (this.showRapids != value) {
            this.showRapids = value;
            notifyChanged();
        }
    }

    public boolean isShowToolpaths() {
        return showToolpaths;
    }

    public void setShowToolpaths(boolean value) {
        if (this.showToolpaths != value) {
            this.showToolpaths = value;
            notifyChanged();
        }
    }

    public boolean isAutoZoomOnImport() {
        return autoZoomOnImport;
    }

    public void setAutoZoomOnImport(boolean value) {
        if (this.autoZoomOnImport != value) {
            this.autoZoomOnImport = value;
            notifyChanged();
        }
    }

    // ========== Default Stock Settings ==========

    public double getDefaultStockX() {
        return defaultStockX;
    }

    public void setDefaultStockX(double value) {
        // Stock values have no range check: negatives are accepted and simply make hasDefaultStock
        // false.
        if (this.defaultStockX != value) {
            this.defaultStockX = value;
            notifyChanged();
        }
    }

    public double getDefaultStockY() {
        return defaultStockY;
    }

    public void setDefaultStockY(double value) {
        if (this.defaultStockY != value) {
            this.defaultStockY = value;
            notifyChanged();
        }
    }

    public double getDefaultStockZ() {
        return defaultStockZ;
    }

    public void setDefaultStockZ(double value) {
        if (this.defaultStockZ != value) {
            this.defaultStockZ = value;
            notifyChanged();
        }
    }

    public String getDefaultMaterial() {
        return defaultMaterial;
    }

    public void setDefaultMaterial(String value) {
        // Same null normalisation as the machine setter; an empty material makes
        // hasDefaultMaterial false.
        if (value == null) {
            value = DEFAULT_MATERIAL_NOT_SET;
        }
        if (!this.defaultMaterial.equals(value)) {
            this.defaultMaterial = value;
            notifyChanged();
        }
    }

    public boolean hasDefaultStock() {
        // For example, 100, 50 and 0 return false because Z must also be positive, so a partly set
        // or cleared stock counts as absent.
        return defaultStockX > 0 && defaultStockY > 0 && defaultStockZ > 0;
    }

    public boolean hasDefaultMaterial() {
        // defaultMaterial is never null here, because load, the setter, clearDefaultStock and
        // resetToDefaults all substitute an empty string for a missing value.
        return !defaultMaterial.isEmpty();
    }

    public void clearDefaultStock() {
        // The three dimensions and the material are reset together. Listeners are notified even
        // when these were already unset, so every call runs save and the callback once.
        this.defaultStockX = DEFAULT_STOCK_NOT_SET;
        this.defaultStockY = DEFAULT_STOCK_NOT_SET;
        this.defaultStockZ = DEFAULT_STOCK_NOT_SET;
        this.defaultMaterial = DEFAULT_MATERIAL_NOT_SET;
        notifyChanged();
    }

    // ========== Auto-Save Settings ==========

    public boolean isAutoSaveEnabled() {
        return autoSaveEnabled;
    }

    public void setAutoSaveEnabled(boolean value) {
        if (this.autoSaveEnabled != value) {
            this.autoSaveEnabled = value;
            notifyChanged();
        }
    }

    public int getAutoSaveIntervalMinutes() {
        return autoSaveIntervalMinutes;
    }

    public void setAutoSaveIntervalMinutes(int value) {
        // Same positivity rule as grid spacing: for example, 0 or -1 is dropped and the interval
        // stays as before.
        if (value > 0 && this.autoSaveIntervalMinutes != value) {
            this.autoSaveIntervalMinutes = value;
            notifyChanged();
        }
    }

    // ========== Supporter/Update Settings ==========

    public String getSupporterCode() {
        return supporterCode;
    }

    public void setSupporterCode(String code) {
        // Null is stored as empty. Unlike the general setters there is no equality check and
        // onChanged is not run, so every call writes and flushes.
        if (code == null) code = "";
        this.supporterCode = code;
        prefs.put(KEY_SUPPORTER_CODE, code);
        try { prefs.flush(); } catch (BackingStoreException e) {
            log.warn("Failed to flush supporter code", e);
        }
    }

    public long getLastNagTime() {
        return lastNagTime;
    }

    public void setLastNagTime(long epochMillis) {
        // UpdateCheckService calls this each time a non-supporter sees its dialog. Flushing right
        // away keeps the weekly timer across an abrupt exit.
        this.lastNagTime = epochMillis;
        prefs.putLong(KEY_LAST_NAG_TIME, epochMillis);
        try { prefs.flush(); } catch (BackingStoreException e) {
            log.warn("Failed to flush nag time", e);
        }
    }

    // ========== File Dialog State ==========

    public String getLastFileDirectory() {
        return lastFileDirectory;
    }

    public void setLastFileDirectory(String dir) {
        if (dir == null) {
            dir = "";
        }
        // Stored apart from save, so recording a directory neither triggers the change callback
        // nor rewrites the general settings.
        this.lastFileDirectory = dir;
        // Save immediately
        prefs.put(KEY_LAST_FILE_DIRECTORY, dir);
        try {
            prefs.flush();
        } catch (BackingStoreException e) {
            log.warn("Failed to flush last file directory to backing store", e);
        }
    }

    // ========== Window State ==========

    public double getWindowX() {
        return windowX;
    }

    public double getWindowY() {
        return windowY;
    }

    public double getWindowWidth() {
        return windowWidth;
    }

    public double getWindowHeight() {
        return windowHeight;
    }

    public boolean isWindowMaximized() {
        return windowMaximized;
    }

    public double getMainDivider() {
        return mainDivider;
    }

    public double getRightDivider() {
        return rightDivider;
    }

    /**
     * Saves window geometry in a single batch write.
     */
    public void saveWindowState(double x, double y, double width, double height,
                                boolean maximized, double mainDiv, double rightDiv) {
        // All seven values go into the cache and the node before a single flush, so one call
        // writes the geometry as a set. No callback runs.
        this.windowX = x;
        this.windowY = y;
        this.windowWidth = width;
        this.windowHeight = height;
        this.windowMaximized = maximized;
        this.mainDivider = mainDiv;
        this.rightDivider = rightDiv;

        prefs.putDouble(KEY_WINDOW_X, x);
        prefs.putDouble(KEY_WINDOW_Y, y);
        prefs.putDouble(KEY_WINDOW_WIDTH, width);
        prefs.putDouble(KEY_WINDOW_HEIGHT, height);
        prefs.putBoolean(KEY_WINDOW_MAXIMIZED, maximized);
        prefs.putDouble(KEY_MAIN_DIVIDER, mainDiv);
        prefs.putDouble(KEY_RIGHT_DIVIDER, rightDiv);
        try { prefs.flush(); } catch (BackingStoreException e) {
            log.warn("Failed to flush window state to backing store", e);
        }
        log.debug("Saved window state: {}x{} at ({},{}), maximized={}", width, height, x, y, maximized);
    }

    /**
     * Returns true if a valid window position has been saved.
     */
    public boolean hasWindowPosition() {
        // Both coordinates must be zero or more. The -1 default, like a window saved at any
        // negative coordinate, reports no position.
        return windowX >= 0 && windowY >= 0;
    }

    // ========== Utility Methods ==========

    /**
     * Resets the general settings to their default values.
     */
    public void resetToDefaults() {
        // Only the general settings are reset; window geometry, last directory, supporter code and
        // nag time are kept. notifyChanged runs once afterwards, even if nothing differed.
        gridVisible = DEFAULT_GRID_VISIBLE;
        gridSpacing = DEFAULT_GRID_SPACING;
        rulersVisible = DEFAULT_RULERS_VISIBLE;
        snapToGrid = DEFAULT_SNAP_TO_GRID;
        defaultMachine = DEFAULT_MACHINE;
        darkTheme = DEFAULT_DARK_THEME;
        showRapids = DEFAULT_SHOW_RAPIDS;
        showToolpaths = DEFAULT_SHOW_TOOLPATHS;
        autoZoomOnImport = DEFAULT_AUTO_ZOOM_ON_IMPORT;
        defaultStockX = DEFAULT_STOCK_NOT_SET;
        defaultStockY = DEFAULT_STOCK_NOT_SET;
        defaultStockZ = DEFAULT_STOCK_NOT_SET;
        defaultMaterial = DEFAULT_MATERIAL_NOT_SET;
        autoSaveEnabled = DEFAULT_AUTO_SAVE_ENABLED;
        autoSaveIntervalMinutes = DEFAULT_AUTO_SAVE_INTERVAL_MINUTES;

        notifyChanged();
    }
}
