package com.sun.javafx.tools.fxd.container.doc;

import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;

import java.io.IOException;

/**
 * The document part of a reference or the location of a load: a url, a file path, or a name
 * relative to the container that refers to it.
 */
public final class GlobalReference {

    /**
     * The path as written in the reference, not resolved against any container.
     */
    private final String m_path;

    public GlobalReference(final String path) {
        m_path = path;
    }

    public String getPath() {
        return m_path;
    }

    /**
     * True if the path names the given entry itself.
     */
    public boolean isLocal(final ContainerEntry context) throws IOException {
        final FXDContainer container = context.getContainer();
        // Both names are resolved by the same container first, so differently written names of the
        // same entry still count as local.
        return container.resolve(m_path).equals(container.resolve(context.getEntryName()));
    }

    @Override
    public String toString() {
        return m_path;
    }
}
