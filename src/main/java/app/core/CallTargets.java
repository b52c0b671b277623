package app.core;

public class CallTargets {
    /**
     * A mutable static shared by every user, null until assigned.
     */
    public static Object VALUE_G;
}
