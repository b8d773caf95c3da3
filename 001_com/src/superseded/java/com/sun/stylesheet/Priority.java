/*
 * Groups the keys used to rank a CSS style: the important flag, pseudoclass count, stylesheet
 * priority, depth, id count, style class count, Java class weight and rule order. Each key is a
 * script variable with get$, set$, invalidate$ and onReplace$ members, a VFLG$ flag field and a
 * static VOFF$ offset. Generic members reach a variable by number. The class implements Comparable
 * and overrides equals, hashCode and toString, so instances can be compared and hashed by value.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Implements the raw Comparable, so compareTo receives other as a plain Object and any cast to
 * Priority has to happen inside it.
 */
@Public public class Priority extends FXBase implements FXObject, Comparable {
    private static int VCNT$;
    
    @PublicInitable @ScriptPrivate @SourceName(value="important") public boolean $important;
    /**
     * Flag word for important; every VFLG$ field in this class starts at 1.
     */
    public short VFLG$important = 1;
    /**
     * Static, so one offset is shared by all instances; no VOFF$ field here has an initializer, so
     * each reads 0 unless assigned.
     */
    public static int VOFF$important;
    public boolean get$important(){
        return false;
    }
    
    public boolean set$important(boolean important){
        return false;
    }
    
    public void invalidate$important(int $event){}
    
    public void onReplace$important(boolean oldValue, boolean newValue){}
    
    // the rest of the priorities in order, 1st element == most important
    ///
    /// From the spec:<quote>
    ///   <br> - ...Count the number of (B)Ancestor Id Selectors
    ///   in the selector...
    ///   <br>- Count the number of (C)Ancestor Class Selectors and attributes
    ///   in the selector...
    ///   <br> - Count the number of (D)Node type selectors and pseudo-elements
    ///   in the selector...
    ///   <br>- (E)Order of the rule...</quote>
    ///
    /// This class lumps together Java class weight with pseduoclasses.
    ///
    /// So up to here, these are priorities B, C, D respectively. E is handled
    /// by the CssMetadata.
    ///
    /// Also adding A (pseudoclassCount) as the most significant element, and the
    /// stylesheetPriority.
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="pseudoclassCount") public int $pseudoclassCount;
    public short VFLG$pseudoclassCount = 1;
    public static int VOFF$pseudoclassCount;
    public int get$pseudoclassCount(){
        return 0;
    }
    
    public int set$pseudoclassCount(int pseudoclassCount){
        return 0;
    }
    
    public void invalidate$pseudoclassCount(int $event){}
    
    public void onReplace$pseudoclassCount(int oldValue, int newValue){}
    
    /**
     * Named in the comment above as the other key added beside pseudoclassCount.
     */
    @PublicInitable @ScriptPrivate @SourceName(value="stylesheetPriority") public int $stylesheetPriority;
    public short VFLG$stylesheetPriority = 1;
    public static int VOFF$stylesheetPriority;
    public int get$stylesheetPriority(){
        return 0;
    }
    
    public int set$stylesheetPriority(int stylesheetPriority){
        return 0;
    }
    
    public void invalidate$stylesheetPriority(int $event){}
    
    public void onReplace$stylesheetPriority(int oldValue, int newValue){}
    
    /**
     * Depth is not among B to E in the comment above; the example in Match's toString comment
     * counts it as nodes in the selector, 3 for Button > StackPane > .foo.
     */
    @PublicInitable @ScriptPrivate @SourceName(value="depth") public int $depth;
    public short VFLG$depth = 1;
    public static int VOFF$depth;
    public int get$depth(){
        return 0;
    }
    
    public int set$depth(int depth){
        return 0;
    }
    
    public void invalidate$depth(int $event){}
    
    public void onReplace$depth(int oldValue, int newValue){}
    
    /**
     * Corresponds to B, the ancestor id selector count.
     */
    @PublicInitable @ScriptPrivate @SourceName(value="idCount") public int $idCount;
    public short VFLG$idCount = 1;
    public static int VOFF$idCount;
    public int get$idCount(){
        return 0;
    }
    
    public int set$idCount(int idCount){
        return 0;
    }
    
    public void invalidate$idCount(int $event){}
    
    public void onReplace$idCount(int oldValue, int newValue){}
    
    /**
     * Corresponds to C, the ancestor class selector and attribute count.
     */
    @PublicInitable @ScriptPrivate @SourceName(value="styleclassCount") public int $styleclassCount;
    public short VFLG$styleclassCount = 1;
    public static int VOFF$styleclassCount;
    public int get$styleclassCount(){
        return 0;
    }
    
    public int set$styleclassCount(int styleclassCount){
        return 0;
    }
    
    public void invalidate$styleclassCount(int $event){}
    
    public void onReplace$styleclassCount(int oldValue, int newValue){}
    
    /**
     * Corresponds to D, the node type count, which the comment above says is lumped together with
     * pseudoclasses.
     */
    @PublicInitable @ScriptPrivate @SourceName(value="javaClassWeight") public int $javaClassWeight;
    public short VFLG$javaClassWeight = 1;
    public static int VOFF$javaClassWeight;
    public int get$javaClassWeight(){
        return 0;
    }
    
    public int set$javaClassWeight(int javaClassWeight){
        return 0;
    }
    
    public void invalidate$javaClassWeight(int $event){}
    
    public void onReplace$javaClassWeight(int oldValue, int newValue){}
    
    /**
     * Corresponds to E, the order of the rule.
     */
    @PublicInitable @ScriptPrivate @SourceName(value="order") public int $order;
    public short VFLG$order = 1;
    public static int VOFF$order;
    public int get$order(){
        return 0;
    }
    
    public int set$order(int order){
        return 0;
    }
    
    public void invalidate$order(int $event){}
    
    public void onReplace$order(int oldValue, int newValue){}
    public Object get$(int varNum){
        return null;
    }
    
    public void set$(int varNum, Object value){}
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase){}
    public static int VCNT$(){
        return 0;
    }
    public int count$(){
        return 0;
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits){
        return 0;
    }
    public Priority(){
        this(false);
        initialize$(true);
    }
    /**
     * Skips initialize$, leaving important false and every int key at 0 from the field defaults.
     */
    public Priority(boolean dummy){
        super(dummy);
    }
    /**
     * equals and hashCode are overridden as a pair; Java's hash-based collections rely on equal
     * instances giving the same hash code.
     */
    @Public public boolean equals(Object other){
        return false;
    }
    
    @Public public int hashCode(){
        return 0;
    }
    
    /**
     * Sorted collections such as TreeSet and TreeMap treat a 0 result as equality, so its answers
     * line up with equals only if both use the same keys.
     */
    @Public public int compareTo(Object other){
        return 0;
    }
    
    @Public public String toString(){
        return null;
    }
    
}
