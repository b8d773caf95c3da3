package com.sun.javafx.scene.chart;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.effect.DropShadow;
import javafx.scene.effect.Effect;
import javafx.scene.paint.Color;

/**
 * The effects chart parts take when none is given: the legend sits on a soft drop shadow.
 */
@Public
public class ChartDefaultEffects extends FXBase implements FXObject {

    @Static
    @Def
    @Public
    @SourceName("LEGEND_EFFECT")
    public static Effect $LEGEND_EFFECT;

    /** Built on first use and shared, since an effect only describes how a node is drawn. */
    public static Effect get$LEGEND_EFFECT() {
        if ($LEGEND_EFFECT == null) {
            final DropShadow shadow = new DropShadow();
            // One unit right and one down, blurred over radius 4, in black at 30% opacity.
            shadow.set$offsetX(1.0f);
            shadow.set$offsetY(1.0f);
            shadow.set$radius(4.0f);
            shadow.set$color(Color.rgb(0, 0, 0, 0.3f));
            $LEGEND_EFFECT = shadow;
        }
        return $LEGEND_EFFECT;
    }

    public ChartDefaultEffects() {
        // Built with false first, then initialize$(true) runs here; the boolean form leaves that
        // call to its caller.
        this(false);
        initialize$(true);
    }

    public ChartDefaultEffects(boolean dummy) {
        super(dummy);
    }
}
