package javafx.animation;

/**
 * What a key value animates: one variable that can be read and written, with the kind of value it
 * holds, so that the animation knows how to interpolate it.
 */
public interface KeyValueTarget {

    /**
     * The kind of value a target holds; SEQUENCE for sequence variables whatever their element
     * type, OBJECT for every other reference.
     */
    enum Type {
        FLOAT, INTEGER, BOOLEAN, SHORT, DOUBLE, LONG, BYTE, OBJECT, SEQUENCE
    }

    Type getType();

    /**
     * Timeline reads and writes targets through get and set. It puts key values whose targets
     * unwrap to equal objects on one track.
     */
    Object get();

    void set(Object value);

    Object getValue();

    void setValue(Object value);

    /**
     * The target that actually holds the value; a target that wraps none answers itself.
     */
    KeyValueTarget unwrap();
}
