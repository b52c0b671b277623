package app.core;

/** The transition category of a multi-byte character. */
public class PlainCategory extends BaseTransition {
}
