/*
 * Wraps a background parse of one container entry as a task. The entry and parser are observable
 * values, create builds a ParseOnBackgroundTaskImpl from their current values and keeps it, and
 * the public getters read the container, entry name and root from that worker. Before create is
 * called, the getters return null or the empty string. The value indices sit after those of
 * JavaTaskBase; VCNT$ computes them once and every index switch uses them.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;

import javafx.async.JavaTaskBase;
import javafx.async.RunnableFuture;

@Public
public class ParseOnBackgroundTask extends JavaTaskBase implements FXObject {

    /**
     * Computed on the first call only: with a base count of, say, 10, the total is 12, entry gets
     * 10 and parser gets 11, the last two slots.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int total = JavaTaskBase.VCNT$() + 2;
            VCNT$ = total;
            VOFF$entry = total - 2;
            VOFF$parser = total - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    
    public static int VOFF$entry;
    public static int VOFF$parser;
    
    public short VFLG$entry = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("entry")
    public ContainerEntry $entry;
    
    public ContainerEntry get$entry() {
        return $entry;
    }
    /**
     * Calls restrictSet$ when flag bit 512 is set, then assigns and notifies only when the
     * reference changes or bit 16 was still clear, so the first assignment always notifies.
     */
    public ContainerEntry set$entry(ContainerEntry newValue) {
        if ((VFLG$entry & 512) != 0) {
            restrictSet$(VFLG$entry);
        }
        ContainerEntry oldValue = $entry;
        int flags = VFLG$entry;
        VFLG$entry |= 24;
        if (((oldValue != newValue)||((flags & 16) == 0))) {
            invalidate$entry(97);
            $entry = newValue;
            invalidate$entry(94);
            onReplace$entry(oldValue,newValue);
        }
        VFLG$entry = (short)((VFLG$entry & (~7))|1);
        return $entry;
    }
    /**
     * Notifies only when the phase bits include the current low three state bits, then stores
     * phase >> 4 as the new state.
     */
    public void invalidate$entry(int __phase) {
        int __curstate = VFLG$entry & 7;
        boolean doNotify$ = ((__curstate & __phase) == __curstate);
        if (doNotify$) {
            VFLG$entry = (short)((VFLG$entry & (~7))|(__phase >> 4));
            __phase &= (~34);
            notifyDependents$(VOFF$entry,__phase);
        }
    }
    public void onReplace$entry(ContainerEntry oldValue,ContainerEntry newValue){
    }
    public short VFLG$parser = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("parser")
    public DocumentParser $parser;
    
    public DocumentParser get$parser() {
        return $parser;
    }
    public DocumentParser set$parser(DocumentParser newValue) {
        if ((VFLG$parser & 512) != 0) {
            restrictSet$(VFLG$parser);
        }
        DocumentParser oldValue = $parser;
        int flags = VFLG$parser;
        VFLG$parser |= 24;
        if (((oldValue != newValue)||((flags & 16) == 0))) {
            invalidate$parser(97);
            $parser = newValue;
            invalidate$parser(94);
            onReplace$parser(oldValue,newValue);
        }
        VFLG$parser = (short)((VFLG$parser & (~7))|1);
        return $parser;
    }
    public void invalidate$parser(int __phase) {
        int __curstate = VFLG$parser & 7;
        boolean doNotify$ = ((__curstate & __phase) == __curstate);
        if (doNotify$) {
            VFLG$parser = (short)((VFLG$parser & (~7))|(__phase >> 4));
            __phase &= (~34);
            notifyDependents$(VOFF$parser,__phase);
        }
    }
    public void onReplace$parser(DocumentParser oldValue,DocumentParser newValue){
    }
    /**
     * Subtracts the total count, so the last two indices map to -2 and -1 and all smaller ones
     * fall through to the base class. This depends on VCNT$ having been computed, which the
     * boolean constructor does.
     */
    public Object get$(int varNum) {
        switch (varNum-VCNT$) {
            case -2: return get$entry();
            case -1: return get$parser();
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object val) {
        switch (varNum-VCNT$) {
            case -2: set$entry( (ContainerEntry) val );return;
            case -1: set$parser( (DocumentParser) val );return;
            default: super.set$(varNum,val);return;
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos,
            int newLength, int phase) {
        switch (varNum-VCNT$) {
            case -2: invalidate$entry(phase);return;
            case -1: invalidate$parser(phase);return;
            default: super.invalidate$(varNum,startPos, endPos, newLength, phase);return;
        }
    }
    public int varChangeBits$(int varNum, int __kind, int phase) {
        switch (varNum-VCNT$) {
            case -2: return VFLG$entry = (short)((VFLG$entry & (~ __kind)) | phase);
            case -1: return VFLG$parser = (short)((VFLG$parser & (~ __kind)) | phase);
            default: return super.varChangeBits$(varNum, __kind, phase);
        }
    }

    /**
     * Starts at -1, the marker that VCNT$() tests to decide whether the count and offsets still
     * need computing.
     */
    private static int VCNT$ = -1;
    
    /**
     * Set by create and read by the getters; it stays null until create runs.
     */
    @ScriptPrivate
    @SourceName("loadResult")
    private ParseOnBackgroundTaskImpl $loadResult;
    
    //CONSTRUCTOR
    public ParseOnBackgroundTask(){
    this(false);
    initialize$(true);
    }
    public ParseOnBackgroundTask(boolean __dummy){
    super(__dummy);
    // Computes the count and offsets before any index dispatch can use them.
    VCNT$();
    }
    @Protected
    public RunnableFuture create(){
	ParseOnBackgroundTask self = this;
    {
        // Reads entry and parser at this moment, so later changes to them do not affect this
        // worker.
        $loadResult =
                new ParseOnBackgroundTaskImpl(self.get$entry(), self.get$parser());
        return $loadResult;
    }
    }
    @Public
    public FXDContainer getContainer(){
	ParseOnBackgroundTask self = this;
    {
        return ($loadResult != null) ? $loadResult.getContainer() : null;
    }
    }
    @Public
    public String getEntryName(){
	ParseOnBackgroundTask self = this;
    {
        // Returns the empty string before create, though the worker itself returns null until its
        // run has read the name.
        return ($loadResult != null) ? $loadResult.getEntryName() : "";
    }
    }
    @Public
    public FXDRootElement getRootElement(){
	ParseOnBackgroundTask self = this;
    {
        return ($loadResult != null) ? $loadResult.getRootElement() : null;
    }
    }
}
