/*
 * Gives a button skin whose content is one label bound to the skin's control. The skin keeps a
 * copy of the control cast to Labeled$Mixin, which its getter recomputes lazily and which is
 * invalidated when invalidate$control passes its phase check. The nested label registers its
 * labeled variable as a dependent of that copy, so invalidation runs from the control to the copy
 * to the label. When content receives its defaults, the label is built, defaulted with style class
 * "label", and stored as a one-element content sequence. Variable numbers continue past the
 * superclass count, and the generic accessors route the last number to this class.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.control.Labeled$Mixin;

/**
 * A skin for Button controls.
 */
@com.sun.javafx.runtime.annotation.Public
public class ButtonSkin extends com.sun.javafx.scene.control.skin.ButtonSkinBase implements com.sun.javafx.runtime.FXObject {
    /**
     * Flag word for the cached control copy, starting at 781 (0x30D). Here 0x30D & 0x18 is 0x08
     * and 0x30D & 0x104 is 0x104, so the first read recomputes the value.
     */
    public short VFLG$ButtonSkin$$labeled$ol$0 = 781;
    
    public Labeled$Mixin get$ButtonSkin$$labeled$ol$0() {
        // With both 0x18 bits clear, the stored field is returned as it is after setting 0x400; a
        // recomputation happens only when both 0x104 bits are set.
        if ((VFLG$ButtonSkin$$labeled$ol$0 & 0x18) == 0) {
            VFLG$ButtonSkin$$labeled$ol$0 |= 0x400;
        } else if ((VFLG$ButtonSkin$$labeled$ol$0 & 0x104) == 0x104) {
            // The saved flags are restored if the check below ends early, so that return leaves
            // the flag word as it was and caches nothing.
            short savedFlags = VFLG$ButtonSkin$$labeled$ol$0;
            
            VFLG$ButtonSkin$$labeled$ol$0 = (short)(VFLG$ButtonSkin$$labeled$ol$0 & ~0x18 | 0x0);
            Labeled$Mixin newValue = (Labeled$Mixin)get$control();
            
            
            VFLG$ButtonSkin$$labeled$ol$0 |= 0x200;
            if ((VFLG$ButtonSkin$$labeled$ol$0 & 0x5) == 0x4) {
                VFLG$ButtonSkin$$labeled$ol$0 = savedFlags;
                return newValue;
            }
            
            // The low three bits are cleared and 0x19 is set. Bit 0x4 is then clear, so later
            // reads return the stored field until an invalidation sets the low bits again.
            VFLG$ButtonSkin$$labeled$ol$0 = (short)(VFLG$ButtonSkin$$labeled$ol$0 & ~0x7 | 0x19);
            this.$ButtonSkin$$labeled$ol$0 = newValue;
        }
        return $ButtonSkin$$labeled$ol$0;
    }
    
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    @com.sun.javafx.runtime.annotation.SourceName("$labeled$ol$0")
    public Labeled$Mixin $ButtonSkin$$labeled$ol$0;
    
    /**
     * A value of -1 means not yet counted. The count is computed once as the superclass count plus
     * one, and the last slot is this class's variable: a superclass count of 20 gives VCNT$ 21 and
     * offset 20.
     */
    private static int VCNT$ =  -1;
    public static int VOFF$ButtonSkin$$labeled$ol$0;
    
