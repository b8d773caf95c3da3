package com.sun.javafx.tools.fxd.reflector.javafx.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.loader.CreationContext;

/**
 * Replaces the reflector of FXDNode with its own creation and duplication.
 */
public final class FXDNodeReflectorOverride extends FXDNodeReflector {

   /**
    * Returns null for every element and context.
    */
   @Override
   public Object create(FXDObjectElement element, CreationContext ctx) {
       return null;
   }

   /**
    * Returns null rather than a copy of obj.
    */
   @Override
   public FXObject duplicate(final FXObject obj, final CreationContext ctx) {
       return null;
   }
}
