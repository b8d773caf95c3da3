/*
 * Implements the Caspian look as a Theme with three jobs. When the theme initializes, it loads the
 * caspian stylesheet, either the binary .bss or the text .css form, and installs it as the
 * user-agent stylesheet. It also keeps two theme properties: defaultTextFill, which defaults to
 * black, and defaultFont, which is computed lazily from Font's DEFAULT and recomputed when Font
 * reports a change through the dependency that initVars$ registers and update$ answers. Finally,
 * it provides one factory method per control that returns that control's concrete skin, almost
 * always wrapped in a freshly initialized SkinAdapter.
 */
package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.scene.control.skin.ButtonSkin;
import com.sun.javafx.scene.control.skin.CheckBoxSkin;
import com.sun.javafx.scene.control.skin.CheckMenuItemSkin;
import com.sun.javafx.scene.control.skin.ChoiceBoxSkin;
import com.sun.javafx.scene.control.skin.CustomMenuItemSkin;
import com.sun.javafx.scene.control.skin.HyperlinkSkin;
import com.sun.javafx.scene.control.skin.LabelSkin;
import com.sun.javafx.scene.control.skin.ListCellSkin;
import com.sun.javafx.scene.control.skin.ListViewSkin;
import com.sun.javafx.scene.control.skin.MenuBarSkin;
import com.sun.javafx.scene.control.skin.MenuButtonSkin;
import com.sun.javafx.scene.control.skin.MenuItemSkin;
import com.sun.javafx.scene.control.skin.MenuSkin;
import com.sun.javafx.scene.control.skin.PasswordBoxSkin;
import com.sun.javafx.scene.control.skin.PopupMenuSkin;
import com.sun.javafx.scene.control.skin.ProgressBarSkin;
import com.sun.javafx.scene.control.skin.ProgressIndicatorSkin;
import com.sun.javafx.scene.control.skin.RadioButtonSkin;
import com.sun.javafx.scene.control.skin.RadioMenuItemSkin;
import com.sun.javafx.scene.control.skin.ScrollBarSkin;
import com.sun.javafx.scene.control.skin.ScrollViewSkin;
import com.sun.javafx.scene.control.skin.SeparatorSkin;
import com.sun.javafx.scene.control.skin.SkinAdapter;
import com.sun.javafx.scene.control.skin.SliderSkin;
import com.sun.javafx.scene.control.skin.SplitMenuButtonSkin;
import com.sun.javafx.scene.control.skin.TextBoxSkin;
import com.sun.javafx.scene.control.skin.ToggleButtonSkin;
import com.sun.javafx.scene.control.skin.ToolBarSkin;
import com.sun.javafx.scene.control.skin.TooltipSkin;
import com.sun.javafx.scene.control.skin.TreeCellSkin;
import com.sun.javafx.scene.control.skin.TreeViewSkin;
import com.sun.stylesheet.StyleManager;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.parser.CSSParser;

import java.io.BufferedInputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javafx.lang.Builtins;
import javafx.scene.control.Skin;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * The $defaultTextFill and $defaultFont backing fields, their VFLG$ flag words and the
 * invalidate$/onReplace$ hooks are inherited. This class overrides how those two properties,
 * identified by Theme's VOFF$ offsets, get their defaults and react to Font.
 */
@Public
public class CaspianTheme extends Theme implements FXObject {
    /**
     * A value of -1 means the dependency count has not been computed yet; DCNT$() fills it in once
     * and reuses it afterwards.
     */
    private static int DCNT$ = -1;
    /**
     * Dependency number under which initVars$ registers this theme with Font. update$ recognizes
     * it as the slot one below DCNT$.
     */
    public static int DEP$Font$_$DEFAULT;

    /**
     * Plain read with no lazy recomputation, unlike get$defaultFont. It returns whatever
     * set$defaultTextFill last stored, which after applyDefaults$ is black.
     */
    public Paint get$defaultTextFill() {
        return $defaultTextFill;
    }

