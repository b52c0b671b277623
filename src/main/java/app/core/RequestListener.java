package app.core;

/**
 * Declares no members; T appears only in the type.
 */
public class RequestListener<T> {
}
