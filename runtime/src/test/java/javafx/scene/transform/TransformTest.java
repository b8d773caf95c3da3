package javafx.scene.transform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.geom.transform.Affine3D;
import org.junit.jupiter.api.Test;

class TransformTest {

    /**
     * Every transform applies onto the same matrix in the order given.
     */
    static Affine3D apply(Transform... transforms) {
        Affine3D tx = new Affine3D();
        for (Transform t : transforms) {
            t.impl_apply(tx);
        }
        return tx;
    }

    /** Where tx takes the point (x, y). */
    static void assertMaps(Affine3D tx, double x, double y, double toX, double toY) {
        // Only the 2D part is checked; z takes no part.
        assertEquals(toX, tx.getMxx() * x + tx.getMxy() * y + tx.getMxt(), 1e-4);
        assertEquals(toY, tx.getMyx() * x + tx.getMyy() * y + tx.getMyt(), 1e-4);
    }

    @Test
    void transformsComposeInListOrderTheLastActingFirst() {
        Affine3D tx = apply(Transform.translate(10f, 20f), Transform.rotate(90f, 0f, 0f), Transform.scale(2, 3));

        // scale (1, 1) to (2, 3), rotate a quarter turn to (-3, 2), then move by (10, 20)
        assertMaps(tx, 1, 1, 7, 22);
        // A null y translation counts as 0.
        assertMaps(apply(Transform.translate(5f, null)), 0, 0, 5, 0);
    }

    @Test
    void pivotsStayWhereTheyAre() {
        assertMaps(apply(Transform.scale(2, 2, 10, 10)), 10, 10, 10, 10);
        // A point 1 from the pivot ends up 2 from it on the same side.
        assertMaps(apply(Transform.scale(2, 2, 10, 10)), 11, 10, 12, 10);
        assertMaps(apply(Transform.rotate(180f, 5f, 5f)), 5, 5, 5, 5);
        // Half a turn about (5, 5) takes (6, 5) to (4, 5).
        assertMaps(apply(Transform.rotate(180f, 5f, 5f)), 6, 5, 4, 5);
    }

    @Test
    void theSixNumberAffineTakesTheOrderOfAnSvgMatrix() {
        // matrix(a, b, c, d, e, f): x' = a x + c y + e, y' = b x + d y + f
        Affine3D tx = apply(Transform.affine(0, 1, -1, 0, 5, 6));

        assertMaps(tx, 1, 0, 5, 7);
        assertMaps(tx, 0, 1, 4, 6);
        // The shear, being last in the list, acts first.
        assertMaps(apply(Transform.affine(1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0), Transform.shear(1f, 0f)), 0, 2, 2, 2);
    }
}
