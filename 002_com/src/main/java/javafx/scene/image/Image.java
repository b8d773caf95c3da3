/*
 * Describes an image to load (source, requested size, scaling options, background loading and a
 * placeholder) and, once its variables are set, has the toolkit load it and fills in the result.
 * All nine variables follow one setter pattern: two invalidation passes, the store, then an
 * onReplace hook that is empty for every one of them. postInit$ picks the source and either the
 * blocking or the asynchronous path, and loaded copies a successful result's width, height and
 * first frame back into the variables. impl_fromPlatformImage wraps an image the toolkit already
 * holds by running the set-up steps itself and passing the loader straight to loaded.
 */
package javafx.scene.image;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.tk.ImageLoader;
import com.sun.javafx.tk.Toolkit;

import java.io.InputStream;

/**
 * An image loaded by the toolkit from a URL or a stream. The variables are read once, when the
 * image is complete; the loaded size then replaces the requested one.
 */
@Public
public class Image extends FXBase implements FXObject {

    private static int VCNT$ = -1;

    public static int VOFF$url;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$preserveRatio;
    public static int VOFF$smooth;
    public static int VOFF$placeholder;
    public static int VOFF$backgroundLoading;
    public static int VOFF$impl_source;
    public static int VOFF$platformImage;

    /**
     * The 9 variables take the slots after FXBase's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // With FXBase's count as n, VCNT$ is n + 9, and url through platformImage take slots n
            // to n + 8; the cases -9 to -1 below name the same slots in the same order.
            VCNT$ = FXBase.VCNT$() + 9;
            VOFF$url = VCNT$ - 9;
            VOFF$width = VCNT$ - 8;
            VOFF$height = VCNT$ - 7;
            VOFF$preserveRatio = VCNT$ - 6;
            VOFF$smooth = VCNT$ - 5;
            VOFF$placeholder = VCNT$ - 4;
            VOFF$backgroundLoading = VCNT$ - 3;
            VOFF$impl_source = VCNT$ - 2;
            VOFF$platformImage = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Numbers the slots when the class loads, before any VOFF$ field is read.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag bits for url; like every VFLG$ field here, it starts in state 1 and returns to 1 after
     * each set.
     */
    public short VFLG$url = 1;
    /**
     * Where the image is read from.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("url")
    public String $url;

    public String get$url() {
        return $url;
    }

    public String set$url(final String value) {
        if ((VFLG$url & 0x200) != 0) {
            restrictSet$(VFLG$url);
        }
        final String oldValue$ = $url;
        final short flags$ = VFLG$url;
        VFLG$url |= 0x18;
        // Only url goes through Checks.equals; the other variables use !=. The first set still
        // always runs because bit 0x10 is clear until this setter turns it on.
        if (!Checks.equals(oldValue$, value) || (flags$ & 0x10) == 0) {
            // State bits go from 1 to 6 (97 >> 4) and then to 5 (94 >> 4), and notifyDependents$
            // gets 65 and 92 (bits 0x22 cleared).
            invalidate$url(97);
            $url = value;
            invalidate$url(94);
            onReplace$url(oldValue$, value);
        }
        VFLG$url = (short) (VFLG$url & ~7 | 1);
        return $url;
    }

    public void invalidate$url(final int phase$) {
        final int flags$ = VFLG$url & 7;
        // A pass runs only if every current state bit is also in phase$: in state 6 a second 97
        // gives 97 & 6 = 0 and is dropped, while 94 & 6 = 6 lets the second pass through.
        if ((flags$ & phase$) == flags$) {
            VFLG$url = (short) (VFLG$url & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$url, phase$ & ~0x22);
        }
    }

    /**
     * Empty, so setting url only stores it and notifies dependents; no load starts here, since
     * loading happens only in postInit$.
     */
    public void onReplace$url(final String oldValue, final String newValue) {
    }

