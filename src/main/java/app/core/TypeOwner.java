package app.core;

/**
 * Has no fields or methods; instances carry no state.
 */
public class TypeOwner {
}
