/*
 * Lays out a tool bar's item nodes in a single row, or in a single column when the bar's vertical
 * flag is set. The bar variable follows the skin's control; vertical and cachedBar are derived
 * from it, and watch mirrors cachedBar's items through a registered dependency. When the watched
 * items change, the items are copied into the container content and a layout is requested. Layout
 * and size methods read the items straight from the bar, summing preferred sizes plus spacing
 * along the main axis and taking the maximum across it. Spacing comes from the "-fx-spacing" CSS
 * key, published in the script-level impl_CSS_KEYS sequence.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.ToolBar;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.ToolBarBehavior;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;

@Public
public class ToolBarSkin extends SkinBase implements FXObject {
    /**
     * Each variable has a flag word with these starting values. Getters, invalidators and
     * varChangeBits$ test and change them by mask, so any new mask must agree with every method
     * that reads the same word.
     */
    private short barFlags = 769;
    private short verticalFlags = 833;
    private short cachedBarFlags = 781;
    private short watchFlags = 833;
    private short spacingFlags = 65;
    /**
     * Stays -1 until VCNT$ first runs; the instance dispatchers rely on it holding the final
     * count, which is why both constructors call VCNT$.
     */
    private static int varCount = -1;
    /**
     * Slot offsets of this class's five variables, placed right after SkinBase's slots by VCNT$
     * and passed to notifyDependents$, switchDependence$ and SequenceRef.
     */
    public static int VOFF$bar;
    public static int VOFF$vertical;
    public static int VOFF$_$n6;
    public static int VOFF$watch;
    public static int VOFF$spacing;
    
    /**
     * Holds the skin's control cast to ToolBar; getBar refreshes it lazily from get$control().
     */
    @ScriptPrivate @SourceName("bar") private ToolBar bar;
    
    /**
     * Cached copy of the bar's vertical flag, or false when there is no bar; getVertical keeps it
     * current.
     */
    @Def
    @ScriptPrivate @SourceName("vertical") private boolean vertical;
    
    /**
     * Holds the bar whose items are watched. It is kept apart from bar so that invalidateCachedBar
     * can still reach the previous bar and drop the items dependency before the new bar is read.
     */
    @ScriptPrivate @SourceName("_$n6") private ToolBar cachedBar;
    
    // Last known size of the watched items sequence
    @ScriptPrivate @SourceName("_$o6") private int watchSize = 0; 
    
    // Mirrors the bar's items so the content is refreshed whenever they change
    @Def
    @ScriptPrivate @SourceName("watch")
    private Sequence<? extends Node> watch = TypeInfo.getTypeInfo().emptySequence;
    
    /**
     * Gap added after each visible item along the main axis in layout and size computations.
     * Writes go through setSpacing so that a change requests layout.
     */
    @ScriptPrivate @SourceName("spacing") private float spacing;

    /**
     * Stays -1 until DCNT$ assigns the dependency ids; update$ subtracts it to tell the two
     * dependencies apart.
     */
    private static int depCount = -1;
    /**
     * Ids passed when registering dependencies, so update$ can tell a vertical change on bar from
     * an items change on cachedBar.
     */
    public static int DEP$bar$_$vertical;
    public static int DEP$_$n6$_$items;

    /**
     * Shared CSS key list. It stays the empty sequence until the script object's applyDefaults$
     * fills it with SkinBase's keys plus the "-fx-spacing" key.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Script-level object that owns impl_CSS_KEYS' flags and slot; the static initializer creates
     * it when the class loads.
     */
    public static ToolBarSkin$Script $script$com$sun$javafx$scene$control$skin$ToolBarSkin$;

    /**
     * Assigns slots once, counting back from the new total. If SkinBase.VCNT$() returned 30,
     * varCount becomes 35 and bar, vertical, _$n6, watch and spacing get 30 through 34. The
     * dispatchers then compute id - varCount, which gives -5 through -1 for these variables.
     */
    public static int VCNT$() {
        if (ToolBarSkin.varCount == -1) {
            final int varCount;
            ToolBarSkin.varCount = (varCount = SkinBase.VCNT$() + 5);
            ToolBarSkin.VOFF$bar = varCount - 5;
            ToolBarSkin.VOFF$vertical = varCount - 4;
            ToolBarSkin.VOFF$_$n6 = varCount - 3;
            ToolBarSkin.VOFF$watch = varCount - 2;
            ToolBarSkin.VOFF$spacing = varCount - 1;
        }
        return ToolBarSkin.varCount;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Forwards a control invalidation to bar only when the control's low three state bits all
     * appear in phase. The mask 0xFFFFFFDD clears bits 0x20 and 0x02 from the phase before it is
     * passed on.
     */
    public void invalidate$control(final int phase) {
        int state = this.VFLG$control & 0x7;
        if (((state & phase) == state)) {
            super.invalidate$control(phase);
            this.invalidateBar(phase & 0xFFFFFFDD);
        }
    }
    
    /**
     * Three paths. If bits 0x18 are both clear, it only sets 0x400 and returns the stored bar. If
     * 0x104 are both set, it recomputes from the control. Otherwise it returns the stored value.
     * While recomputing, if the flags end up with 0x4 set and 0x1 clear, the saved flags are
     * restored and the fresh value is returned without being stored. Otherwise the value is
     * stored, and onReplaceBar runs when the bar changed or when bit 0x10 was clear before.
     */
    private ToolBar getBar() {
        if ((this.barFlags & 0x18) == 0x0) {
            this.barFlags |= 0x400;
        }
        else if ((this.barFlags & 0x104) == 0x104) {
            final short sFlags = this.barFlags;
            this.barFlags &= 0xFFFFFFE7;
            final ToolBar value = (ToolBar)this.get$control();
            this.barFlags |= 0x200;
            if ((this.barFlags & 0x5) == 0x4) {
                this.barFlags = sFlags;
                return value;
            }
            final ToolBar obj = this.bar;
            this.barFlags = (short)(this.barFlags & 0xFFFFFFF8 | 0x19);
            if (obj != value || (sFlags & 0x10) == 0x0) {
                this.bar = value;
                this.onReplaceBar(obj, value);
            }
        }
        return this.bar;
    }
    
    /**
     * Acts only when the current low three state bits are a subset of phase. The upper phase bits
     * become the new state: phase 65 (0x41) stores 4 and phase 92 (0x5C) stores 5. It then
     * notifies bar's dependents and cascades to vertical and cachedBar, which both derive from
     * bar.
     */
    private void invalidateBar(final int phase) {
        final int state = this.barFlags & 0x7;
        if (((state & phase) == state)) {
            // Skips the second phase (bit 0x8) while the control's flags have 0x4 set and 0x1
            // clear.
            if ((phase & 0x8) == 0x8 && (this.VFLG$control & 0x5) == 0x4) {
                return;
            }
            this.barFlags = (short)(this.barFlags & 0xFFFFFFF8 | phase >> 4);
            final int phase2 = phase & 0xFFFFFFDD;
            this.notifyDependents$(ToolBarSkin.VOFF$bar, phase2);
            this.invalidateVertical(phase2);
            this.invalidateCachedBar(phase2);
        }
    }
    
    /**
     * Moves this skin's dependency on the vertical slot from the old bar to the new one, so
     * update$ only hears vertical changes of the current bar.
     */
    private void onReplaceBar(final ToolBar oldValue, final ToolBar newValue) {
        FXBase.switchDependence$(this, oldValue, ToolBar.VOFF$vertical, newValue, ToolBar.VOFF$vertical, ToolBarSkin.DEP$bar$_$vertical);
    }
    
    /**
     * Same lazy pattern as getBar, but derives the value from the bar's vertical flag, falling
     * back to false when bar is null. A changed value triggers onReplaceVertical.
     */
    private boolean getVertical() {
        if ((this.verticalFlags & 0x18) == 0x0) {
            this.verticalFlags |= 0x400;
        }
        else if ((this.verticalFlags & 0x104) == 0x104) {
            final short sFlags = this.verticalFlags;
            this.verticalFlags &= 0xFFFFFFE7;
            final boolean value = (this.getBar() != null) ? this.getBar().get$vertical() : false;
            this.verticalFlags |= 0x200;
            if ((this.verticalFlags & 0x5) == 0x4) {
                this.verticalFlags = sFlags;
                return value;
            }
            final boolean obj = this.vertical;
            this.verticalFlags = (short)(this.verticalFlags & 0xFFFFFFF8 | 0x19);
            if (obj != value || (sFlags & 0x10) == 0x0) {
                this.vertical = value;
                this.onReplaceVertical(obj, value);
            }
        }
        return this.vertical;
    }
    
    /**
     * Same subset test as invalidateBar, with the skip keyed on bar's flags. In the second phase,
     * when bit 0x40 is set, it calls getVertical at once so that an orientation change requests
     * layout without waiting for a read.
     */
    private void invalidateVertical(final int phase) {
        final int state = this.verticalFlags & 0x7;
        if (((state & phase) == state)) {
            if ((phase & 0x8) == 0x8 && (this.barFlags & 0x5) == 0x4) {
                return;
            }
            this.verticalFlags = (short)(this.verticalFlags & 0xFFFFFFF8 | phase >> 4);
            if (((phase & 0xFFFFFFDD & 0x8) == 0x8) && (this.verticalFlags & 0x40) == 0x40) {
                this.getVertical();
            }
        }
    }
    
    /**
     * A change of axis swaps which dimension is summed and which is maximised, so the whole layout
     * must be redone.
     */
    private void onReplaceVertical(final boolean oldValue, final boolean newValue) {
        this.requestLayout();
    }
    
    /**
     * Same lazy recompute as getBar, copying the current bar. It has no on-replace hook;
     * dependency bookkeeping happens in invalidateCachedBar.
     */
    private ToolBar getCachedBar() {
        if ((this.cachedBarFlags & 0x18) == 0x0) {
            this.cachedBarFlags |= 0x400;
        }
        else if ((this.cachedBarFlags & 0x104) == 0x104) {
            final short sFlags = this.cachedBarFlags;
            this.cachedBarFlags &= 0xFFFFFFE7;
            final ToolBar value = this.getBar();
            this.cachedBarFlags |= 0x200;
            if ((this.cachedBarFlags & 0x5) == 0x4) {
                this.cachedBarFlags = sFlags;
                return value;
            }
            this.cachedBarFlags = (short)(this.cachedBarFlags & 0xFFFFFFF8 | 0x19);
            this.cachedBar = value;
        }
        return this.cachedBar;
    }
    
    /**
     * Splits its work by phase bit 0x8. In the first phase (for example 65 or 97) it unregisters
     * from the old bar's items and sends watch a first-phase invalidation with -1000 placeholders.
     * In the second phase (for example 92 or 94) it recomputes cachedBar, registers on the new
     * bar's items and reports a change from the old watchSize to the new item count.
     */
    private void invalidateCachedBar(final int phase) {
        final int state = this.cachedBarFlags & 0x7;
        final boolean invalidate = (state & phase) == state;
        // Checked before the state update, so a skipped second phase leaves cachedBarFlags
        // unchanged.
        if ((phase & 0x8) == 0x8 && (this.barFlags & 0x5) == 0x4) {
            return;
        }
        if (invalidate) {
            this.cachedBarFlags = (short)(this.cachedBarFlags & 0xFFFFFFF8 | phase >> 4);
            if (((phase & 0xFFFFFFDD & 0x8) == 0x0)) {
                if (this.cachedBar != null) {
                    FXBase.removeDependent$(this.cachedBar, ToolBar.VOFF$items, this);
                }
                this.invalidateWatch(0, -1000, -1000, 65);
            }
            else {
                // watchSize is read before getCachedBar replaces cachedBar, so the change spans
                // from the old length to the new one.
                final int oldSize = this.watchSize;
                this.getCachedBar();
                final int newSize = (this.cachedBar == null) ? 0 : this.cachedBar.size$items();
                if (this.cachedBar != null) {
                    FXBase.addDependent$(this.cachedBar, ToolBar.VOFF$items, this, ToolBarSkin.DEP$_$n6$_$items);
                }
                this.invalidateWatch(0, oldSize, newSize, 92);
            }
        }
    }
    
    /**
     * While the watch variable is bound (bit 0x100) and still the empty sequence, sizing it first
     * sets up the dependency. If it is still empty after that, a SequenceRef view over this slot
     * is returned and stored, so later reads go through elem$/size$.
     */
    private Sequence<? extends Node> getWatch() {
        if (this.watch == TypeInfo.getTypeInfo().emptySequence && (this.watchFlags & 0x100) == 0x100) {
            this.sizeWatch();
            if (this.watch == TypeInfo.getTypeInfo().emptySequence) {
                this.watch = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, ToolBarSkin.VOFF$watch);
            }
        }
        return this.watch;
    }
    
    /**
     * When bound, it reads the element straight from cachedBar's items, sizing first if bit 0x80
     * is clear so that the dependency exists. It returns null when there is no bar or bits 0x18
     * are both clear. When unbound, it indexes the stored sequence.
     */
    private Node elemWatch(final int index) {
        if ((this.watchFlags & 0x100) == 0x100) {
            if ((this.watchFlags & 0x18) == 0x0) {
                this.watchFlags |= 0x400;
                return null;
            }
            if ((this.watchFlags & 0x80) == 0x0) {
                this.sizeWatch();
            }
            return ((this.getCachedBar() != null) ? this.getCachedBar().elem$items(index) : null);
        }
        else {
            return this.watch.get(index);
        }
    }
    
    /**
     * On the first bound access (bit 0x80 clear) it sets 0x98, forces cachedBar's flags so that it
     * will recompute, and runs both invalidation phases (97 then 94). That registers the
     * dependency on the bar's items. It returns the item count, or 0 when there is no bar.
     */
    private int sizeWatch() {
        if ((this.watchFlags & 0x100) == 0x100) {
            if ((this.watchFlags & 0x18) == 0x0) {
                this.watchFlags |= 0x400;
                return 0;
            }
            if ((this.watchFlags & 0x80) == 0x0) {
                this.watchFlags |= 0x98;
                this.cachedBarFlags = (short)(this.cachedBarFlags & 0xFFFFFFE0 | 0x19);
                this.invalidateCachedBar(97);
                this.invalidateCachedBar(94);
            }
            return (this.getCachedBar() != null) ? this.getCachedBar().size$items() : 0;
        }
        else {
            return this.watch.size();
        }
    }
    
    /**
     * The arguments are start, end, new length and phase. Only the second phase (bit 0x8) adjusts
     * watchSize, by newLength minus the replaced span. For example, i=0, i1=3, i2=5 adds 2.
     * First-phase calls with the -1000 placeholders leave it untouched. onReplaceWatch runs only
     * for a real range (i >= 0) once bits 0x18 are both set.
     */
    private void invalidateWatch(final int i, final int i1, final int i2, final int i3) {
        if ((this.watchFlags & 0x10) == 0x10) {
            if ((i3 & 0x8) == 0x8) {
                this.watchSize += i2 - (i1 - i);
            }
            this.notifyDependents$(ToolBarSkin.VOFF$watch, i, i1, i2, i3);
            if ((i3 & 0x8) == 0x8 && i >= 0 && (this.watchFlags & 0x18) == 0x18) {
                this.onReplaceWatch(i, i1, i2);
            }
        }
    }
    
    /**
     * The change range is not read: the whole current item sequence of the bar, or an empty one,
     * is copied into the container content, then layout is requested.
     */
    private void onReplaceWatch(final int n, final int n2, final int n3) {
        Sequences.set(this, Container.VOFF$content, (this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
        this.requestLayout();
    }
    
    private float getSpacing() {
        return this.spacing;
    }
    
    /**
     * Sets bits 0x18 and fires onReplaceSpacing when the value differs or when bit 0x10 was clear
     * before, so the very first assignment always requests layout even if it equals the current
     * value.
     */
    private float setSpacing(final float value) {
        final float obj = this.spacing;
        final short sFlags = this.spacingFlags;
        this.spacingFlags |= 0x18;
        if (obj != value || (sFlags & 0x10) == 0x0) {
            this.spacing = value;
            this.onReplaceSpacing(obj, value);
        }
        return this.spacing;
    }
    
    private void onReplaceSpacing(final float oldValue, final float newValue) {
        this.requestLayout();
    }
    
    @Override
    public Behavior get$behavior() {
        return this.$behavior;
    }
    
    /**
     * If bit 0x200 is set, restrictSet$ is called first. Dependents get the first-phase
     * invalidation (97) before the field changes and the second (94) after, then
     * onReplace$behavior runs. The low three flag bits end as 1 whether or not the value changed.
     */
    @Override
    public Behavior set$behavior(final Behavior behavior) {
        if ((this.VFLG$behavior & 0x200) != 0x0) {
            this.restrictSet$(this.VFLG$behavior);
        }
        final Behavior obj = this.$behavior;
        final short sFlags = this.VFLG$behavior;
        this.VFLG$behavior |= 0x18;
        if (obj != behavior || (sFlags & 0x10) == 0x0) {
            this.invalidate$behavior(97);
            this.$behavior = behavior;
            this.invalidate$behavior(94);
            this.onReplace$behavior(obj, behavior);
        }
        this.VFLG$behavior = (short)(this.VFLG$behavior & 0xFFFFFFF8 | 0x1);
        return this.$behavior;
    }
    
    /**
     * Runs only for ids that pass varTestBits$(id, 56, 8). Bar and vertical go through both
     * invalidation phases and are evaluated at once if either bit 0x400 or 0x40 is set. Watch is
     * sized so that its items dependency is registered. Spacing is marked initialised and fires
     * its hook with the same value. The inherited behavior slot gets a new ToolBarBehavior.
     */
    @Override
    public void applyDefaults$(final int id) {
        if (varTestBits$(id, 56, 8)) {
            switch (id - ToolBarSkin.varCount) {
                case -5: {
                    this.invalidateBar(65);
                    this.invalidateBar(92);
                    if ((this.barFlags & 0x440) != 0x0) {
                        this.getBar();
                    }
                    return;
                }
                case -4: {
                    this.invalidateVertical(65);
                    this.invalidateVertical(92);
                    if ((this.verticalFlags & 0x440) != 0x0) {
                        this.getVertical();
                    }
                    return;
                }
                case -2: {
                    this.sizeWatch();
                    return;
                }
                case -1: {
                    this.spacingFlags = (short)(this.spacingFlags & 0xFFFFFFE7 | 0x10);
                    this.onReplaceSpacing(this.spacing, this.spacing);
                    return;
                }
                default: {
                    if (SkinBase.VOFF$behavior == id) {
                        this.set$behavior(new ToolBarBehavior());
                        return;
                    }
                    super.applyDefaults$(id);
                    break;
                }
            }
        }
    }
    
    /**
     * Assigns the two dependency ids after SkinBase's. If SkinBase.DCNT$() returned 10, depCount
     * becomes 12, DEP$bar$_$vertical is 10 and DEP$_$n6$_$items is 11.
     */
    public static int DCNT$() {
        if (ToolBarSkin.depCount == -1) {
            final int depCount;
            ToolBarSkin.depCount = (depCount = SkinBase.DCNT$() + 2);
            ToolBarSkin.DEP$bar$_$vertical = depCount - 2;
            ToolBarSkin.DEP$_$n6$_$items = depCount - 1;
        }
        return ToolBarSkin.depCount;
    }
    
    /**
     * A vertical change forwards only its phase (i3) to invalidateVertical. An items change
     * forwards the full range to invalidateWatch. A notification from an object that is no longer
     * the stored bar or cachedBar returns false without doing anything.
     */
    @Override
    public boolean update$(final FXObject objx, final int id, final int i, final int i1, final int i2, final int i3) {
        switch (id - ToolBarSkin.depCount) {
            case -2: {
                if (objx == this.bar) {
                    this.invalidateVertical(i3);
                    return true;
                }
                break;
            }
            case -1: {
                if (objx == this.cachedBar) {
                    this.invalidateWatch(i, i1, i2, i3);
                    return true;
                }
                break;
            }
            default: {
                return super.update$(objx, id, i, i1, i2, i3);
            }
        }
        return false;
    }
    
    /**
     * Each read goes through the lazy getters, so reading a slot can trigger recomputation.
     * Boolean and float values are boxed.
     */
    @Override
    public Object get$(final int id) {
        switch (id - ToolBarSkin.varCount) {
            case -5: {
                return this.getBar();
            }
            case -4: {
                final boolean value;
                return new Boolean(value = this.getVertical());
            }
            case -3: {
                return this.getCachedBar();
            }
            case -2: {
                return this.getWatch();
            }
            case -1: {
                final float value2;
                return new Float(value2 = this.getSpacing());
            }
            default: {
                return super.get$(id);
            }
        }
    }
    
    /**
     * watch is the only sequence variable here, so it is the only one with element and size
     * access; other ids go to SkinBase.
     */
    @Override
    public Object elem$(final int id, final int n) {
        switch (id - ToolBarSkin.varCount) {
            case -2: {
                return this.elemWatch(n);
            }
            default: {
                return super.elem$(id, n);
            }
        }
    }
    
    @Override
    public int size$(final int id) {
        switch (id - ToolBarSkin.varCount) {
            case -2: {
                return this.sizeWatch();
            }
            default: {
                return super.size$(id);
            }
        }
    }
    
    /**
     * bar and cachedBar are assigned directly, with no flag update or hook. Spacing goes through
     * setSpacing, so a change requests layout. Any other id goes to SkinBase.
     */
    @Override
    public void set$(final int n, final Object value) {
        switch (n - ToolBarSkin.varCount) {
            case -5: {
                this.bar = (ToolBar)value;
                break;
            }
            case -3: {
                this.cachedBar = (ToolBar)value;
                break;
            }
            case -1: {
                this.setSpacing(Util.objectToFloat(value));
                break;
            }
            default: {
                super.set$(n, value);
                break;
            }
        }
    }
    
    /**
     * Replaces the stored watch sequence object itself; it is used when the sequence variable is
     * set as a whole.
     */
    @Override
    public void seq$(final int id, final Object value) {
        switch (id - ToolBarSkin.varCount) {
            case -2: {
                this.watch = (Sequence<? extends Node>)value;
                break;
            }
            default: {
                super.seq$(id, value);
                break;
            }
        }
    }
    
    /**
     * For the scalar variables, the phase arrives in pos. Only watch uses the full start, end and
     * length range.
     */
    @Override
    public void invalidate$(final int id, final int phase, final int start, final int end, final int pos) {
        switch (id - ToolBarSkin.varCount) {
            case -5: {
                this.invalidateBar(pos);
                break;
            }
            case -4: {
                this.invalidateVertical(pos);
                break;
            }
            case -3: {
                this.invalidateCachedBar(pos);
                break;
            }
            case -2: {
                this.invalidateWatch(phase, start, end, pos);
                break;
            }
            default: {
                super.invalidate$(id, phase, start, end, pos);
                break;
            }
        }
    }
    
    /**
     * Clears the bits in clear, then sets the bits in set, and returns the resulting flag word
     * widened to int.
     */
    @Override
    public int varChangeBits$(final int id, final int clear, final int set) {
        switch (id - ToolBarSkin.varCount) {
            case -5: {
                return this.barFlags = (short)(this.barFlags & ~clear | set);
            }
            case -4: {
                return this.verticalFlags = (short)(this.verticalFlags & ~clear | set);
            }
            case -3: {
                return this.cachedBarFlags = (short)(this.cachedBarFlags & ~clear | set);
            }
            case -2: {
                return this.watchFlags = (short)(this.watchFlags & ~clear | set);
            }
            case -1: {
                return this.spacingFlags = (short)(this.spacingFlags & ~clear | set);
            }
            default: {
                return super.varChangeBits$(id, clear, set);
            }
        }
    }
    
    /**
     * The no-argument path builds without init and then runs initialize$(true), which leads to
     * applyDefaults$ for each slot.
     */
    public ToolBarSkin() {
        this(false);
        this.initialize$(true);
    }
    
    /**
     * Both counts must be assigned before any dispatcher subtracts varCount or depCount. The
     * behavior flags keep only bit 0x40 and are set to 1.
     */
    public ToolBarSkin(final boolean doInit) {
        super(doInit);
        VCNT$();
        DCNT$();
        this.VFLG$behavior = (short)(this.VFLG$behavior & 0x40 | 0x1);
    }
    
    static {
        // Creating and initialising the script object at class load fills impl_CSS_KEYS through
        // its applyDefaults$ before any skin asks for its keys.
        ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$ = new ToolBarSkin$Script(false);
        ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$.initialize$(false);
        ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$.applyDefaults$();
    }
    
    /**
     * Places each visible item at its preferred size, advancing a cursor along the main axis by
     * size plus spacing. For example, horizontally with left padding 5, widths 20 and 30 and
     * spacing 4, the items start at x=5 and x=29. An item whose far edge passes the content area
     * is removed from the content; one that fits but has no parent is inserted again. Null and
     * invisible items are skipped.
     */
    @Protected
    public void doLayout() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        // n and n2 are the left and top padding; n3 and n4 are the width and height inside the
        // padding. Every padding side counts as 0 when padding is null.
        final float n = (this.get$padding() != null) ? this.get$padding().get$left() : 0.0f;
        final float n2 = (this.get$padding() != null) ? this.get$padding().get$top() : 0.0f;
        final float n3 = this.get$width() - (((this.get$padding() != null) ? this.get$padding().get$left() : 0.0f) + ((this.get$padding() != null) ? this.get$padding().get$right() : 0.0f));
        final float n4 = this.get$height() - (((this.get$padding() != null) ? this.get$padding().get$top() : 0.0f) + ((this.get$padding() != null) ? this.get$padding().get$bottom() : 0.0f));
        float n5 = n2;
        float n6 = n;
        if (this.getVertical()) {
            final int size2;
            final Sequence<? extends Node> sequence2;
            final Sequence<? extends Node> sequence = sequence2 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node = null;
            size2 = Sequences.size((Sequence)sequence2);
            for (int i = 0; i < size2; ++i) {
                final Node elem = (node = sequence2.get(i));
                if (elem != null && node.get$visible()) {
                    final float n7 = Container.getNodePrefWidth(elem, -1.0f);
                    final float n8 = Container.getNodePrefHeight(elem, -1.0f);
                    Container.resizeNode(elem, n7, n8);
                    // In a column, each item's cell spans the full inner width and its own
                    // preferred height, left-aligned and centred vertically.
                    Container.positionNode(elem, n6, n5, n3, n8, HPos.LEFT, VPos.CENTER, true);
                    n5 += n8 + this.getSpacing();
                    final Bounds bounds = (elem != null) ? node.get$layoutBounds() : null;
                    // The overflow test reads the layout position that positionNode just set,
                    // adding the node's layoutBounds minY and its preferred height, and compares
                    // it with the bottom of the content area.
                    if (((bounds != null) ? bounds.get$minY() : 0.0f) + ((elem != null) ? node.get$layoutY() : 0.0f) + n8 > n2 + n4) {
                        Sequences.deleteValue(this, Container.VOFF$content, elem);
                    }
                    else if (((elem != null) ? node.get$parent() : null) == null) {
                        // A node that fits but has no parent was most likely removed on an
                        // earlier, smaller layout, so it is inserted again.
                        Sequences.insert(this, Container.VOFF$content, elem);
                    }
                }
            }
        }
        else {
            final int size3;
            final Sequence<? extends Node> sequence4;
            final Sequence<? extends Node> sequence3 = sequence4 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node2 = null;
            size3 = Sequences.size((Sequence)sequence4);
            for (int j = 0; j < size3; ++j) {
                final Node elem2 = (node2 = sequence4.get(j));
                if (elem2 != null && node2.get$visible()) {
                    final float n9 = Container.getNodePrefWidth(elem2, -1.0f);
                    final float n10 = Container.getNodePrefHeight(elem2, -1.0f);
                    Container.resizeNode(elem2, n9, n10);
                    // In a row, each item's cell is its own preferred width by the full inner
                    // height, centred vertically.
                    Container.positionNode(elem2, n6, n5, n9, n4, HPos.LEFT, VPos.CENTER, true);
                    n6 += n9 + this.getSpacing();
                    final Bounds bounds2 = (elem2 != null) ? node2.get$layoutBounds() : null;
                    // Compares the right edge (layoutBounds minX plus layoutX plus preferred
                    // width) with left padding plus inner width.
                    if (((bounds2 != null) ? bounds2.get$minX() : 0.0f) + ((elem2 != null) ? node2.get$layoutX() : 0.0f) + n9 > n + n3) {
                        Sequences.deleteValue(this, Container.VOFF$content, elem2);
                    }
                    else if (((elem2 != null) ? node2.get$parent() : null) == null) {
                        Sequences.insert(this, Container.VOFF$content, elem2);
                    }
                }
            }
        }
    }
    
    /**
     * In a column, the width is the widest visible item. In a row, each visible item adds spacing
     * plus its preferred width, so n items add n spacings. Padding is added last. Example: a row
     * with widths 20 and 30, spacing 4 and padding 5 on each side gives 4+20+4+30+10 = 68.
     */
    @Public
    public float getMinWidth() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        float n = 0.0f;
        if (this.getVertical()) {
            final int size2;
            final Sequence<? extends Node> sequence2;
            final Sequence<? extends Node> sequence = sequence2 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node = null;
            size2 = Sequences.size((Sequence)sequence2);
            for (int i = 0; i < size2; ++i) {
                final Node elem = (node = sequence2.get(i));
                if (elem != null && node.get$visible()) {
                    n = javafx.util.Math.max(n, Container.getNodePrefWidth(elem, -1.0f));
                }
            }
        }
        else {
            final int size3;
            final Sequence<? extends Node> sequence4;
            final Sequence<? extends Node> sequence3 = sequence4 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node2 = null;
            size3 = Sequences.size((Sequence)sequence4);
            for (int j = 0; j < size3; ++j) {
                final Node elem2 = (node2 = sequence4.get(j));
                if (elem2 != null && node2.get$visible()) {
                    n += this.getSpacing() + Container.getNodePrefWidth(elem2, -1.0f);
                }
            }
        }
        return n + ((this.get$padding() != null) ? this.get$padding().get$left() : 0.0f) + ((this.get$padding() != null) ? this.get$padding().get$right() : 0.0f);
    }
    
    /**
     * Mirror of getMinWidth. In a column, each visible item adds spacing plus its preferred
     * height. In a row, the tallest visible item counts. Top and bottom padding are added.
     */
    @Public
    public float getMinHeight() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        float n = 0.0f;
        if (this.getVertical()) {
            final int size2;
            final Sequence<? extends Node> sequence2;
            final Sequence<? extends Node> sequence = sequence2 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node = null;
            size2 = Sequences.size((Sequence)sequence2);
            for (int i = 0; i < size2; ++i) {
                final Node elem = (node = sequence2.get(i));
                if (elem != null && node.get$visible()) {
                    n += this.getSpacing() + Container.getNodePrefHeight(elem, -1.0f);
                }
            }
        }
        else {
            final int size3;
            final Sequence<? extends Node> sequence4;
            final Sequence<? extends Node> sequence3 = sequence4 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node2 = null;
            size3 = Sequences.size((Sequence)sequence4);
            for (int j = 0; j < size3; ++j) {
                final Node elem2 = (node2 = sequence4.get(j));
                if (elem2 != null && node2.get$visible()) {
                    n = javafx.util.Math.max(n, Container.getNodePrefHeight(elem2, -1.0f));
                }
            }
        }
        return ((this.get$padding() != null) ? this.get$padding().get$top() : 0.0f) + n + ((this.get$padding() != null) ? this.get$padding().get$bottom() : 0.0f);
    }
    
    /**
     * Gives the same result as getMinWidth: a sum along the row or a maximum across the column,
     * plus left and right padding.
     */
    @Protected
    @Override
    public float impl_computePrefWidth(final float n) {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        float n2 = 0.0f;
        if (this.getVertical()) {
            final int size2;
            final Sequence<? extends Node> sequence2;
            final Sequence<? extends Node> sequence = sequence2 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node = null;
            size2 = Sequences.size((Sequence)sequence2);
            for (int i = 0; i < size2; ++i) {
                final Node elem = (node = sequence2.get(i));
                if (elem != null && node.get$visible()) {
                    n2 = javafx.util.Math.max(n2, Container.getNodePrefWidth(elem, -1.0f));
                }
            }
        }
        else {
            final int size3;
            final Sequence<? extends Node> sequence4;
            final Sequence<? extends Node> sequence3 = sequence4 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node2 = null;
            size3 = Sequences.size((Sequence)sequence4);
            for (int j = 0; j < size3; ++j) {
                final Node elem2 = (node2 = sequence4.get(j));
                if (elem2 != null && node2.get$visible()) {
                    n2 += this.getSpacing() + Container.getNodePrefWidth(elem2, -1.0f);
                }
            }
        }
        return ((this.get$padding() != null) ? this.get$padding().get$left() : 0.0f) + n2 + ((this.get$padding() != null) ? this.get$padding().get$right() : 0.0f);
    }
    
    /**
     * Gives the same result as getMinHeight: a sum down the column or a maximum across the row,
     * plus top and bottom padding.
     */
    @Protected
    @Override
    public float impl_computePrefHeight(final float n) {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        float n2 = 0.0f;
        if (this.getVertical()) {
            final int size2;
            final Sequence<? extends Node> sequence2;
            final Sequence<? extends Node> sequence = sequence2 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node = null;
            size2 = Sequences.size((Sequence)sequence2);
            for (int i = 0; i < size2; ++i) {
                final Node elem = (node = sequence2.get(i));
                if (elem != null && node.get$visible()) {
                    n2 += this.getSpacing() + Container.getNodePrefHeight(elem, -1.0f);
                }
            }
        }
        else {
            final int size3;
            final Sequence<? extends Node> sequence4;
            final Sequence<? extends Node> sequence3 = sequence4 = ((this.getBar() != null) ? this.getBar().get$items() : TypeInfo.getTypeInfo().emptySequence);
            Node node2 = null;
            size3 = Sequences.size((Sequence)sequence4);
            for (int j = 0; j < size3; ++j) {
                final Node elem2 = (node2 = sequence4.get(j));
                if (elem2 != null && node2.get$visible()) {
                    n2 = javafx.util.Math.max(n2, Container.getNodePrefHeight(elem2, -1.0f));
                }
            }
        }
        return ((this.get$padding() != null) ? this.get$padding().get$top() : 0.0f) + n2 + ((this.get$padding() != null) ? this.get$padding().get$bottom() : 0.0f);
    }
    
    /**
     * The bar may grow along its main axis only: horizontally in a row, never in a column.
     */
    @Protected
    @Override
    public Priority getHGrow() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        if (!this.getVertical()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }
    
    /**
     * The counterpart of getHGrow: vertical growth is allowed only in a column.
     */
    @Protected
    @Override
    public Priority getVGrow() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        if (this.getVertical()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }
    
    /**
     * Shrinking follows the same axis rule as growing.
     */
    @Protected
    @Override
    public Priority getHShrink() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        if (!this.getVertical()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }
    
    /**
     * Vertical shrinking is allowed only in a column.
     */
    @Protected
    @Override
    public Priority getVShrink() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        if (this.getVertical()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }
    
    /**
     * A row fills the available width; a column keeps its preferred width.
     */
    @Protected
    @Override
    public boolean getHFill() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        return !this.getVertical();
    }
    
    /**
     * A column fills the available height; a row keeps its preferred height.
     */
    @Protected
    @Override
    public boolean getVFill() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        return this.getVertical();
    }
    
    /**
     * Returns the shared static key list, which is the same for every instance.
     */
    @Public
    @Override
    public Sequence<? extends Key> impl_cssKeys() {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        return get$impl_CSS_KEYS();
    }
    
    @Public
    @Override
    public boolean impl_cssSet(final String property, final Object o) {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        float n = 0.0f;
        // "-fx-spacing" is converted with Util.objectToInt before being stored through setSpacing,
        // which triggers relayout. Every other property goes to SkinBase.
        if (Checks.equals(property, "-fx-spacing")) {
            this.setSpacing(Util.objectToInt(o));
            return true;
        }
        return super.impl_cssSet(property, o);
    }
    
    /**
     * Accepts any property name, whatever it is.
     */
    @Public
    @Override
    public boolean impl_cssSettable(final String s) {
        final ToolBarSkin toolBarSkin;
        final ToolBarSkin toolBarSkin2 = toolBarSkin = this;
        return true;
    }
    
    /**
     * While the variable is bound (bit 0x100 in the script's flags) and still empty, it sizes the
     * list, then falls back to a SequenceRef over the script object's slot. That view is stored
     * for later calls.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (ToolBarSkin.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            final short n = ToolBarSkin$Script.VFLG$impl_CSS_KEYS;
            if ((n & 0x100) == 0x100) {
                size$impl_CSS_KEYS();
                if (ToolBarSkin.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    ToolBarSkin.$impl_CSS_KEYS = (Sequence<? extends Key>)new SequenceRef(TypeInfo.getTypeInfo(), ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$, ToolBarSkin$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return ToolBarSkin.$impl_CSS_KEYS;
    }
    
    /**
     * Indexes the stored field directly, without the lazy setup done by get$impl_CSS_KEYS.
     */
    public static Key elem$impl_CSS_KEYS(final int index) {
        return ToolBarSkin.$impl_CSS_KEYS.get(index);
    }
    
    public static int size$impl_CSS_KEYS() {
        return ToolBarSkin.$impl_CSS_KEYS.size();
    }
    
    /**
     * Notifies the script object's dependents on every call. The on-replace hook runs only for a
     * second-phase change (bit 0x8) over a real range (i >= 0) once bits 0x18 are both set.
     */
    public static void invalidate$impl_CSS_KEYS(final int i, final int i2, final int i3, final int i4) {
        short n = ToolBarSkin$Script.VFLG$impl_CSS_KEYS;
        if ((n & 0x10) == 0x10) {
            ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$.notifyDependents$(ToolBarSkin$Script.VOFF$impl_CSS_KEYS, i, i2, i3, i4);
            if ((i4 & 0x8) == 0x8 && i >= 0) {
                n = ToolBarSkin$Script.VFLG$impl_CSS_KEYS;
                if ((n & 0x18) == 0x18) {
                    onReplace$impl_CSS_KEYS(i, i2, i3);
                }
            }
        }
    }
    
    /**
     * Empty hook; a reaction to key list changes would go here.
     */
    public static void onReplace$impl_CSS_KEYS(final int n, final int n2, final int n3) {
    }
    
    /**
     * Script-level holder for impl_CSS_KEYS. Its flag word is static, and each dispatcher forwards
     * offset -1 to ToolBarSkin's static methods.
     */
    @Static
    @Public
    public static class ToolBarSkin$Script extends FXBase implements FXObject
    {
        private static int varCount;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;
        
        /**
         * Gives impl_CSS_KEYS the first slot after SkinBase's count. If SkinBase.VCNT$() returned
         * 30, varCount becomes 31 and the offset is 30.
         */
        public static int VCNT$() {
            if (ToolBarSkin$Script.varCount == -1) {
                ToolBarSkin$Script.VOFF$impl_CSS_KEYS = (ToolBarSkin$Script.varCount = SkinBase.VCNT$() + 1) - 1;
            }
            return ToolBarSkin$Script.varCount;
        }
        
        public int count$() {
            return VCNT$();
        }
        
        /**
         * Builds a two-entry sequence: the sequence returned by SkinBase.get$impl_CSS_KEYS()
         * first, then a SIZE-typed "-fx-spacing" key with default 0. It installs this through
         * Sequences.set so that dependents are notified.
         */
        @Override
        public void applyDefaults$(final int id) {
            if (varTestBits$(id, 56, 8)) {
                switch (id - ToolBarSkin$Script.varCount) {
                    case -1: {
                        final int n = ToolBarSkin$Script.VOFF$impl_CSS_KEYS;
                        final ObjectArraySequence list = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                        list.add(SkinBase.get$impl_CSS_KEYS());
                        list.add(Key.createKey("-fx-spacing", Type.get$SIZE(), new Float(0.0f)));
                        Sequences.set(this, n, (Sequence)list);
                        break;
                    }
                    default: {
                        super.applyDefaults$(id);
                        break;
                    }
                }
            }
        }
        
        /**
         * Routes reads of the key list to the static getter so the lazy setup runs.
         */
        @Override
        public Object get$(final int id) {
            switch (id - ToolBarSkin$Script.varCount) {
                case -1: {
                    return ToolBarSkin.get$impl_CSS_KEYS();
                }
                default: {
                    return super.get$(id);
                }
            }
        }
        
        /**
         * Element reads go to the static elem$impl_CSS_KEYS.
         */
        @Override
        public Object elem$(final int id, final int n) {
            switch (id - ToolBarSkin$Script.varCount) {
                case -1: {
                    return ToolBarSkin.elem$impl_CSS_KEYS(n);
                }
                default: {
                    return super.elem$(id, n);
                }
            }
        }
        
        /**
         * Size reads go to the static size$impl_CSS_KEYS.
         */
        @Override
        public int size$(final int id) {
            switch (id - ToolBarSkin$Script.varCount) {
                case -1: {
                    return ToolBarSkin.size$impl_CSS_KEYS();
                }
                default: {
                    return super.size$(id);
                }
            }
        }
        
        /**
         * Stores the new sequence directly into ToolBarSkin's static field.
         */
        @Override
        public void seq$(final int id, final Object value) {
            switch (id - ToolBarSkin$Script.varCount) {
                case -1: {
                    ToolBarSkin.$impl_CSS_KEYS = (Sequence)value;
                    break;
                }
                default: {
                    super.seq$(id, value);
                    break;
                }
            }
        }
        
        /**
         * Forwards the full range and phase to the static invalidator, which notifies this script
         * object's dependents.
         */
        @Override
        public void invalidate$(final int id, final int phase, final int start, final int end, final int pos) {
            switch (id - ToolBarSkin$Script.varCount) {
                case -1: {
                    ToolBarSkin.invalidate$impl_CSS_KEYS(phase, start, end, pos);
                    break;
                }
                default: {
                    super.invalidate$(id, phase, start, end, pos);
                    break;
                }
            }
        }
        
        /**
         * Same clear-then-set update as the instance version, applied to the static flag word.
         */
        @Override
        public int varChangeBits$(final int id, final int clear, final int set) {
            switch (id - ToolBarSkin$Script.varCount) {
                case -1: {
                    return ToolBarSkin$Script.VFLG$impl_CSS_KEYS = (short)(ToolBarSkin$Script.VFLG$impl_CSS_KEYS & ~clear | set);
                }
                default: {
                    return super.varChangeBits$(id, clear, set);
                }
            }
        }
        
        /**
         * Ensures the slot offset is assigned before the static block runs initialize$ and
         * applyDefaults$.
         */
        public ToolBarSkin$Script(final boolean doInit) {
            super(doInit);
            VCNT$();
        }
        
        static {
            // varCount starts at -1 so the first VCNT$ call assigns the offset, and the flag word
            // gets its starting value.
            ToolBarSkin$Script.varCount = -1;
            ToolBarSkin$Script.VFLG$impl_CSS_KEYS = 129;
        }
    }
}
