/*
 * Skins a custom menu item. The skin's content is a sequence of at most two nodes: the item's own
 * node, then a transparent glass rectangle that covers the control and passes mouse events on to
 * the item. Most vars are pulled lazily: each has a short of flag bits, a getter that recomputes
 * only when its flags mark it invalid, and an invalidate method that marks it and pushes a phase
 * id on to its dependents. Changes flow from control to item and ownerControl, from item to menu
 * and the node part, and from ownerControl's size to the skin's width and height vars, which bind
 * the glass rectangle's size. update$ routes notices from the current item and owner control into
 * these invalidators, and applyDefaults$ sets up each var, including building the glass. On mouse
 * release the glass runs the item's handler, hides the parent menu chain when hideOnClick is set,
 * then runs the item's action.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.CustomMenuItem;
import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItemBase;
import com.sun.javafx.functions.Function0;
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
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.CustomMenuItemBehavior;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * This class's vars take the nine slots after those of MenuItemSkinBase. Its dependency and
 * function numbers likewise follow the base class's counts. Every indexed accessor below switches
 * on varNum minus VCNT$, so offsets -9 through -1 belong to this class.
 */
@com.sun.javafx.runtime.annotation.Public
public class CustomMenuItemSkin extends MenuItemSkinBase implements com.sun.javafx.runtime.FXObject {
    /**
     * Total var count, -1 until VCNT$() first runs. The VOFF$ offsets below stay unset until then,
     * which is why the boolean constructor calls VCNT$() before anything reads them.
     */
    private static int VCNT$ = -1;
    public static int VOFF$item;
    public static int VOFF$menu;
    public static int VOFF$glasspane;
    public static int VOFF$_$Z1;
    public static int VOFF$_$12;
    public static int VOFF$_$b2;
    public static int VOFF$_$c2;
    public static int VOFF$CustomMenuItemSkin$$width$ol$0;
    public static int VOFF$CustomMenuItemSkin$$height$ol$1;
    /**
     * Per-var state bits for the private vars. Getters and invalidators read and rewrite the low
     * three bits with each phase, and varChangeBits$ lets the runtime flip any bits by var number.
     */
    private short itemFlags = 0b1100000001;
    private short menuFlags = 0b1100000001;
    private short glasspaneFlags = 0b1;
    private short itemNodeFlags = 0b1100001101;
    private short glassNodeFlags = 0b1100001101;
    private short contentSeqFlags = 0b1100001101;
    private short ownerControlFlags = 0b1100001101;
    /**
     * Flag words for the cached width and height vars, handled in the same way as the private flag
     * words above.
     */
    public short VFLG$CustomMenuItemSkin$$width$ol$0 = 0b1100001101;
    public short VFLG$CustomMenuItemSkin$$height$ol$1 = 0b1100001101;

    /**
     * Bound to the control cast to CustomMenuItem. It is read only through getItem(), which
     * refreshes it when its flags mark it invalid.
     */
    @Def @ScriptPrivate @SourceName("item") private CustomMenuItem item;

    /**
     * The item's parent menu, cached by getMenu(). It is invalidated whenever item changes or the
     * item reports a parentMenu change through update$.
     */
    @Def @ScriptPrivate @SourceName("menu") private Menu menu;

    /**
     * Glass rectangle built once in applyDefaults$. getGlasspane() returns the field as it is,
     * with no lazy refresh.
     */
    @Def @ScriptPrivate @SourceName("glasspane") private Rectangle glasspane;

    // The content sequence is built from two parts: the item's node and the glass pane.
    @ScriptPrivate @SourceName("_$Z1") private Node itemNode;

    /**
     * Number of elements the item-node part adds to the content sequence: 0 when the item has no
     * node, else 1.
     */
    @ScriptPrivate @SourceName("_$02") private int leadCount = 0;

    /**
     * Cached glass part of the content sequence, copied from glasspane whenever that part is
     * recomputed.
     */
    @ScriptPrivate @SourceName("_$12") private Rectangle glassNode;

    /**
     * Element count of the glass part: 1 when a glass rectangle exists, else 0.
     */
    @ScriptPrivate @SourceName("_$22") private int glassCount = 0;

    /**
     * Lowest part index touched in the open update batch, where 0 is the item node and 1 the
     * glass. It holds -1000 when no batch has been opened.
     */
    @ScriptPrivate @SourceName("_$32") private int startMark = -1000;

    /**
     * Highest part index touched in the open batch. A negative value means no batch is open, and
     * -1000 is the reset value that the invalidators assert on.
     */
    @ScriptPrivate @SourceName("_$42") private int endMark = -1000;

    /**
     * Count of part invalidations whose first phase has arrived but whose second has not. The
     * batch closes and sends its notice only when this returns to 0.
     */
    @ScriptPrivate @SourceName("_$52") private int pendingCount = 0;

    /**
     * Cached size of the whole content sequence, used by sizeContentSeq when nothing is pending.
     * It is -1000 until the sequence is first sized.
     */
    @ScriptPrivate @SourceName("_$62") private int totalSize = -1000;

    /**
     * Net change in element count over the open batch, summed from each part's new count minus its
     * old count.
     */
    @ScriptPrivate @SourceName("_$72") private int sizeDelta = 0;

    /**
     * Start of the element range [rangeStart, rangeEnd) of the old sequence covered by the open
     * batch, which the closing notice reports.
     */
    @ScriptPrivate @SourceName("_$82") private int rangeStart = 0;

    @ScriptPrivate @SourceName("_$92") private int rangeEnd = 0;

    /**
     * Set while a part's count is recomputed. The getters called then cannot start a nested batch,
     * because the invalidators check this flag.
     */
    @ScriptPrivate @SourceName("_$a2") private boolean updating = false;

    /**
     * Starts as the shared empty sequence. getContentSeq swaps it for a SequenceRef the first time
     * it is read with the sequence flag set.
     */
    @ScriptPrivate @SourceName("_$b2") private Sequence<? extends Node> contentSeq = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Bound copy of the control, held as a Control. Replacing it moves the width and height
     * dependencies on to the new control.
     */
    @ScriptPrivate @SourceName("_$c2") private Control ownerControl;

    /**
     * Width of ownerControl, or 0 when there is none. The glass rectangle's width is bound to this
     * var.
     */
    @ScriptPrivate @SourceName("$width$ol$0") public float $CustomMenuItemSkin$$width$ol$0;

    @ScriptPrivate @SourceName("$height$ol$1") public float $CustomMenuItemSkin$$height$ol$1;

