/*
 * Exposes a shadow effect whose input, radius, width, height, blur type and color are copied onto
 * a GeneralShadow from the scenario effect library. Each property has a getter and a setter. The
 * setter checks flag bits, notifies dependents in two phases around the write, and then calls an
 * onReplace handler that pushes the new value to the GeneralShadow once it exists. Radius is kept
 * in step with width and height through a shared changeIsLocal guard. Variables are addressed by
 * offsets placed after the base Effect's count, and the generic
 * get$/set$/invalidate$/varChangeBits$ methods dispatch on those offsets and defer unknown ones to
 * the superclass.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.scenario.effect.AbstractShadow;
import com.sun.scenario.effect.Color4f;
import com.sun.scenario.effect.GeneralShadow;

import javafx.scene.paint.Color;

@Public public class Shadow extends Effect implements FXObject{
/**
 * Stays -1 until VCNT$() first runs, then holds the total variable count including inherited ones.
 */
private static int VCNT$ = -1;
public static int VOFF$shadow;
public static int VOFF$input;
public static int VOFF$radius;
public static int VOFF$width;
public static int VOFF$height;
public static int VOFF$blurType;
public static int VOFF$color;
/**
 * The low three bits of each flag short are a state that the set$ and invalidate$ methods rewrite.
 * Setters call restrictSet$ when bit 0x200 is on, which at start holds only for shadow (513
 * includes 512).
 */
private short VFLG$shadow=513;
public short VFLG$input=65;
public short VFLG$radius=65;
public short VFLG$width=65;
public short VFLG$height=65;
public short VFLG$blurType=65;
public short VFLG$color=65;
/**
 * Null until applyDefaults$ creates it, which is why every onReplace handler checks it for null
 * before pushing a value.
 */
@SourceName("shadow") @Def @ScriptPrivate private GeneralShadow $shadow;
@ScriptPrivate @SourceName("changeIsLocal") private boolean $changeIsLocal;
@SourceName("input") @Public public Effect $input;
@SourceName("radius") @Public public float $radius;
@SourceName("width") @Public public float $width;
@SourceName("height") @Public public float $height;
@SourceName("blurType") @Public public BlurType $blurType;
@SourceName("color") @Public public Color $color;

/**
 * Computes the count once. If Effect.VCNT$() returns N, the count is N+7, shadow gets offset N and
 * color N+6, so varNum - VCNT$ yields -7 to -1 for this class's variables.
 */
public static int VCNT$() {
if (VCNT$ == -1) {
int count = VCNT$ = Effect.VCNT$() + 7;
VOFF$shadow = count - 7;
VOFF$input = count - 6;
VOFF$radius = count - 5;
VOFF$width = count - 4;
VOFF$height = count - 3;
VOFF$blurType = count - 2;
VOFF$color = count - 1;
}
return VCNT$;
}
public int count$() {
return VCNT$();
}

private GeneralShadow get$shadow(){
    return this.$shadow;
    }

public Effect get$input(){
    return this.$input;
    }
public Effect set$input(final Effect $value){
    if ((VFLG$input & 0x200) != 0) restrictSet$(VFLG$input);
    final Effect $old$input=$input;
    final short $oldFlags=VFLG$input;
    // The change test uses the saved old flags, so the first set runs onReplace even when the
    // value equals the current one; later equal sets skip it.
    VFLG$input|=0x0018;
    if (($old$input != $value) || (($oldFlags & 0x10) == 0)){
    // Phase 97 moves the state to 97>>4 = 6, and 94 then moves it to 5; both notify dependents
    // before onReplace runs.
    invalidate$input(97);
    $input = $value;
    invalidate$input(94);
    onReplace$input($old$input, $value);
    }
    // The state bits return to 1 whatever the invalidations left.
    VFLG$input=(short)((VFLG$input&~7)|1);
    return this.$input;
}
/**
 * Proceeds only when the current state bits are all contained in phase. From state 1, phase 97
 * passes; from state 6, phase 94 (binary 1011110) passes too.
 */
public void invalidate$input(final int phase) {
final int state=VFLG$input & 7;
if ((state & phase) == state){
VFLG$input=(short)((VFLG$input&~7)|(phase>> 4));
final int $phase=phase&~0x22;
notifyDependents$(VOFF$input, $phase);
// After masking off 0x22, 97 becomes 65 with bit 8 clear and 94 becomes 92 with it set, so only
// the second phase can force a read here.
if ((($phase & 8) == 8) && ((VFLG$input & 0x40) == 64))
get$input();
}
}
public void onReplace$input(final Effect $oldValue, final Effect $newValue) {
// A null input passes null to the GeneralShadow.
com.sun.scenario.effect.Effect $effect=(get$input()!=null)?get$input().impl_getImpl(): null;
if (((get$shadow() !=null))) get$shadow().setInput($effect); 
impl_effectBoundsChanged();
}

