package ca.lanrazo.application.scripting;

import ca.lanrazo.application.scripting.actions.ClearSelectionAction;
import ca.lanrazo.application.scripting.actions.ClickAction;
import ca.lanrazo.application.scripting.actions.CreateOperationAction;
import ca.lanrazo.application.scripting.actions.FocusAction;
import ca.lanrazo.application.scripting.actions.ImportFileAction;
import ca.lanrazo.application.scripting.actions.KeyAction;
import ca.lanrazo.application.scripting.actions.NewProjectAction;
import ca.lanrazo.application.scripting.actions.OpenProjectAction;
import ca.lanrazo.application.scripting.actions.SaveProjectAction;
import ca.lanrazo.application.scripting.actions.ScreenshotAction;
import ca.lanrazo.application.scripting.actions.SelectItemAction;
import ca.lanrazo.application.scripting.actions.TreeAction;
import ca.lanrazo.application.scripting.actions.ViewAction;
import ca.lanrazo.application.scripting.actions.WaitAction;
import ca.lanrazo.application.scripting.actions.WaitForIdleAction;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.input.KeyCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A fluent DSL for building UI automation scripts.
 * <p>
 * UIScript allows writing UI tests in a declarative, readable style:
 * <pre>{@code
 * UIScript.create()
 *     .newProject()
 *     .importSvg("test.svg")
 *     .selectPart("Rectangle")
 *     .zoomToFit()
 *     .screenshot("result.png")
 *     .run(context);
 * }</pre>
 * 
 * <h2>Available Commands:</h2>
 * <h3>Project Operations</h3>
 * <ul>
 *   <li>{@code newProject()} - Create a new project</li>
 *   <li>{@code openProject(file)} - Open a project file</li>
 *   <li>{@code saveProject()} - Save the current project</li>
 * </ul>
 * 
 * <h3>Import/Export</h3>
 * <ul>
 *   <li>{@code importSvg(path)} - Import an SVG file</li>
 *   <li>{@code importDxf(path)} - Import a DXF file</li>
 * </ul>
 * 
 * <h3>Selection</h3>
 * <ul>
 *   <li>{@code selectPart(name)} - Select a part by name</li>
 *   <li>{@code selectPath(name)} - Select a path by name</li>
 *   <li>{@code selectOperation(name)} - Select an operation by name</li>
 *   <li>{@code selectProject()} - Select the project (root) node</li>
 *   <li>{@code clearSelection()} - Clear the current selection</li>
 * </ul>
 * 
 * <h3>Operations</h3>
 * <ul>
 *   <li>{@code createOperation(type)} - Create an operation by type name</li>
 * </ul>
 * 
 * <h3>View</h3>
 * <ul>
 *   <li>{@code zoomToFit()} - Zoom to fit all geometry</li>
 *   <li>{@code resetView()} - Reset to default view</li>
 *   <li>{@code zoomIn()} / {@code zoomOut()} - Zoom in/out</li>
 * </ul>
 * 
 * <h3>Tree Operations</h3>
 * <ul>
 *   <li>{@code expandTreeNode(name)} - Expand a tree node by name</li>
 *   <li>{@code collapseTreeNode(name)} - Collapse a tree node by name</li>
 * </ul>
 * 
 * <h3>Screenshots</h3>
 * <ul>
 *   <li>{@code screenshot(name)} - Capture full window screenshot</li>
 *   <li>{@code screenshotCanvas(name)} - Capture canvas region only</li>
 *   <li>{@code screenshotPropertySheet(name)} - Capture property sheet only</li>
 * </ul>
 * 
 * <h3>Timing</h3>
 * <ul>
 *   <li>{@code pause(ms)} - Wait for a specified duration</li>
 *   <li>{@code waitForIdle()} - Wait for JavaFX to finish rendering</li>
 * </ul>
 * 
 * <h3>Keyboard Input</h3>
 * <ul>
 *   <li>{@code pressKey(code)} - Press a single key</li>
 *   <li>{@code pressKeys(codes...)} - Press a key combination</li>
 *   <li>{@code tab()} - Press Tab (focus move forward)</li>
 *   <li>{@code shiftTab()} - Press Shift+Tab (focus move backward)</li>
 *   <li>{@code enter()} - Press Enter</li>
 *   <li>{@code escape()} - Press Escape</li>
 *   <li>{@code type(text)} - Type text character by character</li>
 * </ul>
 * 
 * <h3>Focus Verification</h3>
 * <ul>
 *   <li>{@code verifyFocusedField(name)} - Verify named field has focus</li>
 *   <li>{@code verifyFocus(predicate)} - Verify focused node matches predicate</li>
 * </ul>
 * 
 * <h3>Click</h3>
 * <ul>
 *   <li>{@code clickById(id)} - Click a node by its JavaFX ID</li>
 *   <li>{@code clickByLabel(text)} - Click by visible text label</li>
 *   <li>{@code click(predicate)} - Click using a custom find predicate</li>
 * </ul>
 * 
 * <h3>Custom Actions</h3>
 * <ul>
 *   <li>{@code action(ScriptAction)} - Add a custom script action</li>
 *   <li>{@code action(description, consumer)} - Add inline custom action</li>
 *   <li>{@code actionThrows(description, consumer)} - Add action that throws checked exceptions</li>
 * </ul>
 */
