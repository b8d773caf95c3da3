/*
 * Base border type declaring left, top, right and bottom widths, a proportionalWidth flag and
 * offsets, each with a value field and a flag word. Every getter here returns 0, false or null,
 * every setter returns the same without writing its field, and every hook and dispatch method has
 * an empty body.
 */
package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.Insets;

@Public
public abstract class Border extends FXBase implements FXObject {

    private static int VCNT$;

    public static  int VOFF$leftWidth;

    public static  int VOFF$topWidth;

    public static  int VOFF$rightWidth;

    public static  int VOFF$bottomWidth;

    public static  int VOFF$proportionalWidth;

    public static  int VOFF$offsets;

    public  short VFLG$leftWidth = (short)1;

    public  short VFLG$topWidth = (short)1;

    public  short VFLG$rightWidth = (short)1;

    public  short VFLG$bottomWidth = (short)1;

    public  short VFLG$proportionalWidth = (short)1;

    public  short VFLG$offsets = (short)1;

    @PublicInitable
    @ScriptPrivate
    @SourceName("leftWidth")
    public float $leftWidth;

    @PublicInitable
    @ScriptPrivate
    @SourceName("topWidth")
    public float $topWidth;

    @PublicInitable
    @ScriptPrivate
    @SourceName("rightWidth")
    public float $rightWidth;

    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomWidth")
    public float $bottomWidth;

    @PublicInitable
    @ScriptPrivate
    @SourceName("proportionalWidth")
    public boolean $proportionalWidth;

    @PublicInitable
    @ScriptPrivate
    @SourceName("offsets")
    public Insets $offsets;

    /**
     * Reports no vars, so ImageBorder.VCNT$ places its nine vars at offsets 0 to 8.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Returns 0 whatever the field holds.
     */
    public float get$leftWidth() {
        return (float)0.0;
    }

    /**
     * Returns 0 and leaves the field unchanged; the other width setters behave the same way.
     */
    public float set$leftWidth(float value) {
        return (float)0.0;
    }

    public void invalidate$leftWidth(int phase$) {
    }

    public void onReplace$leftWidth(float old$value, float new$value) {
    }

    public float get$topWidth() {
        return (float)0.0;
    }

    public float set$topWidth(float value) {
        return (float)0.0;
    }

    public void invalidate$topWidth(int phase$) {
    }

    public void onReplace$topWidth(float old$value, float new$value) {
    }

    public float get$rightWidth() {
        return (float)0.0;
    }

    public float set$rightWidth(float value) {
        return (float)0.0;
    }

    public void invalidate$rightWidth(int phase$) {
    }

    public void onReplace$rightWidth(float old$value, float new$value) {
    }

    public float get$bottomWidth() {
        return (float)0.0;
    }

    public float set$bottomWidth(float value) {
        return (float)0.0;
    }

    public void invalidate$bottomWidth(int phase$) {
    }

    public void onReplace$bottomWidth(float old$value, float new$value) {
    }

    public boolean get$proportionalWidth() {
        return false;
    }

    /**
     * Returns false and leaves the field unchanged.
     */
    public boolean set$proportionalWidth(boolean value) {
        return false;
    }

    public void invalidate$proportionalWidth(int phase$) {
    }

    public void onReplace$proportionalWidth(boolean old$value, boolean new$value) {
    }

    public Insets get$offsets() {
        return null;
    }

    /**
     * Returns null and leaves the field unchanged.
     */
    public Insets set$offsets(Insets value) {
        return null;
    }

    public void invalidate$offsets(int phase$) {
    }

    public void onReplace$offsets(Insets old$value, Insets new$value) {
    }

    /**
     * Empty, so any var ImageBorder passes up here keeps its Java default.
     */
    public void applyDefaults$(int phaseId$) {
    }

    /**
     * Returns null for any offset.
     */
    public Object get$(int varNum$) {
        return null;
    }

    public void set$(int varNum$, Object value) {
    }

    public void invalidate$(int phase$, int varNum$, int startPos$, int endPos$, int newLength$) {
    }

    /**
     * Returns 0 and changes no flags.
     */
    public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
        return 0;
    }

    /**
     * Builds through the boolean constructor and then runs initialize$(true), the same two steps
     * as in ImageBorder.
     */
    public Border() {
        this(false);
        initialize$(true);
    }

    public Border(boolean $dummy) {
        super($dummy);
    }

}
