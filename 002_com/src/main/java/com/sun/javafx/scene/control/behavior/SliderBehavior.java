/*
 * Turns named key actions into changes of a Slider's value and supplies the key bindings those
 * actions come from. applyDefaults$ installs SliderBindings' sequence as the keyBindings default.
 * callAction maps each action name to an increment, a decrement or a jump to min or max, and
 * passes any other name to BehaviorBase.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.control.Control;
import javafx.scene.control.Slider;

/**
 * Behavior of a slider: the keys of SliderBindings move the value by blockIncrement or to either
 * end; arrow keys across the slider's orientation move the focus.
 */
@Public
public class SliderBehavior extends BehaviorBase implements FXObject {

    /**
     * A key binding that applies to horizontal or to vertical sliders only (or to both, ANY).
     */
    @Static
    @Public
    public static class SliderKeyBinding extends OrientedKeyBinding implements FXObject {
        private static int VCNT$ = -1;

        /**
         * Declares no variables of its own, so its count is OrientedKeyBinding's, computed once
         * and cached; -1 means not yet computed.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = OrientedKeyBinding.VCNT$();
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public SliderKeyBinding() {
            this(false);
            initialize$(true);
        }

        public SliderKeyBinding(boolean init$Complete) {
            super(init$Complete);
            VCNT$();
        }

        @Protected
        public boolean getVertical(Control control) {
            // True only for a Slider whose vertical flag is set; any other control, null included,
            // gives false.
            return control instanceof Slider && ((Slider) control).get$vertical();
        }
    }

    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (BehaviorBase.VOFF$keyBindings == varNum) {
                // The whole SliderBindings sequence becomes the default, with nothing added to it.
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, SliderBindings.get$BINDINGS());
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public SliderBehavior() {
        this(false);
        initialize$(true);
    }

    public SliderBehavior(boolean init$Complete) {
        super(init$Complete);
        // Keeps only bit 0x40 of the keyBindings flags and sets 0x81; for example, earlier flags
        // 0xFF become 0xC1.
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    @Protected
    public void callAction(String action) {
        final Slider slider = (Slider) getControl();
        if (slider == null) {
            return;
        }
        if (Checks.equals(action, "IncrementValue")) {
            slider.increment();
        } else if (Checks.equals(action, "DecrementValue")) {
            slider.decrement();
        } else if (Checks.equals(action, "Home")) {
            // Home and End jump straight to the bounds through adjustValue; with min 0 and max 100
            // they set 0 or 100.
            slider.adjustValue(slider.get$min());
        } else if (Checks.equals(action, "End")) {
            slider.adjustValue(slider.get$max());
        } else {
            super.callAction(action);
        }
    }
}
