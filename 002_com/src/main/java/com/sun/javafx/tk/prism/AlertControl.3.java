package com.sun.javafx.tk.prism;

import com.sun.fxme.java.util.Queue;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.Toolkit;
import com.sun.prism.tk.EventQueueHelper;
import com.sun.prism.tk.PrismToolkitImpl;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.stage.Stage;

@Public
public class AlertControl extends FXBase implements FXObject {
    public short VFLG$title = (short) 1;

    public short VFLG$message = (short) 1;

    public short VFLG$alertStyle = (short) 1;

    public short VFLG$parent = (short) 1;

    public short VFLG$result = (short) 1;

    public short VFLG$AlertControl$toolkit = (short) 1;

    public short VFLG$AlertControl$INSETS = (short) 1;

    public short VFLG$AlertControl$STROKE_WIDTH = (short) 1;

    public short VFLG$AlertControl$ARC = (short) 1;

    public short VFLG$AlertControl$TITLE_BAR_HEIGHT = (short) 1;

    /**
     * These eight slots start at 513, which is 512 | 1. They carry bit 0x200 on top of the bit 1
     * shared by every other slot in this class.
     */
    public short VFLG$AlertControl$QUESTION_FILL = (short) 513;

    public short VFLG$AlertControl$INFORM_FILL = (short) 513;

    public short VFLG$AlertControl$CONFIRM_FILL = (short) 513;

    public short VFLG$AlertControl$QUESTION_ICON = (short) 513;

    public short VFLG$AlertControl$INFORM_ICON = (short) 513;

    public short VFLG$AlertControl$CONFIRM_ICON = (short) 513;

    public short VFLG$AlertControl$STROKE = (short) 513;

    public short VFLG$AlertControl$FILL = (short) 513;

    public short VFLG$defaultFocus = (short) 1;

    public short VFLG$AlertControl$okButton = (short) 1;

    public short VFLG$AlertControl$cancelButton = (short) 1;

    public short VFLG$AlertControl$yesButton = (short) 1;

    @ScriptPrivate
    @SourceName(value = "active")
    private boolean $active = true;

    @ScriptPrivate
    @SourceName(value = "toolkit")
    public Toolkit $AlertControl$toolkit;

    @ScriptPrivate
    @SourceName(value = "okButton")
    public Button $AlertControl$okButton;

    @ScriptPrivate
    @SourceName(value = "cancelButton")
    public Button $AlertControl$cancelButton;

    @ScriptPrivate
    @SourceName(value = "yesButton")
    public Button $AlertControl$yesButton;

