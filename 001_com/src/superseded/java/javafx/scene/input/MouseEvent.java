/*
 * Declares a mouse event as runtime-managed variables: the target and source nodes, x/y, scene and
 * screen coordinates, drag offsets and anchor, wheel rotation, the button and click count,
 * modifier and button-down flags, a popup-trigger flag and an event id. Each variable has a static
 * offset, a per-instance flag word, a backing field and get$/set$/invalidate$/onReplace$ members,
 * the same naming TextInput follows. Generic get$, set$ and varChangeBits$ address variables by
 * number. Static factories build an event from raw input values or copy an existing event onto
 * other nodes.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.Node;

@Public
public class MouseEvent extends FXBase implements FXObject {
    // Variable count and offsets used by the JavaFX runtime
    private static int VCNT$;
    /**
     * One static offset per variable, shared by all instances; it is the varNum that get$, set$,
     * invalidate$ and varChangeBits$ take.
     */
    public static int VOFF$node;
    public static int VOFF$source;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$screenX;
    public static int VOFF$screenY;
    public static int VOFF$sceneX;
    public static int VOFF$sceneY;
    public static int VOFF$dragX;
    public static int VOFF$dragY;
    public static int VOFF$dragAnchorX;
    public static int VOFF$dragAnchorY;
    public static int VOFF$wheelRotation;
    public static int VOFF$button;
    public static int VOFF$clickCount;
    public static int VOFF$shiftDown;
    public static int VOFF$controlDown;
    public static int VOFF$altDown;
    public static int VOFF$metaDown;
    public static int VOFF$popupTrigger;
    public static int VOFF$primaryButtonDown;
    public static int VOFF$secondaryButtonDown;
    public static int VOFF$middleButtonDown;
    public static int VOFF$impl_EventID;
    // Per-variable state flags
    public short VFLG$node = 1;
    /**
     * These flag words are instance fields, unlike TextInput's static VFLG shorts, and each starts
     * at 1 for every new event.
     */
    public short VFLG$source = 1;
    public short VFLG$x = 1;
    public short VFLG$y = 1;
    public short VFLG$screenX = 1;
    public short VFLG$screenY = 1;
    public short VFLG$sceneX = 1;
    public short VFLG$sceneY = 1;
    public short VFLG$dragX = 1;
    public short VFLG$dragY = 1;
    public short VFLG$dragAnchorX = 1;
    public short VFLG$dragAnchorY = 1;
    public short VFLG$wheelRotation = 1;
    public short VFLG$button = 1;
    public short VFLG$clickCount = 1;
    public short VFLG$shiftDown = 1;
    public short VFLG$controlDown = 1;
    public short VFLG$altDown = 1;
    public short VFLG$metaDown = 1;
    public short VFLG$popupTrigger = 1;
    public short VFLG$primaryButtonDown = 1;
    public short VFLG$secondaryButtonDown = 1;
    public short VFLG$middleButtonDown = 1;
    public short VFLG$impl_EventID = 1;
    /**
     * node is the only field marked PublicInitable; source has the same Node type but is only
     * PublicReadable.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("node")
    public Node $node;
    @PublicReadable
    @ScriptPrivate
    @SourceName("source")
    public Node $source;
    /**
     * x and y are kept apart from sceneX/sceneY and screenX/screenY; impl_mouseEvent takes x, y,
     * screenX and screenY but no scene or drag values.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("x")
    public float $x;
    @PublicReadable
    @ScriptPrivate
    @SourceName("y")
    public float $y;
    @PublicReadable
    @ScriptPrivate
    @SourceName("screenX")
    public float $screenX;
    @PublicReadable
    @ScriptPrivate
    @SourceName("screenY")
    public float $screenY;
    @PublicReadable
    @ScriptPrivate
    @SourceName("sceneX")
    public float $sceneX;
    @PublicReadable
    @ScriptPrivate
    @SourceName("sceneY")
    public float $sceneY;
    @PublicReadable
    @ScriptPrivate
    @SourceName("dragX")
    public float $dragX;
    @PublicReadable
    @ScriptPrivate
    @SourceName("dragY")
    public float $dragY;
    @PublicReadable
    @ScriptPrivate
    @SourceName("dragAnchorX")
    public float $dragAnchorX;
    @PublicReadable
    @ScriptPrivate
    @SourceName("dragAnchorY")
    public float $dragAnchorY;
    @PublicReadable
    @ScriptPrivate
    @SourceName("wheelRotation")
    public float $wheelRotation;
    @PublicReadable
    @ScriptPrivate
    @SourceName("button")
    public MouseButton $button;
    @PublicReadable
    @ScriptPrivate
    @SourceName("clickCount")
    public int $clickCount;
    @PublicReadable
    @ScriptPrivate
    @SourceName("shiftDown")
    public boolean $shiftDown;
    @PublicReadable
    @ScriptPrivate
    @SourceName("controlDown")
    public boolean $controlDown;
    @PublicReadable
    @ScriptPrivate
    @SourceName("altDown")
    public boolean $altDown;
    @PublicReadable
    @ScriptPrivate
    @SourceName("metaDown")
    public boolean $metaDown;
    /**
     * Whether this mouse event should trigger a context menu.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("popupTrigger")
    public boolean $popupTrigger;
    @PublicReadable
    @ScriptPrivate
    @SourceName("primaryButtonDown")
    public boolean $primaryButtonDown;
    @PublicReadable
    @ScriptPrivate
    @SourceName("secondaryButtonDown")
    public boolean $secondaryButtonDown;
    @PublicReadable
    @ScriptPrivate
    @SourceName("middleButtonDown")
    public boolean $middleButtonDown;
    /**
     * Unlike every other event field, impl_EventID is marked Public and not ScriptPrivate; its
     * MouseEventID type names press, release, click, enter, exit, move, drag and wheel.
     */
    @Public
    @SourceName("impl_EventID")
    public MouseEventID $impl_EventID;
    /**
     * Class-level short table, returned by GETMAP$javafx$scene$input$MouseEvent below.
     */
    static short[] MAP$javafx$scene$input$MouseEvent;

    /**
     * Static variable count for the class; count$ below is the per-instance form.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Each variable gets a getter, a setter that takes the new value and returns the variable's
     * type, an invalidate$ taking a phase, and an onReplace$ hook that receives the old and new
     * values.
     */
    public Node get$node() {
        return null;
    }

    public Node set$node(Node node) {
        return null;
    }

    public void invalidate$node(int phase) {}

    /**
     * The onReplace hooks in this class have empty bodies.
     */
    public void onReplace$node(Node oldValue, Node newValue) {}

    public Node get$source() {
        return null;
    }

    public Node set$source(Node source) {
        return null;
    }

    public void invalidate$source(int phase) {}

    public void onReplace$source(Node oldValue, Node newValue) {}

    public float get$x() {
        return 0.0F;
    }

    public float set$x(float value) {
        return 0.0F;
    }

    public void invalidate$x(int phase) {}

    public void onReplace$x(float oldValue, float newValue) {}

    public float get$y() {
        return 0.0F;
    }

    public float set$y(float value) {
        return 0.0F;
    }

    public void invalidate$y(int phase) {}

    public void onReplace$y(float oldValue, float newValue) {}

    public float get$screenX() {
        return 0.0F;
    }

    public float set$screenX(float value) {
        return 0.0F;
    }

    public void invalidate$screenX(int phase) {}

    public void onReplace$screenX(float oldValue, float newValue) {}

    public float get$screenY() {
        return 0.0F;
    }

    public float set$screenY(float value) {
        return 0.0F;
    }

    public void invalidate$screenY(int phase) {}

    public void onReplace$screenY(float oldValue, float newValue) {}

    public float get$sceneX() {
        return 0.0F;
    }

    public float set$sceneX(float value) {
        return 0.0F;
    }

    public void invalidate$sceneX(int phase) {}

    public void onReplace$sceneX(float oldValue, float newValue) {}

    public float get$sceneY() {
        return 0.0F;
    }

    public float set$sceneY(float value) {
        return 0.0F;
    }

    public void invalidate$sceneY(int phase) {}

    public void onReplace$sceneY(float oldValue, float newValue) {}

    public float get$dragX() {
        return 0.0F;
    }

    public float set$dragX(float value) {
        return 0.0F;
    }

    public void invalidate$dragX(int phase) {}

    public void onReplace$dragX(float oldValue, float newValue) {}

    public float get$dragY() {
        return 0.0F;
    }

    public float set$dragY(float value) {
        return 0.0F;
    }

    public void invalidate$dragY(int phase) {}

    public void onReplace$dragY(float oldValue, float newValue) {}

    public float get$dragAnchorX() {
        return 0.0F;
    }

    public float set$dragAnchorX(float value) {
        return 0.0F;
    }

    public void invalidate$dragAnchorX(int phase) {}

    public void onReplace$dragAnchorX(float oldValue, float newValue) {}

    public float get$dragAnchorY() {
        return 0.0F;
    }

    public float set$dragAnchorY(float value) {
        return 0.0F;
    }

    public void invalidate$dragAnchorY(int phase) {}

    public void onReplace$dragAnchorY(float oldValue, float newValue) {}

    public float get$wheelRotation() {
        return 0.0F;
    }

    public float set$wheelRotation(float value) {
        return 0.0F;
    }

    public void invalidate$wheelRotation(int phase) {}

    public void onReplace$wheelRotation(float oldValue, float newValue) {}

    public MouseButton get$button() {
        return null;
    }

    public MouseButton set$button(MouseButton button) {
        return null;
    }

    public void invalidate$button(int phase) {}

    public void onReplace$button(MouseButton oldValue, MouseButton newValue) {}

    public int get$clickCount() {
        return 0;
    }

    public int set$clickCount(int value) {
        return 0;
    }

    public void invalidate$clickCount(int phase) {}

    public void onReplace$clickCount(int oldValue, int newValue) {}

    public boolean get$shiftDown() {
        return false;
    }

    public boolean set$shiftDown(boolean value) {
        return false;
    }

    public void invalidate$shiftDown(int phase) {}

    public void onReplace$shiftDown(boolean oldValue, boolean newValue) {}

    public boolean get$controlDown() {
        return false;
    }

    public boolean set$controlDown(boolean value) {
        return false;
    }

    public void invalidate$controlDown(int phase) {}

    public void onReplace$controlDown(boolean oldValue, boolean newValue) {}

    public boolean get$altDown() {
        return false;
    }

    public boolean set$altDown(boolean value) {
        return false;
    }

    public void invalidate$altDown(int phase) {}

    public void onReplace$altDown(boolean oldValue, boolean newValue) {}

    public boolean get$metaDown() {
        return false;
    }

    public boolean set$metaDown(boolean value) {
        return false;
    }

    public void invalidate$metaDown(int phase) {}

    public void onReplace$metaDown(boolean oldValue, boolean newValue) {}

    public boolean get$popupTrigger() {
        return false;
    }

    public boolean set$popupTrigger(boolean value) {
        return false;
    }

    public void invalidate$popupTrigger(int phase) {}

    public void onReplace$popupTrigger(boolean oldValue, boolean newValue) {}

    public boolean get$primaryButtonDown() {
        return false;
    }

    public boolean set$primaryButtonDown(boolean value) {
        return false;
    }

    public void invalidate$primaryButtonDown(int phase) {}

    public void onReplace$primaryButtonDown(boolean oldValue, boolean newValue) {}

    public boolean get$secondaryButtonDown() {
        return false;
    }

    public boolean set$secondaryButtonDown(boolean value) {
        return false;
    }

    public void invalidate$secondaryButtonDown(int phase) {}

    public void onReplace$secondaryButtonDown(boolean oldValue, boolean newValue) {}

    public boolean get$middleButtonDown() {
        return false;
    }

    public boolean set$middleButtonDown(boolean value) {
        return false;
    }

    public void invalidate$middleButtonDown(int phase) {}

    public void onReplace$middleButtonDown(boolean oldValue, boolean newValue) {}

    public MouseEventID get$impl_EventID() {
        return null;
    }

    public MouseEventID set$impl_EventID(MouseEventID id) {
        return null;
    }

    public void invalidate$impl_EventID(int phase) {}

    public void onReplace$impl_EventID(MouseEventID oldValue, MouseEventID newValue) {}

    /**
     * Generic accessors pick a variable by its varNum, one of the VOFF offsets, with values passed
     * as Object.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Takes a varNum plus masks named clearBits and setBits; TextInput's setters call the mixin's
     * form with (0, 0) to read a flag word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Runs initialize$(true) after this(false); code using MouseEvent(boolean) must initialize the
     * object itself, since that constructor only reaches FXBase.
     */
    public MouseEvent() {
        this(false);
        initialize$(true);
    }

    public MouseEvent(boolean dummy) {
        super(dummy);
    }

    @Public
    public String toString() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$input$MouseEvent() {
        return null;
    }

    /**
     * Copy overload without an id; the next overload also takes a replacement MouseEventID. Both
     * take the new node and source as separate arguments.
     */
    @Static
    @Public
    public static MouseEvent impl_copy(Node node, Node source, MouseEvent oldEvent) {
        return null;
    }

    @Static
    @Public
    public static MouseEvent impl_copy(Node node, Node source, MouseEvent oldEvent, MouseEventID newId) {
        return null;
    }

    /**
     * Parameters come in this order: x, y, screenX, screenY, wheelRotation, button, clickCount,
     * the four modifier flags, popupTrigger, the three button-down flags, and the id. Node,
     * source, scene and drag values are not parameters.
     */
    @Static
    @Public
    public static MouseEvent impl_mouseEvent(float x, float y, float screenX, float screenY, float wheelRotation,
            MouseButton button, int clickCount,
            boolean shiftDown, boolean controlDown, boolean altDown, boolean metaDown, boolean popupTrigger,
            boolean primaryButtonDown, boolean secondaryButtonDown, boolean middleButtonDown,
            MouseEventID id) {
        return null;
    }
}
