package ca.lanrazo.cam.persistence;

import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Container for managing a collection of tools.
 * Supports adding, removing, looking up tools, and preset lookup across all tools.
 */
public class ToolLibrary {
    private final Map<UUID, Tool> tools = new LinkedHashMap<>();
    private Path file;

    /**
     * Creates an empty tool library.
     */
    public ToolLibrary() {
    }

    /**
     * Creates a tool library from a file.
     * Records the file path for subsequent saves.
     * Imports all tools into the library.
     */
    public ToolLibrary(Path file) throws IOException {
        this.file = file;
        // Loading happens before any tool is added. A read failure throws out of the constructor,
        // so no partly filled library escapes.
        List<Tool> loaded = LibraryLoader.loadTools(file);
        for (Tool tool : loaded) {
            // Tools sharing an id collapse to the last one loaded, so size() can be smaller than
            // the loaded list.
            tools.put(tool.getId(), tool);
        }
    }

    public Path getFile() {
        return file;
    }

    public void addTool(Tool tool) {
        // Adding a tool whose id already exists replaces that tool and keeps its original position
        // in iteration order.
        tools.put(tool.getId(), tool);
    }

    public boolean removeTool(UUID toolId) {
        return tools.remove(toolId) != null;
    }

    /**
     * Looks up a tool by UUID.
     * Returns null if not found.
     */
    public Tool getTool(UUID toolId) {
        return tools.get(toolId);
    }

    public Collection<Tool> getTools() {
        // Live read-only view: later adds and removes show through it, and iterating while the
        // library changes can throw.
        return Collections.unmodifiableCollection(tools.values());
    }

    public List<Tool> getToolList() {
        // Snapshot copy, unaffected by later changes to the library.
        return Collections.unmodifiableList(new ArrayList<>(tools.values()));
    }

    public int size() {
        return tools.size();
    }

    /**
     * Finds a preset by ID across all tools.
     * Returns null if not found.
     */
    @Nullable
    public ToolPreset findPreset(UUID presetId) {
        for (Tool tool : tools.values()) {
            for (ToolPreset preset : tool.getPresets()) {
                // The first match in tool insertion order wins if preset ids repeat across tools.
                if (preset.getId().equals(presetId)) {
                    return preset;
                }
            }
        }
        return null;
    }

    /**
     * Exports the library to a file.
     * Sets the tracked file path for subsequent saves.
     */
    public void save(Path file) throws IOException {
        // The path is recorded before writing, so a failed save still retargets later save() calls
        // to this path.
        this.file = file;
        // Writes a snapshot list, so the saver never iterates the live map.
        LibraryLoader.saveTools(new ArrayList<>(tools.values()), file);
    }

    /**
     * Saves to the tracked file.
     * Throws if no file has been set.
     */
    public void save() throws IOException {
        if (file == null) {
            throw new IllegalStateException("No file set — use save(Path) first");
        }
        save(file);
    }

    /**
     * Static factory for convenience.
     */
    public static ToolLibrary load(Path file) throws IOException {
        return new ToolLibrary(file);
    }
}
