/*
 * Declares an alert popup type in the JavaFX Script object model. It holds per-instance state for
 * a title, message, alert style, parent stage, result, default-focus node, sizing and paint
 * definitions, and buttons, and offers the static entry points inform, question, confirm and show.
 * Every variable is paired with a VOFF$ offset constant and a VFLG$ short flag word, and the
 * script-level statics are mirrored by offsets and flags in the nested AlertControl$Script holder.
 * create() declares a local class, Local$1, which numbers the pieces of the alert scene (title
 * bar, content box, window rectangle, outer group) as variables with their own offsets and
 * dependency numbers. Object-literal subclasses of ArcTo, Group, HLineTo, Label and Rectangle each
 * declare a dependency field named after one of those locals.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.stage.Popup;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.shape.ArcTo;
import javafx.scene.shape.HLineTo;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

/**
 * Extends FXBase and implements FXObject. The generic entry points get$, set$, invalidate$,
 * varChangeBits$ and applyDefaults$ are supplied here, next to per-variable accessors and hooks.
 */
@Public
public class AlertControl extends FXBase implements FXObject {
    /**
     * Has no initializer, so it starts at 0. The static VCNT$() method below also returns 0.
     */
    private static int VCNT$;
    /**
     * The offsets of the six public variables (title, message, alertStyle, parent, result and
     * defaultFocus) are non-final and have no initializer here. The script-private variables, in
     * contrast, get fixed final offsets.
     */
    public static int VOFF$title;
    public static int VOFF$message;
    public static int VOFF$alertStyle;
    public static int VOFF$parent;
    public static int VOFF$result;
    /**
     * The fixed offsets 5 to 17 follow declaration order from toolkit to FILL, and the three
     * buttons take 19 to 21. No final constant in this list uses 0 to 4 or 18. Keep the numbering
     * in step with the field order if variables are added or moved.
     */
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
    public static int VOFF$defaultFocus;
    public static final int VOFF$AlertControl$okButton = 19;
    public static final int VOFF$AlertControl$cancelButton = 20;
    public static final int VOFF$AlertControl$yesButton = 21;
    /**
     * One flag word per numbered variable, listed in the same order as the offsets. Every one
     * starts at 1, except the eight paint and icon definitions, which start at 513.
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
     * QUESTION_FILL through FILL share the start value 513. Give any new paint or icon definition
     * the same start value as its neighbours, not the 1 used elsewhere.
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
    /**
     * Starts as the empty string rather than null, as does message below.
     */
    @Public
    @SourceName("title")
    public String $title = "";
    @Public
    @SourceName("message")
    public String $message = "";
    /**
     * Has no initializer, so it starts at 0. The static show takes an int parameter of the same
     * name, and the AlertStyle_ statics are ints of the same type.
     */
    @Public
    @SourceName("alertStyle")
    public int $alertStyle;
    /**
     * Annotated PublicInitable where its neighbours are Public. Local$1 records a dependency
     * number for it (DEP$$_$parent = 4).
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("parent")
    public Stage $parent;
    /**
     * Starts at 0. It has the same int type as the AlertResult_ statics and as the value show
     * returns.
     */
    @Public
    @SourceName("result")
    public int $result;
    /**
     * Starts true. Unlike the variables around it, it has neither a VOFF$ offset nor a VFLG$ flag
     * word.
     */
    @ScriptPrivate
    @SourceName("active")
    private boolean $active = true;
    /**
     * The toolkit reference has fixed offset 5 and no initializer.
     */
    @ScriptPrivate
    @SourceName("toolkit")
    public Toolkit $AlertControl$toolkit;
    /**
     * The four integer definitions INSETS, STROKE_WIDTH, ARC and TITLE_BAR_HEIGHT have no
     * initializers here. Local$1 lists dependency numbers named after each one: TITLE_BAR_HEIGHT
     * 0, INSETS 1, STROKE_WIDTH 2 and ARC 3.
     */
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
    /**
     * The three gradient definitions, with offsets 10 to 12, are read-only: only getters are
     * declared for them, with no setters or invalidate hooks.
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
     * The icon definitions, with offsets 13 to 15, start as empty strings rather than null.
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
     * STROKE is the only Color-typed definition; FILL below is another LinearGradient.
     */
    @Def
    @ScriptPrivate
    @SourceName("STROKE")
    public Color $AlertControl$STROKE;
    @Def
    @ScriptPrivate
    @SourceName("FILL")
    public LinearGradient $AlertControl$FILL;
    /**
     * The only public Node-typed variable. It has the full getter, setter, invalidate and
     * onReplace set of methods.
     */
    @Public
    @SourceName("defaultFocus")
    public Node $defaultFocus;
    /**
     * okButton, cancelButton and yesButton have offsets 19, 20 and 21. The noButton field further
     * down has no offset or flag, and Local$1 declares a separate noButton of its own at its
     * offset 1.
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
    @ScriptPrivate
    @SourceName("noButton")
    private Button $noButton;
    // Variable offset maps for the object literals built by this script
    static short[] MAP$com$sun$javafx$tk$prism$AlertControl;
    /**
     * Each array here has a static GETMAP$ method of matching name below. Group$ObjLit$6 and
     * HLineTo$ObjLit$2 have no array of their own in this list.
     */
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
     * __FILE__ and __DIR__ are static definitions. The AlertControl$Script holder gives them
     * offsets 0 and 1.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__;
    /**
     * The four AlertResult_ constants have no initializers, so they all start at 0. The script
     * holder numbers them 2 to 5, in the same order as here.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertResult_YES")
    public static int $AlertResult_YES;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertResult_NO")
    public static int $AlertResult_NO;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertResult_OK")
    public static int $AlertResult_OK;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertResult_CANCEL")
    public static int $AlertResult_CANCEL;
    /**
     * The three AlertStyle_ constants take offsets 6 to 8 in the script holder and, like the
     * results, have no initializers.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertStyle_DEFAULT_OPTION")
    public static int $AlertStyle_DEFAULT_OPTION;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertStyle_YES_NO_OPTION")
    public static int $AlertStyle_YES_NO_OPTION;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AlertStyle_OK_CANCEL_OPTION")
    public static int $AlertStyle_OK_CANCEL_OPTION;
    /**
     * A static Popup that, unlike the other statics, has no offset or flag in the script holder.
     */
    @Static
    @ScriptPrivate
    @SourceName("alert")
    public static Popup $alert;
    /**
     * Static reference to the holder of the script-level variables. No initializer is given here.
     */
    public static AlertControl$Script $script$com$sun$javafx$tk$prism$AlertControl$;

