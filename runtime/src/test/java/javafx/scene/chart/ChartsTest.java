package javafx.scene.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.part.NumberAxis;
import org.junit.jupiter.api.Test;

class ChartsTest {

    static void seq(FXObject owner, int varNum, Object... items) {
        ObjectArraySequence<Object> seq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (Object item : items) {
            seq.add(item);
        }
        Sequences.set(owner, varNum, seq);
    }

    static void show(javafx.scene.Parent node) {
        for (int i = 0; i < 3; i++) {
            node.layout();
        }
    }

    @Test
    void aScatterChartPlacesItsPointOnTheAxes() {
        ScatterChart chart = new ScatterChart();
        NumberAxis x = new NumberAxis();
        NumberAxis y = new NumberAxis();
        y.set$upperBound(50);
        chart.set$xAxis(x);
        chart.set$yAxis(y);
        ScatterChart.Data point = new ScatterChart.Data();
        point.set$xValue(25);
        point.set$yValue(10);
        ScatterChart.Series series = new ScatterChart.Series();
        seq(series, ScatterChart.Series.VOFF$data, point);
        seq(chart, ScatterChart.VOFF$data, series);
        show(chart);

        javafx.scene.layout.Container plot = chart.get$plot();
        System.out.println("plot " + plot.get$width() + "x" + plot.get$height() + " at " + plot.get$layoutX() + "," + plot.get$layoutY() + " children " + plot.size$content());
        Node symbol = plot.elem$content(0);
        assertEquals(plot.get$width() / 4, symbol.get$layoutX(), 1e-3);
        assertEquals(plot.get$height() * 4 / 5, symbol.get$layoutY(), 1e-3);
    }
}
