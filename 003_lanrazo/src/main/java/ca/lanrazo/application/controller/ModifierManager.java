package ca.lanrazo.application.controller;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.PathModifier;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;

/**
 * Manages the path modifiers (e.g. dogbones) applied to geometry paths.
 *
 * <p>At most one modifier is kept per path, keyed by the path ID. Listeners are
 * invalidated whenever a modifier is applied, replaced or removed.</p>
 */
public class ModifierManager implements Observable {

    /**
     * HashMap is not synchronized; concurrent callers need outside locking.
     */
    private final Map<UUID, PathModifier> modifiers = new HashMap<>();
    /**
     * Copy-on-write lets a listener add or remove listeners while fire() iterates, with no
     * ConcurrentModificationException; changes apply from the next fire.
     */
    private final CopyOnWriteArrayList<InvalidationListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Applies a modifier to a path, replacing any modifier it had.
     *
     * @param path     the path to modify
     * @param modifier the modifier to apply
     * @return the modifier that was replaced, or null if the path had none
     */
    public PathModifier applyModifier(Path path, PathModifier modifier) {
        // Listeners fire even when the same modifier is applied again. A null modifier is stored,
        // so hasModifier is true while getModifier returns null. A null path throws.
        PathModifier previous = modifiers.put(path.getId(), modifier);
        fire();
        return previous;
    }

    /**
     * Removes the modifier of a path.
     *
     * @param pathId the path ID
     * @return the removed modifier, or null if the path had none
     */
    public PathModifier clearModifier(UUID pathId) {
        PathModifier removed = modifiers.remove(pathId);
        if (removed != null) {
            fire();
        }
        return removed;
    }

    /**
     * Gets the modifier of a path.
     *
     * @param pathId the path ID
     * @return the modifier, or null if the path has none
     */
    public PathModifier getModifier(UUID pathId) {
        return modifiers.get(pathId);
    }

    /**
     * Checks if a path has a modifier.
     *
     * @param pathId the path ID
     * @return true if a modifier is applied to the path
     */
    public boolean hasModifier(UUID pathId) {
        return modifiers.containsKey(pathId);
    }

    /**
     * Returns the number of modified paths.
     */
    public int size() {
        return modifiers.size();
    }

    /**
     * Removes all modifiers.
     */
    public void clear() {
        // Listeners fire only when something was removed.
        if (!modifiers.isEmpty()) {
            modifiers.clear();
            fire();
        }
    }

    @Override
    public void addListener(InvalidationListener listener) {
        // Duplicates are ignored, so a listener is invalidated once per change.
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(InvalidationListener listener) {
        listeners.remove(listener);
    }

    private void fire() {
        for (InvalidationListener listener : listeners) {
            listener.invalidated(this);
        }
    }
}
