/*
 * Gives text measurement and shape queries for a Text node by delegating to its Prism NGText peer,
 * and keeps the runtime's per-variable bookkeeping for its single text variable. Each query reads
 * the text, gets its peer node and calls updateTextStates to sync the node into the peer, then
 * asks the peer. A query returns null when there is no text or no peer. VCNT$ puts the text
 * variable in the slot after all of TextHelper's. The generic get$, set$, invalidate$ and
 * varChangeBits$ handle that slot here and pass every other slot to the superclass.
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
    /**
     * -1 means the slot count is not computed yet; the first VCNT$() call fills it and VOFF$text.
     */
    private static int VCNT$ = -1;
    public static int VOFF$text;

    /**
     * Per-variable flag bits. set$text and invalidate$text read and rewrite the low three bits and
     * bits 0x10, 0x18 and 0x200.
     */
    public short VFLG$text = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("text")
    public Text $text;


    /**
     * If TextHelper.VCNT$() returns 5, VCNT$ becomes 6 and VOFF$text becomes 5, the last slot.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VOFF$text = (VCNT$ = TextHelper.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Text get$text() {
        return $text;
    }

    /**
     * Runs restrictSet$ first when bit 0x200 is set. The value is stored, with invalidations 97
     * and 94 around it and then onReplace$text, when it differs or when bit 0x10 was clear before
     * this call. Either way the low three bits end as 1.
     */
    public Text set$text(Text $text) {
        if ((VFLG$text & 0x200) != 0) {
          restrictSet$(VFLG$text);
        }
        Text old$ = this.$text;
        final short flags$ = this.VFLG$text;
        this.VFLG$text |= 0x18;
        if ((old$ != $text) || ((flags$ & 0x10) == 0)) {
            invalidate$text(97);
            this.$text = $text;
            invalidate$text(94);
            onReplace$text(old$, $text);
        }
        VFLG$text = (short)((VFLG$text & ~7) | 1);
        return this.$text;
    }

    /**
     * Acts only when every current low bit is also in phase$. From flags 1, phase 97 (0x61) sets
     * the low bits to 6 and notifies with 65. Phase 94 (0x5E) then sets them to 5 and notifies
     * with 92.
     */
    public void invalidate$text(int phase$) {
        final int $flags = this.VFLG$text & 7;
        if (($flags & phase$) == $flags) {
            VFLG$text = (short)((VFLG$text & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$text, phase$ & ~0x22);
        }
    }



    public void onReplace$text(Text old$, Text $text) {
    }


    /**
     * Offset VCNT$ - 1, which equals VOFF$text, selects the text slot; any other offset goes to
     * the superclass.
     */
    public Object get$(int VOFF$) {
        switch(VOFF$ - VCNT$) {
            case -1: return get$text();
            default: return super.get$(VOFF$);
        }
    }

    public void set$(int VOFF$, Object val) {
        switch(VOFF$ - VCNT$) {
            case -1: set$text((Text)((Object)val));
            return ;
            default: super.set$(VOFF$, val);
            return ;
        }
    }

    public void invalidate$(int VOFF$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch(VOFF$ - VCNT$) {
            case -1: invalidate$text(phase$);
            return ;
            default: super.invalidate$(VOFF$, startPos$, endPos$, newLength$, phase$);
            return ;
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the resulting flags for the text slot.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch(varNum - VCNT$) {
            case -1: return VFLG$text = (short)((VFLG$text & ~clearBits) | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Computes the slot offsets so they are ready before any get$ or set$ dispatch.
     */
    public PrismTextHelper(boolean maybeSynthesized$) {
        super(maybeSynthesized$);
        VCNT$();
    }

    /**
     * Runs initialize$(true) after the offsets exist.
     */
    public PrismTextHelper() {
        this(false);
        initialize$(true);
    }

    @ScriptPrivate
    public void updateTextStates(NGText pgNode) {
        PrismTextHelper textHelper$ = this;
        if (textHelper$.get$text() != null) {
            textHelper$.get$text().impl_syncPGNodeDirect();
        }

    }

    @Public
    public Bounds2D computeBounds(Bounds2D bounds, BaseTransform tx) {
        PrismTextHelper textHelper$ = this;
        NGText pgNode = (NGText)((textHelper$.get$text() != null ? textHelper$.get$text().impl_getPGNode() : null));
        textHelper$.updateTextStates(pgNode);
        if (pgNode != null) {
            return pgNode.computeContentBounds(bounds, tx);
        }
        return null;
    }

    @Public
    public Bounds2D computeLayoutBounds(Bounds2D bounds) {
        PrismTextHelper textHelper$ = this;
        NGText pgNode = (NGText)((textHelper$.get$text() != null ? textHelper$.get$text().impl_getPGNode() : null));
        textHelper$.updateTextStates(pgNode);
        if (pgNode != null) {
            return pgNode.computeContentBounds(bounds, BaseTransform.IDENTITY_TRANSFORM);
        }
        return null;
    }

    @Public
    public Object getCaretShape(int insertionIndex, boolean rtl) {
        PrismTextHelper textHelper$ = this;
        NGText pgNode = (NGText)((textHelper$.get$text() != null ? textHelper$.get$text().impl_getPGNode() : null));
        textHelper$.updateTextStates(pgNode);
        if (pgNode != null) {
            return pgNode.getCaretShape(insertionIndex, rtl);
        }
        return null;
    }

    @Public
    public Object getSelectionShape() {
        PrismTextHelper textHelper$ = this;
        NGText pgNode = (NGText)((textHelper$.get$text() != null ? textHelper$.get$text().impl_getPGNode() : null));
        textHelper$.updateTextStates(pgNode);
        if (pgNode != null) {
            return pgNode.getSelectionShape();
        }
        return null;
    }

    @Public
    public Object getRangeShape(final int start, final int end) {
        PrismTextHelper textHelper$ = this;
        NGText pgNode = (NGText)((textHelper$.get$text() != null ? textHelper$.get$text().impl_getPGNode() : null));
        textHelper$.updateTextStates(pgNode);
        if (pgNode != null) {
            return pgNode.getRangeShape(start, end);
        }
        return null;
    }

    @Public
    public boolean contains(float localX, float localY) {
        PrismTextHelper textHelper$ = this;
        return true;
    }

}
