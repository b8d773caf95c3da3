package com.sun.javafx.tk.prism;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.stage.Popup;
import com.sun.javafx.tk.Toolkit;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.stage.Stage;

@Public
public class AlertControl extends FXBase implements FXObject {
    /**
     * Must equal the number of VOFF$ slots (0 through 21) and the value returned by both VCNT$()
     * and count$(). Adding or removing a tracked variable means changing all three.
     */
    private static int VCNT$ = 22;
    public static int VOFF$title = 0;
    public static int VOFF$message = 1;
    public static int VOFF$alertStyle = 2;
    public static int VOFF$parent = 3;
    public static int VOFF$result = 4;
    public static final int VOFF$AlertControl$toolkit = 5;
    public static final int VOFF$AlertControl$INSETS = 6;
    public static final int VOFF$AlertControl$STROKE_WIDTH = 7;
    public static final int VOFF$AlertControl$ARC = 8;
    public static final int VOFF$AlertControl$TITLE_BAR_HEIGHT = 9;
    public static final int VOFF$AlertControl$QUESTION_FILL = 10;
    public static final int VOFF$AlertControl$INFORM_FILL = 11;
    public static final int VOFF$AlertControl$CONFIRM_FILL = 12;
    public static final int VOFF$AlertControl$QUESTION_ICON = 13;
    public static final int VOFF$AlertControl$INFORM_ICON = 14;
    public static final int VOFF$AlertControl$CONFIRM_ICON = 15;
    public static final int VOFF$AlertControl$STROKE = 16;
    public static final int VOFF$AlertControl$FILL = 17;
    public static int VOFF$defaultFocus = 18;
    public static final int VOFF$AlertControl$okButton = 19;
    public static final int VOFF$AlertControl$cancelButton = 20;
    public static final int VOFF$AlertControl$yesButton = 21;
    /**
     * Every flag starts in state 1, which is the state that the first invalidate phase (97)
     * accepts.
     */
    public short VFLG$title = 1;
    public short VFLG$message = 1;
    public short VFLG$alertStyle = 1;
    public short VFLG$parent = 1;
    public short VFLG$result = 1;
    public short VFLG$AlertControl$toolkit = 1;
    public short VFLG$AlertControl$INSETS = 1;
    public short VFLG$AlertControl$STROKE_WIDTH = 1;
    public short VFLG$AlertControl$ARC = 1;
    public short VFLG$AlertControl$TITLE_BAR_HEIGHT = 1;
    /**
     * 513 is 0x201, which is state 1 plus the 0x200 no-assign bit. These variables have only
     * getters and no invalidate method.
     */
    public short VFLG$AlertControl$QUESTION_FILL = 513;
    public short VFLG$AlertControl$INFORM_FILL = 513;
    public short VFLG$AlertControl$CONFIRM_FILL = 513;
    public short VFLG$AlertControl$QUESTION_ICON = 513;
    public short VFLG$AlertControl$INFORM_ICON = 513;
    public short VFLG$AlertControl$CONFIRM_ICON = 513;
    public short VFLG$AlertControl$STROKE = 513;
    public short VFLG$AlertControl$FILL = 513;
    public short VFLG$defaultFocus = 1;
    public short VFLG$AlertControl$okButton = 1;
    public short VFLG$AlertControl$cancelButton = 1;
    public short VFLG$AlertControl$yesButton = 1;

    @Public
    @SourceName("title")
    public String $title = "";

    @Public
    @SourceName("message")
    public String $message = "";

    /**
     * Starts at 0, the same value as AlertStyle_DEFAULT_OPTION.
     */
    @Public
    @SourceName("alertStyle")
    public int $alertStyle;

    @PublicInitable
    @ScriptPrivate
    @SourceName("parent")
    public Stage $parent;

    /**
     * Starts at 0, the same value as AlertResult_YES.
     */
    @Public
    @SourceName("result")
    public int $result;

    /**
     * $active and $noButton have no VOFF$ slot and no flag. They take no part in notifications and
     * are not counted by count$().
     */
    @ScriptPrivate
    @SourceName("active")
    private boolean $active = true;

    @ScriptPrivate
    @SourceName("toolkit")
    public Toolkit $AlertControl$toolkit;

    @Def
    @ScriptPrivate
    @SourceName("INSETS")
    public int $AlertControl$INSETS;

    @Def
    @ScriptPrivate
    @SourceName("STROKE_WIDTH")
    public int $AlertControl$STROKE_WIDTH;

