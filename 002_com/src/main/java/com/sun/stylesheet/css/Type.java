/*
 * Converts parsed CSS values into the objects nodes take, with one shared instance per property
 * kind and one cached instance per enum class. convert chooses its conversion by comparing this
 * with the shared instances, sends a derived value on to the type it was derived as, and calls
 * itself, layer and coordinate for nested parts such as the stops inside gradients and ladders.
 * Result objects from the platform are filled in one sequence: dummy constructor, initVars$,
 * setters, then applyDefaults$ and complete$. The static helpers write and read colors and
 * CssSerializable objects, each reader taking fields in the order its writer put them.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javafx.geometry.Insets;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

/**
 * The type of a CSS property: it turns a parsed Value into the value a node takes. The shared
 * types are named by toString, which is how a derived Value records its type in binary form.
 * This class also holds the tags and readers of the binary forms of parsed values.
 */
@Public
public class Type extends FXBase implements FXObject {
    /**
     * The only runtime variable, at index 0; count$ returns 1 to match.
     */
    public static int VOFF$mightHaveLookups = 0;
    public short VFLG$mightHaveLookups = 1;
    /**
     * Whether a value of this type may name another property's value instead of giving one.
     */
    @Public @SourceName("mightHaveLookups")
    public boolean $mightHaveLookups;

    /**
     * Tags for kinds of parsed value, read through the static getters further down.
     */
    private static final short UNKNOWN_TYPE = 0;
    private static final short STRING_TYPE = 1;
    private static final short NUMBER_TYPE = 2;
    private static final short PAINT_TYPE = 3;
    private static final short ENUM_TYPE = 4;
    private static final short CSS_SERIALIZABLE_TYPE = 5;

    /**
     * Shared instances compared by identity in convert; a Type made with a public constructor
     * matches none of them, so convert hands back the parsed object of any value that is not
     * derived.
     */
    private static final Type BOOLEAN = new Type("BOOLEAN", false, null);
    private static final Type COLOR = new Type("COLOR", true, null);
    private static final Type FONT = new Type("FONT", false, null);
    private static final Type INSETS = new Type("INSETS", false, null);
    private static final Type LADDER = new Type("LADDER", true, null);
    private static final Type LINEAR = new Type("LINEAR", true, null);
    private static final Type PAINT = new Type("PAINT", true, null);
    private static final Type RADIAL = new Type("RADIAL", true, null);
    private static final Type SIZE = new Type("SIZE", false, null);
    private static final Type STOP = new Type("STOP", true, null);
    private static final Type STRING = new Type("STRING", false, null);
    private static final Type URL = new Type("URL", false, null);
    /**
     * One Type per enum class, filled lazily by ENUM and guarded by locking the map itself.
     */
    private static final HashMap<Class, Type> ENUMS = new HashMap<Class, Type>();

