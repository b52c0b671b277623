/*
 * Table indexed by LogLevel ordinal that gives the four levels case numbers 1 to 4; a constant
 * absent at run time is skipped by its own catch and leaves its slot at 0.
 */
package app.core;

// Switch map for LogLevel enum.
public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$app$core$LogLevel = new int[LogLevel.values().length];

    static {
        try {
            $SwitchMap$app$core$LogLevel[LogLevel.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$LogLevel[LogLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$LogLevel[LogLevel.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$LogLevel[LogLevel.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
