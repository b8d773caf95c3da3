/*
 * Action listener that stores one PlayerControlPanel in a final field; actionPerformed receives
 * each event and leaves it unhandled.
 */
package com.sun.media.jmcimpl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PlayerControlPanel$5 implements ActionListener {
    final PlayerControlPanel panel;

    PlayerControlPanel$5(PlayerControlPanel $pcp) {
        this.panel = $pcp;
    }

    @Override // java.awt.event.ActionListener
    public void actionPerformed(ActionEvent ae) {
    }
}
