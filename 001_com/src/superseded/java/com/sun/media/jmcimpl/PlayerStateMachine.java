/*
 * Tracks a player's MediaState, starting at invalid, and takes PlayerEvent values through
 * applyEvent, which answers with a boolean. getCurrentState reads the tracked state back.
 */
package com.sun.media.jmcimpl;

class PlayerStateMachine {

    public static final class PlayerEvent extends com.sun.tools.linker.runtime.Enum<PlayerEvent> {
        /**
         * The only PlayerEvent declared.
         */
        public static PlayerEvent start;

        public static PlayerEvent[] values() {
            return null;
        }

        public static PlayerEvent valueOf(String name) {
            return null;
        }

        private PlayerEvent(String str, int i) {
            super(str, i);
        }
    }

    /**
     * Starts at invalid before any event is applied.
     */
    private PlayerPeer.MediaState mediaState = PlayerPeer.MediaState.invalid;

    PlayerPeer.MediaState getCurrentState() {
        return null;
    }

    public boolean applyEvent(PlayerEvent playerEvent) {
        return false;
    }
}
