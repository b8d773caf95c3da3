package com.sun.javafx.robot.impl;

import com.sun.javafx.robot.FXRobotImage;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.stage.Stage;

/**
 * Where a test robot finds what it needs from the runtime: the toolkit installs an image
 * convertor, the Stage script the access to the list of stages.
 */
public class FXRobotHelper {
    /**
     * Each setter replaces the previous value; the last call wins.
     */
    private static FXRobotImageConvertor imageConvertor;
    private static FXRobotStageAccessor stageAccessor;

    /**
     * Passing null removes the convertor, so convertToFXRobotImage answers null again.
     */
    public static void setImageConvertor(FXRobotImageConvertor convertor) {
        imageConvertor = convertor;
    }

    /**
     * Passing null removes the accessor, so getStages answers null again.
     */
    public static void setStageAccessor(FXRobotStageAccessor accessor) {
        stageAccessor = accessor;
    }

    /** The open stages, or null before the Stage script has installed its accessor. */
    public static Sequence<? extends Stage> getStages() {
        return stageAccessor != null ? stageAccessor.getStages() : null;
    }

    /** A platform image as robot pixels, or null before a toolkit has installed its convertor. */
    public static FXRobotImage convertToFXRobotImage(Object image) {
        return imageConvertor != null ? imageConvertor.convertToFXRobotImage(image) : null;
    }

    @Public
    public static abstract class FXRobotImageConvertor extends FXBase implements FXObject {
        /**
         * The flag only tells the generated constructors apart, as in FXBase.
         */
        public FXRobotImageConvertor(boolean dummy) {
            super(dummy);
        }

        @Public public abstract FXRobotImage convertToFXRobotImage(Object image);
    }

    @Public
    public static abstract class FXRobotStageAccessor extends FXBase implements FXObject {
        public FXRobotStageAccessor(boolean dummy) {
            super(dummy);
        }

        @Public public abstract Sequence<? extends Stage> getStages();
    }
}
