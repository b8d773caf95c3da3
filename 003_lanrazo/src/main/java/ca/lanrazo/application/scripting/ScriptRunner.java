package ca.lanrazo.application.scripting;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.MainWindow;
import ca.lanrazo.application.controller.MainController;

import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JavaFX application that connects the UI automation script framework
 * to the real LanraZo application.
 * <p>
 * This class:
 * <ul>
 *   <li>Launches a real LanraZo JavaFX application</li>
 *   <li>Builds a {@link ScriptContext} from the application's controllers</li>
 *   <li>Executes a provided script</li>
 *   <li>Handles cleanup after script execution</li>
 * </ul>
 *
 * <h2>Usage Example:</h2>
 * <pre>{@code
 * ScriptRunner.run(context -> {
 *     try {
 *         UIScript.create()
 *             .zoomToFit()
 *             .screenshot("full-window.png")
 *             .screenshotCanvas("canvas.png")
 *             .expandTreeNode("Operations")
 *             .screenshot("operations-expanded.png")
 *             .run(context);
 *     } catch (ScriptException e) {
 *         throw new RuntimeException(e);
 *     }
 * }, Path.of("screenshots"), 100);
 * }</pre>
 */
public class ScriptRunner extends Application {
    private static final Logger log = LoggerFactory.getLogger(ScriptRunner.class);

    /**
     * These statics carry settings from run() into the instance that JavaFX creates for launch(),
     * which has no other way to receive them.
     */
    private static Consumer<ScriptContext> scriptToRun;
    private static Path screenshotDirectory = Path.of("screenshots");
    private static long actionDelayMs = 100;
    private static CountDownLatch completionLatch;
    /**
     * Written on the FX thread in executeScript and read in run() after launch() returns; the
     * launcher waits for the toolkit to exit before returning.
     */
    private static Exception scriptError;

    private MainController controller;
    private MainWindow mainWindow;
    private Stage primaryStage;

    /**
     * Run a script with the LanraZo application GUI visible.
     *
     * @param script The script to execute
     */
    public static void run(Consumer<ScriptContext> script) {
        run(script, Path.of("screenshots"), 100);
    }

    /**
     * Run a script with custom screenshot directory and action delay.
     *
     * @param script The script to execute
     * @param screenshotDir Directory for screenshots
     * @param delayMs Delay between actions in milliseconds
     */
    public static void run(Consumer<ScriptContext> script, Path screenshotDir, long delayMs) {
        // JavaFX permits launch() only once per JVM, so calling run() a second time in the same
        // process fails rather than starting another script.
        scriptToRun = script;
        screenshotDirectory = screenshotDir;
        actionDelayMs = delayMs;
        completionLatch = new CountDownLatch(1);
        scriptError = null;

        // Launch JavaFX application (blocks until application exits)
        launch();

        // Check for errors
        if (scriptError != null) {
            // Only failures thrown out of the script consumer reach here; the original exception
            // stays as the cause.
            throw new RuntimeException("Script execution failed", scriptError);
        }
    }

    @Override
    public void start(Stage primaryStage) {
        log.info("ScriptRunner starting");
        this.primaryStage = primaryStage;

        // Create application context and controller
        ApplicationContext appContext = new ApplicationContext();
        // loadState runs before the controller is built so the controller starts from restored
        // state.
        appContext.loadState();

        controller = new MainController(primaryStage, appContext);

        // Create and show main window
        mainWindow = new MainWindow(primaryStage, controller);
        mainWindow.show();

        // Schedule script execution after UI is fully rendered
        Platform.runLater(() -> {
            // Wait a bit for UI to stabilize
            try {
                // This sleep blocks the FX thread itself, so nothing renders during it. The
                // follow-up runLater queues the script after any pulses posted in the meantime.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Queued again rather than called inline so the script runs behind UI events posted
            // during the pause.
            Platform.runLater(this::executeScript);
        });
    }

    /**
     * Execute the provided script.
     */
    private void executeScript() {
        log.info("Executing script");

        // Exception, not Throwable, is caught; an Error escapes, skips scriptError, and still
        // reaches the finally block so the app exits.
        try {
            // Build the script context
            ScriptContext context = ScriptContext.builder()
                    .controller(controller)
                    .fileController(controller.getFileController())
                    .view(mainWindow)
                    .selectionManager(controller.getSelectionManager())
                    .projectService(controller.getProjectService())
                    .stage(primaryStage)
                    .screenshotDirectory(screenshotDirectory)
                    .actionDelayMs(actionDelayMs)
                    .headless(false)
                    .build();

            // Run the script
            scriptToRun.accept(context);

            log.info("Script completed successfully");

        } catch (Exception e) {
            log.error("Script failed", e);
            // Recorded for run() to rethrow after launch() returns, because an exception cannot
            // cross the launch boundary directly.
            scriptError = e;
        } finally {
            // Signal completion and exit
            Platform.runLater(() -> {
                completionLatch.countDown();
                Platform.exit();
            });
        }
    }

    @Override
    public void stop() {
        log.info("ScriptRunner stopping");

        // Clean up controller resources
        if (controller != null) {
            // Controller may be null if start() failed before creating it, and stop() can still be
            // called.
            controller.shutdown();
        }
    }

    /**
     * Standalone main method for CLI usage.
     * <p>
     * This demonstrates how to run a script from the command line.
     *
     * @param args Command-line arguments (currently unused)
     */
    public static void main(String[] args) {
        // Example: Generate screenshots
        Path screenshotDir = Path.of("screenshots");
        // The return value of mkdirs is ignored, so a directory that could not be created only
        // shows up when a screenshot is written.
        screenshotDir.toFile().mkdirs();

        // The 200 ms delay is applied between actions by UIScript.runDirectly, in addition to the
        // explicit pause(200).
        ScriptRunner.run(context -> {
            try {
                UIScript.create()
                        .newProject()
                        .pause(200)
                        .zoomToFit()
                        .screenshot("01-new-project.png")
                        .screenshotCanvas("02-canvas.png")
                        .screenshotPropertySheet("03-properties.png")
                        .run(context);

                System.out.println("Screenshots saved to: " + screenshotDir.toAbsolutePath());
            } catch (ScriptException e) {
                throw new RuntimeException(e);
            }
        }, screenshotDir, 200);
    }
}
