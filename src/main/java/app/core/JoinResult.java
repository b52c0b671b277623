package app.core;

/** What joining two frame values gave: a value, or a failure. */
public interface JoinResult {
}
