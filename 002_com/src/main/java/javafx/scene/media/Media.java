/*
 * Media holds a media source and the properties reported for it (duration, width, height, and
 * track and metadata sequences) as observable variables. Each variable has a getter, a setter, an
 * invalidate and an onReplace hook, all keyed by a VOFF index and guarded by a VFLG flag word.
 * Writing source runs onReplace$source, which empties both sequences, registers a _MediaListener
 * once per helper, hands the source to the MediaHelper, waits, and reads back duration and size.
 * The listener's callbacks write into the same Media: size, duration, errors routed to
 * handleException, and metadata appended as Metadata entries. The generic dispatchers map variable
 * numbers to these typed accessors so the FXBase runtime can drive them.
 */
package javafx.scene.media;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Dimension;

import javafx.lang.Duration;

@Public
public class Media extends FXBase implements FXObject {
    /**
     * Count of variables declared here. VCNT$() and count$() return the same 8 as literals, so all
     * three must change together when a variable is added.
     */
    private static int VCNT$ = 8;
    /**
     * Variable indexes 0 to 7. The get$, set$, invalidate$, varChangeBits$ and applyDefaults$
     * dispatchers switch on these same numbers, and notifyDependents$ is keyed by them.
     */
    public static int VOFF$mediaHelper = 0;
    public static int VOFF$onError = 1;
    public static int VOFF$metadata = 2;
    public static int VOFF$source = 3;
    public static int VOFF$width = 4;
    public static int VOFF$height = 5;
    public static int VOFF$duration = 6;
    public static int VOFF$tracks = 7;
    /**
     * One flag word per variable. Setters test bit 0x200 to call restrictSet$, OR in 0x18 on every
     * write and keep the phase in the low three bits. Sequences start at 129 (0x81) and source at
     * 65 (0x41); the 0x40 bit in source is what makes invalidate$source re-read it.
     */
    public short VFLG$mediaHelper = 1;
    public short VFLG$onError = 1;
    public short VFLG$metadata = 129;
    public short VFLG$source = 65;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$duration = 1;
    public short VFLG$tracks = 129;
    /**
     * Helper that does the media work. applyDefaults$ creates one, onReplace$source registers the
     * listener on it and passes it the source, and finalize closes it.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mediaHelper")
    public com.sun.fxme.media.MediaHelper $mediaHelper;
    /**
     * Error callback; when it is null, handleException prints the exception to standard output
     * instead.
     */
    @Public
    @SourceName("onError")
    public Function1<Void, ? super MediaError> $onError;
    /**
     * Filled only by the listener's onMetadata, one entry per callback, and emptied on every
     * source change.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("metadata")
    public Sequence<? extends Metadata> $metadata = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Writing this through set$source runs onReplace$source, which does all the loading.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("source")
    public String $source = "";
    /**
     * Width and height are set from the helper's source size after loading, or from the listener,
     * and are 0 when no size is known.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("width")
    public float $width;
    @PublicReadable
    @ScriptPrivate
    @SourceName("height")
    public float $height;
    @PublicReadable
    @ScriptPrivate
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    @PublicReadable
    @ScriptPrivate
    @SourceName("tracks")
    public Sequence<? extends Track> $tracks = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Cache for GETMAP$javafx$scene$media$Media$Metadata, filled on its first call.
     */
    static short[] MAP$javafx$scene$media$Media$Metadata;
    /**
     * Last helper the listener was added to. It is compared by identity, so one helper gets one
     * listener however often source changes, while a replacement helper gets its own.
     */
    private com.sun.fxme.media.MediaHelper listenedHelper$;

    public static int VCNT$() {
        return 8;
    }

    public int count$() {
        return 8;
    }

    public com.sun.fxme.media.MediaHelper get$mediaHelper() {
        return $mediaHelper;
    }

