package app.core;

/**
 * Carries no data; an instance differs only by identity.
 */
public class ComparisonTag {
}
