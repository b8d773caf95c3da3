package com.sun.javafx.tools.fxd.container;

import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.container.doc.GlobalReference;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Opens the container and entry a location names. A location ending with ".fxz" is an archive,
 * whose main document is content.fxd; any other location is a plain FXD document. Relative
 * locations are entries of the current archive when it holds them, else urls relative to the
 * current container; without one they are file paths.
 */
public final class FXDContainerFactory {

    private static final String FXZ_SUFFIX = ".fxz";

    private FXDContainerFactory() {}

    public static ContainerEntry create(final GlobalReference ref, FXDContainer current,
            final LoadContext context) throws IOException {
        // Without an explicit container, the load's current one is used, so a relative location
        // inside a nested document resolves against the container that document came from.
        if (current == null && context != null) {
            current = context.getCurrentContainer();
        }
        final String location = ref.getPath();
        // An entry of the current archive takes precedence over any url or file of the same name.
        if (current != null && current.contains(location)) {
            return new ContainerEntry(current, location);
        }
        final URL url = current != null ? new URL(current.getURL(), location) : toURL(location);
        final String path = url.getPath();
        // The suffix test ignores case, so ".FXZ" also opens as an archive.
        if (path.toLowerCase().endsWith(FXZ_SUFFIX)) {
            return new ContainerEntry(new FXDContainer(url, true), FXDContainer.CONTENT_ENTRY);
        }
        final int slash = path.lastIndexOf('/');
        // A plain document's container is the directory of its url; the entry is the last path
        // segment, so ".../pics/logo.fxd" gives the entry "logo.fxd".
        return new ContainerEntry(new FXDContainer(new URL(url, "./"), false), path.substring(slash + 1));
    }

    private static URL toURL(final String location) throws MalformedURLException {
        try {
            return new URL(location);
        } catch (MalformedURLException e) {
            // Text that is not a url is taken as a file path, made absolute against the working
            // directory.
            return new File(location).getAbsoluteFile().toURI().toURL();
        }
    }
}
