/*
 * A text input control that keeps a masking character, a hide delay and a private flag recording
 * whether the mask was assigned outside userInit$ and the stylesheet path, and exposes the mask as
 * the CSS property -fx-echo-char. Each attribute has a VFLG$ state short, a getter and a setter,
 * and echoChar and hideDelay also have an invalidate method. The generic get$, set$,
 * varChangeBits$ and invalidate$ dispatch on varNum minus VCNT$ and fall back to the superclass.
 * Each set of echoChar that passes its change test turns echoCharSetByUser on, and userInit$ and
 * impl_cssSet switch it off right after, so impl_cssSettable keeps accepting stylesheet values
 * until other code assigns a mask. A static nested script object holds the CSS key list, which is
 * built once in the static block.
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
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;
import javafx.scene.Node;

/**
 * The <code>PasswordBox</code> is a specialized <code>TextInputControl</code> that
 * masks the text as the user types.
 *
 * @see TextInputControl
 */
@Public
public class PasswordBox extends TextInputControl implements FXObject {

    /**
     * Holds the total variable count including inherited ones. It stays -1 until VCNT$() first
     * runs, which also derives the three offsets below from it.
     */
    private static int VCNT$ = -1;

    /**
     * These offsets place this class's variables in the inherited numbering and are only valid
     * after VCNT$() has run.
     */
    public static int VOFF$echoChar;

    public static int VOFF$hideDelay;

    public static int VOFF$echoCharSetByUser;

    /**
     * The character echoed in place of the text provided by the user.
     */
    public short VFLG$echoChar = 1;

    @Public
    public String get$echoChar() {
        // Reading echoChar returns the three low state bits to 1, the same resting state each
        // setter restores at its end.
        VFLG$echoChar = (short)(VFLG$echoChar &~ 7 | 1);
        return $echoChar;
    }

    @SourceName("echoChar")
    @Public
    public String $echoChar = "";

    public String set$echoChar(String $$value) {
            // When bit 0x200 is set, the flags go to the inherited restrictSet$ before anything
            // changes.
            if ((VFLG$echoChar & 0x200) != 0)
                restrictSet$(VFLG$echoChar);
            String $old$echoChar = $echoChar;
            short flags$old$echoChar = VFLG$echoChar;
            // Bits 0x08 and 0x10 mark the variable as assigned. The old flags are kept so that a
            // first assignment goes through even when it equals the current value, for example a
            // first set to the empty starting string.
            VFLG$echoChar |= 0x18;
            if (!Checks.equals($old$echoChar, $$value) || (flags$old$echoChar & 0x10) == 0) {
                // Two passes bracket the store, phase 97 before it and phase 94 after it. Starting
                // from low bits 1, the first moves them to 97>>4 = 6. The second passes because 6
                // & 94 == 6 and moves them to 94>>4 = 5. The line after the block returns them to
                // 1.
                invalidate$echoChar(97);
                $echoChar = $$value;
                invalidate$echoChar(94);
                // The hook runs only after dependents have seen both passes and the new value is
                // in place.
                onReplace$echoChar($old$echoChar, $$value);
            }
            VFLG$echoChar = (short)(VFLG$echoChar &~ 7 | 1);
            return $echoChar;
    }

    public void invalidate$echoChar(int phase$) {
            int flags$ = VFLG$echoChar & 7;
            // A pass proceeds only when every current low state bit is also set in phase$. With
            // state 5 left by a 94 pass, 5 & 97 = 1, so a 97 pass is ignored until the setter
            // resets the bits to 1.
            int def$ = (flags$ & phase$) == flags$ ? 1 : 0;
            if (def$ != 0) {
                VFLG$echoChar = (short)(VFLG$echoChar &~ 7 | (phase$ >> 4));
                // Bits 0x22 are cleared before notifying. 94 becomes 92, which keeps bit 8, while
                // 97 becomes 65, which does not. The flag update below therefore fires only on the
                // pass after the store.
                int notifyFlags$ = phase$ &~ 0x22;
                notifyDependents$(VOFF$echoChar, notifyFlags$);
                // a replaced echo character counts as set by the user
                if ((notifyFlags$ & 8) == 8 && (def$ != 0 || (VFLG$echoChar & 0x100) == 0))
                    set$echoCharSetByUser( true);
        }
    }

    /**
     * This empty hook runs once for each accepted change, with the old and new masks, and
     * subclasses may override it.
     */
    public void onReplace$echoChar(String $$old$echoChar, String $$new$echoChar) {
        // Default implementation is empty
    }

