/*
 * Builds and runs an alert dialog over the first stage. show fills a new AlertControl's variables
 * from its arguments and defaults, create turns them into a tree of shapes, labels and buttons,
 * and show puts that tree into a shared Popup and runs the toolkit's event loop. Each button's
 * action is a numbered function; invoke$ maps that number to a result, stores it in result and
 * calls closeWindow, which posts an event to the toolkit's queue. After the loop returns, show
 * hides and empties the popup and returns result. inform, question and confirm wrap show for the
 * three styles, and the nested script class holds the static script variables.
 */
package com.sun.javafx.tk.prism;
import com.sun.fxme.java.util.Queue;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;
import com.sun.javafx.tk.Toolkit;
import com.sun.prism.tk.EventQueueHelper;
import com.sun.prism.tk.PrismToolkitImpl;
import javafx.geometry.HPos;
import javafx.lang.Builtins;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.ArcTo;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

@Public
public class AlertControl extends FXBase implements FXObject {
    /**
     * VCNT$ and the VOFF$ numbers give each script variable a slot, 22 slots from 0 to 21. The
     * switches in get$, set$, invalidate$, varChangeBits$ and applyDefaults$ all use these
     * numbers, so a slot added here needs a matching case in each switch.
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
     * Each VFLG$ short holds one variable's flags. The setters and invalidate$ methods rewrite its
     * low three bits (mask 7) as a state, and every setter restores that state to 1 when it ends,
     * which is also where these flags start.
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
     * 513 is 0x200 plus 1, so these eight variables start with the bit that makes a setter pass
     * the write to restrictSet$. None of them has a setter or a set$ slot; only applyDefaults$
     * writes their fields.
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
     * create compares this with AlertStyle_YES_NO_OPTION (1) and AlertStyle_OK_CANCEL_OPTION (2).
     * Any other value, 0 included, gives the inform fill and icon and a single OK button.
     */
    @Public
    @SourceName("alertStyle")
    public int $alertStyle;

    @PublicInitable
    @ScriptPrivate
    @SourceName("parent")
    public Stage $parent;

    /**
     * applyDefaults$ starts this at -1, which is none of the four AlertResult values. Only invoke$
     * changes it afterwards, to the result of the pressed button, so -1 at the end means no button
     * action ran.
     */
    @Public
    @SourceName("result")
    public int $result;

    /**
     * closeWindow clears this on its first call, so a dialog posts at most one close event however
     * many button actions run.
     */
    @ScriptPrivate
    @SourceName("active")
    private boolean $active = true;

    @ScriptPrivate
    @SourceName("toolkit")
    public Toolkit $AlertControl$toolkit;

    /**
     * applyDefaults$ sets this to 50 and adds the 0x200 bit. create uses it as the margin between
     * the parent stage's edges and the box, halved as spacing in the rows, and whole as the column
     * spacing.
     */
    @Def
    @ScriptPrivate
    @SourceName("INSETS")
    public int $AlertControl$INSETS;

    /**
     * Set to 4 by applyDefaults$; create converts it to float for the box outline width.
     */
    @Def
    @ScriptPrivate
    @SourceName("STROKE_WIDTH")
    public int $AlertControl$STROKE_WIDTH;

    /**
     * Set to 30 by applyDefaults$. create uses it as the box's corner arc and half of it (15) as
     * the radius of the title bar's two top corners, so the rounded outlines of the box and the
     * bar meet.
     */
    @Def
    @ScriptPrivate
    @SourceName("ARC")
    public int $AlertControl$ARC;

    /**
     * Set to 110 by applyDefaults$. The title bar path runs from the box top down to top plus this
     * value.
     */
    @Def
    @ScriptPrivate
    @SourceName("TITLE_BAR_HEIGHT")
    public int $AlertControl$TITLE_BAR_HEIGHT;

    /**
     * The three style fills are built by applyDefaults$ cases 10 to 12, and create picks one for
     * the title bar by alertStyle.
     */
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

    /**
     * The icon strings are __DIR__ followed by a file name, built in applyDefaults$ cases 13 to
     * 15, and create passes one to an Image as its url.
     */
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

    /**
     * Outline colour shared by the box and the title bar.
     */
    @Def
    @ScriptPrivate
    @SourceName("STROKE")
    public Color $AlertControl$STROKE;

    /**
     * Background gradient of the box, built by applyDefaults$ case 17.
     */
    @Def
    @ScriptPrivate
    @SourceName("FILL")
    public LinearGradient $AlertControl$FILL;

    /**
     * create sets this to the first button of the style, and show calls requestFocus on it after
     * the popup is shown.
     */
    @Public
    @SourceName("defaultFocus")
    public Node $defaultFocus;

    /**
     * create assigns the buttons; they are null before that. cancelButton is assigned only for
     * AlertStyle_OK_CANCEL_OPTION, and create checks it against null to choose the button row.
     */
    @ScriptPrivate
    @SourceName("okButton")
    public Button $AlertControl$okButton;

    @ScriptPrivate
    @SourceName("cancelButton")
    public Button $AlertControl$cancelButton;

    @ScriptPrivate
    @SourceName("yesButton")
    public Button $AlertControl$yesButton;

    /**
     * The No button has no slot, so get$, set$ and varChangeBits$ do not reach it.
     */
    @ScriptPrivate
    @SourceName("noButton")
    private Button $noButton;

    /**
     * Maps built lazily by the GETMAP$ methods through makeInitMap$. Index i is slot i of the
     * target class; the value is the 1-based position of that slot in the list passed in, and 0
     * for slots not listed. literal and the applyDefaults$ and show switches read them this way.
     */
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

    /**
     * Filled by the script class's applyDefaults$ when the class loads; each becomes "" when
     * PseudoVariables returns null.
     */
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

    /**
     * The four results that invoke$ stores in result: YES 0, NO 1, OK 2, CANCEL 3.
     */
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

    /**
     * The three styles create distinguishes: DEFAULT 0, YES_NO 1, OK_CANCEL 2.
     */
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

    /**
     * One popup shared by every show call. show replaces it with a new Popup when it is null or
     * still visible, and otherwise reuses it.
     */
    @Static
    @ScriptPrivate
    @SourceName("alert")
    public static Popup $alert;
    /**
     * Holds the flags of the static script variables. The static block below runs
     * initialize$(false) and then applyDefaults$() on it when the class loads, so __FILE__ and
     * __DIR__ are set before any instance is built.
     */
    public static AlertControl$Script $script$com$sun$javafx$tk$prism$AlertControl$ = new AlertControl$Script(false);

    static {
        $script$com$sun$javafx$tk$prism$AlertControl$.initialize$(false);
        $script$com$sun$javafx$tk$prism$AlertControl$.applyDefaults$();
    }

    public static int VCNT$() {
        return 22;
    }

