/*
 * Holds one CSS attribute value: a parsed object, an optional resolved Value, a derive flag with
 * its deriveAs Type, and a sequence of child Values, each field paired with a short flag word.
 * Each scalar setter runs a two-phase invalidate that notifies dependents through FXBase. The
 * generic get$/set$/invalidate$/varChangeBits$ dispatchers map a slot number to a field by
 * subtracting varCount, so VCNT$ must run before any of them. After construction postInit$ keeps
 * derive in step with deriveAs and turns colour strings into Color objects. copy, equals, hashCode
 * and printDebug descend into resolved and the children, while writeBinary and readBinary
 * serialize the same tree in matching order, with strings stored as indexes into a shared string
 * table.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javafx.lang.Builtins;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/**
 * <p>Parsed CSS Attribute Value.</p>
 *
 * <p>Holds the <em>Parsed</em> value, an optional <em>Resolved</em> value
 * and, for derived values, a tree of child <em>Value</em>s.</p>
 */
@Public
public class Value extends CssSerializable implements FXObject
{
	/**
	 * Stays -1 until VCNT$ first runs; the dispatchers subtract it from a slot number, so they
	 * depend on VCNT$ having run, which both constructors ensure.
	 */
	private static int varCount = -1;
	/**
	 * Slot numbers for the five fields, assigned by VCNT$; they read as 0 until then.
	 */
	public static int VOFF$parsed;
	public static int VOFF$resolved;
	public static int VOFF$derive;
	public static int VOFF$deriveAs;
	public static int VOFF$values;
	/**
	 * Assigns the slot numbers once: with i = 5, parsed gets 0, resolved 1, derive 2, deriveAs 3
	 * and values 4, and later calls just return the count 5.
	 */
	public static int VCNT$()
	{
		if (varCount == -1)
		{
			varCount = 5;
			int i = 5;

			VOFF$parsed = i - 5;
			VOFF$resolved = i - 4;
			VOFF$derive = i - 3;
			VOFF$deriveAs = i - 2;
			VOFF$values = i - 1;
		}
		return varCount;
	}

	/**
	 * Instance view of VCNT$; copy uses it to bound its slot loop.
	 */
	public int count$()
	{
		return VCNT$();
	}

	/**
	 * writeParsed handles CssSerializable, enum, Paint, String and Float here; anything else is
	 * written as its toString text.
	 */
	@PublicInitable
	@com.sun.javafx.runtime.annotation.Package
	@SourceName("parsed")
	public Object $parsed;
	/**
	 * Flag word for parsed; the setter and invalidate method read and rewrite its low three bits
	 * and bits 8, 16 and 512, and other code can change it through varChangeBits$.
	 */
	public short VFLG$parsed = 1;
	public Object get$parsed()
	{
		return $parsed;
	}

	/**
	 * Sets bits 8 and 16 first, then runs the change only when the reference differs or bit 16 was
	 * clear before, so the first assignment always notifies even when it stores the same object.
	 * Invalidation runs with phase 97 before the store and 94 after, then onReplace fires, and
	 * finally the low three bits are reset to 1. Comparison is by reference, so an equal but
	 * distinct object still counts as a change.
	 */
	public Object set$parsed(Object newValue)
	{
		// restrictSet$ is consulted, before any state changes, only when bit 512 is set.
		if ((VFLG$parsed & 512) != 0)
			restrictSet$(VFLG$parsed);
		Object oldValue = $parsed;
		short oldFlags = VFLG$parsed;
		VFLG$parsed |= 24;
		if ((oldValue != newValue) || ((oldFlags & 16) == 0))
		{
			invalidate$parsed(97);
			$parsed = newValue;
			invalidate$parsed(94);
			onReplace$parsed(oldValue, newValue);
		}
		VFLG$parsed = (short)((VFLG$parsed & -8) | 1);
		return $parsed;
	}

	/**
	 * Acts only when every bit of the current low three bits is also in phase; it then stores
	 * phase >> 4 there and forwards phase with bits 2 and 32 cleared. Starting from 1, phase 97
	 * passes (1 & 97 = 1), leaves 6 and forwards 65; phase 94 then passes (6 & 94 = 6), leaves 5
	 * and forwards 92.
	 */
	public void invalidate$parsed(int phase)
	{
		int mask$ = VFLG$parsed & 7;
		if ((mask$ & phase) == mask$)
		{
			VFLG$parsed = (short)((VFLG$parsed & -8) | (phase >> 4));
			/* invalidate all dependents */
			notifyDependents$(VOFF$parsed, phase & ~34);
		}
	}

	/**
	 * Does nothing here; an override runs after each set that changed the field.
	 */
	public void onReplace$parsed(Object oldValue, Object newValue)
	{
		return;
	}

	/**
	 * The resolved form of this value, if any; copy deep-copies it, and hashCode adds it outside
	 * the cached part.
	 */
	@Public
	@SourceName("resolved")
	public Value $resolved;
	public short VFLG$resolved = 1;
	public Value get$resolved()
	{
		return $resolved;
	}

