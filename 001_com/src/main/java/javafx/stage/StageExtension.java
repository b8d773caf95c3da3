package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * @treatAsPrivate Implementation detail
 */
@Public
public abstract class StageExtension extends FXBase implements FXObject {
    /**
     * Variable count for this class. Subclasses add their own variables after it.
     */
    private static int VCNT$;
    public static int VOFF$stage;
    /**
     * Starts at 65, the same as Stage's public user-settable variables.
     */
    public short VFLG$stage = 65;
    /**
     * Stage to which this extension is attached.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("stage")
    public Stage $stage;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Getter for the attached stage. It returns null in this body.
     */
    public Stage get$stage() {
        return null;
    }

    public Stage set$stage(Stage value) {
        return null;
    }

    public void invalidate$stage(int phase) {}

    public void onReplace$stage(Stage oldValue, Stage newValue) {}

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Two-step construction, the same as Stage, so subclasses that chain here get
     * initialize$(true).
     */
    public StageExtension() {
        this(false);
        initialize$(true);
    }

    public StageExtension(boolean dummy) {
        super(dummy);
    }

    /**
     * Subclasses must implement this. It receives the stage that changed.
     */
    @Protected
    public abstract void impl_stageUpdated(Stage stage);
}
