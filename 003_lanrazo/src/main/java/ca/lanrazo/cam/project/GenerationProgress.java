package ca.lanrazo.cam.project;

import javax.annotation.Nullable;

/**
 * Progress of one generation stage.
 *
 * @param status  the stage
 * @param detail  what is being worked on (e.g. the operation name), or null
 * @param current 1-based index of the item being worked on, 0 when not counted
 * @param total   number of items in the stage, 0 when not counted
 */
public record GenerationProgress(GenerationStatus status, @Nullable String detail, int current, int total) {

    /**
     * For stages that report no detail or count: detail is null, and current and total are 0.
     */
    public GenerationProgress(GenerationStatus status) {
        this(status, null, 0, 0);
    }
}
