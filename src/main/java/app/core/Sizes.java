package app.core;

public class Sizes {
    /**
     * A mutable static shared by all users; it is 0 until assigned.
     */
    public static int SIZE;
}
