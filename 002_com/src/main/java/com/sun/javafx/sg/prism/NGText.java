/*
 * Holds a text string, a font and an origin, lays the text out into lines, draws it, outlines it
 * and answers bounds, caret and hit queries for it. The setters for text, font, origin and
 * wrapping call geomChanged, which clears valid, and each query then calls updateText first.
 * updateText splits the text at newlines or, when a positive wrapping width is set, at the wrap
 * points computed by buildTextLines. The resulting line break indices and line advances, plus a
 * cached outline, live in a lazily created TextAttributes object that all these paths read. Tabs
 * expand to stops eight space advances apart in line building, drawing, outlining, caret placement
 * and hit testing alike.
 */
package com.sun.javafx.sg.prism;

import com.sun.fxme.java.lang.Character_;
import com.sun.javafx.font.Font;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Line2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.RoundRectangle2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.geom.transform.Translate2D;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.sg.PGText;
import com.sun.prism.Graphics;
import com.sun.prism.GraphicsPipeline;

/**
 * A node that represents a Text object.
 */
public class NGText extends NGShape implements PGText {
    /**
     * Origin of the text: drawing, outlines, bounds, caret and hit tests all offset by x, and by y
     * plus the origin adjustment.
     */
    private float x;
    private float y;

    /**
     * One 12-point SansSerif font, created through the graphics pipeline when the class loads and
     * shared by every instance until setFont replaces it.
     */
    private static Font defaultFont =
        GraphicsPipeline.getPipeline().getFontFactory().createFont("SansSerif",
                                                                   false,
                                                                   false,
                                                                   12);

    private Font font = defaultFont;

    private String text = "";

    /**
     * Selects the shift that getYAdjustment applies: 1 and 2 shift by the negated ascent or
     * descent, and any other value leaves y as given.
     */
    int textOrigin;

    // true while the line layout matches the current text and attributes
    private boolean valid;

    /**
     * Set of attributes that are more rarely used with text.
     * We use an inner class to hold these so that we don't need to have a
     * field pointer here for each of them. Each of these aree ok by
     * themselves, but across an M x N array of text objects all pointers
     * quickly add up.
     */
    private static class TextAttributes {
        /**
         * Wrapping is on only when this is positive, and updateText then always runs
         * buildTextLines.
         */
        float wrappingWidth;
        int textAlignment;
        boolean underline;
        boolean strikethrough;
        boolean hasTabs;

        // line advances and line containing newline indices (including final
        // as well if there are embedded newlines)
        float[] lineAdvances;
        /**
         * Parallel to lineAdvances entry by entry. A whitespace character at one of these indices
         * is dropped from its line, while any other ending character stays on it.
         */
        int[] newLineIndices;

        // cached glyph outlines
        Shape cachedShape;

        /**
         * Clears only the data derived from the text so that updateText can rebuild it.
         * wrappingWidth, alignment, underline and strikethrough are settings and survive.
         */
        void reset() {
            lineAdvances = null;
            newLineIndices = null;
            cachedShape = null;
            hasTabs = false;
        }
    };

    /**
     * Stays null until a non-default attribute is set, or until getShape, a tab seen by
     * updateText, or buildTextLines needs the layout cache.
     */
    private TextAttributes attributes;

