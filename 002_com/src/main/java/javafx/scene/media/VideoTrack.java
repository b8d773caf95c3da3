/*
 * Describes a media track with a video frame width and height, taken from the underlying track's
 * frame size each time the mediaTrack value is replaced. Each of the two properties has a value
 * field, a short flag word, a getter, a setter that invalidates dependents before and after the
 * store and then calls an onReplace hook, and an invalidate method. VCNT$ places the two slots
 * after all of Track's slots. The generic get$, set$, invalidate$ and varChangeBits$ methods route
 * by slot number relative to that count. The no-argument constructor builds the object first and
 * only then calls initialize$.
 */
package javafx.scene.media;

@com.sun.javafx.runtime.annotation.Public public class VideoTrack extends javafx.scene.media.Track implements com.sun.javafx.runtime.FXObject {
    /**
     * -1 marks the slot count as not yet computed; the constructor calls VCNT$() so the offsets
     * are set before any dispatch uses them.
     */
    private static int VCNT$ = -1;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Track's slots come first, so if Track.VCNT$() returns 5, VCNT$ becomes 7, width gets
            // slot 5 and height gets slot 6.
            VCNT$ = javafx.scene.media.Track.VCNT$() + 2;
            VOFF$width = VCNT$ - 2;
            VOFF$height = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    @com.sun.javafx.runtime.annotation.PublicReadable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("width") public int $width;
    public short VFLG$width = 1;
    public int get$width() {
        return $width;
    }
    public int set$width(final int __VAL__) {
        // When flag bit 9 is set, the flags are passed to restrictSet$ before the stored value is
        // read or changed.
        if (((VFLG$width) & ((short) (1 << 9))) != 0) {
            restrictSet$(VFLG$width);
        }
        final int __TMP__ = $width;
        final short __VFLAGS__ = VFLG$width;
        VFLG$width |= ((short) ((1 << 3) | (1 << 4)));
        // Bit 4 is set only at the end of the previous line, so a first call runs the update even
        // when the value is unchanged, for example set$width(0) on the default 0.
        if (((__TMP__) != (__VAL__)) || ((__VFLAGS__ & ((short) (1 << 4))) == 0)) {
            // Invalidating with 97 before the store and 94 after it gives dependents two separate
            // notifications around the new value.
            invalidate$width(97);
            $width = __VAL__;
            invalidate$width(94);
            onReplace$width(__TMP__, __VAL__);
        }
        // The low three change bits reset to 1, whether or not the value changed.
        VFLG$width = ((short) ((((VFLG$width) & ((short) (~7))) | (1 << 0))));
        return $width;
    }
    public void invalidate$width(int phase$) {
        final int change$ = (VFLG$width) & 7;
        // Proceeds only when the current change bits are a subset of the phase. With low bits 1,
        // phase 97 passes and leaves 97>>4 = 6. Then 94 passes because 6 & 94 = 6, leaving 5.
        if (((change$ & phase$) == change$)) {
            VFLG$width = ((short) ((((VFLG$width) & ((short) (~7))) | ((short) (phase$ >> 4)))));
            // Bits 1 and 5 of the phase are cleared before it reaches dependents.
            notifyDependents$(VOFF$width, phase$ & (~((1 << 1) | (1 << 5))));
        }
    }
    public void onReplace$width(final int oldValue$, final int newValue$) {
    }
    @com.sun.javafx.runtime.annotation.PublicReadable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("height") public int $height;
    public short VFLG$height = 1;
    public int get$height() {
        return $height;
    }
    public int set$height(final int __VAL__) {
        if (((VFLG$height) & ((short) (1 << 9))) != 0) {
            restrictSet$(VFLG$height);
        }
        final int __TMP__ = $height;
        final short __VFLAGS__ = VFLG$height;
        VFLG$height |= ((short) ((1 << 3) | (1 << 4)));
        if (((__TMP__) != (__VAL__)) || ((__VFLAGS__ & ((short) (1 << 4))) == 0)) {
            invalidate$height(97);
            $height = __VAL__;
            invalidate$height(94);
            onReplace$height(__TMP__, __VAL__);
        }
        VFLG$height = ((short) ((((VFLG$height) & ((short) (~7))) | (1 << 0))));
        return $height;
    }
    public void invalidate$height(int phase$) {
        final int change$ = (VFLG$height) & 7;
        if (((change$ & phase$) == change$)) {
            VFLG$height = ((short) ((((VFLG$height) & ((short) (~7))) | ((short) (phase$ >> 4)))));
            notifyDependents$(VOFF$height, phase$ & (~((1 << 1) | (1 << 5))));
        }
    }
    public void onReplace$height(final int oldValue$, final int newValue$) {
    }
    public void invalidate$mediaTrack(int phase$) {
        final int change$ = (VFLG$mediaTrack) & 7;
        if (((change$ & phase$) == change$)) {
            super.invalidate$mediaTrack(phase$);
            // When the forwarded phase has bit 3 and flag bit 64 is set, get$mediaTrack() is
            // called so the value is re-read at once; the constructor sets bit 64.
            if (((phase$ & (~((1 << 1) | (1 << 5)))) & (1 << 3)) == (1 << 3)) {
                if (((VFLG$mediaTrack & 64) == 64)) {
                    get$mediaTrack();
                }
            }
        }
    }
    public void onReplace$mediaTrack(final com.sun.media.jmc.track.MediaTrack oldValue$, final com.sun.media.jmc.track.MediaTrack newValue$) {
        super.onReplace$mediaTrack(oldValue$, newValue$);
        // For any other track type only a message goes to standard error, and width and height
        // keep their earlier values.
        if (get$mediaTrack() instanceof com.sun.media.jmc.track.VideoTrack) {
            final java.awt.Dimension resolution = (((com.sun.media.jmc.track.VideoTrack) get$mediaTrack()) != null) ? ((com.sun.media.jmc.track.VideoTrack) get$mediaTrack()).getFrameSize() : null;
            if (resolution != null) {
                set$width(((resolution != null) ? resolution.width : 0));
                set$height(((resolution != null) ? resolution.height : 0));
            } else {
                // set$height returns the stored 0, which is fed to set$width, so height is cleared
                // first and then width.
                set$width(set$height(0));
            }
        } else {
            System.err.println("Video Track has wrong track type");
        }
    }
    
    public java.lang.Object get$(final int VOFF$varNum) {
        // An offset of -2 selects width and -1 selects height; any other slot belongs to a
        // superclass.
        final int __JfxOffset__ = VOFF$varNum - VCNT$;
        switch (__JfxOffset__) {
            case -2: {
                int jfx$return;
                jfx$return = get$width();
                return new java.lang.Integer(jfx$return);
            }
            case -1: {
                int jfx$return;
                jfx$return = get$height();
                return new java.lang.Integer(jfx$return);
            }
            default: {
                // pass to super
                return ((java.lang.Object) (super.get$(VOFF$varNum)));
            }
        }
    }
    
    public void set$(final int VOFF$varNum, final java.lang.Object VOFF$obj) {
        final int __JfxOffset__ = VOFF$varNum - VCNT$;
        switch (__JfxOffset__) {
            case -2: {
                // The object is converted to an int with objectToInt before it goes through the
                // normal setter, so hooks and invalidation still run.
                set$width(com.sun.javafx.runtime.Util.objectToInt(VOFF$obj));
                return;
            }
            case -1: {
                set$height(com.sun.javafx.runtime.Util.objectToInt(VOFF$obj));
                return;
            }
            default: {
                // pass to super
                super.set$(VOFF$varNum, ((java.lang.Object) (VOFF$obj)));
                return;
            }
        }
    }
    
    public void invalidate$(final int VOFF$varNum, final int startPos, final int endPos, final int newLength, final int VOFF$phase) {
        final int __JfxOffset__ = VOFF$varNum - VCNT$;
        switch (__JfxOffset__) {
            case -2: {
                invalidate$width(VOFF$phase);
                return;
            }
            case -1: {
                invalidate$height(VOFF$phase);
                return;
            }
            default: {
                // pass to super
                super.invalidate$(VOFF$varNum, startPos, endPos, newLength, VOFF$phase);
                return;
            }
        }
    }
    
    public int varChangeBits$(final int VOFF$varNum, final int VBITS$, final int VBITSX$) {
        final int __JfxOffset__ = VOFF$varNum - VCNT$;
        switch (__JfxOffset__) {
            case -2: {
                // Clears the VBITS$ bits, then sets the VBITSX$ bits, and returns the new flag
                // word as an int.
                return VFLG$width = ((short) (((VFLG$width & ~(VBITS$)) | (VBITSX$))));
            }
            case -1: {
                return VFLG$height = ((short) (((VFLG$height & ~(VBITS$)) | (VBITSX$))));
            }
            default: {
                // pass to super
                return super.varChangeBits$(VOFF$varNum, VBITS$, VBITSX$);
            }
        }
    }
    
    public VideoTrack() {
        // The boolean constructor does not initialize, so initialize$(true) runs only after
        // construction is complete.
        this(false);
        initialize$(true);
    }
    public VideoTrack(boolean dummy) {
        // Call super constructor
        super(dummy);
        VCNT$();
        VFLG$mediaTrack |= ((short) (((1 << 6) | (1 << 0))));
    }
    @com.sun.javafx.runtime.annotation.Public public java.lang.String toString() {
        // A 640 by 480 track named a gives "Track type=video, name=a, resolution=(640,480)".
        return com.sun.fxme.java.lang.String_.format("Track type=video, name=%s, resolution=(%s,%s)", new java.lang.Object[] {get$name(), ((java.lang.Object)(new java.lang.Integer(get$width()))), ((java.lang.Object)(new java.lang.Integer(get$height())))});
    }
}