public float get$radius(){
    return this.$radius;
    }
public float set$radius(float $value){
    if ((VFLG$radius & 0x200) != 0) restrictSet$(VFLG$radius);
    final float $old$radius=$radius;
    final short $oldFlags=VFLG$radius;
    VFLG$radius|=0x0018;
    if (($old$radius != $value) || (($oldFlags & 0x10) == 0)){
    invalidate$radius(97);
    $radius = $value;
    invalidate$radius(94);
    onReplace$radius($old$radius, $value);
    }
    VFLG$radius=(short)((VFLG$radius&~7)|1);
    return this.$radius;
}
public void invalidate$radius(final int phase) {
final int state=VFLG$radius & 7;
if ((state & phase) == state){
VFLG$radius=(short)((VFLG$radius&~7)|(phase>> 4));
final int $phase=phase&~0x22;
notifyDependents$(VOFF$radius, $phase);
if ((($phase & 8) == 8) && ((VFLG$radius & 0x40) == 64))
get$radius();
}
}
public void onReplace$radius(final float $oldValue, final float $newValue) {
// width and height follow the radius; changeIsLocal stops the mutual updates from recursing
if (!$changeIsLocal){
$changeIsLocal=true;
// Radius 10 gives height 21; set$height returns 21, which set$width then receives. Their handlers
// still push the Gaussian sizes, because that part sits outside the guard.
set$width(set$height(get$radius() * 2.0F + 1.0F));
$changeIsLocal=false;
impl_effectBoundsChanged();
}
}

public float get$width(){
    return this.$width;
    }
public float set$width(float $value){
    if ((VFLG$width & 0x200) != 0) restrictSet$(VFLG$width);
    final float $old$width=$width;
    final short $oldFlags=VFLG$width;
    VFLG$width|=0x0018;
    if (($old$width != $value) || (($oldFlags & 0x10) == 0)){
    invalidate$width(97);
    $width = $value;
    invalidate$width(94);
    onReplace$width($old$width, $value);
    }
    VFLG$width=(short)((VFLG$width&~7)|1);
    return this.$width;
}
public void invalidate$width(final int phase) {
final int state=VFLG$width & 7;
if ((state & phase) == state){
VFLG$width=(short)((VFLG$width&~7)|(phase>> 4));
final int $phase=phase&~0x22;
notifyDependents$(VOFF$width, $phase);
if ((($phase & 8) == 8) && ((VFLG$width & 0x40) == 64))
get$width();
}
}
public void onReplace$width(final float $oldValue, final float $newValue) {
if (!$changeIsLocal){
$changeIsLocal=true;
// radius derived from the mean of width and height, never negative
float newRadius=((get$width() + get$height())/2.0F - 1.0F)/2.0F;
// Width 21 and height 21 give (21 - 1) / 2 = 10; width and height 0 give -0.5, clamped to 0.
if (newRadius < 0.0F) {
newRadius = 0.0F;
}
// The guard is already set, so onReplace$radius does not rewrite width or height; changing width
// leaves height as it was.
set$radius(newRadius);
$changeIsLocal=false;
impl_effectBoundsChanged();
}
// Runs on every width change, including those driven by radius, so the GeneralShadow always gets
// the current width.
float $effect=Float.valueOf(get$width());
if (((get$shadow() !=null))) get$shadow().setGaussianWidth($effect); 
}

public float get$height(){
    return this.$height;
    }