    public short VFLG$width = 1;
    /**
     * The width the image is scaled to when loaded (0 keeps its own), then its loaded width.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("width")
    public float $width;

    public float get$width() {
        return $width;
    }

    public float set$width(final float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        final float oldValue$ = $width;
        final short flags$ = VFLG$width;
        VFLG$width |= 0x18;
        // Floats are compared with !=, so NaN never equals itself and setting NaN always runs the
        // hook.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue$, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(final int phase$) {
        final int flags$ = VFLG$width & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$width = (short) (VFLG$width & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$width, phase$ & ~0x22);
        }
    }

    /**
     * Empty: a new width is not applied to an image already loaded, and loaded itself writes this
     * variable with the loaded size.
     */
    public void onReplace$width(final float oldValue, final float newValue) {
    }

    public short VFLG$height = 1;
    /**
     * The height the image is scaled to when loaded (0 keeps its own), then its loaded height.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("height")
    public float $height;

    public float get$height() {
        return $height;
    }

    public float set$height(final float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        final float oldValue$ = $height;
        final short flags$ = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue$, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(final int phase$) {
        final int flags$ = VFLG$height & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$height = (short) (VFLG$height & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$height, phase$ & ~0x22);
        }
    }

    /**
     * Empty, as for width: loaded overwrites this variable once a load succeeds.
     */
    public void onReplace$height(final float oldValue, final float newValue) {
    }

    public short VFLG$preserveRatio = 1;
    /**
     * Whether scaling keeps the image's proportions, within width by height.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("preserveRatio")
    public boolean $preserveRatio;

    public boolean get$preserveRatio() {
        return $preserveRatio;
    }

    public boolean set$preserveRatio(final boolean value) {
        if ((VFLG$preserveRatio & 0x200) != 0) {
            restrictSet$(VFLG$preserveRatio);
        }
        final boolean oldValue$ = $preserveRatio;
        final short flags$ = VFLG$preserveRatio;
        VFLG$preserveRatio |= 0x18;
        // For a boolean, the only way past this test once bit 0x10 is on is to flip the value.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$preserveRatio(97);
            $preserveRatio = value;
            invalidate$preserveRatio(94);
            onReplace$preserveRatio(oldValue$, value);
        }
        VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~7 | 1);
        return $preserveRatio;
    }

    public void invalidate$preserveRatio(final int phase$) {
        final int flags$ = VFLG$preserveRatio & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$preserveRatio, phase$ & ~0x22);
        }
    }

    /**
     * Empty; the flag is only read in postInit$ when it passes to the toolkit load.
     */
    public void onReplace$preserveRatio(final boolean oldValue, final boolean newValue) {
    }

    public short VFLG$smooth = 1;
    /**
     * Whether scaling filters for quality rather than speed.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("smooth")
    public boolean $smooth;

    public boolean get$smooth() {
        return $smooth;
    }

    public boolean set$smooth(final boolean value) {
        if ((VFLG$smooth & 0x200) != 0) {
            restrictSet$(VFLG$smooth);
        }
        final boolean oldValue$ = $smooth;
        final short flags$ = VFLG$smooth;
        VFLG$smooth |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$smooth(97);
            $smooth = value;
            invalidate$smooth(94);
            onReplace$smooth(oldValue$, value);
        }
        VFLG$smooth = (short) (VFLG$smooth & ~7 | 1);
        return $smooth;
    }

    public void invalidate$smooth(final int phase$) {
        final int flags$ = VFLG$smooth & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$smooth = (short) (VFLG$smooth & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$smooth, phase$ & ~0x22);
        }
    }

    /**
     * Empty; smooth goes to the toolkit only as a load argument.
     */
    public void onReplace$smooth(final boolean oldValue, final boolean newValue) {
    }

