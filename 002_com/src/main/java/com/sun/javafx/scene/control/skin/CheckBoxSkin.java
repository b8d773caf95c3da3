package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;

/**
 * Slot and dependency numbering continue after the parent's, so every dispatch method below first
 * subtracts this class's count and falls back to ButtonSkinBase for anything outside its ten
 * slots.
 */
@Public public class CheckBoxSkin extends ButtonSkinBase implements FXObject {

    /**
     * Stays -1 until VCNT$() first runs; VCNT$() uses this sentinel to fill the offsets exactly
     * once.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets for the ten variables, assigned in VCNT$() and passed to notifyDependents$ so
     * dependents can tell which slot changed.
     */
    public static int VOFF$label;
    public static int VOFF$box;
    public static int VOFF$layoutGroup;
    public static int VOFF$_$t1;
    public static int VOFF$hpos;
    public static int VOFF$_$u1;
    public static int VOFF$vpos;
    public static int VOFF$_$v1;
    public static int VOFF$_$w1;
    public static int VOFF$CheckBoxSkin$$labeled$ol$0;
    /**
     * The three plain variables start with flags 1, while the derived ones start at 781 (0x30D),
     * which contains both 0x100 and 0x4, the pair the getters test as 0x104 before recomputing;
     * hpos and vpos start at 833 (0x341), whose 0x40 bit the invalidators test to recompute
     * eagerly.
     */
    private short VFLG$label = 1;
    private short VFLG$box = 1;
    private short VFLG$layoutGroup = 1;
    private short VFLG$checkBoxH = 781;
    private short VFLG$hpos = 833;
    private short VFLG$checkBoxV = 781;
    private short VFLG$vpos = 833;
    private short VFLG$insets = 781;
    private short VFLG$baselineShift = 781;
    public short VFLG$CheckBoxSkin$$labeled$ol$0 = 781;
    @ScriptPrivate @SourceName("label") private Label $label;
    @ScriptPrivate @SourceName("box") private Region $box;
    @ScriptPrivate @SourceName("layoutGroup") private Panel $layoutGroup;
    /**
     * Both fields hold the same control cast to CheckBox; keeping two copies lets one carry the
     * dependency on the control's hpos and the other the dependency on its vpos, each switched
     * independently when the control changes.
     */
    @ScriptPrivate @SourceName("_$t1") private CheckBox $checkBoxH;
    @ScriptPrivate @SourceName("hpos") private HPos $hpos;
    @ScriptPrivate @SourceName("_$u1") private CheckBox $checkBoxV;
    @ScriptPrivate @SourceName("vpos") private VPos $vpos;
    /**
     * Cached copy of the padding, kept so a dependency on its top edge can feed the baseline
     * shift.
     */
    @ScriptPrivate @SourceName("_$v1") private Insets $insets;
    @ScriptPrivate @SourceName("_$w1") private float $baselineShift;
    /**
     * The control viewed as Labeled$Mixin; the centered label's labeled binding reads this slot
     * and registers itself as its dependent.
     */
    @ScriptPrivate @SourceName("$labeled$ol$0") public Labeled$Mixin $CheckBoxSkin$$labeled$ol$0;
    /**
     * Init maps, each filled on first use by its GETMAP$ method and then reused for every later
     * build.
     */
    static short[] MAP$com$sun$javafx$scene$layout$Region;
    static short[] MAP$LabeledImpl$ObjLit$3;
    static short[] MAP$javafx$scene$layout$Panel;

    /**
     * Reports the total slot count, inherited slots included, so the runtime can iterate every
     * variable of this object.
     */
    public int count$() {
        return CheckBoxSkin.VCNT$();
    }

    /**
     * Runs only if every current state bit of padding is present in phase$; the cached insets are
     * then invalidated with bits 0x20 and 0x2 removed from the phase.
     */
    public void invalidate$padding(int phase$) {
        if (((VFLG$padding & 0x7) & phase$) == (VFLG$padding & 0x7)) {
            super.invalidate$padding(phase$);
            invalidateInsets(phase$ & ~0x22);
        }
    }

    /**
     * A new control reaches every cached view of it: both CheckBox copies and the Labeled$Mixin
     * view, all with bits 0x22 cleared from the phase.
     */
    public void invalidate$control(int phase$) {
        if (((VFLG$control & 0x7) & phase$) == (VFLG$control & 0x7)) {
            super.invalidate$control(phase$);
            int varBits$ = (phase$ & ~0x22);
            invalidateCheckBoxH(varBits$);
            invalidateCheckBoxV(varBits$);
            invalidate$CheckBoxSkin$$labeled$ol$0(varBits$);
        }
    }

    private Label getLabel() {
        return this.$label;
    }

    /**
     * Assigning a new label runs two invalidation passes around the store, then moves the baseline
     * dependency from the old label to the new one.
     */
    private Label setLabel(Label value) {
        final int phase$ = this.VFLG$label;
        this.VFLG$label |= 0x18;
        final Label old$ = getLabel();
        // The change is also processed when bit 0x10 was clear before this call, so a first
        // assignment of an equal value still invalidates and switches dependencies.
        if (((old$ != value) || ((phase$ & 0x10) == 0))) {
            // Phase 0x61 shifted right by four gives state 6, and 0x5e gives state 5; the first
            // pass runs before the field changes and the second after it.
            invalidateLabel(0x61);
            this.$label = value;
            invalidateLabel(0x5e);
            onReplaceLabel(old$, this.$label);
        }
        // Whatever happened above, the state bits end at 1 while the 0x18 bits set earlier stay.
        this.VFLG$label = (short) ((this.VFLG$label & ~0x7) | 0x1);
        return getLabel();
    }

    /**
     * The guard proceeds only when the current state bits are a subset of phase$: with state 1 and
     * phase 0x61 it passes (1 & 0x61 == 1) and state becomes 6, then 0x5e passes too (6 & 0x5e ==
     * 6) and state becomes 5.
     */
    private void invalidateLabel(int phase$) {
        if (((this.VFLG$label & 0x7) & phase$) == (this.VFLG$label & 0x7)) {
            this.VFLG$label = (short) ((this.VFLG$label & ~0x7) | (phase$ >> 4));
            // Removing 0x22 turns 0x61 into 0x41 and 0x5e into 0x5c before dependents and the
            // baseline shift see the phase.
            phase$ &= ~0x22;
            notifyDependents$(CheckBoxSkin.VOFF$label, phase$);
            invalidateBaselineShift(phase$);
        }
    }

