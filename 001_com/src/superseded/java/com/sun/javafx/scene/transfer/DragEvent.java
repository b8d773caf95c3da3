/*
 * Describes one drag-and-drop event as an FXBase object. Thirteen public variables record the
 * node, source and target, local, screen and scene coordinates, the transfer mode, the rejected
 * and accepted flags, and the dragboard. Each has a static VOFF$ int, a VFLG$ short and get$,
 * set$, invalidate$ and onReplace$ methods, and the int-keyed generic methods reach them by
 * number. The static impl_create factories take different mixes of nodes, a MouseEvent or a
 * TKDropEvent, a Dragboard and a TransferMode.
 */
package com.sun.javafx.scene.transfer;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tk.TKDropEvent;

import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

@Public
public class DragEvent extends FXBase implements FXObject {

    /**
     * reject and accept take no arguments, and dropComplete takes a boolean status; $rejected and
     * $accepted are separate variables with their own get$ and set$ methods.
     */
    public  @Public void reject() {
    }

    public  @Public void accept() {
    }

    public  @Public void dropComplete(boolean status) {
    }

    /**
     * These impl_ setters form a second write path beside set$node, set$source, set$target,
     * set$transferMode and set$dragboard, and unlike those they return nothing.
     */
    public  @Public void impl_setNode(Node n) {
    }

    public  @Public void impl_setSource(Node s) {
    }

    public  @Public void impl_setTarget(Node t) {
    }

    public  @Public void impl_setTransferMode(TransferMode tm) {
    }

    /**
     * The recognized event is typed as plain Object in both directions, matching the private
     * $tkRecognizedEvent field.
     */
    public  @Public void impl_setRecognizedEvent(Object e) {
    }

    public  @Public Object impl_getRecognizedEvent() {
        return null;
    }

    public  @Public void impl_setDragboard(Dragboard dragboard) {
    }

    public  @Public Dragboard impl_getDragboard() {
        return null;
    }
    // Variable count and offsets used by the JavaFX runtime.
    private static int VCNT$;
    /**
     * Static offsets for the thirteen public variables in declaration order, from node to
     * dragboard; all are non-final ints.
     */
    public static int VOFF$node;
    public static int VOFF$source;
    public static int VOFF$target;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$screenX;
    public static int VOFF$screenY;
    public static int VOFF$sceneX;
    public static int VOFF$sceneY;
    public static int VOFF$transferMode;
    public static int VOFF$rejected;
    public static int VOFF$accepted;
    public static int VOFF$dragboard;
    /**
     * Unlike the offsets above, this one is a compile-time constant, 13, and thirteen offsets
     * precede it.
     */
    public static final int VOFF$tkDropEvent = 13;
    /**
     * One flag per variable, with every flag starting at 1 in each instance; the flag for
     * tkDropEvent is private, while the thirteen others are public.
     */
    public short VFLG$node = 1;
    public short VFLG$source = 1;
    public short VFLG$target = 1;
    public short VFLG$x = 1;
    public short VFLG$y = 1;
    public short VFLG$screenX = 1;
    public short VFLG$screenY = 1;
    public short VFLG$sceneX = 1;
    public short VFLG$sceneY = 1;
    public short VFLG$transferMode = 1;
    public short VFLG$rejected = 1;
    public short VFLG$accepted = 1;
    public short VFLG$dragboard = 1;
    private short VFLG$tkDropEvent = 1;
    @PublicReadable
    @ScriptPrivate
    @SourceName("node")
    public Node $node;
    @PublicReadable
    @ScriptPrivate
    @SourceName("source")
    public Node $source;
    @PublicReadable
    @ScriptPrivate
    @SourceName("target")
    public Node $target;
    /**
     * x and y form a third coordinate pair beside screenX/screenY and sceneX/sceneY; impl_create
     * takes x, y, sceneX and sceneY but no screen coordinates.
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
    @SourceName("transferMode")
    public TransferMode $transferMode;
    @PublicReadable
    @ScriptPrivate
    @SourceName("rejected")
    public boolean $rejected;
    @PublicReadable
    @ScriptPrivate
    @SourceName("accepted")
    public boolean $accepted;
    @PublicReadable
    @ScriptPrivate
    @SourceName("dragboard")
    public Dragboard $dragboard;
    /**
     * $tkDropEvent has an offset and a flag but no get$, set$, invalidate$ or onReplace$ method of
     * its own, and $tkRecognizedEvent below has neither an offset nor a flag.
     */
    @ScriptPrivate
    @SourceName("tkDropEvent")
    private TKDropEvent $tkDropEvent;
    @ScriptPrivate
    @SourceName("tkRecognizedEvent")
    private Object $tkRecognizedEvent;
    
    public static int VCNT$() {
        return 0;
    }
    
    public int count$() {
        return 0;
    }
    
    /**
     * From here, each public variable gets four methods: get$ takes nothing and returns the
     * variable's type, set$ takes and returns that type, invalidate$ takes a block number, and
     * onReplace$ receives the new value and then the old one.
     */
    public Node get$node() {
        return null;
    }
    
    public Node set$node(Node value) {
        return null;
    }
    
    public void invalidate$node(int blockNum) {
    }
    
    public void onReplace$node(Node value, Node old) {
    }
    
    public Node get$source() {
        return null;
    }
    
    public Node set$source(Node value) {
        return null;
    }
    
    public void invalidate$source(int blockNum) {
    }
    
    public void onReplace$source(Node value, Node old) {
    }
    
    public Node get$target() {
        return null;
    }
    
    public Node set$target(Node value) {
        return null;
    }
    
    public void invalidate$target(int blockNum) {
    }
    
