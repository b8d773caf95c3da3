/*
 * Implements MediaTimeListener by looking up the action of its MediaTimer and invoking it with
 * that timer when notificationTimeReached fires. The single variable mt follows the same runtime
 * pattern as MediaTimer's variables: a setter that invalidates before and after storing and then
 * calls onReplace$mt, an invalidate that steps the low three flag bits, and index dispatch at
 * index 0.
 */
package javafx.scene.media;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.media.jmc.event.MediaTimeEvent;
import com.sun.media.jmc.event.MediaTimeListener;

/**
 * Forwards media time notifications to the action of its {@link MediaTimer}.
 */
@com.sun.javafx.runtime.annotation.Package
public class Mtl extends FXBase implements FXObject,MediaTimeListener {
    public MediaTimer get$mt() {
        return $mt;
    }
    public MediaTimer set$mt(MediaTimer value) {
        if ((VFLG$mt & 0x200) != 0) restrictSet$(VFLG$mt);
        MediaTimer oldValue = $mt;
        MediaTimer newValue = value;
        short oldFlags = VFLG$mt;
        VFLG$mt |= 0x18;
        // Reference comparison; the first set still runs the store path because bit 16 starts
        // clear.
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$mt(97);
            $mt = value;
            invalidate$mt(94);
            onReplace$mt(oldValue, value);
        }
        VFLG$mt = (short) ((VFLG$mt & ~7) | 1);
        return $mt;
    }
    public void invalidate$mt(int phase) {
        int state = VFLG$mt & 7;
        if ((state & phase) == state) {
            VFLG$mt = (short) ((VFLG$mt & ~7) | (phase >> 4));
            phase &= ~32;
            phase &= ~2;
            notifyDependents$(VOFF$mt, phase);
        }
    }
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mt")
    public MediaTimer $mt;
    public  void onReplace$mt(final MediaTimer $oldValue, final MediaTimer $newValue) {
    }
    /**
     * The default for mt is null; MediaTimer bypasses this branch by setting mt itself while
     * building its listener.
     */
    public void applyDefaults$(int varNum) {
        if (!varTestBits$(varNum, 56, 8))
            return;
        switch (varNum) {
            case 0: {
                set$mt(null);
                break;
            }
            default:
            super.applyDefaults$(varNum);
        }
    }
    public Object get$(final int varNum) {
        switch (varNum) {
            case 0: 
            return get$mt();
            default: 
            return super.get$(varNum);
        }
    }
    public void set$(final int varNum, final Object value) {
        switch (varNum) {
            case 0: 
            set$mt((MediaTimer) value);
            return;
        }
        super.set$(varNum, value);
    }
    public void invalidate$(final int varNum, final int phase, final int lBegin, final int lEnd, final int flags) {
        switch (varNum) {
            case 0: 
            invalidate$mt(flags);
            return;
        }
        super.invalidate$(varNum, phase, lBegin, lEnd, flags);
    }
    public int varChangeBits$(final int varNum, final int flags, final int phase) {
        switch (varNum) {
            case 0: 
            return VFLG$mt = (short) ((VFLG$mt & ~flags) | phase);
        }
        return super.varChangeBits$(varNum, flags, phase);
    }
    public Mtl(final boolean $$dummy$$) {
        super($$dummy$$);
    }
    public Mtl() {
        this(false);
        initialize$(true);
    }
    @Public
    public void notificationTimeReached(final MediaTimeEvent $$mediaTimeEvent) {
        Mtl self = this;
        Function1<Void, ? super MediaTimer> action;
        // A null timer or a null action makes the notification do nothing; the event argument is
        // not read.
        action = ((self).get$mt() != null) ? (self).get$mt().get$action() : null;
        // The timer itself is the action's argument, and the two trailing arguments are null.
        if (action != null) (action).invoke$(this.get$mt(), null, null);
    }
    /**
     * With one variable, VCNT$ and count$ are both 1 and VOFF$mt is 0.
     */
    public static int VCNT$() {
        return 1;
    }
    public int count$() {
        return 1;
    }
    public static int VOFF$mt = 0;
    private static int VCNT$ = 1;
    public short VFLG$mt = 1;
}
