package javafx.scene.chart.part;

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
    private static int VCNT$;
    public static int VOFF$PlotSymbol$content;
    /**
     * content's word starts at 1. Every subclass constructor reapplies (flag & 64) | 1 to it. That
     * leaves 1 as it is, since 1 & 64 = 0.
     */
    public short VFLG$PlotSymbol$content = 1;
    @ScriptPrivate @SourceName("content") public Node $PlotSymbol$content;
    public static int VOFF$PlotSymbol$half;
    public short VFLG$PlotSymbol$half = 769;
    @Def
    @ScriptPrivate @SourceName("half") public float $PlotSymbol$half;

    public Node get$PlotSymbol$content() { return null; }

    public float get$PlotSymbol$half() { return 0f; }

    /**
     * Every shape subclass overrides invalidate$PlotSymbol$half. A change to this base version
     * reaches a subclass only if that subclass's override calls super.
     */
    public void invalidate$PlotSymbol$half( int phase$) {  }

    public static int VOFF$size;
    public short VFLG$size = 1;
    @PublicInitable @ScriptPrivate @SourceName("size") public float $size;

    /**
     * Circle overrides this getter and set$size. Square, HollowTriangle and HollowDiamond override
     * invalidate$size instead. Cross overrides none of the three, so base-level edits to size
     * handling reach Cross unchanged.
     */
    public float get$size() { return 0f; }

    public float set$size( float $value) { return 0f; }

    public void invalidate$size( int phase$) {  }

    public void onReplace$size( float old$value, float new$value) { }

    public static int VOFF$fill;
    public short VFLG$fill = 1;
    @Public @SourceName("fill") public Paint $fill;

    public Paint get$fill() { return null; }

    public Paint set$fill( Paint $value) { return null; }

    /**
     * All five subclasses override invalidate$fill and invalidate$hoverFill, as well as
     * invalidate$hover. Changes to these base hooks take effect in a subclass only through a super
     * call.
     */
    public void invalidate$fill( int phase$) {  }

    public void onReplace$fill( Paint old$value, Paint new$value) { }

    public static int VOFF$hoverFill;
    public short VFLG$hoverFill = 1;
    @Public @SourceName("hoverFill") public Paint $hoverFill;

    public Paint get$hoverFill() { return null; }

    public Paint set$hoverFill( Paint $value) { return null; }

    public void invalidate$hoverFill( int phase$) {  }

    public void onReplace$hoverFill( Paint old$value, Paint new$value) { }

    public void applyDefaults$( int phase$) {  }

    /**
     * Variables are reached by number through get$, set$, invalidate$ and varChangeBits$. Each
     * subclass overrides this whole group. The subclasses that own a sequence also add elem$,
     * size$ and seq$. Any change to which number means which variable must be kept in step across
     * every override.
     */
    public Object get$( int varNum$) { return null; }

    public void set$( int varNum$,  Object __value$) {  }

    public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

    public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) { return 0; }

    /**
     * The no-argument constructor does its work in two steps. First, this(false) runs the whole
     * chain of boolean constructors. Then initialize$(true) runs exactly once. When a subclass is
     * created, its own no-argument constructor makes that call instead of this one. Either way,
     * initialize$ starts only after every level has set its flag words, never partway through the
     * chain.
     */
    public PlotSymbol() {
        this(false);
        initialize$( true );
    }

    /**
     * The boolean constructor only builds the object and sets flag words. It does not initialize,
     * because every no-argument constructor calls initialize$ right after it. Calling initialize$
     * here as well would run it twice on each normal construction.
     */
    public PlotSymbol( boolean dummy$) {
        super(dummy$);
        VCNT$();
    }

    public static int VCNT$() { return 0; }

    public int count$() { return 0; }

    @Public
    public Node create() { return null; }

    /**
     * impl_CSS_KEYS is static, and its flag word VFLG$impl_CSS_KEYS is a static field in
     * PlotSymbol$Script. Its state is therefore shared by every symbol rather than held per
     * instance.
     */
    @Static @Public @SourceName("impl_CSS_KEYS") @Def public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * This reference is static, so all PlotSymbol instances share one PlotSymbol$Script object
     * through it.
     */
    public static PlotSymbol$Script $script$javafx$scene$chart$part$PlotSymbol$;
        @Public
    public Sequence<? extends Key> impl_cssKeys() { return null; }

        @Public
    public boolean impl_cssSet( String property,  Object value) { return false; }

        @Public
    public boolean impl_cssSettable( String property) { return false; }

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

    public static Sequence<? extends Key> get$impl_CSS_KEYS() { return null; }

    public static Key elem$impl_CSS_KEYS( int index$) { return null; }

    public static int size$impl_CSS_KEYS() { return 0; }

    public static void invalidate$impl_CSS_KEYS( final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

    public static void onReplace$impl_CSS_KEYS( final int startPos$, final int endPos$, final int newLength$) {  }

    /**
     * Circle draws with a local Ellipse subclass, CircleEllipse, which overrides fill, radiusX and
     * radiusY. It is the only symbol that overrides the size accessors and resets size's flag word
     * in its constructor.
     */
    @Static
    @Public
    public static class Circle extends PlotSymbol implements FXObject {
        private static int VCNT$;
        public static int VOFF$_$E7;
        private short VFLG$_$E7 = 781;
        @ScriptPrivate @SourceName("_$E7") private boolean $_$E7;

        private boolean get$_$E7() { return false; }

        private void invalidate$_$E7( int phase$) {  }

        public static int VOFF$Circle$$fill$ol$7;
        public short VFLG$Circle$$fill$ol$7 = 781;
        @ScriptPrivate @SourceName("$fill$ol$7") public Paint $Circle$$fill$ol$7;

        public Paint get$Circle$$fill$ol$7() { return null; }

        public void invalidate$Circle$$fill$ol$7( int phase$) {  }

        public static int VOFF$Circle$$radiusX$ol$8;
        public short VFLG$Circle$$radiusX$ol$8 = 781;
        @ScriptPrivate @SourceName("$radiusX$ol$8") public float $Circle$$radiusX$ol$8;

        public float get$Circle$$radiusX$ol$8() { return 0f; }

        public void invalidate$Circle$$radiusX$ol$8( int phase$) {  }

        public static int VOFF$Circle$$radiusY$ol$9;
        public short VFLG$Circle$$radiusY$ol$9 = 781;
        @ScriptPrivate @SourceName("$radiusY$ol$9") public float $Circle$$radiusY$ol$9;

        public float get$Circle$$radiusY$ol$9() { return 0f; }

        public void invalidate$Circle$$radiusY$ol$9( int phase$) {  }

        public void invalidate$hover( int phase$) {  }

        public void invalidate$PlotSymbol$half( int phase$) {  }

        public void invalidate$fill( int phase$) {  }

        public void invalidate$hoverFill( int phase$) {  }

        public float get$size() { return 0f; }

        public float set$size( float $value) { return 0f; }

        /**
         * The shape class is declared locally inside applyDefaults$, so instances can only be
         * created within this method. Code outside sees such an object only as an Ellipse or an
         * FXObject, never by its own type.
         */
        public void applyDefaults$( int phase$) {
            @ScriptPrivate
            final class CircleEllipse extends Ellipse implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$fill$ol$7;
                public static int DEP$$_$$radiusX$ol$8;
                public static int DEP$$_$$radiusY$ol$9;

                public Paint get$fill() { return null; }

                public Paint set$fill( Paint $value) { return null; }

                public float get$radiusX() { return 0f; }

                public float set$radiusX( float $value) { return 0f; }

                public float get$radiusY() { return 0f; }

                public float set$radiusY( float $value) { return 0f; }

                public void applyDefaults$( int phase$) {  }

                public void initVars$() {  }

                public static int DCNT$() { return 0; }

                public boolean update$( final FXObject source$, final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) { return false; }

                /**
                 * Local shape classes pass false to initialize$, whereas the public symbol classes
                 * pass true.
                 */
                public CircleEllipse() {
                    this(false);
                    initialize$( false );
                }

                public CircleEllipse( boolean dummy$) {
                    super(dummy$);
                    // These writes have to follow super(dummy$). Whatever the superclass stored in
                    // these words while it was being built is then overwritten, except for bit
                    // 0x40.
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$fill = (short) (((short) (VFLG$fill & 64)) | (short) 769);
                    // Worked example of the reset: a word of 781 gives (781 & 64) | 769 = 0 | 769
                    // = 769. A word of 833 gives (833 & 64) | 769 = 64 | 769 = 833, so it is
                    // unchanged.
                    VFLG$radiusX = (short) (((short) (VFLG$radiusX & 64)) | (short) 769);
                    VFLG$radiusY = (short) (((short) (VFLG$radiusY & 64)) | (short) 769);
                }
            }
        }

        public static int VCNT$() { return 0; }

        public int count$() { return 0; }

        public Object get$( int varNum$) { return null; }

        public void set$( int varNum$,  Object __value$) {  }

        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) { return 0; }

        /**
         * This follows the same pattern as PlotSymbol(): the boolean chain runs first, then a
         * single initialize$(true). PlotSymbol's own no-argument constructor is never run for a
         * Circle.
         */
        public Circle() {
            this(false);
            initialize$( true );
        }

        public Circle( boolean dummy$) {
            super(dummy$);
            VCNT$();
            // The base field initializer already left size's word at 1, and (1 & 64) | 1 = 1. The
            // reset therefore changes the value only if bit 0x40 was set during super(). In that
            // case a word of 65 stays 65.
            VFLG$size = (short) (((short) (VFLG$size & 64)) | (short) 1);
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    /**
     * Square draws with a local Rectangle subclass that overrides fill, x, y, width and height.
     * Unlike Circle, its constructor resets only content's flag word and leaves size's word at the
     * base value.
     */
    @Static
    @Public
    public static class Square extends PlotSymbol implements FXObject {
        private static int VCNT$;
        public static int VOFF$_$m7;
        private short VFLG$_$m7 = 781;
        @ScriptPrivate @SourceName("_$m7") private boolean $_$m7;

        private boolean get$_$m7() { return false; }

        private void invalidate$_$m7( int phase$) {  }

        public static int VOFF$Square$$fill$ol$0;
        public short VFLG$Square$$fill$ol$0 = 781;
        @ScriptPrivate @SourceName("$fill$ol$0") public Paint $Square$$fill$ol$0;

        public Paint get$Square$$fill$ol$0() { return null; }

        public void invalidate$Square$$fill$ol$0( int phase$) {  }

        public static int VOFF$Square$$x$ol$1;
        public short VFLG$Square$$x$ol$1 = 781;
        @ScriptPrivate @SourceName("$x$ol$1") public float $Square$$x$ol$1;

        public float get$Square$$x$ol$1() { return 0f; }

        public void invalidate$Square$$x$ol$1( int phase$) {  }

        public static int VOFF$Square$$y$ol$2;
        public short VFLG$Square$$y$ol$2 = 781;
        @ScriptPrivate @SourceName("$y$ol$2") public float $Square$$y$ol$2;

        public float get$Square$$y$ol$2() { return 0f; }

        public void invalidate$Square$$y$ol$2( int phase$) {  }

        public static int VOFF$Square$$width$ol$3;
        public short VFLG$Square$$width$ol$3 = 781;
        @ScriptPrivate @SourceName("$width$ol$3") public float $Square$$width$ol$3;

        public float get$Square$$width$ol$3() { return 0f; }

        public void invalidate$Square$$width$ol$3( int phase$) {  }

        public static int VOFF$Square$$height$ol$4;
        public short VFLG$Square$$height$ol$4 = 781;
        @ScriptPrivate @SourceName("$height$ol$4") public float $Square$$height$ol$4;

        public float get$Square$$height$ol$4() { return 0f; }

        public void invalidate$Square$$height$ol$4( int phase$) {  }

        public void invalidate$hover( int phase$) {  }

        public void invalidate$PlotSymbol$half( int phase$) {  }

        public void invalidate$size( int phase$) {  }

        public void invalidate$fill( int phase$) {  }

        public void invalidate$hoverFill( int phase$) {  }

        /**
         * SquareRectangle is local to this method as well, so its five overridden variables can
         * only be wired up from here.
         */
        public void applyDefaults$( int phase$) {
            @ScriptPrivate
            final class SquareRectangle extends Rectangle implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$y$ol$2;
                public static int DEP$$_$$x$ol$1;
                public static int DEP$$_$$fill$ol$0;
                public static int DEP$$_$$width$ol$3;
                public static int DEP$$_$$height$ol$4;

                public Paint get$fill() { return null; }

                public Paint set$fill( Paint $value) { return null; }

                public float get$x() { return 0f; }

                public float set$x( float $value) { return 0f; }

                public float get$y() { return 0f; }

                public float set$y( float $value) { return 0f; }

                public float get$width() { return 0f; }

                public float set$width( float $value) { return 0f; }

                public float get$height() { return 0f; }

                public float set$height( float $value) { return 0f; }

                public void applyDefaults$( int phase$) {  }

                public void initVars$() {  }

                public static int DCNT$() { return 0; }

                public boolean update$( final FXObject source$, final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) { return false; }

                public SquareRectangle() {
                    this(false);
                    initialize$( false );
                }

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
        }

        public static int VCNT$() { return 0; }

        public int count$() { return 0; }

        public Object get$( int varNum$) { return null; }

        public void set$( int varNum$,  Object __value$) {  }

        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) { return 0; }

        public Square() {
            this(false);
            initialize$( true );
        }

        public Square( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    /**
     * Cross draws with a local Path subclass that overrides stroke and elements rather than fill.
     * Next to its element sequence it keeps two MoveTo fields and two LineTo fields.
     */
    @Static
    @Public
    public static class Cross extends PlotSymbol implements FXObject {
        private static int VCNT$;
        public static int VOFF$_$n7;
        private short VFLG$_$n7 = 781;
        @ScriptPrivate @SourceName("_$n7") private boolean $_$n7;

        private boolean get$_$n7() { return false; }

        private void invalidate$_$n7( int phase$) {  }

        public static int VOFF$Cross$$stroke$ol$5;
        public short VFLG$Cross$$stroke$ol$5 = 781;
        @ScriptPrivate @SourceName("$stroke$ol$5") public Paint $Cross$$stroke$ol$5;

        public Paint get$Cross$$stroke$ol$5() { return null; }

        public void invalidate$Cross$$stroke$ol$5( int phase$) {  }

        public void invalidate$hover( int phase$) {  }

        public void invalidate$PlotSymbol$half( int phase$) {  }

        public void invalidate$fill( int phase$) {  }

        public void invalidate$hoverFill( int phase$) {  }

        /**
         * thickness is a plain field with a default of 1.0f. Unlike every other variable in this
         * class, it has no VFLG$ word, no VOFF$ slot and no accessors of its own.
         */
        @ScriptPrivate @SourceName("thickness") private float $thickness = 1.0f;
        static Class class$javafx$scene$chart$part$PlotSymbol$Cross;


        public static int VOFF$_$o7;
        private short VFLG$_$o7 = 781;
        @ScriptPrivate @SourceName("_$o7") private float $_$o7;

        private float get$_$o7() { return 0f; }

        private void invalidate$_$o7( int phase$) {  }

        public static int VOFF$_$p7;
        private short VFLG$_$p7 = 781;
        @ScriptPrivate @SourceName("_$p7") private float $_$p7;

        private float get$_$p7() { return 0f; }

        private void invalidate$_$p7( int phase$) {  }

        public static int VOFF$_$q7;
        private short VFLG$_$q7 = 781;
        @ScriptPrivate @SourceName("_$q7") private MoveTo $_$q7;

        private MoveTo get$_$q7() { return null; }

        private void invalidate$_$q7( int phase$) {  }

        public static int VOFF$_$r7;
        private short VFLG$_$r7 = 781;
        @ScriptPrivate @SourceName("_$r7") private float $_$r7;

        private float get$_$r7() { return 0f; }

        private void invalidate$_$r7( int phase$) {  }

        public static int VOFF$_$s7;
        private short VFLG$_$s7 = 781;
        @ScriptPrivate @SourceName("_$s7") private float $_$s7;

        private float get$_$s7() { return 0f; }

        private void invalidate$_$s7( int phase$) {  }

        public static int VOFF$_$t7;
        private short VFLG$_$t7 = 781;
        @ScriptPrivate @SourceName("_$t7") private LineTo $_$t7;

        private LineTo get$_$t7() { return null; }

        private void invalidate$_$t7( int phase$) {  }

        public static int VOFF$_$u7;
        private short VFLG$_$u7 = 781;
        @ScriptPrivate @SourceName("_$u7") private float $_$u7;

        private float get$_$u7() { return 0f; }

        private void invalidate$_$u7( int phase$) {  }

        public static int VOFF$_$v7;
        private short VFLG$_$v7 = 781;
        @ScriptPrivate @SourceName("_$v7") private float $_$v7;

        private float get$_$v7() { return 0f; }

        private void invalidate$_$v7( int phase$) {  }

        public static int VOFF$_$w7;
        private short VFLG$_$w7 = 781;
        @ScriptPrivate @SourceName("_$w7") private MoveTo $_$w7;

        private MoveTo get$_$w7() { return null; }

        private void invalidate$_$w7( int phase$) {  }

        public static int VOFF$_$x7;
        private short VFLG$_$x7 = 781;
        @ScriptPrivate @SourceName("_$x7") private float $_$x7;

        private float get$_$x7() { return 0f; }

        private void invalidate$_$x7( int phase$) {  }

        public static int VOFF$_$y7;
        private short VFLG$_$y7 = 781;
        @ScriptPrivate @SourceName("_$y7") private float $_$y7;

        private float get$_$y7() { return 0f; }

        private void invalidate$_$y7( int phase$) {  }

        public static int VOFF$_$z7;
        private short VFLG$_$z7 = 781;
        @ScriptPrivate @SourceName("_$z7") private LineTo $_$z7;

        private LineTo get$_$z7() { return null; }

        private void invalidate$_$z7( int phase$) {  }

        public static int VOFF$Cross$$elements$ol$6;
        public short VFLG$Cross$$elements$ol$6 = 781;
        /**
         * elements starts as the shared empty sequence from TypeInfo, so it is never null before
         * its first assignment. Readers can rely on its size instead of checking for null.
         */
        @ScriptPrivate @SourceName("$elements$ol$6") public Sequence< ? extends PathElement> $Cross$$elements$ol$6 = TypeInfo.getTypeInfo().emptySequence;

        public Sequence< ? extends PathElement> get$Cross$$elements$ol$6() { return null; }

        public PathElement elem$Cross$$elements$ol$6( int index$) { return null; }

        public int size$Cross$$elements$ol$6() { return 0; }

        public void invalidate$Cross$$elements$ol$6( final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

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
         * The local CrossPath class can only be created inside this method. Its stroke and
         * elements are the two variables it overrides.
         */
        public void applyDefaults$( int phase$) {
            @ScriptPrivate
            final class CrossPath extends Path implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$elements$ol$6;
                public static int DEP$$_$$stroke$ol$5;

                public Paint get$stroke() { return null; }

                public Paint set$stroke( Paint $value) { return null; }

                public PathElement elem$elements( int index$) { return null; }

                public int size$elements() { return 0; }

                public void applyDefaults$( int phase$) {  }

                public void initVars$() {  }

                public static int DCNT$() { return 0; }

                public boolean update$( final FXObject source$, final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) { return false; }

                public CrossPath() {
                    this(false);
                    initialize$( false );
                }

                public CrossPath( boolean dummy$) {
                    super(dummy$);
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$stroke = (short) (((short) (VFLG$stroke & 64)) | (short) 769);
                    VFLG$elements = (short) (((short) (VFLG$elements & 64)) | (short) 769);
                }
            }

        }

        public static int VCNT$() { return 0; }

        public int count$() { return 0; }

        public Object get$( int varNum$) { return null; }

        /**
         * Cross adds elem$, size$ and seq$ to the numbered dispatch because it owns a sequence
         * variable. Circle and Square own none and do not override these.
         */
        public Object elem$( int varNum$, int index$) { return null; }

        public int size$( int varNum$) { return 0; }

        public void set$( int varNum$,  Object __value$) {  }

        public void seq$( int varNum$,  Object values$) {  }

        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) { return 0; }

        public Cross() {
            this(false);
            initialize$( true );
        }

        /**
         * Cross resets only content's flag word here. The size word keeps whatever the base
         * constructor left in it.
         */
        public Cross( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    /**
     * HollowTriangle draws with a local Polygon subclass that overrides stroke and points. Like
     * Cross, it colours the outline through stroke rather than through fill.
     */
    @Static
    @Public
    public static class HollowTriangle extends PlotSymbol implements FXObject {
        private static int VCNT$;
        public static int VOFF$_$F7;
        private short VFLG$_$F7 = 781;
        @ScriptPrivate @SourceName("_$F7") private boolean $_$F7;

        private boolean get$_$F7() { return false; }

        private void invalidate$_$F7( int phase$) {  }

        public static int VOFF$HollowTriangle$$stroke$ol$10;
        public short VFLG$HollowTriangle$$stroke$ol$10 = 781;
        @ScriptPrivate @SourceName("$stroke$ol$10") public Paint $HollowTriangle$$stroke$ol$10;

        public Paint get$HollowTriangle$$stroke$ol$10() { return null; }

        public void invalidate$HollowTriangle$$stroke$ol$10( int phase$) {  }

        public void invalidate$hover( int phase$) {  }

        public void invalidate$PlotSymbol$half( int phase$) {  }

        public void invalidate$size( int phase$) {  }

        public void invalidate$fill( int phase$) {  }

        public void invalidate$hoverFill( int phase$) {  }

        static Class class$javafx$scene$chart$part$PlotSymbol$HollowTriangle;


        public static int VOFF$_$G7;
        private short VFLG$_$G7 = 781;
        @ScriptPrivate @SourceName("_$G7") private float $_$G7;

        private float get$_$G7() { return 0f; }

        private void invalidate$_$G7( int phase$) {  }

        public static int VOFF$_$H7;
        private short VFLG$_$H7 = 781;
        @ScriptPrivate @SourceName("_$H7") private float $_$H7;

        private float get$_$H7() { return 0f; }

        private void invalidate$_$H7( int phase$) {  }

        public static int VOFF$_$I7;
        private short VFLG$_$I7 = 781;
        @ScriptPrivate @SourceName("_$I7") private float $_$I7;

        private float get$_$I7() { return 0f; }

        private void invalidate$_$I7( int phase$) {  }

        public static int VOFF$_$J7;
        private short VFLG$_$J7 = 781;
        @ScriptPrivate @SourceName("_$J7") private float $_$J7;

        private float get$_$J7() { return 0f; }

        private void invalidate$_$J7( int phase$) {  }

        public static int VOFF$_$K7;
        private short VFLG$_$K7 = 781;
        @ScriptPrivate @SourceName("_$K7") private float $_$K7;

        private float get$_$K7() { return 0f; }

        private void invalidate$_$K7( int phase$) {  }

        public static int VOFF$_$L7;
        private short VFLG$_$L7 = 781;
        @ScriptPrivate @SourceName("_$L7") private float $_$L7;

        private float get$_$L7() { return 0f; }

        private void invalidate$_$L7( int phase$) {  }

        public static int VOFF$HollowTriangle$$points$ol$11;
        public short VFLG$HollowTriangle$$points$ol$11 = 781;
        /**
         * points starts as TypeInfo.Float.emptySequence, an empty sequence of Float. It is
         * therefore never null before its first assignment, and its size is 0 until then.
         */
        @ScriptPrivate @SourceName("$points$ol$11") public Sequence< ? extends Float> $HollowTriangle$$points$ol$11 = TypeInfo.Float.emptySequence;

        public Sequence< ? extends Float> get$HollowTriangle$$points$ol$11() { return null; }

        public float elem$HollowTriangle$$points$ol$11( int index$) { return 0f; }

        public int size$HollowTriangle$$points$ol$11() { return 0; }

        public void invalidate$HollowTriangle$$points$ol$11( int phase$, int startPos$, int endPos$, int newLength$) {  }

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
         * HollowTrianglePolygon is local to this method. Only stroke and points are overridden on
         * it.
         */
        public void applyDefaults$( int phase$) {
            @ScriptPrivate
            final class HollowTrianglePolygon extends Polygon implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$stroke$ol$10;
                public static int DEP$$_$$points$ol$11;

                public Paint get$stroke() { return null; }

                public Paint set$stroke( Paint $value) { return null; }

                public float elem$points( int index$) { return 0f; }

                public int size$points() { return 0; }

                public void applyDefaults$( int phase$) {  }

                public void initVars$() {  }

                public static int DCNT$() { return 0; }

                public boolean update$( final FXObject source$, final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) { return false; }

                public HollowTrianglePolygon() {
                    this(false);
                    initialize$( false );
                }

                public HollowTrianglePolygon( boolean dummy$) {
                    super(dummy$);
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$stroke = (short) (((short) (VFLG$stroke & 64)) | (short) 769);
                    VFLG$points = (short) (((short) (VFLG$points & 64)) | (short) 769);
                }
            }

        }

        public static int VCNT$() { return 0; }

        public int count$() { return 0; }

        public Object get$( int varNum$) { return null; }

        public Object elem$( int varNum$, int index$) { return null; }

        /**
         * Owners of a Float sequence add getAsFloat$, which returns each element as a primitive
         * float, alongside the Object-returning elem$. Cross holds PathElements and has no such
         * override.
         */
        public float getAsFloat$( int varNum$, int index$) { return 0f; }

        public int size$( int varNum$) { return 0; }

        public void set$( int varNum$,  Object __value$) {  }

        public void seq$( int varNum$,  Object values$) {  }

        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) { return 0; }

        public HollowTriangle() {
            this(false);
            initialize$( true );
        }

        public HollowTriangle( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    /**
     * HollowDiamond follows the same layout as HollowTriangle: a local Polygon subclass with
     * stroke and points overridden, and a Float points sequence.
     */
    @Static
    @Public
    public static class HollowDiamond extends PlotSymbol implements FXObject {
        private static int VCNT$;
        public static int VOFF$_$Q7;
        private short VFLG$_$Q7 = 781;
        @ScriptPrivate @SourceName("_$Q7") private boolean $_$Q7;

        private boolean get$_$Q7() { return false; }

        private void invalidate$_$Q7( int phase$) {  }

        public static int VOFF$HollowDiamond$$stroke$ol$12;
        public short VFLG$HollowDiamond$$stroke$ol$12 = 781;
        @ScriptPrivate @SourceName("$stroke$ol$12") public Paint $HollowDiamond$$stroke$ol$12;

        public Paint get$HollowDiamond$$stroke$ol$12() { return null; }

        public void invalidate$HollowDiamond$$stroke$ol$12( int phase$) {  }

        public void invalidate$hover( int phase$) {  }

        public void invalidate$PlotSymbol$half( int phase$) {  }

        public void invalidate$size( int phase$) {  }

        public void invalidate$fill( int phase$) {  }

        public void invalidate$hoverFill( int phase$) {  }

        static Class class$javafx$scene$chart$part$PlotSymbol$HollowDiamond;


        public static int VOFF$_$R7;
        private short VFLG$_$R7 = 781;
        @ScriptPrivate @SourceName("_$R7") private float $_$R7;

        private float get$_$R7() { return 0f; }

        private void invalidate$_$R7( int phase$) {  }

        public static int VOFF$_$S7;
        private short VFLG$_$S7 = 781;
        @ScriptPrivate @SourceName("_$S7") private float $_$S7;

        private float get$_$S7() { return 0f; }

        private void invalidate$_$S7( int phase$) {  }

        public static int VOFF$_$T7;
        private short VFLG$_$T7 = 781;
        @ScriptPrivate @SourceName("_$T7") private float $_$T7;

        private float get$_$T7() { return 0f; }

        private void invalidate$_$T7( int phase$) {  }

        public static int VOFF$_$U7;
        private short VFLG$_$U7 = 781;
        @ScriptPrivate @SourceName("_$U7") private float $_$U7;

        private float get$_$U7() { return 0f; }

        private void invalidate$_$U7( int phase$) {  }

        public static int VOFF$_$V7;
        private short VFLG$_$V7 = 781;
        @ScriptPrivate @SourceName("_$V7") private float $_$V7;

        private float get$_$V7() { return 0f; }

        private void invalidate$_$V7( int phase$) {  }

        public static int VOFF$_$W7;
        private short VFLG$_$W7 = 781;
        @ScriptPrivate @SourceName("_$W7") private float $_$W7;

        private float get$_$W7() { return 0f; }

        private void invalidate$_$W7( int phase$) {  }

        public static int VOFF$_$X7;
        private short VFLG$_$X7 = 781;
        @ScriptPrivate @SourceName("_$X7") private float $_$X7;

        private float get$_$X7() { return 0f; }

        private void invalidate$_$X7( int phase$) {  }

        public static int VOFF$_$Y7;
        private short VFLG$_$Y7 = 781;
        @ScriptPrivate @SourceName("_$Y7") private float $_$Y7;

        private float get$_$Y7() { return 0f; }

        private void invalidate$_$Y7( int phase$) {  }

        public static int VOFF$HollowDiamond$$points$ol$13;
        public short VFLG$HollowDiamond$$points$ol$13 = 781;
        /**
         * As in HollowTriangle, this starts as the Float empty sequence, so it is never null and
         * has size 0 before its first assignment.
         */
        @ScriptPrivate @SourceName("$points$ol$13") public Sequence< ? extends Float> $HollowDiamond$$points$ol$13 = TypeInfo.Float.emptySequence;

        public Sequence< ? extends Float> get$HollowDiamond$$points$ol$13() { return null; }

        public float elem$HollowDiamond$$points$ol$13( int index$) { return 0f; }

        public int size$HollowDiamond$$points$ol$13() { return 0; }

        public void invalidate$HollowDiamond$$points$ol$13( int phase$, int startPos$, int endPos$, int newLength$) {  }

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
         * HollowDiamondPolygon is local to this method, so its stroke and points can only be set
         * up here.
         */
        public void applyDefaults$( int phase$) {
            @ScriptPrivate
            final class HollowDiamondPolygon extends Polygon implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$stroke$ol$12;
                public static int DEP$$_$$points$ol$13;

                public Paint get$stroke() { return null; }

                public Paint set$stroke( Paint $value) { return null; }

                public float elem$points( int index$) { return 0f; }

                public int size$points() { return 0; }

                public void applyDefaults$( int phase$) {  }

                public void initVars$() {  }

                public static int DCNT$() { return 0; }

                public boolean update$( final FXObject source$, final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) { return false; }

                public HollowDiamondPolygon() {
                    this(false);
                    initialize$( false );
                }

                public HollowDiamondPolygon( boolean dummy$) {
                    super(dummy$);
                    DCNT$();
                    // keeps bit 0x40 of each flag word and resets the rest
                    VFLG$stroke = (short) (((short) (VFLG$stroke & 64)) | (short) 769);
                    VFLG$points = (short) (((short) (VFLG$points & 64)) | (short) 769);
                }
            }

        }

        public static int VCNT$() { return 0; }

        public int count$() { return 0; }

        public Object get$( int varNum$) { return null; }

        public Object elem$( int varNum$, int index$) { return null; }

        public float getAsFloat$( int varNum$, int index$) { return 0f; }

        public int size$( int varNum$) { return 0; }

        public void set$( int varNum$,  Object __value$) {  }

        public void seq$( int varNum$,  Object values$) {  }

        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) { return 0; }

        public HollowDiamond() {
            this(false);
            initialize$( true );
        }

        public HollowDiamond( boolean dummy$) {
            super(dummy$);
            VCNT$();
            VFLG$PlotSymbol$content = (short) (((short) (VFLG$PlotSymbol$content & 64)) | (short) 1);
        }
    }

    /**
     * PlotSymbol$Script extends FXBase rather than CustomNode, so it is not a scene node. It
     * carries the static flag word for impl_CSS_KEYS.
     */
    @Static
    @Public
    public static class PlotSymbol$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;

        public void applyDefaults$( int phase$) {  }

        public static int VCNT$() { return 0; }

        public int count$() { return 0; }

        public Object get$( int varNum$) { return null; }

        public Object elem$( int varNum$, int index$) { return null; }

        public int size$( int varNum$) { return 0; }

        public void seq$( int varNum$,  Object values$) {  }

        public void invalidate$( final int varNum$, final int phase$, final int startPos$, final int endPos$, final int newLength$) {  }

        public int varChangeBits$( final int varNum$, final int startPos$, final int endPos$) { return 0; }

        /**
         * This is the only constructor. Unlike the symbol classes, no constructor in this class
         * calls initialize$.
         */
        public PlotSymbol$Script( boolean dummy$) {
            super(dummy$);
            VCNT$();
        }
    }
}
