package com.sun.javafx.tools.fxd.reflector.com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

 /**
  * Accessor with no property offsets defined, so every offset falls to default.
  */
 final class FXDReflectorAccessor extends FXClassReflector.Accessor{
    
        /**
         * Gets the property value at the specifies offset
         * @return the property value
         * @param fx the object to access
         * @param offset the property offset
         */
        public Object getValue( final FXObject fx, final int offset) {
            // Any offset gives null.
            switch( offset) {
                default :
                   return null;
                
            }
            
        }
    
        /**
         * Sets the property value at the specifies offset
         * @param fx the object to access
         * @param obj the property value
         * @param offset the property offset
         */
        public void setValue( final FXObject fx, final Object obj, final int offset) {
            // Any offset is ignored and nothing is written.
            switch( offset) {
                 default:
                        break;
            }
        }
   }
