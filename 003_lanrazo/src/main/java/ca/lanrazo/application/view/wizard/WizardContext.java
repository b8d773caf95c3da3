package ca.lanrazo.application.view.wizard;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Shared state of one wizard session: the values entered in its steps, keyed by name,
 * and the step reached.
 *
 * <p>Saved as JSON by {@link WizardSessionManager} so the session can be resumed.
 * After a JSON round trip numbers and sets come back as other types (e.g. a list for a
 * set); {@link #getData(String, Class, Object)} converts them back.</p>
 */
public class WizardContext {

    /**
     * Not final, so the JSON mapper can fill the fields through the private constructor.
     */
    private UUID sessionId;
    private String wizardType;
    private int currentStepIndex;
    /**
     * A HashMap, so key order is not kept and null values are allowed.
     */
    private Map<String, Object> data = new HashMap<>();
    /** Epoch milliseconds, so the plain JSON mapper can store it. */
    @JsonProperty("lastModified")
    private long lastModifiedMillis;

    /**
     * Creates a new session of the given wizard type.
     *
     * @param wizardType the wizard type, e.g. "initial-setup"
     */
    public WizardContext(String wizardType) {
        // Only new sessions get a fresh ID; a resumed session takes its ID from the JSON.
        this.sessionId = UUID.randomUUID();
        this.wizardType = wizardType;
        touch();
    }

    /** For the JSON mapper. */
    private WizardContext() {
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public String getWizardType() {
        return wizardType;
    }

    public int getCurrentStepIndex() {
        return currentStepIndex;
    }

    public void setCurrentStepIndex(int index) {
        this.currentStepIndex = index;
        // Changing the step counts as a modification.
        touch();
    }

    /**
     * Returns the stored values.
     */
    public Map<String, Object> getData() {
        // The live map: callers can change it directly, but a direct put does not update
        // lastModified.
        return data;
    }

    /**
     * Stores a value.
     *
     * @param key the value name, e.g. "machine.name"
     * @param value the value
     */
    public void setData(String key, Object value) {
        data.put(key, value);
        touch();
    }

    /**
     * Returns a stored value as the given type.
     *
     * @param key the value name
     * @param type the wanted type
     * @param defaultValue returned when the value is missing or of another type
     * @return the value, converted from another number type or collection if needed
     */
    @SuppressWarnings("unchecked")
    public <T> T getData(String key, Class<T> type, T defaultValue) {
        Object value = data.get(key);
        // isInstance is false for null, so a missing key falls through to the default.
        if (type.isInstance(value)) {
            return (T) value;
        }
        // JSON brings numbers back as another Number type. For example, 2.9 asked for as Integer
        // gives 2, and 3 asked for as Double gives 3.0.
        if (value instanceof Number number) {
            if (type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
            if (type == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
        }
        // A set comes back from JSON as a list. Order is kept and duplicates are dropped.
        if (value instanceof Collection<?> collection && type == Set.class) {
            return (T) new LinkedHashSet<>(collection);
        }
        // Any other type mismatch also gives the default, for example a Long asked for as Integer.
        return defaultValue;
    }

    /**
     * Returns when the session was last changed.
     */
    @JsonIgnore
    public Instant getLastModified() {
        // Epoch 0 if the JSON held no lastModified value.
        return Instant.ofEpochMilli(lastModifiedMillis);
    }

    private void touch() {
        lastModifiedMillis = System.currentTimeMillis();
    }
}
