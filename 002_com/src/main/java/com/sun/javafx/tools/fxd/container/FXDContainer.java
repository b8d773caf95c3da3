package com.sun.javafx.tools.fxd.container;

import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Where the entries of a load come from: an FXZ archive (a zip whose main document is
 * content.fxd, next to the images and other documents it uses), or the directory of a plain FXD
 * document, whose entries are files beside it. Parsed documents are kept, so each entry is parsed
 * once per load.
 */
public final class FXDContainer {

    public static final String CONTENT_ENTRY = "content.fxd";

    private final URL m_url;
    /**
     * null for a directory, so contains is then always false and open goes by url.
     */
    private Map<String, byte[]> m_entries;
    private final Map<String, FXDRootElement> m_roots = new HashMap<String, FXDRootElement>();

    /**
     * @param url the archive, or the directory of a plain document
     * @param archive true to read url as an FXZ archive
     */
    public FXDContainer(final URL url, final boolean archive) throws IOException {
        m_url = url;
        if (archive) {
            m_entries = new HashMap<String, byte[]>();
            // The whole archive is read into memory at once. Directory entries are skipped, and
            // for a duplicate name the last entry wins.
            final ZipInputStream zip = new ZipInputStream(url.openStream());
            try {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (!entry.isDirectory()) {
                        m_entries.put(entry.getName(), readAll(zip));
                    }
                }
            } finally {
                zip.close();
            }
        }
    }

    public URL getURL() {
        return m_url;
    }

    /**
     * True if the name is an entry of this archive.
     */
    public synchronized boolean contains(final String name) {
        return m_entries != null && m_entries.containsKey(name);
    }

    /**
     * The location a name stands for: an archive entry, or a url relative to this container.
     */
    public String resolve(final String name) throws MalformedURLException {
        if (contains(name)) {
            // Archive entries get a jar-style location: for file:/d/x.fxz and img.png,
            // "file:/d/x.fxz!/img.png".
            return m_url + "!/" + name;
        }
        // Relative to the container url: base file:/d/ and name img.png give file:/d/img.png.
        return new URL(m_url, name).toString();
    }

    /**
     * Opens an entry, a file relative to this container or an absolute url.
     */
    public InputStream open(final String name) throws IOException {
        // The lock covers only the map lookup, so a slow url read does not hold up other threads.
        synchronized (this) {
            if (m_entries != null && m_entries.containsKey(name)) {
                return new ByteArrayInputStream(m_entries.get(name));
            }
        }
        // In an archive, a name with no colon, or one at index 0 or 1 such as a drive letter, is
        // taken as an entry name. Such a name is never fetched by url; only a name with a longer
        // scheme is.
        if (m_entries != null && name.indexOf(':') < 2) {
            throw new FileNotFoundException("The entry " + name + " is not found in " + m_url);
        }
        return new URL(m_url, name).openStream();
    }

    /**
     * Parses the entry on first use. The references of a document are resolved after it is kept,
     * so documents may refer to each other.
     */
    public FXDRootElement getRoot(final String entryName, final DocumentParser parser)
            throws IOException, FXDException {
        FXDRootElement root;
        // Parsing under the lock means two threads asking for the same entry get one parse and the
        // same root.
        synchronized (this) {
            root = m_roots.get(entryName);
            if (root != null) {
                return root;
            }
            final InputStream in = open(entryName);
            try {
                root = parser.parse(in, this, entryName);
            } finally {
                in.close();
            }
            // The root is kept before its references are resolved, so a reference back to this
            // entry gets this root rather than a second parse.
            m_roots.put(entryName, root);
        }
        parser.resolveReferences(root, new ContainerEntry(this, entryName));
        return root;
    }

    /**
     * Drops the archive data and the parsed documents.
     */
    public synchronized void close() {
        // The url is kept; after close, an archive treats every name without a scheme as a missing
        // entry.
        m_roots.clear();
        if (m_entries != null) {
            m_entries.clear();
        }
    }

    @Override
    public String toString() {
        return "FXDContainer[" + m_url + "]";
    }

    private static byte[] readAll(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buf = new byte[8192];
        int n;
        // read returns -1 at the end of the current zip entry, so only that entry's bytes are
        // collected.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
