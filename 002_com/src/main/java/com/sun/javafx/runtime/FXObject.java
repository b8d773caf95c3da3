package com.sun.javafx.runtime;

/**
 * The protocol every compiled script object speaks. Each variable has a number (its VOFF$ offset,
 * 0 to count$() - 1) and a short of flag bits:
 * <ul>
 * <li>0x0007 the validity state: 1 valid, 4 or 6 invalidated and waiting for the trigger pass,
 * 5 triggered and recomputed on the next read. A phase applies when the state bits are a subset
 * of its low nibble, and its high nibble becomes the new state. 0x61 and 0x5e are the phases of a
 * variable's own assignment, 0x41 and 0x5c what its dependents hear; bit 0x08 marks the trigger
 * pass.</li>
 * <li>0x0008 the variable has been reached by initialisation, 0x0010 it holds a value; a
 * default is applied only while bits 0x38 equal 0x08</li>
 * <li>0x0040 re-read eagerly on trigger, 0x0080 a sequence that has announced its contents,
 * 0x0100 bound, 0x0200 assignment restricted, 0x0400 read before initialisation</li>
 * </ul>
 * Classes that cannot extend {@link FXBase} implement these methods by calling its static forms.
 */
public interface FXObject {

    /**
     * Variable numbers run from 0 to this value minus 1.
     */
    int count$();

    Object get$(int varNum);

    void set$(int varNum, Object value);

    void seq$(int varNum, Object value);

    /**
     * BoundFor reads each element of the sequence it runs over through this, at position 0 to
     * size$ - 1.
     */
    Object elem$(int varNum, int position);

    int size$(int varNum);

    boolean getAsBoolean$(int varNum, int position);

    char getAsChar$(int varNum, int position);

    byte getAsByte$(int varNum, int position);

    short getAsShort$(int varNum, int position);

    int getAsInt$(int varNum, int position);

    long getAsLong$(int varNum, int position);

    float getAsFloat$(int varNum, int position);

    double getAsDouble$(int varNum, int position);

    Class getType$(int varNum);

    /** Clears clearBits and sets setBits in the flags of varNum; returns the new flags. */
    int varChangeBits$(int varNum, int clearBits, int setBits);

    int getFlags$(int varNum);

    void setFlags$(int varNum, int flags);

    boolean varTestBits$(int varNum, int mask, int bits);

    /** Throws when flags mark the variable as bound or already assigned read-only. */
    void restrictSet$(int flags);

    /**
     * Elements startPos up to endPos of varNum were replaced by newLength elements. BoundFor
     * passes 0, -1000 and -1000 when it cannot name the range.
     */
    void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase);

    void notifyDependents$(int varNum, int phase);

    void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase);

    /** Called on a dependent when variable varNum of source changes; false when no longer wanted. */
    boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase);

    /**
     * The dependent hears changes through update$ with depNum. Sources hold dependents weakly (see
     * WeakBinderRef), so the callers shown keep their own strong reference to the listener.
     */
    void addDependent$(int varNum, FXObject dependent, int depNum);

    void removeDependent$(int varNum, FXObject dependent);

    void switchDependence$(FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum);

    int getListenerCount$();

    DepChain getDepChain$internal$();

    void setDepChain$internal$(DepChain chain);

    /**
     * Each object has at most one such ref, shared by all its registrations as a dependent.
     */
    WeakBinderRef getThisRef$internal$();

    void setThisRef$internal$(WeakBinderRef ref);

    Object invoke$(int number, Object arg1, Object arg2, Object[] rargs);

    void initVars$();

    void applyDefaults$();

    void applyDefaults$(int varNum);

    void userInit$();

    void postInit$();

    void complete$();

    void initialize$(boolean applyDefaults);
}
