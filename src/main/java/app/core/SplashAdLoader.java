package app.core;

import java.util.function.Supplier;

/**
 * Each get call builds a new exception for the caller to throw.
 */
public class SplashAdLoader {
    /** Thrown when a switch mode code matches no mode. */
    public static final Supplier<RuntimeException> adsIdsSwitchError = () -> new IllegalArgumentException("Unknown switch mode");
}
