/*
 * Skin for a toggle button whose default content is a single label showing the button's control. A
 * variable added by this class caches the control cast to Labeled$Mixin: reading it recomputes
 * from get$control() when its flags call for it, and invalidating the control cascades to it. When
 * content is defaulted, an inner label class is built whose labeled variable reads that cached
 * value and registers as its dependent, so invalidation reaches the label through update$. The
 * generic get$, set$, invalidate$ and varChangeBits$ dispatchers map index VCNT$ - 1 to the added
 * variable and pass every other index to ButtonSkinBase.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.layout.Container;

/**
 * ToggleButton skin.
 */
@Public
public class ToggleButtonSkin extends ButtonSkinBase implements FXObject {
    /**
     * Holds -1 until VCNT$() runs, then the inherited variable count plus one.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ToggleButtonSkin$$labeled$ol$0;
    public short VFLG$ToggleButtonSkin$$labeled$ol$0 = 781;
    @ScriptPrivate
    @SourceName("$labeled$ol$0")
    public Labeled$Mixin $ToggleButtonSkin$$labeled$ol$0;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The added variable takes the slot just past the inherited ones: if
            // ButtonSkinBase.VCNT$() returns 30, VCNT$ becomes 31 and the offset 30.
            VOFF$ToggleButtonSkin$$labeled$ol$0 = (VCNT$ = ButtonSkinBase.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public void invalidate$control(int phase) {
        int state = VFLG$control & 7;
        // Proceeds only when the phase contains every bit of the control's current state; the
        // cached mixin is then invalidated with bits 0x22 removed, so phase 97 arrives as 65 and
        // 94 as 92.
        if (((state & phase) == state ? 1 : 0) != 0) {
            super.invalidate$control(phase);
            invalidate$ToggleButtonSkin$$labeled$ol$0(phase & ~0x22);
        }
    }

    // The control viewed as a Labeled mixin, bound to the control
    public Labeled$Mixin get$ToggleButtonSkin$$labeled$ol$0() {
        // If neither 0x18 bit is set, only 0x400 is marked and the stored field is returned
        // without any recomputation.
        if ((VFLG$ToggleButtonSkin$$labeled$ol$0 & 0x18) == 0) {
            VFLG$ToggleButtonSkin$$labeled$ol$0 |= 0x400;
        } else if ((VFLG$ToggleButtonSkin$$labeled$ol$0 & 0x104) == 260) {
            short oldFlags = VFLG$ToggleButtonSkin$$labeled$ol$0;
            VFLG$ToggleButtonSkin$$labeled$ol$0 = (short) (VFLG$ToggleButtonSkin$$labeled$ol$0 & ~0x18 | 0);
            Labeled$Mixin mixin = (Labeled$Mixin) get$control();
            VFLG$ToggleButtonSkin$$labeled$ol$0 |= 0x200;
            // When the state after reading is 4 with bit 1 clear, the old flags are restored and
            // the fresh value is returned without being cached.
            if ((VFLG$ToggleButtonSkin$$labeled$ol$0 & 5) == 4) {
                VFLG$ToggleButtonSkin$$labeled$ol$0 = (short) oldFlags;
                return mixin;
            }
            // Otherwise the value is cached, with the 0x18 bits set and the low state set to 1.
            VFLG$ToggleButtonSkin$$labeled$ol$0 = (short) (VFLG$ToggleButtonSkin$$labeled$ol$0 & ~7 | 0x19);
            $ToggleButtonSkin$$labeled$ol$0 = mixin;
        }
        return $ToggleButtonSkin$$labeled$ol$0;
    }

    public void invalidate$ToggleButtonSkin$$labeled$ol$0(int phase) {
        int state = VFLG$ToggleButtonSkin$$labeled$ol$0 & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // An invalidation with phase bit 8 stops here while the control's own flags show state
            // 4 with bit 1 clear.
            if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            // The low state becomes the phase shifted right by four: 97 gives 6, 94 gives 5.
            // Dependents such as the label then get the phase with bits 0x22 removed.
            VFLG$ToggleButtonSkin$$labeled$ol$0 = (short) (VFLG$ToggleButtonSkin$$labeled$ol$0 & ~7 | phase >> 4);
            notifyDependents$(VOFF$ToggleButtonSkin$$labeled$ol$0, phase & ~0x22);
        }
    }

    public Node elem$content(int index) {
        return $content.get(index);
    }

    public int size$content() {
        return $content.size();
    }

    public void applyDefaults$(int varNum) {
        // For the content variable, builds a one-element sequence holding the label; any other
        // variable goes to ButtonSkinBase.
        if (varTestBits$(varNum, 56, 8)) {
            if (Container.VOFF$content == varNum) {
                int contentOffset = Container.VOFF$content;
                ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                // If the cached mixin's 0x18 bits are exactly 8, its defaults are applied first so
                // the label reads a prepared value.
                if ((VFLG$ToggleButtonSkin$$labeled$ol$0 & 0x18) == 8) {
                    applyDefaults$(VOFF$ToggleButtonSkin$$labeled$ol$0);
                }
                // Label whose labeled is bound to this skin's control
                @ScriptPrivate
                final class LabeledImpl$ObjLit$53 extends LabeledImpl implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$labeled$ol$0;

                    public Labeled$Mixin get$labeled() {
                        // Follows the same lazy read as the skin's cached mixin. A
                        // RuntimeException while reading is handed to ErrorHandler.bindException
                        // and yields null, and onReplace$labeled fires only when the value changes
                        // or on the first store.
                        if ((VFLG$labeled & 0x18) == 0) {
                            VFLG$labeled |= 0x400;
                        } else if ((VFLG$labeled & 0x104) == 260) {
                            short oldFlags = VFLG$labeled;
                            VFLG$labeled = (short) (VFLG$labeled & ~0x18 | 0);
                            Labeled$Mixin mixin;
                            try {
                                mixin = ToggleButtonSkin.this.get$ToggleButtonSkin$$labeled$ol$0();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                mixin = null;
                            }
                            VFLG$labeled |= 0x200;
                            if ((VFLG$labeled & 5) == 4) {
                                VFLG$labeled = (short) oldFlags;
                                return mixin;
                            }
                            Labeled$Mixin oldMixin = $labeled;
                            VFLG$labeled = (short) (VFLG$labeled & ~7 | 0x19);
                            if (oldMixin != mixin || (oldFlags & 0x10) == 0) {
                                $labeled = mixin;
                                onReplace$labeled(oldMixin, mixin);
                            }
                        }
                        return $labeled;
                    }

                    public Labeled$Mixin set$labeled(Labeled$Mixin mixin) {
                        // Calls restrictSet$ unconditionally, then follows the same two-phase
                        // invalidate, write, then onReplace$labeled order as the skin's behavior
                        // setter.
                        restrictSet$(VFLG$labeled);
                        VFLG$labeled |= 0x200;
                        Labeled$Mixin oldMixin = $labeled;
                        short oldFlags = VFLG$labeled;
                        VFLG$labeled |= 0x18;
                        if (oldMixin != mixin || (oldFlags & 0x10) == 0) {
                            invalidate$labeled(97);
                            $labeled = mixin;
                            invalidate$labeled(94);
                            onReplace$labeled(oldMixin, mixin);
                        }
                        VFLG$labeled = (short) (VFLG$labeled & ~7 | 1);
                        return $labeled;
                    }

                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            // Instead of storing a value, invalidates labeled with phases 65 and
                            // 92, the same pair the skin sends after removing bits 0x22. It reads
                            // eagerly only when a 0x440 bit is set.
                            if (LabeledImpl.VOFF$labeled == varNum) {
                                invalidate$labeled(65);
                                invalidate$labeled(92);
                                if ((VFLG$labeled & 0x440) != 0) {
                                    get$labeled();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    public void initVars$() {
                        super.initVars$();
                        // Registers this label as a dependent of the skin's cached mixin under
                        // DEP$$_$$labeled$ol$0, which is what routes notifyDependents$ into
                        // update$.
                        FXBase.addDependent$(ToggleButtonSkin.this,
                                ToggleButtonSkin.VOFF$ToggleButtonSkin$$labeled$ol$0, this, DEP$$_$$labeled$ol$0);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            // Reserves one dependency number just past those counted by
                            // LabeledImpl.DCNT$().
                            DEP$$_$$labeled$ol$0 = (DCNT$ = LabeledImpl.DCNT$() + 1) - 1;
                        }
                        return DCNT$;
                    }

                    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                        switch (depNum - DCNT$) {
                            // Offset -1 is this class's own dependency number; it acts only when
                            // the source is the enclosing skin and otherwise reports false.
                            case -1:
                                if (source == ToggleButtonSkin.this) {
                                    invalidate$labeled(phase);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(source, depNum, startPos, endPos, newLength, phase);
                        }
                    }

                    public LabeledImpl$ObjLit$53() {
                        this(false);
                        initialize$(false);
                    }

                    public LabeledImpl$ObjLit$53(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Keeps bit 0x40 of the labeled flags and sets 0x301, so the first read
                        // will compute the value.
                        VFLG$labeled = (short) (VFLG$labeled & 0x40 | 0x301);
                    }
                }
                // Built with the dummy constructor so that its variables can be initialized one by
                // one before complete$.
                LabeledImpl$ObjLit$53 label = new LabeledImpl$ObjLit$53(true);
                label.initVars$();
                label.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                int count = label.count$();
                int styleClassOffset = Node.VOFF$styleClass;
                for (int index = 0; index < count; index++) {
                    label.varChangeBits$(index, 0, 8);
                    // styleClass is set to "label" and every other variable takes the label's own
                    // defaults.
                    if (index == styleClassOffset) {
                        label.set$styleClass("label");
                    } else {
                        label.applyDefaults$(index);
                    }
                }
                label.complete$();
                sequence.add(label);
                // Stores the one-label sequence into this skin's content variable.
                Sequences.set(this, contentOffset, sequence);
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$ToggleButtonSkin$$labeled$ol$0();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                // Writes the field directly, without touching flags or notifying dependents.
                $ToggleButtonSkin$$labeled$ol$0 = (Labeled$Mixin) value;
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$ToggleButtonSkin$$labeled$ol$0(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                // Returns the updated flag word for the added variable.
                return VFLG$ToggleButtonSkin$$labeled$ol$0 = (short) (VFLG$ToggleButtonSkin$$labeled$ol$0 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ToggleButtonSkin() {
        this(false);
        initialize$(true);
    }

    public ToggleButtonSkin(boolean dummy) {
        super(dummy);
        // Ensures the added variable's offset is computed before any dispatcher compares against
        // VCNT$.
        VCNT$();
        // Keeps bit 0x40 of the content flags and sets 0x81 before defaults are applied.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }
}
