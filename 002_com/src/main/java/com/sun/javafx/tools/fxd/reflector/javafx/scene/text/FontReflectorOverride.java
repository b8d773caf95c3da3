/*
 * Adds one more callable, fontFromURL, after the four inherited font functions, at index
 * DECLARED_FUNCTIONS.length, which is 4. Its accessor forwards reads, writes and the first four
 * calls to the parent ACCESSOR and handles only the new index itself. getFunctions lists the
 * inherited group followed by the added one.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.text.Font;

public final class FontReflectorOverride extends FontReflector {
    public FontReflectorOverride() throws ClassNotFoundException {
    }

    protected static final Accessor OVERIDDEN_ACCESSOR = new Accessor() {
        public Object getValue(FXObject fxObj, int varIndex) {
            return ACCESSOR.getValue(fxObj, varIndex);
        }

        public void setValue(FXObject fxObj, Object value, int varIndex) {
            ACCESSOR.setValue(fxObj, value, varIndex);
        }

        public Object invoke(FXObject fxObj, Object[] args, int functionIndex, CreationContext context) {
            // For example, index 4 with args [path, 12] calls fontFromURL with 12.0f; any other
            // index goes to the parent switch, which throws RuntimeException past 3.
            if (functionIndex == DECLARED_FUNCTIONS.length) {
                return fontFromURL((String)args[0], ((Number)args[1]).floatValue(), context);
            }
            return ACCESSOR.invoke(fxObj, args, functionIndex, context);
        }
    };

    protected static final FXFunction[] ADDITIONAL_FUNCTIONS = new FXFunction[] {
        new FXFunction("fontFromURL", Profile.common, new Class[] { String.class, float.class }, OVERIDDEN_ACCESSOR, DECLARED_FUNCTIONS.length),
    };
    

    protected static final FXFunction[][] OVERRIDEN_FUNCTIONS =
        new FXFunction[][] { DECLARED_FUNCTIONS, ADDITIONAL_FUNCTIONS };

    public FXFunction[][] getFunctions() {
        return OVERRIDEN_FUNCTIONS;
    }
    
    /**
     * Opens the path through the context's current container and builds the font from that stream
     * at the given size; any failure comes back as a RuntimeException that keeps the cause.
     */
    public static Font fontFromURL(String url, float size, CreationContext ctx) {
        try {
            java.io.InputStream is = ctx.getCurrentContainer().open(url);
            return Toolkit.getToolkit().getFontLoader().font(is, size);
        } catch (Exception e) {
            throw new RuntimeException("Font load failed: " + e.getMessage(), e);
        }
    }
}
