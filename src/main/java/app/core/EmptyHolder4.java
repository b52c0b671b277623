/*
 * Holds one shared UserSession, created once when the class loads.
 */
package app.core;

public final class EmptyHolder4 {
    public static final UserSession EMPTY = new UserSession();
}
