package app.core;

/**
 * No fields or methods; instances are distinct only by identity.
 */
public class CallFrame {
}
