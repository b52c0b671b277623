package app.core;

/** The transition category of a lead byte. */
public class MultiCategory extends BaseTransition {
}