    /**
     * Returns the outline of the text.
     */
    @Override public Shape getShape() {
        // Rebuilding the layout first also drops the cached outline, so the cache checked next
        // belongs to the current layout.
        if (!valid) updateText();
        if (attributes != null && attributes.cachedShape != null) {
            return attributes.cachedShape;
        }
        float yAdj = getYAdjustment();
        Translate2D translate2d = new Translate2D(x, y + yAdj);

        if (attributes == null)
            attributes = new TextAttributes();       // need the cache below
        // With no line layout the whole text is one line, outlined directly or, when updateText
        // saw a tab, with tabs expanded.
        if (attributes.lineAdvances == null) {
            if (!attributes.hasTabs) {
                attributes.cachedShape = font.getOutline(text, translate2d);
            } else {
                // tab only
                attributes.cachedShape = getTabExpandedOutline(text, font,
                    translate2d.getMxt(), translate2d.getMyt());
            }
        } else {
            // Outlines each line into the first line's path, stepping the translation down by the
            // font line height once per line, empty lines included.
            Path2D p = null;
            double lineHeight = font.getMetrics().getLineHeight();
            int start = 0; // to process lines left to right, top to bottom.
            int[] newLineIndices = attributes.newLineIndices;
            for (int i=0; i<newLineIndices.length; i++) {
                int end = newLineIndices[i];
                // Whitespace at the break index is dropped from the line, while a punctuation or
                // chopped-word break character stays as the line's last character.
                boolean last = Character_.isWhitespace(text.charAt(end));
                // An empty line, such as the entry after a trailing newline whose index equals the
                // newline's, only moves the translation down.
                if (start >= end && last) {
                    start++;
                    translate2d.deriveWithTranslation(0, lineHeight);
                }
                else {
                    int len = last ? end : end+1;
                    String aline = text.substring(start, len);
                    Path2D transformed;
                    if (aline.indexOf('\t') != -1) {
                        transformed = getTabExpandedOutline(aline, font,
                            translate2d.getMxt(), translate2d.getMyt());
                    } else {
                        transformed = (Path2D)font.getOutline(aline, translate2d);
                    }
                    if (p == null) {
                        p = transformed;
                    }
                    else {
                        p.append(transformed, false);
                    }
                    translate2d.deriveWithTranslation(0, lineHeight);
                    start = end + 1;
                }
            }
            // Text that produced no lines, such as empty text with wrapping on, gets an empty path
            // so that callers never see null.
            if (p == null)
                p = new Path2D();
            attributes.cachedShape = p;
        }

        return attributes.cachedShape;
    }

    // returns the outline of the line with tabs expanded
    // mx, my: current trans values
    private static Path2D getTabExpandedOutline(String text, Font font,
                                                double mx, double my)
    {
        // Splits the line at tabs and outlines each run separately. advance holds the x offset of
        // the current run from mx, and lineAdvance the width of that run so far. At a tab, the
        // next run starts at the next multiple of tabWidth past advance plus lineAdvance. With a
        // space advance of 5, tabWidth is 40, and a run 50 wide starting at 40 ends at 90, so the
        // next run starts at (2 + 1) * 40 = 120.
        char[] data = text.toCharArray();
        int start = 0, end = 0;
        float tabWidth = 0;
        float advance = 0;
        float lineAdvance = 0;
        Path2D path = null;
        Translate2D trans = new Translate2D(mx, my);

        while (end < data.length) {
            char c = data[end];
            if (c == '\t') {
                if (end > start) {
                    Path2D current = (Path2D)font.getOutline(new String(data, start, end-start), trans);
                    if (path == null)
                        path = current;
                    else
                        path.append(current, false);
                }
                end++;
                start = end;
                tabWidth = 8 * font.getGlyph(' ').getAdvance();
                int nInt = (int)((advance + lineAdvance)/tabWidth);    // new tab pos
                advance = (nInt + 1) * tabWidth;
                trans = new Translate2D(mx + advance, my);
                lineAdvance = 0;
            } else {
                end++;
                lineAdvance += font.getGlyph(c).getAdvance();
            }
        }
        if (end > start) {
            Path2D current = (Path2D)font.getOutline(new String(data, start, end-start), trans);
            if (path == null)
                path = current;
            else
                path.append(current, false);
        }
        // Text holding only tabs, or empty text, yields no runs, so an empty path is returned
        // instead of null.
        if (path == null) {
            path = new Path2D();
        }
        return path;
    }

    private static float getTabExpandedAdvance(String text, Font font) {
        // Measures the width of the text with tabs expanded, for caret placement. tabWidth is
        // computed on the first tab only, and newline characters add nothing. With tabWidth 40, an
        // advance of 30 snaps to 40, and an advance of exactly 40 jumps to 80.
        float adv = 0;
        char[] data = text.toCharArray();
        float tabWidth = 0;

        for (int i=0; i<data.length; i++) {
            char c = data[i];
            switch (c) {
                case '\t':
                    if (tabWidth == 0) {
                        tabWidth = 8 * font.getGlyph(' ').getAdvance();
                    }
                    int nInt = (int)(adv/tabWidth);
                    adv = (nInt + 1) * tabWidth;
                    break;
                case '\n':
                    break;
                default:
                    adv += font.getGlyph(c).getAdvance();
                    break;
            }
        }
        return adv;
    }

