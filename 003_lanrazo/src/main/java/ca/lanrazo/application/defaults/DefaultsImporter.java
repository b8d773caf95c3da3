package ca.lanrazo.application.defaults;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.cam.tools.ToolPreset;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for importing all default tools and presets into the application.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public final class DefaultsImporter {
	private static final Logger log = LoggerFactory.getLogger(DefaultsImporter.class);

	/**
	 * Imports all default tools and presets into the given application context.
	 *
	 * @param context The application context to import into
	 */
	public static void importTools(ApplicationContext context) {
		log.info("Importing all default tools and presets");

		// These counters only feed the summary log line; they count what was passed to the
		// context, not what it kept.
		int toolCount = 0;
		int presetCount = 0;

		// Import every default tool together with its presets
		for (DefaultToolLibrary.ToolWithPresets twp : DefaultToolLibrary.getAllTools()) {
			// Tools and presets are added in library order, each tool before its own presets, so a
			// preset never reaches the context ahead of the tool it belongs to.
			context.addTool(twp.tool());
			toolCount++;
			for (ToolPreset preset : twp.presets()) {
				context.addPreset(preset);
				presetCount++;
			}
		}

		log.info("Imported {} tools with {} presets", toolCount, presetCount);
	}

	/**
	 * Imports all default tools from all libraries and presets into the given application context.
	 *
	 * @param context The application context to import into
	 */
	public static void importAll(ApplicationContext context) {
		// This currently delegates entirely to importTools, so calling both imports every tool and
		// preset twice.
		importTools(context);
	}

	/**
	 * Returns a human-readable description of all available default tools.
	 *
	 * @return multi-line description of the default library contents
	 */
	public static String getToolsDescription() {
		// This text is maintained by hand and is not derived from DefaultToolLibrary, so it must
		// be edited whenever the library contents change.
		return """
		       Includes:
		         - V-Bits: 15, 20, 60, 90 degree angles
		         - Ball Nose: 2mm, 1/4" with TiAlN coating
		         - Tapered Ball: 0.25mm, 0.5mm, 1/32" radius
		         - Flat Endmills: O-flute, downcut, upcut in various sizes
		         - Compression Bits, Surfacing Bits
		         - Laser Diodes: 7W LaserBeam""";
	}
}
