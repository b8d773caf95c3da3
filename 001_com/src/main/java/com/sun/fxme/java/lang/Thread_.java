/*
 * setDaemon has an empty body, leaving the thread's daemon status unchanged.
 */
package com.sun.fxme.java.lang;

public class Thread_ {
  public static void setDaemon(Thread thread, boolean isDaemon) {
  }
}