    /**
     * Moves this skin's registration from the old label's baselineOffset slot to the new label's,
     * so update$ case -1 fires only for the label now in place; a null side passes offset 0.
     */
    private void onReplaceLabel(Label old$, Label new$) {
        FXBase.switchDependence$(this, old$, ((old$ == null) ? 0 : old$.getVOFF$baselineOffset()), new$, ((new$ == null) ? 0 : new$.getVOFF$baselineOffset()), CheckBoxSkin.DEP$label$_$baselineOffset);
    }

    private Region getBox() {
        return this.$box;
    }

    /**
     * Only marks the flags and stores; no invalidation runs and no dependent is notified, so
     * doLayout and the preferred-size methods see a new region only on their next call.
     */
    private Region setBox(Region value) {
        this.VFLG$box |= 0x18;
        return this.$box = value;
    }

    private Panel getLayoutGroup() {
        return this.$layoutGroup;
    }

    private Panel setLayoutGroup(Panel value) {
        this.VFLG$layoutGroup |= 0x18;
        return this.$layoutGroup = value;
    }

    /**
     * With neither 0x8 nor 0x10 set, the getter records 0x400 and returns the stored field without
     * computing; recomputation happens only when both 0x100 and 0x4 are set.
     */
    private CheckBox getCheckBoxH() {
        if ((this.VFLG$checkBoxH & 0x18) == 0) {
            this.VFLG$checkBoxH |= 0x400;
        } else if ((this.VFLG$checkBoxH & 0x104) == 0x104) {
            final int phase$ = this.VFLG$checkBoxH;
            // The 0x18 bits are cleared during the read and restored at the end, so a nested read
            // of this slot meanwhile takes the first branch instead of recursing.
            this.VFLG$checkBoxH = (short) ((this.VFLG$checkBoxH & ~0x18) | 0);
            CheckBox $tmp$ = ((CheckBox) get$control());
            this.VFLG$checkBoxH |= 0x200;
            // If the state reads 0x4 with 0x1 clear after computing, the saved flags are restored
            // and the fresh value is returned without being cached.
            if ((this.VFLG$checkBoxH & 0x5) == 0x4) {
                this.VFLG$checkBoxH = (short) phase$;
                return $tmp$;
            }
            final CheckBox old$ = this.$checkBoxH;
            // State 1 plus bits 0x18 (0x19) marks the cached value current before the trigger
            // runs.
            this.VFLG$checkBoxH = (short) ((this.VFLG$checkBoxH & ~0x7) | 0x19);
            // Only a different object, or a first computation, replaces the field and moves the
            // hpos dependency.
            if (((old$ != $tmp$) || ((phase$ & 0x10) == 0))) {
                this.$checkBoxH = $tmp$;
                onReplaceCheckBoxH(old$, this.$checkBoxH);
            }
        }
        return this.$checkBoxH;
    }

