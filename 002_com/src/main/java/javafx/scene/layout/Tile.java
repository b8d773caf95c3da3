/*
 * Lays out a container's managed children in a grid of equally sized tiles, filling each row left
 * to right, or each column top to bottom when vertical is true, and wrapping when the computed
 * column or row count is reached. Each of the thirteen public properties keeps a value field, a
 * flags short and a slot offset. Their setters run two invalidation passes and then an onReplace
 * hook that calls requestLayout, so any real change schedules a new layout. The preferred-size
 * methods and doLayout share helpers for tile size, fit counts and rounded-up division. A static
 * script object holds the CSS key list, which impl_cssSet and impl_cssSettable map onto the same
 * setters.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;

/**
 * Each property uses three members. The $-prefixed field holds the value, VFLG$ holds its flag
 * bits, and VOFF$ is its slot index. The generic get$, set$, invalidate$, varChangeBits$ and
 * applyDefaults$ methods use that index to reach a property without knowing its name.
 */
@Public
public class Tile extends Container implements FXObject {

    /**
     * -1 marks that the slot layout has not been computed yet; VCNT$() replaces it on first call
     * and every later call reuses the stored count.
     */
    private static int VCNT$ = -1;

    /**
     * The VOFF$ fields stay at Java's default 0 until VCNT$() assigns them, so code must go
     * through VCNT$() (as both constructors do) before relying on these offsets.
     */
    public static int VOFF$padding;

    public static int VOFF$vertical;

    public static int VOFF$rows;

    public static int VOFF$columns;

    public static int VOFF$tileWidth;

    public static int VOFF$tileHeight;

    public static int VOFF$autoSizeTiles;

    public static int VOFF$hgap;

    public static int VOFF$vgap;

    public static int VOFF$hpos;

    public static int VOFF$vpos;

    public static int VOFF$nodeHPos;

    public static int VOFF$nodeVPos;

    /**
     * Every flags field starts at 65 (0x41): its low three bits equal 1 and bit 0x10 is clear.
     * That is why the first set$ call runs the invalidate/store/onReplace sequence even when the
     * new value equals the field's Java default.
     */
    public short VFLG$padding = 65;

    public short VFLG$vertical = 65;

    public short VFLG$rows = 65;

    public short VFLG$columns = 65;

    public short VFLG$tileWidth = 65;

    public short VFLG$tileHeight = 65;

    public short VFLG$autoSizeTiles = 65;

    public short VFLG$hgap = 65;

    public short VFLG$vgap = 65;

    public short VFLG$hpos = 65;

    public short VFLG$vpos = 65;

    public short VFLG$nodeHPos = 65;

    public short VFLG$nodeVPos = 65;
    /* Variable Declarations */

    /**
     * The padding around the displayed children.
     */

    @Public
    @SourceName("padding")
    public Insets $padding;

    /**
     * Whether to display the tiles in a vertical layout where each column is filled from top to bottom before moving
     * to the next column.
     * By default (false) the tiles are laid out in a horizontal manner where each row is filled before moving
     * to the next row.
     */

    @Public
    @SourceName("vertical")
    public boolean $vertical;

    /**
     * The requested number of rows. Used when computing the preferred size of a vertical layout.
     */

    @Public
    @SourceName("rows")
    public int $rows;

    /**
     * The requested number of columns. Used when computing the preferred size of a horizontal layout.
     */

    @Public
    @SourceName("columns")
    public int $columns;

    /**
     * The preferred tile width. This value was either explicitly set or via tile auto resize property.
     */

    @Public
    @SourceName("tileWidth")
    public float $tileWidth;

    /**
     * The preferred tile height. This value was either explicitly set or via tile auto resize property.
     */

    @Public
    @SourceName("tileHeight")
    public float $tileHeight;

    /**
     * Whether the tiles should be automatically resized based on their preferred sizes.
     * Set to true to automatically give all tiles their preferred sizes. Set false to explicitly
     * set the tileWidth and tileHeight.
     */

    @Public
    @SourceName("autoSizeTiles")
    public boolean $autoSizeTiles;

    /**
     * The horizontal gap between tiles.
     */

    @Public
    @SourceName("hgap")
    public float $hgap;

    /**
     * The vertical gap between tiles.
     */

    @Public
    @SourceName("vgap")
    public float $vgap;

    /**
     * Determines how content is positioned horizontally within the layout bounds.
     */

    @Public
    @SourceName("hpos")
    public HPos $hpos;

    /**
     * Determines how content is positioned vertically within the layout bounds.
     */

    @Public
    @SourceName("vpos")
    public VPos $vpos;

    /**
     * The default HPos value for all children.
     */

    @Public
    @SourceName("nodeHPos")
    public HPos $nodeHPos;

    /**
     * The default VPos value for all children.
     */

    @Public
    @SourceName("nodeVPos")
    public VPos $nodeVPos;

    /**
     * The number of rows computed during the last layout.
     */

    @ScriptPrivate
    @SourceName("actualRows")
    private int $actualRows = 0;

    /**
     * The number of columns computed during the last layout.
     */

    @ScriptPrivate
    @SourceName("actualColumns")
    private int $actualColumns = 0;

    /* Static Members */

    /**
     * CSS keys supported by this container.
     */

    @Static()
    @Def()
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * The single script-level instance owns the static impl_CSS_KEYS slot; the static block below
     * initializes it and applies its defaults when Tile is first loaded, so the key list is built
     * before any Tile instance asks for it.
     */
    public static Tile$Script $script$javafx$scene$layout$Tile$ = new Tile$Script(false);

    static {
        $script$javafx$scene$layout$Tile$ .initialize$(false);
        $script$javafx$scene$layout$Tile$ .applyDefaults$();
    }

    /**
     * Script-level companion that gives the static impl_CSS_KEYS sequence a slot of its own, so
     * the same get$/size$/invalidate$ dispatch used for instance properties also works for the
     * static key list.
     */
    @Static
    @Public
    public static class Tile$Script extends FXBase implements FXObject {

        private static int VCNT$ = -1;

        public static int VOFF$impl_CSS_KEYS;

        /**
         * Starts at 129 (0x81), unlike the instance flags; get$impl_CSS_KEYS and
         * invalidate$impl_CSS_KEYS test individual bits of this value.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * Cached Class objects for HPos and VPos; each is loaded by Class.forName the first time
         * applyDefaults$ needs it and reused afterwards.
         */
        static Class hposClass;
        static Class nodeHposClass;
        static Class nodeVposClass;
        static Class vposClass;

