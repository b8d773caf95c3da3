/*
 * Wraps a flag name in a PrivilegedAction whose run method returns null without reading that name.
 */
package com.sun.media.jmcimpl;

import java.security.PrivilegedAction;

final class Logger$1 implements PrivilegedAction {
    final String flagName;

    Logger$1(final String flagName) {
        this.flagName = flagName;
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        return null;
    }
}