	/**
	 * Same protocol as set$parsed, again comparing by reference.
	 */
	public Value set$resolved(Value newValue)
	{
		if ((VFLG$resolved & 512) != 0)
			restrictSet$(VFLG$resolved);
		Value oldValue = $resolved;
		short oldFlags = VFLG$resolved;
		VFLG$resolved |= 24;
		if ((oldValue != newValue) || ((oldFlags & 16) == 0))
		{
			invalidate$resolved(97);
			$resolved = newValue;
			invalidate$resolved(94);
			onReplace$resolved(oldValue, newValue);
		}
		VFLG$resolved = (short)((VFLG$resolved & -8) | 1);
		return $resolved;
	}

	public void invalidate$resolved(int phase)
	{
		int mask$ = VFLG$resolved & 7;
		if ((mask$ & phase) == mask$)
		{
			VFLG$resolved = (short)((VFLG$resolved & -8) | (phase >> 4));
			/* invalidate all dependents */
			notifyDependents$(VOFF$resolved, phase & ~34);
		}
	}

	public void onReplace$resolved(Value oldValue, Value newValue)
	{
		return;
	}

	/**
	 * postInit$ and readBinary force this to equal deriveAs != null.
	 */
	@PublicInitable
	@com.sun.javafx.runtime.annotation.Package
	@SourceName("derive")
	public boolean $derive;
	public short VFLG$derive = 1;
	public boolean get$derive()
	{
		return $derive;
	}

	/**
	 * For a boolean the change test compares values, so once bit 16 is set, setting the same value
	 * again skips notification.
	 */
	public boolean set$derive(boolean newValue)
	{
		if ((VFLG$derive & 512) != 0)
			restrictSet$(VFLG$derive);
		boolean oldValue = $derive;
		short oldFlags = VFLG$derive;
		VFLG$derive |= 24;
		if ((oldValue != newValue) || ((oldFlags & 16) == 0))
		{
			invalidate$derive(97);
			$derive = newValue;
			invalidate$derive(94);
			onReplace$derive(oldValue, newValue);
		}
		VFLG$derive = (short)((VFLG$derive & -8) | 1);
		return $derive;
	}

	public void invalidate$derive(int phase)
	{
		int mask$ = VFLG$derive & 7;
		if ((mask$ & phase) == mask$)
		{
			VFLG$derive = (short)((VFLG$derive & -8) | (phase >> 4));
			/* invalidate all dependents */
			notifyDependents$(VOFF$derive, phase & ~34);
		}
	}

	public void onReplace$derive(boolean oldValue, boolean newValue)
	{
		return;
	}

	/**
	 * readBinary maps only the names STOP, COLOR, LADDER, LINEAR and RADIAL back to Type
	 * constants.
	 */
	@PublicInitable
	@com.sun.javafx.runtime.annotation.Package
	@SourceName("deriveAs")
	public Type $deriveAs;
	public short VFLG$deriveAs = 1;
	public Type get$deriveAs()
	{
		return $deriveAs;
	}

	public Type set$deriveAs(Type newValue)
	{
		if ((VFLG$deriveAs & 512) != 0)
			restrictSet$(VFLG$deriveAs);
		Type oldValue = $deriveAs;
		short oldFlags = VFLG$deriveAs;
		VFLG$deriveAs |= 24;
		if ((oldValue != newValue) || ((oldFlags & 16) == 0))
		{
			invalidate$deriveAs(97);
			$deriveAs = newValue;
			invalidate$deriveAs(94);
			onReplace$deriveAs(oldValue, newValue);
		}
		VFLG$deriveAs = (short)((VFLG$deriveAs & -8) | 1);
		return $deriveAs;
	}

	public void invalidate$deriveAs(int phase)
	{
		int mask$ = VFLG$deriveAs & 7;
		if ((mask$ & phase) == mask$)
		{
			VFLG$deriveAs = (short)((VFLG$deriveAs & -8) | (phase >> 4));
			/* invalidate all dependents */
			notifyDependents$(VOFF$deriveAs, phase & ~34);
		}
	}

	public void onReplace$deriveAs(Type oldValue, Type newValue)
	{
		return;
	}

