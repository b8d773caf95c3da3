/*
 * Lays out a radio-button skin as one row, with an indicator region on the left and a label on the
 * right, both inside one panel that is aligned within the skin's padded area by the control's hpos
 * and vpos. The node tree is built on demand in applyDefaults$ when the inherited content variable
 * gets its default. The radio, label and panel references it creates are kept in fields that the
 * sizing methods and doLayout read. Derived variables form invalidation chains. A control change
 * flows through _$g5 and _$h5 to hpos and vpos, whose replacement requests a new layout, and a
 * padding or label change flows through _$i5 to _$j5 and on to baselineOffset. Each variable owns
 * a slot number above the superclass's count plus a short of flag bits, and the generic get$,
 * set$, invalidate$ and varChangeBits$ methods route by that slot.
 */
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
import javafx.scene.control.Label;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.control.RadioButton;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;

@Public
public class RadioButtonSkin extends com.sun.javafx.scene.control.skin.ButtonSkinBase implements com.sun.javafx.runtime.FXObject {
    /**
     * Slot numbers for this class's ten variables, set by VCNT$(). They hold the int default 0
     * until that first call, so any routing that uses them must come after it.
     */
    public static int VOFF$label;
    public static int VOFF$radio;
    public static int VOFF$layoutGroup;
    public static int VOFF$_$g5;
    public static int VOFF$hpos;
    public static int VOFF$_$h5;
    public static int VOFF$vpos;
    public static int VOFF$_$i5;
    public static int VOFF$_$j5;
    public static int VOFF$RadioButtonSkin$$labeled$ol$0;
    
    /**
     * Lazily numbers the ten variables right after the superclass's slots and caches the total in
     * VCNT$. If ButtonSkinBase.VCNT$() returns 50, the count is 60, label gets 50, radio 51 and so
     * on up to the labeled$ol$0 slot at 59. The -10 to -1 cases in get$, set$, invalidate$ and
     * varChangeBits$ rely on exactly this order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = com.sun.javafx.scene.control.skin.ButtonSkinBase.VCNT$() + 10;
            VOFF$label = VCNT$ - 10;
            VOFF$radio = VCNT$ - 9;
            VOFF$layoutGroup = VCNT$ - 8;
            VOFF$_$g5 = VCNT$ - 7;
            VOFF$hpos = VCNT$ - 6;
            VOFF$_$h5 = VCNT$ - 5;
            VOFF$vpos = VCNT$ - 4;
            VOFF$_$i5 = VCNT$ - 3;
            VOFF$_$j5 = VCNT$ - 2;
            VOFF$RadioButtonSkin$$labeled$ol$0 = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    /**
     * Instance-side view of the class-wide count, so a caller holding any object gets the count of
     * its actual class, as the loops in applyDefaults$ do with count$() on the nodes they build.
     */
    public int count$() { return VCNT$(); }
    
    /**
     * Cached init map for Region, built on first use by GETMAP$com$sun$javafx$scene$layout$Region.
     */
    static short[] MAP$com$sun$javafx$scene$layout$Region;
    
    /**
     * Runs only when every bit of the stored low three flag bits also appears in phase$. It passes
     * the phase up, then passes it to _$i5 with bits 2 and 32 cleared (phase$ & -35), so a padding
     * change reaches the baseline chain.
     */
    public void invalidate$padding(final int phase$) {
        final int __phase = VFLG$padding & 7;
        if (((__phase & phase$) == __phase)) {
            super.invalidate$padding(phase$);
            invalidate$_$i5(phase$ & -35);
        }
    }
    
    /**
     * Same gate as invalidate$padding. A control change fans out to _$g5 and _$h5, which feed hpos
     * and vpos, and to the labeled$ol$0 variable that the label's own labeled variable is bound
     * to.
     */
    public void invalidate$control(final int phase$) {
        final int __phase = VFLG$control & 7;
        if (((__phase & phase$) == __phase)) {
            super.invalidate$control(phase$);
            final int __plogic = phase$ & -35;
            invalidate$_$g5(__plogic);
            invalidate$_$h5(__plogic);
            invalidate$RadioButtonSkin$$labeled$ol$0(__plogic);
        }
    }
    
    /**
     * Preferred width is the two side paddings plus the radio and label preferred widths side by
     * side, with a null padding, radio or label counting as 0. Padding 2 on each side, radio 16
     * and label 40 give 2 + 16 + 40 + 2 = 60. The given height is passed unchanged to both
     * children.
     */
    @com.sun.javafx.runtime.annotation.Protected
    public float impl_computePrefWidth(float height) {
        final com.sun.javafx.scene.control.skin.RadioButtonSkin __FXthis = this;
        final float __VAL_0 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$left() : 0.0f;
        final float __VAL_1 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio().getPrefWidth(height) : 0.0f;
        final float __VAL_2 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label().getPrefWidth(height) : 0.0f;
        final float __VAL_3 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$right() : 0.0f;
        return (((__VAL_0 + __VAL_1) + __VAL_2) + __VAL_3);
    }
    
    /**
     * Preferred height is the top and bottom padding around the taller of radio and label, since
     * they share one row. Padding 2, radio 16 and label 20 give 2 + 20 + 2 = 24.
     */
    @com.sun.javafx.runtime.annotation.Protected
    public float impl_computePrefHeight(float width) {
        final com.sun.javafx.scene.control.skin.RadioButtonSkin __FXthis = this;
        final float __VAL_4 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$top() : 0.0f;
        final float __VAL_5 = javafx.util.Math.max((com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio().getPrefHeight(width) : 0.0f), (com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label().getPrefHeight(width) : 0.0f));
        final float __VAL_6 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$bottom() : 0.0f;
        return (((__VAL_4 + __VAL_5) + __VAL_6));
    }
    
