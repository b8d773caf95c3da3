/*
 * A progress indicator variant whose own behaviour is limited to a default style class of
 * "progress-bar", a skin taken from the current theme, and a class-wide CSS key list. The list is
 * held by a static nested script object, filled in the static block from ProgressIndicator's keys
 * without adding any, and read lazily through get$impl_CSS_KEYS. Because the class adds no
 * instance variables, applyDefaults$ matches styleClass by Node's offset and leaves all other
 * numbering to the superclass.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;

@Public
public class ProgressBar extends ProgressIndicator implements FXObject {

    /**
     * Holds the shared empty sequence until the script object's defaults install the key list.
     * get$impl_CSS_KEYS treats that empty value as not yet filled.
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
     * An equal value is skipped only after the first assignment, since bit 0x10 is missing from
     * the saved flags until then. A real change runs invalidate passes 97 and 94 around the store
     * and then calls the hook.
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
            ProgressBar$Script script = $script$javafx$scene$control$ProgressBar$;
            // Nothing is signalled until bit 0x10 marks the list as assigned. The replace hook
            // further needs bit 0x08, bit 8 in phase$ and a startPos$ of zero or more.
            if ((ProgressBar$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
                $script$javafx$scene$control$ProgressBar$.notifyDependents$(ProgressBar$Script.VOFF$impl_CSS_KEYS, startPos$, endPos$, newLength$, phase$);
                if ((phase$ & 8) == 8 && startPos$ >= 0) {
                    ProgressBar$Script script2 = $script$javafx$scene$control$ProgressBar$;
                    if ((ProgressBar$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                        onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
                    }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
    }

    public void applyDefaults$(int varNum) {
        // Only styleClass gets a default here, matched by Node's offset. When the varTestBits$
        // check passes, every other variable goes to ProgressIndicator.
        if (varTestBits$(varNum, 56, 8)) {
                        if (Node.VOFF$styleClass == varNum) {
                            set$styleClass("progress-bar");
                            return;
                        }
                        super.applyDefaults$(varNum);
        }
    }

    public ProgressBar(final boolean $dummy) {
        super($dummy);
        // There is no VCNT$() call because this class adds no instance variables. The styleClass
        // flags keep only bit 0x40 and reset the state to 1.
        VFLG$styleClass = (short)(VFLG$styleClass & 0x40 | 1);
    }

    public ProgressBar() {
        this(false);
        // Only this constructor calls initialize$; the boolean constructor does not.
        initialize$(true);
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
    Theme $currentTheme = Theme.getTheme();
    // Returns null when no theme is current.
    if (($currentTheme != null)) {
      return $currentTheme.createProgressBarSkin();
    }
    else {
      return null;
    }

    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (ProgressBar.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            ProgressBar$Script script = $script$javafx$scene$control$ProgressBar$;
            // Bit 0x100 is absent from the starting flags 129, so until it is set, the getter
            // returns the stored list, or the empty sequence, unchanged.
            if ((ProgressBar$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                ProgressBar.size$impl_CSS_KEYS();
                if ((ProgressBar.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence)) {
                    ProgressBar.$impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$ProgressBar$, ProgressBar$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return ProgressBar.$impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int $index) {
        // No bounds check is made here, so a bad index behaves as the stored sequence does.
        return $impl_CSS_KEYS.get($index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Static fields initialize in source order, so the empty key list exists before this object
     * and the static block below run.
     */
    public static ProgressBar$Script $script$javafx$scene$control$ProgressBar$ = new ProgressBar$Script(false);

    static {
        $script$javafx$scene$control$ProgressBar$.initialize$(false);
        // applyDefaults$ stores ProgressIndicator's key list under the script's offset while the
        // class loads.
        $script$javafx$scene$control$ProgressBar$.applyDefaults$();
    }

    /**
     * Class-wide holder for the key list, numbered after ProgressIndicator's variables. The list
     * sits at offset -1 relative to VCNT$.
     */
    @Static
    @Public
    public static class ProgressBar$Script extends FXBase implements FXObject {

        private static int VCNT$ = -1;

        public static int VOFF$impl_CSS_KEYS;

        /**
         * The starting value 129 (0x81) leaves bits 0x10 and 0x100 off, which the outer class
         * checks before notifying or building a SequenceRef.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public int count$() {
            return VCNT$();
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum - VCNT$) {
                    case -1: {
                        ProgressBar$Script script = ProgressBar.$script$javafx$scene$control$ProgressBar$;
                        ProgressBar$Script script2 = ProgressBar.$script$javafx$scene$control$ProgressBar$;
                        return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS &~ clearBits | setBits);
                    }
                    default: return super.varChangeBits$(varNum, clearBits, setBits);
                }
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1: {
                        // ProgressIndicator's key list is reused as it is, so a progress bar adds
                        // no CSS keys of its own.
                        Sequences.set(this, VOFF$impl_CSS_KEYS, ProgressIndicator.get$impl_CSS_KEYS());
                        return;
                    }
                    default: super.applyDefaults$(varNum); break;
                }
            }
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return ProgressBar.get$impl_CSS_KEYS();
                default: return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int index) {
            switch (varNum - VCNT$) {
                case -1: return ProgressBar.elem$impl_CSS_KEYS(index);
                default: return super.elem$(varNum, index);
            }
        }

        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return ProgressBar.size$impl_CSS_KEYS();
                default: return super.size$(varNum);
            }
        }

        public void seq$(int varNum, Object value) {
                 switch (varNum - VCNT$) {
                     case -1: {
                            // This replaces the shared list directly with no invalidation, so
                            // every ProgressBar sees the new keys.
                            ProgressBar.$impl_CSS_KEYS = (Sequence) value;
                            return;
                     }
                     default: super.seq$(varNum, value); return;
                 }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1: ProgressBar.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase); return;
            }
        }

        public ProgressBar$Script(final boolean $dummy) {
            super($dummy);
            VCNT$();
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // If ProgressIndicator reported 30 variables, VCNT$ would be 31 and the key list
                // would take offset 30, which the switches reach as 30 - 31 = -1.
                VCNT$ = ProgressIndicator.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

    }

}
