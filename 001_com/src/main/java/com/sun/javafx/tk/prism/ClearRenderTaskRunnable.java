/*
 * Wraps one ClearRenderTask in a separate Runnable, holding it in a final field.
 */
package com.sun.javafx.tk.prism;

class ClearRenderTaskRunnable implements Runnable {

     final ClearRenderTask task;
     ClearRenderTaskRunnable(ClearRenderTask task) {
         this.task = task;
     }
 
     public void run() {

     }
}
