/*
 * Declares a key-to-value mapping with lookup, insertion, removal, bulk copy and clearing, plus
 * key, value and entry views. The nested Entry interface exposes one key-value pair whose value
 * setValue can replace.
 */
package com.sun.fxme.java.util;

public interface Map<K, V> {

    // Query Operations
    int size();

    boolean isEmpty();

    boolean containsKey(java.lang.Object key);

    boolean containsValue(java.lang.Object value);

    V get(java.lang.Object key);

    // Modification Operations
    public V put(K key, V value);

    V remove(java.lang.Object key);

    // Bulk Operations
    void putAll(Map<? extends K, ? extends V> m);

    void clear();

    // Views
    Set<K> keySet();

    Collection<V> values();

    Set<Entry<K, V>> entrySet();

    // Comparison and hashing
    boolean equals(java.lang.Object o);

    int hashCode();

    // Nested Types
    public interface Entry<K, V> {

        K getKey();

        V getValue();

        V setValue(V value);

        boolean equals(java.lang.Object o);

        int hashCode();

    }

}
