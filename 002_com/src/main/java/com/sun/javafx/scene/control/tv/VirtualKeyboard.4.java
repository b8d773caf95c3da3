package com.sun.javafx.scene.control.tv;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.stage.Popup;

import javafx.animation.KeyFrame;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.SVGPath;

/**
 * Static state of the keyboard, the initialisation maps for the scene types it
 * builds, and the accessors and invalidation hooks for its static properties.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {
    private static int VCNT$ = -1;
    /**
     * Each map stays null until its GETMAP method first builds it. Only the ObjLit maps have
     * getters that never fill them.
     */
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$Rectangle$ObjLit$66;
    static short[] MAP$Text$ObjLit$67;
    static short[] MAP$javafx$scene$shape$SVGPath;
    static short[] MAP$Key$ObjLit$68;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key;
    static short[] MAP$VKTextBox$ObjLit$69;
    static short[] MAP$VKPasswordBox$ObjLit$70;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_WIDTH")
    public static int $KEYBOARD_WIDTH;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("lowerCaseKeys")
    public static Sequence<? extends String> $lowerCaseKeys = TypeInfo.String.emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("upperCaseKeys")
    public static Sequence<? extends String> $upperCaseKeys = TypeInfo.String.emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("specialKeys")
    public static Sequence<? extends String> $specialKeys = TypeInfo.String.emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("numberKeys")
    public static Sequence<? extends String> $numberKeys = TypeInfo.String.emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("LOWER_CASE_MODE")
    public static int $LOWER_CASE_MODE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("UPPER_CASE_MODE")
    public static int $UPPER_CASE_MODE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("SPECIAL_CHAR_MODE")
    public static int $SPECIAL_CHAR_MODE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ARC")
    public static int $ARC;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_STROKE")
    public static Color $WINDOW_STROKE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_FILL")
    public static Color $WINDOW_FILL;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("CHARACTER_KEY_FILL")
    public static Paint $CHARACTER_KEY_FILL;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("SPECIAL_KEY_FILL")
    public static Paint $SPECIAL_KEY_FILL;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ARMED_KEY_FILL")
    public static Paint $ARMED_KEY_FILL;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_STROKE")
    public static Color $KEY_STROKE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_FOCUS")
    public static Color $KEY_FOCUS;
    /**
     * All notifications and SequenceRefs for the static properties go through this one script
     * instance. It is created after the static sequence fields above have their initial values.
     */
    public static VirtualKeyboard$Script $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$ = new VirtualKeyboard$Script(false);

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        // The map is built on first call from Stop's variable count and the offsets listed, then
        // cached in the static field. Later calls return the cached array without rebuilding it.
        return (MAP$javafx$scene$paint$Stop == null) ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), Stop.VOFF$offset, Stop.VOFF$color)) : MAP$javafx$scene$paint$Stop;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return (MAP$javafx$scene$paint$LinearGradient == null) ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX, LinearGradient.VOFF$endY, LinearGradient.VOFF$stops)) : MAP$javafx$scene$paint$LinearGradient;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return (MAP$javafx$animation$KeyFrame == null) ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$Rectangle$ObjLit$66() {
        // This returns the field as it stands and never builds it. It stays null until something
        // assigns MAP$Rectangle$ObjLit$66.
        return MAP$Rectangle$ObjLit$66;
    }

    public static short[] GETMAP$Text$ObjLit$67() {
        return MAP$Text$ObjLit$67;
    }

    public static short[] GETMAP$javafx$scene$shape$SVGPath() {
        return (MAP$javafx$scene$shape$SVGPath == null) ? (MAP$javafx$scene$shape$SVGPath = FXBase.makeInitMap$(SVGPath.VCNT$(), SVGPath.VOFF$translateX, SVGPath.VOFF$translateY, SVGPath.VOFF$content, SVGPath.VOFF$fill)) : MAP$javafx$scene$shape$SVGPath;
    }

    public static short[] GETMAP$Key$ObjLit$68() {
        return MAP$Key$ObjLit$68;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return (MAP$javafx$scene$shape$Rectangle == null) ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$strokeWidth, Rectangle.VOFF$stroke, Rectangle.VOFF$fill, Rectangle.VOFF$opacity, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$arcWidth, Rectangle.VOFF$arcHeight)) : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key() {
        // The Key map lists seven offsets, including the Key-specific action and shape slots. It
        // is cached like the platform-class maps.
        return (MAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key == null) ? (MAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key = FXBase.makeInitMap$(Key.VCNT$(), Key.VOFF$translateX, Key.VOFF$translateY, Key.VOFF$width, Key.VOFF$height, Key.VOFF$text, Key.VOFF$Key$action, Key.VOFF$shape)) : MAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key;
    }

    public static short[] GETMAP$VKTextBox$ObjLit$69() {
        return MAP$VKTextBox$ObjLit$69;
    }

    public static short[] GETMAP$VKPasswordBox$ObjLit$70() {
        return MAP$VKPasswordBox$ObjLit$70;
    }

    public static int get$KEYBOARD_WIDTH() {
        return $KEYBOARD_WIDTH;
    }

    // Moves the state bits (low three) to the next phase and notifies dependents
    // when every state bit is present in the given phase.
    public static void invalidate$KEYBOARD_WIDTH(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$KEYBOARD_WIDTH & 7;
        // The guard passes only when every state bit already set is also in phase$. A state of
        // zero always passes, and a state bit missing from phase$ suppresses both the update and
        // the notification.
        if ((state & phase$) == state) {
            // The low three state bits are replaced by phase$ shifted right four places, and the
            // other flag bits are kept. For example, flags 0x0101 with phase$ 0x24 become 0x0102.
            VirtualKeyboard$Script.VFLG$KEYBOARD_WIDTH = (short) (VirtualKeyboard$Script.VFLG$KEYBOARD_WIDTH & ~7 | phase$ >> 4);
            // Dependents are notified with bits 2 and 32 cleared from the phase (34 = 2 + 32). For
            // example, phase$ 0x24 is passed on as 0x04.
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$KEYBOARD_WIDTH, phase$ & ~34);
        }
    }

    public static Sequence<? extends String> get$lowerCaseKeys() {
        if (($lowerCaseKeys == TypeInfo.String.emptySequence)) {
            // Bit 256 of the flags decides whether an empty field is swapped for a SequenceRef
            // bound to this script's slot. Without the bit, the shared empty sequence itself is
            // returned.
            if ((VirtualKeyboard$Script.VFLG$lowerCaseKeys & 256) == 256) {
                size$lowerCaseKeys();
                // The field is checked again after size$, so a sequence that is no longer the
                // shared empty one is returned unchanged.
                if (($lowerCaseKeys == TypeInfo.String.emptySequence)) {
                    // Once this assignment is made, the identity test above fails on later calls,
                    // so every later caller gets this same reference.
                    $lowerCaseKeys = new SequenceRef<String>(TypeInfo.String, $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$, VirtualKeyboard$Script.VOFF$lowerCaseKeys);
                }
            }
        }
        return $lowerCaseKeys;
    }

    public static String elem$lowerCaseKeys(int index$) {
        // This reads the field directly, without the lazy step in get$, so it sees the shared
        // empty sequence until get$ has replaced it.
        return $lowerCaseKeys.get(index$);
    }

    public static int size$lowerCaseKeys() {
        return $lowerCaseKeys.size();
    }

    public static void invalidate$lowerCaseKeys(int phase$, int startPos$, int endPos$, int newLength$) {
        // Changes are forwarded only when flag bit 16 is set. The range and new length pass
        // through unchanged.
        if ((VirtualKeyboard$Script.VFLG$lowerCaseKeys & 16) == 16) {
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$lowerCaseKeys, phase$, startPos$, endPos$, newLength$);
        }
    }

    public static Sequence<? extends String> get$upperCaseKeys() {
        if (($upperCaseKeys == TypeInfo.String.emptySequence)) {
            if ((VirtualKeyboard$Script.VFLG$upperCaseKeys & 256) == 256) {
                size$upperCaseKeys();
                if (($upperCaseKeys == TypeInfo.String.emptySequence)) {
                    $upperCaseKeys = new SequenceRef<String>(TypeInfo.String, $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$, VirtualKeyboard$Script.VOFF$upperCaseKeys);
                }
            }
        }
        return $upperCaseKeys;
    }

    public static String elem$upperCaseKeys(int index$) {
        return $upperCaseKeys.get(index$);
    }

    public static int size$upperCaseKeys() {
        return $upperCaseKeys.size();
    }

    public static void invalidate$upperCaseKeys(int phase$, int startPos$, int endPos$, int newLength$) {
        // The bit-16 check matches the other sequence properties. A cleared bit drops the change
        // silently.
        if ((VirtualKeyboard$Script.VFLG$upperCaseKeys & 16) == 16) {
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$upperCaseKeys, phase$, startPos$, endPos$, newLength$);
        }
    }

    public static Sequence<? extends String> get$specialKeys() {
        if (($specialKeys == TypeInfo.String.emptySequence)) {
            if ((VirtualKeyboard$Script.VFLG$specialKeys & 256) == 256) {
                size$specialKeys();
                if (($specialKeys == TypeInfo.String.emptySequence)) {
                    $specialKeys = new SequenceRef<String>(TypeInfo.String, $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$, VirtualKeyboard$Script.VOFF$specialKeys);
                }
            }
        }
        return $specialKeys;
    }

    public static String elem$specialKeys(int index$) {
        return $specialKeys.get(index$);
    }

    public static int size$specialKeys() {
        return $specialKeys.size();
    }

    public static void invalidate$specialKeys(int phase$, int startPos$, int endPos$, int newLength$) {
        if ((VirtualKeyboard$Script.VFLG$specialKeys & 16) == 16) {
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$specialKeys, phase$, startPos$, endPos$, newLength$);
        }
    }

    public static Sequence<? extends String> get$numberKeys() {
        if (($numberKeys == TypeInfo.String.emptySequence)) {
            if ((VirtualKeyboard$Script.VFLG$numberKeys & 256) == 256) {
                size$numberKeys();
                if (($numberKeys == TypeInfo.String.emptySequence)) {
                    $numberKeys = new SequenceRef<String>(TypeInfo.String, $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$, VirtualKeyboard$Script.VOFF$numberKeys);
                }
            }
        }
        return $numberKeys;
    }

    public static String elem$numberKeys(int index$) {
        return $numberKeys.get(index$);
    }

    public static int size$numberKeys() {
        return $numberKeys.size();
    }

    public static void invalidate$numberKeys(int phase$, int startPos$, int endPos$, int newLength$) {
        if ((VirtualKeyboard$Script.VFLG$numberKeys & 16) == 16) {
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$numberKeys, phase$, startPos$, endPos$, newLength$);
        }
    }

    public static int get$LOWER_CASE_MODE() {
        return $LOWER_CASE_MODE;
    }

    /**
     * This follows the same state and phase rule as invalidate$KEYBOARD_WIDTH, applied to this
     * property's flags.
     */
    public static void invalidate$LOWER_CASE_MODE(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$LOWER_CASE_MODE & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$LOWER_CASE_MODE = (short) (VirtualKeyboard$Script.VFLG$LOWER_CASE_MODE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$LOWER_CASE_MODE, phase$ & ~34);
        }
    }

    public static int get$UPPER_CASE_MODE() {
        return $UPPER_CASE_MODE;
    }

    public static void invalidate$UPPER_CASE_MODE(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$UPPER_CASE_MODE & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$UPPER_CASE_MODE = (short) (VirtualKeyboard$Script.VFLG$UPPER_CASE_MODE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$UPPER_CASE_MODE, phase$ & ~34);
        }
    }

    public static int get$SPECIAL_CHAR_MODE() {
        return $SPECIAL_CHAR_MODE;
    }

    public static void invalidate$SPECIAL_CHAR_MODE(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$SPECIAL_CHAR_MODE & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$SPECIAL_CHAR_MODE = (short) (VirtualKeyboard$Script.VFLG$SPECIAL_CHAR_MODE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$SPECIAL_CHAR_MODE, phase$ & ~34);
        }
    }

    public static int get$ARC() {
        return $ARC;
    }

    public static void invalidate$ARC(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$ARC & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$ARC = (short) (VirtualKeyboard$Script.VFLG$ARC & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$ARC, phase$ & ~34);
        }
    }

    public static Color get$WINDOW_STROKE() {
        return $WINDOW_STROKE;
    }

    public static Color get$WINDOW_FILL() {
        return $WINDOW_FILL;
    }

    public static Paint get$CHARACTER_KEY_FILL() {
        return $CHARACTER_KEY_FILL;
    }

    public static Paint get$SPECIAL_KEY_FILL() {
        return $SPECIAL_KEY_FILL;
    }

    public static Paint get$ARMED_KEY_FILL() {
        return $ARMED_KEY_FILL;
    }

    public static Color get$KEY_STROKE() {
        return $KEY_STROKE;
    }

    /**
     * This is the same state and phase rule again. KEY_STROKE is the only paint property here that
     * has an invalidation hook.
     */
    public static void invalidate$KEY_STROKE(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$KEY_STROKE & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$KEY_STROKE = (short) (VirtualKeyboard$Script.VFLG$KEY_STROKE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$KEY_STROKE, phase$ & ~34);
        }
    }

    public static Color get$KEY_FOCUS() {
        return $KEY_FOCUS;
    }

}
