/*
 * Defines the six focus moves: UP, DOWN, LEFT and RIGHT are resolved by the traversal algorithm,
 * while NEXT and PREVIOUS step through the target order.
 */
package com.sun.javafx.scene.traversal;

public final class Direction extends com.sun.tools.linker.runtime.Enum<Direction> {

    public static Direction UP = new Direction("UP", 0);

    public static Direction DOWN = new Direction("DOWN", 1);

    public static Direction LEFT = new Direction("LEFT", 2);

    public static Direction RIGHT = new Direction("RIGHT", 3);

    public static Direction NEXT = new Direction("NEXT", 4);

    public static Direction PREVIOUS = new Direction("PREVIOUS", 5);
    static Class classRef;
    private static Direction[] $VALUES = {UP, DOWN, LEFT, RIGHT, NEXT, PREVIOUS};

    public static Direction[] values() {
        // Returns a copy, so a caller that changes the array leaves the shared constants list
        // intact.
        return $VALUES.clone();
    }

    public static Direction valueOf(String name) {
        return (Direction) com.sun.tools.linker.runtime.Enum.valueOf(Direction.class, name);
    }

    private Direction(String $name, int $ordinal) { super($name, $ordinal); }

}
