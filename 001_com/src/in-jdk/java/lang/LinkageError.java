/*
 * Defines an Error subclass whose constructors ignore the message string they are given.
 */
package java.lang;

public class LinkageError extends Error {

    static final long serialVersionUID = 4980196508277280342L;

    public LinkageError() {
    }

    public LinkageError(String className) {
    }
}
