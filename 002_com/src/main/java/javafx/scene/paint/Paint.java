package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * Base of the colors, gradients and patterns that fill or stroke a shape. It holds no variables
 * of its own; each kind hands the renderer its own form through impl_getPlatformPaint.
 */
@Public
public abstract class Paint extends FXBase implements FXObject {

    /**
     * Paint adds no variables, so its count equals FXBase's, and a subclass's first slot starts
     * right after it.
     */
    public static int VCNT$() {
        return FXBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public Paint() {
        this(false);
        initialize$(true);
    }

    public Paint(final boolean initVars$) {
        super(initVars$);
    }

    /**
     * The toolkit's form of this paint.
     */
    @Public
    public abstract Object impl_getPlatformPaint();
}
