/*
 * Defines an Exception subclass whose only constructor takes a method name and discards it.
 */
package java.lang;

public class NoSuchMethodException extends Exception {

    static final long serialVersionUID = -3387516993124229948L;

    public NoSuchMethodException(String mName) {
    }
}
