/*
 * Shows a control's popup content in a separate Popup while an anchor node stands in for the skin
 * in the control's own scene. The content and popupContent variables each feed a one-element node
 * sequence. userInit$ builds an Anchor whose content is bound to the first sequence and a Host
 * whose content is bound to the second, links the two to each other, and makes the anchor the
 * skin's node. Setting showing runs showHidePopup, which adjusts the static
 * visiblePopupControlCount shared by all skins and then either puts the host into the popup and
 * shows it at screenX/screenY, or hides it. Each variable with a VOFF$ slot number also has a
 * VFLG$ flag short, and the setters, invalidate$ methods and numbered dispatchers keep these in
 * step so that dependents are notified in two passes.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Skin;
import javafx.scene.layout.Container;
import javafx.scene.layout.Resizable$Mixin;

/** PopupControlSkin is used as the base class for all controls which have a popup on screen.
 *  It shows the popup content at the given screen position.
 */

@Public
public class PopupControlSkin extends Skin implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs. That call assigns every VOFF$ slot number below as an
     * offset from the slot count inherited from Skin.
     */
    private static int VCNT$ = -1;
    public static int VOFF$content;
    public static int VOFF$popupContent;
    public static int VOFF$showing;
    public static int VOFF$popup;
    public static int VOFF$screenX;
    public static int VOFF$screenY;
    public static int VOFF$_$Y3;
    public static int VOFF$PopupControlSkin$$content$ol$0;
    public static int VOFF$_$14;
    public static int VOFF$PopupControlSkin$$content$ol$1;
    /**
     * Per-variable flag shorts. Setters leave the low three bits at 1, and invalidation moves them
     * through other values. showing starts at 65, which is 1 plus bit 0x40; invalidate$showing
     * tests that bit to re-read eagerly. The four derived slots start at 781, which includes bits
     * 0x200, 0x100, 8, 4 and 1.
     */
    public short VFLG$content = 1;
    public short VFLG$popupContent = 1;
    public short VFLG$showing = 65;
    public short VFLG$popup = 1;
    public short VFLG$screenX = 1;
    public short VFLG$screenY = 1;
    private short VFLG$_$Y3 = 781;
    public short VFLG$PopupControlSkin$$content$ol$0 = 781;
    private short VFLG$_$14 = 781;
    public short VFLG$PopupControlSkin$$content$ol$1 = 781;

    /**
     * The node shown in place. It supplies sizes and hit tests, and through _$Y3 it becomes the
     * anchor's only child.
     */
    @Protected
    @SourceName("content")
    public Resizable$Mixin $content;

    /**
     * The node placed in the popup through _$14 and the host. Size queries fall back to it only
     * when content is null.
     */
    @Protected
    @SourceName("popupContent")
    public Resizable$Mixin $popupContent;

    /**
     * Writing this variable drives the popup: onReplace$showing calls showHidePopup with the
     * previous value.
     */
    @Protected
    @SourceName("showing")
    public boolean $showing;

    /**
     * Receives a default Popup with autoHide true from applyDefaults$. showPopup and hidePopup do
     * nothing while it is null.
     */
    @Protected
    @SourceName("popup")
    public Popup $popup;

    /**
     * Read only when showPopup runs. Changing screenX or screenY later does not move a popup that
     * is already open.
     */
    @Protected
    @SourceName("screenX")
    public float $screenX;

    @Protected
    @SourceName("screenY")
    public float $screenY;

    /**
     * Set once in userInit$ and handed to set$node, so it is the node the skin contributes to the
     * control.
     */
    @ScriptPrivate
    @SourceName("anchor")
    private Anchor $anchor;
    /**
     * Set once in userInit$. showPopup puts it into the popup's content.
     */
    @ScriptPrivate
    @SourceName("host")
    private Host $host;

    // single-element sequence built from content, used as the anchor's content
    @ScriptPrivate
    @SourceName("_$Y3")
    private Node $_$Y3;

    /**
     * Cached size of the content sequence: 0 when the cast content is null, 1 otherwise.
     */
    @ScriptPrivate
    @SourceName("_$Z3")
    private int $_$Z3 = 0;

    /**
     * Stays true while invalidate$_$Y3 re-reads content, so a nested invalidation in that window
     * does not recompute again.
     */
    @ScriptPrivate
    @SourceName("_$04")
    private boolean $_$04 = false;

    /**
     * Backing sequence for the content-derived list. It stays the shared empty sequence until get$
     * replaces it with a SequenceRef reading through this object.
     */
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public Sequence<? extends Node> $PopupControlSkin$$content$ol$0 = TypeInfo.getTypeInfo().emptySequence;

    // single-element sequence built from popupContent, used as the host's content
    @ScriptPrivate
    @SourceName("_$14")
    private Node $_$14;

    /**
     * Cached size, 0 or 1, of the popupContent sequence.
     */
    @ScriptPrivate
    @SourceName("_$24")
    private int $_$24 = 0;

    /**
     * Guard with the same role as $_$04, for the popupContent chain.
     */
    @ScriptPrivate
    @SourceName("_$34")
    private boolean $_$34 = false;

    /**
     * Backing sequence for the popupContent-derived list, handled the same way as the content one.
     */
    @ScriptPrivate
    @SourceName("$content$ol$1")
    public Sequence<? extends Node> $PopupControlSkin$$content$ol$1 = TypeInfo.getTypeInfo().emptySequence;

    /**
     * One counter shared by every PopupControlSkin. showHidePopup adds 1 on each show and removes
     * 1 on a hide that follows a show.
     */
    @Static
    @Protected
    @SourceName("visiblePopupControlCount")
    public static int $visiblePopupControlCount;

    /**
     * The static block runs initialize$ and then applyDefaults$ on this script object. Its
     * applyDefaults$ override sets visiblePopupControlCount to 0 before any skin is created.
     */
    public static PopupControlSkin$Script $script$com$sun$javafx$scene$control$skin$PopupControlSkin$ = new PopupControlSkin$Script(false);

    static {
        $script$com$sun$javafx$scene$control$skin$PopupControlSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$PopupControlSkin$.applyDefaults$();
    }

    /**
     * Computes the slot numbers once. If Skin.VCNT$() returned 40, the count becomes 50: content
     * gets 40, popupContent 41, showing 42, popup 43, screenX 44, screenY 45, _$Y3 46, the content
     * sequence 47, _$14 48 and the popupContent sequence 49.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int count$ = VCNT$ = Skin.VCNT$() + 10;
            VOFF$content = count$ - 10;
            VOFF$popupContent = count$ - 9;
            VOFF$showing = count$ - 8;
            VOFF$popup = count$ - 7;
            VOFF$screenX = count$ - 6;
            VOFF$screenY = count$ - 5;
            VOFF$_$Y3 = count$ - 4;
            VOFF$PopupControlSkin$$content$ol$0 = count$ - 3;
            VOFF$_$14 = count$ - 2;
            VOFF$PopupControlSkin$$content$ol$1 = count$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Resizable$Mixin get$content() {
        return $content;
    }

    /**
     * Follows the same write pattern as every setter here. If bit 0x200 is set, restrictSet$ is
     * called first; then bits 0x18 are set. Only when the value differs, or bit 0x10 was clear
     * beforehand, does it invalidate with phase 97, store, invalidate with phase 94 and run
     * onReplace. The initial flags of 1 lack 0x10, so the first write notifies even when it stores
     * null over null.
     */
    public Resizable$Mixin set$content(Resizable$Mixin var) {
        if ((VFLG$content & 0x200) != 0) {
           restrictSet$(VFLG$content);
        }

        Resizable$Mixin oldValue$ = $content;
        short flags$ = VFLG$content;
        VFLG$content |= 0x18;

        if (oldValue$ != var || (flags$ & 0x10) == 0) {
           invalidate$content(97);
           $content = var;
           invalidate$content(94);
           onReplace$content(oldValue$, var);
        }

        VFLG$content = (short) (VFLG$content & ~7 | 1);

        return $content;
    }

    /**
     * Proceeds only when the current low three bits are a subset of the phase's bits. Trace: after
     * a set the low bits are 1 and 97 contains 1, so it runs, records 97>>4 = 6 and passes 97 &
     * ~0x22 = 65 on. Phase 94 then finds 6 (6 & 94 = 6), records 5 and passes 92. Generic
     * dependents and _$Y3 receive the same value.
     */
    public void invalidate$content(final int phase$) {
        final int flags$ = VFLG$content & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        if (old$valid) {
            VFLG$content = (short) (VFLG$content & ~7 | phase$ >> 4);
            final int deps$ = phase$ & ~0x22;
            notifyDependents$(VOFF$content, deps$);
            invalidate$_$Y3(deps$);
        }

    }

    /**
     * Empty hook. Changes to content reach the anchor only through the _$Y3 chain.
     */
    public void onReplace$content(final Resizable$Mixin oldValue, final Resizable$Mixin newValue) {
    }

    public Resizable$Mixin get$popupContent() {
        return $popupContent;
    }

    /**
     * Same write pattern as set$content. Invalidation cascades into _$14 and from there to the
     * host's bound content.
     */
    public Resizable$Mixin set$popupContent(Resizable$Mixin var) {
        if ((VFLG$popupContent & 0x200) != 0) {
           restrictSet$(VFLG$popupContent);
        }

        Resizable$Mixin oldValue$ = $popupContent;
        short flags$ = VFLG$popupContent;
        VFLG$popupContent |= 0x18;

        if (oldValue$ != var || (flags$ & 0x10) == 0) {
           invalidate$popupContent(97);
           $popupContent = var;
           invalidate$popupContent(94);
           onReplace$popupContent(oldValue$, var);
        }

        VFLG$popupContent = (short) (VFLG$popupContent & ~7 | 1);

        return $popupContent;
    }

    public void invalidate$popupContent(final int phase$) {
        final int flags$ = VFLG$popupContent & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        if (old$valid) {
            VFLG$popupContent = (short) (VFLG$popupContent & ~7 | phase$ >> 4);
            final int deps$ = phase$ & ~0x22;
            notifyDependents$(VOFF$popupContent, deps$);
            invalidate$_$14(deps$);
        }

    }

    public void onReplace$popupContent(final Resizable$Mixin oldValue, final Resizable$Mixin newValue) {
    }

    public boolean get$showing() {
        return $showing;
    }

    /**
     * Same write pattern. Because onReplace$showing runs only on an actual change (or the first
     * write), setting true twice in a row counts and shows once.
     */
    public boolean set$showing(boolean var) {
        if ((VFLG$showing & 0x200) != 0) {
           restrictSet$(VFLG$showing);
        }

        boolean oldValue$ = $showing;
        short flags$ = VFLG$showing;
        VFLG$showing |= 0x18;

        if (oldValue$ != var || (flags$ & 0x10) == 0) {
           invalidate$showing(97);
           $showing = var;
           invalidate$showing(94);
           onReplace$showing(oldValue$, var);
        }

        VFLG$showing = (short) (VFLG$showing & ~7 | 1);

        return $showing;
    }

    /**
     * Besides notifying, on a second-pass phase (bit 8, as in 92) with bit 0x40 present, it reads
     * showing at once. The initial flag value of 65 carries that bit.
     */
    public void invalidate$showing(final int phase$) {
        final int flags$ = VFLG$showing & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        if (old$valid) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase$ >> 4);
            final int deps$ = phase$ & ~0x22;
            notifyDependents$(VOFF$showing, deps$);
            if ((deps$ & 8) == 8 && (VFLG$showing & 0x40) == 64) {
               get$showing();
            }

        }

    }

    /**
     * Passes the old value so showHidePopup can tell a real hide from a false-to-false default.
     */
    public void onReplace$showing(final boolean oldValue, final boolean newValue) {
        showHidePopup(oldValue);
    }

    public Popup get$popup() {
        return $popup;
    }

    /**
     * Replacing the popup does not hide or move an already shown one; only later showPopup and
     * hidePopup calls use the new value.
     */
    public Popup set$popup(Popup var) {
        if ((VFLG$popup & 0x200) != 0) {
           restrictSet$(VFLG$popup);
        }

        Popup oldValue$ = $popup;
        short flags$ = VFLG$popup;
        VFLG$popup |= 0x18;

        if (oldValue$ != var || (flags$ & 0x10) == 0) {
           invalidate$popup(97);
           $popup = var;
           invalidate$popup(94);
           onReplace$popup(oldValue$, var);
        }

        VFLG$popup = (short) (VFLG$popup & ~7 | 1);

        return $popup;
    }

    /**
     * Notifies generic dependents only; no derived value here depends on popup.
     */
    public void invalidate$popup(final int phase$) {
        final int flags$ = VFLG$popup & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        if (old$valid) {
            VFLG$popup = (short) (VFLG$popup & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$popup, phase$ & ~0x22);
        }

    }

    public void onReplace$popup(final Popup oldValue, final Popup newValue) {
    }

    public float get$screenX() {
        return $screenX;
    }

    /**
     * Same write pattern; no internal dependents.
     */
    public float set$screenX(float var) {
        if ((VFLG$screenX & 0x200) != 0) {
           restrictSet$(VFLG$screenX);
        }

        float oldValue$ = $screenX;
        short flags$ = VFLG$screenX;
        VFLG$screenX |= 0x18;

        if (oldValue$ != var || (flags$ & 0x10) == 0) {
           invalidate$screenX(97);
           $screenX = var;
           invalidate$screenX(94);
           onReplace$screenX(oldValue$, var);
        }

        VFLG$screenX = (short) (VFLG$screenX & ~7 | 1);

        return $screenX;
    }

    public void invalidate$screenX(final int phase$) {
        final int flags$ = VFLG$screenX & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        if (old$valid) {
            VFLG$screenX = (short) (VFLG$screenX & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$screenX, phase$ & ~0x22);
        }

    }

    public void onReplace$screenX(final float oldValue, final float newValue) {
    }

    public float get$screenY() {
        return $screenY;
    }

    /**
     * Same write pattern; no internal dependents.
     */
    public float set$screenY(float var) {
        if ((VFLG$screenY & 0x200) != 0) {
           restrictSet$(VFLG$screenY);
        }

        float oldValue$ = $screenY;
        short flags$ = VFLG$screenY;
        VFLG$screenY |= 0x18;

        if (oldValue$ != var || (flags$ & 0x10) == 0) {
           invalidate$screenY(97);
           $screenY = var;
           invalidate$screenY(94);
           onReplace$screenY(oldValue$, var);
        }

        VFLG$screenY = (short) (VFLG$screenY & ~7 | 1);

        return $screenY;
    }

    public void invalidate$screenY(final int phase$) {
        final int flags$ = VFLG$screenY & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        if (old$valid) {
            VFLG$screenY = (short) (VFLG$screenY & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$screenY, phase$ & ~0x22);
        }

    }

    public void onReplace$screenY(final float oldValue, final float newValue) {
    }

    /**
     * Derived value of the content sequence. content must be a Node, or the cast throws
     * ClassCastException; a null content gives null.
     */
    private Node get$_$Y3() {
        return (Node) get$content();
    }

    /**
     * Gets 65 on the first pass and 92 on the second. 65 lacks bit 8, so sequence dependents only
     * hear the placeholder range -1000,-1000. 92 has bit 8, so the node is re-read and the size
     * recached. Dependents then learn that positions 0 up to the old size now hold the new size;
     * for example, content going from a node to null gives range 0 to 1 with new length 0.
     */
    private void invalidate$_$Y3(final int phase$) {
        final int flags$ = VFLG$_$Y3 & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        // Returns early on a second-pass phase while content's low bits read 4 or 6 (bit 4 set,
        // bit 1 clear), as they do right after invalidate$content(97). In the normal setter order,
        // content has already moved to 5 before 92 arrives, so the recompute goes ahead.
        if ((phase$ & 8) == 8 && (VFLG$content & 5) == 4) {
            return;
        }

        if (old$valid) {
            VFLG$_$Y3 = (short) (VFLG$_$Y3 & ~7 | phase$ >> 4);
            final int deps$ = phase$ & ~0x22;
            // Nothing is sent until the sequence has been sized once (bit 0x80, set by size$),
            // because no dependent can hold stale data before then.
            if ((VFLG$PopupControlSkin$$content$ol$0 & 0x80) == 128 && !$_$04) {
                if ((deps$ & 8) == 0) {
                   invalidate$PopupControlSkin$$content$ol$0(0, -1000, -1000, 65);
                } else {
                    final int oldSize$ = $_$Z3;
                    $_$04 = true;
                    $_$Z3 = ($_$Y3 = get$_$Y3()) == null ? 0 : 1;
                    VFLG$_$Y3 = (short) (VFLG$_$Y3 & ~7 | 0x19);
                    $_$04 = false;
                    invalidate$PopupControlSkin$$content$ol$0(0, oldSize$, $_$Z3, 92);
                }
            }

        }

    }

    /**
     * While the field is still the shared empty sequence and bit 0x100 is set (as it is in the
     * initial 781), the method first sizes the bound value. If the field is still empty
     * afterwards, it installs a SequenceRef on slot VOFF$...ol$0, so callers get a live view that
     * reads through elem$ and size$.
     */
    public Sequence<? extends Node> get$PopupControlSkin$$content$ol$0() {
        if ($PopupControlSkin$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$PopupControlSkin$$content$ol$0 & 0x100) == 256) {
           size$PopupControlSkin$$content$ol$0();
           if ($PopupControlSkin$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence) {
              $PopupControlSkin$$content$ol$0 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                      VOFF$PopupControlSkin$$content$ol$0);
           }

        }

        return $PopupControlSkin$$content$ol$0;
    }

    /**
     * Only index 0 can hold a node. The method sizes the sequence first if needed, then reads
     * content afresh when _$Y3's bit 4 is set, or returns the cached node otherwise.
     */
    public Node elem$PopupControlSkin$$content$ol$0(final int i) {
        if (i != 0) {
            return null;
        }

        if ((VFLG$PopupControlSkin$$content$ol$0 & 0x80) == 0) {
            size$PopupControlSkin$$content$ol$0();
        }

        return (VFLG$_$Y3 & 4) == 4 ? get$_$Y3() : $_$Y3;
    }

    /**
     * The first call (bit 0x80 clear) caches the node and its size, sets 0x98, and sends phase 65
     * and then 92 describing positions 0..0 replaced by val$ elements, for example 1 for a
     * non-null content. Later calls return the cached 0 or 1, or re-evaluate while _$Y3's bit 4 is
     * set.
     */
    public int size$PopupControlSkin$$content$ol$0() {
        if ((VFLG$PopupControlSkin$$content$ol$0 & 0x80) == 0) {
            $_$Z3 = ($_$Y3 = get$_$Y3()) == null ? 0 : 1;
            VFLG$_$Y3 = (short) (VFLG$_$Y3 & ~7 | 0x19);
            final int val$ = (VFLG$_$Y3 & 4) == 4 ? (get$_$Y3() == null ? 0 : 1) : $_$Z3;
            VFLG$PopupControlSkin$$content$ol$0 |= 0x98;
            invalidate$PopupControlSkin$$content$ol$0(0, -1000, -1000, 65);
            invalidate$PopupControlSkin$$content$ol$0(0, 0, val$, 92);
            return val$;
        }

        return (VFLG$_$Y3 & 4) == 4 ? (get$_$Y3() == null ? 0 : 1) : $_$Z3;
    }

    /**
     * Forwards the change range only once bit 0x10 is set, which applyDefaults$ or size$ does.
     * Earlier calls are dropped.
     */
    public void invalidate$PopupControlSkin$$content$ol$0(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        if ((VFLG$PopupControlSkin$$content$ol$0 & 0x10) == 16) {
            notifyDependents$(VOFF$PopupControlSkin$$content$ol$0, startPos$, endPos$, newLength$, phase$);
        }
    }

    private Node get$_$14() {
        return (Node) get$popupContent();
    }

    /**
     * Mirrors invalidate$_$Y3 for popupContent: 65 sends the placeholder range, and 92 re-reads
     * popupContent, recaches 0 or 1 in $_$24 and reports the replaced range to the host's binding.
     */
    private void invalidate$_$14(final int phase$) {
        final int flags$ = VFLG$_$14 & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        // Skips the second pass while popupContent's own low bits still read 4 or 6.
        if ((phase$ & 8) == 8 && (VFLG$popupContent & 5) == 4) {
            return;
        }

        if (old$valid) {
            VFLG$_$14 = (short) (VFLG$_$14 & ~7 | phase$ >> 4);
            final int deps$ = phase$ & ~0x22;
            if ((VFLG$PopupControlSkin$$content$ol$1 & 0x80) == 128 && !$_$34) {
                if ((deps$ & 8) == 0) {
                   invalidate$PopupControlSkin$$content$ol$1(0, -1000, -1000, 65);
                } else {
                    final int oldSize$ = $_$24;
                    $_$34 = true;
                    $_$24 = ($_$14 = get$_$14()) == null ? 0 : 1;
                    VFLG$_$14 = (short) (VFLG$_$14 & ~7 | 0x19);
                    $_$34 = false;
                    invalidate$PopupControlSkin$$content$ol$1(0, oldSize$, $_$24, 92);
                }
            }

        }

    }

    /**
     * Lazily wraps the popupContent sequence in a SequenceRef, as
     * get$PopupControlSkin$$content$ol$0 does for content.
     */
    public Sequence<? extends Node> get$PopupControlSkin$$content$ol$1() {
        if ($PopupControlSkin$$content$ol$1 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$PopupControlSkin$$content$ol$1 & 0x100) == 256) {
           size$PopupControlSkin$$content$ol$1();
           if ($PopupControlSkin$$content$ol$1 == TypeInfo.getTypeInfo().emptySequence) {
              $PopupControlSkin$$content$ol$1 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                      VOFF$PopupControlSkin$$content$ol$1);
           }

        }

        return $PopupControlSkin$$content$ol$1;
    }

    /**
     * Index 0 only; any other index yields null. The node is re-read when _$14's bit 4 is set,
     * otherwise it comes from the cache.
     */
    public Node elem$PopupControlSkin$$content$ol$1(final int i) {
        if (i != 0) {
            return null;
        }

        if ((VFLG$PopupControlSkin$$content$ol$1 & 0x80) == 0) {
            size$PopupControlSkin$$content$ol$1();
        }

        return (VFLG$_$14 & 4) == 4 ? get$_$14() : $_$14;
    }

    /**
     * The first call caches the node, marks 0x98 and sends 65 then 92 for positions 0..0; later
     * calls return the cached size.
     */
    public int size$PopupControlSkin$$content$ol$1() {
        if ((VFLG$PopupControlSkin$$content$ol$1 & 0x80) == 0) {
            $_$24 = ($_$14 = get$_$14()) == null ? 0 : 1;
            VFLG$_$14 = (short) (VFLG$_$14 & ~7 | 0x19);
            final int val$ = (VFLG$_$14 & 4) == 4 ? (get$_$14() == null ? 0 : 1) : $_$24;
            VFLG$PopupControlSkin$$content$ol$1 |= 0x98;
            invalidate$PopupControlSkin$$content$ol$1(0, -1000, -1000, 65);
            invalidate$PopupControlSkin$$content$ol$1(0, 0, val$, 92);
            return val$;
        }

        return (VFLG$_$14 & 4) == 4 ? (get$_$14() == null ? 0 : 1) : $_$24;
    }

    public void invalidate$PopupControlSkin$$content$ol$1(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        if ((VFLG$PopupControlSkin$$content$ol$1 & 0x10) == 16) {
            notifyDependents$(VOFF$PopupControlSkin$$content$ol$1, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Handles slots that pass varTestBits$(varNum$, 56, 8), using offsets from VCNT$: -8 is
     * showing, -7 is popup, and -3 and -1 are the two node sequences. Every other slot number is
     * passed to Skin.applyDefaults$.
     */
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
           switch (varNum$ - VCNT$) {
              // Keeps showing's current value but replaces bits 0x18 with 0x10 and runs
              // onReplace$showing with old equal to new. A skin initialised with showing true
              // therefore counts itself visible and shows at once; with false, wasShowing is false
              // and nothing happens.
              case -8:
                  VFLG$showing = (short) (VFLG$showing & ~0x18 | 0x10);
                  onReplace$showing($showing, $showing);
                  return;
              case -7: {
                     // Builds the default Popup step by step. Its autoHide slot is fully reset
                     // first. The loop then adds bit 8 to every slot and assigns autoHide = true
                     // or that slot's own default. complete$ runs before the popup is stored
                     // through set$popup.
                     final Popup applyDefaults_popup$init$ = new Popup(true);
                     applyDefaults_popup$init$.initVars$();
                     applyDefaults_popup$init$.varChangeBits$(Popup.VOFF$autoHide, -1, 8);
                     final int applyDefaults_popup$init$max$ = applyDefaults_popup$init$.count$();
                     final int applyDefaults_popup$init$exclude$ = Popup.VOFF$autoHide;
                     for (int applyDefaults_popup$init$index$ = 0; applyDefaults_popup$init$index$ < applyDefaults_popup$init$max$; applyDefaults_popup$init$index$++) {
                        applyDefaults_popup$init$.varChangeBits$(applyDefaults_popup$init$index$, 0, 8);
                        if (applyDefaults_popup$init$index$ == applyDefaults_popup$init$exclude$) {
                           applyDefaults_popup$init$.set$autoHide(true);
                        } else {
                           applyDefaults_popup$init$.applyDefaults$(applyDefaults_popup$init$index$);
                        }
                     }
                     applyDefaults_popup$init$.complete$();
                     set$popup(applyDefaults_popup$init$);
                     return;
                  }
              case -3:
                  // If bits 0x440 are present the sequence is sized now, which notifies
                  // dependents; otherwise it only gets 0x10, so later invalidations will be
                  // forwarded.
                  if ((VFLG$PopupControlSkin$$content$ol$0 & 0x440) != 0) {
                     size$PopupControlSkin$$content$ol$0();
                  } else {
                     VFLG$PopupControlSkin$$content$ol$0 = (short) (VFLG$PopupControlSkin$$content$ol$0 & ~0x18 | 0x10);
                  }
                  return;
              case -1:
                  // Same choice for the popupContent sequence.
                  if ((VFLG$PopupControlSkin$$content$ol$1 & 0x440) != 0) {
                     size$PopupControlSkin$$content$ol$1();
                  } else {
                     VFLG$PopupControlSkin$$content$ol$1 = (short) (VFLG$PopupControlSkin$$content$ol$1 & ~0x18 | 0x10);
                  }
                  return;
              default:
                  super.applyDefaults$(varNum$);
                  break;
           }
        }

    }

    /**
     * Boxes primitive values. The two cached node slots, at offsets -4 and -2, are not listed and
     * go to Skin.get$.
     */
    public Object get$(final int varNum$) {
        switch (varNum$ - VCNT$) {
           case -10: return get$content();
           case -9: return get$popupContent();
           case -8: return new Boolean(get$showing());
           case -7: return get$popup();
           case -6: return new Float(get$screenX());
           case -5: return new Float(get$screenY());
           case -3: return get$PopupControlSkin$$content$ol$0();
           case -1: return get$PopupControlSkin$$content$ol$1();
           default: return super.get$(varNum$);
        }
    }

    /**
     * Element access by slot number exists only for the two sequences; everything else is
     * delegated.
     */
    public Object elem$(final int varNum$, final int i) {
        switch (varNum$ - VCNT$) {
           case -3: return elem$PopupControlSkin$$content$ol$0(i);
           case -1: return elem$PopupControlSkin$$content$ol$1(i);
           default: return super.elem$(varNum$, i);
        }
    }

    public int size$(final int varNum$) {
        switch (varNum$ - VCNT$) {
           case -3: return size$PopupControlSkin$$content$ol$0();
           case -1: return size$PopupControlSkin$$content$ol$1();
           default: return super.size$(varNum$);
        }
    }

    /**
     * Converts boxed values with Util helpers for primitives. The two sequence slots go through
     * Sequences.set with this object and the slot number, not through a typed setter.
     */
    public void set$(final int varNum$, final Object value$) {
        switch (varNum$ - VCNT$) {
           case -10: set$content((Resizable$Mixin) value$);
                  return;
           case -9: set$popupContent((Resizable$Mixin) value$);
                  return;
           case -8: set$showing(Util.objectToBoolean(value$));
                  return;
           case -7: set$popup((Popup) value$);
                  return;
           case -6: set$screenX(Util.objectToFloat(value$));
                  return;
           case -5: set$screenY(Util.objectToFloat(value$));
                  return;
           case -3: Sequences.set(this, VOFF$PopupControlSkin$$content$ol$0, (Sequence) value$);
                  return;
           case -1: Sequences.set(this, VOFF$PopupControlSkin$$content$ol$1, (Sequence) value$);
                  return;
           default: super.set$(varNum$, value$);
                  return;
        }

    }

    /**
     * Stores a sequence object straight into its field, with no flag change and no notification.
     */
    public void seq$(final int varNum$, final Object value$) {
        switch (varNum$ - VCNT$) {
           case -3: $PopupControlSkin$$content$ol$0 = (Sequence) value$;
                  return;
           case -1: $PopupControlSkin$$content$ol$1 = (Sequence) value$;
                  return;
           default: super.seq$(varNum$, value$);
                  return;
        }

    }

    /**
     * Plain variables ignore the range arguments and take only the phase; the sequence slots pass
     * the full range to their notifier.
     */
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$ - VCNT$) {
           case -10: invalidate$content(phase$);
                  return;
           case -9: invalidate$popupContent(phase$);
                  return;
           case -8: invalidate$showing(phase$);
                  return;
           case -7: invalidate$popup(phase$);
                  return;
           case -6: invalidate$screenX(phase$);
                  return;
           case -5: invalidate$screenY(phase$);
                  return;
           case -3: invalidate$PopupControlSkin$$content$ol$0(startPos$, endPos$, newLength$, phase$);
                  return;
           case -1: invalidate$PopupControlSkin$$content$ol$1(startPos$, endPos$, newLength$, phase$);
                  return;
           default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                  return;
        }

    }

    /**
     * Clears the mask$ bits on the chosen slot's flags and then ORs in phase$, returning the new
     * value. Mask -1 wipes everything before setting; mask 0 only adds bits, as the init loops do
     * with 8.
     */
    public int varChangeBits$(final int varNum$, final int mask$, final int phase$) {
        switch (varNum$ - VCNT$) {
           case -10: return VFLG$content = (short) (VFLG$content & ~mask$ | phase$);
           case -9: return VFLG$popupContent = (short) (VFLG$popupContent & ~mask$ | phase$);
           case -8: return VFLG$showing = (short) (VFLG$showing & ~mask$ | phase$);
           case -7: return VFLG$popup = (short) (VFLG$popup & ~mask$ | phase$);
           case -6: return VFLG$screenX = (short) (VFLG$screenX & ~mask$ | phase$);
           case -5: return VFLG$screenY = (short) (VFLG$screenY & ~mask$ | phase$);
           case -3: return VFLG$PopupControlSkin$$content$ol$0 = (short) (VFLG$PopupControlSkin$$content$ol$0 & ~mask$ | phase$);
           case -1: return VFLG$PopupControlSkin$$content$ol$1 = (short) (VFLG$PopupControlSkin$$content$ol$1 & ~mask$ | phase$);
           default: return super.varChangeBits$(varNum$, mask$, phase$);
        }

    }

    /**
     * Runs the full initialize$(true). The boolean constructor only chains to Skin and fixes slot
     * numbers, so callers that use it must run initVars$, the default loop and complete$
     * themselves.
     */
    public PopupControlSkin() {
        this(false);
        initialize$(true);
    }

    public PopupControlSkin(boolean $dummy) {
        super($dummy);
        VCNT$();
    }

    /**
     * Order matters. Each sequence gets its defaults, and with them bit 0x10, before the object
     * binding to it is built. The anchor and host are linked only once both exist, and the anchor
     * becomes the skin's node last.
     */
    public void userInit$() {
        super.userInit$();

        if ((VFLG$PopupControlSkin$$content$ol$0 & 0x18) == 8) {
           applyDefaults$(VOFF$PopupControlSkin$$content$ol$0);
        }

        // anchor whose content is bound to the skin's content
        @ScriptPrivate
        final class AnchorObjLit extends Anchor implements FXObject {
            /**
             * DCNT$ stays -1 until computed. DEP$$_$$content$ol$0 is the dependency number this
             * anchor uses when it registers with the skin.
             */
            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$0;

            /**
             * When bit 0x100 marks content as bound, elements come from the skin's one-element
             * sequence. Before bits 0x18 are set, the read is deferred by marking 0x400, and null
             * is returned. Unbound content reads the local sequence.
             */
            public Node elem$content(final int i) {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                       VFLG$content |= 0x400;
                       return null;
                    }

                    if ((VFLG$content & 0x80) == 0) {
                       size$content();
                    }

                    return PopupControlSkin.this.elem$PopupControlSkin$$content$ol$0(i);
                }

                return $content.get(i);
            }

            /**
             * In the bound case the size comes from the skin. The first sized read sets 0x98 and
             * sends 65 then 92 for positions 0..0 becoming val$ elements. A deferred read returns
             * 0.
             */
            public int size$content() {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                       VFLG$content |= 0x400;
                       return 0;
                    }

                    final int val$ = PopupControlSkin.this.size$PopupControlSkin$$content$ol$0();
                    if ((VFLG$content & 0x80) == 0) {
                       VFLG$content |= 0x98;
                       invalidate$content(0, -1000, -1000, 65);
                       invalidate$content(0, 0, val$, 92);
                    }

                    return val$;
                }

                return $content.size();
            }

            /**
             * For Container's content slot, the sequence is sized now when a deferred read set
             * 0x400 or 0x40 is present; otherwise it is only marked with 0x10.
             */
            public void applyDefaults$(final int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                   if (Container.VOFF$content == varNum$) {
                      if ((VFLG$content & 0x440) != 0) {
                         size$content();
                      } else {
                         VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                      }
                      return;
                   }
                   super.applyDefaults$(varNum$);
                }

            }

            /**
             * Registers this anchor as a dependent of the skin's content sequence, so
             * invalidations from that slot arrive in update$.
             */
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(PopupControlSkin.this, PopupControlSkin.VOFF$PopupControlSkin$$content$ol$0, this,
                        DEP$$_$$content$ol$0);
            }

            /**
             * If Anchor.DCNT$() returned 3, DCNT$ becomes 4 and the dependency number becomes 3.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    DEP$$_$$content$ol$0 = (DCNT$ = Anchor.DCNT$() + 1) - 1;
                }
                return DCNT$;
            }

            /**
             * An offset of -1 is this class's own dependency. The source check rejects the same
             * number arriving from another object and returns false in that case.
             */
            public boolean update$(final FXObject source$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                switch (depNum$ - DCNT$) {
                   case -1:
                       if (source$ == PopupControlSkin.this) {
                          invalidate$content(startPos$, endPos$, newLength$, phase$);
                          return true;
                       }
                       return false;
                   default: return super.update$(source$, depNum$, startPos$, endPos$, newLength$, phase$);
                }

            }

            public AnchorObjLit() {
                this(false);
                initialize$(false);
            }

            /**
             * Keeps only bit 0x40 of content's flags and sets 0x301. Content is then bound
             * (0x100), and direct writes go through restrictSet$ (0x200) before any default runs.
             */
            public AnchorObjLit(boolean $dummy) {
                super($dummy);
                DCNT$();
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }

        // Built with the boolean constructor, so the initialisation happens step by step below
        // instead of inside initialize$.
        final AnchorObjLit anchor = new AnchorObjLit(true);

        anchor.initVars$();

        // The id slot is fully reset first so the loop assigns it explicitly instead of applying
        // its default.
        anchor.varChangeBits$(Node.VOFF$id, -1, 8);
        {
         final int varCount$ = anchor.count$();
         final int varNum_id$ = Node.VOFF$id;
         // Visits every slot in order, adding bit 8. It then either sets id to "leave-me-be" or
         // applies the slot's default, which for content reaches the override above.
         for (int i$ = 0; i$ < varCount$; i$++) {
              anchor.varChangeBits$(i$, 0, 8);
              if (i$ == varNum_id$) {
                 anchor.set$id("leave-me-be");
              } else {
                 anchor.applyDefaults$(i$);
              }
         }
        }

        // Ends the anchor's initialisation before the skin keeps a reference to it.
        anchor.complete$();

        $anchor = anchor;

        // The popupContent sequence receives its defaults just before the host binds to it.
        if ((VFLG$PopupControlSkin$$content$ol$1 & 0x18) == 8) {
           applyDefaults$(VOFF$PopupControlSkin$$content$ol$1);
        }

        // host placed into the popup, its content is bound to the skin's popupContent
        @ScriptPrivate
        final class HostObjLit extends Host implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$1;

            public Node elem$content(final int i) {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                       VFLG$content |= 0x400;
                       return null;
                    }

                    if ((VFLG$content & 0x80) == 0) {
                       size$content();
                    }

                    return PopupControlSkin.this.elem$PopupControlSkin$$content$ol$1(i);
                }

                return $content.get(i);
            }

            public int size$content() {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                       VFLG$content |= 0x400;
                       return 0;
                    }

                    final int val$ = PopupControlSkin.this.size$PopupControlSkin$$content$ol$1();
                    if ((VFLG$content & 0x80) == 0) {
                       VFLG$content |= 0x98;
                       invalidate$content(0, -1000, -1000, 65);
                       invalidate$content(0, 0, val$, 92);
                    }

                    return val$;
                }

                return $content.size();
            }

            public void applyDefaults$(final int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                   if (Container.VOFF$content == varNum$) {
                      if ((VFLG$content & 0x440) != 0) {
                         size$content();
                      } else {
                         VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                      }
                      return;
                   }
                   super.applyDefaults$(varNum$);
                }

            }

            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(PopupControlSkin.this, PopupControlSkin.VOFF$PopupControlSkin$$content$ol$1, this,
                        DEP$$_$$content$ol$1);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    DEP$$_$$content$ol$1 = (DCNT$ = Host.DCNT$() + 1) - 1;
                }
                return DCNT$;
            }

            public boolean update$(final FXObject source$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                switch (depNum$ - DCNT$) {
                   case -1:
                       if (source$ == PopupControlSkin.this) {
                          invalidate$content(startPos$, endPos$, newLength$, phase$);
                          return true;
                       }
                       return false;
                   default: return super.update$(source$, depNum$, startPos$, endPos$, newLength$, phase$);
                }

            }

            public HostObjLit() {
                this(false);
                initialize$(false);
            }

            public HostObjLit(boolean $dummy) {
                super($dummy);
                DCNT$();
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }

        // Built like the anchor, with id "leave-me-be2" and content bound to the popupContent
        // sequence.
        final HostObjLit host = new HostObjLit(true);

        host.initVars$();

        host.varChangeBits$(Node.VOFF$id, -1, 8);
        {
         final int varCount$ = host.count$();
         final int varNum_id$ = Node.VOFF$id;
         for (int i$ = 0; i$ < varCount$; i$++) {
              host.varChangeBits$(i$, 0, 8);
              if (i$ == varNum_id$) {
                 host.set$id("leave-me-be2");
              } else {
                 host.applyDefaults$(i$);
              }
         }
        }

        host.complete$();

        $host = host;

        // Cross-links the two objects. Both fields were assigned just above, so both setters run.
        if ($anchor != null) {
           $anchor.set$host($host);
        }

        if ($host != null) {
           $host.set$anchor($anchor);
        }

        // The anchor goes into the control's scene; the host reaches the screen only when
        // showPopup puts it into the popup.
        set$node($anchor);
    }

    /**
     * Showing true always increments the shared count and shows, while showing false decrements
     * only if the popup was showing before. Trace: with the count at 2, turning one skin on gives
     * 3, and turning it off again gives 2. The initial false default leaves the count untouched.
     */
    @Protected
    public void showHidePopup(boolean wasShowing) {
        final PopupControlSkin that = this;
        if (that.get$showing()) {
            set$visiblePopupControlCount(get$visiblePopupControlCount() + 1);
            that.showPopup();
        } else if (wasShowing) {
            set$visiblePopupControlCount(get$visiblePopupControlCount() - 1);
            that.hidePopup();
        }

    }

    /**
     * Does nothing unless a popup exists and the control already has a parent. Otherwise the
     * popup's parent becomes the control, its content is replaced by a fresh one-element sequence
     * holding the host, and it is shown at the current screenX/screenY.
     */
    @Protected
    public void showPopup() {
        final PopupControlSkin that = this;
        if (that.get$popup() != null && (that.get$control() != null ? that.get$control().get$parent() : null) != null) {
            if (that.get$popup() != null) {
               that.get$popup().set$parent(that.get$control());
            }

            final ObjectArraySequence tmp_content$ = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            tmp_content$.add($host);
            if (that.get$popup() != null) {
               Sequences.set(that.get$popup(), Popup.VOFF$content, tmp_content$);
            }

            if (that.get$popup() != null) {
               that.get$popup().show(that.get$screenX(), that.get$screenY());
            }
        }

    }

    /**
     * Calls hideAll on the popup; with no popup, only the counter change in showHidePopup takes
     * effect.
     */
    @Protected
    public void hidePopup() {
        final PopupControlSkin that = this;
        if (that.get$popup() != null && that.get$popup() != null) {
           that.get$popup().hideAll();
        }

    }

    /**
     * Takes the value from content when it is non-null, otherwise from popupContent, otherwise 0.
     * For example, with content null and a popupContent whose minimum width is 80, the result is
     * 80.
     */
    @Public
    public float getMinWidth() {
        final PopupControlSkin that = this;
        if (that.get$content() != null) {
            if (that.get$content() != null) {
               return that.get$content().getMinWidth();
            }
            return 0.0F;
        }

        if (that.get$popupContent() != null) {
           return that.get$popupContent().getMinWidth();
        }
        return 0.0F;
    }

    /**
     * Same fallback order as getMinWidth, applied to minimum height.
     */
    @Public
    public float getMinHeight() {
        final PopupControlSkin that = this;
        if (that.get$content() != null) {
            if (that.get$content() != null) {
               return that.get$content().getMinHeight();
            }
            return 0.0F;
        }

        if (that.get$popupContent() != null) {
           return that.get$popupContent().getMinHeight();
        }
        return 0.0F;
    }

    /**
     * Same fallback order. The given height v is passed through unchanged to whichever node
     * answers.
     */
    @Public
    public float getPrefWidth(final float v) {
        final PopupControlSkin that = this;
        if (that.get$content() != null) {
            if (that.get$content() != null) {
               return that.get$content().getPrefWidth(v);
            }
            return 0.0F;
        }

        if (that.get$popupContent() != null) {
           return that.get$popupContent().getPrefWidth(v);
        }
        return 0.0F;
    }

    /**
     * Same fallback order. The given width v is passed through unchanged.
     */
    @Public
    public float getPrefHeight(final float v) {
        final PopupControlSkin that = this;
        if (that.get$content() != null) {
            if (that.get$content() != null) {
               return that.get$content().getPrefHeight(v);
            }
            return 0.0F;
        }

        if (that.get$popupContent() != null) {
           return that.get$popupContent().getPrefHeight(v);
        }
        return 0.0F;
    }

    /**
     * Hit testing uses content alone, so a null content misses every point even when popupContent
     * is set.
     */
    @Public
    public boolean contains(final float localX, final float localY) {
        final PopupControlSkin that = this;
        final Node tmp_content = (Node) that.get$content();
        if (tmp_content != null) {
            return tmp_content.contains(localX, localY);
        }
        return false;
    }

    /**
     * Same rule as contains: only content is consulted, and the result is false when it is null.
     */
    @Public
    public boolean intersects(final float localX, final float localY, final float localW, final float localH) {
        final PopupControlSkin that = this;
        final Node tmp_content = (Node) that.get$content();
        if (tmp_content != null) {
            return tmp_content.intersects(localX, localY, localW, localH);
        }
        return false;
    }

    public static int get$visiblePopupControlCount() {
        return $visiblePopupControlCount;
    }

    /**
     * The value lives in a static field, but its flags sit on PopupControlSkin$Script, and
     * restriction checks go through the script instance; a change is seen by every skin.
     */
    public static int set$visiblePopupControlCount(int var) {
        if ((PopupControlSkin$Script.VFLG$visiblePopupControlCount & 0x200) != 0) {
           $script$com$sun$javafx$scene$control$skin$PopupControlSkin$.restrictSet$(PopupControlSkin$Script.VFLG$visiblePopupControlCount);
        }

        int oldValue$ = $visiblePopupControlCount;
        short flags$ = PopupControlSkin$Script.VFLG$visiblePopupControlCount;
        PopupControlSkin$Script.VFLG$visiblePopupControlCount |= 0x18;

        if (oldValue$ != var || (flags$ & 0x10) == 0) {
           invalidate$visiblePopupControlCount(97);
           $visiblePopupControlCount = var;
           invalidate$visiblePopupControlCount(94);
           onReplace$visiblePopupControlCount(oldValue$, var);
        }

        PopupControlSkin$Script.VFLG$visiblePopupControlCount = (short) (PopupControlSkin$Script.VFLG$visiblePopupControlCount & ~7 | 1);

        return $visiblePopupControlCount;
    }

    /**
     * Same subset test and two-phase bookkeeping as the instance variables. Notifications are sent
     * from the script object under its slot number.
     */
    public static void invalidate$visiblePopupControlCount(final int phase$) {
        final int flags$ = PopupControlSkin$Script.VFLG$visiblePopupControlCount & 7;
        final boolean old$valid = ((flags$ & phase$) == flags$);
        if (old$valid) {
            PopupControlSkin$Script.VFLG$visiblePopupControlCount = (short) (PopupControlSkin$Script.VFLG$visiblePopupControlCount & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$skin$PopupControlSkin$.notifyDependents$(PopupControlSkin$Script.VOFF$visiblePopupControlCount, phase$ & ~0x22);
        }

    }

    public static void onReplace$visiblePopupControlCount(final int oldValue, final int newValue) {
    }

/**
 * Container placed in the popup, with content bound to the skin's popupContent. Its layout
 * requests are forwarded to the anchor. Its s slot follows its scene, so that when the host gains
 * a scene while an anchor is set, the anchor's CSS is reapplied.
 */
@Static
@ScriptPrivate
public static class Host extends Container implements FXObject {
  /**
   * If Container.VCNT$() returned 30, anchor is slot 30, s is slot 31 and the count is 32.
   */
  private static int VCNT$ = -1;
  public static int VOFF$anchor;
  public static int VOFF$s;
  public short VFLG$anchor = 1;
  /**
   * Starts at 833: bits 0x200, 0x100, 0x40 and 1. Bit 0x40 makes invalidate$s read the scene again
   * eagerly on the second pass.
   */
  private short VFLG$s = 833;

  @PublicInitable
  @ScriptPrivate
  @SourceName("anchor")
  public Parent $anchor;

  @Def
  @ScriptPrivate
  @SourceName("s")
  private Scene $s;

  public static int VCNT$() {
      if (VCNT$ == -1) {
         final int count$ = VCNT$ = Container.VCNT$() + 2;
         VOFF$anchor = count$ - 2;
         VOFF$s = count$ - 1;
      }
      return VCNT$;
  }

  public int count$() {
      return VCNT$();
  }

  /**
   * Pushes scene invalidations on to s with bits 0x22 removed, so phase 97 arrives as 65 and 94 as
   * 92.
   */
  public void invalidate$scene(final int phase$) {
      final int flags$ = VFLG$scene & 7;
      final boolean old$valid = ((flags$ & phase$) == flags$);
      if (old$valid) {
          super.invalidate$scene(phase$);
          invalidate$s(phase$ & ~0x22);
      }

  }

  public Parent get$anchor() {
      return $anchor;
  }

  /**
   * Same write pattern as the skin's setters; userInit$ calls it once with the anchor.
   */
  public Parent set$anchor(Parent var) {
      if ((VFLG$anchor & 0x200) != 0) {
         restrictSet$(VFLG$anchor);
      }

      Parent oldValue$ = $anchor;
      short flags$ = VFLG$anchor;
      VFLG$anchor |= 0x18;

      if (oldValue$ != var || (flags$ & 0x10) == 0) {
         invalidate$anchor(97);
         $anchor = var;
         invalidate$anchor(94);
         onReplace$anchor(oldValue$, var);
      }

      VFLG$anchor = (short) (VFLG$anchor & ~7 | 1);

      return $anchor;
  }

  public void invalidate$anchor(final int phase$) {
      final int flags$ = VFLG$anchor & 7;
      final boolean old$valid = ((flags$ & phase$) == flags$);
      if (old$valid) {
          VFLG$anchor = (short) (VFLG$anchor & ~7 | phase$ >> 4);
          notifyDependents$(VOFF$anchor, phase$ & ~0x22);
      }

  }

  public void onReplace$anchor(final Parent oldValue, final Parent newValue) {
  }

  // lazily bound to this node's scene
  private Scene get$s() {
      // Before bits 0x18 are set, the read is deferred by marking 0x400, and the stored value is
      // returned.
      if ((VFLG$s & 0x18) == 0) {
         VFLG$s |= 0x400;
      } else if ((VFLG$s & 0x104) == 260) {
         short savedFlags$ = VFLG$s;
         VFLG$s = (short) (VFLG$s & ~0x18 | 0);
         final Scene val$ = get$scene();
         VFLG$s |= 0x200;
         // If a nested invalidation left s in the first phase meanwhile, the saved flags are
         // restored and the fresh scene is returned without being stored.
         if ((VFLG$s & 5) == 4) {
            VFLG$s = savedFlags$;
            return val$;
         }

         final Scene old$ = $s;
         VFLG$s = (short) (VFLG$s & ~7 | 0x19);
         // Stores the scene and runs onReplace$s when it differs, or when bit 0x10 was clear,
         // which covers the first evaluation.
         if (old$ != val$ || (savedFlags$ & 0x10) == 0) {
            $s = val$;
            onReplace$s(old$, val$);
         }
      }

      return $s;
  }

  private void invalidate$s(final int phase$) {
      final int flags$ = VFLG$s & 7;
      final boolean old$valid = ((flags$ & phase$) == flags$);
      // Returns early on a second-pass phase while the scene's low bits read 4 or 6. Otherwise it
      // records phase>>4 and, for a second-pass phase with 0x40 set, reads s immediately; that
      // read is what fires onReplace$s.
      if (old$valid) {
          if ((phase$ & 8) == 8 && (VFLG$scene & 5) == 4) {
              return;
          }

          VFLG$s = (short) (VFLG$s & ~7 | phase$ >> 4);
          if ((phase$ & ~0x22 & 8) == 8 && (VFLG$s & 0x40) == 64) {
             get$s();
          }

      }

  }

  /**
   * Runs only when both the new scene and the anchor are non-null; a host leaving its scene
   * triggers nothing.
   */
  private void onReplace$s(final Scene oldValue, final Scene newValue) {
      if (get$s() != null && get$anchor() != null) {
         get$anchor().impl_reapplyCSS();
      }

  }

  /**
   * s gets its default by being invalidated through both phases, 65 then 92, and is then read at
   * once if bits 0x440 ask for it.
   */
  public void applyDefaults$(final int varNum$) {
      if (varTestBits$(varNum$, 56, 8)) {
         switch (varNum$ - VCNT$) {
            case -1:
                invalidate$s(65);
                invalidate$s(92);
                if ((VFLG$s & 0x440) != 0) {
                   get$s();
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                break;
         }
      }

  }

  /**
   * anchor is at offset -2 and s at -1. set$ below handles only anchor, so other numbers, s
   * included, go to Container.
   */
  public Object get$(final int varNum$) {
      switch (varNum$ - VCNT$) {
         case -2: return get$anchor();
         case -1: return get$s();
         default: return super.get$(varNum$);
      }

  }

  public void set$(final int varNum$, final Object value$) {
      switch (varNum$ - VCNT$) {
         case -2: set$anchor((Parent) value$);
                return;
         default: super.set$(varNum$, value$);
                return;
      }

  }

  public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
      switch (varNum$ - VCNT$) {
         case -2: invalidate$anchor(phase$);
                return;
         case -1: invalidate$s(phase$);
                return;
         default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
      }

  }

  /**
   * Flag edits for anchor and s; other numbers are delegated to Container.
   */
  public int varChangeBits$(final int varNum$, final int mask$, final int phase$) {
      switch (varNum$ - VCNT$) {
         case -2: return VFLG$anchor = (short) (VFLG$anchor & ~mask$ | phase$);
         case -1: return VFLG$s = (short) (VFLG$s & ~mask$ | phase$);
         default: return super.varChangeBits$(varNum$, mask$, phase$);
      }

  }

  public Host() {
      this(false);
      initialize$(true);
  }

  public Host(final boolean $dummy) {
      super($dummy);
      VCNT$();
  }

  /**
   * Performs Container's own layout request, then requests layout on the anchor as well, so both
   * sides relay out.
   */
  @Public
  @Override
  public void requestLayout() {
      final Host that = this;
      super.requestLayout();
      if (that.get$anchor() != null) {
         that.get$anchor().requestLayout();
      }

  }

}

/**
 * Container placed in the control's scene in place of the skin. It holds a reference to the host
 * and extends CSS processing to it.
 */
@Static
@ScriptPrivate
public static class Anchor extends Container implements FXObject {
  /**
   * Adds one slot, host, on top of Container's count.
   */
  private static int VCNT$ = -1;
  public static int VOFF$host;
  public short VFLG$host = 1;

  @PublicInitable
  @ScriptPrivate
  @SourceName("host")
  public Node $host;

  public static int VCNT$() {
      if (VCNT$ == -1) {
         VOFF$host = (VCNT$ = Container.VCNT$() + 1) - 1;
      }
      return VCNT$;
  }

  public int count$() {
      return VCNT$();
  }

  public Node get$host() {
      return $host;
  }

  /**
   * Same write pattern as the other setters; userInit$ calls it once with the host.
   */
  public Node set$host(Node var) {
      if ((VFLG$host & 0x200) != 0) {
         restrictSet$(VFLG$host);
      }

      Node oldValue$ = $host;
      short flags$ = VFLG$host;
      VFLG$host |= 0x18;

      if (oldValue$ != var || (flags$ & 0x10) == 0) {
         invalidate$host(97);
         $host = var;
         invalidate$host(94);
         onReplace$host(oldValue$, var);
      }

      VFLG$host = (short) (VFLG$host & ~7 | 1);

      return $host;
  }

  public void invalidate$host(final int phase$) {
      final int flags$ = VFLG$host & 7;
      final boolean old$valid = ((flags$ & phase$) == flags$);
      if (old$valid) {
          VFLG$host = (short) (VFLG$host & ~7 | phase$ >> 4);
          notifyDependents$(VOFF$host, phase$ & ~0x22);
      }

  }

  public void onReplace$host(final Node oldValue, final Node newValue) {
  }

  public Object get$(final int varNum$) {
      switch (varNum$ - VCNT$) {
         case -1: return get$host();
         default: return super.get$(varNum$);
      }

  }

  public void set$(final int varNum$, final Object value$) {
      switch (varNum$ - VCNT$) {
         case -1: set$host((Node) value$);
                return;
         default: super.set$(varNum$, value$);
                return;
      }

  }

  public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
      switch (varNum$ - VCNT$) {
         case -1: invalidate$host(phase$);
                return;
         default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
      }

  }

  public int varChangeBits$(final int varNum$, final int mask$, final int phase$) {
      switch (varNum$ - VCNT$) {
         case -1: return VFLG$host = (short) (VFLG$host & ~mask$ | phase$);
         default: return super.varChangeBits$(varNum$, mask$, phase$);
      }

  }

  public Anchor() {
      this(false);
      initialize$(true);
  }

  public Anchor(final boolean $dummy) {
      super($dummy);
      VCNT$();
  }

  /**
   * Processes the anchor's own CSS first, then the host's with the same reapply flag. With no
   * host, only the anchor is processed.
   */
  @Public
  @Override
  public void impl_processCSS(boolean reapply$) {
      final Anchor that = this;
      super.impl_processCSS(reapply$);
      if (that.get$host() != null) {
         that.get$host().impl_processCSS(reapply$);
      }

  }
}

