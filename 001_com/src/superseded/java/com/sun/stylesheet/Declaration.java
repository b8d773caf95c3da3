/*
 * Holds one CSS declaration as four script variables: the property name, the typed CSS value, the
 * converted object value and the important flag. Each variable has get$, set$, invalidate$ and
 * onReplace$ members, a VFLG$ flag field and a static VOFF$ offset. Generic members reach a
 * variable by number instead of by name. Package-visible writeBinary and readBinary move a
 * declaration to and from data streams.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.stylesheet.css.Value;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/// Object model for CSS style declarations (such as: {@code color: red !important;} )
///
@Public public class Declaration extends FXBase implements FXObject {
    /**
     * Private static field, separate from the public static VCNT$() method that has the same name.
     */
    private static int VCNT$;
    
    ///
    /// example: color
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="propertyName") public String $propertyName = "";
    /**
     * Flag word for propertyName; it and the other three VFLG$ fields in this class each start at
     * 1.
     */
    public short VFLG$propertyName = 1;
    /**
     * Being static, one offset serves every instance; like each VOFF$ field here it has no
     * initializer, so it reads 0 unless assigned.
     */
    public static int VOFF$propertyName;
    public String get$propertyName(){
        return null;
    }
    
    public String set$propertyName(String propertyName){
        return null;
    }
    
    public void invalidate$propertyName(int $event){}
    
    public void onReplace$propertyName(String oldValue, String newValue){}
    
    ///
    /// the typed CSS value
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="cssValue") public Value $cssValue;
    public short VFLG$cssValue = 1;
    public static int VOFF$cssValue;
    public Value get$cssValue(){
        return null;
    }
    
    public Value set$cssValue(Value cssValue){
        return null;
    }
    
    public void invalidate$cssValue(int $event){}
    
    public void onReplace$cssValue(Value oldValue, Value newValue){}
    
    ///
    /// the object representation of the value, in whatever type that
    /// type factory produced for this property.
    ///
    /// for example if the property type is Number, this might be
    /// java.lang.Double
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="value") public Object $value;
    public short VFLG$value = 1;
    public static int VOFF$value;
    public Object get$value(){
        return null;
    }
    
    public Object set$value(Object value){
        return null;
    }
    
    public void invalidate$value(int $event){}
    
    public void onReplace$value(Object oldValue, Object newValue){}
    
    /// whether this declaration has !important
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="important") public boolean $important;
    public short VFLG$important = 1;
    public static int VOFF$important;
    public boolean get$important(){
        return false;
    }
    
    public boolean set$important(boolean important){
        return false;
    }
    
    public void invalidate$important(int $event){}
    
    public void onReplace$important(boolean oldValue, boolean newValue){}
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
    /**
     * Java requires this(false) to run first, so initialize$(true) is called only after the FXBase
     * constructor has finished.
     */
    public Declaration(){
        this(false);
        initialize$(true);
    }
    /**
     * Hands the flag to FXBase without calling initialize$, so the variables keep their field
     * initializers: an empty propertyName, null cssValue and value, and false for important.
     */
    public Declaration(boolean dummy){
        super(dummy);
    }
    ///
    /// a sample representation. examples:
    ///
    ///     color: red
    ///     color: red !important
    ///
    @Public public String toString(){
        return null;
    }
    
    @com.sun.javafx.runtime.annotation.Package public void writeBinary(DataOutputStream stream, StringStore store){}
    
    /**
     * An instance method, unlike the static Rule.readBinary, and it takes strings already gathered
     * into an array rather than the StringStore that writeBinary is given.
     */
    @com.sun.javafx.runtime.annotation.Package public Declaration readBinary(DataInputStream stream, String[] strings){
        return null;
    }
    
}
