package app.core;

/**
 * Every field starts as null until something assigns it.
 */
public class Codes {
    public static Object VALUE_B;
    public static Object VALUE_D;
    public static Object VALUE_E;
    public static Object VALUE_F;
    public static Object VALUE_H;
    public static Object VALUE_M;
}
