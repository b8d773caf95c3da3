/*
 * Defines a text input control that adds a `multiline` flag and a `lines` value to its parent.
 * Construction sets `lines` to 5 and the style class to "text-box". Each variable has a slot
 * number (`VOFF$`) placed after the parent's slots, and `get$`, `set$`, `invalidate$` and
 * `varChangeBits$` route by slot, handing unknown slots to the superclass. Each setter invalidates
 * dependents before and after storing, then runs the variable's replace hook. The nested script
 * object holds the static CSS key sequence, built from `TextInputControl`'s keys and read lazily
 * through `get$impl_CSS_KEYS`.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.scene.transfer.Clipboard;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;

@Public
public class TextBox extends TextInputControl implements FXObject {
    /**
     * Caches the total variable count; zero means the slot numbers have not been computed yet.
     */
    private static int VCNT$;
    public static int VOFF$multiline;
    public static int VOFF$lines;
    /**
     * The low three bits (mask 7) hold the variable's invalidation state; the setters reset them
     * to 1 when they finish.
     */
    public short VFLG$multiline = 1;
    public short VFLG$lines = 1;
    @Public
    @SourceName("multiline")
    public boolean $multiline;
    @Public
    @SourceName("lines")
    public float $lines;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static TextBox$Script $script$javafx$scene$control$TextBox$ = new TextBox$Script(false);
    static {
        // The script object is initialized before its defaults are applied, so the CSS key slot
        // exists before it is filled.
        $script$javafx$scene$control$TextBox$.initialize$(false);
        $script$javafx$scene$control$TextBox$.applyDefaults$();
    }

    public static int VCNT$() {
        // Computed once. If `TextInputControl.VCNT$()` returns N, the count becomes N+2,
        // `multiline` gets slot N and `lines` gets slot N+1.
        if (VCNT$ == 0) {
            VCNT$ = TextInputControl.VCNT$() + 2;
            VOFF$multiline = VCNT$ - 2;
            VOFF$lines = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean get$multiline() {
        return $multiline;
    }

    public boolean set$multiline(boolean value) {
        // When bit 0x200 is set, `restrictSet$` is called before any change is made.
        if ((VFLG$multiline & 0x200) != 0)
            restrictSet$(VFLG$multiline);
        final boolean old = $multiline;
        final short flags = VFLG$multiline;
        VFLG$multiline |= 0x18;
        // `flags` is the value from before bits 0x18 were set, so the first set always invalidates
        // and runs `onReplace`, even when the value equals the field's current value.
        if (old != value || (flags & 0x10) == 0) {
            // Example starting from state 1: 97 gives 1 & 97 = 1, so it goes ahead and the state
            // becomes 97 >> 4 = 6. Then 94 gives 6 & 94 = 6, so it goes ahead and the state
            // becomes 5.
            invalidate$multiline(97);
            $multiline = value;
            invalidate$multiline(94);
            onReplace$multiline(old, value);
        }
        // Runs whether or not the value changed, so the next set starts from state 1.
        VFLG$multiline = (short) (VFLG$multiline & ~7 | 1);
        return $multiline;
    }

    public void invalidate$multiline(int phase) {
        final int state = VFLG$multiline & 7;
        // The call goes ahead only when every current state bit is also in `phase`. A second 97
        // while the state is 6 gives 6 & 97 = 0, so repeated invalidations are skipped.
        if ((state & phase) == state) {
            VFLG$multiline = (short) (VFLG$multiline & ~7 | phase >> 4);
            // Bits 0x22 are removed before notifying. 97 becomes 65 and 94 becomes 92.
            notifyDependents$(VOFF$multiline, phase & ~0x22);
        }
    }

    public void onReplace$multiline(boolean oldValue, boolean newValue) {
        // Recomputes the pseudo-class state, which `impl_getPseudoClassState` builds from the
        // current `multiline` value.
        impl_pseudoClassStateChanged("multiline");
    }

    public float get$lines() {
        return $lines;
    }

    public float set$lines(float value) {
        if ((VFLG$lines & 0x200) != 0)
            restrictSet$(VFLG$lines);
        final float old = $lines;
        final short flags = VFLG$lines;
        VFLG$lines |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$lines(97);
            $lines = value;
            invalidate$lines(94);
            onReplace$lines(old, value);
        }
        VFLG$lines = (short) (VFLG$lines & ~7 | 1);
        return $lines;
    }

    public void invalidate$lines(int phase) {
        final int state = VFLG$lines & 7;
        if ((state & phase) == state) {
            VFLG$lines = (short) (VFLG$lines & ~7 | phase >> 4);
            notifyDependents$(VOFF$lines, phase & ~0x22);
        }
    }

    /**
     * `lines` has no replace behaviour of its own.
     */
    public void onReplace$lines(float oldValue, float newValue) {}

    public String get$styleClass() {
        return $styleClass;
    }

    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0)
            restrictSet$(VFLG$styleClass);
        final String old = $styleClass;
        final short flags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        // `Checks.equals` compares the two strings by value, and either may be null.
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(old, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    public void invalidate$text(int phase) {
        // text is flagged for eager re-evaluation (0x40): after the change it is read again at once.
        final int state = VFLG$text & 7;
        super.invalidate$text(phase);
        // Only the second phase can pass the bit-8 test. 94 & ~0x22 = 92, which has bit 8, while
        // 97 gives 65, which does not. The constructor sets 0x40 on `VFLG$text`, so `text` is read
        // again after each change.
        if ((state & phase) == state && ((phase & ~0x22) & 8) == 8 && (VFLG$text & 0x40) == 0x40) {
            get$text();
        }
    }

    public void onReplace$text(String oldValue, String newValue) {
        super.onReplace$text(oldValue, newValue);
    }

    public void applyDefaults$(int index) {
        // Continues only when `varTestBits$` accepts masks 56 and 8 for this slot.
        if (varTestBits$(index, 56, 8)) {
            // Only `lines` (offset -1) has a default here. `multiline` falls to the default branch
            // and keeps Java's `false`.
            switch (index - VCNT$) {
            case -1:
                set$lines(5.0F);
                return;
            default:
                if (Node.VOFF$styleClass == index) {
                    set$styleClass("text-box");
                    return;
                }
                super.applyDefaults$(index);
            }
        }
    }

    public Object get$(int index) {
        // The offsets -2 and -1 from `VCNT$` are this class's own slots; any other index belongs
        // to a superclass.
        switch (index - VCNT$) {
        case -2:
            return get$multiline();
        case -1:
            return get$lines();
        default:
            return super.get$(index);
        }
    }

    public void set$(int index, Object value) {
        switch (index - VCNT$) {
        case -2:
            // Boxed values are unboxed through `Util` and then go through the normal setter, so
            // invalidation and hooks still run.
            set$multiline(Util.objectToBoolean(value));
            return;
        case -1:
            set$lines(Util.objectToFloat(value));
            return;
        default:
            super.set$(index, value);
        }
    }

    public void invalidate$(int index, int phase, int start, int end, int newLength) {
        switch (index - VCNT$) {
        case -2:
            invalidate$multiline(newLength);
            return;
        case -1:
            invalidate$lines(newLength);
            return;
        default:
            super.invalidate$(index, phase, start, end, newLength);
        }
    }

    /**
     * Clears the `begin` bits, sets the `end` bits and returns the new flag value.
     */
    public int varChangeBits$(int index, int begin, int end) {
        switch (index - VCNT$) {
        case -2:
            return VFLG$multiline = (short) (VFLG$multiline & ~begin | end);
        case -1:
            return VFLG$lines = (short) (VFLG$lines & ~begin | end);
        default:
            return super.varChangeBits$(index, begin, end);
        }
    }

    /**
     * The boolean constructor leaves initialization to its caller; this one finishes it by calling
     * `initialize$(true)`.
     */
    public TextBox() {
        this(false);
        initialize$(true);
    }

    public TextBox(boolean dummy) {
        super(dummy);
        // Ensures the slot numbers are computed before any slot-based routing.
        VCNT$();
        // Mark the inherited styleClass, action and text variables as overridden here
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$action |= 1;
        VFLG$text |= 0x41;
    }

    public void userInit$() {
        super.userInit$();
    }

    @Public
    public void paste() {
        // A single-line box takes the clipboard text with its line breaks turned into spaces.
        final Clipboard clipboard = Clipboard.getSystemClipboard();
        // Does nothing when there is no clipboard or it holds no string.
        if (clipboard != null && clipboard.hasString()) {
            final String text = clipboard.getString();
            // "\r\n" is replaced first so a CRLF pair becomes one space. For example "a\r\nb\nc"
            // becomes "a b c". Multiline boxes and null text pass through unchanged.
            replaceSelection(get$multiline() || text == null ? text : text.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' '));
        }
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        // Returns null when no theme is available.
        return theme != null ? theme.createTextBoxSkin() : null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return TextBox.get$impl_CSS_KEYS();
    }

    @Public
    public boolean impl_cssSet(String css, Object value) {
        return super.impl_cssSet(css, value);
    }

    @Public
    public boolean impl_cssSettable(String css) {
        return super.impl_cssSettable(css);
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // `multiline`, when true, comes before the states inherited from the parent.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, TypeInfo.String);
        if (get$multiline()) {
            states.add("multiline");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // The `SequenceRef` is created only while the field still holds the shared empty sequence
        // and bit 0x100 of the script flags is set.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (TextBox$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$TextBox$, TextBox$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int position) {
        return $impl_CSS_KEYS.get(position);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int start, int end, int newLength, int phase) {
        // Dependents are notified only when bit 0x10 is set. The replace hook also needs phase bit
        // 8, a start of zero or more, and both 0x18 bits.
        if ((TextBox$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$TextBox$.notifyDependents$(TextBox$Script.VOFF$impl_CSS_KEYS, start, end, newLength, phase);
            if ((phase & 8) == 8 && start >= 0 && (TextBox$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(start, end, newLength);
            }
        }
    }

    /**
     * The CSS key sequence has no replace behaviour of its own.
     */
    public static void onReplace$impl_CSS_KEYS(int start, int end, int newLength) {}

    @Static
    @Public
    public static class TextBox$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * The initial flags are 129 (0x81).
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = TextInputControl.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int index) {
            if (varTestBits$(index, 56, 8)) {
                if (index == VOFF$impl_CSS_KEYS) {
                    // Builds the default key list from `TextInputControl`'s keys and stores it in
                    // this script's slot through `Sequences.set`.
                    final ObjectArraySequence keys = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    keys.add(TextInputControl.get$impl_CSS_KEYS());
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(index);
            }
        }

        public Object get$(int index) {
            return index == VOFF$impl_CSS_KEYS ? TextBox.get$impl_CSS_KEYS() : super.get$(index);
        }

        public Object elem$(int index, int position) {
            return index == VOFF$impl_CSS_KEYS ? TextBox.elem$impl_CSS_KEYS(position) : super.elem$(index, position);
        }

        public int size$(int index) {
            return index == VOFF$impl_CSS_KEYS ? TextBox.size$impl_CSS_KEYS() : super.size$(index);
        }

        public void seq$(int index, Object value) {
            if (index == VOFF$impl_CSS_KEYS) {
                // Writes the static field directly, so every `TextBox` sees the new sequence.
                TextBox.$impl_CSS_KEYS = (Sequence) value;
            } else {
                super.seq$(index, value);
            }
        }

        public void invalidate$(int index, int phase, int start, int end, int newLength) {
            if (index == VOFF$impl_CSS_KEYS) {
                TextBox.invalidate$impl_CSS_KEYS(phase, start, end, newLength);
            } else {
                super.invalidate$(index, phase, start, end, newLength);
            }
        }

        public int varChangeBits$(int index, int begin, int end) {
            if (index == VOFF$impl_CSS_KEYS) {
                // Same clear-then-set bit update as the instance variables.
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~begin | end);
            }
            return super.varChangeBits$(index, begin, end);
        }

        public TextBox$Script(boolean dummy) {
            super(dummy);
            // Computes the script's slot number before any routing by slot.
            VCNT$();
        }
    }
}
