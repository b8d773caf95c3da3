/*
 * Carves a voxel stock with tool sweeps, extruded regions and a V groove, then reads single voxels
 * back to see which were cleared to 0 and which kept MATERIAL. It also counts voxels in boxes and
 * unions, and runs neighbour passes that set bit flags. Each test builds a fresh stock, because
 * clear and fill change the voxels in place.
 */
package ca.lanrazo.voxel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;

import java.util.List;

import org.junit.jupiter.api.Test;

class StockVolumeTest {

    /**
     * The three values are separate bits, so one voxel can hold several of them, and the checks
     * combine them with | and &.
     */
    private static final byte MATERIAL = 1;
    private static final byte MARKED = 2;
    private static final byte BOUNDARY = 4;

    private static StockVolume stock() {
        // A 2 x 2 x 2 box of this stock counts 8 x 8 x 8 = 512 voxels, which fits an edge of 0.25
        // per voxel.
        return new StockVolume(0, 0, -5, 20, 10, 0, 0.25, MATERIAL);
    }

    @Test
    void toolSweepsFollowTheToolProfileAlongLinesAndArcs() {
        StockVolume flat = stock();
        flat.clear(flat.lineSweep(5, 5, 15, 5, -2, -2, 0, 2, 2, 2, 0), MATERIAL);
        assertEquals(0, flat.get(10, 5, -1.9));
        assertEquals(0, flat.get(10, 6.8, -1.9));
        assertEquals(MATERIAL, flat.get(10, 5, -2.1));
        assertEquals(MATERIAL, flat.get(10, 7.3, -0.5));

        // A ball of radius 2 rises towards its edge.
        StockVolume ball = stock();
        // Ball radius 2 with its tip at -2 puts its centre at 0, so 1.8 off the path it cuts only
        // to 0 - √(4 - 3.24) ≈ -0.87: -1.9 stays and -0.5 is cleared.
        ball.clear(ball.lineSweep(5, 5, 15, 5, -2, -2, 0, 2, 2, 2, 2), MATERIAL);
        assertEquals(0, ball.get(10, 5, -1.9));
        assertEquals(MATERIAL, ball.get(10, 6.8, -1.9));
        assertEquals(0, ball.get(10, 6.8, -0.5));

        // A 90 degree V tool is as wide as it is deep above its tip.
        StockVolume vee = stock();
        // 0.6 off the path the V reaches 0.6 above the tip at -2, which is -1.4, so -0.9 is
        // cleared and -1.9 stays.
        vee.clear(vee.lineSweep(5, 5, 15, 5, -2, -2, 0, 2, 0, 2, 0), MATERIAL);
        assertEquals(0, vee.get(10, 5.6, -0.9));
        assertEquals(MATERIAL, vee.get(10, 5.6, -1.9));

        // Half circle counter-clockwise from angle 0: the far half stays.
        StockVolume arc = stock();
        // (10, 9) lies at angle π/2 on the swept half, while (10, 1) at -π/2 and the centre are 4
        // away from it.
        arc.clear(arc.arcSweep(10, 5, 4, 0, Math.PI, -1, -1, 0, 1, 0.5, 0.5, 0), MATERIAL);
        assertEquals(0, arc.get(10, 9, -0.5));
        assertEquals(MATERIAL, arc.get(10, 5, -0.5));
        assertEquals(MATERIAL, arc.get(10, 1, -0.5));
    }

    @Test
    void regionsExtrudeGrooveAndUnite() {
        Polygon outer = Polygon.rectangle(0, 0, 4, 4);
        Polygon hole = Polygon.rectangle(1, 1, 2, 2);
        StockVolume s = stock();
        // Cuts z -1 to 0 over the square less its hole, so the hole centre (2, 2) and everything
        // below -1 keep material.
        s.clear(s.polygon(new PolygonSet(outer, hole), -1, 0), MATERIAL);
        assertEquals(0, s.get(0.5, 0.5, -0.5));
        assertEquals(MATERIAL, s.get(2, 2, -0.5));
        assertEquals(MATERIAL, s.get(0.5, 0.5, -1.5));

        // A 90 degree groove is as deep as the distance to the edge, up to the maximum depth.
        StockVolume g = stock();
        // At (12, 4) the nearest edge is 2 away, past the 1.5 limit, so the cut stops at -1.5; at
        // (10.4, 4) it is only 0.4 deep.
        g.clear(g.vGroove(new PolygonSet(Polygon.rectangle(10, 2, 4, 4)), 0, Math.PI / 4, 1.5), MATERIAL);
        assertEquals(0, g.get(12, 4, -1.4));
        assertEquals(MATERIAL, g.get(12, 4, -1.6));
        assertEquals(MATERIAL, g.get(10.4, 4, -0.6));

        Volume a = s.box(0, 0, -2, 2, 2, 0);
        Volume b = s.box(1, 1, -2, 3, 3, 0);
        // The boxes share 1 x 1 x 2, which is 4 x 4 x 8 = 128 voxels, and the union counts them
        // once.
        assertEquals(2 * 512 - 128, s.count(Volumes.union(List.of(a, b)), x -> true));
    }

    @Test
    void neighbourUpdatesMarkTheBoundaryAroundMarkedVoxels() {
        // At one unit per voxel there are 4 x 4 x 2 = 32 voxels, and the marked box is the single
        // column at (1, 1), two voxels high.
        StockVolume s = new StockVolume(0, 0, -2, 4, 4, 0, 1, MATERIAL);
        Volume all = s.box(0, 0, -2, 4, 4, 0);
        s.fill(s.box(1, 1, -2, 2, 2, 0), MARKED);
        // The two passes the project runs before planning.
        s.updateByNeighbor(all, v -> v == MATERIAL, n -> n.anyMatch26(v -> (v & MARKED) != 0),
                v -> BOUNDARY, v -> (v & MARKED) != 0, true);
        s.updateByNeighbor(all, v -> (v & MARKED) != 0, n -> n.anyMatch26(v -> (v & MARKED) == 0),
                v -> (byte) (v | BOUNDARY), null, true);
        // The material around the marked voxels stays material as it gains the boundary bit.
        assertEquals(16, s.count(all, v -> v == (MATERIAL | BOUNDARY)));
        // 16 is that column's eight neighbours in x and y times two layers, 2 is the column
        // itself, and the remaining 32 - 18 = 14 stay plain.
        assertEquals(2, s.count(all, v -> v == (MATERIAL | MARKED | BOUNDARY)));
        assertEquals(14, s.count(all, v -> v == MATERIAL));

        StockVolume block = new StockVolume(0, 0, -3, 5, 5, 0, 1, MATERIAL);
        Volume blockAll = block.box(0, 0, -3, 5, 5, 0);
        block.fill(block.box(1, 1, -3, 4, 4, 0), MARKED);
        // Of the 3 x 3 x 3 marked block, which runs the full height, only the centre column of
        // three voxels has no unmarked neighbour.
        assertEquals(3, block.countWithNoMatchingNeighbor(blockAll, v -> (v & MARKED) != 0, v -> (v & MARKED) == 0));
    }
}
