/*
 * Extends a scene Group with two sequence variables, libraries and actions, and adds path queries
 * that read or bind properties of the loaded content. The variables join the runtime's
 * numbered-variable scheme: VCNT$() appends two slots after Group's, and each generic accessor
 * (get$, set$, seq$, elem$, size$, invalidate$, varChangeBits$) subtracts VCNT$ from the number to
 * route -2 to libraries, -1 to actions and anything else to Group. Per-instance VFLG$ shorts carry
 * each variable's state bits. bindProperty registers each bound pointer in a lazily created list,
 * and removeBinding unbinds it and drops it again.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDSyntaxErrorException;
import com.sun.javafx.tools.fxd.loader.FXPathResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javafx.scene.Group;

@Public
public class FXD extends Group implements FXObject {
    /**
     * Shared by all instances; -1 means the slot layout has not been computed yet, so VCNT$() does
     * the work only on its first call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$libraries;
    public static int VOFF$actions;
    public short VFLG$libraries = (short)129;
    public short VFLG$actions = (short)129;
    @PublicInitable
    @ScriptPrivate
    @SourceName("libraries")
    public Sequence<? extends Object> $libraries = TypeInfo.getTypeInfo().emptySequence;
    @PublicInitable
    @ScriptPrivate
    @SourceName("actions")
    public Sequence<? extends Object> $actions = TypeInfo.getTypeInfo().emptySequence;
    
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Example: if Group.VCNT$() returns 40, the count becomes 42, libraries gets slot 40 and
     * actions slot 41. That is why the dispatchers below see varNum - VCNT$ as -2 and -1 for these
     * two variables.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Group.VCNT$() + 2;
            VOFF$libraries = VCNT$ - 2;
            VOFF$actions = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    public Sequence<? extends Object> get$libraries() {
        // lazily bind to a sequence reference when the variable is flagged for it
        if ($libraries == TypeInfo.getTypeInfo().emptySequence && (VFLG$libraries & ((short)256)) == ((short)256)) {
            // Called for its possible side effect on $libraries, which is why the field is tested
            // again right after.
            size$libraries();
            if ($libraries == TypeInfo.getTypeInfo().emptySequence) {
                // The reference is tied to this object and the libraries slot rather than holding
                // elements itself.
                $libraries = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$libraries);
            }
        }
        return $libraries;
    }
    
    /**
     * The index goes straight to the sequence's own get, with no bounds check here.
     */
    public Object elem$libraries(int index$) {
        return $libraries.get(index$);
    }
    
    public int size$libraries() {
        return $libraries.size();
    }
    
    /**
     * Dependents hear of the change only while bit 16 is set. onReplace$libraries runs only when
     * the phase has bit 8, modifiedStart is not negative and the flags hold both 16 and 8 (24). So
     * flags of 16 alone notify but never call the hook.
     */
    public void invalidate$libraries(int modifiedStart, int modifiedEnd, int newLength, int phase$) {
        if ((VFLG$libraries & ((short)16)) == ((short)16)) {
            notifyDependents$(VOFF$libraries, modifiedStart, modifiedEnd, newLength, phase$);
            if ((phase$ & 8) == 8 && modifiedStart >= 0 && (VFLG$libraries & ((short)24)) == ((short)24)) {
                onReplace$libraries(modifiedStart, modifiedEnd, newLength);
            }
        }
    }
    /**
     * Empty hook, reached only through invalidate$libraries.
     */
    public void onReplace$libraries(int start, int end, int newLength) {
    }
    
    public Sequence<? extends Object> get$actions() {
        // lazily bind to a sequence reference when the variable is flagged for it
        if ($actions == TypeInfo.getTypeInfo().emptySequence && (VFLG$actions & ((short)256)) == ((short)256)) {
            // Same re-check pattern as get$libraries: size first, then wrap in a reference only if
            // still the shared empty sequence.
            size$actions();
            if ($actions == TypeInfo.getTypeInfo().emptySequence) {
                $actions = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$actions);
            }
        }
        return $actions;
    }
    
    public Object elem$actions(int index$) {
        return $actions.get(index$);
    }
    
    public int size$actions() {
        return $actions.size();
    }
    
    /**
     * Same gating as invalidate$libraries, using the actions flags and slot.
     */
    public void invalidate$actions(int modifiedStart, int modifiedEnd, int newLength, int phase$) {
        if ((VFLG$actions & ((short)16)) == ((short)16)) {
            notifyDependents$(VOFF$actions, modifiedStart, modifiedEnd, newLength, phase$);
            if ((phase$ & 8) == 8 && modifiedStart >= 0 && (VFLG$actions & ((short)24)) == ((short)24)) {
                onReplace$actions(modifiedStart, modifiedEnd, newLength);
            }
        }
    }
    public void onReplace$actions(int start, int end, int newLength) {
    }
    
    public void applyDefaults$(final int varNum$) {
        // Defaults are applied only when varTestBits$ accepts the 56/8 mask. For these two slots,
        // the current sequence is passed to Sequences.replaceSlice at range 0..0.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -2 -> {
                    {
                        Sequences.replaceSlice(this, VOFF$libraries, $libraries, 0,0);
                    }
                }
                case -1 -> {
                    {
                        Sequences.replaceSlice(this, VOFF$actions, $actions, 0,0);
                    }
                }
                default -> super.applyDefaults$(varNum$);
            }
        }
    }
    
    /**
     * Example: with VCNT$ at 42, varNum 41 gives -1 and returns get$actions(), while varNum 12
     * goes to Group.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2: return get$libraries();
            case -1: return get$actions();
            default: return super.get$(varNum$);
        }
    }
    
    public Object elem$(int varNum$, int seqIndex$) {
        switch (varNum$ - VCNT$) {
            case -2: return elem$libraries(seqIndex$);
            case -1: return elem$actions(seqIndex$);
            default: return super.elem$(varNum$, seqIndex$);
        }
    }
    
    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2: return size$libraries();
            case -1: return size$actions();
            default: return super.size$(varNum$);
        }
    }
    
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -2 -> {
                {
                    // Goes through Sequences.set, unlike seq$ below, which writes the field
                    // directly without calling any invalidate method.
                    Sequences.set(this, VOFF$libraries, (Sequence)value$);
                }
            }
            case -1 -> {
                {
                    Sequences.set(this, VOFF$actions, (Sequence)value$);
                }
            }
            default -> super.set$(varNum$, value$);
        }
    }
    
    public void seq$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -2 -> {
                {
                    // Raw assignment; the cast is unchecked, so a non-Sequence value fails here
                    // with ClassCastException.
                    $libraries = (Sequence)value$;
                }
            }
            case -1 -> {
                {
                    $actions = (Sequence)value$;
                }
            }
            default -> super.seq$(varNum$, value$);
        }
    }
    
    public void invalidate$(int varNum$, int modifiedStart, int modifiedEnd, int newLength, int phase$) {
        switch (varNum$ - VCNT$) {
            case -2 -> {
                {
                    invalidate$libraries(modifiedStart, modifiedEnd, newLength, phase$);
                }
            }
            case -1 -> {
                {
                    invalidate$actions(modifiedStart, modifiedEnd, newLength, phase$);
                }
            }
            default -> super.invalidate$(varNum$, modifiedStart, modifiedEnd, newLength, phase$);
        }
    }
    
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -2 -> {
                // Clears, then sets, then stores and returns the new flags. Example: 129 with
                // clearBits 1 and setBits 16 gives (129 & ~1) | 16 = 144.
                return VFLG$libraries = (short)(VFLG$libraries & ~clearBits$ | setBits$);
            }
            case -1 -> {
                return VFLG$actions = (short)(VFLG$actions & ~clearBits$ | setBits$);
            }
            default -> {
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }
    }
    
    public  FXD(final boolean setDefaults$) {
        super(setDefaults$);
        // Forces the slot offsets to exist before any accessor uses VOFF$libraries or
        // VOFF$actions.
        VCNT$();
    }
    public  FXD() {
        this(false);
        // Builds without defaults, then runs the runtime's initialisation once the object is fully
        // constructed.
        initialize$(true);
    }
    
    @Public
    public Object queryObject(final String query, final Map proxyResolutionMap) {
        try {
            FXD __FX__this = this;
            FXPathResolver resolver = new FXPathResolver(query, proxyResolutionMap);
            // Only the first match is used; the result is cast to FXReferenced, so the resolver
            // must yield that type.
            FXPathResolver.FXReferenced result = (FXPathResolver.FXReferenced) resolver.getFirstResult(this);
            if (result != null) {
                return result.getValue();
            }
            return null;
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    @Public
    public Object bindProperty(final String query, final Object binding, final Map proxyResolutionMap) {
        try {
            FXD __FX__this = this;
            FXPathResolver resolver = new FXPathResolver(query, proxyResolutionMap);
            FXPathResolver.FXReferenced result = null;
            try {
                result = (FXPathResolver.FXReferenced) resolver.getFirstResult(this);
            } catch (FXDSyntaxErrorException e) {
                // A malformed query is reported as an IllegalArgumentException carrying the
                // parser's message.
                throw new IllegalArgumentException(e.getMessage());
            }
            if (result != null) {
                // The binding argument must be a Pointer, otherwise the cast throws. The returned
                // BoundPointer is the handle callers later pass to removeBinding.
                Pointer.BoundPointer bound = result.bindProperty((Pointer) binding);
                impl_addBinding(bound);
                return bound;
            }
            // Reached when the query parses but matches nothing; the outer catch rethrows this
            // exception as is.
            throw new IllegalArgumentException(com.sun.fxme.java.lang.String_.format("The query %s does not match any object or property.", new Object[]{query}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    @Public
    public boolean removeBinding(final Object bindPeer) {
        FXD __FX__this = this;
        // A null handle casts without error, so the unbind below is skipped but the list removal
        // still runs.
        Pointer.BoundPointer bound = (Pointer.BoundPointer) bindPeer;
        if (bound != null) {
            bound.unbind();
        }
        // Returns false if no binding was ever added or this handle is not in the list.
        return impl_removeBinding(bindPeer);
    }
    
    @ScriptPrivate
    public boolean impl_addBinding(final Object bindPeer) {
        FXD __FX__this = this;
        // The list is created on the first add, so removal before any add finds null.
        if ($bindings == null) {
            $bindings = new ArrayList<>();
        }
        if (__FX__this.$bindings != null) {
            return __FX__this.$bindings.add(bindPeer);
        }
        return false;
    }
    
    @ScriptPrivate
    public boolean impl_removeBinding(final Object bindPeer) {
        FXD __FX__this = this;
        if (__FX__this.$bindings != null) {
            if (__FX__this.$bindings != null) {
                // Removes one occurrence, matched with equals.
                return __FX__this.$bindings.remove(bindPeer);
            }
            return false;
        }
        return false;
    }
    
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable propagates. The
        // RuntimeException return type only lets callers write "throw rethrow$(...)" so the
        // compiler sees the path ends.
        throw (T) thrown;
    }
    
    /**
     * Holds the BoundPointer handles created by bindProperty, in insertion order; null until the
     * first binding.
     */
    @ScriptPrivate
    @SourceName("bindings")
    private List $bindings = null;
}
