package app.core;

/** Rewrites an output of the compiler into its final form. */
public interface Transformation {
    Output rewrite(Output value);
}
