package app.core;

public class OpcodeMapper {
    /**
     * Public, static and mutable; all start as null until assigned.
     */
    public static Object VALUE_C;
    public static Object VALUE_H;
    public static Object VALUE_N;
    public static Object VALUE_Q;
    public static Object VALUE_P;
    public static Object VALUE_R;
}
