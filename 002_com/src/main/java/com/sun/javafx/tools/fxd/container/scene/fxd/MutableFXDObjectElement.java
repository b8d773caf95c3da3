package com.sun.javafx.tools.fxd.container.scene.fxd;

import com.sun.javafx.tools.fxd.FXDObjectElement;

/**
 * An object element whose attributes can still change: the parser fills it, and post-processors
 * may replace a value by one computed in the background (see DelayedValuePool).
 */
public class MutableFXDObjectElement extends FXDObjectElement {

    public MutableFXDObjectElement(final String typeName) {
        super(typeName);
    }

    /**
     * Locked on the element, since a value computed in the background may be set from a thread
     * other than the parser's.
     */
    public synchronized void setAttrValue(final String name, final Object value) {
        m_attrs.put(name, value);
    }

    public synchronized void setMetaValue(final String key, final Object value) {
        m_meta.put(key, value);
    }
}
