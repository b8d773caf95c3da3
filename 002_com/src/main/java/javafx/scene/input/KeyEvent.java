/*
 * Holds one keyboard event as nine observable variables: the target node, the typed character, the
 * key name, the key code, four modifier flags and the event kind. Each variable is stored in a $
 * field with a short flag word and a static slot number. Generic access by slot (get$, set$,
 * invalidate$, varChangeBits$) subtracts VCNT$ from the slot, routes -9 through -1 to this class's
 * variables and passes every other number to the superclass. Slot numbers are assigned once by the
 * static VCNT$(), which each constructor calls, so they exist before any instance is touched.
 * impl_keyEvent builds an event from platform values by creating an uninitialized instance,
 * setting every slot in order and then completing it.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.scene.Node;

/**
 * The event a key handler receives: the key pressed or released, or the character typed, with the
 * state of the modifier keys.
 */
@Public
public class KeyEvent extends FXBase implements FXObject {
    /**
     * Total variable count including inherited ones; -1 until VCNT$() first runs, after which it
     * stays fixed and is shared by every instance.
     */
    private static int VCNT$ = -1;

    /** The node that received the event. */
    @Public
    @SourceName("node")
    public Node $node;
    /**
     * Flag word for node; it starts at 1 and its low three bits hold the state that the setter and
     * invalidate$node rewrite.
     */
    public short VFLG$node = (short) 1;
    public static int VOFF$node;
    public Node get$node() { return $node; }
    /**
     * Stores the node, runs an invalidation pass with phase 97 before the store and one with 94
     * after it, then calls onReplace$node. The passes run when the reference differs or when bit
     * 0x10 is still clear; OR-ing in 0x18 first means the first set always fires, even with an
     * unchanged value, while later sets of the same node do nothing.
     */
    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) { restrictSet$(VFLG$node); }
        Node old = $node; short flags = VFLG$node; VFLG$node |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$node(97); $node = value; invalidate$node(94); onReplace$node(old, value); }
        // Whatever ran, the low three state bits end at 1, the state the next invalidation pass is
        // tested against.
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }
    /**
     * Runs only when every bit of the current state is also in phase. From state 1, phase 97
     * passes and leaves state 6 (97 >> 4); phase 94 then passes because 94 & 6 is 6, leaving state
     * 5. Dependents get the phase with bits 0x22 removed, which is 65 for 97 and 92 for 94.
     */
    public void invalidate$node(int phase) {
        int state = VFLG$node & 7;
        if ((state & phase) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            notifyDependents$(VOFF$node, phase & ~0x22);
        }
    }
    /**
     * Hook run after both passes with the old and new value; it is empty here and public, so a
     * subclass can override it to react to a new node.
     */
    public void onReplace$node(Node oldValue, Node newValue) {}

    /** The character typed, for TYPED events; CHAR_UNDEFINED for the others. */
    @Public
    @SourceName("char")
    public String $char = "";
    public short VFLG$char = (short) 1;
    public static int VOFF$char;
    public String get$char() { return $char; }
    public String set$char(String value) {
        if ((VFLG$char & 0x200) != 0) { restrictSet$(VFLG$char); }
        String old = $char; short flags = VFLG$char; VFLG$char |= 0x18;
        // Strings are compared with Checks.equals rather than by reference as node and code are,
        // so only a differing value or the first set triggers the passes.
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$char(97); $char = value; invalidate$char(94); onReplace$char(old, value); }
        VFLG$char = (short) (VFLG$char & ~7 | 1);
        return $char;
    }
    public void invalidate$char(int phase) {
        int state = VFLG$char & 7;
        if ((state & phase) == state) {
            VFLG$char = (short) (VFLG$char & ~7 | phase >> 4);
            notifyDependents$(VOFF$char, phase & ~0x22);
        }
    }
    public void onReplace$char(String oldValue, String newValue) {}

    /** The name of the key, such as "Enter". */
    @Public
    @SourceName("text")
    public String $text = "";
    public short VFLG$text = (short) 1;
    public static int VOFF$text;
    public String get$text() { return $text; }
    public String set$text(String value) {
        if ((VFLG$text & 0x200) != 0) { restrictSet$(VFLG$text); }
        String old = $text; short flags = VFLG$text; VFLG$text |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) { invalidate$text(97); $text = value; invalidate$text(94); onReplace$text(old, value); }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }
    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            notifyDependents$(VOFF$text, phase & ~0x22);
        }
    }
    public void onReplace$text(String oldValue, String newValue) {}

    /** The key, for PRESSED and RELEASED events. */
    @Public
    @SourceName("code")
    public KeyCode $code;
    public short VFLG$code = (short) 1;
    public static int VOFF$code;
    public KeyCode get$code() { return $code; }
    public KeyCode set$code(KeyCode value) {
        if ((VFLG$code & 0x200) != 0) { restrictSet$(VFLG$code); }
        KeyCode old = $code; short flags = VFLG$code; VFLG$code |= 0x18;
        // KeyCode values are compared by reference.
        if (old != value || (flags & 0x10) == 0) { invalidate$code(97); $code = value; invalidate$code(94); onReplace$code(old, value); }
        VFLG$code = (short) (VFLG$code & ~7 | 1);
        return $code;
    }
    public void invalidate$code(int phase) {
        int state = VFLG$code & 7;
        if ((state & phase) == state) {
            VFLG$code = (short) (VFLG$code & ~7 | phase >> 4);
            notifyDependents$(VOFF$code, phase & ~0x22);
        }
    }
    public void onReplace$code(KeyCode oldValue, KeyCode newValue) {}

    /**
     * True when Shift was held; like the other three modifier flags it defaults to false and is
     * copied straight from impl_keyEvent's argument.
     */
    @Public
    @SourceName("shiftDown")
    public boolean $shiftDown;
    public short VFLG$shiftDown = (short) 1;
    public static int VOFF$shiftDown;
    public boolean get$shiftDown() { return $shiftDown; }
    public boolean set$shiftDown(boolean value) {
        if ((VFLG$shiftDown & 0x200) != 0) { restrictSet$(VFLG$shiftDown); }
        boolean old = $shiftDown; short flags = VFLG$shiftDown; VFLG$shiftDown |= 0x18;
        // For a primitive boolean, != compares values, so setting the same flag again after the
        // first set changes nothing.
        if (old != value || (flags & 0x10) == 0) { invalidate$shiftDown(97); $shiftDown = value; invalidate$shiftDown(94); onReplace$shiftDown(old, value); }
        VFLG$shiftDown = (short) (VFLG$shiftDown & ~7 | 1);
        return $shiftDown;
    }
    public void invalidate$shiftDown(int phase) {
        int state = VFLG$shiftDown & 7;
        if ((state & phase) == state) {
            VFLG$shiftDown = (short) (VFLG$shiftDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$shiftDown, phase & ~0x22);
        }
    }
    public void onReplace$shiftDown(boolean oldValue, boolean newValue) {}

    /**
     * State of the Control key at the time of the event.
     */
    @Public
    @SourceName("controlDown")
    public boolean $controlDown;
    public short VFLG$controlDown = (short) 1;
    public static int VOFF$controlDown;
    public boolean get$controlDown() { return $controlDown; }
    public boolean set$controlDown(boolean value) {
        if ((VFLG$controlDown & 0x200) != 0) { restrictSet$(VFLG$controlDown); }
        boolean old = $controlDown; short flags = VFLG$controlDown; VFLG$controlDown |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$controlDown(97); $controlDown = value; invalidate$controlDown(94); onReplace$controlDown(old, value); }
        VFLG$controlDown = (short) (VFLG$controlDown & ~7 | 1);
        return $controlDown;
    }
    public void invalidate$controlDown(int phase) {
        int state = VFLG$controlDown & 7;
        if ((state & phase) == state) {
            VFLG$controlDown = (short) (VFLG$controlDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlDown, phase & ~0x22);
        }
    }
    public void onReplace$controlDown(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("altDown")
    public boolean $altDown;
    public short VFLG$altDown = (short) 1;
    public static int VOFF$altDown;
    public boolean get$altDown() { return $altDown; }
    public boolean set$altDown(boolean value) {
        if ((VFLG$altDown & 0x200) != 0) { restrictSet$(VFLG$altDown); }
        boolean old = $altDown; short flags = VFLG$altDown; VFLG$altDown |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$altDown(97); $altDown = value; invalidate$altDown(94); onReplace$altDown(old, value); }
        VFLG$altDown = (short) (VFLG$altDown & ~7 | 1);
        return $altDown;
    }
    public void invalidate$altDown(int phase) {
        int state = VFLG$altDown & 7;
        if ((state & phase) == state) {
            VFLG$altDown = (short) (VFLG$altDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$altDown, phase & ~0x22);
        }
    }
    public void onReplace$altDown(boolean oldValue, boolean newValue) {}

    @Public
    @SourceName("metaDown")
    public boolean $metaDown;
    public short VFLG$metaDown = (short) 1;
    public static int VOFF$metaDown;
    public boolean get$metaDown() { return $metaDown; }
    public boolean set$metaDown(boolean value) {
        if ((VFLG$metaDown & 0x200) != 0) { restrictSet$(VFLG$metaDown); }
        boolean old = $metaDown; short flags = VFLG$metaDown; VFLG$metaDown |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$metaDown(97); $metaDown = value; invalidate$metaDown(94); onReplace$metaDown(old, value); }
        VFLG$metaDown = (short) (VFLG$metaDown & ~7 | 1);
        return $metaDown;
    }
    public void invalidate$metaDown(int phase) {
        int state = VFLG$metaDown & 7;
        if ((state & phase) == state) {
            VFLG$metaDown = (short) (VFLG$metaDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$metaDown, phase & ~0x22);
        }
    }
    public void onReplace$metaDown(boolean oldValue, boolean newValue) {}

    /**
     * Which kind of event this is; impl_keyEvent also uses it to decide what goes into char.
     */
    @Public
    @SourceName("impl_EventID")
    public KeyEventID $impl_EventID;
    public short VFLG$impl_EventID = (short) 1;
    public static int VOFF$impl_EventID;
    public KeyEventID get$impl_EventID() { return $impl_EventID; }
    public KeyEventID set$impl_EventID(KeyEventID value) {
        if ((VFLG$impl_EventID & 0x200) != 0) { restrictSet$(VFLG$impl_EventID); }
        KeyEventID old = $impl_EventID; short flags = VFLG$impl_EventID; VFLG$impl_EventID |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$impl_EventID(97); $impl_EventID = value; invalidate$impl_EventID(94); onReplace$impl_EventID(old, value); }
        VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~7 | 1);
        return $impl_EventID;
    }
    public void invalidate$impl_EventID(int phase) {
        int state = VFLG$impl_EventID & 7;
        if ((state & phase) == state) {
            VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_EventID, phase & ~0x22);
        }
    }
    public void onReplace$impl_EventID(KeyEventID oldValue, KeyEventID newValue) {}

    /**
     * Assigns slot numbers on the first call only. If the superclass reports n variables, the
     * count becomes n + 9 and node through impl_EventID get n to n + 8 in declaration order; later
     * calls return the stored count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 9;
            VOFF$node = count - 9;
            VOFF$char = count - 8;
            VOFF$text = count - 7;
            VOFF$code = count - 6;
            VOFF$shiftDown = count - 5;
            VOFF$controlDown = count - 4;
            VOFF$altDown = count - 3;
            VOFF$metaDown = count - 2;
            VOFF$impl_EventID = count - 1;
        }
        return VCNT$;
    }
    /**
     * Instance form of the count, which loops such as the one in impl_keyEvent use to walk every
     * slot.
     */
    public int count$() { return VCNT$(); }
    /**
     * With no case of its own, every slot that passes the varTestBits$ test is handed to the
     * superclass, this class's nine variables included.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Slots are read relative to the count: with n inherited variables, slot n + 4 gives -5 and
     * returns shiftDown. Booleans come back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9: return get$node();
            case -8: return get$char();
            case -7: return get$text();
            case -6: return get$code();
            case -5: return new Boolean(get$shiftDown());
            case -4: return new Boolean(get$controlDown());
            case -3: return new Boolean(get$altDown());
            case -2: return new Boolean(get$metaDown());
            case -1: return get$impl_EventID();
            default: return super.get$(varNum);
        }
    }
    /**
     * The value is cast to the slot's type, so an object of the wrong type throws
     * ClassCastException; booleans are converted by Util.objectToBoolean.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9: set$node((Node) value); return;
            case -8: set$char((String) value); return;
            case -7: set$text((String) value); return;
            case -6: set$code((KeyCode) value); return;
            case -5: set$shiftDown(Util.objectToBoolean(value)); return;
            case -4: set$controlDown(Util.objectToBoolean(value)); return;
            case -3: set$altDown(Util.objectToBoolean(value)); return;
            case -2: set$metaDown(Util.objectToBoolean(value)); return;
            case -1: set$impl_EventID((KeyEventID) value); return;
            default: super.set$(varNum, value);
        }
    }
    /**
     * The range arguments do not apply to these single-value variables, so only phase is passed
     * on.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9: invalidate$node(phase); return;
            case -8: invalidate$char(phase); return;
            case -7: invalidate$text(phase); return;
            case -6: invalidate$code(phase); return;
            case -5: invalidate$shiftDown(phase); return;
            case -4: invalidate$controlDown(phase); return;
            case -3: invalidate$altDown(phase); return;
            case -2: invalidate$metaDown(phase); return;
            case -1: invalidate$impl_EventID(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Rewrites a slot's flag word by clearing clearBits and then setting setBits, and returns the
     * new word widened to int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9: return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -8: return VFLG$char = (short) (VFLG$char & ~clearBits | setBits);
            case -7: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -6: return VFLG$code = (short) (VFLG$code & ~clearBits | setBits);
            case -5: return VFLG$shiftDown = (short) (VFLG$shiftDown & ~clearBits | setBits);
            case -4: return VFLG$controlDown = (short) (VFLG$controlDown & ~clearBits | setBits);
            case -3: return VFLG$altDown = (short) (VFLG$altDown & ~clearBits | setBits);
            case -2: return VFLG$metaDown = (short) (VFLG$metaDown & ~clearBits | setBits);
            case -1: return VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Public constructor: it builds the object without initializing it, then runs full
     * initialization.
     */
    public KeyEvent() {
        this(false);
        initialize$(true);
    }

    /**
     * Builds without initializing variables, so the caller must run initialization itself, as
     * impl_keyEvent does with initVars$, per-slot setting and complete$. Calling VCNT$() here
     * makes sure the slot numbers exist before any of that.
     */
    public KeyEvent(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Static
    @Def
    @Public
    @SourceName("CHAR_UNDEFINED")
    public static final String $CHAR_UNDEFINED = String.valueOf(Character.MAX_VALUE);

    /** The char of PRESSED and RELEASED events, which type no character. */
    public static String get$CHAR_UNDEFINED() {
        return $CHAR_UNDEFINED;
    }

    /**
     * Builds an event from the platform's values; code is the platform key code, looked up among
     * the KeyCode constants.
     */
    @Static
    @Public
    public static KeyEvent impl_keyEvent(Node node, String character, String text, int code, boolean shiftDown,
            boolean controlDown, boolean altDown, boolean metaDown, KeyEventID eventID) {
        // The uninitialized constructor lets each slot take its argument before defaults would
        // otherwise apply.
        final KeyEvent event = new KeyEvent(true);
        event.initVars$();
        // Walks every slot in order, inherited ones too: each gets flag bit 8 set, then this
        // class's slots take the arguments and all others get their defaults.
        for (int i = 0; i < event.count$(); i++) {
            event.varChangeBits$(i, 0, 8);
            if (i == VOFF$node) {
                event.set$node(node);
            } else if (i == VOFF$char) {
                // Only TYPED events carry the character. For PRESSED or RELEASED the argument is
                // dropped and CHAR_UNDEFINED is stored, so pressing Shift alone gives a char of
                // U+FFFF.
                event.set$char(eventID == KeyEventID.TYPED ? character : $CHAR_UNDEFINED);
            } else if (i == VOFF$text) {
                event.set$text(text);
            } else if (i == VOFF$code) {
                // The integer platform code is turned into a KeyCode by KeyCode.valueOf.
                event.set$code(KeyCode.valueOf(code));
            } else if (i == VOFF$shiftDown) {
                event.set$shiftDown(shiftDown);
            } else if (i == VOFF$controlDown) {
                event.set$controlDown(controlDown);
            } else if (i == VOFF$altDown) {
                event.set$altDown(altDown);
            } else if (i == VOFF$metaDown) {
                event.set$metaDown(metaDown);
            } else if (i == VOFF$impl_EventID) {
                event.set$impl_EventID(eventID);
            } else {
                event.applyDefaults$(i);
            }
        }
        // Finishes initialization once every slot is set; the event is returned only after this.
        event.complete$();
        return event;
    }

}
