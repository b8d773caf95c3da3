/*
 * Creates one holder object per Axis.TickMark for a bound loop built on
 * BoundForOverNullableSingleton, and each holder is meant to carry a Line as its result.
 * makeForPart$ builds a holder from a local class, records the loop index in it and returns it.
 * The element arrives through setInductionVar$ or setTickMark, and adjustIndex$ can shift the
 * index later. Each holder keeps its own fields and flag words, so holders share no state. The
 * enclosing object keeps only the chart passed to its constructor.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.chart.part.Axis;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Line;

/**
 * Line is the per-holder result type and Axis.TickMark is the element type that each holder's
 * induction variable takes.
 */
class HorizontalTickMarkFor extends BoundForOverNullableSingleton<Line, Axis.TickMark> {
                  /**
                   * Assigned once, in the constructor, after the base-class constructor has
                   * returned; being final, it cannot be replaced afterwards.
                   */
                  final XYChart chart;

/**
 * Each new part's tickMarkIndex starts at the index argument until set or adjusted.
 */
public BoundFor.FXForPart<Axis.TickMark> makeForPart$( int index) {

    // Holds the grid line built for one tick mark of the axis.
    @com.sun.javafx.runtime.annotation.Package
    final class HorizontalTickMarkForPart extends FXBase implements FXObject, BoundFor.FXForPart {
                               /**
                                * Count of variable slots in a holder: offsets run from 0 for
                                * tickMarkIndex to 11 for result, so varCount is 11 + 1 = 12, the
                                * value that VCNT$ and count$ return.
                                */
                               private static  int varCount = HorizontalTickMarkForPart.VOFF_result + 1;

                                             /**
                                              * Offsets follow declaration order, and each is
                                              * derived from the one before. Inserting a variable
                                              * therefore shifts every later offset and, through
                                              * VOFF_result, varCount as well.
                                              */
                                             public static final int VOFF_tickMarkIndex = 0;
                                                               public static final int VOFF_tickMark = (VOFF_tickMarkIndex + 1);
                                                                             public static final int VOFF_plot = (VOFF_tickMark + 1);
                                                                             public static final int VOFF_visible = (VOFF_plot + 1);
                                                                             public static final int VOFF_horizontalGridLineStroke = (VOFF_visible + 1);
                                                                             public static final int VOFF_horizontalGridLineStrokeWidth = (VOFF_horizontalGridLineStroke + 1);
                                                                             public static final int VOFF_horizontalGridLineStrokeDashArray = (VOFF_horizontalGridLineStrokeWidth + 1);
                                                                             public static final int VOFF_startX = (VOFF_horizontalGridLineStrokeDashArray + 1);
                                                                             public static final int VOFF_startY = (VOFF_startX + 1);
                                                                             public static final int VOFF_endX = (VOFF_startY + 1);
                                                                             public static final int VOFF_endY = (VOFF_endX + 1);
                                                                                                            public static final int VOFF_result = (VOFF_endY + 1);
                                                                                /**
                                                                                 * Each variable has its own flag word: the index and
                                                                                 * element start at 0x21, the derived values at
                                                                                 * 0x30d, and result at 801, which is 0x321.
                                                                                 * setTickMark and setResult test and rewrite these
                                                                                 * words.
                                                                                 */
                                                                                public short VFLG_tickMarkIndex  = 0x21;
                         public short VFLG_tickMark  = 0x21;
                         private short VFLG_plot  = (short)0x30d;
                     private short VFLG_visible  = (short)0x30d;
                     private short VFLG_horizontalGridLineStroke  = (short)0x30d;
                     private short VFLG_horizontalGridLineStrokeWidth  = (short)0x30d;
                     private short VFLG_horizontalGridLineStrokeDashArray  = (short)0x30d;
                     private short VFLG_startX  = (short)0x30d;
                     private short VFLG_startY  = (short)0x30d;
                     private short VFLG_endX  = (short)0x30d;
                     private short VFLG_endY  = (short)0x30d;
                                                                                         public short VFLG_result  = (short)801;
             /**
              * Position reported by getIndex$; setTickMarkIndex and adjustIndex$ write it without
              * consulting VFLG_tickMarkIndex.
              */
             @SourceName("$indexof$tickMark")
 @com.sun.javafx.runtime.annotation.Package
public int tickMarkIndex;
    /**
     * The element this holder stands for. setInductionVar$ stores it directly, while setTickMark
     * stores it with flag checks.
     */
    @SourceName("tickMark")
 @ScriptPrivate
public Axis.TickMark tickMark;
    @SourceName("_$N")
 @ScriptPrivate
private Container plot;
    @SourceName("_$O")
 @ScriptPrivate
private boolean visible;
    @SourceName("_$P")
 @ScriptPrivate
private Paint horizontalGridLineStroke;
    @SourceName("_$Q")
 @ScriptPrivate
private float horizontalGridLineStrokeWidth;
    /**
     * Starts as the empty float sequence, so sizeHorizontalGridLineStrokeDashArray returns 0
     * instead of dereferencing null before any other value is assigned.
     */
    @SourceName("_$R")
 @ScriptPrivate
private Sequence<? extends Float> horizontalGridLineStrokeDashArray = TypeInfo.Float.emptySequence;

    @SourceName("_$S")
 @ScriptPrivate
private float startX;
    @SourceName("_$T")
 @ScriptPrivate
private float startY;
    @SourceName("_$U")
 @ScriptPrivate
private float endX;
    @SourceName("_$V")
 @ScriptPrivate
private float endY;
    /**
     * The Line this holder yields. setResult writes it with flag checks, whereas a direct field
     * write skips them.
     */
    @SourceName("$result$tickMark")
 @Def
 @com.sun.javafx.runtime.annotation.Package
public Line result;

                              /**
                               * Nothing in this class assigns it, so DCNT$ reports Java's default
                               * of 0.
                               */
                              private static  int depCount;

         /**
          * Dependency numbers 0 to 6 are declared out of numeric order: plot 0, stroke 1, stroke
          * width 2, dash array 3, tickMarkPosition 4, plotHeight 5 and plotWidth 6.
          */
         public static final int DEP_horizontalGridLineStroke = 1;
                public static final int DEP_plot = 0;
                public static final int DEP_tickMarkPosition = 4;
                public static final int DEP_horizontalGridLineStrokeDashArray = 3;
                public static final int DEP_horizontalGridLineStrokeWidth = 2;
                public static final int DEP_plotWidth = 6;
                public static final int DEP_plotHeight = 5;
            /**
             * The static VCNT$ gives the slot count without an instance; count$ returns the same
             * value from any holder.
             */
            public static int VCNT$() {
                          return varCount;
                      }
        public int count$() { return VCNT$(); }

              public int getTickMarkIndex() {
                                  return (this.tickMarkIndex);
                              }
    /**
     * A plain store with no flag test and no hook call, unlike setTickMark.
     */
    public int setTickMarkIndex( int value ) {
                      this.tickMarkIndex = value;
        return (this.tickMarkIndex);
                }
                                                             public Axis.TickMark getTickMark() {
                                  return (this.tickMark);
                              }
    /**
     * The old value is captured first so that onReplaceTickMark receives both old and new. Before
     * the store, a flag word sharing a bit with 520 triggers invalidation phase 0, then clears the
     * 16 bit and sets 32, then runs phase 2. After the store, a bit shared with 528 sets 8 and
     * repeats that pattern around onReplaceTickMark. With the starting flags 0x21, both 0x21 & 520
     * and 0x21 & 528 are 0, so the call is just a store.
     */
    public Axis.TickMark setTickMark( Axis.TickMark value ) {                Axis.TickMark oldValue = this.tickMark;
            if ((this.VFLG_tickMark & 520) != 0) {
                this.invalidateTickMark( (short)0);
                this.VFLG_tickMark = (short)(VFLG_tickMark & -17 | 32);
                this.invalidateTickMark( (short)2);
            }
                      this.tickMark = value;
                    if ((this.VFLG_tickMark & 528) != 0) {
                this.VFLG_tickMark = (short)(VFLG_tickMark | 8);
                this.invalidateTickMark( (short)0);
                this.onReplaceTickMark( oldValue, this.tickMark);
                this.VFLG_tickMark = (short)(VFLG_tickMark & -17 | 32);
                this.invalidateTickMark( (short)2);
            }

        return (this.tickMark);
                }
            /**
             * setTickMark passes phase 0 and then phase 2. The class is final and this body is
             * empty, so those calls go no further.
             */
            public void invalidateTickMark( int phase) {
                            }
                                             /**
                                              * Runs only from the post-store block of setTickMark,
                                              * between phase 0 and phase 2, with the values before
                                              * and after the store.
                                              */
                                             public void onReplaceTickMark( Axis.TickMark oldValue,  Axis.TickMark newValue) {
                                                   }
                                                             /**
                                                              * The private getters from here to getEndY return
                                                              * their fields as stored, and their invalidate hooks
                                                              * accept a phase but change nothing. This class
                                                              * declares no setter for these values.
                                                              */
                                                             private Container getPlot() {
                                  return (this.plot);
                              }
                                             private void invalidatePlot( int phase) {
                                                                      }
                                                 private void onReplacePlot( Container oldValue,  Container newValue) {
                                               }
                                                             private boolean isVisible() {
                                  return (this.visible);
                              }
                                             private void invalidateVisible( int phase) {
                                                                      }
                                                            private Paint getHorizontalGridLineStroke() {
                                  return (this.horizontalGridLineStroke);
                              }
                                             private void invalidateHorizontalGridLineStroke( int phase) {
                            }
                                             private float getHorizontalGridLineStrokeWidth() {
                                  return (this.horizontalGridLineStrokeWidth);
                              }
                                             private void invalidateHorizontalGridLineStrokeWidth( int phase) {
                            }
                                                             private Sequence<? extends Float> getHorizontalGridLineStrokeDashArray() {
                                  return (this.horizontalGridLineStrokeDashArray);
                              }
                                             /**
                                              * Reads one dash entry by position; range handling is
                                              * left to the Sequence get call.
                                              */
                                             private float elemHorizontalGridLineStrokeDashArray( int index) {
                return  this.horizontalGridLineStrokeDashArray.get(index);
            }
                                             private int sizeHorizontalGridLineStrokeDashArray() {
                return  this.horizontalGridLineStrokeDashArray.size();
            }
                                             /**
                                              * Unlike the scalar hooks, this one also receives the
                                              * changed range (startPos, endPos) and the new
                                              * length, which suits a sequence-valued variable.
                                              */
                                             private void invalidateHorizontalGridLineStrokeDashArray( int phase, int startPos, int endPos, int newLength) {
                            }
                                             private float getStartX() {
                                  return (this.startX);
                              }
                                             private void invalidateStartX( int phase) {
                            }
                                             private float getStartY() {
                                  return (this.startY);
                              }
                                             private void invalidateStartY( int phase) {
                            }
                                             private float getEndX() {
                                  return (this.endX);
                              }
                                             private void invalidateEndX( int phase) {
                            }
                                             private float getEndY() {
                                  return (this.endY);
                              }
                                             private void invalidateEndY( int phase) {
                            }
                                             public Line getResult() {
                                  return (this.result);
                              }
    /**
     * Runs the same two flag blocks as setTickMark but calls no replace hook. Starting from 801,
     * both 801 & 520 and 801 & 528 equal 512, so both blocks run on the first call. Clearing 16
     * leaves 801 and setting 32 keeps it; setting 8 then yields 809, which survives the final
     * step.
     */
    public Line setResult( Line value ) {
            if ((this.VFLG_result & 520) != 0) {
                this.invalidateResult( (short)0);
                this.VFLG_result = (short)(VFLG_result & -17 | 32);
                this.invalidateResult( (short)2);
            }
                      this.result = value;
                    if ((this.VFLG_result & 528) != 0) {
                this.VFLG_result = (short)(VFLG_result | 8);
                this.invalidateResult( (short)0);
                this.VFLG_result = (short)(VFLG_result & -17 | 32);
                this.invalidateResult( (short)2);
            }
                      return this.result;
                }
                                             public void invalidateResult( int phase) {
                            }
                                        /**
                                         * Calls the boolean constructor and then
                                         * initialize$(false), so a holder built this way is
                                         * initialized before makeForPart$ writes its index.
                                         */
                                        public HorizontalTickMarkForPart() {
                        this(false);
             this.initialize$( false );
             }
                                             /**
                                              * Only hands the flag to FXBase; no initialize$ step
                                              * runs on this path.
                                              */
                                             public HorizontalTickMarkForPart(boolean reserved$$) {
                                 super(reserved$$);
                                            }
                                             @ScriptPrivate
                                             public  HorizontalTickMarkForPart doIt() {
                                  return this;
                              }
    /**
     * Both hooks are empty, so starting values come only from the field initializers above.
     */
    public void applyDefaults$(int varNum) {
            }
public void initVars$() {
    }

                            /**
                             * A direct field write with no flag test, invalidation or
                             * onReplaceTickMark call, unlike setTickMark.
                             */
                            public  void setInductionVar$( Axis.TickMark val) {
                                     this.tickMark = val;
                                     }
    public static  int DCNT$() {
                                          return depCount;
                            }
    public  int getIndex$() {
                                                                  return this.tickMarkIndex;
                                     }
    /**
     * Shifts the index by a signed delta: a holder at index 5 adjusted by -2 then reports 3 from
     * getIndex$.
     */
    public  void adjustIndex$( int indexAdjust) {
                                     this.tickMarkIndex += indexAdjust;
                                     }

                                    /**
                                     * Casts, then delegates to the typed overload. Null passes the
                                     * cast, while an object of any other type throws
                                     * ClassCastException.
                                     */
                                    public  void setInductionVar$( Object obj) {
                                        setInductionVar$((Axis.TickMark) obj);
                                    }
                                        /**
                                         * This method and the overrides below pass every argument
                                         * unchanged to the FXBase methods and return their
                                         * results.
                                         */
                                        public  boolean update$( FXObject arg$0,  int arg$1,  int arg$2,  int arg$3,  int arg$4,  int arg$5) {
                                            return super.update$(arg$0, arg$1, arg$2, arg$3, arg$4, arg$5);
                                        }
                                        public  Object get$( int arg$0) {
                                            return super.get$(arg$0);
                                        }
                                        public  Object elem$( int arg$0,  int arg$1) {
                                            return super.elem$(arg$0, arg$1);
                                        }
                                        public  float getAsFloat$( int arg$0,  int arg$1) {
                                            return super.getAsFloat$(arg$0, arg$1);
                                        }
                                        public  int size$( int arg$0) {
                                            return super.size$(arg$0);
                                        }
                                        public  void set$( int arg$0,  Object arg$1) {
                                            super.set$(arg$0, arg$1);
                                        }
                                        public  void seq$( int arg$0,  Object arg$1) {
                                            super.seq$(arg$0, arg$1);
                                        }
                                        public  void invalidate$( int arg$0,  int arg$1,  int arg$2,  int arg$3,  int arg$4) {
                                            super.invalidate$(arg$0, arg$1, arg$2, arg$3, arg$4);
                                        }
                                        public  int varChangeBits$( int arg$0,  int arg$1,  int arg$2) {
                                            return super.varChangeBits$(arg$0, arg$1, arg$2);
                                        }

      }
      ;
    // The no-arg constructor runs initialize$ first, so during that step tickMarkIndex is still 0;
    // the index argument is stored only afterwards.
    HorizontalTickMarkForPart part$ = new HorizontalTickMarkForPart();
    part$.tickMarkIndex = index;
    return part$;
    }

    /**
     * Java requires the super call first, so owner$, tag$0, from$ and ffrom$ reach
     * BoundForOverNullableSingleton before chart is stored.
     */
    HorizontalTickMarkFor(  XYChart chart,   FXObject owner$,  int tag$0,  int from$,  boolean ffrom$) {

         super( owner$, tag$0, from$, ffrom$);
        this.chart = chart;
    }
    }
