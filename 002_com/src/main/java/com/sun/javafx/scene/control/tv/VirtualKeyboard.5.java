package com.sun.javafx.scene.control.tv;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.stage.Popup;
import javafx.scene.text.Font;

@Public
public class VirtualKeyboard extends Popup implements FXObject
{
	private static int VCNT$ = -1;

	@SourceName("KEY_FONT")
	@Static
	@ScriptPrivate
	@Def
	public static	Font	$KEY_FONT;

	/**
	 * This instance is created when the class loads, and all invalidations in the outer class
	 * notify dependents through it.
	 */
	public static VirtualKeyboard$Script $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$ = new VirtualKeyboard$Script(false);

	public static Font	get$KEY_FONT()
	{
		return $KEY_FONT;
	}

	// Once every state bit of the variable is covered by the phase, store the
	// phase's new state and pass the invalidation on to the dependents.
	public static void invalidate$KEY_FONT(int i)
	{
		// A state of 0 matches every phase, so a variable in that state is always updated and
		// notified.
		int state = VirtualKeyboard$Script.VFLG$KEY_FONT & 7;
		if ((state & i) == state)
		{
			// Only the low three state bits are replaced, and the upper flag bits are kept, so i
			// >> 4 must fit in three bits. For example, flags 0x219 with i = 0x25 become 0x212.
			VirtualKeyboard$Script.VFLG$KEY_FONT = (short) ((VirtualKeyboard$Script.VFLG$KEY_FONT & ~7) | (i >> 4));
			// Bits 0x22 are cleared before the phase goes to dependents, so i = 0x25 is passed on
			// as 0x05.
			$script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$KEY_FONT, i & ~0x22);
		}
	}

	// Same invalidation as for KEY_FONT, applied to KEY_FOCUS.
	public static void invalidate$KEY_FOCUS(int i)
	{
		int state = VirtualKeyboard$Script.VFLG$KEY_FOCUS & 7;
		if ((state & i) == state)
		{
			VirtualKeyboard$Script.VFLG$KEY_FOCUS = (short) ((VirtualKeyboard$Script.VFLG$KEY_FOCUS & ~7) | (i >> 4));
			$script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$KEY_FOCUS, i & ~0x22);
		}
	}

	@Static
	@Public
	public static class VirtualKeyboard$Script extends FXBase implements FXObject
	{
		private static int VCNT$ = -1;

		// Lazily places the script's 28 variables after the ones Popup already counts.
		public static int VCNT$()
		{
			// The -1 marks that the offsets are not yet computed, so they are set only on the
			// first call.
			if (VCNT$ == -1)
			{
				// The offsets run from Popup's count upward in declaration order. If Popup counts
				// 40, KEYBOARD_WIDTH gets 40, KEY_FONT gets 67 and the total is 68. Adding a
				// variable means changing 28 and every subtraction.
				int count = VCNT$ = Popup.VCNT$() + 28;

				VOFF$KEYBOARD_WIDTH = count - 28;
				VOFF$KEYBOARD_HEIGHT = count - 27;
				VOFF$lowerCaseKeys = count - 26;
				VOFF$upperCaseKeys = count - 25;
				VOFF$specialKeys = count - 24;
				VOFF$numberKeys = count - 23;
				VOFF$KEYS_PER_ROW = count - 22;
				VOFF$LOWER_CASE_MODE = count - 21;
				VOFF$UPPER_CASE_MODE = count - 20;
				VOFF$SPECIAL_CHAR_MODE = count - 19;
				VOFF$NUMBER_MODE = count - 18;
				VOFF$KEY_HEIGHT = count - 17;
				VOFF$KEY_WIDTH = count - 16;
				VOFF$HORIZONTAL_SPACING = count - 15;
				VOFF$VERTICAL_SPACING = count - 14;
				VOFF$ARC = count - 13;
				VOFF$KEY_OFFSET_X = count - 12;
				VOFF$KEY_OFFSET_Y = count - 11;
				VOFF$STROKE_WIDTH = count - 10;
				VOFF$WINDOW_STROKE = count - 9;
				VOFF$WINDOW_FILL = count - 8;
				VOFF$WINDOW_OPACITY = count - 7;
				VOFF$CHARACTER_KEY_FILL = count - 6;
				VOFF$SPECIAL_KEY_FILL = count - 5;
				VOFF$ARMED_KEY_FILL = count - 4;
				VOFF$KEY_STROKE = count - 3;
				VOFF$KEY_FOCUS = count - 2;
				VOFF$KEY_FONT = count - 1;
			}

			return VCNT$;

		}

		public int count$()
		{
			return VCNT$();

		}

		/**
		 * Every variable starts with 1 in its low three state bits, whatever its upper flag bits
		 * are.
		 */
		public static short VFLG$KEYBOARD_WIDTH = 0x1;
		public static short VFLG$KEYBOARD_HEIGHT = 0x219;
		public static short VFLG$lowerCaseKeys = 0x81;
		public static short VFLG$upperCaseKeys = 0x81;
		public static short VFLG$specialKeys = 0x81;
		public static short VFLG$numberKeys = 0x81;
		public static short VFLG$KEYS_PER_ROW = 0x219;
		public static short VFLG$LOWER_CASE_MODE = 0x1;
		public static short VFLG$UPPER_CASE_MODE = 0x1;
		public static short VFLG$SPECIAL_CHAR_MODE = 0x1;
		public static short VFLG$NUMBER_MODE = 0x219;
		public static short VFLG$KEY_HEIGHT = 0x219;
		public static short VFLG$KEY_WIDTH = 0x219;
		public static short VFLG$HORIZONTAL_SPACING = 0x219;
		public static short VFLG$VERTICAL_SPACING = 0x219;
		public static short VFLG$ARC = 0x1;
		public static short VFLG$KEY_OFFSET_X = 0x219;
		public static short VFLG$KEY_OFFSET_Y = 0x219;
		public static short VFLG$STROKE_WIDTH = 0x219;
		public static short VFLG$WINDOW_STROKE = 0x201;
		public static short VFLG$WINDOW_FILL = 0x201;
		public static short VFLG$WINDOW_OPACITY = 0x219;
		public static short VFLG$CHARACTER_KEY_FILL = 0x201;
		public static short VFLG$SPECIAL_KEY_FILL = 0x201;
		public static short VFLG$ARMED_KEY_FILL = 0x201;
		public static short VFLG$KEY_STROKE = 0x1;
		public static short VFLG$KEY_FOCUS = 0x1;
		public static short VFLG$KEY_FONT = 0x1;

		/**
		 * These stay 0 until VCNT$() has run, so it must be called before any offset is used.
		 */
		public static int VOFF$KEYBOARD_WIDTH;
		public static int VOFF$KEYBOARD_HEIGHT;
		public static int VOFF$lowerCaseKeys;
		public static int VOFF$upperCaseKeys;
		public static int VOFF$specialKeys;
		public static int VOFF$numberKeys;
		public static int VOFF$KEYS_PER_ROW;
		public static int VOFF$LOWER_CASE_MODE;
		public static int VOFF$UPPER_CASE_MODE;
		public static int VOFF$SPECIAL_CHAR_MODE;
		public static int VOFF$NUMBER_MODE;
		public static int VOFF$KEY_HEIGHT;
		public static int VOFF$KEY_WIDTH;
		public static int VOFF$HORIZONTAL_SPACING;
		public static int VOFF$VERTICAL_SPACING;
		public static int VOFF$ARC;
		public static int VOFF$KEY_OFFSET_X;
		public static int VOFF$KEY_OFFSET_Y;
		public static int VOFF$STROKE_WIDTH;
		public static int VOFF$WINDOW_STROKE;
		public static int VOFF$WINDOW_FILL;
		public static int VOFF$WINDOW_OPACITY;
		public static int VOFF$CHARACTER_KEY_FILL;
		public static int VOFF$SPECIAL_KEY_FILL;
		public static int VOFF$ARMED_KEY_FILL;
		public static int VOFF$KEY_STROKE;
		public static int VOFF$KEY_FOCUS;
		public static int VOFF$KEY_FONT;

	}

}
