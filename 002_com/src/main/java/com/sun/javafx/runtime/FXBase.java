package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Base of compiled script classes. The generated subclasses dispatch get$, set$, invalidate$,
 * varChangeBits$ and applyDefaults$ by variable number and fall through to the defaults here;
 * this class keeps the dependents of each variable and runs the initialisation order.
 * <p>
 * Every instance method has a static form taking the object first, used by the classes that
 * implement {@link FXObject} without extending this one.
 * <p>
 * Initialisation: {@code new C()} runs {@code initialize$(true)}, which is initVars$ (static
 * dependencies), applyDefaults$ (each variable in number order gets flag 0x08, then its default
 * unless it already holds a value), then complete$ (userInit$, then postInit$). Object literals
 * build with {@code new C(true)} and run the same steps themselves.
 */
public class FXBase implements FXObject {

    /** Range passed to dependents of a variable that is not a sequence. */
    private static final int NO_POS = -1000;

    /**
     * Head of this object's dependents, in the order they were added.
     */
    private DepChain depChain;
    /**
     * One per object, made the first time it becomes a dependent; remove matches records by this
     * ref's identity, so it must not be replaced.
     */
    private WeakBinderRef thisRef;

    public FXBase() {
    }

    /**
     * The flag only tells the generated constructors apart; initialisation is left to the caller.
     */
    public FXBase(boolean dummy) {
    }

