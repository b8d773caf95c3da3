package ca.lanrazo.application.view.wizard;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages wizard session persistence for save/resume functionality.
 * Stores wizard progress as JSON files in the user's home directory.
 */
public class WizardSessionManager {

    /**
     * Files are named "<sessionId>_<wizardType>.json"; listing and cleanup both depend on that
     * shape.
     */
    private static final Logger log = LoggerFactory.getLogger(WizardSessionManager.class);
    private static final String SESSIONS_DIR = "sessions";
    private static final String FILE_EXTENSION = ".json";

    private final Path sessionsPath;
    private final ObjectMapper objectMapper;

    public WizardSessionManager() {
        String userHome = System.getProperty("user.home");
        // Default location is ~/.lanrazo/sessions, created lazily on first save rather than here.
        this.sessionsPath = Path.of(userHome, ".lanrazo", SESSIONS_DIR);
        this.objectMapper = new ObjectMapper();
    }

    /**
     * Creates a session manager with a custom storage path.
     */
    public WizardSessionManager(Path storagePath) {
        this.sessionsPath = storagePath;
        this.objectMapper = new ObjectMapper();
    }

    /**
     * Saves a wizard context to disk.
     *
     * @param context The wizard context to save
     * @throws IOException If saving fails
     */
    public void save(WizardContext context) throws IOException {
        ensureDirectoryExists();

        // The file name is derived from session id and wizard type, so saving the same context
        // again overwrites its earlier file instead of adding one.
        String filename = buildFilename(context.getSessionId(), context.getWizardType());
        Path file = sessionsPath.resolve(filename);

        // Jackson serializes the whole context, so any field added to WizardContext must stay
        // round-trippable or later loads will fail.
        objectMapper.writeValue(file.toFile(), context);
        log.debug("Saved wizard session: {}", filename);
    }

    /**
     * Loads a wizard context from disk.
     *
     * @param sessionId The session ID
     * @param wizardType The wizard type
     * @return The loaded context, or null if not found
     * @throws IOException If loading fails
     */
    public WizardContext load(UUID sessionId, String wizardType) throws IOException {
        String filename = buildFilename(sessionId, wizardType);
        Path file = sessionsPath.resolve(filename);

        // A missing file yields null rather than an exception; a present but unreadable file still
        // throws.
        if (!Files.exists(file)) {
            return null;
        }

        WizardContext context = objectMapper.readValue(file.toFile(), WizardContext.class);
        log.debug("Loaded wizard session: {}", filename);
        return context;
    }

    /**
     * Lists all incomplete sessions of a given wizard type.
     *
     * @param wizardType The wizard type to filter by
     * @return List of session contexts, sorted by last modified (newest first)
     */
    public List<WizardContext> listIncompleteSessions(String wizardType) {
        List<WizardContext> sessions = new ArrayList<>();

        if (!Files.exists(sessionsPath)) {
            return sessions;
        }

        // Matching is by name suffix only, so a wizard type that is itself a suffix of another
        // type's name would pick up that type's sessions too.
        try (Stream<Path> files = Files.list(sessionsPath)) {
            files
                .filter(path -> {
                    String name = path.getFileName().toString();
                    return name.endsWith("_" + wizardType + FILE_EXTENSION);
                })
                .forEach(path -> {
                    try {
                        // A file that fails to parse is removed rather than skipped, so it is not
                        // retried on every listing; the list then holds only readable sessions.
                        WizardContext ctx = objectMapper.readValue(path.toFile(), WizardContext.class);
                        sessions.add(ctx);
                    } catch (IOException e) {
                        log.warn("Deleting corrupted session file: {}", path.getFileName());
                        try {
                            Files.deleteIfExists(path);
                        } catch (IOException deleteEx) {
                            log.warn("Failed to delete corrupted session file: {}", path, deleteEx);
                        }
                    }
                });
        } catch (IOException e) {
            // Listing failures are swallowed; callers get whatever was read before the error,
            // possibly an empty list.
            log.warn("Failed to list session files", e);
        }

        // Sort by last modified, newest first
        sessions.sort(Comparator.comparing(WizardContext::getLastModified).reversed());
        return sessions;
    }

