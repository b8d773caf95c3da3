package com.sun.javafx.tk;

import com.sun.javafx.scene.transfer.Dragboard;

/**
 * A drop offered to a drop target: its data, and the target's answer.
 */
public interface TKDropEvent {
    Dragboard getDragboard();

    void accept();

    void reject();

    /**
     * Ends the drop and tells the peer whether it succeeded.
     */
    void dropComplete(boolean success);
}
