package app.core;

/**
 * Declares nothing; instances hold no state and differ only by identity.
 */
public class KeywordNode {
}
