package ca.lanrazo.application.controller;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Manages visibility state for part entities.
 *
 * <p>This manager maintains a set of hidden entity IDs and provides
 * methods to check and toggle visibility state.</p>
 */
public class VisibilityManager {

    /**
     * Only hidden IDs are stored, so any ID never seen, including a new entity, counts as visible
     * by default.
     */
    private final Set<UUID> hiddenItems = new HashSet<>();

    /**
     * Checks if an entity is visible.
     *
     * @param id the entity ID
     * @return true if the entity is visible (not in hidden set)
     */
    public boolean isVisible(UUID id) {
        return !hiddenItems.contains(id);
    }

    /**
     * Sets the visibility state of an entity.
     *
     * @param id the entity ID
     * @param visible true to make visible, false to hide
     */
    public void setVisible(UUID id, boolean visible) {
        if (visible) {
            hiddenItems.remove(id);
        } else {
            hiddenItems.add(id);
        }
    }

    /**
     * Toggles the visibility state of an entity.
     *
     * @param id the entity ID
     * @return the new visibility state (true if visible)
     */
    public boolean toggleVisibility(UUID id) {
        // Returns the state after toggling: true means the entity is now visible.
        if (hiddenItems.contains(id)) {
            hiddenItems.remove(id);
            return true;
        } else {
            hiddenItems.add(id);
            return false;
        }
    }

    /**
     * Clears all hidden items, making everything visible.
     */
    public void clear() {
        hiddenItems.clear();
    }

    /**
     * Returns a copy of the hidden items set.
     *
     * @return a new set containing all hidden entity IDs
     */
    public Set<UUID> getHiddenItems() {
        // Returns a copy, so callers cannot change visibility by editing the result.
        return new HashSet<>(hiddenItems);
    }

    /**
     * Sets the hidden items from a collection.
     *
     * @param items the entity IDs to mark as hidden
     */
    public void setHiddenItems(Set<UUID> items) {
        // Replaces rather than merges; a null argument leaves everything visible.
        hiddenItems.clear();
        if (items != null) {
            hiddenItems.addAll(items);
        }
    }
}
