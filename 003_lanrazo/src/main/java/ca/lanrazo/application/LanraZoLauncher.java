package ca.lanrazo.application;

/**
 * Plain entry point for LanraZo.
 *
 * <p>This class does not extend a JavaFX class; it only delegates
 * to {@link LanraZoApplication}.</p>
 *
 * @see LanraZoApplication
 */
public class LanraZoLauncher {

	/**
	 * JVM entry point. Delegates directly to {@link LanraZoApplication#main(String[])}.
	 *
	 * @param args command-line arguments passed to the application
	 */
	public static void main(String[] args) {
		// Delegate directly to JavaFX Application
		LanraZoApplication.main(args);
	}

}
