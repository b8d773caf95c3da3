/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc): the player cannot do what was asked.
 */
package com.sun.media.jmc;

public class OperationUnsupportedException extends MediaException {
    public OperationUnsupportedException(String message) {
        super(message);
    }
}
