/*
 * Declares a parsed CSS value as a CssSerializable that implements the JavaFX runtime's FXObject
 * interface. It holds five variables, parsed, resolved, derive, deriveAs and values, each in a
 * public $ field with a VFLG$ short beside it, plus the runtime's accessor, dependency, dispatch
 * and binary read/write members. Each method either returns a fixed null, 0, 0.0 or false, or has
 * an empty body, so none reads or writes the $ fields. Those fields hold only what their
 * initializers or direct assignments give them. The no-argument constructor chains to the boolean
 * one, then calls initialize$(true), which is empty.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A parsed value.  Contains:
 * <li>
 *      <ul>an arbitrary object specific to the stylesheet</ul>
 *      <ul>information for use by the stylesheet when resolving
 *           this value to a concrete type (essentially
 *           'relative to what')</ul>
 *      <ul>a flag specifying derivation instead of usual resolution</ul>
 *      <ul>lookup mode for derived colors</ul>
 *      <ul>zero or more values</ul>
 * </li>
 *
 * The 'resolved' field is initially null.
 */
@Public
public class Value extends CssSerializable implements FXObject {

    /**
     * Returns null, and set$parsed returns null without storing its argument, so the parsed object
     * is only reachable through the $parsed field.
     */
    public Object get$parsed() {
        return null;
    }

    public Object set$parsed(Object parsed) {
        return null;
    }

    public void invalidate$parsed(int phase) {
    }

    public void onReplace$parsed(Object oldValue, Object newValue) {
    }

    @SourceName("parsed")
    @PublicInitable
    @com.sun.javafx.runtime.annotation.Package
    public Object $parsed;

    /**
     * Starts at 1, as do the flags for resolved, derive and deriveAs.
     */
    public short VFLG$parsed = 1;


    /**
     * Returns null even when $resolved has been assigned directly.
     */
    public Value get$resolved() {
        return null;
    }

    public Value set$resolved(Value resolved) {
        return null;
    }

    public void invalidate$resolved(int phase) {
    }

    public void onReplace$resolved(Value oldValue, Value newValue) {
    }

    @SourceName("resolved")
    @Public
    public Value $resolved;

    public short VFLG$resolved = 1;


    /**
     * Returns false whatever $derive holds; set$derive discards its argument.
     */
    public boolean get$derive() {
        return false;
    }

    public boolean set$derive(boolean derive) {
        return false;
    }

    public void invalidate$derive(int phase) {
    }

    public void onReplace$derive(boolean oldValue, boolean newValue) {
    }

    @SourceName("derive")
    @PublicInitable
    @com.sun.javafx.runtime.annotation.Package
    public boolean $derive;

    public short VFLG$derive = 1;


    /**
     * Returns null whatever $deriveAs holds; set$deriveAs discards its argument.
     */
    public Type get$deriveAs() {
        return null;
    }

    public Type set$deriveAs(Type deriveAs) {
        return null;
    }

    public void invalidate$deriveAs(int phase) {
    }

    public void onReplace$deriveAs(Type oldValue, Type newValue) {
    }

    @SourceName("deriveAs")
    @PublicInitable
    @com.sun.javafx.runtime.annotation.Package
    public Type $deriveAs;

    public short VFLG$deriveAs = 1;


    /**
     * Returns null although $values starts non-null; size$values gives 0 and elem$values null for
     * every pos.
     */
    public Sequence<? extends Value> get$values() {
        return null;
    }

    public Value elem$values(int pos) {
        return null;
    }

    public int size$values() {
        return 0;
    }

    public void invalidate$values(int $start, int $endPos, int $newLength, int phase) {
    }

    public void onReplace$values(int startPos, int newLength, int phase) {
    }

    /**
     * Starts as the emptySequence from TypeInfo.getTypeInfo() rather than null, unlike the other
     * four variable fields.
     */
    @SourceName("values")
    @ScriptPrivate
    @PublicInitable
    public Sequence<? extends Value> $values = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Starts at 129 rather than the 1 used for the other variables; getFlags$ returns 0 and does
     * not read it.
     */
    public short VFLG$values = 129;


    private static int VCNT$;

    public static int VOFF$parsed;

    public static int VOFF$resolved;

    public static int VOFF$derive;

    public static int VOFF$deriveAs;

    public static int VOFF$values;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void applyDefaults$(final int i) {
    }


    @SourceName("partialHash")
    @ScriptPrivate
    private int $partialHash;

    private static int DCNT$;

