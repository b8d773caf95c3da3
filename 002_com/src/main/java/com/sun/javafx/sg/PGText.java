package com.sun.javafx.sg;

/**
 * A text run drawn at (x, y) in a platform font. Shapes and hit results are platform objects
 * (see Toolkit.convertShapeToFXPath and convertHitInfoToFX).
 */
public interface PGText extends PGShape {
    void setText(String text);

    void setFont(Object platformFont);

    void setLocation(float x, float y);

    /** 0 baseline, 1 top, 2 bottom. */
    void setTextOrigin(int origin);

    void setTextBoundsType(int boundsType);

    /** 0 left, 1 center, 2 right, 3 justify. */
    void setTextAlignment(int alignment);

    void setWrappingWidth(float width);

    void setUnderline(boolean underline);

    void setStrikethrough(boolean strikethrough);

    /**
     * The caret at charIndex, on the leading or trailing edge of that character.
     */
    Object getCaretShape(int charIndex, boolean leading);

    /**
     * The hit result for a point in the node's local coordinates.
     */
    Object getHitInfo(float localX, float localY);

    Object getSelectionShape();

    /**
     * The shape covering the characters from start to end.
     */
    Object getRangeShape(int start, int end);

    void setLogicalSelection(int start, int end);

    void setSelectionPaint(Object textPaint, Object backgroundPaint);

    void setInputMethodText(int highlightColumn, Object paint);
}
