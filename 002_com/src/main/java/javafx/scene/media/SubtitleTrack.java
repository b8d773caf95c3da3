/*
 * Extends Track with a language string taken from the underlying media track. When mediaTrack is
 * replaced, Track's hook first refreshes the name, then this class reads the Locale of a library
 * SubtitleTrack and stores its language code, or an empty string when none is given. The language
 * variable takes the index right after Track's two variables, computed lazily in VCNT$, and the
 * index dispatch methods test varNum - VCNT$ == -1 to find it.
 */
package javafx.scene.media;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.media.jmc.track.MediaTrack;

import java.util.Locale;

/**
 * Subtitle track whose language string follows its mediaTrack.
 */
@Public
public class SubtitleTrack extends Track implements FXObject  {
    public String get$language() {
        return $language;
    }
    public String set$language(String value) {
        if ((VFLG$language & 0x200) != 0) restrictSet$(VFLG$language);
        String oldValue = $language;
        String newValue = value;
        short oldFlags = VFLG$language;
        VFLG$language |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (oldFlags & 16) == 0) {
            invalidate$language(97);
            $language = value;
            invalidate$language(94);
            onReplace$language(oldValue, value);
        }
        VFLG$language = (short) ((VFLG$language & ~7) | 1);
        return $language;
    }
    public void invalidate$language(int phase) {
        int state = VFLG$language & 7;
        // The state test runs before delegating, so Track's own invalidate sees the same unchanged
        // state; the phase-8 read is then applied again on the masked phase.
        if ((state & phase) == state) {
            VFLG$language = (short) ((VFLG$language & ~7) | (phase >> 4));
            phase &= ~32;
            phase &= ~2;
            notifyDependents$(VOFF$language, phase);
        }
    }
    @SourceName("language")
    @ScriptPrivate
    @PublicReadable
    public String $language = "";
    public  void onReplace$language(final String $oldValue, final String $newValue) {
    }
    public void invalidate$mediaTrack(int phase) {
        int state = VFLG$mediaTrack & 7;
        if ((state & phase) == state) {
            super.invalidate$mediaTrack(phase);
            phase &= ~32;
            phase &= ~2;
            if ((phase & 8) == 8 && (VFLG$mediaTrack & 64) == 64) {
                get$mediaTrack();
            }
        }
    }
    public  void onReplace$mediaTrack(final MediaTrack $oldValue, final MediaTrack $newValue) {
        super.onReplace$mediaTrack($oldValue, $newValue);
        // A null mediaTrack fails instanceof and so takes the error branch, which prints a message
        // and leaves language as it was.
        if (((get$mediaTrack()) instanceof com.sun.media.jmc.track.SubtitleTrack)) {
            Locale locale = ((com.sun.media.jmc.track.SubtitleTrack) get$mediaTrack()) != null ? ((com.sun.media.jmc.track.SubtitleTrack) get$mediaTrack()).getLanguage() : null;
            if (locale != null) {
                // A Locale with language "fr" stores "fr"; a null locale or a null code stores an
                // empty string.
                String str = locale != null ? locale.getLanguage() : "";
                set$language(str != null ? str : "");
            } else set$language("");
        } else {
            if (java.lang.System.err != null) java.lang.System.err.println("Subtitle Track has wrong track type");
        }
    }
    public Object get$(final int varNum) {
        // With Track's count of 2, VCNT$ is 3, so case -1 matches varNum 2, the language index.
        switch (varNum - VCNT$) {
            case -1: 
            return get$language();
            default: 
            return super.get$(varNum);
        }
    }
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -1: 
            set$language((String) value);
            return;
        }
        super.set$(varNum, value);
    }
    public void invalidate$(final int varNum, final int phase, final int lBegin, final int lEnd, final int flags) {
        switch (varNum - VCNT$) {
            case -1: 
            invalidate$language(flags);
            return;
        }
        super.invalidate$(varNum, phase, lBegin, lEnd, flags);
    }
    public int varChangeBits$(final int varNum, final int flags, final int phase) {
        switch (varNum - VCNT$) {
            case -1: 
            return VFLG$language = (short) ((VFLG$language & ~flags) | phase);
        }
        return super.varChangeBits$(varNum, flags, phase);
    }
    public SubtitleTrack(final boolean $$dummy$$) {
        super($$dummy$$);
        // Called so that VCNT$ and VOFF$language are fixed before any index dispatch uses them.
        VCNT$();
        // ORs in bit 64 and state 1 on mediaTrack, the same bits Track's flag already starts with.
        VFLG$mediaTrack |= 65;
    }
    public SubtitleTrack() {
        this(false);
        initialize$(true);
    }
    @Public
    public String toString() {
        SubtitleTrack self = this;
        // Formats name and language into one line of text.
        return com.sun.fxme.java.lang.String_.format("Track type=subtitle, name=%s, language=%s", new Object[]{get$name(), get$language()});
    }
    // The variable offsets follow those of Track and are computed on first use.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VOFF$language = (VCNT$ = Track.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    /**
     * Assigned by VCNT$ on its first call; until then it holds 0.
     */
    public static int VOFF$language;
    /**
     * -1 marks the count as not yet computed.
     */
    private static int VCNT$ = -1;
    public short VFLG$language = 1;
}
