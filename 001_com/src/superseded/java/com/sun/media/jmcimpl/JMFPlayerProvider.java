/*
 * Supplies a JMF-based provider on top of DefaultPlayerPeerProvider and a private media peer type
 * that records the locator it is created for. The superclass receives the container types and
 * playback mode when it is constructed.
 */
package com.sun.media.jmcimpl;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmcimpl.spi.DefaultPlayerPeerProvider;
import com.sun.media.jmcimpl.spi.MediaPeerProvider;
import com.sun.media.jmcimpl.spi.PlayerPeerProvider;

import java.awt.Dimension;
import java.net.URI;
import java.util.List;
import java.util.Map;

public class JMFPlayerProvider extends DefaultPlayerPeerProvider
        implements MediaPeerProvider {

    private static final boolean trace = true;

    static ContainerType[] myContainerTypes;

    /**
     * The superclass receives whatever the static myContainerTypes array holds when each instance
     * is constructed. The playback mode passed is always Unknown.
     */
    public JMFPlayerProvider() {
	 super(myContainerTypes, PlayerPeerProvider.PlaybackMode.Unknown);
    }

    static boolean initialized = false;

    private synchronized boolean init() {
        return false;
    }

    @Override
    public PlayerPeerProvider.PlaybackMode canPlay(URI locator) {
	return null;
    }

    public boolean canDecode(URI locaton) {
	return false;
    }

    public MediaPeer createMediaPeer(URI locator) throws MediaException {
        return null;
    }

    public PlayerPeer createPlayerPeer(URI locator) throws MediaException {
        return null;
    }

    public Class<? extends PlayerPeer> getPlayerPeerClass() {
        return null;
    }

    /**
     * A static nested class, so it holds no reference to a provider instance. Its only state is
     * the locator given to its constructor.
     */
    private static class JMFMediaPeer implements MediaPeer {

        private URI uri = null;

        /**
         * Stores the locator as passed, with no null check or copying.
         */
        public JMFMediaPeer(URI u) {
            uri = u;
        }

        public List<MediaTrack> getMediaTracks() {
            return null;
        }

        public double getDuration() {
            return 0;
        }

        public ContainerType getContainerType() {
            return null;
        }

        public Map<String, Object> getMetadata() {
            return null;
        }

        public Dimension getFrameSize() {
            return null;
        }

        public PlayerPeer getPlayerPeer() throws MediaException {
            return null;
        }
    }
}