    private static void tabExpandedDrawstring(Graphics g, String text, Font font,
                                                float x, float y)
    {
        // Draws each tab-separated run at x plus its tab-stop offset, using the same stop
        // arithmetic as getTabExpandedOutline, so drawn text lines up with the outline used for
        // stroking.
        char[] data = text.toCharArray();
        int start = 0, end = 0;
        float tabWidth = 0;
        float advance = 0;
        float lineAdvance = 0;

        while (end < data.length) {
            char c = data[end];
            if (c == '\t') {
                if (end > start) {
                    g.drawString(new String(data, start, end-start), font, x + advance, y);
                }
                end++;
                start = end;
                tabWidth = 8 * font.getGlyph(' ').getAdvance();
                int nInt = (int)((advance + lineAdvance)/tabWidth);    // new tab pos
                advance = (nInt + 1) * tabWidth;
                lineAdvance = 0;
            } else {
                end++;
                lineAdvance += font.getGlyph(c).getAdvance();
            }
        }
        if (end > start) {
            g.drawString(new String(data, start, end-start), font, x + advance, y);
        }
    }

    /**
     * Render a node in the shape category.
     */
    @Override protected void renderContent(Graphics g) {
        // EMPTY mode draws nothing. Otherwise the fill pass runs unless the mode is STROKE, and
        // the stroke pass runs unless it is FILL, so a mode that is neither gets both passes.
        if (super.mode == PGShape.Mode.EMPTY) {
            return;
        }
        if (!valid)
            updateText();
        // Render text
        if (super.mode != PGShape.Mode.STROKE) {
            g.setPaint(fillPaint);
            // Baseline of the first line; each line, empty ones included, moves it down by one
            // line height.
            float py = y + getYAdjustment();
            if (attributes != null && attributes.newLineIndices != null) {
                float lineHeight = font.getMetrics().getLineHeight();
                int start = 0; // to process lines left to right, top to bottom.
                int[] newLineIndices = attributes.newLineIndices;
                for (int i=0; i<newLineIndices.length; i++) {
                    int end = newLineIndices[i];
                    // Uses the same line-splitting rule as getShape, so the filled text and the
                    // stroked outline break at the same places.
                    boolean last = Character_.isWhitespace(text.charAt(end));
                    if (start >= end && last) {
                        start++;
                        py += lineHeight;
                    }
                    else {
                        int len = last ? end : end+1;
                        String aline = text.substring(start, len);
                        if (aline.indexOf('\t') != -1)
                            tabExpandedDrawstring(g, aline, font, x, py);
                        else
                            g.drawString(aline, font, x, py);
                        py += lineHeight;
                        start = end + 1;
                    }
                }
            } else if (attributes != null && attributes.hasTabs) {
                tabExpandedDrawstring(g, text, font, x, py);
            } else {
                g.drawString(text, font, x, py);
            }
        }
        // Render stroke
        if (super.mode != PGShape.Mode.FILL) {
            g.setPaint(drawPaint);
            g.setStroke(drawStroke);
            // Stroking draws the cached glyph outline rather than calling drawString, so the first
            // stroke builds that outline.
            g.draw(getShape());
        }
    }

    /**
     * Set through setTextBoundsType, which calls geomChanged only when the value actually changes.
     */
    int textBoundsType = 0;

    public void setTextBoundsType(int boundsType) {
        if (textBoundsType == boundsType) return;
        textBoundsType = boundsType;
        geomChanged();
    }

    /**
     * Layout bounds are the content bounds computed with the identity transform.
     */
    public final Bounds2D computeLayoutBounds(Bounds2D bounds) {
        return computeContentBounds(bounds, BaseTransform.IDENTITY_TRANSFORM);
    }