    /**
     * Dependency-number count, -1 until DCNT$() first runs. The four DEP$ numbers below take the
     * last four slots.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$c2$_$width;
    public static int DEP$item$_$parentMenu;
    public static int DEP$_$c2$_$height;
    public static int DEP$item$_$node;
    /**
     * Base function number. The three glass mouse handlers are numbered FCNT$ + 0, + 1 and + 2.
     */
    private static int FCNT$ = -1;
    /**
     * Init map for the glass rectangle's object literal. The nested class's static initializer
     * fills it, and it is read through GETMAP$Rectangle$ObjLit$6().
     */
    static short[] MAP$Rectangle$ObjLit$6;

    /**
     * Computes the offsets once by appending nine slots after the base count. Example: if
     * MenuItemSkinBase.VCNT$() is 40, count is 49, item gets 40, menu 41, and so on up to the
     * height var at 48.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = MenuItemSkinBase.VCNT$() + 9;
            VOFF$item = count - 9;
            VOFF$menu = count - 8;
            VOFF$glasspane = count - 7;
            VOFF$_$Z1 = count - 6;
            VOFF$_$12 = count - 5;
            VOFF$_$b2 = count - 4;
            VOFF$_$c2 = count - 3;
            VOFF$CustomMenuItemSkin$$width$ol$0 = count - 2;
            VOFF$CustomMenuItemSkin$$height$ol$1 = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Acts only when the phase covers every bit in control's low three flag bits. It then passes a
     * derived phase, with bits 0x22 cleared, to item and ownerControl, the two vars bound to
     * control.
     */
    public void invalidate$control(int phaseId) {
        int mask = VFLG$control & 0b111;
        if ((mask & phaseId) == mask) {
            super.invalidate$control(phaseId);
            int depPhaseId = phaseId & ~0x22;
            invalidateItem(depPhaseId);
            invalidateOwnerControl(depPhaseId);
        }
    }

    /**
     * Lazy getter. When flag bits 0b11000 are both clear, it only records a read bit and returns
     * the field. When bits 0b100000100 are both set, it recomputes from get$control(). If the
     * flags then read 0b100 in bits 0b101, the old flags are restored and the value is returned
     * without caching. Otherwise the value is stored with fresh flags, and onReplaceItem moves the
     * dependencies.
     */
    private CustomMenuItem getItem() {
        if ((itemFlags & 0b11000) == 0) {
            itemFlags |= 0b10000000000;
        } else if ((itemFlags & 0b100000100) == 0b100000100) {
            short oldFlags = itemFlags;
            // Bits 0b11000 are cleared during the computation, so a reentrant read of item takes
            // the first branch instead of recomputing again.
            itemFlags = (short) (itemFlags & ~0b11000);
            CustomMenuItem value = (CustomMenuItem) get$control();
            itemFlags |= 0b01000000000;
            if ((itemFlags & 0b00000000101) == 0b00000000100) {
                itemFlags = oldFlags;
                return value;
            }
            CustomMenuItem oldValue = item;
            itemFlags = (short) (itemFlags & ~0b111 | 0b11001);
            // The first store also runs onReplaceItem even when the value equals the old one, so
            // dependencies on the first item get registered.
            if (oldValue != value || (oldFlags & 0b10000) == 0b00000) {
                item = value;
                onReplaceItem(oldValue, value);
            }
        }
        return item;
    }

    /**
     * Acts only when the incoming phase contains every bit now in the low three flag bits. This
     * makes a repeated invalidation in the same phase a no-op.
     */
    private void invalidateItem(int phaseId) {
        int mask = itemFlags & 0b111;
        if ((mask & phaseId) == mask) {
            // Skips a second-phase pass (phase bit 0b1000 set) while control's flags read 0b100 in
            // bits 0b101. That is the same state in which a getter returns without caching.
            if ((phaseId & 0b1000) == 0b1000 && (VFLG$control & 0b101) == 0b100) {
                return;
            }
            // The phase's upper bits, shifted down by four, become the new low flag bits. Example:
            // phase 65 (0b1000001) leaves 0b100, and phase 92 (0b1011100) leaves 0b101.
            itemFlags = (short) (itemFlags & ~0b111 | phaseId >> 4);
            int depPhaseId = phaseId & ~0x22;
            // Notifies outside dependents first, then the two local vars computed from item: menu
            // and the item-node part of the content sequence.
            notifyDependents$(VOFF$item, depPhaseId);
            invalidateMenu(depPhaseId);
            invalidateItemNode(depPhaseId);
        }
    }

    /**
     * Moves this skin's registrations from the old item to the new one. Changes to the item's
     * parentMenu and node then arrive through update$ as DEP$item$_$parentMenu and
     * DEP$item$_$node.
     */
    private void onReplaceItem(CustomMenuItem oldv, CustomMenuItem newv) {
        FXBase.switchDependence$(this, oldv, MenuItemBase.VOFF$parentMenu, newv, MenuItemBase.VOFF$parentMenu, DEP$item$_$parentMenu);
        FXBase.switchDependence$(this, oldv, CustomMenuItem.VOFF$node, newv, CustomMenuItem.VOFF$node, DEP$item$_$node);
    }

    /**
     * Uses the same lazy scheme as getItem and yields the current item's parent menu, or null when
     * there is no item. It has no replace hook, so no dependencies move.
     */
    private Menu getMenu() {
        if ((menuFlags & 0b11000) == 0) {
            menuFlags |= 0b10000000000;
        } else if ((menuFlags & 0b100000100) == 0b100000100) {
            short oldFlags = menuFlags;
            menuFlags = (short) (menuFlags & ~0b11000);
            Menu value = (getItem() != null ? getItem().get$parentMenu() : null);
            menuFlags |= 0b01000000000;
            if ((menuFlags & 0b00000000101) == 0b00000000100) {
                menuFlags = oldFlags;
                return value;
            }
            menuFlags = (short) (menuFlags & ~0b111 | 0b11001);
            menu = value;
        }
        return menu;
    }

    /**
     * Marks menu invalid for the phase, with the same guards as invalidateItem. It sends no
     * notifications on to other vars.
     */
    private void invalidateMenu(int phaseId) {
        int mask = menuFlags & 0b111;
        if ((mask & phaseId) == mask) {
            if ((phaseId & 0b1000) == 0b1000 && (itemFlags & 0b101) == 0b100) {
                return;
            }
            menuFlags = (short) (menuFlags & ~0b111 | phaseId >> 4);
            int depPhaseId = phaseId & ~0x22;
        }
    }

    /**
     * Returns the glass rectangle directly, since applyDefaults$ sets it once rather than
     * computing it.
     */
    private Rectangle getGlasspane() {
        return glasspane;
    }

    /**
     * Invalidates glasspane, then passes the derived phase to outside dependents and to the glass
     * part of the content sequence.
     */
    private void invalidateGlasspane(int phaseId) {
        int mask = glasspaneFlags & 0b111;
        if ((mask & phaseId) == mask) {
            glasspaneFlags = (short) (glasspaneFlags & ~0b111 | phaseId >> 4);
            int depPhaseId = phaseId & ~0x22;
            notifyDependents$(VOFF$glasspane, depPhaseId);
            invalidateGlassNode(depPhaseId);
        }
    }

