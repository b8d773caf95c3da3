package javafx.scene.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.part.CategoryAxis;
import javafx.scene.chart.part.NumberAxis;
import javafx.scene.layout.Container;
import javafx.scene.shape.Arc;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.Rectangle;
import org.junit.jupiter.api.Test;

/**
 * Each test builds a chart, lays it out, and checks the shapes in its plot against its values. An
 * axis built by axis() starts at 0, so a value v lies at v / upperBound of the plot's width. On
 * the y axis it lies that fraction up from the bottom.
 */
class ChartsTest {

    /**
     * The whole sequence is built first and then set once as the owner's variable varNum.
     */
    static void seq(FXObject owner, int varNum, Object... items) {
        ObjectArraySequence<Object> seq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (Object item : items) {
            seq.add(item);
        }
        Sequences.set(owner, varNum, seq);
    }

    /** Lays the chart out as the pulses after a change would. */
    static void layout(Parent chart) {
        for (int i = 0; i < 3; i++) {
            chart.layout();
        }
    }

    /**
     * Only the upper bound and tick unit are set; the lower bound keeps its default.
     */
    static NumberAxis axis(float upperBound, float tickUnit) {
        NumberAxis axis = new NumberAxis();
        axis.set$upperBound(upperBound);
        axis.set$tickUnit(tickUnit);
        return axis;
    }

    @Test
    void aLineChartRunsItsSeriesThroughItsPointsOnTheAxes() {
        LineChart chart = new LineChart();
        NumberAxis x = axis(100, 25);
        chart.set$xAxis(x);
        chart.set$yAxis(axis(50, 10));
        LineChart.Data first = new LineChart.Data();
        first.set$xValue(25);
        first.set$yValue(10);
        LineChart.Data second = new LineChart.Data();
        second.set$xValue(75);
        second.set$yValue(40);
        LineChart.Series series = new LineChart.Series();
        series.set$name("temperature");
        seq(series, LineChart.Series.VOFF$data, first, second);
        seq(chart, LineChart.VOFF$data, series);
        layout(chart);

        // Ticks every 25 from 0 to 100 are 0, 25, 50, 75 and 100, so index 3 is 75.
        assertEquals(5, x.size$tickMarks());
        assertEquals("75", x.elem$tickMarks(3).get$label());
        Container plot = chart.get$plot();
        Path line = (Path) plot.elem$content(0);
        MoveTo start = (MoveTo) line.elem$elements(0);
        LineTo end = (LineTo) line.elem$elements(1);
        assertEquals(plot.get$width() / 4, start.get$x(), 1e-3);
        // A y value of 10 on an axis up to 50 is a fifth up from the bottom, four fifths of the
        // height down from the top.
        assertEquals(plot.get$height() * 4 / 5, start.get$y(), 1e-3);
        assertEquals(plot.get$width() * 3 / 4, end.get$x(), 1e-3);
        assertEquals(plot.get$height() / 5, end.get$y(), 1e-3);
        // the point's symbol sits on it, and the legend names the series
        assertEquals(end.get$x(), plot.elem$content(2).get$layoutX(), 1e-3);
        assertEquals("temperature", chart.get$legend().elem$items(0).get$text());

        // a point already in the series moves with its new value
        second.set$yValue(50);
        layout(chart);
        // 50 is the axis' upper bound, the top of the plot.
        assertEquals(0, ((LineTo) ((Path) plot.elem$content(0)).elem$elements(1)).get$y(), 1e-3);
    }

    @Test
    void aScatterPointFollowsItsValue() {
        ScatterChart chart = new ScatterChart();
        chart.set$xAxis(axis(100, 10));
        chart.set$yAxis(axis(50, 10));
        ScatterChart.Data point = new ScatterChart.Data();
        point.set$xValue(25);
        point.set$yValue(10);
        ScatterChart.Series series = new ScatterChart.Series();
        seq(series, ScatterChart.Series.VOFF$data, point);
        seq(chart, ScatterChart.VOFF$data, series);
        layout(chart);
        Container plot = chart.get$plot();
        Node symbol = plot.elem$content(0);
        assertEquals(plot.get$width() / 4, symbol.get$layoutX(), 1e-3);
        assertEquals(plot.get$height() * 4 / 5, symbol.get$layoutY(), 1e-3);

        point.set$yValue(50);
        layout(chart);
        // 50 is the y axis' upper bound, so the symbol moves to the top.
        assertEquals(0, plot.elem$content(0).get$layoutY(), 1e-3);
    }

