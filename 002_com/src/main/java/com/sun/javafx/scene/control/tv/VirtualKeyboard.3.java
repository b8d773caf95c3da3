package com.sun.javafx.scene.control.tv;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;

/**
 * A popup keyboard whose keys hold the positions of their up, down, left and right focus neighbors
 * within the keys sequence.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {
    /**
     * initFocusTraversal treats positions 0–29 as three rows of ten keys (0–9, 10–19, 20–29).
     * These keys must already be here when it runs, because the special keys are appended after
     * them.
     */
    @ScriptPrivate
    @SourceName("keys")
    public Sequence<? extends Key> $VirtualKeyboard$keys = TypeInfo.getTypeInfo().emptySequence;

    // The following key definitions are convenience variables used to set up
    // the focus neighbor relationships. initFocusTraversal appends them to the
    // sequence of keys.
    @ScriptPrivate
    @SourceName("keyEnter")
    public Key $VirtualKeyboard$keyEnter;
    @ScriptPrivate
    @SourceName("keyUppercase")
    public Key $VirtualKeyboard$keyUppercase;
    @ScriptPrivate
    @SourceName("keySpace")
    public Key $VirtualKeyboard$keySpace;
    @ScriptPrivate
    @SourceName("keySpecial")
    public Key $VirtualKeyboard$keySpecial;
    @ScriptPrivate
    @SourceName("keyDel")
    public Key $VirtualKeyboard$keyDel;
    @ScriptPrivate
    @SourceName("keyUp")
    public Key $VirtualKeyboard$keyUp;
    @ScriptPrivate
    @SourceName("keyDown")
    public Key $VirtualKeyboard$keyDown;
    @ScriptPrivate
    @SourceName("keyLeft")
    public Key $VirtualKeyboard$keyLeft;
    @ScriptPrivate
    @SourceName("keyRight")
    public Key $VirtualKeyboard$keyRight;
    @ScriptPrivate
    @SourceName("keyClear")
    public Key $VirtualKeyboard$keyClear;
    @ScriptPrivate
    @SourceName("keyDone")
    public Key $VirtualKeyboard$keyDone;
    @ScriptPrivate
    @SourceName("keyCancel")
    public Key $VirtualKeyboard$keyCancel;
    @ScriptPrivate
    @SourceName("keyLowercase")
    public Key $VirtualKeyboard$keyLowercase;
    @ScriptPrivate
    @SourceName("keyNumber")
    public Key $VirtualKeyboard$keyNumber;

    /**
     * Appends the fourteen special keys to keys and then sets every focus neighbor. A null entry
     * or null key field gets no neighbors. A neighbor that names a null special key falls back to
     * position 0. Returns the value of the last setter on keyCancel, or 0 when keyCancel is null.
     */
    @ScriptPrivate
    public int initFocusTraversal() {
        // Append the special keys to the sequence of keys
        ObjectArraySequence sequence = new ObjectArraySequence<>(14, TypeInfo.getTypeInfo());
        // This add order sets the order of the special keys after the existing ones. The capacity
        // of 14 matches the fourteen adds.
        sequence.add($VirtualKeyboard$keyUppercase);
        sequence.add($VirtualKeyboard$keySpecial);
        sequence.add($VirtualKeyboard$keySpace);
        sequence.add($VirtualKeyboard$keyEnter);
        sequence.add($VirtualKeyboard$keyLeft);
        sequence.add($VirtualKeyboard$keyDown);
        sequence.add($VirtualKeyboard$keyUp);
        sequence.add($VirtualKeyboard$keyRight);
        sequence.add($VirtualKeyboard$keyDel);
        sequence.add($VirtualKeyboard$keyClear);
        sequence.add($VirtualKeyboard$keyDone);
        sequence.add($VirtualKeyboard$keyCancel);
        sequence.add($VirtualKeyboard$keyNumber);
        sequence.add($VirtualKeyboard$keyLowercase);
        // Sequences.insert adds at the end, so keys 0–29 keep their positions and the fixed
        // numbers below still point at the same keys.
        $VirtualKeyboard$keys = Sequences.insert($VirtualKeyboard$keys, sequence);

        // Define key focus neighbors
        if ($VirtualKeyboard$keys.get(0) != null) $VirtualKeyboard$keys.get(0).set$upIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        if ($VirtualKeyboard$keys.get(1) != null) $VirtualKeyboard$keys.get(1).set$upIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        if ($VirtualKeyboard$keys.get(2) != null) $VirtualKeyboard$keys.get(2).set$upIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        // Moving up from the top row: keys 0–2 go to Clear, keys 3–6 to Done and keys 7–9 to
        // Cancel.
        if ($VirtualKeyboard$keys.get(3) != null) $VirtualKeyboard$keys.get(3).set$upIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keys.get(4) != null) $VirtualKeyboard$keys.get(4).set$upIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keys.get(5) != null) $VirtualKeyboard$keys.get(5).set$upIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keys.get(6) != null) $VirtualKeyboard$keys.get(6).set$upIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keys.get(7) != null) $VirtualKeyboard$keys.get(7).set$upIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keys.get(8) != null) $VirtualKeyboard$keys.get(8).set$upIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keys.get(9) != null) $VirtualKeyboard$keys.get(9).set$upIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);

        // Moving down from the bottom row: keys 20–25 go to Space, keys 26–28 to Enter and key 29
        // to Left.
        if ($VirtualKeyboard$keys.get(20) != null) $VirtualKeyboard$keys.get(20).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(21) != null) $VirtualKeyboard$keys.get(21).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(22) != null) $VirtualKeyboard$keys.get(22).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(23) != null) $VirtualKeyboard$keys.get(23).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(24) != null) $VirtualKeyboard$keys.get(24).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(25) != null) $VirtualKeyboard$keys.get(25).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(26) != null) $VirtualKeyboard$keys.get(26).set$downIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keys.get(27) != null) $VirtualKeyboard$keys.get(27).set$downIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keys.get(28) != null) $VirtualKeyboard$keys.get(28).set$downIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keys.get(29) != null) $VirtualKeyboard$keys.get(29).set$downIndex($VirtualKeyboard$keyLeft != null ? $VirtualKeyboard$keyLeft.get$index() : 0);

        // Row ends lead to special keys. The left ends (0, 10, 20) go to Number, Special and
        // Uppercase. The right ends (9, 19, 29) go to Del, Special and Up.
        if ($VirtualKeyboard$keys.get(0) != null) $VirtualKeyboard$keys.get(0).set$leftIndex($VirtualKeyboard$keyNumber != null ? $VirtualKeyboard$keyNumber.get$index() : 0);
        if ($VirtualKeyboard$keys.get(9) != null) $VirtualKeyboard$keys.get(9).set$rightIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keys.get(10) != null) $VirtualKeyboard$keys.get(10).set$leftIndex($VirtualKeyboard$keySpecial != null ? $VirtualKeyboard$keySpecial.get$index() : 0);
        // Special closes both ends of the middle row. Keys 10 and 19 lead to it, and it leads left
        // to 19 and right to 10, so the row wraps through it in both directions.
        if ($VirtualKeyboard$keys.get(19) != null) $VirtualKeyboard$keys.get(19).set$rightIndex($VirtualKeyboard$keySpecial != null ? $VirtualKeyboard$keySpecial.get$index() : 0);
        if ($VirtualKeyboard$keys.get(20) != null) $VirtualKeyboard$keys.get(20).set$leftIndex($VirtualKeyboard$keyUppercase != null ? $VirtualKeyboard$keyUppercase.get$index() : 0);
        if ($VirtualKeyboard$keys.get(29) != null) $VirtualKeyboard$keys.get(29).set$rightIndex($VirtualKeyboard$keyUp != null ? $VirtualKeyboard$keyUp.get$index() : 0);
        if ($VirtualKeyboard$keys.get(29) != null) $VirtualKeyboard$keys.get(29).set$downIndex($VirtualKeyboard$keyLeft != null ? $VirtualKeyboard$keyLeft.get$index() : 0);

        // The special keys now link to each other. Fixed numbers here are row positions in the
        // range 0–29. The other targets come from get$index() of a special key.
        if ($VirtualKeyboard$keyUppercase != null) $VirtualKeyboard$keyUppercase.set$upIndex($VirtualKeyboard$keySpecial != null ? $VirtualKeyboard$keySpecial.get$index() : 0);
        if ($VirtualKeyboard$keyUppercase != null) $VirtualKeyboard$keyUppercase.set$downIndex($VirtualKeyboard$keyLowercase != null ? $VirtualKeyboard$keyLowercase.get$index() : 0);
        if ($VirtualKeyboard$keyUppercase != null) $VirtualKeyboard$keyUppercase.set$leftIndex($VirtualKeyboard$keyUp != null ? $VirtualKeyboard$keyUp.get$index() : 0);
        // Right from Uppercase returns to 20, the key whose left neighbor is Uppercase.
        if ($VirtualKeyboard$keyUppercase != null) $VirtualKeyboard$keyUppercase.set$rightIndex(20);
        if ($VirtualKeyboard$keySpecial != null) $VirtualKeyboard$keySpecial.set$upIndex($VirtualKeyboard$keyNumber != null ? $VirtualKeyboard$keyNumber.get$index() : 0);
        if ($VirtualKeyboard$keySpecial != null) $VirtualKeyboard$keySpecial.set$downIndex($VirtualKeyboard$keyUppercase != null ? $VirtualKeyboard$keyUppercase.get$index() : 0);
        if ($VirtualKeyboard$keySpecial != null) $VirtualKeyboard$keySpecial.set$leftIndex(19);
        if ($VirtualKeyboard$keySpecial != null) $VirtualKeyboard$keySpecial.set$rightIndex(10);
        if ($VirtualKeyboard$keyNumber != null) $VirtualKeyboard$keyNumber.set$upIndex($VirtualKeyboard$keyLowercase != null ? $VirtualKeyboard$keyLowercase.get$index() : 0);
        if ($VirtualKeyboard$keyNumber != null) $VirtualKeyboard$keyNumber.set$downIndex($VirtualKeyboard$keySpecial != null ? $VirtualKeyboard$keySpecial.get$index() : 0);
        if ($VirtualKeyboard$keyNumber != null) $VirtualKeyboard$keyNumber.set$leftIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        // Right from Number returns to 0, the key whose left neighbor is Number.
        if ($VirtualKeyboard$keyNumber != null) $VirtualKeyboard$keyNumber.set$rightIndex(0);
        if ($VirtualKeyboard$keyLowercase != null) $VirtualKeyboard$keyLowercase.set$upIndex($VirtualKeyboard$keyUppercase != null ? $VirtualKeyboard$keyUppercase.get$index() : 0);
        if ($VirtualKeyboard$keyLowercase != null) $VirtualKeyboard$keyLowercase.set$downIndex($VirtualKeyboard$keyNumber != null ? $VirtualKeyboard$keyNumber.get$index() : 0);
        if ($VirtualKeyboard$keyLowercase != null) $VirtualKeyboard$keyLowercase.set$leftIndex($VirtualKeyboard$keyRight != null ? $VirtualKeyboard$keyRight.get$index() : 0);
        if ($VirtualKeyboard$keyLowercase != null) $VirtualKeyboard$keyLowercase.set$rightIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        // Space leads up to 23 and Enter to 27. Both lie in the bottom row ranges (20–25 and
        // 26–28) that lead down to them.
        if ($VirtualKeyboard$keySpace != null) $VirtualKeyboard$keySpace.set$upIndex(23);
        if ($VirtualKeyboard$keySpace != null) $VirtualKeyboard$keySpace.set$downIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keySpace != null) $VirtualKeyboard$keySpace.set$leftIndex($VirtualKeyboard$keyLowercase != null ? $VirtualKeyboard$keyLowercase.get$index() : 0);
        if ($VirtualKeyboard$keySpace != null) $VirtualKeyboard$keySpace.set$rightIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keyEnter != null) $VirtualKeyboard$keyEnter.set$upIndex(27);
        if ($VirtualKeyboard$keyEnter != null) $VirtualKeyboard$keyEnter.set$downIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keyEnter != null) $VirtualKeyboard$keyEnter.set$leftIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keyEnter != null) $VirtualKeyboard$keyEnter.set$rightIndex($VirtualKeyboard$keyLeft != null ? $VirtualKeyboard$keyLeft.get$index() : 0);
        if ($VirtualKeyboard$keyLeft != null) $VirtualKeyboard$keyLeft.set$upIndex(29);
        // Down from Left wraps to 9, the right end of the top row.
        if ($VirtualKeyboard$keyLeft != null) $VirtualKeyboard$keyLeft.set$downIndex(9);
        if ($VirtualKeyboard$keyLeft != null) $VirtualKeyboard$keyLeft.set$leftIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keyLeft != null) $VirtualKeyboard$keyLeft.set$rightIndex($VirtualKeyboard$keyDown != null ? $VirtualKeyboard$keyDown.get$index() : 0);
        if ($VirtualKeyboard$keyUp != null) $VirtualKeyboard$keyUp.set$upIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyUp != null) $VirtualKeyboard$keyUp.set$downIndex($VirtualKeyboard$keyDown != null ? $VirtualKeyboard$keyDown.get$index() : 0);
        // Left from Up returns to 29, the key whose right neighbor is Up.
        if ($VirtualKeyboard$keyUp != null) $VirtualKeyboard$keyUp.set$leftIndex(29);
        if ($VirtualKeyboard$keyUp != null) $VirtualKeyboard$keyUp.set$rightIndex($VirtualKeyboard$keyUppercase != null ? $VirtualKeyboard$keyUppercase.get$index() : 0);
        if ($VirtualKeyboard$keyDown != null) $VirtualKeyboard$keyDown.set$upIndex($VirtualKeyboard$keyUp != null ? $VirtualKeyboard$keyUp.get$index() : 0);
        if ($VirtualKeyboard$keyDown != null) $VirtualKeyboard$keyDown.set$downIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyDown != null) $VirtualKeyboard$keyDown.set$leftIndex($VirtualKeyboard$keyLeft != null ? $VirtualKeyboard$keyLeft.get$index() : 0);
        if ($VirtualKeyboard$keyDown != null) $VirtualKeyboard$keyDown.set$rightIndex($VirtualKeyboard$keyRight != null ? $VirtualKeyboard$keyRight.get$index() : 0);
        if ($VirtualKeyboard$keyRight != null) $VirtualKeyboard$keyRight.set$upIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyRight != null) $VirtualKeyboard$keyRight.set$downIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyRight != null) $VirtualKeyboard$keyRight.set$leftIndex($VirtualKeyboard$keyDown != null ? $VirtualKeyboard$keyDown.get$index() : 0);
        if ($VirtualKeyboard$keyRight != null) $VirtualKeyboard$keyRight.set$rightIndex($VirtualKeyboard$keyLowercase != null ? $VirtualKeyboard$keyLowercase.get$index() : 0);
        if ($VirtualKeyboard$keyDel != null) $VirtualKeyboard$keyDel.set$upIndex($VirtualKeyboard$keyDown != null ? $VirtualKeyboard$keyDown.get$index() : 0);
        if ($VirtualKeyboard$keyDel != null) $VirtualKeyboard$keyDel.set$downIndex($VirtualKeyboard$keyUp != null ? $VirtualKeyboard$keyUp.get$index() : 0);
        // Left from Del returns to 9, the key whose right neighbor is Del.
        if ($VirtualKeyboard$keyDel != null) $VirtualKeyboard$keyDel.set$leftIndex(9);
        if ($VirtualKeyboard$keyDel != null) $VirtualKeyboard$keyDel.set$rightIndex($VirtualKeyboard$keyNumber != null ? $VirtualKeyboard$keyNumber.get$index() : 0);
        if ($VirtualKeyboard$keyClear != null) $VirtualKeyboard$keyClear.set$upIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        // Clear, Done and Cancel lead down to 1, 5 and 8. Each lies in the top row range (0–2,
        // 3–6, 7–9) that leads up to that key.
        if ($VirtualKeyboard$keyClear != null) $VirtualKeyboard$keyClear.set$downIndex(1);
        if ($VirtualKeyboard$keyClear != null) $VirtualKeyboard$keyClear.set$leftIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keyClear != null) $VirtualKeyboard$keyClear.set$rightIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keyDone != null) $VirtualKeyboard$keyDone.set$upIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keyDone != null) $VirtualKeyboard$keyDone.set$downIndex(5);
        if ($VirtualKeyboard$keyDone != null) $VirtualKeyboard$keyDone.set$leftIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        if ($VirtualKeyboard$keyDone != null) $VirtualKeyboard$keyDone.set$rightIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keyCancel != null) $VirtualKeyboard$keyCancel.set$upIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keyCancel != null) $VirtualKeyboard$keyCancel.set$downIndex(8);
        if ($VirtualKeyboard$keyCancel != null) $VirtualKeyboard$keyCancel.set$leftIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        // The method returns whatever this last setter returns.
        if ($VirtualKeyboard$keyCancel != null) return $VirtualKeyboard$keyCancel.set$rightIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        return 0;
    }
}