    /**
     * Recomputes the item's node on each call, or returns null when there is no item. Callers
     * cache the result in itemNode.
     */
    private Node getItemNode() {
        short flags = itemNodeFlags;
        return (getItem() != null ? getItem().get$node() : null);
    }

    /**
     * Keeps the content sequence in step with part 0, the item node, in two phases. Nothing
     * happens unless the sequence has been sized once (flag 0b10000000) and no recompute is
     * running. In the first phase, with bit 0b1000 clear, it opens a batch or widens the open one.
     * In the second phase it recomputes leadCount, and once the last pending part finishes it
     * sends one replace notice.
     */
    private void invalidateItemNode(int phaseId) {
        int mask = itemNodeFlags & 0b111;
        boolean testValue = (mask & phaseId) == mask;
        // The second phase is skipped while item's flags read 0b100 in bits 0b101, matching the
        // guard in invalidateItem.
        if ((phaseId & 0b1000) == 0b1000 && (itemFlags & 0b101) == 0b100) {
            return;
        }
        if (testValue) {
            itemNodeFlags = (short) (itemNodeFlags & ~0b111 | phaseId >> 4);
            int depPhaseId = phaseId & ~0x22;
            if ((contentSeqFlags & 0b10000000) != 0 && !updating) {
                if ((depPhaseId & 0b1000) == 0) {
                    // No batch is open, so one starts covering elements [0, leadCount), and the
                    // first-phase notice for the content sequence goes out with placeholder
                    // positions.
                    if (endMark < 0) {
                        assert endMark == -1000;
                        assert pendingCount == 0;
                        endMark = 0;
                        startMark = 0;
                        pendingCount = 1;
                        sizeDelta = 0;
                        rangeStart = 0;
                        rangeEnd = rangeStart + leadCount;
                        invalidateContentSeq(0, -1000, -1000, 65);
                    } else {
                        // A batch is already open, perhaps started by the glass part. This part is
                        // counted, and the range start moves down to element 0 if the batch began
                        // higher.
                        ++pendingCount;
                        if (0 < startMark) { rangeStart = 0; startMark = 0; }
                        if (0 > endMark) { rangeEnd = leadCount; endMark = 0; }
                    }
                } else {
                    assert 0 >= startMark && 0 <= endMark;
                    assert pendingCount > 0;
                    --pendingCount;
                    final int ov = leadCount;
                    updating = true;
                    // The part is recomputed under the updating guard, so the getter's work cannot
                    // re-enter this batch logic.
                    leadCount = (itemNode = getItemNode()) == null ? 0 : 1;
                    itemNodeFlags = (short) (itemNodeFlags & ~0b111 | 0b11001);
                    updating = false;
                    final int nv = leadCount;
                    // Example: the item gains a node while the glass exists. leadCount goes from 0
                    // to 1, totalSize from 1 to 2, and sizeDelta becomes 1.
                    totalSize += nv - ov;
                    sizeDelta += nv - ov;
                    // When this was the last pending part, the batch closes. It reports the old
                    // range [rangeStart, rangeEnd) replaced by rangeEnd - rangeStart + sizeDelta
                    // elements; in the example above, that is (0, 0, 1).
                    if (pendingCount == 0) {
                        endMark = -1000;
                        invalidateContentSeq(rangeStart, rangeEnd, sizeDelta + (rangeEnd - rangeStart), 92);
                    }
                }
            }
        }
    }

    /**
     * Reads the glass part straight from glasspane.
     */
    private Rectangle getGlassNode() {
        short flags = glassNodeFlags;
        return getGlasspane();
    }

    /**
     * Applies the same two-phase batch logic as invalidateItemNode, for part 1, whose elements
     * start right after the item-node part.
     */
    private void invalidateGlassNode(int phaseId) {
        int mask = glassNodeFlags & 0b111;
        boolean testValue = (mask & phaseId) == mask;
        if ((phaseId & 0b1000) == 0b1000 && (glasspaneFlags & 0b101) == 0b100) {
            return;
        }
        if (testValue) {
            glassNodeFlags = (short) (glassNodeFlags & ~0b111 | phaseId >> 4);
            int depPhaseId = phaseId & ~0x22;
            if ((contentSeqFlags & 0b10000000) != 0 && !updating) {
                if ((depPhaseId & 0b1000) == 0) {
                    if (endMark < 0) {
                        assert endMark == -1000;
                        assert pendingCount == 0;
                        endMark = 1;
                        startMark = 1;
                        pendingCount = 1;
                        sizeDelta = 0;
                        // The glass elements follow the item-node part, so with an item node
                        // present the range is [1, 1 + glassCount).
                        rangeStart = leadCount;
                        rangeEnd = rangeStart + glassCount;
                        invalidateContentSeq(0, -1000, -1000, 65);
                    } else {
                        ++pendingCount;
                        // If the batch began at the item part, only the second test fires,
                        // stretching the end to leadCount + glassCount. With both parts present,
                        // [0, 1) becomes [0, 2) and endMark becomes 1.
                        if (1 < startMark) { rangeStart = leadCount; startMark = 1; }
                        if (1 > endMark) { rangeEnd = leadCount + glassCount; endMark = 1; }
                    }
                } else {
                    assert 1 >= startMark && 1 <= endMark;
                    assert pendingCount > 0;
                    --pendingCount;
                    final int ov = glassCount;
                    updating = true;
                    // The glass part is recomputed under the updating guard, as in
                    // invalidateItemNode.
                    glassCount = (glassNode = getGlassNode()) == null ? 0 : 1;
                    glassNodeFlags = (short) (glassNodeFlags & ~0b111 | 0b11001);
                    updating = false;
                    final int nv = glassCount;
                    totalSize += nv - ov;
                    sizeDelta += nv - ov;
                    // The last pending part closes the batch with one replace notice covering
                    // every part touched.
                    if (pendingCount == 0) {
                        endMark = -1000;
                        invalidateContentSeq(rangeStart, rangeEnd, sizeDelta + (rangeEnd - rangeStart), 92);
                    }
                }
            }
        }
    }