    /**
     * Return the bounding box of the content
     */
    @Override
    public Bounds2D computeContentBounds(Bounds2D bounds, BaseTransform tx) {
        if (bounds == null) {
            bounds = new Bounds2D();
        }

        // EMPTY mode reports invalidated bounds before any layout work is done.
        if (super.mode == PGShape.Mode.EMPTY) {
            return bounds.invalidate();
        }

        if (!valid) updateText();
        float yAdjust = getYAdjustment();

        // Without a line layout, the font's own string bounds are used, shifted to x and to y plus
        // the origin adjustment.
        if (attributes == null || (attributes != null && attributes.newLineIndices == null)) {
            Bounds2D stringBounds = font.getStringBounds(text);
            stringBounds.setBounds(x+stringBounds.x1,
                                   y+stringBounds.y1+yAdjust,
                                   x+stringBounds.x2,
                                   y+stringBounds.y2+yAdjust);
            return getRectShapeBounds(bounds, tx, classify(tx), 0, 0, stringBounds);
        } else {
            // With lines, a plain rectangle is reported instead of glyph bounds. Its width is the
            // wrapping width, widened to the width of "M" if that is larger, or, with no wrapping,
            // the widest line advance.
            float maxAdv = 0;
            float width = 0;
            if (attributes.wrappingWidth != 0) {
                width = attributes.wrappingWidth;
                // take the max between wrappingWidth and default bounds
                Bounds2D stringBounds = font.getStringBounds("M");
                if (stringBounds.x2 > width)
                    width = stringBounds.x2;
            } else {
                for (int i=0; i<attributes.lineAdvances.length; i++) {
                    if (attributes.lineAdvances[i] > maxAdv) {
                        maxAdv = attributes.lineAdvances[i];
                    }
                }
                width = maxAdv;
            }
            // return a simple bounds that makes it easier for alignment
            // and such.
            Font.Metrics metrics = font.getMetrics();
            // Height counts every entry of newLineIndices: "a\nb" has breaks at 1 and 2, so its
            // height is two line heights.
            float height = (attributes.newLineIndices.length) * metrics.getLineHeight();
            Bounds2D stringBounds = new Bounds2D(x, y + yAdjust + metrics.getAscent(),
                                                 x + width,
                                                 y + height + yAdjust + metrics.getAscent());
            return getRectShapeBounds(bounds, tx, classify(tx), 0, 0, stringBounds);
        }
    }

    private float getYAdjustment() {
        // Only origins 1 and 2 move the baseline. For origin 2 with a line layout, the extra shift
        // is one line height for each line after the first, so three lines shift by minus two line
        // heights beyond the descent.
        float yAdj = 0;
        if (textOrigin == 1) {
            Font.Metrics m = font.getMetrics();
            yAdj = -m.getAscent();
        } else if (textOrigin == 2) {
            Font.Metrics m = font.getMetrics();
            yAdj = -m.getDescent();
            if (attributes != null && attributes.newLineIndices != null) {
                // shift up by the preceding lines so the last line
                // ends at y
                yAdj -= m.getLineHeight() * (attributes.newLineIndices.length - 1);
            }
        }
        return yAdj;
    }

    public Object getCaretShape(int index, boolean leading) {
        if (!valid)
            updateText();
        int start = 0, end = 0, lineNo = -1;
        String line;
        if (attributes == null || attributes.newLineIndices == null ||
            attributes.newLineIndices.length <= 0) {
            line = text;
            lineNo = 0;
        } else {
            int[] newLineIndices = attributes.newLineIndices;
            // find the line and line number
            for (int i=0; i<newLineIndices.length; i++) {
                if (index <= newLineIndices[i]) {
                    lineNo = i;
                    break;
                }
            }
            if (lineNo == -1) { // end
                lineNo = newLineIndices.length-1;
            }
            if (lineNo > 0) {
                start = newLineIndices[lineNo - 1] + 1;
            }
            end = newLineIndices[lineNo];
            line = text.substring(start, end+1);
        }
        // clamp it to our range
        index = Math.min(index, text.length());
        index -= start;

        // compute advance
        float adv = x + (index == 0 ? 0 : getTabExpandedAdvance(line.substring(0, index), font));
        Font.Metrics m = font.getMetrics();
        // The caret is a vertical segment from the ascent offset to the descent offset around y0,
        // the baseline of line lineNo.
        float y0 = y + getYAdjustment() + lineNo * m.getLineHeight();
        Line2D caret = new Line2D(adv, y0+m.getAscent(),
                                  adv, y0+m.getDescent());
        return caret;
    }

