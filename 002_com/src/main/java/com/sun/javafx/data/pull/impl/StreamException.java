/*
 * Exception for streaming errors that may carry a Position, which toString puts in front of the
 * message as line and column.
 */
package com.sun.javafx.data.pull.impl;

/**
 * Streaming API exception.
 */
public class StreamException extends Exception {
    private final Position pos;

    public StreamException() {
        super();
        this.pos = null;
    }

    public StreamException(String msg) {
        super(msg);
        this.pos = null;
    }

    public StreamException(String msg, Position pos) {
        super(msg);
        this.pos = pos;
    }

    public Position getPosition() {
        return pos;
    }

    @Override
    public String toString() {
        if (pos == null)
            return super.toString();
        else
            return "(" + pos.line() + "," + pos.column() + ") " + super.toString();
    }
}
