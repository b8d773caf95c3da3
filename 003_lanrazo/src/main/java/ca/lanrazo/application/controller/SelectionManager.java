package ca.lanrazo.application.controller;

import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.project.Project;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.ReadOnlyObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages selection state across the UI.
 * Tracks the current selection and provides notifications for selection changes.
 */
public class SelectionManager {

    private static final Logger log = LoggerFactory.getLogger(SelectionManager.class);

    private final ObservableList<Object> selectedItems = FXCollections.observableArrayList();

    private final ObjectProperty<Part> currentPart = new SimpleObjectProperty<>();
    private final ObjectProperty<Path> currentPath = new SimpleObjectProperty<>();

    /**
     * @return Observable list of all selected items
     */
    public ObservableList<Object> getSelectedItems() {
        return selectedItems;
    }

    /**
     * @return Property for the most recently selected part
     */
    public ReadOnlyObjectProperty<Part> currentPartProperty() {
        return currentPart;
    }

    /**
     * @return The most recently selected part, or null
     */
    public Part getCurrentPart() {
        return currentPart.get();
    }

    /**
     * @return Property for the most recently selected path
     */
    public ReadOnlyObjectProperty<Path> currentPathProperty() {
        return currentPath;
    }

    /**
     * @return The most recently selected path, or null
     */
    public Path getCurrentPath() {
        return currentPath.get();
    }

    /**
     * Selects a single item, replacing any existing selection.
     */
    public void select(Object item) {
        if (item == null) {
            clearSelection();
            return;
        }

        log.debug("Selecting: {}", item);
        // setAll replaces the whole list in one change, so listeners see a single replacement
        // rather than a clear followed by an add.
        selectedItems.setAll(item);
        updateCurrentFromSelection();
    }

    /**
     * Adds an item to the current selection.
     */
    public void addToSelection(Object item) {
        if (item == null) return;

        // The contains check keeps duplicates out, so each item is in the list at most once and
        // removal takes it out completely.
        if (!selectedItems.contains(item)) {
            log.debug("Adding to selection: {}", item);
            selectedItems.add(item);
            updateCurrentFromSelection();
        }
    }

    /**
     * Removes an item from the current selection.
     */
    public void removeFromSelection(Object item) {
        if (selectedItems.remove(item)) {
            log.debug("Removed from selection: {}", item);
            updateCurrentFromSelection();
        }
    }

    /**
     * Toggles an item's selection state.
     */
    public void toggleSelection(Object item) {
        if (item == null) return;

        if (selectedItems.contains(item)) {
            removeFromSelection(item);
        } else {
            addToSelection(item);
        }
    }

    /**
     * Checks if an item is currently selected.
     */
    public boolean isSelected(Object item) {
        return selectedItems.contains(item);
    }

    /**
     * Clears all selections.
     */
    public void clearSelection() {
        log.debug("Clearing selection");
        selectedItems.clear();
        currentPart.set(null);
        currentPath.set(null);
    }

    /**
     * Selects all provided items.
     */
    public void selectAll(Iterable<?> items) {
        // Clearing happens even when items is null, so a null argument leaves an empty selection;
        // null entries inside items are skipped.
        selectedItems.clear();
        if (items != null) {
            for (Object item : items) {
                if (item != null) {
                    selectedItems.add(item);
                }
            }
        }
        log.debug("Selected {} items", selectedItems.size());

        updateCurrentFromSelection();
    }

    /**
     * @return The number of selected items
     */
    public int getSelectionCount() {
        return selectedItems.size();
    }

    /**
     * @return true if nothing is selected
     */
    public boolean isEmpty() {
        return selectedItems.isEmpty();
    }

    /**
     * @return true if exactly one item is selected
     */
    public boolean isSingleSelection() {
        return selectedItems.size() == 1;
    }

    /**
     * @return The single selected item, or null if not exactly one item is selected
     */
    public Object getSingleSelection() {
        // getFirst comes from the SequencedCollection API and needs Java 21 or later.
        return isSingleSelection() ? selectedItems.getFirst() : null;
    }

    /**
     * Gets all selected paths (from both selected paths and paths within selected parts).
     */
    public List<Path> getSelectedPaths() {
        List<Path> paths = new ArrayList<>();

        for (Object item : selectedItems) {
            if (item instanceof Path path) {
                paths.add(path);
            } else if (item instanceof Part part) {
                paths.addAll(part.getPaths());
            }
        }

        return paths;
    }

    /**
     * Gets selected paths resolved from the project's parts.
     * This ensures paths have up-to-date transforms from any recent move/scale/rotate.
     *
     * @param project the project to resolve paths from (may be null)
     * @return list of paths with current transforms
     */
    public List<Path> getSelectedTransformedPaths(Project project) {
        // Without a project there is nothing to look up, so the paths are returned as they were
        // selected, without refreshed transforms.
        if (project == null) {
            return getSelectedPaths();
        }

        // Build lookup map from current part paths (to get fresh transform data)
        Map<UUID, Path> freshPaths = new HashMap<>();
        for (var part : project.getParts()) {
            for (var p : part.getPaths()) {
                freshPaths.put(p.getId(), p);
            }
        }

        List<Path> result = new ArrayList<>();
        for (Object item : selectedItems) {
            if (item instanceof Path path) {
                // Use fresh path from project parts if available
                Path fresh = freshPaths.get(path.getId());
                result.add(fresh != null ? fresh : path);
            } else if (item instanceof Part part) {
                // Paths from a selected Part are added directly, since they come from the part
                // itself; a path selected on its own as well as through its part appears twice.
                result.addAll(part.getPaths());
            }
        }

        return result;
    }

    /**
     * "Current" means the last Part and the last Path in list order; either becomes null when no
     * item of that kind is left.
     */
    private void updateCurrentFromSelection() {
        Part lastPart = null;
        Path lastPath = null;

        for (Object item : selectedItems) {
            if (item instanceof Part p) {
                lastPart = p;
            } else if (item instanceof Path path) {
                lastPath = path;
            }
        }

        currentPart.set(lastPart);
        currentPath.set(lastPath);
    }
}
