package ca.lanrazo.cam.project;

/**
 * Stages of the background toolpath generation of a {@link Project}, in the order they run,
 * followed by the three ways a run ends.
 */
public enum GenerationStatus {
    /** Nothing has run yet */
    IDLE,
    /**
     * Declaration order is run order, so ordinal() ranks how far a run has got before it ends.
     */
    COLLECTING_OPERATIONS,
    CREATING_STOCK_VOLUME,
    MARKING_VOLUMES,
    PREPARING_PATHS,
    PLANNING_TOOLPATH,
    COMPUTING_STATS,
    /** The toolpath and stats are current */
    COMPLETE,
    /** The run threw; see {@link Project#getGenerationError()} */
    FAILED,
    /** The run was cancelled or superseded by a newer change */
    CANCELLED
}