public class UIScript {
    private static final Logger log = LoggerFactory.getLogger(UIScript.class);

    /**
     * Actions run in insertion order; a UIScript can be run repeatedly, and every run replays the
     * whole list.
     */
    private final List<ScriptAction> actions = new ArrayList<>();
    private Consumer<ScriptAction> beforeAction;
    private Consumer<ScriptAction> afterAction;

    private UIScript() {
        // Use create() factory method
    }

    /**
     * Create a new empty UI script.
     *
     * @return A new UIScript instance
     */
    public static UIScript create() {
        return new UIScript();
    }

    // ==================== Project Operations ====================

    /**
     * Create a new empty project.
     *
     * @return this for chaining
     */
    public UIScript newProject() {
        actions.add(new NewProjectAction());
        return this;
    }

    /**
     * Open a project file.
     *
     * @param file The project file to open
     * @return this for chaining
     */
    public UIScript openProject(File file) {
        actions.add(new OpenProjectAction(file));
        return this;
    }

    /**
     * Open a project file by path.
     *
     * @param path Path to the project file
     * @return this for chaining
     */
    public UIScript openProject(String path) {
        // The relative path resolves against the process working directory, not the screenshot
        // directory.
        return openProject(new File(path));
    }

    /**
     * Save the current project.
     *
     * @return this for chaining
     */
    public UIScript saveProject() {
        actions.add(new SaveProjectAction());
        return this;
    }

    // ==================== Import Operations ====================

    /**
     * Import an SVG file.
     *
     * @param file The SVG file to import
     * @return this for chaining
     */
    public UIScript importSvg(File file) {
        actions.add(new ImportFileAction(file, ImportFileAction.FileType.SVG));
        return this;
    }

    /**
     * Import an SVG file by path.
     *
     * @param path Path to the SVG file
     * @return this for chaining
     */
    public UIScript importSvg(String path) {
        return importSvg(new File(path));
    }

    /**
     * Import a DXF file.
     *
     * @param file The DXF file to import
     * @return this for chaining
     */
    public UIScript importDxf(File file) {
        actions.add(new ImportFileAction(file, ImportFileAction.FileType.DXF));
        return this;
    }

    /**
     * Import a DXF file by path.
     *
     * @param path Path to the DXF file
     * @return this for chaining
     */
    public UIScript importDxf(String path) {
        return importDxf(new File(path));
    }

    // ==================== Selection Operations ====================

    /**
     * Select a part by name.
     *
     * @param name The part name
     * @return this for chaining
     */
    public UIScript selectPart(String name) {
        actions.add(new SelectItemAction(SelectItemAction.ItemType.PART, name));
        return this;
    }

    /**
     * Select a part by reference.
     *
     * @param part The part to select
     * @return this for chaining
     */
    public UIScript selectPart(Part part) {
        actions.add(new SelectItemAction(part));
        return this;
    }

    /**
     * Select a path by name.
     *
     * @param name The path name
     * @return this for chaining
     */
    public UIScript selectPath(String name) {
        actions.add(new SelectItemAction(SelectItemAction.ItemType.PATH, name));
        return this;
    }

    /**
     * Select a path by reference.
     *
     * @param path The path to select
     * @return this for chaining
     */
    public UIScript selectPath(ca.lanrazo.cam.geometry.Path path) {
        actions.add(new SelectItemAction(path));
        return this;
    }

    /**
     * Select an operation by name.
     *
     * @param name The operation name
     * @return this for chaining
     */
    public UIScript selectOperation(String name) {
        actions.add(new SelectItemAction(SelectItemAction.ItemType.OPERATION, name));
        return this;
    }

    /**
     * Select an operation by reference.
     *
     * @param operation The operation to select
     * @return this for chaining
     */
    public UIScript selectOperation(Operation operation) {
        actions.add(new SelectItemAction(operation));
        return this;
    }

