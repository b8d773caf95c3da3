package java.lang;

/**
 * Defines an Error subclass with a no-argument constructor and overloads for char, double, float,
 * int, long, boolean and Object. Every constructor has an empty body, so the value passed in is
 * neither stored nor used as a message.
 */
public class AssertionError extends Error {

    /**
     * Serialization version identifier, read by Java serialization when it checks that a stream
     * matches this class.
     */
    static final long serialVersionUID = 4980196508277280342L;

    public AssertionError() {
    }

    public AssertionError(final char c) {
    }

    public AssertionError(final double c) {
    }

    public AssertionError(final float c) {
    }

    public AssertionError(final int c) {
    }

    public AssertionError(final long c) {
    }

    public AssertionError(final boolean c) {
    }

    public AssertionError(final Object c) {
    }
}
