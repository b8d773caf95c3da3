package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.stylesheet.css.Key;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TextInput$Mixin;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;

/**
 * This is the shared skin for text input controls. It lays out the text region inside the padding
 * and maps mouse points to character hits. It also scrolls text after deletes, shows input method
 * composition and exposes four CSS fill properties.
 */
@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    public static int VOFF$textFill;
    public static int VOFF$promptTextFill;
    public static int VOFF$highlightFill;
    public static int VOFF$highlightTextFill;
    /**
     * This is the length of the composed text that the last input method event inserted. It stays
     * 0 when no composition is in the document.
     */
    @ScriptPrivate
    @SourceName("imlength")
    private int $imlength;
    static short[] MAP$com$sun$javafx$scene$layout$Region;
    static short[] MAP$Path$ObjLit$51;
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$geometry$Point2D;
    static short[] MAP$com$sun$javafx$scene$text$HitInfo;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$ = new TextInputControlSkinBase$Script(false);

    @Protected
    public void doLayout() {
        float left = get$padding() != null ? get$padding().get$left() : 0.0F;
        float right = get$padding() != null ? get$padding().get$right() : 0.0F;
        float width = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F));
        float height = get$height();
        float top = get$padding() != null ? get$padding().get$top() : 0.0F;
        float bottom = get$padding() != null ? get$padding().get$bottom() : 0.0F;
        Container.layoutNode(get$textRegion(), left, right, width, height - (top + bottom));
    }

    @Protected
    public float getMinWidth() {
        Insets textPad = get$textRegion() != null ? get$textRegion().get$padding() : null;
        Insets controlPad = get$textRegion() != null ? get$textRegion().get$padding() : null;
        return (get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F)
                + (textPad != null ? textPad.get$left() : 0.0F) + (controlPad != null ? controlPad.get$right() : 0.0F);
    }

    @Protected
    public float getMinHeight() {
        Insets textPad = get$textRegion() != null ? get$textRegion().get$padding() : null;
        Insets controlPad = get$textRegion() != null ? get$textRegion().get$padding() : null;
        // The minimum height is one line of text plus the vertical insets. Any missing piece
        // counts as 0.
        return (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F)
                + (get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F)
                + (textPad != null ? textPad.get$top() : 0.0F) + (controlPad != null ? controlPad.get$bottom() : 0.0F);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        // The preferred height ignores the given width and equals the minimum height.
        return getMinHeight();
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        // The preferred width is the width of one "B" times the column count plus the minimum
        // width. For example, 8 px times 12 columns gives 96 px plus the insets.
        return (get$fontMetrics() != null ? get$fontMetrics().computeStringWidth("B") : 0.0F)
                * (get$textInputControl() != null ? get$textInputControl().get$columns() : 0.0F) + getMinWidth();
    }

    @ScriptPrivate
    public void scrollAfterDelete(float oldCaretX, float newCaretX) {
        Bounds textBounds = get$text() != null ? get$text().get$boundsInParent() : null;
        Node clip = get$text() != null ? get$text().get$clip() : null;
        Bounds clipBounds = clip != null ? clip.get$boundsInParent() : null;
        if ((textBounds != null ? textBounds.get$minX() : 0.0F) >= (clipBounds != null ? clipBounds.get$minX() : 0.0F)) {
            return;
        }
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // This is how far the caret moved left on screen. For example, an old x of 120, a new
        // caret maxX of 100 and a translate of -30 give a delta of 50.
        float delta = oldCaretX - (caretBounds != null ? caretBounds.get$maxX() : 0.0F) - get$textTranslateX();
        Bounds textBounds1 = get$text() != null ? get$text().get$boundsInParent() : null;
        Node clip1 = get$text() != null ? get$text().get$clip() : null;
        Bounds clipBounds1 = clip1 != null ? clip1.get$boundsInParent() : null;
        // If a full shift would open a gap on the right, the delta is cut down so the text end
        // lands at newCaretX or at the clip's right edge.
        if ((textBounds1 != null ? textBounds1.get$maxX() : 0.0F) + delta < (clipBounds1 != null ? clipBounds1.get$maxX() : 0.0F)) {
            Node clip2 = get$text() != null ? get$text().get$clip() : null;
            Bounds clipBounds2 = clip2 != null ? clip2.get$boundsInParent() : null;
            if (newCaretX <= (clipBounds2 != null ? clipBounds2.get$maxX() : 0.0F)) {
                Bounds textBounds2 = get$text() != null ? get$text().get$boundsInParent() : null;
                delta = newCaretX - (textBounds2 != null ? textBounds2.get$maxX() : 0.0F);
            } else {
                Node clip3 = get$text() != null ? get$text().get$clip() : null;
                Bounds clipBounds3 = clip3 != null ? clip3.get$boundsInParent() : null;
                Bounds textBounds3 = get$text() != null ? get$text().get$boundsInParent() : null;
                delta = (clipBounds3 != null ? clipBounds3.get$maxX() : 0.0F) - (textBounds3 != null ? textBounds3.get$maxX() : 0.0F);
            }
        }
        set$textTranslateX(get$textTranslateX() + delta);
        // The caret offset is refreshed because the translation just changed.
        updateCaretOff();
    }

    @Protected
    public void positionCaret(HitInfo hit, boolean select) {
        int staticIndex = hit != null ? hit.getInsertionIndex() : 0;
        String rawText = get$textInputControl() != null ? get$textInputControl().get$rawText() : "";
        String rawString = get$textInputControl() != null ? get$textInputControl().get$rawText() : "";
        // a trailing-edge hit just after a newline belongs to the start of the next line
        int nlChar = staticIndex > 0 && staticIndex < (rawText != null ? rawText.length() : 0)
                && (rawString != null ? com.sun.fxme.java.lang.String_.codePointAt(rawString, staticIndex - 1) : 0) == 10 ? 1 : 0;
        // A null hit counts as a trailing hit here.
        if ((hit == null || !hit.get$isLeading()) && nlChar != 0) {
            if (hit != null) {
                hit.set$isLeading(true);
            }
            // Stepping back one index moves the caret before the newline. It is then marked
            // leading, so it renders at the end of the earlier line.
            staticIndex--;
        }
        if (select) {
            if (get$textInputControl() != null) {
                get$textInputControl().selectPositionCaret(staticIndex);
            }
        } else if (get$textInputControl() != null) {
            get$textInputControl().positionCaret(staticIndex);
        }
        // The bias follows the possibly adjusted leading flag. A null hit gives a backward bias.
        setCaretBias(hit != null ? hit.get$isLeading() : false);
    }

    @Public
    public void deleteChar(boolean previous) {
        // Bounds and caret x are captured before the delete, because the delete changes them.
        Bounds textBounds = get$text() != null ? get$text().get$boundsInParent() : null;
        float oldWidth = textBounds != null ? textBounds.get$maxX() : 0.0F;
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        float oldCaretX = (caretBounds != null ? caretBounds.get$maxX() : 0.0F) + get$textTranslateX();
        boolean deleteFailed = previous
                ? !(get$textInputControl() != null && get$textInputControl().deletePreviousChar())
                : !(get$textInputControl() != null && get$textInputControl().deleteNextChar());
        // A failed delete never scrolls.
        if (deleteFailed) {
            beep();
        } else {
            scrollAfterDelete(oldCaretX, oldWidth);
        }
    }

    @ScriptPrivate
    public void beep() {
    }

    @Public
    public void fnCaretAnim(boolean run) {
        if (run) {
            if (get$caretAnim() != null) {
                get$caretAnim().play();
            }
        } else if (get$caretAnim() != null) {
            get$caretAnim().stop();
        }
    }

    @Public
    public void setCaretOpacity(float opacity) {
        if (get$caret() != null) {
            get$caret().set$opacity(opacity);
        }
    }

    @Public
    public HitInfo getIndex(MouseEvent event) {
        Point2D point = new Point2D(true);
        point.initVars$();
        // Marking x and y as supplied keeps applyDefaults$ from overwriting them in the loop
        // below.
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int index = 0; index < count; index++) {
            point.varChangeBits$(index, 0, 8);
            // The init map numbers x as 1 and y as 2, in the order given to makeInitMap$. Every
            // other variable takes its default.
            switch (map[index]) {
                case 1:
                    {
                        point.set$x((event != null ? event.get$x() : 0.0F)
                                - (get$text() != null ? get$text().get$layoutX() : 0.0F));
                        break;
                    }
                case 2:
                    {
                        point.set$y((event != null ? event.get$y() : 0.0F) - get$textTranslateY());
                        break;
                    }
                default:
                    point.applyDefaults$(index);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        if (get$text() != null) {
            return get$text().impl_hitTestChar(translated);
        }
        return null;
    }

    @Public
    public void setCaretBias(boolean bias) {
        // This writes only when the bias actually differs.
        if (get$dotForwardBias() != bias) {
            set$dotForwardBias(bias);
        }
    }

    @Public
    public void inputMethodTextChange(InputMethodEvent event) {
        if (get$textInputControl() != null && get$textInputControl().get$editable()
                && (get$textInputControl() == null || !get$textInputControl().get$disabled())) {
            // remove the previously composed text before inserting the new one
            if (!Checks.equals(get$text() != null ? get$text().get$impl_inputMethodText()
                    : TypeInfo.getTypeInfo().emptySequence, TypeInfo.getTypeInfo().emptySequence)) {
                int start = get$text() != null ? get$text().get$impl_inputMethodTextStart() : 0;
                // The old composition spans $imlength chars from its recorded start. For example,
                // a start of 5 with $imlength 3 deletes chars 5 to 8.
                int end = (get$text() != null ? get$text().get$impl_inputMethodTextStart() : 0) + $imlength;
                if (get$textInputControl() != null) {
                    get$textInputControl().selectRange(start, end);
                }
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection("");
                }
            }
            String committedText = event != null ? event.get$committed() : "";
            if ((committedText != null ? committedText.length() : 0) != 0) {
                String committed = event != null ? event.get$committed() : "";
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection(committed);
                }
            }
            String im = "";
            Sequence composed = event != null ? event.get$composed() : TypeInfo.getTypeInfo().emptySequence;
            int size = Sequences.size(composed);
            for (int index = 0; index < size; index++) {
                InputMethodTextRun run = (InputMethodTextRun) composed.get(index);
                im = com.sun.fxme.java.lang.String_.format("%s%s", new Object[]{im, run != null ? run.get$text() : ""});
            }
            // This must be saved before the next event, because that event uses it to find and
            // delete this composition.
            $imlength = im != null ? im.length() : 0;
            if ($imlength != 0) {
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection(im);
                }
                // replaceSelection leaves the dot after the inserted text, so the composition
                // starts $imlength chars before it. For example, dot 13 with length 3 gives start
                // 10.
                int start = (get$textInputControl() != null ? get$textInputControl().get$dot() : 0) - $imlength;
                if (get$text() != null) {
                    get$text().set$impl_inputMethodTextStart(start);
                }
                Sequence composedRuns = event != null ? event.get$composed() : TypeInfo.getTypeInfo().emptySequence;
                if (get$text() != null) {
                    Sequences.set(get$text(), Text.VOFF$impl_inputMethodText, composedRuns);
                }
                // A caretPosition of -1 leaves the caret where the insertion put it. Otherwise the
                // caret is placed relative to the composition start.
                if ((event != null ? event.get$caretPosition() : 0) != -1) {
                    HitInfo hit = new HitInfo(true);
                    hit.initVars$();
                    // Only charIndex and isLeading are set explicitly. The rest of HitInfo gets
                    // defaults.
                    hit.varChangeBits$(HitInfo.VOFF$charIndex, -1, 8);
                    hit.varChangeBits$(HitInfo.VOFF$isLeading, -1, 8);
                    int count = hit.count$();
                    short[] map = GETMAP$com$sun$javafx$scene$text$HitInfo();
                    for (int index = 0; index < count; index++) {
                        hit.varChangeBits$(index, 0, 8);
                        switch (map[index]) {
                            case 1:
                                {
                                    hit.set$charIndex((get$text() != null ? get$text().get$impl_inputMethodTextStart()
                                            : 0) + (event != null ? event.get$caretPosition() : 0));
                                    break;
                                }
                            case 2:
                                {
                                    hit.set$isLeading(get$dotForwardBias());
                                    break;
                                }
                            default:
                                hit.applyDefaults$(index);
                                break;
                        }
                    }
                    hit.complete$();
                    positionCaret(hit, false);
                }
                TextInput$Mixin control = get$textInputControl();
                Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
                // The input method popup is anchored at the caret's left edge and bottom, shifted
                // by the current text scroll.
                float popupX = (caretBounds != null ? caretBounds.get$minX() : 0.0F) + get$textTranslateX();
                if (control != null) {
                    control.set$impl_popupPositionX(popupX);
                }
                Bounds caretBounds1 = get$caret() != null ? get$caret().get$layoutBounds() : null;
                float popupY = (caretBounds1 != null ? caretBounds1.get$maxY() : 0.0F) + get$textTranslateY();
                if (control != null) {
                    control.set$impl_popupPositionY(popupY);
                }
            } else if (get$text() != null) {
                Sequences.set(get$text(), Text.VOFF$impl_inputMethodText, TypeInfo.getTypeInfo().emptySequence);
            }
        }
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    @Protected
    public boolean impl_cssSet(String property, Object value) {
        if (Checks.equals(property, "-fx-text-fill")) {
            set$textFill((Paint) value);
        } else if (Checks.equals(property, "-fx-prompt-text-fill")) {
            set$promptTextFill((Paint) value);
        } else if (Checks.equals(property, "-fx-highlight-fill")) {
            set$highlightFill((Paint) value);
        } else {
            if (!Checks.equals(property, "-fx-highlight-text-fill")) {
                return super.impl_cssSet(property, value);
            }
            set$highlightTextFill((Paint) value);
        }
        return true;
    }

    @Protected
    public boolean impl_cssSettable(String property) {
        if (Checks.equals(property, "-fx-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$textFill);
        }
        if (Checks.equals(property, "-fx-prompt-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$promptTextFill);
        }
        if (Checks.equals(property, "-fx-highlight-fill")) {
            return !Builtins.isReadOnly(this, VOFF$highlightFill);
        }
        if (Checks.equals(property, "-fx-highlight-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$highlightTextFill);
        }
        return super.impl_cssSettable(property);
    }

    /**
     * The map is built on the first call and then cached in the static field.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        return MAP$com$sun$javafx$scene$layout$Region == null
                ? (MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(Region.VCNT$(), Region.VOFF$styleClass,
                Region.VOFF$content, Region.VOFF$clip)) : MAP$com$sun$javafx$scene$layout$Region;
    }

    public static short[] GETMAP$Path$ObjLit$51() {
        return MAP$Path$ObjLit$51;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior() {
        return MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior == null
                ? (MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior = FXBase.makeInitMap$(TextInputControlBehavior.VCNT$(),
                TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                TextInputControlBehavior.VOFF$setCaretBias, TextInputControlBehavior.VOFF$fnInputMethodTextChange))
                : MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }

    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y))
                : MAP$javafx$geometry$Point2D;
    }

    public static short[] GETMAP$com$sun$javafx$scene$text$HitInfo() {
        return MAP$com$sun$javafx$scene$text$HitInfo == null
                ? (MAP$com$sun$javafx$scene$text$HitInfo = FXBase.makeInitMap$(HitInfo.VCNT$(), HitInfo.VOFF$charIndex,
                HitInfo.VOFF$isLeading)) : MAP$com$sun$javafx$scene$text$HitInfo;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // This is an identity test against the shared empty sequence, so "unset" means the field
        // still holds that exact instance.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            // a bound sequence is replaced by a reference to the script-level variable
            if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$,
                            TextInputControlSkinBase$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Dependents are notified only when flag bit 0x10 is set. onReplace runs only in the phase
        // with bit 8, for a valid start position, and when both 0x10 and 0x08 are set.
        if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.notifyDependents$(TextInputControlSkinBase$Script.VOFF$impl_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}
}