    public short VFLG$placeholder = 1;
    /**
     * Shown while a background load goes on.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("placeholder")
    public Image $placeholder;

    public Image get$placeholder() {
        return $placeholder;
    }

    public Image set$placeholder(final Image value) {
        if ((VFLG$placeholder & 0x200) != 0) {
            restrictSet$(VFLG$placeholder);
        }
        final Image oldValue$ = $placeholder;
        final short flags$ = VFLG$placeholder;
        VFLG$placeholder |= 0x18;
        // Compared by reference, so another Image object with the same url still counts as a
        // change.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$placeholder(97);
            $placeholder = value;
            invalidate$placeholder(94);
            onReplace$placeholder(oldValue$, value);
        }
        VFLG$placeholder = (short) (VFLG$placeholder & ~7 | 1);
        return $placeholder;
    }

    public void invalidate$placeholder(final int phase$) {
        final int flags$ = VFLG$placeholder & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$placeholder = (short) (VFLG$placeholder & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$placeholder, phase$ & ~0x22);
        }
    }

    /**
     * Empty; postInit$ reads the placeholder's platformImage once, only on the background path.
     */
    public void onReplace$placeholder(final Image oldValue, final Image newValue) {
    }

    public short VFLG$backgroundLoading = 1;
    /**
     * Whether the load runs on a thread of its own.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("backgroundLoading")
    public boolean $backgroundLoading;

    public boolean get$backgroundLoading() {
        return $backgroundLoading;
    }

    public boolean set$backgroundLoading(final boolean value) {
        if ((VFLG$backgroundLoading & 0x200) != 0) {
            restrictSet$(VFLG$backgroundLoading);
        }
        final boolean oldValue$ = $backgroundLoading;
        final short flags$ = VFLG$backgroundLoading;
        VFLG$backgroundLoading |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$backgroundLoading(97);
            $backgroundLoading = value;
            invalidate$backgroundLoading(94);
            onReplace$backgroundLoading(oldValue$, value);
        }
        VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~7 | 1);
        return $backgroundLoading;
    }

    public void invalidate$backgroundLoading(final int phase$) {
        final int flags$ = VFLG$backgroundLoading & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$backgroundLoading, phase$ & ~0x22);
        }
    }

    /**
     * Empty; the flag only chooses, in postInit$, between a blocking and an asynchronous url load.
     */
    public void onReplace$backgroundLoading(final boolean oldValue, final boolean newValue) {
    }

    public short VFLG$impl_source = 1;
    /**
     * When given, the image is read from this stream instead of url.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("impl_source")
    public InputStream $impl_source;

    public InputStream get$impl_source() {
        return $impl_source;
    }

    public InputStream set$impl_source(final InputStream value) {
        if ((VFLG$impl_source & 0x200) != 0) {
            restrictSet$(VFLG$impl_source);
        }
        final InputStream oldValue$ = $impl_source;
        final short flags$ = VFLG$impl_source;
        VFLG$impl_source |= 0x18;
        // The stream is compared by reference; the setter does not read from it.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$impl_source(97);
            $impl_source = value;
            invalidate$impl_source(94);
            onReplace$impl_source(oldValue$, value);
        }
        VFLG$impl_source = (short) (VFLG$impl_source & ~7 | 1);
        return $impl_source;
    }

    public void invalidate$impl_source(final int phase$) {
        final int flags$ = VFLG$impl_source & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$impl_source = (short) (VFLG$impl_source & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$impl_source, phase$ & ~0x22);
        }
    }

    /**
     * Empty, so a new stream does not trigger a load; postInit$ reads it, ahead of url.
     */
    public void onReplace$impl_source(final InputStream oldValue, final InputStream newValue) {
    }

    public short VFLG$platformImage = 1;
    /**
     * The toolkit's image, once loaded.
     */
    @PublicReadable @ScriptPrivate
    @SourceName("platformImage")
    public Object $platformImage;

    public Object get$platformImage() {
        return $platformImage;
    }

