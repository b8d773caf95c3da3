/*
 * Stand-in for the media engine's provider registry (JMC, com.sun.media.jmcimpl.spi): the
 * providers of one kind that this runtime has, made once, in a fixed order.
 */
package com.sun.media.jmcimpl.spi;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProviderRegistry<T> {
    /** The providers the runtime ships. */
    private static final String[] PROVIDERS = {"com.sun.media.jmcimpl.JMFPlayerProvider"};

    private final Class<T> type;
    private List<T> providers;

    public ProviderRegistry(Class<T> type) {
        this.type = type;
    }

    private synchronized List<T> providers() {
        if (providers == null) {
            providers = new ArrayList<T>();
            for (String name : PROVIDERS) {
                try {
                    Object p = Class.forName(name).getDeclaredConstructor().newInstance();
                    if (type.isInstance(p)) {
                        providers.add(type.cast(p));
                    }
                } catch (ReflectiveOperationException | LinkageError e) {
                    // a provider that cannot be made offers nothing
                }
            }
        }
        return providers;
    }

    public Iterator<T> getProviders() {
        return providers().iterator();
    }

    @SuppressWarnings("unchecked")
    public T[] getProviderArray() {
        List<T> list = providers();
        return list.toArray((T[]) Array.newInstance(type, list.size()));
    }
}