public float set$height(float $value){
    if ((VFLG$height & 0x200) != 0) restrictSet$(VFLG$height);
    final float $old$height=$height;
    final short $oldFlags=VFLG$height;
    VFLG$height|=0x0018;
    if (($old$height != $value) || (($oldFlags & 0x10) == 0)){
    invalidate$height(97);
    $height = $value;
    invalidate$height(94);
    onReplace$height($old$height, $value);
    }
    VFLG$height=(short)((VFLG$height&~7)|1);
    return this.$height;
}
public void invalidate$height(final int phase) {
final int state=VFLG$height & 7;
if ((state & phase) == state){
VFLG$height=(short)((VFLG$height&~7)|(phase>> 4));
final int $phase=phase&~0x22;
notifyDependents$(VOFF$height, $phase);
if ((($phase & 8) == 8) && ((VFLG$height & 0x40) == 64))
get$height();
}
}
public void onReplace$height(final float $oldValue, final float $newValue) {
if (!$changeIsLocal){
$changeIsLocal=true;
// radius derived from the mean of width and height, never negative
float newRadius=((get$width() + get$height())/2.0F - 1.0F)/2.0F;
if (newRadius < 0.0F) {
newRadius = 0.0F;
}
set$radius(newRadius);
$changeIsLocal=false;
impl_effectBoundsChanged();
}
// Like width, this runs even for changes made from onReplace$radius.
float $effect=Float.valueOf(get$height());
if (((get$shadow() !=null))) get$shadow().setGaussianHeight($effect); 
}

public BlurType get$blurType(){
    return this.$blurType;
    }
public BlurType set$blurType(BlurType $value){
    if ((VFLG$blurType & 0x200) != 0) restrictSet$(VFLG$blurType);
    final BlurType $old$blurType=$blurType;
    final short $oldFlags=VFLG$blurType;
    VFLG$blurType|=0x0018;
    if (($old$blurType != $value) || (($oldFlags & 0x10) == 0)){
    invalidate$blurType(97);
    $blurType = $value;
    invalidate$blurType(94);
    onReplace$blurType($old$blurType, $value);
    }
    VFLG$blurType=(short)((VFLG$blurType&~7)|1);
    return this.$blurType;
}
public void invalidate$blurType(final int phase) {
final int state=VFLG$blurType & 7;
if ((state & phase) == state){
VFLG$blurType=(short)((VFLG$blurType&~7)|(phase>> 4));
final int $phase=phase&~0x22;
notifyDependents$(VOFF$blurType, $phase);
if ((($phase & 8) == 8) && ((VFLG$blurType & 0x40) == 64))
get$blurType();
}
}
public void onReplace$blurType(final BlurType $oldValue, final BlurType $newValue) {
// Any value other than the three box types selects GAUSSIAN mode.
if(Checks.equals(get$blurType(),BlurType.ONE_PASS_BOX)) {
if (((get$shadow() !=null))) get$shadow().setShadowMode(AbstractShadow.ShadowMode.ONE_PASS_BOX); 
}
else {
if(Checks.equals(get$blurType(),BlurType.TWO_PASS_BOX)) {
if (((get$shadow() !=null))) get$shadow().setShadowMode(AbstractShadow.ShadowMode.TWO_PASS_BOX); 
}
else {
if(Checks.equals(get$blurType(),BlurType.THREE_PASS_BOX)) {
if (((get$shadow() !=null))) get$shadow().setShadowMode(AbstractShadow.ShadowMode.THREE_PASS_BOX); 
}
else {
if (((get$shadow() !=null))) get$shadow().setShadowMode(AbstractShadow.ShadowMode.GAUSSIAN); 
}
}
}
}

public Color get$color(){
    return this.$color;
    }
public Color set$color(final Color $value){
    if ((VFLG$color & 0x200) != 0) restrictSet$(VFLG$color);
    final Color $old$color=$color;
    final short $oldFlags=VFLG$color;
    VFLG$color|=0x0018;
    if (($old$color != $value) || (($oldFlags & 0x10) == 0)){
    invalidate$color(97);
    $color = $value;
    invalidate$color(94);
    onReplace$color($old$color, $value);
    }
    VFLG$color=(short)((VFLG$color&~7)|1);
    return this.$color;
}
public void invalidate$color(final int phase) {
final int state=VFLG$color & 7;
if ((state & phase) == state){
VFLG$color=(short)((VFLG$color&~7)|(phase>> 4));
final int $phase=phase&~0x22;
notifyDependents$(VOFF$color, $phase);
if ((($phase & 8) == 8) && ((VFLG$color & 0x40) == 64))
get$color();
}
}
public void onReplace$color(final Color $oldValue, final Color $newValue) {
// A null color yields a Color4f with every component 0, including opacity.
Color4f $effect=new Color4f(((get$color() !=null))?get$color().get$red(): 0.0F,((get$color() !=null))?get$color().get$green(): 0.0F,((get$color() !=null))?get$color().get$blue(): 0.0F,((get$color() !=null))?get$color().get$opacity(): 0.0F);
if (((get$shadow() !=null))) get$shadow().setColor($effect); 
}

/**
 * Installs a default only when varTestBits$ passes; offsets outside this class's range go to the
 * superclass.
 */