    @Def
    @ScriptPrivate
    @SourceName("ARC")
    public int $AlertControl$ARC;

    @Def
    @ScriptPrivate
    @SourceName("TITLE_BAR_HEIGHT")
    public int $AlertControl$TITLE_BAR_HEIGHT;

    @Def
    @ScriptPrivate
    @SourceName("QUESTION_FILL")
    public LinearGradient $AlertControl$QUESTION_FILL;

    @Def
    @ScriptPrivate
    @SourceName("INFORM_FILL")
    public LinearGradient $AlertControl$INFORM_FILL;

    @Def
    @ScriptPrivate
    @SourceName("CONFIRM_FILL")
    public LinearGradient $AlertControl$CONFIRM_FILL;

    @Def
    @ScriptPrivate
    @SourceName("QUESTION_ICON")
    public String $AlertControl$QUESTION_ICON = "";

    @Def
    @ScriptPrivate
    @SourceName("INFORM_ICON")
    public String $AlertControl$INFORM_ICON = "";

    @Def
    @ScriptPrivate
    @SourceName("CONFIRM_ICON")
    public String $AlertControl$CONFIRM_ICON = "";

    @Def
    @ScriptPrivate
    @SourceName("STROKE")
    public Color $AlertControl$STROKE;

    @Def
    @ScriptPrivate
    @SourceName("FILL")
    public LinearGradient $AlertControl$FILL;

    @Public
    @SourceName("defaultFocus")
    public Node $defaultFocus;

    @ScriptPrivate
    @SourceName("okButton")
    public Button $AlertControl$okButton;

    @ScriptPrivate
    @SourceName("cancelButton")
    public Button $AlertControl$cancelButton;

    @ScriptPrivate
    @SourceName("yesButton")
    public Button $AlertControl$yesButton;

    @ScriptPrivate
    @SourceName("noButton")
    private Button $noButton;

    static short[] MAP$com$sun$javafx$tk$prism$AlertControl;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$Label$ObjLit$1;
    static short[] MAP$javafx$scene$control$Label;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$ArcTo;
    static short[] MAP$ArcTo$ObjLit$3;
    static short[] MAP$javafx$scene$shape$Path;
    static short[] MAP$Rectangle$ObjLit$4;
    static short[] MAP$Rectangle$ObjLit$5;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";

    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";

    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertResult_YES")
    public static int $AlertResult_YES = 0;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertResult_NO")
    public static int $AlertResult_NO = 1;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertResult_OK")
    public static int $AlertResult_OK = 2;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertResult_CANCEL")
    public static int $AlertResult_CANCEL = 3;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertStyle_DEFAULT_OPTION")
    public static int $AlertStyle_DEFAULT_OPTION = 0;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertStyle_YES_NO_OPTION")
    public static int $AlertStyle_YES_NO_OPTION = 1;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertStyle_OK_CANCEL_OPTION")
    public static int $AlertStyle_OK_CANCEL_OPTION = 2;

    @Static
    @ScriptPrivate
    @SourceName("alert")
    public static Popup $alert;
    public static AlertControl$Script $script$com$sun$javafx$tk$prism$AlertControl$ = new AlertControl$Script(false);

    static {
        // Runs once when the class loads, so the script object is initialized and then given its
        // defaults before any instance exists.
        $script$com$sun$javafx$tk$prism$AlertControl$.initialize$(false);
        $script$com$sun$javafx$tk$prism$AlertControl$.applyDefaults$();
    }

    public static int VCNT$() {
        // Must return the same count as VCNT$ and count$().
        return 22;
    }

    public int count$() {
        return 22;
    }

    public String get$title() {
        return $title;
    }