    public static int VCNT$() {
        if (VCNT$ ==  -1) {
            VCNT$ = com.sun.javafx.scene.control.skin.ButtonSkinBase.VCNT$() + 1;
            VOFF$ButtonSkin$$labeled$ol$0 =  (VCNT$ - 1);
        }
        return VCNT$;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    public void invalidate$control(final int phase$) {
        // Work proceeds only when every low flag bit the control has set is also in phase$. The
        // phase passed on has bits 0x22 cleared.
        if ((VFLG$control & 0x7 & phase$) == (VFLG$control & 0x7)) {
            super.invalidate$control(phase$);
            invalidate$ButtonSkin$$labeled$ol$0(phase$ & -0x23);
        }
    }
    
    public void invalidate$ButtonSkin$$labeled$ol$0(final int phase$) {
        if ((VFLG$ButtonSkin$$labeled$ol$0 & 0x7 & phase$) == (VFLG$ButtonSkin$$labeled$ol$0 & 0x7)) {
            // The call returns early when the phase carries 0x8 and the control's flags masked
            // with 0x5 equal 0x4.
            if (((phase$ & 0x8) == 0x8) && ((this.VFLG$control & 0x5) == 0x4)) {
                return ;
            }
            // The low three bits take phase$ shifted right by four; a phase of 0x61 gives 0x6.
            VFLG$ButtonSkin$$labeled$ol$0 = (short)(VFLG$ButtonSkin$$labeled$ol$0 & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$ButtonSkin$$labeled$ol$0, phase$ & -0x23);
        }
    }
    
    /**
     * Content elements and size are read straight from the $content sequence.
     */
    public Node elem$content(int i) {
        return $content.get(i);
    }
    public int size$content() {
        return $content.size();
    }
    public void set$(int varNum, Object val) {
        // Offset -1 from VCNT$ is VOFF$ButtonSkin$$labeled$ol$0; every other number goes to the
        // superclass.
        switch (varNum - VCNT$) {
            case  -1:
                $ButtonSkin$$labeled$ol$0 = (Labeled$Mixin)val;
                return;
            default:
            super.set$(varNum, val);
            return;
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case  -1: 
                return get$ButtonSkin$$labeled$ol$0();
            default:
            return super.get$(varNum);
        }
    }
    public void invalidate$(int varNum, final int phaseId$, final int ltype$, final int vtype$, final int flags$) {
        switch (varNum - VCNT$) {
            case  -1:
                invalidate$ButtonSkin$$labeled$ol$0(flags$);
                return;
            default:
            super.invalidate$(varNum, phaseId$, ltype$, vtype$, flags$);
            return;
        }
    }
    public int varChangeBits$(int varNum, final int clr$, final int set$) {
        switch (varNum - VCNT$) {
            case  -1: {
                this.VFLG$ButtonSkin$$labeled$ol$0 = (short)(this.VFLG$ButtonSkin$$labeled$ol$0 & ~clr$ | set$);
                return this.VFLG$ButtonSkin$$labeled$ol$0;
            }
            default:
            return super.varChangeBits$(varNum, clr$, set$);
        }
    }
    @Override
    public void applyDefaults$(int varNum) {
        // Only variables that pass the 0x38/0x8 bit test get defaults; the content slot is filled
        // here, and the rest are left to the superclass.
        if (varTestBits$(varNum, 0x38, 0x8)) {
            if (javafx.scene.layout.Container.VOFF$content ==  varNum) {
                
                int contentOffset = javafx.scene.layout.Container.VOFF$content;
                
                com.sun.javafx.runtime.sequence.ObjectArraySequence<javafx.scene.Node> sequence =  new com.sun.javafx.runtime.sequence.ObjectArraySequence<javafx.scene.Node>(1, com.sun.javafx.runtime.TypeInfo.getTypeInfo());
                // The cached copy gets its defaults first if its flags masked with 0x18 are 0x8,
                // before the label that reads it is built.
                if ((VFLG$ButtonSkin$$labeled$ol$0 & 0x18) == 0x8) {
                    applyDefaults$(VOFF$ButtonSkin$$labeled$ol$0);
                }
                // Label shown as the button's content, bound to the skin's control
                @com.sun.javafx.runtime.annotation.ScriptPrivate final class ContentLabel extends LabeledImpl implements com.sun.javafx.runtime.FXObject {
                    /**
                     * The same lazy pattern as the outer getter, reading the skin's cached
                     * control. A RuntimeException goes to ErrorHandler.bindException and yields
                     * null.
                     */
                    public Labeled$Mixin get$labeled() {
                        if ((VFLG$labeled & 0x18) == 0) {
                            VFLG$labeled |= 0x400;
                        } else if ((VFLG$labeled & 0x104) == 0x104) {
                            short savedFlags = VFLG$labeled;
                            
                            VFLG$labeled = (short)(VFLG$labeled & ~0x18 | 0x0);
                            Labeled$Mixin newValue;
                            try {
                                newValue = ButtonSkin.this.get$ButtonSkin$$labeled$ol$0();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = null;
                            }
                            
                            
                            VFLG$labeled |= 0x200;
                            if ((VFLG$labeled & 0x5) == 0x4) {
                                VFLG$labeled = savedFlags;
                                return newValue;
                            }
                            
                            Labeled$Mixin oldValue = this.$labeled;
                            
                            VFLG$labeled = (short)(VFLG$labeled & ~0x7 | 0x19);
                            // The value is stored and onReplace$labeled runs only when it changed
                            // or when bit 0x10 was clear in the saved flags.
                            if (oldValue != newValue || (savedFlags & 0x10) == 0) {
                                this.$labeled = newValue;
                                onReplace$labeled(oldValue, newValue);
                            }
                        }
                        return $labeled;
                    }
                    /**
                     * restrictSet$ checks the flags first. Invalidation with 0x61 comes before the
                     * store and with 0x5e after it, so dependents see both phases around the
                     * change.
                     */
                    public Labeled$Mixin set$labeled(final Labeled$Mixin newValue) {
                        restrictSet$(VFLG$labeled);
                        VFLG$labeled |= 0x200;
                        Labeled$Mixin oldValue = this.$labeled;
                        short savedFlags = VFLG$labeled;
                        
                        VFLG$labeled |= 0x18;
                        if (oldValue != newValue || (savedFlags & 0x10) == 0) {
                            invalidate$labeled(0x61);
                            this.$labeled = newValue;
                            invalidate$labeled(0x5e);
                            onReplace$labeled(oldValue, newValue);
                        }
                        VFLG$labeled = (short)(VFLG$labeled & ~0x7 | 0x1);
                        return $labeled;
                    }
                    
                    /**
                     * For the labeled slot, two invalidations are sent, and the getter is called
                     * when a 0x440 bit is set so the binding gets evaluated.
                     */
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 0x38, 0x8)) {
                            if (LabeledImpl.VOFF$labeled ==  varNum) {
                                invalidate$labeled(0x41);
                                invalidate$labeled(0x5c);
                                if ((VFLG$labeled & 0x440) != 0) {
                                    get$labeled();
                                }
                                return ;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }
                    
                    /**
                     * Registers this label as a dependent of the skin's cached variable under
                     * depNum$labeled, which routes its invalidations to update$.
                     */
                    public void initVars$() {
                        super.initVars$();
                        com.sun.javafx.runtime.FXBase.addDependent$(ButtonSkin.this, ButtonSkin.VOFF$ButtonSkin$$labeled$ol$0, this, depNum$labeled);
                    }
                    
                    /**
                     * Dependency number DCNT$-1 is depNum$labeled; notifications from any object
                     * other than the enclosing skin are refused.
                     */
                    public boolean update$(final com.sun.javafx.runtime.FXObject dep$, final int depNum$, final int phaseId$, final int varType$, final int varNum$, final int flags$) {
                        switch (depNum$ - DCNT$) {
                            case  -1: {
                                if (dep$ != ButtonSkin.this) {
                                    return false;
                                }
                                invalidate$labeled(flags$);
                                return true;
                            }
                            default:
                            return super.update$(dep$, depNum$, phaseId$, varType$, varNum$, flags$);
                        }
                    }
                    
                    /**
                     * Computes the dependency count before the flags are set; labeled keeps only
                     * bit 0x40 and gains 0x301.
                     */
                    public ContentLabel(final boolean $present) {
                        super($present);
                        DCNT$();
                        VFLG$labeled = (short)(VFLG$labeled & 0x40 | 0x301);
                    }
                    public ContentLabel() {
                        this(false);
                        initialize$(false);
                    }
                    
                    /**
                     * Counted lazily like VCNT$, with the last slot taken by the labeled
                     * dependency.
                     */
                    private static int DCNT$ =  -1;
                    public static int depNum$labeled;
                    
                    public static int DCNT$() {
                        if (DCNT$ ==  -1) {
                            DCNT$ = LabeledImpl.DCNT$() + 1;
                            depNum$labeled =  (DCNT$ - 1);
                        }
                        return DCNT$;
                    }
                }
                // Created with $present true, so initialize$ is not called; the lines below
                // initialize it by hand.
                ContentLabel label =  new ContentLabel(true);
                label.initVars$();
                // Clears all of styleClass's bits and sets 0x8 ahead of the loop.
                label.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                int count = label.count$();
                int styleClassNum = Node.VOFF$styleClass;
                // Each variable is marked with 0x8 and given its defaults, except styleClass,
                // which is set to "label"; complete$ follows only after every slot is handled.
                for(int i =  0; i < count; i++) {
                    label.varChangeBits$(i, 0, 0x8);
                    if (i !=  styleClassNum) {
                        label.applyDefaults$(i);
                    } else {
                        label.set$styleClass("label");
                    }
                }
                label.complete$();
                
                // The sequence is created with capacity 1 and holds only this label, which
                // Sequences.set stores as content.
                sequence.add(label);
                Sequences.set(this, contentOffset, sequence);
                return ;
            }
            super.applyDefaults$(varNum);
        }
    }
    
    /**
     * Calls VCNT$ so the variable offsets exist before use. The content flags keep bit 0x40 and
     * gain 0x81.
     */
    public ButtonSkin(final boolean $present) {
        super($present);
        VCNT$();
        VFLG$content = (short)(VFLG$content & 0x40 | 0x81);
    }
    public ButtonSkin() {
        this(false);
        initialize$(true);
    }
}
