/*
 * Provides a fixed set of standard cursors as static constants made once during class setup, each
 * tagged with its name. Other Cursor objects keep a null name. toString gives the name for a
 * standard cursor and the inherited string otherwise.
 */
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

/**
 * The mouse cursor shown over a node or scene: one of the predefined standard cursors, or an
 * ImageCursor. The toolkit turns it into the platform's cursor.
 */
@Public
public class Cursor extends FXBase implements FXObject {
    /**
     * Set to -1 before the constants below are built. The constructor each of them runs then
     * computes the count from FXBase.VCNT$() on first use.
     */
    private static int VCNT$ = -1;

    /**
     * Each constant is a separate instance built through the public constructor, so it is fully
     * initialised before its name is set.
     */
    @Static @Def @Public public static final Cursor $DEFAULT = standard("DEFAULT");
    @Static @Def @Public public static final Cursor $CROSSHAIR = standard("CROSSHAIR");
    @Static @Def @Public public static final Cursor $TEXT = standard("TEXT");
    @Static @Def @Public public static final Cursor $WAIT = standard("WAIT");
    @Static @Def @Public public static final Cursor $SW_RESIZE = standard("SW_RESIZE");
    @Static @Def @Public public static final Cursor $SE_RESIZE = standard("SE_RESIZE");
    @Static @Def @Public public static final Cursor $NW_RESIZE = standard("NW_RESIZE");
    @Static @Def @Public public static final Cursor $NE_RESIZE = standard("NE_RESIZE");
    @Static @Def @Public public static final Cursor $N_RESIZE = standard("N_RESIZE");
    @Static @Def @Public public static final Cursor $S_RESIZE = standard("S_RESIZE");
    @Static @Def @Public public static final Cursor $W_RESIZE = standard("W_RESIZE");
    @Static @Def @Public public static final Cursor $E_RESIZE = standard("E_RESIZE");
    @Static @Def @Public public static final Cursor $HAND = standard("HAND");
    @Static @Def @Public public static final Cursor $MOVE = standard("MOVE");
    @Static @Def @Public public static final Cursor $H_RESIZE = standard("H_RESIZE");
    @Static @Def @Public public static final Cursor $V_RESIZE = standard("V_RESIZE");
    @Static @Def @Public public static final Cursor $NONE = standard("NONE");

    /** The standard cursor's name; null for other cursors. */
    private String name;

    /**
     * Every getter returns the same shared instance on each call, so standard cursors can be
     * compared with ==.
     */
    public static Cursor get$DEFAULT() { return $DEFAULT; }
    public static Cursor get$CROSSHAIR() { return $CROSSHAIR; }
    public static Cursor get$TEXT() { return $TEXT; }
    public static Cursor get$WAIT() { return $WAIT; }
    public static Cursor get$SW_RESIZE() { return $SW_RESIZE; }
    public static Cursor get$SE_RESIZE() { return $SE_RESIZE; }
    public static Cursor get$NW_RESIZE() { return $NW_RESIZE; }
    public static Cursor get$NE_RESIZE() { return $NE_RESIZE; }
    public static Cursor get$N_RESIZE() { return $N_RESIZE; }
    public static Cursor get$S_RESIZE() { return $S_RESIZE; }
    public static Cursor get$W_RESIZE() { return $W_RESIZE; }
    public static Cursor get$E_RESIZE() { return $E_RESIZE; }
    public static Cursor get$HAND() { return $HAND; }
    public static Cursor get$MOVE() { return $MOVE; }
    public static Cursor get$H_RESIZE() { return $H_RESIZE; }
    public static Cursor get$V_RESIZE() { return $V_RESIZE; }
    public static Cursor get$NONE() { return $NONE; }

    private static Cursor standard(String name) {
        final Cursor cursor = new Cursor();
        // The name is set after initialize$ has run, so during construction toString still gives
        // the inherited string.
        cursor.name = name;
        return cursor;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Cursor adds no variables, so its count equals FXBase's.
            VCNT$ = FXBase.VCNT$();
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }

    public Cursor() {
        this(false);
        initialize$(true);
    }

    public Cursor(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public String toString() {
        // A Cursor made by a script, not through standard, has no name and prints as FXBase does.
        return name != null ? name : super.toString();
    }
}