	/**
	 * Starts as the shared empty sequence; it is replaced through Sequences helpers or seq$, since
	 * there is no scalar setter for it.
	 */
	@PublicInitable
	@ScriptPrivate
	@SourceName("values")
	public Sequence<? extends Value> $values = TypeInfo.getTypeInfo().emptySequence;
	/**
	 * Starts at 129, bits 1 and 128, where the scalar fields start at 1.
	 */
	public short VFLG$values = 129;
	/**
	 * While the field still holds the shared empty sequence and bit 256 is set, it calls
	 * size$values and, if the field is still empty, swaps in a SequenceRef that reads through this
	 * object's values slot; otherwise the field is returned unchanged.
	 */
	public Sequence<? extends Value> get$values()
	{
		if ($values == TypeInfo.getTypeInfo().emptySequence  &&  (VFLG$values & 256) == 256)
		{
			size$values();
			if ($values == TypeInfo.getTypeInfo().emptySequence)
				$values = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$values);
		}
		return $values;
	}

	/**
	 * Reads straight from the field, bypassing the lazy step in get$values.
	 */
	public Value elem$values(int index)
	{
		return $values.get(index);
	}

	public int size$values()
	{
		return $values.size();
	}

	/**
	 * Nothing happens unless bit 16 is set; dependents get the slice range and phase, and
	 * onReplace also needs phase bit 8, a non-negative startPos and both bits 8 and 16 of the flag
	 * word.
	 */
	public void invalidate$values(int startPos, int endPos, int newLength, int phase)
	{
		if ((VFLG$values & 16) == 16)
		{
			/* invalidate all dependents */
			notifyDependents$(VOFF$values, startPos, endPos, newLength, phase);
			/* invoke onReplace (if necessary) */
			if (((phase & 8) == 8)  &&  (startPos >= 0)  &&  ((VFLG$values & 24) == 24))
				onReplace$values(startPos, endPos, newLength);
		}
	}

	public void onReplace$values(int startPos, int endPos, int newElements)
	{
		return;
	}

	/**
	 * No dependencies are declared, so the count lazily becomes 0.
	 */
	public static int DCNT$()
	{
		if (depCount == -1)
		{
			depCount = 0;
		}
		return depCount;
	}

	/**
	 * Built on first request and reused afterwards.
	 */
	static short[] MAP$com$sun$stylesheet$css$Value;
	public static short[] GETMAP$com$sun$stylesheet$css$Value()
	{
		// Offsets are listed as parsed, derive, deriveAs, resolved, values, and copy switches on
		// cases 1 to 5 in that same order, so the two must change together.
		return MAP$com$sun$stylesheet$css$Value == null ? (MAP$com$sun$stylesheet$css$Value = FXBase.makeInitMap$(VCNT$(), VOFF$parsed, VOFF$derive, VOFF$deriveAs, VOFF$resolved, VOFF$values)) : MAP$com$sun$stylesheet$css$Value;
	}

	/**
	 * No functions are declared, so the count lazily becomes 0.
	 */
	public static int FCNT$()
	{
		if (funcCount == -1)
		{
			funcCount = 0;
		}
		return funcCount + 0;
	}

	/**
	 * A default is applied only when varTestBits$(varNum, 56, 8) holds: derive becomes false,
	 * deriveAs null, and values an empty replacement of itself, while parsed and resolved get
	 * none. Example: slot 2 minus varCount 5 is -3, so derive is set false.
	 */
	public void applyDefaults$(int varNum)
	{
		if (varTestBits$(varNum, 56, 8))
		{
			switch (varNum - varCount)
			{
			case -3:
				set$derive(false);
				return;
			case -2:
				set$deriveAs(null);
				return;
			case -1:
				Sequences.replaceSlice(this, VOFF$values, $values, 0, 0);
				return;
			default:
				break;
			}
		}
	}

	/**
	 * Slot 0 gives 0 - 5 = -5 and returns parsed; derive is boxed into a Boolean.
	 */
	public Object get$(int varNum)
	{
		switch (varNum - varCount)
		{
		case -5:
			return get$parsed();
		case -4:
			return get$resolved();
		case -3:
			return new Boolean(get$derive());
		case -2:
			return get$deriveAs();
		case -1:
			return get$values();
		default:
			while (true) {}
		}
	}

	/**
	 * Only values, slot 4 giving -1, is a sequence.
	 */
	public Object elem$(int varNum, int index)
	{
		switch (varNum - varCount)
		{
		case -1:
			return elem$values(index);
		default:
			while (true) {}
		}
	}

	public int size$(int varNum)
	{
		switch (varNum - varCount)
		{
		case -1:
			return size$values();
		default:
			while (true) {}
		}
	}

	/**
	 * Slots outside 0 to 4 are ignored; derive is unboxed with Util.objectToBoolean and values is
	 * replaced through Sequences.set.
	 */
	public void set$(int varNum, Object newValue)
	{
		switch (varNum - varCount)
		{
		case -5:
			set$parsed(newValue);
			return;
		case -4:
			set$resolved((Value)newValue);
			return;
		case -3:
			set$derive(Util.objectToBoolean(newValue));
			return;
		case -2:
			set$deriveAs((Type)newValue);
			return;
		case -1:
			Sequences.set(this, VOFF$values, (Sequence)newValue);
			return;
		default:
			return;
		}
	}

	/**
	 * Assigns the values field directly, with no flag change or notification; other slots are
	 * ignored.
	 */
	public void seq$(int varNum, Object seq)
	{
		switch (varNum - varCount)
		{
		case -1:
			$values = (Sequence)seq;
			return;
		default:
			return;
		}
	}

	/**
	 * The range arguments matter only for values; scalar fields get just the phase.
	 */
	public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
	{
		switch (varNum - varCount)
		{
		case -5:
			invalidate$parsed(phase);
			return;
		case -4:
			invalidate$resolved(phase);
			return;
		case -3:
			invalidate$derive(phase);
			return;
		case -2:
			invalidate$deriveAs(phase);
			return;
		case -1:
			invalidate$values(startPos, endPos, newLength, phase);
			return;
		default:
			return;
		}
	}

	/**
	 * Clears clearBits, then sets setBits on the chosen flag word, and returns the new word as an
	 * int; clearBits of -1 wipes the word first, as copy does.
	 */
	public int varChangeBits$(int varNum, int clearBits, int setBits)
	{
		switch (varNum - varCount)
		{
		case -5:
			return VFLG$parsed = (short)((VFLG$parsed & ~clearBits) | setBits);
		case -4:
			return VFLG$resolved = (short)((VFLG$resolved & ~clearBits) | setBits);
		case -3:
			return VFLG$derive = (short)((VFLG$derive & ~clearBits) | setBits);
		case -2:
			return VFLG$deriveAs = (short)((VFLG$deriveAs & ~clearBits) | setBits);
		case -1:
			return VFLG$values = (short)((VFLG$values & ~clearBits) | setBits);
		default:
			while (true) {}
		}
	}

	/**
	 * Only runs the three lazy counters so slot numbers and varCount exist; fields are not
	 * initialized, so callers follow with initialize$, or with initVars$, field setup and
	 * complete$ as copy does.
	 */
	public Value(boolean initialize$)
	{
		VCNT$();
		DCNT$();
		FCNT$();
	}

	/**
	 * Full construction: counters first, then initialize$ with userInit true.
	 */
	public Value()
	{
		this(false);
		initialize$(true);
	}

	@Override
	public void userInit$()
	{
		FXBase.userInit$(this);
	}

	/**
	 * Example: derive true with deriveAs null ends with derive set to false.
	 */
	@Override
	public void postInit$()
	{
		/* keep derive consistent with deriveAs */
		if ((get$derive()  &&  get$deriveAs() == null)  ||  (!get$derive()  &&  get$deriveAs() != null))
			set$derive(get$deriveAs() != null);
		// A String that Color.web turns into a colour is replaced by that Color, so writeParsed
		// later sees a Paint. When the result is black, only the exact lowercase "black" is
		// accepted; "red" becomes a Color.
		if (get$parsed() instanceof String)
		{
			String parsed = (String)get$parsed();
			if (parsed == null)
				parsed = "";
			Color color = Color.web(parsed);
			/* web() falls back to black, so only accept black when it was asked for */
			if (!Checks.equals(color, Color.get$BLACK())  ||  Checks.equals(parsed, "black"))
				set$parsed(color);
		}
	}

	/**
     * Performs a deep copy of the values in this instance of <em>Value</em>.
     *
     * @return a reference to the <em>Value</em>
     */
	@Public
	public Value copy()
	{
		// Children are copied first by recursion, so nested values are independent; then every
		// flag word of v2 is reset, each slot is assigned in init-map order and complete$ runs.
		// parsed and deriveAs are shared by reference, resolved and children are copied, and null
		// children stay null.
		Value v2 = new Value(true);
		v2.initVars$();
		ObjectArraySequence seq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
		Sequence loopSeq = get$values();
		int loopSize = Sequences.size(loopSeq);
		for (int loop = 0; loop < loopSize; loop++)
		{
			Value v = (Value)loopSeq.get(loop);
			seq.add(v != null  ?  v.copy()  :  null);
		}
		// With clearBits -1 nothing from initVars$ survives except bit 8, plus bit 128 for values
		// since 136 = 128 + 8.
		v2.varChangeBits$(VOFF$parsed, -1, 8);
		v2.varChangeBits$(VOFF$derive, -1, 8);
		v2.varChangeBits$(VOFF$deriveAs, -1, 8);
		v2.varChangeBits$(VOFF$resolved, -1, 8);
		v2.varChangeBits$(VOFF$values, -1, 136);
		int varTotal = v2.count$();
		short[] initMap = GETMAP$com$sun$stylesheet$css$Value();
		for (int i = 0; i < varTotal; i++)
		{
			// Bit 8 is added to slot i just before it is assigned.
			v2.varChangeBits$(i, 0, 8);
			switch (initMap[i])
			{
			case 1:
				v2.set$parsed(get$parsed());
				break;
			case 2:
				v2.set$derive(get$derive());
				break;
			case 3:
				v2.set$deriveAs(get$deriveAs());
				break;
			case 4:
				v2.set$resolved(get$resolved() != null  ?  get$resolved().copy()  :  null);
				break;
			case 5:
				Sequences.set(v2, VOFF$values, seq);
				break;
			// A slot whose map entry is not 1 to 5 falls back to its default.
			default:
				v2.applyDefaults$(i);
				break;
			}
		}
		// Runs only after every slot holds its value.
		v2.complete$();
		return v2;
	}

	@Public
	public void printDebug()
	{
		printDebug("");
	}

	/**
	 * With children it prints a header, the scalar fields, resolved six spaces deeper, then each
	 * child three spaces deeper inside brackets; without children the same header and fields are
	 * closed by a brace. The hash shown comes from hashCode, so it includes resolved.
	 */
	@ScriptPrivate
	public void printDebug(String indent)
	{
		if (Sequences.size(get$values()) > 0)
		{
			/* values are present, pretty print the value tree */
			Object[] headerArgs = new Object[2];
			headerArgs[0] = indent;
			headerArgs[1] = new Integer(hashCode());

			Builtins.println(com.sun.fxme.java.lang.String_.format("%sValue (hash=%s {", headerArgs));
			Object[] parsedArgs = new Object[3];
			parsedArgs[0] = indent;
			parsedArgs[1] = get$parsed();
			// A null parsed shows hash 0.
			parsedArgs[2] = new Integer(get$parsed() != null  ?  get$parsed().hashCode()  :  0);
			Builtins.println(com.sun.fxme.java.lang.String_.format("%s   parsed: %s (hash=%s)", parsedArgs));
			Object[] deriveArgs = new Object[2];
			deriveArgs[0] = indent;
			deriveArgs[1] = new Boolean(get$derive());

			Builtins.println(com.sun.fxme.java.lang.String_.format("%s   derive: %s", deriveArgs));
			Builtins.println(com.sun.fxme.java.lang.String_.format("%s   deriveAs: %s", new Object[]{indent, get$deriveAs()}));
			if (get$resolved() == null)
			{
				Builtins.println(com.sun.fxme.java.lang.String_.format("%s   resolved: null", new Object[]{indent}));
			}
			else
			{
				Builtins.println(com.sun.fxme.java.lang.String_.format("%s   resolved:", new Object[]{indent}));

				if (get$resolved() != null)
					get$resolved().printDebug(com.sun.fxme.java.lang.String_.format("%s      ", new Object[]{indent}));

				Builtins.println("");
			}
			Builtins.println(com.sun.fxme.java.lang.String_.format("%s   values: [", new Object[]{indent}));
			Sequence vSeq = get$values();
			int size = Sequences.size(vSeq);
			for (int i = 0; i < size; i++)
			{
				Value v = (Value)vSeq.get(i);

				// Null children are skipped without output.
				if (v != null)
					v.printDebug(com.sun.fxme.java.lang.String_.format("%s   ", new Object[]{indent}));

			}
			Builtins.println(com.sun.fxme.java.lang.String_.format("%s]}", new Object[]{indent}));
		}
		else
		{
			/* values are empty, pretty print the value as a scalar */
			Object[] headerArgs = new Object[2];
			headerArgs[0] = indent;
			headerArgs[1] = new Integer(hashCode());

			Builtins.println(com.sun.fxme.java.lang.String_.format("%sValue (hash=%s{", headerArgs));
			Object[] parsedArgs = new Object[3];
			parsedArgs[0] = indent;
			parsedArgs[1] = get$parsed();
			parsedArgs[2] = new Integer(get$parsed() != null  ?  get$parsed().hashCode()  :  0);
			Builtins.println(com.sun.fxme.java.lang.String_.format("%s   parsed: %s (hash=%s)", parsedArgs));
			Object[] deriveArgs = new Object[2];
			deriveArgs[0] = indent;
			deriveArgs[1] = new Boolean(get$derive());

			Builtins.println(com.sun.fxme.java.lang.String_.format("%s   derive: %s", deriveArgs));
			Builtins.println(com.sun.fxme.java.lang.String_.format("%s   deriveAs: %s", new Object[]{indent, get$deriveAs()}));
			if (get$resolved() == null)
			{
				Builtins.println(com.sun.fxme.java.lang.String_.format("%s   resolved: null", new Object[]{indent}));
			}
			else
			{
				Builtins.println(com.sun.fxme.java.lang.String_.format("%s   resolved:", new Object[]{indent}));

				if (get$resolved() != null)
					get$resolved().printDebug(com.sun.fxme.java.lang.String_.format("%s      ", new Object[]{indent}));

				Builtins.println("");
			}
			Builtins.println(com.sun.fxme.java.lang.String_.format("%s}", new Object[]{indent}));
		}
	}

	/**
     * Converts the <em>Value</em> to a String.
     *
     * @return the String representation of the <em>Value</em>
     */
	@Public
	public String toString()
	{
		// With children only derive, deriveAs and the children appear, each child as a tab, its
		// own text and a newline; parsed and resolved are left out. Without children only parsed
		// and resolved appear, e.g. "{parsed: 12.0, resolved: null}".
		if (Sequences.size(get$values()) > 0)
		{
			ObjectArraySequence values = new ObjectArraySequence<>(TypeInfo.String);
			Sequence loopSeq = get$values();
			int loopSize = Sequences.size(loopSeq);
			for (int loop = 0; loop < loopSize; loop++)
			{
				Value v = (Value)loopSeq.get(loop);
				values.add(com.sun.fxme.java.lang.String_.format("\t%s\n", new Object[]{v}));
			}

			Object[] args = new Object[3];
			args[0] = new Boolean(get$derive());
			args[1] = get$deriveAs();
			args[2] = values;

			return com.sun.fxme.java.lang.String_.format("derive: %s, deriveAs: %s, values: [\n%s]", args);
		}
		else
		{
			Object[] args = new Object[2];
			args[0] = get$parsed();
			args[1] = get$resolved();

			return com.sun.fxme.java.lang.String_.format("{parsed: %s, resolved: %s}", args);
		}
	}

	/**
	 * Identity first; then parsed, derive, deriveAs and resolved via Checks.equals, then child
	 * count, then each child pair in order; any mismatch, or a non-Value argument, gives false.
	 */
	@Public
	public boolean equals(Object obj)
	{
		if (Builtins.isSameObject(obj, this))
		{
			return true;
		}
		if (obj instanceof Value)
		{
			Value value_ = (Value)obj;
			if (Checks.equals(get$parsed(), value_ != null  ?  value_.get$parsed()  :  null)  &&  get$derive() == (value_ != null  ?  value_.get$derive()  :  false)  &&  Checks.equals(get$deriveAs(), value_ != null  ?  value_.get$deriveAs()  :  null)  &&  Checks.equals(get$resolved(), value_ != null  ?  value_.get$resolved()  :  null))
			{
				if (Sequences.size(get$values()) != Sequences.size(value_ != null  ?  value_.get$values()  :  TypeInfo.getTypeInfo().emptySequence))
				{
					return false;
				}
				// otherIndex advances in step with i, so children are compared position by
				// position.
				int otherIndex = 0;
				Sequence vSeq = get$values();
				int size = Sequences.size(vSeq);
				for (int i = 0; i < size; i++)
				{
					int current = otherIndex++;
					if (!Checks.equals((Value)vSeq.get(i), value_ != null  ?  value_.elem$values(current)  :  null))
						return false;
				}
				return true;
			}
			return false;
		}
		return false;
	}

	/**
     * Returns the hash code of the Value.
     *
     * @return an int containing the hash code of the Value
     */
	@Public
	public int hashCode()
	{
		/* cache the hash of everything except resolved */
		if ($partialHash == 0)
		{
			// Computed once from 17, parsed, derive (1231 or 1237), deriveAs and each child with
			// multiplier 31; changes to those fields after the first call do not alter the cached
			// part, and a partial hash that comes out 0 is recomputed on every call.
			$partialHash = 17;
			$partialHash = 37 * $partialHash + (get$parsed() != null  ?  get$parsed().hashCode()  :  0);
			$partialHash = 37 * $partialHash + (get$derive()  ?  1231  :  1237);
			$partialHash = 37 * $partialHash + (get$deriveAs() != null  ?  get$deriveAs().hashCode()  :  0);
			Sequence vSeq = get$values();
			int size = Sequences.size(vSeq);
			for (int i = 0; i < size; i++)
			{
				Value v = (Value)vSeq.get(i);

				$partialHash = 31 * $partialHash + (v != null  ?  v.hashCode()  :  0);

			}
		}
		// resolved is mixed in on every call; with partial hash h and resolved null the result is
		// 37 * h.
		return 37 * $partialHash + (get$resolved() != null  ?  get$resolved().hashCode()  :  0);
	}

	/**
	 * Writes, in order: a boolean for parsed present, the parsed block, the derive boolean, the
	 * deriveAs name's string index as a short when derive is true, the child count as an int, then
	 * each non-null child recursively; readBinary reads the same order. With a null stream nothing
	 * is written but strings still go into stringStore; with a null store every index is 0.
	 */
	@Public
	public void writeBinary(DataOutputStream dos, StringStore stringStore)
	{
		try
		{
			if (dos != null)
				dos.writeBoolean(get$parsed() != null);
			if (get$parsed() != null)
				writeParsed(dos, stringStore);
			if (dos != null)
				dos.writeBoolean(get$derive());
			if (get$derive())
			{
				String deriveName = get$deriveAs() != null  ?  get$deriveAs().toString()  :  "";
				int index = stringStore != null  ?  stringStore.addString(deriveName)  :  0;
				// writeShort keeps only the low 16 bits and readShort is signed, so only indexes
				// up to 32767 read back as the same array index.
				if (dos != null)
					dos.writeShort(index);
			}
			{
				int len = Sequences.size(get$values());
				if (dos != null)
					dos.writeInt(len);
			}
			Sequence loopSeq = get$values();
			int loopSize = Sequences.size(loopSeq);
			for (int loop = 0; loop < loopSize; loop++)
			{
				Value v = (Value)loopSeq.get(loop);
				if (v != null)
					v.writeBinary(dos, stringStore);
			}
		}
		catch (Throwable ex)
		{
			// Any IOException leaves unchecked through rethrow$.
			throw rethrow$(ex);
		}
	}

	/**
	 * Writes a type tag, then its payload; the instanceof order picks the tag when several match,
	 * e.g. a CssSerializable that is also a Paint goes out as CSS_SERIALIZABLE. A Color set by
	 * postInit$ goes out as PAINT.
	 */
	@ScriptPrivate
	public void writeParsed(DataOutputStream dos, StringStore stringStore) throws IOException
	{
		if (get$parsed() instanceof CssSerializable)
		{
			if (dos != null)
				dos.writeShort(Type.get$CSS_SERIALIZABLE_TYPE());
			Type.writeCssSerializable(dos, stringStore, (CssSerializable)get$parsed());
		}
		else if (get$parsed() instanceof com.sun.tools.linker.runtime.Enum)
		{
			if (dos != null)
				dos.writeShort(Type.get$ENUM_TYPE());
			// The class name and toString are each stored as string indexes, and readBinary
			// rebuilds the constant from them with valueOf.
			Class enumClass = get$parsed() != null  ?  get$parsed().getClass()  :  null;
			int classIndex = stringStore != null  ?  stringStore.addString(enumClass != null  ?  enumClass.getName()  :  "")  :  0;
			if (dos != null)
				dos.writeShort(classIndex);
			String enumValue = get$parsed() != null  ?  get$parsed().toString()  :  "";
			int valueIndex = stringStore != null  ?  stringStore.addString(enumValue)  :  0;
			if (dos != null)
				dos.writeShort(valueIndex);
		}
		else if (get$parsed() instanceof Paint)
		{
			if (dos != null)
				dos.writeShort(Type.get$PAINT_TYPE());
			Type.writePaint(dos, (Paint)get$parsed());
		}
		else if (get$parsed() instanceof String)
		{
			if (dos != null)
				dos.writeShort(Type.get$STRING_TYPE());
			int index;
			if (stringStore != null)
			{
				String parsed = (String)get$parsed();
				index = stringStore.addString(parsed != null  ?  parsed  :  "");
			}
			else
			{
				index = 0;
			}
			if (dos != null)
				dos.writeShort(index);
		}
		else if (get$parsed() instanceof Float)
		{
			// A Float goes out as an 8-byte double, and readBinary restores it as a Double.
			if (dos != null)
				dos.writeShort(Type.get$NUMBER_TYPE());
			if (dos != null)
				dos.writeDouble(Util.objectToDouble(get$parsed()));
		}
		else
		{
			// The message is printed and the toString text is stored; readBinary restores it as a
			// String.
			Class unknownClass = get$parsed() != null  ?  get$parsed().getClass()  :  null;
			Builtins.println(com.sun.fxme.java.lang.String_.format("Value.writeParsed: unknown type: %s", new Object[]{unknownClass != null  ?  unknownClass.getName()  :  ""}));
			if (dos != null)
				dos.writeShort(Type.get$UNKNOWN_TYPE());
			int len = stringStore != null  ?  stringStore.addString(get$parsed() != null  ?  get$parsed().toString()  :  "")  :  0;
			if (dos != null)
				dos.writeShort(len);
		}
	}

	/**
	 * Reads fields in writeBinary's order and returns this, so the child loop can create, read and
	 * cast in one expression. With dis null: parsed is untouched, derive becomes false and
	 * children become empty.
	 */
	@Public
	public Object readBinary(DataInputStream dis, String[] stringRegister)
	{
		try
		{
			if (dis != null  &&  dis.readBoolean())
			{
				short type = dis != null  ?  dis.readShort()  :  (short)0;
				if (type == Type.get$CSS_SERIALIZABLE_TYPE())
				{
					set$parsed(Type.readCssSerializable(dis, stringRegister));
				}
				else
				{
					if (type == Type.get$ENUM_TYPE())
					{
						// Indexes go into stringRegister, so it must hold every index the matching
						// StringStore produced.
						String enumClass = stringRegister[dis != null  ?  dis.readShort()  :  (short)0];
						String enumValue = stringRegister[dis != null  ?  dis.readShort()  :  (short)0];
						try
						{
							set$parsed(com.sun.tools.linker.runtime.Enum.valueOf(Class.forName(enumClass), enumValue));
						}
						catch (Throwable e)
						{
							// On failure the message is printed and parsed keeps its earlier
							// value.
							Builtins.println(com.sun.fxme.java.lang.String_.format("Value.readParsed: could not deserialize %s.%s", new Object[]{enumClass, enumValue}));
						}
					}
					else
					{
						if (type == Type.get$PAINT_TYPE())
						{
							set$parsed(Type.readPaint(dis));
						}
						else
						{
							if (type == Type.get$STRING_TYPE()  ||  type == Type.get$UNKNOWN_TYPE())
							{
								// UNKNOWN entries come back as plain Strings.
								set$parsed(stringRegister[dis != null  ?  dis.readShort()  :  (short)0]);
							}
							else
							{
								if (type == Type.get$NUMBER_TYPE())
								{
									set$parsed(new Double(dis != null  ?  dis.readDouble()  :  0.0));
								}
								else
								{
									// For an unrecognised tag no payload is read and parsed keeps
									// its earlier value.
									Builtins.println(com.sun.fxme.java.lang.String_.format("Value.readParsed: unknown type: %s", new Object[]{new Integer(type)}));
								}
							}
						}
					}
				}
			}
			set$derive(dis != null  ?  dis.readBoolean()  :  false);
			if (get$derive())
			{
				// An unrecognised name leaves deriveAs as it was; a fresh Value reading "FOO"
				// keeps null, and the check below then resets derive to false.
				String derive = stringRegister[dis != null  ?  dis.readShort()  :  (short)0];
				if (Checks.equals(derive, "STOP"))
					set$deriveAs(Type.get$STOP());
				else
					if (Checks.equals(derive, "COLOR"))
						set$deriveAs(Type.get$COLOR());
					else
						if (Checks.equals(derive, "LADDER"))
							set$deriveAs(Type.get$LADDER());
						else
							if (Checks.equals(derive, "LINEAR"))
								set$deriveAs(Type.get$LINEAR());
							else
								if (Checks.equals(derive, "RADIAL"))
									set$deriveAs(Type.get$RADIAL());
			}
			if ((get$derive()  &&  get$deriveAs() == null)  ||  (!get$derive()  &&  get$deriveAs() != null))
				set$derive(get$deriveAs() != null);
			// Each child is read by recursion into a new Value, and the whole list replaces any
			// existing children.
			int valuesLen = dis != null  ?  dis.readInt()  :  0;
			ObjectArraySequence seq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
			for (int i = 0; i < valuesLen; i++)
			{
				seq.add((Value)new Value().readBinary(dis, stringRegister));
			}
			Sequences.set(this, VOFF$values, seq);
			return this;
		}
		catch (Throwable ex)
		{
			throw rethrow$(ex);
		}
	}

	/**
	 * -1 until DCNT$ and FCNT$ first run.
	 */
	private static int depCount = -1;
	private static int funcCount = -1;
	/**
	 * Cache for hashCode; 0 means not yet computed.
	 */
	@ScriptPrivate
	@SourceName("partialHash")
	private int $partialHash;

	/**
	 * Held for the runtime's dependency tracking; the accessors only store and return it.
	 */
	public DepChain DepChain$internal$;
	public DepChain getDepChain$internal$()
	{
		return DepChain$internal$;
	}

	public void setDepChain$internal$(DepChain depChain)
	{
		DepChain$internal$ = depChain;
	}

	/**
	 * Stored and returned as is for the runtime.
	 */
	public WeakBinderRef ThisRef$internal$;
	public WeakBinderRef getThisRef$internal$()
	{
		return ThisRef$internal$;
	}

	public void setThisRef$internal$(WeakBinderRef thisRef)
	{
		ThisRef$internal$ = thisRef;
	}

	/**
	 * Delegates to FXBase; Value declares no functions of its own, as FCNT$ returns 0.
	 */
	public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args)
	{
		return FXBase.invoke$(this, funcNum, arg1, arg2, args);
	}

	/**
	 * This and the other getAs methods delegate to FXBase with this object.
	 */
	public double getAsDouble$(int varNum, int position)
	{
		return FXBase.getAsDouble$(this, varNum, position);
	}

	public float getAsFloat$(int varNum, int position)
	{
		return FXBase.getAsFloat$(this, varNum, position);
	}

	public long getAsLong$(int varNum, int position)
	{
		return FXBase.getAsLong$(this, varNum, position);
	}

	public int getAsInt$(int varNum, int position)
	{
		return FXBase.getAsInt$(this, varNum, position);
	}

	public short getAsShort$(int varNum, int position)
	{
		return FXBase.getAsShort$(this, varNum, position);
	}

	public byte getAsByte$(int varNum, int position)
	{
		return FXBase.getAsByte$(this, varNum, position);
	}

	public char getAsChar$(int varNum, int position)
	{
		return FXBase.getAsChar$(this, varNum, position);
	}

	public boolean getAsBoolean$(int varNum, int position)
	{
		return FXBase.getAsBoolean$(this, varNum, position);
	}

	/**
	 * copy calls this last, after all slots are set.
	 */
	public void complete$()
	{
		FXBase.complete$(this);
	}

	public void applyDefaults$()
	{
		FXBase.applyDefaults$(this);
	}

	public void initVars$()
	{
		FXBase.initVars$(this);
	}

	/**
	 * Called by the no-arg constructor with userInit true.
	 */
	public void initialize$(boolean userInit)
	{
		FXBase.initialize$(this, userInit);
	}

	public Class getType$(int varNum)
	{
		return FXBase.getType$(this, varNum);
	}

	public int getListenerCount$()
	{
		return FXBase.getListenerCount$(this);
	}

	public boolean update$(FXObject dependent, int varNum, int startPos, int endPos, int newLength, int phase)
	{
		return FXBase.update$(this, dependent, varNum, startPos, endPos, newLength, phase);
	}

	public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase)
	{
		FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
	}

	public void notifyDependents$(int varNum, int phase)
	{
		FXBase.notifyDependents$(this, varNum, phase);
	}

	public void switchDependence$(FXObject oldDependee, int oldNum, FXObject newDependee, int newNum, int depNum)
	{
		FXBase.switchDependence$(this, oldDependee, oldNum, newDependee, newNum, depNum);
	}

	public void removeDependent$(int varNum, FXObject dependent)
	{
		FXBase.removeDependent$(this, varNum, dependent);
	}

	public void addDependent$(int varNum, FXObject dependent, int depNum)
	{
		FXBase.addDependent$(this, varNum, dependent, depNum);
	}

	/**
	 * The setters call this only when bit 512 of a flag word is set.
	 */
	public void restrictSet$(int flags)
	{
		FXBase.restrictSet$(this, flags);
	}

	public boolean varTestBits$(int varNum, int mask, int value)
	{
		return FXBase.varTestBits$(this, varNum, mask, value);
	}

	public void setFlags$(int varNum, int newFlags)
	{
		FXBase.setFlags$(this, varNum, newFlags);
	}

	public int getFlags$(int varNum)
	{
		return FXBase.getFlags$(this, varNum);
	}

	/* rethrows any throwable without declaring it */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The cast to T is erased, so the throwable, checked or not, propagates unchanged; the
		// RuntimeException return type only lets callers write throw rethrow$(ex), and no value is
		// ever returned.
		throw (T)thrown;
	}
}
