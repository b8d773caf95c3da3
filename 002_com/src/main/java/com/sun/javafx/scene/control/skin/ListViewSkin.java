/*
 * Renders a ListView through a VirtualFlow that is made on first use and is the skin's only
 * content. The flow asks this skin for cells through two numbered functions. createCell makes a
 * cell from the list's cellFactory or a ListCell holding a Label, and updateCell gives a cell its
 * item by index. onReplace$control moves the skin's five dependencies to the new control. update$
 * answers a factory change with a new createCell function and a focus or selection change with
 * flow.show. Every handled change ends in updateFlow, which sets the flow's cell count and
 * direction. The behavior's page callbacks come back through invoke$ and scroll the flow by its
 * own height or width.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.control.behavior.ListViewBehavior;

import javafx.geometry.Insets;
import javafx.scene.control.Control;
import javafx.scene.control.IndexedCell;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.layout.Container;

/**
 * Skin of a ListView: a VirtualFlow of list cells, one per item, made by the list's cellFactory
 * (without one, ListCells whose node is a Label showing the item's text). The flow runs the list's way and keeps the focused and the
 * selected row in view; the behavior's page moves move it by a view's length.
 */
@Public
public class ListViewSkin extends SkinBase implements FXObject {
    /**
     * -1 until VCNT$() runs; then SkinBase's count plus one, with the flow in the last slot.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ListViewSkin$flow;
    public short VFLG$ListViewSkin$flow = 0x221;
    @Def @ScriptPrivate @SourceName("flow")
    public VirtualFlow $ListViewSkin$flow;
    /**
     * Five dependency numbers after SkinBase's, in the order items, vertical, cellFactory,
     * focusedIndex, selectedIndex.
     */
    private static int DCNT$ = -1;
    public static int DEP$control$_$items;
    public static int DEP$control$_$vertical;
    public static int DEP$control$_$cellFactory;
    public static int DEP$control$_$focusedIndex;
    public static int DEP$control$_$selectedIndex;
    /**
     * Holds SkinBase's function count. createCell, updateCell, page up and page down are FCNT$ + 0
     * to FCNT$ + 3, and FCNT$() reports FCNT$ + 4.
     */
    private static int FCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 1;
            VOFF$ListViewSkin$flow = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 5;
            DEP$control$_$items = DCNT$ - 5;
            DEP$control$_$vertical = DCNT$ - 4;
            DEP$control$_$cellFactory = DCNT$ - 3;
            DEP$control$_$focusedIndex = DCNT$ - 2;
            DEP$control$_$selectedIndex = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** Making a cell, updating a cell, and the page up and page down moves. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 4;
    }

    /** The flow, made on first use, so the content default can hold it. */
    public VirtualFlow get$ListViewSkin$flow() {
        if ($ListViewSkin$flow == null) {
            $ListViewSkin$flow = new VirtualFlow();
            // createCell carries FCNT$ + 0 and updateCell FCNT$ + 1; invoke$ answers them as cases
            // 0 and 1.
            $ListViewSkin$flow.set$createCell(new Function0<IndexedCell>(this, FCNT$ + 0));
            $ListViewSkin$flow.set$updateCell(new Function1<Void, IndexedCell>(this, FCNT$ + 1));
        }
        return $ListViewSkin$flow;
    }

    /**
     * Null with no control set; a control of another type makes the cast throw ClassCastException.
     */
    private ListView list() {
        return (ListView) get$control();
    }

    public void applyDefaults$(int varNum) {
        // Acts only when varTestBits$ with mask 0x38 and value 8 returns true.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$ListViewSkin$flow) {
                get$ListViewSkin$flow();
            } else if (varNum == Container.VOFF$content) {
                // Content is a one-element sequence holding the flow.
                Sequences.set(this, Container.VOFF$content, SequencesBase.convertObjectToSequence(get$ListViewSkin$flow()));
            } else if (varNum == SkinBase.VOFF$behavior) {
                final ListViewBehavior behavior = new ListViewBehavior();
                // The behavior's page moves come back to this skin as invoke$ cases 2 and 3.
                behavior.set$onScrollPageUp(new Function0<Void>(this, FCNT$ + 2));
                behavior.set$onScrollPageDown(new Function0<Void>(this, FCNT$ + 3));
                set$behavior(behavior);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        return varNum == VOFF$ListViewSkin$flow ? get$ListViewSkin$flow() : super.get$(varNum);
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return varNum == VOFF$ListViewSkin$flow ? (VFLG$ListViewSkin$flow = (short) (VFLG$ListViewSkin$flow & ~clearBits | setBits))
                : super.varChangeBits$(varNum, clearBits, setBits);
    }

    public void onReplace$control(Control oldValue, Control newValue) {
        // The base class runs first. Then each dependency moves from oldValue's var to newValue's
        // under this class's number, so update$ hears only the current control. updateFlow then
        // matches the flow to the new list at once.
        super.onReplace$control(oldValue, newValue);
        FXBase.switchDependence$(this, oldValue, ListView.VOFF$items, newValue, ListView.VOFF$items, DEP$control$_$items);
        FXBase.switchDependence$(this, oldValue, ListView.VOFF$vertical, newValue, ListView.VOFF$vertical, DEP$control$_$vertical);
        FXBase.switchDependence$(this, oldValue, ListView.VOFF$cellFactory, newValue, ListView.VOFF$cellFactory, DEP$control$_$cellFactory);
        FXBase.switchDependence$(this, oldValue, ListView.VOFF$focusedIndex, newValue, ListView.VOFF$focusedIndex, DEP$control$_$focusedIndex);
        FXBase.switchDependence$(this, oldValue, ListView.VOFF$selectedIndex, newValue, ListView.VOFF$selectedIndex,
                DEP$control$_$selectedIndex);
        updateFlow();
    }

    /** The flow has a cell per item, runs the list's way and makes its cells anew for a new factory. */
    private void updateFlow() {
        final VirtualFlow flow = get$ListViewSkin$flow();
        // With no list the flow gets zero cells and runs vertically.
        flow.set$cellCount(list() != null ? list().size$items() : 0);
        flow.set$vertical(list() == null || list().get$vertical());
        flow.requestLayout();
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // The last five dependency numbers belong to this class. A notice from anything but the
        // current control is refused with false, and work is done only in a phase with bit 8.
        if (depNum >= DCNT$ - 5 && depNum < DCNT$) {
            if (source != get$control()) {
                return false;
            }
            if ((phase & 8) == 8) {
                if (depNum == DEP$control$_$cellFactory) {
                    // A new function object with the same number. createCell gets a different
                    // value, though it still reaches case 0, which reads the current factory.
                    get$ListViewSkin$flow().set$createCell(new Function0<IndexedCell>(this, FCNT$ + 0));
                } else if (depNum == DEP$control$_$focusedIndex) {
                    // The flow is asked to show the newly focused index; a selection change does
                    // the same with the selected index.
                    get$ListViewSkin$flow().show(list().get$focusedIndex());
                } else if (depNum == DEP$control$_$selectedIndex) {
                    get$ListViewSkin$flow().show(list().get$selectedIndex());
                }
                // Runs after every handled change. An items change has no branch of its own and
                // reaches the flow's cell count only here.
                updateFlow();
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        switch (number - FCNT$) {
            case 0: {
                final ListView list = list();
                // The factory's cell is used when it returns one; a missing factory or a null
                // result gives a ListCell whose node is a new Label.
                ListCell cell = list != null && list.get$cellFactory() != null ? list.get$cellFactory().invoke() : null;
                if (cell == null) {
                    cell = new ListCell();
                    cell.set$node(new Label());
                }
                // Every cell, from the factory or not, is told the list, which is null when no
                // control is set.
                cell.updateListView(list);
                return cell;
            }
            case 1: {
                final IndexedCell cell = (IndexedCell) arg1;
                final int index = cell.get$index();
                // A cell outside the items counts as empty with a null item. With 3 items, index 3
                // or -1 is empty, and index 2 gets the third item.
                final boolean empty = list() == null || index < 0 || index >= list().size$items();
                // Every cell, factory-made or not, gets its item and empty state here.
                cell.updateItem(empty ? null : list().elem$items(index), empty);
                // a cell of the list's own (no factory) shows the item's text
                if ((list() == null || list().get$cellFactory() == null) && cell.get$node() instanceof Label) {
                    ((Label) cell.get$node()).set$text(empty || cell.get$item() == null ? "" : String.valueOf(cell.get$item()));
                }
                return null;
            }
            case 2:
                // Page up moves back by one view's length: a vertical flow 200 high gives
                // adjustPixels(-200), and page down gives +200.
                get$ListViewSkin$flow().adjustPixels(-viewLength());
                return null;
            case 3:
                get$ListViewSkin$flow().adjustPixels(viewLength());
                return null;
            default:
                return super.invoke$(number, arg1, arg2, rest);
        }
    }

    private float viewLength() {
        final VirtualFlow flow = get$ListViewSkin$flow();
        // The height for a vertical flow, the width for a horizontal one.
        return flow.get$vertical() ? flow.get$height() : flow.get$width();
    }

    public ListViewSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The three count methods run first so the static offsets are ready before any lookup by
     * number.
     */
    public ListViewSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    @Protected
    public void doLayout() {
        final Insets p = get$padding();
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        // The flow fills the area inside the padding: a 300 by 200 skin with padding 10 places it
        // at 10,10 with size 280 by 180.
        Container.layoutNode(get$ListViewSkin$flow(), x, y, get$width() - x - (p != null ? p.get$right() : 0),
                get$height() - y - (p != null ? p.get$bottom() : 0));
    }

    /** A list takes what space it is given. */
    @Protected
    public javafx.scene.layout.Priority getHGrow() {
        return javafx.scene.layout.Priority.SOMETIMES;
    }

    @Protected
    public javafx.scene.layout.Priority getVGrow() {
        return javafx.scene.layout.Priority.SOMETIMES;
    }

    /**
     * Fill is true on both axes, along with the SOMETIMES grow above.
     */
    @Protected
    public boolean getHFill() {
        return true;
    }

    @Protected
    public boolean getVFill() {
        return true;
    }
}
