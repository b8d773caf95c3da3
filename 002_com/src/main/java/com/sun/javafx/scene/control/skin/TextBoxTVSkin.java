/*
 * Specializes the text box skin so that, when no behavior has been supplied, it builds a
 * TextBoxTVBehavior and wires each of its eighteen callback variables to a function object that
 * calls back into this skin. Each function object carries a number equal to this class's base
 * FCNT$ plus an offset from 0 to 17. When the behavior calls one, invoke$ subtracts the base and
 * dispatches to the matching skin method; any other number goes to TextBoxSkin. The base is read
 * from TextBoxSkin.FCNT$() on first need, so the constructor calls FCNT$() before applyDefaults$
 * can create any function object.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.behavior.TextBoxBehavior;
import com.sun.javafx.scene.control.behavior.TextBoxTVBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.text.HitInfo;

import javafx.scene.control.Behavior;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.MouseEvent;

@Public
public class TextBoxTVSkin extends TextBoxSkin implements FXObject {
    /**
     * Holds -1 until FCNT$() first runs, then the function-number base taken from TextBoxSkin; the
     * invoke$ offsets are measured from it.
     */
    private static int FCNT$ = -1;
    /**
     * Cached lookup from behavior variable index to callback case number; null until GETMAP$ first
     * builds it.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxTVBehavior;

    public Behavior get$behavior() {
        return $behavior;
    }

    /**
     * When flag 0x200 is set, restrictSet$ is called before anything changes. The old value and
     * flags are saved first, because the comparison must see the flags as they were before 0x18 is
     * set.
     */
    public Behavior set$behavior(Behavior behavior) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        Behavior oldBehavior = $behavior;
        short oldFlags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        // The change fires when the reference differs or when flag 0x10 was clear before the call,
        // so the first assignment notifies dependents even if the same object is passed again.
        if (oldBehavior != behavior || (oldFlags & 0x10) == 0) {
            // Dependents are invalidated once with phase 97 before the field is written and once
            // with phase 94 after, so both notifications bracket the new value.
            invalidate$behavior(97);
            $behavior = behavior;
            invalidate$behavior(94);
            onReplace$behavior(oldBehavior, behavior);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    public void applyDefaults$(int varNum) {
        // Acts only when varTestBits$ passes for this variable; the behavior variable gets a
        // freshly built default, and every other variable is left to TextBoxSkin.
        if (varTestBits$(varNum, 56, 8)) {
            if (SkinBase.VOFF$behavior == varNum) {
                // The default behavior routes all of its callbacks back to this skin
                TextBoxTVBehavior behavior = new TextBoxTVBehavior(true);
                behavior.initVars$();
                // All flag bits of the eighteen callback variables are cleared and bit 8 set,
                // before the loop below visits every variable of the behavior.
                behavior.varChangeBits$(TextInputControlBehavior.VOFF$deleteChar, -1, 8);
                behavior.varChangeBits$(TextInputControlBehavior.VOFF$fnCaretAnim, -1, 8);
                behavior.varChangeBits$(TextInputControlBehavior.VOFF$setCaretOpacity, -1, 8);
                behavior.varChangeBits$(TextInputControlBehavior.VOFF$getIndex, -1, 8);
                behavior.varChangeBits$(TextInputControlBehavior.VOFF$setCaretBias, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$previousLine, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$nextLine, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$selectPreviousLine, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$selectNextLine, -1, 8);
                behavior.varChangeBits$(TextInputControlBehavior.VOFF$fnInputMethodTextChange, -1, 8);
                behavior.varChangeBits$(TextInputControlBehavior.VOFF$positionCaret, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$previousPage, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$nextPage, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$lineStart, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$lineEnd, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$selectLineStart, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$selectLineEnd, -1, 8);
                behavior.varChangeBits$(TextBoxBehavior.VOFF$scrollText, -1, 8);
                // count$() is the behavior's total variable count, so the loop visits every index,
                // not only the callback ones.
                int count = behavior.count$();
                short[] map = GETMAP$com$sun$javafx$scene$control$behavior$TextBoxTVBehavior();
                for (int index = 0; index < count; index++) {
                    behavior.varChangeBits$(index, 0, 8);
                    // A map entry from 1 to 18 picks a callback; any other entry leaves the
                    // variable to the behavior's own defaults. For example, the index at
                    // VOFF$getIndex maps to 4, so set$getIndex receives a Function1 numbered FCNT$
                    // + 3, and invoke$ later sees offset 3 and calls getIndex.
                    switch (map[index]) {
                        case 1:
                            {
                                behavior.set$deleteChar(new Function1<>(this, FCNT$ + 0));
                                break;
                            }
                        case 2:
                            {
                                behavior.set$fnCaretAnim(new Function1<>(this, FCNT$ + 1));
                                break;
                            }
                        case 3:
                            {
                                behavior.set$setCaretOpacity(new Function1<>(this, FCNT$ + 2));
                                break;
                            }
                        case 4:
                            {
                                behavior.set$getIndex(new Function1<>(this, FCNT$ + 3));
                                break;
                            }
                        case 5:
                            {
                                behavior.set$setCaretBias(new Function1<>(this, FCNT$ + 4));
                                break;
                            }
                        case 6:
                            {
                                behavior.set$previousLine(new Function0<>(this, FCNT$ + 5));
                                break;
                            }
                        case 7:
                            {
                                behavior.set$nextLine(new Function0<>(this, FCNT$ + 6));
                                break;
                            }
                        case 8:
                            {
                                behavior.set$selectPreviousLine(new Function0<>(this, FCNT$ + 7));
                                break;
                            }
                        case 9:
                            {
                                behavior.set$selectNextLine(new Function0<>(this, FCNT$ + 8));
                                break;
                            }
                        case 10:
                            {
                                behavior.set$fnInputMethodTextChange(new Function1<>(this, FCNT$ + 9));
                                break;
                            }
                        case 11:
                            {
                                // positionCaret takes a HitInfo and a boolean, so it needs the
                                // two-argument Function2; the no-argument navigation callbacks use
                                // Function0.
                                behavior.set$positionCaret(new Function2<>(this, FCNT$ + 10));
                                break;
                            }
                        case 12:
                            {
                                behavior.set$previousPage(new Function0<>(this, FCNT$ + 11));
                                break;
                            }
                        case 13:
                            {
                                behavior.set$nextPage(new Function0<>(this, FCNT$ + 12));
                                break;
                            }
                        case 14:
                            {
                                behavior.set$lineStart(new Function0<>(this, FCNT$ + 13));
                                break;
                            }
                        case 15:
                            {
                                behavior.set$lineEnd(new Function0<>(this, FCNT$ + 14));
                                break;
                            }
                        case 16:
                            {
                                behavior.set$selectLineStart(new Function0<>(this, FCNT$ + 15));
                                break;
                            }
                        case 17:
                            {
                                behavior.set$selectLineEnd(new Function0<>(this, FCNT$ + 16));
                                break;
                            }
                        case 18:
                            {
                                behavior.set$scrollText(new Function1<>(this, FCNT$ + 17));
                                break;
                            }
                        default:
                            behavior.applyDefaults$(index);
                            break;
                    }
                }
                // complete$ finishes the behavior's initialization before set$behavior publishes
                // it and notifies dependents.
                behavior.complete$();
                set$behavior(behavior);
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        // Boxed arguments are converted with Util to the parameter types of each target. getIndex
        // is the only case that returns its result; every other handled case falls through to
        // return null.
        switch (number - FCNT$) {
            case 0:
                deleteChar(Util.objectToBoolean(arg1));
                break;
            case 1:
                fnCaretAnim(Util.objectToBoolean(arg1));
                break;
            case 2:
                setCaretOpacity(Util.objectToFloat(arg1));
                break;
            case 3:
                return getIndex((MouseEvent) arg1);
            case 4:
                setCaretBias(Util.objectToBoolean(arg1));
                break;
            case 5:
                previousLine();
                break;
            case 6:
                nextLine();
                break;
            case 7:
                selectPreviousLine();
                break;
            case 8:
                selectNextLine();
                break;
            case 9:
                inputMethodTextChange((InputMethodEvent) arg1);
                break;
            case 10:
                positionCaret((HitInfo) arg1, Util.objectToBoolean(arg2));
                break;
            case 11:
                previousPage();
                break;
            case 12:
                nextPage();
                break;
            case 13:
                lineStart();
                break;
            case 14:
                lineEnd();
                break;
            case 15:
                selectLineStart();
                break;
            case 16:
                selectLineEnd();
                break;
            case 17:
                scrollText(Util.objectToBoolean(arg1));
                break;
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
        return null;
    }

    /**
     * On first call, takes the base from TextBoxSkin.FCNT$(); it then returns the base plus 18,
     * the count of numbers this class reserves. For example, with a base of 40 this class uses 40
     * to 57 and the call returns 58.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = TextBoxSkin.FCNT$();
        }
        return FCNT$ + 18;
    }

    public TextBoxTVSkin() {
        // The no-argument constructor runs the dummy constructor for setup and then
        // initialize$(true), which drives the defaults.
        this(false);
        initialize$(true);
    }

    public TextBoxTVSkin(boolean dummy) {
        super(dummy);
        // Fixes the function base before any applyDefaults$ call can create function objects
        // numbered from it.
        FCNT$();
        // Keeps only bit 0x40 of the behavior flags and sets the low state to 1.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxTVBehavior() {
        // Built once on first use and cached in the static field; the offsets are passed in the
        // same order as the switch cases 1 to 18 in applyDefaults$.
        return MAP$com$sun$javafx$scene$control$behavior$TextBoxTVBehavior == null
                ? (MAP$com$sun$javafx$scene$control$behavior$TextBoxTVBehavior = FXBase.makeInitMap$(TextBoxTVBehavior.VCNT$(),
                TextBoxTVBehavior.VOFF$deleteChar, TextBoxTVBehavior.VOFF$fnCaretAnim,
                TextBoxTVBehavior.VOFF$setCaretOpacity, TextBoxTVBehavior.VOFF$getIndex,
                TextBoxTVBehavior.VOFF$setCaretBias, TextBoxTVBehavior.VOFF$previousLine,
                TextBoxTVBehavior.VOFF$nextLine, TextBoxTVBehavior.VOFF$selectPreviousLine,
                TextBoxTVBehavior.VOFF$selectNextLine, TextBoxTVBehavior.VOFF$fnInputMethodTextChange,
                TextBoxTVBehavior.VOFF$positionCaret, TextBoxTVBehavior.VOFF$previousPage,
                TextBoxTVBehavior.VOFF$nextPage, TextBoxTVBehavior.VOFF$lineStart, TextBoxTVBehavior.VOFF$lineEnd,
                TextBoxTVBehavior.VOFF$selectLineStart, TextBoxTVBehavior.VOFF$selectLineEnd,
                TextBoxTVBehavior.VOFF$scrollText)) : MAP$com$sun$javafx$scene$control$behavior$TextBoxTVBehavior;
    }
}
