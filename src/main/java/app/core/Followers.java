package app.core;

/**
 * DEFAULT stays null until something assigns it.
 */
public class Followers {
    // Lost with OpcodeVisitor2's pushed values (see README); declared without a value.
    public static Object DEFAULT;
}
