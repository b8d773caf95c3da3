/*
 * Static front for one shared RunnableQueue. invokeLater creates and starts the queue on first
 * use. invokeAndWait runs a task only while the queue exists. exitAndWait stops the queue and
 * clears the reference, so a later invokeLater builds a fresh one.
 */
package com.sun.fxme.runtime;

public class FXRunner {

  private static RunnableQueue queue = null;
  
  public static Object getLock(){ return queue.getExecutionLock(); }
  public static void exitAndWait() {
    if (queue != null) {
      queue.exitAndWait();
      queue = null;
    } else {
      System.err.println("FXRunner.exitAndWait() : wrong queue");
    }
  }
  public static void invokeLater(Runnable todo){
    if (queue == null) {
      queue = new RunnableQueue("com.sun.fxme.runtime.FXRunnerThread.sole");
      queue.start();
    }
    queue.invokeLater(todo);
  }
  public static void invokeAndWait(Runnable todo) {
    if (queue != null) queue.invokeAndWait(todo);
  }
}
