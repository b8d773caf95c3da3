package ca.lanrazo.application.javafx;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javafx.beans.property.ObjectPropertyBase;
import javafx.beans.property.SimpleStringProperty;

/**
 * Adapter to create JavaFX Properties from getter/setter methods.
 */
public final class PropertyAdapter {

    private PropertyAdapter() {
        // Utility class
    }

    /**
     * Create a read/write property from getter and setter.
     *
     * @param getter Supplier to get the current value
     * @param setter Consumer to update the model when the property changes
     * @param <T> Type of the property value
     * @return An ObjectProperty that stays in sync with the model
     */
    public static <T> AdaptedProperty<T> wrap(Supplier<T> getter, Consumer<T> setter) {
        return new AdaptedProperty<>(getter, setter);
    }

    /**
     * Create a StringProperty for string values.
     */
    public static AdaptedStringProperty wrapString(Supplier<String> getter, Consumer<String> setter) {
        return new AdaptedStringProperty(getter, setter);
    }

    /**
     * JavaFX Property implementation that wraps getter/setter methods.
     */
    public static class AdaptedProperty<T> extends ObjectPropertyBase<T> {
        private final Supplier<T> getter;
        private final Consumer<T> setter;
        private T cachedValue;

        AdaptedProperty(Supplier<T> getter, Consumer<T> setter) {
            this.getter = getter;
            this.setter = setter;
            // The value is read once here and then served from the cache; later model changes show
            // up only after refresh().
            this.cachedValue = getter.get();
        }

        @Override
        public T get() {
            return cachedValue;
        }

        @Override
        public void set(T value) {
            if (isBound()) {
                throw new RuntimeException("A bound value cannot be set.");
            }
            // Setting an equal value (null counts as equal to null) neither calls the setter nor
            // fires an event, which stops feedback loops through bidirectional bindings.
            if (!Objects.equals(cachedValue, value)) {
                cachedValue = value;
                // A null setter makes the property effectively read-only toward the model while
                // still updating its own value and listeners.
                if (setter != null) {
                    setter.accept(value);
                }
                // The model is written before listeners run, so listeners that read the model see
                // the new value.
                fireValueChangedEvent();
            }
        }

        @Override
        protected void invalidated() {
            // Called when a bound value changes: it is cached and written to the model before
            // listeners run, as in set.
            if (isBound()) {
                cachedValue = super.get();
                if (setter != null) {
                    setter.accept(cachedValue);
                }
            }
        }

        @Override
        public Object getBean() {
            return null;
        }

        @Override
        public String getName() {
            return "";
        }

        /**
         * Refresh the cached value from the source.
         */
        public void refresh() {
            // Refresh updates listeners but never calls the setter, so pulling from the model does
            // not write back to it.
            T newValue = getter.get();
            if (!Objects.equals(cachedValue, newValue)) {
                cachedValue = newValue;
                fireValueChangedEvent();
            }
        }
    }

    /**
     * StringProperty implementation for string values.
     */
    public static class AdaptedStringProperty extends SimpleStringProperty {
        private final Supplier<String> getter;
        private final Consumer<String> setter;

        AdaptedStringProperty(Supplier<String> getter, Consumer<String> setter) {
            // The getter is called during construction, so it must already be usable at this
            // point.
            super(getter.get());
            this.getter = getter;
            this.setter = setter;
        }

        @Override
        public void set(String value) {
            if (!Objects.equals(get(), value)) {
                // The property is updated and its listeners notified before the model setter runs,
                // unlike AdaptedProperty, which writes the model first.
                super.set(value);
                if (setter != null) {
                    setter.accept(value);
                }
            }
        }

        @Override
        protected void invalidated() {
            // A bound value is written to the model as it changes; set writes its own value.
            if (isBound() && setter != null) {
                setter.accept(get());
            }
        }

        /**
         * Refresh the cached value from the source.
         */
        public void refresh() {
            String newValue = getter.get();
            if (!Objects.equals(get(), newValue)) {
                // This calls super.set so the model setter is skipped and the refreshed value is
                // not echoed back into the model.
                super.set(newValue);
            }
        }
    }
}