    /**
     * Returns a live view. The first read with flag 0b100000000 set sizes the parts and, if the
     * field is still empty, replaces it with a SequenceRef on this object's var at VOFF$_$b2.
     * Later reads then go through elem$ and size$.
     */
    private Sequence<? extends Node> getContentSeq() {
        if (contentSeq == TypeInfo.getTypeInfo().emptySequence && (contentSeqFlags & 0b100000000) != 0) {
            sizeContentSeq();
            if (contentSeq == TypeInfo.getTypeInfo().emptySequence) {
                contentSeq = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$_$b2);
            }
        }
        return contentSeq;
    }

    /**
     * Maps a flat index onto the two parts in order. Example: with leadCount 1 and glassCount 1,
     * index 0 gives itemNode, 1 gives glassNode, and 2 or more gives null. With no item node,
     * index 0 gives glassNode.
     */
    private Node elemContentSeq(final int index) {
        // Negative indexes return null rather than throwing.
        if (index < 0) return null;
        // The first access sizes the sequence, so the cached parts and counts are filled before
        // they are read.
        if ((contentSeqFlags & 0b10000000) == 0)
            sizeContentSeq();
        int ofst = 0;
        // With no batch open, the cached parts and counts are current.
        if (pendingCount == 0) {
            int nxt = ofst + leadCount; if (index < nxt) return itemNode; ofst = nxt;
            nxt = ofst + glassCount; if (index < nxt) return glassNode; ofst = nxt;
        } else {
            // While updates are pending, parts still marked invalid are read through their getters.
            int nxt = ofst + (((itemNodeFlags & 0b100) == 0b100) ? (getItemNode() == null ? 0 : 1) : leadCount); if (index < nxt) return ((itemNodeFlags & 0b100) == 0b100) ? getItemNode() : itemNode; ofst = nxt;
            nxt = ofst + (((glassNodeFlags & 0b100) == 0b100) ? (getGlassNode() == null ? 0 : 1) : glassCount); if (index < nxt) return ((glassNodeFlags & 0b100) == 0b100) ? getGlassNode() : glassNode; ofst = nxt;
        }
        return null;
    }

    /**
     * Returns the element count, from 0 to 2. The first call computes both parts, sets the
     * sequence's flag bits and announces the whole sequence as an insert at 0. Later calls use
     * totalSize, or recount live while parts are pending.
     */
    private int sizeContentSeq() {
        int size = 0;
        if ((contentSeqFlags & 0b10000000) == 0) {
            // Caches each part and marks its flags valid, so the part invalidators later work from
            // these values.
            leadCount = (itemNode = getItemNode()) == null ? 0 : 1; itemNodeFlags = (short) (itemNodeFlags & ~0b111 | 0b11001);
            glassCount = (glassNode = getGlassNode()) == null ? 0 : 1; glassNodeFlags = (short) (glassNodeFlags & ~0b111 | 0b11001);
            size = leadCount + glassCount;
            contentSeqFlags |= 0b10011000;
            totalSize = size;
            // Announces the first fill in two phases. The second reports elements [0, 0) replaced
            // by size elements, so an item with a node plus the glass gives (0, 0, 2).
            invalidateContentSeq(0, -1000, -1000, 65);
            invalidateContentSeq(0, 0, size, 92);
        } else {
            if (pendingCount == 0) {
                size = totalSize;
            } else {
                // Parts with pending invalidations are counted through their getters, and the rest
                // from their cached counts.
                size = (((itemNodeFlags & 0b100) == 0b100) ? (getItemNode() == null ? 0 : 1) : leadCount) + (((glassNodeFlags & 0b100) == 0b100) ? (getGlassNode() == null ? 0 : 1) : glassCount);
            }
        }
        return size;
    }

    /**
     * Forwards a content change only once flag 0b10000 is set, which sizeContentSeq and
     * applyDefaults$ both set. The change goes to the container's content var first, then to this
     * var's own dependents.
     */
    private void invalidateContentSeq(int startPos, int endPos, int newLength, int phaseId) {
        if ((contentSeqFlags & 0b00010000) != 0) {
            invalidate$content(startPos, endPos, newLength, phaseId);
            notifyDependents$(VOFF$_$b2, startPos, endPos, newLength, phaseId);
        }
    }

    /**
     * Uses the same lazy scheme as getItem, reading get$control() without a cast. A changed value
     * runs onReplaceOwnerControl.
     */
    private Control getOwnerControl() {
        if ((ownerControlFlags & 0b11000) == 0) {
            ownerControlFlags |= 0b10000000000;
        } else if ((ownerControlFlags & 0b100000100) == 0b100000100) {
            short oldFlags = ownerControlFlags;
            ownerControlFlags = (short) (ownerControlFlags & ~0b11000);
            Control value = get$control();
            ownerControlFlags |= 0b01000000000;
            if ((ownerControlFlags & 0b00000000101) == 0b00000000100) {
                ownerControlFlags = oldFlags;
                return value;
            }
            Control oldValue = ownerControl;
            ownerControlFlags = (short) (ownerControlFlags & ~0b111 | 0b11001);
            if (oldValue != value || (oldFlags & 0b10000) == 0b00000) {
                ownerControl = value;
                onReplaceOwnerControl(oldValue, value);
            }
        }
        return ownerControl;
    }

    /**
     * Invalidates ownerControl, then both the width and height vars that read it, so the glass
     * rectangle follows a new control's size.
     */
    private void invalidateOwnerControl(int phaseId) {
        int mask = ownerControlFlags & 0b111;
        if ((mask & phaseId) == mask) {
            if ((phaseId & 0b1000) == 0b1000 && (VFLG$control & 0b101) == 0b100) {
                return;
            }
            ownerControlFlags = (short) (ownerControlFlags & ~0b111 | phaseId >> 4);
            int depPhaseId = phaseId & ~0x22;
            notifyDependents$(VOFF$_$c2, depPhaseId);
            invalidate$CustomMenuItemSkin$$width$ol$0(depPhaseId);
            invalidate$CustomMenuItemSkin$$height$ol$1(depPhaseId);
        }
    }

    /**
     * Moves the width and height dependencies from the old control to the new one. A null side
     * passes 0 as its var offset.
     */
    private void onReplaceOwnerControl(Control oldv, Control newv) {
        FXBase.switchDependence$(this, oldv, (oldv == null ? 0 : oldv.getVOFF$width()), newv, (newv == null ? 0 : newv.getVOFF$width()), DEP$_$c2$_$width);
        FXBase.switchDependence$(this, oldv, (oldv == null ? 0 : oldv.getVOFF$height()), newv, (newv == null ? 0 : newv.getVOFF$height()), DEP$_$c2$_$height);
    }

    /**
     * Lazy width of the owner control, or 0 when there is none, using the same caching steps as
     * getItem. It has no replace hook.
     */
    public float get$CustomMenuItemSkin$$width$ol$0() {
        if ((VFLG$CustomMenuItemSkin$$width$ol$0 & 0b11000) == 0) {
            VFLG$CustomMenuItemSkin$$width$ol$0 |= 0b10000000000;
        } else if ((VFLG$CustomMenuItemSkin$$width$ol$0 & 0b100000100) == 0b100000100) {
            short oldFlags = VFLG$CustomMenuItemSkin$$width$ol$0;
            VFLG$CustomMenuItemSkin$$width$ol$0 = (short) (VFLG$CustomMenuItemSkin$$width$ol$0 & ~0b11000);
            float value = (getOwnerControl() != null ? getOwnerControl().get$width() : 0.0f);
            VFLG$CustomMenuItemSkin$$width$ol$0 |= 0b01000000000;
            if ((VFLG$CustomMenuItemSkin$$width$ol$0 & 0b00000000101) == 0b00000000100) {
                VFLG$CustomMenuItemSkin$$width$ol$0 = oldFlags;
                return value;
            }
            VFLG$CustomMenuItemSkin$$width$ol$0 = (short) (VFLG$CustomMenuItemSkin$$width$ol$0 & ~0b111 | 0b11001);
            $CustomMenuItemSkin$$width$ol$0 = value;
        }
        return $CustomMenuItemSkin$$width$ol$0;
    }

    /**
     * Marks width invalid and notifies its dependents. The glass rectangle is among them, since it
     * registers on this var in its initVars$.
     */
    public void invalidate$CustomMenuItemSkin$$width$ol$0(int phaseId) {
        int mask = VFLG$CustomMenuItemSkin$$width$ol$0 & 0b111;
        if ((mask & phaseId) == mask) {
            if ((phaseId & 0b1000) == 0b1000 && (ownerControlFlags & 0b101) == 0b100) {
                return;
            }
            VFLG$CustomMenuItemSkin$$width$ol$0 = (short) (VFLG$CustomMenuItemSkin$$width$ol$0 & ~0b111 | phaseId >> 4);
            notifyDependents$(VOFF$CustomMenuItemSkin$$width$ol$0, phaseId & ~0x22);
        }
    }

    /**
     * Lazy height of the owner control, or 0 when there is none, cached in the same way as the
     * width.
     */
    public float get$CustomMenuItemSkin$$height$ol$1() {
        if ((VFLG$CustomMenuItemSkin$$height$ol$1 & 0b11000) == 0) {
            VFLG$CustomMenuItemSkin$$height$ol$1 |= 0b10000000000;
        } else if ((VFLG$CustomMenuItemSkin$$height$ol$1 & 0b100000100) == 0b100000100) {
            short oldFlags = VFLG$CustomMenuItemSkin$$height$ol$1;
            VFLG$CustomMenuItemSkin$$height$ol$1 = (short) (VFLG$CustomMenuItemSkin$$height$ol$1 & ~0b11000);
            float value = (getOwnerControl() != null ? getOwnerControl().get$height() : 0.0f);
            VFLG$CustomMenuItemSkin$$height$ol$1 |= 0b01000000000;
            if ((VFLG$CustomMenuItemSkin$$height$ol$1 & 0b00000000101) == 0b00000000100) {
                VFLG$CustomMenuItemSkin$$height$ol$1 = oldFlags;
                return value;
            }
            VFLG$CustomMenuItemSkin$$height$ol$1 = (short) (VFLG$CustomMenuItemSkin$$height$ol$1 & ~0b111 | 0b11001);
            $CustomMenuItemSkin$$height$ol$1 = value;
        }
        return $CustomMenuItemSkin$$height$ol$1;
    }

    /**
     * Marks height invalid and notifies its dependents, the glass rectangle among them.
     */
    public void invalidate$CustomMenuItemSkin$$height$ol$1(int phaseId) {
        int mask = VFLG$CustomMenuItemSkin$$height$ol$1 & 0b111;
        if ((mask & phaseId) == mask) {
            if ((phaseId & 0b1000) == 0b1000 && (ownerControlFlags & 0b101) == 0b100) {
                return;
            }
            VFLG$CustomMenuItemSkin$$height$ol$1 = (short) (VFLG$CustomMenuItemSkin$$height$ol$1 & ~0b111 | phaseId >> 4);
            notifyDependents$(VOFF$CustomMenuItemSkin$$height$ol$1, phaseId & ~0x22);
        }
    }

    /**
     * Plain read of the behavior field, with no lazy evaluation.
     */
    public Behavior get$behavior() {
        return $behavior;
    }

    /**
     * Calls restrictSet$ first when flag bit 0b1000000000 is set. A change, or the first set, is
     * bracketed by two invalidations, one before the store and one after, and then
     * onReplace$behavior runs. The flags end with low bits 0b001.
     */
    public Behavior set$behavior(Behavior value) {
        if ((VFLG$behavior & 0b1000000000) != 0) restrictSet$(VFLG$behavior);
        final Behavior oldValue = $behavior;
        final short oldFlags = VFLG$behavior;
        VFLG$behavior |= 0b11000;
        if (oldValue != value || (oldFlags & 0b10000) == 0b00000) {
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue, value);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~0b111 | 0b00001);
        return $behavior;
    }

    /**
     * When the content var's flag 0b100000000 is set, elements come from the computed two-part
     * sequence; otherwise they come from the stored $content sequence.
     */
    public Node elem$content(int index) {
        if ((VFLG$content & 0b100000000) != 0) {
            // Before the var is initialized, a read only records a flag bit and yields null.
            if ((VFLG$content & 0b11000) == 0) {
                VFLG$content |= 0b10000000000;
                return null;
            }
            if ((VFLG$content & 0b10000000) == 0)
                size$content();
            return elemContentSeq(index);
        } else {
            return $content.get(index);
        }
    }

    /**
     * Uses the same split as elem$content. The first computed read also marks content valid and
     * reports it as a fresh insert of size elements at 0.
     */
    public int size$content() {
        if ((VFLG$content & 0b100000000) != 0) {
            if ((VFLG$content & 0b11000) == 0) {
                VFLG$content |= 0b10000000000;
                return 0;
            }
            int size = sizeContentSeq();
            if ((VFLG$content & 0b10000000) == 0) {
                VFLG$content |= 0b10011000;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, size, 92);
            }
            return size;
        } else {
            return $content.size();
        }
    }

    /**
     * Sets up one var by number when varTestBits$ allows it. Local vars are chosen by varNum minus
     * VCNT$: -9 is item, -8 menu, -7 glasspane and -4 the content sequence. The inherited content
     * and behavior vars are matched by absolute offset, and everything else goes to the
     * superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -9:
                    // Item is bound, so its default is two invalidation phases, followed by an
                    // eager read when either of flag bits 0x440 is set.
                    invalidateItem(65);
                    invalidateItem(92);
                    if ((itemFlags & 0x440) != 0) {
                        getItem();
                    }
                    return;
                case -8:
                    // Menu gets the same bound default: two invalidation phases, then an eager
                    // read when flag bits 0x440 call for one.
                    invalidateMenu(65);
                    invalidateMenu(92);
                    if ((menuFlags & 0x440) != 0) {
                        getMenu();
                    }
                    return;
                case -7:
                    {
                        // Sets up the width and height vars first when their flags call for it, so
                        // the glass rectangle built below reads settled values.
                        if ((VFLG$CustomMenuItemSkin$$width$ol$0 & 0b11000) == 0b1000) {
                            applyDefaults$(VOFF$CustomMenuItemSkin$$width$ol$0);
                        }
                        if ((VFLG$CustomMenuItemSkin$$height$ol$1 & 0b11000) == 0b1000) {
                            applyDefaults$(VOFF$CustomMenuItemSkin$$height$ol$1);
                        }
                        // Transparent rectangle sized to the control that passes mouse events on to the item
                        @ScriptPrivate
                        final class GlassRectangle extends Rectangle implements FXObject {
                            /**
                             * Dependency count for the rectangle, -1 until DCNT$() runs; its two
                             * DEP$ numbers follow Rectangle's.
                             */
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$width$ol$0;
                            public static int DEP$$_$$height$ol$1;

                            static {
                                // Builds the init map in the order fill, onMouseEntered,
                                // onMouseExited, onMouseReleased, which the switch further down
                                // reads as codes 1 to 4.
                                CustomMenuItemSkin.MAP$Rectangle$ObjLit$6 = FXBase.makeInitMap$(VCNT$(), VOFF$fill,
                                        VOFF$onMouseEntered, VOFF$onMouseExited, VOFF$onMouseReleased);
                            }

                            /**
                             * Width is bound to the skin's width var. If that read throws a
                             * RuntimeException, the exception goes to ErrorHandler.bindException
                             * and the width becomes 0.
                             */
                            public float get$width() {
                                if ((VFLG$width & 0b11000) == 0) {
                                    VFLG$width |= 0b10000000000;
                                } else if ((VFLG$width & 0b100000100) == 0b100000100) {
                                    final short oldFlags = VFLG$width;
                                    VFLG$width = (short) (VFLG$width & ~0b11000);
                                    float value;
                                    try {
                                        value = CustomMenuItemSkin.this.get$CustomMenuItemSkin$$width$ol$0();
                                    } catch (RuntimeException exception) {
                                        ErrorHandler.bindException(exception);
                                        value = 0.0f;
                                    }
                                    VFLG$width |= 0b01000000000;
                                    if ((VFLG$width & 0b00000000101) == 0b00000000100) {
                                        VFLG$width = oldFlags;
                                        return value;
                                    }
                                    final float oldValue = $width;
                                    VFLG$width = (short) (VFLG$width & ~0b111 | 0b11001);
                                    if (oldValue != value || (oldFlags & 0b10000) == 0b00000) {
                                        $width = value;
                                        onReplace$width(oldValue, value);
                                    }
                                }
                                return $width;
                            }

                            /**
                             * Calls restrictSet$ on every set, because the width is bound. The
                             * store itself is bracketed by two invalidations, as in set$behavior.
                             */
                            public float set$width(float x) {
                                restrictSet$(VFLG$width);
                                VFLG$width |= 0b01000000000;
                                final float oldValue = $width;
                                final short oldFlags = VFLG$width;
                                VFLG$width |= 0b11000;
                                if (oldValue != x || (oldFlags & 0b10000) == 0b00000) {
                                    invalidate$width(97);
                                    $width = x;
                                    invalidate$width(94);
                                    onReplace$width(oldValue, x);
                                }
                                VFLG$width = (short) (VFLG$width & ~0b111 | 0b00001);
                                return $width;
                            }

                            /**
                             * Height is bound to the skin's height var, with the same fallback to
                             * 0 on a RuntimeException.
                             */
                            public float get$height() {
                                if ((VFLG$height & 0b11000) == 0) {
                                    VFLG$height |= 0b10000000000;
                                } else if ((VFLG$height & 0b100000100) == 0b100000100) {
                                    final short oldFlags = VFLG$height;
                                    VFLG$height = (short) (VFLG$height & ~0b11000);
                                    float value;
                                    try {
                                        value = CustomMenuItemSkin.this.get$CustomMenuItemSkin$$height$ol$1();
                                    } catch (RuntimeException exception) {
                                        ErrorHandler.bindException(exception);
                                        value = 0.0f;
                                    }
                                    VFLG$height |= 0b01000000000;
                                    if ((VFLG$height & 0b00000000101) == 0b00000000100) {
                                        VFLG$height = oldFlags;
                                        return value;
                                    }
                                    final float oldValue = $height;
                                    VFLG$height = (short) (VFLG$height & ~0b111 | 0b11001);
                                    if (oldValue != value || (oldFlags & 0b10000) == 0b00000) {
                                        $height = value;
                                        onReplace$height(oldValue, value);
                                    }
                                }
                                return $height;
                            }

                            /**
                             * Height setter with the same restrictSet$ call and bracketed
                             * invalidation as set$width.
                             */
                            public float set$height(float x) {
                                restrictSet$(VFLG$height);
                                VFLG$height |= 0b01000000000;
                                final float oldValue = $height;
                                final short oldFlags = VFLG$height;
                                VFLG$height |= 0b11000;
                                if (oldValue != x || (oldFlags & 0b10000) == 0b00000) {
                                    invalidate$height(97);
                                    $height = x;
                                    invalidate$height(94);
                                    onReplace$height(oldValue, x);
                                }
                                VFLG$height = (short) (VFLG$height & ~0b111 | 0b00001);
                                return $height;
                            }

                            /**
                             * Width and height get bound defaults: two invalidation phases, then
                             * an eager read when the flags ask for one. Other vars fall through to
                             * Rectangle.
                             */
                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (Rectangle.VOFF$height == varNum) {
                                        invalidate$height(65);
                                        invalidate$height(92);
                                        if ((VFLG$height & 0b10001000000) != 0) { get$height(); }
                                        return;
                                    }
                                    if (Rectangle.VOFF$width == varNum) {
                                        invalidate$width(65);
                                        invalidate$width(92);
                                        if ((VFLG$width & 0b10001000000) != 0) { get$width(); }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            /**
                             * Registers the rectangle as a dependent of the skin's width and
                             * height vars, so their invalidations reach update$ below.
                             */
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(CustomMenuItemSkin.this,
                                        CustomMenuItemSkin.VOFF$CustomMenuItemSkin$$width$ol$0, this,
                                        DEP$$_$$width$ol$0);
                                FXBase.addDependent$(CustomMenuItemSkin.this,
                                        CustomMenuItemSkin.VOFF$CustomMenuItemSkin$$height$ol$1, this,
                                        DEP$$_$$height$ol$1);
                            }

                            /**
                             * Appends two dependency numbers after Rectangle's count: width at
                             * count - 2 and height at count - 1.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int count = DCNT$ = Rectangle.DCNT$() + 2;
                                    DEP$$_$$width$ol$0 = count - 2;
                                    DEP$$_$$height$ol$1 = count - 1;
                                }
                                return DCNT$;
                            }

                            /**
                             * Routes the two bindings. depNum minus DCNT$ of -2 is width and -1 is
                             * height, and each is accepted only from the enclosing skin; anything
                             * else goes to Rectangle.
                             */
                            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phaseId) {
                                switch (depNum - DCNT$) {
                                    case -2:
                                        if (source == CustomMenuItemSkin.this) {
                                            invalidate$width(phaseId);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (source == CustomMenuItemSkin.this) {
                                            invalidate$height(phaseId);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(source, depNum, startPos, endPos, newLength, phaseId);
                                }
                                return false;
                            }

                            /**
                             * Normal construction runs initialize$(false). The skin instead builds
                             * its instance with the boolean constructor and drives initialization
                             * step by step.
                             */
                            public GlassRectangle() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Sets the width and height flags to their starting bits, keeping only
                             * bit 0b1000000 of what Rectangle set.
                             */
                            public GlassRectangle(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$width = (short) (VFLG$width & 0b1000000 | 0b1100000001);
                                VFLG$height = (short) (VFLG$height & 0b1000000 | 0b1100000001);
                            }
                        }
                        // Builds the glass step by step. The four literal vars are flagged first;
                        // then every var is cleared of that bit and given either its literal value
                        // or its default.
                        GlassRectangle glass = new GlassRectangle(true);
                        glass.initVars$();
                        glass.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        glass.varChangeBits$(Node.VOFF$onMouseEntered, -1, 8);
                        glass.varChangeBits$(Node.VOFF$onMouseExited, -1, 8);
                        glass.varChangeBits$(Node.VOFF$onMouseReleased, -1, 8);
                        int varCount = glass.count$();
                        // Example: at the index of onMouseReleased the map holds 4, so that var
                        // gets a Function1 on this skin numbered FCNT$ + 2, which invoke$ handles.
                        short[] initMap = GETMAP$Rectangle$ObjLit$6();
                        for (int index = 0; index < varCount; index++) {
                            glass.varChangeBits$(index, 0, 8);
                            switch (initMap[index]) {
                                case 1:
                                    glass.set$fill(Color.get$TRANSPARENT());
                                    break;
                                case 2:
                                    glass.set$onMouseEntered(new Function1<>(this, FCNT$ + 0));
                                    break;
                                case 3:
                                    glass.set$onMouseExited(new Function1<>(this, FCNT$ + 1));
                                    break;
                                case 4:
                                    glass.set$onMouseReleased(new Function1<>(this, FCNT$ + 2));
                                    break;
                                default:
                                    glass.applyDefaults$(index);
                                    break;
                            }
                        }
                        // complete$ finishes the rectangle before it is stored in glasspane.
                        glass.complete$();
                        // Stores the glass through the same bracketed invalidation as a setter, so
                        // the glass part of the content sequence hears about it.
                        glasspaneFlags |= 0b1000000000;
                        Rectangle oldGlasspane = glasspane;
                        short oldFlags = glasspaneFlags;
                        glasspaneFlags |= 0b11000;
                        if (oldGlasspane != glass || (oldFlags & 0b10000) == 0) {
                            invalidateGlasspane(97);
                            glasspane = glass;
                            invalidateGlasspane(94);
                        }
                        glasspaneFlags = (short) (glasspaneFlags & ~0b111 | 1);
                        return;
                    }
                case -4:
                    // The content sequence is sized now if flag bits 0x440 call for it. Otherwise
                    // it is only marked, so that later reads compute it and invalidations are
                    // forwarded.
                    if ((contentSeqFlags & 0x440) != 0) {
                        sizeContentSeq();
                    } else {
                        contentSeqFlags = (short) (contentSeqFlags & ~0b11000 | 0b10000);
                    }
                    return;
                default:
                    // The inherited content var is handled in the same way as the local content
                    // sequence.
                    if (Container.VOFF$content == varNum) {
                        if ((VFLG$content & 0x440) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short) (VFLG$content & ~0b11000 | 0b10000);
                        }
                        return;
                    }
                    // The default behavior is a new CustomMenuItemBehavior, set through
                    // set$behavior.
                    if (SkinBase.VOFF$behavior == varNum) {
                        set$behavior(new CustomMenuItemBehavior());
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Runs the glass rectangle's mouse handlers by function number: 0 forwards entered, 1 exited
     * and 2 released to the item's own handler when one is set. Other numbers go to the
     * superclass, and each handled case returns null.
     */
    public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args) {
        switch (funcNum - FCNT$) {
            case 0:
                {
                    MouseEvent event = (MouseEvent) arg1;
                    Function1 handler = getItem() != null ? getItem().get$onMouseEntered() : null;
                    if (handler != null) {
                        handler.invoke$(event, null, null);
                    }
                    break;
                }
            case 1:
                {
                    MouseEvent event = (MouseEvent) arg1;
                    Function1 handler = getItem() != null ? getItem().get$onMouseExited() : null;
                    if (handler != null) {
                        handler.invoke$(event, null, null);
                    }
                    break;
                }
            case 2:
                {
                    MouseEvent event = (MouseEvent) arg1;
                    Function1 handler = getItem() != null ? getItem().get$onMouseReleased() : null;
                    if (handler != null) {
                        handler.invoke$(event, null, null);
                    }
                    // Hide every menu up the parent chain
                    if (getItem() != null && getItem().get$hideOnClick()) {
                        for (Menu parent = getItem() != null ? getItem().get$parentMenu() : null; parent != null; parent = parent
                                != null ? parent.get$parentMenu() : null) {
                            if (parent != null) {
                                parent.hide();
                            }
                        }
                    }
                    // The action runs after the item's release handler and after any menus are
                    // hidden. It also runs when hideOnClick is false.
                    Function0 action = getItem() != null ? getItem().get$action() : null;
                    if (action != null) {
                        action.invoke$(null, null, null);
                    }
                    break;
                }
            default:
                return super.invoke$(funcNum, arg1, arg2, args);
        }
        return null;
    }

    /**
     * Adds four dependency numbers after the base count: parentMenu at count - 4, node at count -
     * 3, width at count - 2 and height at count - 1. These match the cases in update$.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = MenuItemSkinBase.DCNT$() + 4;
            DEP$_$c2$_$width = count - 2;
            DEP$item$_$parentMenu = count - 4;
            DEP$_$c2$_$height = count - 1;
            DEP$item$_$node = count - 3;
        }
        return DCNT$;
    }

    /**
     * Caches the base function count and returns it plus the three handlers here. Example: a base
     * of 10 gives handlers 10, 11 and 12 and a total of 13.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = MenuItemSkinBase.FCNT$();
        }
        return FCNT$ + 3;
    }

    /**
     * Routes change notices by dependency number. Each case acts only when the source is the
     * object now cached in item or ownerControl; otherwise it returns false, so a notice from a
     * replaced object is dropped.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phaseId) {
        switch (depNum - DCNT$) {
            case -4:
                if (source == item) {
                    invalidateMenu(phaseId);
                    return true;
                }
                break;
            case -3:
                if (source == item) {
                    invalidateItemNode(phaseId);
                    return true;
                }
                break;
            case -2:
                if (source == ownerControl) {
                    invalidate$CustomMenuItemSkin$$width$ol$0(phaseId);
                    return true;
                }
                break;
            case -1:
                if (source == ownerControl) {
                    invalidate$CustomMenuItemSkin$$height$ol$1(phaseId);
                    return true;
                }
                break;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phaseId);
        }
        return false;
    }

    /**
     * Reads a local var by offset through its getter, so lazy vars are refreshed first. The two
     * floats are boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return getItem();
            case -8:
                return getMenu();
            case -7:
                return getGlasspane();
            case -4:
                return getContentSeq();
            case -3:
                return getOwnerControl();
            case -2:
                {
                    float width = get$CustomMenuItemSkin$$width$ol$0();
                    return new Float(width);
                }
            case -1:
                {
                    float height = get$CustomMenuItemSkin$$height$ol$1();
                    return new Float(height);
                }
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Serves elements of the content sequence through elemContentSeq; other vars go to the
     * superclass.
     */
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -4:
                return elemContentSeq(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    /**
     * Serves the content sequence's size through sizeContentSeq; other vars go to the superclass.
     */
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return sizeContentSeq();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Stores a value by offset without the getters' flag bookkeeping or notifications. The content
     * sequence goes through Sequences.set instead, and floats are unboxed with Util.objectToFloat.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                Sequences.set(this, VOFF$_$b2, (Sequence) value);
                return;
            case -3:
                ownerControl = (Control) value;
                return;
            case -2:
                $CustomMenuItemSkin$$width$ol$0 = Util.objectToFloat(value);
                return;
            case -1:
                $CustomMenuItemSkin$$height$ol$1 = Util.objectToFloat(value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Replaces the content sequence field outright, with no notices.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                contentSeq = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
                return;
        }
    }

    /**
     * Dispatches a generic invalidation to the matching local invalidator. Only the content
     * sequence uses the range arguments.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phaseId) {
        switch (varNum - VCNT$) {
            case -9:
                invalidateItem(phaseId);
                return;
            case -8:
                invalidateMenu(phaseId);
                return;
            case -7:
                invalidateGlasspane(phaseId);
                return;
            case -4:
                invalidateContentSeq(startPos, endPos, newLength, phaseId);
                return;
            case -3:
                invalidateOwnerControl(phaseId);
                return;
            case -2:
                invalidate$CustomMenuItemSkin$$width$ol$0(phaseId);
                return;
            case -1:
                invalidate$CustomMenuItemSkin$$height$ol$1(phaseId);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phaseId);
                return;
        }
    }

    /**
     * Clears, then sets, bits in a var's flag word and returns the new word. The glass setup in
     * applyDefaults$ uses the rectangle's version to flag its literal vars.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return itemFlags = (short) (itemFlags & ~clearBits | setBits);
            case -8:
                return menuFlags = (short) (menuFlags & ~clearBits | setBits);
            case -7:
                return glasspaneFlags = (short) (glasspaneFlags & ~clearBits | setBits);
            case -4:
                return contentSeqFlags = (short) (contentSeqFlags & ~clearBits | setBits);
            case -3:
                return ownerControlFlags = (short) (ownerControlFlags & ~clearBits | setBits);
            case -2:
                return VFLG$CustomMenuItemSkin$$width$ol$0 = (short) (VFLG$CustomMenuItemSkin$$width$ol$0 & ~clearBits | setBits);
            case -1:
                return VFLG$CustomMenuItemSkin$$height$ol$1 = (short) (VFLG$CustomMenuItemSkin$$height$ol$1 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction runs initialize$(true) after the boolean constructor.
     */
    public CustomMenuItemSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes every count first, so the VOFF$, DEP$ and FCNT$ numbers exist before initialization
     * reads them. It then sets the starting flags for the inherited behavior and content vars.
     */
    public CustomMenuItemSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$behavior = (short) (VFLG$behavior & 0b1000000 | 0b1);
        VFLG$content = (short) (VFLG$content & 0b1000000 | 0b1100000001);
    }

    /**
     * Sizes the item's node to the control's size minus padding when the item or its node is
     * managed; otherwise it uses the item's preferred size minus padding. It then centers the node
     * in the control's bounds and places the glass at the origin.
     */
    @Protected
    public void doLayout() {
        final Node node = getItem() != null ? getItem().get$node() : null;
        final boolean managed = (getItem() != null && getItem().get$managed()) || (node != null && node.get$managed());
        // Example: managed, with the control at 200 by 30 and padding left 4, right 6, top 2 and
        // bottom 2, gives a node of 190 by 26.
        final float width = managed ? (get$control() != null ? get$control().get$width() : 0.0f) : Container.getNodePrefWidth(getItem());
        final float height = managed ? (get$control() != null ? get$control().get$height() : 0.0f) : Container.getNodePrefHeight(getItem());

        Container.resizeNode(getItem() != null ? getItem().get$node() : null,
                             width - (get$padding() != null ? get$padding().get$left() : 0.0f) - (get$padding() != null ? get$padding().get$right() : 0.0f),
                             height - (get$padding() != null ? get$padding().get$top() : 0.0f) - (get$padding() != null ? get$padding().get$bottom() : 0.0f));
        Container.positionNode(getItem() != null ? getItem().get$node() : null, 0f, 0f, (get$control() != null ? get$control().get$width() : 0.0f), (get$control() != null ? get$control().get$height() : 0.0f), HPos.CENTER, VPos.CENTER, false);
        // The glass is only positioned here. Its size comes from its bindings to the owner
        // control's width and height.
        Container.positionNode(getGlasspane(), 0f, 0f);
    }

    /**
     * Preferred width is padding left plus the node's preferred width plus padding right; for
     * example, 4 + 50 + 6 = 60. A missing padding counts as 0.
     */
    @Protected
    public float impl_computePrefWidth(float h) {
        return (get$padding() != null ? get$padding().get$left() : 0.0f) + Container.getNodePrefWidth(getItem() != null ? getItem().get$node() : null) + (get$padding() != null ? get$padding().get$right() : 0.0f);
    }

    /**
     * Preferred height is padding top plus the node's preferred height plus padding bottom, with a
     * missing padding counting as 0.
     */
    @Protected
    public float impl_computePrefHeight(float w) {
        return (get$padding() != null ? get$padding().get$top() : 0.0f) + Container.getNodePrefHeight(getItem() != null ? getItem().get$node() : null) + (get$padding() != null ? get$padding().get$bottom() : 0.0f);
    }

    /**
     * Accessor for the glass init map. The field is null until GlassRectangle's static initializer
     * has run, which happens before the glass setup reads it.
     */
    public static short[] GETMAP$Rectangle$ObjLit$6() {
        return MAP$Rectangle$ObjLit$6;
    }
}
