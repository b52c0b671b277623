package app.core;

// ordinal lookup for switches over DataBodyCase
public class ModeSwitchMap
{
	/**
	 * Sized from the enum at load time, so ordinals added later get 0, meaning no case matches.
	 */
	public static final int[] $SwitchMap$app$core$DataBodyCase = new int[DataBodyCase.values().length];

	static
	{
		// Each entry is guarded on its own so that a constant missing at run time leaves only its
		// slot at 0.
		try
		{
			$SwitchMap$app$core$DataBodyCase[DataBodyCase.SOFT.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$app$core$DataBodyCase[DataBodyCase.CARD.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$app$core$DataBodyCase[DataBodyCase.DATABODY_NOT_SET.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
