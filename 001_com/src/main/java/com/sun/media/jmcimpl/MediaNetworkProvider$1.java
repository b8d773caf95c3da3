/*
 * Holds a MediaNetworkProvider for a PrivilegedAction and adds runReturningException, which
 * returns an IOException rather than throwing it; both methods return null.
 */
package com.sun.media.jmcimpl;

import java.io.IOException;
import java.security.PrivilegedAction;

class MediaNetworkProvider$1 implements PrivilegedAction {
    final MediaNetworkProvider provider;

    MediaNetworkProvider$1(MediaNetworkProvider mediaNetworkProvider) {
        this.provider = mediaNetworkProvider;
    }

    public IOException runReturningException() {
        return null;
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        return null;
    }
}
