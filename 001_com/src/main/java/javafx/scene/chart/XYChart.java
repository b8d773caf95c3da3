package javafx.scene.chart;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import java.util.ArrayList;

import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.chart.data.Data;
import javafx.scene.chart.data.Series;
import javafx.scene.chart.part.Axis;
import javafx.scene.chart.part.Side;
import javafx.scene.chart.part.ValueAxis;
import javafx.lang.Builtins;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

@Public
public abstract class XYChart extends Chart implements FXObject {
    /**
     * Total slot count of Chart plus this class. It is -1 until VCNT$() first runs; that call
     * computes the count once and fills in every VOFF$ field below.
     */
    private static int VCNT$ = -1;
    /**
     * Each VOFF$ field holds one variable's slot number in the combined Chart and XYChart
     * numbering, and VCNT$() sets it. Being static ints, these read 0 until then, so the
     * constructor calls VCNT$() before any dispatch depends on them.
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
     * One flag word per variable. Setters and invalidators treat the low three bits as a state
     * that is compared against an invalidation mask, and they also test bits 0x10 and 0x200.
     * varChangeBits$ lets the runtime clear and set bits by slot number.
     */
    public short VFLG$xyAxisX = 1;
    public short VFLG$xyAxisY = 1;
    public short VFLG$xyData = 193;
    public short VFLG$plotBackgroundOffsetX = 1;
    public short VFLG$plotBackgroundOffsetY = 1;
    public short VFLG$plotPadding = 1;
    public short VFLG$plotBackgroundFill = 65;
    public short VFLG$plotBackgroundStroke = 65;
    public short VFLG$plotBackgroundStrokeWidth = 65;
    public short VFLG$verticalGridLineVisible = 1;
    public short VFLG$verticalGridLineStroke = 1;
    public short VFLG$verticalGridLineStrokeWidth = 1;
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
    private short VFLG$plotBackground = 1;
    public short VFLG$verticalZeroLine = 1;
    public short VFLG$horizontalZeroLine = 1;
    private short VFLG$verticalGridLines = 1;
    private short VFLG$horizontalGridLines = 1;
    private short VFLG$horizontalRowFill = 1;
    private short VFLG$verticalRowFill = 1;
    public short VFLG$extraContent = 1;
    /**
     * No setter in this class touches the flag words from here on. They change only through
     * varChangeBits$.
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
     * The horizontal axis. Replacing it moves the tick-mark dependency to the new axis and turns a
     * LEFT or RIGHT side into BOTTOM. When it is null, the x axis takes no room in layout, and
     * there are no vertical grid lines, no vertical row fills and no vertical zero line.
     */
    @Protected
    @SourceName("xyAxisX")
    public Axis $xyAxisX;
    /**
     * The vertical axis. On replacement, any side other than LEFT or RIGHT is forced to LEFT. When
     * it is null, the y axis takes no width in layout, and the horizontal grid lines, horizontal
     * row fills and horizontal zero line all disappear.
     */
    @Protected
    @SourceName("xyAxisY")
    public Axis $xyAxisY;
    @ScriptPrivate
    @SourceName("_$s")
    private Sequence<? extends Series> $_$s = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The chart's series. Each replacement registers the chart as a dependent of the seriesData,
     * name and fill of every series present, so a change to any of them reaches update$ and then
     * dataChanged.
     */
    @Protected
    @SourceName("xyData")
    public Sequence<? extends Series> $xyData = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Shifts the plot background region inside the translated background group, so 0 puts it at
     * the plot's top-left corner. Only the region moves; the grid lines and row fills stay where
     * they are.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("plotBackgroundOffsetX")
    public float $plotBackgroundOffsetX;
    /**
     * The vertical counterpart of plotBackgroundOffsetX, applied as the background region's
     * layoutY.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("plotBackgroundOffsetY")
    public float $plotBackgroundOffsetY;
    /**
     * Space kept free on each side of the plot and axes inside the chart content. Null counts as
     * zero on all four sides, and the room the axes need is added on top of it.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("plotPadding")
    public Insets $plotPadding;
    /**
     * Fill of the plot background region. Null is drawn as transparent. A change rebuilds the
     * region's fills through updatePlotBackground rather than requesting a layout.
     */
    @Public
    @SourceName("plotBackgroundFill")
    public Paint $plotBackgroundFill;
    /**
     * Paint of all four border sides of the plot background region. It is passed to the
     * StrokeBorder unchanged, null included.
     */
    @Public
    @SourceName("plotBackgroundStroke")
    public Paint $plotBackgroundStroke;
    /**
     * Width of all four border sides of the plot background region. The default is 1.0.
     */
    @Public
    @SourceName("plotBackgroundStrokeWidth")
    public float $plotBackgroundStrokeWidth;
    /**
     * When false, gridLines produces no vertical lines. The pooled Line objects are kept for later
     * use.
     */
    @Public
    @SourceName("verticalGridLineVisible")
    public boolean $verticalGridLineVisible;
    /**
     * Paint copied onto every vertical grid line on each layout pass.
     */
    @Public
    @SourceName("verticalGridLineStroke")
    public Paint $verticalGridLineStroke;
    /**
     * Stroke width copied onto every vertical grid line on each layout pass.
     */
    @Public
    @SourceName("verticalGridLineStrokeWidth")
    public float $verticalGridLineStrokeWidth;
    /**
     * Dash pattern copied onto every vertical grid line whose current pattern differs. It is empty
     * by default.
     */
    @Public
    @SourceName("verticalGridLineStrokeDashArray")
    public Sequence<? extends Float> $verticalGridLineStrokeDashArray = TypeInfo.Float.emptySequence;
    /**
     * Paint for vertical bands between pairs of x tick marks. applyDefaults$ gives it no value, so
     * no vertical bands are drawn until it is set.
     */
    @Public
    @SourceName("verticalAlternateRowFill")
    public Paint $verticalAlternateRowFill;
    /**
     * Like verticalGridLineVisible, but for the lines drawn at the y axis's tick marks.
     */
    @Public
    @SourceName("horizontalGridLineVisible")
    public boolean $horizontalGridLineVisible;
    /**
     * Paint copied onto every horizontal grid line on each layout pass.
     */
    @Public
    @SourceName("horizontalGridLineStroke")
    public Paint $horizontalGridLineStroke;
    /**
     * Stroke width copied onto every horizontal grid line on each layout pass.
     */
    @Public
    @SourceName("horizontalGridLineStrokeWidth")
    public float $horizontalGridLineStrokeWidth;
    /**
     * Dash pattern for the horizontal grid lines. It is empty by default and copied only when it
     * differs.
     */
    @Public
    @SourceName("horizontalGridLineStrokeDashArray")
    public Sequence<? extends Float> $horizontalGridLineStrokeDashArray = TypeInfo.Float.emptySequence;
    /**
     * Paint for horizontal bands between pairs of y tick marks. It has no default, so no
     * horizontal bands are drawn until it is set.
     */
    @Public
    @SourceName("horizontalAlternateRowFill")
    public Paint $horizontalAlternateRowFill;
    /**
     * Allows the vertical line at x = 0. The line is drawn only when the x axis is also a
     * ValueAxis that accepts 0 within its bounds.
     */
    @Public
    @SourceName("verticalZeroLineVisible")
    public boolean $verticalZeroLineVisible;
    /**
     * Allows the horizontal line at y = 0, under the same ValueAxis condition applied to the y
     * axis.
     */
    @Public
    @SourceName("horizontalZeroLineVisible")
    public boolean $horizontalZeroLineVisible;
    /**
     * An optional node drawn last inside the translated background group. It sits above the row
     * fills and grid lines but below the zero lines, the plot and the axes. Null adds nothing.
     */
    @Public
    @SourceName("customBackgroundContent")
    public Node $customBackgroundContent;
    /**
     * Container placed in the plot area. Layout sizes it to whatever is left after padding and
     * axes and moves it to that area's top-left corner. A tick change on either axis requests its
     * layout.
     */
    @Protected
    @SourceName("plot")
    public Container $plot;
    /**
     * Region painted behind the grid. It is created in applyDefaults$ and never replaced, because
     * it has no setter. updatePlotBackground writes its fills and borders.
     */
    @ScriptPrivate
    @SourceName("plotBackground")
    private Region $plotBackground;
    /**
     * By default this is a Line whose startY, endY, stroke and strokeWidth are bound to the
     * chart's values below, and layout sets its x ends directly. Any other node is still shown but
     * is neither positioned nor styled.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("verticalZeroLine")
    public Node $verticalZeroLine;
    /**
     * By default this is a Line whose startX, endX, stroke and strokeWidth are bound to the
     * chart's values, and layout sets its y ends directly. The same rule for other node types
     * applies.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("horizontalZeroLine")
    public Node $horizontalZeroLine;
    /**
     * Group whose content is bound to content$ol$8, the vertical grid lines that layout builds.
     */
    @ScriptPrivate
    @SourceName("verticalGridLines")
    private Group $verticalGridLines;
    /**
     * Group whose content is bound to content$ol$9, the horizontal grid lines.
     */
    @ScriptPrivate
    @SourceName("horizontalGridLines")
    private Group $horizontalGridLines;
    /**
     * Group whose content is bound to content$ol$17, the horizontal row fills.
     */
    @ScriptPrivate
    @SourceName("horizontalRowFill")
    private Group $horizontalRowFill;
    /**
     * Group whose content is bound to content$ol$13, the vertical row fills.
     */
    @ScriptPrivate
    @SourceName("verticalRowFill")
    private Group $verticalRowFill;
    /**
     * Group placed at the plot's top-left but never resized. It is added last to the chart
     * content, so it is drawn over the plot and the axes. It is a plain Group by default.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("extraContent")
    public Group $extraContent;
    /**
     * The startY, endY, stroke and strokeWidth read by the default vertical zero line, then the
     * startX, endX, stroke and strokeWidth read by the horizontal one. set$ writes these fields
     * without notifying anyone, so layout changes them through setFloat$ and setPaint$, which
     * notify the bound lines.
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
    /**
     * Vertical grid lines from the last layout, serving as the content of the verticalGridLines
     * group. It is replaced only through setNodes$.
     */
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
    /**
     * Horizontal grid lines from the last layout, the content of the horizontalGridLines group.
     */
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
    /**
     * Vertical row fills from the last layout, the content of the verticalRowFill group.
     */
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
    /**
     * Horizontal row fills from the last layout, the content of the horizontalRowFill group.
     */
    @ScriptPrivate
    @SourceName("$content$ol$17")
    public Sequence<? extends Node> $XYChart$$content$ol$17 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Cache for the group returned by get$_$W1, which is translated by the plot's offset and holds
     * the background nodes. It is created on the first call and kept from then on.
     */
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
    /**
     * Children of the chart content Container, rebuilt at the end of every layout.
     */
    @ScriptPrivate
    @SourceName("$content$ol$22")
    public Sequence<? extends Node> $XYChart$$content$ol$22 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Left edge of the plot within the chart content. It is bound as the background group's
     * translateX, so the grid, fills and background can be placed in plot coordinates.
     */
    @ScriptPrivate
    @SourceName("$translateX$ol$18")
    public float $XYChart$$translateX$ol$18;
    /**
     * Top edge of the plot within the chart content, bound as the background group's translateY.
     */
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
    /**
     * Cache for the group returned by get$_$z2, which holds customBackgroundContent.
     */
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
    /**
     * Children of the background group in drawing order: the background region, both row-fill
     * groups, both grid-line groups, then the custom background group.
     */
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
    /**
     * Holds customBackgroundContent on its own, or nothing when it is null.
     */
    @ScriptPrivate
    @SourceName("$content$ol$20")
    public Sequence<? extends Node> $XYChart$$content$ol$20 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Count of dependency numbers up to and including this class's. It is -1 until DCNT$() assigns
     * the DEP$ numbers.
     */
    private static int DCNT$ = -1;
    /**
     * Dependency numbers passed to addDependent$ and switchDependence$ and matched in update$. Of
     * these, update$ acts only on the series number and the two tick-mark numbers.
     */
    public static int DEP$xyData$_$series;
    public static int DEP$plot$_$layoutY;
    public static int DEP$$_$$bFuncRes$$content$ol$22$$4;
    public static int DEP$xyAxisY$_$axisStrokeWidth;
    public static int DEP$_$21$_$tickMarks;
    public static int DEP$xyAxisY$_$axisStroke;
    public static int DEP$_$t$_$tickMarks;
    public static int DEP$xyAxisX$_$axisStroke;
    public static int DEP$$_$$bFuncRes$$content$ol$22$$1;
    public static int DEP$_$v1$_$tickMarks;
    public static int DEP$plot$_$layoutX;
    public static int DEP$xyAxisX$_$axisStrokeWidth;
    public static int DEP$plot$_$height;
    public static int DEP$plot$_$width;
    public static int DEP$_$K$_$tickMarks;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    static short[] MAP$javafx$scene$shape$Line;
    static short[] MAP$Rectangle$ObjLit$51;
    static short[] MAP$Rectangle$ObjLit$53;
    /**
     * CSS keys shared by every chart of this class: Chart's keys followed by this class's five.
     * The script object's applyDefaults$ fills it in.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Script-level object that owns the flag word and notifications of impl_CSS_KEYS.
     */
    public static XYChart.XYChart$Script $script$javafx$scene$chart$XYChart$;
    static Class class$0;

    static {
        // Starts as an empty sequence rather than null, before the script object fills it in.
        $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
        // The script object is built without deferring; its defaults are then applied, which is
        // when its applyDefaults$ assembles the key list.
        $script$javafx$scene$chart$XYChart$ = new XYChart$Script(false);
        $script$javafx$scene$chart$XYChart$.initialize$(false);
        $script$javafx$scene$chart$XYChart$.applyDefaults$();
    }

    /** The grid lines and row fills the layout keeps, reused so an unchanged grid changes no node. */
    private final ArrayList<Line> verticalLines = new ArrayList<Line>();
    /**
     * Index i in each list is the node used for the i-th tick mark, or for the i-th tick pair in
     * the case of fills. The lists only ever grow, so a smaller grid leaves the extra nodes unused
     * but kept.
     */
    private final ArrayList<Line> horizontalLines = new ArrayList<Line>();
    private final ArrayList<Rectangle> verticalFills = new ArrayList<Rectangle>();
    private final ArrayList<Rectangle> horizontalFills = new ArrayList<Rectangle>();

    /** One line across the plot at each tick mark of axis. */
    private Sequence<? extends Node> gridLines(final Axis axis, final boolean vertical, final float width, final float height, final ArrayList<Line> pool) {
        // A new sequence is built on every call but filled with pooled Lines, so setNodes$ can
        // compare it with the previous result.
        final ObjectArraySequence<Node> lines = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        // There are no lines when the axis is null or the matching visibility flag is off;
        // otherwise there is one line per tick mark. For example, six x ticks with
        // verticalGridLineVisible true give six lines.
        final int count = axis == null || !(vertical ? get$verticalGridLineVisible() : get$horizontalGridLineVisible()) ? 0 : axis.size$tickMarks();
        for (int i = 0; i < count; i++) {
            // i counts up from 0 and the pool only grows here, so size() <= i means size() == i,
            // and the new Line lands exactly at index i.
            if (pool.size() <= i) {
                pool.add(new Line());
            }
            final Line line = pool.get(i);
            // p is the tick value's display position along the axis. A vertical line stands at x =
            // p over the full height; a horizontal one lies at y = p over the full width. For
            // example, width 400, height 300 and p 120 give the vertical line (120,0)-(120,300) or
            // the horizontal line (0,120)-(400,120).
            final float p = axis.getDisplayPosition(axis.elem$tickMarks(i).get$value());
            line.set$startX(vertical ? p : 0.0f);
            line.set$endX(vertical ? p : width);
            line.set$startY(vertical ? 0.0f : p);
            line.set$endY(vertical ? height : p);
            // Stroke and width are copied on every pass, not bound, so a styling change reaches
            // the lines only when layout runs.
            line.set$stroke(vertical ? get$verticalGridLineStroke() : get$horizontalGridLineStroke());
            line.set$strokeWidth(vertical ? get$verticalGridLineStrokeWidth() : get$horizontalGridLineStrokeWidth());
            final Sequence<? extends Float> dashes = vertical ? get$verticalGridLineStrokeDashArray() : get$horizontalGridLineStrokeDashArray();
            // The dash sequence is replaced only when it differs, so an unchanged pattern causes
            // no sequence replacement on the line.
            if (!dashes.equals(line.get$strokeDashArray())) {
                Sequences.set(line, Shape.VOFF$strokeDashArray, dashes);
            }
            // Lines are added in tick order. When the pool is longer than count, its unused tail
            // is simply left out of the result.
            lines.add(line);
        }
        return lines;
    }

    /** The alternate row fill between every other pair of neighbouring tick marks of axis. */
    private Sequence<? extends Node> rowFills(final Axis axis, final boolean vertical, final float width, final float height, final ArrayList<Rectangle> pool) {
        // A new sequence is built on every call from pooled Rectangles, as in gridLines.
        final ObjectArraySequence<Node> fills = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        final Paint paint = vertical ? get$verticalAlternateRowFill() : get$horizontalAlternateRowFill();
        // There are no bands when there is no axis or no paint. The grid-line visibility flags
        // play no part here.
        final int count = axis == null || paint == null ? 0 : axis.size$tickMarks();
        // Ticks are taken in pairs (0,1), (2,3) and so on, and an odd last tick has no partner.
        // For example, five ticks run i = 0 and i = 2, giving two bands; at i = 4 the test i + 1 <
        // 5 fails.
        for (int i = 0; i + 1 < count; i += 2) {
            // Band k = i / 2 uses pool slot k. Because i steps by 2, the slot grows by 1 each
            // time, and the size check places each new Rectangle exactly at its slot.
            if (pool.size() <= i / 2) {
                pool.add(new Rectangle());
            }
            final Rectangle rect = pool.get(i / 2);
            // Display positions may decrease along the axis, so min gives the band's start and abs
            // its extent. For example, from 200 and to 150 on the y axis give y 150 and height 50.
            final float from = axis.getDisplayPosition(axis.elem$tickMarks(i).get$value());
            final float to = axis.getDisplayPosition(axis.elem$tickMarks(i + 1).get$value());
            rect.set$x(vertical ? Math.min(from, to) : 0.0f);
            rect.set$y(vertical ? 0.0f : Math.min(from, to));
            rect.set$width(vertical ? Math.abs(to - from) : width);
            rect.set$height(vertical ? height : Math.abs(to - from));
            rect.set$fill(paint);
            fills.add(rect);
        }
        return fills;
    }

