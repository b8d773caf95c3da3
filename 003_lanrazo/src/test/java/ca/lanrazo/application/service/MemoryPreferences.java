/*
 * Implements the AbstractPreferences service-provider hooks over two HashMaps per node: one for
 * key/value pairs and one for child nodes by name. AbstractPreferences does the locking, checking
 * and caching and calls these hooks. Sync and flush do nothing because nothing outlives the
 * object. The package-private constructor builds a root, with a null parent and an empty name as
 * AbstractPreferences requires.
 */
package ca.lanrazo.application.service;

import java.util.HashMap;
import java.util.Map;
import java.util.prefs.AbstractPreferences;

/** A preferences node kept in memory, so the tests never write the user's preference store. */
class MemoryPreferences extends AbstractPreferences {

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, MemoryPreferences> children = new HashMap<>();

    MemoryPreferences() {
        this(null, "");
    }

    private MemoryPreferences(MemoryPreferences parent, String name) {
        super(parent, name);
    }

    @Override protected void putSpi(String key, String value) { values.put(key, value); }
    @Override protected String getSpi(String key) { return values.get(key); }
    @Override protected void removeSpi(String key) { values.remove(key); }
    @Override protected void removeNodeSpi() { children.clear(); }
    @Override protected String[] keysSpi() { return values.keySet().toArray(String[]::new); }
    @Override protected String[] childrenNamesSpi() { return children.keySet().toArray(String[]::new); }
    /**
     * computeIfAbsent returns the same child object when a name is asked for again, so values put
     * through one lookup are seen by the next.
     */
    @Override protected AbstractPreferences childSpi(String name) {
        return children.computeIfAbsent(name, n -> new MemoryPreferences(this, n));
    }
    @Override protected void syncSpi() {}
    @Override protected void flushSpi() {}
}