    private static int FCNT$;

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }


    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(final int varNum, final int pos) {
        return null;
    }

    public int size$(final int varNum) {
        return 0;
    }


    public void set$(int varNum, Object varValue) {
    }

    public void seq$(int varNum, Object varValue) {
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    public int varChangeBits$(int varNum, int op, int phase) {
        return 0;
    }

    /**
     * Field initializers, including the empty $values sequence, run inside this(false);
     * initialize$(true) then does nothing.
     */
    public Value() {
        this(false);
        initialize$(true);
    }

    /**
     * The dummy flag is never read; the three static count methods return 0 and change no state.
     */
    public Value(final boolean dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    public void postInit$() {
    }

    /**
     * Returns null, not a new Value, so a caller of copy() must handle null.
     */
    @Public
    public Value copy() {
        return null;
    }

    @Public
    public void printDebug() {
    }

    @ScriptPrivate
    public void printDebug(String indent) {
    }

    /**
     * Returns null, so "" + value still produces the text "null", because string concatenation
     * turns a null string into "null".
     */
    @Public
    public String toString() {
        return null;
    }

    @Public
    public boolean equals(Object obj) {
        return false;
    }

    /**
     * Returns 0 for every instance, so all Values fall into the same bucket of a hash-based
     * collection.
     */
    @Public
    public int hashCode() {
        return 0;
    }

    /**
     * Has an empty body: nothing is written to os and strings is not touched; writeParsed is
     * handled the same way.
     */
    @Public
    public void writeBinary(DataOutputStream os, StringStore strings) {
    }

    @ScriptPrivate
    public void writeParsed(DataOutputStream os, StringStore strings) {
    }

    /**
     * Returns null without reading from is or strings.
     */
    @Public
    public java.lang.Object readBinary(DataInputStream is, java.lang.String[] strings) {
        return null;
    }

    /**
     * Starts null; GETMAP$com$sun$stylesheet$css$Value() returns null without reading it.
     */
    static short[] MAP$com$sun$stylesheet$css$Value;

    public static short[] GETMAP$com$sun$stylesheet$css$Value() {
        return null;
    }

    /**
     * Starts null; its getter returns null and its setter discards the argument, and
     * ThisRef$internal$ is handled the same way.
     */
    public DepChain DepChain$internal$;

    public DepChain getDepChain$internal$() {
        return null;
    }

    public void setDepChain$internal$(DepChain arg) {
    }

    public WeakBinderRef ThisRef$internal$;

    public WeakBinderRef getThisRef$internal$() {
        return null;
    }

    public void setThisRef$internal$(WeakBinderRef arg) {
    }

    /**
     * Returns null for every dispatchId; the arguments are not read.
     */
    public java.lang.Object invoke$(final int dispatchId, final java.lang.Object arg1, final java.lang.Object arg2, final java.lang.Object[] otherArgs) {
        return null;
    }

    /**
     * Like each typed getter below it, returns the zero value of its type for any varNum and pos.
     */
    public double getAsDouble$(final int varNum, final int pos) {
        return 0.0;
    }

    public float getAsFloat$(final int varNum, final int pos) {
        return 0.0f;
    }

    public long getAsLong$(final int varNum, final int pos) {
        return 0;
    }

    public int getAsInt$(final int varNum, final int pos) {
        return 0;
    }

    public short getAsShort$(final int varNum, final int pos) {
        return 0;
    }

    public byte getAsByte$(final int varNum, final int pos) {
        return 0;
    }

    public char getAsChar$(final int varNum, final int pos) {
        return 0;
    }

    public boolean getAsBoolean$(final int varNum, final int pos) {
        return false;
    }

    public void complete$() {
    }

    public void userInit$() {
    }

    public void applyDefaults$() {
    }

    public void initVars$() {
    }

    public void initialize$(final boolean toInitialize$) {
    }


    /**
     * Returns null for every varNum.
     */
    public Class getType$(int varNum) {
        return null;
    }

    public int getListenerCount$() {
        return 0;
    }

    /**
     * Returns false for any source, variable and range, and the dependency methods below have
     * empty bodies.
     */
    public boolean update$(final FXObject src, final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        return false;
    }

    public void notifyDependents$(int changeBits, int startPos, int endPos, int newLength, int varNum) {
    }

    public void notifyDependents$(int changeBits, int phase) {
    }

    public void switchDependence$(FXObject src, int varNum, FXObject ref, int phase, int phase2) {
    }

    public void removeDependent$(int varNum, FXObject ref) {
    }


    public void addDependent$(int varNum, FXObject ref, int phase) {
    }

    public void restrictSet$(int varNum) {
    }

    public boolean varTestBits$(int varNum, int op, int phase) {
        return false;
    }

    /**
     * Discards flags; getFlags$ returns 0, so setFlags$(v, f) then getFlags$(v) gives 0 for any f.
     */
    public void setFlags$(int varNum, int flags) {
    }

    public int getFlags$(int varNum) {
        return 0;
    }

}