    /**
     * Sizes the radio and label, places them in one row inside layoutGroup, sizes layoutGroup to
     * that row, then aligns layoutGroup within the padded area. It reads the radio, label and
     * layoutGroup fields filled by applyDefaults$, and before that content exists the null checks
     * make every child size read as 0.
     */
    @com.sun.javafx.runtime.annotation.Protected
    public void doLayout() {
        final com.sun.javafx.scene.control.skin.RadioButtonSkin __FXthis = this;
        final float __VAL_7 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$left() : 0.0f;
        final float __VAL_8 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$top() : 0.0f;
        // Available width is the width minus left and right padding: width 100 with padding 2 on
        // each side leaves 96.
        final float __VAL_9 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$width() - ((com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$left() : 0.0f) + (com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$right() : 0.0f));
        // Available height is computed the same way: height 30 with padding 2 top and bottom
        // leaves 26.
        final float __VAL_10 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$height() - ((com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$top() : 0.0f) + (com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$padding().get$bottom() : 0.0f));
        // The radio keeps its preferred size in both directions.
        final float __VAL_11 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio().getPrefWidth(-1.0f) : 0.0f;
        final float __VAL_12 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio().getPrefHeight(-1.0f) : 0.0f;
        // The label gets its preferred width capped by what the radio leaves. With 96 available
        // and a radio 16 wide, a label preferring 100 is held to 80, while one preferring 50 keeps
        // 50.
        final float __VAL_13 = javafx.util.Math.min((com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label().getPrefWidth(-1.0f) : 0.0f), (__VAL_9 - __VAL_11));
        final float __VAL_14 = com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label() != null ? com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label().getPrefHeight(-1.0f) : 0.0f;
        Container.resizeNode(com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label(), __VAL_13, __VAL_14, true);
        Container.resizeNode(com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio(), __VAL_11, __VAL_12, true);
        // Row height is that of the taller child: radio 16 and label 20 give 20, and both children
        // are centred within that height.
        final float __VAL_15 = javafx.util.Math.max(__VAL_12, __VAL_14);
        // The label starts right after the radio, in layoutGroup's own space. With radio width 16
        // it starts at x 16.
        Container.positionNode(com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$label(), __VAL_11, 0.0f, __VAL_13, __VAL_15, javafx.geometry.HPos.CENTER, javafx.geometry.VPos.CENTER, true);
        // The radio sits at the row's origin in a slot exactly its own width, to the left of the
        // label.
        Container.positionNode(com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$radio(), 0.0f, 0.0f, __VAL_11, __VAL_15, javafx.geometry.HPos.CENTER, javafx.geometry.VPos.CENTER, true);
        // Casts the control to RadioButton; a control of another type raises ClassCastException
        // here. A null control is handled below by passing null alignments.
        final javafx.scene.control.RadioButton __VAL_16 = (javafx.scene.control.RadioButton)com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$control();
        // layoutGroup is sized to the row it holds: radio width plus label width (16 + 80 = 96 in
        // the running example), with height equal to the row height.
        if (com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$layoutGroup() != null) com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$layoutGroup().set$width((__VAL_11 + __VAL_13));
        if (com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$layoutGroup() != null) com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$layoutGroup().set$height(__VAL_15);
        // layoutGroup is placed at the top-left padding corner inside the available area (96 by 26
        // in the example) and aligned there by the control's hpos and vpos. A row narrower or
        // shorter than the area moves with that alignment.
        Container.positionNode(com.sun.javafx.scene.control.skin.RadioButtonSkin.this.get$layoutGroup(), __VAL_7, __VAL_8, __VAL_9, __VAL_10, (__VAL_16 != null ? __VAL_16.get$hpos() : null), (__VAL_16 != null ? __VAL_16.get$vpos() : null), true);
    }
    
    /**
     * Label node created in applyDefaults$ for the content slot. Its baselineOffset feeds _$j5 and
     * thus this skin's baselineOffset.
     */
    @SourceName("label")
    @ScriptPrivate
    private Label $label;
    /**
     * Per-variable flag bits, read and changed with the masks in the accessors and through
     * varChangeBits$.
     */
    private short VFLG$label = 1;
    private Label get$label() {
        return this.$label;
    }
    /**
     * Stores a new label and notifies dependents around the store. invalidate$label(97) runs
     * before and invalidate$label(94) after, leaving 6 and then 5 in the low three flag bits (97
     * >> 4 and 94 >> 4). The work is skipped when the same label is set again once bit 16 is on.
     * The first set always runs, because bit 16 starts clear.
     */
    private Label set$label(final Label $value) {
        final Label $old$value = this.$label;
        final short $flags = VFLG$label;
        VFLG$label |= 24;
        if ($old$value != $value || ($flags & 16) == 0) {
            invalidate$label(97);
            this.$label = $value;
            invalidate$label(94);
            onReplace$label($old$value, $value);
        }
        // Whichever branch ran, the low three flag bits end as 1.
        VFLG$label = (short)(VFLG$label & -8 | 1);
        return this.$label;
    }
    /**
     * The gate passes only when the stored low bits are a subset of phase$. It records phase$ >> 4
     * in those low bits, tells dependents of the label slot, and pushes the change to _$j5, which
     * adds the label's baseline.
     */
    private void invalidate$label(final int phase$) {
        final int __phase = VFLG$label & 7;
        if (((__phase & phase$) == __phase)) {
            VFLG$label = (short)(VFLG$label & -8 | phase$ >> 4);
            final int __plogic = phase$ & -35;
            notifyDependents$(VOFF$label, __plogic);
            invalidate$_$j5(__plogic);
        }
    }
    /**
     * Moves this skin's dependency from the old label's baselineOffset slot to the new one's,
     * under DEP$label$_$baselineOffset, so update$ case -1 fires when the current label's baseline
     * changes. A null side uses slot 0.
     */
    private void onReplace$label(final Label $oldValue, final Label $newValue) {
        FXBase.switchDependence$(this, $oldValue, $oldValue == null ? 0 : $oldValue.getVOFF$baselineOffset(), $newValue,
                $newValue == null ? 0 : $newValue.getVOFF$baselineOffset(), DEP$label$_$baselineOffset);
    }
    
    /**
     * Indicator region built in applyDefaults$ with style class radio and a single child of style
     * class dot.
     */
    @SourceName("radio")
    @ScriptPrivate
    private Region $radio;
    private short VFLG$radio = 1;
    private Region get$radio() {
        return this.$radio;
    }
    /**
     * Plain store with bits 24 set. No dependents are notified; only doLayout and the size methods
     * read this field.
     */
    private Region set$radio(final Region $value) {
        VFLG$radio |= 24;
        return this.$radio = $value;
    }
    
    /**
     * Init map for the label's object-literal class, assigned by that class's static initializer.
     */
    static short[] MAP$LabeledImpl$ObjLit$37;
    