/**
 * Holds the flags and slot number of the static visiblePopupControlCount. A single instance is
 * kept in the skin's static field.
 */
@Static
@Public
public static class PopupControlSkin$Script extends FXBase implements FXObject {
  private static int VCNT$ = -1;
  public static int VOFF$visiblePopupControlCount;
  public static short VFLG$visiblePopupControlCount = 1;

  public static int VCNT$() {
      if (VCNT$ == -1) {
         // Counts one slot on top of Skin.VCNT$(); if that returned 40, the counter is slot 40 and
         // the count is 41.
         VOFF$visiblePopupControlCount = (VCNT$ = Skin.VCNT$() + 1) - 1;
      }
      return VCNT$;
  }

  public int count$() {
      return VCNT$();
  }

  /**
   * The counter's default is 0, written through the static setter during the skin's static
   * initialisation.
   */
  public void applyDefaults$(final int varNum$) {
      if (varTestBits$(varNum$, 56, 8)) {
         switch (varNum$ - VCNT$) {
            case -1:
                PopupControlSkin.set$visiblePopupControlCount(0);
                return;
            default:
                super.applyDefaults$(varNum$);
                break;
         }
      }

  }

  public Object get$(final int varNum$) {
      switch (varNum$ - VCNT$) {
         // Boxes the static int for callers that read by slot number.
         case -1: return new Integer(PopupControlSkin.get$visiblePopupControlCount());
         default: return super.get$(varNum$);
      }

  }

  public void set$(final int varNum$, final Object value$) {
      switch (varNum$ - VCNT$) {
         case -1: PopupControlSkin.set$visiblePopupControlCount(Util.objectToInt(value$));
                return;
         default: super.set$(varNum$, value$);
                return;
      }

  }

  public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
      switch (varNum$ - VCNT$) {
         case -1: PopupControlSkin.invalidate$visiblePopupControlCount(phase$);
                return;
         default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
      }

  }

  public int varChangeBits$(final int varNum$, final int mask$, final int phase$) {
      switch (varNum$ - VCNT$) {
         case -1: return VFLG$visiblePopupControlCount = (short) (VFLG$visiblePopupControlCount & ~mask$ | phase$);
         default: return super.varChangeBits$(varNum$, mask$, phase$);
      }

  }

  /**
   * Only fixes slot numbers; the skin's static block runs initialize$ and applyDefaults$ on it
   * afterwards.
   */
  public PopupControlSkin$Script(final boolean $dummy) {
      super($dummy);
      VCNT$();
  }

}

}
