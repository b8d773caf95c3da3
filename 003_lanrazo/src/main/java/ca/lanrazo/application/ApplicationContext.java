package ca.lanrazo.application;

import ca.lanrazo.application.defaults.DefaultToolLibrary;
import ca.lanrazo.application.service.RecentFilesManager;
import ca.lanrazo.application.service.UserPreferences;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.persistence.MachineLibrary;
import ca.lanrazo.cam.persistence.ToolLibrary;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.LaserTool;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.endmills.AbstractEndmill;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds and manages the global application state for LanraZo.
 *
 * <p>ApplicationContext is the central repository for application-wide data:
 * <ul>
 *   <li>Tool library - all cutting tools available for use</li>
 *   <li>Machine library - all machine configurations</li>
 *   <li>Active machine - currently selected machine for the project</li>
 *   <li>Current project - the currently open project (if any)</li>
 *   <li>User preferences - the active machine is restored from and stored into them</li>
 * </ul>
 *
 * <h3>State Persistence</h3>
 * <p>Application state is persisted to the user's home directory:
 * <pre>
 * ~/.lanrazo/
 * ├── tools.yml              # Tool library
 * └── machines.yml           # Machine library
 * </pre>
 *
 * <h3>Lifecycle</h3>
 * <ol>
 *   <li>{@link #ApplicationContext()} - creates empty context</li>
 *   <li>{@link #loadState()} - loads persisted state from disk</li>
 *   <li>Application runs, modifying state as needed</li>
 *   <li>{@link #saveState()} - persists state to disk before shutdown</li>
 * </ol>
 *
 * <h3>Thread Safety</h3>
 * <p>This class is not thread-safe. All access should occur from
 * the JavaFX Application Thread via the controller.
 *
 * @see ca.lanrazo.application.controller.MainController
 * @see Project
 */
public class ApplicationContext {

	/**
	 * Static logger shared by all instances; the class holds no other static state besides the
	 * constants below.
	 */
	private static final Logger log = LoggerFactory.getLogger(ApplicationContext.class);

	/** Configuration directory name within user's home */
	private static final String CONFIG_DIR_NAME = ".lanrazo";

	/** Tools library filename */
	private static final String TOOLS_FILE = "tools.yml";

	/** Machines library filename */
	private static final String MACHINES_FILE = "machines.yml";

	/** Tool library - all available cutting tools */
	private ToolLibrary toolLibrary = new ToolLibrary();

	/** Machine library - all available machine configurations */
	private MachineLibrary machineLibrary = new MachineLibrary();

	/** True if an existing tools file could not be read; it is then not overwritten on save */
	private boolean toolsLoadFailed;

	/** True if an existing machines file could not be read; it is then not overwritten on save */
	private boolean machinesLoadFailed;

	/** Currently active machine for new projects */
	private Machine activeMachine;

	/** Currently open project, or null if no project */
	private Project project;

	/** Recent files manager */
	private final RecentFilesManager recentFilesManager = new RecentFilesManager();

	/** User preferences persisted across sessions */
	private UserPreferences userPreferences = new UserPreferences();

	/**
	 * Sets the user preferences for this application context.
	 *
	 * @param userPreferences the user preferences to use
	 */
	public void setUserPreferences(UserPreferences userPreferences) {
		// restoreActiveMachine reads from this object during loadState, so any replacement must be
		// set before loadState runs.
		this.userPreferences = userPreferences;
	}

	/** Configuration directory path */
	private java.nio.file.Path configDir;

	/** Experimental features that have been explicitly enabled via --enable-experimental */
	private final Set<String> enabledExperimentalFeatures = new HashSet<>();

	/**
	 * Creates an application context.
	 * <p>
	 * Call {@link #loadState()} after construction to load
	 * persisted state from disk.
	 */
	public ApplicationContext() {
		log.debug("ApplicationContext created");
		// Only resolves the path. Nothing touches the disk here, so construction cannot fail on
		// I/O; the directory is created later by loadState or saveState.
		initializeConfigDirectory();
	}

	/**
	 * Initializes the configuration directory path.
	 */
	private void initializeConfigDirectory() {
		String userHome = System.getProperty("user.home");
		// For a user.home of "/home/user" this gives "/home/user/.lanrazo".
		configDir = java.nio.file.Path.of(userHome, CONFIG_DIR_NAME);
	}

	/**
	 * Checks if this context has an active machine configured.
	 *
	 * @return true if an active machine is set
	 */
	public boolean hasState() {
		// Only the active machine is checked. After loadState this is true whenever the machine
		// library is non-empty, because an empty library gets a default machine.
		boolean result = activeMachine != null;
		log.debug("hasState() returning {}", result);
		return result;
	}

	/**
	 * Loads persisted application state from disk.
	 * <p>
	 * Loads tool library, machine library, and restores the active machine
	 * based on user preferences. If no state exists, initializes with defaults.
	 */
	public void loadState() {
		log.info("Loading application state from {}", configDir);

		// Ensure config directory exists
		try {
			// If the directory cannot be created, only defaults are loaded and the method returns
			// early. Tools then stay empty, because the default tool set below is not reached.
			if (!Files.exists(configDir)) {
				Files.createDirectories(configDir);
				log.info("Created config directory: {}", configDir);
			}
		} catch (IOException e) {
			log.error("Failed to create config directory", e);
			loadDefaults();
			return;
		}

		// Load tool library
		java.nio.file.Path toolsPath = configDir.resolve(TOOLS_FILE);
		// A missing file is not an error and leaves the empty library in place. A failed load also
		// keeps the empty library, so the default tools are added below, but saveState leaves the
		// unreadable file untouched.
		if (Files.exists(toolsPath)) {
			try {
				toolLibrary = ToolLibrary.load(toolsPath);
			} catch (Exception e) {
				log.error("Failed to load tools", e);
				toolsLoadFailed = true;
			}
		}

		// Load machine library
		java.nio.file.Path machinesPath = configDir.resolve(MACHINES_FILE);
		// Same rule as tools: a missing or unreadable file leaves an empty library, which triggers
		// the default machine below.
		if (Files.exists(machinesPath)) {
			try {
				machineLibrary = MachineLibrary.load(machinesPath);
			} catch (Exception e) {
				log.error("Failed to load machines", e);
				machinesLoadFailed = true;
			}
		}

		// Restore active machine from preferences
		restoreActiveMachine();

		// Ensure we have a default machine if library is empty
		if (machineLibrary.size() == 0) {
			// Runs after restoreActiveMachine. With an empty library that step finds nothing, so
			// the default machine is both added and made active here.
			BaseMachine defaultMachine = BaseMachine.createDefault("Default CNC");
			machineLibrary.addMachine(defaultMachine);
			activeMachine = defaultMachine;
			log.info("No machines found, created default: {}", activeMachine.getName());
		}

		// Preload tool library with defaults if empty
		if (toolLibrary.size() == 0) {
			log.info("No tools found, populating from default library");
			// Presets are attached to each tool before it enters the library.
			for (DefaultToolLibrary.ToolWithPresets twp : DefaultToolLibrary.getAllTools()) {
				Tool tool = twp.tool();
				for (ToolPreset preset : twp.presets()) {
					// Tools that are neither endmills nor lasers keep none of their default
					// presets; see addPresetToTool.
					addPresetToTool(tool, preset);
				}
				toolLibrary.addTool(tool);
			}
			log.info("Populated {} default tools", toolLibrary.size());
		}

		// Counts reflect any defaults added above, not only what was read from disk.
		log.info("Loaded {} tools, {} machines", toolLibrary.size(), machineLibrary.size());
	}

	/**
	 * Restores the active machine from user preferences.
	 */
	private void restoreActiveMachine() {
		// The preference holds the machine ID as text, in the form written by saveState.
		String activeMachineIdStr = userPreferences.getDefaultMachine();
		// Null or empty means no machine has been stored yet, so only the first-machine fallback
		// applies.
		if (activeMachineIdStr != null && !activeMachineIdStr.isEmpty()) {
			try {
				// UUID.fromString throws IllegalArgumentException on malformed text. It is caught
				// so a corrupt preference only logs and falls through to the first machine.
				UUID activeMachineId = UUID.fromString(activeMachineIdStr);
				BaseMachine found = machineLibrary.getMachine(activeMachineId);
				// The stored ID may name a machine that is no longer in the library; in that case
				// the fallback below chooses.
				if (found != null) {
					activeMachine = found;
					log.info("Restored active machine: {}", activeMachine.getName());
				}
			} catch (IllegalArgumentException e) {
				log.warn("Invalid active machine ID in preferences: {}", activeMachineIdStr);
			}
		}

		// If no active machine set, use the first available
		if (activeMachine == null && machineLibrary.size() > 0) {
			// "First" follows the library's list order.
			activeMachine = machineLibrary.getMachineList().getFirst();
			log.info("Set active machine to first available: {}", activeMachine.getName());
		}
	}

	/**
	 * Saves the current application state to disk.
	 * <p>
	 * Saves tool library and machine library, and stores the active machine
	 * in the user preferences.
	 */
	public void saveState() {
		// Nothing is written if configDir is null, because configDir.resolve would fail first.
		log.info("Saving application state to {}", configDir);

		// A failure on the tools file skips the machines file and the preference update, since
		// both follow in the same try block.
		try {
			// Ensure config directory exists
			if (!Files.exists(configDir)) {
				// Recreated in case the directory was removed while the application ran.
				Files.createDirectories(configDir);
			}

			// Save tool library
			if (!toolsLoadFailed) {
				toolLibrary.save(configDir.resolve(TOOLS_FILE));
			}

			// Save machine library
			if (!machinesLoadFailed) {
				machineLibrary.save(configDir.resolve(MACHINES_FILE));
			}

			// Save active machine to preferences
			if (activeMachine != null) {
				// Only sets the value on the preferences object; this method never writes the
				// preferences anywhere.
				userPreferences.setDefaultMachine(activeMachine.getId().toString());
			}

			// Reached only if both library saves succeeded.
			log.info("Saved {} tools, {} machines", toolLibrary.size(), machineLibrary.size());

		} catch (IOException e) {
			log.error("Failed to save application state", e);
		}
	}

	/**
	 * Initializes application state with default values.
	 * <p>
	 * Called when the configuration directory cannot be created.
	 */
	public void loadDefaults() {
		// Adds to the existing library without clearing it, so each call adds another "Default
		// CNC" machine.
		log.info("loadDefaults()");

		// Create default machine
		BaseMachine defaultMachine = BaseMachine.createDefault("Default CNC");
		// The default machine is added to the library so it appears in getMachines and is included
		// by saveState.
		machineLibrary.addMachine(defaultMachine);
		activeMachine = defaultMachine;

		log.info("Set active machine to: {}", activeMachine.getName());
	}

	// ========================================
	// Machine management
	// ========================================

	/**
	 * Gets the currently active machine for new projects.
	 *
	 * @return the active machine, or null if none set
	 */
	public Machine getActiveMachine() {
		return activeMachine;
	}

	/**
	 * Sets the active machine for new projects.
	 *
	 * @param machine the machine to activate
	 */
	public void setActiveMachine(Machine machine) {
		log.info("setActiveMachine({})", machine != null ? machine.getName() : "null");
		// No check that the machine is in the library. Passing null is allowed and makes hasState
		// return false.
		this.activeMachine = machine;
	}

	/**
	 * Sets the current project.
	 * <p>
	 * Pass null to close the current project.
	 *
	 * @param project the project to set as current, or null to close
	 */
	public void setProject(Project project) {
		// Setting a project does not change the active machine, and the active machine does not
		// change the project.
		this.project = project;
	}

	// ========================================
	// Experimental feature management
	// ========================================

	/** Known experimental feature identifiers */
	public static final String EXPERIMENTAL_SURFACE_OPS = "surface";
	/**
	 * Lower-case values, matching the lower-casing applied on enable and lookup.
	 */
	public static final String EXPERIMENTAL_ENGRAVING = "engraving";
	/**
	 * Listed by main when the experimental flag is given without a value.
	 */
	public static final String EXPERIMENTAL_INVERTED_PATTERN = "inverted-pattern";

	/**
	 * Enables an experimental feature.
	 * <p>
	 * Experimental features are disabled by default and must be explicitly
	 * enabled via the --enable-experimental flag.
	 *
	 * @param feature the feature identifier to enable
	 */
	public void enableExperimentalFeature(String feature) {
		// Lower-cased both here and on lookup, so matching ignores case ("Surface" enables
		// "surface"). A null feature throws NullPointerException.
		enabledExperimentalFeatures.add(feature.toLowerCase());
		log.info("Experimental feature enabled: {}", feature);
	}

	/**
	 * Checks if an experimental feature is enabled.
	 *
	 * @param feature the feature identifier to check
	 * @return true if the feature has been enabled
	 */
	public boolean isExperimentalFeatureEnabled(String feature) {
		// Lower-cased the same way as on enable, so the check ignores case.
		return enabledExperimentalFeatures.contains(feature.toLowerCase());
	}

	/**
	 * Checks if any experimental features are enabled.
	 *
	 * @return true if at least one experimental feature is enabled
	 */
	public boolean isExperimentalEnabled() {
		// True as soon as any name was enabled, including names that match none of the constants.
		return !enabledExperimentalFeatures.isEmpty();
	}

	/**
	 * Gets the set of all enabled experimental features.
	 *
	 * @return unmodifiable set of enabled feature identifiers
	 */
	public Set<String> getEnabledExperimentalFeatures() {
		// A read-only view: features enabled later show up in it.
		return Collections.unmodifiableSet(enabledExperimentalFeatures);
	}

	// ========================================
	// Tool library management
	// ========================================

	/**
	 * Gets the complete list of tools in the library.
	 *
	 * @return unmodifiable sorted set of tools
	 */
	public SortedSet<Tool> getTools() {
		// Snapshot copy into a TreeSet. Tools must be mutually comparable, and tools that compare
		// equal collapse into one entry. Later library changes do not show in the result.
		return Collections.unmodifiableSortedSet(new TreeSet<>(toolLibrary.getTools()));
	}

	/**
	 * Gets a tool by ID.
	 *
	 * @param toolId the tool ID
	 */
	public Tool getTool(UUID toolId) {
		// Returns whatever the library gives for an unknown ID.
		return toolLibrary.getTool(toolId);
	}

	/**
	 * Adds a tool to the library.
	 *
	 * @param tool the tool to add
	 */
	public void addTool(Tool tool) {
		toolLibrary.addTool(tool);
	}

	/**
	 * Removes a tool from the library.
	 *
	 * @param tool the tool to remove
	 */
	public void removeTool(Tool tool) {
		// Removal is by ID, so any tool object with the same ID removes the stored one.
		toolLibrary.removeTool(tool.getId());
	}

	/**
	 * Updates a tool in the library.
	 *
	 * @param oldTool the tool to replace
	 * @param newTool the replacement tool
	 */
	public void updateTool(Tool oldTool, Tool newTool) {
		// Remove-then-add. With the same ID this replaces the tool; with a different ID the old
		// entry goes and the new one is added.
		toolLibrary.removeTool(oldTool.getId());
		toolLibrary.addTool(newTool);
	}

	// ========================================
	// Machine library management
	// ========================================

	/**
	 * Gets the complete list of machines in the library.
	 *
	 * @return unmodifiable sorted set of machines
	 */
	public SortedSet<Machine> getMachines() {
		// Snapshot copy with the same ordering and collapse rules as getTools.
		return Collections.unmodifiableSortedSet(new TreeSet<>(machineLibrary.getMachines()));
	}

	/**
	 * Adds a machine to the library.
	 *
	 * @param machine the machine to add
	 */
	public void addMachine(Machine machine) {
		// The library stores only BaseMachine, so any other Machine is ignored without error.
		if (machine instanceof BaseMachine bm) {
			machineLibrary.addMachine(bm);
		}
	}

	/**
	 * Removes a machine from the library.
	 *
	 * @param machine the machine to remove
	 */
	public void removeMachine(Machine machine) {
		// Removing the active machine does not clear or change activeMachine.
		machineLibrary.removeMachine(machine.getId());
	}

	/**
	 * Updates a machine in the library.
	 *
	 * @param oldMachine the machine to replace
	 * @param newMachine the replacement machine
	 */
	public void updateMachine(Machine oldMachine, Machine newMachine) {
		// The old entry is removed whatever the new machine's type. A replacement that is not a
		// BaseMachine therefore leaves neither machine in the library.
		machineLibrary.removeMachine(oldMachine.getId());
		if (newMachine instanceof BaseMachine bm) {
			machineLibrary.addMachine(bm);
		}
		// Update active machine if it was the updated one
		if (activeMachine != null && activeMachine.equals(oldMachine)) {
			activeMachine = newMachine;
			log.info("Updated active machine to: {}", newMachine.getName());
		}
	}

	// ========================================
	// Preset management
	// ========================================

	/**
	 * Gets the presets of all tools in the library.
	 *
	 * @return unmodifiable sorted set of presets
	 */
	public SortedSet<ToolPreset> getPresets() {
		// Presets from every tool are merged into one sorted set. Presets that compare equal
		// collapse into a single entry.
		SortedSet<ToolPreset> all = new TreeSet<>();
		for (Tool tool : toolLibrary.getTools()) {
			all.addAll(tool.getPresets());
		}
		return Collections.unmodifiableSortedSet(all);
	}

	/**
	 * Adds a preset to the library.
	 *
	 * @param preset the preset to add
	 */
	public void addPreset(ToolPreset preset) {
		// The owning tool is found through the preset's tool ID. If the ID is unknown, the preset
		// is dropped without error.
		Tool tool = toolLibrary.getTool(preset.getToolId());
		if (tool != null) {
			addPresetToTool(tool, preset);
		}
	}

	/**
	 * Removes a preset from the library.
	 *
	 * @param preset the preset to remove
	 */
	public void removePreset(ToolPreset preset) {
		// Same lookup as addPreset; an unknown tool ID does nothing.
		Tool tool = toolLibrary.getTool(preset.getToolId());
		if (tool != null) {
			removePresetFromTool(tool, preset);
		}
	}

	/**
	 * Updates a preset in the library.
	 *
	 * @param oldPreset the preset to replace
	 * @param newPreset the replacement preset
	 */
	public void updatePreset(ToolPreset oldPreset, ToolPreset newPreset) {
		// The old preset is removed before the new one is added, so a replacement equal to the old
		// preset is not doubled. If the old tool is gone, the new preset is still added.
		removePreset(oldPreset);
		addPreset(newPreset);
	}

	/**
	 * Helper to add a preset to a tool using the appropriate method based on tool type.
	 */
	private static void addPresetToTool(Tool tool, ToolPreset preset) {
		// Only endmills and lasers receive presets; for any other Tool this is a no-op.
		if (tool instanceof AbstractEndmill endmill) {
			endmill.addPreset(preset);
		} else if (tool instanceof LaserTool laser) {
			laser.addPreset(preset);
		}
	}

	/**
	 * Helper to remove a preset from a tool using the appropriate method based on tool type.
	 */
	private static void removePresetFromTool(Tool tool, ToolPreset preset) {
		// Mirrors addPresetToTool; other tool types are left unchanged.
		if (tool instanceof AbstractEndmill endmill) {
			endmill.removePreset(preset);
		} else if (tool instanceof LaserTool laser) {
			laser.removePreset(preset);
		}
	}

	// ========================================
	// Getters
	// ========================================

	/**
	 * Gets the currently open project.
	 *
	 * @return the current project, or null if no project is open
	 */
	public Project getProject() {
		return project;
	}

	/**
	 * Gets the recent files manager.
	 *
	 * @return the recent files manager
	 */
	public RecentFilesManager getRecentFilesManager() {
		return recentFilesManager;
	}

	/**
	 * Gets the user preferences.
	 *
	 * @return the user preferences
	 */
	public UserPreferences getUserPreferences() {
		return userPreferences;
	}

	/**
	 * Gets the configuration directory path.
	 *
	 * @return the config directory path
	 */
	public java.nio.file.Path getConfigDir() {
		// Fixed at construction; it never changes, even if the preferences are replaced.
		return configDir;
	}
}
