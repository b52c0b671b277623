package app.core;

/**
 * Binds a name to a member.
 */
public class MethodBinding {
    /**
     * Stays null until a member is bound; any object type is accepted.
     */
    public Object member;
}
