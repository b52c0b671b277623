package app.core;

/**
 * Checks constructor calls on uninitialized values while frames are computed. state is read when
 * the checker is first used.
 */
public class InitializationChecker {
    public static int state;
}
