/*
 * Password box skin that builds a PasswordBoxTVBehavior whose seven callback slots call back into
 * this skin's own methods. When the behavior slot takes its default, applyDefaults$ creates the
 * behavior and marks its slots. It fills each callback slot with a Function bound to this skin and
 * gives every other slot the behavior's own default, then completes the behavior and installs it
 * with set$behavior. When the behavior calls one of these functions, the function's number reaches
 * invoke$, which converts the boxed arguments and calls the matching method here. FCNT$ must
 * already be set, as the constructor ensures, before those functions are created.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.behavior.PasswordBoxTVBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.text.HitInfo;

import javafx.scene.control.Behavior;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.MouseEvent;

@Public
public class PasswordBoxTVSkin extends PasswordBoxSkin implements FXObject {
    
    public PasswordBoxTVSkin() {
        this(false);
        initialize$(true);
    }
    
    public PasswordBoxTVSkin(final boolean runClinit$) {
        super(runClinit$);
        // Sets the function base before applyDefaults$ builds functions numbered FCNT$+n; while
        // FCNT$ is still -1, those numbers would not match the invoke$ cases.
        FCNT$();
        VFLG$behavior = (short)((VFLG$behavior & 0x40) | 0x01);
    }
    
    public Behavior get$behavior() {
        return $behavior;
    }
    
    public Behavior set$behavior(final Behavior $value) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior $oldValue = $behavior;
        final short $flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            invalidate$behavior(97);
            ((SkinBase) this).$behavior = $value;
            invalidate$behavior(94); // invalidate after current value set
            onReplace$behavior($oldValue, $value);
        }
        VFLG$behavior = (short)((VFLG$behavior & ~0x07) | 0x01);
        return ((SkinBase) this).$behavior;
    }
    
    public void applyDefaults$(final int VOFF$varNum) {
        if (varTestBits$(VOFF$varNum, 56, 8)) {
            if (SkinBase.VOFF$behavior == VOFF$varNum) {
                // behavior whose callbacks are bound to this skin's functions
                final PasswordBoxTVBehavior b = new PasswordBoxTVBehavior(true);
                b.initVars$();
                // For each of the seven callback slots, all flag bits are cleared (clear -1) and 8
                // is set before the slots are filled.
                b.varChangeBits$(TextInputControlBehavior.VOFF$deleteChar, -1, 8);
                b.varChangeBits$(TextInputControlBehavior.VOFF$fnCaretAnim, -1, 8);
                b.varChangeBits$(TextInputControlBehavior.VOFF$setCaretOpacity, -1, 8);
                b.varChangeBits$(TextInputControlBehavior.VOFF$getIndex, -1, 8);
                b.varChangeBits$(TextInputControlBehavior.VOFF$setCaretBias, -1, 8);
                b.varChangeBits$(TextInputControlBehavior.VOFF$fnInputMethodTextChange, -1, 8);
                b.varChangeBits$(TextInputControlBehavior.VOFF$positionCaret, -1, 8);
                
                // Every slot of the behavior gets bit 8 ORed in, without clearing, and is then
                // filled by the switch.
                final int numVars = b.count$();
                // The map holds a code per slot offset. It is built from the seven callback
                // offsets in the order passed to makeInitMap$, and the switch treats codes 1 to 7
                // in that same order; any other code uses the behavior's own applyDefaults$.
                final short[] fullbmap = GETMAP$com$sun$javafx$scene$control$behavior$PasswordBoxTVBehavior();
                int $i = 0;
                while ($i < numVars) {
                    final int varNum = $i++; 
                    b.varChangeBits$(varNum, 0, 8);
                    switch (fullbmap[varNum]) {
                        case 1: {
                            // FCNT$+0 through FCNT$+6 match invoke$ cases 0 to 6 in the same order
                            // as the switch.
                            b.set$deleteChar(new Function1<Void,Boolean>((PasswordBoxTVSkin) this, FCNT$+0));
                        }
                        break;
                        case 2: {
                            b.set$fnCaretAnim(new Function1<Void,Boolean>((PasswordBoxTVSkin) this, FCNT$+1));
                        }
                        break;
                        case 3: {
                            b.set$setCaretOpacity(new Function1<Void,Float>((PasswordBoxTVSkin) this, FCNT$+2));
                        }
                        break;
                        case 4: {
                            b.set$getIndex(new Function1<Integer,MouseEvent>((PasswordBoxTVSkin) this, FCNT$+3));
                        }
                        break;
                        case 5: {
                            b.set$setCaretBias(new Function1<Void,Boolean>((PasswordBoxTVSkin) this, FCNT$+4));
                        }
                        break;
                        case 6: {
                            b.set$fnInputMethodTextChange(new Function1<Void,InputMethodEvent>((PasswordBoxTVSkin) this, FCNT$+5));
                        }
                        break;
                        case 7: {
                            b.set$positionCaret(new Function2<Void,HitInfo,Boolean>((PasswordBoxTVSkin) this, FCNT$+6));
                        }
                        break;
                        default: b.applyDefaults$(varNum);
                    }
                }
                // set$behavior receives b only after complete$ has been called on it.
                b.complete$();
                set$behavior(b);
            } else {
                super.applyDefaults$(VOFF$varNum);
            }
            return;
        }
    }
    
    private static int FCNT$ = -1;
    
    public Object invoke$(final int FOFF$, final Object arg$0, final Object arg$1, final Object[] args) {
        switch (FOFF$ - FCNT$) {
            case 0:
            
            // Boxed arguments are converted back to primitives with the Util helpers before the
            // skin method is called.
            deleteChar(Util.objectToBoolean(arg$0));
            break;
            case 1:
            
            fnCaretAnim(Util.objectToBoolean(arg$0));
            break;
            case 2:
            
            setCaretOpacity(Util.objectToFloat(arg$0));
            break;
            case 3:
            
            // getIndex is the only callback that has a result, and it is returned boxed; the other
            // cases break and return null.
            return ((Object) (getIndex(((MouseEvent) (arg$0)))));
            case 4:
            
            setCaretBias(Util.objectToBoolean(arg$0));
            break;
            case 5:
            
            inputMethodTextChange(((InputMethodEvent) (arg$0)));
            break;
            case 6:
            
            positionCaret(((HitInfo) (arg$0)), Util.objectToBoolean(arg$1));
            break;
            default:
            return super.invoke$(FOFF$, arg$0, arg$1, args);
        }
        return null;
    }
    
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = PasswordBoxSkin.FCNT$();
        }
        // This class adds seven functions after the superclass's ones.
        return FCNT$ + 7;
    }
    static short[] MAP$com$sun$javafx$scene$control$behavior$PasswordBoxTVBehavior;
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$PasswordBoxTVBehavior() {
        // Built on the first call and cached in the static field; later calls return the same
        // array.
        return MAP$com$sun$javafx$scene$control$behavior$PasswordBoxTVBehavior != null ? MAP$com$sun$javafx$scene$control$behavior$PasswordBoxTVBehavior : (MAP$com$sun$javafx$scene$control$behavior$PasswordBoxTVBehavior = FXBase.makeInitMap$(PasswordBoxTVBehavior.VCNT$(),
        PasswordBoxTVBehavior.VOFF$deleteChar, PasswordBoxTVBehavior.VOFF$fnCaretAnim, PasswordBoxTVBehavior.VOFF$setCaretOpacity, PasswordBoxTVBehavior.VOFF$getIndex,
        PasswordBoxTVBehavior.VOFF$setCaretBias,
        PasswordBoxTVBehavior.VOFF$fnInputMethodTextChange, PasswordBoxTVBehavior.VOFF$positionCaret));
    }
}
