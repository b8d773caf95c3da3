package com.sun.javafx.tk;

/**
 * Called on the event thread once per pulse (see Toolkit.firePulse).
 */
public interface TKPulseListener {
    /**
     * Within one pulse, every stage listener is called before any scene listener.
     */
    void pulse();
}
