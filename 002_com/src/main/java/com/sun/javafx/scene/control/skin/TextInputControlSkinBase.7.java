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
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;

@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$text;
    public static int VOFF$textTranslateX;
    public static int VOFF$textTranslateY;
    public static int VOFF$textFill;
    public static int VOFF$caretVisible;
    private static int DCNT$ = -1;
// Builds a path whose elements, fill, visibility and position are bound to the text node's caret shape,
// the text fill, the caret visibility and the text translation.
@Protected public Path createCaretShape() {
final TextInputControlSkinBase base=this;
@com.sun.javafx.runtime.annotation.Package
final class CaretShapeSource extends FXBase implements com.sun.javafx.runtime.FXObject {
private static  int VCNT$ = 6;
public static final  int VOFF$textNode = 0;
public static final  int VOFF$elements = 1;
public static final  int VOFF$fill = 2;
public static final  int VOFF$visible = 3;
public static final  int VOFF$layoutX = 4;
public static final  int VOFF$layoutY = 5;
/**
 * 781 is 0x30D, which sets bits 0x200, 0x100, 0x8, 0x4 and 0x1.
 */
private short textNodeFlags = 781;
public short elementsFlags = 781;
public short fillFlags = 781;
public short visibleFlags = 781;
public short layoutXFlags = 781;
public short layoutYFlags = 781;
@ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName ("_$N3") private Text textNode;
@com.sun.javafx.runtime.annotation.SourceName ("_$O3") @ScriptPrivate private int textSize = 0;
@com.sun.javafx.runtime.annotation.SourceName ("$elements$ol$8") @ScriptPrivate public Sequence<? extends PathElement> elements = TypeInfo.getTypeInfo().emptySequence;
@com.sun.javafx.runtime.annotation.SourceName ("$fill$ol$9") @ScriptPrivate public Paint fill;
@com.sun.javafx.runtime.annotation.SourceName ("$visible$ol$10") @ScriptPrivate public boolean visible;
@com.sun.javafx.runtime.annotation.SourceName ("$layoutX$ol$11") @ScriptPrivate public float layoutX;
@com.sun.javafx.runtime.annotation.SourceName ("$layoutY$ol$12") @ScriptPrivate public float layoutY;
public static  int VCNT$() {
return 6;
}
@Override
public int count$() {
return 6;
}
private Text getTextNode() {
// If neither 0x8 nor 0x10 is set, the read is only recorded in bit 0x400, and the current field
// value is returned without evaluating the binding.
if ((textNodeFlags & (0x8 | 0x10)) == 0) {
textNodeFlags |= 0x400;
} else {
if ((textNodeFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$0 = textNodeFlags;
// Bits 0x8 and 0x10 are cleared while the skin's text is read, so a re-entrant read returns the
// cached field instead of recursing.
textNodeFlags = (short)((textNodeFlags & ~(0x8 | 0x10)) | 0x0);
Text tmp$0 = TextInputControlSkinBase.this.get$text();
textNodeFlags |= 0x200;
// If the variable was invalidated again during the read, the saved flags are restored and the
// value is returned without being cached.
if ((textNodeFlags & (0x1 | 0x4)) == 0x4) {
textNodeFlags = (short)VFLGS$0;
return tmp$0;
}
textNodeFlags = (short)((textNodeFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
textNode = tmp$0;
}
}
return textNode;
}
private void invalidateTextNode(final int phase$) {
{
int ubm$0 = textNodeFlags & (0x1 | 0x2 | 0x4);
// The change applies only when every state bit currently set (0x1, 0x2, 0x4) is also in phase$, so
// a repeated or out-of-order phase is ignored.
boolean chg$0 = (ubm$0 & phase$) == ubm$0;
if (chg$0) {
textNodeFlags = (short)((textNodeFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
// The first phase has no 0x8 bit. It runs while textNode still holds the old node, so the old
// caret-shape dependency is dropped before getTextNode can replace the field.
if ((phase$ & ~(0x2 | 0x20) & 0x8) == 0) {
if (textNode != null) {
FXBase.removeDependent$(textNode, Text.VOFF$impl_caretShape, this);
}
invalidateElements(0, -1000, -1000, (0x1 | 0x40));
} else {
// The second phase reads the new node and reports that the old textSize elements were replaced by
// its caret shape. For example, an old size of 3 and a new size of 2 give invalidateElements(0, 3,
// 2, ...).
int tmp$0 = textSize;
getTextNode();
int nlen$0 = textNode == null ? 0 : textNode.size$impl_caretShape();
if (textNode != null) {
// Slot 5 matches DEP$textNodeCaretShape and the case 5 branch of update$. It is registered here,
// on the current text node, and not in initVars$.
FXBase.addDependent$(textNode, Text.VOFF$impl_caretShape, this, 5);
}
invalidateElements(0, tmp$0, nlen$0, (0x4 | 0x8 | 0x10 | 0x40));
}
}
}
}
public Sequence<? extends PathElement> getElements() {
// The empty sequence is replaced only when bit 0x100 is set. The SequenceRef then reads back
// through elem$ and size$ for VOFF$elements.
if (elements == TypeInfo.getTypeInfo().emptySequence && (elementsFlags & 0x100) == 0x100) {
sizeElements();
if (elements == TypeInfo.getTypeInfo().emptySequence) {
elements = new SequenceRef<PathElement>(TypeInfo.getTypeInfo(), this, VOFF$elements);
}
}
return elements;
}
public PathElement elemElements(final int index) {
if ((elementsFlags & 0x80) == 0) {
sizeElements();
}
// With no text node, every index yields null.
return getTextNode() != null ? getTextNode().elem$impl_caretShape(index) : null;
}
public int sizeElements() {
// The first call marks elements as initialized. It then runs both invalidation phases for
// textNode, which registers the caret-shape dependency and primes textSize.
if ((elementsFlags & 0x80) == 0) {
elementsFlags |= (0x10 | 0x80 | 0x8);
textNodeFlags = (short)((textNodeFlags & ~(0x1 | 0x2 | 0x4 | 0x8 | 0x10)) | 0x1 | 0x8 | 0x10);
invalidateTextNode((0x1 | 0x20 | 0x40));
invalidateTextNode((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
}
// Returns 0 when there is no text node.
return getTextNode() != null ? getTextNode().size$impl_caretShape() : 0;
}
public void invalidateElements(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
// Nothing is forwarded until bit 0x10 is set, either by sizeElements or by applyDefaults$.
if ((elementsFlags & 0x10) == 0x10) {
if ((phase$ & 0x8) == 0x8) {
// textSize only changes on phases with bit 0x8, so it tracks the node's caret-shape length. A
// change of (0, 3, 2) adds 2 - (3 - 0) = -1.
textSize += (newLength$ - (endPos$ - startPos$));
}
notifyDependents$(VOFF$elements, startPos$, endPos$, newLength$, phase$);
}
}
public Paint getFill() {
if ((fillFlags & (0x8 | 0x10)) == 0) {
fillFlags |= 0x400;
} else {
if ((fillFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$1 = fillFlags;
fillFlags = (short)((fillFlags & ~(0x8 | 0x10)) | 0x0);
Paint tmp$1 = TextInputControlSkinBase.this.get$textFill();
fillFlags |= 0x200;
if ((fillFlags & (0x1 | 0x4)) == 0x4) {
fillFlags = (short)VFLGS$1;
return (Paint)tmp$1;
}
fillFlags = (short)((fillFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
fill = (Paint)tmp$1;
}
}
return fill;
}
public void invalidateFill(final int phase$) {
{
int ubm$1 = fillFlags & (0x1 | 0x2 | 0x4);
boolean chg$1 = (ubm$1 & phase$) == ubm$1;
if (chg$1) {
fillFlags = (short)((fillFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
notifyDependents$(VOFF$fill, phase$ & ~(0x2 | 0x20));
}
}
}
public boolean getVisible() {
if ((visibleFlags & (0x8 | 0x10)) == 0) {
visibleFlags |= 0x400;
} else {
if ((visibleFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$2 = visibleFlags;
visibleFlags = (short)((visibleFlags & ~(0x8 | 0x10)) | 0x0);
boolean tmp$2 = TextInputControlSkinBase.this.get$caretVisible();
visibleFlags |= 0x200;
if ((visibleFlags & (0x1 | 0x4)) == 0x4) {
visibleFlags = (short)VFLGS$2;
return tmp$2;
}
visibleFlags = (short)((visibleFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
visible = tmp$2;
}
}
return visible;
}
public void invalidateVisible(final int phase$) {
{
int ubm$2 = visibleFlags & (0x1 | 0x2 | 0x4);
boolean chg$2 = (ubm$2 & phase$) == ubm$2;
if (chg$2) {
visibleFlags = (short)((visibleFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
notifyDependents$(VOFF$visible, phase$ & ~(0x2 | 0x20));
}
}
}
public float getLayoutX() {
if ((layoutXFlags & (0x8 | 0x10)) == 0) {
layoutXFlags |= 0x400;
} else {
if ((layoutXFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$3 = layoutXFlags;
layoutXFlags = (short)((layoutXFlags & ~(0x8 | 0x10)) | 0x0);
float tmp$3 = TextInputControlSkinBase.this.get$textTranslateX();
layoutXFlags |= 0x200;
if ((layoutXFlags & (0x1 | 0x4)) == 0x4) {
layoutXFlags = (short)VFLGS$3;
return (float)tmp$3;
}
layoutXFlags = (short)((layoutXFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
layoutX = (float)tmp$3;
}
}
return layoutX;
}
public void invalidateLayoutX(final int phase$) {
{
int ubm$3 = layoutXFlags & (0x1 | 0x2 | 0x4);
boolean chg$3 = (ubm$3 & phase$) == ubm$3;
if (chg$3) {
layoutXFlags = (short)((layoutXFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
notifyDependents$(VOFF$layoutX, phase$ & ~(0x2 | 0x20));
}
}
}
public float getLayoutY() {
if ((layoutYFlags & (0x8 | 0x10)) == 0) {
layoutYFlags |= 0x400;
} else {
if ((layoutYFlags & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$4 = layoutYFlags;
layoutYFlags = (short)((layoutYFlags & ~(0x8 | 0x10)) | 0x0);
float tmp$4 = TextInputControlSkinBase.this.get$textTranslateY();
layoutYFlags |= 0x200;
if ((layoutYFlags & (0x1 | 0x4)) == 0x4) {
layoutYFlags = (short)VFLGS$4;
return (float)tmp$4;
}
layoutYFlags = (short)((layoutYFlags & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
layoutY = (float)tmp$4;
}
}
return layoutY;
}
public void invalidateLayoutY(final int phase$) {
{
int ubm$4 = layoutYFlags & (0x1 | 0x2 | 0x4);
boolean chg$4 = (ubm$4 & phase$) == ubm$4;
if (chg$4) {
layoutYFlags = (short)((layoutYFlags & ~(0x1 | 0x2 | 0x4)) | (phase$ >> 4));
notifyDependents$(VOFF$layoutY, phase$ & ~(0x2 | 0x20));
}
}
}
@Override
public void applyDefaults$(final int varNum$) {
if (varTestBits$(varNum$, (0x8 | 0x10 | 0x20), (0x8))) switch (varNum$) {
case 1: 
// Bit 0x400 (read before ready) or 0x40 forces the size to be computed now. Otherwise only bit
// 0x10 is set, so later changes are forwarded.
if ((elementsFlags & 0x440) != 0) {
sizeElements();
} else {
elementsFlags = (short)((elementsFlags & ~(0x8 | 0x10)) | 0x10);
}
break;

default: 
super.applyDefaults$(varNum$);
}
}
@Override
public void initVars$() {
super.initVars$();
// Slots 0 to 4 must match the cases in update$ and the DEP$ constants below.
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$text, this, 0);
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$textFill, this, 1);
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$caretVisible, this, 2);
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$textTranslateX, this, 3);
FXBase.addDependent$(TextInputControlSkinBase.this, VOFF$textTranslateY, this, 4);
}
private static  int DCNT$ = 6;
public static final  int DEP$textTranslateX = 3;
public static final  int DEP$text = 0;
public static final  int DEP$textNodeCaretShape = 5;
public static final  int DEP$caretVisible = 2;
public static final  int DEP$textTranslateY = 4;
public static final  int DEP$textFill = 1;
public static  int DCNT$() {
return 6;
}
@Override
public boolean update$(final FXObject dep$, final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
switch (varNum$) {
case 0: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateTextNode(phase$);
return true;
}
break;

case 1: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateFill(phase$);
return true;
}
break;

case 2: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateVisible(phase$);
return true;
}
break;

case 3: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateLayoutX(phase$);
return true;
}
break;

case 4: 
if (dep$ == TextInputControlSkinBase.this) {
invalidateLayoutY(phase$);
return true;
}
break;

case 5: 
// Only the node currently held in textNode is accepted. A notification from a replaced node
// returns false.
if (dep$ == textNode) {
invalidateElements(startPos$, endPos$, newLength$, phase$);
return true;
}
break;

default: 
return super.update$(dep$, varNum$, startPos$, endPos$, newLength$, phase$);
}
return false;
}
@Override
public Object get$(final int varNum$) {
switch (varNum$) {
case 0: 
return getTextNode();
case 1: 
return getElements();
case 2: 
return getFill();
case 3: 
return getVisible() ? Boolean.TRUE : Boolean.FALSE;
case 4: 
return getLayoutX();
case 5: 
return getLayoutY();
default: 
return super.get$(varNum$);
}
}
@Override
public Object elem$(final int seqNum$, final int index$) {
switch (seqNum$) {
case 1: 
return elemElements(index$);
default: 
return super.elem$(seqNum$, index$);
}
}
@Override
public int size$(final int seqNum$) {
switch (seqNum$) {
case 1: 
return sizeElements();
default: 
return super.size$(seqNum$);
}
}
@Override
public void set$(final int varNum$, final Object value$) {
switch (varNum$) {
case 0: 
// These setters write fields directly and notify no dependents.
textNode = (Text) value$;
break;

case 1: 
Sequences.set(this, VOFF$elements, (Sequence) value$);
break;

case 2: 
fill = (Paint) value$;
break;

case 3: 
visible = Util.objectToBoolean(value$);
break;

case 4: 
layoutX = Util.objectToFloat(value$);
break;

case 5: 
layoutY = Util.objectToFloat(value$);
break;

default: 
super.set$(varNum$, value$);
break;
}
}
@Override
public void seq$(final int varNum$, final Object value$) {
switch (varNum$) {
case 1: 
elements = (Sequence) value$;
break;

default: 
super.seq$(varNum$, value$);
break;
}
}
@Override
public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
switch (varNum$) {
case 0: 
invalidateTextNode(phase$);
break;

case 1: 
invalidateElements(startPos$, endPos$, newLength$, phase$);
break;

case 2: 
invalidateFill(phase$);
break;

case 3: 
invalidateVisible(phase$);
break;

case 4: 
invalidateLayoutX(phase$);
break;

case 5: 
invalidateLayoutY(phase$);
break;

default: 
super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
break;
}
}
@Override
public int varChangeBits$(final int varNum$, final int phase$, final int newBits$) {
switch (varNum$) {
case 0: 
return textNodeFlags = (short)((textNodeFlags & ~phase$) | newBits$);
case 1: 
return elementsFlags = (short)((elementsFlags & ~phase$) | newBits$);
case 2: 
return fillFlags = (short)((fillFlags & ~phase$) | newBits$);
case 3: 
return visibleFlags = (short)((visibleFlags & ~phase$) | newBits$);
case 4: 
return layoutXFlags = (short)((layoutXFlags & ~phase$) | newBits$);
case 5: 
return layoutYFlags = (short)((layoutYFlags & ~phase$) | newBits$);
default: 
return super.varChangeBits$(varNum$, phase$, newBits$);
}
}
public CaretShapeSource() {
this(false);
initialize$(false);
}
public CaretShapeSource(final boolean init$) {
super(init$);
}
@ScriptPrivate public Path build() {
final CaretShapeSource o$ = this;
// Defaults are applied only for variables that have bit 0x8 but not 0x10. textNode is loaded
// later, through sizeElements.
if ((elementsFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$elements);
}
if ((fillFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$fill);
}
if ((visibleFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$visible);
}
if ((layoutXFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$layoutX);
}
if ((layoutYFlags & (0x8 | 0x10)) == 0x8) {
applyDefaults$(VOFF$layoutY);
}
@ScriptPrivate final class CaretPath extends Path implements com.sun.javafx.runtime.FXObject {
private static  int DCNT$ = -1;
public PathElement elem$elements(final int index$) {
if ((VFLG$elements & 0x100) == 0x100) {
// Until defaults are applied, the read is recorded in bit 0x400 and yields null, or 0 from
// size$elements.
if ((VFLG$elements & (0x8 | 0x10)) == 0) {
VFLG$elements |= 0x400;
return null;
}
if ((VFLG$elements & 0x80) == 0) {
size$elements();
}
return CaretShapeSource.this.elemElements(index$);
}
return $elements.get(index$);
}
public int size$elements() {
if ((VFLG$elements & 0x100) == 0x100) {
if ((VFLG$elements & (0x8 | 0x10)) == 0) {
VFLG$elements |= 0x400;
return 0;
}
int size$ = CaretShapeSource.this.sizeElements();
// On the first sizing, observers see every element inserted at once: (0, 0, size$) after a
// clearing phase.
if ((VFLG$elements & 0x80) == 0) {
VFLG$elements |= (0x8 | 0x10 | 0x80);
invalidate$elements(0, -1000, -1000, (0x1 | 0x40));
invalidate$elements(0, 0, size$, (0x4 | 0x8 | 0x10 | 0x40));
}
return size$;
}
return $elements.size();
}
public Paint get$fill() {
if ((VFLG$fill & (0x8 | 0x10)) == 0) {
VFLG$fill |= 0x400;
} else {
if ((VFLG$fill & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$5 = VFLG$fill;
VFLG$fill = (short)((VFLG$fill & ~(0x8 | 0x10)) | 0x0);
Paint tmp$5 = null;
// A RuntimeException from the binding goes to ErrorHandler.bindException, and the default value
// (null, false or 0) is used.
try {
tmp$5 = CaretShapeSource.this.getFill();
} catch (RuntimeException _FX_EXCEPTION$) {
ErrorHandler.bindException(_FX_EXCEPTION$);
}
VFLG$fill |= 0x200;
if ((VFLG$fill & (0x1 | 0x4)) == 0x4) {
VFLG$fill = (short)VFLGS$5;
return (Paint)tmp$5;
}
Paint $old$tmp$5 = $fill;
VFLG$fill = (short)((VFLG$fill & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
// onReplace runs when the value changed, or on the first evaluation, when 0x10 was clear in the
// saved flags.
if ($old$tmp$5 != tmp$5 || (VFLGS$5 & 0x10) == 0) {
$fill = (Paint)tmp$5;
onReplace$fill($old$tmp$5, tmp$5);
}
}
}
return $fill;
}
public Paint set$fill(final Paint value$) {
// restrictSet$ runs before any flag or value changes. The two invalidation phases then bracket the
// store, so dependents see the before and after states.
restrictSet$(VFLG$fill);
VFLG$fill |= 0x200;
Paint $old$tmp$6 = $fill;
short VFLGS$6 = VFLG$fill;
VFLG$fill |= (0x8 | 0x10);
if ($old$tmp$6 != value$ || (VFLGS$6 & 0x10) == 0) {
invalidate$fill((0x1 | 0x20 | 0x40));
$fill = value$;
invalidate$fill((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
onReplace$fill($old$tmp$6, value$);
}
VFLG$fill = (short)((VFLG$fill & ~(0x1 | 0x2 | 0x4)) | 0x1);
return $fill;
}
public boolean get$visible() {
if ((VFLG$visible & (0x8 | 0x10)) == 0) {
VFLG$visible |= 0x400;
} else {
if ((VFLG$visible & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$7 = VFLG$visible;
VFLG$visible = (short)((VFLG$visible & ~(0x8 | 0x10)) | 0x0);
boolean tmp$7 = false;
try {
tmp$7 = CaretShapeSource.this.getVisible();
} catch (RuntimeException _FX_EXCEPTION$) {
ErrorHandler.bindException(_FX_EXCEPTION$);
}
VFLG$visible |= 0x200;
if ((VFLG$visible & (0x1 | 0x4)) == 0x4) {
VFLG$visible = (short)VFLGS$7;
return tmp$7;
}
boolean $old$tmp$7 = $visible;
VFLG$visible = (short)((VFLG$visible & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
if ($old$tmp$7 != tmp$7 || (VFLGS$7 & 0x10) == 0) {
$visible = tmp$7;
onReplace$visible($old$tmp$7, tmp$7);
}
}
}
return $visible;
}
public boolean set$visible(final boolean value$) {
restrictSet$(VFLG$visible);
VFLG$visible |= 0x200;
boolean $old$tmp$8 = $visible;
short VFLGS$8 = VFLG$visible;
VFLG$visible |= (0x8 | 0x10);
if ($old$tmp$8 != value$ || (VFLGS$8 & 0x10) == 0) {
invalidate$visible((0x1 | 0x20 | 0x40));
$visible = value$;
invalidate$visible((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
onReplace$visible($old$tmp$8, value$);
}
VFLG$visible = (short)((VFLG$visible & ~(0x1 | 0x2 | 0x4)) | 0x1);
return $visible;
}
public float get$layoutX() {
if ((VFLG$layoutX & (0x8 | 0x10)) == 0) {
VFLG$layoutX |= 0x400;
} else {
if ((VFLG$layoutX & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$9 = VFLG$layoutX;
VFLG$layoutX = (short)((VFLG$layoutX & ~(0x8 | 0x10)) | 0x0);
float tmp$9 = 0.0f;
try {
tmp$9 = CaretShapeSource.this.getLayoutX();
} catch (RuntimeException _FX_EXCEPTION$) {
ErrorHandler.bindException(_FX_EXCEPTION$);
}
VFLG$layoutX |= 0x200;
if ((VFLG$layoutX & (0x1 | 0x4)) == 0x4) {
VFLG$layoutX = (short)VFLGS$9;
return (float)tmp$9;
}
float $old$tmp$9 = $layoutX;
VFLG$layoutX = (short)((VFLG$layoutX & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
if ($old$tmp$9 != tmp$9 || (VFLGS$9 & 0x10) == 0) {
$layoutX = (float)tmp$9;
onReplace$layoutX($old$tmp$9, tmp$9);
}
}
}
return $layoutX;
}
public float set$layoutX(final float value$) {
restrictSet$(VFLG$layoutX);
VFLG$layoutX |= 0x200;
float $old$tmp$10 = $layoutX;
short VFLGS$10 = VFLG$layoutX;
VFLG$layoutX |= (0x8 | 0x10);
if ($old$tmp$10 != value$ || (VFLGS$10 & 0x10) == 0) {
invalidate$layoutX((0x1 | 0x20 | 0x40));
$layoutX = value$;
invalidate$layoutX((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
onReplace$layoutX($old$tmp$10, value$);
}
VFLG$layoutX = (short)((VFLG$layoutX & ~(0x1 | 0x2 | 0x4)) | 0x1);
return $layoutX;
}
public float get$layoutY() {
if ((VFLG$layoutY & (0x8 | 0x10)) == 0) {
VFLG$layoutY |= 0x400;
} else {
if ((VFLG$layoutY & (0x4 | 0x100)) == (0x4 | 0x100)) {
short VFLGS$11 = VFLG$layoutY;
VFLG$layoutY = (short)((VFLG$layoutY & ~(0x8 | 0x10)) | 0x0);
float tmp$11 = 0.0f;
try {
tmp$11 = CaretShapeSource.this.getLayoutY();
} catch (RuntimeException _FX_EXCEPTION$) {
ErrorHandler.bindException(_FX_EXCEPTION$);
}
VFLG$layoutY |= 0x200;
if ((VFLG$layoutY & (0x1 | 0x4)) == 0x4) {
VFLG$layoutY = (short)VFLGS$11;
return (float)tmp$11;
}
float $old$tmp$11 = $layoutY;
VFLG$layoutY = (short)((VFLG$layoutY & ~(0x1 | 0x2 | 0x4)) | 0x1 | 0x8 | 0x10);
if ($old$tmp$11 != tmp$11 || (VFLGS$11 & 0x10) == 0) {
$layoutY = (float)tmp$11;
onReplace$layoutY($old$tmp$11, tmp$11);
}
}
}
return $layoutY;
}
public float set$layoutY(final float value$) {
restrictSet$(VFLG$layoutY);
VFLG$layoutY |= 0x200;
float $old$tmp$12 = $layoutY;
short VFLGS$12 = VFLG$layoutY;
VFLG$layoutY |= (0x8 | 0x10);
if ($old$tmp$12 != value$ || (VFLGS$12 & 0x10) == 0) {
invalidate$layoutY((0x1 | 0x20 | 0x40));
$layoutY = value$;
invalidate$layoutY((0x2 | 0x4 | 0x8 | 0x10 | 0x40));
onReplace$layoutY($old$tmp$12, value$);
}
VFLG$layoutY = (short)((VFLG$layoutY & ~(0x1 | 0x2 | 0x4)) | 0x1);
return $layoutY;
}
@Override
public void applyDefaults$(final int varNum$) {
// Only variables whose flags are exactly 0x8 among 0x8, 0x10 and 0x20 get defaults here. Fill,
// visible and layout are invalidated in both phases, then read at once if already requested.
if (varTestBits$(varNum$, (0x8 | 0x10 | 0x20), (0x8))) if (Node.VOFF$layoutY == varNum$) {
invalidate$layoutY((0x1 | 0x40));
invalidate$layoutY((0x4 | 0x8 | 0x10 | 0x40));
if ((VFLG$layoutY & 0x440) != 0) {
get$layoutY();
}
} else if (Node.VOFF$layoutX == varNum$) {
invalidate$layoutX((0x1 | 0x40));
invalidate$layoutX((0x4 | 0x8 | 0x10 | 0x40));
if ((VFLG$layoutX & 0x440) != 0) {
get$layoutX();
}
} else if (Node.VOFF$visible == varNum$) {
invalidate$visible((0x1 | 0x40));
invalidate$visible((0x4 | 0x8 | 0x10 | 0x40));
if ((VFLG$visible & 0x440) != 0) {
get$visible();
}
} else if (Shape.VOFF$fill == varNum$) {
invalidate$fill((0x1 | 0x40));
invalidate$fill((0x4 | 0x8 | 0x10 | 0x40));
if ((VFLG$fill & 0x440) != 0) {
get$fill();
}
} else if (Path.VOFF$elements == varNum$) {
if ((VFLG$elements & 0x440) != 0) {
size$elements();
} else {
VFLG$elements = (short)((VFLG$elements & ~(0x8 | 0x10)) | 0x10);
}
} else {
super.applyDefaults$(varNum$);
}
}
@Override
public void initVars$() {
super.initVars$();
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$elements, this, DEP$elements);
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$fill, this, DEP$fill);
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$visible, this, DEP$visible);
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$layoutX, this, DEP$layoutX);
FXBase.addDependent$(CaretShapeSource.this, CaretShapeSource.VOFF$layoutY, this, DEP$layoutY);
}
/**
 * DEP$ slots start after the slots Path already uses, so the five bindings never collide with the
 * base class. The values are computed once, on the first call.
 */
public static  int DCNT$() {
if (DCNT$ == -1) {
int baseCount$ = Path.DCNT$();
DCNT$ = baseCount$ + 5;
DEP$layoutY = baseCount$ + 4;
DEP$fill = baseCount$ + 1;
DEP$visible = baseCount$ + 2;
DEP$elements = baseCount$ + 0;
DEP$layoutX = baseCount$ + 3;
}
return DCNT$;
}
public static  int DEP$layoutY;
public static  int DEP$fill;
public static  int DEP$visible;
public static  int DEP$elements;
public static  int DEP$layoutX;
@Override
public boolean update$(final FXObject dep$, final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
// Slot numbers are offsets from DCNT$, so -5 to -1 reach the five bindings registered at
// baseCount$ + 0 to + 4. For example, if Path.DCNT$() returns 10, DCNT$ is 15 and DEP$elements is
// 10, which gives case -5.
switch (varNum$ - DCNT$) {
case -5: 
if (dep$ == CaretShapeSource.this) {
invalidate$elements(startPos$, endPos$, newLength$, phase$);
return true;
}
break;

case -4: 
if (dep$ == CaretShapeSource.this) {
invalidate$fill(phase$);
return true;
}
break;

case -3: 
if (dep$ == CaretShapeSource.this) {
invalidate$visible(phase$);
return true;
}
break;

case -2: 
if (dep$ == CaretShapeSource.this) {
invalidate$layoutX(phase$);
return true;
}
break;

case -1: 
if (dep$ == CaretShapeSource.this) {
invalidate$layoutY(phase$);
return true;
}
break;

default: 
return super.update$(dep$, varNum$, startPos$, endPos$, newLength$, phase$);
}
return false;
}
public CaretPath() {
this(false);
initialize$(false);
}
public CaretPath(final boolean init$) {
super(init$);
// DCNT$() must run before initVars$, or the DEP$ fields would still be zero when the dependents
// are registered.
DCNT$();
// Only bit 0x40 survives. Each bound variable starts with bits 0x1, 0x100 and 0x200 set, so it
// reads through CaretShapeSource instead of its own backing value.
VFLG$elements = (short)((VFLG$elements & 0x40) | 0x1 | 0x100 | 0x200);
VFLG$fill = (short)((VFLG$fill & 0x40) | 0x1 | 0x100 | 0x200);
VFLG$visible = (short)((VFLG$visible & 0x40) | 0x1 | 0x100 | 0x200);
VFLG$layoutX = (short)((VFLG$layoutX & 0x40) | 0x1 | 0x100 | 0x200);
VFLG$layoutY = (short)((VFLG$layoutY & 0x40) | 0x1 | 0x100 | 0x200);
}
}
final CaretPath caretPath = new CaretPath(true);
caretPath.initVars$();
// All flag bits of managed are replaced by 0x8 before the loop sets it.
caretPath.varChangeBits$(Node.VOFF$managed, 0xffffffff, 0x8);
int varCount = caretPath.count$();
for (int managedIndex = Node.VOFF$managed, i = 0;
i < varCount; i++) {
// Each variable is marked with 0x8 before its defaults are applied, because applyDefaults$ tests
// for that bit.
caretPath.varChangeBits$(i, 0, 0x8);
if (i == managedIndex) {
// managed is set to false explicitly instead of taking its default.
caretPath.set$managed(false);
} else {
caretPath.applyDefaults$(i);
}
}
// complete$ runs only after every variable has its defaults or its explicit value.
caretPath.complete$();
return caretPath;
}
}
return new CaretShapeSource().build();
}
}
