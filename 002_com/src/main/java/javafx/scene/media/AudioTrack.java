/*
 * Models one audio track of a media item as a bindable variable holder that extends Track with a
 * single extra variable, the track's language. When the inherited mediaTrack variable is replaced,
 * onReplace$mediaTrack reads the locale from the underlying audio track and stores its language
 * code through set$language. Each variable keeps a short of state flags. Slot-number dispatch in
 * get$, set$, invalidate$ and varChangeBits$ routes the language slot here and every other slot to
 * Track.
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
 * Audio track of media.
 */
@Public()
public class AudioTrack extends Track implements FXObject {
    /**
     * Starts at -1 so VCNT$() computes the slot count only once.
     */
    private static int VCNT$ = -1;
    public static int VOFF$language;
    
    public short VFLG$language = (short)1;
    
    /**
         * The language of this audio track.
         */
    @PublicReadable()
    @ScriptPrivate()
    @SourceName("language")
    public String $language = "";
    
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The language slot is Track's count, and the total becomes one more. For example, if
            // Track has 5 slots, VOFF$language is 5 and VCNT$ is 6.
            VOFF$language = (VCNT$ = Track.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }
    
    @Override
    public int count$() {
        return VCNT$();
    }
    
    /**
         * The language of this audio track.
         */
    public String get$language() {
        return $language;
    }
    
    /**
         * The language of this audio track.
         */
    public String set$language(final String $value) {
        // Flag bit 512 routes the write through restrictSet$ before any change.
        if ((VFLG$language & 512) != 0) {
            restrictSet$(VFLG$language);
        }
        String $oldValue = $language;
        short flags$ = VFLG$language;
        VFLG$language |= (8 | 16);
        // The body also runs when flag bit 16 was clear before this call, so the first assignment
        // invalidates and notifies even if the value is unchanged.
        if (!Checks.equals($oldValue, $value) || (flags$ & 16) == 0) {
            // Invalidation runs in two phases around the store. With the low bits at 1, phase 97
            // sets them to 6 (97 >> 4) and notifies dependents with 65 (97 & ~34). Phase 94 then
            // sets them to 5 and notifies with 92.
            invalidate$language(97);
            $language = $value;
            invalidate$language(94);
            onReplace$language($oldValue, $value);
        }
        // Resets the low three state bits to 1 whether or not the value changed.
        VFLG$language = (short)((VFLG$language & ~7) | 1);
        return $language;
    }
    
    public void invalidate$language(final int phase$) {
        int flags$ = (VFLG$language & 7);
        // Proceeds only when every current low state bit is also set in the phase.
        if ((flags$ & phase$) == flags$) {
            VFLG$language = (short)((VFLG$language & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$language, phase$ & ~34);
        }
    }
    
    public void onReplace$language(final String oldValue, final String newValue) {
    }
    
    public void invalidate$mediaTrack(final int phase$) {
        int flags$ = (VFLG$mediaTrack & 7);
        if ((flags$ & phase$) == flags$) {
            super.invalidate$mediaTrack(phase$);
            // Bit 8 is set for phase 94 (92 & 8) but not for 97 (65 & 8 is 0). Only the second
            // phase re-reads mediaTrack, and only if flag 64 is set.
            if ((((phase$ & ~34) & 8) == 8) && ((VFLG$mediaTrack & 64) == 64)) {
                get$mediaTrack();
            }
        }
    }
    
    public void onReplace$mediaTrack(final MediaTrack oldValue, final MediaTrack newValue) {
        super.onReplace$mediaTrack(oldValue, newValue);
        // Only the library's audio track type carries a locale. Any other type leaves language as
        // it is and prints a message.
        if (((get$mediaTrack() instanceof com.sun.media.jmc.track.AudioTrack))) {
            Locale locale = ((get$mediaTrack() instanceof com.sun.media.jmc.track.AudioTrack) ? ((com.sun.media.jmc.track.AudioTrack) get$mediaTrack()) : null).getLanguage();
            if (locale != null) {
                String lang = locale == null ? "" : locale.getLanguage();
                set$language(lang == null ? "" : lang);
            } else {
                set$language("");
            }
        } else if (System.err != null) {
            System.err.println("AudioTrack has wrong track type");
        }
    }
    
    @Override
    public Object get$(final int VOFF$) {
        // A difference of -1 means the last slot, which is the language variable.
        switch (VOFF$ - VCNT$) {
            case -1:
            {
                return get$language();
            }
            default:
            return super.get$(VOFF$);
        }
    }
    
    @Override
    public void set$(final int VOFF$, final Object __value) {
        switch (VOFF$ - VCNT$) {
            case -1:
            {
                set$language((String)__value);
                break;
            }
            default:
            super.set$(VOFF$, __value);
            break;
        }
    }
    
    @Override
    public void invalidate$(final int VOFF$, final int ARG$1, final int ARG$2, final int ARG$3, final int PHASE$) {
        switch (VOFF$ - VCNT$) {
            case -1:
            {
                invalidate$language(PHASE$);
                break;
            }
            default:
            super.invalidate$(VOFF$, ARG$1, ARG$2, ARG$3, PHASE$);
            break;
        }
    }
    
    @Override
    public int varChangeBits$(final int VOFF$, final int phase$, final int varChangeBits$) {
        switch (VOFF$ - VCNT$) {
            case -1:
            {
                // Replaces only the flag bits selected by phase with varChangeBits$.
                VFLG$language = (short)((VFLG$language & ~phase$) | varChangeBits$);
                return VFLG$language;
            }
            default:
            return super.varChangeBits$(VOFF$, phase$, varChangeBits$);
        }
    }
    
    public AudioTrack(final boolean $deferInit$) {
        super($deferInit$);
        VCNT$();
        // Setting bit 64 makes invalidate$mediaTrack re-read mediaTrack, which in turn fires
        // onReplace$mediaTrack.
        VFLG$mediaTrack |= (1 | 64);
    }
    
    public AudioTrack() {
        this(false);
        // The true-argument constructor skips initialization, so the caller must call initialize$
        // itself.
        initialize$(true);
    }
    
    @Public()
    @Override
    public String toString() {
        AudioTrack _this = this;
        return com.sun.fxme.java.lang.String_.format("Track type=audio, name=%s, language=%s", new Object[]{this.get$name(), _this.get$language()});
    }
    
}