    /**
     * Returns 0 as its count, the same value the static VCNT$ field starts with.
     */
    public static int VCNT$() {
        return 0;
    }

    /**
     * The instance count of variables is returned as 0 as well.
     */
    public int count$() {
        return 0;
    }

    /**
     * Each public variable has a getter, a setter that returns a value of the variable's type, an
     * invalidate$ hook taking an int phase, and an onReplace$ hook taking the old and new values.
     * For title the getter returns null, even though $title starts as the empty string.
     */
    public String get$title() {
        return null;
    }

    /**
     * Returns null whatever value is passed in.
     */
    public String set$title(String value) {
        return null;
    }

    /**
     * The body is empty, so the phase argument has no effect.
     */
    public void invalidate$title(int phase) {}

    public void onReplace$title(String oldValue, String newValue) {}

    /**
     * The message accessors follow the same pattern as title: the getter and setter return null,
     * and both hooks are empty.
     */
    public String get$message() {
        return null;
    }

    public String set$message(String value) {
        return null;
    }

    public void invalidate$message(int phase) {}

    public void onReplace$message(String oldValue, String newValue) {}

    /**
     * The int accessors return 0, which matches the start value of $alertStyle.
     */
    public int get$alertStyle() {
        return 0;
    }

    public int set$alertStyle(int value) {
        return 0;
    }