    /**
     * The base declares no variables, so subclass numbers start at 0.
     */
    public static int VCNT$() {
        return 0;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * Maps each variable number to its 1-based position among varNums, 0 for the rest; object
     * literals switch on it to know which variables they assign.
     */
    public static short[] makeInitMap$(int count, int... varNums) {
        // Example: count 4 and varNums (2, 0) give {2, 0, 1, 0}. A varNum of count or more throws;
        // a repeated varNum keeps its last position.
        short[] map = new short[count];
        for (int i = 0; i < varNums.length; i++) {
            map[varNums[i]] = (short) (i + 1);
        }
        return map;
    }

    public int count$() {
        return VCNT$();
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {
    }

    public void seq$(int varNum, Object value) {
    }

    public Object elem$(int varNum, int position) {
        return elem$(this, varNum, position);
    }

    public int size$(int varNum) {
        return size$(this, varNum);
    }

    public boolean getAsBoolean$(int varNum, int position) {
        return getAsBoolean$(this, varNum, position);
    }

    public char getAsChar$(int varNum, int position) {
        return getAsChar$(this, varNum, position);
    }

    public byte getAsByte$(int varNum, int position) {
        return getAsByte$(this, varNum, position);
    }

    public short getAsShort$(int varNum, int position) {
        return getAsShort$(this, varNum, position);
    }

    public int getAsInt$(int varNum, int position) {
        return getAsInt$(this, varNum, position);
    }

    public long getAsLong$(int varNum, int position) {
        return getAsLong$(this, varNum, position);
    }

    public float getAsFloat$(int varNum, int position) {
        return getAsFloat$(this, varNum, position);
    }

    public double getAsDouble$(int varNum, int position) {
        return getAsDouble$(this, varNum, position);
    }

    public Class getType$(int varNum) {
        return getType$(this, varNum);
    }

    /**
     * The base has no variables and so no flags; it stores nothing and answers 0.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public int getFlags$(int varNum) {
        return getFlags$(this, varNum);
    }

    public void setFlags$(int varNum, int flags) {
        setFlags$(this, varNum, flags);
    }

    public boolean varTestBits$(int varNum, int mask, int bits) {
        return varTestBits$(this, varNum, mask, bits);
    }

    public void restrictSet$(int flags) {
        restrictSet$(this, flags);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    public void notifyDependents$(int varNum, int phase) {
        notifyDependents$(this, varNum, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return update$(this, source, depNum, startPos, endPos, newLength, phase);
    }

    public void addDependent$(int varNum, FXObject dependent, int depNum) {
        addDependent$(this, varNum, dependent, depNum);
    }

    public void removeDependent$(int varNum, FXObject dependent) {
        removeDependent$(this, varNum, dependent);
    }

    public void switchDependence$(FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum) {
        switchDependence$(this, oldSource, oldVarNum, newSource, newVarNum, depNum);
    }

    public int getListenerCount$() {
        return getListenerCount$(this);
    }

    public DepChain getDepChain$internal$() {
        return depChain;
    }

    public void setDepChain$internal$(DepChain chain) {
        depChain = chain;
    }

    public WeakBinderRef getThisRef$internal$() {
        return thisRef;
    }

    public void setThisRef$internal$(WeakBinderRef ref) {
        thisRef = ref;
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return invoke$(this, number, arg1, arg2, rargs);
    }

    public void initVars$() {
        initVars$(this);
    }

    public void applyDefaults$() {
        applyDefaults$(this);
    }

    public void applyDefaults$(int varNum) {
        applyDefaults$(this, varNum);
    }

    public void userInit$() {
        userInit$(this);
    }

    public void postInit$() {
        postInit$(this);
    }

    public void complete$() {
        complete$(this);
    }

    public void initialize$(boolean applyDefaults) {
        initialize$(this, applyDefaults);
    }

    // ---- static forms ----

    public static Object elem$(FXObject obj, int varNum, int position) {
        Object value = obj.get$(varNum);
        // A value that is not a sequence, null included, gives null.
        return value instanceof Sequence ? ((Sequence) value).get(position) : null;
    }

    public static int size$(FXObject obj, int varNum) {
        Object value = obj.get$(varNum);
        // A value that is not a sequence counts as 0 elements.
        return value instanceof Sequence ? ((Sequence) value).size() : 0;
    }

    /**
     * A class without sequence variables has nothing to store.
     */
    public static void seq$(FXObject obj, int varNum, Object value) {
    }

    public static boolean getAsBoolean$(FXObject obj, int varNum, int position) {
        return Util.objectToBoolean(obj.elem$(varNum, position));
    }

    public static char getAsChar$(FXObject obj, int varNum, int position) {
        Object value = obj.elem$(varNum, position);
        // Anything but a Character gives '\0'.
        return value instanceof Character ? (Character) value : '\0';
    }

    public static byte getAsByte$(FXObject obj, int varNum, int position) {
        // The cast keeps the low bits: 300 becomes 44.
        return (byte) Util.objectToInt(obj.elem$(varNum, position));
    }

    public static short getAsShort$(FXObject obj, int varNum, int position) {
        return (short) Util.objectToInt(obj.elem$(varNum, position));
    }

    public static int getAsInt$(FXObject obj, int varNum, int position) {
        return Util.objectToInt(obj.elem$(varNum, position));
    }

    public static long getAsLong$(FXObject obj, int varNum, int position) {
        return Util.objectToLong(obj.elem$(varNum, position));
    }

    public static float getAsFloat$(FXObject obj, int varNum, int position) {
        return Util.objectToFloat(obj.elem$(varNum, position));
    }

    public static double getAsDouble$(FXObject obj, int varNum, int position) {
        return Util.objectToDouble(obj.elem$(varNum, position));
    }

    /**
     * The declared type of variable varNum: the field $x of the class whose static VOFF$x holds
     * varNum, or null when no class of obj declares it.
     */
    public static Class getType$(FXObject obj, int varNum) {
        // Walks from the object's class up, so a subclass's variable is found before its
        // superclass's; every call uses reflection.
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            for (Field offset : c.getDeclaredFields()) {
                if (offset.getName().startsWith("VOFF$") && offset.getType() == int.class
                        && Modifier.isStatic(offset.getModifiers())) {
                    try {
                        // Lets a non-public VOFF$ field be read.
                        offset.setAccessible(true);
                        if (offset.getInt(null) == varNum) {
                            // substring(5) drops "VOFF$": VOFF$x leads to field $x. A missing $x
                            // throws, and the search goes on.
                            return c.getDeclaredField("$" + offset.getName().substring(5)).getType();
                        }
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        // not a readable variable offset; keep looking
                    }
                }
            }
        }
        return null;
    }

    public static int getFlags$(FXObject obj, int varNum) {
        // Clearing and setting no bits leaves the flags as they are and returns them.
        return obj.varChangeBits$(varNum, 0, 0);
    }

    public static void setFlags$(FXObject obj, int varNum, int flags) {
        // clearBits -1 clears every bit, so flags replace the old value outright.
        obj.varChangeBits$(varNum, -1, flags);
    }

    public static boolean varTestBits$(FXObject obj, int varNum, int mask, int bits) {
        // Only the bits in mask count: mask 0x300 with bits 0x200 is true for a read-only variable
        // that is not bound.
        return (obj.varChangeBits$(varNum, 0, 0) & mask) == bits;
    }

    /**
     * Bit 0x200 marks a variable that may not be assigned: a bound one (0x100 as well) or a def
     * that already has its value.
     */
    public static void restrictSet$(FXObject obj, int flags) {
        // Only flags as passed is looked at; 0x200 without 0x100 gives the read-only message.
        if ((flags & 0x200) != 0) {
            throw new UnsupportedOperationException((flags & 0x100) != 0
                    ? "cannot assign to a bound variable" : "cannot assign to a read-only variable");
        }
    }

    public static void notifyDependents$(FXObject obj, int varNum, int phase) {
        // A plain variable has no range; all three range arguments are NO_POS.
        notifyDependents$(obj, varNum, NO_POS, NO_POS, NO_POS, phase);
    }

    /**
     * Calls update$ on every live dependent of variable varNum, in the order they were added. A
     * dependent that has been collected, or whose update$ answers false, is dropped.
     */
    public static void notifyDependents$(FXObject obj, int varNum, int startPos, int endPos, int newLength, int phase) {
        ArrayList<DepChain> targets = null;
        // Matches are copied before any update$, so a record added during the pass is not notified
        // in it.
        for (DepChain dep = obj.getDepChain$internal$(); dep != null; dep = dep.next) {
            if (dep.varNum == varNum) {
                if (targets == null) {
                    targets = new ArrayList<DepChain>();
                }
                targets.add(dep);
            }
        }
        if (targets == null) {
            return;
        }
        // update$ may add or remove dependents of obj; the list taken above stays as it was
        for (DepChain dep : targets) {
            // Unlinked earlier in this pass, by this loop or by an update$.
            if (dep.removed) {
                continue;
            }
            FXObject dependent = dep.ref.get();
            // The base update$ answers false, so a dependent class that handles no dependency is
            // dropped after its first notification.
            if (dependent == null || !dependent.update$(obj, dep.depNum, startPos, endPos, newLength, phase)) {
                unlink(obj, dep);
            }
        }
    }

    /**
     * A dependency that no subclass handles is not wanted.
     */
    public static boolean update$(FXObject obj, FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    /**
     * Makes dependent hear of changes to variable varNum of source as dependency depNum. Adding
     * the same registration twice keeps one.
     */
    public static void addDependent$(FXObject source, int varNum, FXObject dependent, int depNum) {
        // A null on either side registers nothing.
        if (source == null || dependent == null) {
            return;
        }
        // Every record of one dependent shares this ref, which remove compares by identity.
        WeakBinderRef ref = dependent.getThisRef$internal$();
        if (ref == null) {
            ref = new WeakBinderRef(dependent);
            dependent.setThisRef$internal$(ref);
        }
        DepChain last = null;
        for (DepChain dep = source.getDepChain$internal$(); dep != null; dep = dep.next) {
            // The same dependent may watch one variable under several depNums; only an identical
            // triple is a duplicate.
            if (dep.varNum == varNum && dep.ref == ref && dep.depNum == depNum) {
                return;
            }
            last = dep;
        }
        // Appended at the tail, keeping notification in the order of adding.
        DepChain added = new DepChain(varNum, ref, depNum);
        if (last == null) {
            source.setDepChain$internal$(added);
        } else {
            last.next = added;
        }
    }

    public static void removeDependent$(FXObject source, int varNum, FXObject dependent) {
        // depNum -1 removes every record of dependent on varNum, whatever its depNum.
        remove(source, varNum, dependent, -1);
    }

    /**
     * Moves dependency depNum of dependent from oldSource's variable to newSource's; either source
     * may be null.
     */
    public static void switchDependence$(FXObject dependent, FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum) {
        // Without this, remove then add would move the record to the tail of the list.
        if (oldSource == newSource && oldVarNum == newVarNum) {
            return;
        }
        remove(oldSource, oldVarNum, dependent, depNum);
        addDependent$(newSource, newVarNum, dependent, depNum);
    }

    public static int getListenerCount$(FXObject obj) {
        int count = 0;
        for (DepChain dep = obj.getDepChain$internal$(); dep != null; dep = dep.next) {
            // Counts live dependents over all variables; records of collected dependents not yet
            // unlinked are left out.
            if (dep.ref.get() != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * The generated classes answer their own function numbers; none is left for the base.
     */
    public static Object invoke$(FXObject obj, int number, Object arg1, Object arg2, Object[] rargs) {
        return null;
    }

    public static void initVars$(FXObject obj) {
    }

    public static void applyDefaults$(FXObject obj) {
        // count$ is overridden, so the loop covers the subclass's variables, in number order; a
        // default can read a lower-numbered variable already applied.
        int count = obj.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            // Sets 0x08 without clearing any other flag.
            obj.varChangeBits$(varNum, 0, 8);
            obj.applyDefaults$(varNum);
        }
    }

    /**
     * A variable without a declared default keeps the type's default value.
     */
    public static void applyDefaults$(FXObject obj, int varNum) {
    }

    public static void userInit$(FXObject obj) {
    }

    public static void postInit$(FXObject obj) {
    }

    public static void complete$(FXObject obj) {
        // userInit$ always runs before postInit$.
        obj.userInit$();
        obj.postInit$();
    }

    public static void initialize$(FXObject obj, boolean applyDefaults) {
        obj.initVars$();
        // With false the caller applies the defaults itself.
        if (applyDefaults) {
            obj.applyDefaults$();
        }
        obj.complete$();
    }

    private static void remove(FXObject source, int varNum, FXObject dependent, int depNum) {
        // A dependent without a ref was never added anywhere, so there is nothing to remove.
        if (source == null || dependent == null || dependent.getThisRef$internal$() == null) {
            return;
        }
        WeakBinderRef ref = dependent.getThisRef$internal$();
        for (DepChain dep = source.getDepChain$internal$(); dep != null; dep = dep.next) {
            // unlink leaves dep.next as it is, so the loop goes on safely past a removed record.
            if (dep.varNum == varNum && dep.ref == ref && (depNum < 0 || dep.depNum == depNum)) {
                unlink(source, dep);
            }
        }
    }

    private static void unlink(FXObject source, DepChain target) {
        DepChain prev = null;
        // Searches from the head by identity; a record not in the list is left alone.
        for (DepChain dep = source.getDepChain$internal$(); dep != null; prev = dep, dep = dep.next) {
            if (dep == target) {
                if (prev == null) {
                    source.setDepChain$internal$(dep.next);
                } else {
                    prev.next = dep.next;
                }
                // Marked so a notify pass that copied this record skips it.
                dep.removed = true;
                return;
            }
        }
    }
}
