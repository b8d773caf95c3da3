package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

/**
 * The script type of sequence elements: the default value that stands for a missing element
 * (0, "" or null) and the shared empty sequence of the type. Generated code compares a sequence
 * variable against emptySequence by reference to learn whether it was ever assigned.
 */
public final class TypeInfo<T> {

    public static final TypeInfo<Object> Object = new TypeInfo<Object>(null);
    public static final TypeInfo<Float> Float = new TypeInfo<Float>(0.0F);
    public static final TypeInfo<Integer> Integer = new TypeInfo<Integer>(0);
    public static final TypeInfo<Short> Short = new TypeInfo<Short>((short) 0);
    public static final TypeInfo<String> String = new TypeInfo<String>("");

    public final T defaultValue;

    /** Raw, so that one constant serves every element type the callers declare. */
    public final ArraySequence emptySequence;

    private TypeInfo(T defaultValue) {
        this.defaultValue = defaultValue;
        // Built once per type. Adding a single value is refused, so the shared instance stays
        // empty and the reference comparison keeps its meaning.
        this.emptySequence = new ObjectArraySequence<T>(0, this) {
            public void add(T value) {
                throw new UnsupportedOperationException("the empty sequence is shared");
            }
        };
    }

    /**
     * The type of object elements (classes, mixins and other references), whose default is null.
     */
    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        // Every object element type shares this one instance, so all of them see the same
        // emptySequence reference.
        return (TypeInfo<T>) Object;
    }
}
