package com.sun.javafx.tools.fxd.container;

import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.container.doc.GlobalReference;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * One document of a container: the container and the name of the entry in it.
 */
public final class ContainerEntry {

    private final FXDContainer m_container;
    private final String m_entryName;

    public ContainerEntry(final FXDContainer container, final String entryName) {
        m_container = container;
        m_entryName = entryName;
    }

    /**
     * Opens the container a source names: a url or file path given as a String, URL or File. A
     * relative location is taken relative to the container the context loads from, if any.
     */
    public static ContainerEntry create(final Object source, final LoadContext context) throws IOException {
        final String location;
        if (source instanceof URL) {
            location = source.toString();
        } else if (source instanceof File) {
            // A File becomes a file: URI string, so it resolves the same way as a written url.
            location = ((File) source).toURI().toString();
        } else if (source instanceof String) {
            location = (String) source;
        } else {
            throw new IllegalArgumentException("Invalid FXD source: " + source);
        }
        // With no context there is no base container, so a relative location is not resolved
        // against one.
        return FXDContainerFactory.create(new GlobalReference(location),
                context != null ? context.getCurrentContainer() : null, context);
    }

    public FXDContainer getContainer() {
        return m_container;
    }

    public String getEntryName() {
        return m_entryName;
    }

    @Override
    public String toString() {
        return m_container + "#" + m_entryName;
    }
}