    /**
     * The scalar setters share this pattern: the value is stored between two invalidation passes,
     * 97 before and 94 after, and then onReplace runs. An unchanged value, here compared by
     * reference, is skipped only once bit 0x10 exists; 0x18 is ORed in after the old flags are
     * saved, so the first write always goes through.
     */
    public com.sun.fxme.media.MediaHelper set$mediaHelper(com.sun.fxme.media.MediaHelper newVal) {
        if ((VFLG$mediaHelper & 0x200) != 0) {
            restrictSet$(VFLG$mediaHelper);
        }
        com.sun.fxme.media.MediaHelper oldVal = $mediaHelper;
        short flags$ = VFLG$mediaHelper;
        VFLG$mediaHelper |= 0x18;
        // Example: set$width(0.0f) on a new Media whose $width is already 0 still notifies,
        // because the saved flags are 1 and lack 0x10.
        if (oldVal != newVal || (flags$ & 0x10) == 0) {
            invalidate$mediaHelper(97);
            $mediaHelper = newVal;
            invalidate$mediaHelper(94);
            onReplace$mediaHelper(oldVal, newVal);
        }
        // The low three bits end at 1 whether or not anything changed, so the next set starts from
        // the same state.
        VFLG$mediaHelper = (short) (VFLG$mediaHelper & ~7 | 1);
        return $mediaHelper;
    }

