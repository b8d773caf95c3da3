package ca.lanrazo.cam.tools;

/**
 * Factories for the tool requirements of operations.
 */
public final class ToolRequirements {

    private ToolRequirements() {}

    /**
     * @return a requirement every tool meets
     */
    public static ToolRequirement any() {
        return tool -> true;
    }

    /**
     * @return a requirement met by tools with angled cutting edges (V-bits, tapered ball mills)
     */
    public static ToolRequirement tapered() {
        // V-bits and tapered ball mills report their included angle. Flat, burr and ball mills
        // report 0, so they fail this.
        return tool -> tool.getAngle() > 0;
    }

    /**
     * @return a requirement met by tools driven with dynamic power (lasers)
     */
    public static ToolRequirement dynamicPower() {
        return Tool::usesDynamicPower;
    }
}
