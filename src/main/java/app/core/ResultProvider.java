package app.core;

/**
 * Resolves an AccessCall; each provider answers with its own kind of result (code, an
 * instruction list, a fallback).
 */
public interface ResultProvider {
    Object resolve(AccessCall call);
}