    public void invalidate$alertStyle(int phase) {}

    public void onReplace$alertStyle(int oldValue, int newValue) {}

    /**
     * The getter and setter here return null for the parent stage.
     */
    public Stage get$parent() {
        return null;
    }

    public Stage set$parent(Stage value) {
        return null;
    }

    public void invalidate$parent(int phase) {}

    public void onReplace$parent(Stage oldValue, Stage newValue) {}

    /**
     * The result accessors return 0 for any argument.
     */
    public int get$result() {
        return 0;
    }

    public int set$result(int value) {
        return 0;
    }

    public void invalidate$result(int phase) {}

    public void onReplace$result(int oldValue, int newValue) {}

    /**
     * The integer definitions get a getter and an invalidate hook but no setter, unlike the public
     * variables. Each getter returns 0.
     */
    public int get$AlertControl$INSETS() {
        return 0;
    }

    public void invalidate$AlertControl$INSETS(int phase) {}

    public int get$AlertControl$STROKE_WIDTH() {
        return 0;
    }

    public void invalidate$AlertControl$STROKE_WIDTH(int phase) {}

    public int get$AlertControl$ARC() {
        return 0;
    }

    public void invalidate$AlertControl$ARC(int phase) {}

    public int get$AlertControl$TITLE_BAR_HEIGHT() {
        return 0;
    }

    public void invalidate$AlertControl$TITLE_BAR_HEIGHT(int phase) {}

    /**
     * The paint, icon and stroke definitions have only a getter, with no invalidate$ hook. Each
     * returns null.
     */
    public LinearGradient get$AlertControl$QUESTION_FILL() {
        return null;
    }

    public LinearGradient get$AlertControl$INFORM_FILL() {
        return null;
    }

    public LinearGradient get$AlertControl$CONFIRM_FILL() {
        return null;
    }

    public String get$AlertControl$QUESTION_ICON() {
        return null;
    }

    public String get$AlertControl$INFORM_ICON() {
        return null;
    }

    public String get$AlertControl$CONFIRM_ICON() {
        return null;
    }

    public Color get$AlertControl$STROKE() {
        return null;
    }

    public LinearGradient get$AlertControl$FILL() {
        return null;
    }

    /**
     * The getter and setter for defaultFocus return null, and its hooks are empty.
     */
    public Node get$defaultFocus() {
        return null;
    }

    public Node set$defaultFocus(Node value) {
        return null;
    }

    public void invalidate$defaultFocus(int phase) {}

    public void onReplace$defaultFocus(Node oldValue, Node newValue) {}

    /**
     * The body is empty, so no variable number receives a default through this entry point.
     */
    public void applyDefaults$(int varNum) {}

    /**
     * Returns null for every varNum, including the fixed offsets 5 to 21 declared above.
     */
    public Object get$(int varNum) {
        return null;
    }

    /**
     * Does nothing with either argument, so no variable changes through this path.
     */
    public void set$(int varNum, Object value) {}

    /**
     * Takes a variable number, a start and end position, a new length and a phase. The body is
     * empty.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 whatever the clearBits and setBits masks are, and changes no VFLG$ word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Java requires the this(false) call to come first. Only after it does initialize$ run, with
     * true. By contrast, the no-argument constructors of Local$1 and of every object-literal class
     * pass false.
     */
    public AlertControl() {
        this(false);
        initialize$(true);
    }

    /**
     * Only forwards the flag to FXBase. Objects built this way skip the initialize$ call that the
     * no-argument constructor adds.
     */
    public AlertControl(boolean dummy) {
        super(dummy);
    }

    /**
     * The body is empty.
     */
    @ScriptPrivate
    public void closeWindow() {}

