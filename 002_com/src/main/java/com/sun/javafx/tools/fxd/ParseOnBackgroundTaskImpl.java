/*
 * Performs the parse for one container entry when run: it reads the entry's container and name,
 * then asks the container for the root element, and keeps all three for the getters.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;
import com.sun.javafx.tools.fxd.loader.misc.FXDLogger;

import javafx.async.RunnableFuture;

public final class ParseOnBackgroundTaskImpl implements RunnableFuture{

    private final ContainerEntry m_entry;
    private final DocumentParser m_parser;

    private FXDRootElement m_root = null;
    private FXDContainer m_container = null;
    private String m_entryName = null;

    public ParseOnBackgroundTaskImpl(final ContainerEntry entry,
            final DocumentParser parser) {
        m_entry = entry;
        m_parser = parser;
    }

    /**
     * Fields are filled in order, so if getRoot fails the container and name stay set while the
     * root stays null. A CancelledException is rethrown without logging; any other exception is
     * logged and then rethrown.
     */
    public void run() throws Exception {
        try {
            m_container = m_entry.getContainer();
            m_entryName = m_entry.getEntryName();
            m_root = m_container.getRoot(m_entryName, m_parser);
        } catch (CancelledException ce) {
            throw ce;
        } catch (Exception e) {
            FXDLogger.error("Background parsing task failed", e);
            throw e;
        }
    }

    public FXDContainer getContainer() {
        return m_container;
    }

    public String getEntryName() {
        return m_entryName;
    }

    public FXDRootElement getRootElement() {
        return m_root;
    }
}
