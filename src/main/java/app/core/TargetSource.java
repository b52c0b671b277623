package app.core;

/**
 * A source of targets.
 */
public class TargetSource extends Source {
}
