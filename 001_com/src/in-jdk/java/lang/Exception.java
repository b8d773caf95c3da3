/*
 * Defines a Throwable subclass whose four constructors all discard their message and cause
 * arguments.
 */
package java.lang;

public class Exception extends Throwable {

    /**
     * Serialization version identifier, declared protected so subclasses can see it.
     */
    protected static final long serialVersionUID = -3387516993124229948L;

    public Exception() {
    }

    public Exception(String s) {
    }

    public Exception(String s, Throwable e) {
    }

    public Exception(Throwable e) {
    }
}
