/*
 * Parses SVG path data with Path2DProducer and checks the resulting segments and bounds. parse()
 * turns the path's iterator into readable segment strings through GeometryTest.segments, and the
 * tests compare those strings with the expected ones.
 */
package com.sun.javafx.svgpath.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.GeometryTest;
import com.sun.javafx.geom.Path2D;

import java.io.StringReader;
import java.util.List;

import org.junit.jupiter.api.Test;

class Path2DProducerTest {

    static List<String> parse(String d) throws Exception {
        return GeometryTest.segments(
                Path2DProducer.createPath(new StringReader(d), null).getPathIterator(null));
    }

    @Test
    void relativeAndRepeatedCommandsContinueFromTheCurrentPoint() throws Exception {
        // After z, the current point returns to 10,10, so m-9-9 starts at 1,1. t2 2 reflects the
        // control point 3,1 about 3,3 to 3,5, and ends at 5,5.
        assertEquals(List.of("M 10.0 10.0", "L 20.0 10.0", "L 20.0 15.0", "L 20.0 25.0", "L 15.0 25.0", "Z",
                             "M 1.0 1.0", "Q 3.0 1.0 3.0 3.0", "Q 3.0 5.0 5.0 5.0"),
                     parse("M10,10 l10 0 0,5 v10 h-5z m-9-9q2 0 2 2 t2 2"));
        // S reflects the previous control point 1,2 about the end point 2,2, giving 3,2.
        assertEquals(List.of("M 0.0 0.0", "C 0.0 1.0 1.0 2.0 2.0 2.0", "C 3.0 2.0 4.0 1.0 4.0 0.0"),
                     parse("M0 0C0 1 1 2 2 2S4 1 4 0"));
        // An unknown command letter is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> parse("M0 0 X 1"));
    }

    @Test
    void arcsReachTheirEndPointOnTheChosenSide() throws Exception {
        // A radius-5 arc from 0,0 to 10,0 is a half circle: with sweep flag 1, it bulges to y -5;
        // with flag 0, it bulges to y 5.
        Path2D half = Path2DProducer.createPath(new StringReader("M0 0 A5 5 0 0 1 10 0"), null);
        assertEquals(10, half.getCurrentX(), 1e-3);
        assertEquals(0, half.getCurrentY(), 1e-3);
        Bounds2D b = half.getBounds2D();
        assertEquals(-5, b.y1, 1e-3);
        assertEquals(0, b.y2, 1e-3);
        Bounds2D other = Path2DProducer.createPath(new StringReader("M0 0 A5 5 0 0 0 10 0"), null).getBounds2D();
        assertEquals(5, other.y2, 1e-3);
    }
}
