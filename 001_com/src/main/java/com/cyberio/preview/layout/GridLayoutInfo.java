package com.cyberio.preview.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.layout.LayoutInfo;

/**
 * Layout info for one grid cell that carries a horizontal and a vertical span. Each of hspan and
 * vspan has its own offset, flag word and set of accessors.
 */
@Public public class GridLayoutInfo extends LayoutInfo implements FXObject {
    private static int VCNT$;
    public static int VOFF$hspan;
    public static int VOFF$vspan;
    public short VFLG$hspan = 65;
    public short VFLG$vspan = 65;
    public static int VCNT$() {
        return 0;
    }
    public int count$() {
        return 0;
    }
    @SourceName("hspan") @Public public int $hspan;
    public int get$hspan() {
        return 0;
    }
    public int set$hspan(int j) {
        return 0;
    }
    public void invalidate$hspan(int flags) {
    }
    public void onReplace$hspan(int i, int j) {
    }
    @SourceName("vspan") @Public public int $vspan;
    public int get$vspan() {
        return 0;
    }
    public int set$vspan(int j) {
        return 0;
    }
    public void invalidate$vspan(int flags) {
    }
    public void onReplace$vspan(int i, int j) {
    }
    public void applyDefaults$(int varNum) {
    }
    public Object get$(int varNum) {
        return null;
    }
    public void set$(int varNum, Object $value) {
    }
    public void invalidate$(int varNum, int phaseId, int arg1, int arg2, int flags) {
    }
    public int varChangeBits$(int varNum, int phaseId, int changeBits) {
        return 0;
    }
    /**
     * initialize$(true) runs only after this(false) has finished, so the boolean constructor
     * leaves initialization to its caller.
     */
    public GridLayoutInfo() {
        this (false);
        initialize$(true);
    }
    public GridLayoutInfo(boolean arg0) {
        super (arg0);
        VCNT$();
    }
    @Public public String toString() {
        return null;
    }
}
