/*
 * Keeps a scrolling list of cellCount cells in which only the cells in view are ever made: cell
 * asks createCell for new cells as needed, gives each its index and runs updateCell on it, and
 * doLayout places them along the flow and hides made cells that fall out of view. position is the
 * fraction from 0 to 1 of the distance that can be scrolled, changed through setPosition,
 * adjustPixels or show. Each change of vertical, cellCount, createCell or position requests a new
 * layout. The six variables follow the runtime's pattern of VOFF$ slot numbers, VFLG$ flag words
 * and get$, set$ and invalidate$ dispatch by slot number. cells and the content sequence hold the
 * same made cells, and onReplace$createCell empties both together.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.layout.Region;

import java.util.ArrayList;

import javafx.scene.control.IndexedCell;
import javafx.scene.layout.Container;
import javafx.scene.shape.Rectangle;

/**
 * A list of cellCount cells, of which only those in view exist: cells are made with createCell,
 * reused as the view moves, given their index and then passed to updateCell. The cells run along
 * the flow's direction (down when vertical), each as long as the first cell prefers and as broad
 * as the view. position (0 to 1) tells how far the view has moved through the cells; a virtual
 * scroll bar shows it when the cells do not all fit.
 */
@Public
public class VirtualFlow extends Region implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; afterwards it is the total slot count, Region's slots
     * plus the six declared here.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the six variables, filled in by VCNT$(); they are the last six slots, after
     * Region's.
     */
    public static int VOFF$vertical;
    public static int VOFF$cellCount;
    public static int VOFF$createCell;
    public static int VOFF$updateCell;
    public static int VOFF$position;
    public static int VOFF$VirtualFlow$bar;
    /**
     * Flag words for each variable, read and changed by the set$, invalidate$ and varChangeBits$
     * methods; bar starts with a flag value of its own.
     */
    public short VFLG$vertical = 1;
    public short VFLG$cellCount = 1;
    public short VFLG$createCell = 1;
    public short VFLG$updateCell = 1;
    public short VFLG$position = 1;
    public short VFLG$VirtualFlow$bar = 0x221;
    @Public @SourceName("vertical")
    public boolean $vertical;
    /**
     * How many cells the flow stands for; only the cells in view are made, so this can be far
     * larger than cells.size().
     */
    @Public @SourceName("cellCount")
    public int $cellCount;
    /**
     * Factory for new cells; when it is null or returns null, cell stops making cells and doLayout
     * shows fewer of them.
     */
    @Public @SourceName("createCell")
    public Function0<? extends IndexedCell> $createCell;
    /**
     * Run on a cell each time cell hands it out, after its index has been set.
     */
    @Public @SourceName("updateCell")
    public Function1<Void, ? super IndexedCell> $updateCell;
    /**
     * Fraction of the scrollable distance already passed; setPosition clamps it to 0 to 1, while
     * set$position stores any value it is given.
     */
    @Public @SourceName("position")
    public float $position;
    @Def @ScriptPrivate @SourceName("bar")
    public VirtualScrollBar $VirtualFlow$bar;

    /** The cells made so far, in view order from the first cell shown. */
    private final ArrayList<IndexedCell> cells = new ArrayList<IndexedCell>();
    /**
     * Clip of the flow, installed by applyDefaults$ and resized to the flow's width and height on
     * each layout, so cells placed past the view's edges are cut off.
     */
    private final Rectangle viewClip = new Rectangle();

    public static int VCNT$() {
        // Computed only once. Example: if Region.VCNT$() returns 40, VCNT$ becomes 46, vertical
        // gets slot 40, cellCount 41, and so on up to bar at slot 45.
        if (VCNT$ == -1) {
            VCNT$ = Region.VCNT$() + 6;
            VOFF$vertical = VCNT$ - 6;
            VOFF$cellCount = VCNT$ - 5;
            VOFF$createCell = VCNT$ - 4;
            VOFF$updateCell = VCNT$ - 3;
            VOFF$position = VCNT$ - 2;
            VOFF$VirtualFlow$bar = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean get$vertical() {
        return $vertical;
    }

    /**
     * All five setters work alike: a flagged variable first goes through restrictSet$, the value
     * is stored between two invalidate calls, and the replace trigger runs when the value changed
     * or when bit 0x10 of the flags was clear before this call, which the call then sets.
     */
    public boolean set$vertical(boolean value) {
        if ((VFLG$vertical & 0x200) != 0) { restrictSet$(VFLG$vertical); }
        final boolean old = $vertical; final short flags = VFLG$vertical; VFLG$vertical |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$vertical(97); $vertical = value; invalidate$vertical(94); onReplace$vertical(old, value); }
        VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
        return $vertical;
    }

    public void invalidate$vertical(int phase) {
        final int state = VFLG$vertical & 7;
        // The phase is acted on only when every bit of the current state is among the phase's
        // bits; the state then takes the phase's upper bits and dependents are told.
        if ((state & phase) == state) {
            VFLG$vertical = (short) (VFLG$vertical & ~7 | phase >> 4);
            notifyDependents$(VOFF$vertical, phase & ~0x22);
        }
    }

    public void onReplace$vertical(boolean oldValue, boolean newValue) {
        // Creates the bar if it does not exist yet and keeps its orientation equal to the flow's.
        get$VirtualFlow$bar().set$vertical(newValue);
        requestLayout();
    }

    public int get$cellCount() {
        return $cellCount;
    }

    public int set$cellCount(int value) {
        if ((VFLG$cellCount & 0x200) != 0) { restrictSet$(VFLG$cellCount); }
        final int old = $cellCount; final short flags = VFLG$cellCount; VFLG$cellCount |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$cellCount(97); $cellCount = value; invalidate$cellCount(94); onReplace$cellCount(old, value); }
        VFLG$cellCount = (short) (VFLG$cellCount & ~7 | 1);
        return $cellCount;
    }

    public void invalidate$cellCount(int phase) {
        final int state = VFLG$cellCount & 7;
        if ((state & phase) == state) {
            VFLG$cellCount = (short) (VFLG$cellCount & ~7 | phase >> 4);
            notifyDependents$(VOFF$cellCount, phase & ~0x22);
        }
    }

    public void onReplace$cellCount(int oldValue, int newValue) {
        requestLayout();
    }

    public Function0<? extends IndexedCell> get$createCell() {
        return $createCell;
    }

    public Function0<? extends IndexedCell> set$createCell(Function0<? extends IndexedCell> value) {
        if ((VFLG$createCell & 0x200) != 0) { restrictSet$(VFLG$createCell); }
        final Function0<? extends IndexedCell> old = $createCell; final short flags = VFLG$createCell; VFLG$createCell |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$createCell(97); $createCell = value; invalidate$createCell(94); onReplace$createCell(old, value); }
        VFLG$createCell = (short) (VFLG$createCell & ~7 | 1);
        return $createCell;
    }

    public void invalidate$createCell(int phase) {
        final int state = VFLG$createCell & 7;
        if ((state & phase) == state) {
            VFLG$createCell = (short) (VFLG$createCell & ~7 | phase >> 4);
            notifyDependents$(VOFF$createCell, phase & ~0x22);
        }
    }

    /** Cells of the old kind are dropped. */
    public void onReplace$createCell(Function0<? extends IndexedCell> oldValue, Function0<? extends IndexedCell> newValue) {
        // Each made cell is also taken out of content, where cell put it; once cells is empty, the
        // next layout asks the new factory for fresh cells.
        for (IndexedCell cell : cells) {
            Sequences.deleteValue(this, VOFF$content, cell);
        }
        cells.clear();
        requestLayout();
    }

    public Function1<Void, ? super IndexedCell> get$updateCell() {
        return $updateCell;
    }

    public Function1<Void, ? super IndexedCell> set$updateCell(Function1<Void, ? super IndexedCell> value) {
        if ((VFLG$updateCell & 0x200) != 0) { restrictSet$(VFLG$updateCell); }
        final Function1<Void, ? super IndexedCell> old = $updateCell; final short flags = VFLG$updateCell; VFLG$updateCell |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$updateCell(97); $updateCell = value; invalidate$updateCell(94); onReplace$updateCell(old, value); }
        VFLG$updateCell = (short) (VFLG$updateCell & ~7 | 1);
        return $updateCell;
    }

    public void invalidate$updateCell(int phase) {
        final int state = VFLG$updateCell & 7;
        if ((state & phase) == state) {
            VFLG$updateCell = (short) (VFLG$updateCell & ~7 | phase >> 4);
            notifyDependents$(VOFF$updateCell, phase & ~0x22);
        }
    }

    public void onReplace$updateCell(Function1<Void, ? super IndexedCell> oldValue, Function1<Void, ? super IndexedCell> newValue) {}

    public float get$position() {
        return $position;
    }

    public float set$position(float value) {
        if ((VFLG$position & 0x200) != 0) { restrictSet$(VFLG$position); }
        final float old = $position; final short flags = VFLG$position; VFLG$position |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$position(97); $position = value; invalidate$position(94); onReplace$position(old, value); }
        VFLG$position = (short) (VFLG$position & ~7 | 1);
        return $position;
    }

    public void invalidate$position(int phase) {
        final int state = VFLG$position & 7;
        if ((state & phase) == state) {
            VFLG$position = (short) (VFLG$position & ~7 | phase >> 4);
            notifyDependents$(VOFF$position, phase & ~0x22);
        }
    }

    public void onReplace$position(float oldValue, float newValue) {
        requestLayout();
    }

    /** The scroll bar, made on first use, moves the view through the flow. */
    public VirtualScrollBar get$VirtualFlow$bar() {
        // min 0 and max 1 match the range of position; vertical is copied only here, and
        // onReplace$vertical keeps it in step afterwards.
        if ($VirtualFlow$bar == null) {
            $VirtualFlow$bar = new VirtualScrollBar();
            $VirtualFlow$bar.set$flow(this);
            $VirtualFlow$bar.set$virtual(true);
            $VirtualFlow$bar.set$min(0);
            $VirtualFlow$bar.set$max(1);
            $VirtualFlow$bar.set$vertical($vertical);
        }
        return $VirtualFlow$bar;
    }

    /** Flows run down by default; the content starts with the scroll bar and the view is clipped. */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$vertical) {
                set$vertical(true);
            } else if (varNum == VOFF$VirtualFlow$bar) {
                get$VirtualFlow$bar();
            } else if (varNum == VOFF$content) {
                // Content starts as a sequence holding only the bar; cell adds each made cell to
                // it later.
                Sequences.set(this, VOFF$content, SequencesBase.convertObjectToSequence(get$VirtualFlow$bar()));
            } else if (varNum == VOFF$clip) {
                set$clip(viewClip);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        // Slots are matched by their distance below VCNT$: -6 is vertical through -1 for bar, and
        // any other slot belongs to Region.
        switch (varNum - VCNT$) {
            case -6: return get$vertical();
            case -5: return get$cellCount();
            case -4: return get$createCell();
            case -3: return get$updateCell();
            case -2: return get$position();
            case -1: return get$VirtualFlow$bar();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$vertical(Util.objectToBoolean(value)); return;
            case -5: set$cellCount(Util.objectToInt(value)); return;
            case -4: set$createCell((Function0<? extends IndexedCell>) value); return;
            case -3: set$updateCell((Function1<Void, ? super IndexedCell>) value); return;
            case -2: set$position(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$vertical(phase); return;
            case -5: invalidate$cellCount(phase); return;
            case -4: invalidate$createCell(phase); return;
            case -3: invalidate$updateCell(phase); return;
            case -2: invalidate$position(phase); return;
            // bar has no invalidation of its own.
            case -1: return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears clearBits, then sets setBits, in the slot's flag word and returns the new
            // word.
            case -6: return VFLG$vertical = (short) (VFLG$vertical & ~clearBits | setBits);
            case -5: return VFLG$cellCount = (short) (VFLG$cellCount & ~clearBits | setBits);
            case -4: return VFLG$createCell = (short) (VFLG$createCell & ~clearBits | setBits);
            case -3: return VFLG$updateCell = (short) (VFLG$updateCell & ~clearBits | setBits);
            case -2: return VFLG$position = (short) (VFLG$position & ~clearBits | setBits);
            case -1: return VFLG$VirtualFlow$bar = (short) (VFLG$VirtualFlow$bar & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public VirtualFlow() {
        this(false);
        initialize$(true);
    }

    public VirtualFlow(boolean dummy) {
        super(dummy);
        // Fills the slot numbers before initialize$ runs in the no-argument constructor.
        VCNT$();
    }

    /** Moves the view by delta pixels along the flow. */
    @Public
    public void adjustPixels(float delta) {
        // room is the scrollable distance in pixels, and position is offset divided by room, so
        // delta moves position by delta / room. Example: 100 cells of 20 pixels in a 400-pixel
        // view give room 1600, and delta 80 adds 0.05. When all cells fit, room is 0 or less and
        // nothing moves.
        final float room = get$cellCount() * cellLength() - viewLength();
        if (room > 0) {
            setPosition(get$position() + delta / room);
        }
    }

    /** Moves the view to position, kept within 0 and 1. */
    @Public
    public void setPosition(float position) {
        set$position(Math.max(0, Math.min(1, position)));
    }

    /** Moves the view the least that brings the cell at index wholly into it. */
    @Public
    public void show(int index) {
        // cellLength may create or update the first cell as a side effect.
        final float length = cellLength(), room = get$cellCount() * length - viewLength();
        if (room <= 0 || index < 0) {
            return;
        }
        final float offset = get$position() * room;
        // The cell starts above the view, so it is scrolled to the view's start.
        if (index * length < offset) {
            setPosition(index * length / room);
        } else if ((index + 1) * length > offset + viewLength()) {
            setPosition(((index + 1) * length - viewLength()) / room);
        }
    }

    private float viewLength() {
        return get$vertical() ? get$height() : get$width();
    }

    /** A cell made on demand, given its index and updated. */
    private IndexedCell cell(int k, int index) {
        // Grows cells up to slot k, adding each new cell to content; if the factory is missing or
        // gives null, it returns null and keeps the cells made so far.
        while (cells.size() <= k) {
            final IndexedCell cell = get$createCell() != null ? get$createCell().invoke() : null;
            if (cell == null) {
                return null;
            }
            cells.add(cell);
            Sequences.insert(this, VOFF$content, cell);
        }
        final IndexedCell cell = cells.get(k);
        // The index and updateCell are applied on every call, even when slot k already had this
        // index, so the reused slot ends up showing index.
        cell.updateIndex(index);
        if (get$updateCell() != null) {
            get$updateCell().invoke(cell);
        }
        return cell;
    }

    /** The length the first cell prefers along the flow. */
    private float cellLength() {
        // Slot 0 is measured with the index it already has; a new cell gets index 0, and with no
        // cells and cellCount 0 nothing is made.
        final IndexedCell first = get$cellCount() > 0 || cells.size() > 0 ? cell(0, cells.size() > 0 ? cells.get(0).get$index() : 0) : null;
        final float length = first == null ? 0 : get$vertical() ? Container.getNodePrefHeight(first) : Container.getNodePrefWidth(first);
        // A length of at least 1 keeps the divisions by length in doLayout and the room in show
        // and adjustPixels finite.
        return length > 0 ? length : 1;
    }

    @Protected
    public void doLayout() {
        final boolean down = get$vertical();
        final float length = cellLength(), view = viewLength(), total = get$cellCount() * length;
        final VirtualScrollBar bar = get$VirtualFlow$bar();
        // The bar takes room across the flow only when the cells are longer in total than the
        // view.
        final boolean scrolls = total > view;
        final float barBreadth = scrolls ? (down ? Container.getNodePrefWidth(bar) : Container.getNodePrefHeight(bar)) : 0;
        final float breadth = (down ? get$width() : get$height()) - barBreadth;
        final float offset = scrolls ? get$position() * (total - view) : 0;
        // Example: cells of 20, view 400, 100 cells, position 0.5: total 2000, offset 0.5 * 1600 =
        // 800, first 40, last min(99, 1200 / 20 = 60), so shown is 21, cells 40 to 60.
        final int first = (int) (offset / length);
        final int shown = get$cellCount() == 0 ? 0 : Math.min(get$cellCount() - 1, (int) ((offset + view) / length)) - first + 1;
        // Slots below shown are filled with the indexes first + k; made cells past shown are
        // hidden but are still placed further along.
        for (int k = 0; k < Math.max(shown, cells.size()); k++) {
            final IndexedCell cell = k < shown ? cell(k, first + k) : cells.get(k);
            if (cell == null) {
                // The factory gave no cell, so the remaining slots stay unfilled.
                break;
            }
            cell.set$visible(k < shown);
            // Position along the flow relative to the view; in the example, cell 40 goes at 0 and
            // cell 41 at 20.
            final float at = (first + k) * length - offset;
            if (down) {
                Container.layoutNode(cell, 0, at, breadth, length);
            } else {
                Container.layoutNode(cell, at, 0, length, breadth);
            }
        }
        bar.set$visible(scrolls);
        if (scrolls) {
            // The thumb's share is the share of the cells in view, 400 / 2000 = 0.2 in the
            // example.
            bar.set$visibleAmount(view / total);
            bar.set$value(get$position());
            if (down) {
                // The bar sits at the far edge across the flow, to the right of the cells when
                // vertical, below them otherwise.
                Container.layoutNode(bar, breadth, 0, barBreadth, get$height());
            } else {
                Container.layoutNode(bar, 0, breadth, get$width(), barBreadth);
            }
        }
        viewClip.set$width(get$width());
        viewClip.set$height(get$height());
    }

    /** As broad as the broadest cell shown (and the scroll bar, when more than ten cells), and ten cells long. */
    @Protected
    public float impl_computePrefWidth(float height) {
        // The bar's breadth counts only when there are more than ten cells, since a preferred
        // length of ten cells holds all of them up to that count.
        return get$vertical() ? cellBreadth() + barBreadth() : cellLength() * 10;
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        return get$vertical() ? cellLength() * 10 : cellBreadth() + barBreadth();
    }

    /** The breadth across the flow that the broadest of the cells made and shown prefers. */
    private float cellBreadth() {
        float breadth = 0;
        for (IndexedCell cell : cells) {
            // Hidden cells count as 0, and before the first layout no cells exist, so the breadth
            // is 0.
            breadth = Math.max(breadth, !cell.get$visible() ? 0 : get$vertical() ? Container.getNodePrefWidth(cell) : Container.getNodePrefHeight(cell));
        }
        return breadth;
    }

    private float barBreadth() {
        // Matches the ten-cell preferred length: with ten cells or fewer no bar breadth is added.
        return get$cellCount() <= 10 ? 0 : get$vertical() ? Container.getNodePrefWidth(get$VirtualFlow$bar()) : Container.getNodePrefHeight(get$VirtualFlow$bar());
    }
}
