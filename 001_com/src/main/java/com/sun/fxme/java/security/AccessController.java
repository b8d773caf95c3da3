/*
 * Cannot be instantiated; doPrivileged returns null without invoking the action it is given.
 */
package com.sun.fxme.java.security;

public final class AccessController {
    private AccessController() {
    }

  public static <T> T doPrivileged(PrivilegedAction<T> privilegedAction) {
    return null;
  }
}
