package app.core;

/**
 * Binds a name to a member.
 */
public class FieldBinding {
    public Object member;
}