    public Object getHitInfo(float lx, float ly) {
        if (!valid)
            updateText();
        int start = 0, end = 0;
        String line;
        int columnNo = -1;
        // Points left of or above the origin are clamped to the origin, so they hit the first
        // column of the first line.
        if ((lx < x) ) lx = 0;
        else lx = lx - x;

        if (ly < y) ly = 0;
        else ly = ly - y;

        // Removes the origin adjustment and the ascent, so that dividing by the line height below
        // yields the line number.
        ly = ly - getYAdjustment() - font.getMetrics().getAscent();

        if (attributes == null || attributes.newLineIndices == null) {
            line = text;
        } else {
            float height = font.getMetrics().getLineHeight();
            int[] newLineIndices = attributes.newLineIndices;
            // The line number is the truncated quotient; a point below the last line returns
            // text.length(), the position after the end.
            float lastLineNoUnclamped = ly / height;
            int lastLineNo = (int)lastLineNoUnclamped;
            if (lastLineNo > newLineIndices.length-1)
                return new Integer(text.length()); // last, exclusive
            if (lastLineNo > 0) {
                start = newLineIndices[lastLineNo-1] + 1;
            }
            // The substring includes the line's break character, so a hit on that character can
            // return its index.
            end = newLineIndices[lastLineNo] + 1;
            line = text.substring(start, end);
        }
        float tabWidth = 0, curAdv = 0;
        char[] data = line.toCharArray();
        for (int i=0; i<data.length; i++) {
            char c = data[i];
            float adv;
            if (c == '\t') {
                if (tabWidth == 0) {
                    tabWidth = 8 * font.getGlyph(' ').getAdvance();
                }
                int nInt = (int)(curAdv/tabWidth);
                adv = (nInt + 1) * tabWidth - curAdv;
            } else
                adv = font.getGlyph(data[i]).getAdvance();
            // as soon as you encounter the hit, return.
            if (lx < (curAdv + adv*0.75))
                return new Integer(i+start);
            curAdv += adv;
        }
        // A point past the end of the line returns the position after the line's last character.
        columnNo = data.length + start;
        return new Integer(columnNo);
    }

    // ToDo: need to implement
    public Object getSelectionShape() {
        return new RoundRectangle2D(0, 0, 4, 4, 0, 0);
    }

    // ToDo: need to implement
    public Object getRangeShape(int start, int end) {
        return new RoundRectangle2D(0, 0, 4, 4, 0, 0);
    }

    // ToDo: need to implement
    public void setInputMethodText(int highlightCol, Object paint) {
    }

    // ToDo: need to implement
    public void setLogicalSelection(int start, int end) {
    }

    // ToDo: need to implement
    public void setSelectionPaint(Object color, Object backGroundColor) {

    }

    /**
     * The argument must be a Font or the cast throws; geomChanged invalidates the line layout,
     * which depends on glyph advances.
     */
    public void setFont(final Object font) {
        this.font = (Font)font;
        geomChanged();
    }

    public void setLocation(final float x, final float y) {
        this.x = x;
        this.y = y;
        // Moving the text calls locationChanged rather than geomChanged, so valid and the line
        // breaks are kept.
        locationChanged();
    }

    public void setText(final String newText) {
        // A null argument is stored as the empty string and, since text is never null here, always
        // counts as a change. Otherwise geomChanged fires only when the content differs.
        if ((this.text == null && newText != null) ||
            (this.text != null && newText == null) ||
            (this.text != null && !this.text.equals(newText))) {
            this.text = (newText == null) ? "" : newText;
            geomChanged();
        }
    }

    private void updateText() {
        // Drops the old line data and the cached outline before rebuilding.
        if (attributes != null) {
            attributes.reset();
        }

        char[] chars = text.toCharArray();

        // With wrapping on, lines are built even when the text has no newline.
        if (attributes != null && attributes.wrappingWidth > 0) {
            buildTextLines(chars);
        } else {
            // check for newlines in the text and build the newLineIndices array
            int lastNewPos = -1;
            // The scan stops at the first newline. hasTabs only matters for single-line text,
            // since the per-line paths test each line for tabs themselves.
            for (int i=0; i<chars.length; i++) {
                if (chars[i] == '\n') {
                    lastNewPos = i;
                    break;
                }
                else if (chars[i] == '\t') {
                    if (attributes == null)
                        attributes = new TextAttributes();
                    attributes.hasTabs = true;
                }
            }
            // A newline anywhere means a line layout; otherwise newLineIndices stays null and
            // callers treat the text as one line.
            if (lastNewPos >= 0) {
                buildTextLines(chars);
            }
        }

        valid = true;
    }