        /**
         * Reserves one slot above Container's count and puts impl_CSS_KEYS in it. For example, if
         * Container.VCNT$() returned 40, VCNT$ becomes 41 and VOFF$impl_CSS_KEYS becomes 40, which
         * the dispatchers reach as index - VCNT$() == -1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int VCNTTmp$ = VCNT$ = Container.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNTTmp$ - 1;
            }
            return VCNT$;
        }

        public  int count$() {
            return VCNT$();
        }

        /**
         * Builds the CSS key list on first default application. Any other slot is passed to the
         * superclass. Any exception, including ClassNotFoundException from Class.forName, is
         * rethrown unchanged through rethrow$.
         */
        public  void applyDefaults$(int VOFF$index) {
            try {
                {
                    if (varTestBits$(VOFF$index, 56, 8)) {
                        switch (VOFF$index - VCNT$()) {
                            case -1: {
                                int keysOffset = VOFF$impl_CSS_KEYS;
                                {
                                    // The list starts with Container's keys, then adds this
                                    // container's eleven keys in alphabetical order. The capacity
                                    // of 12 equals the number of add calls.
                                    ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(12, TypeInfo.getTypeInfo());
                                    keys.add(Container.get$impl_CSS_KEYS());
                                    // These defaults match the ones instance applyDefaults$
                                    // assigns: 5 columns and rows, zero gaps, LEFT/TOP content
                                    // position, CENTER node position, not vertical. The tile sizes
                                    // are the exception; here they default to 0, while an instance
                                    // computes them in userInit$ and doLayout.
                                    keys.add(Key.createKey("-fx-columns", Type.get$SIZE(), new Integer(5)));
                                    keys.add(Key.createKey("-fx-hgap", Type.get$SIZE(), new Integer(0)));
                                    Class tmp = hposClass;
                                    if (tmp == null) {
                                        tmp = Class.forName("javafx.geometry.HPos");
                                        hposClass = tmp;
                                    }

                                    keys.add(Key.createKey("-fx-hpos", Type.ENUM(tmp), HPos.LEFT));
                                    tmp = nodeHposClass;
                                    if (tmp == null) {
                                        tmp = Class.forName("javafx.geometry.HPos");
                                        nodeHposClass = tmp;
                                    }

                                    keys.add(Key.createKey("-fx-node-hpos", Type.ENUM(tmp), HPos.CENTER));
                                    tmp = nodeVposClass;
                                    if (tmp == null) {
                                        tmp = Class.forName("javafx.geometry.VPos");
                                        nodeVposClass = tmp;
                                    }

                                    keys.add(Key.createKey("-fx-node-vpos", Type.ENUM(tmp), VPos.CENTER));
                                    keys.add(Key.createKey("-fx-rows", Type.get$SIZE(), new Integer(5)));
                                    keys.add(Key.createKey("-fx-tile-width", Type.get$SIZE(), new Float(0.0f)));
                                    keys.add(Key.createKey("-fx-tile-height", Type.get$SIZE(), new Float(0.0f)));
                                    keys.add(Key.createKey("-fx-vertical", Type.get$BOOLEAN(), new Boolean(false)));
                                    keys.add(Key.createKey("-fx-vgap", Type.get$SIZE(), new Integer(0)));
                                    tmp = vposClass;
                                    if (tmp == null) {
                                        tmp = Class.forName("javafx.geometry.VPos");
                                        vposClass = tmp;
                                    }

                                    keys.add(Key.createKey("-fx-vpos", Type.ENUM(tmp), VPos.TOP));
                                    // Stores the finished list in the script slot through
                                    // Sequences.set, so dependents of impl_CSS_KEYS are told of
                                    // the new sequence rather than having the static field
                                    // overwritten silently.
                                    Sequences.set(this, keysOffset, keys);
                                }
                                break;
                            }
                            default:
                                super.applyDefaults$(VOFF$index);
                        }
                    }
                }
            }
            catch (java.lang.Throwable _$ex) {
                throw rethrow$(_$ex);
            }
        }

        /**
         * Each dispatcher in this class handles only relative index -1, the CSS key slot, and
         * forwards every other index to FXBase.
         */
        public  Object get$ (int VOFF$index) {
            switch (VOFF$index - VCNT$()) {
                case -1:
                    return Tile.get$impl_CSS_KEYS();
                default:
                    return super.get$(VOFF$index);
            }
        }

        public  Object elem$ (int VOFF$index, int VSIZE$index) {
            switch (VOFF$index - VCNT$()) {
                case -1:
                    return Tile.elem$impl_CSS_KEYS(VSIZE$index);
                default:
                    return super.elem$(VOFF$index, VSIZE$index);
            }
        }

        public  int size$ (int VOFF$index) {
            switch (VOFF$index - VCNT$()) {
                case -1:
                    return Tile.size$impl_CSS_KEYS();
                default:
                    return super.size$(VOFF$index);
            }
        }

        public  void seq$ (int index, Object x) {
            switch (index - VCNT$()) {
                case -1:
                    Tile.$impl_CSS_KEYS = (Sequence<? extends Key>) x;
                    return;
                default:
                    super.seq$(index, x);
            }
        }

        public  void invalidate$ (int index, int phaseId, int a, int b, int phase) {
            switch (index - VCNT$()) {
                case -1:
                    Tile.invalidate$impl_CSS_KEYS(phaseId, a, b, phase);
                    return;
                default:
                    super.invalidate$(index, phaseId, a, b, phase);
            }
        }

        /**
         * Updates the CSS key slot's static flags by clearing the bits in clear and setting those
         * in change, and returns the new flag value.
         */
        public  int varChangeBits$ (int index, int clear, int change) {
            switch (index - VCNT$()) {
                case -1: {
                    Tile$Script Tile$Script$ = Tile.$script$javafx$scene$layout$Tile$;
                    Tile$Script Tile$Script$2 = Tile.$script$javafx$scene$layout$Tile$;
                    return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS & ~clear | change);
                }
                default:
                    return super.varChangeBits$(index, clear, change);
            }
        }