    public String set$title(String value) {
        // Flag 0x200 marks a variable that may not be assigned.
        if ((VFLG$title & 0x200) != 0) {
            restrictSet$(VFLG$title);
        }
        String oldValue = $title;
        short oldFlags = VFLG$title;
        VFLG$title |= 0x18;
        // oldFlags is read before bit 0x10 is set. Because of that, the first assignment always
        // invalidates and calls onReplace, even when the value is unchanged, such as "" on a fresh
        // instance. After that, an equal value changes only the flags.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            // Dependents are told before the field changes (phase 97) and again after it (phase
            // 94). onReplace runs last and sees the new value already stored.
            invalidate$title(97);
            $title = value;
            invalidate$title(94);
            onReplace$title(oldValue, value);
        }
        // Whether or not anything changed, the state bits go back to 1. The next set then starts
        // from the state the invalidate checks require.
        VFLG$title = (short) (VFLG$title & ~7 | 1);
        return $title;
    }

    /**
     * Every invalidate$ method follows this pattern. The low three flag bits hold the variable's
     * state, and a phase is applied only when those bits are a subset of the phase. Starting from
     * state 1, phase 97 (0x61) passes and leaves state 6. Phase 94 (0x5E) then passes, since 6 &
     * 94 == 6, and leaves state 5. A second 97 arriving while the state is 6 fails (6 & 97 == 0)
     * and is dropped.
     */
    public void invalidate$title(int phase) {
        int stateBits = VFLG$title & 7;
        if ((stateBits & phase) == stateBits) {
            // The new state comes from the phase's upper bits: 97 >> 4 is 6 and 94 >> 4 is 5.
            VFLG$title = (short) (VFLG$title & ~7 | phase >> 4);
            // Dependents get the phase with bits 0x22 cleared, so 97 reaches them as 65 and 94 as
            // 92.
            notifyDependents$(VOFF$title, phase & ~0x22);
        }
    }

    /**
     * Empty hook that is called after each effective set of title. An override runs with $title
     * already holding newValue.
     */
    public void onReplace$title(String oldValue, String newValue) {
    }

    public String get$message() {
        return $message;
    }

    public String set$message(String value) {
        if ((VFLG$message & 0x200) != 0) {
            restrictSet$(VFLG$message);
        }
        String oldValue = $message;
        short oldFlags = VFLG$message;
        VFLG$message |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$message(97);
            $message = value;
            invalidate$message(94);
            onReplace$message(oldValue, value);
        }
        VFLG$message = (short) (VFLG$message & ~7 | 1);
        return $message;
    }

    public void invalidate$message(int phase) {
        int stateBits = VFLG$message & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$message = (short) (VFLG$message & ~7 | phase >> 4);
            notifyDependents$(VOFF$message, phase & ~0x22);
        }
    }

    public void onReplace$message(String oldValue, String newValue) {
    }

    public int get$alertStyle() {
        return $alertStyle;
    }

    public int set$alertStyle(int value) {
        if ((VFLG$alertStyle & 0x200) != 0) {
            restrictSet$(VFLG$alertStyle);
        }
        int oldValue = $alertStyle;
        short oldFlags = VFLG$alertStyle;
        VFLG$alertStyle |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$alertStyle(97);
            $alertStyle = value;
            invalidate$alertStyle(94);
            onReplace$alertStyle(oldValue, value);
        }
        VFLG$alertStyle = (short) (VFLG$alertStyle & ~7 | 1);
        return $alertStyle;
    }

    public void invalidate$alertStyle(int phase) {
        int stateBits = VFLG$alertStyle & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$alertStyle = (short) (VFLG$alertStyle & ~7 | phase >> 4);
            notifyDependents$(VOFF$alertStyle, phase & ~0x22);
        }
    }

    public void onReplace$alertStyle(int oldValue, int newValue) {
    }

    public Stage get$parent() {
        return $parent;
    }

    public Stage set$parent(Stage value) {
        if ((VFLG$parent & 0x200) != 0) {
            restrictSet$(VFLG$parent);
        }
        Stage oldValue = $parent;
        short oldFlags = VFLG$parent;
        VFLG$parent |= 0x18;
        // Stage is compared by reference, so assigning a different Stage object always notifies
        // dependents.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$parent(97);
            $parent = value;
            invalidate$parent(94);
            onReplace$parent(oldValue, value);
        }
        VFLG$parent = (short) (VFLG$parent & ~7 | 1);
        return $parent;
    }

    public void invalidate$parent(int phase) {
        int stateBits = VFLG$parent & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$parent = (short) (VFLG$parent & ~7 | phase >> 4);
            notifyDependents$(VOFF$parent, phase & ~0x22);
        }
    }

    public void onReplace$parent(Stage oldValue, Stage newValue) {
    }

    public int get$result() {
        return $result;
    }

    public int set$result(int value) {
        if ((VFLG$result & 0x200) != 0) {
            restrictSet$(VFLG$result);
        }
        int oldValue = $result;
        short oldFlags = VFLG$result;
        VFLG$result |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$result(97);
            $result = value;
            invalidate$result(94);
            onReplace$result(oldValue, value);
        }
        VFLG$result = (short) (VFLG$result & ~7 | 1);
        return $result;
    }

    public void invalidate$result(int phase) {
        int stateBits = VFLG$result & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$result = (short) (VFLG$result & ~7 | phase >> 4);
            notifyDependents$(VOFF$result, phase & ~0x22);
        }
    }

    public void onReplace$result(int oldValue, int newValue) {
    }

    public int get$AlertControl$INSETS() {
        return $AlertControl$INSETS;
    }

    /**
     * INSETS, STROKE_WIDTH, ARC and TITLE_BAR_HEIGHT can be invalidated but have no setter in this
     * class.
     */
    public void invalidate$AlertControl$INSETS(int phase) {
        int stateBits = VFLG$AlertControl$INSETS & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$AlertControl$INSETS = (short) (VFLG$AlertControl$INSETS & ~7 | phase >> 4);
            notifyDependents$(VOFF$AlertControl$INSETS, phase & ~0x22);
        }
    }

    public int get$AlertControl$STROKE_WIDTH() {
        return $AlertControl$STROKE_WIDTH;
    }

    public void invalidate$AlertControl$STROKE_WIDTH(int phase) {
        int stateBits = VFLG$AlertControl$STROKE_WIDTH & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$AlertControl$STROKE_WIDTH = (short) (VFLG$AlertControl$STROKE_WIDTH & ~7 | phase >> 4);
            notifyDependents$(VOFF$AlertControl$STROKE_WIDTH, phase & ~0x22);
        }
    }

    public int get$AlertControl$ARC() {
        return $AlertControl$ARC;
    }

    public void invalidate$AlertControl$ARC(int phase) {
        int stateBits = VFLG$AlertControl$ARC & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$AlertControl$ARC = (short) (VFLG$AlertControl$ARC & ~7 | phase >> 4);
            notifyDependents$(VOFF$AlertControl$ARC, phase & ~0x22);
        }
    }

    public int get$AlertControl$TITLE_BAR_HEIGHT() {
        return $AlertControl$TITLE_BAR_HEIGHT;
    }

    public void invalidate$AlertControl$TITLE_BAR_HEIGHT(int phase) {
        int stateBits = VFLG$AlertControl$TITLE_BAR_HEIGHT & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$AlertControl$TITLE_BAR_HEIGHT = (short) (VFLG$AlertControl$TITLE_BAR_HEIGHT & ~7 | phase >> 4);
            notifyDependents$(VOFF$AlertControl$TITLE_BAR_HEIGHT, phase & ~0x22);
        }
    }

    public LinearGradient get$AlertControl$QUESTION_FILL() {
        return $AlertControl$QUESTION_FILL;
    }

    public LinearGradient get$AlertControl$INFORM_FILL() {
        return $AlertControl$INFORM_FILL;
    }

    public LinearGradient get$AlertControl$CONFIRM_FILL() {
        return $AlertControl$CONFIRM_FILL;
    }

    public String get$AlertControl$QUESTION_ICON() {
        return $AlertControl$QUESTION_ICON;
    }

    public String get$AlertControl$INFORM_ICON() {
        return $AlertControl$INFORM_ICON;
    }

    public String get$AlertControl$CONFIRM_ICON() {
        return $AlertControl$CONFIRM_ICON;
    }

    public Color get$AlertControl$STROKE() {
        return $AlertControl$STROKE;
    }

    public LinearGradient get$AlertControl$FILL() {
        return $AlertControl$FILL;
    }

    public Node get$defaultFocus() {
        return $defaultFocus;
    }

    public Node set$defaultFocus(Node value) {
        if ((VFLG$defaultFocus & 0x200) != 0) {
            restrictSet$(VFLG$defaultFocus);
        }
        Node oldValue = $defaultFocus;
        short oldFlags = VFLG$defaultFocus;
        VFLG$defaultFocus |= 0x18;
        // Node is compared by reference, so any other Node instance counts as a change.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$defaultFocus(97);
            $defaultFocus = value;
            invalidate$defaultFocus(94);
            onReplace$defaultFocus(oldValue, value);
        }
        VFLG$defaultFocus = (short) (VFLG$defaultFocus & ~7 | 1);
        return $defaultFocus;
    }

    public void invalidate$defaultFocus(int phase) {
        int stateBits = VFLG$defaultFocus & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$defaultFocus = (short) (VFLG$defaultFocus & ~7 | phase >> 4);
            notifyDependents$(VOFF$defaultFocus, phase & ~0x22);
        }
    }

    public void onReplace$defaultFocus(Node oldValue, Node newValue) {
    }
}
