package javafx.scene.chart;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;

import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.chart.data.Data;
import javafx.scene.chart.data.Series;
import javafx.scene.chart.part.Axis;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;

@Public
public abstract class XYChart extends Chart implements FXObject {
    private static int VCNT$ = 0;
    /**
     * Each VOFF$ slot names one variable of this class. The slots are static, so every instance
     * shares one offset per variable.
     */
    public static int VOFF$xyAxisX;
    public static int VOFF$xyAxisY;
    public static int VOFF$xyData;
    public static int VOFF$plotBackgroundOffsetX;
    public static int VOFF$plotBackgroundOffsetY;
    public static int VOFF$plotPadding;
    public static int VOFF$plotBackgroundFill;
    public static int VOFF$plotBackgroundStroke;
    public static int VOFF$plotBackgroundStrokeWidth;
    public static int VOFF$verticalGridLineVisible;
    public static int VOFF$verticalGridLineStroke;
    public static int VOFF$verticalGridLineStrokeWidth;
    public static int VOFF$verticalGridLineStrokeDashArray;
    public static int VOFF$verticalAlternateRowFill;
    public static int VOFF$horizontalGridLineVisible;
    public static int VOFF$horizontalGridLineStroke;
    public static int VOFF$horizontalGridLineStrokeWidth;
    public static int VOFF$horizontalGridLineStrokeDashArray;
    public static int VOFF$horizontalAlternateRowFill;
    public static int VOFF$verticalZeroLineVisible;
    public static int VOFF$horizontalZeroLineVisible;
    public static int VOFF$customBackgroundContent;
    public static int VOFF$plot;
    public static int VOFF$plotBackground;
    public static int VOFF$verticalZeroLine;
    public static int VOFF$horizontalZeroLine;
    public static int VOFF$verticalGridLines;
    public static int VOFF$horizontalGridLines;
    public static int VOFF$horizontalRowFill;
    public static int VOFF$verticalRowFill;
    public static int VOFF$extraContent;
    public static int VOFF$XYChart$$startY$ol$0;
    public static int VOFF$XYChart$$endY$ol$1;
    public static int VOFF$XYChart$$stroke$ol$2;
    public static int VOFF$XYChart$$strokeWidth$ol$3;
    public static int VOFF$XYChart$$startX$ol$4;
    public static int VOFF$XYChart$$endX$ol$5;
    public static int VOFF$XYChart$$stroke$ol$6;
    public static int VOFF$XYChart$$strokeWidth$ol$7;
    public static int VOFF$_$t;
    public static int VOFF$_$v;
    public static int VOFF$_$F;
    public static int VOFF$_$G;
    public static int VOFF$_$H;
    public static int VOFF$_$I;
    public static int VOFF$XYChart$$content$ol$8;
    public static int VOFF$_$K;
    public static int VOFF$_$M;
    public static int VOFF$_$W;
    public static int VOFF$_$X;
    public static int VOFF$_$Y;
    public static int VOFF$_$Z;
    public static int VOFF$XYChart$$content$ol$9;
    public static int VOFF$_$11;
    public static int VOFF$_$21;
    public static int VOFF$_$41;
    public static int VOFF$_$51;
    public static int VOFF$_$61;
    public static int VOFF$_$81;
    public static int VOFF$_$p1;
    public static int VOFF$_$q1;
    public static int VOFF$_$r1;
    public static int VOFF$_$s1;
    public static int VOFF$XYChart$$content$ol$13;
    public static int VOFF$_$u1;
    public static int VOFF$_$v1;
    public static int VOFF$_$x1;
    public static int VOFF$_$y1;
    public static int VOFF$_$z1;
    public static int VOFF$_$B1;
    public static int VOFF$_$R1;
    public static int VOFF$_$S1;
    public static int VOFF$_$T1;
    public static int VOFF$_$U1;
    public static int VOFF$XYChart$$content$ol$17;
    public static int VOFF$_$W1;
    public static int VOFF$_$X1;
    public static int VOFF$_$Z1;
    public static int VOFF$_$12;
    public static int VOFF$_$22;
    public static int VOFF$$bFuncRes$$content$ol$22$$1;
    public static int VOFF$$content$ol$22$$1;
    public static int VOFF$_$32;
    public static int VOFF$_$52;
    public static int VOFF$_$62;
    public static int VOFF$$bFuncRes$$content$ol$22$$4;
    public static int VOFF$$content$ol$22$$4;
    public static int VOFF$_$72;
    public static int VOFF$_$92;
    public static int VOFF$_$b2;
    public static int VOFF$_$d2;
    public static int VOFF$_$f2;
    public static int VOFF$XYChart$$content$ol$22;
    public static int VOFF$XYChart$$translateX$ol$18;
    public static int VOFF$XYChart$$translateY$ol$19;
    public static int VOFF$_$p2;
    public static int VOFF$_$r2;
    public static int VOFF$_$t2;
    public static int VOFF$_$v2;
    public static int VOFF$_$x2;
    public static int VOFF$_$z2;
    public static int VOFF$XYChart$$content$ol$21;
    public static int VOFF$_$I2;
    public static int VOFF$XYChart$$content$ol$20;
    /**
     * Most public variables start at flag 0x01. These per-instance shorts have one entry per VOFF$
     * slot above, named the same and in the same order. When adding a variable, add it to both
     * lists at matching positions.
     */
    public short VFLG$xyAxisX = 1;
    public short VFLG$xyAxisY = 1;
    /**
     * 193 is 0xC1, which is 0x01 | 0x40 | 0x80. xyData is the only variable carrying both the 0x40
     * bit (see 65 below) and the 0x80 bit (see 129 below).
     */
    public short VFLG$xyData = 193;
    public short VFLG$plotBackgroundOffsetX = 1;
    public short VFLG$plotBackgroundOffsetY = 1;
    public short VFLG$plotPadding = 1;
    /**
     * 65 is 0x41. Its 0x40 bit is the one bit the literal constructors and the chartContent
     * rewrite preserve. Only the three plotBackground style variables start with it.
     */
    public short VFLG$plotBackgroundFill = 65;
    public short VFLG$plotBackgroundStroke = 65;
    public short VFLG$plotBackgroundStrokeWidth = 65;
    public short VFLG$verticalGridLineVisible = 1;
    public short VFLG$verticalGridLineStroke = 1;
    public short VFLG$verticalGridLineStrokeWidth = 1;
    /**
     * 129 is 0x81. The two dash-array sequences are the only plain style variables starting with
     * it.
     */
    public short VFLG$verticalGridLineStrokeDashArray = 129;
    public short VFLG$verticalAlternateRowFill = 1;
    public short VFLG$horizontalGridLineVisible = 1;
    public short VFLG$horizontalGridLineStroke = 1;
    public short VFLG$horizontalGridLineStrokeWidth = 1;
    public short VFLG$horizontalGridLineStrokeDashArray = 129;
    public short VFLG$horizontalAlternateRowFill = 1;
    public short VFLG$verticalZeroLineVisible = 1;
    public short VFLG$horizontalZeroLineVisible = 1;
    public short VFLG$customBackgroundContent = 1;
    public short VFLG$plot = 1;
    /**
     * These five variables are private and have only get$ and invalidate$ here, no set$ or
     * onReplace$. Only this class changes them.
     */
    private short VFLG$plotBackground = 1;
    public short VFLG$verticalZeroLine = 1;
    public short VFLG$horizontalZeroLine = 1;
    private short VFLG$verticalGridLines = 1;
    private short VFLG$horizontalGridLines = 1;
    private short VFLG$horizontalRowFill = 1;
    private short VFLG$verticalRowFill = 1;
    public short VFLG$extraContent = 1;
    /**
     * 781 is 0x30D. It contains the 0x301 bits that the literal constructors set, plus 0x0C. Every
     * derived ($ol$ and _$) variable starts from this one value.
     */
    public short VFLG$XYChart$$startY$ol$0 = 781;
    public short VFLG$XYChart$$endY$ol$1 = 781;
    public short VFLG$XYChart$$stroke$ol$2 = 781;
    public short VFLG$XYChart$$strokeWidth$ol$3 = 781;
    public short VFLG$XYChart$$startX$ol$4 = 781;
    public short VFLG$XYChart$$endX$ol$5 = 781;
    public short VFLG$XYChart$$stroke$ol$6 = 781;
    public short VFLG$XYChart$$strokeWidth$ol$7 = 781;
    private short VFLG$_$t = 781;
    private short VFLG$_$v = 781;
    private short VFLG$_$F = 781;
    private short VFLG$_$G = 781;
    private short VFLG$_$H = 781;
    private short VFLG$_$I = 781;
    public short VFLG$XYChart$$content$ol$8 = 781;
    private short VFLG$_$K = 781;
    private short VFLG$_$M = 781;
    private short VFLG$_$W = 781;
    private short VFLG$_$X = 781;
    private short VFLG$_$Y = 781;
    private short VFLG$_$Z = 781;
    public short VFLG$XYChart$$content$ol$9 = 781;
    private short VFLG$_$11 = 781;
    private short VFLG$_$21 = 781;
    private short VFLG$_$41 = 781;
    private short VFLG$_$51 = 781;
    private short VFLG$_$61 = 781;
    private short VFLG$_$81 = 781;
    private short VFLG$_$p1 = 781;
    private short VFLG$_$q1 = 781;
    private short VFLG$_$r1 = 781;
    private short VFLG$_$s1 = 781;
    public short VFLG$XYChart$$content$ol$13 = 781;
    private short VFLG$_$u1 = 781;
    private short VFLG$_$v1 = 781;
    private short VFLG$_$x1 = 781;
    private short VFLG$_$y1 = 781;
    private short VFLG$_$z1 = 781;
    private short VFLG$_$B1 = 781;
    private short VFLG$_$R1 = 781;
    private short VFLG$_$S1 = 781;
    private short VFLG$_$T1 = 781;
    private short VFLG$_$U1 = 781;
    public short VFLG$XYChart$$content$ol$17 = 781;
    private short VFLG$_$W1 = 781;
    private short VFLG$_$X1 = 781;
    private short VFLG$_$Z1 = 781;
    private short VFLG$_$12 = 781;
    private short VFLG$_$22 = 781;
    private short VFLG$$bFuncRes$$content$ol$22$$1 = 781;
    private short VFLG$$content$ol$22$$1 = 781;
    private short VFLG$_$32 = 781;
    private short VFLG$_$52 = 781;
    private short VFLG$_$62 = 781;
    private short VFLG$$bFuncRes$$content$ol$22$$4 = 781;
    private short VFLG$$content$ol$22$$4 = 781;
    private short VFLG$_$72 = 781;
    private short VFLG$_$92 = 781;
    private short VFLG$_$b2 = 781;
    private short VFLG$_$d2 = 781;
    private short VFLG$_$f2 = 781;
    public short VFLG$XYChart$$content$ol$22 = 781;
    public short VFLG$XYChart$$translateX$ol$18 = 781;
    public short VFLG$XYChart$$translateY$ol$19 = 781;
    private short VFLG$_$p2 = 781;
    private short VFLG$_$r2 = 781;
    private short VFLG$_$t2 = 781;
    private short VFLG$_$v2 = 781;
    private short VFLG$_$x2 = 781;
    private short VFLG$_$z2 = 781;
    public short VFLG$XYChart$$content$ol$21 = 781;
    private short VFLG$_$I2 = 781;
    public short VFLG$XYChart$$content$ol$20 = 781;
    @ScriptPrivate
    @SourceName("initilizedXYChart")
    private boolean $initilizedXYChart = false;
    /**
     * The two axes are protected and have no initializer, so both start null. Subclasses that read
     * them before assignment get null.
     */
    @Protected
    @SourceName("xyAxisX")
    public Axis $xyAxisX;
    @Protected
    @SourceName("xyAxisY")
    public Axis $xyAxisY;
    /**
     * Holds Series values alongside xyData and also starts empty.
     */
    @ScriptPrivate
    @SourceName("_$s")
    private Sequence<? extends Series> $_$s = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Starts as an empty sequence, not null, so size and element reads work before any series is
     * set. An empty xyData is a valid state.
     */
    @Protected
    @SourceName("xyData")
    public Sequence<? extends Series> $xyData = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Both offsets start at 0.0f. The plot background is unshifted until one is set.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("plotBackgroundOffsetX")
    public float $plotBackgroundOffsetX;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("plotBackgroundOffsetY")
    public float $plotBackgroundOffsetY;
    /**
     * Starts null, unlike the sequences. Callers must handle a null Insets until one is assigned.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("plotPadding")
    public Insets $plotPadding;
    @Public
    @SourceName("plotBackgroundFill")
    public Paint $plotBackgroundFill;
    @Public
    @SourceName("plotBackgroundStroke")
    public Paint $plotBackgroundStroke;
    @Public
    @SourceName("plotBackgroundStrokeWidth")
    public float $plotBackgroundStrokeWidth;
    @Public
    @SourceName("verticalGridLineVisible")
    public boolean $verticalGridLineVisible;
    @Public
    @SourceName("verticalGridLineStroke")
    public Paint $verticalGridLineStroke;
    @Public
    @SourceName("verticalGridLineStrokeWidth")
    public float $verticalGridLineStrokeWidth;
    /**
     * Starts as an empty Float sequence, never null. Consumers must accept zero dash entries.
     */
    @Public
    @SourceName("verticalGridLineStrokeDashArray")
    public Sequence<? extends Float> $verticalGridLineStrokeDashArray = TypeInfo.Float.emptySequence;
    @Public
    @SourceName("verticalAlternateRowFill")
    public Paint $verticalAlternateRowFill;
    @Public
    @SourceName("horizontalGridLineVisible")
    public boolean $horizontalGridLineVisible;
    @Public
    @SourceName("horizontalGridLineStroke")
    public Paint $horizontalGridLineStroke;
    @Public
    @SourceName("horizontalGridLineStrokeWidth")
    public float $horizontalGridLineStrokeWidth;
    @Public
    @SourceName("horizontalGridLineStrokeDashArray")
    public Sequence<? extends Float> $horizontalGridLineStrokeDashArray = TypeInfo.Float.emptySequence;
    @Public
    @SourceName("horizontalAlternateRowFill")
    public Paint $horizontalAlternateRowFill;
    @Public
    @SourceName("verticalZeroLineVisible")
    public boolean $verticalZeroLineVisible;
    @Public
    @SourceName("horizontalZeroLineVisible")
    public boolean $horizontalZeroLineVisible;
    @Public
    @SourceName("customBackgroundContent")
    public Node $customBackgroundContent;
    /**
     * Protected plot container, null until assigned. Its layoutX, layoutY, width and height are
     * tracked through the DEP$plot slots.
     */
    @Protected
    @SourceName("plot")
    public Container $plot;
    @ScriptPrivate
    @SourceName("plotBackground")
    private Region $plotBackground;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("verticalZeroLine")
    public Node $verticalZeroLine;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("horizontalZeroLine")
    public Node $horizontalZeroLine;
    @ScriptPrivate
    @SourceName("verticalGridLines")
    private Group $verticalGridLines;
    @ScriptPrivate
    @SourceName("horizontalGridLines")
    private Group $horizontalGridLines;
    @ScriptPrivate
    @SourceName("horizontalRowFill")
    private Group $horizontalRowFill;
    @ScriptPrivate
    @SourceName("verticalRowFill")
    private Group $verticalRowFill;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("extraContent")
    public Group $extraContent;
    /**
     * These eight values drive the two Line literals. Indices 0 to 3 feed Line$ObjLit$47 and 4 to
     * 7 feed Line$ObjLit$48. Each has its own flag and dependency slot.
     */
    @ScriptPrivate
    @SourceName("$startY$ol$0")
    public float $XYChart$$startY$ol$0;
    @ScriptPrivate
    @SourceName("$endY$ol$1")
    public float $XYChart$$endY$ol$1;
    @ScriptPrivate
    @SourceName("$stroke$ol$2")
    public Paint $XYChart$$stroke$ol$2;
    @ScriptPrivate
    @SourceName("$strokeWidth$ol$3")
    public float $XYChart$$strokeWidth$ol$3;
    @ScriptPrivate
    @SourceName("$startX$ol$4")
    public float $XYChart$$startX$ol$4;
    @ScriptPrivate
    @SourceName("$endX$ol$5")
    public float $XYChart$$endX$ol$5;
    @ScriptPrivate
    @SourceName("$stroke$ol$6")
    public Paint $XYChart$$stroke$ol$6;
    @ScriptPrivate
    @SourceName("$strokeWidth$ol$7")
    public float $XYChart$$strokeWidth$ol$7;
    @ScriptPrivate
    @SourceName("_$t")
    private Axis $_$t;
    @ScriptPrivate
    @SourceName("_$u")
    private int $_$u = 0;
    @ScriptPrivate
    @SourceName("_$v")
    private Sequence<? extends Axis.TickMark> $_$v = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Created on demand: each of the four helpers starts null. Two build Lines from Axis.TickMark
     * (content$ol$8, $ol$9) and two build Rectangles from Integer (content$ol$13, $ol$17).
     */
    @ScriptPrivate
    @SourceName("helper$$content$ol$8")
    private BoundForOverNullableSingleton<Line, Axis.TickMark> $helper$$content$ol$8 = null;
    @ScriptPrivate
    @SourceName("_$F")
    private Sequence<? extends Line> $_$F = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$G")
    private boolean $_$G;
    @ScriptPrivate
    @SourceName("_$H")
    private Sequence<? extends Line> $_$H = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$I")
    private Sequence<? extends Line> $_$I = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$J")
    private int $_$J = -1000;
    @ScriptPrivate
    @SourceName("$content$ol$8")
    public Sequence<? extends Node> $XYChart$$content$ol$8 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$K")
    private Axis $_$K;
    @ScriptPrivate
    @SourceName("_$L")
    private int $_$L = 0;
    @ScriptPrivate
    @SourceName("_$M")
    private Sequence<? extends Axis.TickMark> $_$M = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("helper$$content$ol$9")
    private BoundForOverNullableSingleton<Line, Axis.TickMark> $helper$$content$ol$9 = null;
    @ScriptPrivate
    @SourceName("_$W")
    private Sequence<? extends Line> $_$W = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$X")
    private boolean $_$X;
    @ScriptPrivate
    @SourceName("_$Y")
    private Sequence<? extends Line> $_$Y = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$Z")
    private Sequence<? extends Line> $_$Z = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$01")
    private int $_$01 = -1000;
    @ScriptPrivate
    @SourceName("$content$ol$9")
    public Sequence<? extends Node> $XYChart$$content$ol$9 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$11")
    private int $_$11;
    @ScriptPrivate
    @SourceName("_$21")
    private Axis $_$21;
    @ScriptPrivate
    @SourceName("_$31")
    private int $_$31 = 0;
    @ScriptPrivate
    @SourceName("_$41")
    private Sequence<? extends Axis.TickMark> $_$41 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$51")
    private int $_$51;
    @ScriptPrivate
    @SourceName("_$61")
    private int $_$61;
    @ScriptPrivate
    @SourceName("_$71")
    private int $_$71 = -1000;
    @ScriptPrivate
    @SourceName("_$81")
    private Sequence<? extends Integer> $_$81 = TypeInfo.Integer.emptySequence;
    /**
     * Unlike the Line helpers, these iterate over Integer sequences (_$81, _$B1) rather than over
     * tick marks.
     */
    @ScriptPrivate
    @SourceName("helper$$content$ol$13")
    private BoundForOverNullableSingleton<Rectangle, Integer> $helper$$content$ol$13 = null;
    @ScriptPrivate
    @SourceName("_$p1")
    private Sequence<? extends Rectangle> $_$p1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$q1")
    private boolean $_$q1;
    @ScriptPrivate
    @SourceName("_$r1")
    private Sequence<? extends Rectangle> $_$r1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$s1")
    private Sequence<? extends Rectangle> $_$s1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$t1")
    private int $_$t1 = -1000;
    @ScriptPrivate
    @SourceName("$content$ol$13")
    public Sequence<? extends Node> $XYChart$$content$ol$13 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$u1")
    private int $_$u1;
    @ScriptPrivate
    @SourceName("_$v1")
    private Axis $_$v1;
    @ScriptPrivate
    @SourceName("_$w1")
    private int $_$w1 = 0;
    @ScriptPrivate
    @SourceName("_$x1")
    private Sequence<? extends Axis.TickMark> $_$x1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$y1")
    private int $_$y1;
    @ScriptPrivate
    @SourceName("_$z1")
    private int $_$z1;
    @ScriptPrivate
    @SourceName("_$A1")
    private int $_$A1 = -1000;
    @ScriptPrivate
    @SourceName("_$B1")
    private Sequence<? extends Integer> $_$B1 = TypeInfo.Integer.emptySequence;
    @ScriptPrivate
    @SourceName("helper$$content$ol$17")
    private BoundForOverNullableSingleton<Rectangle, Integer> $helper$$content$ol$17 = null;
    @ScriptPrivate
    @SourceName("_$R1")
    private Sequence<? extends Rectangle> $_$R1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$S1")
    private boolean $_$S1;
    @ScriptPrivate
    @SourceName("_$T1")
    private Sequence<? extends Rectangle> $_$T1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$U1")
    private Sequence<? extends Rectangle> $_$U1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$V1")
    private int $_$V1 = -1000;
    @ScriptPrivate
    @SourceName("$content$ol$17")
    public Sequence<? extends Node> $XYChart$$content$ol$17 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$W1")
    private Group $_$W1;
    @ScriptPrivate
    @SourceName("_$X1")
    private Group $_$X1;
    @ScriptPrivate
    @SourceName("_$Y1")
    private int $_$Y1 = 0;
    @ScriptPrivate
    @SourceName("_$Z1")
    private Container $_$Z1;
    @ScriptPrivate
    @SourceName("_$02")
    private int $_$02 = 0;
    @ScriptPrivate
    @SourceName("_$12")
    private Axis $_$12;
    @ScriptPrivate
    @SourceName("_$22")
    private Object $_$22;
    /**
     * Starts null, and its paired boolean below starts false. Reading the result before anything
     * assigns it gives null.
     */
    @ScriptPrivate
    @SourceName("$bFuncRes$$content$ol$22$$1")
    private Pointer $$bFuncRes$$content$ol$22$$1;
    @ScriptPrivate
    @SourceName("$content$ol$22$$1")
    private boolean $$content$ol$22$$1;
    @ScriptPrivate
    @SourceName("_$32")
    private Node $_$32;
    @ScriptPrivate
    @SourceName("_$42")
    private int $_$42 = 0;
    @ScriptPrivate
    @SourceName("_$52")
    private Axis $_$52;
    @ScriptPrivate
    @SourceName("_$62")
    private Object $_$62;
    @ScriptPrivate
    @SourceName("$bFuncRes$$content$ol$22$$4")
    private Pointer $$bFuncRes$$content$ol$22$$4;
    @ScriptPrivate
    @SourceName("$content$ol$22$$4")
    private boolean $$content$ol$22$$4;
    @ScriptPrivate
    @SourceName("_$72")
    private Node $_$72;
    @ScriptPrivate
    @SourceName("_$82")
    private int $_$82 = 0;
    @ScriptPrivate
    @SourceName("_$92")
    private Axis $_$92;
    @ScriptPrivate
    @SourceName("_$a2")
    private int $_$a2 = 0;
    @ScriptPrivate
    @SourceName("_$b2")
    private Axis $_$b2;
    @ScriptPrivate
    @SourceName("_$c2")
    private int $_$c2 = 0;
    @ScriptPrivate
    @SourceName("_$d2")
    private Sequence<? extends Node> $_$d2 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$e2")
    private int $_$e2 = -1000;
    @ScriptPrivate
    @SourceName("_$f2")
    private Sequence<? extends Node> $_$f2 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$g2")
    private int $_$g2 = 0;
    @ScriptPrivate
    @SourceName("_$h2")
    private int $_$h2 = -1000;
    @ScriptPrivate
    @SourceName("_$i2")
    private int $_$i2 = -1000;
    @ScriptPrivate
    @SourceName("_$j2")
    private int $_$j2 = 0;
    @ScriptPrivate
    @SourceName("_$k2")
    private int $_$k2 = -1000;
    @ScriptPrivate
    @SourceName("_$l2")
    private int $_$l2 = 0;
    @ScriptPrivate
    @SourceName("_$m2")
    private int $_$m2 = 0;
    @ScriptPrivate
    @SourceName("_$n2")
    private int $_$n2 = 0;
    @ScriptPrivate
    @SourceName("_$o2")
    private boolean $_$o2 = false;
    @ScriptPrivate
    @SourceName("$content$ol$22")
    public Sequence<? extends Node> $XYChart$$content$ol$22 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("$translateX$ol$18")
    public float $XYChart$$translateX$ol$18;
    @ScriptPrivate
    @SourceName("$translateY$ol$19")
    public float $XYChart$$translateY$ol$19;
    @ScriptPrivate
    @SourceName("_$p2")
    private Region $_$p2;
    @ScriptPrivate
    @SourceName("_$q2")
    private int $_$q2 = 0;
    @ScriptPrivate
    @SourceName("_$r2")
    private Group $_$r2;
    @ScriptPrivate
    @SourceName("_$s2")
    private int $_$s2 = 0;
    @ScriptPrivate
    @SourceName("_$t2")
    private Group $_$t2;
    @ScriptPrivate
    @SourceName("_$u2")
    private int $_$u2 = 0;
    @ScriptPrivate
    @SourceName("_$v2")
    private Group $_$v2;
    @ScriptPrivate
    @SourceName("_$w2")
    private int $_$w2 = 0;
    @ScriptPrivate
    @SourceName("_$x2")
    private Group $_$x2;
    @ScriptPrivate
    @SourceName("_$y2")
    private int $_$y2 = 0;
    @ScriptPrivate
    @SourceName("_$z2")
    private Group $_$z2;
    @ScriptPrivate
    @SourceName("_$A2")
    private int $_$A2 = -1000;
    @ScriptPrivate
    @SourceName("_$B2")
    private int $_$B2 = -1000;
    @ScriptPrivate
    @SourceName("_$C2")
    private int $_$C2 = 0;
    @ScriptPrivate
    @SourceName("_$D2")
    private int $_$D2 = -1000;
    @ScriptPrivate
    @SourceName("_$E2")
    private int $_$E2 = 0;
    @ScriptPrivate
    @SourceName("_$F2")
    private int $_$F2 = 0;
    @ScriptPrivate
    @SourceName("_$G2")
    private int $_$G2 = 0;
    @ScriptPrivate
    @SourceName("_$H2")
    private boolean $_$H2 = false;
    @ScriptPrivate
    @SourceName("$content$ol$21")
    public Sequence<? extends Node> $XYChart$$content$ol$21 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$I2")
    private Node $_$I2;
    @ScriptPrivate
    @SourceName("_$J2")
    private int $_$J2 = 0;
    @ScriptPrivate
    @SourceName("_$K2")
    private boolean $_$K2 = false;
    @ScriptPrivate
    @SourceName("$content$ol$20")
    public Sequence<? extends Node> $XYChart$$content$ol$20 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Dependency slots, named as source then target. The chart depends on the plot's layoutX,
     * layoutY, width and height, on each axis's axisStroke and axisStrokeWidth, and on tickMarks
     * of the four Axis fields _$t, _$K, _$21 and _$v1.
     */
    private static int DCNT$ = 0;
    public static int DEP$plot$_$layoutY;
    public static int DEP$$_$$bFuncRes$$content$ol$22$$4;
    public static int DEP$xyAxisY$_$axisStrokeWidth;
    public static int DEP$_$21$_$tickMarks;
    public static int DEP$xyAxisY$_$axisStroke;
    /**
     * _$t's tickMarks feeds the TickMark sequence _$v. Likewise, _$K feeds _$M, _$21 feeds _$41
     * and _$v1 feeds _$x1. Each Axis field is paired with exactly one TickMark sequence.
     */
    public static int DEP$_$t$_$tickMarks;
    public static int DEP$xyAxisX$_$axisStroke;
    /**
     * The two Pointer results of content$ol$22 have their own dependency slots. The paired
     * booleans at 539 and 557 do not.
     */
    public static int DEP$$_$$bFuncRes$$content$ol$22$$1;
    public static int DEP$_$v1$_$tickMarks;
    public static int DEP$plot$_$layoutX;
    public static int DEP$xyAxisX$_$axisStrokeWidth;
    public static int DEP$plot$_$height;
    public static int DEP$plot$_$width;
    public static int DEP$_$K$_$tickMarks;
    /**
     * Per-class short maps, null until filled. The GETMAP$ methods at 2436 to 2452 are their
     * static accessors.
     */
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    static short[] MAP$javafx$scene$shape$Line;
    static short[] MAP$Rectangle$ObjLit$51;
    static short[] MAP$Rectangle$ObjLit$53;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Static holder for script-level state, shared across all XYChart instances.
     */
    public static XYChart.XYChart$Script $script$javafx$scene$chart$XYChart$;
    static Class class$0;
    
