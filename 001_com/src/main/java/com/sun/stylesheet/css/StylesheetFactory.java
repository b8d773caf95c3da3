/*
 * Gives callers one API for building stylesheet objects: each public create, derive and get method
 * hands its arguments to a protected abstract impl_ hook, and the subclass decides which concrete
 * objects come back as Object. The two gradient builders first fill missing positions with
 * percentage sizes or named values made through the same factory, so the hooks receive them
 * already defaulted. addRuleToStylesheet fetches the target through the impl field, which
 * therefore has to be set before rules are added. stripQuotes and addQuotes handle quoted string
 * literals.
 */
package com.sun.stylesheet.css;

import java.util.List;

import javafx.scene.paint.CycleMethod;

public abstract class StylesheetFactory {
    /**
     * The factory doing the work; the implementation sets itself here.
     */
    protected StylesheetFactory impl;

    /**
     * Removes one pair of matching outer quotes, double or single: "abc" gives abc and 'a"b' gives
     * a"b, while 'abc" has mismatched ends and comes back unchanged. s must be non-null.
     */
    public String stripQuotes(String s) {
        if (s.indexOf('"') == 0 && s.lastIndexOf('"') == s.length() - 1) {
            return s.substring(1, s.length() - 1);
        } else if (s.indexOf('\'') == 0 && s.lastIndexOf('\'') == s.length() - 1) {
            return s.substring(1, s.length() - 1);
        } else {
            return s;
        }
    }

    /**
     * Wraps s in double quotes without escaping, so stripQuotes(addQuotes("a")) gives back a.
     */
    public String addQuotes(String s) {
        return "\"" + s + "\"";
    }

    public Object getStylesheet() {
        return impl_getStylesheet();
    }
    protected abstract Object impl_getStylesheet();

    /**
     * Looks up the stylesheet on the impl object rather than on this and passes it to the hook as
     * its first argument; a null impl ends in NullPointerException.
     */
    public void addRuleToStylesheet(Object rule) {
        impl_addRuleToStylesheet(impl.getStylesheet(), rule);
    }
    protected abstract void impl_addRuleToStylesheet(Object impl, Object rule);

    public Object createRule(List /*CompoundSelector*/ selectors, List /*Declaration*/ declarations) {
        return impl_createRule(selectors, declarations);
    }
    protected abstract Object impl_createRule(List /*CompoundSelector*/ selectors, List /*Declaration*/ declarations);

    public Object createSimpleSelector(String namespace, String name, String pn, List<String> pseudo_arg) {
        return impl_createSimpleSelector(namespace, name, pn, pseudo_arg);
    }
    protected abstract Object impl_createSimpleSelector(String namespace, String name, String pn, List<String> pseudo_arg);

    public Object createCompoundSelector(List /*SimpleSelector*/ simples, List /*CompoundSelector*/ compounds) {
        return impl_createCompoundSelector(simples, compounds);
    }
    protected abstract Object impl_createCompoundSelector(List /*SimpleSelector*/ simples, List /*CompoundSelector*/ compounds);

    public Object createDeclaration(String property, Object val, boolean isImportant) {
        return impl_createDeclaration(property, val, isImportant);
    }
    protected abstract Object impl_createDeclaration(String property, Object val, boolean isImportant);

    public Object createValue(Object val) {
        return impl_createValue(val);
    }
    protected abstract Object impl_createValue(Object val);

    /**
     * Chosen over createValue(Object) when the argument's static type is a List.
     */
    public Object createValue(List /*Values*/ list) {
        return impl_createValue(list);
    }
    protected abstract Object impl_createValue(List /*Values*/ list);

    public Object createFontParams(FontUnits.Style style, FontUnits.Weight weight, Object size, String family) {
        return impl_createFontParams(style, weight, size, family);
    }
    protected abstract Object impl_createFontParams(FontUnits.Style style, FontUnits.Weight weight, Object size, String family);

    /**
     * The gradient builders call this for their defaults, so a subclass's impl_createSize decides
     * their type too.
     */
    public Object createSize(float size, SizeUnits units) {
        return impl_createSize(size, units);
    }
    protected abstract Object impl_createSize(float size, SizeUnits units);

