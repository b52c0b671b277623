package app.core;

public class Members {
    /**
     * Null until assigned, and shared by every user of the class.
     */
    public static Members[] VALUE_L;
}
