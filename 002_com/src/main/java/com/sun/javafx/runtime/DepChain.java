package com.sun.javafx.runtime;

/**
 * One registration in a source object's list of dependents: variable varNum of the source is
 * watched by the object behind ref, which knows the link as its dependency depNum. The source
 * keeps the head of the list ({@link FXObject#getDepChain$internal$()}); records whose dependent
 * has been collected, or which the dependent no longer wants, are unlinked as they are met.
 */
public final class DepChain {
    final int varNum;
    final WeakBinderRef ref;
    final int depNum;
    /**
     * Records follow in the order they were added; addDependent$ appends at the tail.
     */
    DepChain next;
    /**
     * Set when unlinked, so a notify pass holding an older copy of the list skips it.
     */
    boolean removed;

    DepChain(int varNum, WeakBinderRef ref, int depNum) {
        this.varNum = varNum;
        this.ref = ref;
        this.depNum = depNum;
    }
}
