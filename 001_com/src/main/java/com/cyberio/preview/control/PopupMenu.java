package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;

/**
 * A control that holds menu items as Nodes. It has read-only showing, anchor and screen position
 * state, and optional callbacks around showing and hiding.
 */
@Public
public class PopupMenu extends Control implements FXObject {
    private static int VCNT$;
    public static int VOFF$items;
    public static int VOFF$showing;
    public static int VOFF$anchor;
    public static int VOFF$screenX;
    public static int VOFF$screenY;
    public static int VOFF$onAction;
    public static int VOFF$onShowing;
    public static int VOFF$onShown;
    public static int VOFF$onHiding;
    public static int VOFF$onHidden;
    /**
     * Per-variable flags. items starts at 193 (0xC1), showing and anchor at 65 (0x41), and the
     * rest at 1, so every flag starts with bit 1 set.
     */
    public short VFLG$items = 193;
    public short VFLG$showing = 65;
    public short VFLG$anchor = 65;
    public short VFLG$screenX = 1;
    public short VFLG$screenY = 1;
    public short VFLG$onAction = 1;
    public short VFLG$onShowing = 1;
    public short VFLG$onShown = 1;
    public short VFLG$onHiding = 1;
    public short VFLG$onHidden = 1;
    /**
     * Script-private sequence that starts empty, as items does, so neither is null after
     * construction.
     */
    @ScriptPrivate
    @SourceName("_$l")
    private Sequence<? extends Node> $_$l = TypeInfo.getTypeInfo().emptySequence;

    /** Defines the MenuItems (which are Nodes) contained in a Menu */
    @Public
    @SourceName("items")
    public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

    /** Read-Only indicator that the PopupMenu is open and showing */
    @PublicReadable
    @ScriptPrivate
    @SourceName("showing")
    public boolean $showing;

    /** Stores the anchor node */
    @PublicReadable
    @ScriptPrivate
    @SourceName("anchor")
    public Node $anchor;

    /** Stores screenX value */
    @PublicReadable
    @ScriptPrivate
    @SourceName("screenX")
    public float $screenX;

    /** Stores screenY value */
    @PublicReadable
    @ScriptPrivate
    @SourceName("screenY")
    public float $screenY;

    /**
     * Receives the MenuItem an action came from. The wildcard also accepts a handler typed for any
     * supertype of MenuItem.
     */
    @Public
    @SourceName("onAction")
    public Function1<Void, ? super MenuItem> $onAction;
    /**
     * The four lifecycle hooks take no arguments. They have no initializer, so each stays null
     * until assigned.
     */
    @Public
    @SourceName("onShowing")
    public Function0<Void> $onShowing;
    @Public
    @SourceName("onShown")
    public Function0<Void> $onShown;
    @Public
    @SourceName("onHiding")
    public Function0<Void> $onHiding;
    @Public
    @SourceName("onHidden")
    public Function0<Void> $onHidden;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Sequence<? extends Node> get$items() {
        return null;
    }

    public Node elem$items(int position) {
        return null;
    }

    public int size$items() {
        return 0;
    }

    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$items(int startPos, int endPos, int newLength) {}

    public boolean get$showing() {
        return false;
    }

    public boolean set$showing(boolean value) {
        return false;
    }

    public void invalidate$showing(int phase) {}

    public void onReplace$showing(boolean oldValue, boolean newValue) {}

    public Node get$anchor() {
        return null;
    }

    public Node set$anchor(Node value) {
        return null;
    }

    public void invalidate$anchor(int phase) {}

    public void onReplace$anchor(Node oldValue, Node newValue) {}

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

    public Function1<Void, ? super MenuItem> get$onAction() {
        return null;
    }

    public Function1<Void, ? super MenuItem> set$onAction(Function1<Void, ? super MenuItem> value) {
        return null;
    }

    public void invalidate$onAction(int phase) {}

    public void onReplace$onAction(Function1<Void, ? super MenuItem> oldValue,
            Function1<Void, ? super MenuItem> newValue) {}

    public Function0<Void> get$onShowing() {
        return null;
    }

    public Function0<Void> set$onShowing(Function0<Void> value) {
        return null;
    }

    public void invalidate$onShowing(int phase) {}

    public void onReplace$onShowing(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onShown() {
        return null;
    }

    public Function0<Void> set$onShown(Function0<Void> value) {
        return null;
    }

    public void invalidate$onShown(int phase) {}

    public void onReplace$onShown(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onHiding() {
        return null;
    }

    public Function0<Void> set$onHiding(Function0<Void> value) {
        return null;
    }

    public void invalidate$onHiding(int phase) {}

    public void onReplace$onHiding(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onHidden() {
        return null;
    }

    public Function0<Void> set$onHidden(Function0<Void> value) {
        return null;
    }

    public void invalidate$onHidden(int phase) {}

    public void onReplace$onHidden(Function0<Void> oldValue, Function0<Void> newValue) {}

    public boolean get$focusTraversable() {
        return false;
    }

    public boolean set$focusTraversable(boolean value) {
        return false;
    }

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    /**
     * The generic accessors from here on pick a variable by its number, varNum, instead of through
     * a named method.
     */
    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int position) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Public entry point. It builds through the boolean constructor, then calls initialize$(true)
     * once.
     */
    public PopupMenu() {
        this(false);
        initialize$(true);
    }

    /**
     * Only adjusts flags and never calls initialize$. An object built with this constructor alone
     * is not initialized, so a subclass can chain here without triggering initialization early.
     */
    public PopupMenu(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps only bit 0x40 of the inherited flag and sets bit 1, clearing every other bit. For
        // example, 0xC3 becomes 0x41 and 0x02 becomes 0x01.
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @Public
    public void show(HPos hpos, VPos vpos) {}

    @Public
    public void show(Node anchor, HPos hpos, VPos vpos, float x, float y) {}

    @Public
    public void show(Node anchor, float x, float y) {}

    @ScriptPrivate
    public void doShow(Node anchor, float sx, float sy) {}

    @Public
    public void hide() {}

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        return null;
    }

    @Public
    public void impl_setAnchor(Node anchor) {}

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        return null;
    }
}
