package app.core;

/**
 * No equals is defined, so two styles are equal only when identical.
 */
public class QuoteStyle {
}
