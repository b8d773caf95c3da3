/*
 * Stand-in for the media engine's provider base (JMC, com.sun.media.jmcimpl.spi): a provider that
 * plays the URIs whose file extension is one of its container types', all in one playback mode.
 */
package com.sun.media.jmcimpl.spi;

import com.sun.media.jmc.type.ContainerType;

import java.net.URI;

public abstract class DefaultPlayerPeerProvider implements PlayerPeerProvider {
    private final ContainerType[] containerTypes;
    private final PlaybackMode mode;

    protected DefaultPlayerPeerProvider(ContainerType[] containerTypes, PlaybackMode mode) {
        this.containerTypes = containerTypes;
        this.mode = mode;
    }

    public PlaybackMode canPlay(URI uri) {
        String path = uri.getPath() != null ? uri.getPath() : uri.getSchemeSpecificPart();
        String extension = path != null && path.lastIndexOf('.') >= 0 ? path.substring(path.lastIndexOf('.') + 1) : "";
        for (ContainerType type : containerTypes) {
            for (String e : type.getExtensions()) {
                if (e.equalsIgnoreCase(extension)) {
                    return mode;
                }
            }
        }
        return PlaybackMode.None;
    }

    public ContainerType[] getContainerTypes() {
        return containerTypes;
    }
}