    /**
     * Declared to return a Node, and returns null. Local$1, declared inside, numbers the locals of
     * the alert layout; its doit$$0 method is typed to return a Group.
     */
    @Public
    public Node create() {
        // Holds the locals of create() so that they can take part in binding
        @com.sun.javafx.runtime.annotation.Package
        final class Local$1 extends FXBase implements FXObject {
            /**
             * Has no initializer, so it starts at 0, like the static VCNT$() below.
             */
            private static int VCNT$;
            /**
             * The offsets run 0 to 20, one per local in declaration order from buttons to
             * $height$ol$8. Adding or reordering a local means renumbering everything after it.
             */
            public static final int VOFF$Local$1$buttons = 0;
            public static final int VOFF$Local$1$noButton = 1;
            public static final int VOFF$Local$1$titleFill = 2;
            public static final int VOFF$Local$1$titleIcon = 3;
            public static final int VOFF$Local$1$titleLabel = 4;
            public static final int VOFF$Local$1$$translateY$ol$0 = 5;
            public static final int VOFF$Local$1$alertContent = 6;
            public static final int VOFF$Local$1$alertWindow = 7;
            public static final int VOFF$Local$1$width = 8;
            public static final int VOFF$Local$1$height = 9;
            public static final int VOFF$Local$1$titleBar = 10;
            public static final int VOFF$Local$1$$x$ol$1 = 11;
            public static final int VOFF$Local$1$$x$ol$2 = 12;
            public static final int VOFF$Local$1$alertControl = 13;
            public static final int VOFF$_$3 = 14;
            public static final int VOFF$Local$1$$width$ol$3 = 15;
            public static final int VOFF$Local$1$$height$ol$4 = 16;
            public static final int VOFF$Local$1$$translateX$ol$5 = 17;
            public static final int VOFF$Local$1$$translateY$ol$6 = 18;
            public static final int VOFF$Local$1$$width$ol$7 = 19;
            public static final int VOFF$Local$1$$height$ol$8 = 20;
            /**
             * The flag words start at 161 for buttons, 801 for width and height, 781 for the
             * $…$ol$ attributes and _$3, and 33 for every other local.
             */
            public short VFLG$Local$1$buttons = 161;
            public short VFLG$Local$1$noButton = 33;
            public short VFLG$Local$1$titleFill = 33;
            public short VFLG$Local$1$titleIcon = 33;
            public short VFLG$Local$1$titleLabel = 33;
            public short VFLG$Local$1$$translateY$ol$0 = 781;
            public short VFLG$Local$1$alertContent = 33;
            public short VFLG$Local$1$alertWindow = 33;
            public short VFLG$Local$1$width = 801;
            public short VFLG$Local$1$height = 801;
            public short VFLG$Local$1$titleBar = 33;
            public short VFLG$Local$1$$x$ol$1 = 781;
            public short VFLG$Local$1$$x$ol$2 = 781;
            public short VFLG$Local$1$alertControl = 33;
            private short VFLG$_$3 = 781;
            public short VFLG$Local$1$$width$ol$3 = 781;
            public short VFLG$Local$1$$height$ol$4 = 781;
            public short VFLG$Local$1$$translateX$ol$5 = 781;
            public short VFLG$Local$1$$translateY$ol$6 = 781;
            public short VFLG$Local$1$$width$ol$7 = 781;
            public short VFLG$Local$1$$height$ol$8 = 781;
            /**
             * Starts as the runtime's shared empty sequence rather than null. Callers therefore
             * see an empty sequence of nodes, not a missing value.
             */
            @ScriptPrivate
            @SourceName("buttons")
            public Sequence<? extends Node> $Local$1$buttons = TypeInfo.getTypeInfo().emptySequence;
            @ScriptPrivate
            @SourceName("noButton")
            public Button $Local$1$noButton;
            @ScriptPrivate
            @SourceName("titleFill")
            public Paint $Local$1$titleFill;
            /**
             * Starts as the empty string, like the icon definitions of the outer class.
             */
            @ScriptPrivate
            @SourceName("titleIcon")
            public String $Local$1$titleIcon = "";
            @ScriptPrivate
            @SourceName("titleLabel")
            public Label $Local$1$titleLabel;
            /**
             * Local$1 and the Label$ObjLit$1 subclass both name this float: that subclass declares
             * a dependency field named $translateY$ol$0.
             */
            @ScriptPrivate
            @SourceName("$translateY$ol$0")
            public float $Local$1$$translateY$ol$0;
            @ScriptPrivate
            @SourceName("alertContent")
            public VBox $Local$1$alertContent;
            @ScriptPrivate
            @SourceName("alertWindow")
            public Rectangle $Local$1$alertWindow;
            /**
             * width and height, at offsets 8 and 9, are the only Def-annotated locals. They have
             * getters and invalidate hooks but no setters.
             */
            @Def
            @ScriptPrivate
            @SourceName("width")
            public float $Local$1$width;
            @Def
            @ScriptPrivate
            @SourceName("height")
            public float $Local$1$height;
            @ScriptPrivate
            @SourceName("titleBar")
            public Group $Local$1$titleBar;
            /**
             * $x$ol$1 and $x$ol$2 share their names with the dependency fields of HLineTo$ObjLit$2
             * and ArcTo$ObjLit$3.
             */
            @ScriptPrivate
            @SourceName("$x$ol$1")
            public float $Local$1$$x$ol$1;
            @ScriptPrivate
            @SourceName("$x$ol$2")
            public float $Local$1$$x$ol$2;
            @ScriptPrivate
            @SourceName("alertControl")
            public Group $Local$1$alertControl;
            /**
             * The only private local, together with its flag word. Dependency numbers 8 and 9 are
             * named after its width and height.
             */
            @ScriptPrivate
            @SourceName("_$3")
            private Stage $_$3;
            /**
             * These six floats pair up by name with literal dependency fields: $width$ol$3 and
             * $height$ol$4 with Rectangle$ObjLit$4, the two translate values with Group$ObjLit$6,
             * and $width$ol$7 and $height$ol$8 with Rectangle$ObjLit$5.
             */
            @ScriptPrivate
            @SourceName("$width$ol$3")
            public float $Local$1$$width$ol$3;
            @ScriptPrivate
            @SourceName("$height$ol$4")
            public float $Local$1$$height$ol$4;
            @ScriptPrivate
            @SourceName("$translateX$ol$5")
            public float $Local$1$$translateX$ol$5;
            @ScriptPrivate
            @SourceName("$translateY$ol$6")
            public float $Local$1$$translateY$ol$6;
            @ScriptPrivate
            @SourceName("$width$ol$7")
            public float $Local$1$$width$ol$7;
            @ScriptPrivate
            @SourceName("$height$ol$8")
            public float $Local$1$$height$ol$8;
            /**
             * The ten dependency numbers use each value from 0 to 9 exactly once. For example,
             * alertContent's width is 6 and its height is 7. A new dependency needs the next free
             * number, 10.
             */
            private static int DCNT$;
            public static final int DEP$$_$TITLE_BAR_HEIGHT = 0;
            public static final int DEP$_$3$_$height = 9;
            public static final int DEP$$_$ARC = 3;
            public static final int DEP$alertContent$_$width = 6;
            public static final int DEP$$_$STROKE_WIDTH = 2;
            public static final int DEP$_$3$_$width = 8;
            public static final int DEP$alertContent$_$height = 7;
            public static final int DEP$$_$parent = 4;
            public static final int DEP$$_$INSETS = 1;
            public static final int DEP$titleLabel$_$height = 5;
            /**
             * Has no initializer, so it starts at 0, and FCNT$() below also returns 0.
             */
            private static int FCNT$;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            /**
             * The buttons getter returns null, even though the field starts as an empty sequence.
             */
            public Sequence<? extends Node> get$Local$1$buttons() {
                return null;
            }

            public Button get$Local$1$noButton() {
                return null;
            }

            public Label get$Local$1$titleLabel() {
                return null;
            }

            /**
             * The invalidate and onReplace hooks of titleLabel and alertContent have empty bodies.
             */
            public void invalidate$Local$1$titleLabel(int phase) {}

            public void onReplace$Local$1$titleLabel(Label oldValue, Label newValue) {}

            public float get$Local$1$$translateY$ol$0() {
                return 0.0F;
            }

            public void invalidate$Local$1$$translateY$ol$0(int phase) {}

            public VBox get$Local$1$alertContent() {
                return null;
            }

            public void invalidate$Local$1$alertContent(int phase) {}

            public void onReplace$Local$1$alertContent(VBox oldValue, VBox newValue) {}

            /**
             * Both Def floats report 0.0 through their getters.
             */
            public float get$Local$1$width() {
                return 0.0F;
            }

            public void invalidate$Local$1$width(int phase) {}

            public float get$Local$1$height() {
                return 0.0F;
            }

            public void invalidate$Local$1$height(int phase) {}

            public Group get$Local$1$titleBar() {
                return null;
            }

            public float get$Local$1$$x$ol$1() {
                return 0.0F;
            }

            public void invalidate$Local$1$$x$ol$1(int phase) {}

            public float get$Local$1$$x$ol$2() {
                return 0.0F;
            }

            public void invalidate$Local$1$$x$ol$2(int phase) {}

            public Group get$Local$1$alertControl() {
                return null;
            }

            /**
             * The private getter and hooks of _$3 match the private field: the getter returns null
             * and both hooks are empty.
             */
            private Stage get$_$3() {
                return null;
            }

            private void invalidate$_$3(int phase) {}

            private void onReplace$_$3(Stage oldValue, Stage newValue) {}

            /**
             * The getters of the six float attributes return 0.0, and their invalidate hooks are
             * empty.
             */
            public float get$Local$1$$width$ol$3() {
                return 0.0F;
            }

            public void invalidate$Local$1$$width$ol$3(int phase) {}

            public float get$Local$1$$height$ol$4() {
                return 0.0F;
            }

            public void invalidate$Local$1$$height$ol$4(int phase) {}

            public float get$Local$1$$translateX$ol$5() {
                return 0.0F;
            }

            public void invalidate$Local$1$$translateX$ol$5(int phase) {}

            public float get$Local$1$$translateY$ol$6() {
                return 0.0F;
            }

            public void invalidate$Local$1$$translateY$ol$6(int phase) {}

            public float get$Local$1$$width$ol$7() {
                return 0.0F;
            }

            public void invalidate$Local$1$$width$ol$7(int phase) {}

            public float get$Local$1$$height$ol$8() {
                return 0.0F;
            }

            public void invalidate$Local$1$$height$ol$8(int phase) {}

            /**
             * Apart from declaring the object-literal classes, the method does nothing for any
             * varNum.
             */
            public void applyDefaults$(int varNum) {
                // Object literals whose bound attributes follow the locals above
                @ScriptPrivate
                final class ArcTo$ObjLit$3 extends ArcTo implements FXObject {
                    private static int DCNT$;
                    /**
                     * A static int with no initializer, so it starts at 0. Each object-literal
                     * class has fields of this kind, which are not final.
                     */
                    public static int DEP$$_$$x$ol$2;

                    public float get$x() {
                        return 0.0F;
                    }

                    public float set$x(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    /**
                     * Returns false for any source and dependency number. The same holds in every
                     * object-literal class here.
                     */
                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    /**
                     * Runs the one-argument constructor first, then calls initialize$ with false.
                     */
                    public ArcTo$ObjLit$3() {
                        this(false);
                        initialize$(false);
                    }

                    public ArcTo$ObjLit$3(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Since & binds tighter than |, only bit 0x40 of the old flag survives,
                        // and then 0x301 is set. For example, an old value of 0x41 becomes 0x341,
                        // and an old value of 0x01 becomes 0x301. Every literal constructor
                        // rewrites its attribute flags with this same expression.
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                    }
                }
                // Group subclass whose two dependency fields are named after $translateX$ol$5 and
                // $translateY$ol$6.
                @ScriptPrivate
                final class Group$ObjLit$6 extends Group implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$translateY$ol$6;
                    public static int DEP$$_$$translateX$ol$5;

                    public float get$translateX() {
                        return 0.0F;
                    }

                    public float set$translateX(float value) {
                        return 0.0F;
                    }

                    public float get$translateY() {
                        return 0.0F;
                    }

                    public float set$translateY(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Group$ObjLit$6() {
                        this(false);
                        initialize$(false);
                    }

                    public Group$ObjLit$6(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Both translate flags go through the same mask-and-set, so each keeps
                        // only its own 0x40 bit.
                        VFLG$translateX = (short) (VFLG$translateX & 0x40 | 0x301);
                        VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
                    }
                }
                // HLineTo subclass that rewrites the flag of its x attribute; its dependency field
                // is named after $x$ol$1.
                @ScriptPrivate
                final class HLineTo$ObjLit$2 extends HLineTo implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$x$ol$1;

                    public float get$x() {
                        return 0.0F;
                    }

                    public float set$x(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public HLineTo$ObjLit$2() {
                        this(false);
                        initialize$(false);
                    }

                    public HLineTo$ObjLit$2(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                    }
                }
                // Label subclass whose dependency field is named after $translateY$ol$0. Only the
                // translateY flag is rewritten.
                @ScriptPrivate
                final class Label$ObjLit$1 extends Label implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$translateY$ol$0;

                    public float get$translateY() {
                        return 0.0F;
                    }

                    public float set$translateY(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Label$ObjLit$1() {
                        this(false);
                        initialize$(false);
                    }

                    public Label$ObjLit$1(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
                    }
                }
                // Rectangle subclass tied by name to $width$ol$3 and $height$ol$4.
                @ScriptPrivate
                final class Rectangle$ObjLit$4 extends Rectangle implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$height$ol$4;
                    public static int DEP$$_$$width$ol$3;

                    public float get$width() {
                        return 0.0F;
                    }

                    public float set$width(float value) {
                        return 0.0F;
                    }

                    public float get$height() {
                        return 0.0F;
                    }

                    public float set$height(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Rectangle$ObjLit$4() {
                        this(false);
                        initialize$(false);
                    }

                    public Rectangle$ObjLit$4(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                    }
                }
                // Second Rectangle subclass, tied by name to $width$ol$7 and $height$ol$8. Apart
                // from those names it matches Rectangle$ObjLit$4.
                @ScriptPrivate
                final class Rectangle$ObjLit$5 extends Rectangle implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$height$ol$8;
                    public static int DEP$$_$$width$ol$7;

                    public float get$width() {
                        return 0.0F;
                    }

                    public float set$width(float value) {
                        return 0.0F;
                    }

                    public float get$height() {
                        return 0.0F;
                    }

                    public float set$height(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Rectangle$ObjLit$5() {
                        this(false);
                        initialize$(false);
                    }

                    public Rectangle$ObjLit$5(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                    }
                }
            }

            /**
             * Returns null for any function number and arguments.
             */
            public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
                return null;
            }

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public static int FCNT$() {
                return 0;
            }

            /**
             * Returns false for every source and dependency number.
             */
            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            /**
             * Like the object-literal constructors, it calls initialize$ with false, not the true
             * used by AlertControl().
             */
            public Local$1() {
                this(false);
                initialize$(false);
            }

            public Local$1(boolean dummy) {
                super(dummy);
            }

            /**
             * Typed to return a Group, and returns null.
             */
            @ScriptPrivate
            public Group doit$$0() {
                return null;
            }
        }
        return null;
    }

