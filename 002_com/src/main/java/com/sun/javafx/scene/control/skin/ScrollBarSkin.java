/*
 * Lays out a scroll bar and turns mouse input on its parts into value changes. part and button
 * make each part on first use and attach mouse handlers numbered FCNT$ + 0 to 4: decrement,
 * increment, track press, thumb press and thumb drag, which invoke$ dispatches on.
 * onReplace$control moves the listening on five bar variables to the new control, and update$
 * answers each with requestLayout. breadth, trackLength and thumbLength give the shared geometry
 * for doLayout and for the drag handler. A thumb press must come before its drag.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.ScrollBar;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;

/**
 * Skin of a ScrollBar: a decrement button, a track with its thumb, and an increment button, along
 * the bar's direction (style classes "decrement-button", "track", "thumb", "increment-button";
 * each button holds an arrow, "decrement-arrow" or "increment-arrow"). The buttons step the
 * value, a press on the track moves it towards the press, and dragging the thumb sets it. The
 * thumb's length shows the visible amount against the range.
 */
@Public
public class ScrollBarSkin extends SkinBase implements FXObject {
    /**
     * -1 until VCNT$() runs; after that, SkinBase's count plus four.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ScrollBarSkin$decButton;
    public static int VOFF$ScrollBarSkin$incButton;
    public static int VOFF$ScrollBarSkin$track;
    public static int VOFF$ScrollBarSkin$thumb;
    public short VFLG$ScrollBarSkin$decButton = 0x221;
    public short VFLG$ScrollBarSkin$incButton = 0x221;
    public short VFLG$ScrollBarSkin$track = 0x221;
    public short VFLG$ScrollBarSkin$thumb = 0x221;
    @Def @ScriptPrivate @SourceName("decButton")
    public Region $ScrollBarSkin$decButton;
    @Def @ScriptPrivate @SourceName("incButton")
    public Region $ScrollBarSkin$incButton;
    @Def @ScriptPrivate @SourceName("track")
    public Region $ScrollBarSkin$track;
    @Def @ScriptPrivate @SourceName("thumb")
    public Region $ScrollBarSkin$thumb;
    private static int DCNT$ = -1;
    public static int DEP$control$_$min;
    public static int DEP$control$_$max;
    public static int DEP$control$_$value;
    public static int DEP$control$_$visibleAmount;
    public static int DEP$control$_$vertical;
    private static int FCNT$ = -1;

    /** Where the thumb drag started (along the bar) and the value at that moment. */
    private float dragStart, dragStartValue;

