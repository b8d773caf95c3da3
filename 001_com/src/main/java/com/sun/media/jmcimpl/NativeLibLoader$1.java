/*
 * A PrivilegedAction with no fields whose run method simply returns null.
 */
package com.sun.media.jmcimpl;

import java.security.PrivilegedAction;

final class NativeLibLoader$1 implements PrivilegedAction {
    NativeLibLoader$1() {
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        return null;
    }
}
