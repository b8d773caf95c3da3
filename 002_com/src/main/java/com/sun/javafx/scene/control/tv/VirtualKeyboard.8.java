package com.sun.javafx.scene.control.tv;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * Popup whose nested Key nodes take consecutive indices from numKeys and derive their neighbour
 * indices from KEYS_PER_ROW.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {

    private static int VCNT$ = -1;

    // Running counter used to hand out an index to every Key created
    @ScriptPrivate
    @SourceName("numKeys")
    public int $VirtualKeyboard$numKeys;

    private static int FCNT$ = -1;

    /**
     * Row stride for navigation: a key's upIndex and downIndex are its index minus and plus this
     * value.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYS_PER_ROW")
    public static int $KEYS_PER_ROW = 10;

    /**
     * Default height given to a Key in Key.applyDefaults$.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_HEIGHT")
    public static int $KEY_HEIGHT = 35;

    /**
     * Default width given to a Key in Key.applyDefaults$.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_WIDTH")
    public static int $KEY_WIDTH = 35;

    
    /***************************
     * Key Class Definition
     ***************************/

    @Static @ScriptPrivate
    public static class Key extends CustomNode implements FXObject {
        /**
         * Base for the negative case labels in applyDefaults$: case -1 is the variable whose
         * offset is VCNT$ - 1.
         */
        private static int VCNT$ = -1;

        /**
         * Each invalidate method passes its own VOFF$ to notifyDependents$, so these offsets
         * identify which variable changed.
         */
        public static int VOFF$text;
        public static int VOFF$shape;
        public static int VOFF$width;
        public static int VOFF$height;
        public static int VOFF$index;
        public static int VOFF$leftIndex;
        public static int VOFF$rightIndex;
        public static int VOFF$upIndex;
        public static int VOFF$downIndex;
    
        /**
         * Each flag word starts at 1, so its low three bits hold state 1, the only state from
         * which an invalidate with phase 97 proceeds.
         */
        public short VFLG$text = 1;
    
        public short VFLG$shape = 1;
        
        public short VFLG$width = 1;
        public short VFLG$height = 1;
    
        public short VFLG$index = 1;
        public short VFLG$leftIndex = 1;
        public short VFLG$rightIndex = 1;
        public short VFLG$upIndex = 1;
        public short VFLG$downIndex = 1;
        
        /**
         * Flag word for action; in this class it changes only in case -1 of applyDefaults$.
         */
        public short VFLG$Key$action = 1;

        private static int FCNT$ = -1;
    
        // -------------- setter for text -----------------
        
    @SourceName("text")
    @Public
    public String $text = "";

    public String set$text(String nv) {
        // If bit 0x200 is set, restrictSet$ is called before any field or flag changes.
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final String $_fxnewv$1 = nv;
        final String $old$text = $text;
        short $flags$text = VFLG$text;
        // 0x18 is ORed in after $flags$text kept the previous bits. A first set that finds bit
        // 0x10 clear runs the full sequence even for an equal value; after that, equal values do
        // nothing.
        VFLG$text |= 0x18;
        if (!com.sun.javafx.runtime.Checks.equals($old$text, $_fxnewv$1) ||
            ($flags$text & 0x10) == 0) {
            // Order matters. Phase 97 needs state 1 and moves it to 97 >> 4 = 6, and phase 94
            // needs state 6 and moves it to 94 >> 4 = 5. Swapped, the 94 call would find state 1
            // and skip its notification.
            invalidate$text(97);
            // The field is written between the two invalidations, so anything read during the
            // first notification still sees the old value.
            $text = $_fxnewv$1;
            invalidate$text(94);
            // onReplace$ runs after both notifications and receives the old and new values; here
            // it does nothing.
            onReplace$text($old$text, $_fxnewv$1);
        }
        // The low three bits go back to 1 whether or not the value changed, so the next set starts
        // from the state that phase 97 accepts.
        VFLG$text = (short)((VFLG$text & ~7) | 1);
        return $text;
    }
    
    public void invalidate$text(int phase) {
        // state is the low three bits of the flag word. The check passes only when every bit of
        // state is also set in phase: state 1 passes with 97 but not 94, and state 6 passes with
        // 94 but not 97.
        final int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short)((VFLG$text & ~7) | (phase >> 4));
            // Bits 0x22 are cleared before notifying: 97 becomes 65 and 94 becomes 92.
            notifyDependents$(VOFF$text , phase & ~0x22);
        }
    }

    public void onReplace$text(String oldVal, String newVal) {
        return;
    }


    // -------------- getter/setter for shape -----------------
    
    @SourceName("shape")
    @Public
    public String $shape = "";

    public String get$shape() {
        return $shape;
    }

    public String set$shape(String nv) {
        if ((VFLG$shape & 0x200) != 0) {
            restrictSet$(VFLG$shape);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final String $_fxnewv$2 = nv;
        final String $old$shape = $shape;
        short $flags$shape = VFLG$shape;
        VFLG$shape |= 0x18;
        // Same flow as set$text: an equal string changes nothing once bit 0x10 has been set.
        if (!com.sun.javafx.runtime.Checks.equals($old$shape, $_fxnewv$2) ||
            ($flags$shape & 0x10) == 0) {
            invalidate$shape(97);
            $shape = $_fxnewv$2;
            invalidate$shape(94);
            onReplace$shape($old$shape, $_fxnewv$2);
        }
        VFLG$shape = (short)((VFLG$shape & ~7) | 1);
        return $shape;
    }
    
    public void invalidate$shape(int phase) {
        final int state = VFLG$shape & 7;
        if ((state & phase) == state) {
            VFLG$shape = (short)((VFLG$shape & ~7) | (phase >> 4));
            notifyDependents$(VOFF$shape , phase & ~0x22);
        }
    }

    public void onReplace$shape(String oldVal, String newVal) {
        return;
    }


    // -------------- getter/setter for width -----------------
    
    @SourceName("width")
    @Public
    public float $width;

    public float get$width() {
        return $width;
    }

    public float set$width(float nv) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final float $_fxnewv$3 = nv;
        final float $old$width = $width;
        short $flags$width = VFLG$width;
        VFLG$width |= 0x18;
        // Plain float comparison. NaN != NaN is true, so setting NaN always reruns the sequence,
        // while 0.0 and -0.0 compare equal and do nothing after the first set.
        if ($old$width != $_fxnewv$3 ||
            ($flags$width & 0x10) == 0) {
            invalidate$width(97);
            $width = $_fxnewv$3;
            invalidate$width(94);
            onReplace$width($old$width, $_fxnewv$3);
        }
        VFLG$width = (short)((VFLG$width & ~7) | 1);
        return $width;
    }
    
    public void invalidate$width(int phase) {
        final int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short)((VFLG$width & ~7) | (phase >> 4));
            notifyDependents$(VOFF$width , phase & ~0x22);
        }
    }

    public void onReplace$width(float oldVal, float newVal) {
        return;
    }


    // -------------- getter/setter for height -----------------
    
    @SourceName("height")
    @Public
    public float $height;

    public float get$height() {
        return $height;
    }

    public float set$height(float nv) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final float $_fxnewv$4 = nv;
        final float $old$height = $height;
        final short $flags$height = VFLG$height;
        VFLG$height |= 0x18;
        if ($old$height != $_fxnewv$4 ||
            ($flags$height & 0x10) == 0) {
            invalidate$height(97);
            $height = $_fxnewv$4;
            invalidate$height(94);
            onReplace$height($old$height, $_fxnewv$4);
        }
        VFLG$height = (short)((VFLG$height & ~7) | 1);
        return $height;
    }
    
    public void invalidate$height(int phase) {
        final int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short)((VFLG$height & ~7) | (phase >> 4));
            notifyDependents$(VOFF$height , phase & ~0x22);
        }
    }

    public void onReplace$height(float oldVal, float newVal) {
        return;
    }


    
    // -------------- getter/setter for index -----------------
    
    @ScriptPrivate
    @SourceName("index")
    @PublicReadable
    public int $index;

    public int get$index() {
        return $index;
    }

    /**
     * index is readable from outside. Its default comes from the keyboard's numKeys counter, and
     * all four neighbour indices are computed from it.
     */
    public int set$index(int nv) {
        if ((VFLG$index & 0x200) != 0) {
            restrictSet$(VFLG$index);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$5 = nv;
        final int $old$index = $index;
        final short $flags$index = VFLG$index;
        VFLG$index |= 0x18;
        // Integer comparison: an equal index is a no-op once bit 0x10 has been set.
        if ($old$index != $_fxnewv$5 ||
            ($flags$index & 0x10) == 0) {
            invalidate$index(97);
            $index = $_fxnewv$5;
            invalidate$index(94);
            onReplace$index($old$index, $_fxnewv$5);
        }
        VFLG$index = (short)((VFLG$index & ~7) | 1);
        return $index;
    }
    
    public void invalidate$index(int phase) {
        final int state = VFLG$index & 7;
        if ((state & phase) == state) {
            VFLG$index = (short)((VFLG$index & ~7) | (phase >> 4));
            notifyDependents$(VOFF$index , phase & ~0x22);
        }
    }

    public void onReplace$index(int oldVal, int newVal) {
        return;
    }


    
    // -------------- getter/setter for leftIndex -----------------
    
    @SourceName("leftIndex")
    @Public
    public int $leftIndex;

    public int get$leftIndex() {
        return $leftIndex;
    }

    public int set$leftIndex(int nv) {
        if ((VFLG$leftIndex & 0x200) != 0) {
            restrictSet$(VFLG$leftIndex);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$6 = nv;
        final int $old$leftIndex = $leftIndex;
        final short $flags$leftIndex = VFLG$leftIndex;
        VFLG$leftIndex |= 0x18;
        if ($old$leftIndex != $_fxnewv$6 ||
            ($flags$leftIndex & 0x10) == 0) {
            invalidate$leftIndex(97);
            $leftIndex = $_fxnewv$6;
            invalidate$leftIndex(94);
            onReplace$leftIndex($old$leftIndex, $_fxnewv$6);
        }
        VFLG$leftIndex = (short)((VFLG$leftIndex & ~7) | 1);
        return $leftIndex;
    }
    
    public void invalidate$leftIndex(int phase) {
        final int state = VFLG$leftIndex & 7;
        if ((state & phase) == state) {
            VFLG$leftIndex = (short)((VFLG$leftIndex & ~7) | (phase >> 4));
            notifyDependents$(VOFF$leftIndex , phase & ~0x22);
        }
    }

    public void onReplace$leftIndex(int oldVal, int newVal) {
        return;
    }


    
    // -------------- getter/setter for rightIndex -----------------
    
    @SourceName("rightIndex")
    @Public
    public int $rightIndex;

    public int get$rightIndex() {
        return $rightIndex;
    }

    public int set$rightIndex(int nv) {
        if ((VFLG$rightIndex & 0x200) != 0) {
            restrictSet$(VFLG$rightIndex);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$7 = nv;
        final int $old$rightIndex = $rightIndex;
        final short $flags$rightIndex = VFLG$rightIndex;
        VFLG$rightIndex |= 0x18;
        if ($old$rightIndex != $_fxnewv$7 ||
            ($flags$rightIndex & 0x10) == 0) {
            invalidate$rightIndex(97);
            $rightIndex = $_fxnewv$7;
            invalidate$rightIndex(94);
            onReplace$rightIndex($old$rightIndex, $_fxnewv$7);
        }
        VFLG$rightIndex = (short)((VFLG$rightIndex & ~7) | 1);
        return $rightIndex;
    }
    
    public void invalidate$rightIndex(int phase) {
        final int state = VFLG$rightIndex & 7;
        if ((state & phase) == state) {
            VFLG$rightIndex = (short)((VFLG$rightIndex & ~7) | (phase >> 4));
            notifyDependents$(VOFF$rightIndex , phase & ~0x22);
        }
    }

    public void onReplace$rightIndex(int oldVal, int newVal) {
        return;
    }


    
    // -------------- getter/setter for upIndex -----------------
    
    @SourceName("upIndex")
    @Public
    public int $upIndex;

    public int get$upIndex() {
        return $upIndex;
    }

    public int set$upIndex(int nv) {
        if ((VFLG$upIndex & 0x200) != 0) {
            restrictSet$(VFLG$upIndex);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$8 = nv;
        final int $old$upIndex = $upIndex;
        final short $flags$upIndex = VFLG$upIndex;
        VFLG$upIndex |= 0x18;
        if ($old$upIndex != $_fxnewv$8 ||
            ($flags$upIndex & 0x10) == 0) {
            invalidate$upIndex(97);
            $upIndex = $_fxnewv$8;
            invalidate$upIndex(94);
            onReplace$upIndex($old$upIndex, $_fxnewv$8);
        }
        VFLG$upIndex = (short)((VFLG$upIndex & ~7) | 1);
        return $upIndex;
    }
    
    public void invalidate$upIndex(int phase) {
        final int state = VFLG$upIndex & 7;
        if ((state & phase) == state) {
            VFLG$upIndex = (short)((VFLG$upIndex & ~7) | (phase >> 4));
            notifyDependents$(VOFF$upIndex , phase & ~0x22);
        }
    }

    public void onReplace$upIndex(int oldVal, int newVal) {
        return;
    }


    
    // -------------- getter/setter for downIndex -----------------
    
    @SourceName("downIndex")
    @Public
    public int $downIndex;

    public int get$downIndex() {
        return $downIndex;
    }

    public int set$downIndex(int nv) {
        if ((VFLG$downIndex & 0x200) != 0) {
            restrictSet$(VFLG$downIndex);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$9 = nv;
        final int $old$downIndex = $downIndex;
        final short $flags$downIndex = VFLG$downIndex;
        VFLG$downIndex |= 0x18;
        if ($old$downIndex != $_fxnewv$9 ||
            ($flags$downIndex & 0x10) == 0) {
            invalidate$downIndex(97);
            $downIndex = $_fxnewv$9;
            invalidate$downIndex(94);
            onReplace$downIndex($old$downIndex, $_fxnewv$9);
        }
        VFLG$downIndex = (short)((VFLG$downIndex & ~7) | 1);
        return $downIndex;
    }
    
    public void invalidate$downIndex(int phase) {
        final int state = VFLG$downIndex & 7;
        if ((state & phase) == state) {
            VFLG$downIndex = (short)((VFLG$downIndex & ~7) | (phase >> 4));
            notifyDependents$(VOFF$downIndex , phase & ~0x22);
        }
    }

    public void onReplace$downIndex(int oldVal, int newVal) {
        return;
    }



    // ------------------ getter for animatePress --------------------
    
    @ScriptPrivate
    @SourceName("animatePress")
    private Timeline $animatePress;

    /**
     * The field is written only in case -2 of applyDefaults$, directly and without flags or
     * notifications.
     */
    private Timeline get$animatePress() {
        return $animatePress;
    }
    
    // ------------------ getter/setter for focusTraversable --------------------

    public boolean get$focusTraversable() {
        return $focusTraversable;
    }
    
    public boolean set$focusTraversable(boolean nv) {
        if ((VFLG$focusTraversable & 0x200) != 0) {
            restrictSet$(VFLG$focusTraversable);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final boolean $_fxnewv$14 = nv;
        final boolean $old$focusTraversable = $focusTraversable;
        final short $flags$focusTraversable = VFLG$focusTraversable;
        VFLG$focusTraversable |= 0x18;
        // Same flow as the other setters; only a different boolean, or a first set, triggers
        // invalidation.
        if ($old$focusTraversable != $_fxnewv$14 ||
            ($flags$focusTraversable & 0x10) == 0) {
            invalidate$focusTraversable(97);
            $focusTraversable = $_fxnewv$14;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable($old$focusTraversable, $_fxnewv$14);
        }
        VFLG$focusTraversable = (short)((VFLG$focusTraversable & ~7) | 1);
        return $focusTraversable;
    }


    // ------------------ getter/setter for onKeyPressed --------------------
    
    public Function1<Void, ? super KeyEvent> get$onKeyPressed() {
        return $onKeyPressed;
    }
    
    public Function1<Void, ? super KeyEvent> set$onKeyPressed(Function1<Void, ? super KeyEvent> nv) {
        if ((VFLG$onKeyPressed & 0x200) != 0) {
            restrictSet$(VFLG$onKeyPressed);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final Function1<Void, ? super KeyEvent> $_fxnewv$15 = nv;
        final Function1<Void, ? super KeyEvent> $old$onKeyPressed = $onKeyPressed;
        final short $flags$onKeyPressed = VFLG$onKeyPressed;
        VFLG$onKeyPressed |= 0x18;
        // Handlers are compared by reference, so a new but equivalent function object always
        // counts as a change.
        if ($old$onKeyPressed != $_fxnewv$15 ||
            ($flags$onKeyPressed & 0x10) == 0) {
            invalidate$onKeyPressed(97);
            $onKeyPressed = $_fxnewv$15;
            invalidate$onKeyPressed(94);
            onReplace$onKeyPressed($old$onKeyPressed, $_fxnewv$15);
        }
        VFLG$onKeyPressed = (short)((VFLG$onKeyPressed & ~7) | 1);
        return $onKeyPressed;
    }


    // ------------------ getter/setter for onKeyTyped --------------------
    
    public Function1<Void, ? super KeyEvent> get$onKeyTyped() {
        return $onKeyTyped;
    }
    
    public Function1<Void, ? super KeyEvent> set$onKeyTyped(Function1<Void, ? super KeyEvent> nv) {
        if ((VFLG$onKeyTyped & 0x200) != 0) {
            restrictSet$(VFLG$onKeyTyped);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final Function1<Void, ? super KeyEvent> $_fxnewv$16 = nv;
        final Function1<Void, ? super KeyEvent> $old$onKeyTyped = $onKeyTyped;
        final short $flags$onKeyTyped = VFLG$onKeyTyped;
        VFLG$onKeyTyped |= 0x18;
        if ($old$onKeyTyped != $_fxnewv$16 ||
            ($flags$onKeyTyped & 0x10) == 0) {
            invalidate$onKeyTyped(97);
            $onKeyTyped = $_fxnewv$16;
            invalidate$onKeyTyped(94);
            onReplace$onKeyTyped($old$onKeyTyped, $_fxnewv$16);
        }
        VFLG$onKeyTyped = (short)((VFLG$onKeyTyped & ~7) | 1);
        return $onKeyTyped;
    }


    // ------------------ getter/setter for onMousePressed --------------------
    
    public Function1<Void, ? super MouseEvent> get$onMousePressed() {
        return $onMousePressed;
    }
    
    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> nv) {
        if ((VFLG$onMousePressed & 0x200) != 0) {
            restrictSet$(VFLG$onMousePressed);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final Function1<Void, ? super MouseEvent> $_fxnewv$17 = nv;
        final Function1<Void, ? super MouseEvent> $old$onMousePressed = $onMousePressed;
        final short $flags$onMousePressed = VFLG$onMousePressed;
        VFLG$onMousePressed |= 0x18;
        if ($old$onMousePressed != $_fxnewv$17 ||
            ($flags$onMousePressed & 0x10) == 0) {
            invalidate$onMousePressed(97);
            $onMousePressed = $_fxnewv$17;
            invalidate$onMousePressed(94);
            onReplace$onMousePressed($old$onMousePressed, $_fxnewv$17);
        }
        VFLG$onMousePressed = (short)((VFLG$onMousePressed & ~7) | 1);
        return $onMousePressed;
    }


    /**
     * Supplies the default for one variable, chosen by its offset, inside the varTestBits$ check
     * with mask 0x38 and value 8.
     */
    public void applyDefaults$(final int VOFF$varnum) {
        if (varTestBits$(VOFF$varnum, 0x38, 8)) {
            // Labels are offsets relative to VCNT$: case -9 handles the variable at VCNT$ - 9, so
            // each label is tied to the declared order of the variables.
            switch (VOFF$varnum - VCNT$) {
 // defaultFill comes from the keyboard's SPECIAL_KEY_FILL. Case -12 reads defaultFill for bgColor,
 // so it relies on defaultFill having its value first.
 case -13: set$defaultFill(VirtualKeyboard.get$SPECIAL_KEY_FILL());
 break;
 case -12: set$Key$bgColor(get$defaultFill());
 break;
 case -9: set$width(VirtualKeyboard.$KEY_WIDTH);
 break;
 case -8: set$height(VirtualKeyboard.$KEY_HEIGHT);
 break;
 case -7: {
                                              // each new key takes the next free index of the keyboard
                                              int keyIndex = accessOuter$().$VirtualKeyboard$numKeys;
                                              // numKeys is advanced only here. Keys get
                                              // consecutive indices in the order their defaults
                                              // run, starting from the value numKeys holds (0 for
                                              // a new int field).
                                              accessOuter$().$VirtualKeyboard$numKeys = keyIndex + 1;
                                              set$index(keyIndex);
                                            }
 break;
 // The neighbour defaults are plain arithmetic and assume index already has its value. With 10
 // keys per row, key 12 gets left 11, right 13, up 2 and down 22. Nothing is clamped or wrapped:
 // key 3 gets upIndex -7, and key 10 gets leftIndex 9, the last key of the previous row.
 case -6: set$leftIndex(get$index() - 1);
 break;
 case -5: set$rightIndex(get$index() + 1);
 break;
 case -4: set$upIndex(get$index() - VirtualKeyboard.$KEYS_PER_ROW);
 break;
 case -3: set$downIndex(get$index() + VirtualKeyboard.$KEYS_PER_ROW);
 break;
 case -2: {
                                              // two-frame timeline: one action at 0ms, another at 200ms
                                              Timeline timeline = new Timeline(true);
                                              timeline.initVars$();
                                              // Capacity 2 matches the two frames added below.
                                              ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence<KeyFrame>(2, TypeInfo.<KeyFrame>getTypeInfo());

                                              KeyFrame startFrame = new KeyFrame(true);
                                              startFrame.initVars$();
                                              // time and action are marked before the loop visits
                                              // every variable of the frame; the loop then assigns
                                              // their values through the map.
                                              startFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                                              startFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                                              int startCount = startFrame.count$();
                                              short[] startMap = VirtualKeyboard.GETMAP$javafx$animation$KeyFrame();
                                              // Each frame variable is visited exactly once. A map
                                              // value of 1 sets time, 2 sets action, and anything
                                              // else falls back to KeyFrame's own default.
                                              for (int frameVar = 0; frameVar < startCount; frameVar++) {
                                                  startFrame.varChangeBits$(frameVar, 0, 8);
                                                  switch (startMap[frameVar]) {
                                                      case 1:
                                                          startFrame.set$time(Duration.valueOf(0.0));
                                                          break;
                                                      case 2:
                                                          // Handlers are distinct offsets from FCNT$: 0 key
                                                          // pressed, 1 key typed, 2 mouse pressed, 3 this
                                                          // start frame and 4 the end frame.
                                                          startFrame.set$action(new Function0<Void>(this, FCNT$ + 3));
                                                          break;
                                                      default:
                                                          startFrame.applyDefaults$(frameVar);
                                                          break;
                                                  }
                                              }
                                              // complete$ is called only after every variable has
                                              // been visited, and only then is the frame added to
                                              // the sequence.
                                              startFrame.complete$();
                                              keyFrames.add(startFrame);

                                              KeyFrame endFrame = new KeyFrame(true);
                                              endFrame.initVars$();
                                              endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                                              endFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                                              int endCount = endFrame.count$();
                                              short[] endMap = VirtualKeyboard.GETMAP$javafx$animation$KeyFrame();
                                              for (int frameVar = 0; frameVar < endCount; frameVar++) {
                                                  endFrame.varChangeBits$(frameVar, 0, 8);
                                                  switch (endMap[frameVar]) {
                                                      case 1:
                                                          // The end frame fires 200 ms after the start frame.
                                                          endFrame.set$time(Duration.valueOf(200.0));
                                                          break;
                                                      case 2:
                                                          endFrame.set$action(new Function0<Void>(this, FCNT$ + 4));
                                                          break;
                                                      default:
                                                          endFrame.applyDefaults$(frameVar);
                                                          break;
                                                  }
                                              }
                                              endFrame.complete$();
                                              keyFrames.add(endFrame);

                                              // keyFrames is marked with 136, unlike the 8 used
                                              // for the frame variables, before the per-variable
                                              // loop runs.
                                              timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                                              int timelineCount = timeline.count$();
                                              int keyFramesOffset = Timeline.VOFF$keyFrames;
                                              for (int timelineVar = 0; timelineVar < timelineCount; timelineVar++) {
                                                  timeline.varChangeBits$(timelineVar, 0, 8);
                                                  // The prepared two-frame sequence is stored when the
                                                  // loop reaches keyFrames; every other Timeline
                                                  // variable gets its own default.
                                                  if (timelineVar == keyFramesOffset) {
                                                      Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                                                  } else {
                                                      timeline.applyDefaults$(timelineVar);
                                                  }
                                              }
                                              timeline.complete$();
                                              // The timeline is fully completed before it is
                                              // stored, so get$animatePress never returns a
                                              // half-built timeline.
                                              $animatePress = timeline;
                                            }
 break;
 // Only flag bits change here: bits 0x18 are cleared and 0x10 is set, with no value assigned. A
 // setter, by contrast, ORs in 0x18.
 case -1: VFLG$Key$action = (short)((VFLG$Key$action & ~0x18) | 0x10);
 break;
                   default:
                       // Inherited Node variables are matched by offset and given Key-specific
                       // defaults; any offset not matched here is passed to the superclass.
                       if (Node.VOFF$onMousePressed == VOFF$varnum) {
                           set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + 2));
                           break;
                       }
                       if (Node.VOFF$onKeyTyped == VOFF$varnum) {
                           set$onKeyTyped(new Function1<Void, KeyEvent>(this, FCNT$ + 1));
                           break;
                       }
                       if (Node.VOFF$onKeyPressed == VOFF$varnum) {
                           set$onKeyPressed(new Function1<Void, KeyEvent>(this, FCNT$ + 0));
                           break;
                       }
                       if (Node.VOFF$focusTraversable == VOFF$varnum) {
                           // Keys default to not focus-traversable, unlike the inherited default.
                           set$focusTraversable(false);
                           break;
                       }
                       super.applyDefaults$(VOFF$varnum);
                       break;
            }
        }
    }

    }
}
