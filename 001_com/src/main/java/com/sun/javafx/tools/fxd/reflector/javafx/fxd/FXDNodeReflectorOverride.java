package com.sun.javafx.tools.fxd.reflector.javafx.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.loader.CreationContext;

import javafx.fxd.FXDNode;

/**
 * Replaces the reflector of FXDNode with its own creation and duplication: the node loads its
 * content within the load that creates it, so its url is relative to the current container and
 * its ids join the loaded content.
 */
public final class FXDNodeReflectorOverride extends FXDNodeReflector {

   @Override
   public Object create(FXDObjectElement element, CreationContext ctx) {
       final FXDNode node = (FXDNode) initObject();
       node.impl_context = ctx instanceof LoadContext ? (LoadContext) ctx : null;
       fillAttributes(node, element, ctx);
       completeObject(node);
       return node;
   }

   /**
    * A copy loads its own content from the same url.
    */
   @Override
   public FXObject duplicate(final FXObject obj, final CreationContext ctx) {
       final FXDNode node = (FXDNode) initObject();
       node.impl_context = ctx instanceof LoadContext ? (LoadContext) ctx : null;
       fillAttributes(node, obj, ctx);
       completeObject(node);
       return node;
   }
}