    /**
     * literal and show loop up to this count, so it must equal VCNT$ and cover slots 0 to 21.
     */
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
        // Sets bits 0x18 before the comparison. The write runs when the value differs, or when bit
        // 0x10 was clear before this call, so the first assignment always stores and notifies even
        // if it equals the initial value.
        String oldValue = $title;
        short oldFlags = VFLG$title;
        VFLG$title |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            // The store is wrapped in phase 97 before and phase 94 after. From state 1: 1 & 97 = 1
            // passes, the state becomes 97 >> 4 = 6 and dependents get 97 & ~0x22 = 65. Then 6 &
            // 94 = 6 passes, the state becomes 5 and dependents get 92.
            invalidate$title(97);
            $title = value;
            invalidate$title(94);
            // Runs after the store, with the old and the new value.
            onReplace$title(oldValue, value);
        }
        // Resets the state bits to 1 whether or not a write happened, keeping the higher bits,
        // 0x18 included.
        VFLG$title = (short) (VFLG$title & ~7 | 1);
        return $title;
    }

    /**
     * Acts only when every current state bit also appears in phase, then stores phase >> 4 as the
     * new state. A repeated phase is dropped: calling again with 97 in state 5 fails, since 5 & 97
     * = 1.
     */
    public void invalidate$title(int phase) {
        int stateBits = VFLG$title & 7;
        if ((stateBits & phase) == stateBits) {
            VFLG$title = (short) (VFLG$title & ~7 | phase >> 4);
            notifyDependents$(VOFF$title, phase & ~0x22);
        }
    }

    /**
     * Hook called by set$title after a change; it is empty here.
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
        // Strings are compared with Checks.equals, so an equal string with a different identity
        // does not count as a change.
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
        // Ints are compared by value; the rest of the steps are the same as in set$title.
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
        // Stages are compared by reference, so only a different object (or the first set) writes
        // and notifies.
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
        // Assigning the same result twice after the first set does nothing, because bit 0x10 is
        // already set.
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

    /**
     * There is no setter: the value comes only from applyDefaults$ case 6, which writes the field
     * inline.
     */
    public int get$AlertControl$INSETS() {
        return $AlertControl$INSETS;
    }

    /**
     * Same state check as invalidate$title; invalidate$ reaches this through slot 6, and
     * applyDefaults$ case 6 calls it around its store.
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

    /**
     * The def fills, icons and stroke have getters only, with no invalidate method and no
     * invalidate$ slot; applyDefaults$ assigns their fields directly.
     */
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
        // Node identity decides whether the focus target changed; create calls this with the first
        // button.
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


/**
 * Gives slot varNum its default, but only when varTestBits$(varNum, 56, 8) holds. Slots 0 to 3 and
 * 18 have no case and go to super, so title, message, alertStyle, parent and defaultFocus keep
 * their field initialisers unless a caller sets them.
 */
