package com.sun.javafx.tk.prism;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;
import com.sun.javafx.tk.Toolkit;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.ArcTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.stage.Stage;

@Public
public class AlertControl extends FXBase implements FXObject {
    private static int VCNT$ = 22;
    public static int VOFF$title = 0;
    public static int VOFF$message = 1;
    public static int VOFF$alertStyle = 2;
    public static int VOFF$parent = 3;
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
    /**
     * Result codes returned by show: YES 0, NO 1, OK 2, CANCEL 3. question and confirm compare
     * against these values.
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
     * Style codes passed to show as alertStyle: DEFAULT 0, YES_NO 1, OK_CANCEL 2.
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
     * One popup shared by every alert. show replaces it whenever it is still visible.
     */
    @Static
    @ScriptPrivate
    @SourceName("alert")
    public static Popup $alert = null;
    public static AlertControl$Script $script$com$sun$javafx$tk$prism$AlertControl$ = new AlertControl$Script(false);

    /**
     * Built once, on first call, and cached in the static field. Later calls return the same
     * array.
     */
    public static short[] GETMAP$com$sun$javafx$tk$prism$AlertControl() {
        if (MAP$com$sun$javafx$tk$prism$AlertControl == null) {
            MAP$com$sun$javafx$tk$prism$AlertControl = FXBase.makeInitMap$(VCNT$(), VOFF$title, VOFF$message,
                    VOFF$alertStyle, VOFF$parent);
        }
        return MAP$com$sun$javafx$tk$prism$AlertControl;
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        if (MAP$javafx$scene$paint$Stop == null) {
            MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), Stop.VOFF$offset, Stop.VOFF$color);
        }
        return MAP$javafx$scene$paint$Stop;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        if (MAP$javafx$scene$paint$LinearGradient == null) {
            MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
                    LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
                    LinearGradient.VOFF$endY, LinearGradient.VOFF$proportional, LinearGradient.VOFF$stops);
        }
        return MAP$javafx$scene$paint$LinearGradient;
    }

    public static short[] GETMAP$javafx$scene$control$Button() {
        if (MAP$javafx$scene$control$Button == null) {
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
            MAP$javafx$scene$control$Label = FXBase.makeInitMap$(Label.VCNT$(), Label.VOFF$text,
                    Label.VOFF$textWrap);
        }
        return MAP$javafx$scene$control$Label;
    }

    public static short[] GETMAP$javafx$scene$layout$HBox() {
        if (MAP$javafx$scene$layout$HBox == null) {
            MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(), HBox.VOFF$spacing, HBox.VOFF$hpos,
                    HBox.VOFF$content);
        }
        return MAP$javafx$scene$layout$HBox;
    }

    public static short[] GETMAP$javafx$scene$layout$VBox() {
        if (MAP$javafx$scene$layout$VBox == null) {
            MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(), VBox.VOFF$layoutX,
                    VBox.VOFF$layoutY, VBox.VOFF$spacing, VBox.VOFF$nodeHPos, VBox.VOFF$content);
        }
        return MAP$javafx$scene$layout$VBox;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        if (MAP$javafx$scene$shape$MoveTo == null) {
            MAP$javafx$scene$shape$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), MoveTo.VOFF$x, MoveTo.VOFF$y);
        }
        return MAP$javafx$scene$shape$MoveTo;
    }

    public static short[] GETMAP$javafx$scene$shape$ArcTo() {
        if (MAP$javafx$scene$shape$ArcTo == null) {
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
        // The result of show is dropped. This call only informs.
        AlertControl.show(title, message, $AlertStyle_DEFAULT_OPTION);
    }

    @Static
    @Public
    public static boolean question(final String title, final String message) {
        int $AlertResult_YES;
        int $AlertStyle_YES_NO_OPTION;

        $AlertResult_YES = AlertControl.$AlertResult_YES;
        $AlertStyle_YES_NO_OPTION = AlertControl.$AlertStyle_YES_NO_OPTION;
        // Returns true only when the result equals AlertResult_YES. NO, CANCEL or any other value
        // gives false.
        return AlertControl.show(title, message, $AlertStyle_YES_NO_OPTION) == $AlertResult_YES;
    }

    @Static
    @Public
    public static boolean confirm(final String title, final String message) {
        int $AlertResult_OK;
        int $AlertStyle_OK_CANCEL_OPTION;

        $AlertResult_OK = AlertControl.$AlertResult_OK;
        $AlertStyle_OK_CANCEL_OPTION = AlertControl.$AlertStyle_OK_CANCEL_OPTION;
        // Returns true only when the result equals AlertResult_OK.
        return AlertControl.show(title, message, $AlertStyle_OK_CANCEL_OPTION) == $AlertResult_OK;
    }

    @Static
    @ScriptPrivate
    public static int show(final String title, final String message, final int alertStyle) {
        int count = 0;
        short[] attrMap = null;
        // The first stage in Stage's list becomes the parent of both the dialog and the popup.
        final Stage parent = Stage.elem$stages(0);
        final AlertControl dialog = new AlertControl(true);
        dialog.initVars$();
        // A mask of -1 clears every flag bit, so each of the four supplied variables is left
        // holding only the phase value 8.
        dialog.varChangeBits$(AlertControl.VOFF$title, -1, 8);
        dialog.varChangeBits$(AlertControl.VOFF$message, -1, 8);
        dialog.varChangeBits$(AlertControl.VOFF$alertStyle, -1, 8);
        dialog.varChangeBits$(AlertControl.VOFF$parent, -1, 8);
        count = dialog.count$();
        // Each variable listed in the map gets its 1-based position in the list, in the order
        // title, message, alertStyle, parent, which is what the switch below matches. Any other
        // variable maps to 0 and falls to applyDefaults$.
        attrMap = AlertControl.GETMAP$com$sun$javafx$tk$prism$AlertControl();
        // Set each variable from the arguments, or apply its default
        for (int varNum = 0; varNum < count; varNum++) {
            dialog.varChangeBits$(varNum, 0, 8);
            switch (attrMap[varNum]) {
                case (short) 1: {
                    String value;
                    value = title;
                    // A null title or message is stored as an empty string, never as null.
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

        dialog.complete$();
        {
            // Reuse the popup unless it is still showing
            if (AlertControl.$alert == null || AlertControl.$alert != null && AlertControl.$alert.get$visible()) {
                AlertControl.$alert = new Popup();
            }

            // The content is replaced as a whole by a one-element sequence holding the dialog's
            // node.
            final ObjectArraySequence<Node> seq = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
            seq.add(dialog != null ? dialog.create() : null);
            if (AlertControl.$alert != null) {
                Sequences.set(AlertControl.$alert, Popup.VOFF$content, seq);
            }

            if (AlertControl.$alert != null) {
                AlertControl.$alert.set$parent(parent);
            }

            if (AlertControl.$alert != null) {
                // The popup is shown before focus is requested, so the focus request goes to a
                // node that is already showing.
                AlertControl.$alert.show(0.0F, 0.0F);
            }

            final Node n = dialog != null ? dialog.get$defaultFocus() : null;
            if (n != null) {
                n.requestFocus();
            }

            // Only TVToolkit gets a nested event loop. The popup is hidden and emptied only after
            // runEventLoop returns, so the result read below is whatever the dialog held at that
            // point.
            final Toolkit toolkit = Toolkit.getToolkit();
            if (toolkit instanceof TVToolkit) {
                if ((TVToolkit) toolkit != null) {
                    ((TVToolkit) toolkit).runEventLoop();
                }

                if (AlertControl.$alert != null) {
                    AlertControl.$alert.hide();
                }

                // Emptying the content keeps a reused popup from holding on to this dialog's
                // nodes.
                if (AlertControl.$alert != null) {
                    Sequences.set(AlertControl.$alert, Popup.VOFF$content,
                            TypeInfo.getTypeInfo().emptySequence);
                }

            } else {
                // No nested loop runs here, so the popup stays shown and the result is read at
                // once, without waiting for input.
                Builtins.println("Alerts not supported by the toolkit");
            }
        }
        return dialog != null ? dialog.get$result() : 0;
    }

    /* ---- PSEUDO VARIABLES ---- */

    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }

    @Static
    @Public
    public static class AlertControl$Script extends FXBase implements FXObject {
        /**
         * This count must agree with count$ and with the nine VOFF$ indexes below.
         */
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
                // A default is applied only when this flag test passes. Otherwise the variable
                // keeps its current value.
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case 0: {
                            AlertControl.$__FILE__ = PseudoVariables.get__FILE__(Class.forName("com.sun.javafx.tk.prism.AlertControl"));
                            // A null from PseudoVariables is stored as an empty string.
                            AlertControl.$__FILE__ = AlertControl.$__FILE__ == null ? "" : AlertControl.$__FILE__;
                            break;
                        }
                        case 1: {
                            // __DIR__ is derived from __FILE__, so __FILE__ has to be set first.
                            // varNum 0 comes before 1 when variables are initialised in index
                            // order.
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
                throw rethrow$(undeclared);
            }

        }

        /**
         * Index order matches the VOFF$ constants: 0 and 1 are the pseudo variables, 2 to 5 the
         * result codes, 6 to 8 the style codes. The int constants are returned boxed.
         */
        public Object get$(final int varNum) {
            switch (varNum) {
                case 0: {
                    return AlertControl.get$__FILE__();
                }
                case 1: {
                    return AlertControl.get$__DIR__();
                }
                case 2: {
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
         * The new flags are (old & ~bits) | phase, narrowed to short, stored and returned. For
         * example, bits -1 with phase 8 gives 8, and bits 0 with phase 8 on old flags 1 gives 9.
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
                    // Indexes outside 0 to 8 are handled by FXBase.
                    return super.varChangeBits$(varNum, bits, phase);
                }

            }

        }

        public AlertControl$Script(final boolean dummy) {
            super(dummy);
        }

        /**
         * T is erased, so the cast does nothing at runtime and the original throwable escapes as
         * is. The method never returns normally. The RuntimeException return type only lets
         * callers write throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