    /**
     * Supplies default values per variable, and only when varTestBits$(varNum, 56, 8) passes. hpos
     * and vpos are invalidated with phases 65 then 92 and read at once if flag bits 1088 call for
     * it; baselineOffset does the same. When the inherited content slot comes up, the whole node
     * tree is built here. Any other number goes to the superclass.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // varNum - VCNT$ gives this class's offsets -10 to -1, where -6 is hpos and -4 is
            // vpos.
            switch (varNum - VCNT$) {
                case -6:
                    invalidate$hpos(65);
                    invalidate$hpos(92);
                    if ((VFLG$hpos & 1088) != 0) {
                        get$hpos();
                    }
                    return;
                case -4:
                    invalidate$vpos(65);
                    invalidate$vpos(92);
                    if ((VFLG$vpos & 1088) != 0) {
                        get$vpos();
                    }
                    return;
                default:
                    // baselineOffset's slot belongs to a parent type, so it is matched by value
                    // here rather than by a case label.
                    if (getVOFF$baselineOffset() == varNum) {
                        invalidate$baselineOffset(65);
                        invalidate$baselineOffset(92);
                        if ((VFLG$baselineOffset & 1088) != 0) {
                            get$baselineOffset();
                        }
                        return;
                    }
                    // Skin content: a panel holding the radio indicator (with its dot) and the label
                    if (Container.VOFF$content == varNum) {
                        // The slot number is saved so the finished sequence can be stored into
                        // content at the end.
                        final int seqSlot$ = Container.VOFF$content;
                        // Skin content holds one node, the layoutGroup panel. layoutGroup holds
                        // two, radio then label, and radio holds one, the dot. Each child is
                        // completed before it is added to its parent's sequence.
                        final ObjectArraySequence<Node> skinContent$ = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                        final Panel $obj_layoutGroup = new Panel(true);
                        $obj_layoutGroup.initVars$();
                        final ObjectArraySequence<Node> layoutGroupContent$ = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
                        final Region $obj_radio = new Region(true);
                        $obj_radio.initVars$();
                        final ObjectArraySequence<Node> radioContent$ = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                        final Region $obj_dot = new Region(true);
                        $obj_dot.initVars$();
                        // Every object built here follows one pattern. Slots that get an explicit
                        // value first have their flags replaced by exactly 8 (clear -1, set 8).
                        // The loop then ors 8 into every slot in order and either assigns the
                        // explicit value or calls applyDefaults$, and complete$ ends construction.
                        $obj_dot.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                        final int dotVarCount$ = $obj_dot.count$();
                        final int styleClassSlot$ = Node.VOFF$styleClass;
                        // The dot loop compares each slot with the styleClass slot directly
                        // instead of using an init map.
                        for(int i$ = 0; i$ < dotVarCount$; i$++) {
                            $obj_dot.varChangeBits$(i$, 0, 8);
                            if (i$ == styleClassSlot$) {
                                $obj_dot.set$styleClass("dot");
                            }
                            else $obj_dot.applyDefaults$(i$);
                        }
                        $obj_dot.complete$();
                        radioContent$.add($obj_dot);
                        $obj_radio.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                        $obj_radio.varChangeBits$(Container.VOFF$content, -1, 136);
                        final int radioVarCount$ = $obj_radio.count$();
                        // The init map turns each slot into a switch case: 1 at the styleClass
                        // slot and 2 at the content slot, the order in which they were passed to
                        // makeInitMap$. Other slots fall to default.
                        final short[] radioMap$ = GETMAP$com$sun$javafx$scene$layout$Region();
                        for(int i$ = 0; i$ < radioVarCount$; i$++) {
                            $obj_radio.varChangeBits$(i$, 0, 8);
                            switch(radioMap$[i$]) {
                                case 1:
                                    $obj_radio.set$styleClass("radio");
                                    break;
                                case 2:
                                    Sequences.set($obj_radio, Container.VOFF$content, radioContent$);
                                    break;
                                default:
                                    $obj_radio.applyDefaults$(i$);break;
                            }
                        }
                        $obj_radio.complete$();
                        // set$radio keeps the reference for doLayout and also returns it, so the
                        // same node goes into layoutGroup's content at index 0.
                        layoutGroupContent$.add(set$radio($obj_radio));
                        // If the labeled$ol$0 variable's bits 24 equal exactly 8, its default is
                        // applied first, so the label's labeled binding below has a current value
                        // to read.
                        if ((VFLG$RadioButtonSkin$$labeled$ol$0 & 24) == 8) {
                            applyDefaults$(VOFF$RadioButtonSkin$$labeled$ol$0);
                        }
                        // Label subclass whose labeled variable is bound to this skin's
                        // labeled$ol$0, the control seen as Labeled$Mixin. It registers with the
                        // skin in initVars$ and is invalidated through update$ when that variable
                        // changes.
                        @ScriptPrivate
                        final class LabeledImpl$ObjLit$37 extends LabeledImpl implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$labeled$ol$0;

                            static {
                                RadioButtonSkin.MAP$LabeledImpl$ObjLit$37 = FXBase.makeInitMap$(VCNT$(), VOFF$hpos, VOFF$vpos);
                            }

                            /**
                             * Follows the same lazy pattern as the skin's derived getters such as
                             * get$_$g5, reading
                             * RadioButtonSkin.this.get$RadioButtonSkin$$labeled$ol$0(). A
                             * RuntimeException while reading is passed to
                             * ErrorHandler.bindException, and the value becomes null instead of
                             * the exception propagating.
                             */
                            public Labeled$Mixin get$labeled() {
                                if ((VFLG$labeled & 24) == 0) {
                                    VFLG$labeled |= 1024;
                                }
                                else if ((VFLG$labeled & 260) == 260) {
                                    final short flags$ = VFLG$labeled;
                                    VFLG$labeled = (short)(VFLG$labeled & -25);
                                    Labeled$Mixin $value;
                                    try {
                                        $value = RadioButtonSkin.this.get$RadioButtonSkin$$labeled$ol$0();
                                    }
                                    catch (RuntimeException __e) {
                                        ErrorHandler.bindException(__e);
                                        $value = null;
                                    }
                                    VFLG$labeled |= 512;
                                    if ((VFLG$labeled & 5) == 4) {
                                        VFLG$labeled = flags$;
                                        return $value;
                                    }
                                    final Labeled$Mixin $old$value = this.$labeled;
                                    VFLG$labeled = (short)(VFLG$labeled & -8 | 25);
                                    if ($old$value != $value || (flags$ & 16) == 0) {
                                        this.$labeled = $value;
                                        onReplace$labeled($old$value, $value);
                                    }
                                }
                                return this.$labeled;
                            }
                            /**
                             * Explicit assignment. restrictSet$ is consulted with the current
                             * flags first, then the value is stored with the same before-and-after
                             * invalidation as set$label in the enclosing class.
                             */
                            public Labeled$Mixin set$labeled(final Labeled$Mixin $value) {
                                restrictSet$(VFLG$labeled);
                                VFLG$labeled |= 512;
                                final Labeled$Mixin $old$value = this.$labeled;
                                final short $flags = VFLG$labeled;
                                VFLG$labeled |= 24;
                                if ($old$value != $value || ($flags & 16) == 0) {
                                    invalidate$labeled(97);
                                    this.$labeled = $value;
                                    invalidate$labeled(94);
                                    onReplace$labeled($old$value, $value);
                                }
                                VFLG$labeled = (short)(VFLG$labeled & -8 | 1);
                                return this.$labeled;
                            }
                            /**
                             * Handles only the labeled slot itself, invalidating it with 65 then
                             * 92 and reading it if bits 1088 are set. Other slots go to
                             * LabeledImpl.
                             */
                            public void applyDefaults$(final int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (LabeledImpl.VOFF$labeled == varNum) {
                                        invalidate$labeled(65);
                                        invalidate$labeled(92);
                                        if ((VFLG$labeled & 1088) != 0) {
                                            get$labeled();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }
                            /**
                             * After the parent's setup, registers this object as a dependent of
                             * the skin's labeled$ol$0 slot under DEP$$_$$labeled$ol$0, which is
                             * what makes update$ case -1 fire.
                             */
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(RadioButtonSkin.this,
                                        RadioButtonSkin.VOFF$RadioButtonSkin$$labeled$ol$0, this, DEP$$_$$labeled$ol$0);
                            }
                            
                            /**
                             * Adds one dependency number after LabeledImpl's. If
                             * LabeledImpl.DCNT$() is 7, the total is 8 and DEP$$_$$labeled$ol$0 is
                             * 7.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    DCNT$ = LabeledImpl.DCNT$() + 1;
                                    DEP$$_$$labeled$ol$0 = DCNT$ - 1;
                                }
                                return DCNT$;
                            }
                            
                            /**
                             * Dependency -1 relative to DCNT$ is the binding to the skin. It
                             * invalidates labeled only when the notice comes from the enclosing
                             * skin, and returns false otherwise.
                             */
                            public boolean update$(final FXObject $obj, final int $dep, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
                                switch ($dep - DCNT$) {
                                    case -1:
                                        if ($obj == RadioButtonSkin.this) {
                                            invalidate$labeled(phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$($obj, $dep, $startPos, $endPos, $newLength, phase$);
                                }
                            }
                            
                            /**
                             * Calling DCNT$() here makes the dependency number valid before
                             * initVars$ registers it. The flags of labeled keep only bit 64 and
                             * are otherwise set to 769.
                             */
                            public LabeledImpl$ObjLit$37(final boolean $present) {
                                super($present);
                                DCNT$();
                                VFLG$labeled = (short)(VFLG$labeled & 64 | 769);
                            }
                            public LabeledImpl$ObjLit$37() {
                                this(false);
                                initialize$(false);
                            }
                        }
                        // Constructing the object literal loads its class and runs its static
                        // initializer, so MAP$LabeledImpl$ObjLit$37 is filled before
                        // GETMAP$LabeledImpl$ObjLit$37 reads it below.
                        LabeledImpl$ObjLit$37 $obj$labeled;
                        $obj$labeled = new LabeledImpl$ObjLit$37(true);
                        $obj$labeled.initVars$();
                        // hpos and vpos get explicit values; the loop sets both to CENTER through
                        // map cases 1 and 2.
                        $obj$labeled.varChangeBits$($obj$labeled.getVOFF$hpos(), -1, 8);
                        $obj$labeled.varChangeBits$($obj$labeled.getVOFF$vpos(), -1, 8);
                        final int labelVarCount$ = $obj$labeled.count$();
                        final short[] labelMap$ = GETMAP$LabeledImpl$ObjLit$37();
                        for(int i$ = 0; i$ < labelVarCount$; i$++) {
                            $obj$labeled.varChangeBits$(i$, 0, 8);
                            switch(labelMap$[i$]) {
                                case 1:
                                    $obj$labeled.set$hpos(javafx.geometry.HPos.CENTER);
                                    break;
                                case 2:
                                    $obj$labeled.set$vpos(javafx.geometry.VPos.CENTER);
                                    break;
                                default:
                                    $obj$labeled.applyDefaults$(i$);break;
                            }
                        }
                        $obj$labeled.complete$();
                        // set$label keeps the reference, moves the baseline dependency onto this
                        // label, and returns it as layoutGroup's second child.
                        layoutGroupContent$.add(set$label($obj$labeled));
                        // The panel's content and onLayout get explicit values: the
                        // radio-and-label sequence and null.
                        $obj_layoutGroup.varChangeBits$(Container.VOFF$content, -1, 136);
                        $obj_layoutGroup.varChangeBits$(Panel.VOFF$onLayout, -1, 8);
                        final int panelVarCount$ = $obj_layoutGroup.count$();
                        final short[] panelMap$ = com.sun.javafx.scene.control.skin.RadioButtonSkin.GETMAP$javafx$scene$layout$Panel();
                        for(int i$ = 0; i$ < panelVarCount$; i$++) {
                            $obj_layoutGroup.varChangeBits$(i$, 0, 8);
                            switch(panelMap$[i$]) {
                                case 1:
                                    Sequences.set($obj_layoutGroup, Container.VOFF$content, layoutGroupContent$);
                                    break;
                                case 2:
                                    $obj_layoutGroup.set$onLayout(null);
                                    break;
                                default:
                                    $obj_layoutGroup.applyDefaults$(i$);break;
                            }
                        }
                        $obj_layoutGroup.complete$();
                        // set$layoutGroup keeps the panel for doLayout, and the panel becomes the
                        // only entry of the skin's content.
                        skinContent$.add(set$layoutGroup($obj_layoutGroup));
                        // Storing the finished sequence into this skin's content slot is the last
                        // step. The return skips the superclass default for content.
                        Sequences.set(this, seqSlot$, skinContent$);
                        return;
                    }
                    super.applyDefaults$(varNum);break;
            }
        }
    }
    
    /**
     * Panel holding radio and label; doLayout sizes it to their row and aligns it.
     */
    @SourceName("layoutGroup")
    @ScriptPrivate
    private Panel $layoutGroup;
    private short VFLG$layoutGroup = 1;
    private Panel get$layoutGroup() {
        return this.$layoutGroup;
    }
    private Panel set$layoutGroup(final Panel $value) {
        VFLG$layoutGroup |= 24;
        return this.$layoutGroup = $value;
    }
    
    /**
     * Cached control cast to RadioButton; hpos reads its hpos.
     */
    @SourceName("_$g5")
    @ScriptPrivate
    private RadioButton $_$g5;
    /**
     * Starting flags 781, shared by the derived variables. The getter recomputes only when bits 24
     * are set and both bits of 260 are set.
     */
    private short VFLG$_$g5 = 781;
    /**
     * Lazy derived getter. If bits 24 are all clear, it only sets 1024 and returns the stored
     * field. If both bits of 260 are set, it recomputes from get$control(), clearing bits 24
     * meanwhile and setting 512 after. When bits 5 then equal 4, the saved flags are restored and
     * the fresh value is returned unstored. Otherwise the flags become (flags & -8) | 25, the
     * value is stored, and onReplace runs if the value changed or bit 16 was clear before.
     */
    private RadioButton get$_$g5() {
        if ((VFLG$_$g5 & 24) == 0) {
            VFLG$_$g5 |= 1024;
        }
        else if ((VFLG$_$g5 & 260) == 260) {
            final short flags$ = VFLG$_$g5;
            VFLG$_$g5 = (short)(VFLG$_$g5 & -25);
            final RadioButton $value = (RadioButton)get$control();
            VFLG$_$g5 |= 512;
            if ((VFLG$_$g5 & 5) == 4) {
                VFLG$_$g5 = flags$;
                return $value;
            }
            final RadioButton $old$value = this.$_$g5;
            VFLG$_$g5 = (short)(VFLG$_$g5 & -8 | 25);
            if ($old$value != $value || (flags$ & 16) == 0) {
                this.$_$g5 = $value;
                onReplace$_$g5($old$value, $value);
            }
        }
        return this.$_$g5;
    }
    /**
     * Skips when phase$ has bit 8 and control's bits 5 equal 4. Otherwise it records the phase,
     * notifies dependents of _$g5, and passes the phase with bits 2 and 32 cleared on to hpos.
     */
    private void invalidate$_$g5(final int phase$) {
        final int __phase = VFLG$_$g5 & 7;
        if (((__phase & phase$) == __phase)) {
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            VFLG$_$g5 = (short)(VFLG$_$g5 & -8 | phase$ >> 4);
            final int __plogic = phase$ & -35;
            notifyDependents$(VOFF$_$g5, __plogic);
            invalidate$hpos(__plogic);
        }
    }
    /**
     * Moves the dependency from the old control's hpos slot to the new one's, so a change of the
     * RadioButton's hpos reaches update$ case -4.
     */
    private void onReplace$_$g5(final RadioButton $oldValue, final RadioButton $newValue) {
        FXBase.switchDependence$(this, $oldValue, $oldValue == null ? 0 : $oldValue.getVOFF$hpos(), $newValue,
                $newValue == null ? 0 : $newValue.getVOFF$hpos(), DEP$_$g5$_$hpos);
    }
    
    @SourceName("hpos")
    @ScriptPrivate
    private HPos $hpos;
    private short VFLG$hpos = 833;
    /**
     * Follows the same lazy pattern as get$_$g5.
     */
    private HPos get$hpos() {
        if ((VFLG$hpos & 24) == 0) {
            VFLG$hpos |= 1024;
        }
        else if ((VFLG$hpos & 260) == 260) {
            final short flags$ = VFLG$hpos;
            VFLG$hpos = (short)(VFLG$hpos & -25);
            // The value is the control's hpos, or null when there is no RadioButton.
            final HPos $value = (get$_$g5() != null ? get$_$g5().get$hpos() : null);
            VFLG$hpos |= 512;
            if ((VFLG$hpos & 5) == 4) {
                VFLG$hpos = flags$;
                return $value;
            }
            final HPos $old$value = this.$hpos;
            VFLG$hpos = (short)(VFLG$hpos & -8 | 25);
            if ($old$value != $value || (flags$ & 16) == 0) {
                this.$hpos = $value;
                onReplace$hpos($old$value, $value);
            }
        }
        return this.$hpos;
    }
    /**
     * Besides recording the phase, hpos is read at once when the forwarded phase has bit 8 and
     * hpos has bit 64. That read runs onReplace$hpos, so layout is requested without anyone else
     * asking for the value.
     */
    private void invalidate$hpos(final int phase$) {
        final int __phase = VFLG$hpos & 7;
        if (((__phase & phase$) == __phase)) {
            if ((phase$ & 8) == 8 && (VFLG$_$g5 & 5) == 4) {
                return;
            }
            VFLG$hpos = (short)(VFLG$hpos & -8 | phase$ >> 4);
            if (((phase$ & -35) & 8) == 8 && (VFLG$hpos & 64) == 64) {
                get$hpos();
            }
        }
    }
    /**
     * A new alignment only needs a new layout, because doLayout reads hpos from the control
     * itself.
     */
    private void onReplace$hpos(final HPos $oldValue, final HPos $newValue) {
        requestLayout();
    }
    
    /**
     * Second cached control cast to RadioButton, feeding vpos the way _$g5 feeds hpos.
     */
    @SourceName("_$h5")
    @ScriptPrivate
    private RadioButton $_$h5;
    private short VFLG$_$h5 = 781;
    /**
     * Follows the same pattern as get$_$g5.
     */
    private RadioButton get$_$h5() {
        if ((VFLG$_$h5 & 24) == 0) {
            VFLG$_$h5 |= 1024;
        }
        else if ((VFLG$_$h5 & 260) == 260) {
            final short flags$ = VFLG$_$h5;
            VFLG$_$h5 = (short)(VFLG$_$h5 & -25);
            final RadioButton $value = (RadioButton)get$control();
            VFLG$_$h5 |= 512;
            if ((VFLG$_$h5 & 5) == 4) {
                VFLG$_$h5 = flags$;
                return $value;
            }
            final RadioButton $old$value = this.$_$h5;
            VFLG$_$h5 = (short)(VFLG$_$h5 & -8 | 25);
            if ($old$value != $value || (flags$ & 16) == 0) {
                this.$_$h5 = $value;
                onReplace$_$h5($old$value, $value);
            }
        }
        return this.$_$h5;
    }
    /**
     * Works like invalidate$_$g5 but forwards to vpos.
     */
    private void invalidate$_$h5(final int phase$) {
        final int __phase = VFLG$_$h5 & 7;
        if (((__phase & phase$) == __phase)) {
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            VFLG$_$h5 = (short)(VFLG$_$h5 & -8 | phase$ >> 4);
            final int __plogic = phase$ & -35;
            notifyDependents$(VOFF$_$h5, __plogic);
            invalidate$vpos(__plogic);
        }
    }
    /**
     * Tracks the current control's vpos slot, so update$ case -3 invalidates vpos.
     */
    private void onReplace$_$h5(final RadioButton $oldValue, final RadioButton $newValue) {
        FXBase.switchDependence$(this, $oldValue, $oldValue == null ? 0 : $oldValue.getVOFF$vpos(), $newValue,
                $newValue == null ? 0 : $newValue.getVOFF$vpos(), DEP$_$h5$_$vpos);
    }
    
    @SourceName("vpos")
    @ScriptPrivate
    private VPos $vpos;
    private short VFLG$vpos = 833;
    private VPos get$vpos() {
        if ((VFLG$vpos & 24) == 0) {
            VFLG$vpos |= 1024;
        }
        else if ((VFLG$vpos & 260) == 260) {
            final short flags$ = VFLG$vpos;
            VFLG$vpos = (short)(VFLG$vpos & -25);
            // The value is the control's vpos, or null without a RadioButton.
            final VPos $value = (get$_$h5() != null ? get$_$h5().get$vpos() : null);
            VFLG$vpos |= 512;
            if ((VFLG$vpos & 5) == 4) {
                VFLG$vpos = flags$;
                return $value;
            }
            final VPos $old$value = this.$vpos;
            VFLG$vpos = (short)(VFLG$vpos & -8 | 25);
            if ($old$value != $value || (flags$ & 16) == 0) {
                this.$vpos = $value;
                onReplace$vpos($old$value, $value);
            }
        }
        return this.$vpos;
    }
    /**
     * Mirrors invalidate$hpos, with the check made against _$h5.
     */
    private void invalidate$vpos(final int phase$) {
        final int __phase = VFLG$vpos & 7;
        if (((__phase & phase$) == __phase)) {
            if ((phase$ & 8) == 8 && (VFLG$_$h5 & 5) == 4) {
                return;
            }
            VFLG$vpos = (short)(VFLG$vpos & -8 | phase$ >> 4);
            if (((phase$ & -35) & 8) == 8 && (VFLG$vpos & 64) == 64) {
                get$vpos();
            }
        }
    }
    /**
     * Works the same as onReplace$hpos.
     */
    private void onReplace$vpos(final VPos $oldValue, final VPos $newValue) {
        requestLayout();
    }
    
    /**
     * Cached padding insets; _$j5 reads their top.
     */
    @SourceName("_$i5")
    @ScriptPrivate
    private Insets $_$i5;
    private short VFLG$_$i5 = 781;
    private Insets get$_$i5() {
        if ((VFLG$_$i5 & 24) == 0) {
            VFLG$_$i5 |= 1024;
        }
        else if ((VFLG$_$i5 & 260) == 260) {
            final short flags$ = VFLG$_$i5;
            VFLG$_$i5 = (short)(VFLG$_$i5 & -25);
            // The value is get$padding() itself. onReplace$_$i5 runs only if the Insets object
            // differs by reference or bit 16 was clear.
            final Insets $value = get$padding();
            VFLG$_$i5 |= 512;
            if ((VFLG$_$i5 & 5) == 4) {
                VFLG$_$i5 = flags$;
                return $value;
            }
            final Insets $old$value = this.$_$i5;
            VFLG$_$i5 = (short)(VFLG$_$i5 & -8 | 25);
            if ($old$value != $value || (flags$ & 16) == 0) {
                this.$_$i5 = $value;
                onReplace$_$i5($old$value, $value);
            }
        }
        return this.$_$i5;
    }
    /**
     * Skips on bit 8 when padding's bits 5 equal 4. Otherwise it notifies dependents and forwards
     * to _$j5.
     */
    private void invalidate$_$i5(final int phase$) {
        final int __phase = VFLG$_$i5 & 7;
        if (((__phase & phase$) == __phase)) {
            if ((phase$ & 8) == 8 && (VFLG$padding & 5) == 4) {
                return;
            }
            VFLG$_$i5 = (short)(VFLG$_$i5 & -8 | phase$ >> 4);
            final int __plogic = phase$ & -35;
            notifyDependents$(VOFF$_$i5, __plogic);
            invalidate$_$j5(__plogic);
        }
    }
    /**
     * Dependency on the insets' top slot. Old and new both use Insets.VOFF$top, and update$ case
     * -2 then invalidates _$j5.
     */
    private void onReplace$_$i5(final Insets $oldValue, final Insets $newValue) {
        final int topSlot = Insets.VOFF$top;
        FXBase.switchDependence$(this, $oldValue, topSlot, $newValue, topSlot, DEP$_$i5$_$top);
    }
    
    /**
     * Baseline of the skin: top padding plus the label's baseline offset.
     */
    @SourceName("_$j5")
    @ScriptPrivate
    private float $_$j5;
    private short VFLG$_$j5 = 781;
    private float get$_$j5() {
        if ((VFLG$_$j5 & 24) == 0) {
            VFLG$_$j5 |= 1024;
        }
        else if ((VFLG$_$j5 & 260) == 260) {
            final short flags$ = VFLG$_$j5;
            VFLG$_$j5 = (short)(VFLG$_$j5 & -25);
            // Null insets or a null label count as 0; top 2 and a label baseline of 12 give 14.
            // Unlike the other getters there is no onReplace, and the value is stored each time it
            // is recomputed.
            final float $value = (get$_$i5() != null ? get$_$i5().get$top() : 0.0f) + (get$label() != null ? get$label().get$baselineOffset() : 0.0f);
            VFLG$_$j5 |= 512;
            if ((VFLG$_$j5 & 5) == 4) {
                VFLG$_$j5 = flags$;
                return $value;
            }
            VFLG$_$j5 = (short)(VFLG$_$j5 & -8 | 25);
            this.$_$j5 = $value;
        }
        return this.$_$j5;
    }
    /**
     * Skips on bit 8 if either _$i5 or label has bits 5 equal 4. Otherwise it notifies dependents
     * and forwards to baselineOffset.
     */
    private void invalidate$_$j5(final int phase$) {
        final int __phase = VFLG$_$j5 & 7;
        if (((__phase & phase$) == __phase)) {
            if ((phase$ & 8) == 8 && ((VFLG$_$i5 & 5) == 4 || (VFLG$label & 5) == 4)) {
                return;
            }
            VFLG$_$j5 = (short)(VFLG$_$j5 & -8 | phase$ >> 4);
            final int __plogic = phase$ & -35;
            notifyDependents$(VOFF$_$j5, __plogic);
            invalidate$baselineOffset(__plogic);
        }
    }
    
    /**
     * Public so the label's object literal can read it and register on its slot. It holds the
     * control seen as Labeled$Mixin.
     */
    @SourceName("$labeled$ol$0")
    @ScriptPrivate
    public Labeled$Mixin $RadioButtonSkin$$labeled$ol$0;
    public short VFLG$RadioButtonSkin$$labeled$ol$0 = 781;
    public Labeled$Mixin get$RadioButtonSkin$$labeled$ol$0() {
        if ((VFLG$RadioButtonSkin$$labeled$ol$0 & 24) == 0) {
            VFLG$RadioButtonSkin$$labeled$ol$0 |= 1024;
        }
        else if ((VFLG$RadioButtonSkin$$labeled$ol$0 & 260) == 260) {
            final short flags$ = VFLG$RadioButtonSkin$$labeled$ol$0;
            VFLG$RadioButtonSkin$$labeled$ol$0 = (short)(VFLG$RadioButtonSkin$$labeled$ol$0 & -25);
            // A control that is not a Labeled$Mixin raises ClassCastException here; the label's
            // getter turns such a RuntimeException into null.
            final Labeled$Mixin $value = (Labeled$Mixin)get$control();
            VFLG$RadioButtonSkin$$labeled$ol$0 |= 512;
            if ((VFLG$RadioButtonSkin$$labeled$ol$0 & 5) == 4) {
                VFLG$RadioButtonSkin$$labeled$ol$0 = flags$;
                return $value;
            }
            VFLG$RadioButtonSkin$$labeled$ol$0 = (short)(VFLG$RadioButtonSkin$$labeled$ol$0 & -8 | 25);
            this.$RadioButtonSkin$$labeled$ol$0 = $value;
        }
        return this.$RadioButtonSkin$$labeled$ol$0;
    }
    /**
     * Notifies dependents, among them the label object literal, which then invalidates its labeled
     * variable. No other variable here is forwarded.
     */
    public void invalidate$RadioButtonSkin$$labeled$ol$0(final int phase$) {
        final int __phase = VFLG$RadioButtonSkin$$labeled$ol$0 & 7;
        if (((__phase & phase$) == __phase)) {
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            VFLG$RadioButtonSkin$$labeled$ol$0 = (short)(VFLG$RadioButtonSkin$$labeled$ol$0 & -8 | phase$ >> 4);
            final int __plogic = phase$ & -35;
            notifyDependents$(VOFF$RadioButtonSkin$$labeled$ol$0, __plogic);
        }
    }
    
    /**
     * Direct reads of the content sequence field, without the flag checks the getters use.
     */
    public javafx.scene.Node elem$content(final int index) {
        return this.$content.get(index);
    }
    public int size$content() {
        return this.$content.size();
    }
    /**
     * Override whose value is get$_$j5(), stored in the mixin slot reached through getMixin$ and
     * setMixin$. A RuntimeException goes to ErrorHandler.bindException and the baseline becomes 0.
     */
    public float get$baselineOffset() {
        if ((VFLG$baselineOffset & 24) == 0) {
            VFLG$baselineOffset |= 1024;
        }
        else if ((VFLG$baselineOffset & 260) == 260) {
            final short flags$ = VFLG$baselineOffset;
            VFLG$baselineOffset = (short)(VFLG$baselineOffset & -25);
            float $value;
            try {
                $value = get$_$j5();
            }
            catch (RuntimeException __e) {
                com.sun.javafx.runtime.ErrorHandler.bindException(__e);
                $value = 0.0f;
            }
            VFLG$baselineOffset |= 512;
            if ((VFLG$baselineOffset & 5) == 4) {
                VFLG$baselineOffset = flags$;
                return $value;
            }
            final float $old$value = getMixin$baselineOffset();
            VFLG$baselineOffset = (short)(VFLG$baselineOffset & -8 | 25);
            if ($old$value != $value || (flags$ & 16) == 0) {
                setMixin$baselineOffset($value);
                onReplace$baselineOffset($old$value, $value);
            }
        }
        return getMixin$baselineOffset();
    }
    /**
     * Explicit set. restrictSet$ is checked only once bit 512 is on, so the first assignment skips
     * it. Storage and notification follow set$label.
     */
    public float set$baselineOffset(final float $value) {
        if ((VFLG$baselineOffset & 512) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }
        VFLG$baselineOffset |= 512;
        final float $old$value = getMixin$baselineOffset();
        final short $flags = VFLG$baselineOffset;
        VFLG$baselineOffset |= 24;
        if ($old$value != $value || ($flags & 16) == 0) {
            invalidate$baselineOffset(97);
            setMixin$baselineOffset($value);
            invalidate$baselineOffset(94);
            onReplace$baselineOffset($old$value, $value);
        }
        VFLG$baselineOffset = (short)(VFLG$baselineOffset & -8 | 1);
        return getMixin$baselineOffset();
    }
    /**
     * Skips if phase$ has bit 8 while _$j5's bits 5 equal 4; otherwise it defers to the
     * superclass.
     */
    public void invalidate$baselineOffset(final int phase$) {
        final int __phase = VFLG$baselineOffset & 7;
        if (((__phase & phase$) == __phase)) {
            if ((phase$ & 8) == 8 && (VFLG$_$j5 & 5) == 4) {
                return;
            }
            super.invalidate$baselineOffset(phase$);
            final int __plogic = phase$ & -35;
        }
    }
    
    /**
     * Cached init map for Panel, built by GETMAP$javafx$scene$layout$Panel.
     */
    static short[] MAP$javafx$scene$layout$Panel;
    
    /**
     * Calls VCNT$() and DCNT$() so every slot and dependency number is set before use. The flags
     * of content keep bit 64 and become 129; those of baselineOffset keep bit 64 and become 769.
     */
    public RadioButtonSkin(final boolean $present) {
        super($present);
        VCNT$();
        DCNT$();
        VFLG$content = (short)(VFLG$content & 64 | 129);
        VFLG$baselineOffset = (short)(VFLG$baselineOffset & 64 | 769);
    }
    /**
     * Stand-alone construction runs the flag setup above, then initialize$(true).
     */
    public RadioButtonSkin() {
        this(false);
        initialize$(true);
    }
    
    /**
     * -1 marks the counts as not yet computed.
     */
    private static int VCNT$ = -1;
    private static int DCNT$ = -1;
    
    /**
     * Dependency numbers used by update$, valid only after DCNT$() runs.
     */
    public static int DEP$_$i5$_$top;
    public static int DEP$_$g5$_$hpos;
    public static int DEP$label$_$baselineOffset;
    public static int DEP$_$h5$_$vpos;
    /**
     * Adds four dependency numbers after ButtonSkinBase's. With a base of 20 the total is 24:
     * _$g5$_$hpos gets 20, _$h5$_$vpos 21, _$i5$_$top 22 and label$_$baselineOffset 23.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = com.sun.javafx.scene.control.skin.ButtonSkinBase.DCNT$() + 4;
            DEP$_$i5$_$top = DCNT$ - 2;
            DEP$_$g5$_$hpos = DCNT$ - 4;
            DEP$label$_$baselineOffset = DCNT$ - 1;
            DEP$_$h5$_$vpos = DCNT$ - 3;
        }
        return DCNT$;
    }
    
    /**
     * Routes a change notice by $dep - DCNT$. Each case acts only if the sender is the object
     * currently held, so a notice from a replaced control, insets or label returns false. Unknown
     * numbers go to the superclass.
     */
    public boolean update$(final com.sun.javafx.runtime.FXObject $obj, final int $dep, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        switch ($dep - DCNT$) {
            case -4: {
                if ($obj == this.$_$g5)
                {
                    invalidate$hpos(phase$);
                    return true;
                }
                return false;
            }
            case -3: {
                if ($obj == this.$_$h5)
                {
                    invalidate$vpos(phase$);
                    return true;
                }
                return false;
            }
            case -2: {
                if ($obj == this.$_$i5)
                {
                    invalidate$_$j5(phase$);
                    return true;
                }
                return false;
            }
            case -1: {
                if ($obj == this.$label)
                {
                    invalidate$_$j5(phase$);
                    return true;
                }
                return false;
            }
        }
        return super.update$($obj, $dep, $startPos, $endPos, $newLength, phase$);
    }
    
    /**
     * Generic read by slot number, using the same -10 to -1 offsets as VCNT$(). The float _$j5 is
     * boxed.
     */
    public java.lang.Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -10:
                return get$label();
            case -9:
                return get$radio();
            case -8:
                return get$layoutGroup();
            case -7:
                return get$_$g5();
            case -6:
                return get$hpos();
            case -5:
                return get$_$h5();
            case -4:
                return get$vpos();
            case -3:
                return get$_$i5();
            case -2:
                return new Float(get$_$j5());
            case -1:
                return get$RadioButtonSkin$$labeled$ol$0();
        }
        return super.get$(varNum);
    }
    
    /**
     * Generic write by slot number. label, radio and layoutGroup go through their setters; the
     * other seven assign the field directly, without flag updates or notification.
     */
    public void set$(final int varNum, final java.lang.Object objVal) {
        switch (varNum - VCNT$) {
            case -10:
                set$label((Label)objVal);
                return;
            case -9:
                set$radio((Region)objVal);
                return;
            case -8:
                set$layoutGroup((Panel)objVal);
                return;
            case -7:
                this.$_$g5 = (RadioButton)objVal;
                return;
            case -6:
                this.$hpos = (HPos)objVal;
                return;
            case -5:
                this.$_$h5 = (RadioButton)objVal;
                return;
            case -4:
                this.$vpos = (VPos)objVal;
                return;
            case -3:
                this.$_$i5 = (Insets)objVal;
                return;
            case -2:
                // Util.objectToFloat converts the boxed value back into the float _$j5.
                this.$_$j5 = Util.objectToFloat(objVal);
                return;
            case -1:
                this.$RadioButtonSkin$$labeled$ol$0 = (Labeled$Mixin)objVal;
                return;
        }
        super.set$(varNum, objVal);
    }
    
    /**
     * Generic invalidation by slot. radio (-9) and layoutGroup (-8) have no invalidate method
     * here, so those numbers go to the superclass.
     */
    public void invalidate$(final int varNum, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -10:
                invalidate$label(phase$);
                return;
            case -7:
                invalidate$_$g5(phase$);
                return;
            case -6:
                invalidate$hpos(phase$);
                return;
            case -5:
                invalidate$_$h5(phase$);
                return;
            case -4:
                invalidate$vpos(phase$);
                return;
            case -3:
                invalidate$_$i5(phase$);
                return;
            case -2:
                invalidate$_$j5(phase$);
                return;
            case -1:
                invalidate$RadioButtonSkin$$labeled$ol$0(phase$);
                return;
        }
        super.invalidate$(varNum, $startPos, $endPos, $newLength, phase$);
    }
    
    /**
     * Clears, then sets, flag bits for a slot and returns the new flags. Flags 1 with clear -1 and
     * set 8 become 8; flags 8 with clear 0 and set 8 stay 8.
     */
    public int varChangeBits$(final int varNum, final int $clear, final int $set) {
        switch (varNum - VCNT$) {
            case -10:
                return VFLG$label = (short)(VFLG$label & ~$clear | $set);
            case -9:
                return VFLG$radio = (short)(VFLG$radio & ~$clear | $set);
            case -8:
                return VFLG$layoutGroup = (short)(VFLG$layoutGroup & ~$clear | $set);
            case -7:
                return VFLG$_$g5 = (short)(VFLG$_$g5 & ~$clear | $set);
            case -6:
                return VFLG$hpos = (short)(VFLG$hpos & ~$clear | $set);
            case -5:
                return VFLG$_$h5 = (short)(VFLG$_$h5 & ~$clear | $set);
            case -4:
                return VFLG$vpos = (short)(VFLG$vpos & ~$clear | $set);
            case -3:
                return VFLG$_$i5 = (short)(VFLG$_$i5 & ~$clear | $set);
            case -2:
                return VFLG$_$j5 = (short)(VFLG$_$j5 & ~$clear | $set);
            case -1:
                return VFLG$RadioButtonSkin$$labeled$ol$0 = (short)(VFLG$RadioButtonSkin$$labeled$ol$0 & ~$clear | $set);
        }
        return super.varChangeBits$(varNum, $clear, $set);
    }
    
    // Filled in by the static initializer of the label's object-literal class
    public static short[] GETMAP$LabeledImpl$ObjLit$37() {
        return MAP$LabeledImpl$ObjLit$37;
    }
    
    /**
     * Lazily builds and caches the Region map for styleClass and content, used in applyDefaults$
     * when building the radio.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        return MAP$com$sun$javafx$scene$layout$Region == null
                ? (MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(Region.VCNT$(), Region.VOFF$styleClass,
                Region.VOFF$content)) : MAP$com$sun$javafx$scene$layout$Region;
    }
    
    /**
     * Lazily builds and caches the Panel map for content and onLayout, used when building
     * layoutGroup.
     */
    public static short[] GETMAP$javafx$scene$layout$Panel() {
        return MAP$javafx$scene$layout$Panel == null
                ? (MAP$javafx$scene$layout$Panel = FXBase.makeInitMap$(Panel.VCNT$(), Panel.VOFF$content,
                Panel.VOFF$onLayout)) : MAP$javafx$scene$layout$Panel;
    }
    
}
