package ca.lanrazo.application.view;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javafx.animation.PauseTransition;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.util.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles keyboard chord sequences for keyboard-only operation selection.
 * <p>
 * Chord sequences:
 * <ul>
 *   <li><b>Ctrl+E → key</b>: Endmill operations (C=Contour, P=Pocket, M=Chamfer, etc.)</li>
 *   <li><b>Ctrl+L → key</b>: Laser operations (C=LaserContour, E=LaserEngrave, H=LaserHatch)</li>
 * </ul>
 * <p>
 * After the modifier key sequence, the user has 2 seconds to press the operation key.
 * Pressing Escape or waiting cancels the chord.
 */
public class KeyChordHandler {

    private static final Logger log = LoggerFactory.getLogger(KeyChordHandler.class);

    /**
     * Timeout duration for chord completion
     */
    private static final Duration CHORD_TIMEOUT = Duration.seconds(2);

    /**
     * Current chord mode
     */
    public enum ChordMode {
        NONE,
        ENDMILL,
        LASER
    }

    /**
     * Current state of the chord handler
     */
    private ChordMode currentMode = ChordMode.NONE;

    /**
     * Timer to auto-cancel chord mode after timeout
     */
    private final PauseTransition timeoutTimer;

    /**
     * Mapping of keys to endmill operations
     */
    private final Map<KeyCode, String> endmillOperations = new HashMap<>();

    /**
     * Mapping of keys to laser operations
     */
    private final Map<KeyCode, String> laserOperations = new HashMap<>();

    /**
     * Callback to invoke when an operation is executed
     */
    private Consumer<String> operationHandler;

    /**
     * Callback to update status bar with chord hints
     */
    private Consumer<String> statusHandler;

    /**
     * Supplier to check if spindle is enabled
     */
    private Supplier<Boolean> spindleEnabledSupplier = () -> true;

    /**
     * Supplier to check if laser is enabled
     */
    private Supplier<Boolean> laserEnabledSupplier = () -> false;

    /**
     * Creates a new chord handler with default key mappings
     */
    public KeyChordHandler() {
        // Endmill operations
        endmillOperations.put(KeyCode.C, "Contour");
        endmillOperations.put(KeyCode.H, "HelicalContour");
        endmillOperations.put(KeyCode.M, "Chamfer");
        endmillOperations.put(KeyCode.P, "Pocket");
        endmillOperations.put(KeyCode.F, "Face");
        endmillOperations.put(KeyCode.N, "Engrave"); // "en" for engrave
        endmillOperations.put(KeyCode.V, "VCarve");

        // Laser operations
        laserOperations.put(KeyCode.C, "LaserContour");
        laserOperations.put(KeyCode.E, "LaserEngrave");
        laserOperations.put(KeyCode.H, "LaserHatch");

        // Set up timeout timer
        timeoutTimer = new PauseTransition(CHORD_TIMEOUT);
        // When the timer runs out, the chord is cancelled and the status hint is cleared.
        timeoutTimer.setOnFinished(e -> cancelChord());
    }

    /**
     * Handles a key press event, checking for chord initiation or continuation.
     *
     * @param event the key event
     * @return true if the event was consumed by the chord handler
     */
    public boolean handleKeyPress(KeyEvent event) {
        // Check for chord initiation: Ctrl+E or Ctrl+L (without Alt or Shift)
        if (event.isShortcutDown() && !event.isAltDown() && !event.isShiftDown()) {
            // If the machine lacks the matching capability, Ctrl+E or Ctrl+L is not consumed here
            // and other handlers receive it.
            if (event.getCode() == KeyCode.E && isSpindleEnabled()) {
                startChord(ChordMode.ENDMILL);
                event.consume();
                return true;
            } else if (event.getCode() == KeyCode.L && isLaserEnabled()) {
                startChord(ChordMode.LASER);
                event.consume();
                return true;
            }
        }

        // If in chord mode, check for operation key (without shortcut or Alt)
        if (currentMode != ChordMode.NONE && !event.isShortcutDown() && !event.isAltDown()) {
            KeyCode code = event.getCode();

            // Escape cancels chord
            if (code == KeyCode.ESCAPE) {
                cancelChord();
                event.consume();
                return true;
            }

            // Look up operation based on current mode
            String operation = null;
            // The same key can mean different operations per mode, e.g. C is Contour for ENDMILL
            // and LaserContour for LASER.
            if (currentMode == ChordMode.ENDMILL) {
                operation = endmillOperations.get(code);
            } else if (currentMode == ChordMode.LASER) {
                operation = laserOperations.get(code);
            }

            if (operation != null) {
                executeOperation(operation);
                event.consume();
                return true;
            } else {
                // Unknown key cancels chord
                cancelChord();
                // Don't consume the event - let other handlers process it
                return false;
            }
        }

        return false;
    }

    /**
     * Checks if the spindle is enabled (machine supports endmill operations).
     *
     * @return true if spindle operations are enabled
     */
    public boolean isSpindleEnabled() {
        return spindleEnabledSupplier.get();
    }

    /**
     * Checks if the laser is enabled (machine supports laser operations).
     *
     * @return true if laser operations are enabled
     */
    public boolean isLaserEnabled() {
        return laserEnabledSupplier.get();
    }

    /**
     * Starts a chord sequence in the specified mode.
     *
     * @param mode the operation mode (ENDMILL or LASER)
     */
    private void startChord(ChordMode mode) {
        currentMode = mode;
        // playFromStart restarts the full 2 s window, including when one chord key follows another
        // or switches the mode.
        timeoutTimer.playFromStart();

        // Update status bar with hints
        String hint = switch (mode) {
            // These hints are written by hand and must be kept in step with the key maps filled in
            // the constructor.
            case ENDMILL -> "Endmill: C=Contour H=Helical M=Chamfer P=Pocket F=Face N=Engrave V=V-Carve";
            case LASER -> "Laser: C=Contour E=Engrave H=Hatch";
            // handleKeyPress never passes NONE. This case only keeps the switch exhaustive.
            case NONE -> "";
        };

        if (statusHandler != null) {
            statusHandler.accept(hint);
        }

        log.debug("Started chord mode: {}", mode);
    }

    /**
     * Cancels the current chord sequence.
     */
    private void cancelChord() {
        currentMode = ChordMode.NONE;
        timeoutTimer.stop();

        if (statusHandler != null) {
            statusHandler.accept("");
        }

        log.debug("Chord cancelled");
    }

    /**
     * Executes the specified operation.
     *
     * @param operation the operation name (e.g., "Contour", "Pocket")
     */
    private void executeOperation(String operation) {
        log.info("Executing operation from chord: {}", operation);
        // The chord is reset before the callback runs, so the handler sees NONE and may start a
        // new chord.
        cancelChord();

        if (operationHandler != null) {
            operationHandler.accept(operation);
        }
    }

    /**
     * Returns whether a chord sequence is currently in progress.
     */
    public boolean isInChordMode() {
        return currentMode != ChordMode.NONE;
    }

    // Setters for callbacks

    public void setOperationHandler(Consumer<String> operationHandler) {
        this.operationHandler = operationHandler;
    }

    public void setStatusHandler(Consumer<String> statusHandler) {
        this.statusHandler = statusHandler;
    }

    public void setSpindleEnabledSupplier(Supplier<Boolean> spindleEnabledSupplier) {
        this.spindleEnabledSupplier = spindleEnabledSupplier;
    }

    public void setLaserEnabledSupplier(Supplier<Boolean> laserEnabledSupplier) {
        this.laserEnabledSupplier = laserEnabledSupplier;
    }
}
