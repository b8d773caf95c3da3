/*
 * Wraps a library MediaTrack and mirrors its name into a string variable. Setting mediaTrack runs
 * onReplace$mediaTrack, which copies getName() into name, using an empty string for a null track
 * or a null name; subclasses extend that hook to derive more fields. Both variables use the
 * runtime pattern of a setter that invalidates dependents before and after storing, an invalidate
 * that steps the low three flag bits, and index dispatch with name at 0 and mediaTrack at 1.
 * applyDefaults$ calls the hook once for the default track, so derived fields are filled even if
 * mediaTrack is never set.
 */
package javafx.scene.media;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.media.jmc.track.MediaTrack;

/**
 * Base for track types; subclasses add variables after its two indexes and override
 * onReplace$mediaTrack.
 */
@Public
public abstract class Track extends FXBase implements FXObject  {
    public String get$name() {
        return $name;
    }
    public String set$name(String value) {
        if ((VFLG$name & 0x200) != 0) restrictSet$(VFLG$name);
        String oldValue = $name;
        String newValue = value;
        short oldFlags = VFLG$name;
        VFLG$name |= 0x18;
        // Stores only when the string differs by Checks.equals or on the first set, when bit 16
        // was still clear.
        if (!Checks.equals(oldValue, newValue) || (oldFlags & 16) == 0) {
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        VFLG$name = (short) ((VFLG$name & ~7) | 1);
        return $name;
    }
    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) ((VFLG$name & ~7) | (phase >> 4));
            phase &= ~32;
            phase &= ~2;
            notifyDependents$(VOFF$name, phase);
        }
    }
    @SourceName("name")
    @ScriptPrivate
    @PublicReadable
    public String $name = "";
    public  void onReplace$name(final String $oldValue, final String $newValue) {
    }
    public MediaTrack get$mediaTrack() {
        return $mediaTrack;
    }
    public MediaTrack set$mediaTrack(MediaTrack value) {
        if ((VFLG$mediaTrack & 0x200) != 0) restrictSet$(VFLG$mediaTrack);
        MediaTrack oldValue = $mediaTrack;
        MediaTrack newValue = value;
        short oldFlags = VFLG$mediaTrack;
        VFLG$mediaTrack |= 0x18;
        // Compared by reference, so a different track object with the same name still runs
        // onReplace$mediaTrack.
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$mediaTrack(97);
            $mediaTrack = value;
            invalidate$mediaTrack(94);
            onReplace$mediaTrack(oldValue, value);
        }
        VFLG$mediaTrack = (short) ((VFLG$mediaTrack & ~7) | 1);
        return $mediaTrack;
    }
    public void invalidate$mediaTrack(int phase) {
        int state = VFLG$mediaTrack & 7;
        if ((state & phase) == state) {
            VFLG$mediaTrack = (short) ((VFLG$mediaTrack & ~7) | (phase >> 4));
            phase &= ~32;
            phase &= ~2;
            notifyDependents$(VOFF$mediaTrack, phase);
            // In the 94 phase the masked phase is 92, which has bit 8, and bit 64 is set by
            // default, so the value is read then; the 97 phase masks to 65 and skips the read.
            if ((phase & 8) == 8 && (VFLG$mediaTrack & 64) == 64) {
                get$mediaTrack();
            }
        }
    }
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mediaTrack")
    public MediaTrack $mediaTrack;
    public  void onReplace$mediaTrack(final MediaTrack $oldValue, final MediaTrack $newValue) {
        // A null track and a track whose name is null both give an empty name.
        String str = get$mediaTrack() != null ? get$mediaTrack().getName() : "";
        set$name(str != null ? str : "");
    }
    public void applyDefaults$(int varNum) {
        if (!varTestBits$(varNum, 56, 8))
            return;
        switch (varNum) {
            case 1:
            // Clears bits 8 and 16 and sets 16, marking the variable as set without storing, then
            // runs the hook with the current value as both old and new, so name and any subclass
            // fields are derived from whatever mediaTrack holds.
            VFLG$mediaTrack = (short) (VFLG$mediaTrack & ~24 | 16);
            onReplace$mediaTrack($mediaTrack, $mediaTrack);
            break;
            default:
            super.applyDefaults$(varNum);
        }
    }
    public Object get$(final int varNum) {
        switch (varNum) {
            case 0: 
            return get$name();
            case 1: 
            return get$mediaTrack();
            default: 
            return super.get$(varNum);
        }
    }
    public void set$(final int varNum, final Object value) {
        switch (varNum) {
            case 0: 
            set$name((String) value);
            return;
            case 1: 
            set$mediaTrack((MediaTrack) value);
            return;
        }
        super.set$(varNum, value);
    }
    public void invalidate$(final int varNum, final int phase, final int lBegin, final int lEnd, final int flags) {
        switch (varNum) {
            case 0: 
            invalidate$name(flags);
            return;
            case 1: 
            invalidate$mediaTrack(flags);
            return;
        }
        super.invalidate$(varNum, phase, lBegin, lEnd, flags);
    }
    /**
     * Clears the bits given in flags, then sets those in phase; for example flags 24 and phase 16
     * applied to 65 give 81.
     */
    public int varChangeBits$(final int varNum, final int flags, final int phase) {
        switch (varNum) {
            case 0: 
            return VFLG$name = (short) ((VFLG$name & ~flags) | phase);
            case 1: 
            return VFLG$mediaTrack = (short) ((VFLG$mediaTrack & ~flags) | phase);
        }
        return super.varChangeBits$(varNum, flags, phase);
    }
    public Track(final boolean $$dummy$$) {
        super($$dummy$$);
    }
    public Track() {
        this(false);
        initialize$(true);
    }
    /**
     * Subclasses place their own variables starting at this count, as SubtitleTrack does at index
     * 2.
     */
    public static int VCNT$() {
        return 2;
    }
    public int count$() {
        return 2;
    }
    public static int VOFF$name = 0;
    public static int VOFF$mediaTrack = 1;
    private static int VCNT$ = 2;
    public short VFLG$name = 1;
    /**
     * 65 is state 1 plus bit 64, the bit that makes invalidate$mediaTrack read the value during
     * phases with bit 8.
     */
    public short VFLG$mediaTrack = 65;
}
