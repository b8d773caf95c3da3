/*
 * Looks up controls, metadata and track lists on media objects from the com.sun.media.jmc library
 * and hands them back either as return values or one item at a time through the two callback
 * interfaces. Each control lookup resolves its Class object by name on first use and keeps it in a
 * static field, so later calls skip Class.forName. A null provider yields null or no callbacks
 * instead of an exception. Any Throwable raised inside a guarded lookup, checked or not, leaves
 * through rethrow$ unchanged.
 */
package javafx.scene.media;

import com.sun.media.jmc.MediaProvider;
import com.sun.media.jmc.control.AudioControl;
import com.sun.media.jmc.control.TrackControl;
import com.sun.media.jmc.control.VideoControl;
import com.sun.media.jmc.track.MediaTrack;

import java.util.List;
import java.util.Map;
import java.util.Set;

class MediaHelper {

    /**
     * Class objects cached after their first Class.forName lookup; each starts null and is filled
     * by the method that uses it.
     */
    static Class videoControlClass;
    static Class objectClass;
    static Class audioControlClass;
    static Class trackControlClass;
    static Class enabledTrackControlClass;
    /**
     * Receives each track of a TrackControl together with whether that control reports it as
     * enabled.
     */
    interface MediaTrackListener {
        public void onTrack(MediaTrack track, boolean enabled);
    }
    /**
     * Returns the provider's VideoControl cast from getControl, or null at once when the provider
     * is null.
     */
    public static VideoControl getVideoControl(MediaProvider mp) {
        try {
            if (mp != null) {
                Class c = videoControlClass;
                if (c == null) {
                    c = videoControlClass = java.lang.Class.forName("com.sun.media.jmc.control.VideoControl");
                }
                return (VideoControl) mp.getControl(c);
            } else {
                return null;
            }
        } catch (Throwable t) {
            // Written as a throw of the returned value so the compiler sees the branch end;
            // rethrow$ itself never returns normally.
            throw rethrow$(t);
        }
    }

    interface MetadataListener {
        public void onMetadata(String key, Object value);
    }
    /**
     * Asks the media for one metadata value typed as Object, so a value of any stored type is
     * accepted.
     */
    public static Object getMetadata(com.sun.media.jmc.Media m, String key) {
        try {
            Class c = objectClass;
            if (c == null) {
                c = objectClass = java.lang.Class.forName("java.lang.Object");
            }
            return m.getMetadata(key, c);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Passes every metadata entry to the listener in the map's iteration order; a null map gives
     * no callbacks, and each key is cast to String.
     */
    static void getMetadataMap(com.sun.media.jmc.Media m, MetadataListener mdl) {
        Map md = m.getMetadata();
        if (md != null) {
            for (Map.Entry entry : (Set<Map.Entry>) md.entrySet()) {
                mdl.onMetadata((String) entry.getKey(), entry.getValue());
            }
        }
    }

    static AudioControl getAudioControl(MediaProvider mp) {
        try {
            if (mp != null) {
                Class c = audioControlClass;
                if (c == null) {
                    c = audioControlClass = java.lang.Class.forName("com.sun.media.jmc.control.AudioControl");
                }
                return (AudioControl) mp.getControl(c);
            } else {
                return null;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static TrackControl getTrackControl(MediaProvider mp) {
        try {
            if (mp != null) {
                Class c = trackControlClass;
                if (c == null) {
                    c = trackControlClass = java.lang.Class.forName("com.sun.media.jmc.control.TrackControl");
                }
                return (TrackControl) mp.getControl(c);
            } else {
                return null;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Calls the listener once per media track with its enabled state; a null provider, a null
     * TrackControl or a null track list each end the call without any callback.
     */
    static void getEnabledTracks(MediaProvider mp, MediaTrackListener mtl) {
        try {
            if (mp != null) {
                Class c = enabledTrackControlClass;
                if (c == null) {
                    c = enabledTrackControlClass = java.lang.Class.forName("com.sun.media.jmc.control.TrackControl");
                }
                TrackControl tc = (TrackControl)mp.getControl(c);
                if (tc != null) {
                    List tracks = tc.getMediaTracks();
                    if (tracks != null) {
                        for (MediaTrack t : (List<MediaTrack>) tracks) {
                            mtl.onTrack(t, tc.isEnabled(t));
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged while
        // callers need not declare checked exceptions.
        throw (T) thrown;
    }
}
