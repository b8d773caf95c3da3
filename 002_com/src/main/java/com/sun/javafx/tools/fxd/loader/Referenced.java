package com.sun.javafx.tools.fxd.loader;

/**
 * What a resolved path points at: an object, or one property of it when the path ends with
 * ".property".
 */
public abstract class Referenced {

    protected final String m_propName;

    protected Referenced(final String propName) {
        m_propName = propName;
    }

    /**
     * A null property name means the reference is to the object itself.
     */
    public boolean isPropertyReference() {
        return m_propName != null;
    }

    public abstract Object getObject();
}
