package app.core;

/**
 * Declares no members; ViewBinder only keeps a reference to it.
 */
public class ViewHost {
}
