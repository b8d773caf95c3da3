package com.sun.javafx.tools.fxd;

import java.util.List;

/**
 * A sequence value, written "[ a, b ]" in a document. The items are attribute values of any kind.
 */
public final class FXDArrayElement extends FXDElement {

    private final Object[] m_items;

    public FXDArrayElement(final List items) {
        // toArray copies the items, so later changes to the list do not show in this element.
        m_items = items.toArray();
    }

    public int getLength() {
        return m_items.length;
    }

    /**
     * An index outside 0 to getLength() - 1 throws ArrayIndexOutOfBoundsException.
     */
    public Object elementAt(final int index) {
        return m_items[index];
    }
}
