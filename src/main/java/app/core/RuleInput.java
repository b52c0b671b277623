package app.core;

/**
 * Has no fields or methods; only its type and identity carry meaning.
 */
public class RuleInput {
}
