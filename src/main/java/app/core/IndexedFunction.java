package app.core;

import java.lang.reflect.Field;
import java.util.function.Function;

/**
 * One Function class stands in for many small lambdas; the int index picks which body apply runs,
 * so each constant must keep its number.
 */
public final class IndexedFunction implements Function
{
	public final int index;

	public static final IndexedFunction GETTER_B = new IndexedFunction(0);

	public static final IndexedFunction GETTER_C = new IndexedFunction(1);

	public static final IndexedFunction GETTER_D = new IndexedFunction(2);

	public static final IndexedFunction GETTER_E = new IndexedFunction(3);

	public static final IndexedFunction GETTER_F = new IndexedFunction(4);

	public static final IndexedFunction GETTER_G = new IndexedFunction(5);

	public static final IndexedFunction GETTER_H = new IndexedFunction(6);

	public static final IndexedFunction GETTER_I = new IndexedFunction(7);

	/**
	 * Unlike its neighbours this one takes a Field, not a ConfigValue, and mutates it before
	 * returning it.
	 */
	public static final IndexedFunction FIELD_ACCESSIBLE = new IndexedFunction(8);

	public static final IndexedFunction GETTER_K = new IndexedFunction(9);

	public static final IndexedFunction GETTER_L = new IndexedFunction(10);

	public static final IndexedFunction GETTER_M = new IndexedFunction(11);

	public static final IndexedFunction GETTER_N = new IndexedFunction(12);

	public static final IndexedFunction GETTER_O = new IndexedFunction(13);

	public static final IndexedFunction GETTER_P = new IndexedFunction(14);

	public static final IndexedFunction GETTER_Q = new IndexedFunction(15);

	public static final IndexedFunction GETTER_R = new IndexedFunction(16);

	public static final IndexedFunction GETTER_S = new IndexedFunction(17);

	public static final IndexedFunction GETTER_T = new IndexedFunction(18);

	public static final IndexedFunction GETTER_U = new IndexedFunction(19);

	public static final IndexedFunction GETTER_V = new IndexedFunction(20);

	public static final IndexedFunction GETTER_W = new IndexedFunction(21);

	public static final IndexedFunction GETTER_X = new IndexedFunction(22);

	public static final IndexedFunction GETTER_Y = new IndexedFunction(23);

	public static final IndexedFunction GETTER_Z = new IndexedFunction(24);

	public static final IndexedFunction GETTER_AA = new IndexedFunction(25);

	public static final IndexedFunction GETTER_BB = new IndexedFunction(26);

	public static final IndexedFunction GETTER_CC = new IndexedFunction(27);

	public static final IndexedFunction GETTER_DD = new IndexedFunction(28);

	public static final IndexedFunction GETTER_EE = new IndexedFunction(29);

	/** Config readers typed for their callers; they share FieldGetter's bodies. */
	public static final Function<ConfigValue, Integer> interceptMethod = FieldGetter.KIND_20;

	public static final Function<ConfigValue, Integer> activityClassType = FieldGetter.KIND_20;

	public static final Function<ConfigValue, String> STRING_GETTER = FieldGetter.KIND_8;

	/**
	 * Any index from 29 upward reaches the default branch, so new constants with larger numbers
	 * all share that body.
	 */
	public IndexedFunction(int index)
	{
		this.index = index;
	}

	@Override
	public final Object apply(final Object input)
	{
		// Each case casts input to the type it expects; a wrong input type throws
		// ClassCastException rather than returning null.
		switch (index)
		{
			case 0:
			{
				return ((ConfigValue) input).getName();
			}
			case 1:
			{
				// Unboxing the cast throws NullPointerException on a null input.
				return ActionType.getType(((int) input));
			}
			case 2:
			{
				return ((ConfigValue) input).getValue();
			}
			case 3:
			{
				return ((ConfigValue) input).getValue();
			}
			case 4:
			{
				return ((ConfigValue) input).getValue();
			}
			case 5:
			{
				return ((ConfigValue) input).getValue();
			}
			case 6:
			{
				return ((ConfigValue) input).getName();
			}
			case 7:
			{
				return ((ConfigValue) input).getValue();
			}
			case 8:
			{
				final Field fld = (Field) input;
				// Makes the field readable reflectively; the same Field object is returned, not a
				// copy.
				fld.setAccessible(true);
				return fld;
			}
			case 9:
			{
				return ((ConfigValue) input).getName();
			}
			case 10:
			{
				return ((ConfigValue) input).getKey();
			}
			case 11:
			{
				return ((ConfigValue) input).getName();
			}
			case 12:
			{
				return ((ConfigValue) input).getName();
			}
			case 13:
			{
				return ((ConfigValue) input).getName();
			}
			case 14:
			{
				return ((ConfigValue) input).getName();
			}
			case 15:
			{
				return ((ConfigValue) input).getName();
			}
			case 16:
			{
				return ((ConfigValue) input).getValue();
			}
			case 17:
			{
				return ((ConfigValue) input).getName();
			}
			case 18:
			{
				return ((ConfigValue) input).getLabel();
			}
			case 19:
			{
				return ((ConfigValue) input).getValue();
			}
			case 20:
			{
				return ((ConfigValue) input).getValue();
			}
			case 21:
			{
				return ((ConfigValue) input).getValue();
			}
			case 22:
			{
				return ((TypedValue3) input).getType();
			}
			case 23:
			{
				return ((ConfigValue) input).getValue();
			}
			case 24:
			{
				return ((ConfigValue) input).getValue();
			}
			case 25:
			{
				return ((ConfigValue) input).getValue();
			}
			case 26:
			{
				return ((ConfigValue) input).getValue();
			}
			case 27:
			{
				// Passed as Integer, so null reaches getShowMode instead of failing on unboxing
				// here.
				return ShowModeLookup.getShowMode((Integer) input);
			}
			case 28:
			{
				return DialogDisplayMode.getDialogDisplayMode((Integer) input);
			}
			default:
			{
				// Index 29 and any unlisted index land here.
				final Wrapper2 wrapper = (Wrapper2) input;
				// the static read triggers class initialization
				final int initToken = AccessModeHandles.initToken;
				return ((AccessModeHandle) wrapper.handle);
			}
		}
	}
}
