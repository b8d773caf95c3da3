/*
 * Defines an Exception subclass whose only constructor takes no arguments and keeps no state.
 */
package java.lang;

public class NoSuchFieldException extends Exception {

    static final long serialVersionUID = -3387516993124229948L;

    public NoSuchFieldException() {
    }
}