    @Test
    void anAreaFillsDownToZeroAndFollowsItsAxisRange() {
        AreaChart chart = new AreaChart();
        NumberAxis x = axis(100, 25);
        chart.set$xAxis(x);
        chart.set$yAxis(axis(50, 10));
        AreaChart.Data[] points = new AreaChart.Data[3];
        for (int i = 0; i < 3; i++) {
            points[i] = new AreaChart.Data();
            points[i].set$xValue(25 * (i + 1));
            points[i].set$yValue(10 * (i + 1));
        }
        AreaChart.Series series = new AreaChart.Series();
        series.set$name("rain");
        seq(series, AreaChart.Series.VOFF$data, (Object[]) points);
        seq(chart, AreaChart.VOFF$data, series);
        layout(chart);

        Container plot = chart.get$plot();
        Path area = (Path) plot.elem$content(0);
        LineTo top = (LineTo) area.elem$elements(3);
        LineTo down = (LineTo) area.elem$elements(4);
        // The area's path starts at the bottom edge, runs through the three points and drops back
        // down, so elements 3 and 4 are the last point and the drop below it.
        assertEquals(plot.get$height(), ((MoveTo) area.elem$elements(0)).get$y(), 1e-3);
        assertEquals(plot.get$width() * 3 / 4, top.get$x(), 1e-3);
        // The last point is (75, 30): three quarters across, and 30 of 50 up, which is two fifths
        // of the height down.
        assertEquals(plot.get$height() * 2 / 5, top.get$y(), 1e-3);
        assertEquals(top.get$x(), down.get$x(), 1e-3);
        assertEquals(plot.get$height(), down.get$y(), 1e-3);
        assertEquals("rain", chart.get$legend().elem$items(0).get$text());

        // a new range on the axis moves the area though its data stay
        x.set$upperBound(200);
        layout(chart);
        // With the axis up to 200, 75 is three eighths across.
        assertEquals(plot.get$width() * 3 / 8, top.get$x(), 1e-3);
    }

    @Test
    void aPieSharesTheTurnByValueFromItsStartAngle() {
        PieChart chart = new PieChart();
        chart.set$startAngle(90);
        PieChart.Data small = new PieChart.Data();
        small.set$value(1);
        small.set$label("small");
        PieChart.Data large = new PieChart.Data();
        large.set$value(3);
        large.set$label("large");
        seq(chart, PieChart.VOFF$data, small, large);
        layout(chart);
        // clockwise from twelve o'clock: a quarter, then the other three quarters
        Arc first = chart.slices.get(0);
        Arc second = chart.slices.get(1);
        // Arcs run counterclockwise from startAngle, so a clockwise slice starts where it ends.
        // The quarter from 90 back to 0 starts at 0, and the rest, from 0 back to -270, starts at
        // -270.
        assertEquals(0, first.get$startAngle(), 1e-3);
        assertEquals(90, first.get$length(), 1e-3);
        assertEquals(-270, second.get$startAngle(), 1e-3);
        assertEquals(270, second.get$length(), 1e-3);

        chart.set$clockwise(false);
        layout(chart);
        // Counterclockwise, the quarter starts at 90 and ends at 180, where the second slice
        // starts.
        assertEquals(90, first.get$startAngle(), 1e-3);
        assertEquals(180, second.get$startAngle(), 1e-3);
    }

    @Test
    void aBarChartStandsEachCategorysBarsSideBySide() {
        BarChart chart = new BarChart();
        CategoryAxis categories = new CategoryAxis();
        seq(categories, CategoryAxis.VOFF$categories, "spring", "autumn");
        chart.set$categoryAxis(categories);
        chart.set$valueAxis(axis(100, 20));
        chart.set$barGap(0);
        chart.set$categoryGap(0);
        BarChart.Series[] series = new BarChart.Series[2];
        for (int i = 0; i < 2; i++) {
            BarChart.Data spring = new BarChart.Data();
            spring.set$category("spring");
            spring.set$value(50 * (i + 1));
            BarChart.Data winter = new BarChart.Data();
            winter.set$category("winter");
            winter.set$value(10);
            series[i] = new BarChart.Series();
            seq(series[i], BarChart.Series.VOFF$data, spring, winter);
        }
        seq(chart, BarChart.VOFF$data, (Object[]) series);
        layout(chart);

        // each category owns half the width, shared by the two series' bars
        Container plot = chart.get$plot();
        // Two categories with no gaps give each category half the width, so each of its two bars
        // gets a quarter.
        float quarter = plot.get$width() / 4;
        // Content holds each series' bars in turn, one per data item. Index 0 is series 0's
        // spring, 1 its winter, and 2 series 1's spring.
        Rectangle first = (Rectangle) plot.elem$content(0);
        Rectangle second = (Rectangle) plot.elem$content(2);
        assertEquals(0, first.get$x(), 1e-3);
        assertEquals(quarter, second.get$x(), 1e-3);
        assertEquals(quarter, second.get$width(), 1e-3);
        // 50 on an axis up to 100 is half the height. The second bar's value of 100 reaches the
        // top, so its y is 0.
        assertEquals(plot.get$height() / 2, first.get$height(), 1e-3);
        assertEquals(0, second.get$y(), 1e-3);
        // a category the axis does not have shows no bar
        assertFalse(plot.elem$content(1).get$visible());
    }
}