    /**
     * Used to control the amount of time between a character typed by the keyboard and
     * the echo of that character to {@link #echoChar}.
     */
    public short VFLG$hideDelay = 1;

    @Public
    public int get$hideDelay() {
        // Unlike get$echoChar, this getter leaves the state bits untouched.
        return $hideDelay;
    }

    @SourceName("hideDelay")
    @Public
    public int $hideDelay;

    public int set$hideDelay(int $$value) {
            if ((VFLG$hideDelay & 0x200) != 0)
                restrictSet$(VFLG$hideDelay);
            int $old$hideDelay = $hideDelay;
            short flags$old$hideDelay = VFLG$hideDelay;
            VFLG$hideDelay |= 0x18;
            // This uses the same change test and two-phase invalidation as echoChar, but never
            // touches echoCharSetByUser.
            if (($old$hideDelay != $$value) || (flags$old$hideDelay & 0x10) == 0) {
                invalidate$hideDelay(97);
                $hideDelay = $$value;
                invalidate$hideDelay(94);
                onReplace$hideDelay($old$hideDelay, $$value);
            }
            VFLG$hideDelay = (short)(VFLG$hideDelay &~ 7 | 1);
            return $hideDelay;
    }

    public void invalidate$hideDelay(int phase$) {
            int flags$ = VFLG$hideDelay & 7;
            int def$ = (flags$ & phase$) == flags$ ? 1 : 0;
            if (def$ != 0) {
                VFLG$hideDelay = (short)(VFLG$hideDelay &~ 7 | (phase$ >> 4));
                int notifyFlags$ = phase$ &~ 0x22;
                notifyDependents$(VOFF$hideDelay, notifyFlags$);
        }
    }

    public void onReplace$hideDelay(int $$old$hideDelay, int $$new$hideDelay) {
        // Default implementation is empty
    }

    /**
     * True after echoChar was assigned through its setter anywhere except userInit$ and
     * impl_cssSet, both of which clear it again. Only the CSS methods and the get$ dispatcher read
     * it.
     */
    private short VFLG$echoCharSetByUser = 1;

    private boolean get$echoCharSetByUser() {
        return $echoCharSetByUser;
    }

    @ScriptPrivate
    @SourceName("echoCharSetByUser")
    private boolean $echoCharSetByUser;

    private boolean set$echoCharSetByUser(boolean $$value) {
        // The value is stored directly, with no change test, no invalidation and no notification
        // of dependents.
        VFLG$echoCharSetByUser |= 0x18;
        $echoCharSetByUser = $$value;
        return $echoCharSetByUser;
    }

