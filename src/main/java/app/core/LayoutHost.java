package app.core;

/**
 * Declares no members; it adds nothing to Object.
 */
public class LayoutHost {
}
