/*
 * Declares a password box with a nested skin. Inside the skin, createCaretShape declares a local
 * class that holds a caret text node, a path element sequence, a stroke paint and two layout
 * coordinates, plus a further local Path subclass. As written, the accessors, lookup maps and
 * variable, dependency and function counts return null, zero or false. createCaretShape returns
 * null without creating either local class. Each level builds itself the same way: the no-argument
 * constructor calls the boolean constructor, which runs the superclass constructor and adjusts
 * flag fields, and only then calls initialize$.
 */
package com.sun.javafx.scene.control.tv;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.skin.PasswordBoxSkin;

import javafx.scene.control.PasswordBox;
import javafx.scene.control.Skin;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.text.Text;

@Public()
public class VKPasswordBox extends PasswordBox
  implements FXObject
{
  /**
   * The three static maps start as null, and the GETMAP$ methods below return null without reading
   * them.
   */
  static short[] keyFrameMap = null;
  static short[] timelineMap = null;
  static short[] caretPathMap = null;
  
  /**
   * Returns null in every case; set$skin below ignores its argument and also returns null.
   */
  public Skin get$skin()
  {
    return null;
  }
  
  public Skin set$skin(Skin paramSkin)
  {
    return null;
  }
  
  /**
   * Empty body, so no defaults are applied for any index passed in.
   */
  public void applyDefaults$(int paramInt) {}
  
  public VKPasswordBox()
  {
    // initialize$ runs only after the boolean constructor has finished, so it sees the skin flag
    // already adjusted; this(...) has to come first, so the order cannot be swapped.
    this(false);
    initialize$(true);
  }
  
  public VKPasswordBox(boolean paramBoolean)
  {
    super(paramBoolean);
    // Keeps only bit 0x40 of the previous skin flags and sets bit 0x1; for example, 0x7F becomes
    // 0x41 and 0x00 becomes 0x01.
    this.VFLG$skin = ((short)(this.VFLG$skin & 0x40 | 0x1));
  }
  
  /**
   * Each of the three map getters returns null unconditionally.
   */
  public static short[] GETMAP$javafx$animation$KeyFrame()
  {
    return null;
  }
  
  public static short[] GETMAP$javafx$animation$Timeline()
  {
    return null;
  }
  
  public static short[] GETMAP$Path$ObjLit$64()
  {
    return null;
  }
  
  /**
   * Skin nested in the password box; it extends PasswordBoxSkin and is marked static and
   * script-private.
   */
  @Static
  @ScriptPrivate
  public static class VKPasswordBoxSkin
    extends PasswordBoxSkin
    implements FXObject
  {
    /**
     * functionCount starts at 0, and FCNT$ returns 0 without reading it.
     */
    private static int functionCount = 0;
    
    /**
     * Returns null for every function index and argument combination.
     */
    public Object invoke$(int paramInt, Object paramObject1, Object paramObject2, Object[] paramArrayOfObject)
    {
      return null;
    }
    
    public static int FCNT$()
    {
      return 0;
    }
    
    public VKPasswordBoxSkin()
    {
      this(false);
      initialize$(true);
    }
    
    public VKPasswordBoxSkin(boolean paramBoolean)
    {
      super(paramBoolean);
      // FCNT$ runs after the superclass constructor, and its constant 0 result is discarded.
      FCNT$();
    }
    
    public void userInit$() {}
    
    /**
     * Declares the CaretShape local class but never creates one, so callers always receive null.
     */
    @Protected
    public Path createCaretShape()
    {
      @com.sun.javafx.runtime.annotation.Package
      final class CaretShape extends FXBase
        implements FXObject
      {
        /**
         * The five VOFF$ constants number this class's variables 0 to 4: caret text at 0, then
         * elements, stroke, layoutX and layoutY at 1 to 4. Each VFLG$ field starts at 781.
         */
        private static int varCount = 0;
        public static final int VOFF$_$T6 = 0;
        public static final int VOFF$Local$425$$elements$ol$0 = 1;
        public static final int VOFF$Local$425$$stroke$ol$1 = 2;
        public static final int VOFF$Local$425$$layoutX$ol$2 = 3;
        public static final int VOFF$Local$425$$layoutY$ol$3 = 4;
        private short VFLG$caretText = 781;
        public short VFLG$Local$425$$elements$ol$0 = 781;
        public short VFLG$Local$425$$stroke$ol$1 = 781;
        public short VFLG$Local$425$$layoutX$ol$2 = 781;
        public short VFLG$Local$425$$layoutY$ol$3 = 781;
        
        @ScriptPrivate
        @SourceName("_$T6")
        private Text caretText;
        
        @ScriptPrivate
        @SourceName("_$U6")
        private int caretTextState = 0;
        
        /**
         * Starts as the runtime's shared empty sequence rather than null, so direct reads of the
         * field see zero elements.
         */
        @ScriptPrivate
        @SourceName("$elements$ol$0")
        public Sequence<? extends PathElement> $Local$425$$elements$ol$0 = TypeInfo.getTypeInfo().emptySequence;
        
        @ScriptPrivate
        @SourceName("$stroke$ol$1")
        public Paint $Local$425$$stroke$ol$1;
        
        @ScriptPrivate
        @SourceName("$layoutX$ol$2")
        public float $Local$425$$layoutX$ol$2;
        
        @ScriptPrivate
        @SourceName("$layoutY$ol$3")
        public float $Local$425$$layoutY$ol$3;
        
        /**
         * depCount stays 0, and the DEP$ constants give each dependency a distinct index from 0 to
         * 4.
         */
        private static int depCount = 0;
        
        public static final int DEP$$_$textTranslateX = 2;
        public static final int DEP$$_$text = 0;
        public static final int DEP$$_$textTranslateY = 3;
        public static final int DEP$_$T6$_$impl_caretShape = 4;
        public static final int DEP$$_$highlightFill = 1;
        
        public static int VCNT$()
        {
          return 0;
        }
        
        public int count$() { return 0; }
        
        /**
         * getCaretText returns null and invalidateCaretText does nothing, so no method here reads
         * or writes caretText.
         */
        private Text getCaretText()
        {
          return null;
        }
        
        private void invalidateCaretText(int paramInt) {}
        
        /**
         * The element accessors return null, a null element for any index and a size of 0, without
         * reading the field initialised above.
         */
        public Sequence<? extends PathElement> get$Local$425$$elements$ol$0()
        {
          return null;
        }
        
        public PathElement elem$Local$425$$elements$ol$0(int paramInt)
        {
          return null;
        }
        
        public int size$Local$425$$elements$ol$0() {
          return 0;
        }
        
        public void invalidate$Local$425$$elements$ol$0(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {}
        
        public Paint get$Local$425$$stroke$ol$1()
        {
          return null;
        }
        
        public void invalidate$Local$425$$stroke$ol$1(int paramInt) {}
        
        public float get$Local$425$$layoutX$ol$2()
        {
          return 0.0F;
        }
        
        public void invalidate$Local$425$$layoutX$ol$2(int paramInt) {}
        
        public float get$Local$425$$layoutY$ol$3()
        {
          return 0.0F;
        }
        
        public void invalidate$Local$425$$layoutY$ol$3(int paramInt) {}
        
        public void applyDefaults$(int paramInt) {}
        
        public void initVars$() {}
        
        public static int DCNT$()
        {
          return 0;
        }
        
        /**
         * Returns false for every source object and index; the generic get$, elem$, size$ and
         * varChangeBits$ below likewise return null or 0 for any index.
         */
        public boolean update$(FXObject paramFXObject, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) { return false; }
        
        public Object get$(int paramInt)
        {
          return null;
        }
        
        public Object elem$(int paramInt1, int paramInt2)
        {
          return null;
        }
        
        public int size$(int paramInt)
        {
          return 0;
        }
        
        /**
         * set$ and seq$ ignore both the index and the value.
         */
        public void set$(int paramInt, Object paramObject) {}
        
        public void seq$(int paramInt, Object paramObject) {}
        
        public void invalidate$(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {}
        
        public int varChangeBits$(int paramInt1, int paramInt2, int paramInt3)
        {
          return 0;
        }
        
        public CaretShape()
        {
          this(false);
          // This local class passes false to initialize$, whereas the outer box and skin pass
          // true.
          initialize$(false);
        }
        
        public CaretShape(boolean paramBoolean)
        {
          super(paramBoolean);
        }
        
        /**
         * Declares CaretPath locally and returns null without constructing it.
         */
        @ScriptPrivate
        public Path doit$$424()
        {
          @ScriptPrivate
          final class CaretPath extends Path
            implements FXObject
          {
            private static int depCount;
            public static int DEP$$_$$stroke$ol$1;
            public static int DEP$$_$$elements$ol$0;
            public static int DEP$$_$$layoutY$ol$3;
            public static int DEP$$_$$layoutX$ol$2;
            
            /**
             * The element, stroke and layout overrides return null or 0.0F; the setters return
             * those constants and do not store their argument.
             */
            public PathElement elem$elements(int paramInt) {
              return null;
            }
            
            public int size$elements() { return 0; }
            
            public Paint get$stroke() {
              return null;
            }
            
            public Paint set$stroke(Paint paramPaint)
            {
              return null;
            }
            
            public float get$layoutX() {
              return 0.0F;
            }
            
            public float set$layoutX(float paramFloat) {
              return 0.0F;
            }
            
            public float get$layoutY() {
              return 0.0F;
            }
            
            public float set$layoutY(float paramFloat) {
              return 0.0F;
            }
            
            public void applyDefaults$(int paramInt) {}
            
            public void initVars$() {}
            
            public static int DCNT$()
            {
              return 0;
            }
            
            public boolean update$(FXObject paramFXObject, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) { return false; }
            
            public CaretPath()
            {
              this(false);
              initialize$(false);
            }
            
            public CaretPath(boolean paramBoolean)
            {
              super(paramBoolean);
              // DCNT$ is called and its 0 result is discarded.
              DCNT$();
              // Each of the four flags keeps only bit 0x40 of its old value and gains 0x301; a
              // prior 0 gives 0x301 and a prior 0x40 gives 0x341.
              this.VFLG$elements = ((short)(this.VFLG$elements & 0x40 | 0x301));
              this.VFLG$stroke = ((short)(this.VFLG$stroke & 0x40 | 0x301));
              this.VFLG$layoutX = ((short)(this.VFLG$layoutX & 0x40 | 0x301));
              this.VFLG$layoutY = ((short)(this.VFLG$layoutY & 0x40 | 0x301));
            }
          }
          
          return null;
        }
      }
      
      return null;
    }
  }
}
