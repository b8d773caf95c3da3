package com.sun.javafx.runtime.async;

/**
 * Hears how an asynchronous operation ends. The methods are called on the thread that runs the
 * operation.
 */
public interface AsyncOperationListener<V> {

    /**
     * AbstractRemoteResource calls exactly one of these three per run.
     */
    void onCompletion(V value);

    void onException(Exception e);

    void onCancel();
}