    /**
     * Starts as the shared empty sequence, which get$impl_CSS_KEYS treats as not yet filled. The
     * script object's applyDefaults$ supplies the real list.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * This applies the same guarded two-phase set as echoChar to the inherited styleClass, which
     * applyDefaults$ uses to install "password-box".
     */
    public String set$styleClass(String $$value) {
            if ((VFLG$styleClass & 0x200) != 0)
                restrictSet$(VFLG$styleClass);
            String $old$styleClass = $styleClass;
            short flags$old$styleClass = VFLG$styleClass;
            VFLG$styleClass |= 0x18;
            if (!Checks.equals($old$styleClass, $$value) || (flags$old$styleClass & 0x10) == 0) {
                invalidate$styleClass(97);
                $styleClass = $$value;
                invalidate$styleClass(94);
                onReplace$styleClass($old$styleClass, $$value);
            }
            VFLG$styleClass = (short)(VFLG$styleClass &~ 7 | 1);
            return $styleClass;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$, int phase$) {
            PasswordBox$Script script = $script$javafx$scene$control$PasswordBox$;
            // Dependents are notified only once bit 0x10 marks the key list as assigned. The
            // replace hook additionally needs bit 0x08, bit 8 in phase$ and a startPos$ of zero or
            // more.
            if ((PasswordBox$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
                $script$javafx$scene$control$PasswordBox$.notifyDependents$(PasswordBox$Script.VOFF$impl_CSS_KEYS, startPos$, endPos$, newLength$, phase$);
                if ((phase$ & 8) == 8 && startPos$ >= 0) {
                    PasswordBox$Script script2 = $script$javafx$scene$control$PasswordBox$;
                    if ((PasswordBox$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                        onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
                    }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
        // Default implementation is empty
    }

    /**
     * Reports the count including inherited variables, computing the offsets on first use.
     */
    public int count$() {
        return VCNT$();
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // The last three numbers belong to this class. With VCNT$ at 43, echoChar is 40 (40 - 43 =
        // -3), hideDelay is 41 and echoCharSetByUser is 42. Every other number goes to the
        // superclass.
        switch (varNum - VCNT$) {
            case -3: return VFLG$echoChar = (short)(VFLG$echoChar &~ clearBits | setBits);
            case -2: return VFLG$hideDelay = (short)(VFLG$hideDelay &~ clearBits | setBits);
            case -1: return VFLG$echoCharSetByUser = (short)(VFLG$echoCharSetByUser &~ clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public void applyDefaults$(int varNum) {
        // Defaults apply only when the inherited varTestBits$ check passes. echoChar gets no
        // default here because userInit$ supplies it.
        if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -2: {
                        this.set$hideDelay( 0);
                        return;
                    }
                    default: {
                        // styleClass belongs to Node, so it is matched by Node's offset rather
                        // than by position. Unmatched numbers fall to the superclass.
                        if (Node.VOFF$styleClass == varNum) {
                            set$styleClass("password-box");
                            return;
                        }
                        super.applyDefaults$(varNum);
                        break;
                    }
                }
        }
    }

    /**
     * Primitive values come back boxed. The cases follow the same -3, -2, -1 layout as
     * varChangeBits$.
     */
    public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -3: return get$echoChar();
                case -2: return get$hideDelay();
                case -1: return get$echoCharSetByUser();
                default: return super.get$(varNum);
            }
    }

    public void set$(int varNum, Object value) {
                 switch (varNum - VCNT$) {
                     case -3: set$echoChar((String) value); return;
                     // Boxed values are converted with Util before the typed setter runs its usual
                     // change checks.
                     case -2: set$hideDelay(Util.objectToInt(value)); return;
                     case -1: set$echoCharSetByUser(Util.objectToBoolean(value)); return;
                     default: super.set$(varNum, value); return;
                 }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            // echoCharSetByUser has no invalidate method, so its number falls through to the
            // superclass.
            switch (varNum - VCNT$) {
                case -3: invalidate$echoChar(phase); return;
                case -2: invalidate$hideDelay(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase); return;
            }
    }

    public PasswordBox(final boolean $dummy) {
        super($dummy);
        // Computes the variable offsets before anything uses them.
        VCNT$();
        // Keeps only bit 0x40 of the inherited styleClass flags and resets the state bits to 1.
        VFLG$styleClass = (short)(VFLG$styleClass & 0x40 | 1);
    }

    public PasswordBox() {
        this(false);
        // Only this constructor calls initialize$; the boolean constructor does not.
        initialize$(true);
    }

    public void userInit$() {
        super.userInit$();
        // When the caller supplied no echoChar, the mask becomes "*". The flag must be cleared
        // after the set, because the set itself turns it on; otherwise stylesheets could never
        // restyle the default mask.
        if (!Builtins.isInitialized(this, VOFF$echoChar)) {
            set$echoChar( "*");
            set$echoCharSetByUser( false);
        }
    }

    @Public
    public void copy() {
    }

    @Public
    public void cut() {
        // Only removes the selected text by replacing it with an empty string. Nothing is copied,
        // matching the empty copy method.
        replaceSelection( "");
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
    Theme $currentTheme = Theme.getTheme();
    // Returns null when no theme is current.
    if (($currentTheme != null)) {
      return $currentTheme.createPasswordBoxSkin();
    }
    else {
      return null;
    }

    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return PasswordBox.get$impl_CSS_KEYS();
    }

    @Public
    public
    boolean impl_cssSet(final String property, final Object value) {
        if (Checks.equals(property, "-fx-echo-char")) {
            // A message goes to standard error if code had already assigned the mask, but the
            // stylesheet value is still applied below.
            if (this.get$echoCharSetByUser() && System.err != null) {
                System.err.println("***WARNING: RT-7401 encountered unexpectedly for echoChar!***");
            }
            String echo = (String) value;
            // A null value becomes an empty string. The mask is set first and the flag cleared
            // second, because the set turns the flag on.
            set$echoChar(echo != null ? echo : "");
            set$echoCharSetByUser( false);
            return true;
        }
        return super.impl_cssSet(property, value);
    }

    @Public
    public boolean impl_cssSettable(final String property) {
        if (Checks.equals(property, "-fx-echo-char")) {
            // Stylesheets may set the mask only while no code has assigned it and the variable is
            // not read-only.
            return !this.get$echoCharSetByUser() && !Builtins.isReadOnly(this, VOFF$echoChar);
        }
        return super.impl_cssSettable(property);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Offsets follow TextInputControl's count. If that count were 40, VCNT$ would become
            // 43 and the offsets 40, 41 and 42. This is computed once, on the first call.
            VCNT$ = TextInputControl.VCNT$() + 3;
            VOFF$echoChar = VCNT$ - 3;
            VOFF$hideDelay = VCNT$ - 2;
            VOFF$echoCharSetByUser = VCNT$ - 1;
        }
        return VCNT$;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // The empty sequence marks an unfilled list. Bit 0x100 of the script flags, which is off
        // in the starting value 129, allows the list to be replaced by a SequenceRef that reads
        // the script's variable.
        if (PasswordBox.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            PasswordBox$Script script = $script$javafx$scene$control$PasswordBox$;
            if ((PasswordBox$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                PasswordBox.size$impl_CSS_KEYS();
                if ((PasswordBox.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence)) {
                    PasswordBox.$impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$PasswordBox$, PasswordBox$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return PasswordBox.$impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int $index) {
        // No bounds check is made here, so a bad index behaves as the stored sequence does.
        return $impl_CSS_KEYS.get($index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Static fields initialize in source order, so $impl_CSS_KEYS already holds the empty sequence
     * when this object and the static block below are created.
     */
    public static PasswordBox$Script $script$javafx$scene$control$PasswordBox$ = new PasswordBox$Script(false);

    static {
        // initialize$ and then applyDefaults$ fill the CSS key list during class loading, before
        // any PasswordBox instance exists.
        $script$javafx$scene$control$PasswordBox$.initialize$(false);
        $script$javafx$scene$control$PasswordBox$.applyDefaults$();
    }

    /**
     * Class-wide holder for the CSS key list, kept as a variable of its own so it uses the same
     * flag and dispatch scheme as instance variables. Its only variable sits at offset -1 relative
     * to VCNT$.
     */
    @Static
    @Public
    public static class PasswordBox$Script extends FXBase implements FXObject {

        private static int VCNT$ = -1;

        public static int VOFF$impl_CSS_KEYS;

        /**
         * The starting flags 129 (0x81) have low state 1 and bit 0x80. Bits 0x10 and 0x100, which
         * the outer class tests, are off at start.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public int count$() {
            return VCNT$();
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum - VCNT$) {
                    case -1: {
                        PasswordBox$Script script = PasswordBox.$script$javafx$scene$control$PasswordBox$;
                        PasswordBox$Script script2 = PasswordBox.$script$javafx$scene$control$PasswordBox$;
                        return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS &~ clearBits | setBits);
                    }
                    default: return super.varChangeBits$(varNum, clearBits, setBits);
                }
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1: {
                        int keysOffset = VOFF$impl_CSS_KEYS;
                        // The list has two slots: TextInputControl's keys first, then a
                        // string-typed -fx-echo-char key whose default "*" matches the mask set in
                        // userInit$.
                        ObjectArraySequence keys = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                        keys.add(TextInputControl.get$impl_CSS_KEYS());
                        keys.add(Key.createKey("-fx-echo-char", Type.get$STRING(), "*"));
                        // The list is stored under its offset in this script object. The seq$ case
                        // for that offset writes the shared static field.
                        Sequences.set(this, keysOffset, keys);
                        return;
                    }
                    default: super.applyDefaults$(varNum); break;
                }
            }
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return PasswordBox.get$impl_CSS_KEYS();
                default: return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int index) {
            switch (varNum - VCNT$) {
                case -1: return PasswordBox.elem$impl_CSS_KEYS(index);
                default: return super.elem$(varNum, index);
            }
        }

        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return PasswordBox.size$impl_CSS_KEYS();
                default: return super.size$(varNum);
            }
        }

        public void seq$(int varNum, Object value) {
                 switch (varNum - VCNT$) {
                     case -1: {
                            // This replaces the list shared by all instances directly, with no
                            // invalidation.
                            PasswordBox.$impl_CSS_KEYS = (Sequence) value;
                            return;
                     }
                     default: super.seq$(varNum, value); return;
                 }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1: PasswordBox.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase); return;
            }
        }

        public PasswordBox$Script(final boolean $dummy) {
            super($dummy);
            VCNT$();
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Numbering starts after TextInputControl's count, and the key list takes the last
                // offset.
                VCNT$ = TextInputControl.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

    }

}
