/*
 * Defines a radio button on top of ToggleButton without adding any variables of its own.
 * applyDefaults$ sets the horizontal position to LEFT and the style class to "radio-button", and
 * passes every other slot up to ToggleButton. fire() can select the button but cannot deselect it.
 * A nested Script object holds the static CSS key sequence, which is built at class load from
 * ToggleButton's keys and read through the outer static methods.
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
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.scene.Node;

/**
 * There is no VCNT$ here, so slot numbers are those of ToggleButton. That is why applyDefaults$
 * matches against ToggleButton.VOFF$hpos and Node.VOFF$styleClass.
 */
@Public
public class RadioButton extends ToggleButton implements FXObject {
    /**
     * Starts as the shared empty sequence until the Script defaults run in the static block.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Created before the static block so that its defaults can fill impl_CSS_KEYS at class load.
     */
    public static RadioButton$Script $script$javafx$scene$control$RadioButton$ = new RadioButton$Script(false);
    static {
        $script$javafx$scene$control$RadioButton$.initialize$(false);
        $script$javafx$scene$control$RadioButton$.applyDefaults$();
    }

    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * Same setter pattern as the other controls: restrictSet$ runs when bit 0x200 is on, and the
     * store happens on a change or while bit 0x10 was clear. There are two invalidation phases,
     * then onReplace, and the low bits end at 1.
     */
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0)
            restrictSet$(VFLG$styleClass);
        final String old = $styleClass;
        final short flags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(old, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    /**
     * The hpos accessors and the invalidate method only forward to ToggleButton and add no
     * behaviour.
     */
    public HPos get$hpos() {
        return super.get$hpos();
    }

    public HPos set$hpos(HPos value) {
        return super.set$hpos(value);
    }

    public void invalidate$hpos(int phase) {
        super.invalidate$hpos(phase);
    }

    public void applyDefaults$(int varNum) {
        // A radio button is drawn at the left of its text, unlike the centred toggle button.
        if (varTestBits$(varNum, 56, 8)) {
            if (ToggleButton.VOFF$hpos == varNum) {
                set$hpos(HPos.LEFT);
                return;
            }
            // Slots with no match here, such as selected, keep ToggleButton's defaults.
            if (Node.VOFF$styleClass == varNum) {
                set$styleClass("radio-button");
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public RadioButton() {
        // initialize$(true) runs only after the boolean constructor has set up the flags.
        this(false);
        initialize$(true);
    }

    public RadioButton(boolean dummy) {
        super(dummy);
        // Keeps only bit 0x40 of each inherited flag set and restarts the low bits at 1. Both
        // styleClass and hpos get new defaults in applyDefaults$.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$hpos = (short) (VFLG$hpos & 0x40 | 1);
    }

    @Public
    public void fire() {
        // Firing selects the button; it is deselected only by selecting another one of its group.
        if (!get$selected()) {
            set$selected(true);
        }
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        // Without a theme, null is returned and no skin is made.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createRadioButtonSkin() : null;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Runs only while the field is still the empty sequence and bit 0x100 is set in the Script
        // flags, which the start value 129 lacks. If the field is still empty after the size call,
        // it is replaced by a SequenceRef over the Script object's slot.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (RadioButton$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$RadioButton$, RadioButton$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        // There is no bounds check; pos goes straight to the sequence.
        return $impl_CSS_KEYS.get(pos);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Acts only with bit 0x10 set in the Script flags. The empty onReplace needs phase bit 8,
        // a non-negative startPos and both bits 0x18 set.
        if ((RadioButton$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$RadioButton$.notifyDependents$(RadioButton$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (RadioButton$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    // Holds the script-level (static) variables of RadioButton.
    @Static
    @Public
    public static class RadioButton$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                // The one script variable takes the slot after ToggleButton's count.
                VCNT$ = ToggleButton.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    // The default keys are built from ToggleButton's keys and stored on this
                    // object's own slot.
                    final ObjectArraySequence keys = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    keys.add(ToggleButton.get$impl_CSS_KEYS());
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? RadioButton.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int pos) {
            return varNum == VOFF$impl_CSS_KEYS ? RadioButton.elem$impl_CSS_KEYS(pos) : super.elem$(varNum, pos);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? RadioButton.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Stores the slot straight into the outer static field; the cast is unchecked.
                RadioButton.$impl_CSS_KEYS = (Sequence) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                RadioButton.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        public RadioButton$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
