/*
 * Provides an abstract chart node that lays out an optional title label, an optional legend and a
 * content node inside its own width and height, over a background region styled by fill, stroke
 * and stroke-width properties. Setters of most properties run two invalidation passes, 97 and then
 * 94, before their onReplace handler asks for layout or rebuilds the background. The children list
 * is assembled from five cached parts. A change in one part reaches Parent as a single replaced
 * index range. A nested script object holds the shared palette and CSS key list, which the static
 * initializer fills once, and impl_cssSet routes CSS values into the same setters.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.Border;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.Side;
import javafx.scene.control.Label;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Resizable;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

/**
 * Each property can be reached in two ways. By name it goes through get$x, set$x and invalidate$x.
 * By slot number it goes through the generic get$, set$, invalidate$, varChangeBits$ and
 * applyDefaults$, which switch on VOFF minus VCNT$. The case labels in those switches run from -30
 * for width to -1 for the text-fill mirror. They must match the subtraction order in VCNT$(), or a
 * slot would reach the wrong property.
 */
@Public
public abstract class Chart extends Parent implements FXObject, Resizable$Mixin {
    /**
     * Stays -1 until VCNT$() first runs, and the static initializer resets it to -1 as well, so
     * the slot offsets are computed lazily on first use.
     */
    private static int VCNT$ = -1;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$title;
    public static int VOFF$titleFont;
    public static int VOFF$titleFill;
    public static int VOFF$insets;
    public static int VOFF$titleGap;
    public static int VOFF$titleSide;
    public static int VOFF$chartBackgroundFill;
    public static int VOFF$chartBackgroundStroke;
    public static int VOFF$chartBackgroundStrokeWidth;
    public static int VOFF$legend;
    public static int VOFF$legendVisible;
    public static int VOFF$legendSide;
    public static int VOFF$legendGap;
    public static int VOFF$hoverStroke;
    public static int VOFF$hoverStrokeWidth;
    public static int VOFF$chartContent;
    public static int VOFF$background;
    public static int VOFF$titleLabel;
    public static int VOFF$_$L2;
    public static int VOFF$_$N2;
    public static int VOFF$_$P2;
    public static int VOFF$_$R2;
    public static int VOFF$_$T2;
    public static int VOFF$_$V2;
    public static int VOFF$_$53;
    public static int VOFF$Chart$$text$ol$0;
    public static int VOFF$Chart$$font$ol$1;
    public static int VOFF$Chart$$textFill$ol$2;
    /**
     * Appends this class's 30 slots after all inherited Parent slots and numbers them from the top
     * down. For example, if Parent.VCNT$() returned 100, VCNT$ becomes 130. Width then gets slot
     * 100, title 102, titleLabel 119 and the text-fill mirror 129, so every VOFF minus VCNT$ lands
     * in -30..-1. Later calls skip the block and return the cached total.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Parent.VCNT$() + 30;
            VOFF$width = VCNT$ - 30;
            VOFF$height = VCNT$ - 29;
            VOFF$title = VCNT$ - 28;
            VOFF$titleFont = VCNT$ - 27;
            VOFF$titleFill = VCNT$ - 26;
            VOFF$insets = VCNT$ - 25;
            VOFF$titleGap = VCNT$ - 24;
            VOFF$titleSide = VCNT$ - 23;
            VOFF$chartBackgroundFill = VCNT$ - 22;
            VOFF$chartBackgroundStroke = VCNT$ - 21;
            VOFF$chartBackgroundStrokeWidth = VCNT$ - 20;
            VOFF$legend = VCNT$ - 19;
            VOFF$legendVisible = VCNT$ - 18;
            VOFF$legendSide = VCNT$ - 17;
            VOFF$legendGap = VCNT$ - 16;
            VOFF$hoverStroke = VCNT$ - 15;
            VOFF$hoverStrokeWidth = VCNT$ - 14;
            VOFF$chartContent = VCNT$ - 13;
            VOFF$background = VCNT$ - 12;
            VOFF$titleLabel = VCNT$ - 11;
            VOFF$_$L2 = VCNT$ - 10;
            VOFF$_$N2 = VCNT$ - 9;
            VOFF$_$P2 = VCNT$ - 8;
            VOFF$_$R2 = VCNT$ - 7;
            VOFF$_$T2 = VCNT$ - 6;
            VOFF$_$V2 = VCNT$ - 5;
            VOFF$_$53 = VCNT$ - 4;
            VOFF$Chart$$text$ol$0 = VCNT$ - 3;
            VOFF$Chart$$font$ol$1 = VCNT$ - 2;
            VOFF$Chart$$textFill$ol$2 = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    /**
     * Reports the full slot count, inherited slots included. The object-literal loops in this
     * class use a built object's count$() as the bound when they visit every slot of it.
     */
    public int count$() {
        return VCNT$();
    }
    /**
     * Each property keeps a short of flag bits beside its value. The low three bits hold an
     * invalidation state that each pass's phase is compared against. Bit 0x40, set here with state
     * 1, makes the recomputing pass read the value back at once. Bit 0x10, raised by the first
     * assignment, is what lets later equal assignments be skipped. Flags of plain 1 (titleFill,
     * legend, hoverStroke and others) lack 0x40, and their invalidate methods have no eager
     * re-read.
     */
    public short VFLG$width = (short)(Resizable.VFLG$width | 0x41);
    public short VFLG$height = (short)(Resizable.VFLG$height | 0x41);
    public short VFLG$title = 65;
    public short VFLG$titleFont = 65;
    public short VFLG$titleFill = 1;
    public short VFLG$insets = 65;
    public short VFLG$titleGap = 65;
    public short VFLG$titleSide = 65;
    public short VFLG$chartBackgroundFill = 65;
    public short VFLG$chartBackgroundStroke = 65;
    public short VFLG$chartBackgroundStrokeWidth = 65;
    public short VFLG$legend = 1;
    public short VFLG$legendVisible = 65;
    public short VFLG$legendSide = 65;
    public short VFLG$legendGap = 65;
    public short VFLG$hoverStroke = 1;
    public short VFLG$hoverStrokeWidth = 1;
    public short VFLG$chartContent = 1;
    private short VFLG$background = 1;
    private short VFLG$titleLabel = 1;
    /**
     * The five children parts and the three mirrors start at 781 (0x30D), whose low three bits are
     * 5. A pass mask of 65 or 92 never covers all of 5, so their invalidations are dropped until
     * size$_$53 or the mirror's getter first caches a value and resets the state to 1.
     */
    private short VFLG$_$L2 = 781;
    private short VFLG$_$N2 = 781;
    private short VFLG$_$P2 = 781;
    private short VFLG$_$R2 = 781;
    private short VFLG$_$T2 = 781;
    private short VFLG$_$V2 = 781;
    private short VFLG$_$53 = 781;
    public short VFLG$Chart$$text$ol$0 = 781;
    public short VFLG$Chart$$font$ol$1 = 781;
    public short VFLG$Chart$$textFill$ol$2 = 781;
    
