/*
 * Builds text from a printf-style pattern and its arguments, appending everything to one
 * StringBuffer that toString returns. format scans for each '%' and copies the literal text before
 * it. It then runs a small phase machine over the specifier (argument index or '<', flags, width,
 * precision), with peekNextChar and getNextChar moving a cursor kept in a per-call State. Once the
 * conversion letter is read, checkConversion validates it and the argument, and a per-letter
 * helper or time helper renders the argument. The buffer is never cleared, so successive format
 * calls accumulate output.
 */
package com.sun.fxme.java.util;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

public class Formatter {

    private StringBuffer buffer = new StringBuffer();

    public Formatter() {
    }

    /**
     * Writes into the caller's buffer object itself, so the caller sees output as it is appended;
     * a null buffer makes the first append throw NullPointerException.
     */
    public Formatter(StringBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Parse state for one format call. paramIdx, lastParamIdx and the cursors live across every
     * specifier of the call, while reset() clears only the per-specifier fields. A new State per
     * call keeps a nested format call made by a Formattable apart from the outer parse.
     */
    private class State {

        /**
         * Bit in flags marking an uppercase conversion letter; it is also handed to
         * Formattable.formatTo with the other flags.
         */
        final static int UPPERCASE = 0x2;
        String format;
        /**
         * Next argument position for specifiers without an explicit index; explicit and '<'
         * indices do not advance it.
         */
        int paramIdx = 0;
        /**
         * Argument index used by the previous specifier, read by '<'. It stays -1 until an
         * argument is consumed, so a pattern starting with "%<s" throws "Missing previous index".
         */
        int lastParamIdx = -1;
        /**
         * Cursor: position of the last consumed character, starting on the '%'; peekNextChar looks
         * one past it.
         */
        int currentTokenIdx = -1;
        /**
         * Start of the literal text not yet copied; set to just past each finished specifier.
         */
        int lastTokenIdx = 0;
        char nextChar;
        /**
         * Width and precision hold -1 when absent; they reach output only through
         * Formattable.formatTo.
         */
        public int width;
        public int precision;
        public int flags;
        //'%' or conversion character
        private int convesion;
        /**
         * Second letter after 't' or 'T', e.g. 'Q' in "%tQ"; it is -1 for other conversions, which
         * lets checkConversion skip the time check.
         */
        int timeConversion;
        public int explicitIndex = -1;

        /**
         * Clears the per-specifier fields before each '%'. The argument counters and cursors are
         * left alone, so argument numbering runs across the whole pattern.
         */
        void reset() {
            width = -1;
            precision = -1;
            flags = 0;
            explicitIndex = -1;
            convesion = -1;
            timeConversion = -1;
        }

        /**
         * Character.isUpperCase on the letter sets the UPPERCASE bit, so 'S', 'B', 'H', 'C' and
         * 'X' later uppercase their text through doUppercaseConversion.
         */
        public void setConvesion(char convesion) {
            this.convesion = convesion;
            if (Character.isUpperCase(this.convesion)) {
                this.flags = this.flags | UPPERCASE;
            }
        }

        public boolean isUppercase() {
            return (flags & UPPERCASE) == UPPERCASE;
        }
    }
    
    /**
     * Appends the rendered pattern to the buffer and returns this for chaining. Example:
     * format("a%2$s-%<s%s", "x", "y") appends "ay-yx": %2$s takes index 1, %<s reuses it, and the
     * plain %s still takes index 0 because explicit indices do not advance paramIdx. Malformed
     * specifiers and bad arguments throw IllegalArgumentException, and any text appended before
     * that stays in the buffer.
     */
    public Formatter format(java.lang.String format, java.lang.Object... params) {
        State state = new State();
        state.format = format;
		tokens:
        while ((state.currentTokenIdx = format.indexOf("%", state.lastTokenIdx)) != -1) {
            state.reset();
            this.buffer.append(format.substring(state.lastTokenIdx, state.currentTokenIdx));
            // phase says which part of the specifier comes next: 0 start, 1 leading number, 2
            // after index, 3 flags, 4 width, 5 precision, 6 conversion. Each pass peeks one
            // character and either moves on or throws. Past the end, peekNextChar gives -1, which
            // matches nothing, so "abc%" throws with the message "-1".
            int phase = 0;
            int c = 0;
            while (true) {
                c = peekNextChar(state);
                switch (phase) {
                    case 0:
                        // Digits are tested before flags, so the leading '0' in "%05d" starts a
                        // number rather than a flag.
                        if (isDigit(c)) {
                            phase = 1;
                        } else if (c == '<') {
                            // '<' reuses the previous argument index; the increment steps the
                            // cursor over '<', since peeking did not consume it.
                            if (state.lastParamIdx == -1) {
                                throw new java.lang.IllegalArgumentException("Missing previous index");
                            }
                            state.explicitIndex = state.lastParamIdx;
                            state.currentTokenIdx++;
                            phase = 2;
                        } else if (isFlag(c)) {
                            phase = 3;
                        } else if (c == '.') {
                            state.currentTokenIdx++;
                            phase = 5;
                        } else if (isConversion(c)) {
                            phase = 6;
                        } else {
                            throw new java.lang.IllegalArgumentException(c + "");
                        }
                        break;
                    case 1:
                        // Digits followed by '$' are a 1-based argument index ("%2$s" gives index
                        // 1); digits followed by '.' are the width.
                        StringBuffer number = readNumber(format, state);
                        c = peekNextChar(state);
                        if (c == '$') {
                            //argument_index present
                            state.explicitIndex = java.lang.Integer.parseInt(number.toString()) - 1;
                            state.currentTokenIdx++;
                            phase = 2;
                        } else if (c == '.') {
                            state.width = java.lang.Integer.parseInt(number.toString());
                            state.currentTokenIdx++;
                            phase = 5;
                        } else if (isConversion(c)) {
                            phase = 6;
                        } else {
                            throw new java.lang.IllegalArgumentException(c + "");
                        }
                        break;
                    case 2:
                        // After an index, flags are tested before digits, so in "%1$05d" the '0'
                        // is read as a flag and 5 becomes the width.
                        if (isFlag(c)) {
                            phase = 3;
                        } else if (isDigit(c)) {
                            phase = 4;
                        } else if (c == '.') {
                            state.currentTokenIdx++;
                            phase = 5;
                        } else if (isConversion(c)) {
                            phase = 6;
                        } else {
                            throw new java.lang.IllegalArgumentException(c + "");
                        }
                        break;
                    case 3:
                        // readFlags consumes the whole run of flag characters; only the character
                        // after the run decides the next phase.
                        readFlags(format, state);
                        c = peekNextChar(state);
                        if (isDigit(c)) {
                            phase = 4;
                        } else if (c == '.') {
                            state.currentTokenIdx++;
                            phase = 5;
                        } else if (isConversion(c)) {
                            phase = 6;
                        } else {
                            throw new java.lang.IllegalArgumentException(c + "");
                        }
                        break;
                    case 4:
                        StringBuffer width = readNumber(format, state);
                        state.width = java.lang.Integer.parseInt(width.toString());
                        c = peekNextChar(state);
                        if (c == '.') {
                            state.currentTokenIdx++;
                            phase = 5;
                        } else if (isConversion(c)) {
                            phase = 6;
                        } else {
                            throw new java.lang.IllegalArgumentException(c + "");
                        }
                        break;
                    case 5:
                        // Precision digits after '.'; an empty run such as "%.d" makes parseInt
                        // throw NumberFormatException, which is an IllegalArgumentException.
                        StringBuffer precision = readNumber(format, state);
                        state.precision = java.lang.Integer.parseInt(precision.toString());
                        c = peekNextChar(state);
                        if (isConversion(c)) {
                            phase = 6;
                        } else {
                            throw new java.lang.IllegalArgumentException(c + "");
                        }
                        break;
                    case 6:
                        // Consumes the conversion letter and, for t or T, the time letter after
                        // it; getNextChar throws if "%t" ends the pattern.
                        state.setConvesion(getNextChar(state));
                        if ((state.convesion == 't') || (state.convesion == 'T')) {
                            state.timeConversion = getNextChar(state);
                        }
                        //'%' or conversion character
                        if (('%' == state.convesion)) {
                            this.buffer.append('%');
                        } else if (('n' == state.convesion)) {
                            this.buffer.append('\n');
                        } else {
                            int index = -1;
                            if (state.explicitIndex != -1) {
                                //argument_index$ present
                                index = state.explicitIndex;
                            } else {
                                index = state.paramIdx++;
                            }
                            // Rejects a missing argument as well as a negative index, e.g. "%3$s"
                            // with two arguments gives index 2 and throws.
                            if ((index < 0) || (index >= params.length)) {
                                throw new java.lang.IllegalArgumentException("not params");
                            }
                            // Remembered for a later '<' specifier.
                            state.lastParamIdx = index;

                            java.lang.Object parameter = params[index];
                            // Validates the letter and, for t or T, the time letter and argument
                            // type before anything is appended for this specifier.
                            checkConversion(state, parameter);
                            // Boolean conversion is tested before the null case, so a null
                            // argument prints "false" rather than "null".
                            if (('b' == state.convesion) || ('B' == state.convesion)) {
                                this.buffer.append(conversionB(state, parameter));
                            } else if (parameter == null) {
                                this.buffer.append(doUppercaseConversion(state, "null"));

                            } else if (('h' == state.convesion) || ('H' == state.convesion)) {
                                this.buffer.append(conversionH(state, parameter));
                            } else if (('s' == state.convesion) || ('S' == state.convesion)) {
                                // Appends on its own because a Formattable writes through this
                                // formatter instead of returning text.
                                conversionS(state, parameter);
                            } else if (('c' == state.convesion) || ('C' == state.convesion)) {
                                this.buffer.append(conversionC(state, parameter));
                            } else if (('d' == state.convesion)) {
                                this.buffer.append(conversionD(state, parameter));
                            } else if (('o' == state.convesion)) {
                                this.buffer.append(conversionO(state, parameter));
                            } else if (('x' == state.convesion) || ('X' == state.convesion)) {
                                this.buffer.append(conversionX(state, parameter));
                            } else if (('f' == state.convesion)) {
                                this.buffer.append(conversionF(state, parameter));
                            } else if (('t' == state.convesion) || ('T' == state.convesion)) {
                                // Of the time letters checkTimeConversion accepts, only Q (epoch
                                // milliseconds), S (two-digit seconds) and c (Date.toString) are
                                // rendered; the rest reach the exception below.
                                if (state.timeConversion == 'Q') {
                                    timeConversionQ(getCalendarForTimeConversion(parameter));
                                } else if (state.timeConversion == 'S') {
                                    timeConversionS(getCalendarForTimeConversion(parameter));
                                } else if (state.timeConversion == 'c') {
                                    this.buffer.append(getCalendarForTimeConversion(parameter).getTime().toString());
                                } else {
                                    throw new java.lang.IllegalArgumentException("Unsupported time conversion: " + (char) state.timeConversion);
                                }
                            } else {
                                // Letters that isConversion accepts but that have no branch here,
                                // such as 'a', 'e' and 'g', end up in this exception.
                                throw new java.lang.IllegalArgumentException("Unsupported conversion: " + (char) state.convesion);
                            }

                        }
                        // Moves past the conversion or time letter, so the next literal run starts
                        // right after the specifier.
                        state.lastTokenIdx = state.currentTokenIdx + 1;
                        continue tokens;
                }
            }

        }
        // Copies the text after the last specifier; a pattern without '%' is copied whole.
        this.buffer.append(format.substring(state.lastTokenIdx));
        return this;
    }

    /**
     * Any non-null argument that is not a Boolean counts as true, so %b with 0 gives "true";
     * format routes null here too, which gives "false".
     */
    private java.lang.String conversionB(Formatter.State state, java.lang.Object arg) {
        java.lang.String ret;
        if (arg == null) {
            ret = "false";
        } else if (arg instanceof Boolean) {
            ret = java.lang.String.valueOf(((Boolean) arg).booleanValue());
        } else {
            ret = "true";
        }
        return doUppercaseConversion(state, ret);
    }

    /**
     * Renders hashCode in lowercase hex, e.g. Integer 255 gives "ff", or "FF" for %H.
     */
    private java.lang.String conversionH(Formatter.State state, java.lang.Object arg) {
        java.lang.String ret;
        if (arg == null) {
            ret = "null";
        } else {
            ret = java.lang.Integer.toHexString(arg.hashCode());
        }
        return doUppercaseConversion(state, ret);
    }

    /**
     * A Formattable receives the specifier's flags (with the UPPERCASE bit for %S), width and
     * precision, and writes its own text. Other objects go through toString and are uppercased for
     * %S.
     */
    private void conversionS(State state, java.lang.Object parameter) {
        if (parameter == null) {
            this.buffer.append(doUppercaseConversion(state, "null"));
        } else if (parameter instanceof Formattable) {
            ((Formattable) parameter).formatTo(this, state.flags, state.width, state.precision);
        } else {
            this.buffer.append(doUppercaseConversion(state, parameter.toString()));
        }
    }

    /**
     * The argument must be a Character; the cast throws ClassCastException for anything else, such
     * as an Integer.
     */
    private java.lang.String conversionC(State state, java.lang.Object arg) {
        java.lang.String ret = ((java.lang.Character) arg).toString();
        return doUppercaseConversion(state, ret);
    }

    /**
     * Accepts only Byte, Short, Integer and Long, printed in signed decimal; there is no 'D' form
     * because isConversion lists only lowercase 'd'.
     */
    private java.lang.String conversionD(State state, java.lang.Object arg) {
        if (arg instanceof java.lang.Byte) {
            return ((java.lang.Byte) arg).toString();
        } else if (arg instanceof java.lang.Short) {
            return ((java.lang.Short) arg).toString();
        } else if (arg instanceof java.lang.Integer) {
            return ((java.lang.Integer) arg).toString();
        } else if (arg instanceof java.lang.Long) {
            return ((java.lang.Long) arg).toString();
        }
        throw new java.lang.IllegalArgumentException("Not integral class " + arg.getClass());
    }

    /**
     * Only Integer is accepted; toOctalString treats the value as unsigned, so 8 gives "10" and -8
     * gives "37777777770".
     */
    private java.lang.String conversionO(State state, java.lang.Object arg) {
        if (arg instanceof java.lang.Integer) {
            return java.lang.Integer.toOctalString((java.lang.Integer) arg);
        }
        throw new java.lang.IllegalArgumentException("Not integral class " + arg.getClass());
    }

    /**
     * Integer only, printed as unsigned hex: 255 gives "ff" for %x and "FF" for %X.
     */
    private java.lang.String conversionX(State state, java.lang.Object arg) {
        if (arg instanceof java.lang.Integer) {
            java.lang.String ret = java.lang.Integer.toHexString((java.lang.Integer) arg);
            return doUppercaseConversion(state, ret);
        }
        throw new java.lang.IllegalArgumentException("Not integral class " + arg.getClass());
    }

    /**
     * Float or Double printed through its own toString, e.g. 1.5 gives "1.5"; other types throw.
     */
    private java.lang.String conversionF(State state, java.lang.Object arg) {
        if (arg instanceof java.lang.Float) {
            return ((java.lang.Float) arg).toString();
        } else if (arg instanceof java.lang.Double) {
            return ((java.lang.Double) arg).toString();
        }
        throw new java.lang.IllegalArgumentException("Unsupported conversion E " + arg.getClass());
    }

    /**
     * Uppercases only when setConvesion saw an uppercase conversion letter.
     */
    private java.lang.String doUppercaseConversion(State state, java.lang.String value) {
        if (state.isUppercase()) {
            return value.toUpperCase();
        }
        return value;
    }

    /**
     * Runs the letter check, then runs the time check only when a time letter was read
     * (timeConversion is not -1).
     */
    private void checkConversion(State state, java.lang.Object arg) {
        checkConversion((char) state.convesion, arg);
        if (state.timeConversion != -1) {
            checkTimeConversion((char) state.timeConversion, arg);
        }
    }

    /**
     * Letters that may end a specifier; the phase machine enters phase 6 only on these, though a,
     * A, e, E, g and G have no renderer in format.
     */
    private boolean isConversion(int c) {
        switch (c) {
            case 'A':
            case 'a':
            case '%':
            case 'b':
            case 'B':
            case 'h':
            case 'H':
            case 's':
            case 'S':
            case 'c':
            case 'C':
            case 'd':
            case 'o':
            case 'x':
            case 'X':
            case 'e':
            case 'E':
            case 'f':
            case 'g':
            case 'G':
            case 't':
            case 'T':
            case 'n': {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks at the character after the cursor without moving it. It returns -1 past the end, so
     * the isDigit, isFlag and isConversion tests all fail there.
     */
    private int peekNextChar(State state) {
        if ((state.currentTokenIdx + 1) >= state.format.length()) {
            return -1;
        }
        return state.format.charAt(state.currentTokenIdx + 1);
    }

    /**
     * Advances the cursor first, then reads; running off the end throws IllegalArgumentException
     * carrying the whole pattern.
     */
    private char getNextChar(State state) {
        state.currentTokenIdx++;
        if (state.currentTokenIdx >= state.format.length()) {
            throw new java.lang.IllegalArgumentException(state.format);
        }
        return state.format.charAt(state.currentTokenIdx);
    }

    /**
     * Consumes consecutive flag characters, leaving the cursor on the last one.
     */
    private void readFlags(java.lang.String format, State state) {
        StringBuffer number = new StringBuffer();
        while (isFlag(peekNextChar(state))) {
            number.append(getNextChar(state));
        }
    }

    /**
     * Consumes consecutive digits and returns them; the result is empty when the next character is
     * not a digit, and callers still pass it to parseInt.
     */
    private StringBuffer readNumber(java.lang.String format, State state) {
        StringBuffer number = new StringBuffer();
        while (isDigit(peekNextChar(state))) {
            number.append(getNextChar(state));
        }
        return number;
    }

    private boolean isDigit(int c) {
        return (('0' <= c) && (c <= '9'));
    }

    /**
     * '0' is also a digit, so whether it acts as a flag or as part of a number depends on which
     * test a phase runs first.
     */
    private boolean isFlag(int conversion) {
        switch (conversion) {
            case '-':
            case '#':
            case '+':
            case ' ':
            case '0':
            case ',':
            case '(': {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a Long (epoch milliseconds), a Date or a Calendar into a Calendar, returning a
     * Calendar as it is. An object whose class name is javafx.date.DateTime is converted by
     * calling its impl_toInstant method through reflection and reading the Long result as
     * milliseconds.
     */
    private Calendar getCalendarForTimeConversion(java.lang.Object arg) {
        if (arg instanceof java.lang.Long) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date((java.lang.Long) arg));
            return calendar;
        } else if (arg instanceof Date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) arg);
            return calendar;
        } else if (arg instanceof Calendar) {
            return (Calendar) arg;
        } else if (arg.getClass().getName().equals("javafx.date.DateTime")) {
            try {
                Class dtclass = arg.getClass();
                Class[] types = new Class[0];
                Method m = dtclass.getMethod("impl_toInstant", types);
                Object[] objs = new Object[0];
                Object ret = m.invoke(arg, objs);
                java.lang.Long datetime = (java.lang.Long) ret;
                Calendar calendar = Calendar.getInstance();
                Date date = new Date(datetime.longValue());
                calendar.setTime(date);
                return calendar;
            } catch (java.lang.Throwable th) {
                th.printStackTrace();
                return null;
            }
        } else {
            throw new java.lang.IllegalArgumentException("Illegal time conversion argument class " + arg.getClass());
        }
    }

    /**
     * Appends milliseconds since the epoch; a Long argument of 1000 gives "1000".
     */
    private void timeConversionQ(Calendar calendar) {
        this.buffer.append(calendar.getTime().getTime());
    }

    /**
     * Appends the seconds field zero-padded to two digits: 7 gives "07" and 42 gives "42".
     */
    private void timeConversionS(Calendar calendar) {
        int second = calendar.get(Calendar.SECOND);
        if (second < 10) {
            this.buffer.append("0");
        }
        this.buffer.append(second);
    }

    /**
     * DateTime instances skip both the type check and the letter check. null, Long, Date and
     * Calendar pass the type check, and the letter must then be one of the listed time
     * conversions, or IllegalArgumentException is thrown.
     */
    private void checkTimeConversion(char timeConversion, java.lang.Object arg) {
        if (arg != null && arg.getClass().getName().equals("javafx.date.DateTime")) {
            return;
        }
        if ((arg == null) || ((arg instanceof Long) || (arg instanceof Date) || (arg instanceof Calendar))) {
            // ok
        } else {
            throw new java.lang.IllegalArgumentException(timeConversion + " " + arg.getClass());
        }

        switch (timeConversion) {
            case 'I':
            case 'H':
            case 'k':
            case 'l':
            case 'M':
            case 'S':
            case 'L':
            case 's':
            case 'Q':
            case 'Y':
            case 'j':
            case 'm':
            case 'd':
            case 'e':
            case 'C':
            case 'y':
            case 'c': {
                break;
            }
            default: {
                throw new java.lang.IllegalArgumentException(timeConversion + "");
            }
        }
    }

    private void checkConversion(char conversion, java.lang.Object arg) {
        if (!isConversion(conversion)) {
            throw new java.lang.IllegalArgumentException(conversion + " " + arg.getClass());
        }
    }

    /**
     * Returns everything appended so far, across all format calls.
     */
    @Override
    public java.lang.String toString() {
        return buffer.toString();
    }

}
