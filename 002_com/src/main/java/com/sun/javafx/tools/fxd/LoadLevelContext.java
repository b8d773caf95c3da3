/*
 * Holds three observable values for one loading step: a container, an entry name and the loaded
 * content. Each value has a field, a flag word, a getter, a setter, an invalidate method and an
 * empty onReplace hook. The generic get$, set$, invalidate$ and varChangeBits$ dispatch by index
 * 0, 1 or 2 to those per-value methods. A setter wraps the assignment in two invalidate calls, so
 * dependents registered with the base class are notified both before and after the change.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tools.fxd.container.FXDContainer;

import javafx.fxd.FXDContent$Mixin;

@Public
public class LoadLevelContext extends FXBase implements FXObject {

    /**
     * The count is fixed at three, matching the offsets 0 to 2 used by every switch below.
     */
    public static int VCNT$() {
        return 3;
    }
    public int count$() {
        return 3;
    }
    
    private static int VCNT$ = VCNT$();
    
    /**
     * Offsets of each var.
     */
    public static int VOFF$container = 0;
    public static int VOFF$entryName = 1;
    public static int VOFF$content = 2;
    
    /**
     * Flag word for container: the low three bits hold a state that invalidate$container updates
     * and the setter resets to 1, and higher bits are tested as masks such as 16 and 512.
     */
    public short VFLG$container = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("container")
    public FXDContainer $container;
    
    public FXDContainer get$container() {
        return $container;
    }
    /**
     * If flag bit 512 is set, restrictSet$ is called before anything changes. The assignment and
     * notifications run when the reference differs or when bit 16 was clear. Because bits 8 and 16
     * are then set, the first call always fires even with an equal value, while later equal ones
     * are skipped.
     */
    public FXDContainer set$container(FXDContainer newValue) {
        if ((VFLG$container & 512) != 0) {
            restrictSet$(VFLG$container);
        }
        FXDContainer oldValue = $container;
        int flags = VFLG$container;
        VFLG$container |= 24;
        if (((oldValue != newValue)||((flags & 16) == 0))) {
            invalidate$container(97);
            $container = newValue;
            invalidate$container(94);
            onReplace$container(oldValue,newValue);
        }
        VFLG$container = (short)((VFLG$container & (~7))|1);
        return $container;
    }
    /**
     * Trace from state 1: phase 97 passes since 1 & 97 == 1, the state becomes 97 >> 4 = 6, and
     * dependents get 97 with bits 2 and 32 cleared, which is 65. Phase 94 then passes since 6 & 94
     * == 6, the state becomes 5, and dependents get 92. A phase whose bits do not cover the
     * current state sends nothing.
     */
    public void invalidate$container(int __phase) {
        int __curstate = VFLG$container & 7;
        boolean doNotify$ = ((__curstate & __phase) == __curstate);
        if (doNotify$) {
            VFLG$container = (short)((VFLG$container & (~7))|(__phase >> 4));
            __phase &= (~34);
            notifyDependents$(VOFF$container,__phase);
        }
    }
    public void onReplace$container(FXDContainer oldValue,FXDContainer newValue){
    }
    public short VFLG$entryName = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("entryName")
    public String $entryName = "";
    
    public String get$entryName() {
        return $entryName;
    }
    /**
     * Works like set$container but compares with Checks.equals, so after the first set an equal
     * but distinct string counts as no change.
     */
    public String set$entryName(String newValue) {
        if ((VFLG$entryName & 512) != 0) {
            restrictSet$(VFLG$entryName);
        }
        String oldValue = $entryName;
        int flags = VFLG$entryName;
        VFLG$entryName |= 24;
        if (((!Checks.equals(oldValue, newValue))||((flags & 16) == 0))) {
            invalidate$entryName(97);
            $entryName = newValue;
            invalidate$entryName(94);
            onReplace$entryName(oldValue,newValue);
        }
        VFLG$entryName = (short)((VFLG$entryName & (~7))|1);
        return $entryName;
    }
    public void invalidate$entryName(int __phase) {
        int __curstate = VFLG$entryName & 7;
        boolean doNotify$ = ((__curstate & __phase) == __curstate);
        if (doNotify$) {
            VFLG$entryName = (short)((VFLG$entryName & (~7))|(__phase >> 4));
            __phase &= (~34);
            notifyDependents$(VOFF$entryName,__phase);
        }
    }
    public void onReplace$entryName(String oldValue,String newValue){
    }
    public short VFLG$content = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("content")
    public FXDContent$Mixin $content;
    
    public FXDContent$Mixin get$content() {
        return $content;
    }
    public FXDContent$Mixin set$content(FXDContent$Mixin newValue) {
        if ((VFLG$content & 512) != 0) {
            restrictSet$(VFLG$content);
        }
        FXDContent$Mixin oldValue = $content;
        int flags = VFLG$content;
        VFLG$content |= 24;
        if (((oldValue != newValue)||((flags & 16) == 0))) {
            invalidate$content(97);
            $content = newValue;
            invalidate$content(94);
            onReplace$content(oldValue,newValue);
        }
        VFLG$content = (short)((VFLG$content & (~7))|1);
        return $content;
    }
    public void invalidate$content(int __phase) {
        int __curstate = VFLG$content & 7;
        boolean doNotify$ = ((__curstate & __phase) == __curstate);
        if (doNotify$) {
            VFLG$content = (short)((VFLG$content & (~7))|(__phase >> 4));
            __phase &= (~34);
            notifyDependents$(VOFF$content,__phase);
        }
    }
    public void onReplace$content(FXDContent$Mixin oldValue,FXDContent$Mixin newValue){
    }
    
    /**
     * When varTestBits$ accepts the index, this resets that value to its default, null or the
     * empty string; other indices go to the base class.
     */
    public void applyDefaults$(int __dcnt$) {
        if(varTestBits$(__dcnt$, 56, 8)) {
            switch (__dcnt$) {
                case 0: set$container(null);return;
                case 1: set$entryName("");return;
                case 2: set$content(null);return;
            }
            super.applyDefaults$(__dcnt$);
        }
    }
    public Object get$(int varNum) {
        switch (varNum) {
            case 0: return get$container();
            case 1: return get$entryName();
            case 2: return get$content();
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object val) {
        switch (varNum) {
            case 0: set$container( (FXDContainer) val );return;
            case 1: set$entryName( (String) val );return;
            case 2: set$content( (FXDContent$Mixin) val );return;
            default: super.set$(varNum,val);return;
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos,
            int newLength, int phase) {
        switch (varNum) {
            case 0: invalidate$container(phase);return;
            case 1: invalidate$entryName(phase);return;
            case 2: invalidate$content(phase);return;
            default: super.invalidate$(varNum,startPos, endPos, newLength, phase);return;
        }
    }
    public int varChangeBits$(int varNum, int __kind, int phase) {
        switch (varNum) {
            // Clears the bits in __kind, ORs in phase, and both stores and returns the new flag
            // word.
            case 0: return VFLG$container = (short)((VFLG$container & (~ __kind)) | phase);
            case 1: return VFLG$entryName = (short)((VFLG$entryName & (~ __kind)) | phase);
            case 2: return VFLG$content = (short)((VFLG$content & (~ __kind)) | phase);
            default: return super.varChangeBits$(varNum, __kind, phase);
        }
    }
    
    //CONSTRUCTOR
    public LoadLevelContext(){
    // The no-argument constructor runs the base constructor through the boolean one and then calls
    // initialize$(true).
    this(false);
    initialize$(true);
    }
    /**
     * Only calls the base constructor and skips initialize$, which the no-argument constructor
     * adds.
     */
    public LoadLevelContext(boolean __dummy){
    super(__dummy);
    }
}