    public void onReplace$target(Node value, Node old) {
    }
    
    public float get$x() {
        return 0.0F;
    }
    
    public float set$x(float value) {
        return 0.0F;
    }
    
    public void invalidate$x(int blockNum) {
    }
    
    public void onReplace$x(float value, float old) {
    }
    
    public float get$y() {
        return 0.0F;
    }
    
    public float set$y(float value) {
        return 0.0F;
    }
    
    public void invalidate$y(int blockNum) {
    }
    
    public void onReplace$y(float value, float old) {
    }
    
    public float get$screenX() {
        return 0.0F;
    }
    
    public float set$screenX(float value) {
        return 0.0F;
    }
    
    public void invalidate$screenX(int blockNum) {
    }
    
    public void onReplace$screenX(float value, float old) {
    }
    
    public float get$screenY() {
        return 0.0F;
    }
    
    public float set$screenY(float value) {
        return 0.0F;
    }
    
    public void invalidate$screenY(int blockNum) {
    }
    
    public void onReplace$screenY(float value, float old) {
    }
    
    public float get$sceneX() {
        return 0.0F;
    }
    
    public float set$sceneX(float value) {
        return 0.0F;
    }
    
    public void invalidate$sceneX(int blockNum) {
    }
    
    public void onReplace$sceneX(float value, float old) {
    }
    
    public float get$sceneY() {
        return 0.0F;
    }
    
    public float set$sceneY(float value) {
        return 0.0F;
    }
    
    public void invalidate$sceneY(int blockNum) {
    }
    
    public void onReplace$sceneY(float value, float old) {
    }
    
    public TransferMode get$transferMode() {
        return null;
    }
    
    public TransferMode set$transferMode(TransferMode value) {
        return null;
    }
    
    public void invalidate$transferMode(int blockNum) {
    }
    
    public void onReplace$transferMode(TransferMode value, TransferMode old) {
    }
    
    public boolean get$rejected() {
        return false;
    }
    
    public boolean set$rejected(boolean value) {
        return false;
    }
    
    public void invalidate$rejected(int blockNum) {
    }
    
    public void onReplace$rejected(boolean value, boolean old) {
    }
    
    public boolean get$accepted() {
        return false;
    }
    
    public boolean set$accepted(boolean value) {
        return false;
    }
    
    public void invalidate$accepted(int blockNum) {
    }
    
    public void onReplace$accepted(boolean value, boolean old) {
    }
    
    public Dragboard get$dragboard() {
        return null;
    }
    
    public Dragboard set$dragboard(Dragboard value) {
        return null;
    }
    
    public void invalidate$dragboard(int blockNum) {
    }
    
    public void onReplace$dragboard(Dragboard value, Dragboard old) {
    }
    
    /**
     * applyDefaults$ takes only a variable number, the same key used by the generic get$ and set$
     * below.
     */
    public void applyDefaults$(int varNum) {
    }
    
    /**
     * The generic accessors pass values as Object, so one entry point covers the Node, float,
     * boolean, TransferMode and Dragboard variables.
     */
    public Object get$(int varNum) {
        return null;
    }
    
    public void set$(int varNum, Object value) {
    }
    
    /**
     * Takes a phase id, flags and a start and end position besides the variable number;
     * varChangeBits$ below takes bits to clear and bits to set, and returns an int.
     */
    public void invalidate$(int varNum, final int phaseId, final int flags, final int startPos, final int endPos) {
    }
    
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        return 0;
    }
    
    static  short[] MAP$com$sun$javafx$scene$transfer$DragEvent;

    public static short[] GETMAP$com$sun$javafx$scene$transfer$DragEvent() {
        return null;
    }
    
    /**
     * impl_createRecognized needs only the recognized node and the MouseEvent; no dragboard or
     * transfer mode is passed in.
     */
    public static @Public @Static DragEvent impl_createRecognized(Node recognizedNode, MouseEvent event) {
        return null;
    }

    /**
     * impl_createExit takes both the exit node and the enter node, plus the MouseEvent and a
     * TransferMode.
     */
    public static @Public @Static DragEvent impl_createExit(Node exitNode, Node enterNode, MouseEvent event, TransferMode tm) {
        return null;
    }

    public static @ScriptPrivate @Static Point2D translateXY(Node node, MouseEvent me) {
        return null;
    }

    /**
     * impl_createEnter is the only factory that takes a node, a source, a MouseEvent, a Dragboard
     * and a TransferMode together.
     */
    public static @Public @Static DragEvent impl_createEnter(Node node, Node source, MouseEvent me, Dragboard dragboard, TransferMode transferMode) {
        return null;
    }

    /**
     * impl_create works from raw coordinates and a TKDropEvent rather than a MouseEvent, takes no
     * node, and is the only factory that receives a TKDropEvent.
     */
    public static @Public @Static DragEvent impl_create(float x, float y, float sceneX, float sceneY, TransferMode tm, Dragboard dragboard, TKDropEvent dropEvent) {
        return null;
    }

    /**
     * impl_createCompletedCanceled and impl_createCompleted both take a source, a MouseEvent and a
     * Dragboard; only the completed form adds a TransferMode.
     */
    public static @Public @Static DragEvent impl_createCompletedCanceled(Node source, MouseEvent event, Dragboard dragboard) {
        return null;
    }

    public static @Public @Static DragEvent impl_createCompleted(Node source, MouseEvent event, Dragboard dragboard, TransferMode tm) {
        return null;
    }

    public DragEvent() {
        this(false);
        initialize$(true);
    }

    public DragEvent(final boolean arg$$dontUseMeInstead) {
        super(arg$$dontUseMeInstead);
    }

}
