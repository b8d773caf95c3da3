package com.sun.javafx.data.pull.impl;

/**
 * A place in a parsed document, counted from line 1 and column 1.
 */
public final class Position {

    private final int line;
    private final int column;

    /**
     * Values are stored as given; nothing checks that they are at least 1.
     */
    public Position(int line, int column) {
        this.line = line;
        this.column = column;
    }

    public int line() {
        return line;
    }

    public int column() {
        return column;
    }
}
