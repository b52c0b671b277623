/*
 * Immutable wrapper around one boolean, with shared TRUE and FALSE instances that callers can
 * reuse.
 */
package app.core;

/**
 * 一个 Boolean 的盒子（真、假）
 */
public final class BoolFlag
{
    public static final BoolFlag TRUE = new BoolFlag(true);

    public static final BoolFlag FALSE = new BoolFlag(false);

    public final boolean value;

    public BoolFlag(boolean value)
    {
        this.value = value;
    }
}