    @Override
    public void geomChanged() {
        // Marks the layout stale, so the next getShape, renderContent, bounds, caret or hit call
        // runs updateText.
        valid = false;
        super.geomChanged();
    }

    /**
     * Growable int list that doubles its capacity when full. getData returns a copy trimmed to the
     * count, or the backing array itself when exactly LEN values fill it.
     */
    private static class IntList {
        private static final int LEN = 10;
        int[] data = new int[LEN];
        int index = 0;
        int len = LEN; // = data.length

        void add(int i) {
            if (index == len) {
                int[] tmp = new int[2*len];
                len += len;
                System.arraycopy(data, 0, tmp, 0, data.length);
                data = tmp;
            }
            data[index++] = i;
        }

        int[] getData() {
            if (index == LEN) {
                return data;
            }
            int[] retVal = new int[index];
            System.arraycopy(data, 0, retVal, 0, index);
            return retVal;
        }
    }

    /**
     * Float counterpart of IntList, with the same growth and trimming rules.
     */
    private static class FloatList {
        private static final int LEN = 10;
        float[] data = new float[LEN];
        int index = 0;
        int len = LEN; // = data.length

        void add(float f) {
            if (index == len) {
                float[] tmp = new float[2*len];
                len += len;
                System.arraycopy(data, 0, tmp, 0, data.length);
                data = tmp;
            }
            data[index++] = f;
        }

        float[] getData() {
            if (index == LEN) {
                return data;
            }
            float[] retVal = new float[index];
            System.arraycopy(data, 0, retVal, 0, index);
            return retVal;
        }
    }

    /**
     * Whitespace, period, colon and semicolon mark the places where buildTextLines prefers to
     * wrap.
     */
    private static boolean isPreferredBreakCharacter(char ch)
    {
        if (Character_.isWhitespace(ch))
            return true;

        switch (ch) {
            case '.': // period
            case ':':
            case ';':
                    return true;
        }
        return false;
    }

