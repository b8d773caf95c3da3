package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

///
/// CSS matched rule for a particular rule.
///
/// This class represents the result of a match of a style rule
/// by a JavaFX Scene graph. Because css style rules can match
/// multiple nodes there may be multiple Match objects created
/// from each selector in the rule.
///
@Public public class Match extends FXBase implements FXObject, Comparable {
    private static int VCNT$;
    
    ///
    /// selector that matched
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="selector") public Selector$Mixin $selector;
    public short VFLG$selector = 1;
    public static int VOFF$selector;
    public Selector$Mixin get$selector(){
        return null;
    }
    
    public Selector$Mixin set$selector(Selector$Mixin selector){
        return null;
    }
    
    public void invalidate$selector(int $event){}
    
    public void onReplace$selector(Selector$Mixin oldValue, Selector$Mixin newValue){}
    
    ///
    /// the CSS pseudoclasses which formed part of the
    /// matching selector
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="pseudoclasses") public Sequence<? extends String> $pseudoclasses = TypeInfo.String.emptySequence;
    /**
     * Defaults to an empty sequence rather than null, so a match built without pseudoclasses still
     * has a size of 0.
     */
    public short VFLG$pseudoclasses = 129;
    public static int VOFF$pseudoclasses;
    public Sequence<? extends String> get$pseudoclasses(){
        return null;
    }
    
    public String elem$pseudoclasses(int position){
        return null;
    }
    
    public int size$pseudoclasses(){
        return 0;
    }
    
    /**
     * Sequence invalidation carries the changed range: the elements from startPos to endPos are
     * replaced by newLength elements, reported in the given phase.
     */
    public void invalidate$pseudoclasses(int startPos, int endPos, int newLength, int phase){}
    
    public void onReplace$pseudoclasses(int startPos, int endPos, int newLength){}
    
    ///
    /// number of id attributes in matching selector
    ///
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
    
    ///
    /// number of style classes in matching selector
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="styleClassCount") public int $styleClassCount;
    public short VFLG$styleClassCount = 1;
    public static int VOFF$styleClassCount;
    public int get$styleClassCount(){
        return 0;
    }
    
    public int set$styleClassCount(int styleClassCount){
        return 0;
    }
    
    public void invalidate$styleClassCount(int $event){}
    
    public void onReplace$styleClassCount(int oldValue, int newValue){}
    
    ///
    /// [simplified description of "Specificity" from the CSS spec]
    ///
    /// Specificity has no units; it is a list of values to be compared
    /// in order from first to last element. When a selector matches
    /// multiple rules, the rule with the most specificity (greater values)
    /// "wins"
    ///
    @PublicReadable @com.sun.javafx.runtime.annotation.Package @SourceName(value="specificity") public int $specificity;
    /**
     * Unlike the other vars here, this one is marked PublicReadable with package access instead of
     * PublicInitable.
     */
    public short VFLG$specificity = 1;
    public static int VOFF$specificity;
    public int get$specificity(){
        return 0;
    }
    
    public int set$specificity(int specificity){
        return 0;
    }
    
    public void invalidate$specificity(int $event){}
    
    public void onReplace$specificity(int oldValue, int newValue){}
    
    public void applyDefaults$(int varNum){}
    public Object get$(int varNum){
        return null;
    }
    /**
     * elem$ and size$ serve sequence vars by number, as elem$pseudoclasses and size$pseudoclasses
     * do for pseudoclasses.
     */
    public Object elem$(int varNum, int position){
        return null;
    }
    public int size$(int varNum){
        return 0;
    }
    public void set$(int varNum, Object value){}
    public void seq$(int varNum, Object value){}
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
     * Builds through the boolean constructor, then runs initialize$. Code that calls the boolean
     * constructor directly skips that step.
     */
    public Match(){
        this(false);
        initialize$(true);
    }
    public Match(boolean dummy){
        super(dummy);
    }
    public void postInit$(){}
    
    ///
    /// Implements comparability between two match instances according
    /// to their CSS specificity. Sorts so that the less specific
    /// match is less than the more specific
    ///
    @Public public int compareTo(Object other){
        // Takes Object because Comparable is implemented raw. The order has to stay ascending by
        // specificity, so after a sort the most specific match comes last and wins.
        return 0;
    }
    
    ///
    /// Result of toString will be a string showing the simplified selector string
    /// that made the match plus the pseudo-classes that participated in the
    /// match, folowed by the specificity:
    ///
    ///     "selxtor:pseudoCls" [n, n, n, n]
    ///
    /// For example a match on the following:
    ///
    ///     Button > StackPane > .foo:hover:pressed
    ///
    /// Will produce:
    ///
    ///     ".foo:hover:pressed", [0, 0, 1, 3]
    ///
    /// where 0, 0, and 1 refer to a zero id, zero styleclass, and one java class name matches,
    /// and 3 is the depth (3 nodes in the selector)
    ///
    @Public public String toString(){
        return null;
    }
    
}
