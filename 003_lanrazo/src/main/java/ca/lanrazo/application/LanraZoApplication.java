package ca.lanrazo.application;

import ca.lanrazo.application.controller.MainController;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.application.scripting.tests.UITestSuite;
import ca.lanrazo.application.service.AutoSaveManager;
import ca.lanrazo.application.service.UpdateCheckService;
import ca.lanrazo.application.view.wizard.WizardContext;
import ca.lanrazo.application.view.wizard.setup.InitialSetupWizard;
import ca.lanrazo.application.view.wizard.setup.SetupResult;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JavaFX Application entry point for LanraZo.
 *
 * <p>This class is responsible for bootstrapping the JavaFX runtime and
 * launching the main application window. It follows the standard JavaFX
 * Application lifecycle:</p>
 *
 * <ol>
 *   <li>{@link #init()} - Called first for non-GUI initialization</li>
 *   <li>{@link #start(Stage)} - Called on the JavaFX Application Thread to create the UI</li>
 *   <li>{@link #stop()} - Called when the application is closing for cleanup</li>
 * </ol>
 *
 * <h3>Entry Points</h3>
 * <p>The application can be started in two ways:</p>
 * <ul>
 *   <li>{@link #main(String[])} - Standard JavaFX launch (used by {@link LanraZoLauncher})</li>
 *   <li>{@link #launchGui(ApplicationContext, Path)} - Launch with pre-initialized state</li>
 * </ul>
 *
 * <h3>Initial Setup Wizard</h3>
 * <p>On first startup (when no machine is configured), an initial setup wizard
 * is shown to guide the user through basic configuration. Incomplete wizard
 * sessions are automatically resumed on the next launch.</p>
 *
 * @see LanraZoLauncher Plain entry point
 * @see MainWindow The main UI container
 * @see ca.lanrazo.application.controller.MainController The primary controller
 * @see InitialSetupWizard First-run setup wizard
 */
public class LanraZoApplication extends Application {

	private static final Logger log = LoggerFactory.getLogger(LanraZoApplication.class);

	/**
	 * Passed to the update check as the running version.
	 */
	public static final String APP_VERSION = "0.9.9";

	/** Application context holding global state */
	private static volatile ApplicationContext applicationContext;

	/** File to open on startup (from command line args) */
	private static volatile java.nio.file.Path initialFile;

	/**
	 * Set in start; stays null until then, which is why stop checks it.
	 */
	private MainController controller;
	private MainWindow mainWindow;

	/**
	 * Standard entry point.
	 *
	 * <p>Creates the application context, processes the command-line arguments,
	 * loads the persisted state and then launches JavaFX.</p>
	 *
	 * <h3>Command-Line Arguments</h3>
	 * <ul>
	 *   <li>{@code filename} - Open the specified project file on startup</li>
	 *   <li>{@code --enable-experimental=feature1,feature2} - Enable experimental features</li>
	 * </ul>
	 *
	 * @param args JVM command-line arguments passed to the application
	 */
	public static void main(String[] args) {
		log.info("Starting LanraZo");

		// Create application context
		applicationContext = new ApplicationContext();

		// Process command line arguments
		for (String arg : args) {
			// The "=" form is checked first. The bare flag does not carry this prefix, so it falls
			// to the next branch.
			if (arg.startsWith("--enable-experimental=")) {
				// Parse comma-separated features
				String features = arg.substring("--enable-experimental=".length());
				// "--enable-experimental=Surface, engraving,," enables "surface" and "engraving";
				// the blank pieces are skipped.
				for (String feature : features.split(",")) {
					String trimmed = feature.trim();
					if (!trimmed.isEmpty()) {
						applicationContext.enableExperimentalFeature(trimmed);
					}
				}
			} else if ("--enable-experimental".equals(arg)) {
				// Flag without feature names: only report usage and the known features
				log.warn("--enable-experimental requires feature names: --enable-experimental=feature1,feature2");
				log.info("Available experimental features: {}, {}, {}",
					ApplicationContext.EXPERIMENTAL_SURFACE_OPS,
					ApplicationContext.EXPERIMENTAL_ENGRAVING,
					ApplicationContext.EXPERIMENTAL_INVERTED_PATTERN);
			} else if (!arg.startsWith("-")) {
				// Non-option argument = file to open
				java.nio.file.Path filePath = java.nio.file.Path.of(arg);
				if (java.nio.file.Files.exists(filePath)) {
					initialFile = filePath;
					log.info("Will open project file: {}", filePath);
				} else {
					// A missing file is only logged; startup continues without it.
					log.warn("Specified file does not exist: {}", filePath);
				}
			}
		}

		// Load state before JavaFX starts
		applicationContext.loadState();

		// Launch JavaFX
		launch(args);
	}

	/**
	 * Launch the JavaFX GUI with a pre-initialized ApplicationContext.
	 *
	 * @param context the pre-loaded ApplicationContext
	 * @param file optional file to open on startup (may be null)
	 */
	public static void launchGui(ApplicationContext context, java.nio.file.Path file) {
		applicationContext = context;
		initialFile = file;
		// Takes no arguments. Application.launch may run only once per JVM; a second call throws
		// IllegalStateException.
		launch();
	}

	/**
	 * JavaFX init method, called before start().
	 *
	 * <p>Currently performs no initialization. ApplicationContext is
	 * created in {@link #main(String[])} to allow early access.</p>
	 */
	@Override
	public void init() {
		log.debug("JavaFX init phase");
	}

	/**
	 * Creates and displays the main application window.
	 *
	 * <p>This method is called on the JavaFX Application Thread and
	 * sets up the MVC components:</p>
	 * <ul>
	 *   <li>{@link MainController} - handles business logic</li>
	 *   <li>{@link MainWindow} - renders the UI</li>
	 *   <li>{@link InitialSetupWizard} - first-run configuration</li>
	 * </ul>
	 *
	 * <p>On first startup (when no machine is configured), the initial
	 * setup wizard is automatically launched to guide the user through
	 * basic configuration.</p>
	 *
	 * @param primaryStage the stage provided by the JavaFX runtime
	 */
	@Override
	public void start(Stage primaryStage) {
		log.info("Creating main window with MVC architecture");

		// Create controller with application context
		controller = new MainController(primaryStage, applicationContext);

		// Create view with controller
		mainWindow = new MainWindow(primaryStage, controller);

		// Show the main window immediately
		mainWindow.show();

		// Check if script test mode is enabled
		String scriptTest = System.getProperty("lanrazo.script.test");
		// Either the script-test or the demo property suppresses the setup wizard, auto-save
		// recovery and the update check below.
		boolean isTestMode = scriptTest != null || Boolean.getBoolean("lanrazo.script.demo");

		// Show initial setup wizard if first run or incomplete (skip in test mode)
		if (!isTestMode && shouldShowInitialSetup()) {
			// Run after the window is shown
			Platform.runLater(() -> showInitialSetupWizard(primaryStage));
		}

		// Check for auto-save recovery (async after window is shown, skip in test mode)
		if (!isTestMode) {
			// Deferred with runLater, so it runs after start returns and after any file opened
			// below.
			Platform.runLater(() -> checkAutoSaveRecovery(primaryStage));
		}

		// Check for updates (async, after window is shown, skip in test mode)
		if (!isTestMode) {
			UpdateCheckService updateCheck = new UpdateCheckService(
				APP_VERSION,
				applicationContext.getUserPreferences(),
				primaryStage
			);
			// Runs in the background so start is not held up by the network.
			updateCheck.checkAsync();
		}

		// Open initial file if specified via command line
		if (initialFile != null) {
			// Cleared so the file is opened at most once, even if start runs again.
			java.nio.file.Path fileToOpen = initialFile;
			initialFile = null;  // Clear so it's only used once
			// Opened synchronously, before any of the runLater tasks queued above.
			controller.openFile(fileToOpen);
		}

		log.info("LanraZo ready");

		// Run script test if enabled
		if (scriptTest != null) {
			// A script test takes precedence over the demo when both properties are set.
			Platform.runLater(() -> runScriptTest(primaryStage, scriptTest));
		} else if (Boolean.getBoolean("lanrazo.script.demo")) {
			Platform.runLater(() -> runDemoScript(primaryStage));
		}
	}

	/**
	 * Runs a script test matching the given pattern.
	 */
	private void runScriptTest(Stage stage, String testName) {
		log.info("Running script test: {}", testName);

		// Enable test mode to suppress dialogs
		controller.setTestMode(true);

		// The delay happens on a separate thread, so the FX thread stays free to lay out and
		// render the window in the meantime.
		new Thread(() -> {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}

			// Scripts touch UI objects, so they are handed back to the FX thread.
			Platform.runLater(() -> runScriptTestImpl(stage, testName));
		}).start();
	}

	private void runScriptTestImpl(Stage stage, String testName) {
		try {
			// Create screenshot directory
			java.nio.file.Path screenshotDir = java.nio.file.Path.of("screenshots");
			// Relative to the working directory; the result of mkdirs is ignored.
			screenshotDir.toFile().mkdirs();

			ScriptContext context = ScriptContext.builder()
				.controller(controller)
				.fileController(controller.getFileController())
				.view(mainWindow)
				.selectionManager(controller.getSelectionManager())
				.projectService(controller.getProjectService())
				.stage(stage)
				.screenshotDirectory(screenshotDir)
				.actionDelayMs(100)
				.headless(false)
				.build();

			// Run the test(s)
			Class<UITestSuite> suite = UITestSuite.class;
			// Methods are called by reflection. "List" and "All" ignore case, but the "Category:"
			// prefix must match exactly.
			if ("List".equalsIgnoreCase(testName)) {
				suite.getMethod("listTests").invoke(null);
			} else if ("All".equalsIgnoreCase(testName)) {
				suite.getMethod("runAll", ScriptContext.class).invoke(null, context);
			} else if (testName.startsWith("Category:")) {
				String category = testName.substring("Category:".length());
				suite.getMethod("runCategory", ScriptContext.class, String.class)
					 .invoke(null, context, category);
			} else {
				suite.getMethod("runTest", ScriptContext.class, String.class)
					 .invoke(null, context, testName);
			}

			log.info("Script test '{}' completed", testName);
		} catch (Exception e) {
			// Reflective calls wrap test failures in InvocationTargetException, so the cause is
			// logged when there is one.
			log.error("Script test '{}' failed", testName, e.getCause() != null ? e.getCause() : e);
		} finally {
			// Exit if running in script test mode (even if the test failed)
			Platform.runLater(() -> {
				// The exit is queued even after a failure, so a test run always ends the
				// application.
				log.info("Exiting after script test");
				Platform.exit();
			});
		}
	}

	/**
	 * Runs a demo script for testing/screenshots.
	 * Enabled via -Dmaplecam.script.demo=true
	 */
	private void runDemoScript(Stage stage) {
		log.info("Running demo script");

		try {
			// This method is itself called through runLater, so this sleep blocks the FX thread
			// for 500 ms.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		Platform.runLater(() -> {
			try {
				// Create screenshot directory
				java.nio.file.Path screenshotDir = java.nio.file.Path.of("screenshots");
				screenshotDir.toFile().mkdirs();

				ScriptContext context = ScriptContext.builder()
					.controller(controller)
					.fileController(controller.getFileController())
					.view(mainWindow)
					.selectionManager(controller.getSelectionManager())
					.projectService(controller.getProjectService())
					.stage(stage)
					.screenshotDirectory(screenshotDir)
					.actionDelayMs(200)
					.headless(false)
					.build();

				UIScript.create()
					.newProject()
					.pause(300)
					.zoomToFit()
					.screenshot("01-new-project.png")
					.screenshotCanvas("02-canvas.png")
					.screenshotPropertySheet("03-properties.png")
					.run(context);

				log.info("Demo script completed. Screenshots saved to: {}", screenshotDir.toAbsolutePath());
			} catch (Exception e) {
				log.error("Demo script failed", e);
			} finally {
				// Exit after demo if running in demo mode
				Platform.runLater(() -> {
					log.info("Exiting after demo script");
					// Always exits after the demo, whether it succeeded or not.
					Platform.exit();
				});
			}
		});
	}

	/**
	 * JavaFX shutdown hook.
	 *
	 * <p>Called when the application is closing. Handles cleanup:</p>
	 * <ul>
	 *   <li>Saves application state (tool library, machine library, active machine)</li>
	 *   <li>Shuts down the main controller</li>
	 * </ul>
	 */
	@Override
	public void stop() {
		log.info("Shutting down LanraZo");

		// Save application state
		if (applicationContext != null) {
			// Saves before the controller shuts down. It is skipped only if no context was ever
			// set.
			applicationContext.saveState();
		}

		// Shut down controller
		if (controller != null) {
			// Null if start never ran.
			controller.shutdown();
		}
	}

	/**
	 * Gets the application context for external access.
	 *
	 * <p>Used by controllers to access shared state like tool and machine libraries.</p>
	 *
	 * @return the global application context
	 */
	public static ApplicationContext getApplicationContext() {
		// May be null before main or launchGui has set it.
		return applicationContext;
	}

	/**
	 * Checks for and offers to recover auto-saved projects from previous sessions.
	 *
	 * <p>If a recoverable auto-save exists, a confirmation dialog is shown giving
	 * the user the choice to recover it. Declining cleans up the auto-save.
	 *
	 * @param owner the parent window for the dialog
	 */
	private void checkAutoSaveRecovery(Stage owner) {
		// Create a temporary AutoSaveManager just to check for recovery
		AutoSaveManager recoveryChecker = new AutoSaveManager(
			applicationContext.getConfigDir(),
			() -> null,
			() -> false
		);

		// Null means no auto-save was found, so no dialog is shown.
		java.nio.file.Path autoSave = recoveryChecker.getRecoverableAutoSave();
		if (autoSave == null) {
			return;
		}

		log.info("Found auto-save file: {}", autoSave);

		Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
		alert.initOwner(owner);
		alert.setTitle("Recover Project");
		alert.setHeaderText("An auto-saved project was found");
		alert.setContentText("LanraZo found an auto-saved project from a previous session. " +
				"Would you like to recover it?");

		alert.getButtonTypes().setAll(ButtonType.YES, ButtonType.NO);

		Optional<ButtonType> result = alert.showAndWait();
		// Closing the dialog without a choice counts as declining, so the auto-save is cleaned up.
		if (result.isPresent() && result.get() == ButtonType.YES) {
			log.info("User chose to recover auto-saved project");
			controller.getFileController().recoverProject(autoSave);
		} else {
			log.info("User declined auto-save recovery, cleaning up");
			// Declining is treated like a manual save, which is how the auto-save gets discarded.
			recoveryChecker.onManualSave();
		}
	}

	/**
	 * Checks if the initial setup wizard should be shown.
	 *
	 * <p>Returns true if:</p>
	 * <ul>
	 *   <li>There are incomplete wizard sessions from a previous run</li>
	 *   <li>No machine is configured (first run without completing setup)</li>
	 * </ul>
	 *
	 * @return true if setup wizard should be shown, false otherwise
	 */
	private boolean shouldShowInitialSetup() {
		// Check for incomplete wizard sessions first
		if (InitialSetupWizard.hasIncompleteSessions()) {
			// An unfinished session wins even when a machine is already configured.
			log.info("Found incomplete setup wizard session");
			return true;
		}

		// Check if a machine is configured
		if (!applicationContext.hasState()) {
			// After loadState this happens only if no active machine could be set, for example
			// when restoring failed on an empty library.
			log.info("First run detected - no machine configured");
			return true;
		}

		return false;
	}

	/**
	 * Shows the initial setup wizard, resuming any incomplete session.
	 *
	 * <p>If there's an incomplete session from a previous run, it will be
	 * resumed. Otherwise, a new wizard is started.</p>
	 *
	 * @param owner the parent window for the modal dialog
	 */
	private void showInitialSetupWizard(Stage owner) {
		log.info("Launching initial setup wizard");

		// Check for incomplete session to resume
		WizardContext existingSession = InitialSetupWizard.getMostRecentSession();
		// When setup completes, the libraries are written to disk without waiting for shutdown.
		Runnable onSetupComplete = applicationContext::saveState;

		InitialSetupWizard wizard;
		if (existingSession != null) {
			// Resumes the session returned as most recent; any other incomplete sessions are not
			// picked up here.
			log.info("Resuming incomplete wizard session: {}", existingSession.getSessionId());
			wizard = new InitialSetupWizard(owner,
					controller.getMachineService(),
					controller.getToolService(),
					onSetupComplete,
					existingSession);
		} else {
			wizard = new InitialSetupWizard(owner,
					controller.getMachineService(),
					controller.getToolService(),
					onSetupComplete);
		}

		// Blocks here until the wizard closes.
		Optional<SetupResult> result = wizard.showAndWait();

		if (result.isPresent() && result.get().isComplete()) {
			log.info("Initial setup completed successfully");
			// Refresh any UI that depends on the new machine/tool data
			if (controller != null) {
				// Only a completed setup triggers a refresh; a cancelled one leaves the UI as it
				// was.
				controller.refreshUI();
			}
		} else {
			// Setup was cancelled or left incomplete
			log.info("Initial setup was cancelled or incomplete");
		}
	}

}