    /**
     * Holds the two script-level sequences, DEFAULT_PALETTE and impl_CSS_KEYS, as slots of one
     * shared instance, so they take part in the same slot-based access and dependency notification
     * as instance properties. Each accessor here forwards to the matching static method on Chart.
     */
    @Static @Public public static class Chart$Script extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$DEFAULT_PALETTE;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Takes two slots after Parent.VCNT$(): VCNT$ minus 2 is the palette and VCNT$ minus 1 is
         * the CSS key list. These are the -2 and -1 cases of every switch in this nested class.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
            VCNT$ = Parent.VCNT$() + 2;
            VOFF$DEFAULT_PALETTE = VCNT$ - 2;
            VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }
        
        public int count$() {
            return VCNT$();
        }
        /**
         * Flags 129 (0x81) hold state 1 plus bit 0x80. The static invalidate methods on Chart act
         * only once bit 0x10 is also present.
         */
        public static short VFLG$DEFAULT_PALETTE = 129;
        public static short VFLG$impl_CSS_KEYS = 129;
        /**
         * Caches the enum Class needed by the two side keys, so each field triggers Class.forName
         * at most once. Both fields resolve the same class name, each into its own field.
         */
        static Class titleSideClass;
        static Class legendSideClass;
        
        public Object get$(final int VOFF) {
            switch(VOFF - VCNT$) {
            case -2: return Chart.get$DEFAULT_PALETTE();
            case -1: return Chart.get$impl_CSS_KEYS();
            default: return super.get$(VOFF);
            }
        }
        
        public Object elem$(final int VOFF, final int $i) {
            switch(VOFF - VCNT$) {
            case -2: return Chart.elem$DEFAULT_PALETTE($i);
            case -1: return Chart.elem$impl_CSS_KEYS($i);
            default: return super.elem$(VOFF, $i);
            }
        }
        
        public int size$(final int VOFF) {
            switch(VOFF - VCNT$) {
            case -2: return Chart.size$DEFAULT_PALETTE();
            case -1: return Chart.size$impl_CSS_KEYS();
            default: return super.size$(VOFF);
            }
        }
        
        /**
         * Stores a whole replacement sequence straight into the static field, with no invalidation
         * or notification of its own.
         */
        public void seq$(final int VOFF, final Object value) {
            switch(VOFF - VCNT$) {
            case -2: Chart.$DEFAULT_PALETTE = (com.sun.javafx.runtime.sequence.Sequence)value;
            return;
            case -1: Chart.$impl_CSS_KEYS = (com.sun.javafx.runtime.sequence.Sequence)value;
            return;
            default: super.seq$(VOFF, value);
            return;
            }
        }
        
        /**
         * Forwards a sequence change to the static invalidate method for the palette or the key
         * list. The arguments are the index, the old bound, the new count and the phase, and that
         * method notifies dependents of the script object.
         */
        public void invalidate$(final int VOFF, final int $I, final int $lo, final int $nn, final int $mod) {
            switch(VOFF - VCNT$) {
            case -2: Chart.invalidate$DEFAULT_PALETTE($I, $lo, $nn, $mod);
            return;
            case -1: Chart.invalidate$impl_CSS_KEYS($I, $lo, $nn, $mod);
            return;
            default: super.invalidate$(VOFF, $I, $lo, $nn, $mod);
            return;
            }
        }
        
        /**
         * Builds each script sequence when varTestBits$(VOFF, 56, 8) holds for its slot. Any
         * exception, including the checked ClassNotFoundException that Class.forName may raise, is
         * caught as Throwable and rethrown unchanged through rethrow$, so the method declares no
         * throws clause.
         */
        public void applyDefaults$(final int VOFF) {
            try {
                if (varTestBits$(VOFF, 56, 8)) {
                    switch(VOFF - VCNT$) {
                    case -2: {
                        final int $_init$I = VOFF$DEFAULT_PALETTE;
                        // The default palette is eight web colors in fixed order, held in a
                        // sequence pre-sized to eight entries.
                        final ObjectArraySequence<javafx.scene.paint.Paint> $_init$I$seq = new ObjectArraySequence<javafx.scene.paint.Paint>(8, TypeInfo.getTypeInfo());
                        $_init$I$seq.add(javafx.scene.paint.Color.web("#f9d900"));
                        $_init$I$seq.add(javafx.scene.paint.Color.web("#a9e200"));
                        $_init$I$seq.add(javafx.scene.paint.Color.web("#22bad9"));
                        $_init$I$seq.add(javafx.scene.paint.Color.web("#0181e2"));
                        $_init$I$seq.add(javafx.scene.paint.Color.web("#2f357f"));
                        $_init$I$seq.add(javafx.scene.paint.Color.web("#860061"));
                        $_init$I$seq.add(javafx.scene.paint.Color.web("#c62b00"));
                        $_init$I$seq.add(javafx.scene.paint.Color.web("#ff5700"));
                        Sequences.set(this, $_init$I, $_init$I$seq);
                        return;
                        }
                    case -1: {
                        final int $_init$I = VOFF$impl_CSS_KEYS;
                        // Capacity 14 covers one entry from Node's key list plus the thirteen
                        // chart keys below. Each key name matches a branch of impl_cssSet and
                        // impl_cssSettable. Each default equals the value the instance
                        // applyDefaults$ gives the same property.
                        final ObjectArraySequence<com.sun.stylesheet.css.Key> $_init$I$seq = new ObjectArraySequence<com.sun.stylesheet.css.Key>(14, TypeInfo.getTypeInfo());
                        $_init$I$seq.add(Node.get$impl_CSS_KEYS());
                        // Builds an Insets object literal in three steps: initVars$, then a walk
                        // over every slot that either assigns an explicit 10 or applies that
                        // slot's default, then complete$. The same pattern builds the instance's
                        // default insets, the background region, the title label and the
                        // background fill and border.
                        final Insets insets = new Insets(true);
                        {
                            insets.initVars$();
                            // varChangeBits$ with position -1 clears every flag bit and leaves
                            // exactly 8. This marks the four explicitly assigned slots apart from
                            // the rest before the walk begins.
                            insets.varChangeBits$(Insets.VOFF$top, -1, 8);
                            insets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
                            insets.varChangeBits$(Insets.VOFF$left, -1, 8);
                            insets.varChangeBits$(Insets.VOFF$right, -1, 8);
                            final int $varCount$ = insets.count$();
                            // The case labels 1 to 4 follow the order in which top, bottom, left
                            // and right were passed to makeInitMap$. Any slot outside those four
                            // falls to the default branch and gets its own default.
                            final short[] initMap = Chart.GETMAP$javafx$geometry$Insets();
                            for (int $var$ = 0; $var$ < $varCount$; $var$++) {
                                // Position 0 clears nothing, so this call only ORs bit 8 into each
                                // visited slot's flags before that slot is assigned or defaulted.
                                insets.varChangeBits$($var$, 0, 8);
                                switch (initMap[$var$]) {
                                case 1:
                                    insets.set$top(10.0f);
                                    break;
                                case 2:
                                    insets.set$bottom(10.0f);
                                    break;
                                case 3:
                                    insets.set$left(10.0f);
                                    break;
                                case 4:
                                    insets.set$right(10.0f);
                                    break;
                                default:
                                    insets.applyDefaults$($var$);
                                    break;
                                }
                            }
                            // complete$ runs once every slot is set, so the insets stored in the
                            // key are finished objects.
                            insets.complete$();
                        }
                        // The key's default value is the finished insets object with 10 on every
                        // side.
                        $_init$I$seq.add(Key.createKey("-fx-insets", Type.get$INSETS(), insets));
                        $_init$I$seq.add(Key.createKey("-fx-title-font", Type.get$FONT(), Font.font("Verdana", FontWeight.BOLD, 14.0f)));
                        $_init$I$seq.add(Key.createKey("-fx-title-fill", Type.get$PAINT(), Color.web("#444444")));
                        $_init$I$seq.add(Key.createKey("-fx-title-gap", Type.get$SIZE(), Integer.valueOf(10)));
                        // Type.ENUM needs the Side class. The ternary resolves it through
                        // Class.forName once and reuses the cached field on any later run.
                        $_init$I$seq.add(Key.createKey("-fx-title-side", Type.ENUM(titleSideClass != null ? titleSideClass : (titleSideClass = Class.forName("javafx.scene.chart.part.Side"))), Side.TOP));
                        // Both background paints have a null default. updateBackground substitutes
                        // transparent when the fill is null and passes a null stroke through
                        // unchanged.
                        $_init$I$seq.add(Key.createKey("-fx-chart-background-fill", Type.get$PAINT(), null));
                        $_init$I$seq.add(Key.createKey("-fx-chart-background-stroke", Type.get$PAINT(), null));
                        $_init$I$seq.add(Key.createKey("-fx-chart-background-stroke-width", Type.get$SIZE(), Integer.valueOf(1)));
                        $_init$I$seq.add(Key.createKey("-fx-legend-visible", Type.get$BOOLEAN(), Boolean.valueOf(true)));
                        $_init$I$seq.add(Key.createKey("-fx-legend-side", Type.ENUM(legendSideClass != null ? legendSideClass : (legendSideClass = Class.forName("javafx.scene.chart.part.Side"))), Side.BOTTOM));
                        $_init$I$seq.add(Key.createKey("-fx-legend-gap", Type.get$SIZE(), Integer.valueOf(10)));
                        $_init$I$seq.add(Key.createKey("-fx-hover-stroke", Type.get$PAINT(), Color.get$DODGERBLUE()));
                        // The hover stroke width default of 1.4 is the only fractional size here
                        // and is boxed as a Float. The integer sizes above are boxed as Integer.
                        $_init$I$seq.add(Key.createKey("-fx-hover-stroke-width", Type.get$SIZE(), Float.valueOf(1.4f)));
                        Sequences.set(this, $_init$I, $_init$I$seq);
                        return;
                        }
                    default: super.applyDefaults$(VOFF);
                    break;
                    }
                }
            } catch (Throwable undeclared$) {
                // rethrow$ never returns normally. Writing throw in front of the call lets this
                // path end in a throw statement without a return value.
                throw rethrow$(undeclared$);
            }
        }
        
        /**
         * Runs Parent's slot setup and then the Resizable mixin's, in that order.
         */
        public void initVars$() {
            super.initVars$();
            Resizable.initVars$(this);
        }
        
        
        /**
         * Replaces the bits named by position with phase, as flags & ~position | phase. With flags
         * 0x81, position -1 and phase 8, the result is exactly 8. With position 0 and phase 8, it
         * is 0x89. Any slot outside this nested class's two goes to the superclass.
         */
        public int varChangeBits$(final int VOFF, final int position, final int phase$) {
            switch(VOFF - VCNT$) {
            case -2: return VFLG$DEFAULT_PALETTE = (short)(VFLG$DEFAULT_PALETTE & ~position | phase$);
            case -1: return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS & ~position | phase$);
            default: return super.varChangeBits$(VOFF, position, phase$);
            }
        }
        
        /**
         * Only makes sure the slot table is computed. Full setup is left to the caller, as the
         * static initializer does with initialize$ and applyDefaults$.
         */
        public Chart$Script(boolean arg$) {
            super(arg$);
            VCNT$();
        }
        
        /**
         * Casts to an erased type variable, so any Throwable, checked or not, propagates without
         * being declared or wrapped. The RuntimeException return type lets callers write throw
         * rethrow$(x).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    
    /**
     * The width value is stored here, but get$width and set$width hand all logic to the Resizable
     * mixin's statics. getMixin$width and setMixin$width give that mixin raw access to this field.
     */
    @Public @Inherited @SourceName("width") public float $width;
    public float get$width() {
        return Resizable.get$width(this);
    }
    
    public float set$width(final float nv) {
        return Resizable.set$width(this, nv);
    }
    
    /**
     * When the phase covers the width state mask, the mixin is invalidated. On a recomputing pass
     * (bit 8) with flag 0x40 set, the width is also read back at once. When the mask is not
     * covered, the mixin is still invalidated, just without the eager read.
     */
    public void invalidate$width(final int phase$) {
        final int $mask$ = VFLG$width & 0x07;
        if ((phase$ & $mask$) == $mask$) {
            Resizable.invalidate$width(this, phase$);
            if ((phase$ & ~0x22 & 8) == 8 && (VFLG$width & 0x40) == 0x40) {
                get$width();
            }
        } else {
            Resizable.invalidate$width(this, phase$);
        }
    }
    
    /**
     * After the mixin's handler, any width change requests a new layout, so layoutChart reruns
     * with the new size.
     */
    public void onReplace$width(final float $old, final float $new) {
        Resizable.onReplace$width(this, $old, $new);
        requestLayout();
    }
    
    /**
     * Raw access for the mixin, with no flags, invalidation or onReplace involved.
     */
    public float getMixin$width() {
        return this.$width;
    }
    
    /**
     * Tells the mixin which slot this class assigned to width, since the mixin cannot compute
     * Chart's offsets itself.
     */
    public int getVOFF$width() {
        return VOFF$width;
    }
    
    public float setMixin$width(final float $value) {
        return this.$width = $value;
    }
    
    @Public @Inherited @SourceName("height") public float $height;
    public float get$height() {
        return Resizable.get$height(this);
    }
    
    public float set$height(final float nv) {
        return Resizable.set$height(this, nv);
    }
    
    /**
     * Uses the same two-branch invalidation as width, keyed to height's flags.
     */
    public void invalidate$height(final int phase$) {
        final int $mask$ = VFLG$height & 0x07;
        if ((phase$ & $mask$) == $mask$) {
            Resizable.invalidate$height(this, phase$);
            if ((phase$ & ~0x22 & 8) == 8 && (VFLG$height & 0x40) == 0x40) {
                get$height();
            }
        } else {
            Resizable.invalidate$height(this, phase$);
        }
    }
    
    /**
     * A height change also asks for layout after the mixin's handler runs.
     */
    public void onReplace$height(final float $old, final float $new) {
        Resizable.onReplace$height(this, $old, $new);
        requestLayout();
    }
    
    public float getMixin$height() {
        return this.$height;
    }
    
    public int getVOFF$height() {
        return VOFF$height;
    }
    
    public float setMixin$height(final float $value) {
        return this.$height = $value;
    }
    
    
    /**
     * Starts as an empty string rather than null. Its default step keeps this value and only marks
     * it as assigned before running onReplace$title.
     */
    @SourceName("title") @Public public String $title = "";
    public String get$title() {
        return $title;
    }
    /**
     * Assigns the title and spreads the change in a fixed order. The 97 pass marks dependents
     * while the old value is still stored. Then the new value is stored, the 94 pass lets
     * dependents recompute from it, and onReplace$title runs last. Moving the store before the
     * first pass would let a dependent marked in that pass already read the new value.
     */
    public String set$title(String $value) {
        // When bit 0x200 is set, control goes to restrictSet$ before anything changes.
        if (((VFLG$title & 0x200) != 0)) this.restrictSet$(VFLG$title);
        final String $old$title = this.$title;
        final short $flags$title = VFLG$title;
        // Raising 0x08 and 0x10 records that an assignment happened. The copy saved just before
        // this line is what the equality test reads.
        VFLG$title |= 0x18;
        // Skips all work when the value is unchanged under Checks.equals. The exception is the
        // very first assignment: 0x10 was not yet in the saved flags, so it always runs both
        // passes and onReplace, even if it repeats the current value.
        if (!Checks.equals($old$title,$value) || ($flags$title & 0x10) == 0) {
            // Trace from state 1. 97 (0x61) covers mask 1, so the state becomes 97 >> 4 = 6 and
            // dependents get 97 & -35 = 65. Then 94 (0x5E) covers mask 6, so the state becomes 5
            // and dependents get 92. A repeated 97 arriving at state 6 gives 97 & 6 = 0 and is
            // dropped.
            invalidate$title(97);
            this.$title = $value;
            invalidate$title(94);
            onReplace$title($old$title,$value);
        }
        // Puts the state bits back to 1, so the next assignment's 97 pass is accepted again.
        VFLG$title = (short)(VFLG$title & ~0x07 | 0x1);
        return $title;
    }
    /**
     * Acts only when the phase includes every bit of the current state mask, which drops a pass
     * that comes twice or out of order. It notifies slot dependents, the children part that holds
     * the title label, and the label's text mirror.
     */
    public void invalidate$title(final int phase$) {
        final int $mask$ = VFLG$title & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$title = (short)(VFLG$title & ~0x7 | phase$ >> 4);
            // -35 equals ~0x22, so bits 1 and 5 are stripped before dependents see the phase. 97
            // becomes 65 and 94 becomes 92, and bit 8 (0x08) marks the second, recomputing pass.
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$title, dependencyBits$);
            invalidate$_$N2(dependencyBits$);
            invalidate$Chart$$text$ol$0(dependencyBits$);
            // On the recomputing pass with flag 0x40 set, the getter is called at once, so the
            // value is read eagerly rather than on the next access.
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$title & (0x1 << 6)) == (0x1 << 6)) {
                get$title();
            }
        }
    }
    /**
     * Any title change forces a new layout, including a change between empty and non-empty,
     * because layoutChart reserves title space only when Checks.isNull reports a title.
     */
    public void onReplace$title(final String $old, final String $new) {
        requestLayout();
    }
    
    @SourceName("titleFont") @Public public Font $titleFont;
    public Font get$titleFont() {
        return $titleFont;
    }
    /**
     * Compares by reference, not by equals. Assigning a different but equal Font still runs both
     * passes and onReplace.
     */
    public Font set$titleFont(Font $value) {
        if (((VFLG$titleFont & 0x200) != 0)) this.restrictSet$(VFLG$titleFont);
        final Font $old$titleFont = this.$titleFont;
        final short $flags$titleFont = VFLG$titleFont;
        VFLG$titleFont |= 0x18;
        if ($old$titleFont != $value || ($flags$titleFont & 0x10) == 0) {
            invalidate$titleFont(97);
            this.$titleFont = $value;
            invalidate$titleFont(94);
            onReplace$titleFont($old$titleFont,$value);
        }
        VFLG$titleFont = (short)(VFLG$titleFont & ~0x07 | 0x1);
        return $titleFont;
    }
    public void invalidate$titleFont(final int phase$) {
        final int $mask$ = VFLG$titleFont & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$titleFont = (short)(VFLG$titleFont & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$titleFont, dependencyBits$);
            invalidate$Chart$$font$ol$1(dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$titleFont & (0x1 << 6)) == (0x1 << 6)) {
                get$titleFont();
            }
        }
    }
    /**
     * A new font can change the label's preferred size, so layout is redone.
     */
    public void onReplace$titleFont(final Font $old, final Font $new) {
        requestLayout();
    }
    
    @SourceName("titleFill") @Public public Paint $titleFill;
    public Paint get$titleFill() {
        return $titleFill;
    }
    public Paint set$titleFill(Paint $value) {
        if (((VFLG$titleFill & 0x200) != 0)) this.restrictSet$(VFLG$titleFill);
        final Paint $old$titleFill = this.$titleFill;
        final short $flags$titleFill = VFLG$titleFill;
        VFLG$titleFill |= 0x18;
        if ($old$titleFill != $value || ($flags$titleFill & 0x10) == 0) {
            invalidate$titleFill(97);
            this.$titleFill = $value;
            invalidate$titleFill(94);
            onReplace$titleFill($old$titleFill,$value);
        }
        VFLG$titleFill = (short)(VFLG$titleFill & ~0x07 | 0x1);
        return $titleFill;
    }
    /**
     * titleFill's flags lack 0x40, so no eager read happens here. The text-fill mirror is still
     * invalidated, so the title label picks up the new paint when it next reads its fill.
     */
    public void invalidate$titleFill(final int phase$) {
        final int $mask$ = VFLG$titleFill & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$titleFill = (short)(VFLG$titleFill & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$titleFill, dependencyBits$);
            invalidate$Chart$$textFill$ol$2(dependencyBits$);
        }
    }
    /**
     * Left empty: the paint reaches the label only through the text-fill mirror, and it does not
     * affect layout.
     */
    public void onReplace$titleFill(final Paint $old, final Paint $new) {
    }
    
    @SourceName("insets") @Public public Insets $insets;
    public Insets get$insets() {
        return $insets;
    }
    /**
     * Insets are replaced as a whole object. Changing a field inside the current Insets object
     * does not run this setter or its requestLayout.
     */
    public Insets set$insets(Insets $value) {
        if (((VFLG$insets & 0x200) != 0)) this.restrictSet$(VFLG$insets);
        final Insets $old$insets = this.$insets;
        final short $flags$insets = VFLG$insets;
        VFLG$insets |= 0x18;
        if ($old$insets != $value || ($flags$insets & 0x10) == 0) {
            invalidate$insets(97);
            this.$insets = $value;
            invalidate$insets(94);
            onReplace$insets($old$insets,$value);
        }
        VFLG$insets = (short)(VFLG$insets & ~0x07 | 0x1);
        return $insets;
    }
    public void invalidate$insets(final int phase$) {
        final int $mask$ = VFLG$insets & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$insets = (short)(VFLG$insets & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$insets, dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$insets & (0x1 << 6)) == (0x1 << 6)) {
                get$insets();
            }
        }
    }
    /**
     * New insets shift every band that layoutChart computes, so layout is redone.
     */
    public void onReplace$insets(final Insets $old, final Insets $new) {
        requestLayout();
    }
    
    @SourceName("titleGap") @Public public float $titleGap;
    public float get$titleGap() {
        return $titleGap;
    }
    public float set$titleGap(float $value) {
        if (((VFLG$titleGap & 0x200) != 0)) this.restrictSet$(VFLG$titleGap);
        final float $old$titleGap = this.$titleGap;
        final short $flags$titleGap = VFLG$titleGap;
        VFLG$titleGap |= 0x18;
        // Float values are compared with !=. NaN never equals itself, so assigning NaN runs both
        // passes and onReplace every time.
        if ($old$titleGap != $value || ($flags$titleGap & 0x10) == 0) {
            invalidate$titleGap(97);
            this.$titleGap = $value;
            invalidate$titleGap(94);
            onReplace$titleGap($old$titleGap,$value);
        }
        VFLG$titleGap = (short)(VFLG$titleGap & ~0x07 | 0x1);
        return $titleGap;
    }
    public void invalidate$titleGap(final int phase$) {
        final int $mask$ = VFLG$titleGap & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$titleGap = (short)(VFLG$titleGap & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$titleGap, dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$titleGap & (0x1 << 6)) == (0x1 << 6)) {
                get$titleGap();
            }
        }
    }
    public void onReplace$titleGap(final float $old, final float $new) {
        requestLayout();
    }
    
    /**
     * layoutChart handles only TOP, BOTTOM, LEFT and RIGHT. Any other value leaves the title label
     * where it was and reserves no space for it.
     */
    @SourceName("titleSide") @Public public Side $titleSide;
    public Side get$titleSide() {
        return $titleSide;
    }
    public Side set$titleSide(Side $value) {
        if (((VFLG$titleSide & 0x200) != 0)) this.restrictSet$(VFLG$titleSide);
        final Side $old$titleSide = this.$titleSide;
        final short $flags$titleSide = VFLG$titleSide;
        VFLG$titleSide |= 0x18;
        if ($old$titleSide != $value || ($flags$titleSide & 0x10) == 0) {
            invalidate$titleSide(97);
            this.$titleSide = $value;
            invalidate$titleSide(94);
            onReplace$titleSide($old$titleSide,$value);
        }
        VFLG$titleSide = (short)(VFLG$titleSide & ~0x07 | 0x1);
        return $titleSide;
    }
    public void invalidate$titleSide(final int phase$) {
        final int $mask$ = VFLG$titleSide & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$titleSide = (short)(VFLG$titleSide & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$titleSide, dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$titleSide & (0x1 << 6)) == (0x1 << 6)) {
                get$titleSide();
            }
        }
    }
    /**
     * Moving the title to another side changes every band, so layout is redone.
     */
    public void onReplace$titleSide(final Side $old, final Side $new) {
        requestLayout();
    }
    
    @SourceName("chartBackgroundFill") @Public public Paint $chartBackgroundFill;
    public Paint get$chartBackgroundFill() {
        return $chartBackgroundFill;
    }
    public Paint set$chartBackgroundFill(Paint $value) {
        if (((VFLG$chartBackgroundFill & 0x200) != 0)) this.restrictSet$(VFLG$chartBackgroundFill);
        final Paint $old$chartBackgroundFill = this.$chartBackgroundFill;
        final short $flags$chartBackgroundFill = VFLG$chartBackgroundFill;
        VFLG$chartBackgroundFill |= 0x18;
        if ($old$chartBackgroundFill != $value || ($flags$chartBackgroundFill & 0x10) == 0) {
            invalidate$chartBackgroundFill(97);
            this.$chartBackgroundFill = $value;
            invalidate$chartBackgroundFill(94);
            onReplace$chartBackgroundFill($old$chartBackgroundFill,$value);
        }
        VFLG$chartBackgroundFill = (short)(VFLG$chartBackgroundFill & ~0x07 | 0x1);
        return $chartBackgroundFill;
    }
    public void invalidate$chartBackgroundFill(final int phase$) {
        final int $mask$ = VFLG$chartBackgroundFill & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$chartBackgroundFill = (short)(VFLG$chartBackgroundFill & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$chartBackgroundFill, dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$chartBackgroundFill & (0x1 << 6)) == (0x1 << 6)) {
                get$chartBackgroundFill();
            }
        }
    }
    /**
     * Each of the three background properties rebuilds the whole fill and border from scratch,
     * rather than patching one attribute.
     */
    public void onReplace$chartBackgroundFill(final Paint $old, final Paint $new) {
        updateBackground();
    }
    
    @SourceName("chartBackgroundStroke") @Public public Paint $chartBackgroundStroke;
    public Paint get$chartBackgroundStroke() {
        return $chartBackgroundStroke;
    }
    public Paint set$chartBackgroundStroke(Paint $value) {
        if (((VFLG$chartBackgroundStroke & 0x200) != 0)) this.restrictSet$(VFLG$chartBackgroundStroke);
        final Paint $old$chartBackgroundStroke = this.$chartBackgroundStroke;
        final short $flags$chartBackgroundStroke = VFLG$chartBackgroundStroke;
        VFLG$chartBackgroundStroke |= 0x18;
        if ($old$chartBackgroundStroke != $value || ($flags$chartBackgroundStroke & 0x10) == 0) {
            invalidate$chartBackgroundStroke(97);
            this.$chartBackgroundStroke = $value;
            invalidate$chartBackgroundStroke(94);
            onReplace$chartBackgroundStroke($old$chartBackgroundStroke,$value);
        }
        VFLG$chartBackgroundStroke = (short)(VFLG$chartBackgroundStroke & ~0x07 | 0x1);
        return $chartBackgroundStroke;
    }
    public void invalidate$chartBackgroundStroke(final int phase$) {
        final int $mask$ = VFLG$chartBackgroundStroke & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$chartBackgroundStroke = (short)(VFLG$chartBackgroundStroke & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$chartBackgroundStroke, dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$chartBackgroundStroke & (0x1 << 6)) == (0x1 << 6)) {
                get$chartBackgroundStroke();
            }
        }
    }
    public void onReplace$chartBackgroundStroke(final Paint $old, final Paint $new) {
        updateBackground();
    }
    
    /**
     * updateBackground applies this width to all four border sides alike.
     */
    @SourceName("chartBackgroundStrokeWidth") @Public public float $chartBackgroundStrokeWidth;
    public float get$chartBackgroundStrokeWidth() {
        return $chartBackgroundStrokeWidth;
    }
    public float set$chartBackgroundStrokeWidth(float $value) {
        if (((VFLG$chartBackgroundStrokeWidth & 0x200) != 0)) this.restrictSet$(VFLG$chartBackgroundStrokeWidth);
        final float $old$chartBackgroundStrokeWidth = this.$chartBackgroundStrokeWidth;
        final short $flags$chartBackgroundStrokeWidth = VFLG$chartBackgroundStrokeWidth;
        VFLG$chartBackgroundStrokeWidth |= 0x18;
        if ($old$chartBackgroundStrokeWidth != $value || ($flags$chartBackgroundStrokeWidth & 0x10) == 0) {
            invalidate$chartBackgroundStrokeWidth(97);
            this.$chartBackgroundStrokeWidth = $value;
            invalidate$chartBackgroundStrokeWidth(94);
            onReplace$chartBackgroundStrokeWidth($old$chartBackgroundStrokeWidth,$value);
        }
        VFLG$chartBackgroundStrokeWidth = (short)(VFLG$chartBackgroundStrokeWidth & ~0x07 | 0x1);
        return $chartBackgroundStrokeWidth;
    }
    public void invalidate$chartBackgroundStrokeWidth(final int phase$) {
        final int $mask$ = VFLG$chartBackgroundStrokeWidth & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$chartBackgroundStrokeWidth = (short)(VFLG$chartBackgroundStrokeWidth & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$chartBackgroundStrokeWidth, dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$chartBackgroundStrokeWidth & (0x1 << 6)) == (0x1 << 6)) {
                get$chartBackgroundStrokeWidth();
            }
        }
    }
    /**
     * A width change rebuilds the border through updateBackground. It does not request layout.
     */
    public void onReplace$chartBackgroundStrokeWidth(final float $old, final float $new) {
        updateBackground();
    }
    
    /**
     * When legendVisible is true, the third children part exposes this legend and layoutChart
     * places it. While legendVisible is false, the legend stays out of the children list.
     */
    @SourceName("legend") @PublicReadable @Protected public Legend $legend;
    public Legend get$legend() {
        return $legend;
    }
    public Legend set$legend(Legend $value) {
        if (((VFLG$legend & 0x200) != 0)) this.restrictSet$(VFLG$legend);
        final Legend $old$legend = this.$legend;
        final short $flags$legend = VFLG$legend;
        VFLG$legend |= 0x18;
        if ($old$legend != $value || ($flags$legend & 0x10) == 0) {
            invalidate$legend(97);
            this.$legend = $value;
            invalidate$legend(94);
            onReplace$legend($old$legend,$value);
        }
        VFLG$legend = (short)(VFLG$legend & ~0x07 | 0x1);
        return $legend;
    }
    public void invalidate$legend(final int phase$) {
        final int $mask$ = VFLG$legend & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$legend = (short)(VFLG$legend & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$legend, dependencyBits$);
            // A new legend object changes the third children part, so that part is invalidated. No
            // layout is requested, and onReplace$legend does nothing.
            invalidate$_$P2(dependencyBits$);
        }
    }
    public void onReplace$legend(final Legend $old, final Legend $new) {
    }
    
    @SourceName("legendVisible") @Public public boolean $legendVisible;
    public boolean get$legendVisible() {
        return $legendVisible;
    }
    public boolean set$legendVisible(boolean $value) {
        if (((VFLG$legendVisible & 0x200) != 0)) this.restrictSet$(VFLG$legendVisible);
        final boolean $old$legendVisible = this.$legendVisible;
        final short $flags$legendVisible = VFLG$legendVisible;
        VFLG$legendVisible |= 0x18;
        if ($old$legendVisible != $value || ($flags$legendVisible & 0x10) == 0) {
            invalidate$legendVisible(97);
            this.$legendVisible = $value;
            invalidate$legendVisible(94);
            onReplace$legendVisible($old$legendVisible,$value);
        }
        VFLG$legendVisible = (short)(VFLG$legendVisible & ~0x07 | 0x1);
        return $legendVisible;
    }
    public void invalidate$legendVisible(final int phase$) {
        final int $mask$ = VFLG$legendVisible & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$legendVisible = (short)(VFLG$legendVisible & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$legendVisible, dependencyBits$);
            // Visibility decides whether the third children part holds the legend or nothing, so
            // that part is invalidated along with slot dependents.
            invalidate$_$P2(dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$legendVisible & (0x1 << 6)) == (0x1 << 6)) {
                get$legendVisible();
            }
        }
    }
    /**
     * Showing or hiding the legend adds or frees its band, so layout is redone.
     */
    public void onReplace$legendVisible(final boolean $old, final boolean $new) {
        requestLayout();
    }
    
    @SourceName("legendSide") @Public public Side $legendSide;
    public Side get$legendSide() {
        return $legendSide;
    }
    public Side set$legendSide(Side $value) {
        if (((VFLG$legendSide & 0x200) != 0)) this.restrictSet$(VFLG$legendSide);
        final Side $old$legendSide = this.$legendSide;
        final short $flags$legendSide = VFLG$legendSide;
        VFLG$legendSide |= 0x18;
        if ($old$legendSide != $value || ($flags$legendSide & 0x10) == 0) {
            invalidate$legendSide(97);
            this.$legendSide = $value;
            invalidate$legendSide(94);
            onReplace$legendSide($old$legendSide,$value);
        }
        VFLG$legendSide = (short)(VFLG$legendSide & ~0x07 | 0x1);
        return $legendSide;
    }
    public void invalidate$legendSide(final int phase$) {
        final int $mask$ = VFLG$legendSide & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$legendSide = (short)(VFLG$legendSide & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$legendSide, dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$legendSide & (0x1 << 6)) == (0x1 << 6)) {
                get$legendSide();
            }
        }
    }
    /**
     * A new side moves the legend's band, so layout is redone.
     */
    public void onReplace$legendSide(final Side $old, final Side $new) {
        requestLayout();
    }
    
    @SourceName("legendGap") @Public public float $legendGap;
    public float get$legendGap() {
        return $legendGap;
    }
    public float set$legendGap(float $value) {
        if (((VFLG$legendGap & 0x200) != 0)) this.restrictSet$(VFLG$legendGap);
        final float $old$legendGap = this.$legendGap;
        final short $flags$legendGap = VFLG$legendGap;
        VFLG$legendGap |= 0x18;
        if ($old$legendGap != $value || ($flags$legendGap & 0x10) == 0) {
            invalidate$legendGap(97);
            this.$legendGap = $value;
            invalidate$legendGap(94);
            onReplace$legendGap($old$legendGap,$value);
        }
        VFLG$legendGap = (short)(VFLG$legendGap & ~0x07 | 0x1);
        return $legendGap;
    }
    public void invalidate$legendGap(final int phase$) {
        final int $mask$ = VFLG$legendGap & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$legendGap = (short)(VFLG$legendGap & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$legendGap, dependencyBits$);
            if ((dependencyBits$ & (1 << 3)) == (1 << 3) && (VFLG$legendGap & (0x1 << 6)) == (0x1 << 6)) {
                get$legendGap();
            }
        }
    }
    public void onReplace$legendGap(final float $old, final float $new) {
        requestLayout();
    }
    
    /**
     * Published only to slot dependents. Its onReplace is empty, so a change causes no layout and
     * no background rebuild.
     */
    @SourceName("hoverStroke") @Public public Paint $hoverStroke;
    public Paint get$hoverStroke() {
        return $hoverStroke;
    }
    public Paint set$hoverStroke(Paint $value) {
        if (((VFLG$hoverStroke & 0x200) != 0)) this.restrictSet$(VFLG$hoverStroke);
        final Paint $old$hoverStroke = this.$hoverStroke;
        final short $flags$hoverStroke = VFLG$hoverStroke;
        VFLG$hoverStroke |= 0x18;
        if ($old$hoverStroke != $value || ($flags$hoverStroke & 0x10) == 0) {
            invalidate$hoverStroke(97);
            this.$hoverStroke = $value;
            invalidate$hoverStroke(94);
            onReplace$hoverStroke($old$hoverStroke,$value);
        }
        VFLG$hoverStroke = (short)(VFLG$hoverStroke & ~0x07 | 0x1);
        return $hoverStroke;
    }
    public void invalidate$hoverStroke(final int phase$) {
        final int $mask$ = VFLG$hoverStroke & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$hoverStroke = (short)(VFLG$hoverStroke & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$hoverStroke, dependencyBits$);
        }
    }
    public void onReplace$hoverStroke(final Paint $old, final Paint $new) {
    }
    
    @SourceName("hoverStrokeWidth") @Public public float $hoverStrokeWidth;
    public float get$hoverStrokeWidth() {
        return $hoverStrokeWidth;
    }
    public float set$hoverStrokeWidth(float $value) {
        if (((VFLG$hoverStrokeWidth & 0x200) != 0)) this.restrictSet$(VFLG$hoverStrokeWidth);
        final float $old$hoverStrokeWidth = this.$hoverStrokeWidth;
        final short $flags$hoverStrokeWidth = VFLG$hoverStrokeWidth;
        VFLG$hoverStrokeWidth |= 0x18;
        if ($old$hoverStrokeWidth != $value || ($flags$hoverStrokeWidth & 0x10) == 0) {
            invalidate$hoverStrokeWidth(97);
            this.$hoverStrokeWidth = $value;
            invalidate$hoverStrokeWidth(94);
            onReplace$hoverStrokeWidth($old$hoverStrokeWidth,$value);
        }
        VFLG$hoverStrokeWidth = (short)(VFLG$hoverStrokeWidth & ~0x07 | 0x1);
        return $hoverStrokeWidth;
    }
    public void invalidate$hoverStrokeWidth(final int phase$) {
        final int $mask$ = VFLG$hoverStrokeWidth & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$hoverStrokeWidth = (short)(VFLG$hoverStrokeWidth & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$hoverStrokeWidth, dependencyBits$);
        }
    }
    public void onReplace$hoverStrokeWidth(final float $old, final float $new) {
    }
    
    /**
     * This node gets the space left over after the title and legend bands. It forms the last
     * children part and is sized and placed by layoutChart. A change invalidates that part but
     * requests no layout itself.
     */
    @SourceName("chartContent") @Protected public Node $chartContent;
    public Node get$chartContent() {
        return $chartContent;
    }
    public Node set$chartContent(Node $value) {
        if (((VFLG$chartContent & 0x200) != 0)) this.restrictSet$(VFLG$chartContent);
        final Node $old$chartContent = this.$chartContent;
        final short $flags$chartContent = VFLG$chartContent;
        VFLG$chartContent |= 0x18;
        if ($old$chartContent != $value || ($flags$chartContent & 0x10) == 0) {
            invalidate$chartContent(97);
            this.$chartContent = $value;
            invalidate$chartContent(94);
            onReplace$chartContent($old$chartContent,$value);
        }
        VFLG$chartContent = (short)(VFLG$chartContent & ~0x07 | 0x1);
        return $chartContent;
    }
    public void invalidate$chartContent(final int phase$) {
        final int $mask$ = VFLG$chartContent & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$chartContent = (short)(VFLG$chartContent & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$chartContent, dependencyBits$);
            invalidate$_$V2(dependencyBits$);
        }
    }
    public void onReplace$chartContent(final Node $old, final Node $new) {
    }
    
    /**
     * Built in applyDefaults$ with id backgroundRect. Otherwise it is written only through the
     * slot set$, which skips invalidation. It forms the first children part and receives its fill
     * and border from updateBackground.
     */
    @SourceName("background") @ScriptPrivate private Region $background;
    private Region get$background() {
        return this.$background;
    }
    private void invalidate$background(final int phase$) {
        final int $mask$ = VFLG$background & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$background = (short)(VFLG$background & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$background, dependencyBits$);
            invalidate$_$L2(dependencyBits$);
        }
    }
    
    /**
     * Built once in applyDefaults$. It becomes the second children part only while the title
     * passes the Checks.isNull test as non-null.
     */
    @SourceName("titleLabel") @ScriptPrivate private Label $titleLabel;
    private Label get$titleLabel() {
        return this.$titleLabel;
    }
    private void invalidate$titleLabel(final int phase$) {
        final int $mask$ = VFLG$titleLabel & 0x7;
        if (($mask$ & phase$) == $mask$) {
            VFLG$titleLabel = (short)(VFLG$titleLabel & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            javafx.scene.chart.Chart.this.notifyDependents$(VOFF$titleLabel, dependencyBits$);
            invalidate$_$N2(dependencyBits$);
        }
    }
    
    // The children sequence is built from five parts: background, title label (when a title is set),
    // legend (when visible), debug graphics and chart content.
    @ScriptPrivate @SourceName("_$L2") private Region $_$L2;
    /**
     * First children part: the background region, counted as one element, or nothing when it is
     * null.
     */
    private Region get$_$L2() {
        final short $flags$_$L2 = VFLG$_$L2;
        return get$background();
    }
    /**
     * Handles both passes for the first children part. The first pass (bit 8 clear) opens or
     * widens a pending change window. The second pass recomputes the part's size and adds the
     * difference to the running totals. Once no pass is still outstanding, the window is reported
     * to Parent as one replacement.
     */
    private void invalidate$_$L2(final int phase$) {
        final int $mask$ = VFLG$_$L2 & 0x7;
        final boolean observed$ = ($mask$ & phase$) == $mask$;
        // On the recomputing pass, a background slot whose state is still 4 has not yet had its
        // own second pass, so this part returns and waits for it.
        if ((phase$ & 8) == 8 && (VFLG$background & 0x5) == 0x4) {
            return;
        }
        if (observed$) {
            VFLG$_$L2 = (short)(VFLG$_$L2 & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            // Nothing happens until size$_$53 has first sized the children (bit 0x80). Nothing
            // happens while _$43 is true either, which keeps a part's own recompute from feeding
            // back into this bookkeeping.
            if ((VFLG$_$53 & 0x80) == 0x80 && !$_$43) {
                if ((dependencyBits$ & 8) == 0) {
                    // _$Y2 below zero means no window is open, so a fresh one opens on part 0. It
                    // starts at offset 0, ends at offset 0 plus the background's current count,
                    // and has one pass outstanding. The children are then told they are invalid,
                    // with -1000 marking unknown bounds.
                    if ($_$Y2 < 0) {
                        if (!$assertionsOff && $_$Y2 != -1000) {
                            throw new AssertionError();
                        }
                        if (!$assertionsOff && $_$Z2 != 0) {
                            throw new AssertionError();
                        }
                        $_$Y2 = 0;
                        $_$X2 = 0;
                        $_$Z2 = 1;
                        $_$13 = 0;
                        $_$23 = 0;
                        $_$33 = $_$23 + $_$M2;
                        invalidate$_$53(0, -1000, -1000, 65);
                    } else {
                        // Another part already opened the window. This pass is counted, and
                        // because part 0 comes first, the window's start is pulled back to offset
                        // 0 if it began later.
                        $_$Z2++;
                        if (0 < $_$X2) {
                            $_$23 = 0;
                            $_$X2 = 0;
                        }
                        if (0 > $_$Y2) {
                            $_$33 = $_$M2;
                            $_$Y2 = 0;
                        }
                    }
                } else {
                    // Check that part 0 lies inside the window and that a pass is outstanding.
                    // These checks run only when assertions are enabled for Chart.
                    if (!$assertionsOff && (0 < $_$X2 || 0 > $_$Y2)) {
                        throw new AssertionError();
                    }
                    if (!$assertionsOff && $_$Z2 <= 0) {
                        throw new AssertionError();
                    }
                    $_$Z2--;
                    final int $lastSize$ = $_$M2;
                    // _$43 stays true while get$_$L2 runs, so any invalidation that read sets off
                    // is ignored instead of reopening the window.
                    $_$43 = true;
                    $_$M2 = ($_$L2 = get$_$L2()) == null ? 0 : 1;
                    VFLG$_$L2 = (short)(VFLG$_$L2 & ~0x7 | 0x19);
                    $_$43 = false;
                    final int $currentSize$ = $_$M2;
                    // _$03 is the live total size and _$13 the net growth inside the window. Both
                    // take the same difference.
                    $_$03 += $currentSize$ - $lastSize$;
                    $_$13 += $currentSize$ - $lastSize$;
                    // The last outstanding pass closes the window. It reports the old range from
                    // _$23 to _$33 as replaced by _$13 plus the old width. If the background went
                    // from absent to present, start 0 and end 0 give (0, 0, 1): one element
                    // inserted at index 0.
                    if ($_$Z2 == 0) {
                        $_$Y2 = -1000;
                        invalidate$_$53($_$23, $_$33, $_$13 + ($_$33 - $_$23), 92);
                    }
                }
            }
        }
    }
    
    /**
     * Second children part: the title label when the title passes Checks.isNull as non-null,
     * otherwise nothing. Clearing the title removes the label from the children without discarding
     * it.
     */
    private Label get$_$N2() {
        final short $flags$_$N2 = VFLG$_$N2;
        Label titleOrNull = null;
        if (! Checks.isNull(get$title())) {
            titleOrNull = get$titleLabel();
        }
        return titleOrNull;
    }
    /**
     * Uses the same window logic as the first part, for part index 1. It reacts to both the title
     * and the label. On the recomputing pass it waits while either of them still has state 4.
     */
    private void invalidate$_$N2(final int phase$) {
        final int $mask$ = VFLG$_$N2 & 0x7;
        final boolean observed$ = ($mask$ & phase$) == $mask$;
        if ((phase$ & 8) == 8 && ((VFLG$title & 0x5) == 0x4 || (VFLG$titleLabel & 0x5) == 0x4)) {
            return;
        }
        if (observed$) {
            VFLG$_$N2 = (short)(VFLG$_$N2 & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            if ((VFLG$_$53 & 0x80) == 0x80 && !$_$43) {
                if ((dependencyBits$ & 8) == 0) {
                    if ($_$Y2 < 0) {
                        if (!$assertionsOff && $_$Y2 != -1000) {
                            throw new AssertionError();
                        }
                        if (!$assertionsOff && $_$Z2 != 0) {
                            throw new AssertionError();
                        }
                        // A fresh window for part 1 starts after the background's elements. With
                        // the background present, it runs from offset 1 to 1 plus the label count.
                        $_$Y2 = 1;
                        $_$X2 = 1;
                        $_$Z2 = 1;
                        $_$13 = 0;
                        $_$23 = $_$M2;
                        $_$33 = $_$23 + $_$O2;
                        invalidate$_$53(0, -1000, -1000, 65);
                    } else {
                        $_$Z2++;
                        if (1 < $_$X2) {
                            $_$23 = $_$M2;
                            $_$X2 = 1;
                        }
                        if (1 > $_$Y2) {
                            $_$33 = $_$M2 + $_$O2;
                            $_$Y2 = 1;
                        }
                    }
                } else {
                    if (!$assertionsOff && (1 < $_$X2 || 1 > $_$Y2)) {
                        throw new AssertionError();
                    }
                    if (!$assertionsOff && $_$Z2 <= 0) {
                        throw new AssertionError();
                    }
                    $_$Z2--;
                    final int $lastSize$ = $_$O2;
                    $_$43 = true;
                    // Worked trace: the background and label are present (counts 1 and 1), and the
                    // title is cleared. The first pass opened the window from 1 to 2. Here no
                    // label is found, so _$O2 drops to 0, _$03 falls by one and _$13 is -1.
                    $_$O2 = ($_$N2 = get$_$N2()) == null ? 0 : 1;
                    VFLG$_$N2 = (short)(VFLG$_$N2 & ~0x7 | 0x19);
                    $_$43 = false;
                    final int $currentSize$ = $_$O2;
                    $_$03 += $currentSize$ - $lastSize$;
                    $_$13 += $currentSize$ - $lastSize$;
                    if ($_$Z2 == 0) {
                        $_$Y2 = -1000;
                        // Closing that traced window reports (1, 2, -1 + 1 = 0): the element at
                        // index 1 is removed and nothing takes its place.
                        invalidate$_$53($_$23, $_$33, $_$13 + ($_$33 - $_$23), 92);
                    }
                }
            }
        }
    }
    
    /**
     * Third children part: the legend while legendVisible is true, otherwise nothing. A null
     * legend also counts as zero elements.
     */
    private Legend get$_$P2() {
        final short $flags$_$P2 = VFLG$_$P2;
        Legend legendOrNull = null;
        if (get$legendVisible()) {
            legendOrNull = get$legend();
        }
        return legendOrNull;
    }
    private void invalidate$_$P2(final int phase$) {
        final int $mask$ = VFLG$_$P2 & 0x7;
        final boolean observed$ = ($mask$ & phase$) == $mask$;
        if ((phase$ & 8) == 8 && ((VFLG$legendVisible & 0x5) == 0x4 || (VFLG$legend & 0x5) == 0x4)) {
            return;
        }
        if (observed$) {
            VFLG$_$P2 = (short)(VFLG$_$P2 & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            if ((VFLG$_$53 & 0x80) == 0x80 && !$_$43) {
                if ((dependencyBits$ & 8) == 0) {
                    if ($_$Y2 < 0) {
                        if (!$assertionsOff && $_$Y2 != -1000) {
                            throw new AssertionError();
                        }
                        if (!$assertionsOff && $_$Z2 != 0) {
                            throw new AssertionError();
                        }
                        // A fresh window for part 2 starts after the background and title
                        // elements. With both present, it runs from 2 to 2 plus the legend count.
                        $_$Y2 = 2;
                        $_$X2 = 2;
                        $_$Z2 = 1;
                        $_$13 = 0;
                        $_$23 = $_$M2 + $_$O2;
                        $_$33 = $_$23 + $_$Q2;
                        invalidate$_$53(0, -1000, -1000, 65);
                    } else {
                        $_$Z2++;
                        if (2 < $_$X2) {
                            $_$23 = $_$M2 + $_$O2;
                            $_$X2 = 2;
                        }
                        // If the title part already opened the window, a legend pass leaves the
                        // start at the title's offset and pushes the end past the legend. Both
                        // changes are then reported as one range.
                        if (2 > $_$Y2) {
                            $_$33 = $_$M2 + $_$O2 + $_$Q2;
                            $_$Y2 = 2;
                        }
                    }
                } else {
                    if (!$assertionsOff && (2 < $_$X2 || 2 > $_$Y2)) {
                        throw new AssertionError();
                    }
                    if (!$assertionsOff && $_$Z2 <= 0) {
                        throw new AssertionError();
                    }
                    $_$Z2--;
                    final int $lastSize$ = $_$Q2;
                    $_$43 = true;
                    $_$Q2 = ($_$P2 = get$_$P2()) == null ? 0 : 1;
                    VFLG$_$P2 = (short)(VFLG$_$P2 & ~0x7 | 0x19);
                    $_$43 = false;
                    final int $currentSize$ = $_$Q2;
                    $_$03 += $currentSize$ - $lastSize$;
                    $_$13 += $currentSize$ - $lastSize$;
                    if ($_$Z2 == 0) {
                        $_$Y2 = -1000;
                        invalidate$_$53($_$23, $_$33, $_$13 + ($_$33 - $_$23), 92);
                    }
                }
            }
        }
    }
    
    /**
     * Caches the result of getDebugGraphics, which forms the fourth children part. When bits 0x18
     * are clear, the getter only records the read in bit 0x400 and returns the cached value. When
     * bits 0x100 and 0x04 are both set, it recomputes.
     */
    private Sequence<? extends Node> get$_$R2() {
        if ((VFLG$_$R2 & 0x18) == 0) {
            VFLG$_$R2 |= (1 << 10);
        } else if ((VFLG$_$R2 & 0x104) == 0x104) {
            final short $flags$_$R2 = VFLG$_$R2;
            VFLG$_$R2 = (short)(VFLG$_$R2 & ~0x18);
            Sequence<? extends Node> debugGraphics;
            try {
                debugGraphics = getDebugGraphics();
            } catch (final RuntimeException e) {
                ErrorHandler.bindException(e);
                debugGraphics = TypeInfo.getTypeInfo().emptySequence;
            }
            VFLG$_$R2 |= (1 << 9);
            // If the slot has state 4, between its two passes, the fresh value is returned without
            // being cached and the saved flags are restored, so a later read recomputes.
            if ((VFLG$_$R2 & 0x5) == 0x4) {
                VFLG$_$R2 = $flags$_$R2;
                return debugGraphics;
            }
            // Otherwise the fresh value is cached with state 1 and bits 0x18 set.
            VFLG$_$R2 = (short)(VFLG$_$R2 & ~0x7 | 0x19);
            $_$R2 = (Sequence)debugGraphics;
        }
        return $_$R2;
    }
    /**
     * Turns a change in the debug value into sequence terms for the fourth part. Nothing is sent
     * while the cached size _$S2 is still -1000, since there is no earlier size to compare with.
     * The first pass forwards an unknown range. The second reads the new size and reports the
     * whole old range replaced, for example (0, 3, 5) when three debug nodes become five.
     */
    private void invalidate$_$R2(final int phase$) {
        final int $mask$ = VFLG$_$R2 & 0x7;
        final boolean observed$ = ($mask$ & phase$) == $mask$;
        int lastSize$ = $_$S2;
        if (lastSize$ != (-1000) && observed$) {
            VFLG$_$R2 = (short)(VFLG$_$R2 & ~0x7 | phase$ >> 4);
            if (((phase$ & -35) & (1 << 3)) == 0) {
                invalidate$_$T2(0, -1000, -1000, 65);
            } else {
                final int currentSize$ = get$_$R2().size();
                $_$S2 = currentSize$;
                invalidate$_$T2(0, lastSize$, currentSize$, 92);
            }
        }
    }
    
    /**
     * Returns a live view of the debug part. While the field is still the shared empty sequence
     * and flag 0x100 is set, the part is sized. If the field is still empty after that, a
     * SequenceRef bound to this object's slot is swapped in.
     */
    private Sequence<? extends Node> get$_$T2() {
        if ((($_$T2 == TypeInfo.getTypeInfo().emptySequence)) && (((VFLG$_$T2 & 256) == 256))) {
            size$_$T2();
            if ($_$T2 == TypeInfo.getTypeInfo().emptySequence) {
                $_$T2 = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$_$T2);
            }
        }
        return $_$T2;
    }
    /**
     * Makes sure the size is known, then reads element $i straight from the cached debug sequence.
     * The index counts from the start of the fourth part, not of the whole children list.
     */
    private Node elem$_$T2(final int $i) {
        if (($_$S2 == -1000)) {
            size$_$T2();
        }
        return get$_$R2().get($i);
    }
    /**
     * Returns the cached debug size, computing it on the first call. It stores the count and
     * raises flags 0x98 (0x80, 0x10 and 0x08). It then reports all elements inserted at index 0
     * through the two usual passes.
     */
    private int size$_$T2() {
        int size = $_$S2;
        if (size == -1000) {
            size = get$_$R2().size();
            $_$S2 = size;
            VFLG$_$T2 = (short)(VFLG$_$T2 | 152);
            invalidate$_$T2(0, -1000, -1000, 65);
            invalidate$_$T2(0, 0, size, 92);
        }
        return size;
    }
    /**
     * Window logic for the fourth part, called with sequence arguments rather than a single phase.
     * It acts only once flag 0x10 shows the part was sized. It then notifies slot dependents
     * whether or not the children bookkeeping ran.
     */
    private void invalidate$_$T2(final int $i$, final int $lo, final int $nn, final int $mod) {
        if ((VFLG$_$T2 & 0x10) == 0x10) {
            if ((VFLG$_$53 & 0x80) == 0x80 && !$_$43) {
                if (($mod & 8) == 0) {
                    if ($_$Y2 < 0) {
                        if (!$assertionsOff && $_$Y2 != -1000) {
                            throw new AssertionError();
                        }
                        if (!$assertionsOff && $_$Z2 != 0) {
                            throw new AssertionError();
                        }
                        $_$Y2 = 3;
                        $_$X2 = 3;
                        $_$Z2 = 1;
                        $_$13 = 0;
                        $_$23 = $_$M2 + $_$O2 + $_$Q2;
                        $_$33 = $_$23 + $_$U2;
                        invalidate$_$53(0, -1000, -1000, 65);
                    } else {
                        $_$Z2++;
                        if (3 < $_$X2) {
                            $_$23 = $_$M2 + $_$O2 + $_$Q2;
                            $_$X2 = 3;
                        }
                        if (3 > $_$Y2) {
                            $_$33 = $_$M2 + $_$O2 + $_$Q2 + $_$U2;
                            $_$Y2 = 3;
                        }
                    }
                } else {
                    if (!$assertionsOff && (3 < $_$X2 || 3 > $_$Y2)) {
                        throw new AssertionError();
                    }
                    if (!$assertionsOff && $_$Z2 <= 0) {
                        throw new AssertionError();
                    }
                    $_$Z2--;
                    final int $lastSize$ = $_$U2;
                    $_$43 = true;
                    $_$U2 = size$_$T2();
                    VFLG$_$T2 = (short)(VFLG$_$T2 & ~0x7 | 0x19);
                    $_$43 = false;
                    final int $currentSize$ = $_$U2;
                    $_$03 += $currentSize$ - $lastSize$;
                    $_$13 += $currentSize$ - $lastSize$;
                    if ($_$Z2 == 0) {
                        // When this part alone formed the window, the exact element range inside
                        // it is forwarded, shifted by the part's start _$23. With three fixed
                        // elements before it and a change of (0, 0, 2), the children receive (3,
                        // 3, 2): two nodes inserted at index 3. A negative index reports an
                        // unknown range instead.
                        if (($_$Y2 == 3) && ($_$X2 == 3)) {
                            $_$Y2 = -1000;
                            if ($i$ < 0) {
                                invalidate$_$53(-1000, -1000, 0, 92);
                            } else {
                                invalidate$_$53($_$23 + $i$, ($lo == (-1000)) ? -1000 : $_$23 + $lo, $nn, 92);
                            }
                        } else {
                            // If other parts joined the window, the whole window is reported as
                            // one replacement, the same way the other parts do it.
                            $_$Y2 = -1000;
                            invalidate$_$53($_$23, $_$33, $_$13 + ($_$33 - $_$23), 92);
                        }
                    }
                }
            }
            notifyDependents$(VOFF$_$T2, $i$, $lo, $nn, $mod);
        }
    }
    
    /**
     * Fifth children part: the chart content node, or nothing when it is null.
     */
    private Node get$_$V2() {
        final short $flags$_$V2 = VFLG$_$V2;
        return get$chartContent();
    }
    private void invalidate$_$V2(final int phase$) {
        final int $mask$ = VFLG$_$V2 & 0x7;
        final boolean observed$ = ($mask$ & phase$) == $mask$;
        if ((phase$ & 8) == 8 && (VFLG$chartContent & 0x5) == 0x4) {
            return;
        }
        if (observed$) {
            VFLG$_$V2 = (short)(VFLG$_$V2 & ~0x7 | phase$ >> 4);
            int dependencyBits$ = phase$ & -35;
            if ((VFLG$_$53 & 0x80) == 0x80 && !$_$43) {
                if ((dependencyBits$ & 8) == 0) {
                    if ($_$Y2 < 0) {
                        if (!$assertionsOff && $_$Y2 != -1000) {
                            throw new AssertionError();
                        }
                        if (!$assertionsOff && $_$Z2 != 0) {
                            throw new AssertionError();
                        }
                        $_$Y2 = 4;
                        $_$X2 = 4;
                        $_$Z2 = 1;
                        $_$13 = 0;
                        $_$23 = $_$M2 + $_$O2 + $_$Q2 + $_$U2;
                        $_$33 = $_$23 + $_$W2;
                        invalidate$_$53(0, -1000, -1000, 65);
                    } else {
                        $_$Z2++;
                        if (4 < $_$X2) {
                            $_$23 = $_$M2 + $_$O2 + $_$Q2 + $_$U2;
                            $_$X2 = 4;
                        }
                        if (4 > $_$Y2) {
                            $_$33 = $_$M2 + $_$O2 + $_$Q2 + $_$U2 + $_$W2;
                            $_$Y2 = 4;
                        }
                    }
                } else {
                    if (!$assertionsOff && (4 < $_$X2 || 4 > $_$Y2)) {
                        throw new AssertionError();
                    }
                    if (!$assertionsOff && $_$Z2 <= 0) {
                        throw new AssertionError();
                    }
                    $_$Z2--;
                    final int $lastSize$ = $_$W2;
                    $_$43 = true;
                    $_$W2 = ($_$V2 = get$_$V2()) == null ? 0 : 1;
                    VFLG$_$V2 = (short)(VFLG$_$V2 & ~0x7 | 0x19);
                    $_$43 = false;
                    final int $currentSize$ = $_$W2;
                    $_$03 += $currentSize$ - $lastSize$;
                    $_$13 += $currentSize$ - $lastSize$;
                    if ($_$Z2 == 0) {
                        $_$Y2 = -1000;
                        invalidate$_$53($_$23, $_$33, $_$13 + ($_$33 - $_$23), 92);
                    }
                }
            }
        }
    }
    
    /**
     * Returns the assembled children sequence. On the first request with flag 0x100 set, every
     * part is sized. If the field is still the shared empty sequence after that, a SequenceRef
     * bound to this object and slot is handed out.
     */
    private Sequence<? extends Node> get$_$53() {
        if ((($_$53 == TypeInfo.getTypeInfo().emptySequence)) && (((VFLG$_$53 & 256) == 256))) {
            size$_$53();
            if ($_$53 == TypeInfo.getTypeInfo().emptySequence) {
                $_$53 = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$_$53);
            }
        }
        return $_$53;
    }
    /**
     * Finds element $i by walking the five parts in order and comparing $i against each running
     * limit. A negative index, or one past the last part, yields null.
     */
    private Node elem$_$53(final int $i) {
        if ($i < 0) {
            return (Node)null;
        }
        if ((VFLG$_$53 & 128) == 0) {
            size$_$53();
        }
        int index = 0;
        int $llen$;
        // With no change pending, the cached counts are exact. For counts 1, 1, 1, 2, 1, index 4
        // passes the first three parts (limit 3), falls inside the debug part (limit 5) and
        // returns its element 4 - 3 = 1.
        if ($_$Z2 == 0) {
            index = ($llen$ = index) + $_$M2;
            if ($i < index) {
                return $_$L2;
            }
            index = ($llen$ = index) + $_$O2;
            if ($i < index) {
                return $_$N2;
            }
            index = ($llen$ = index) + $_$Q2;
            if ($i < index) {
                return $_$P2;
            }
            index = ($llen$ = index) + $_$U2;
            if ($i < index) {
                return (Node)elem$_$T2($i - $llen$);
            }
            index = ($llen$ = index) + $_$W2;
            if ($i < index) {
                return $_$V2;
            }
        } else {
            final int $llen$$1 = index;
            final int $vlen$ = ((VFLG$_$L2 & 4) != 0) ? (get$_$L2() == null ? 0 : 1) : $_$M2;
            index = index + $vlen$;
            if ($i < index) {
                return (Node)(((VFLG$_$L2 & 4) != 0) ? (Node)get$_$L2() : $_$L2);
            }
            index = $llen$$1 + $vlen$;
            final int $llen$$2 = index;
            final int $vlen$$1 = ((VFLG$_$N2 & 4) != 0) ? (get$_$N2() == null ? 0 : 1) : $_$O2;
            index = index + $vlen$$1;
            if ($i < index) {
                return (Node)(((VFLG$_$N2 & 4) != 0) ? (Node)get$_$N2() : $_$N2);
            }
            index = $llen$$2 + $vlen$$1;
            final int $llen$$3 = index;
            final int $vlen$$2 = ((VFLG$_$P2 & 4) != 0) ? (get$_$P2() == null ? 0 : 1) : $_$Q2;
            index = index + $vlen$$2;
            if ($i < index) {
                return (Node)(((VFLG$_$P2 & 4) != 0) ? (Node)get$_$P2() : $_$P2);
            }
            index = $llen$$3 + $vlen$$2;
            final int $llen$$4 = index;
            final int $vlen$$3 = size$_$T2();
            index = index + $vlen$$3;
            if ($i < index) {
                return (Node)elem$_$T2($i - $llen$$4);
            }
            index = $llen$$4 + $vlen$$3;
            final int $vlen$$4 = ((VFLG$_$V2 & 4) != 0) ? (get$_$V2() == null ? 0 : 1) : $_$W2;
            index = index + $vlen$$4;
            if ($i < index) {
                return (Node)(((VFLG$_$V2 & 4) != 0) ? (Node)get$_$V2() : $_$V2);
            }
        }
        return (Node)null;
    }
    /**
     * Sizes the children on the first call. Every part is evaluated, its count cached and its
     * state set to 1, and the total goes into _$03. Flag 0x98 is raised, and Parent hears that all
     * elements were inserted at index 0.
     */
    private int size$_$53() {
        if ((VFLG$_$53 & 128) == 0) {
            $_$M2 = ($_$L2 = get$_$L2()) == null ? 0 : 1;
            VFLG$_$L2 = (short)(VFLG$_$L2 & ~0x7 | 0x19);
            $_$O2 = ($_$N2 = get$_$N2()) == null ? 0 : 1;
            VFLG$_$N2 = (short)(VFLG$_$N2 & ~0x7 | 0x19);
            $_$Q2 = ($_$P2 = get$_$P2()) == null ? 0 : 1;
            VFLG$_$P2 = (short)(VFLG$_$P2 & ~0x7 | 0x19);
            $_$U2 = size$_$T2();
            VFLG$_$T2 = (short)(VFLG$_$T2 & ~0x7 | 0x19);
            $_$W2 = ($_$V2 = get$_$V2()) == null ? 0 : 1;
            VFLG$_$V2 = (short)(VFLG$_$V2 & ~0x7 | 0x19);
            final int size$ = $_$M2 + $_$O2 + $_$Q2 + $_$U2 + $_$W2;
            VFLG$_$53 = (short)(VFLG$_$53 | 152);
            $_$03 = size$;
            invalidate$_$53(0, -1000, -1000, 65);
            invalidate$_$53(0, 0, size$, 92);
            return size$;
        }
        // After that, the cached total is exact whenever no window is open.
        if ($_$Z2 == 0) {
            return $_$03;
        }
        // While a window is open, parts with state bit 4 are counted live and the rest from cache,
        // the same rule elem$_$53 uses.
        return ((VFLG$_$L2 & 4) != 0 ? (get$_$L2() == null ? 0 : 1) : $_$M2) + ((VFLG$_$N2 & 4) != 0 ? (get$_$N2() == null ? 0 : 1) : $_$O2) + ((VFLG$_$P2 & 4) != 0 ? (get$_$P2() == null ? 0 : 1) : $_$Q2) + size$_$T2() + ((VFLG$_$V2 & 4) != 0 ? (get$_$V2() == null ? 0 : 1) : $_$W2);
    }
    /**
     * Forwards each children change to Parent's invalidate$children and to slot dependents, but
     * only once flag 0x10 shows the sequence has been set up.
     */
    private void invalidate$_$53(final int $i$, final int $lo, final int $nn, final int $mod) {
        if ((VFLG$_$53 & 0x10) == 0x10) {
            invalidate$children($i$, $lo, $nn, $mod);
            notifyDependents$(VOFF$_$53, $i$, $lo, $nn, $mod);
        }
    }
    
    /**
     * Mirrors title for the title label. The label's get$text reads this slot, and its initVars$
     * registers the label as a dependent of it.
     */
    @ScriptPrivate @SourceName("$text$ol$0") public String $Chart$$text$ol$0 = "";
    /**
     * Uses the same lazy scheme as the debug cache. While bits 0x18 are clear, the getter only
     * records the read. With flags 0x100 and state bit 4 it recomputes from get$title. A value
     * read while the slot has state 4 is returned without being cached.
     */
    public String get$Chart$$text$ol$0() {
        if ((VFLG$Chart$$text$ol$0 & 0x18) == 0) {
            VFLG$Chart$$text$ol$0 |= (1 << 10);
        } else if ((VFLG$Chart$$text$ol$0 & 0x104) == 0x104) {
            final short $flags$Chart$$text$ol$0 = VFLG$Chart$$text$ol$0;
            VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 & ~0x18);
            String text = get$title();
            VFLG$Chart$$text$ol$0 |= (1 << 9);
            if ((VFLG$Chart$$text$ol$0 & 0x5) == 0x4) {
                VFLG$Chart$$text$ol$0 = $flags$Chart$$text$ol$0;
                return text;
            }
            VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 & ~0x7 | 0x19);
            $Chart$$text$ol$0 = text;
        }
        return $Chart$$text$ol$0;
    }
    /**
     * On the recomputing pass it returns early while title still has state 4. Otherwise it stores
     * the new state and notifies the label through notifyDependents$.
     */
    public void invalidate$Chart$$text$ol$0(final int phase$) {
        final int $mask$ = VFLG$Chart$$text$ol$0 & 0x7;
        if (($mask$ & phase$) == $mask$) {
            if ((phase$ & 8) == 8 && (VFLG$title & 0x5) == 0x4) {
                return;
            }
            VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$Chart$$text$ol$0, phase$ & -35);
        }
    }
    
    /**
     * Mirrors titleFont for the label's font, with the same lazy caching as the text mirror.
     */
    @ScriptPrivate @SourceName("$font$ol$1") public Font $Chart$$font$ol$1;
    public Font get$Chart$$font$ol$1() {
        if ((VFLG$Chart$$font$ol$1 & 0x18) == 0) {
            VFLG$Chart$$font$ol$1 |= (1 << 10);
        } else if ((VFLG$Chart$$font$ol$1 & 0x104) == 0x104) {
            final short $flags$Chart$$font$ol$1 = VFLG$Chart$$font$ol$1;
            VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 & ~0x18);
            Font font = get$titleFont();
            VFLG$Chart$$font$ol$1 |= (1 << 9);
            if ((VFLG$Chart$$font$ol$1 & 0x5) == 0x4) {
                VFLG$Chart$$font$ol$1 = $flags$Chart$$font$ol$1;
                return font;
            }
            VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 & ~0x7 | 0x19);
            $Chart$$font$ol$1 = font;
        }
        return $Chart$$font$ol$1;
    }
    public void invalidate$Chart$$font$ol$1(final int phase$) {
        final int $mask$ = VFLG$Chart$$font$ol$1 & 0x7;
        if (($mask$ & phase$) == $mask$) {
            if ((phase$ & 8) == 8 && (VFLG$titleFont & 0x5) == 0x4) {
                return;
            }
            VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$Chart$$font$ol$1, phase$ & -35);
        }
    }
    
    /**
     * Mirrors titleFill for the label's text fill, with the same lazy caching as the text mirror.
     */
    @ScriptPrivate @SourceName("$textFill$ol$2") public Paint $Chart$$textFill$ol$2;
    public Paint get$Chart$$textFill$ol$2() {
        if ((VFLG$Chart$$textFill$ol$2 & 0x18) == 0) {
            VFLG$Chart$$textFill$ol$2 |= (1 << 10);
        } else if ((VFLG$Chart$$textFill$ol$2 & 0x104) == 0x104) {
            final short $flags$Chart$$textFill$ol$2 = VFLG$Chart$$textFill$ol$2;
            VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 & ~0x18);
            Paint fill = get$titleFill();
            VFLG$Chart$$textFill$ol$2 |= (1 << 9);
            if ((VFLG$Chart$$textFill$ol$2 & 0x5) == 0x4) {
                VFLG$Chart$$textFill$ol$2 = $flags$Chart$$textFill$ol$2;
                return fill;
            }
            VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 & ~0x7 | 0x19);
            $Chart$$textFill$ol$2 = fill;
        }
        return $Chart$$textFill$ol$2;
    }
    public void invalidate$Chart$$textFill$ol$2(final int phase$) {
        final int $mask$ = VFLG$Chart$$textFill$ol$2 & 0x7;
        if (($mask$ & phase$) == $mask$) {
            if ((phase$ & 8) == 8 && (VFLG$titleFill & 0x5) == 0x4) {
                return;
            }
            VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$Chart$$textFill$ol$2, phase$ & -35);
        }
    }
    
    /**
     * When flag 0x100 marks the children as computed, which the constructor sets, elements come
     * from the five-part sequence, sized first if needed. While bits 0x18 are still clear, the
     * read is recorded in 0x400 and null is returned. Otherwise the stored children sequence is
     * read.
     */
    public Node elem$children(final int $i) {
        if ((VFLG$children & 0x100) == 0x100) {
            if ((VFLG$children & 0x18) == 0) {
                VFLG$children |= 0x400;
                return null;
            }
            if ((VFLG$children & 0x80) == 0) {
                size$children();
            }
            return elem$_$53($i);
        }
        return $children.get($i);
    }
    
    /**
     * Sizes the computed children. The first time, it raises 0x98 and reports all elements
     * inserted at index 0. Before bits 0x18 are set, it returns 0 after recording the read in
     * 0x400.
     */
    public int size$children() {
        if ((VFLG$children & 0x100) == 0x100) {
            if ((VFLG$children & 0x18) == 0) {
                VFLG$children |= 0x400;
                return 0;
            }
            final int size = size$_$53();
            if ((VFLG$children & 0x80) == 0) {
                VFLG$children |= 0x98;
                invalidate$children(0, -1000, -1000, 65);
                invalidate$children(0, 0, size, 92);
            }
            return size;
        }
        return $children.size();
    }
    
    /**
     * Function numbers at or above the Resizable base go to the mixin's dispatcher, and lower
     * numbers go to Parent.
     */
    @Override public Object invoke$(final int VOFF, final Object arg1$, final Object arg2$, final Object[] rest$) {
        if (VOFF >= FCNT$javafx$scene$layout$Resizable) {
        return Resizable.invoke$(this, VOFF, arg1$, arg2$, rest$);
        }
        return super.invoke$(VOFF, arg1$, arg2$, rest$);
    }
    
    
    /**
     * Applies each slot's default when varTestBits$(VOFF, 56, 8) holds. Most cases call the
     * setter, so the usual passes and onReplace run. Slots with no case here, including legend and
     * chartContent, fall through to the superclass.
     */
    public void applyDefaults$(final int VOFF) {
        if (!varTestBits$(VOFF, 56, 8)) {
            return;
        }
        switch(VOFF - VCNT$) {
        case -30: Resizable.applyDefaults$(this, VOFF);
        return;
        case -29: Resizable.applyDefaults$(this, VOFF);
        return;
        // Title keeps its empty-string starting value. Its flags are marked assigned (0x10 set,
        // 0x08 cleared), and onReplace$title runs with the same value as old and new, so layout is
        // requested without any invalidation pass.
        case -28: VFLG$title = (short)(VFLG$title & ~0x18 | 0x10);
        onReplace$title($title,$title);
        return;
        // Title font default is bold at size 14, the same font as the -fx-title-font key default.
        case -27: set$titleFont(Font.font("Verdana", FontWeight.BOLD, 14.0f));
        return;
        case -26: set$titleFill(Color.web("#444444"));
        return;
        // Builds default insets of 10 on each side with the same object-literal pattern as the CSS
        // key, then assigns them through set$insets, which requests layout.
        case -25: {
            final Insets insets = new Insets(true);
            insets.initVars$();
            insets.varChangeBits$(Insets.VOFF$top, -1, 8);
            insets.varChangeBits$(Insets.VOFF$bottom, -1, 8);
            insets.varChangeBits$(Insets.VOFF$left, -1, 8);
            insets.varChangeBits$(Insets.VOFF$right, -1, 8);
            final int $varCount$ = insets.count$();
            final short[] initMap = GETMAP$javafx$geometry$Insets();
            for (int $var$ = 0; $var$ < $varCount$; $var$++) {
                insets.varChangeBits$($var$, 0, 8);
                switch (initMap[$var$]) {
                case 1:
                    insets.set$top(10.0f);
                    break;
                case 2:
                    insets.set$bottom(10.0f);
                    break;
                case 3:
                    insets.set$left(10.0f);
                    break;
                case 4:
                    insets.set$right(10.0f);
                    break;
                default:
                    insets.applyDefaults$($var$);
                    break;
                }
            }
            insets.complete$();
            set$insets(insets);
        }
        return;
        case -24: set$titleGap(10.0f);
        return;
        case -23: set$titleSide(Side.TOP);
        return;
        // Both background paints stay null but are marked assigned. Their onReplace still calls
        // updateBackground, which turns the null fill into transparent.
        case -22: VFLG$chartBackgroundFill = (short)(VFLG$chartBackgroundFill & ~0x18 | 0x10);
        onReplace$chartBackgroundFill($chartBackgroundFill,$chartBackgroundFill);
        return;
        case -21: VFLG$chartBackgroundStroke = (short)(VFLG$chartBackgroundStroke & ~0x18 | 0x10);
        onReplace$chartBackgroundStroke($chartBackgroundStroke,$chartBackgroundStroke);
        return;
        case -20: set$chartBackgroundStrokeWidth(1.0f);
        return;
        case -18: set$legendVisible(true);
        return;
        case -17: set$legendSide(Side.BOTTOM);
        return;
        case -16: set$legendGap(10.0f);
        return;
        case -15: set$hoverStroke(Color.get$DODGERBLUE());
        return;
        case -14: set$hoverStrokeWidth(1.4f);
        return;
        // Builds the background region with only its id set explicitly. It is stored with the
        // usual two passes but no onReplace, since background has no handler. Storing it
        // invalidates the first children part.
        case -12: {
            final Region region = new Region(true);
            region.initVars$();
            region.varChangeBits$(Node.VOFF$id, -1, 8);
            final int $varCount$ = region.count$();
            final int idOffset = Node.VOFF$id;
            for (int $var$ = 0; $var$ < $varCount$; $var$++) {
                region.varChangeBits$($var$, 0, 8);
                if ($var$ == idOffset) {
                    region.set$id("backgroundRect");
                } else {
                    region.applyDefaults$($var$);
                }
            }
            region.complete$();
            final Region $old$background = $background;
            final short $flags$background = VFLG$background;
            VFLG$background |= 0x18;
            if ($old$background != region || ($flags$background & 0x10) == 0) {
                invalidate$background(97);
                $background = region;
                invalidate$background(94);
            }
            VFLG$background = (short)(VFLG$background & ~0x7 | 1);
        }
        return;
        case -11: {
            // Before the label is built, any mirror slot whose default is still pending (0x08 set,
            // 0x10 not) gets it first, so the label's bindings start from mirrors that have been
            // set up.
            if ((VFLG$Chart$$text$ol$0 & 0x18) == 8) {
                applyDefaults$(VOFF$Chart$$text$ol$0);
            }
            if ((VFLG$Chart$$font$ol$1 & 0x18) == 8) {
                applyDefaults$(VOFF$Chart$$font$ol$1);
            }
            if ((VFLG$Chart$$textFill$ol$2 & 0x18) == 8) {
                applyDefaults$(VOFF$Chart$$textFill$ol$2);
            }
            // Title label whose text, font and fill are bound to the chart's title, titleFont and titleFill.
            @ScriptPrivate
            final class Label$ObjLit$21 extends Label implements FXObject {
                /**
                 * Dependency numbers for the label's three bindings come right after Label's own
                 * range: DCNT$ minus 3 for text, minus 2 for font and minus 1 for text fill.
                 */
                private static int DCNT$ = -1;
                public static int DEP$$_$$textFill$ol$2;
                public static int DEP$$_$$font$ol$1;
                public static int DEP$$_$$text$ol$0;

                static {
                    // Runs when the label class is first instantiated and stores the init map that
                    // marks vpos and hpos as positions 1 and 2. GETMAP$Label$ObjLit$21 returns
                    // this map without building it, which works because the label is constructed
                    // before the map is read.
                    Chart.MAP$Label$ObjLit$21 = FXBase.makeInitMap$(VCNT$(), VOFF$vpos, VOFF$hpos);
                }

                /**
                 * Pulls the text from the chart's title mirror when flags 0x100 and state bit 4
                 * are both set. A RuntimeException is passed to ErrorHandler and replaced by an
                 * empty string. The stored text changes, and onReplace$text runs, only when the
                 * value differs or no value was assigned before.
                 */
                public String get$text() {
                    if ((VFLG$text & 0x18) == 0) {
                        VFLG$text |= 0x400;
                    } else if ((VFLG$text & 0x104) == 0x104) {
                        final short savedFlags = VFLG$text;
                        VFLG$text = (short)(VFLG$text & ~0x18);
                        String newText;
                        try {
                            newText = Chart.this.get$Chart$$text$ol$0();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newText = "";
                        }
                        VFLG$text |= 0x200;
                        // A read taken while the slot has state 4 returns the fresh text without
                        // storing it.
                        if ((VFLG$text & 5) == 4) {
                            VFLG$text = savedFlags;
                            return newText;
                        }
                        final String oldText = getMixin$text();
                        VFLG$text = (short)(VFLG$text & ~7 | 0x19);
                        if (!Checks.equals(oldText, newText) || (savedFlags & 0x10) == 0) {
                            setMixin$text(newText);
                            onReplace$text(oldText, newText);
                        }
                    }
                    return getMixin$text();
                }

                /**
                 * Always goes through restrictSet$ first, unlike Chart's setters, which call it
                 * only when bit 0x200 is set. The usual two passes and onReplace follow.
                 */
                public String set$text(String $value) {
                    restrictSet$(VFLG$text);
                    VFLG$text |= 0x200;
                    final String oldText = getMixin$text();
                    final short savedFlags = VFLG$text;
                    VFLG$text |= 0x18;
                    if (!Checks.equals(oldText, $value) || (savedFlags & 0x10) == 0) {
                        invalidate$text(97);
                        setMixin$text($value);
                        invalidate$text(94);
                        onReplace$text(oldText, $value);
                    }
                    VFLG$text = (short)(VFLG$text & ~7 | 1);
                    return getMixin$text();
                }

                /**
                 * Forwards to Label's invalidation only when the phase covers the text state mask.
                 */
                public void invalidate$text(final int phase$) {
                    final int $mask$ = VFLG$text & 7;
                    if (($mask$ & phase$) == $mask$) {
                        super.invalidate$text(phase$);
                    }
                }

                /**
                 * Same binding scheme for the font, read from the chart's font mirror. A
                 * RuntimeException becomes a null font.
                 */
                public Font get$font() {
                    if ((VFLG$font & 0x18) == 0) {
                        VFLG$font |= 0x400;
                    } else if ((VFLG$font & 0x104) == 0x104) {
                        final short savedFlags = VFLG$font;
                        VFLG$font = (short)(VFLG$font & ~0x18);
                        Font newFont;
                        try {
                            newFont = Chart.this.get$Chart$$font$ol$1();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newFont = null;
                        }
                        VFLG$font |= 0x200;
                        if ((VFLG$font & 5) == 4) {
                            VFLG$font = savedFlags;
                            return newFont;
                        }
                        final Font oldFont = getMixin$font();
                        VFLG$font = (short)(VFLG$font & ~7 | 0x19);
                        if (oldFont != newFont || (savedFlags & 0x10) == 0) {
                            setMixin$font(newFont);
                            onReplace$font(oldFont, newFont);
                        }
                    }
                    return getMixin$font();
                }

                public Font set$font(Font $value) {
                    restrictSet$(VFLG$font);
                    VFLG$font |= 0x200;
                    final Font oldFont = getMixin$font();
                    final short savedFlags = VFLG$font;
                    VFLG$font |= 0x18;
                    if (oldFont != $value || (savedFlags & 0x10) == 0) {
                        invalidate$font(97);
                        setMixin$font($value);
                        invalidate$font(94);
                        onReplace$font(oldFont, $value);
                    }
                    VFLG$font = (short)(VFLG$font & ~7 | 1);
                    return getMixin$font();
                }

                public void invalidate$font(final int phase$) {
                    final int $mask$ = VFLG$font & 7;
                    if (($mask$ & phase$) == $mask$) {
                        super.invalidate$font(phase$);
                    }
                }

                /**
                 * Same binding scheme for the text fill. It reads and writes the $textFill field
                 * directly, while text and font go through mixin accessors.
                 */
                public Paint get$textFill() {
                    if ((VFLG$textFill & 0x18) == 0) {
                        VFLG$textFill |= 0x400;
                    } else if ((VFLG$textFill & 0x104) == 0x104) {
                        final short savedFlags = VFLG$textFill;
                        VFLG$textFill = (short)(VFLG$textFill & ~0x18);
                        Paint newFill;
                        try {
                            newFill = Chart.this.get$Chart$$textFill$ol$2();
                        } catch (RuntimeException e) {
                            ErrorHandler.bindException(e);
                            newFill = null;
                        }
                        VFLG$textFill |= 0x200;
                        if ((VFLG$textFill & 5) == 4) {
                            VFLG$textFill = savedFlags;
                            return newFill;
                        }
                        final Paint oldFill = $textFill;
                        VFLG$textFill = (short)(VFLG$textFill & ~7 | 0x19);
                        if (oldFill != newFill || (savedFlags & 0x10) == 0) {
                            $textFill = newFill;
                            onReplace$textFill(oldFill, newFill);
                        }
                    }
                    return $textFill;
                }

                public Paint set$textFill(Paint $value) {
                    restrictSet$(VFLG$textFill);
                    VFLG$textFill |= 0x200;
                    final Paint oldFill = $textFill;
                    final short savedFlags = VFLG$textFill;
                    VFLG$textFill |= 0x18;
                    if (oldFill != $value || (savedFlags & 0x10) == 0) {
                        invalidate$textFill(97);
                        $textFill = $value;
                        invalidate$textFill(94);
                        onReplace$textFill(oldFill, $value);
                    }
                    VFLG$textFill = (short)(VFLG$textFill & ~7 | 1);
                    return $textFill;
                }

                /**
                 * For each bound slot, the default is the binding itself. Both passes are sent,
                 * and if bit 0x400 (a read before setup) or 0x40 is present, the value is computed
                 * at once. Other slots take Label's defaults.
                 */
                public void applyDefaults$(final int VOFF) {
                    if (varTestBits$(VOFF, 56, 8)) {
                        if (Label.VOFF$textFill == VOFF) {
                            invalidate$textFill(65);
                            invalidate$textFill(92);
                            if ((VFLG$textFill & 0x440) != 0) {
                                get$textFill();
                            }
                            return;
                        }
                        if (getVOFF$font() == VOFF) {
                            invalidate$font(65);
                            invalidate$font(92);
                            if ((VFLG$font & 0x440) != 0) {
                                get$font();
                            }
                            return;
                        }
                        if (getVOFF$text() == VOFF) {
                            invalidate$text(65);
                            invalidate$text(92);
                            if ((VFLG$text & 0x440) != 0) {
                                get$text();
                            }
                            return;
                        }
                        super.applyDefaults$(VOFF);
                    }
                }

                /**
                 * After Label's own setup, registers the label with the chart's three mirror
                 * slots, so changes to title, titleFont or titleFill reach update$ below.
                 */
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(Chart.this, Chart.VOFF$Chart$$text$ol$0, this, DEP$$_$$text$ol$0);
                    FXBase.addDependent$(Chart.this, Chart.VOFF$Chart$$font$ol$1, this, DEP$$_$$font$ol$1);
                    FXBase.addDependent$(Chart.this, Chart.VOFF$Chart$$textFill$ol$2, this,
                            DEP$$_$$textFill$ol$2);
                }

                /**
                 * Computed once: Label's dependency count plus three for this class's bindings.
                 */
                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        final int count = DCNT$ = Label.DCNT$() + 3;
                        DEP$$_$$textFill$ol$2 = count - 1;
                        DEP$$_$$font$ol$1 = count - 2;
                        DEP$$_$$text$ol$0 = count - 3;
                    }
                    return DCNT$;
                }

                /**
                 * Maps each dependency number back to a label property and accepts it only when
                 * the notification comes from the enclosing chart. Any other number is passed to
                 * Label.
                 */
                public boolean update$(FXObject dep$, int depNum, int $i, int $lo, int $nn, int $mod) {
                    switch (depNum - DCNT$) {
                        case -3:
                            if (dep$ == Chart.this) {
                                invalidate$text($mod);
                                return true;
                            }
                            break;
                        case -2:
                            if (dep$ == Chart.this) {
                                invalidate$font($mod);
                                return true;
                            }
                            break;
                        case -1:
                            if (dep$ == Chart.this) {
                                invalidate$textFill($mod);
                                return true;
                            }
                            break;
                        default:
                            return super.update$(dep$, depNum, $i, $lo, $nn, $mod);
                    }
                    return false;
                }

                public Label$ObjLit$21() {
                    this(false);
                    initialize$(false);
                }

                /**
                 * Keeps only bit 0x40 on the three bound slots and sets 0x301. That gives state 1
                 * plus 0x100, which the getters need before they recompute from the chart.
                 */
                public Label$ObjLit$21(boolean arg$) {
                    super(arg$);
                    DCNT$();
                    VFLG$text = (short)(VFLG$text & 0x40 | 0x301);
                    VFLG$font = (short)(VFLG$font & 0x40 | 0x301);
                    VFLG$textFill = (short)(VFLG$textFill & 0x40 | 0x301);
                }
            }
            // Builds the label as an object literal: vpos and hpos are set to CENTER explicitly,
            // every other slot takes its default, and complete$ finishes it before it is stored.
            final Label$ObjLit$21 label = new Label$ObjLit$21(true);
            label.initVars$();
            label.varChangeBits$(label.getVOFF$vpos(), -1, 8);
            label.varChangeBits$(label.getVOFF$hpos(), -1, 8);
            final int $varCount$ = label.count$();
            final short[] initMap = GETMAP$Label$ObjLit$21();
            for (int $var$ = 0; $var$ < $varCount$; $var$++) {
                label.varChangeBits$($var$, 0, 8);
                switch (initMap[$var$]) {
                case 1:
                    label.set$vpos(VPos.CENTER);
                    break;
                case 2:
                    label.set$hpos(HPos.CENTER);
                    break;
                default:
                    label.applyDefaults$($var$);
                    break;
                }
            }
            label.complete$();
            // Stores the label with the usual two passes but no onReplace. The titleLabel pass
            // invalidates the second children part.
            final Label $old$titleLabel = $titleLabel;
            final short $flags$titleLabel = VFLG$titleLabel;
            VFLG$titleLabel |= 0x18;
            if ($old$titleLabel != label || ($flags$titleLabel & 0x10) == 0) {
                invalidate$titleLabel(97);
                $titleLabel = label;
                invalidate$titleLabel(94);
            }
            VFLG$titleLabel = (short)(VFLG$titleLabel & ~0x7 | 1);
        }
        return;
        // For the children slot: if bit 0x400 or 0x40 is present, it is sized now, which also
        // reports its elements. Otherwise it is only marked assigned and is sized on its first
        // read.
        case -4: {
            if ((VFLG$_$53 & 0x440) != 0) {
                size$_$53();
            } else {
                VFLG$_$53 = (short)(VFLG$_$53 & ~0x18 | 0x10);
            }
        }
        return;
        // Parent's own children slot follows the same rule through size$children. Any other slot
        // goes to the superclass.
        default: {
            if (Parent.VOFF$children == VOFF) {
            if ((VFLG$children & 0x440) != 0) {
                size$children();
            } else {
                VFLG$children = (short)(VFLG$children & ~0x18 | 0x10);
            }
            return;
            }
        }
        super.applyDefaults$(VOFF);
        return;
        }
    }
    /**
     * Runs Parent's slot setup and then the Resizable mixin's, so mixin state exists before any
     * default is applied.
     */
    public void initVars$() {
        super.initVars$();
        Resizable.initVars$(this);
    }
    
    
    /**
     * Dispatches by slot to the flag field of the same property and applies flags & ~position |
     * phase. Slots without a case here go to the superclass.
     */
    @Override public int varChangeBits$(final int VOFF, final int position, final int phase$) {
        switch(VOFF - VCNT$) {
        case -30: return VFLG$width = (short)(VFLG$width & ~position | phase$);
        case -29: return VFLG$height = (short)(VFLG$height & ~position | phase$);
        case -28: return VFLG$title = (short)(VFLG$title & ~position | phase$);
        case -27: return VFLG$titleFont = (short)(VFLG$titleFont & ~position | phase$);
        case -26: return VFLG$titleFill = (short)(VFLG$titleFill & ~position | phase$);
        case -25: return VFLG$insets = (short)(VFLG$insets & ~position | phase$);
        case -24: return VFLG$titleGap = (short)(VFLG$titleGap & ~position | phase$);
        case -23: return VFLG$titleSide = (short)(VFLG$titleSide & ~position | phase$);
        case -22: return VFLG$chartBackgroundFill = (short)(VFLG$chartBackgroundFill & ~position | phase$);
        case -21: return VFLG$chartBackgroundStroke = (short)(VFLG$chartBackgroundStroke & ~position | phase$);
        case -20: return VFLG$chartBackgroundStrokeWidth = (short)(VFLG$chartBackgroundStrokeWidth & ~position | phase$);
        case -19: return VFLG$legend = (short)(VFLG$legend & ~position | phase$);
        case -18: return VFLG$legendVisible = (short)(VFLG$legendVisible & ~position | phase$);
        case -17: return VFLG$legendSide = (short)(VFLG$legendSide & ~position | phase$);
        case -16: return VFLG$legendGap = (short)(VFLG$legendGap & ~position | phase$);
        case -15: return VFLG$hoverStroke = (short)(VFLG$hoverStroke & ~position | phase$);
        case -14: return VFLG$hoverStrokeWidth = (short)(VFLG$hoverStrokeWidth & ~position | phase$);
        case -13: return VFLG$chartContent = (short)(VFLG$chartContent & ~position | phase$);
        case -12: return VFLG$background = (short)(VFLG$background & ~position | phase$);
        case -11: return VFLG$titleLabel = (short)(VFLG$titleLabel & ~position | phase$);
        case -7: return VFLG$_$R2 = (short)(VFLG$_$R2 & ~position | phase$);
        case -4: return VFLG$_$53 = (short)(VFLG$_$53 & ~position | phase$);
        case -3: return VFLG$Chart$$text$ol$0 = (short)(VFLG$Chart$$text$ol$0 & ~position | phase$);
        case -2: return VFLG$Chart$$font$ol$1 = (short)(VFLG$Chart$$font$ol$1 & ~position | phase$);
        case -1: return VFLG$Chart$$textFill$ol$2 = (short)(VFLG$Chart$$textFill$ol$2 & ~position | phase$);
        default: return super.varChangeBits$(VOFF, position, phase$);
        }
    }
    
    /**
     * Reads any slot by number and boxes float and boolean values. Private slots are read through
     * their getters just like public ones.
     */
    @Override public Object get$(final int VOFF) {
        switch(VOFF - VCNT$) {
        case -30: {
            {
                final float tmp$ = this.get$width();
                return Float.valueOf(tmp$);
            }
        }
        case -29: {
            {
                final float tmp$ = this.get$height();
                return Float.valueOf(tmp$);
            }
        }
        case -28: return get$title();
        case -27: return get$titleFont();
        case -26: return get$titleFill();
        case -25: return get$insets();
        case -24: {
            {
                final float tmp$ = this.get$titleGap();
                return Float.valueOf(tmp$);
            }
        }
        case -23: return get$titleSide();
        case -22: return get$chartBackgroundFill();
        case -21: return get$chartBackgroundStroke();
        case -20: {
            {
                final float tmp$ = this.get$chartBackgroundStrokeWidth();
                return Float.valueOf(tmp$);
            }
        }
        case -19: return get$legend();
        case -18: {
            {
                final boolean tmp$ = this.get$legendVisible();
                return Boolean.valueOf(tmp$);
            }
        }
        case -17: return get$legendSide();
        case -16: {
            {
                final float tmp$ = this.get$legendGap();
                return Float.valueOf(tmp$);
            }
        }
        case -15: return get$hoverStroke();
        case -14: {
            {
                final float tmp$ = this.get$hoverStrokeWidth();
                return Float.valueOf(tmp$);
            }
        }
        case -13: return get$chartContent();
        case -12: return get$background();
        case -11: return get$titleLabel();
        case -7: return get$_$R2();
        case -4: return get$_$53();
        case -3: return get$Chart$$text$ol$0();
        case -2: return get$Chart$$font$ol$1();
        case -1: return get$Chart$$textFill$ol$2();
        default: return super.get$(VOFF);
        }
    }
    /**
     * Writes a slot by number. Public slots go through their setters, so the passes and onReplace
     * run. The private background, label, debug-cache and mirror slots are written straight to
     * their fields, skipping invalidation.
     */
    @SuppressWarnings("unchecked")
    public void set$(final int VOFF, final Object val) {
        switch(VOFF - VCNT$) {
        case -30: set$width(Util.objectToFloat(val));
        return;
        case -29: set$height(Util.objectToFloat(val));
        return;
        case -28: set$title((String)val);
        return;
        case -27: set$titleFont((Font)val);
        return;
        case -26: set$titleFill((Paint)val);
        return;
        case -25: set$insets((Insets)val);
        return;
        case -24: set$titleGap(Util.objectToFloat(val));
        return;
        case -23: set$titleSide((Side)val);
        return;
        case -22: set$chartBackgroundFill((Paint)val);
        return;
        case -21: set$chartBackgroundStroke((Paint)val);
        return;
        case -20: set$chartBackgroundStrokeWidth(Util.objectToFloat(val));
        return;
        case -19: set$legend((Legend)val);
        return;
        case -18: set$legendVisible(Util.objectToBoolean(val));
        return;
        case -17: set$legendSide((Side)val);
        return;
        case -16: set$legendGap(Util.objectToFloat(val));
        return;
        case -15: set$hoverStroke((Paint)val);
        return;
        case -14: set$hoverStrokeWidth(Util.objectToFloat(val));
        return;
        case -13: set$chartContent((Node)val);
        return;
        case -12: $background = (Region)val;
        return;
        case -11: $titleLabel = (Label)val;
        return;
        case -7: $_$R2 = (Sequence)val;
        return;
        // The children sequence is written through Sequences.set rather than by plain field
        // assignment.
        case -4: Sequences.set(this, VOFF$_$53, (Sequence)val);
        return;
        case -3: $Chart$$text$ol$0 = (String)val;
        return;
        case -2: $Chart$$font$ol$1 = (Font)val;
        return;
        case -1: $Chart$$textFill$ol$2 = (Paint)val;
        return;
        default: super.set$(VOFF, val);
        return;
        }
    }
    
    /**
     * Stores a raw sequence into the children field with no notification. Other slots go to the
     * superclass.
     */
    public void seq$(final int VOFF, final Object val) {
        switch(VOFF - VCNT$) {
        case -4: $_$53 = (Sequence)val;
        return;
        default: super.seq$(VOFF, val);
        return;
        }
    }
    
    /**
     * Routes an incoming invalidation to the slot's handler. Scalar slots use only the phase $mod,
     * while the children slot takes the full index range.
     */
    @Override 
    @SuppressWarnings("unchecked")
    public void invalidate$(final int VOFF, final int $I, final int $lo, final int $nn, final int $mod) {
        switch(VOFF - VCNT$) {
        case -30: invalidate$width($mod);
        return;
        case -29: invalidate$height($mod);
        return;
        case -28: invalidate$title($mod);
        return;
        case -27: invalidate$titleFont($mod);
        return;
        case -26: invalidate$titleFill($mod);
        return;
        case -25: invalidate$insets($mod);
        return;
        case -24: invalidate$titleGap($mod);
        return;
        case -23: invalidate$titleSide($mod);
        return;
        case -22: invalidate$chartBackgroundFill($mod);
        return;
        case -21: invalidate$chartBackgroundStroke($mod);
        return;
        case -20: invalidate$chartBackgroundStrokeWidth($mod);
        return;
        case -19: invalidate$legend($mod);
        return;
        case -18: invalidate$legendVisible($mod);
        return;
        case -17: invalidate$legendSide($mod);
        return;
        case -16: invalidate$legendGap($mod);
        return;
        case -15: invalidate$hoverStroke($mod);
        return;
        case -14: invalidate$hoverStrokeWidth($mod);
        return;
        case -13: invalidate$chartContent($mod);
        return;
        case -12: invalidate$background($mod);
        return;
        case -11: invalidate$titleLabel($mod);
        return;
        case -7: invalidate$_$R2($mod);
        return;
        case -4: invalidate$_$53($I, $lo, $nn, $mod);
        return;
        case -3: invalidate$Chart$$text$ol$0($mod);
        return;
        case -2: invalidate$Chart$$font$ol$1($mod);
        return;
        case -1: invalidate$Chart$$textFill$ol$2($mod);
        return;
        default: super.invalidate$(VOFF, $I, $lo, $nn, $mod);
        return;
        }
    }
    
    /**
     * Element reads by slot number are supported here only for the children sequence.
     */
    @SuppressWarnings("unchecked")
    public Object elem$(final int VOFF, final int $i) {
        switch(VOFF - VCNT$) {
        case -4: return (Object)elem$_$53($i);
        default: return super.elem$(VOFF, $i);
        }
    }
    
    /**
     * Size reads by slot number are supported here only for the children sequence.
     */
    @SuppressWarnings("unchecked")
    public int size$(final int VOFF) {
        switch(VOFF - VCNT$) {
        case -4: return size$_$53();
        default: return super.size$(VOFF);
        }
    }
    
    /**
     * Computes the slot, dependency and function counts before anything else. It then sets 0x301
     * on the children flags, keeping only their bit 0x40, which marks the children as computed
     * with state 1.
     */
    public Chart(boolean arg$) {
        super(arg$);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$children = (short)(VFLG$children & 0x40 | 0x301);
    }
    
    /**
     * The public constructor also calls initialize$(true), which the boolean constructor leaves to
     * its caller.
     */
    public Chart() {
        this(false);
        initialize$(true);
    }
    /**
     * Preferred size is fixed at 500 by 400 whatever the other dimension is. postInit$ uses these
     * values when no width or height was given.
     */
    @Public public float getPrefWidth(float height) {
        return 500.0f;
    }
    @Public public float getPrefHeight(float width) {
        return 400.0f;
    }
    /**
     * Returns no debug nodes, so the fourth children part stays empty unless this method returns a
     * non-empty sequence.
     */
    @ScriptPrivate public Sequence<? extends Node> getDebugGraphics() {
        return TypeInfo.getTypeInfo().emptySequence;
    }
    /**
     * Carves the chart's area into bands. Starting from the insets, the title takes a band on its
     * side plus titleGap, then the legend takes one plus legendGap, and the content gets the rest.
     * Example at 500 by 400: insets 10, a title 20 high on top, a legend 30 high at the bottom,
     * both gaps 10. The title sits at (10, 10), 480 wide, and top becomes 40. The legend sits at y
     * 360, and bottom becomes 50. The content is 480 by 310 at (10, 40).
     */
    @ScriptPrivate public void layoutChart() {
        float top = 0.0f;
        float left = 0.0f;
        float bottom = 0.0f;
        float right = 0.0f;
        // Null insets leave all four margins at 0.
        if(get$insets() != null) {
            top += get$insets() != null ? get$insets().get$top() : 0.0f;
            left += get$insets() != null ? get$insets().get$left() : 0.0f;
            bottom += get$insets() != null ? get$insets().get$bottom() : 0.0f;
            right += get$insets() != null ? get$insets().get$right() : 0.0f;
        }
        
        // Title space is taken only when Checks.isNull reports a title, the same test that puts
        // the label into the children. A null label adds 0 to the band, but titleGap is still
        // added.
        if(! Checks.isNull(get$title())) {
            // A top title can be positioned before it is sized. A bottom or right title is sized
            // first, because its position depends on its height or width.
            if(Checks.equals(get$titleSide(), Side.TOP)) {
                if(get$titleLabel() != null) get$titleLabel().set$layoutX((left));
                if(get$titleLabel() != null) get$titleLabel().set$layoutY((top));
                if(get$titleLabel() != null) get$titleLabel().set$width((get$width() - left - right));
                final float nodePrefHeight = Container.getNodePrefHeight(get$titleLabel(), get$titleLabel() != null ? get$titleLabel().get$width() : 0.0f);
                if(get$titleLabel() != null) get$titleLabel().set$height(nodePrefHeight);
                top += (get$titleLabel() != null ? get$titleLabel().get$height() : 0.0f) + get$titleGap();
            } else {
              // A bottom title's y is measured up from the current bottom margin: height minus
              // bottom minus the label height.
              if(Checks.equals(get$titleSide(), Side.BOTTOM)) {
                  if(get$titleLabel() != null) get$titleLabel().set$width((get$width() - left - right));
                  final float nodePrefHeight = Container.getNodePrefHeight(get$titleLabel(), get$titleLabel() != null ? get$titleLabel().get$width() : 0.0f);
                  if(get$titleLabel() != null) get$titleLabel().set$height(nodePrefHeight);
                  if(get$titleLabel() != null) get$titleLabel().set$layoutX((left));
                  final float titleY = get$height() - bottom - (get$titleLabel() != null ? get$titleLabel().get$height() : 0.0f);
                  if(get$titleLabel() != null) get$titleLabel().set$layoutY(titleY);
                  bottom += (get$titleLabel() != null ? get$titleLabel().get$height() : 0.0f) + get$titleGap();
              } else {
                // Left and right titles span the height between the current top and bottom margins
                // and take their preferred width for that height.
                if(Checks.equals(get$titleSide(), Side.LEFT)) {
                    if(get$titleLabel() != null) get$titleLabel().set$layoutX((left));
                    if(get$titleLabel() != null) get$titleLabel().set$layoutY((top));
                    if(get$titleLabel() != null) get$titleLabel().set$height((get$height() - top - bottom));
                    final float nodePrefWidth = Container.getNodePrefWidth(get$titleLabel(), get$titleLabel() != null ? get$titleLabel().get$height() : 0.0f);
                    if(get$titleLabel() != null) get$titleLabel().set$width(nodePrefWidth);
                    left += (get$titleLabel() != null ? get$titleLabel().get$width() : 0.0f) + get$titleGap();
                } else {
                  if(Checks.equals(get$titleSide(), Side.RIGHT)) {
                      if(get$titleLabel() != null) get$titleLabel().set$height((get$height() - top - bottom));
                      final float nodePrefWidth = Container.getNodePrefWidth(get$titleLabel(), get$titleLabel() != null ? get$titleLabel().get$height() : 0.0f);
                      if(get$titleLabel() != null) get$titleLabel().set$width(nodePrefWidth);
                      final float titleX = get$width() - right - (get$titleLabel() != null ? get$titleLabel().get$width() : 0.0f);
                      if(get$titleLabel() != null) get$titleLabel().set$layoutX(titleX);
                      if(get$titleLabel() != null) get$titleLabel().set$layoutY((top));
                      right += (get$titleLabel() != null ? get$titleLabel().get$width() : 0.0f) + get$titleGap();
                  }
                }
              }
            }
        }

        // The legend is placed after the title, so its band starts inside the margins the title
        // already took. With both on top, the legend sits below the title. A visible but null
        // legend still adds legendGap.
        if(get$legendVisible()) {
            if(Checks.equals(get$legendSide(), Side.TOP)) {
                if(get$legend() != null) get$legend().set$width((get$width() - left - right));
                final float nodePrefHeight = Container.getNodePrefHeight(get$legend(), get$legend() != null ? get$legend().get$width() : 0.0f);
                if(get$legend() != null) get$legend().set$height(nodePrefHeight);
                if(get$legend() != null) get$legend().set$layoutX((left));
                if(get$legend() != null) get$legend().set$layoutY((top));
                top += (get$legend() != null ? get$legend().get$height() : 0.0f) + get$legendGap();
            } else {
              // A bottom legend's y is measured up from the current bottom margin, so it sits
              // above a bottom title.
              if(Checks.equals(get$legendSide(), Side.BOTTOM)) {
                  if(get$legend() != null) get$legend().set$width((get$width() - left - right));
                  final float nodePrefHeight = Container.getNodePrefHeight(get$legend(), get$legend() != null ? get$legend().get$width() : 0.0f);
                  if(get$legend() != null) get$legend().set$height(nodePrefHeight);
                  if(get$legend() != null) get$legend().set$layoutX((left));
                  final float legendY = get$height() - bottom - (get$legend() != null ? get$legend().get$height() : 0.0f);
                  if(get$legend() != null) get$legend().set$layoutY(legendY);
                  bottom += (get$legend() != null ? get$legend().get$height() : 0.0f) + get$legendGap();
              } else {
                if(Checks.equals(get$legendSide(), Side.LEFT)) {
                    if(get$legend() != null) get$legend().set$height((get$height() - top - bottom));
                    final float nodePrefWidth = Container.getNodePrefWidth(get$legend(), get$legend() != null ? get$legend().get$height() : 0.0f);
                    if(get$legend() != null) get$legend().set$width(nodePrefWidth);
                    if(get$legend() != null) get$legend().set$layoutX((left));
                    if(get$legend() != null) get$legend().set$layoutY((top));
                    left += (get$legend() != null ? get$legend().get$width() : 0.0f) + get$legendGap();
                } else {
                  // A right legend is placed left of any right title by subtracting the current
                  // right margin and its own width.
                  if(Checks.equals(get$legendSide(), Side.RIGHT)) {
                      if(get$legend() != null) get$legend().set$height((get$height() - top - bottom));
                      final float nodePrefWidth = Container.getNodePrefWidth(get$legend(), get$legend() != null ? get$legend().get$height() : 0.0f);
                      if(get$legend() != null) get$legend().set$width(nodePrefWidth);
                      final float legendX = get$width() - right - (get$legend() != null ? get$legend().get$width() : 0.0f);
                      if(get$legend() != null) get$legend().set$layoutX(legendX);
                      if(get$legend() != null) get$legend().set$layoutY((top));
                      right += (get$legend() != null ? get$legend().get$width() : 0.0f) + get$legendGap();
                  }
                }
              }
            }
        }
        
        // Container.resizeNode and Container.positionNode fit the content node into the rectangle
        // left after every band has been taken.
        Container.resizeNode(get$chartContent(), get$width() - left - right, get$height() - top - bottom, true);
        Container.positionNode(get$chartContent(), left, top, true);
    }
    /**
     * Rebuilds the background region's single fill and single border from the current properties,
     * then sizes the region to the chart's width and height. Each call creates new BackgroundFill
     * and StrokeBorder objects. Every use of the region is guarded by a null check.
     */
    @ScriptPrivate public void updateBackground() {
        final Chart chart = this;
        final ObjectArraySequence fills = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        final BackgroundFill fill = new BackgroundFill(true);
        fill.initVars$();
        fill.varChangeBits$(BackgroundFill.VOFF$fill, -1, 8);
        final int fillVarCount = fill.count$();
        final int fillOffset = BackgroundFill.VOFF$fill;
        for (int $var$ = 0; $var$ < fillVarCount; $var$++) {
            fill.varChangeBits$($var$, 0, 8);
            if ($var$ == fillOffset) {
                // A null background fill becomes transparent. The stroke paint below is passed
                // through as it is, null included.
                fill.set$fill(get$chartBackgroundFill() == null ? Color.get$TRANSPARENT() : get$chartBackgroundFill());
            } else {
                fill.applyDefaults$($var$);
            }
        }
        fill.complete$();
        fills.add(fill);
        if (get$background() != null) {
            Sequences.set(get$background(), Region.VOFF$backgroundFills, fills);
        }
        final ObjectArraySequence borders = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        final StrokeBorder border = new StrokeBorder(true);
        border.initVars$();
        // Marks the four widths and four fills as explicit before the walk. The init map's cases 1
        // to 8 follow the order in which those offsets were passed to makeInitMap$.
        border.varChangeBits$(Border.VOFF$leftWidth, -1, 8);
        border.varChangeBits$(Border.VOFF$rightWidth, -1, 8);
        border.varChangeBits$(Border.VOFF$topWidth, -1, 8);
        border.varChangeBits$(Border.VOFF$bottomWidth, -1, 8);
        border.varChangeBits$(StrokeBorder.VOFF$leftFill, -1, 8);
        border.varChangeBits$(StrokeBorder.VOFF$rightFill, -1, 8);
        border.varChangeBits$(StrokeBorder.VOFF$topFill, -1, 8);
        border.varChangeBits$(StrokeBorder.VOFF$bottomFill, -1, 8);
        final int borderVarCount = border.count$();
        final short[] initMap = GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder();
        for (int $var$ = 0; $var$ < borderVarCount; $var$++) {
            border.varChangeBits$($var$, 0, 8);
            switch (initMap[$var$]) {
            case 1:
                border.set$leftWidth(get$chartBackgroundStrokeWidth());
                break;
            case 2:
                border.set$rightWidth(get$chartBackgroundStrokeWidth());
                break;
            case 3:
                border.set$topWidth(get$chartBackgroundStrokeWidth());
                break;
            case 4:
                border.set$bottomWidth(get$chartBackgroundStrokeWidth());
                break;
            case 5:
                border.set$leftFill(get$chartBackgroundStroke());
                break;
            case 6:
                border.set$rightFill(get$chartBackgroundStroke());
                break;
            case 7:
                border.set$topFill(get$chartBackgroundStroke());
                break;
            case 8:
                border.set$bottomFill(get$chartBackgroundStroke());
                break;
            default:
                border.applyDefaults$($var$);
                break;
            }
        }
        border.complete$();
        borders.add(border);
        if (get$background() != null) {
            Sequences.set(get$background(), Region.VOFF$borders, borders);
        }
        // Sizes the region to the chart's current width and height. The region's placement is left
        // as it is.
        if (get$background() != null) get$background().set$width(get$width());
        if (get$background() != null) get$background().set$height(get$height());
    }
    /**
     * Child layout is handed entirely to layoutChart.
     */
    @Protected public void impl_layoutChildren() {
        final Chart chart = this;
        layoutChart();
    }
    /**
     * CSS sees the shared static key list, not a per-instance copy.
     */
    @Public public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }
    /**
     * Maps each CSS property name to its setter. Sizes are converted with Util.objectToFloat and
     * the visibility flag with Util.objectToBoolean. Returns true when the name is handled here;
     * any other name goes to the superclass, whose answer is returned.
     */
    @Protected public boolean impl_cssSet(String property, Object value) {
        if (Checks.equals(property, "-fx-insets")) {
            set$insets((Insets) value);
        } else if (Checks.equals(property, "-fx-title-font")) {
            set$titleFont((Font) value);
        } else if (Checks.equals(property, "-fx-title-fill")) {
            set$titleFill((Paint) value);
        } else if (Checks.equals(property, "-fx-title-gap")) {
            set$titleGap(Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-title-side")) {
            set$titleSide((Side) value);
        } else if (Checks.equals(property, "-fx-chart-background-fill")) {
            set$chartBackgroundFill((Paint) value);
        } else if (Checks.equals(property, "-fx-chart-background-stroke")) {
            set$chartBackgroundStroke((Paint) value);
        } else if (Checks.equals(property, "-fx-chart-background-stroke-width")) {
            set$chartBackgroundStrokeWidth(Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-legend-visible")) {
            set$legendVisible(Util.objectToBoolean(value));
        } else if (Checks.equals(property, "-fx-legend-side")) {
            set$legendSide((Side) value);
        } else if (Checks.equals(property, "-fx-legend-gap")) {
            set$legendGap(Util.objectToFloat(value));
        } else if (Checks.equals(property, "-fx-hover-stroke")) {
            set$hoverStroke((Paint) value);
        } else {
            // The last chart property is checked negatively. An unknown name returns the
            // superclass result before set$hoverStrokeWidth can run.
            if (!Checks.equals(property, "-fx-hover-stroke-width")) {
                return super.impl_cssSet(property, value);
            }
            set$hoverStrokeWidth(Util.objectToFloat(value));
        }
        return true;
    }
    /**
     * For each chart property, settable means not read-only according to Builtins.isReadOnly on
     * its slot. Any other name goes to the superclass.
     */
    @Protected public boolean impl_cssSettable(String property) {
        if (Checks.equals(property, "-fx-insets")) {
            return !Builtins.isReadOnly(this, VOFF$insets);
        }
        if (Checks.equals(property, "-fx-title-font")) {
            return !Builtins.isReadOnly(this, VOFF$titleFont);
        }
        if (Checks.equals(property, "-fx-title-fill")) {
            return !Builtins.isReadOnly(this, VOFF$titleFill);
        }
        if (Checks.equals(property, "-fx-title-gap")) {
            return !Builtins.isReadOnly(this, VOFF$titleGap);
        }
        if (Checks.equals(property, "-fx-title-side")) {
            return !Builtins.isReadOnly(this, VOFF$titleSide);
        }
        if (Checks.equals(property, "-fx-chart-background-fill")) {
            return !Builtins.isReadOnly(this, VOFF$chartBackgroundFill);
        }
        if (Checks.equals(property, "-fx-chart-background-stroke")) {
            return !Builtins.isReadOnly(this, VOFF$chartBackgroundStroke);
        }
        if (Checks.equals(property, "-fx-chart-background-stroke-width")) {
            return !Builtins.isReadOnly(this, VOFF$chartBackgroundStrokeWidth);
        }
        if (Checks.equals(property, "-fx-legend-visible")) {
            return !Builtins.isReadOnly(this, VOFF$legendVisible);
        }
        if (Checks.equals(property, "-fx-legend-side")) {
            return !Builtins.isReadOnly(this, VOFF$legendSide);
        }
        if (Checks.equals(property, "-fx-legend-gap")) {
            return !Builtins.isReadOnly(this, VOFF$legendGap);
        }
        if (Checks.equals(property, "-fx-hover-stroke")) {
            return !Builtins.isReadOnly(this, VOFF$hoverStroke);
        }
        if (Checks.equals(property, "-fx-hover-stroke-width")) {
            return !Builtins.isReadOnly(this, VOFF$hoverStrokeWidth);
        }
        return super.impl_cssSettable(property);
    }
    /**
     * _$M2 is the cached count of the first part, 0 or 1. It is refreshed together with _$L2
     * whenever that part is recomputed.
     */
    @SourceName("_$M2") @ScriptPrivate private int $_$M2 = 0;
    /**
     * _$N2 and _$O2 hold the second part's cached label and count, and _$P2 and _$Q2 the third
     * part's cached legend and count.
     */
    @SourceName("_$N2") @ScriptPrivate private Label $_$N2;
    @SourceName("_$O2") @ScriptPrivate private int $_$O2 = 0;
    @SourceName("_$P2") @ScriptPrivate private Legend $_$P2;
    @SourceName("_$Q2") @ScriptPrivate private int $_$Q2 = 0;
    /**
     * _$R2 holds the last debug sequence, and _$S2 its size, which stays -1000 until size$_$T2
     * first runs.
     */
    @SourceName("_$R2") @ScriptPrivate private Sequence<? extends Node> $_$R2 = TypeInfo.getTypeInfo().emptySequence;
    @SourceName("_$S2") @ScriptPrivate private int $_$S2 = -1000;
    /**
     * _$T2 is the debug part as a sequence view. _$U2 is its element count inside the children,
     * and _$V2 and _$W2 hold the content node and its count.
     */
    @SourceName("_$T2") @ScriptPrivate private Sequence<? extends Node> $_$T2 = TypeInfo.getTypeInfo().emptySequence;
    @SourceName("_$U2") @ScriptPrivate private int $_$U2 = 0;
    @SourceName("_$V2") @ScriptPrivate private Node $_$V2;
    @SourceName("_$W2") @ScriptPrivate private int $_$W2 = 0;
    /**
     * _$X2 and _$Y2 are the lowest and highest part indexes in the pending change window, both
     * -1000 when none is open. _$Z2 counts passes still outstanding, and the window closes when it
     * returns to 0.
     */
    @SourceName("_$X2") @ScriptPrivate private int $_$X2 = -1000;
    @SourceName("_$Y2") @ScriptPrivate private int $_$Y2 = -1000;
    @SourceName("_$Z2") @ScriptPrivate private int $_$Z2 = 0;
    /**
     * _$03 is the total children size, -1000 before first sizing. _$13 is the net size change
     * inside the window, and _$23 and _$33 are the window's start and end offsets in the old
     * children list.
     */
    @SourceName("_$03") @ScriptPrivate private int $_$03 = -1000;
    @SourceName("_$13") @ScriptPrivate private int $_$13 = 0;
    @SourceName("_$23") @ScriptPrivate private int $_$23 = 0;
    @SourceName("_$33") @ScriptPrivate private int $_$33 = 0;
    /**
     * True only while a part's value is being recomputed. New part invalidations are ignored
     * during that time.
     */
    @SourceName("_$43") @ScriptPrivate private boolean $_$43 = false;
    /**
     * The children sequence handle. On a read with flag 0x100 set it is replaced by a SequenceRef
     * while it still holds the shared empty sequence.
     */
    @SourceName("_$53") @ScriptPrivate private Sequence<? extends Node> $_$53 = TypeInfo.getTypeInfo().emptySequence;
    
    /**
     * Size limits and grow, shrink and fill policies all come from the Resizable mixin's
     * implementations.
     */
    @Inherited public float getMinWidth() {
        return Resizable.getMinWidth$impl(this);
    }
    @Inherited public float getMinHeight() {
        return Resizable.getMinHeight$impl(this);
    }
    @Inherited public float getMaxWidth() {
        return Resizable.getMaxWidth$impl(this);
    }
    @Inherited public float getMaxHeight() {
        return Resizable.getMaxHeight$impl(this);
    }
    @Inherited public Priority getHGrow() {
        return Resizable.getHGrow$impl(this);
    }
    @Inherited public Priority getVGrow() {
        return Resizable.getVGrow$impl(this);
    }
    @Inherited public Priority getHShrink() {
        return Resizable.getHShrink$impl(this);
    }
    @Inherited public Priority getVShrink() {
        return Resizable.getVShrink$impl(this);
    }
    @Inherited public boolean getHFill() {
        return Resizable.getHFill$impl(this);
    }
    @Inherited public boolean getVFill() {
        return Resizable.getVFill$impl(this);
    }
    
    /**
     * Dependency numbers below the Resizable base belong to Parent, and the mixin's come after it.
     * This class adds none of its own.
     */
    private static int DCNT$;
    public static int DCNT$javafx$scene$layout$Resizable;
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$javafx$scene$layout$Resizable = Parent.DCNT$();
            DCNT$ = DCNT$javafx$scene$layout$Resizable + Resizable.DCNT$() + 0;
        }
        return DCNT$;
    }
    /**
     * Function numbers follow the same layout: Parent's first, then the mixin's, with none added
     * here.
     */
    private static int FCNT$;
    public static int FCNT$javafx$scene$layout$Resizable;
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$javafx$scene$layout$Resizable = Parent.FCNT$();
            FCNT$ = FCNT$javafx$scene$layout$Resizable + Resizable.FCNT$();
        }
        return FCNT$ + 0;
    }
    public int DCNT$javafx$scene$layout$Resizable() {
        return DCNT$javafx$scene$layout$Resizable;
    }
    
    public int FCNT$javafx$scene$layout$Resizable() {
        return FCNT$javafx$scene$layout$Resizable;
    }
    
    /**
     * Dependency numbers at or above the Resizable base go to the mixin's update$, and lower ones
     * go to Parent.
     */
    public boolean update$(final com.sun.javafx.runtime.FXObject dep$, final int VOFF, final int $i, final int $lo, final int $nn, final int $mod) {
        if (VOFF >= DCNT$javafx$scene$layout$Resizable) {
        return Resizable.update$(this, dep$, VOFF, $i, $lo, $nn, $mod);
        }
        return super.update$(dep$, VOFF, $i, $lo, $nn, $mod);
    }
    
    /**
     * Init maps, one per object-literal type. The Insets and StrokeBorder maps are built on first
     * use. The label's map is set by the label class's static block.
     */
    static short[] MAP$javafx$geometry$Insets;
    static short[] MAP$Label$ObjLit$21;
    static short[] MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    /**
     * Script-level palette of eight paints. Chart$Script.applyDefaults$ builds its contents for
     * the palette slot.
     */
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("DEFAULT_PALETTE")
    public static Sequence<? extends Paint> $DEFAULT_PALETTE;
    /**
     * Script-level CSS key list shared by all charts and returned by impl_cssKeys.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * The single script instance through which the two static sequences are reached by slot and
     * notify their dependents.
     */
    public static Chart$Script $script$javafx$scene$chart$Chart$;
    
    /**
     * Decides whether the assertions in the children bookkeeping run. They run only when
     * assertions are enabled for Chart.
     */
    private static final boolean $assertionsOff;
    public void userInit$() {
        super.userInit$();
        Resizable.userInit$(this);
    }
    
    /**
     * After Parent's and the mixin's post-initialization, any width or height the creator did not
     * give takes the preferred size, so a chart created without either is 500 by 400.
     */
    public void postInit$() {
        super.postInit$();
        Resizable.postInit$(this);
        if (!Builtins.isInitialized(this, getVOFF$width())) {
            set$width(getPrefWidth(-1.0f));
        }
        if (!Builtins.isInitialized(this, getVOFF$height())) {
            set$height(getPrefHeight(-1.0f));
        }
    }
    
    /**
     * Built lazily on the first call and reused afterwards. Insets.VCNT$() makes sure the Insets
     * offsets exist before the map is built.
     */
    public static short[] GETMAP$javafx$geometry$Insets() {
        return MAP$javafx$geometry$Insets == null
                ? (MAP$javafx$geometry$Insets = FXBase.makeInitMap$(Insets.VCNT$(), Insets.VOFF$top, Insets.VOFF$bottom,
                Insets.VOFF$left, Insets.VOFF$right)) : MAP$javafx$geometry$Insets;
    }
    
    /**
     * Returns the map without building it. The label class fills it when first instantiated, which
     * happens before this is called.
     */
    public static short[] GETMAP$Label$ObjLit$21() {
        return MAP$Label$ObjLit$21;
    }
    
    /**
     * Built lazily on the first call from the eight border offsets, in the order the switch in
     * updateBackground expects.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder() {
        return MAP$com$sun$javafx$scene$layout$region$StrokeBorder == null
                ? (MAP$com$sun$javafx$scene$layout$region$StrokeBorder = FXBase.makeInitMap$(StrokeBorder.VCNT$(),
                StrokeBorder.VOFF$leftWidth, StrokeBorder.VOFF$rightWidth, StrokeBorder.VOFF$topWidth,
                StrokeBorder.VOFF$bottomWidth, StrokeBorder.VOFF$leftFill, StrokeBorder.VOFF$rightFill,
                StrokeBorder.VOFF$topFill, StrokeBorder.VOFF$bottomFill))
                : MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    }
    
    /**
     * While the palette is still the shared empty sequence and flag 0x100 is set, it is sized. If
     * still empty, it is replaced by a SequenceRef on the script object. Otherwise the stored
     * sequence is returned.
     */
    public static Sequence<? extends Paint> get$DEFAULT_PALETTE() {
        if ($DEFAULT_PALETTE == TypeInfo.getTypeInfo().emptySequence) {
            if ((Chart$Script.VFLG$DEFAULT_PALETTE & 0x100) == 0x100) {
                size$DEFAULT_PALETTE();
                if ($DEFAULT_PALETTE == TypeInfo.getTypeInfo().emptySequence) {
                    $DEFAULT_PALETTE = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$chart$Chart$,
                            Chart$Script.VOFF$DEFAULT_PALETTE);
                }
            }
        }
        return $DEFAULT_PALETTE;
    }
    
    /**
     * Reads element $i of the stored sequence directly, with no laziness or flag checks.
     */
    public static Paint elem$DEFAULT_PALETTE(final int $i) {
        return $DEFAULT_PALETTE.get($i);
    }
    
    public static int size$DEFAULT_PALETTE() {
        return $DEFAULT_PALETTE.size();
    }
    
    /**
     * Notifies dependents of the script object only once flag 0x10 is set. On the recomputing
     * pass, with a non-negative index and both 0x18 bits set, it also calls the empty onReplace
     * hook.
     */
    public static void invalidate$DEFAULT_PALETTE(final int $I, final int $lo, final int $nn, final int $mod) {
        if ((Chart$Script.VFLG$DEFAULT_PALETTE & 0x10) == 0x10) {
            $script$javafx$scene$chart$Chart$.notifyDependents$(Chart$Script.VOFF$DEFAULT_PALETTE, $I, $lo, $nn, $mod);
            if (($mod & 8) == 8 && $I >= 0) {
                if ((Chart$Script.VFLG$DEFAULT_PALETTE & 0x18) == 0x18) {
                    onReplace$DEFAULT_PALETTE($I, $lo, $nn);
                }
            }
        }
    }
    
    public static void onReplace$DEFAULT_PALETTE(final int $I, final int $lo, final int $nn) {
    }
    
    /**
     * Same lazy SequenceRef scheme as the palette, applied to the CSS key list.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((Chart$Script.VFLG$impl_CSS_KEYS & 0x100) == 0x100) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$chart$Chart$,
                            Chart$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }
    
    public static Key elem$impl_CSS_KEYS(final int $i) {
        return $impl_CSS_KEYS.get($i);
    }
    
    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }
    
    /**
     * Same notification rule as the palette, for the CSS key list.
     */
    public static void invalidate$impl_CSS_KEYS(final int $I, final int $lo, final int $nn, final int $mod) {
        if ((Chart$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
            $script$javafx$scene$chart$Chart$.notifyDependents$(Chart$Script.VOFF$impl_CSS_KEYS, $I, $lo, $nn, $mod);
            if (($mod & 8) == 8 && $I >= 0) {
                if ((Chart$Script.VFLG$impl_CSS_KEYS & 0x18) == 0x18) {
                    onReplace$impl_CSS_KEYS($I, $lo, $nn);
                }
            }
        }
    }
    
    public static void onReplace$impl_CSS_KEYS(final int $I, final int $lo, final int $nn) {
    }
    
    /**
     * Same unchecked rethrow helper as the one in Chart$Script.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // Computed once per class load from the assertion status requested for Chart.
        $assertionsOff = !javafx.scene.chart.Chart.class.desiredAssertionStatus();
        // Resets the counters to -1, so the first VCNT$, DCNT$ and FCNT$ calls compute them.
        VCNT$ = -1;
        DCNT$ = -1;
        FCNT$ = -1;
        // Both script sequences start as the shared empty sequence, which get$DEFAULT_PALETTE and
        // get$impl_CSS_KEYS compare against by identity.
        $DEFAULT_PALETTE = TypeInfo.getTypeInfo().emptySequence;
        $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
        // The script instance is created and its defaults applied last, after the static fields it
        // writes have their starting values.
        $script$javafx$scene$chart$Chart$ = new Chart$Script(false);
        $script$javafx$scene$chart$Chart$.initialize$(false);
        $script$javafx$scene$chart$Chart$.applyDefaults$();
    }
}
