package app.core;

/**
 * Has no state; BooleanIterators keeps one shared instance of it.
 */
public class BooleanIteratorFactory {
}
