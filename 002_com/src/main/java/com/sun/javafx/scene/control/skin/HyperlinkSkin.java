/*
 * Renders a hyperlink control as a single inner label and underlines that label while the pointer
 * hovers over the hyperlink. The skin's control is cast to Hyperlink and stored as `link`, which
 * feeds two derived values: `labeled$ol$0`, which passes the link on to the inner label, and
 * `underline$ol$1`, which reads the link's hover state for the inner label skin. Each derived
 * value is computed lazily by its getter and cached under a short flag word; its invalidate method
 * clears the cached state and notifies dependents, and the inner objects listen for those
 * notifications. When the link is replaced, `onReplace$link` moves the hover subscription to the
 * new link, so hover changes reach `update$` and invalidate the underline. The constructor must
 * run `VCNT$()` and `DCNT$()` first, because every offset and dependency slot used later comes
 * from them.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.layout.Container;

/**
 * Adds three variables after the ones inherited from ButtonSkinBase, and `content` is overridden
 * to build the label. `get$`, `set$`, `invalidate$` and `varChangeBits$` find these variables by
 * their offset relative to `VCNT$`.
 */
@Public public class HyperlinkSkin extends ButtonSkinBase implements FXObject {
    /**
     * Holds -1 until `VCNT$()` first runs; that call also assigns the three `VOFF$` offsets below,
     * all at the same moment.
     */
    private static int VCNT$ = -1;
    public static int VOFF$link;
    public static int VOFF$HyperlinkSkin$$labeled$ol$0;
    public static int VOFF$HyperlinkSkin$$underline$ol$1;
    /**
     * Per-instance flag words, one for each variable. The low three bits hold the phase state that
     * the invalidate methods compare and rewrite, and the getters test the other bit groups to
     * decide whether to recompute.
     */
    private short VFLG$link = 769;
    public short VFLG$HyperlinkSkin$$labeled$ol$0 = 781;
    public short VFLG$HyperlinkSkin$$underline$ol$1 = 781;
    /**
     * Backing fields for the three variables; read them through their getters, because a field can
     * hold a stale value until its getter recomputes it.
     */
    private @ScriptPrivate @SourceName("link") Hyperlink $link;
    public @ScriptPrivate @SourceName("$labeled$ol$0") Labeled$Mixin $HyperlinkSkin$$labeled$ol$0;
    public @ScriptPrivate @SourceName("$underline$ol$1") boolean $HyperlinkSkin$$underline$ol$1;
    private static int DCNT$ = -1;
    /**
     * Dependency slot number this skin uses when it subscribes to the current link's hover
     * variable; `DCNT$()` assigns it, and `update$` matches it as case -1.
     */
    public static int DEP$link$_$hover;
    /**
     * Stays null until the local inner-label class is first initialized; its static block then
     * fills in this map.
     */
    static short[] MAP$LabeledImpl$ObjLit$8;
    /**
     * Assigns the offsets after the parent's variables. For example, if `ButtonSkinBase.VCNT$()`
     * returns 10, the count becomes 13 and link, labeled and underline get offsets 10, 11 and 12.
     */
    public static int VCNT$() {
        if( VCNT$ == -1 ) {
            int count$ = VCNT$ = ButtonSkinBase.VCNT$() + 3;
            VOFF$link = count$ - 3;
            VOFF$HyperlinkSkin$$labeled$ol$0 = count$ - 2;
            VOFF$HyperlinkSkin$$underline$ol$1 = count$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    /**
     * `link` is derived from `control`, so invalidating the control also invalidates the link. The
     * call is made only when the control's current phase bits are all contained in `phase$`, and
     * bits 0x22 are masked off before the phase is passed on.
     */
    public void invalidate$control( int phase$ ) {
        final int __state = VFLG$control&0x7;
        if( ( __state & phase$) == __state ) {
            super.invalidate$control( phase$);
            invalidate$link( phase$&~0x22);
        }
    }
    /**
     * Returns the cached link unless recomputation is due. If neither bit of 0x18 is set, it only
     * marks 0x400. If both bits of 0x104 are set, it re-reads the control. When the `0x5 == 0x4`
     * test passes, it restores the old flags and returns the fresh value without caching it.
     * Otherwise it caches the value, and it calls `onReplace$link` only when the value changed or
     * 0x10 was clear beforehand (the first evaluation).
     */
    private Hyperlink get$link() {
        if( ( VFLG$link & 0x18 ) == 0) {
            VFLG$link |= 0x400;
        }
        else if( ( VFLG$link & 0x104) == 0x104 ) {
            short oflags$ = VFLG$link;
            VFLG$link &= (~0x18);
            VFLG$link |= 0x0;
            // The cast throws ClassCastException if the skin is attached to a control that is not
            // a Hyperlink.
            Hyperlink a$ = (Hyperlink) get$control();
            VFLG$link |= 0x200;
            if( (VFLG$link & 0x5) == 0x4) {
                VFLG$link = oflags$;
                return a$;
            }
            Hyperlink old$ = $link;
            VFLG$link = (short) ((VFLG$link & ~0x7) | 0x19);
            if( old$ != a$ ||
                ( oflags$ & 0x10) == 0 ) {
                $link = a$;
                onReplace$link( old$, a$ );
            }
        }
        return $link;
    }
    /**
     * Returns early in the phase with bit 8 when the control is in the same state in which the
     * getters skip caching. Otherwise it stores `phase$>>4` as the new state (for example, 65
     * gives 4 and 92 gives 5), then notifies its own dependents and cascades to both variables
     * derived from the link.
     */
    private void invalidate$link( int phase$ ) {
        final int __state = VFLG$link&0x7;
        if( ( __state & phase$) == __state ) {
            if( (phase$&8) == 8 && (VFLG$control&0x5) == 4 ) return;
            VFLG$link = (short) ((VFLG$link&(~0x7)) | phase$>>4);
            phase$ = phase$&(~0x22);
            notifyDependents$(VOFF$link, phase$);
            invalidate$HyperlinkSkin$$labeled$ol$0( phase$);
            invalidate$HyperlinkSkin$$underline$ol$1( phase$);
        }
    }
    /**
     * Unsubscribes from the old link's hover and subscribes to the new one under slot
     * `DEP$link$_$hover`, so only the current link's hover reaches `update$`. Either side may be
     * null.
     */
    private void onReplace$link( Hyperlink old$ , Hyperlink new$ ) {
        FXBase.switchDependence$( this, old$, Node.VOFF$hover, new$,  Node.VOFF$hover, DEP$link$_$hover);
    }
    /**
     * Uses the same lazy scheme as `get$link`, and the value is simply the link. There is no
     * replace hook here; the inner label learns of a change through `notifyDependents$` in the
     * invalidate method.
     */
    public Labeled$Mixin get$HyperlinkSkin$$labeled$ol$0() {
        if( ( VFLG$HyperlinkSkin$$labeled$ol$0 & 0x18 ) == 0) {
            VFLG$HyperlinkSkin$$labeled$ol$0 |= 0x400;
        }
        else if( ( VFLG$HyperlinkSkin$$labeled$ol$0 & 0x104) == 0x104 ) {
            short oflags$ = VFLG$HyperlinkSkin$$labeled$ol$0;
            VFLG$HyperlinkSkin$$labeled$ol$0 &= (~0x18);
            VFLG$HyperlinkSkin$$labeled$ol$0 |= 0x0;
            Hyperlink a$ = get$link();
            VFLG$HyperlinkSkin$$labeled$ol$0 |= 0x200;
            if( (VFLG$HyperlinkSkin$$labeled$ol$0 & 0x5) == 0x4) {
                VFLG$HyperlinkSkin$$labeled$ol$0 = oflags$;
                return a$;
            }
            VFLG$HyperlinkSkin$$labeled$ol$0 = (short) ((VFLG$HyperlinkSkin$$labeled$ol$0 & ~0x7) | 0x19);
            $HyperlinkSkin$$labeled$ol$0 = a$;
        }
        return $HyperlinkSkin$$labeled$ol$0;
    }
    /**
     * Guarded by the link's flags, because this value depends on the link. Its dependents include
     * the inner label registered in that label's `initVars$`.
     */
    public void invalidate$HyperlinkSkin$$labeled$ol$0( int phase$ ) {
        final int __state = VFLG$HyperlinkSkin$$labeled$ol$0&0x7;
        if( ( __state & phase$) == __state ) {
            if( (phase$&8) == 8 && (VFLG$link&0x5) == 4 ) return;
            VFLG$HyperlinkSkin$$labeled$ol$0 = (short) ((VFLG$HyperlinkSkin$$labeled$ol$0&(~0x7)) | phase$>>4);
            notifyDependents$(VOFF$HyperlinkSkin$$labeled$ol$0, phase$&(~0x22));
        }
    }
    /**
     * Computes the link's hover state, or false when there is no link. The second `get$link()`
     * call returns the value just cached by the first.
     */
    public boolean get$HyperlinkSkin$$underline$ol$1() {
        if( ( VFLG$HyperlinkSkin$$underline$ol$1 & 0x18 ) == 0) {
            VFLG$HyperlinkSkin$$underline$ol$1 |= 0x400;
        }
        else if( ( VFLG$HyperlinkSkin$$underline$ol$1 & 0x104) == 0x104 ) {
            short oflags$ = VFLG$HyperlinkSkin$$underline$ol$1;
            VFLG$HyperlinkSkin$$underline$ol$1 &= (~0x18);
            VFLG$HyperlinkSkin$$underline$ol$1 |= 0x0;
            boolean a$ = get$link() != null ? get$link().get$hover() : false;
            VFLG$HyperlinkSkin$$underline$ol$1 |= 0x200;
            if( (VFLG$HyperlinkSkin$$underline$ol$1 & 0x5) == 0x4) {
                VFLG$HyperlinkSkin$$underline$ol$1 = oflags$;
                return a$;
            }
            VFLG$HyperlinkSkin$$underline$ol$1 = (short) ((VFLG$HyperlinkSkin$$underline$ol$1 & ~0x7) | 0x19);
            $HyperlinkSkin$$underline$ol$1 = a$;
        }
        return $HyperlinkSkin$$underline$ol$1;
    }
    /**
     * Notifying dependents here reaches the inner label skin, whose `update$` then invalidates its
     * own underline.
     */
    public void invalidate$HyperlinkSkin$$underline$ol$1( int phase$ ) {
        final int __state = VFLG$HyperlinkSkin$$underline$ol$1&0x7;
        if( ( __state & phase$) == __state ) {
            if( (phase$&8) == 8 && (VFLG$link&0x5) == 4 ) return;
            VFLG$HyperlinkSkin$$underline$ol$1 = (short) ((VFLG$HyperlinkSkin$$underline$ol$1&(~0x7)) | phase$>>4);
            notifyDependents$(VOFF$HyperlinkSkin$$underline$ol$1, phase$&(~0x22));
        }
    }
    /**
     * Indexed and size access to the inherited `content` sequence, reading the backing field
     * directly.
     */
    public Node elem$content(final int i) {
        return $content.get(i);
    }
    public int size$content() {
        return $content.size();
    }
    /**
     * Supplies defaults only when `varTestBits$` with mask 56 and value 8 passes for the variable;
     * otherwise the call does nothing.
     */
    public void applyDefaults$( final int varNum$ ) {
        if( varTestBits$( varNum$, 56, 8) ) {
            switch( varNum$ - VCNT$ ) {
                // For the link, it runs the two invalidation phases 65 and then 92. It evaluates
                // the link at once only if flag 0x400 or 0x40 is set, which keeps the value lazy
                // otherwise.
                case -3:
                    invalidate$link(65);
                    invalidate$link(92);
                    if( (VFLG$link&0x440) != 0 ) {
                        get$link();
                    }
                    return;
                default:
                    if( Container.VOFF$content == varNum$ ) {
                        // The content is a single label styled "label" that shows the link
                        // and whose skin underlines it while the link is hovered.
                        final int contentOffset = Container.VOFF$content;
                        // Has capacity for one element, because the content holds only the label.
                        ObjectArraySequence<Node> seq$ = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                        // Makes sure `labeled$ol$0` has its default before the inner label binds
                        // to it.
                        if( (VFLG$HyperlinkSkin$$labeled$ol$0&0x18) == 0x8 ) applyDefaults$(VOFF$HyperlinkSkin$$labeled$ol$0);
                        @ScriptPrivate
                        final class LabeledImpl$ObjLit$8 extends LabeledImpl implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$labeled$ol$0;
                            static {
                                // Builds the init map over this class's variable count, marking
                                // the `styleClass` and `skin` offsets in that order. The map runs
                                // once, when the class is first initialized by the instance
                                // created below, so it is ready before it is read.
                                HyperlinkSkin.MAP$LabeledImpl$ObjLit$8 = FXBase.makeInitMap$(VCNT$(), VOFF$styleClass, VOFF$skin);
                            }
                            /**
                             * Uses the same lazy scheme as the outer getters. A RuntimeException
                             * thrown by the outer getter is passed to
                             * `ErrorHandler.bindException`, and the value becomes null instead of
                             * the exception propagating.
                             */
                            public Labeled$Mixin get$labeled() {
                                if( ( VFLG$labeled & 0x18 ) == 0) {
                                    VFLG$labeled |= 0x400;
                                }
                                else if( ( VFLG$labeled & 0x104) == 0x104 ) {
                                    short oflags$ = VFLG$labeled;
                                    VFLG$labeled &= (~0x18);
                                    VFLG$labeled |= 0x0;
                                    Labeled$Mixin a$;
                                    try {
                                        a$ = HyperlinkSkin.this.get$HyperlinkSkin$$labeled$ol$0();
                                    } catch( RuntimeException e$ ) {
                                        ErrorHandler.bindException(e$);
                                        a$ = null;
                                    }
                                    VFLG$labeled |= 0x200;
                                    if( (VFLG$labeled & 0x5) == 0x4) {
                                        VFLG$labeled = oflags$;
                                        return a$;
                                    }
                                    Labeled$Mixin old$ = $labeled;
                                    VFLG$labeled = (short) ((VFLG$labeled & ~0x7) | 0x19);
                                    if( old$ != a$ ||
                                        ( oflags$ & 0x10) == 0 ) {
                                        $labeled = a$;
                                        onReplace$labeled( old$, a$ );
                                    }
                                }
                                return $labeled;
                            }
                            /**
                             * Calls `restrictSet$` first. When the value changes, or on the first
                             * set, it invalidates in phase 97 before storing and in phase 94
                             * after, then calls the replace hook. In every case it leaves the
                             * phase state at 1.
                             */
                            public Labeled$Mixin set$labeled( Labeled$Mixin new$ ) {
                                restrictSet$(VFLG$labeled);
                                VFLG$labeled |= 0x200;
                                Labeled$Mixin old$ = $labeled;
                                short oflags$ = VFLG$labeled;
                                VFLG$labeled |= 0x18;
                                if( old$ != new$ ||
                                    ( oflags$ & 0x10) == 0 ) {
                                    invalidate$labeled(97);
                                    $labeled = new$;
                                    invalidate$labeled(94);
                                    onReplace$labeled( old$, new$ );
                                }
                                VFLG$labeled = (short) ((VFLG$labeled & ~0x7) | 0x1);
                                return $labeled;
                            }
                            /**
                             * Only `labeled` gets a custom default, which it reaches through the
                             * same two-phase invalidation and optional eager read as the outer
                             * link. Every other variable falls through to LabeledImpl.
                             */
                            public void applyDefaults$( final int varNum$ ) {
                                if( varTestBits$( varNum$, 56, 8) ) {
                                    if( LabeledImpl.VOFF$labeled == varNum$ ) {
                                        invalidate$labeled(65);
                                        invalidate$labeled(92);
                                        if( (VFLG$labeled&0x440) != 0 ) {
                                            get$labeled();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$( varNum$ );
                                }
                            }
                            /**
                             * Subscribes to the outer `labeled$ol$0` under this class's slot, so
                             * each invalidation of that value reaches `update$` case -1 here.
                             */
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$( HyperlinkSkin.this, HyperlinkSkin.VOFF$HyperlinkSkin$$labeled$ol$0, this, DEP$$_$$labeled$ol$0);
                            }
                            /**
                             * Takes the slot after LabeledImpl's slots; for example, a base count
                             * of 7 gives `DCNT$` 8 and slot 7.
                             */
                            public static int DCNT$() {
                                if( DCNT$ == -1 ) {
                                    DEP$$_$$labeled$ol$0 = (DCNT$ = LabeledImpl.DCNT$() + 1) - 1;
                                }
                                return DCNT$;
                            }
                            /**
                             * Responds only when the notification comes from the enclosing skin;
                             * any other sender in this slot returns false.
                             */
                            public boolean update$( FXObject dep$, int depNum$, int currentPos$, int startPos$, int endPos$, int phase$ ) {
                                switch( depNum$ - DCNT$ ) {
                                    case -1:
                                        if( dep$ == HyperlinkSkin.this ) {
                                            invalidate$labeled( phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$( dep$, depNum$, currentPos$, startPos$, endPos$, phase$);
                                }
                            }
                            /**
                             * The no-argument path constructs and then calls `initialize$(false)`.
                             * The instance built below uses the `true` constructor and finishes
                             * initialization step by step instead.
                             */
                            public LabeledImpl$ObjLit$8() {
                                this(false);
                                initialize$(false);
                            }
                            public LabeledImpl$ObjLit$8(boolean makeNotificationObject$) {
                                super(makeNotificationObject$);
                                DCNT$();
                                // Keeps bit 0x40 of the inherited flag word and sets the rest to
                                // 0x301, replacing LabeledImpl's default for `labeled` with this
                                // bound form.
                                VFLG$labeled = (short) (VFLG$labeled & 0x40 | 0x301);
                            }
                        }
                        // Builds the label by hand so that `styleClass` and `skin` can receive
                        // values before `complete$()`.
                        LabeledImpl$ObjLit$8 labeled$ = new LabeledImpl$ObjLit$8(true);
                        labeled$.initVars$();
                        // The adapter's `rootRegion` will hold the custom label skin; every other
                        // adapter variable takes its default.
                        SkinAdapter adapter$ = new SkinAdapter(true);
                        adapter$.initVars$();
                        // Clears every flag bit of `rootRegion` and sets 8 before the loop, so
                        // that variable is treated as explicitly given.
                        adapter$.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
                        final int adapterCount = adapter$.count$();
                        final int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
                        // Walks every adapter variable in offset order, ORing in flag 8 and then
                        // either installing the label skin or applying the default.
                        for( int index$ = 0; index$ < adapterCount; index$++ ) {
                            adapter$.varChangeBits$(index$, 0, 8);
                            if( index$ == rootRegionOffset ) {
                                // Makes sure `underline$ol$1` has its default before the label
                                // skin binds to it.
                                if( (VFLG$HyperlinkSkin$$underline$ol$1&0x18) == 0x8 ) applyDefaults$(VOFF$HyperlinkSkin$$underline$ol$1);
                                @ScriptPrivate
                                final class LabelSkin$ObjLit$7 extends LabelSkin implements FXObject {
                                    private static int DCNT$ = -1;
                                    public static int DEP$$_$$underline$ol$1;
                                    public boolean get$underline() {
                                        if( ( VFLG$underline & 0x18 ) == 0) {
                                            VFLG$underline |= 0x400;
                                        }
                                        else if( ( VFLG$underline & 0x104) == 0x104 ) {
                                            short oflags$ = VFLG$underline;
                                            VFLG$underline &= (~0x18);
                                            VFLG$underline |= 0x0;
                                            boolean a$;
                                            try {
                                                // An exception thrown while reading the hover state
                                                // goes to `ErrorHandler.bindException`, and the
                                                // underline falls back to false.
                                                a$ = HyperlinkSkin.this.get$HyperlinkSkin$$underline$ol$1();
                                            } catch( RuntimeException e$ ) {
                                                ErrorHandler.bindException(e$);
                                                a$ = false;
                                            }
                                            VFLG$underline |= 0x200;
                                            if( (VFLG$underline & 0x5) == 0x4) {
                                                VFLG$underline = oflags$;
                                                return a$;
                                            }
                                            boolean old$ = $underline;
                                            VFLG$underline = (short) ((VFLG$underline & ~0x7) | 0x19);
                                            if( old$ != a$ ||
                                                ( oflags$ & 0x10) == 0 ) {
                                                $underline = a$;
                                                onReplace$underline( old$, a$ );
                                            }
                                        }
                                        return $underline;
                                    }
                                    /**
                                     * Assigns in two invalidation phases, like `set$labeled`, and
                                     * always leaves the phase state at 1.
                                     */
                                    public boolean set$underline( boolean new$ ) {
                                        restrictSet$(VFLG$underline);
                                        VFLG$underline |= 0x200;
                                        boolean old$ = $underline;
                                        short oflags$ = VFLG$underline;
                                        VFLG$underline |= 0x18;
                                        if( old$ != new$ ||
                                            ( oflags$ & 0x10) == 0 ) {
                                            invalidate$underline(97);
                                            $underline = new$;
                                            invalidate$underline(94);
                                            onReplace$underline( old$, new$ );
                                        }
                                        VFLG$underline = (short) ((VFLG$underline & ~0x7) | 0x1);
                                        return $underline;
                                    }
                                    public void applyDefaults$( final int varNum$ ) {
                                        if( varTestBits$( varNum$, 56, 8) ) {
                                            if( LabelSkin.VOFF$underline == varNum$ ) {
                                                invalidate$underline(65);
                                                invalidate$underline(92);
                                                if( (VFLG$underline&0x440) != 0 ) {
                                                    get$underline();
                                                }
                                                return;
                                            }
                                            super.applyDefaults$( varNum$ );
                                        }
                                    }
                                    /**
                                     * Subscribes to the outer underline value, so hover changes
                                     * that invalidate it reach this skin's `update$`.
                                     */
                                    public void initVars$() {
                                        super.initVars$();
                                        FXBase.addDependent$( HyperlinkSkin.this, HyperlinkSkin.VOFF$HyperlinkSkin$$underline$ol$1, this, DEP$$_$$underline$ol$1);
                                    }
                                    /**
                                     * Takes the slot immediately after LabelSkin's own dependency
                                     * slots.
                                     */
                                    public static int DCNT$() {
                                        if( DCNT$ == -1 ) {
                                            DEP$$_$$underline$ol$1 = (DCNT$ = LabelSkin.DCNT$() + 1) - 1;
                                        }
                                        return DCNT$;
                                    }
                                    /**
                                     * Invalidates `underline` only when the enclosing skin sent
                                     * the notification.
                                     */
                                    public boolean update$( FXObject dep$, int depNum$, int currentPos$, int startPos$, int endPos$, int phase$ ) {
                                        switch( depNum$ - DCNT$ ) {
                                            case -1:
                                                if( dep$ == HyperlinkSkin.this ) {
                                                    invalidate$underline( phase$);
                                                    return true;
                                                }
                                                return false;
                                            default:
                                                return super.update$( dep$, depNum$, currentPos$, startPos$, endPos$, phase$);
                                        }
                                    }
                                    public LabelSkin$ObjLit$7() {
                                        this(false);
                                        initialize$(false);
                                    }
                                    public LabelSkin$ObjLit$7(boolean makeNotificationObject$) {
                                        super(makeNotificationObject$);
                                        DCNT$();
                                        // Keeps bit 0x40 and sets 0x301 on the underline flags,
                                        // replacing LabelSkin's default for that variable.
                                        VFLG$underline = (short) (VFLG$underline & 0x40 | 0x301);
                                    }
                                }
                                // The label skin is initialized, given its defaults and completed
                                // before it is stored in the adapter, so the adapter never holds a
                                // half-built skin.
                                LabelSkin$ObjLit$7 labelSkin$ = new LabelSkin$ObjLit$7(true);
                                labelSkin$.initVars$();
                                labelSkin$.applyDefaults$();
                                labelSkin$.complete$();
                                adapter$.set$rootRegion(labelSkin$);
                            } else {
                                adapter$.applyDefaults$(index$);
                            }
                        }
                        // Completes the adapter only after every one of its variables has been set
                        // or defaulted.
                        adapter$.complete$();
                        // Flags `styleClass` and `skin` as explicitly given before the loop
                        // assigns them.
                        labeled$.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                        labeled$.varChangeBits$(Control.VOFF$skin, -1, 8);
                        final int labeledCount = labeled$.count$();
                        // Map entries of 1 select `styleClass` and 2 select `skin`, matching the
                        // order in which those offsets were passed to `makeInitMap$`; every other
                        // entry takes the label's default.
                        short[] map$ = GETMAP$LabeledImpl$ObjLit$8();
                        for( int index$ = 0; index$ < labeledCount; index$++ ) {
                            labeled$.varChangeBits$(index$, 0, 8);
                            switch( map$[index$] ) {
                                case 1:
                                    labeled$.set$styleClass("label");
                                    break;
                                case 2:
                                    labeled$.set$skin(adapter$);
                                    break;
                                default:
                                    labeled$.applyDefaults$(index$);
                                    break;
                            }
                        }
                        labeled$.complete$();
                        seq$.add(labeled$);
                        // Stores the one-element sequence as `content`. The return skips the
                        // parent's default for `content`.
                        Sequences.set(this, contentOffset, seq$);
                        return;
                    }
                    // Any other variable takes the default of ButtonSkinBase.
                    super.applyDefaults$( varNum$ );
                    break;
            }
        }
    }
    /**
     * Appends one slot after the parent's slots. For example, if `ButtonSkinBase.DCNT$()` is 5,
     * then `DCNT$` becomes 6 and the hover slot is 5.
     */
    public static int DCNT$() {
        if( DCNT$ == -1 ) {
            DEP$link$_$hover = (DCNT$ = ButtonSkinBase.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }
    /**
     * A hover change on the current link invalidates the underline. The sender is compared with
     * the `$link` field rather than the getter, so the check never starts a recomputation.
     */
    public boolean update$( FXObject dep$, int depNum$, int currentPos$, int startPos$, int endPos$, int phase$ ) {
        switch( depNum$ - DCNT$ ) {
            case -1:
                if( dep$ == $link ) {
                    invalidate$HyperlinkSkin$$underline$ol$1( phase$);
                    return true;
                }
                return false;
            default:
                return super.update$( dep$, depNum$, currentPos$, startPos$, endPos$, phase$);
        }
    }
    /**
     * Maps a relative offset to a getter; -1, -2 and -3 correspond to underline, labeled and link.
     * The boolean is returned boxed.
     */
    public Object get$( int varNum$ ) {
        switch (varNum$-VCNT$) {
            case -1: return new Boolean(get$HyperlinkSkin$$underline$ol$1());
            case -2: return get$HyperlinkSkin$$labeled$ol$0();
            case -3: return get$link();
            default: return super.get$( varNum$);
        }
    }
    /**
     * Writes only the backing fields; flags, dependents and replace hooks are left unchanged.
     */
    public void set$( int varNum$, Object arg ) {
        switch (varNum$-VCNT$) {
            case -1: $HyperlinkSkin$$underline$ol$1 = Util.objectToBoolean(arg); break;
            case -2: $HyperlinkSkin$$labeled$ol$0 = (Labeled$Mixin)arg; break;
            case -3: $link = (Hyperlink)arg; break;
            default: super.set$( varNum$, arg);
        }
    }
    public void invalidate$( int varNum$, int startPos$, int endPos$, int newLength$, int phase$ ) {
        switch (varNum$-VCNT$) {
            case -1: invalidate$HyperlinkSkin$$underline$ol$1( phase$); break;
            case -2: invalidate$HyperlinkSkin$$labeled$ol$0( phase$); break;
            case -3: invalidate$link( phase$); break;
            default: super.invalidate$( varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }
    /**
     * Replaces the selected flag bits and returns the new word. For example, flags of 769 (0x301)
     * with old bits 0x18 and new bits 8 become 0x309.
     */
    public int varChangeBits$( int varNum$, int oldBits$, int newBits$ ) {
        switch (varNum$-VCNT$) {
            case -1: return VFLG$HyperlinkSkin$$underline$ol$1 = (short) ((VFLG$HyperlinkSkin$$underline$ol$1 & ~oldBits$) | newBits$);
            case -2: return VFLG$HyperlinkSkin$$labeled$ol$0 = (short) ((VFLG$HyperlinkSkin$$labeled$ol$0 & ~oldBits$) | newBits$);
            case -3: return VFLG$link = (short) ((VFLG$link & ~oldBits$) | newBits$);
            default: return super.varChangeBits$( varNum$, oldBits$, newBits$);
        }
    }
    /**
     * Constructs and then runs full initialization with `initialize$(true)`.
     */
    public HyperlinkSkin() {
        this(false);
        initialize$(true);
    }
    /**
     * Computes the variable and dependency counts before anything reads an offset. It also keeps
     * bit 0x40 of `content`'s flags and sets 0x81, so `applyDefaults$` builds the label.
     */
    public HyperlinkSkin(boolean makeNotificationObject$) {
        super(makeNotificationObject$);
        VCNT$();
        DCNT$();
        VFLG$content = (short) ((VFLG$content & 0x40) | 0x81);
    }
    /**
     * Returns null until the inner-label class has been initialized, which first happens while
     * `content` receives its default.
     */
    public static short[] GETMAP$LabeledImpl$ObjLit$8() {
        return MAP$LabeledImpl$ObjLit$8;
    }
}