    /**
     * Select the project (root) node.
     *
     * @return this for chaining
     */
    public UIScript selectProject() {
        // PROJECT takes a null name because the root node is unique.
        actions.add(new SelectItemAction(SelectItemAction.ItemType.PROJECT, null));
        return this;
    }

    /**
     * Clear the current selection.
     *
     * @return this for chaining
     */
    public UIScript clearSelection() {
        actions.add(new ClearSelectionAction());
        return this;
    }

    // ==================== Operation Actions ====================

    /**
     * Create an operation by type name.
     *
     * @param operationType The operation type name
     * @return this for chaining
     */
    public UIScript createOperation(String operationType) {
        actions.add(new CreateOperationAction(operationType));
        return this;
    }

    // ==================== View Operations ====================

    /**
     * Zoom to fit all geometry.
     *
     * @return this for chaining
     */
    public UIScript zoomToFit() {
        actions.add(new ViewAction(ViewAction.ViewCommand.ZOOM_TO_FIT));
        return this;
    }

    /**
     * Reset the view to default.
     *
     * @return this for chaining
     */
    public UIScript resetView() {
        actions.add(new ViewAction(ViewAction.ViewCommand.RESET));
        return this;
    }

    /**
     * Zoom in.
     *
     * @return this for chaining
     */
    public UIScript zoomIn() {
        actions.add(new ViewAction(ViewAction.ViewCommand.ZOOM_IN));
        return this;
    }

    /**
     * Zoom out.
     *
     * @return this for chaining
     */
    public UIScript zoomOut() {
        actions.add(new ViewAction(ViewAction.ViewCommand.ZOOM_OUT));
        return this;
    }

    // ==================== Tree Operations ====================

    /**
     * Expand a tree node by name.
     *
     * @param nodeName The node name to expand
     * @return this for chaining
     */
    public UIScript expandTreeNode(String nodeName) {
        actions.add(new TreeAction(TreeAction.TreeCommand.EXPAND, nodeName));
        return this;
    }

    /**
     * Collapse a tree node by name.
     *
     * @param nodeName The node name to collapse
     * @return this for chaining
     */
    public UIScript collapseTreeNode(String nodeName) {
        actions.add(new TreeAction(TreeAction.TreeCommand.COLLAPSE, nodeName));
        return this;
    }

    // ==================== Screenshot Actions ====================

    /**
     * Capture a full window screenshot.
     *
     * @param filename Output filename (relative to screenshot directory)
     * @return this for chaining
     */
    public UIScript screenshot(String filename) {
        actions.add(new ScreenshotAction(filename, ScreenshotAction.Target.WINDOW));
        return this;
    }

    /**
     * Capture a screenshot of the canvas region only.
     *
     * @param filename Output filename (relative to screenshot directory)
     * @return this for chaining
     */
    public UIScript screenshotCanvas(String filename) {
        actions.add(new ScreenshotAction(filename, ScreenshotAction.Target.CANVAS));
        return this;
    }

    /**
     * Capture a screenshot of the property sheet.
     *
     * @param filename Output filename (relative to screenshot directory)
     * @return this for chaining
     */
    public UIScript screenshotPropertySheet(String filename) {
        actions.add(new ScreenshotAction(filename, ScreenshotAction.Target.PROPERTY_SHEET));
        return this;
    }

    // ==================== Timing Actions ====================

    /**
     * Wait for a specified duration.
     *
     * @param millis Duration in milliseconds
     * @return this for chaining
     */
    public UIScript pause(long millis) {
        actions.add(new WaitAction(millis));
        return this;
    }

    /**
     * Wait for JavaFX to render pending visual updates.
     *
     * @return this for chaining
     */
    public UIScript waitForIdle() {
        actions.add(new WaitForIdleAction());
        return this;
    }

    // ==================== Keyboard Input Actions ====================

    /**
     * Press a single key.
     *
     * @param keyCode The key to press
     * @return this for chaining
     */
    public UIScript pressKey(KeyCode keyCode) {
        actions.add(new KeyAction(keyCode));
        return this;
    }

    /**
     * Press a key combination (e.g., Ctrl+S).
     *
     * @param keyCodes The keys to press simultaneously
     * @return this for chaining
     */
    public UIScript pressKeys(KeyCode... keyCodes) {
        actions.add(new KeyAction(keyCodes));
        return this;
    }

    /**
     * Press Tab key (move focus forward).
     *
     * @return this for chaining
     */
    public UIScript tab() {
        actions.add(new KeyAction(KeyCode.TAB));
        return this;
    }

