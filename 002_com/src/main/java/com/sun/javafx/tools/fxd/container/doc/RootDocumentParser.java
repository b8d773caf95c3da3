package com.sun.javafx.tools.fxd.container.doc;

import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;

/**
 * The parser of one load: it checks the load for cancellation, hands parsed elements to the
 * load's pool and reports the parsing phase of the outermost document to the progress handler.
 */
public final class RootDocumentParser extends DocumentParser {

    private final LoadContext m_loadContext;
    private final ProgressHandler m_progressHandler;

    /**
     * Either may be null; the parse then skips cancellation and the pool, or progress,
     * respectively.
     */
    public RootDocumentParser(final LoadContext loadContext, final ProgressHandler progressHandler) {
        m_loadContext = loadContext;
        m_progressHandler = progressHandler;
    }

    public LoadContext getLoadContext() {
        return m_loadContext;
    }

    public ProgressHandler getProgressHandler() {
        return m_progressHandler;
    }

    @Override
    public RootDocumentParser getRootParser() {
        // The parser is its own root, so the context and the progress handler come from this one
        // instance.
        return this;
    }
}
