package javafx.scene;

/**
 * What a cached node's bitmap is kept for: plain reuse (DEFAULT), animation speed or quality, or
 * the kind of transform that may change while the bitmap is reused.
 */
public enum CacheHint {
    /**
     * ordinal() follows declaration order, so reordering changes it.
     */
    DEFAULT,
    SPEED,
    QUALITY,
    SCALE,
    ROTATE,
    SCALE_AND_ROTATE
}