    /**
     * Skips null, so the content sequences built in layout hold only real nodes and callers can
     * pass optional parts directly.
     */
    private static void addNode(final ObjectArraySequence<Node> nodes, final Node node) {
        if (node != null) {
            nodes.add(node);
        }
    }

    /** Gives one of the node sequences the literals are bound to its new nodes, if they differ. */
    private void setNodes$(final int varNum, final Sequence<? extends Node> nodes) {
        // Reads the current sequence through get$, so any of the content slots can be handled by
        // number. This depends on get$ and seq$ having a case for varNum, which they do for every
        // slot layout passes here.
        final Sequence<?> old = (Sequence<?>) get$(varNum);
        // When equals reports no difference, the bound group receives no notification at all.
        if (!old.equals(nodes)) {
            // The whole old range 0..old.size() is reported as replaced by nodes.size() items:
            // first with phase 65 before the new sequence is stored, then with 92 after. The group
            // bound to this slot forwards both calls to its invalidate$content. For example, 3 old
            // lines and 5 new ones give invalidate$(varNum, 0, 3, 5, phase).
            invalidate$(varNum, 0, old.size(), nodes.size(), 65);
            seq$(varNum, nodes);
            invalidate$(varNum, 0, old.size(), nodes.size(), 92);
        }
    }

    /** Gives one of the values the literals are bound to its new value, if it differs. */
    private void setFloat$(final int varNum, final float value) {
        // The current value comes boxed from get$ and is unboxed for the comparison. On a change,
        // dependents are told with phase 65, the value is stored through set$ (which for these
        // slots writes the field without notifying), and phase 92 then lets the bound nodes read
        // it again.
        if (Util.objectToFloat(get$(varNum)) != value) {
            invalidate$(varNum, 0, 0, 0, 65);
            set$(varNum, Float.valueOf(value));
            invalidate$(varNum, 0, 0, 0, 92);
        }
    }

    /**
     * The Paint counterpart of setFloat$. The comparison is by reference, so a different Paint
     * object describing the same colour still counts as a change.
     */
    private void setPaint$(final int varNum, final Paint value) {
        if (get$(varNum) != value) {
            invalidate$(varNum, 0, 0, 0, 65);
            set$(varNum, value);
            invalidate$(varNum, 0, 0, 0, 92);
        }
    }
    
    /**
     * Computes slot numbers once. The 104 variables of this class follow Chart's, so VOFF$xyAxisX
     * = count - 104 is the first slot after Chart's and VOFF$XYChart$$content$ol$20 = count - 1 is
     * the last. For example, if Chart.VCNT$() were 50, count is 154, xyAxisX gets slot 50 and
     * plotBackgroundFill slot 56, and the dispatchers then see 56 - 154 = -98.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Chart.VCNT$() + 104;
            VOFF$xyAxisX = count - 104;
            VOFF$xyAxisY = count - 103;
            VOFF$xyData = count - 102;
            VOFF$plotBackgroundOffsetX = count - 101;
            VOFF$plotBackgroundOffsetY = count - 100;
            VOFF$plotPadding = count - 99;
            VOFF$plotBackgroundFill = count - 98;
            VOFF$plotBackgroundStroke = count - 97;
            VOFF$plotBackgroundStrokeWidth = count - 96;
            VOFF$verticalGridLineVisible = count - 95;
            VOFF$verticalGridLineStroke = count - 94;
            VOFF$verticalGridLineStrokeWidth = count - 93;
            VOFF$verticalGridLineStrokeDashArray = count - 92;
            VOFF$verticalAlternateRowFill = count - 91;
            VOFF$horizontalGridLineVisible = count - 90;
            VOFF$horizontalGridLineStroke = count - 89;
            VOFF$horizontalGridLineStrokeWidth = count - 88;
            VOFF$horizontalGridLineStrokeDashArray = count - 87;
            VOFF$horizontalAlternateRowFill = count - 86;
            VOFF$verticalZeroLineVisible = count - 85;
            VOFF$horizontalZeroLineVisible = count - 84;
            VOFF$customBackgroundContent = count - 83;
            VOFF$plot = count - 82;
            VOFF$plotBackground = count - 81;
            VOFF$verticalZeroLine = count - 80;
            VOFF$horizontalZeroLine = count - 79;
            VOFF$verticalGridLines = count - 78;
            VOFF$horizontalGridLines = count - 77;
            VOFF$horizontalRowFill = count - 76;
            VOFF$verticalRowFill = count - 75;
            VOFF$extraContent = count - 74;
            VOFF$XYChart$$startY$ol$0 = count - 73;
            VOFF$XYChart$$endY$ol$1 = count - 72;
            VOFF$XYChart$$stroke$ol$2 = count - 71;
            VOFF$XYChart$$strokeWidth$ol$3 = count - 70;
            VOFF$XYChart$$startX$ol$4 = count - 69;
            VOFF$XYChart$$endX$ol$5 = count - 68;
            VOFF$XYChart$$stroke$ol$6 = count - 67;
            VOFF$XYChart$$strokeWidth$ol$7 = count - 66;
            VOFF$_$t = count - 65;
            VOFF$_$v = count - 64;
            VOFF$_$F = count - 63;
            VOFF$_$G = count - 62;
            VOFF$_$H = count - 61;
            VOFF$_$I = count - 60;
            VOFF$XYChart$$content$ol$8 = count - 59;
            VOFF$_$K = count - 58;
            VOFF$_$M = count - 57;
            VOFF$_$W = count - 56;
            VOFF$_$X = count - 55;
            VOFF$_$Y = count - 54;
            VOFF$_$Z = count - 53;
            VOFF$XYChart$$content$ol$9 = count - 52;
            VOFF$_$11 = count - 51;
            VOFF$_$21 = count - 50;
            VOFF$_$41 = count - 49;
            VOFF$_$51 = count - 48;
            VOFF$_$61 = count - 47;
            VOFF$_$81 = count - 46;
            VOFF$_$p1 = count - 45;
            VOFF$_$q1 = count - 44;
            VOFF$_$r1 = count - 43;
            VOFF$_$s1 = count - 42;
            VOFF$XYChart$$content$ol$13 = count - 41;
            VOFF$_$u1 = count - 40;
            VOFF$_$v1 = count - 39;
            VOFF$_$x1 = count - 38;
            VOFF$_$y1 = count - 37;
            VOFF$_$z1 = count - 36;
            VOFF$_$B1 = count - 35;
            VOFF$_$R1 = count - 34;
            VOFF$_$S1 = count - 33;
            VOFF$_$T1 = count - 32;
            VOFF$_$U1 = count - 31;
            VOFF$XYChart$$content$ol$17 = count - 30;
            VOFF$_$W1 = count - 29;
            VOFF$_$X1 = count - 28;
            VOFF$_$Z1 = count - 27;
            VOFF$_$12 = count - 26;
            VOFF$_$22 = count - 25;
            VOFF$$bFuncRes$$content$ol$22$$1 = count - 24;
            VOFF$$content$ol$22$$1 = count - 23;
            VOFF$_$32 = count - 22;
            VOFF$_$52 = count - 21;
            VOFF$_$62 = count - 20;
            VOFF$$bFuncRes$$content$ol$22$$4 = count - 19;
            VOFF$$content$ol$22$$4 = count - 18;
            VOFF$_$72 = count - 17;
            VOFF$_$92 = count - 16;
            VOFF$_$b2 = count - 15;
            VOFF$_$d2 = count - 14;
            VOFF$_$f2 = count - 13;
            VOFF$XYChart$$content$ol$22 = count - 12;
            VOFF$XYChart$$translateX$ol$18 = count - 11;
            VOFF$XYChart$$translateY$ol$19 = count - 10;
            VOFF$_$p2 = count - 9;
            VOFF$_$r2 = count - 8;
            VOFF$_$t2 = count - 7;
            VOFF$_$v2 = count - 6;
            VOFF$_$x2 = count - 5;
            VOFF$_$z2 = count - 4;
            VOFF$XYChart$$content$ol$21 = count - 3;
            VOFF$_$I2 = count - 2;
            VOFF$XYChart$$content$ol$20 = count - 1;
        }
        return VCNT$;
    }
    
    /**
     * Reports the combined slot count through VCNT$(), which also ensures the offsets have been
     * computed.
     */
    public int count$() {
        return VCNT$();
    }
    
    public Axis get$xyAxisX() {
        return $xyAxisX;
    }
    
    /**
     * Every public setter below follows this same sequence of steps.
     */
    public Axis set$xyAxisX(final Axis value) {
        // When bit 0x200 is set in the flags, the call is handed to restrictSet$ first.
        if ((VFLG$xyAxisX & 0x200) != 0) { restrictSet$(VFLG$xyAxisX); }
        final Axis old = $xyAxisX;
        final short flags = VFLG$xyAxisX;
        // Bits 0x18 are set now, but flags still holds the word from before.
        VFLG$xyAxisX |= 0x18;
        // A first assignment goes through even when the value equals the current one, for example
        // setting null while the axis is still null, because bit 0x10 was clear before. After
        // that, equal values are ignored.
        if (old != value || (flags & 0x10) == 0) {
            // Two invalidations bracket the store: 97 before it and 94 after. Once bits 0x22 are
            // masked off they reach dependents as 65 and 92. Only 94 carries bit 8, so layout is
            // requested once, after the new axis is in place; onReplace$ then runs with both
            // values.
            invalidate$xyAxisX(97);
            $xyAxisX = value;
            invalidate$xyAxisX(94);
            onReplace$xyAxisX(old, value);
        }
        // The state bits go back to 1 whether or not anything changed, so the next invalidation
        // passes the state test again.
        VFLG$xyAxisX = (short) (VFLG$xyAxisX & ~7 | 1);
        return $xyAxisX;
    }
    
    public void invalidate$xyAxisX(final int itemMask) {
        final int state = VFLG$xyAxisX & 7;
        // The invalidation proceeds only when every current state bit is also in itemMask. Traced
        // from state 1: 97 passes and sets the state to 97 >> 4 = 6; 94 then passes (6 & 94 = 6)
        // and sets 5; a second 97 arriving while the state is 6 fails (6 & 97 = 0) and is dropped.
        if ((state & itemMask) == state) {
            VFLG$xyAxisX = (short) (VFLG$xyAxisX & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$xyAxisX, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // A new x axis means new axis sizes, grid lines and a new zero line, all of which
                // layoutXYChart computes.
                requestLayout();
            }
        }
    }
    
    public void onReplace$xyAxisX(final Axis oldValue, final Axis newValue) {
        // Moves the tick-mark dependency from the old axis to the new one, so only the current
        // axis's tick changes reach update$. Null on either side is handed to switchDependence$ as
        // it is.
        FXBase.switchDependence$(this, oldValue, Axis.VOFF$tickMarks, newValue, Axis.VOFF$tickMarks, DEP$_$t$_$tickMarks);
        // The x axis must lie horizontally: LEFT or RIGHT becomes BOTTOM unless the side is
        // read-only. TOP, BOTTOM or any other value is kept, and layoutXYChart honours TOP.
        if (get$xyAxisX() != null && !Builtins.isReadOnly(get$xyAxisX(), Axis.VOFF$side) && (Checks.equals(get$xyAxisX().get$side(), Side.LEFT) || Checks.equals(get$xyAxisX().get$side(), Side.RIGHT))) {
            get$xyAxisX().set$side(Side.BOTTOM);
        }
    }
    
    public Axis get$xyAxisY() {
        return $xyAxisY;
    }
    
