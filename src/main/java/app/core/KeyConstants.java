package app.core;

public final class KeyConstants {
    /**
     * The same object as Key2.DEFAULT, the java.lang.Object root type.
     */
    public static final Key2 DEFAULT_KEY = Key2.DEFAULT;
}
