/*
 * Supplies per-element holder objects for a bound loop over Axis.TickMark values, using
 * BoundForOverNullableSingleton as the base, and each holder is meant to yield a Line.
 * makeForPart$ instantiates a local holder class, writes the given index into it and returns it.
 * The element is stored through setInductionVar$ or the flag-checked setTickMark. Flag words,
 * fields and the result live in each holder separately; the outer object holds only the final
 * chart reference.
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
 * The type arguments make Line the result type of every holder and Axis.TickMark the type of the
 * element each holder carries.
 */
class VerticalTickMarkFor extends BoundForOverNullableSingleton<Line, Axis.TickMark> {
                  /**
                   * Stored by the constructor once the superclass constructor finishes; the final
                   * modifier prevents any later reassignment.
                   */
                  final XYChart chart;

/**
 * Each new part's tickMarkIndex starts at the index argument until setTickMarkIndex or
 * adjustIndex$ changes it.
 */
public BoundFor.FXForPart<Axis.TickMark> makeForPart$( int index) {

    // Holds the grid line built for one tick mark of the axis.
    @com.sun.javafx.runtime.annotation.Package
    final class VerticalTickMarkForPart extends FXBase implements FXObject, BoundFor.FXForPart {
                               /**
                                * Slot total for a holder: twelve variables sit at offsets 0
                                * through 11, ending with result, so this evaluates to 12 and is
                                * what VCNT$ and count$ hand back.
                                */
                               private static  int varCount = VerticalTickMarkForPart.VOFF_result + 1;

                                             /**
                                              * Each offset is the previous one plus 1 in
                                              * declaration order, so adding a variable in the
                                              * middle renumbers all later slots and, via
                                              * VOFF_result, varCount too.
                                              */
                                             public static final int VOFF_tickMarkIndex = 0;
                                                               public static final int VOFF_tickMark = (VOFF_tickMarkIndex + 1);
                                                                             public static final int VOFF_plot = (VOFF_tickMark + 1);
                                                                             public static final int VOFF_visible = (VOFF_plot + 1);
                                                                             public static final int VOFF_verticalGridLineStroke = (VOFF_visible + 1);
                                                                             public static final int VOFF_verticalGridLineStrokeWidth = (VOFF_verticalGridLineStroke + 1);
                                                                             public static final int VOFF_verticalGridLineStrokeDashArray = (VOFF_verticalGridLineStrokeWidth + 1);
                                                                             public static final int VOFF_startX = (VOFF_verticalGridLineStrokeDashArray + 1);
                                                                             public static final int VOFF_startY = (VOFF_startX + 1);
                                                                             public static final int VOFF_endX = (VOFF_startY + 1);
                                                                             public static final int VOFF_endY = (VOFF_endX + 1);
                                                                                                            public static final int VOFF_result = (VOFF_endY + 1);
                                                                                /**
                                                                                 * Per-variable flag words: 0x21 for the index and
                                                                                 * element, 0x30d for the stroke, visibility, plot
                                                                                 * and endpoint values, and 801 (0x321) for result.
                                                                                 * Only the two public setters read and rewrite them.
                                                                                 */
                                                                                public short VFLG_tickMarkIndex  = 0x21;
                         public short VFLG_tickMark  = 0x21;
                         private short VFLG_plot  = (short)0x30d;
                     private short VFLG_visible  = (short)0x30d;
                     private short VFLG_verticalGridLineStroke  = (short)0x30d;
                     private short VFLG_verticalGridLineStrokeWidth  = (short)0x30d;
                     private short VFLG_verticalGridLineStrokeDashArray  = (short)0x30d;
                     private short VFLG_startX  = (short)0x30d;
                     private short VFLG_startY  = (short)0x30d;
                     private short VFLG_endX  = (short)0x30d;
                     private short VFLG_endY  = (short)0x30d;
                                                                                         public short VFLG_result  = (short)801;
             /**
              * Value returned by getIndex$; writes through setTickMarkIndex or adjustIndex$ leave
              * VFLG_tickMarkIndex untouched.
              */
             @SourceName("$indexof$tickMark")
 @com.sun.javafx.runtime.annotation.Package
public int tickMarkIndex;
    /**
     * The element held by this holder. setTickMark applies flag logic when storing it, while
     * setInductionVar$ bypasses that logic.
     */
    @SourceName("tickMark")
 @ScriptPrivate
public Axis.TickMark tickMark;
    @SourceName("_$w")
 @ScriptPrivate
private Container plot;
    @SourceName("_$x")
 @ScriptPrivate
private boolean visible;
    @SourceName("_$y")
 @ScriptPrivate
private Paint verticalGridLineStroke;
    @SourceName("_$z")
 @ScriptPrivate
private float verticalGridLineStrokeWidth;
    /**
     * Initialized to the empty float sequence, so sizeVerticalGridLineStrokeDashArray yields 0
     * rather than failing on null when nothing else has been assigned.
     */
    @SourceName("_$A")
 @ScriptPrivate
private Sequence<? extends Float> verticalGridLineStrokeDashArray = TypeInfo.Float.emptySequence;

    @SourceName("_$B")
 @ScriptPrivate
private float startX;
    @SourceName("_$C")
 @ScriptPrivate
private float startY;
    @SourceName("_$D")
 @ScriptPrivate
private float endX;
    @SourceName("_$E")
 @ScriptPrivate
private float endY;
    /**
     * Result Line of the holder. Only setResult runs the flag blocks, so a direct write to this
     * field triggers none of them.
     */
    @SourceName("$result$tickMark")
 @Def
 @com.sun.javafx.runtime.annotation.Package
public Line result;

                              /**
                               * Never assigned here, so DCNT$ returns 0, the default for a static
                               * int.
                               */
                              private static  int depCount;

         /**
          * Dependency numbers 0 to 6 appear out of order. Compared with the horizontal variant,
          * the last two are swapped: plotWidth is 5 and plotHeight is 6, while plot 0, stroke 1,
          * width 2, dash array 3 and tickMarkPosition 4 stay the same.
          */
         public static final int DEP_plot = 0;
                public static final int DEP_tickMarkPosition = 4;
                public static final int DEP_verticalGridLineStrokeDashArray = 3;
                public static final int DEP_verticalGridLineStroke = 1;
                public static final int DEP_plotHeight = 6;
                public static final int DEP_plotWidth = 5;
                public static final int DEP_verticalGridLineStrokeWidth = 2;
            /**
             * VCNT$ is static and needs no instance; count$ gives the identical number for any
             * holder.
             */
            public static int VCNT$() {
                          return varCount;
                      }
        public int count$() { return VCNT$(); }

              public int getTickMarkIndex() {
                                  return (this.tickMarkIndex);
                              }
    /**
     * Stores the value as given, with no flag check or hook call.
     */
    public int setTickMarkIndex( int value ) {
                      this.tickMarkIndex = value;
        return (this.tickMarkIndex);
                }
                                                             public Axis.TickMark getTickMark() {
                                  return (this.tickMark);
                              }
    /**
     * The previous element is saved so that onReplaceTickMark can be handed old and new together.
     * The first block runs when the flags intersect 520: phase 0, then the 16 bit cleared and 32
     * set, then phase 2. After the store, the second block runs when they intersect 528: the 8 bit
     * is set and onReplaceTickMark sits between phase 0 and phase 2. Under the initial 0x21, both
     * intersections are 0, so only the store happens.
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
             * Invoked by setTickMark with phase 0 and then phase 2. In this final class the body
             * is empty, so those calls have no further effect.
             */
            public void invalidateTickMark( int phase) {
                            }
                                             /**
                                              * Reached only through the second block of
                                              * setTickMark, after the new value is stored and
                                              * before phase 2.
                                              */
                                             public void onReplaceTickMark( Axis.TickMark oldValue,  Axis.TickMark newValue) {
                                                      }
                                                             /**
                                                              * From here to getEndY, the private getters return
                                                              * their fields unchanged, and the invalidate hooks
                                                              * take a phase and do nothing with it. No setters
                                                              * for these values appear in this class.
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
                                                            private Paint getVerticalGridLineStroke() {
                                  return (this.verticalGridLineStroke);
                              }
                                             private void invalidateVerticalGridLineStroke( int phase) {
                            }
                                             private float getVerticalGridLineStrokeWidth() {
                                  return (this.verticalGridLineStrokeWidth);
                              }
                                             private void invalidateVerticalGridLineStrokeWidth( int phase) {
                            }
                                                             private Sequence<? extends Float> getVerticalGridLineStrokeDashArray() {
                                  return (this.verticalGridLineStrokeDashArray);
                              }
                                             /**
                                              * Returns the dash entry at the given position;
                                              * out-of-range handling belongs to Sequence.get.
                                              */
                                             private float elemVerticalGridLineStrokeDashArray( int index) {
                return  this.verticalGridLineStrokeDashArray.get(index);
            }
                                             private int sizeVerticalGridLineStrokeDashArray() {
                return  this.verticalGridLineStrokeDashArray.size();
            }
                                             /**
                                              * Besides the phase, this hook receives startPos,
                                              * endPos and newLength, describing a changed range of
                                              * the sequence instead of a single value.
                                              */
                                             private void invalidateVerticalGridLineStrokeDashArray( int phase, int startPos, int endPos, int newLength) {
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
     * Uses the same pair of flag blocks as setTickMark, without a replace hook. With 801, each
     * mask gives 512, so both blocks run the first time. The flag word stays 801 through the first
     * block and becomes 809 once the 8 bit is set in the second.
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
                                         * Delegates to the boolean constructor and then runs
                                         * initialize$(false), which completes before makeForPart$
                                         * assigns the index.
                                         */
                                        public VerticalTickMarkForPart() {
                        this(false);
             this.initialize$( false );
             }
                                             /**
                                              * Passes the flag to FXBase and skips initialize$,
                                              * unlike the no-arg constructor.
                                              */
                                             public VerticalTickMarkForPart(boolean reserved$$) {
                                 super(reserved$$);
                                                                }
                                             @ScriptPrivate
                                             public  VerticalTickMarkForPart doIt() {
                                  return this;
                              }
    /**
     * Both are empty, so the field initializers alone decide starting values.
     */
    public void applyDefaults$(int varNum) {
            }
public void initVars$() {
    }

                            /**
                             * Writes the field directly, skipping the flag logic, the invalidation
                             * phases and onReplaceTickMark.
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
     * Adds a signed offset: a holder at index 2 adjusted by +3 then returns 5 from getIndex$.
     */
    public  void adjustIndex$( int indexAdjust) {
                                     this.tickMarkIndex += indexAdjust;
                                     }

                                    /**
                                     * Delegates to the typed overload after a cast. A null
                                     * argument passes through, and an object of a different type
                                     * raises ClassCastException.
                                     */
                                    public  void setInductionVar$( Object obj) {
                                        setInductionVar$((Axis.TickMark) obj);
                                    }
                                        /**
                                         * The overrides from here down forward their arguments to
                                         * FXBase as received and return what it returns.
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
    // initialize$ runs inside the no-arg constructor while tickMarkIndex still holds 0; the index
    // parameter is written only afterwards.
    VerticalTickMarkForPart part$ = new VerticalTickMarkForPart();
    part$.tickMarkIndex = index;
    return part$;
    }

    /**
     * The base class receives owner$, tag$0, from$ and ffrom$ first, as Java requires, and chart
     * is assigned after that call returns.
     */
    VerticalTickMarkFor(  XYChart chart,   FXObject owner$,  int tag$0,  int from$,  boolean ffrom$) {

         super( owner$, tag$0, from$, ffrom$);
        this.chart = chart;
    }
    }
