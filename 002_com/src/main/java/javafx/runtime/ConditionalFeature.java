package javafx.runtime;

/**
 * Features that only some toolkits and graphics pipelines provide; ask the toolkit with
 * isSupported.
 */
public final class ConditionalFeature extends com.sun.tools.linker.runtime.Enum<ConditionalFeature> {
    /** Effects (com.sun.scenario.effect) are rendered. */
    public static final ConditionalFeature EFFECT = new ConditionalFeature("EFFECT", 0);
    /** Nodes may be clipped by any shape, not only rectangles. */
    public static final ConditionalFeature SHAPE_CLIP = new ConditionalFeature("SHAPE_CLIP", 1);
    /** Text input through input methods. */
    public static final ConditionalFeature INPUT_METHOD = new ConditionalFeature("INPUT_METHOD", 2);
    /** 3D transforms and the perspective camera. */
    public static final ConditionalFeature SCENE3D = new ConditionalFeature("SCENE3D", 3);

    /**
     * Private, so these four are the only features; ordinals 0 to 3 follow declaration order.
     */
    private ConditionalFeature(String name, int ordinal) {
        super(name, ordinal);
    }
}
