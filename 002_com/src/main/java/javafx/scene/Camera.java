package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * How a scene's 3D space is projected on its 2D window; set as the scene's camera.
 */
@Public
public abstract class Camera extends FXBase implements FXObject {
    /**
     * -1 until VCNT$() runs. Camera adds no variables, so its count equals FXBase's.
     */
    private static int VCNT$ = -1;



    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$();
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }

    /**
     * The only constructor skips initialize$; a subclass must call it.
     */
    public Camera(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
