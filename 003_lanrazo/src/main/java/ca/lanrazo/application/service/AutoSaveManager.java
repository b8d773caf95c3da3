package ca.lanrazo.application.service;

import ca.lanrazo.cam.persistence.ProjectStore;
import ca.lanrazo.cam.project.Project;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.util.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages periodic auto-saving of the current project.
 *
 * Uses a JavaFX Timeline to trigger saves at a configurable interval.
 * Auto-save only occurs when the project is open and has been modified
 * since the last save. Autosave files are stored as timestamped
 * "autosave-&lt;millis&gt;.mcam" files in the "autosave" subdirectory of the
 * config directory and are separate from the user's manual save file.
 */
public class AutoSaveManager {

    private static final Logger log = LoggerFactory.getLogger(AutoSaveManager.class);

    private static final String AUTOSAVE_DIR = "autosave";
    private static final String AUTOSAVE_PREFIX = "autosave-";
    private static final String AUTOSAVE_EXTENSION = ".mcam";

    private final Path autosaveDir;
    private final ProjectStore projectStore;
    private final Supplier<Project> projectSupplier;
    private final Supplier<Boolean> dirtySupplier;
    private Timeline autoSaveTimeline;

    public AutoSaveManager(Path configDir,
                            Supplier<Project> projectSupplier,
                            Supplier<Boolean> dirtySupplier) {
        this.autosaveDir = configDir.resolve(AUTOSAVE_DIR);
        this.projectStore = new ProjectStore();
        this.projectSupplier = projectSupplier;
        this.dirtySupplier = dirtySupplier;
    }

    /**
     * Start auto-saving with the given interval in minutes.
     * If already running, stops the existing timeline first.
     */
    public void start(int intervalMinutes) {
        // Stopping first means a second start never leaves two timelines firing, and a
        // non-positive interval simply leaves auto-save off.
        stop();
        if (intervalMinutes <= 0) {
            return;
        }

        log.info("Starting auto-save with {}min interval", intervalMinutes);
        autoSaveTimeline = new Timeline(
            new KeyFrame(Duration.minutes(intervalMinutes), e -> performAutoSave())
        );
        // INDEFINITE makes the single key frame repeat, so a save is attempted every interval
        // until stop() is called.
        autoSaveTimeline.setCycleCount(Timeline.INDEFINITE);
        autoSaveTimeline.play();
    }

    /**
     * Stop auto-saving.
     */
    public void stop() {
        if (autoSaveTimeline != null) {
            autoSaveTimeline.stop();
            autoSaveTimeline = null;
        }
    }

    /**
     * Perform a single auto-save if there are unsaved changes.
     */
    private void performAutoSave() {
        Project project = projectSupplier.get();
        // A null project or a clean state skips the save entirely, so an unmodified project never
        // gets an autosave file.
        if (project == null || !dirtySupplier.get()) {
            return;
        }

        try {
            // The directory is created lazily on the first real save, which is why the scan and
            // clean methods tolerate its absence.
            if (!Files.exists(autosaveDir)) {
                Files.createDirectories(autosaveDir);
            }

            // Clean up old autosaves before saving new one
            cleanOldAutoSaves();

            // Use timestamped filename
            Path autosaveFile = autosaveDir.resolve(AUTOSAVE_PREFIX + System.currentTimeMillis() + AUTOSAVE_EXTENSION);
            // The old files are cleaned before this write, so afterwards at most two remain: the
            // previous newest and this one. If the write fails, the previous autosave is still
            // kept.
            projectStore.save(project, autosaveFile.toFile());
            log.debug("Auto-saved project to {}", autosaveFile.getFileName());
        } catch (Exception e) {
            log.warn("Auto-save failed: {}", e.getMessage());
        }
    }

    /**
     * Check if an autosave file exists from a previous session.
     * This indicates the app exited without a clean save.
     */
    public Path getRecoverableAutoSave() {
        if (!Files.isDirectory(autosaveDir)) return null;

        // Find most recent autosave file
        Path newest = null;
        // Starting at 0 means files whose timestamp cannot be parsed (extractTimestamp returns 0)
        // are never picked as newest.
        long newestTime = 0;
        try (var stream = Files.newDirectoryStream(autosaveDir, AUTOSAVE_PREFIX + "*" + AUTOSAVE_EXTENSION)) {
            for (Path p : stream) {
                long ts = extractTimestamp(p);
                if (ts > newestTime) {
                    newestTime = ts;
                    newest = p;
                }
            }
        } catch (IOException e) {
            // A scan error still returns whatever newest file was found before the failure,
            // possibly null.
            log.warn("Failed to scan autosave directory: {}", e.getMessage());
        }
        return newest;
    }

    /**
     * Called after a manual save succeeds — clean up all autosave files.
     */
    public void onManualSave() {
        cleanAllAutoSaves();
    }

    /**
     * Remove all autosave files.
     */
    private void cleanAllAutoSaves() {
        if (!Files.isDirectory(autosaveDir)) return;
        try {
            try (var stream = Files.newDirectoryStream(autosaveDir, AUTOSAVE_PREFIX + "*" + AUTOSAVE_EXTENSION)) {
                for (Path p : stream) {
                    // Deletion stops at the first IOException, so later files in the directory may
                    // survive.
                    Files.deleteIfExists(p);
                }
            }
            log.debug("Cleaned up all auto-save files");
        } catch (IOException e) {
            log.warn("Failed to clean auto-save files: {}", e.getMessage());
        }
    }

    /**
     * Remove old autosave files, keeping only the most recent.
     */
    private void cleanOldAutoSaves() {
        if (!Files.isDirectory(autosaveDir)) return;
        try {
            Path newest = null;
            // If every name fails to parse, newest stays null and every matching file is deleted.
            long newestTime = 0;
            List<Path> all = new ArrayList<>();
            try (var stream = Files.newDirectoryStream(autosaveDir, AUTOSAVE_PREFIX + "*" + AUTOSAVE_EXTENSION)) {
                for (Path p : stream) {
                    all.add(p);
                    long ts = extractTimestamp(p);
                    if (ts > newestTime) {
                        newestTime = ts;
                        newest = p;
                    }
                }
            }
            for (Path p : all) {
                // Only the newest file survives. Ties keep the first one seen in directory order.
                if (!p.equals(newest)) {
                    Files.deleteIfExists(p);
                }
            }
        } catch (IOException e) {
            log.warn("Failed to clean old auto-save files: {}", e.getMessage());
        }
    }

    private long extractTimestamp(Path path) {
        String name = path.getFileName().toString();
        try {
            // This strips the prefix and the extension. For example, "autosave-1700000000000.mcam"
            // yields "1700000000000". Malformed names fall through to 0.
            String ts = name.substring(AUTOSAVE_PREFIX.length(), name.length() - AUTOSAVE_EXTENSION.length());
            return Long.parseLong(ts);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return 0;
        }
    }
}
