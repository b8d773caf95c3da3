package javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * Parallel (orthographic) projection: depth does not change the size of what is drawn.
 */
@Public
public class ParallelCamera extends Camera implements FXObject {
    /**
     * -1 until VCNT$() first runs. This class adds no variables of its own, so its count is
     * Camera's.
     */
    private static int VCNT$ = -1;



    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Camera.VCNT$();
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }

    public ParallelCamera() {
        this(false);
        initialize$(true);
    }

    public ParallelCamera(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