    /**
     * Deletes a saved session.
     *
     * @param sessionId The session ID
     * @param wizardType The wizard type
     * @throws IOException If deletion fails
     */
    public void delete(UUID sessionId, String wizardType) throws IOException {
        String filename = buildFilename(sessionId, wizardType);
        Path file = sessionsPath.resolve(filename);

        // Deleting a session that was never saved is a silent no-op.
        if (Files.deleteIfExists(file)) {
            log.debug("Deleted wizard session: {}", filename);
        }
    }

    /**
     * Deletes a session from a context.
     *
     * @param context The wizard context
     * @throws IOException If deletion fails
     */
    public void delete(WizardContext context) throws IOException {
        delete(context.getSessionId(), context.getWizardType());
    }

    /**
     * Removes session files older than the specified duration.
     *
     * @param maxAge Maximum age of sessions to keep
     * @return Number of sessions cleaned up
     */
    public int cleanupOldSessions(Duration maxAge) {
        if (!Files.exists(sessionsPath)) {
            return 0;
        }

        // Example: with maxAge of 7 days, anything last modified before now minus 7 days is
        // removed.
        Instant cutoff = Instant.now().minus(maxAge);
        int deleted = 0;

        try (Stream<Path> files = Files.list(sessionsPath)) {
            // Unlike listing, this covers every wizard type, and age comes from lastModified
            // inside the JSON, not the file timestamp.
            List<Path> toDelete = files
                .filter(path -> {
                    String name = path.getFileName().toString();
                    return name.endsWith(FILE_EXTENSION);
                })
                .filter(path -> {
                    try {
                        WizardContext ctx = objectMapper.readValue(path.toFile(), WizardContext.class);
                        return ctx.getLastModified().isBefore(cutoff);
                    } catch (IOException e) {
                        // If we can't read it, consider it old and delete it
                        return true;
                    }
                })
                .toList();

            // Deletion runs after the list is collected so the directory stream is not changed
            // while it is being read; one failed delete does not stop the rest.
            for (Path path : toDelete) {
                try {
                    Files.delete(path);
                    deleted++;
                    log.debug("Cleaned up old session: {}", path.getFileName());
                } catch (IOException e) {
                    log.warn("Failed to delete old session: {}", path, e);
                }
            }
        } catch (IOException e) {
            log.warn("Failed to cleanup old sessions", e);
        }

        if (deleted > 0) {
            log.info("Cleaned up {} old wizard sessions", deleted);
        }

        return deleted;
    }

    /**
     * Checks if there are any incomplete sessions for a wizard type.
     */
    public boolean hasIncompleteSessions(String wizardType) {
        // This reads and parses every matching file, and may delete corrupted ones as a side
        // effect.
        return !listIncompleteSessions(wizardType).isEmpty();
    }

    /**
     * Gets the most recent incomplete session.
     *
     * @param wizardType The wizard type
     * @return The most recent session, or null if none
     */
    public WizardContext getMostRecentSession(String wizardType) {
        List<WizardContext> sessions = listIncompleteSessions(wizardType);
        // Index 0 is the newest because the list is sorted newest first.
        return sessions.isEmpty() ? null : sessions.get(0);
    }

    private void ensureDirectoryExists() throws IOException {
        if (!Files.exists(sessionsPath)) {
            Files.createDirectories(sessionsPath);
            log.debug("Created sessions directory: {}", sessionsPath);
        }
    }

    private String buildFilename(UUID sessionId, String wizardType) {
        return sessionId.toString() + "_" + wizardType + FILE_EXTENSION;
    }

    /**
     * Returns the path to the sessions directory.
     */
    public Path getSessionsPath() {
        return sessionsPath;
    }
}
