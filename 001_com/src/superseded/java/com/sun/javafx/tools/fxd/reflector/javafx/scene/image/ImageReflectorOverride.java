/*
 * Final subclass of ImageReflector that overrides both create and duplicate; each returns null for
 * any element, object or creation context it is given.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.loader.CreationContext;

public final class ImageReflectorOverride extends ImageReflector {
    private static final String URL_PROP = "url";

    @Override
    public Object create(FXDObjectElement e, CreationContext ctx) {
        return null;
    }

    @Override
    public FXObject duplicate(FXObject res, CreationContext ctx) {
        return null;
    }
}
