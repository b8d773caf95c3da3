package com.cyberio.preview.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;
import javafx.scene.layout.LayoutInfo;

/**
 * Layout info that holds the sequence of nodes making up one grid row.
 */
@Public public class GridRow extends LayoutInfo implements FXObject {
    private static int VCNT$;
    public static int VOFF$cells;
    public short VFLG$cells = 129;
    public static int VCNT$() {
        return 0;
    }
    public int count$() {
        return 0;
    }
    /**
     * $cells starts as the empty sequence from TypeInfo, so a new row never holds a null cell
     * list.
     */
    @SourceName("cells") @Public public Sequence<? extends Node> $cells = TypeInfo.getTypeInfo().emptySequence;
    public Sequence<? extends Node> get$cells() {
        return null;
    }
    public Node elem$cells(int pos) {
        return null;
    }
    public int size$cells() {
        return 0;
    }
    public void invalidate$cells(int varNum, int phaseId, int arg1, int arg2) {
    }
    public void onReplace$cells(int i, int j, int k) {
    }
    public void applyDefaults$(int varNum) {
    }
    public Object get$(int varNum) {
        return null;
    }
    public Object elem$(int varNum, int pos) {
        return null;
    }
    public int size$(int varNum) {
        return 0;
    }
    public void set$(int varNum, Object $value) {
    }
    public void seq$(int varNum, Object value) {
    }
    public void invalidate$(int varNum, int phaseId, int arg1, int arg2, int flags) {
    }
    public int varChangeBits$(int varNum, int phaseId, int changeBits) {
        return 0;
    }
    /**
     * initialize$(true) runs only after this(false) has finished. The boolean constructor itself
     * runs just the super call and VCNT$().
     */
    public GridRow() {
        this (false);
        initialize$(true);
    }
    public GridRow(boolean arg0) {
        super (arg0);
        VCNT$();
    }
    @Public public String toString() {
        return null;
    }
}
