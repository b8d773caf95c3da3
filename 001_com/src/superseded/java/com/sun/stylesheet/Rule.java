package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javafx.scene.Node;
import javafx.scene.Scene;

///
/// Rule contains a list of selectors and a list
/// of declarations.
///
/// Should this class:
///         maintain list of matching selectors?
///         register as a scenegraph listener?
///
@Public public class Rule extends FXBase implements FXObject {
    private static int VCNT$;
    
    ///
    /// True if this rule was created by the user.
    ///
    @com.sun.javafx.runtime.annotation.Package @SourceName(value="user") public boolean $user;
    public short VFLG$user = 1;
    public static int VOFF$user;
    public boolean get$user(){
        return false;
    }
    
    public boolean set$user(boolean user){
        return false;
    }
    
    public void invalidate$user(int $event){}
    
    public void onReplace$user(boolean oldValue, boolean newValue){}
    
    ///
    /// the list, in property order, of selectors that match this rule
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="selectors") public Sequence<? extends Selector$Mixin> $selectors = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Defaults to an empty sequence rather than null, as declarations does below.
     */
    public short VFLG$selectors = 129;
    public static int VOFF$selectors;
    public Sequence<? extends Selector$Mixin> get$selectors(){
        return null;
    }
    
    public Selector$Mixin elem$selectors(int position){
        return null;
    }
    
    public int size$selectors(){
        return 0;
    }
    
    public void invalidate$selectors(int startPos, int endPos, int newLength, int phase){}
    
    public void onReplace$selectors(int startPos, int endPos, int newLength){}
    
    ///
    /// the list, in property order, of declarations in the rule.
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="declarations") public Sequence<? extends Declaration> $declarations = TypeInfo.getTypeInfo().emptySequence;
    public short VFLG$declarations = 129;
    public static int VOFF$declarations;
    public Sequence<? extends Declaration> get$declarations(){
        return null;
    }
    
    public Declaration elem$declarations(int position){
        return null;
    }
    
    public int size$declarations(){
        return 0;
    }
    
    public void invalidate$declarations(int startPos, int endPos, int newLength, int phase){}
    
    public void onReplace$declarations(int startPos, int endPos, int newLength){}
    
    ///
    /// The Stylesheet that contains this Rule.
    ///
    @PublicInitable @ScriptPrivate @SourceName(value="stylesheet") public Stylesheet $stylesheet;
    /**
     * Back-reference to the owning stylesheet. readBinary receives it, so a rule read from a
     * stream is tied to its container.
     */
    public short VFLG$stylesheet = 1;
    public static int VOFF$stylesheet;
    static short[] MAP$com$sun$stylesheet$Rule;
    public Stylesheet get$stylesheet(){
        return null;
    }
    
    public Stylesheet set$stylesheet(Stylesheet stylesheet){
        return null;
    }
    
    public void invalidate$stylesheet(int $event){}
    
    public void onReplace$stylesheet(Stylesheet oldValue, Stylesheet newValue){}
    public void applyDefaults$(int varNum){}
    public Object get$(int varNum){
        return null;
    }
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
     * Builds through the boolean constructor, then runs initialize$. The boolean constructor on
     * its own does not call initialize$.
     */
    public Rule(){
        this(false);
        initialize$(true);
    }
    public Rule(boolean dummy){
        super(dummy);
    }
    ///
    /// After lookup this is a list of match objects for the matched selector AND specific node.
    /// These are the matches against which the Priority should be calculated.
    ///
    @Public public Sequence<? extends Match> matches(Node node){
        // Public per-node form. The Scene overload below has package access only.
        return null;
    }
    
    @com.sun.javafx.runtime.annotation.Package public Sequence<? extends Match> matches(Scene scene){
        return null;
    }
    
    ///
    /// Given simple names, figure out whether any selector in the rule might match.
    ///
    /// The simple names are the kind one would see in CSS:
    ///
    ///     foo       // matches styleclass foo
    ///     #bar      // matches id bar
    ///     Button    // matches Button (possibly a subclass?)
    ///
    /// This method could save a lot of work when used serially over a Rule list. Different
    /// selectors may have a high liklihood of matching, so this will be a fast,
    /// inexact, but cheap way of excluding non-matching nodes.
    ///
    /// The null string may be passed in for any unknown names.
    ///
    @Public public boolean mightApply(String className, String id, String styleClass){
        // May answer true for a rule that then fails to match, but must not answer false when some
        // selector could match, since a false result lets the caller skip the rule entirely. A
        // null argument means that name is unknown and must not by itself rule the rule out.
        return false;
    }
    
    ///
    /// Returns true if any of the selectors matches the node.
    ///
    @Public public boolean applies(Node node){
        // One matching selector is enough, so the order of selectors does not change the result.
        return false;
    }
    
    ///
    /// returns a string describing the selectors in the Rule.
    /// Examples of good results:
    ///
    ///    "Button", "Slider", ".foo"
    ///
    /// No results use a leading bullet, commas between selectors, etc.
    ///
    @ScriptPrivate public String selectorString(int index){
        // index picks one entry of selectors and is valid from 0 to size$selectors() - 1.
        return null;
    }
    
    ///
    /// Results of toString() will be a comma-separated list of the different selector strings, followed
    /// by a two-space indented list of the declarations, each followed by a ";". For example:
    ///
    ///     Button,Slider:horizontal
    ///          size: 12 !important
    ///          radius: 13pt;
    ///
    @Public public String toString(){
        return null;
    }
    
    /**
     * Writes the rule in a fixed layout that readBinary reads back. Any field added here needs the
     * matching read, in the same position and type.
     */
    @com.sun.javafx.runtime.annotation.Package public void writeBinary(DataOutputStream stream, StringStore store){}
    
    public static short[] GETMAP$com$sun$stylesheet$Rule(){
        return null;
    }
    
    ///
    /// Reads a rule from the stream. Token layer.
    ///
    /// @param stream the datainputstream to read from
    /// @param strings array of all strings in the stream
    /// @param stylesheet the stylesheet containing the rule
    ///@return a new rule, or {@code null} if read fails
    ///
    @Static @com.sun.javafx.runtime.annotation.Package public static Rule readBinary(DataInputStream stream, String[] strings, Stylesheet stylesheet){
        // Static, unlike Declaration.readBinary, which is called on an instance. A null result
        // means the read failed, so callers have to check it before using the rule or adding it to
        // the stylesheet.
        return null;
    }
    
}
