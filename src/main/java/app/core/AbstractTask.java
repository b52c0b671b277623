package app.core;

/**
 * An empty class; its instances carry no state.
 */
public class AbstractTask {
}
