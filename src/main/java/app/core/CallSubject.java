package app.core;

/**
 * Nothing is declared here; instances are distinguished only by identity.
 */
public class CallSubject {
}
