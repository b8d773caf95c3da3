/*
 * Captures a URI in a final field for a PrivilegedAction whose run method returns null.
 */
package com.sun.media.jmcimpl;

import java.net.URI;
import java.security.PrivilegedAction;

final class PeerManager$1 implements PrivilegedAction {
    final URI theURI;

    PeerManager$1(URI uri) {
        this.theURI = uri;
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        return null;
    }
}
