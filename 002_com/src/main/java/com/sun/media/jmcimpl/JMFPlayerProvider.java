/*
 * Offers JMF-based playback to the peer provider framework. The static table of container types
 * goes to DefaultPlayerPeerProvider. canPlay defers to that superclass once init has confirmed the
 * JMF Manager class can be loaded, and answers None otherwise. Peers come by two routes:
 * createPlayerPeer builds a JMFPlayerPeer at once, while createMediaPeer returns a JMFMediaPeer
 * that keeps only the URI and builds the player peer in getPlayerPeer. JMFMediaPeer's other
 * queries return fixed values: no tracks, a duration of -1, null size and type, and empty
 * metadata.
 */
package com.sun.media.jmcimpl;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmcimpl.spi.DefaultPlayerPeerProvider;
import com.sun.media.jmcimpl.spi.MediaPeerProvider;
import com.sun.media.jmcimpl.spi.PlayerPeerProvider;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JMFPlayerProvider extends DefaultPlayerPeerProvider implements MediaPeerProvider  {

    private static final boolean trace = true;

    /**
     * Each entry lists a container kind, a display name, file extensions and MIME types; the whole
     * array goes to the superclass constructor along with PlaybackMode.Unknown.
     */
    static ContainerType[] myContainerTypes = {
    new ContainerType(ContainerType.Container.MOV, "Quicktime", 
            new String[] {
                "mov", "qt"
            }, new String[] {
            "video/quicktime"
                }
    ),
    new ContainerType(ContainerType.Container.AVI, "AVI", 
            new String[] {
                "avi"
            }, new String[] {
            "video/avi",
            "video/avi",
            "video/x-msvideo"
                }
    ),
    new ContainerType(ContainerType.Container.MPEG1, "mpg", 
            new String[] {
                "mpg"
            }, new String[] {
            "video/mpg", 
            "video/mpg",
            "video/x-mpg"
                } 
    ),
    new ContainerType(ContainerType.Container.ASF, "asf", 
            new String[] {
                "asf"
            }, new String[] {
            "video/asf", 
            "video/asf",
            "video/x-asf"
                } 
    ),
    new ContainerType(ContainerType.Container.MP3, "MPEG Audio", 
            new String[] {
                "mp1", "mp2", "mp3"
            }, new String[] {
            "audio/mpeg", 
            "audio/x-mpeg", 
            "audio/mp3", 
            "audio/x-mp3",
            "audio/mpeg3", 
            "audio/x-mpeg3", 
            "audio/mpg", 
            "audio/x-mpg", 
            "audio/x-mpegaudio" 
                } 
    ),
    new ContainerType(ContainerType.Container.OGG, "Ogg", 
            new String[] {
                "ogg", "oga", "ogv", "ogx"
            }, new String[] {
            "application/ogg", "audio/ogg", "video/ogg",
	    "application/x-ogg", "audio/x-ogg", "video/x-ogg"
                } 
    ),
    new ContainerType(ContainerType.Container.AU, "Sun Microsystems Audio Format",

        new String[] {
            "au", "snd"
        }, new String[] {
        "audio/basic"
            } 
    ),
    new ContainerType(ContainerType.Container.WAVE, "Waveform Audio Format", 
            new String[] {
                "wav"
            }, new String[] {
            "audio/wav", "audio/wave","audio/x-wav"
                } 
    )
    };


    public JMFPlayerProvider () {
        super(myContainerTypes, PlayerPeerProvider.PlaybackMode.Unknown);
    }

    /**
     * Shared by all instances and set only on success, so a failed check is repeated on the next
     * call while a successful one is not.
     */
    static boolean initialized = false;
    private synchronized boolean init() {
        if (!initialized) {
            try { 
                // Loading javax.media.Manager by name tests whether JMF is on the class path; a
                // missing class or any Error raised while loading it leaves initialized false and
                // prints a reason to standard error.
                Class.forName("javax.media.Manager");
                initialized = true;
            } catch (ClassNotFoundException e) {
                System.err.println("" + "JMF peer unavailable: JMF classes not found.");
            } catch (Error e) {
                System.err.println("" + "JMF peer unavailable: " + e.getMessage());
            }
        }
        
        return initialized;
    }
    
    @Override
    public PlaybackMode canPlay(URI source) {
	if (!init()) {
            return PlaybackMode.None;
        } 
   	// The superclass result is computed twice, once to print it and once to return it.
   	System.out.println(super.canPlay(source));   
        return super.canPlay(source);
    }


    public boolean canDecode(URI uri) {
        // TODO: verify whether this player can decode
        return true;
    }
    
    
        private static class JMFMediaPeer implements MediaPeer {

	private URI uri;
	
	public JMFMediaPeer(URI uri) {
            this.uri = uri;
	}

	@Override
	public List<MediaTrack> getMediaTracks() {
	    // TODO
            return new ArrayList<MediaTrack>(0);
	}


	@Override
	public double getDuration() {
            // TODO
            return -1;
	}

	@Override
	public Dimension getFrameSize(){
            // TODO
            return null;
	}
	
	@Override
	public ContainerType getContainerType() {
            // TODO
         	return null;
	}
	
	@Override
	public Map<String, Object> getMetadata() {
            // TODO
            return new HashMap<String, Object>();
	}
	
	@Override
	public PlayerPeer getPlayerPeer() throws MediaException{
            
        // An IOException from the peer constructor is rewrapped with only its message, losing its
        // cause; other exceptions propagate unchanged.
        try {
            return new JMFPlayerPeer(uri);
        } catch( IOException e) {
            throw new MediaException(e.getMessage());
        }
		
	}


    }
	
    @Override
    public MediaPeer createMediaPeer(URI source) throws MediaException
    {
        return new JMFMediaPeer(source);
    }


    public PlayerPeer createPlayerPeer(URI source) throws MediaException {
        // Unlike JMFMediaPeer.getPlayerPeer, any exception here is wrapped in a new MediaException
        // that keeps the original as its cause.
        try {
            System.out.println("Creating JMF player peer for: " + source);
            return new JMFPlayerPeer(source);
                
        } catch (Exception e) {
            throw new MediaException("Cannot create JMF player for: " + source, e);
        }
    }

    public Class<? extends PlayerPeer> getPlayerPeerClass() {
        return null;
    }
}
