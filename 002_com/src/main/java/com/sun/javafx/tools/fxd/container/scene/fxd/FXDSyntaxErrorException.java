package com.sun.javafx.tools.fxd.container.scene.fxd;

/**
 * The text of a document, a reference or a query is not well formed. Errors found by the parser
 * carry the entry name, line and column in their message.
 */
public class FXDSyntaxErrorException extends FXDException {

    public FXDSyntaxErrorException(final String message) {
        super(message);
    }

    /**
     * For an error met while a path is resolved against objects rather than while text is parsed;
     * the message names the path, since there is no position in a document to give.
     */
    public FXDSyntaxErrorException(final String message, final boolean inPath) {
        // inPath is not stored, so the exceptions from the two constructors differ only by their
        // message.
        super(message);
    }
}
