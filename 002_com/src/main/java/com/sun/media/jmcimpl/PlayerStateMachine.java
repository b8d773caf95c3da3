/*
 * Holds a player MediaState that starts as invalid; applyEvent accepts every event, returning true
 * without changing that state.
 */
package com.sun.media.jmcimpl;

class PlayerStateMachine {

    private PlayerPeer.MediaState mediaState = PlayerPeer.MediaState.invalid;

    PlayerPeer.MediaState getCurrentState() {
        return mediaState;
    }

    public static enum PlayerEvent {
        start
    };

    public boolean applyEvent(PlayerEvent event) {
        return true;
    }
}