    /**
     * Each GETMAP$ method returns null rather than the array of the matching MAP$ field.
     */
    public static short[] GETMAP$com$sun$javafx$tk$prism$AlertControl() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$control$Button() {
        return null;
    }

    public static short[] GETMAP$Label$ObjLit$1() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$control$Label() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$layout$HBox() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$ArcTo() {
        return null;
    }

    public static short[] GETMAP$ArcTo$ObjLit$3() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$Path() {
        return null;
    }

    public static short[] GETMAP$Rectangle$ObjLit$4() {
        return null;
    }

    public static short[] GETMAP$Rectangle$ObjLit$5() {
        return null;
    }

    /**
     * Takes a title and a message and returns nothing; the body is empty.
     */
    @Static
    @Public
    public static void inform(String title, String message) {}

    /**
     * Returns false whatever title and message it is given.
     */
    @Static
    @Public
    public static boolean question(String title, String message) {
        return false;
    }

    /**
     * Returns false for any arguments, like question.
     */
    @Static
    @Public
    public static boolean confirm(String title, String message) {
        return false;
    }

    /**
     * Returns 0 for any title, message and style. 0 is also the value every AlertResult_ constant
     * starts with.
     */
    @Static
    @ScriptPrivate
    public static int show(String title, String message, int alertStyle) {
        return 0;
    }

