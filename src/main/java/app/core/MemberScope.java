package app.core;

public class MemberScope {
    /**
     * Public, static and not final: null until assigned, and any code may replace it.
     */
    public static Object VALUE_V;
}
