package javafx.animation.transition;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * The path a PathTransition moves its node along. The paths the FXD loader makes, the only ones
 * made, have no points.
 */
@Public
public class AnimationPath extends FXBase implements FXObject {
    private static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // AnimationPath declares no variables of its own, so its count stays 0.
            VCNT$ = 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public AnimationPath() {
        this(false);
        // The boolean constructor only fixes the count; initialize$ then runs once on the built
        // object.
        initialize$(true);
    }

    public AnimationPath(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
