package javafx.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BoundingBoxTest {

    static BoundingBox box(float x, float y, float w, float h) {
        BoundingBox box = new BoundingBox(true);
        box.initVars$();
        box.set$minX(x);
        box.set$minY(y);
        box.set$width(w);
        box.set$height(h);
        box.applyDefaults$();
        box.complete$();
        return box;
    }

    @Test
    void edgesCountAsInside() {
        BoundingBox box = box(10, 20, 30, 40);

        assertTrue(box.contains(10, 20));
        assertTrue(box.contains(40, 60));
        assertFalse(box.contains(40.5f, 60));
        assertTrue(box.contains(box(15, 25, 25, 35)));
        assertFalse(box.contains(box(15, 25, 26, 35)));
        assertTrue(box.intersects(40, 60, 5, 5));
        assertFalse(box.intersects(41, 60, 5, 5));
        assertFalse(box.intersects(0, 0, 9.9f, 100));
        assertEquals(box, box(10, 20, 30, 40));
        assertNotEquals(box, box(10, 20, 30, 41));
    }
}