    /**
     * Fills lineAdvances and newLineIndices in step: each break adds the index of the character
     * that ends the line and that line's advance. a is the advance of the current line, li its
     * character count and lineStart its first index. br is the offset within the line of the
     * latest preferred break character, with 0 meaning none, and bra is the advance through that
     * character.
     */
    private void buildTextLines(char[] chars) {
        if (attributes == null)
            attributes = new TextAttributes();
        IntList newLines = new IntList();
        FloatList lineAdvances = new FloatList();

        // todo: this char by char loop could be quite expensive.
        float a = 0;        // advance
        int li = 0;         // line index
        int lineStart = 0;  // current line start
        int br = 0;         // potential break position
        float bra = 0;      // potential break advance
        // Tabs
        float tabWidth = 0;

        // A tab's advance is the distance to the next stop, measured from the current line start.
        for (int i=0; i<chars.length; i++) {
            char ch = chars[i];
            float adv;
            if (ch == '\t') {
                if (tabWidth == 0) {
                    tabWidth = 8 * font.getGlyph(' ').getAdvance();
                }
                int nInt = (int)(a/tabWidth);
                adv = (nInt + 1) * tabWidth - a;
            } else
                adv = font.getGlyph(chars[i]).getAdvance();
            // A newline ends the line at its own index, and the recorded advance excludes the
            // newline.
            if (ch == '\n') {
                // a newline, so add it to the tracker
                newLines.add(i);
                lineAdvances.add(a);
                a = 0;
                li = 0;
                lineStart = i + 1;
                // clear break
                br = 0; bra = 0;
            } else if (attributes.wrappingWidth > 0 &&
                (adv + a) > attributes.wrappingWidth)
            {
                // Whitespace that overflows ends the line at itself, and the recorded advance
                // includes it.
                if (Character_.isWhitespace(ch)) {
                        // It's a break anyway! Both end the current line
                        newLines.add(i);
                        lineAdvances.add(a + adv);
                        a = 0;
                        li = 0;
                        lineStart = i + 1;
                        // clear break
                        br = 0; bra = 0;
                } else {
                    // we have to, we have break a word
                    if (br > 0) {
                        // there was a potential break position available
                        // use that
                        newLines.add(lineStart + br);
                        // Example with width 50 and every advance 10: in "ab cdef" the space sits
                        // at offset 2 with bra 30. At e, a is 50 and adding 10 overflows, so the
                        // line breaks at index 2 with advance 30, and lineStart becomes 3. c, d
                        // and e carry over with a equal to 30 and li equal to 3, ending with
                        // breaks {2, 6} and advances {30, 40}.
                        lineAdvances.add(bra);
                        a = a - bra + adv;
                        lineStart = lineStart + br + 1; // +1 for newly added space
                        li = i - lineStart + 1; // since 'i' includes the inlined newline
                        // clear break
                        br = 0; bra = 0;
                    } else if (li == 0) {
                        // we have a single long word which does not fit
                        newLines.add(lineStart);
                        // A character that overflows at the start of a line, where lineStart
                        // equals i, forms a line by itself recorded at its own index.
                        lineAdvances.add(adv);
                        a = 0;
                        li = 0;
                        lineStart = i + 1;
                        // clear break
                        br = 0; bra = 0;
                    } else {
                        // we have a word being chopped off:
                        // end the line before 'i' and start the next one with it
                        newLines.add(lineStart + li - 1);
                        // The line ends at the character before i, and i starts the next line with
                        // a equal to its advance.
                        lineAdvances.add(a);
                        // set up for next line
                        a = adv;
                        lineStart = i;
                        li = 1;
                        // clear break
                        br = 0; bra = 0;
                    }
                }
            } else {
                // add letter and advance
                a = a + adv;
                // br is recorded before li is incremented, so it is the break character's position
                // within the line, and bra includes its advance.
                if (isPreferredBreakCharacter(ch)) {
                    br = li;
                    bra = a;
                }
                li++;
            }
        }
        // add the trailing line if there is anything remaining in the
        // buffer (i.e. not ending with a newline)
        if ((chars.length  > 0) && (li > 0 || (chars[chars.length - 1] == '\n'))) {
            // The final line ends at the last index. After a trailing newline this adds an empty
            // line whose index repeats the newline's, which the renderers skip while still moving
            // down a line.
            newLines.add(chars.length - 1);
            lineAdvances.add(a);
        }
        attributes.lineAdvances = lineAdvances.getData();
        attributes.newLineIndices = newLines.getData();
    }

    public void setTextAlignment(int align) {
        // Setting the default alignment 0 before attributes exist does nothing, so plain text
        // carries no attribute object.
        if (attributes == null) {
            if (align == 0)
                return;   // default.
            else
                attributes = new TextAttributes();
        }
        if (align != attributes.textAlignment) {
            attributes.textAlignment = align;
            geomChanged();
        }
    }

    public void setTextOrigin(int origin) {
        // The origin changes the y adjustment used by drawing, bounds, caret and hit tests, hence
        // geomChanged.
        if (origin != textOrigin) {
            textOrigin = origin;
            geomChanged();
        }
    }

    public void setUnderline(boolean value) {
        if (attributes == null) {
            if (!value)
                return;
            else
                attributes = new TextAttributes();
        }

        if (value != attributes.underline) {
             attributes.underline = value;
             geomChanged();
        }
    }

    public void setStrikethrough(boolean value) {
        if (attributes == null) {
            if (value==false)
                return;
            else
                attributes = new TextAttributes();
        }
        if (value != attributes.strikethrough) {
            attributes.strikethrough = value;
            geomChanged();
        }
    }

    public void setWrappingWidth(float value) {
        // A non-positive width is ignored only while attributes is null. Once attributes exist,
        // any value is stored, and updateText wraps only for positive widths.
        if (attributes == null) {
            if (value <= 0)
                return;
            else
                attributes = new TextAttributes();
        }
        if (value != attributes.wrappingWidth) {
            attributes.wrappingWidth = value;
            geomChanged();
         }
    }
}
