/*
 * Defines an IncompatibleClassChangeError subclass whose constructors ignore the field name or
 * message given.
 */
package java.lang;

public class NoSuchFieldError extends IncompatibleClassChangeError {

    static final long serialVersionUID = 4980196508277280342L;

    public NoSuchFieldError() {
    }

    public NoSuchFieldError(String s) {
    }
}
