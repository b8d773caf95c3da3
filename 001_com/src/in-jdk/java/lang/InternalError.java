/*
 * Defines a VirtualMachineError subclass whose constructors ignore the message they are given.
 */
package java.lang;

public class InternalError extends VirtualMachineError {

    static final long serialVersionUID = 4980196508277280342L;

    public InternalError() {
    }

    public InternalError(String className) {
    }
}
