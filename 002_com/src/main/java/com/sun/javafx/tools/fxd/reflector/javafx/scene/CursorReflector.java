/*
 * Exposes the predefined cursors of the Cursor class to the FXD loader as seventeen properties,
 * each read through a static getter on Cursor. One anonymous Accessor serves all of them: each
 * FXProperty carries its index, getValue switches on that index to the matching static getter, and
 * setValue accepts the same indexes without storing anything. The tables are built once in the
 * static initialiser after Cursor.VCNT$() runs. The constructor resolves the Cursor class and
 * passes it, with the empty SUPPER_CLASSES, to the superclass.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Cursor;

/**
 * Reflection data for {@link Cursor}; its properties are the read-only
 * predefined cursors.
 */
 public class CursorReflector extends FXClassReflector {

    /**
     * Shared by all seventeen entries of DECLARED_PROPERTIES; the last constructor argument of an
     * entry selects the case used.
     */
    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;

    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    /**
     * Empty; ALL_PROPERTIES and ALL_FUNCTIONS below likewise hold only this class's own tables.
     */
    protected static final Class[] SUPPER_CLASSES = new Class[]{
        
    };

    static {
        // Runs before the accessor and the property table are created.
        Cursor.VCNT$();
        ACCESSOR = new Accessor() {

            // The obj argument is not used, because each case calls a static getter on Cursor; for
            // example, index 12 returns Cursor.get$HAND(). An index below 0 or above 16 leaves the
            // switch and throws RuntimeException.
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                    case 0:
                        return Cursor.get$DEFAULT();
                    case 1:
                        return Cursor.get$CROSSHAIR();
                    case 2:
                        return Cursor.get$TEXT();
                    case 3:
                        return Cursor.get$WAIT();
                    case 4:
                        return Cursor.get$SW_RESIZE();
                    case 5:
                        return Cursor.get$SE_RESIZE();
                    case 6:
                        return Cursor.get$NW_RESIZE();
                    case 7:
                        return Cursor.get$NE_RESIZE();
                    case 8:
                        return Cursor.get$N_RESIZE();
                    case 9:
                        return Cursor.get$S_RESIZE();
                    case 10:
                        return Cursor.get$W_RESIZE();
                    case 11:
                        return Cursor.get$E_RESIZE();
                    case 12:
                        return Cursor.get$HAND();
                    case 13:
                        return Cursor.get$MOVE();
                    case 14:
                        return Cursor.get$H_RESIZE();
                    case 15:
                        return Cursor.get$V_RESIZE();
                    case 16:
                        return Cursor.get$NONE();
                }
                throw new RuntimeException();
            }

            // Each index from 0 to 16 breaks out without touching obj or value, so assigning a
            // cursor property is silently ignored; only an index outside that range throws
            // RuntimeException.
            public void setValue(FXObject obj, Object value, int varIndex) {
                switch (varIndex) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    case 7:
                        break;
                    case 8:
                        break;
                    case 9:
                        break;
                    case 10:
                        break;
                    case 11:
                        break;
                    case 12:
                        break;
                    case 13:
                        break;
                    case 14:
                        break;
                    case 15:
                        break;
                    case 16:
                        break;
                    default:
                        throw new RuntimeException();
                }
            }
        };
        
        // The index order here must match the switch cases above: the entry at position n passes n
        // as its last argument, from DEFAULT at 0 to NONE at 16. Every entry passes -1024 in place
        // of a VOFF$ offset and 3 as its sixth argument.
        DECLARED_PROPERTIES = new FXProperty[]{
            new FXProperty("DEFAULT", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 0),
            new FXProperty("CROSSHAIR", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 1),
            new FXProperty("TEXT", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 2),
            new FXProperty("WAIT", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 3),
            new FXProperty("SW_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 4),
            new FXProperty("SE_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 5),
            new FXProperty("NW_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 6),
            new FXProperty("NE_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 7),
            new FXProperty("N_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 8),
            new FXProperty("S_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 9),
            new FXProperty("W_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 10),
            new FXProperty("E_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 11),
            new FXProperty("HAND", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 12),
            new FXProperty("MOVE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 13),
            new FXProperty("H_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 14),
            new FXProperty("V_RESIZE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 15),
            new FXProperty("NONE", javafx.scene.Cursor.class, -1024, false, Profile.common, 3, ACCESSOR, 16)
        };
        // Holds one level, DECLARED_PROPERTIES, in line with the empty SUPPER_CLASSES.
        ALL_PROPERTIES = new FXProperty[][]{
            DECLARED_PROPERTIES,
        };
        
        // Cursor exposes no functions, so getFunctions() returns one empty table.
        DECLARED_FUNCTIONS = new FXFunction[]{
            
        };
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS
        };
    }

    public CursorReflector() throws java.lang.ClassNotFoundException {
        super(loadCursorClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Builds a new Cursor through its boolean constructor instead of returning one of the
     * predefined cursors.
     */
    protected FXObject construct() {
        return new javafx.scene.Cursor(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    static Class cursorClass;
    /**
     * The first call loads javafx.scene.Cursor with Class.forName and stores it in cursorClass.
     * Later calls return the cached Class, and a failed lookup surfaces as ClassNotFoundException
     * from the constructor.
     */
    private static Class loadCursorClass() throws java.lang.ClassNotFoundException {
        return (cursorClass != null)
            ? cursorClass 
            : (cursorClass = Class.forName("javafx.scene.Cursor"));
    }
}
