package app.core;

/**
 * Declares nothing, so instances carry no state and compare by identity.
 */
public class LabelMap {
}
