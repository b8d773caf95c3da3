package ca.lanrazo.cam.tools.endmills;

import ca.lanrazo.cam.tools.Tool;

import java.util.UUID;

/**
 * Burr (corn-cob) cutter: many small flutes on a straight cylindrical body, so its cutting
 * profile is that of a flat end mill.
 */
public class BurrEndmill extends FlatEndmill {

    /**
     * Creates a burr with a cutting height of three diameters and a shank as wide as the cutter.
     */
    public BurrEndmill(String name, double diameter, int flutes) {
        // Unlike the short FlatEndmill constructor, this takes a flute count and generates the ID
        // itself.
        super(UUID.randomUUID(), name, diameter, 3 * diameter, diameter, flutes);
    }

    public BurrEndmill(UUID id, String name, double diameter, double height, double shankWidth, int flutes) {
        super(id, name, diameter, height, shankWidth, flutes);
    }

    public BurrEndmill(UUID id, String name, double diameter, double height, double overallHeight,
                        double shankWidth, int flutes) {
        super(id, name, diameter, height, overallHeight, shankWidth, flutes);
    }

    @Override
    public Tool copy() {
        // Overridden so the copy stays a BurrEndmill instead of the FlatEndmill that the inherited
        // copy builds.
        BurrEndmill copy = new BurrEndmill(UUID.randomUUID(), getName(), diameter, height, overallHeight,
                shankWidth, flutes);
        copyPresetsTo(copy);
        return copy;
    }
}
