package app.core;

/**
 * Declares no fields or methods; an instance carries only its type.
 */
public class SetMember {
}
