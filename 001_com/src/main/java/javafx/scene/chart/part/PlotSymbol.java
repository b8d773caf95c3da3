/*
 * Defines an abstract chart marker node whose size (8 unless set), fill and hoverFill drive five
 * nested concrete markers: a circle, a square, a diagonal cross, a hollow triangle and a hollow
 * diamond, each centred on the origin. Every property lives in a numbered slot with a flag word.
 * Setters run two invalidation passes, and the invalidate methods chain from size to the derived
 * half and, through subclass overrides, on to the slots each marker derives from them. Each marker
 * builds one shape in applyDefaults$. That shape's getters read the marker's derived slots, and
 * its update$ receives the marker's notifications through dependents registered in initVars$. Slot
 * numbers come from the static VCNT$ methods, which constructors call first so that each subclass
 * stacks its slots after its superclass's, and create() hands back the shape that applyDefaults$
 * stored in content.
 */
package javafx.scene.chart.part;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;

/**
 * Symbol used to mark the data points of a chart.
 */
@Public public abstract class PlotSymbol extends CustomNode implements FXObject {
    /**
     * Total number of slots this class and its superclasses use; -1 marks it as not yet computed,
     * and VCNT$() fills it in once.
     */
    private static int VCNT$ = -1;
    /**
     * Slot number of content; like every VOFF$ field it is assigned by VCNT$(), which the
     * constructors call before anything else.
     */
    public static int VOFF$PlotSymbol$content;
    /**
     * Per-variable flag word: the low three bits hold a state that the invalidate methods compare
     * with the phase, and setters test or set the bits 0x10, 0x18 and 0x200.
     */
    public short VFLG$PlotSymbol$content = 1;
    /**
     * Holds the shape node that create() returns; PlotSymbol gives it no default, and each nested
     * marker assigns it directly in its applyDefaults$.
     */
    @ScriptPrivate @SourceName("content") public Node $PlotSymbol$content;
    public static int VOFF$PlotSymbol$half;
    public short VFLG$PlotSymbol$half = 769;
    /**
     * Derived from size with no setter; the field only keeps the value from the last read.
     */
    @Def
    @ScriptPrivate @SourceName("half") public float $PlotSymbol$half;

    public Node get$PlotSymbol$content() {
        return $PlotSymbol$content;
    }

    /**
     * Recomputed from size on every read rather than served from the field, so it cannot go stale:
     * size 8 gives 4, size 5 gives 2.5.
     */
    public float get$PlotSymbol$half() {
        return $PlotSymbol$half = get$size() / 2;
    }

    /**
     * Has no state check, so each call reaches notifyDependents$; the mask removes bits 0x22 from
     * the phase, turning 97 into 65 and 94 into 92.
     */
    public void invalidate$PlotSymbol$half(int phase) {
        notifyDependents$(VOFF$PlotSymbol$half, phase & ~0x22);
    }

    public static int VOFF$size;
    public short VFLG$size = 1;
    /**
     * Size of the marker in the same units as the shape coordinates; applyDefaults$ gives it 8.0.
     */
    @PublicInitable @ScriptPrivate @SourceName("size") public float $size;

    public float get$size() {
        return $size;
    }

    /**
     * Runs the change protocol: an optional restriction check, a two-pass invalidation around the
     * assignment, the onReplace hook, then a reset of the state bits; it returns the stored value.
     */
    public float set$size(float value) {
        // When bit 0x200 of the flag word is set, restrictSet$ sees the flags before any change is
        // made.
        if ((VFLG$size & 0x200) != 0) { restrictSet$(VFLG$size); }
        float old = $size;
        // The flags are saved before bits 0x18 are set, so the test below still sees whether bit
        // 0x10 was clear on entry.
        short flags = VFLG$size;
        VFLG$size |= 0x18;
        // A value equal to the current one is skipped unless bit 0x10 was clear on entry; with it
        // clear, even setting 0 onto the initial 0 runs the full invalidation and the hook.
        if (old != value || (flags & 0x10) == 0) {
            // The first pass runs before the field changes and the second after it. Tracing from
            // state 1, phase 97 moves the state to 6 and notifies with 65, then phase 94 moves it
            // to 5 and notifies with 92.
            invalidate$size(97);
            $size = value;
            invalidate$size(94);
            onReplace$size(old, value);
        }
        // Whatever happened above, the low three state bits end as 1, ready for the next change.
        VFLG$size = (short) (VFLG$size & ~7 | 1);
        return $size;
    }

    /**
     * Invalidates only when every bit of the current state is also in the phase. From state 1,
     * phase 97 passes (1 & 97 = 1) and stores 97 >> 4 = 6; a repeated 97 then fails (6 & 97 = 0),
     * so one pass never notifies twice.
     */
    public void invalidate$size(int phase) {
        int state = VFLG$size & 7;
        if ((state & phase) == state) {
            VFLG$size = (short) (VFLG$size & ~7 | phase >> 4);
            notifyDependents$(VOFF$size, phase & ~0x22);
            // Chains to half because half is computed from size; the call is virtual, so marker
            // overrides of invalidate$PlotSymbol$half, such as the circle's radii, run from here
            // as well.
            invalidate$PlotSymbol$half(phase);
        }
    }

    /**
     * Hook called after both invalidation passes with the old and new size; it does nothing here,
     * and subclasses may override it.
     */
    public void onReplace$size(float oldValue, float newValue) {

    }

    public static int VOFF$fill;
    public short VFLG$fill = 1;
    /**
     * Base paint of the marker; each nested marker reads it into its shape's fill or stroke when
     * hoverFill does not apply.
     */
    @Public @SourceName("fill") public Paint $fill;

    public Paint get$fill() {
        return $fill;
    }

