package app.core;

/**
 * Declares no equals or hashCode, so BindingContext keys compare by identity.
 */
public class BindTarget {
}
