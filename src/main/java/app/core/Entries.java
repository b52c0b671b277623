package app.core;

public class Entries {
    // Lost with OpcodeVisitor2's pushed values (see README); declared without a value.
    public static Object FIRST;
    /**
     * Like FIRST, this stays null until some code assigns it.
     */
    public static Object SECOND;
}
