/*
 * Declaration is one CSS declaration: a property name, the value as written (cssValue), that value
 * as the property's data type (value) and an important flag. Each of the four variables is stored
 * in a $-prefixed field and has a short flag word. Each one's setter runs invalidate twice around
 * the store, then onReplace, so dependents registered with the runtime hear about the change. The
 * generic get$, set$, invalidate$ and varChangeBits$ methods route a numeric offset, 0 to 3 as the
 * static block assigns them, to the matching per-variable method. writeBinary and readBinary move
 * a declaration to and from a compact record whose strings are held in a shared table.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public public class Declaration extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
    /**
     * Number of variables this class declares. Both VCNT$() and count$() return it, and the static
     * block gives those variables the offsets 0 to 3.
     */
    private static int VCNT$ = 4;
    public static int VOFF$propertyName;
    public static int VOFF$cssValue;
    public static int VOFF$value;
    public static int VOFF$important;
    /**
     * Each flag word starts at 1. set$ and invalidate$ rewrite its low three bits, set$ also sets
     * 0x18, and 0x200 is checked before a write. varChangeBits$ can change any bit.
     */
    public short VFLG$propertyName = 1;
    public short VFLG$cssValue = 1;
    public short VFLG$value = 1;
    public short VFLG$important = 1;
    /**
     * The property name.
     */
    @PublicInitable @ScriptPrivate @SourceName("propertyName")
    public java.lang.String $propertyName = "";
    
    public static int VCNT$() {
        return VCNT$;
    }
    public int count$() {
        return VCNT$;
    }
    
    public java.lang.String get$propertyName() {
        return this.$propertyName;
    }
    
    /**
     * Sets bits 0x18 first, then does a full change cycle only if the value differs or bit 0x10
     * was clear beforehand. Because of that second test, the first assignment always notifies,
     * even when the new value equals the old one. Afterwards the low three bits go back to 1 and
     * the stored value is returned.
     */
    public java.lang.String set$propertyName(final java.lang.String _$value) {
        // With bit 0x200 set, restrictSet$ is called with the flag word before anything changes.
        if ((this.VFLG$propertyName & 0x200) != 0) {
            restrictSet$(this.VFLG$propertyName);
        }
        final java.lang.String _$old = this.$propertyName;
        final short _$flag = this.VFLG$propertyName;
        this.VFLG$propertyName = (short) (_$flag | 0x18);
        // The name is compared with Checks.equals, so an equal but distinct string counts as no
        // change. The other three setters compare with != instead.
        if (!com.sun.javafx.runtime.Checks.equals(_$old, _$value) || (_$flag & 0x10) == 0) {
            // Worked trace from the starting low bits of 1: invalidate(97) sees 1 & 97 == 1, so it
            // stores 97 >> 4 = 6 in the low bits and notifies with 97 & ~0x22 = 65.
            invalidate$propertyName(97);
            this.$propertyName = _$value;
            // The low bits are now 6, and 6 & 94 == 6, so this pass stores 94 >> 4 = 5 and
            // notifies with 94 & ~0x22 = 92. onReplace runs only after both passes.
            invalidate$propertyName(94);
            onReplace$propertyName(_$old, _$value);
        }
        // Clears the low three bits back to 1, so the next set$ starts the same 97/94 sequence
        // again.
        this.VFLG$propertyName = (short) (this.VFLG$propertyName & ~7 | 1);
        return this.$propertyName;
    }
    
    /**
     * Runs only when every low flag bit is also set in phase$. A repeated call in the same phase
     * is therefore skipped: after 97 the bits are 6, and 6 & 97 == 0, not 6.
     */
    public void invalidate$propertyName(final int phase$) {
        final int _$flags = this.VFLG$propertyName & 7;
        if (((_$flags & phase$) == _$flags)) {
            this.VFLG$propertyName = (short) (this.VFLG$propertyName & ~7 | (phase$ >> 4));
            // Bits 0x20 and 0x02 are removed from the phase before it is passed to the dependents
            // of offset VOFF$propertyName.
            notifyDependents$(VOFF$propertyName, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$propertyName(final java.lang.String oldValue, final java.lang.String newValue) {
    }
    
    /**
     * The CSS value as specified by the user.
     */
    @PublicInitable @ScriptPrivate @SourceName("cssValue")
    public com.sun.stylesheet.css.Value $cssValue;
    
    public com.sun.stylesheet.css.Value get$cssValue() {
        return this.$cssValue;
    }
    
    public com.sun.stylesheet.css.Value set$cssValue(final com.sun.stylesheet.css.Value _$value) {
        if ((this.VFLG$cssValue & 0x200) != 0) {
            restrictSet$(this.VFLG$cssValue);
        }
        final com.sun.stylesheet.css.Value _$old = this.$cssValue;
        final short _$flag = this.VFLG$cssValue;
        this.VFLG$cssValue = (short) (_$flag | 0x18);
        // cssValue is compared by reference, so a different Value object with the same contents
        // still triggers invalidation and onReplace.
        if ((_$old != _$value) || (_$flag & 0x10) == 0) {
            invalidate$cssValue(97);
            this.$cssValue = _$value;
            invalidate$cssValue(94);
            onReplace$cssValue(_$old, _$value);
        }
        this.VFLG$cssValue = (short) (this.VFLG$cssValue & ~7 | 1);
        return this.$cssValue;
    }
    
    public void invalidate$cssValue(final int phase$) {
        final int _$flags = this.VFLG$cssValue & 7;
        if (((_$flags & phase$) == _$flags)) {
            this.VFLG$cssValue = (short) (this.VFLG$cssValue & ~7 | (phase$ >> 4));
            notifyDependents$(VOFF$cssValue, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$cssValue(final com.sun.stylesheet.css.Value oldValue, final com.sun.stylesheet.css.Value newValue) {
    }
    
    /**
     * The value interpreted as the data type specified by the
     * property.
     */
    @PublicInitable @ScriptPrivate @SourceName("value")
    public java.lang.Object $value;
    
    public java.lang.Object get$value() {
        return this.$value;
    }
    
    public java.lang.Object set$value(final java.lang.Object _$value) {
        if ((this.VFLG$value & 0x200) != 0) {
            restrictSet$(this.VFLG$value);
        }
        final java.lang.Object _$old = this.$value;
        final short _$flag = this.VFLG$value;
        this.VFLG$value = (short) (_$flag | 0x18);
        // Compared by reference like cssValue. Equal but distinct objects count as a change.
        if ((_$old != _$value) || (_$flag & 0x10) == 0) {
            invalidate$value(97);
            this.$value = _$value;
            invalidate$value(94);
            onReplace$value(_$old, _$value);
        }
        this.VFLG$value = (short) (this.VFLG$value & ~7 | 1);
        return this.$value;
    }
    
    public void invalidate$value(final int phase$) {
        final int _$flags = this.VFLG$value & 7;
        if (((_$flags & phase$) == _$flags)) {
            this.VFLG$value = (short) (this.VFLG$value & ~7 | (phase$ >> 4));
            notifyDependents$(VOFF$value, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$value(final java.lang.Object oldValue, final java.lang.Object newValue) {
    }
    
    /**
     * !important flag present in the declaration
     */
    @PublicInitable @ScriptPrivate @SourceName("important")
    public boolean $important;
    
    public boolean get$important() {
        return this.$important;
    }
    
    public boolean set$important(final boolean _$value) {
        if ((this.VFLG$important & 0x200) != 0) {
            restrictSet$(this.VFLG$important);
        }
        final boolean _$old = this.$important;
        final short _$flag = this.VFLG$important;
        this.VFLG$important = (short) (_$flag | 0x18);
        // A boolean compares by value, so writing the same flag again changes nothing once bit
        // 0x10 is set.
        if ((_$old != _$value) || (_$flag & 0x10) == 0) {
            invalidate$important(97);
            this.$important = _$value;
            invalidate$important(94);
            onReplace$important(_$old, _$value);
        }
        this.VFLG$important = (short) (this.VFLG$important & ~7 | 1);
        return this.$important;
    }
    
    public void invalidate$important(final int phase$) {
        final int _$flags = this.VFLG$important & 7;
        if (((_$flags & phase$) == _$flags)) {
            this.VFLG$important = (short) (this.VFLG$important & ~7 | (phase$ >> 4));
            notifyDependents$(VOFF$important, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$important(final boolean oldValue, final boolean newValue) {
    }
    
    /**
     * Returns a variable by its offset, 0 to 3. important is boxed into a new Boolean because the
     * result type is Object, and any other offset goes to the superclass.
     */
    public java.lang.Object get$(final int VOFF$var) {
        switch (VOFF$var) {
            case 0:
            {
                return get$propertyName();
            }
            case 1:
            {
                return get$cssValue();
            }
            case 2:
            {
                return get$value();
            }
            case 3:
            {
                final boolean _$value = get$important();
                return new java.lang.Boolean(_$value);
            }
            default:
            {
                return super.get$(VOFF$var);
            }
        }
    }
    
    /**
     * Casts the Object to the variable's type and goes through the typed setter, so the
     * invalidation cycle runs. An argument of the wrong type throws ClassCastException at the
     * cast. important is converted with Util.objectToBoolean rather than cast.
     */
    public void set$(final int VOFF$var, final java.lang.Object value) {
        switch (VOFF$var) {
            case 0:
            {
                java.lang.String __$value = (java.lang.String) value;
                set$propertyName(__$value);
                return;
            }
            case 1:
            {
                com.sun.stylesheet.css.Value __$value = (com.sun.stylesheet.css.Value) value;
                set$cssValue(__$value);
                return;
            }
            case 2:
            {
                set$value(value);
                return;
            }
            case 3:
            {
                boolean __$value = com.sun.javafx.runtime.Util.objectToBoolean(value);
                set$important(__$value);
                return;
            }
            default:
            {
                super.set$(VOFF$var, value);
                return;
            }
        }
    }
    
    /**
     * All four variables are scalars, so the range arguments are ignored and only phase$ is passed
     * on.
     */
    public void invalidate$(final int VOFF$var, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (VOFF$var) {
            case 0:
            {
                invalidate$propertyName(phase$);
                return;
            }
            case 1:
            {
                invalidate$cssValue(phase$);
                return;
            }
            case 2:
            {
                invalidate$value(phase$);
                return;
            }
            case 3:
            {
                invalidate$important(phase$);
                return;
            }
            default:
            {
                super.invalidate$(VOFF$var, startPos$, endPos$, newLength$, phase$);
                return;
            }
        }
    }
    
    /**
     * Clears clearBits and then sets setBits on the chosen flag word, and returns the new word
     * widened to int. For example, flags 1 with clear 7 and set 6 give 6.
     */
    public int varChangeBits$(final int VOFF$var, final int clearBits, final int setBits) {
        switch (VOFF$var) {
            case 0:
            {
                return VFLG$propertyName = (short) (VFLG$propertyName & ~clearBits | setBits);
            }
            case 1:
            {
                return VFLG$cssValue = (short) (VFLG$cssValue & ~clearBits | setBits);
            }
            case 2:
            {
                return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            }
            case 3:
            {
                return VFLG$important = (short) (VFLG$important & ~clearBits | setBits);
            }
            default:
            {
                return super.varChangeBits$(VOFF$var, clearBits, setBits);
            }
        }
    }
    
    /**
     * The no-argument form builds the object through the boolean constructor and then runs
     * initialize$(true). The boolean form only calls super and leaves initialization to the
     * caller.
     */
    public Declaration() {
        this(false);
        initialize$(true);
    }
    
    public Declaration(final boolean $dummy) {
        super($dummy);
    }
    
    /**
     * The third %s receives " !important" with its leading space, or an empty string. An important
     * declaration therefore ends in two spaces before "!important", and any other ends with a
     * single trailing space.
     */
    public @Public java.lang.String toString() {
        final com.sun.stylesheet.Declaration self$ = this;
        return com.sun.fxme.java.lang.String_.format("%s: %s %s", new java.lang.Object[]{get$propertyName(), get$cssValue(), ((get$important()) ? " !important" : "")});
    }
    
    /**
     * Record layout: the name as a short index into the store, then the Value's own record (a
     * default Value's record if cssValue is null), then the important flag. readBinary must read
     * the fields in this order.
     */
    public @com.sun.javafx.runtime.annotation.Package void writeBinary(final java.io.DataOutputStream out, final com.sun.stylesheet.StringStore store) throws java.io.IOException {
        final com.sun.stylesheet.Declaration self$ = this;
        // addString supplies the index that readBinary later looks up in its string table. Without
        // a store the index is 0.
        final int nameIndex = (int) ((((store != null)) ? store.addString(get$propertyName()) : 0));
        // With a null stream nothing is written for the name or the flag, but the name is still
        // added to the store and the Value's writeBinary is still called.
        if ((out != null)) {
            out.writeShort(nameIndex);
        }
        // A Value record is always emitted, so readBinary can read one unconditionally.
        if ((get$cssValue() != null)) {
            get$cssValue().writeBinary(out, store);
        } else {
            new com.sun.stylesheet.css.Value().writeBinary(out, store);
        }
        if ((out != null)) {
            out.writeBoolean(get$important());
        }
    }
    
    /**
     * Fills this object from one record and returns it, so a new Declaration can be read in a
     * single expression. Each field goes through its setter, so every change fires the usual
     * invalidation.
     */
    public @com.sun.javafx.runtime.annotation.Package com.sun.stylesheet.Declaration readBinary(final java.io.DataInputStream in, final java.lang.String[] stringTable) throws java.io.IOException {
        final com.sun.stylesheet.Declaration self$ = this;
        // The index is read as a signed short and used directly into stringTable. With a null
        // stream, entry 0 is used.
        set$propertyName(stringTable[(int) ((((in != null)) ? in.readShort() : (short) (0)))]);
        // A fresh Value reads its own part of the record. The result is cast because
        // Value.readBinary is declared to return a broader type.
        set$cssValue((com.sun.stylesheet.css.Value) new com.sun.stylesheet.css.Value().readBinary(in, stringTable));
        // Without a stream the flag defaults to false.
        set$important(((in != null)) ? in.readBoolean() : false);
        return this;
    }
    
    static {
        // These offsets must agree with the case labels in get$, set$, invalidate$ and
        // varChangeBits$, and with VCNT$.
        VOFF$propertyName = 0;
        VOFF$cssValue = 1;
        VOFF$value = 2;
        VOFF$important = 3;
    }
}
