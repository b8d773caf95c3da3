package ca.lanrazo.application.service;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages the list of recently opened files.
 *
 * <p>Persists the recent files list using Java Preferences API.
 */
public class RecentFilesManager {
    /**
     * The list is stored under the user preferences node of this package as a count key plus one
     * indexed key per entry.
     */
    private static final Logger log = LoggerFactory.getLogger(RecentFilesManager.class);

    private static final String PREF_KEY_PREFIX = "recentFile_";
    private static final String PREF_KEY_COUNT = "recentFileCount";
    private static final int MAX_RECENT_FILES = 10;

    private final Preferences prefs = Preferences.userNodeForPackage(RecentFilesManager.class);
    /**
     * The list is synchronized so single calls are atomic, but compound steps in addRecentFile and
     * clearRecentFiles are not locked as a whole.
     */
    private final List<File> recentFiles = Collections.synchronizedList(new ArrayList<>());
    private volatile Runnable onChanged;

    /**
     * Creates a new RecentFilesManager and loads the saved recent files.
     */
    public RecentFilesManager() {
        loadRecentFiles();
    }

    /**
     * Sets the callback to be invoked when the recent files list changes.
     */
    public void setOnChanged(Runnable callback) {
        this.onChanged = callback;
    }

    /**
     * Adds a file to the front of the recent files list.
     * Duplicates are removed, and the list is capped at MAX_RECENT_FILES.
     */
    public void addRecentFile(File file) {
        // Nonexistent files are never recorded, so a file that was deleted before opening leaves
        // the list unchanged.
        if (file == null || !file.exists()) {
            return;
        }

        log.debug("Adding recent file: {}", file.getAbsolutePath());

        // Remove if already exists (to move to front)
        recentFiles.removeIf(f -> f.getAbsolutePath().equals(file.getAbsolutePath()));

        // Add to front
        recentFiles.addFirst(file);

        // Cap the list
        while (recentFiles.size() > MAX_RECENT_FILES) {
            // Drops the oldest entries from the tail until at most MAX_RECENT_FILES (10) remain.
            recentFiles.removeLast();
        }

        // Save and notify
        saveRecentFiles();
        notifyChanged();
    }

    /**
     * Returns the list of recent files.
     *
     * @return a copy of the recent files list
     */
    public List<File> getRecentFiles() {
        // Holds the list monitor so the pruning pass and the rewrite happen together for other
        // lockers.
        synchronized (recentFiles) {
            // Filter out any files that no longer exist
            List<File> existing = new ArrayList<>();
            boolean changed = false;
            for (File file : recentFiles) {
                if (file.exists()) {
                    existing.add(file);
                } else {
                    changed = true;
                }
            }
            // Preferences are rewritten only when an entry was pruned, and onChanged is not fired
            // for this pruning.
            if (changed) {
                recentFiles.clear();
                recentFiles.addAll(existing);
                saveRecentFiles();
            }
            return new ArrayList<>(existing);
        }
    }

    /**
     * Clears all recent files.
     */
    public void clearRecentFiles() {
        log.debug("Clearing recent files");
        recentFiles.clear();
        saveRecentFiles();
        notifyChanged();
    }

    /**
     * Returns the maximum number of recent files stored.
     */
    public int getMaxRecentFiles() {
        return MAX_RECENT_FILES;
    }

    /**
     * Returns whether there are any recent files.
     */
    public boolean hasRecentFiles() {
        // Calls getRecentFiles, so checking also prunes missing files and may write preferences.
        return !getRecentFiles().isEmpty();
    }

    private void loadRecentFiles() {
        recentFiles.clear();
        int count = prefs.getInt(PREF_KEY_COUNT, 0);
        // Caps the read at MAX_RECENT_FILES even when the stored count is larger. Missing keys and
        // files that no longer exist are skipped.
        for (int i = 0; i < count && i < MAX_RECENT_FILES; i++) {
            String path = prefs.get(PREF_KEY_PREFIX + i, null);
            if (path != null) {
                File file = new File(path);
                if (file.exists()) {
                    recentFiles.add(file);
                }
            }
        }
        log.debug("Loaded {} recent files", recentFiles.size());
    }

    private void saveRecentFiles() {
        // Clear old entries
        int oldCount = prefs.getInt(PREF_KEY_COUNT, 0);
        // Old keys are removed first so a shorter new list leaves no stale indexed entries behind.
        for (int i = 0; i < oldCount; i++) {
            prefs.remove(PREF_KEY_PREFIX + i);
        }

        // Save new entries
        prefs.putInt(PREF_KEY_COUNT, recentFiles.size());
        for (int i = 0; i < recentFiles.size(); i++) {
            prefs.put(PREF_KEY_PREFIX + i, recentFiles.get(i).getAbsolutePath());
        }
        log.debug("Saved {} recent files", recentFiles.size());
    }

    private void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