    /**
     * Missing x1 becomes 0% and missing y1 100%; x2 gets 100% only when x2 and y2 are both null,
     * so a single missing coordinate reaches the hook as null. All null gives start (0%, 100%) and
     * end (100%, null).
     */
    public Object createLinearGradient(Object x1, Object y1, Object x2, Object y2, List /*object*/ stops, CycleMethod cycleMethod) {
        if (x1 == null) {
            x1 = createSize(0, SizeUnits.PERCENT);
        }
        if (y1 == null) {
            y1 = createSize(100, SizeUnits.PERCENT);
        }
        if (x2 == null && y2 == null) {
            // at least one of x2 and y2 must be non-null, since the syntax for these is "<x2> <y2>"
            x2 = createSize(100, SizeUnits.PERCENT);
        }

        return impl_createLinearGradient(x1, y1, x2, y2, stops, cycleMethod);
    }
    protected abstract Object impl_createLinearGradient(Object x1, Object y1, Object x2, Object y2, List /*object*/ stops,
            CycleMethod cycleMethod);

    /**
     * cx, cy and r default to 50%. fx and fy become values of the names FOCUS_ANGLE and
     * FOCUS_DISTANCE, so the hook never sees null for any of these five.
     */
    public Object createRadialGradient(Object cx, Object cy, Object r, Object fx, Object fy, List /*object*/ stops,
            CycleMethod cycleMethod) {
        if (cx == null) {
            cx = createSize(50, SizeUnits.PERCENT);
        }
        if (cy == null) {
            cy = createSize(50, SizeUnits.PERCENT);
        }
        if (r == null) {
            r = createSize(50, SizeUnits.PERCENT);
        }
        if (fx == null) {
            // A String argument selects createValue(Object), not the List overload, so the name
            // goes to impl_createValue(Object).
            fx = createValue("FOCUS_ANGLE");
        }
        if (fy == null) {
            fy = createValue("FOCUS_DISTANCE");
        }

        // stops and cycleMethod pass through with no default or check.
        return impl_createRadialGradient(cx, cy, r, fx, fy, stops, cycleMethod);
    }
    protected abstract Object impl_createRadialGradient(Object cx, Object cy, Object r, Object fx, Object fy, List /*object*/ stops,
            CycleMethod cycleMethod);

    public Object createStop(Object color, Object offset) {
        return impl_createStop(color, offset);
    }
    protected abstract Object impl_createStop(Object color, Object offset);

    public Object createWebColor(String name) {
        return impl_createWebColor(name);
    }
    protected abstract Object impl_createWebColor(String name);

    /**
     * Channel values go to the hook as given, with no range check here; the same holds for
     * createHSBColor.
     */
    public Object createRGBColor(float r, float g, float b, float a) {
        return impl_createRGBColor(r, g, b, a);
    }
    protected abstract Object impl_createRGBColor(float r, float g, float b, float a);

    public Object createHSBColor(float h, float s, float b, float a) {
        return impl_createHSBColor(h, s, b, a);
    }
    protected abstract Object impl_createHSBColor(float h, float s, float b, float a);

    public Object createBorderStyleParams(Object strokeType, Object lineJoin, Object lineCap,
            Object dashArray, Object dashOffset) {
        return impl_createBorderStyleParams(strokeType, lineJoin, lineCap, dashArray, dashOffset);
    }
    protected abstract Object impl_createBorderStyleParams(Object strokeType, Object lineJoin, Object lineCap,
            Object dashArray, Object dashOffset);

    /**
     * obj and percent reach impl_derive unchanged.
     */
    public Object derive(Object obj, Object percent) {
        return impl_derive(obj, percent);
    }
    protected abstract Object impl_derive(Object obj, Object percent);

    public Object createLadder(Object input, List stops) {
        return impl_createLadder(input, stops);
    }
    protected abstract Object impl_createLadder(Object input, List stops);

    public Object createFunction(String id, Object params) {
        return impl_createFunction(id, params);
    }
    protected abstract Object impl_createFunction(String id, Object params);
}