    /**
     * Same protocol as set$size; because old != value compares references, a distinct but equal
     * Paint object still counts as a change.
     */
    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) { restrictSet$(VFLG$fill); }
        Paint old = $fill;
        short flags = VFLG$fill;
        VFLG$fill |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$fill(97);
            $fill = value;
            invalidate$fill(94);
            onReplace$fill(old, value);
        }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }

    /**
     * Same state check as invalidate$size; here it chains to nothing, and each marker's override
     * adds the step to its own paint slot.
     */
    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            notifyDependents$(VOFF$fill, phase & ~0x22);
            if ((phase & 8) == 8) {

            }
        }
    }

    public void onReplace$fill(Paint oldValue, Paint newValue) {

    }

    public static int VOFF$hoverFill;
    public short VFLG$hoverFill = 1;
    /**
     * Paint used while the marker is hovered; a null here makes each marker keep fill even under
     * hover.
     */
    @Public @SourceName("hoverFill") public Paint $hoverFill;

    public Paint get$hoverFill() {
        return $hoverFill;
    }

    public Paint set$hoverFill(Paint value) {
        if ((VFLG$hoverFill & 0x200) != 0) { restrictSet$(VFLG$hoverFill); }
        Paint old = $hoverFill;
        short flags = VFLG$hoverFill;
        VFLG$hoverFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$hoverFill(97);
            $hoverFill = value;
            invalidate$hoverFill(94);
            onReplace$hoverFill(old, value);
        }
        VFLG$hoverFill = (short) (VFLG$hoverFill & ~7 | 1);
        return $hoverFill;
    }

    public void invalidate$hoverFill(int phase) {
        int state = VFLG$hoverFill & 7;
        if ((state & phase) == state) {
            VFLG$hoverFill = (short) (VFLG$hoverFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$hoverFill, phase & ~0x22);
            if ((phase & 8) == 8) {

            }
        }
    }

    public void onReplace$hoverFill(Paint oldValue, Paint newValue) {

    }

    /**
     * Supplies the one default this class owns: size 8.0, applied through set$size so that the
     * invalidation chain runs. It applies only when varTestBits$(varNum, 56, 8) holds for the size
     * slot; anything else goes to CustomNode.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8) && varNum == VOFF$size) {
            set$size(8.0f);
            return;
        }
        super.applyDefaults$(varNum);
    }

    /**
     * Generic read by slot number. Subtracting this class's own VCNT$ maps its five slots to -5
     * through -1: if CustomNode uses N slots, VCNT$ is N + 5, and size, slot N + 2, lands on -3.
     * Lower numbers fall through to the superclass.
     */
    public Object get$( int varNum$) {
        switch (varNum$ - VCNT$) {
            case -5: return get$PlotSymbol$content();
            case -4: return Float.valueOf(get$PlotSymbol$half());
            case -3: return Float.valueOf(get$size());
            case -2: return get$fill();
            case -1: return get$hoverFill();
            default: return super.get$(varNum$);
        }
    }

    /**
     * Generic write; content and half have no case here, so a write to them reaches the
     * superclass. A fill value that is not a Paint fails the cast with ClassCastException.
     */
    public void set$( int varNum$,  Object __value$) {
        switch (varNum$ - VCNT$) {
            case -3: set$size(Util.objectToFloat(__value$)); return;
            case -2: set$fill((Paint) __value$); return;
            case -1: set$hoverFill((Paint) __value$); return;
            default: super.set$(varNum$, __value$);
        }
    }

    /**
     * Generic invalidation by slot number; for these scalar slots, the value passed as newLength$
     * is what reaches the invalidator as its phase.
     */
    public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {
        switch (varNum$ - VCNT$) {
            case -4: invalidate$PlotSymbol$half(newLength$); return;
            case -3: invalidate$size(newLength$); return;
            case -2: invalidate$fill(newLength$); return;
            case -1: invalidate$hoverFill(newLength$); return;
            default: super.invalidate$(varNum$, phase$, startPos$, endPos$, newLength$);
        }
    }

    /**
     * Clears the bits given in startPos$, sets those in endPos$ and returns the new word; for
     * example, flag 1 with masks 7 and 4 becomes (1 & ~7) | 4 = 4.
     */
    public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) {
        switch (varNum$ - VCNT$) {
            case -5: return VFLG$PlotSymbol$content = (short) (VFLG$PlotSymbol$content & ~startPos$ | endPos$);
            case -4: return VFLG$PlotSymbol$half = (short) (VFLG$PlotSymbol$half & ~startPos$ | endPos$);
            case -3: return VFLG$size = (short) (VFLG$size & ~startPos$ | endPos$);
            case -2: return VFLG$fill = (short) (VFLG$fill & ~startPos$ | endPos$);
            case -1: return VFLG$hoverFill = (short) (VFLG$hoverFill & ~startPos$ | endPos$);
            default: return super.varChangeBits$(varNum$, startPos$, endPos$);
        }
    }

    /**
     * Builds the object without initialising it, then runs initialize$(true) once the constructor
     * chain has finished.
     */
    public PlotSymbol() {
        this(false);
        initialize$( true );
    }

    /**
     * Calls VCNT$() so that every slot number is assigned before initialisation reads any of them.
     */
    public PlotSymbol( boolean dummy$) {
        super(dummy$);
        VCNT$();
    }

    /**
     * Computes the slot numbers once by appending five slots after CustomNode's: with N superclass
     * slots, content gets N, half N + 1, size N + 2, fill N + 3 and hoverFill N + 4.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 5;
            VOFF$PlotSymbol$content = count - 5;
            VOFF$PlotSymbol$half = count - 4;
            VOFF$size = count - 3;
            VOFF$fill = count - 2;
            VOFF$hoverFill = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of VCNT$(); each class overrides it so that the runtime sees the count for the
     * object's actual class.
     */
    public int count$() {
        return VCNT$();
    }

    @Public
    public Node create() {
        return get$PlotSymbol$content();
    }

    /**
     * Static CSS key sequence shared by every marker and filled by the script object below.
     */
    @Static @Public @SourceName("impl_CSS_KEYS") @Def public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Script-level object that owns the impl_CSS_KEYS slot and its flag word.
     */
    public static PlotSymbol$Script $script$javafx$scene$chart$part$PlotSymbol$;

    static {
        // The empty sequence is assigned first, so the field is not null while the script object
        // is being built.
        $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
        $script$javafx$scene$chart$part$PlotSymbol$ = new PlotSymbol$Script(false);
        // Initialisation runs before applyDefaults$, and applyDefaults$ is what copies Node's keys
        // into impl_CSS_KEYS.
        $script$javafx$scene$chart$part$PlotSymbol$.initialize$(false);
        $script$javafx$scene$chart$part$PlotSymbol$.applyDefaults$();
    }
        /**
         * Returns the shared static sequence, so every marker instance reports the same keys.
         */
        @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

        @Public
    public boolean impl_cssSet( String property,  Object value) {
        return super.impl_cssSet(property, value);
    }

        @Public
    public boolean impl_cssSettable( String property) {
        return super.impl_cssSettable(property);
    }

    static short[] MAP$Path$ObjLit$79;
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$LineTo;
    static short[] MAP$Polygon$ObjLit$81;
    static short[] MAP$Polygon$ObjLit$82;

    public static short[] GETMAP$Path$ObjLit$79() { return null; }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() { return null; }

    public static short[] GETMAP$javafx$scene$shape$LineTo() { return null; }

    public static short[] GETMAP$Polygon$ObjLit$81() { return null; }

    public static short[] GETMAP$Polygon$ObjLit$82() { return null; }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }

    /**
     * Reads the static field directly; index checks are left to the sequence's get.
     */
    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Forwards to the script object's dependents only when bit 0x10 of the script's flag word is
     * set; otherwise the call does nothing.
     */
    public static void invalidate$impl_CSS_KEYS( final int phase$, final int startPos$, final int endPos$, final int newLength$) {
        if ((PlotSymbol$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
            $script$javafx$scene$chart$part$PlotSymbol$.notifyDependents$(PlotSymbol$Script.VOFF$impl_CSS_KEYS, phase$, startPos$, endPos$, newLength$);
        }
    }

    public static void onReplace$impl_CSS_KEYS( final int startPos$, final int endPos$, final int newLength$) {  }

    @Static
    @Public
    public static class Circle extends PlotSymbol implements FXObject {
        /**
         * Private to Circle, so Circle's dispatch switches count from its own total, which stacks
         * after PlotSymbol's.
         */
        private static int VCNT$ = -1;
        public static int VOFF$_$E7;
        private short VFLG$_$E7 = 781;
        @ScriptPrivate @SourceName("_$E7") private boolean $_$E7;

        /**
         * True only when the node is hovered and hoverFill is non-null; it is recomputed on each
         * read.
         */
        private boolean get$_$E7() {
            return $_$E7 = get$hover() && get$hoverFill() != null;
        }

        /**
         * The paint slot reads this flag, so it is invalidated next.
         */
        private void invalidate$_$E7(int phase) {
            notifyDependents$(VOFF$_$E7, phase & ~0x22);
            invalidate$Circle$$fill$ol$7(phase);
        }

        public static int VOFF$Circle$$fill$ol$7;
        public short VFLG$Circle$$fill$ol$7 = 781;
        @ScriptPrivate @SourceName("$fill$ol$7") public Paint $Circle$$fill$ol$7;

        /**
         * Picks hoverFill when the flag holds and fill otherwise: hovered with hoverFill null
         * yields fill, and hovered with a non-null hoverFill yields that paint.
         */
        public Paint get$Circle$$fill$ol$7() {
            return $Circle$$fill$ol$7 = get$_$E7() ? get$hoverFill() : get$fill();
        }

        public void invalidate$Circle$$fill$ol$7(int phase) {
            notifyDependents$(VOFF$Circle$$fill$ol$7, phase & ~0x22);
        }

        public static int VOFF$Circle$$radiusX$ol$8;
        public short VFLG$Circle$$radiusX$ol$8 = 781;
        @ScriptPrivate @SourceName("$radiusX$ol$8") public float $Circle$$radiusX$ol$8;

        /**
         * Equals half, so the default size 8 gives radius 4 and a diameter equal to size.
         */
        public float get$Circle$$radiusX$ol$8() {
            return $Circle$$radiusX$ol$8 = get$PlotSymbol$half();
        }

        public void invalidate$Circle$$radiusX$ol$8(int phase) {
            notifyDependents$(VOFF$Circle$$radiusX$ol$8, phase & ~0x22);
        }

        public static int VOFF$Circle$$radiusY$ol$9;
        public short VFLG$Circle$$radiusY$ol$9 = 781;
        @ScriptPrivate @SourceName("$radiusY$ol$9") public float $Circle$$radiusY$ol$9;

        public float get$Circle$$radiusY$ol$9() {
            return $Circle$$radiusY$ol$9 = get$PlotSymbol$half();
        }

        public void invalidate$Circle$$radiusY$ol$9(int phase) {
            notifyDependents$(VOFF$Circle$$radiusY$ol$9, phase & ~0x22);
        }

        /**
         * Adds the circle's own step to the hover chain: a hover change invalidates the flag, the
         * flag invalidates the paint slot, and the paint slot notifies the ellipse.
         */
        public void invalidate$hover(int phase) {
            super.invalidate$hover(phase);
            invalidate$_$E7(phase);
        }

        /**
         * Circle does not override invalidate$size; this override is reached from
         * PlotSymbol.invalidate$size, so a size invalidation also invalidates both radii.
         */
        public void invalidate$PlotSymbol$half(int phase) {
            super.invalidate$PlotSymbol$half(phase);
            invalidate$Circle$$radiusX$ol$8(phase);
            invalidate$Circle$$radiusY$ol$9(phase);
        }

        /**
         * A fill change moves the paint slot directly, not through the hover flag.
         */
        public void invalidate$fill(int phase) {
            super.invalidate$fill(phase);
            invalidate$Circle$$fill$ol$7(phase);
        }

        /**
         * hoverFill enters through the flag, which in turn invalidates the paint slot.
         */
        public void invalidate$hoverFill(int phase) {
            super.invalidate$hoverFill(phase);
            invalidate$_$E7(phase);
        }

        /**
         * Both size overrides delegate unchanged to PlotSymbol.
         */
        public float get$size() {
            return super.get$size();
        }

        public float set$size(float value) {
            return super.set$size(value);
        }

        /**
         * Builds the ellipse only when the content slot's defaults are applied; other slots go to
         * PlotSymbol, which applies the size default.
         */
        public void applyDefaults$(int varNum) {
            @ScriptPrivate
            final class CircleEllipse extends Ellipse implements FXObject {
                /**
                 * Count of dependency numbers for this class; 0 marks it as not yet computed.
                 */
                private static int DCNT$;
                public static int DEP$$_$$fill$ol$7;
                public static int DEP$$_$$radiusX$ol$8;
                public static int DEP$$_$$radiusY$ol$9;

                /**
                 * Resets the low three state bits to 1 and returns the Circle's paint slot, so the
                 * ellipse sees the current value on each read.
                 */
                public Paint get$fill() {
                    VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                    return Circle.this.get$Circle$$fill$ol$7();
                }

                /**
                 * Calls restrictSet$ and then reports the bound value; an assigned value is never
                 * stored.
                 */
                public Paint set$fill(Paint value) {
                    restrictSet$(VFLG$fill);
                    return get$fill();
                }

                public float get$radiusX() {
                    VFLG$radiusX = (short) (VFLG$radiusX & ~7 | 1);
                    return Circle.this.get$Circle$$radiusX$ol$8();
                }

                public float set$radiusX(float value) {
                    restrictSet$(VFLG$radiusX);
                    return get$radiusX();
                }

                public float get$radiusY() {
                    VFLG$radiusY = (short) (VFLG$radiusY & ~7 | 1);
                    return Circle.this.get$Circle$$radiusY$ol$9();
                }

                public float set$radiusY(float value) {
                    restrictSet$(VFLG$radiusY);
                    return get$radiusY();
                }

                /**
                 * For each bound slot, it replays the two notification phases, 65 then 92 (what
                 * set$size's passes become after masking 0x22), and reads the getter to pull the
                 * Circle's value. Other slots go to Ellipse, but only when the test passes.
                 */
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        if (varNum == VOFF$fill) {
                            invalidate$fill(65);
                            invalidate$fill(92);
                            get$fill();
                            return;
                        }
                        if (varNum == VOFF$radiusX) {
                            invalidate$radiusX(65);
                            invalidate$radiusX(92);
                            get$radiusX();
                            return;
                        }
                        if (varNum == VOFF$radiusY) {
                            invalidate$radiusY(65);
                            invalidate$radiusY(92);
                            get$radiusY();
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                /**
                 * Registered after super.initVars$(); each addDependent$ links one Circle slot to
                 * the dependency number that update$ checks.
                 */
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(Circle.this, Circle.VOFF$Circle$$fill$ol$7, this, DEP$$_$$fill$ol$7);
                    FXBase.addDependent$(Circle.this, Circle.VOFF$Circle$$radiusX$ol$8, this, DEP$$_$$radiusX$ol$8);
                    FXBase.addDependent$(Circle.this, Circle.VOFF$Circle$$radiusY$ol$9, this, DEP$$_$$radiusY$ol$9);
                }

                /**
                 * Appends three dependency numbers after Ellipse's: with E from Ellipse, the fill
                 * link gets E, radiusX E + 1 and radiusY E + 2.
                 */
                public static int DCNT$() {
                    if (DCNT$ == 0) {
                        DCNT$ = Ellipse.DCNT$() + 3;
                        DEP$$_$$fill$ol$7 = DCNT$ - 3;
                        DEP$$_$$radiusX$ol$8 = DCNT$ - 2;
                        DEP$$_$$radiusY$ol$9 = DCNT$ - 1;
                    }
                    return DCNT$;
                }

                /**
                 * Only notifications whose source is the enclosing Circle and whose number matches
                 * are handled here, returning true; anything else goes to Ellipse.
                 */
                public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                    if (source == Circle.this) {
                        if (depNum == DEP$$_$$fill$ol$7) {
                            invalidate$fill(phase);
                            // With bit 8 of the phase set, the value is read again at once,
                            // pulling the new paint instead of waiting for the next read.
                            if ((phase & 8) == 8) {
                                get$fill();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$radiusX$ol$8) {
                            invalidate$radiusX(phase);
                            if ((phase & 8) == 8) {
                                get$radiusX();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$radiusY$ol$9) {
                            invalidate$radiusY(phase);
                            if ((phase & 8) == 8) {
                                get$radiusY();
                            }
                            return true;
                        }
                    }
                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }

                public CircleEllipse() {
                    this(false);
                    initialize$( false );
                }

                /**
                 * Runs Ellipse's constructor and DCNT$() before touching the three flag words
                 * below, so the resets override whatever Ellipse set.
                 */
                public CircleEllipse( boolean dummy$) {
                    super(dummy$);
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$fill = (short) (((short) (VFLG$fill & 64)) | (short) 769);
                    VFLG$radiusX = (short) (((short) (VFLG$radiusX & 64)) | (short) 769);
                    VFLG$radiusY = (short) (((short) (VFLG$radiusY & 64)) | (short) 769);
                }
            }
            // The ellipse is built with initialize$(true) and stored straight into the field,
            // bypassing any setter, so no invalidation of content runs.
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$PlotSymbol$content) {
                final CircleEllipse shape = new CircleEllipse(true);
                shape.initialize$(true);
                $PlotSymbol$content = shape;
                return;
            }
            super.applyDefaults$(varNum);
        }

        /**
         * Four slots follow PlotSymbol's in this order: hover flag, paint, radiusX, radiusY.
         * PlotSymbol.VCNT$() runs first, so its offsets are set too.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = PlotSymbol.VCNT$() + 4;
                VOFF$_$E7 = count - 4;
                VOFF$Circle$$fill$ol$7 = count - 3;
                VOFF$Circle$$radiusX$ol$8 = count - 2;
                VOFF$Circle$$radiusY$ol$9 = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Same offset scheme as PlotSymbol.get$ but against Circle's total: the hover flag is
         * boxed as a Boolean and the radii as Float.
         */
        public Object get$( int varNum$) {
            switch (varNum$ - VCNT$) {
                case -4: return Boolean.valueOf(get$_$E7());
                case -3: return get$Circle$$fill$ol$7();
                case -2: return Float.valueOf(get$Circle$$radiusX$ol$8());
                case -1: return Float.valueOf(get$Circle$$radiusY$ol$9());
                default: return super.get$(varNum$);
            }
        }

        /**
         * No Circle slot accepts a generic write, so every write goes to PlotSymbol.
         */
        public void set$( int varNum$,  Object __value$) {
            switch (varNum$ - VCNT$) {
                default: super.set$(varNum$, __value$);
            }
        }

        /**
         * Routes only Circle's four slots; each receives newLength$ as its phase.
         */
        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {
            switch (varNum$ - VCNT$) {
                case -4: invalidate$_$E7(newLength$); return;
                case -3: invalidate$Circle$$fill$ol$7(newLength$); return;
                case -2: invalidate$Circle$$radiusX$ol$8(newLength$); return;
                case -1: invalidate$Circle$$radiusY$ol$9(newLength$); return;
                default: super.invalidate$(varNum$, phase$, startPos$, endPos$, newLength$);
            }
        }

        /**
         * Same clear-then-set rule as PlotSymbol.varChangeBits$, applied to Circle's four flag
         * words.
         */
        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) {
            switch (varNum$ - VCNT$) {
                case -4: return VFLG$_$E7 = (short) (VFLG$_$E7 & ~startPos$ | endPos$);
                case -3: return VFLG$Circle$$fill$ol$7 = (short) (VFLG$Circle$$fill$ol$7 & ~startPos$ | endPos$);
                case -2: return VFLG$Circle$$radiusX$ol$8 = (short) (VFLG$Circle$$radiusX$ol$8 & ~startPos$ | endPos$);
                case -1: return VFLG$Circle$$radiusY$ol$9 = (short) (VFLG$Circle$$radiusY$ol$9 & ~startPos$ | endPos$);
                default: return super.varChangeBits$(varNum$, startPos$, endPos$);
            }
        }

        public Circle() {
            this(false);
            initialize$( true );
        }

        /**
         * Resets the size and content flags to state 1 while keeping bit 0x40, after PlotSymbol's
         * constructor has set them.
         */
        public Circle( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$size = (short) (((short) (VFLG$size & 64)) | (short) 1);
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    @Static
    @Public
    public static class Square extends PlotSymbol implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$_$m7;
        private short VFLG$_$m7 = 781;
        @ScriptPrivate @SourceName("_$m7") private boolean $_$m7;

        /**
         * Same test as the circle's: hovered and hoverFill non-null.
         */
        private boolean get$_$m7() {
            return $_$m7 = get$hover() && get$hoverFill() != null;
        }

        private void invalidate$_$m7(int phase) {
            notifyDependents$(VOFF$_$m7, phase & ~0x22);
            invalidate$Square$$fill$ol$0(phase);
        }

        public static int VOFF$Square$$fill$ol$0;
        public short VFLG$Square$$fill$ol$0 = 781;
        @ScriptPrivate @SourceName("$fill$ol$0") public Paint $Square$$fill$ol$0;

        /**
         * Chooses hoverFill under the flag and fill otherwise.
         */
        public Paint get$Square$$fill$ol$0() {
            return $Square$$fill$ol$0 = get$_$m7() ? get$hoverFill() : get$fill();
        }

        public void invalidate$Square$$fill$ol$0(int phase) {
            notifyDependents$(VOFF$Square$$fill$ol$0, phase & ~0x22);
        }

        public static int VOFF$Square$$x$ol$1;
        public short VFLG$Square$$x$ol$1 = 781;
        @ScriptPrivate @SourceName("$x$ol$1") public float $Square$$x$ol$1;

        /**
         * Offset by half so that the rectangle is centred: size 8 gives x = -4, and with width 8
         * it spans -4 to 4.
         */
        public float get$Square$$x$ol$1() {
            return $Square$$x$ol$1 = -get$PlotSymbol$half();
        }

        public void invalidate$Square$$x$ol$1(int phase) {
            notifyDependents$(VOFF$Square$$x$ol$1, phase & ~0x22);
        }

        public static int VOFF$Square$$y$ol$2;
        public short VFLG$Square$$y$ol$2 = 781;
        @ScriptPrivate @SourceName("$y$ol$2") public float $Square$$y$ol$2;

        /**
         * Same as x, so size 8 puts the top edge at -4.
         */
        public float get$Square$$y$ol$2() {
            return $Square$$y$ol$2 = -get$PlotSymbol$half();
        }

        public void invalidate$Square$$y$ol$2(int phase) {
            notifyDependents$(VOFF$Square$$y$ol$2, phase & ~0x22);
        }

        public static int VOFF$Square$$width$ol$3;
        public short VFLG$Square$$width$ol$3 = 781;
        @ScriptPrivate @SourceName("$width$ol$3") public float $Square$$width$ol$3;

        /**
         * Width comes from size itself, not from half, so a size invalidation must reach it
         * directly, as the invalidate$size override below does.
         */
        public float get$Square$$width$ol$3() {
            return $Square$$width$ol$3 = get$size();
        }

        public void invalidate$Square$$width$ol$3(int phase) {
            notifyDependents$(VOFF$Square$$width$ol$3, phase & ~0x22);
        }

        public static int VOFF$Square$$height$ol$4;
        public short VFLG$Square$$height$ol$4 = 781;
        @ScriptPrivate @SourceName("$height$ol$4") public float $Square$$height$ol$4;

        /**
         * Same as width, which keeps the shape square.
         */
        public float get$Square$$height$ol$4() {
            return $Square$$height$ol$4 = get$size();
        }

        public void invalidate$Square$$height$ol$4(int phase) {
            notifyDependents$(VOFF$Square$$height$ol$4, phase & ~0x22);
        }

        public void invalidate$hover(int phase) {
            super.invalidate$hover(phase);
            invalidate$_$m7(phase);
        }

        /**
         * Half moves only x and y.
         */
        public void invalidate$PlotSymbol$half(int phase) {
            super.invalidate$PlotSymbol$half(phase);
            invalidate$Square$$x$ol$1(phase);
            invalidate$Square$$y$ol$2(phase);
        }

        /**
         * Width and height depend on size. Because PlotSymbol.invalidate$size also calls the half
         * override above, one set$size invalidates all four geometry slots.
         */
        public void invalidate$size(int phase) {
            super.invalidate$size(phase);
            invalidate$Square$$width$ol$3(phase);
            invalidate$Square$$height$ol$4(phase);
        }

        public void invalidate$fill(int phase) {
            super.invalidate$fill(phase);
            invalidate$Square$$fill$ol$0(phase);
        }

        public void invalidate$hoverFill(int phase) {
            super.invalidate$hoverFill(phase);
            invalidate$_$m7(phase);
        }

        /**
         * Builds the rectangle only for the content slot; all other slots go to PlotSymbol.
         */
        public void applyDefaults$(int varNum) {
            @ScriptPrivate
            final class SquareRectangle extends Rectangle implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$y$ol$2;
                public static int DEP$$_$$x$ol$1;
                public static int DEP$$_$$fill$ol$0;
                public static int DEP$$_$$width$ol$3;
                public static int DEP$$_$$height$ol$4;

                /**
                 * Resets the state bits to 1 and returns the Square's paint slot.
                 */
                public Paint get$fill() {
                    VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                    return Square.this.get$Square$$fill$ol$0();
                }

                /**
                 * Each of these setters runs restrictSet$ and returns the bound value without
                 * storing the argument.
                 */
                public Paint set$fill(Paint value) {
                    restrictSet$(VFLG$fill);
                    return get$fill();
                }

                public float get$x() {
                    VFLG$x = (short) (VFLG$x & ~7 | 1);
                    return Square.this.get$Square$$x$ol$1();
                }

                public float set$x(float value) {
                    restrictSet$(VFLG$x);
                    return get$x();
                }

                public float get$y() {
                    VFLG$y = (short) (VFLG$y & ~7 | 1);
                    return Square.this.get$Square$$y$ol$2();
                }

                public float set$y(float value) {
                    restrictSet$(VFLG$y);
                    return get$y();
                }

                public float get$width() {
                    VFLG$width = (short) (VFLG$width & ~7 | 1);
                    return Square.this.get$Square$$width$ol$3();
                }

                public float set$width(float value) {
                    restrictSet$(VFLG$width);
                    return get$width();
                }

                public float get$height() {
                    VFLG$height = (short) (VFLG$height & ~7 | 1);
                    return Square.this.get$Square$$height$ol$4();
                }

                public float set$height(float value) {
                    restrictSet$(VFLG$height);
                    return get$height();
                }

                /**
                 * For each of the five bound slots, it replays phases 65 and 92 and reads the
                 * getter; any other slot goes to Rectangle when the test passes.
                 */
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        if (varNum == VOFF$fill) {
                            invalidate$fill(65);
                            invalidate$fill(92);
                            get$fill();
                            return;
                        }
                        if (varNum == VOFF$x) {
                            invalidate$x(65);
                            invalidate$x(92);
                            get$x();
                            return;
                        }
                        if (varNum == VOFF$y) {
                            invalidate$y(65);
                            invalidate$y(92);
                            get$y();
                            return;
                        }
                        if (varNum == VOFF$width) {
                            invalidate$width(65);
                            invalidate$width(92);
                            get$width();
                            return;
                        }
                        if (varNum == VOFF$height) {
                            invalidate$height(65);
                            invalidate$height(92);
                            get$height();
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                /**
                 * Adds five links, one per bound slot, each keyed by the dependency number that
                 * update$ compares.
                 */
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(Square.this, Square.VOFF$Square$$fill$ol$0, this, DEP$$_$$fill$ol$0);
                    FXBase.addDependent$(Square.this, Square.VOFF$Square$$x$ol$1, this, DEP$$_$$x$ol$1);
                    FXBase.addDependent$(Square.this, Square.VOFF$Square$$y$ol$2, this, DEP$$_$$y$ol$2);
                    FXBase.addDependent$(Square.this, Square.VOFF$Square$$width$ol$3, this, DEP$$_$$width$ol$3);
                    FXBase.addDependent$(Square.this, Square.VOFF$Square$$height$ol$4, this, DEP$$_$$height$ol$4);
                }

                /**
                 * Appends five dependency numbers after Rectangle's; the order here, fill first
                 * and height last, fixes each number, not the declaration order above.
                 */
                public static int DCNT$() {
                    if (DCNT$ == 0) {
                        DCNT$ = Rectangle.DCNT$() + 5;
                        DEP$$_$$fill$ol$0 = DCNT$ - 5;
                        DEP$$_$$x$ol$1 = DCNT$ - 4;
                        DEP$$_$$y$ol$2 = DCNT$ - 3;
                        DEP$$_$$width$ol$3 = DCNT$ - 2;
                        DEP$$_$$height$ol$4 = DCNT$ - 1;
                    }
                    return DCNT$;
                }

                /**
                 * Matches the source and dependency number, invalidates the corresponding
                 * rectangle slot and re-reads it when phase bit 8 is set.
                 */
                public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                    if (source == Square.this) {
                        if (depNum == DEP$$_$$fill$ol$0) {
                            invalidate$fill(phase);
                            if ((phase & 8) == 8) {
                                get$fill();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$x$ol$1) {
                            invalidate$x(phase);
                            if ((phase & 8) == 8) {
                                get$x();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$y$ol$2) {
                            invalidate$y(phase);
                            if ((phase & 8) == 8) {
                                get$y();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$width$ol$3) {
                            invalidate$width(phase);
                            if ((phase & 8) == 8) {
                                get$width();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$height$ol$4) {
                            invalidate$height(phase);
                            if ((phase & 8) == 8) {
                                get$height();
                            }
                            return true;
                        }
                    }
                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }

                public SquareRectangle() {
                    this(false);
                    initialize$( false );
                }

                /**
                 * Resets the five bound flag words after Rectangle's constructor has set them.
                 */
                public SquareRectangle( boolean dummy$) {
                    super(dummy$);
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$fill = (short) (((short) (VFLG$fill & 64)) | (short) 769);
                    VFLG$x = (short) (((short) (VFLG$x & 64)) | (short) 769);
                    VFLG$y = (short) (((short) (VFLG$y & 64)) | (short) 769);
                    VFLG$width = (short) (((short) (VFLG$width & 64)) | (short) 769);
                    VFLG$height = (short) (((short) (VFLG$height & 64)) | (short) 769);
                }
            }
            // Stores the new rectangle directly in content, with no setter and no invalidation.
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$PlotSymbol$content) {
                final SquareRectangle shape = new SquareRectangle(true);
                shape.initialize$(true);
                $PlotSymbol$content = shape;
                return;
            }
            super.applyDefaults$(varNum);
        }

        /**
         * Six slots follow PlotSymbol's: hover flag, paint, x, y, width, height.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = PlotSymbol.VCNT$() + 6;
                VOFF$_$m7 = count - 6;
                VOFF$Square$$fill$ol$0 = count - 5;
                VOFF$Square$$x$ol$1 = count - 4;
                VOFF$Square$$y$ol$2 = count - 3;
                VOFF$Square$$width$ol$3 = count - 2;
                VOFF$Square$$height$ol$4 = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Offsets run from -6 for the hover flag to -1 for height.
         */
        public Object get$( int varNum$) {
            switch (varNum$ - VCNT$) {
                case -6: return Boolean.valueOf(get$_$m7());
                case -5: return get$Square$$fill$ol$0();
                case -4: return Float.valueOf(get$Square$$x$ol$1());
                case -3: return Float.valueOf(get$Square$$y$ol$2());
                case -2: return Float.valueOf(get$Square$$width$ol$3());
                case -1: return Float.valueOf(get$Square$$height$ol$4());
                default: return super.get$(varNum$);
            }
        }

        /**
         * None of Square's derived slots accepts a generic write.
         */
        public void set$( int varNum$,  Object __value$) {
            switch (varNum$ - VCNT$) {
                default: super.set$(varNum$, __value$);
            }
        }

        /**
         * Each of Square's six slots receives newLength$ as its phase.
         */
        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {
            switch (varNum$ - VCNT$) {
                case -6: invalidate$_$m7(newLength$); return;
                case -5: invalidate$Square$$fill$ol$0(newLength$); return;
                case -4: invalidate$Square$$x$ol$1(newLength$); return;
                case -3: invalidate$Square$$y$ol$2(newLength$); return;
                case -2: invalidate$Square$$width$ol$3(newLength$); return;
                case -1: invalidate$Square$$height$ol$4(newLength$); return;
                default: super.invalidate$(varNum$, phase$, startPos$, endPos$, newLength$);
            }
        }

        /**
         * Clear-then-set on Square's six flag words.
         */
        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) {
            switch (varNum$ - VCNT$) {
                case -6: return VFLG$_$m7 = (short) (VFLG$_$m7 & ~startPos$ | endPos$);
                case -5: return VFLG$Square$$fill$ol$0 = (short) (VFLG$Square$$fill$ol$0 & ~startPos$ | endPos$);
                case -4: return VFLG$Square$$x$ol$1 = (short) (VFLG$Square$$x$ol$1 & ~startPos$ | endPos$);
                case -3: return VFLG$Square$$y$ol$2 = (short) (VFLG$Square$$y$ol$2 & ~startPos$ | endPos$);
                case -2: return VFLG$Square$$width$ol$3 = (short) (VFLG$Square$$width$ol$3 & ~startPos$ | endPos$);
                case -1: return VFLG$Square$$height$ol$4 = (short) (VFLG$Square$$height$ol$4 & ~startPos$ | endPos$);
                default: return super.varChangeBits$(varNum$, startPos$, endPos$);
            }
        }

        public Square() {
            this(false);
            initialize$( true );
        }

        /**
         * Unlike Circle, resets only the content flag.
         */
        public Square( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    @Static
    @Public
    public static class Cross extends PlotSymbol implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$_$n7;
        private short VFLG$_$n7 = 781;
        @ScriptPrivate @SourceName("_$n7") private boolean $_$n7;

        /**
         * Same hover test as the other markers.
         */
        private boolean get$_$n7() {
            return $_$n7 = get$hover() && get$hoverFill() != null;
        }

        private void invalidate$_$n7(int phase) {
            notifyDependents$(VOFF$_$n7, phase & ~0x22);
            invalidate$Cross$$stroke$ol$5(phase);
        }

        public static int VOFF$Cross$$stroke$ol$5;
        public short VFLG$Cross$$stroke$ol$5 = 781;
        @ScriptPrivate @SourceName("$stroke$ol$5") public Paint $Cross$$stroke$ol$5;

        /**
         * The chosen paint goes to the path's stroke, so the cross is drawn as lines.
         */
        public Paint get$Cross$$stroke$ol$5() {
            return $Cross$$stroke$ol$5 = get$_$n7() ? get$hoverFill() : get$fill();
        }

        public void invalidate$Cross$$stroke$ol$5(int phase) {
            notifyDependents$(VOFF$Cross$$stroke$ol$5, phase & ~0x22);
        }

        public void invalidate$hover(int phase) {
            super.invalidate$hover(phase);
            invalidate$_$n7(phase);
        }

        /**
         * Half moves every end point, so the whole four-element sequence is invalidated with its
         * fixed length; the coordinate slots themselves are recomputed on read.
         */
        public void invalidate$PlotSymbol$half(int phase) {
            super.invalidate$PlotSymbol$half(phase);
            invalidate$Cross$$elements$ol$6(0, 4, 4, phase);
        }

        public void invalidate$fill(int phase) {
            super.invalidate$fill(phase);
            invalidate$Cross$$stroke$ol$5(phase);
        }

        public void invalidate$hoverFill(int phase) {
            super.invalidate$hoverFill(phase);
            invalidate$_$n7(phase);
        }

        /**
         * Stroke width, read once when applyDefaults$ builds the path.
         */
        @ScriptPrivate @SourceName("thickness") private float $thickness = 1.0f;
        static Class class$javafx$scene$chart$part$PlotSymbol$Cross;


        public static int VOFF$_$o7;
        private short VFLG$_$o7 = 781;
        @ScriptPrivate @SourceName("_$o7") private float $_$o7;

        /**
         * Start x of the first diagonal is -half; with the y below, it gives (-4, -4) for size 8.
         */
        private float get$_$o7() {
            return $_$o7 = -get$PlotSymbol$half();
        }

        private void invalidate$_$o7(int phase) {
            notifyDependents$(VOFF$_$o7, phase & ~0x22);
        }

        public static int VOFF$_$p7;
        private short VFLG$_$p7 = 781;
        @ScriptPrivate @SourceName("_$p7") private float $_$p7;

        /**
         * Start y of the first diagonal, also -half.
         */
        private float get$_$p7() {
            return $_$p7 = -get$PlotSymbol$half();
        }

        private void invalidate$_$p7(int phase) {
            notifyDependents$(VOFF$_$p7, phase & ~0x22);
        }

        public static int VOFF$_$q7;
        private short VFLG$_$q7 = 781;
        @ScriptPrivate @SourceName("_$q7") private MoveTo $_$q7;

        /**
         * Rebuilds the MoveTo only when none exists or a coordinate differs; while size is
         * unchanged, the same element is returned on every read.
         */
        private MoveTo get$_$q7() {
            // a new element when the size moved the point
            if ($_$q7 == null || $_$q7.get$x() != get$_$o7() || $_$q7.get$y() != get$_$p7()) {
                final MoveTo element = new MoveTo();
                element.set$x(get$_$o7());
                element.set$y(get$_$p7());
                $_$q7 = element;
            }
            return $_$q7;
        }

        private void invalidate$_$q7(int phase) {
            notifyDependents$(VOFF$_$q7, phase & ~0x22);
        }

        public static int VOFF$_$r7;
        private short VFLG$_$r7 = 781;
        @ScriptPrivate @SourceName("_$r7") private float $_$r7;

        /**
         * The first diagonal ends at (half, half), which is (4, 4) for size 8.
         */
        private float get$_$r7() {
            return $_$r7 = get$PlotSymbol$half();
        }

        private void invalidate$_$r7(int phase) {
            notifyDependents$(VOFF$_$r7, phase & ~0x22);
        }

        public static int VOFF$_$s7;
        private short VFLG$_$s7 = 781;
        @ScriptPrivate @SourceName("_$s7") private float $_$s7;

        private float get$_$s7() {
            return $_$s7 = get$PlotSymbol$half();
        }

        private void invalidate$_$s7(int phase) {
            notifyDependents$(VOFF$_$s7, phase & ~0x22);
        }

        public static int VOFF$_$t7;
        private short VFLG$_$t7 = 781;
        @ScriptPrivate @SourceName("_$t7") private LineTo $_$t7;

        /**
         * Same caching rule as the first MoveTo, applied to the end of the first diagonal.
         */
        private LineTo get$_$t7() {
            // a new element when the size moved the point
            if ($_$t7 == null || $_$t7.get$x() != get$_$r7() || $_$t7.get$y() != get$_$s7()) {
                final LineTo element = new LineTo();
                element.set$x(get$_$r7());
                element.set$y(get$_$s7());
                $_$t7 = element;
            }
            return $_$t7;
        }

        private void invalidate$_$t7(int phase) {
            notifyDependents$(VOFF$_$t7, phase & ~0x22);
        }

        public static int VOFF$_$u7;
        private short VFLG$_$u7 = 781;
        @ScriptPrivate @SourceName("_$u7") private float $_$u7;

        /**
         * The second diagonal starts at (-half, half), which is (-4, 4) for size 8.
         */
        private float get$_$u7() {
            return $_$u7 = -get$PlotSymbol$half();
        }

        private void invalidate$_$u7(int phase) {
            notifyDependents$(VOFF$_$u7, phase & ~0x22);
        }

        public static int VOFF$_$v7;
        private short VFLG$_$v7 = 781;
        @ScriptPrivate @SourceName("_$v7") private float $_$v7;

        private float get$_$v7() {
            return $_$v7 = get$PlotSymbol$half();
        }

        private void invalidate$_$v7(int phase) {
            notifyDependents$(VOFF$_$v7, phase & ~0x22);
        }

        public static int VOFF$_$w7;
        private short VFLG$_$w7 = 781;
        @ScriptPrivate @SourceName("_$w7") private MoveTo $_$w7;

        /**
         * Cached like the others; it starts the second stroke.
         */
        private MoveTo get$_$w7() {
            // a new element when the size moved the point
            if ($_$w7 == null || $_$w7.get$x() != get$_$u7() || $_$w7.get$y() != get$_$v7()) {
                final MoveTo element = new MoveTo();
                element.set$x(get$_$u7());
                element.set$y(get$_$v7());
                $_$w7 = element;
            }
            return $_$w7;
        }

        private void invalidate$_$w7(int phase) {
            notifyDependents$(VOFF$_$w7, phase & ~0x22);
        }

        public static int VOFF$_$x7;
        private short VFLG$_$x7 = 781;
        @ScriptPrivate @SourceName("_$x7") private float $_$x7;

        /**
         * The second diagonal ends at (half, -half), which is (4, -4) for size 8.
         */
        private float get$_$x7() {
            return $_$x7 = get$PlotSymbol$half();
        }

        private void invalidate$_$x7(int phase) {
            notifyDependents$(VOFF$_$x7, phase & ~0x22);
        }

        public static int VOFF$_$y7;
        private short VFLG$_$y7 = 781;
        @ScriptPrivate @SourceName("_$y7") private float $_$y7;

        private float get$_$y7() {
            return $_$y7 = -get$PlotSymbol$half();
        }

        private void invalidate$_$y7(int phase) {
            notifyDependents$(VOFF$_$y7, phase & ~0x22);
        }

        public static int VOFF$_$z7;
        private short VFLG$_$z7 = 781;
        @ScriptPrivate @SourceName("_$z7") private LineTo $_$z7;

        /**
         * Ends the second stroke; elem$ also returns this element for any index other than 0, 1
         * and 2.
         */
        private LineTo get$_$z7() {
            // a new element when the size moved the point
            if ($_$z7 == null || $_$z7.get$x() != get$_$x7() || $_$z7.get$y() != get$_$y7()) {
                final LineTo element = new LineTo();
                element.set$x(get$_$x7());
                element.set$y(get$_$y7());
                $_$z7 = element;
            }
            return $_$z7;
        }

        private void invalidate$_$z7(int phase) {
            notifyDependents$(VOFF$_$z7, phase & ~0x22);
        }

        public static int VOFF$Cross$$elements$ol$6;
        public short VFLG$Cross$$elements$ol$6 = 781;
        /**
         * Starts empty; the getter replaces it with a fresh sequence on each read.
         */
        @ScriptPrivate @SourceName("$elements$ol$6") public Sequence< ? extends PathElement> $Cross$$elements$ol$6 = TypeInfo.getTypeInfo().emptySequence;

        /**
         * Builds a new four-element sequence each time, but from the cached elements, so the
         * PathElement objects stay the same while size is unchanged.
         */
        public Sequence< ? extends PathElement> get$Cross$$elements$ol$6() {
            final ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(4, TypeInfo.<PathElement>getTypeInfo());
            for (int i = 0; i < 4; i++) {
                elements.add(elem$Cross$$elements$ol$6(i));
            }
            return $Cross$$elements$ol$6 = elements;
        }

        /**
         * Index 0 gives the first MoveTo, 1 its LineTo and 2 the second MoveTo; any other index,
         * including a negative one, gives the last LineTo.
         */
        public PathElement elem$Cross$$elements$ol$6(int index) {
            return index == 0 ? get$_$q7() : index == 1 ? get$_$t7() : index == 2 ? get$_$w7() : get$_$z7();
        }

        /**
         * Fixed at four, whatever the size.
         */
        public int size$Cross$$elements$ol$6() {
            return 4;
        }

        /**
         * Passes the range arguments on unchanged to the dependents registered for the sequence
         * slot.
         */
        public void invalidate$Cross$$elements$ol$6( final int phase$, final int startPos$, final int endPos$, final int newLength$) {
            notifyDependents$(VOFF$Cross$$elements$ol$6, phase$, startPos$, endPos$, newLength$);
        }

        @ScriptPrivate
        @SourceName("_$A7")
        private int $_$A7 = -1000;

        @ScriptPrivate
        @SourceName("_$B7")
        private int $_$B7 = -1000;

        @ScriptPrivate
        @SourceName("_$C7")
        private int $_$C7 = 0;

        @ScriptPrivate
        @SourceName("_$D7")
        private boolean $_$D7 = false;

        /**
         * Builds the path only for the content slot; the stroke width comes from the thickness
         * field, 1.0.
         */
        public void applyDefaults$(int varNum) {
            @ScriptPrivate
            final class CrossPath extends Path implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$elements$ol$6;
                public static int DEP$$_$$stroke$ol$5;

                /**
                 * Resets the state bits to 1 and returns the Cross's paint slot.
                 */
                public Paint get$stroke() {
                    VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
                    return Cross.this.get$Cross$$stroke$ol$5();
                }

                /**
                 * Runs restrictSet$ and returns the bound paint; the argument is not stored.
                 */
                public Paint set$stroke(Paint value) {
                    restrictSet$(VFLG$stroke);
                    return get$stroke();
                }

                /**
                 * The path holds no elements of its own; each element read goes straight to the
                 * Cross.
                 */
                public PathElement elem$elements(int index) {
                    return Cross.this.elem$Cross$$elements$ol$6(index);
                }

                public int size$elements() {
                    return Cross.this.size$Cross$$elements$ol$6();
                }

                /**
                 * The stroke gets the replayed phases and a read. The elements slot only has bits
                 * 0x18 set, since its contents come from the forwarded elem$ and size$.
                 */
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        if (varNum == VOFF$stroke) {
                            invalidate$stroke(65);
                            invalidate$stroke(92);
                            get$stroke();
                            return;
                        }
                        if (varNum == VOFF$elements) {
                            VFLG$elements = (short) (VFLG$elements | 0x18);
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                /**
                 * Links the Cross's paint and sequence slots to this path.
                 */
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(Cross.this, Cross.VOFF$Cross$$stroke$ol$5, this, DEP$$_$$stroke$ol$5);
                    FXBase.addDependent$(Cross.this, Cross.VOFF$Cross$$elements$ol$6, this, DEP$$_$$elements$ol$6);
                }

                /**
                 * Two dependency numbers follow Path's: stroke first, elements second.
                 */
                public static int DCNT$() {
                    if (DCNT$ == 0) {
                        DCNT$ = Path.DCNT$() + 2;
                        DEP$$_$$stroke$ol$5 = DCNT$ - 2;
                        DEP$$_$$elements$ol$6 = DCNT$ - 1;
                    }
                    return DCNT$;
                }

                /**
                 * A stroke notice is invalidated and, with phase bit 8, re-read; an elements
                 * notice is only invalidated, with its range values passed on.
                 */
                public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                    if (source == Cross.this) {
                        if (depNum == DEP$$_$$stroke$ol$5) {
                            invalidate$stroke(phase);
                            if ((phase & 8) == 8) {
                                get$stroke();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$elements$ol$6) {
                            invalidate$elements(startPos, endPos, newLength, phase);
                            return true;
                        }
                    }
                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }

                public CrossPath() {
                    this(false);
                    initialize$( false );
                }

                /**
                 * Resets the stroke and elements flags after Path's constructor.
                 */
                public CrossPath( boolean dummy$) {
                    super(dummy$);
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$stroke = (short) (((short) (VFLG$stroke & 64)) | (short) 769);
                    VFLG$elements = (short) (((short) (VFLG$elements & 64)) | (short) 769);
                }
            }
            // The path is initialised before its stroke width is set, then stored straight into
            // content.
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$PlotSymbol$content) {
                final CrossPath shape = new CrossPath(true);
                shape.initialize$(true);
                shape.set$strokeWidth($thickness);
                $PlotSymbol$content = shape;
                return;
            }
            super.applyDefaults$(varNum);

        }

        /**
         * Fifteen slots follow PlotSymbol's: flag, paint, then the four end points as x, y and
         * element triples, then the sequence.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = PlotSymbol.VCNT$() + 15;
                VOFF$_$n7 = count - 15;
                VOFF$Cross$$stroke$ol$5 = count - 14;
                VOFF$_$o7 = count - 13;
                VOFF$_$p7 = count - 12;
                VOFF$_$q7 = count - 11;
                VOFF$_$r7 = count - 10;
                VOFF$_$s7 = count - 9;
                VOFF$_$t7 = count - 8;
                VOFF$_$u7 = count - 7;
                VOFF$_$v7 = count - 6;
                VOFF$_$w7 = count - 5;
                VOFF$_$x7 = count - 4;
                VOFF$_$y7 = count - 3;
                VOFF$_$z7 = count - 2;
                VOFF$Cross$$elements$ol$6 = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Offsets run from -15 to -1; float coordinates come back boxed, and the elements and the
         * sequence come back as objects.
         */
        public Object get$( int varNum$) {
            switch (varNum$ - VCNT$) {
                case -15: return Boolean.valueOf(get$_$n7());
                case -14: return get$Cross$$stroke$ol$5();
                case -13: return Float.valueOf(get$_$o7());
                case -12: return Float.valueOf(get$_$p7());
                case -11: return get$_$q7();
                case -10: return Float.valueOf(get$_$r7());
                case -9: return Float.valueOf(get$_$s7());
                case -8: return get$_$t7();
                case -7: return Float.valueOf(get$_$u7());
                case -6: return Float.valueOf(get$_$v7());
                case -5: return get$_$w7();
                case -4: return Float.valueOf(get$_$x7());
                case -3: return Float.valueOf(get$_$y7());
                case -2: return get$_$z7();
                case -1: return get$Cross$$elements$ol$6();
                default: return super.get$(varNum$);
            }
        }

        /**
         * Element read by slot number; only the sequence slot is handled here.
         */
        public Object elem$( int varNum$, int index$) {
            switch (varNum$ - VCNT$) {
                case -1: return elem$Cross$$elements$ol$6(index$);
                default: return super.elem$(varNum$, index$);
            }
        }

        /**
         * Only the sequence slot answers here, with 4.
         */
        public int size$( int varNum$) {
            switch (varNum$ - VCNT$) {
                case -1: return size$Cross$$elements$ol$6();
                default: return super.size$(varNum$);
            }
        }

        public void set$( int varNum$,  Object __value$) {
            switch (varNum$ - VCNT$) {
                default: super.set$(varNum$, __value$);
            }
        }

        /**
         * Stores the given sequence in the field; get$Cross$$elements$ol$6 rebuilds it on the next
         * read regardless.
         */
        public void seq$( int varNum$,  Object values$) {
            switch (varNum$ - VCNT$) {
                case -1: $Cross$$elements$ol$6 = (Sequence) values$; return;
                default: super.seq$(varNum$, values$);
            }
        }

        /**
         * The sequence slot receives the phase and range arguments; the scalar slots get
         * newLength$ as their phase.
         */
        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {
            switch (varNum$ - VCNT$) {
                case -15: invalidate$_$n7(newLength$); return;
                case -14: invalidate$Cross$$stroke$ol$5(newLength$); return;
                case -13: invalidate$_$o7(newLength$); return;
                case -12: invalidate$_$p7(newLength$); return;
                case -11: invalidate$_$q7(newLength$); return;
                case -10: invalidate$_$r7(newLength$); return;
                case -9: invalidate$_$s7(newLength$); return;
                case -8: invalidate$_$t7(newLength$); return;
                case -7: invalidate$_$u7(newLength$); return;
                case -6: invalidate$_$v7(newLength$); return;
                case -5: invalidate$_$w7(newLength$); return;
                case -4: invalidate$_$x7(newLength$); return;
                case -3: invalidate$_$y7(newLength$); return;
                case -2: invalidate$_$z7(newLength$); return;
                case -1: invalidate$Cross$$elements$ol$6(phase$, startPos$, endPos$, newLength$); return;
                default: super.invalidate$(varNum$, phase$, startPos$, endPos$, newLength$);
            }
        }

        /**
         * Clear-then-set on all fifteen flag words.
         */
        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) {
            switch (varNum$ - VCNT$) {
                case -15: return VFLG$_$n7 = (short) (VFLG$_$n7 & ~startPos$ | endPos$);
                case -14: return VFLG$Cross$$stroke$ol$5 = (short) (VFLG$Cross$$stroke$ol$5 & ~startPos$ | endPos$);
                case -13: return VFLG$_$o7 = (short) (VFLG$_$o7 & ~startPos$ | endPos$);
                case -12: return VFLG$_$p7 = (short) (VFLG$_$p7 & ~startPos$ | endPos$);
                case -11: return VFLG$_$q7 = (short) (VFLG$_$q7 & ~startPos$ | endPos$);
                case -10: return VFLG$_$r7 = (short) (VFLG$_$r7 & ~startPos$ | endPos$);
                case -9: return VFLG$_$s7 = (short) (VFLG$_$s7 & ~startPos$ | endPos$);
                case -8: return VFLG$_$t7 = (short) (VFLG$_$t7 & ~startPos$ | endPos$);
                case -7: return VFLG$_$u7 = (short) (VFLG$_$u7 & ~startPos$ | endPos$);
                case -6: return VFLG$_$v7 = (short) (VFLG$_$v7 & ~startPos$ | endPos$);
                case -5: return VFLG$_$w7 = (short) (VFLG$_$w7 & ~startPos$ | endPos$);
                case -4: return VFLG$_$x7 = (short) (VFLG$_$x7 & ~startPos$ | endPos$);
                case -3: return VFLG$_$y7 = (short) (VFLG$_$y7 & ~startPos$ | endPos$);
                case -2: return VFLG$_$z7 = (short) (VFLG$_$z7 & ~startPos$ | endPos$);
                case -1: return VFLG$Cross$$elements$ol$6 = (short) (VFLG$Cross$$elements$ol$6 & ~startPos$ | endPos$);
                default: return super.varChangeBits$(varNum$, startPos$, endPos$);
            }
        }

        public Cross() {
            this(false);
            initialize$( true );
        }

        /**
         * Resets only the content flag, as Square does.
         */
        public Cross( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    @Static
    @Public
    public static class HollowTriangle extends PlotSymbol implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$_$F7;
        private short VFLG$_$F7 = 781;
        @ScriptPrivate @SourceName("_$F7") private boolean $_$F7;

        /**
         * Hovered and hoverFill non-null.
         */
        private boolean get$_$F7() {
            return $_$F7 = get$hover() && get$hoverFill() != null;
        }

        private void invalidate$_$F7(int phase) {
            notifyDependents$(VOFF$_$F7, phase & ~0x22);
            invalidate$HollowTriangle$$stroke$ol$10(phase);
        }

        public static int VOFF$HollowTriangle$$stroke$ol$10;
        public short VFLG$HollowTriangle$$stroke$ol$10 = 781;
        @ScriptPrivate @SourceName("$stroke$ol$10") public Paint $HollowTriangle$$stroke$ol$10;

        /**
         * Paint for the polygon's stroke, not its fill.
         */
        public Paint get$HollowTriangle$$stroke$ol$10() {
            return $HollowTriangle$$stroke$ol$10 = get$_$F7() ? get$hoverFill() : get$fill();
        }

        public void invalidate$HollowTriangle$$stroke$ol$10(int phase) {
            notifyDependents$(VOFF$HollowTriangle$$stroke$ol$10, phase & ~0x22);
        }

        public void invalidate$hover(int phase) {
            super.invalidate$hover(phase);
            invalidate$_$F7(phase);
        }

        /**
         * Half moves five of the six coordinates, so the whole six-value sequence is invalidated.
         */
        public void invalidate$PlotSymbol$half(int phase) {
            super.invalidate$PlotSymbol$half(phase);
            invalidate$HollowTriangle$$points$ol$11(0, 6, 6, phase);
        }

        public void invalidate$size(int phase) {
            super.invalidate$size(phase);
        }

        public void invalidate$fill(int phase) {
            super.invalidate$fill(phase);
            invalidate$HollowTriangle$$stroke$ol$10(phase);
        }

        public void invalidate$hoverFill(int phase) {
            super.invalidate$hoverFill(phase);
            invalidate$_$F7(phase);
        }

        static Class class$javafx$scene$chart$part$PlotSymbol$HollowTriangle;


        public static int VOFF$_$G7;
        private short VFLG$_$G7 = 781;
        @ScriptPrivate @SourceName("_$G7") private float $_$G7;

        /**
         * Apex x, fixed at 0.
         */
        private float get$_$G7() {
            return $_$G7 = 0.0f;
        }

        private void invalidate$_$G7(int phase) {
            notifyDependents$(VOFF$_$G7, phase & ~0x22);
        }

        public static int VOFF$_$H7;
        private short VFLG$_$H7 = 781;
        @ScriptPrivate @SourceName("_$H7") private float $_$H7;

        /**
         * Apex y is -half, so the apex is (0, -4) for size 8.
         */
        private float get$_$H7() {
            return $_$H7 = -get$PlotSymbol$half();
        }

        private void invalidate$_$H7(int phase) {
            notifyDependents$(VOFF$_$H7, phase & ~0x22);
        }

        public static int VOFF$_$I7;
        private short VFLG$_$I7 = 781;
        @ScriptPrivate @SourceName("_$I7") private float $_$I7;

        /**
         * The right base corner is at (half, half), which is (4, 4) for size 8.
         */
        private float get$_$I7() {
            return $_$I7 = get$PlotSymbol$half();
        }

        private void invalidate$_$I7(int phase) {
            notifyDependents$(VOFF$_$I7, phase & ~0x22);
        }

        public static int VOFF$_$J7;
        private short VFLG$_$J7 = 781;
        @ScriptPrivate @SourceName("_$J7") private float $_$J7;

        private float get$_$J7() {
            return $_$J7 = get$PlotSymbol$half();
        }

        private void invalidate$_$J7(int phase) {
            notifyDependents$(VOFF$_$J7, phase & ~0x22);
        }

        public static int VOFF$_$K7;
        private short VFLG$_$K7 = 781;
        @ScriptPrivate @SourceName("_$K7") private float $_$K7;

        /**
         * The left base corner is at (-half, half), which is (-4, 4) for size 8.
         */
        private float get$_$K7() {
            return $_$K7 = -get$PlotSymbol$half();
        }

        private void invalidate$_$K7(int phase) {
            notifyDependents$(VOFF$_$K7, phase & ~0x22);
        }

        public static int VOFF$_$L7;
        private short VFLG$_$L7 = 781;
        @ScriptPrivate @SourceName("_$L7") private float $_$L7;

        private float get$_$L7() {
            return $_$L7 = get$PlotSymbol$half();
        }

        private void invalidate$_$L7(int phase) {
            notifyDependents$(VOFF$_$L7, phase & ~0x22);
        }

        public static int VOFF$HollowTriangle$$points$ol$11;
        public short VFLG$HollowTriangle$$points$ol$11 = 781;
        @ScriptPrivate @SourceName("$points$ol$11") public Sequence< ? extends Float> $HollowTriangle$$points$ol$11 = TypeInfo.Float.emptySequence;

        /**
         * Builds a new six-value sequence on each read from the six coordinate getters.
         */
        public Sequence< ? extends Float> get$HollowTriangle$$points$ol$11() {
            final FloatArraySequence values = new FloatArraySequence(6);
            for (int i = 0; i < 6; i++) {
                values.add(elem$HollowTriangle$$points$ol$11(i));
            }
            return $HollowTriangle$$points$ol$11 = values;
        }

        /**
         * Flat x, y pairs in the order apex, right, left: size 8 gives 0, -4, 4, 4, -4, 4. Any
         * other index returns 0.0.
         */
        public float elem$HollowTriangle$$points$ol$11(int index) {
            switch (index) {
                case 0: return get$_$G7();
                case 1: return get$_$H7();
                case 2: return get$_$I7();
                case 3: return get$_$J7();
                case 4: return get$_$K7();
                case 5: return get$_$L7();
                default: return 0.0f;
            }
        }

        /**
         * Fixed at six values, which make three points.
         */
        public int size$HollowTriangle$$points$ol$11() {
            return 6;
        }

        /**
         * Range arguments go on unchanged to the dependents.
         */
        public void invalidate$HollowTriangle$$points$ol$11( int phase$, int startPos$, int endPos$, int newLength$) {
            notifyDependents$(VOFF$HollowTriangle$$points$ol$11, phase$, startPos$, endPos$, newLength$);
        }

        @ScriptPrivate
        @SourceName("_$M7")
        private int $_$M7 = -1000;

        @ScriptPrivate
        @SourceName("_$N7")
        private int $_$N7 = -1000;

        @ScriptPrivate
        @SourceName("_$O7")
        private int $_$O7 = 0;

        @ScriptPrivate
        @SourceName("_$P7")
        private boolean $_$P7 = false;

        /**
         * Builds the polygon only for the content slot.
         */
        public void applyDefaults$(int varNum) {
            @ScriptPrivate
            final class HollowTrianglePolygon extends Polygon implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$stroke$ol$10;
                public static int DEP$$_$$points$ol$11;

                /**
                 * Resets the state bits to 1 and returns the triangle's paint slot.
                 */
                public Paint get$stroke() {
                    VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
                    return HollowTriangle.this.get$HollowTriangle$$stroke$ol$10();
                }

                /**
                 * Runs restrictSet$ and then returns the bound paint; the argument is not stored.
                 */
                public Paint set$stroke(Paint value) {
                    restrictSet$(VFLG$stroke);
                    return get$stroke();
                }

                /**
                 * Points are never stored in the polygon; each read is forwarded.
                 */
                public float elem$points(int index) {
                    return HollowTriangle.this.elem$HollowTriangle$$points$ol$11(index);
                }

                public int size$points() {
                    return HollowTriangle.this.size$HollowTriangle$$points$ol$11();
                }

                /**
                 * The stroke replays phases 65 and 92 and is read; the points slot only gets bits
                 * 0x18 set, since its data is forwarded.
                 */
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        if (varNum == VOFF$stroke) {
                            invalidate$stroke(65);
                            invalidate$stroke(92);
                            get$stroke();
                            return;
                        }
                        if (varNum == VOFF$points) {
                            VFLG$points = (short) (VFLG$points | 0x18);
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                /**
                 * Links the paint and points slots to this polygon.
                 */
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(HollowTriangle.this, HollowTriangle.VOFF$HollowTriangle$$stroke$ol$10, this, DEP$$_$$stroke$ol$10);
                    FXBase.addDependent$(HollowTriangle.this, HollowTriangle.VOFF$HollowTriangle$$points$ol$11, this, DEP$$_$$points$ol$11);
                }

                /**
                 * Two dependency numbers follow Polygon's: stroke, then points.
                 */
                public static int DCNT$() {
                    if (DCNT$ == 0) {
                        DCNT$ = Polygon.DCNT$() + 2;
                        DEP$$_$$stroke$ol$10 = DCNT$ - 2;
                        DEP$$_$$points$ol$11 = DCNT$ - 1;
                    }
                    return DCNT$;
                }

                /**
                 * Stroke notices are invalidated and re-read on phase bit 8; points notices are
                 * only invalidated, with the range values passed on.
                 */
                public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                    if (source == HollowTriangle.this) {
                        if (depNum == DEP$$_$$stroke$ol$10) {
                            invalidate$stroke(phase);
                            if ((phase & 8) == 8) {
                                get$stroke();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$points$ol$11) {
                            invalidate$points(startPos, endPos, newLength, phase);
                            return true;
                        }
                    }
                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }

                public HollowTrianglePolygon() {
                    this(false);
                    initialize$( false );
                }

                /**
                 * Resets the stroke and points flags after Polygon's constructor.
                 */
                public HollowTrianglePolygon( boolean dummy$) {
                    super(dummy$);
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$stroke = (short) (((short) (VFLG$stroke & 64)) | (short) 769);
                    VFLG$points = (short) (((short) (VFLG$points & 64)) | (short) 769);
                }
            }
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$PlotSymbol$content) {
                final HollowTrianglePolygon shape = new HollowTrianglePolygon(true);
                shape.initialize$(true);
                // Fill is set to null after initialisation, so only the stroke, bound to the
                // marker's paint, is drawn.
                shape.set$fill(null);
                $PlotSymbol$content = shape;
                return;
            }
            super.applyDefaults$(varNum);

        }

        /**
         * Nine slots follow PlotSymbol's: flag, paint, six coordinates, then the points sequence.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = PlotSymbol.VCNT$() + 9;
                VOFF$_$F7 = count - 9;
                VOFF$HollowTriangle$$stroke$ol$10 = count - 8;
                VOFF$_$G7 = count - 7;
                VOFF$_$H7 = count - 6;
                VOFF$_$I7 = count - 5;
                VOFF$_$J7 = count - 4;
                VOFF$_$K7 = count - 3;
                VOFF$_$L7 = count - 2;
                VOFF$HollowTriangle$$points$ol$11 = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Offsets run from -9 to -1; coordinates come back boxed as Float.
         */
        public Object get$( int varNum$) {
            switch (varNum$ - VCNT$) {
                case -9: return Boolean.valueOf(get$_$F7());
                case -8: return get$HollowTriangle$$stroke$ol$10();
                case -7: return Float.valueOf(get$_$G7());
                case -6: return Float.valueOf(get$_$H7());
                case -5: return Float.valueOf(get$_$I7());
                case -4: return Float.valueOf(get$_$J7());
                case -3: return Float.valueOf(get$_$K7());
                case -2: return Float.valueOf(get$_$L7());
                case -1: return get$HollowTriangle$$points$ol$11();
                default: return super.get$(varNum$);
            }
        }

        /**
         * Element reads for the points slot, boxed; getAsFloat$ below gives the same value
         * unboxed.
         */
        public Object elem$( int varNum$, int index$) {
            switch (varNum$ - VCNT$) {
                case -1: return elem$HollowTriangle$$points$ol$11(index$);
                default: return super.elem$(varNum$, index$);
            }
        }

        /**
         * Compares against the slot number directly rather than by offset, and returns the float
         * without boxing.
         */
        public float getAsFloat$( int varNum$, int index$) {
            return varNum$ == VOFF$HollowTriangle$$points$ol$11 ? elem$HollowTriangle$$points$ol$11(index$) : super.getAsFloat$(varNum$, index$);
        }

        public int size$( int varNum$) {
            switch (varNum$ - VCNT$) {
                case -1: return size$HollowTriangle$$points$ol$11();
                default: return super.size$(varNum$);
            }
        }

        public void set$( int varNum$,  Object __value$) {
            switch (varNum$ - VCNT$) {
                default: super.set$(varNum$, __value$);
            }
        }

        /**
         * Stores the given sequence; the getter rebuilds it on the next read.
         */
        public void seq$( int varNum$,  Object values$) {
            switch (varNum$ - VCNT$) {
                case -1: $HollowTriangle$$points$ol$11 = (Sequence) values$; return;
                default: super.seq$(varNum$, values$);
            }
        }

        /**
         * The points slot gets phase and range arguments; scalar slots get newLength$ as their
         * phase.
         */
        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {
            switch (varNum$ - VCNT$) {
                case -9: invalidate$_$F7(newLength$); return;
                case -8: invalidate$HollowTriangle$$stroke$ol$10(newLength$); return;
                case -7: invalidate$_$G7(newLength$); return;
                case -6: invalidate$_$H7(newLength$); return;
                case -5: invalidate$_$I7(newLength$); return;
                case -4: invalidate$_$J7(newLength$); return;
                case -3: invalidate$_$K7(newLength$); return;
                case -2: invalidate$_$L7(newLength$); return;
                case -1: invalidate$HollowTriangle$$points$ol$11(phase$, startPos$, endPos$, newLength$); return;
                default: super.invalidate$(varNum$, phase$, startPos$, endPos$, newLength$);
            }
        }

        /**
         * Clear-then-set on the nine flag words.
         */
        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) {
            switch (varNum$ - VCNT$) {
                case -9: return VFLG$_$F7 = (short) (VFLG$_$F7 & ~startPos$ | endPos$);
                case -8: return VFLG$HollowTriangle$$stroke$ol$10 = (short) (VFLG$HollowTriangle$$stroke$ol$10 & ~startPos$ | endPos$);
                case -7: return VFLG$_$G7 = (short) (VFLG$_$G7 & ~startPos$ | endPos$);
                case -6: return VFLG$_$H7 = (short) (VFLG$_$H7 & ~startPos$ | endPos$);
                case -5: return VFLG$_$I7 = (short) (VFLG$_$I7 & ~startPos$ | endPos$);
                case -4: return VFLG$_$J7 = (short) (VFLG$_$J7 & ~startPos$ | endPos$);
                case -3: return VFLG$_$K7 = (short) (VFLG$_$K7 & ~startPos$ | endPos$);
                case -2: return VFLG$_$L7 = (short) (VFLG$_$L7 & ~startPos$ | endPos$);
                case -1: return VFLG$HollowTriangle$$points$ol$11 = (short) (VFLG$HollowTriangle$$points$ol$11 & ~startPos$ | endPos$);
                default: return super.varChangeBits$(varNum$, startPos$, endPos$);
            }
        }

        public HollowTriangle() {
            this(false);
            initialize$( true );
        }

        /**
         * Resets only the content flag.
         */
        public HollowTriangle( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    @Static
    @Public
    public static class HollowDiamond extends PlotSymbol implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$_$Q7;
        private short VFLG$_$Q7 = 781;
        @ScriptPrivate @SourceName("_$Q7") private boolean $_$Q7;

        /**
         * Hovered and hoverFill non-null.
         */
        private boolean get$_$Q7() {
            return $_$Q7 = get$hover() && get$hoverFill() != null;
        }

        private void invalidate$_$Q7(int phase) {
            notifyDependents$(VOFF$_$Q7, phase & ~0x22);
            invalidate$HollowDiamond$$stroke$ol$12(phase);
        }

        public static int VOFF$HollowDiamond$$stroke$ol$12;
        public short VFLG$HollowDiamond$$stroke$ol$12 = 781;
        @ScriptPrivate @SourceName("$stroke$ol$12") public Paint $HollowDiamond$$stroke$ol$12;

        /**
         * Paint for the polygon's stroke.
         */
        public Paint get$HollowDiamond$$stroke$ol$12() {
            return $HollowDiamond$$stroke$ol$12 = get$_$Q7() ? get$hoverFill() : get$fill();
        }

        public void invalidate$HollowDiamond$$stroke$ol$12(int phase) {
            notifyDependents$(VOFF$HollowDiamond$$stroke$ol$12, phase & ~0x22);
        }

        public void invalidate$hover(int phase) {
            super.invalidate$hover(phase);
            invalidate$_$Q7(phase);
        }

        /**
         * Half moves four of the eight coordinates, so the whole eight-value sequence is
         * invalidated.
         */
        public void invalidate$PlotSymbol$half(int phase) {
            super.invalidate$PlotSymbol$half(phase);
            invalidate$HollowDiamond$$points$ol$13(0, 8, 8, phase);
        }

        public void invalidate$size(int phase) {
            super.invalidate$size(phase);
        }

        public void invalidate$fill(int phase) {
            super.invalidate$fill(phase);
            invalidate$HollowDiamond$$stroke$ol$12(phase);
        }

        public void invalidate$hoverFill(int phase) {
            super.invalidate$hoverFill(phase);
            invalidate$_$Q7(phase);
        }

        static Class class$javafx$scene$chart$part$PlotSymbol$HollowDiamond;


        public static int VOFF$_$R7;
        private short VFLG$_$R7 = 781;
        @ScriptPrivate @SourceName("_$R7") private float $_$R7;

        /**
         * Top point x, fixed at 0.
         */
        private float get$_$R7() {
            return $_$R7 = 0.0f;
        }

        private void invalidate$_$R7(int phase) {
            notifyDependents$(VOFF$_$R7, phase & ~0x22);
        }

        public static int VOFF$_$S7;
        private short VFLG$_$S7 = 781;
        @ScriptPrivate @SourceName("_$S7") private float $_$S7;

        /**
         * Top point y is -half, so the top point is (0, -5) for size 10.
         */
        private float get$_$S7() {
            return $_$S7 = -get$PlotSymbol$half();
        }

        private void invalidate$_$S7(int phase) {
            notifyDependents$(VOFF$_$S7, phase & ~0x22);
        }

        public static int VOFF$_$T7;
        private short VFLG$_$T7 = 781;
        @ScriptPrivate @SourceName("_$T7") private float $_$T7;

        /**
         * Right point x is half; with y fixed at 0 below, the right point is (5, 0) for size 10.
         */
        private float get$_$T7() {
            return $_$T7 = get$PlotSymbol$half();
        }

        private void invalidate$_$T7(int phase) {
            notifyDependents$(VOFF$_$T7, phase & ~0x22);
        }

        public static int VOFF$_$U7;
        private short VFLG$_$U7 = 781;
        @ScriptPrivate @SourceName("_$U7") private float $_$U7;

        private float get$_$U7() {
            return $_$U7 = 0.0f;
        }

        private void invalidate$_$U7(int phase) {
            notifyDependents$(VOFF$_$U7, phase & ~0x22);
        }

        public static int VOFF$_$V7;
        private short VFLG$_$V7 = 781;
        @ScriptPrivate @SourceName("_$V7") private float $_$V7;

        /**
         * Bottom point x is 0; its y is half, which gives (0, 5) for size 10.
         */
        private float get$_$V7() {
            return $_$V7 = 0.0f;
        }

        private void invalidate$_$V7(int phase) {
            notifyDependents$(VOFF$_$V7, phase & ~0x22);
        }

        public static int VOFF$_$W7;
        private short VFLG$_$W7 = 781;
        @ScriptPrivate @SourceName("_$W7") private float $_$W7;

        private float get$_$W7() {
            return $_$W7 = get$PlotSymbol$half();
        }

        private void invalidate$_$W7(int phase) {
            notifyDependents$(VOFF$_$W7, phase & ~0x22);
        }

        public static int VOFF$_$X7;
        private short VFLG$_$X7 = 781;
        @ScriptPrivate @SourceName("_$X7") private float $_$X7;

        /**
         * Left point x is -half; with y at 0, the left point is (-5, 0) for size 10.
         */
        private float get$_$X7() {
            return $_$X7 = -get$PlotSymbol$half();
        }

        private void invalidate$_$X7(int phase) {
            notifyDependents$(VOFF$_$X7, phase & ~0x22);
        }

        public static int VOFF$_$Y7;
        private short VFLG$_$Y7 = 781;
        @ScriptPrivate @SourceName("_$Y7") private float $_$Y7;

        private float get$_$Y7() {
            return $_$Y7 = 0.0f;
        }

        private void invalidate$_$Y7(int phase) {
            notifyDependents$(VOFF$_$Y7, phase & ~0x22);
        }

        public static int VOFF$HollowDiamond$$points$ol$13;
        public short VFLG$HollowDiamond$$points$ol$13 = 781;
        @ScriptPrivate @SourceName("$points$ol$13") public Sequence< ? extends Float> $HollowDiamond$$points$ol$13 = TypeInfo.Float.emptySequence;

        /**
         * Builds a new eight-value sequence on each read.
         */
        public Sequence< ? extends Float> get$HollowDiamond$$points$ol$13() {
            final FloatArraySequence values = new FloatArraySequence(8);
            for (int i = 0; i < 8; i++) {
                values.add(elem$HollowDiamond$$points$ol$13(i));
            }
            return $HollowDiamond$$points$ol$13 = values;
        }

        /**
         * Flat x, y pairs in the order top, right, bottom, left: size 10 gives 0, -5, 5, 0, 0, 5,
         * -5, 0. Any other index returns 0.0.
         */
        public float elem$HollowDiamond$$points$ol$13(int index) {
            switch (index) {
                case 0: return get$_$R7();
                case 1: return get$_$S7();
                case 2: return get$_$T7();
                case 3: return get$_$U7();
                case 4: return get$_$V7();
                case 5: return get$_$W7();
                case 6: return get$_$X7();
                case 7: return get$_$Y7();
                default: return 0.0f;
            }
        }

        /**
         * Fixed at eight values, which make four points.
         */
        public int size$HollowDiamond$$points$ol$13() {
            return 8;
        }

        public void invalidate$HollowDiamond$$points$ol$13( int phase$, int startPos$, int endPos$, int newLength$) {
            notifyDependents$(VOFF$HollowDiamond$$points$ol$13, phase$, startPos$, endPos$, newLength$);
        }

        @ScriptPrivate
        @SourceName("_$Z7")
        private int $_$Z7 = -1000;

        @ScriptPrivate
        @SourceName("_$08")
        private int $_$08 = -1000;

        @ScriptPrivate
        @SourceName("_$18")
        private int $_$18 = 0;

        @ScriptPrivate
        @SourceName("_$28")
        private boolean $_$28 = false;

        /**
         * Builds the polygon only for the content slot.
         */
        public void applyDefaults$(int varNum) {
            @ScriptPrivate
            final class HollowDiamondPolygon extends Polygon implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$stroke$ol$12;
                public static int DEP$$_$$points$ol$13;

                /**
                 * Resets the state bits to 1 and returns the diamond's paint slot.
                 */
                public Paint get$stroke() {
                    VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
                    return HollowDiamond.this.get$HollowDiamond$$stroke$ol$12();
                }

                /**
                 * Runs restrictSet$ and then returns the bound paint; nothing is stored.
                 */
                public Paint set$stroke(Paint value) {
                    restrictSet$(VFLG$stroke);
                    return get$stroke();
                }

                /**
                 * Each point read goes straight to the diamond.
                 */
                public float elem$points(int index) {
                    return HollowDiamond.this.elem$HollowDiamond$$points$ol$13(index);
                }

                public int size$points() {
                    return HollowDiamond.this.size$HollowDiamond$$points$ol$13();
                }

                /**
                 * The stroke gets the replayed phases and a read; the points slot only gets bits
                 * 0x18, since its data is forwarded.
                 */
                public void applyDefaults$(int varNum) {
                    if (varTestBits$(varNum, 56, 8)) {
                        if (varNum == VOFF$stroke) {
                            invalidate$stroke(65);
                            invalidate$stroke(92);
                            get$stroke();
                            return;
                        }
                        if (varNum == VOFF$points) {
                            VFLG$points = (short) (VFLG$points | 0x18);
                            return;
                        }
                        super.applyDefaults$(varNum);
                    }
                }

                /**
                 * Links the paint and points slots to this polygon.
                 */
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(HollowDiamond.this, HollowDiamond.VOFF$HollowDiamond$$stroke$ol$12, this, DEP$$_$$stroke$ol$12);
                    FXBase.addDependent$(HollowDiamond.this, HollowDiamond.VOFF$HollowDiamond$$points$ol$13, this, DEP$$_$$points$ol$13);
                }

                /**
                 * Two dependency numbers follow Polygon's: stroke, then points.
                 */
                public static int DCNT$() {
                    if (DCNT$ == 0) {
                        DCNT$ = Polygon.DCNT$() + 2;
                        DEP$$_$$stroke$ol$12 = DCNT$ - 2;
                        DEP$$_$$points$ol$13 = DCNT$ - 1;
                    }
                    return DCNT$;
                }

                /**
                 * Same handling as the triangle's polygon: the stroke is re-read on phase bit 8,
                 * and points are only invalidated.
                 */
                public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                    if (source == HollowDiamond.this) {
                        if (depNum == DEP$$_$$stroke$ol$12) {
                            invalidate$stroke(phase);
                            if ((phase & 8) == 8) {
                                get$stroke();
                            }
                            return true;
                        }
                        if (depNum == DEP$$_$$points$ol$13) {
                            invalidate$points(startPos, endPos, newLength, phase);
                            return true;
                        }
                    }
                    return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }

                public HollowDiamondPolygon() {
                    this(false);
                    initialize$( false );
                }

                /**
                 * Resets the stroke and points flags after Polygon's constructor.
                 */
                public HollowDiamondPolygon( boolean dummy$) {
                    super(dummy$);
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$stroke = (short) (((short) (VFLG$stroke & 64)) | (short) 769);
                    VFLG$points = (short) (((short) (VFLG$points & 64)) | (short) 769);
                }
            }
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$PlotSymbol$content) {
                final HollowDiamondPolygon shape = new HollowDiamondPolygon(true);
                shape.initialize$(true);
                // Fill is cleared, so only the bound stroke is drawn.
                shape.set$fill(null);
                $PlotSymbol$content = shape;
                return;
            }
            super.applyDefaults$(varNum);

        }

        /**
         * Eleven slots follow PlotSymbol's: flag, paint, eight coordinates, then the points
         * sequence.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = PlotSymbol.VCNT$() + 11;
                VOFF$_$Q7 = count - 11;
                VOFF$HollowDiamond$$stroke$ol$12 = count - 10;
                VOFF$_$R7 = count - 9;
                VOFF$_$S7 = count - 8;
                VOFF$_$T7 = count - 7;
                VOFF$_$U7 = count - 6;
                VOFF$_$V7 = count - 5;
                VOFF$_$W7 = count - 4;
                VOFF$_$X7 = count - 3;
                VOFF$_$Y7 = count - 2;
                VOFF$HollowDiamond$$points$ol$13 = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Offsets run from -11 to -1; coordinates are boxed as Float.
         */
        public Object get$( int varNum$) {
            switch (varNum$ - VCNT$) {
                case -11: return Boolean.valueOf(get$_$Q7());
                case -10: return get$HollowDiamond$$stroke$ol$12();
                case -9: return Float.valueOf(get$_$R7());
                case -8: return Float.valueOf(get$_$S7());
                case -7: return Float.valueOf(get$_$T7());
                case -6: return Float.valueOf(get$_$U7());
                case -5: return Float.valueOf(get$_$V7());
                case -4: return Float.valueOf(get$_$W7());
                case -3: return Float.valueOf(get$_$X7());
                case -2: return Float.valueOf(get$_$Y7());
                case -1: return get$HollowDiamond$$points$ol$13();
                default: return super.get$(varNum$);
            }
        }

        public Object elem$( int varNum$, int index$) {
            switch (varNum$ - VCNT$) {
                case -1: return elem$HollowDiamond$$points$ol$13(index$);
                default: return super.elem$(varNum$, index$);
            }
        }

        /**
         * Unboxed element read for the points slot; other slots go to the superclass.
         */
        public float getAsFloat$( int varNum$, int index$) {
            return varNum$ == VOFF$HollowDiamond$$points$ol$13 ? elem$HollowDiamond$$points$ol$13(index$) : super.getAsFloat$(varNum$, index$);
        }

        public int size$( int varNum$) {
            switch (varNum$ - VCNT$) {
                case -1: return size$HollowDiamond$$points$ol$13();
                default: return super.size$(varNum$);
            }
        }

        public void set$( int varNum$,  Object __value$) {
            switch (varNum$ - VCNT$) {
                default: super.set$(varNum$, __value$);
            }
        }

        /**
         * Stores the sequence; the getter rebuilds it on the next read.
         */
        public void seq$( int varNum$,  Object values$) {
            switch (varNum$ - VCNT$) {
                case -1: $HollowDiamond$$points$ol$13 = (Sequence) values$; return;
                default: super.seq$(varNum$, values$);
            }
        }

        /**
         * The points slot gets phase and range arguments; scalar slots get newLength$ as their
         * phase.
         */
        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {
            switch (varNum$ - VCNT$) {
                case -11: invalidate$_$Q7(newLength$); return;
                case -10: invalidate$HollowDiamond$$stroke$ol$12(newLength$); return;
                case -9: invalidate$_$R7(newLength$); return;
                case -8: invalidate$_$S7(newLength$); return;
                case -7: invalidate$_$T7(newLength$); return;
                case -6: invalidate$_$U7(newLength$); return;
                case -5: invalidate$_$V7(newLength$); return;
                case -4: invalidate$_$W7(newLength$); return;
                case -3: invalidate$_$X7(newLength$); return;
                case -2: invalidate$_$Y7(newLength$); return;
                case -1: invalidate$HollowDiamond$$points$ol$13(phase$, startPos$, endPos$, newLength$); return;
                default: super.invalidate$(varNum$, phase$, startPos$, endPos$, newLength$);
            }
        }

        /**
         * Clear-then-set on the eleven flag words.
         */
        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) {
            switch (varNum$ - VCNT$) {
                case -11: return VFLG$_$Q7 = (short) (VFLG$_$Q7 & ~startPos$ | endPos$);
                case -10: return VFLG$HollowDiamond$$stroke$ol$12 = (short) (VFLG$HollowDiamond$$stroke$ol$12 & ~startPos$ | endPos$);
                case -9: return VFLG$_$R7 = (short) (VFLG$_$R7 & ~startPos$ | endPos$);
                case -8: return VFLG$_$S7 = (short) (VFLG$_$S7 & ~startPos$ | endPos$);
                case -7: return VFLG$_$T7 = (short) (VFLG$_$T7 & ~startPos$ | endPos$);
                case -6: return VFLG$_$U7 = (short) (VFLG$_$U7 & ~startPos$ | endPos$);
                case -5: return VFLG$_$V7 = (short) (VFLG$_$V7 & ~startPos$ | endPos$);
                case -4: return VFLG$_$W7 = (short) (VFLG$_$W7 & ~startPos$ | endPos$);
                case -3: return VFLG$_$X7 = (short) (VFLG$_$X7 & ~startPos$ | endPos$);
                case -2: return VFLG$_$Y7 = (short) (VFLG$_$Y7 & ~startPos$ | endPos$);
                case -1: return VFLG$HollowDiamond$$points$ol$13 = (short) (VFLG$HollowDiamond$$points$ol$13 & ~startPos$ | endPos$);
                default: return super.varChangeBits$(varNum$, startPos$, endPos$);
            }
        }

        public HollowDiamond() {
            this(false);
            initialize$( true );
        }

        /**
         * Resets only the content flag.
         */
        public HollowDiamond( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    @Static
    @Public
    public static class PlotSymbol$Script extends FXBase implements FXObject {
        /**
         * Counted after FXBase's slots; it stays -1 until VCNT$() runs.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Static flag word for the key sequence; PlotSymbol's invalidate$impl_CSS_KEYS tests its
         * bit 0x10.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * When varTestBits$(varNum, 56, 8) holds, fills the key sequence by copying Node's keys
         * through Sequences.set; other slots go to FXBase.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$impl_CSS_KEYS) {
                // a symbol is styled as any node
                Sequences.set(this, VOFF$impl_CSS_KEYS, Node.get$impl_CSS_KEYS());
                return;
            }
            super.applyDefaults$(varNum);
        }

        /**
         * Adds one slot after FXBase's: if FXBase counts F slots, the key sequence is slot F.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Each accessor matches the slot number directly and forwards to PlotSymbol's static
         * accessor.
         */
        public Object get$( int varNum$) {
            return varNum$ == VOFF$impl_CSS_KEYS ? PlotSymbol.get$impl_CSS_KEYS() : super.get$(varNum$);
        }

        public Object elem$( int varNum$, int index$) {
            return varNum$ == VOFF$impl_CSS_KEYS ? PlotSymbol.elem$impl_CSS_KEYS(index$) : super.elem$(varNum$, index$);
        }

        public int size$( int varNum$) {
            return varNum$ == VOFF$impl_CSS_KEYS ? PlotSymbol.size$impl_CSS_KEYS() : super.size$(varNum$);
        }

        /**
         * Writes straight into PlotSymbol's static field, so every marker sees the new keys.
         */
        public void seq$( int varNum$,  Object values$) {
            if (varNum$ == VOFF$impl_CSS_KEYS) {
                PlotSymbol.$impl_CSS_KEYS = (Sequence<? extends Key>) values$;
                return;
            }
            super.seq$(varNum$, values$);
        }

        /**
         * Forwards to PlotSymbol's static invalidator, which notifies only when bit 0x10 is set.
         */
        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {
            if (varNum$ == VOFF$impl_CSS_KEYS) {
                PlotSymbol.invalidate$impl_CSS_KEYS(phase$, startPos$, endPos$, newLength$);
                return;
            }
            super.invalidate$(varNum$, phase$, startPos$, endPos$, newLength$);
        }

        /**
         * Clear-then-set on the static flag word, which all instances share.
         */
        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) {
            if (varNum$ == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~startPos$ | endPos$);
            }
            return super.varChangeBits$(varNum$, startPos$, endPos$);
        }

        /**
         * Calls VCNT$() so that the slot number exists before the static block initialises this
         * object.
         */
        public PlotSymbol$Script( boolean dummy$) {
            super(dummy$);
            VCNT$();
        }
    }
}
