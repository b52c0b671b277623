package app.core;

/**
 * Has no fields or methods; an instance carries only its identity.
 */
public class TranscodeOptions {
}
