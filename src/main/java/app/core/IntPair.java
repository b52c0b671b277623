/*
 * Immutable pair of two int values, read through public final fields.
 */
package app.core;

/**
 * 由两个 int 组成的不可变对
 */
public class IntPair
{
    public final int first;

    public final int second;

    public IntPair(int first, int second)
    {
        this.first = first;
        this.second = second;
    }
}