    /**
     * Press Shift+Tab (move focus backward).
     *
     * @return this for chaining
     */
    public UIScript shiftTab() {
        // SHIFT is listed first, which is the order KeyAction receives the combination in.
        actions.add(new KeyAction(KeyCode.SHIFT, KeyCode.TAB));
        return this;
    }

    /**
     * Press Enter key.
     *
     * @return this for chaining
     */
    public UIScript enter() {
        actions.add(new KeyAction(KeyCode.ENTER));
        return this;
    }

    /**
     * Press Escape key.
     *
     * @return this for chaining
     */
    public UIScript escape() {
        actions.add(new KeyAction(KeyCode.ESCAPE));
        return this;
    }

    /**
     * Type text character by character.
     *
     * @param text The text to type
     * @return this for chaining
     */
    public UIScript type(String text) {
        actions.add(new KeyAction(text));
        return this;
    }

    // ==================== Focus Verification Actions ====================

    /**
     * Verify the currently focused field matches the expected name.
     *
     * @param expectedFieldName The expected field name
     * @return this for chaining
     */
    public UIScript verifyFocusedField(String expectedFieldName) {
        actions.add(FocusAction.verifyFocusedFieldName(expectedFieldName));
        return this;
    }

    /**
     * Verify the currently focused node matches a predicate.
     *
     * @param verifier Predicate to test the focused node
     * @return this for chaining
     */
    public UIScript verifyFocus(Predicate<Node> verifier) {
        actions.add(FocusAction.verifyFocused(verifier));
        return this;
    }

    /**
     * Get information about the currently focused node.
     *
     * @param callback Callback to receive focus information
     * @return this for chaining
     */
    public UIScript getFocusedNode(Consumer<Node> callback) {
        actions.add(FocusAction.getFocusedInfo(callback));
        return this;
    }

    // ==================== Click Actions ====================

    /**
     * Click a node by its JavaFX ID.
     *
     * @param nodeId The node ID (set via node.setId())
     * @return this for chaining
     */
    public UIScript clickById(String nodeId) {
        actions.add(ClickAction.byId(nodeId));
        return this;
    }

    /**
     * Click a node by its visible text label.
     *
     * @param labelText The text displayed on the node
     * @return this for chaining
     */
    public UIScript clickByLabel(String labelText) {
        actions.add(ClickAction.byLabel(labelText));
        return this;
    }

    /**
     * Click using a custom node finder predicate.
     *
     * @param finder Predicate to find the node to click
     * @return this for chaining
     */
    public UIScript click(Predicate<Node> finder) {
        actions.add(ClickAction.byPredicate(finder));
        return this;
    }

    // ==================== Custom Actions ====================

    /**
     * Add a custom script action.
     *
     * @param action The action to add
     * @return this for chaining
     */
    public UIScript action(ScriptAction action) {
        actions.add(action);
        return this;
    }

    /**
     * Add an inline custom action.
     * <p>
     * The action may only throw unchecked exceptions. Use {@link #actionThrows(String, ThrowingAction)}
     * for actions that throw checked exceptions like {@link ScriptException}.
     *
     * @param description Description for logging
     * @param action The action to execute
     * @return this for chaining
     */
    public UIScript action(String description, java.util.function.Consumer<ScriptContext> action) {
        actions.add(new ScriptAction() {
            @Override
            public void execute(ScriptContext context) {
                // Unchecked exceptions from the consumer are wrapped by runDirectly into
                // ScriptException like any other failure.
                action.accept(context);
            }

            @Override
            public String describe() {
                return description;
            }
        });
        return this;
    }

    /**
     * Add an inline custom action that may throw checked exceptions.
     * <p>
     * This is useful when you need to call methods that throw {@link ScriptException}.
     *
     * @param description Description for logging
     * @param action The action to execute (may throw ScriptException)
     * @return this for chaining
     */
    public UIScript actionThrows(String description, ThrowingAction action) {
        actions.add(new ScriptAction() {
            @Override
            public void execute(ScriptContext context) throws ScriptException {
                action.accept(context);
            }

            @Override
            public String describe() {
                return description;
            }
        });
        return this;
    }

    /**
     * Functional interface for actions that may throw ScriptException.
     */
    @FunctionalInterface
    public interface ThrowingAction {
        void accept(ScriptContext context) throws ScriptException;
    }

    // ==================== Callbacks ====================