    /**
     * Runs the phase only when every current low bit is also set in phase$. Starting from low bits
     * 1, phase 97 passes (1 & 97 is 1), stores 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65.
     * Phase 94 then passes (6 & 94 is 6), stores 5 and notifies with 92. A second 97 while the
     * bits are 6 fails (6 & 97 is 0), so a repeated pass does not notify twice.
     */
    public void invalidate$mediaHelper(int phase$) {
        int flags$ = VFLG$mediaHelper & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$mediaHelper = (short) (VFLG$mediaHelper & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$mediaHelper, phase$ & ~0x22);
        }
    }

    /**
     * Empty hook for subclasses; the setter calls it after both invalidation passes.
     */
    public void onReplace$mediaHelper(com.sun.fxme.media.MediaHelper oldVal, com.sun.fxme.media.MediaHelper newVal) {}

    public Function1<Void, ? super MediaError> get$onError() {
        return $onError;
    }

    public Function1<Void, ? super MediaError> set$onError(Function1<Void, ? super MediaError> newVal) {
        if ((VFLG$onError & 0x200) != 0) {
            restrictSet$(VFLG$onError);
        }
        Function1<Void, ? super MediaError> oldVal = $onError;
        short flags$ = VFLG$onError;
        VFLG$onError |= 0x18;
        if (oldVal != newVal || (flags$ & 0x10) == 0) {
            invalidate$onError(97);
            $onError = newVal;
            invalidate$onError(94);
            onReplace$onError(oldVal, newVal);
        }
        VFLG$onError = (short) (VFLG$onError & ~7 | 1);
        return $onError;
    }

    public void invalidate$onError(int phase$) {
        int flags$ = VFLG$onError & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$onError = (short) (VFLG$onError & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$onError, phase$ & ~0x22);
        }
    }

    public void onReplace$onError(Function1<Void, ? super MediaError> oldVal,
            Function1<Void, ? super MediaError> newVal) {}

    public Sequence<? extends Metadata> get$metadata() {
        // The shared empty sequence is swapped for a SequenceRef bound to this variable only when
        // bit 0x100 is set. The initial flags 129 lack that bit, so by default the empty sequence
        // is returned as is. The emptiness test is repeated after size$metadata before the swap.
        if ($metadata == TypeInfo.getTypeInfo().emptySequence && (VFLG$metadata & 0x100) == 256) {
            size$metadata();
            if ($metadata == TypeInfo.getTypeInfo().emptySequence) {
                $metadata = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$metadata);
            }
        }
        return $metadata;
    }

    /**
     * Reads $metadata directly and skips the lazy SequenceRef step in get$metadata.
     */
    public Metadata elem$metadata(int index) {
        return $metadata.get(index);
    }

    public int size$metadata() {
        return $metadata.size();
    }

    /**
     * Does nothing until bit 0x10 is set. onReplace$metadata runs only in a phase with bit 8, for
     * a range whose start is not negative, and when both 0x10 and 0x08 are set.
     */
    public void invalidate$metadata(int $start, int $end, int $newLength, int phase$) {
        if ((VFLG$metadata & 0x10) == 16) {
            notifyDependents$(VOFF$metadata, $start, $end, $newLength, phase$);
            if ((phase$ & 8) == 8 && $start >= 0 && (VFLG$metadata & 0x18) == 24) {
                onReplace$metadata($start, $end, $newLength);
            }
        }
    }

    public void onReplace$metadata(int $startPos, int $endPos, int $newLength) {}

    public String get$source() {
        return $source;
    }

    public String set$source(String newVal) {
        if ((VFLG$source & 0x200) != 0) {
            restrictSet$(VFLG$source);
        }
        String oldVal = $source;
        short flags$ = VFLG$source;
        VFLG$source |= 0x18;
        // Strings compare with Checks.equals rather than by reference, so once 0x10 is set,
        // writing an equal string again does not reload.
        if (!Checks.equals(oldVal, newVal) || (flags$ & 0x10) == 0) {
            invalidate$source(97);
            $source = newVal;
            invalidate$source(94);
            onReplace$source(oldVal, newVal);
        }
        VFLG$source = (short) (VFLG$source & ~7 | 1);
        return $source;
    }

    public void invalidate$source(int phase$) {
        int flags$ = VFLG$source & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$source = (short) (VFLG$source & ~7 | phase$ >> 4);
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$source, phase$$);
            // Source flags start at 65, which includes 0x40. The post-change pass (94, reduced to
            // 92, which has bit 8) therefore re-reads the value through get$source.
            if ((phase$$ & 8) == 8 && (VFLG$source & 0x40) == 64) {
                get$source();
            }
        }
    }

    /**
     * This runs on every change of source, and once more from applyDefaults$. Both sequences are
     * emptied first so entries from the previous source do not remain. A new listener is built on
     * each call, but only one is registered per helper. Everything below tolerates a null helper: duration
     * falls back to 0 and size to 0 by 0.
     */
    public void onReplace$source(String oldVal, String newVal) {
        // Clearing both sequences before the listener is attached and loading starts keeps entries
        // reported for an earlier source out of the new lists.
        Sequences.set(this, VOFF$tracks, TypeInfo.getTypeInfo().emptySequence);
        Sequences.set(this, VOFF$metadata, TypeInfo.getTypeInfo().emptySequence);
        // The listener is built with the boolean constructor and then taken through initVars$,
        // applyDefaults$ and complete$ in that order, the same steps onMetadata uses for Metadata.
        _MediaListener l$ = new _MediaListener(this, true);
        l$.initVars$();
        l$.applyDefaults$();
        l$.complete$();

        _MediaListener listener = l$;
        // Registration comes before setSource, so any callback the helper makes while loading has
        // a listener to reach.
        if (get$mediaHelper() != null && get$mediaHelper() != listenedHelper$) {
            get$mediaHelper().addMediaListener(listener);
            listenedHelper$ = get$mediaHelper();
        }

        // When Checks.isNull reports the source as null, nothing is loaded and duration, width and
        // height keep their previous values.
        if (!Checks.isNull(get$source())) {
            if (get$mediaHelper() != null) {
                get$mediaHelper().setSource(get$source());
            }

            // Note: Not ideal but needed to wait for the duration and size to be determined
            try { Thread.sleep(500L); } catch (Exception e) { }

            // Duration is read once after the wait. A helper that learns it later can still update
            // it through the listener's _setDuration.
            set$duration(Duration.valueOf((get$mediaHelper() != null) ? get$mediaHelper().getDuration() : 0.0f));

            // Note: the size may be null
            Dimension size = (get$mediaHelper() != null) ? get$mediaHelper().getSourceSize() : null;
            set$width((size != null) ? size.width : 0.0f);
            set$height((size != null) ? size.height : 0.0f);
        }
    }

    public float get$width() {
        return $width;
    }

    /**
     * Floats compare with !=, so a NaN width always counts as a change.
     */
    public float set$width(float newVal) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldVal = $width;
        short flags$ = VFLG$width;
        VFLG$width |= 0x18;
        if (oldVal != newVal || (flags$ & 0x10) == 0) {
            invalidate$width(97);
            $width = newVal;
            invalidate$width(94);
            onReplace$width(oldVal, newVal);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase$) {
        int flags$ = VFLG$width & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$width = (short) (VFLG$width & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$width, phase$ & ~0x22);
        }
    }

    public void onReplace$width(float oldVal, float newVal) {}

    public float get$height() {
        return $height;
    }

    public float set$height(float newVal) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldVal = $height;
        short flags$ = VFLG$height;
        VFLG$height |= 0x18;
        if (oldVal != newVal || (flags$ & 0x10) == 0) {
            invalidate$height(97);
            $height = newVal;
            invalidate$height(94);
            onReplace$height(oldVal, newVal);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase$) {
        int flags$ = VFLG$height & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$height = (short) (VFLG$height & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$height, phase$ & ~0x22);
        }
    }

    public void onReplace$height(float oldVal, float newVal) {}

    public Duration get$duration() {
        return $duration;
    }

    /**
     * Compared with Checks.equals. Media._setDuration maps null to Duration.$ZERO before calling
     * here.
     */
    public Duration set$duration(Duration newVal) {
        if ((VFLG$duration & 0x200) != 0) {
            restrictSet$(VFLG$duration);
        }
        Duration oldVal = $duration;
        short flags$ = VFLG$duration;
        VFLG$duration |= 0x18;
        if (!Checks.equals(oldVal, newVal) || (flags$ & 0x10) == 0) {
            invalidate$duration(97);
            $duration = newVal;
            invalidate$duration(94);
            onReplace$duration(oldVal, newVal);
        }
        VFLG$duration = (short) (VFLG$duration & ~7 | 1);
        return $duration;
    }

    public void invalidate$duration(int phase$) {
        int flags$ = VFLG$duration & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$duration = (short) (VFLG$duration & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$duration, phase$ & ~0x22);
        }
    }

    public void onReplace$duration(Duration oldVal, Duration newVal) {}

    public Sequence<? extends Track> get$tracks() {
        // Same lazy SequenceRef step as get$metadata, keyed by VOFF$tracks; the initial flags 129
        // lack bit 0x100.
        if ($tracks == TypeInfo.getTypeInfo().emptySequence && (VFLG$tracks & 0x100) == 256) {
            size$tracks();
            if ($tracks == TypeInfo.getTypeInfo().emptySequence) {
                $tracks = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$tracks);
            }
        }
        return $tracks;
    }

    public Track elem$tracks(int index) {
        return $tracks.get(index);
    }

    public int size$tracks() {
        return $tracks.size();
    }

    /**
     * Same gating as invalidate$metadata: notification needs bit 0x10, and onReplace$tracks also
     * needs phase bit 8, a start that is not negative, and both 0x10 and 0x08.
     */
    public void invalidate$tracks(int $start, int $end, int $newLength, int phase$) {
        if ((VFLG$tracks & 0x10) == 16) {
            notifyDependents$(VOFF$tracks, $start, $end, $newLength, phase$);
            if ((phase$ & 8) == 8 && $start >= 0 && (VFLG$tracks & 0x18) == 24) {
                onReplace$tracks($start, $end, $newLength);
            }
        }
    }

    public void onReplace$tracks(int $startPos, int $endPos, int $newLength) {}

    /**
     * A default is applied only when varTestBits$ accepts mask 56 and value 8. Variables 0, 2, 3,
     * 6 and 7 are handled here; 1, 4, 5 and unknown numbers go to the superclass. Case 0 builds a
     * fresh MediaHelper, so each default-initialized Media owns its own helper.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case 0:
                    set$mediaHelper(new com.sun.fxme.media.MediaHelper());
                    return;
                case 2:
                    Sequences.replaceSlice(this, VOFF$metadata, $metadata, 0, 0);
                    return;
                case 3:
                    // Source keeps its initial value, and its flags get 0x10 with 0x08 cleared.
                    // onReplace$source then runs with old and new both $source, so loading happens
                    // even though no setter was called.
                    VFLG$source = (short) (VFLG$source & ~0x18 | 0x10);
                    onReplace$source($source, $source);
                    return;
                case 6:
                    set$duration(Duration.valueOf(0.0));
                    return;
                case 7:
                    Sequences.replaceSlice(this, VOFF$tracks, $tracks, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /*
     * Virtual function dispatcher
     */
    public Object elem$(int varNum$, int pos$) {
        switch (varNum$) {
            case 2:
                return elem$metadata(pos$);
            case 7:
                return elem$tracks(pos$);
            default:
                return super.elem$(varNum$, pos$);
        }
    }

    /**
     * Width and height are boxed as Float, so each variable number yields an object.
     */
    public Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$mediaHelper();
            case 1:
                return get$onError();
            case 2:
                return get$metadata();
            case 3:
                return get$source();
            case 4:
                return new Float(get$width());
            case 5:
                return new Float(get$height());
            case 6:
                return get$duration();
            case 7:
                return get$tracks();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * Like elem$, only variables 2 and 7 have a size here.
     */
    public int size$(int varNum$) {
        switch (varNum$) {
            case 2:
                return size$metadata();
            case 7:
                return size$tracks();
            default:
                return super.size$(varNum$);
        }
    }

    /**
     * Scalars go through the typed setters, so generic writes get the same change checks and
     * onReplace hooks. Width and height are converted with Util.objectToFloat, sequences go
     * through Sequences.set, and the other casts throw ClassCastException on a wrong type.
     */
    public void set$(int varNum$, Object value) {
        switch (varNum$) {
            case 0:
                set$mediaHelper((com.sun.fxme.media.MediaHelper) value);
                return;
            case 1:
                set$onError((Function1) value);
                return;
            case 2:
                Sequences.set(this, VOFF$metadata, (Sequence) value);
                return;
            case 3:
                set$source((String) value);
                return;
            case 4:
                set$width(Util.objectToFloat(value));
                return;
            case 5:
                set$height(Util.objectToFloat(value));
                return;
            case 6:
                set$duration((Duration) value);
                return;
            case 7:
                Sequences.set(this, VOFF$tracks, (Sequence) value);
                return;
            default:
                super.set$(varNum$, value);
                return;
        }
    }

    /**
     * Assigns the field directly, with no flag change, invalidation or onReplace, unlike set$ for
     * the same numbers.
     */
    public void seq$(int varNum$, Object value) {
        switch (varNum$) {
            case 2:
                $metadata = (Sequence) value;
                return;
            case 7:
                $tracks = (Sequence) value;
                return;
            default:
                super.seq$(varNum$, value);
                return;
        }
    }

    /**
     * Scalar variables ignore the range arguments; only 2 and 7 pass them on.
     */
    public void invalidate$(int varNum$, int $startPos, int $endPos, int $newLength, int phase$) {
        switch (varNum$) {
            case 0:
                invalidate$mediaHelper(phase$);
                return;
            case 1:
                invalidate$onError(phase$);
                return;
            case 2:
                invalidate$metadata($startPos, $endPos, $newLength, phase$);
                return;
            case 3:
                invalidate$source(phase$);
                return;
            case 4:
                invalidate$width(phase$);
                return;
            case 5:
                invalidate$height(phase$);
                return;
            case 6:
                invalidate$duration(phase$);
                return;
            case 7:
                invalidate$tracks($startPos, $endPos, $newLength, phase$);
                return;
            default:
                super.invalidate$(varNum$, $startPos, $endPos, $newLength, phase$);
                return;
        }
    }

    /**
     * Clears the changeBits$ bits, ORs in phase$ and returns the new flag word widened to int.
     * Example: flags 129 with changeBits$ 0xFFFFFFFF and phase 8 become exactly 8.
     */
    public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
        switch (varNum$) {
            case 0:
                return VFLG$mediaHelper = (short) (VFLG$mediaHelper & ~changeBits$ | phase$);
            case 1:
                return VFLG$onError = (short) (VFLG$onError & ~changeBits$ | phase$);
            case 2:
                return VFLG$metadata = (short) (VFLG$metadata & ~changeBits$ | phase$);
            case 3:
                return VFLG$source = (short) (VFLG$source & ~changeBits$ | phase$);
            case 4:
                return VFLG$width = (short) (VFLG$width & ~changeBits$ | phase$);
            case 5:
                return VFLG$height = (short) (VFLG$height & ~changeBits$ | phase$);
            case 6:
                return VFLG$duration = (short) (VFLG$duration & ~changeBits$ | phase$);
            case 7:
                return VFLG$tracks = (short) (VFLG$tracks & ~changeBits$ | phase$);
            default:
                return super.varChangeBits$(varNum$, changeBits$, phase$);
        }
    }

    /**
     * Full initialization through initialize$(true) after base construction. The boolean
     * constructor skips it, so code that uses that constructor must call initVars$, applyDefaults$
     * and complete$ itself.
     */
    public Media() {
        this(false);
        initialize$(true);
    }

    public Media(boolean $dummy) {
        super($dummy);
    }

    /**
     * Maps a null Duration to Duration.$ZERO, so this path never stores null.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void _setDuration(Duration arg$duration) {
        set$duration(arg$duration != null ? arg$duration : Duration.$ZERO);
    }

    /**
     * Width is written before height, each through its own setter, and the stored height is
     * returned.
     */
    @com.sun.javafx.runtime.annotation.Package
    public float __setSize(float arg$width, float arg$height) {
        set$width(arg$width);
        return set$height(arg$height);
    }

    /**
     * Linear scan in sequence order, so with duplicate keys the first entry wins. A null argument
     * never matches and yields null. A null entry counts as key "" and, when "" is asked for, ends
     * the search with null even if a later entry has that key.
     */
    @Public
    public Object getMetadata(String arg$key) {
        Sequence tmpVar$1 = get$metadata();
        int tmpVar$2 = Sequences.size(tmpVar$1);
        for (int tmpVar$3 = 0; tmpVar$3 < tmpVar$2; tmpVar$3++) {
            Metadata k = (Metadata) tmpVar$1.get(tmpVar$3);
            String key = k != null ? k.get$key() : "";
            if (arg$key != null ? arg$key.equals(key) : false) {
                if (k != null) {
                    return k.get$value();
                }
                return null;
            }
        }
        return null;
    }

    @ScriptPrivate
    public void handleException(Exception arg$pe) {
        if (get$onError() != null) {
            MediaError derr = MediaError.exceptionToError(arg$pe);
            if (get$onError() != null) {
                get$onError().invoke$(derr, null, null);
            }
        } else {
            if (System.out != null) {
                System.out.println(com.sun.fxme.java.lang.String_.format("FX Media Object caught Exception %s",
                        new Object[]{arg$pe}));
            }
            if (System.out != null) {
                System.out.println(com.sun.fxme.java.lang.String_.format("    source ='%s'", new Object[]{get$source()}));
            }
            if (arg$pe != null) {
                arg$pe.printStackTrace(System.out);
            }
        }
    }

    /**
     * The superclass finalize runs first, then the helper is closed; a null helper is skipped.
     */
    @Protected
    public void finalize() throws Throwable {
        super.finalize();
        if (get$mediaHelper() != null) {
            get$mediaHelper().close();
        }
    }

    /**
     * Built on the first call and kept in the static field. onMetadata reads its entries: 1
     * selects key, 2 selects value, and anything else falls back to applyDefaults$.
     */
    public static short[] GETMAP$javafx$scene$media$Media$Metadata() {
        return MAP$javafx$scene$media$Media$Metadata == null
                ? (MAP$javafx$scene$media$Media$Metadata = FXBase.makeInitMap$(Metadata.VCNT$(), Metadata.VOFF$key,
                Metadata.VOFF$value)) : MAP$javafx$scene$media$Media$Metadata;
    }

    /**
     * One key and value pair reported by the helper. Key defaults to "" and value to null, and
     * onMetadata sets both once.
     */
    @Static
    @Public
    public static class Metadata extends FXBase implements FXObject {
        private static int VCNT$ = 2;
        public static int VOFF$key = 0;
        public static int VOFF$value = 1;
        public short VFLG$key = 1;
        public short VFLG$value = 1;
        @PublicReadable
        @ScriptPrivate
        @SourceName("key")
        public String $key = "";
        @PublicReadable
        @ScriptPrivate
        @SourceName("value")
        public Object $value;

        public static int VCNT$() {
            return 2;
        }

        public int count$() {
            return 2;
        }

        public String get$key() {
            return $key;
        }

        /**
         * Same setter pattern as in Media, comparing keys with Checks.equals.
         */
        public String set$key(String newVal) {
            if ((VFLG$key & 0x200) != 0) {
                restrictSet$(VFLG$key);
            }
            String oldVal = $key;
            short flags$ = VFLG$key;
            VFLG$key |= 0x18;
            if (!Checks.equals(oldVal, newVal) || (flags$ & 0x10) == 0) {
                invalidate$key(97);
                $key = newVal;
                invalidate$key(94);
                onReplace$key(oldVal, newVal);
            }
            VFLG$key = (short) (VFLG$key & ~7 | 1);
            return $key;
        }

        public void invalidate$key(int phase$) {
            int flags$ = VFLG$key & 7;
            if ((flags$ & phase$) == flags$) {
                VFLG$key = (short) (VFLG$key & ~7 | phase$ >> 4);
                notifyDependents$(VOFF$key, phase$ & ~0x22);
            }
        }

        public void onReplace$key(String oldVal, String newVal) {}

        public Object get$value() {
            return $value;
        }

        /**
         * Values compare by reference, so an equal but distinct object still counts as a change.
         */
        public Object set$value(Object newVal) {
            if ((VFLG$value & 0x200) != 0) {
                restrictSet$(VFLG$value);
            }
            Object oldVal = $value;
            short flags$ = VFLG$value;
            VFLG$value |= 0x18;
            if (oldVal != newVal || (flags$ & 0x10) == 0) {
                invalidate$value(97);
                $value = newVal;
                invalidate$value(94);
                onReplace$value(oldVal, newVal);
            }
            VFLG$value = (short) (VFLG$value & ~7 | 1);
            return $value;
        }

        public void invalidate$value(int phase$) {
            int flags$ = VFLG$value & 7;
            if ((flags$ & phase$) == flags$) {
                VFLG$value = (short) (VFLG$value & ~7 | phase$ >> 4);
                notifyDependents$(VOFF$value, phase$ & ~0x22);
            }
        }

        public void onReplace$value(Object oldVal, Object newVal) {}

        public Object get$(int varNum$) {
            switch (varNum$) {
                case 0:
                    return get$key();
                case 1:
                    return get$value();
                default:
                    return super.get$(varNum$);
            }
        }

        public void set$(int varNum$, Object value) {
            switch (varNum$) {
                case 0:
                    set$key((String) value);
                    return;
                case 1:
                    set$value(value);
                    return;
                default:
                    super.set$(varNum$, value);
                    return;
            }
        }

        public void invalidate$(int varNum$, int $startPos, int $endPos, int $newLength, int phase$) {
            switch (varNum$) {
                case 0:
                    invalidate$key(phase$);
                    return;
                case 1:
                    invalidate$value(phase$);
                    return;
                default:
                    super.invalidate$(varNum$, $startPos, $endPos, $newLength, phase$);
                    return;
            }
        }

        public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
            switch (varNum$) {
                case 0:
                    return VFLG$key = (short) (VFLG$key & ~changeBits$ | phase$);
                case 1:
                    return VFLG$value = (short) (VFLG$value & ~changeBits$ | phase$);
                default:
                    return super.varChangeBits$(varNum$, changeBits$, phase$);
            }
        }

        /**
         * Full initialization. onMetadata instead uses Metadata(true) and performs the steps
         * itself.
         */
        public Metadata() {
            this(false);
            initialize$(true);
        }

        public Metadata(boolean $dummy) {
            super($dummy);
        }
    }

    /**
     * Listener added to the helper. Each callback forwards to the Media given at construction, and
     * the listener keeps no state beyond that reference.
     */
    @Static
    @ScriptPrivate
    public static class _MediaListener extends FXBase implements FXObject, com.sun.fxme.media.MediaHelper.MediaListener {
        public Media accessOuterField$;

        public Media accessOuter$() {
            return accessOuterField$;
        }

        public _MediaListener(Media arg$outer, boolean $dummy) {
            super($dummy);
            accessOuterField$ = arg$outer;
        }

        /**
         * A null dimension reports 0 by 0, the same fallback onReplace$source uses.
         */
        @com.sun.javafx.runtime.annotation.Package
        public void _setSize(Dimension s) {
            accessOuter$().__setSize((s != null) ? s.width : 0.0f, (s != null) ? s.height : 0.0f);
        }

        /**
         * The long is turned into a Duration by Duration.valueOf and written through set$duration,
         * so dependents of duration are notified.
         */
        @com.sun.javafx.runtime.annotation.Package
        public void _setDuration(long dm) {
            accessOuter$().set$duration(Duration.valueOf(dm));
        }

        /**
         * Errors take the same route as any exception given to handleException: to onError when
         * one is set, otherwise to System.out.
         */
        @com.sun.javafx.runtime.annotation.Package
        public void _error(Exception pe) {
            accessOuter$().handleException(pe);
        }

        /**
         * Each call appends a new entry, and nothing checks for an existing key, so repeated keys
         * accumulate and getMetadata returns the first. Both flag words are forced to exactly 8
         * first.
         */
        @Public
        public void onMetadata(String key, Object value) {
            Metadata m = new Metadata(true);
            m.initVars$();
            m.varChangeBits$(Metadata.VOFF$key, 0xFFFFFFFF, 8);
            m.varChangeBits$(Metadata.VOFF$value, 0xFFFFFFFF, 8);
            int count$ = m.count$();
            short[] MAP$ = Media.GETMAP$javafx$scene$media$Media$Metadata();
            // the map tells which variables get an initial value here; the rest get their defaults
            for (int VFLGS$index = 0; VFLGS$index < count$; VFLGS$index++) {
                // With changeBits$ 0 this only ORs 8 into the current flags, for each index just
                // before its value is set or defaulted.
                m.varChangeBits$(VFLGS$index, 0, 8);
                switch (MAP$[VFLGS$index]) {
                    case 1:
                        // A null key is stored as "", so a Metadata key is never null.
                        m.set$key((key != null) ? key : "");
                        break;
                    case 2:
                        m.set$value(value);
                        break;
                    default:
                        m.applyDefaults$(VFLGS$index);
                        break;
                }
            }
            // complete$ runs before the insert, so the entry is fully built by the time it appears
            // in the outer metadata sequence.
            m.complete$();
            Sequences.insert(accessOuter$(), Media.VOFF$metadata, m);
        }
    }
}
