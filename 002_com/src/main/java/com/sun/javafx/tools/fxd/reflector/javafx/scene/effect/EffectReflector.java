/*
 * Gives the base Effect class an empty reflection table with no properties, no functions and no
 * listed super classes. The other effect reflectors append its DECLARED_PROPERTIES and
 * DECLARED_FUNCTIONS after their own.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;

public class EffectReflector extends FXClassReflector {

    // Set up the variable count and offsets first
    static {
        Effect.VCNT$();
    }

    protected static final Accessor ACCESSOR = new Accessor() {
        // With empty switches, both accessor methods throw RuntimeException for every slot, since
        // no slot numbers are assigned here.
        public Object getValue(FXObject obj, int varNum) {
            switch (varNum) {
            }
            throw new RuntimeException();
        }

        public void setValue(FXObject obj, Object value, int varNum) {
            switch (varNum) {
            }
            throw new RuntimeException();
        }
    };

    public static final FXProperty[] DECLARED_PROPERTIES = new FXProperty[] {
    };

    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,    // Properties accessible from this class
    };

    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
    };

    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
    };

    protected static final Class[] SUPPER_CLASSES = new Class[] {
    };

    public EffectReflector() throws ClassNotFoundException {
        super(Effect.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Returns a table holding only the empty declared list, so callers see no properties.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