    /**
     * Set a callback to be invoked before each action.
     *
     * @param callback The callback to invoke
     * @return this for chaining
     */
    public UIScript beforeEachAction(Consumer<ScriptAction> callback) {
        // Only one callback is kept; a second call replaces the first rather than chaining.
        this.beforeAction = callback;
        return this;
    }

    /**
     * Set a callback to be invoked after each action.
     *
     * @param callback The callback to invoke
     * @return this for chaining
     */
    public UIScript afterEachAction(Consumer<ScriptAction> callback) {
        this.afterAction = callback;
        return this;
    }

    // ==================== Execution ==================

    /**
     * Execute this script with the given context.
     * <p>
     * All actions are executed in sequence on the JavaFX Application Thread.
     * If execution fails, a {@link ScriptException} is thrown indicating
     * which action failed.
     * <p>
     * In headless mode or when the JavaFX toolkit is not available,
     * actions are executed directly on the calling thread.
     *
     * @param context The script context with UI component references
     * @throws ScriptException if any action fails
     */
    public void run(ScriptContext context) throws ScriptException {
        // In headless mode, run directly
        if (context.isHeadless()) {
            // Headless contexts bypass every FX thread check, so the actions must not need the FX
            // toolkit.
            runDirectly(context);
            return;
        }

        // Check if we're already on JavaFX Application Thread to avoid deadlock
        boolean onFxThread;
        try {
            // Touching Platform can fail when JavaFX is absent or not started; any of these errors
            // means no FX thread exists, so the actions run on the caller.
            onFxThread = Platform.isFxApplicationThread();
        } catch (IllegalStateException | ExceptionInInitializerError | NoClassDefFoundError e) {
            // JavaFX not initialized - run directly (headless/test mode)
            runDirectly(context);
            return;
        }

        if (onFxThread) {
            // Posting to runLater and waiting from the FX thread would deadlock, because the
            // queued task could never start.
            runDirectly(context);
        } else {
            // Not on FX thread but FX is running - schedule on FX thread
            CountDownLatch latch = new CountDownLatch(1);
            // A one-element array lets the lambda hand back its checked exception, since captured
            // locals must be effectively final.
            ScriptException[] error = new ScriptException[1];

            try {
                Platform.runLater(() -> {
                    try {
                        runDirectly(context);
                    } catch (ScriptException e) {
                        error[0] = e;
                    } catch (RuntimeException e) {
                        error[0] = new ScriptException("Script execution failed", e);
                    } finally {
                        // countDown is in finally so the waiter is released even when an Error
                        // escapes runDirectly.
                        latch.countDown();
                    }
                });
            } catch (IllegalStateException e) {
                // FX toolkit not initialized - run directly
                runDirectly(context);
                return;
            }

            try {
                // After the 60 s timeout the actions keep running on the FX thread; only the
                // caller stops waiting, and a later error from them is lost.
                if (!latch.await(60, TimeUnit.SECONDS)) {
                    throw new ScriptException("Script execution timed out");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new ScriptException("Script execution interrupted", e);
            }

            if (error[0] != null) {
                // The exception is rethrown on the caller's thread with its original cause chain,
                // so failures look the same as in a direct run.
                throw error[0];
            }
        }
    }

    /**
     * Run all actions directly without JavaFX thread management.
     */
    private void runDirectly(ScriptContext context) throws ScriptException {
        log.info("Starting script execution with {} actions", actions.size());

        for (int i = 0; i < actions.size(); i++) {
            ScriptAction action = actions.get(i);
            // Positions are logged 1-based, for example "3/5" for index 2 of five actions.
            log.debug("Executing action {}/{}: {}", i + 1, actions.size(), action.describe());

            // Before callback
            if (beforeAction != null) {
                // Exceptions from the before and after callbacks are not wrapped and propagate as
                // is, and the action's name is not attached to them.
                beforeAction.accept(action);
            }

            try {
                // Execute the action
                action.execute(context);
            } catch (Exception e) {
                // Only the first failure is reported; later actions never run.
                throw new ScriptException("Action failed: " + action.describe(), e);
            }

            // After callback
            if (afterAction != null) {
                afterAction.accept(action);
            }

            // Apply delay if configured (except after last action)
            if (context.getActionDelayMs() > 0 && i < actions.size() - 1) {
                try {
                    Thread.sleep(context.getActionDelayMs());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // The interrupt flag is restored before throwing, so callers up the stack can
                    // still see it.
                    throw new ScriptException("Script interrupted during delay", e);
                }
            }
        }

        log.info("Script execution completed successfully");
    }

    /**
     * Get the number of actions in this script.
     *
     * @return Action count
     */
    public int size() {
        return actions.size();
    }
}
