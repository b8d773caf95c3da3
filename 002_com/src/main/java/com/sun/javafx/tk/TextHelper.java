package com.sun.javafx.tk;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * Text measuring and caret geometry for one Text node, done by the toolkit's text renderer.
 * Shapes are returned as platform shapes (see Toolkit.convertShapeToFXPath).
 */
@Public
public abstract class TextHelper extends FXBase implements FXObject {
    /**
     * This constructor runs initialize$ itself. The boolean constructor does not, and leaves that
     * to its caller.
     */
    public TextHelper() {
        this(false);
        initialize$(true);
    }

    public TextHelper(boolean dummy) {
        super(dummy);
    }

    @Public public abstract Bounds2D computeBounds(Bounds2D bounds, BaseTransform tx);

    @Public public abstract Bounds2D computeLayoutBounds(Bounds2D bounds);

    /**
     * leading chooses the leading or trailing edge of the character at charIndex.
     */
    @Public public abstract Object getCaretShape(int charIndex, boolean leading);

    @Public public abstract Object getSelectionShape();

    @Public public abstract Object getRangeShape(int start, int end);

    /**
     * The point is in the Text node's local coordinates.
     */
    @Public public abstract boolean contains(float localX, float localY);
}
