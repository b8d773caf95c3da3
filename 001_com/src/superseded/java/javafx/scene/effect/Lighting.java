/*
 * Declares a Lighting effect with a light, bump and content inputs, and diffuse, specular and
 * surface-scale vars, backed by a PhongLighting field. Every member returns a fixed null or zero
 * or does nothing. Getters ignore the public fields, setters discard their argument, and create
 * and get$phong return null. applyDefaults$ is empty, so $phong is never assigned. VCNT$ and
 * count$ return 0 and assign no VOFF field, and another effect that links this one through
 * impl_getImpl gets null.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.scenario.effect.PhongLighting;

import javafx.scene.effect.light.Light;

@Public
public class Lighting extends Effect implements com.sun.javafx.runtime.FXObject {

    /**
     * Returns null without reading $phong.
     */
    private PhongLighting get$phong() { return null; } 
    public Light get$light() { return null; } 
    /**
     * Returns null and does not store the Light, so get$light still returns null afterwards.
     */
    public Light set$light(Light $value) { return null; } 
    public void invalidate$light(int flags) { } 
    public void onReplace$light(Light $old, Light $new) { } 
    public Effect get$bumpInput() { return null; } 
    public Effect set$bumpInput(Effect $value) { return null; } 
    public void invalidate$bumpInput(int flags) { } 
    public void onReplace$bumpInput(Effect $old, Effect $new) { } 
    public Effect get$contentInput() { return null; } 
    public Effect set$contentInput(Effect $value) { return null; } 
    public void invalidate$contentInput(int flags) { } 
    public void onReplace$contentInput(Effect $old, Effect $new) { } 
    /**
     * Returns 0 whatever $diffuseConstant holds; the specular and surface-scale getters below
     * behave the same.
     */
    public float get$diffuseConstant() { return 0.0F; } 
    public float set$diffuseConstant(float $value) { return 0.0F; } 
    public void invalidate$diffuseConstant(int flags) { } 
    public void onReplace$diffuseConstant(float $old, float $new) { } 
    public float get$specularConstant() { return 0.0F; } 
    public float set$specularConstant(float $value) { return 0.0F; } 
    public void invalidate$specularConstant(int flags) { } 
    public void onReplace$specularConstant(float $old, float $new) { } 
    public float get$specularExponent() { return 0.0F; } 
    public float set$specularExponent(float $value) { return 0.0F; } 
    public void invalidate$specularExponent(int flags) { } 
    public void onReplace$specularExponent(float $old, float $new) { } 
    public float get$surfaceScale() { return 0.0F; } 
    public float set$surfaceScale(float $value) { return 0.0F; } 
    public void invalidate$surfaceScale(int flags) { } 
    public void onReplace$surfaceScale(float $old, float $new) { } 
    /**
     * applyDefaults$, get$ and set$ ignore their slot number, so no var is reachable by slot.
     */
    public void applyDefaults$(final int varNum) { }
    public Object get$(final int varNum) { return null; }
    public void set$(final int varNum, final Object value) { }
    @Def
    @ScriptPrivate
    @SourceName("phong")
    private com.sun.scenario.effect.PhongLighting $phong;
    private static int VCNT$;
    public static int VOFF$phong;
    public static int VOFF$light;
    public static int VOFF$bumpInput;
    public static int VOFF$contentInput;
    public static int VOFF$diffuseConstant;
    public static int VOFF$specularConstant;
    public static int VOFF$specularExponent;
    public static int VOFF$surfaceScale;

    /**
     * VFLG$phong starts at 513 and the seven public flags at 65; no method here reads or changes
     * any of them.
     */
    private short VFLG$phong = 513;
    @Public
    @SourceName("light")
    public Light $light;
    public short VFLG$light = 65;
    @Public
    @SourceName("bumpInput")
    public Effect $bumpInput;
    public short VFLG$bumpInput = 65;
    @Public
    @SourceName("contentInput")
    public Effect $contentInput;
    public short VFLG$contentInput = 65;
    @Public
    @SourceName("diffuseConstant")
    public float $diffuseConstant;
    public short VFLG$diffuseConstant = 65;
    @Public
    @SourceName("specularConstant")
    public float $specularConstant;
    public short VFLG$specularConstant = 65;
    @Public
    @SourceName("specularExponent")
    public float $specularExponent;
    public short VFLG$specularExponent = 65;
    @Public
    @SourceName("surfaceScale")
    public float $surfaceScale;
    public short VFLG$surfaceScale = 65;
    /**
     * create returns null, and nothing in this class calls it.
     */
    @ScriptPrivate
    public PhongLighting create() {
        return null;
    }
    public void invalidate$(final int varNum, final int phase, final int ind, final int startPos, final  int endPos) {
    }

    /**
     * Returns 0 and leaves every flag as it was; invalidate$ above also ignores its arguments.
     */
    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        return 0;
    }

    public static int VCNT$() {
        return 0;
    }
    public int count$() {
        return 0;
    }

    public Lighting() {
        this(false);
        initialize$(true);
    }
    /**
     * Chains to Effect and calls VCNT$, which computes nothing here.
     */
    public Lighting(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() { return null; } 
}