    /**
     * Stores a new fill, runs the two invalidation calls around the store, and fires
     * onReplace$defaultTextFill with the old and new values.
     */
    public Paint set$defaultTextFill(Paint nv) {
        // restrictSet$ runs only when bit 0x200 is set. The constructor does not set that bit for
        // this property.
        if ((VFLG$defaultTextFill & 0x200) != 0) {
            restrictSet$(VFLG$defaultTextFill);
        }
        Paint ov = $defaultTextFill;
        // The flags are saved before 0x08 and 0x10 are forced on, so the comparison below sees the
        // state from before this call.
        short bits = VFLG$defaultTextFill;
        VFLG$defaultTextFill |= 0x18;
        // Replacement runs when the value changes or when 0x10 was still clear beforehand. For
        // example, the very first set of null onto a null field still fires
        // onReplace$defaultTextFill.
        if (ov != nv || (bits & 0x10) == 0) {
            // invalidate$defaultTextFill is called once before and once after the field changes,
            // each with its own phase argument, so listeners are told on both sides of the store.
            invalidate$defaultTextFill(97);
            $defaultTextFill = nv;
            invalidate$defaultTextFill(94);
            onReplace$defaultTextFill(ov, nv);
        }
        // Clears the low three flag bits and sets bit 1 whether or not a replacement happened,
        // then returns the stored value.
        VFLG$defaultTextFill = (short) (VFLG$defaultTextFill & ~7 | 1);
        return $defaultTextFill;
    }

    /**
     * Lazy getter. The first read, with bits 0x08 and 0x10 both clear, only sets 0x400; a
     * recompute happens only when both 0x100 and 0x04 are set.
     */
    public Font get$defaultFont() {
        if ((VFLG$defaultFont & 0x18) == 0) {
            // uninitialized: mark as valid
            VFLG$defaultFont |= 0x400;
        } else if ((VFLG$defaultFont & 0x104) == 260) {
            // Recompute path, reached when (flags & 0x104) equals 260, meaning bits 0x100 and 0x04
            // are both set.
            short bits = VFLG$defaultFont;
            // Bits 0x08 and 0x10 are cleared while Font.get$DEFAULT() runs. The saved copy in bits
            // keeps their earlier state for the comparison below.
            VFLG$defaultFont = (short) (VFLG$defaultFont & ~0x18 | 0);
            Font val;
            try {
                // The value is taken from Font's DEFAULT, the same script variable that initVars$
                // subscribes to.
                val = Font.get$DEFAULT();
            } catch (RuntimeException e) {
                // A failure while reading the default font is reported to ErrorHandler and leaves
                // the value null instead of propagating.
                ErrorHandler.bindException(e);
                val = null;
            }
            // After this, a later set$defaultFont goes through restrictSet$ first.
            VFLG$defaultFont |= 0x200;
            // When 0x04 is set but 0x01 is clear, the computed font is returned without being
            // stored and the earlier flags are restored, so the next read computes again.
            if ((VFLG$defaultFont & 5) == 4) {
                // restore previous bit settings and hand out the value without storing it
                VFLG$defaultFont = (short) bits;
                return val;
            }
            Font ov = $defaultFont;
            // Marks the value as stored: the low three bits are cleared and 0x10, 0x08 and 0x01
            // are set (0x19).
            VFLG$defaultFont = (short) (VFLG$defaultFont & ~7 | 0x19);
            // As in the setter, onReplace$defaultFont fires when the font object differs, or
            // unconditionally if 0x10 was clear before this computation.
            if (ov != val || (bits & 0x10) == 0) {
                $defaultFont = val;
                onReplace$defaultFont(ov, val);
            }
        }
        return $defaultFont;
    }

    /**
     * Explicit assignment of defaultFont. It follows the same pattern as set$defaultTextFill,
     * except that bit 0x200 is forced on here.
     */
    public Font set$defaultFont(Font nv) {
        // Nothing in this class clears 0x200 once the constructor sets it. As a result, these
        // calls normally reach restrictSet$ before storing.
        if ((VFLG$defaultFont & 0x200) != 0) {
            restrictSet$(VFLG$defaultFont);
        }
        VFLG$defaultFont |= 0x200;
        Font ov = $defaultFont;
        short bits = VFLG$defaultFont;
        VFLG$defaultFont |= 0x18;
        // The saved bits were taken after 0x200 was set but before 0x18. A first set therefore
        // always replaces, even when nv equals the old value.
        if (ov != nv || (bits & 0x10) == 0) {
            invalidate$defaultFont(97);
            $defaultFont = nv;
            invalidate$defaultFont(94);
            onReplace$defaultFont(ov, nv);
        }
        VFLG$defaultFont = (short) (VFLG$defaultFont & ~7 | 1);
        return $defaultFont;
    }

