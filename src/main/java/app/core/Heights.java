package app.core;

public class Heights {
    /**
     * A mutable static shared by all users, zero until it is assigned.
     */
    public static int HEIGHT;
}
