package ca.lanrazo.cam.tools;

import ca.lanrazo.cam.operation.Operation;

/**
 * Matches tools against the requirement of an operation.
 */
public final class ToolFilter {

    private ToolFilter() {}

    /**
     * @param tool      the candidate tool
     * @param operation the operation to run
     * @return true if the operation's tool requirement accepts the tool
     */
    public static boolean isCompatible(Tool tool, Operation operation) {
        // Adds no rule of its own; what a tool must meet is decided by the requirement alone.
        return operation.getToolRequirement().isSatisfiedBy(tool);
    }
}
