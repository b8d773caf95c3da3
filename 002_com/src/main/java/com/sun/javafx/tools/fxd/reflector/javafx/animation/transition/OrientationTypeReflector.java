/*
 * Maps the two orientation constant names to their enum values so the loader can resolve them by
 * name; getEnumConstants returns the shared array.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

    public final class OrientationTypeReflector extends EnumReflector {
        
        public static final EnumConstant[] CONSTANTS = new EnumConstant[] {
            
            new EnumConstant("NONE", javafx.animation.transition.OrientationType.NONE),
            new EnumConstant("ORTHOGONAL_TO_TANGENT", javafx.animation.transition.OrientationType.ORTHOGONAL_TO_TANGENT),
            
        };
        
        public OrientationTypeReflector() {
        }
        
        public EnumConstant[] getEnumConstants() {
            return CONSTANTS;
        }
        
    }