    /**
     * decButton, incButton, track and thumb take offsets -4 to -1 from VCNT$; with SkinBase at 20
     * they are 20 to 23 and this returns 24.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 4;
            VOFF$ScrollBarSkin$decButton = VCNT$ - 4;
            VOFF$ScrollBarSkin$incButton = VCNT$ - 3;
            VOFF$ScrollBarSkin$track = VCNT$ - 2;
            VOFF$ScrollBarSkin$thumb = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The five dependencies are contiguous, from DCNT$ - 5 to DCNT$ - 1, which lets update$ match
     * them all with a single range test.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 5;
            DEP$control$_$min = DCNT$ - 5;
            DEP$control$_$max = DCNT$ - 4;
            DEP$control$_$value = DCNT$ - 3;
            DEP$control$_$visibleAmount = DCNT$ - 2;
            DEP$control$_$vertical = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The button presses, the track press, the thumb press and the thumb drag. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        // The field keeps SkinBase's count, so the five handlers are FCNT$ + 0 to FCNT$ + 4,
        // matching invoke$'s cases 0 to 4.
        return FCNT$ + 5;
    }

    /**
     * A negative handler leaves the part without a press handler, as for the arrows; otherwise a
     * press goes to invoke$ under FCNT$ + handler, so FCNT$ must be counted first.
     */
    private Region part(String styleClass, int handler) {
        final Region part = new Region();
        part.set$styleClass(styleClass);
        if (handler >= 0) {
            part.set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + handler));
        }
        return part;
    }

    private Region button(String styleClass, String arrowClass, int handler) {
        final Region button = part(styleClass, handler);
        // The arrow is the button's only content and has no handler of its own.
        final ObjectArraySequence<Node> arrow = new ObjectArraySequence<Node>(1, TypeInfo.<Node>getTypeInfo());
        arrow.add(part(arrowClass, -1));
        Sequences.set(button, Container.VOFF$content, arrow);
        return button;
    }

    /** The parts are made on first use, so the content default can hold them before their own defaults run. */
    public Region get$ScrollBarSkin$decButton() {
        return $ScrollBarSkin$decButton != null ? $ScrollBarSkin$decButton
                : ($ScrollBarSkin$decButton = button("decrement-button", "decrement-arrow", 0));
    }

    public Region get$ScrollBarSkin$incButton() {
        return $ScrollBarSkin$incButton != null ? $ScrollBarSkin$incButton
                : ($ScrollBarSkin$incButton = button("increment-button", "increment-arrow", 1));
    }

    public Region get$ScrollBarSkin$track() {
        return $ScrollBarSkin$track != null ? $ScrollBarSkin$track : ($ScrollBarSkin$track = part("track", 2));
    }

    public Region get$ScrollBarSkin$thumb() {
        // Only the thumb gets a second handler: the press (3) stores the drag start and the drag
        // (4) moves the value.
        if ($ScrollBarSkin$thumb == null) {
            $ScrollBarSkin$thumb = part("thumb", 3);
            $ScrollBarSkin$thumb.set$onMouseDragged(new Function1<Void, MouseEvent>(this, FCNT$ + 4));
        }
        return $ScrollBarSkin$thumb;
    }

    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            // Offsets -4 to -1 are this class's parts, and get$ creates any that is missing.
            if (varNum - VCNT$ >= -4 && varNum - VCNT$ < 0) {
                get$(varNum);
            } else if (varNum == Container.VOFF$content) {
                // The track comes before the thumb, so the thumb is drawn above it; the buttons
                // follow.
                final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(4, TypeInfo.<Node>getTypeInfo());
                parts.add(get$ScrollBarSkin$track());
                parts.add(get$ScrollBarSkin$thumb());
                parts.add(get$ScrollBarSkin$decButton());
                parts.add(get$ScrollBarSkin$incButton());
                Sequences.set(this, Container.VOFF$content, parts);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return get$ScrollBarSkin$decButton();
            case -3: return get$ScrollBarSkin$incButton();
            case -2: return get$ScrollBarSkin$track();
            case -1: return get$ScrollBarSkin$thumb();
            default: return super.get$(varNum);
        }
    }

    /**
     * Clears clearBits, then sets setBits, in the flag word of whichever part the offset picks.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$ScrollBarSkin$decButton = (short) (VFLG$ScrollBarSkin$decButton & ~clearBits | setBits);
            case -3: return VFLG$ScrollBarSkin$incButton = (short) (VFLG$ScrollBarSkin$incButton & ~clearBits | setBits);
            case -2: return VFLG$ScrollBarSkin$track = (short) (VFLG$ScrollBarSkin$track & ~clearBits | setBits);
            case -1: return VFLG$ScrollBarSkin$thumb = (short) (VFLG$ScrollBarSkin$thumb & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /** The thumb follows the bar's range, value, visible amount and direction. */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // Each call moves one dependency from the old control to the new one, under the number
        // DCNT$() assigned.
        FXBase.switchDependence$(this, oldValue, ScrollBar.VOFF$min, newValue, ScrollBar.VOFF$min, DEP$control$_$min);
        FXBase.switchDependence$(this, oldValue, ScrollBar.VOFF$max, newValue, ScrollBar.VOFF$max, DEP$control$_$max);
        FXBase.switchDependence$(this, oldValue, ScrollBar.VOFF$value, newValue, ScrollBar.VOFF$value, DEP$control$_$value);
        FXBase.switchDependence$(this, oldValue, ScrollBar.VOFF$visibleAmount, newValue, ScrollBar.VOFF$visibleAmount,
                DEP$control$_$visibleAmount);
        FXBase.switchDependence$(this, oldValue, ScrollBar.VOFF$vertical, newValue, ScrollBar.VOFF$vertical, DEP$control$_$vertical);
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum >= DCNT$ - 5 && depNum < DCNT$) {
            // Notifications from a control other than the current one are refused; for the current
            // control, bit 8 of phase triggers a relayout, since doLayout reads every value again.
            if (source != get$control()) {
                return false;
            }
            if ((phase & 8) == 8) {
                requestLayout();
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        final ScrollBar bar = (ScrollBar) get$control();
        // Every handler receives its MouseEvent as arg1; cases 0 and 1 do not use it.
        final MouseEvent e = (MouseEvent) arg1;
        switch (number - FCNT$) {
            case 0:
                if (bar != null) {
                    bar.decrement();
                }
                return null;
            case 1:
                if (bar != null) {
                    bar.increment();
                }
                return null;
            case 2:
                // Turns the press into a fraction of the track: a horizontal track 200 wide
                // pressed at x 50 gives 0.25 for adjustValue, and a track of zero length gives 0.
                if (bar != null) {
                    final Region track = get$ScrollBarSkin$track();
                    final float length = bar.get$vertical() ? track.get$height() : track.get$width();
                    final float at = bar.get$vertical() ? e.get$y() : e.get$x();
                    bar.adjustValue(length > 0 ? Math.max(0, Math.min(1, at / length)) : 0);
                }
                return null;
            case 3:
                if (bar != null) {
                    // Scene coordinates are kept because they do not move with the thumb during
                    // the drag.
                    dragStart = bar.get$vertical() ? e.get$sceneY() : e.get$sceneX();
                    dragStartValue = bar.get$value();
                }
                return null;
            case 4:
                if (bar != null) {
                    // Pixels of travel map onto the range: a track of 180 and a thumb of 30 leave
                    // room for 150; with a range of 100, a start value of 10 and a move of 30
                    // pixels, the value becomes 10 + 30 / 150 * 100 = 30, clamped to min..max.
                    final float room = trackLength() - thumbLength();
                    final float moved = (bar.get$vertical() ? e.get$sceneY() : e.get$sceneX()) - dragStart;
                    final float range = bar.get$max() - bar.get$min();
                    // When the thumb fills the track there is no room, so the value is left
                    // unchanged, which also avoids dividing by zero.
                    if (room > 0) {
                        bar.set$value(Math.max(bar.get$min(), Math.min(bar.get$max(), dragStartValue + moved / room * range)));
                    }
                }
                return null;
            default:
                return super.invoke$(number, arg1, arg2, rest);
        }
    }

    public ScrollBarSkin() {
        this(false);
        initialize$(true);
    }

    public ScrollBarSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // FCNT$() must run before any part is made, because part reads the FCNT$ field.
        FCNT$();
        // Only bit 0x40 of the content flags is kept, since this class's applyDefaults$ supplies
        // the content.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    private boolean vertical() {
        // False when there is no control, so a skin without a control lays out horizontally.
        return get$control() != null && ((ScrollBar) get$control()).get$vertical();
    }

    /** The buttons are squares of the bar's breadth. */
    private float breadth() {
        // Breadth is the span across the bar inside the padding.
        final Insets p = get$padding();
        return vertical() ? get$width() - (p != null ? p.get$left() + p.get$right() : 0)
                : get$height() - (p != null ? p.get$top() + p.get$bottom() : 0);
    }

    private float trackLength() {
        final Insets p = get$padding();
        final float length = vertical() ? get$height() - (p != null ? p.get$top() + p.get$bottom() : 0)
                : get$width() - (p != null ? p.get$left() + p.get$right() : 0);
        // The length along the bar minus both button squares, not below 0: a horizontal bar 200 by
        // 20 with no padding gives a breadth of 20 and a track of 160.
        return Math.max(0, length - 2 * breadth());
    }

    /** The visible amount's share of the range, never below the breadth. */
    private float thumbLength() {
        final ScrollBar bar = (ScrollBar) get$control();
        final float range = bar != null ? bar.get$max() - bar.get$min() : 0;
        final float visible = bar != null ? bar.get$visibleAmount() : 0;
        // No range counts as a full share, so the thumb fills the track.
        final float share = range > 0 ? visible / range : 1;
        // A range of 100 and a visible amount of 25 on a 160 track give 40; a visible amount of 5
        // would give 8, which is raised to the breadth of 20; the outer min keeps the thumb within
        // the track when the breadth exceeds it.
        return Math.min(trackLength(), Math.max(breadth(), trackLength() * share));
    }

    @Protected
    public void doLayout() {
        final ScrollBar bar = (ScrollBar) get$control();
        final Insets p = get$padding();
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        final float b = breadth(), track = trackLength(), thumb = thumbLength();
        final float range = bar != null ? bar.get$max() - bar.get$min() : 0;
        // The thumb's offset within the track: min 0, max 100, value 50, track 160 and thumb 40
        // give 60. A range above 0 implies a control, so bar is not null there; with no range the
        // thumb sits at the start.
        final float at = range > 0 ? (bar.get$value() - bar.get$min()) / range * (track - thumb) : 0;
        if (vertical()) {
            // The decrement button, track, thumb and increment button follow each other along the
            // bar, all of breadth b.
            Container.layoutNode(get$ScrollBarSkin$decButton(), x, y, b, b);
            Container.layoutNode(get$ScrollBarSkin$track(), x, y + b, b, track);
            Container.layoutNode(get$ScrollBarSkin$thumb(), x, y + b + at, b, thumb);
            Container.layoutNode(get$ScrollBarSkin$incButton(), x, y + b + track, b, b);
        } else {
            Container.layoutNode(get$ScrollBarSkin$decButton(), x, y, b, b);
            Container.layoutNode(get$ScrollBarSkin$track(), x + b, y, track, b);
            Container.layoutNode(get$ScrollBarSkin$thumb(), x + b + at, y, thumb, b);
            Container.layoutNode(get$ScrollBarSkin$incButton(), x + b + track, y, b, b);
        }
    }

    /** 16 across and 100 along, inside the padding. */
    @Protected
    public float impl_computePrefWidth(float height) {
        final Insets p = get$padding();
        // The height is ignored: 16 across if vertical, otherwise 100 along, plus left and right
        // padding.
        return (vertical() ? 16 : 100) + (p != null ? p.get$left() + p.get$right() : 0);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        final Insets p = get$padding();
        // The width is ignored, and 16 and 100 swap places compared with the width request.
        return (vertical() ? 100 : 16) + (p != null ? p.get$top() + p.get$bottom() : 0);
    }
}
