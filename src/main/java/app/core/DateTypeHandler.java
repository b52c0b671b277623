package app.core;

/**
 * This class declares no members, so T constrains nothing inside it.
 */
public class DateTypeHandler<T> {
}