    private final String name;
    private final Class enumClass;

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return 1;
    }

    public boolean get$mightHaveLookups() {
        return $mightHaveLookups;
    }

    public boolean set$mightHaveLookups(boolean value) {
        // When bit 0x200 is set in the flag word, restrictSet$ is called with it before the write;
        // no dependents are notified afterwards.
        if ((VFLG$mightHaveLookups & 0x200) != 0) {
            restrictSet$(VFLG$mightHaveLookups);
        }
        VFLG$mightHaveLookups |= 0x18;
        return $mightHaveLookups = value;
    }

    public Object get$(int varNum) {
        // The boolean is boxed; any other index goes to FXBase.
        return varNum == VOFF$mightHaveLookups ? Boolean.valueOf($mightHaveLookups) : super.get$(varNum);
    }

    public void set$(int varNum, Object value) {
        if (varNum == VOFF$mightHaveLookups) {
            set$mightHaveLookups(Util.objectToBoolean(value));
        } else {
            super.set$(varNum, value);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return varNum == VOFF$mightHaveLookups
                ? (VFLG$mightHaveLookups = (short) (VFLG$mightHaveLookups & ~clearBits | setBits))
                : super.varChangeBits$(varNum, clearBits, setBits);
    }

    public Type() {
        this(false);
        initialize$(true);
    }

    /**
     * A Type built this way has an empty name and no enum class, so toString returns "".
     */
    public Type(boolean dummy) {
        super(dummy);
        name = "";
        enumClass = null;
    }

    /**
     * Assigns the field directly rather than through the setter, so no flag bits change.
     */
    private Type(String name, boolean mightHaveLookups, Class enumClass) {
        this.name = name;
        this.enumClass = enumClass;
        $mightHaveLookups = mightHaveLookups;
    }

    /**
     * Converts value with font as the font in effect (needed only for relative sizes). A derived
     * value converts with the type it was derived as. Sizes become points, as a Float; booleans
     * are the word true; enum constants are written in lower case with dashes, as "line-cap".
     * derive(color, p) moves the color's red, green and blue that far towards 1 (p above 0) or 0;
     * a ladder gives the color its stops give at the lightness of its color (0.299 red + 0.587
     * green + 0.114 blue); a font shorthand gives the Font of its family, weight, posture and size.
     */
    @Public
    public Object convert(Value value, Font font) {
        if (value == null) {
            return null;
        }
        // A value derived as LINEAR but converted through PAINT converts as LINEAR; when deriveAs
        // is this type, conversion goes on below instead of calling itself again.
        if (value.get$derive() && value.get$deriveAs() != null && value.get$deriveAs() != this) {
            return value.get$deriveAs().convert(value, font);
        }
        Object parsed = value.get$parsed();
        if (this == SIZE) {
            // A Size becomes points using font for em, ex and percent units; anything else, such
            // as a plain number, goes through Util.objectToFloat.
            return parsed instanceof Size ? ((Size) parsed).points(font) : Util.objectToFloat(parsed);
        }
        if (this == BOOLEAN) {
            // Text is compared ignoring case, so "TRUE" gives true, while any other text, or a
            // null parsed value (written "null"), gives false.
            return parsed instanceof Boolean ? parsed : Boolean.valueOf("true".equalsIgnoreCase(String.valueOf(parsed)));
        }
        if (enumClass != null) {
            // "line-cap" becomes "LINE_CAP" before lookup; a null parsed value gives null.
            return parsed == null ? null
                    : com.sun.tools.linker.runtime.Enum.valueOf(enumClass, parsed.toString().toUpperCase().replace('-', '_'));
        }
        final Sequence<? extends Value> values = value.get$values();
        // A first part with no parsed value of its own means the parts are comma-separated layers,
        // each with parts of its own.
        final boolean layered = values.size() > 0 && values.get(0).get$parsed() == null;
        // Insets always take this path; a paint or URL takes it only when it has no parsed value
        // and its parts are layers.
        if (this == INSETS || (this == PAINT || this == URL) && parsed == null && layered) {
            if (!layered) {
                // A single set of insets, such as "1 2", gives top 1, right 2, bottom 1 and left
                // 2.
                return layer(values, parsed, font);
            }
            // Each layer converts separately and the results are gathered into one sequence.
            final ObjectArraySequence<Object> layers = new ObjectArraySequence<Object>(TypeInfo.getTypeInfo());
            for (int i = 0; i < values.size(); i++) {
                layers.add(layer(values.get(i).get$values(), values.get(i).get$parsed(), font));
            }
            return layers;
        }
        if (this == PAINT && parsed == null) {
            // Not layered: the first part converted as a paint, or null when there are no parts.
            return layer(values, null, font);
        }
        if (this == FONT && parsed instanceof FontParams) {
            final FontParams params = (FontParams) parsed;
            final FontUnits.Weight weight = params.get$weight();
            final FontUnits.Style posture = params.get$posture();
            // BOLD and BOLDER map to FontWeight.BOLD, LIGHTER to LIGHT, and NORMAL or none to
            // null; ITALIC and OBLIQUE both map to FontPosture.ITALIC. The size is in points,
            // relative to font.
            return Font.font(params.get$family(), weight == FontUnits.Weight.BOLD || weight == FontUnits.Weight.BOLDER ? FontWeight.BOLD
                    : weight == FontUnits.Weight.LIGHTER ? FontWeight.LIGHT : null,
                    posture == FontUnits.Style.ITALIC || posture == FontUnits.Style.OBLIQUE ? FontPosture.ITALIC : null,
                    params.get$size().points(font));
        }
        // Past this point only derived values remain: a color, a stop, a ladder or a gradient.
        if (!value.get$derive()) {
            return parsed;
        }
        if (this == COLOR) {
            // Derived color: part 0 is the base color and part 1 a percentage; with red 0.5 and
            // 20%, p is 0.2 and red becomes 0.5 + 0.5 × 0.2 = 0.6, and with -20% it becomes 0.5 -
            // 0.1 = 0.4. Opacity is kept.
            final Color base = (Color) convert(values.get(0), font);
            final float p = ((Size) values.get(1).get$parsed()).get$value() / 100;
            return Color.color(base.get$red() + (p > 0 ? 1 - base.get$red() : base.get$red()) * p,
                    base.get$green() + (p > 0 ? 1 - base.get$green() : base.get$green()) * p,
                    base.get$blue() + (p > 0 ? 1 - base.get$blue() : base.get$blue()) * p, base.get$opacity());
        }
        if (this == STOP) {
            // Part 0 is the offset and part 1 the color.
            final Stop stop = new Stop(true);
            stop.initVars$();
            stop.set$offset(coordinate(values.get(0), font));
            stop.set$color((Color) COLOR.convert(values.get(1), font));
            stop.applyDefaults$();
            stop.complete$();
            return stop;
        }
        final ObjectArraySequence<Stop> stops = new ObjectArraySequence<Stop>(TypeInfo.<Stop>getTypeInfo());
        // A ladder keeps its stops in part 1; a gradient keeps them second to last, before the
        // cycle method.
        final Sequence<? extends Value> stopValues = values.get(this == LADDER ? 1 : values.size() - 2).get$values();
        for (int i = 0; i < stopValues.size(); i++) {
            stops.add((Stop) STOP.convert(stopValues.get(i), font));
        }
        if (this == LADDER) {
            final Color base = (Color) COLOR.convert(values.get(0), font);
            // The lightness of pure red, for example, is 0.299.
            final float lightness = 0.299f * base.get$red() + 0.587f * base.get$green() + 0.114f * base.get$blue();
            for (int i = 0; i < stops.size(); i++) {
                final Stop above = stops.get(i);
                // Finds the first stop at or above the lightness and blends from the stop before
                // it: lightness 0.5 between stops at 0.2 and 0.8 gives t = 0.3 / 0.6 = 0.5,
                // halfway between their colors. At or below the first stop, its own color is used
                // (t is 0).
                if (above.get$offset() >= lightness) {
                    final Color a = i > 0 ? stops.get(i - 1).get$color() : above.get$color(), b = above.get$color();
                    final float t = i > 0 ? (lightness - stops.get(i - 1).get$offset()) / (above.get$offset() - stops.get(i - 1).get$offset()) : 0;
                    return Color.color(a.get$red() + (b.get$red() - a.get$red()) * t, a.get$green() + (b.get$green() - a.get$green()) * t,
                            a.get$blue() + (b.get$blue() - a.get$blue()) * t, a.get$opacity() + (b.get$opacity() - a.get$opacity()) * t);
                }
            }
            // A lightness above every offset gives the last stop's color; no stops gives null.
            return stops.size() > 0 ? stops.get(stops.size() - 1).get$color() : null;
        }
        // LINEAR builds a linear gradient; any other type reaching this point builds a radial one.
        final Paint paint = this == LINEAR ? new LinearGradient(true) : new RadialGradient(true);
        paint.initVars$();
        // Proportional is decided by the units of the first coordinate alone, so "50% 0 ..." is
        // proportional.
        final boolean proportional = ((Size) values.get(0).get$parsed()).get$units() == SizeUnits.PERCENT;
        // The last part holds the cycle method.
        final CycleMethod cycle = (CycleMethod) values.get(values.size() - 1).get$parsed();
        if (paint instanceof LinearGradient) {
            final LinearGradient linear = (LinearGradient) paint;
            // Parts 0 to 3 are start x, start y, end x and end y.
            linear.set$startX(coordinate(values.get(0), font));
            linear.set$startY(coordinate(values.get(1), font));
            linear.set$endX(coordinate(values.get(2), font));
            linear.set$endY(coordinate(values.get(3), font));
            linear.set$proportional(proportional);
            linear.set$cycleMethod(cycle);
            Sequences.set(linear, LinearGradient.VOFF$stops, stops);
        } else {
            final RadialGradient radial = (RadialGradient) paint;
            // Parts 0 and 1 are the center and part 2 the radius.
            radial.set$centerX(coordinate(values.get(0), font));
            radial.set$centerY(coordinate(values.get(1), font));
            radial.set$radius(coordinate(values.get(2), font));
            // without a focus point the focus is the center
            radial.set$focusX(values.get(3).get$parsed() instanceof Size ? coordinate(values.get(3), font) : Float.NEGATIVE_INFINITY);
            radial.set$focusY(values.get(4).get$parsed() instanceof Size ? coordinate(values.get(4), font) : Float.NEGATIVE_INFINITY);
            radial.set$proportional(proportional);
            radial.set$cycleMethod(cycle);
            Sequences.set(radial, RadialGradient.VOFF$stops, stops);
        }
        // Runs only after every setter, then completes the object.
        paint.applyDefaults$();
        paint.complete$();
        return paint;
    }

    /**
     * A gradient's coordinate, radius or stop offset: a percentage is a fraction (of the filled
     * shape's bounds, for a proportional gradient), another size is in points.
     */
    private static float coordinate(Value value, Font font) {
        // 25% gives 0.25; any other size, such as 12px, gives points relative to font.
        final Size size = (Size) value.get$parsed();
        return size.get$units() == SizeUnits.PERCENT ? size.get$value() / 100 : size.points(font);
    }

    /**
     * One comma-separated layer (values separated by commas give a sequence of layers): a paint
     * or a URL is its first part; insets take one to four sizes in CSS
     * order (top, right, bottom, left; a missing side repeats its opposite, or the top).
     */
    private Object layer(Sequence<? extends Value> parts, Object parsed, Font font) {
        // A paint or URL layer is its first part converted, or the parsed value itself when there
        // are no parts.
        if (this == PAINT || this == URL) {
            return parts.size() > 0 ? convert(parts.get(0), font) : parsed;
        }
        // At least one slot, so a layer with no parts uses its own parsed value for all four
        // sides.
        final int n = Math.max(1, parts.size());
        final float[] s = new float[n];
        for (int i = 0; i < n; i++) {
            final Object size = parts.size() > 0 ? parts.get(i).get$parsed() : parsed;
            s[i] = size instanceof Size ? ((Size) size).points(font) : Util.objectToFloat(size);
        }
        final Insets insets = new Insets(true);
        insets.initVars$();
        insets.set$top(s[0]);
        insets.set$right(s[n > 1 ? 1 : 0]);
        insets.set$bottom(s[n > 2 ? 2 : 0]);
        // Three sizes "1 2 3" give top 1, right 2, bottom 3 and left 2; one size gives all four
        // sides that size.
        insets.set$left(s[n > 3 ? 3 : n > 1 ? 1 : 0]);
        insets.applyDefaults$();
        insets.complete$();
        return insets;
    }

    @Public
    public String toString() {
        // Shared types give their name, such as "COLOR"; enum types give "ENUM(" plus the class
        // name and ")".
        return enumClass != null ? "ENUM(" + enumClass.getName() + ")" : name;
    }

    @Static
    @Public
    public static Type ENUM(Class enumClass) {
        // Returns the same instance for the same class on every call, which the identity checks in
        // convert rely on; the lock keeps concurrent callers from each creating one.
        synchronized (ENUMS) {
            Type type = ENUMS.get(enumClass);
            if (type == null) {
                ENUMS.put(enumClass, type = new Type("ENUM", false, enumClass));
            }
            return type;
        }
    }

    public static Type get$BOOLEAN() {
        return BOOLEAN;
    }

    public static Type get$COLOR() {
        return COLOR;
    }

    public static Type get$FONT() {
        return FONT;
    }

    public static Type get$INSETS() {
        return INSETS;
    }

    public static Type get$LADDER() {
        return LADDER;
    }

    public static Type get$LINEAR() {
        return LINEAR;
    }

    public static Type get$PAINT() {
        return PAINT;
    }

    public static Type get$RADIAL() {
        return RADIAL;
    }

    public static Type get$SIZE() {
        return SIZE;
    }

    public static Type get$STOP() {
        return STOP;
    }

    public static Type get$STRING() {
        return STRING;
    }

    public static Type get$URL() {
        return URL;
    }

    public static short get$UNKNOWN_TYPE() {
        return UNKNOWN_TYPE;
    }

    public static short get$STRING_TYPE() {
        return STRING_TYPE;
    }

    public static short get$NUMBER_TYPE() {
        return NUMBER_TYPE;
    }

    public static short get$PAINT_TYPE() {
        return PAINT_TYPE;
    }

    public static short get$ENUM_TYPE() {
        return ENUM_TYPE;
    }

    public static short get$CSS_SERIALIZABLE_TYPE() {
        return CSS_SERIALIZABLE_TYPE;
    }

    /**
     * The class name as a string index, then the object's own form. A null stream only enters the
     * strings.
     */
    @Static
    @Public
    public static void writeCssSerializable(DataOutputStream os, StringStore stringStore, CssSerializable object) throws IOException {
        // The class name goes first so readCssSerializable knows what to build; without a store
        // the index is 0.
        int index = stringStore != null ? stringStore.addString(object.getClass().getName()) : 0;
        if (os != null) {
            os.writeShort(index);
        }
        object.writeBinary(os, stringStore);
    }

    /**
     * Builds an object of the class named and lets it read its form; the class needs a public
     * constructor without arguments.
     */
    @Static
    @Public
    public static Object readCssSerializable(DataInputStream is, String[] strings) throws IOException {
        // The short index selects the class name from strings; a class that cannot be loaded or
        // built raises an IOException naming it.
        String className = strings[is.readShort()];
        CssSerializable object;
        try {
            object = (CssSerializable) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot read a " + className, e);
        }
        return object.readBinary(is, strings);
    }

    /**
     * A byte 0 for no paint, or 1 followed by the red, green, blue and opacity of a Color as
     * floats. Gradients have no binary form; a stylesheet holds them as derived values.
     */
    @Static
    @Public
    public static void writePaint(DataOutputStream os, Paint paint) {
        // Throws before anything is written.
        if (paint != null && !(paint instanceof Color)) {
            throw new IllegalArgumentException("Only colors can be written: " + paint);
        }
        // IOException is wrapped in a RuntimeException, so callers need no throws clause.
        try {
            if (os != null) {
                os.writeByte(paint == null ? 0 : 1);
                if (paint != null) {
                    Color color = (Color) paint;
                    os.writeFloat(color.get$red());
                    os.writeFloat(color.get$green());
                    os.writeFloat(color.get$blue());
                    os.writeFloat(color.get$opacity());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Static
    @Public
    public static Paint readPaint(DataInputStream is) {
        try {
            // A null stream or a leading 0 gives null; otherwise four floats are read in written
            // order.
            if (is == null || is.readByte() == 0) {
                return null;
            }
            float red = is.readFloat();
            float green = is.readFloat();
            float blue = is.readFloat();
            return (Paint) Color.color(red, green, blue, is.readFloat());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
