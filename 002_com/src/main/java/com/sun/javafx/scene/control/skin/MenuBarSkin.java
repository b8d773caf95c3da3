/*
 * Acts as the skin of a menu bar. It lays the bar's visible menus out from left to right inside
 * the padding and sums or maximizes their sizes for min and preferred size. It keeps its content
 * equal to the bar's menus followed by a transparent glass-pane rectangle, and moves focus to
 * whichever content node the mouse hovers over. Data flows through lazily computed variables:
 * control is cast to mb, mirrored in _$R2, and exposed as the watch sequence, whose changes
 * rebuild content. Content is mirrored in _$T2, filtered by a bound for into _$U2, and its first
 * entry becomes hoveredItem. The constructor must run VCNT$, DCNT$ and FCNT$ before any offset is
 * used.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuBar;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

@Public
public class MenuBarSkin extends SkinBase implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs, then the total variable count including the parent's; the
     * offset-based dispatch methods below subtract it.
     */
    private static int VCNT$ = -1;
    /**
     * Absolute slot numbers of this class's nine variables, placed after the parent's slots; all
     * are zero until VCNT$() assigns them.
     */
    public static int VOFF$mb;
    public static int VOFF$_$R2;
    public static int VOFF$watch;
    public static int VOFF$_$T2;
    public static int VOFF$_$U2;
    public static int VOFF$hoveredItem;
    public static int VOFF$glasspane;
    public static int VOFF$MenuBarSkin$$width$ol$0;
    public static int VOFF$MenuBarSkin$$height$ol$1;
    /**
     * One flag word per variable, read and rewritten with bit masks by the getters, invalidators
     * and varChangeBits$; the start values decide which paths the first getter call takes.
     */
    private short VFLG$mb = 0x301;
    private short VFLG$_$R2 = 0x30D;
    private short VFLG$watch = 0x341;
    private short VFLG$_$T2 = 0x30D;
    private short VFLG$_$U2 = 0x30D;
    private short VFLG$hoveredItem = 0x341;
    private short VFLG$glasspane = 1;
    public short VFLG$MenuBarSkin$$width$ol$0 = 0x30D;
    public short VFLG$MenuBarSkin$$height$ol$1 = 0x30D;
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The nine variables follow the parent's; e.g. if SkinBase.VCNT$() returned 40, count
            // is 49, mb gets 40 and the height overlay 48, so in dispatch mb is -9 and the height
            // overlay is -1.
            final int count = VCNT$ = SkinBase.VCNT$() + 9;
            VOFF$mb = count - 9;
            VOFF$_$R2 = count - 8;
            VOFF$watch = count - 7;
            VOFF$_$T2 = count - 6;
            VOFF$_$U2 = count - 5;
            VOFF$hoveredItem = count - 4;
            VOFF$glasspane = count - 3;
            VOFF$MenuBarSkin$$width$ol$0 = count - 2;
            VOFF$MenuBarSkin$$height$ol$1 = count - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    /**
     * Acts only once bit 0x10 of the content flags is set. It forwards the range to _$T2 before
     * the superclass, so the hovered-item bound for sees the change before the parent's handling
     * runs.
     */
    public void invalidate$content(final int start, final int end, final int newLength, final int phase) {
        if ((VFLG$content & 0x0010) == 0x0010) {
            invalidate$_$T2(start, end, newLength, phase);
            super.invalidate$content(start, end, newLength, phase);
        }
    }
    /**
     * Runs only when the low three bits of the width flags are a subset of phase. It then passes
     * the change to the width overlay with bits 0x22 cleared, e.g. 0x61 becomes 0x41 and 0x5E
     * becomes 0x5C.
     */
    public void invalidate$width(final int phase) {
        final int state = VFLG$width & 0x7;
        if ((state & phase) == state) {
            super.invalidate$width(phase);
            invalidate$MenuBarSkin$$width$ol$0(phase & ~0x22);
        }
    }
    /**
     * Same as the width case, feeding the height overlay that the glass pane's height reads.
     */
    public void invalidate$height(final int phase) {
        final int state = VFLG$height & 0x7;
        if ((state & phase) == state) {
            super.invalidate$height(phase);
            invalidate$MenuBarSkin$$height$ol$1(phase & ~0x22);
        }
    }
    /**
     * A change of the control reaches mb, and through mb reaches _$R2 and the watch sequence, so a
     * new control re-registers on the new bar's menus.
     */
    public void invalidate$control(final int phase) {
        final int state = VFLG$control & 0x7;
        if ((state & phase) == state) {
            super.invalidate$control(phase);
            invalidate$mb(phase & ~0x22);
        }
    }
    /**
     * The control cast to MenuBar, recomputed on demand by get$mb.
     */
    @Def
    @ScriptPrivate
    @SourceName("mb")
    private MenuBar $mb;
    /**
     * If (flags & 0x18) is 0 it only sets 0x400 and returns the stored field, which may be null.
     * If bits 0x104 are both set it recomputes: it clears 0x18 while it casts control, which
     * throws if control is not a MenuBar, then sets 0x200. If (flags & 5) is then 4, it restores
     * the old flags and returns the value without caching it; otherwise it sets the low bits to 1
     * plus 0x18 and caches the value.
     */
    private MenuBar get$mb() {
        if ((VFLG$mb & 0x0018) == 0) {
            VFLG$mb |= 0x400 ;
        } else if ((VFLG$mb & 0x0104) == 0x0104) {
            short oldFlags = VFLG$mb;
            VFLG$mb = (short)((VFLG$mb & 0xffe7) | 0x0000);
            final MenuBar value = (MenuBar) get$control();
            VFLG$mb |= 0x200;
            if ((VFLG$mb & 0x0005) == 0x0004) {
                VFLG$mb = oldFlags;
                return value;
            } else {
                VFLG$mb = (short)((VFLG$mb & ~0x0007) | (0x0001 | 0x0018));
                $mb = value;
            }
        }
        return $mb;
    }
    /**
     * Skips a phase that has bit 0x8 while the control flags satisfy (flags & 5) == 4. Otherwise
     * it stores phase >> 4 in the low three bits, e.g. 0x41 gives 4 and 0x5C gives 5, notifies
     * dependents and cascades to _$R2.
     */
    private void invalidate$mb(final int phase) {
        final int state = VFLG$mb & 0x7;
        if ((state & phase) == state) {
            if ((phase & 0x8) == 0x8 && (VFLG$control & 0x5) == 0x4) {
                return ;
            }
            VFLG$mb = (short)((VFLG$mb & ~0x7) | (phase >> 4));
            final int dependentPhase = phase & ~0x22;
            notifyDependents$(VOFF$mb, dependentPhase);
            invalidate$_$R2(dependentPhase);
        }
    }
    @ScriptPrivate
    @SourceName("_$R2")
    private MenuBar $_$R2;
    /**
     * Uses the same lazy pattern as get$mb, with the value taken from get$mb().
     */
    private MenuBar get$_$R2() {
        if ((VFLG$_$R2 & 0x0018) == 0) {
            VFLG$_$R2 |= 0x400 ;
        } else if ((VFLG$_$R2 & 0x0104) == 0x0104) {
            short oldFlags = VFLG$_$R2;
            VFLG$_$R2 = (short)((VFLG$_$R2 & 0xffe7) | 0x0000);
            final MenuBar value = get$mb();
            VFLG$_$R2 |= 0x200;
            if ((VFLG$_$R2 & 0x0005) == 0x0004) {
                VFLG$_$R2 = oldFlags;
                return value;
            } else {
                VFLG$_$R2 = (short)((VFLG$_$R2 & ~0x0007) | (0x0001 | 0x0018));
                $_$R2 = value;
            }
        }
        return $_$R2;
    }
    /**
     * The skip check runs before the applies test. On a pass without bit 0x8 it unregisters from
     * the old bar's menus and sends watch a whole-range signal with -1000 markers. On a pass with
     * 0x8 it re-reads _$R2, registers on the new bar's menus and reports the old size replaced by
     * the new size. (phase & (7 << 1) & 0x8) reduces to phase & 0x8.
     */
    private void invalidate$_$R2(final int phase) {
        final int state = VFLG$_$R2 & 0x7;
        final boolean applies = (state & phase) == state;
        if ((phase & 0x8) == 0x8 && (VFLG$mb & 0x5) == 0x4) {
            return ;
        }
        if (applies) {
            VFLG$_$R2 = (short)((VFLG$_$R2 & ~0x7) | (phase >> 4));
            if ((phase & (7 << 1) & 0x8) == 0) {
                if ($_$R2 != null) {
                    FXBase.removeDependent$($_$R2, (MenuBar.VOFF$menus), this);
                }
                invalidate$watch(0 , -1000, -1000, 0x41);
            } else {
                final int oldSize = $_$S2;
                get$_$R2();
                // A null bar counts as zero menus. E.g. going from a bar with 3 menus to one with
                // 5 gives invalidate$watch(0, 3, 5, 0x5C).
                final int newSize = $_$R2 == null ? 0 : $_$R2.size$menus();
                if ($_$R2 != null) {
                    FXBase.addDependent$($_$R2, (MenuBar.VOFF$menus), this, (MenuBarSkin.DEP$_$R2$_$menus));
                }
                invalidate$watch(0 , oldSize, newSize, 0x5C);
            }
        }
    }
    @ScriptPrivate
    @SourceName("_$S2")
    private int $_$S2 = 0;
    @Def
    @ScriptPrivate
    @SourceName("watch")
    private Sequence<? extends Menu> $watch = TypeInfo.getTypeInfo().emptySequence;
    /**
     * While still the shared empty sequence and bit 0x100 is set, it forces the size pass. If that
     * leaves the field empty, it substitutes a SequenceRef bound to this object and watch's
     * offset, and later calls reuse it.
     */
    private Sequence<? extends Menu> get$watch() {
        if (this.$watch == TypeInfo.getTypeInfo().emptySequence && (VFLG$watch & 0x0100) == 0x0100) {
            size$watch();
            if (this.$watch == TypeInfo.getTypeInfo().emptySequence) {
                this.$watch = new SequenceRef<Menu>(TypeInfo.getTypeInfo(), this, VOFF$watch);
            }
        }
        return this.$watch;
    }
    /**
     * With bit 0x100 set, elements come straight from the current bar's menus and a null bar
     * yields null. If (flags & 0x18) is 0 it sets 0x400 and returns null. Without bit 0x80 it
     * first runs size$watch so the dependency on the menus exists before reading.
     */
    private Menu elem$watch(final int pos) {
        if ((VFLG$watch & 0x0100) == 0x0100) {
            if ((VFLG$watch & 0x0018) == 0) {
                VFLG$watch |= 0x400 ;
                return null;
            }
            if ((VFLG$watch & 0x80) == 0) {
                size$watch();
            }
            if (get$_$R2() != null) {
                return get$_$R2().elem$menus(pos);
            } else {
                return null;
            }
        } else {
            return this.$watch.get(pos);
        }
    }
    /**
     * The first call (bit 0x80 clear) sets 0x80 | 0x18, forces _$R2's low flags to 0x19 and runs
     * the 0x61 and 0x5E passes. The second pass recomputes _$R2, registers on the menus and calls
     * invalidate$watch(0, 0, n, 0x5C). That sets $_$S2 to n and builds the first content, e.g. n =
     * 3 menus leaves watch and $_$S2 at 3.
     */
    private int size$watch() {
        if ((VFLG$watch & 0x0100) == 0x0100) {
            if ((VFLG$watch & 0x0018) == 0) {
                VFLG$watch |= 0x400 ;
                return 0;
            }
            if ((VFLG$watch & 0x80) == 0) {
                VFLG$watch |= 0x80 | 0x0008 | 0x0010;
                VFLG$_$R2 = (short)((VFLG$_$R2 & ~0x1f) | (0x0001 | 0x0018));
                invalidate$_$R2(0x61);
                invalidate$_$R2(0x5E);
            }
            if (get$_$R2() != null) {
                return get$_$R2().size$menus();
            } else {
                return 0;
            }
        } else {
            return this.$watch.size();
        }
    }
    /**
     * Does nothing until watch's bit 0x10 is set. On passes with bit 0x8 the remembered size moves
     * by newLength - (end - start), e.g. 3 + (5 - (3 - 0)) = 5. The content rebuild runs only on
     * such a pass with a non-negative start and both 0x18 bits set.
     */
    private void invalidate$watch(final int start, final int end, final int newLength, final int phase) {
        if ((VFLG$watch & 0x0010) == 0) {
        } else {
            if ((phase & 0x8) == 0x8) {
                $_$S2 += newLength - (end - start);
            }
            notifyDependents$(VOFF$watch, start, end, newLength, phase);
            if ((phase & 0x8) == 0x8 && start >= 0 && (VFLG$watch & 0x0018) == 0x0018) {
                onReplace$watch(start, end, newLength);
            }
        }
    }
    // Rebuilds the content from the current menus plus the glass pane.
    private void onReplace$watch(final int start, final int end, final int newLength) {
        // The replaced range is ignored: any change to the menus replaces the whole content with
        // the bar's menus (or an empty sequence when mb is null) followed by the glass pane. This
        // also brings back menus that doLayout had removed for lack of room.
        final ObjectArraySequence<Object> content = new ObjectArraySequence<Object>(2, TypeInfo.getTypeInfo());
        content.add(get$mb() != null ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence);
        content.add(get$glasspane());
        Sequences.set(this, (Container.VOFF$content), (content));
        {
            // The rebuilt content needs new positions, so a layout pass is requested.
            requestLayout();
        }
    }
    @ScriptPrivate
    @SourceName("_$T2")
    private Sequence<? extends Node> $_$T2 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Uses the same wrap-on-first-use pattern as get$watch, with a SequenceRef at _$T2's offset.
     */
    private Sequence<? extends Node> get$_$T2() {
        if (this.$_$T2 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$T2 & 0x0100) == 0x0100) {
            size$_$T2();
            if (this.$_$T2 == TypeInfo.getTypeInfo().emptySequence) {
                this.$_$T2 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$T2);
            }
        }
        return this.$_$T2;
    }
    /**
     * Runs the size pass first so the bound for has been told about all current content before any
     * element is read.
     */
    private Node elem$_$T2(final int pos) {
        if ((VFLG$_$T2 & 0x80) == 0) {
            size$_$T2();
        }
        return elem$content(pos);
    }
    /**
     * Always returns the live content size. On the first call it sets 0x80 | 0x18 and reports the
     * whole content as inserted, e.g. 4 nodes give (0, 0, 4, 0x5C), which makes the helper create
     * one part per node.
     */
    private int size$_$T2() {
        final int size = size$content();
        if ((VFLG$_$T2 & 0x80) == 0) {
            VFLG$_$T2 |= 0x80 | 0x0008 | 0x0010;
            invalidate$_$T2(0 , -1000, -1000, 0x41);
            invalidate$_$T2(0 , 0, size, 0x5C);
        }
        return size;
    }
    /**
     * Ignored until bit 0x10 is set. The helper receives the replaced range first, adding or
     * dropping per-node parts, and only then are _$T2's dependents notified.
     */
    private void invalidate$_$T2(final int start, final int end, final int newLength, final int phase) {
        if ((VFLG$_$T2 & 0x0010) == 0) {
        } else {
            if ($helper$hoveredItem != null) {
                $helper$hoveredItem.replaceParts(start, end, newLength, phase);
            }
            notifyDependents$(VOFF$_$T2, start, end, newLength, phase);
        }
    }
    @ScriptPrivate
    @SourceName("helper$hoveredItem")
    private BoundForOverNullableSingleton<Node, Node> $helper$hoveredItem = null;
    @ScriptPrivate
    @SourceName("_$U2")
    private Sequence<? extends Node> $_$U2 = TypeInfo.getTypeInfo().emptySequence;
    private Sequence<? extends Node> get$_$U2() {
        if (this.$_$U2 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$U2 & 0x0100) == 0x0100) {
            size$_$U2();
            if (this.$_$U2 == TypeInfo.getTypeInfo().emptySequence) {
                this.$_$U2 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$U2);
            }
        }
        return this.$_$U2;
    }
    /**
     * elem$_$U2 depends on size$_$U2 having built the helper; without that call the read would hit
     * a null helper.
     */
    private Node elem$_$U2(final int pos) {
        if ($helper$hoveredItem == null) {
            size$_$U2();
        }
        return $helper$hoveredItem.get(pos);
    }
    // Lazily builds the bound "for" that selects the content node under the mouse.
    private int size$_$U2() {
        // Built once; later calls only ask the helper for its size. Its output goes to _$U2 and
        // its input is read from _$T2, so content changes reach it through invalidate$_$T2.
        if ($helper$hoveredItem == null) {
            VFLG$_$U2 |= 0x80 | 0x0008 | 0x0010;
            $helper$hoveredItem = new BoundForOverNullableSingleton<Node, Node>(this, (MenuBarSkin.VOFF$_$U2), (MenuBarSkin.VOFF$_$T2), false) {
                // Creates the part for the content node at the given index; the helper then feeds
                // the node through setInductionVar$.
                public BoundFor.FXForPart<Node> makeForPart$(final int index) {
                    @com.sun.javafx.runtime.annotation.Package
                    final class ForPart$175 extends FXBase implements FXObject, BoundFor.FXForPart<Node> {
                        /**
                         * Each part has three variables at fixed slots 0 to 2: its index, its node
                         * and its result.
                         */
                        private static int VCNT$ = 3;
                        public static int VCNT$() {
                            return 3;
                        }
                        public int count$() {
                            return 3;
                        }
                        public final static int VOFF$$indexof$i = 0;
                        public final static int VOFF$ForPart$175$i = 1;
                        public final static int VOFF$$result$i = 2;
                        public short VFLG$$indexof$i = 0x21;
                        public short VFLG$ForPart$175$i = 0x21;
                        public short VFLG$$result$i = (short)(0x0001 | (1 << 5) | (1 << 8) | (1 << 9));
                        private static int DCNT$ = 1;
                        /**
                         * Dependency number 0 carries hover changes of the part's node into
                         * update$.
                         */
                        public static final int DEP$i$_$hover = 0;
                        public static int DCNT$() {
                            return 1;
                        }
                        @com.sun.javafx.runtime.annotation.Package
                        @SourceName("$indexof$i")
                        public int $$indexof$i;
                        public int get$$indexof$i() {
                            return this.$$indexof$i;
                        }
                        /**
                         * Sets the flags but notifies nobody, since no variable here depends on
                         * the index.
                         */
                        public int set$$indexof$i(final int value) {
                            VFLG$$indexof$i |= 0x0008 | 0x0010;
                            return this.$$indexof$i = value;
                        }
                        @ScriptPrivate
                        @SourceName("i")
                        public Node $ForPart$175$i;
                        public Node get$ForPart$175$i() {
                            return this.$ForPart$175$i;
                        }
                        /**
                         * Acts on a changed node or on the first set (bit 0x10 clear). It runs the
                         * two invalidation passes around the write, then moves the hover
                         * dependency from the old node to the new one. The low flag bits end at 1.
                         */
                        public Node set$ForPart$175$i(final Node value) {
                            Node oldValue = this.$ForPart$175$i;
                            final short oldFlags = VFLG$ForPart$175$i;
                            VFLG$ForPart$175$i |= 0x0008 | 0x0010;
                            if (oldValue != value || (oldFlags & 0x0010) == 0) {
                                invalidate$ForPart$175$i(0x61);
                                this.$ForPart$175$i = value;
                                invalidate$ForPart$175$i(0x5E);
                                onReplace$ForPart$175$i(oldValue, this.$ForPart$175$i);
                            }
                            VFLG$ForPart$175$i = (short)((VFLG$ForPart$175$i & ~7) | 1);
                            return this.$ForPart$175$i;
                        }
                        /**
                         * The result depends only on the node, so any accepted invalidation also
                         * invalidates the result.
                         */
                        public void invalidate$ForPart$175$i(final int phase) {
                            final int state = VFLG$ForPart$175$i & 7;
                            if ((state & phase) != state) {
                            } else {
                                VFLG$ForPart$175$i = (short)((VFLG$ForPart$175$i & ~0x7) | (phase >> 4));
                                final int dependentPhase = phase & ~0x22;
                                notifyDependents$(ForPart$175.VOFF$ForPart$175$i, dependentPhase);
                                invalidate$$result$i(dependentPhase);
                            }
                        }
                        /**
                         * After this, a hover change of the new node reaches update$ as dependency
                         * 0, and the old node no longer notifies this part.
                         */
                        public void onReplace$ForPart$175$i(final Node oldValue, final Node newValue) {
                            FXBase.switchDependence$(this, oldValue, (Node.VOFF$hover), newValue, (Node.VOFF$hover), DEP$i$_$hover);
                        }
                        @Def
                        @com.sun.javafx.runtime.annotation.Package
                        @SourceName("$result$i")
                        public Node $$result$i;
                        /**
                         * Uses the same lazy pattern as get$mb. The result is the node itself when
                         * it is non-null and hovered, otherwise null, so only hovered nodes yield
                         * a value in the helper's output.
                         */
                        public Node get$$result$i() {
                            if ((VFLG$$result$i & 0x0018) == 0) {
                                VFLG$$result$i |= 0x400;
                            } else if ((VFLG$$result$i & 0x0104) == 0x0104) {
                                short oldFlags = VFLG$$result$i;
                                VFLG$$result$i = (short)((VFLG$$result$i & 0xffe7) | 0x0000);
                                final Node value = get$ForPart$175$i() != null && get$ForPart$175$i().get$hover() ? get$ForPart$175$i() : null;
                                VFLG$$result$i |= 0x200;
                                if ((VFLG$$result$i & 0x0005) == 0x0004) {
                                    VFLG$$result$i = oldFlags;
                                    return value;
                                } else {
                                    VFLG$$result$i = (short)((VFLG$$result$i & ~0x0007) | (0x0001 | 0x0018));
                                    $$result$i = value;
                                }
                            }
                            return $$result$i;
                        }
                        /**
                         * Sets 0x200 after restrictSet$ and then uses the same two-pass write as
                         * the node setter, but without a replace handler.
                         */
                        public Node set$$result$i(final Node value) {
                            restrictSet$(VFLG$$result$i);
                            VFLG$$result$i |= 0x200;
                            Node oldValue = this.$$result$i;
                            final short oldFlags = VFLG$$result$i;
                            VFLG$$result$i |= 0x0008 | 0x0010;
                            if (oldValue != value || (oldFlags & 0x0010) == 0) {
                                invalidate$$result$i(0x61);
                                this.$$result$i = value;
                                invalidate$$result$i(0x5E);
                            }
                            VFLG$$result$i = (short)((VFLG$$result$i & ~7) | 1);
                            return this.$$result$i;
                        }
                        /**
                         * A pass with bit 0x8 is dropped while the node's flags satisfy (flags &
                         * 5) == 4; otherwise the new state is stored and dependents are told with
                         * bits 0x22 cleared.
                         */
                        public void invalidate$$result$i(final int phase) {
                            final int state = VFLG$$result$i & 7;
                            if ((state & phase) != state) {
                            } else if ((phase & 0x8) == 0x8 && (VFLG$ForPart$175$i & 0x5) == 0x4) {
                                return ;
                            } else {
                                VFLG$$result$i = (short)((VFLG$$result$i & ~0x7) | (phase >> 4));
                                notifyDependents$(ForPart$175.VOFF$$result$i, phase & ~0x22);
                            }
                        }
                        /**
                         * Acts only on variables whose flags pass varTestBits$ with mask 0x38 and
                         * value 0x8. The index takes the index given to makeForPart$. The result
                         * runs both passes and is computed at once if bit 0x400 or 0x40 is set;
                         * the node is left to setInductionVar$.
                         */
                        public void applyDefaults$(final int varNum) {
                            if (varTestBits$(varNum, 0x38, 0x8)) {
                                switch (varNum) {
                                    case 0:
                                        set$$indexof$i(index);
                                        return ;
                                    case 2:
                                        invalidate$$result$i(0x41);
                                        invalidate$$result$i(0x5C);
                                        if ((VFLG$$result$i & 0x440) != 0) {
                                            get$$result$i();
                                        }
                                        return ;
                                    default:
                                        super.applyDefaults$(varNum);
                                        break;
                                }
                            }
                        }
                        /**
                         * The no-argument constructor runs full initialization; the boolean one
                         * only reaches the superclass.
                         */
                        public ForPart$175() {
                            this(false);
                            initialize$(false);
                        }
                        public ForPart$175(final boolean dummy) {
                            super(dummy);
                        }
                        /**
                         * Prepares the three variables in slot order, index, then node, then
                         * result: each has bits 0x30 cleared and 0x8 set before its defaults
                         * apply.
                         */
                        @ScriptPrivate
                        public ForPart$175 doit$$174() {
                            ForPart$175 part = this;
                            VFLG$$indexof$i = (short)((VFLG$$indexof$i & ~(0x0020 | 0x0010)) | 0x0008);
                            applyDefaults$((ForPart$175.VOFF$$indexof$i));
                            VFLG$ForPart$175$i = (short)((VFLG$ForPart$175$i & ~(0x0020 | 0x0010)) | 0x0008);
                            applyDefaults$((ForPart$175.VOFF$ForPart$175$i));
                            VFLG$$result$i = (short)((VFLG$$result$i & ~(0x0020 | 0x0010)) | 0x0008);
                            applyDefaults$((ForPart$175.VOFF$$result$i));
                            return this;
                        }
                        public void setInductionVar$(final Node value) {
                            set$ForPart$175$i(value);
                        }
                        public int getIndex$() {
                            return $$indexof$i;
                        }
                        /**
                         * Moves the stored index by delta without notification, e.g. index 3 with
                         * delta -1 becomes 2.
                         */
                        public void adjustIndex$(final int delta) {
                            set$$indexof$i($$indexof$i + delta);
                        }
                        /**
                         * A hover notification is accepted only from the current node; one from a
                         * node this part no longer holds returns false and changes nothing.
                         */
                        public boolean update$(final FXObject source, final int depNum, final int start, final int end, final int newLength, final int phase) {
                            switch (depNum) {
                                default:
                                    return super.update$(source, depNum, start, end, newLength, phase);
                                case 0:
                                    if (source == $ForPart$175$i) {
                                        invalidate$$result$i(phase);
                                        return true;
                                    } else {
                                        return false;
                                    }
                            }
                        }
                        public Object get$(final int varNum) {
                            switch (varNum) {
                                default:
                                    return super.get$(varNum);
                                case 0:
                                    return Integer.valueOf(get$$indexof$i());
                                case 1:
                                    return get$ForPart$175$i();
                                case 2:
                                    return get$$result$i();
                            }
                        }
                        /**
                         * Only the index and the node can be written by number; slot 2, the
                         * result, falls through to the superclass.
                         */
                        public void set$(final int varNum, final Object value) {
                            switch (varNum) {
                                default:
                                    super.set$(varNum, value);
                                    return ;
                                case 0:
                                    set$$indexof$i(Util.objectToInt(value));
                                    return ;
                                case 1:
                                    set$ForPart$175$i(((Node)(value)));
                                    return ;
                            }
                        }
                        public void invalidate$(final int varNum, final int start, final int end, final int newLength, final int phase) {
                            switch (varNum) {
                                default:
                                    super.invalidate$(varNum, start, end, newLength, phase);
                                    return ;
                                case 1:
                                    invalidate$ForPart$175$i(phase);
                                    return ;
                                case 2:
                                    invalidate$$result$i(phase);
                                    return ;
                            }
                        }
                        /**
                         * Clears then sets bits and returns the new word; e.g. flags 0x21 with
                         * clearBits -1 and setBits 0x8 become 0x8.
                         */
                        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
                            switch (varNum) {
                                default:
                                    return super.varChangeBits$(varNum, clearBits, setBits);
                                case VOFF$$indexof$i:
                                    VFLG$$indexof$i = (short)((VFLG$$indexof$i & ~clearBits) | setBits);
                                    return VFLG$$indexof$i;
                                case VOFF$ForPart$175$i:
                                    VFLG$ForPart$175$i = (short)((VFLG$ForPart$175$i & ~clearBits) | setBits);
                                    return VFLG$ForPart$175$i;
                                case VOFF$$result$i:
                                    VFLG$$result$i = (short)((VFLG$$result$i & ~clearBits) | setBits);
                                    return VFLG$$result$i;
                            }
                        }
                    }
                    // The helper is told that slot 2 holds each part's result before the part is
                    // created and prepared by doit$$174.
                    ForPart$175.VCNT$();
                    MenuBarSkin.this.$helper$hoveredItem.partResultVarNum = ForPart$175.VOFF$$result$i;
                    return new ForPart$175().doit$$174();
                }
            };
        }
        return $helper$hoveredItem.size();
    }
    /**
     * hoveredItem is invalidated before _$U2's own dependents hear of the change, so a change of
     * hover reaches the focus logic first.
     */
    private void invalidate$_$U2(final int start, final int end, final int newLength, final int phase) {
        if ((VFLG$_$U2 & 0x0010) == 0) {
        } else {
            invalidate$hoveredItem(phase);
            notifyDependents$(VOFF$_$U2, start, end, newLength, phase);
        }
    }
    @ScriptPrivate
    @SourceName("hoveredItem")
    private Node $hoveredItem;
    /**
     * Recomputes from element 0 of _$U2 under the usual lazy pattern. The replace handler runs
     * only on a new value or a first computation. Its nested get$hoveredItem call finds the low
     * flag bits at 1, so it returns the cached value instead of recursing.
     */
    private Node get$hoveredItem() {
        if ((VFLG$hoveredItem & 0x0018) == 0) {
            VFLG$hoveredItem |= 0x400 ;
        } else if ((VFLG$hoveredItem & 0x0104) == 0x0104) {
            short oldFlags = VFLG$hoveredItem;
            VFLG$hoveredItem = (short)((VFLG$hoveredItem & 0xffe7) | 0x0000);
            final Node value = elem$_$U2(0);
            VFLG$hoveredItem |= 0x200;
            if ((VFLG$hoveredItem & 0x0005) == 0x0004) {
                VFLG$hoveredItem = oldFlags;
                return value;
            } else {
                Node oldValue = this.$hoveredItem;
                VFLG$hoveredItem = (short)((VFLG$hoveredItem & ~0x0007) | (0x0001 | 0x0018));
                if (oldValue != value || (oldFlags & 0x0010) == 0) {
                    this.$hoveredItem = value;
                    onReplace$hoveredItem(oldValue, this.$hoveredItem);
                }
            }
        }
        return this.$hoveredItem;
    }
    /**
     * On a pass with bit 0x8, and with bit 0x40 set (it is in the 0x341 start value), it
     * recomputes at once, so focus follows the mouse without waiting for a reader.
     */
    private void invalidate$hoveredItem(final int phase) {
        final int state = VFLG$hoveredItem & 0x7;
        if ((state & phase) != state) {
        } else {
            VFLG$hoveredItem = (short)((VFLG$hoveredItem & ~0x7) | (phase >> 4));
            if ((phase & (7 << 1) & 0x8) == 0x8 && (VFLG$hoveredItem & 0x40) == 0x40) {
                get$hoveredItem();
            }
        }
    }
    /**
     * A null value, when nothing is hovered, leaves focus where it is.
     */
    private void onReplace$hoveredItem(final Node oldValue, final Node newValue) {
        if (get$hoveredItem() != null) {
            get$hoveredItem().requestFocus();
        }
    }
    @ScriptPrivate
    @SourceName("glasspane")
    private Rectangle $glasspane;
    private Rectangle get$glasspane() {
        return this.$glasspane;
    }
    @ScriptPrivate
    @SourceName("$width$ol$0")
    public float $MenuBarSkin$$width$ol$0;
    /**
     * Uses the same lazy pattern as get$mb, with the value taken from get$width(); the glass
     * pane's width getter reaches it through this method.
     */
    public float get$MenuBarSkin$$width$ol$0() {
        if ((VFLG$MenuBarSkin$$width$ol$0 & 0x0018) == 0) {
            VFLG$MenuBarSkin$$width$ol$0 |= 0x400 ;
        } else if ((VFLG$MenuBarSkin$$width$ol$0 & 0x0104) == 0x0104) {
            short oldFlags = VFLG$MenuBarSkin$$width$ol$0;
            VFLG$MenuBarSkin$$width$ol$0 = (short)((VFLG$MenuBarSkin$$width$ol$0 & 0xffe7) | 0x0000);
            final float value = get$width();
            VFLG$MenuBarSkin$$width$ol$0 |= 0x200;
            if ((VFLG$MenuBarSkin$$width$ol$0 & 0x0005) == 0x0004) {
                VFLG$MenuBarSkin$$width$ol$0 = oldFlags;
                return value;
            } else {
                VFLG$MenuBarSkin$$width$ol$0 = (short)((VFLG$MenuBarSkin$$width$ol$0 & ~0x0007) | (0x0001 | 0x0018));
                this.$MenuBarSkin$$width$ol$0 = value;
            }
        }
        return this.$MenuBarSkin$$width$ol$0;
    }
    /**
     * A pass with bit 0x8 is dropped while (VFLG$width & 5) == 4. Otherwise its dependents,
     * including the glass pane registered in initVars$, are notified with bits 0x22 cleared.
     */
    public void invalidate$MenuBarSkin$$width$ol$0(final int phase) {
        final int state = VFLG$MenuBarSkin$$width$ol$0 & 0x7;
        if ((state & phase) != state) {
        } else if ((phase & 0x8) == 0x8 && (VFLG$width & 0x5) == 0x4) {
            return ;
        } else {
            VFLG$MenuBarSkin$$width$ol$0 = (short)((VFLG$MenuBarSkin$$width$ol$0 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$MenuBarSkin$$width$ol$0, phase & ~0x22);
        }
    }
    @ScriptPrivate
    @SourceName("$height$ol$1")
    public float $MenuBarSkin$$height$ol$1;
    /**
     * The height counterpart of the width overlay, reading get$height().
     */
    public float get$MenuBarSkin$$height$ol$1() {
        if ((VFLG$MenuBarSkin$$height$ol$1 & 0x0018) == 0) {
            VFLG$MenuBarSkin$$height$ol$1 |= 0x400 ;
        } else if ((VFLG$MenuBarSkin$$height$ol$1 & 0x0104) == 0x0104) {
            short oldFlags = VFLG$MenuBarSkin$$height$ol$1;
            VFLG$MenuBarSkin$$height$ol$1 = (short)((VFLG$MenuBarSkin$$height$ol$1 & 0xffe7) | 0x0000);
            final float value = get$height();
            VFLG$MenuBarSkin$$height$ol$1 |= 0x200;
            if ((VFLG$MenuBarSkin$$height$ol$1 & 0x0005) == 0x0004) {
                VFLG$MenuBarSkin$$height$ol$1 = oldFlags;
                return value;
            } else {
                VFLG$MenuBarSkin$$height$ol$1 = (short)((VFLG$MenuBarSkin$$height$ol$1 & ~0x0007) | (0x0001 | 0x0018));
                this.$MenuBarSkin$$height$ol$1 = value;
            }
        }
        return this.$MenuBarSkin$$height$ol$1;
    }
    public void invalidate$MenuBarSkin$$height$ol$1(final int phase) {
        final int state = VFLG$MenuBarSkin$$height$ol$1 & 0x7;
        if ((state & phase) != state) {
        } else if ((phase & 0x8) == 0x8 && (VFLG$height & 0x5) == 0x4) {
            return ;
        } else {
            VFLG$MenuBarSkin$$height$ol$1 = (short)((VFLG$MenuBarSkin$$height$ol$1 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$MenuBarSkin$$height$ol$1, phase & ~0x22);
        }
    }
    /**
     * One dependency number is added after the parent's; e.g. if SkinBase.DCNT$() returned 7,
     * DCNT$ is 8 and the menus dependency is 7.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$R2$_$menus;
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = (SkinBase.DCNT$()) + 1;
            DEP$_$R2$_$menus = DCNT$ - 1;
        }
        return DCNT$;
    }
    /**
     * depNum - DCNT$ == -1 picks the menus dependency. Only the bar currently in _$R2 is accepted,
     * so a late notice from a replaced bar returns false. An accepted range goes unchanged to
     * watch.
     */
    public boolean update$(final FXObject source, final int depNum, final int start, final int end, final int newLength, final int phase) {
        switch (depNum - DCNT$) {
            default:
                return super.update$(source, depNum, start, end, newLength, phase);
            case -1:
                if (source == $_$R2) {
                    invalidate$watch(start, end, newLength, phase);
                    return true;
                } else {
                    return false;
                }
        }
    }
    private static int FCNT$ = -1;
    /**
     * Caches only the parent's count and returns it plus one, so this class's single function is
     * number FCNT$ + 0, the one the glass pane handler uses.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 1;
    }
    /**
     * Function FCNT$ + 0 is called when the mouse leaves the glass pane. It gives focus back to
     * the skin and returns null.
     */
    public Object invoke$(final int funcNum, final Object arg1, final Object arg2, final Object[] args) {
        switch (funcNum - FCNT$) {
            default:
                return super.invoke$(funcNum, arg1, arg2, args);
            case 0:
                // onMouseExited of the glass pane: take the focus back
                final MouseEvent event = ((javafx.scene.input.MouseEvent)(arg1));
                requestFocus();
                return null;
        }
    }
    /**
     * Reads by absolute slot: the offset from VCNT$ runs from -9 for mb to -1 for the height
     * overlay, and float values are boxed.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            default:
                return super.get$(varNum);
            case -9:
                return get$mb();
            case -8:
                return get$_$R2();
            case -7:
                return get$watch();
            case -6:
                return get$_$T2();
            case -5:
                return get$_$U2();
            case -4:
                return get$hoveredItem();
            case -3:
                return get$glasspane();
            case -2:
                return Float.valueOf(get$MenuBarSkin$$width$ol$0());
            case -1:
                return Float.valueOf(get$MenuBarSkin$$height$ol$1());
        }
    }
    /**
     * Writes raw fields without touching flags or notifying anyone. There are no cases for mb (-9)
     * or watch (-7), so those go to the superclass.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            default:
                super.set$(varNum, value);
                return ;
            case -8:
                $_$R2 = ((MenuBar)(value));
                return ;
            case -6:
                Sequences.set(this, VOFF$_$T2, (Sequence) value);
                return ;
            case -5:
                Sequences.set(this, VOFF$_$U2, (Sequence) value);
                return ;
            case -4:
                $hoveredItem = ((Node)(value));
                return ;
            case -3:
                $glasspane = ((Rectangle)(value));
                return ;
            case -2:
                $MenuBarSkin$$width$ol$0 = Util.objectToFloat(value);
                return ;
            case -1:
                $MenuBarSkin$$height$ol$1 = Util.objectToFloat(value);
                return ;
        }
    }
    /**
     * Only the three sequence variables, watch, _$T2 and _$U2, answer element and size requests
     * here.
     */
    public Object elem$(final int varNum, final int pos) {
        switch (varNum - VCNT$) {
            default:
                return super.elem$(varNum, pos);
            case -7:
                return elem$watch(pos);
            case -6:
                return elem$_$T2(pos);
            case -5:
                return elem$_$U2(pos);
        }
    }
    public int size$(final int varNum) {
        switch (varNum - VCNT$) {
            default:
                return super.size$(varNum);
            case -7:
                return size$watch();
            case -6:
                return size$_$T2();
            case -5:
                return size$_$U2();
        }
    }
    /**
     * Invalidation by slot reaches each variable's own invalidator; the glass pane (-3) has no
     * case and goes to the superclass.
     */
    public void invalidate$(final int varNum, final int start, final int end, final int newLength, final int phase) {
        switch (varNum - VCNT$) {
            default:
                super.invalidate$(varNum, start, end, newLength, phase);
                return ;
            case -9:
                invalidate$mb(phase);
                return ;
            case -8:
                invalidate$_$R2(phase);
                return ;
            case -7:
                invalidate$watch(start, end, newLength, phase);
                return ;
            case -6:
                invalidate$_$T2(start, end, newLength, phase);
                return ;
            case -5:
                invalidate$_$U2(start, end, newLength, phase);
                return ;
            case -4:
                invalidate$hoveredItem(phase);
                return ;
            case -2:
                invalidate$MenuBarSkin$$width$ol$0(phase);
                return ;
            case -1:
                invalidate$MenuBarSkin$$height$ol$1(phase);
                return ;
        }
    }
    /**
     * Swaps in a sequence object directly, without flag changes or notification.
     */
    public void seq$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            default:
                super.seq$(varNum, value);
                return ;
            case -7:
                $watch = ((Sequence)(value));
                return ;
            case -6:
                $_$T2 = ((Sequence)(value));
                return ;
            case -5:
                $_$U2 = ((Sequence)(value));
                return ;
        }
    }
    /**
     * The offset picks the flag word to edit; other slots go to the superclass.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
            case -9:
                VFLG$mb = (short)((VFLG$mb & ~clearBits) | setBits);
                return VFLG$mb;
            case -8:
                VFLG$_$R2 = (short)((VFLG$_$R2 & ~clearBits) | setBits);
                return VFLG$_$R2;
            case -7:
                VFLG$watch = (short)((VFLG$watch & ~clearBits) | setBits);
                return VFLG$watch;
            case -6:
                VFLG$_$T2 = (short)((VFLG$_$T2 & ~clearBits) | setBits);
                return VFLG$_$T2;
            case -5:
                VFLG$_$U2 = (short)((VFLG$_$U2 & ~clearBits) | setBits);
                return VFLG$_$U2;
            case -4:
                VFLG$hoveredItem = (short)((VFLG$hoveredItem & ~clearBits) | setBits);
                return VFLG$hoveredItem;
            case -3:
                VFLG$glasspane = (short)((VFLG$glasspane & ~clearBits) | setBits);
                return VFLG$glasspane;
            case -2:
                VFLG$MenuBarSkin$$width$ol$0 = (short)((VFLG$MenuBarSkin$$width$ol$0 & ~clearBits) | setBits);
                return VFLG$MenuBarSkin$$width$ol$0;
            case -1:
                VFLG$MenuBarSkin$$height$ol$1 = (short)((VFLG$MenuBarSkin$$height$ol$1 & ~clearBits) | setBits);
                return VFLG$MenuBarSkin$$height$ol$1;
        }
    }
    /**
     * Acts only when varTestBits$ passes (mask 0x38, value 0x8). For mb and hoveredItem it runs
     * both passes and computes at once when bit 0x400 or 0x40 is set. For watch it always runs
     * size$watch, which registers on the menus and builds the first content.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 0x38, 0x8)) {
            switch (varNum - VCNT$) {
                default:
                    super.applyDefaults$(varNum);
                    break;
                case -9:
                    invalidate$mb(0x41);
                    invalidate$mb(0x5C);
                    if ((VFLG$mb & 0x440) != 0) {
                        get$mb();
                    }
                    return ;
                case -7:
                    size$watch();
                    return ;
                // The mirrored sequences are sized at once, which creates the bound for for _$U2,
                // only when bit 0x400 or 0x40 is set; otherwise only the flag bits are adjusted
                // and the work waits for the first read.
                case -6:
                    if ((VFLG$_$T2 & 0x440) != 0) {
                        size$_$T2();
                    } else {
                        VFLG$_$T2 = (short)((VFLG$_$T2 & ~0x0018) | 0x0010);
                    }
                    return ;
                case -5:
                    if ((VFLG$_$U2 & 0x440) != 0) {
                        size$_$U2();
                    } else {
                        VFLG$_$U2 = (short)((VFLG$_$U2 & ~0x0018) | 0x0010);
                    }
                    return ;
                case -4:
                    invalidate$hoveredItem(0x41);
                    invalidate$hoveredItem(0x5C);
                    if ((VFLG$hoveredItem & 0x440) != 0) {
                        get$hoveredItem();
                    }
                    return ;
                case -3: {
                    // The width and height overlays are defaulted first when their 0x18 bits read
                    // exactly 0x8, because the pane's size getters read them.
                    if ((VFLG$MenuBarSkin$$width$ol$0 & 0x0018) == 0x0008) {
                        applyDefaults$((MenuBarSkin.VOFF$MenuBarSkin$$width$ol$0));
                    }
                    if ((VFLG$MenuBarSkin$$height$ol$1 & 0x0018) == 0x0008) {
                        applyDefaults$((MenuBarSkin.VOFF$MenuBarSkin$$height$ol$1));
                    }
                    // Transparent, unmanaged overlay sized to the skin.
                    @ScriptPrivate
                    final class Rectangle$ObjLit$11 extends Rectangle implements FXObject {
                        /**
                         * Two dependency numbers follow Rectangle's: the skin's width overlay and
                         * its height overlay.
                         */
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$width$ol$0;
                        public static int DEP$$_$$height$ol$1;
                        static {
                            // Builds the map that the loop below reads, giving the entries 1 to 4
                            // to managed, blocksMouse, fill and onMouseExited, in the order the
                            // switch expects.
                            MenuBarSkin.MAP$Rectangle$ObjLit$11 = FXBase.makeInitMap$(VCNT$(), VOFF$managed,
                                    VOFF$blocksMouse, VOFF$fill, VOFF$onMouseExited);
                        }
                        /**
                         * Reads the skin's width overlay under the lazy pattern. A
                         * RuntimeException there is passed to ErrorHandler.bindException and the
                         * width becomes 0. onReplace$width runs only when the value changes or on
                         * the first computation.
                         */
                        public float get$width() {
                            if ((VFLG$width & 0x0018) == 0) {
                                VFLG$width |= 0x400 ;
                            } else if ((VFLG$width & 0x0104) == 0x0104) {
                                short oldFlags = VFLG$width;
                                VFLG$width = (short)((VFLG$width & ~0x0018) | 0x0000);
                                float value;
                                try {
                                    value = MenuBarSkin.this.get$MenuBarSkin$$width$ol$0();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    value = 0.0f;
                                }
                                VFLG$width |= 0x200;
                                if ((VFLG$width & 0x0005) == 0x0004) {
                                    VFLG$width = oldFlags;
                                    return value;
                                }
                                float oldValue = $width;
                                VFLG$width = (short)((VFLG$width & ~0x0007) | (0x0001 | 0x0018));
                                if (oldValue != value || (oldFlags & 0x0010) == 0) {
                                    $width = value;
                                    onReplace$width(oldValue, value);
                                }
                            }
                            return $width;
                        }
                        /**
                         * Sets 0x200 after restrictSet$; a real change runs both invalidation
                         * passes around the write and then the replace handler.
                         */
                        public float set$width(final float value) {
                            restrictSet$(VFLG$width);
                            VFLG$width |= 0x200;
                            float oldValue = $width;
                            final short oldFlags = VFLG$width;
                            VFLG$width |= 0x0008 | 0x0010;
                            if (oldValue != value || (oldFlags & 0x0010) == 0) {
                                invalidate$width(0x61);
                                $width = value;
                                invalidate$width(0x5E);
                                onReplace$width(oldValue, value);
                            }
                            VFLG$width = (short)((VFLG$width & ~7) | 1);
                            return $width;
                        }
                        /**
                         * Same as get$width, but it follows the skin's height overlay.
                         */
                        public float get$height() {
                            if ((VFLG$height & 0x0018) == 0) {
                                VFLG$height |= 0x400 ;
                            } else if ((VFLG$height & 0x0104) == 0x0104) {
                                short oldFlags = VFLG$height;
                                VFLG$height = (short)((VFLG$height & ~0x0018) | 0x0000);
                                float value;
                                try {
                                    value = MenuBarSkin.this.get$MenuBarSkin$$height$ol$1();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    value = 0.0f;
                                }
                                VFLG$height |= 0x200;
                                if ((VFLG$height & 0x0005) == 0x0004) {
                                    VFLG$height = oldFlags;
                                    return value;
                                }
                                float oldValue = $height;
                                VFLG$height = (short)((VFLG$height & ~0x0007) | (0x0001 | 0x0018));
                                if (oldValue != value || (oldFlags & 0x0010) == 0) {
                                    $height = value;
                                    onReplace$height(oldValue, value);
                                }
                            }
                            return $height;
                        }
                        public float set$height(final float value) {
                            restrictSet$(VFLG$height);
                            VFLG$height |= 0x200;
                            float oldValue = $height;
                            final short oldFlags = VFLG$height;
                            VFLG$height |= 0x0008 | 0x0010;
                            if (oldValue != value || (oldFlags & 0x0010) == 0) {
                                invalidate$height(0x61);
                                $height = value;
                                invalidate$height(0x5E);
                                onReplace$height(oldValue, value);
                            }
                            VFLG$height = (short)((VFLG$height & ~7) | 1);
                            return $height;
                        }
                        /**
                         * Width and height are computed at once, or on first read, from the skin's
                         * overlays; every other variable takes Rectangle's defaults.
                         */
                        public void applyDefaults$(final int varNum) {
                            if (varTestBits$(varNum, 0x38, 0x8)) {
                                if (Rectangle.VOFF$height == varNum) {
                                    invalidate$height(0x41);
                                    invalidate$height(0x5C);
                                    if ((VFLG$height & 0x440) != 0) {
                                        get$height();
                                    }
                                    return ;
                                }
                                if (Rectangle.VOFF$width == varNum) {
                                    invalidate$width(0x41);
                                    invalidate$width(0x5C);
                                    if ((VFLG$width & 0x440) != 0) {
                                        get$width();
                                    }
                                    return ;
                                }
                                super.applyDefaults$(varNum);
                            }
                        }
                        /**
                         * Registers this pane on the skin's two overlays, so a size change of the
                         * skin reaches update$ and invalidates the pane's matching dimension.
                         */
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(MenuBarSkin.this, MenuBarSkin.VOFF$MenuBarSkin$$width$ol$0, this,
                                    DEP$$_$$width$ol$0);
                            FXBase.addDependent$(MenuBarSkin.this, MenuBarSkin.VOFF$MenuBarSkin$$height$ol$1, this,
                                    DEP$$_$$height$ol$1);
                        }
                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                DCNT$ = (Rectangle.DCNT$()) + 2;
                                DEP$$_$$width$ol$0 = DCNT$ - 2;
                                DEP$$_$$height$ol$1 = DCNT$ - 1;
                            }
                            return DCNT$;
                        }
                        /**
                         * A notice is accepted only from the enclosing skin; any other source
                         * returns false.
                         */
                        public boolean update$(final FXObject source, final int depNum, final int start, final int end, final int newLength, final int phase) {
                            switch (depNum - DCNT$) {
                                default:
                                    return super.update$(source, depNum, start, end, newLength, phase);
                                case -2:
                                    if (source == MenuBarSkin.this) {
                                        invalidate$width(phase);
                                        return true;
                                    }
                                    break;
                                case -1:
                                    if (source == MenuBarSkin.this) {
                                        invalidate$height(phase);
                                        return true;
                                    }
                                    break;
                            }
                            return false;
                        }
                        public Rectangle$ObjLit$11() {
                            this(false);
                            initialize$(false);
                        }
                        /**
                         * Keeps only bit 0x40 of the width and height flags and sets 0x301, the
                         * same start value the getters above expect.
                         */
                        public Rectangle$ObjLit$11(final boolean dummy) {
                            super(dummy);
                            DCNT$();
                            VFLG$width = (short)((VFLG$width & 0x40) | 0x301);
                            VFLG$height = (short)((VFLG$height & 0x40) | 0x301);
                        }
                    }
                    // Built with the light constructor so the steps run in order: register
                    // dependencies, mark the four set variables, apply each slot's value or
                    // default, complete, then publish.
                    Rectangle$ObjLit$11 pane = new Rectangle$ObjLit$11(true);
                    pane.initVars$();
                    // A clearBits of -1 wipes every flag bit, so each of these four variables is
                    // left at exactly 0x8.
                    pane.varChangeBits$(Node.VOFF$managed, -1, 0x8);
                    pane.varChangeBits$(Node.VOFF$blocksMouse, -1, 0x8);
                    pane.varChangeBits$(Shape.VOFF$fill, -1, 0x8);
                    pane.varChangeBits$(Node.VOFF$onMouseExited, -1, 0x8);
                    final int count = pane.count$();
                    final short[] initMap = GETMAP$Rectangle$ObjLit$11();
                    // Each slot gets bit 0x8; the four mapped slots receive their fixed values and
                    // every other slot receives its default.
                    for (int index = 0; index < count; index++) {
                        pane.varChangeBits$(index, 0, 0x8);
                        switch (initMap[index]) {
                            case 1:
                                pane.set$managed(false);
                                break;
                            case 2:
                                pane.set$blocksMouse(false);
                                break;
                            case 3:
                                pane.set$fill(Color.get$TRANSPARENT());
                                break;
                            case 4:
                                // The handler is this skin's function number FCNT$ + 0, carried
                                // out by invoke$.
                                pane.set$onMouseExited(new Function1<>(this, FCNT$ + 0));
                                break;
                            default:
                                pane.applyDefaults$(index);
                                break;
                        }
                    }
                    pane.complete$();
                    // Flags 0x18 are set before the field is assigned, and content rebuilds pick
                    // the pane up through get$glasspane.
                    VFLG$glasspane |= 0x0008 | 0x0010;
                    $glasspane = pane;
                    return ;
                }
            }
        }
    }
    /**
     * Filled by the pane class's static initializer when that class loads, and read in
     * applyDefaults$ through GETMAP.
     */
    static short[] MAP$Rectangle$ObjLit$11;
    public static short[] GETMAP$Rectangle$ObjLit$11() {
        return MAP$Rectangle$ObjLit$11;
    }
    /**
     * The public constructor runs full initialization, which applies the defaults above and builds
     * the glass pane.
     */
    public MenuBarSkin() {
        this(false);
        initialize$(true);
    }
    /**
     * The counts must be computed before any offset is used, because every VOFF$ and DEP$ field
     * stays zero until its count method runs.
     */
    public MenuBarSkin(final boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }
    // Lays the visible menus out left to right; menus that do not fit are taken out of the content.
    @Protected
    public void doLayout() {
        // Null padding counts as zero on every side, and usable size is the skin size minus
        // padding, e.g. width 200 with left and right 4 gives 192.
        final MenuBarSkin skin = MenuBarSkin.this;
        final float startX = (get$padding() != null ? get$padding().get$left() : 0.0f);
        final float startY = (get$padding() != null ? get$padding().get$top() : 0.0f);
        final float usableWidth = (get$width()) - (((get$padding() != null ? get$padding().get$left() : 0.0f)) + ((get$padding() != null ? get$padding().get$right() : 0.0f)));
        final float usableHeight = (get$height()) - (((get$padding() != null ? get$padding().get$top() : 0.0f)) + ((get$padding() != null ? get$padding().get$bottom() : 0.0f)));
        float x = startX;
        // A null bar gives an empty list, so only the glass pane is placed.
        final Sequence<? extends Menu> menus = (get$mb() != null) ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        for (int i = 0; i < Sequences.size(menus); i++) {
            final Menu menu = ((Menu)(menus.get(i)));
            // Null or invisible menus are skipped and do not move x.
            if (menu != null && menu.get$visible()) {
                final float ww = (menu != null ? menu.getPrefWidth(-1.0f) : 0.0f);
                Container.resizeNode(menu, ww, (menu != null ? menu.getPrefHeight(-1.0f) : 0.0f));
                // Each menu is set to its preferred size and placed at x, centred vertically in
                // the usable height. x then grows by that width even if the menu is removed next.
                Container.positionNode(menu, x, startY, ww, usableHeight, HPos.LEFT, VPos.CENTER, true);
                x += ww;
                // Example: left padding 4, usable width 192 and preferred widths 80, 80, 60 give x
                // of 4, 84 and 164; the third menu ends at 224, beyond 196, so it leaves content.
                if ((menu != null ? menu.get$layoutX() : 0.0f) + (menu != null ? menu.get$width() : 0.0f) > startX + usableWidth) {
                    Sequences.deleteValue(this, Container.VOFF$content, menu);
                } else if ((menu != null ? menu.get$parent() : null) == null) {
                    Sequences.insert(this, Container.VOFF$content, ((Menu)(menu)));
                }
            }
        }
        // The glass pane goes to the skin's origin and ignores padding.
        Container.positionNode(get$glasspane(), 0.0f, 0.0f);
    }
    @Public
    public float getMinWidth() {
        final MenuBarSkin skin = MenuBarSkin.this;
        float width = get$padding() != null ? get$padding().get$left() : 0.0f;
        final Sequence<? extends Menu> menus = get$mb() != null ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        for (int i = 0; i < Sequences.size(menus); i++) {
            final Menu menu = ((Menu)(menus.get(i)));
            if (menu != null && menu.get$visible()) {
                width += menu != null ? menu.getMinWidth() : 0.0f;
            }
        }
        width += get$padding() != null ? get$padding().get$right() : 0.0f;
        return width;
    }
    @Protected
    public float impl_computePrefWidth(final float height) {
        final MenuBarSkin skin = MenuBarSkin.this;
        float width = get$padding() != null ? get$padding().get$left() : 0.0f;
        final Sequence<? extends Menu> menus = get$mb() != null ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        for (int i = 0; i < Sequences.size(menus); i++) {
            final Menu menu = ((Menu)(menus.get(i)));
            if (menu != null && menu.get$visible()) {
                width += menu != null ? menu.getPrefWidth(-1.0f) : 0.0f;
            }
        }
        width += get$padding() != null ? get$padding().get$right() : 0.0f;
        return width;
    }
    @Public
    public float getMinHeight() {
        final MenuBarSkin skin = MenuBarSkin.this;
        float height = 0.0f;
        final Sequence<? extends Menu> menus = get$mb() != null ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        for (int i = 0; i < Sequences.size(menus); i++) {
            final Menu menu = ((Menu)(menus.get(i)));
            if (menu != null && menu.get$visible()) {
                height = javafx.util.Math.max(height, (menu != null ? menu.getMinHeight() : 0.0f));
            }
        }
        height += get$padding() != null ? get$padding().get$top() : 0.0f;
        height += get$padding() != null ? get$padding().get$bottom() : 0.0f;
        return height;
    }
    @Protected
    public float impl_computePrefHeight(final float width) {
        final MenuBarSkin skin = MenuBarSkin.this;
        float height = 0.0f;
        final Sequence<? extends Menu> menus = get$mb() != null ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        for (int i = 0; i < Sequences.size(menus); i++) {
            final Menu menu = ((Menu)(menus.get(i)));
            if (menu != null && menu.get$visible()) {
                height = javafx.util.Math.max(height, (menu != null ? menu.getPrefHeight(-1.0f) : 0.0f));
            }
        }
        height += get$padding() != null ? get$padding().get$top() : 0.0f;
        height += get$padding() != null ? get$padding().get$bottom() : 0.0f;
        return height;
    }
    @Protected
    public Priority getHGrow() {
        final MenuBarSkin skin = MenuBarSkin.this;
        return Priority.SOMETIMES;
    }
    @Protected
    public Priority getHShrink() {
        final MenuBarSkin skin = MenuBarSkin.this;
        return Priority.SOMETIMES;
    }
    @Protected
    public boolean getHFill() {
        final MenuBarSkin skin = MenuBarSkin.this;
        return true;
    }
}
