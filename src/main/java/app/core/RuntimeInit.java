package app.core;

/** Reading state makes sure this class has been initialized; its value is not otherwise used. */
public class RuntimeInit {
    /**
     * Not final, so a read cannot be inlined and always goes through class initialization.
     */
    public static int state;
}