    /**
     * The getters for __FILE__ and __DIR__ return null.
     */
    public static String get$__FILE__() {
        return null;
    }

    public static String get$__DIR__() {
        return null;
    }

    // Holder for the script-level variables
    @Static
    @Public
    public static class AlertControl$Script extends FXBase implements FXObject {
        /**
         * Has no initializer, so it starts at 0, and VCNT$() below returns 0.
         */
        private static int VCNT$;
        /**
         * The offsets 0 to 8 follow the order of the nine matching static definitions in
         * AlertControl. $alert is not among them.
         */
        public static final int VOFF$__FILE__ = 0;
        public static final int VOFF$__DIR__ = 1;
        public static final int VOFF$AlertResult_YES = 2;
        public static final int VOFF$AlertResult_NO = 3;
        public static final int VOFF$AlertResult_OK = 4;
        public static final int VOFF$AlertResult_CANCEL = 5;
        public static final int VOFF$AlertStyle_DEFAULT_OPTION = 6;
        public static final int VOFF$AlertStyle_YES_NO_OPTION = 7;
        public static final int VOFF$AlertStyle_OK_CANCEL_OPTION = 8;
        /**
         * Unlike AlertControl's per-instance flag words, these are static, so all holder objects
         * share them.
         */
        public static short VFLG$__FILE__;
        public static short VFLG$__DIR__;
        public static short VFLG$AlertResult_YES;
        public static short VFLG$AlertResult_NO;
        public static short VFLG$AlertResult_OK;
        public static short VFLG$AlertResult_CANCEL;
        public static short VFLG$AlertStyle_DEFAULT_OPTION;
        public static short VFLG$AlertStyle_YES_NO_OPTION;
        public static short VFLG$AlertStyle_OK_CANCEL_OPTION;

        public static int VCNT$() {
            return 0;
        }

        /**
         * Returns 0, the same as the static VCNT$().
         */
        public int count$() {
            return 0;
        }

        /**
         * The body is empty for any variable number.
         */
        public void applyDefaults$(int varNum) {}

        /**
         * Returns null for every offset, including 0 to 8 above.
         */
        public Object get$(int varNum) {
            return null;
        }

        /**
         * Returns 0 and leaves the static flags unchanged.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Only forwards the flag to FXBase; this constructor calls no initialize$.
         */
        public AlertControl$Script(boolean dummy) {
            super(dummy);
        }
    }
}
