package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import javafx.scene.Node;
import javafx.scene.control.TextInputControl;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;

@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$textInputControl;
    public static int VOFF$text;
    public static int VOFF$textTranslateX;
    public static int VOFF$textTranslateY;
    public static int VOFF$highlightFill;
    private static int DCNT$ = -1;
    /**
     * Filled by the static block of $SelectionPath and read in build() to choose how each path
     * variable starts.
     */
    static short[] MAP$Path$ObjLit$51;

    // Builds the path that highlights the selected text; its elements, fill and
    // position stay bound to the text node, the control's focus and the background.
    @Protected
    public Path createSelectionShape() {
        @com.sun.javafx.runtime.annotation.Package
        final class $SelectionShape extends FXBase implements FXObject {
            @ScriptPrivate
            public Path build() {
                // The shape's own bound variables get their defaults before the path exists, so
                // the path's first reads find them already set up.
                if ((VFLG$elements & 0x18) == 8) {
                    applyDefaults$(VOFF$elements);
                }
                if ((VFLG$fill & 0x18) == 8) {
                    applyDefaults$(VOFF$fill);
                }
                if ((VFLG$layoutX & 0x18) == 8) {
                    applyDefaults$(VOFF$layoutX);
                }
                if ((VFLG$layoutY & 0x18) == 8) {
                    applyDefaults$(VOFF$layoutY);
                }

                @ScriptPrivate
                final class $SelectionPath extends Path implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$fill;
                    public static int DEP$layoutY;
                    public static int DEP$elements;
                    public static int DEP$layoutX;

                    static {
                        TextInputControlSkinBase.MAP$Path$ObjLit$51 = FXBase.makeInitMap$(VCNT$(), VOFF$stroke,
                                VOFF$managed);
                    }

                    public PathElement elem$elements(int index) {
                        // While bit 0x100 is set, elements are read through $SelectionShape
                        // instead of $elements. With bits 0x18 clear the read is only recorded,
                        // and null is returned (0 from size$elements).
                        if ((VFLG$elements & 0x100) == 256) {
                            if ((VFLG$elements & 0x18) == 0) {
                                VFLG$elements |= 0x400;
                                return null;
                            }
                            if ((VFLG$elements & 0x80) == 0) {
                                size$elements();
                            }
                            return $SelectionShape.this.elem$elements(index);
                        }
                        return $elements.get(index);
                    }

                    public int size$elements() {
                        if ((VFLG$elements & 0x100) == 256) {
                            if ((VFLG$elements & 0x18) == 0) {
                                VFLG$elements |= 0x400;
                                return 0;
                            }
                            // The first size read reports the whole sequence: a full invalidation,
                            // then the range 0..0 replaced by the shape's size. For 3 selection
                            // elements that is invalidate$elements(0, 0, 3, 92). The flags are set
                            // first so this branch runs only once.
                            int size = $SelectionShape.this.size$elements();
                            if ((VFLG$elements & 0x80) == 0) {
                                VFLG$elements |= 0x98;
                                invalidate$elements(0, -1000, -1000, 65);
                                invalidate$elements(0, 0, size, 92);
                            }
                            return size;
                        }
                        return $elements.size();
                    }

                    public Paint get$fill() {
                        if ((VFLG$fill & 0x18) == 0) {
                            VFLG$fill |= 0x400;
                        } else if ((VFLG$fill & 0x104) == 260) {
                            short TEMP$VFLG$fill$ = VFLG$fill;
                            VFLG$fill = (short) (VFLG$fill & ~0x18 | 0);
                            Paint TEMP$$fill$;
                            // A RuntimeException from the bound value goes to
                            // ErrorHandler.bindException, and fill falls back to null (layoutX and
                            // layoutY fall back to 0.0f), so such a failure does not escape the
                            // getter.
                            try {
                                TEMP$$fill$ = $SelectionShape.this.get$fill();
                            } catch (RuntimeException __e__) {
                                ErrorHandler.bindException(__e__);
                                TEMP$$fill$ = null;
                            }
                            VFLG$fill |= 0x200;
                            if ((VFLG$fill & 5) == 4) {
                                VFLG$fill = (short) TEMP$VFLG$fill$;
                                return TEMP$$fill$;
                            }
                            Paint OLD$fill$ = $fill;
                            VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                            // onReplace$fill runs only when the value changes or bit 0x10 was
                            // clear in the saved flags.
                            if (OLD$fill$ != TEMP$$fill$ || (TEMP$VFLG$fill$ & 0x10) == 0) {
                                $fill = TEMP$$fill$;
                                onReplace$fill(OLD$fill$, TEMP$$fill$);
                            }
                        }
                        return $fill;
                    }

                    public Paint set$fill(Paint __value) {
                        // restrictSet$ runs before any flag or field is touched, so if it throws,
                        // the variable is left as it was.
                        restrictSet$(VFLG$fill);
                        VFLG$fill |= 0x200;
                        Paint TEMP$$fill$ = $fill;
                        short TEMP$VFLG$fill$ = VFLG$fill;
                        VFLG$fill |= 0x18;
                        if (TEMP$$fill$ != __value || (TEMP$VFLG$fill$ & 0x10) == 0) {
                            // Dependents get the 97 call while the old value is still stored and
                            // the 94 call once the new one is in place. onReplace$fill then sees
                            // both values.
                            invalidate$fill(97);
                            $fill = __value;
                            invalidate$fill(94);
                            onReplace$fill(TEMP$$fill$, __value);
                        }
                        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                        return $fill;
                    }

                    public float get$layoutX() {
                        if ((VFLG$layoutX & 0x18) == 0) {
                            VFLG$layoutX |= 0x400;
                        } else if ((VFLG$layoutX & 0x104) == 260) {
                            short TEMP$VFLG$layoutX$ = VFLG$layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~0x18 | 0);
                            float TEMP$$layoutX$;
                            try {
                                TEMP$$layoutX$ = $SelectionShape.this.get$layoutX();
                            } catch (RuntimeException __e__) {
                                ErrorHandler.bindException(__e__);
                                TEMP$$layoutX$ = 0.0f;
                            }
                            VFLG$layoutX |= 0x200;
                            if ((VFLG$layoutX & 5) == 4) {
                                VFLG$layoutX = (short) TEMP$VFLG$layoutX$;
                                return TEMP$$layoutX$;
                            }
                            float OLD$layoutX$ = $layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 0x19);
                            if (OLD$layoutX$ != TEMP$$layoutX$ || (TEMP$VFLG$layoutX$ & 0x10) == 0) {
                                $layoutX = TEMP$$layoutX$;
                                onReplace$layoutX(OLD$layoutX$, TEMP$$layoutX$);
                            }
                        }
                        return $layoutX;
                    }

                    public float set$layoutX(float __value) {
                        restrictSet$(VFLG$layoutX);
                        VFLG$layoutX |= 0x200;
                        float TEMP$$layoutX$ = $layoutX;
                        short TEMP$VFLG$layoutX$ = VFLG$layoutX;
                        VFLG$layoutX |= 0x18;
                        if (TEMP$$layoutX$ != __value || (TEMP$VFLG$layoutX$ & 0x10) == 0) {
                            invalidate$layoutX(97);
                            $layoutX = __value;
                            invalidate$layoutX(94);
                            onReplace$layoutX(TEMP$$layoutX$, __value);
                        }
                        VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
                        return $layoutX;
                    }

                    public float get$layoutY() {
                        if ((VFLG$layoutY & 0x18) == 0) {
                            VFLG$layoutY |= 0x400;
                        } else if ((VFLG$layoutY & 0x104) == 260) {
                            short TEMP$VFLG$layoutY$ = VFLG$layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~0x18 | 0);
                            float TEMP$$layoutY$;
                            try {
                                TEMP$$layoutY$ = $SelectionShape.this.get$layoutY();
                            } catch (RuntimeException __e__) {
                                ErrorHandler.bindException(__e__);
                                TEMP$$layoutY$ = 0.0f;
                            }
                            VFLG$layoutY |= 0x200;
                            if ((VFLG$layoutY & 5) == 4) {
                                VFLG$layoutY = (short) TEMP$VFLG$layoutY$;
                                return TEMP$$layoutY$;
                            }
                            float OLD$layoutY$ = $layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 0x19);
                            if (OLD$layoutY$ != TEMP$$layoutY$ || (TEMP$VFLG$layoutY$ & 0x10) == 0) {
                                $layoutY = TEMP$$layoutY$;
                                onReplace$layoutY(OLD$layoutY$, TEMP$$layoutY$);
                            }
                        }
                        return $layoutY;
                    }

                    public float set$layoutY(float __value) {
                        restrictSet$(VFLG$layoutY);
                        VFLG$layoutY |= 0x200;
                        float TEMP$$layoutY$ = $layoutY;
                        short TEMP$VFLG$layoutY$ = VFLG$layoutY;
                        VFLG$layoutY |= 0x18;
                        if (TEMP$$layoutY$ != __value || (TEMP$VFLG$layoutY$ & 0x10) == 0) {
                            invalidate$layoutY(97);
                            $layoutY = __value;
                            invalidate$layoutY(94);
                            onReplace$layoutY(TEMP$$layoutY$, __value);
                        }
                        VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
                        return $layoutY;
                    }

                    public void applyDefaults$(final int varNum) {
                        // Bound variables get no default value: they are invalidated in both
                        // phases and re-read at once only when bit 0x400 or 0x40 is set.
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$layoutY == varNum) {
                                invalidate$layoutY(65);
                                invalidate$layoutY(92);
                                if ((VFLG$layoutY & 0x440) != 0) {
                                    get$layoutY();
                                }
                                return;
                            }
                            if (Node.VOFF$layoutX == varNum) {
                                invalidate$layoutX(65);
                                invalidate$layoutX(92);
                                if ((VFLG$layoutX & 0x440) != 0) {
                                    get$layoutX();
                                }
                                return;
                            }
                            if (Shape.VOFF$fill == varNum) {
                                invalidate$fill(65);
                                invalidate$fill(92);
                                if ((VFLG$fill & 0x440) != 0) {
                                    get$fill();
                                }
                                return;
                            }
                            if (Path.VOFF$elements == varNum) {
                                // elements is re-read at once only when bit 0x400 or 0x40 is set.
                                // Otherwise its 0x18 bits become 0x10 and it is computed on the
                                // next read.
                                if ((VFLG$elements & 0x440) != 0) {
                                    size$elements();
                                } else {
                                    VFLG$elements = (short) (VFLG$elements & ~0x18 | 0x10);
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$($SelectionShape.this, $SelectionShape.VOFF$elements, this, DEP$elements);
                        FXBase.addDependent$($SelectionShape.this, $SelectionShape.VOFF$fill, this, DEP$fill);
                        FXBase.addDependent$($SelectionShape.this, $SelectionShape.VOFF$layoutX, this, DEP$layoutX);
                        FXBase.addDependent$($SelectionShape.this, $SelectionShape.VOFF$layoutY, this, DEP$layoutY);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            // Dependency ids come after Path's own. Example: if Path.DCNT$() is
                            // 10, count is 14 and elements, fill, layoutX and layoutY get 10 to
                            // 13. update$ subtracts 14, which gives the cases -4 to -1.
                            final int count = DCNT$ = Path.DCNT$() + 4;
                            DEP$fill = count - 3;
                            DEP$layoutY = count - 1;
                            DEP$elements = count - 4;
                            DEP$layoutX = count - 2;
                        }
                        return DCNT$;
                    }

                    public boolean update$(final FXObject arg0, final int id, final int start, final int end, final int newLength, final int phase) {
                        // Any id outside those four belongs to Path and goes to super.
                        switch (id - DCNT$) {
                            case -4: // elements
                            if (arg0 == $SelectionShape.this) {
                                invalidate$elements(start, end, newLength, phase);
                                return true;
                            }
                            break;
                            case -3: // fill
                            if (arg0 == $SelectionShape.this) {
                                invalidate$fill(phase);
                                return true;
                            }
                            break;
                            case -2: // layoutX
                            if (arg0 == $SelectionShape.this) {
                                invalidate$layoutX(phase);
                                return true;
                            }
                            break;
                            case -1: // layoutY
                            if (arg0 == $SelectionShape.this) {
                                invalidate$layoutY(phase);
                                return true;
                            }
                            break;
                            default: return super.update$(arg0, id, start, end, newLength, phase);
                        }
                        return false;
                    }

                    public $SelectionPath() {
                        this(false);
                        initialize$(false);
                    }

                    public $SelectionPath(final boolean arg$) {
                        super(arg$);
                        DCNT$();
                        // Only bit 0x40 from the superclass constructor survives. Each bound
                        // variable starts from 0x301, which has low bits 1.
                        VFLG$elements = (short) (VFLG$elements & 0x40 | 0x301);
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                        VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                    }
                }

                // The path is built with the true constructor, and the init steps run here by
                // hand: dependencies, stroke and managed, every other variable, then complete$.
                // initVars$ comes first so the links to this shape exist before any variable is
                // read.
                $SelectionPath selectionPath = new $SelectionPath(true);
                selectionPath.initVars$();
                // Clears every flag of stroke and managed, leaving only 8, before the loop sets
                // them.
                selectionPath.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                selectionPath.varChangeBits$(Node.VOFF$managed, -1, 8);
                int _$count = selectionPath.count$();
                short[] map$ = TextInputControlSkinBase.GETMAP$Path$ObjLit$51();
                for (int i$ = 0; i$ < _$count; i$++) {
                    selectionPath.varChangeBits$(i$, 0, 8);
                    // Case 1 removes the stroke and case 2 makes the path unmanaged, so the
                    // parent's layout leaves it out. Every other variable takes its default.
                    switch (map$[i$]) {
                        case 1:
                            selectionPath.set$stroke(null);
                            break;
                        case 2:
                            selectionPath.set$managed(false);
                            break;
                        default:
                            selectionPath.applyDefaults$(i$);
                            break;
                    }
                }
                selectionPath.complete$();
                return selectionPath;
            }

            /**
             * Offsets 0 to 6 index the switches in get$, set$, invalidate$ and varChangeBits$.
             * count$ and VCNT$ must stay equal to the number of variables.
             */
            private static int VCNT$ = 7;
            public static final int VOFF$shapeText = 0;
            public static final int VOFF$elements = VOFF$shapeText + 1;
            public static final int VOFF$control = VOFF$elements + 1;
            public static final int VOFF$background = VOFF$control + 1;
            public static final int VOFF$fill = VOFF$background + 1;
            public static final int VOFF$layoutX = VOFF$fill + 1;
            public static final int VOFF$layoutY = VOFF$layoutX + 1;
            public int count$() { return 7; }
            public static int VCNT$() { return VCNT$; }

            /**
             * One dependency id per source this shape listens to. DCNT$ below is 9, and update$
             * has one case per id.
             */
            public static final int DEP$text = 0;
            public static final int DEP$textInputControl = 1;
            public static final int DEP$highlightFill = 2;
            public static final int DEP$textTranslateX = 3;
            public static final int DEP$textTranslateY = 4;
            public static final int DEP$shapeText$impl_selectionShape = 5;
            public static final int DEP$backgroundFills = 6;
            public static final int DEP$control$focused = 7;
            public static final int DEP$background$fill = 8;

            @ScriptPrivate @SourceName("_$J3") private Text shapeText;
            private short VFLG$shapeText = (short) 781;
            private Text get$shapeText() {
                if ((VFLG$shapeText & 0x18) == 0) {
                    VFLG$shapeText |= 0x400;
                } else if ((VFLG$shapeText & 0x104) == 260) {
                    short TEMP$VFLG$shapeText$ = VFLG$shapeText;
                    VFLG$shapeText = (short) (VFLG$shapeText & ~0x18 | 0);
                    Text TEMP$shapeText$ = TextInputControlSkinBase.this.get$text();
                    VFLG$shapeText |= 0x200;
                    if ((VFLG$shapeText & 5) == 4) {
                        VFLG$shapeText = (short) TEMP$VFLG$shapeText$;
                        return TEMP$shapeText$;
                    }
                    VFLG$shapeText = (short) (VFLG$shapeText & ~7 | 0x19);
                    shapeText = TEMP$shapeText$;
                }
                return shapeText;
            }
            /**
             * Invalidation takes two calls. A call is accepted only when the low three bits of
             * flags cover the variable's current low three bits, and the new low bits are flags >>
             * 4. From 1 (what the getter leaves), 65 leaves 4 and 97 leaves 6. From 4, either 92
             * or 94 leaves 5; from 6, only 94 does. From 5 all four calls are ignored until
             * get$shapeText sets 1 again.
             */
            private void invalidate$shapeText(final int flags) {
                int TEMP$VFLG$shapeText$ = VFLG$shapeText & 7;
                if ((TEMP$VFLG$shapeText$ & flags) == TEMP$VFLG$shapeText$) {
                    VFLG$shapeText = (short) (VFLG$shapeText & ~7 | (flags >> 4));
                    // 65 and 97 take this branch because their bit 8 is clear, and detach from the
                    // old text node. 92 and 94 keep bit 8 after clearing 0x22, so they take the
                    // else branch, which attaches to the current node.
                    if ((flags & ~0x22 & 8) == 0) {
                        if (shapeText != null) FXBase.removeDependent$(shapeText, Text.VOFF$impl_selectionShape, this);
                        invalidate$elements(0, -1000, -1000, 65);
                    } else {
                        // shapeCount is read before get$shapeText can swap the node, so the report
                        // replaces the old range with the new size. Example: an old count of 4 and
                        // a new text with 6 elements give invalidate$elements(0, 4, 6, 92), and
                        // shapeCount becomes 4 + 6 - 4 = 6.
                        int oldS$shapeCount = shapeCount;
                        get$shapeText();
                        int newS$shapeCount = shapeText == null ? 0 : shapeText.size$impl_selectionShape();
                        if (shapeText != null) FXBase.addDependent$(shapeText, Text.VOFF$impl_selectionShape, this, DEP$shapeText$impl_selectionShape);
                        invalidate$elements(0, oldS$shapeCount, newS$shapeCount, 92);
                    }
                }
            }

            @ScriptPrivate @SourceName("_$K3") private int shapeCount = 0;
            @ScriptPrivate @SourceName("$elements$ol$4") public Sequence<? extends PathElement> elements = TypeInfo.getTypeInfo().emptySequence;
            public short VFLG$elements = (short) 781;
            public Sequence<? extends PathElement> get$elements() {
                // While bound and still the empty sequence, the first read computes the size and
                // then replaces the field with a SequenceRef on this shape's elements offset.
                if ((elements == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$elements & 0x100) == 256)) {
                    size$elements();
                    if ((elements == TypeInfo.getTypeInfo().emptySequence)) {
                        elements = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$elements);
                    }
                }
                return elements;
            }
            public PathElement elem$elements(int $indx) {
                // The size is computed first so the dependency on the text node's selection shape
                // exists before an element is read. With no text node, elements reads as null and
                // the size as 0.
                if ((VFLG$elements & 0x80) == 0) size$elements();
                return (get$shapeText() != null) ? get$shapeText().elem$impl_selectionShape($indx) : null;
            }

            public int size$elements() {
                if ((VFLG$elements & 0x80) == 0) {
                    // The flags are set before the two invalidations so the 0x10 test in
                    // invalidate$elements already passes and the first count reaches shapeCount
                    // and the dependents. Forcing shapeText's low bits to 1 lets 97 through
                    // (leaving 6) and then 94 (leaving 5), which detaches from the text node and
                    // re-attaches to the current one.
                    VFLG$elements |= 0x98;
                    VFLG$shapeText = (short) (VFLG$shapeText & ~0x1f | 0x19);
                    invalidate$shapeText(97);
                    invalidate$shapeText(94);
                }
                return (get$shapeText() != null) ? get$shapeText().size$impl_selectionShape() : 0;
            }
            public void invalidate$elements(final int startPos, final int endPos, final int newLength, final int flags) {
                if ((VFLG$elements & 0x10) == 16) {
                    if ((flags & 8) == 8) {
                        // Keeps shapeCount equal to the last reported length. Replacing endPos -
                        // startPos elements with newLength ones changes it by the difference: (2,
                        // 5, 1) lowers it by 2. Only calls whose flags have bit 8 (92 and 94, not
                        // 65) count. Nothing runs until bit 0x10 of VFLG$elements is set.
                        shapeCount += newLength - (endPos - startPos);
                    }
                    notifyDependents$(VOFF$elements, startPos, endPos, newLength, flags);
                }
            }

            @ScriptPrivate @SourceName("_$L3") private TextInputControl control;
            private short VFLG$control = (short) 781;
            private TextInputControl get$control() {
                if ((VFLG$control & 0x18) == 0) {
                    VFLG$control |= 0x400;
                } else if ((VFLG$control & 0x104) == 260) {
                    short TEMP$VFLG$control$ = VFLG$control;
                    VFLG$control = (short) (VFLG$control & ~0x18 | 0);
                    TextInputControl TEMP$control$ = TextInputControlSkinBase.this.get$textInputControl();
                    VFLG$control |= 0x200;
                    if ((VFLG$control & 5) == 4) {
                        VFLG$control = (short) TEMP$VFLG$control$;
                        return TEMP$control$;
                    }
                    TextInputControl OLD$control$ = control;
                    VFLG$control = (short) (VFLG$control & ~7 | 0x19);
                    if (OLD$control$ != TEMP$control$ || (TEMP$VFLG$control$ & 0x10) == 0) {
                        control = TEMP$control$;
                        onReplace$control(OLD$control$, TEMP$control$);
                    }
                }
                return control;
            }
            private void invalidate$control(final int flags) {
                int TEMP$VFLG$control$ = VFLG$control & 7;
                if ((TEMP$VFLG$control$ & flags) == TEMP$VFLG$control$) {
                    VFLG$control = (short) (VFLG$control & ~7 | (flags >> 4));
                    // Clearing 0x22 turns 97 into 65 and 94 into 92, so dependents and fill only
                    // ever receive 65 or 92.
                    int notifyFlags = flags & ~0x22;
                    notifyDependents$(VOFF$control, notifyFlags);
                    invalidate$fill(notifyFlags);
                }
            }
            private void onReplace$control(TextInputControl lastControl, TextInputControl control) {
                int focusedVar = Node.VOFF$focused;
                // Moves the focused dependency from the previous control to the new one under
                // DEP$control$focused. update$ case 7 also requires arg0 == control, so a
                // notification from a replaced control is ignored.
                FXBase.switchDependence$(this, lastControl, focusedVar, control, focusedVar, DEP$control$focused);
            }

            @ScriptPrivate @SourceName("_$M3") private BackgroundFill background;
            private short VFLG$background = (short) 781;
            private BackgroundFill get$background() {
                if ((VFLG$background & 0x18) == 0) {
                    VFLG$background |= 0x400;
                } else if ((VFLG$background & 0x104) == 260) {
                    short TEMP$VFLG$background$ = VFLG$background;
                    VFLG$background = (short) (VFLG$background & ~0x18 | 0);
                    // Only the last entry of backgroundFills is used.
                    BackgroundFill TEMP$background$ = TextInputControlSkinBase.this.elem$backgroundFills(Sequences.size(TextInputControlSkinBase.this.get$backgroundFills()) - 1);
                    VFLG$background |= 0x200;
                    if ((VFLG$background & 5) == 4) {
                        VFLG$background = (short) TEMP$VFLG$background$;
                        return TEMP$background$;
                    }
                    BackgroundFill OLD$background$ = background;
                    VFLG$background = (short) (VFLG$background & ~7 | 0x19);
                    if (OLD$background$ != TEMP$background$ || (TEMP$VFLG$background$ & 0x10) == 0) {
                        background = TEMP$background$;
                        onReplace$background(OLD$background$, TEMP$background$);
                    }
                }
                return background;
            }
            private void invalidate$background(final int flags) {
                int TEMP$VFLG$background$ = VFLG$background & 7;
                if ((TEMP$VFLG$background$ & flags) == TEMP$VFLG$background$) {
                    VFLG$background = (short) (VFLG$background & ~7 | (flags >> 4));
                    int notifyFlags = flags & ~0x22;
                    notifyDependents$(VOFF$background, notifyFlags);
                    invalidate$fill(notifyFlags);
                }
            }
            private void onReplace$background(BackgroundFill lastBackground, BackgroundFill background) {
                int fillVar = BackgroundFill.VOFF$fill;
                // Does the same for the fill of the previous and the new BackgroundFill, matched
                // in update$ case 8.
                FXBase.switchDependence$(this, lastBackground, fillVar, background, fillVar, DEP$background$fill);
            }

            @ScriptPrivate @SourceName("$fill$ol$5") public Paint fill;
            public short VFLG$fill = (short) 781;
            public Paint get$fill() {
                // Recomputes only when bits 0x100 and 4 are both set (0x104 == 260). With 0x8 and
                // 0x10 both clear the read is only recorded in bit 0x400, and the stored field is
                // returned.
                if ((VFLG$fill & 0x18) == 0) {
                    VFLG$fill |= 0x400;
                } else if ((VFLG$fill & 0x104) == 260) {
                    short TEMP$VFLG$fill$ = VFLG$fill;
                    VFLG$fill = (short) (VFLG$fill & ~0x18 | 0);
                    Paint TEMP$fill$;
                    // the highlight colour while focused, otherwise the fill of the last background
                    if (get$control() != null && get$control().get$focused()) {
                        TEMP$fill$ = TextInputControlSkinBase.this.get$highlightFill();
                    } else {
                        TEMP$fill$ = get$background() != null ? get$background().get$fill() : null;
                    }
                    VFLG$fill |= 0x200;
                    // If the low bits read 4 or 6 at this point, the computed value is handed back
                    // uncached and the saved flags are restored, so the next read computes again.
                    // Otherwise the value is stored and the low bits become 1.
                    if ((VFLG$fill & 5) == 4) {
                        VFLG$fill = (short) TEMP$VFLG$fill$;
                        return TEMP$fill$;
                    }
                    VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                    fill = TEMP$fill$;
                }
                return fill;
            }
            public void invalidate$fill(final int flags) {
                int TEMP$VFLG$fill$ = VFLG$fill & 7;
                if ((TEMP$VFLG$fill$ & flags) == TEMP$VFLG$fill$) {
                    // On a call with bit 8 (92 or 94), fill waits while control or background
                    // still has low bits 4 or 6 from its first call. Each of them calls here again
                    // after its own second call, so fill's second phase follows whichever source
                    // finishes last.
                    if ((flags & 8) == 8 && ((VFLG$control & 5) == 4 || (VFLG$background & 5) == 4)) {
                        return;
                    }
                    VFLG$fill = (short) (VFLG$fill & ~7 | (flags >> 4));
                    notifyDependents$(VOFF$fill, flags & ~0x22);
                }
            }

            @ScriptPrivate @SourceName("$layoutX$ol$6") public float layoutX;
            public short VFLG$layoutX = (short) 781;
            public float get$layoutX() {
                if ((VFLG$layoutX & 0x18) == 0) {
                    VFLG$layoutX |= 0x400;
                } else if ((VFLG$layoutX & 0x104) == 260) {
                    short TEMP$VFLG$layoutX$ = VFLG$layoutX;
                    VFLG$layoutX = (short) (VFLG$layoutX & ~0x18 | 0);
                    // The path follows textTranslateX, and layoutY follows textTranslateY.
                    float TEMP$layoutX$ = TextInputControlSkinBase.this.get$textTranslateX();
                    VFLG$layoutX |= 0x200;
                    if ((VFLG$layoutX & 5) == 4) {
                        VFLG$layoutX = (short) TEMP$VFLG$layoutX$;
                        return TEMP$layoutX$;
                    }
                    VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 0x19);
                    layoutX = TEMP$layoutX$;
                }
                return layoutX;
            }
            public void invalidate$layoutX(final int flags) {
                int TEMP$VFLG$layoutX$ = VFLG$layoutX & 7;
                if ((TEMP$VFLG$layoutX$ & flags) == TEMP$VFLG$layoutX$) {
                    VFLG$layoutX = (short) (VFLG$layoutX & ~7 | (flags >> 4));
                    notifyDependents$(VOFF$layoutX, flags & ~0x22);
                }
            }

            @ScriptPrivate @SourceName("$layoutY$ol$7") public float layoutY;
            public short VFLG$layoutY = (short) 781;
            public float get$layoutY() {
                if ((VFLG$layoutY & 0x18) == 0) {
                    VFLG$layoutY |= 0x400;
                } else if ((VFLG$layoutY & 0x104) == 260) {
                    short TEMP$VFLG$layoutY$ = VFLG$layoutY;
                    VFLG$layoutY = (short) (VFLG$layoutY & ~0x18 | 0);
                    float TEMP$layoutY$ = TextInputControlSkinBase.this.get$textTranslateY();
                    VFLG$layoutY |= 0x200;
                    if ((VFLG$layoutY & 5) == 4) {
                        VFLG$layoutY = (short) TEMP$VFLG$layoutY$;
                        return TEMP$layoutY$;
                    }
                    VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 0x19);
                    layoutY = TEMP$layoutY$;
                }
                return layoutY;
            }
            public void invalidate$layoutY(final int flags) {
                int TEMP$VFLG$layoutY$ = VFLG$layoutY & 7;
                if ((TEMP$VFLG$layoutY$ & flags) == TEMP$VFLG$layoutY$) {
                    VFLG$layoutY = (short) (VFLG$layoutY & ~7 | (flags >> 4));
                    notifyDependents$(VOFF$layoutY, flags & ~0x22);
                }
            }

            private static int DCNT$ = 9;
            public static int DCNT$() { return DCNT$; }
            /**
             * Ids 0 to 8 are the DEP$ constants. Each case also checks the sender, and a
             * notification from an unexpected object falls through to return false.
             */
            public boolean update$(final FXObject arg0, final int id, final int start, final int end, final int newLength, final int phase) {
                switch (id) {
                    case 0: // text
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$shapeText(phase);
                        return true;
                    }
                    break;
                    case 1: // textInputControl
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$control(phase);
                        return true;
                    }
                    break;
                    case 2: // highlightFill
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$fill(phase);
                        return true;
                    }
                    break;
                    case 3: // textTranslateX
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$layoutX(phase);
                        return true;
                    }
                    break;
                    case 4: // textTranslateY
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$layoutY(phase);
                        return true;
                    }
                    break;
                    case 5: // shapeText$impl_selectionShape
                    if (arg0 == shapeText) {
                        invalidate$elements(start, end, newLength, phase);
                        return true;
                    }
                    break;
                    case 6: // backgroundFills
                    if (arg0 == TextInputControlSkinBase.this) {
                        invalidate$background(phase);
                        return true;
                    }
                    break;
                    case 7: // control$focused
                    if (arg0 == control) {
                        invalidate$fill(phase);
                        return true;
                    }
                    break;
                    case 8: // background$fill
                    if (arg0 == background) {
                        invalidate$fill(phase);
                        return true;
                    }
                    break;
                    default: return super.update$(arg0, id, start, end, newLength, phase);
                }
                return false;
            }

            public Object get$(int varNum) {
                switch (varNum) {
                    case 0:
                        return get$shapeText();
                    case 1:
                        return get$elements();
                    case 2:
                        return get$control();
                    case 3:
                        return get$background();
                    case 4:
                        return get$fill();
                    case 5:
                        {
                            float value = get$layoutX();
                            // layoutX and layoutY are boxed here and unboxed with
                            // Util.objectToFloat in set$.
                            return new Float(value);
                        }
                    case 6:
                        {
                            float value = get$layoutY();
                            return new Float(value);
                        }
                    default:
                        return super.get$(varNum);
                }
            }

            public Object elem$(int varNum, int index) {
                switch (varNum) {
                    case 1:
                        return elem$elements(index);
                    default:
                        return super.elem$(varNum, index);
                }
            }

            public int size$(int varNum) {
                switch (varNum) {
                    case 1:
                        return size$elements();
                    default:
                        return super.size$(varNum);
                }
            }

            /**
             * These writes skip invalidation and onReplace. Only elements goes through
             * Sequences.set.
             */
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case 0:
                        shapeText = (Text) value;
                        return;
                    case 1:
                        Sequences.set(this, VOFF$elements, (Sequence) value);
                        return;
                    case 2:
                        control = (TextInputControl) value;
                        return;
                    case 3:
                        background = (BackgroundFill) value;
                        return;
                    case 4:
                        fill = (Paint) value;
                        return;
                    case 5:
                        layoutX = Util.objectToFloat(value);
                        return;
                    case 6:
                        layoutY = Util.objectToFloat(value);
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            public void seq$(int varNum, Object value) {
                switch (varNum) {
                    case 1:
                        // Replaces the sequence reference directly, without notification.
                        elements = (Sequence) value;
                        return;
                    default:
                        super.seq$(varNum, value);
                        return;
                }
            }

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int flags) {
                switch (varNum) {
                    case 0:
                        invalidate$shapeText(flags);
                        return;
                    case 1:
                        invalidate$elements(startPos, endPos, newLength, flags);
                        return;
                    case 2:
                        invalidate$control(flags);
                        return;
                    case 3:
                        invalidate$background(flags);
                        return;
                    case 4:
                        invalidate$fill(flags);
                        return;
                    case 5:
                        invalidate$layoutX(flags);
                        return;
                    case 6:
                        invalidate$layoutY(flags);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, flags);
                        return;
                }
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case 0:
                        return VFLG$shapeText = (short) (VFLG$shapeText & ~clearBits | setBits);
                    case 1:
                        return VFLG$elements = (short) (VFLG$elements & ~clearBits | setBits);
                    case 2:
                        return VFLG$control = (short) (VFLG$control & ~clearBits | setBits);
                    case 3:
                        return VFLG$background = (short) (VFLG$background & ~clearBits | setBits);
                    case 4:
                        return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
                    case 5:
                        return VFLG$layoutX = (short) (VFLG$layoutX & ~clearBits | setBits);
                    case 6:
                        return VFLG$layoutY = (short) (VFLG$layoutY & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$elements:
                            if ((VFLG$elements & 0x440) != 0)
                                size$elements();
                            else
                                VFLG$elements = (short) (VFLG$elements & ~0x18 | 0x10);
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$text, this, DEP$text);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textInputControl, this, DEP$textInputControl);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$highlightFill, this, DEP$highlightFill);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$textTranslateX);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$textTranslateY);
                FXBase.addDependent$(TextInputControlSkinBase.this, Region.VOFF$backgroundFills, this, DEP$backgroundFills);
            }
            public $SelectionShape() {
                this(false);
                initialize$(false);
            }
            public $SelectionShape(final boolean arg$) {
                super(arg$);
            }
        }
        // Each call builds a new shape and a new path, so every caller gets its own path bound to
        // this skin.
        return new $SelectionShape().build();
    }

    /**
     * Subclasses supply the text node.
     */
    @Protected
    public abstract Text createTextNode();
}