    // Variable slots 0..21 map to this class's script variables.
    public Object get$(int varNum) {
        // Slot numbers here must stay the same as in set$, invalidate$ and varChangeBits$. All
        // four switch on the same index.
        switch (varNum) {
            case 0:
                return get$title();
            case 1:
                return get$message();
            case 2:
                // Int-typed slots are boxed on read. set$ unboxes them through Util.objectToInt,
                // so the two must stay paired.
                return new Integer(get$alertStyle());
            case 3:
                return get$parent();
            case 4:
                return new Integer(get$result());
            case 5:
                // The toolkit slot is read straight from its field. set$ has no case for it, so
                // writes to slot 5 fall through to the superclass.
                return $AlertControl$toolkit;
            case 6:
                return new Integer(get$AlertControl$INSETS());
            case 7:
                return new Integer(get$AlertControl$STROKE_WIDTH());
            case 8:
                return new Integer(get$AlertControl$ARC());
            case 9:
                return new Integer(get$AlertControl$TITLE_BAR_HEIGHT());
            case 10:
                return get$AlertControl$QUESTION_FILL();
            case 11:
                return get$AlertControl$INFORM_FILL();
            case 12:
                return get$AlertControl$CONFIRM_FILL();
            case 13:
                return get$AlertControl$QUESTION_ICON();
            case 14:
                return get$AlertControl$INFORM_ICON();
            case 15:
                return get$AlertControl$CONFIRM_ICON();
            case 16:
                return get$AlertControl$STROKE();
            case 17:
                return get$AlertControl$FILL();
            case 18:
                return get$defaultFocus();
            case 19:
                return $AlertControl$okButton;
            case 20:
                return $AlertControl$cancelButton;
            case 21:
                return $AlertControl$yesButton;
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        // Only slots 0 to 4 and 18 are writable here. Writes to 5 to 17 and 19 to 21 go to the
        // superclass, even though get$ answers them locally.
        switch (varNum) {
            case 0:
                set$title((String) value);
                return;
            case 1:
                set$message((String) value);
                return;
            case 2:
                set$alertStyle(Util.objectToInt(value));
                return;
            case 3:
                set$parent((Stage) value);
                return;
            case 4:
                set$result(Util.objectToInt(value));
                return;
            case 18:
                set$defaultFocus((Node) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * For this class's slots only the phase is passed on. The range arguments matter only for
     * slots handled by the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Slots 5, 10 to 17 and 19 to 21 have no local invalidation. They fall to the superclass.
        switch (varNum) {
            case 0:
                invalidate$title(phase);
                return;
            case 1:
                invalidate$message(phase);
                return;
            case 2:
                invalidate$alertStyle(phase);
                return;
            case 3:
                invalidate$parent(phase);
                return;
            case 4:
                invalidate$result(phase);
                return;
            case 6:
                invalidate$AlertControl$INSETS(phase);
                return;
            case 7:
                invalidate$AlertControl$STROKE_WIDTH(phase);
                return;
            case 8:
                invalidate$AlertControl$ARC(phase);
                return;
            case 9:
                invalidate$AlertControl$TITLE_BAR_HEIGHT(phase);
                return;
            case 18:
                invalidate$defaultFocus(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    // Clears the bits in clearBits, sets those in setBits and returns the new flags.
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // The result is cut down to a short, so bits above 15 in clearBits or setBits are lost.
        // Example: flags 1, clear 1, set 2 gives (1 & ~1) | 2 = 2.
        switch (varNum) {
            case 0:
                return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case 1:
                return VFLG$message = (short) (VFLG$message & ~clearBits | setBits);
            case 2:
                return VFLG$alertStyle = (short) (VFLG$alertStyle & ~clearBits | setBits);
            case 3:
                return VFLG$parent = (short) (VFLG$parent & ~clearBits | setBits);
            case 4:
                return VFLG$result = (short) (VFLG$result & ~clearBits | setBits);
            case 5:
                return VFLG$AlertControl$toolkit = (short) (VFLG$AlertControl$toolkit & ~clearBits | setBits);
            case 6:
                return VFLG$AlertControl$INSETS = (short) (VFLG$AlertControl$INSETS & ~clearBits | setBits);
            case 7:
                return VFLG$AlertControl$STROKE_WIDTH = (short) (VFLG$AlertControl$STROKE_WIDTH & ~clearBits | setBits);
            case 8:
                return VFLG$AlertControl$ARC = (short) (VFLG$AlertControl$ARC & ~clearBits | setBits);
            case 9:
                return VFLG$AlertControl$TITLE_BAR_HEIGHT = (short) (VFLG$AlertControl$TITLE_BAR_HEIGHT & ~clearBits | setBits);
            case 10:
                return VFLG$AlertControl$QUESTION_FILL = (short) (VFLG$AlertControl$QUESTION_FILL & ~clearBits | setBits);
            case 11:
                return VFLG$AlertControl$INFORM_FILL = (short) (VFLG$AlertControl$INFORM_FILL & ~clearBits | setBits);
            case 12:
                return VFLG$AlertControl$CONFIRM_FILL = (short) (VFLG$AlertControl$CONFIRM_FILL & ~clearBits | setBits);
            case 13:
                return VFLG$AlertControl$QUESTION_ICON = (short) (VFLG$AlertControl$QUESTION_ICON & ~clearBits | setBits);
            case 14:
                return VFLG$AlertControl$INFORM_ICON = (short) (VFLG$AlertControl$INFORM_ICON & ~clearBits | setBits);
            case 15:
                return VFLG$AlertControl$CONFIRM_ICON = (short) (VFLG$AlertControl$CONFIRM_ICON & ~clearBits | setBits);
            case 16:
                return VFLG$AlertControl$STROKE = (short) (VFLG$AlertControl$STROKE & ~clearBits | setBits);
            case 17:
                return VFLG$AlertControl$FILL = (short) (VFLG$AlertControl$FILL & ~clearBits | setBits);
            case 18:
                return VFLG$defaultFocus = (short) (VFLG$defaultFocus & ~clearBits | setBits);
            case 19:
                return VFLG$AlertControl$okButton = (short) (VFLG$AlertControl$okButton & ~clearBits | setBits);
            case 20:
                return VFLG$AlertControl$cancelButton = (short) (VFLG$AlertControl$cancelButton & ~clearBits | setBits);
            case 21:
                return VFLG$AlertControl$yesButton = (short) (VFLG$AlertControl$yesButton & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The no-arg form builds through the boolean constructor and then runs initialize$(true).
     */
    public AlertControl() {
        this(false);
        initialize$(true);
    }

    /**
     * This form does not call initialize$, so an instance built only this way has not been
     * initialized.
     */
    public AlertControl(boolean dummy) {
        super(dummy);
    }

    @ScriptPrivate
    public  void closeWindow() {
        // One-shot guard: once the flag is cleared, every later call does nothing, so at most one
        // window event is ever posted per instance.
        if ($active) {
            // The flag is cleared before the toolkit and queue are looked up. If either is
            // missing, the event is dropped and a later call will not try again.
            $active = false;
            PrismToolkitImpl toolkit = PrismToolkitImpl.getToolkit();
            EventQueueHelper queueHelper = toolkit != null ? toolkit.getEventQueue() : null;
            Queue queue = queueHelper != null ? queueHelper.getQueue() : null;
            // The event has no source and is stamped with the current wall-clock time. Its id must
            // match whatever the queue's consumer checks for.
            WindowEvent event = new WindowEvent(666, null, System.currentTimeMillis());
            // Each link in the toolkit, helper and queue chain may be null. Posting is skipped
            // rather than failing.
            if (queue != null) {
                queue.offer(event);
            }
        }
    }

}
