package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.javafx.tk.Toolkit;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Base skin for text input controls. Variables, dependencies and functions are reached through
 * numeric ids that continue after the SkinBase ranges, so subclasses can append their own ids
 * after these.
 */
@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    /**
     * -1 means the variable count has not been set yet. get$, set$ and invalidate$ subtract it, so
     * it must be set before any of them runs.
     */
    private static int VCNT$ = -1;
    @ScriptPrivate
    @SourceName("_$B3")
    private Theme $_$B3;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("textInputControl")
    public TextInputControl $textInputControl;
    @Protected
    @SourceName("text")
    public Text $text;
    @ScriptPrivate
    @SourceName("_$C3")
    private boolean $_$C3;
    @ScriptPrivate
    @SourceName("_$D3")
    private boolean $_$D3;
    @ScriptPrivate
    @SourceName("_$E3")
    private boolean $_$E3;
    @ScriptPrivate
    @SourceName("dot")
    private int $dot;
    @ScriptPrivate
    @SourceName("_$F3")
    private Insets $_$F3;
    @ScriptPrivate
    @SourceName("_$G3")
    private Insets $_$G3;
    @Protected
    @SourceName("textRegion")
    public Region $textRegion;
    @ScriptPrivate
    @SourceName("_$H3")
    private Bounds $_$H3;
    @ScriptPrivate
    @SourceName("_$I3")
    private float $_$I3;
    @ScriptPrivate
    @SourceName("_$P3")
    private Toolkit $_$P3;
    @ScriptPrivate
    @SourceName("_$Q3")
    private FontLoader $_$Q3;
    @ScriptPrivate
    @SourceName("_$R3")
    private Font $_$R3;
    @ScriptPrivate
    @SourceName("_$S3")
    private Insets $_$S3;
    @ScriptPrivate
    @SourceName("$x$ol$0")
    public float $TextInputControlSkinBase$$x$ol$0;
    @ScriptPrivate
    @SourceName("_$T3")
    private Insets $_$T3;
    @ScriptPrivate
    @SourceName("$y$ol$1")
    public float $TextInputControlSkinBase$$y$ol$1;
    @ScriptPrivate
    @SourceName("_$U3")
    private Insets $_$U3;
    @ScriptPrivate
    @SourceName("_$V3")
    private Insets $_$V3;
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $TextInputControlSkinBase$$width$ol$2;
    @ScriptPrivate
    @SourceName("_$W3")
    private Insets $_$W3;
    @ScriptPrivate
    @SourceName("_$X3")
    private Insets $_$X3;
    @ScriptPrivate
    @SourceName("$height$ol$3")
    public float $TextInputControlSkinBase$$height$ol$3;
    /**
     * -1 means not yet computed. DCNT$() fills it in once, together with every DEP$ id below.
     */
    private static int DCNT$ = -1;
    public static int DEP$textInputControl$_$editable;
    public static int DEP$_$G3$_$right;
    public static int DEP$_$F3$_$left;
    public static int DEP$text$_$translateY;
    public static int DEP$_$S3$_$left;
    public static int DEP$_$B3$_$defaultFont;
    public static int DEP$textRegion$_$height;
    public static int DEP$textInputControl$_$font;
    public static int DEP$_$U3$_$right;
    public static int DEP$textRegion$_$padding;
    public static int DEP$_$V3$_$left;
    public static int DEP$textRegion$_$width;
    public static int DEP$text$_$layoutBounds;
    public static int DEP$_$T3$_$top;
    public static int DEP$_$W3$_$top;
    public static int DEP$textInputControl$_$focused;
    public static int DEP$textInputControl$_$dot;
    public static int DEP$text$_$layoutY;
    public static int DEP$textInputControl$_$mark;
    public static int DEP$_$H3$_$minY;
    public static int DEP$textInputControl$_$disabled;
    public static int DEP$_$X3$_$bottom;
    public static int DEP$text$_$baselineOffset;
    /**
     * Holds SkinBase's function count, not this class's total. invoke$ subtracts it to get local
     * ids 0 to 11.
     */
    private static int FCNT$ = -1;

    /**
     * Runs one of this class's 12 functions by id. Ids outside the local range go to SkinBase.
     */
    public Object invoke$(int functionId, Object arg0, Object arg1, Object[] args) {
        // The local id is functionId minus the SkinBase count. For example, if SkinBase has 5
        // functions, ids 5 to 16 land here as cases 0 to 11.
        switch (functionId - FCNT$) {
            case 0:
                deleteChar(Util.objectToBoolean(arg0));
                break;
            case 1:
                fnCaretAnim(Util.objectToBoolean(arg0));
                break;
            case 2:
                setCaretOpacity(Util.objectToFloat(arg0));
                break;
            case 3:
                return getIndex((MouseEvent) arg0);
            case 4:
                setCaretBias(Util.objectToBoolean(arg0));
                break;
            case 5:
                inputMethodTextChange((InputMethodEvent) arg0);
                break;
            // Passes the flag on only when $rec$20 is non-null. Otherwise the call does nothing.
            case 6:
                {
                    boolean display = Util.objectToBoolean(arg0);
                    if (get$$rec$20() != null) {
                        get$$rec$20().impl_displaySoftwareKeyboard(display);
                    }
                    break;
                }
            // Cases 7 and 8 set the caret fully opaque or fully transparent. They do nothing when
            // no caret exists yet.
            case 7:
                if (get$caret() != null) {
                    get$caret().set$opacity(1.0F);
                }
                break;
            case 8:
                if (get$caret() != null) {
                    get$caret().set$opacity(0.0F);
                }
                break;
            // Cases 9 to 11 forward mouse events to the behavior. An event is dropped when there
            // is no behavior.
            case 9:
                {
                    MouseEvent event = (MouseEvent) arg0;
                    if ((TextInputControlBehavior) get$behavior() != null) {
                        ((TextInputControlBehavior) get$behavior()).mousePressed(event);
                    }
                    break;
                }
            case 10:
                {
                    MouseEvent event = (MouseEvent) arg0;
                    if ((TextInputControlBehavior) get$behavior() != null) {
                        ((TextInputControlBehavior) get$behavior()).mouseReleased(event);
                    }
                    break;
                }
            case 11:
                {
                    MouseEvent event = (MouseEvent) arg0;
                    if ((TextInputControlBehavior) get$behavior() != null) {
                        ((TextInputControlBehavior) get$behavior()).mouseDrag(event);
                    }
                    break;
                }
            default:
                return super.invoke$(functionId, arg0, arg1, args);
        }
        // Cases that break return null. Only getIndex in case 3 returns a value.
        return null;
    }

    // Dependency ids follow the superclass's range; each one is an offset below the total.
    public static int DCNT$() {
        // Computed once. Later calls return the cached total and leave the DEP$ ids unchanged.
        if (DCNT$ == -1) {
            // 23 dependency ids, counted from the end of the SkinBase range. Each DEP$ id is count
            // minus a distinct offset from 1 to 23, so together they fill SkinBase.DCNT$() to
            // count - 1. For example, if SkinBase has 10, count is 33, font gets 10 and _$X3
            // bottom gets 32. Any offset change here must match the case labels in update$.
            int count = DCNT$ = SkinBase.DCNT$() + 23;
            DEP$textInputControl$_$editable = count - 19;
            DEP$_$G3$_$right = count - 12;
            DEP$_$F3$_$left = count - 13;
            DEP$text$_$translateY = count - 8;
            DEP$_$S3$_$left = count - 6;
            DEP$_$B3$_$defaultFont = count - 17;
            DEP$textRegion$_$height = count - 14;
            DEP$textInputControl$_$font = count - 23;
            DEP$_$U3$_$right = count - 4;
            DEP$textRegion$_$padding = count - 16;
            DEP$_$V3$_$left = count - 3;
            DEP$textRegion$_$width = count - 15;
            DEP$text$_$layoutBounds = count - 11;
            DEP$_$T3$_$top = count - 5;
            DEP$_$W3$_$top = count - 2;
            DEP$textInputControl$_$focused = count - 18;
            DEP$textInputControl$_$dot = count - 22;
            DEP$text$_$layoutY = count - 9;
            DEP$textInputControl$_$mark = count - 21;
            DEP$_$H3$_$minY = count - 7;
            DEP$textInputControl$_$disabled = count - 20;
            DEP$_$X3$_$bottom = count - 1;
            DEP$text$_$baselineOffset = count - 10;
        }
        return DCNT$;
    }

    /**
     * Returns this class's total function count, SkinBase's count plus 12. The FCNT$ field keeps
     * only the SkinBase part.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 12;
    }

    /**
     * Handles a change reported by an object this skin depends on. It invalidates every local
     * variable derived from that object's changed field, then returns true. Ids below the local
     * range are passed to SkinBase.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // depNum minus DCNT$ gives -23 to -1 for local ids. This needs DCNT$() to have run; while
        // DCNT$ is still -1, the labels would be off by one.
        switch (depNum - DCNT$) {
            // Every case also checks the source by identity. The same field id can be reported by
            // other objects, and only the one held in the matching field counts here.
            case -23:
                if (source == $textInputControl) {
                    invalidate$font(phase);
                    return true;
                }
                break;
            // A dot change invalidates both _$C3 and the local dot copy. A mark change, in the
            // next case, invalidates only _$C3.
            case -22:
                if (source == $textInputControl) {
                    invalidate$_$C3(phase);
                    invalidate$dot(phase);
                    return true;
                }
                break;
            case -21:
                if (source == $textInputControl) {
                    invalidate$_$C3(phase);
                    return true;
                }
                break;
            case -20:
                if (source == $textInputControl) {
                    invalidate$_$D3(phase);
                    return true;
                }
                break;
            case -19:
                if (source == $textInputControl) {
                    invalidate$_$E3(phase);
                    return true;
                }
                break;
            case -18:
                if (source == $textInputControl) {
                    invalidate$caretVisible(phase);
                    return true;
                }
                break;
            // The font is invalidated both by the control's font and by the _$B3 default font.
            // Either change must reach it.
            case -17:
                if (source == $_$B3) {
                    invalidate$font(phase);
                    return true;
                }
                break;
            // A padding change invalidates all eight Insets values at once. Each of them reads the
            // text region's padding.
            case -16:
                if (source == $textRegion) {
                    invalidate$_$F3(phase);
                    invalidate$_$G3(phase);
                    invalidate$_$S3(phase);
                    invalidate$_$T3(phase);
                    invalidate$_$U3(phase);
                    invalidate$_$V3(phase);
                    invalidate$_$W3(phase);
                    invalidate$_$X3(phase);
                    return true;
                }
                break;
            // Width feeds both textRight and the width value.
            case -15:
                if (source == $textRegion) {
                    invalidate$textRight(phase);
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                break;
            case -14:
                if (source == $textRegion) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                break;
            case -13:
                if (source == $_$F3) {
                    invalidate$textLeft(phase);
                    return true;
                }
                break;
            case -12:
                if (source == $_$G3) {
                    invalidate$textRight(phase);
                    return true;
                }
                break;
            case -11:
                if (source == $text) {
                    invalidate$_$H3(phase);
                    return true;
                }
                break;
            // Baseline offset, layoutY and translateY of the text, plus the minY of _$H3, all
            // invalidate _$I3.
            case -10:
                if (source == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                break;
            case -9:
                if (source == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                break;
            case -8:
                if (source == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                break;
            case -7:
                if (source == $_$H3) {
                    invalidate$_$I3(phase);
                    return true;
                }
                break;
            case -6:
                if (source == $_$S3) {
                    invalidate$TextInputControlSkinBase$$x$ol$0(phase);
                    return true;
                }
                break;
            case -5:
                if (source == $_$T3) {
                    invalidate$TextInputControlSkinBase$$y$ol$1(phase);
                    return true;
                }
                break;
            case -4:
                if (source == $_$U3) {
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                break;
            case -3:
                if (source == $_$V3) {
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                break;
            case -2:
                if (source == $_$W3) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                break;
            case -1:
                if (source == $_$X3) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                break;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        // Reached when the id is local but the source does not match. The change is then ignored
        // here and is not passed to SkinBase.
        return false;
    }

    /**
     * Reads a variable by id. The 40 local ids map to -40 to -1 after subtracting VCNT$. Primitive
     * values are returned boxed.
     */
    public Object get$(int varNum) {
        // Local ids sit just below VCNT$. Anything outside -40 to -1 goes to SkinBase.
        switch (varNum - VCNT$) {
            case -40:
                return get$_$B3();
            case -39:
                return get$font();
            case -38:
                return get$textInputControl();
            case -37:
                return get$text();
            case -36:
                {
                    float value = get$textTranslateX();
                    return new Float(value);
                }
            case -35:
                {
                    float value = get$textTranslateY();
                    return new Float(value);
                }
            case -34:
                return get$textFill();
            case -33:
                return get$promptTextFill();
            case -32:
                return get$highlightFill();
            case -31:
                return get$highlightTextFill();
            case -30:
                {
                    boolean value = get$_$C3();
                    return new Boolean(value);
                }
            case -29:
                {
                    boolean value = get$_$D3();
                    return new Boolean(value);
                }
            case -28:
                {
                    boolean value = get$_$E3();
                    return new Boolean(value);
                }
            case -27:
                {
                    boolean value = get$caretVisible();
                    return new Boolean(value);
                }
            case -26:
                return get$caret();
            case -25:
                return get$caretAnim();
            case -24:
                {
                    int value = get$dot();
                    return new Integer(value);
                }
            case -23:
                {
                    boolean value = get$dotForwardBias();
                    return new Boolean(value);
                }
            case -22:
                return get$_$F3();
            case -21:
                {
                    float value = get$textLeft();
                    return new Float(value);
                }
            case -20:
                return get$_$G3();
            case -19:
                {
                    float value = get$textRight();
                    return new Float(value);
                }
            case -18:
                return get$textRegion();
            case -17:
                return get$_$H3();
            case -16:
                {
                    float value = get$_$I3();
                    return new Float(value);
                }
            case -15:
                return get$_$P3();
            case -14:
                return get$_$Q3();
            case -13:
                return get$_$R3();
            case -12:
                return get$fontMetrics();
            case -11:
                return get$_$S3();
            case -10:
                {
                    float value = get$TextInputControlSkinBase$$x$ol$0();
                    return new Float(value);
                }
            case -9:
                return get$_$T3();
            case -8:
                {
                    float value = get$TextInputControlSkinBase$$y$ol$1();
                    return new Float(value);
                }
            case -7:
                return get$_$U3();
            case -6:
                return get$_$V3();
            case -5:
                {
                    float value = get$TextInputControlSkinBase$$width$ol$2();
                    return new Float(value);
                }
            case -4:
                return get$_$W3();
            case -3:
                return get$_$X3();
            case -2:
                {
                    float value = get$TextInputControlSkinBase$$height$ol$3();
                    return new Float(value);
                }
            case -1:
                return get$$rec$20();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Writes a variable by id. Primitives are unboxed through Util.
     */
    public void set$(int varNum, Object value) {
        // Some ids assign the field directly, such as _$B3, _$C3, dot, the Insets fields and the
        // four float fields. Others go through their set$ methods. Changing a case from one form
        // to the other changes which code runs on a write.
        switch (varNum - VCNT$) {
            case -40:
                $_$B3 = (Theme) value;
                return;
            case -39:
                {
                    set$font((Font) value);
                    return;
                }
            case -38:
                {
                    set$textInputControl((TextInputControl) value);
                    return;
                }
            case -37:
                {
                    set$text((Text) value);
                    return;
                }
            case -36:
                {
                    set$textTranslateX(Util.objectToFloat(value));
                    return;
                }
            case -35:
                {
                    set$textTranslateY(Util.objectToFloat(value));
                    return;
                }
            case -34:
                {
                    set$textFill((Paint) value);
                    return;
                }
            case -33:
                {
                    set$promptTextFill((Paint) value);
                    return;
                }
            case -32:
                {
                    set$highlightFill((Paint) value);
                    return;
                }
            case -31:
                {
                    set$highlightTextFill((Paint) value);
                    return;
                }
            // _$C3, _$D3 and _$E3 are written straight into their fields. They are not routed
            // through a setter.
            case -30:
                $_$C3 = Util.objectToBoolean(value);
                return;
            case -29:
                $_$D3 = Util.objectToBoolean(value);
                return;
            case -28:
                $_$E3 = Util.objectToBoolean(value);
                return;
            case -26:
                {
                    set$caret((Path) value);
                    return;
                }
            case -25:
                {
                    set$caretAnim((Timeline) value);
                    return;
                }
            // Only the local dot field is written here. The control's own dot is not touched.
            case -24:
                $dot = Util.objectToInt(value);
                return;
            case -23:
                {
                    set$dotForwardBias(Util.objectToBoolean(value));
                    return;
                }
            case -22:
                $_$F3 = (Insets) value;
                return;
            case -21:
                {
                    set$textLeft(Util.objectToFloat(value));
                    return;
                }
            case -20:
                $_$G3 = (Insets) value;
                return;
            case -19:
                {
                    set$textRight(Util.objectToFloat(value));
                    return;
                }
            case -18:
                {
                    set$textRegion((Region) value);
                    return;
                }
            case -17:
                $_$H3 = (Bounds) value;
                return;
            case -16:
                $_$I3 = Util.objectToFloat(value);
                return;
            case -15:
                $_$P3 = (Toolkit) value;
                return;
            case -14:
                $_$Q3 = (FontLoader) value;
                return;
            case -13:
                $_$R3 = (Font) value;
                return;
            case -12:
                {
                    set$fontMetrics((FontMetrics) value);
                    return;
                }
            case -11:
                $_$S3 = (Insets) value;
                return;
            case -10:
                $TextInputControlSkinBase$$x$ol$0 = Util.objectToFloat(value);
                return;
            case -9:
                $_$T3 = (Insets) value;
                return;
            case -8:
                $TextInputControlSkinBase$$y$ol$1 = Util.objectToFloat(value);
                return;
            case -7:
                $_$U3 = (Insets) value;
                return;
            case -6:
                $_$V3 = (Insets) value;
                return;
            case -5:
                $TextInputControlSkinBase$$width$ol$2 = Util.objectToFloat(value);
                return;
            case -4:
                $_$W3 = (Insets) value;
                return;
            case -3:
                $_$X3 = (Insets) value;
                return;
            case -2:
                $TextInputControlSkinBase$$height$ol$3 = Util.objectToFloat(value);
                return;
            case -1:
                {
                    set$$rec$20((Text) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Invalidates a variable by id. The phase is passed on unchanged, so each variable's
     * invalidate method decides what to do in each phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Same id layout as get$ and set$. Ids with no local case go to SkinBase.
        switch (varNum - VCNT$) {
            case -40:
                invalidate$_$B3(phase);
                return;
            case -39:
                invalidate$font(phase);
                return;
            case -38:
                invalidate$textInputControl(phase);
                return;
            case -37:
                invalidate$text(phase);
                return;
            case -36:
                invalidate$textTranslateX(phase);
                return;
            case -35:
                invalidate$textTranslateY(phase);
                return;
            case -34:
                invalidate$textFill(phase);
                return;
            case -33:
                invalidate$promptTextFill(phase);
                return;
            case -32:
                invalidate$highlightFill(phase);
                return;
            case -31:
                invalidate$highlightTextFill(phase);
                return;
            case -30:
                invalidate$_$C3(phase);
                return;
            case -29:
                invalidate$_$D3(phase);
                return;
            case -28:
                invalidate$_$E3(phase);
                return;
            case -27:
                invalidate$caretVisible(phase);
                return;
            case -26:
                invalidate$caret(phase);
                return;
            case -24:
                invalidate$dot(phase);
                return;
            case -22:
                invalidate$_$F3(phase);
                return;
            case -21:
                invalidate$textLeft(phase);
                return;
            case -20:
                invalidate$_$G3(phase);
                return;
            case -19:
                invalidate$textRight(phase);
                return;
            case -18:
                invalidate$textRegion(phase);
                return;
            case -17:
                invalidate$_$H3(phase);
                return;
            case -16:
                invalidate$_$I3(phase);
                return;
            case -15:
                invalidate$_$P3(phase);
                return;
            case -14:
                invalidate$_$Q3(phase);
                return;
            case -13:
                invalidate$_$R3(phase);
                return;
            case -12:
                invalidate$fontMetrics(phase);
                return;
            case -11:
                invalidate$_$S3(phase);
                return;
            case -10:
                invalidate$TextInputControlSkinBase$$x$ol$0(phase);
                return;
            case -9:
                invalidate$_$T3(phase);
                return;
            case -8:
                invalidate$TextInputControlSkinBase$$y$ol$1(phase);
                return;
            case -7:
                invalidate$_$U3(phase);
                return;
            case -6:
                invalidate$_$V3(phase);
                return;
            case -5:
                invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                return;
            case -4:
                invalidate$_$W3(phase);
                return;
            case -3:
                invalidate$_$X3(phase);
                return;
            case -2:
                invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                return;
            case -1:
                invalidate$$rec$20(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }
}
