/*
 * Defines a RuntimeException subclass with four constructors covering every mix of message and
 * cause. Each ignores its arguments, so no message or cause is kept.
 */
package java.lang;

public class UnsupportedOperationException extends RuntimeException {

    /**
     * Serialization version identifier, read by Java serialization when it checks the class
     * version.
     */
    static final long serialVersionUID = -3387516993124229948L;

    public UnsupportedOperationException() {
    }

    public UnsupportedOperationException(String s) {
    }

    public UnsupportedOperationException(String message, Throwable cause) {
    }

    public UnsupportedOperationException(Throwable cause) {
    }
}
