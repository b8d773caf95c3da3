package ca.lanrazo.cam.tools;

/**
 * The cutter shape an operation demands; see {@link ToolRequirements} for the kinds in use.
 */
@FunctionalInterface
public interface ToolRequirement {

    /**
     * @param tool the candidate tool
     * @return true if the tool can run the operation
     */
    boolean isSatisfiedBy(Tool tool);
}
