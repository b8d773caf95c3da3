/*
 * Defines a LinkageError subclass whose constructors both ignore the class name they are given.
 */
package java.lang;

public class IncompatibleClassChangeError extends LinkageError {

    static final long serialVersionUID = 4980196508277280342L;

    public IncompatibleClassChangeError() {
    }

    public IncompatibleClassChangeError(String className) {
    }
}
