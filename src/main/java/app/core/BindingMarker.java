package app.core;

/**
 * Declares nothing; its instances differ only by identity.
 */
public class BindingMarker {
}
