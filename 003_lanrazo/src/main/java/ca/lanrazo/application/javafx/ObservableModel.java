package ca.lanrazo.application.javafx;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.StringProperty;
import javafx.collections.ObservableList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic wrapper that makes any model JavaFX-observable.
 * Provides synced ObservableList and Property wrappers.
 *
 * @param <T> The type of the underlying model
 */
public class ObservableModel<T> {
    private static final Logger LOG = LoggerFactory.getLogger(ObservableModel.class);

    private final T model;
    private final Map<String, SyncedObservableList<?>> listCache = new HashMap<>();
    private final Map<String, PropertyAdapter.AdaptedProperty<?>> propertyCache = new HashMap<>();
    private final Map<String, PropertyAdapter.AdaptedStringProperty> stringPropertyCache = new HashMap<>();

    public ObservableModel(T model) {
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    /**
     * Create a synced ObservableList view of this model's data.
     * The list is cached and reused if called again with the same key.
     */
    @SuppressWarnings("unchecked")
    public <E> ObservableList<E> observableList(
            String key,
            Supplier<? extends Collection<E>> getter,
            Consumer<E> adder,
            Consumer<E> remover) {
        // A repeated key only logs a warning; the getter and callbacks passed on the second call
        // are ignored and the first registration stays bound.
        if (listCache.containsKey(key)) {
            LOG.warn("ObservableList already cached for key '{}'; returning existing instance", key);
        }
        // The cast is unchecked: reusing a key with a different element type compiles but fails
        // with ClassCastException only when elements are read.
        return (ObservableList<E>) listCache.computeIfAbsent(key,
            k -> new SyncedObservableList<>(getter, adder, remover));
    }

    /**
     * Create an observable property wrapper for this model's data.
     * The property is cached and reused if called again with the same key.
     *
     * @param key Unique key to identify this property
     * @param getter Supplier to get the current value from the model
     * @param setter Consumer to update the model when the property changes
     * @return An ObjectProperty (for type-safe observable access)
     */
    @SuppressWarnings("unchecked")
    public <V> ObjectProperty<V> property(String key, Supplier<V> getter, Consumer<V> setter) {
        if (propertyCache.containsKey(key)) {
            LOG.warn("Property already cached for key '{}'; returning existing instance", key);
        }
        // The cast is unchecked, as with lists, so one key must always be used with one value
        // type.
        return (ObjectProperty<V>) propertyCache.computeIfAbsent(key,
            k -> PropertyAdapter.wrap(getter, setter));
    }

    /**
     * Create a StringProperty for string values.
     * This is a convenience method that avoids generic type issues.
     * If called again with the same key, returns the existing instance.
     */
    public StringProperty stringProperty(String key, Supplier<String> getter, Consumer<String> setter) {
        if (stringPropertyCache.containsKey(key)) {
            LOG.warn("StringProperty already cached for key '{}'; returning existing instance", key);
        }
        // String properties have their own cache, so the same key may exist here and in the object
        // property cache without clashing.
        return stringPropertyCache.computeIfAbsent(key, k -> PropertyAdapter.wrapString(getter, setter));
    }

    /**
     * Refresh all cached observable wrappers.
     * Call this when the underlying model has changed.
     */
    public void refresh() {
        // Refresh all lists
        for (SyncedObservableList<?> list : listCache.values()) {
            // Lists are synced before properties, so a listener on a property already sees updated
            // list contents.
            list.sync();
        }

        // Refresh all properties
        for (PropertyAdapter.AdaptedProperty<?> prop : propertyCache.values()) {
            prop.refresh();
        }
        for (PropertyAdapter.AdaptedStringProperty prop : stringPropertyCache.values()) {
            prop.refresh();
        }
    }

    /**
     * Refresh a specific cached list.
     */
    public void refreshList(String key) {
        SyncedObservableList<?> list = listCache.get(key);
        if (list != null) {
            list.sync();
        }
    }

    /**
     * Refresh a specific cached property.
     */
    public void refreshProperty(String key) {
        // Both caches are checked because a key may name an object property, a string property or
        // both.
        PropertyAdapter.AdaptedProperty<?> prop = propertyCache.get(key);
        if (prop != null) {
            prop.refresh();
        }
        PropertyAdapter.AdaptedStringProperty stringProp = stringPropertyCache.get(key);
        if (stringProp != null) {
            stringProp.refresh();
        }
    }

    /**
     * Clear all cached wrappers.
     */
    public void dispose() {
        // Clearing only drops the cache references; wrappers already handed out keep their
        // listeners and bindings, and later calls build fresh instances.
        listCache.clear();
        propertyCache.clear();
        stringPropertyCache.clear();
    }
}
