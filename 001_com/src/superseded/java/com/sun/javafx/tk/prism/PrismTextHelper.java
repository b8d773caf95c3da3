/*
 * Declares a Prism text helper that extends TextHelper as a script-style object. Its one script
 * variable, text, lives in the $text field beside a static VOFF$text offset and a VFLG$text flag.
 * It is reached through get$text, set$text, invalidate$text and onReplace$text, or through the
 * offset-keyed get$, set$, invalidate$ and varChangeBits$ methods. The remaining methods answer
 * bounds, caret, selection, range and hit-test queries.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.prism.NGText;
import com.sun.javafx.tk.TextHelper;

import javafx.scene.text.Text;

@Public
public class PrismTextHelper extends TextHelper implements FXObject {



    private static int varCount;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    // ========== DEFINITION: text ==========
    // VARIABLE text
    public static int VOFF$text;

    public short VFLG$text = 0x0001;

    @PublicInitable
    @ScriptPrivate
    @SourceName("text")
    public Text $text;

    public Text get$text() {
        return null;
    }

    public Text set$text(Text value) {
        return null;
    }

    public void invalidate$text(int flags) {
    }

    public void onReplace$text(Text old, Text value) {
    }


    public Object get$(int VOFF) {
        return null;
    }

    public void set$(int VOFF, Object value) {
    }

    public void invalidate$(int VOFF, int phase, int startPos, int endPos,
                           int newLength) {
    }

    public int varChangeBits$(int VOFF, int phase, int flags) {
        return 0;
    }

    /**
     * Runs the boolean constructor with false first and only then initialize$(true), so
     * initialization happens after TextHelper's constructor has finished.
     */
    public PrismTextHelper() {
        this(false);
        initialize$(true);
    }

    public PrismTextHelper(boolean full) {
        super(full);
        PrismTextHelper.VCNT$();
    }

    @ScriptPrivate
    public void updateTextStates(com.sun.javafx.sg.prism.NGText ngtext)  {
    }


    /**
     * Receives a BaseTransform along with the bounds object, whereas computeLayoutBounds takes
     * only the bounds.
     */
    @Public
    public Bounds2D computeBounds(Bounds2D bounds, BaseTransform tx) {
        return null;
    }


    @Public
    public Bounds2D computeLayoutBounds(Bounds2D bounds) {
        return null;
    }

    @Public
    public Object getCaretShape(int offset, boolean isLeading) {
        return null;
    }

    @Public
    public Object getSelectionShape() {
        return null;
    }

    @Public
    public Object getRangeShape(int start, int end) {
        return null;
    }

    @Public
    public boolean contains(float x, float y) {
        return false;
    }
}
