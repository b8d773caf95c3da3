/*
 * Change listener bound to one PlayerControlPanel through a final field; stateChanged has an empty
 * body, so change events are ignored.
 */
package com.sun.media.jmcimpl;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PlayerControlPanel$6 implements ChangeListener {
    final PlayerControlPanel panel;

    PlayerControlPanel$6(PlayerControlPanel $pcp) {
        this.panel = $pcp;
    }

    @Override // javax.swing.event.ChangeListener
    public void stateChanged(ChangeEvent ce) {
    }
}
