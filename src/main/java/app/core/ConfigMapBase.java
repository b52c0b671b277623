package app.core;

/**
 * No member uses T; the class declares no members.
 */
public class ConfigMapBase<T> {
}
