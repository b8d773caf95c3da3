/*
 * Builds a small window when the script runs: a tooltip, a menu button carrying it, a scene
 * holding the button, and a stage showing that scene, which javafx$run$ returns. Each object
 * follows the same steps: construct with the literal flag, call initVars$, visit every variable
 * slot (setting the ones the class's map marks and applying defaults to the rest), then call
 * complete$. The maps are static tables built on first use, one per class. The button and scene
 * are also kept in static fields, so get$menu returns the last button built.
 */
package com.sun.luna.launch;

import com.cyberio.preview.control.MenuButton;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Tooltip;
import javafx.stage.Stage;

@Public public class MenuLauncher extends FXBase implements FXObject {
    /**
     * Script-level holder that reports no variables: VCNT$ and count$ are 0, get$ yields null and
     * applyDefaults$ does nothing.
     */
    @Static
    @Public
    public static class MenuLauncher$Script extends FXBase implements FXObject {
        private static int VCNT$;

        /**
         * Slot offset of the script's menu variable, the first and only one declared here.
         */
        public static final int VOFF$menu = 0;

        public static short VFLG$menu;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public int varChangeBits$(final int i, final int startPos, final int endPos) {
            return 0;
        }

        public void applyDefaults$(final int varNum) {
        }

        public Object get$(final int varNum) {
            return null;
        }

        public MenuLauncher$Script(final boolean init$Script) {
            super(init$Script);
        }
    }

    /**
     * One table per class the script uses, mapping that class's variable slots; the GETMAP$
     * accessors below build each on first use.
     */
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$scene$control$Tooltip;
    static short[] MAP$com$javafx$preview$control$MenuButton;

    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static Scene $scene;

    @Static
    @ScriptPrivate
    @SourceName("menu")
    public static MenuButton $menu;

    public static MenuLauncher$Script $script$com$sun$luna$launch$MenuLauncher$;

    /**
     * The no-argument constructor runs initialize$ itself; the boolean constructor leaves that
     * step to its caller.
     */
    public MenuLauncher() {
        this(false);
        initialize$(true);
    }

    public MenuLauncher(final boolean init$Literal) {
        super(init$Literal);
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        // The offsets are listed in the order the switch in javafx$run$ expects them: title is
        // case 1, width 2, height 3 and scene 4.
        return MAP$javafx$stage$Stage == null ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(), Stage.VOFF$title,
                Stage.VOFF$width, Stage.VOFF$height, Stage.VOFF$scene)) : MAP$javafx$stage$Stage;
    }

    public static short[] GETMAP$javafx$scene$control$Tooltip() {
        return MAP$javafx$scene$control$Tooltip == null ? (MAP$javafx$scene$control$Tooltip = FXBase.makeInitMap$(Tooltip.VCNT$(),
                Tooltip.VOFF$text)) : MAP$javafx$scene$control$Tooltip;
    }

    public static short[] GETMAP$com$javafx$preview$control$MenuButton() {
        // Text comes before tooltip, matching cases 1 and 2 of the button's switch.
        return MAP$com$javafx$preview$control$MenuButton == null ? (MAP$com$javafx$preview$control$MenuButton = FXBase.makeInitMap$(
                MenuButton.VCNT$(), MenuButton.VOFF$text, MenuButton.VOFF$tooltip)) : MAP$com$javafx$preview$control$MenuButton;
    }

    /**
     * Script entry point; it takes the command-line arguments as a sequence, shows a stage whose
     * scene holds the menu button with its tooltip, and returns that stage.
     */
    @Static
    @Public
    public static Object javafx$run$(final Sequence<? extends String> args) {
        final Tooltip tooltip = new Tooltip(true);
        tooltip.initVars$();
        final short[] tooltipMap = GETMAP$javafx$scene$control$Tooltip();
        // Every slot up to count$ is visited, so a slot the map does not mark falls to the default
        // branch and takes the class's default.
        for (int varNum = 0; varNum < tooltip.count$(); varNum++) {
            tooltip.varChangeBits$(varNum, 0, 8);
            switch (tooltipMap[varNum]) {
            case 1:
                tooltip.set$text("Choose a program to launch");
                break;
            default:
                tooltip.applyDefaults$(varNum);
                break;
            }
        }
        // complete$ runs only after all slots have a value.
        tooltip.complete$();
        final MenuButton menu = new MenuButton(true);
        menu.initVars$();
        final short[] menuMap = GETMAP$com$javafx$preview$control$MenuButton();
        for (int varNum = 0; varNum < menu.count$(); varNum++) {
            menu.varChangeBits$(varNum, 0, 8);
            switch (menuMap[varNum]) {
            case 1:
                menu.set$text("Launch");
                break;
            case 2:
                menu.set$tooltip(tooltip);
                break;
            default:
                menu.applyDefaults$(varNum);
                break;
            }
        }
        menu.complete$();
        // The static field is set first because the next lines read the button back through $menu.
        $menu = menu;
        // The sequence is sized for one node and holds only the button.
        final ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(1, TypeInfo.<Node>getTypeInfo());
        content.add($menu);
        final Scene scene = new Scene(true);
        scene.initVars$();
        for (int varNum = 0; varNum < scene.count$(); varNum++) {
            scene.varChangeBits$(varNum, 0, 8);
            // Scene has no map, so the loop compares the slot index directly with the content
            // offset.
            if (varNum == Scene.VOFF$content) {
                Sequences.set(scene, Scene.VOFF$content, content);
            } else {
                scene.applyDefaults$(varNum);
            }
        }
        scene.complete$();
        // Stored before the stage is built, since case 4 below reads $scene.
        $scene = scene;
        final Stage stage = new Stage(true);
        stage.initVars$();
        final short[] stageMap = GETMAP$javafx$stage$Stage();
        for (int varNum = 0; varNum < stage.count$(); varNum++) {
            stage.varChangeBits$(varNum, 0, 8);
            switch (stageMap[varNum]) {
            case 1:
                stage.set$title("Launcher");
                break;
            case 2:
                // The window is 300 by 200.
                stage.set$width(300.0F);
                break;
            case 3:
                stage.set$height(200.0F);
                break;
            case 4:
                stage.set$scene($scene);
                break;
            default:
                stage.applyDefaults$(varNum);
                break;
            }
        }
        stage.complete$();
        return stage;
    }

    /**
     * Null until javafx$run$ has run.
     */
    public static MenuButton get$menu() {
        return $menu;
    }
}
