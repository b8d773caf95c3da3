/*
 * Checks ToolFilter against five tools of different shapes, to see which tools each operation kind
 * accepts. It also checks the width/height profile each endmill shape reports, and its sweep
 * profile. Finally it verifies that copying a tool keeps its shape and presets while assigning new
 * ids.
 */
package ca.lanrazo.cam.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.chamfer.ChamferOperation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.laser.LaserRasterOperation;
import ca.lanrazo.cam.operation.vcarve.VCarveOperation;
import ca.lanrazo.cam.tools.endmills.BallEndmill;
import ca.lanrazo.cam.tools.endmills.BurrEndmill;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.tools.endmills.TaperedBallEndmill;
import ca.lanrazo.cam.tools.endmills.VBit;
import ca.lanrazo.cam.toolpath.plan.SweepProfile;

import java.util.List;

import org.junit.jupiter.api.Test;

class ToolFilterTest {

    private final Tool flat = new FlatEndmill("6mm Flat", 6.0);
    private final Tool ball = new BallEndmill("2mm Ball", 2.0, 17.0, 3.175, 2);
    private final Tool vbit = new VBit("60 deg V", 60.0, 0.2, 5.3, 6.35, 2);
    private final Tool tapered = new TaperedBallEndmill("Tapered", 0.5, 8.32, 18.0, 38.1, 3.175, 2);
    private final Tool laser = new LaserTool("Diode", 5.0, 0.1);

    private List<Tool> compatible(Operation op) {
        // The candidates are always filtered in the same fixed order, so list equality checks both
        // which tools pass and their order.
        return List.of(flat, ball, vbit, tapered, laser).stream().filter(t -> ToolFilter.isCompatible(t, op)).toList();
    }

    @Test
    void operationsOfferOnlyToolsOfTheShapeTheyNeed() {
        // A contour accepts every tool, including the laser.
        assertEquals(List.of(flat, ball, vbit, tapered, laser), compatible(new ContourOperation("Contour")));
        // V-carve and chamfer accept only the pointed tools, the V-bit and the tapered ball.
        assertEquals(List.of(vbit, tapered), compatible(new VCarveOperation("V-Carve")));
        assertEquals(List.of(vbit, tapered), compatible(new ChamferOperation("Chamfer")));
        assertEquals(List.of(laser), compatible(new LaserRasterOperation("Raster")));
    }

    @Test
    void endmillsCutWithTheirProfiles() {
        assertEquals(6.0, flat.getWidthAtHeight(0.5));
        // A flat endmill has the same width at every height. Asking for a width larger than its
        // diameter returns -1.
        assertEquals(-1, flat.getHeightForWidth(6.5));

        // Ball: a 1.2 wide section lies 0.2 above the tip of a 2 mm ball.
        assertEquals(1.2, ball.getWidthAtHeight(0.2), 1e-9);
        assertEquals(0.2, ball.getHeightForWidth(1.2), 1e-9);
        // Above the ball radius, the width stays at the full 2 mm diameter.
        assertEquals(2.0, ball.getWidthAtHeight(5.0));

        // V-bit: width grows by 2·tan(30°) per mm above the tip, up to its cutting height.
        assertEquals(0.2 + 2 * Math.tan(Math.toRadians(30)), vbit.getWidthAtHeight(1.0), 1e-9);
        assertEquals(1.0, vbit.getHeightForWidth(vbit.getWidthAtHeight(1.0)), 1e-9);
        // At 9 mm, above the 5.3 cutting height, the width is clamped to the width at 5.3.
        assertEquals(vbit.getWidthAtHeight(5.3), vbit.getWidthAtHeight(9.0));
        // The widest section is 0.2 + 5.3·1.155 ≈ 6.32, so a width of 7 cannot be reached and -1
        // is returned.
        assertEquals(-1, vbit.getHeightForWidth(7.0));

        // Tapered ball: the ball up to the tangent point, then the cone, close to the shank width.
        assertEquals(0.5, tapered.getWidthAtHeight(0.25), 0.01);
        assertEquals(3.1, tapered.getWidthAtHeight(18.0), 0.05);
        // Converting a width back to a height must reproduce the height at 10 mm exactly.
        assertEquals(10.0, tapered.getHeightForWidth(tapered.getWidthAtHeight(10.0)), 1e-9);

        SweepProfile profile = vbit.getSweepProfile();
        // The sweep profile works in radii, which are half the widths: 0.2 / 2 = 0.1 at the tip,
        // and 0.1 + tan 30° at 1 mm.
        assertEquals(0.1, profile.tipRadius(), 1e-12);
        assertEquals(0.1 + Math.tan(Math.toRadians(30)), profile.radiusAtHeight(1.0), 1e-12);
        // For the ball, the corner radius is the 1 mm ball radius.
        assertEquals(1.0, ball.getSweepProfile().cornerRadius());
    }

    @Test
    void copiesKeepTheShapeAndPresetsUnderANewId() {
        BurrEndmill burr = new BurrEndmill("Burr", 2.0, 8);
        burr.addPreset(new BaseToolPreset("Pine", burr, "Pine"));
        // The copy must be the same subtype, with a new id, matching properties and a preset of
        // the same name, but that preset must have its own id.
        Tool copy = burr.copy();
        assertTrue(copy instanceof BurrEndmill);
        assertNotEquals(burr.getId(), copy.getId());
        assertTrue(copy.matchesProperties(burr));
        assertEquals("Pine", copy.getPresets().first().getName());
        assertFalse(copy.getPresets().first().getId().equals(burr.getPresets().first().getId()));
    }
}