    /**
     * Written by loaded and, on the background path, from the placeholder; both go through this
     * setter, so dependents hear of each change.
     */
    public Object set$platformImage(final Object value) {
        if ((VFLG$platformImage & 0x200) != 0) {
            restrictSet$(VFLG$platformImage);
        }
        final Object oldValue$ = $platformImage;
        final short flags$ = VFLG$platformImage;
        VFLG$platformImage |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$platformImage(97);
            $platformImage = value;
            invalidate$platformImage(94);
            onReplace$platformImage(oldValue$, value);
        }
        VFLG$platformImage = (short) (VFLG$platformImage & ~7 | 1);
        return $platformImage;
    }

    public void invalidate$platformImage(final int phase$) {
        final int flags$ = VFLG$platformImage & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$platformImage = (short) (VFLG$platformImage & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$platformImage, phase$ & ~0x22);
        }
    }

    /**
     * Empty; anything that reacts to the loaded image does so through the notifications sent by
     * the setter.
     */
    public void onReplace$platformImage(final Object oldValue, final Object newValue) {
    }

    public void applyDefaults$(final int varNum) {
        // Only url and smooth have cases here, set through their setters; every other slot goes to
        // FXBase's applyDefaults$, and as Java fields width and height start at 0, the other
        // booleans at false and the references at null.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            switch (varNum - VCNT$) {
                case -9:
                    set$url("");
                    return;
                case -5:
                    // smooth therefore starts true, and a load asks for quality filtering unless
                    // it is set otherwise.
                    set$smooth(true);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Primitive variables are boxed here with Float.valueOf or Boolean.valueOf.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return get$url();
            case -8:
                return Float.valueOf(get$width());
            case -7:
                return Float.valueOf(get$height());
            case -6:
                return Boolean.valueOf(get$preserveRatio());
            case -5:
                return Boolean.valueOf(get$smooth());
            case -4:
                return get$placeholder();
            case -3:
                return Boolean.valueOf(get$backgroundLoading());
            case -2:
                return get$impl_source();
            case -1:
                return get$platformImage();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Util.objectToFloat and Util.objectToBoolean turn the generic value back into a primitive;
     * platformImage takes any Object as is.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -9:
                set$url((String) value);
                return;
            case -8:
                set$width(Util.objectToFloat(value));
                return;
            case -7:
                set$height(Util.objectToFloat(value));
                return;
            case -6:
                set$preserveRatio(Util.objectToBoolean(value));
                return;
            case -5:
                set$smooth(Util.objectToBoolean(value));
                return;
            case -4:
                set$placeholder((Image) value);
                return;
            case -3:
                set$backgroundLoading(Util.objectToBoolean(value));
                return;
            case -2:
                set$impl_source((InputStream) value);
                return;
            case -1:
                set$platformImage(value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$url(phase$);
                return;
            case -8:
                invalidate$width(phase$);
                return;
            case -7:
                invalidate$height(phase$);
                return;
            case -6:
                invalidate$preserveRatio(phase$);
                return;
            case -5:
                invalidate$smooth(phase$);
                return;
            case -4:
                invalidate$placeholder(phase$);
                return;
            case -3:
                invalidate$backgroundLoading(phase$);
                return;
            case -2:
                invalidate$impl_source(phase$);
                return;
            case -1:
                invalidate$platformImage(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Clears the bits in clearBits, sets those in setBits and returns the new flags: 0x19 with
     * clearBits 7 and setBits 2 gives 0x1A.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
            case -8:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -7:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -6:
                return VFLG$preserveRatio = (short) (VFLG$preserveRatio & ~clearBits | setBits);
            case -5:
                return VFLG$smooth = (short) (VFLG$smooth & ~clearBits | setBits);
            case -4:
                return VFLG$placeholder = (short) (VFLG$placeholder & ~clearBits | setBits);
            case -3:
                return VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~clearBits | setBits);
            case -2:
                return VFLG$impl_source = (short) (VFLG$impl_source & ~clearBits | setBits);
            case -1:
                return VFLG$platformImage = (short) (VFLG$platformImage & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Image() {
        this(false);
        initialize$(true);
    }

    public Image(final boolean initVars$) {
        super(initVars$);
        // The static block has already numbered the slots, so this call only returns the count.
        VCNT$();
    }

    /**
     * Loads the image once its variables are set: from impl_source when one is given, else from
     * url, on a thread of its own when backgroundLoading (the placeholder shows meanwhile). A load
     * that fails leaves platformImage as it was.
     */
    public void postInit$() {
        super.postInit$();
        // A null url, or one of length 0, counts as no url.
        final boolean fromUrl = get$url() != null && get$url().length() > 0;
        // The toolkit is fetched only when there is something to load; with neither a stream nor a
        // url, tk stays null and the method returns with platformImage untouched.
        final Toolkit tk = get$impl_source() != null || fromUrl ? Toolkit.getToolkit() : null;
        if (tk == null) {
            return;
        }
        // The cast cuts the sizes to int, so 120.9 becomes 120; 0 is passed on when no size was
        // asked for.
        final int w = (int) get$width();
        final int h = (int) get$height();
        // A stream wins over url and is always loaded on the calling thread, whatever
        // backgroundLoading says.
        if (get$impl_source() != null) {
            loaded(tk.loadImage(get$impl_source(), w, h, get$preserveRatio(), get$smooth()));
        } else if (!get$backgroundLoading()) {
            // Blocking url load; loaded checks the result before anything is written.
            loaded(tk.loadImage(get$url(), w, h, get$preserveRatio(), get$smooth()));
        } else {
            // The placeholder's image shows at once; with no placeholder, platformImage stays as
            // it was until the load completes.
            if (get$placeholder() != null) {
                set$platformImage(get$placeholder().get$platformImage());
            }
            // The listener and the load settings go to loadImageAsync, and the operation it
            // returns is started at the end of the statement.
            tk.loadImageAsync(new AsyncOperationListener() {
                public void onCompletion(final Object loader) {
                    // The result is passed to tk.defer rather than applied inside the callback, so
                    // the variables change from the toolkit's deferred runnable.
                    tk.defer(new Runnable() {
                        public void run() {
                            loaded((ImageLoader) loader);
                        }
                    });
                }

                public void onException(final Exception e) {
                }

                public void onCancel() {
                }
            }, get$url(), w, h, get$preserveRatio(), get$smooth()).start();
        }
    }

    /**
     * Takes the size and first frame of a load that succeeded; the platform image is set last, so
     * whoever hears of it finds the size already in place.
     */
    private void loaded(final ImageLoader loader) {
        // A null loader, a recorded exception or zero frames each leave every variable untouched,
        // and getFrame(0) is reached only when at least one frame exists.
        if (loader != null && loader.getException() == null && loader.getFrameCount() > 0) {
            // Loaded sizes replace the requested ones: a request of 0 by 0 for a 640 by 480 source
            // ends with width 640 and height 480.
            set$width(loader.getWidth());
            set$height(loader.getHeight());
            set$platformImage(loader.getFrame(0));
        }
    }

    /**
     * An Image around an image the toolkit already holds.
     */
    @Public
    public static Image impl_fromPlatformImage(final Object platformImage) {
        // The set-up steps are called directly, in the order initVars$, applyDefaults$, complete$,
        // and only then does loaded write width, height and platformImage.
        final Image image = new Image(true);
        image.initVars$();
        image.applyDefaults$();
        image.complete$();
        final Toolkit tk = Toolkit.getToolkit();
        // Without a toolkit the Image is returned without anything being loaded.
        if (tk != null) {
            // Sizes of 0 ask for no scaling, so loaded records the platform image's own size.
            image.loaded(tk.loadPlatformImage(platformImage, 0, 0, false, false));
        }
        return image;
    }
}
