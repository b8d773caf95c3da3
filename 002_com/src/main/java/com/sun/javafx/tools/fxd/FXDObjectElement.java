package com.sun.javafx.tools.fxd;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object written in a document, "Type { name: value ... }": its type name, its attributes in
 * the order they are written and its metadata ("@key: value" entries).
 */
public class FXDObjectElement extends FXDElement {

    /**
     * The value of an attribute written as null. A missing attribute reads as null instead, so the
     * loader can tell an explicit null from a default.
     */
    public static final Object NULL_VALUE = new Object() {
        // Prints as "null" so messages show it like a written null; code must compare with ==
        // NULL_VALUE.
        @Override
        public String toString() {
            return "null";
        }
    };

    protected final String m_typeName;
    /**
     * Linked maps keep attributes and metadata in the order they were written.
     */
    protected final Map<String, Object> m_attrs = new LinkedHashMap<String, Object>();
    protected final Map<String, Object> m_meta = new LinkedHashMap<String, Object>();

    public FXDObjectElement(final String typeName) {
        m_typeName = typeName;
    }

    public String getTypeName() {
        return m_typeName;
    }

    public synchronized int getAttrNum() {
        return m_attrs.size();
    }

    public synchronized Enumeration getAttrNames() {
        // The enumeration runs over the live key set: the lock covers only its creation, so adding
        // attributes while enumerating can throw ConcurrentModificationException.
        return Collections.enumeration(m_attrs.keySet());
    }

    public synchronized Object getAttrValue(final String name) {
        return m_attrs.get(name);
    }

    public synchronized int getMetaNum() {
        return m_meta.size();
    }

    public synchronized Enumeration getMetaKeys() {
        return Collections.enumeration(m_meta.keySet());
    }

    public synchronized Object getMetaValue(final String key) {
        return m_meta.get(key);
    }

    @Override
    public String toString() {
        // Shows "id=null" when the object has no id.
        return m_typeName + "{id=" + m_attrs.get("id") + "}";
    }
}
