package app.core;

/**
 * Keeps Object's equals and hashCode, so two keys are equal only when they are the same instance.
 */
public class GroupKey {
}
