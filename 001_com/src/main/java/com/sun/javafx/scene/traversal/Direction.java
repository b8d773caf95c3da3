package com.sun.javafx.scene.traversal;

public final class Direction extends com.sun.tools.linker.runtime.Enum<Direction> {

    public static Direction UP;

    public static Direction DOWN;

    public static Direction LEFT;

    public static Direction RIGHT;

    public static Direction NEXT;

    public static Direction PREVIOUS;
    static Class classRef;
    private static Direction[] $VALUES;

    public static Direction[] values() { return null; }

    public static Direction valueOf(String name) { return null; }

    /**
     * Private, so instances can only be created inside this class. Each carries its name and
     * ordinal through the Enum base.
     */
    private Direction(String $name, int $ordinal) { super($name, $ordinal); }

}
