package app.core;

/**
 * Has no members of its own beyond the default constructor.
 */
public class ItemContainer {
}
