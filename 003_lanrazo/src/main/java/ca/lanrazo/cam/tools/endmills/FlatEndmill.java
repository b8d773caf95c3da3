package ca.lanrazo.cam.tools.endmills;

import ca.lanrazo.cam.tools.Tool;

import java.util.UUID;

/**
 * Flat (square) end mill: a cylinder of constant diameter with a flat bottom.
 */
public class FlatEndmill extends AbstractEndmill {

    /**
     * Creates a flat end mill with a cutting height of three diameters, a shank as wide as the
     * cutter and two flutes.
     */
    public FlatEndmill(String name, double diameter) {
        this(name, diameter, 3 * diameter, diameter, 2);
    }

    public FlatEndmill(String name, double diameter, double height, double shankWidth, int flutes) {
        super(name, diameter, height, shankWidth, flutes);
    }

    public FlatEndmill(UUID id, String name, double diameter, double height, double shankWidth, int flutes) {
        super(id, name, diameter, height, shankWidth, flutes);
    }

    public FlatEndmill(UUID id, String name, double diameter, double height, double overallHeight,
                          double shankWidth, int flutes) {
        super(id, name, diameter, height, overallHeight, shankWidth, flutes);
    }

    @Override
    public double getWidthAtHeight(double height) {
        // The width is constant at and above the tip, and 0 below it.
        return height < 0 ? 0 : diameter;
    }

    /**
     * Every width up to the diameter is reached at the tip; wider is not achievable.
     */
    @Override
    public double getHeightForWidth(double width) {
        return width <= diameter ? 0 : -1;
    }

    @Override
    public double getEndRadius() {
        // 0 marks a flat bottom with no corner radius.
        return 0;
    }

    @Override
    public double getTipDiameter() {
        return diameter;
    }

    @Override
    public double getAngle() {
        return 0;
    }

    @Override
    public boolean hasSharpCorners() {
        return true;
    }

    @Override
    public boolean isVariableWidth() {
        return false;
    }

    @Override
    public Tool copy() {
        // This builds a FlatEndmill by name, so subclasses must override copy to keep their own
        // type.
        FlatEndmill copy = new FlatEndmill(UUID.randomUUID(), getName(), diameter, height, overallHeight,
                shankWidth, flutes);
        copyPresetsTo(copy);
        return copy;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so subclasses such as BurrEndmill print their own name
        // without overriding.
        return getClass().getSimpleName() + "[name=" + getName() + ", diameter=" + diameter + "]";
    }
}
