package app.core;

public class Quads {
    /**
     * Neither final nor initialized here, so it reads null until something assigns it.
     */
    public static Quads[] VALUE_Q;
}
