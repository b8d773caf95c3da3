package javafx.animation.transition;

/**
 * How a PathTransition turns its node: not at all, or so that it stays at right angles to the
 * path.
 */
public final class OrientationType extends com.sun.tools.linker.runtime.Enum<OrientationType> {
    /**
     * Ordinals follow declaration order. NONE, ordinal 0, is PathTransition's default orientation.
     */
    public static final OrientationType NONE = new OrientationType("NONE", 0);

    public static final OrientationType ORTHOGONAL_TO_TANGENT = new OrientationType("ORTHOGONAL_TO_TANGENT", 1);

    private OrientationType(final String name, final int ordinal) {
        super(name, ordinal);
    }
}
