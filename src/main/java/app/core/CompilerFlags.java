/*
 * Holds the value meaning that no compiler flags are set.
 */
package app.core;

public abstract class CompilerFlags
{
	public static final int NO_FLAGS;

	static
	{
		NO_FLAGS = 0x00;
	}
}
