package app.core;

/**
 * Has no members; instances carry no state of their own.
 */
public class Extra {
}
