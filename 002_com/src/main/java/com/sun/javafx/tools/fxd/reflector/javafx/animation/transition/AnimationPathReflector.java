/*
 * Describes the animation path type to the FXD loader with no properties and no functions. Its
 * accessor rejects every index. The static block at the end forces that type to initialize when
 * this reflector class loads.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class AnimationPathReflector extends FXClassReflector {
    
    /**
     * Neither switch has a case, so every getValue or setValue call throws whatever the index is.
     */
    protected final static Accessor ACCESSOR = new Accessor() {
        public Object getValue(FXObject fxobject, int offset) {
            
            switch(offset){
                
                default: throw new RuntimeException();
            }
        }
        
        public void setValue(FXObject fxobject, Object value, int offset) {
            
            switch(offset){
                
                default: throw new RuntimeException();
                    
            }
        }
        
    };
    
    public final static FXProperty[] DECLARED_PROPERTIES = new FXProperty[] {
        
    };
    
    protected final static FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        
        DECLARED_PROPERTIES,
        
    };
    
    public final static FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
        
    };
    
    protected final static FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        
        DECLARED_FUNCTIONS,
        
    };
    
    /**
     * Empty, so the loader gets only this class's own empty property and function arrays.
     */
    protected final static Class[] SUPPER_CLASSES = new Class[] {
        
    };
    
    public AnimationPathReflector() throws ClassNotFoundException {
        // Caches the Class lookup. Class.forName runs only while animationPathClass is still null.
        super(animationPathClass!=null?animationPathClass : (animationPathClass=Class.forName("javafx.animation.transition.AnimationPath")), SUPPER_CLASSES, Profile.common);
    }
    
    /**
     * Declared below the constructor but still a static field starting at null, so the first
     * constructor call performs the lookup.
     */
    static Class animationPathClass;
    
    protected FXObject construct() {
        return new javafx.animation.transition.AnimationPath(true);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    
    static{
        
        // Static initializers run in source order, so this call happens after ACCESSOR and the
        // arrays above are built.
        javafx.animation.transition.AnimationPath.VCNT$();
        
    }
    
}