public void applyDefaults$(int varNum) {
if (varTestBits$(varNum, 56, 8)) {
switch(varNum - VCNT$){
case -7:
// Created here, so handlers running before this point skip the push to the GeneralShadow.
$shadow = new GeneralShadow();
return;
case -6:
// Clears the 0x18 marks, sets 0x10, then replays onReplace with the current input so the
// GeneralShadow receives it without a set.
VFLG$input=(short)(VFLG$input & ~0x0018 | 0x0010);
onReplace$input($input,$input);
return;
case -5:
{
// Through onReplace$radius this already sets width and height to 2*10+1 = 21, matching the next
// two defaults.
set$radius(10.0F);
return;
}
case -4:
{
set$width(21.0F);
return;
}
case -3:
{
set$height(21.0F);
return;
}
case -2:
{
// THREE_PASS_BOX maps to the matching ShadowMode in onReplace$blurType.
set$blurType(BlurType.THREE_PASS_BOX);
return;
}
case -1:
{
set$color(Color.get$BLACK());
return;
}
default:
super.applyDefaults$(varNum);
break;
}
}
}
/**
 * Float properties are boxed into new Float objects; shadow is readable here but has no case in
 * set$ or invalidate$.
 */
public Object get$(int varNum) {
switch(varNum - VCNT$){
case -7:
return get$shadow();
case -6:
return get$input();
case -5:
{
float $var$res$=get$radius();return new Float($var$res$);
}
case -4:
{
float $var$res$=get$width();return new Float($var$res$);
}
case -3:
{
float $var$res$=get$height();return new Float($var$res$);
}
case -2:
return get$blurType();
case -1:
return get$color();
default:
return super.get$(varNum);
}
}
/**
 * Without a case for shadow, offset -7 falls to super.set$. Floats are unboxed with
 * Util.objectToFloat, and the other values are cast, so a wrong type throws ClassCastException.
 */
public void set$(int varNum,Object param) {
switch(varNum - VCNT$){
case -6:
{
set$input((Effect)param);
return;
}
case -5:
{
set$radius(Util.objectToFloat(param));
return;
}
case -4:
{
set$width(Util.objectToFloat(param));
return;
}
case -3:
{
set$height(Util.objectToFloat(param));
return;
}
case -2:
{
set$blurType((BlurType)param);
return;
}
case -1:
{
set$color((Color)param);
return;
}
default:
super.set$(varNum, param);
return;
}
}
/**
 * For this class's variables only phase is used; the range and length arguments are passed on only
 * to the superclass.
 */
public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
switch(varNum - VCNT$){
case -6:
invalidate$input(phase);
return;
case -5:
invalidate$radius(phase);
return;
case -4:
invalidate$width(phase);
return;
case -3:
invalidate$height(phase);
return;
case -2:
invalidate$blurType(phase);
return;
case -1:
invalidate$color(phase);
return;
default:
super.invalidate$(varNum, startPos, endPos, newLength, phase);
return;
}
}
/**
 * Clears then sets the given bits and returns the new flag value widened to int.
 */
public int varChangeBits$(int varNum, int clearBits, int setBits) {
switch(varNum - VCNT$){
case -7:
return VFLG$shadow=(short)(VFLG$shadow&~clearBits|setBits);
case -6:
return VFLG$input=(short)(VFLG$input&~clearBits|setBits);
case -5:
return VFLG$radius=(short)(VFLG$radius&~clearBits|setBits);
case -4:
return VFLG$width=(short)(VFLG$width&~clearBits|setBits);
case -3:
return VFLG$height=(short)(VFLG$height&~clearBits|setBits);
case -2:
return VFLG$blurType=(short)(VFLG$blurType&~clearBits|setBits);
case -1:
return VFLG$color=(short)(VFLG$color&~clearBits|setBits);
default:
return super.varChangeBits$(varNum, clearBits, setBits);
}
}
/**
 * Builds without initialization, then calls initialize$(true) so defaults are applied after the
 * fields exist.
 */
public Shadow(){
this(false);
initialize$(true);
}
public Shadow(final boolean $isInitialized){
super($isInitialized);
// Makes sure the offsets are computed before any VOFF$ field is read.
VCNT$();
}
/**
 * Returns the GeneralShadow that the handlers configure, or null if the shadow default has not yet
 * been applied.
 */
@Public public com.sun.scenario.effect.Effect impl_getImpl() {
{
    Shadow $instance$ = Shadow.this;
    final GeneralShadow $effect=$instance$.get$shadow();
    return $effect;
}

}
}
