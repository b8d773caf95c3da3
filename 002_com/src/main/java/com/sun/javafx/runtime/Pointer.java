package com.sun.javafx.runtime;

import javafx.animation.KeyValueTarget;

/**
 * Names one variable of one script object, so that it can be read and written, animated as a
 * key value target, depended on, or bound to follow another pointer.
 */
public class Pointer implements KeyValueTarget {

    private final KeyValueTarget.Type type;
    private final FXObject obj;
    private final int varNum;

    protected Pointer(KeyValueTarget.Type type, FXObject obj, int varNum) {
        this.type = type;
        this.obj = obj;
        this.varNum = varNum;
    }

    public static Pointer make(KeyValueTarget.Type type, FXObject obj, int varNum) {
        return new Pointer(type, obj, varNum);
    }

    public FXObject getFXObject() {
        return obj;
    }

    public int getVarNum() {
        return varNum;
    }

    public Type getType() {
        return type;
    }

    public Object get() {
        return obj.get$(varNum);
    }

    public void set(Object value) {
        obj.set$(varNum, value);
    }

    public Object getValue() {
        return get();
    }

    public void setValue(Object value) {
        set(value);
    }

    public KeyValueTarget unwrap() {
        return this;
    }

    /**
     * Moves dependency depNum of dependent from the variable oldPointer names to the one newPointer
     * names; either may be null.
     */
    public static void switchDependence(Pointer oldPointer, Pointer newPointer, FXObject dependent, int depNum) {
        // A null pointer stands for no source: a null object and variable 0.
        FXBase.switchDependence$(dependent,
                oldPointer == null ? null : oldPointer.obj, oldPointer == null ? 0 : oldPointer.varNum,
                newPointer == null ? null : newPointer.obj, newPointer == null ? 0 : newPointer.varNum, depNum);
    }

    /**
     * Makes this variable follow source: it takes source's value now and after every change of it,
     * until the returned binding is unbound.
     */
    public BoundPointer bind(Pointer source) {
        return new BoundPointer(this, source);
    }

    public boolean equals(Object other) {
        // Equality is by object identity and variable number, so two pointers to the same variable
        // are equal even if the object overrides equals.
        return other instanceof Pointer && ((Pointer) other).obj == obj && ((Pointer) other).varNum == varNum;
    }

    public int hashCode() {
        // This agrees with equals: identity hash of the object, then the variable number.
        return System.identityHashCode(obj) * 31 + varNum;
    }

    /**
     * A pointer whose variable follows another one.
     */
    public static class BoundPointer extends Pointer {

        private final Pointer source;

        /** Hears of changes of the source (held here, since sources hold dependents weakly). */
        private final FXBase listener = new FXBase() {
            public boolean update$(FXObject from, int depNum, int startPos, int endPos, int newLength, int phase) {
                // Acts only in the trigger pass (bit 0x08), so the source is read after its new
                // value is settled and not at every invalidation.
                if ((phase & 8) == 8) {
                    BoundPointer.this.set(source.get());
                }
                // Always true, so the source keeps this listener until unbind removes it.
                return true;
            }
        };

        BoundPointer(Pointer target, Pointer source) {
            // Shares the target's object and number, so this pointer equals the target.
            super(target.type, target.obj, target.varNum);
            this.source = source;
            set(source.get());
            // The initial copy comes first, then later changes arrive through the listener.
            FXBase.addDependent$(source.obj, source.varNum, listener, 0);
        }

        public Pointer getSource() {
            return source;
        }

        public void unbind() {
            // After unbinding, the target keeps the last value it copied.
            FXBase.removeDependent$(source.obj, source.varNum, listener);
        }
    }
}
