package app.core;

public class Meta {
    /**
     * A mutable static shared by all users; nothing here sets it, so it starts at 0.
     */
    public static int KIND;
}