        /**
         * Casting to the generic type parameter lets any Throwable, checked or not, leave
         * applyDefaults$ without being declared or wrapped; the method never actually returns.
         */
        private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable _$tweakj$ex) throws T{
            throw (T)_$tweakj$ex;
        }

        /**
         * Calling VCNT$() here makes sure VOFF$impl_CSS_KEYS is assigned before the static block
         * calls initialize$ and applyDefaults$.
         */
        public Tile$Script(boolean toInitialize) {
            super(toInitialize);
            int init$ = VCNT$();
        }

    }
    /**
     * Reserves thirteen slots above Container's and numbers them in declaration order, from
     * padding at the lowest to nodeVPos at the highest. With Container.VCNT$() = 40, VCNT$ is 53,
     * padding gets 40 and nodeVPos gets 52. The dispatch methods rely on this order; they switch
     * on index - VCNT$(), so padding is case -13 and nodeVPos is case -1.
     */
    public static  int VCNT$() {
        if (VCNT$ == -1) {
            int VCNTTmp$ = VCNT$ = Container.VCNT$() + 13;
            VOFF$padding = VCNTTmp$ - 13;
            VOFF$vertical = VCNTTmp$ - 12;
            VOFF$rows = VCNTTmp$ - 11;
            VOFF$columns = VCNTTmp$ - 10;
            VOFF$tileWidth = VCNTTmp$ - 9;
            VOFF$tileHeight = VCNTTmp$ - 8;
            VOFF$autoSizeTiles = VCNTTmp$ - 7;
            VOFF$hgap = VCNTTmp$ - 6;
            VOFF$vgap = VCNTTmp$ - 5;
            VOFF$hpos = VCNTTmp$ - 4;
            VOFF$vpos = VCNTTmp$ - 3;
            VOFF$nodeHPos = VCNTTmp$ - 2;
            VOFF$nodeVPos = VCNTTmp$ - 1;
        }
        return VCNT$;
    }

    public  int count$() {
        return VCNT$();
    }

    public  Insets get$padding() {
        return $padding;
    }

    /**
     * The old value and flags are read before the flags are changed. The comparison therefore sees
     * the state from before this call: the body runs if the value differs, or if bit 0x10 was
     * clear beforehand, as it is in the initial 65.
     */
    public  Insets set$padding(Insets v) {
        if ((VFLG$padding & 0x200) != 0) {
            restrictSet$(VFLG$padding);
        }
        Insets oldValue$ = $padding;
        short flags$ = VFLG$padding;
        VFLG$padding = (short)(VFLG$padding | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            // The first invalidation runs before the field changes and the second after it, so
            // dependents see a two-phase update. The onReplace hook then runs last, with the field
            // already holding the new value.
            invalidate$padding(97);
            $padding = v;
            invalidate$padding(94);
            onReplace$padding(oldValue$, v);
        }
        // Resets the low three flag bits to 1. A later set$ then passes the (flags & phase) ==
        // flags test in invalidate$padding again.
        VFLG$padding = (short)(VFLG$padding & ~7 | 1);
        return $padding;
    }

    /**
     * The body runs only when every low flag bit is also set in phaseId$. It then replaces those
     * bits with phaseId$ >> 4 and notifies dependents with bits 0x22 removed. Traced from set$:
     * phase 97 stores 6 and notifies with 65. Phase 94 passes because 6 & 94 == 6, then stores 5
     * and notifies with 92. Only 92 has bit 8, so the getter call below can happen only in the
     * second pass.
     */
    public  void invalidate$padding(int phaseId$) {
        int flags$ = VFLG$padding & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$padding = (short)(VFLG$padding & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$padding, bits$);
                if ((bits$ & 8) == 8 && (VFLG$padding & 0x40) == 64) {
                    get$padding();
                }

            }
        }
    }

    /**
     * Every property's onReplace hook in this class calls requestLayout. Changing any tile
     * setting, including the tile sizes doLayout itself writes, therefore schedules another
     * layout.
     */
    public  void onReplace$padding(Insets __$oldValue, Insets __$newValue) {
        requestLayout();
    }

    public  boolean get$vertical() {
        return $vertical;
    }

    /**
     * Follows the same order as set$padding: capture old value and flags, invalidate, store,
     * invalidate again, onReplace, then reset the low flag bits to 1.
     */
    public  boolean set$vertical(boolean v) {
        if ((VFLG$vertical & 0x200) != 0) {
            restrictSet$(VFLG$vertical);
        }
        boolean oldValue$ = $vertical;
        short flags$ = VFLG$vertical;
        VFLG$vertical = (short)(VFLG$vertical | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$vertical(97);
            $vertical = v;
            invalidate$vertical(94);
            onReplace$vertical(oldValue$, v);
        }
        VFLG$vertical = (short)(VFLG$vertical & ~7 | 1);
        return $vertical;
    }

    public  void invalidate$vertical(int phaseId$) {
        int flags$ = VFLG$vertical & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$vertical = (short)(VFLG$vertical & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$vertical, bits$);
                if ((bits$ & 8) == 8 && (VFLG$vertical & 0x40) == 64) {
                    get$vertical();
                }

            }
        }
    }

    /**
     * Switching between horizontal and vertical changes which dimension doLayout fits to the space
     * and which it derives by rounded-up division.
     */
    public  void onReplace$vertical(boolean __$oldValue, boolean __$newValue) {
        requestLayout();
    }

    public  int get$rows() {
        return $rows;
    }

    public  int set$rows(int v) {
        if ((VFLG$rows & 0x200) != 0) {
            restrictSet$(VFLG$rows);
        }
        int oldValue$ = $rows;
        short flags$ = VFLG$rows;
        VFLG$rows = (short)(VFLG$rows | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$rows(97);
            $rows = v;
            invalidate$rows(94);
            onReplace$rows(oldValue$, v);
        }
        VFLG$rows = (short)(VFLG$rows & ~7 | 1);
        return $rows;
    }

    public  void invalidate$rows(int phaseId$) {
        int flags$ = VFLG$rows & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$rows = (short)(VFLG$rows & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$rows, bits$);
                if ((bits$ & 8) == 8 && (VFLG$rows & 0x40) == 64) {
                    get$rows();
                }

            }
        }
    }

    /**
     * rows affects preferred size only, and only when vertical is true or no width is given.
     * doLayout derives its own row count from the available height.
     */
    public  void onReplace$rows(int __$oldValue, int __$newValue) {
        requestLayout();
    }

    public  int get$columns() {
        return $columns;
    }

    public  int set$columns(int v) {
        if ((VFLG$columns & 0x200) != 0) {
            restrictSet$(VFLG$columns);
        }
        int oldValue$ = $columns;
        short flags$ = VFLG$columns;
        VFLG$columns = (short)(VFLG$columns | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$columns(97);
            $columns = v;
            invalidate$columns(94);
            onReplace$columns(oldValue$, v);
        }
        VFLG$columns = (short)(VFLG$columns & ~7 | 1);
        return $columns;
    }

    public  void invalidate$columns(int phaseId$) {
        int flags$ = VFLG$columns & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$columns = (short)(VFLG$columns & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$columns, bits$);
                if ((bits$ & 8) == 8 && (VFLG$columns & 0x40) == 64) {
                    get$columns();
                }

            }
        }
    }

    /**
     * columns affects preferred size only, and only for a horizontal layout without a given
     * height. doLayout derives its own column count from the available width.
     */
    public  void onReplace$columns(int __$oldValue, int __$newValue) {
        requestLayout();
    }

    public  float get$tileWidth() {
        return $tileWidth;
    }

    /**
     * When autoSizeTiles is true, doLayout calls this setter on every pass with the computed
     * width. A value set directly or from CSS is then replaced at the next layout.
     */
    public  float set$tileWidth(float v) {
        if ((VFLG$tileWidth & 0x200) != 0) {
            restrictSet$(VFLG$tileWidth);
        }
        float oldValue$ = $tileWidth;
        short flags$ = VFLG$tileWidth;
        VFLG$tileWidth = (short)(VFLG$tileWidth | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$tileWidth(97);
            $tileWidth = v;
            invalidate$tileWidth(94);
            onReplace$tileWidth(oldValue$, v);
        }
        VFLG$tileWidth = (short)(VFLG$tileWidth & ~7 | 1);
        return $tileWidth;
    }

    public  void invalidate$tileWidth(int phaseId$) {
        int flags$ = VFLG$tileWidth & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$tileWidth = (short)(VFLG$tileWidth & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$tileWidth, bits$);
                if ((bits$ & 8) == 8 && (VFLG$tileWidth & 0x40) == 64) {
                    get$tileWidth();
                }

            }
        }
    }

    /**
     * onReplace runs only when the stored width actually changes (after the first assignment).
     * Repeated doLayout calls that compute the same width therefore do not request another layout.
     */
    public  void onReplace$tileWidth(float __$oldValue, float __$newValue) {
        requestLayout();
    }

    public  float get$tileHeight() {
        return $tileHeight;
    }

    public  float set$tileHeight(float v) {
        if ((VFLG$tileHeight & 0x200) != 0) {
            restrictSet$(VFLG$tileHeight);
        }
        float oldValue$ = $tileHeight;
        short flags$ = VFLG$tileHeight;
        VFLG$tileHeight = (short)(VFLG$tileHeight | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$tileHeight(97);
            $tileHeight = v;
            invalidate$tileHeight(94);
            onReplace$tileHeight(oldValue$, v);
        }
        VFLG$tileHeight = (short)(VFLG$tileHeight & ~7 | 1);
        return $tileHeight;
    }

    public  void invalidate$tileHeight(int phaseId$) {
        int flags$ = VFLG$tileHeight & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$tileHeight = (short)(VFLG$tileHeight & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$tileHeight, bits$);
                if ((bits$ & 8) == 8 && (VFLG$tileHeight & 0x40) == 64) {
                    get$tileHeight();
                }

            }
        }
    }

    public  void onReplace$tileHeight(float __$oldValue, float __$newValue) {
        requestLayout();
    }

    public  boolean get$autoSizeTiles() {
        return $autoSizeTiles;
    }

    /**
     * When true, preferred-size methods use the children's largest preferred area, and doLayout
     * writes it into tileWidth and tileHeight. When false, the stored tileWidth and tileHeight are
     * used as they are.
     */
    public  boolean set$autoSizeTiles(boolean v) {
        if ((VFLG$autoSizeTiles & 0x200) != 0) {
            restrictSet$(VFLG$autoSizeTiles);
        }
        boolean oldValue$ = $autoSizeTiles;
        short flags$ = VFLG$autoSizeTiles;
        VFLG$autoSizeTiles = (short)(VFLG$autoSizeTiles | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$autoSizeTiles(97);
            $autoSizeTiles = v;
            invalidate$autoSizeTiles(94);
            onReplace$autoSizeTiles(oldValue$, v);
        }
        VFLG$autoSizeTiles = (short)(VFLG$autoSizeTiles & ~7 | 1);
        return $autoSizeTiles;
    }

    public  void invalidate$autoSizeTiles(int phaseId$) {
        int flags$ = VFLG$autoSizeTiles & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$autoSizeTiles = (short)(VFLG$autoSizeTiles & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$autoSizeTiles, bits$);
                if ((bits$ & 8) == 8 && (VFLG$autoSizeTiles & 0x40) == 64) {
                    get$autoSizeTiles();
                }

            }
        }
    }

    public  void onReplace$autoSizeTiles(boolean __$oldValue, boolean __$newValue) {
        requestLayout();
    }

    public  float get$hgap() {
        return $hgap;
    }

    /**
     * hgap is added between columns only: content width counts columns - 1 gaps, and
     * computeColumns adds one gap to both space and tile so the last column needs no trailing gap.
     */
    public  float set$hgap(float v) {
        if ((VFLG$hgap & 0x200) != 0) {
            restrictSet$(VFLG$hgap);
        }
        float oldValue$ = $hgap;
        short flags$ = VFLG$hgap;
        VFLG$hgap = (short)(VFLG$hgap | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$hgap(97);
            $hgap = v;
            invalidate$hgap(94);
            onReplace$hgap(oldValue$, v);
        }
        VFLG$hgap = (short)(VFLG$hgap & ~7 | 1);
        return $hgap;
    }

    public  void invalidate$hgap(int phaseId$) {
        int flags$ = VFLG$hgap & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$hgap = (short)(VFLG$hgap & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$hgap, bits$);
                if ((bits$ & 8) == 8 && (VFLG$hgap & 0x40) == 64) {
                    get$hgap();
                }

            }
        }
    }

    public  void onReplace$hgap(float __$oldValue, float __$newValue) {
        requestLayout();
    }

    public  float get$vgap() {
        return $vgap;
    }

    /**
     * vgap plays the same role between rows in computeRows, computeContentHeight and the y
     * position in doLayout.
     */
    public  float set$vgap(float v) {
        if ((VFLG$vgap & 0x200) != 0) {
            restrictSet$(VFLG$vgap);
        }
        float oldValue$ = $vgap;
        short flags$ = VFLG$vgap;
        VFLG$vgap = (short)(VFLG$vgap | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$vgap(97);
            $vgap = v;
            invalidate$vgap(94);
            onReplace$vgap(oldValue$, v);
        }
        VFLG$vgap = (short)(VFLG$vgap & ~7 | 1);
        return $vgap;
    }

    public  void invalidate$vgap(int phaseId$) {
        int flags$ = VFLG$vgap & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$vgap = (short)(VFLG$vgap & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$vgap, bits$);
                if ((bits$ & 8) == 8 && (VFLG$vgap & 0x40) == 64) {
                    get$vgap();
                }

            }
        }
    }

    public  void onReplace$vgap(float __$oldValue, float __$newValue) {
        requestLayout();
    }

    public  HPos get$hpos() {
        return $hpos;
    }

    /**
     * hpos places the whole tile block inside the padded width through Container.computeXOffset.
     * nodeHPos places each child inside its own tile.
     */
    public  HPos set$hpos(HPos v) {
        if ((VFLG$hpos & 0x200) != 0) {
            restrictSet$(VFLG$hpos);
        }
        HPos oldValue$ = $hpos;
        short flags$ = VFLG$hpos;
        VFLG$hpos = (short)(VFLG$hpos | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$hpos(97);
            $hpos = v;
            invalidate$hpos(94);
            onReplace$hpos(oldValue$, v);
        }
        VFLG$hpos = (short)(VFLG$hpos & ~7 | 1);
        return $hpos;
    }

    public  void invalidate$hpos(int phaseId$) {
        int flags$ = VFLG$hpos & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$hpos = (short)(VFLG$hpos & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$hpos, bits$);
                if ((bits$ & 8) == 8 && (VFLG$hpos & 0x40) == 64) {
                    get$hpos();
                }

            }
        }
    }

    public  void onReplace$hpos(HPos __$oldValue, HPos __$newValue) {
        requestLayout();
    }

    public  VPos get$vpos() {
        return $vpos;
    }

    public  VPos set$vpos(VPos v) {
        if ((VFLG$vpos & 0x200) != 0) {
            restrictSet$(VFLG$vpos);
        }
        VPos oldValue$ = $vpos;
        short flags$ = VFLG$vpos;
        VFLG$vpos = (short)(VFLG$vpos | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$vpos(97);
            $vpos = v;
            invalidate$vpos(94);
            onReplace$vpos(oldValue$, v);
        }
        VFLG$vpos = (short)(VFLG$vpos & ~7 | 1);
        return $vpos;
    }

    public  void invalidate$vpos(int phaseId$) {
        int flags$ = VFLG$vpos & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$vpos = (short)(VFLG$vpos & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$vpos, bits$);
                if ((bits$ & 8) == 8 && (VFLG$vpos & 0x40) == 64) {
                    get$vpos();
                }

            }
        }
    }

    public  void onReplace$vpos(VPos __$oldValue, VPos __$newValue) {
        requestLayout();
    }

    public  HPos get$nodeHPos() {
        return $nodeHPos;
    }

    public  HPos set$nodeHPos(HPos v) {
        if ((VFLG$nodeHPos & 0x200) != 0) {
            restrictSet$(VFLG$nodeHPos);
        }
        HPos oldValue$ = $nodeHPos;
        short flags$ = VFLG$nodeHPos;
        VFLG$nodeHPos = (short)(VFLG$nodeHPos | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$nodeHPos(97);
            $nodeHPos = v;
            invalidate$nodeHPos(94);
            onReplace$nodeHPos(oldValue$, v);
        }
        VFLG$nodeHPos = (short)(VFLG$nodeHPos & ~7 | 1);
        return $nodeHPos;
    }

    public  void invalidate$nodeHPos(int phaseId$) {
        int flags$ = VFLG$nodeHPos & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$nodeHPos = (short)(VFLG$nodeHPos & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$nodeHPos, bits$);
                if ((bits$ & 8) == 8 && (VFLG$nodeHPos & 0x40) == 64) {
                    get$nodeHPos();
                }

            }
        }
    }

    public  void onReplace$nodeHPos(HPos __$oldValue, HPos __$newValue) {
        requestLayout();
    }

    public  VPos get$nodeVPos() {
        return $nodeVPos;
    }

    public  VPos set$nodeVPos(VPos v) {
        if ((VFLG$nodeVPos & 0x200) != 0) {
            restrictSet$(VFLG$nodeVPos);
        }
        VPos oldValue$ = $nodeVPos;
        short flags$ = VFLG$nodeVPos;
        VFLG$nodeVPos = (short)(VFLG$nodeVPos | 0x18);
        if (oldValue$ != v || (flags$ & 0x10) == 0) {
            invalidate$nodeVPos(97);
            $nodeVPos = v;
            invalidate$nodeVPos(94);
            onReplace$nodeVPos(oldValue$, v);
        }
        VFLG$nodeVPos = (short)(VFLG$nodeVPos & ~7 | 1);
        return $nodeVPos;
    }

    public  void invalidate$nodeVPos(int phaseId$) {
        int flags$ = VFLG$nodeVPos & 7;
        if ((flags$ & phaseId$) == flags$) {
            VFLG$nodeVPos = (short)(VFLG$nodeVPos & ~7 | (phaseId$ >> 4));
            int bits$ = phaseId$ & ~0x22;
            {
                notifyDependents$(VOFF$nodeVPos, bits$);
                if ((bits$ & 8) == 8 && (VFLG$nodeVPos & 0x40) == 64) {
                    get$nodeVPos();
                }

            }
        }
    }

    public  void onReplace$nodeVPos(VPos __$oldValue, VPos __$newValue) {
        requestLayout();
    }

    /**
     * Runs only when varTestBits$ accepts the slot's flags. padding, tileWidth and tileHeight get
     * no value here. Their flags are adjusted and onReplace is called with the current value as
     * both old and new, so a layout is requested while the field is unchanged. padding therefore
     * stays null unless a caller sets it, and every use below treats null as zero insets.
     */
    public  void applyDefaults$(int VOFF$index) {
        if (varTestBits$(VOFF$index, 56, 8)) {
            switch (VOFF$index - VCNT$()) {
                case -13: {
                    VFLG$padding = (short)(VFLG$padding & ~0x18 | 0x10);
                    onReplace$padding($padding, $padding);
                    break;
                }
                case -1: {
                    set$nodeVPos(VPos.CENTER);
                    break;
                }
                case -2: {
                    set$nodeHPos(HPos.CENTER);
                    break;
                }
                case -3: {
                    set$vpos(VPos.TOP);
                    break;
                }
                case -4: {
                    set$hpos(HPos.LEFT);
                    break;
                }
                case -5: {
                    set$vgap(0.0f);
                    break;
                }
                case -6: {
                    set$hgap(0.0f);
                    break;
                }
                case -7: {
                    // autoSizeTiles defaults to true, so unless a caller or CSS turns it off,
                    // doLayout recomputes the tile size from the children on every pass.
                    set$autoSizeTiles(true);
                    break;
                }
                case -8: {
                    VFLG$tileHeight = (short)(VFLG$tileHeight & ~0x18 | 0x10);
                    onReplace$tileHeight($tileHeight, $tileHeight);
                    break;
                }
                case -9: {
                    VFLG$tileWidth = (short)(VFLG$tileWidth & ~0x18 | 0x10);
                    onReplace$tileWidth($tileWidth, $tileWidth);
                    break;
                }
                case -10: {
                    set$columns(5);
                    break;
                }
                case -11: {
                    set$rows(5);
                    break;
                }
                case -12: {
                    set$vertical(false);
                    break;
                }
                default:
                    super.applyDefaults$(VOFF$index);
            }
        }
    }

    /**
     * Boxes primitive values so callers can read any property as an Object by slot index; offsets
     * outside this class's range go to Container.
     */
    public  Object get$ (int VOFF$index) {
        switch (VOFF$index - VCNT$()) {
            case -13:
                return get$padding();
            case -12:
                return new Boolean(get$vertical());
            case -11:
                return new Integer(get$rows());
            case -10:
                return new Integer(get$columns());
            case -9:
                return new Float(get$tileWidth());
            case -8:
                return new Float(get$tileHeight());
            case -7:
                return new Boolean(get$autoSizeTiles());
            case -6:
                return new Float(get$hgap());
            case -5:
                return new Float(get$vgap());
            case -4:
                return get$hpos();
            case -3:
                return get$vpos();
            case -2:
                return get$nodeHPos();
            case -1:
                return get$nodeVPos();
            default:
                return super.get$(VOFF$index);
        }
    }

    /**
     * Unboxes primitives with Util's converters and casts object values. A value of the wrong
     * class for padding, hpos, vpos, nodeHPos or nodeVPos throws ClassCastException before the
     * setter runs.
     */
    public  void set$ (int VOFF$index, Object __value) {
        switch (VOFF$index - VCNT$()) {
            case -13: {
                set$padding((Insets) __value);
                break;
            }
            case -12: {
                set$vertical(Util.objectToBoolean(__value));
                break;
            }
            case -11: {
                set$rows(Util.objectToInt(__value));
                break;
            }
            case -10: {
                set$columns(Util.objectToInt(__value));
                break;
            }
            case -9: {
                set$tileWidth(Util.objectToFloat(__value));
                break;
            }
            case -8: {
                set$tileHeight(Util.objectToFloat(__value));
                break;
            }
            case -7: {
                set$autoSizeTiles(Util.objectToBoolean(__value));
                break;
            }
            case -6: {
                set$hgap(Util.objectToFloat(__value));
                break;
            }
            case -5: {
                set$vgap(Util.objectToFloat(__value));
                break;
            }
            case -4: {
                set$hpos((HPos) __value);
                break;
            }
            case -3: {
                set$vpos((VPos) __value);
                break;
            }
            case -2: {
                set$nodeHPos((HPos) __value);
                break;
            }
            case -1: {
                set$nodeVPos((VPos) __value);
                break;
            }
            default: {
                super.set$(VOFF$index, __value);
                break;
            }
        }
    }

    /**
     * Passes the last argument, phase, to the per-property invalidate method; phaseId, a and b are
     * used only when the index belongs to a superclass.
     */
    public  void invalidate$ (int index, int phaseId, int a, int b, int phase) {
        switch (index - VCNT$()) {
            case -13:
                invalidate$padding(phase);
                return;
            case -12:
                invalidate$vertical(phase);
                return;
            case -11:
                invalidate$rows(phase);
                return;
            case -10:
                invalidate$columns(phase);
                return;
            case -9:
                invalidate$tileWidth(phase);
                return;
            case -8:
                invalidate$tileHeight(phase);
                return;
            case -7:
                invalidate$autoSizeTiles(phase);
                return;
            case -6:
                invalidate$hgap(phase);
                return;
            case -5:
                invalidate$vgap(phase);
                return;
            case -4:
                invalidate$hpos(phase);
                return;
            case -3:
                invalidate$vpos(phase);
                return;
            case -2:
                invalidate$nodeHPos(phase);
                return;
            case -1:
                invalidate$nodeVPos(phase);
                return;
            default:
                super.invalidate$(index, phaseId, a, b, phase);
        }
    }

    /**
     * Clears the bits in clear, then sets the bits in change, and returns the slot's new flag
     * value as an int.
     */
    public  int varChangeBits$ (int index, int clear, int change) {
        switch (index - VCNT$()) {
            case -13:
                return VFLG$padding = (short)(VFLG$padding & ~clear | change);
            case -12:
                return VFLG$vertical = (short)(VFLG$vertical & ~clear | change);
            case -11:
                return VFLG$rows = (short)(VFLG$rows & ~clear | change);
            case -10:
                return VFLG$columns = (short)(VFLG$columns & ~clear | change);
            case -9:
                return VFLG$tileWidth = (short)(VFLG$tileWidth & ~clear | change);
            case -8:
                return VFLG$tileHeight = (short)(VFLG$tileHeight & ~clear | change);
            case -7:
                return VFLG$autoSizeTiles = (short)(VFLG$autoSizeTiles & ~clear | change);
            case -6:
                return VFLG$hgap = (short)(VFLG$hgap & ~clear | change);
            case -5:
                return VFLG$vgap = (short)(VFLG$vgap & ~clear | change);
            case -4:
                return VFLG$hpos = (short)(VFLG$hpos & ~clear | change);
            case -3:
                return VFLG$vpos = (short)(VFLG$vpos & ~clear | change);
            case -2:
                return VFLG$nodeHPos = (short)(VFLG$nodeHPos & ~clear | change);
            case -1:
                return VFLG$nodeVPos = (short)(VFLG$nodeVPos & ~clear | change);
            default:
                return super.varChangeBits$(index, clear, change);
        }
    }

    /**
     * Calling VCNT$() here assigns all VOFF$ offsets before any initialization code can use them.
     */
    public Tile(boolean toInitialize) {
        super(toInitialize);
        int init$ = VCNT$();
    }

    /**
     * The no-argument form builds the object uninitialized, then runs initialize$(true), which
     * applies defaults and ends with userInit$.
     */
    public Tile() {
        this(false);
        initialize$(true);
    }

    /**
     * After the superclass finishes, it fills in tileWidth and tileHeight from the children's
     * preferred areas, unless they were already initialized. An explicit value given at creation
     * is therefore kept as the starting size.
     */
    public  void userInit$() {
        super.userInit$();
        if (!Builtins.isInitialized(this, VOFF$tileWidth)) {
            set$tileWidth(computeTileWidth());
        }
        if (!Builtins.isInitialized(this, VOFF$tileHeight)) {
            set$tileHeight(computeTileHeight());
        }
    }

    /**
     * The minimum size is the preferred size.
     */

    @Override()
    @Public
    public  float getMinWidth() {
        // -1 is the "no constraint" value that impl_computePrefWidth checks for, so the minimum
        // equals the unconstrained preferred size.
        return getPrefWidth(-1.0f);
    }

    @Override()
    @Public
    public  float getMinHeight() {
        return getPrefHeight(-1.0f);
    }

    /**
     * With a height given, the row count comes from how many tiles fit that height, and the
     * vertical flag is ignored. For example, height 100, tile height 20 and vgap 5 fit (105 / 25)
     * = 4 rows, so 7 children need 2 columns. Without a height, a vertical layout derives columns
     * from rows. A horizontal one uses the columns property as it is, even when there are fewer
     * children.
     */
    @Override  @Protected
    public  float impl_computePrefWidth(float forHeight) {
        float tileWidth = get$autoSizeTiles() ? computeTileWidth() : get$tileWidth();
        float width = 0.0f;
        if (forHeight != -1.0f) {
            int actualRows = computeRows(forHeight, get$autoSizeTiles() ? computeTileHeight() : get$tileHeight());
            width = computeContentWidth(computeOther(Sequences.size(get$managedContent()), actualRows), tileWidth);
        }
        else {
            int tempColumns = 0;
            if (get$vertical()) {
                tempColumns = computeOther(Sequences.size(get$managedContent()), get$rows());
            }
            else {
                tempColumns = get$columns();
            }
            // Example: 2 columns of 30-wide tiles with hgap 4 give 2 * 30 + 1 * 4 = 64, before the
            // left and right padding are added.
            width = computeContentWidth(tempColumns, tileWidth);
        }
        return (get$padding() != null ? get$padding().get$left() : 0F) + width + (get$padding() != null ? get$padding().get$right() : 0F);
    }

    /**
     * Mirrors impl_computePrefWidth. A given width fixes the column count and the rows follow by
     * rounded-up division. Without a width, a horizontal layout derives rows from the columns
     * property, and a vertical one uses the rows property as it is.
     */
    @Override  @Protected
    public  float impl_computePrefHeight(float forWidth) {
        float tileHeight = get$autoSizeTiles() ? computeTileHeight() : get$tileHeight();
        int actualRows = 0;
        if (forWidth != -1.0f) {
            int actualColumns = computeColumns(forWidth, get$autoSizeTiles() ? computeTileWidth() : get$tileWidth());
            actualRows = computeOther(Sequences.size(get$managedContent()), actualColumns);
        }
        else if (!get$vertical()) {
            actualRows = computeOther(Sequences.size(get$managedContent()), get$columns());
        }
        else {
            actualRows = get$rows();
        }
        float height = computeContentHeight(actualRows, tileHeight);
        // A null padding adds nothing, so the result is just the content height.
        return (get$padding() != null ? get$padding().get$top() : 0F) + height + (get$padding() != null ? get$padding().get$bottom() : 0F);
    }

    /**
     * Compute the preferred tile width. Used for tileWidth in auto resize mode.
     */

    @ScriptPrivate
    public  float computeTileWidth() {
        // Takes the largest preferred width over the managed children, computed by Container with
        // the nodeHPos alignment; doLayout and the preferred-size methods all use this as the
        // common tile width.
        return Container.computeMaxPrefAreaWidth(get$managedContent(), get$nodeHPos());
    }

    /**
     * Compute the preferred tile height. Used for tileHeight in auto resize mode.
     */

    @ScriptPrivate
    public  float computeTileHeight() {
        return Container.computeMaxPrefAreaHeight(get$managedContent(), get$nodeVPos());
    }

    /**
     * Number of lines needed to hold size items when each line holds other items, rounded up.
     */

    @ScriptPrivate
    public  int computeOther(int size, int other) {
        // Rounded-up division with the divisor clamped to at least 1. For example, size 7 and
        // other 3 give 7 / 3 = 2 with remainder 1, so 3. Size 0 gives 0. An other of 0 or below is
        // treated as 1 and returns size.
        int rows = ((int)size / javafx.util.Math.max(1, other));
        rows += (((int)size % javafx.util.Math.max(1, other)) > 0) ? 1 : 0;
        return rows;
    }

    @ScriptPrivate
    public  int computeColumns(float width, float maxColTileWidth) {
        // n tiles fit when n * tile + (n - 1) * gap <= width, that is n <= (width + gap) / (tile +
        // gap). For example, width 100, tile 30 and gap 5 give 105 / 35 = 3. The result is
        // truncated and never below 1. If tile and gap are both 0, the float division gives
        // Infinity and the int cast yields Integer.MAX_VALUE.
        return javafx.util.Math.max(1, ((int)((width + get$hgap()) / (maxColTileWidth + get$hgap()))));
    }

    @ScriptPrivate
    public  int computeRows(float height, float maxRowTileHeight) {
        // Same fit rule as computeColumns, using height and vgap; at least one row is always
        // returned.
        return javafx.util.Math.max(1, ((int)((height + get$vgap()) / (maxRowTileHeight + get$vgap()))));
    }

    @ScriptPrivate
    public  float computeContentWidth(int actualColumns, float maxColTileWidth) {
        // Counts one gap fewer than columns. With 0 columns the result is -hgap.
        return (actualColumns * maxColTileWidth) + ((actualColumns - 1) * get$hgap());
    }

    @ScriptPrivate
    public  float computeContentHeight(int actualRows, float maxRowTileHeight) {
        return (actualRows * maxRowTileHeight) + ((actualRows - 1) * get$vgap());
    }

    /**
     * compute the positions for each child and layout in a grid
     */

    @Override  @Protected
    public  void doLayout() {
        // Skips the pass while the container has zero width or height.
        if ((get$width() == 0) || (get$height() == 0)) {
            return ;
        }
        float width = get$width() - (get$padding() != null ? get$padding().get$left() : 0F) - (get$padding() != null ? get$padding().get$right() : 0F);
        float height = get$height() - (get$padding() != null ? get$padding().get$top() : 0F) - (get$padding() != null ? get$padding().get$bottom() : 0F);
        // Writes the computed tile size back through the setters, so the properties reflect the
        // sizes actually used. A changed value also requests another layout through onReplace.
        if (get$autoSizeTiles()) {
            set$tileWidth(computeTileWidth());
            set$tileHeight(computeTileHeight());
        }
        // Horizontal layout fits columns to the padded width and derives rows. Vertical layout
        // fits rows to the padded height and derives columns. The results are kept in
        // $actualColumns and $actualRows for the wrap test in the loop below.
        if (!get$vertical()) {
            $actualColumns = computeColumns(width, get$tileWidth());
            $actualRows = computeOther(Sequences.size(get$managedContent()), $actualColumns);
        }
        else {
            $actualRows = computeRows(height, get$tileHeight());
            $actualColumns = computeOther(Sequences.size(get$managedContent()), $actualRows);
        }
        // The tile block is placed inside the padded area with hpos and vpos, then shifted by the
        // left and top padding.
        float contentX = (get$padding() != null ? get$padding().get$left() : 0F) + Container.computeXOffset(width, computeContentWidth($actualColumns, get$tileWidth()), get$hpos());
        float contentY = (get$padding() != null ? get$padding().get$top() : 0F) + Container.computeYOffset(height, computeContentHeight($actualRows, get$tileHeight()), get$vpos());
        float baselineOffset = 0;
        // With BASELINE alignment, every child is aligned to the largest baseline offset among the
        // managed children; otherwise the offset passed is half the tile height.
        if (Checks.equals(get$nodeVPos(), VPos.BASELINE)) {
            baselineOffset = Container.getMaxBaselineOffset(get$managedContent());
        }
        else {
            baselineOffset = get$tileHeight() / 2;
        }
        int row = 0;
        int column = 0;
        Sequence<? extends Node> content = get$managedContent();
        int size = Sequences.size(content);
        for (int i$ = 0; i$ < size; i$++) {
            Node node = (Node) content.get(i$);
            // Each tile's origin is its column and row index times tile size plus gap. For
            // example, with tile width 30 and hgap 5, column 2 starts at contentX + 70.
            float x = contentX + column * (get$tileWidth() + get$hgap());
            float y = contentY + row * (get$tileHeight() + get$vgap());
            Container.layoutNode(node, x, y, get$tileWidth(), get$tileHeight(), baselineOffset, false, false, get$nodeHPos(), get$nodeVPos(), get$snapToPixel());
            // Horizontal mode advances the column and wraps to the next row after $actualColumns
            // tiles. With 5 children and 2 columns, the cells are (0,0), (1,0), (0,1), (1,1),
            // (0,2). Vertical mode advances the row and wraps to the next column after
            // $actualRows.
            if (!get$vertical()) {
                if (++column == $actualColumns) {
                    column = 0;
                    row += 1;
                }
            }
            else if (++row == $actualRows) {
                row = 0;
                column++;
            }
        }
    }

    /**
     * CSS Requirements
     */

    @Override  @Public
    public  Sequence<? extends Key> impl_cssKeys() {
        // Returns the shared static key list, built once by the script object, rather than a
        // per-instance copy.
        return get$impl_CSS_KEYS();
    }

    @Override  @Public
    public  boolean impl_cssSet(String name, Object value) {
        // Each recognised name goes to the same setter a caller would use, so onReplace and
        // requestLayout follow. For a recognised name the result is true: the primitive branches
        // compare a newly boxed value with null. Any other name goes to Container.
        if (Checks.equals(name, "-fx-hgap")) {
            float ret$ = set$hgap(Util.objectToFloat(value));
            return new Float(ret$) != null;
        }
        else if (Checks.equals(name, "-fx-hpos")) {
            set$hpos((HPos) value);
            return true;
        }
        else if (Checks.equals(name, "-fx-node-hpos")) {
            set$nodeHPos((HPos) value);
            return true;
        }
        else if (Checks.equals(name, "-fx-node-vpos")) {
            set$nodeVPos((VPos) value);
            return true;
        }
        else if (Checks.equals(name, "-fx-vertical")) {
            boolean ret$ = set$vertical(Util.objectToBoolean(value));
            return new Boolean(ret$) != null;
        }
        else if (Checks.equals(name, "-fx-vgap")) {
            float ret$ = set$vgap(Util.objectToFloat(value));
            return new Float(ret$) != null;
        }
        else if (Checks.equals(name, "-fx-vpos")) {
            set$vpos((VPos) value);
            return true;
        }
        else if (Checks.equals(name, "-fx-columns")) {
            // set$columns returns an int, which is widened to float before boxing; only the
            // non-null test on it matters.
            float ret$ = set$columns(Util.objectToInt(value));
            return new Float(ret$) != null;
        }
        else if (Checks.equals(name, "-fx-rows")) {
            float ret$ = set$rows(Util.objectToInt(value));
            return new Float(ret$) != null;
        }
        else if (Checks.equals(name, "-fx-tile-width")) {
            // With autoSizeTiles true, a CSS tile size is replaced by the computed size at the
            // next doLayout.
            float ret$ = set$tileWidth(Util.objectToFloat(value));
            return new Float(ret$) != null;
        }
        else if (Checks.equals(name, "-fx-tile-height")) {
            float ret$ = set$tileHeight(Util.objectToFloat(value));
            return new Float(ret$) != null;
        }
        else {
            return super.impl_cssSet(name, value);
        }
    }

    @Override  @Public
    public  boolean impl_cssSettable(String name) {
        // A recognised CSS name is settable unless Builtins reports its property slot as
        // read-only. These are the same names impl_cssSet accepts, and other names go to
        // Container.
        if (Checks.equals(name, "-fx-hgap")) {
            return !Builtins.isReadOnly(this, VOFF$hgap);
        }
        else if (Checks.equals(name, "-fx-hpos")) {
            return !Builtins.isReadOnly(this, VOFF$hpos);
        }
        else if (Checks.equals(name, "-fx-node-hpos")) {
            return !Builtins.isReadOnly(this, VOFF$nodeHPos);
        }
        else if (Checks.equals(name, "-fx-node-vpos")) {
            return !Builtins.isReadOnly(this, VOFF$nodeVPos);
        }
        else if (Checks.equals(name, "-fx-vertical")) {
            return !Builtins.isReadOnly(this, VOFF$vertical);
        }
        else if (Checks.equals(name, "-fx-vgap")) {
            return !Builtins.isReadOnly(this, VOFF$vgap);
        }
        else if (Checks.equals(name, "-fx-vpos")) {
            return !Builtins.isReadOnly(this, VOFF$vpos);
        }
        else if (Checks.equals(name, "-fx-columns")) {
            return !Builtins.isReadOnly(this, VOFF$columns);
        }
        else if (Checks.equals(name, "-fx-rows")) {
            return !Builtins.isReadOnly(this, VOFF$rows);
        }
        else if (Checks.equals(name, "-fx-tile-width")) {
            return !Builtins.isReadOnly(this, VOFF$tileWidth);
        }
        else if (Checks.equals(name, "-fx-tile-height")) {
            return !Builtins.isReadOnly(this, VOFF$tileHeight);
        }
        else {
            return super.impl_cssSettable(name);
        }
    }

    /**
     * While the field still holds the shared empty sequence and bit 0x100 of the script flags is
     * set, it calls size$impl_CSS_KEYS. If the field is still empty after that, it is replaced by
     * a SequenceRef bound to the script's slot. Otherwise the stored sequence is returned
     * directly.
     */
    public static  Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((Tile$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$layout$Tile$ , Tile$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return Tile.$impl_CSS_KEYS;
    }

    /**
     * Reads the static field directly, with no lazy setup; elem$ and size$ of the script object
     * use these two methods.
     */
    public static  Key elem$impl_CSS_KEYS(int pos) {
        return Tile.$impl_CSS_KEYS.get(pos);
    }

    public static  int size$impl_CSS_KEYS() {
        return Tile.$impl_CSS_KEYS.size();
    }

    /**
     * Notifies dependents of the script slot only when bit 0x10 of its flags is set.
     * onReplace$impl_CSS_KEYS is called only when newLength has bit 8, phaseId is non-negative and
     * both bits 0x18 are set.
     */
    public static  void invalidate$impl_CSS_KEYS(int phaseId, int startPos, int endPos, int newLength) {
        if ((Tile$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$layout$Tile$ .notifyDependents$(Tile$Script.VOFF$impl_CSS_KEYS, phaseId, startPos, endPos, newLength);
            if (((newLength & 8) == 8) && (phaseId >= 0)) {
                if ((Tile$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(phaseId, startPos, endPos);
                }
            }
        }
    }

    public static  void onReplace$impl_CSS_KEYS(int phaseId, int startPos, int endPos) {
    }
}
