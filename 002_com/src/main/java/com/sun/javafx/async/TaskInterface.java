package com.sun.javafx.async;

/**
 * Receives the lifecycle of a background task.
 */
public interface TaskInterface {

    void setStarted();

    void setStopped();

    void setDone();

    void setCauseOfFailure(Throwable cause);
}