public void applyDefaults$(final int varNum) {
  if (varTestBits$(varNum, 56, 8)) switch (varNum) {
    case 4: {
      // Goes through set$result, so the -1 default is stored and notified like any assignment.
      set$result(-(1));
      return ;
    }
    
    case 5: {
      // Changes only the flags: it clears 8 and 16 and sets 16, so flags of 1 become 17. The
      // toolkit field itself is left null.
      VFLG$AlertControl$toolkit = (short) (((VFLG$AlertControl$toolkit) & (~24)) | (16));
      return ;
    }
    
    case 6: {
      // Adds 0x200 first and then writes inline, repeating the setter's steps with the constant
      // 50. Only setters check that bit, so this write still goes through.
      VFLG$AlertControl$INSETS |= 512;
      var oldValue = $AlertControl$INSETS;
      var oldFlags = VFLG$AlertControl$INSETS;
      VFLG$AlertControl$INSETS |= 24;
      // The value is 0 before the default is written, so the store runs. It would also run if the
      // value already equalled 50, as long as bit 16 had not been set.
      if (((oldValue) != (50)) || ((oldFlags & 16) == 0)) {
        invalidate$AlertControl$INSETS(97);
        $AlertControl$INSETS = 50;
        invalidate$AlertControl$INSETS(94);
      }
      VFLG$AlertControl$INSETS = (short) (((VFLG$AlertControl$INSETS) & (~7)) | (1));
      return ;
    }
    
    case 7: {
      VFLG$AlertControl$STROKE_WIDTH |= 512;
      var oldValue = $AlertControl$STROKE_WIDTH;
      var oldFlags = VFLG$AlertControl$STROKE_WIDTH;
      VFLG$AlertControl$STROKE_WIDTH |= 24;
      if (((oldValue) != (4)) || ((oldFlags & 16) == 0)) {
        invalidate$AlertControl$STROKE_WIDTH(97);
        $AlertControl$STROKE_WIDTH = 4;
        invalidate$AlertControl$STROKE_WIDTH(94);
      }
      VFLG$AlertControl$STROKE_WIDTH = (short) (((VFLG$AlertControl$STROKE_WIDTH) & (~7)) | (1));
      return ;
    }
    
    case 8: {
      VFLG$AlertControl$ARC |= 512;
      var oldValue = $AlertControl$ARC;
      var oldFlags = VFLG$AlertControl$ARC;
      VFLG$AlertControl$ARC |= 24;
      if (((oldValue) != (30)) || ((oldFlags & 16) == 0)) {
        invalidate$AlertControl$ARC(97);
        $AlertControl$ARC = 30;
        invalidate$AlertControl$ARC(94);
      }
      VFLG$AlertControl$ARC = (short) (((VFLG$AlertControl$ARC) & (~7)) | (1));
      return ;
    }
    
    case 9: {
      VFLG$AlertControl$TITLE_BAR_HEIGHT |= 512;
      var oldValue = $AlertControl$TITLE_BAR_HEIGHT;
      var oldFlags = VFLG$AlertControl$TITLE_BAR_HEIGHT;
      VFLG$AlertControl$TITLE_BAR_HEIGHT |= 24;
      if (((oldValue) != (110)) || ((oldFlags & 16) == 0)) {
        invalidate$AlertControl$TITLE_BAR_HEIGHT(97);
        $AlertControl$TITLE_BAR_HEIGHT = 110;
        invalidate$AlertControl$TITLE_BAR_HEIGHT(94);
      }
      VFLG$AlertControl$TITLE_BAR_HEIGHT = (short) (((VFLG$AlertControl$TITLE_BAR_HEIGHT) & (~7)) | (1));
      return ;
    }
    
    case 10: {
      // Builds the gradient the way an object literal does: two stops go into a sequence, and then
      // the gradient's slots are set from the Stop and LinearGradient maps in slot order. These
      // are the same steps that literal follows.
      var gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
      {
        var firstStop = new Stop(true);
        firstStop.initVars$();
        // Marks the literal's two slots first (clear every bit, set 8). The loop then sets 8 on
        // every slot, assigns the mapped ones and applies defaults to the rest.
        firstStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = firstStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            firstStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                firstStop.set$offset(0.0F);
                break;
              }
              
              case 2: {
                // Colour of the first stop, at offset 0.
                firstStop.set$color(Color.rgb(38, 149, 190));
                break;
              }
              
              default: {
                firstStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        firstStop.complete$();
        stops.add(firstStop);
      }
      {
        var secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = secondStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            secondStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                secondStop.set$offset(1.0F);
                break;
              }
              
              case 2: {
                // Colour of the second stop, at offset 1.
                secondStop.set$color(Color.rgb(11, 37, 62));
                break;
              }
              
              default: {
                secondStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        secondStop.complete$();
        stops.add(secondStop);
      }
      gradient.varChangeBits$(LinearGradient.VOFF$startX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$startY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -(1), 8);
      // The stops slot is marked with 136 (128 plus 8) instead of 8.
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -(1), 136);
      {
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for(int i$ = 0; i$ < count$; i$++) {
          gradient.varChangeBits$(i$, 0, 8);
          switch (map$[i$]) {
            case 1: {
              // With proportional set to true, start (0, 0) and end (0, 1) are fractions of the
              // filled shape's bounds, so the colours run from its top edge to its bottom edge.
              gradient.set$startX(0.0F);
              break;
            }
            
            case 2: {
              gradient.set$startY(0.0F);
              break;
            }
            
            case 3: {
              gradient.set$endX(0.0F);
              break;
            }
            
            case 4: {
              gradient.set$endY(1.0F);
              break;
            }
            
            case 5: {
              gradient.set$proportional(true);
              break;
            }
            
            case 6: {
              // The stop sequence is assigned through Sequences.set rather than a setter.
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            }
            
            default: {
              gradient.applyDefaults$(i$);
              break;
            }
          }
          
        }
      }
      gradient.complete$();
      // Stored directly, without invalidation; slots 10 to 17 have no invalidate$ cases.
      $AlertControl$QUESTION_FILL = gradient;
      return ;
    }
    
    case 11: {
      // Same construction as case 10 with different stop colours; its second stop has the same
      // colour as the second stop of case 12.
      var gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
      {
        var firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = firstStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            firstStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                firstStop.set$offset(0.0F);
                break;
              }
              
              case 2: {
                firstStop.set$color(Color.rgb(219, 95, 3));
                break;
              }
              
              default: {
                firstStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        firstStop.complete$();
        stops.add(firstStop);
      }
      {
        var secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = secondStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            secondStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                secondStop.set$offset(1.0F);
                break;
              }
              
              case 2: {
                secondStop.set$color(Color.rgb(62, 19, 11));
                break;
              }
              
              default: {
                secondStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        secondStop.complete$();
        stops.add(secondStop);
      }
      gradient.varChangeBits$(LinearGradient.VOFF$startX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$startY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -(1), 136);
      {
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for(int i$ = 0; i$ < count$; i$++) {
          gradient.varChangeBits$(i$, 0, 8);
          switch (map$[i$]) {
            case 1: {
              gradient.set$startX(0.0F);
              break;
            }
            
            case 2: {
              gradient.set$startY(0.0F);
              break;
            }
            
            case 3: {
              gradient.set$endX(0.0F);
              break;
            }
            
            case 4: {
              gradient.set$endY(1.0F);
              break;
            }
            
            case 5: {
              gradient.set$proportional(true);
              break;
            }
            
            case 6: {
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            }
            
            default: {
              gradient.applyDefaults$(i$);
              break;
            }
          }
          
        }
      }
      gradient.complete$();
      $AlertControl$INFORM_FILL = gradient;
      return ;
    }
    
    case 12: {
      // Same construction as cases 10 and 11, for the OK_CANCEL style.
      var gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
      {
        var firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = firstStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            firstStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                firstStop.set$offset(0.0F);
                break;
              }
              
              case 2: {
                firstStop.set$color(Color.rgb(190, 58, 38));
                break;
              }
              
              default: {
                firstStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        firstStop.complete$();
        stops.add(firstStop);
      }
      {
        var secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = secondStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            secondStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                secondStop.set$offset(1.0F);
                break;
              }
              
              case 2: {
                secondStop.set$color(Color.rgb(62, 19, 11));
                break;
              }
              
              default: {
                secondStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        secondStop.complete$();
        stops.add(secondStop);
      }
      gradient.varChangeBits$(LinearGradient.VOFF$startX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$startY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -(1), 136);
      {
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for(int i$ = 0; i$ < count$; i$++) {
          gradient.varChangeBits$(i$, 0, 8);
          switch (map$[i$]) {
            case 1: {
              gradient.set$startX(0.0F);
              break;
            }
            
            case 2: {
              gradient.set$startY(0.0F);
              break;
            }
            
            case 3: {
              gradient.set$endX(0.0F);
              break;
            }
            
            case 4: {
              gradient.set$endY(1.0F);
              break;
            }
            
            case 5: {
              gradient.set$proportional(true);
              break;
            }
            
            case 6: {
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            }
            
            default: {
              gradient.applyDefaults$(i$);
              break;
            }
          }
          
        }
      }
      gradient.complete$();
      $AlertControl$CONFIRM_FILL = gradient;
      return ;
    }
    
    case 13: {
      // The icon path is __DIR__ followed by the file name; when __DIR__ is "", the path is just
      // the file name.
      $AlertControl$QUESTION_ICON = com.sun.fxme.java.lang.String_.format("%sQuestionIcon.png", new Object[]{get$__DIR__()});
      return ;
    }
    
    case 14: {
      $AlertControl$INFORM_ICON = com.sun.fxme.java.lang.String_.format("%sInformIcon.png", new Object[]{get$__DIR__()});
      return ;
    }
    
    case 15: {
      $AlertControl$CONFIRM_ICON = com.sun.fxme.java.lang.String_.format("%sConfirmIcon.png", new Object[]{get$__DIR__()});
      return ;
    }
    
    case 16: {
      // A single colour rather than a gradient, used for the outline of the box and the title bar.
      $AlertControl$STROKE = Color.rgb(245, 245, 245);
      return ;
    }
    
    case 17: {
      // Same construction as cases 10 to 12, with two grey stops; it becomes the box background.
      var gradient = new LinearGradient(true);
      gradient.initVars$();
      ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
      {
        var firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = firstStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            firstStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                firstStop.set$offset(0.0F);
                break;
              }
              
              case 2: {
                firstStop.set$color(Color.rgb(165, 165, 165));
                break;
              }
              
              default: {
                firstStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        firstStop.complete$();
        stops.add(firstStop);
      }
      {
        var secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -(1), 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -(1), 8);
        {
          final int count$ = secondStop.count$();
          final short[] map$ = GETMAP$javafx$scene$paint$Stop();
          for(int i$ = 0; i$ < count$; i$++) {
            secondStop.varChangeBits$(i$, 0, 8);
            switch (map$[i$]) {
              case 1: {
                secondStop.set$offset(1.0F);
                break;
              }
              
              case 2: {
                secondStop.set$color(Color.rgb(100, 100, 100));
                break;
              }
              
              default: {
                secondStop.applyDefaults$(i$);
                break;
              }
            }
            
          }
        }
        secondStop.complete$();
        stops.add(secondStop);
      }
      gradient.varChangeBits$(LinearGradient.VOFF$startX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$startY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endX, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$endY, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$proportional, -(1), 8);
      gradient.varChangeBits$(LinearGradient.VOFF$stops, -(1), 136);
      {
        final int count$ = gradient.count$();
        final short[] map$ = GETMAP$javafx$scene$paint$LinearGradient();
        for(int i$ = 0; i$ < count$; i$++) {
          gradient.varChangeBits$(i$, 0, 8);
          switch (map$[i$]) {
            case 1: {
              gradient.set$startX(0.0F);
              break;
            }
            
            case 2: {
              gradient.set$startY(0.0F);
              break;
            }
            
            case 3: {
              gradient.set$endX(0.0F);
              break;
            }
            
            case 4: {
              gradient.set$endY(1.0F);
              break;
            }
            
            case 5: {
              gradient.set$proportional(true);
              break;
            }
            
            case 6: {
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            }
            
            default: {
              gradient.applyDefaults$(i$);
              break;
            }
          }
          
        }
      }
      gradient.complete$();
      $AlertControl$FILL = gradient;
      return ;
    }
    
    case 19: {
      // Buttons 19 to 21 only get their flags changed here, exactly as in case 5; their fields
      // stay null until create assigns them.
      VFLG$AlertControl$okButton = (short) (((VFLG$AlertControl$okButton) & (~24)) | (16));
      return ;
    }
    
    case 20: {
      VFLG$AlertControl$cancelButton = (short) (((VFLG$AlertControl$cancelButton) & (~24)) | (16));
      return ;
    }
    
    case 21: {
      VFLG$AlertControl$yesButton = (short) (((VFLG$AlertControl$yesButton) & (~24)) | (16));
      return ;
    }
    
    
    // Slots 0 to 3, 18, and any slot number past 21 are passed to FXBase.
    default: super.applyDefaults$(varNum);
    
  }
}

    // Variable slots 0..21 map to this class's script variables.
    public Object get$(int varNum) {
        // Int variables are boxed. Slots 5 and 19 to 21 have no getter, so their fields are
        // returned directly.
        switch (varNum) {
            case 0:
                return get$title();
            case 1:
                return get$message();
            case 2:
                return new Integer(get$alertStyle());
            case 3:
                return get$parent();
            case 4:
                return new Integer(get$result());
            case 5:
                return $AlertControl$toolkit;
            case 6:
                return new Integer(get$AlertControl$INSETS());
            case 7:
                return new Integer(get$AlertControl$STROKE_WIDTH());
            case 8:
                return new Integer(get$AlertControl$ARC());
            case 9:
                return new Integer(get$AlertControl$TITLE_BAR_HEIGHT());
            case 10:
                return get$AlertControl$QUESTION_FILL();
            case 11:
                return get$AlertControl$INFORM_FILL();
            case 12:
                return get$AlertControl$CONFIRM_FILL();
            case 13:
                return get$AlertControl$QUESTION_ICON();
            case 14:
                return get$AlertControl$INFORM_ICON();
            case 15:
                return get$AlertControl$CONFIRM_ICON();
            case 16:
                return get$AlertControl$STROKE();
            case 17:
                return get$AlertControl$FILL();
            case 18:
                return get$defaultFocus();
            case 19:
                return $AlertControl$okButton;
            case 20:
                return $AlertControl$cancelButton;
            case 21:
                return $AlertControl$yesButton;
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Only slots 0 to 4 and 18 can be set by number, each through its setter. All other slots, the
     * def constants included, go to super.
     */
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                set$title((String) value);
                return;
            case 1:
                set$message((String) value);
                return;
            case 2:
                // Util.objectToInt turns the boxed value back into an int for the int setters.
                set$alertStyle(Util.objectToInt(value));
                return;
            case 3:
                set$parent((Stage) value);
                return;
            case 4:
                set$result(Util.objectToInt(value));
                return;
            case 18:
                set$defaultFocus((Node) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * The range and length arguments are ignored; only phase reaches the per-variable methods.
     * Slots without an invalidate method (5, 10 to 17, 19 to 21) go to super.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 0:
                invalidate$title(phase);
                return;
            case 1:
                invalidate$message(phase);
                return;
            case 2:
                invalidate$alertStyle(phase);
                return;
            case 3:
                invalidate$parent(phase);
                return;
            case 4:
                invalidate$result(phase);
                return;
            case 6:
                invalidate$AlertControl$INSETS(phase);
                return;
            case 7:
                invalidate$AlertControl$STROKE_WIDTH(phase);
                return;
            case 8:
                invalidate$AlertControl$ARC(phase);
                return;
            case 9:
                invalidate$AlertControl$TITLE_BAR_HEIGHT(phase);
                return;
            case 18:
                invalidate$defaultFocus(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    // Clears the bits in clearBits, sets those in setBits and returns the new flags.
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // With clearBits of -1 every bit is cleared before setBits is applied, so
        // varChangeBits$(6, -1, 8) leaves a flags value of exactly 8. show and literal mark slots
        // this way before filling them.
        switch (varNum) {
            case 0:
                return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case 1:
                return VFLG$message = (short) (VFLG$message & ~clearBits | setBits);
            case 2:
                return VFLG$alertStyle = (short) (VFLG$alertStyle & ~clearBits | setBits);
            case 3:
                return VFLG$parent = (short) (VFLG$parent & ~clearBits | setBits);
            case 4:
                return VFLG$result = (short) (VFLG$result & ~clearBits | setBits);
            case 5:
                return VFLG$AlertControl$toolkit = (short) (VFLG$AlertControl$toolkit & ~clearBits | setBits);
            case 6:
                return VFLG$AlertControl$INSETS = (short) (VFLG$AlertControl$INSETS & ~clearBits | setBits);
            case 7:
                return VFLG$AlertControl$STROKE_WIDTH = (short) (VFLG$AlertControl$STROKE_WIDTH & ~clearBits | setBits);
            case 8:
                return VFLG$AlertControl$ARC = (short) (VFLG$AlertControl$ARC & ~clearBits | setBits);
            case 9:
                return VFLG$AlertControl$TITLE_BAR_HEIGHT = (short) (VFLG$AlertControl$TITLE_BAR_HEIGHT & ~clearBits | setBits);
            case 10:
                return VFLG$AlertControl$QUESTION_FILL = (short) (VFLG$AlertControl$QUESTION_FILL & ~clearBits | setBits);
            case 11:
                return VFLG$AlertControl$INFORM_FILL = (short) (VFLG$AlertControl$INFORM_FILL & ~clearBits | setBits);
            case 12:
                return VFLG$AlertControl$CONFIRM_FILL = (short) (VFLG$AlertControl$CONFIRM_FILL & ~clearBits | setBits);
            case 13:
                return VFLG$AlertControl$QUESTION_ICON = (short) (VFLG$AlertControl$QUESTION_ICON & ~clearBits | setBits);
            case 14:
                return VFLG$AlertControl$INFORM_ICON = (short) (VFLG$AlertControl$INFORM_ICON & ~clearBits | setBits);
            case 15:
                return VFLG$AlertControl$CONFIRM_ICON = (short) (VFLG$AlertControl$CONFIRM_ICON & ~clearBits | setBits);
            case 16:
                return VFLG$AlertControl$STROKE = (short) (VFLG$AlertControl$STROKE & ~clearBits | setBits);
            case 17:
                return VFLG$AlertControl$FILL = (short) (VFLG$AlertControl$FILL & ~clearBits | setBits);
            case 18:
                return VFLG$defaultFocus = (short) (VFLG$defaultFocus & ~clearBits | setBits);
            case 19:
                return VFLG$AlertControl$okButton = (short) (VFLG$AlertControl$okButton & ~clearBits | setBits);
            case 20:
                return VFLG$AlertControl$cancelButton = (short) (VFLG$AlertControl$cancelButton & ~clearBits | setBits);
            case 21:
                return VFLG$AlertControl$yesButton = (short) (VFLG$AlertControl$yesButton & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: after the bare constructor it runs initialize$(true). show uses the
     * boolean constructor instead and calls initVars$, the per-slot setup and complete$ itself, so
     * that its arguments are in place alongside the defaults.
     */
    public AlertControl() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls FCNT$() so that the static FCNT$ field holds FXBase's function count before button or
     * invoke$ read it; until then the field is -1 and the function numbers would not match
     * invoke$.
     */
    public AlertControl(boolean dummy) {
        super(dummy);
        FCNT$();
    }

    @ScriptPrivate
    public  void closeWindow() {
        // $active is cleared before the event is built, so even when no queue is found a later
        // call posts nothing.
        if ($active) {
            $active = false;
            // Each link in the chain (toolkit, event queue helper, queue) may be null. A null
            // anywhere skips the offer, and the loop that show runs then gets no close event from
            // this call.
            PrismToolkitImpl toolkit = PrismToolkitImpl.getToolkit();
            EventQueueHelper queueHelper = toolkit != null ? toolkit.getEventQueue() : null;
            Queue queue = queueHelper != null ? queueHelper.getQueue() : null;
            // The event carries id 666, no source and the current time in milliseconds.
            WindowEvent event = new WindowEvent(666, null, System.currentTimeMillis());
            if (queue != null) {
                queue.offer(event);
            }
        }
    }

    /**
     * Set to -1 until the first FCNT$() call, then FXBase's function count. This class's four
     * functions are numbered from that value.
     */
    private static int FCNT$ = -1;

    /**
     * Four functions after FXBase's: the actions of the OK, Cancel, Yes and No buttons.
     */
    public static int FCNT$() {
        // FXBase's count is read only once; later calls reuse the cached value.
        if (FCNT$ == -1) {
            FCNT$ = FXBase.FCNT$();
        }
        return FCNT$ + 4;
    }

    /**
     * A button stores its result and closes the dialog, which ends the nested event loop of
     * show.
     */
    public Object invoke$(final int number, final Object arg1, final Object arg2, final Object[] args) {
        // Subtracting FCNT$ gives the offset that button passed: 0 is OK, 1 Cancel, 2 Yes and 3
        // No. For example, button("Yes", 2) makes a function numbered FCNT$ + 2, which lands in
        // case 2 and stores AlertResult_YES (0). Numbers outside 0 to 3 go to super and do not
        // close the window.
        switch (number - FCNT$) {
        case 0:
            set$result($AlertResult_OK);
            break;
        case 1:
            set$result($AlertResult_CANCEL);
            break;
        case 2:
            set$result($AlertResult_YES);
            break;
        case 3:
            set$result($AlertResult_NO);
            break;
        default:
            return super.invoke$(number, arg1, arg2, args);
        }
        closeWindow();
        return null;
    }

    /**
     * Builds object as an object literal does: the variables the map numbers get the values in
     * that order (a sequence through Sequences.set), every other variable its default.
     */
    static <T extends FXObject> T literal(final T object, final short[] map, final Object... values) {
        object.initVars$();
        // First pass: every mapped slot has all of its flags cleared and 8 set.
        for (int varNum = 0; varNum < map.length; varNum++) {
            if (map[varNum] != 0) {
                // The map must be as long as the object's slot count, which makeInitMap$ ensures
                // when it is built from VCNT$.
                object.varChangeBits$(varNum, -1, 8);
            }
        }
        // Second pass, in slot order: every slot gets 8 again, and then either its value or its
        // default.
        for (int varNum = 0; varNum < object.count$(); varNum++) {
            object.varChangeBits$(varNum, 0, 8);
            // map holds 1-based positions into values. For the Button map (text 1, action 2,
            // focusTraversable 3), button("OK", 0) gives text values[0] = "OK", action the
            // Function0 and focusTraversable true. values must have an entry for the highest
            // position in the map.
            final Object value = map[varNum] != 0 ? values[map[varNum] - 1] : null;
            if (map[varNum] == 0) {
                object.applyDefaults$(varNum);
            } else if (value instanceof com.sun.javafx.runtime.sequence.Sequence) {
                Sequences.set(object, varNum, (com.sun.javafx.runtime.sequence.Sequence) value);
            } else {
                object.set$(varNum, value);
            }
        }
        // complete$ runs only after every slot has a value or a default.
        object.complete$();
        return object;
    }

    static ObjectArraySequence<Node> nodes(final Node... nodes) {
        // The sequence is sized to the argument count and keeps the argument order; the Group and
        // box contents use that order as their child order.
        final ObjectArraySequence<Node> seq = new ObjectArraySequence<Node>(nodes.length, TypeInfo.<Node>getTypeInfo());
        for (Node node : nodes) {
            seq.add(node);
        }
        return seq;
    }

    private Button button(final String text, final int function) {
        // The action is a Function0 bound to this dialog with number FCNT$ + function, so running
        // it calls invoke$ on this dialog. focusTraversable is set to true.
        return literal(new Button(true), GETMAP$javafx$scene$control$Button(), text, new Function0<Void>(this, FCNT$ + function), true);
    }

    /**
     * The dialog over the parent stage, INSETS in from its edges: a rounded box with a title bar
     * in the colour of the alert's style holding its icon and the title, the message, and the
     * buttons of the style (OK; Yes and No; OK and Cancel). The first button gets the focus. A
     * clear backdrop the size of the stage keeps the dialog in place in its popup, whose bounds
     * are its content's, and takes the clicks around it.
     */
    @Public
    public Node create() {
        // Worked example with an 800 by 480 parent and INSETS 50: left = top = 50, right = 750,
        // bottom = 430, so the box is 700 by 380. titleBottom = 50 + 110 = 160.
        final Stage parent = get$parent();
        final float left = get$AlertControl$INSETS();
        final float top = get$AlertControl$INSETS();
        // Math.max keeps right at least as large as left. A parent narrower than 2 * INSETS, or a
        // null parent (width 0, so 0 - 50 = -50), gives right = left and a zero-width box.
        final float right = Math.max(left, (parent != null ? parent.get$width() : 0) - left);
        final float bottom = Math.max(top, (parent != null ? parent.get$height() : 0) - top);
        final float arc = get$AlertControl$ARC();
        final float titleBottom = top + get$AlertControl$TITLE_BAR_HEIGHT();
        final int style = get$alertStyle();
        // YES_NO selects the question fill and icon, OK_CANCEL the confirm ones, and every other
        // style value the inform ones.
        final LinearGradient styleFill = style == $AlertStyle_YES_NO_OPTION ? get$AlertControl$QUESTION_FILL()
                : style == $AlertStyle_OK_CANCEL_OPTION ? get$AlertControl$CONFIRM_FILL() : get$AlertControl$INFORM_FILL();
        final String icon = style == $AlertStyle_YES_NO_OPTION ? get$AlertControl$QUESTION_ICON()
                : style == $AlertStyle_OK_CANCEL_OPTION ? get$AlertControl$CONFIRM_ICON() : get$AlertControl$INFORM_ICON();

        // The map numbers x, y, width, height, arcWidth, arcHeight, fill, stroke and strokeWidth
        // in that order, which is the order of the values that follow.
        final Rectangle box = literal(new Rectangle(true), FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$x, Rectangle.VOFF$y,
                Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$arcWidth, Rectangle.VOFF$arcHeight, Rectangle.VOFF$fill,
                Rectangle.VOFF$stroke, Rectangle.VOFF$strokeWidth), left, top, right - left, bottom - top, arc, arc,
                get$AlertControl$FILL(), get$AlertControl$STROKE(), (float) get$AlertControl$STROKE_WIDTH());
        // Capacity 7, one for each path element added below.
        final ObjectArraySequence<PathElement> bar = new ObjectArraySequence<PathElement>(7, TypeInfo.<PathElement>getTypeInfo());
        // Traced with the example values and arc 30: start at (50, 160), go up to (50, 65), arc
        // with radius 15 to (65, 50), go across to (735, 50), arc to (750, 65), go down to (750,
        // 160), then close back to the start.
        bar.add(literal(new MoveTo(true), GETMAP$javafx$scene$shape$MoveTo(), left, titleBottom));
        bar.add(literal(new LineTo(true), FXBase.makeInitMap$(LineTo.VCNT$(), LineTo.VOFF$x, LineTo.VOFF$y), left, top + arc / 2));
        bar.add(literal(new ArcTo(true), GETMAP$javafx$scene$shape$ArcTo(), left + arc / 2, top, arc / 2, arc / 2, true));
        bar.add(literal(new LineTo(true), FXBase.makeInitMap$(LineTo.VCNT$(), LineTo.VOFF$x, LineTo.VOFF$y), right - arc / 2, top));
        bar.add(literal(new ArcTo(true), GETMAP$javafx$scene$shape$ArcTo(), right, top + arc / 2, arc / 2, arc / 2, true));
        bar.add(literal(new LineTo(true), FXBase.makeInitMap$(LineTo.VCNT$(), LineTo.VOFF$x, LineTo.VOFF$y), right, titleBottom));
        // An all-zero map marks no slot, so every ClosePath slot gets its default and no values
        // are needed.
        bar.add(literal(new ClosePath(true), new short[ClosePath.VCNT$()]));
        // The Path map covers fill, stroke and elements only, so the bar's stroke width is the
        // Path default, not STROKE_WIDTH.
        final Path titleBar = literal(new Path(true), GETMAP$javafx$scene$shape$Path(), styleFill, get$AlertControl$STROKE(), bar);

        // The icon string becomes the Image's url, and that Image becomes the ImageView's image.
        final Image iconImage = literal(new Image(true), FXBase.makeInitMap$(Image.VCNT$(), Image.VOFF$url), icon);
        final ImageView iconView = literal(new ImageView(true), FXBase.makeInitMap$(ImageView.VCNT$(), ImageView.VOFF$image), iconImage);
        final Label titleLabel = literal(new Label(true), FXBase.makeInitMap$(Label.VCNT$(), Label.VOFF$text, Label.VOFF$textFill),
                get$title(), Color.get$WHITE());
        // (float) INSETS / 2 is float division: 50 gives 25.0 spacing between the icon and the
        // title.
        final HBox titleRow = literal(new HBox(true), GETMAP$javafx$scene$layout$HBox(), (float) get$AlertControl$INSETS() / 2,
                HPos.LEFT, nodes(iconView, titleLabel));
        // The Label map covers text and textWrap, and textWrap is set to true for the message.
        final Label messageLabel = literal(new Label(true), GETMAP$javafx$scene$control$Label(), get$message(), true);

        final Button first;
        final HBox buttons;
        if (style == $AlertStyle_YES_NO_OPTION) {
            // The Yes and No buttons get offsets 2 and 3, which invoke$ turns into AlertResult_YES
            // and AlertResult_NO.
            first = $AlertControl$yesButton = button("Yes", 2);
            $noButton = button("No", 3);
            buttons = literal(new HBox(true), GETMAP$javafx$scene$layout$HBox(), (float) get$AlertControl$INSETS() / 2, HPos.CENTER,
                    nodes($AlertControl$yesButton, $noButton));
        } else {
            first = $AlertControl$okButton = button("OK", 0);
            if (style == $AlertStyle_OK_CANCEL_OPTION) {
                // cancelButton is assigned only in this branch; for the default style it stays
                // null and the row holds just OK.
                $AlertControl$cancelButton = button("Cancel", 1);
            }
            buttons = literal(new HBox(true), GETMAP$javafx$scene$layout$HBox(), (float) get$AlertControl$INSETS() / 2, HPos.CENTER,
                    $AlertControl$cancelButton != null ? nodes($AlertControl$okButton, $AlertControl$cancelButton) : nodes($AlertControl$okButton));
        }
        // The first button becomes defaultFocus, and show asks it for focus once the popup is
        // shown.
        set$defaultFocus(first);
        // INSETS / 2 is integer division here before it is added to a float, so 50 gives 25 and
        // layoutX = 50 + 25 = 75. The column's spacing is the full 50.
        final VBox column = literal(new VBox(true), GETMAP$javafx$scene$layout$VBox(), left + get$AlertControl$INSETS() / 2,
                top + get$AlertControl$INSETS() / 2, (float) get$AlertControl$INSETS(), HPos.LEFT, nodes(titleRow, messageLabel, buttons));
        // Width right + left and height bottom + top equal the parent's size when it is larger
        // than 2 * INSETS each way (750 + 50 = 800 in the example). The fill slot is given null.
        final Rectangle backdrop = literal(new Rectangle(true), FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill), right + left, bottom + top, null);
        // Group children are drawn in sequence order, so the backdrop is at the bottom, then the
        // box and the title bar, and the column of text and buttons is on top.
        return literal(new Group(true), FXBase.makeInitMap$(Group.VCNT$(), Group.VOFF$content), nodes(backdrop, box, titleBar, column));
    }

    public static short[] GETMAP$com$sun$javafx$tk$prism$AlertControl() {
        if (MAP$com$sun$javafx$tk$prism$AlertControl == null) {
            // The listed order gives title 1, message 2, alertStyle 3 and parent 4, which are the
            // case numbers in show's switch.
            MAP$com$sun$javafx$tk$prism$AlertControl = FXBase.makeInitMap$(VCNT$(), VOFF$title, VOFF$message,
                    VOFF$alertStyle, VOFF$parent);
        }
        return MAP$com$sun$javafx$tk$prism$AlertControl;
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        if (MAP$javafx$scene$paint$Stop == null) {
            // offset becomes 1 and color 2, matching the cases in applyDefaults$.
            MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), Stop.VOFF$offset, Stop.VOFF$color);
        }
        return MAP$javafx$scene$paint$Stop;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        if (MAP$javafx$scene$paint$LinearGradient == null) {
            // startX through stops become 1 to 6, matching the six cases in each gradient block of
            // applyDefaults$.
            MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
                    LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
                    LinearGradient.VOFF$endY, LinearGradient.VOFF$proportional, LinearGradient.VOFF$stops);
        }
        return MAP$javafx$scene$paint$LinearGradient;
    }

    public static short[] GETMAP$javafx$scene$control$Button() {
        if (MAP$javafx$scene$control$Button == null) {
            // text, action and focusTraversable become 1 to 3, the order of the values button
            // passes to literal.
            MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(), Button.VOFF$text,
                    Button.VOFF$action, Button.VOFF$focusTraversable);
        }
        return MAP$javafx$scene$control$Button;
    }

    public static short[] GETMAP$Label$ObjLit$1() {
        return MAP$Label$ObjLit$1;
    }

    public static short[] GETMAP$javafx$scene$control$Label() {
        if (MAP$javafx$scene$control$Label == null) {
            // Used for the message label: text becomes 1 and textWrap 2.
            MAP$javafx$scene$control$Label = FXBase.makeInitMap$(Label.VCNT$(), Label.VOFF$text,
                    Label.VOFF$textWrap);
        }
        return MAP$javafx$scene$control$Label;
    }

    public static short[] GETMAP$javafx$scene$layout$HBox() {
        if (MAP$javafx$scene$layout$HBox == null) {
            // spacing, hpos and content become 1 to 3; create uses this map for both the title row
            // and the button row.
            MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(), HBox.VOFF$spacing, HBox.VOFF$hpos,
                    HBox.VOFF$content);
        }
        return MAP$javafx$scene$layout$HBox;
    }

    public static short[] GETMAP$javafx$scene$layout$VBox() {
        if (MAP$javafx$scene$layout$VBox == null) {
            // layoutX, layoutY, spacing, nodeHPos and content become 1 to 5, in the order create
            // passes its values for the column.
            MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(), VBox.VOFF$layoutX,
                    VBox.VOFF$layoutY, VBox.VOFF$spacing, VBox.VOFF$nodeHPos, VBox.VOFF$content);
        }
        return MAP$javafx$scene$layout$VBox;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        if (MAP$javafx$scene$shape$MoveTo == null) {
            // x becomes 1 and y 2, the start point of the title bar.
            MAP$javafx$scene$shape$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), MoveTo.VOFF$x, MoveTo.VOFF$y);
        }
        return MAP$javafx$scene$shape$MoveTo;
    }

    public static short[] GETMAP$javafx$scene$shape$ArcTo() {
        if (MAP$javafx$scene$shape$ArcTo == null) {
            // x, y, radiusX, radiusY and sweepFlag become 1 to 5; create passes true for sweepFlag
            // on both corners.
            MAP$javafx$scene$shape$ArcTo = FXBase.makeInitMap$(ArcTo.VCNT$(), ArcTo.VOFF$x, ArcTo.VOFF$y,
                    ArcTo.VOFF$radiusX, ArcTo.VOFF$radiusY, ArcTo.VOFF$sweepFlag);
        }
        return MAP$javafx$scene$shape$ArcTo;
    }

    public static short[] GETMAP$ArcTo$ObjLit$3() {
        return MAP$ArcTo$ObjLit$3;
    }

    public static short[] GETMAP$javafx$scene$shape$Path() {
        if (MAP$javafx$scene$shape$Path == null) {
            // fill, stroke and elements become 1 to 3; the elements are the bar sequence.
            MAP$javafx$scene$shape$Path = FXBase.makeInitMap$(Path.VCNT$(), Path.VOFF$fill, Path.VOFF$stroke,
                    Path.VOFF$elements);
        }
        return MAP$javafx$scene$shape$Path;
    }

    public static short[] GETMAP$Rectangle$ObjLit$4() {
        return MAP$Rectangle$ObjLit$4;
    }

    public static short[] GETMAP$Rectangle$ObjLit$5() {
        return MAP$Rectangle$ObjLit$5;
    }

    @Static
    @Public
    public static void inform(final String title, final String message) {
        int $AlertStyle_DEFAULT_OPTION;
        $AlertStyle_DEFAULT_OPTION = AlertControl.$AlertStyle_DEFAULT_OPTION;
        AlertControl.show(title, message, $AlertStyle_DEFAULT_OPTION);
    }

    @Static
    @Public
    public static boolean question(final String title, final String message) {
        int $AlertResult_YES;
        int $AlertStyle_YES_NO_OPTION;

        $AlertResult_YES = AlertControl.$AlertResult_YES;
        $AlertStyle_YES_NO_OPTION = AlertControl.$AlertStyle_YES_NO_OPTION;
        return AlertControl.show(title, message, $AlertStyle_YES_NO_OPTION) == $AlertResult_YES;
    }

    @Static
    @Public
    public static boolean confirm(final String title, final String message) {
        int $AlertResult_OK;
        int $AlertStyle_OK_CANCEL_OPTION;

        $AlertResult_OK = AlertControl.$AlertResult_OK;
        $AlertStyle_OK_CANCEL_OPTION = AlertControl.$AlertStyle_OK_CANCEL_OPTION;
        return AlertControl.show(title, message, $AlertStyle_OK_CANCEL_OPTION) == $AlertResult_OK;
    }

    @Static
    @ScriptPrivate
    public static int show(final String title, final String message, final int alertStyle) {
        int count = 0;
        short[] attrMap = null;
        // The dialog's parent is element 0 of Stage's stages sequence; the same stage becomes the
        // popup's parent below.
        final Stage parent = Stage.elem$stages(0);
        final AlertControl dialog = new AlertControl(true);
        dialog.initVars$();
        // Marks the four argument slots (clear every bit, set 8), just as literal does for mapped
        // slots.
        dialog.varChangeBits$(AlertControl.VOFF$title, -1, 8);
        dialog.varChangeBits$(AlertControl.VOFF$message, -1, 8);
        dialog.varChangeBits$(AlertControl.VOFF$alertStyle, -1, 8);
        dialog.varChangeBits$(AlertControl.VOFF$parent, -1, 8);
        count = dialog.count$();
        attrMap = AlertControl.GETMAP$com$sun$javafx$tk$prism$AlertControl();
        // Set each variable from the arguments, or apply its default
        for (int varNum = 0; varNum < count; varNum++) {
            dialog.varChangeBits$(varNum, 0, 8);
            switch (attrMap[varNum]) {
                case (short) 1: {
                    String value;
                    value = title;
                    // A null title or message is stored as "", so create never gives a Label a
                    // null text.
                    dialog.set$title(value == null ? "" : value);
                    break;
                }
                case (short) 2: {
                    String value;
                    value = message;
                    dialog.set$message(value == null ? "" : value);
                    break;
                }
                case (short) 3: {
                    dialog.set$alertStyle(alertStyle);
                    break;
                }
                case (short) 4: {
                    dialog.set$parent(parent);
                    break;
                }
                default: {
                    dialog.applyDefaults$(varNum);
                    break;
                }

            }

        }

        // The dialog must be complete before create reads its variables.
        dialog.complete$();
        {
            // Reuse the popup unless it is still showing
            if (AlertControl.$alert == null || AlertControl.$alert != null && AlertControl.$alert.get$visible()) {
                AlertControl.$alert = new Popup();
            }

            final ObjectArraySequence<Node> seq = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
            // create runs once per show, building new buttons that are bound to this dialog; the
            // popup's content is replaced by that single node.
            seq.add(dialog != null ? dialog.create() : null);
            if (AlertControl.$alert != null) {
                Sequences.set(AlertControl.$alert, Popup.VOFF$content, seq);
            }

            if (AlertControl.$alert != null) {
                AlertControl.$alert.set$parent(parent);
            }

            if (AlertControl.$alert != null) {
                // The popup is placed at (0, 0); the dialog's own coordinates put the box INSETS
                // in from the parent's edges.
                AlertControl.$alert.show(0.0F, 0.0F);
            }

            final Node n = dialog != null ? dialog.get$defaultFocus() : null;
            if (n != null) {
                // Focus is requested only after the popup is shown, on the button create chose.
                n.requestFocus();
            }

            final Toolkit toolkit = Toolkit.getToolkit();
            // Only a TVToolkit runs the loop and waits. closeWindow's event reaches that loop
            // through the toolkit's queue when a button is pressed.
            if (toolkit instanceof TVToolkit) {
                if ((TVToolkit) toolkit != null) {
                    ((TVToolkit) toolkit).runEventLoop();
                }

                // After the loop returns, the popup is hidden and its content set to an empty
                // sequence, so it is no longer visible and the next show reuses it.
                if (AlertControl.$alert != null) {
                    AlertControl.$alert.hide();
                }

                if (AlertControl.$alert != null) {
                    Sequences.set(AlertControl.$alert, Popup.VOFF$content,
                            TypeInfo.getTypeInfo().emptySequence);
                }

            } else {
                // Without a TVToolkit, show does not wait: the popup stays showing and the result
                // read below is still -1 unless a button action has already run.
                Builtins.println("Alerts not supported by the toolkit");
            }
        }
        // dialog was created above, so the result is read from it: 0 to 3 from a button, or -1 if
        // none ran.
        return dialog != null ? dialog.get$result() : 0;
    }

    /* ---- PSEUDO VARIABLES ---- */

    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }

    /**
     * The nine static script variables, slots 0 to 8, keep their values in AlertControl's static
     * fields; this class holds their flags and the slot switches that reach them. AlertControl's
     * static block creates the single instance and applies the defaults at class load.
     */
    @Static
    @Public
    public static class AlertControl$Script extends FXBase implements FXObject {
        private static int VCNT$ = 9;
        public static final int VOFF$__FILE__ = 0;
        public static final int VOFF$__DIR__ = 1;
        public static final int VOFF$AlertResult_YES = 2;
        public static final int VOFF$AlertResult_NO = 3;
        public static final int VOFF$AlertResult_OK = 4;
        public static final int VOFF$AlertResult_CANCEL = 5;
        public static final int VOFF$AlertStyle_DEFAULT_OPTION = 6;
        public static final int VOFF$AlertStyle_YES_NO_OPTION = 7;
        public static final int VOFF$AlertStyle_OK_CANCEL_OPTION = 8;
        public static int VCNT$() {
            return 9;
        }

        /**
         * 513 is 0x200 plus 1, and 537 adds bits 16 and 8 to that. All nine flags have the 0x200
         * bit, and the seven constants also start with bits 16 and 8 set.
         */
        public static short VFLG$__FILE__ = 513;
        public static short VFLG$__DIR__ = 513;
        public static short VFLG$AlertResult_YES = 537;
        public static short VFLG$AlertResult_NO = 537;
        public static short VFLG$AlertResult_OK = 537;
        public static short VFLG$AlertResult_CANCEL = 537;
        public static short VFLG$AlertStyle_DEFAULT_OPTION = 537;
        public static short VFLG$AlertStyle_YES_NO_OPTION = 537;
        public static short VFLG$AlertStyle_OK_CANCEL_OPTION = 537;

        public int count$() {
            return 9;
        }

        public void applyDefaults$(final int varNum) {
            try {
                // Only __FILE__ and __DIR__ get values here. The seven int constants already have
                // their values from their field initialisers, and their slots go to super.
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case 0: {
                            // Looks up this class by name for PseudoVariables. A lookup failure is
                            // a checked exception that reaches the catch block below.
                            AlertControl.$__FILE__ = PseudoVariables.get__FILE__(Class.forName("com.sun.javafx.tk.prism.AlertControl"));
                            AlertControl.$__FILE__ = AlertControl.$__FILE__ == null ? "" : AlertControl.$__FILE__;
                            break;
                        }
                        case 1: {
                            // __DIR__ is derived from __FILE__, so case 0 must already have run;
                            // slot 0 comes before slot 1.
                            AlertControl.$__DIR__ = PseudoVariables.get__DIR__(AlertControl.get$__FILE__());
                            AlertControl.$__DIR__ = AlertControl.$__DIR__ == null ? "" : AlertControl.$__DIR__;
                            break;
                        }
                        default: {
                            super.applyDefaults$(varNum);
                            break;
                        }

                    }
                }
            } catch (Throwable undeclared) {
                // Every throwable, checked ones included, is rethrown as it is rather than
                // wrapped.
                throw rethrow$(undeclared);
            }

        }

        public Object get$(final int varNum) {
            switch (varNum) {
                case 0: {
                    return AlertControl.get$__FILE__();
                }
                case 1: {
                    return AlertControl.get$__DIR__();
                }
                case 2: {
                    // The int constants are boxed through autoboxing.
                    final int value;
                    value = AlertControl.$AlertResult_YES;
                    return (Integer) value;
                }
                case 3: {
                    final int value;
                    value = AlertControl.$AlertResult_NO;
                    return (Integer) value;
                }
                case 4: {
                    final int value;
                    value = AlertControl.$AlertResult_OK;
                    return (Integer) value;
                }
                case 5: {
                    final int value;
                    value = AlertControl.$AlertResult_CANCEL;
                    return (Integer) value;
                }
                case 6: {
                    final int value;
                    value = AlertControl.$AlertStyle_DEFAULT_OPTION;
                    return (Integer) value;
                }
                case 7: {
                    final int value;
                    value = AlertControl.$AlertStyle_YES_NO_OPTION;
                    return (Integer) value;
                }
                case 8: {
                    final int value;
                    value = AlertControl.$AlertStyle_OK_CANCEL_OPTION;
                    return (Integer) value;
                }
                default: {
                    return super.get$(varNum);
                }

            }

        }

        /**
         * bits is the mask to clear and phase the mask to set, just as clearBits and setBits in
         * AlertControl's varChangeBits$. The flags are static fields reached through the script
         * instance.
         */
        public int varChangeBits$(final int varNum, final int bits, final int phase) {
            switch (varNum) {
                case 0: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$__FILE__ = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$__FILE__
                            & ~bits | phase);
                }
                case 1: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$__DIR__ = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$__DIR__
                            & ~bits | phase);
                }
                case 2: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertResult_YES = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertResult_YES
                            & ~bits | phase);
                }
                case 3: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertResult_NO = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertResult_NO
                            & ~bits | phase);
                }
                case 4: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertResult_OK = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertResult_OK
                            & ~bits | phase);
                }
                case 5: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertResult_CANCEL = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertResult_CANCEL
                            & ~bits | phase);
                }
                case 6: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertStyle_DEFAULT_OPTION = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertStyle_DEFAULT_OPTION
                            & ~bits | phase);
                }
                case 7: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertStyle_YES_NO_OPTION = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertStyle_YES_NO_OPTION
                            & ~bits | phase);
                }
                case 8: {
                    return AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertStyle_OK_CANCEL_OPTION = (short) (AlertControl.$script$com$sun$javafx$tk$prism$AlertControl$.VFLG$AlertStyle_OK_CANCEL_OPTION
                            & ~bits | phase);
                }
                default: {
                    return super.varChangeBits$(varNum, bits, phase);
                }

            }

        }

        public AlertControl$Script(final boolean dummy) {
            super(dummy);
        }

        /**
         * T is erased at run time, so the cast does nothing and the throwable leaves without being
         * declared or wrapped. The RuntimeException return type lets callers write throw
         * rethrow$(t), but the method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