    public static int VCNT$() {
        return 0;
    }
    
    public int count$() {
        return 0;
    }
    
    public Axis get$xyAxisX() {
        return null;
    }
    
    public Axis set$xyAxisX(final Axis value) {
        return null;
    }
    
    public void invalidate$xyAxisX(final int itemMask) {
    }
    
    public void onReplace$xyAxisX(final Axis oldValue, final Axis newValue) {
    }
    
    public Axis get$xyAxisY() {
        return null;
    }
    
    public Axis set$xyAxisY(final Axis value) {
        return null;
    }
    
    public void invalidate$xyAxisY(final int itemMask) {
    }
    
    public void onReplace$xyAxisY(final Axis oldValue, final Axis newValue) {
    }
    
    public Sequence<? extends Series> get$xyData() {
        return null;
    }
    
    public Series elem$xyData(final int index) {
        return null;
    }
    
    public int size$xyData() {
        return 0;
    }
    
    /**
     * Sequence invalidation carries the phase and the replaced range. For example, replacing
     * elements 2..4 with one element gives startPos 2, endPos 4, newLength 1.
     */
    public void invalidate$xyData(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public void onReplace$xyData(final int startPos, final int endPos, final int newLength) {
        // onReplace$xyData declares its own local class. The no-argument ForPart$18 constructor
        // runs initialize$(false) at once, while the boolean form only passes $deferInit to
        // FXBase.
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$18 extends FXBase implements FXObject
        {
            private static int FCNT$;
            
            public Object invoke$(final int phaseId, final Object param1, final Object param2, final Object[] array) {
                return null;
            }
            
            public static int FCNT$() {
                return 0;
            }
            
            public ForPart$18() {
                this(false);
                this.initialize$(false);
            }
            
            public ForPart$18(final boolean $deferInit) {
                super($deferInit);
            }
            
            /**
             * Yields a Function1 from Void to a Boolean supertype. Callers get no value from it,
             * only the call.
             */
            @ScriptPrivate
            public Function1<Void, ? super Boolean> doit$$17() {
                return null;
            }
        }
    }
    
    public float get$plotBackgroundOffsetX() {
        return 0.0f;
    }
    
    public float set$plotBackgroundOffsetX(final float value) {
        return 0.0f;
    }
    
    public void invalidate$plotBackgroundOffsetX(final int itemMask) {
    }
    
    public void onReplace$plotBackgroundOffsetX(final float oldValue, final float newValue) {
    }
    
    public float get$plotBackgroundOffsetY() {
        return 0.0f;
    }
    
    public float set$plotBackgroundOffsetY(final float value) {
        return 0.0f;
    }
    
    public void invalidate$plotBackgroundOffsetY(final int itemMask) {
    }
    
    public void onReplace$plotBackgroundOffsetY(final float oldValue, final float newValue) {
    }
    
    public Insets get$plotPadding() {
        return null;
    }
    
    public Insets set$plotPadding(final Insets value) {
        return null;
    }
    
    public void invalidate$plotPadding(final int itemMask) {
    }
    
    public void onReplace$plotPadding(final Insets oldValue, final Insets newValue) {
    }
    
    public Paint get$plotBackgroundFill() {
        return null;
    }
    
    public Paint set$plotBackgroundFill(final Paint value) {
        return null;
    }
    
    public void invalidate$plotBackgroundFill(final int itemMask) {
    }
    
    public void onReplace$plotBackgroundFill(final Paint oldValue, final Paint newValue) {
    }
    
    public Paint get$plotBackgroundStroke() {
        return null;
    }
    
    public Paint set$plotBackgroundStroke(final Paint value) {
        return null;
    }
    
    public void invalidate$plotBackgroundStroke(final int itemMask) {
    }
    
    public void onReplace$plotBackgroundStroke(final Paint oldValue, final Paint newValue) {
    }
    
    public float get$plotBackgroundStrokeWidth() {
        return 0.0f;
    }
    
    public float set$plotBackgroundStrokeWidth(final float value) {
        return 0.0f;
    }
    
    public void invalidate$plotBackgroundStrokeWidth(final int itemMask) {
    }
    
    public void onReplace$plotBackgroundStrokeWidth(final float oldValue, final float newValue) {
    }
    
    public boolean get$verticalGridLineVisible() {
        return false;
    }
    
    public boolean set$verticalGridLineVisible(final boolean value) {
        return false;
    }
    
    public void invalidate$verticalGridLineVisible(final int itemMask) {
    }
    
    public void onReplace$verticalGridLineVisible(final boolean oldValue, final boolean newValue) {
    }
    
    public Paint get$verticalGridLineStroke() {
        return null;
    }
    
    public Paint set$verticalGridLineStroke(final Paint value) {
        return null;
    }
    
    public void invalidate$verticalGridLineStroke(final int itemMask) {
    }
    
    public void onReplace$verticalGridLineStroke(final Paint oldValue, final Paint newValue) {
    }
    
    public float get$verticalGridLineStrokeWidth() {
        return 0.0f;
    }
    
    public float set$verticalGridLineStrokeWidth(final float value) {
        return 0.0f;
    }
    
    public void invalidate$verticalGridLineStrokeWidth(final int itemMask) {
    }
    
    public void onReplace$verticalGridLineStrokeWidth(final float oldValue, final float newValue) {
    }
    
    public Sequence<? extends Float> get$verticalGridLineStrokeDashArray() {
        return null;
    }
    
    public float elem$verticalGridLineStrokeDashArray(final int index) {
        return 0.0f;
    }
    
    public int size$verticalGridLineStrokeDashArray() {
        return 0;
    }
    
    public void invalidate$verticalGridLineStrokeDashArray(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public void onReplace$verticalGridLineStrokeDashArray(final int startPos, final int endPos, final int newLength) {
    }
    
    public Paint get$verticalAlternateRowFill() {
        return null;
    }
    
    public Paint set$verticalAlternateRowFill(final Paint value) {
        return null;
    }
    
    public void invalidate$verticalAlternateRowFill(final int itemMask) {
    }
    
    public void onReplace$verticalAlternateRowFill(final Paint oldValue, final Paint newValue) {
    }
    
    public boolean get$horizontalGridLineVisible() {
        return false;
    }
    
    public boolean set$horizontalGridLineVisible(final boolean value) {
        return false;
    }
    
    public void invalidate$horizontalGridLineVisible(final int itemMask) {
    }
    
    public void onReplace$horizontalGridLineVisible(final boolean oldValue, final boolean newValue) {
    }
    
    public Paint get$horizontalGridLineStroke() {
        return null;
    }
    
    public Paint set$horizontalGridLineStroke(final Paint value) {
        return null;
    }
    
    public void invalidate$horizontalGridLineStroke(final int itemMask) {
    }
    
    public void onReplace$horizontalGridLineStroke(final Paint oldValue, final Paint newValue) {
    }
    
    public float get$horizontalGridLineStrokeWidth() {
        return 0.0f;
    }
    
    public float set$horizontalGridLineStrokeWidth(final float value) {
        return 0.0f;
    }
    
    public void invalidate$horizontalGridLineStrokeWidth(final int itemMask) {
    }
    
    public void onReplace$horizontalGridLineStrokeWidth(final float oldValue, final float newValue) {
    }
    
    public Sequence<? extends Float> get$horizontalGridLineStrokeDashArray() {
        return null;
    }
    
    public float elem$horizontalGridLineStrokeDashArray(final int index) {
        return 0.0f;
    }
    
    public int size$horizontalGridLineStrokeDashArray() {
        return 0;
    }
    
    public void invalidate$horizontalGridLineStrokeDashArray(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public void onReplace$horizontalGridLineStrokeDashArray(final int startPos, final int endPos, final int newLength) {
    }
    
    public Paint get$horizontalAlternateRowFill() {
        return null;
    }
    
    public Paint set$horizontalAlternateRowFill(final Paint value) {
        return null;
    }
    
    public void invalidate$horizontalAlternateRowFill(final int itemMask) {
    }
    
    public void onReplace$horizontalAlternateRowFill(final Paint oldValue, final Paint newValue) {
    }
    
    public boolean get$verticalZeroLineVisible() {
        return false;
    }
    
    public boolean set$verticalZeroLineVisible(final boolean value) {
        return false;
    }
    
    public void invalidate$verticalZeroLineVisible(final int itemMask) {
    }
    
    public void onReplace$verticalZeroLineVisible(final boolean oldValue, final boolean newValue) {
    }
    
    public boolean get$horizontalZeroLineVisible() {
        return false;
    }
    
    public boolean set$horizontalZeroLineVisible(final boolean value) {
        return false;
    }
    
    public void invalidate$horizontalZeroLineVisible(final int itemMask) {
    }
    
    public void onReplace$horizontalZeroLineVisible(final boolean oldValue, final boolean newValue) {
    }
    
    public Node get$customBackgroundContent() {
        return null;
    }
    
    public Node set$customBackgroundContent(final Node value) {
        return null;
    }
    
    public void invalidate$customBackgroundContent(final int itemMask) {
    }
    
    public void onReplace$customBackgroundContent(final Node oldValue, final Node newValue) {
    }
    
    public Container get$plot() {
        return null;
    }
    
    public Container set$plot(final Container value) {
        return null;
    }
    
    public void invalidate$plot(final int itemMask) {
    }
    
    public void onReplace$plot(final Container oldValue, final Container newValue) {
    }
    
    /**
     * Private with no setter, so the plot background can only be invalidated from inside this
     * class.
     */
    private Region get$plotBackground() {
        return null;
    }
    
    private void invalidate$plotBackground(final int itemMask) {
    }
    
    public Node get$verticalZeroLine() {
        return null;
    }
    
    public Node set$verticalZeroLine(final Node value) {
        return null;
    }
    
    public void invalidate$verticalZeroLine(final int itemMask) {
    }
    
    public void onReplace$verticalZeroLine(final Node oldValue, final Node newValue) {
    }
    
    public Node get$horizontalZeroLine() {
        return null;
    }
    
    public Node set$horizontalZeroLine(final Node value) {
        return null;
    }
    
    public void invalidate$horizontalZeroLine(final int itemMask) {
    }
    
    public void onReplace$horizontalZeroLine(final Node oldValue, final Node newValue) {
    }
    
    private Group get$verticalGridLines() {
        return null;
    }
    
    private void invalidate$verticalGridLines(final int itemMask) {
    }
    
    private Group get$horizontalGridLines() {
        return null;
    }
    
    private void invalidate$horizontalGridLines(final int itemMask) {
    }
    
    private Group get$horizontalRowFill() {
        return null;
    }
    
    private void invalidate$horizontalRowFill(final int itemMask) {
    }
    
    private Group get$verticalRowFill() {
        return null;
    }
    
    private void invalidate$verticalRowFill(final int itemMask) {
    }
    
    public Group get$extraContent() {
        return null;
    }
    
    public Group set$extraContent(final Group value) {
        return null;
    }
    
    public void invalidate$extraContent(final int itemMask) {
    }
    
    public void onReplace$extraContent(final Group oldValue, final Group newValue) {
    }
    
    public float get$XYChart$$startY$ol$0() {
        return 0.0f;
    }
    
    public void invalidate$XYChart$$startY$ol$0(final int phaseId) {
    }
    
    public float get$XYChart$$endY$ol$1() {
        return 0.0f;
    }
    
    public void invalidate$XYChart$$endY$ol$1(final int phaseId) {
    }
    
    public Paint get$XYChart$$stroke$ol$2() {
        return null;
    }
    
    public void invalidate$XYChart$$stroke$ol$2(final int phaseId) {
    }
    
    public float get$XYChart$$strokeWidth$ol$3() {
        return 0.0f;
    }
    
    public void invalidate$XYChart$$strokeWidth$ol$3(final int phaseId) {
    }
    
    public float get$XYChart$$startX$ol$4() {
        return 0.0f;
    }
    
    public void invalidate$XYChart$$startX$ol$4(final int phaseId) {
    }
    
    public float get$XYChart$$endX$ol$5() {
        return 0.0f;
    }
    
    public void invalidate$XYChart$$endX$ol$5(final int phaseId) {
    }
    
    public Paint get$XYChart$$stroke$ol$6() {
        return null;
    }
    
    public void invalidate$XYChart$$stroke$ol$6(final int phaseId) {
    }
    
    public float get$XYChart$$strokeWidth$ol$7() {
        return 0.0f;
    }
    
    public void invalidate$XYChart$$strokeWidth$ol$7(final int phaseId) {
    }
    
    private Axis get$_$t() {
        return null;
    }
    
    private void invalidate$_$t(final int phaseId) {
    }
    
    private Sequence<? extends Axis.TickMark> get$_$v() {
        return null;
    }
    
    private Axis.TickMark elem$_$v(final int index) {
        return null;
    }
    
    private int size$_$v() {
        return 0;
    }
    
    private void invalidate$_$v(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Sequence<? extends Line> get$_$F() {
        return null;
    }
    
    private Line elem$_$F(final int index) {
        return null;
    }
    
    private int size$_$F() {
        return 0;
    }
    
    private void invalidate$_$F(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private boolean get$_$G() {
        return false;
    }
    
    private void invalidate$_$G(final int phaseId) {
    }
    
    private Sequence<? extends Line> get$_$H() {
        return null;
    }
    
    private Line elem$_$H(final int index) {
        return null;
    }
    
    private int size$_$H() {
        return 0;
    }
    
    private void invalidate$_$H(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Sequence<? extends Line> get$_$I() {
        return null;
    }
    
    private Line elem$_$I(final int index) {
        return null;
    }
    
    private int size$_$I() {
        return 0;
    }
    
    private void invalidate$_$I(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$8() {
        return null;
    }
    
    public Node elem$XYChart$$content$ol$8(final int index) {
        return null;
    }
    
    public int size$XYChart$$content$ol$8() {
        return 0;
    }
    
    public void invalidate$XYChart$$content$ol$8(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Axis get$_$K() {
        return null;
    }
    
    private void invalidate$_$K(final int phaseId) {
    }
    
    private Sequence<? extends Axis.TickMark> get$_$M() {
        return null;
    }
    
    private Axis.TickMark elem$_$M(final int index) {
        return null;
    }
    
    private int size$_$M() {
        return 0;
    }
    
    private void invalidate$_$M(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Sequence<? extends Line> get$_$W() {
        return null;
    }
    
    private Line elem$_$W(final int index) {
        return null;
    }
    
    private int size$_$W() {
        return 0;
    }
    
    private void invalidate$_$W(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private boolean get$_$X() {
        return false;
    }
    
    private void invalidate$_$X(final int phaseId) {
    }
    
    private Sequence<? extends Line> get$_$Y() {
        return null;
    }
    
    private Line elem$_$Y(final int index) {
        return null;
    }
    
    private int size$_$Y() {
        return 0;
    }
    
    private void invalidate$_$Y(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Sequence<? extends Line> get$_$Z() {
        return null;
    }
    
    private Line elem$_$Z(final int index) {
        return null;
    }
    
    private int size$_$Z() {
        return 0;
    }
    
    private void invalidate$_$Z(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$9() {
        return null;
    }
    
    public Node elem$XYChart$$content$ol$9(final int index) {
        return null;
    }
    
    public int size$XYChart$$content$ol$9() {
        return 0;
    }
    
    public void invalidate$XYChart$$content$ol$9(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private int get$_$11() {
        return 0;
    }
    
    private void invalidate$_$11(final int phaseId) {
    }
    
    private Axis get$_$21() {
        return null;
    }
    
    private void invalidate$_$21(final int phaseId) {
    }
    
    private Sequence<? extends Axis.TickMark> get$_$41() {
        return null;
    }
    
    private Axis.TickMark elem$_$41(final int index) {
        return null;
    }
    
    private int size$_$41() {
        return 0;
    }
    
    private void invalidate$_$41(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private int get$_$51() {
        return 0;
    }
    
    private void invalidate$_$51(final int phaseId) {
    }
    
    private int get$_$61() {
        return 0;
    }
    
    private void invalidate$_$61(final int phaseId) {
    }
    
    private Sequence<? extends Integer> get$_$81() {
        return null;
    }
    
    private int elem$_$81(final int index) {
        return 0;
    }
    
    private int size$_$81() {
        return 0;
    }
    
    private void invalidate$_$81(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Sequence<? extends Rectangle> get$_$p1() {
        return null;
    }
    
    private Rectangle elem$_$p1(final int index) {
        return null;
    }
    
    private int size$_$p1() {
        return 0;
    }
    
    private void invalidate$_$p1(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private boolean get$_$q1() {
        return false;
    }
    
    private void invalidate$_$q1(final int phaseId) {
    }
    
    private Sequence<? extends Rectangle> get$_$r1() {
        return null;
    }
    
    private Rectangle elem$_$r1(final int index) {
        return null;
    }
    
    private int size$_$r1() {
        return 0;
    }
    
    private void invalidate$_$r1(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Sequence<? extends Rectangle> get$_$s1() {
        return null;
    }
    
    private Rectangle elem$_$s1(final int index) {
        return null;
    }
    
    private int size$_$s1() {
        return 0;
    }
    
    private void invalidate$_$s1(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$13() {
        return null;
    }
    
    public Node elem$XYChart$$content$ol$13(final int index) {
        return null;
    }
    
    public int size$XYChart$$content$ol$13() {
        return 0;
    }
    
    public void invalidate$XYChart$$content$ol$13(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private int get$_$u1() {
        return 0;
    }
    
    private void invalidate$_$u1(final int phaseId) {
    }
    
    private Axis get$_$v1() {
        return null;
    }
    
    private void invalidate$_$v1(final int phaseId) {
    }
    
    private Sequence<? extends Axis.TickMark> get$_$x1() {
        return null;
    }
    
    private Axis.TickMark elem$_$x1(final int index) {
        return null;
    }
    
    private int size$_$x1() {
        return 0;
    }
    
    private void invalidate$_$x1(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private int get$_$y1() {
        return 0;
    }
    
    private void invalidate$_$y1(final int phaseId) {
    }
    
    private int get$_$z1() {
        return 0;
    }
    
    private void invalidate$_$z1(final int phaseId) {
    }
    
    private Sequence<? extends Integer> get$_$B1() {
        return null;
    }
    
    private int elem$_$B1(final int index) {
        return 0;
    }
    
    private int size$_$B1() {
        return 0;
    }
    
    private void invalidate$_$B1(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Sequence<? extends Rectangle> get$_$R1() {
        return null;
    }
    
    private Rectangle elem$_$R1(final int index) {
        return null;
    }
    
    private int size$_$R1() {
        return 0;
    }
    
    private void invalidate$_$R1(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private boolean get$_$S1() {
        return false;
    }
    
    private void invalidate$_$S1(final int phaseId) {
    }
    
    private Sequence<? extends Rectangle> get$_$T1() {
        return null;
    }
    
    private Rectangle elem$_$T1(final int index) {
        return null;
    }
    
    private int size$_$T1() {
        return 0;
    }
    
    private void invalidate$_$T1(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Sequence<? extends Rectangle> get$_$U1() {
        return null;
    }
    
    private Rectangle elem$_$U1(final int index) {
        return null;
    }
    
    private int size$_$U1() {
        return 0;
    }
    
    private void invalidate$_$U1(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$17() {
        return null;
    }
    
    public Node elem$XYChart$$content$ol$17(final int index) {
        return null;
    }
    
    public int size$XYChart$$content$ol$17() {
        return 0;
    }
    
    public void invalidate$XYChart$$content$ol$17(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Group get$_$W1() {
        // This group's translateX, translateY and children follow translateX$ol$18,
        // translateY$ol$19 and content$ol$21. All three flags are rewritten together in its
        // constructor.
        @ScriptPrivate
        final class Group$ObjLit$56 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$translateY$ol$19;
            public static int DEP$$_$$translateX$ol$18;
            public static int DEP$$_$$content$ol$21;
            
            public float get$translateX() {
                return 0.0f;
            }
            
            public float set$translateX(final float value) {
                return 0.0f;
            }
            
            public float get$translateY() {
                return 0.0f;
            }
            
            public float set$translateY(final float value) {
                return 0.0f;
            }
            
            public Node elem$content(final int index) {
                return null;
            }
            
            public int size$content() {
                return 0;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Group$ObjLit$56() {
                this(false);
                this.initialize$(false);
            }
            
            public Group$ObjLit$56(final boolean $deferInit) {
                super($deferInit);
                // Runs before the flag rewrites, matching the order in the outer constructor.
                DCNT$();
                // Keeps only bit 0x40 of the old flags and sets 0x301. For example, 0x41 becomes
                // 0x341 and 0x0D becomes 0x301. Every literal constructor here uses this same
                // mask, so a flag changed at declaration loses all bits except 0x40.
                this.VFLG$translateX = (short)((this.VFLG$translateX & 0x40) | 0x301);
                this.VFLG$translateY = (short)((this.VFLG$translateY & 0x40) | 0x301);
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
        }
        return null;
    }
    
    private void invalidate$_$W1(final int phaseId) {
    }
    
    private Group get$_$X1() {
        return null;
    }
    
    private void invalidate$_$X1(final int phaseId) {
    }
    
    private Container get$_$Z1() {
        return null;
    }
    
    private void invalidate$_$Z1(final int phaseId) {
    }
    
    private Axis get$_$12() {
        return null;
    }
    
    private void invalidate$_$12(final int phaseId) {
    }
    
    private Object get$_$22() {
        return null;
    }
    
    private void invalidate$_$22(final int phaseId) {
    }
    
    private Pointer get$$bFuncRes$$content$ol$22$$1() {
        return null;
    }
    
    private void invalidate$$bFuncRes$$content$ol$22$$1(final int phaseId) {
    }
    
    private boolean get$$content$ol$22$$1() {
        return false;
    }
    
    private void invalidate$$content$ol$22$$1(final int phaseId) {
    }
    
    private Node get$_$32() {
        return null;
    }
    
    private void invalidate$_$32(final int phaseId) {
    }
    
    private Axis get$_$52() {
        return null;
    }
    
    private void invalidate$_$52(final int phaseId) {
    }
    
    private Object get$_$62() {
        return null;
    }
    
    private void invalidate$_$62(final int phaseId) {
    }
    
    private Pointer get$$bFuncRes$$content$ol$22$$4() {
        return null;
    }
    
    private void invalidate$$bFuncRes$$content$ol$22$$4(final int phaseId) {
    }
    
    private boolean get$$content$ol$22$$4() {
        return false;
    }
    
    private void invalidate$$content$ol$22$$4(final int phaseId) {
    }
    
    private Node get$_$72() {
        return null;
    }
    
    private void invalidate$_$72(final int phaseId) {
    }
    
    private Axis get$_$92() {
        return null;
    }
    
    private void invalidate$_$92(final int phaseId) {
    }
    
    private Axis get$_$b2() {
        return null;
    }
    
    private void invalidate$_$b2(final int phaseId) {
    }
    
    private Sequence<? extends Node> get$_$d2() {
        return null;
    }
    
    private void invalidate$_$d2(final int phaseId) {
    }
    
    private Sequence<? extends Node> get$_$f2() {
        return null;
    }
    
    private Node elem$_$f2(final int index) {
        return null;
    }
    
    private int size$_$f2() {
        return 0;
    }
    
    private void invalidate$_$f2(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$22() {
        return null;
    }
    
    public Node elem$XYChart$$content$ol$22(final int index) {
        return null;
    }
    
    public int size$XYChart$$content$ol$22() {
        return 0;
    }
    
    public void invalidate$XYChart$$content$ol$22(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public float get$XYChart$$translateX$ol$18() {
        return 0.0f;
    }
    
    public void invalidate$XYChart$$translateX$ol$18(final int phaseId) {
    }
    
    public float get$XYChart$$translateY$ol$19() {
        return 0.0f;
    }
    
    public void invalidate$XYChart$$translateY$ol$19(final int phaseId) {
    }
    
    private Region get$_$p2() {
        return null;
    }
    
    private void invalidate$_$p2(final int phaseId) {
    }
    
    private Group get$_$r2() {
        return null;
    }
    
    private void invalidate$_$r2(final int phaseId) {
    }
    
    private Group get$_$t2() {
        return null;
    }
    
    private void invalidate$_$t2(final int phaseId) {
    }
    
    private Group get$_$v2() {
        return null;
    }
    
    private void invalidate$_$v2(final int phaseId) {
    }
    
    private Group get$_$x2() {
        return null;
    }
    
    private void invalidate$_$x2(final int phaseId) {
    }
    
    private Group get$_$z2() {
        // This group's children follow content$ol$20. Content is its only overridden variable.
        @ScriptPrivate
        final class Group$ObjLit$55 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$20;
            
            public Node elem$content(final int index) {
                return null;
            }
            
            public int size$content() {
                return 0;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Group$ObjLit$55() {
                this(false);
                this.initialize$(false);
            }
            
            /**
             * Only the content flag is rewritten, because content is the only variable this
             * literal overrides.
             */
            public Group$ObjLit$55(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
        }
        return null;
    }
    
    private void invalidate$_$z2(final int phaseId) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$21() {
        return null;
    }
    
    public Node elem$XYChart$$content$ol$21(final int index) {
        return null;
    }
    
    public int size$XYChart$$content$ol$21() {
        return 0;
    }
    
    public void invalidate$XYChart$$content$ol$21(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    private Node get$_$I2() {
        return null;
    }
    
    private void invalidate$_$I2(final int phaseId) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$20() {
        return null;
    }
    
    public Node elem$XYChart$$content$ol$20(final int index) {
        return null;
    }
    
    public int size$XYChart$$content$ol$20() {
        return 0;
    }
    
    public void invalidate$XYChart$$content$ol$20(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public Node get$chartContent() {
        return null;
    }
    
    public Node set$chartContent(final Node value) {
        return null;
    }
    
    /**
     * Default application declares the object literals for the plot area. Container$ObjLit$57
     * takes content$ol$22. Groups 49, 50, 52 and 54 take content$ol$8, $ol$9, $ol$13 and $ol$17.
     * The two Line literals take the $ol$0 to $ol$7 values.
     */
    public void applyDefaults$(final int varNum) {
        // This plot container is the only literal here that overrides doLayout. Its children come
        // from content$ol$22 through DEP$$_$$content$ol$22.
        @ScriptPrivate
        final class Container$ObjLit$57 extends Container implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$22;
            
            public Node elem$content(final int index) {
                return null;
            }
            
            public int size$content() {
                return 0;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Container$ObjLit$57() {
                this(false);
                this.initialize$(false);
            }
            
            /**
             * Sets only the content flag. doLayout is overridden separately and is not affected by
             * flags.
             */
            public Container$ObjLit$57(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
            
            @Protected
            public void doLayout() {
            }
        }
        // Children track content$ol$8, the Line sequence built over TickMarks by the helper at
        // 374.
        @ScriptPrivate
        final class Group$ObjLit$49 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$8;
            
            public Node elem$content(final int index) {
                return null;
            }
            
            public int size$content() {
                return 0;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Group$ObjLit$49() {
                this(false);
                this.initialize$(false);
            }
            
            public Group$ObjLit$49(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
        }
        // Children track content$ol$9, the second Line-over-TickMark sequence, built by the helper
        // at 404.
        @ScriptPrivate
        final class Group$ObjLit$50 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$9;
            
            public Node elem$content(final int index) {
                return null;
            }
            
            public int size$content() {
                return 0;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Group$ObjLit$50() {
                this(false);
                this.initialize$(false);
            }
            
            public Group$ObjLit$50(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
        }
        // Children track content$ol$13, the Rectangle-over-Integer sequence built by the helper at
        // 449.
        @ScriptPrivate
        final class Group$ObjLit$52 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$13;
            
            public Node elem$content(final int index) {
                return null;
            }
            
            public int size$content() {
                return 0;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Group$ObjLit$52() {
                this(false);
                this.initialize$(false);
            }
            
            public Group$ObjLit$52(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
        }
        // Children track content$ol$17, the second Rectangle-over-Integer sequence, built by the
        // helper at 494.
        @ScriptPrivate
        final class Group$ObjLit$54 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$17;
            
            public Node elem$content(final int index) {
                return null;
            }
            
            public int size$content() {
                return 0;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Group$ObjLit$54() {
                this(false);
                this.initialize$(false);
            }
            
            public Group$ObjLit$54(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
        }
        // startY, endY, stroke and strokeWidth follow $startY$ol$0, $endY$ol$1, $stroke$ol$2 and
        // $strokeWidth$ol$3. All four accessor pairs are overridden and all four flags rewritten
        // in the constructor, so they must change together.
        @ScriptPrivate
        final class Line$ObjLit$47 extends Line implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$stroke$ol$2;
            public static int DEP$$_$$endY$ol$1;
            public static int DEP$$_$$strokeWidth$ol$3;
            public static int DEP$$_$$startY$ol$0;
            
            public float get$startY() {
                return 0.0f;
            }
            
            public float set$startY(final float value) {
                return 0.0f;
            }
            
            public float get$endY() {
                return 0.0f;
            }
            
            public float set$endY(final float value) {
                return 0.0f;
            }
            
            public Paint get$stroke() {
                return null;
            }
            
            public Paint set$stroke(final Paint value) {
                return null;
            }
            
            public float get$strokeWidth() {
                return 0.0f;
            }
            
            public float set$strokeWidth(final float value) {
                return 0.0f;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Line$ObjLit$47() {
                this(false);
                this.initialize$(false);
            }
            
            public Line$ObjLit$47(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$startY = (short)((this.VFLG$startY & 0x40) | 0x301);
                this.VFLG$endY = (short)((this.VFLG$endY & 0x40) | 0x301);
                this.VFLG$stroke = (short)((this.VFLG$stroke & 0x40) | 0x301);
                this.VFLG$strokeWidth = (short)((this.VFLG$strokeWidth & 0x40) | 0x301);
            }
        }
        // startX, endX, stroke and strokeWidth follow $startX$ol$4, $endX$ol$5, $stroke$ol$6 and
        // $strokeWidth$ol$7. This mirrors the literal above with X in place of Y.
        @ScriptPrivate
        final class Line$ObjLit$48 extends Line implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$stroke$ol$6;
            public static int DEP$$_$$endX$ol$5;
            public static int DEP$$_$$strokeWidth$ol$7;
            public static int DEP$$_$$startX$ol$4;
            
            public float get$startX() {
                return 0.0f;
            }
            
            public float set$startX(final float value) {
                return 0.0f;
            }
            
            public float get$endX() {
                return 0.0f;
            }
            
            public float set$endX(final float value) {
                return 0.0f;
            }
            
            public Paint get$stroke() {
                return null;
            }
            
            public Paint set$stroke(final Paint value) {
                return null;
            }
            
            public float get$strokeWidth() {
                return 0.0f;
            }
            
            public float set$strokeWidth(final float value) {
                return 0.0f;
            }
            
            public void applyDefaults$(final int varNum) {
            }
            
            public void initVars$() {
            }
            
            public static int DCNT$() {
                return 0;
            }
            
            public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
                return false;
            }
            
            public Line$ObjLit$48() {
                this(false);
                this.initialize$(false);
            }
            
            public Line$ObjLit$48(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$startX = (short)((this.VFLG$startX & 0x40) | 0x301);
                this.VFLG$endX = (short)((this.VFLG$endX & 0x40) | 0x301);
                this.VFLG$stroke = (short)((this.VFLG$stroke & 0x40) | 0x301);
                this.VFLG$strokeWidth = (short)((this.VFLG$strokeWidth & 0x40) | 0x301);
            }
        }
    }
    
    public static int DCNT$() {
        return 0;
    }
    
    /**
     * Update entry point for a change in another object. It receives the source, the variable
     * number, the phase and a replaced range startPos..endPos with its new length.
     */
    public boolean update$(final FXObject source, final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
        return false;
    }
    
    public Object get$(final int varNum) {
        return null;
    }
    
    public Object elem$(final int varNum, final int pos) {
        return null;
    }
    
    public int getAsInt$(final int varNum, final int pos) {
        return 0;
    }
    
    public float getAsFloat$(final int varNum, final int pos) {
        return 0.0f;
    }
    
    public int size$(final int varNum) {
        return 0;
    }
    
    public void set$(final int varNum, final Object $value) {
    }
    
    public void seq$(final int varNum, final Object $value) {
    }
    
    /**
     * Invalidation by variable number uses the same range form: startPos..endPos, replaced by
     * newLength elements.
     */
    public void invalidate$(final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public int varChangeBits$(final int varNum, final int phaseId, final int newBits) {
        return 0;
    }
    
    /**
     * The no-argument form builds with deferred init and then calls initialize$(true). The nested
     * literal classes call initialize$(false) instead, so the two paths pass different arguments
     * and should not be merged.
     */
    public XYChart() {
        this(false);
        this.initialize$(true);
    }
    
    /**
     * Order matters here: super($deferInit) must run first, then the two count calls, then the
     * chartContent flag rewrite. Moving the flag line above super() is not legal Java.
     */
    public XYChart(final boolean $deferInit) {
        super($deferInit);
        VCNT$();
        DCNT$();
        // Keeps bit 0x40 of chartContent's flags and sets bit 0x01, clearing everything else. For
        // example, 0x341 becomes 0x41 and 0x300 becomes 0x01. It runs after super(), so it
        // overrides whatever the Chart constructor left.
        this.VFLG$chartContent = (short)((this.VFLG$chartContent & 0x40) | 1);
    }
    
    public void userInit$() {
    }
    
    @ScriptPrivate
    public void updatePlotBackground() {
    }
    
    @ScriptPrivate
    public void layoutXYChart() {
    }
    
    @ScriptPrivate
    public Sequence<? extends Node> getXYDebugGraphics() {
        return null;
    }
    
    /**
     * The fill is chosen per series and category index. Callers must handle a null Paint.
     */
    @Protected
    public Paint getSeriesFill(final Series series, final int categoryIndex) {
        return null;
    }
    
    /**
     * The fill is chosen per item from both the series index and the item index within it. Callers
     * must handle a null Paint.
     */
    @Protected
    public Paint getItemFill(final Series series, final int seriesIndex, final Data item, final int itemIndex) {
        return null;
    }
    
    @Protected
    public void visualsChanged() {
    }
    
    @Protected
    public void dataChanged() {
    }
    
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }
    
    /**
     * CSS attributes arrive by name. A false result leaves the attribute unset.
     */
    @Protected
    public boolean impl_cssSet(final String attribute, final Object obj) {
        return false;
    }
    
    @Protected
    public boolean impl_cssSettable(final String attribute) {
        return false;
    }
    
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return null;
    }
    
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder() {
        return null;
    }
    
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return null;
    }
    
    public static short[] GETMAP$Rectangle$ObjLit$51() {
        return null;
    }
    
    public static short[] GETMAP$Rectangle$ObjLit$53() {
        return null;
    }
    
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }
    
    public static Key elem$impl_CSS_KEYS(final int index) {
        return null;
    }
    
    public static int size$impl_CSS_KEYS() {
        return 0;
    }
    
    public static void invalidate$impl_CSS_KEYS(final int phaseId, final int startPos, final int endPos, final int newLength) {
    }
    
    public static void onReplace$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength) {
    }
    
    /**
     * Package-level static access taking the chart explicitly. All four return the helper type
     * from 374 to 494 and may yield null.
     */
    static BoundForOverNullableSingleton access$000(final XYChart chart) {
        return null;
    }
    
    static BoundForOverNullableSingleton access$100(final XYChart chart) {
        return null;
    }
    
    static BoundForOverNullableSingleton access$200(final XYChart chart) {
        return null;
    }
    
    static BoundForOverNullableSingleton access$300(final XYChart chart) {
        return null;
    }
    
    /**
     * Script-level variables live here. impl_CSS_KEYS has a static offset and a static flag, so
     * there is one flag for the whole class rather than one per chart.
     */
    @Static
    @Public
    public static class XYChart$Script extends FXBase implements FXObject
    {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;
        
        public static int VCNT$() {
            return 0;
        }
        
        public int count$() {
            return 0;
        }
        
        public void applyDefaults$(final int varNum) {
        }
        
        public Object get$(final int varNum) {
            return null;
        }
        
        public Object elem$(final int varNum, final int pos) {
            return null;
        }
        
        public int size$(final int varNum) {
            return 0;
        }
        
        public void seq$(final int varNum, final Object val) {
        }
        
        public void invalidate$(final int varNum, final int phaseId, final int startPos, final int endPos, final int newLength) {
        }
        
        public int varChangeBits$(final int varNum, final int phaseId, final int newBits) {
            return 0;
        }
        
        /**
         * Passes $deferInit straight to FXBase, then records the variable count.
         */
        public XYChart$Script(final boolean $deferInit) {
            super($deferInit);
            VCNT$();
        }
    }
}
