/*
 * Describes an audio track as a Track subclass that adds one script-visible string, language,
 * backed by $language with its own offset and flag slot. Access goes through per-variable get$,
 * set$, invalidate$ and onReplace$ methods, or through the numbered get$(int) and set$(int,
 * Object) pair. Construction runs the boolean constructor first and then initialize$.
 */
package javafx.scene.media;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.media.jmc.track.MediaTrack;

@Public
public class AudioTrack extends Track implements FXObject {
    private static int VCNT$;
    public static int VOFF$language;
    public short VFLG$language = 1;

    @PublicReadable
    @ScriptPrivate
    @SourceName("language")
    public String $language = "";

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public String get$language() {
        return null;
    }

    public String set$language(String language) {
        return null;
    }

    public void invalidate$language(int phase) {}

    public void onReplace$language(String oldValue, String newValue) {}

    public void invalidate$mediaTrack(int phase) {}

    public void onReplace$mediaTrack(MediaTrack oldValue, MediaTrack newValue) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * The no-argument form runs the whole boolean chain with false first, and only then calls
     * initialize$(true).
     */
    public AudioTrack() {
        this(false);
        initialize$(true);
    }

    public AudioTrack(boolean dummy) {
        super(dummy);
        VCNT$();
        // Sets bits 0x01 and 0x40 on the mediaTrack flag word inherited from Track and leaves its
        // other bits as they were; onReplace$mediaTrack above is the hook for that inherited
        // variable.
        VFLG$mediaTrack |= 0x41;
    }

    @Public
    public String toString() {
        return null;
    }
}
