/*
 * Declares a Skin that holds a SkinBase as rootRegion, but every method here returns a fixed
 * value: get$rootRegion and set$rootRegion return null, the size queries 0, the grow and shrink
 * queries null, and the fill, contains and intersects queries false. VCNT$ and count$ report 0,
 * and the numbered get$, set$, invalidate$ and varChangeBits$ ignore the number given. setControl
 * and userInit$ do nothing, so no control reaches the root region.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.control.Control;
import javafx.scene.control.Skin;
import javafx.scene.layout.Priority;

/**
 * Skin that adapts a {@link SkinBase} root region.
 */
@Public
public class SkinAdapter extends Skin implements FXObject {
    private static int VCNT$;
    public static int VOFF$rootRegion;
    public short VFLG$rootRegion = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("rootRegion")
    public SkinBase $rootRegion;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Returns null even after set$rootRegion, which stores nothing.
     */
    public SkinBase get$rootRegion() {
        return null;
    }

    public SkinBase set$rootRegion(SkinBase value) {
        return null;
    }

    public void invalidate$rootRegion(int phase) {}

    public void onReplace$rootRegion(SkinBase oldValue, SkinBase newValue) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public SkinAdapter() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() returns 0, so no offset is assigned to rootRegion.
     */
    public SkinAdapter(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void userInit$() {}

    @Public
    public boolean contains(float x, float y) {
        return false;
    }

    @Public
    public boolean intersects(float x, float y, float width, float height) {
        return false;
    }

    /**
     * Does nothing with the control it is given.
     */
    @Protected
    public void setControl(Control control) {}

    /**
     * Each size query gives 0, whatever breadth is passed in.
     */
    @Protected
    public float getMinWidth() {
        return 0.0F;
    }

    @Protected
    public float getMinHeight() {
        return 0.0F;
    }

    @Protected
    public float getPrefWidth(float height) {
        return 0.0F;
    }

    @Protected
    public float getPrefHeight(float width) {
        return 0.0F;
    }

    @Protected
    public float getMaxWidth() {
        return 0.0F;
    }

    @Protected
    public float getMaxHeight() {
        return 0.0F;
    }

    /**
     * Null rather than a Priority, unlike SkinBase's NEVER.
     */
    @Protected
    public Priority getHGrow() {
        return null;
    }

    @Protected
    public Priority getVGrow() {
        return null;
    }

    @Protected
    public Priority getHShrink() {
        return null;
    }

    @Protected
    public Priority getVShrink() {
        return null;
    }

    @Protected
    public boolean getHFill() {
        return false;
    }

    @Protected
    public boolean getVFill() {
        return false;
    }
}
