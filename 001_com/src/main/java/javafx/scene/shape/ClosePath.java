/*
 * Path element that ends the current subpath by closing it, on either a geometry Path2D or a
 * scene-graph PGPath peer. It holds no coordinates of its own.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.sg.PGPath;

@Public
public class ClosePath extends PathElement implements FXObject {
    public ClosePath() {
        this(false);
        initialize$(true);
    }

    // Construction without running initialization; callers finish it via initialize$.
    public ClosePath(boolean dummy) {
        super(dummy);
    }

    @Public
    public void impl_addTo(Path2D path) {
        path.closePath();
    }
    
    @com.sun.javafx.runtime.annotation.Package
    public void addTo(PGPath path) {
        path.addClosePath();
    }
}
