package app.core;

public class Counter
{
	public int value = 0x0;

	public Counter()
	{
	}

	/**
	 * Returns the value before the increment, so the first call yields 0; int overflow wraps to
	 * negative.
	 */
	public int next()
	{
		return value++;
	}

	/** The count reached so far, as a value. */
	public Integer build()
	{
		return value;
	}

	public void increment()
	{
		value++;
	}
}