    private void invalidateCheckBoxH(int phase$) {
        if (((this.VFLG$checkBoxH & 0x7) & phase$) == (this.VFLG$checkBoxH & 0x7)) {
            // Skips the work when phase$ carries 0x8 while the control's state reads 0x4 with 0x1
            // clear, so the chain does not run again for a source that has not settled.
            if (((phase$ & 0x8) == 0x8) && ((VFLG$control & 0x5) == 0x4)) {
                return;
            }
            this.VFLG$checkBoxH = (short) ((this.VFLG$checkBoxH & ~0x7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(CheckBoxSkin.VOFF$_$t1, phase$);
            // hpos is derived from this copy, so invalidating the copy always continues into hpos.
            invalidateHpos(phase$);
        }
    }

    /**
     * Re-registers the dependency from the old control's hpos slot to the new one's under
     * DEP$_$t1$_$hpos, which update$ case -4 handles.
     */
    private void onReplaceCheckBoxH(CheckBox old$, CheckBox new$) {
        FXBase.switchDependence$(this, old$, ((old$ == null) ? 0 : old$.getVOFF$hpos()), new$, ((new$ == null) ? 0 : new$.getVOFF$hpos()), CheckBoxSkin.DEP$_$t1$_$hpos);
    }

    private HPos getHpos() {
        if ((this.VFLG$hpos & 0x18) == 0) {
            this.VFLG$hpos |= 0x400;
        } else if ((this.VFLG$hpos & 0x104) == 0x104) {
            final int phase$ = this.VFLG$hpos;
            this.VFLG$hpos = (short) ((this.VFLG$hpos & ~0x18) | 0);
            // A null control yields a null alignment rather than an exception.
            HPos $tmp$ = ((getCheckBoxH() != null) ? getCheckBoxH().get$hpos() : null);
            this.VFLG$hpos |= 0x200;
            if ((this.VFLG$hpos & 0x5) == 0x4) {
                this.VFLG$hpos = (short) phase$;
                return $tmp$;
            }
            final HPos old$ = this.$hpos;
            this.VFLG$hpos = (short) ((this.VFLG$hpos & ~0x7) | 0x19);
            if (((old$ != $tmp$) || ((phase$ & 0x10) == 0))) {
                this.$hpos = $tmp$;
                onReplaceHpos(old$, this.$hpos);
            }
        }
        return this.$hpos;
    }

    /**
     * Does not notify dependents; its only effect on others is the eager recompute below, whose
     * replace trigger requests layout.
     */
    private void invalidateHpos(int phase$) {
        if (((this.VFLG$hpos & 0x7) & phase$) == (this.VFLG$hpos & 0x7)) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$checkBoxH & 0x5) == 0x4)) {
                return;
            }
            this.VFLG$hpos = (short) ((this.VFLG$hpos & ~0x7) | (phase$ >> 4));
            // a triggered variable is recomputed eagerly so its replace trigger runs
            if (((phase$ & ~0x22 & 0x8) == 0x8) && ((this.VFLG$hpos & 0x40) == 0x40)) {
                getHpos();
            }
        }
    }

    /**
     * Any alignment change, including one to null, queues a new layout pass so doLayout
     * repositions the group.
     */
    private void onReplaceHpos(HPos old$, HPos new$) {
        requestLayout();
    }

    /**
     * Same lazy read as getCheckBoxH, kept separately so the vpos dependency has its own source.
     */
    private CheckBox getCheckBoxV() {
        if ((this.VFLG$checkBoxV & 0x18) == 0) {
            this.VFLG$checkBoxV |= 0x400;
        } else if ((this.VFLG$checkBoxV & 0x104) == 0x104) {
            final int phase$ = this.VFLG$checkBoxV;
            this.VFLG$checkBoxV = (short) ((this.VFLG$checkBoxV & ~0x18) | 0);
            CheckBox $tmp$ = ((CheckBox) get$control());
            this.VFLG$checkBoxV |= 0x200;
            if ((this.VFLG$checkBoxV & 0x5) == 0x4) {
                this.VFLG$checkBoxV = (short) phase$;
                return $tmp$;
            }
            final CheckBox old$ = this.$checkBoxV;
            this.VFLG$checkBoxV = (short) ((this.VFLG$checkBoxV & ~0x7) | 0x19);
            if (((old$ != $tmp$) || ((phase$ & 0x10) == 0))) {
                this.$checkBoxV = $tmp$;
                onReplaceCheckBoxV(old$, this.$checkBoxV);
            }
        }
        return this.$checkBoxV;
    }

    /**
     * Mirrors invalidateCheckBoxH, ending in vpos instead of hpos.
     */
    private void invalidateCheckBoxV(int phase$) {
        if (((this.VFLG$checkBoxV & 0x7) & phase$) == (this.VFLG$checkBoxV & 0x7)) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$control & 0x5) == 0x4)) {
                return;
            }
            this.VFLG$checkBoxV = (short) ((this.VFLG$checkBoxV & ~0x7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(CheckBoxSkin.VOFF$_$u1, phase$);
            invalidateVpos(phase$);
        }
    }

    /**
     * Re-registers on the control's vpos slot under DEP$_$u1$_$vpos, handled by update$ case -3.
     */
    private void onReplaceCheckBoxV(CheckBox old$, CheckBox new$) {
        FXBase.switchDependence$(this, old$, ((old$ == null) ? 0 : old$.getVOFF$vpos()), new$, ((new$ == null) ? 0 : new$.getVOFF$vpos()), CheckBoxSkin.DEP$_$u1$_$vpos);
    }

    private VPos getVpos() {
        if ((this.VFLG$vpos & 0x18) == 0) {
            this.VFLG$vpos |= 0x400;
        } else if ((this.VFLG$vpos & 0x104) == 0x104) {
            final int phase$ = this.VFLG$vpos;
            this.VFLG$vpos = (short) ((this.VFLG$vpos & ~0x18) | 0);
            // A null control yields a null vertical alignment.
            VPos $tmp$ = ((getCheckBoxV() != null) ? getCheckBoxV().get$vpos() : null);
            this.VFLG$vpos |= 0x200;
            if ((this.VFLG$vpos & 0x5) == 0x4) {
                this.VFLG$vpos = (short) phase$;
                return $tmp$;
            }
            final VPos old$ = this.$vpos;
            this.VFLG$vpos = (short) ((this.VFLG$vpos & ~0x7) | 0x19);
            if (((old$ != $tmp$) || ((phase$ & 0x10) == 0))) {
                this.$vpos = $tmp$;
                onReplaceVpos(old$, this.$vpos);
            }
        }
        return this.$vpos;
    }

    /**
     * Mirrors invalidateHpos: eager recompute when phase$ carries 0x8 and the 0x40 bit is set, so
     * onReplaceVpos can request layout.
     */
    private void invalidateVpos(int phase$) {
        if (((this.VFLG$vpos & 0x7) & phase$) == (this.VFLG$vpos & 0x7)) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$checkBoxV & 0x5) == 0x4)) {
                return;
            }
            this.VFLG$vpos = (short) ((this.VFLG$vpos & ~0x7) | (phase$ >> 4));
            if (((phase$ & ~0x22 & 0x8) == 0x8) && ((this.VFLG$vpos & 0x40) == 0x40)) {
                getVpos();
            }
        }
    }

    private void onReplaceVpos(VPos old$, VPos new$) {
        requestLayout();
    }

    /**
     * Caches the padding object itself; a change to its top edge arrives through the dependency
     * set in onReplaceInsets, not through this getter.
     */
    private Insets getInsets() {
        if ((this.VFLG$insets & 0x18) == 0) {
            this.VFLG$insets |= 0x400;
        } else if ((this.VFLG$insets & 0x104) == 0x104) {
            final int phase$ = this.VFLG$insets;
            this.VFLG$insets = (short) ((this.VFLG$insets & ~0x18) | 0);
            Insets $tmp$ = get$padding();
            this.VFLG$insets |= 0x200;
            if ((this.VFLG$insets & 0x5) == 0x4) {
                this.VFLG$insets = (short) phase$;
                return $tmp$;
            }
            final Insets old$ = this.$insets;
            this.VFLG$insets = (short) ((this.VFLG$insets & ~0x7) | 0x19);
            if (((old$ != $tmp$) || ((phase$ & 0x10) == 0))) {
                this.$insets = $tmp$;
                onReplaceInsets(old$, this.$insets);
            }
        }
        return this.$insets;
    }

    private void invalidateInsets(int phase$) {
        if (((this.VFLG$insets & 0x7) & phase$) == (this.VFLG$insets & 0x7)) {
            // Early return when phase$ carries 0x8 and the padding's state reads 0x4 with 0x1
            // clear.
            if (((phase$ & 0x8) == 0x8) && ((VFLG$padding & 0x5) == 0x4)) {
                return;
            }
            this.VFLG$insets = (short) ((this.VFLG$insets & ~0x7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(CheckBoxSkin.VOFF$_$v1, phase$);
            invalidateBaselineShift(phase$);
        }
    }

    /**
     * Both old and new insets are watched on the same top offset, since the offset is a static
     * slot number shared by every Insets object.
     */
    private void onReplaceInsets(Insets old$, Insets new$) {
        int top$ = Insets.VOFF$top;
        FXBase.switchDependence$(this, old$, top$, new$, top$, CheckBoxSkin.DEP$_$v1$_$top);
    }

    // top padding plus the label's own baseline offset
    private float getBaselineShift() {
        if ((this.VFLG$baselineShift & 0x18) == 0) {
            this.VFLG$baselineShift |= 0x400;
        } else if ((this.VFLG$baselineShift & 0x104) == 0x104) {
            final int phase$ = this.VFLG$baselineShift;
            this.VFLG$baselineShift = (short) ((this.VFLG$baselineShift & ~0x18) | 0);
            // For example, a top inset of 4 and a label baseline offset of 12 give 16; a null
            // insets or null label contributes 0.
            float $tmp$ = (((getInsets() != null) ? getInsets().get$top() : 0) + ((getLabel() != null) ? getLabel().get$baselineOffset() : 0));
            this.VFLG$baselineShift |= 0x200;
            if ((this.VFLG$baselineShift & 0x5) == 0x4) {
                this.VFLG$baselineShift = (short) phase$;
                return $tmp$;
            }
            // Unlike the other derived values, no replace trigger runs here; consumers learn of a
            // change only through invalidateBaselineShift.
            this.VFLG$baselineShift = (short) ((this.VFLG$baselineShift & ~0x7) | 0x19);
            this.$baselineShift = $tmp$;
        }
        return this.$baselineShift;
    }

    private void invalidateBaselineShift(int phase$) {
        if (((this.VFLG$baselineShift & 0x7) & phase$) == (this.VFLG$baselineShift & 0x7)) {
            // Postpones the invalidation when phase$ carries 0x8 and either source (insets or
            // label) still reads state 0x4 with 0x1 clear.
            if (((phase$ & 0x8) == 0x8) && (((VFLG$insets & 0x5) == 0x4) || ((VFLG$label & 0x5) == 0x4))) {
                return;
            }
            this.VFLG$baselineShift = (short) ((this.VFLG$baselineShift & ~0x7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(CheckBoxSkin.VOFF$_$w1, phase$);
            // The shift feeds this skin's baselineOffset, so invalidating one always invalidates
            // the other.
            invalidate$baselineOffset(phase$);
        }
    }

    /**
     * Same lazy pattern as the other derived getters, but with no replace trigger; the centered
     * label reads it and relies on the notifyDependents$ call in the invalidator.
     */
    public Labeled$Mixin get$CheckBoxSkin$$labeled$ol$0() {
        if ((this.VFLG$CheckBoxSkin$$labeled$ol$0 & 0x18) == 0) {
            this.VFLG$CheckBoxSkin$$labeled$ol$0 |= 0x400;
        } else if ((this.VFLG$CheckBoxSkin$$labeled$ol$0 & 0x104) == 0x104) {
            final int phase$ = this.VFLG$CheckBoxSkin$$labeled$ol$0;
            this.VFLG$CheckBoxSkin$$labeled$ol$0 = (short) ((this.VFLG$CheckBoxSkin$$labeled$ol$0 & ~0x18) | 0);
            Labeled$Mixin $tmp$ = ((Labeled$Mixin) get$control());
            this.VFLG$CheckBoxSkin$$labeled$ol$0 |= 0x200;
            if ((this.VFLG$CheckBoxSkin$$labeled$ol$0 & 0x5) == 0x4) {
                this.VFLG$CheckBoxSkin$$labeled$ol$0 = (short) phase$;
                return $tmp$;
            }
            this.VFLG$CheckBoxSkin$$labeled$ol$0 = (short) ((this.VFLG$CheckBoxSkin$$labeled$ol$0 & ~0x7) | 0x19);
            this.$CheckBoxSkin$$labeled$ol$0 = $tmp$;
        }
        return this.$CheckBoxSkin$$labeled$ol$0;
    }

    public void invalidate$CheckBoxSkin$$labeled$ol$0(int phase$) {
        if (((this.VFLG$CheckBoxSkin$$labeled$ol$0 & 0x7) & phase$) == (this.VFLG$CheckBoxSkin$$labeled$ol$0 & 0x7)) {
            // Waits while the control itself reads state 0x4 with 0x1 clear and phase$ carries
            // 0x8.
            if (((phase$ & 0x8) == 0x8) && ((VFLG$control & 0x5) == 0x4)) {
                return;
            }
            this.VFLG$CheckBoxSkin$$labeled$ol$0 = (short) ((this.VFLG$CheckBoxSkin$$labeled$ol$0 & ~0x7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(CheckBoxSkin.VOFF$CheckBoxSkin$$labeled$ol$0, phase$);
        }
    }

    /**
     * Element and size access go straight to the content sequence built in applyDefaults$.
     */
    public Node elem$content(int i$) {
        return $content.get(i$);
    }

    public int size$content() {
        return $content.size();
    }

    /**
     * The inherited baselineOffset is recomputed from the baseline shift; a RuntimeException is
     * handed to ErrorHandler.bindException and the value falls back to 0.
     */
    public float get$baselineOffset() {
        if ((this.VFLG$baselineOffset & 0x18) == 0) {
            this.VFLG$baselineOffset |= 0x400;
        } else if ((this.VFLG$baselineOffset & 0x104) == 0x104) {
            final int phase$ = this.VFLG$baselineOffset;
            this.VFLG$baselineOffset = (short) ((this.VFLG$baselineOffset & ~0x18) | 0);
            float $tmp$ = 0;
            try {
                $tmp$ = getBaselineShift();
            }
            catch (RuntimeException __JFXERR__) {
                ErrorHandler.bindException(__JFXERR__);
            }
            this.VFLG$baselineOffset |= 0x200;
            if ((this.VFLG$baselineOffset & 0x5) == 0x4) {
                this.VFLG$baselineOffset = (short) phase$;
                return $tmp$;
            }
            // Storage lives in the mixin accessors, so the old value is read and the new one
            // written through getMixin$/setMixin$ rather than a field.
            final float old$ = getMixin$baselineOffset();
            this.VFLG$baselineOffset = (short) ((this.VFLG$baselineOffset & ~0x7) | 0x19);
            if (((old$ != $tmp$) || ((phase$ & 0x10) == 0))) {
                setMixin$baselineOffset($tmp$);
                onReplace$baselineOffset(old$, $tmp$);
            }
        }
        return getMixin$baselineOffset();
    }

    /**
     * The constructor gives baselineOffset flags containing 0x200, so restrictSet$ is consulted
     * before any explicit write.
     */
    public float set$baselineOffset(float new$) {
        if ((this.VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(this.VFLG$baselineOffset);
        }
        this.VFLG$baselineOffset |= 0x200;
        final float old$ = getMixin$baselineOffset();
        final int phase$ = this.VFLG$baselineOffset;
        this.VFLG$baselineOffset |= 0x18;
        // Same pair of passes as setLabel: 0x61 before the store and 0x5e after, then the replace
        // trigger, and the state bits end at 1.
        if (((old$ != new$) || ((phase$ & 0x10) == 0))) {
            invalidate$baselineOffset(0x61);
            setMixin$baselineOffset(new$);
            invalidate$baselineOffset(0x5e);
            onReplace$baselineOffset(old$, new$);
        }
        this.VFLG$baselineOffset = (short) ((this.VFLG$baselineOffset & ~0x7) | 0x1);
        return getMixin$baselineOffset();
    }

    public void invalidate$baselineOffset(int phase$) {
        if (((this.VFLG$baselineOffset & 0x7) & phase$) == (this.VFLG$baselineOffset & 0x7)) {
            // Skips when phase$ carries 0x8 and the baseline shift's state reads 0x4 with 0x1
            // clear; otherwise the parent's invalidator handles the rest.
            if (((phase$ & 0x8) == 0x8) && ((VFLG$baselineShift & 0x5) == 0x4)) {
                return;
            }
            super.invalidate$baselineOffset(phase$);
            int varBits$ = (phase$ & ~0x22);
        }
    }

    /**
     * Supplies default values for this class's slots: hpos and vpos get their bound values,
     * baselineOffset its bound shift, and content a freshly built node tree; everything else goes
     * to the parent.
     */
    public void applyDefaults$(final int varNum$) {
        // Work happens only when the slot's bits under mask 0x38 match 0x8, as tested by
        // varTestBits$.
        if (varTestBits$(varNum$, 0x38, 0x8)) {
            // Offsets relative to VCNT$: -6 is hpos and -4 is vpos, matching count$ + 4 and count$
            // + 6 in VCNT$().
            switch (varNum$ - CheckBoxSkin.VCNT$) {
                case -6:
                    // The two passes (0x41 then 0x5c) take the state to 4 and then 5; a read
                    // follows if 0x400 or 0x40 is set.
                    invalidateHpos(0x41);
                    invalidateHpos(0x5c);
                    if ((this.VFLG$hpos & 0x440) != 0) {
                        getHpos();
                    }
                    return;
                case -4:
                    invalidateVpos(0x41);
                    invalidateVpos(0x5c);
                    if ((this.VFLG$vpos & 0x440) != 0) {
                        getVpos();
                    }
                    return;
                default:
                    // baselineOffset and content are inherited slots whose numbers are not fixed
                    // relative to this class's count, so they are matched by value instead of by
                    // switch case.
                    if (getVOFF$baselineOffset() == varNum$) {
                        invalidate$baselineOffset(0x41);
                        invalidate$baselineOffset(0x5c);
                        if ((this.VFLG$baselineOffset & 0x440) != 0) {
                            get$baselineOffset();
                        }
                        return;
                    }
                    if (Container.VOFF$content == varNum$) {
                        // content: a panel holding the check box region (with its mark) and a centered label
                        final int content$var = Container.VOFF$content;
                        // Sequences are sized ahead: one element for the skin's content, two for
                        // the panel's content (box and label) and one for the box's content
                        // (mark).
                        final ObjectArraySequence content$ = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                        Panel layoutPanel = new Panel(true);
                        layoutPanel.initVars$();
                        final ObjectArraySequence panelContent$ = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        Region boxRegion = new Region(true);
                        boxRegion.initVars$();
                        final ObjectArraySequence boxContent$ = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                        Region markRegion = new Region(true);
                        markRegion.initVars$();
                        // Clearing all bits with -1 and setting 0x8 marks styleClass as assigned
                        // by this literal before the loop.
                        markRegion.varChangeBits$(Node.VOFF$styleClass, -1, 0x8);
                        int markSize$ = markRegion.count$();
                        int styleClass$var = Node.VOFF$styleClass;
                        // Each slot is marked with 0x8 and then given either the literal's value
                        // or its default, in slot order, before complete$ finishes the object.
                        for (int i$ = 0; i$ < markSize$; i$++) {
                            markRegion.varChangeBits$(i$, 0, 0x8);
                            if (i$ == styleClass$var) {
                                markRegion.set$styleClass("mark");
                            } else {
                                markRegion.applyDefaults$(i$);
                            }
                        }
                        markRegion.complete$();
                        boxContent$.add(markRegion);
                        boxRegion.varChangeBits$(Node.VOFF$styleClass, -1, 0x8);
                        // 0x88 is set here rather than 0x8, giving the content slot an extra bit
                        // alongside the one set on styleClass.
                        boxRegion.varChangeBits$(Container.VOFF$content, -1, 0x88);
                        int boxSize$ = boxRegion.count$();
                        short[] boxMap$ = GETMAP$com$sun$javafx$scene$layout$Region();
                        for (int i$ = 0; i$ < boxSize$; i$++) {
                            boxRegion.varChangeBits$(i$, 0, 0x8);
                            // Entries equal to 1 or 2 in the map receive the literal's values
                            // (style class and mark content); every other slot takes its default.
                            switch (boxMap$[i$]) {
                                case 1:
                                    boxRegion.set$styleClass("box");
                                    break;
                                case 2:
                                    Sequences.set(boxRegion, Container.VOFF$content, boxContent$);
                                    break;
                                default:
                                    boxRegion.applyDefaults$(i$);
                                    break;
                            }
                        }
                        boxRegion.complete$();
                        // setBox stores the region so doLayout and the preferred-size methods can
                        // reach it; the stored value also goes into the panel.
                        panelContent$.add(setBox(boxRegion));
                        // If the labeled view has only 0x8 of its 0x18 bits, its default is
                        // applied now, before the label that binds to it is created.
                        if ((this.VFLG$CheckBoxSkin$$labeled$ol$0 & 0x18) == 0x8) {
                            applyDefaults$(VOFF$CheckBoxSkin$$labeled$ol$0);
                        }
                        // A label whose labeled value stays bound to this skin's Labeled$Mixin
                        // view of the control, following it when the control changes.
                        @ScriptPrivate
                        final class CenteredLabel extends LabeledImpl implements FXObject {

                            private static int DCNT$ = -1;
                            public static int DEP$labeledMixin;

                            static {
                                // Filled when this class is initialized, which first happens when
                                // labelNode is created, before GETMAP$LabeledImpl$ObjLit$3 is
                                // read.
                                CheckBoxSkin.MAP$LabeledImpl$ObjLit$3 = FXBase.makeInitMap$(VCNT$(), VOFF$hpos, VOFF$vpos);
                            }

                            public Labeled$Mixin get$labeled() {
                                if ((this.VFLG$labeled & 0x18) == 0) {
                                    this.VFLG$labeled |= 0x400;
                                } else if ((this.VFLG$labeled & 0x104) == 0x104) {
                                    final int phase$ = this.VFLG$labeled;
                                    this.VFLG$labeled = (short) ((this.VFLG$labeled & ~0x18) | 0);
                                    Labeled$Mixin $tmp$ = null;
                                    // A RuntimeException while reading the skin is handed to
                                    // ErrorHandler.bindException and leaves the value null.
                                    try {
                                        $tmp$ = CheckBoxSkin.this.get$CheckBoxSkin$$labeled$ol$0();
                                    }
                                    catch (RuntimeException __JFXERR__) {
                                        ErrorHandler.bindException(__JFXERR__);
                                    }
                                    this.VFLG$labeled |= 0x200;
                                    if ((this.VFLG$labeled & 0x5) == 0x4) {
                                        this.VFLG$labeled = (short) phase$;
                                        return $tmp$;
                                    }
                                    final Labeled$Mixin old$ = this.$labeled;
                                    this.VFLG$labeled = (short) ((this.VFLG$labeled & ~0x7) | 0x19);
                                    // Replaces the value and runs onReplace$labeled only when the
                                    // object differs or bit 0x10 was clear before.
                                    if (((old$ != $tmp$) || ((phase$ & 0x10) == 0))) {
                                        this.$labeled = $tmp$;
                                        onReplace$labeled(old$, this.$labeled);
                                    }
                                }
                                return this.$labeled;
                            }

                            public Labeled$Mixin set$labeled(Labeled$Mixin arg$) {
                                // Unlike set$baselineOffset, restrictSet$ is called on every
                                // explicit write, not only when 0x200 is set.
                                restrictSet$(this.VFLG$labeled);
                                this.VFLG$labeled |= 0x200;
                                final Labeled$Mixin old$ = this.$labeled;
                                final int phase$ = this.VFLG$labeled;
                                this.VFLG$labeled |= 0x18;
                                if (((old$ != arg$) || ((phase$ & 0x10) == 0))) {
                                    invalidate$labeled(0x61);
                                    this.$labeled = arg$;
                                    invalidate$labeled(0x5e);
                                    onReplace$labeled(old$, arg$);
                                }
                                this.VFLG$labeled = (short) ((this.VFLG$labeled & ~0x7) | 0x1);
                                return this.$labeled;
                            }

                            public void applyDefaults$(final int varNum$) {
                                if (varTestBits$(varNum$, 0x38, 0x8)) {
                                    // The labeled slot is defaulted from its binding: two passes
                                    // (0x41 then 0x5c) followed by a read if 0x400 or 0x40 is set.
                                    if (LabeledImpl.VOFF$labeled == varNum$) {
                                        invalidate$labeled(0x41);
                                        invalidate$labeled(0x5c);
                                        if ((this.VFLG$labeled & 0x440) != 0) {
                                            get$labeled();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum$);
                                }
                            }

                            public void initVars$() {
                                super.initVars$();
                                // Registers this label on the skin's labeled-view slot, so the
                                // skin's notifyDependents$ reaches update$ below.
                                FXBase.addDependent$(CheckBoxSkin.this, CheckBoxSkin.VOFF$CheckBoxSkin$$labeled$ol$0, this, DEP$labeledMixin);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // Adds one dependency number after LabeledImpl's; for example,
                                    // a parent count of 7 makes DEP$labeledMixin 7 and the count
                                    // 8.
                                    DEP$labeledMixin = ((DCNT$ = LabeledImpl.DCNT$() + 1) - 1);
                                }
                                return DCNT$;
                            }

                            public boolean update$(FXObject src$, int dep$, int start$, int end$, int newLength$, int phase$) {
                                // Case -1 is DEP$labeledMixin; the notice is accepted only from
                                // the enclosing skin, other sources fall to the parent.
                                switch (dep$ - DCNT$) {
                                    case -1:
                                        if (src$ == CheckBoxSkin.this) {
                                            invalidate$labeled(phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(src$, dep$, start$, end$, newLength$, phase$);
                                }
                            }

                            public CenteredLabel() {
                                this(false);
                                initialize$(false);
                            }

                            public CenteredLabel(boolean arg$1) {
                                super(arg$1);
                                DCNT$();
                                // The labeled flags are set to 0x301 while keeping any 0x40 bit
                                // already present.
                                this.VFLG$labeled = (short) (0x0 | 0x301 | (this.VFLG$labeled & 0x40));
                            }
                        }
                        // Creating this instance is what fills the label's init map, so it must
                        // come before the map lookup below.
                        final CenteredLabel labelNode = new CenteredLabel(true);
                        labelNode.initVars$();
                        // hpos and vpos are marked with 0x8 first, matching the two values the
                        // loop sets.
                        labelNode.varChangeBits$(labelNode.getVOFF$hpos(), -1, 0x8);
                        labelNode.varChangeBits$(labelNode.getVOFF$vpos(), -1, 0x8);
                        int labelSize$ = labelNode.count$();
                        // Unlike the Region and Panel getters, this lookup does not build the map;
                        // it returns what CenteredLabel's static initializer stored.
                        short[] labelMap$ = GETMAP$LabeledImpl$ObjLit$3();
                        for (int i$ = 0; i$ < labelSize$; i$++) {
                            labelNode.varChangeBits$(i$, 0, 0x8);
                            switch (labelMap$[i$]) {
                                case 1:
                                    // The label is centered within the cell doLayout gives it.
                                    labelNode.set$hpos(HPos.CENTER);
                                    break;
                                case 2:
                                    labelNode.set$vpos(VPos.CENTER);
                                    break;
                                default:
                                    labelNode.applyDefaults$(i$);
                                    break;
                            }
                        }
                        labelNode.complete$();
                        // setLabel stores the label and moves the baseline dependency onto it, so
                        // the baseline shift tracks this label from now on.
                        panelContent$.add(setLabel(labelNode));
                        layoutPanel.varChangeBits$(Container.VOFF$content, -1, 0x88);
                        // onLayout is marked along with content and set to null by map entry 2;
                        // sizing and placement come from this skin's doLayout.
                        layoutPanel.varChangeBits$(Panel.VOFF$onLayout, -1, 0x8);
                        int panelSize$ = layoutPanel.count$();
                        short[] panelMap$ = GETMAP$javafx$scene$layout$Panel();
                        for (int i$ = 0; i$ < panelSize$; i$++) {
                            layoutPanel.varChangeBits$(i$, 0, 0x8);
                            switch (panelMap$[i$]) {
                                case 1:
                                    Sequences.set(layoutPanel, Container.VOFF$content, panelContent$);
                                    break;
                                case 2:
                                    layoutPanel.set$onLayout(null);
                                    break;
                                default:
                                    layoutPanel.applyDefaults$(i$);
                                    break;
                            }
                        }
                        layoutPanel.complete$();
                        content$.add(setLayoutGroup(layoutPanel));
                        // The skin's content becomes a single-element sequence holding only the
                        // panel; box and label are reached through the panel.
                        Sequences.set(this, content$var, content$);
                        return;
                    }
                    // Any slot not handled above, inherited or not, gets the parent's default.
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Computed once: the parent's count plus ten, with offsets assigned in declaration order from
     * the parent's count; for example, a parent count of 40 gives label 40, labeled view 49 and a
     * total of 50.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ButtonSkinBase.VCNT$() + 10;
            int count$ = VCNT$ - 10;
            VOFF$label = count$ + 0;
            VOFF$box = count$ + 1;
            VOFF$layoutGroup = count$ + 2;
            VOFF$_$t1 = count$ + 3;
            VOFF$hpos = count$ + 4;
            VOFF$_$u1 = count$ + 5;
            VOFF$vpos = count$ + 6;
            VOFF$_$v1 = count$ + 7;
            VOFF$_$w1 = count$ + 8;
            VOFF$CheckBoxSkin$$labeled$ol$0 = count$ + 9;
        }
        return VCNT$;
    }

    /**
     * Dependency numbers used when registering on other objects' slots; filled by DCNT$() like the
     * slot offsets.
     */
    private static int DCNT$ = -1;
    public static int DEP$label$_$baselineOffset;
    public static int DEP$_$t1$_$hpos;
    public static int DEP$_$u1$_$vpos;
    public static int DEP$_$v1$_$top;

    /**
     * Adds four dependency numbers after the parent's; the order here (hpos, vpos, top,
     * baselineOffset) is what update$ relies on for cases -4 to -1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = ButtonSkinBase.DCNT$() + 4;
            int count$ = DCNT$ - 4;
            DEP$_$t1$_$hpos = count$ + 0;
            DEP$_$u1$_$vpos = count$ + 1;
            DEP$_$v1$_$top = count$ + 2;
            DEP$label$_$baselineOffset = count$ + 3;
        }
        return DCNT$;
    }

    /**
     * Routes a change notice to the matching invalidator; each case accepts it only if the source
     * is the object now cached, so a notice from a replaced object returns false.
     */
    public boolean update$(FXObject src$, int dep$, int start$, int end$, int newLength$, int phase$) {
        switch (dep$ - DCNT$) {
            case -4:
                if (src$ == this.$checkBoxH) {
                    invalidateHpos(phase$);
                    return true;
                }
                break;
            case -3:
                if (src$ == this.$checkBoxV) {
                    invalidateVpos(phase$);
                    return true;
                }
                break;
            case -2:
                if (src$ == this.$insets) {
                    invalidateBaselineShift(phase$);
                    return true;
                }
                break;
            case -1:
                if (src$ == this.$label) {
                    invalidateBaselineShift(phase$);
                    return true;
                }
                break;
            default:
                return super.update$(src$, dep$, start$, end$, newLength$, phase$);
        }
        return false;
    }

    /**
     * Reads a slot by number through its getter, so derived slots recompute if needed before being
     * returned.
     */
    public Object get$(final int varNum$) {
        switch (varNum$ - CheckBoxSkin.VCNT$) {
            case -10:
                return getLabel();
            case -9:
                return getBox();
            case -8:
                return getLayoutGroup();
            case -7:
                return getCheckBoxH();
            case -6:
                return getHpos();
            case -5:
                return getCheckBoxV();
            case -4:
                return getVpos();
            case -3:
                return getInsets();
            case -2:
            {
                // The primitive float is boxed because this method returns Object.
                float $tmp$ = getBaselineShift();
                return Float.valueOf($tmp$);
            }
            case -1:
                return get$CheckBoxSkin$$labeled$ol$0();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * Only label, box and layoutGroup go through their setters; the other slots are written
     * straight into their fields with no flag update, invalidation or trigger.
     */
    public void set$(final int varNum$, final Object val$) {
        switch (varNum$ - CheckBoxSkin.VCNT$) {
            case -10:
                setLabel((Label) val$);
                break;
            case -9:
                setBox((Region) val$);
                break;
            case -8:
                setLayoutGroup((Panel) val$);
                break;
            case -7:
                this.$checkBoxH = (CheckBox) val$;
                break;
            case -6:
                this.$hpos = (HPos) val$;
                break;
            case -5:
                this.$checkBoxV = (CheckBox) val$;
                break;
            case -4:
                this.$vpos = (VPos) val$;
                break;
            case -3:
                this.$insets = (Insets) val$;
                break;
            case -2:
                this.$baselineShift = Util.objectToFloat(val$);
                break;
            case -1:
                this.$CheckBoxSkin$$labeled$ol$0 = (Labeled$Mixin) val$;
                break;
            default:
                super.set$(varNum$, val$);
        }
    }

    /**
     * Slots -9 and -8 (box and layoutGroup) have no case here and go to the parent's handler.
     */
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$ - CheckBoxSkin.VCNT$) {
            case -10:
                invalidateLabel(phase$);
                break;
            case -7:
                invalidateCheckBoxH(phase$);
                break;
            case -6:
                invalidateHpos(phase$);
                break;
            case -5:
                invalidateCheckBoxV(phase$);
                break;
            case -4:
                invalidateVpos(phase$);
                break;
            case -3:
                invalidateInsets(phase$);
                break;
            case -2:
                invalidateBaselineShift(phase$);
                break;
            case -1:
                invalidate$CheckBoxSkin$$labeled$ol$0(phase$);
                break;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Returns the new flag word, computed as (old & ~clear) | set; for example, flags 1 with clear
     * 0 and set 0x8 give 9.
     */
    public int varChangeBits$(final int varNum$, final int clear$, final int set$) {
        switch (varNum$ - CheckBoxSkin.VCNT$) {
            case -10:
                return (this.VFLG$label = (short) ((this.VFLG$label & ~clear$) | set$));
            case -9:
                return (this.VFLG$box = (short) ((this.VFLG$box & ~clear$) | set$));
            case -8:
                return (this.VFLG$layoutGroup = (short) ((this.VFLG$layoutGroup & ~clear$) | set$));
            case -7:
                return (this.VFLG$checkBoxH = (short) ((this.VFLG$checkBoxH & ~clear$) | set$));
            case -6:
                return (this.VFLG$hpos = (short) ((this.VFLG$hpos & ~clear$) | set$));
            case -5:
                return (this.VFLG$checkBoxV = (short) ((this.VFLG$checkBoxV & ~clear$) | set$));
            case -4:
                return (this.VFLG$vpos = (short) ((this.VFLG$vpos & ~clear$) | set$));
            case -3:
                return (this.VFLG$insets = (short) ((this.VFLG$insets & ~clear$) | set$));
            case -2:
                return (this.VFLG$baselineShift = (short) ((this.VFLG$baselineShift & ~clear$) | set$));
            case -1:
                return (this.VFLG$CheckBoxSkin$$labeled$ol$0 = (short) ((this.VFLG$CheckBoxSkin$$labeled$ol$0 & ~clear$) | set$));
            default:
                return super.varChangeBits$(varNum$, clear$, set$);
        }
    }

    /**
     * The no-argument form finishes construction at once; the boolean form leaves initialize$ to
     * the caller, as applyDefaults$ does with initVars$ and complete$.
     */
    public CheckBoxSkin() {
        this(false);
        initialize$(true);
    }

    public CheckBoxSkin(boolean arg$1) {
        super(arg$1);
        // Filling the static counters here guarantees that every later switch on VCNT$ or DCNT$
        // sees real numbers rather than -1.
        CheckBoxSkin.VCNT$();
        CheckBoxSkin.DCNT$();
        // Content and baselineOffset get new flag words (0x81 and 0x301) while keeping any 0x40
        // bit already present.
        VFLG$content = (short) (0x0 | 0x81 | (VFLG$content & 0x40));
        VFLG$baselineOffset = (short) (0x0 | 0x301 | (VFLG$baselineOffset & 0x40));
    }

    /**
     * Box and label sit side by side, so widths add: left padding 2, box 13, label 40 and right
     * padding 2 give 57; missing parts count as 0.
     */
    public @Override()@Protected float impl_computePrefWidth(float arg$h$) {
        CheckBoxSkin $this$ = this;
        float ret$ = 0;
        ret$ = ((((((get$padding() != null) ? get$padding().get$left() : 0) + ((getBox() != null) ? getBox().getPrefWidth(arg$h$) : 0)) + ((getLabel() != null) ? getLabel().getPrefWidth(arg$h$) : 0)) + ((get$padding() != null) ? get$padding().get$right() : 0)));
        return ret$;
    }

    /**
     * Box and label share one row, so the taller one counts: top 2 plus max(13, 16) plus bottom 2
     * gives 20.
     */
    public @Override()@Protected float impl_computePrefHeight(float arg$w$) {
        CheckBoxSkin $this$ = this;
        float ret$ = 0;
        ret$ = ((((((get$padding() != null) ? get$padding().get$top() : 0) + javafx.util.Math.max(((getBox() != null) ? getBox().getPrefHeight(arg$w$) : 0), ((getLabel() != null) ? getLabel().getPrefHeight(arg$w$) : 0)))
        + ((get$padding() != null) ? get$padding().get$bottom() : 0))));
        return ret$;
    }

    public @Override()@Protected void doLayout() {
        CheckBoxSkin $this$ = this;
        float labelX = ((get$padding() != null) ? get$padding().get$left() : 0);
        float labelY = ((get$padding() != null) ? get$padding().get$top() : 0);
        // Room left inside the padding: width 100 with left and right padding 2 each leaves 96.
        float maxPrefWidth = (get$width() - (((get$padding() != null) ? get$padding().get$left() : 0) + ((get$padding() != null) ? get$padding().get$right() : 0)));
        float maxPrefHeight = (get$height() - (((get$padding() != null) ? get$padding().get$top() : 0) + ((get$padding() != null) ? get$padding().get$bottom() : 0)));
        float boxNodeWidth = ((getBox() != null) ? getBox().getPrefWidth(-1) : 0);
        float boxNodeHeight = ((getBox() != null) ? getBox().getPrefHeight(-1) : 0);
        // The label may shrink to fit beside the box: with 96 available, a 13-wide box and a
        // 120-wide label, it gets min(120, 83) = 83; if the box is wider than the space, the
        // result is negative and is passed on as is.
        float labelNodeWidth = javafx.util.Math.min((float) (((getLabel() != null) ? getLabel().getPrefWidth(-1) : 0)), (float) ((maxPrefWidth - boxNodeWidth)));
        float labelNodeHeight = ((getLabel() != null) ? getLabel().getPrefHeight(-1) : 0);
        Container.resizeNode(getLabel(), labelNodeWidth, labelNodeHeight, true);
        Container.resizeNode(getBox(), boxNodeWidth, boxNodeHeight, true);
        // Both nodes are centered vertically within this shared row height.
        float rowHeight = javafx.util.Math.max((float) (boxNodeHeight), (float) (labelNodeHeight));
        // The label starts right after the box. Both are placed relative to the group's own
        // origin.
        Container.positionNode(getLabel(), boxNodeWidth, 0, labelNodeWidth, rowHeight, HPos.CENTER, VPos.CENTER, true);
        Container.positionNode(getBox(), 0, 0, boxNodeWidth, rowHeight, HPos.CENTER, VPos.CENTER, true);
        // Alignment is read straight from the control here; the cached hpos and vpos only serve to
        // request layout when they change.
        CheckBox checkBox = ((CheckBox) get$control());
        if (getLayoutGroup() != null) {
            // The group takes exactly the box-plus-label size so the alignment below moves the
            // pair as one block.
            getLayoutGroup().set$width((boxNodeWidth + labelNodeWidth));
        }
        if (getLayoutGroup() != null) {
            getLayoutGroup().set$height(rowHeight);
        }
        // The block is placed within the padded area using the control's alignment; a null control
        // passes null for both alignments.
        Container.positionNode(getLayoutGroup(), labelX, labelY, maxPrefWidth, maxPrefHeight, ((checkBox != null) ? checkBox.get$hpos() : null), ((checkBox != null) ? checkBox.get$vpos() : null), true);
    }

    /**
     * Built on first call from Region's slot count and its styleClass and content offsets, then
     * cached in the static field.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        if (MAP$com$sun$javafx$scene$layout$Region == null) {
            MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(Region.VCNT$(), Region.VOFF$styleClass, Region.VOFF$content);
        }
        return MAP$com$sun$javafx$scene$layout$Region;
    }

    /**
     * Returns the static field as is; it stays null until CenteredLabel has been initialized.
     */
    public static short[] GETMAP$LabeledImpl$ObjLit$3() {
        return MAP$LabeledImpl$ObjLit$3;
    }

    /**
     * Built on first call from Panel's slot count and its content and onLayout offsets, then
     * cached.
     */
    public static short[] GETMAP$javafx$scene$layout$Panel() {
        if (MAP$javafx$scene$layout$Panel == null) {
            MAP$javafx$scene$layout$Panel = FXBase.makeInitMap$(Panel.VCNT$(), Panel.VOFF$content, Panel.VOFF$onLayout);
        }
        return MAP$javafx$scene$layout$Panel;
    }

}