    public Axis set$xyAxisY(final Axis value) {
        if ((VFLG$xyAxisY & 0x200) != 0) { restrictSet$(VFLG$xyAxisY); }
        final Axis old = $xyAxisY;
        final short flags = VFLG$xyAxisY;
        VFLG$xyAxisY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$xyAxisY(97);
            $xyAxisY = value;
            invalidate$xyAxisY(94);
            onReplace$xyAxisY(old, value);
        }
        VFLG$xyAxisY = (short) (VFLG$xyAxisY & ~7 | 1);
        return $xyAxisY;
    }
    
    public void invalidate$xyAxisY(final int itemMask) {
        final int state = VFLG$xyAxisY & 7;
        if ((state & itemMask) == state) {
            VFLG$xyAxisY = (short) (VFLG$xyAxisY & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$xyAxisY, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                requestLayout();
            }
        }
    }
    
    public void onReplace$xyAxisY(final Axis oldValue, final Axis newValue) {
        // The same dependency switch for the y axis, under DEP$_$K$_$tickMarks.
        FXBase.switchDependence$(this, oldValue, Axis.VOFF$tickMarks, newValue, Axis.VOFF$tickMarks, DEP$_$K$_$tickMarks);
        // Any side that equals neither LEFT nor RIGHT, such as TOP or BOTTOM, becomes LEFT unless
        // the side is read-only. RIGHT is kept, and layoutXYChart then places the axis to the
        // right of the plot.
        if (get$xyAxisY() != null && !Builtins.isReadOnly(get$xyAxisY(), Axis.VOFF$side) && (!Checks.equals(get$xyAxisY().get$side(), Side.LEFT) && !Checks.equals(get$xyAxisY().get$side(), Side.RIGHT))) {
            get$xyAxisY().set$side(Side.LEFT);
        }
    }
    
    public Sequence<? extends Series> get$xyData() {
        // Normally returns the field. Only while the field is still the shared empty sequence and
        // flag bit 0x100 is set does it create a SequenceRef bound to this chart's xyData slot,
        // store it in the field and return it.
        if ($xyData == TypeInfo.getTypeInfo().emptySequence && (VFLG$xyData & 0x100) == 0x100) {
            size$xyData();
            if ($xyData == TypeInfo.getTypeInfo().emptySequence) {
                $xyData = new SequenceRef<Series>(TypeInfo.getTypeInfo(), this, VOFF$xyData);
            }
        }
        return $xyData;
    }
    
    public Series elem$xyData(final int index) {
        return $xyData.get(index);
    }
    
    public int size$xyData() {
        return $xyData.size();
    }
    
    public void invalidate$xyData(final int startPos, final int endPos, final int newLength, final int phase) {
        // Dropped until bit 0x10 is set, which the xyData default in applyDefaults$ does. Phase
        // bit 8 marks the pass after the change, and that is when onReplace$ runs.
        if ((VFLG$xyData & 0x10) == 0x10) {
            notifyDependents$(VOFF$xyData, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                onReplace$xyData(startPos, endPos, newLength);
            }
        }
    }
    
    /**
     * Runs on every replacement of xyData, using the changed range only for its signature.
     */
    public void onReplace$xyData(final int startPos, final int endPos, final int newLength) {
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
            
            @ScriptPrivate
            public Function1<Void, ? super Boolean> doit$$17() {
                return null;
            }
        }
        // Registers on every series now in the sequence, whatever range changed. The three
        // properties share one dependency number, so update$ treats them all alike.
        for (int i = 0; i < size$xyData(); i++) {
            FXBase.addDependent$(elem$xyData(i), Series.VOFF$seriesData, this, DEP$xyData$_$series);
            FXBase.addDependent$(elem$xyData(i), Series.VOFF$name, this, DEP$xyData$_$series);
            FXBase.addDependent$(elem$xyData(i), Series.VOFF$fill, this, DEP$xyData$_$series);
        }
        // A single dataChanged call, and so a single layout request, for the whole replacement.
        dataChanged();
    }
    
    public float get$plotBackgroundOffsetX() {
        return $plotBackgroundOffsetX;
    }
    
    /**
     * Stores the region's x shift. After the first assignment, an equal value causes no
     * notification.
     */
    public float set$plotBackgroundOffsetX(final float value) {
        if ((VFLG$plotBackgroundOffsetX & 0x200) != 0) { restrictSet$(VFLG$plotBackgroundOffsetX); }
        final float old = $plotBackgroundOffsetX;
        final short flags = VFLG$plotBackgroundOffsetX;
        VFLG$plotBackgroundOffsetX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$plotBackgroundOffsetX(97);
            $plotBackgroundOffsetX = value;
            invalidate$plotBackgroundOffsetX(94);
            onReplace$plotBackgroundOffsetX(old, value);
        }
        VFLG$plotBackgroundOffsetX = (short) (VFLG$plotBackgroundOffsetX & ~7 | 1);
        return $plotBackgroundOffsetX;
    }
    
    public void invalidate$plotBackgroundOffsetX(final int itemMask) {
        final int state = VFLG$plotBackgroundOffsetX & 7;
        if ((state & itemMask) == state) {
            VFLG$plotBackgroundOffsetX = (short) (VFLG$plotBackgroundOffsetX & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$plotBackgroundOffsetX, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Layout applies the offset as the background region's layoutX, so a change needs
                // a new layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$plotBackgroundOffsetX(final float oldValue, final float newValue) {

    }
    
    public float get$plotBackgroundOffsetY() {
        return $plotBackgroundOffsetY;
    }
    
    /**
     * Stores the region's y shift under the same rules.
     */
    public float set$plotBackgroundOffsetY(final float value) {
        if ((VFLG$plotBackgroundOffsetY & 0x200) != 0) { restrictSet$(VFLG$plotBackgroundOffsetY); }
        final float old = $plotBackgroundOffsetY;
        final short flags = VFLG$plotBackgroundOffsetY;
        VFLG$plotBackgroundOffsetY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$plotBackgroundOffsetY(97);
            $plotBackgroundOffsetY = value;
            invalidate$plotBackgroundOffsetY(94);
            onReplace$plotBackgroundOffsetY(old, value);
        }
        VFLG$plotBackgroundOffsetY = (short) (VFLG$plotBackgroundOffsetY & ~7 | 1);
        return $plotBackgroundOffsetY;
    }
    
    public void invalidate$plotBackgroundOffsetY(final int itemMask) {
        final int state = VFLG$plotBackgroundOffsetY & 7;
        if ((state & itemMask) == state) {
            VFLG$plotBackgroundOffsetY = (short) (VFLG$plotBackgroundOffsetY & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$plotBackgroundOffsetY, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Applied as the background region's layoutY during layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$plotBackgroundOffsetY(final float oldValue, final float newValue) {

    }
    
    public Insets get$plotPadding() {
        return $plotPadding;
    }
    
    /**
     * Insets are compared by reference, so a new Insets object with the same four values still
     * notifies and triggers a layout.
     */
    public Insets set$plotPadding(final Insets value) {
        if ((VFLG$plotPadding & 0x200) != 0) { restrictSet$(VFLG$plotPadding); }
        final Insets old = $plotPadding;
        final short flags = VFLG$plotPadding;
        VFLG$plotPadding |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$plotPadding(97);
            $plotPadding = value;
            invalidate$plotPadding(94);
            onReplace$plotPadding(old, value);
        }
        VFLG$plotPadding = (short) (VFLG$plotPadding & ~7 | 1);
        return $plotPadding;
    }
    
    public void invalidate$plotPadding(final int itemMask) {
        final int state = VFLG$plotPadding & 7;
        if ((state & itemMask) == state) {
            VFLG$plotPadding = (short) (VFLG$plotPadding & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$plotPadding, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Padding changes the plot's size and every axis position, so a full layout is
                // requested.
                requestLayout();
            }
        }
    }
    
    public void onReplace$plotPadding(final Insets oldValue, final Insets newValue) {

    }
    
    public Paint get$plotBackgroundFill() {
        return $plotBackgroundFill;
    }
    
    /**
     * CSS also reaches this setter through impl_cssSet for -fx-plot-background-fill.
     */
    public Paint set$plotBackgroundFill(final Paint value) {
        if ((VFLG$plotBackgroundFill & 0x200) != 0) { restrictSet$(VFLG$plotBackgroundFill); }
        final Paint old = $plotBackgroundFill;
        final short flags = VFLG$plotBackgroundFill;
        VFLG$plotBackgroundFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$plotBackgroundFill(97);
            $plotBackgroundFill = value;
            invalidate$plotBackgroundFill(94);
            onReplace$plotBackgroundFill(old, value);
        }
        VFLG$plotBackgroundFill = (short) (VFLG$plotBackgroundFill & ~7 | 1);
        return $plotBackgroundFill;
    }
    
    public void invalidate$plotBackgroundFill(final int itemMask) {
        final int state = VFLG$plotBackgroundFill & 7;
        if ((state & itemMask) == state) {
            VFLG$plotBackgroundFill = (short) (VFLG$plotBackgroundFill & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$plotBackgroundFill, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Only the region's fills change, so the background is rebuilt without a layout.
                updatePlotBackground();
            }
        }
    }
    
    public void onReplace$plotBackgroundFill(final Paint oldValue, final Paint newValue) {

    }
    
    public Paint get$plotBackgroundStroke() {
        return $plotBackgroundStroke;
    }
    
    /**
     * Compared by reference, as in every Paint setter of this class; CSS reaches it as
     * -fx-plot-background-stroke.
     */
    public Paint set$plotBackgroundStroke(final Paint value) {
        if ((VFLG$plotBackgroundStroke & 0x200) != 0) { restrictSet$(VFLG$plotBackgroundStroke); }
        final Paint old = $plotBackgroundStroke;
        final short flags = VFLG$plotBackgroundStroke;
        VFLG$plotBackgroundStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$plotBackgroundStroke(97);
            $plotBackgroundStroke = value;
            invalidate$plotBackgroundStroke(94);
            onReplace$plotBackgroundStroke(old, value);
        }
        VFLG$plotBackgroundStroke = (short) (VFLG$plotBackgroundStroke & ~7 | 1);
        return $plotBackgroundStroke;
    }
    
    public void invalidate$plotBackgroundStroke(final int itemMask) {
        final int state = VFLG$plotBackgroundStroke & 7;
        if ((state & itemMask) == state) {
            VFLG$plotBackgroundStroke = (short) (VFLG$plotBackgroundStroke & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$plotBackgroundStroke, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Rebuilds the region's borders with the new paint on all four sides.
                updatePlotBackground();
            }
        }
    }
    
    public void onReplace$plotBackgroundStroke(final Paint oldValue, final Paint newValue) {

    }
    
    public float get$plotBackgroundStrokeWidth() {
        return $plotBackgroundStrokeWidth;
    }
    
    /**
     * Compared as floats; CSS reaches it as -fx-plot-background-stroke-width.
     */
    public float set$plotBackgroundStrokeWidth(final float value) {
        if ((VFLG$plotBackgroundStrokeWidth & 0x200) != 0) { restrictSet$(VFLG$plotBackgroundStrokeWidth); }
        final float old = $plotBackgroundStrokeWidth;
        final short flags = VFLG$plotBackgroundStrokeWidth;
        VFLG$plotBackgroundStrokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$plotBackgroundStrokeWidth(97);
            $plotBackgroundStrokeWidth = value;
            invalidate$plotBackgroundStrokeWidth(94);
            onReplace$plotBackgroundStrokeWidth(old, value);
        }
        VFLG$plotBackgroundStrokeWidth = (short) (VFLG$plotBackgroundStrokeWidth & ~7 | 1);
        return $plotBackgroundStrokeWidth;
    }
    
    public void invalidate$plotBackgroundStrokeWidth(final int itemMask) {
        final int state = VFLG$plotBackgroundStrokeWidth & 7;
        if ((state & itemMask) == state) {
            VFLG$plotBackgroundStrokeWidth = (short) (VFLG$plotBackgroundStrokeWidth & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$plotBackgroundStrokeWidth, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Rebuilds the region's borders with the new width on all four sides.
                updatePlotBackground();
            }
        }
    }
    
    public void onReplace$plotBackgroundStrokeWidth(final float oldValue, final float newValue) {

    }
    
    public boolean get$verticalGridLineVisible() {
        return $verticalGridLineVisible;
    }
    
    /**
     * Turning this off empties the vertical grid-line group on the next layout. The alternate row
     * fills are unaffected.
     */
    public boolean set$verticalGridLineVisible(final boolean value) {
        if ((VFLG$verticalGridLineVisible & 0x200) != 0) { restrictSet$(VFLG$verticalGridLineVisible); }
        final boolean old = $verticalGridLineVisible;
        final short flags = VFLG$verticalGridLineVisible;
        VFLG$verticalGridLineVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$verticalGridLineVisible(97);
            $verticalGridLineVisible = value;
            invalidate$verticalGridLineVisible(94);
            onReplace$verticalGridLineVisible(old, value);
        }
        VFLG$verticalGridLineVisible = (short) (VFLG$verticalGridLineVisible & ~7 | 1);
        return $verticalGridLineVisible;
    }
    
    public void invalidate$verticalGridLineVisible(final int itemMask) {
        final int state = VFLG$verticalGridLineVisible & 7;
        if ((state & itemMask) == state) {
            VFLG$verticalGridLineVisible = (short) (VFLG$verticalGridLineVisible & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$verticalGridLineVisible, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // The number of lines depends on this flag, so a layout is requested.
                requestLayout();
            }
        }
    }
    
    public void onReplace$verticalGridLineVisible(final boolean oldValue, final boolean newValue) {

    }
    
    public Paint get$verticalGridLineStroke() {
        return $verticalGridLineStroke;
    }
    
    /**
     * CSS also reaches this setter as -fx-vertical-grid-line-stroke.
     */
    public Paint set$verticalGridLineStroke(final Paint value) {
        if ((VFLG$verticalGridLineStroke & 0x200) != 0) { restrictSet$(VFLG$verticalGridLineStroke); }
        final Paint old = $verticalGridLineStroke;
        final short flags = VFLG$verticalGridLineStroke;
        VFLG$verticalGridLineStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$verticalGridLineStroke(97);
            $verticalGridLineStroke = value;
            invalidate$verticalGridLineStroke(94);
            onReplace$verticalGridLineStroke(old, value);
        }
        VFLG$verticalGridLineStroke = (short) (VFLG$verticalGridLineStroke & ~7 | 1);
        return $verticalGridLineStroke;
    }
    
    public void invalidate$verticalGridLineStroke(final int itemMask) {
        final int state = VFLG$verticalGridLineStroke & 7;
        if ((state & itemMask) == state) {
            VFLG$verticalGridLineStroke = (short) (VFLG$verticalGridLineStroke & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$verticalGridLineStroke, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // gridLines copies the paint onto the lines rather than binding it, so layout must
                // run for the lines to change.
                requestLayout();
            }
        }
    }
    
    public void onReplace$verticalGridLineStroke(final Paint oldValue, final Paint newValue) {

    }
    
    public float get$verticalGridLineStrokeWidth() {
        return $verticalGridLineStrokeWidth;
    }
    
    /**
     * Stroke width for the vertical lines. It is copied onto each line by gridLines.
     */
    public float set$verticalGridLineStrokeWidth(final float value) {
        if ((VFLG$verticalGridLineStrokeWidth & 0x200) != 0) { restrictSet$(VFLG$verticalGridLineStrokeWidth); }
        final float old = $verticalGridLineStrokeWidth;
        final short flags = VFLG$verticalGridLineStrokeWidth;
        VFLG$verticalGridLineStrokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$verticalGridLineStrokeWidth(97);
            $verticalGridLineStrokeWidth = value;
            invalidate$verticalGridLineStrokeWidth(94);
            onReplace$verticalGridLineStrokeWidth(old, value);
        }
        VFLG$verticalGridLineStrokeWidth = (short) (VFLG$verticalGridLineStrokeWidth & ~7 | 1);
        return $verticalGridLineStrokeWidth;
    }
    
    public void invalidate$verticalGridLineStrokeWidth(final int itemMask) {
        final int state = VFLG$verticalGridLineStrokeWidth & 7;
        if ((state & itemMask) == state) {
            VFLG$verticalGridLineStrokeWidth = (short) (VFLG$verticalGridLineStrokeWidth & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$verticalGridLineStrokeWidth, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Requests the layout pass in which gridLines copies the new width.
                requestLayout();
            }
        }
    }
    
    public void onReplace$verticalGridLineStrokeWidth(final float oldValue, final float newValue) {

    }
    
    /**
     * Same lazy SequenceRef rule as get$xyData.
     */
    public Sequence<? extends Float> get$verticalGridLineStrokeDashArray() {
        if ($verticalGridLineStrokeDashArray == TypeInfo.getTypeInfo().emptySequence && (VFLG$verticalGridLineStrokeDashArray & 0x100) == 0x100) {
            size$verticalGridLineStrokeDashArray();
            if ($verticalGridLineStrokeDashArray == TypeInfo.getTypeInfo().emptySequence) {
                $verticalGridLineStrokeDashArray = new SequenceRef<Float>(TypeInfo.getTypeInfo(), this, VOFF$verticalGridLineStrokeDashArray);
            }
        }
        return $verticalGridLineStrokeDashArray;
    }
    
    public float elem$verticalGridLineStrokeDashArray(final int index) {
        // Unboxed float read of one dash entry, also used by getAsFloat$.
        return $verticalGridLineStrokeDashArray.getAsFloat(index);
    }
    
    public int size$verticalGridLineStrokeDashArray() {
        return $verticalGridLineStrokeDashArray.size();
    }
    
    public void invalidate$verticalGridLineStrokeDashArray(final int startPos, final int endPos, final int newLength, final int phase) {
        // Dropped until bit 0x10 is set. Sequence invalidations carry the changed range to
        // dependents.
        if ((VFLG$verticalGridLineStrokeDashArray & 0x10) == 0x10) {
            notifyDependents$(VOFF$verticalGridLineStrokeDashArray, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                // gridLines compares the pattern and copies it during layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$verticalGridLineStrokeDashArray(final int startPos, final int endPos, final int newLength) {

    }
    
    public Paint get$verticalAlternateRowFill() {
        return $verticalAlternateRowFill;
    }
    
    /**
     * A non-null paint makes rowFills produce bands between x tick pairs; null removes them on the
     * next layout.
     */
    public Paint set$verticalAlternateRowFill(final Paint value) {
        if ((VFLG$verticalAlternateRowFill & 0x200) != 0) { restrictSet$(VFLG$verticalAlternateRowFill); }
        final Paint old = $verticalAlternateRowFill;
        final short flags = VFLG$verticalAlternateRowFill;
        VFLG$verticalAlternateRowFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$verticalAlternateRowFill(97);
            $verticalAlternateRowFill = value;
            invalidate$verticalAlternateRowFill(94);
            onReplace$verticalAlternateRowFill(old, value);
        }
        VFLG$verticalAlternateRowFill = (short) (VFLG$verticalAlternateRowFill & ~7 | 1);
        return $verticalAlternateRowFill;
    }
    
    public void invalidate$verticalAlternateRowFill(final int itemMask) {
        final int state = VFLG$verticalAlternateRowFill & 7;
        if ((state & itemMask) == state) {
            VFLG$verticalAlternateRowFill = (short) (VFLG$verticalAlternateRowFill & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$verticalAlternateRowFill, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // The number of bands and their paint are set during layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$verticalAlternateRowFill(final Paint oldValue, final Paint newValue) {

    }
    
    public boolean get$horizontalGridLineVisible() {
        return $horizontalGridLineVisible;
    }
    
    /**
     * Like set$verticalGridLineVisible, for the lines at the y axis's tick marks.
     */
    public boolean set$horizontalGridLineVisible(final boolean value) {
        if ((VFLG$horizontalGridLineVisible & 0x200) != 0) { restrictSet$(VFLG$horizontalGridLineVisible); }
        final boolean old = $horizontalGridLineVisible;
        final short flags = VFLG$horizontalGridLineVisible;
        VFLG$horizontalGridLineVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$horizontalGridLineVisible(97);
            $horizontalGridLineVisible = value;
            invalidate$horizontalGridLineVisible(94);
            onReplace$horizontalGridLineVisible(old, value);
        }
        VFLG$horizontalGridLineVisible = (short) (VFLG$horizontalGridLineVisible & ~7 | 1);
        return $horizontalGridLineVisible;
    }
    
    public void invalidate$horizontalGridLineVisible(final int itemMask) {
        final int state = VFLG$horizontalGridLineVisible & 7;
        if ((state & itemMask) == state) {
            VFLG$horizontalGridLineVisible = (short) (VFLG$horizontalGridLineVisible & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$horizontalGridLineVisible, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // The number of horizontal lines depends on this flag, so a layout is requested.
                requestLayout();
            }
        }
    }
    
    public void onReplace$horizontalGridLineVisible(final boolean oldValue, final boolean newValue) {

    }
    
    public Paint get$horizontalGridLineStroke() {
        return $horizontalGridLineStroke;
    }
    
    /**
     * CSS also reaches this setter as -fx-horizontal-grid-line-stroke.
     */
    public Paint set$horizontalGridLineStroke(final Paint value) {
        if ((VFLG$horizontalGridLineStroke & 0x200) != 0) { restrictSet$(VFLG$horizontalGridLineStroke); }
        final Paint old = $horizontalGridLineStroke;
        final short flags = VFLG$horizontalGridLineStroke;
        VFLG$horizontalGridLineStroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$horizontalGridLineStroke(97);
            $horizontalGridLineStroke = value;
            invalidate$horizontalGridLineStroke(94);
            onReplace$horizontalGridLineStroke(old, value);
        }
        VFLG$horizontalGridLineStroke = (short) (VFLG$horizontalGridLineStroke & ~7 | 1);
        return $horizontalGridLineStroke;
    }
    
    public void invalidate$horizontalGridLineStroke(final int itemMask) {
        final int state = VFLG$horizontalGridLineStroke & 7;
        if ((state & itemMask) == state) {
            VFLG$horizontalGridLineStroke = (short) (VFLG$horizontalGridLineStroke & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$horizontalGridLineStroke, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // The paint is copied onto the horizontal lines during layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$horizontalGridLineStroke(final Paint oldValue, final Paint newValue) {

    }
    
    public float get$horizontalGridLineStrokeWidth() {
        return $horizontalGridLineStrokeWidth;
    }
    
    /**
     * Stroke width for the horizontal lines, copied onto each one by gridLines.
     */
    public float set$horizontalGridLineStrokeWidth(final float value) {
        if ((VFLG$horizontalGridLineStrokeWidth & 0x200) != 0) { restrictSet$(VFLG$horizontalGridLineStrokeWidth); }
        final float old = $horizontalGridLineStrokeWidth;
        final short flags = VFLG$horizontalGridLineStrokeWidth;
        VFLG$horizontalGridLineStrokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$horizontalGridLineStrokeWidth(97);
            $horizontalGridLineStrokeWidth = value;
            invalidate$horizontalGridLineStrokeWidth(94);
            onReplace$horizontalGridLineStrokeWidth(old, value);
        }
        VFLG$horizontalGridLineStrokeWidth = (short) (VFLG$horizontalGridLineStrokeWidth & ~7 | 1);
        return $horizontalGridLineStrokeWidth;
    }
    
    public void invalidate$horizontalGridLineStrokeWidth(final int itemMask) {
        final int state = VFLG$horizontalGridLineStrokeWidth & 7;
        if ((state & itemMask) == state) {
            VFLG$horizontalGridLineStrokeWidth = (short) (VFLG$horizontalGridLineStrokeWidth & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$horizontalGridLineStrokeWidth, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Requests the layout pass that copies the new width.
                requestLayout();
            }
        }
    }
    
    public void onReplace$horizontalGridLineStrokeWidth(final float oldValue, final float newValue) {

    }
    
    /**
     * Same lazy SequenceRef rule as get$xyData.
     */
    public Sequence<? extends Float> get$horizontalGridLineStrokeDashArray() {
        if ($horizontalGridLineStrokeDashArray == TypeInfo.getTypeInfo().emptySequence && (VFLG$horizontalGridLineStrokeDashArray & 0x100) == 0x100) {
            size$horizontalGridLineStrokeDashArray();
            if ($horizontalGridLineStrokeDashArray == TypeInfo.getTypeInfo().emptySequence) {
                $horizontalGridLineStrokeDashArray = new SequenceRef<Float>(TypeInfo.getTypeInfo(), this, VOFF$horizontalGridLineStrokeDashArray);
            }
        }
        return $horizontalGridLineStrokeDashArray;
    }
    
    public float elem$horizontalGridLineStrokeDashArray(final int index) {
        return $horizontalGridLineStrokeDashArray.getAsFloat(index);
    }
    
    public int size$horizontalGridLineStrokeDashArray() {
        return $horizontalGridLineStrokeDashArray.size();
    }
    
    public void invalidate$horizontalGridLineStrokeDashArray(final int startPos, final int endPos, final int newLength, final int phase) {
        // Dropped until bit 0x10 is set, as for the vertical pattern.
        if ((VFLG$horizontalGridLineStrokeDashArray & 0x10) == 0x10) {
            notifyDependents$(VOFF$horizontalGridLineStrokeDashArray, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                // The new pattern reaches the horizontal lines on the next layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$horizontalGridLineStrokeDashArray(final int startPos, final int endPos, final int newLength) {

    }
    
    public Paint get$horizontalAlternateRowFill() {
        return $horizontalAlternateRowFill;
    }
    
    /**
     * A non-null paint makes rowFills produce bands between y tick pairs; null removes them.
     */
    public Paint set$horizontalAlternateRowFill(final Paint value) {
        if ((VFLG$horizontalAlternateRowFill & 0x200) != 0) { restrictSet$(VFLG$horizontalAlternateRowFill); }
        final Paint old = $horizontalAlternateRowFill;
        final short flags = VFLG$horizontalAlternateRowFill;
        VFLG$horizontalAlternateRowFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$horizontalAlternateRowFill(97);
            $horizontalAlternateRowFill = value;
            invalidate$horizontalAlternateRowFill(94);
            onReplace$horizontalAlternateRowFill(old, value);
        }
        VFLG$horizontalAlternateRowFill = (short) (VFLG$horizontalAlternateRowFill & ~7 | 1);
        return $horizontalAlternateRowFill;
    }
    
    public void invalidate$horizontalAlternateRowFill(final int itemMask) {
        final int state = VFLG$horizontalAlternateRowFill & 7;
        if ((state & itemMask) == state) {
            VFLG$horizontalAlternateRowFill = (short) (VFLG$horizontalAlternateRowFill & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$horizontalAlternateRowFill, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // The bands are rebuilt during layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$horizontalAlternateRowFill(final Paint oldValue, final Paint newValue) {

    }
    
    public boolean get$verticalZeroLineVisible() {
        return $verticalZeroLineVisible;
    }
    
    /**
     * Only allows the vertical zero line. Layout still requires the x axis to be a ValueAxis that
     * accepts 0.
     */
    public boolean set$verticalZeroLineVisible(final boolean value) {
        if ((VFLG$verticalZeroLineVisible & 0x200) != 0) { restrictSet$(VFLG$verticalZeroLineVisible); }
        final boolean old = $verticalZeroLineVisible;
        final short flags = VFLG$verticalZeroLineVisible;
        VFLG$verticalZeroLineVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$verticalZeroLineVisible(97);
            $verticalZeroLineVisible = value;
            invalidate$verticalZeroLineVisible(94);
            onReplace$verticalZeroLineVisible(old, value);
        }
        VFLG$verticalZeroLineVisible = (short) (VFLG$verticalZeroLineVisible & ~7 | 1);
        return $verticalZeroLineVisible;
    }
    
    public void invalidate$verticalZeroLineVisible(final int itemMask) {
        final int state = VFLG$verticalZeroLineVisible & 7;
        if ((state & itemMask) == state) {
            VFLG$verticalZeroLineVisible = (short) (VFLG$verticalZeroLineVisible & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$verticalZeroLineVisible, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Layout decides whether the line becomes part of the chart content.
                requestLayout();
            }
        }
    }
    
    public void onReplace$verticalZeroLineVisible(final boolean oldValue, final boolean newValue) {

    }
    
    public boolean get$horizontalZeroLineVisible() {
        return $horizontalZeroLineVisible;
    }
    
    /**
     * Only allows the horizontal zero line. Layout still requires the y axis to be a ValueAxis
     * that accepts 0.
     */
    public boolean set$horizontalZeroLineVisible(final boolean value) {
        if ((VFLG$horizontalZeroLineVisible & 0x200) != 0) { restrictSet$(VFLG$horizontalZeroLineVisible); }
        final boolean old = $horizontalZeroLineVisible;
        final short flags = VFLG$horizontalZeroLineVisible;
        VFLG$horizontalZeroLineVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$horizontalZeroLineVisible(97);
            $horizontalZeroLineVisible = value;
            invalidate$horizontalZeroLineVisible(94);
            onReplace$horizontalZeroLineVisible(old, value);
        }
        VFLG$horizontalZeroLineVisible = (short) (VFLG$horizontalZeroLineVisible & ~7 | 1);
        return $horizontalZeroLineVisible;
    }
    
    public void invalidate$horizontalZeroLineVisible(final int itemMask) {
        final int state = VFLG$horizontalZeroLineVisible & 7;
        if ((state & itemMask) == state) {
            VFLG$horizontalZeroLineVisible = (short) (VFLG$horizontalZeroLineVisible & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$horizontalZeroLineVisible, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Layout adds or leaves out the horizontal zero line.
                requestLayout();
            }
        }
    }
    
    public void onReplace$horizontalZeroLineVisible(final boolean oldValue, final boolean newValue) {

    }
    
    public Node get$customBackgroundContent() {
        return $customBackgroundContent;
    }
    
    /**
     * The new node is picked up through content$ol$20 on the next layout, and the old one drops
     * out at that point.
     */
    public Node set$customBackgroundContent(final Node value) {
        if ((VFLG$customBackgroundContent & 0x200) != 0) { restrictSet$(VFLG$customBackgroundContent); }
        final Node old = $customBackgroundContent;
        final short flags = VFLG$customBackgroundContent;
        VFLG$customBackgroundContent |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$customBackgroundContent(97);
            $customBackgroundContent = value;
            invalidate$customBackgroundContent(94);
            onReplace$customBackgroundContent(old, value);
        }
        VFLG$customBackgroundContent = (short) (VFLG$customBackgroundContent & ~7 | 1);
        return $customBackgroundContent;
    }
    
    public void invalidate$customBackgroundContent(final int itemMask) {
        final int state = VFLG$customBackgroundContent & 7;
        if ((state & itemMask) == state) {
            VFLG$customBackgroundContent = (short) (VFLG$customBackgroundContent & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$customBackgroundContent, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // The custom background group's content is rebuilt during layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$customBackgroundContent(final Node oldValue, final Node newValue) {

    }
    
    public Container get$plot() {
        return $plot;
    }
    
    /**
     * A new plot is sized and added to the chart content on the next layout. Null leaves the plot
     * area empty.
     */
    public Container set$plot(final Container value) {
        if ((VFLG$plot & 0x200) != 0) { restrictSet$(VFLG$plot); }
        final Container old = $plot;
        final short flags = VFLG$plot;
        VFLG$plot |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$plot(97);
            $plot = value;
            invalidate$plot(94);
            onReplace$plot(old, value);
        }
        VFLG$plot = (short) (VFLG$plot & ~7 | 1);
        return $plot;
    }
    
    public void invalidate$plot(final int itemMask) {
        final int state = VFLG$plot & 7;
        if ((state & itemMask) == state) {
            VFLG$plot = (short) (VFLG$plot & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$plot, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Layout moves the new plot into place.
                requestLayout();
            }
        }
    }
    
    public void onReplace$plot(final Container oldValue, final Container newValue) {

    }
    
    private Region get$plotBackground() {
        return $plotBackground;
    }
    
    /**
     * No state check and no layout; it only notifies, because the region is never replaced after
     * applyDefaults$.
     */
    private void invalidate$plotBackground(final int itemMask) {
        notifyDependents$(VOFF$plotBackground, itemMask & ~0x22);
    }
    
    public Node get$verticalZeroLine() {
        return $verticalZeroLine;
    }
    
    /**
     * A replacement that is not a Line is still added to the content when the zero line is
     * visible, but layout no longer positions or styles it.
     */
    public Node set$verticalZeroLine(final Node value) {
        if ((VFLG$verticalZeroLine & 0x200) != 0) { restrictSet$(VFLG$verticalZeroLine); }
        final Node old = $verticalZeroLine;
        final short flags = VFLG$verticalZeroLine;
        VFLG$verticalZeroLine |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$verticalZeroLine(97);
            $verticalZeroLine = value;
            invalidate$verticalZeroLine(94);
            onReplace$verticalZeroLine(old, value);
        }
        VFLG$verticalZeroLine = (short) (VFLG$verticalZeroLine & ~7 | 1);
        return $verticalZeroLine;
    }
    
    public void invalidate$verticalZeroLine(final int itemMask) {
        final int state = VFLG$verticalZeroLine & 7;
        if ((state & itemMask) == state) {
            VFLG$verticalZeroLine = (short) (VFLG$verticalZeroLine & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$verticalZeroLine, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // The new node is positioned and added during layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$verticalZeroLine(final Node oldValue, final Node newValue) {

    }
    
    public Node get$horizontalZeroLine() {
        return $horizontalZeroLine;
    }
    
    /**
     * Same rules as set$verticalZeroLine, for the horizontal line.
     */
    public Node set$horizontalZeroLine(final Node value) {
        if ((VFLG$horizontalZeroLine & 0x200) != 0) { restrictSet$(VFLG$horizontalZeroLine); }
        final Node old = $horizontalZeroLine;
        final short flags = VFLG$horizontalZeroLine;
        VFLG$horizontalZeroLine |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$horizontalZeroLine(97);
            $horizontalZeroLine = value;
            invalidate$horizontalZeroLine(94);
            onReplace$horizontalZeroLine(old, value);
        }
        VFLG$horizontalZeroLine = (short) (VFLG$horizontalZeroLine & ~7 | 1);
        return $horizontalZeroLine;
    }
    
    public void invalidate$horizontalZeroLine(final int itemMask) {
        final int state = VFLG$horizontalZeroLine & 7;
        if ((state & itemMask) == state) {
            VFLG$horizontalZeroLine = (short) (VFLG$horizontalZeroLine & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$horizontalZeroLine, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // The new node is positioned and added during layout.
                requestLayout();
            }
        }
    }
    
    public void onReplace$horizontalZeroLine(final Node oldValue, final Node newValue) {

    }
    
    private Group get$verticalGridLines() {
        return $verticalGridLines;
    }
    
    private void invalidate$verticalGridLines(final int itemMask) {
        // Notifies only; these groups are never replaced after applyDefaults$.
        notifyDependents$(VOFF$verticalGridLines, itemMask & ~0x22);
    }
    
    private Group get$horizontalGridLines() {
        return $horizontalGridLines;
    }
    
    private void invalidate$horizontalGridLines(final int itemMask) {
        notifyDependents$(VOFF$horizontalGridLines, itemMask & ~0x22);
    }
    
    private Group get$horizontalRowFill() {
        return $horizontalRowFill;
    }
    
    private void invalidate$horizontalRowFill(final int itemMask) {
        notifyDependents$(VOFF$horizontalRowFill, itemMask & ~0x22);
    }
    
    private Group get$verticalRowFill() {
        return $verticalRowFill;
    }
    
    private void invalidate$verticalRowFill(final int itemMask) {
        notifyDependents$(VOFF$verticalRowFill, itemMask & ~0x22);
    }
    
    public Group get$extraContent() {
        return $extraContent;
    }
    
    /**
     * A replacement is placed at the plot's corner and added last to the chart content on the next
     * layout.
     */
    public Group set$extraContent(final Group value) {
        if ((VFLG$extraContent & 0x200) != 0) { restrictSet$(VFLG$extraContent); }
        final Group old = $extraContent;
        final short flags = VFLG$extraContent;
        VFLG$extraContent |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$extraContent(97);
            $extraContent = value;
            invalidate$extraContent(94);
            onReplace$extraContent(old, value);
        }
        VFLG$extraContent = (short) (VFLG$extraContent & ~7 | 1);
        return $extraContent;
    }
    
    public void invalidate$extraContent(final int itemMask) {
        final int state = VFLG$extraContent & 7;
        if ((state & itemMask) == state) {
            VFLG$extraContent = (short) (VFLG$extraContent & ~7 | itemMask >> 4);
            notifyDependents$(VOFF$extraContent, itemMask & ~0x22);
            if ((itemMask & 8) == 8) {
                // Layout places the new group.
                requestLayout();
            }
        }
    }
    
    public void onReplace$extraContent(final Group oldValue, final Group newValue) {

    }
    
    public float get$XYChart$$startY$ol$0() {
        return $XYChart$$startY$ol$0;
    }
    
    public void invalidate$XYChart$$startY$ol$0(final int phase) {
        // Masking off 0x22 leaves the 65 and 92 sent by setFloat$ unchanged, so the bound Line
        // sees both phases.
        notifyDependents$(VOFF$XYChart$$startY$ol$0, phase & ~0x22);
    }
    
    public float get$XYChart$$endY$ol$1() {
        return $XYChart$$endY$ol$1;
    }
    
    public void invalidate$XYChart$$endY$ol$1(final int phase) {
        notifyDependents$(VOFF$XYChart$$endY$ol$1, phase & ~0x22);
    }
    
    public Paint get$XYChart$$stroke$ol$2() {
        return $XYChart$$stroke$ol$2;
    }
    
    public void invalidate$XYChart$$stroke$ol$2(final int phase) {
        notifyDependents$(VOFF$XYChart$$stroke$ol$2, phase & ~0x22);
    }
    
    public float get$XYChart$$strokeWidth$ol$3() {
        return $XYChart$$strokeWidth$ol$3;
    }
    
    public void invalidate$XYChart$$strokeWidth$ol$3(final int phase) {
        notifyDependents$(VOFF$XYChart$$strokeWidth$ol$3, phase & ~0x22);
    }
    
    public float get$XYChart$$startX$ol$4() {
        return $XYChart$$startX$ol$4;
    }
    
    public void invalidate$XYChart$$startX$ol$4(final int phase) {
        notifyDependents$(VOFF$XYChart$$startX$ol$4, phase & ~0x22);
    }
    
    public float get$XYChart$$endX$ol$5() {
        return $XYChart$$endX$ol$5;
    }
    
    public void invalidate$XYChart$$endX$ol$5(final int phase) {
        notifyDependents$(VOFF$XYChart$$endX$ol$5, phase & ~0x22);
    }
    
    public Paint get$XYChart$$stroke$ol$6() {
        return $XYChart$$stroke$ol$6;
    }
    
    public void invalidate$XYChart$$stroke$ol$6(final int phase) {
        notifyDependents$(VOFF$XYChart$$stroke$ol$6, phase & ~0x22);
    }
    
    public float get$XYChart$$strokeWidth$ol$7() {
        return $XYChart$$strokeWidth$ol$7;
    }
    
    public void invalidate$XYChart$$strokeWidth$ol$7(final int phase) {
        notifyDependents$(VOFF$XYChart$$strokeWidth$ol$7, phase & ~0x22);
    }
    
    private Axis get$_$t() {
        return null;
    }
    
    private void invalidate$_$t(final int phase) {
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
    
    private void invalidate$_$v(final int startPos, final int endPos, final int newLength, final int phase) {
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
    
    private void invalidate$_$F(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    private boolean get$_$G() {
        return false;
    }
    
    private void invalidate$_$G(final int phase) {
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
    
    private void invalidate$_$H(final int startPos, final int endPos, final int newLength, final int phase) {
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
    
    private void invalidate$_$I(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$8() {
        return $XYChart$$content$ol$8;
    }
    
    public Node elem$XYChart$$content$ol$8(final int index) {
        return $XYChart$$content$ol$8.get(index);
    }
    
    public int size$XYChart$$content$ol$8() {
        return $XYChart$$content$ol$8.size();
    }
    
    public void invalidate$XYChart$$content$ol$8(final int startPos, final int endPos, final int newLength, final int phase) {
        // Passes the replaced range straight to the group bound to this sequence.
        notifyDependents$(VOFF$XYChart$$content$ol$8, startPos, endPos, newLength, phase);
    }
    
    private Axis get$_$K() {
        return null;
    }
    
    private void invalidate$_$K(final int phase) {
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
    
    private void invalidate$_$M(final int startPos, final int endPos, final int newLength, final int phase) {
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
    
    private void invalidate$_$W(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    private boolean get$_$X() {
        return false;
    }
    
    private void invalidate$_$X(final int phase) {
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
    
    private void invalidate$_$Y(final int startPos, final int endPos, final int newLength, final int phase) {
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
    
    private void invalidate$_$Z(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$9() {
        return $XYChart$$content$ol$9;
    }
    
    public Node elem$XYChart$$content$ol$9(final int index) {
        return $XYChart$$content$ol$9.get(index);
    }
    
    public int size$XYChart$$content$ol$9() {
        return $XYChart$$content$ol$9.size();
    }
    
    public void invalidate$XYChart$$content$ol$9(final int startPos, final int endPos, final int newLength, final int phase) {
        notifyDependents$(VOFF$XYChart$$content$ol$9, startPos, endPos, newLength, phase);
    }
    
    private int get$_$11() {
        return 0;
    }
    
    private void invalidate$_$11(final int phase) {
    }
    
    private Axis get$_$21() {
        return null;
    }
    
    private void invalidate$_$21(final int phase) {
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
    
    private void invalidate$_$41(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    private int get$_$51() {
        return 0;
    }
    
    private void invalidate$_$51(final int phase) {
    }
    
    private int get$_$61() {
        return 0;
    }
    
    private void invalidate$_$61(final int phase) {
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
    
    private void invalidate$_$81(final int startPos, final int endPos, final int newLength, final int phase) {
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
    
    private void invalidate$_$p1(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    private boolean get$_$q1() {
        return false;
    }
    
    private void invalidate$_$q1(final int phase) {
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
    
    private void invalidate$_$r1(final int startPos, final int endPos, final int newLength, final int phase) {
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
    
    private void invalidate$_$s1(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$13() {
        return $XYChart$$content$ol$13;
    }
    
    public Node elem$XYChart$$content$ol$13(final int index) {
        return $XYChart$$content$ol$13.get(index);
    }
    
    public int size$XYChart$$content$ol$13() {
        return $XYChart$$content$ol$13.size();
    }
    
    public void invalidate$XYChart$$content$ol$13(final int startPos, final int endPos, final int newLength, final int phase) {
        notifyDependents$(VOFF$XYChart$$content$ol$13, startPos, endPos, newLength, phase);
    }
    
    private int get$_$u1() {
        return 0;
    }
    
    private void invalidate$_$u1(final int phase) {
    }
    
    private Axis get$_$v1() {
        return null;
    }
    
    private void invalidate$_$v1(final int phase) {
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
    
    private void invalidate$_$x1(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    private int get$_$y1() {
        return 0;
    }
    
    private void invalidate$_$y1(final int phase) {
    }
    
    private int get$_$z1() {
        return 0;
    }
    
    private void invalidate$_$z1(final int phase) {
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
    
    private void invalidate$_$B1(final int startPos, final int endPos, final int newLength, final int phase) {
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
    
    private void invalidate$_$R1(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    private boolean get$_$S1() {
        return false;
    }
    
    private void invalidate$_$S1(final int phase) {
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
    
    private void invalidate$_$T1(final int startPos, final int endPos, final int newLength, final int phase) {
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
    
    private void invalidate$_$U1(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$17() {
        return $XYChart$$content$ol$17;
    }
    
    public Node elem$XYChart$$content$ol$17(final int index) {
        return $XYChart$$content$ol$17.get(index);
    }
    
    public int size$XYChart$$content$ol$17() {
        return $XYChart$$content$ol$17.size();
    }
    
    public void invalidate$XYChart$$content$ol$17(final int startPos, final int endPos, final int newLength, final int phase) {
        notifyDependents$(VOFF$XYChart$$content$ol$17, startPos, endPos, newLength, phase);
    }
    
    private Group get$_$W1() {
        @ScriptPrivate
        final class Group$ObjLit$56 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$translateY$ol$19;
            public static int DEP$$_$$translateX$ol$18;
            public static int DEP$$_$$content$ol$21;
            
            /**
             * translateX is not stored on the group. Each read marks the state valid and returns
             * the chart's current left edge, so the group always sits at the plot's corner.
             */
            public float get$translateX() {
                VFLG$translateX = (short) (VFLG$translateX & ~7 | 1);
                return XYChart.this.get$XYChart$$translateX$ol$18();
            }
            
            /**
             * A direct write is refused through restrictSet$, and the bound value is returned,
             * keeping the group tied to the chart.
             */
            public float set$translateX(final float value) {
                restrictSet$(VFLG$translateX);
                return get$translateX();
            }
            
            public float get$translateY() {
                VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
                return XYChart.this.get$XYChart$$translateY$ol$19();
            }
            
            public float set$translateY(final float value) {
                restrictSet$(VFLG$translateY);
                return get$translateY();
            }
            
            /**
             * Children are read from the chart's background sequence on every access instead of
             * being held by the group.
             */
            public Node elem$content(final int index) {
                return XYChart.this.elem$XYChart$$content$ol$21(index);
            }
            
            public int size$content() {
                return XYChart.this.size$XYChart$$content$ol$21();
            }
            
            /**
             * Default pass. Each translation is invalidated in both phases and read once, so the
             * group starts from the chart's values. content only needs its flags set, because it
             * is read from the chart on demand.
             */
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$translateX) {
                        invalidate$translateX(65);
                        invalidate$translateX(92);
                        get$translateX();
                        return;
                    }
                    if (varNum == VOFF$translateY) {
                        invalidate$translateY(65);
                        invalidate$translateY(92);
                        get$translateY();
                        return;
                    }
                    if (varNum == VOFF$content) {
                        VFLG$content = (short) (VFLG$content | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                // Subscribes to the three chart values the group mirrors. Without these
                // subscriptions, layout results would never reach the group.
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$translateX$ol$18, this, DEP$$_$$translateX$ol$18);
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$translateY$ol$19, this, DEP$$_$$translateY$ol$19);
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$content$ol$21, this, DEP$$_$$content$ol$21);
            }
            
            public static int DCNT$() {
                // Dependency numbers are taken once, after Group's own; 0 means they have not been
                // computed yet.
                if (DCNT$ == 0) {
                    DCNT$ = Group.DCNT$() + 3;
                    DEP$$_$$translateX$ol$18 = DCNT$ - 3;
                    DEP$$_$$translateY$ol$19 = DCNT$ - 2;
                    DEP$$_$$content$ol$21 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                // Handles only notifications from its own chart; everything else goes to Group.
                if (source == XYChart.this) {
                    if (depNum == DEP$$_$$translateX$ol$18) {
                        invalidate$translateX(phase);
                        // On the post-change pass, the new value is read so the group's state
                        // becomes valid again.
                        if ((phase & 8) == 8) {
                            get$translateX();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$translateY$ol$19) {
                        invalidate$translateY(phase);
                        if ((phase & 8) == 8) {
                            get$translateY();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$content$ol$21) {
                        invalidate$content(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }
            
            public Group$ObjLit$56() {
                this(false);
                this.initialize$(false);
            }
            
            public Group$ObjLit$56(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$translateX = (short)((this.VFLG$translateX & 0x40) | 0x301);
                this.VFLG$translateY = (short)((this.VFLG$translateY & 0x40) | 0x301);
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
        }
        // Created on the first call with deferred initialization and kept, so every layout adds
        // the same group object to the chart content.
        if ($_$W1 == null) {
            final Group$ObjLit$56 group = new Group$ObjLit$56(true);
            group.initialize$(true);
            $_$W1 = group;
        }
        return $_$W1;
    }
    
    /**
     * The group object never changes after creation, so this only notifies.
     */
    private void invalidate$_$W1(final int phase) {
        notifyDependents$(VOFF$_$W1, phase & ~0x22);
    }
    
    private Group get$_$X1() {
        return null;
    }
    
    private void invalidate$_$X1(final int phase) {
    }
    
    private Container get$_$Z1() {
        return null;
    }
    
    private void invalidate$_$Z1(final int phase) {
    }
    
    private Axis get$_$12() {
        return null;
    }
    
    private void invalidate$_$12(final int phase) {
    }
    
    private Object get$_$22() {
        return null;
    }
    
    private void invalidate$_$22(final int phase) {
    }
    
    private Pointer get$$bFuncRes$$content$ol$22$$1() {
        return null;
    }
    
    private void invalidate$$bFuncRes$$content$ol$22$$1(final int phase) {
    }
    
    private boolean get$$content$ol$22$$1() {
        return false;
    }
    
    private void invalidate$$content$ol$22$$1(final int phase) {
    }
    
    private Node get$_$32() {
        return null;
    }
    
    private void invalidate$_$32(final int phase) {
    }
    
    private Axis get$_$52() {
        return null;
    }
    
    private void invalidate$_$52(final int phase) {
    }
    
    private Object get$_$62() {
        return null;
    }
    
    private void invalidate$_$62(final int phase) {
    }
    
    private Pointer get$$bFuncRes$$content$ol$22$$4() {
        return null;
    }
    
    private void invalidate$$bFuncRes$$content$ol$22$$4(final int phase) {
    }
    
    private boolean get$$content$ol$22$$4() {
        return false;
    }
    
    private void invalidate$$content$ol$22$$4(final int phase) {
    }
    
    private Node get$_$72() {
        return null;
    }
    
    private void invalidate$_$72(final int phase) {
    }
    
    private Axis get$_$92() {
        return null;
    }
    
    private void invalidate$_$92(final int phase) {
    }
    
    private Axis get$_$b2() {
        return null;
    }
    
    private void invalidate$_$b2(final int phase) {
    }
    
    private Sequence<? extends Node> get$_$d2() {
        return null;
    }
    
    private void invalidate$_$d2(final int phase) {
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
    
    private void invalidate$_$f2(final int startPos, final int endPos, final int newLength, final int phase) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$22() {
        return $XYChart$$content$ol$22;
    }
    
    public Node elem$XYChart$$content$ol$22(final int index) {
        return $XYChart$$content$ol$22.get(index);
    }
    
    public int size$XYChart$$content$ol$22() {
        return $XYChart$$content$ol$22.size();
    }
    
    public void invalidate$XYChart$$content$ol$22(final int startPos, final int endPos, final int newLength, final int phase) {
        notifyDependents$(VOFF$XYChart$$content$ol$22, startPos, endPos, newLength, phase);
    }
    
    public float get$XYChart$$translateX$ol$18() {
        return $XYChart$$translateX$ol$18;
    }
    
    public void invalidate$XYChart$$translateX$ol$18(final int phase) {
        notifyDependents$(VOFF$XYChart$$translateX$ol$18, phase & ~0x22);
    }
    
    public float get$XYChart$$translateY$ol$19() {
        return $XYChart$$translateY$ol$19;
    }
    
    public void invalidate$XYChart$$translateY$ol$19(final int phase) {
        notifyDependents$(VOFF$XYChart$$translateY$ol$19, phase & ~0x22);
    }
    
    private Region get$_$p2() {
        return null;
    }
    
    private void invalidate$_$p2(final int phase) {
    }
    
    private Group get$_$r2() {
        return null;
    }
    
    private void invalidate$_$r2(final int phase) {
    }
    
    private Group get$_$t2() {
        return null;
    }
    
    private void invalidate$_$t2(final int phase) {
    }
    
    private Group get$_$v2() {
        return null;
    }
    
    private void invalidate$_$v2(final int phase) {
    }
    
    private Group get$_$x2() {
        return null;
    }
    
    private void invalidate$_$x2(final int phase) {
    }
    
    private Group get$_$z2() {
        @ScriptPrivate
        final class Group$ObjLit$55 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$20;
            
            /**
             * Children are read from content$ol$20 on demand.
             */
            public Node elem$content(final int index) {
                return XYChart.this.elem$XYChart$$content$ol$20(index);
            }
            
            public int size$content() {
                return XYChart.this.size$XYChart$$content$ol$20();
            }
            
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$content) {
                        VFLG$content = (short) (VFLG$content | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                // Subscribes to the chart's custom background sequence so that layout changes
                // reach this group.
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$content$ol$20, this, DEP$$_$$content$ol$20);
            }
            
            public static int DCNT$() {
                if (DCNT$ == 0) {
                    DCNT$ = Group.DCNT$() + 1;
                    DEP$$_$$content$ol$20 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                if (source == XYChart.this) {
                    if (depNum == DEP$$_$$content$ol$20) {
                        invalidate$content(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }
            
            public Group$ObjLit$55() {
                this(false);
                this.initialize$(false);
            }
            
            public Group$ObjLit$55(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
        }
        // Created once and kept, like the background group that holds it.
        if ($_$z2 == null) {
            final Group$ObjLit$55 group = new Group$ObjLit$55(true);
            group.initialize$(true);
            $_$z2 = group;
        }
        return $_$z2;
    }
    
    private void invalidate$_$z2(final int phase) {
        notifyDependents$(VOFF$_$z2, phase & ~0x22);
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$21() {
        return $XYChart$$content$ol$21;
    }
    
    public Node elem$XYChart$$content$ol$21(final int index) {
        return $XYChart$$content$ol$21.get(index);
    }
    
    public int size$XYChart$$content$ol$21() {
        return $XYChart$$content$ol$21.size();
    }
    
    public void invalidate$XYChart$$content$ol$21(final int startPos, final int endPos, final int newLength, final int phase) {
        notifyDependents$(VOFF$XYChart$$content$ol$21, startPos, endPos, newLength, phase);
    }
    
    private Node get$_$I2() {
        return null;
    }
    
    private void invalidate$_$I2(final int phase) {
    }
    
    public Sequence<? extends Node> get$XYChart$$content$ol$20() {
        return $XYChart$$content$ol$20;
    }
    
    public Node elem$XYChart$$content$ol$20(final int index) {
        return $XYChart$$content$ol$20.get(index);
    }
    
    public int size$XYChart$$content$ol$20() {
        return $XYChart$$content$ol$20.size();
    }
    
    public void invalidate$XYChart$$content$ol$20(final int startPos, final int endPos, final int newLength, final int phase) {
        notifyDependents$(VOFF$XYChart$$content$ol$20, startPos, endPos, newLength, phase);
    }
    
    public Node get$chartContent() {
        return $chartContent;
    }
    
    public Node set$chartContent(final Node value) {
        return super.set$chartContent(value);
    }
    
    public void applyDefaults$(final int varNum) {
        @ScriptPrivate
        final class Container$ObjLit$57 extends Container implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$22;
            
            /**
             * Children are read from content$ol$22, which layoutXYChart rebuilds at the end of
             * each pass.
             */
            public Node elem$content(final int index) {
                return XYChart.this.elem$XYChart$$content$ol$22(index);
            }
            
            public int size$content() {
                return XYChart.this.size$XYChart$$content$ol$22();
            }
            
            /**
             * content is read from the chart on demand, so only its flags need setting here.
             */
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$content) {
                        VFLG$content = (short) (VFLG$content | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                // Subscribes to the chart's content sequence, so the container's children follow
                // each layout.
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$content$ol$22, this, DEP$$_$$content$ol$22);
            }
            
            public static int DCNT$() {
                if (DCNT$ == 0) {
                    DCNT$ = Container.DCNT$() + 1;
                    DEP$$_$$content$ol$22 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                // Forwards the chart's replaced range to the container's own content.
                if (source == XYChart.this) {
                    if (depNum == DEP$$_$$content$ol$22) {
                        invalidate$content(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }
            
            public Container$ObjLit$57() {
                this(false);
                this.initialize$(false);
            }
            
            public Container$ObjLit$57(final boolean $deferInit) {
                super($deferInit);
                DCNT$();
                this.VFLG$content = (short)((this.VFLG$content & 0x40) | 0x301);
            }
            
            @Protected
            public void doLayout() {
                // Every layout pass of the chart content runs the whole XY layout. This is the
                // only caller of layoutXYChart in this class.
                XYChart.this.layoutXYChart();
            }
        }
        @ScriptPrivate
        final class Group$ObjLit$49 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$8;
            
            /**
             * Vertical grid-line group: its children come from content$ol$8.
             */
            public Node elem$content(final int index) {
                return XYChart.this.elem$XYChart$$content$ol$8(index);
            }
            
            public int size$content() {
                return XYChart.this.size$XYChart$$content$ol$8();
            }
            
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$content) {
                        VFLG$content = (short) (VFLG$content | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                // Subscribes to the chart's vertical grid-line sequence.
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$content$ol$8, this, DEP$$_$$content$ol$8);
            }
            
            /**
             * Group's dependency numbers first, then one number for the bound content.
             */
            public static int DCNT$() {
                if (DCNT$ == 0) {
                    DCNT$ = Group.DCNT$() + 1;
                    DEP$$_$$content$ol$8 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                if (source == XYChart.this) {
                    if (depNum == DEP$$_$$content$ol$8) {
                        invalidate$content(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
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
        @ScriptPrivate
        final class Group$ObjLit$50 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$9;
            
            /**
             * Horizontal grid-line group: its children come from content$ol$9.
             */
            public Node elem$content(final int index) {
                return XYChart.this.elem$XYChart$$content$ol$9(index);
            }
            
            public int size$content() {
                return XYChart.this.size$XYChart$$content$ol$9();
            }
            
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$content) {
                        VFLG$content = (short) (VFLG$content | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$content$ol$9, this, DEP$$_$$content$ol$9);
            }
            
            public static int DCNT$() {
                if (DCNT$ == 0) {
                    DCNT$ = Group.DCNT$() + 1;
                    DEP$$_$$content$ol$9 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                if (source == XYChart.this) {
                    if (depNum == DEP$$_$$content$ol$9) {
                        invalidate$content(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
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
        @ScriptPrivate
        final class Group$ObjLit$52 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$13;
            
            /**
             * Vertical row-fill group: its children come from content$ol$13.
             */
            public Node elem$content(final int index) {
                return XYChart.this.elem$XYChart$$content$ol$13(index);
            }
            
            public int size$content() {
                return XYChart.this.size$XYChart$$content$ol$13();
            }
            
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$content) {
                        VFLG$content = (short) (VFLG$content | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$content$ol$13, this, DEP$$_$$content$ol$13);
            }
            
            public static int DCNT$() {
                if (DCNT$ == 0) {
                    DCNT$ = Group.DCNT$() + 1;
                    DEP$$_$$content$ol$13 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                if (source == XYChart.this) {
                    if (depNum == DEP$$_$$content$ol$13) {
                        invalidate$content(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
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
        @ScriptPrivate
        final class Group$ObjLit$54 extends Group implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$17;
            
            /**
             * Horizontal row-fill group: its children come from content$ol$17.
             */
            public Node elem$content(final int index) {
                return XYChart.this.elem$XYChart$$content$ol$17(index);
            }
            
            public int size$content() {
                return XYChart.this.size$XYChart$$content$ol$17();
            }
            
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$content) {
                        VFLG$content = (short) (VFLG$content | 0x18);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$content$ol$17, this, DEP$$_$$content$ol$17);
            }
            
            public static int DCNT$() {
                if (DCNT$ == 0) {
                    DCNT$ = Group.DCNT$() + 1;
                    DEP$$_$$content$ol$17 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                if (source == XYChart.this) {
                    if (depNum == DEP$$_$$content$ol$17) {
                        invalidate$content(startPos, endPos, newLength, phase);
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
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
        @ScriptPrivate
        final class Line$ObjLit$47 extends Line implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$stroke$ol$2;
            public static int DEP$$_$$endY$ol$1;
            public static int DEP$$_$$strokeWidth$ol$3;
            public static int DEP$$_$$startY$ol$0;
            
            /**
             * startY, endY, stroke and strokeWidth are read from the chart on each access. startX
             * and endX remain ordinary properties, which layout sets directly.
             */
            public float get$startY() {
                VFLG$startY = (short) (VFLG$startY & ~7 | 1);
                return XYChart.this.get$XYChart$$startY$ol$0();
            }
            
            /**
             * Direct writes to the bound properties are refused through restrictSet$.
             */
            public float set$startY(final float value) {
                restrictSet$(VFLG$startY);
                return get$startY();
            }
            
            public float get$endY() {
                VFLG$endY = (short) (VFLG$endY & ~7 | 1);
                return XYChart.this.get$XYChart$$endY$ol$1();
            }
            
            public float set$endY(final float value) {
                restrictSet$(VFLG$endY);
                return get$endY();
            }
            
            public Paint get$stroke() {
                VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
                return XYChart.this.get$XYChart$$stroke$ol$2();
            }
            
            public Paint set$stroke(final Paint value) {
                restrictSet$(VFLG$stroke);
                return get$stroke();
            }
            
            public float get$strokeWidth() {
                VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 1);
                return XYChart.this.get$XYChart$$strokeWidth$ol$3();
            }
            
            public float set$strokeWidth(final float value) {
                restrictSet$(VFLG$strokeWidth);
                return get$strokeWidth();
            }
            
            /**
             * Each bound property is invalidated in both phases and read once, so the line starts
             * with the chart's current value.
             */
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$startY) {
                        invalidate$startY(65);
                        invalidate$startY(92);
                        get$startY();
                        return;
                    }
                    if (varNum == VOFF$endY) {
                        invalidate$endY(65);
                        invalidate$endY(92);
                        get$endY();
                        return;
                    }
                    if (varNum == VOFF$stroke) {
                        invalidate$stroke(65);
                        invalidate$stroke(92);
                        get$stroke();
                        return;
                    }
                    if (varNum == VOFF$strokeWidth) {
                        invalidate$strokeWidth(65);
                        invalidate$strokeWidth(92);
                        get$strokeWidth();
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                // One subscription per bound value, using the numbers DCNT$() assigned in the
                // constructor.
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$startY$ol$0, this, DEP$$_$$startY$ol$0);
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$endY$ol$1, this, DEP$$_$$endY$ol$1);
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$stroke$ol$2, this, DEP$$_$$stroke$ol$2);
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$strokeWidth$ol$3, this, DEP$$_$$strokeWidth$ol$3);
            }
            
            public static int DCNT$() {
                // Four numbers after Line's, in the order startY, endY, stroke, strokeWidth.
                if (DCNT$ == 0) {
                    DCNT$ = Line.DCNT$() + 4;
                    DEP$$_$$startY$ol$0 = DCNT$ - 4;
                    DEP$$_$$endY$ol$1 = DCNT$ - 3;
                    DEP$$_$$stroke$ol$2 = DCNT$ - 2;
                    DEP$$_$$strokeWidth$ol$3 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                if (source == XYChart.this) {
                    // Each notification invalidates the matching property and, on the post-change
                    // pass, reads it again from the chart.
                    if (depNum == DEP$$_$$startY$ol$0) {
                        invalidate$startY(phase);
                        if ((phase & 8) == 8) {
                            get$startY();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$endY$ol$1) {
                        invalidate$endY(phase);
                        if ((phase & 8) == 8) {
                            get$endY();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$stroke$ol$2) {
                        invalidate$stroke(phase);
                        if ((phase & 8) == 8) {
                            get$stroke();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$strokeWidth$ol$3) {
                        invalidate$strokeWidth(phase);
                        if ((phase & 8) == 8) {
                            get$strokeWidth();
                        }
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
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
        @ScriptPrivate
        final class Line$ObjLit$48 extends Line implements FXObject
        {
            private static int DCNT$;
            public static int DEP$$_$$stroke$ol$6;
            public static int DEP$$_$$endX$ol$5;
            public static int DEP$$_$$strokeWidth$ol$7;
            public static int DEP$$_$$startX$ol$4;
            
            /**
             * Mirror of the vertical line: startX, endX, stroke and strokeWidth are bound, while
             * layout sets startY and endY directly.
             */
            public float get$startX() {
                VFLG$startX = (short) (VFLG$startX & ~7 | 1);
                return XYChart.this.get$XYChart$$startX$ol$4();
            }
            
            /**
             * Direct writes to the bound properties are refused through restrictSet$.
             */
            public float set$startX(final float value) {
                restrictSet$(VFLG$startX);
                return get$startX();
            }
            
            public float get$endX() {
                VFLG$endX = (short) (VFLG$endX & ~7 | 1);
                return XYChart.this.get$XYChart$$endX$ol$5();
            }
            
            public float set$endX(final float value) {
                restrictSet$(VFLG$endX);
                return get$endX();
            }
            
            public Paint get$stroke() {
                VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
                return XYChart.this.get$XYChart$$stroke$ol$6();
            }
            
            public Paint set$stroke(final Paint value) {
                restrictSet$(VFLG$stroke);
                return get$stroke();
            }
            
            public float get$strokeWidth() {
                VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 1);
                return XYChart.this.get$XYChart$$strokeWidth$ol$7();
            }
            
            public float set$strokeWidth(final float value) {
                restrictSet$(VFLG$strokeWidth);
                return get$strokeWidth();
            }
            
            /**
             * Bound properties start from the chart's values, read once after both phases.
             */
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$startX) {
                        invalidate$startX(65);
                        invalidate$startX(92);
                        get$startX();
                        return;
                    }
                    if (varNum == VOFF$endX) {
                        invalidate$endX(65);
                        invalidate$endX(92);
                        get$endX();
                        return;
                    }
                    if (varNum == VOFF$stroke) {
                        invalidate$stroke(65);
                        invalidate$stroke(92);
                        get$stroke();
                        return;
                    }
                    if (varNum == VOFF$strokeWidth) {
                        invalidate$strokeWidth(65);
                        invalidate$strokeWidth(92);
                        get$strokeWidth();
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }
            
            public void initVars$() {
                super.initVars$();
                // Subscribes to the horizontal zero line's four chart values.
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$startX$ol$4, this, DEP$$_$$startX$ol$4);
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$endX$ol$5, this, DEP$$_$$endX$ol$5);
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$stroke$ol$6, this, DEP$$_$$stroke$ol$6);
                FXBase.addDependent$(XYChart.this, XYChart.VOFF$XYChart$$strokeWidth$ol$7, this, DEP$$_$$strokeWidth$ol$7);
            }
            
            public static int DCNT$() {
                // Four numbers after Line's, in the order startX, endX, stroke, strokeWidth.
                if (DCNT$ == 0) {
                    DCNT$ = Line.DCNT$() + 4;
                    DEP$$_$$startX$ol$4 = DCNT$ - 4;
                    DEP$$_$$endX$ol$5 = DCNT$ - 3;
                    DEP$$_$$stroke$ol$6 = DCNT$ - 2;
                    DEP$$_$$strokeWidth$ol$7 = DCNT$ - 1;
                }
                return DCNT$;
            }
            
            public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
                if (source == XYChart.this) {
                    // Each notification invalidates the matching property and, on the post-change
                    // pass, reads it again.
                    if (depNum == DEP$$_$$startX$ol$4) {
                        invalidate$startX(phase);
                        if ((phase & 8) == 8) {
                            get$startX();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$endX$ol$5) {
                        invalidate$endX(phase);
                        if ((phase & 8) == 8) {
                            get$endX();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$stroke$ol$6) {
                        invalidate$stroke(phase);
                        if ((phase & 8) == 8) {
                            get$stroke();
                        }
                        return true;
                    }
                    if (depNum == DEP$$_$$strokeWidth$ol$7) {
                        invalidate$strokeWidth(phase);
                        if ((phase & 8) == 8) {
                            get$strokeWidth();
                        }
                        return true;
                    }
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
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
        // The body below runs only when varTestBits$ passes for this variable.
        if (varTestBits$(varNum, 56, 8)) {
            // chartContent's slot lies in Chart's range, below VCNT$ - 104, so it is matched
            // before the switch, which only covers this class's slots. The new Container is what
            // runs layoutXYChart.
            if (varNum == Chart.VOFF$chartContent) {
                final Container$ObjLit$57 content = new Container$ObjLit$57(true);
                content.initialize$(true);
                set$chartContent(content);
                return;
            }
            // Cases are the slot minus VCNT$; for example, -102 is xyData. Slots without a case,
            // such as the axes, padding, plot, offsets, both alternate row fills and
            // customBackgroundContent, get no default here and are passed to super.applyDefaults$.
            switch (varNum - VCNT$) {
            // Clears bit 0x08 and sets 0x10, so later xyData invalidations are processed.
            // onReplace$ then runs over the whole current sequence, so series supplied at creation
            // get their dependencies.
            case -102: VFLG$xyData = (short) (VFLG$xyData & ~0x18 | 0x10);
                onReplace$xyData(0, 0, size$xyData());
                return;
            // Styling defaults go through their setters and notify just as later changes would.
            // For the three background properties, that calls updatePlotBackground, which does
            // nothing if the region has not been created yet.
            case -98: set$plotBackgroundFill(Color.web("#f5f5f5")); return;
            case -97: set$plotBackgroundStroke(Color.web("#cccccc")); return;
            case -96: set$plotBackgroundStrokeWidth(1.0f); return;
            case -95: set$verticalGridLineVisible(true); return;
            case -94: set$verticalGridLineStroke(Color.web("#dddddd")); return;
            case -93: set$verticalGridLineStrokeWidth(1.0f); return;
            case -92: Sequences.replaceSlice(this, VOFF$verticalGridLineStrokeDashArray, $verticalGridLineStrokeDashArray, 0, 0); return;
            case -90: set$horizontalGridLineVisible(true); return;
            case -89: set$horizontalGridLineStroke(Color.web("#dddddd")); return;
            case -88: set$horizontalGridLineStrokeWidth(1.0f); return;
            case -87: Sequences.replaceSlice(this, VOFF$horizontalGridLineStrokeDashArray, $horizontalGridLineStrokeDashArray, 0, 0); return;
            case -85: set$verticalZeroLineVisible(true); return;
            case -84: set$horizontalZeroLineVisible(true); return;
            // The background region is stored directly, without notification, because it has no
            // setter.
            case -81: {
                final Region region = new Region(true);
                region.initialize$(true);
                $plotBackground = region;
            }
            return;
            // The zero lines are the bound Line literals, installed through their setters.
            case -80: {
                final Line$ObjLit$47 node = new Line$ObjLit$47(true);
                node.initialize$(true);
                set$verticalZeroLine(node);
            }
            return;
            case -79: {
                final Line$ObjLit$48 node = new Line$ObjLit$48(true);
                node.initialize$(true);
                set$horizontalZeroLine(node);
            }
            return;
            // The grid-line groups are stored directly, without notification.
            case -78: {
                final Group$ObjLit$49 node = new Group$ObjLit$49(true);
                node.initialize$(true);
                $verticalGridLines = node;
            }
            return;
            case -77: {
                final Group$ObjLit$50 node = new Group$ObjLit$50(true);
                node.initialize$(true);
                $horizontalGridLines = node;
            }
            return;
            // Vertical fills (content$ol$13) go to verticalRowFill and horizontal fills
            // (content$ol$17) to horizontalRowFill, matching the sequences layoutXYChart builds
            // from the x and y axes.
            case -75: {
                final Group$ObjLit$52 node = new Group$ObjLit$52(true);
                node.initialize$(true);
                $verticalRowFill = node;
            }
            return;
            case -76: {
                final Group$ObjLit$54 node = new Group$ObjLit$54(true);
                node.initialize$(true);
                $horizontalRowFill = node;
            }
            return;
            // A plain Group, so extraContent is non-null unless it is replaced.
            case -74: set$extraContent(new Group()); return;
            default: super.applyDefaults$(varNum);
            }
        }
    }
    
    public static int DCNT$() {
        // Fifteen dependency numbers after Chart's, computed once, with -1 meaning not yet
        // computed. The constructor calls this before any addDependent$ needs the numbers.
        if (DCNT$ == -1) {
            DCNT$ = Chart.DCNT$() + 15;
            DEP$plot$_$layoutY = DCNT$ - 15;
            DEP$$_$$bFuncRes$$content$ol$22$$4 = DCNT$ - 14;
            DEP$xyAxisY$_$axisStrokeWidth = DCNT$ - 13;
            DEP$_$21$_$tickMarks = DCNT$ - 12;
            DEP$xyAxisY$_$axisStroke = DCNT$ - 11;
            DEP$_$t$_$tickMarks = DCNT$ - 10;
            DEP$xyAxisX$_$axisStroke = DCNT$ - 9;
            DEP$$_$$bFuncRes$$content$ol$22$$1 = DCNT$ - 8;
            DEP$_$v1$_$tickMarks = DCNT$ - 7;
            DEP$plot$_$layoutX = DCNT$ - 6;
            DEP$xyAxisX$_$axisStrokeWidth = DCNT$ - 5;
            DEP$plot$_$height = DCNT$ - 4;
            DEP$plot$_$width = DCNT$ - 3;
            DEP$_$K$_$tickMarks = DCNT$ - 2;
            DEP$xyData$_$series = DCNT$ - 1;
        }
        return DCNT$;
    }
    
    public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        // Returning true marks the notification as handled; unmatched numbers go to Chart.
        if (depNum == DEP$xyData$_$series) {
            // a series of this chart changed its items, name or fill
            if ((phase & 8) == 8) {
                // Only the post-change pass triggers dataChanged, so each change leads to one
                // layout request.
                dataChanged();
            }
            return true;
        }
        // Tick changes from both axes share this branch: the x axis registers DEP$_$t$_$tickMarks
        // and the y axis DEP$_$K$_$tickMarks.
        if (depNum == DEP$_$t$_$tickMarks || depNum == DEP$_$K$_$tickMarks) {
            // an axis remade its marks for a new range, so the plot's items move with it
            if ((phase & 8) == 8 && get$plot() != null) {
                // With no plot set, nothing is requested.
                get$plot().requestLayout();
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }
    
    public Object get$(final int varNum) {
        // Reads any slot by number, boxing primitives. Slots without a case fall through to Chart.
        switch (varNum - VCNT$) {
            case -104: return get$xyAxisX();
            case -103: return get$xyAxisY();
            case -102: return get$xyData();
            case -101: return Float.valueOf(get$plotBackgroundOffsetX());
            case -100: return Float.valueOf(get$plotBackgroundOffsetY());
            case -99: return get$plotPadding();
            case -98: return get$plotBackgroundFill();
            case -97: return get$plotBackgroundStroke();
            case -96: return Float.valueOf(get$plotBackgroundStrokeWidth());
            case -95: return Boolean.valueOf(get$verticalGridLineVisible());
            case -94: return get$verticalGridLineStroke();
            case -93: return Float.valueOf(get$verticalGridLineStrokeWidth());
            case -92: return get$verticalGridLineStrokeDashArray();
            case -91: return get$verticalAlternateRowFill();
            case -90: return Boolean.valueOf(get$horizontalGridLineVisible());
            case -89: return get$horizontalGridLineStroke();
            case -88: return Float.valueOf(get$horizontalGridLineStrokeWidth());
            case -87: return get$horizontalGridLineStrokeDashArray();
            case -86: return get$horizontalAlternateRowFill();
            case -85: return Boolean.valueOf(get$verticalZeroLineVisible());
            case -84: return Boolean.valueOf(get$horizontalZeroLineVisible());
            case -83: return get$customBackgroundContent();
            case -82: return get$plot();
            case -81: return get$plotBackground();
            case -80: return get$verticalZeroLine();
            case -79: return get$horizontalZeroLine();
            case -78: return get$verticalGridLines();
            case -77: return get$horizontalGridLines();
            case -76: return get$horizontalRowFill();
            case -75: return get$verticalRowFill();
            case -74: return get$extraContent();
            case -73: return Float.valueOf(get$XYChart$$startY$ol$0());
            case -72: return Float.valueOf(get$XYChart$$endY$ol$1());
            case -71: return get$XYChart$$stroke$ol$2();
            case -70: return Float.valueOf(get$XYChart$$strokeWidth$ol$3());
            case -69: return Float.valueOf(get$XYChart$$startX$ol$4());
            case -68: return Float.valueOf(get$XYChart$$endX$ol$5());
            case -67: return get$XYChart$$stroke$ol$6();
            case -66: return Float.valueOf(get$XYChart$$strokeWidth$ol$7());
            case -59: return get$XYChart$$content$ol$8();
            case -52: return get$XYChart$$content$ol$9();
            case -41: return get$XYChart$$content$ol$13();
            case -30: return get$XYChart$$content$ol$17();
            case -12: return get$XYChart$$content$ol$22();
            case -11: return Float.valueOf(get$XYChart$$translateX$ol$18());
            case -10: return Float.valueOf(get$XYChart$$translateY$ol$19());
            case -3: return get$XYChart$$content$ol$21();
            case -1: return get$XYChart$$content$ol$20();
            default: return super.get$(varNum);
        }
    }
    
    public Object elem$(final int varNum, final int pos) {
        // Element access exists only for sequence slots. The dash arrays' float elements are
        // returned boxed.
        switch (varNum - VCNT$) {
            case -102: return elem$xyData(pos);
            case -92: return elem$verticalGridLineStrokeDashArray(pos);
            case -87: return elem$horizontalGridLineStrokeDashArray(pos);
            case -59: return elem$XYChart$$content$ol$8(pos);
            case -52: return elem$XYChart$$content$ol$9(pos);
            case -41: return elem$XYChart$$content$ol$13(pos);
            case -30: return elem$XYChart$$content$ol$17(pos);
            case -12: return elem$XYChart$$content$ol$22(pos);
            case -3: return elem$XYChart$$content$ol$21(pos);
            case -1: return elem$XYChart$$content$ol$20(pos);
            default: return super.elem$(varNum, pos);
        }
    }
    
    public int getAsInt$(final int varNum, final int pos) {
        return super.getAsInt$(varNum, pos);
    }
    
    /**
     * Unboxed read path for the two float dash arrays.
     */
    public float getAsFloat$(final int varNum, final int pos) {
        switch (varNum - VCNT$) {
            case -92: return elem$verticalGridLineStrokeDashArray(pos);
            case -87: return elem$horizontalGridLineStrokeDashArray(pos);
            default: return super.getAsFloat$(varNum, pos);
        }
    }
    
    public int size$(final int varNum) {
        // Sizes for the same sequence slots that elem$ covers.
        switch (varNum - VCNT$) {
            case -102: return size$xyData();
            case -92: return size$verticalGridLineStrokeDashArray();
            case -87: return size$horizontalGridLineStrokeDashArray();
            case -59: return size$XYChart$$content$ol$8();
            case -52: return size$XYChart$$content$ol$9();
            case -41: return size$XYChart$$content$ol$13();
            case -30: return size$XYChart$$content$ol$17();
            case -12: return size$XYChart$$content$ol$22();
            case -3: return size$XYChart$$content$ol$21();
            case -1: return size$XYChart$$content$ol$20();
            default: return super.size$(varNum);
        }
    }
    
    public void set$(final int varNum, final Object $value) {
        // Public properties go through their setters and so notify. The zero-line and translation
        // slots are written straight to their fields with no notification, which is why layout
        // wraps them in setFloat$ and setPaint$. Sequences go through Sequences.set.
        switch (varNum - VCNT$) {
            case -104: set$xyAxisX((Axis) $value); return;
            case -103: set$xyAxisY((Axis) $value); return;
            case -102: Sequences.set(this, VOFF$xyData, (Sequence) $value); return;
            case -101: set$plotBackgroundOffsetX(Util.objectToFloat($value)); return;
            case -100: set$plotBackgroundOffsetY(Util.objectToFloat($value)); return;
            case -99: set$plotPadding((Insets) $value); return;
            case -98: set$plotBackgroundFill((Paint) $value); return;
            case -97: set$plotBackgroundStroke((Paint) $value); return;
            case -96: set$plotBackgroundStrokeWidth(Util.objectToFloat($value)); return;
            case -95: set$verticalGridLineVisible(Util.objectToBoolean($value)); return;
            case -94: set$verticalGridLineStroke((Paint) $value); return;
            case -93: set$verticalGridLineStrokeWidth(Util.objectToFloat($value)); return;
            case -92: Sequences.set(this, VOFF$verticalGridLineStrokeDashArray, (Sequence) $value); return;
            case -91: set$verticalAlternateRowFill((Paint) $value); return;
            case -90: set$horizontalGridLineVisible(Util.objectToBoolean($value)); return;
            case -89: set$horizontalGridLineStroke((Paint) $value); return;
            case -88: set$horizontalGridLineStrokeWidth(Util.objectToFloat($value)); return;
            case -87: Sequences.set(this, VOFF$horizontalGridLineStrokeDashArray, (Sequence) $value); return;
            case -86: set$horizontalAlternateRowFill((Paint) $value); return;
            case -85: set$verticalZeroLineVisible(Util.objectToBoolean($value)); return;
            case -84: set$horizontalZeroLineVisible(Util.objectToBoolean($value)); return;
            case -83: set$customBackgroundContent((Node) $value); return;
            case -82: set$plot((Container) $value); return;
            case -80: set$verticalZeroLine((Node) $value); return;
            case -79: set$horizontalZeroLine((Node) $value); return;
            case -74: set$extraContent((Group) $value); return;
            case -73: $XYChart$$startY$ol$0 = Util.objectToFloat($value); return;
            case -72: $XYChart$$endY$ol$1 = Util.objectToFloat($value); return;
            case -70: $XYChart$$strokeWidth$ol$3 = Util.objectToFloat($value); return;
            case -69: $XYChart$$startX$ol$4 = Util.objectToFloat($value); return;
            case -68: $XYChart$$endX$ol$5 = Util.objectToFloat($value); return;
            case -66: $XYChart$$strokeWidth$ol$7 = Util.objectToFloat($value); return;
            case -11: $XYChart$$translateX$ol$18 = Util.objectToFloat($value); return;
            case -10: $XYChart$$translateY$ol$19 = Util.objectToFloat($value); return;
            case -71: $XYChart$$stroke$ol$2 = (Paint) $value; return;
            case -67: $XYChart$$stroke$ol$6 = (Paint) $value; return;
            default: super.set$(varNum, $value);
        }
    }
    
    public void seq$(final int varNum, final Object $value) {
        // Stores a sequence without notification. setNodes$ brackets this call with invalidate$
        // calls.
        switch (varNum - VCNT$) {
            case -102: $xyData = (Sequence) $value; return;
            case -92: $verticalGridLineStrokeDashArray = (Sequence) $value; return;
            case -87: $horizontalGridLineStrokeDashArray = (Sequence) $value; return;
            case -59: $XYChart$$content$ol$8 = (Sequence) $value; return;
            case -52: $XYChart$$content$ol$9 = (Sequence) $value; return;
            case -41: $XYChart$$content$ol$13 = (Sequence) $value; return;
            case -30: $XYChart$$content$ol$17 = (Sequence) $value; return;
            case -12: $XYChart$$content$ol$22 = (Sequence) $value; return;
            case -3: $XYChart$$content$ol$21 = (Sequence) $value; return;
            case -1: $XYChart$$content$ol$20 = (Sequence) $value; return;
            default: super.seq$(varNum, $value);
        }
    }
    
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        // Routes a slot's invalidation to that variable's own method, which decides what to notify
        // and whether to relayout.
        switch (varNum - VCNT$) {
            case -104: invalidate$xyAxisX(phase); return;
            case -103: invalidate$xyAxisY(phase); return;
            case -102: invalidate$xyData(startPos, endPos, newLength, phase); return;
            case -101: invalidate$plotBackgroundOffsetX(phase); return;
            case -100: invalidate$plotBackgroundOffsetY(phase); return;
            case -99: invalidate$plotPadding(phase); return;
            case -98: invalidate$plotBackgroundFill(phase); return;
            case -97: invalidate$plotBackgroundStroke(phase); return;
            case -96: invalidate$plotBackgroundStrokeWidth(phase); return;
            case -95: invalidate$verticalGridLineVisible(phase); return;
            case -94: invalidate$verticalGridLineStroke(phase); return;
            case -93: invalidate$verticalGridLineStrokeWidth(phase); return;
            case -92: invalidate$verticalGridLineStrokeDashArray(startPos, endPos, newLength, phase); return;
            case -91: invalidate$verticalAlternateRowFill(phase); return;
            case -90: invalidate$horizontalGridLineVisible(phase); return;
            case -89: invalidate$horizontalGridLineStroke(phase); return;
            case -88: invalidate$horizontalGridLineStrokeWidth(phase); return;
            case -87: invalidate$horizontalGridLineStrokeDashArray(startPos, endPos, newLength, phase); return;
            case -86: invalidate$horizontalAlternateRowFill(phase); return;
            case -85: invalidate$verticalZeroLineVisible(phase); return;
            case -84: invalidate$horizontalZeroLineVisible(phase); return;
            case -83: invalidate$customBackgroundContent(phase); return;
            case -82: invalidate$plot(phase); return;
            case -81: invalidate$plotBackground(phase); return;
            case -80: invalidate$verticalZeroLine(phase); return;
            case -79: invalidate$horizontalZeroLine(phase); return;
            case -78: invalidate$verticalGridLines(phase); return;
            case -77: invalidate$horizontalGridLines(phase); return;
            case -76: invalidate$horizontalRowFill(phase); return;
            case -75: invalidate$verticalRowFill(phase); return;
            case -74: invalidate$extraContent(phase); return;
            case -73: invalidate$XYChart$$startY$ol$0(phase); return;
            case -72: invalidate$XYChart$$endY$ol$1(phase); return;
            case -71: invalidate$XYChart$$stroke$ol$2(phase); return;
            case -70: invalidate$XYChart$$strokeWidth$ol$3(phase); return;
            case -69: invalidate$XYChart$$startX$ol$4(phase); return;
            case -68: invalidate$XYChart$$endX$ol$5(phase); return;
            case -67: invalidate$XYChart$$stroke$ol$6(phase); return;
            case -66: invalidate$XYChart$$strokeWidth$ol$7(phase); return;
            case -59: invalidate$XYChart$$content$ol$8(startPos, endPos, newLength, phase); return;
            case -52: invalidate$XYChart$$content$ol$9(startPos, endPos, newLength, phase); return;
            case -41: invalidate$XYChart$$content$ol$13(startPos, endPos, newLength, phase); return;
            case -30: invalidate$XYChart$$content$ol$17(startPos, endPos, newLength, phase); return;
            case -12: invalidate$XYChart$$content$ol$22(startPos, endPos, newLength, phase); return;
            case -11: invalidate$XYChart$$translateX$ol$18(phase); return;
            case -10: invalidate$XYChart$$translateY$ol$19(phase); return;
            case -3: invalidate$XYChart$$content$ol$21(startPos, endPos, newLength, phase); return;
            case -1: invalidate$XYChart$$content$ol$20(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        // Clears and then sets bits on the slot's flag word, and returns the new word widened to
        // int.
        switch (varNum - VCNT$) {
            case -104: return VFLG$xyAxisX = (short) (VFLG$xyAxisX & ~clearBits | setBits);
            case -103: return VFLG$xyAxisY = (short) (VFLG$xyAxisY & ~clearBits | setBits);
            case -102: return VFLG$xyData = (short) (VFLG$xyData & ~clearBits | setBits);
            case -101: return VFLG$plotBackgroundOffsetX = (short) (VFLG$plotBackgroundOffsetX & ~clearBits | setBits);
            case -100: return VFLG$plotBackgroundOffsetY = (short) (VFLG$plotBackgroundOffsetY & ~clearBits | setBits);
            case -99: return VFLG$plotPadding = (short) (VFLG$plotPadding & ~clearBits | setBits);
            case -98: return VFLG$plotBackgroundFill = (short) (VFLG$plotBackgroundFill & ~clearBits | setBits);
            case -97: return VFLG$plotBackgroundStroke = (short) (VFLG$plotBackgroundStroke & ~clearBits | setBits);
            case -96: return VFLG$plotBackgroundStrokeWidth = (short) (VFLG$plotBackgroundStrokeWidth & ~clearBits | setBits);
            case -95: return VFLG$verticalGridLineVisible = (short) (VFLG$verticalGridLineVisible & ~clearBits | setBits);
            case -94: return VFLG$verticalGridLineStroke = (short) (VFLG$verticalGridLineStroke & ~clearBits | setBits);
            case -93: return VFLG$verticalGridLineStrokeWidth = (short) (VFLG$verticalGridLineStrokeWidth & ~clearBits | setBits);
            case -92: return VFLG$verticalGridLineStrokeDashArray = (short) (VFLG$verticalGridLineStrokeDashArray & ~clearBits | setBits);
            case -91: return VFLG$verticalAlternateRowFill = (short) (VFLG$verticalAlternateRowFill & ~clearBits | setBits);
            case -90: return VFLG$horizontalGridLineVisible = (short) (VFLG$horizontalGridLineVisible & ~clearBits | setBits);
            case -89: return VFLG$horizontalGridLineStroke = (short) (VFLG$horizontalGridLineStroke & ~clearBits | setBits);
            case -88: return VFLG$horizontalGridLineStrokeWidth = (short) (VFLG$horizontalGridLineStrokeWidth & ~clearBits | setBits);
            case -87: return VFLG$horizontalGridLineStrokeDashArray = (short) (VFLG$horizontalGridLineStrokeDashArray & ~clearBits | setBits);
            case -86: return VFLG$horizontalAlternateRowFill = (short) (VFLG$horizontalAlternateRowFill & ~clearBits | setBits);
            case -85: return VFLG$verticalZeroLineVisible = (short) (VFLG$verticalZeroLineVisible & ~clearBits | setBits);
            case -84: return VFLG$horizontalZeroLineVisible = (short) (VFLG$horizontalZeroLineVisible & ~clearBits | setBits);
            case -83: return VFLG$customBackgroundContent = (short) (VFLG$customBackgroundContent & ~clearBits | setBits);
            case -82: return VFLG$plot = (short) (VFLG$plot & ~clearBits | setBits);
            case -81: return VFLG$plotBackground = (short) (VFLG$plotBackground & ~clearBits | setBits);
            case -80: return VFLG$verticalZeroLine = (short) (VFLG$verticalZeroLine & ~clearBits | setBits);
            case -79: return VFLG$horizontalZeroLine = (short) (VFLG$horizontalZeroLine & ~clearBits | setBits);
            case -78: return VFLG$verticalGridLines = (short) (VFLG$verticalGridLines & ~clearBits | setBits);
            case -77: return VFLG$horizontalGridLines = (short) (VFLG$horizontalGridLines & ~clearBits | setBits);
            case -76: return VFLG$horizontalRowFill = (short) (VFLG$horizontalRowFill & ~clearBits | setBits);
            case -75: return VFLG$verticalRowFill = (short) (VFLG$verticalRowFill & ~clearBits | setBits);
            case -74: return VFLG$extraContent = (short) (VFLG$extraContent & ~clearBits | setBits);
            case -73: return VFLG$XYChart$$startY$ol$0 = (short) (VFLG$XYChart$$startY$ol$0 & ~clearBits | setBits);
            case -72: return VFLG$XYChart$$endY$ol$1 = (short) (VFLG$XYChart$$endY$ol$1 & ~clearBits | setBits);
            case -71: return VFLG$XYChart$$stroke$ol$2 = (short) (VFLG$XYChart$$stroke$ol$2 & ~clearBits | setBits);
            case -70: return VFLG$XYChart$$strokeWidth$ol$3 = (short) (VFLG$XYChart$$strokeWidth$ol$3 & ~clearBits | setBits);
            case -69: return VFLG$XYChart$$startX$ol$4 = (short) (VFLG$XYChart$$startX$ol$4 & ~clearBits | setBits);
            case -68: return VFLG$XYChart$$endX$ol$5 = (short) (VFLG$XYChart$$endX$ol$5 & ~clearBits | setBits);
            case -67: return VFLG$XYChart$$stroke$ol$6 = (short) (VFLG$XYChart$$stroke$ol$6 & ~clearBits | setBits);
            case -66: return VFLG$XYChart$$strokeWidth$ol$7 = (short) (VFLG$XYChart$$strokeWidth$ol$7 & ~clearBits | setBits);
            case -65: return VFLG$_$t = (short) (VFLG$_$t & ~clearBits | setBits);
            case -64: return VFLG$_$v = (short) (VFLG$_$v & ~clearBits | setBits);
            case -63: return VFLG$_$F = (short) (VFLG$_$F & ~clearBits | setBits);
            case -62: return VFLG$_$G = (short) (VFLG$_$G & ~clearBits | setBits);
            case -61: return VFLG$_$H = (short) (VFLG$_$H & ~clearBits | setBits);
            case -60: return VFLG$_$I = (short) (VFLG$_$I & ~clearBits | setBits);
            case -59: return VFLG$XYChart$$content$ol$8 = (short) (VFLG$XYChart$$content$ol$8 & ~clearBits | setBits);
            case -58: return VFLG$_$K = (short) (VFLG$_$K & ~clearBits | setBits);
            case -57: return VFLG$_$M = (short) (VFLG$_$M & ~clearBits | setBits);
            case -56: return VFLG$_$W = (short) (VFLG$_$W & ~clearBits | setBits);
            case -55: return VFLG$_$X = (short) (VFLG$_$X & ~clearBits | setBits);
            case -54: return VFLG$_$Y = (short) (VFLG$_$Y & ~clearBits | setBits);
            case -53: return VFLG$_$Z = (short) (VFLG$_$Z & ~clearBits | setBits);
            case -52: return VFLG$XYChart$$content$ol$9 = (short) (VFLG$XYChart$$content$ol$9 & ~clearBits | setBits);
            case -51: return VFLG$_$11 = (short) (VFLG$_$11 & ~clearBits | setBits);
            case -50: return VFLG$_$21 = (short) (VFLG$_$21 & ~clearBits | setBits);
            case -49: return VFLG$_$41 = (short) (VFLG$_$41 & ~clearBits | setBits);
            case -48: return VFLG$_$51 = (short) (VFLG$_$51 & ~clearBits | setBits);
            case -47: return VFLG$_$61 = (short) (VFLG$_$61 & ~clearBits | setBits);
            case -46: return VFLG$_$81 = (short) (VFLG$_$81 & ~clearBits | setBits);
            case -45: return VFLG$_$p1 = (short) (VFLG$_$p1 & ~clearBits | setBits);
            case -44: return VFLG$_$q1 = (short) (VFLG$_$q1 & ~clearBits | setBits);
            case -43: return VFLG$_$r1 = (short) (VFLG$_$r1 & ~clearBits | setBits);
            case -42: return VFLG$_$s1 = (short) (VFLG$_$s1 & ~clearBits | setBits);
            case -41: return VFLG$XYChart$$content$ol$13 = (short) (VFLG$XYChart$$content$ol$13 & ~clearBits | setBits);
            case -40: return VFLG$_$u1 = (short) (VFLG$_$u1 & ~clearBits | setBits);
            case -39: return VFLG$_$v1 = (short) (VFLG$_$v1 & ~clearBits | setBits);
            case -38: return VFLG$_$x1 = (short) (VFLG$_$x1 & ~clearBits | setBits);
            case -37: return VFLG$_$y1 = (short) (VFLG$_$y1 & ~clearBits | setBits);
            case -36: return VFLG$_$z1 = (short) (VFLG$_$z1 & ~clearBits | setBits);
            case -35: return VFLG$_$B1 = (short) (VFLG$_$B1 & ~clearBits | setBits);
            case -34: return VFLG$_$R1 = (short) (VFLG$_$R1 & ~clearBits | setBits);
            case -33: return VFLG$_$S1 = (short) (VFLG$_$S1 & ~clearBits | setBits);
            case -32: return VFLG$_$T1 = (short) (VFLG$_$T1 & ~clearBits | setBits);
            case -31: return VFLG$_$U1 = (short) (VFLG$_$U1 & ~clearBits | setBits);
            case -30: return VFLG$XYChart$$content$ol$17 = (short) (VFLG$XYChart$$content$ol$17 & ~clearBits | setBits);
            case -29: return VFLG$_$W1 = (short) (VFLG$_$W1 & ~clearBits | setBits);
            case -28: return VFLG$_$X1 = (short) (VFLG$_$X1 & ~clearBits | setBits);
            case -27: return VFLG$_$Z1 = (short) (VFLG$_$Z1 & ~clearBits | setBits);
            case -26: return VFLG$_$12 = (short) (VFLG$_$12 & ~clearBits | setBits);
            case -25: return VFLG$_$22 = (short) (VFLG$_$22 & ~clearBits | setBits);
            case -24: return VFLG$$bFuncRes$$content$ol$22$$1 = (short) (VFLG$$bFuncRes$$content$ol$22$$1 & ~clearBits | setBits);
            case -23: return VFLG$$content$ol$22$$1 = (short) (VFLG$$content$ol$22$$1 & ~clearBits | setBits);
            case -22: return VFLG$_$32 = (short) (VFLG$_$32 & ~clearBits | setBits);
            case -21: return VFLG$_$52 = (short) (VFLG$_$52 & ~clearBits | setBits);
            case -20: return VFLG$_$62 = (short) (VFLG$_$62 & ~clearBits | setBits);
            case -19: return VFLG$$bFuncRes$$content$ol$22$$4 = (short) (VFLG$$bFuncRes$$content$ol$22$$4 & ~clearBits | setBits);
            case -18: return VFLG$$content$ol$22$$4 = (short) (VFLG$$content$ol$22$$4 & ~clearBits | setBits);
            case -17: return VFLG$_$72 = (short) (VFLG$_$72 & ~clearBits | setBits);
            case -16: return VFLG$_$92 = (short) (VFLG$_$92 & ~clearBits | setBits);
            case -15: return VFLG$_$b2 = (short) (VFLG$_$b2 & ~clearBits | setBits);
            case -14: return VFLG$_$d2 = (short) (VFLG$_$d2 & ~clearBits | setBits);
            case -13: return VFLG$_$f2 = (short) (VFLG$_$f2 & ~clearBits | setBits);
            case -12: return VFLG$XYChart$$content$ol$22 = (short) (VFLG$XYChart$$content$ol$22 & ~clearBits | setBits);
            case -11: return VFLG$XYChart$$translateX$ol$18 = (short) (VFLG$XYChart$$translateX$ol$18 & ~clearBits | setBits);
            case -10: return VFLG$XYChart$$translateY$ol$19 = (short) (VFLG$XYChart$$translateY$ol$19 & ~clearBits | setBits);
            case -9: return VFLG$_$p2 = (short) (VFLG$_$p2 & ~clearBits | setBits);
            case -8: return VFLG$_$r2 = (short) (VFLG$_$r2 & ~clearBits | setBits);
            case -7: return VFLG$_$t2 = (short) (VFLG$_$t2 & ~clearBits | setBits);
            case -6: return VFLG$_$v2 = (short) (VFLG$_$v2 & ~clearBits | setBits);
            case -5: return VFLG$_$x2 = (short) (VFLG$_$x2 & ~clearBits | setBits);
            case -4: return VFLG$_$z2 = (short) (VFLG$_$z2 & ~clearBits | setBits);
            case -3: return VFLG$XYChart$$content$ol$21 = (short) (VFLG$XYChart$$content$ol$21 & ~clearBits | setBits);
            case -2: return VFLG$_$I2 = (short) (VFLG$_$I2 & ~clearBits | setBits);
            case -1: return VFLG$XYChart$$content$ol$20 = (short) (VFLG$XYChart$$content$ol$20 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
    
    public XYChart() {
        // Delegates to the deferring constructor, then runs initialize$.
        this(false);
        this.initialize$(true);
    }
    
    public XYChart(final boolean $deferInit) {
        super($deferInit);
        // Slot and dependency numbers must exist before any flag or dependency work; both methods
        // compute them only once.
        VCNT$();
        DCNT$();
        // chartContent's flag word keeps bit 0x40 and has its other bits reset to 1.
        this.VFLG$chartContent = (short)((this.VFLG$chartContent & 0x40) | 1);
    }
    
    public void userInit$() {
        super.userInit$();
        // Runs after initialization, so the background region gets its fill and border even if the
        // styling defaults were applied before the region existed.
        updatePlotBackground();
    }
    
    @ScriptPrivate
    public void updatePlotBackground() {
        final Region background = get$plotBackground();
        // Before the region exists, the method returns without doing anything.
        if (background == null) {
            return;
        }
        // New fill and border objects are built on every call.
        final BackgroundFill fill = new BackgroundFill();
        fill.set$fill(get$plotBackgroundFill() == null ? Color.get$TRANSPARENT() : get$plotBackgroundFill());
        final ObjectArraySequence<BackgroundFill> fills = new ObjectArraySequence<BackgroundFill>(1, TypeInfo.<BackgroundFill>getTypeInfo());
        fills.add(fill);
        // Replaces the region's fill list as a whole with the single fill.
        Sequences.set(background, Region.VOFF$backgroundFills, fills);
        // All four sides share the same width and paint.
        final StrokeBorder border = new StrokeBorder();
        border.set$leftWidth(get$plotBackgroundStrokeWidth());
        border.set$rightWidth(get$plotBackgroundStrokeWidth());
        border.set$topWidth(get$plotBackgroundStrokeWidth());
        border.set$bottomWidth(get$plotBackgroundStrokeWidth());
        border.set$leftFill(get$plotBackgroundStroke());
        border.set$rightFill(get$plotBackgroundStroke());
        border.set$topFill(get$plotBackgroundStroke());
        border.set$bottomFill(get$plotBackgroundStroke());
        final ObjectArraySequence<StrokeBorder> borders = new ObjectArraySequence<StrokeBorder>(1, TypeInfo.<StrokeBorder>getTypeInfo());
        borders.add(border);
        // Replaces the region's border list as a whole with the single border.
        Sequences.set(background, Region.VOFF$borders, borders);
    }
    
    @ScriptPrivate
    public void layoutXYChart() {
        // The cast relies on the chart content being a Container, as applyDefaults$ makes it.
        final Container content = (Container) get$chartContent();
        final Axis xAxis = get$xyAxisX();
        final Axis yAxis = get$xyAxisY();
        // Without content, nothing is laid out, and all node sequences keep their previous values.
        if (content == null) {
            return;
        }
        // the y axis takes its preferred width beside the plot, the x axis its preferred height below
        // (or above) it, and the plot the rest
        final Insets padding = get$plotPadding();
        float top = padding != null ? padding.get$top() : 0.0f;
        float left = padding != null ? padding.get$left() : 0.0f;
        float bottom = padding != null ? padding.get$bottom() : 0.0f;
        float right = padding != null ? padding.get$right() : 0.0f;
        // The axes take their preferred sizes, not their current ones.
        final float yAxisWidth = yAxis != null ? Container.getNodePrefWidth(yAxis) : 0.0f;
        final float xAxisHeight = xAxis != null ? Container.getNodePrefHeight(xAxis) : 0.0f;
        // Only RIGHT moves the y axis to the right and only TOP moves the x axis to the top. Any
        // other side, or none, means left and bottom.
        final boolean yRight = yAxis != null && Checks.equals(yAxis.get$side(), Side.RIGHT);
        final boolean xTop = xAxis != null && Checks.equals(xAxis.get$side(), Side.TOP);
        if (yRight) {
            right += yAxisWidth;
        } else {
            left += yAxisWidth;
        }
        if (xTop) {
            top += xAxisHeight;
        } else {
            bottom += xAxisHeight;
        }
        // Example: content 500 x 400, no padding, a y axis 50 wide on the left and an x axis 30
        // high at the bottom give left 50, bottom 30, width 450 and height 370. Math.max clamps
        // both to 0 when padding and axes exceed the content.
        final float width = Math.max(0.0f, content.get$width() - left - right);
        final float height = Math.max(0.0f, content.get$height() - top - bottom);
        if (xAxis != null) {
            // The x axis spans the plot's width: in the example it is 450 x 30 at (50, 370). On
            // top, top becomes 30 and the axis sits at y 0.
            Container.resizeNode(xAxis, width, xAxisHeight);
            xAxis.set$layoutX(left);
            xAxis.set$layoutY(xTop ? top - xAxisHeight : top + height);
        }
        if (yAxis != null) {
            // The y axis spans the plot's height: in the example it is 50 x 370 at (0, 0). On the
            // right side it starts at left + width.
            Container.resizeNode(yAxis, yAxisWidth, height);
            yAxis.set$layoutX(yRight ? left + width : left - yAxisWidth);
            yAxis.set$layoutY(top);
        }
        if (get$plot() != null) {
            // The plot takes exactly the remaining area.
            Container.resizeNode(get$plot(), width, height);
            get$plot().set$layoutX(left);
            get$plot().set$layoutY(top);
        }
        if (get$extraContent() != null) {
            // extraContent is moved with the plot but keeps its own size.
            get$extraContent().set$layoutX(left);
            get$extraContent().set$layoutY(top);
        }
        // the background, grid and row fills are drawn in the plot's coordinates
        setFloat$(VOFF$XYChart$$translateX$ol$18, left);
        // Both translations notify the background group only when they change.
        setFloat$(VOFF$XYChart$$translateY$ol$19, top);
        if (get$plotBackground() != null) {
            // The region is sized to the plot and moved only by the two offsets.
            Container.resizeNode(get$plotBackground(), width, height);
            get$plotBackground().set$layoutX(get$plotBackgroundOffsetX());
            get$plotBackground().set$layoutY(get$plotBackgroundOffsetY());
        }
        // Grid lines and row fills are recomputed from the axes' current ticks on every pass.
        // setNodes$ notifies a group only when its node list differs.
        setNodes$(VOFF$XYChart$$content$ol$8, gridLines(xAxis, true, width, height, verticalLines));
        setNodes$(VOFF$XYChart$$content$ol$9, gridLines(yAxis, false, width, height, horizontalLines));
        setNodes$(VOFF$XYChart$$content$ol$13, rowFills(xAxis, true, width, height, verticalFills));
        setNodes$(VOFF$XYChart$$content$ol$17, rowFills(yAxis, false, width, height, horizontalFills));
        // a zero line where 0 lies inside a value axis, across the plot and styled as the other axis
        final boolean verticalZero = get$verticalZeroLineVisible() && xAxis instanceof ValueAxis
                && ((ValueAxis) xAxis).isValueOnAxis(Float.valueOf(0.0f), ((ValueAxis) xAxis).get$lowerBound(), ((ValueAxis) xAxis).get$upperBound());
        // isValueOnAxis receives the axis's own lower and upper bounds, so a zero line appears
        // only when it accepts 0 for them. An axis that is not a ValueAxis never gets a zero line.
        final boolean horizontalZero = get$horizontalZeroLineVisible() && yAxis instanceof ValueAxis
                && ((ValueAxis) yAxis).isValueOnAxis(Float.valueOf(0.0f), ((ValueAxis) yAxis).get$lowerBound(), ((ValueAxis) yAxis).get$upperBound());
        // xAxis is non-null here, because verticalZero requires it to be a ValueAxis.
        if (verticalZero && get$verticalZeroLine() instanceof Line) {
            // The zero line is a direct child of the chart content, not of the translated group,
            // so left is added here. For example, left 50 and a display position of 200 put the
            // line at x 250, running from top to top + height.
            final float x = left + xAxis.getDisplayPosition(Float.valueOf(0.0f));
            ((Line) get$verticalZeroLine()).set$startX(x);
            ((Line) get$verticalZeroLine()).set$endX(x);
            setFloat$(VOFF$XYChart$$startY$ol$0, top);
            setFloat$(VOFF$XYChart$$endY$ol$1, top + height);
            // The vertical line is styled from the y axis. Without a y axis, the stroke is null
            // and the width 1.0.
            setPaint$(VOFF$XYChart$$stroke$ol$2, yAxis != null ? yAxis.get$axisStroke() : null);
            setFloat$(VOFF$XYChart$$strokeWidth$ol$3, yAxis != null ? yAxis.get$axisStrokeWidth() : 1.0f);
        }
        if (horizontalZero && get$horizontalZeroLine() instanceof Line) {
            // The horizontal line is placed at top plus the y axis's position of 0, spans the
            // plot's width, and is styled from the x axis.
            final float y = top + yAxis.getDisplayPosition(Float.valueOf(0.0f));
            ((Line) get$horizontalZeroLine()).set$startY(y);
            ((Line) get$horizontalZeroLine()).set$endY(y);
            setFloat$(VOFF$XYChart$$startX$ol$4, left);
            setFloat$(VOFF$XYChart$$endX$ol$5, left + width);
            setPaint$(VOFF$XYChart$$stroke$ol$6, xAxis != null ? xAxis.get$axisStroke() : null);
            setFloat$(VOFF$XYChart$$strokeWidth$ol$7, xAxis != null ? xAxis.get$axisStrokeWidth() : 1.0f);
        }
        // what the chart content, the plot background group and the custom background group hold
        final ObjectArraySequence<Node> custom = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        addNode(custom, get$customBackgroundContent());
        // The custom background group holds either one node or none.
        setNodes$(VOFF$XYChart$$content$ol$20, custom);
        final ObjectArraySequence<Node> background = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        // Background order is drawing order: the region first, then the vertical and horizontal
        // row fills, then the grid lines, then the custom background group, so grid lines show
        // above the fills.
        addNode(background, get$plotBackground());
        addNode(background, get$verticalRowFill());
        addNode(background, get$horizontalRowFill());
        addNode(background, get$verticalGridLines());
        addNode(background, get$horizontalGridLines());
        addNode(background, get$_$z2());
        setNodes$(VOFF$XYChart$$content$ol$21, background);
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
        // Chart content order: the background group, the zero lines, the plot, the axes, and
        // extraContent last, so the zero lines sit beneath the plot's nodes.
        addNode(nodes, get$_$W1());
        // A zero line that is not shown is just left out; its node is kept for later layouts.
        addNode(nodes, verticalZero ? get$verticalZeroLine() : null);
        addNode(nodes, horizontalZero ? get$horizontalZeroLine() : null);
        addNode(nodes, get$plot());
        addNode(nodes, xAxis);
        addNode(nodes, yAxis);
        addNode(nodes, get$extraContent());
        // The content Container's children change only when this list differs from the previous
        // one.
        setNodes$(VOFF$XYChart$$content$ol$22, nodes);
    }
    
    @ScriptPrivate
    public Sequence<? extends Node> getXYDebugGraphics() {
        return TypeInfo.<Node>getTypeInfo().emptySequence;
    }
    
    @Protected
    public Paint getSeriesFill(final Series series, final int categoryIndex) {
        // a series without its own fill takes the palette's paint for its position
        if (series != null && series.get$fill() != null) {
            return series.get$fill();
        }
        final int size = Chart.size$DEFAULT_PALETTE();
        // Example: with a palette of 5, index 7 gives entry 2. A negative index uses entry 0, and
        // an empty palette gives null.
        return size == 0 ? null : Chart.get$DEFAULT_PALETTE().get(Math.max(0, categoryIndex) % size);
    }
    
    @Protected
    public Paint getItemFill(final Series series, final int seriesIndex, final Data item, final int itemIndex) {
        // The item's own fill wins. Otherwise the series rule applies, using the series index as
        // the palette position.
        if (item != null && item.get$fill() != null) {
            return item.get$fill();
        }
        return getSeriesFill(series, seriesIndex);
    }
    
    @Protected
    public void visualsChanged() {
        // Only requests a layout; the next layoutXYChart pass recomputes everything.
        requestLayout();
    }
    
    @Protected
    public void dataChanged() {
        // Called from onReplace$xyData and from update$ for series changes; it only requests a
        // layout.
        requestLayout();
    }
    
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }
    
    @Protected
    public boolean impl_cssSet(final String attribute, final Object obj) {
        // Values go through the setters and notify like any other change. A paint attribute
        // carrying a non-Paint value throws ClassCastException at the cast.
        if (Checks.equals(attribute, "-fx-plot-background-fill")) {
            set$plotBackgroundFill((Paint) obj);
        } else if (Checks.equals(attribute, "-fx-plot-background-stroke")) {
            set$plotBackgroundStroke((Paint) obj);
        } else if (Checks.equals(attribute, "-fx-plot-background-stroke-width")) {
            set$plotBackgroundStrokeWidth(Util.objectToFloat(obj));
        } else if (Checks.equals(attribute, "-fx-vertical-grid-line-stroke")) {
            set$verticalGridLineStroke((Paint) obj);
        } else if (Checks.equals(attribute, "-fx-horizontal-grid-line-stroke")) {
            set$horizontalGridLineStroke((Paint) obj);
        } else {
            // Unknown attributes are left to Chart, and its result is passed on.
            return super.impl_cssSet(attribute, obj);
        }
        return true;
    }
    
    @Protected
    public boolean impl_cssSettable(final String attribute) {
        // Maps the five attributes to their slots, and any other attribute to -1.
        final int varNum = Checks.equals(attribute, "-fx-plot-background-fill") ? VOFF$plotBackgroundFill
                : Checks.equals(attribute, "-fx-plot-background-stroke") ? VOFF$plotBackgroundStroke
                : Checks.equals(attribute, "-fx-plot-background-stroke-width") ? VOFF$plotBackgroundStrokeWidth
                : Checks.equals(attribute, "-fx-vertical-grid-line-stroke") ? VOFF$verticalGridLineStroke
                : Checks.equals(attribute, "-fx-horizontal-grid-line-stroke") ? VOFF$horizontalGridLineStroke : -1;
        // A known attribute is settable unless its variable is read-only.
        return varNum < 0 ? super.impl_cssSettable(attribute) : !Builtins.isReadOnly(this, varNum);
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
        return $impl_CSS_KEYS;
    }
    
    public static Key elem$impl_CSS_KEYS(final int index) {
        return $impl_CSS_KEYS.get(index);
    }
    
    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }
    
    public static void invalidate$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength, final int phase) {
        // Notifications are sent only once the script's flag has bit 0x10, and they go through the
        // script object that owns the slot.
        if ((XYChart$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
            $script$javafx$scene$chart$XYChart$.notifyDependents$(XYChart$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        }
    }
    
    public static void onReplace$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength) {
    }
    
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
     * Script-level object with a single variable, impl_CSS_KEYS, placed after FXBase's slots. Its
     * dispatchers redirect that slot to XYChart's static field and methods.
     */
    @Static
    @Public
    public static class XYChart$Script extends FXBase implements FXObject
    {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;
        
        public static int VCNT$() {
            // Computed once; VOFF$impl_CSS_KEYS is the last slot.
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }
        
        public int count$() {
            return VCNT$();
        }
        
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    // Chart's keys first, then the plot's own, with the defaults XYChart applies
                    final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(6, TypeInfo.<Key>getTypeInfo());
                    keys.add(Chart.get$impl_CSS_KEYS());
                    keys.add(Key.createKey("-fx-plot-background-fill", Type.get$PAINT(), Color.web("#f5f5f5")));
                    keys.add(Key.createKey("-fx-plot-background-stroke", Type.get$PAINT(), Color.web("#cccccc")));
                    keys.add(Key.createKey("-fx-plot-background-stroke-width", Type.get$SIZE(), new Float(1.0f)));
                    keys.add(Key.createKey("-fx-vertical-grid-line-stroke", Type.get$PAINT(), Color.web("#dddddd")));
                    keys.add(Key.createKey("-fx-horizontal-grid-line-stroke", Type.get$PAINT(), Color.web("#dddddd")));
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }
        
        public Object get$(final int varNum) {
            // Each accessor answers for its one slot from XYChart's static members and passes all
            // other slots to FXBase.
            return varNum == VOFF$impl_CSS_KEYS ? XYChart.get$impl_CSS_KEYS() : super.get$(varNum);
        }
        
        public Object elem$(final int varNum, final int pos) {
            return varNum == VOFF$impl_CSS_KEYS ? XYChart.elem$impl_CSS_KEYS(pos) : super.elem$(varNum, pos);
        }
        
        public int size$(final int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? XYChart.size$impl_CSS_KEYS() : super.size$(varNum);
        }
        
        public void seq$(final int varNum, final Object val) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Writes XYChart's static field directly.
                XYChart.$impl_CSS_KEYS = (Sequence<? extends Key>) val;
                return;
            }
            super.seq$(varNum, val);
        }
        
        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                XYChart.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                return;
            }
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
        
        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // The flag word is static, like the variable it describes.
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
        
        public XYChart$Script(final boolean $deferInit) {
            super($deferInit);
            // Slot numbers are computed in the constructor, before applyDefaults$ tests against
            // VOFF$impl_CSS_KEYS.
            VCNT$();
        }
    }
}