    /**
     * Supplies the default for one property offset, provided varTestBits$ accepts it. defaultFont
     * is computed, defaultTextFill becomes black, and every other offset is passed to Theme.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Theme.VOFF$defaultFont == varNum) {
                // defaultFont is not assigned directly. It is invalidated in two phases and, if
                // bit 0x40 or 0x400 is set, read at once so that get$defaultFont computes it from
                // Font's DEFAULT.
                invalidate$defaultFont(65);
                invalidate$defaultFont(92);
                if ((VFLG$defaultFont & 0x440) != 0) {
                    get$defaultFont();
                }
                return;
            }
            if (Theme.VOFF$defaultTextFill == varNum) {
                // The default text fill is plain black, applied through the setter so that the
                // onReplace and invalidation hooks run as usual.
                set$defaultTextFill(Color.get$BLACK());
                return;
            }
            // Offsets this class does not own keep Theme's defaults.
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Theme's variables are set up first. Then this object registers itself as a dependent of the
     * Font script object under DEP$Font$_$DEFAULT, which is how update$ later learns that Font's
     * DEFAULT changed.
     */
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Font.$script$javafx$scene$text$Font$, 0, this, DEP$Font$_$DEFAULT);
    }

    /**
     * Computes this class's dependency count once, as Theme's count plus one, and gives the extra
     * slot to DEP$Font$_$DEFAULT. For example, if Theme.DCNT$() returns 5, DCNT$ becomes 6 and
     * DEP$Font$_$DEFAULT becomes 5.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DEP$Font$_$DEFAULT = (DCNT$ = Theme.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }

    /**
     * Dispatches on depNum relative to DCNT$. With the example above, depNum 5 gives 5 - 6 = -1,
     * which is the Font slot; any other depNum is handed to Theme.
     */
    public boolean update$(FXObject object, int depNum, int start, int pos, int op, int cnt) {
        switch (depNum - DCNT$) {
            case -1:
                if (object == Font.$script$javafx$scene$text$Font$) {
                    // Only a notification from the Font script object counts. The phase in cnt is
                    // forwarded so that defaultFont is invalidated and recomputed on its next
                    // read.
                    invalidate$defaultFont(cnt);
                    return true;
                }
                return false;
            default:
                return super.update$(object, depNum, start, pos, op, cnt);
        }
    }

    /**
     * Full construction: the flag-only constructor runs first, then initialize$ drives the
     * initialization sequence.
     */
    public CaspianTheme() {
        this(false);
        initialize$(true);
    }

    /**
     * Sets up the state without running initialization. DCNT$() is called here so that
     * DEP$Font$_$DEFAULT has its value before initVars$ uses it.
     */
    public CaspianTheme(boolean dummy) {
        super(dummy);
        DCNT$();
        // Keeps only bit 0x40 of the text-fill flags and sets bit 1.
        VFLG$defaultTextFill = (short) (VFLG$defaultTextFill & 0x40 | 1);
        // Keeps bit 0x40 and sets 0x301 (0x200, 0x100 and 0x01). Bit 0x100 is half of the 0x104
        // condition that allows get$defaultFont to recompute.
        VFLG$defaultFont = (short) (VFLG$defaultFont & 0x40 | 0x301);
    }

    /**
     * Runs after Theme's own init. A failure here is printed but does not stop the theme from
     * being created; it simply leaves the user-agent stylesheet unset.
     */
    public void userInit$() {
        super.userInit$();
        try {
            // First, parse the stylesheet
            @ScriptPrivate
            final class PrivilegedAction$ObjLit$63 extends FXBase implements FXObject, PrivilegedAction {
                public PrivilegedAction$ObjLit$63() {
                    this(false);
                    initialize$(false);
                }

                public PrivilegedAction$ObjLit$63(boolean dummy) {
                    super(dummy);
                }

                /**
                 * Chooses and loads the stylesheet; whatever it throws leaves doPrivileged and is
                 * caught by userInit$.
                 */
                @Public
                public Object run() {
                    try {
                        PrivilegedAction$ObjLit$63 self = this;
                        // the text stylesheet is used only when binary.css is "false"
                        boolean useText = Checks.equals(System.getProperty("binary.css"), "false");
                        // Any value of binary.css other than "false" selects the binary
                        // caspian.bss.
                        String extension = useText ? "css" : "bss";
                        Class cl = getClass();
                        // getResource with a relative name such as "caspian.bss" is resolved
                        // against the package of this nested class, which is the caspian package.
                        URL url = cl != null
                                ? cl.getResource(com.sun.fxme.java.lang.String_.format("caspian.%s", new Object[]{extension}))
                                : null;
                        // The URL text serves only as the file name that loadBinary records for
                        // the binary sheet.
                        String fileName = url != null ? url.toString() : "";
                        if (useText) {
                            return CSSParser.parse(url);
                        }
                        // The binary sheet is read through a 40960-byte buffered stream opened on
                        // the resource URL.
                        return Stylesheet.loadBinary(new BufferedInputStream(url != null ? url.openStream() : null,
                                40960), fileName);
                    } catch (Throwable undeclared$) {
                        // Checked exceptions such as I/O errors cannot be declared by run(). They
                        // are passed on unchanged through rethrow$.
                        throw rethrow$(undeclared$);
                    }
                }

                // rethrows checked exceptions without declaring them
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    // The cast to the type parameter is erased at runtime, so the original
                    // throwable is thrown as-is while the compiler treats it as unchecked.
                    throw (T) thrown;
                }
            }
            // Built with the flag-only constructor and then taken through initVars$,
            // applyDefaults$ and complete$ by hand, the same sequence the skin factories use.
            PrivilegedAction$ObjLit$63 styleSheet = new PrivilegedAction$ObjLit$63(true);
            styleSheet.initVars$();
            styleSheet.applyDefaults$();
            styleSheet.complete$();
            // And set it as the user-agent stylesheet
            StyleManager.setUserAgentStylesheet((Stylesheet) AccessController.doPrivileged(styleSheet));
        } catch (Throwable cause) {
            // Load failures of any kind, checked or not, end here: the cause is printed to the
            // console along with its stack trace.
            Builtins.println(com.sun.fxme.java.lang.String_.format("Could not load caspian stylesheet: %s",
                    new Object[]{cause}));
            if (cause != null) {
                cause.printStackTrace();
            }
        }
    }

    ////////// Skins ////////////////////////////////////////////////

    @Public
    public Skin createButtonSkin() {
        // Common skin factory pattern: create a SkinAdapter without running its initialization,
        // put the concrete skin into rootRegion, give every other variable its default, and only
        // then call complete$. The result is an adapter whose root is a new ButtonSkin.
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        // rootRegion is flagged once before the loop, in addition to the flagging that every
        // variable gets inside the loop.
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        // Visits each of the adapter's count$() variables exactly once, so every variable is
        // either given the skin or its default before complete$ runs.
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                // The new skin goes into rootRegion in place of that variable's default.
                adapter.set$rootRegion(new ButtonSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        // complete$ comes after all variables have values. Calling it earlier would finish the
        // adapter with rootRegion or some defaults still unset.
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createCheckBoxSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new CheckBoxSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createHyperlinkSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new HyperlinkSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createLabelSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new LabelSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createListViewSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ListViewSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createPasswordBoxSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new PasswordBoxSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createProgressBarSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ProgressBarSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createProgressIndicatorSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ProgressIndicatorSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createRadioButtonSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new RadioButtonSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createScrollBarSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ScrollBarSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createScrollViewSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ScrollViewSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createSliderSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new SliderSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createTextBoxSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new TextBoxSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createToggleButtonSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ToggleButtonSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createTreeViewSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new TreeViewSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createToolBarSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ToolBarSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createChoiceBoxSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ChoiceBoxSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createTooltipSkin() {
        CaspianTheme theme = this;
        return new TooltipSkin();
    }

    @Public
    public Skin createMenuBarSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new MenuBarSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createMenuButtonSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new MenuButtonSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createSplitMenuButtonSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new SplitMenuButtonSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createMenuSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new MenuSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createPopupMenuSkin() {
        CaspianTheme theme = this;
        return new PopupMenuSkin();
    }

    @Public
    public Skin createCustomMenuItemSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new CustomMenuItemSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createMenuItemSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new MenuItemSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createCheckMenuItemSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new CheckMenuItemSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createRadioMenuItemSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new RadioMenuItemSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createSeparatorSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new SeparatorSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createListCellSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new ListCellSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }

    @Public
    public Skin createTreeCellSkin() {
        CaspianTheme theme = this;
        SkinAdapter adapter = new SkinAdapter(true);
        adapter.initVars$();
        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
        int count = adapter.count$();
        int rootRegionOffset = SkinAdapter.VOFF$rootRegion;
        for (int varNum = 0; varNum < count; varNum++) {
            adapter.varChangeBits$(varNum, 0, 8);
            if (varNum == rootRegionOffset) {
                adapter.set$rootRegion(new TreeCellSkin());
            } else {
                adapter.applyDefaults$(varNum);
            }
        }
        adapter.complete$();
        return adapter;
    }
}
